/*
 * Stores per-project column orderings in TASK_COLUMN_SORT_TABLE through Room, keyed by colSortID.
 * Each row carries a project ID, a type string and a list of column IDs. The list has no SQL type,
 * so one DatabaseJsonConverter turns it into JSON text on every insert and update and parses it
 * back on every read. Writes wrap an insert, delete or update adapter in a blocking transaction,
 * so a batch commits or rolls back together. Reads use the same SELECT in three forms: a
 * suspending list by project, a LiveData that re-runs whenever the table changes, and a suspending
 * single lookup by project and type.
 */
package io.swit.base.database.model;
import app.database.converter.DatabaseJsonConverter;


import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TaskColumnSortDAO_Impl implements TaskColumnSortDAO {
  private final RoomDatabase __db;

  // This one converter instance is created with the DAO and shared by both write adapters and all
  // three read mappings. It handles only the columnIDs column.
  private final DatabaseJsonConverter __databaseTypeConvert = new DatabaseJsonConverter();

  // Writes the four columns, with columnIDs stored as the converter's JSON text.
  private final EntityInsertionAdapter<TaskColumnSort> __insertionAdapterOfTaskColumnSort;

  // Matches rows by colSortID only; the other fields of the entity are not bound.
  private final EntityDeletionOrUpdateAdapter<TaskColumnSort> __deletionAdapterOfTaskColumnSort;

  // Rewrites every column, including a freshly serialized columnIDs, of the row found by
  // colSortID.
  private final EntityDeletionOrUpdateAdapter<TaskColumnSort> __updateAdapterOfTaskColumnSort;

  public TaskColumnSortDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTaskColumnSort = new EntityInsertionAdapter<TaskColumnSort>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means inserting a row that clashes on a unique key replaces the stored one,
        // so saving a sort again under the same colSortID overwrites it.
        return "INSERT OR REPLACE INTO `TASK_COLUMN_SORT_TABLE` (`colSortID`,`prjID`,`type`,`columnIDs`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TaskColumnSort value) {
        // A null string binds SQL NULL, because bindString rejects null.
        if (value.getColSortID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getColSortID());
        }
        if (value.getPrjID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPrjID());
        }
        if (value.getType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getType());
        }
        final String _tmp;
        // Serializes the column-ID list through the shared converter and binds the result at
        // position 4. This column has no null branch, unlike the three string columns.
        _tmp = __databaseTypeConvert.stringListToJson(value.getColumnIDs());
        stmt.bindString(4, _tmp);
      }
    };
    this.__deletionAdapterOfTaskColumnSort = new EntityDeletionOrUpdateAdapter<TaskColumnSort>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `TASK_COLUMN_SORT_TABLE` WHERE `colSortID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TaskColumnSort value) {
        // A null colSortID binds NULL, and colSortID = NULL matches no row, so nothing is deleted
        // for that entity.
        if (value.getColSortID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getColSortID());
        }
      }
    };
    this.__updateAdapterOfTaskColumnSort = new EntityDeletionOrUpdateAdapter<TaskColumnSort>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation throw, which rolls back the calling transaction.
        return "UPDATE OR ABORT `TASK_COLUMN_SORT_TABLE` SET `colSortID` = ?,`prjID` = ?,`type` = ?,`columnIDs` = ? WHERE `colSortID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TaskColumnSort value) {
        if (value.getColSortID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getColSortID());
        }
        if (value.getPrjID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPrjID());
        }
        if (value.getType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getType());
        }
        final String _tmp;
        // The list is serialized again for the SET clause, in the same way as on insert.
        _tmp = __databaseTypeConvert.stringListToJson(value.getColumnIDs());
        stmt.bindString(4, _tmp);
        // Position 5 is the WHERE key. It is the same colSortID as position 1, so the row is
        // located by the ID the entity already has.
        if (value.getColSortID() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getColSortID());
        }
      }
    };
  }

  @Override
  public void insert(TaskColumnSort... list) {
    // This is a blocking call, and Room rejects it inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTaskColumnSort.insert(list);
      // Reached only when every row was written, so a failure partway through rolls back all of
      // them.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(TaskColumnSort... list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs one DELETE per entity and discards the summed row count.
      __deletionAdapterOfTaskColumnSort.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(TaskColumnSort... list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If fewer rows changed than entities were given, the whole list goes through the OR REPLACE
      // insert, not only the missing entities. Example: with four sorts of which three are stored,
      // 3 < 4, so all four are inserted and the three just updated are replaced with the same
      // values.
      if (__updateAdapterOfTaskColumnSort.handleMultiple(list) < list.length) __insertionAdapterOfTaskColumnSort.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(List<? extends TaskColumnSort> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same transaction wrapper as the varargs insert, for a List argument.
      __insertionAdapterOfTaskColumnSort.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(List<? extends TaskColumnSort> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfTaskColumnSort.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // This is a suspend function as seen from Java. Its body is the interface's default
  // implementation, called with this DAO as the receiver.
  @Override
  public java.lang.Object insertWithSubList(TaskColumnSort[] list, Continuation<? super Unit> continuation) {
    return TaskColumnSortDAO.DefaultImpls.insertWithSubList(this, list, continuation);
  }

  @Override
  public java.lang.Object deleteWithSubList(TaskColumnSort[] list, Continuation<? super Unit> continuation) {
    // Delegates to the interface default in the same way as insertWithSubList.
    return TaskColumnSortDAO.DefaultImpls.deleteWithSubList(this, list, continuation);
  }

  @Override
  public java.lang.Object getAllTaskColumnSortByPrjID(String prjID,
      Continuation<? super List<TaskColumnSort>> continuation) {
    // A null prjID binds NULL, which equality never matches, so the returned list is empty.
    final String _sql = "SELECT * FROM TASK_COLUMN_SORT_TABLE WHERE prjID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (prjID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, prjID);
    }
    // Cancelling the awaiting coroutine can cancel the query through this signal.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // No transaction is opened. The Callable runs off the caller's thread and its list resumes the
    // continuation.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<TaskColumnSort>>() {
      @Override
      public List<TaskColumnSort> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Columns are resolved by name once per run, before the loop; a missing column throws.
          final int _cursorIndexOfColSortID = CursorUtil.getColumnIndexOrThrow(_cursor, "colSortID");
          final int _cursorIndexOfPrjID = CursorUtil.getColumnIndexOrThrow(_cursor, "prjID");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfColumnIDs = CursorUtil.getColumnIndexOrThrow(_cursor, "columnIDs");
          final List<TaskColumnSort> _result = new ArrayList<TaskColumnSort>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TaskColumnSort _item;
            final String _tmpColSortID;
            if (_cursor.isNull(_cursorIndexOfColSortID)) {
              _tmpColSortID = null;
            } else {
              _tmpColSortID = _cursor.getString(_cursorIndexOfColSortID);
            }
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
            final List<String> _tmpColumnIDs;
            final String _tmp;
            // A NULL columnIDs cell reaches parseStringList as null. What comes back in that case
            // depends on the converter.
            if (_cursor.isNull(_cursorIndexOfColumnIDs)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfColumnIDs);
            }
            _tmpColumnIDs = __databaseTypeConvert.parseStringList(_tmp);
            _item = new TaskColumnSort(_tmpColSortID,_tmpPrjID,_tmpType,_tmpColumnIDs);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public LiveData<TaskColumnSort> getTaskColumnSort(String prjID, String type) {
    // Both filters are bound. A null in either one makes its equality fail, so the LiveData then
    // holds null.
    final String _sql = "SELECT * FROM TASK_COLUMN_SORT_TABLE WHERE prjID = ? AND type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (prjID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, prjID);
    }
    _argIndex = 2;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    // The Callable runs again whenever TASK_COLUMN_SORT_TABLE is invalidated on this database, and
    // each result goes to the LiveData's observers. false means the query is not wrapped in a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"TASK_COLUMN_SORT_TABLE"}, false, new Callable<TaskColumnSort>() {
      @Override
      public TaskColumnSort call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfColSortID = CursorUtil.getColumnIndexOrThrow(_cursor, "colSortID");
          final int _cursorIndexOfPrjID = CursorUtil.getColumnIndexOrThrow(_cursor, "prjID");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfColumnIDs = CursorUtil.getColumnIndexOrThrow(_cursor, "columnIDs");
          final TaskColumnSort _result;
          // Only the first matching row is mapped. With no ORDER BY, which row comes first is not
          // fixed when several rows share this prjID and type.
          if(_cursor.moveToFirst()) {
            final String _tmpColSortID;
            if (_cursor.isNull(_cursorIndexOfColSortID)) {
              _tmpColSortID = null;
            } else {
              _tmpColSortID = _cursor.getString(_cursorIndexOfColSortID);
            }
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
            final List<String> _tmpColumnIDs;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfColumnIDs)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfColumnIDs);
            }
            _tmpColumnIDs = __databaseTypeConvert.parseStringList(_tmp);
            _result = new TaskColumnSort(_tmpColSortID,_tmpPrjID,_tmpType,_tmpColumnIDs);
          } else {
            // No match yields null, so observers receive null rather than an empty object.
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed here, because the same statement is reused on every re-run
          // and cannot be released after a single query.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement is released only when this Callable is finalized, which follows the
        // LiveData holding it becoming unreachable.
        _statement.release();
      }
    });
  }

  // One-shot form of getTaskColumnSort: it uses the same query and mapping, suspends once, and
  // returns null when no row matches.
  @Override
  public java.lang.Object getTaskColumnSortAsync(String prjID, String type,
      Continuation<? super TaskColumnSort> continuation) {
    final String _sql = "SELECT * FROM TASK_COLUMN_SORT_TABLE WHERE prjID = ? AND type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (prjID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, prjID);
    }
    _argIndex = 2;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<TaskColumnSort>() {
      @Override
      public TaskColumnSort call() throws Exception {
        // The query runs on Room's executor, not the caller's thread, because
        // CoroutinesRoom.execute dispatches this Callable.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfColSortID = CursorUtil.getColumnIndexOrThrow(_cursor, "colSortID");
          final int _cursorIndexOfPrjID = CursorUtil.getColumnIndexOrThrow(_cursor, "prjID");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfColumnIDs = CursorUtil.getColumnIndexOrThrow(_cursor, "columnIDs");
          final TaskColumnSort _result;
          if(_cursor.moveToFirst()) {
            final String _tmpColSortID;
            if (_cursor.isNull(_cursorIndexOfColSortID)) {
              _tmpColSortID = null;
            } else {
              _tmpColSortID = _cursor.getString(_cursorIndexOfColSortID);
            }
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
            final List<String> _tmpColumnIDs;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfColumnIDs)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfColumnIDs);
            }
            _tmpColumnIDs = __databaseTypeConvert.parseStringList(_tmp);
            _result = new TaskColumnSort(_tmpColSortID,_tmpPrjID,_tmpType,_tmpColumnIDs);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // The statement is released here, unlike in the LiveData query, because this Callable
          // runs only once.
          _statement.release();
        }
      }
    }, continuation);
  }

  // Returns no converter classes, because this DAO creates its own DatabaseJsonConverter as a
  // field.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
