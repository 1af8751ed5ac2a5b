/*
 * Opens one writable database, brings its schema to the version given at construction through the
 * subclass hooks, and caches the handle for later calls. Subclasses supply onCreate and onUpgrade
 * and may override onOpen; getWritableDatabase is the only method that calls these hooks. The
 * cached handle and the initializing flag are shared state, and since getWritableDatabase and
 * close are both synchronized, the two never interleave on one instance.
 */
package com.ixvivel.mobilebzt.db.dbold;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabase.CursorFactory;

import com.ixvivel.mobilebzt.utils.JKYFileUtils;
import com.tencent.mmkv.MMKV;

import java.io.File;

/**
 * Opens the database file unzipped from the asset jkybzt.zip, whose path StandardCheckViewModel
 * stores under the MMKV key "file_db_item". Before that unzip it falls back to folder/name under
 * the app root path. Version handling follows SQLiteOpenHelper: a file at version 0 gets onCreate,
 * any other mismatch onUpgrade, both in one transaction with setVersion.
 */
public abstract class CreateDBToSDCardSQLiteOpenHelper {
    private final String mPath;
    private final String mName;
    private final CursorFactory mFactory;
    private final int mNewVersion;
    private SQLiteDatabase mDatabase = null;
    /**
     * Set only while getWritableDatabase runs, so a hook that calls back into it or into close
     * fails at once instead of opening a second handle.
     */
    private boolean mIsInitializing = false;

    public CreateDBToSDCardSQLiteOpenHelper(String folder, String name, CursorFactory factory, int version) {
        // A new SQLite file reports version 0, so a target of 0 would already match it and
        // onCreate would never run.
        if (version < 1) throw new IllegalArgumentException("Version must be >= 1, was " + version);
        this.mPath = folder;
        this.mName = name;
        this.mFactory = factory;
        this.mNewVersion = version;
    }

    public synchronized SQLiteDatabase getWritableDatabase() {
        // A handle that was closed or opened read-only is not reused; the code below opens a fresh
        // one.
        if (mDatabase != null && mDatabase.isOpen() && !mDatabase.isReadOnly()) {
            return mDatabase;
        }
        if (mIsInitializing) throw new IllegalStateException("getWritableDatabase called recursively");
        SQLiteDatabase dba = null;
        try {
            mIsInitializing = true;
            String dbPath = MMKV.defaultMMKV().decodeString("file_db_item");
            if (dbPath == null) {
                dbPath = getDatabasePath(mPath, mName).getPath();
            }
            dba = SQLiteDatabase.openOrCreateDatabase(dbPath, mFactory);
            int version = dba.getVersion();
            // Example: the file is at 2 and the helper was built with 3, so onUpgrade(db, 2, 3)
            // runs; if it throws, setVersion rolls back with the transaction and the next call
            // starts again from 2.
            if (version != mNewVersion) {
                dba.beginTransaction();
                try {
                    if (version == 0) {
                        onCreate(dba);
                    } else {
                        onUpgrade(dba, version, mNewVersion);
                    }
                    dba.setVersion(mNewVersion);
                    dba.setTransactionSuccessful();
                } finally {
                    dba.endTransaction();
                }
            }
            onOpen(dba);
        } catch (RuntimeException e) {
            // Clearing the flag lets a later call retry; the half-set-up handle is closed, and any
            // older cached handle stays as it was.
            mIsInitializing = false;
            if (dba != null) {
                dba.close();
            }
            throw e;
        }
        mIsInitializing = false;
        // The previous handle is closed only after the new one has passed every hook, so a failure
        // above leaves the old cached handle in place.
        if (mDatabase != null && mDatabase.isOpen()) {
            mDatabase.close();
        }
        mDatabase = dba;
        return dba;
    }

    public synchronized void close() {
        if (mIsInitializing) throw new IllegalStateException("Closed during initialization");
        if (mDatabase != null && mDatabase.isOpen()) {
            mDatabase.close();
            mDatabase = null;
        }
    }

    public abstract void onCreate(SQLiteDatabase db);

    public abstract void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion);

    public void onOpen(SQLiteDatabase db) {
    }

    /**
     * root/folder/name; the folders are created when missing.
     */
    public File getDatabasePath(String folder, String name) {
        File dir = new File(JKYFileUtils.getInstance().getRootPath(), folder == null ? "" : folder);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return new File(dir, name);
    }
}
