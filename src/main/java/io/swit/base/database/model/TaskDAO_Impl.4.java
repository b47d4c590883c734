package io.swit.base.database.model;

import app.database.converter.DatabaseJsonConverter;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.collection.ArrayMap;
import androidx.constraintlayout.widget.e_2;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Room-style DAO for Task rows: each query reads cursor columns by name and rebuilds Task or
 * SimpleTask objects, with DatabaseJsonConverter turning stored longs and strings into dates,
 * lists and other objects.
 */
public final class TaskDAO_Impl implements TaskDAO {
  private final RoomDatabase __db;

  private final DatabaseJsonConverter __databaseTypeConvert = new DatabaseJsonConverter();

  @Override
  public Object getAllByWsID(final String wsID, final Continuation<? super List<Task>> $completion) {
    // A null wsID is bound as SQL NULL, and "wsID = NULL" matches no row, so a null argument
    // always returns an empty list rather than tasks with no workspace.
    final String _sql = "SELECT * FROM TASK_TABLE WHERE wsID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.Companion.acquire(_sql, 1);
    int _argIndex = 1;
    if (wsID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, wsID);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // The query runs off the caller's thread as a suspend call; the false flag means it is not
    // wrapped in a transaction, and the cancellation signal lets a cancelled coroutine stop the
    // query.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Task>>() {
      @Override
      public List<Task> call() throws Exception {
        // The cursor is closed in the finally block even if a converter throws partway through a
        // row, so a bad stored value does not leak the cursor.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfTaskID = e_2.c(_cursor, "taskID");
          final int _cursorIndexOfTaskTitle = e_2.c(_cursor, "taskTitle");
          final int _cursorIndexOfTaskDesc = e_2.c(_cursor, "taskDesc");
          final int _cursorIndexOfTaskColor = e_2.c(_cursor, "taskColor");
          final int _cursorIndexOfTaskStart = e_2.c(_cursor, "taskStart");
          final int _cursorIndexOfTaskEnd = e_2.c(_cursor, "taskEnd");
          final int _cursorIndexOfTaskStatus = e_2.c(_cursor, "taskStatus");
          final int _cursorIndexOfCreated = e_2.c(_cursor, "created");
          final int _cursorIndexOfAssigneeID = e_2.c(_cursor, "assigneeID");
          final int _cursorIndexOfAssetCnt = e_2.c(_cursor, "assetCnt");
          final int _cursorIndexOfIsBookmark = e_2.c(_cursor, "isBookmark");
          final int _cursorIndexOfCheckListAllCnt = e_2.c(_cursor, "checkListAllCnt");
          final int _cursorIndexOfCheckListDoneCnt = e_2.c(_cursor, "checkListDoneCnt");
          final int _cursorIndexOfColumnID = e_2.c(_cursor, "columnID");
          final int _cursorIndexOfColumnName = e_2.c(_cursor, "columnName");
          final int _cursorIndexOfCommentCnt = e_2.c(_cursor, "commentCnt");
          final int _cursorIndexOfFollowers = e_2.c(_cursor, "followers");
          final int _cursorIndexOfPriority = e_2.c(_cursor, "priority");
          final int _cursorIndexOfPrjID = e_2.c(_cursor, "prjID");
          final int _cursorIndexOfPrjName = e_2.c(_cursor, "prjName");
          final int _cursorIndexOfTagList = e_2.c(_cursor, "tagList");
          final int _cursorIndexOfThumbnail = e_2.c(_cursor, "thumbnail");
          final int _cursorIndexOfUserID = e_2.c(_cursor, "userID");
          final int _cursorIndexOfIsFollow = e_2.c(_cursor, "isFollow");
          final int _cursorIndexOfTaskBlockKit = e_2.c(_cursor, "taskBlockKit");
          final int _cursorIndexOfRecurring = e_2.c(_cursor, "recurring");
          final int _cursorIndexOfCustomFields = e_2.c(_cursor, "customFields");
          final int _cursorIndexOfAssignees = e_2.c(_cursor, "assignees");
          final int _cursorIndexOfIsSub = e_2.c(_cursor, "isSub");
          final int _cursorIndexOfParentID = e_2.c(_cursor, "parentID");
          final int _cursorIndexOfSubtaskCount = e_2.c(_cursor, "subtaskCount");
          final int _cursorIndexOfStatusID = e_2.c(_cursor, "statusID");
          final int _cursorIndexOfStartDate = e_2.c(_cursor, "startDate");
          final int _cursorIndexOfEndDate = e_2.c(_cursor, "endDate");
          final int _cursorIndexOfIsTime = e_2.c(_cursor, "isTime");
          final int _cursorIndexOfStatus = e_2.c(_cursor, "status");
          final int _cursorIndexOfCmt = e_2.c(_cursor, "cmt");
          final int _cursorIndexOfWsID = e_2.c(_cursor, "wsID");
          // The list is sized from the row count up front; an empty result gives an empty list,
          // never null.
          final List<Task> _result = new ArrayList<Task>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Task _item;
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
            final Long _tmpTaskStart;
            if (_cursor.isNull(_cursorIndexOfTaskStart)) {
              _tmpTaskStart = null;
            } else {
              _tmpTaskStart = _cursor.getLong(_cursorIndexOfTaskStart);
            }
            // The Long stays null when the column is NULL, and that null is passed on to the
            // converter rather than being turned into a default date here.
            final Date _tmpTaskStart_1 = __databaseTypeConvert.longToDate(_tmpTaskStart);
            final Long _tmpTaskEnd;
            if (_cursor.isNull(_cursorIndexOfTaskEnd)) {
              _tmpTaskEnd = null;
            } else {
              _tmpTaskEnd = _cursor.getLong(_cursorIndexOfTaskEnd);
            }
            final Date _tmpTaskEnd_1 = __databaseTypeConvert.longToDate(_tmpTaskEnd);
            final String _tmpTaskStatus;
            if (_cursor.isNull(_cursorIndexOfTaskStatus)) {
              _tmpTaskStatus = null;
            } else {
              _tmpTaskStatus = _cursor.getString(_cursorIndexOfTaskStatus);
            }
            final Long _tmpCreated;
            if (_cursor.isNull(_cursorIndexOfCreated)) {
              _tmpCreated = null;
            } else {
              _tmpCreated = _cursor.getLong(_cursorIndexOfCreated);
            }
            final Date _tmpCreated_1 = __databaseTypeConvert.longToDate(_tmpCreated);
            final String _tmpAssigneeID;
            if (_cursor.isNull(_cursorIndexOfAssigneeID)) {
              _tmpAssigneeID = null;
            } else {
              _tmpAssigneeID = _cursor.getString(_cursorIndexOfAssigneeID);
            }
            final int _tmpAssetCnt;
            // Integer columns are read with no null check; on an Android SQLite cursor a NULL
            // reads back as 0 here.
            _tmpAssetCnt = _cursor.getInt(_cursorIndexOfAssetCnt);
            final boolean _tmpIsBookmark;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsBookmark);
            // Booleans are stored as integers; any nonzero value reads as true, so 0 is false and
            // 1, 2 or -1 are all true.
            _tmpIsBookmark = _tmp != 0;
            final int _tmpCheckListAllCnt;
            _tmpCheckListAllCnt = _cursor.getInt(_cursorIndexOfCheckListAllCnt);
            final int _tmpCheckListDoneCnt;
            _tmpCheckListDoneCnt = _cursor.getInt(_cursorIndexOfCheckListDoneCnt);
            final String _tmpColumnID;
            if (_cursor.isNull(_cursorIndexOfColumnID)) {
              _tmpColumnID = null;
            } else {
              _tmpColumnID = _cursor.getString(_cursorIndexOfColumnID);
            }
            final String _tmpColumnName;
            if (_cursor.isNull(_cursorIndexOfColumnName)) {
              _tmpColumnName = null;
            } else {
              _tmpColumnName = _cursor.getString(_cursorIndexOfColumnName);
            }
            final int _tmpCommentCnt;
            _tmpCommentCnt = _cursor.getInt(_cursorIndexOfCommentCnt);
            final List<String> _tmpFollowers;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfFollowers)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfFollowers);
            }
            // Lists are stored as one string column and parsed per row; a NULL column hands null
            // to the parser.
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
            final String _tmpPrjName;
            if (_cursor.isNull(_cursorIndexOfPrjName)) {
              _tmpPrjName = null;
            } else {
              _tmpPrjName = _cursor.getString(_cursorIndexOfPrjName);
            }
            final List<String> _tmpTagList;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfTagList)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfTagList);
            }
            _tmpTagList = __databaseTypeConvert.parseStringList(_tmp_2);
            final String _tmpThumbnail;
            if (_cursor.isNull(_cursorIndexOfThumbnail)) {
              _tmpThumbnail = null;
            } else {
              _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
            }
            final String _tmpUserID;
            if (_cursor.isNull(_cursorIndexOfUserID)) {
              _tmpUserID = null;
            } else {
              _tmpUserID = _cursor.getString(_cursorIndexOfUserID);
            }
            final boolean _tmpIsFollow;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsFollow);
            _tmpIsFollow = _tmp_3 != 0;
            final String _tmpTaskBlockKit;
            if (_cursor.isNull(_cursorIndexOfTaskBlockKit)) {
              _tmpTaskBlockKit = null;
            } else {
              _tmpTaskBlockKit = _cursor.getString(_cursorIndexOfTaskBlockKit);
            }
            final Recurring _tmpRecurring;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfRecurring)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfRecurring);
            }
            // Recurring is kept as a single string column and rebuilt by the converter for every
            // row.
            _tmpRecurring = __databaseTypeConvert.parseRecurring(_tmp_4);
            final List<TaskCustomFieldContent> _tmpCustomFields;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfCustomFields)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfCustomFields);
            }
            _tmpCustomFields = __databaseTypeConvert.parseTaskCustomFieldContents(_tmp_5);
            final List<String> _tmpAssignees;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfAssignees)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfAssignees);
            }
            _tmpAssignees = __databaseTypeConvert.parseStringList(_tmp_6);
            final boolean _tmpIsSub;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfIsSub);
            _tmpIsSub = _tmp_7 != 0;
            final String _tmpParentID;
            if (_cursor.isNull(_cursorIndexOfParentID)) {
              _tmpParentID = null;
            } else {
              _tmpParentID = _cursor.getString(_cursorIndexOfParentID);
            }
            final int _tmpSubtaskCount;
            _tmpSubtaskCount = _cursor.getInt(_cursorIndexOfSubtaskCount);
            final String _tmpStatusID;
            if (_cursor.isNull(_cursorIndexOfStatusID)) {
              _tmpStatusID = null;
            } else {
              _tmpStatusID = _cursor.getString(_cursorIndexOfStatusID);
            }
            final Long _tmpStartDate;
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmpStartDate = null;
            } else {
              _tmpStartDate = _cursor.getLong(_cursorIndexOfStartDate);
            }
            final Date _tmpStartDate_1 = __databaseTypeConvert.longToDate(_tmpStartDate);
            final Long _tmpEndDate;
            if (_cursor.isNull(_cursorIndexOfEndDate)) {
              _tmpEndDate = null;
            } else {
              _tmpEndDate = _cursor.getLong(_cursorIndexOfEndDate);
            }
            final Date _tmpEndDate_1 = __databaseTypeConvert.longToDate(_tmpEndDate);
            final boolean _tmpIsTime;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfIsTime);
            _tmpIsTime = _tmp_8 != 0;
            final TaskStatus _tmpStatus;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfStatus);
            }
            // The status column is parsed into a TaskStatus object, separate from the plain
            // taskStatus string read earlier.
            _tmpStatus = __databaseTypeConvert.parseTaskStatus(_tmp_9);
            final String _tmpCmt;
            if (_cursor.isNull(_cursorIndexOfCmt)) {
              _tmpCmt = null;
            } else {
              _tmpCmt = _cursor.getString(_cursorIndexOfCmt);
            }
            final String _tmpWsID;
            if (_cursor.isNull(_cursorIndexOfWsID)) {
              _tmpWsID = null;
            } else {
              _tmpWsID = _cursor.getString(_cursorIndexOfWsID);
            }
            // Arguments are positional and must stay in the exact order of Task's constructor;
            // swapping two values of the same type, such as two Dates or two Strings, still
            // compiles but puts data in the wrong field.
            _item = new Task(_tmpTaskID,_tmpTaskTitle,_tmpTaskDesc,_tmpTaskColor,_tmpTaskStart_1,_tmpTaskEnd_1,_tmpTaskStatus,_tmpCreated_1,_tmpAssigneeID,_tmpAssetCnt,_tmpIsBookmark,_tmpCheckListAllCnt,_tmpCheckListDoneCnt,_tmpColumnID,_tmpColumnName,_tmpCommentCnt,_tmpFollowers,_tmpPriority,_tmpPrjID,_tmpPrjName,_tmpTagList,_tmpThumbnail,_tmpUserID,_tmpIsFollow,_tmpTaskBlockKit,_tmpRecurring,_tmpCustomFields,_tmpAssignees,_tmpIsSub,_tmpParentID,_tmpSubtaskCount,_tmpStatusID,_tmpStartDate_1,_tmpEndDate_1,_tmpIsTime,_tmpStatus,_tmpCmt,_tmpWsID);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.m();
        }
      }
    }, $completion);
  }

  @Override
  public Object getAllTasksInProject(final SupportSQLiteQuery _internalQuery,
      final Continuation<? super List<Task>> $completion) {
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Task>>() {
      @Override
      public List<Task> call() throws Exception {
        // The caller builds the query, so it must select the columns the entity converter expects
        // under the same names.
        final Cursor _cursor = DBUtil.query(__db, _internalQuery, false);
        try {
          // Rows are converted one at a time by the shared entity converter, so this method and
          // getAllTemplatesInProject stay in step with any column change made there.
          final List<Task> _result = new ArrayList<Task>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Task _item;
            _item = __entityCursorConverter_ioSwitBaseDatabaseModelTask(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    }, $completion);
  }

  @Override
  public Object getAllTemplatesInProject(final SupportSQLiteQuery _internalQuery,
      final Continuation<? super List<Task>> $completion) {
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Task>>() {
      @Override
      public List<Task> call() throws Exception {
        // Same reading loop as getAllTasksInProject; only the caller's query decides which rows
        // count as templates.
        final Cursor _cursor = DBUtil.query(__db, _internalQuery, false);
        try {
          final List<Task> _result = new ArrayList<Task>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Task _item;
            _item = __entityCursorConverter_ioSwitBaseDatabaseModelTask(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    }, $completion);
  }

  @Override
  public List<SimpleTask> getSimpleTaskByPrjID(final SupportSQLiteQuery query) {
    __db.b();
    __db.c();
    try {
      // A caller-built query may return any subset of columns, which is why every read below first
      // checks for a missing index.
      final Cursor _cursor = DBUtil.query(__db, query, true);
      try {
        // A raw query may leave out columns; missing ones come back as -1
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
        // Collect the project keys first, then load the related projects in one pass
        final ArrayMap<String, Project> _collectionProject = new ArrayMap<String, Project>();
        while (_cursor.moveToNext()) {
          final String _tmpKey;
          _tmpKey = _cursor.getString(_cursorIndexOfPrjID);
          // Duplicate prjID values collapse to one key, so each project is looked up once however
          // many tasks share it; the value stays null until the fetch below fills it.
          _collectionProject.put(_tmpKey, null);
        }
        // Rewind to before the first row; the first pass left the cursor past the end, so without
        // this the second loop would build no items.
        _cursor.moveToPosition(-1);
        // Must run after every key is collected and before items are built, since the second loop
        // reads the filled-in projects from this map.
        __fetchRelationshipPROJECTTABLEAsioSwitBaseDatabaseModelProject(_collectionProject);
        final List<SimpleTask> _result = new ArrayList<SimpleTask>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final SimpleTask _item;
          final String _tmpTaskID;
          if (_cursorIndexOfTaskID == -1) {
            _tmpTaskID = null;
          } else {
            if (_cursor.isNull(_cursorIndexOfTaskID)) {
              _tmpTaskID = null;
            } else {
              _tmpTaskID = _cursor.getString(_cursorIndexOfTaskID);
            }
          }
          final String _tmpTaskTitle;
          if (_cursorIndexOfTaskTitle == -1) {
            _tmpTaskTitle = null;
          } else {
            if (_cursor.isNull(_cursorIndexOfTaskTitle)) {
              _tmpTaskTitle = null;
            } else {
              _tmpTaskTitle = _cursor.getString(_cursorIndexOfTaskTitle);
            }
          }
          final String _tmpTaskColor;
          if (_cursorIndexOfTaskColor == -1) {
            _tmpTaskColor = null;
          } else {
            if (_cursor.isNull(_cursorIndexOfTaskColor)) {
              _tmpTaskColor = null;
            } else {
              _tmpTaskColor = _cursor.getString(_cursorIndexOfTaskColor);
            }
          }
          final String _tmpTaskStatus;
          if (_cursorIndexOfTaskStatus == -1) {
            _tmpTaskStatus = null;
          } else {
            if (_cursor.isNull(_cursorIndexOfTaskStatus)) {
              _tmpTaskStatus = null;
            } else {
              _tmpTaskStatus = _cursor.getString(_cursorIndexOfTaskStatus);
            }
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
            // The date conversion runs only when the column exists; a missing column yields null
            // without calling the converter.
            _tmpCreated = __databaseTypeConvert.longToDate(_tmp);
          }
          final int _tmpAssetCnt;
          if (_cursorIndexOfAssetCnt == -1) {
            // A missing count column becomes 0, a missing flag becomes false and a missing object
            // column becomes null, so absent data cannot be told apart from stored zeros or false.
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
          if (_cursorIndexOfColumnID == -1) {
            _tmpColumnID = null;
          } else {
            if (_cursor.isNull(_cursorIndexOfColumnID)) {
              _tmpColumnID = null;
            } else {
              _tmpColumnID = _cursor.getString(_cursorIndexOfColumnID);
            }
          }
          final int _tmpCommentCnt;
          if (_cursorIndexOfCommentCnt == -1) {
            _tmpCommentCnt = 0;
          } else {
            _tmpCommentCnt = _cursor.getInt(_cursorIndexOfCommentCnt);
          }
          final String _tmpPriority;
          if (_cursorIndexOfPriority == -1) {
            _tmpPriority = null;
          } else {
            if (_cursor.isNull(_cursorIndexOfPriority)) {
              _tmpPriority = null;
            } else {
              _tmpPriority = _cursor.getString(_cursorIndexOfPriority);
            }
          }
          final String _tmpPrjID;
          if (_cursorIndexOfPrjID == -1) {
            _tmpPrjID = null;
          } else {
            if (_cursor.isNull(_cursorIndexOfPrjID)) {
              _tmpPrjID = null;
            } else {
              _tmpPrjID = _cursor.getString(_cursorIndexOfPrjID);
            }
          }
          final List<String> _tmpTagList;
          if (_cursorIndexOfTagList == -1) {
            // A missing list column gives null directly, without calling the parser, which may
            // differ from what the parser returns for a NULL value.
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
          if (_cursorIndexOfUserID == -1) {
            _tmpUserID = null;
          } else {
            if (_cursor.isNull(_cursorIndexOfUserID)) {
              _tmpUserID = null;
            } else {
              _tmpUserID = _cursor.getString(_cursorIndexOfUserID);
            }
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
          if (_cursorIndexOfStatusID == -1) {
            _tmpStatusID = null;
          } else {
            if (_cursor.isNull(_cursorIndexOfStatusID)) {
              _tmpStatusID = null;
            } else {
              _tmpStatusID = _cursor.getString(_cursorIndexOfStatusID);
            }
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
            // Same as above: the parser is skipped entirely when the status column is not in the
            // result.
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
          if (_cursorIndexOfWsID == -1) {
            _tmpWsID = null;
          } else {
            if (_cursor.isNull(_cursorIndexOfWsID)) {
              _tmpWsID = null;
            } else {
              _tmpWsID = _cursor.getString(_cursorIndexOfWsID);
            }
          }
          final Project _tmpProjectPROJECTTABLETmpKey;
          // The map key is the raw prjID string read the same way as in the first pass, so it
          // matches the collected key; a project the fetch did not find leaves null here.
          _tmpProjectPROJECTTABLETmpKey = _collectionProject.get(_cursor.getString(_cursorIndexOfPrjID));
          // SimpleTask gets its project from the map above, not from a column of this cursor.
          _item = new SimpleTask(_tmpTaskID,_tmpTaskTitle,_tmpTaskColor,_tmpTaskStatus,_tmpCreated,_tmpAssetCnt,_tmpCheckListAllCnt,_tmpColumnID,_tmpCommentCnt,_tmpPriority,_tmpPrjID,_tmpTagList,_tmpUserID,_tmpIsFollow,_tmpRecurring,_tmpAssignees,_tmpIsSub,_tmpSubtaskCount,_tmpStatusID,_tmpStartDate,_tmpEndDate,_tmpIsTime,_tmpStatus,_tmpFollowers,_tmpWsID,_tmpProjectPROJECTTABLETmpKey);
          _result.add(_item);
        }
        __db.C();
        return _result;
      } finally {
        _cursor.close();
      }
    } finally {
      __db.i();
    }
  }
}
