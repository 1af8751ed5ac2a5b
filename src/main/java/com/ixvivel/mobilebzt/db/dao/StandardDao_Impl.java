/*
 * Implements StandardDao on a single RoomDatabase, storing StandardEntity objects in t_standard
 * and ChapterEntity objects in t_chapter. Inserts go through two insertion adapters built once in
 * the constructor, and the delete compiles its own statement; every write runs inside a database
 * transaction. Synchronous reads acquire a pooled RoomSQLiteQuery, bind the arguments and walk a
 * Cursor, copying each column into a new entity, then close the cursor and release the query. The
 * Rx methods defer their database work until subscription. The two Flowable queries re-run
 * whenever t_standard is written and keep their query acquired until the callable is garbage
 * collected.
 */
package com.ixvivel.mobilebzt.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixvivel.mobilebzt.db.entity.ChapterEntity;
import com.ixvivel.mobilebzt.db.entity.StandardEntity;

import io.reactivex.Completable;
import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * All three fields are final and assigned once in the constructor, and no method reassigns
 * anything afterwards. Every method goes through the same database handle, so transactions opened
 * here and queries run here share whatever connection handling RoomDatabase provides.
 */
public final class StandardDao_Impl implements StandardDao {
  /**
   * Database handle used by every method for transactions, queries and statement compilation. Both
   * adapters below are constructed against this same instance, so their inserts join any
   * transaction opened on it.
   */
  private final RoomDatabase __db;

  /**
   * Holds the INSERT OR REPLACE for t_standard and fills it from a StandardEntity. The adapter
   * keeps its compiled statement between calls rather than recompiling it for each insert.
   */
  private final EntityInsertionAdapter<StandardEntity> __insertionAdapterOfStandardEntity;

  /**
   * Same role for t_chapter. It is a separate adapter because its statement, column list and
   * bindings differ from the standard one.
   */
  private final EntityInsertionAdapter<ChapterEntity> __insertionAdapterOfChapterEntity;

