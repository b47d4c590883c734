/*
 * Stores and reads a table of search keywords and their creation times through a Room database,
 * matching rows by keyword. The blocking write methods assert they are off the main thread and
 * wrap each batch in a transaction. The suspend methods hand their work to CoroutinesRoom or
 * RoomDatabaseKt.withTransaction. The constructor builds the insert, delete, update and clear-all
 * statements once for reuse. Every row passes its created Date through one shared converter to a
 * Long for storage and back when read, and getHistories returns LiveData that reruns its query
 * when the table changes.
 */
package io.swit.base.database.model;
import app.database.converter.DatabaseJsonConverter;
import androidx.room.util.DBUtil;


import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class CrossWorkspaceSearchDAO_Impl implements CrossWorkspaceSearchDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CrossWorkspaceSearchHistory> __insertionAdapterOfCrossWorkspaceSearchHistory;

  private final EntityDeletionOrUpdateAdapter<CrossWorkspaceSearchHistory> __deletionAdapterOfCrossWorkspaceSearchHistory;

  private final EntityDeletionOrUpdateAdapter<CrossWorkspaceSearchHistory> __updateAdapterOfCrossWorkspaceSearchHistory;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * One converter instance shared by all adapters and queries: dateToLong when binding, longToDate
   * when reading rows.
   */
  private final DatabaseJsonConverter __databaseTypeConvert = new DatabaseJsonConverter();

  public CrossWorkspaceSearchDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCrossWorkspaceSearchHistory = new EntityInsertionAdapter<CrossWorkspaceSearchHistory>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that conflicts with an existing one on a unique key replaces it
        // instead of aborting the insert.
        return "INSERT OR REPLACE INTO `CROSS_WORKSPACE_HISTORY_TABLE` (`searchKeyword`,`created`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CrossWorkspaceSearchHistory value) {
        // A null keyword is bound as SQL NULL, because bindString is not given null here.
        if (value.getSearchKeyword() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSearchKeyword());
        }
        final Long _tmp;
        // Whatever the converter returns is bound; a null result becomes SQL NULL in the created
        // column.
        _tmp = __databaseTypeConvert.dateToLong(value.getCreated());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
      }
    };
    this.__deletionAdapterOfCrossWorkspaceSearchHistory = new EntityDeletionOrUpdateAdapter<CrossWorkspaceSearchHistory>(__db) {
      @Override
      public String createQuery() {
        // Only the keyword is matched, so the created value of the object passed in plays no part
        // in which row is deleted.
        return "DELETE FROM `CROSS_WORKSPACE_HISTORY_TABLE` WHERE `searchKeyword` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CrossWorkspaceSearchHistory value) {
        if (value.getSearchKeyword() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSearchKeyword());
        }
      }
    };
    this.__updateAdapterOfCrossWorkspaceSearchHistory = new EntityDeletionOrUpdateAdapter<CrossWorkspaceSearchHistory>(__db) {
      @Override
      public String createQuery() {
        // Parameters 1 and 3 both take the same keyword, so this can change created but never move
        // a row to another keyword; OR ABORT makes a constraint violation abort the statement.
        return "UPDATE OR ABORT `CROSS_WORKSPACE_HISTORY_TABLE` SET `searchKeyword` = ?,`created` = ? WHERE `searchKeyword` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CrossWorkspaceSearchHistory value) {
        if (value.getSearchKeyword() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSearchKeyword());
        }
        final Long _tmp;
        _tmp = __databaseTypeConvert.dateToLong(value.getCreated());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        if (value.getSearchKeyword() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSearchKeyword());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row in the table is removed.
        final String _query = "DELETE FROM CROSS_WORKSPACE_HISTORY_TABLE";
        return _query;
      }
    };
  }

  @Override
  public void insert(final CrossWorkspaceSearchHistory... histories) {
    // Room throws here if called on the main thread, unless the database was built to allow
    // main-thread queries.
    __db.assertNotMainThread();
    // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls back, so the
    // whole batch is kept or none of it.
    __db.beginTransaction();
    try {
      __insertionAdapterOfCrossWorkspaceSearchHistory.insert(histories);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public java.lang.Object insertWithSubList(final CrossWorkspaceSearchHistory[] histories, final Continuation<? super Unit> p0) {
    // Runs the default body from CrossWorkspaceSearchDAO.DefaultImpls inside one suspending
    // transaction, so all its writes commit or roll back together; p0 is the caller's
    // continuation.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> CrossWorkspaceSearchDAO.DefaultImpls.insertWithSubList(CrossWorkspaceSearchDAO_Impl.this, histories, __cont), p0);
  }

  @Override
  public void insert(final List<? extends CrossWorkspaceSearchHistory> histories) {
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCrossWorkspaceSearchHistory.insert(histories);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final CrossWorkspaceSearchHistory... history) {
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      // handleMultiple runs the bound delete once per element inside the single transaction.
      __deletionAdapterOfCrossWorkspaceSearchHistory.handleMultiple(history);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public java.lang.Object deleteWithSubList(final CrossWorkspaceSearchHistory[] history, final Continuation<? super Unit> p0) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> CrossWorkspaceSearchDAO.DefaultImpls.deleteWithSubList(CrossWorkspaceSearchDAO_Impl.this, history, __cont), p0);
  }

  @Override
  public void delete(final List<? extends CrossWorkspaceSearchHistory> history) {
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      __deletionAdapterOfCrossWorkspaceSearchHistory.handleMultiple(history);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final CrossWorkspaceSearchHistory... history) {
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      // Acts as an upsert: handleMultiple returns the total rows changed, and any shortfall
      // inserts the whole array. Example: three items with two already stored gives 2 < 3, so all
      // three are inserted, and OR REPLACE lets a row that conflicts with an existing one replace
      // it.
      if (__updateAdapterOfCrossWorkspaceSearchHistory.handleMultiple(history) < history.length) __insertionAdapterOfCrossWorkspaceSearchHistory.insert(history);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public java.lang.Object deleteAll(final Continuation<? super Unit> p0) {
    // The true flag runs the Callable inside a transaction on Room's executor while the caller
    // suspends.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is acquired per call and released in the finally block, so later
        // calls can reuse it even after a failure.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, p0);
  }

  @Override
  public LiveData<List<CrossWorkspaceSearchHistory>> getHistories() {
    // Newest searches come first.
    final String _sql = "SELECT searchKeyword, created FROM CROSS_WORKSPACE_HISTORY_TABLE ORDER BY created DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The LiveData observes this one table and reruns the Callable after each change while it has
    // active observers; false means the query runs outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"CROSS_WORKSPACE_HISTORY_TABLE"}, false, new Callable<List<CrossWorkspaceSearchHistory>>() {
      @Override
      public List<CrossWorkspaceSearchHistory> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // The list is sized from the cursor's row count to avoid regrowth.
          final List<CrossWorkspaceSearchHistory> _result = new ArrayList<CrossWorkspaceSearchHistory>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CrossWorkspaceSearchHistory _item;
            final String _tmpSearchKeyword;
            if (_cursor.isNull(0)) {
              _tmpSearchKeyword = null;
            } else {
              _tmpSearchKeyword = _cursor.getString(0);
            }
            final Date _tmpCreated;
            final Long _tmp;
            if (_cursor.isNull(1)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(1);
            }
            // A NULL created column is handed to the converter as null, not as zero.
            _tmpCreated = __databaseTypeConvert.longToDate(_tmp);
            _item = new CrossWorkspaceSearchHistory(_tmpSearchKeyword,_tmpCreated);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is released only when this Callable is finalized, because the same query
        // object is reused for every rerun of the LiveData.
        _statement.release();
      }
    });
  }

  @Override
  public java.lang.Object getCount(final Continuation<? super Integer> p0) {
    final String _sql = "SELECT COUNT(*) FROM CROSS_WORKSPACE_HISTORY_TABLE";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // false means no transaction; the cancellation signal lets cancelling the coroutine cancel the
    // running query.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final Integer _result;
          // COUNT(*) yields one row even on an empty table; the 0 fallback only covers a cursor
          // with no rows.
          if(_cursor.moveToFirst()) {
            _result = _cursor.getInt(0);
          } else {
            _result = 0;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, p0);
  }

  @Override
  public java.lang.Object getOldData(final Continuation<? super CrossWorkspaceSearchHistory> p0) {
    // Picks the row or rows whose created equals the smallest value. On an empty table MIN gives
    // NULL, nothing matches, and null is returned; rows with NULL created never match. With ties
    // only the first row the cursor returns is read.
    final String _sql = "SELECT searchKeyword, created FROM CROSS_WORKSPACE_HISTORY_TABLE WHERE created = (SELECT MIN(created) FROM CROSS_WORKSPACE_HISTORY_TABLE)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<CrossWorkspaceSearchHistory>() {
      @Override
      public CrossWorkspaceSearchHistory call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final CrossWorkspaceSearchHistory _result;
          if(_cursor.moveToFirst()) {
            final String _tmpSearchKeyword;
            if (_cursor.isNull(0)) {
              _tmpSearchKeyword = null;
            } else {
              _tmpSearchKeyword = _cursor.getString(0);
            }
            final Date _tmpCreated;
            final Long _tmp;
            if (_cursor.isNull(1)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(1);
            }
            _tmpCreated = __databaseTypeConvert.longToDate(_tmp);
            _result = new CrossWorkspaceSearchHistory(_tmpSearchKeyword,_tmpCreated);
          } else {
            // No row found yields null rather than an exception.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, p0);
  }

  /**
   * Returns an empty list, so no converter classes are declared as required here; the converter
   * field above is created directly.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
