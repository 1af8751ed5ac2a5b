/*
 * Implements ChapterDao with hand-bound SQL against t_chapter. Five methods run on the calling
 * thread and hand back an open Cursor that the caller owns and must close; each of them keeps only
 * rows with isdelete = 0 and sorts by ordered. rxGetChapter instead returns a Flowable that maps
 * the first matching row to a ChapterEntity and re-runs whenever t_chapter changes. Every query
 * binds a null standard or chapter id as NULL, which matches no row, so null input gives an empty
 * cursor or a null chapter rather than an exception.
 */
package com.ixvivel.mobilebzt.db.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.ixvivel.mobilebzt.db.entity.ChapterEntity;

import io.reactivex.Flowable;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ChapterDao_Impl implements ChapterDao {
  private final RoomDatabase __db;

  public ChapterDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public Cursor getChapterByStandardId(final String standard_id) {
    final String _sql = "SELECT * FROM t_chapter where standard_id =? and isdelete = 0 order by ordered ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (standard_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, standard_id);
    }
    return __db.query(_statement);
  }

  @Override
  public Cursor getChapterByStandardId(final String standard_id, final int limit, final int offset) {
    final String _sql = "SELECT * FROM t_chapter where standard_id =? and isdelete = 0 order by ordered limit ? offset ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (standard_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, standard_id);
    }
    _argIndex = 2;
    // Both paging values are bound as SQL integers rather than spliced into the query text; SQLite
    // treats a negative limit as no limit.
    _statement.bindLong(_argIndex, limit);
    _argIndex = 3;
    _statement.bindLong(_argIndex, offset);
    return __db.query(_statement);
  }

  @Override
  public Cursor getChapterByStandardIdWithoutOffset(final String standard_id, final int limit) {
    final String _sql = "SELECT * FROM t_chapter where standard_id =? and isdelete = 0 order by ordered limit ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (standard_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, standard_id);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, limit);
    return __db.query(_statement);
  }

  @Override
  public Cursor getForceChapterByStandardId(final String standard_id) {
    final String _sql = "SELECT * FROM t_chapter where standard_id =? and isforced = 1 and isdelete = 0 order by ordered";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (standard_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, standard_id);
    }
    return __db.query(_statement);
  }

  @Override
  public Cursor getCatalog(final String standard_id) {
    final String _sql = " select * from t_chapter where standard_id = ? and name is not null and name != '' and name != '略' and isdelete = 0 order by ordered ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (standard_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, standard_id);
    }
    return __db.query(_statement);
  }

  @Override
  public Flowable<ChapterEntity> rxGetChapter(final String chapterId) {
    final String _sql = "SELECT * FROM t_chapter where _id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (chapterId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chapterId);
    }
    // The Flowable watches t_chapter, so any write to that table reruns the callable and emits a
    // freshly mapped chapter.
    return RxRoom.createFlowable(__db, false, new String[]{"t_chapter"}, new Callable<ChapterEntity>() {
      @Override
      public ChapterEntity call() throws Exception {
        // Column indices are resolved by name on every run, so a schema lacking any of the
        // fourteen mapped columns makes the call throw instead of returning a partial entity.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOf_id = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfStandard_id = CursorUtil.getColumnIndexOrThrow(_cursor, "standard_id");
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
          // Only the first row is mapped; if several rows share the _id, the rest are ignored, and
          // if none match, the callable yields null.
          if(_cursor.moveToFirst()) {
            _result = new ChapterEntity();
            final String _tmp_id;
            if (_cursor.isNull(_cursorIndexOf_id)) {
              _tmp_id = null;
            } else {
              _tmp_id = _cursor.getString(_cursorIndexOf_id);
            }
            _result.set_id(_tmp_id);
            final String _tmpStandard_id;
            if (_cursor.isNull(_cursorIndexOfStandard_id)) {
              _tmpStandard_id = null;
            } else {
              _tmpStandard_id = _cursor.getString(_cursorIndexOfStandard_id);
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
            // content, caption and brief are read as raw byte arrays with getBlob, and a NULL
            // column stays null rather than becoming an empty array.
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
            final int _tmpChapterType;
            // These four integer columns, and isdelete below, are read with getInt and no null
            // check, unlike the text and blob columns around them.
            _tmpChapterType = _cursor.getInt(_cursorIndexOfChapterType);
            _result.setChapterType(_tmpChapterType);
            final int _tmpIsforced;
            _tmpIsforced = _cursor.getInt(_cursorIndexOfIsforced);
            _result.setIsforced(_tmpIsforced);
            final int _tmpOrdered;
            _tmpOrdered = _cursor.getInt(_cursorIndexOfOrdered);
            _result.setOrdered(_tmpOrdered);
            final int _tmpEncryptState;
            _tmpEncryptState = _cursor.getInt(_cursorIndexOfEncryptState);
            _result.setEncryptState(_tmpEncryptState);
            final String _tmpAreaid;
            if (_cursor.isNull(_cursorIndexOfAreaid)) {
              _tmpAreaid = null;
            } else {
              _tmpAreaid = _cursor.getString(_cursorIndexOfAreaid);
            }
            _result.setAreaid(_tmpAreaid);
            final int _tmpIsdelete;
            _tmpIsdelete = _cursor.getInt(_cursorIndexOfIsdelete);
            _result.setIsdelete(_tmpIsdelete);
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
        }
      }

      @Override
      protected void finalize() {
        // The bound chapter statement lives as long as this callable, so it is returned to the
        // pool only when the callable is finalized.
        _statement.release();
      }
    });
  }

  // Reports no type converters, as every column maps to a String, an int or a byte array.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
