/*
 * Moves standard content from downloaded SQLite files into the app's Room database, and turns
 * stored chapters back into response beans. copyDownloadToNative imports a downloaded database
 * file on an IO thread. The other static methods read synchronously through AppDataBase's DAOs and
 * convert cursors into ChaptersBean, CatalogsBean or StandardEntity lists. Both chapter readers
 * convert rows the same way: when encryptState is 2 the blobs first pass through DecodeUtil, and
 * they are then turned into strings. All access goes through the single AppDataBase instance, and
 * this class keeps no state of its own.
 */
package com.ixvivel.mobilebzt.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.ixvivel.mobilebzt.db.entity.ChapterEntity;
import com.ixvivel.mobilebzt.db.entity.StandardEntity;
import com.ixvivel.mobilebzt.entity.LocalDBStandardEntity;
import com.ixvivel.mobilebzt.entity.response.ChapterResponse;
import com.ixvivel.mobilebzt.entity.response.StandardCatalogResponse;
import com.ixvivel.mobilebzt.utils.DecodeUtil;
import com.ixvivel.mobilebzt.utils.StringUtils;
import com.ixvivel.mobilebzt.utils.Utils;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class DataBaseImpl {
    /**
     * 将下载下来的db中的内容读取出来添加在本地db里
     *
     * @param absolutePath
     */
    public static void copyDownloadToNative(String absolutePath, int buyStatus, String serialnumberType) {
        // The import runs inside Observable.create and is subscribed on Schedulers.io, so the
        // caller returns at once. An exception thrown inside the lambda reaches onError instead of
        // the caller.
        Observable.create((ObservableOnSubscribe<Boolean>) emitter -> {
            // The downloaded file is only a source and is opened read-only; all writes go to the
            // Room database.
            SQLiteDatabase db = SQLiteDatabase.openDatabase(absolutePath, null,
                    SQLiteDatabase.OPEN_READONLY);
            Cursor tChapterCursor = null;
            Cursor tStandardInfoCursor = null;
            // The try/finally closes both cursors and the source database even when a query or an
            // insert throws, before the error reaches onError.
            try {
            AppDataBase mDataBase = AppDataBase.getInstance();
            // Every row of t_chapter is read, with no filter or order. Each column is looked up by
            // name, so a source file that lacks one of them throws IllegalArgumentException from
            // getColumnIndexOrThrow.
            tChapterCursor = db.query("t_chapter", null,
                    null, null, null, null, null, null);
            List<ChapterEntity> chapterEntityList = new ArrayList<>();
            // 将章节信息添加在db中
            while (tChapterCursor.moveToNext()) {
                ChapterEntity chapter = new ChapterEntity();
                String _id = tChapterCursor.getString(tChapterCursor.getColumnIndexOrThrow("_id"));
                String serialnumber = tChapterCursor.getString(tChapterCursor.getColumnIndexOrThrow("serialnumber"));
                String name = tChapterCursor.getString(tChapterCursor.getColumnIndexOrThrow("name"));
                String standard_id = tChapterCursor.getString(tChapterCursor.getColumnIndexOrThrow("standard_id"));
                int isforced = tChapterCursor.getInt(tChapterCursor.getColumnIndexOrThrow("isforced"));
                byte[] content = tChapterCursor.getBlob(tChapterCursor.getColumnIndexOrThrow("content"));
                byte[] caption = tChapterCursor.getBlob(tChapterCursor.getColumnIndexOrThrow("caption"));
                int encryptState = tChapterCursor.getInt(tChapterCursor.getColumnIndexOrThrow("encryptState"));
                byte[] brief = tChapterCursor.getBlob(tChapterCursor.getColumnIndexOrThrow("brief"));
                int chapterType = tChapterCursor.getInt(tChapterCursor.getColumnIndexOrThrow("chapterType"));
                int ordered = tChapterCursor.getInt(tChapterCursor.getColumnIndexOrThrow("ordered"));
                chapter.set_id(_id);
                chapter.setSerialnumber(serialnumber);
                chapter.setName(name);
                chapter.setStandard_id(standard_id);
                chapter.setIsforced(isforced);
                chapter.setContent(content);
                chapter.setCaption(caption);
                chapter.setEncryptState(encryptState);
                chapter.setBrief(brief);
                chapter.setChapterType(chapterType);
                chapter.setOrdered(ordered);
                // 添加在list集合中一并添加在db中
                chapterEntityList.add(chapter);
            }
            // All chapters go in with a single insertChapters call after the loop, not one insert
            // per row.
            mDataBase.getStandardDao().insertChapters(chapterEntityList);

            tStandardInfoCursor = db.query("t_standardInfo", null,
                    null, null, null, null, null, null);

            // One StandardEntity is reused for every t_standardInfo row. If several rows exist,
            // later rows overwrite the fields that earlier ones set, and only one standard is
            // inserted.
            StandardEntity standardEntity = new StandardEntity();
            // 将标准信息添加在db中
            LocalDBStandardEntity dbStandardEntity = null;
            while (tStandardInfoCursor.moveToNext()) {

                String info = tStandardInfoCursor.getString(tStandardInfoCursor.getColumnIndexOrThrow("info"));
                // The info column holds JSON, which Gson maps onto LocalDBStandardEntity; its data
                // list is a set of label/value pairs.
                dbStandardEntity = new Gson().fromJson(info, LocalDBStandardEntity.class);

                standardEntity.setIsDownload(1);
                standardEntity.setDownloadTime(System.currentTimeMillis());
                // The standard ID comes from the first imported chapter, so t_chapter needs at
                // least one row. With none, get(0) throws IndexOutOfBoundsException and the import
                // ends in onError.
                standardEntity.setStandardId(chapterEntityList.get(0).getStandard_id());
                standardEntity.setBuyStatus(buyStatus);
                standardEntity.setSerialnumberType(serialnumberType);
                // Labels are matched by exact text: 标准名称 sets the name, 标准编号 the serial number and
                // 实施日期 the release date. Other labels are ignored, and continue only skips the
                // remaining checks.
                for (LocalDBStandardEntity.DataBean dataBean : dbStandardEntity.getData()) {
                    if (dataBean.getLblName().equals("标准名称")) {
                        standardEntity.setName(dataBean.getLblValue());
                        continue;
                    }
                    if (dataBean.getLblName().equals("标准编号")) {
                        standardEntity.setSerialnumber(dataBean.getLblValue());
                        continue;
                    }
                    if (dataBean.getLblName().equals("实施日期")) {
                        standardEntity.setRelease_date(dataBean.getLblValue());
                    }
                }
            }
            // If t_standardInfo has no rows, the entity is inserted with none of the loop's fields
            // set.
            mDataBase.getStandardDao().insertStandard(standardEntity);
            } finally {
                if (tChapterCursor != null) {
                    tChapterCursor.close();
                }
                if (tStandardInfoCursor != null) {
                    tStandardInfoCursor.close();
                }
                db.close();
            }
            // Emitted only after the finally block has run, so the source file is already closed
            // when onNext hands its path to Utils.deleteDir.
            emitter.onNext(true);
        }).subscribeOn(Schedulers.io())
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        // No observeOn is applied, so this runs on the IO thread. Because the file
                        // is handed to Utils.deleteDir only here, a failed import leaves the file
                        // in place.
                        Utils.deleteDir(new File(absolutePath));
                        // The no-argument queryStandard is read at index 0 only for this log line;
                        // which row comes first depends on that DAO query.
                        StandardEntity result = AppDataBase.getInstance().getStandardDao().queryStandard().get(0);
                        Log.e("DataBaseImpl", "db copy success standardId = " + result.getStandardId());
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("DataBaseImpl", e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });


    }

    /**
     * Returns one page of a standard's chapters. isCatalog 1 pages from chapterId's position.
     * isCatalog 2 reaches back from that position when isPullDown is 1 and past it when isPullDown
     * is 2. Each branch first finds chapterId's position by walking all of the standard's chapter
     * IDs in DAO order, then calls a paged DAO query. Any other flag combination leaves query null
     * and returns an empty list.
     */
    public static List<ChapterResponse.ChaptersBean> getChaptersBySid(String standard_id, String chapterId, int isCatalog, int isPullDown, int pageCount) {
        // Stays 0 when the standard has no chapters, so the DAO then receives 0 as the position.
        int index = 0;
        Cursor query = null;
        List<ChapterResponse.ChaptersBean> chaptersBeanList = new ArrayList<>();
        AppDataBase mDataBase = AppDataBase.getInstance();
        if (isCatalog == 1) {
            // 显示目录的
            Cursor chapterCursor = mDataBase.getChapterDao().getChapterByStandardId(standard_id);
            if (chapterCursor != null) {
                List<String> chapterIdList = new ArrayList<>();
                if (chapterCursor.moveToFirst()) {
                    do {
                        chapterIdList.add(getString(chapterCursor, "_id"));
                    } while (chapterCursor.moveToNext());
                    // indexOf gives chapterId's zero-based position in the full list. The list is
                    // cleared afterwards because only this number is needed.
                    index = chapterIdList.indexOf(chapterId);
                }
                chapterCursor.close();
                chapterIdList.clear();
            }
            // The page is requested with pageCount and the position itself; for example, position
            // 4 with pageCount 20 passes 20 and 4.
            query = mDataBase.getChapterDao().getChapterByStandardId(standard_id, pageCount, index);
        } else if (isCatalog == 2) {
            // 显示内容顺序的
            if (isPullDown == 1) {
                // 向上滑动
                Cursor chapterCursor = mDataBase.getChapterDao().getChapterByStandardId(standard_id);
                if (chapterCursor != null) {
                    List<String> chapterIdList = new ArrayList<>();
                    if (chapterCursor.moveToFirst()) {
                        do {
                            chapterIdList.add(getString(chapterCursor, "_id"));
                        } while (chapterCursor.moveToNext());
                        index = chapterIdList.indexOf(chapterId);
                    }
                    chapterCursor.close();
                    chapterIdList.clear();
                }
                // When fewer than pageCount chapters precede chapterId, the offset-free query is
                // used with index as the limit. For example, index 3 with pageCount 10 passes 3.
                if(index>=pageCount) {
                    // With index 25 and pageCount 10 this passes 15, which is pageCount positions
                    // before chapterId.
                    query = mDataBase.getChapterDao().getChapterByStandardId(standard_id, pageCount, (index - pageCount));
                } else {

                    query = mDataBase.getChapterDao().getChapterByStandardIdWithoutOffset(standard_id, index);
                }
            } else if (isPullDown == 2) {
                // 向下滑动
                Cursor chapterCursor = mDataBase.getChapterDao().getChapterByStandardId(standard_id);
                if (chapterCursor != null) {
                    List<String> chapterIdList = new ArrayList<>();
                    if (chapterCursor.moveToFirst()) {
                        do {
                            chapterIdList.add(getString(chapterCursor, "_id"));
                        } while (chapterCursor.moveToNext());
                        index = chapterIdList.indexOf(chapterId);
                    }
                    chapterCursor.close();
                    chapterIdList.clear();
                }
                // Passes index + 1, so with chapterId at position 7 the third argument is 8, one
                // past the current chapter.
                query = mDataBase.getChapterDao().getChapterByStandardId(standard_id, pageCount, (index + 1));
            }
        }
        if (query != null) {
            if (query.moveToFirst()) {
                do {
                    String _id = query.getString(query.getColumnIndexOrThrow("_id"));
                    String standardId = query.getString(query.getColumnIndexOrThrow("standard_id"));
                    String serialnumber = query.getString(query.getColumnIndexOrThrow("serialnumber"));
                    int encryptState = query.getInt(query.getColumnIndexOrThrow("encryptState"));
                    byte[] brief = query.getBlob(query.getColumnIndexOrThrow("brief"));
                    byte[] caption = query.getBlob(query.getColumnIndexOrThrow("caption"));
                    byte[] content = query.getBlob(query.getColumnIndexOrThrow("content"));
                    String name = query.getString(query.getColumnIndexOrThrow("name"));
                    int isforced = query.getInt(query.getColumnIndexOrThrow("isforced"));
                    int ordered = query.getInt(query.getColumnIndexOrThrow("ordered"));
                    int chapterType = query.getInt(query.getColumnIndexOrThrow("chapterType"));



                    ChapterResponse.ChaptersBean chaptersBean = new ChapterResponse.ChaptersBean();
                    chaptersBean.setId(_id);
                    chaptersBean.setStandardId(standardId);
                    chaptersBean.setSerialnumber(serialnumber);
                    chaptersBean.setEncryptState(encryptState);
                    // Only encryptState 2 sends the three blobs through DecodeUtil.decodeToByte;
                    // other states use the stored bytes as they are. The strings are then built
                    // with the platform default charset.
                    if (chaptersBean.getEncryptState() == 2) {
                        brief =  DecodeUtil.decodeToByte(brief);
                        caption = DecodeUtil.decodeToByte(caption);
                        content = DecodeUtil.decodeToByte(content);
                    }
                    chaptersBean.setBrief(new String(brief));
                    chaptersBean.setCaption(new String(caption));
                    chaptersBean.setContent(new String(content));
                    chaptersBean.setName(name);
                    chaptersBean.setIsforced(isforced);

                    chaptersBean.setOrdered(ordered);
                    chaptersBean.setChapterType(chapterType);
                    // A chapter with a real name opens a group. Names that are empty, that are 略,
                    // or that are the text null do not count.
                    if (!TextUtils.isEmpty(chaptersBean.getName()) && !"略".equals(chaptersBean.getName()) && !"null".equals(chaptersBean.getName())) {
                        chaptersBean.setIsFirst(1);
                    }
                    chaptersBeanList.add(chaptersBean);
                } while (query.moveToNext());
            }
            query.close();
        }

        // Each item just before a group opener is marked isLast, and the final item always is. For
        // names [A, empty, B], items 0 and 2 get isFirst, and items 1 and 2 get isLast.
        for (int i = 0; i < chaptersBeanList.size(); i++) {
            if (chaptersBeanList.get(i).getIsFirst() == 1) {
                if (i > 0) {
                    chaptersBeanList.get(i - 1).setIsLast(1);
                }
            }
        }
        if (chaptersBeanList.size() > 0) {
            chaptersBeanList.get(chaptersBeanList.size() - 1).setIsLast(1);
        }
        return chaptersBeanList;
    }

    /**
     * Reads the chapters that getForceChapterByStandardId returns, with the same decoding as
     * getChaptersBySid but without paging and without isFirst or isLast marking.
     */
    public static List<ChapterResponse.ChaptersBean> getForceChapterByStandardId(String standard_id) {
        List<ChapterResponse.ChaptersBean> chaptersBeanList = new ArrayList<>();
        AppDataBase mDataBase = AppDataBase.getInstance();
        Cursor query = mDataBase.getChapterDao().getForceChapterByStandardId(standard_id);
        if (query != null) {
            if (query.moveToFirst()) {
                do {
                    String _id = query.getString(query.getColumnIndexOrThrow("_id"));
                    String standardId = query.getString(query.getColumnIndexOrThrow("standard_id"));
                    String serialnumber = query.getString(query.getColumnIndexOrThrow("serialnumber"));
                    int encryptState = query.getInt(query.getColumnIndexOrThrow("encryptState"));
                    byte[] brief = query.getBlob(query.getColumnIndexOrThrow("brief"));
                    byte[] caption = query.getBlob(query.getColumnIndexOrThrow("caption"));
                    byte[] content = query.getBlob(query.getColumnIndexOrThrow("content"));
                    String name = query.getString(query.getColumnIndexOrThrow("name"));
                    int isforced = query.getInt(query.getColumnIndexOrThrow("isforced"));
                    int ordered = query.getInt(query.getColumnIndexOrThrow("ordered"));
                    int chapterType = query.getInt(query.getColumnIndexOrThrow("chapterType"));



                    ChapterResponse.ChaptersBean chaptersBean = new ChapterResponse.ChaptersBean();
                    chaptersBean.setId(_id);
                    chaptersBean.setStandardId(standardId);
                    chaptersBean.setSerialnumber(serialnumber);
                    chaptersBean.setEncryptState(encryptState);
                    if (chaptersBean.getEncryptState() == 2) {
                        brief =  DecodeUtil.decodeToByte(brief);
                        caption = DecodeUtil.decodeToByte(caption);
                        content = DecodeUtil.decodeToByte(content);
                    }
                    chaptersBean.setBrief(new String(brief));
                    chaptersBean.setCaption(new String(caption));
                    chaptersBean.setContent(new String(content));
                    chaptersBean.setName(name);
                    chaptersBean.setIsforced(isforced);
                    chaptersBean.setOrdered(ordered);
                    chaptersBean.setChapterType(chapterType);
                    chaptersBeanList.add(chaptersBean);
                } while (query.moveToNext());
            }
            query.close();
        }
        return chaptersBeanList;
    }

    private static String getString(Cursor cursor, String columnName) {
        return cursor.getString(cursor.getColumnIndexOrThrow(columnName));
    }

    private static int getInt(Cursor cursor, String columnName) {
        return cursor.getInt(cursor.getColumnIndexOrThrow(columnName));
    }

    /**
     * Builds the catalog list. Each row's label joins serialnumber and name with no separator and
     * drops whichever is empty, so 3.1 and Scope give 3.1Scope. position counts rows from 0 in
     * cursor order, while sortNum copies the stored ordered value.
     */
    public static StandardCatalogResponse getCatalog(String standard_id) {
        List<StandardCatalogResponse.CatalogsBean> catalogsBeanList = new ArrayList<>();
        AppDataBase mDataBase = AppDataBase.getInstance();
        Cursor catalogCursor = mDataBase.getChapterDao().getCatalog(standard_id);
        if (catalogCursor != null) {
            if (catalogCursor.moveToFirst()) {
                int i = 0;
                do {
                    StandardCatalogResponse.CatalogsBean catalogsBean = new StandardCatalogResponse.CatalogsBean();
                    catalogsBean.setId(getString(catalogCursor,"_id"));

                    String catalogName = getString(catalogCursor,"name");
                    String serialNumber = getString(catalogCursor,"serialnumber");
                    catalogsBean.setName((TextUtils.isEmpty(serialNumber)?"":serialNumber) + (TextUtils.isEmpty(catalogName)?"":catalogName));

                    catalogsBean.setPosition(i++);
                    catalogsBean.setSortNum(getInt(catalogCursor,"ordered"));
                    catalogsBean.setSelected(false);
                    catalogsBeanList.add(catalogsBean);
                } while (catalogCursor.moveToNext());
            }
            catalogCursor.close();
        }
        StandardCatalogResponse standardCatalogResponse = new StandardCatalogResponse();
        standardCatalogResponse.setCatalogs(catalogsBeanList);
        return standardCatalogResponse;
    }

    /**
     * An empty keyword uses the unfiltered queryStandard overload for the page; otherwise the
     * keyword overload is used. Both calls pass 12 as the page size.
     */
    public static List<StandardEntity> getLocalStandard(String keyword, int page, int pageSize) {
        if (StringUtils.isEmpty(keyword)) {
            return AppDataBase.getInstance().getStandardDao().queryStandard(page,12);
        }
        return AppDataBase.getInstance().getStandardDao().queryStandard(keyword,page,12);
    }
}
