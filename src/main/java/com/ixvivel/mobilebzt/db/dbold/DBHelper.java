/*
 * Opens and versions the app's main SQLite database, Mobile_BZT_USER at schema version 18, through
 * one shared instance. Callers take that instance from getInstance and call open, which returns a
 * cached writable connection and reopens it only after it has been closed. onCreate writes every
 * table in its latest layout for a new database. onUpgrade brings an older database forward by
 * replaying each later version's changes in ascending order. Its column additions first look in
 * sqlite_master, so a column that is already present is not added a second time.
 */
package com.ixvivel.mobilebzt.db.dbold;

import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.ixvivel.mobilebzt.base.BaseApplication;

import java.io.File;

public class DBHelper extends CreateDBToSDCardSQLiteOpenHelper {

    /**
     * Created lazily by getInstance; once it is set, every later call returns this same object.
     */
    private static DBHelper dbHelper;

    /**
     * Connection cached by open; it stays null until the first call to open.
     */
    private SQLiteDatabase db = null;
    private static String DATABASE_NAME = "Mobile_BZT_USER";
    /**
     * Version number handed to the superclass. The blocks in onUpgrade go up to this value, 18,
     * and onCreate already holds the layout that those blocks reach.
     */
    private static int DATABASE_VERSION = 18;

    public DBHelper() {
        // The folder argument is "jky", then the platform file separator, then the app's package
        // name. On Android the separator is "/", so it reads jky/ followed by the package name.
        super("jky" + File.separator + BaseApplication.getApplication().getPackageName(), DATABASE_NAME, null,
                DATABASE_VERSION);
    }

    /**
     * Builds the helper on the first call and returns the same object afterwards, so every caller
     * shares the connection that open caches.
     */
    public static DBHelper getInstance() {
        if (dbHelper == null) {
            dbHelper = new DBHelper();
        }
        return dbHelper;
    }

    /**
     * Reuses the cached connection while it is open. On first use, or after a close, it asks the
     * helper for a writable database again. Failures to open are declared as SQLException.
     */
    public SQLiteDatabase open() throws SQLException {
        if (db == null || !db.isOpen()) {
            db = getWritableDatabase();
        }
        return db;
    }

    // Looks for the column name anywhere in the table's CREATE statement
    private boolean checkColumnExists2(SQLiteDatabase db, String tableName
            , String columnName) {
        // Stays false unless the query runs and returns a row. An error and an unknown table
        // therefore both read as a missing column.
        boolean result = false;
        Cursor cursor = null;
        try {
            // sqlite_master has one row per table, with its CREATE text in sql. SQLite rewrites
            // that text on ALTER TABLE ADD COLUMN, so columns added later are found too. LIKE with
            // % on both sides matches the name as any substring, case-insensitively for ASCII
            // letters. For example, table history_record with column date gives the pattern
            // %date%, and a name inside a longer identifier also counts.
            cursor = db.rawQuery("select * from sqlite_master where name = ? "
                    + "and sql like ?", new String[]{tableName, "%" + columnName + "%"});
            // A first row means the table exists and its CREATE text contains the name.
            result = null != cursor && cursor.moveToFirst();
        } catch (Exception e) {
            // The error is only logged, with an empty tag. The method then returns false, and the
            // caller goes on to run its ALTER statement.
            Log.e("", "checkColumnExists2..." + e.getMessage());
        } finally {
            // Closes the cursor whether the query succeeded or threw.
            if (null != cursor && !cursor.isClosed()) {
                cursor.close();
            }
        }

        return result;
    }

