/*
 * Defines the schema of the standard-classification SQLite database and brings older database
 * files up to it. getInstance hands out one lazily created helper, and open caches the writable
 * database it gets from the parent class. The parent reads the file path from MMKV, runs onCreate
 * for a version-0 file or onUpgrade for any other version that differs from DATABASE_VERSION, both
 * inside one transaction, and then stamps the new version. onCreate builds every table in its
 * latest shape. onUpgrade applies cumulative steps, each gated on the stored version, so a file at
 * version n gets every step whose threshold is above n, in ascending order.
 */
package com.ixvivel.mobilebzt.db.dbold.classify;

import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.ixvivel.mobilebzt.base.BaseApplication;

import java.io.File;

public class StandardClassifyDBHelper extends CreateStandardClassifyDBToSDCardSQLiteOpenHelper {
    /**
     * Passed as the name, which is non-null, so the parent opens the file at the MMKV-stored path
     * rather than an in-memory database; it is also the file name for the parent's read-only
     * fallback.
     */
    private static String DATABASE_NAME = "Mobile_BZT_STANDARD_CLASSIFY";
    /**
     * Compared with the file's stored version: 0 triggers onCreate, and any other differing value
     * triggers onUpgrade(db, stored, 1), after which the stored version is overwritten with 1.
     */
    private static int DATABASE_VERSION = 1;
    private static StandardClassifyDBHelper dbHelper;
    /**
     * Cached separately from the parent's own database field; open refreshes it only when it is
     * null or closed.
     */
    private SQLiteDatabase db = null;

    /**
     * The relative path "jky/<package name>" sits under the JKYFileUtils root path and is used
     * only by the parent's read-only fallback. The application object must already be available
     * the first time this constructor runs.
     */
    public StandardClassifyDBHelper() {
        super("jky" + File.separator + BaseApplication.getApplication().getPackageName(), DATABASE_NAME, null, DATABASE_VERSION);
    }


    /**
     * Creates the helper on the first call and returns that same stored object on later calls, so
     * callers share the parent's single cached database.
     */
    public static StandardClassifyDBHelper getInstance() {
        if (dbHelper == null) {
            dbHelper = new StandardClassifyDBHelper();
        }
        return dbHelper;
    }

    /**
     * Goes back through getWritableDatabase only if no database has been cached yet or the cached
     * one has been closed, for example by close on the parent. Any open or schema failure
     * propagates as an exception.
     */
    public SQLiteDatabase open() throws SQLException {

        if (db == null || !db.isOpen()) {
            db = getWritableDatabase();
        }

        return db;
    }

    /**
     * Reports whether columnName occurs anywhere in the CREATE statement that SQLite keeps in
     * sqlite_master for tableName. SQLite rewrites that text on ALTER TABLE ADD COLUMN, so columns
     * added later are found as well. The match is a substring LIKE, so a name inside a longer one
     * counts: "type" is found in a table that has "project_type". In LIKE, '_' matches any single
     * character. Returns false if the table is missing or the query throws.
     */
    private boolean checkColumnExists2(SQLiteDatabase db, String tableName, String columnName) {
        boolean result = false;
        Cursor cursor = null;

        try {
            cursor = db.rawQuery("select * from sqlite_master where name = ? and sql like ?",
                    new String[]{tableName, "%" + columnName + "%"});
            // moveToFirst is true only when at least one sqlite_master row matched both
            // conditions.
            result = null != cursor && cursor.moveToFirst();
        } catch (Exception e) {
            Log.e("", "checkColumnExists2..." + e.getMessage());
        } finally {
            // The cursor is closed in every path, including after a query failure, so no cursor is
            // left open across upgrade steps.
            if (null != cursor && !cursor.isClosed()) {
                cursor.close();
            }
        }

        return result;
    }

