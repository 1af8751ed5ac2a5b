/*
 * Reads and writes the old user database through the connection from DBHelper. It stores company
 * rows in dev_info and plans in construction_plan, and it reads paged equipment lists by joining
 * standard_equip with record_equip. Each method fetches the connection through db() on every call;
 * only insertConPlans wraps its writes in a transaction.
 */
package com.ixvivel.mobilebzt.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.ixvivel.mobilebzt.bean.ConstructionPlanNet;
import com.ixvivel.mobilebzt.bean.DevelopInfoJson;
import com.ixvivel.mobilebzt.db.dbold.DBHelper;
import com.ixvivel.mobilebzt.db.dbold.StandardEquip;

import java.util.ArrayList;
import java.util.List;

/**
 * 旧版本页面的用户库操作（库与表结构见 db.dbold.DBHelper）：开发单位信息、施工方案、检查记录的器具台账
 */
public class UserDBOperation {
    private static UserDBOperation instance;

    /**
     * Lazily creates the one shared instance. context is not used.
     */
    public static synchronized UserDBOperation getInstance(Context context) {
        if (instance == null) {
            instance = new UserDBOperation();
        }
        return instance;
    }

    private SQLiteDatabase db() {
        return DBHelper.getInstance().open();
    }

    /**
     * A null where clause deletes every row of dev_info.
     */
    public void deleteDevInfo() {
        db().delete("dev_info", null, null);
    }

    /** type 0 开发单位，1 技术支持单位 */
    public void insertDevInfo(DevelopInfoJson.CompanyInfo info, int type, int isDelete, String areaId) {
        ContentValues values = new ContentValues();
        values.put("company_name", info.companyName);
        values.put("telephone", info.telephone);
        values.put("address", info.address);
        values.put("type", type);
        values.put("is_delete", isDelete);
        values.put("area_id", areaId);
        db().insert("dev_info", null, values);
    }

    /** 已有的方案（同 id）只更新名称、地址和检查项，下载状态保留 */
    public void insertConPlans(List<ConstructionPlanNet.ConstructionPlan> plans) {
        SQLiteDatabase db = db();
        // Uses one transaction for the whole list. If any statement throws, endTransaction runs
        // without setTransactionSuccessful and every change made in this call is rolled back.
        db.beginTransaction();
        try {
            for (ConstructionPlanNet.ConstructionPlan plan : plans) {
                ContentValues values = new ContentValues();
                values.put("name", plan.name);
                values.put("url", plan.url);
                values.put("item_id", plan.itemId);
                // update returns the number of rows changed. A result of 0 means no plan with this
                // id exists yet, so the same values plus _id are inserted instead.
                if (db.update("construction_plan", values, "_id = ?", new String[]{plan.id}) == 0) {
                    values.put("_id", plan.id);
                    db.insert("construction_plan", null, values);
                }
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * 检查记录的器具台账，按级别排序分页。itemIds 不为空时只取这些检查项（逗号分隔）下的器具；
     * recordType 为台账记录的类型（record_equip.type）；type 为器具类型，-1 表示全部。
     */
    public List<StandardEquip> getStandardEquips(String staRecordId, int limit, int offset, String itemIds,
                                                 int recordType, String type) {
        List<String> args = new ArrayList<>();
        // Inner join limited to one inspection record and one record_equip.type. Later filters
        // append conditions and arguments in the same order as their placeholders.
        StringBuilder sql = new StringBuilder("select s._id, s.equip_state, s.t_standard_id, s.serialnumber, s.standard_name,"
                + " s.standard_type, s.standard_level, r.t_item_id, s.upload from standard_equip s, record_equip r"
                + " where r.standard_inspection_record_id = ? and s._id = r.standard_equip_id and r.type = ?");
        args.add(staRecordId);
        args.add(String.valueOf(recordType));
        if (!TextUtils.isEmpty(itemIds)) {
            // Each id becomes a substring LIKE match joined with or. For example, itemIds "a, b"
            // adds " and (r.t_item_id like ? or r.t_item_id like ?)" with the args %a% and %b%.
            String[] ids = itemIds.split(",");
            sql.append(" and (");
            for (int i = 0; i < ids.length; i++) {
                sql.append(i == 0 ? "" : " or ").append("r.t_item_id like ?");
                args.add("%" + ids[i].trim() + "%");
            }
            sql.append(")");
        }
        // An empty type or "-1" skips this filter, so all equipment types are returned.
        if (!TextUtils.isEmpty(type) && !"-1".equals(type)) {
            sql.append(" and s.standard_type = ?");
            args.add(type);
        }
        // limit and offset are bound last, as text. With limit 20 and offset 40, the query returns
        // rows 41 to 60 in level order.
        sql.append(" order by s.standard_level asc limit ? offset ?");
        args.add(String.valueOf(limit));
        args.add(String.valueOf(offset));
        List<StandardEquip> list = new ArrayList<>();
        Cursor c = db().rawQuery(sql.toString(), args.toArray(new String[0]));
        try {
            while (c.moveToNext()) {
                // Cursor indices follow the select list. staRecordId comes from the argument, not
                // from the row, and column 8 (upload) is read as an int.
                list.add(new StandardEquip(c.getString(0), staRecordId, c.getString(1), c.getString(2), c.getString(3),
                        c.getString(4), c.getString(5), c.getString(6), c.getString(7), c.getInt(8)));
            }
        } finally {
            c.close();
        }
        return list;
    }
}
