/*
 * Stores Workspace objects in WORKSPACE_TABLE and reads them back through Room, using the
 * RoomDatabase passed to the constructor for every statement. Writes go through three entity
 * adapters and three shared statements. The adapters insert-or-replace, delete by wsID and update
 * by wsID. Each write runs inside a begin, mark-successful, end transaction, so a thrown exception
 * rolls it back. Reads come as blocking calls, suspending calls run by CoroutinesRoom, LiveData
 * that re-queries when the table is invalidated, and paging factories; all but the badge reads
 * rebuild Workspace from the same 23 columns, with DatabaseJsonConverter handling dates and the
 * JSON text columns. Most reads require isJoin = 1; only getWorkspaceFromWsID, getWorkspace and
 * getBadgeCount also return rows whose isJoin is 0.
 */
package io.swit.base.database.model;
import app.database.converter.DatabaseJsonConverter;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room implementation of WorkspaceDao. Every method either binds Workspace fields into SQL
 * parameters in a fixed column order or reads the same named columns back out of a cursor, so a
 * column added to the table must be added to each adapter's query, each bind method and each
 * row-reading block.
 */
public final class WorkspaceDao_Impl implements WorkspaceDao {
  /**
   * Every statement, transaction, query and invalidation observer in this class runs against this
   * database; the adapters and shared statements below are tied to it when the constructor builds
   * them.
   */
  private final RoomDatabase __db;

  /**
   * Used by both insert overloads, both saveWorkspace overloads, and as the fallback inside update
   * when some objects matched no existing row.
   */
  private final EntityInsertionAdapter<Workspace> __insertionAdapterOfWorkspace;

  /**
   * One converter instance serves every bind and every row read in this class. It turns Date
   * values into Long and back, and encodes and decodes the badgeCount and wsPerms columns as JSON
   * text. It is created directly here, which is why getRequiredConverters has nothing to report.
   */
  private final DatabaseJsonConverter __databaseTypeConvert = new DatabaseJsonConverter();

  /**
   * Used by both delete overloads; it matches rows on wsID alone, so the other fields of the
   * Workspace passed in have no effect on which row is removed.
   */
  private final EntityDeletionOrUpdateAdapter<Workspace> __deletionAdapterOfWorkspace;

  /**
   * Used only by update(Workspace...), where the number of rows it reports changed decides whether
   * the insertion adapter also has to run.
   */
  private final EntityDeletionOrUpdateAdapter<Workspace> __updateAdapterOfWorkspace;

  /**
   * Reusable statement that empties the whole table; it is borrowed with acquire and handed back
   * with release inside clear.
   */
  private final SharedSQLiteStatement __preparedStmtOfClear;

  /**
   * Reusable single-parameter delete, borrowed and returned by removeWorkspace for each call.
   */
  private final SharedSQLiteStatement __preparedStmtOfRemoveWorkspace;

