/*
 * Stores and reads TaskColumn rows in TASK_COLUMN_TABLE through a RoomDatabase. Writes go through
 * three entity adapters and one shared delete statement, all built in the constructor, which bind
 * each entity's fields by position. The blocking writes assert they are off the main thread and
 * wrap each batch in a transaction. Reads either suspend through CoroutinesRoom.execute with a
 * Continuation, or return LiveData that re-runs its query whenever the table is invalidated. One
 * DatabaseJsonConverter instance turns the taskIDs list and the status into strings on write and
 * parses them back on read, so both directions share its string formats.
 */
package io.swit.base.database.model;
import app.database.converter.DatabaseJsonConverter;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;


import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements TaskColumnDAO; the fields are final and assigned once in the constructor, so a single
 * instance can serve calls from several threads as the database allows.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TaskColumnDAO_Impl implements TaskColumnDAO {
  // Every statement, transaction and invalidation tracker below comes from this database, and each
  // adapter is bound to it at construction.
  private final RoomDatabase __db;

  // Uses INSERT OR REPLACE, so an insert that hits a unique constraint deletes the conflicting row
  // and writes the new one in full.
  private final EntityInsertionAdapter<TaskColumn> __insertionAdapterOfTaskColumn;

  // Deletes are matched on colID alone; every other field of the passed entity is ignored.
  private final EntityDeletionOrUpdateAdapter<TaskColumn> __deletionAdapterOfTaskColumn;

  // Uses UPDATE OR ABORT, so a constraint conflict aborts the current statement and the exception
  // reaches the caller.
  private final EntityDeletionOrUpdateAdapter<TaskColumn> __updateAdapterOfTaskColumn;

  // Shared by every adapter and reader, so the text written by stringListToJson and
  // taskStatusToJson is the text later handed to parseStringList and parseTaskStatus.
  private final DatabaseJsonConverter __databaseTypeConvert = new DatabaseJsonConverter();

  // One reusable DELETE statement for deleteByColID; each use must pair acquire with release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByColID;

  // Only builds the adapters and the shared statement; no SQL runs until a DAO method is called.
  public TaskColumnDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTaskColumn = new EntityInsertionAdapter<TaskColumn>(__db) {
      @Override
      public String createQuery() {
        // Seven placeholders, filled as indices 1 to 7 in the same order bind uses below.
        return "INSERT OR REPLACE INTO `TASK_COLUMN_TABLE` (`colID`,`colName`,`taskIDs`,`prjID`,`type`,`userName`,`status`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TaskColumn value) {
        // Null fields are bound as SQL NULL explicitly, because the platform's bindString rejects
        // a null value.
        if (value.getColID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getColID());
        }
        if (value.getColName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getColName());
        }
        String _tmp;
        // The whole task ID list is stored as the single string returned by the converter in
        // column 3.
        _tmp = __databaseTypeConvert.stringListToJson(value.getTaskIDs());
        stmt.bindString(3, _tmp);
        if (value.getPrjID() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPrjID());
        }
        if (value.getType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getType());
        }
        if (value.getUserName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUserName());
        }
        String _tmp_1;
        // The status is stored as the converter's string; when the converter yields null the
        // column gets NULL.
        _tmp_1 = __databaseTypeConvert.taskStatusToJson(value.getStatus());
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_1);
        }
      }
    };
    this.__deletionAdapterOfTaskColumn = new EntityDeletionOrUpdateAdapter<TaskColumn>(__db) {
      @Override
      public String createQuery() {
        // Removes at most the rows whose colID equals the entity's colID.
        return "DELETE FROM `TASK_COLUMN_TABLE` WHERE `colID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TaskColumn value) {
        // Only placeholder 1 exists, so only the key is bound.
        if (value.getColID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getColID());
        }
      }
    };
    this.__updateAdapterOfTaskColumn = new EntityDeletionOrUpdateAdapter<TaskColumn>(__db) {
      @Override
      public String createQuery() {
        // Eight placeholders: 1 to 7 are the new values, 8 is the key in the WHERE clause; because
        // 1 and 8 both receive the same colID, this statement never changes a row's colID.
        return "UPDATE OR ABORT `TASK_COLUMN_TABLE` SET `colID` = ?,`colName` = ?,`taskIDs` = ?,`prjID` = ?,`type` = ?,`userName` = ?,`status` = ? WHERE `colID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TaskColumn value) {
        // Binding order here must match the SET list in createQuery above; shifting one index
        // would write a value into the wrong column.
        if (value.getColID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getColID());
        }
        if (value.getColName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getColName());
        }
        String _tmp;
        _tmp = __databaseTypeConvert.stringListToJson(value.getTaskIDs());
        stmt.bindString(3, _tmp);
        if (value.getPrjID() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPrjID());
        }
        if (value.getType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getType());
        }
        if (value.getUserName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUserName());
        }
        String _tmp_1;
        _tmp_1 = __databaseTypeConvert.taskStatusToJson(value.getStatus());
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_1);
        }
        // The WHERE key is taken from the same entity, so the row is found by the colID it already
        // carries.
        if (value.getColID() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getColID());
        }
      }
    };
    this.__preparedStmtOfDeleteByColID = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes by a bare colID string, without needing a TaskColumn instance as the deletion
        // adapter does.
        final String _query = "DELETE FROM TASK_COLUMN_TABLE WHERE colID = ?";
        return _query;
      }
    };
  }

  // All entities are deleted in one transaction; if handleMultiple throws,
  // setTransactionSuccessful is skipped and endTransaction rolls back the whole batch.
  @Override
  public void delete(final TaskColumn... tasks) {
    // Room throws here when called on the main thread unless the database allows main-thread
    // queries.
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      // Entities with no matching colID delete nothing and raise no error; the affected-row count
      // is not used.
      __deletionAdapterOfTaskColumn.handleMultiple(tasks);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Delegates to the interface's default implementation, which receives this DAO and the
  // continuation.
  @Override
  public java.lang.Object deleteWithSubList(final TaskColumn[] taskColumns,
      final Continuation<? super Unit> cont) {
    return TaskColumnDAO.DefaultImpls.deleteWithSubList(TaskColumnDAO_Impl.this, taskColumns, cont);
  }

  // Inserts the whole array in one transaction, so either every entity is written or, on an
  // exception, none is.
  @Override
  public void insert(final TaskColumn... structs) {
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTaskColumn.insert(structs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Delegates to the interface's default implementation with this DAO as receiver.
  @Override
  public java.lang.Object insertWithSubList(final TaskColumn[] taskColumns,
      final Continuation<? super Unit> cont) {
    return TaskColumnDAO.DefaultImpls.insertWithSubList(TaskColumnDAO_Impl.this, taskColumns, cont);
  }

  // Rows whose colID is not already present are then inserted.
  @Override
  public void update(final TaskColumn... tasks) {
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      // handleMultiple returns the summed affected-row count; if it is below the number of
      // entities, the insert runs on the entire array, not only the missing ones. Example: 3
      // entities, 2 already stored, count 2 < 3, so all 3 go through INSERT OR REPLACE and the 2
      // existing rows are written again. Passing the same stored entity twice gives count 2 == 2,
      // so no insert runs.
      if (__updateAdapterOfTaskColumn.handleMultiple(tasks) < tasks.length) __insertionAdapterOfTaskColumn.insert(tasks);
      // Committed only after both the update and any insert succeeded, so a failure in the insert
      // also undoes the updates.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the same query as getTaskColumnsByColID and returns the first matching row, or null when
  // none matches.
  @Override
  public java.lang.Object getTaskColumnsSortInfo(final String prjID, final String colID,
      final Continuation<? super TaskColumn> cont) {
    final String _sql = "SELECT * FROM TASK_COLUMN_TABLE WHERE prjID = ? AND colID = ?";
    // The query object comes from Room's pool with two argument slots; it must be released after
    // use, which the finally block in call does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null argument binds SQL NULL, and prjID = NULL is never true in SQL, so a null prjID or
    // colID always yields a null result.
    if (prjID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, prjID);
    }
    _argIndex = 2;
    if (colID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, colID);
    }
    // Passed to CoroutinesRoom.execute so that cancelling the calling coroutine can cancel the
    // running query.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // false means the callable is not wrapped in a transaction; the single SELECT needs none.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<TaskColumn>() {
      @Override
      public TaskColumn call() throws Exception {
        // false asks DBUtil for the cursor as it is, without copying it into memory first.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // getColumnIndexOrThrow throws if a column is absent; SELECT * on this table returns all
          // seven names looked up here.
          final int _cursorIndexOfColID = CursorUtil.getColumnIndexOrThrow(_cursor, "colID");
          final int _cursorIndexOfColName = CursorUtil.getColumnIndexOrThrow(_cursor, "colName");
          final int _cursorIndexOfTaskIDs = CursorUtil.getColumnIndexOrThrow(_cursor, "taskIDs");
          final int _cursorIndexOfPrjID = CursorUtil.getColumnIndexOrThrow(_cursor, "prjID");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final TaskColumn _result;
          // Only the first row is read; if several rows match, which one comes first is not fixed
          // because the query has no ORDER BY.
          if (_cursor.moveToFirst()) {
            final String _tmpColID;
            if (_cursor.isNull(_cursorIndexOfColID)) {
              _tmpColID = null;
            } else {
              _tmpColID = _cursor.getString(_cursorIndexOfColID);
            }
            final String _tmpColName;
            if (_cursor.isNull(_cursorIndexOfColName)) {
              _tmpColName = null;
            } else {
              _tmpColName = _cursor.getString(_cursorIndexOfColName);
            }
            final List<String> _tmpTaskIDs;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfTaskIDs)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfTaskIDs);
            }
            // A NULL column is passed to parseStringList as null, so what the entity receives in
            // that case is decided by the converter.
            _tmpTaskIDs = __databaseTypeConvert.parseStringList(_tmp);
            final String _tmpPrjID;
            if (_cursor.isNull(_cursorIndexOfPrjID)) {
              _tmpPrjID = null;
            } else {
              _tmpPrjID = _cursor.getString(_cursorIndexOfPrjID);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpUserName;
            if (_cursor.isNull(_cursorIndexOfUserName)) {
              _tmpUserName = null;
            } else {
              _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
            }
            final TaskStatus _tmpStatus;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfStatus);
            }
            _tmpStatus = __databaseTypeConvert.parseTaskStatus(_tmp_1);
            // Fields are passed to the constructor in the table's column order: colID, colName,
            // taskIDs, prjID, type, userName, status.
            _result = new TaskColumn(_tmpColID,_tmpColName,_tmpTaskIDs,_tmpPrjID,_tmpType,_tmpUserName,_tmpStatus);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Returns the query to Room's pool; after this the statement must not be used again.
          _statement.release();
        }
      }
    }, cont);
  }

  // Returns LiveData whose value is recomputed from this query each time TASK_COLUMN_TABLE is
  // invalidated while the LiveData is active.
  @Override
  public LiveData<TaskColumn> getTaskColumn(final String colID) {
    final String _sql = "SELECT * FROM TASK_COLUMN_TABLE WHERE colID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (colID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, colID);
    }
    // Only writes to TASK_COLUMN_TABLE trigger a re-query; false means each run is not wrapped in
    // a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"TASK_COLUMN_TABLE"}, false, new Callable<TaskColumn>() {
      @Override
      public TaskColumn call() throws Exception {
        // Every re-run reuses the same bound statement, so unlike the suspending readers it cannot
        // be released after one run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfColID = CursorUtil.getColumnIndexOrThrow(_cursor, "colID");
          final int _cursorIndexOfColName = CursorUtil.getColumnIndexOrThrow(_cursor, "colName");
          final int _cursorIndexOfTaskIDs = CursorUtil.getColumnIndexOrThrow(_cursor, "taskIDs");
          final int _cursorIndexOfPrjID = CursorUtil.getColumnIndexOrThrow(_cursor, "prjID");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final TaskColumn _result;
          // When no row has this colID the LiveData emits null, and it emits again if such a row
          // is later inserted.
          if(_cursor.moveToFirst()) {
            final String _tmpColID;
            if (_cursor.isNull(_cursorIndexOfColID)) {
              _tmpColID = null;
            } else {
              _tmpColID = _cursor.getString(_cursorIndexOfColID);
            }
            final String _tmpColName;
            if (_cursor.isNull(_cursorIndexOfColName)) {
              _tmpColName = null;
            } else {
              _tmpColName = _cursor.getString(_cursorIndexOfColName);
            }
            final List<String> _tmpTaskIDs;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfTaskIDs)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfTaskIDs);
            }
            _tmpTaskIDs = __databaseTypeConvert.parseStringList(_tmp);
            final String _tmpPrjID;
            if (_cursor.isNull(_cursorIndexOfPrjID)) {
              _tmpPrjID = null;
            } else {
              _tmpPrjID = _cursor.getString(_cursorIndexOfPrjID);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpUserName;
            if (_cursor.isNull(_cursorIndexOfUserName)) {
              _tmpUserName = null;
            } else {
              _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
            }
            final TaskStatus _tmpStatus;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfStatus);
            }
            _tmpStatus = __databaseTypeConvert.parseTaskStatus(_tmp_1);
            _result = new TaskColumn(_tmpColID,_tmpColName,_tmpTaskIDs,_tmpPrjID,_tmpType,_tmpUserName,_tmpStatus);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled statement is released only when the callable is garbage-collected, since the
      // LiveData may run it any number of times before that.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Matches colID across all projects and returns the first row found, or null.
  @Override
  public java.lang.Object getTaskColumnByColID(final String colID, final Continuation<? super TaskColumn> cont) {
    final String _sql = "SELECT * FROM TASK_COLUMN_TABLE WHERE colID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (colID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, colID);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<TaskColumn>() {
      @Override
      public TaskColumn call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfColID = CursorUtil.getColumnIndexOrThrow(_cursor, "colID");
          final int _cursorIndexOfColName = CursorUtil.getColumnIndexOrThrow(_cursor, "colName");
          final int _cursorIndexOfTaskIDs = CursorUtil.getColumnIndexOrThrow(_cursor, "taskIDs");
          final int _cursorIndexOfPrjID = CursorUtil.getColumnIndexOrThrow(_cursor, "prjID");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final TaskColumn _result;
          if (_cursor.moveToFirst()) {
            final String _tmpColID;
            if (_cursor.isNull(_cursorIndexOfColID)) {
              _tmpColID = null;
            } else {
              _tmpColID = _cursor.getString(_cursorIndexOfColID);
            }
            final String _tmpColName;
            if (_cursor.isNull(_cursorIndexOfColName)) {
              _tmpColName = null;
            } else {
              _tmpColName = _cursor.getString(_cursorIndexOfColName);
            }
            final List<String> _tmpTaskIDs;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfTaskIDs)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfTaskIDs);
            }
            _tmpTaskIDs = __databaseTypeConvert.parseStringList(_tmp);
            final String _tmpPrjID;
            if (_cursor.isNull(_cursorIndexOfPrjID)) {
              _tmpPrjID = null;
            } else {
              _tmpPrjID = _cursor.getString(_cursorIndexOfPrjID);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpUserName;
            if (_cursor.isNull(_cursorIndexOfUserName)) {
              _tmpUserName = null;
            } else {
              _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
            }
            final TaskStatus _tmpStatus;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfStatus);
            }
            _tmpStatus = __databaseTypeConvert.parseTaskStatus(_tmp_1);
            _result = new TaskColumn(_tmpColID,_tmpColName,_tmpTaskIDs,_tmpPrjID,_tmpType,_tmpUserName,_tmpStatus);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, cont);
  }

  // Same SQL and mapping as getTaskColumnsSortInfo; both return the first row matching prjID and
  // colID, or null.
  @Override
  public java.lang.Object getTaskColumnsByColID(final String prjID, final String colID,
      final Continuation<? super TaskColumn> cont) {
    final String _sql = "SELECT * FROM TASK_COLUMN_TABLE WHERE prjID = ? AND colID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (prjID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, prjID);
    }
    _argIndex = 2;
    if (colID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, colID);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<TaskColumn>() {
      @Override
      public TaskColumn call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfColID = CursorUtil.getColumnIndexOrThrow(_cursor, "colID");
          final int _cursorIndexOfColName = CursorUtil.getColumnIndexOrThrow(_cursor, "colName");
          final int _cursorIndexOfTaskIDs = CursorUtil.getColumnIndexOrThrow(_cursor, "taskIDs");
          final int _cursorIndexOfPrjID = CursorUtil.getColumnIndexOrThrow(_cursor, "prjID");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final TaskColumn _result;
          if (_cursor.moveToFirst()) {
            final String _tmpColID;
            if (_cursor.isNull(_cursorIndexOfColID)) {
              _tmpColID = null;
            } else {
              _tmpColID = _cursor.getString(_cursorIndexOfColID);
            }
            final String _tmpColName;
            if (_cursor.isNull(_cursorIndexOfColName)) {
              _tmpColName = null;
            } else {
              _tmpColName = _cursor.getString(_cursorIndexOfColName);
            }
            final List<String> _tmpTaskIDs;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfTaskIDs)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfTaskIDs);
            }
            _tmpTaskIDs = __databaseTypeConvert.parseStringList(_tmp);
            final String _tmpPrjID;
            if (_cursor.isNull(_cursorIndexOfPrjID)) {
              _tmpPrjID = null;
            } else {
              _tmpPrjID = _cursor.getString(_cursorIndexOfPrjID);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpUserName;
            if (_cursor.isNull(_cursorIndexOfUserName)) {
              _tmpUserName = null;
            } else {
              _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
            }
            final TaskStatus _tmpStatus;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfStatus);
            }
            _tmpStatus = __databaseTypeConvert.parseTaskStatus(_tmp_1);
            _result = new TaskColumn(_tmpColID,_tmpColName,_tmpTaskIDs,_tmpPrjID,_tmpType,_tmpUserName,_tmpStatus);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, cont);
  }

  // Builds the IN list at call time with one placeholder per colID. Example: colIDs ["a","b","c"]
  // gives "... prjID = ? AND colID IN (?,?,?)", argCount 4, prjID bound at 1 and the IDs at 2, 3
  // and 4.
  @Override
  public java.lang.Object getTaskColumns(final String prjID, final List<String> colIDs,
      final Continuation<? super List<TaskColumn>> cont) {
    final StringBuilder _stringBuilder = new StringBuilder().append("SELECT * FROM TASK_COLUMN_TABLE WHERE prjID = ").append("?").append(" AND colID IN (");
    // A null colIDs list throws here; an empty list gives IN () with prjID as the only bound
    // argument.
    final int _inputSize = colIDs.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (prjID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, prjID);
    }
    _argIndex = 2;
    // Arguments are bound in list order starting at index 2; a null item binds NULL, which never
    // matches any colID in an IN test.
    for (String _item : colIDs) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<TaskColumn>>() {
      @Override
      public List<TaskColumn> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfColID = CursorUtil.getColumnIndexOrThrow(_cursor, "colID");
          final int _cursorIndexOfColName = CursorUtil.getColumnIndexOrThrow(_cursor, "colName");
          final int _cursorIndexOfTaskIDs = CursorUtil.getColumnIndexOrThrow(_cursor, "taskIDs");
          final int _cursorIndexOfPrjID = CursorUtil.getColumnIndexOrThrow(_cursor, "prjID");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          // The list is sized from the cursor's row count so it does not grow while filling.
          final List<TaskColumn> _result = new ArrayList<TaskColumn>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits every row, and an empty
          // result returns an empty list, never null.
          while(_cursor.moveToNext()) {
            final TaskColumn _item_1;
            final String _tmpColID;
            if (_cursor.isNull(_cursorIndexOfColID)) {
              _tmpColID = null;
            } else {
              _tmpColID = _cursor.getString(_cursorIndexOfColID);
            }
            final String _tmpColName;
            if (_cursor.isNull(_cursorIndexOfColName)) {
              _tmpColName = null;
            } else {
              _tmpColName = _cursor.getString(_cursorIndexOfColName);
            }
            final List<String> _tmpTaskIDs;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfTaskIDs)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfTaskIDs);
            }
            _tmpTaskIDs = __databaseTypeConvert.parseStringList(_tmp);
            final String _tmpPrjID;
            if (_cursor.isNull(_cursorIndexOfPrjID)) {
              _tmpPrjID = null;
            } else {
              _tmpPrjID = _cursor.getString(_cursorIndexOfPrjID);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpUserName;
            if (_cursor.isNull(_cursorIndexOfUserName)) {
              _tmpUserName = null;
            } else {
              _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
            }
            final TaskStatus _tmpStatus;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfStatus);
            }
            _tmpStatus = __databaseTypeConvert.parseTaskStatus(_tmp_1);
            _item_1 = new TaskColumn(_tmpColID,_tmpColName,_tmpTaskIDs,_tmpPrjID,_tmpType,_tmpUserName,_tmpStatus);
            // Rows come back in the order SQLite returns them, not in the order of colIDs, and a
            // colID listed twice still yields its row once.
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, cont);
  }

  // Returns the taskIDs column as the raw stored string, without passing it through
  // parseStringList.
  @Override
  public java.lang.Object getTaskIDsByColumns(final String prjID, final String colID,
      final Continuation<? super String> cont) {
    final String _sql = "SELECT taskIDs FROM TASK_COLUMN_TABLE WHERE prjID = ? AND colID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (prjID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, prjID);
    }
    _argIndex = 2;
    if (colID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, colID);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<String>() {
      @Override
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final String _result;
          if (_cursor.moveToFirst()) {
            // Index 0 is the only column selected; both a NULL value and a missing row give null,
            // so callers cannot tell the two apart.
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getString(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, cont);
  }

  @Override
  public java.lang.Object getBacklogColumn(final String prjID, final Continuation<? super TaskColumn> cont) {
    // The type filter is fixed in the SQL text; only prjID is bound, and the first matching row is
    // returned, or null.
    final String _query = "SELECT * FROM TASK_COLUMN_TABLE WHERE prjID = ? AND type = 'backlog'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_query, 1);
    int _argIndex = 1;
    if (prjID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, prjID);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<TaskColumn>() {
      @Override
      public TaskColumn call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfColID = CursorUtil.getColumnIndexOrThrow(_cursor, "colID");
          final int _cursorIndexOfColName = CursorUtil.getColumnIndexOrThrow(_cursor, "colName");
          final int _cursorIndexOfTaskIDs = CursorUtil.getColumnIndexOrThrow(_cursor, "taskIDs");
          final int _cursorIndexOfPrjID = CursorUtil.getColumnIndexOrThrow(_cursor, "prjID");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final TaskColumn _result;
          if (_cursor.moveToFirst()) {
            final String _tmpColID;
            if (_cursor.isNull(_cursorIndexOfColID)) {
              _tmpColID = null;
            } else {
              _tmpColID = _cursor.getString(_cursorIndexOfColID);
            }
            final String _tmpColName;
            if (_cursor.isNull(_cursorIndexOfColName)) {
              _tmpColName = null;
            } else {
              _tmpColName = _cursor.getString(_cursorIndexOfColName);
            }
            final List<String> _tmpTaskIDs;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfTaskIDs)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfTaskIDs);
            }
            _tmpTaskIDs = __databaseTypeConvert.parseStringList(_tmp);
            final String _tmpPrjID;
            if (_cursor.isNull(_cursorIndexOfPrjID)) {
              _tmpPrjID = null;
            } else {
              _tmpPrjID = _cursor.getString(_cursorIndexOfPrjID);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpUserName;
            if (_cursor.isNull(_cursorIndexOfUserName)) {
              _tmpUserName = null;
            } else {
              _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
            }
            final TaskStatus _tmpStatus;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfStatus);
            }
            _tmpStatus = __databaseTypeConvert.parseTaskStatus(_tmp_1);
            _result = new TaskColumn(_tmpColID,_tmpColName,_tmpTaskIDs,_tmpPrjID,_tmpType,_tmpUserName,_tmpStatus);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, cont);
  }

  // Every column row of one project, in no ORDER BY order.
  @Override
  public java.lang.Object getTaskColumnsByPrj(final String prjID,
      final Continuation<? super List<TaskColumn>> cont) {
    // Binds prjID straight at index 1; a null prjID matches no row and yields an empty list.
    final String _sql = "SELECT * FROM TASK_COLUMN_TABLE WHERE prjID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (prjID == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, prjID);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<TaskColumn>>() {
      @Override
      public List<TaskColumn> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final List<TaskColumn> _result = new ArrayList<TaskColumn>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            // Uses the name-based converter below instead of precomputed indices; with SELECT *
            // every column is present, so the result is the same.
            _result.add(__entityCursorConverter_ioSwitBaseDatabaseModelTaskColumn(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, cont);
  }

  // Runs a caller-built query; only TASK_COLUMN_TABLE is observed, so changes to any other table
  // that the query reads do not trigger a re-run. true makes the tracker run the callable inside a
  // transaction.
  @Override
  public LiveData<List<TaskColumn>> getTaskColumnsByPrj(final SupportSQLiteQuery _internalQuery) {
    return __db.getInvalidationTracker().createLiveData(new String[]{"TASK_COLUMN_TABLE"}, true, new Callable<List<TaskColumn>>() {
      @Override
      public List<TaskColumn> call() throws Exception {
        // The callable opens its own transaction around the read and commits it before returning
        // the list.
        __db.beginTransaction();
        try {
          // The cursor may carry any projection; missing columns become null fields in the
          // converter below.
          final Cursor _cursor = DBUtil.query(__db, _internalQuery, false);
          try {
            final List<TaskColumn> _result = new ArrayList<TaskColumn>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final TaskColumn _item;
              _item = __entityCursorConverter_ioSwitBaseDatabaseModelTaskColumn(_cursor);
              _result.add(_item);
            }
            // Marked successful before returning; the outer finally then ends the transaction
            // whether or not mapping threw.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Blocking form of the raw-query read: runs on the caller's thread, which must not be the main
  // thread, and returns the full list directly.
  @Override
  public List<TaskColumn> getTaskBackLogColumnsByPrj(final SupportSQLiteQuery _internalQuery) {
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _internalQuery, false);
      try {
        // The transaction is marked successful only after every row is mapped, so an exception
        // during mapping leaves it unsuccessful when it ends.
        final List<TaskColumn> _result = new ArrayList<TaskColumn>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final TaskColumn _item;
          _item = __entityCursorConverter_ioSwitBaseDatabaseModelTaskColumn(_cursor);
          _result.add(_item);
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Columns missing from the query result are left null.
  private TaskColumn __entityCursorConverter_ioSwitBaseDatabaseModelTaskColumn(
      final Cursor cursor) {
    final String _tmpColID;
    // getColumnIndex returns -1 instead of throwing when the query did not select this name, which
    // lets raw queries use partial projections. Example: SELECT colID, colName yields entities
    // with only those two fields set.
    final int _cursorIndexOfColID = CursorUtil.getColumnIndex(cursor, "colID");
    if (_cursorIndexOfColID == -1) {
      _tmpColID = null;
    } else {
      if (cursor.isNull(_cursorIndexOfColID)) {
        _tmpColID = null;
      } else {
        _tmpColID = cursor.getString(_cursorIndexOfColID);
      }
    }
    final String _tmpColName;
    final int _cursorIndexOfColName = CursorUtil.getColumnIndex(cursor, "colName");
    if (_cursorIndexOfColName == -1) {
      _tmpColName = null;
    } else {
      if (cursor.isNull(_cursorIndexOfColName)) {
        _tmpColName = null;
      } else {
        _tmpColName = cursor.getString(_cursorIndexOfColName);
      }
    }
    final List<String> _tmpTaskIDs;
    final int _cursorIndexOfTaskIDs = CursorUtil.getColumnIndex(cursor, "taskIDs");
    // A missing taskIDs column gives a null list without calling the converter, while a present
    // NULL value still goes through parseStringList, so the two cases can produce different
    // results.
    if (_cursorIndexOfTaskIDs == -1) {
      _tmpTaskIDs = null;
    } else {
      final String _tmp;
      if (cursor.isNull(_cursorIndexOfTaskIDs)) {
        _tmp = null;
      } else {
        _tmp = cursor.getString(_cursorIndexOfTaskIDs);
      }
      _tmpTaskIDs = __databaseTypeConvert.parseStringList(_tmp);
    }
    final String _tmpPrjID;
    final int _cursorIndexOfPrjID = CursorUtil.getColumnIndex(cursor, "prjID");
    if (_cursorIndexOfPrjID == -1) {
      _tmpPrjID = null;
    } else {
      if (cursor.isNull(_cursorIndexOfPrjID)) {
        _tmpPrjID = null;
      } else {
        _tmpPrjID = cursor.getString(_cursorIndexOfPrjID);
      }
    }
    final String _tmpType;
    final int _cursorIndexOfType = CursorUtil.getColumnIndex(cursor, "type");
    if (_cursorIndexOfType == -1) {
      _tmpType = null;
    } else {
      if (cursor.isNull(_cursorIndexOfType)) {
        _tmpType = null;
      } else {
        _tmpType = cursor.getString(_cursorIndexOfType);
      }
    }
    final String _tmpUserName;
    final int _cursorIndexOfUserName = CursorUtil.getColumnIndex(cursor, "userName");
    if (_cursorIndexOfUserName == -1) {
      _tmpUserName = null;
    } else {
      if (cursor.isNull(_cursorIndexOfUserName)) {
        _tmpUserName = null;
      } else {
        _tmpUserName = cursor.getString(_cursorIndexOfUserName);
      }
    }
    final TaskStatus _tmpStatus;
    final int _cursorIndexOfStatus = CursorUtil.getColumnIndex(cursor, "status");
    // As with taskIDs, parseTaskStatus runs only when the status column exists in the result.
    if (_cursorIndexOfStatus == -1) {
      _tmpStatus = null;
    } else {
      final String _tmp_1;
      if (cursor.isNull(_cursorIndexOfStatus)) {
        _tmp_1 = null;
      } else {
        _tmp_1 = cursor.getString(_cursorIndexOfStatus);
      }
      _tmpStatus = __databaseTypeConvert.parseTaskStatus(_tmp_1);
    }
    // Arguments follow the same field order used by every reader in this class.
    return new TaskColumn(
        _tmpColID,
        _tmpColName,
        _tmpTaskIDs,
        _tmpPrjID,
        _tmpType,
        _tmpUserName,
        _tmpStatus);
  }

  // Like getTaskColumns, but also filters out rows whose taskIDs text matches excludedWithTaskID
  // as a LIKE pattern.
  @Override
  public java.lang.Object getTaskColumnsExcludedTaskID(final String excludedWithTaskID, final String prjID,
      final List<String> colIDs, final Continuation<? super List<TaskColumn>> cont) {
    final StringBuilder _stringBuilder = new StringBuilder().append("SELECT * FROM TASK_COLUMN_TABLE WHERE prjID = ").append("?").append(" AND colID IN (");
    final int _inputSize = colIDs.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    // The pattern is bound exactly as given; any % or _ wildcards must already be in the argument,
    // otherwise only rows whose whole taskIDs text matches are excluded.
    _stringBuilder.append(" AND taskIDs NOT LIKE ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    // Example: 2 colIDs give "prjID = ? AND colID IN (?,?) AND taskIDs NOT LIKE ?", so argCount is
    // 1 + 2 + 1 = 4.
    final int _argCount = 1 + _inputSize + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (prjID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, prjID);
    }
    _argIndex = 2;
    for (String _item : colIDs) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The pattern is always the last argument: with 2 colIDs this is index 4, right after the IN
    // items at 2 and 3.
    _argIndex = 1 + _inputSize + 1;
    // A null pattern makes NOT LIKE NULL evaluate to NULL, so no row passes; rows whose taskIDs is
    // NULL are also left out for the same reason.
    if (excludedWithTaskID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, excludedWithTaskID);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<TaskColumn>>() {
      @Override
      public List<TaskColumn> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfColID = CursorUtil.getColumnIndexOrThrow(_cursor, "colID");
          final int _cursorIndexOfColName = CursorUtil.getColumnIndexOrThrow(_cursor, "colName");
          final int _cursorIndexOfTaskIDs = CursorUtil.getColumnIndexOrThrow(_cursor, "taskIDs");
          final int _cursorIndexOfPrjID = CursorUtil.getColumnIndexOrThrow(_cursor, "prjID");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final List<TaskColumn> _result = new ArrayList<TaskColumn>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TaskColumn _item_1;
            final String _tmpColID;
            if (_cursor.isNull(_cursorIndexOfColID)) {
              _tmpColID = null;
            } else {
              _tmpColID = _cursor.getString(_cursorIndexOfColID);
            }
            final String _tmpColName;
            if (_cursor.isNull(_cursorIndexOfColName)) {
              _tmpColName = null;
            } else {
              _tmpColName = _cursor.getString(_cursorIndexOfColName);
            }
            final List<String> _tmpTaskIDs;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfTaskIDs)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfTaskIDs);
            }
            _tmpTaskIDs = __databaseTypeConvert.parseStringList(_tmp);
            final String _tmpPrjID;
            if (_cursor.isNull(_cursorIndexOfPrjID)) {
              _tmpPrjID = null;
            } else {
              _tmpPrjID = _cursor.getString(_cursorIndexOfPrjID);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpUserName;
            if (_cursor.isNull(_cursorIndexOfUserName)) {
              _tmpUserName = null;
            } else {
              _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
            }
            final TaskStatus _tmpStatus;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfStatus);
            }
            _tmpStatus = __databaseTypeConvert.parseTaskStatus(_tmp_1);
            _item_1 = new TaskColumn(_tmpColID,_tmpColName,_tmpTaskIDs,_tmpPrjID,_tmpType,_tmpUserName,_tmpStatus);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, cont);
  }

  // Static and independent of any instance; returns an empty, immutable list.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // List form of delete with the same single-transaction, all-or-nothing behaviour as the varargs
  // form.
  @Override
  public void delete(final List<? extends TaskColumn> list) {
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      __deletionAdapterOfTaskColumn.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // List form of insert; every element goes through INSERT OR REPLACE within one transaction.
  @Override
  public void insert(final List<? extends TaskColumn> list) {
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTaskColumn.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // true marks the work as a transaction for CoroutinesRoom.execute; no cancellation signal is
  // passed here, unlike the readers.
  @Override
  public java.lang.Object deleteByColID(final String colID, final Continuation<? super Unit> cont) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // acquire hands out the shared statement when it is free and a new one otherwise, so
        // concurrent calls do not share bindings.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByColID.acquire();
        int _argIndex = 1;
        // A null colID binds NULL, and colID = NULL never matches, so the call deletes nothing.
        if (colID == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, colID);
        }
        __db.beginTransaction();
        try {
          // The number of deleted rows is discarded; deleting a colID that is not stored completes
          // normally.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Released after the transaction ends and inside finally, so the statement returns to
          // the shared slot even when the delete throws.
          __preparedStmtOfDeleteByColID.release(_stmt);
        }
      }
    }, cont);
  }
}
