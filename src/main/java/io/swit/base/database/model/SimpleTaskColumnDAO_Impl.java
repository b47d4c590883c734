/*
 * Stores and reads task columns in SIMPLE_TASK_COLUMN_TABLE through Room. Three adapters built in
 * the constructor bind a SimpleTaskColumn to the insert, delete and update statements, and each
 * blocking write wraps its adapter in a transaction. Reads for one project come in two forms: a
 * suspend query run once through CoroutinesRoom, and a LiveData that reruns the same query
 * whenever the table changes. Both readers rebuild items by passing colID and colName to the
 * constructor and then setting prjID and taskCount.
 */
package io.swit.base.database.model;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class SimpleTaskColumnDAO_Impl implements SimpleTaskColumnDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SimpleTaskColumn> __insertionAdapterOfSimpleTaskColumn;

  private final EntityDeletionOrUpdateAdapter<SimpleTaskColumn> __deletionAdapterOfSimpleTaskColumn;

  private final EntityDeletionOrUpdateAdapter<SimpleTaskColumn> __updateAdapterOfSimpleTaskColumn;

  public SimpleTaskColumnDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    // With INSERT OR REPLACE, a row that clashes on a unique constraint is replaced instead of
    // failing; update below relies on this to add missing rows.
    this.__insertionAdapterOfSimpleTaskColumn = new EntityInsertionAdapter<SimpleTaskColumn>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `SIMPLE_TASK_COLUMN_TABLE` (`colID`,`colName`,`prjID`,`taskCount`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SimpleTaskColumn value) {
        // String fields are null-checked because a null has to be bound with bindNull.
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
        if (value.getPrjID() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPrjID());
        }
        // taskCount comes from an int getter, so it is bound directly with no null branch.
        stmt.bindLong(4, value.getTaskCount());
      }
    };
    this.__deletionAdapterOfSimpleTaskColumn = new EntityDeletionOrUpdateAdapter<SimpleTaskColumn>(__db) {
      @Override
      public String createQuery() {
        // A null colID binds NULL, which never equals a stored value in SQL, so such an entity
        // deletes nothing.
        return "DELETE FROM `SIMPLE_TASK_COLUMN_TABLE` WHERE `colID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SimpleTaskColumn value) {
        if (value.getColID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getColID());
        }
      }
    };
    // Update adapter. The fifth parameter is the WHERE key, bound to the same colID as the SET
    // clause, so colID is never changed by an update.
    this.__updateAdapterOfSimpleTaskColumn = new EntityDeletionOrUpdateAdapter<SimpleTaskColumn>(__db) {
      @Override
      public String createQuery() {
        // With UPDATE OR ABORT, a constraint clash stops the statement with an error. That
        // exception leaves the calling transaction without its success mark, so the batch is
        // rolled back.
        return "UPDATE OR ABORT `SIMPLE_TASK_COLUMN_TABLE` SET `colID` = ?,`colName` = ?,`prjID` = ?,`taskCount` = ? WHERE `colID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SimpleTaskColumn value) {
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
        if (value.getPrjID() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPrjID());
        }
        stmt.bindLong(4, value.getTaskCount());
        if (value.getColID() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getColID());
        }
      }
    };
  }

  @Override
  public java.lang.Object getAll(final String prjID, Continuation<? super List<SimpleTaskColumn>> continuation) {
    // Filters by project and sorts by colID. A null prjID binds NULL, so prjID = NULL matches no
    // row and the result is an empty list.
    final String _sql = "SELECT * FROM SIMPLE_TASK_COLUMN_TABLE WHERE prjID = ? ORDER BY colID";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.Companion.acquire(_sql, 1);
    int _argIndex = 1;
    if (prjID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, prjID);
    }
    // The signal lets CoroutinesRoom cancel the running query when the calling coroutine is
    // cancelled.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // The false argument means the query is not wrapped in a transaction; the list the callable
    // returns resumes the continuation.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SimpleTaskColumn>>() {
      @Override
      public List<SimpleTaskColumn> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfColID = CursorUtil.getColumnIndexOrThrow(_cursor, "colID");
          final int _cursorIndexOfColName = CursorUtil.getColumnIndexOrThrow(_cursor, "colName");
          final int _cursorIndexOfPrjID = CursorUtil.getColumnIndexOrThrow(_cursor, "prjID");
          final int _cursorIndexOfTaskCount = CursorUtil.getColumnIndexOrThrow(_cursor, "taskCount");
          // Presized to the row count; no matching rows gives an empty list.
          final List<SimpleTaskColumn> _result = new ArrayList<SimpleTaskColumn>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SimpleTaskColumn _item;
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
            // The constructor takes only colID and colName, so prjID and taskCount have to be set
            // afterwards or they would stay unset on the returned item.
            _item = new SimpleTaskColumn(_tmpColID,_tmpColName);
            final String _tmpPrjID;
            if (_cursor.isNull(_cursorIndexOfPrjID)) {
              _tmpPrjID = null;
            } else {
              _tmpPrjID = _cursor.getString(_cursorIndexOfPrjID);
            }
            _item.setPrjID(_tmpPrjID);
            final int _tmpTaskCount;
            // taskCount is read with getInt, with no null check, because the field is a primitive
            // int.
            _tmpTaskCount = _cursor.getInt(_cursorIndexOfTaskCount);
            _item.setTaskCount(_tmpTaskCount);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Released here because this query runs only once; the LiveData version below has to
          // keep its query alive instead.
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public LiveData<List<SimpleTaskColumn>> getLocalTaskColumns(String prjID) {
    final String _sql = "SELECT * FROM SIMPLE_TASK_COLUMN_TABLE WHERE prjID = ? ORDER BY colID";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.Companion.acquire(_sql, 1);
    int _argIndex = 1;
    if (prjID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, prjID);
    }
    // The invalidation tracker reruns the callable whenever SIMPLE_TASK_COLUMN_TABLE is reported
    // as changed, so observers get a fresh list after writes such as this class's inserts, updates
    // and deletes. The false argument keeps each rerun outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"SIMPLE_TASK_COLUMN_TABLE"}, false, new Callable<List<SimpleTaskColumn>>() {
      @Override
      public List<SimpleTaskColumn> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfColID = CursorUtil.getColumnIndexOrThrow(_cursor, "colID");
          final int _cursorIndexOfColName = CursorUtil.getColumnIndexOrThrow(_cursor, "colName");
          final int _cursorIndexOfPrjID = CursorUtil.getColumnIndexOrThrow(_cursor, "prjID");
          final int _cursorIndexOfTaskCount = CursorUtil.getColumnIndexOrThrow(_cursor, "taskCount");
          final List<SimpleTaskColumn> _result = new ArrayList<SimpleTaskColumn>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SimpleTaskColumn _item;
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
            _item = new SimpleTaskColumn(_tmpColID,_tmpColName);
            final String _tmpPrjID;
            if (_cursor.isNull(_cursorIndexOfPrjID)) {
              _tmpPrjID = null;
            } else {
              _tmpPrjID = _cursor.getString(_cursorIndexOfPrjID);
            }
            _item.setPrjID(_tmpPrjID);
            final int _tmpTaskCount;
            _tmpTaskCount = _cursor.getInt(_cursorIndexOfTaskCount);
            _item.setTaskCount(_tmpTaskCount);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed on each run; the bound query is kept for the next refresh.
          _cursor.close();
        }
      }

      // The query is reused on every refresh, so it is only released once the callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void delete(SimpleTaskColumn... simpleTaskColumn) {
    __db.assertNotSuspendingTransaction();
    // If the adapter throws, endTransaction runs without setTransactionSuccessful and every delete
    // in the batch is rolled back.
    __db.beginTransaction();
    try {
      __deletionAdapterOfSimpleTaskColumn.handleMultiple(simpleTaskColumn);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public java.lang.Object deleteWithSubList(SimpleTaskColumn[] simpleTaskColumn, Continuation<? super Unit> continuation) {
    // Delegates to the default body on SimpleTaskColumnDAO, passing this DAO as the receiver and
    // the continuation; the Object return carries either the result or the suspension marker.
    return SimpleTaskColumnDAO.DefaultImpls.deleteWithSubList(this, simpleTaskColumn, continuation);
  }

  @Override
  public void insert(SimpleTaskColumn... simpleTaskColumn) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All columns are written in one transaction, so a failure partway leaves none of them
      // stored.
      __insertionAdapterOfSimpleTaskColumn.insert(simpleTaskColumn);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public java.lang.Object insertWithSubList(SimpleTaskColumn[] simpleTaskColumn, Continuation<? super Unit> continuation) {
    // Delegates to the interface's default body in the same way as deleteWithSubList.
    return SimpleTaskColumnDAO.DefaultImpls.insertWithSubList(this, simpleTaskColumn, continuation);
  }

  /**
   * A column whose colID is absent is then inserted.
   */
  @Override
  public void update(SimpleTaskColumn... simpleTaskColumn) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple adds up the rows each UPDATE changed. For 2 columns where only one colID
      // exists it returns 1, and since 1 < 2 both columns go through INSERT OR REPLACE in the same
      // transaction, so the row already updated is written a second time.
      if (__updateAdapterOfSimpleTaskColumn.handleMultiple(simpleTaskColumn) < simpleTaskColumn.length) __insertionAdapterOfSimpleTaskColumn.insert(simpleTaskColumn);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(List<? extends SimpleTaskColumn> simpleTaskColumn) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // List form of the vararg delete, using the same transaction and the same rule that a null
      // colID deletes nothing.
      __deletionAdapterOfSimpleTaskColumn.handleMultiple(simpleTaskColumn);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(List<? extends SimpleTaskColumn> simpleTaskColumn) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // List form of insert, committed as one transaction with the same replace-on-clash rule.
      __insertionAdapterOfSimpleTaskColumn.insert(simpleTaskColumn);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Reports no required converter classes for this DAO.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
