/*
 * Stores and reads TaskHistory records in the SQLite table TASK_HISTORY_TABLE through Room,
 * mapping each object to nine columns and back. The constructor builds an insertion adapter
 * (insert or replace), a deletion adapter and an update adapter that both match rows on
 * activityID, plus a shared statement that empties the table. The blocking insert, delete and
 * update methods run these adapters inside a transaction on the calling thread, while deleteAll
 * and syncFromRemoteData run their deletes through coroutines. Reads go the other way: getAll runs
 * one query on a coroutine and turns each cursor row into a TaskHistory, while getTaskHistories
 * returns a paging factory that does the same conversion page by page. The created column passes
 * through the shared DatabaseJsonConverter in both directions, and isTime is stored as 1 or 0.
 */
package io.swit.base.database.model;
import app.database.converter.DatabaseJsonConverter;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import kotlin.coroutines.Continuation;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.paging.DataSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

public final class TaskHistoryDAO_Impl implements TaskHistoryDAO {
  /**
   * Database that every statement, transaction and query in this class runs against; the adapters
   * below are built on it in the constructor.
   */
  private final RoomDatabase __db;

  /**
   * Writes each TaskHistory with INSERT OR REPLACE; both insert overloads and the fallback in
   * update use it.
   */
  private final EntityInsertionAdapter<TaskHistory> __insertionAdapterOfTaskHistory;

  /**
   * Converts created between Date and a Long column value. The insert and update binders and both
   * row readers share it, so changing its mapping changes how every stored date is written and
   * read back.
   */
  private final DatabaseJsonConverter __databaseTypeConvert = new DatabaseJsonConverter();

  private final EntityDeletionOrUpdateAdapter<TaskHistory> __deletionAdapterOfTaskHistory;

  private final EntityDeletionOrUpdateAdapter<TaskHistory> __updateAdapterOfTaskHistory;

