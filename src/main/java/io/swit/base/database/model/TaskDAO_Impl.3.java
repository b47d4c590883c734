package io.swit.base.database.model;

import app.database.converter.DatabaseJsonConverter;
import util.DBQueryUtil;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.constraintlayout.widget.e_2;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

public final class TaskDAO_Impl implements TaskDAO {

    private final DatabaseJsonConverter __databaseTypeConvert = new DatabaseJsonConverter();

    private final RoomDatabase __db;

    @Override
    public Object getAll(
            Continuation<? super List<Task>> continuation) {
        String sql = "SELECT * FROM TASK_TABLE";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.Companion.acquire(sql, 0);
        // The signal lets coroutine cancellation abort the query; the cursor is still closed and
        // the statement released by the finally block when that happens.
        CancellationSignal signal = new CancellationSignal();
        // The false flag runs the query outside a transaction; with 38 columns read per row, a
        // concurrent write between rows is not excluded by this method.
        return CoroutinesRoom.execute(__db, false, signal, new Callable<List<Task>>() {
            @Override
            public List<Task> call() throws Exception {
                // The false flag asks for a cursor that is not copied into memory first, so the
                // cursor must stay open for the whole loop and is closed only in finally.
                final Cursor _cursor = DBQueryUtil.query(__db, _statement, false);
                try {
                    // Column indexes are looked up once by name, before the loop, so every row
                    // reuses them; renaming a column in the Task table without changing these
                    // names breaks every read here.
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
                    // The list is presized to the row count; an empty table returns an empty list,
                    // never null.
                    final List<Task> _result = new ArrayList<Task>(_cursor.getCount());
                    // One Task is built per row, in cursor order; the query has no ORDER BY, so
                    // the order is whatever SQLite returns.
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
                        // Dates are stored as long values; a NULL column stays null through
                        // longToDate rather than becoming a zero timestamp, because the Long is
                        // boxed and only filled when the column is not NULL.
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
                        // Integer count columns are read without a NULL check, so a NULL in
                        // assetCnt, checkListAllCnt, checkListDoneCnt, commentCnt or subtaskCount
                        // comes back as whatever getInt returns for NULL rather than as a null
                        // value.
                        final int _item_9;
                        _item_9 = _cursor.getInt(_cursorIndexOfAssetCnt);
                        // Booleans are stored as integers: 0 is false and any other value, such as
                        // 1 or 2, is true.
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
                        // Followers, tagList and assignees are stored as single text columns and
                        // turned into lists by parseStringList; a NULL column is passed through as
                        // null, so how an absent list looks depends on that converter.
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
                        // Recurring, custom fields and status are also stored as text and rebuilt
                        // by the converter; a text that the converter cannot parse fails or
                        // degrades inside that converter, not here.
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
                        // Task's constructor takes its 38 values in this exact positional order;
                        // adding, removing or reordering a column means changing both the index
                        // lookups above and this argument list, or values will land in the wrong
                        // fields.
                        _result.add(new Task(_item, _item_1, _item_2, _item_3, _item_4, _item_5, _item_6, _item_7, _item_8, _item_9, _item_10, _item_11, _item_12, _item_13, _item_14, _item_15, _item_16, _item_17, _item_18, _item_19, _item_20, _item_21, _item_22, _item_23, _item_24, _item_25, _item_26, _item_27, _item_28, _item_29, _item_30, _item_31, _item_32, _item_33, _item_34, _item_35, _item_36, _item_37));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    // The statement is released only after the cursor is closed and only inside
                    // finally, so a failed read or a cancelled query still returns the pooled
                    // statement; releasing it earlier would let another query reuse its bindings
                    // while this cursor is still open.
                    _statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object getAllByPrjID(final String prjID,
            Continuation<? super List<Task>> continuation) {
        // Binding happens here, on the calling thread, before the query is handed to the
        // coroutine, so the statement is fully prepared by the time call() runs.
        final String sql = "SELECT * FROM TASK_TABLE WHERE prjID = ?";
        // The argument count of 1 must match the single "?" in the SQL; acquire takes a pooled
        // statement sized for that many bindings.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.Companion.acquire(sql, 1);
        // A null prjID is bound as SQL NULL, and "prjID = NULL" never evaluates true in SQLite, so
        // a null argument yields an empty list rather than the tasks whose prjID is null.
        if (prjID == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, prjID);
        }
        CancellationSignal signal = new CancellationSignal();
        // Same non-transactional execution as getAll; the bound statement is captured by the
        // callable and used only once.
        return CoroutinesRoom.execute(__db, false, signal, new Callable<List<Task>>() {
            @Override
            public List<Task> call() throws Exception {
                final Cursor _cursor = DBQueryUtil.query(__db, _statement, false);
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
                    // The row mapping below is a line-for-line copy of the one in getAll and must
                    // stay in step with it.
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
                        // The argument order must match getAll exactly, since both map the same
                        // table into the same constructor; a change to one mapping has to be made
                        // in the other.
                        _result.add(new Task(_item, _item_1, _item_2, _item_3, _item_4, _item_5, _item_6, _item_7, _item_8, _item_9, _item_10, _item_11, _item_12, _item_13, _item_14, _item_15, _item_16, _item_17, _item_18, _item_19, _item_20, _item_21, _item_22, _item_23, _item_24, _item_25, _item_26, _item_27, _item_28, _item_29, _item_30, _item_31, _item_32, _item_33, _item_34, _item_35, _item_36, _item_37));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    // Release follows close for the same reason as in getAll: the pooled statement
                    // must outlive the cursor that reads from it, and finally guarantees both run
                    // even when a row conversion throws.
                    _statement.release();
                }
            }
        }, continuation);
    }

}
