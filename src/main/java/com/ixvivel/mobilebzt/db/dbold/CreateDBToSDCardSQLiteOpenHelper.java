package com.ixvivel.mobilebzt.db.dbold;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.ixvivel.mobilebzt.base.BaseApplication;

import java.io.File;

/**
 * SQLiteOpenHelper whose database file lives in a folder on external storage (the app's external
 * files directory, or the internal files directory when there is none): folder/name.
 */
public abstract class CreateDBToSDCardSQLiteOpenHelper extends SQLiteOpenHelper {

    public CreateDBToSDCardSQLiteOpenHelper(String folder, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(BaseApplication.getApplication(), databasePath(folder, name), factory, version);
    }

    private static String databasePath(String folder, String name) {
        Context context = BaseApplication.getApplication();
        File root = context.getExternalFilesDir(null);
        if (root == null) {
            root = context.getFilesDir();
        }
        File dir = new File(root, folder);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return new File(dir, name).getAbsolutePath();
    }
}
