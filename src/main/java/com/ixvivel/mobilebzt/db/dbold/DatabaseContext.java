/*
 * Wraps a Context and overrides the path lookup and both database open calls, so every database
 * opened by name through it lands in one fixed folder under the app root.
 */
package com.ixvivel.mobilebzt.db.dbold;

import android.content.Context;
import android.content.ContextWrapper;
import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;

import com.ixvivel.mobilebzt.utils.JKYFileUtils;

import java.io.File;

/**
 * Context handed to SQLiteOpenHelper so that its database files live under the app root path
 * (JKYFileUtils) instead of the private databases folder.
 */
public class DatabaseContext extends ContextWrapper {

    public DatabaseContext(Context base) {
        super(base);
    }

    @Override
    public File getDatabasePath(String name) {
        // Example: the name "a.db" resolves to root/jky/<package name>/a.db, and the folder is
        // made on first use.
        File dir = new File(JKYFileUtils.getInstance().getRootPath(), "jky" + File.separator + getPackageName());
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return new File(dir, name);
    }

    @Override
    public SQLiteDatabase openOrCreateDatabase(String name, int mode, SQLiteDatabase.CursorFactory factory) {
        // Both overloads go through getDatabasePath, so the redirect holds; the mode argument is
        // not passed on.
        return SQLiteDatabase.openOrCreateDatabase(getDatabasePath(name), factory);
    }

    @Override
    public SQLiteDatabase openOrCreateDatabase(String name, int mode, SQLiteDatabase.CursorFactory factory, DatabaseErrorHandler errorHandler) {
        return SQLiteDatabase.openOrCreateDatabase(getDatabasePath(name).getPath(), factory, errorHandler);
    }
}
