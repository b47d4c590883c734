/*
 * Stores and reads rows of the SQLite table VIEW_FLOW_TABLE through Room, addressing each row by
 * its viewFlowType and mapping its fifteen columns field by field to and from ViewFlowEntity.
 * Writes go through three entity adapters and two shared single-column UPDATE statements, all
 * built once in the constructor against the one RoomDatabase passed in. Blocking methods assert
 * they are not inside a suspending Room transaction and wrap their work in beginTransaction,
 * setTransactionSuccessful and endTransaction. The Continuation methods hand a Callable to
 * CoroutinesRoom.execute instead. The two LiveData methods rerun their query whenever the
 * invalidation tracker reports a change to the table. Every SELECT by viewFlowType maps only the
 * first cursor row and yields null when there is none.
 */
package io.swit.base.database.model;
import androidx.room.util.CursorUtil;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * All fields are final and set once in the constructor; the adapters and shared statements are the
 * statement objects reused between calls, while each SELECT method acquires its own
 * RoomSQLiteQuery per call.
 */
public final class ViewFlowDao_Impl implements ViewFlowDao {
  /**
   * Database that every statement and query runs against; its transaction calls frame each write,
   * and its invalidation tracker drives the LiveData readers.
   */
  private final RoomDatabase __db;

  /**
   * Writes whole entities with INSERT OR REPLACE, so a conflicting existing row is replaced rather
   * than the statement aborting; used by both insert overloads and as the fallback inside
   * update(ViewFlowEntity...).
   */
  private final EntityInsertionAdapter<ViewFlowEntity> __insertionAdapterOfViewFlowEntity;

  /**
   * Deletes by viewFlowType alone; every other field of the passed entity is ignored, so an entity
   * carrying only the right viewFlowType is enough to remove its row.
   */
  private final EntityDeletionOrUpdateAdapter<ViewFlowEntity> __deletionAdapterOfViewFlowEntity;

  /**
   * Rewrites all fifteen columns of the row whose viewFlowType equals the entity's; UPDATE OR
   * ABORT makes a constraint failure undo that statement and throw instead of being skipped.
   */
  private final EntityDeletionOrUpdateAdapter<ViewFlowEntity> __updateAdapterOfViewFlowEntity;

