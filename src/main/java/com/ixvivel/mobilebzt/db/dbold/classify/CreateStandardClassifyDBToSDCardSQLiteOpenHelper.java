package com.ixvivel.mobilebzt.db.dbold.classify;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabase.CursorFactory;
import android.database.sqlite.SQLiteException;
import android.util.Log;

import com.ixvivel.mobilebzt.utils.JKYFileUtils;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.io.IOException;

/**
 * The writable file is found through an MMKV key, while the read-only fallback uses path and name
 * under the app root. The two may point at different files.
 */
public abstract class CreateStandardClassifyDBToSDCardSQLiteOpenHelper {
    private static final String TAG = CreateStandardClassifyDBToSDCardSQLiteOpenHelper.class.getSimpleName();
    private final String mPath;
    private final String mName;
    private final CursorFactory mFactory;
    private final int mNewVersion;

    private SQLiteDatabase mDatabase = null;
    private boolean mIsInitializing = false;

    /**
     * @param name The name of the database file, or null for an in-memory database.
     * @param path The directory, under the app's root path, of the read-only fallback database file.
     * @param factory The factory used to create cursors, or null for the default.
     * @param version The database version. Must be >= 1.
     */
    public CreateStandardClassifyDBToSDCardSQLiteOpenHelper(String path, String name, CursorFactory factory, int version) {
        if (version < 1) throw new IllegalArgumentException("Version must be >= 1, was " + version);
        this.mPath = path;
        this.mName = name;
        this.mFactory = factory;
        this.mNewVersion = version;
    }


