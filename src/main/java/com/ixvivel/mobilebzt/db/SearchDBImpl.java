/*
 * Reads the search filter options from the classification database opened through
 * StandardClassifyDBHelper. Each method returns Id and Name pairs from one lookup table, skipping
 * rows with IsDelete set and ordering by SortNum. Project types and service objects are
 * unfiltered. Professions narrow by project type, and operation types narrow by project type,
 * profession and service type together. A null cursor yields null, while a query with no rows
 * yields an empty list.
 */
package com.ixvivel.mobilebzt.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.ixvivel.mobilebzt.db.dbold.Category;
import com.ixvivel.mobilebzt.db.dbold.classify.StandardClassifyDBHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 数据库
 */

public class SearchDBImpl {
    /**
     * Table names are concatenated into the SQL, while filter values are passed as bound
     * arguments.
     */
    private static String T_PROJECT_TYPE = "TD_ProjectType";//项目类型
    private static String T_SPECIALITY = "TD_ProfessionType";//专业
    private static String T_BUS_CAT = "TD_OperationType";//业务分类
    private static String T_SERVICEOB = "TD_ServiceType";//适用对象


    //1. 获取项目分类
    public static List<Category> getProjectType() {
        SQLiteDatabase db = StandardClassifyDBHelper.getInstance().open();
        String sql = "select Id,Name from " + T_PROJECT_TYPE + " where IsDelete = 0 order by SortNum asc";
        Cursor cursor = db.rawQuery(sql, null);
        List<Category> categories = null;

        if (null != cursor) {
            categories = new ArrayList<>();
            // The cursor starts before the first row, so moveToNext alone visits every row and
            // leaves an empty list when there are none.
            while (cursor.moveToNext()) {
                Category category = new Category();
                category.setId(cursor.getString(cursor.getColumnIndexOrThrow("Id")));
                category.setName(cursor.getString(cursor.getColumnIndexOrThrow("Name")));
                categories.add(category);
            }
        }
        if (cursor != null) {
            cursor.close();
        }
        return categories;
    }

    //2. 获取适用对像过滤条件
    public static List<Category> getSeviceOb() {
        SQLiteDatabase db = StandardClassifyDBHelper.getInstance().open();
        String sql = "select Id,Name from " + T_SERVICEOB + " where IsDelete = 0 order by SortNum asc";
        Cursor cursor = db.rawQuery(sql, null);

        List<Category> categories = null;
        if (null != cursor) {
            categories = new ArrayList<>();
            while (cursor.moveToNext()) {
                Category category = new Category();
                category.setId(cursor.getString(cursor.getColumnIndexOrThrow("Id")));
                String name = cursor.getString(cursor.getColumnIndexOrThrow("Name"));
                // A service name stored as 其它 is returned as 其他; all other names pass through
                // unchanged.
                if (TextUtils.equals("其它", name)) {
                    name = "其他";
                }
                category.setName(name);
                categories.add(category);
            }
        }
        if (cursor != null) {
            cursor.close();
        }
        return categories;
    }

    //3. 获取专业过滤条件
    public static List<Category> getSpeciality(String project_type) {
        SQLiteDatabase db = StandardClassifyDBHelper.getInstance().open();

        // Selects all columns but copies only Id and Name.
        String sql = "select * from " + T_SPECIALITY + " where ProjectTypeId = ? and IsDelete = 0 order by SortNum asc";
        Cursor cursor = db.rawQuery(sql, new String[]{project_type});


        List<Category> categories = null;
        if (null != cursor) {
            categories = new ArrayList<>();
            while (cursor.moveToNext()) {
                Category category = new Category();
                category.setId(cursor.getString(cursor.getColumnIndexOrThrow("Id")));
                category.setName(cursor.getString(cursor.getColumnIndexOrThrow("Name")));
                categories.add(category);
            }
            cursor.close();
        }
        return categories;
    }

    //4. 获取分类过滤条件
    public static List<Category> getBusCategory(String project_type, String specialty_id, String serviceObj_id) {
        SQLiteDatabase db = StandardClassifyDBHelper.getInstance().open();

        String sql = "select Id,Name from " + T_BUS_CAT + " where ProjectTypeId = ? and ProfessionTypeId = ? " +
                "and ServiceTypeId = ? and IsDelete = 0 order by SortNum asc";
        // Arguments follow placeholder order: project type, profession id, then service type id. A
        // row must match all three.
        Cursor cursor = db.rawQuery(sql, new String[]{project_type, specialty_id, serviceObj_id});

        List<Category> categories = null;
        if (null != cursor) {
            categories = new ArrayList<>();
            while (cursor.moveToNext()) {
                Category category = new Category();
                category.setId(cursor.getString(cursor.getColumnIndexOrThrow("Id")));
                category.setName(cursor.getString(cursor.getColumnIndexOrThrow("Name")));
                categories.add(category);
            }
            cursor.close();
        }

        System.out.println("=================zs:======================="
                + "select _id,name from " + T_BUS_CAT + " where project_type = " + project_type + " and specialty_id = " + specialty_id
                + " and serviceObj_id = " + serviceObj_id + " and isdelete = 0 order by sortnum asc");

        return categories;
    }
}
