package io.swit.base.database.model;

import app.database.converter.DatabaseJsonConverter;

import android.database.Cursor;

import androidx.constraintlayout.widget.e_2;
import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import util.DBQueryUtil;

/**
 * Room-style data access object for TASK_TABLE. Each list query joins every task row with the User
 * named by its assigneeID and the Project named by its prjID, and returns them as UserTask values.
 */
public final class TaskDAO_Impl implements TaskDAO {
  /**
   * Converter shared by every row mapping in this class. It turns stored longs into Date values
   * and stored strings into lists, Recurring, custom field contents and TaskStatus.
   */
  private final DatabaseJsonConverter __databaseTypeConvert = new DatabaseJsonConverter();

  private final RoomDatabase __db;

  /**
   * Returns live data of all tasks in one project, each paired with its assignee User and its
   * Project. The query runs again whenever USER_TABLE, PROJECT_TABLE or TASK_TABLE is invalidated.
   */
  @Override
  public LiveData<List<UserTask>> getTaskByPrjID(String prjID) {
    final String _sql = "SELECT * FROM TASK_TABLE WHERE prjID=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.Companion.acquire(_sql, 1);
    int _argIndex = 1;
    // A null prjID binds SQL NULL. Because "prjID = NULL" is never true in SQL, a null argument
    // always yields an empty list rather than the tasks that have no project.
    if (prjID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, prjID);
    }
    // USER_TABLE and PROJECT_TABLE are observed too, because each emitted UserTask carries a User
    // and a Project. If either table were dropped from this list, edits to users or projects would
    // not refresh the result.
    return __db.getInvalidationTracker().createLiveData(new String[]{"USER_TABLE","PROJECT_TABLE","TASK_TABLE"}, true, new Callable<List<UserTask>>() {
      @Override
      public List<UserTask> call() throws Exception {
        // The task read and both relationship fetches run inside one transaction. This way the
        // User and Project lookups see the same database state as the task rows. The transaction
        // is only marked successful after every row has been mapped.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBQueryUtil.query(__db, _statement, true);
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
            final androidx.collection.a_2<String, User> _collectionUser = new androidx.collection.a_2<String, User>();
            final androidx.collection.a_2<String, Project> _collectionProject = new androidx.collection.a_2<String, Project>();
            // First pass: collect every distinct assigneeID and prjID as keys with null values.
            // Later, one fetch per table fills them in, instead of one lookup per row.
            while (_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfAssigneeID);
              _collectionUser.put(_tmpKey, null);
              final String _tmpKey_1 = _cursor.getString(_cursorIndexOfPrjID);
              _collectionProject.put(_tmpKey_1, null);
            }
            // Rewind to before the first row so the second pass starts with row one. Without this,
            // the cursor stays after the last row and the result would be empty.
            _cursor.moveToPosition(-1);
            // These calls must run between the two passes. The second pass reads the values they
            // fill in, and any key they do not fill stays null.
            __fetchRelationshipUSERTABLEAsioSwitBaseDatabaseModelUser(_collectionUser);
            __fetchRelationshipPROJECTTABLEAsioSwitBaseDatabaseModelProject(_collectionProject);
            // Presized to the row count, since each row yields exactly one UserTask.
            final List<UserTask> _result = new ArrayList<UserTask>(_cursor.getCount());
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
              // Timestamp columns are read as nullable Long so that a NULL column reaches
              // longToDate as null rather than as 0.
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
              final String _tmpAssigneeID;
              if (_cursor.isNull(_cursorIndexOfAssigneeID)) {
                _tmpAssigneeID = null;
              } else {
                _tmpAssigneeID = _cursor.getString(_cursorIndexOfAssigneeID);
              }
              // Count columns are read with getInt and no null check, unlike the string and date
              // columns.
              final int _tmpAssetCnt;
              _tmpAssetCnt = _cursor.getInt(_cursorIndexOfAssetCnt);
              final boolean _tmpIsBookmark;
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsBookmark);
              // Booleans are stored as integers; any nonzero value maps to true.
              _tmpIsBookmark = _tmp_3 != 0;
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
              final String _tmp_4;
              if (_cursor.isNull(_cursorIndexOfFollowers)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfFollowers);
              }
              // The list columns (followers, tagList, assignees) are stored as one string each and
              // parsed here. A NULL column passes null to parseStringList.
              _tmpFollowers = __databaseTypeConvert.parseStringList(_tmp_4);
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
              final String _tmp_5;
              if (_cursor.isNull(_cursorIndexOfTagList)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getString(_cursorIndexOfTagList);
              }
              _tmpTagList = __databaseTypeConvert.parseStringList(_tmp_5);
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
              final int _tmp_6;
              _tmp_6 = _cursor.getInt(_cursorIndexOfIsFollow);
              _tmpIsFollow = _tmp_6 != 0;
              final String _tmpTaskBlockKit;
              if (_cursor.isNull(_cursorIndexOfTaskBlockKit)) {
                _tmpTaskBlockKit = null;
              } else {
                _tmpTaskBlockKit = _cursor.getString(_cursorIndexOfTaskBlockKit);
              }
              final Recurring _tmpRecurring;
              final String _tmp_7;
              if (_cursor.isNull(_cursorIndexOfRecurring)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = _cursor.getString(_cursorIndexOfRecurring);
              }
              _tmpRecurring = __databaseTypeConvert.parseRecurring(_tmp_7);
              final List<TaskCustomFieldContent> _tmpCustomFields;
              final String _tmp_8;
              if (_cursor.isNull(_cursorIndexOfCustomFields)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = _cursor.getString(_cursorIndexOfCustomFields);
              }
              _tmpCustomFields = __databaseTypeConvert.parseTaskCustomFieldContents(_tmp_8);
              final List<String> _tmpAssignees;
              final String _tmp_9;
              if (_cursor.isNull(_cursorIndexOfAssignees)) {
                _tmp_9 = null;
              } else {
                _tmp_9 = _cursor.getString(_cursorIndexOfAssignees);
              }
              _tmpAssignees = __databaseTypeConvert.parseStringList(_tmp_9);
              final boolean _tmpIsSub;
              final int _tmp_10;
              _tmp_10 = _cursor.getInt(_cursorIndexOfIsSub);
              _tmpIsSub = _tmp_10 != 0;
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
              final TaskStatus _tmpStatus;
              final String _tmp_14;
              if (_cursor.isNull(_cursorIndexOfStatus)) {
                _tmp_14 = null;
              } else {
                _tmp_14 = _cursor.getString(_cursorIndexOfStatus);
              }
              _tmpStatus = __databaseTypeConvert.parseTaskStatus(_tmp_14);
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
              // The argument order must match the Task constructor exactly. Adding or reordering a
              // column means editing both this call and the index lookups above.
              _item = new Task(_tmpTaskID,_tmpTaskTitle,_tmpTaskDesc,_tmpTaskColor,_tmpTaskStart,_tmpTaskEnd,_tmpTaskStatus,_tmpCreated,_tmpAssigneeID,_tmpAssetCnt,_tmpIsBookmark,_tmpCheckListAllCnt,_tmpCheckListDoneCnt,_tmpColumnID,_tmpColumnName,_tmpCommentCnt,_tmpFollowers,_tmpPriority,_tmpPrjID,_tmpPrjName,_tmpTagList,_tmpThumbnail,_tmpUserID,_tmpIsFollow,_tmpTaskBlockKit,_tmpRecurring,_tmpCustomFields,_tmpAssignees,_tmpIsSub,_tmpParentID,_tmpSubtaskCount,_tmpStatusID,_tmpStartDate,_tmpEndDate,_tmpIsTime,_tmpStatus,_tmpCmt,_tmpWsID);
              final User _tmpUser;
              // The assigneeID and prjID are read again here as the lookup keys. They are the same
              // values used as keys in the first pass, so each row finds the entry filled by the
              // fetch. A key with no matching user or project gives a null User or Project in the
              // UserTask.
              final String _tmpKey_2 = _cursor.getString(_cursorIndexOfAssigneeID);
              _tmpUser = _collectionUser.get(_tmpKey_2);
              final Project _tmpProject;
              final String _tmpKey_3 = _cursor.getString(_cursorIndexOfPrjID);
              _tmpProject = _collectionProject.get(_tmpKey_3);
              _result.add(new UserTask(_item,_tmpUser,_tmpProject));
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

