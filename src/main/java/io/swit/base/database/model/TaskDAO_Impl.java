/*
 * Stores and loads task rows in TASK_TABLE through Room, turning Task objects into statement
 * bindings and turning cursor rows back into Task, SimpleTask, UserTask, TaskProjectFolder and
 * TaskTags objects. Dates, string lists, Recurring, TaskStatus and custom-field values pass
 * through one shared DatabaseJsonConverter in both directions, so the write side and the read side
 * depend on the same formats. Reads come in three shapes: suspending calls run through
 * CoroutinesRoom, blocking calls run on the caller's thread inside their own transaction, and
 * LiveData calls re-run whenever one of their named tables changes. Reads that attach a Project or
 * User first scan the cursor to gather keys, then batch-load the related rows through the two
 * fetchRelationship helpers, then rewind and join in memory on a second pass. Pooled query objects
 * and shared statements are acquired for each call and handed back after use.
 */
package io.swit.base.database.model;
import androidx.room.util.CursorUtil;
import kotlin.Unit;

import androidx.room.util.StringUtil;
import app.database.converter.DatabaseJsonConverter;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import android.database.Cursor;
import androidx.room.RoomSQLiteQuery;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import android.os.CancellationSignal;
import androidx.room.CoroutinesRoom;
import java.util.ArrayList;
import java.util.concurrent.Callable;
import kotlin.coroutines.Continuation;
import androidx.collection.ArrayMap;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.lifecycle.LiveData;
import java.util.Collections;

