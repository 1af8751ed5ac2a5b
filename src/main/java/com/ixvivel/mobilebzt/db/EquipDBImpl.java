/*
 * Reads inspection standards from the SQLite database opened through DBHelper. It counts a
 * record's equipment in a given state, builds a comma-joined list of standard ids for a record,
 * gathers standards linked to check-item ids, and returns paged or searched lists of standards.
 * getStandardEquips calls the two findAllStandardByItemId overloads once per item id and merges
 * repeated standards into one entry. getStandardIds produces the comma-separated id format that
 * getEquipStandardList splits. The public list and count methods close their cursors before
 * returning; the findAllStandardByItemId overloads hand back open cursors that the caller must
 * close.
 */
package com.ixvivel.mobilebzt.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;
import android.util.Log;

import com.ixvivel.mobilebzt.db.dbold.DBHelper;
import com.ixvivel.mobilebzt.db.dbold.Standard;
import com.ixvivel.mobilebzt.db.dbold.StandardListBean;
import com.ixvivel.mobilebzt.utils.DecodeUtil;

import java.util.ArrayList;
import java.util.List;

public class EquipDBImpl {
    private static final String STANDARD_EQUIP = "standard_equip";
    private static final String RECORD_EQUIP = "record_equip";
    private static String STANDARD_INSPECTION_RECORD = "standard_inspection_record";

    private static String CSYNSIGN = "syn";

    /**
     * 查询某次检查中某种状态的设备数
     */
    public static int getStandardEquipCount(String standardInspectionRecord_id, int equip_state) {
        int count = 0;
        SQLiteDatabase db = DBHelper.getInstance().open();
        // Joins each record_equip row to its standard_equip row and counts only equipment in the
        // requested state, so the result is the number of that record's equipment in equip_state.
        String sql = " select count(s._id) from standard_equip s, record_equip r where  r.standard_inspection_record_id = ? and " +
                "s._id = r.standard_equip_id  and s.equip_state = ?";
        // The state is bound as text, so equip_state 1 is sent as "1".
        String[] strings = new String[]{standardInspectionRecord_id, String.valueOf(equip_state)};
        Cursor cursor = db.rawQuery(sql, strings);
        if (null != cursor) {
            // With no result row, count stays 0.
            if (cursor.moveToFirst()) {
                count = cursor.getInt(0);
            }
        }
        if (cursor != null) {
            cursor.close();
        }
        return count;
    }

    /**
     * 根据检查项id和检查记录Id获取设备标准
     *
     * @param standardInspectionRecord_id 检查记录Id
     * @param t_item_ids                  检查项id  "2,3,4"
     * @return 以逗号分隔的标准id
     */
    public static String getStandardIds(String standardInspectionRecord_id, String t_item_ids) {
        List<String> standardIds = new ArrayList<>();
        SQLiteDatabase db = DBHelper.getInstance().open();
        String sql = "";
        int itemLenth = 0;
        List<String> args = new ArrayList<>();

        // An empty or null item-id string keeps only record rows whose t_item_id is null or empty.
        if (TextUtils.isEmpty(t_item_ids))
            sql = " select s.t_standard_id from standard_equip s, " +
                    "record_equip  r where ( r.t_item_id is null or r.t_item_id" +
                    " = '' )  and r.standard_inspection_record_id = ? and s._id " +
                    "= r.standard_equip_id  and s.equip_state = '1'  order by s.standard_level asc";
        else {
            // Each id becomes a LIKE clause that matches it as a substring anywhere in
            // r.t_item_id; input "2,3" yields patterns "%2%" and "%3%". The null or empty
            // t_item_id rows are also kept in this branch.
            String[] itemID_Array = t_item_ids.split(",");
            itemLenth = itemID_Array.length;
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < itemLenth; i++) {
                if (i == 0) {
                    sb.append("r.t_item_id like ? ");
                    args.add("%" + itemID_Array[0] + "%");
                }
                sb.append("or r.t_item_id like ? ");
                args.add("%" + itemID_Array[i] + "%");
            }

            sql = " select s.t_standard_id from standard_equip s, " +
                    "record_equip  r where ( " + sb.toString() + " or r.t_item_id is null or r.t_item_id" +
                    " = '' )  and r.standard_inspection_record_id = ? and s._id " +
                    "= r.standard_equip_id  and s.equip_state = '1'  order by s.standard_level asc";
        }