  /**
   * Single-column write of current, reused across calls of updateCurrent through acquire and
   * release.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateCurrent;

  /**
   * Single-column write of isFirstLogin, reused across calls of updateIsFirstLogin through acquire
   * and release.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateIsFirstLogin;

  /**
   * Builds every adapter and shared statement against the given database; nothing here runs SQL,
   * each object only supplies its query text and, for the adapters, how an entity is bound when a
   * write method uses it.
   */
  public ViewFlowDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfViewFlowEntity = new EntityInsertionAdapter<ViewFlowEntity>(__db) {
      @Override
      public String createQuery() {
        // Fifteen placeholders in the listed column order; bind below must fill positions 1 to 15
        // in exactly this order, so adding or reordering a column means changing the list and the
        // bindings together.
        return "INSERT OR REPLACE INTO `VIEW_FLOW_TABLE` (`viewFlowType`,`cmpId`,`wsID`,`chID`,`prjID`,`current`,`isFirstLogin`,`wsDomain`,`taskID`,`msgID`,`refType`,`cmtID`,`chLastUnreadSeq`,`timestamp`,`emojiTimestamp`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Maps one entity onto the insert statement by position: 1 viewFlowType, 2 to 6 cmpId
      // through current, 7 isFirstLogin, 8 to 13 wsDomain through chLastUnreadSeq, 14 and 15 the
      // two timestamps.
      @Override
      public void bind(SupportSQLiteStatement stmt, ViewFlowEntity value) {
        stmt.bindLong(1, value.getViewFlowType());
        // Each String getter is checked first because bindString does not accept null; a null
        // field is written as SQL NULL.
        if (value.getCmpId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCmpId());
        }
        if (value.getWsID() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getWsID());
        }
        if (value.getChID() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getChID());
        }
        if (value.getPrjID() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPrjID());
        }
        if (value.getCurrent() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCurrent());
        }
        final int _tmp;
        // The boolean is stored as 1 or 0; the readers below turn any non-zero value back into
        // true.
        _tmp = value.isFirstLogin() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        if (value.getWsDomain() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getWsDomain());
        }
        if (value.getTaskID() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTaskID());
        }
        if (value.getMsgID() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getMsgID());
        }
        if (value.getRefType() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getRefType());
        }
        if (value.getCmtID() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCmtID());
        }
        if (value.getChLastUnreadSeq() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getChLastUnreadSeq());
        }
        // The timestamps are bound directly as longs with no null check, unlike the String columns
        // above.
        stmt.bindLong(14, value.getTimestamp());
        stmt.bindLong(15, value.getEmojiTimestamp());
      }
    };
    this.__deletionAdapterOfViewFlowEntity = new EntityDeletionOrUpdateAdapter<ViewFlowEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `VIEW_FLOW_TABLE` WHERE `viewFlowType` = ?";
      }

      // Binds the single key placeholder; an entity whose viewFlowType has no row deletes nothing
      // and raises no error.
      @Override
      public void bind(SupportSQLiteStatement stmt, ViewFlowEntity value) {
        stmt.bindLong(1, value.getViewFlowType());
      }
    };
    this.__updateAdapterOfViewFlowEntity = new EntityDeletionOrUpdateAdapter<ViewFlowEntity>(__db) {
      @Override
      public String createQuery() {
        // Sixteen placeholders: the fifteen SET values in insert order, then the WHERE key. Since
        // SET viewFlowType and WHERE viewFlowType receive the same value, this statement never
        // moves a row to a different viewFlowType.
        return "UPDATE OR ABORT `VIEW_FLOW_TABLE` SET `viewFlowType` = ?,`cmpId` = ?,`wsID` = ?,`chID` = ?,`prjID` = ?,`current` = ?,`isFirstLogin` = ?,`wsDomain` = ?,`taskID` = ?,`msgID` = ?,`refType` = ?,`cmtID` = ?,`chLastUnreadSeq` = ?,`timestamp` = ?,`emojiTimestamp` = ? WHERE `viewFlowType` = ?";
      }

      // Positions 1 to 15 are bound exactly as in the insert adapter, so the two bind methods must
      // stay in step when a column changes.
      @Override
      public void bind(SupportSQLiteStatement stmt, ViewFlowEntity value) {
        stmt.bindLong(1, value.getViewFlowType());
        if (value.getCmpId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCmpId());
        }
        if (value.getWsID() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getWsID());
        }
        if (value.getChID() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getChID());
        }
        if (value.getPrjID() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPrjID());
        }
        if (value.getCurrent() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCurrent());
        }
        final int _tmp;
        _tmp = value.isFirstLogin() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        if (value.getWsDomain() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getWsDomain());
        }
        if (value.getTaskID() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTaskID());
        }
        if (value.getMsgID() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getMsgID());
        }
        if (value.getRefType() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getRefType());
        }
        if (value.getCmtID() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCmtID());
        }
        if (value.getChLastUnreadSeq() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getChLastUnreadSeq());
        }
        stmt.bindLong(14, value.getTimestamp());
        stmt.bindLong(15, value.getEmojiTimestamp());
        // Repeats position 1's value for the WHERE clause; an entity with viewFlowType 3 binds 3
        // at both 1 and 16 and can change only the row already keyed 3.
        stmt.bindLong(16, value.getViewFlowType());
      }
    };
    // Shared statements hold only SQL text; each caller binds its own arguments after acquire.
    this.__preparedStmtOfUpdateCurrent = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Changes only current for rows matching viewFlowType; with no match it changes nothing
        // and inserts nothing.
        final String _query = "UPDATE VIEW_FLOW_TABLE SET current= ?  WHERE viewFlowType=?  ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateIsFirstLogin = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Changes only isFirstLogin; every other column of the matching row, timestamps included,
        // keeps its value.
        final String _query = "UPDATE VIEW_FLOW_TABLE SET isFirstLogin= ?  WHERE viewFlowType=?  ";
        return _query;
      }
    };
  }

  /**
   * Blocking insert of any number of entities in one transaction, so they are written together or,
   * if one throws, none are kept; zero entities open and commit an empty transaction.
   */
  @Override
  public void insert(final ViewFlowEntity... rows) {
    // Rejects calls made from within a suspending Room transaction before any transaction is
    // opened.
    __db.assertNotSuspendingTransaction();
    // endTransaction in the finally commits only when setTransactionSuccessful was reached, so an
    // exception from the adapter rolls back every row already inserted in this call.
    __db.beginTransaction();
    try {
      __insertionAdapterOfViewFlowEntity.insert(rows);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Delegates to the body ViewFlowDao supplies for this method, passing this instance as the
   * receiver; what happens to the array is decided there.
   */
  @Override
  public java.lang.Object insertWithSubList(final ViewFlowEntity[] rows,
      Continuation<? super Unit> continuation) {
    return ViewFlowDao.DefaultImpls.insertWithSubList(ViewFlowDao_Impl.this, rows, continuation);
  }

  /**
   * Blocking delete of each entity by its viewFlowType inside one transaction; entities with no
   * matching row are skipped without error, and a duplicate simply finds nothing the second time.
   */
  @Override
  public void delete(final ViewFlowEntity... rows) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfViewFlowEntity.handleMultiple(rows);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Delegates to the body ViewFlowDao supplies for this method, passing this instance as the
   * receiver.
   */
  @Override
  public java.lang.Object deleteWithSubList(final ViewFlowEntity[] rows,
      Continuation<? super Unit> continuation) {
    return ViewFlowDao.DefaultImpls.deleteWithSubList(ViewFlowDao_Impl.this, rows, continuation);
  }

  /**
   * Upsert in one transaction. handleMultiple returns the total rows changed across all entities;
   * when that is below the entity count, the whole array goes to the insert-or-replace adapter,
   * not only the missing ones. Example: entities keyed 1, 2 and 5 with only 1 and 2 stored give a
   * count of 2, so all three are inserted, rewriting 1 and 2 with the values just set and adding
   * 5.
   */
  @Override
  public void update(final ViewFlowEntity... rows) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    // If the update aborts on a constraint, the exception skips the fallback insert and
    // setTransactionSuccessful, so endTransaction rolls back this call's changes. Two entities
    // with the same unstored viewFlowType give a count of 0; both are inserted and the later one
    // replaces the earlier.
    try {
      // Entities whose viewFlowType has no stored row are then inserted.
      if (__updateAdapterOfViewFlowEntity.handleMultiple(rows) < rows.length) __insertionAdapterOfViewFlowEntity.insert(rows);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the caller's SQL as a query on Room's coroutine executor, without a transaction, and
   * resolves to the first column of the first row as an int, or 0 when the query returns no rows;
   * the CancellationSignal lets cancelling the calling coroutine cancel the query.
   */
  @Override
  public java.lang.Object update(final SupportSQLiteQuery _internalQuery,
      Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, false, new CancellationSignal(), new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        Cursor _cursor = DBUtil.query(__db, _internalQuery, false);
        try {
          int _result;
          // Only column 0 of the first row counts; further rows and columns are ignored.
          if (_cursor.moveToFirst()) {
            _result = _cursor.getInt(0);
          } else {
            _result = 0;
          }
          return _result;
        } finally {
          // Closed in the finally so the cursor is freed whether reading succeeds or throws.
          _cursor.close();
        }
      }
    }, continuation);
  }

  /**
   * Same as delete(ViewFlowEntity...) but taking a List; an empty list opens and commits an empty
   * transaction.
   */
  @Override
  public void delete(final List<? extends ViewFlowEntity> viewFlowEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfViewFlowEntity.handleMultiple(viewFlowEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same as insert(ViewFlowEntity...) but taking a List: insert-or-replace for each element inside
   * one transaction.
   */
  @Override
  public void insert(final List<? extends ViewFlowEntity> viewFlowEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfViewFlowEntity.insert(viewFlowEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Suspending single-column write. CoroutinesRoom.execute with inTransaction true runs the
   * Callable on Room's transaction executor, and the statement also runs inside its own begin and
   * end pair. A null current is stored as SQL NULL.
   */
  @Override
  public java.lang.Object updateCurrent(final String current, final int viewFlowType,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // release in the finally below hands the statement back, so the next call reuses it
        // instead of compiling a new one.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCurrent.acquire();
        int _argIndex = 1;
        if (current == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, current);
        }
        // Binding order follows the two placeholders: current first, then viewFlowType; both are
        // bound before the transaction opens.
        _argIndex = 2;
        _stmt.bindLong(_argIndex, viewFlowType);
        __db.beginTransaction();
        try {
          // The count of changed rows is not passed back, so the caller cannot tell whether any
          // row matched viewFlowType.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateCurrent.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Suspending write of isFirstLogin only, run the same way as updateCurrent; true is bound as 1
   * and false as 0, matching the insert adapter's encoding.
   */
  @Override
  public java.lang.Object updateIsFirstLogin(final boolean isFirstLogin, final int viewFlowType,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateIsFirstLogin.acquire();
        int _argIndex = 1;
        final int _tmp;
        _tmp = isFirstLogin ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, viewFlowType);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateIsFirstLogin.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Blocking read of the row whose viewFlowType equals windowType, run on the calling thread;
   * resolves to null when no such row exists.
   */
  @Override
  public ViewFlowEntity getLastViewFlow(final int windowType) {
    final String _sql = "SELECT * FROM VIEW_FLOW_TABLE WHERE viewFlowType=?";
    // Acquires a query object sized for one argument; the finally releases it after the cursor is
    // closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.Companion.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, windowType);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column positions are looked up by name, so SELECT * maps correctly whatever the table's
      // column order; a missing column throws IllegalArgumentException.
      final int _cursorIndexOfViewFlowType = CursorUtil.getColumnIndexOrThrow(_cursor, "viewFlowType");
      final int _cursorIndexOfCmpId = CursorUtil.getColumnIndexOrThrow(_cursor, "cmpId");
      final int _cursorIndexOfWsID = CursorUtil.getColumnIndexOrThrow(_cursor, "wsID");
      final int _cursorIndexOfChID = CursorUtil.getColumnIndexOrThrow(_cursor, "chID");
      final int _cursorIndexOfPrjID = CursorUtil.getColumnIndexOrThrow(_cursor, "prjID");
      final int _cursorIndexOfCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "current");
      final int _cursorIndexOfIsFirstLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "isFirstLogin");
      final int _cursorIndexOfWsDomain = CursorUtil.getColumnIndexOrThrow(_cursor, "wsDomain");
      final int _cursorIndexOfTaskID = CursorUtil.getColumnIndexOrThrow(_cursor, "taskID");
      final int _cursorIndexOfMsgID = CursorUtil.getColumnIndexOrThrow(_cursor, "msgID");
      final int _cursorIndexOfRefType = CursorUtil.getColumnIndexOrThrow(_cursor, "refType");
      final int _cursorIndexOfCmtID = CursorUtil.getColumnIndexOrThrow(_cursor, "cmtID");
      final int _cursorIndexOfChLastUnreadSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "chLastUnreadSeq");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfEmojiTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "emojiTimestamp");
      final ViewFlowEntity _result;
      // Only the first row is mapped; if several rows shared this viewFlowType, the rest would be
      // ignored.
      if(_cursor.moveToFirst()) {
        final int _tmpViewFlowType;
        _tmpViewFlowType = _cursor.getInt(_cursorIndexOfViewFlowType);
        final String _tmpCmpId;
        // Each nullable text column is checked with isNull so SQL NULL comes back as Java null.
        if (_cursor.isNull(_cursorIndexOfCmpId)) {
          _tmpCmpId = null;
        } else {
          _tmpCmpId = _cursor.getString(_cursorIndexOfCmpId);
        }
        final String _tmpWsID;
        if (_cursor.isNull(_cursorIndexOfWsID)) {
          _tmpWsID = null;
        } else {
          _tmpWsID = _cursor.getString(_cursorIndexOfWsID);
        }
        final String _tmpChID;
        if (_cursor.isNull(_cursorIndexOfChID)) {
          _tmpChID = null;
        } else {
          _tmpChID = _cursor.getString(_cursorIndexOfChID);
        }
        final String _tmpPrjID;
        if (_cursor.isNull(_cursorIndexOfPrjID)) {
          _tmpPrjID = null;
        } else {
          _tmpPrjID = _cursor.getString(_cursorIndexOfPrjID);
        }
        final String _tmpCurrent;
        if (_cursor.isNull(_cursorIndexOfCurrent)) {
          _tmpCurrent = null;
        } else {
          _tmpCurrent = _cursor.getString(_cursorIndexOfCurrent);
        }
        final boolean _tmpIsFirstLogin;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsFirstLogin);
        // Any non-zero integer reads as true: a stored 1 gives true, 0 gives false.
        _tmpIsFirstLogin = _tmp != 0;
        final String _tmpWsDomain;
        if (_cursor.isNull(_cursorIndexOfWsDomain)) {
          _tmpWsDomain = null;
        } else {
          _tmpWsDomain = _cursor.getString(_cursorIndexOfWsDomain);
        }
        final String _tmpTaskID;
        if (_cursor.isNull(_cursorIndexOfTaskID)) {
          _tmpTaskID = null;
        } else {
          _tmpTaskID = _cursor.getString(_cursorIndexOfTaskID);
        }
        final String _tmpMsgID;
        if (_cursor.isNull(_cursorIndexOfMsgID)) {
          _tmpMsgID = null;
        } else {
          _tmpMsgID = _cursor.getString(_cursorIndexOfMsgID);
        }
        final String _tmpRefType;
        if (_cursor.isNull(_cursorIndexOfRefType)) {
          _tmpRefType = null;
        } else {
          _tmpRefType = _cursor.getString(_cursorIndexOfRefType);
        }
        final String _tmpCmtID;
        if (_cursor.isNull(_cursorIndexOfCmtID)) {
          _tmpCmtID = null;
        } else {
          _tmpCmtID = _cursor.getString(_cursorIndexOfCmtID);
        }
        final String _tmpChLastUnreadSeq;
        if (_cursor.isNull(_cursorIndexOfChLastUnreadSeq)) {
          _tmpChLastUnreadSeq = null;
        } else {
          _tmpChLastUnreadSeq = _cursor.getString(_cursorIndexOfChLastUnreadSeq);
        }
        final long _tmpTimestamp;
        // Timestamps are read as longs with no NULL check, mirroring how they are bound.
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        final long _tmpEmojiTimestamp;
        _tmpEmojiTimestamp = _cursor.getLong(_cursorIndexOfEmojiTimestamp);
        // Arguments follow the column order of the insert statement; reordering ViewFlowEntity's
        // constructor parameters requires changing this call in every reader.
        _result = new ViewFlowEntity(_tmpViewFlowType,_tmpCmpId,_tmpWsID,_tmpChID,_tmpPrjID,_tmpCurrent,_tmpIsFirstLogin,_tmpWsDomain,_tmpTaskID,_tmpMsgID,_tmpRefType,_tmpCmtID,_tmpChLastUnreadSeq,_tmpTimestamp,_tmpEmojiTimestamp);
      } else {
        // No row for windowType yields null rather than an exception.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Cursor closed before the query object is released, both in the finally so they run even
      // when mapping throws.
      _statement.release();
    }
  }

  /**
   * Same SQL, binding and mapping as getLastViewFlow, also returning null when no row matches; a
   * change to one reader's mapping belongs in the other too.
   */
  @Override
  public ViewFlowEntity getNullableLastViewFlow(final int windowType) {
    final String _sql = "SELECT * FROM VIEW_FLOW_TABLE WHERE viewFlowType=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.Companion.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, windowType);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfViewFlowType = CursorUtil.getColumnIndexOrThrow(_cursor, "viewFlowType");
      final int _cursorIndexOfCmpId = CursorUtil.getColumnIndexOrThrow(_cursor, "cmpId");
      final int _cursorIndexOfWsID = CursorUtil.getColumnIndexOrThrow(_cursor, "wsID");
      final int _cursorIndexOfChID = CursorUtil.getColumnIndexOrThrow(_cursor, "chID");
      final int _cursorIndexOfPrjID = CursorUtil.getColumnIndexOrThrow(_cursor, "prjID");
      final int _cursorIndexOfCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "current");
      final int _cursorIndexOfIsFirstLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "isFirstLogin");
      final int _cursorIndexOfWsDomain = CursorUtil.getColumnIndexOrThrow(_cursor, "wsDomain");
      final int _cursorIndexOfTaskID = CursorUtil.getColumnIndexOrThrow(_cursor, "taskID");
      final int _cursorIndexOfMsgID = CursorUtil.getColumnIndexOrThrow(_cursor, "msgID");
      final int _cursorIndexOfRefType = CursorUtil.getColumnIndexOrThrow(_cursor, "refType");
      final int _cursorIndexOfCmtID = CursorUtil.getColumnIndexOrThrow(_cursor, "cmtID");
      final int _cursorIndexOfChLastUnreadSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "chLastUnreadSeq");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfEmojiTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "emojiTimestamp");
      final ViewFlowEntity _result;
      // Only the first row is used; with no row the method returns null.
      if(_cursor.moveToFirst()) {
        final int _tmpViewFlowType;
        _tmpViewFlowType = _cursor.getInt(_cursorIndexOfViewFlowType);
        final String _tmpCmpId;
        if (_cursor.isNull(_cursorIndexOfCmpId)) {
          _tmpCmpId = null;
        } else {
          _tmpCmpId = _cursor.getString(_cursorIndexOfCmpId);
        }
        final String _tmpWsID;
        if (_cursor.isNull(_cursorIndexOfWsID)) {
          _tmpWsID = null;
        } else {
          _tmpWsID = _cursor.getString(_cursorIndexOfWsID);
        }
        final String _tmpChID;
        if (_cursor.isNull(_cursorIndexOfChID)) {
          _tmpChID = null;
        } else {
          _tmpChID = _cursor.getString(_cursorIndexOfChID);
        }
        final String _tmpPrjID;
        if (_cursor.isNull(_cursorIndexOfPrjID)) {
          _tmpPrjID = null;
        } else {
          _tmpPrjID = _cursor.getString(_cursorIndexOfPrjID);
        }
        final String _tmpCurrent;
        if (_cursor.isNull(_cursorIndexOfCurrent)) {
          _tmpCurrent = null;
        } else {
          _tmpCurrent = _cursor.getString(_cursorIndexOfCurrent);
        }
        final boolean _tmpIsFirstLogin;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsFirstLogin);
        _tmpIsFirstLogin = _tmp != 0;
        final String _tmpWsDomain;
        if (_cursor.isNull(_cursorIndexOfWsDomain)) {
          _tmpWsDomain = null;
        } else {
          _tmpWsDomain = _cursor.getString(_cursorIndexOfWsDomain);
        }
        final String _tmpTaskID;
        if (_cursor.isNull(_cursorIndexOfTaskID)) {
          _tmpTaskID = null;
        } else {
          _tmpTaskID = _cursor.getString(_cursorIndexOfTaskID);
        }
        final String _tmpMsgID;
        if (_cursor.isNull(_cursorIndexOfMsgID)) {
          _tmpMsgID = null;
        } else {
          _tmpMsgID = _cursor.getString(_cursorIndexOfMsgID);
        }
        final String _tmpRefType;
        if (_cursor.isNull(_cursorIndexOfRefType)) {
          _tmpRefType = null;
        } else {
          _tmpRefType = _cursor.getString(_cursorIndexOfRefType);
        }
        final String _tmpCmtID;
        if (_cursor.isNull(_cursorIndexOfCmtID)) {
          _tmpCmtID = null;
        } else {
          _tmpCmtID = _cursor.getString(_cursorIndexOfCmtID);
        }
        final String _tmpChLastUnreadSeq;
        if (_cursor.isNull(_cursorIndexOfChLastUnreadSeq)) {
          _tmpChLastUnreadSeq = null;
        } else {
          _tmpChLastUnreadSeq = _cursor.getString(_cursorIndexOfChLastUnreadSeq);
        }
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        final long _tmpEmojiTimestamp;
        _tmpEmojiTimestamp = _cursor.getLong(_cursorIndexOfEmojiTimestamp);
        _result = new ViewFlowEntity(_tmpViewFlowType,_tmpCmpId,_tmpWsID,_tmpChID,_tmpPrjID,_tmpCurrent,_tmpIsFirstLogin,_tmpWsDomain,_tmpTaskID,_tmpMsgID,_tmpRefType,_tmpCmtID,_tmpChLastUnreadSeq,_tmpTimestamp,_tmpEmojiTimestamp);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Suspending form of the same lookup: the argument is bound on the caller's thread, then the
   * query runs on Room's executor without a transaction, and the CancellationSignal lets the
   * coroutine's cancellation reach it. Resolves to null when no row matches.
   */
  @Override
  public java.lang.Object getViewFlowEntity(final int windowType,
      Continuation<? super ViewFlowEntity> continuation) {
    final String _sql = "SELECT * FROM VIEW_FLOW_TABLE WHERE viewFlowType = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.Companion.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, windowType);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ViewFlowEntity>() {
      @Override
      public ViewFlowEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfViewFlowType = CursorUtil.getColumnIndexOrThrow(_cursor, "viewFlowType");
          final int _cursorIndexOfCmpId = CursorUtil.getColumnIndexOrThrow(_cursor, "cmpId");
          final int _cursorIndexOfWsID = CursorUtil.getColumnIndexOrThrow(_cursor, "wsID");
          final int _cursorIndexOfChID = CursorUtil.getColumnIndexOrThrow(_cursor, "chID");
          final int _cursorIndexOfPrjID = CursorUtil.getColumnIndexOrThrow(_cursor, "prjID");
          final int _cursorIndexOfCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "current");
          final int _cursorIndexOfIsFirstLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "isFirstLogin");
          final int _cursorIndexOfWsDomain = CursorUtil.getColumnIndexOrThrow(_cursor, "wsDomain");
          final int _cursorIndexOfTaskID = CursorUtil.getColumnIndexOrThrow(_cursor, "taskID");
          final int _cursorIndexOfMsgID = CursorUtil.getColumnIndexOrThrow(_cursor, "msgID");
          final int _cursorIndexOfRefType = CursorUtil.getColumnIndexOrThrow(_cursor, "refType");
          final int _cursorIndexOfCmtID = CursorUtil.getColumnIndexOrThrow(_cursor, "cmtID");
          final int _cursorIndexOfChLastUnreadSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "chLastUnreadSeq");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfEmojiTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "emojiTimestamp");
          final ViewFlowEntity _result;
          if(_cursor.moveToFirst()) {
            final int _tmpViewFlowType;
            _tmpViewFlowType = _cursor.getInt(_cursorIndexOfViewFlowType);
            final String _tmpCmpId;
            if (_cursor.isNull(_cursorIndexOfCmpId)) {
              _tmpCmpId = null;
            } else {
              _tmpCmpId = _cursor.getString(_cursorIndexOfCmpId);
            }
            final String _tmpWsID;
            if (_cursor.isNull(_cursorIndexOfWsID)) {
              _tmpWsID = null;
            } else {
              _tmpWsID = _cursor.getString(_cursorIndexOfWsID);
            }
            final String _tmpChID;
            if (_cursor.isNull(_cursorIndexOfChID)) {
              _tmpChID = null;
            } else {
              _tmpChID = _cursor.getString(_cursorIndexOfChID);
            }
            final String _tmpPrjID;
            if (_cursor.isNull(_cursorIndexOfPrjID)) {
              _tmpPrjID = null;
            } else {
              _tmpPrjID = _cursor.getString(_cursorIndexOfPrjID);
            }
            final String _tmpCurrent;
            if (_cursor.isNull(_cursorIndexOfCurrent)) {
              _tmpCurrent = null;
            } else {
              _tmpCurrent = _cursor.getString(_cursorIndexOfCurrent);
            }
            final boolean _tmpIsFirstLogin;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsFirstLogin);
            _tmpIsFirstLogin = _tmp != 0;
            final String _tmpWsDomain;
            if (_cursor.isNull(_cursorIndexOfWsDomain)) {
              _tmpWsDomain = null;
            } else {
              _tmpWsDomain = _cursor.getString(_cursorIndexOfWsDomain);
            }
            final String _tmpTaskID;
            if (_cursor.isNull(_cursorIndexOfTaskID)) {
              _tmpTaskID = null;
            } else {
              _tmpTaskID = _cursor.getString(_cursorIndexOfTaskID);
            }
            final String _tmpMsgID;
            if (_cursor.isNull(_cursorIndexOfMsgID)) {
              _tmpMsgID = null;
            } else {
              _tmpMsgID = _cursor.getString(_cursorIndexOfMsgID);
            }
            final String _tmpRefType;
            if (_cursor.isNull(_cursorIndexOfRefType)) {
              _tmpRefType = null;
            } else {
              _tmpRefType = _cursor.getString(_cursorIndexOfRefType);
            }
            final String _tmpCmtID;
            if (_cursor.isNull(_cursorIndexOfCmtID)) {
              _tmpCmtID = null;
            } else {
              _tmpCmtID = _cursor.getString(_cursorIndexOfCmtID);
            }
            final String _tmpChLastUnreadSeq;
            if (_cursor.isNull(_cursorIndexOfChLastUnreadSeq)) {
              _tmpChLastUnreadSeq = null;
            } else {
              _tmpChLastUnreadSeq = _cursor.getString(_cursorIndexOfChLastUnreadSeq);
            }
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            final long _tmpEmojiTimestamp;
            _tmpEmojiTimestamp = _cursor.getLong(_cursorIndexOfEmojiTimestamp);
            _result = new ViewFlowEntity(_tmpViewFlowType,_tmpCmpId,_tmpWsID,_tmpChID,_tmpPrjID,_tmpCurrent,_tmpIsFirstLogin,_tmpWsDomain,_tmpTaskID,_tmpMsgID,_tmpRefType,_tmpCmtID,_tmpChLastUnreadSeq,_tmpTimestamp,_tmpEmojiTimestamp);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // The query object is released after its single run, so this Callable is meant to
          // execute once.
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Observable read: the returned LiveData reruns the Callable each time the invalidation tracker
   * reports a write to VIEW_FLOW_TABLE, emitting the mapped row or null. Any write to the table
   * triggers a rerun, even one for a different viewFlowType, so observers may receive an unchanged
   * value again.
   */
  @Override
  public LiveData<ViewFlowEntity> getViewFlow(final int windowType) {
    final String _sql = "SELECT * FROM VIEW_FLOW_TABLE WHERE viewFlowType=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.Companion.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, windowType);
    // The false argument means each rerun is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"VIEW_FLOW_TABLE"}, false, new Callable<ViewFlowEntity>() {
      @Override
      public ViewFlowEntity call() throws Exception {
        // The one bound statement is reused on every rerun, so it is not released in this finally.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfViewFlowType = CursorUtil.getColumnIndexOrThrow(_cursor, "viewFlowType");
          final int _cursorIndexOfCmpId = CursorUtil.getColumnIndexOrThrow(_cursor, "cmpId");
          final int _cursorIndexOfWsID = CursorUtil.getColumnIndexOrThrow(_cursor, "wsID");
          final int _cursorIndexOfChID = CursorUtil.getColumnIndexOrThrow(_cursor, "chID");
          final int _cursorIndexOfPrjID = CursorUtil.getColumnIndexOrThrow(_cursor, "prjID");
          final int _cursorIndexOfCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "current");
          final int _cursorIndexOfIsFirstLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "isFirstLogin");
          final int _cursorIndexOfWsDomain = CursorUtil.getColumnIndexOrThrow(_cursor, "wsDomain");
          final int _cursorIndexOfTaskID = CursorUtil.getColumnIndexOrThrow(_cursor, "taskID");
          final int _cursorIndexOfMsgID = CursorUtil.getColumnIndexOrThrow(_cursor, "msgID");
          final int _cursorIndexOfRefType = CursorUtil.getColumnIndexOrThrow(_cursor, "refType");
          final int _cursorIndexOfCmtID = CursorUtil.getColumnIndexOrThrow(_cursor, "cmtID");
          final int _cursorIndexOfChLastUnreadSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "chLastUnreadSeq");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfEmojiTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "emojiTimestamp");
          final ViewFlowEntity _result;
          if(_cursor.moveToFirst()) {
            final int _tmpViewFlowType;
            _tmpViewFlowType = _cursor.getInt(_cursorIndexOfViewFlowType);
            final String _tmpCmpId;
            if (_cursor.isNull(_cursorIndexOfCmpId)) {
              _tmpCmpId = null;
            } else {
              _tmpCmpId = _cursor.getString(_cursorIndexOfCmpId);
            }
            final String _tmpWsID;
            if (_cursor.isNull(_cursorIndexOfWsID)) {
              _tmpWsID = null;
            } else {
              _tmpWsID = _cursor.getString(_cursorIndexOfWsID);
            }
            final String _tmpChID;
            if (_cursor.isNull(_cursorIndexOfChID)) {
              _tmpChID = null;
            } else {
              _tmpChID = _cursor.getString(_cursorIndexOfChID);
            }
            final String _tmpPrjID;
            if (_cursor.isNull(_cursorIndexOfPrjID)) {
              _tmpPrjID = null;
            } else {
              _tmpPrjID = _cursor.getString(_cursorIndexOfPrjID);
            }
            final String _tmpCurrent;
            if (_cursor.isNull(_cursorIndexOfCurrent)) {
              _tmpCurrent = null;
            } else {
              _tmpCurrent = _cursor.getString(_cursorIndexOfCurrent);
            }
            final boolean _tmpIsFirstLogin;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsFirstLogin);
            _tmpIsFirstLogin = _tmp != 0;
            final String _tmpWsDomain;
            if (_cursor.isNull(_cursorIndexOfWsDomain)) {
              _tmpWsDomain = null;
            } else {
              _tmpWsDomain = _cursor.getString(_cursorIndexOfWsDomain);
            }
            final String _tmpTaskID;
            if (_cursor.isNull(_cursorIndexOfTaskID)) {
              _tmpTaskID = null;
            } else {
              _tmpTaskID = _cursor.getString(_cursorIndexOfTaskID);
            }
            final String _tmpMsgID;
            if (_cursor.isNull(_cursorIndexOfMsgID)) {
              _tmpMsgID = null;
            } else {
              _tmpMsgID = _cursor.getString(_cursorIndexOfMsgID);
            }
            final String _tmpRefType;
            if (_cursor.isNull(_cursorIndexOfRefType)) {
              _tmpRefType = null;
            } else {
              _tmpRefType = _cursor.getString(_cursorIndexOfRefType);
            }
            final String _tmpCmtID;
            if (_cursor.isNull(_cursorIndexOfCmtID)) {
              _tmpCmtID = null;
            } else {
              _tmpCmtID = _cursor.getString(_cursorIndexOfCmtID);
            }
            final String _tmpChLastUnreadSeq;
            if (_cursor.isNull(_cursorIndexOfChLastUnreadSeq)) {
              _tmpChLastUnreadSeq = null;
            } else {
              _tmpChLastUnreadSeq = _cursor.getString(_cursorIndexOfChLastUnreadSeq);
            }
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            final long _tmpEmojiTimestamp;
            _tmpEmojiTimestamp = _cursor.getLong(_cursorIndexOfEmojiTimestamp);
            _result = new ViewFlowEntity(_tmpViewFlowType,_tmpCmpId,_tmpWsID,_tmpChID,_tmpPrjID,_tmpCurrent,_tmpIsFirstLogin,_tmpWsDomain,_tmpTaskID,_tmpMsgID,_tmpRefType,_tmpCmtID,_tmpChLastUnreadSeq,_tmpTimestamp,_tmpEmojiTimestamp);
          } else {
            // Emits null while no row exists for windowType; a later insert for it triggers a
            // rerun that emits the row.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is released only when the Callable is finalized, because every rerun needs
      // it bound; when that happens depends on the garbage collector.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Observable read of only wsID for windowType, rerun on any write to VIEW_FLOW_TABLE. Emits null
   * both when no row exists and when the row's wsID is NULL, so observers cannot tell the two
   * apart from the value.
   */
  @Override
  public LiveData<String> getWorkspaceID(final int windowType) {
    final String _sql = "SELECT wsID FROM VIEW_FLOW_TABLE WHERE viewFlowType=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.Companion.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, windowType);
    return __db.getInvalidationTracker().createLiveData(new String[]{"VIEW_FLOW_TABLE"}, false, new Callable<String>() {
      @Override
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final String _result;
          if(_cursor.moveToFirst()) {
            // Column 0 is wsID, the only column selected.
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getString(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Released on finalization for the same reason as in getViewFlow: each rerun reuses the
      // bound statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns an empty list; the mappings above use only int, long, boolean and String values and no
   * converter class.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