    /**
     * Create and/or open a database that will be used for reading and writing.
     * The first time this is called, the database will be opened and
     * can only be opened in read/write mode.
     *
     * Once opened successfully, the database is cached, so you can
     * call this method every time you need to write to the database.
     * Errors such as bad permissions or a full disk may cause this method
     * to fail, but future attempts may succeed if the problem is fixed.
     *
     * Database upgrade may take a long time, you
     * should not call this method from the application main thread, including
     * from {@link android.content.ContentProvider#onCreate ContentProvider.onCreate()}.
     *
     * @throws SQLiteException if the database cannot be opened for writing
     * @return a read/write database object valid until {@link #close} is called
     */
    public synchronized SQLiteDatabase getWritableDatabase() {
        // A cached read-only handle is not reused here, so a later writable open can replace it.
        if (mDatabase != null && mDatabase.isOpen() && !mDatabase.isReadOnly()) {
            return mDatabase;  // The database is already open for business
        }

        // The flag is set while onCreate, onUpgrade or onOpen runs. A callback that reopens
        // through this helper fails here instead of re-entering.
        if (mIsInitializing) throw new IllegalStateException("getWritableDatabase called recursively");

        SQLiteDatabase dba = null;

        try {
            mIsInitializing = true;
            // A null name gives a fresh in-memory database on every open, because there is no file
            // to reopen.
            if (mName == null) {
                dba = SQLiteDatabase.create(null);
            } else {
                // The file path comes from the MMKV default store, not from mPath or mName.
                String db_path = MMKV.defaultMMKV().decodeString("standard_classify_db_path");
                dba = SQLiteDatabase.openOrCreateDatabase(db_path, mFactory);
            }
            int version = dba.getVersion();
            // A stored version of 0 means a new file, so it gets onCreate. Any other mismatch goes
            // to onUpgrade, even when the stored version is higher than mNewVersion.
            if (version != mNewVersion) {
                // The schema work and setVersion share one transaction. If a step throws, the
                // version stays unchanged and the same steps run again on the next open.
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
        } catch (Throwable e) {
            // The flag is reset and the partly opened handle is closed before rethrowing, so a
            // later call can retry from a clean state.
            mIsInitializing = false;
            if (dba != null) {
                dba.close();
            }
            throw e;
        }
        mIsInitializing = false;


        // This closes the earlier cached handle, for example a read-only one from
        // getReadableDatabase. Errors while closing are ignored so the new handle is still cached.
        try {
            if (mDatabase != null) mDatabase.close();
        } catch (Exception e) {
        }

        mDatabase = dba;
        return dba;


    }

    /**
     * Create and/or open a database.  This will be the same object returned by
     * {@link #getWritableDatabase} unless some problem, such as a full disk,
     * requires the database to be opened read-only.  In that case, a read-only
     * database object will be returned.  If the problem is fixed, a future call
     * to {@link #getWritableDatabase} may succeed, in which case the read-only
     * database object will be closed and the read/write object will be returned
     * in the future.
     *
     * Like {@link #getWritableDatabase}, this method may
     * take a long time to return, so you should not call it from the
     * application main thread, including from
     * {@link android.content.ContentProvider#onCreate ContentProvider.onCreate()}.
     *
     * @throws SQLiteException if the database cannot be opened
     * @return a database object valid until {@link #getWritableDatabase}
     *     or {@link #close} is called.
     */
    public synchronized SQLiteDatabase getReadableDatabase() {
        // Any open cached handle is returned, read-only or not.
        if (mDatabase != null && mDatabase.isOpen()) {
            return mDatabase;  // The database is already open for business
        }

        if (mIsInitializing) {
            throw new IllegalStateException("getReadableDatabase called recursively");
        }

        try {
            return getWritableDatabase();
        } catch (SQLiteException e) {
            // An in-memory database has no file to fall back to, so the error is rethrown.
            if (mName == null) throw e;  // Can't open a temp database read-only!
            Log.e(TAG, "Couldn't open " + mName + " for writing (will try read-only):", e);
        }

        SQLiteDatabase db = null;
        try {
            mIsInitializing = true;
            String path = getDatabasePath(mPath, mName).getPath();
            db = SQLiteDatabase.openDatabase(path, mFactory, SQLiteDatabase.OPEN_READONLY);
            // No upgrade runs on this path, so a version mismatch is an error. A file just created
            // empty by getDatabasePath reports version 0 and fails here.
            if (db.getVersion() != mNewVersion) {
                throw new SQLiteException("Can't upgrade read-only database from version " +
                        db.getVersion() + " to " + mNewVersion + ": " + path);
            }
            onOpen(db);
            Log.w(TAG, "Opened " + mName + " in read-only mode");
            mDatabase = db;

        } finally {
            mIsInitializing = false;

            // The handle is closed only when it was not cached, which is when an exception was
            // thrown before the assignment.
            if (db != null && db != mDatabase) {
                db.close();
            }

        }

        return db;
    }

    /**
     * Close any open database object.
     */
    public synchronized void close() {
        // Closing mid-initialization would close the handle that the running open is still using.
        if (mIsInitializing) {
            throw new IllegalStateException("Closed during initialization");
        }

        if (mDatabase != null && mDatabase.isOpen()) {
            mDatabase.close();
            // Clearing the field makes the next get call open a new handle.
            mDatabase = null;
        }
    }


    /**
     * Called when the database is created for the first time. This is where the
     * creation of tables and the initial population of the tables should happen.
     *
     * @param db The database.
     */
    public abstract void onCreate(SQLiteDatabase db);

    /**
     * Called when the database needs to be upgraded. The implementation
     * should use this method to drop tables, add tables, or do anything else it
     * needs to upgrade to the new schema version.
     *
     * @param db The database.
     * @param oldVersion The old database version.
     * @param newVersion The new database version.
     */
    public abstract void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion);

    /**
     * Called when the database has been opened.  The implementation
     * should check {@link SQLiteDatabase#isReadOnly} before updating the
     * database.
     *
     * @param db The database.
     */
    public void onOpen(SQLiteDatabase db) {}

    /**
     * The folder is created one level at a time. For example, "jky/com.x" creates root/jky and
     * then root/jky/com.x. A missing database file is created empty.
     */
    public File getDatabasePath(String path, String name) {
        // A null path means the file sits directly in the app root.
        if(path == null) {
            path = "";
        }

        final File dbf = new File(JKYFileUtils.getInstance().getRootPath(), path);
        String levels[] = path.split("/");
        String realPath = JKYFileUtils.getInstance().getRootPath();
        for(String lev : levels) {
            realPath += "/" + lev;
            final File realDir = new File(realPath);
            if (!realDir.exists()) {
                // mkdir makes a single level, which is why the loop walks the levels in order from
                // the root down.
                realDir.mkdir();
            }
        }

        final File f = new File(dbf.getPath(), name);
        if(!f.exists()) {
            try {
                // An IOException is only printed. The File is returned either way, and opening it
                // is left to fail later.
                f.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return f;
    }
}
