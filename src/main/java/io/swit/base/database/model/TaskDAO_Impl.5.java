package io.swit.base.database.model;

import app.database.converter.DatabaseJsonConverter;

import android.database.Cursor;

import androidx.constraintlayout.widget.e_2;
import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteQuery;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import util.DBQueryUtil;

/**
 * Room DAO implementation that reads task rows into SimpleTask and attaches each row's Project by
 * its prjID. Column reading follows one pattern throughout: nullable values are checked with
 * isNull first, primitive counters and flags are read directly.
 */
public final class TaskDAO_Impl implements TaskDAO {
  private final RoomDatabase __db;

  private final DatabaseJsonConverter __databaseTypeConvert = new DatabaseJsonConverter();

  @Override
  public List<SimpleTask> getSimpleTaskByTaskID(SupportSQLiteQuery query) {
    // Room refuses to run this blocking call inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // The project fetch and the task read run in one transaction, so the tasks and their projects
    // come from the same database state.
    __db.beginTransaction();
    try {
      // The caller supplies the whole query, so any of the columns below may be absent from it.
      // That is why every index here is checked against -1.
      final Cursor _cursor = DBQueryUtil.query(__db, query, true);
      try {
        // An index of -1 means the query did not return that column. The field then gets null, 0
        // or false instead of being read.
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
        // Every distinct prjID becomes a key with a null value, so a project shared by many tasks
        // is fetched once. The fetch call below fills in the values. Keys with no matching project
        // keep null, so a task can get a null Project.
        final androidx.collection.ArrayMap<String, Project> _collectionPrjID = new androidx.collection.ArrayMap<String, Project>();
        while (_cursor.moveToNext()) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfPrjID);
          _collectionPrjID.put(_tmpKey, null);
        }
        // Rewinding to -1 is required because the first loop left the cursor after the last row.
        // The moveToNext in the loop below must land on row 0 again, or the result would be empty.
        _cursor.moveToPosition(-1);
        // This must run between the two passes. The key set is complete only after the first pass,
        // and the second pass reads the filled-in values.
        __fetchRelationshipPROJECTTABLEAsioSwitBaseDatabaseModelProject(_collectionPrjID);
        // Sized from getCount so the list does not grow while filling. An empty cursor gives an
        // empty list, not null.
        final List<SimpleTask> _result = new ArrayList<SimpleTask>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final SimpleTask _item;
          final String _tmpTaskID;
          // A column that is present but NULL gives null just like a missing column. The two cases
          // cannot be told apart afterwards.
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
          // Dates are stored as Long. A NULL column passes null on to longToDate rather than 0, so
          // a missing date is not turned into a real timestamp.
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
          // Counters have no isNull check. When the column is present, getInt's value is used
          // as-is. When the column is absent, the count is 0.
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
          // Tag, assignee and follower lists are stored as a single string and parsed by the
          // converter. A NULL column reaches parseStringList as null.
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
            // Any nonzero stored value counts as true. For example, 1 or 2 gives true and only 0
            // gives false.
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
            // Recurring and TaskStatus are stored as strings and rebuilt by the converter. What
            // they become for a NULL column is up to the converter.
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
          final Project _tmpPrjTable;
          // The lookup key is read from the current row the same way as in the collecting pass, so
          // it matches the key stored in the map.
          final String _tmpKey_1 = _cursor.getString(_cursorIndexOfPrjID);
          _tmpPrjTable = _collectionPrjID.get(_tmpKey_1);
          // The arguments must stay in SimpleTask's constructor order, which is not the column
          // order above. For example, followers is read late here but placed after status.
          _item = new SimpleTask(_tmpTaskID,_tmpTaskTitle,_tmpTaskColor,_tmpTaskStatus,_tmpCreated,_tmpAssetCnt,_tmpCheckListAllCnt,_tmpColumnID,_tmpCommentCnt,_tmpPriority,_tmpPrjID,_tmpTagList,_tmpUserID,_tmpIsFollow,_tmpRecurring,_tmpAssignees,_tmpIsSub,_tmpSubtaskCount,_tmpStatusID,_tmpStartDate,_tmpEndDate,_tmpIsTime,_tmpStatus,_tmpFollowers,_tmpWsID,_tmpPrjTable);
          _result.add(_item);
        }
        // This is marked successful only after every row is built. If any conversion throws, the
        // finally block ends the transaction without it.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
      }
    } finally {
      // This always runs, even when the cursor work throws, so the transaction is never left open
      // on this thread.
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<SimpleTask>> getSubtasksByTaskID(String parentId) {
    // Only rows flagged as subtasks of the given parent are returned.
    final String _sql = "SELECT * FROM TASK_TABLE WHERE parentID = ? AND isSub = 1";
    // The statement is acquired and bound once, then reused every time the LiveData re-queries. It
    // is released only in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // In SQL, "parentID = NULL" is never true. A null parentId therefore gives an empty list, not
    // the tasks that have no parent.
    if (parentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, parentId);
    }
    // Both tables are watched because each result row holds a Project. A change to a project
    // re-runs the query just as a change to a task does. The false argument means the query does
    // not run inside a transaction, so projects and tasks are read in separate steps.
    return __db.getInvalidationTracker().createLiveData(new String[]{"PROJECT_TABLE","TASK_TABLE"}, false, new Callable<List<SimpleTask>>() {
      @Override
      public List<SimpleTask> call() throws Exception {
        // This runs on each invalidation, not once, so the code below must not keep state between
        // calls.
        final Cursor _cursor = DBQueryUtil.query(__db, _statement, true);
        try {
          // These indices are used without a -1 check. This path relies on the fixed query
          // returning every column named here.
          final int _cursorIndexOfTaskID = e_2.c(_cursor, "taskID");
          final int _cursorIndexOfTaskTitle = e_2.c(_cursor, "taskTitle");
          final int _cursorIndexOfTaskColor = e_2.c(_cursor, "taskColor");
          final int _cursorIndexOfTaskStatus = e_2.c(_cursor, "taskStatus");
          final int _cursorIndexOfCreated = e_2.c(_cursor, "created");
          final int _cursorIndexOfAssetCnt = e_2.c(_cursor, "assetCnt");
          final int _cursorIndexOfCheckListAllCnt = e_2.c(_cursor, "checkListAllCnt");
          final int _cursorIndexOfColumnID = e_2.c(_cursor, "columnID");
          final int _cursorIndexOfCommentCnt = e_2.c(_cursor, "commentCnt");
          final int _cursorIndexOfFollowers = e_2.c(_cursor, "followers");
          final int _cursorIndexOfPriority = e_2.c(_cursor, "priority");
          final int _cursorIndexOfPrjID = e_2.c(_cursor, "prjID");
          final int _cursorIndexOfTagList = e_2.c(_cursor, "tagList");
          final int _cursorIndexOfUserID = e_2.c(_cursor, "userID");
          final int _cursorIndexOfIsFollow = e_2.c(_cursor, "isFollow");
          final int _cursorIndexOfRecurring = e_2.c(_cursor, "recurring");
          final int _cursorIndexOfAssignees = e_2.c(_cursor, "assignees");
          final int _cursorIndexOfIsSub = e_2.c(_cursor, "isSub");
          final int _cursorIndexOfSubtaskCount = e_2.c(_cursor, "subtaskCount");
          final int _cursorIndexOfStatusID = e_2.c(_cursor, "statusID");
          final int _cursorIndexOfStartDate = e_2.c(_cursor, "startDate");
          final int _cursorIndexOfEndDate = e_2.c(_cursor, "endDate");
          final int _cursorIndexOfIsTime = e_2.c(_cursor, "isTime");
          final int _cursorIndexOfStatus = e_2.c(_cursor, "status");
          final int _cursorIndexOfWsID = e_2.c(_cursor, "wsID");
          final androidx.collection.ArrayMap<String, Project> _collectionPrjID = new androidx.collection.ArrayMap<String, Project>();
          // Same two-pass scheme as above: collect the distinct prjIDs, rewind, fetch the
          // projects, then build the rows.
          while (_cursor.moveToNext()) {
            final String _tmpKey = _cursor.getString(_cursorIndexOfPrjID);
            _collectionPrjID.put(_tmpKey, null);
          }
          // Without this rewind, the building loop would start past the last row and return
          // nothing.
          _cursor.moveToPosition(-1);
          __fetchRelationshipPROJECTTABLEAsioSwitBaseDatabaseModelProject(_collectionPrjID);
          final List<SimpleTask> _result = new ArrayList<SimpleTask>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SimpleTask _item;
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
            final String _tmpTaskColor;
            if (_cursor.isNull(_cursorIndexOfTaskColor)) {
              _tmpTaskColor = null;
            } else {
              _tmpTaskColor = _cursor.getString(_cursorIndexOfTaskColor);
            }
            final String _tmpTaskStatus;
            if (_cursor.isNull(_cursorIndexOfTaskStatus)) {
              _tmpTaskStatus = null;
            } else {
              _tmpTaskStatus = _cursor.getString(_cursorIndexOfTaskStatus);
            }
            final Date _tmpCreated;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfCreated)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfCreated);
            }
            _tmpCreated = __databaseTypeConvert.longToDate(_tmp);
            final int _tmpAssetCnt;
            // Counters and flags are read with getInt and have no null branch, unlike the string
            // and date fields.
            _tmpAssetCnt = _cursor.getInt(_cursorIndexOfAssetCnt);
            final int _tmpCheckListAllCnt;
            _tmpCheckListAllCnt = _cursor.getInt(_cursorIndexOfCheckListAllCnt);
            final String _tmpColumnID;
            if (_cursor.isNull(_cursorIndexOfColumnID)) {
              _tmpColumnID = null;
            } else {
              _tmpColumnID = _cursor.getString(_cursorIndexOfColumnID);
            }
            final int _tmpCommentCnt;
            _tmpCommentCnt = _cursor.getInt(_cursorIndexOfCommentCnt);
            // Followers is read earlier here than in the first method. The constructor call still
            // takes it in the same position, so only the read order differs.
            final List<String> _tmpFollowers;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfFollowers)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfFollowers);
            }
            _tmpFollowers = __databaseTypeConvert.parseStringList(_tmp_1);
            final String _tmpPriority;
            if (_cursor.isNull(_cursorIndexOfPriority)) {
              _tmpPriority = null;
            } else {
              _tmpPriority = _cursor.getString(_cursorIndexOfPriority);
            }
            final String _tmpPrjID;
            if (_cursor.isNull(_cursorIndexOfPrjID)) {
              _tmpPrjID = null;
            } else {
              _tmpPrjID = _cursor.getString(_cursorIndexOfPrjID);
            }
            final List<String> _tmpTagList;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfTagList)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfTagList);
            }
            _tmpTagList = __databaseTypeConvert.parseStringList(_tmp_2);
            final String _tmpUserID;
            if (_cursor.isNull(_cursorIndexOfUserID)) {
              _tmpUserID = null;
            } else {
              _tmpUserID = _cursor.getString(_cursorIndexOfUserID);
            }
            final boolean _tmpIsFollow;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsFollow);
            // Nonzero means true, the same as in the first method.
            _tmpIsFollow = _tmp_3 != 0;
            final Recurring _tmpRecurring;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfRecurring)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfRecurring);
            }
            _tmpRecurring = __databaseTypeConvert.parseRecurring(_tmp_4);
            final List<String> _tmpAssignees;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfAssignees)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfAssignees);
            }
            _tmpAssignees = __databaseTypeConvert.parseStringList(_tmp_5);
            final boolean _tmpIsSub;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsSub);
            _tmpIsSub = _tmp_6 != 0;
            final int _tmpSubtaskCount;
            _tmpSubtaskCount = _cursor.getInt(_cursorIndexOfSubtaskCount);
            final String _tmpStatusID;
            if (_cursor.isNull(_cursorIndexOfStatusID)) {
              _tmpStatusID = null;
            } else {
              _tmpStatusID = _cursor.getString(_cursorIndexOfStatusID);
            }
            final Date _tmpStartDate;
            final Long _tmp_7;
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getLong(_cursorIndexOfStartDate);
            }
            _tmpStartDate = __databaseTypeConvert.longToDate(_tmp_7);
            final Date _tmpEndDate;
            final Long _tmp_8;
            if (_cursor.isNull(_cursorIndexOfEndDate)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getLong(_cursorIndexOfEndDate);
            }
            _tmpEndDate = __databaseTypeConvert.longToDate(_tmp_8);
            final boolean _tmpIsTime;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfIsTime);
            _tmpIsTime = _tmp_9 != 0;
            final TaskStatus _tmpStatus;
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfStatus);
            }
            _tmpStatus = __databaseTypeConvert.parseTaskStatus(_tmp_10);
            final String _tmpWsID;
            if (_cursor.isNull(_cursorIndexOfWsID)) {
              _tmpWsID = null;
            } else {
              _tmpWsID = _cursor.getString(_cursorIndexOfWsID);
            }
            final Project _tmpPrjTable;
            final String _tmpKey_1 = _cursor.getString(_cursorIndexOfPrjID);
            _tmpPrjTable = _collectionPrjID.get(_tmpKey_1);
            _item = new SimpleTask(_tmpTaskID,_tmpTaskTitle,_tmpTaskColor,_tmpTaskStatus,_tmpCreated,_tmpAssetCnt,_tmpCheckListAllCnt,_tmpColumnID,_tmpCommentCnt,_tmpPriority,_tmpPrjID,_tmpTagList,_tmpUserID,_tmpIsFollow,_tmpRecurring,_tmpAssignees,_tmpIsSub,_tmpSubtaskCount,_tmpStatusID,_tmpStartDate,_tmpEndDate,_tmpIsTime,_tmpStatus,_tmpFollowers,_tmpWsID,_tmpPrjTable);
            _result.add(_item);
          }
          // There is no transaction here. The relation fetch and this read are not guaranteed to
          // see the same database state.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returning the statement to Room's pool is tied to garbage collection of this callable.
      // Until then, every re-query keeps using the same bound statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

}
