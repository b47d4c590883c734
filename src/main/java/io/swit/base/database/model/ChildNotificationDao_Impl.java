/*
 * Stores and reads ChildNotificationData rows in CHILD_NOTIFICATION_TABLE through Room on a single
 * RoomDatabase. The constructor builds adapters and shared statements once. Each adapter binds an
 * entity's fields to numbered SQL placeholders, turning body, creator, refData and headers into
 * JSON through the shared DatabaseJsonConverter and booleans into 0 or 1. The read paths reverse
 * that mapping from a Cursor. Every blocking method first asserts it is not inside a suspending
 * transaction, and each write runs between beginTransaction and endTransaction so a thrown
 * exception rolls it back. Pooled statements are released in finally blocks, and the filtered
 * LiveData query reruns when the table changes.
 */
package io.swit.base.database.model;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.database.converter.DatabaseJsonConverter;

import android.database.Cursor;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class ChildNotificationDao_Impl implements ChildNotificationDao {
  /**
   * Single database shared by every adapter, statement and query below; all transactions begin and
   * end on it.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused for every insert; its SQL uses INSERT OR REPLACE, so
   * a row with an existing notificationId is overwritten rather than causing a failure.
   */
  private final EntityInsertionAdapter<ChildNotificationData> __insertionAdapterOfChildNotificationData;

  /**
   * Deletes by notificationId alone, so only the key of each passed entity matters.
   */
  private final EntityDeletionOrUpdateAdapter<ChildNotificationData> __deletionAdapterOfChildNotificationData;

  /**
   * Rewrites all 19 columns of the row whose notificationId matches; update() also relies on its
   * count of changed rows to decide whether to fall back to inserting.
   */
  private final EntityDeletionOrUpdateAdapter<ChildNotificationData> __updateAdapterOfChildNotificationData;

  /**
   * Compiled once and shared; it must be acquired before binding and released afterwards so the
   * next caller can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllByGroupID;

  private final SharedSQLiteStatement __preparedStmtOfDeleteALL;

  /**
   * One converter instance serves every bind and every cursor read, so the JSON written for body,
   * creator, refData and headers is parsed back by the same object.
   */
  private final DatabaseJsonConverter __databaseTypeConvert = new DatabaseJsonConverter();

  /**
   * All adapters capture this database, so the field must be set before they are created and used.
   */
  public ChildNotificationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChildNotificationData = new EntityInsertionAdapter<ChildNotificationData>(__db) {
      @Override
      public String createQuery() {
        // Column order here fixes the placeholder indexes 1 to 19 used in bind below; adding or
        // moving a column means renumbering every bindX call to match.
        return "INSERT OR REPLACE INTO `CHILD_NOTIFICATION_TABLE` (`notificationId`,`groupID`,`offset`,`body`,`notiCode`,`date`,`creator`,`groupNotificationCount`,`refData`,`location`,`readStatus`,`templates`,`filterType`,`headers`,`isRead`,`isNavigable`,`type`,`isExpanded`,`isParent`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Maps each getter to its placeholder: nullable strings become NULL or text, object fields
      // become JSON text, and booleans become 1 or 0, for example isRead true binds 1 at index 15.
      @Override
      public void bind(SupportSQLiteStatement stmt, ChildNotificationData value) {
        if (value.getNotificationId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getNotificationId());
        }
        if (value.getGroupID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getGroupID());
        }
        if (value.getOffset() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getOffset());
        }
        // The converter runs only for a non-null body, so a missing body is stored as SQL NULL
        // rather than passed to the converter.
        final String _tmp = value.getBody() == null ? null : __databaseTypeConvert.notificationBodyToJson(value.getBody());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        if (value.getNotiCode() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getNotiCode());
        }
        if (value.getDate() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDate());
        }
        final String _tmp_1 = value.getCreator() == null ? null : __databaseTypeConvert.notificationCreatorToJson(value.getCreator());
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_1);
        }
        // The count is a primitive int, so it has no null branch and is always bound as a number.
        stmt.bindLong(8, value.getGroupNotificationCount());
        // Unlike body, creator and headers, refData has no null check here; the converter's return
        // value is bound directly as text.
        stmt.bindString(9, __databaseTypeConvert.refDataToJson(value.getRefData()));
        if (value.getLocation() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLocation());
        }
        if (value.getReadStatus() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getReadStatus());
        }
        if (value.getTemplates() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getTemplates());
        }
        if (value.getFilterType() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getFilterType());
        }
        final String _tmp_2 = value.getHeaders() == null ? null : __databaseTypeConvert.notificationHeadersToJson(value.getHeaders());
        if (_tmp_2 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_2);
        }
        // SQLite has no boolean type, so flags are stored as 1 for true and 0 for false; the
        // cursor readers treat any nonzero value as true.
        final int _tmp_3 = value.isRead() ? 1 : 0;
        stmt.bindLong(15, _tmp_3);
        final int _tmp_4 = value.isNavigable() ? 1 : 0;
        stmt.bindLong(16, _tmp_4);
        // type is a nullable Integer, so NULL is kept distinct from 0 in the column.
        if (value.getType() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getType());
        }
        final int _tmp_5 = value.isExpanded() ? 1 : 0;
        stmt.bindLong(18, _tmp_5);
        final int _tmp_6 = value.isParent() ? 1 : 0;
        stmt.bindLong(19, _tmp_6);
      }
    };
    // Only placeholder 1 exists, bound from notificationId, so the other fields of a passed entity
    // are ignored.
    this.__deletionAdapterOfChildNotificationData = new EntityDeletionOrUpdateAdapter<ChildNotificationData>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `CHILD_NOTIFICATION_TABLE` WHERE `notificationId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChildNotificationData value) {
        if (value.getNotificationId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getNotificationId());
        }
      }
    };
    this.__updateAdapterOfChildNotificationData = new EntityDeletionOrUpdateAdapter<ChildNotificationData>(__db) {
      @Override
      public String createQuery() {
        // Twenty placeholders: 1 to 19 set the new values in the same order as the insert, and 20
        // is the WHERE key, so the row keeps or replaces its key from the same notificationId.
        return "UPDATE OR ABORT `CHILD_NOTIFICATION_TABLE` SET `notificationId` = ?,`groupID` = ?,`offset` = ?,`body` = ?,`notiCode` = ?,`date` = ?,`creator` = ?,`groupNotificationCount` = ?,`refData` = ?,`location` = ?,`readStatus` = ?,`templates` = ?,`filterType` = ?,`headers` = ?,`isRead` = ?,`isNavigable` = ?,`type` = ?,`isExpanded` = ?,`isParent` = ? WHERE `notificationId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChildNotificationData value) {
        if (value.getNotificationId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getNotificationId());
        }
        if (value.getGroupID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getGroupID());
        }
        if (value.getOffset() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getOffset());
        }
        final String _tmp = value.getBody() == null ? null : __databaseTypeConvert.notificationBodyToJson(value.getBody());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        if (value.getNotiCode() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getNotiCode());
        }
        if (value.getDate() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDate());
        }
        final String _tmp_1 = value.getCreator() == null ? null : __databaseTypeConvert.notificationCreatorToJson(value.getCreator());
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_1);
        }
        stmt.bindLong(8, value.getGroupNotificationCount());
        stmt.bindString(9, __databaseTypeConvert.refDataToJson(value.getRefData()));
        if (value.getLocation() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLocation());
        }
        if (value.getReadStatus() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getReadStatus());
        }
        if (value.getTemplates() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getTemplates());
        }
        if (value.getFilterType() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getFilterType());
        }
        final String _tmp_2 = value.getHeaders() == null ? null : __databaseTypeConvert.notificationHeadersToJson(value.getHeaders());
        if (_tmp_2 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_2);
        }
        final int _tmp_3 = value.isRead() ? 1 : 0;
        stmt.bindLong(15, _tmp_3);
        final int _tmp_4 = value.isNavigable() ? 1 : 0;
        stmt.bindLong(16, _tmp_4);
        if (value.getType() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getType());
        }
        final int _tmp_5 = value.isExpanded() ? 1 : 0;
        stmt.bindLong(18, _tmp_5);
        final int _tmp_6 = value.isParent() ? 1 : 0;
        stmt.bindLong(19, _tmp_6);
        // The key is bound a second time at index 20 for the WHERE clause; removing it leaves the
        // WHERE placeholder unbound.
        if (value.getNotificationId() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getNotificationId());
        }
      }
    };
    this.__preparedStmtOfDeleteAllByGroupID = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row in a group except the one with the given id; for example rows A, B and
        // C in group G with id B leave only B in G.
        final String _query = "DELETE FROM child_notification_table WHERE groupID = ? AND notificationId != ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteALL = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row in the table is removed regardless of group.
        final String _query = "DELETE FROM CHILD_NOTIFICATION_TABLE";
        return _query;
      }
    };
  }

  // Columns absent from the cursor (index -1) fall back to null, 0 or false.
  private ChildNotificationData __entityCursorConverter_ioSwitBaseDatabaseModelChildNotificationData(
      Cursor cursor) {
    // Looks columns up by name rather than position, so the same converter serves any caller query
    // whose projection contains some or all of these columns in any order.
    final int columnIndexOrThrow_notificationId = CursorUtil.getColumnIndex(cursor, "notificationId");
    final int columnIndexOrThrow_groupID = CursorUtil.getColumnIndex(cursor, "groupID");
    final int columnIndexOrThrow_offset = CursorUtil.getColumnIndex(cursor, "offset");
    final int columnIndexOrThrow_body = CursorUtil.getColumnIndex(cursor, "body");
    final int columnIndexOrThrow_notiCode = CursorUtil.getColumnIndex(cursor, "notiCode");
    final int columnIndexOrThrow_date = CursorUtil.getColumnIndex(cursor, "date");
    final int columnIndexOrThrow_creator = CursorUtil.getColumnIndex(cursor, "creator");
    final int columnIndexOrThrow_groupNotificationCount = CursorUtil.getColumnIndex(cursor, "groupNotificationCount");
    final int columnIndexOrThrow_refData = CursorUtil.getColumnIndex(cursor, "refData");
    final int columnIndexOrThrow_location = CursorUtil.getColumnIndex(cursor, "location");
    final int columnIndexOrThrow_readStatus = CursorUtil.getColumnIndex(cursor, "readStatus");
    final int columnIndexOrThrow_templates = CursorUtil.getColumnIndex(cursor, "templates");
    final int columnIndexOrThrow_filterType = CursorUtil.getColumnIndex(cursor, "filterType");
    final int columnIndexOrThrow_headers = CursorUtil.getColumnIndex(cursor, "headers");
    final int columnIndexOrThrow_isRead = CursorUtil.getColumnIndex(cursor, "isRead");
    final int columnIndexOrThrow_isNavigable = CursorUtil.getColumnIndex(cursor, "isNavigable");
    final int columnIndexOrThrow_type = CursorUtil.getColumnIndex(cursor, "type");
    final int columnIndexOrThrow_isExpanded = CursorUtil.getColumnIndex(cursor, "isExpanded");
    final int columnIndexOrThrow_isParent = CursorUtil.getColumnIndex(cursor, "isParent");
    final String _tmpNotificationId;
    if (columnIndexOrThrow_notificationId == -1 || cursor.isNull(columnIndexOrThrow_notificationId)) {
      _tmpNotificationId = null;
    } else {
      _tmpNotificationId = cursor.getString(columnIndexOrThrow_notificationId);
    }
    final String _tmpGroupID;
    if (columnIndexOrThrow_groupID == -1 || cursor.isNull(columnIndexOrThrow_groupID)) {
      _tmpGroupID = null;
    } else {
      _tmpGroupID = cursor.getString(columnIndexOrThrow_groupID);
    }
    final String _tmpOffset;
    if (columnIndexOrThrow_offset == -1 || cursor.isNull(columnIndexOrThrow_offset)) {
      _tmpOffset = null;
    } else {
      _tmpOffset = cursor.getString(columnIndexOrThrow_offset);
    }
    final NotificationBody _tmpBody;
    // Parsing runs only when the column is present and non-null, so the converter never sees a
    // null body string.
    if (columnIndexOrThrow_body != -1) {
      final String _tmp;
      if (cursor.isNull(columnIndexOrThrow_body)) {
        _tmp = null;
      } else {
        _tmp = cursor.getString(columnIndexOrThrow_body);
      }
      if (_tmp != null) {
        _tmpBody = __databaseTypeConvert.parseNotificationBody(_tmp);
      } else {
        _tmpBody = null;
      }
    } else {
      _tmpBody = null;
    }
    final String _tmpNotiCode;
    if (columnIndexOrThrow_notiCode == -1 || cursor.isNull(columnIndexOrThrow_notiCode)) {
      _tmpNotiCode = null;
    } else {
      _tmpNotiCode = cursor.getString(columnIndexOrThrow_notiCode);
    }
    final String _tmpDate;
    if (columnIndexOrThrow_date == -1 || cursor.isNull(columnIndexOrThrow_date)) {
      _tmpDate = null;
    } else {
      _tmpDate = cursor.getString(columnIndexOrThrow_date);
    }
    final NotificationCreator _tmpCreator;
    if (columnIndexOrThrow_creator != -1) {
      final String _tmp_1;
      if (cursor.isNull(columnIndexOrThrow_creator)) {
        _tmp_1 = null;
      } else {
        _tmp_1 = cursor.getString(columnIndexOrThrow_creator);
      }
      if (_tmp_1 != null) {
        _tmpCreator = __databaseTypeConvert.parseNotificationCreator(_tmp_1);
      } else {
        _tmpCreator = null;
      }
    } else {
      _tmpCreator = null;
    }
    final int _tmpGroupNotificationCount;
    // When the column exists the value is read with getInt and no isNull check.
    if (columnIndexOrThrow_groupNotificationCount == -1) {
      _tmpGroupNotificationCount = 0;
    } else {
      _tmpGroupNotificationCount = cursor.getInt(columnIndexOrThrow_groupNotificationCount);
    }
    final RefData _tmpRefData;
    if (columnIndexOrThrow_refData == -1) {
      _tmpRefData = null;
    } else {
      final String _tmp_2;
      if (cursor.isNull(columnIndexOrThrow_refData)) {
        _tmp_2 = null;
      } else {
        _tmp_2 = cursor.getString(columnIndexOrThrow_refData);
      }
      // Here, unlike body, creator and headers, the converter is called even when the stored text
      // is null, so it decides what a null refData becomes.
      _tmpRefData = __databaseTypeConvert.parseRefData(_tmp_2);
    }
    final String _tmpLocation;
    if (columnIndexOrThrow_location == -1 || cursor.isNull(columnIndexOrThrow_location)) {
      _tmpLocation = null;
    } else {
      _tmpLocation = cursor.getString(columnIndexOrThrow_location);
    }
    final String _tmpReadStatus;
    if (columnIndexOrThrow_readStatus == -1 || cursor.isNull(columnIndexOrThrow_readStatus)) {
      _tmpReadStatus = null;
    } else {
      _tmpReadStatus = cursor.getString(columnIndexOrThrow_readStatus);
    }
    final String _tmpTemplates;
    if (columnIndexOrThrow_templates == -1 || cursor.isNull(columnIndexOrThrow_templates)) {
      _tmpTemplates = null;
    } else {
      _tmpTemplates = cursor.getString(columnIndexOrThrow_templates);
    }
    final String _tmpFilterType;
    if (columnIndexOrThrow_filterType == -1 || cursor.isNull(columnIndexOrThrow_filterType)) {
      _tmpFilterType = null;
    } else {
      _tmpFilterType = cursor.getString(columnIndexOrThrow_filterType);
    }
    final NotificationHeaders _tmpHeaders;
    if (columnIndexOrThrow_headers != -1) {
      final String _tmp_3;
      if (cursor.isNull(columnIndexOrThrow_headers)) {
        _tmp_3 = null;
      } else {
        _tmp_3 = cursor.getString(columnIndexOrThrow_headers);
      }
      if (_tmp_3 != null) {
        _tmpHeaders = __databaseTypeConvert.parseNotificationHeaders(_tmp_3);
      } else {
        _tmpHeaders = null;
      }
    } else {
      _tmpHeaders = null;
    }
    final boolean _tmpIsRead;
    // A nonzero stored value means true; for example 1 gives true and 0 gives false.
    if (columnIndexOrThrow_isRead == -1) {
      _tmpIsRead = false;
    } else {
      final int _tmp_4;
      _tmp_4 = cursor.getInt(columnIndexOrThrow_isRead);
      _tmpIsRead = _tmp_4 != 0;
    }
    final boolean _tmpIsNavigable;
    if (columnIndexOrThrow_isNavigable == -1) {
      _tmpIsNavigable = false;
    } else {
      final int _tmp_5;
      _tmp_5 = cursor.getInt(columnIndexOrThrow_isNavigable);
      _tmpIsNavigable = _tmp_5 != 0;
    }
    final Integer _tmpType;
    // The isNull check keeps a stored NULL as a null Integer instead of reading it as 0.
    if (columnIndexOrThrow_type == -1 || cursor.isNull(columnIndexOrThrow_type)) {
      _tmpType = null;
    } else {
      _tmpType = cursor.getInt(columnIndexOrThrow_type);
    }
    final boolean _tmpIsExpanded;
    if (columnIndexOrThrow_isExpanded == -1) {
      _tmpIsExpanded = false;
    } else {
      final int _tmp_6;
      _tmp_6 = cursor.getInt(columnIndexOrThrow_isExpanded);
      _tmpIsExpanded = _tmp_6 != 0;
    }
    final boolean _tmpIsParent;
    if (columnIndexOrThrow_isParent == -1) {
      _tmpIsParent = false;
    } else {
      final int _tmp_7;
      _tmp_7 = cursor.getInt(columnIndexOrThrow_isParent);
      _tmpIsParent = _tmp_7 != 0;
    }
    // Argument order must match the ChildNotificationData constructor; two adjacent String or
    // boolean fields swapped here would compile yet mix up values.
    return new ChildNotificationData(_tmpNotificationId,_tmpGroupID,_tmpOffset,_tmpBody,_tmpNotiCode,_tmpDate,_tmpCreator,_tmpGroupNotificationCount,_tmpRefData,_tmpLocation,_tmpReadStatus,_tmpTemplates,_tmpFilterType,_tmpHeaders,_tmpIsRead,_tmpIsNavigable,_tmpType,_tmpIsExpanded,_tmpIsParent);
  }

  /**
   * Inserts all given entities in one transaction, so either all are written or, on an exception,
   * none are.
   */
  @Override
  public void insert(final ChildNotificationData... data) {
    // Fails fast if called from inside a coroutine-based Room transaction, where this blocking
    // call would be on the wrong thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfChildNotificationData.insert(data);
      // Without this call endTransaction rolls back, so it must come after the last write and
      // before the finally block.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same as the varargs form but takes a list; all rows share one transaction.
   */
  @Override
  public void insert(final List<? extends ChildNotificationData> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfChildNotificationData.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public java.lang.Object insertWithSubList(final ChildNotificationData[] data,
      final Continuation<? super Unit> continuation) {
    // Delegates to the interface's default body, passing this object so that body can call the
    // other methods here.
    return ChildNotificationDao.DefaultImpls.insertWithSubList(this, data, continuation);
  }

  /**
   * Each entity is deleted by its notificationId; ids not in the table just remove nothing.
   */
  @Override
  public void delete(final ChildNotificationData... data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple returns the total of rows affected, which this method discards.
      __deletionAdapterOfChildNotificationData.handleMultiple(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends ChildNotificationData> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfChildNotificationData.handleMultiple(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public java.lang.Object deleteWithSubList(final ChildNotificationData[] data,
      final Continuation<? super Unit> continuation) {
    // Delegates to the interface's default body with this object as the receiver.
    return ChildNotificationDao.DefaultImpls.deleteWithSubList(this, data, continuation);
  }

  /**
   * Behaves as an upsert: existing rows are updated, and if any passed entity had no row, the
   * whole batch is written again through INSERT OR REPLACE.
   */
  @Override
  public void update(final ChildNotificationData... data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The update count is compared with the number of entities; for example 3 entities with 2
      // matching rows gives 2 < 3, so all 3 are inserted, replacing the 2 existing rows and adding
      // the third.
      if (__updateAdapterOfChildNotificationData.handleMultiple(data) < data.length) __insertionAdapterOfChildNotificationData.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the number of rows deleted, which is 0 when the group holds only the kept id or
   * nothing at all.
   */
  @Override
  public int deleteAllByGroupID(final String groupID, final String notificationId) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before binding so the values below go into this caller's
    // copy.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllByGroupID.acquire();
    int _argIndex = 1;
    // A null groupID binds SQL NULL, and since groupID = NULL is never true in SQL, no rows are
    // deleted in that case; the same holds for a null notificationId in the != test.
    if (groupID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, groupID);
    }
    _argIndex = 2;
    if (notificationId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, notificationId);
    }
    // Binding happens outside the transaction; only executing the delete is wrapped, so a failure
    // there rolls back.
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Released after the transaction ends, even on failure, so the statement is free for the
      // next call.
      __preparedStmtOfDeleteAllByGroupID.release(_stmt);
    }
  }

  /**
   * Runs a caller-built query inside a transaction and returns the integer in the first column of
   * the first row, or 0 when it yields no rows.
   */
  @Override
  public int updateIsReadAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The false argument means no cancellation signal is passed to the query.
      final Cursor _cursor = DBUtil.query(__db, query, false);
      try {
        final int _result;
        // Only the first row and first column are read; any further rows are ignored.
        if (_cursor.moveToFirst()) {
          _result = _cursor.getInt(0);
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

  /**
   * Returns how many rows have this groupID; a null groupID matches nothing in SQL and gives 0.
   */
  @Override
  public int getSizeByGroupID(final String groupID) {
    final String _sql = "SELECT COUNT(*) FROM child_notification_table WHERE groupID = ?";
    // The query object is taken from a pool sized for one argument and must be released in the
    // finally block below to return it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (groupID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupID);
    }
    __db.assertNotSuspendingTransaction();
    // This read is not wrapped in a transaction, unlike the caller-supplied queries.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the row with this id, or null when none exists.
   */
  @Override
  public ChildNotificationData getChildNotification(final String notificationId) {
    final String _sql = "SELECT * from child_notification_table where notificationId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (notificationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, notificationId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Unlike the shared cursor converter, these lookups throw if a column is missing, which
      // cannot happen with SELECT * on this table.
      final int _cursorIndexOfNotificationId = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationId");
      final int _cursorIndexOfGroupID = CursorUtil.getColumnIndexOrThrow(_cursor, "groupID");
      final int _cursorIndexOfOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "offset");
      final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
      final int _cursorIndexOfNotiCode = CursorUtil.getColumnIndexOrThrow(_cursor, "notiCode");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfCreator = CursorUtil.getColumnIndexOrThrow(_cursor, "creator");
      final int _cursorIndexOfGroupNotificationCount = CursorUtil.getColumnIndexOrThrow(_cursor, "groupNotificationCount");
      final int _cursorIndexOfRefData = CursorUtil.getColumnIndexOrThrow(_cursor, "refData");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      final int _cursorIndexOfReadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "readStatus");
      final int _cursorIndexOfTemplates = CursorUtil.getColumnIndexOrThrow(_cursor, "templates");
      final int _cursorIndexOfFilterType = CursorUtil.getColumnIndexOrThrow(_cursor, "filterType");
      final int _cursorIndexOfHeaders = CursorUtil.getColumnIndexOrThrow(_cursor, "headers");
      final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
      final int _cursorIndexOfIsNavigable = CursorUtil.getColumnIndexOrThrow(_cursor, "isNavigable");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfIsExpanded = CursorUtil.getColumnIndexOrThrow(_cursor, "isExpanded");
      final int _cursorIndexOfIsParent = CursorUtil.getColumnIndexOrThrow(_cursor, "isParent");
      final ChildNotificationData _result;
      // Only the first row is used; notificationId is the key for deletes and updates here, so at
      // most one row is expected.
      if(_cursor.moveToFirst()) {
        final String _tmpNotificationId;
        if (_cursor.isNull(_cursorIndexOfNotificationId)) {
          _tmpNotificationId = null;
        } else {
          _tmpNotificationId = _cursor.getString(_cursorIndexOfNotificationId);
        }
        final String _tmpGroupID;
        if (_cursor.isNull(_cursorIndexOfGroupID)) {
          _tmpGroupID = null;
        } else {
          _tmpGroupID = _cursor.getString(_cursorIndexOfGroupID);
        }
        final String _tmpOffset;
        if (_cursor.isNull(_cursorIndexOfOffset)) {
          _tmpOffset = null;
        } else {
          _tmpOffset = _cursor.getString(_cursorIndexOfOffset);
        }
        final NotificationBody _tmpBody;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfBody)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfBody);
        }
        _tmpBody = _tmp == null ? null : __databaseTypeConvert.parseNotificationBody(_tmp);
        final String _tmpNotiCode;
        if (_cursor.isNull(_cursorIndexOfNotiCode)) {
          _tmpNotiCode = null;
        } else {
          _tmpNotiCode = _cursor.getString(_cursorIndexOfNotiCode);
        }
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        final NotificationCreator _tmpCreator;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCreator)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfCreator);
        }
        _tmpCreator = _tmp_1 == null ? null : __databaseTypeConvert.parseNotificationCreator(_tmp_1);
        final int _tmpGroupNotificationCount;
        // The count is read with getInt and no isNull check, since the field is a primitive int.
        _tmpGroupNotificationCount = _cursor.getInt(_cursorIndexOfGroupNotificationCount);
        final RefData _tmpRefData;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfRefData)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfRefData);
        }
        // As in the shared converter, refData text is handed to the converter even when it is
        // null.
        _tmpRefData = __databaseTypeConvert.parseRefData(_tmp_2);
        final String _tmpLocation;
        if (_cursor.isNull(_cursorIndexOfLocation)) {
          _tmpLocation = null;
        } else {
          _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
        }
        final String _tmpReadStatus;
        if (_cursor.isNull(_cursorIndexOfReadStatus)) {
          _tmpReadStatus = null;
        } else {
          _tmpReadStatus = _cursor.getString(_cursorIndexOfReadStatus);
        }
        final String _tmpTemplates;
        if (_cursor.isNull(_cursorIndexOfTemplates)) {
          _tmpTemplates = null;
        } else {
          _tmpTemplates = _cursor.getString(_cursorIndexOfTemplates);
        }
        final String _tmpFilterType;
        if (_cursor.isNull(_cursorIndexOfFilterType)) {
          _tmpFilterType = null;
        } else {
          _tmpFilterType = _cursor.getString(_cursorIndexOfFilterType);
        }
        final NotificationHeaders _tmpHeaders;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfHeaders)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfHeaders);
        }
        _tmpHeaders = _tmp_3 == null ? null : __databaseTypeConvert.parseNotificationHeaders(_tmp_3);
        final boolean _tmpIsRead;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsRead);
        _tmpIsRead = _tmp_4 != 0;
        final boolean _tmpIsNavigable;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsNavigable);
        _tmpIsNavigable = _tmp_5 != 0;
        final Integer _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getInt(_cursorIndexOfType);
        }
        final boolean _tmpIsExpanded;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfIsExpanded);
        _tmpIsExpanded = _tmp_6 != 0;
        final boolean _tmpIsParent;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfIsParent);
        _tmpIsParent = _tmp_7 != 0;
        _result = new ChildNotificationData(_tmpNotificationId,_tmpGroupID,_tmpOffset,_tmpBody,_tmpNotiCode,_tmpDate,_tmpCreator,_tmpGroupNotificationCount,_tmpRefData,_tmpLocation,_tmpReadStatus,_tmpTemplates,_tmpFilterType,_tmpHeaders,_tmpIsRead,_tmpIsNavigable,_tmpType,_tmpIsExpanded,_tmpIsParent);
      } else {
        // An empty result yields null, so callers must handle a missing notification.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Suspending version of a full-table delete; the caller's coroutine resumes with Unit once the
   * transaction commits.
   */
  @Override
  public java.lang.Object deleteALL(final Continuation<? super Unit> continuation) {
    // The true flag runs the callable under a Room transaction context, so the blocking work
    // happens off the caller's thread.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquired inside the callable so each run gets the shared statement on the thread that
        // executes it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteALL.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteALL.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * The caller supplies the full query, so its projection decides which columns the cursor
   * converter finds; absent ones get defaults.
   */
  @Override
  public LiveData<List<ChildNotificationData>> getChildNotificationsByFilter(
      final SupportSQLiteQuery query) {
    // Observes the upper-case table name; any write to that table invalidates the LiveData and
    // reruns the callable, and true runs it in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"CHILD_NOTIFICATION_TABLE"}, true, new Callable<List<ChildNotificationData>>() {
      @Override
      public List<ChildNotificationData> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, query, false);
          try {
            // The list is sized from the cursor's row count, and each row is built by the
            // name-based converter so partial projections still map.
            final List<ChildNotificationData> _result = new ArrayList<ChildNotificationData>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final ChildNotificationData _item;
              _item = __entityCursorConverter_ioSwitBaseDatabaseModelChildNotificationData(_cursor);
              _result.add(_item);
            }
            // Marked successful only after every row is read; an exception while converting skips
            // this and the transaction rolls back.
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
   * The converter is created directly in a field rather than supplied from outside, so no
   * converter classes are listed here.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