  /**
   * Only creates the two adapters. Neither SQL string is compiled here; createQuery is consulted
   * when an adapter first needs its statement.
   */
  public StandardDao_Impl(RoomDatabase db) {
    this.__db = db;
    this.__insertionAdapterOfStandardEntity = new EntityInsertionAdapter<StandardEntity>(db) {
      @Override
      public String createQuery() {
        // Twenty-seven columns and twenty-seven placeholders, listed in the order bind fills them:
        // placeholder n receives the nth column. Adding a column therefore means adding its name
        // here, adding one more ?, and binding it at the matching index in bind. OR REPLACE makes
        // a row that breaks a uniqueness constraint, such as a duplicate key, delete the old row
        // and insert the new one, so re-inserting an existing standard overwrites every column
        // instead of failing.
        return "INSERT OR REPLACE INTO `t_standard` (`_id`,`serialnumber`,`isDownload`,`downloadTime`,`name`,`ordered`,`release_date`,`project_type`,`buyStatus`,`standard_level`,`levelname`,`leveldetail`,`service_object`,`professional_type`,`business_category`,`encryptState`,`standard_type`,`area_id`,`score`,`category`,`datamode`,`isdelete`,`readCount`,`downloadCount`,`collectCount`,`modified`,`serialnumberType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Each object-typed getter is checked and bound as SQL NULL when it is null, because
      // bindString refuses a null argument. Primitive getters have no null case and go straight to
      // bindLong, which takes the int values widened to long.
      @Override
      public void bind(SupportSQLiteStatement stmt, StandardEntity value) {
        // Placeholder 1 is the _id column, fed from the standardId property, so the column name
        // and the Java property name differ here and in every reader below.
        if (value.getStandardId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getStandardId());
        }
        if (value.getSerialnumber() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSerialnumber());
        }
        // isDownload and downloadTime are primitives, so an unset value is stored as 0, never as
        // NULL, and no null branch is needed.
        stmt.bindLong(3, value.getIsDownload());
        stmt.bindLong(4, value.getDownloadTime());
        if (value.getName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getName());
        }
        // ordered, project_type and buyStatus are also primitives and are bound at positions 6, 8
        // and 9, between the nullable text columns around them.
        stmt.bindLong(6, value.getOrdered());
        if (value.getRelease_date() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getRelease_date());
        }
        stmt.bindLong(8, value.getProject_type());
        stmt.bindLong(9, value.getBuyStatus());
        if (value.getStandard_level() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getStandard_level());
        }
        if (value.getLevelname() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getLevelname());
        }
        if (value.getLeveldetail() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getLeveldetail());
        }
        if (value.getService_object() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getService_object());
        }
        if (value.getProfessional_type() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getProfessional_type());
        }
        if (value.getBusiness_category() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getBusiness_category());
        }
        // encryptState sits at position 16, in the middle of the text columns, matching its place
        // in the column list of createQuery.
        stmt.bindLong(16, value.getEncryptState());
        if (value.getStandard_type() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getStandard_type());
        }
        if (value.getArea_id() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getArea_id());
        }
        // Positions 19 through 26 hold the numeric columns in list order: score, category,
        // datamode, isdelete, readCount, downloadCount, collectCount and modified. Reordering them
        // here without reordering the column list would write each value into a neighbouring
        // column.
        stmt.bindLong(19, value.getScore());
        stmt.bindLong(20, value.getCategory());
        stmt.bindLong(21, value.getDatamode());
        stmt.bindLong(22, value.getIsdelete());
        stmt.bindLong(23, value.getReadCount());
        stmt.bindLong(24, value.getDownloadCount());
        stmt.bindLong(25, value.getCollectCount());
        // modified is bound as an integer for standards, while the chapter adapter binds its own
        // modified column as text.
        stmt.bindLong(26, value.getModified());
        // serialnumberType is the last of the 27 columns and the last placeholder; the count of ?
        // in the query must stay equal to this highest index.
        if (value.getSerialnumberType() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getSerialnumberType());
        }
      }
    };
    // Same pattern for t_chapter with fourteen columns, bound from ChapterEntity in the order its
    // createQuery lists them.
    this.__insertionAdapterOfChapterEntity = new EntityInsertionAdapter<ChapterEntity>(db) {
      @Override
      public String createQuery() {
        // Fourteen columns and fourteen placeholders. standard_id carries the _id of a t_standard
        // row as a plain value; this statement does not check that such a standard exists. OR
        // REPLACE again turns a key collision into an overwrite of the whole chapter row.
        return "INSERT OR REPLACE INTO `t_chapter` (`_id`,`standard_id`,`serialnumber`,`name`,`content`,`caption`,`brief`,`chapterType`,`isforced`,`ordered`,`encryptState`,`areaid`,`isdelete`,`modified`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChapterEntity value) {
        // The chapter's key is read through get_id, unlike the standard adapter, which reads its
        // key through getStandardId.
        if (value.get_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.get_id());
        }
        if (value.getStandard_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getStandard_id());
        }
        if (value.getSerialnumber() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSerialnumber());
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        // content, caption and brief are byte arrays written with bindBlob. They are read back
        // with getBlob, so these three columns round-trip as raw bytes, not text, and any text
        // they hold is left for the entity's users to decode.
        if (value.getContent() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindBlob(5, value.getContent());
        }
        if (value.getCaption() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindBlob(6, value.getCaption());
        }
        if (value.getBrief() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindBlob(7, value.getBrief());
        }
        // chapterType, isforced, ordered and encryptState are primitives bound at positions 8
        // through 11; areaid, a nullable String, comes between them and isdelete.
        stmt.bindLong(8, value.getChapterType());
        stmt.bindLong(9, value.getIsforced());
        stmt.bindLong(10, value.getOrdered());
        stmt.bindLong(11, value.getEncryptState());
        if (value.getAreaid() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getAreaid());
        }
        stmt.bindLong(13, value.getIsdelete());
        // A chapter's modified is a String and may be NULL, whereas a standard's modified is
        // numeric and always bound.
        if (value.getModified() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getModified());
        }
      }
    };
  }

  /**
   * Nothing touches the database until the Completable is subscribed. Each subscription runs the
   * insert again, and because of OR REPLACE a repeated insert with the same key overwrites the row
   * rather than adding a second one. The work runs on the subscribing thread unless the caller
   * applies subscribeOn. Unlike insertStandard, this path does not call
   * assertNotSuspendingTransaction.
   */
  @Override
  public Completable rxInsertStandard(final StandardEntity standardEntity) {
    // An exception from the insert or the transaction reaches subscribers as onError. The
    // callable's null return is discarded, since a Completable signals only completion or failure.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // setTransactionSuccessful is reached only after insert returns. If insert throws, the
        // flag stays unset and endTransaction in finally rolls the insert back instead of
        // committing it.
        __db.beginTransaction();
        try {
          __insertionAdapterOfStandardEntity.insert(standardEntity);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          // endTransaction runs on both the success and the failure path; without it the
          // transaction would stay open on this database after the call returned or threw.
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * Blocking counterpart of rxInsertStandard: the insert and commit happen on the caller's thread
   * before this method returns, with the same overwrite-on-collision behaviour.
   */
  @Override
  public void insertStandard(final StandardEntity standardEntity) {
    // Room's check that this blocking call is not made from inside a suspending transaction on the
    // same database; it throws in that case before any transaction begins.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfStandardEntity.insert(standardEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The whole list is written inside one transaction, so if any chapter fails to insert, every
   * chapter from this call is rolled back and none is committed. An empty list commits a
   * transaction that changed nothing. When two chapters in the list share a key, the later one
   * replaces the earlier.
   */
  @Override
  public void insertChapters(final List<ChapterEntity> chapters) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter binds and executes its shared statement once per element, in the list's
      // iteration order, which is why a later duplicate wins.
      __insertionAdapterOfChapterEntity.insert(chapters);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Single-chapter form of insertChapters, with the same transaction handling and the same
   * overwrite on a key collision.
   */
  @Override
  public void insertChapter(final ChapterEntity chapterEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfChapterEntity.insert(chapterEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Loads every row of t_chapter, including all three BLOB columns, into memory at once. An empty
   * table gives an empty list, never null. With no ORDER BY, the list follows the order in which
   * SQLite returns the rows.
   */
  @Override
  public List<ChapterEntity> queryChapter() {
    final String _sql = "SELECT * FROM t_chapter ";
    // Zero arguments. The query object comes from Room's pool, so it must be released in finally
    // once the cursor is finished.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false asks DBUtil not to copy the cursor first, and null passes no cancellation signal, so
    // the query runs to completion on the calling thread.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop, so the mapping does not
      // depend on the physical column order SELECT * returns. If a named column is missing,
      // getColumnIndexOrThrow throws here before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfStandardId = CursorUtil.getColumnIndexOrThrow(_cursor, "standard_id");
      final int _cursorIndexOfSerialnumber = CursorUtil.getColumnIndexOrThrow(_cursor, "serialnumber");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfCaption = CursorUtil.getColumnIndexOrThrow(_cursor, "caption");
      final int _cursorIndexOfBrief = CursorUtil.getColumnIndexOrThrow(_cursor, "brief");
      final int _cursorIndexOfChapterType = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterType");
      final int _cursorIndexOfIsforced = CursorUtil.getColumnIndexOrThrow(_cursor, "isforced");
      final int _cursorIndexOfOrdered = CursorUtil.getColumnIndexOrThrow(_cursor, "ordered");
      final int _cursorIndexOfEncryptState = CursorUtil.getColumnIndexOrThrow(_cursor, "encryptState");
      final int _cursorIndexOfAreaid = CursorUtil.getColumnIndexOrThrow(_cursor, "areaid");
      final int _cursorIndexOfIsdelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isdelete");
      final int _cursorIndexOfModified = CursorUtil.getColumnIndexOrThrow(_cursor, "modified");
      // The list is sized to the cursor's row count so it does not need to grow while it is
      // filled.
      final List<ChapterEntity> _result = new ArrayList<ChapterEntity>(_cursor.getCount());
      // A fresh cursor is positioned before the first row, so moveToNext visits each row exactly
      // once and returns false after the last one, ending the loop.
      while (_cursor.moveToNext()) {
        final ChapterEntity _item;
        _item = new ChapterEntity();
        // Each nullable text or blob column is tested with isNull and mapped to a Java null
        // explicitly before its setter runs; a non-null cell is read with getString or getBlob.
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item.set_id(_tmpId);
        final String _tmpStandard_id;
        if (_cursor.isNull(_cursorIndexOfStandardId)) {
          _tmpStandard_id = null;
        } else {
          _tmpStandard_id = _cursor.getString(_cursorIndexOfStandardId);
        }
        _item.setStandard_id(_tmpStandard_id);
        final String _tmpSerialnumber;
        if (_cursor.isNull(_cursorIndexOfSerialnumber)) {
          _tmpSerialnumber = null;
        } else {
          _tmpSerialnumber = _cursor.getString(_cursorIndexOfSerialnumber);
        }
        _item.setSerialnumber(_tmpSerialnumber);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final byte[] _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getBlob(_cursorIndexOfContent);
        }
        _item.setContent(_tmpContent);
        final byte[] _tmpCaption;
        if (_cursor.isNull(_cursorIndexOfCaption)) {
          _tmpCaption = null;
        } else {
          _tmpCaption = _cursor.getBlob(_cursorIndexOfCaption);
        }
        _item.setCaption(_tmpCaption);
        final byte[] _tmpBrief;
        if (_cursor.isNull(_cursorIndexOfBrief)) {
          _tmpBrief = null;
        } else {
          _tmpBrief = _cursor.getBlob(_cursorIndexOfBrief);
        }
        _item.setBrief(_tmpBrief);
        // Primitive columns are read with getInt and no isNull test, since their setters take int
        // values and have no way to hold a null.
        _item.setChapterType(_cursor.getInt(_cursorIndexOfChapterType));
        _item.setIsforced(_cursor.getInt(_cursorIndexOfIsforced));
        _item.setOrdered(_cursor.getInt(_cursorIndexOfOrdered));
        _item.setEncryptState(_cursor.getInt(_cursorIndexOfEncryptState));
        final String _tmpAreaid;
        if (_cursor.isNull(_cursorIndexOfAreaid)) {
          _tmpAreaid = null;
        } else {
          _tmpAreaid = _cursor.getString(_cursorIndexOfAreaid);
        }
        _item.setAreaid(_tmpAreaid);
        _item.setIsdelete(_cursor.getInt(_cursorIndexOfIsdelete));
        final String _tmpModified;
        if (_cursor.isNull(_cursorIndexOfModified)) {
          _tmpModified = null;
        } else {
          _tmpModified = _cursor.getString(_cursorIndexOfModified);
        }
        _item.setModified(_tmpModified);
        // Each row becomes a new ChapterEntity, so the returned objects share no state with each
        // other or with the cursor.
        _result.add(_item);
      }
      return _result;
    } finally {
      // Both steps run even when mapping throws. The cursor is closed first, then release hands
      // the RoomSQLiteQuery back to Room's pool, after which _statement must not be used, because
      // another query may already be reusing it.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same shape as queryChapter, for t_standard: every row, no ORDER BY, an empty list for an empty
   * table.
   */
  @Override
  public List<StandardEntity> queryStandard() {
    // SELECT * means a column added to t_standard appears in the cursor but is ignored unless a
    // lookup and a setter call are added below.
    final String _sql = "SELECT * FROM t_standard ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The _id column is mapped to the entity's standardId property, mirroring how the insert
      // adapter binds placeholder 1.
      final int _cursorIndexOfStandardId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfSerialnumber = CursorUtil.getColumnIndexOrThrow(_cursor, "serialnumber");
      final int _cursorIndexOfIsDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownload");
      final int _cursorIndexOfDownloadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadTime");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfOrdered = CursorUtil.getColumnIndexOrThrow(_cursor, "ordered");
      final int _cursorIndexOfReleaseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "release_date");
      final int _cursorIndexOfProjectType = CursorUtil.getColumnIndexOrThrow(_cursor, "project_type");
      final int _cursorIndexOfBuyStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "buyStatus");
      final int _cursorIndexOfStandardLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "standard_level");
      final int _cursorIndexOfLevelname = CursorUtil.getColumnIndexOrThrow(_cursor, "levelname");
      final int _cursorIndexOfLeveldetail = CursorUtil.getColumnIndexOrThrow(_cursor, "leveldetail");
      final int _cursorIndexOfServiceObject = CursorUtil.getColumnIndexOrThrow(_cursor, "service_object");
      final int _cursorIndexOfProfessionalType = CursorUtil.getColumnIndexOrThrow(_cursor, "professional_type");
      final int _cursorIndexOfBusinessCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "business_category");
      final int _cursorIndexOfEncryptState = CursorUtil.getColumnIndexOrThrow(_cursor, "encryptState");
      final int _cursorIndexOfStandardType = CursorUtil.getColumnIndexOrThrow(_cursor, "standard_type");
      final int _cursorIndexOfAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "area_id");
      final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfDatamode = CursorUtil.getColumnIndexOrThrow(_cursor, "datamode");
      final int _cursorIndexOfIsdelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isdelete");
      final int _cursorIndexOfReadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "readCount");
      final int _cursorIndexOfDownloadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadCount");
      final int _cursorIndexOfCollectCount = CursorUtil.getColumnIndexOrThrow(_cursor, "collectCount");
      final int _cursorIndexOfModified = CursorUtil.getColumnIndexOrThrow(_cursor, "modified");
      final int _cursorIndexOfSerialnumberType = CursorUtil.getColumnIndexOrThrow(_cursor, "serialnumberType");
      // Capacity is the row count, so for a table of 500 standards the list is allocated once for
      // 500 entries.
      final List<StandardEntity> _result = new ArrayList<StandardEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final StandardEntity _item;
        _item = new StandardEntity();
        final String _tmpStandardId;
        if (_cursor.isNull(_cursorIndexOfStandardId)) {
          _tmpStandardId = null;
        } else {
          _tmpStandardId = _cursor.getString(_cursorIndexOfStandardId);
        }
        _item.setStandardId(_tmpStandardId);
        final String _tmpSerialnumber;
        if (_cursor.isNull(_cursorIndexOfSerialnumber)) {
          _tmpSerialnumber = null;
        } else {
          _tmpSerialnumber = _cursor.getString(_cursorIndexOfSerialnumber);
        }
        _item.setSerialnumber(_tmpSerialnumber);
        _item.setIsDownload(_cursor.getInt(_cursorIndexOfIsDownload));
        // downloadTime and ordered are read with getLong; every other numeric column of t_standard
        // is read with getInt.
        _item.setDownloadTime(_cursor.getLong(_cursorIndexOfDownloadTime));
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        _item.setOrdered(_cursor.getLong(_cursorIndexOfOrdered));
        final String _tmpRelease_date;
        if (_cursor.isNull(_cursorIndexOfReleaseDate)) {
          _tmpRelease_date = null;
        } else {
          _tmpRelease_date = _cursor.getString(_cursorIndexOfReleaseDate);
        }
        _item.setRelease_date(_tmpRelease_date);
        _item.setProject_type(_cursor.getInt(_cursorIndexOfProjectType));
        _item.setBuyStatus(_cursor.getInt(_cursorIndexOfBuyStatus));
        final String _tmpStandard_level;
        if (_cursor.isNull(_cursorIndexOfStandardLevel)) {
          _tmpStandard_level = null;
        } else {
          _tmpStandard_level = _cursor.getString(_cursorIndexOfStandardLevel);
        }
        _item.setStandard_level(_tmpStandard_level);
        final String _tmpLevelname;
        if (_cursor.isNull(_cursorIndexOfLevelname)) {
          _tmpLevelname = null;
        } else {
          _tmpLevelname = _cursor.getString(_cursorIndexOfLevelname);
        }
        _item.setLevelname(_tmpLevelname);
        final String _tmpLeveldetail;
        if (_cursor.isNull(_cursorIndexOfLeveldetail)) {
          _tmpLeveldetail = null;
        } else {
          _tmpLeveldetail = _cursor.getString(_cursorIndexOfLeveldetail);
        }
        _item.setLeveldetail(_tmpLeveldetail);
        final String _tmpService_object;
        if (_cursor.isNull(_cursorIndexOfServiceObject)) {
          _tmpService_object = null;
        } else {
          _tmpService_object = _cursor.getString(_cursorIndexOfServiceObject);
        }
        _item.setService_object(_tmpService_object);
        final String _tmpProfessional_type;
        if (_cursor.isNull(_cursorIndexOfProfessionalType)) {
          _tmpProfessional_type = null;
        } else {
          _tmpProfessional_type = _cursor.getString(_cursorIndexOfProfessionalType);
        }
        _item.setProfessional_type(_tmpProfessional_type);
        final String _tmpBusiness_category;
        if (_cursor.isNull(_cursorIndexOfBusinessCategory)) {
          _tmpBusiness_category = null;
        } else {
          _tmpBusiness_category = _cursor.getString(_cursorIndexOfBusinessCategory);
        }
        _item.setBusiness_category(_tmpBusiness_category);
        _item.setEncryptState(_cursor.getInt(_cursorIndexOfEncryptState));
        final String _tmpStandard_type;
        if (_cursor.isNull(_cursorIndexOfStandardType)) {
          _tmpStandard_type = null;
        } else {
          _tmpStandard_type = _cursor.getString(_cursorIndexOfStandardType);
        }
        _item.setStandard_type(_tmpStandard_type);
        final String _tmpArea_id;
        if (_cursor.isNull(_cursorIndexOfAreaId)) {
          _tmpArea_id = null;
        } else {
          _tmpArea_id = _cursor.getString(_cursorIndexOfAreaId);
        }
        _item.setArea_id(_tmpArea_id);
        _item.setScore(_cursor.getInt(_cursorIndexOfScore));
        _item.setCategory(_cursor.getInt(_cursorIndexOfCategory));
        _item.setDatamode(_cursor.getInt(_cursorIndexOfDatamode));
        _item.setIsdelete(_cursor.getInt(_cursorIndexOfIsdelete));
        _item.setReadCount(_cursor.getInt(_cursorIndexOfReadCount));
        _item.setDownloadCount(_cursor.getInt(_cursorIndexOfDownloadCount));
        _item.setCollectCount(_cursor.getInt(_cursorIndexOfCollectCount));
        _item.setModified(_cursor.getInt(_cursorIndexOfModified));
        final String _tmpSerialnumberType;
        if (_cursor.isNull(_cursorIndexOfSerialnumberType)) {
          _tmpSerialnumberType = null;
        } else {
          _tmpSerialnumberType = _cursor.getString(_cursorIndexOfSerialnumberType);
        }
        _item.setSerialnumberType(_tmpSerialnumberType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns one page of t_standard rows with the same column-to-property mapping as the unpaged
   * queryStandard. With no ORDER BY, which rows fall on a given page follows SQLite's scan order
   * rather than any column's value.
   */
  @Override
  public List<StandardEntity> queryStandard(final int pageNumber, final int pageCount) {
    // The offset is pageNumber minus one, times pageCount, computed in Java. With pageNumber
    // 1 and pageCount 20 this runs LIMIT 20 OFFSET 0 and returns the first 20 rows. SQLite treats
    // a negative offset as zero, so pageNumber 0 behaves like 1. It treats a negative limit as no
    // upper bound, so a negative pageCount returns every row from the offset on.
    final String _sql = "SELECT * FROM t_standard limit ? offset ?";
    // Two placeholders: index 1 is the LIMIT and index 2 the OFFSET, matching their order in the
    // SQL text.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, pageCount);
    _argIndex = 2;
    // pageNumber is widened to long before the subtraction, so the product is computed in 64 bits.
    // With pageNumber 3 and pageCount 20 the offset is 40, skipping two full pages. With
    // pageNumber 150000 and pageCount 20000 the product is 2,999,980,000, beyond int range but
    // held exactly as a long.
    _statement.bindLong(_argIndex, ((long) pageNumber - 1) * pageCount);
    // Checked after the arguments are bound but before the query runs, so a call from inside a
    // suspending transaction throws before any cursor is opened.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfStandardId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfSerialnumber = CursorUtil.getColumnIndexOrThrow(_cursor, "serialnumber");
      final int _cursorIndexOfIsDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownload");
      final int _cursorIndexOfDownloadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadTime");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfOrdered = CursorUtil.getColumnIndexOrThrow(_cursor, "ordered");
      final int _cursorIndexOfReleaseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "release_date");
      final int _cursorIndexOfProjectType = CursorUtil.getColumnIndexOrThrow(_cursor, "project_type");
      final int _cursorIndexOfBuyStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "buyStatus");
      final int _cursorIndexOfStandardLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "standard_level");
      final int _cursorIndexOfLevelname = CursorUtil.getColumnIndexOrThrow(_cursor, "levelname");
      final int _cursorIndexOfLeveldetail = CursorUtil.getColumnIndexOrThrow(_cursor, "leveldetail");
      final int _cursorIndexOfServiceObject = CursorUtil.getColumnIndexOrThrow(_cursor, "service_object");
      final int _cursorIndexOfProfessionalType = CursorUtil.getColumnIndexOrThrow(_cursor, "professional_type");
      final int _cursorIndexOfBusinessCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "business_category");
      final int _cursorIndexOfEncryptState = CursorUtil.getColumnIndexOrThrow(_cursor, "encryptState");
      final int _cursorIndexOfStandardType = CursorUtil.getColumnIndexOrThrow(_cursor, "standard_type");
      final int _cursorIndexOfAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "area_id");
      final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfDatamode = CursorUtil.getColumnIndexOrThrow(_cursor, "datamode");
      final int _cursorIndexOfIsdelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isdelete");
      final int _cursorIndexOfReadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "readCount");
      final int _cursorIndexOfDownloadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadCount");
      final int _cursorIndexOfCollectCount = CursorUtil.getColumnIndexOrThrow(_cursor, "collectCount");
      final int _cursorIndexOfModified = CursorUtil.getColumnIndexOrThrow(_cursor, "modified");
      final int _cursorIndexOfSerialnumberType = CursorUtil.getColumnIndexOrThrow(_cursor, "serialnumberType");
      // The list holds at most pageCount rows when pageCount is positive, because of the LIMIT,
      // and is empty when the offset lies past the last row.
      final List<StandardEntity> _result = new ArrayList<StandardEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final StandardEntity _item;
        _item = new StandardEntity();
        final String _tmpStandardId;
        if (_cursor.isNull(_cursorIndexOfStandardId)) {
          _tmpStandardId = null;
        } else {
          _tmpStandardId = _cursor.getString(_cursorIndexOfStandardId);
        }
        _item.setStandardId(_tmpStandardId);
        final String _tmpSerialnumber;
        if (_cursor.isNull(_cursorIndexOfSerialnumber)) {
          _tmpSerialnumber = null;
        } else {
          _tmpSerialnumber = _cursor.getString(_cursorIndexOfSerialnumber);
        }
        _item.setSerialnumber(_tmpSerialnumber);
        _item.setIsDownload(_cursor.getInt(_cursorIndexOfIsDownload));
        _item.setDownloadTime(_cursor.getLong(_cursorIndexOfDownloadTime));
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        _item.setOrdered(_cursor.getLong(_cursorIndexOfOrdered));
        final String _tmpRelease_date;
        if (_cursor.isNull(_cursorIndexOfReleaseDate)) {
          _tmpRelease_date = null;
        } else {
          _tmpRelease_date = _cursor.getString(_cursorIndexOfReleaseDate);
        }
        _item.setRelease_date(_tmpRelease_date);
        _item.setProject_type(_cursor.getInt(_cursorIndexOfProjectType));
        _item.setBuyStatus(_cursor.getInt(_cursorIndexOfBuyStatus));
        final String _tmpStandard_level;
        if (_cursor.isNull(_cursorIndexOfStandardLevel)) {
          _tmpStandard_level = null;
        } else {
          _tmpStandard_level = _cursor.getString(_cursorIndexOfStandardLevel);
        }
        _item.setStandard_level(_tmpStandard_level);
        final String _tmpLevelname;
        if (_cursor.isNull(_cursorIndexOfLevelname)) {
          _tmpLevelname = null;
        } else {
          _tmpLevelname = _cursor.getString(_cursorIndexOfLevelname);
        }
        _item.setLevelname(_tmpLevelname);
        final String _tmpLeveldetail;
        if (_cursor.isNull(_cursorIndexOfLeveldetail)) {
          _tmpLeveldetail = null;
        } else {
          _tmpLeveldetail = _cursor.getString(_cursorIndexOfLeveldetail);
        }
        _item.setLeveldetail(_tmpLeveldetail);
        final String _tmpService_object;
        if (_cursor.isNull(_cursorIndexOfServiceObject)) {
          _tmpService_object = null;
        } else {
          _tmpService_object = _cursor.getString(_cursorIndexOfServiceObject);
        }
        _item.setService_object(_tmpService_object);
        final String _tmpProfessional_type;
        if (_cursor.isNull(_cursorIndexOfProfessionalType)) {
          _tmpProfessional_type = null;
        } else {
          _tmpProfessional_type = _cursor.getString(_cursorIndexOfProfessionalType);
        }
        _item.setProfessional_type(_tmpProfessional_type);
        final String _tmpBusiness_category;
        if (_cursor.isNull(_cursorIndexOfBusinessCategory)) {
          _tmpBusiness_category = null;
        } else {
          _tmpBusiness_category = _cursor.getString(_cursorIndexOfBusinessCategory);
        }
        _item.setBusiness_category(_tmpBusiness_category);
        _item.setEncryptState(_cursor.getInt(_cursorIndexOfEncryptState));
        final String _tmpStandard_type;
        if (_cursor.isNull(_cursorIndexOfStandardType)) {
          _tmpStandard_type = null;
        } else {
          _tmpStandard_type = _cursor.getString(_cursorIndexOfStandardType);
        }
        _item.setStandard_type(_tmpStandard_type);
        final String _tmpArea_id;
        if (_cursor.isNull(_cursorIndexOfAreaId)) {
          _tmpArea_id = null;
        } else {
          _tmpArea_id = _cursor.getString(_cursorIndexOfAreaId);
        }
        _item.setArea_id(_tmpArea_id);
        _item.setScore(_cursor.getInt(_cursorIndexOfScore));
        _item.setCategory(_cursor.getInt(_cursorIndexOfCategory));
        _item.setDatamode(_cursor.getInt(_cursorIndexOfDatamode));
        _item.setIsdelete(_cursor.getInt(_cursorIndexOfIsdelete));
        _item.setReadCount(_cursor.getInt(_cursorIndexOfReadCount));
        _item.setDownloadCount(_cursor.getInt(_cursorIndexOfDownloadCount));
        _item.setCollectCount(_cursor.getInt(_cursorIndexOfCollectCount));
        _item.setModified(_cursor.getInt(_cursorIndexOfModified));
        final String _tmpSerialnumberType;
        if (_cursor.isNull(_cursorIndexOfSerialnumberType)) {
          _tmpSerialnumberType = null;
        } else {
          _tmpSerialnumberType = _cursor.getString(_cursorIndexOfSerialnumberType);
        }
        _item.setSerialnumberType(_tmpSerialnumberType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns at most pageCount standards whose name equals searchKey, mapped like the other
   * standard readers. A null searchKey is bound as NULL, and name = NULL is never true in SQL, so
   * it yields an empty list rather than the rows whose name is NULL.
   */
  @Override
  public List<StandardEntity> queryStandard(final String searchKey, final int pageNumber, final int pageCount) {
    // The match is exact equality on name, not a substring or LIKE search. It uses the column's
    // collation, which is case-sensitive BINARY unless the table declares otherwise. The paging
    // placeholders work the same way as in the two-argument overload: limit is pageCount and
    // offset is pageNumber minus one, times pageCount.
    final String _sql = "SELECT * FROM t_standard where name = ? limit ? offset ?";
    // Three placeholders in the order name, limit, offset; each _argIndex value below has to
    // follow that order.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (searchKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchKey);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, pageCount);
    _argIndex = 3;
    // Offset computed with the same long arithmetic as the two-argument overload. With pageNumber
    // 2 and pageCount 10 it skips the first 10 matching rows and returns rows 11 to 20 of the
    // matches.
    _statement.bindLong(_argIndex, ((long) pageNumber - 1) * pageCount);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfStandardId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfSerialnumber = CursorUtil.getColumnIndexOrThrow(_cursor, "serialnumber");
      final int _cursorIndexOfIsDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownload");
      final int _cursorIndexOfDownloadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadTime");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfOrdered = CursorUtil.getColumnIndexOrThrow(_cursor, "ordered");
      final int _cursorIndexOfReleaseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "release_date");
      final int _cursorIndexOfProjectType = CursorUtil.getColumnIndexOrThrow(_cursor, "project_type");
      final int _cursorIndexOfBuyStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "buyStatus");
      final int _cursorIndexOfStandardLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "standard_level");
      final int _cursorIndexOfLevelname = CursorUtil.getColumnIndexOrThrow(_cursor, "levelname");
      final int _cursorIndexOfLeveldetail = CursorUtil.getColumnIndexOrThrow(_cursor, "leveldetail");
      final int _cursorIndexOfServiceObject = CursorUtil.getColumnIndexOrThrow(_cursor, "service_object");
      final int _cursorIndexOfProfessionalType = CursorUtil.getColumnIndexOrThrow(_cursor, "professional_type");
      final int _cursorIndexOfBusinessCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "business_category");
      final int _cursorIndexOfEncryptState = CursorUtil.getColumnIndexOrThrow(_cursor, "encryptState");
      final int _cursorIndexOfStandardType = CursorUtil.getColumnIndexOrThrow(_cursor, "standard_type");
      final int _cursorIndexOfAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "area_id");
      final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfDatamode = CursorUtil.getColumnIndexOrThrow(_cursor, "datamode");
      final int _cursorIndexOfIsdelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isdelete");
      final int _cursorIndexOfReadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "readCount");
      final int _cursorIndexOfDownloadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadCount");
      final int _cursorIndexOfCollectCount = CursorUtil.getColumnIndexOrThrow(_cursor, "collectCount");
      final int _cursorIndexOfModified = CursorUtil.getColumnIndexOrThrow(_cursor, "modified");
      final int _cursorIndexOfSerialnumberType = CursorUtil.getColumnIndexOrThrow(_cursor, "serialnumberType");
      final List<StandardEntity> _result = new ArrayList<StandardEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final StandardEntity _item;
        _item = new StandardEntity();
        final String _tmpStandardId;
        if (_cursor.isNull(_cursorIndexOfStandardId)) {
          _tmpStandardId = null;
        } else {
          _tmpStandardId = _cursor.getString(_cursorIndexOfStandardId);
        }
        _item.setStandardId(_tmpStandardId);
        final String _tmpSerialnumber;
        if (_cursor.isNull(_cursorIndexOfSerialnumber)) {
          _tmpSerialnumber = null;
        } else {
          _tmpSerialnumber = _cursor.getString(_cursorIndexOfSerialnumber);
        }
        _item.setSerialnumber(_tmpSerialnumber);
        _item.setIsDownload(_cursor.getInt(_cursorIndexOfIsDownload));
        _item.setDownloadTime(_cursor.getLong(_cursorIndexOfDownloadTime));
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        _item.setOrdered(_cursor.getLong(_cursorIndexOfOrdered));
        final String _tmpRelease_date;
        if (_cursor.isNull(_cursorIndexOfReleaseDate)) {
          _tmpRelease_date = null;
        } else {
          _tmpRelease_date = _cursor.getString(_cursorIndexOfReleaseDate);
        }
        _item.setRelease_date(_tmpRelease_date);
        _item.setProject_type(_cursor.getInt(_cursorIndexOfProjectType));
        _item.setBuyStatus(_cursor.getInt(_cursorIndexOfBuyStatus));
        final String _tmpStandard_level;
        if (_cursor.isNull(_cursorIndexOfStandardLevel)) {
          _tmpStandard_level = null;
        } else {
          _tmpStandard_level = _cursor.getString(_cursorIndexOfStandardLevel);
        }
        _item.setStandard_level(_tmpStandard_level);
        final String _tmpLevelname;
        if (_cursor.isNull(_cursorIndexOfLevelname)) {
          _tmpLevelname = null;
        } else {
          _tmpLevelname = _cursor.getString(_cursorIndexOfLevelname);
        }
        _item.setLevelname(_tmpLevelname);
        final String _tmpLeveldetail;
        if (_cursor.isNull(_cursorIndexOfLeveldetail)) {
          _tmpLeveldetail = null;
        } else {
          _tmpLeveldetail = _cursor.getString(_cursorIndexOfLeveldetail);
        }
        _item.setLeveldetail(_tmpLeveldetail);
        final String _tmpService_object;
        if (_cursor.isNull(_cursorIndexOfServiceObject)) {
          _tmpService_object = null;
        } else {
          _tmpService_object = _cursor.getString(_cursorIndexOfServiceObject);
        }
        _item.setService_object(_tmpService_object);
        final String _tmpProfessional_type;
        if (_cursor.isNull(_cursorIndexOfProfessionalType)) {
          _tmpProfessional_type = null;
        } else {
          _tmpProfessional_type = _cursor.getString(_cursorIndexOfProfessionalType);
        }
        _item.setProfessional_type(_tmpProfessional_type);
        final String _tmpBusiness_category;
        if (_cursor.isNull(_cursorIndexOfBusinessCategory)) {
          _tmpBusiness_category = null;
        } else {
          _tmpBusiness_category = _cursor.getString(_cursorIndexOfBusinessCategory);
        }
        _item.setBusiness_category(_tmpBusiness_category);
        _item.setEncryptState(_cursor.getInt(_cursorIndexOfEncryptState));
        final String _tmpStandard_type;
        if (_cursor.isNull(_cursorIndexOfStandardType)) {
          _tmpStandard_type = null;
        } else {
          _tmpStandard_type = _cursor.getString(_cursorIndexOfStandardType);
        }
        _item.setStandard_type(_tmpStandard_type);
        final String _tmpArea_id;
        if (_cursor.isNull(_cursorIndexOfAreaId)) {
          _tmpArea_id = null;
        } else {
          _tmpArea_id = _cursor.getString(_cursorIndexOfAreaId);
        }
        _item.setArea_id(_tmpArea_id);
        _item.setScore(_cursor.getInt(_cursorIndexOfScore));
        _item.setCategory(_cursor.getInt(_cursorIndexOfCategory));
        _item.setDatamode(_cursor.getInt(_cursorIndexOfDatamode));
        _item.setIsdelete(_cursor.getInt(_cursorIndexOfIsdelete));
        _item.setReadCount(_cursor.getInt(_cursorIndexOfReadCount));
        _item.setDownloadCount(_cursor.getInt(_cursorIndexOfDownloadCount));
        _item.setCollectCount(_cursor.getInt(_cursorIndexOfCollectCount));
        _item.setModified(_cursor.getInt(_cursorIndexOfModified));
        final String _tmpSerialnumberType;
        if (_cursor.isNull(_cursorIndexOfSerialnumberType)) {
          _tmpSerialnumberType = null;
        } else {
          _tmpSerialnumberType = _cursor.getString(_cursorIndexOfSerialnumberType);
        }
        _item.setSerialnumberType(_tmpSerialnumberType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the standard whose _id equals id, or null when no row matches. A null id binds NULL,
   * and _id = NULL matches nothing, so it always returns null.
   */
  @Override
  public StandardEntity queryStandardById(final String id) {
    // Same lookup as rxCheckDownload but run once, synchronously, on the caller's thread.
    final String _sql = "SELECT * FROM t_standard where _id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfStandardId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfSerialnumber = CursorUtil.getColumnIndexOrThrow(_cursor, "serialnumber");
      final int _cursorIndexOfIsDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownload");
      final int _cursorIndexOfDownloadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadTime");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfOrdered = CursorUtil.getColumnIndexOrThrow(_cursor, "ordered");
      final int _cursorIndexOfReleaseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "release_date");
      final int _cursorIndexOfProjectType = CursorUtil.getColumnIndexOrThrow(_cursor, "project_type");
      final int _cursorIndexOfBuyStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "buyStatus");
      final int _cursorIndexOfStandardLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "standard_level");
      final int _cursorIndexOfLevelname = CursorUtil.getColumnIndexOrThrow(_cursor, "levelname");
      final int _cursorIndexOfLeveldetail = CursorUtil.getColumnIndexOrThrow(_cursor, "leveldetail");
      final int _cursorIndexOfServiceObject = CursorUtil.getColumnIndexOrThrow(_cursor, "service_object");
      final int _cursorIndexOfProfessionalType = CursorUtil.getColumnIndexOrThrow(_cursor, "professional_type");
      final int _cursorIndexOfBusinessCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "business_category");
      final int _cursorIndexOfEncryptState = CursorUtil.getColumnIndexOrThrow(_cursor, "encryptState");
      final int _cursorIndexOfStandardType = CursorUtil.getColumnIndexOrThrow(_cursor, "standard_type");
      final int _cursorIndexOfAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "area_id");
      final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfDatamode = CursorUtil.getColumnIndexOrThrow(_cursor, "datamode");
      final int _cursorIndexOfIsdelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isdelete");
      final int _cursorIndexOfReadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "readCount");
      final int _cursorIndexOfDownloadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadCount");
      final int _cursorIndexOfCollectCount = CursorUtil.getColumnIndexOrThrow(_cursor, "collectCount");
      final int _cursorIndexOfModified = CursorUtil.getColumnIndexOrThrow(_cursor, "modified");
      final int _cursorIndexOfSerialnumberType = CursorUtil.getColumnIndexOrThrow(_cursor, "serialnumberType");
      final StandardEntity _result;
      // moveToFirst reads only the first row. If several rows matched, the rest would be ignored;
      // a false return means no row matched.
      if(_cursor.moveToFirst()) {
        _result = new StandardEntity();
        final String _tmpStandardId;
        if (_cursor.isNull(_cursorIndexOfStandardId)) {
          _tmpStandardId = null;
        } else {
          _tmpStandardId = _cursor.getString(_cursorIndexOfStandardId);
        }
        _result.setStandardId(_tmpStandardId);
        final String _tmpSerialnumber;
        if (_cursor.isNull(_cursorIndexOfSerialnumber)) {
          _tmpSerialnumber = null;
        } else {
          _tmpSerialnumber = _cursor.getString(_cursorIndexOfSerialnumber);
        }
        _result.setSerialnumber(_tmpSerialnumber);
        _result.setIsDownload(_cursor.getInt(_cursorIndexOfIsDownload));
        _result.setDownloadTime(_cursor.getLong(_cursorIndexOfDownloadTime));
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.setName(_tmpName);
        _result.setOrdered(_cursor.getLong(_cursorIndexOfOrdered));
        final String _tmpRelease_date;
        if (_cursor.isNull(_cursorIndexOfReleaseDate)) {
          _tmpRelease_date = null;
        } else {
          _tmpRelease_date = _cursor.getString(_cursorIndexOfReleaseDate);
        }
        _result.setRelease_date(_tmpRelease_date);
        _result.setProject_type(_cursor.getInt(_cursorIndexOfProjectType));
        _result.setBuyStatus(_cursor.getInt(_cursorIndexOfBuyStatus));
        final String _tmpStandard_level;
        if (_cursor.isNull(_cursorIndexOfStandardLevel)) {
          _tmpStandard_level = null;
        } else {
          _tmpStandard_level = _cursor.getString(_cursorIndexOfStandardLevel);
        }
        _result.setStandard_level(_tmpStandard_level);
        final String _tmpLevelname;
        if (_cursor.isNull(_cursorIndexOfLevelname)) {
          _tmpLevelname = null;
        } else {
          _tmpLevelname = _cursor.getString(_cursorIndexOfLevelname);
        }
        _result.setLevelname(_tmpLevelname);
        final String _tmpLeveldetail;
        if (_cursor.isNull(_cursorIndexOfLeveldetail)) {
          _tmpLeveldetail = null;
        } else {
          _tmpLeveldetail = _cursor.getString(_cursorIndexOfLeveldetail);
        }
        _result.setLeveldetail(_tmpLeveldetail);
        final String _tmpService_object;
        if (_cursor.isNull(_cursorIndexOfServiceObject)) {
          _tmpService_object = null;
        } else {
          _tmpService_object = _cursor.getString(_cursorIndexOfServiceObject);
        }
        _result.setService_object(_tmpService_object);
        final String _tmpProfessional_type;
        if (_cursor.isNull(_cursorIndexOfProfessionalType)) {
          _tmpProfessional_type = null;
        } else {
          _tmpProfessional_type = _cursor.getString(_cursorIndexOfProfessionalType);
        }
        _result.setProfessional_type(_tmpProfessional_type);
        final String _tmpBusiness_category;
        if (_cursor.isNull(_cursorIndexOfBusinessCategory)) {
          _tmpBusiness_category = null;
        } else {
          _tmpBusiness_category = _cursor.getString(_cursorIndexOfBusinessCategory);
        }
        _result.setBusiness_category(_tmpBusiness_category);
        _result.setEncryptState(_cursor.getInt(_cursorIndexOfEncryptState));
        final String _tmpStandard_type;
        if (_cursor.isNull(_cursorIndexOfStandardType)) {
          _tmpStandard_type = null;
        } else {
          _tmpStandard_type = _cursor.getString(_cursorIndexOfStandardType);
        }
        _result.setStandard_type(_tmpStandard_type);
        final String _tmpArea_id;
        if (_cursor.isNull(_cursorIndexOfAreaId)) {
          _tmpArea_id = null;
        } else {
          _tmpArea_id = _cursor.getString(_cursorIndexOfAreaId);
        }
        _result.setArea_id(_tmpArea_id);
        _result.setScore(_cursor.getInt(_cursorIndexOfScore));
        _result.setCategory(_cursor.getInt(_cursorIndexOfCategory));
        _result.setDatamode(_cursor.getInt(_cursorIndexOfDatamode));
        _result.setIsdelete(_cursor.getInt(_cursorIndexOfIsdelete));
        _result.setReadCount(_cursor.getInt(_cursorIndexOfReadCount));
        _result.setDownloadCount(_cursor.getInt(_cursorIndexOfDownloadCount));
        _result.setCollectCount(_cursor.getInt(_cursorIndexOfCollectCount));
        _result.setModified(_cursor.getInt(_cursorIndexOfModified));
        final String _tmpSerialnumberType;
        if (_cursor.isNull(_cursorIndexOfSerialnumberType)) {
          _tmpSerialnumberType = null;
        } else {
          _tmpSerialnumberType = _cursor.getString(_cursorIndexOfSerialnumberType);
        }
        _result.setSerialnumberType(_tmpSerialnumberType);
      } else {
        // No row gives null rather than an empty entity, so callers have to check the result
        // before using it.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Single-chapter counterpart of queryChapter: the first row whose _id equals id, or null when
   * none matches or when id is null. Its three BLOB columns are loaded in full.
   */
  @Override
  public ChapterEntity queryChapterById(final String id) {
    // Selects by _id only; the chapter's standard_id plays no part in this lookup.
    final String _sql = "SELECT * FROM t_chapter where _id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfStandardId = CursorUtil.getColumnIndexOrThrow(_cursor, "standard_id");
      final int _cursorIndexOfSerialnumber = CursorUtil.getColumnIndexOrThrow(_cursor, "serialnumber");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfCaption = CursorUtil.getColumnIndexOrThrow(_cursor, "caption");
      final int _cursorIndexOfBrief = CursorUtil.getColumnIndexOrThrow(_cursor, "brief");
      final int _cursorIndexOfChapterType = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterType");
      final int _cursorIndexOfIsforced = CursorUtil.getColumnIndexOrThrow(_cursor, "isforced");
      final int _cursorIndexOfOrdered = CursorUtil.getColumnIndexOrThrow(_cursor, "ordered");
      final int _cursorIndexOfEncryptState = CursorUtil.getColumnIndexOrThrow(_cursor, "encryptState");
      final int _cursorIndexOfAreaid = CursorUtil.getColumnIndexOrThrow(_cursor, "areaid");
      final int _cursorIndexOfIsdelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isdelete");
      final int _cursorIndexOfModified = CursorUtil.getColumnIndexOrThrow(_cursor, "modified");
      final ChapterEntity _result;
      // moveToFirst is false for an empty result, which sends control to the null branch.
      if(_cursor.moveToFirst()) {
        _result = new ChapterEntity();
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _result.set_id(_tmpId);
        final String _tmpStandard_id;
        if (_cursor.isNull(_cursorIndexOfStandardId)) {
          _tmpStandard_id = null;
        } else {
          _tmpStandard_id = _cursor.getString(_cursorIndexOfStandardId);
        }
        _result.setStandard_id(_tmpStandard_id);
        final String _tmpSerialnumber;
        if (_cursor.isNull(_cursorIndexOfSerialnumber)) {
          _tmpSerialnumber = null;
        } else {
          _tmpSerialnumber = _cursor.getString(_cursorIndexOfSerialnumber);
        }
        _result.setSerialnumber(_tmpSerialnumber);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.setName(_tmpName);
        final byte[] _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getBlob(_cursorIndexOfContent);
        }
        _result.setContent(_tmpContent);
        final byte[] _tmpCaption;
        if (_cursor.isNull(_cursorIndexOfCaption)) {
          _tmpCaption = null;
        } else {
          _tmpCaption = _cursor.getBlob(_cursorIndexOfCaption);
        }
        _result.setCaption(_tmpCaption);
        final byte[] _tmpBrief;
        if (_cursor.isNull(_cursorIndexOfBrief)) {
          _tmpBrief = null;
        } else {
          _tmpBrief = _cursor.getBlob(_cursorIndexOfBrief);
        }
        _result.setBrief(_tmpBrief);
        _result.setChapterType(_cursor.getInt(_cursorIndexOfChapterType));
        _result.setIsforced(_cursor.getInt(_cursorIndexOfIsforced));
        _result.setOrdered(_cursor.getInt(_cursorIndexOfOrdered));
        _result.setEncryptState(_cursor.getInt(_cursorIndexOfEncryptState));
        final String _tmpAreaid;
        if (_cursor.isNull(_cursorIndexOfAreaid)) {
          _tmpAreaid = null;
        } else {
          _tmpAreaid = _cursor.getString(_cursorIndexOfAreaid);
        }
        _result.setAreaid(_tmpAreaid);
        _result.setIsdelete(_cursor.getInt(_cursorIndexOfIsdelete));
        final String _tmpModified;
        if (_cursor.isNull(_cursorIndexOfModified)) {
          _tmpModified = null;
        } else {
          _tmpModified = _cursor.getString(_cursorIndexOfModified);
        }
        _result.setModified(_tmpModified);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Emits the standard with this id on subscription and again each time t_standard is written,
   * including writes to rows with other ids, because RxRoom watches whole tables. While no row
   * matches, nothing is emitted: a null from the callable produces no item rather than an error,
   * so a subscriber waiting on a missing id sees no value until the row appears.
   */
  @Override
  public Flowable<StandardEntity> rxCheckDownload(final String id) {
    // The same query as queryStandardById, but wrapped in a Flowable that repeats it on every
    // change to t_standard.
    final String _sql = "SELECT * FROM t_standard where _id=?";
    // The query is acquired and bound once, at call time rather than at subscription. Every re-run
    // of the callable reuses these bindings, so the id is fixed for the life of the returned
    // Flowable.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // false means each run is not wrapped in a transaction. The table array is what the
    // invalidation tracker watches; a query reading another table would need that table listed
    // too, or changes to it would not trigger a re-run.
    return RxRoom.createFlowable(__db, false, new String[]{"t_standard"}, new Callable<StandardEntity>() {
      @Override
      public StandardEntity call() throws Exception {
        // Runs once per emission. Only the cursor is opened and closed here; the bound query stays
        // acquired between runs so the next invalidation can execute it again.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfStandardId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfSerialnumber = CursorUtil.getColumnIndexOrThrow(_cursor, "serialnumber");
          final int _cursorIndexOfIsDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownload");
          final int _cursorIndexOfDownloadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadTime");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfOrdered = CursorUtil.getColumnIndexOrThrow(_cursor, "ordered");
          final int _cursorIndexOfReleaseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "release_date");
          final int _cursorIndexOfProjectType = CursorUtil.getColumnIndexOrThrow(_cursor, "project_type");
          final int _cursorIndexOfBuyStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "buyStatus");
          final int _cursorIndexOfStandardLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "standard_level");
          final int _cursorIndexOfLevelname = CursorUtil.getColumnIndexOrThrow(_cursor, "levelname");
          final int _cursorIndexOfLeveldetail = CursorUtil.getColumnIndexOrThrow(_cursor, "leveldetail");
          final int _cursorIndexOfServiceObject = CursorUtil.getColumnIndexOrThrow(_cursor, "service_object");
          final int _cursorIndexOfProfessionalType = CursorUtil.getColumnIndexOrThrow(_cursor, "professional_type");
          final int _cursorIndexOfBusinessCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "business_category");
          final int _cursorIndexOfEncryptState = CursorUtil.getColumnIndexOrThrow(_cursor, "encryptState");
          final int _cursorIndexOfStandardType = CursorUtil.getColumnIndexOrThrow(_cursor, "standard_type");
          final int _cursorIndexOfAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "area_id");
          final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfDatamode = CursorUtil.getColumnIndexOrThrow(_cursor, "datamode");
          final int _cursorIndexOfIsdelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isdelete");
          final int _cursorIndexOfReadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "readCount");
          final int _cursorIndexOfDownloadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadCount");
          final int _cursorIndexOfCollectCount = CursorUtil.getColumnIndexOrThrow(_cursor, "collectCount");
          final int _cursorIndexOfModified = CursorUtil.getColumnIndexOrThrow(_cursor, "modified");
          final int _cursorIndexOfSerialnumberType = CursorUtil.getColumnIndexOrThrow(_cursor, "serialnumberType");
          final StandardEntity _result;
          // moveToFirst takes only the first matching row; an empty result returns null, which
          // leads to no emission for that run.
          if(_cursor.moveToFirst()) {
            _result = new StandardEntity();
            final String _tmpStandardId;
            if (_cursor.isNull(_cursorIndexOfStandardId)) {
              _tmpStandardId = null;
            } else {
              _tmpStandardId = _cursor.getString(_cursorIndexOfStandardId);
            }
            _result.setStandardId(_tmpStandardId);
            final String _tmpSerialnumber;
            if (_cursor.isNull(_cursorIndexOfSerialnumber)) {
              _tmpSerialnumber = null;
            } else {
              _tmpSerialnumber = _cursor.getString(_cursorIndexOfSerialnumber);
            }
            _result.setSerialnumber(_tmpSerialnumber);
            _result.setIsDownload(_cursor.getInt(_cursorIndexOfIsDownload));
            _result.setDownloadTime(_cursor.getLong(_cursorIndexOfDownloadTime));
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _result.setName(_tmpName);
            _result.setOrdered(_cursor.getLong(_cursorIndexOfOrdered));
            final String _tmpRelease_date;
            if (_cursor.isNull(_cursorIndexOfReleaseDate)) {
              _tmpRelease_date = null;
            } else {
              _tmpRelease_date = _cursor.getString(_cursorIndexOfReleaseDate);
            }
            _result.setRelease_date(_tmpRelease_date);
            _result.setProject_type(_cursor.getInt(_cursorIndexOfProjectType));
            _result.setBuyStatus(_cursor.getInt(_cursorIndexOfBuyStatus));
            final String _tmpStandard_level;
            if (_cursor.isNull(_cursorIndexOfStandardLevel)) {
              _tmpStandard_level = null;
            } else {
              _tmpStandard_level = _cursor.getString(_cursorIndexOfStandardLevel);
            }
            _result.setStandard_level(_tmpStandard_level);
            final String _tmpLevelname;
            if (_cursor.isNull(_cursorIndexOfLevelname)) {
              _tmpLevelname = null;
            } else {
              _tmpLevelname = _cursor.getString(_cursorIndexOfLevelname);
            }
            _result.setLevelname(_tmpLevelname);
            final String _tmpLeveldetail;
            if (_cursor.isNull(_cursorIndexOfLeveldetail)) {
              _tmpLeveldetail = null;
            } else {
              _tmpLeveldetail = _cursor.getString(_cursorIndexOfLeveldetail);
            }
            _result.setLeveldetail(_tmpLeveldetail);
            final String _tmpService_object;
            if (_cursor.isNull(_cursorIndexOfServiceObject)) {
              _tmpService_object = null;
            } else {
              _tmpService_object = _cursor.getString(_cursorIndexOfServiceObject);
            }
            _result.setService_object(_tmpService_object);
            final String _tmpProfessional_type;
            if (_cursor.isNull(_cursorIndexOfProfessionalType)) {
              _tmpProfessional_type = null;
            } else {
              _tmpProfessional_type = _cursor.getString(_cursorIndexOfProfessionalType);
            }
            _result.setProfessional_type(_tmpProfessional_type);
            final String _tmpBusiness_category;
            if (_cursor.isNull(_cursorIndexOfBusinessCategory)) {
              _tmpBusiness_category = null;
            } else {
              _tmpBusiness_category = _cursor.getString(_cursorIndexOfBusinessCategory);
            }
            _result.setBusiness_category(_tmpBusiness_category);
            _result.setEncryptState(_cursor.getInt(_cursorIndexOfEncryptState));
            final String _tmpStandard_type;
            if (_cursor.isNull(_cursorIndexOfStandardType)) {
              _tmpStandard_type = null;
            } else {
              _tmpStandard_type = _cursor.getString(_cursorIndexOfStandardType);
            }
            _result.setStandard_type(_tmpStandard_type);
            final String _tmpArea_id;
            if (_cursor.isNull(_cursorIndexOfAreaId)) {
              _tmpArea_id = null;
            } else {
              _tmpArea_id = _cursor.getString(_cursorIndexOfAreaId);
            }
            _result.setArea_id(_tmpArea_id);
            _result.setScore(_cursor.getInt(_cursorIndexOfScore));
            _result.setCategory(_cursor.getInt(_cursorIndexOfCategory));
            _result.setDatamode(_cursor.getInt(_cursorIndexOfDatamode));
            _result.setIsdelete(_cursor.getInt(_cursorIndexOfIsdelete));
            _result.setReadCount(_cursor.getInt(_cursorIndexOfReadCount));
            _result.setDownloadCount(_cursor.getInt(_cursorIndexOfDownloadCount));
            _result.setCollectCount(_cursor.getInt(_cursorIndexOfCollectCount));
            _result.setModified(_cursor.getInt(_cursorIndexOfModified));
            final String _tmpSerialnumberType;
            if (_cursor.isNull(_cursorIndexOfSerialnumberType)) {
              _tmpSerialnumberType = null;
            } else {
              _tmpSerialnumberType = _cursor.getString(_cursorIndexOfSerialnumberType);
            }
            _result.setSerialnumberType(_tmpSerialnumberType);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed after every run, but _statement is not released here, because the
          // next change to t_standard executes it again.
          _cursor.close();
        }
      }

      // Releases the pooled query only when this callable is garbage collected, after the Flowable
      // and its subscribers no longer reference it; until then the query object stays out of the
      // pool.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Streams only the buyStatus column for one id, re-queried on every change to t_standard. A NULL
   * buyStatus and a missing row both produce null, and a null result emits nothing, so subscribers
   * receive values only while the row exists with a non-null status.
   */
  @Override
  public Flowable<Integer> rxCheckStandardBuyStatus(final String id) {
    // Only one column is selected, so the cursor has a single column at position 0 and needs no
    // lookup by name.
    final String _sql = "SELECT buyStatus FROM t_standard where _id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Same table watch and the same release-in-finalize arrangement as rxCheckDownload, with an
    // Integer result instead of a whole entity.
    return RxRoom.createFlowable(__db, false, new String[]{"t_standard"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // Column 0 is the only selected column, buyStatus, so it is read by position. An Integer
          // is used so that a NULL cell can become null instead of 0.
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            // No row also yields null, which gives subscribers the same silence as a NULL
            // buyStatus.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns the category of the standard with this id. It returns 0 both when no row matches and
   * when the row's category is 0, so callers cannot tell those cases apart. A null id matches
   * nothing and therefore returns 0.
   */
  @Override
  public int getCategory(final String id) {
    // Selects a single column, so the value is read from position 0 below.
    final String _sql = "select category from t_standard where _id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // Only the first row is read; the primitive int return type leaves no way to signal a
      // missing row other than the 0 below.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        // Fallback when no row matches, shared with a real category of 0.
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Deferred delete of every t_standard row whose _id appears in the list. The SQL is built and
   * compiled again on each subscription, so the list's contents at subscription time, not at call
   * time, decide what is deleted. A null list makes id.size() throw, which reaches subscribers as
   * onError.
   */
  @Override
  public Completable deleteStandard(final List<String> id) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The IN clause is built as text because the number of placeholders depends on the list
        // size.
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("delete from t_standard where _id in(");
        // The size is read once and used for the placeholder count; the loop below binds one value
        // per element, so the list must not change between these two steps.
        final int _inputSize = id.size();
        // Appends one ? per element, separated by commas. Three ids give delete from t_standard
        // where _id in(?,?,?). An empty list gives in(), which SQLite accepts and which matches no
        // row, so nothing is deleted.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // A fresh statement is compiled for each run, since its text changes with the list size
        // and cannot be cached as the insert statements are.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        // Values are bound in list order starting at index 1, matching the placeholders left to
        // right. A null element is bound as NULL, which IN never matches, so it deletes nothing.
        // Duplicate ids are harmless: the row is removed once.
        for (String _item : id) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindString(_argIndex, _item);
          }
          _argIndex ++;
        }
        // The delete runs in its own transaction, so it either removes every matching row or, if
        // it throws, none of them.
        __db.beginTransaction();
        try {
          // executeUpdateDelete returns the number of rows removed, but the count is dropped here;
          // subscribers learn only whether the delete succeeded.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * Returns an empty list because every column above maps directly to a SQLite text, integer or
   * blob type through plain getters and setters, so this DAO needs no type converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
