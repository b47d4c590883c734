package io.swit.base.database.model;

import app.database.converter.DatabaseJsonConverter;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.constraintlayout.widget.e_2;
import androidx.collection.ArrayMap;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import coroutines.Continuation;
import runtime.Unit;
import util.DBQueryUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

public final class TaskDAO_Impl implements TaskDAO {
  private final DatabaseJsonConverter __databaseTypeConvert = new DatabaseJsonConverter();

  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Task> __insertionAdapterOfTask;

  private final EntityDeletionOrUpdateAdapter<Task> __deletionAdapterOfTask;

  private final EntityDeletionOrUpdateAdapter<Task> __updateAdapterOfTask;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByPrjID;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByTaskID;

  @Override
  public List<SimpleTask> getTemplatesByPrjID(SupportSQLiteQuery _internalQuery) {
    __db.assertNotSuspendingTransaction();
    // The main query and the project fetch run in one transaction, so the tasks and their projects
    // come from the same database state.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBQueryUtil.query(__db, _internalQuery, true);
      try {
        final int _cursorIndexOfTaskID = e_2.b(_cursor, "taskID");
        final int _cursorIndexOfTaskTitle = e_2.b(_cursor, "taskTitle");
        final int _cursorIndexOfTaskColor = e_2.b(_cursor, "taskColor");
        final int _cursorIndexOfTaskStatus = e_2.b(_cursor, "taskStatus");
        final int _cursorIndexOfCreated = e_2.b(_cursor, "created");
        final int _cursorIndexOfAssetCnt = e_2.b(_cursor, "assetCnt");
        final int _cursorIndexOfCheckListAllCnt = e_2.b(_cursor, "checkListAllCnt");
        final int _cursorIndexOfColumnID = e_2.b(_cursor, "columnID");
        final int _cursorIndexOfCommentCnt = e_2.b(_cursor, "commentCnt");
        final int _cursorIndexOfPriority = e_2.b(_cursor, "priority");
        final int _cursorIndexOfPrjID = e_2.b(_cursor, "prjID");
        final int _cursorIndexOfTagList = e_2.b(_cursor, "tagList");
        final int _cursorIndexOfUserID = e_2.b(_cursor, "userID");
        final int _cursorIndexOfIsFollow = e_2.b(_cursor, "isFollow");
        final int _cursorIndexOfRecurring = e_2.b(_cursor, "recurring");
        final int _cursorIndexOfAssignees = e_2.b(_cursor, "assignees");
        final int _cursorIndexOfIsSub = e_2.b(_cursor, "isSub");
        final int _cursorIndexOfSubtaskCount = e_2.b(_cursor, "subtaskCount");
        final int _cursorIndexOfStatusID = e_2.b(_cursor, "statusID");
        final int _cursorIndexOfStartDate = e_2.b(_cursor, "startDate");
        final int _cursorIndexOfEndDate = e_2.b(_cursor, "endDate");
        final int _cursorIndexOfIsTime = e_2.b(_cursor, "isTime");
        final int _cursorIndexOfStatus = e_2.b(_cursor, "status");
        final int _cursorIndexOfFollowers = e_2.b(_cursor, "followers");
        final int _cursorIndexOfWsID = e_2.b(_cursor, "wsID");
        // Collect the project keys first so the related projects are loaded in one pass
        final ArrayMap<String, Project> _collectionProject = new ArrayMap<String, Project>();
        while (_cursor.moveToNext()) {
          final String _tmpKey;
          _tmpKey = _cursor.getString(_cursorIndexOfPrjID);
          // The ArrayMap holds each prjID once, however many tasks share it. The null value is
          // only a placeholder that the relationship fetch below fills in.
          _collectionProject.put(_tmpKey, null);
        }
        // Rewinding to -1 is required because the key loop above left the cursor past the last
        // row. Without it the mapping loop's first moveToNext would return false and the result
        // would be empty.
        _cursor.moveToPosition(-1);
        __fetchRelationshipPROJECTTABLEAsioSwitBaseDatabaseModelProject(_collectionProject);
        // The list is pre-sized to the row count, which is known once the cursor has been walked.
        final List<SimpleTask> _result = new ArrayList<SimpleTask>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final SimpleTask _item;
          final String _tmpTaskID;
          // A column index of -1 means the query did not select that column. The field then falls
          // back to null, 0 or false, so a query may select any subset of these columns.
          if (_cursorIndexOfTaskID == -1 || _cursor.isNull(_cursorIndexOfTaskID)) {
            _tmpTaskID = null;
          } else {
            _tmpTaskID = _cursor.getString(_cursorIndexOfTaskID);
          }
          final String _tmpTaskTitle;
          if (_cursorIndexOfTaskTitle == -1 || _cursor.isNull(_cursorIndexOfTaskTitle)) {
            _tmpTaskTitle = null;
          } else {
            _tmpTaskTitle = _cursor.getString(_cursorIndexOfTaskTitle);
          }
          final String _tmpTaskColor;
          if (_cursorIndexOfTaskColor == -1 || _cursor.isNull(_cursorIndexOfTaskColor)) {
            _tmpTaskColor = null;
          } else {
            _tmpTaskColor = _cursor.getString(_cursorIndexOfTaskColor);
          }
          final String _tmpTaskStatus;
          if (_cursorIndexOfTaskStatus == -1 || _cursor.isNull(_cursorIndexOfTaskStatus)) {
            _tmpTaskStatus = null;
          } else {
            _tmpTaskStatus = _cursor.getString(_cursorIndexOfTaskStatus);
          }
          final Date _tmpCreated;
          // The missing-column case and the SQL NULL case are kept apart. Only a present column's
          // value, which may be null, reaches the converter.
          if (_cursorIndexOfCreated == -1) {
            _tmpCreated = null;
          } else {
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfCreated)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfCreated);
            }
            // A null Long is passed on to the converter, so the converter decides how a missing
            // date is represented.
            _tmpCreated = __databaseTypeConvert.longToDate(_tmp);
          }
          final int _tmpAssetCnt;
          if (_cursorIndexOfAssetCnt == -1) {
            _tmpAssetCnt = 0;
          } else {
            _tmpAssetCnt = _cursor.getInt(_cursorIndexOfAssetCnt);
          }
          final int _tmpCheckListAllCnt;
          if (_cursorIndexOfCheckListAllCnt == -1) {
            _tmpCheckListAllCnt = 0;
          } else {
            _tmpCheckListAllCnt = _cursor.getInt(_cursorIndexOfCheckListAllCnt);
          }
          final String _tmpColumnID;
          if (_cursorIndexOfColumnID == -1 || _cursor.isNull(_cursorIndexOfColumnID)) {
            _tmpColumnID = null;
          } else {
            _tmpColumnID = _cursor.getString(_cursorIndexOfColumnID);
          }
          final int _tmpCommentCnt;
          if (_cursorIndexOfCommentCnt == -1) {
            _tmpCommentCnt = 0;
          } else {
            _tmpCommentCnt = _cursor.getInt(_cursorIndexOfCommentCnt);
          }
          final String _tmpPriority;
          if (_cursorIndexOfPriority == -1 || _cursor.isNull(_cursorIndexOfPriority)) {
            _tmpPriority = null;
          } else {
            _tmpPriority = _cursor.getString(_cursorIndexOfPriority);
          }
          final String _tmpPrjID;
          if (_cursorIndexOfPrjID == -1 || _cursor.isNull(_cursorIndexOfPrjID)) {
            _tmpPrjID = null;
          } else {
            _tmpPrjID = _cursor.getString(_cursorIndexOfPrjID);
          }
          final List<String> _tmpTagList;
          if (_cursorIndexOfTagList == -1) {
            _tmpTagList = null;
          } else {
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfTagList)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfTagList);
            }
            _tmpTagList = __databaseTypeConvert.parseStringList(_tmp_1);
          }
          final String _tmpUserID;
          if (_cursorIndexOfUserID == -1 || _cursor.isNull(_cursorIndexOfUserID)) {
            _tmpUserID = null;
          } else {
            _tmpUserID = _cursor.getString(_cursorIndexOfUserID);
          }
          final boolean _tmpIsFollow;
          if (_cursorIndexOfIsFollow == -1) {
            _tmpIsFollow = false;
          } else {
            final int _tmp_2;
            // There is no isNull check here, so a NULL cell is read through getInt. Any non-zero
            // value counts as true.
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsFollow);
            _tmpIsFollow = _tmp_2 != 0;
          }
          final Recurring _tmpRecurring;
          if (_cursorIndexOfRecurring == -1) {
            _tmpRecurring = null;
          } else {
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfRecurring)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfRecurring);
            }
            _tmpRecurring = __databaseTypeConvert.parseRecurring(_tmp_3);
          }
          final List<String> _tmpAssignees;
          if (_cursorIndexOfAssignees == -1) {
            _tmpAssignees = null;
          } else {
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfAssignees)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfAssignees);
            }
            _tmpAssignees = __databaseTypeConvert.parseStringList(_tmp_4);
          }
          final boolean _tmpIsSub;
          if (_cursorIndexOfIsSub == -1) {
            _tmpIsSub = false;
          } else {
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsSub);
            _tmpIsSub = _tmp_5 != 0;
          }
          final int _tmpSubtaskCount;
          if (_cursorIndexOfSubtaskCount == -1) {
            _tmpSubtaskCount = 0;
          } else {
            _tmpSubtaskCount = _cursor.getInt(_cursorIndexOfSubtaskCount);
          }
          final String _tmpStatusID;
          if (_cursorIndexOfStatusID == -1 || _cursor.isNull(_cursorIndexOfStatusID)) {
            _tmpStatusID = null;
          } else {
            _tmpStatusID = _cursor.getString(_cursorIndexOfStatusID);
          }
          final Date _tmpStartDate;
          if (_cursorIndexOfStartDate == -1) {
            _tmpStartDate = null;
          } else {
            final Long _tmp_6;
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getLong(_cursorIndexOfStartDate);
            }
            _tmpStartDate = __databaseTypeConvert.longToDate(_tmp_6);
          }
          final Date _tmpEndDate;
          if (_cursorIndexOfEndDate == -1) {
            _tmpEndDate = null;
          } else {
            final Long _tmp_7;
            if (_cursor.isNull(_cursorIndexOfEndDate)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getLong(_cursorIndexOfEndDate);
            }
            _tmpEndDate = __databaseTypeConvert.longToDate(_tmp_7);
          }
          final boolean _tmpIsTime;
          if (_cursorIndexOfIsTime == -1) {
            _tmpIsTime = false;
          } else {
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfIsTime);
            _tmpIsTime = _tmp_8 != 0;
          }
          final TaskStatus _tmpStatus;
          if (_cursorIndexOfStatus == -1) {
            _tmpStatus = null;
          } else {
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfStatus);
            }
            _tmpStatus = __databaseTypeConvert.parseTaskStatus(_tmp_9);
          }
          final List<String> _tmpFollowers;
          if (_cursorIndexOfFollowers == -1) {
            _tmpFollowers = null;
          } else {
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfFollowers)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfFollowers);
            }
            _tmpFollowers = __databaseTypeConvert.parseStringList(_tmp_10);
          }
          final String _tmpWsID;
          if (_cursorIndexOfWsID == -1 || _cursor.isNull(_cursorIndexOfWsID)) {
            _tmpWsID = null;
          } else {
            _tmpWsID = _cursor.getString(_cursorIndexOfWsID);
          }
          final Project _tmpProject;
          final String _tmpKey_1;
          // The lookup key is read exactly as in the key loop, with no -1 or null check. It must
          // match the stored key for the project to be found. A task whose project was not loaded
          // gets a null project.
          _tmpKey_1 = _cursor.getString(_cursorIndexOfPrjID);
          _tmpProject = _collectionProject.get(_tmpKey_1);
          // The argument order must follow the SimpleTask constructor exactly. Adjacent String and
          // List parameters would accept a swap without a compile error.
          _item = new SimpleTask(_tmpTaskID,_tmpTaskTitle,_tmpTaskColor,_tmpTaskStatus,_tmpCreated,_tmpAssetCnt,_tmpCheckListAllCnt,_tmpColumnID,_tmpCommentCnt,_tmpPriority,_tmpPrjID,_tmpTagList,_tmpUserID,_tmpIsFollow,_tmpRecurring,_tmpAssignees,_tmpIsSub,_tmpSubtaskCount,_tmpStatusID,_tmpStartDate,_tmpEndDate,_tmpIsTime,_tmpStatus,_tmpFollowers,_tmpWsID,_tmpProject);
          _result.add(_item);
        }
        // The transaction is marked successful only after every row is mapped. An exception leaves
        // it unmarked, and the finally block below rolls it back.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor is closed before the transaction ends, because this finally block is nested
        // inside the transaction's finally block.
        _cursor.close();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object updateBookmark(final SupportSQLiteQuery _internalQuery,
      Continuation<? super Integer> $completion) {
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // The query runs through the coroutine helper with the transaction flag on. The
    // CancellationSignal lets a cancelled coroutine abort the running query.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBQueryUtil.query(__db, _internalQuery, false);
          try {
            final Integer _result;
            // Only the first column of the first row is read, as an int.
            if (_cursor.moveToFirst()) {
              final int _tmp;
              _tmp = _cursor.getInt(0);
              _result = _tmp;
            } else {
              // When the query returns no row, the result is 0 rather than null.
              _result = 0;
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
    }, $completion);
  }

  @Override
  public Object updateTask(final SupportSQLiteQuery _internalQuery,
      Continuation<? super Integer> $completion) {
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBQueryUtil.query(__db, _internalQuery, false);
          try {
            final Integer _result;
            // Only the first column of the first row is read, as an int.
            if (_cursor.moveToFirst()) {
              final int _tmp;
              _tmp = _cursor.getInt(0);
              _result = _tmp;
            } else {
              // When the query returns no row, the result is 0 rather than null.
              _result = 0;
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
    }, $completion);
  }

  @Override
  public void delete(final Task... task) {
    // This blocking call must not run inside a suspending transaction; the assertion enforces
    // that. All given tasks are deleted in one transaction, so either all are deleted or none.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfTask.handleMultiple(task);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object deleteWithSubList(final Task[] parent, final Continuation<? super Unit> $completion) {
    // The parent-and-subtask logic lives in the interface's default implementation. This class
    // only passes itself to it.
    return TaskDAO.DefaultImpls.deleteWithSubList(TaskDAO_Impl.this, parent, $completion);
  }

  @Override
  public void insert(final Task... task) {
    // All given tasks are inserted in one transaction. A failure on any one of them rolls back the
    // whole batch.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTask.insert(task);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insertWithSubList(final Task[] parent, final Continuation<? super Unit> $completion) {
    // The parent-and-subtask logic lives in the interface's default implementation. This class
    // only passes itself to it.
    return TaskDAO.DefaultImpls.insertWithSubList(TaskDAO_Impl.this, parent, $completion);
  }

  @Override
  public void update(final Task... task) {
    // All given tasks are updated in one transaction. A failure on any one of them rolls back the
    // whole batch.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfTask.handleMultiple(task);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends Task> task) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfTask.handleMultiple(task);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<? extends Task> task) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTask.insert(task);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * No extra type converters are declared for this DAO, so the list is always empty.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.a(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is acquired before the transaction and released in finally. It is
        // returned to the pool even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Release comes after endTransaction, so the statement is not reused while this
          // transaction is still open.
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteByPrjID(final String prjID, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.a(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByPrjID.acquire();
        // Index 1 is the first and only placeholder in the prepared statement.
        int _argIndex = 1;
        // A null prjID is bound as SQL NULL instead of calling bindString with null.
        if (prjID == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, prjID);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteByPrjID.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteByTaskID(final String taskID, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.a(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByTaskID.acquire();
        int _argIndex = 1;
        // A null taskID is bound as SQL NULL instead of calling bindString with null.
        if (taskID == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, taskID);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteByTaskID.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public LiveData<List<SimpleTask>> getBacklogTask(final SupportSQLiteQuery _internalQuery) {
    // Both tables are observed because each result row embeds a Project. A change to either table
    // re-runs this query and emits a new list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"PROJECT_TABLE","TASK_TABLE"}, true, new Callable<List<SimpleTask>>() {
      @Override
      public List<SimpleTask> call() throws Exception {
        // The main query and the project fetch share one transaction, so a single emission sees
        // consistent tasks and projects.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBQueryUtil.query(__db, _internalQuery, true);
          try {
            final int _cursorIndexOfTaskID = e_2.b(_cursor, "taskID");
            final int _cursorIndexOfTaskTitle = e_2.b(_cursor, "taskTitle");
            final int _cursorIndexOfTaskColor = e_2.b(_cursor, "taskColor");
            final int _cursorIndexOfTaskStatus = e_2.b(_cursor, "taskStatus");
            final int _cursorIndexOfCreated = e_2.b(_cursor, "created");
            final int _cursorIndexOfAssetCnt = e_2.b(_cursor, "assetCnt");
            final int _cursorIndexOfCheckListAllCnt = e_2.b(_cursor, "checkListAllCnt");
            final int _cursorIndexOfColumnID = e_2.b(_cursor, "columnID");
            final int _cursorIndexOfCommentCnt = e_2.b(_cursor, "commentCnt");
            final int _cursorIndexOfPriority = e_2.b(_cursor, "priority");
            final int _cursorIndexOfPrjID = e_2.b(_cursor, "prjID");
            final int _cursorIndexOfTagList = e_2.b(_cursor, "tagList");
            final int _cursorIndexOfUserID = e_2.b(_cursor, "userID");
            final int _cursorIndexOfIsFollow = e_2.b(_cursor, "isFollow");
            final int _cursorIndexOfRecurring = e_2.b(_cursor, "recurring");
            final int _cursorIndexOfAssignees = e_2.b(_cursor, "assignees");
            final int _cursorIndexOfIsSub = e_2.b(_cursor, "isSub");
            final int _cursorIndexOfSubtaskCount = e_2.b(_cursor, "subtaskCount");
            final int _cursorIndexOfStatusID = e_2.b(_cursor, "statusID");
            final int _cursorIndexOfStartDate = e_2.b(_cursor, "startDate");
            final int _cursorIndexOfEndDate = e_2.b(_cursor, "endDate");
            final int _cursorIndexOfIsTime = e_2.b(_cursor, "isTime");
            final int _cursorIndexOfStatus = e_2.b(_cursor, "status");
            final int _cursorIndexOfFollowers = e_2.b(_cursor, "followers");
            final int _cursorIndexOfWsID = e_2.b(_cursor, "wsID");
            // Collect the project keys first so the related projects are loaded in one pass
            final ArrayMap<String, Project> _collectionProject = new ArrayMap<String, Project>();
            while (_cursor.moveToNext()) {
              final String _tmpKey;
              _tmpKey = _cursor.getString(_cursorIndexOfPrjID);
              // The ArrayMap holds each prjID once, however many tasks share it. The null value is
              // only a placeholder that the relationship fetch below fills in.
              _collectionProject.put(_tmpKey, null);
            }
            // Rewinding to -1 is required because the key loop above left the cursor past the last
            // row. Without it the mapping loop's first moveToNext would return false and the
            // result would be empty.
            _cursor.moveToPosition(-1);
            __fetchRelationshipPROJECTTABLEAsioSwitBaseDatabaseModelProject(_collectionProject);
            final List<SimpleTask> _result = new ArrayList<SimpleTask>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final SimpleTask _item;
              final String _tmpTaskID;
              if (_cursorIndexOfTaskID == -1 || _cursor.isNull(_cursorIndexOfTaskID)) {
                _tmpTaskID = null;
              } else {
                _tmpTaskID = _cursor.getString(_cursorIndexOfTaskID);
              }
              final String _tmpTaskTitle;
              if (_cursorIndexOfTaskTitle == -1 || _cursor.isNull(_cursorIndexOfTaskTitle)) {
                _tmpTaskTitle = null;
              } else {
                _tmpTaskTitle = _cursor.getString(_cursorIndexOfTaskTitle);
              }
              final String _tmpTaskColor;
              if (_cursorIndexOfTaskColor == -1 || _cursor.isNull(_cursorIndexOfTaskColor)) {
                _tmpTaskColor = null;
              } else {
                _tmpTaskColor = _cursor.getString(_cursorIndexOfTaskColor);
              }
              final String _tmpTaskStatus;
              if (_cursorIndexOfTaskStatus == -1 || _cursor.isNull(_cursorIndexOfTaskStatus)) {
                _tmpTaskStatus = null;
              } else {
                _tmpTaskStatus = _cursor.getString(_cursorIndexOfTaskStatus);
              }
              final Date _tmpCreated;
              if (_cursorIndexOfCreated == -1) {
                _tmpCreated = null;
              } else {
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfCreated)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getLong(_cursorIndexOfCreated);
                }
                _tmpCreated = __databaseTypeConvert.longToDate(_tmp);
              }
              final int _tmpAssetCnt;
              if (_cursorIndexOfAssetCnt == -1) {
                _tmpAssetCnt = 0;
              } else {
                _tmpAssetCnt = _cursor.getInt(_cursorIndexOfAssetCnt);
              }
              final int _tmpCheckListAllCnt;
              if (_cursorIndexOfCheckListAllCnt == -1) {
                _tmpCheckListAllCnt = 0;
              } else {
                _tmpCheckListAllCnt = _cursor.getInt(_cursorIndexOfCheckListAllCnt);
              }
              final String _tmpColumnID;
              if (_cursorIndexOfColumnID == -1 || _cursor.isNull(_cursorIndexOfColumnID)) {
                _tmpColumnID = null;
              } else {
                _tmpColumnID = _cursor.getString(_cursorIndexOfColumnID);
              }
              final int _tmpCommentCnt;
              if (_cursorIndexOfCommentCnt == -1) {
                _tmpCommentCnt = 0;
              } else {
                _tmpCommentCnt = _cursor.getInt(_cursorIndexOfCommentCnt);
              }
              final String _tmpPriority;
              if (_cursorIndexOfPriority == -1 || _cursor.isNull(_cursorIndexOfPriority)) {
                _tmpPriority = null;
              } else {
                _tmpPriority = _cursor.getString(_cursorIndexOfPriority);
              }
              final String _tmpPrjID;
              if (_cursorIndexOfPrjID == -1 || _cursor.isNull(_cursorIndexOfPrjID)) {
                _tmpPrjID = null;
              } else {
                _tmpPrjID = _cursor.getString(_cursorIndexOfPrjID);
              }
              final List<String> _tmpTagList;
              if (_cursorIndexOfTagList == -1) {
                _tmpTagList = null;
              } else {
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfTagList)) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = _cursor.getString(_cursorIndexOfTagList);
                }
                _tmpTagList = __databaseTypeConvert.parseStringList(_tmp_1);
              }
              final String _tmpUserID;
              if (_cursorIndexOfUserID == -1 || _cursor.isNull(_cursorIndexOfUserID)) {
                _tmpUserID = null;
              } else {
                _tmpUserID = _cursor.getString(_cursorIndexOfUserID);
              }
              final boolean _tmpIsFollow;
              if (_cursorIndexOfIsFollow == -1) {
                _tmpIsFollow = false;
              } else {
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsFollow);
                _tmpIsFollow = _tmp_2 != 0;
              }
              final Recurring _tmpRecurring;
              if (_cursorIndexOfRecurring == -1) {
                _tmpRecurring = null;
              } else {
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfRecurring)) {
                  _tmp_3 = null;
                } else {
                  _tmp_3 = _cursor.getString(_cursorIndexOfRecurring);
                }
                _tmpRecurring = __databaseTypeConvert.parseRecurring(_tmp_3);
              }
              final List<String> _tmpAssignees;
              if (_cursorIndexOfAssignees == -1) {
                _tmpAssignees = null;
              } else {
                final String _tmp_4;
                if (_cursor.isNull(_cursorIndexOfAssignees)) {
                  _tmp_4 = null;
                } else {
                  _tmp_4 = _cursor.getString(_cursorIndexOfAssignees);
                }
                _tmpAssignees = __databaseTypeConvert.parseStringList(_tmp_4);
              }
              final boolean _tmpIsSub;
              if (_cursorIndexOfIsSub == -1) {
                _tmpIsSub = false;
              } else {
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfIsSub);
                _tmpIsSub = _tmp_5 != 0;
              }
              final int _tmpSubtaskCount;
              if (_cursorIndexOfSubtaskCount == -1) {
                _tmpSubtaskCount = 0;
              } else {
                _tmpSubtaskCount = _cursor.getInt(_cursorIndexOfSubtaskCount);
              }
              final String _tmpStatusID;
              if (_cursorIndexOfStatusID == -1 || _cursor.isNull(_cursorIndexOfStatusID)) {
                _tmpStatusID = null;
              } else {
                _tmpStatusID = _cursor.getString(_cursorIndexOfStatusID);
              }
              final Date _tmpStartDate;
              if (_cursorIndexOfStartDate == -1) {
                _tmpStartDate = null;
              } else {
                final Long _tmp_6;
                if (_cursor.isNull(_cursorIndexOfStartDate)) {
                  _tmp_6 = null;
                } else {
                  _tmp_6 = _cursor.getLong(_cursorIndexOfStartDate);
                }
                _tmpStartDate = __databaseTypeConvert.longToDate(_tmp_6);
              }
              final Date _tmpEndDate;
              if (_cursorIndexOfEndDate == -1) {
                _tmpEndDate = null;
              } else {
                final Long _tmp_7;
                if (_cursor.isNull(_cursorIndexOfEndDate)) {
                  _tmp_7 = null;
                } else {
                  _tmp_7 = _cursor.getLong(_cursorIndexOfEndDate);
                }
                _tmpEndDate = __databaseTypeConvert.longToDate(_tmp_7);
              }
              final boolean _tmpIsTime;
              if (_cursorIndexOfIsTime == -1) {
                _tmpIsTime = false;
              } else {
                final int _tmp_8;
                _tmp_8 = _cursor.getInt(_cursorIndexOfIsTime);
                _tmpIsTime = _tmp_8 != 0;
              }
              final TaskStatus _tmpStatus;
              if (_cursorIndexOfStatus == -1) {
                _tmpStatus = null;
              } else {
                final String _tmp_9;
                if (_cursor.isNull(_cursorIndexOfStatus)) {
                  _tmp_9 = null;
                } else {
                  _tmp_9 = _cursor.getString(_cursorIndexOfStatus);
                }
                _tmpStatus = __databaseTypeConvert.parseTaskStatus(_tmp_9);
              }
              final List<String> _tmpFollowers;
              if (_cursorIndexOfFollowers == -1) {
                _tmpFollowers = null;
              } else {
                final String _tmp_10;
                if (_cursor.isNull(_cursorIndexOfFollowers)) {
                  _tmp_10 = null;
                } else {
                  _tmp_10 = _cursor.getString(_cursorIndexOfFollowers);
                }
                _tmpFollowers = __databaseTypeConvert.parseStringList(_tmp_10);
              }
              final String _tmpWsID;
              if (_cursorIndexOfWsID == -1 || _cursor.isNull(_cursorIndexOfWsID)) {
                _tmpWsID = null;
              } else {
                _tmpWsID = _cursor.getString(_cursorIndexOfWsID);
              }
              final Project _tmpProject;
              final String _tmpKey_1;
              // The lookup key is read exactly as in the key loop, with no -1 or null check. It
              // must match the stored key for the project to be found. A task whose project was
              // not loaded gets a null project.
              _tmpKey_1 = _cursor.getString(_cursorIndexOfPrjID);
              _tmpProject = _collectionProject.get(_tmpKey_1);
              _item = new SimpleTask(_tmpTaskID,_tmpTaskTitle,_tmpTaskColor,_tmpTaskStatus,_tmpCreated,_tmpAssetCnt,_tmpCheckListAllCnt,_tmpColumnID,_tmpCommentCnt,_tmpPriority,_tmpPrjID,_tmpTagList,_tmpUserID,_tmpIsFollow,_tmpRecurring,_tmpAssignees,_tmpIsSub,_tmpSubtaskCount,_tmpStatusID,_tmpStartDate,_tmpEndDate,_tmpIsTime,_tmpStatus,_tmpFollowers,_tmpWsID,_tmpProject);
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
    });
  }

  @Override
  public LiveData<List<String>> getTaskOtherFoldersByFilter(final SupportSQLiteQuery _internalQuery) {
    // Only TASK_TABLE is observed, so changes in other tables do not re-run this query.
    return __db.getInvalidationTracker().createLiveData(new String[]{"TASK_TABLE"}, true, new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBQueryUtil.query(__db, _internalQuery, false);
          try {
            final List<String> _result = new ArrayList<String>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final String _item;
              // A NULL in the first column becomes a null list element. It is not skipped.
              if (_cursor.isNull(0)) {
                _item = null;
              } else {
                _item = _cursor.getString(0);
              }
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
    });
  }
}
