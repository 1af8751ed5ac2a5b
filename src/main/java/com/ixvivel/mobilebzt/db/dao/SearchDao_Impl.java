/*
 * Implements SearchDao against the searchKeyWords table with three reusable statement holders, one
 * each for insert, delete-by-keyword and clear-all, all bound to the same RoomDatabase. Each write
 * method wraps its work in Completable.fromCallable, so nothing touches the database until
 * subscription, and every subscription repeats the write inside its own transaction.
 * getSearchHistory returns a Flowable that reads the whole table and reruns whenever
 * searchKeyWords changes.
 */
package com.ixvivel.mobilebzt.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixvivel.mobilebzt.db.entity.SearchKeyWordsEntity;

import io.reactivex.Completable;
import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SearchDao_Impl implements SearchDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SearchKeyWordsEntity> __insertionAdapterOfSearchKeyWordsEntity;

  private final EntityDeletionOrUpdateAdapter<SearchKeyWordsEntity> __deletionAdapterOfSearchKeyWordsEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public SearchDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSearchKeyWordsEntity = new EntityInsertionAdapter<SearchKeyWordsEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a row that breaks a table constraint throw, and because the inserts share
        // one transaction, one failing keyword rolls back every keyword from the same call.
        return "INSERT OR ABORT INTO `searchKeyWords` (`keyWord`,`searchType`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SearchKeyWordsEntity value) {
        if (value.getKeyWord() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getKeyWord());
        }
        // searchType is a primitive int, so it is always bound, while a null keyWord binds NULL.
        stmt.bindLong(2, value.getSearchType());
      }
    };
    this.__deletionAdapterOfSearchKeyWordsEntity = new EntityDeletionOrUpdateAdapter<SearchKeyWordsEntity>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched by keyWord alone, so deleting an entity removes every stored row with
        // that keyword whatever its searchType; a null keyWord binds NULL and matches nothing.
        return "DELETE FROM `searchKeyWords` WHERE `keyWord` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SearchKeyWordsEntity value) {
        if (value.getKeyWord() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getKeyWord());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM searchKeyWords";
        return _query;
      }
    };
  }

  @Override
  public Completable insertSearchHistory(final SearchKeyWordsEntity... keyWords) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfSearchKeyWordsEntity.insert(keyWords);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable delete(final SearchKeyWordsEntity... keyWords) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple runs the delete once per entity, and its affected-row count is
          // discarded, so deleting an absent keyword still completes normally.
          __deletionAdapterOfSearchKeyWordsEntity.handleMultiple(keyWords);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable deleteAll() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The shared DELETE statement is taken before the transaction and handed back in finally
        // after endTransaction, so it is released even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    });
  }

  @Override
  public Flowable<List<SearchKeyWordsEntity>> getSearchHistory() {
    // The query has no ORDER BY, so it guarantees no order for the emitted list.
    final String _sql = "SELECT * FROM searchKeyWords ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, false, new String[]{"searchKeyWords"}, new Callable<List<SearchKeyWordsEntity>>() {
      @Override
      public List<SearchKeyWordsEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfKeyWord = CursorUtil.getColumnIndexOrThrow(_cursor, "keyWord");
          final int _cursorIndexOfSearchType = CursorUtil.getColumnIndexOrThrow(_cursor, "searchType");
          // The list is sized from getCount so it never has to grow, and an empty table yields an
          // empty list rather than null.
          final List<SearchKeyWordsEntity> _result = new ArrayList<SearchKeyWordsEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SearchKeyWordsEntity _item;
            _item = new SearchKeyWordsEntity();
            final String _tmpKeyWord;
            if (_cursor.isNull(_cursorIndexOfKeyWord)) {
              _tmpKeyWord = null;
            } else {
              _tmpKeyWord = _cursor.getString(_cursorIndexOfKeyWord);
            }
            _item.setKeyWord(_tmpKeyWord);
            final int _tmpSearchType;
            _tmpSearchType = _cursor.getInt(_cursorIndexOfSearchType);
            _item.setSearchType(_tmpSearchType);
            _result.add(_item);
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

  // Reports no type converters, as the two columns map to a String and an int.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