    /**
     * Builds the full current schema in one pass, so a new file gets every column that the upgrade
     * steps add piecemeal. It runs inside the parent's transaction: any failing statement rolls
     * all of them back, and the parent then closes the file. Tables created without IF NOT EXISTS
     * must not already be in the file, or execSQL throws. The se_index and re_index indexes are
     * created only on the upgrade path.
     */
    @Override
    public void onCreate(SQLiteDatabase dba) {

        dba.execSQL("CREATE TABLE IF NOT EXISTS [project] ([_id] TEXT NOT NULL PRIMARY KEY, [project_name] TEXT, [project_type] TEXT, [con_unit_id] TEXT, [pid] TEXT, [project_state] TEXT, [user_name] TEXT, [area_id] TEXT, [add_time] INTEGER, [upload] INTEGER DEFAULT 0) ");

        dba.execSQL("CREATE TABLE IF NOT EXISTS [con_unit] ([_id] TEXT NOT NULL PRIMARY KEY, [con_unit_name] TEXT, [user_name] TEXT, [add_time] INTEGER ) ");

        // Already includes times_count and is_equiped, which upgrades before 11 and 16 add to
        // older files.
        dba.execSQL("CREATE TABLE [standard_inspection_record] ([_id] TEXT NOT NULL PRIMARY KEY, [project_id] TEXT, [check_time] INTEGER, [standard_equip_count] INTEGER, [equip_count] INTEGER, [spot_check_count] INTEGER, [review_count] INTEGER, [below_standard_count] INTEGER, [user_name] TEXT, [upload] INTEGER DEFAULT 0, [is_equiped] INTEGER DEFAULT 0,[times_count] INTEGER DEFAULT 0 )");

        dba.execSQL("CREATE TABLE [check_item] ([_id] TEXT NOT NULL PRIMARY KEY, [standard_inspection_record_id] TEXT, [t_item_id] TEXT, [t_item_name] TEXT, [t_sub_dep_id] TEXT, [t_sub_dep_name] TEXT, [t_dep_id] TEXT, [t_dep_name] TEXT, [category] INTEGER, [upload] INTEGER DEFAULT 0) ");

        // _id is an autoincrement integer here, unlike the text ids used by most other tables;
        // type defaults to 0, as the upgrade before 13 also does.
        dba.execSQL("CREATE TABLE [record_equip] ([_id] INTEGER PRIMARY KEY AUTOINCREMENT, [standard_inspection_record_id] TEXT, [standard_equip_id] TEXT, [t_item_id] TEXT, [type] INTEGER DEFAULT 0) ");

        dba.execSQL("CREATE TABLE [standard_equip] ([_id] TEXT NOT NULL PRIMARY KEY, [project_id] TEXT, [equip_state] TEXT, [t_standard_id] TEXT, [serialnumber] TEXT, [standard_name] TEXT, [standard_type] TEXT, [standard_level] TEXT, [upload] INTEGER DEFAULT 0) ");

        dba.execSQL("CREATE TABLE [spot_check_record] ([_id] TEXT NOT NULL PRIMARY KEY, [standard_inspection_record_id] TEXT, [check_time] INTEGER, [t_standard_id] TEXT, [t_chapter_id] TEXT, [check_basis] TEXT, [inspection_findings] INTEGER, [review_findings] INTEGER, [review_time] INTEGER, [responsible_id] TEXT, [description] TEXT, [project_id] TEXT, [check_point] TEXT, [standard_feedback_id] TEXT, [from_net] INTEGER DEFAULT 0, [upload] INTEGER DEFAULT 0, [type] INTEGER DEFAULT 0) ");

        dba.execSQL("CREATE TABLE [review_record] ([_id] TEXT NOT NULL PRIMARY KEY, [spot_check_record_id] TEXT, [check_time] INTEGER, [inspection_findings] INTEGER, [review_time] INTEGER, [description] TEXT, [user_name] TEXT, [upload] INTEGER DEFAULT 0) ");

        dba.execSQL("CREATE TABLE [photo] ([_id] TEXT NOT NULL PRIMARY KEY, [standard_inspection_record_id] TEXT, [spot_check_record_id] TEXT, [review_record_id] TEXT, [standard_feedback_id] TEXT, [path] TEXT, [upload] INTEGER DEFAULT 0) ");

        dba.execSQL("CREATE TABLE [standard_feedback] ([_id] TEXT NOT NULL PRIMARY KEY, [pid] TEXT, [standard_serialnumber] TEXT, [standard_name] TEXT, [chapter_serialnumber] TEXT, [feedback_to] INTEGER DEFAULT 0, [answered] INTEGER DEFAULT 0, [feedback_time] INTEGER, [feedback_type] INTEGER, [t_standard_id] TEXT, [t_chapter_id] TEXT, [standard_describe] TEXT, [feedback_describe] TEXT, [user_name] TEXT, [from_net] INTEGER DEFAULT 0, [upload] INTEGER DEFAULT 0) ");

        dba.execSQL("CREATE TABLE [evaluation_criteria] ([_id] TEXT NOT NULL PRIMARY KEY, [criteria_content] TEXT, [max_score] INTEGER, [min_score] INTEGER, [pid] TEXT, [sort] INTEGER) ");

        dba.execSQL("CREATE TABLE [evaluation_record] ([_id] TEXT NOT NULL PRIMARY KEY, [check_time] INTEGER, [score] INTEGER, [deduction_item] INTEGER, [full_mark_item] INTEGER, [con_unit_id] TEXT, [user_name] TEXT, [upload] INTEGER DEFAULT 0) ");

        dba.execSQL("CREATE TABLE [evaluation_record_detail] ([_id] TEXT NOT NULL PRIMARY KEY, [evaluation_record_id] TEXT, [evaluation_criteria_id] TEXT, [score] INTEGER, [upload] INTEGER DEFAULT 0) ");

        dba.execSQL("CREATE TABLE [responsible] ([_id] TEXT NOT NULL PRIMARY KEY, [name] TEXT, [project_id] TEXT, [user_name] TEXT) ");

        // This current shape includes date and data_mode, which the upgrade path adds after
        // creating an older form of the table.
        dba.execSQL("create table history_record (_id INTEGER PRIMARY KEY AUTOINCREMENT, user_name text, standard_id text, name text ,serialnumber text,type text ,area_id text, standard_level text, count INTEGER, is_all INTEGER , data_mode INTEGER DEFAULT 0, date text ); ");


        dba.execSQL("CREATE TABLE [user] ([_id] TEXT NOT NULL PRIMARY KEY, [user_name] TEXT, [user_type] INTEGER DEFAULT 0, [vip_type] INTEGER DEFAULT 0, [valid_date] TEXT, [share_count] INTEGER DEFAULT 0, [feedback_count] INTEGER DEFAULT 0) ");

        dba.execSQL("CREATE TABLE [feedback_answer] ([_id] TEXT NOT NULL PRIMARY KEY, [feedback_id] TEXT, [answer_id] TEXT, [answer_name] TEXT, [answer_time] INTEGER, [answer_content] TEXT) ");

        // Includes responsible_id, responsible_name, unit_id and unit_name, which the upgrade path
        // creates only through later ALTER steps.
        dba.execSQL("create table special_check (  _id TEXT not null PRIMARY KEY,  id TEXT not null,  project_id TEXT " +
                ",  begin_check_date TEXT " +
                ",  end_check_date TEXT " +
                ",  special_check_name TEXT " +
                ",  uploaded INTEGER DEFAULT 0 " +
                ",  my_version INTEGER DEFAULT 0 " +
                ",  user_id TEXT" +
                ",  unit_id TEXT" +
                ",  unit_name TEXT" +
                ",  responsible_id TEXT " +
                ",  responsible_name TEXT " +
                " )");

        dba.execSQL("create table special_check_detail (  _id TEXT not null PRIMARY KEY," +
                "  project_id TEXT " +
                ",  special_check_id TEXT " +
                ",  special_check_detail_pid TEXT " +
                ",  special_check_detail_id TEXT " +
                ",  level INTEGER DEFAULT 0 " +
                ",  check_type INTEGER DEFAULT 0 " +
                ",  content TEXT " +
                ",  score_according_to TEXT " +
                ",  score INTEGER DEFAULT 0 " +
                ",  user_id TEXT " +
                ",  need_part INTEGER DEFAULT 0 " +
                ",  check_part TEXT " +
                ",  should_score INTEGER DEFAULT 0 " +
                ", uploaded INTEGER DEFAULT 0  " +
                ")");

        // Uses IF NOT EXISTS like the table created in the upgrade before 8, so running both is
        // harmless.
        dba.execSQL("create table if not exists key_word( _id TEXT PRIMARY KEY NOT NULL" +
                ",  user_name TEXT" +
                ",  word TEXT" +
                ",  type INTEGER DEFAULT 0" +
                ",  is_local INTEGER DEFAULT 0 " +
                ")");

        dba.execSQL("create table if not exists my_favorite( _id INTEGER PRIMARY KEY AUTOINCREMENT" +
                ", user_name text" +
                ",  standard_id text not null" +
                ",  standard_name text" +
                ",  serialnumber text" +
                ",  project_type text" +
                ",  area_id text" +
                ",  standard_level text " +
                ")");

        dba.execSQL(" create table if not exists dev_info( _id INTEGER PRIMARY KEY AUTOINCREMENT" +
                ", company_name text" +
                ",  telephone text" +
                ",  address text" +
                ",  type INTEGER DEFAULT -1" +
                ",  is_delete INTEGER DEFAULT 0" +
                ",  area_id text " +
                " ) ");

        // Same definition as the upgrade step before 17, so both paths produce identical tables.
        dba.execSQL("create table if not exists construction_plan ( _id TEXT PRIMARY KEY NOT NULL" +
                ",  name TEXT" +
                ",   url TEXT" +
                ",  item_id TEXT" +
                ",  is_downloaded INTEGER DEFAULT 0" +
                ",  is_delete INTEGER DEFAULT 0" +
                ",  path TEXT " +
                " ) ");
    }