      // The statement is released in finalize, not after call(). The live data runs call() again
      // on every invalidation, so the bound statement has to outlive each single run.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Same as getTaskByPrjID, but limited to tasks whose title matches searchKeyword, sorted by
   * title in ascending order.
   */
  @Override
  public LiveData<List<UserTask>> getTaskBySearchKeyword(String prjID, String searchKeyword) {
    // The keyword is bound as given, with no wildcards added. It only matches titles equal to it
    // unless the caller adds % or _ itself. The character after ESCAPE makes a following % or _
    // literal, so a caller escaping user input must use that character.
    final String _sql = "SELECT * FROM TASK_TABLE WHERE prjID=? AND taskTitle LIKE ? ESCAPE '\u2592' ORDER BY taskTitle ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.Companion.acquire(_sql, 2);
    int _argIndex = 1;
    // A null prjID or searchKeyword binds NULL. Either comparison is then never true in SQL, so
    // the list is always empty.
    if (prjID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, prjID);
    }
    _argIndex = 2;
    if (searchKeyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchKeyword);
    }
    // Observes the user and project tables as well as the task table, for the same reason as
    // getTaskByPrjID.
    return __db.getInvalidationTracker().createLiveData(new String[]{"USER_TABLE","PROJECT_TABLE","TASK_TABLE"}, true, new Callable<List<UserTask>>() {
      @Override
      public List<UserTask> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBQueryUtil.query(__db, _statement, true);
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
            final androidx.collection.a_2<String, User> _collectionUser = new androidx.collection.a_2<String, User>();
            final androidx.collection.a_2<String, Project> _collectionProject = new androidx.collection.a_2<String, Project>();
            // First pass collects the related keys. The rewind below is required before the second
            // pass, as in getTaskByPrjID.
            while (_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfAssigneeID);
              _collectionUser.put(_tmpKey, null);
              final String _tmpKey_1 = _cursor.getString(_cursorIndexOfPrjID);
              _collectionProject.put(_tmpKey_1, null);
            }
            // Without this rewind the mapping loop would see no rows.
            _cursor.moveToPosition(-1);
            // Fills the User and Project values that the second pass looks up by key.
            __fetchRelationshipUSERTABLEAsioSwitBaseDatabaseModelUser(_collectionUser);
            __fetchRelationshipPROJECTTABLEAsioSwitBaseDatabaseModelProject(_collectionProject);
            final List<UserTask> _result = new ArrayList<UserTask>(_cursor.getCount());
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
              final String _tmpAssigneeID;
              if (_cursor.isNull(_cursorIndexOfAssigneeID)) {
                _tmpAssigneeID = null;
              } else {
                _tmpAssigneeID = _cursor.getString(_cursorIndexOfAssigneeID);
              }
              final int _tmpAssetCnt;
              _tmpAssetCnt = _cursor.getInt(_cursorIndexOfAssetCnt);
              final boolean _tmpIsBookmark;
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsBookmark);
              _tmpIsBookmark = _tmp_3 != 0;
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
              final String _tmp_4;
              if (_cursor.isNull(_cursorIndexOfFollowers)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfFollowers);
              }
              _tmpFollowers = __databaseTypeConvert.parseStringList(_tmp_4);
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
              final String _tmp_5;
              if (_cursor.isNull(_cursorIndexOfTagList)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getString(_cursorIndexOfTagList);
              }
              _tmpTagList = __databaseTypeConvert.parseStringList(_tmp_5);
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
              final int _tmp_6;
              _tmp_6 = _cursor.getInt(_cursorIndexOfIsFollow);
              _tmpIsFollow = _tmp_6 != 0;
              final String _tmpTaskBlockKit;
              if (_cursor.isNull(_cursorIndexOfTaskBlockKit)) {
                _tmpTaskBlockKit = null;
              } else {
                _tmpTaskBlockKit = _cursor.getString(_cursorIndexOfTaskBlockKit);
              }
              final Recurring _tmpRecurring;
              final String _tmp_7;
              if (_cursor.isNull(_cursorIndexOfRecurring)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = _cursor.getString(_cursorIndexOfRecurring);
              }
              _tmpRecurring = __databaseTypeConvert.parseRecurring(_tmp_7);
              final List<TaskCustomFieldContent> _tmpCustomFields;
              final String _tmp_8;
              if (_cursor.isNull(_cursorIndexOfCustomFields)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = _cursor.getString(_cursorIndexOfCustomFields);
              }
              _tmpCustomFields = __databaseTypeConvert.parseTaskCustomFieldContents(_tmp_8);
              final List<String> _tmpAssignees;
              final String _tmp_9;
              if (_cursor.isNull(_cursorIndexOfAssignees)) {
                _tmp_9 = null;
              } else {
                _tmp_9 = _cursor.getString(_cursorIndexOfAssignees);
              }
              _tmpAssignees = __databaseTypeConvert.parseStringList(_tmp_9);
              final boolean _tmpIsSub;
              final int _tmp_10;
              _tmp_10 = _cursor.getInt(_cursorIndexOfIsSub);
              _tmpIsSub = _tmp_10 != 0;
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
              final TaskStatus _tmpStatus;
              final String _tmp_14;
              if (_cursor.isNull(_cursorIndexOfStatus)) {
                _tmp_14 = null;
              } else {
                _tmp_14 = _cursor.getString(_cursorIndexOfStatus);
              }
              _tmpStatus = __databaseTypeConvert.parseTaskStatus(_tmp_14);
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
              _item = new Task(_tmpTaskID,_tmpTaskTitle,_tmpTaskDesc,_tmpTaskColor,_tmpTaskStart,_tmpTaskEnd,_tmpTaskStatus,_tmpCreated,_tmpAssigneeID,_tmpAssetCnt,_tmpIsBookmark,_tmpCheckListAllCnt,_tmpCheckListDoneCnt,_tmpColumnID,_tmpColumnName,_tmpCommentCnt,_tmpFollowers,_tmpPriority,_tmpPrjID,_tmpPrjName,_tmpTagList,_tmpThumbnail,_tmpUserID,_tmpIsFollow,_tmpTaskBlockKit,_tmpRecurring,_tmpCustomFields,_tmpAssignees,_tmpIsSub,_tmpParentID,_tmpSubtaskCount,_tmpStatusID,_tmpStartDate,_tmpEndDate,_tmpIsTime,_tmpStatus,_tmpCmt,_tmpWsID);
              final User _tmpUser;
              // A missing user or project leaves the matching field of UserTask null.
              final String _tmpKey_2 = _cursor.getString(_cursorIndexOfAssigneeID);
              _tmpUser = _collectionUser.get(_tmpKey_2);
              final Project _tmpProject;
              final String _tmpKey_3 = _cursor.getString(_cursorIndexOfPrjID);
              _tmpProject = _collectionProject.get(_tmpKey_3);
              _result.add(new UserTask(_item,_tmpUser,_tmpProject));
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

      // Released only when the callable itself is collected, since each invalidation reruns the
      // same bound statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Counts the tasks in a project whose statusID equals colID. This runs once on the calling
   * thread and is not observed.
   */
  @Override
  public int getTaskCountByColID(String prjID, String colID) {
    final String _sql = "SELECT COUNT(*) FROM TASK_TABLE WHERE prjID = ? AND statusID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.Companion.acquire(_sql, 2);
    int _argIndex = 1;
    // As in the list queries, a null argument binds NULL and the count is then always 0.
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
    // Blocking query, so it must not run while a suspending transaction is open on this thread.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBQueryUtil.query(__db, _statement, false);
    try {
      final int _result;
      // COUNT(*) always returns one row. The fallback of 0 only covers an empty cursor.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // This statement is used once, so it is released here together with the cursor, unlike the
      // live-data queries.
      _cursor.close();
      _statement.release();
    }
  }

}
