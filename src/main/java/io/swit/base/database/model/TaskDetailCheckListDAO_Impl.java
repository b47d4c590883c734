/*
 * Stores checklist items in the TASK_DETAIL_CHECKLIST table through Room and reads them back, each
 * paired with the USER_TABLE row whose userID equals the item's assign column. Writes go through
 * three entity adapters built once in the constructor (insert-or-replace, delete by chkID, update
 * by chkID), and each write runs inside its own database transaction. Reads run one checklist
 * query, collect the distinct assign values, load the matching users with one or more IN queries,
 * then build CheckListUser results from both. Each method that runs SQL on the calling thread
 * first asserts that no suspending transaction is active; the two sub-list methods hand off to the
 * interface's default implementation.
 */
package io.swit.base.database.model;
import app.database.converter.DatabaseJsonConverter;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import java.util.Map;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;


import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

/**
 * The only state is the database plus the adapters and shared statement set in the constructor;
 * the shared delete statement must be borrowed with acquire and handed back with release.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TaskDetailCheckListDAO_Impl implements TaskDetailCheckListDAO {
  // Converts between the entity's Date due date and the Long kept in the dueDate column. When
  // users are loaded, it also turns the stored text of the team, joinedCustomFields, jobTitle,
  // jobLevel and joinWsIds columns into objects.
  private final DatabaseJsonConverter __databaseTypeConvert = new DatabaseJsonConverter();

  private final RoomDatabase __db;

  // Writes all seven columns; the bind positions must match the column list in its SQL.
  private final EntityInsertionAdapter<TaskDetailCheckList> __insertionAdapterOfTaskDetailCheckList;

  // Matches on chkID alone; the other fields of the passed object play no part in the delete.
  private final EntityDeletionOrUpdateAdapter<TaskDetailCheckList> __deletionAdapterOfTaskDetailCheckList;

  // Rewrites all seven columns of the row whose chkID equals the object's chkID.
  private final EntityDeletionOrUpdateAdapter<TaskDetailCheckList> __updateAdapterOfTaskDetailCheckList;

  // One compiled DELETE reused across calls; each caller must acquire it, bind, execute and
  // release it so that the next call can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByCheckID;

  // Creates the three entity adapters and the shared delete statement against the given database;
  // the methods below reuse them on every call.
  public TaskDetailCheckListDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE removes a row that collides on a unique column and writes the new one, so
    // inserting an item that already exists overwrites it instead of failing.
    this.__insertionAdapterOfTaskDetailCheckList = new EntityInsertionAdapter<TaskDetailCheckList>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `TASK_DETAIL_CHECKLIST` (`chkID`,`contents`,`isCompleted`,`assign`,`dueDate`,`taskID`,`prjID`) VALUES (?,?,?,?,?,?,?)";
      }

      // Parameters 1 to 7 follow the order chkID, contents, isCompleted, assign, dueDate, taskID,
      // prjID; null strings bind as SQL NULL.
      @Override
      public void bind(SupportSQLiteStatement stmt, TaskDetailCheckList value) {
        if (value.getChkID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getChkID());
        }
        if (value.getContents() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getContents());
        }
        // The boolean is stored as an integer: true binds 1, false binds 0. The read paths treat
        // any non-zero value as true.
        final int _tmp;
        _tmp = value.isCompleted() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        if (value.getAssign() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAssign());
        }
        // When the converter gives null for the due date, the column is stored as NULL.
        final Long _tmp_1 = __databaseTypeConvert.dateToLong(value.getDueDate());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp_1);
        }
        if (value.getTaskID() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTaskID());
        }
        if (value.getPrjID() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPrjID());
        }
      }
    };
    this.__deletionAdapterOfTaskDetailCheckList = new EntityDeletionOrUpdateAdapter<TaskDetailCheckList>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `TASK_DETAIL_CHECKLIST` WHERE `chkID` = ?";
      }

      // Only chkID is bound. A null chkID binds NULL, and chkID = NULL is never true in SQL, so
      // such an object deletes nothing.
      @Override
      public void bind(SupportSQLiteStatement stmt, TaskDetailCheckList value) {
        if (value.getChkID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getChkID());
        }
      }
    };
    // UPDATE OR ABORT stops with an exception on a constraint conflict. The caller then never
    // reaches setTransactionSuccessful, so endTransaction rolls back the whole batch.
    this.__updateAdapterOfTaskDetailCheckList = new EntityDeletionOrUpdateAdapter<TaskDetailCheckList>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `TASK_DETAIL_CHECKLIST` SET `chkID` = ?,`contents` = ?,`isCompleted` = ?,`assign` = ?,`dueDate` = ?,`taskID` = ?,`prjID` = ? WHERE `chkID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TaskDetailCheckList value) {
        if (value.getChkID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getChkID());
        }
        if (value.getContents() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getContents());
        }
        final int _tmp;
        _tmp = value.isCompleted() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        if (value.getAssign() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAssign());
        }
        final Long _tmp_1 = __databaseTypeConvert.dateToLong(value.getDueDate());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp_1);
        }
        if (value.getTaskID() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTaskID());
        }
        if (value.getPrjID() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPrjID());
        }
        // Parameter 8 is the WHERE key and reuses the object's chkID, so the row is found by the
        // same id the SET clause writes back. A null chkID matches no row and counts as zero rows
        // updated.
        if (value.getChkID() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getChkID());
        }
      }
    };
    // Same DELETE as the deletion adapter, but keyed by a bare id string instead of an entity.
    this.__preparedStmtOfDeleteByCheckID = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM TASK_DETAIL_CHECKLIST WHERE chkID = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final TaskDetailCheckList... objects) {
    // Fails fast if a suspending coroutine transaction is active, so this blocking write cannot
    // run inside it.
    __db.assertNotSuspendingTransaction();
    // All objects go in one transaction. If any insert throws, setTransactionSuccessful is skipped
    // and endTransaction rolls back every row written so far.
    __db.beginTransaction();
    try {
      __insertionAdapterOfTaskDetailCheckList.insert(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Update-or-insert: the UPDATE count decides whether an insert pass runs. handleMultiple returns
  // the total rows changed, and the insert pass is given the whole array, not just the unmatched
  // objects. Example: three objects where two chkIDs exist give a count of 2, below 3, so INSERT
  // OR REPLACE writes all three, rewriting the two just updated and adding the third. When every
  // object matches, the count equals the length and no insert runs.
  @Override
  public void update(final TaskDetailCheckList... objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs one update per object. Objects whose chkID matches no row are
      // then inserted.
      if (__updateAdapterOfTaskDetailCheckList.handleMultiple(objects) < objects.length) __insertionAdapterOfTaskDetailCheckList.insert(objects);
      // Reached only if both passes succeed; any exception skips it, and the finally then rolls
      // back both passes together.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // List form of the array insert, with the same single transaction and replace-on-conflict
  // behaviour.
  @Override
  public void insert(final List<? extends TaskDetailCheckList> objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTaskDetailCheckList.insert(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Suspending Kotlin method whose body lives in the interface's DefaultImpls, called with this
  // instance as the receiver; the Object return is how a suspend function appears from Java.
  @Override
  public java.lang.Object insertWithSubList(final TaskDetailCheckList[] objects,
      final Continuation<? super Unit> continuation) {
    return TaskDetailCheckListDAO.DefaultImpls.insertWithSubList(this, objects, continuation);
  }

  // Each object is deleted by its chkID in one transaction. Objects with no matching row are
  // skipped without error, and the count handleMultiple returns is not used.
  @Override
  public void delete(final TaskDetailCheckList... objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfTaskDetailCheckList.handleMultiple(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // List form of the array delete, with the same per-chkID matching and single transaction.
  @Override
  public void delete(final List<? extends TaskDetailCheckList> objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfTaskDetailCheckList.handleMultiple(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Like insertWithSubList, the body is the interface's default implementation, run with this DAO
  // as its receiver.
  @Override
  public java.lang.Object deleteWithSubList(final TaskDetailCheckList[] objects,
      final Continuation<? super Unit> continuation) {
    return TaskDetailCheckListDAO.DefaultImpls.deleteWithSubList(this, objects, continuation);
  }

  // Deletes the row with the given id. A null id binds NULL, and chkID = NULL is never true, so
  // nothing is deleted.
  @Override
  public void deleteByCheckID(final String chkID) {
    __db.assertNotSuspendingTransaction();
    // The statement is borrowed here and bound before the transaction begins; the finally block
    // below must return it even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByCheckID.acquire();
    int _argIndex = 1;
    if (chkID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, chkID);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release follows endTransaction, so the statement goes back whether the delete committed or
      // threw.
      __preparedStmtOfDeleteByCheckID.release(_stmt);
    }
  }

  // Returns observable results that re-run whenever USER_TABLE or TASK_DETAIL_CHECKLIST changes,
  // since each item's user comes from the first table. A null taskID binds NULL, which matches no
  // row, so the list is empty rather than holding items whose taskID is NULL.
  @Override
  public LiveData<List<CheckListUser>> getCheckListWithTaskID(final String taskID) {
    final String _sql = "SELECT * FROM TASK_DETAIL_CHECKLIST WHERE taskID = ?";
    // The query is acquired and bound once here. It is reused by every re-run of the callable and
    // released only in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (taskID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, taskID);
    }
    // The true flag marks the computation as transactional, and call() opens the transaction
    // itself, so the checklist read and the user lookup see the same data.
    return __db.getInvalidationTracker().createLiveData(new String[]{"USER_TABLE","TASK_DETAIL_CHECKLIST"}, true, new Callable<List<CheckListUser>>() {
      @Override
      public List<CheckListUser> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true);
          try {
            // Positions are looked up by name because SELECT * gives no fixed column order; a
            // missing column throws.
            final int _cursorIndexOfChkID = CursorUtil.getColumnIndexOrThrow(_cursor, "chkID");
            final int _cursorIndexOfContents = CursorUtil.getColumnIndexOrThrow(_cursor, "contents");
            final int _cursorIndexOfIsCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isCompleted");
            final int _cursorIndexOfAssign = CursorUtil.getColumnIndexOrThrow(_cursor, "assign");
            final int _cursorIndexOfDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "dueDate");
            final int _cursorIndexOfTaskID = CursorUtil.getColumnIndexOrThrow(_cursor, "taskID");
            final int _cursorIndexOfPrjID = CursorUtil.getColumnIndexOrThrow(_cursor, "prjID");
            // Keyed by assign value. An ArrayMap holds each key once, so items sharing an assignee
            // cause one user lookup. Values start as null and are filled in by the user loader.
            final ArrayMap<String, User> _collectionAssign = new ArrayMap<String, User>();
            // First pass only gathers keys; the cursor is rewound afterwards for the second pass.
            while (_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfAssign);
              _collectionAssign.put(_tmpKey, null);
            }
            // Position -1 is before the first row, so the next moveToNext lands on row 0 again.
            _cursor.moveToPosition(-1);
            // Fills the map in place with users from USER_TABLE; keys with no matching user keep
            // their null value.
            __fetchRelationshipUSERTABLEAsioSwitBaseDatabaseModelUser(_collectionAssign);
            // Capacity equals the row count, since each row yields exactly one result.
            final List<CheckListUser> _result = new ArrayList<CheckListUser>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final CheckListUser _item;
              final TaskDetailCheckList _tmpTaskCheckList;
              final String _tmpChkID;
              if (_cursor.isNull(_cursorIndexOfChkID)) {
                _tmpChkID = null;
              } else {
                _tmpChkID = _cursor.getString(_cursorIndexOfChkID);
              }
              final String _tmpContents;
              if (_cursor.isNull(_cursorIndexOfContents)) {
                _tmpContents = null;
              } else {
                _tmpContents = _cursor.getString(_cursorIndexOfContents);
              }
              final boolean _tmpIsCompleted;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsCompleted);
              _tmpIsCompleted = _tmp != 0;
              final String _tmpAssign;
              if (_cursor.isNull(_cursorIndexOfAssign)) {
                _tmpAssign = null;
              } else {
                _tmpAssign = _cursor.getString(_cursorIndexOfAssign);
              }
              final Date _tmpDueDate;
              final Long _tmp_1;
              if (_cursor.isNull(_cursorIndexOfDueDate)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getLong(_cursorIndexOfDueDate);
              }
              // The converter turns the stored Long, or null for a NULL column, back into a Date.
              _tmpDueDate = __databaseTypeConvert.longToDate(_tmp_1);
              final String _tmpTaskID;
              if (_cursor.isNull(_cursorIndexOfTaskID)) {
                _tmpTaskID = null;
              } else {
                _tmpTaskID = _cursor.getString(_cursorIndexOfTaskID);
              }
              final String _tmpPrjID;
              if (_cursor.isNull(_cursorIndexOfPrjID)) {
                _tmpPrjID = null;
              } else {
                _tmpPrjID = _cursor.getString(_cursorIndexOfPrjID);
              }
              _tmpTaskCheckList = new TaskDetailCheckList(_tmpChkID,_tmpContents,_tmpIsCompleted,_tmpAssign,_tmpDueDate,_tmpTaskID,_tmpPrjID);
              final User _tmpUserAssign;
              // The assign column is read again with the same getString call used in the first
              // pass, so the key matches. An assignee missing from USER_TABLE gives a null user in
              // the pair.
              final String _tmpKey_1 = _cursor.getString(_cursorIndexOfAssign);
              _tmpUserAssign = _collectionAssign.get(_tmpKey_1);
              _item = new CheckListUser(_tmpTaskCheckList,_tmpUserAssign);
              _result.add(_item);
            }
            // Success is marked only after the whole list is built; an exception while mapping
            // rolls the read transaction back.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // Releases the statement only when this callable is garbage collected, because the LiveData
      // may run call() many times and each run needs the bound statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // One-shot lookup by id that returns the first matching row paired with its assigned user, or
  // null when no row matches. Unlike the LiveData query, it runs without a transaction and
  // releases its statement as soon as it finishes.
  @Override
  public CheckListUser getCheckListByChkID(final String chkID) {
    final String _sql = "SELECT * FROM TASK_DETAIL_CHECKLIST WHERE chkID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (chkID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chkID);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, true);
    try {
      final int _cursorIndexOfChkID = CursorUtil.getColumnIndexOrThrow(_cursor, "chkID");
      final int _cursorIndexOfContents = CursorUtil.getColumnIndexOrThrow(_cursor, "contents");
      final int _cursorIndexOfIsCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isCompleted");
      final int _cursorIndexOfAssign = CursorUtil.getColumnIndexOrThrow(_cursor, "assign");
      final int _cursorIndexOfDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "dueDate");
      final int _cursorIndexOfTaskID = CursorUtil.getColumnIndexOrThrow(_cursor, "taskID");
      final int _cursorIndexOfPrjID = CursorUtil.getColumnIndexOrThrow(_cursor, "prjID");
      // Keys are gathered from every returned row, even though only the first row becomes the
      // result.
      final ArrayMap<String, User> _collectionAssign = new ArrayMap<String, User>();
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_cursorIndexOfAssign);
        _collectionAssign.put(_tmpKey, null);
      }
      _cursor.moveToPosition(-1);
      __fetchRelationshipUSERTABLEAsioSwitBaseDatabaseModelUser(_collectionAssign);
      final CheckListUser _result;
      // moveToFirst returns false on an empty result, which yields null.
      if (_cursor.moveToFirst()) {
        final TaskDetailCheckList _tmpTaskCheckList;
        final String _tmpChkID;
        if (_cursor.isNull(_cursorIndexOfChkID)) {
          _tmpChkID = null;
        } else {
          _tmpChkID = _cursor.getString(_cursorIndexOfChkID);
        }
        final String _tmpContents;
        if (_cursor.isNull(_cursorIndexOfContents)) {
          _tmpContents = null;
        } else {
          _tmpContents = _cursor.getString(_cursorIndexOfContents);
        }
        final boolean _tmpIsCompleted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsCompleted);
        _tmpIsCompleted = _tmp != 0;
        final String _tmpAssign;
        if (_cursor.isNull(_cursorIndexOfAssign)) {
          _tmpAssign = null;
        } else {
          _tmpAssign = _cursor.getString(_cursorIndexOfAssign);
        }
        final Date _tmpDueDate;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDueDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfDueDate);
        }
        _tmpDueDate = __databaseTypeConvert.longToDate(_tmp_1);
        final String _tmpTaskID;
        if (_cursor.isNull(_cursorIndexOfTaskID)) {
          _tmpTaskID = null;
        } else {
          _tmpTaskID = _cursor.getString(_cursorIndexOfTaskID);
        }
        final String _tmpPrjID;
        if (_cursor.isNull(_cursorIndexOfPrjID)) {
          _tmpPrjID = null;
        } else {
          _tmpPrjID = _cursor.getString(_cursorIndexOfPrjID);
        }
        _tmpTaskCheckList = new TaskDetailCheckList(_tmpChkID,_tmpContents,_tmpIsCompleted,_tmpAssign,_tmpDueDate,_tmpTaskID,_tmpPrjID);
        final User _tmpUserAssign;
        final String _tmpKey_1 = _cursor.getString(_cursorIndexOfAssign);
        _tmpUserAssign = _collectionAssign.get(_tmpKey_1);
        _result = new CheckListUser(_tmpTaskCheckList,_tmpUserAssign);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Released in finally because this query is used once, unlike the one held by the LiveData
      // above.
      _statement.release();
    }
  }

  // Deletes every local checklist row whose chkID is absent from idList, so only rows with listed
  // ids remain. The SQL is built per call because the placeholder count equals the list size: for
  // ids a, b and c the clause becomes NOT IN (?,?,?), with a, b, c bound to parameters 1 to 3.
  @Override
  public void syncFromRemoteData(final List<String> idList) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM TASK_DETAIL_CHECKLIST WHERE chkID NOT IN (");
    final int _inputSize = idList.size();
    // An empty list adds no placeholders, giving NOT IN (). SQLite accepts this and treats it as
    // true for every row, so all rows are deleted.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled each call because its text depends on the list length, so it cannot be a shared
    // statement like the single-id delete.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : idList) {
      // A null item binds NULL, and chkID NOT IN (..., NULL) is never true, so a list holding a
      // null deletes no row at all.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The delete runs in its own transaction; all binding is done before it begins.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Fills _map in place: for each key, a userID, it looks up the USER_TABLE row and stores the
  // built User under that key. Keys with no row keep their null value, and an empty map returns at
  // once without querying.
  private void __fetchRelationshipUSERTABLEAsioSwitBaseDatabaseModelUser(
      final ArrayMap<String, User> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Above the limit, keys are copied in order into sub-maps of at most MAX_BIND_PARAMETER_CNT
    // entries, each loaded by a recursive call and merged back. Example with a limit of 999 and
    // 2100 keys: the loop flushes at 999 and 1998, and the check after the loop flushes the last
    // 102.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Fetch in batches so a single query stays within the bind parameter limit
      ArrayMap<String, User> _tmpInnerMap = new ArrayMap<String, User>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      final int _limit = _map.size();
      int _mapIndex = 0;
      int _tmpIndex = 0;
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipUSERTABLEAsioSwitBaseDatabaseModelUser(_tmpInnerMap);
          // putAll overwrites the null placeholders in _map with the users found; sub-map keys
          // that found no user copy back as null.
          _map.putAll((Map<String, User>) _tmpInnerMap);
          // A fresh sub-map for each batch keeps the next recursive call from querying keys
          // already loaded.
          _tmpInnerMap = new ArrayMap<String, User>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Flushes the final partial batch. When the key count is an exact multiple of the limit,
      // _tmpIndex is 0 here and nothing more is queried.
      if (_tmpIndex > 0) {
        __fetchRelationshipUSERTABLEAsioSwitBaseDatabaseModelUser(_tmpInnerMap);
        _map.putAll((Map<String, User>) _tmpInnerMap);
      }
      // Returning here skips the single-query path below, which would bind more parameters than
      // the limit.
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Columns are listed explicitly so their positions are fixed; the indexes 0 to 36 below depend
    // on this order and must change with it.
    _stringBuilder.append("SELECT `userID`,`wsID`,`wsUserStatus`,`userName`,`email`,`emailID`,`role`,`created`,`tel`,`msg`,`department`,`bgColor`,`photo`,`orgPhoto`,`status`,`stealthDate`,`stealthDuration`,`mode`,`timezone`,`timeZoneAutoFlag`,`userType`,`description`,`team`,`teamID`,`language`,`isEdu`,`isPassword`,`isMe`,`groupName`,`joinedCustomFields`,`ssoType`,`isMfaActive`,`jobTitle`,`jobLevel`,`joinWsIds`,`isConnected`,`keyID` FROM `USER_TABLE` WHERE `userID` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count is just the number of keys; the query has no other parameters.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // A null key binds NULL, which userID IN (...) never matches, so that key's value stays null.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The false flag means the cursor is read as returned, without first copying it.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false);
    try {
      // Looked up by name only to find the key column; if it is absent, the method returns with
      // every value left null.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "userID");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfUserID = 0;
      final int _cursorIndexOfWsID = 1;
      final int _cursorIndexOfWsUserStatus = 2;
      final int _cursorIndexOfUserName = 3;
      final int _cursorIndexOfEmail = 4;
      final int _cursorIndexOfEmailID = 5;
      final int _cursorIndexOfRole = 6;
      final int _cursorIndexOfCreated = 7;
      final int _cursorIndexOfTel = 8;
      final int _cursorIndexOfMsg = 9;
      final int _cursorIndexOfDepartment = 10;
      final int _cursorIndexOfBgColor = 11;
      final int _cursorIndexOfPhoto = 12;
      final int _cursorIndexOfOrgPhoto = 13;
      final int _cursorIndexOfStatus = 14;
      final int _cursorIndexOfStealthDate = 15;
      final int _cursorIndexOfStealthDuration = 16;
      final int _cursorIndexOfMode = 17;
      final int _cursorIndexOfTimezone = 18;
      final int _cursorIndexOfTimeZoneAutoFlag = 19;
      final int _cursorIndexOfUserType = 20;
      final int _cursorIndexOfDescription = 21;
      final int _cursorIndexOfTeams = 22;
      final int _cursorIndexOfTeamID = 23;
      final int _cursorIndexOfLanguage = 24;
      final int _cursorIndexOfIsEdu = 25;
      final int _cursorIndexOfIsPassword = 26;
      final int _cursorIndexOfIsMe = 27;
      final int _cursorIndexOfGroupName = 28;
      final int _cursorIndexOfJoinedCustomFields = 29;
      final int _cursorIndexOfSsoType = 30;
      final int _cursorIndexOfIsMfaActive = 31;
      final int _cursorIndexOfJobTitles = 32;
      final int _cursorIndexOfJobLevel = 33;
      final int _cursorIndexOfJoinWsIds = 34;
      final int _cursorIndexOfIsConnected = 35;
      final int _cursorIndexOfKeyID = 36;
      // Rows whose userID is not a requested key are skipped; each matching row replaces the null
      // placeholder for its key.
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
          final User _item_1;
          final String _tmpUserID;
          if (_cursor.isNull(_cursorIndexOfUserID)) {
            _tmpUserID = null;
          } else {
            _tmpUserID = _cursor.getString(_cursorIndexOfUserID);
          }
          final String _tmpWsID;
          if (_cursor.isNull(_cursorIndexOfWsID)) {
            _tmpWsID = null;
          } else {
            _tmpWsID = _cursor.getString(_cursorIndexOfWsID);
          }
          final String _tmpWsUserStatus;
          if (_cursor.isNull(_cursorIndexOfWsUserStatus)) {
            _tmpWsUserStatus = null;
          } else {
            _tmpWsUserStatus = _cursor.getString(_cursorIndexOfWsUserStatus);
          }
          final String _tmpUserName;
          if (_cursor.isNull(_cursorIndexOfUserName)) {
            _tmpUserName = null;
          } else {
            _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
          }
          final String _tmpEmail;
          if (_cursor.isNull(_cursorIndexOfEmail)) {
            _tmpEmail = null;
          } else {
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
          }
          final String _tmpEmailID;
          if (_cursor.isNull(_cursorIndexOfEmailID)) {
            _tmpEmailID = null;
          } else {
            _tmpEmailID = _cursor.getString(_cursorIndexOfEmailID);
          }
          final String _tmpRole;
          if (_cursor.isNull(_cursorIndexOfRole)) {
            _tmpRole = null;
          } else {
            _tmpRole = _cursor.getString(_cursorIndexOfRole);
          }
          final String _tmpCreated;
          if (_cursor.isNull(_cursorIndexOfCreated)) {
            _tmpCreated = null;
          } else {
            _tmpCreated = _cursor.getString(_cursorIndexOfCreated);
          }
          final String _tmpTel;
          if (_cursor.isNull(_cursorIndexOfTel)) {
            _tmpTel = null;
          } else {
            _tmpTel = _cursor.getString(_cursorIndexOfTel);
          }
          final String _tmpMsg;
          if (_cursor.isNull(_cursorIndexOfMsg)) {
            _tmpMsg = null;
          } else {
            _tmpMsg = _cursor.getString(_cursorIndexOfMsg);
          }
          final String _tmpDepartment;
          if (_cursor.isNull(_cursorIndexOfDepartment)) {
            _tmpDepartment = null;
          } else {
            _tmpDepartment = _cursor.getString(_cursorIndexOfDepartment);
          }
          final String _tmpBgColor;
          if (_cursor.isNull(_cursorIndexOfBgColor)) {
            _tmpBgColor = null;
          } else {
            _tmpBgColor = _cursor.getString(_cursorIndexOfBgColor);
          }
          final String _tmpPhoto;
          if (_cursor.isNull(_cursorIndexOfPhoto)) {
            _tmpPhoto = null;
          } else {
            _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto);
          }
          final String _tmpOrgPhoto;
          if (_cursor.isNull(_cursorIndexOfOrgPhoto)) {
            _tmpOrgPhoto = null;
          } else {
            _tmpOrgPhoto = _cursor.getString(_cursorIndexOfOrgPhoto);
          }
          final String _tmpStatus;
          if (_cursor.isNull(_cursorIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
          }
          final String _tmpStealthDate;
          if (_cursor.isNull(_cursorIndexOfStealthDate)) {
            _tmpStealthDate = null;
          } else {
            _tmpStealthDate = _cursor.getString(_cursorIndexOfStealthDate);
          }
          final String _tmpStealthDuration;
          if (_cursor.isNull(_cursorIndexOfStealthDuration)) {
            _tmpStealthDuration = null;
          } else {
            _tmpStealthDuration = _cursor.getString(_cursorIndexOfStealthDuration);
          }
          final String _tmpMode;
          if (_cursor.isNull(_cursorIndexOfMode)) {
            _tmpMode = null;
          } else {
            _tmpMode = _cursor.getString(_cursorIndexOfMode);
          }
          final String _tmpTimezone;
          if (_cursor.isNull(_cursorIndexOfTimezone)) {
            _tmpTimezone = null;
          } else {
            _tmpTimezone = _cursor.getString(_cursorIndexOfTimezone);
          }
          final String _tmpTimeZoneAutoFlag;
          if (_cursor.isNull(_cursorIndexOfTimeZoneAutoFlag)) {
            _tmpTimeZoneAutoFlag = null;
          } else {
            _tmpTimeZoneAutoFlag = _cursor.getString(_cursorIndexOfTimeZoneAutoFlag);
          }
          // Nullable numeric and boolean columns check for NULL first and stay null, while isMe,
          // ssoType, isMfaActive and isConnected are read straight into primitives with getInt.
          final Integer _tmpUserType;
          if (_cursor.isNull(_cursorIndexOfUserType)) {
            _tmpUserType = null;
          } else {
            _tmpUserType = _cursor.getInt(_cursorIndexOfUserType);
          }
          final String _tmpUserDescription;
          if (_cursor.isNull(_cursorIndexOfDescription)) {
            _tmpUserDescription = null;
          } else {
            _tmpUserDescription = _cursor.getString(_cursorIndexOfDescription);
          }
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfTeams)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfTeams);
          }
          final List<UserTeam> _tmpTeams;
          // Text columns are handed to the converter to build lists or objects; a NULL column
          // passes null to the converter.
          _tmpTeams = __databaseTypeConvert.parseUserTeams(_tmp);
          final String _tmpTeamID;
          if (_cursor.isNull(_cursorIndexOfTeamID)) {
            _tmpTeamID = null;
          } else {
            _tmpTeamID = _cursor.getString(_cursorIndexOfTeamID);
          }
          final String _tmpLanguage;
          if (_cursor.isNull(_cursorIndexOfLanguage)) {
            _tmpLanguage = null;
          } else {
            _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
          }
          final Boolean _tmpIsEdu;
          final Integer _tmp_1;
          if (_cursor.isNull(_cursorIndexOfIsEdu)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsEdu);
          }
          // Three states: NULL stays null, 0 becomes false, and any other value becomes true.
          _tmpIsEdu = _tmp_1 == null ? null : _tmp_1 != 0;
          final Boolean _tmpIsPassword;
          final Integer _tmp_2;
          if (_cursor.isNull(_cursorIndexOfIsPassword)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsPassword);
          }
          _tmpIsPassword = _tmp_2 == null ? null : _tmp_2 != 0;
          final boolean _tmpIsMe;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfIsMe);
          _tmpIsMe = _tmp_3 != 0;
          final String _tmpGroupName;
          if (_cursor.isNull(_cursorIndexOfGroupName)) {
            _tmpGroupName = null;
          } else {
            _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
          }
          final String _tmp_4;
          if (_cursor.isNull(_cursorIndexOfJoinedCustomFields)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getString(_cursorIndexOfJoinedCustomFields);
          }
          final List<JoinedCustomField> _tmpJoinedCustomFields;
          _tmpJoinedCustomFields = __databaseTypeConvert.parseJoinedCustomFields(_tmp_4);
          final int _tmpSsoType;
          _tmpSsoType = _cursor.getInt(_cursorIndexOfSsoType);
          final boolean _tmpIsMfaActive;
          final int _tmp_5;
          _tmp_5 = _cursor.getInt(_cursorIndexOfIsMfaActive);
          _tmpIsMfaActive = _tmp_5 != 0;
          final String _tmp_6;
          if (_cursor.isNull(_cursorIndexOfJobTitles)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _cursor.getString(_cursorIndexOfJobTitles);
          }
          final List<UserJobTitle> _tmpJobTitles;
          _tmpJobTitles = __databaseTypeConvert.parseUserJobTitles(_tmp_6);
          final String _tmp_7;
          if (_cursor.isNull(_cursorIndexOfJobLevel)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _cursor.getString(_cursorIndexOfJobLevel);
          }
          final UserLevelObject _tmpJobLevel;
          _tmpJobLevel = __databaseTypeConvert.parseUserLevelObject(_tmp_7);
          final String _tmp_8;
          if (_cursor.isNull(_cursorIndexOfJoinWsIds)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _cursor.getString(_cursorIndexOfJoinWsIds);
          }
          final List<String> _tmpJoinWsIds;
          _tmpJoinWsIds = __databaseTypeConvert.parseStringList(_tmp_8);
          final boolean _tmpIsConnected;
          final int _tmp_9;
          _tmp_9 = _cursor.getInt(_cursorIndexOfIsConnected);
          _tmpIsConnected = _tmp_9 != 0;
          // The constructor takes every selected column except keyID, which is set afterwards
          // through its setter.
          _item_1 = new User(_tmpUserID,_tmpWsID,_tmpWsUserStatus,_tmpUserName,_tmpEmail,_tmpEmailID,_tmpRole,_tmpCreated,_tmpTel,_tmpMsg,_tmpDepartment,_tmpBgColor,_tmpPhoto,_tmpOrgPhoto,_tmpStatus,_tmpStealthDate,_tmpStealthDuration,_tmpMode,_tmpTimezone,_tmpTimeZoneAutoFlag,_tmpUserType,_tmpUserDescription,_tmpTeams,_tmpTeamID,_tmpLanguage,_tmpIsEdu,_tmpIsPassword,_tmpIsMe,_tmpGroupName,_tmpJoinedCustomFields,_tmpSsoType,_tmpIsMfaActive,_tmpJobTitles,_tmpJobLevel,_tmpJoinWsIds,_tmpIsConnected);
          final String _tmpKeyID;
          if (_cursor.isNull(_cursorIndexOfKeyID)) {
            _tmpKeyID = null;
          } else {
            _tmpKeyID = _cursor.getString(_cursorIndexOfKeyID);
          }
          _item_1.setKeyID(_tmpKeyID);
          // If several rows share a userID, the last one read wins, since each put replaces the
          // previous value.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Reports no converter classes; the one converter this DAO uses is created directly in its own
  // field.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