    /**
     * Every block is a test of oldVersion alone, so the blocks form a cumulative chain. Each ALTER
     * is guarded by checkColumnExists2 and each CREATE uses IF NOT EXISTS, which lets a step run
     * again without a duplicate-column or existing-table error. Example: oldVersion 4 skips the
     * first three blocks and runs the blocks from "< 5" through "< 18". An oldVersion of 18 or
     * more runs none of them.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        if (oldVersion < 2) {
            if (!checkColumnExists2(db, "standard_inspection_record", "user_name")) {
                db.execSQL("alter table standard_inspection_record add column user_name TEXT");
            }
            if (!checkColumnExists2(db, "responsible", "project_id")) {
                db.execSQL("alter table responsible add column project_id TEXT");
            }
        }

        // Creates history_record without date or data_mode. When oldVersion is below 3, the later
        // blocks before 6 and before 18 add those columns in the same pass, so this creation must
        // stay ahead of them.
        if (oldVersion < 3) {
            db.execSQL("create table IF NOT EXISTS history_record (_id INTEGER PRIMARY KEY AUTOINCREMENT, user_name text, standard_id text not null" +
                    ",name text " +
                    ",serialnumber text" +
                    ",type text " +
                    ",area_id text" +
                    ", standard_level text" +
                    ", count INTEGER" +
                    ", is_all INTEGER); ");

        }

        // Adds the feedback columns one at a time, because SQLite's ALTER TABLE adds only one
        // column per statement.
        if (oldVersion < 4) {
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


            // The user and feedback_answer tables are created here in the same shape that onCreate
            // uses.
            db.execSQL("CREATE TABLE IF NOT EXISTS [user] ([_id] TEXT NOT NULL PRIMARY KEY, [user_name] TEXT, [user_type] INTEGER DEFAULT 0, [vip_type] INTEGER DEFAULT 0" +
                    ", [valid_date] TEXT, [share_count] INTEGER DEFAULT 0, [feedback_count] INTEGER DEFAULT 0) ");

            db.execSQL("CREATE TABLE IF NOT EXISTS [feedback_answer] ([_id] TEXT NOT NULL PRIMARY KEY, [feedback_id] TEXT, [answer_id] TEXT" +
                    ", [answer_name] TEXT, [answer_time] INTEGER, [answer_content] TEXT) ");
        }
        // This special_check lacks the responsible and unit columns; the blocks before 10 and
        // before 15 add them afterwards in the same pass, so their order relative to this block
        // matters.
        if (oldVersion < 5) {
            db.execSQL("create table if not exists special_check (  _id TEXT not null PRIMARY KEY," +
                    "  id TEXT not null" +
                    ",  project_id TEXT" +
                    ",  begin_check_date TEXT" +
                    ",  end_check_date TEXT" +
                    ",  special_check_name TEXT" +
                    ",  uploaded INTEGER DEFAULT 0" +
                    ",  my_version INTEGER DEFAULT 0" +
                    ",  user_id TEXT " +
                    " )");

            db.execSQL("create table if not exists special_check_detail (  _id TEXT not null PRIMARY KEY" +
                    ",  project_id TEXT " +
                    ",  special_check_id TEXT " +
                    ",  special_check_detail_pid TEXT " +
                    ",  special_check_detail_id TEXT " +
                    ",  level INTEGER DEFAULT 0 " +
                    ",  check_type INTEGER DEFAULT 0 " +
                    ",  content TEXT " +
                    ",  score_according_to TEXT " +
                    ",  score INTEGER DEFAULT 0 " +
                    ",  user_id TEXT " +
                    ",  need_part INTEGER DEFAULT 0 " +
                    ",  check_part TEXT " +
                    ",  should_score INTEGER DEFAULT 0 " +
                    ", uploaded INTEGER DEFAULT 0  " +
                    ")");
        }

        // history_record must already exist here, either from onCreate or from the block before 3;
        // if it is missing, the check returns false and the ALTER throws.
        if (oldVersion < 6) {
            if (!checkColumnExists2(db, "history_record", "date")) {
                db.execSQL("alter table history_record add column date TEXT");
            }
        }

        // Composite indexes speed lookups by _id with standard_level, and by inspection record
        // with equipment; IF NOT EXISTS keeps a rerun harmless.
        if (oldVersion < 7) {
            db.execSQL("create index if not exists se_index on standard_equip (_id, standard_level)");
            db.execSQL("create index if not exists re_index on record_equip (standard_inspection_record_id, standard_equip_id)");
        }

        if (oldVersion < 8) {
            db.execSQL("create table if not exists key_word( _id TEXT PRIMARY KEY NOT NULL" +
                    ",  user_name TEXT" +
                    ",  word TEXT" +
                    ",  type INTEGER DEFAULT 0" +
                    ",  is_local INTEGER DEFAULT 0 " +
                    ")");
        }

        if (oldVersion < 9) {
            db.execSQL("create table if not exists my_favorite( _id INTEGER PRIMARY KEY AUTOINCREMENT" +
                    ", user_name text" +
                    ",  standard_id text not null" +
                    ",  standard_name text" +
                    ",  serialnumber text" +
                    ",  project_type text" +
                    ",  area_id text" +
                    ",  standard_level text " +
                    ")");
        }

        // Both columns are nullable text, so existing special_check rows read them as NULL after
        // the ALTER.
        if(oldVersion < 10) {
            if(!checkColumnExists2(db, "special_check", "responsible_id")) {
                db.execSQL("alter table special_check add column responsible_id TEXT");
            }

            if(!checkColumnExists2(db, "special_check", "responsible_name")) {
                db.execSQL("alter table special_check add column responsible_name TEXT");
            }
        }

        // The DEFAULT 0 gives every existing inspection row a times_count of 0 rather than NULL.
        if(oldVersion < 11) {
            if(!checkColumnExists2(db, "standard_inspection_record", "times_count")) {
                db.execSQL("alter table standard_inspection_record add column times_count INTEGER DEFAULT 0");
            }
        }

        if(oldVersion < 12) {
            db.execSQL(" create table if not exists dev_info( _id INTEGER PRIMARY KEY AUTOINCREMENT" +
                    ", company_name text" +
                    ",  telephone text" +
                    ",  address text" +
                    ",  type INTEGER DEFAULT -1" +
                    ",  is_delete INTEGER DEFAULT 0" +
                    ",  area_id text " +
                    " ) ");
        }

        if(oldVersion < 13) {
            if(!checkColumnExists2(db, "record_equip", "type")) {
                db.execSQL("alter table record_equip add column type INTEGER DEFAULT 0");
            }
        }

        // SQLite accepts ADD without the COLUMN keyword, so this has the same effect as the other
        // column additions.
        if(oldVersion < 14) {
            if(!checkColumnExists2(db, "key_word", "type")) {
                db.execSQL("alter table key_word add type INTEGER DEFAULT 0");
            }
        }

        if(oldVersion < 15) {
            if(!checkColumnExists2(db, "special_check", "unit_id")) {
                db.execSQL("alter table special_check add column unit_id TEXT");
            }

            if(!checkColumnExists2(db, "special_check", "unit_name")) {
                db.execSQL("alter table special_check add column unit_name TEXT");
            }
        }

        // Existing inspection rows read is_equiped as 0 through the column default.
        if(oldVersion < 16) {
            if(!checkColumnExists2(db, "standard_inspection_record", "is_equiped")) {
                db.execSQL("alter table standard_inspection_record add column is_equiped INTEGER DEFAULT 0");
            }
        }

        // Creates construction_plan and then gives spot_check_record its type column, which
        // onCreate already defines for new files.
        if(oldVersion < 17) {
            db.execSQL("create table if not exists construction_plan ( _id TEXT PRIMARY KEY NOT NULL" +
                    ",  name TEXT" +
                    ",   url TEXT" +
                    ",  item_id TEXT" +
                    ",  is_downloaded INTEGER DEFAULT 0" +
                    ",  is_delete INTEGER DEFAULT 0" +
                    ",  path TEXT " +
                    " ) ");

            if(!checkColumnExists2(db, "spot_check_record", "type")) {
                db.execSQL("alter table spot_check_record add column type INTEGER DEFAULT 0");
            }
        }

        // history_record gets data_mode with default 0, which makes its columns match the table
        // that onCreate builds.
        if(oldVersion < 18) {
            if(!checkColumnExists2(db, "history_record", "data_mode")) {
                db.execSQL("alter table history_record add column data_mode INTEGER DEFAULT 0");
            }
        }

    }
}
