/*
 * Builds the Room open helper and supplies the DAOs. createOpenHelper gives Room a delegate that
 * writes the four tables and drops them by name. On each open, the delegate stores the database
 * and starts change tracking. createInvalidationTracker, dropAllTables and clearAllTables all use
 * the same TABLES array, so a table added to the schema must be added there too. Each DAO getter
 * builds its implementation on first call and returns that same object afterwards.
 */
package com.ixvivel.mobilebzt.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.ixvivel.mobilebzt.db.dao.AIDao;
import com.ixvivel.mobilebzt.db.dao.AIDao_Impl;
import com.ixvivel.mobilebzt.db.dao.ChapterDao;
import com.ixvivel.mobilebzt.db.dao.ChapterDao_Impl;
import com.ixvivel.mobilebzt.db.dao.SearchDao;
import com.ixvivel.mobilebzt.db.dao.SearchDao_Impl;
import com.ixvivel.mobilebzt.db.dao.StandardDao;
import com.ixvivel.mobilebzt.db.dao.StandardDao_Impl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room's implementation of AppDataBase, written in the shape of the generated db/dao/*_Impl
 * classes. It creates the tables the DAOs read and write (t_standard, t_chapter, ai_standard,
 * searchKeyWords) and hands out one instance of each DAO.
 */
public final class AppDataBase_Impl extends AppDataBase {
  /**
   * Derived from the schema version; for example, VERSION 3 gives jky_database_v3. It is passed as
   * both the identity hash and the legacy hash, so it changes only when VERSION changes.
   */
  private static final String IDENTITY_HASH = "jky_database_v" + AppDataBase.VERSION;

  /**
   * Lists every table in the schema. dropAllTables, clearAllTables and the invalidation tracker
   * all iterate this list.
   */
  private static final String[] TABLES = {"t_standard", "t_chapter", "ai_standard", "searchKeyWords"};

  /**
   * volatile so that a DAO built inside the synchronized block is seen fully by threads that read
   * the field without locking.
   */
  private volatile StandardDao _standardDao;

  private volatile ChapterDao _chapterDao;

  private volatile SearchDao _searchDao;

  private volatile AIDao _aIDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The delegate carries the schema version. RoomOpenHelper calls createAllTables on a new
    // database and the migration callbacks when the stored version differs.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(AppDataBase.VERSION) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `t_standard` (`_id` TEXT NOT NULL, `serialnumber` TEXT, `isDownload` INTEGER NOT NULL, `downloadTime` INTEGER NOT NULL, `name` TEXT, `ordered` INTEGER NOT NULL, `release_date` TEXT, `project_type` INTEGER NOT NULL, `buyStatus` INTEGER NOT NULL, `standard_level` TEXT, `levelname` TEXT, `leveldetail` TEXT, `service_object` TEXT, `professional_type` TEXT, `business_category` TEXT, `encryptState` INTEGER NOT NULL, `standard_type` TEXT, `area_id` TEXT, `score` INTEGER NOT NULL, `category` INTEGER NOT NULL, `datamode` INTEGER NOT NULL, `isdelete` INTEGER NOT NULL, `readCount` INTEGER NOT NULL, `downloadCount` INTEGER NOT NULL, `collectCount` INTEGER NOT NULL, `modified` INTEGER NOT NULL, `serialnumberType` TEXT, PRIMARY KEY(`_id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `t_chapter` (`_id` TEXT NOT NULL, `standard_id` TEXT, `serialnumber` TEXT, `name` TEXT, `content` BLOB, `caption` BLOB, `brief` BLOB, `chapterType` INTEGER NOT NULL, `isforced` INTEGER NOT NULL, `ordered` INTEGER NOT NULL, `encryptState` INTEGER NOT NULL, `areaid` TEXT, `isdelete` INTEGER NOT NULL, `modified` TEXT, PRIMARY KEY(`_id`))");
        // AUTOINCREMENT makes SQLite hand out ids that are not reused after deletes.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ai_standard` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `aiId` TEXT, `number` TEXT, `sourceId` TEXT, `name` TEXT)");
        // keyWord is the primary key, so only one row exists per keyword, whatever its searchType.
        db.execSQL("CREATE TABLE IF NOT EXISTS `searchKeyWords` (`keyWord` TEXT NOT NULL, `searchType` INTEGER NOT NULL, PRIMARY KEY(`keyWord`))");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        for (String table : TABLES) {
          db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // Runs on every open, not only on creation. It stores the database for RoomDatabase and
        // then starts change tracking on it.
        mDatabase = db;
        internalInitInvalidationTracker(db);
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // Reports the schema as valid without querying the existing tables.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, IDENTITY_HASH, IDENTITY_HASH);
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name).callback(_openCallback).build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because no shadow or view tables are declared; only the four names in
    // TABLES are watched.
    final Map<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final Map<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, TABLES);
  }

  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, since the deletes and VACUUM block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All deletes run in one transaction, so if one fails, endTransaction rolls all of them
      // back.
      super.beginTransaction();
      for (String table : TABLES) {
        _db.execSQL("DELETE FROM `" + table + "`");
      }
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint and then VACUUM reclaim the freed space.
      // VACUUM is skipped while an outer transaction is still open, because SQLite cannot vacuum
      // inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Each DAO maps to an empty list, meaning none of them needs a type converter.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(StandardDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ChapterDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(SearchDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(AIDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs or auto-migrations are declared; this method and getAutoMigrations
    // return new empty collections.
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return new ArrayList<Migration>();
  }

  @Override
  public StandardDao getStandardDao() {
    // Double-checked lazy creation: the unlocked read serves later calls, and the second check
    // inside the lock stops two threads from both building a StandardDao_Impl. The other three
    // getters repeat this pattern.
    if (_standardDao != null) {
      return _standardDao;
    } else {
      synchronized (this) {
        if (_standardDao == null) {
          _standardDao = new StandardDao_Impl(this);
        }
        return _standardDao;
      }
    }
  }

  @Override
  public ChapterDao getChapterDao() {
    if (_chapterDao != null) {
      return _chapterDao;
    } else {
      synchronized (this) {
        if (_chapterDao == null) {
          _chapterDao = new ChapterDao_Impl(this);
        }
        return _chapterDao;
      }
    }
  }

  @Override
  public SearchDao getSearchDao() {
    if (_searchDao != null) {
      return _searchDao;
    } else {
      synchronized (this) {
        if (_searchDao == null) {
          _searchDao = new SearchDao_Impl(this);
        }
        return _searchDao;
      }
    }
  }

  @Override
  public AIDao getAIDao() {
    if (_aIDao != null) {
      return _aIDao;
    } else {
      synchronized (this) {
        if (_aIDao == null) {
          _aIDao = new AIDao_Impl(this);
        }
        return _aIDao;
      }
    }
  }
}