/*
 * Generated TaskDAO implementation. Sets up the database reference, the insert,
 * delete and update adapters, and the prepared statements used for task queries.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TaskDAO_Impl implements TaskDAO {
  // One converter instance serves every bind and every read in this class. It turns Date values
  // into Long and back, and turns string lists, Recurring, TaskStatus, custom-field lists and the
  // nested User and Project values into JSON strings and back. Writes and reads share it, so
  // changing any of its formats also changes what rows already on disk parse into the next time
  // they are read.
  private final DatabaseJsonConverter __databaseTypeConvert = new DatabaseJsonConverter();

  // Database handle behind every adapter, shared statement and query in this class. It also
  // supplies the transactions the blocking and LiveData reads open, and the invalidation tracker
  // that decides when LiveData results are recomputed.
  private final RoomDatabase __db;

  // Writes whole Task rows with INSERT OR REPLACE. Both insert overloads use it, and update falls
  // back to it when fewer rows changed than tasks were passed.
  private final EntityInsertionAdapter<Task> __insertionAdapterOfTask;

  // Deletes one row per Task, matched on taskID alone; every other field of the passed objects is
  // ignored, so a stale copy of a task still deletes the current row.
  private final EntityDeletionOrUpdateAdapter<Task> __deletionAdapterOfTask;

  // Rewrites all 38 columns of the row whose taskID equals the object's taskID. The total row
  // count it reports decides whether update goes on to insert.
  private final EntityDeletionOrUpdateAdapter<Task> __updateAdapterOfTask;

  // Reused compiled statement that empties TASK_TABLE. deleteAll acquires it, runs it and releases
  // it on every call, so the SQL is compiled once per holder rather than once per call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Reused statement that deletes every task belonging to one prjID; deleteByPrjID binds the ID
  // afresh on each call before running it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByPrjID;

  // Reused statement that deletes the row, if any, whose taskID matches; deleteByTaskID binds the
  // ID on each call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByTaskID;

  // Reused statement that replaces only the recurring JSON column of one task, leaving all other
  // columns as they are; used by updateTaskRecurring.
  private final SharedSQLiteStatement __preparedStmtOfUpdateTaskRecurring;

  // Reused statement that rewrites the status JSON of every task carrying a given statusID, so one
  // call can touch many rows; used by updateTaskInStatus.
  private final SharedSQLiteStatement __preparedStmtOfUpdateTaskInStatus;

  // Creates every adapter and shared statement against the given database and stores them in the
  // final fields. The constructor itself only builds these holder objects; each one produces its
  // SQL text through createQuery when it is first asked for a statement.
  public TaskDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Insertion adapter: createQuery supplies the statement text and bind copies one Task into its
    // 38 placeholders. The adapter calls bind once for each entity passed to insert, reusing the
    // same compiled statement across the batch.
    this.__insertionAdapterOfTask = new EntityInsertionAdapter<Task>(__db) {
      @Override
      public String createQuery() {
        // The column order here sets the placeholder numbers used in bind below, from taskID at 1
        // to wsID at 38. With OR REPLACE, an incoming row that clashes with an existing key or
        // unique value replaces that row instead of failing, which is what lets update fall back
        // to a plain insert for tasks that already exist.
        return "INSERT OR REPLACE INTO `TASK_TABLE` (`taskID`,`taskTitle`,`taskDesc`,`taskColor`,`taskStart`,`taskEnd`,`taskStatus`,`created`,`assigneeID`,`assetCnt`,`isBookmark`,`checkListAllCnt`,`checkListDoneCnt`,`columnID`,`columnName`,`commentCnt`,`followers`,`priority`,`prjID`,`prjName`,`tagList`,`thumbnail`,`userID`,`isFollow`,`taskBlockKit`,`recurring`,`customFields`,`assignees`,`isSub`,`parentID`,`subtaskCount`,`statusID`,`startDate`,`endDate`,`isTime`,`status`,`cmt`,`wsID`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Task value) {
        // Each nullable String field follows the same pattern: a null getter result binds SQL
        // NULL, any other value binds the string. Placeholder indexes start at 1 and must stay in
        // step with the column list in createQuery; a shift of one position would store every
        // later value in the wrong column.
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
        // Date fields pass through dateToLong before binding; a null result from the converter
        // binds NULL, otherwise the Long is stored. Columns 5, 6, 8, 33 and 34 (taskStart,
        // taskEnd, created, startDate, endDate) all take this route.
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
        // Count fields are primitive ints, so they are bound directly with no null branch.
        // assetCnt, checkListAllCnt, checkListDoneCnt, commentCnt and subtaskCount all take this
        // path and are always stored as numbers.
        stmt.bindLong(10, value.getAssetCnt());
        final int _tmp_3;
        // Booleans are stored as integers, true as 1 and false as 0. Every reader in this class
        // turns any non-zero value back into true, so the pair round-trips exactly.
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
        // The JSON strings for followers, tagList, customFields and assignees are bound with
        // bindString and no null branch, so these converter calls are expected to hand back a
        // string every time; only recurring and status among the JSON columns have a NULL branch.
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
        // Recurring is the first JSON value that may convert to null; in that case column 26
        // receives NULL, otherwise the JSON text from recurringToJson.
        _tmp_7 = __databaseTypeConvert.recurringToJson(value.getRecurring());
        if (_tmp_7 == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, _tmp_7);
        }
        final String _tmp_8;
        // Custom field contents are stored as one JSON string in column 27, bound directly like
        // the list columns above.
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
        // Status JSON goes to column 36, named status, which is separate from the plain taskStatus
        // string bound at position 7. updateTaskInStatus later rewrites only this JSON column for
        // every task sharing a statusID.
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
    // Deletion adapter: bind fills only the taskID placeholder, so two Task objects with the same
    // taskID delete the same row, and the second delete in a batch affects nothing.
    this.__deletionAdapterOfTask = new EntityDeletionOrUpdateAdapter<Task>(__db) {
      @Override
      public String createQuery() {
        // A row whose stored taskID is NULL can never match this clause, because a comparison with
        // NULL is never true in SQL.
        return "DELETE FROM `TASK_TABLE` WHERE `taskID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Task value) {
        // A null taskID still binds, as NULL, so the delete runs and affects no row instead of
        // throwing.
        if (value.getTaskID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTaskID());
        }
      }
    };
    // Update adapter: binds the same 38 values as the insert adapter in the same order, then binds
    // the taskID a second time as placeholder 39 for the WHERE clause.
    this.__updateAdapterOfTask = new EntityDeletionOrUpdateAdapter<Task>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation fail this statement with an exception. update then
        // never reaches setTransactionSuccessful, so endTransaction rolls back every earlier row
        // of the same batch as well. Because SET and WHERE both take the object's own taskID, this
        // statement can never move a row to a different taskID.
        return "UPDATE OR ABORT `TASK_TABLE` SET `taskID` = ?,`taskTitle` = ?,`taskDesc` = ?,`taskColor` = ?,`taskStart` = ?,`taskEnd` = ?,`taskStatus` = ?,`created` = ?,`assigneeID` = ?,`assetCnt` = ?,`isBookmark` = ?,`checkListAllCnt` = ?,`checkListDoneCnt` = ?,`columnID` = ?,`columnName` = ?,`commentCnt` = ?,`followers` = ?,`priority` = ?,`prjID` = ?,`prjName` = ?,`tagList` = ?,`thumbnail` = ?,`userID` = ?,`isFollow` = ?,`taskBlockKit` = ?,`recurring` = ?,`customFields` = ?,`assignees` = ?,`isSub` = ?,`parentID` = ?,`subtaskCount` = ?,`statusID` = ?,`startDate` = ?,`endDate` = ?,`isTime` = ?,`status` = ?,`cmt` = ?,`wsID` = ? WHERE `taskID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Task value) {
        // Positions 1 to 38 must line up with the SET list in createQuery; reordering one without
        // the other would write values into the wrong columns without any error.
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
        // Placeholder 39 is the WHERE key. A null taskID binds NULL here, the update matches no
        // row, the reported count falls below the batch size, and update then runs the insert pass
        // for the whole batch.
        if (value.getTaskID() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getTaskID());
        }
      }
    };
    // Each shared statement below holds one constant SQL string; callers acquire the compiled
    // statement, bind it, execute it and release it so the compiled form is reused across calls.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM TASK_TABLE";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByPrjID = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A NULL prjID bound here deletes nothing, since prjID = NULL is never true.
        final String _query = "DELETE FROM TASK_TABLE WHERE prjID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByTaskID = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes at most the rows whose taskID equals the bound value; a NULL binding deletes
        // nothing.
        final String _query = "DELETE FROM TASK_TABLE WHERE taskID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateTaskRecurring = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Two placeholders, in this order: first the recurring JSON, then the taskID to match.
        // updateTaskRecurring binds index 1 and 2 accordingly, and swapping them would write an ID
        // into the recurring column.
        final String _query = "UPDATE TASK_TABLE SET recurring = (?) WHERE taskID = (?)";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateTaskInStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // First placeholder is the new status JSON and second the statusID to match; every task
        // with that statusID receives the same status value in one statement.
        final String _query = "UPDATE TASK_TABLE SET status = (?) WHERE statusID = (?)";
        return _query;
      }
    };
  }

  // Turns the current cursor row into a Task when the column set of the result is not known
  // beforehand; getAllTasksInProject and getAllTemplatesInProject call it for caller-built
  // queries. Each column is looked up by name, and an absent column yields a default instead of an
  // error: null for objects, 0 for counts, false for flags. It reads only the current row and
  // never moves the cursor, so the caller's loop controls iteration.
  private Task __entityCursorConverter_ioSwitBaseDatabaseModelTask(final Cursor cursor) {
    // The name lookups repeat for every row because the caller calls this once per row.
    // CursorUtil.getColumnIndex returns -1 for a name the result does not contain, and every
    // branch below tests for that value first.
    final int _cursorIndexOfTaskId = CursorUtil.getColumnIndex(cursor, "taskID");
    final int _cursorIndexOfTaskTitle = CursorUtil.getColumnIndex(cursor, "taskTitle");
    final int _cursorIndexOfTaskDesc = CursorUtil.getColumnIndex(cursor, "taskDesc");
    final int _cursorIndexOfTaskColor = CursorUtil.getColumnIndex(cursor, "taskColor");
    final int _cursorIndexOfTaskStart = CursorUtil.getColumnIndex(cursor, "taskStart");
    final int _cursorIndexOfTaskEnd = CursorUtil.getColumnIndex(cursor, "taskEnd");
    final int _cursorIndexOfTaskStatus = CursorUtil.getColumnIndex(cursor, "taskStatus");
    final int _cursorIndexOfCreated = CursorUtil.getColumnIndex(cursor, "created");
    final int _cursorIndexOfAssignee = CursorUtil.getColumnIndex(cursor, "assigneeID");
    final int _cursorIndexOfAssetCnt = CursorUtil.getColumnIndex(cursor, "assetCnt");
    final int _cursorIndexOfIsBookmark = CursorUtil.getColumnIndex(cursor, "isBookmark");
    final int _cursorIndexOfCheckListAllCnt = CursorUtil.getColumnIndex(cursor, "checkListAllCnt");
    final int _cursorIndexOfCheckListDoneCnt = CursorUtil.getColumnIndex(cursor, "checkListDoneCnt");
    final int _cursorIndexOfColumnId = CursorUtil.getColumnIndex(cursor, "columnID");
    final int _cursorIndexOfColumnName = CursorUtil.getColumnIndex(cursor, "columnName");
    final int _cursorIndexOfCommentCnt = CursorUtil.getColumnIndex(cursor, "commentCnt");
    final int _cursorIndexOfFollowers = CursorUtil.getColumnIndex(cursor, "followers");
    final int _cursorIndexOfPriority = CursorUtil.getColumnIndex(cursor, "priority");
    final int _cursorIndexOfPrjId = CursorUtil.getColumnIndex(cursor, "prjID");
    final int _cursorIndexOfPrjName = CursorUtil.getColumnIndex(cursor, "prjName");
    final int _cursorIndexOfTagList = CursorUtil.getColumnIndex(cursor, "tagList");
    final int _cursorIndexOfThumbnailAlias = CursorUtil.getColumnIndex(cursor, "thumbnail");
    final int _cursorIndexOfUserId = CursorUtil.getColumnIndex(cursor, "userID");
    final int _cursorIndexOfIsFollow = CursorUtil.getColumnIndex(cursor, "isFollow");
    final int _cursorIndexOfTaskBlockKit = CursorUtil.getColumnIndex(cursor, "taskBlockKit");
    final int _cursorIndexOfRecurring = CursorUtil.getColumnIndex(cursor, "recurring");
    final int _cursorIndexOfCustomFields = CursorUtil.getColumnIndex(cursor, "customFields");
    final int _cursorIndexOfAssignees = CursorUtil.getColumnIndex(cursor, "assignees");
    final int _cursorIndexOfIsSub = CursorUtil.getColumnIndex(cursor, "isSub");
    final int _cursorIndexOfParentId = CursorUtil.getColumnIndex(cursor, "parentID");
    final int _cursorIndexOfSubtaskCount = CursorUtil.getColumnIndex(cursor, "subtaskCount");
    final int _cursorIndexOfStatusId = CursorUtil.getColumnIndex(cursor, "statusID");
    final int _cursorIndexOfStartDate = CursorUtil.getColumnIndex(cursor, "startDate");
    final int _cursorIndexOfEndDate = CursorUtil.getColumnIndex(cursor, "endDate");
    final int _cursorIndexOfIsTime = CursorUtil.getColumnIndex(cursor, "isTime");
    final int _cursorIndexOfStatus = CursorUtil.getColumnIndex(cursor, "status");
    final int _cursorIndexOfCmt = CursorUtil.getColumnIndex(cursor, "cmt");
    final int _cursorIndexOfWsId = CursorUtil.getColumnIndex(cursor, "wsID");
    final String _tmpTaskId;
    // For plain string columns, an absent column and a stored NULL both give null, so the Task
    // alone does not show which of the two happened.
    if (_cursorIndexOfTaskId == -1 ? true : cursor.isNull(_cursorIndexOfTaskId)) {
      _tmpTaskId = null;
    } else {
      _tmpTaskId = cursor.getString(_cursorIndexOfTaskId);
    }
    final String _tmpTitle;
    if (_cursorIndexOfTaskTitle == -1 ? true : cursor.isNull(_cursorIndexOfTaskTitle)) {
      _tmpTitle = null;
    } else {
      _tmpTitle = cursor.getString(_cursorIndexOfTaskTitle);
    }
    final String _tmpDesc;
    if (_cursorIndexOfTaskDesc == -1 ? true : cursor.isNull(_cursorIndexOfTaskDesc)) {
      _tmpDesc = null;
    } else {
      _tmpDesc = cursor.getString(_cursorIndexOfTaskDesc);
    }
    final String _tmpTaskColor;
    if (_cursorIndexOfTaskColor == -1 ? true : cursor.isNull(_cursorIndexOfTaskColor)) {
      _tmpTaskColor = null;
    } else {
      _tmpTaskColor = cursor.getString(_cursorIndexOfTaskColor);
    }
    final Date _tmpTaskStart;
    // Date columns separate the two cases: an absent column gives null without calling the
    // converter, while a present column always goes through longToDate, with null passed in when
    // the stored value is NULL.
    if (_cursorIndexOfTaskStart == -1) {
      _tmpTaskStart = null;
    } else {
      final Long _tmp;
      if (cursor.isNull(_cursorIndexOfTaskStart)) {
        _tmp = null;
      } else {
        _tmp = cursor.getLong(_cursorIndexOfTaskStart);
      }
      _tmpTaskStart = __databaseTypeConvert.longToDate(_tmp);
    }
    final Date _tmpTaskEnd;
    if (_cursorIndexOfTaskEnd == -1) {
      _tmpTaskEnd = null;
    } else {
      final Long _tmp_1;
      if (cursor.isNull(_cursorIndexOfTaskEnd)) {
        _tmp_1 = null;
      } else {
        _tmp_1 = cursor.getLong(_cursorIndexOfTaskEnd);
      }
      _tmpTaskEnd = __databaseTypeConvert.longToDate(_tmp_1);
    }
    final String _tmpTaskStatus;
    if (_cursorIndexOfTaskStatus == -1 ? true : cursor.isNull(_cursorIndexOfTaskStatus)) {
      _tmpTaskStatus = null;
    } else {
      _tmpTaskStatus = cursor.getString(_cursorIndexOfTaskStatus);
    }
    final Date _tmpCreated;
    if (_cursorIndexOfCreated == -1) {
      _tmpCreated = null;
    } else {
      final Long _tmp_2;
      if (cursor.isNull(_cursorIndexOfCreated)) {
        _tmp_2 = null;
      } else {
        _tmp_2 = cursor.getLong(_cursorIndexOfCreated);
      }
      _tmpCreated = __databaseTypeConvert.longToDate(_tmp_2);
    }
    final String _tmpAssigneeId;
    if (_cursorIndexOfAssignee == -1 ? true : cursor.isNull(_cursorIndexOfAssignee)) {
      _tmpAssigneeId = null;
    } else {
      _tmpAssigneeId = cursor.getString(_cursorIndexOfAssignee);
    }
    final int _tmpAssetCount;
    // Count columns default to 0 when absent; a present column is read with getInt and no NULL
    // check.
    if (_cursorIndexOfAssetCnt == -1) {
      _tmpAssetCount = 0;
    } else {
      _tmpAssetCount = cursor.getInt(_cursorIndexOfAssetCnt);
    }
    final boolean _tmpIsBookmark;
    // Flags default to false when absent; a present value counts as true when it is non-zero, so a
    // stored 2 also reads as true.
    if (_cursorIndexOfIsBookmark == -1) {
      _tmpIsBookmark = false;
    } else {
      final int _tmp_3;
      _tmp_3 = cursor.getInt(_cursorIndexOfIsBookmark);
      _tmpIsBookmark = _tmp_3 != 0;
    }
    final int _tmpCheckListAllCount;
    if (_cursorIndexOfCheckListAllCnt == -1) {
      _tmpCheckListAllCount = 0;
    } else {
      _tmpCheckListAllCount = cursor.getInt(_cursorIndexOfCheckListAllCnt);
    }
    final int _tmpCheckListDoneCount;
    if (_cursorIndexOfCheckListDoneCnt == -1) {
      _tmpCheckListDoneCount = 0;
    } else {
      _tmpCheckListDoneCount = cursor.getInt(_cursorIndexOfCheckListDoneCnt);
    }
    final String _tmpColumnId;
    if (_cursorIndexOfColumnId == -1 ? true : cursor.isNull(_cursorIndexOfColumnId)) {
      _tmpColumnId = null;
    } else {
      _tmpColumnId = cursor.getString(_cursorIndexOfColumnId);
    }
    final String _tmpColumnName;
    if (_cursorIndexOfColumnName == -1 ? true : cursor.isNull(_cursorIndexOfColumnName)) {
      _tmpColumnName = null;
    } else {
      _tmpColumnName = cursor.getString(_cursorIndexOfColumnName);
    }
    final int _tmpCommentCount;
    if (_cursorIndexOfCommentCnt == -1) {
      _tmpCommentCount = 0;
    } else {
      _tmpCommentCount = cursor.getInt(_cursorIndexOfCommentCnt);
    }
    final List<String> _tmpFollowers;
    // JSON list columns follow the Date pattern: absent gives null, while a present column always
    // reaches parseStringList, even with a null string, so what a stored NULL becomes depends on
    // the converter.
    if (_cursorIndexOfFollowers == -1) {
      _tmpFollowers = null;
    } else {
      final String _tmp_4;
      if (cursor.isNull(_cursorIndexOfFollowers)) {
        _tmp_4 = null;
      } else {
        _tmp_4 = cursor.getString(_cursorIndexOfFollowers);
      }
      _tmpFollowers = __databaseTypeConvert.parseStringList(_tmp_4);
    }
    final String _tmpPriority;
    if (_cursorIndexOfPriority == -1 ? true : cursor.isNull(_cursorIndexOfPriority)) {
      _tmpPriority = null;
    } else {
      _tmpPriority = cursor.getString(_cursorIndexOfPriority);
    }
    final String _tmpPrjId;
    if (_cursorIndexOfPrjId == -1 ? true : cursor.isNull(_cursorIndexOfPrjId)) {
      _tmpPrjId = null;
    } else {
      _tmpPrjId = cursor.getString(_cursorIndexOfPrjId);
    }
    final String _tmpPrjName;
    if (_cursorIndexOfPrjName == -1 ? true : cursor.isNull(_cursorIndexOfPrjName)) {
      _tmpPrjName = null;
    } else {
      _tmpPrjName = cursor.getString(_cursorIndexOfPrjName);
    }
    final List<String> _tmpTagList;
    if (_cursorIndexOfTagList == -1) {
      _tmpTagList = null;
    } else {
      final String _tmp_5;
      if (cursor.isNull(_cursorIndexOfTagList)) {
        _tmp_5 = null;
      } else {
        _tmp_5 = cursor.getString(_cursorIndexOfTagList);
      }
      _tmpTagList = __databaseTypeConvert.parseStringList(_tmp_5);
    }
    final String _tmpThumbnailAlias;
    if (_cursorIndexOfThumbnailAlias == -1 ? true : cursor.isNull(_cursorIndexOfThumbnailAlias)) {
      _tmpThumbnailAlias = null;
    } else {
      _tmpThumbnailAlias = cursor.getString(_cursorIndexOfThumbnailAlias);
    }
    final String _tmpUserId;
    if (_cursorIndexOfUserId == -1 ? true : cursor.isNull(_cursorIndexOfUserId)) {
      _tmpUserId = null;
    } else {
      _tmpUserId = cursor.getString(_cursorIndexOfUserId);
    }
    final boolean _tmpIsFollow;
    if (_cursorIndexOfIsFollow == -1) {
      _tmpIsFollow = false;
    } else {
      final int _tmp_6;
      _tmp_6 = cursor.getInt(_cursorIndexOfIsFollow);
      _tmpIsFollow = _tmp_6 != 0;
    }
    final String _tmpTaskBlockKit;
    if (_cursorIndexOfTaskBlockKit == -1 ? true : cursor.isNull(_cursorIndexOfTaskBlockKit)) {
      _tmpTaskBlockKit = null;
    } else {
      _tmpTaskBlockKit = cursor.getString(_cursorIndexOfTaskBlockKit);
    }
    final Recurring _tmpRecurring;
    // Recurring and the custom-field list follow the same split: absent gives null, present goes
    // through the matching parse method even when the stored value is NULL.
    if (_cursorIndexOfRecurring == -1) {
      _tmpRecurring = null;
    } else {
      final String _tmp_7;
      if (cursor.isNull(_cursorIndexOfRecurring)) {
        _tmp_7 = null;
      } else {
        _tmp_7 = cursor.getString(_cursorIndexOfRecurring);
      }
      _tmpRecurring = __databaseTypeConvert.parseRecurring(_tmp_7);
    }
    final List<TaskCustomFieldContent> _tmpCustomFields;
    if (_cursorIndexOfCustomFields == -1) {
      _tmpCustomFields = null;
    } else {
      final String _tmp_8;
      if (cursor.isNull(_cursorIndexOfCustomFields)) {
        _tmp_8 = null;
      } else {
        _tmp_8 = cursor.getString(_cursorIndexOfCustomFields);
      }
      _tmpCustomFields = __databaseTypeConvert.parseTaskCustomFieldContents(_tmp_8);
    }
    final List<String> _tmpAssignees;
    if (_cursorIndexOfAssignees == -1) {
      _tmpAssignees = null;
    } else {
      final String _tmp_9;
      if (cursor.isNull(_cursorIndexOfAssignees)) {
        _tmp_9 = null;
      } else {
        _tmp_9 = cursor.getString(_cursorIndexOfAssignees);
      }
      _tmpAssignees = __databaseTypeConvert.parseStringList(_tmp_9);
    }
    final boolean _tmpIsSub;
    if (_cursorIndexOfIsSub == -1) {
      _tmpIsSub = false;
    } else {
      final int _tmp_10;
      _tmp_10 = cursor.getInt(_cursorIndexOfIsSub);
      _tmpIsSub = _tmp_10 != 0;
    }
    final String _tmpParentId;
    if (_cursorIndexOfParentId == -1 ? true : cursor.isNull(_cursorIndexOfParentId)) {
      _tmpParentId = null;
    } else {
      _tmpParentId = cursor.getString(_cursorIndexOfParentId);
    }
    final int _tmpSubtaskCount;
    if (_cursorIndexOfSubtaskCount == -1) {
      _tmpSubtaskCount = 0;
    } else {
      _tmpSubtaskCount = cursor.getInt(_cursorIndexOfSubtaskCount);
    }
    final String _tmpStatusId;
    if (_cursorIndexOfStatusId == -1 ? true : cursor.isNull(_cursorIndexOfStatusId)) {
      _tmpStatusId = null;
    } else {
      _tmpStatusId = cursor.getString(_cursorIndexOfStatusId);
    }
    final Date _tmpStartDate;
    if (_cursorIndexOfStartDate == -1) {
      _tmpStartDate = null;
    } else {
      final Long _tmp_11;
      if (cursor.isNull(_cursorIndexOfStartDate)) {
        _tmp_11 = null;
      } else {
        _tmp_11 = cursor.getLong(_cursorIndexOfStartDate);
      }
      _tmpStartDate = __databaseTypeConvert.longToDate(_tmp_11);
    }
    final Date _tmpEndDate;
    if (_cursorIndexOfEndDate == -1) {
      _tmpEndDate = null;
    } else {
      final Long _tmp_12;
      if (cursor.isNull(_cursorIndexOfEndDate)) {
        _tmp_12 = null;
      } else {
        _tmp_12 = cursor.getLong(_cursorIndexOfEndDate);
      }
      _tmpEndDate = __databaseTypeConvert.longToDate(_tmp_12);
    }
    final boolean _tmpIsTime;
    if (_cursorIndexOfIsTime == -1) {
      _tmpIsTime = false;
    } else {
      final int _tmp_13;
      _tmp_13 = cursor.getInt(_cursorIndexOfIsTime);
      _tmpIsTime = _tmp_13 != 0;
    }
    final TaskStatus _tmpTaskStatus_1;
    if (_cursorIndexOfStatus == -1) {
      _tmpTaskStatus_1 = null;
    } else {
      final String _tmp_14;
      if (cursor.isNull(_cursorIndexOfStatus)) {
        _tmp_14 = null;
      } else {
        _tmp_14 = cursor.getString(_cursorIndexOfStatus);
      }
      _tmpTaskStatus_1 = __databaseTypeConvert.parseTaskStatus(_tmp_14);
    }
    final String _tmpCmt;
    if (_cursorIndexOfCmt == -1 ? true : cursor.isNull(_cursorIndexOfCmt)) {
      _tmpCmt = null;
    } else {
      _tmpCmt = cursor.getString(_cursorIndexOfCmt);
    }
    final String _tmpWorkspaceId;
    if (_cursorIndexOfWsId == -1 ? true : cursor.isNull(_cursorIndexOfWsId)) {
      _tmpWorkspaceId = null;
    } else {
      _tmpWorkspaceId = cursor.getString(_cursorIndexOfWsId);
    }
    // Arguments are positional and must follow the Task constructor's parameter order; the
    // sequence mirrors the column order of the insert statement, from taskID to wsID.
    final Task _result = new Task(_tmpTaskId,_tmpTitle,_tmpDesc,_tmpTaskColor,_tmpTaskStart,_tmpTaskEnd,_tmpTaskStatus,_tmpCreated,_tmpAssigneeId,_tmpAssetCount,_tmpIsBookmark,_tmpCheckListAllCount,_tmpCheckListDoneCount,_tmpColumnId,_tmpColumnName,_tmpCommentCount,_tmpFollowers,_tmpPriority,_tmpPrjId,_tmpPrjName,_tmpTagList,_tmpThumbnailAlias,_tmpUserId,_tmpIsFollow,_tmpTaskBlockKit,_tmpRecurring,_tmpCustomFields,_tmpAssignees,_tmpIsSub,_tmpParentId,_tmpSubtaskCount,_tmpStatusId,_tmpStartDate,_tmpEndDate,_tmpIsTime,_tmpTaskStatus_1,_tmpCmt,_tmpWorkspaceId);
    return _result;
  }

  // Fills the values of a map whose keys are project IDs with the matching PROJECT_TABLE rows.
  // Callers put each key with a null value first; afterwards a key that matched a row holds a
  // Project and a key without a row keeps null. Key sets above 999 are split into chunks that are
  // handled by recursive calls, and each chunk of at most 999 keys is loaded with one IN query.
  private void __fetchRelationshipPROJECTTABLEAsioSwitBaseDatabaseModelProject(
      final androidx.collection.ArrayMap<String, Project> _map) {
    // An empty key set returns at once, so a task result with no rows never builds a query with an
    // empty IN list.
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Fetch in chunks of 999 keys, the SQLite bind-argument limit.
    if (_map.size() > 999) {
      // The inner map gathers up to 999 keys with null values, the same shape the callers pass in,
      // so the recursive call takes the single-query path further down.
      androidx.collection.ArrayMap<String, Project> _tmpInnerMap = new androidx.collection.ArrayMap<>(999);
      final int _limit = _map.size();
      int _mapIndex = 0;
      int _tmpIndex = 0;
      while (_mapIndex < _limit) {
        // Keys are taken by position. The putAll calls below only replace values for keys that are
        // already present, so neither the size of _map nor the order being walked changes during
        // the loop.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        // Once a chunk holds 999 keys it is loaded, its values are copied back into _map and a
        // fresh chunk is started. For 2,500 keys this happens after keys 999 and 1,998, and the
        // last 502 keys are loaded after the loop.
        if (++_tmpIndex == 999) {
          __fetchRelationshipPROJECTTABLEAsioSwitBaseDatabaseModelProject(_tmpInnerMap);
          // Copying back is what delivers results to the caller: the recursion fills only the
          // chunk map, and putAll moves each loaded Project, or the remaining null, into the
          // caller's map.
          _map.putAll((Map<String, Project>) _tmpInnerMap);
          _tmpInnerMap = new androidx.collection.ArrayMap<String, Project>(999);
          _tmpIndex = 0;
        }
      }
      // Keys that did not fill a whole chunk are loaded here. With exactly 1,998 keys the counter
      // is back at 0 after the second full chunk and this branch is skipped.
      if (_tmpIndex > 0) {
        __fetchRelationshipPROJECTTABLEAsioSwitBaseDatabaseModelProject(_tmpInnerMap);
        _map.putAll((Map<String, Project>) _tmpInnerMap);
      }
      return;
    }
    // The column order in this SELECT sets the positions 0 to 19 used below; adding or moving a
    // column here means renumbering those constants to match.
    final StringBuilder _stringBuilder = new StringBuilder("SELECT `prjID`,`prjAcc`,`prjDesc`,`prjName`,`prjType`,`fldID`,`isFavorite`,`isArchive`,`unread`,`wsID`,`notiType`,`notiTypeByMobile`,`members`,`mgrUserId`,`mgrUserName`,`linkChId`,`role`,`isJoin`,`created`,`guestCount` FROM `PROJECT_TABLE` WHERE `prjID` IN (");
    final int _inputSize = __mapKeySet.size();
    // One placeholder is appended per key, so a set of 3 keys gives IN (?,?,?) and an argument
    // count of 3 below.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Only the IN list takes arguments, so the argument count equals the key count.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in set iteration order starting at index 1. A null key binds NULL, and a NULL
    // inside an IN list matches no prjID, so that key keeps its null value.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Runs on the calling thread, inside the caller's transaction when there is one, so the
    // project rows are read alongside the task rows that supplied the keys.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false);
    try {
      // The key column is located by name. If the result has no prjID column the method returns
      // early, and every value in the map stays null.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "prjID");
      if (_itemKeyIndex == -1) {
        return;
      }
      // The remaining positions are constants because this method wrote the SELECT itself and
      // knows its column order.
      final int _cursorIndexOfPrjId = 0;
      final int _cursorIndexOfPrjAcc = 1;
      final int _cursorIndexOfPrjDesc = 2;
      final int _cursorIndexOfPrjName = 3;
      final int _cursorIndexOfPrjType = 4;
      final int _cursorIndexOfFldId = 5;
      final int _cursorIndexOfIsFavorite = 6;
      final int _cursorIndexOfIsArchive = 7;
      final int _cursorIndexOfUnread = 8;
      final int _cursorIndexOfWsId = 9;
      final int _cursorIndexOfNotiType = 10;
      final int _cursorIndexOfNotiTypeByMobile = 11;
      final int _cursorIndexOfMembers = 12;
      final int _cursorIndexOfMgrUserId = 13;
      final int _cursorIndexOfMgrUserName = 14;
      final int _cursorIndexOfLinkChId = 15;
      final int _cursorIndexOfRole = 16;
      final int _cursorIndexOfIsJoin = 17;
      final int _cursorIndexOfCreated = 18;
      final int _cursorIndexOfGuestCnt = 19;
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        // Only rows whose key appears in the map become a Project; the IN filter already limits
        // the rows to those keys, and a key matched by several rows ends up holding the last one
        // read.
        if (_map.containsKey(_tmpKey)) {
          final String _tmpPrjId;
          if (_cursor.isNull(_cursorIndexOfPrjId)) {
            _tmpPrjId = null;
          } else {
            _tmpPrjId = _cursor.getString(_cursorIndexOfPrjId);
          }
          final String _tmpPrjAccAlias;
          if (_cursor.isNull(_cursorIndexOfPrjAcc)) {
            _tmpPrjAccAlias = null;
          } else {
            _tmpPrjAccAlias = _cursor.getString(_cursorIndexOfPrjAcc);
          }
          final String _tmpPrjDesc;
          if (_cursor.isNull(_cursorIndexOfPrjDesc)) {
            _tmpPrjDesc = null;
          } else {
            _tmpPrjDesc = _cursor.getString(_cursorIndexOfPrjDesc);
          }
          final String _tmpPrjName;
          if (_cursor.isNull(_cursorIndexOfPrjName)) {
            _tmpPrjName = null;
          } else {
            _tmpPrjName = _cursor.getString(_cursorIndexOfPrjName);
          }
          final String _tmpPrjType;
          if (_cursor.isNull(_cursorIndexOfPrjType)) {
            _tmpPrjType = null;
          } else {
            _tmpPrjType = _cursor.getString(_cursorIndexOfPrjType);
          }
          final String _tmpFldId;
          if (_cursor.isNull(_cursorIndexOfFldId)) {
            _tmpFldId = null;
          } else {
            _tmpFldId = _cursor.getString(_cursorIndexOfFldId);
          }
          // Project flags are read with getInt and no NULL check, then any non-zero value becomes
          // true.
          final boolean _tmpIsFavorite;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsFavorite);
          _tmpIsFavorite = _tmp != 0;
          final boolean _tmpIsArchive;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsArchive);
          _tmpIsArchive = _tmp_1 != 0;
          // unread is read as a nullable Integer, so a stored NULL stays null instead of becoming
          // 0.
          final Integer _tmpUnread;
          if (_cursor.isNull(_cursorIndexOfUnread)) {
            _tmpUnread = null;
          } else {
            _tmpUnread = _cursor.getInt(_cursorIndexOfUnread);
          }
          final String _tmpWsId;
          if (_cursor.isNull(_cursorIndexOfWsId)) {
            _tmpWsId = null;
          } else {
            _tmpWsId = _cursor.getString(_cursorIndexOfWsId);
          }
          final String _tmpNotiType;
          if (_cursor.isNull(_cursorIndexOfNotiType)) {
            _tmpNotiType = null;
          } else {
            _tmpNotiType = _cursor.getString(_cursorIndexOfNotiType);
          }
          final String _tmpNotiTypeByMobile;
          if (_cursor.isNull(_cursorIndexOfNotiTypeByMobile)) {
            _tmpNotiTypeByMobile = null;
          } else {
            _tmpNotiTypeByMobile = _cursor.getString(_cursorIndexOfNotiTypeByMobile);
          }
          final List<String> _tmpMembers;
          final String _tmp_2;
          if (_cursor.isNull(_cursorIndexOfMembers)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getString(_cursorIndexOfMembers);
          }
          // The members JSON is handed to parseStringList even when the column is NULL, in which
          // case the converter receives null.
          _tmpMembers = __databaseTypeConvert.parseStringList(_tmp_2);
          final String _tmpMgrUserId;
          if (_cursor.isNull(_cursorIndexOfMgrUserId)) {
            _tmpMgrUserId = null;
          } else {
            _tmpMgrUserId = _cursor.getString(_cursorIndexOfMgrUserId);
          }
          final String _tmpMgrUserName;
          if (_cursor.isNull(_cursorIndexOfMgrUserName)) {
            _tmpMgrUserName = null;
          } else {
            _tmpMgrUserName = _cursor.getString(_cursorIndexOfMgrUserName);
          }
          final String _tmpLinkChId;
          if (_cursor.isNull(_cursorIndexOfLinkChId)) {
            _tmpLinkChId = null;
          } else {
            _tmpLinkChId = _cursor.getString(_cursorIndexOfLinkChId);
          }
          final String _tmpRole;
          if (_cursor.isNull(_cursorIndexOfRole)) {
            _tmpRole = null;
          } else {
            _tmpRole = _cursor.getString(_cursorIndexOfRole);
          }
          final boolean _tmpIsJoin;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfIsJoin);
          _tmpIsJoin = _tmp_3 != 0;
          final Date _tmpCreated;
          final Long _tmp_4;
          if (_cursor.isNull(_cursorIndexOfCreated)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getLong(_cursorIndexOfCreated);
          }
          // Project creation time is stored as a Long and turned back into a Date here, unlike
          // User.created further down, which is kept as a String.
          _tmpCreated = __databaseTypeConvert.longToDate(_tmp_4);
          final int _tmpGuestCnt;
          _tmpGuestCnt = _cursor.getInt(_cursorIndexOfGuestCnt);
          // Constructor arguments follow the SELECT column order 0 to 19.
          final Project _item_1 = new Project(_tmpPrjId,_tmpPrjAccAlias,_tmpPrjDesc,_tmpPrjName,_tmpPrjType,_tmpFldId,_tmpIsFavorite,_tmpIsArchive,_tmpUnread,_tmpWsId,_tmpNotiType,_tmpNotiTypeByMobile,_tmpMembers,_tmpMgrUserId,_tmpMgrUserName,_tmpLinkChId,_tmpRole,_tmpIsJoin,_tmpCreated,_tmpGuestCnt);
          // put overwrites the null placeholder the caller left for this key, so the caller later
          // finds the Project with a plain get on the same key.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Same key-batching scheme as the project loader, for USER_TABLE rows keyed on userID: keys
  // arrive mapped to null and matched keys end up mapped to a User. Sets above 999 keys are cut
  // into chunks of 999 and each chunk is loaded by a recursive call with one IN query.
  private void __fetchRelationshipUSERTABLEAsioSwitBaseDatabaseModelUser(
      final androidx.collection.ArrayMap<String, User> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Fetch in chunks of 999 keys, the SQLite bind-argument limit.
    if (_map.size() > 999) {
      androidx.collection.ArrayMap<String, User> _tmpInnerMap = new androidx.collection.ArrayMap<>(999);
      final int _limit = _map.size();
      int _mapIndex = 0;
      int _tmpIndex = 0;
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        // Each full chunk of 999 user IDs is loaded recursively and its values copied back before
        // a new chunk begins, exactly as in the project loader.
        if (++_tmpIndex == 999) {
          __fetchRelationshipUSERTABLEAsioSwitBaseDatabaseModelUser(_tmpInnerMap);
          _map.putAll((Map<String, User>) _tmpInnerMap);
          _tmpInnerMap = new androidx.collection.ArrayMap<String, User>(999);
          _tmpIndex = 0;
        }
      }
      // Any remainder smaller than 999 keys is loaded after the loop; 1,200 keys give one full
      // chunk and a remainder of 201.
      if (_tmpIndex > 0) {
        __fetchRelationshipUSERTABLEAsioSwitBaseDatabaseModelUser(_tmpInnerMap);
        _map.putAll((Map<String, User>) _tmpInnerMap);
      }
      return;
    }
    // This SELECT lists 37 columns, positions 0 to 36; keyID is last and does not go into the User
    // constructor call.
    final StringBuilder _stringBuilder = new StringBuilder("SELECT `userID`,`wsID`,`wsUserStatus`,`userName`,`email`,`emailID`,`role`,`created`,`tel`,`msg`,`department`,`bgColor`,`photo`,`orgPhoto`,`status`,`stealthDate`,`stealthDuration`,`mode`,`timezone`,`timeZoneAutoFlag`,`userType`,`description`,`team`,`teamID`,`language`,`isEdu`,`isPassword`,`isMe`,`groupName`,`joinedCustomFields`,`ssoType`,`isMfaActive`,`jobTitle`,`jobLevel`,`joinWsIds`,`isConnected`,`keyID` FROM `USER_TABLE` WHERE `userID` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "userID");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Positions follow the SELECT above, so reordering its columns means renumbering these
      // constants.
      final int _cursorIndexOfUserId = 0;
      final int _cursorIndexOfWsId = 1;
      final int _cursorIndexOfWsUserStatus = 2;
      final int _cursorIndexOfUserName = 3;
      final int _cursorIndexOfEmail = 4;
      final int _cursorIndexOfEmailId = 5;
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
      final int _cursorIndexOfTeam = 22;
      final int _cursorIndexOfTeamId = 23;
      final int _cursorIndexOfLanguage = 24;
      final int _cursorIndexOfIsEdu = 25;
      final int _cursorIndexOfIsPassword = 26;
      final int _cursorIndexOfIsMe = 27;
      final int _cursorIndexOfGroup = 28;
      final int _cursorIndexOfJoinedCustomFields = 29;
      final int _cursorIndexOfSsoType = 30;
      final int _cursorIndexOfIsMfaActive = 31;
      final int _cursorIndexOfJobTitle = 32;
      final int _cursorIndexOfJobLevel = 33;
      final int _cursorIndexOfJoinWsIds = 34;
      final int _cursorIndexOfIsConnected = 35;
      final int _cursorIndexOfKeyId = 36;
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
          final String _tmpUserId;
          if (_cursor.isNull(_cursorIndexOfUserId)) {
            _tmpUserId = null;
          } else {
            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
          }
          final String _tmpWsId;
          if (_cursor.isNull(_cursorIndexOfWsId)) {
            _tmpWsId = null;
          } else {
            _tmpWsId = _cursor.getString(_cursorIndexOfWsId);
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
          final String _tmpEmailId;
          if (_cursor.isNull(_cursorIndexOfEmailId)) {
            _tmpEmailId = null;
          } else {
            _tmpEmailId = _cursor.getString(_cursorIndexOfEmailId);
          }
          final String _tmpRole;
          if (_cursor.isNull(_cursorIndexOfRole)) {
            _tmpRole = null;
          } else {
            _tmpRole = _cursor.getString(_cursorIndexOfRole);
          }
          // User.created is read as a String and handed over unconverted, unlike the Date columns
          // of tasks and projects.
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
          // userType is a nullable Integer, so a stored NULL stays null rather than becoming 0.
          final Integer _tmpUserType;
          if (_cursor.isNull(_cursorIndexOfUserType)) {
            _tmpUserType = null;
          } else {
            _tmpUserType = _cursor.getInt(_cursorIndexOfUserType);
          }
          final String _tmpDescription;
          if (_cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          }
          final List<UserTeam> _tmpTeam;
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfTeam)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfTeam);
          }
          // team holds JSON parsed into a list of UserTeam; a NULL column passes null to the
          // converter.
          _tmpTeam = __databaseTypeConvert.parseUserTeams(_tmp);
          final String _tmpTeamId;
          if (_cursor.isNull(_cursorIndexOfTeamId)) {
            _tmpTeamId = null;
          } else {
            _tmpTeamId = _cursor.getString(_cursorIndexOfTeamId);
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
          // isEdu and isPassword keep three states: NULL gives null, 0 gives false, any other
          // number gives true.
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
          // isMe, isMfaActive and isConnected are primitive flags read with getInt and no NULL
          // check.
          _tmp_3 = _cursor.getInt(_cursorIndexOfIsMe);
          _tmpIsMe = _tmp_3 != 0;
          final String _tmpGroup;
          if (_cursor.isNull(_cursorIndexOfGroup)) {
            _tmpGroup = null;
          } else {
            _tmpGroup = _cursor.getString(_cursorIndexOfGroup);
          }
          final List<JoinedCustomField> _tmpJoinedCustomFields;
          final String _tmp_4;
          if (_cursor.isNull(_cursorIndexOfJoinedCustomFields)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getString(_cursorIndexOfJoinedCustomFields);
          }
          // joinedCustomFields, jobTitle, jobLevel and joinWsIds are JSON columns, each parsed by
          // its own method on the shared converter.
          _tmpJoinedCustomFields = __databaseTypeConvert.parseJoinedCustomFields(_tmp_4);
          final int _tmpSsoType;
          // ssoType is a primitive int read with no NULL check.
          _tmpSsoType = _cursor.getInt(_cursorIndexOfSsoType);
          final boolean _tmpIsMfaActive;
          final int _tmp_5;
          _tmp_5 = _cursor.getInt(_cursorIndexOfIsMfaActive);
          _tmpIsMfaActive = _tmp_5 != 0;
          final List<UserJobTitle> _tmpJobTitle;
          final String _tmp_6;
          if (_cursor.isNull(_cursorIndexOfJobTitle)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _cursor.getString(_cursorIndexOfJobTitle);
          }
          _tmpJobTitle = __databaseTypeConvert.parseUserJobTitles(_tmp_6);
          final UserLevelObject _tmpJobLevel;
          final String _tmp_7;
          if (_cursor.isNull(_cursorIndexOfJobLevel)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _cursor.getString(_cursorIndexOfJobLevel);
          }
          // jobLevel is parsed into a single UserLevelObject rather than a list.
          _tmpJobLevel = __databaseTypeConvert.parseUserLevelObject(_tmp_7);
          final List<String> _tmpJoinWsIds;
          final String _tmp_8;
          if (_cursor.isNull(_cursorIndexOfJoinWsIds)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _cursor.getString(_cursorIndexOfJoinWsIds);
          }
          _tmpJoinWsIds = __databaseTypeConvert.parseStringList(_tmp_8);
          final boolean _tmpIsConnected;
          final int _tmp_9;
          _tmp_9 = _cursor.getInt(_cursorIndexOfIsConnected);
          _tmpIsConnected = _tmp_9 != 0;
          // The constructor takes 36 values; keyID is not among them and is applied after
          // construction.
          final User _item_1 = new User(_tmpUserId,_tmpWsId,_tmpWsUserStatus,_tmpUserName,_tmpEmail,_tmpEmailId,_tmpRole,_tmpCreated,_tmpTel,_tmpMsg,_tmpDepartment,_tmpBgColor,_tmpPhoto,_tmpOrgPhoto,_tmpStatus,_tmpStealthDate,_tmpStealthDuration,_tmpMode,_tmpTimezone,_tmpTimeZoneAutoFlag,_tmpUserType,_tmpDescription,_tmpTeam,_tmpTeamId,_tmpLanguage,_tmpIsEdu,_tmpIsPassword,_tmpIsMe,_tmpGroup,_tmpJoinedCustomFields,_tmpSsoType,_tmpIsMfaActive,_tmpJobTitle,_tmpJobLevel,_tmpJoinWsIds,_tmpIsConnected);
          final String _tmpKeyId;
          if (_cursor.isNull(_cursorIndexOfKeyId)) {
            _tmpKeyId = null;
          } else {
            _tmpKeyId = _cursor.getString(_cursorIndexOfKeyId);
          }
          // keyID goes in through its setter; a NULL column sets null.
          _item_1.setKeyID(_tmpKeyId);
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

    // Suspending read of every task row as a full Task list. The work runs in the Callable on
    // Room's query dispatcher, selected by the false flag, and the finished list is delivered
    // through the continuation.
    @Override
    public java.lang.Object getAll(
            Continuation<? super List<Task>> continuation) {
        String sql = "SELECT * FROM TASK_TABLE";
        // No bind arguments, because the SQL has no placeholders. The pooled query object is
        // released in the finally block once the cursor has been closed.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.Companion.acquire(sql, 0);
        CancellationSignal signal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, signal, new Callable<List<Task>>() {
            @Override
            public List<Task> call() throws Exception {
                // The false flag leaves the cursor as the query returned it; this result is walked
                // only once.
                final Cursor _cursor = DBUtil.query(__db, _statement, false);
                try {
                    // SELECT * on the entity table has to contain every one of these columns, so
                    // getColumnIndexOrThrow is used: a table without one of these names fails at
                    // once with an exception instead of quietly returning defaults.
                    final int _cursorIndexOfTaskID = CursorUtil.getColumnIndexOrThrow(_cursor, "taskID");
                    final int _cursorIndexOfTaskTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "taskTitle");
                    final int _cursorIndexOfTaskDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "taskDesc");
                    final int _cursorIndexOfTaskColor = CursorUtil.getColumnIndexOrThrow(_cursor, "taskColor");
                    final int _cursorIndexOfTaskStart = CursorUtil.getColumnIndexOrThrow(_cursor, "taskStart");
                    final int _cursorIndexOfTaskEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "taskEnd");
                    final int _cursorIndexOfTaskStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "taskStatus");
                    final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
                    final int _cursorIndexOfAssigneeID = CursorUtil.getColumnIndexOrThrow(_cursor, "assigneeID");
                    final int _cursorIndexOfAssetCnt = CursorUtil.getColumnIndexOrThrow(_cursor, "assetCnt");
                    final int _cursorIndexOfIsBookmark = CursorUtil.getColumnIndexOrThrow(_cursor, "isBookmark");
                    final int _cursorIndexOfCheckListAllCnt = CursorUtil.getColumnIndexOrThrow(_cursor, "checkListAllCnt");
                    final int _cursorIndexOfCheckListDoneCnt = CursorUtil.getColumnIndexOrThrow(_cursor, "checkListDoneCnt");
                    final int _cursorIndexOfColumnID = CursorUtil.getColumnIndexOrThrow(_cursor, "columnID");
                    final int _cursorIndexOfColumnName = CursorUtil.getColumnIndexOrThrow(_cursor, "columnName");
                    final int _cursorIndexOfCommentCnt = CursorUtil.getColumnIndexOrThrow(_cursor, "commentCnt");
                    final int _cursorIndexOfFollowers = CursorUtil.getColumnIndexOrThrow(_cursor, "followers");
                    final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
                    final int _cursorIndexOfPrjID = CursorUtil.getColumnIndexOrThrow(_cursor, "prjID");
                    final int _cursorIndexOfPrjName = CursorUtil.getColumnIndexOrThrow(_cursor, "prjName");
                    final int _cursorIndexOfTagList = CursorUtil.getColumnIndexOrThrow(_cursor, "tagList");
                    final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
                    final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "userID");
                    final int _cursorIndexOfIsFollow = CursorUtil.getColumnIndexOrThrow(_cursor, "isFollow");
                    final int _cursorIndexOfTaskBlockKit = CursorUtil.getColumnIndexOrThrow(_cursor, "taskBlockKit");
                    final int _cursorIndexOfRecurring = CursorUtil.getColumnIndexOrThrow(_cursor, "recurring");
                    final int _cursorIndexOfCustomFields = CursorUtil.getColumnIndexOrThrow(_cursor, "customFields");
                    final int _cursorIndexOfAssignees = CursorUtil.getColumnIndexOrThrow(_cursor, "assignees");
                    final int _cursorIndexOfIsSub = CursorUtil.getColumnIndexOrThrow(_cursor, "isSub");
                    final int _cursorIndexOfParentID = CursorUtil.getColumnIndexOrThrow(_cursor, "parentID");
                    final int _cursorIndexOfSubtaskCount = CursorUtil.getColumnIndexOrThrow(_cursor, "subtaskCount");
                    final int _cursorIndexOfStatusID = CursorUtil.getColumnIndexOrThrow(_cursor, "statusID");
                    final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
                    final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
                    final int _cursorIndexOfIsTime = CursorUtil.getColumnIndexOrThrow(_cursor, "isTime");
                    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    final int _cursorIndexOfCmt = CursorUtil.getColumnIndexOrThrow(_cursor, "cmt");
                    final int _cursorIndexOfWsID = CursorUtil.getColumnIndexOrThrow(_cursor, "wsID");
                    // Capacity is set from the row count, so the list does not grow while rows are
                    // added.
                    final List<Task> _result = new ArrayList<Task>(_cursor.getCount());
                    // Each turn builds one Task from the current row; the numbered locals follow
                    // the Task constructor's parameter order rather than any column names.
                    while (_cursor.moveToNext()) {
                        final String _item;
                        if (_cursor.isNull(_cursorIndexOfTaskID)) {
                            _item = null;
                        } else {
                            _item = _cursor.getString(_cursorIndexOfTaskID);
                        }
                        final String _item_1;
                        if (_cursor.isNull(_cursorIndexOfTaskTitle)) {
                            _item_1 = null;
                        } else {
                            _item_1 = _cursor.getString(_cursorIndexOfTaskTitle);
                        }
                        final String _item_2;
                        if (_cursor.isNull(_cursorIndexOfTaskDesc)) {
                            _item_2 = null;
                        } else {
                            _item_2 = _cursor.getString(_cursorIndexOfTaskDesc);
                        }
                        final String _item_3;
                        if (_cursor.isNull(_cursorIndexOfTaskColor)) {
                            _item_3 = null;
                        } else {
                            _item_3 = _cursor.getString(_cursorIndexOfTaskColor);
                        }
                        final Long _tmp;
                        if (_cursor.isNull(_cursorIndexOfTaskStart)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getLong(_cursorIndexOfTaskStart);
                        }
                        // Date columns: a stored NULL becomes a null Long, and longToDate decides
                        // what Date, if any, that turns into.
                        final Date _item_4 = __databaseTypeConvert.longToDate(_tmp);
                        final Long _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfTaskEnd)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getLong(_cursorIndexOfTaskEnd);
                        }
                        final Date _item_5 = __databaseTypeConvert.longToDate(_tmp_1);
                        final String _item_6;
                        if (_cursor.isNull(_cursorIndexOfTaskStatus)) {
                            _item_6 = null;
                        } else {
                            _item_6 = _cursor.getString(_cursorIndexOfTaskStatus);
                        }
                        final Long _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfCreated)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getLong(_cursorIndexOfCreated);
                        }
                        final Date _item_7 = __databaseTypeConvert.longToDate(_tmp_2);
                        final String _item_8;
                        if (_cursor.isNull(_cursorIndexOfAssigneeID)) {
                            _item_8 = null;
                        } else {
                            _item_8 = _cursor.getString(_cursorIndexOfAssigneeID);
                        }
                        final int _item_9;
                        // Count and flag columns here are read with getInt and no NULL check.
                        _item_9 = _cursor.getInt(_cursorIndexOfAssetCnt);
                        final boolean _item_10;
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfIsBookmark);
                        _item_10 = _tmp_3 != 0;
                        final int _item_11;
                        _item_11 = _cursor.getInt(_cursorIndexOfCheckListAllCnt);
                        final int _item_12;
                        _item_12 = _cursor.getInt(_cursorIndexOfCheckListDoneCnt);
                        final String _item_13;
                        if (_cursor.isNull(_cursorIndexOfColumnID)) {
                            _item_13 = null;
                        } else {
                            _item_13 = _cursor.getString(_cursorIndexOfColumnID);
                        }
                        final String _item_14;
                        if (_cursor.isNull(_cursorIndexOfColumnName)) {
                            _item_14 = null;
                        } else {
                            _item_14 = _cursor.getString(_cursorIndexOfColumnName);
                        }
                        final int _item_15;
                        _item_15 = _cursor.getInt(_cursorIndexOfCommentCnt);
                        final String _tmp_4;
                        if (_cursor.isNull(_cursorIndexOfFollowers)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getString(_cursorIndexOfFollowers);
                        }
                        // followers, tagList and assignees reach parseStringList even when NULL,
                        // as in the tolerant row converter.
                        final List<String> _item_16 = __databaseTypeConvert.parseStringList(_tmp_4);
                        final String _item_17;
                        if (_cursor.isNull(_cursorIndexOfPriority)) {
                            _item_17 = null;
                        } else {
                            _item_17 = _cursor.getString(_cursorIndexOfPriority);
                        }
                        final String _item_18;
                        if (_cursor.isNull(_cursorIndexOfPrjID)) {
                            _item_18 = null;
                        } else {
                            _item_18 = _cursor.getString(_cursorIndexOfPrjID);
                        }
                        final String _item_19;
                        if (_cursor.isNull(_cursorIndexOfPrjName)) {
                            _item_19 = null;
                        } else {
                            _item_19 = _cursor.getString(_cursorIndexOfPrjName);
                        }
                        final String _tmp_5;
                        if (_cursor.isNull(_cursorIndexOfTagList)) {
                            _tmp_5 = null;
                        } else {
                            _tmp_5 = _cursor.getString(_cursorIndexOfTagList);
                        }
                        final List<String> _item_20 = __databaseTypeConvert.parseStringList(_tmp_5);
                        final String _item_21;
                        if (_cursor.isNull(_cursorIndexOfThumbnail)) {
                            _item_21 = null;
                        } else {
                            _item_21 = _cursor.getString(_cursorIndexOfThumbnail);
                        }
                        final String _item_22;
                        if (_cursor.isNull(_cursorIndexOfUserID)) {
                            _item_22 = null;
                        } else {
                            _item_22 = _cursor.getString(_cursorIndexOfUserID);
                        }
                        final boolean _item_23;
                        final int _tmp_6;
                        _tmp_6 = _cursor.getInt(_cursorIndexOfIsFollow);
                        _item_23 = _tmp_6 != 0;
                        final String _item_24;
                        if (_cursor.isNull(_cursorIndexOfTaskBlockKit)) {
                            _item_24 = null;
                        } else {
                            _item_24 = _cursor.getString(_cursorIndexOfTaskBlockKit);
                        }
                        final String _tmp_7;
                        if (_cursor.isNull(_cursorIndexOfRecurring)) {
                            _tmp_7 = null;
                        } else {
                            _tmp_7 = _cursor.getString(_cursorIndexOfRecurring);
                        }
                        // Recurring JSON is parsed per row; the object each task carries comes
                        // from the converter.
                        final Recurring _item_25 = __databaseTypeConvert.parseRecurring(_tmp_7);
                        final String _tmp_8;
                        if (_cursor.isNull(_cursorIndexOfCustomFields)) {
                            _tmp_8 = null;
                        } else {
                            _tmp_8 = _cursor.getString(_cursorIndexOfCustomFields);
                        }
                        final List<TaskCustomFieldContent> _item_26 = __databaseTypeConvert.parseTaskCustomFieldContents(_tmp_8);
                        final String _tmp_9;
                        if (_cursor.isNull(_cursorIndexOfAssignees)) {
                            _tmp_9 = null;
                        } else {
                            _tmp_9 = _cursor.getString(_cursorIndexOfAssignees);
                        }
                        final List<String> _item_27 = __databaseTypeConvert.parseStringList(_tmp_9);
                        final boolean _item_28;
                        final int _tmp_10;
                        _tmp_10 = _cursor.getInt(_cursorIndexOfIsSub);
                        _item_28 = _tmp_10 != 0;
                        final String _item_29;
                        if (_cursor.isNull(_cursorIndexOfParentID)) {
                            _item_29 = null;
                        } else {
                            _item_29 = _cursor.getString(_cursorIndexOfParentID);
                        }
                        final int _item_30;
                        _item_30 = _cursor.getInt(_cursorIndexOfSubtaskCount);
                        final String _item_31;
                        if (_cursor.isNull(_cursorIndexOfStatusID)) {
                            _item_31 = null;
                        } else {
                            _item_31 = _cursor.getString(_cursorIndexOfStatusID);
                        }
                        final Long _tmp_11;
                        if (_cursor.isNull(_cursorIndexOfStartDate)) {
                            _tmp_11 = null;
                        } else {
                            _tmp_11 = _cursor.getLong(_cursorIndexOfStartDate);
                        }
                        final Date _item_32 = __databaseTypeConvert.longToDate(_tmp_11);
                        final Long _tmp_12;
                        if (_cursor.isNull(_cursorIndexOfEndDate)) {
                            _tmp_12 = null;
                        } else {
                            _tmp_12 = _cursor.getLong(_cursorIndexOfEndDate);
                        }
                        final Date _item_33 = __databaseTypeConvert.longToDate(_tmp_12);
                        final boolean _item_34;
                        final int _tmp_13;
                        _tmp_13 = _cursor.getInt(_cursorIndexOfIsTime);
                        _item_34 = _tmp_13 != 0;
                        final String _tmp_14;
                        if (_cursor.isNull(_cursorIndexOfStatus)) {
                            _tmp_14 = null;
                        } else {
                            _tmp_14 = _cursor.getString(_cursorIndexOfStatus);
                        }
                        final TaskStatus _item_35 = __databaseTypeConvert.parseTaskStatus(_tmp_14);
                        final String _item_36;
                        if (_cursor.isNull(_cursorIndexOfCmt)) {
                            _item_36 = null;
                        } else {
                            _item_36 = _cursor.getString(_cursorIndexOfCmt);
                        }
                        final String _item_37;
                        if (_cursor.isNull(_cursorIndexOfWsID)) {
                            _item_37 = null;
                        } else {
                            _item_37 = _cursor.getString(_cursorIndexOfWsID);
                        }
                        // The 38 positional arguments match the Task constructor order, which is
                        // also the insert's column order.
                        _result.add(new Task(_item, _item_1, _item_2, _item_3, _item_4, _item_5, _item_6, _item_7, _item_8, _item_9, _item_10, _item_11, _item_12, _item_13, _item_14, _item_15, _item_16, _item_17, _item_18, _item_19, _item_20, _item_21, _item_22, _item_23, _item_24, _item_25, _item_26, _item_27, _item_28, _item_29, _item_30, _item_31, _item_32, _item_33, _item_34, _item_35, _item_36, _item_37));
                    }
                    return _result;
                } finally {
                    // The cursor is closed before the pooled query is released, and both happen
                    // even when reading a row throws.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    // Suspending read of every task whose prjID equals the argument, mapped the same way as
    // getAll.
    @Override
    public java.lang.Object getAllByPrjID(final String prjID,
            Continuation<? super List<Task>> continuation) {
        final String sql = "SELECT * FROM TASK_TABLE WHERE prjID = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.Companion.acquire(sql, 1);
        // The argument is bound before the Callable runs, so its value is taken at call time. A
        // null prjID binds NULL, and since prjID = NULL is never true the list comes back empty.
        if (prjID == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, prjID);
        }
        CancellationSignal signal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, signal, new Callable<List<Task>>() {
            @Override
            public List<Task> call() throws Exception {
                // The query runs on the dispatcher chosen by CoroutinesRoom, not on the thread
                // that called getAllByPrjID.
                final Cursor _cursor = DBUtil.query(__db, _statement, false);
                try {
                    final int _cursorIndexOfTaskID = CursorUtil.getColumnIndexOrThrow(_cursor, "taskID");
                    final int _cursorIndexOfTaskTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "taskTitle");
                    final int _cursorIndexOfTaskDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "taskDesc");
                    final int _cursorIndexOfTaskColor = CursorUtil.getColumnIndexOrThrow(_cursor, "taskColor");
                    final int _cursorIndexOfTaskStart = CursorUtil.getColumnIndexOrThrow(_cursor, "taskStart");
                    final int _cursorIndexOfTaskEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "taskEnd");
                    final int _cursorIndexOfTaskStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "taskStatus");
                    final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
                    final int _cursorIndexOfAssigneeID = CursorUtil.getColumnIndexOrThrow(_cursor, "assigneeID");
                    final int _cursorIndexOfAssetCnt = CursorUtil.getColumnIndexOrThrow(_cursor, "assetCnt");
                    final int _cursorIndexOfIsBookmark = CursorUtil.getColumnIndexOrThrow(_cursor, "isBookmark");
                    final int _cursorIndexOfCheckListAllCnt = CursorUtil.getColumnIndexOrThrow(_cursor, "checkListAllCnt");
                    final int _cursorIndexOfCheckListDoneCnt = CursorUtil.getColumnIndexOrThrow(_cursor, "checkListDoneCnt");
                    final int _cursorIndexOfColumnID = CursorUtil.getColumnIndexOrThrow(_cursor, "columnID");
                    final int _cursorIndexOfColumnName = CursorUtil.getColumnIndexOrThrow(_cursor, "columnName");
                    final int _cursorIndexOfCommentCnt = CursorUtil.getColumnIndexOrThrow(_cursor, "commentCnt");
                    final int _cursorIndexOfFollowers = CursorUtil.getColumnIndexOrThrow(_cursor, "followers");
                    final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
                    final int _cursorIndexOfPrjID = CursorUtil.getColumnIndexOrThrow(_cursor, "prjID");
                    final int _cursorIndexOfPrjName = CursorUtil.getColumnIndexOrThrow(_cursor, "prjName");
                    final int _cursorIndexOfTagList = CursorUtil.getColumnIndexOrThrow(_cursor, "tagList");
                    final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
                    final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "userID");
                    final int _cursorIndexOfIsFollow = CursorUtil.getColumnIndexOrThrow(_cursor, "isFollow");
                    final int _cursorIndexOfTaskBlockKit = CursorUtil.getColumnIndexOrThrow(_cursor, "taskBlockKit");
                    final int _cursorIndexOfRecurring = CursorUtil.getColumnIndexOrThrow(_cursor, "recurring");
                    final int _cursorIndexOfCustomFields = CursorUtil.getColumnIndexOrThrow(_cursor, "customFields");
                    final int _cursorIndexOfAssignees = CursorUtil.getColumnIndexOrThrow(_cursor, "assignees");
                    final int _cursorIndexOfIsSub = CursorUtil.getColumnIndexOrThrow(_cursor, "isSub");
                    final int _cursorIndexOfParentID = CursorUtil.getColumnIndexOrThrow(_cursor, "parentID");
                    final int _cursorIndexOfSubtaskCount = CursorUtil.getColumnIndexOrThrow(_cursor, "subtaskCount");
                    final int _cursorIndexOfStatusID = CursorUtil.getColumnIndexOrThrow(_cursor, "statusID");
                    final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
                    final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
                    final int _cursorIndexOfIsTime = CursorUtil.getColumnIndexOrThrow(_cursor, "isTime");
                    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    final int _cursorIndexOfCmt = CursorUtil.getColumnIndexOrThrow(_cursor, "cmt");
                    final int _cursorIndexOfWsID = CursorUtil.getColumnIndexOrThrow(_cursor, "wsID");
                    // Presized from the row count of this project's tasks; an unknown prjID gives
                    // zero rows and an empty list.
                    final List<Task> _result = new ArrayList<Task>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final String _item;
                        if (_cursor.isNull(_cursorIndexOfTaskID)) {
                            _item = null;
                        } else {
                            _item = _cursor.getString(_cursorIndexOfTaskID);
                        }
                        final String _item_1;
                        if (_cursor.isNull(_cursorIndexOfTaskTitle)) {
                            _item_1 = null;
                        } else {
                            _item_1 = _cursor.getString(_cursorIndexOfTaskTitle);
                        }
                        final String _item_2;
                        if (_cursor.isNull(_cursorIndexOfTaskDesc)) {
                            _item_2 = null;
                        } else {
                            _item_2 = _cursor.getString(_cursorIndexOfTaskDesc);
                        }
                        final String _item_3;
                        if (_cursor.isNull(_cursorIndexOfTaskColor)) {
                            _item_3 = null;
                        } else {
                            _item_3 = _cursor.getString(_cursorIndexOfTaskColor);
                        }
                        final Long _tmp;
                        if (_cursor.isNull(_cursorIndexOfTaskStart)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getLong(_cursorIndexOfTaskStart);
                        }
                        final Date _item_4 = __databaseTypeConvert.longToDate(_tmp);
                        final Long _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfTaskEnd)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getLong(_cursorIndexOfTaskEnd);
                        }
                        final Date _item_5 = __databaseTypeConvert.longToDate(_tmp_1);
                        final String _item_6;
                        if (_cursor.isNull(_cursorIndexOfTaskStatus)) {
                            _item_6 = null;
                        } else {
                            _item_6 = _cursor.getString(_cursorIndexOfTaskStatus);
                        }
                        final Long _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfCreated)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getLong(_cursorIndexOfCreated);
                        }
                        final Date _item_7 = __databaseTypeConvert.longToDate(_tmp_2);
                        final String _item_8;
                        if (_cursor.isNull(_cursorIndexOfAssigneeID)) {
                            _item_8 = null;
                        } else {
                            _item_8 = _cursor.getString(_cursorIndexOfAssigneeID);
                        }
                        final int _item_9;
                        _item_9 = _cursor.getInt(_cursorIndexOfAssetCnt);
                        final boolean _item_10;
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfIsBookmark);
                        _item_10 = _tmp_3 != 0;
                        final int _item_11;
                        _item_11 = _cursor.getInt(_cursorIndexOfCheckListAllCnt);
                        final int _item_12;
                        _item_12 = _cursor.getInt(_cursorIndexOfCheckListDoneCnt);
                        final String _item_13;
                        if (_cursor.isNull(_cursorIndexOfColumnID)) {
                            _item_13 = null;
                        } else {
                            _item_13 = _cursor.getString(_cursorIndexOfColumnID);
                        }
                        final String _item_14;
                        if (_cursor.isNull(_cursorIndexOfColumnName)) {
                            _item_14 = null;
                        } else {
                            _item_14 = _cursor.getString(_cursorIndexOfColumnName);
                        }
                        final int _item_15;
                        _item_15 = _cursor.getInt(_cursorIndexOfCommentCnt);
                        final String _tmp_4;
                        if (_cursor.isNull(_cursorIndexOfFollowers)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getString(_cursorIndexOfFollowers);
                        }
                        final List<String> _item_16 = __databaseTypeConvert.parseStringList(_tmp_4);
                        final String _item_17;
                        if (_cursor.isNull(_cursorIndexOfPriority)) {
                            _item_17 = null;
                        } else {
                            _item_17 = _cursor.getString(_cursorIndexOfPriority);
                        }
                        final String _item_18;
                        if (_cursor.isNull(_cursorIndexOfPrjID)) {
                            _item_18 = null;
                        } else {
                            _item_18 = _cursor.getString(_cursorIndexOfPrjID);
                        }
                        final String _item_19;
                        if (_cursor.isNull(_cursorIndexOfPrjName)) {
                            _item_19 = null;
                        } else {
                            _item_19 = _cursor.getString(_cursorIndexOfPrjName);
                        }
                        final String _tmp_5;
                        if (_cursor.isNull(_cursorIndexOfTagList)) {
                            _tmp_5 = null;
                        } else {
                            _tmp_5 = _cursor.getString(_cursorIndexOfTagList);
                        }
                        final List<String> _item_20 = __databaseTypeConvert.parseStringList(_tmp_5);
                        final String _item_21;
                        if (_cursor.isNull(_cursorIndexOfThumbnail)) {
                            _item_21 = null;
                        } else {
                            _item_21 = _cursor.getString(_cursorIndexOfThumbnail);
                        }
                        final String _item_22;
                        if (_cursor.isNull(_cursorIndexOfUserID)) {
                            _item_22 = null;
                        } else {
                            _item_22 = _cursor.getString(_cursorIndexOfUserID);
                        }
                        final boolean _item_23;
                        final int _tmp_6;
                        _tmp_6 = _cursor.getInt(_cursorIndexOfIsFollow);
                        _item_23 = _tmp_6 != 0;
                        final String _item_24;
                        if (_cursor.isNull(_cursorIndexOfTaskBlockKit)) {
                            _item_24 = null;
                        } else {
                            _item_24 = _cursor.getString(_cursorIndexOfTaskBlockKit);
                        }
                        final String _tmp_7;
                        if (_cursor.isNull(_cursorIndexOfRecurring)) {
                            _tmp_7 = null;
                        } else {
                            _tmp_7 = _cursor.getString(_cursorIndexOfRecurring);
                        }
                        final Recurring _item_25 = __databaseTypeConvert.parseRecurring(_tmp_7);
                        final String _tmp_8;
                        if (_cursor.isNull(_cursorIndexOfCustomFields)) {
                            _tmp_8 = null;
                        } else {
                            _tmp_8 = _cursor.getString(_cursorIndexOfCustomFields);
                        }
                        final List<TaskCustomFieldContent> _item_26 = __databaseTypeConvert.parseTaskCustomFieldContents(_tmp_8);
                        final String _tmp_9;
                        if (_cursor.isNull(_cursorIndexOfAssignees)) {
                            _tmp_9 = null;
                        } else {
                            _tmp_9 = _cursor.getString(_cursorIndexOfAssignees);
                        }
                        final List<String> _item_27 = __databaseTypeConvert.parseStringList(_tmp_9);
                        final boolean _item_28;
                        final int _tmp_10;
                        _tmp_10 = _cursor.getInt(_cursorIndexOfIsSub);
                        _item_28 = _tmp_10 != 0;
                        final String _item_29;
                        if (_cursor.isNull(_cursorIndexOfParentID)) {
                            _item_29 = null;
                        } else {
                            _item_29 = _cursor.getString(_cursorIndexOfParentID);
                        }
                        final int _item_30;
                        _item_30 = _cursor.getInt(_cursorIndexOfSubtaskCount);
                        final String _item_31;
                        if (_cursor.isNull(_cursorIndexOfStatusID)) {
                            _item_31 = null;
                        } else {
                            _item_31 = _cursor.getString(_cursorIndexOfStatusID);
                        }
                        final Long _tmp_11;
                        if (_cursor.isNull(_cursorIndexOfStartDate)) {
                            _tmp_11 = null;
                        } else {
                            _tmp_11 = _cursor.getLong(_cursorIndexOfStartDate);
                        }
                        final Date _item_32 = __databaseTypeConvert.longToDate(_tmp_11);
                        final Long _tmp_12;
                        if (_cursor.isNull(_cursorIndexOfEndDate)) {
                            _tmp_12 = null;
                        } else {
                            _tmp_12 = _cursor.getLong(_cursorIndexOfEndDate);
                        }
                        final Date _item_33 = __databaseTypeConvert.longToDate(_tmp_12);
                        final boolean _item_34;
                        final int _tmp_13;
                        _tmp_13 = _cursor.getInt(_cursorIndexOfIsTime);
                        _item_34 = _tmp_13 != 0;
                        final String _tmp_14;
                        if (_cursor.isNull(_cursorIndexOfStatus)) {
                            _tmp_14 = null;
                        } else {
                            _tmp_14 = _cursor.getString(_cursorIndexOfStatus);
                        }
                        final TaskStatus _item_35 = __databaseTypeConvert.parseTaskStatus(_tmp_14);
                        final String _item_36;
                        if (_cursor.isNull(_cursorIndexOfCmt)) {
                            _item_36 = null;
                        } else {
                            _item_36 = _cursor.getString(_cursorIndexOfCmt);
                        }
                        final String _item_37;
                        if (_cursor.isNull(_cursorIndexOfWsID)) {
                            _item_37 = null;
                        } else {
                            _item_37 = _cursor.getString(_cursorIndexOfWsID);
                        }
                        // Each Task is built from this row's values only; nothing from other
                        // tables is attached.
                        _result.add(new Task(_item, _item_1, _item_2, _item_3, _item_4, _item_5, _item_6, _item_7, _item_8, _item_9, _item_10, _item_11, _item_12, _item_13, _item_14, _item_15, _item_16, _item_17, _item_18, _item_19, _item_20, _item_21, _item_22, _item_23, _item_24, _item_25, _item_26, _item_27, _item_28, _item_29, _item_30, _item_31, _item_32, _item_33, _item_34, _item_35, _item_36, _item_37));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    // Released only after the cursor closes, in the same finally block, so the
                    // pooled object never goes back to the pool while its cursor is still open.
                    _statement.release();
                }
            }
        }, continuation);
    }

  // Suspending read of all tasks in one workspace, matched on wsID; the per-row mapping is the
  // same as in getAll, written with named locals.
  @Override
  public java.lang.Object getAllByWsID(final String wsID, final Continuation<? super List<Task>> $completion) {
    final String _sql = "SELECT * FROM TASK_TABLE WHERE wsID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.Companion.acquire(_sql, 1);
    int _argIndex = 1;
    // A null wsID binds NULL and the result is an empty list.
    if (wsID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, wsID);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // Runs on the query dispatcher with no transaction, because it reads only TASK_TABLE.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Task>>() {
      @Override
      public List<Task> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfTaskID = CursorUtil.getColumnIndexOrThrow(_cursor, "taskID");
          final int _cursorIndexOfTaskTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "taskTitle");
          final int _cursorIndexOfTaskDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "taskDesc");
          final int _cursorIndexOfTaskColor = CursorUtil.getColumnIndexOrThrow(_cursor, "taskColor");
          final int _cursorIndexOfTaskStart = CursorUtil.getColumnIndexOrThrow(_cursor, "taskStart");
          final int _cursorIndexOfTaskEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "taskEnd");
          final int _cursorIndexOfTaskStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "taskStatus");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfAssigneeID = CursorUtil.getColumnIndexOrThrow(_cursor, "assigneeID");
          final int _cursorIndexOfAssetCnt = CursorUtil.getColumnIndexOrThrow(_cursor, "assetCnt");
          final int _cursorIndexOfIsBookmark = CursorUtil.getColumnIndexOrThrow(_cursor, "isBookmark");
          final int _cursorIndexOfCheckListAllCnt = CursorUtil.getColumnIndexOrThrow(_cursor, "checkListAllCnt");
          final int _cursorIndexOfCheckListDoneCnt = CursorUtil.getColumnIndexOrThrow(_cursor, "checkListDoneCnt");
          final int _cursorIndexOfColumnID = CursorUtil.getColumnIndexOrThrow(_cursor, "columnID");
          final int _cursorIndexOfColumnName = CursorUtil.getColumnIndexOrThrow(_cursor, "columnName");
          final int _cursorIndexOfCommentCnt = CursorUtil.getColumnIndexOrThrow(_cursor, "commentCnt");
          final int _cursorIndexOfFollowers = CursorUtil.getColumnIndexOrThrow(_cursor, "followers");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfPrjID = CursorUtil.getColumnIndexOrThrow(_cursor, "prjID");
          final int _cursorIndexOfPrjName = CursorUtil.getColumnIndexOrThrow(_cursor, "prjName");
          final int _cursorIndexOfTagList = CursorUtil.getColumnIndexOrThrow(_cursor, "tagList");
          final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
          final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "userID");
          final int _cursorIndexOfIsFollow = CursorUtil.getColumnIndexOrThrow(_cursor, "isFollow");
          final int _cursorIndexOfTaskBlockKit = CursorUtil.getColumnIndexOrThrow(_cursor, "taskBlockKit");
          final int _cursorIndexOfRecurring = CursorUtil.getColumnIndexOrThrow(_cursor, "recurring");
          final int _cursorIndexOfCustomFields = CursorUtil.getColumnIndexOrThrow(_cursor, "customFields");
          final int _cursorIndexOfAssignees = CursorUtil.getColumnIndexOrThrow(_cursor, "assignees");
          final int _cursorIndexOfIsSub = CursorUtil.getColumnIndexOrThrow(_cursor, "isSub");
          final int _cursorIndexOfParentID = CursorUtil.getColumnIndexOrThrow(_cursor, "parentID");
          final int _cursorIndexOfSubtaskCount = CursorUtil.getColumnIndexOrThrow(_cursor, "subtaskCount");
          final int _cursorIndexOfStatusID = CursorUtil.getColumnIndexOrThrow(_cursor, "statusID");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
          final int _cursorIndexOfIsTime = CursorUtil.getColumnIndexOrThrow(_cursor, "isTime");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfCmt = CursorUtil.getColumnIndexOrThrow(_cursor, "cmt");
          final int _cursorIndexOfWsID = CursorUtil.getColumnIndexOrThrow(_cursor, "wsID");
          // The row count sizes the list up front; a workspace with no tasks gives an empty list.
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
            _tmpAssetCnt = _cursor.getInt(_cursorIndexOfAssetCnt);
            final boolean _tmpIsBookmark;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsBookmark);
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
            // followers is decoded from its JSON column through the shared converter, even when
            // the stored value is NULL.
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
            // The Task takes the decoded values in constructor order.
            _item = new Task(_tmpTaskID,_tmpTaskTitle,_tmpTaskDesc,_tmpTaskColor,_tmpTaskStart_1,_tmpTaskEnd_1,_tmpTaskStatus,_tmpCreated_1,_tmpAssigneeID,_tmpAssetCnt,_tmpIsBookmark,_tmpCheckListAllCnt,_tmpCheckListDoneCnt,_tmpColumnID,_tmpColumnName,_tmpCommentCnt,_tmpFollowers,_tmpPriority,_tmpPrjID,_tmpPrjName,_tmpTagList,_tmpThumbnail,_tmpUserID,_tmpIsFollow,_tmpTaskBlockKit,_tmpRecurring,_tmpCustomFields,_tmpAssignees,_tmpIsSub,_tmpParentID,_tmpSubtaskCount,_tmpStatusID,_tmpStartDate_1,_tmpEndDate_1,_tmpIsTime,_tmpStatus,_tmpCmt,_tmpWsID);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed and the query released even if a converter throws part-way
          // through.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Runs a caller-built query and maps each row with the tolerant row converter, so the query may
  // select any subset of task columns; absent ones fall back to null, 0 or false. No transaction
  // is opened and no related rows are loaded.
  @Override
  public java.lang.Object getAllTasksInProject(final SupportSQLiteQuery _internalQuery,
      final Continuation<? super List<Task>> $completion) {
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Task>>() {
      @Override
      public List<Task> call() throws Exception {
        // The query object belongs to the caller, so this method only closes the cursor it
        // produced.
        final Cursor _cursor = DBUtil.query(__db, _internalQuery, false);
        try {
          // Presized from the result's row count, which the caller's query alone decides.
          final List<Task> _result = new ArrayList<Task>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Task _item;
            // One converter call per row; columns are read by name, so extra columns in the result
            // are simply ignored.
            _item = __entityCursorConverter_ioSwitBaseDatabaseModelTask(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even when the converter throws for a row.
          _cursor.close();
        }
      }
    }, $completion);
  }

  // Same as getAllTasksInProject: whatever makes a row a template is written in the caller's
  // query, and this method only maps rows.
  @Override
  public java.lang.Object getAllTemplatesInProject(final SupportSQLiteQuery _internalQuery,
      final Continuation<? super List<Task>> $completion) {
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Task>>() {
      @Override
      public List<Task> call() throws Exception {
        // The caller's query runs as given; this method adds no WHERE clause of its own.
        final Cursor _cursor = DBUtil.query(__db, _internalQuery, false);
        try {
          final List<Task> _result = new ArrayList<Task>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Task _item;
            // Each row goes through the same tolerant converter, so a template query may leave out
            // columns without failing.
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

  // Blocking read of SimpleTask rows, each paired with its Project, from a caller-built query. The
  // task query and the project lookup run inside one transaction so both read the same data, and
  // the transaction is marked successful only after every row has been built.
  @Override
  public List<SimpleTask> getSimpleTaskByPrjID(final SupportSQLiteQuery query) {
    // Fails at once when called from a thread that is inside a suspending Room transaction, where
    // a blocking beginTransaction could end up waiting on itself.
    __db.assertNotSuspendingTransaction();
    // Opened before the query so the project lookup in fetchRelationship runs in the same
    // transaction as the task read.
    __db.beginTransaction();
    try {
      // The true flag differs from the single-table reads; this result is walked twice, once to
      // gather keys and once to build rows.
      final Cursor _cursor = DBUtil.query(__db, query, true);
      try {
        // A raw query may leave out columns; missing ones come back as -1
        final int _cursorIndexOfTaskID = CursorUtil.getColumnIndex(_cursor, "taskID");
        final int _cursorIndexOfTaskTitle = CursorUtil.getColumnIndex(_cursor, "taskTitle");
        final int _cursorIndexOfTaskColor = CursorUtil.getColumnIndex(_cursor, "taskColor");
        final int _cursorIndexOfTaskStatus = CursorUtil.getColumnIndex(_cursor, "taskStatus");
        final int _cursorIndexOfCreated = CursorUtil.getColumnIndex(_cursor, "created");
        final int _cursorIndexOfAssetCnt = CursorUtil.getColumnIndex(_cursor, "assetCnt");
        final int _cursorIndexOfCheckListAllCnt = CursorUtil.getColumnIndex(_cursor, "checkListAllCnt");
        final int _cursorIndexOfColumnID = CursorUtil.getColumnIndex(_cursor, "columnID");
        final int _cursorIndexOfCommentCnt = CursorUtil.getColumnIndex(_cursor, "commentCnt");
        final int _cursorIndexOfPriority = CursorUtil.getColumnIndex(_cursor, "priority");
        final int _cursorIndexOfPrjID = CursorUtil.getColumnIndex(_cursor, "prjID");
        final int _cursorIndexOfTagList = CursorUtil.getColumnIndex(_cursor, "tagList");
        final int _cursorIndexOfUserID = CursorUtil.getColumnIndex(_cursor, "userID");
        final int _cursorIndexOfIsFollow = CursorUtil.getColumnIndex(_cursor, "isFollow");
        final int _cursorIndexOfRecurring = CursorUtil.getColumnIndex(_cursor, "recurring");
        final int _cursorIndexOfAssignees = CursorUtil.getColumnIndex(_cursor, "assignees");
        final int _cursorIndexOfIsSub = CursorUtil.getColumnIndex(_cursor, "isSub");
        final int _cursorIndexOfSubtaskCount = CursorUtil.getColumnIndex(_cursor, "subtaskCount");
        final int _cursorIndexOfStatusID = CursorUtil.getColumnIndex(_cursor, "statusID");
        final int _cursorIndexOfStartDate = CursorUtil.getColumnIndex(_cursor, "startDate");
        final int _cursorIndexOfEndDate = CursorUtil.getColumnIndex(_cursor, "endDate");
        final int _cursorIndexOfIsTime = CursorUtil.getColumnIndex(_cursor, "isTime");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndex(_cursor, "status");
        final int _cursorIndexOfFollowers = CursorUtil.getColumnIndex(_cursor, "followers");
        final int _cursorIndexOfWsID = CursorUtil.getColumnIndex(_cursor, "wsID");
        // Collect the project keys first, then load the related projects in one pass
        final ArrayMap<String, Project> _collectionProject = new ArrayMap<String, Project>();
        // Duplicate prjIDs collapse into one map entry, so ten tasks spread over two projects give
        // a two-key map and a single project query.
        while (_cursor.moveToNext()) {
          final String _tmpKey;
          _tmpKey = _cursor.getString(_cursorIndexOfPrjID);
          _collectionProject.put(_tmpKey, null);
        }
        // Rewinding to -1 puts the cursor before the first row, so the next loop's first
        // moveToNext lands on row 0 again.
        _cursor.moveToPosition(-1);
        // After this call each map value is the loaded Project, or stays null when no
        // PROJECT_TABLE row has that ID.
        __fetchRelationshipPROJECTTABLEAsioSwitBaseDatabaseModelProject(_collectionProject);
        // Sized from the same row count the first pass walked.
        final List<SimpleTask> _result = new ArrayList<SimpleTask>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final SimpleTask _item;
          final String _tmpTaskID;
          // Columns absent from the caller's projection take a per-field default instead of
          // failing; a present NULL still maps to null.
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
          // created is turned into a Date only when the column is present; otherwise it stays null
          // and the converter is not called.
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
          // Counts absent from the projection become 0, so a query that selects only taskID and
          // taskTitle yields SimpleTasks with zero counts.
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
          // Flags absent from the projection become false.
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
          // The Project is looked up with the same prjID string that served as key in the first
          // pass, so a task whose project row does not exist gets a null Project.
          _tmpProjectPROJECTTABLETmpKey = _collectionProject.get(_cursor.getString(_cursorIndexOfPrjID));
          // SimpleTask takes 25 task values plus the Project as its last argument; taskDesc,
          // custom fields and several other Task columns are not read here.
          _item = new SimpleTask(_tmpTaskID,_tmpTaskTitle,_tmpTaskColor,_tmpTaskStatus,_tmpCreated,_tmpAssetCnt,_tmpCheckListAllCnt,_tmpColumnID,_tmpCommentCnt,_tmpPriority,_tmpPrjID,_tmpTagList,_tmpUserID,_tmpIsFollow,_tmpRecurring,_tmpAssignees,_tmpIsSub,_tmpSubtaskCount,_tmpStatusID,_tmpStartDate,_tmpEndDate,_tmpIsTime,_tmpStatus,_tmpFollowers,_tmpWsID,_tmpProjectPROJECTTABLETmpKey);
          _result.add(_item);
        }
        // Success is marked only after every row has been built; an exception before this point
        // makes endTransaction roll back, which for a read just ends the transaction.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
      }
    } finally {
      // endTransaction runs even on failure, after the inner finally has already closed the
      // cursor.
      __db.endTransaction();
    }
  }

  // Same mapping as getSimpleTaskByPrjID for a caller query that selects by task; the query alone
  // decides which rows return, and the list may hold several SimpleTasks.
  @Override
  public List<SimpleTask> getSimpleTaskByTaskID(SupportSQLiteQuery query) {
    // Rejects being called from inside a suspending transaction before opening its own blocking
    // one.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, query, true);
      try {
        final int _cursorIndexOfTaskID = CursorUtil.getColumnIndex(_cursor, "taskID");
        final int _cursorIndexOfTaskTitle = CursorUtil.getColumnIndex(_cursor, "taskTitle");
        final int _cursorIndexOfTaskColor = CursorUtil.getColumnIndex(_cursor, "taskColor");
        final int _cursorIndexOfTaskStatus = CursorUtil.getColumnIndex(_cursor, "taskStatus");
        final int _cursorIndexOfCreated = CursorUtil.getColumnIndex(_cursor, "created");
        final int _cursorIndexOfAssetCnt = CursorUtil.getColumnIndex(_cursor, "assetCnt");
        final int _cursorIndexOfCheckListAllCnt = CursorUtil.getColumnIndex(_cursor, "checkListAllCnt");
        final int _cursorIndexOfColumnID = CursorUtil.getColumnIndex(_cursor, "columnID");
        final int _cursorIndexOfCommentCnt = CursorUtil.getColumnIndex(_cursor, "commentCnt");
        final int _cursorIndexOfPriority = CursorUtil.getColumnIndex(_cursor, "priority");
        final int _cursorIndexOfPrjID = CursorUtil.getColumnIndex(_cursor, "prjID");
        final int _cursorIndexOfTagList = CursorUtil.getColumnIndex(_cursor, "tagList");
        final int _cursorIndexOfUserID = CursorUtil.getColumnIndex(_cursor, "userID");
        final int _cursorIndexOfIsFollow = CursorUtil.getColumnIndex(_cursor, "isFollow");
        final int _cursorIndexOfRecurring = CursorUtil.getColumnIndex(_cursor, "recurring");
        final int _cursorIndexOfAssignees = CursorUtil.getColumnIndex(_cursor, "assignees");
        final int _cursorIndexOfIsSub = CursorUtil.getColumnIndex(_cursor, "isSub");
        final int _cursorIndexOfSubtaskCount = CursorUtil.getColumnIndex(_cursor, "subtaskCount");
        final int _cursorIndexOfStatusID = CursorUtil.getColumnIndex(_cursor, "statusID");
        final int _cursorIndexOfStartDate = CursorUtil.getColumnIndex(_cursor, "startDate");
        final int _cursorIndexOfEndDate = CursorUtil.getColumnIndex(_cursor, "endDate");
        final int _cursorIndexOfIsTime = CursorUtil.getColumnIndex(_cursor, "isTime");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndex(_cursor, "status");
        final int _cursorIndexOfFollowers = CursorUtil.getColumnIndex(_cursor, "followers");
        final int _cursorIndexOfWsID = CursorUtil.getColumnIndex(_cursor, "wsID");
        // Keys are gathered into a map so each distinct prjID is queried once, however many tasks
        // share it.
        final androidx.collection.ArrayMap<String, Project> _collectionPrjID = new androidx.collection.ArrayMap<String, Project>();
        while (_cursor.moveToNext()) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfPrjID);
          _collectionPrjID.put(_tmpKey, null);
        }
        // Rewinds to before the first row so the mapping loop starts again from row 0.
        _cursor.moveToPosition(-1);
        __fetchRelationshipPROJECTTABLEAsioSwitBaseDatabaseModelProject(_collectionPrjID);
        final List<SimpleTask> _result = new ArrayList<SimpleTask>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final SimpleTask _item;
          final String _tmpTaskID;
          // The -1 test and the NULL test are joined with ||, so for an absent column isNull is
          // never asked about index -1.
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
          // Date columns keep nested checks because a present column must still go through
          // longToDate, even when NULL.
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
          final Project _tmpPrjTable;
          // The key read again here must match the one stored in the first pass; both come from
          // the same column of the same row.
          final String _tmpKey_1 = _cursor.getString(_cursorIndexOfPrjID);
          _tmpPrjTable = _collectionPrjID.get(_tmpKey_1);
          _item = new SimpleTask(_tmpTaskID,_tmpTaskTitle,_tmpTaskColor,_tmpTaskStatus,_tmpCreated,_tmpAssetCnt,_tmpCheckListAllCnt,_tmpColumnID,_tmpCommentCnt,_tmpPriority,_tmpPrjID,_tmpTagList,_tmpUserID,_tmpIsFollow,_tmpRecurring,_tmpAssignees,_tmpIsSub,_tmpSubtaskCount,_tmpStatusID,_tmpStartDate,_tmpEndDate,_tmpIsTime,_tmpStatus,_tmpFollowers,_tmpWsID,_tmpPrjTable);
          _result.add(_item);
        }
        // Marks the read transaction successful once all rows are built.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // LiveData of the subtasks of one parent: rows with the given parentID and isSub equal to 1,
  // each paired with its Project. The query re-runs whenever TASK_TABLE or PROJECT_TABLE changes.
  @Override
  public LiveData<List<SimpleTask>> getSubtasksByTaskID(String parentId) {
    // Both conditions must hold; a row with the parentID set but isSub 0 is left out.
    final String _sql = "SELECT * FROM TASK_TABLE WHERE parentID = ? AND isSub = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null parentId binds NULL and yields an empty list every time the query runs.
    if (parentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, parentId);
    }
    // false picks the query executor rather than the transaction executor, and the callable opens
    // no transaction around its task read and project lookup.
    return __db.getInvalidationTracker().createLiveData(new String[]{"PROJECT_TABLE","TASK_TABLE"}, false, new Callable<List<SimpleTask>>() {
      @Override
      public List<SimpleTask> call() throws Exception {
        // The cursor is walked twice, first for keys and then for rows, like the other relation
        // reads.
        final Cursor _cursor = DBUtil.query(__db, _statement, true);
        try {
          // Strict lookups suit this SQL, which is a constant SELECT * over the table; only a
          // subset of the columns is read.
          final int _cursorIndexOfTaskID = CursorUtil.getColumnIndexOrThrow(_cursor, "taskID");
          final int _cursorIndexOfTaskTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "taskTitle");
          final int _cursorIndexOfTaskColor = CursorUtil.getColumnIndexOrThrow(_cursor, "taskColor");
          final int _cursorIndexOfTaskStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "taskStatus");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfAssetCnt = CursorUtil.getColumnIndexOrThrow(_cursor, "assetCnt");
          final int _cursorIndexOfCheckListAllCnt = CursorUtil.getColumnIndexOrThrow(_cursor, "checkListAllCnt");
          final int _cursorIndexOfColumnID = CursorUtil.getColumnIndexOrThrow(_cursor, "columnID");
          final int _cursorIndexOfCommentCnt = CursorUtil.getColumnIndexOrThrow(_cursor, "commentCnt");
          final int _cursorIndexOfFollowers = CursorUtil.getColumnIndexOrThrow(_cursor, "followers");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfPrjID = CursorUtil.getColumnIndexOrThrow(_cursor, "prjID");
          final int _cursorIndexOfTagList = CursorUtil.getColumnIndexOrThrow(_cursor, "tagList");
          final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "userID");
          final int _cursorIndexOfIsFollow = CursorUtil.getColumnIndexOrThrow(_cursor, "isFollow");
          final int _cursorIndexOfRecurring = CursorUtil.getColumnIndexOrThrow(_cursor, "recurring");
          final int _cursorIndexOfAssignees = CursorUtil.getColumnIndexOrThrow(_cursor, "assignees");
          final int _cursorIndexOfIsSub = CursorUtil.getColumnIndexOrThrow(_cursor, "isSub");
          final int _cursorIndexOfSubtaskCount = CursorUtil.getColumnIndexOrThrow(_cursor, "subtaskCount");
          final int _cursorIndexOfStatusID = CursorUtil.getColumnIndexOrThrow(_cursor, "statusID");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
          final int _cursorIndexOfIsTime = CursorUtil.getColumnIndexOrThrow(_cursor, "isTime");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfWsID = CursorUtil.getColumnIndexOrThrow(_cursor, "wsID");
          // Every subtask's prjID goes into the map, so subtasks spread over several projects each
          // get their own Project.
          final androidx.collection.ArrayMap<String, Project> _collectionPrjID = new androidx.collection.ArrayMap<String, Project>();
          while (_cursor.moveToNext()) {
            final String _tmpKey = _cursor.getString(_cursorIndexOfPrjID);
            _collectionPrjID.put(_tmpKey, null);
          }
          // Rewinds after the key pass so the mapping pass sees every row again.
          _cursor.moveToPosition(-1);
          // Loads each distinct project once and leaves null for IDs with no project row.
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
            // Project lookup by this row's prjID; subtasks of the same project share one Project
            // instance from the map.
            final String _tmpKey_1 = _cursor.getString(_cursorIndexOfPrjID);
            _tmpPrjTable = _collectionPrjID.get(_tmpKey_1);
            _item = new SimpleTask(_tmpTaskID,_tmpTaskTitle,_tmpTaskColor,_tmpTaskStatus,_tmpCreated,_tmpAssetCnt,_tmpCheckListAllCnt,_tmpColumnID,_tmpCommentCnt,_tmpPriority,_tmpPrjID,_tmpTagList,_tmpUserID,_tmpIsFollow,_tmpRecurring,_tmpAssignees,_tmpIsSub,_tmpSubtaskCount,_tmpStatusID,_tmpStartDate,_tmpEndDate,_tmpIsTime,_tmpStatus,_tmpFollowers,_tmpWsID,_tmpPrjTable);
            _result.add(_item);
          }
          // The list is rebuilt from scratch on every invalidation.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The LiveData may run the callable again after every invalidation, so the pooled query
      // stays bound for the life of the callable and goes back to the pool only when the callable
      // object is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // LiveData of every task in one project, each wrapped with its assignee User and its Project in
  // a UserTask. It watches USER_TABLE, PROJECT_TABLE and TASK_TABLE, so a change in any of the
  // three re-runs the query.
  @Override
  public LiveData<List<UserTask>> getTaskByPrjID(String prjID) {
    // No spaces around = in this SQL; it matches on prjID exactly as getAllByPrjID does.
    final String _sql = "SELECT * FROM TASK_TABLE WHERE prjID=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.Companion.acquire(_sql, 1);
    int _argIndex = 1;
    if (prjID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, prjID);
    }
    // true picks Room's transaction executor, and the callable opens its own transaction so the
    // task rows and the related user and project rows are read together.
    return __db.getInvalidationTracker().createLiveData(new String[]{"USER_TABLE","PROJECT_TABLE","TASK_TABLE"}, true, new Callable<List<UserTask>>() {
      @Override
      public List<UserTask> call() throws Exception {
        // Started inside the callable, so every re-run after an invalidation gets a fresh
        // transaction.
        __db.beginTransaction();
        try {
          // The full task rows are read once for keys and again for building Task objects.
          final Cursor _cursor = DBUtil.query(__db, _statement, true);
          try {
            final int _cursorIndexOfTaskID = CursorUtil.getColumnIndexOrThrow(_cursor, "taskID");
            final int _cursorIndexOfTaskTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "taskTitle");
            final int _cursorIndexOfTaskDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "taskDesc");
            final int _cursorIndexOfTaskColor = CursorUtil.getColumnIndexOrThrow(_cursor, "taskColor");
            final int _cursorIndexOfTaskStart = CursorUtil.getColumnIndexOrThrow(_cursor, "taskStart");
            final int _cursorIndexOfTaskEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "taskEnd");
            final int _cursorIndexOfTaskStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "taskStatus");
            final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
            final int _cursorIndexOfAssigneeID = CursorUtil.getColumnIndexOrThrow(_cursor, "assigneeID");
            final int _cursorIndexOfAssetCnt = CursorUtil.getColumnIndexOrThrow(_cursor, "assetCnt");
            final int _cursorIndexOfIsBookmark = CursorUtil.getColumnIndexOrThrow(_cursor, "isBookmark");
            final int _cursorIndexOfCheckListAllCnt = CursorUtil.getColumnIndexOrThrow(_cursor, "checkListAllCnt");
            final int _cursorIndexOfCheckListDoneCnt = CursorUtil.getColumnIndexOrThrow(_cursor, "checkListDoneCnt");
            final int _cursorIndexOfColumnID = CursorUtil.getColumnIndexOrThrow(_cursor, "columnID");
            final int _cursorIndexOfColumnName = CursorUtil.getColumnIndexOrThrow(_cursor, "columnName");
            final int _cursorIndexOfCommentCnt = CursorUtil.getColumnIndexOrThrow(_cursor, "commentCnt");
            final int _cursorIndexOfFollowers = CursorUtil.getColumnIndexOrThrow(_cursor, "followers");
            final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
            final int _cursorIndexOfPrjID = CursorUtil.getColumnIndexOrThrow(_cursor, "prjID");
            final int _cursorIndexOfPrjName = CursorUtil.getColumnIndexOrThrow(_cursor, "prjName");
            final int _cursorIndexOfTagList = CursorUtil.getColumnIndexOrThrow(_cursor, "tagList");
            final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
            final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "userID");
            final int _cursorIndexOfIsFollow = CursorUtil.getColumnIndexOrThrow(_cursor, "isFollow");
            final int _cursorIndexOfTaskBlockKit = CursorUtil.getColumnIndexOrThrow(_cursor, "taskBlockKit");
            final int _cursorIndexOfRecurring = CursorUtil.getColumnIndexOrThrow(_cursor, "recurring");
            final int _cursorIndexOfCustomFields = CursorUtil.getColumnIndexOrThrow(_cursor, "customFields");
            final int _cursorIndexOfAssignees = CursorUtil.getColumnIndexOrThrow(_cursor, "assignees");
            final int _cursorIndexOfIsSub = CursorUtil.getColumnIndexOrThrow(_cursor, "isSub");
            final int _cursorIndexOfParentID = CursorUtil.getColumnIndexOrThrow(_cursor, "parentID");
            final int _cursorIndexOfSubtaskCount = CursorUtil.getColumnIndexOrThrow(_cursor, "subtaskCount");
            final int _cursorIndexOfStatusID = CursorUtil.getColumnIndexOrThrow(_cursor, "statusID");
            final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
            final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
            final int _cursorIndexOfIsTime = CursorUtil.getColumnIndexOrThrow(_cursor, "isTime");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfCmt = CursorUtil.getColumnIndexOrThrow(_cursor, "cmt");
            final int _cursorIndexOfWsID = CursorUtil.getColumnIndexOrThrow(_cursor, "wsID");
            // Two key maps are filled in the same pass: assignee IDs for users and project IDs for
            // projects.
            final androidx.collection.ArrayMap<String, User> _collectionUser = new androidx.collection.ArrayMap<String, User>();
            final androidx.collection.ArrayMap<String, Project> _collectionProject = new androidx.collection.ArrayMap<String, Project>();
            // Each row adds its assigneeID to the user map and its prjID to the project map;
            // repeated IDs collapse into one entry each.
            while (_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfAssigneeID);
              _collectionUser.put(_tmpKey, null);
              final String _tmpKey_1 = _cursor.getString(_cursorIndexOfPrjID);
              _collectionProject.put(_tmpKey_1, null);
            }
            // Rewinds before the build pass.
            _cursor.moveToPosition(-1);
            // Users and then projects are loaded in the same transaction, each loader filling its
            // own map.
            __fetchRelationshipUSERTABLEAsioSwitBaseDatabaseModelUser(_collectionUser);
            __fetchRelationshipPROJECTTABLEAsioSwitBaseDatabaseModelProject(_collectionProject);
            // One UserTask per task row, in cursor order.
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
              // The full Task is built first, then wrapped together with the related rows.
              _item = new Task(_tmpTaskID,_tmpTaskTitle,_tmpTaskDesc,_tmpTaskColor,_tmpTaskStart,_tmpTaskEnd,_tmpTaskStatus,_tmpCreated,_tmpAssigneeID,_tmpAssetCnt,_tmpIsBookmark,_tmpCheckListAllCnt,_tmpCheckListDoneCnt,_tmpColumnID,_tmpColumnName,_tmpCommentCnt,_tmpFollowers,_tmpPriority,_tmpPrjID,_tmpPrjName,_tmpTagList,_tmpThumbnail,_tmpUserID,_tmpIsFollow,_tmpTaskBlockKit,_tmpRecurring,_tmpCustomFields,_tmpAssignees,_tmpIsSub,_tmpParentID,_tmpSubtaskCount,_tmpStatusID,_tmpStartDate,_tmpEndDate,_tmpIsTime,_tmpStatus,_tmpCmt,_tmpWsID);
              final User _tmpUser;
              // The assignee is looked up by assigneeID, not userID, so the attached User is the
              // task's assignee; a null or unknown assigneeID gives a null User.
              final String _tmpKey_2 = _cursor.getString(_cursorIndexOfAssigneeID);
              _tmpUser = _collectionUser.get(_tmpKey_2);
              final Project _tmpProject;
              // The project is looked up by the same prjID used in the key pass.
              final String _tmpKey_3 = _cursor.getString(_cursorIndexOfPrjID);
              _tmpProject = _collectionProject.get(_tmpKey_3);
              // UserTask bundles the Task with the two related objects, either of which can be
              // null.
              _result.add(new UserTask(_item,_tmpUser,_tmpProject));
            }
            // Marked successful only after the whole list is built.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The query object outlives each run of the callable, so it is handed back to the pool only
      // when the callable itself is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // LiveData of tasks in one project whose title matches a LIKE pattern, ordered by title, each
  // wrapped as a UserTask with its assignee and Project.
  @Override
  public LiveData<List<UserTask>> getTaskBySearchKeyword(String prjID, String searchKeyword) {
    // The keyword is used as the LIKE pattern exactly as given, so the caller adds any % or _
    // wildcards and escapes literal ones with the escape character declared in the SQL. For
    // example %plan% matches any title containing plan. SQLite's LIKE ignores case for ASCII
    // letters.
    final String _sql = "SELECT * FROM TASK_TABLE WHERE prjID=? AND taskTitle LIKE ? ESCAPE '\u2592' ORDER BY taskTitle ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.Companion.acquire(_sql, 2);
    int _argIndex = 1;
    if (prjID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, prjID);
    }
    // The second placeholder is the pattern; a null pattern binds NULL and LIKE NULL matches no
    // row.
    _argIndex = 2;
    if (searchKeyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchKeyword);
    }
    // Re-runs on changes to users, projects or tasks, so a renamed assignee shows up without a new
    // search.
    return __db.getInvalidationTracker().createLiveData(new String[]{"USER_TABLE","PROJECT_TABLE","TASK_TABLE"}, true, new Callable<List<UserTask>>() {
      @Override
      public List<UserTask> call() throws Exception {
        // The transaction covers the task search and both related loads.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true);
          try {
            final int _cursorIndexOfTaskID = CursorUtil.getColumnIndexOrThrow(_cursor, "taskID");
            final int _cursorIndexOfTaskTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "taskTitle");
            final int _cursorIndexOfTaskDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "taskDesc");
            final int _cursorIndexOfTaskColor = CursorUtil.getColumnIndexOrThrow(_cursor, "taskColor");
            final int _cursorIndexOfTaskStart = CursorUtil.getColumnIndexOrThrow(_cursor, "taskStart");
            final int _cursorIndexOfTaskEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "taskEnd");
            final int _cursorIndexOfTaskStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "taskStatus");
            final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
            final int _cursorIndexOfAssigneeID = CursorUtil.getColumnIndexOrThrow(_cursor, "assigneeID");
            final int _cursorIndexOfAssetCnt = CursorUtil.getColumnIndexOrThrow(_cursor, "assetCnt");
            final int _cursorIndexOfIsBookmark = CursorUtil.getColumnIndexOrThrow(_cursor, "isBookmark");
            final int _cursorIndexOfCheckListAllCnt = CursorUtil.getColumnIndexOrThrow(_cursor, "checkListAllCnt");
            final int _cursorIndexOfCheckListDoneCnt = CursorUtil.getColumnIndexOrThrow(_cursor, "checkListDoneCnt");
            final int _cursorIndexOfColumnID = CursorUtil.getColumnIndexOrThrow(_cursor, "columnID");
            final int _cursorIndexOfColumnName = CursorUtil.getColumnIndexOrThrow(_cursor, "columnName");
            final int _cursorIndexOfCommentCnt = CursorUtil.getColumnIndexOrThrow(_cursor, "commentCnt");
            final int _cursorIndexOfFollowers = CursorUtil.getColumnIndexOrThrow(_cursor, "followers");
            final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
            final int _cursorIndexOfPrjID = CursorUtil.getColumnIndexOrThrow(_cursor, "prjID");
            final int _cursorIndexOfPrjName = CursorUtil.getColumnIndexOrThrow(_cursor, "prjName");
            final int _cursorIndexOfTagList = CursorUtil.getColumnIndexOrThrow(_cursor, "tagList");
            final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
            final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "userID");
            final int _cursorIndexOfIsFollow = CursorUtil.getColumnIndexOrThrow(_cursor, "isFollow");
            final int _cursorIndexOfTaskBlockKit = CursorUtil.getColumnIndexOrThrow(_cursor, "taskBlockKit");
            final int _cursorIndexOfRecurring = CursorUtil.getColumnIndexOrThrow(_cursor, "recurring");
            final int _cursorIndexOfCustomFields = CursorUtil.getColumnIndexOrThrow(_cursor, "customFields");
            final int _cursorIndexOfAssignees = CursorUtil.getColumnIndexOrThrow(_cursor, "assignees");
            final int _cursorIndexOfIsSub = CursorUtil.getColumnIndexOrThrow(_cursor, "isSub");
            final int _cursorIndexOfParentID = CursorUtil.getColumnIndexOrThrow(_cursor, "parentID");
            final int _cursorIndexOfSubtaskCount = CursorUtil.getColumnIndexOrThrow(_cursor, "subtaskCount");
            final int _cursorIndexOfStatusID = CursorUtil.getColumnIndexOrThrow(_cursor, "statusID");
            final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
            final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
            final int _cursorIndexOfIsTime = CursorUtil.getColumnIndexOrThrow(_cursor, "isTime");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfCmt = CursorUtil.getColumnIndexOrThrow(_cursor, "cmt");
            final int _cursorIndexOfWsID = CursorUtil.getColumnIndexOrThrow(_cursor, "wsID");
            final androidx.collection.ArrayMap<String, User> _collectionUser = new androidx.collection.ArrayMap<String, User>();
            final androidx.collection.ArrayMap<String, Project> _collectionProject = new androidx.collection.ArrayMap<String, Project>();
            // Keys for users and projects are gathered in one pass over the matching rows.
            while (_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfAssigneeID);
              _collectionUser.put(_tmpKey, null);
              final String _tmpKey_1 = _cursor.getString(_cursorIndexOfPrjID);
              _collectionProject.put(_tmpKey_1, null);
            }
            _cursor.moveToPosition(-1);
            // Both loaders run before any UserTask is built, so each lookup below is a map read.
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
              // The assignee key is read from the current row again and matched against the loaded
              // users.
              final String _tmpKey_2 = _cursor.getString(_cursorIndexOfAssigneeID);
              _tmpUser = _collectionUser.get(_tmpKey_2);
              final Project _tmpProject;
              final String _tmpKey_3 = _cursor.getString(_cursorIndexOfPrjID);
              // Project lookup by this row's prjID, which equals the searched prjID for every row
              // of this query.
              _tmpProject = _collectionProject.get(_tmpKey_3);
              _result.add(new UserTask(_item,_tmpUser,_tmpProject));
            }
            // Success is marked after the last row, so a converter failure leaves the transaction
            // unsuccessful.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // Handed back only on finalize because the pattern query is re-run on every invalidation.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Blocking count of tasks that have the given prjID and whose statusID equals the second
  // argument; despite its name, that argument is compared with statusID, not columnID.
  @Override
  public int getTaskCountByColID(String prjID, String colID) {
    // COUNT(*) returns a single row with a single column, read below at position 0.
    final String _sql = "SELECT COUNT(*) FROM TASK_TABLE WHERE prjID = ? AND statusID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.Companion.acquire(_sql, 2);
    int _argIndex = 1;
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
    // Both arguments are bound before this check; if it throws, no statement has run yet.
    __db.assertNotSuspendingTransaction();
    // Runs directly on the calling thread with no transaction, since it is a single read.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _result;
      // COUNT(*) always produces one row, so the 0 fallback only covers a cursor without a first
      // row.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      // Released right away because this query runs once; the LiveData methods instead keep theirs
      // until finalize.
      _statement.release();
    }
  }

  // LiveData of the single task with the given taskID, wrapped as a UserTask with its assignee and
  // Project, or null when no row matches. It re-runs whenever users, projects or tasks change.
  @Override
  public LiveData<UserTask> getTaskWithTaskId(final String taskId) {
    // The same SQL as getTaskWithTaskIdModel; this version adds the related rows and observes
    // changes.
    final String _sql = "SELECT * FROM TASK_TABLE WHERE taskID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (taskId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, taskId);
    }
     // The three table names decide what triggers a re-run; a change elsewhere does not refresh
     // the value.
     return __db.getInvalidationTracker().createLiveData(new String[] {"USER_TABLE","PROJECT_TABLE","TASK_TABLE"}, true, new Callable<UserTask>() {
       @Override
       public UserTask call() throws Exception {
         // Opened inside the callable so each re-run reads the task and its related rows together.
         __db.beginTransaction();
         try {
           final Cursor _cursor = DBUtil.query(__db, _statement, true);
           try {
             final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskID");
             final int _cursorIndexOfTaskTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "taskTitle");
             final int _cursorIndexOfTaskDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "taskDesc");
             final int _cursorIndexOfTaskColor = CursorUtil.getColumnIndexOrThrow(_cursor, "taskColor");
             final int _cursorIndexOfTaskStart = CursorUtil.getColumnIndexOrThrow(_cursor, "taskStart");
             final int _cursorIndexOfTaskEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "taskEnd");
             final int _cursorIndexOfTaskStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "taskStatus");
             final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
             final int _cursorIndexOfAssigneeId = CursorUtil.getColumnIndexOrThrow(_cursor, "assigneeID");
             final int _cursorIndexOfAssetCount = CursorUtil.getColumnIndexOrThrow(_cursor, "assetCnt");
             final int _cursorIndexOfIsBookmark = CursorUtil.getColumnIndexOrThrow(_cursor, "isBookmark");
             final int _cursorIndexOfCheckListAllCount = CursorUtil.getColumnIndexOrThrow(_cursor, "checkListAllCnt");
             final int _cursorIndexOfCheckListDoneCount = CursorUtil.getColumnIndexOrThrow(_cursor, "checkListDoneCnt");
             final int _cursorIndexOfColumnId = CursorUtil.getColumnIndexOrThrow(_cursor, "columnID");
             final int _cursorIndexOfColumnName = CursorUtil.getColumnIndexOrThrow(_cursor, "columnName");
             final int _cursorIndexOfCommentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "commentCnt");
             final int _cursorIndexOfFollowers = CursorUtil.getColumnIndexOrThrow(_cursor, "followers");
             final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
             final int _cursorIndexOfPrjId = CursorUtil.getColumnIndexOrThrow(_cursor, "prjID");
             final int _cursorIndexOfPrjName = CursorUtil.getColumnIndexOrThrow(_cursor, "prjName");
             final int _cursorIndexOfTagList = CursorUtil.getColumnIndexOrThrow(_cursor, "tagList");
             final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
             final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userID");
             final int _cursorIndexOfIsFollow = CursorUtil.getColumnIndexOrThrow(_cursor, "isFollow");
             final int _cursorIndexOfTaskBlockKit = CursorUtil.getColumnIndexOrThrow(_cursor, "taskBlockKit");
             final int _cursorIndexOfRecurring = CursorUtil.getColumnIndexOrThrow(_cursor, "recurring");
             final int _cursorIndexOfCustomFields = CursorUtil.getColumnIndexOrThrow(_cursor, "customFields");
             final int _cursorIndexOfAssignees = CursorUtil.getColumnIndexOrThrow(_cursor, "assignees");
             final int _cursorIndexOfIsSub = CursorUtil.getColumnIndexOrThrow(_cursor, "isSub");
             final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentID");
             final int _cursorIndexOfSubtaskCount = CursorUtil.getColumnIndexOrThrow(_cursor, "subtaskCount");
             final int _cursorIndexOfStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "statusID");
             final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
             final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
             final int _cursorIndexOfIsTime = CursorUtil.getColumnIndexOrThrow(_cursor, "isTime");
             final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
             final int _cursorIndexOfCmt = CursorUtil.getColumnIndexOrThrow(_cursor, "cmt");
             final int _cursorIndexOfWsId = CursorUtil.getColumnIndexOrThrow(_cursor, "wsID");
             // User and project maps are filled from every row, even though only the first row is
             // mapped later.
             final ArrayMap<String, User> _collectionUser = new ArrayMap<String, User>();
             final ArrayMap<String, Project> _collectionProject = new ArrayMap<String, Project>();
             // Keys are gathered from all rows, although a taskID lookup normally yields at most
             // one.
             while (_cursor.moveToNext()) {
               final String _tmpKey = _cursor.getString(_cursorIndexOfAssigneeId);
               _collectionUser.put(_tmpKey, null);
               final String _tmpKey_1 = _cursor.getString(_cursorIndexOfPrjId);
               _collectionProject.put(_tmpKey_1, null);
             }
             // Rewinds before moveToFirst; moveToFirst alone would reach row 0 as well.
             _cursor.moveToPosition(-1);
             __fetchRelationshipUSERTABLEAsioSwitBaseDatabaseModelUser(_collectionUser);
             __fetchRelationshipPROJECTTABLEAsioSwitBaseDatabaseModelProject(_collectionProject);
             // Holds either the single UserTask or null.
             final UserTask _result;
             // Only row 0 is mapped; with no rows the LiveData value becomes null.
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
               _tmpTask = new Task(_tmpTaskId,_tmpTaskTitle,_tmpTaskDesc,_tmpTaskColor,_tmpTaskStart,_tmpTaskEnd,_tmpTaskStatus,_tmpCreated,_tmpAssigneeId,_tmpAssetCount,_tmpIsBookmark,_tmpCheckListAllCount,_tmpCheckListDoneCount,_tmpColumnId,_tmpColumnName,_tmpCommentCount,_tmpFollowers,_tmpPriority,_tmpPrjId,_tmpPrjName,_tmpTagList,_tmpThumbnail,_tmpUserId,_tmpIsFollow,_tmpTaskBlockKit,_tmpRecurring,_tmpCustomFields,_tmpAssignees,_tmpIsSub,_tmpParentId,_tmpSubtaskCount,_tmpStatusId,_tmpStartDate,_tmpEndDate,_tmpIsTime,_tmpStatus,_tmpCmt,_tmpWsId);
               final User _tmpUserUser;
               final String _tmpKey_2;
               // The assignee key for the first row picks the User from the loaded map.
               _tmpKey_2 = _cursor.getString(_cursorIndexOfAssigneeId);
               _tmpUserUser = _collectionUser.get(_tmpKey_2);
               final Project _tmpProjectProject;
               final String _tmpKey_3;
               _tmpKey_3 = _cursor.getString(_cursorIndexOfPrjId);
               _tmpProjectProject = _collectionProject.get(_tmpKey_3);
               // Both related objects can be null when their rows are absent from USER_TABLE or
               // PROJECT_TABLE.
               _result = new UserTask(_tmpTask,_tmpUserUser,_tmpProjectProject);
             } else {
               // No matching row yields null, which observers receive as the new value.
               _result = null;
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

       // Handed back on finalize because each invalidation runs this query again.
       @Override
       protected void finalize() {
         _statement.release();
       }
     });
  }

  // Suspending read of one Task by taskID, with no related objects attached; the continuation
  // receives null when no row matches.
  @Override
  public java.lang.Object getTaskWithTaskIdModel(final String taskId,
      final Continuation<? super Task> continuation) {
    // Selects full rows for one taskID; at most the first is used.
    final String _sql = "SELECT * FROM TASK_TABLE WHERE taskID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (taskId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, taskId);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // Runs on the query dispatcher with no transaction, because only TASK_TABLE is read.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Task>() {
      @Override
      public Task call() throws Exception {
        // Read once, without copying, since no second pass is needed.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskID");
          final int _cursorIndexOfTaskTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "taskTitle");
          final int _cursorIndexOfTaskDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "taskDesc");
          final int _cursorIndexOfTaskColor = CursorUtil.getColumnIndexOrThrow(_cursor, "taskColor");
          final int _cursorIndexOfTaskStart = CursorUtil.getColumnIndexOrThrow(_cursor, "taskStart");
          final int _cursorIndexOfTaskEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "taskEnd");
          final int _cursorIndexOfTaskStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "taskStatus");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfAssigneeId = CursorUtil.getColumnIndexOrThrow(_cursor, "assigneeID");
          final int _cursorIndexOfAssetCount = CursorUtil.getColumnIndexOrThrow(_cursor, "assetCnt");
          final int _cursorIndexOfIsBookmark = CursorUtil.getColumnIndexOrThrow(_cursor, "isBookmark");
          final int _cursorIndexOfCheckListAllCount = CursorUtil.getColumnIndexOrThrow(_cursor, "checkListAllCnt");
          final int _cursorIndexOfCheckListDoneCount = CursorUtil.getColumnIndexOrThrow(_cursor, "checkListDoneCnt");
          final int _cursorIndexOfColumnId = CursorUtil.getColumnIndexOrThrow(_cursor, "columnID");
          final int _cursorIndexOfColumnName = CursorUtil.getColumnIndexOrThrow(_cursor, "columnName");
          final int _cursorIndexOfCommentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "commentCnt");
          final int _cursorIndexOfFollowers = CursorUtil.getColumnIndexOrThrow(_cursor, "followers");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfPrjId = CursorUtil.getColumnIndexOrThrow(_cursor, "prjID");
          final int _cursorIndexOfPrjName = CursorUtil.getColumnIndexOrThrow(_cursor, "prjName");
          final int _cursorIndexOfTagList = CursorUtil.getColumnIndexOrThrow(_cursor, "tagList");
          final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userID");
          final int _cursorIndexOfIsFollow = CursorUtil.getColumnIndexOrThrow(_cursor, "isFollow");
          final int _cursorIndexOfTaskBlockKit = CursorUtil.getColumnIndexOrThrow(_cursor, "taskBlockKit");
          final int _cursorIndexOfRecurring = CursorUtil.getColumnIndexOrThrow(_cursor, "recurring");
          final int _cursorIndexOfCustomFields = CursorUtil.getColumnIndexOrThrow(_cursor, "customFields");
          final int _cursorIndexOfAssignees = CursorUtil.getColumnIndexOrThrow(_cursor, "assignees");
          final int _cursorIndexOfIsSub = CursorUtil.getColumnIndexOrThrow(_cursor, "isSub");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentID");
          final int _cursorIndexOfSubtaskCount = CursorUtil.getColumnIndexOrThrow(_cursor, "subtaskCount");
          final int _cursorIndexOfStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "statusID");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
          final int _cursorIndexOfIsTime = CursorUtil.getColumnIndexOrThrow(_cursor, "isTime");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfCmt = CursorUtil.getColumnIndexOrThrow(_cursor, "cmt");
          final int _cursorIndexOfWsId = CursorUtil.getColumnIndexOrThrow(_cursor, "wsID");
          // Holds the single Task or null.
          final Task _result;
          // Only the first row is mapped; any further rows with the same taskID are ignored.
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
            _result = new Task(_tmpTaskId,_tmpTaskTitle,_tmpTaskDesc,_tmpTaskColor,_tmpTaskStart,_tmpTaskEnd,_tmpTaskStatus,_tmpCreated,_tmpAssigneeId,_tmpAssetCount,_tmpIsBookmark,_tmpCheckListAllCount,_tmpCheckListDoneCount,_tmpColumnId,_tmpColumnName,_tmpCommentCount,_tmpFollowers,_tmpPriority,_tmpPrjId,_tmpPrjName,_tmpTagList,_tmpThumbnail,_tmpUserId,_tmpIsFollow,_tmpTaskBlockKit,_tmpRecurring,_tmpCustomFields,_tmpAssignees,_tmpIsSub,_tmpParentId,_tmpSubtaskCount,_tmpStatusId,_tmpStartDate,_tmpEndDate,_tmpIsTime,_tmpStatus,_tmpCmt,_tmpWsId);
          } else {
            // No row means null is returned to the coroutine.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed and the query released in one finally block, whether or not a row
          // was found.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Blocking read of template tasks as SimpleTask with Project from a caller query, using the same
  // two-pass scheme and per-column defaults as getSimpleTaskByPrjID.
  @Override
  public List<SimpleTask> getTemplatesByPrjID(SupportSQLiteQuery _internalQuery) {
    // Fails fast inside a coroutine transaction, before any work starts.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The caller's query decides which rows are templates; this method adds nothing to it.
      final Cursor _cursor = DBUtil.query(__db, _internalQuery, true);
      try {
        final int _cursorIndexOfTaskID = CursorUtil.getColumnIndex(_cursor, "taskID");
        final int _cursorIndexOfTaskTitle = CursorUtil.getColumnIndex(_cursor, "taskTitle");
        final int _cursorIndexOfTaskColor = CursorUtil.getColumnIndex(_cursor, "taskColor");
        final int _cursorIndexOfTaskStatus = CursorUtil.getColumnIndex(_cursor, "taskStatus");
        final int _cursorIndexOfCreated = CursorUtil.getColumnIndex(_cursor, "created");
        final int _cursorIndexOfAssetCnt = CursorUtil.getColumnIndex(_cursor, "assetCnt");
        final int _cursorIndexOfCheckListAllCnt = CursorUtil.getColumnIndex(_cursor, "checkListAllCnt");
        final int _cursorIndexOfColumnID = CursorUtil.getColumnIndex(_cursor, "columnID");
        final int _cursorIndexOfCommentCnt = CursorUtil.getColumnIndex(_cursor, "commentCnt");
        final int _cursorIndexOfPriority = CursorUtil.getColumnIndex(_cursor, "priority");
        final int _cursorIndexOfPrjID = CursorUtil.getColumnIndex(_cursor, "prjID");
        final int _cursorIndexOfTagList = CursorUtil.getColumnIndex(_cursor, "tagList");
        final int _cursorIndexOfUserID = CursorUtil.getColumnIndex(_cursor, "userID");
        final int _cursorIndexOfIsFollow = CursorUtil.getColumnIndex(_cursor, "isFollow");
        final int _cursorIndexOfRecurring = CursorUtil.getColumnIndex(_cursor, "recurring");
        final int _cursorIndexOfAssignees = CursorUtil.getColumnIndex(_cursor, "assignees");
        final int _cursorIndexOfIsSub = CursorUtil.getColumnIndex(_cursor, "isSub");
        final int _cursorIndexOfSubtaskCount = CursorUtil.getColumnIndex(_cursor, "subtaskCount");
        final int _cursorIndexOfStatusID = CursorUtil.getColumnIndex(_cursor, "statusID");
        final int _cursorIndexOfStartDate = CursorUtil.getColumnIndex(_cursor, "startDate");
        final int _cursorIndexOfEndDate = CursorUtil.getColumnIndex(_cursor, "endDate");
        final int _cursorIndexOfIsTime = CursorUtil.getColumnIndex(_cursor, "isTime");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndex(_cursor, "status");
        final int _cursorIndexOfFollowers = CursorUtil.getColumnIndex(_cursor, "followers");
        final int _cursorIndexOfWsID = CursorUtil.getColumnIndex(_cursor, "wsID");
        // Collect the project keys first so the related projects are loaded in one pass
        final ArrayMap<String, Project> _collectionProject = new ArrayMap<String, Project>();
        // Distinct project IDs from the template rows become the keys for one batched project
        // load.
        while (_cursor.moveToNext()) {
          final String _tmpKey;
          _tmpKey = _cursor.getString(_cursorIndexOfPrjID);
          _collectionProject.put(_tmpKey, null);
        }
        // Rewinds so the build loop starts at row 0.
        _cursor.moveToPosition(-1);
        // Fills the project map before any SimpleTask is built.
        __fetchRelationshipPROJECTTABLEAsioSwitBaseDatabaseModelProject(_collectionProject);
        final List<SimpleTask> _result = new ArrayList<SimpleTask>(_cursor.getCount());
        // The second pass builds one SimpleTask per row in cursor order.
        while(_cursor.moveToNext()) {
          final SimpleTask _item;
          final String _tmpTaskID;
          // An absent column or a NULL both give a null taskID here.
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
          // The prjID read for the lookup uses the same index as the key pass.
          _tmpKey_1 = _cursor.getString(_cursorIndexOfPrjID);
          // Returns null when the template's project row is absent.
          _tmpProject = _collectionProject.get(_tmpKey_1);
          _item = new SimpleTask(_tmpTaskID,_tmpTaskTitle,_tmpTaskColor,_tmpTaskStatus,_tmpCreated,_tmpAssetCnt,_tmpCheckListAllCnt,_tmpColumnID,_tmpCommentCnt,_tmpPriority,_tmpPrjID,_tmpTagList,_tmpUserID,_tmpIsFollow,_tmpRecurring,_tmpAssignees,_tmpIsSub,_tmpSubtaskCount,_tmpStatusID,_tmpStartDate,_tmpEndDate,_tmpIsTime,_tmpStatus,_tmpFollowers,_tmpWsID,_tmpProject);
          _result.add(_item);
        }
        // Marked successful once the whole list is built.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
      }
    } finally {
      // Ends the transaction on every path, including exceptions from converters.
      __db.endTransaction();
    }
  }

  // Runs a caller-built statement through the query path and reports the integer in the first
  // column of its first result row, or 0 when the statement returns no row. Because it goes
  // through DBUtil.query, the number comes from whatever the statement selects, not from a
  // rows-changed count.
  @Override
  public java.lang.Object updateBookmark(final SupportSQLiteQuery _internalQuery,
      Continuation<? super Integer> $completion) {
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // true picks Room's transaction dispatcher, and the callable wraps the statement in its own
    // transaction so it commits only after the result is read.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // The caller owns the query; this method never releases it.
          final Cursor _cursor = DBUtil.query(__db, _internalQuery, false);
          try {
            final Integer _result;
            // The result is a boxed Integer, but both branches produce a number, never null.
            if (_cursor.moveToFirst()) {
              final int _tmp;
              _tmp = _cursor.getInt(0);
              _result = _tmp;
            } else {
              _result = 0;
            }
            // Commit happens only after the result is read, so a read failure rolls the statement
            // back.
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
  public java.lang.Object updateTask(final SupportSQLiteQuery _internalQuery,
      Continuation<? super Integer> $completion) {
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // Runs the caller's statement on the transaction dispatcher, like updateBookmark.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // Executes whatever statement the caller built; the result handling below does not
          // depend on its kind.
          final Cursor _cursor = DBUtil.query(__db, _internalQuery, false);
          try {
            final Integer _result;
            // Reports the first column of the first result row, or 0 when there is none.
            if (_cursor.moveToFirst()) {
              final int _tmp;
              _tmp = _cursor.getInt(0);
              _result = _tmp;
            } else {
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

  // Blocking delete of the given tasks by taskID in one transaction, so a failing statement rolls
  // back every delete of the batch.
  @Override
  public void delete(final Task... task) {
    // Refuses to run inside a suspending transaction, where this blocking transaction could wait
    // on itself.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple binds and runs the delete once per array element; the row count it returns
      // is not used here.
      __deletionAdapterOfTask.handleMultiple(task);
      __db.setTransactionSuccessful();
    } finally {
      // Ends the transaction on every path; without setTransactionSuccessful having run, the
      // deletes are rolled back.
      __db.endTransaction();
    }
  }

  @Override
  public java.lang.Object deleteWithSubList(final Task[] parent, final Continuation<? super Unit> $completion) {
    // The body lives in the TaskDAO interface's DefaultImpls; passing this object lets that shared
    // code call back into this class's own methods.
    return TaskDAO.DefaultImpls.deleteWithSubList(TaskDAO_Impl.this, parent, $completion);
  }

  // Blocking insert-or-replace of every given task inside one transaction; an empty array commits
  // an empty transaction.
  @Override
  public void insert(final Task... task) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each task is bound and run in turn on the same compiled statement.
      __insertionAdapterOfTask.insert(task);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public java.lang.Object insertWithSubList(final Task[] parent, final Continuation<? super Unit> $completion) {
    // Delegates to the interface's shared body, which calls back into this object.
    return TaskDAO.DefaultImpls.insertWithSubList(TaskDAO_Impl.this, parent, $completion);
  }

  // Update-then-insert: every task is first updated by taskID, and if fewer rows changed than
  // tasks were passed, every task is then inserted with OR REPLACE. With three tasks of which two
  // already exist, the update reports 2, so 2 < 3 starts the insert pass: the two existing rows
  // are replaced with the same data and the third task is added.
  @Override
  public void update(final Task... task) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple sums changed rows across the whole batch, so the comparison is made per
      // batch rather than per task, and the insert pass always covers the whole array.
      if (__updateAdapterOfTask.handleMultiple(task) < task.length) __insertionAdapterOfTask.insert(task);
      // Reached only when both passes finished without an exception; an OR ABORT failure skips it
      // and rolls everything back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // List overload of delete, with the same per-taskID deletion inside one transaction.
  @Override
  public void delete(final List<? extends Task> task) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the delete once per list element; a task whose taskID is null deletes nothing.
      __deletionAdapterOfTask.handleMultiple(task);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // List overload of insert with the same replace-on-conflict behaviour.
  @Override
  public void insert(final List<? extends Task> task) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each list element is inserted or replaces the row it clashes with.
      __insertionAdapterOfTask.insert(task);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Reports that no converter classes need to be supplied from outside; this class creates its own
  // DatabaseJsonConverter in a field.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public java.lang.Object deleteAll(final Continuation<? super Unit> $completion) {
    // true picks Room's transaction dispatcher; no CancellationSignal is passed in this overload.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquired before the transaction and released after endTransaction in the finally block,
        // so the compiled statement goes back to its holder even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          // Deletes every row; the count it returns is not used.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Released after endTransaction so the statement is free for the next caller.
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public java.lang.Object deleteByPrjID(final String prjID, final Continuation<? super Unit> $completion) {
    // Suspending delete of every task with one prjID on the transaction dispatcher.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is bound inside the callable, on the database thread, just before
        // the transaction starts.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByPrjID.acquire();
        int _argIndex = 1;
        if (prjID == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, prjID);
        }
        // The single delete still runs in a transaction, committed only if it succeeds.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Released after the transaction ends, on both success and failure.
          __preparedStmtOfDeleteByPrjID.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public java.lang.Object deleteByTaskID(final String taskID, final Continuation<? super Unit> $completion) {
    // Suspending delete of one task by taskID on the transaction dispatcher.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquires the reused delete-by-taskID statement for this call.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByTaskID.acquire();
        int _argIndex = 1;
        // A null taskID binds NULL and deletes nothing.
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
    // LiveData over a caller query for backlog tasks, mapped to SimpleTask with Project; which
    // rows count as backlog is written entirely in the query passed in. It re-runs only when
    // PROJECT_TABLE or TASK_TABLE changes, and the query is never released here because the caller
    // owns it.
    return __db.getInvalidationTracker().createLiveData(new String[]{"PROJECT_TABLE","TASK_TABLE"}, true, new Callable<List<SimpleTask>>() {
      @Override
      public List<SimpleTask> call() throws Exception {
        // Each re-run opens its own transaction for the task read and the project load.
        __db.beginTransaction();
        try {
          // Walked twice, for keys and for rows.
          final Cursor _cursor = DBUtil.query(__db, _internalQuery, true);
          try {
            final int _cursorIndexOfTaskID = CursorUtil.getColumnIndex(_cursor, "taskID");
            final int _cursorIndexOfTaskTitle = CursorUtil.getColumnIndex(_cursor, "taskTitle");
            final int _cursorIndexOfTaskColor = CursorUtil.getColumnIndex(_cursor, "taskColor");
            final int _cursorIndexOfTaskStatus = CursorUtil.getColumnIndex(_cursor, "taskStatus");
            final int _cursorIndexOfCreated = CursorUtil.getColumnIndex(_cursor, "created");
            final int _cursorIndexOfAssetCnt = CursorUtil.getColumnIndex(_cursor, "assetCnt");
            final int _cursorIndexOfCheckListAllCnt = CursorUtil.getColumnIndex(_cursor, "checkListAllCnt");
            final int _cursorIndexOfColumnID = CursorUtil.getColumnIndex(_cursor, "columnID");
            final int _cursorIndexOfCommentCnt = CursorUtil.getColumnIndex(_cursor, "commentCnt");
            final int _cursorIndexOfPriority = CursorUtil.getColumnIndex(_cursor, "priority");
            final int _cursorIndexOfPrjID = CursorUtil.getColumnIndex(_cursor, "prjID");
            final int _cursorIndexOfTagList = CursorUtil.getColumnIndex(_cursor, "tagList");
            final int _cursorIndexOfUserID = CursorUtil.getColumnIndex(_cursor, "userID");
            final int _cursorIndexOfIsFollow = CursorUtil.getColumnIndex(_cursor, "isFollow");
            final int _cursorIndexOfRecurring = CursorUtil.getColumnIndex(_cursor, "recurring");
            final int _cursorIndexOfAssignees = CursorUtil.getColumnIndex(_cursor, "assignees");
            final int _cursorIndexOfIsSub = CursorUtil.getColumnIndex(_cursor, "isSub");
            final int _cursorIndexOfSubtaskCount = CursorUtil.getColumnIndex(_cursor, "subtaskCount");
            final int _cursorIndexOfStatusID = CursorUtil.getColumnIndex(_cursor, "statusID");
            final int _cursorIndexOfStartDate = CursorUtil.getColumnIndex(_cursor, "startDate");
            final int _cursorIndexOfEndDate = CursorUtil.getColumnIndex(_cursor, "endDate");
            final int _cursorIndexOfIsTime = CursorUtil.getColumnIndex(_cursor, "isTime");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndex(_cursor, "status");
            final int _cursorIndexOfFollowers = CursorUtil.getColumnIndex(_cursor, "followers");
            final int _cursorIndexOfWsID = CursorUtil.getColumnIndex(_cursor, "wsID");
            // Collect the project keys first so the related projects are loaded in one pass
            final ArrayMap<String, Project> _collectionProject = new ArrayMap<String, Project>();
            // Collects distinct project IDs from the backlog rows.
            while (_cursor.moveToNext()) {
              final String _tmpKey;
              _tmpKey = _cursor.getString(_cursorIndexOfPrjID);
              _collectionProject.put(_tmpKey, null);
            }
            // Rewinds before the build pass.
            _cursor.moveToPosition(-1);
            __fetchRelationshipPROJECTTABLEAsioSwitBaseDatabaseModelProject(_collectionProject);
            final List<SimpleTask> _result = new ArrayList<SimpleTask>(_cursor.getCount());
            // Builds one SimpleTask per backlog row.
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
              // Reads the prjID again for the lookup; it is the same value used as a key earlier.
              _tmpKey_1 = _cursor.getString(_cursorIndexOfPrjID);
              // A null result means no project row for this ID.
              _tmpProject = _collectionProject.get(_tmpKey_1);
              _item = new SimpleTask(_tmpTaskID,_tmpTaskTitle,_tmpTaskColor,_tmpTaskStatus,_tmpCreated,_tmpAssetCnt,_tmpCheckListAllCnt,_tmpColumnID,_tmpCommentCnt,_tmpPriority,_tmpPrjID,_tmpTagList,_tmpUserID,_tmpIsFollow,_tmpRecurring,_tmpAssignees,_tmpIsSub,_tmpSubtaskCount,_tmpStatusID,_tmpStartDate,_tmpEndDate,_tmpIsTime,_tmpStatus,_tmpFollowers,_tmpWsID,_tmpProject);
              _result.add(_item);
            }
            // Marks the read successful only after all rows are mapped.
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
    // LiveData of the first column of each row of a caller query, read as strings; NULL values
    // stay in the list as null entries. It re-runs on TASK_TABLE changes only.
    return __db.getInvalidationTracker().createLiveData(new String[]{"TASK_TABLE"}, true, new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        // The transaction spans a single query.
        __db.beginTransaction();
        try {
          // Read once; no second pass is needed here.
          final Cursor _cursor = DBUtil.query(__db, _internalQuery, false);
          try {
            // One list entry per result row, duplicates included.
            final List<String> _result = new ArrayList<String>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final String _item;
              // Column 0 is read by position, so the caller's query must put the wanted value
              // first.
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

  @Override
  public LiveData<List<TaskProjectFolder>> getTaskProjectFoldersByFilter(
      SupportSQLiteQuery _internalQuery) {
    // LiveData pairing each result row's prjID with its loaded Project as a TaskProjectFolder; the
    // caller's query decides which rows appear, and repeated prjIDs give repeated folders.
    return __db.getInvalidationTracker().createLiveData(new String[]{"PROJECT_TABLE","TASK_TABLE"}, true, new Callable<List<TaskProjectFolder>>() {
      @Override
      public List<TaskProjectFolder> call() throws Exception {
        __db.beginTransaction();
        try {
          // Walked twice: keys first, then folders.
          final Cursor _cursor = DBUtil.query(__db, _internalQuery, true);
          try {
            // prjID is the only column read, looked up by name.
            final int _cursorIndexOfPrjID = CursorUtil.getColumnIndex(_cursor, "prjID");
            // Collect the project keys first so the related projects are loaded in one pass
            final ArrayMap<String, Project> _collectionProject = new ArrayMap<String, Project>();
            // Repeated project IDs are stored once in the map.
            while (_cursor.moveToNext()) {
              final String _key;
              _key = _cursor.getString(_cursorIndexOfPrjID);
              _collectionProject.put(_key, null);
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipPROJECTTABLEAsioSwitBaseDatabaseModelProject(_collectionProject);
            final List<TaskProjectFolder> _result = new ArrayList<TaskProjectFolder>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final TaskProjectFolder _item;
              final String _tmpPrjID;
              // An absent prjID column yields a null ID.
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
              // null when the project row does not exist.
              _tmpProjectCollection = _collectionProject.get(_cursor.getString(_cursorIndexOfPrjID));
              // Each folder holds the ID and its Project, or null.
              _item = new TaskProjectFolder(_tmpPrjID,_tmpProjectCollection);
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
  public LiveData<List<TaskTags>> getTaskTagFoldersByFilter(SupportSQLiteQuery _internalQuery) {
    // LiveData of each row's tagList parsed into a mutable ArrayList and wrapped in TaskTags; one
    // TaskTags is produced per row, so tags repeated across rows are not merged here.
    return __db.getInvalidationTracker().createLiveData(new String[]{"TASK_TABLE"}, true, new Callable<List<TaskTags>>() {
      @Override
      public List<TaskTags> call() throws Exception {
        __db.beginTransaction();
        try {
          // Read once; no related rows are loaded.
          final Cursor _cursor = DBUtil.query(__db, _internalQuery, false);
          try {
            // Looked up by name, so the query can place tagList anywhere in its columns.
            final int _cursorIndexOfTagList = CursorUtil.getColumnIndex(_cursor, "tagList");
            final List<TaskTags> _result = new ArrayList<TaskTags>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final TaskTags _item;
              final ArrayList<String> _tmpTagList;
              // An absent column gives a TaskTags holding null.
              if (_cursorIndexOfTagList == -1) {
                _tmpTagList = null;
              } else {
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfTagList)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getString(_cursorIndexOfTagList);
                }
                // parseStringArrayList rather than parseStringList, because TaskTags takes an
                // ArrayList.
                _tmpTagList = __databaseTypeConvert.parseStringArrayList(_tmp);
              }
              // One TaskTags per row, in cursor order.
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
    // LiveData of filtered tasks as SimpleTask with Project; the filter lives in the caller's
    // query and the mapping uses the same per-column defaults as getSimpleTaskByPrjID.
    return __db.getInvalidationTracker().createLiveData(new String[]{"PROJECT_TABLE","TASK_TABLE"}, true, new Callable<List<SimpleTask>>() {
      @Override
      public List<SimpleTask> call() throws Exception {
        __db.beginTransaction();
        try {
          // The cursor is walked twice, for keys and for rows.
          final Cursor _cursor = DBUtil.query(__db, _internalQuery, true);
          try {
            final int _cursorIndexOfTaskID = CursorUtil.getColumnIndex(_cursor, "taskID");
            final int _cursorIndexOfTaskTitle = CursorUtil.getColumnIndex(_cursor, "taskTitle");
            final int _cursorIndexOfTaskColor = CursorUtil.getColumnIndex(_cursor, "taskColor");
            final int _cursorIndexOfTaskStatus = CursorUtil.getColumnIndex(_cursor, "taskStatus");
            final int _cursorIndexOfCreated = CursorUtil.getColumnIndex(_cursor, "created");
            final int _cursorIndexOfAssetCnt = CursorUtil.getColumnIndex(_cursor, "assetCnt");
            final int _cursorIndexOfCheckListAllCnt = CursorUtil.getColumnIndex(_cursor, "checkListAllCnt");
            final int _cursorIndexOfColumnID = CursorUtil.getColumnIndex(_cursor, "columnID");
            final int _cursorIndexOfCommentCnt = CursorUtil.getColumnIndex(_cursor, "commentCnt");
            final int _cursorIndexOfPriority = CursorUtil.getColumnIndex(_cursor, "priority");
            final int _cursorIndexOfPrjID = CursorUtil.getColumnIndex(_cursor, "prjID");
            final int _cursorIndexOfTagList = CursorUtil.getColumnIndex(_cursor, "tagList");
            final int _cursorIndexOfUserID = CursorUtil.getColumnIndex(_cursor, "userID");
            final int _cursorIndexOfIsFollow = CursorUtil.getColumnIndex(_cursor, "isFollow");
            final int _cursorIndexOfRecurring = CursorUtil.getColumnIndex(_cursor, "recurring");
            final int _cursorIndexOfAssignees = CursorUtil.getColumnIndex(_cursor, "assignees");
            final int _cursorIndexOfIsSub = CursorUtil.getColumnIndex(_cursor, "isSub");
            final int _cursorIndexOfSubtaskCount = CursorUtil.getColumnIndex(_cursor, "subtaskCount");
            final int _cursorIndexOfStatusID = CursorUtil.getColumnIndex(_cursor, "statusID");
            final int _cursorIndexOfStartDate = CursorUtil.getColumnIndex(_cursor, "startDate");
            final int _cursorIndexOfEndDate = CursorUtil.getColumnIndex(_cursor, "endDate");
            final int _cursorIndexOfIsTime = CursorUtil.getColumnIndex(_cursor, "isTime");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndex(_cursor, "status");
            final int _cursorIndexOfFollowers = CursorUtil.getColumnIndex(_cursor, "followers");
            final int _cursorIndexOfWsID = CursorUtil.getColumnIndex(_cursor, "wsID");
            // Collect the project keys first so the related projects are loaded in one pass
            final ArrayMap<String, Project> _collectionProject = new ArrayMap<String, Project>();
            // Distinct project IDs of the filtered rows.
            while (_cursor.moveToNext()) {
              final String _key;
              _key = _cursor.getString(_cursorIndexOfPrjID);
              _collectionProject.put(_key, null);
            }
            // Rewinds so the build pass starts at row 0.
            _cursor.moveToPosition(-1);
            __fetchRelationshipPROJECTTABLEAsioSwitBaseDatabaseModelProject(_collectionProject);
            final List<SimpleTask> _result = new ArrayList<SimpleTask>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final SimpleTask _item;
              final String _tmpTaskID;
              // Nested checks: the -1 test first, then the NULL test.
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
                // The Long holder is not final here but is assigned once on each path.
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
              // The map get returns null when the project row does not exist.
              _tmpProjectCollection = _collectionProject.get(_cursor.getString(_cursorIndexOfPrjID));
              // The built SimpleTask carries the Project, or null.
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
  public LiveData<List<SimpleTask>> getTemplateTask(SupportSQLiteQuery _internalQuery) {
    // LiveData of template tasks from a caller query, mapped exactly like getTasksByFilter, and
    // re-run on PROJECT_TABLE or TASK_TABLE changes.
    return __db.getInvalidationTracker().createLiveData(new String[]{"PROJECT_TABLE","TASK_TABLE"}, true, new Callable<List<SimpleTask>>() {
      @Override
      public List<SimpleTask> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _internalQuery, true);
          try {
            final int _cursorIndexOfTaskID = CursorUtil.getColumnIndex(_cursor, "taskID");
            final int _cursorIndexOfTaskTitle = CursorUtil.getColumnIndex(_cursor, "taskTitle");
            final int _cursorIndexOfTaskColor = CursorUtil.getColumnIndex(_cursor, "taskColor");
            final int _cursorIndexOfTaskStatus = CursorUtil.getColumnIndex(_cursor, "taskStatus");
            final int _cursorIndexOfCreated = CursorUtil.getColumnIndex(_cursor, "created");
            final int _cursorIndexOfAssetCnt = CursorUtil.getColumnIndex(_cursor, "assetCnt");
            final int _cursorIndexOfCheckListAllCnt = CursorUtil.getColumnIndex(_cursor, "checkListAllCnt");
            final int _cursorIndexOfColumnID = CursorUtil.getColumnIndex(_cursor, "columnID");
            final int _cursorIndexOfCommentCnt = CursorUtil.getColumnIndex(_cursor, "commentCnt");
            final int _cursorIndexOfPriority = CursorUtil.getColumnIndex(_cursor, "priority");
            final int _cursorIndexOfPrjID = CursorUtil.getColumnIndex(_cursor, "prjID");
            final int _cursorIndexOfTagList = CursorUtil.getColumnIndex(_cursor, "tagList");
            final int _cursorIndexOfUserID = CursorUtil.getColumnIndex(_cursor, "userID");
            final int _cursorIndexOfIsFollow = CursorUtil.getColumnIndex(_cursor, "isFollow");
            final int _cursorIndexOfRecurring = CursorUtil.getColumnIndex(_cursor, "recurring");
            final int _cursorIndexOfAssignees = CursorUtil.getColumnIndex(_cursor, "assignees");
            final int _cursorIndexOfIsSub = CursorUtil.getColumnIndex(_cursor, "isSub");
            final int _cursorIndexOfSubtaskCount = CursorUtil.getColumnIndex(_cursor, "subtaskCount");
            final int _cursorIndexOfStatusID = CursorUtil.getColumnIndex(_cursor, "statusID");
            final int _cursorIndexOfStartDate = CursorUtil.getColumnIndex(_cursor, "startDate");
            final int _cursorIndexOfEndDate = CursorUtil.getColumnIndex(_cursor, "endDate");
            final int _cursorIndexOfIsTime = CursorUtil.getColumnIndex(_cursor, "isTime");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndex(_cursor, "status");
            final int _cursorIndexOfFollowers = CursorUtil.getColumnIndex(_cursor, "followers");
            final int _cursorIndexOfWsID = CursorUtil.getColumnIndex(_cursor, "wsID");
            // Collect the project keys first so the related projects are loaded in one pass
            final ArrayMap<String, Project> _collectionProject = new ArrayMap<String, Project>();
            // Collects the distinct project IDs of the template rows.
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
              // Looks up the template's Project with the same prjID key as the first pass.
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
    // Suspending rewrite of the status JSON on every task whose statusID matches, leaving statusID
    // itself unchanged.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquires the reused status update statement.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTaskInStatus.acquire();
        int _argIndex = 1;
        final String _tmp;
        // The TaskStatus is converted when the callable runs; a null result from the converter
        // binds NULL into status.
        _tmp = __databaseTypeConvert.taskStatusToJson(alterStatus);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, _tmp);
        }
        // The second placeholder selects rows by statusID; a null statusID updates nothing.
        _argIndex = 2;
        if (statusID == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, statusID);
        }
        // The update runs in a transaction that commits only if it succeeds.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Released after the transaction ends so the statement can be reused.
          __preparedStmtOfUpdateTaskInStatus.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public java.lang.Object updateTaskRecurring(final String taskID, final Recurring recurring,
      Continuation<? super Unit> continuation) {
    // Suspending replacement of one task's recurring JSON on the transaction dispatcher.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquires the reused recurring update statement.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTaskRecurring.acquire();
        int _argIndex = 1;
        final String _tmp;
        // Whatever recurringToJson returns is stored; a null result clears the column to NULL.
        _tmp = __databaseTypeConvert.recurringToJson(recurring);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, _tmp);
        }
        // The task is matched by taskID at the second placeholder; a null ID updates nothing.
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
    // Suspending update that sets columnID to the literal 1 for every task whose taskID is in the
    // list, in one statement.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement text is built per call because the IN list length varies.
        final StringBuilder _sb = new StringBuilder("UPDATE TASK_TABLE SET columnID=1 WHERE taskID IN (");
        // The list size gives the number of placeholders.
        final int _inputSize = taskIDs.size();
        // One placeholder per ID: for the IDs a, b and c the SQL ends in IN (?,?,?) and they are
        // bound at 1, 2 and 3 in list order.
        StringUtil.appendPlaceholders(_sb, _inputSize);
        _sb.append(")");
        final String _sql = _sb.toString();
        // Compiled fresh on each call, because the placeholder count depends on the list size; it
        // is neither shared nor cached.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        // A null element binds NULL and matches no row.
        for (String _item : taskIDs) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindString(_argIndex, _item);
          }
          _argIndex++;
        }
        // The update runs in its own transaction.
        __db.beginTransaction();
        try {
          // The returned row count is ignored; IDs that match no row are simply skipped.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // Ends the transaction on every path; this compiled statement is not kept afterwards.
          __db.endTransaction();
        }
      }
    }, continuation);
  }
}
