/*
 * Builds the check-item tree from the t_item table and opens a downloaded database file off the
 * main thread. getB_T_checkItems and getAllLevelCheckItems fetch root items (pid '0') and their
 * direct children in one query, split the rows by pid, and nest each child under its parent. The
 * former gives each second-level item a count of its children from getThirdCheckItemsCount; the
 * latter attaches the children themselves from getThirdCheckItems. Every query filters by area the
 * same way: areaid must equal the area or be null, and the area must not be a whole entry of the
 * comma-separated areaid_del list.
 */
package com.ixvivel.mobilebzt.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.ixvivel.mobilebzt.db.dbold.B_T_CheckItem;
import com.ixvivel.mobilebzt.db.dbold.DBHelper;
import com.ixvivel.mobilebzt.presenter.HandlerResultListener;
import com.ixvivel.mobilebzt.utils.DecodeUtil;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ItemDBImpl {

    /**
     * 在io线程打开下载的db，结果回调到主线程
     *
     * @param destPath
     */
    public static void copyDownloadToNative(String destPath, HandlerResultListener listener) {
        // Opening the file is the whole job: openOrCreateDatabase creates it if absent, and it is
        // closed at once. Work runs on the io scheduler and the listener is called on the Android
        // main thread.
        Observable
                .<Boolean>create(emitter -> {
                    SQLiteDatabase.openOrCreateDatabase(destPath, null).close();
                    // Only onNext is emitted, and it drives OnSuccess. An exception thrown while
                    // opening reaches onError and calls OnFailed instead.
                    emitter.onNext(true);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        // The listener may be null, in which case the outcome is not reported.
                        if (listener != null) {
                            listener.OnSuccess();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (listener != null) {
                            listener.OnFailed();
                        }
                        Log.e("DataBaseImpl", e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * 获取检查项数据；level1、level2
     */
    public static List<B_T_CheckItem> getB_T_checkItems(int category, String areaId, String project_type) {
        List<B_T_CheckItem> onelevels = new ArrayList<>();
        List<B_T_CheckItem> twolevels = new ArrayList<>();
        SQLiteDatabase db = DBHelper.getInstance().open();
        // Returns only roots and their direct children, sorted by ordered. areaid_del is a
        // comma-separated list of area ids, matched by whole entry, not by substring.
        String sql = "select _id, pid, name, encryptState from t_item" +
                " where (pid in (select _id from t_item where pid = '0') or pid = '0') " +
                " and category = ? and (areaid = ? or areaid is null)" +
                " and (areaid_del is null or ',' || areaid_del || ',' not like ?)" +
                " and project_type = ? and isdelete = 0 order by ordered";

        // String.valueOf turns a null areaId into "null", which is then bound like any other area
        // value. Rows with a null areaid still pass.
        String area = String.valueOf(areaId);
        // For area "12", the pattern "%,12,%" excludes a row whose areaid_del is "3,12" (",3,12,"
        // contains ",12,"), while area "1" keeps it.
        Cursor cursor = db.rawQuery(sql, new String[]{String.valueOf(category), area, "%," + area + ",%", project_type});

        if (null != cursor) {
            if (cursor.moveToFirst()) {
                do {
                    B_T_CheckItem item = new B_T_CheckItem();
                    item.set_id(cursor.getString(cursor.getColumnIndexOrThrow("_id")));
                    item.setPid(cursor.getString(cursor.getColumnIndexOrThrow("pid")));
                    int encryptState = cursor.getInt(cursor.getColumnIndexOrThrow("encryptState"));
                    // encryptState 0 reads name as text. State 1 decodes the string's
                    // default-charset bytes with DecodeUtil. Any other state leaves the name
                    // unset.
                    if (encryptState == 0) {//未加密
                        item.setName(cursor.getString(cursor.getColumnIndexOrThrow("name")));
                    } else if (encryptState == 1) {//编辑器加密
                        byte[] encodeData = cursor.getString(cursor.getColumnIndexOrThrow("name")).getBytes();
                        item.setName(DecodeUtil.decode(encodeData));
                    }
                    item.setCategory(category);

                    // Rows are split by pid alone: pid "0" is level 1, and anything else in this
                    // result set is a direct child of some root.
                    if ("0".equals(item.getPid())) {
                        item.setLevel(1);
                        onelevels.add(item);
                    } else {
                        item.setLevel(2);
                        twolevels.add(item);
                    }
                } while (cursor.moveToNext());
            }
        }

        if (null != cursor) {
            cursor.close();
        }

        List<B_T_CheckItem> secondLevelItems;
        // Nested scan over both lists. A level-2 item whose parent root did not pass the filters
        // matches no root and is dropped. A root with no children gets an empty list.
        for (B_T_CheckItem itemsFirst : onelevels) {
            String pid = itemsFirst.get_id();
            secondLevelItems = new ArrayList<>();
            for (B_T_CheckItem itemSecond : twolevels) {
                if (pid.equals(itemSecond.getPid())) {
                    itemSecond.setFirst_id(itemsFirst.get_id());
                    itemSecond.setFirst_name(itemsFirst.getName());
                    // Runs one extra count query per second-level item.
                    itemSecond.subCount = getThirdCheckItemsCount(itemSecond.get_id(), areaId);
                    secondLevelItems.add(itemSecond);
                }
            }
            itemsFirst.setCheckItems(secondLevelItems);
        }
        return onelevels;
    }

    /**
     * 特殊接口
     * 获取检查二级项下面三级检查项数量
     */
    public static int getThirdCheckItemsCount(String id, String areaId) {
        SQLiteDatabase db = DBHelper.getInstance().open();
        String sql = "select count(*) encryptState from t_item where pid = ? " +
                "and (areaid = ? or areaid is null) " +
                "and (areaid_del is null or ',' || areaid_del || ',' not like ?)" +
                " and isdelete = 0 order by ordered";
        String area = String.valueOf(areaId);
        Cursor cursor = db.rawQuery(sql, new String[]{id, area, "%," + area + ",%"});
        int count = 0;
        if (null != cursor && cursor.getCount() > 0) {
            cursor.moveToFirst();
            count = cursor.getInt(0);
        }

        if (null != cursor) {
            cursor.close();
        }
        return count;
    }

    /**
     * 获取检查项数据；level1、level2、level3
     */
    public static List<B_T_CheckItem> getAllLevelCheckItems(int category, String areaId, String project_type) {
        List<B_T_CheckItem> onelevels = new ArrayList<>();
        List<B_T_CheckItem> twolevels = new ArrayList<>();
        SQLiteDatabase db = DBHelper.getInstance().open();
        String sql = "select _id, pid, name, encryptState from t_item" +
                " where (pid in (select _id from t_item where pid = '0') or pid = '0') " +
                " and category = ? and (areaid = ? or areaid is null)" +
                " and (areaid_del is null or ',' || areaid_del || ',' not like ?)" +
                " and project_type = ? and isdelete = 0 order by ordered";

        String area = String.valueOf(areaId);
        Cursor cursor = db.rawQuery(sql, new String[]{String.valueOf(category), area, "%," + area + ",%", project_type});
        if (null != cursor) {
            if (cursor.moveToFirst()) {
                do {
                    B_T_CheckItem item = new B_T_CheckItem();
                    item.set_id(cursor.getString(cursor.getColumnIndexOrThrow("_id")));
                    item.setPid(cursor.getString(cursor.getColumnIndexOrThrow("pid")));
                    int encryptState = cursor.getInt(cursor.getColumnIndexOrThrow("encryptState"));
                    if (encryptState == 0) {//未加密
                        item.setName(cursor.getString(cursor.getColumnIndexOrThrow("name")));
                    } else if (encryptState == 1) {//编辑器加密
                        byte[] encodeData = cursor.getString(cursor.getColumnIndexOrThrow("name")).getBytes();
                        item.setName(DecodeUtil.decode(encodeData));
                    }
                    item.setCategory(category);

                    if ("0".equals(item.getPid())) {
                        item.setLevel(1);
                        onelevels.add(item);
                    } else {
                        item.setLevel(2);
                        twolevels.add(item);
                    }
                } while (cursor.moveToNext());
            }
        }

        if (null != cursor) {
            cursor.close();
        }

        List<B_T_CheckItem> secondLevelItems;
        for (B_T_CheckItem itemsFirst : onelevels) {
            String pid = itemsFirst.get_id();
            secondLevelItems = new ArrayList<>();
            for (B_T_CheckItem itemSecond : twolevels) {
                if (pid.equals(itemSecond.getPid())) {
                    itemSecond.setFirst_id(itemsFirst.get_id());
                    itemSecond.setFirst_name(itemsFirst.getName());
                    // Runs getThirdCheckItems once per second-level item.
                    itemSecond.setCheckItems(getThirdCheckItems(itemSecond.get_id(), areaId));
                    secondLevelItems.add(itemSecond);
                }
            }
            itemsFirst.setCheckItems(secondLevelItems);
        }
        return onelevels;
    }

    /**
     * 特殊接口
     * 获取检查二级项下面三级检查项的list
     */
    public static List<B_T_CheckItem> getThirdCheckItems(String id, String areaId) {
        SQLiteDatabase db = DBHelper.getInstance().open();
        List<B_T_CheckItem> items = new ArrayList<>();
        String sql = "select _id, pid, name, encryptState from t_item where pid = ? " +
                "and (areaid = ? or areaid is null) " +
                "and (areaid_del is null or ',' || areaid_del || ',' not like ?)" +
                " and isdelete = 0 order by ordered";

        String area = String.valueOf(areaId);
        Cursor cursor = db.rawQuery(sql, new String[]{id, area, "%," + area + ",%"});

        if (null != cursor && cursor.getCount() > 0) {
            cursor.moveToFirst();
            do {
                B_T_CheckItem item = new B_T_CheckItem();
                item.set_id(cursor.getString(cursor.getColumnIndexOrThrow("_id")));
                item.setPid(cursor.getString(cursor.getColumnIndexOrThrow("pid")));
                int encryptState = cursor.getInt(cursor.getColumnIndexOrThrow("encryptState"));
                if (encryptState == 0) {//未加密
                    item.setName(cursor.getString(cursor.getColumnIndexOrThrow("name")));
                } else if (encryptState == 1) {//编辑器加密
                    byte[] encodeData = cursor.getString(cursor.getColumnIndexOrThrow("name")).getBytes();
                    item.setName(DecodeUtil.decode(encodeData));
                }

                // 二级项名称，以及一级项的id和名称
                Cursor secondLevelCursor = db.rawQuery("select name from t_item where _id = ?", new String[]{id});
                Cursor firstLevelCursor = db.rawQuery("select _id, name " +
                        "from t_item " +
                        "where _id = (select pid from t_item where _id = ?)", new String[]{id});
                secondLevelCursor.moveToFirst();
                // Third-level items are tagged with category 0 whatever the category of their
                // ancestors.
                item.setCategory(0);
                item.setLevel(3);
                if (firstLevelCursor != null && firstLevelCursor.getCount() > 0) {
                    firstLevelCursor.moveToFirst();
                    item.setFirst_id(firstLevelCursor.getString(0));
                    item.setFirst_name(firstLevelCursor.getString(1));
                }
                item.setSecond_id(id);
                if (null != secondLevelCursor && secondLevelCursor.getCount() > 0) {
                    secondLevelCursor.moveToFirst();
                    item.setSecond_name(secondLevelCursor.getString(0));
                }
                items.add(item);
                if (secondLevelCursor != null) {
                    secondLevelCursor.close();
                }

                if (firstLevelCursor != null) {
                    firstLevelCursor.close();
                }
            } while (cursor.moveToNext());

        }
        if (null != cursor) {
            cursor.close();
        }

        return items;
    }

}