        // The record id is appended after all LIKE patterns because its placeholder comes after
        // the LIKE clauses in the SQL, and rawQuery binds arguments strictly by position.
        args.add(standardInspectionRecord_id);
        Cursor cursor = db.rawQuery(sql, args.toArray(new String[0]));
        if (null != cursor) {
            if (cursor.moveToFirst()) {
                do {
                    // Rows arrive ordered by standard_level ascending, and the query has no
                    // DISTINCT, so the same standard id can appear more than once.
                    String id = cursor.getString(cursor.getColumnIndexOrThrow("t_standard_id"));
                    standardIds.add(id);
                } while (cursor.moveToNext());
            }
            cursor.close();
        }

        Log.e("zhangsan", "standardIds.size = " + standardIds.size());

        StringBuffer sb = new StringBuffer();
        String lastId = "";
        // Joins with commas and no trailing separator: ids 5, 7, 9 give "5,7,9", one id gives "5",
        // and no rows give "".
        if (standardIds.size() > 0) {
            for (int i = 0; i < standardIds.size(); i++) {
                String strID = standardIds.get(i);
                if (i == standardIds.size() - 1) {
                    lastId = strID;
                    sb.append(lastId);
                } else {
                    sb.append(strID);
                    sb.append(",");
                }
            }
        }
        return sb.toString();
    }

    /**
     * 根据检查项id获取法规标准
     */
    public static List<Standard> getStandardEquips(List<String> itemIds, String areaId, String category) {
        List<Standard> standards = new ArrayList<>();
        for (String itemid : itemIds) {
            Cursor cursor = null;
            // A null category uses the overload without a category filter; any other value, even
            // an empty string, is bound as an exact category match.
            if (category == null) {
                cursor = findAllStandardByItemId(itemid, areaId);
            } else {
                cursor = findAllStandardByItemId(itemid, areaId, category);
            }
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    boolean isEqualStandard = false; //判断上一个法规标准和下一个一致
                    // Linear scan of the standards gathered so far, comparing each against the
                    // current row's _id.
                    if (standards.size() > 0) {
                        for (Standard s : standards) {
                            if (s._id.equals(getString(cursor, "_id"))) {
                                isEqualStandard = true;
                                // Wrapping both sides in commas matches whole entries only: with
                                // itemIds "12,3" and itemid "2", ",12,3," does not contain ",2,",
                                // so "2" is appended to give "12,3,2".
                                if (!("," + s.itemIds + ",").contains("," + itemid + ",")) {
                                    // 有重复的法规标准,用itemIds标记使用条文
                                    s.itemIds = s.itemIds + "," + itemid;
                                }
                                break;
                            }
                        }
                    }

                    if (false == isEqualStandard) {
                        Standard standard = new Standard();
                        standard._id = cursor.getString(cursor.getColumnIndexOrThrow("_id"));
                        standard.serialnumber = cursor.getString(cursor.getColumnIndexOrThrow("serialnumber"));
                        // encryptState selects how name is read: 0 as plain text, 1 as a blob
                        // passed to DecodeUtil.decode, and any other value leaves the name empty.
                        int encryptState = cursor.getInt(cursor.getColumnIndexOrThrow("encryptState"));
                        if (encryptState == 0) {                                                            // 未加密
                            standard.name = cursor.getString(cursor.getColumnIndexOrThrow("name"));
                        } else if (encryptState == 1) {                                                // 编辑器加密
                            byte[] encodeData = cursor.getBlob(cursor.getColumnIndexOrThrow("name"));
                            standard.name = DecodeUtil.decode(encodeData);
                        } else {
                            standard.name = "";
                        }
                        standard.standard_type = cursor.getString(cursor.getColumnIndexOrThrow("category"));
                        standard.standard_level = cursor.getString(cursor.getColumnIndexOrThrow("standard_level"));
                        // A new standard starts with only the item id that first produced it.
                        standard.itemIds = itemid;
                        standards.add(standard);
                    }
                }
                while (cursor.moveToNext());
            }
            // The cursor from findAllStandardByItemId is closed here, once per item id.
            if (cursor != null) {
                cursor.close();
            }
        }

        return standards;
    }

    /**
     * 通过检查条文id获取所有标准
     */
    public static Cursor findAllStandardByItemId(String itemId, String areaId) {
        // The returned cursor is left open.
        SQLiteDatabase db = DBHelper.getInstance().open();
        String sql;
        String[] args;
        // An empty or null areaId skips the area filter. Otherwise standards with no area_id are
        // kept alongside those matching the area.
        if (TextUtils.isEmpty(areaId)) {
            sql = "select A.* from t_standard A, t_standard_item B where A._id = B.standard_id " +
                    " and B.item_id = ? and A.isdelete = 0 and B.IsDelete = 0 group by A._id";
            args = new String[]{itemId};
        } else {
            sql = "select A.* from t_standard A, t_standard_item B where A._id = B.standard_id " +
                    " and B.item_id = ? and (A.area_id is null or A.area_id = ?) and A.isdelete = 0 and B.IsDelete = 0 group by A._id";
            args = new String[]{itemId, areaId};
        }
        return db.rawQuery(sql, args);
    }

    /**
     * 通过检查条文id获取不同类别的的标准
     */
    public static Cursor findAllStandardByItemId(String itemId, String areaId, String category) {
        SQLiteDatabase db = DBHelper.getInstance().open();
        String sql;
        String[] args;
        if (TextUtils.isEmpty(areaId)) {
            sql = "select A.* from t_standard A, t_standard_item B where A._id = B.standard_id " +
                    " and B.item_id = ? and A.category = ? and A.isdelete = 0 and B.IsDelete = 0 group by A._id";
            // Argument order follows the placeholders: item id, then category, then (in the other
            // branch) area id.
            args = new String[]{itemId, category};
        } else {
            sql = "select A.* from t_standard A, t_standard_item B where A._id = B.standard_id " +
                    " and B.item_id = ? and A.category = ? and (A.area_id is null or A.area_id = ?) and A.isdelete = 0 and B.IsDelete = 0 group by A._id";
            args = new String[]{itemId, category, areaId};
        }
        return db.rawQuery(sql, args);
    }

    /**
     * 根据标准id、limit条数和偏移量分页获取某类别的法规标准
     */
    public static List<StandardListBean> getEquipStandardList(String standardIds
            , int limit, int offset, String category) {
        List<StandardListBean> list = new ArrayList<>();
        SQLiteDatabase db = DBHelper.getInstance().open();
        // limit and offset are concatenated as ints: limit 20 with offset 40 returns rows 41 to 60.
        String order = " limit " + limit + " offset " + offset;
        // A null standardIds becomes an empty id array, so no id placeholders are generated.
        String[] ids = standardIds == null ? new String[0] : standardIds.split(",");
        StringBuilder placeholders = new StringBuilder();
        List<String> args = new ArrayList<>();
        for (int i = 0; i < ids.length; i++) {
            if (i > 0) {
                placeholders.append(",");
            }
            placeholders.append("?");
            // Each id is trimmed and bound as its own placeholder, so "5, 7" matches ids "5" and
            // "7".
            args.add(ids[i].trim());
        }
        // The category is added last because its placeholder follows the IN list.
        args.add(category);
        String sql = " select * from t_standard where _id in (" + placeholders.toString() + ") and category = ? and isdelete = 0 " +
                "order by standard_level " + order;
        Cursor cursor = db.rawQuery(sql, args.toArray(new String[0]));

        // Only _id, serialnumber and name are copied into each StandardListBean.
        if (null != cursor && cursor.getCount() > 0) {
            cursor.moveToFirst();
            do {
                StandardListBean standard = new StandardListBean();
                String id = cursor.getString(cursor.getColumnIndexOrThrow("_id"));
                String serialNumber = cursor.getString(cursor.getColumnIndexOrThrow("serialnumber"));
                String name = cursor.getString(cursor.getColumnIndexOrThrow("name"));
                standard.setId(id);
                standard.setSerialnumber(serialNumber);
                standard.setName(name);
                list.add(standard);
            } while (cursor.moveToNext());
        }
        if (cursor != null) {
            cursor.close();
        }
        return list;
    }

    /**
     * 根据limit条数和偏移量 获取所有法规标准List集合
     *
     * @param limit
     * @param offset
     * @return
     */
    public static List<Standard> getAllstandardList(int limit, int offset) {
        List<Standard> list = new ArrayList<>();
        SQLiteDatabase db = DBHelper.getInstance().open();
        // limit 20 with offset 0 returns the first 20 rows by standard_level.
        String order = " limit " + limit + " offset " + offset;
        String sql = " select * from t_standard where _id not null and isdelete = 0 " +
                "order by standard_level " + order;
        // Selects every non-deleted standard with a non-null _id, with no item, area or category
        // filter.
        Cursor cursor = db.rawQuery(sql, null);

        if (null != cursor && cursor.getCount() > 0) {
            cursor.moveToFirst();
            do {
                Standard standard = new Standard();

                String id = cursor.getString(cursor.getColumnIndexOrThrow("_id"));
                String serialNumber = cursor.getString(cursor.getColumnIndexOrThrow("serialnumber"));
                String name = cursor.getString(cursor.getColumnIndexOrThrow("name"));

                // Only _id, serialnumber and name are filled in; other Standard fields keep their
                // defaults.
                standard.set_id(id);
                standard.setSerialnumber(serialNumber);
                standard.setName(name);
                list.add(standard);
            } while (cursor.moveToNext());
        }

        if (cursor != null) {
            cursor.close();
        }
        return list;
    }

    /**
     * 根据模糊搜索查询到法规标准
     *
     * @param searchTxt
     * @param limit
     * @param offset
     * @return
     */
    public static List<Standard> getStandardMoHuList(String searchTxt, int limit, int offset) {
        List<Standard> list = new ArrayList<>();
        SQLiteDatabase db = DBHelper.getInstance().open();
        // limit 10 with offset 10 returns the 11th to 20th matches.
        String order = " limit " + limit + " offset " + offset;
        String sql = " select * from t_standard where _id not null  and " +
                "(serialnumber like ? or name like ?) and isdelete = 0 " +
                "order by release_date desc " + order;
        // Matches the text as a substring of serialnumber or name, newest release_date first. "GB"
        // becomes "%GB%"; a null searchTxt becomes the pattern "%null%" through string
        // concatenation.
        String likeTxt = "%" + searchTxt + "%";
        Cursor cursor = db.rawQuery(sql, new String[]{likeTxt, likeTxt});

        if (null != cursor && cursor.getCount() > 0) {
            cursor.moveToFirst();
            do {
                Standard standard = new Standard();

                String id = cursor.getString(cursor.getColumnIndexOrThrow("_id"));
                String serialNumber = cursor.getString(cursor.getColumnIndexOrThrow("serialnumber"));
                String name = cursor.getString(cursor.getColumnIndexOrThrow("name"));

                standard.set_id(id);
                standard.setSerialnumber(serialNumber);
                standard.setName(name);
                list.add(standard);
            } while (cursor.moveToNext());
        }

        if (cursor != null) {
            cursor.close();
        }
        return list;
    }


    /*************** private ********************/
    private static String getString(Cursor c, String columnName) {
        // Looks the column up by name, so a column missing from the cursor throws
        // IllegalArgumentException instead of reading a wrong index.
        return c.getString(c.getColumnIndexOrThrow(columnName));
    }

    private static int getInt(Cursor cursor, String columnName) {
        return cursor.getInt(cursor.getColumnIndexOrThrow(columnName));
    }

    private static long getLong(Cursor cursor, String columnName) {
        return cursor.getLong(cursor.getColumnIndexOrThrow(columnName));
    }


}