  /**
   * Reusable two-parameter update of the role column, borrowed inside the coroutine callable of
   * updateRole.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateRole;

  /**
   * Only builds the adapter and shared-statement objects; each prepares its SQL from createQuery
   * when first used, not here.
   */
  public WorkspaceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Insertion adapter whose createQuery and bind must agree exactly: the 23 column names and the
    // 23 parameter indexes are matched by position.
    this.__insertionAdapterOfWorkspace = new EntityInsertionAdapter<Workspace>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE means a row that conflicts with the new one on a unique key is deleted
        // and the new values are written in its place, instead of the insert failing; update
        // relies on this to turn an insert into an overwrite.
        return "INSERT OR REPLACE INTO `WORKSPACE_TABLE` (`wsID`,`wsDomain`,`wsName`,`role`,`bgColor`,`photo`,`tier`,`freeExpire`,`created`,`billStatus`,`creditBalance`,`wsUserCount`,`isEdu`,`referGroup`,`openType`,`ownerId`,`boardViewType`,`badgeCount`,`generalChId`,`isJoin`,`wsPerms`,`tmpWsOrder`,`isFoldExtend`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Workspace value) {
        // Nullable text fields bind SQL NULL when the getter returns null. Indexes are 1-based and
        // follow the column list: wsID is 1, wsDomain 2, wsName 3, role 4, bgColor 5, photo 6.
        if (value.getWsID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getWsID());
        }
        if (value.getWsDomain() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getWsDomain());
        }
        if (value.getWsName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getWsName());
        }
        if (value.getRole() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRole());
        }
        if (value.getBgColor() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBgColor());
        }
        if (value.getPhoto() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPhoto());
        }
        // tier is a primitive int in Workspace, so it is bound directly with no null branch; the
        // same holds for wsUserCount, referGroup, openType, boardViewType and tmpWsOrder below.
        stmt.bindLong(7, value.getTier());
        // Dates are stored as Long values from the converter, and a null Long binds NULL, so a
        // missing freeExpire is stored as NULL. created is written the same way, but every read in
        // this class throws when created comes back null.
        final Long _tmp = __databaseTypeConvert.dateToLong(value.getFreeExpire());
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp);
        }
        final Long _tmp_1 = __databaseTypeConvert.dateToLong(value.getCreated());
        if (_tmp_1 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_1);
        }
        // billStatus is one of the nullable text columns, at parameter 10, between the two date
        // columns and creditBalance.
        if (value.getBillStatus() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getBillStatus());
        }
        // creditBalance is bound with bindDouble, but every read uses getFloat, so what comes back
        // carries only float precision.
        stmt.bindDouble(11, value.getCreditBalance());
        stmt.bindLong(12, value.getWsUserCount());
        // Booleans are stored as the integers 1 and 0; the reads treat any non-zero value as true,
        // so a stored 2 would also read as true.
        final int _tmp_2 = value.isEdu() ? 1 : 0;
        stmt.bindLong(13, _tmp_2);
        stmt.bindLong(14, value.getReferGroup());
        stmt.bindLong(15, value.getOpenType());
        // ownerId sits at parameter 16, after the two integer columns referGroup and openType, and
        // binds NULL when absent.
        if (value.getOwnerId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getOwnerId());
        }
        stmt.bindLong(17, value.getBoardViewType());
        // badgeCount and wsPerms are stored as JSON text made by the converter. Unlike the
        // nullable text columns they have no null branch and go straight to bindString, so the
        // converter's output is used as-is.
        stmt.bindString(18, __databaseTypeConvert.workspaceBadgeCountToJson(value.getBadgeCount()));
        if (value.getGeneralChId() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getGeneralChId());
        }
        // isJoin is stored as 1 or 0, and most queries in this class filter on isJoin = 1, so
        // writing false here hides the row from those reads.
        final int _tmp_3 = value.isJoin() ? 1 : 0;
        stmt.bindLong(20, _tmp_3);
        stmt.bindString(21, __databaseTypeConvert.workspacePermissionsToJson(value.getWsPerms()));
        // tmpWsOrder and isFoldExtend are written like the other columns, although reads restore
        // them through setters after the Workspace constructor runs rather than as constructor
        // arguments.
        stmt.bindLong(22, value.getTmpWsOrder());
        final int _tmp_4 = value.isFoldExtend() ? 1 : 0;
        stmt.bindLong(23, _tmp_4);
      }
    };
    // Deletion adapter: a Workspace whose wsID is null binds NULL, and because `wsID = NULL` is
    // never true in SQL, that object deletes nothing.
    this.__deletionAdapterOfWorkspace = new EntityDeletionOrUpdateAdapter<Workspace>(__db) {
      @Override
      public String createQuery() {
        // Only the wsID value is compared; two Workspace objects with the same wsID but different
        // names delete the same row.
        return "DELETE FROM `WORKSPACE_TABLE` WHERE `wsID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Workspace value) {
        if (value.getWsID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getWsID());
        }
      }
    };
    // Update adapter: parameters 1 to 23 carry the new values in column order and parameter 24
    // carries the wsID used to find the row.
    this.__updateAdapterOfWorkspace = new EntityDeletionOrUpdateAdapter<Workspace>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT makes a constraint violation fail this statement with an exception.
        // Since update does not catch it, the enclosing transaction then ends without being marked
        // successful.
        return "UPDATE OR ABORT `WORKSPACE_TABLE` SET `wsID` = ?,`wsDomain` = ?,`wsName` = ?,`role` = ?,`bgColor` = ?,`photo` = ?,`tier` = ?,`freeExpire` = ?,`created` = ?,`billStatus` = ?,`creditBalance` = ?,`wsUserCount` = ?,`isEdu` = ?,`referGroup` = ?,`openType` = ?,`ownerId` = ?,`boardViewType` = ?,`badgeCount` = ?,`generalChId` = ?,`isJoin` = ?,`wsPerms` = ?,`tmpWsOrder` = ?,`isFoldExtend` = ? WHERE `wsID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Workspace value) {
        // The SET part binds exactly as the insertion adapter does, index for index; a change to
        // one bind method has to be copied to the other.
        if (value.getWsID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getWsID());
        }
        if (value.getWsDomain() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getWsDomain());
        }
        if (value.getWsName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getWsName());
        }
        if (value.getRole() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRole());
        }
        if (value.getBgColor() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBgColor());
        }
        if (value.getPhoto() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPhoto());
        }
        stmt.bindLong(7, value.getTier());
        final Long _tmp = __databaseTypeConvert.dateToLong(value.getFreeExpire());
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp);
        }
        final Long _tmp_1 = __databaseTypeConvert.dateToLong(value.getCreated());
        if (_tmp_1 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_1);
        }
        if (value.getBillStatus() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getBillStatus());
        }
        stmt.bindDouble(11, value.getCreditBalance());
        stmt.bindLong(12, value.getWsUserCount());
        final int _tmp_2 = value.isEdu() ? 1 : 0;
        stmt.bindLong(13, _tmp_2);
        stmt.bindLong(14, value.getReferGroup());
        stmt.bindLong(15, value.getOpenType());
        if (value.getOwnerId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getOwnerId());
        }
        stmt.bindLong(17, value.getBoardViewType());
        // The JSON columns are rewritten in full on every update, so an update carries the whole
        // badge and permission state, not a change to it.
        stmt.bindString(18, __databaseTypeConvert.workspaceBadgeCountToJson(value.getBadgeCount()));
        if (value.getGeneralChId() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getGeneralChId());
        }
        final int _tmp_3 = value.isJoin() ? 1 : 0;
        stmt.bindLong(20, _tmp_3);
        stmt.bindString(21, __databaseTypeConvert.workspacePermissionsToJson(value.getWsPerms()));
        stmt.bindLong(22, value.getTmpWsOrder());
        final int _tmp_4 = value.isFoldExtend() ? 1 : 0;
        stmt.bindLong(23, _tmp_4);
        // Parameter 24 repeats wsID for the WHERE clause. Column 1 is set to that same value, so
        // this statement can never move a row to a different wsID.
        if (value.getWsID() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getWsID());
        }
      }
    };
    // Empties WORKSPACE_TABLE entirely, including rows with isJoin 0.
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM WORKSPACE_TABLE";
        return _query;
      }
    };
    // Deletes by a wsID string rather than by a Workspace object; used by removeWorkspace.
    this.__preparedStmtOfRemoveWorkspace = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM WORKSPACE_TABLE WHERE wsID = ?";
        return _query;
      }
    };
    // Parameter 1 is the new role and parameter 2 the wsID; updateRole binds them in that order.
    this.__preparedStmtOfUpdateRole = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE WORKSPACE_TABLE SET role=? WHERE wsID=?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final Workspace... workspace) {
    // Blocking DAO methods call this first; Room throws IllegalStateException here if the call is
    // made from inside a suspending Room transaction, where a blocking call is not allowed.
    __db.assertNotSuspendingTransaction();
    // The batch is all-or-nothing: if inserting the third of five objects throws,
    // setTransactionSuccessful is skipped and endTransaction rolls back the first two as well.
    __db.beginTransaction();
    try {
      __insertionAdapterOfWorkspace.insert(workspace);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction sits in finally so the transaction is closed on both the success and the
      // exception path; it commits only if setTransactionSuccessful was reached.
      __db.endTransaction();
    }
  }

  /**
   * List form of insert with the same insert-or-replace behaviour; an empty list simply commits an
   * empty transaction.
   */
  @Override
  public void insert(final List<? extends Workspace> to) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfWorkspace.insert(to);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * handleMultiple runs the DELETE once per element and returns the total number of rows removed.
   * That total is ignored here, so an object with no matching row is skipped without error.
   */
  @Override
  public void delete(final Workspace... workspace) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfWorkspace.handleMultiple(workspace);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * List form of delete, with the same per-element wsID matching and the same all-or-nothing
   * transaction.
   */
  @Override
  public void delete(final List<? extends Workspace> from) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfWorkspace.handleMultiple(from);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Acts as an upsert: existing rows are updated, and if any object had no row, the whole batch is
   * inserted as well.
   */
  @Override
  public void update(final Workspace... workspace) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple returns how many rows the UPDATE changed in total. Example: three objects,
      // two already stored, gives 2, which is less than 3, so all three go through INSERT OR
      // REPLACE. The missing one is created and the two updated rows are replaced with the same
      // values. An empty array gives 0 < 0, so nothing runs.
      if (__updateAdapterOfWorkspace.handleMultiple(workspace) < workspace.length) __insertionAdapterOfWorkspace.insert(workspace);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is borrowed before the transaction starts and given back after it ends,
    // so another caller can reuse it once this call finishes.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of deleted rows, but clear discards it.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // release runs in finally after endTransaction, so the statement is returned even when the
      // delete throws.
      __preparedStmtOfClear.release(_stmt);
    }
  }

  /**
   * Same insert-or-replace path as insert(List): each Workspace overwrites any row it conflicts
   * with, inside one transaction.
   */
  @Override
  public void saveWorkspace(final List<Workspace> Workspaces) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfWorkspace.insert(Workspaces);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Single-object form; the transaction still applies, so a failed insert leaves the table
   * unchanged.
   */
  @Override
  public void saveWorkspace(final Workspace workspace) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfWorkspace.insert(workspace);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void removeWorkspace(final String wsID) {
    __db.assertNotSuspendingTransaction();
    // Parameters are bound before the transaction opens; the borrowed statement is only used by
    // this call until release.
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveWorkspace.acquire();
    int _argIndex = 1;
    // A null wsID binds NULL, and `wsID = NULL` matches no row in SQL, so removeWorkspace(null)
    // deletes nothing and does not throw.
    if (wsID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, wsID);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveWorkspace.release(_stmt);
    }
  }

  /**
   * Suspending lookup of one joined workspace; a stored row whose isJoin is 0 yields null here,
   * just like a missing row.
   */
  @Override
  public java.lang.Object getWorkspaceByID(final String wsID, final Continuation<? super Workspace> $completion) {
    // The isJoin = 1 condition is what separates this method from getWorkspaceFromWsID, which
    // returns the row whatever its isJoin value.
    final String _sql = "SELECT * FROM WORKSPACE_TABLE WHERE wsID = ? AND isJoin = 1";
    // acquire takes the number of parameters, 1 here, and hands back a pooled query object that
    // must be released after use.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.Companion.acquire(_sql, 1);
    int _argIndex = 1;
    if (wsID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, wsID);
    }
    // The cancellation signal lets CoroutinesRoom cancel the running query when the calling
    // coroutine is cancelled.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // The second argument is false, so the query runs without a transaction; CoroutinesRoom runs
    // the callable off the caller's thread and resumes $completion with its result.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Workspace>() {
      @Override
      public Workspace call() throws Exception {
        // The third argument false means no CancellationSignal is passed to the cursor query
        // itself.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Column positions are looked up by name once per query, so the order of columns in
          // SELECT * does not matter; a column missing from the table throws here before any row
          // is read.
          final int _cursorIndexOfWsID = CursorUtil.getColumnIndexOrThrow(_cursor, "wsID");
          final int _cursorIndexOfWsDomain = CursorUtil.getColumnIndexOrThrow(_cursor, "wsDomain");
          final int _cursorIndexOfWsName = CursorUtil.getColumnIndexOrThrow(_cursor, "wsName");
          final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
          final int _cursorIndexOfBgColor = CursorUtil.getColumnIndexOrThrow(_cursor, "bgColor");
          final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
          final int _cursorIndexOfTier = CursorUtil.getColumnIndexOrThrow(_cursor, "tier");
          final int _cursorIndexOfFreeExpire = CursorUtil.getColumnIndexOrThrow(_cursor, "freeExpire");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfBillStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "billStatus");
          final int _cursorIndexOfCreditBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "creditBalance");
          final int _cursorIndexOfWsUserCount = CursorUtil.getColumnIndexOrThrow(_cursor, "wsUserCount");
          final int _cursorIndexOfIsEdu = CursorUtil.getColumnIndexOrThrow(_cursor, "isEdu");
          final int _cursorIndexOfReferGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "referGroup");
          final int _cursorIndexOfOpenType = CursorUtil.getColumnIndexOrThrow(_cursor, "openType");
          final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerId");
          final int _cursorIndexOfBoardViewType = CursorUtil.getColumnIndexOrThrow(_cursor, "boardViewType");
          final int _cursorIndexOfBadgeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "badgeCount");
          final int _cursorIndexOfGeneralChId = CursorUtil.getColumnIndexOrThrow(_cursor, "generalChId");
          final int _cursorIndexOfIsJoin = CursorUtil.getColumnIndexOrThrow(_cursor, "isJoin");
          final int _cursorIndexOfWsPerms = CursorUtil.getColumnIndexOrThrow(_cursor, "wsPerms");
          final int _cursorIndexOfTmpWsOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "tmpWsOrder");
          final int _cursorIndexOfIsFoldExtend = CursorUtil.getColumnIndexOrThrow(_cursor, "isFoldExtend");
          final Workspace _result;
          // Only the first row is read; any further rows the query returns are ignored.
          if(_cursor.moveToFirst()) {
            final String _tmpWsID;
            if (_cursor.isNull(_cursorIndexOfWsID)) {
              _tmpWsID = null;
            } else {
              _tmpWsID = _cursor.getString(_cursorIndexOfWsID);
            }
            final String _tmpWsDomain;
            if (_cursor.isNull(_cursorIndexOfWsDomain)) {
              _tmpWsDomain = null;
            } else {
              _tmpWsDomain = _cursor.getString(_cursorIndexOfWsDomain);
            }
            final String _tmpWsName;
            if (_cursor.isNull(_cursorIndexOfWsName)) {
              _tmpWsName = null;
            } else {
              _tmpWsName = _cursor.getString(_cursorIndexOfWsName);
            }
            final String _tmpRole;
            if (_cursor.isNull(_cursorIndexOfRole)) {
              _tmpRole = null;
            } else {
              _tmpRole = _cursor.getString(_cursorIndexOfRole);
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
            final int _tmpTier;
            _tmpTier = _cursor.getInt(_cursorIndexOfTier);
            // The raw Long is read first so a NULL column becomes a null Long instead of 0, and
            // longToDate then decides what a null maps to.
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfFreeExpire)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfFreeExpire);
            }
            final Date _tmpFreeExpire = __databaseTypeConvert.longToDate(_tmp);
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCreated)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfCreated);
            }
            final Date _tmpCreated = __databaseTypeConvert.longToDate(_tmp_1);
            // created is required: a NULL column, or a converter that returns null for a stored
            // value, throws IllegalStateException instead of building a Workspace.
            if (_tmpCreated == null) {
              throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
            }
            final String _tmpBillStatus;
            if (_cursor.isNull(_cursorIndexOfBillStatus)) {
              _tmpBillStatus = null;
            } else {
              _tmpBillStatus = _cursor.getString(_cursorIndexOfBillStatus);
            }
            final float _tmpCreditBalance;
            _tmpCreditBalance = _cursor.getFloat(_cursorIndexOfCreditBalance);
            final int _tmpWsUserCount;
            _tmpWsUserCount = _cursor.getInt(_cursorIndexOfWsUserCount);
            final boolean _tmpIsEdu;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsEdu);
            _tmpIsEdu = _tmp_2 != 0;
            final int _tmpReferGroup;
            _tmpReferGroup = _cursor.getInt(_cursorIndexOfReferGroup);
            final int _tmpOpenType;
            _tmpOpenType = _cursor.getInt(_cursorIndexOfOpenType);
            final String _tmpOwnerId;
            if (_cursor.isNull(_cursorIndexOfOwnerId)) {
              _tmpOwnerId = null;
            } else {
              _tmpOwnerId = _cursor.getString(_cursorIndexOfOwnerId);
            }
            final int _tmpBoardViewType;
            _tmpBoardViewType = _cursor.getInt(_cursorIndexOfBoardViewType);
            final String _tmpBadgeCount;
            if (_cursor.isNull(_cursorIndexOfBadgeCount)) {
              _tmpBadgeCount = null;
            } else {
              _tmpBadgeCount = _cursor.getString(_cursorIndexOfBadgeCount);
            }
            // Badge JSON is parsed by the converter, including when the column is NULL, in which
            // case it receives null.
            final WorkspaceBadgeCount _tmpBadgeCount_1 = __databaseTypeConvert.parseWorkspaceBadgeCount(_tmpBadgeCount);
            final String _tmpGeneralChId;
            if (_cursor.isNull(_cursorIndexOfGeneralChId)) {
              _tmpGeneralChId = null;
            } else {
              _tmpGeneralChId = _cursor.getString(_cursorIndexOfGeneralChId);
            }
            final boolean _tmpIsJoin;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsJoin);
            _tmpIsJoin = _tmp_3 != 0;
            final String _tmpWsPerms;
            if (_cursor.isNull(_cursorIndexOfWsPerms)) {
              _tmpWsPerms = null;
            } else {
              _tmpWsPerms = _cursor.getString(_cursorIndexOfWsPerms);
            }
            final WorkspacePermissions _tmpWsPerms_1 = __databaseTypeConvert.parseWorkspacePermissions(_tmpWsPerms);
            // The constructor takes 21 values; tmpWsOrder and isFoldExtend are not among them and
            // are applied by the setters that follow.
            _result = new Workspace(_tmpWsID,_tmpWsDomain,_tmpWsName,_tmpRole,_tmpBgColor,_tmpPhoto,_tmpTier,_tmpFreeExpire,_tmpCreated,_tmpBillStatus,_tmpCreditBalance,_tmpWsUserCount,_tmpIsEdu,_tmpReferGroup,_tmpOpenType,_tmpOwnerId,_tmpBoardViewType,_tmpBadgeCount_1,_tmpGeneralChId,_tmpIsJoin,_tmpWsPerms_1);
            _result.setTmpWsOrder(_cursor.getInt(_cursorIndexOfTmpWsOrder));
            final boolean _tmpIsFoldExtend;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsFoldExtend);
            _tmpIsFoldExtend = _tmp_4 != 0;
            _result.setFoldExtend(_tmpIsFoldExtend);
          } else {
            // No matching row, or a row with isJoin 0, gives null rather than an exception.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed and the pooled query returned on every path, including when
          // IllegalStateException was thrown above.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Suspending lookup by wsID with no isJoin filter, so it also returns rows whose isJoin is
   * stored as 0.
   */
  @Override
  public java.lang.Object getWorkspaceFromWsID(final String wsID,
      final Continuation<? super Workspace> $completion) {
    // The trailing space in the SQL does not change the query.
    final String _sql = "SELECT * FROM WORKSPACE_TABLE WHERE wsID = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.Companion.acquire(_sql, 1);
    int _argIndex = 1;
    if (wsID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, wsID);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // Runs the same way as getWorkspaceByID: no transaction, with cancellation tied to the
    // caller's coroutine.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Workspace>() {
      @Override
      public Workspace call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfWsID = CursorUtil.getColumnIndexOrThrow(_cursor, "wsID");
          final int _cursorIndexOfWsDomain = CursorUtil.getColumnIndexOrThrow(_cursor, "wsDomain");
          final int _cursorIndexOfWsName = CursorUtil.getColumnIndexOrThrow(_cursor, "wsName");
          final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
          final int _cursorIndexOfBgColor = CursorUtil.getColumnIndexOrThrow(_cursor, "bgColor");
          final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
          final int _cursorIndexOfTier = CursorUtil.getColumnIndexOrThrow(_cursor, "tier");
          final int _cursorIndexOfFreeExpire = CursorUtil.getColumnIndexOrThrow(_cursor, "freeExpire");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfBillStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "billStatus");
          final int _cursorIndexOfCreditBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "creditBalance");
          final int _cursorIndexOfWsUserCount = CursorUtil.getColumnIndexOrThrow(_cursor, "wsUserCount");
          final int _cursorIndexOfIsEdu = CursorUtil.getColumnIndexOrThrow(_cursor, "isEdu");
          final int _cursorIndexOfReferGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "referGroup");
          final int _cursorIndexOfOpenType = CursorUtil.getColumnIndexOrThrow(_cursor, "openType");
          final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerId");
          final int _cursorIndexOfBoardViewType = CursorUtil.getColumnIndexOrThrow(_cursor, "boardViewType");
          final int _cursorIndexOfBadgeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "badgeCount");
          final int _cursorIndexOfGeneralChId = CursorUtil.getColumnIndexOrThrow(_cursor, "generalChId");
          final int _cursorIndexOfIsJoin = CursorUtil.getColumnIndexOrThrow(_cursor, "isJoin");
          final int _cursorIndexOfWsPerms = CursorUtil.getColumnIndexOrThrow(_cursor, "wsPerms");
          final int _cursorIndexOfTmpWsOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "tmpWsOrder");
          final int _cursorIndexOfIsFoldExtend = CursorUtil.getColumnIndexOrThrow(_cursor, "isFoldExtend");
          final Workspace _result;
          // At most one row is turned into a Workspace; if none matches, the method returns null.
          if(_cursor.moveToFirst()) {
            final String _tmpWsID;
            if (_cursor.isNull(_cursorIndexOfWsID)) {
              _tmpWsID = null;
            } else {
              _tmpWsID = _cursor.getString(_cursorIndexOfWsID);
            }
            final String _tmpWsDomain;
            if (_cursor.isNull(_cursorIndexOfWsDomain)) {
              _tmpWsDomain = null;
            } else {
              _tmpWsDomain = _cursor.getString(_cursorIndexOfWsDomain);
            }
            final String _tmpWsName;
            if (_cursor.isNull(_cursorIndexOfWsName)) {
              _tmpWsName = null;
            } else {
              _tmpWsName = _cursor.getString(_cursorIndexOfWsName);
            }
            final String _tmpRole;
            if (_cursor.isNull(_cursorIndexOfRole)) {
              _tmpRole = null;
            } else {
              _tmpRole = _cursor.getString(_cursorIndexOfRole);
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
            final int _tmpTier;
            _tmpTier = _cursor.getInt(_cursorIndexOfTier);
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfFreeExpire)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfFreeExpire);
            }
            final Date _tmpFreeExpire = __databaseTypeConvert.longToDate(_tmp);
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCreated)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfCreated);
            }
            final Date _tmpCreated = __databaseTypeConvert.longToDate(_tmp_1);
            // Same rule as the other reads: a null created date aborts the read with
            // IllegalStateException.
            if (_tmpCreated == null) {
              throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
            }
            final String _tmpBillStatus;
            if (_cursor.isNull(_cursorIndexOfBillStatus)) {
              _tmpBillStatus = null;
            } else {
              _tmpBillStatus = _cursor.getString(_cursorIndexOfBillStatus);
            }
            final float _tmpCreditBalance;
            _tmpCreditBalance = _cursor.getFloat(_cursorIndexOfCreditBalance);
            final int _tmpWsUserCount;
            _tmpWsUserCount = _cursor.getInt(_cursorIndexOfWsUserCount);
            final boolean _tmpIsEdu;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsEdu);
            _tmpIsEdu = _tmp_2 != 0;
            final int _tmpReferGroup;
            _tmpReferGroup = _cursor.getInt(_cursorIndexOfReferGroup);
            final int _tmpOpenType;
            _tmpOpenType = _cursor.getInt(_cursorIndexOfOpenType);
            final String _tmpOwnerId;
            if (_cursor.isNull(_cursorIndexOfOwnerId)) {
              _tmpOwnerId = null;
            } else {
              _tmpOwnerId = _cursor.getString(_cursorIndexOfOwnerId);
            }
            final int _tmpBoardViewType;
            _tmpBoardViewType = _cursor.getInt(_cursorIndexOfBoardViewType);
            final String _tmpBadgeCount;
            if (_cursor.isNull(_cursorIndexOfBadgeCount)) {
              _tmpBadgeCount = null;
            } else {
              _tmpBadgeCount = _cursor.getString(_cursorIndexOfBadgeCount);
            }
            final WorkspaceBadgeCount _tmpBadgeCount_1 = __databaseTypeConvert.parseWorkspaceBadgeCount(_tmpBadgeCount);
            final String _tmpGeneralChId;
            if (_cursor.isNull(_cursorIndexOfGeneralChId)) {
              _tmpGeneralChId = null;
            } else {
              _tmpGeneralChId = _cursor.getString(_cursorIndexOfGeneralChId);
            }
            final boolean _tmpIsJoin;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsJoin);
            _tmpIsJoin = _tmp_3 != 0;
            final String _tmpWsPerms;
            if (_cursor.isNull(_cursorIndexOfWsPerms)) {
              _tmpWsPerms = null;
            } else {
              _tmpWsPerms = _cursor.getString(_cursorIndexOfWsPerms);
            }
            final WorkspacePermissions _tmpWsPerms_1 = __databaseTypeConvert.parseWorkspacePermissions(_tmpWsPerms);
            // tmpWsOrder and isFoldExtend are set after construction, exactly as in
            // getWorkspaceByID.
            _result = new Workspace(_tmpWsID,_tmpWsDomain,_tmpWsName,_tmpRole,_tmpBgColor,_tmpPhoto,_tmpTier,_tmpFreeExpire,_tmpCreated,_tmpBillStatus,_tmpCreditBalance,_tmpWsUserCount,_tmpIsEdu,_tmpReferGroup,_tmpOpenType,_tmpOwnerId,_tmpBoardViewType,_tmpBadgeCount_1,_tmpGeneralChId,_tmpIsJoin,_tmpWsPerms_1);
            _result.setTmpWsOrder(_cursor.getInt(_cursorIndexOfTmpWsOrder));
            final boolean _tmpIsFoldExtend;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsFoldExtend);
            _tmpIsFoldExtend = _tmp_4 != 0;
            _result.setFoldExtend(_tmpIsFoldExtend);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The query object is one-shot here, so it is released as soon as the cursor has been
          // read.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Not backed by SQL in this class: the work is handed to the interface's default implementation,
   * with this DAO passed in so it can call the methods above.
   */
  @Override
  public java.lang.Object deleteWithSubList(final Workspace[] cl,
      final Continuation<? super Unit> $completion) {
    return WorkspaceDao.DefaultImpls.deleteWithSubList(WorkspaceDao_Impl.this, cl, $completion);
  }

  /**
   * Also delegated to the interface's default implementation with this DAO as the receiver.
   */
  @Override
  public java.lang.Object insertWithSubList(final Workspace[] cl,
      final Continuation<? super Unit> $completion) {
    return WorkspaceDao.DefaultImpls.insertWithSubList(WorkspaceDao_Impl.this, cl, $completion);
  }

  /**
   * Suspending read of all joined workspaces in display order.
   */
  @Override
  public java.lang.Object getWorkspaces(final Continuation<? super List<Workspace>> $completion) {
    // Sorted by tmpWsOrder ascending, then wsID descending as a tie-break. Example: (order 0,
    // "b"), (order 0, "a"), (order 1, "c") come back as b, a, c.
    final String _sql = "SELECT * FROM WORKSPACE_TABLE WHERE isJoin = 1 ORDER BY tmpWsOrder ASC, wsID DESC";
    // No parameters, so the pooled query is acquired with an argument count of 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.Companion.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Workspace>>() {
      @Override
      public List<Workspace> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfWsID = CursorUtil.getColumnIndexOrThrow(_cursor, "wsID");
          final int _cursorIndexOfWsDomain = CursorUtil.getColumnIndexOrThrow(_cursor, "wsDomain");
          final int _cursorIndexOfWsName = CursorUtil.getColumnIndexOrThrow(_cursor, "wsName");
          final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
          final int _cursorIndexOfBgColor = CursorUtil.getColumnIndexOrThrow(_cursor, "bgColor");
          final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
          final int _cursorIndexOfTier = CursorUtil.getColumnIndexOrThrow(_cursor, "tier");
          final int _cursorIndexOfFreeExpire = CursorUtil.getColumnIndexOrThrow(_cursor, "freeExpire");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfBillStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "billStatus");
          final int _cursorIndexOfCreditBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "creditBalance");
          final int _cursorIndexOfWsUserCount = CursorUtil.getColumnIndexOrThrow(_cursor, "wsUserCount");
          final int _cursorIndexOfIsEdu = CursorUtil.getColumnIndexOrThrow(_cursor, "isEdu");
          final int _cursorIndexOfReferGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "referGroup");
          final int _cursorIndexOfOpenType = CursorUtil.getColumnIndexOrThrow(_cursor, "openType");
          final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerId");
          final int _cursorIndexOfBoardViewType = CursorUtil.getColumnIndexOrThrow(_cursor, "boardViewType");
          final int _cursorIndexOfBadgeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "badgeCount");
          final int _cursorIndexOfGeneralChId = CursorUtil.getColumnIndexOrThrow(_cursor, "generalChId");
          final int _cursorIndexOfIsJoin = CursorUtil.getColumnIndexOrThrow(_cursor, "isJoin");
          final int _cursorIndexOfWsPerms = CursorUtil.getColumnIndexOrThrow(_cursor, "wsPerms");
          final int _cursorIndexOfTmpWsOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "tmpWsOrder");
          final int _cursorIndexOfIsFoldExtend = CursorUtil.getColumnIndexOrThrow(_cursor, "isFoldExtend");
          // The list is presized to the cursor's row count; when no row matches, the method
          // returns an empty list, not null.
          final List<Workspace> _result = new ArrayList<Workspace>(_cursor.getCount());
          // moveToNext starts before the first row, so the loop visits every row exactly once.
          while(_cursor.moveToNext()) {
            final Workspace _item;
            final String _tmpWsID;
            if (_cursor.isNull(_cursorIndexOfWsID)) {
              _tmpWsID = null;
            } else {
              _tmpWsID = _cursor.getString(_cursorIndexOfWsID);
            }
            final String _tmpWsDomain;
            if (_cursor.isNull(_cursorIndexOfWsDomain)) {
              _tmpWsDomain = null;
            } else {
              _tmpWsDomain = _cursor.getString(_cursorIndexOfWsDomain);
            }
            final String _tmpWsName;
            if (_cursor.isNull(_cursorIndexOfWsName)) {
              _tmpWsName = null;
            } else {
              _tmpWsName = _cursor.getString(_cursorIndexOfWsName);
            }
            final String _tmpRole;
            if (_cursor.isNull(_cursorIndexOfRole)) {
              _tmpRole = null;
            } else {
              _tmpRole = _cursor.getString(_cursorIndexOfRole);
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
            final int _tmpTier;
            _tmpTier = _cursor.getInt(_cursorIndexOfTier);
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfFreeExpire)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfFreeExpire);
            }
            // freeExpire may legitimately be null; no check follows it, unlike created.
            final Date _tmpFreeExpire = __databaseTypeConvert.longToDate(_tmp);
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCreated)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfCreated);
            }
            final Date _tmpCreated = __databaseTypeConvert.longToDate(_tmp_1);
            // A single row with a null created date aborts the whole list, so callers get the
            // exception instead of a partial result.
            if (_tmpCreated == null) {
              throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
            }
            final String _tmpBillStatus;
            if (_cursor.isNull(_cursorIndexOfBillStatus)) {
              _tmpBillStatus = null;
            } else {
              _tmpBillStatus = _cursor.getString(_cursorIndexOfBillStatus);
            }
            final float _tmpCreditBalance;
            _tmpCreditBalance = _cursor.getFloat(_cursorIndexOfCreditBalance);
            final int _tmpWsUserCount;
            _tmpWsUserCount = _cursor.getInt(_cursorIndexOfWsUserCount);
            final boolean _tmpIsEdu;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsEdu);
            _tmpIsEdu = _tmp_2 != 0;
            final int _tmpReferGroup;
            _tmpReferGroup = _cursor.getInt(_cursorIndexOfReferGroup);
            final int _tmpOpenType;
            _tmpOpenType = _cursor.getInt(_cursorIndexOfOpenType);
            final String _tmpOwnerId;
            if (_cursor.isNull(_cursorIndexOfOwnerId)) {
              _tmpOwnerId = null;
            } else {
              _tmpOwnerId = _cursor.getString(_cursorIndexOfOwnerId);
            }
            final int _tmpBoardViewType;
            _tmpBoardViewType = _cursor.getInt(_cursorIndexOfBoardViewType);
            final String _tmpBadgeCount;
            if (_cursor.isNull(_cursorIndexOfBadgeCount)) {
              _tmpBadgeCount = null;
            } else {
              _tmpBadgeCount = _cursor.getString(_cursorIndexOfBadgeCount);
            }
            // Each row's badge JSON is parsed independently by the shared converter.
            final WorkspaceBadgeCount _tmpBadgeCount_1 = __databaseTypeConvert.parseWorkspaceBadgeCount(_tmpBadgeCount);
            final String _tmpGeneralChId;
            if (_cursor.isNull(_cursorIndexOfGeneralChId)) {
              _tmpGeneralChId = null;
            } else {
              _tmpGeneralChId = _cursor.getString(_cursorIndexOfGeneralChId);
            }
            final boolean _tmpIsJoin;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsJoin);
            _tmpIsJoin = _tmp_3 != 0;
            final String _tmpWsPerms;
            if (_cursor.isNull(_cursorIndexOfWsPerms)) {
              _tmpWsPerms = null;
            } else {
              _tmpWsPerms = _cursor.getString(_cursorIndexOfWsPerms);
            }
            final WorkspacePermissions _tmpWsPerms_1 = __databaseTypeConvert.parseWorkspacePermissions(_tmpWsPerms);
            _item = new Workspace(_tmpWsID,_tmpWsDomain,_tmpWsName,_tmpRole,_tmpBgColor,_tmpPhoto,_tmpTier,_tmpFreeExpire,_tmpCreated,_tmpBillStatus,_tmpCreditBalance,_tmpWsUserCount,_tmpIsEdu,_tmpReferGroup,_tmpOpenType,_tmpOwnerId,_tmpBoardViewType,_tmpBadgeCount_1,_tmpGeneralChId,_tmpIsJoin,_tmpWsPerms_1);
            _item.setTmpWsOrder(_cursor.getInt(_cursorIndexOfTmpWsOrder));
            final boolean _tmpIsFoldExtend;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsFoldExtend);
            _tmpIsFoldExtend = _tmp_4 != 0;
            _item.setFoldExtend(_tmpIsFoldExtend);
            // Rows are added in cursor order, which is the ORDER BY order of the query.
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the query happen in finally so neither leaks when row
          // mapping throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Same as getWorkspaces(Continuation) but leaves out one wsID.
   */
  @Override
  public java.lang.Object getWorkspacesExceptedWsID(final String wsID,
      final Continuation<? super List<Workspace>> $completion) {
    // A null wsID makes `wsID != NULL` unknown for every row, so a null argument returns an empty
    // list rather than all workspaces.
    final String _sql = "SELECT * FROM WORKSPACE_TABLE WHERE isJoin = 1 AND wsID != ? ORDER BY tmpWsOrder ASC, wsID DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.Companion.acquire(_sql, 1);
    int _argIndex = 1;
    if (wsID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, wsID);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // Runs without a transaction and with cancellation tied to the calling coroutine, like the
    // other suspending reads.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Workspace>>() {
      @Override
      public List<Workspace> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfWsID = CursorUtil.getColumnIndexOrThrow(_cursor, "wsID");
          final int _cursorIndexOfWsDomain = CursorUtil.getColumnIndexOrThrow(_cursor, "wsDomain");
          final int _cursorIndexOfWsName = CursorUtil.getColumnIndexOrThrow(_cursor, "wsName");
          final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
          final int _cursorIndexOfBgColor = CursorUtil.getColumnIndexOrThrow(_cursor, "bgColor");
          final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
          final int _cursorIndexOfTier = CursorUtil.getColumnIndexOrThrow(_cursor, "tier");
          final int _cursorIndexOfFreeExpire = CursorUtil.getColumnIndexOrThrow(_cursor, "freeExpire");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfBillStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "billStatus");
          final int _cursorIndexOfCreditBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "creditBalance");
          final int _cursorIndexOfWsUserCount = CursorUtil.getColumnIndexOrThrow(_cursor, "wsUserCount");
          final int _cursorIndexOfIsEdu = CursorUtil.getColumnIndexOrThrow(_cursor, "isEdu");
          final int _cursorIndexOfReferGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "referGroup");
          final int _cursorIndexOfOpenType = CursorUtil.getColumnIndexOrThrow(_cursor, "openType");
          final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerId");
          final int _cursorIndexOfBoardViewType = CursorUtil.getColumnIndexOrThrow(_cursor, "boardViewType");
          final int _cursorIndexOfBadgeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "badgeCount");
          final int _cursorIndexOfGeneralChId = CursorUtil.getColumnIndexOrThrow(_cursor, "generalChId");
          final int _cursorIndexOfIsJoin = CursorUtil.getColumnIndexOrThrow(_cursor, "isJoin");
          final int _cursorIndexOfWsPerms = CursorUtil.getColumnIndexOrThrow(_cursor, "wsPerms");
          final int _cursorIndexOfTmpWsOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "tmpWsOrder");
          final int _cursorIndexOfIsFoldExtend = CursorUtil.getColumnIndexOrThrow(_cursor, "isFoldExtend");
          final List<Workspace> _result = new ArrayList<Workspace>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Workspace _item;
            final String _tmpWsID;
            if (_cursor.isNull(_cursorIndexOfWsID)) {
              _tmpWsID = null;
            } else {
              _tmpWsID = _cursor.getString(_cursorIndexOfWsID);
            }
            final String _tmpWsDomain;
            if (_cursor.isNull(_cursorIndexOfWsDomain)) {
              _tmpWsDomain = null;
            } else {
              _tmpWsDomain = _cursor.getString(_cursorIndexOfWsDomain);
            }
            final String _tmpWsName;
            if (_cursor.isNull(_cursorIndexOfWsName)) {
              _tmpWsName = null;
            } else {
              _tmpWsName = _cursor.getString(_cursorIndexOfWsName);
            }
            final String _tmpRole;
            if (_cursor.isNull(_cursorIndexOfRole)) {
              _tmpRole = null;
            } else {
              _tmpRole = _cursor.getString(_cursorIndexOfRole);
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
            final int _tmpTier;
            _tmpTier = _cursor.getInt(_cursorIndexOfTier);
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfFreeExpire)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfFreeExpire);
            }
            final Date _tmpFreeExpire = __databaseTypeConvert.longToDate(_tmp);
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCreated)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfCreated);
            }
            final Date _tmpCreated = __databaseTypeConvert.longToDate(_tmp_1);
            // A row with a null created date fails the whole call here.
            if (_tmpCreated == null) {
              throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
            }
            final String _tmpBillStatus;
            if (_cursor.isNull(_cursorIndexOfBillStatus)) {
              _tmpBillStatus = null;
            } else {
              _tmpBillStatus = _cursor.getString(_cursorIndexOfBillStatus);
            }
            final float _tmpCreditBalance;
            _tmpCreditBalance = _cursor.getFloat(_cursorIndexOfCreditBalance);
            final int _tmpWsUserCount;
            _tmpWsUserCount = _cursor.getInt(_cursorIndexOfWsUserCount);
            final boolean _tmpIsEdu;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsEdu);
            _tmpIsEdu = _tmp_2 != 0;
            final int _tmpReferGroup;
            _tmpReferGroup = _cursor.getInt(_cursorIndexOfReferGroup);
            final int _tmpOpenType;
            _tmpOpenType = _cursor.getInt(_cursorIndexOfOpenType);
            final String _tmpOwnerId;
            if (_cursor.isNull(_cursorIndexOfOwnerId)) {
              _tmpOwnerId = null;
            } else {
              _tmpOwnerId = _cursor.getString(_cursorIndexOfOwnerId);
            }
            final int _tmpBoardViewType;
            _tmpBoardViewType = _cursor.getInt(_cursorIndexOfBoardViewType);
            final String _tmpBadgeCount;
            if (_cursor.isNull(_cursorIndexOfBadgeCount)) {
              _tmpBadgeCount = null;
            } else {
              _tmpBadgeCount = _cursor.getString(_cursorIndexOfBadgeCount);
            }
            final WorkspaceBadgeCount _tmpBadgeCount_1 = __databaseTypeConvert.parseWorkspaceBadgeCount(_tmpBadgeCount);
            final String _tmpGeneralChId;
            if (_cursor.isNull(_cursorIndexOfGeneralChId)) {
              _tmpGeneralChId = null;
            } else {
              _tmpGeneralChId = _cursor.getString(_cursorIndexOfGeneralChId);
            }
            final boolean _tmpIsJoin;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsJoin);
            _tmpIsJoin = _tmp_3 != 0;
            final String _tmpWsPerms;
            if (_cursor.isNull(_cursorIndexOfWsPerms)) {
              _tmpWsPerms = null;
            } else {
              _tmpWsPerms = _cursor.getString(_cursorIndexOfWsPerms);
            }
            // Permissions JSON is decoded per row by the shared converter, including when the
            // stored column is NULL.
            final WorkspacePermissions _tmpWsPerms_1 = __databaseTypeConvert.parseWorkspacePermissions(_tmpWsPerms);
            _item = new Workspace(_tmpWsID,_tmpWsDomain,_tmpWsName,_tmpRole,_tmpBgColor,_tmpPhoto,_tmpTier,_tmpFreeExpire,_tmpCreated,_tmpBillStatus,_tmpCreditBalance,_tmpWsUserCount,_tmpIsEdu,_tmpReferGroup,_tmpOpenType,_tmpOwnerId,_tmpBoardViewType,_tmpBadgeCount_1,_tmpGeneralChId,_tmpIsJoin,_tmpWsPerms_1);
            _item.setTmpWsOrder(_cursor.getInt(_cursorIndexOfTmpWsOrder));
            final boolean _tmpIsFoldExtend;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsFoldExtend);
            _tmpIsFoldExtend = _tmp_4 != 0;
            _item.setFoldExtend(_tmpIsFoldExtend);
            // Items keep the tmpWsOrder ascending, wsID descending order of the query.
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Observable single-row read by wsID without an isJoin filter; the LiveData value becomes null
   * when the row is missing.
   */
  @Override
  public LiveData<Workspace> getWorkspace(final String wsID) {
    final String _sql = "SELECT * FROM WORKSPACE_TABLE WHERE wsID = ? ";
    // This query object outlives the method call, because the LiveData re-runs it every time the
    // table changes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.Companion.acquire(_sql, 1);
    int _argIndex = 1;
    if (wsID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, wsID);
    }
    // The LiveData observes WORKSPACE_TABLE: any write to that table, including writes to other
    // rows, makes it re-run the callable while it is active. The false argument means the query is
    // not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"WORKSPACE_TABLE"}, false, new Callable<Workspace>() {
      @Override
      public Workspace call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfWsID = CursorUtil.getColumnIndexOrThrow(_cursor, "wsID");
          final int _cursorIndexOfWsDomain = CursorUtil.getColumnIndexOrThrow(_cursor, "wsDomain");
          final int _cursorIndexOfWsName = CursorUtil.getColumnIndexOrThrow(_cursor, "wsName");
          final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
          final int _cursorIndexOfBgColor = CursorUtil.getColumnIndexOrThrow(_cursor, "bgColor");
          final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
          final int _cursorIndexOfTier = CursorUtil.getColumnIndexOrThrow(_cursor, "tier");
          final int _cursorIndexOfFreeExpire = CursorUtil.getColumnIndexOrThrow(_cursor, "freeExpire");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfBillStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "billStatus");
          final int _cursorIndexOfCreditBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "creditBalance");
          final int _cursorIndexOfWsUserCount = CursorUtil.getColumnIndexOrThrow(_cursor, "wsUserCount");
          final int _cursorIndexOfIsEdu = CursorUtil.getColumnIndexOrThrow(_cursor, "isEdu");
          final int _cursorIndexOfReferGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "referGroup");
          final int _cursorIndexOfOpenType = CursorUtil.getColumnIndexOrThrow(_cursor, "openType");
          final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerId");
          final int _cursorIndexOfBoardViewType = CursorUtil.getColumnIndexOrThrow(_cursor, "boardViewType");
          final int _cursorIndexOfBadgeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "badgeCount");
          final int _cursorIndexOfGeneralChId = CursorUtil.getColumnIndexOrThrow(_cursor, "generalChId");
          final int _cursorIndexOfIsJoin = CursorUtil.getColumnIndexOrThrow(_cursor, "isJoin");
          final int _cursorIndexOfWsPerms = CursorUtil.getColumnIndexOrThrow(_cursor, "wsPerms");
          final int _cursorIndexOfTmpWsOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "tmpWsOrder");
          final int _cursorIndexOfIsFoldExtend = CursorUtil.getColumnIndexOrThrow(_cursor, "isFoldExtend");
          final Workspace _result;
          // Each run reads only the first matching row.
          if(_cursor.moveToFirst()) {
            final String _tmpWsID;
            if (_cursor.isNull(_cursorIndexOfWsID)) {
              _tmpWsID = null;
            } else {
              _tmpWsID = _cursor.getString(_cursorIndexOfWsID);
            }
            final String _tmpWsDomain;
            if (_cursor.isNull(_cursorIndexOfWsDomain)) {
              _tmpWsDomain = null;
            } else {
              _tmpWsDomain = _cursor.getString(_cursorIndexOfWsDomain);
            }
            final String _tmpWsName;
            if (_cursor.isNull(_cursorIndexOfWsName)) {
              _tmpWsName = null;
            } else {
              _tmpWsName = _cursor.getString(_cursorIndexOfWsName);
            }
            final String _tmpRole;
            if (_cursor.isNull(_cursorIndexOfRole)) {
              _tmpRole = null;
            } else {
              _tmpRole = _cursor.getString(_cursorIndexOfRole);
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
            final int _tmpTier;
            _tmpTier = _cursor.getInt(_cursorIndexOfTier);
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfFreeExpire)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfFreeExpire);
            }
            final Date _tmpFreeExpire = __databaseTypeConvert.longToDate(_tmp);
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCreated)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfCreated);
            }
            final Date _tmpCreated = __databaseTypeConvert.longToDate(_tmp_1);
            // The null-created check applies on each re-run, so a later write that leaves created
            // NULL makes the next refresh throw.
            if (_tmpCreated == null) {
              throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
            }
            final String _tmpBillStatus;
            if (_cursor.isNull(_cursorIndexOfBillStatus)) {
              _tmpBillStatus = null;
            } else {
              _tmpBillStatus = _cursor.getString(_cursorIndexOfBillStatus);
            }
            final float _tmpCreditBalance;
            _tmpCreditBalance = _cursor.getFloat(_cursorIndexOfCreditBalance);
            final int _tmpWsUserCount;
            _tmpWsUserCount = _cursor.getInt(_cursorIndexOfWsUserCount);
            final boolean _tmpIsEdu;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsEdu);
            _tmpIsEdu = _tmp_2 != 0;
            final int _tmpReferGroup;
            _tmpReferGroup = _cursor.getInt(_cursorIndexOfReferGroup);
            final int _tmpOpenType;
            _tmpOpenType = _cursor.getInt(_cursorIndexOfOpenType);
            final String _tmpOwnerId;
            if (_cursor.isNull(_cursorIndexOfOwnerId)) {
              _tmpOwnerId = null;
            } else {
              _tmpOwnerId = _cursor.getString(_cursorIndexOfOwnerId);
            }
            final int _tmpBoardViewType;
            _tmpBoardViewType = _cursor.getInt(_cursorIndexOfBoardViewType);
            final String _tmpBadgeCount;
            if (_cursor.isNull(_cursorIndexOfBadgeCount)) {
              _tmpBadgeCount = null;
            } else {
              _tmpBadgeCount = _cursor.getString(_cursorIndexOfBadgeCount);
            }
            final WorkspaceBadgeCount _tmpBadgeCount_1 = __databaseTypeConvert.parseWorkspaceBadgeCount(_tmpBadgeCount);
            final String _tmpGeneralChId;
            if (_cursor.isNull(_cursorIndexOfGeneralChId)) {
              _tmpGeneralChId = null;
            } else {
              _tmpGeneralChId = _cursor.getString(_cursorIndexOfGeneralChId);
            }
            final boolean _tmpIsJoin;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsJoin);
            _tmpIsJoin = _tmp_3 != 0;
            final String _tmpWsPerms;
            if (_cursor.isNull(_cursorIndexOfWsPerms)) {
              _tmpWsPerms = null;
            } else {
              _tmpWsPerms = _cursor.getString(_cursorIndexOfWsPerms);
            }
            final WorkspacePermissions _tmpWsPerms_1 = __databaseTypeConvert.parseWorkspacePermissions(_tmpWsPerms);
            _result = new Workspace(_tmpWsID,_tmpWsDomain,_tmpWsName,_tmpRole,_tmpBgColor,_tmpPhoto,_tmpTier,_tmpFreeExpire,_tmpCreated,_tmpBillStatus,_tmpCreditBalance,_tmpWsUserCount,_tmpIsEdu,_tmpReferGroup,_tmpOpenType,_tmpOwnerId,_tmpBoardViewType,_tmpBadgeCount_1,_tmpGeneralChId,_tmpIsJoin,_tmpWsPerms_1);
            _result.setTmpWsOrder(_cursor.getInt(_cursorIndexOfTmpWsOrder));
            final boolean _tmpIsFoldExtend;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsFoldExtend);
            _tmpIsFoldExtend = _tmp_4 != 0;
            _result.setFoldExtend(_tmpIsFoldExtend);
          } else {
            // A missing row is published as null rather than as an error.
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run; the query stays bound so the next
          // invalidation can run it again.
          _cursor.close();
        }
      }

      // The query is released only when this callable is garbage-collected, because it must stay
      // usable for every re-run while the LiveData exists.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Blocking read of all joined workspaces; the caller's thread waits for the query.
   */
  @Override
  public List<Workspace> getWorkspaceList() {
    // No ORDER BY, so row order is whatever SQLite returns and may differ from the order used by
    // getWorkspaces.
    final String _sql = "SELECT * FROM WORKSPACE_TABLE WHERE isJoin = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.Companion.acquire(_sql, 0);
    // The assertion follows the acquire, but a throw here would leave the acquired query
    // unreleased, since it comes before the try block.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfWsID = CursorUtil.getColumnIndexOrThrow(_cursor, "wsID");
      final int _cursorIndexOfWsDomain = CursorUtil.getColumnIndexOrThrow(_cursor, "wsDomain");
      final int _cursorIndexOfWsName = CursorUtil.getColumnIndexOrThrow(_cursor, "wsName");
      final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
      final int _cursorIndexOfBgColor = CursorUtil.getColumnIndexOrThrow(_cursor, "bgColor");
      final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
      final int _cursorIndexOfTier = CursorUtil.getColumnIndexOrThrow(_cursor, "tier");
      final int _cursorIndexOfFreeExpire = CursorUtil.getColumnIndexOrThrow(_cursor, "freeExpire");
      final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
      final int _cursorIndexOfBillStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "billStatus");
      final int _cursorIndexOfCreditBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "creditBalance");
      final int _cursorIndexOfWsUserCount = CursorUtil.getColumnIndexOrThrow(_cursor, "wsUserCount");
      final int _cursorIndexOfIsEdu = CursorUtil.getColumnIndexOrThrow(_cursor, "isEdu");
      final int _cursorIndexOfReferGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "referGroup");
      final int _cursorIndexOfOpenType = CursorUtil.getColumnIndexOrThrow(_cursor, "openType");
      final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerId");
      final int _cursorIndexOfBoardViewType = CursorUtil.getColumnIndexOrThrow(_cursor, "boardViewType");
      final int _cursorIndexOfBadgeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "badgeCount");
      final int _cursorIndexOfGeneralChId = CursorUtil.getColumnIndexOrThrow(_cursor, "generalChId");
      final int _cursorIndexOfIsJoin = CursorUtil.getColumnIndexOrThrow(_cursor, "isJoin");
      final int _cursorIndexOfWsPerms = CursorUtil.getColumnIndexOrThrow(_cursor, "wsPerms");
      final int _cursorIndexOfTmpWsOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "tmpWsOrder");
      final int _cursorIndexOfIsFoldExtend = CursorUtil.getColumnIndexOrThrow(_cursor, "isFoldExtend");
      // An empty table or no joined rows gives an empty list.
      final List<Workspace> _result = new ArrayList<Workspace>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Workspace _item;
        final String _tmpWsID;
        if (_cursor.isNull(_cursorIndexOfWsID)) {
          _tmpWsID = null;
        } else {
          _tmpWsID = _cursor.getString(_cursorIndexOfWsID);
        }
        final String _tmpWsDomain;
        if (_cursor.isNull(_cursorIndexOfWsDomain)) {
          _tmpWsDomain = null;
        } else {
          _tmpWsDomain = _cursor.getString(_cursorIndexOfWsDomain);
        }
        final String _tmpWsName;
        if (_cursor.isNull(_cursorIndexOfWsName)) {
          _tmpWsName = null;
        } else {
          _tmpWsName = _cursor.getString(_cursorIndexOfWsName);
        }
        final String _tmpRole;
        if (_cursor.isNull(_cursorIndexOfRole)) {
          _tmpRole = null;
        } else {
          _tmpRole = _cursor.getString(_cursorIndexOfRole);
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
        final int _tmpTier;
        _tmpTier = _cursor.getInt(_cursorIndexOfTier);
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfFreeExpire)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfFreeExpire);
        }
        final Date _tmpFreeExpire = __databaseTypeConvert.longToDate(_tmp);
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCreated)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfCreated);
        }
        final Date _tmpCreated = __databaseTypeConvert.longToDate(_tmp_1);
        // As in the suspending reads, one row with a null created date throws and no list is
        // returned.
        if (_tmpCreated == null) {
          throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
        }
        final String _tmpBillStatus;
        if (_cursor.isNull(_cursorIndexOfBillStatus)) {
          _tmpBillStatus = null;
        } else {
          _tmpBillStatus = _cursor.getString(_cursorIndexOfBillStatus);
        }
        final float _tmpCreditBalance;
        _tmpCreditBalance = _cursor.getFloat(_cursorIndexOfCreditBalance);
        final int _tmpWsUserCount;
        _tmpWsUserCount = _cursor.getInt(_cursorIndexOfWsUserCount);
        final boolean _tmpIsEdu;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsEdu);
        _tmpIsEdu = _tmp_2 != 0;
        final int _tmpReferGroup;
        _tmpReferGroup = _cursor.getInt(_cursorIndexOfReferGroup);
        final int _tmpOpenType;
        _tmpOpenType = _cursor.getInt(_cursorIndexOfOpenType);
        final String _tmpOwnerId;
        if (_cursor.isNull(_cursorIndexOfOwnerId)) {
          _tmpOwnerId = null;
        } else {
          _tmpOwnerId = _cursor.getString(_cursorIndexOfOwnerId);
        }
        final int _tmpBoardViewType;
        _tmpBoardViewType = _cursor.getInt(_cursorIndexOfBoardViewType);
        final String _tmpBadgeCount;
        if (_cursor.isNull(_cursorIndexOfBadgeCount)) {
          _tmpBadgeCount = null;
        } else {
          _tmpBadgeCount = _cursor.getString(_cursorIndexOfBadgeCount);
        }
        final WorkspaceBadgeCount _tmpBadgeCount_1 = __databaseTypeConvert.parseWorkspaceBadgeCount(_tmpBadgeCount);
        final String _tmpGeneralChId;
        if (_cursor.isNull(_cursorIndexOfGeneralChId)) {
          _tmpGeneralChId = null;
        } else {
          _tmpGeneralChId = _cursor.getString(_cursorIndexOfGeneralChId);
        }
        final boolean _tmpIsJoin;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsJoin);
        _tmpIsJoin = _tmp_3 != 0;
        final String _tmpWsPerms;
        if (_cursor.isNull(_cursorIndexOfWsPerms)) {
          _tmpWsPerms = null;
        } else {
          _tmpWsPerms = _cursor.getString(_cursorIndexOfWsPerms);
        }
        final WorkspacePermissions _tmpWsPerms_1 = __databaseTypeConvert.parseWorkspacePermissions(_tmpWsPerms);
        _item = new Workspace(_tmpWsID,_tmpWsDomain,_tmpWsName,_tmpRole,_tmpBgColor,_tmpPhoto,_tmpTier,_tmpFreeExpire,_tmpCreated,_tmpBillStatus,_tmpCreditBalance,_tmpWsUserCount,_tmpIsEdu,_tmpReferGroup,_tmpOpenType,_tmpOwnerId,_tmpBoardViewType,_tmpBadgeCount_1,_tmpGeneralChId,_tmpIsJoin,_tmpWsPerms_1);
        _item.setTmpWsOrder(_cursor.getInt(_cursorIndexOfTmpWsOrder));
        final boolean _tmpIsFoldExtend;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsFoldExtend);
        _tmpIsFoldExtend = _tmp_4 != 0;
        _item.setFoldExtend(_tmpIsFoldExtend);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Released in finally because this blocking query runs only once.
      _statement.release();
    }
  }

  /**
   * Observable, name-filtered list of joined workspaces.
   */
  @Override
  public LiveData<List<Workspace>> getWorkspaces(final String wsName) {
    // The argument is used as the LIKE pattern unchanged, so callers supply their own wildcards:
    // "%team%" matches any name containing team. SQLite's LIKE ignores case for ASCII letters by
    // default. A null argument matches no rows.
    final String _sql = "SELECT * FROM WORKSPACE_TABLE WHERE isJoin = 1 AND wsName like ? ESCAPE '▒' ORDER BY tmpWsOrder ASC, wsID DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.Companion.acquire(_sql, 1);
    int _argIndex = 1;
    if (wsName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, wsName);
    }
    // Recomputed whenever WORKSPACE_TABLE changes, without a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"WORKSPACE_TABLE"}, false, new Callable<List<Workspace>>() {
      @Override
      public List<Workspace> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfWsID = CursorUtil.getColumnIndexOrThrow(_cursor, "wsID");
          final int _cursorIndexOfWsDomain = CursorUtil.getColumnIndexOrThrow(_cursor, "wsDomain");
          final int _cursorIndexOfWsName = CursorUtil.getColumnIndexOrThrow(_cursor, "wsName");
          final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
          final int _cursorIndexOfBgColor = CursorUtil.getColumnIndexOrThrow(_cursor, "bgColor");
          final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
          final int _cursorIndexOfTier = CursorUtil.getColumnIndexOrThrow(_cursor, "tier");
          final int _cursorIndexOfFreeExpire = CursorUtil.getColumnIndexOrThrow(_cursor, "freeExpire");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfBillStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "billStatus");
          final int _cursorIndexOfCreditBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "creditBalance");
          final int _cursorIndexOfWsUserCount = CursorUtil.getColumnIndexOrThrow(_cursor, "wsUserCount");
          final int _cursorIndexOfIsEdu = CursorUtil.getColumnIndexOrThrow(_cursor, "isEdu");
          final int _cursorIndexOfReferGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "referGroup");
          final int _cursorIndexOfOpenType = CursorUtil.getColumnIndexOrThrow(_cursor, "openType");
          final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerId");
          final int _cursorIndexOfBoardViewType = CursorUtil.getColumnIndexOrThrow(_cursor, "boardViewType");
          final int _cursorIndexOfBadgeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "badgeCount");
          final int _cursorIndexOfGeneralChId = CursorUtil.getColumnIndexOrThrow(_cursor, "generalChId");
          final int _cursorIndexOfIsJoin = CursorUtil.getColumnIndexOrThrow(_cursor, "isJoin");
          final int _cursorIndexOfWsPerms = CursorUtil.getColumnIndexOrThrow(_cursor, "wsPerms");
          final int _cursorIndexOfTmpWsOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "tmpWsOrder");
          final int _cursorIndexOfIsFoldExtend = CursorUtil.getColumnIndexOrThrow(_cursor, "isFoldExtend");
          // A pattern that matches nothing publishes an empty list.
          final List<Workspace> _result = new ArrayList<Workspace>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Workspace _item;
            final String _tmpWsID;
            if (_cursor.isNull(_cursorIndexOfWsID)) {
              _tmpWsID = null;
            } else {
              _tmpWsID = _cursor.getString(_cursorIndexOfWsID);
            }
            final String _tmpWsDomain;
            if (_cursor.isNull(_cursorIndexOfWsDomain)) {
              _tmpWsDomain = null;
            } else {
              _tmpWsDomain = _cursor.getString(_cursorIndexOfWsDomain);
            }
            final String _tmpWsName;
            if (_cursor.isNull(_cursorIndexOfWsName)) {
              _tmpWsName = null;
            } else {
              _tmpWsName = _cursor.getString(_cursorIndexOfWsName);
            }
            final String _tmpRole;
            if (_cursor.isNull(_cursorIndexOfRole)) {
              _tmpRole = null;
            } else {
              _tmpRole = _cursor.getString(_cursorIndexOfRole);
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
            final int _tmpTier;
            _tmpTier = _cursor.getInt(_cursorIndexOfTier);
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfFreeExpire)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfFreeExpire);
            }
            final Date _tmpFreeExpire = __databaseTypeConvert.longToDate(_tmp);
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCreated)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfCreated);
            }
            final Date _tmpCreated = __databaseTypeConvert.longToDate(_tmp_1);
            // A row with a null created date makes this refresh throw instead of publishing a
            // list.
            if (_tmpCreated == null) {
              throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
            }
            final String _tmpBillStatus;
            if (_cursor.isNull(_cursorIndexOfBillStatus)) {
              _tmpBillStatus = null;
            } else {
              _tmpBillStatus = _cursor.getString(_cursorIndexOfBillStatus);
            }
            final float _tmpCreditBalance;
            _tmpCreditBalance = _cursor.getFloat(_cursorIndexOfCreditBalance);
            final int _tmpWsUserCount;
            _tmpWsUserCount = _cursor.getInt(_cursorIndexOfWsUserCount);
            final boolean _tmpIsEdu;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsEdu);
            _tmpIsEdu = _tmp_2 != 0;
            final int _tmpReferGroup;
            _tmpReferGroup = _cursor.getInt(_cursorIndexOfReferGroup);
            final int _tmpOpenType;
            _tmpOpenType = _cursor.getInt(_cursorIndexOfOpenType);
            final String _tmpOwnerId;
            if (_cursor.isNull(_cursorIndexOfOwnerId)) {
              _tmpOwnerId = null;
            } else {
              _tmpOwnerId = _cursor.getString(_cursorIndexOfOwnerId);
            }
            final int _tmpBoardViewType;
            _tmpBoardViewType = _cursor.getInt(_cursorIndexOfBoardViewType);
            final String _tmpBadgeCount;
            if (_cursor.isNull(_cursorIndexOfBadgeCount)) {
              _tmpBadgeCount = null;
            } else {
              _tmpBadgeCount = _cursor.getString(_cursorIndexOfBadgeCount);
            }
            final WorkspaceBadgeCount _tmpBadgeCount_1 = __databaseTypeConvert.parseWorkspaceBadgeCount(_tmpBadgeCount);
            final String _tmpGeneralChId;
            if (_cursor.isNull(_cursorIndexOfGeneralChId)) {
              _tmpGeneralChId = null;
            } else {
              _tmpGeneralChId = _cursor.getString(_cursorIndexOfGeneralChId);
            }
            final boolean _tmpIsJoin;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsJoin);
            _tmpIsJoin = _tmp_3 != 0;
            final String _tmpWsPerms;
            if (_cursor.isNull(_cursorIndexOfWsPerms)) {
              _tmpWsPerms = null;
            } else {
              _tmpWsPerms = _cursor.getString(_cursorIndexOfWsPerms);
            }
            final WorkspacePermissions _tmpWsPerms_1 = __databaseTypeConvert.parseWorkspacePermissions(_tmpWsPerms);
            _item = new Workspace(_tmpWsID,_tmpWsDomain,_tmpWsName,_tmpRole,_tmpBgColor,_tmpPhoto,_tmpTier,_tmpFreeExpire,_tmpCreated,_tmpBillStatus,_tmpCreditBalance,_tmpWsUserCount,_tmpIsEdu,_tmpReferGroup,_tmpOpenType,_tmpOwnerId,_tmpBoardViewType,_tmpBadgeCount_1,_tmpGeneralChId,_tmpIsJoin,_tmpWsPerms_1);
            _item.setTmpWsOrder(_cursor.getInt(_cursorIndexOfTmpWsOrder));
            final boolean _tmpIsFoldExtend;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsFoldExtend);
            _tmpIsFoldExtend = _tmp_4 != 0;
            _item.setFoldExtend(_tmpIsFoldExtend);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed; the bound pattern stays in the query for the next refresh.
          _cursor.close();
        }
      }

      // Releasing the query is tied to garbage collection of the callable, for the same reason as
      // in getWorkspace.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Paged version of the name search, with the same filter and ordering as getWorkspaces(String).
   */
  @Override
  public DataSource.Factory<Integer, Workspace> getWorkspacePagedList(final String wsName) {
    // Same LIKE pattern rule: wildcards come from the caller. The ORDER BY keeps paging offsets
    // stable between pages.
    final String _sql = "SELECT * FROM WORKSPACE_TABLE WHERE isJoin = 1 AND wsName like ? ESCAPE '▒' ORDER BY tmpWsOrder ASC, wsID DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.Companion.acquire(_sql, 1);
    int _argIndex = 1;
    if (wsName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, wsName);
    }
    // The factory's create method is called for each new data source, for example after an
    // invalidation, and every one of them shares this single bound query.
    return new DataSource.Factory<Integer, Workspace>() {
      @Override
      public LimitOffsetDataSource<Workspace> create() {
        // Arguments are: database, query, inTransaction false, register the table observer
        // immediately, and the table to watch. Changes to WORKSPACE_TABLE invalidate the data
        // source so the factory creates a new one.
        return new LimitOffsetDataSource<Workspace>(__db,_statement,false,true,"WORKSPACE_TABLE") {
          @Override
          protected List<Workspace> convertRows(Cursor cursor) {
            final int _cursorIndexOfWsID = CursorUtil.getColumnIndexOrThrow(cursor, "wsID");
            final int _cursorIndexOfWsDomain = CursorUtil.getColumnIndexOrThrow(cursor, "wsDomain");
            final int _cursorIndexOfWsName = CursorUtil.getColumnIndexOrThrow(cursor, "wsName");
            final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(cursor, "role");
            final int _cursorIndexOfBgColor = CursorUtil.getColumnIndexOrThrow(cursor, "bgColor");
            final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(cursor, "photo");
            final int _cursorIndexOfTier = CursorUtil.getColumnIndexOrThrow(cursor, "tier");
            final int _cursorIndexOfFreeExpire = CursorUtil.getColumnIndexOrThrow(cursor, "freeExpire");
            final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(cursor, "created");
            final int _cursorIndexOfBillStatus = CursorUtil.getColumnIndexOrThrow(cursor, "billStatus");
            final int _cursorIndexOfCreditBalance = CursorUtil.getColumnIndexOrThrow(cursor, "creditBalance");
            final int _cursorIndexOfWsUserCount = CursorUtil.getColumnIndexOrThrow(cursor, "wsUserCount");
            final int _cursorIndexOfIsEdu = CursorUtil.getColumnIndexOrThrow(cursor, "isEdu");
            final int _cursorIndexOfReferGroup = CursorUtil.getColumnIndexOrThrow(cursor, "referGroup");
            final int _cursorIndexOfOpenType = CursorUtil.getColumnIndexOrThrow(cursor, "openType");
            final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(cursor, "ownerId");
            final int _cursorIndexOfBoardViewType = CursorUtil.getColumnIndexOrThrow(cursor, "boardViewType");
            final int _cursorIndexOfBadgeCount = CursorUtil.getColumnIndexOrThrow(cursor, "badgeCount");
            final int _cursorIndexOfGeneralChId = CursorUtil.getColumnIndexOrThrow(cursor, "generalChId");
            final int _cursorIndexOfIsJoin = CursorUtil.getColumnIndexOrThrow(cursor, "isJoin");
            final int _cursorIndexOfWsPerms = CursorUtil.getColumnIndexOrThrow(cursor, "wsPerms");
            final int _cursorIndexOfTmpWsOrder = CursorUtil.getColumnIndexOrThrow(cursor, "tmpWsOrder");
            final int _cursorIndexOfIsFoldExtend = CursorUtil.getColumnIndexOrThrow(cursor, "isFoldExtend");
            // Presized to the page's row count; a page past the end gives an empty list.
            final List<Workspace> _result = new ArrayList<Workspace>(cursor.getCount());
            while(cursor.moveToNext()) {
              final Workspace _item;
              final String _tmpWsID;
              if (cursor.isNull(_cursorIndexOfWsID)) {
                _tmpWsID = null;
              } else {
                _tmpWsID = cursor.getString(_cursorIndexOfWsID);
              }
              final String _tmpWsDomain;
              if (cursor.isNull(_cursorIndexOfWsDomain)) {
                _tmpWsDomain = null;
              } else {
                _tmpWsDomain = cursor.getString(_cursorIndexOfWsDomain);
              }
              final String _tmpWsName;
              if (cursor.isNull(_cursorIndexOfWsName)) {
                _tmpWsName = null;
              } else {
                _tmpWsName = cursor.getString(_cursorIndexOfWsName);
              }
              final String _tmpRole;
              if (cursor.isNull(_cursorIndexOfRole)) {
                _tmpRole = null;
              } else {
                _tmpRole = cursor.getString(_cursorIndexOfRole);
              }
              final String _tmpBgColor;
              if (cursor.isNull(_cursorIndexOfBgColor)) {
                _tmpBgColor = null;
              } else {
                _tmpBgColor = cursor.getString(_cursorIndexOfBgColor);
              }
              final String _tmpPhoto;
              if (cursor.isNull(_cursorIndexOfPhoto)) {
                _tmpPhoto = null;
              } else {
                _tmpPhoto = cursor.getString(_cursorIndexOfPhoto);
              }
              final int _tmpTier;
              _tmpTier = cursor.getInt(_cursorIndexOfTier);
              final Long _tmp;
              if (cursor.isNull(_cursorIndexOfFreeExpire)) {
                _tmp = null;
              } else {
                _tmp = cursor.getLong(_cursorIndexOfFreeExpire);
              }
              final Date _tmpFreeExpire = __databaseTypeConvert.longToDate(_tmp);
              final Long _tmp_1;
              if (cursor.isNull(_cursorIndexOfCreated)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = cursor.getLong(_cursorIndexOfCreated);
              }
              final Date _tmpCreated = __databaseTypeConvert.longToDate(_tmp_1);
              // A null created date fails the whole page load.
              if (_tmpCreated == null) {
                throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
              }
              final String _tmpBillStatus;
              if (cursor.isNull(_cursorIndexOfBillStatus)) {
                _tmpBillStatus = null;
              } else {
                _tmpBillStatus = cursor.getString(_cursorIndexOfBillStatus);
              }
              final float _tmpCreditBalance;
              _tmpCreditBalance = cursor.getFloat(_cursorIndexOfCreditBalance);
              final int _tmpWsUserCount;
              _tmpWsUserCount = cursor.getInt(_cursorIndexOfWsUserCount);
              final boolean _tmpIsEdu;
              final int _tmp_2;
              _tmp_2 = cursor.getInt(_cursorIndexOfIsEdu);
              _tmpIsEdu = _tmp_2 != 0;
              final int _tmpReferGroup;
              _tmpReferGroup = cursor.getInt(_cursorIndexOfReferGroup);
              final int _tmpOpenType;
              _tmpOpenType = cursor.getInt(_cursorIndexOfOpenType);
              final String _tmpOwnerId;
              if (cursor.isNull(_cursorIndexOfOwnerId)) {
                _tmpOwnerId = null;
              } else {
                _tmpOwnerId = cursor.getString(_cursorIndexOfOwnerId);
              }
              final int _tmpBoardViewType;
              _tmpBoardViewType = cursor.getInt(_cursorIndexOfBoardViewType);
              final String _tmpBadgeCount;
              if (cursor.isNull(_cursorIndexOfBadgeCount)) {
                _tmpBadgeCount = null;
              } else {
                _tmpBadgeCount = cursor.getString(_cursorIndexOfBadgeCount);
              }
              final WorkspaceBadgeCount _tmpBadgeCount_1 = __databaseTypeConvert.parseWorkspaceBadgeCount(_tmpBadgeCount);
              final String _tmpGeneralChId;
              if (cursor.isNull(_cursorIndexOfGeneralChId)) {
                _tmpGeneralChId = null;
              } else {
                _tmpGeneralChId = cursor.getString(_cursorIndexOfGeneralChId);
              }
              final boolean _tmpIsJoin;
              final int _tmp_3;
              _tmp_3 = cursor.getInt(_cursorIndexOfIsJoin);
              _tmpIsJoin = _tmp_3 != 0;
              final String _tmpWsPerms;
              if (cursor.isNull(_cursorIndexOfWsPerms)) {
                _tmpWsPerms = null;
              } else {
                _tmpWsPerms = cursor.getString(_cursorIndexOfWsPerms);
              }
              final WorkspacePermissions _tmpWsPerms_1 = __databaseTypeConvert.parseWorkspacePermissions(_tmpWsPerms);
              _item = new Workspace(_tmpWsID,_tmpWsDomain,_tmpWsName,_tmpRole,_tmpBgColor,_tmpPhoto,_tmpTier,_tmpFreeExpire,_tmpCreated,_tmpBillStatus,_tmpCreditBalance,_tmpWsUserCount,_tmpIsEdu,_tmpReferGroup,_tmpOpenType,_tmpOwnerId,_tmpBoardViewType,_tmpBadgeCount_1,_tmpGeneralChId,_tmpIsJoin,_tmpWsPerms_1);
              _item.setTmpWsOrder(cursor.getInt(_cursorIndexOfTmpWsOrder));
              final boolean _tmpIsFoldExtend;
              final int _tmp_4;
              _tmp_4 = cursor.getInt(_cursorIndexOfIsFoldExtend);
              _tmpIsFoldExtend = _tmp_4 != 0;
              _item.setFoldExtend(_tmpIsFoldExtend);
              // Rows keep the page's SQL order.
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  /**
   * Observable list of badge counts for every workspace except one. There is no isJoin filter, so
   * workspaces with isJoin 0 are included.
   */
  @Override
  public LiveData<List<WorkspaceBadgeCount>> getBadgeCount(final String wsID) {
    // Only the badgeCount column is selected, so the cursor has exactly one column and it is read
    // at index 0.
    final String _sql = "SELECT badgeCount FROM WORKSPACE_TABLE WHERE wsID != ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.Companion.acquire(_sql, 1);
    int _argIndex = 1;
    // A null wsID makes `wsID != NULL` unknown for every row, so the list stays empty.
    if (wsID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, wsID);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"WORKSPACE_TABLE"}, false, new Callable<List<WorkspaceBadgeCount>>() {
      @Override
      public List<WorkspaceBadgeCount> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final List<WorkspaceBadgeCount> _result = new ArrayList<WorkspaceBadgeCount>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _tmp;
            // A NULL badgeCount reaches the converter as null; whatever it returns for null is
            // added to the list, so the list can hold one entry per row even when rows have no
            // badge data.
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(0);
            }
            final WorkspaceBadgeCount _item = __databaseTypeConvert.parseWorkspaceBadgeCount(_tmp);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor closes after each run; the query stays bound until finalize releases
          // it.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * One-shot suspending read of badge counts for joined workspaces, in unspecified row order.
   */
  @Override
  public java.lang.Object getBadgeByAllWorkspace(final Continuation<? super List<WorkspaceBadgeCount>> $completion) {
    final String _sql = "SELECT badgeCount FROM WORKSPACE_TABLE WHERE isJoin = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.Companion.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // No transaction; cancelling the calling coroutine cancels the query.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<WorkspaceBadgeCount>>() {
      @Override
      public List<WorkspaceBadgeCount> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final List<WorkspaceBadgeCount> _result = new ArrayList<WorkspaceBadgeCount>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(0);
            }
            // Each row's JSON becomes one WorkspaceBadgeCount, so the list length equals the
            // number of joined rows.
            final WorkspaceBadgeCount _item = __databaseTypeConvert.parseWorkspaceBadgeCount(_tmp);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Released right away because this query is not re-run.
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * LiveData form of getBadgeByAllWorkspace; it republishes whenever any row of WORKSPACE_TABLE
   * changes.
   */
  @Override
  public LiveData<List<WorkspaceBadgeCount>> getBadgeCountByAllWorkspace() {
    final String _sql = "SELECT badgeCount FROM WORKSPACE_TABLE WHERE isJoin = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.Companion.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"WORKSPACE_TABLE"}, false, new Callable<List<WorkspaceBadgeCount>>() {
      @Override
      public List<WorkspaceBadgeCount> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final List<WorkspaceBadgeCount> _result = new ArrayList<WorkspaceBadgeCount>(_cursor.getCount());
          // Same one-column read at index 0 as the other badge queries.
          while(_cursor.moveToNext()) {
            final String _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(0);
            }
            final WorkspaceBadgeCount _item = __databaseTypeConvert.parseWorkspaceBadgeCount(_tmp);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // As with the other LiveData reads, the pooled query is returned only when the callable is
      // garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Blocking check that a joined workspace with this wsID exists.
   */
  @Override
  public boolean hasWorkspace(final String wsID) {
    // EXISTS yields a single row holding 1 or 0, which is cheaper than loading and mapping a
    // Workspace; a null wsID gives 0.
    final String _sql = "SELECT EXISTS(SELECT * FROM WORKSPACE_TABLE WHERE wsID = ? AND  isJoin = 1)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.Companion.acquire(_sql, 1);
    int _argIndex = 1;
    if (wsID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, wsID);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final boolean _result;
      // EXISTS always produces one row, so the false branch is only a fallback for an empty
      // cursor.
      if(_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        // 1 maps to true and 0 to false.
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Paged name search over joined workspaces with no ORDER BY, so page contents depend on SQLite's
   * row order.
   */
  @Override
  public DataSource.Factory<Integer, Workspace> searchLocalWorkspaces(final String wsName) {
    // The caller supplies the LIKE wildcards; the bound string is not wrapped in any.
    final String _sql = "SELECT * FROM WORKSPACE_TABLE WHERE wsName LIKE ? ESCAPE '▒' AND isJoin = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.Companion.acquire(_sql, 1);
    int _argIndex = 1;
    if (wsName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, wsName);
    }
    return new DataSource.Factory<Integer, Workspace>() {
      @Override
      public LimitOffsetDataSource<Workspace> create() {
        // The third argument is true here, so the data source runs its count and page queries
        // inside a transaction, unlike getWorkspacePagedList. The table observer is registered
        // immediately.
        return new LimitOffsetDataSource<Workspace>(__db,_statement,true,true,"WORKSPACE_TABLE") {
          @Override
          protected List<Workspace> convertRows(Cursor cursor) {
            final int _cursorIndexOfWsID = CursorUtil.getColumnIndexOrThrow(cursor, "wsID");
            final int _cursorIndexOfWsDomain = CursorUtil.getColumnIndexOrThrow(cursor, "wsDomain");
            final int _cursorIndexOfWsName = CursorUtil.getColumnIndexOrThrow(cursor, "wsName");
            final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(cursor, "role");
            final int _cursorIndexOfBgColor = CursorUtil.getColumnIndexOrThrow(cursor, "bgColor");
            final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(cursor, "photo");
            final int _cursorIndexOfTier = CursorUtil.getColumnIndexOrThrow(cursor, "tier");
            final int _cursorIndexOfFreeExpire = CursorUtil.getColumnIndexOrThrow(cursor, "freeExpire");
            final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(cursor, "created");
            final int _cursorIndexOfBillStatus = CursorUtil.getColumnIndexOrThrow(cursor, "billStatus");
            final int _cursorIndexOfCreditBalance = CursorUtil.getColumnIndexOrThrow(cursor, "creditBalance");
            final int _cursorIndexOfWsUserCount = CursorUtil.getColumnIndexOrThrow(cursor, "wsUserCount");
            final int _cursorIndexOfIsEdu = CursorUtil.getColumnIndexOrThrow(cursor, "isEdu");
            final int _cursorIndexOfReferGroup = CursorUtil.getColumnIndexOrThrow(cursor, "referGroup");
            final int _cursorIndexOfOpenType = CursorUtil.getColumnIndexOrThrow(cursor, "openType");
            final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(cursor, "ownerId");
            final int _cursorIndexOfBoardViewType = CursorUtil.getColumnIndexOrThrow(cursor, "boardViewType");
            final int _cursorIndexOfBadgeCount = CursorUtil.getColumnIndexOrThrow(cursor, "badgeCount");
            final int _cursorIndexOfGeneralChId = CursorUtil.getColumnIndexOrThrow(cursor, "generalChId");
            final int _cursorIndexOfIsJoin = CursorUtil.getColumnIndexOrThrow(cursor, "isJoin");
            final int _cursorIndexOfWsPerms = CursorUtil.getColumnIndexOrThrow(cursor, "wsPerms");
            final int _cursorIndexOfTmpWsOrder = CursorUtil.getColumnIndexOrThrow(cursor, "tmpWsOrder");
            final int _cursorIndexOfIsFoldExtend = CursorUtil.getColumnIndexOrThrow(cursor, "isFoldExtend");
            final List<Workspace> _result = new ArrayList<Workspace>(cursor.getCount());
            while(cursor.moveToNext()) {
              final Workspace _item;
              final String _tmpWsID;
              if (cursor.isNull(_cursorIndexOfWsID)) {
                _tmpWsID = null;
              } else {
                _tmpWsID = cursor.getString(_cursorIndexOfWsID);
              }
              final String _tmpWsDomain;
              if (cursor.isNull(_cursorIndexOfWsDomain)) {
                _tmpWsDomain = null;
              } else {
                _tmpWsDomain = cursor.getString(_cursorIndexOfWsDomain);
              }
              final String _tmpWsName;
              if (cursor.isNull(_cursorIndexOfWsName)) {
                _tmpWsName = null;
              } else {
                _tmpWsName = cursor.getString(_cursorIndexOfWsName);
              }
              final String _tmpRole;
              if (cursor.isNull(_cursorIndexOfRole)) {
                _tmpRole = null;
              } else {
                _tmpRole = cursor.getString(_cursorIndexOfRole);
              }
              final String _tmpBgColor;
              if (cursor.isNull(_cursorIndexOfBgColor)) {
                _tmpBgColor = null;
              } else {
                _tmpBgColor = cursor.getString(_cursorIndexOfBgColor);
              }
              final String _tmpPhoto;
              if (cursor.isNull(_cursorIndexOfPhoto)) {
                _tmpPhoto = null;
              } else {
                _tmpPhoto = cursor.getString(_cursorIndexOfPhoto);
              }
              final int _tmpTier;
              _tmpTier = cursor.getInt(_cursorIndexOfTier);
              final Long _tmp;
              if (cursor.isNull(_cursorIndexOfFreeExpire)) {
                _tmp = null;
              } else {
                _tmp = cursor.getLong(_cursorIndexOfFreeExpire);
              }
              final Date _tmpFreeExpire = __databaseTypeConvert.longToDate(_tmp);
              final Long _tmp_1;
              if (cursor.isNull(_cursorIndexOfCreated)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = cursor.getLong(_cursorIndexOfCreated);
              }
              final Date _tmpCreated = __databaseTypeConvert.longToDate(_tmp_1);
              // A null created date fails the page load.
              if (_tmpCreated == null) {
                throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
              }
              final String _tmpBillStatus;
              if (cursor.isNull(_cursorIndexOfBillStatus)) {
                _tmpBillStatus = null;
              } else {
                _tmpBillStatus = cursor.getString(_cursorIndexOfBillStatus);
              }
              final float _tmpCreditBalance;
              _tmpCreditBalance = cursor.getFloat(_cursorIndexOfCreditBalance);
              final int _tmpWsUserCount;
              _tmpWsUserCount = cursor.getInt(_cursorIndexOfWsUserCount);
              final boolean _tmpIsEdu;
              final int _tmp_2;
              _tmp_2 = cursor.getInt(_cursorIndexOfIsEdu);
              _tmpIsEdu = _tmp_2 != 0;
              final int _tmpReferGroup;
              _tmpReferGroup = cursor.getInt(_cursorIndexOfReferGroup);
              final int _tmpOpenType;
              _tmpOpenType = cursor.getInt(_cursorIndexOfOpenType);
              final String _tmpOwnerId;
              if (cursor.isNull(_cursorIndexOfOwnerId)) {
                _tmpOwnerId = null;
              } else {
                _tmpOwnerId = cursor.getString(_cursorIndexOfOwnerId);
              }
              final int _tmpBoardViewType;
              _tmpBoardViewType = cursor.getInt(_cursorIndexOfBoardViewType);
              final String _tmpBadgeCount;
              if (cursor.isNull(_cursorIndexOfBadgeCount)) {
                _tmpBadgeCount = null;
              } else {
                _tmpBadgeCount = cursor.getString(_cursorIndexOfBadgeCount);
              }
              final WorkspaceBadgeCount _tmpBadgeCount_1 = __databaseTypeConvert.parseWorkspaceBadgeCount(_tmpBadgeCount);
              final String _tmpGeneralChId;
              if (cursor.isNull(_cursorIndexOfGeneralChId)) {
                _tmpGeneralChId = null;
              } else {
                _tmpGeneralChId = cursor.getString(_cursorIndexOfGeneralChId);
              }
              final boolean _tmpIsJoin;
              final int _tmp_3;
              _tmp_3 = cursor.getInt(_cursorIndexOfIsJoin);
              _tmpIsJoin = _tmp_3 != 0;
              final String _tmpWsPerms;
              if (cursor.isNull(_cursorIndexOfWsPerms)) {
                _tmpWsPerms = null;
              } else {
                _tmpWsPerms = cursor.getString(_cursorIndexOfWsPerms);
              }
              final WorkspacePermissions _tmpWsPerms_1 = __databaseTypeConvert.parseWorkspacePermissions(_tmpWsPerms);
              _item = new Workspace(_tmpWsID,_tmpWsDomain,_tmpWsName,_tmpRole,_tmpBgColor,_tmpPhoto,_tmpTier,_tmpFreeExpire,_tmpCreated,_tmpBillStatus,_tmpCreditBalance,_tmpWsUserCount,_tmpIsEdu,_tmpReferGroup,_tmpOpenType,_tmpOwnerId,_tmpBoardViewType,_tmpBadgeCount_1,_tmpGeneralChId,_tmpIsJoin,_tmpWsPerms_1);
              _item.setTmpWsOrder(cursor.getInt(_cursorIndexOfTmpWsOrder));
              final boolean _tmpIsFoldExtend;
              final int _tmp_4;
              _tmp_4 = cursor.getInt(_cursorIndexOfIsFoldExtend);
              _tmpIsFoldExtend = _tmp_4 != 0;
              _item.setFoldExtend(_tmpIsFoldExtend);
              // Each mapped row is appended in cursor order; with no ORDER BY, that order is not
              // guaranteed to stay the same between pages.
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  /**
   * Blocking read of at most 100 joined workspaces.
   */
  @Override
  public List<Workspace> getUserDeleteWorkspaceList() {
    // LIMIT 100 without ORDER BY: with more than 100 joined rows, which 100 come back is not
    // defined by the query.
    final String _sql = "SELECT * FROM WORKSPACE_TABLE WHERE isJoin = 1 LIMIT 100";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.Companion.acquire(_sql, 0);
    // Like getWorkspaceList, the assertion runs after acquire and before the try block.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfWsID = CursorUtil.getColumnIndexOrThrow(_cursor, "wsID");
      final int _cursorIndexOfWsDomain = CursorUtil.getColumnIndexOrThrow(_cursor, "wsDomain");
      final int _cursorIndexOfWsName = CursorUtil.getColumnIndexOrThrow(_cursor, "wsName");
      final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
      final int _cursorIndexOfBgColor = CursorUtil.getColumnIndexOrThrow(_cursor, "bgColor");
      final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
      final int _cursorIndexOfTier = CursorUtil.getColumnIndexOrThrow(_cursor, "tier");
      final int _cursorIndexOfFreeExpire = CursorUtil.getColumnIndexOrThrow(_cursor, "freeExpire");
      final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
      final int _cursorIndexOfBillStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "billStatus");
      final int _cursorIndexOfCreditBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "creditBalance");
      final int _cursorIndexOfWsUserCount = CursorUtil.getColumnIndexOrThrow(_cursor, "wsUserCount");
      final int _cursorIndexOfIsEdu = CursorUtil.getColumnIndexOrThrow(_cursor, "isEdu");
      final int _cursorIndexOfReferGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "referGroup");
      final int _cursorIndexOfOpenType = CursorUtil.getColumnIndexOrThrow(_cursor, "openType");
      final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerId");
      final int _cursorIndexOfBoardViewType = CursorUtil.getColumnIndexOrThrow(_cursor, "boardViewType");
      final int _cursorIndexOfBadgeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "badgeCount");
      final int _cursorIndexOfGeneralChId = CursorUtil.getColumnIndexOrThrow(_cursor, "generalChId");
      final int _cursorIndexOfIsJoin = CursorUtil.getColumnIndexOrThrow(_cursor, "isJoin");
      final int _cursorIndexOfWsPerms = CursorUtil.getColumnIndexOrThrow(_cursor, "wsPerms");
      final int _cursorIndexOfTmpWsOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "tmpWsOrder");
      final int _cursorIndexOfIsFoldExtend = CursorUtil.getColumnIndexOrThrow(_cursor, "isFoldExtend");
      final List<Workspace> _result = new ArrayList<Workspace>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Workspace _item;
        final String _tmpWsID;
        if (_cursor.isNull(_cursorIndexOfWsID)) {
          _tmpWsID = null;
        } else {
          _tmpWsID = _cursor.getString(_cursorIndexOfWsID);
        }
        final String _tmpWsDomain;
        if (_cursor.isNull(_cursorIndexOfWsDomain)) {
          _tmpWsDomain = null;
        } else {
          _tmpWsDomain = _cursor.getString(_cursorIndexOfWsDomain);
        }
        final String _tmpWsName;
        if (_cursor.isNull(_cursorIndexOfWsName)) {
          _tmpWsName = null;
        } else {
          _tmpWsName = _cursor.getString(_cursorIndexOfWsName);
        }
        final String _tmpRole;
        if (_cursor.isNull(_cursorIndexOfRole)) {
          _tmpRole = null;
        } else {
          _tmpRole = _cursor.getString(_cursorIndexOfRole);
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
        final int _tmpTier;
        _tmpTier = _cursor.getInt(_cursorIndexOfTier);
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfFreeExpire)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfFreeExpire);
        }
        final Date _tmpFreeExpire = __databaseTypeConvert.longToDate(_tmp);
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCreated)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfCreated);
        }
        final Date _tmpCreated = __databaseTypeConvert.longToDate(_tmp_1);
        // A null created date throws and no list is returned.
        if (_tmpCreated == null) {
          throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
        }
        final String _tmpBillStatus;
        if (_cursor.isNull(_cursorIndexOfBillStatus)) {
          _tmpBillStatus = null;
        } else {
          _tmpBillStatus = _cursor.getString(_cursorIndexOfBillStatus);
        }
        final float _tmpCreditBalance;
        _tmpCreditBalance = _cursor.getFloat(_cursorIndexOfCreditBalance);
        final int _tmpWsUserCount;
        _tmpWsUserCount = _cursor.getInt(_cursorIndexOfWsUserCount);
        final boolean _tmpIsEdu;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsEdu);
        _tmpIsEdu = _tmp_2 != 0;
        final int _tmpReferGroup;
        _tmpReferGroup = _cursor.getInt(_cursorIndexOfReferGroup);
        final int _tmpOpenType;
        _tmpOpenType = _cursor.getInt(_cursorIndexOfOpenType);
        final String _tmpOwnerId;
        if (_cursor.isNull(_cursorIndexOfOwnerId)) {
          _tmpOwnerId = null;
        } else {
          _tmpOwnerId = _cursor.getString(_cursorIndexOfOwnerId);
        }
        final int _tmpBoardViewType;
        _tmpBoardViewType = _cursor.getInt(_cursorIndexOfBoardViewType);
        final String _tmpBadgeCount;
        if (_cursor.isNull(_cursorIndexOfBadgeCount)) {
          _tmpBadgeCount = null;
        } else {
          _tmpBadgeCount = _cursor.getString(_cursorIndexOfBadgeCount);
        }
        final WorkspaceBadgeCount _tmpBadgeCount_1 = __databaseTypeConvert.parseWorkspaceBadgeCount(_tmpBadgeCount);
        final String _tmpGeneralChId;
        if (_cursor.isNull(_cursorIndexOfGeneralChId)) {
          _tmpGeneralChId = null;
        } else {
          _tmpGeneralChId = _cursor.getString(_cursorIndexOfGeneralChId);
        }
        final boolean _tmpIsJoin;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsJoin);
        _tmpIsJoin = _tmp_3 != 0;
        final String _tmpWsPerms;
        if (_cursor.isNull(_cursorIndexOfWsPerms)) {
          _tmpWsPerms = null;
        } else {
          _tmpWsPerms = _cursor.getString(_cursorIndexOfWsPerms);
        }
        final WorkspacePermissions _tmpWsPerms_1 = __databaseTypeConvert.parseWorkspacePermissions(_tmpWsPerms);
        _item = new Workspace(_tmpWsID,_tmpWsDomain,_tmpWsName,_tmpRole,_tmpBgColor,_tmpPhoto,_tmpTier,_tmpFreeExpire,_tmpCreated,_tmpBillStatus,_tmpCreditBalance,_tmpWsUserCount,_tmpIsEdu,_tmpReferGroup,_tmpOpenType,_tmpOwnerId,_tmpBoardViewType,_tmpBadgeCount_1,_tmpGeneralChId,_tmpIsJoin,_tmpWsPerms_1);
        _item.setTmpWsOrder(_cursor.getInt(_cursorIndexOfTmpWsOrder));
        final boolean _tmpIsFoldExtend;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsFoldExtend);
        _tmpIsFoldExtend = _tmp_4 != 0;
        _item.setFoldExtend(_tmpIsFoldExtend);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Released in finally after the single read.
      _statement.release();
    }
  }

  /**
   * Suspending update of one workspace's role column, leaving every other column as stored.
   */
  @Override
  public java.lang.Object updateRole(final String wsID, final String role,
      final Continuation<? super Unit> $completion) {
    // The second argument is true, so the callable runs inside a Room transaction. No cancellation
    // signal is passed, unlike the suspending reads.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is borrowed inside the callable, so binding and execution happen on
        // the thread that runs the update.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRole.acquire();
        int _argIndex = 1;
        // A null role is bound as NULL, which clears the column for the matched row.
        if (role == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, role);
        }
        // The index moves to 2 because the WHERE placeholder comes after the SET placeholder in
        // the SQL.
        _argIndex = 2;
        // A null wsID binds NULL, which matches no row, so the update changes nothing.
        if (wsID == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, wsID);
        }
        __db.beginTransaction();
        try {
          // The affected-row count is not checked; an unknown wsID completes normally with Unit.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Returned in finally so the statement is reusable even if the update throws.
          __preparedStmtOfUpdateRole.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Reports the converters this DAO expects the database to supply; the list is empty because the
   * only converter is created in this class.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
