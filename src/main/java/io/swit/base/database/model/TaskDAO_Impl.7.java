package io.swit.base.database.model;

import app.database.converter.DatabaseJsonConverter;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.collection.ArrayMap;
import androidx.constraintlayout.widget.e_2;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.coroutines.Continuation;
import util.DBQueryUtil;

// Queries that load a single task, either as a live-data wrapper or as a suspending call,
// and map the cursor rows to models.
public final class TaskDAO_Impl implements TaskDAO {
  /**
   * One converter instance is shared by both queries for every date, list, status and recurring
   * column they read.
   */
  private final DatabaseJsonConverter __databaseTypeConvert = new DatabaseJsonConverter();

  private final RoomDatabase __db;

  @Override
  public LiveData<UserTask> getTaskWithTaskId(final String taskId) {
    // The query selects every column, so the column names looked up below must all exist in the
    // task table.
    final String _sql = "SELECT * FROM TASK_TABLE WHERE taskID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null ID is bound as SQL NULL. Because "taskID = NULL" is never true in SQL, a null ID
    // matches no row and the result is null.
    if (taskId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, taskId);
    }
     // The live data re-runs this query whenever any of the three tables changes. The user and
     // project tables are listed as well as the task table because their rows are joined into the
     // result. The result can therefore change even when the task row itself has not.
     return __db.getInvalidationTracker().createLiveData(new String[] {"USER_TABLE","PROJECT_TABLE","TASK_TABLE"}, true, new Callable<UserTask>() {
       @Override
       public UserTask call() throws Exception {
         // The main query and the two relationship loads run in one transaction, so the task row
         // and the users and projects it points to are read from a single consistent state of the
         // database.
         __db.beginTransaction();
         try {
           final Cursor _cursor = DBQueryUtil.query(__db, _statement, true);
           try {
             // The column indexes are looked up by name once per run and then reused for every
             // read below. Changing a column name in the table requires the same change here.
             final int _cursorIndexOfTaskId = e_2.c(_cursor, "taskID");
             final int _cursorIndexOfTaskTitle = e_2.c(_cursor, "taskTitle");
             final int _cursorIndexOfTaskDesc = e_2.c(_cursor, "taskDesc");
             final int _cursorIndexOfTaskColor = e_2.c(_cursor, "taskColor");
             final int _cursorIndexOfTaskStart = e_2.c(_cursor, "taskStart");
             final int _cursorIndexOfTaskEnd = e_2.c(_cursor, "taskEnd");
             final int _cursorIndexOfTaskStatus = e_2.c(_cursor, "taskStatus");
             final int _cursorIndexOfCreated = e_2.c(_cursor, "created");
             final int _cursorIndexOfAssigneeId = e_2.c(_cursor, "assigneeID");
             final int _cursorIndexOfAssetCount = e_2.c(_cursor, "assetCnt");
             final int _cursorIndexOfIsBookmark = e_2.c(_cursor, "isBookmark");
             final int _cursorIndexOfCheckListAllCount = e_2.c(_cursor, "checkListAllCnt");
             final int _cursorIndexOfCheckListDoneCount = e_2.c(_cursor, "checkListDoneCnt");
             final int _cursorIndexOfColumnId = e_2.c(_cursor, "columnID");
             final int _cursorIndexOfColumnName = e_2.c(_cursor, "columnName");
             final int _cursorIndexOfCommentCount = e_2.c(_cursor, "commentCnt");
             final int _cursorIndexOfFollowers = e_2.c(_cursor, "followers");
             final int _cursorIndexOfPriority = e_2.c(_cursor, "priority");
             final int _cursorIndexOfPrjId = e_2.c(_cursor, "prjID");
             final int _cursorIndexOfPrjName = e_2.c(_cursor, "prjName");
             final int _cursorIndexOfTagList = e_2.c(_cursor, "tagList");
             final int _cursorIndexOfThumbnail = e_2.c(_cursor, "thumbnail");
             final int _cursorIndexOfUserId = e_2.c(_cursor, "userID");
             final int _cursorIndexOfIsFollow = e_2.c(_cursor, "isFollow");
             final int _cursorIndexOfTaskBlockKit = e_2.c(_cursor, "taskBlockKit");
             final int _cursorIndexOfRecurring = e_2.c(_cursor, "recurring");
             final int _cursorIndexOfCustomFields = e_2.c(_cursor, "customFields");
             final int _cursorIndexOfAssignees = e_2.c(_cursor, "assignees");
             final int _cursorIndexOfIsSub = e_2.c(_cursor, "isSub");
             final int _cursorIndexOfParentId = e_2.c(_cursor, "parentID");
             final int _cursorIndexOfSubtaskCount = e_2.c(_cursor, "subtaskCount");
             final int _cursorIndexOfStatusId = e_2.c(_cursor, "statusID");
             final int _cursorIndexOfStartDate = e_2.c(_cursor, "startDate");
             final int _cursorIndexOfEndDate = e_2.c(_cursor, "endDate");
             final int _cursorIndexOfIsTime = e_2.c(_cursor, "isTime");
             final int _cursorIndexOfStatus = e_2.c(_cursor, "status");
             final int _cursorIndexOfCmt = e_2.c(_cursor, "cmt");
             final int _cursorIndexOfWsId = e_2.c(_cursor, "wsID");
             // Both maps start empty. When the query returns no rows they stay empty, and the
             // relationship loads receive no keys.
             final ArrayMap<String, User> _collectionUser = new ArrayMap<String, User>();
             final ArrayMap<String, Project> _collectionProject = new ArrayMap<String, Project>();
             // First pass over every row collects each assignee ID and project ID as map keys with
             // null values, so the related users and projects can be loaded in one batch instead
             // of one query per row. Duplicate IDs collapse into a single key.
             while (_cursor.moveToNext()) {
               final String _tmpKey = _cursor.getString(_cursorIndexOfAssigneeId);
               _collectionUser.put(_tmpKey, null);
               final String _tmpKey_1 = _cursor.getString(_cursorIndexOfPrjId);
               _collectionProject.put(_tmpKey_1, null);
             }
             // The first pass only gathered keys, so the cursor is rewound to before the first
             // row; without this, moveToFirst below would still work, but any later row loop would
             // start past the end.
             _cursor.moveToPosition(-1);
             // Fills the user map in place from the collected keys. This must run before any row
             // is mapped, because the lookups further down read from the same map.
             __fetchRelationshipUSERTABLEAsioSwitBaseDatabaseModelUser(_collectionUser);
             // Fills the project map in place from the collected keys, with the same ordering rule
             // as the user map.
             __fetchRelationshipPROJECTTABLEAsioSwitBaseDatabaseModelProject(_collectionProject);
             final UserTask _result;
             // Only the first row is mapped, so the result is one task. If no row matches the ID,
             // the result is null.
             if(_cursor.moveToFirst()) {
               final Task _tmpTask;
               final String _tmpTaskId;
               if (_cursor.isNull(_cursorIndexOfTaskId)) {
                 _tmpTaskId = null;
               } else {
                 _tmpTaskId = _cursor.getString(_cursorIndexOfTaskId);
               }
               final String _tmpTaskTitle;
               if (_cursor.isNull(_cursorIndexOfTaskTitle)) {
                 _tmpTaskTitle = null;
               } else {
                 _tmpTaskTitle = _cursor.getString(_cursorIndexOfTaskTitle);
               }
               final String _tmpTaskDesc;
               if (_cursor.isNull(_cursorIndexOfTaskDesc)) {
                 _tmpTaskDesc = null;
               } else {
                 _tmpTaskDesc = _cursor.getString(_cursorIndexOfTaskDesc);
               }
               final String _tmpTaskColor;
               if (_cursor.isNull(_cursorIndexOfTaskColor)) {
                 _tmpTaskColor = null;
               } else {
                 _tmpTaskColor = _cursor.getString(_cursorIndexOfTaskColor);
               }
               // Date columns are stored as numbers. A SQL NULL is kept as a null Long so the
               // converter gets null instead of 0, which would otherwise be read as a real value.
               final Long _tmp;
               if (_cursor.isNull(_cursorIndexOfTaskStart)) {
                 _tmp = null;
               } else {
                 _tmp = _cursor.getLong(_cursorIndexOfTaskStart);
               }
               final Date _tmpTaskStart;
               // The converter receives null for a missing start time; the resulting date depends
               // on the converter.
               _tmpTaskStart = __databaseTypeConvert.longToDate(_tmp);
               final Long _tmp_1;
               if (_cursor.isNull(_cursorIndexOfTaskEnd)) {
                 _tmp_1 = null;
               } else {
                 _tmp_1 = _cursor.getLong(_cursorIndexOfTaskEnd);
               }
               final Date _tmpTaskEnd;
               _tmpTaskEnd = __databaseTypeConvert.longToDate(_tmp_1);
               final String _tmpTaskStatus;
               if (_cursor.isNull(_cursorIndexOfTaskStatus)) {
                 _tmpTaskStatus = null;
               } else {
                 _tmpTaskStatus = _cursor.getString(_cursorIndexOfTaskStatus);
               }
               final Long _tmp_2;
               if (_cursor.isNull(_cursorIndexOfCreated)) {
                 _tmp_2 = null;
               } else {
                 _tmp_2 = _cursor.getLong(_cursorIndexOfCreated);
               }
               final Date _tmpCreated;
               _tmpCreated = __databaseTypeConvert.longToDate(_tmp_2);
               final String _tmpAssigneeId;
               if (_cursor.isNull(_cursorIndexOfAssigneeId)) {
                 _tmpAssigneeId = null;
               } else {
                 _tmpAssigneeId = _cursor.getString(_cursorIndexOfAssigneeId);
               }
               // Count columns are read without a null check, so a NULL count is read as 0.
               final int _tmpAssetCount;
               _tmpAssetCount = _cursor.getInt(_cursorIndexOfAssetCount);
               final boolean _tmpIsBookmark;
               // Flags are stored as integers. Any nonzero value counts as true, and NULL reads as
               // 0 and therefore false.
               final int _tmp_3;
               _tmp_3 = _cursor.getInt(_cursorIndexOfIsBookmark);
               _tmpIsBookmark = _tmp_3 != 0;
               final int _tmpCheckListAllCount;
               _tmpCheckListAllCount = _cursor.getInt(_cursorIndexOfCheckListAllCount);
               final int _tmpCheckListDoneCount;
               _tmpCheckListDoneCount = _cursor.getInt(_cursorIndexOfCheckListDoneCount);
               final String _tmpColumnId;
               if (_cursor.isNull(_cursorIndexOfColumnId)) {
                 _tmpColumnId = null;
               } else {
                 _tmpColumnId = _cursor.getString(_cursorIndexOfColumnId);
               }
               final String _tmpColumnName;
               if (_cursor.isNull(_cursorIndexOfColumnName)) {
                 _tmpColumnName = null;
               } else {
                 _tmpColumnName = _cursor.getString(_cursorIndexOfColumnName);
               }
               final int _tmpCommentCount;
               _tmpCommentCount = _cursor.getInt(_cursorIndexOfCommentCount);
               // The followers, tag and assignee lists are stored as text and parsed by the
               // converter. A NULL column passes null to the parser.
               final String _tmp_4;
               if (_cursor.isNull(_cursorIndexOfFollowers)) {
                 _tmp_4 = null;
               } else {
                 _tmp_4 = _cursor.getString(_cursorIndexOfFollowers);
               }
               final List<String> _tmpFollowers;
               _tmpFollowers = __databaseTypeConvert.parseStringList(_tmp_4);
               final String _tmpPriority;
               if (_cursor.isNull(_cursorIndexOfPriority)) {
                 _tmpPriority = null;
               } else {
                 _tmpPriority = _cursor.getString(_cursorIndexOfPriority);
               }
               final String _tmpPrjId;
               if (_cursor.isNull(_cursorIndexOfPrjId)) {
                 _tmpPrjId = null;
               } else {
                 _tmpPrjId = _cursor.getString(_cursorIndexOfPrjId);
               }
               final String _tmpPrjName;
               if (_cursor.isNull(_cursorIndexOfPrjName)) {
                 _tmpPrjName = null;
               } else {
                 _tmpPrjName = _cursor.getString(_cursorIndexOfPrjName);
               }
               final String _tmp_5;
               if (_cursor.isNull(_cursorIndexOfTagList)) {
                 _tmp_5 = null;
               } else {
                 _tmp_5 = _cursor.getString(_cursorIndexOfTagList);
               }
               final List<String> _tmpTagList;
               _tmpTagList = __databaseTypeConvert.parseStringList(_tmp_5);
               final String _tmpThumbnail;
               if (_cursor.isNull(_cursorIndexOfThumbnail)) {
                 _tmpThumbnail = null;
               } else {
                 _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
               }
               final String _tmpUserId;
               if (_cursor.isNull(_cursorIndexOfUserId)) {
                 _tmpUserId = null;
               } else {
                 _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
               }
               final boolean _tmpIsFollow;
               final int _tmp_6;
               _tmp_6 = _cursor.getInt(_cursorIndexOfIsFollow);
               _tmpIsFollow = _tmp_6 != 0;
               final String _tmpTaskBlockKit;
               if (_cursor.isNull(_cursorIndexOfTaskBlockKit)) {
                 _tmpTaskBlockKit = null;
               } else {
                 _tmpTaskBlockKit = _cursor.getString(_cursorIndexOfTaskBlockKit);
               }
               // The recurring rule is stored as text and is turned into an object by the
               // converter. A NULL column is passed through as null.
               final String _tmp_7;
               if (_cursor.isNull(_cursorIndexOfRecurring)) {
                 _tmp_7 = null;
               } else {
                 _tmp_7 = _cursor.getString(_cursorIndexOfRecurring);
               }
               final Recurring _tmpRecurring;
               _tmpRecurring = __databaseTypeConvert.parseRecurring(_tmp_7);
               final String _tmp_8;
               if (_cursor.isNull(_cursorIndexOfCustomFields)) {
                 _tmp_8 = null;
               } else {
                 _tmp_8 = _cursor.getString(_cursorIndexOfCustomFields);
               }
               // Custom field contents are stored as one text value and parsed into a list by the
               // converter.
               final List<TaskCustomFieldContent> _tmpCustomFields;
               _tmpCustomFields = __databaseTypeConvert.parseTaskCustomFieldContents(_tmp_8);
               final String _tmp_9;
               if (_cursor.isNull(_cursorIndexOfAssignees)) {
                 _tmp_9 = null;
               } else {
                 _tmp_9 = _cursor.getString(_cursorIndexOfAssignees);
               }
               final List<String> _tmpAssignees;
               _tmpAssignees = __databaseTypeConvert.parseStringList(_tmp_9);
               final boolean _tmpIsSub;
               final int _tmp_10;
               _tmp_10 = _cursor.getInt(_cursorIndexOfIsSub);
               _tmpIsSub = _tmp_10 != 0;
               final String _tmpParentId;
               if (_cursor.isNull(_cursorIndexOfParentId)) {
                 _tmpParentId = null;
               } else {
                 _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
               }
               final int _tmpSubtaskCount;
               _tmpSubtaskCount = _cursor.getInt(_cursorIndexOfSubtaskCount);
               final String _tmpStatusId;
               if (_cursor.isNull(_cursorIndexOfStatusId)) {
                 _tmpStatusId = null;
               } else {
                 _tmpStatusId = _cursor.getString(_cursorIndexOfStatusId);
               }
               final Long _tmp_11;
               if (_cursor.isNull(_cursorIndexOfStartDate)) {
                 _tmp_11 = null;
               } else {
                 _tmp_11 = _cursor.getLong(_cursorIndexOfStartDate);
               }
               final Date _tmpStartDate;
               _tmpStartDate = __databaseTypeConvert.longToDate(_tmp_11);
               final Long _tmp_12;
               if (_cursor.isNull(_cursorIndexOfEndDate)) {
                 _tmp_12 = null;
               } else {
                 _tmp_12 = _cursor.getLong(_cursorIndexOfEndDate);
               }
               final Date _tmpEndDate;
               _tmpEndDate = __databaseTypeConvert.longToDate(_tmp_12);
               final boolean _tmpIsTime;
               final int _tmp_13;
               _tmp_13 = _cursor.getInt(_cursorIndexOfIsTime);
               _tmpIsTime = _tmp_13 != 0;
               // The status is stored as text and parsed into a status object. This is separate
               // from the plain text task status column that is read earlier.
               final String _tmp_14;
               if (_cursor.isNull(_cursorIndexOfStatus)) {
                 _tmp_14 = null;
               } else {
                 _tmp_14 = _cursor.getString(_cursorIndexOfStatus);
               }
               final TaskStatus _tmpStatus;
               _tmpStatus = __databaseTypeConvert.parseTaskStatus(_tmp_14);
               final String _tmpCmt;
               if (_cursor.isNull(_cursorIndexOfCmt)) {
                 _tmpCmt = null;
               } else {
                 _tmpCmt = _cursor.getString(_cursorIndexOfCmt);
               }
               final String _tmpWsId;
               if (_cursor.isNull(_cursorIndexOfWsId)) {
                 _tmpWsId = null;
               } else {
                 _tmpWsId = _cursor.getString(_cursorIndexOfWsId);
               }
               // The constructor arguments must follow the order of the task's constructor
               // parameters. Several neighbours share a type, such as the many strings and dates,
               // so a swap would still compile but would put values in the wrong fields.
               _tmpTask = new Task(_tmpTaskId,_tmpTaskTitle,_tmpTaskDesc,_tmpTaskColor,_tmpTaskStart,_tmpTaskEnd,_tmpTaskStatus,_tmpCreated,_tmpAssigneeId,_tmpAssetCount,_tmpIsBookmark,_tmpCheckListAllCount,_tmpCheckListDoneCount,_tmpColumnId,_tmpColumnName,_tmpCommentCount,_tmpFollowers,_tmpPriority,_tmpPrjId,_tmpPrjName,_tmpTagList,_tmpThumbnail,_tmpUserId,_tmpIsFollow,_tmpTaskBlockKit,_tmpRecurring,_tmpCustomFields,_tmpAssignees,_tmpIsSub,_tmpParentId,_tmpSubtaskCount,_tmpStatusId,_tmpStartDate,_tmpEndDate,_tmpIsTime,_tmpStatus,_tmpCmt,_tmpWsId);
               final User _tmpUserUser;
               final String _tmpKey_2;
               // The assignee ID is read again without a null check. A null key looks up whatever
               // the map holds for null, and a key with no matching user gives a null user.
               _tmpKey_2 = _cursor.getString(_cursorIndexOfAssigneeId);
               _tmpUserUser = _collectionUser.get(_tmpKey_2);
               final Project _tmpProjectProject;
               final String _tmpKey_3;
               // The project lookup follows the same rule as the user lookup: a project ID with no
               // matching row gives a null project in the result.
               _tmpKey_3 = _cursor.getString(_cursorIndexOfPrjId);
               _tmpProjectProject = _collectionProject.get(_tmpKey_3);
               // Each combined result holds the task together with its assignee and project,
               // either of which may be null.
               _result = new UserTask(_tmpTask,_tmpUserUser,_tmpProjectProject);
             } else {
               _result = null;
             }
             // The transaction is marked successful only after the result has been built. If any
             // step above throws, endTransaction in the outer finally rolls it back.
             __db.setTransactionSuccessful();
             // The cursor is closed by the inner finally before the outer finally ends the
             // transaction, so no cursor stays open once the transaction is finished.
             return _result;
           } finally {
             _cursor.close();
           }
         } finally {
           __db.endTransaction();
         }
       }

       // The bound statement is kept for the whole life of the live data, because the query
       // re-runs on every table change. It is released only when this callable is collected, not
       // after each call.
       @Override
       protected void finalize() {
         _statement.release();
       }
     });
  }

  @Override
  public Object getTaskWithTaskIdModel(final String taskId,
      final Continuation<? super Task> continuation) {
    final String _sql = "SELECT * FROM TASK_TABLE WHERE taskID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // As in the live-data query, a null ID binds NULL and so matches nothing, and the call resumes
    // with null.
    if (taskId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, taskId);
    }
    // The cancellation signal lets the coroutine stop the running query if the caller is cancelled
    // before the query completes.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // This call is not wrapped in a transaction, and no related users or projects are loaded, so
    // it only returns the plain task row.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Task>() {
      @Override
      public Task call() throws Exception {
        // The cursor is queried without the transaction flag because this single query is the only
        // read and there is nothing else that must see the same state.
        final Cursor _cursor = DBQueryUtil.query(__db, _statement, false);
        try {
          // The column indexes are resolved by name here as well. These names must match the names
          // used in the live-data query and in the table.
          final int _cursorIndexOfTaskId = e_2.c(_cursor, "taskID");
          final int _cursorIndexOfTaskTitle = e_2.c(_cursor, "taskTitle");
          final int _cursorIndexOfTaskDesc = e_2.c(_cursor, "taskDesc");
          final int _cursorIndexOfTaskColor = e_2.c(_cursor, "taskColor");
          final int _cursorIndexOfTaskStart = e_2.c(_cursor, "taskStart");
          final int _cursorIndexOfTaskEnd = e_2.c(_cursor, "taskEnd");
          final int _cursorIndexOfTaskStatus = e_2.c(_cursor, "taskStatus");
          final int _cursorIndexOfCreated = e_2.c(_cursor, "created");
          final int _cursorIndexOfAssigneeId = e_2.c(_cursor, "assigneeID");
          final int _cursorIndexOfAssetCount = e_2.c(_cursor, "assetCnt");
          final int _cursorIndexOfIsBookmark = e_2.c(_cursor, "isBookmark");
          final int _cursorIndexOfCheckListAllCount = e_2.c(_cursor, "checkListAllCnt");
          final int _cursorIndexOfCheckListDoneCount = e_2.c(_cursor, "checkListDoneCnt");
          final int _cursorIndexOfColumnId = e_2.c(_cursor, "columnID");
          final int _cursorIndexOfColumnName = e_2.c(_cursor, "columnName");
          final int _cursorIndexOfCommentCount = e_2.c(_cursor, "commentCnt");
          final int _cursorIndexOfFollowers = e_2.c(_cursor, "followers");
          final int _cursorIndexOfPriority = e_2.c(_cursor, "priority");
          final int _cursorIndexOfPrjId = e_2.c(_cursor, "prjID");
          final int _cursorIndexOfPrjName = e_2.c(_cursor, "prjName");
          final int _cursorIndexOfTagList = e_2.c(_cursor, "tagList");
          final int _cursorIndexOfThumbnail = e_2.c(_cursor, "thumbnail");
          final int _cursorIndexOfUserId = e_2.c(_cursor, "userID");
          final int _cursorIndexOfIsFollow = e_2.c(_cursor, "isFollow");
          final int _cursorIndexOfTaskBlockKit = e_2.c(_cursor, "taskBlockKit");
          final int _cursorIndexOfRecurring = e_2.c(_cursor, "recurring");
          final int _cursorIndexOfCustomFields = e_2.c(_cursor, "customFields");
          final int _cursorIndexOfAssignees = e_2.c(_cursor, "assignees");
          final int _cursorIndexOfIsSub = e_2.c(_cursor, "isSub");
          final int _cursorIndexOfParentId = e_2.c(_cursor, "parentID");
          final int _cursorIndexOfSubtaskCount = e_2.c(_cursor, "subtaskCount");
          final int _cursorIndexOfStatusId = e_2.c(_cursor, "statusID");
          final int _cursorIndexOfStartDate = e_2.c(_cursor, "startDate");
          final int _cursorIndexOfEndDate = e_2.c(_cursor, "endDate");
          final int _cursorIndexOfIsTime = e_2.c(_cursor, "isTime");
          final int _cursorIndexOfStatus = e_2.c(_cursor, "status");
          final int _cursorIndexOfCmt = e_2.c(_cursor, "cmt");
          final int _cursorIndexOfWsId = e_2.c(_cursor, "wsID");
          final Task _result;
          // Only the first matching row is read. An empty cursor gives null, and the continuation
          // receives that null.
          if (_cursor.moveToFirst()) {
            final String _tmpTaskId;
            if (_cursor.isNull(_cursorIndexOfTaskId)) {
              _tmpTaskId = null;
            } else {
              _tmpTaskId = _cursor.getString(_cursorIndexOfTaskId);
            }
            final String _tmpTaskTitle;
            if (_cursor.isNull(_cursorIndexOfTaskTitle)) {
              _tmpTaskTitle = null;
            } else {
              _tmpTaskTitle = _cursor.getString(_cursorIndexOfTaskTitle);
            }
            final String _tmpTaskDesc;
            if (_cursor.isNull(_cursorIndexOfTaskDesc)) {
              _tmpTaskDesc = null;
            } else {
              _tmpTaskDesc = _cursor.getString(_cursorIndexOfTaskDesc);
            }
            final String _tmpTaskColor;
            if (_cursor.isNull(_cursorIndexOfTaskColor)) {
              _tmpTaskColor = null;
            } else {
              _tmpTaskColor = _cursor.getString(_cursorIndexOfTaskColor);
            }
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfTaskStart)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfTaskStart);
            }
            final Date _tmpTaskStart;
            _tmpTaskStart = __databaseTypeConvert.longToDate(_tmp);
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfTaskEnd)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfTaskEnd);
            }
            final Date _tmpTaskEnd;
            _tmpTaskEnd = __databaseTypeConvert.longToDate(_tmp_1);
            final String _tmpTaskStatus;
            if (_cursor.isNull(_cursorIndexOfTaskStatus)) {
              _tmpTaskStatus = null;
            } else {
              _tmpTaskStatus = _cursor.getString(_cursorIndexOfTaskStatus);
            }
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCreated)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfCreated);
            }
            final Date _tmpCreated;
            _tmpCreated = __databaseTypeConvert.longToDate(_tmp_2);
            final String _tmpAssigneeId;
            if (_cursor.isNull(_cursorIndexOfAssigneeId)) {
              _tmpAssigneeId = null;
            } else {
              _tmpAssigneeId = _cursor.getString(_cursorIndexOfAssigneeId);
            }
            final int _tmpAssetCount;
            _tmpAssetCount = _cursor.getInt(_cursorIndexOfAssetCount);
            final boolean _tmpIsBookmark;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsBookmark);
            _tmpIsBookmark = _tmp_3 != 0;
            final int _tmpCheckListAllCount;
            _tmpCheckListAllCount = _cursor.getInt(_cursorIndexOfCheckListAllCount);
            final int _tmpCheckListDoneCount;
            _tmpCheckListDoneCount = _cursor.getInt(_cursorIndexOfCheckListDoneCount);
            final String _tmpColumnId;
            if (_cursor.isNull(_cursorIndexOfColumnId)) {
              _tmpColumnId = null;
            } else {
              _tmpColumnId = _cursor.getString(_cursorIndexOfColumnId);
            }
            final String _tmpColumnName;
            if (_cursor.isNull(_cursorIndexOfColumnName)) {
              _tmpColumnName = null;
            } else {
              _tmpColumnName = _cursor.getString(_cursorIndexOfColumnName);
            }
            final int _tmpCommentCount;
            _tmpCommentCount = _cursor.getInt(_cursorIndexOfCommentCount);
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfFollowers)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfFollowers);
            }
            final List<String> _tmpFollowers;
            _tmpFollowers = __databaseTypeConvert.parseStringList(_tmp_4);
            final String _tmpPriority;
            if (_cursor.isNull(_cursorIndexOfPriority)) {
              _tmpPriority = null;
            } else {
              _tmpPriority = _cursor.getString(_cursorIndexOfPriority);
            }
            final String _tmpPrjId;
            if (_cursor.isNull(_cursorIndexOfPrjId)) {
              _tmpPrjId = null;
            } else {
              _tmpPrjId = _cursor.getString(_cursorIndexOfPrjId);
            }
            final String _tmpPrjName;
            if (_cursor.isNull(_cursorIndexOfPrjName)) {
              _tmpPrjName = null;
            } else {
              _tmpPrjName = _cursor.getString(_cursorIndexOfPrjName);
            }
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfTagList)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfTagList);
            }
            final List<String> _tmpTagList;
            _tmpTagList = __databaseTypeConvert.parseStringList(_tmp_5);
            final String _tmpThumbnail;
            if (_cursor.isNull(_cursorIndexOfThumbnail)) {
              _tmpThumbnail = null;
            } else {
              _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
            }
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            final boolean _tmpIsFollow;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsFollow);
            _tmpIsFollow = _tmp_6 != 0;
            final String _tmpTaskBlockKit;
            if (_cursor.isNull(_cursorIndexOfTaskBlockKit)) {
              _tmpTaskBlockKit = null;
            } else {
              _tmpTaskBlockKit = _cursor.getString(_cursorIndexOfTaskBlockKit);
            }
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfRecurring)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfRecurring);
            }
            final Recurring _tmpRecurring;
            _tmpRecurring = __databaseTypeConvert.parseRecurring(_tmp_7);
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfCustomFields)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfCustomFields);
            }
            final List<TaskCustomFieldContent> _tmpCustomFields;
            _tmpCustomFields = __databaseTypeConvert.parseTaskCustomFieldContents(_tmp_8);
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfAssignees)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfAssignees);
            }
            final List<String> _tmpAssignees;
            _tmpAssignees = __databaseTypeConvert.parseStringList(_tmp_9);
            final boolean _tmpIsSub;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfIsSub);
            _tmpIsSub = _tmp_10 != 0;
            final String _tmpParentId;
            if (_cursor.isNull(_cursorIndexOfParentId)) {
              _tmpParentId = null;
            } else {
              _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
            }
            final int _tmpSubtaskCount;
            _tmpSubtaskCount = _cursor.getInt(_cursorIndexOfSubtaskCount);
            final String _tmpStatusId;
            if (_cursor.isNull(_cursorIndexOfStatusId)) {
              _tmpStatusId = null;
            } else {
              _tmpStatusId = _cursor.getString(_cursorIndexOfStatusId);
            }
            final Long _tmp_11;
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getLong(_cursorIndexOfStartDate);
            }
            final Date _tmpStartDate;
            _tmpStartDate = __databaseTypeConvert.longToDate(_tmp_11);
            final Long _tmp_12;
            if (_cursor.isNull(_cursorIndexOfEndDate)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getLong(_cursorIndexOfEndDate);
            }
            final Date _tmpEndDate;
            _tmpEndDate = __databaseTypeConvert.longToDate(_tmp_12);
            final boolean _tmpIsTime;
            final int _tmp_13;
            _tmp_13 = _cursor.getInt(_cursorIndexOfIsTime);
            _tmpIsTime = _tmp_13 != 0;
            final String _tmp_14;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getString(_cursorIndexOfStatus);
            }
            final TaskStatus _tmpStatus;
            _tmpStatus = __databaseTypeConvert.parseTaskStatus(_tmp_14);
            final String _tmpCmt;
            if (_cursor.isNull(_cursorIndexOfCmt)) {
              _tmpCmt = null;
            } else {
              _tmpCmt = _cursor.getString(_cursorIndexOfCmt);
            }
            final String _tmpWsId;
            if (_cursor.isNull(_cursorIndexOfWsId)) {
              _tmpWsId = null;
            } else {
              _tmpWsId = _cursor.getString(_cursorIndexOfWsId);
            }
            // The argument order must match the order used in the live-data query; both build the
            // task from the same columns.
            _result = new Task(_tmpTaskId,_tmpTaskTitle,_tmpTaskDesc,_tmpTaskColor,_tmpTaskStart,_tmpTaskEnd,_tmpTaskStatus,_tmpCreated,_tmpAssigneeId,_tmpAssetCount,_tmpIsBookmark,_tmpCheckListAllCount,_tmpCheckListDoneCount,_tmpColumnId,_tmpColumnName,_tmpCommentCount,_tmpFollowers,_tmpPriority,_tmpPrjId,_tmpPrjName,_tmpTagList,_tmpThumbnail,_tmpUserId,_tmpIsFollow,_tmpTaskBlockKit,_tmpRecurring,_tmpCustomFields,_tmpAssignees,_tmpIsSub,_tmpParentId,_tmpSubtaskCount,_tmpStatusId,_tmpStartDate,_tmpEndDate,_tmpIsTime,_tmpStatus,_tmpCmt,_tmpWsId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // This statement is used once, so it is released right after the cursor is closed,
          // unlike the live-data version, which keeps its statement for repeated runs.
          _statement.release();
        }
      }
    }, continuation);
  }

}
