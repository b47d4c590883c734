/*
 * Stores SubtaskHierarchy rows in SUBTASK_HIERARCHY_TABLE through Room. The constructor builds
 * three statement adapters over one RoomDatabase. Each write method wraps one adapter call in a
 * database transaction, so a batch commits or rolls back as a whole. Each entity maps to four
 * columns, and taskID is the key for delete and update. Reads either suspend through
 * CoroutinesRoom (children of one parent) or run on the calling thread (lookup by a list of task
 * IDs), and both map cursor rows back to SubtaskHierarchy objects by column name.
 */
package io.swit.base.database.model;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;


import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SubtaskHierarchyDao_Impl implements SubtaskHierarchyDao {
  // Every transaction, adapter and cursor in this class is opened on this one database.
  private final RoomDatabase __db;

  // Binds the four columns in the order taskID, taskTitle, parentID, depth. Besides insert, update
  // also uses it for its fallback insert.
  private final EntityInsertionAdapter<SubtaskHierarchy> __insertionAdapterOfSubtaskHierarchy;

  // Matches rows by taskID alone, so the other fields of a passed entity play no part in what is
  // deleted.
  private final EntityDeletionOrUpdateAdapter<SubtaskHierarchy> __deletionAdapterOfSubtaskHierarchy;

  // Rewrites all four columns of the row found by the entity's taskID.
  private final EntityDeletionOrUpdateAdapter<SubtaskHierarchy> __updateAdapterOfSubtaskHierarchy;

  public SubtaskHierarchyDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSubtaskHierarchy = new EntityInsertionAdapter<SubtaskHierarchy>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that clashes on a unique key is removed and the new one written,
        // so inserting an already stored task replaces it instead of throwing.
        return "INSERT OR REPLACE INTO `SUBTASK_HIERARCHY_TABLE` (`taskID`,`taskTitle`,`parentID`,`depth`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SubtaskHierarchy value) {
        // A null string binds SQL NULL, because bindString rejects null.
        if (value.getTaskID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTaskID());
        }
        if (value.getTaskTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTaskTitle());
        }
        if (value.getParentID() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getParentID());
        }
        // depth is a primitive int, so it is always bound, widened to a long, with no null case.
        stmt.bindLong(4, value.getDepth());
      }
    };
    this.__deletionAdapterOfSubtaskHierarchy = new EntityDeletionOrUpdateAdapter<SubtaskHierarchy>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `SUBTASK_HIERARCHY_TABLE` WHERE `taskID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SubtaskHierarchy value) {
        // A null taskID binds NULL, and taskID = NULL matches no row, so such an entity deletes
        // nothing.
        if (value.getTaskID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTaskID());
        }
      }
    };
    this.__updateAdapterOfSubtaskHierarchy = new EntityDeletionOrUpdateAdapter<SubtaskHierarchy>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation throw, which skips setTransactionSuccessful in the
        // caller and rolls back the batch.
        return "UPDATE OR ABORT `SUBTASK_HIERARCHY_TABLE` SET `taskID` = ?,`taskTitle` = ?,`parentID` = ?,`depth` = ? WHERE `taskID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SubtaskHierarchy value) {
        if (value.getTaskID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTaskID());
        }
        if (value.getTaskTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTaskTitle());
        }
        if (value.getParentID() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getParentID());
        }
        stmt.bindLong(4, value.getDepth());
        // Parameter 5 is the WHERE key and reuses the entity's own taskID, so the row is found by
        // the same ID that is written to it; update cannot move a row to a new taskID.
        if (value.getTaskID() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTaskID());
        }
      }
    };
  }

  @Override
  public void insert(SubtaskHierarchy... list) {
    // Throws if this blocking method is called from inside a suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSubtaskHierarchy.insert(list);
      // Reached only when every entity was written; if the adapter throws, endTransaction rolls
      // back the whole batch.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(SubtaskHierarchy... list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the DELETE once per entity and sums the changed-row counts; the sum is not used here.
      __deletionAdapterOfSubtaskHierarchy.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(SubtaskHierarchy... list) {
    __db.assertNotSuspendingTransaction();
    // Example: with three entities of which two are stored, the UPDATE changes 2 rows. Since 2 <
    // 3, all three entities go through the OR REPLACE insert, so the two updated rows are written
    // again and the third is added.
    __db.beginTransaction();
    try {
      // An entity whose taskID is not in the table is then inserted.
      if (__updateAdapterOfSubtaskHierarchy.handleMultiple(list) < list.length) __insertionAdapterOfSubtaskHierarchy.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same transaction wrapper as the varargs insert, taking a List.
  @Override
  public void insert(List<? extends SubtaskHierarchy> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSubtaskHierarchy.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(List<? extends SubtaskHierarchy> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfSubtaskHierarchy.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // This is a Kotlin suspend function as seen from Java, with the Continuation carrying the
  // coroutine. Its body is the interface's default implementation, called with this DAO as the
  // receiver.
  @Override
  public java.lang.Object insertWithSubList(SubtaskHierarchy[] list, Continuation<? super Unit> continuation) {
    return SubtaskHierarchyDao.DefaultImpls.insertWithSubList(this, list, continuation);
  }

  // Hands off to the interface default in the same way as insertWithSubList.
  @Override
  public java.lang.Object deleteWithSubList(SubtaskHierarchy[] list, Continuation<? super Unit> continuation) {
    return SubtaskHierarchyDao.DefaultImpls.deleteWithSubList(this, list, continuation);
  }

  @Override
  public java.lang.Object getAll(String parentID, Continuation<? super List<SubtaskHierarchy>> continuation) {
    // With a null parentID the query binds NULL, and parentID = NULL matches no row. The result is
    // then an empty list, not the rows whose parentID is null.
    final String _sql = "SELECT * FROM SUBTASK_HIERARCHY_TABLE WHERE parentID = ?";
    // Takes a pooled statement with one argument slot. The statement must be released, which the
    // finally block inside the Callable does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (parentID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, parentID);
    }
    // Cancelling the awaiting coroutine triggers this signal, which can stop the running query.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // false means no transaction is opened. The Callable runs off the caller's thread and its list
    // resumes the continuation.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SubtaskHierarchy>>() {
      @Override
      public List<SubtaskHierarchy> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Indexes are resolved by name once, before the loop, so the column order of SELECT *
          // does not matter. A missing column throws.
          final int _cursorIndexOfTaskID = CursorUtil.getColumnIndexOrThrow(_cursor, "taskID");
          final int _cursorIndexOfTaskTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "taskTitle");
          final int _cursorIndexOfParentID = CursorUtil.getColumnIndexOrThrow(_cursor, "parentID");
          final int _cursorIndexOfDepth = CursorUtil.getColumnIndexOrThrow(_cursor, "depth");
          // The list is sized to the cursor's row count up front.
          final List<SubtaskHierarchy> _result = new ArrayList<SubtaskHierarchy>(_cursor.getCount());

          while (_cursor.moveToNext()) {
            final SubtaskHierarchy _item;
            final String _tmpTaskID;
            if (_cursor.isNull(_cursorIndexOfTaskID)) {
              _tmpTaskID = null;
            } else {
              _tmpTaskID = _cursor.getString(_cursorIndexOfTaskID);
            }
            final String _tmpTaskTitle;
            if (_cursor.isNull(_cursorIndexOfTaskTitle)) {
              _tmpTaskTitle = null;
            } else {
              _tmpTaskTitle = _cursor.getString(_cursorIndexOfTaskTitle);
            }
            final String _tmpParentID;
            if (_cursor.isNull(_cursorIndexOfParentID)) {
              _tmpParentID = null;
            } else {
              _tmpParentID = _cursor.getString(_cursorIndexOfParentID);
            }
            final int _tmpDepth;
            // depth is read with getInt and has no null branch, unlike the three string columns.
            _tmpDepth = _cursor.getInt(_cursorIndexOfDepth);
            _item = new SubtaskHierarchy(_tmpTaskID,_tmpTaskTitle,_tmpParentID,_tmpDepth);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed and the statement released whether the mapping succeeds or
          // throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public List<SubtaskHierarchy> getHierarchyByTaskID(List<String> taskIDList) {
    // The IN list is built at call time with one placeholder per ID; for three IDs the SQL ends in
    // taskID in (?,?,?).
    StringBuilder _stringBuilder = new StringBuilder("SELECT * FROM SUBTASK_HIERARCHY_TABLE WHERE taskID in (");
    final int _inputSize = taskIDList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the list size, so each placeholder gets exactly one binding below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize + 0);
    int _argIndex = 1;
    // Binds in list order starting at index 1. A null entry binds NULL, which never equals a
    // stored taskID, so it adds no row.
    for (String _item : taskIDList) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Unlike getAll, this query runs on the calling thread, so it is refused inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfTaskID = CursorUtil.getColumnIndexOrThrow(_cursor, "taskID");
      final int _cursorIndexOfTaskTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "taskTitle");
      final int _cursorIndexOfParentID = CursorUtil.getColumnIndexOrThrow(_cursor, "parentID");
      final int _cursorIndexOfDepth = CursorUtil.getColumnIndexOrThrow(_cursor, "depth");
      final List<SubtaskHierarchy> _result = new ArrayList<SubtaskHierarchy>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SubtaskHierarchy _item_1;
        final String _tmpTaskID;
        if (_cursor.isNull(_cursorIndexOfTaskID)) {
          _tmpTaskID = null;
        } else {
          _tmpTaskID = _cursor.getString(_cursorIndexOfTaskID);
        }
        final String _tmpTaskTitle;
        if (_cursor.isNull(_cursorIndexOfTaskTitle)) {
          _tmpTaskTitle = null;
        } else {
          _tmpTaskTitle = _cursor.getString(_cursorIndexOfTaskTitle);
        }
        final String _tmpParentID;
        if (_cursor.isNull(_cursorIndexOfParentID)) {
          _tmpParentID = null;
        } else {
          _tmpParentID = _cursor.getString(_cursorIndexOfParentID);
        }
        final int _tmpDepth;
        _tmpDepth = _cursor.getInt(_cursorIndexOfDepth);
        _item_1 = new SubtaskHierarchy(_tmpTaskID,_tmpTaskTitle,_tmpParentID,_tmpDepth);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns no converter classes, so none has to be supplied from outside for this DAO.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
