package io.swit.base.database.model;

import app.database.converter.DatabaseJsonConverter;
import app.database.converter.StringBuilderFactory;

import dbutil.CursorQueryUtil;
import dbutil.PlaceholderUtil;

import android.database.Cursor;

import androidx.collection.a_2;
import androidx.constraintlayout.widget.e_2;
import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.room.f_2;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import core.Unit;

import coroutines.Continuation;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room-style data access for tasks. Read queries take caller-built SQL and return LiveData that
 * re-runs whenever watched tables change. Writes take a Continuation and return through it.
 */
public final class TaskDAO_Impl implements TaskDAO {
  /**
   * One converter instance is shared by every read and write here, so JSON, list and date formats
   * stay consistent in both directions.
   */
  private final DatabaseJsonConverter __databaseTypeConvert = new DatabaseJsonConverter();

  private final RoomDatabase __db;

  /**
   * Reused precompiled update; each call must acquire it and then release it.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateTaskInStatus;

  private final SharedSQLiteStatement __preparedStmtOfUpdateTaskRecurring;

  @Override
  public LiveData<List<TaskProjectFolder>> getTaskProjectFoldersByFilter(
      SupportSQLiteQuery _internalQuery) {
    // This list of tables decides which writes re-run the query. PROJECT_TABLE is listed because
    // project rows are joined into each result, so a project edit must refresh the LiveData too.
    return __db.getInvalidationTracker().createLiveData(new String[]{"PROJECT_TABLE","TASK_TABLE"}, true, new Callable<List<TaskProjectFolder>>() {
      @Override
      public List<TaskProjectFolder> call() throws Exception {
        // All reads run in one transaction: the key pass, the project fetch and the row pass.
        // Without it, a write between them could pair tasks with a project set from a different
        // moment.
        __db.beginTransaction();
        try {
          final Cursor _cursor = CursorQueryUtil.query(__db, _internalQuery, true);
          try {
            // Every column index below is compared with -1, which marks a column the caller's
            // query did not select; that field then falls back to null rather than failing.
            final int _cursorIndexOfPrjID = e_2.b(_cursor, "prjID");
            // Collect the project keys first so the related projects are loaded in one pass
            final a_2<String, Project> _collectionProject = new a_2<String, Project>();
            while (_cursor.moveToNext()) {
              final String _key;
              _key = _cursor.getString(_cursorIndexOfPrjID);
              _collectionProject.put(_key, null);
            }
            // Rewind to before the first row; without this the second loop would start past the
            // last row and return an empty list even when rows exist.
            _cursor.moveToPosition(-1);
            // This fills the map's null values with the matching projects. It must run after every
            // key is collected and before the second loop reads the map.
            __fetchRelationshipPROJECTTABLEAsioSwitBaseDatabaseModelProject(_collectionProject);
            // Sized to the row count, so the list does not grow while rows are added.
            final List<TaskProjectFolder> _result = new ArrayList<TaskProjectFolder>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final TaskProjectFolder _item;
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
              Project _tmpProjectCollection = null;
              // The project is looked up by the raw prjID string. When no project row matched, the
              // map still holds null and the folder is built with a null project.
              _tmpProjectCollection = _collectionProject.get(_cursor.getString(_cursorIndexOfPrjID));
              _item = new TaskProjectFolder(_tmpPrjID,_tmpProjectCollection);
              _result.add(_item);
            }
            // The transaction is marked successful only after every row is mapped. A converter
            // exception rolls it back and propagates out of the query.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed before the transaction ends, whether mapping succeeds or
            // throws.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public LiveData<List<TaskTags>> getTaskTagFoldersByFilter(SupportSQLiteQuery _internalQuery) {
    // Only TASK_TABLE is watched, because tags come from task rows alone and no related table is
    // loaded.
    return __db.getInvalidationTracker().createLiveData(new String[]{"TASK_TABLE"}, true, new Callable<List<TaskTags>>() {
      @Override
      public List<TaskTags> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = CursorQueryUtil.query(__db, _internalQuery, false);
          try {
            final int _cursorIndexOfTagList = e_2.b(_cursor, "tagList");
            // One TaskTags per row, with no related-table pass, so a single loop is enough here.
            final List<TaskTags> _result = new ArrayList<TaskTags>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final TaskTags _item;
              final ArrayList<String> _tmpTagList;
              if (_cursorIndexOfTagList == -1) {
                _tmpTagList = null;
              } else {
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfTagList)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getString(_cursorIndexOfTagList);
                }
                // The text is converted as well when it is SQL NULL, so the converter decides what
                // a null tag column becomes. TaskTags takes an ArrayList, which is why this uses
                // the ArrayList parser and not the List parser.
                _tmpTagList = __databaseTypeConvert.parseStringArrayList(_tmp);
              }
              _item = new TaskTags(_tmpTagList);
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
  public LiveData<List<SimpleTask>> getTasksByFilter(SupportSQLiteQuery _internalQuery) {
    return __db.getInvalidationTracker().createLiveData(new String[]{"PROJECT_TABLE","TASK_TABLE"}, true, new Callable<List<SimpleTask>>() {
      @Override
      public List<SimpleTask> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = CursorQueryUtil.query(__db, _internalQuery, true);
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
            final a_2<String, Project> _collectionProject = new a_2<String, Project>();
            while (_cursor.moveToNext()) {
              final String _key;
              _key = _cursor.getString(_cursorIndexOfPrjID);
              _collectionProject.put(_key, null);
            }
            // Rewind after collecting keys; skipping this leaves the result empty.
            _cursor.moveToPosition(-1);
            // Same two-pass load as the folder query. The project map must be complete before any
            // SimpleTask is built, because each task takes its project from it.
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
                // A boxed Long keeps SQL NULL as null instead of 0, so a missing date is not
                // turned into the epoch before reaching the converter.
                Long _tmp;
                if (_cursor.isNull(_cursorIndexOfCreated)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getLong(_cursorIndexOfCreated);
                }
                _tmpCreated = __databaseTypeConvert.longToDate(_tmp);
              }
              // Counts have no null branch. An absent column gives 0, and a present column is read
              // directly as an int.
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
                // An absent flag column reads as false, the same default as a stored 0.
                _tmpIsFollow = false;
              } else {
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsFollow);
                // Stored as an integer flag. Any nonzero value means true, so both 1 and 2 read as
                // true and only 0 reads as false.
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
                // Recurring is stored as text and rebuilt by the converter; a null string is
                // passed through for the converter to handle.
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
                Long _tmp_6;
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
                Long _tmp_7;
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
                // The status column holds serialized text that becomes a TaskStatus object. It is
                // separate from the plain taskStatus string read earlier.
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
              Project _tmpProjectCollection = null;
              // The project comes from the map built before this loop. Tasks whose prjID matched
              // no project get null.
              _tmpProjectCollection = _collectionProject.get(_cursor.getString(_cursorIndexOfPrjID));
              // Arguments are positional and must stay in the exact order of the SimpleTask
              // constructor. Swapping two String fields would compile without error and silently
              // mislabel data.
              _item = new SimpleTask(_tmpTaskID,_tmpTaskTitle,_tmpTaskColor,_tmpTaskStatus,_tmpCreated,_tmpAssetCnt,_tmpCheckListAllCnt,_tmpColumnID,_tmpCommentCnt,_tmpPriority,_tmpPrjID,_tmpTagList,_tmpUserID,_tmpIsFollow,_tmpRecurring,_tmpAssignees,_tmpIsSub,_tmpSubtaskCount,_tmpStatusID,_tmpStartDate,_tmpEndDate,_tmpIsTime,_tmpStatus,_tmpFollowers,_tmpWsID,_tmpProjectCollection);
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

  /**
   * Maps rows exactly like getTasksByFilter. Only the caller's query decides which tasks count as
   * templates.
   */
  @Override
  public LiveData<List<SimpleTask>> getTemplateTask(SupportSQLiteQuery _internalQuery) {
    return __db.getInvalidationTracker().createLiveData(new String[]{"PROJECT_TABLE","TASK_TABLE"}, true, new Callable<List<SimpleTask>>() {
      @Override
      public List<SimpleTask> call() throws Exception {
        __db.beginTransaction();
        try {
          // The third argument matches the other queries that load related projects, and differs
          // from the tag query, which loads none.
          final Cursor _cursor = CursorQueryUtil.query(__db, _internalQuery, true);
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
            final a_2<String, Project> _collectionProject = new a_2<String, Project>();
            while (_cursor.moveToNext()) {
              final String _key;
              _key = _cursor.getString(_cursorIndexOfPrjID);
              _collectionProject.put(_key, null);
            }
            _cursor.moveToPosition(-1);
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
                Long _tmp;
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
                Long _tmp_6;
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
                Long _tmp_7;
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
              if (_cursorIndexOfWsID == -1) {
                _tmpWsID = null;
              } else {
                if (_cursor.isNull(_cursorIndexOfWsID)) {
                  _tmpWsID = null;
                } else {
                  _tmpWsID = _cursor.getString(_cursorIndexOfWsID);
                }
              }
              Project _tmpProjectCollection = null;
              _tmpProjectCollection = _collectionProject.get(_cursor.getString(_cursorIndexOfPrjID));
              _item = new SimpleTask(_tmpTaskID,_tmpTaskTitle,_tmpTaskColor,_tmpTaskStatus,_tmpCreated,_tmpAssetCnt,_tmpCheckListAllCnt,_tmpColumnID,_tmpCommentCnt,_tmpPriority,_tmpPrjID,_tmpTagList,_tmpUserID,_tmpIsFollow,_tmpRecurring,_tmpAssignees,_tmpIsSub,_tmpSubtaskCount,_tmpStatusID,_tmpStartDate,_tmpEndDate,_tmpIsTime,_tmpStatus,_tmpFollowers,_tmpWsID,_tmpProjectCollection);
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
  public java.lang.Object updateTaskInStatus(final String statusID, final TaskStatus alterStatus,
      Continuation<? super Unit> continuation) {
    return f_2.a(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is borrowed from a shared pool and must be returned after use. That is why
        // the release sits in the finally block below.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTaskInStatus.acquire();
        // Bind indexes start at 1 and follow placeholder order: the new status value comes first,
        // then the statusID used to match rows.
        int _argIndex = 1;
        final String _tmp;
        // The status object is written as JSON text. If the converter yields null, the column is
        // set to SQL NULL and not to an empty string.
        _tmp = __databaseTypeConvert.taskStatusToJson(alterStatus);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, _tmp);
        }
        // The second placeholder is the statusID filter. A null binds SQL NULL, which is never
        // equal in a comparison, so no rows would match.
        _argIndex = 2;
        if (statusID == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, statusID);
        }
        __db.beginTransaction();
        try {
          // Affected row counts are ignored; matching no rows is not treated as an error.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // The statement is released after the transaction ends, so it goes back to the pool even
          // when the update throws.
          __preparedStmtOfUpdateTaskInStatus.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public java.lang.Object updateTaskRecurring(final String taskID, final Recurring recurring,
      Continuation<? super Unit> continuation) {
    return f_2.a(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTaskRecurring.acquire();
        int _argIndex = 1;
        final String _tmp;
        // Recurring is stored as JSON text, as on the read side, so writes and reads must use the
        // same converter.
        _tmp = __databaseTypeConvert.recurringToJson(recurring);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, _tmp);
        }
        // The taskID is bound second, matching its placeholder after the value being set.
        _argIndex = 2;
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
          __preparedStmtOfUpdateTaskRecurring.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public java.lang.Object updateTasksToUntitle(final List<String> taskIDs, Continuation<? super Unit> continuation) {
    return f_2.a(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The SQL text is built per call because the number of IN placeholders depends on the list
        // size. For example, three IDs produce "IN (?,?,?)".
        final StringBuilder _sb = StringBuilderFactory.create("UPDATE TASK_TABLE SET columnID=1 WHERE taskID IN (");
        // The list size must equal the number of binds below, because the loop binds exactly one
        // value per placeholder.
        final int _inputSize = taskIDs.size();
        PlaceholderUtil.appendPlaceholders(_sb, _inputSize);
        _sb.append(")");
        final String _sql = _sb.toString();
        // The statement is compiled fresh and not taken from a shared pool, since its text changes
        // with the input size.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (String _item : taskIDs) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindString(_argIndex, _item);
          }
          // The index advances for null items as well, so each ID stays aligned with its own
          // placeholder.
          _argIndex++;
        }
        // The update runs inside a transaction, so setTransactionSuccessful commits it and an
        // exception rolls it back.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }
}