  /**
   * Reusable statement behind deleteAll; it has to be acquired and released around each use so it
   * can be shared between calls.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public TaskHistoryDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTaskHistory = new EntityInsertionAdapter<TaskHistory>(__db) {
      @Override
      public String createQuery() {
        // The column order in this INSERT fixes bind indices 1 to 9 below. OR REPLACE makes an
        // insert with a conflicting key overwrite the stored row instead of failing.
        return "INSERT OR REPLACE INTO `TASK_HISTORY_TABLE` (`activityID`,`taskID`,`userID`,`userName`,`notiCode`,`notiData`,`created`,`seq`,`isTime`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TaskHistory value) {
        // Nullable strings are bound as SQL NULL rather than skipped, so each of the nine
        // placeholders is set on every bind.
        if (value.getActivityID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getActivityID());
        }
        if (value.getTaskID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTaskID());
        }
        if (value.getUserID() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUserID());
        }
        if (value.getUserName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUserName());
        }
        if (value.getNotiCode() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getNotiCode());
        }
        if (value.getNotiData() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getNotiData());
        }
        // created goes through the converter, and a null result is stored as NULL. Both readers
        // reject a row when the converter gives them back no Date.
        final Long _tmp = __databaseTypeConvert.dateToLong(value.getCreated());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp);
        }
        if (value.getSeq() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSeq());
        }
        // isTime is a primitive boolean, so it is never NULL: true binds 1 and false binds 0.
        final int _tmp_1 = value.isTime() ? 1 : 0;
        stmt.bindLong(9, _tmp_1);
      }
    };
    this.__deletionAdapterOfTaskHistory = new EntityDeletionOrUpdateAdapter<TaskHistory>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched only by activityID, so the other fields of the passed objects don't
        // affect which row is removed. A null activityID binds NULL, and because NULL = NULL is
        // not true in SQL, it deletes nothing.
        return "DELETE FROM `TASK_HISTORY_TABLE` WHERE `activityID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TaskHistory value) {
        if (value.getActivityID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getActivityID());
        }
      }
    };
    this.__updateAdapterOfTaskHistory = new EntityDeletionOrUpdateAdapter<TaskHistory>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict fail the statement. The exception then leaves
        // update without marking its transaction successful, so the whole batch rolls back.
        // activityID is both set and matched from the same value, so the key itself never changes
        // here.
        return "UPDATE OR ABORT `TASK_HISTORY_TABLE` SET `activityID` = ?,`taskID` = ?,`userID` = ?,`userName` = ?,`notiCode` = ?,`notiData` = ?,`created` = ?,`seq` = ?,`isTime` = ? WHERE `activityID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TaskHistory value) {
        if (value.getActivityID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getActivityID());
        }
        if (value.getTaskID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTaskID());
        }
        if (value.getUserID() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUserID());
        }
        if (value.getUserName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUserName());
        }
        if (value.getNotiCode() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getNotiCode());
        }
        if (value.getNotiData() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getNotiData());
        }
        final Long _tmp = __databaseTypeConvert.dateToLong(value.getCreated());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp);
        }
        if (value.getSeq() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSeq());
        }
        final int _tmp_1 = value.isTime() ? 1 : 0;
        stmt.bindLong(9, _tmp_1);
        // WHERE clause key
        if (value.getActivityID() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getActivityID());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row of the table is removed.
        final String _query = "DELETE FROM TASK_HISTORY_TABLE";
        return _query;
      }
    };
  }

  @Override
  public java.lang.Object getAll(Continuation<? super List<TaskHistory>> $completion) {
    // Reads every row with no ORDER BY, so the list order is whatever SQLite returns.
    final String _sql = "SELECT * FROM TASK_HISTORY_TABLE";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.Companion.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // false means no transaction wraps the read. The cancellation signal lets the query be stopped
    // when the calling coroutine is cancelled.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<TaskHistory>>() {
      @Override
      public List<TaskHistory> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Column indexes are looked up by name once before the loop, so the physical column
          // order doesn't matter. A missing column throws before any row is read.
          final int _cursorIndexOfActivityID = CursorUtil.getColumnIndexOrThrow(_cursor, "activityID");
          final int _cursorIndexOfTaskID = CursorUtil.getColumnIndexOrThrow(_cursor, "taskID");
          final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "userID");
          final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
          final int _cursorIndexOfNotiCode = CursorUtil.getColumnIndexOrThrow(_cursor, "notiCode");
          final int _cursorIndexOfNotiData = CursorUtil.getColumnIndexOrThrow(_cursor, "notiData");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "seq");
          final int _cursorIndexOfIsTime = CursorUtil.getColumnIndexOrThrow(_cursor, "isTime");
          // Sized to the row count so the list doesn't grow while it fills; an empty table yields
          // an empty list, not null.
          final List<TaskHistory> _result = new ArrayList<TaskHistory>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            // _tmpTaskID holds the activityID column and _tmpTaskID_1 the taskID column. The
            // constructor call below takes them in that order.
            final String _tmpTaskID;
            if (_cursor.isNull(_cursorIndexOfActivityID)) {
              _tmpTaskID = null;
            } else {
              _tmpTaskID = _cursor.getString(_cursorIndexOfActivityID);
            }
            final String _tmpTaskID_1;
            if (_cursor.isNull(_cursorIndexOfTaskID)) {
              _tmpTaskID_1 = null;
            } else {
              _tmpTaskID_1 = _cursor.getString(_cursorIndexOfTaskID);
            }
            final String _tmpUserID;
            if (_cursor.isNull(_cursorIndexOfUserID)) {
              _tmpUserID = null;
            } else {
              _tmpUserID = _cursor.getString(_cursorIndexOfUserID);
            }
            final String _tmpUserName;
            if (_cursor.isNull(_cursorIndexOfUserName)) {
              _tmpUserName = null;
            } else {
              _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
            }
            final String _tmpNotiCode;
            if (_cursor.isNull(_cursorIndexOfNotiCode)) {
              _tmpNotiCode = null;
            } else {
              _tmpNotiCode = _cursor.getString(_cursorIndexOfNotiCode);
            }
            final String _tmpNotiData;
            if (_cursor.isNull(_cursorIndexOfNotiData)) {
              _tmpNotiData = null;
            } else {
              _tmpNotiData = _cursor.getString(_cursorIndexOfNotiData);
            }
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfCreated)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfCreated);
            }
            final Date _tmpCreated = __databaseTypeConvert.longToDate(_tmp);
            // If the converter gives no Date for a row, the whole read fails with
            // IllegalStateException and no partial list is returned.
            if (_tmpCreated == null) {
              throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
            }
            // _tmpTaskID_2 holds the seq column and is passed as the eighth constructor argument.
            final String _tmpTaskID_2;
            if (_cursor.isNull(_cursorIndexOfSeq)) {
              _tmpTaskID_2 = null;
            } else {
              _tmpTaskID_2 = _cursor.getString(_cursorIndexOfSeq);
            }
            final boolean _tmpIsTime;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsTime);
            // Any non-zero stored value reads as true: for example, 1 or 2 give true and 0 gives
            // false.
            _tmpIsTime = _tmp_1 != 0;
            _result.add(new TaskHistory(_tmpTaskID, _tmpTaskID_1, _tmpUserID, _tmpUserName, _tmpNotiCode, _tmpNotiData, _tmpCreated, _tmpTaskID_2, _tmpIsTime));
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public DataSource.Factory<Integer, TaskHistory> getTaskHistories(final String taskID) {
    // taskID = NULL is never true in SQL, so passing null gives a factory whose pages are always
    // empty.
    final String _sql = "SELECT * FROM TASK_HISTORY_TABLE WHERE taskID=?";
    // The argument is bound once here, and every data source the factory creates shares this
    // already-bound _statement.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.Companion.acquire(_sql, 1);
    int _argIndex = 1;
    if (taskID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, taskID);
    }
    return new  DataSource.Factory<Integer, TaskHistory>() {
      @Override
      public LimitOffsetDataSource<TaskHistory> create() {
        // The table name lets the source be invalidated when TASK_HISTORY_TABLE changes, so a
        // paged list built on it reloads. The first false runs page queries outside a transaction.
        return new LimitOffsetDataSource<TaskHistory>(__db, _statement, false, true, "TASK_HISTORY_TABLE") {
          @Override
          protected List<TaskHistory> convertRows(Cursor cursor) {
            final int _cursorIndexOfActivityID = CursorUtil.getColumnIndexOrThrow(cursor, "activityID");
            final int _cursorIndexOfTaskID = CursorUtil.getColumnIndexOrThrow(cursor, "taskID");
            final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(cursor, "userID");
            final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(cursor, "userName");
            final int _cursorIndexOfNotiCode = CursorUtil.getColumnIndexOrThrow(cursor, "notiCode");
            final int _cursorIndexOfNotiData = CursorUtil.getColumnIndexOrThrow(cursor, "notiData");
            final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(cursor, "created");
            final int _cursorIndexOfSeq = CursorUtil.getColumnIndexOrThrow(cursor, "seq");
            final int _cursorIndexOfIsTime = CursorUtil.getColumnIndexOrThrow(cursor, "isTime");
            final List<TaskHistory> _result = new ArrayList<TaskHistory>(cursor.getCount());
            while (cursor.moveToNext()) {
              final String _tmpActivityID;
              if (cursor.isNull(_cursorIndexOfActivityID)) {
                _tmpActivityID = null;
              } else {
                _tmpActivityID = cursor.getString(_cursorIndexOfActivityID);
              }
              final String _tmpTaskID;
              if (cursor.isNull(_cursorIndexOfTaskID)) {
                _tmpTaskID = null;
              } else {
                _tmpTaskID = cursor.getString(_cursorIndexOfTaskID);
              }
              final String _tmpUserID;
              if (cursor.isNull(_cursorIndexOfUserID)) {
                _tmpUserID = null;
              } else {
                _tmpUserID = cursor.getString(_cursorIndexOfUserID);
              }
              final String _tmpUserName;
              if (cursor.isNull(_cursorIndexOfUserName)) {
                _tmpUserName = null;
              } else {
                _tmpUserName = cursor.getString(_cursorIndexOfUserName);
              }
              final String _tmpNotiCode;
              if (cursor.isNull(_cursorIndexOfNotiCode)) {
                _tmpNotiCode = null;
              } else {
                _tmpNotiCode = cursor.getString(_cursorIndexOfNotiCode);
              }
              final String _tmpNotiData;
              if (cursor.isNull(_cursorIndexOfNotiData)) {
                _tmpNotiData = null;
              } else {
                _tmpNotiData = cursor.getString(_cursorIndexOfNotiData);
              }
              final Long _tmp;
              if (cursor.isNull(_cursorIndexOfCreated)) {
                _tmp = null;
              } else {
                _tmp = cursor.getLong(_cursorIndexOfCreated);
              }
              final Date _tmpCreated = __databaseTypeConvert.longToDate(_tmp);
              if (_tmpCreated == null) {
                throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
              }
              final String _tmpTaskID_1;
              if (cursor.isNull(_cursorIndexOfSeq)) {
                _tmpTaskID_1 = null;
              } else {
                _tmpTaskID_1 = cursor.getString(_cursorIndexOfSeq);
              }
              final boolean _tmpIsTime;
              final int _tmp_1;
              _tmp_1 = cursor.getInt(_cursorIndexOfIsTime);
              _tmpIsTime = _tmp_1 != 0;
              _result.add(new TaskHistory(_tmpActivityID, _tmpTaskID, _tmpUserID, _tmpUserName, _tmpNotiCode, _tmpNotiData, _tmpCreated, _tmpTaskID_1, _tmpIsTime));
            }
            return _result;
          }
        };
      }
    };
  }

  @Override
  public void insert(final TaskHistory... histories) {
    // These blocking methods open their own transaction, so a call made from inside a suspending
    // transaction is rejected here instead of being run.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All elements are written in one transaction. If any row fails, endTransaction runs without
      // the success mark and none of the batch is kept.
      __insertionAdapterOfTaskHistory.insert(histories);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public java.lang.Object insertWithSubList(final TaskHistory[] histories,
      Continuation<? super Unit> $completion) {
    // Forwards to the body declared in TaskHistoryDAO, passing this instance so that body can call
    // this class's methods.
    return TaskHistoryDAO.DefaultImpls.insertWithSubList(this, histories, $completion);
  }

  @Override
  public void delete(final TaskHistory... histories) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple returns the number of deleted rows, which is ignored here; elements with no
      // stored row simply delete nothing.
      __deletionAdapterOfTaskHistory.handleMultiple(histories);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public java.lang.Object deleteWithSubList(final TaskHistory[] histories,
      Continuation<? super Unit> $completion) {
    // Forwards to the body declared in TaskHistoryDAO with this instance as the receiver.
    return TaskHistoryDAO.DefaultImpls.deleteWithSubList(this, histories, $completion);
  }

  @Override
  public void update(final TaskHistory... histories) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each element updates the row with its activityID. An element with no stored row is then
      // inserted.
      if (__updateAdapterOfTaskHistory.handleMultiple(histories) < histories.length) __insertionAdapterOfTaskHistory.insert(histories);
      // Reached only if neither the update nor the fallback insert threw.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<? extends TaskHistory> histories) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // List form of insert, with the same single-transaction, replace-on-conflict behaviour as
      // the array overload.
      __insertionAdapterOfTaskHistory.insert(histories);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends TaskHistory> histories) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // List form of delete; absent rows are again skipped silently.
      __deletionAdapterOfTaskHistory.handleMultiple(histories);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public java.lang.Object deleteAll(Continuation<? super Unit> $completion) {
    // true makes the call run in Room's transaction context for coroutines. The shared statement
    // is acquired inside the call, so each run holds it for one transaction only.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Released after the transaction ends, even when the delete throws, so later deleteAll
          // calls can acquire the statement again.
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, $completion);
  }

  // Deletes every row whose activityID is not in the given list.
  @Override
  public java.lang.Object syncFromRemoteData(final List<String> activityID,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The SQL is built on each call because the placeholder count depends on the list size:
        // for example, three IDs give NOT IN (?,?,?).
        final StringBuilder _stringBuilder = new StringBuilder("DELETE FROM TASK_HISTORY_TABLE WHERE activityID NOT IN (");
        // An empty list produces NOT IN (), which SQLite accepts and treats as true for every row,
        // so the whole table is emptied.
        final int _inputSize = activityID.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        // Placeholders are numbered from 1, in list order.
        int _argIndex = 1;
        for (String _item : activityID) {
          // A null item is bound as NULL. Under SQL rules, x NOT IN (..., NULL) is never true, so
          // then no row is deleted.
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindString(_argIndex, _item);
          }
          _argIndex++;
        }
        // Compiling and binding happen before the transaction opens; only the execution runs
        // inside it.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Returns no converter classes; DatabaseJsonConverter is instead created directly by the field
   * initializer.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
