package io.swit.base.database.model;

import app.database.converter.DatabaseJsonConverter;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

/*
 * Generated TaskDAO implementation. Sets up the database reference, the insert,
 * delete and update adapters, and the prepared statements used for task queries.
 */
public final class TaskDAO_Impl implements TaskDAO {
  private final DatabaseJsonConverter __databaseTypeConvert = new DatabaseJsonConverter();

  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Task> __insertionAdapterOfTask;

  private final EntityDeletionOrUpdateAdapter<Task> __deletionAdapterOfTask;

  private final EntityDeletionOrUpdateAdapter<Task> __updateAdapterOfTask;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByPrjID;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByTaskID;

  private final SharedSQLiteStatement __preparedStmtOfUpdateTaskRecurring;

  private final SharedSQLiteStatement __preparedStmtOfUpdateTaskInStatus;

  /**
   * The five statements are built once here and reused; each adapter holds its own compiled
   * statement, so the column lists in each query and the index order in each bind method must
   * change together.
   */
  public TaskDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTask = new EntityInsertionAdapter<Task>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE means inserting a task whose taskID already exists replaces the stored
        // row instead of failing, so a full insert also acts as an overwrite.
        return "INSERT OR REPLACE INTO `TASK_TABLE` (`taskID`,`taskTitle`,`taskDesc`,`taskColor`,`taskStart`,`taskEnd`,`taskStatus`,`created`,`assigneeID`,`assetCnt`,`isBookmark`,`checkListAllCnt`,`checkListDoneCnt`,`columnID`,`columnName`,`commentCnt`,`followers`,`priority`,`prjID`,`prjName`,`tagList`,`thumbnail`,`userID`,`isFollow`,`taskBlockKit`,`recurring`,`customFields`,`assignees`,`isSub`,`parentID`,`subtaskCount`,`statusID`,`startDate`,`endDate`,`isTime`,`status`,`cmt`,`wsID`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Task value) {
        // Placeholders are 1-based and follow the column list in the INSERT text, so taskID is 1
        // and wsID is 38; adding or moving a column means shifting every index after it.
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
        if (value.getTaskDesc() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTaskDesc());
        }
        if (value.getTaskColor() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTaskColor());
        }
        // Dates are stored as longs through the converter; a null result is written as SQL NULL,
        // so a missing date reads back as null rather than as zero.
        final Long _tmp;
        _tmp = __databaseTypeConvert.dateToLong(value.getTaskStart());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp);
        }
        final Long _tmp_1;
        _tmp_1 = __databaseTypeConvert.dateToLong(value.getTaskEnd());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_1);
        }
        if (value.getTaskStatus() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTaskStatus());
        }
        final Long _tmp_2;
        _tmp_2 = __databaseTypeConvert.dateToLong(value.getCreated());
        if (_tmp_2 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_2);
        }
        if (value.getAssigneeID() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAssigneeID());
        }
        // Counts are bound directly with no null check, so their getters must return primitive
        // values; a boxed null here would fail on unboxing.
        stmt.bindLong(10, value.getAssetCnt());
        final int _tmp_3;
        // Booleans are stored as 1 or 0, so a bookmarked task writes 1 into column 11.
        _tmp_3 = value.isBookmark() ? 1 : 0;
        stmt.bindLong(11, _tmp_3);
        stmt.bindLong(12, value.getCheckListAllCnt());
        stmt.bindLong(13, value.getCheckListDoneCnt());
        if (value.getColumnID() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getColumnID());
        }
        if (value.getColumnName() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getColumnName());
        }
        stmt.bindLong(16, value.getCommentCnt());
        // The followers JSON is bound with bindString without a null check, unlike recurring and
        // status, so stringListToJson must never return null for the stored task.
        final String _tmp_4;
        _tmp_4 = __databaseTypeConvert.stringListToJson(value.getFollowers());
        stmt.bindString(17, _tmp_4);
        if (value.getPriority() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getPriority());
        }
        if (value.getPrjID() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getPrjID());
        }
        if (value.getPrjName() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getPrjName());
        }
        final String _tmp_5;
        _tmp_5 = __databaseTypeConvert.stringListToJson(value.getTagList());
        stmt.bindString(21, _tmp_5);
        if (value.getThumbnail() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getThumbnail());
        }
        if (value.getUserID() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getUserID());
        }
        final int _tmp_6;
        _tmp_6 = value.isFollow() ? 1 : 0;
        stmt.bindLong(24, _tmp_6);
        if (value.getTaskBlockKit() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getTaskBlockKit());
        }
        // Recurring and status converters may return null, and those two columns then hold SQL
        // NULL instead of a JSON string.
        final String _tmp_7;
        _tmp_7 = __databaseTypeConvert.recurringToJson(value.getRecurring());
        if (_tmp_7 == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, _tmp_7);
        }
        // Custom fields and assignees share the followers rule: their JSON must be non-null, since
        // it goes straight to bindString.
        final String _tmp_8;
        _tmp_8 = __databaseTypeConvert.taskCustomFieldContentsToJson(value.getCustomFields());
        stmt.bindString(27, _tmp_8);
        final String _tmp_9;
        _tmp_9 = __databaseTypeConvert.stringListToJson(value.getAssignees());
        stmt.bindString(28, _tmp_9);
        final int _tmp_10;
        _tmp_10 = value.isSub() ? 1 : 0;
        stmt.bindLong(29, _tmp_10);
        if (value.getParentID() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getParentID());
        }
        stmt.bindLong(31, value.getSubtaskCount());
        if (value.getStatusID() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getStatusID());
        }
        final Long _tmp_11;
        _tmp_11 = __databaseTypeConvert.dateToLong(value.getStartDate());
        if (_tmp_11 == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindLong(33, _tmp_11);
        }
        final Long _tmp_12;
        _tmp_12 = __databaseTypeConvert.dateToLong(value.getEndDate());
        if (_tmp_12 == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindLong(34, _tmp_12);
        }
        final int _tmp_13;
        _tmp_13 = value.isTime() ? 1 : 0;
        stmt.bindLong(35, _tmp_13);
        final String _tmp_14;
        _tmp_14 = __databaseTypeConvert.taskStatusToJson(value.getStatus());
        if (_tmp_14 == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, _tmp_14);
        }
        if (value.getCmt() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getCmt());
        }
        if (value.getWsID() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getWsID());
        }
      }
    };
    this.__deletionAdapterOfTask = new EntityDeletionOrUpdateAdapter<Task>(__db) {
      @Override
      public String createQuery() {
        // Deletion matches on taskID alone, so only the key of the passed task matters; if no row
        // has that key, nothing is removed.
        return "DELETE FROM `TASK_TABLE` WHERE `taskID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Task value) {
        // A null taskID binds NULL, and "taskID = NULL" never matches in SQL, so deleting a task
        // without an ID removes no row.
        if (value.getTaskID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTaskID());
        }
      }
    };
    this.__updateAdapterOfTask = new EntityDeletionOrUpdateAdapter<Task>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT rolls back this statement if it would break a constraint, for example if
        // the new taskID collides with another row's key.
        return "UPDATE OR ABORT `TASK_TABLE` SET `taskID` = ?,`taskTitle` = ?,`taskDesc` = ?,`taskColor` = ?,`taskStart` = ?,`taskEnd` = ?,`taskStatus` = ?,`created` = ?,`assigneeID` = ?,`assetCnt` = ?,`isBookmark` = ?,`checkListAllCnt` = ?,`checkListDoneCnt` = ?,`columnID` = ?,`columnName` = ?,`commentCnt` = ?,`followers` = ?,`priority` = ?,`prjID` = ?,`prjName` = ?,`tagList` = ?,`thumbnail` = ?,`userID` = ?,`isFollow` = ?,`taskBlockKit` = ?,`recurring` = ?,`customFields` = ?,`assignees` = ?,`isSub` = ?,`parentID` = ?,`subtaskCount` = ?,`statusID` = ?,`startDate` = ?,`endDate` = ?,`isTime` = ?,`status` = ?,`cmt` = ?,`wsID` = ? WHERE `taskID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Task value) {
        // Indexes 1 to 38 set the new column values in the same order as the INSERT; index 39
        // fills the WHERE clause and must stay last.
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
        if (value.getTaskDesc() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTaskDesc());
        }
        if (value.getTaskColor() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTaskColor());
        }
        final Long _tmp;
        _tmp = __databaseTypeConvert.dateToLong(value.getTaskStart());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp);
        }
        final Long _tmp_1;
        _tmp_1 = __databaseTypeConvert.dateToLong(value.getTaskEnd());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_1);
        }
        if (value.getTaskStatus() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTaskStatus());
        }
        final Long _tmp_2;
        _tmp_2 = __databaseTypeConvert.dateToLong(value.getCreated());
        if (_tmp_2 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_2);
        }
        if (value.getAssigneeID() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAssigneeID());
        }
        stmt.bindLong(10, value.getAssetCnt());
        final int _tmp_3;
        _tmp_3 = value.isBookmark() ? 1 : 0;
        stmt.bindLong(11, _tmp_3);
        stmt.bindLong(12, value.getCheckListAllCnt());
        stmt.bindLong(13, value.getCheckListDoneCnt());
        if (value.getColumnID() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getColumnID());
        }
        if (value.getColumnName() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getColumnName());
        }
        stmt.bindLong(16, value.getCommentCnt());
        final String _tmp_4;
        _tmp_4 = __databaseTypeConvert.stringListToJson(value.getFollowers());
        stmt.bindString(17, _tmp_4);
        if (value.getPriority() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getPriority());
        }
        if (value.getPrjID() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getPrjID());
        }
        if (value.getPrjName() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getPrjName());
        }
        final String _tmp_5;
        _tmp_5 = __databaseTypeConvert.stringListToJson(value.getTagList());
        stmt.bindString(21, _tmp_5);
        if (value.getThumbnail() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getThumbnail());
        }
        if (value.getUserID() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getUserID());
        }
        final int _tmp_6;
        _tmp_6 = value.isFollow() ? 1 : 0;
        stmt.bindLong(24, _tmp_6);
        if (value.getTaskBlockKit() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getTaskBlockKit());
        }
        final String _tmp_7;
        _tmp_7 = __databaseTypeConvert.recurringToJson(value.getRecurring());
        if (_tmp_7 == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, _tmp_7);
        }
        final String _tmp_8;
        _tmp_8 = __databaseTypeConvert.taskCustomFieldContentsToJson(value.getCustomFields());
        stmt.bindString(27, _tmp_8);
        final String _tmp_9;
        _tmp_9 = __databaseTypeConvert.stringListToJson(value.getAssignees());
        stmt.bindString(28, _tmp_9);
        final int _tmp_10;
        _tmp_10 = value.isSub() ? 1 : 0;
        stmt.bindLong(29, _tmp_10);
        if (value.getParentID() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getParentID());
        }
        stmt.bindLong(31, value.getSubtaskCount());
        if (value.getStatusID() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getStatusID());
        }
        final Long _tmp_11;
        _tmp_11 = __databaseTypeConvert.dateToLong(value.getStartDate());
        if (_tmp_11 == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindLong(33, _tmp_11);
        }
        final Long _tmp_12;
        _tmp_12 = __databaseTypeConvert.dateToLong(value.getEndDate());
        if (_tmp_12 == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindLong(34, _tmp_12);
        }
        final int _tmp_13;
        _tmp_13 = value.isTime() ? 1 : 0;
        stmt.bindLong(35, _tmp_13);
        final String _tmp_14;
        _tmp_14 = __databaseTypeConvert.taskStatusToJson(value.getStatus());
        if (_tmp_14 == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, _tmp_14);
        }
        if (value.getCmt() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getCmt());
        }
        if (value.getWsID() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getWsID());
        }
        // The taskID is bound twice, once as the value for column 1 and once as the row key, so an
        // update can never move a row to a different taskID.
        if (value.getTaskID() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getTaskID());
        }
      }
    };
    // Removes every task row with no filter, so it clears tasks from all projects and workspaces
    // at once.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM TASK_TABLE";
        return _query;
      }
    };
    // Removes every task of one project; a project with no tasks is not an error and simply
    // changes no rows.
    this.__preparedStmtOfDeleteByPrjID = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM TASK_TABLE WHERE prjID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByTaskID = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM TASK_TABLE WHERE taskID = ?";
        return _query;
      }
    };
    // Updates only the recurring JSON of one task, leaving every other column as stored; the
    // caller binds the JSON first and the taskID second.
    this.__preparedStmtOfUpdateTaskRecurring = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE TASK_TABLE SET recurring = (?) WHERE taskID = (?)";
        return _query;
      }
    };
    // Matches on statusID rather than taskID, so one call rewrites the status JSON of every task
    // sharing that status ID; if three tasks share it, all three change.
    this.__preparedStmtOfUpdateTaskInStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE TASK_TABLE SET status = (?) WHERE statusID = (?)";
        return _query;
      }
    };
  }
}
