/*
 * Keeps a separate SQLite database, download.db at version 26, with one table, download_history.
 * Its columns hold a URL, a path, start and end positions, sizes and a finish flag. Callers get
 * one shared instance from getInstance, which builds the helper on a DatabaseContext, and then
 * call open for a cached writable connection. onCreate writes the table with every column, and
 * onUpgrade adds data_mode and buy_state to an older table that lacks them.
 */
package com.ixvivel.mobilebzt.db.dbold;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class DownloadDB extends SQLiteOpenHelper {

    public static DownloadDB downloadDB;

    private SQLiteDatabase db = null;
    private static String DATABASE_NAME = "download.db";
    private static int DATABASE_VERSION = 26;

    /**
     * If the constructor throws, the error is printed and null is returned. The field stays null,
     * so the next call tries again.
     */
    public static DownloadDB getInstance(Context context) {
        if (downloadDB == null) {
            DatabaseContext databaseContext = new DatabaseContext(
                    context);
            try {
                downloadDB = new DownloadDB(databaseContext);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return downloadDB;
    }

    private DownloadDB(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * Reads versionCode from the package manager entry for this app. A failed lookup propagates as
     * an exception.
     */
    private static int getVersionCode(Context context) throws Exception {
        return context.getPackageManager().getPackageInfo(
                context.getPackageName(), 0).versionCode;
    }

    /**
     * Hands back the cached connection, reopening it only when it is null or closed.
     */
    public SQLiteDatabase open() {
        if (db == null || !db.isOpen()) {
            db = getWritableDatabase();
        }
        return db;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        String sqlTableHistory = "CREATE TABLE download_history ("
                + "_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                + "pid INTEGER DEFAULT -1, "
                + "name TEXT, "
                + "standard_id TEXT, "
                + "standardSerialnumber TEXT, "
                + "url TEXT, "
                + "path TEXT, "
                + "startPos INTEGER DEFAULT 0, "
                + "endPos INTEGER DEFAULT 0, "
                + "completed_size INTEGER DEFAULT 0, "
                + "size INTEGER DEFAULT 0, "
                + "finish INTEGER DEFAULT 0, "
                + "data_mode INTEGER DEFAULT 0, "
                + "buy_state INTEGER DEFAULT 0, "
                + "time INTEGER ) ";
        db.execSQL(sqlTableHistory);
    }

    // Looks for the column name anywhere in the table's CREATE statement
    private boolean checkColumnExists2(SQLiteDatabase db, String tableName
            , String columnName) {
        boolean result = false;
        Cursor cursor = null;
        try {
            cursor = db.rawQuery("select * from sqlite_master where name = ? "
                    + "and sql like ?", new String[]{tableName, "%" + columnName + "%"});
            result = null != cursor && cursor.moveToFirst();
        } catch (Exception e) {
            Log.e("", "checkColumnExists2..." + e.getMessage());
        } finally {
            if (null != cursor && !cursor.isClosed()) {
                cursor.close();
            }
        }

        return result;
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        // Runs for every older version. Each ADD COLUMN is skipped when the CREATE text already
        // names the column, as it does for tables made by onCreate.
        if (oldVersion < 26) {
            if (!checkColumnExists2(db, "download_history", "data_mode")) {
                db.execSQL(
                        "alter table download_history add column data_mode INTEGER DEFAULT 0");
            }
            if (!checkColumnExists2(db, "download_history", "buy_state")) {
                db.execSQL(
                        "alter table download_history add column buy_state INTEGER DEFAULT 0");
            }
        }
    }

}
