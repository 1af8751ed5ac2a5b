/*
 * Provides one lazily built Room database over the standard, chapter and AI-standard entities,
 * stored as jky_database.db, and exposes four DAOs from it. getInstance builds the database on its
 * first call, using the application context. It registers two migrations, which carry an existing
 * file from schema version 6 to 7 and then from 7 to 8.
 */
package com.ixvivel.mobilebzt.db;

import androidx.annotation.NonNull;
import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.ixvivel.mobilebzt.base.BaseApplication;
import com.ixvivel.mobilebzt.db.dao.AIDao;
import com.ixvivel.mobilebzt.db.dao.ChapterDao;
import com.ixvivel.mobilebzt.db.dao.SearchDao;
import com.ixvivel.mobilebzt.db.dao.StandardDao;
import com.ixvivel.mobilebzt.db.entity.AIstandard;
import com.ixvivel.mobilebzt.db.entity.ChapterEntity;
import com.ixvivel.mobilebzt.db.entity.StandardEntity;

@Database(entities = {StandardEntity.class, ChapterEntity.class,AIstandard.class}, version = AppDataBase.VERSION, exportSchema = false)
public abstract class AppDataBase extends RoomDatabase {

    // Shared by all callers. getInstance is synchronized, so concurrent first calls build the
    // database only once.
    private static AppDataBase mInstance;
    public static final String DATABASE_NAME = "jky_database.db";
    // Each registered migration moves the schema one step toward this number. Room chains 6 to 7
    // and then 7 to 8 when it opens a version-6 file.
    public static final int VERSION = 8;

    public abstract StandardDao getStandardDao();

    public abstract ChapterDao getChapterDao();

    public abstract SearchDao getSearchDao();
    public abstract AIDao getAIDao();


    public synchronized static AppDataBase getInstance() {
        if (mInstance == null) {
            mInstance = Room.databaseBuilder(BaseApplication.getApplication(), AppDataBase.class, DATABASE_NAME)
                    .addMigrations(MIGRATION_6_7).addMigrations(MIGRATION_7_8)
                    .build();
        }
        return mInstance;
    }

    public static final Migration MIGRATION_6_7 = new Migration(6, 7) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // The created table must match the shape Room expects for the AIstandard entity, or
            // opening the database fails Room's schema check.
            database.execSQL("CREATE TABLE ai_standard (id int PRIMARY KEY, " +
                    "aiId TEXT, name TEXT, number TEXT," +
                    "sourceId TEXT)");

        }
    };

    //标准编码类型
    public static final Migration MIGRATION_7_8 = new Migration(7, 8) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // The column is added as nullable TEXT, so existing rows read it as null until they
            // are rewritten.
            database.execSQL("ALTER TABLE t_standard ADD COLUMN serialnumberType TEXT");

        }
    };


}
