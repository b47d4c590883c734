/*
 * Stores search entries for approvals in APPROVAL_SEARCH_HISTORY_TABLE, each matched on the pair
 * searchValue plus searchKey and carrying a created timestamp. The constructor prepares
 * insert-or-replace, delete and update adapters matched on that pair, plus a reusable statement
 * that removes every entry of one searchKey. Writes block the caller and run inside a transaction.
 * Reads come three ways: a suspending list, a LiveData that re-queries when the table changes, and
 * a blocking page of ten across all keys. All three sort newest first and rebuild rows column by
 * column, using the shared DatabaseJsonConverter to turn created between Date and Long.
 */
package io.swit.base.database.model;
import app.database.converter.DatabaseJsonConverter;


import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.lifecycle.LiveData;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ApprovalSearchHistoryDAO_Impl implements ApprovalSearchHistoryDAO {
  private final RoomDatabase __db;

  // Inserts with OR REPLACE, so an entry whose key already exists has its created value refreshed
  // instead of failing.
  private final EntityInsertionAdapter<ApprovalSearchHistory> __insertionAdapterOfApprovalSearchHistory;

  // Deletes by the searchValue and searchKey pair. Both parts must match, and a null in either
  // part binds NULL and matches nothing.
  private final EntityDeletionOrUpdateAdapter<ApprovalSearchHistory> __deletionAdapterOfApprovalSearchHistory;

  // Rewrites searchValue, searchKey and created for the row found by the object's own pair.
  private final EntityDeletionOrUpdateAdapter<ApprovalSearchHistory> __updateAdapterOfApprovalSearchHistory;

  // One compiled DELETE kept for reuse by clearSearchHistory. It must be acquired and released
  // around each use.
  private final SharedSQLiteStatement __preparedStmtOfClearSearchHistory;

  // Shared Date/Long converter for created, used by every bind and read in this class.
  private final DatabaseJsonConverter __databaseTypeConvert = new DatabaseJsonConverter();

  public ApprovalSearchHistoryDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfApprovalSearchHistory = new EntityInsertionAdapter<ApprovalSearchHistory>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `APPROVAL_SEARCH_HISTORY_TABLE` (`searchValue`,`searchKey`,`created`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ApprovalSearchHistory value) {
        // Bind positions 1 to 3 follow the column list above, with null Strings stored as SQL
        // NULL.
        if (value.getSearchValue() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSearchValue());
        }
        if (value.getSearchKey() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSearchKey());
        }
        // A null Long from the converter is stored as NULL, and reads of that row then depend on
        // longToDate producing a Date.
        final Long _tmp = __databaseTypeConvert.dateToLong(value.getCreated());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
      }
    };
    this.__deletionAdapterOfApprovalSearchHistory = new EntityDeletionOrUpdateAdapter<ApprovalSearchHistory>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `APPROVAL_SEARCH_HISTORY_TABLE` WHERE `searchValue` = ? AND `searchKey` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ApprovalSearchHistory value) {
        if (value.getSearchValue() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSearchValue());
        }
        if (value.getSearchKey() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSearchKey());
        }
      }
    };
    this.__updateAdapterOfApprovalSearchHistory = new EntityDeletionOrUpdateAdapter<ApprovalSearchHistory>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `APPROVAL_SEARCH_HISTORY_TABLE` SET `searchValue` = ?,`searchKey` = ?,`created` = ? WHERE `searchValue` = ? AND `searchKey` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ApprovalSearchHistory value) {
        // Positions 1 to 3 fill the SET list. Positions 4 and 5 repeat the pair for the WHERE
        // clause, so the row is located by the values the object already holds.
        if (value.getSearchValue() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSearchValue());
        }
        if (value.getSearchKey() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSearchKey());
        }
        final Long _tmp = __databaseTypeConvert.dateToLong(value.getCreated());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        if (value.getSearchValue() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSearchValue());
        }
        if (value.getSearchKey() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSearchKey());
        }
      }
    };
    this.__preparedStmtOfClearSearchHistory = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM APPROVAL_SEARCH_HISTORY_TABLE WHERE searchKey = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final ApprovalSearchHistory... member) {
    // These methods block the thread, so Room rejects them inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction per call: a failure on any entity rolls back the whole batch.
      __insertionAdapterOfApprovalSearchHistory.insert(member);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<? extends ApprovalSearchHistory> member) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfApprovalSearchHistory.insert(member);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public java.lang.Object insertWithSubList(final ApprovalSearchHistory[] member,
      final Continuation<? super Unit> $completion) {
    // Delegates to the default body declared on the ApprovalSearchHistoryDAO interface, with this
    // DAO and the continuation.
    return ApprovalSearchHistoryDAO.DefaultImpls.insertWithSubList(this, member, $completion);
  }

  @Override
  public void delete(final ApprovalSearchHistory... member) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs one DELETE per entity and silently skips entities that match no row.
      __deletionAdapterOfApprovalSearchHistory.handleMultiple(member);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends ApprovalSearchHistory> member) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfApprovalSearchHistory.handleMultiple(member);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public java.lang.Object deleteWithSubList(final ApprovalSearchHistory[] member,
      final Continuation<? super Unit> $completion) {
    // Hands the work to the interface's default body, like insertWithSubList.
    return ApprovalSearchHistoryDAO.DefaultImpls.deleteWithSubList(this, member, $completion);
  }

  @Override
  public void update(final ApprovalSearchHistory... member) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Upsert: if fewer rows changed than entities were given, all of them go through INSERT OR
      // REPLACE. Example: two entities, one already stored; the update reports 1, and 1 < 2, so
      // both are inserted, replacing the first and adding the second.
      if (__updateAdapterOfApprovalSearchHistory.handleMultiple(member) < member.length) __insertionAdapterOfApprovalSearchHistory.insert(member);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearSearchHistory(final String key) {
    __db.assertNotSuspendingTransaction();
    // Takes the shared statement. It is rebound on every call, so earlier arguments never leak
    // into this one.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearSearchHistory.acquire();
    int _argIndex = 1;
    // A null key binds NULL, which matches no row, so nothing is deleted.
    if (key == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, key);
    }
    __db.beginTransaction();
    try {
      // Deletes every entry with this searchKey in a single statement.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction, so the shared statement is handed back even when the
      // delete throws.
      __preparedStmtOfClearSearchHistory.release(_stmt);
    }
  }

  @Override
  public java.lang.Object getSearchHistoryList(final String key,
      final Continuation<? super List<ApprovalSearchHistory>> $completion) {
    // Only entries of one key are returned, newest created first.
    final String _sql = "SELECT * FROM APPROVAL_SEARCH_HISTORY_TABLE WHERE searchKey = ? ORDER BY created DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // Suspends the caller while Room's executor runs the query without a transaction. The
    // CancellationSignal lets a cancelled coroutine stop the query.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ApprovalSearchHistory>>() {
      @Override
      public List<ApprovalSearchHistory> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfSearchValue = CursorUtil.getColumnIndex(_cursor, "searchValue");
          final int _cursorIndexOfSearchKey = CursorUtil.getColumnIndex(_cursor, "searchKey");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndex(_cursor, "created");
          final List<ApprovalSearchHistory> _result = new ArrayList<ApprovalSearchHistory>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ApprovalSearchHistory _item;
            final String _tmpSearchValue;
            if (_cursor.isNull(_cursorIndexOfSearchValue)) {
              _tmpSearchValue = null;
            } else {
              _tmpSearchValue = _cursor.getString(_cursorIndexOfSearchValue);
            }
            final String _tmpSearchKey;
            if (_cursor.isNull(_cursorIndexOfSearchKey)) {
              _tmpSearchKey = null;
            } else {
              _tmpSearchKey = _cursor.getString(_cursorIndexOfSearchKey);
            }
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfCreated)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfCreated);
            }
            final Date _tmpCreated;
            _tmpCreated = __databaseTypeConvert.longToDate(_tmp);
            // A row whose created converts to null fails the whole list with
            // IllegalStateException.
            if (_tmpCreated == null) {
              throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
            }
            _item = new ApprovalSearchHistory(_tmpSearchValue,_tmpSearchKey,_tmpCreated);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closes the cursor and returns the single-use statement to the pool on every path.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public LiveData<List<ApprovalSearchHistory>> getSearchHistoryListLiveData(final String key) {
    final String _sql = "SELECT * FROM APPROVAL_SEARCH_HISTORY_TABLE WHERE searchKey = ? ORDER BY created DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    // Room watches APPROVAL_SEARCH_HISTORY_TABLE and re-runs this callable while the LiveData is
    // observed and the table has changed. Each run reuses the same bound statement.
    return __db.getInvalidationTracker().createLiveData(new String[]{"APPROVAL_SEARCH_HISTORY_TABLE"}, false, new Callable<List<ApprovalSearchHistory>>() {
      @Override
      public List<ApprovalSearchHistory> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfSearchValue = CursorUtil.getColumnIndex(_cursor, "searchValue");
          final int _cursorIndexOfSearchKey = CursorUtil.getColumnIndex(_cursor, "searchKey");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndex(_cursor, "created");
          final List<ApprovalSearchHistory> _result = new ArrayList<ApprovalSearchHistory>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ApprovalSearchHistory _item;
            final String _tmpSearchValue;
            if (_cursor.isNull(_cursorIndexOfSearchValue)) {
              _tmpSearchValue = null;
            } else {
              _tmpSearchValue = _cursor.getString(_cursorIndexOfSearchValue);
            }
            final String _tmpSearchKey;
            if (_cursor.isNull(_cursorIndexOfSearchKey)) {
              _tmpSearchKey = null;
            } else {
              _tmpSearchKey = _cursor.getString(_cursorIndexOfSearchKey);
            }
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfCreated)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfCreated);
            }
            final Date _tmpCreated;
            _tmpCreated = __databaseTypeConvert.longToDate(_tmp);
            if (_tmpCreated == null) {
              throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
            }
            _item = new ApprovalSearchHistory(_tmpSearchValue,_tmpSearchKey,_tmpCreated);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here, because the statement must survive for later
          // re-queries.
          _cursor.close();
        }
      }

      // The statement is released only when this callable is garbage-collected, which is the point
      // where no further re-query can use it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<ApprovalSearchHistory> getSearchHistoryListByOffset(final int offset) {
    // Pages across all keys in fixed pages of ten, newest first. Example: offset 0 gives the ten
    // newest entries, and offset 10 gives entries eleven to twenty.
    final String _sql = "SELECT * FROM APPROVAL_SEARCH_HISTORY_TABLE ORDER BY created DESC LIMIT 10 OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, offset);
    // Runs synchronously on the calling thread, so Room rejects it inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfSearchValue = CursorUtil.getColumnIndex(_cursor, "searchValue");
      final int _cursorIndexOfSearchKey = CursorUtil.getColumnIndex(_cursor, "searchKey");
      final int _cursorIndexOfCreated = CursorUtil.getColumnIndex(_cursor, "created");
      // An empty page yields an empty list, never null.
      final List<ApprovalSearchHistory> _result = new ArrayList<ApprovalSearchHistory>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ApprovalSearchHistory _item;
        final String _tmpSearchValue;
        if (_cursor.isNull(_cursorIndexOfSearchValue)) {
          _tmpSearchValue = null;
        } else {
          _tmpSearchValue = _cursor.getString(_cursorIndexOfSearchValue);
        }
        final String _tmpSearchKey;
        if (_cursor.isNull(_cursorIndexOfSearchKey)) {
          _tmpSearchKey = null;
        } else {
          _tmpSearchKey = _cursor.getString(_cursorIndexOfSearchKey);
        }
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfCreated)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfCreated);
        }
        final Date _tmpCreated;
        _tmpCreated = __databaseTypeConvert.longToDate(_tmp);
        // Same rule as the other reads: a row whose created converts to null fails the entire
        // page.
        if (_tmpCreated == null) {
          throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
        }
        _item = new ApprovalSearchHistory(_tmpSearchValue,_tmpSearchKey,_tmpCreated);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Lists no extra converter classes; the converter is a plain field of this class.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
