/*
 * Implements AIDao over a RoomDatabase: one reusable insertion adapter writes AIStandardEntity
 * rows into ai_standard, and a query reads them back by aiId. Both methods only build reactive
 * wrappers, so no SQL runs until something subscribes. insertStandards runs the whole batch in one
 * transaction. getStandard returns a Flowable that re-runs its query whenever the ai_standard
 * table changes, reusing one bound statement across runs.
 */
package com.ixvivel.mobilebzt.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixvivel.mobilebzt.db.entity.AIStandardEntity;

import io.reactivex.Completable;
import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AIDao_Impl implements AIDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AIStandardEntity> __insertionAdapterOfAIStandardEntity;

  public AIDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAIStandardEntity = new EntityInsertionAdapter<AIStandardEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a bound id of 0 into NULL, so an entity whose id is still 0 is written
        // without an explicit id, while a nonzero id such as 7 is written as 7; OR REPLACE then
        // deletes any existing row that conflicts on a key before inserting.
        return "INSERT OR REPLACE INTO `ai_standard` (`id`,`aiId`,`number`,`sourceId`,`name`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AIStandardEntity value) {
        // Positions 1 to 5 follow the column list in the query, and each nullable string binds
        // NULL when its getter returns null.
        stmt.bindLong(1, value.getId());
        if (value.getAiId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAiId());
        }
        if (value.getNumber() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNumber());
        }
        if (value.getSourceId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSourceId());
        }
        if (value.getName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getName());
        }
      }
    };
  }

  @Override
  public Completable insertStandards(final List<AIStandardEntity> standards) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The whole list is inserted inside one transaction: if any row throws, endTransaction
        // runs without setTransactionSuccessful, and every row from this call is rolled back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfAIStandardEntity.insert(standards);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Flowable<List<AIStandardEntity>> getStandard(final String aiId) {
    final String _sql = "select * from ai_standard where aiId=?";
    // The statement is acquired and bound once, up front, so every re-run of the Flowable uses the
    // same aiId; a null aiId binds NULL, and because aiId = NULL never matches in SQL, the result
    // is then an empty list.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (aiId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, aiId);
    }
    return RxRoom.createFlowable(__db, false, new String[]{"ai_standard"}, new Callable<List<AIStandardEntity>>() {
      @Override
      public List<AIStandardEntity> call() throws Exception {
        // Runs on each emission; columns are located by name, so SELECT * may list them in any
        // order, but a missing column throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAiId = CursorUtil.getColumnIndexOrThrow(_cursor, "aiId");
          final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
          final int _cursorIndexOfSourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final List<AIStandardEntity> _result = new ArrayList<AIStandardEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AIStandardEntity _item;
            _item = new AIStandardEntity();
            final int _tmpId;
            // id is read with getInt and no null check, unlike the string columns below.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpAiId;
            if (_cursor.isNull(_cursorIndexOfAiId)) {
              _tmpAiId = null;
            } else {
              _tmpAiId = _cursor.getString(_cursorIndexOfAiId);
            }
            _item.setAiId(_tmpAiId);
            final String _tmpNumber;
            if (_cursor.isNull(_cursorIndexOfNumber)) {
              _tmpNumber = null;
            } else {
              _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
            }
            _item.setNumber(_tmpNumber);
            final String _tmpSourceId;
            if (_cursor.isNull(_cursorIndexOfSourceId)) {
              _tmpSourceId = null;
            } else {
              _tmpSourceId = _cursor.getString(_cursorIndexOfSourceId);
            }
            _item.setSourceId(_tmpSourceId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The shared statement is needed by every re-run of the query, so it goes back to its pool
        // only when this callable is finalized.
        _statement.release();
      }
    });
  }

  // Reports no type converters because every mapped column here is a plain int or String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