    /**
     * Builds every table in its version-18 layout in a single pass. Each column and table that
     * onUpgrade adds is already here; for example, standard_inspection_record gets user_name,
     * times_count and is_equiped at once. The statements without IF NOT EXISTS need the table to
     * be absent, or execSQL throws.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        String sqlProject = "CREATE TABLE IF NOT EXISTS " + "[project] ("
                + "[_id] TEXT NOT NULL PRIMARY KEY, " + "[project_name] TEXT, "
                + "[project_type] TEXT, " + "[con_unit_id] TEXT, "
                + "[pid] TEXT, " + "[project_state] TEXT, " + "[user_name] TEXT, "
                + "[area_id] TEXT, " + "[add_time] INTEGER, " + "[upload] INTEGER DEFAULT 0) ";
        db.execSQL(sqlProject);

        String sqlConUnit = "CREATE TABLE IF NOT EXISTS " + "[con_unit] ("
                + "[_id] TEXT NOT NULL PRIMARY KEY, " + "[con_unit_name] TEXT, " + "[user_name] TEXT, " + "[add_time] INTEGER ) ";
        db.execSQL(sqlConUnit);

        String s_i_r = "CREATE TABLE [standard_inspection_record] ("
                + "[_id] TEXT NOT NULL PRIMARY KEY, " + "[project_id] TEXT, " + "[check_time] INTEGER, "
                + "[standard_equip_count] INTEGER, " + "[equip_count] INTEGER, " + "[spot_check_count] INTEGER, " + "[review_count] INTEGER, "
                + "[below_standard_count] INTEGER, " + "[user_name] TEXT, " + "[upload] INTEGER DEFAULT 0, " + "[is_equiped] INTEGER DEFAULT 0," +
                "[times_count] INTEGER DEFAULT 0 )";
        db.execSQL(s_i_r);

        String check_item = "CREATE TABLE [check_item] ("
                + "[_id] TEXT NOT NULL PRIMARY KEY, " + "[standard_inspection_record_id] TEXT, " + "[t_item_id] TEXT, " + "[t_item_name] TEXT, "
                + "[t_sub_dep_id] TEXT, " + "[t_sub_dep_name] TEXT, " + "[t_dep_id] TEXT, " + "[t_dep_name] TEXT, " + "[category] INTEGER, " + "[upload] INTEGER DEFAULT 0) ";
        db.execSQL(check_item);

        // _id here is an autoincrement integer, so SQLite assigns row ids, while most tables here
        // take a TEXT key from the caller.
        String record_equip = "CREATE TABLE [record_equip] ("
                + "[_id] INTEGER PRIMARY KEY AUTOINCREMENT, " + "[standard_inspection_record_id] TEXT, "
                + "[standard_equip_id] TEXT, " + "[t_item_id] TEXT, " + "[type] INTEGER DEFAULT 0) ";
        db.execSQL(record_equip);

        String s_e = "CREATE TABLE [standard_equip] ("
                + "[_id] TEXT NOT NULL PRIMARY KEY, " + "[project_id] TEXT, " + "[equip_state] TEXT, "
                + "[t_standard_id] TEXT, " + "[serialnumber] TEXT, " + "[standard_name] TEXT, " + "[standard_type] TEXT, "
                + "[standard_level] TEXT, " + "[upload] INTEGER DEFAULT 0) ";
        db.execSQL(s_e);

        String sqlTableSpotCheck = "CREATE TABLE [spot_check_record] ("
                + "[_id] TEXT NOT NULL PRIMARY KEY, " + "[standard_inspection_record_id] TEXT, "
                + "[check_time] INTEGER, " + "[t_standard_id] TEXT, " + "[t_chapter_id] TEXT, "
                + "[check_basis] TEXT, " + "[inspection_findings] INTEGER, "
                + "[review_findings] INTEGER, " + "[review_time] INTEGER, " + "[responsible_id] TEXT, "
                + "[description] TEXT, " + "[project_id] TEXT, " + "[check_point] TEXT, " + "[standard_feedback_id] TEXT, "
                + "[from_net] INTEGER DEFAULT 0, " + "[upload] INTEGER DEFAULT 0, " + "[type] INTEGER DEFAULT 0) ";
        db.execSQL(sqlTableSpotCheck);

        String sqlTableReview = "CREATE TABLE [review_record] ("
                + "[_id] TEXT NOT NULL PRIMARY KEY, "
                + "[spot_check_record_id] TEXT, " + "[check_time] INTEGER, "
                + "[inspection_findings] INTEGER, " + "[review_time] INTEGER, "
                + "[description] TEXT, " + "[user_name] TEXT, " + "[upload] INTEGER DEFAULT 0) ";
        db.execSQL(sqlTableReview);

        String sqlTablePhoto = "CREATE TABLE [photo] ("
                + "[_id] TEXT NOT NULL PRIMARY KEY, "
                + "[standard_inspection_record_id] TEXT, "
                + "[spot_check_record_id] TEXT, " + "[review_record_id] TEXT, "
                + "[standard_feedback_id] TEXT, " + "[path] TEXT, " + "[upload] INTEGER DEFAULT 0) ";
        db.execSQL(sqlTablePhoto);

        String sqlTableFeedBack = "CREATE TABLE [standard_feedback] ("
                + "[_id] TEXT NOT NULL PRIMARY KEY, " + "[pid] TEXT, "
                + "[standard_serialnumber] TEXT, " + "[standard_name] TEXT, "
                + "[chapter_serialnumber] TEXT, " + "[feedback_to] INTEGER DEFAULT 0, "
                + "[answered] INTEGER DEFAULT 0, " + "[feedback_time] INTEGER, "
                + "[feedback_type] INTEGER, " + "[t_standard_id] TEXT, "
                + "[t_chapter_id] TEXT, " + "[standard_describe] TEXT, "
                + "[feedback_describe] TEXT, " + "[user_name] TEXT, "
                + "[from_net] INTEGER DEFAULT 0, " + "[upload] INTEGER DEFAULT 0) ";
        db.execSQL(sqlTableFeedBack);

        String sqlTableEvaluationCriterion = "CREATE TABLE [evaluation_criteria] ("
                + "[_id] TEXT NOT NULL PRIMARY KEY, " + "[criteria_content] TEXT, "
                + "[max_score] INTEGER, " + "[min_score] INTEGER, "
                + "[pid] TEXT, " + "[sort] INTEGER) ";
        db.execSQL(sqlTableEvaluationCriterion);

        String sqlTableEvaluation = "CREATE TABLE [evaluation_record] ("
                + "[_id] TEXT NOT NULL PRIMARY KEY, " + "[check_time] INTEGER, "
                + "[score] INTEGER, " + "[deduction_item] INTEGER, " + "[full_mark_item] INTEGER, "
                + "[con_unit_id] TEXT, " + "[user_name] TEXT, " + "[upload] INTEGER DEFAULT 0) ";
        db.execSQL(sqlTableEvaluation);

        String sqlTableEvaluationDetail = "CREATE TABLE [evaluation_record_detail] ("
                + "[_id] TEXT NOT NULL PRIMARY KEY, "
                + "[evaluation_record_id] TEXT, " + "[evaluation_criteria_id] TEXT, "
                + "[score] INTEGER, " + "[upload] INTEGER DEFAULT 0) ";
        db.execSQL(sqlTableEvaluationDetail);

        String sqlTableResponsible = "CREATE TABLE [responsible] ("
                + "[_id] TEXT NOT NULL PRIMARY KEY, " + "[name] TEXT, "
                + "[project_id] TEXT, " + "[user_name] TEXT) ";
        db.execSQL(sqlTableResponsible);

        // Written without bracket quoting. Its date and data_mode columns are the ones that blocks
        // 6 and 18 of onUpgrade add to older databases.
        String sqlHistoryRecord = "create table history_record (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + " user_name text, standard_id text, name text ,serialnumber text,type text ,area_id text,"
                + " standard_level text, count INTEGER, is_all INTEGER , data_mode INTEGER DEFAULT 0, date text ); ";
        db.execSQL(sqlHistoryRecord);

        // The table name user is wrapped in brackets, which SQLite accepts as identifier quoting.
        String sqlUser = "CREATE TABLE [user] ("
                + "[_id] TEXT NOT NULL PRIMARY KEY, " +
                "[user_name] TEXT, "
                + "[user_type] INTEGER DEFAULT 0, "
                + "[vip_type] INTEGER DEFAULT 0, "
                + "[valid_date] TEXT, "
                + "[share_count] INTEGER DEFAULT 0, "
                + "[feedback_count] INTEGER DEFAULT 0) ";
        db.execSQL(sqlUser);

        String feedbackAnswer = "CREATE TABLE [feedback_answer] ("
                + "[_id] TEXT NOT NULL PRIMARY KEY, " +
                "[feedback_id] TEXT, "
                + "[answer_id] TEXT, "
                + "[answer_name] TEXT, "
                + "[answer_time] INTEGER, "
                + "[answer_content] TEXT) ";
        db.execSQL(feedbackAnswer);

        // Has both a TEXT _id primary key and a separate id column, both NOT NULL. The responsible
        // and unit columns are the ones that blocks 10 and 15 add to older databases.
        String sql_special_check = "create table special_check ( " +
                " _id TEXT not null PRIMARY KEY, " +
                " id TEXT not null, " +
                " project_id TEXT , " +
                " begin_check_date TEXT , " +
                " end_check_date TEXT , " +
                " special_check_name TEXT , " +
                " uploaded INTEGER DEFAULT 0 , " +
                " my_version INTEGER DEFAULT 0 , " +
                " user_id TEXT, " +
                " unit_id TEXT, " +
                " unit_name TEXT, " +
                " responsible_id TEXT , " +
                " responsible_name TEXT " +
                " )";
        db.execSQL(sql_special_check);

        // Same columns as the version-5 statement in onUpgrade, so new and upgraded databases end
        // up with the same table.
        String sql_special_check_detail = "create table special_check_detail" +
                " ( " +
                " _id TEXT not null PRIMARY KEY, " +
                " project_id TEXT , " +
                " special_check_id TEXT , " +
                " special_check_detail_pid TEXT , " +
                " special_check_detail_id TEXT , " +
                " level INTEGER DEFAULT 0 , " +
                " check_type INTEGER DEFAULT 0 , " +
                " content TEXT , " +
                " score_according_to TEXT , " +
                " score INTEGER DEFAULT 0 , " +
                " user_id TEXT , " +
                " need_part INTEGER DEFAULT 0 , " +
                " check_part TEXT , " +
                " should_score INTEGER DEFAULT 0 , uploaded INTEGER DEFAULT 0 " +
                " )";
        db.execSQL(sql_special_check_detail);

        // Identical to the version-8 statement, including type, so the type check in block 14
        // finds the column here already.
        String key_word = "create table if not exists key_word" +
                "( _id TEXT PRIMARY KEY NOT NULL, " +
                " user_name TEXT, " +
                " word TEXT, " +
                " type INTEGER DEFAULT 0, " +
                " is_local INTEGER DEFAULT 0 )";
        db.execSQL(key_word);

        String sql_my_favorite = "create table if not exists my_favorite" +
                "( _id INTEGER PRIMARY KEY AUTOINCREMENT," +
                " user_name text, " +
                " standard_id text not null, " +
                " standard_name text, " +
                " serialnumber text, " +
                " project_type text, " +
                " area_id text, " +
                " standard_level text " +
                ")";
        db.execSQL(sql_my_favorite);

        // type falls back to -1 when no value is given, while is_delete falls back to 0.
        String sql_dev_info = " create table if not exists dev_info" +
                "( _id INTEGER PRIMARY KEY AUTOINCREMENT," +
                " company_name text, " +
                " telephone text, " +
                " address text, " +
                " type INTEGER DEFAULT -1, " +
                " is_delete INTEGER DEFAULT 0, " +
                " area_id text " +
                " ) ";
        db.execSQL(sql_dev_info);

        String sql_construction_plan = "create table if not exists construction_plan " +
                "( _id TEXT PRIMARY KEY NOT NULL, " +
                " name TEXT, " +
                "  url TEXT, " +
                " item_id TEXT, " +
                " is_downloaded INTEGER DEFAULT 0, " +
                " is_delete INTEGER DEFAULT 0, " +
                " path TEXT " +
                " ) ";
        db.execSQL(sql_construction_plan);

    }

    /**
     * Each block runs when oldVersion is below its number, top to bottom. A database at version 10
     * therefore gets blocks 11 through 18 in turn: times_count, dev_info, record_equip.type,
     * key_word.type, the unit columns, is_equiped, then construction_plan with
     * spot_check_record.type, and finally data_mode. Later blocks alter tables that earlier blocks
     * create, so the order has to stay ascending. Every ALTER is guarded by a column lookup and
     * every CREATE uses IF NOT EXISTS, so a block that meets an already current table changes
     * nothing.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        // Runs for oldVersion 0 or 1. It adds standard_inspection_record.user_name and
        // responsible.project_id only when their CREATE text lacks them.
        if (oldVersion < 2) {
            if (!checkColumnExists2(db, "standard_inspection_record", "user_name")) {
                db.execSQL("alter table standard_inspection_record add column user_name TEXT");
            }
            if (!checkColumnExists2(db, "responsible", "project_id")) {
                db.execSQL("alter table responsible add column project_id TEXT");
            }
        }
        if (oldVersion < 3) {
            // Creates history_record with standard_id NOT NULL and without date or data_mode.
            // Blocks 6 and 18 add those two columns afterwards.
            String sqlHistoryRecord = "create table IF NOT EXISTS history_record (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                    + " user_name text, standard_id text not null,name text ,serialnumber text,type text ,area_id text,"
                    + " standard_level text, count INTEGER, is_all INTEGER); ";
            db.execSQL(sqlHistoryRecord);
        }
        if (oldVersion < 4) {
            // The six standard_feedback columns are checked one by one, so a table that lacks only
            // some of them gets just those.
            if (!checkColumnExists2(db, "standard_feedback", "pid")) {
                db.execSQL("alter table standard_feedback add column pid TEXT");
            }
            if (!checkColumnExists2(db, "standard_feedback", "feedback_to")) {
                db.execSQL("alter table standard_feedback add column feedback_to INTEGER DEFAULT 0");
            }
            if (!checkColumnExists2(db, "standard_feedback", "standard_serialnumber")) {
                db.execSQL("alter table standard_feedback add column standard_serialnumber TEXT");
            }
            if (!checkColumnExists2(db, "standard_feedback", "standard_name")) {
                db.execSQL("alter table standard_feedback add column standard_name TEXT");
            }
            if (!checkColumnExists2(db, "standard_feedback", "chapter_serialnumber")) {
                db.execSQL("alter table standard_feedback add column chapter_serialnumber TEXT");
            }
            if (!checkColumnExists2(db, "standard_feedback", "answered")) {
                db.execSQL("alter table standard_feedback add column answered INTEGER DEFAULT 0");
            }
            // Creates user and feedback_answer with the same columns as onCreate. IF NOT EXISTS
            // leaves any existing copy of either table untouched.
            String sqlUser = "CREATE TABLE IF NOT EXISTS [user] ("
                    + "[_id] TEXT NOT NULL PRIMARY KEY, " +
                    "[user_name] TEXT, "
                    + "[user_type] INTEGER DEFAULT 0, "
                    + "[vip_type] INTEGER DEFAULT 0, "
                    + "[valid_date] TEXT, "
                    + "[share_count] INTEGER DEFAULT 0, "
                    + "[feedback_count] INTEGER DEFAULT 0) ";
            db.execSQL(sqlUser);

            String feedbackAnswer = "CREATE TABLE IF NOT EXISTS [feedback_answer] ("
                    + "[_id] TEXT NOT NULL PRIMARY KEY, " +
                    "[feedback_id] TEXT, "
                    + "[answer_id] TEXT, "
                    + "[answer_name] TEXT, "
                    + "[answer_time] INTEGER, "
                    + "[answer_content] TEXT) ";
            db.execSQL(feedbackAnswer);
        }

        if (oldVersion < 5) {

            // Creates special_check without responsible_id, responsible_name, unit_id and
            // unit_name. Blocks 10 and 15 add them, so those blocks must stay after this one.
            String sql_special_check = "create table if not exists special_check ( " +
                    " _id TEXT not null PRIMARY KEY, " +
                    " id TEXT not null, " +
                    " project_id TEXT, " +
                    " begin_check_date TEXT, " +
                    " end_check_date TEXT, " +
                    " special_check_name TEXT, " +
                    " uploaded INTEGER DEFAULT 0, " +
                    " my_version INTEGER DEFAULT 0, " +
                    " user_id TEXT " +
                    " )";
            db.execSQL(sql_special_check);

            String sql_special_check_detail = "create table if not exists " +
                    "special_check_detail" +
                    " ( " +
                    " _id TEXT not null PRIMARY KEY, " +
                    " project_id TEXT , " +
                    " special_check_id TEXT , " +
                    " special_check_detail_pid TEXT , " +
                    " special_check_detail_id TEXT , " +
                    " level INTEGER DEFAULT 0 , " +
                    " check_type INTEGER DEFAULT 0 , " +
                    " content TEXT , " +
                    " score_according_to TEXT , " +
                    " score INTEGER DEFAULT 0 , " +
                    " user_id TEXT , " +
                    " need_part INTEGER DEFAULT 0 , " +
                    " check_part TEXT , " +
                    " should_score INTEGER DEFAULT 0 , uploaded INTEGER DEFAULT 0 " +
                    " )";
            db.execSQL(sql_special_check_detail);
        }

        if (oldVersion < 6) {
            if (!checkColumnExists2(db, "history_record", "date")) {
                db.execSQL("alter table history_record add column date TEXT");
            }
        }
        if (oldVersion < 7) {
            // se_index covers standard_equip by _id, then standard_level. re_index covers
            // record_equip by inspection record id, then equip id. IF NOT EXISTS makes a repeat a
            // no-op.
            db.execSQL("create index if not exists se_index on standard_equip (_id, standard_level)");
            db.execSQL("create index if not exists re_index on record_equip (standard_inspection_record_id, standard_equip_id)");
        }
        if (oldVersion < 8) {
            String key_word = "create table if not exists key_word" +
                    "( _id TEXT PRIMARY KEY NOT NULL, " +
                    " user_name TEXT, " +
                    " word TEXT, " +
                    " type INTEGER DEFAULT 0, " +
                    " is_local INTEGER DEFAULT 0 )";
            db.execSQL(key_word);
        }
        if (oldVersion < 9) {
            String sql_my_favorite = "create table if not exists my_favorite" +
                    "( _id INTEGER PRIMARY KEY AUTOINCREMENT," +
                    " user_name text, " +
                    " standard_id text not null, " +
                    " standard_name text, " +
                    " serialnumber text, " +
                    " project_type text, " +
                    " area_id text, " +
                    " standard_level text " +
                    ")";
            db.execSQL(sql_my_favorite);
        }

        if (oldVersion < 10) {
            if (!checkColumnExists2(db, "special_check", "responsible_id")) {
                db.execSQL("alter table special_check add column responsible_id TEXT");
            }
            if (!checkColumnExists2(db, "special_check", "responsible_name")) {
                db.execSQL("alter table special_check add column responsible_name TEXT");
            }
        }

        if (oldVersion < 11) {
            // Added with DEFAULT 0, so existing inspection rows read times_count as 0.
            if (!checkColumnExists2(db, "standard_inspection_record", "times_count")) {
                db.execSQL("alter table standard_inspection_record add column times_count INTEGER DEFAULT 0");
            }
        }

        if (oldVersion < 12) {
            String sql_dev_info = " create table if not exists dev_info" +
                    "( _id INTEGER PRIMARY KEY AUTOINCREMENT," +
                    " company_name text, " +
                    " telephone text, " +
                    " address text, " +
                    " type INTEGER DEFAULT -1, " +
                    " is_delete INTEGER DEFAULT 0, " +
                    " area_id text " +
                    " ) ";
            db.execSQL(sql_dev_info);
        }

        if (oldVersion < 13) {
            if (!checkColumnExists2(db, "record_equip", "type")) {
                db.execSQL("alter table record_equip add column type INTEGER DEFAULT 0");
            }
        }

        if (oldVersion < 14) {
            // A key_word table made by block 8 already has type, so this check skips it. SQLite
            // accepts ADD without the COLUMN keyword.
            if (!checkColumnExists2(db, "key_word", "type")) {
                db.execSQL("alter table key_word add type INTEGER DEFAULT 0");
            }
        }

        if (oldVersion < 15) {
            if (!checkColumnExists2(db, "special_check", "unit_id")) {
                db.execSQL("alter table special_check add column unit_id TEXT");
            }
            if (!checkColumnExists2(db, "special_check", "unit_name")) {
                db.execSQL("alter table special_check add column unit_name TEXT");
            }
        }

        if (oldVersion < 16) {
            if (!checkColumnExists2(db, "standard_inspection_record", "is_equiped")) {
                db.execSQL("alter table standard_inspection_record add column is_equiped INTEGER DEFAULT 0");
            }
        }

        if (oldVersion < 17) {

            // construction_plan and spot_check_record.type arrive together in this one block, so
            // any database below 17 gets both.
            String sql_construction_plan = "create table if not exists construction_plan " +
                    "( _id TEXT PRIMARY KEY NOT NULL, " +
                    " name TEXT, " +
                    "  url TEXT, " +
                    " item_id TEXT, " +
                    " is_downloaded INTEGER DEFAULT 0, " +
                    " is_delete INTEGER DEFAULT 0, " +
                    " path TEXT " +
                    " ) ";
            db.execSQL(sql_construction_plan);

            if (!checkColumnExists2(db, "spot_check_record", "type")) {
                db.execSQL("alter table spot_check_record add column type INTEGER DEFAULT 0");
            }
        }

        if (oldVersion < 18) {
            // Together with date from block 6, this brings history_record to the column set that
            // onCreate writes.
            if (!checkColumnExists2(db, "history_record", "data_mode")) {
                db.execSQL("alter table history_record add column data_mode INTEGER DEFAULT 0");
            }
        }
    }

}
