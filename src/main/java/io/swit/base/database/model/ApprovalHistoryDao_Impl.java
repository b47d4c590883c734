/*
 * Maps ApprovalHistory objects to rows of APPROVAL_HISTORY_TABLE in a Room database and back. The
 * constructor builds three reusable statement adapters: insert-or-replace, delete matched on seq,
 * and update matched on seq. The blocking write methods run these adapters inside one transaction
 * per call. Reads either suspend a coroutine through CoroutinesRoom or return a paging factory
 * that re-reads rows page by page, and both rebuild each object column by column in the same way.
 * One DatabaseJsonConverter turns the created Date into a Long on the way in and back into a Date
 * on the way out.
 */
package io.swit.base.database.model;
import app.database.converter.DatabaseJsonConverter;


import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.paging.DataSource;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ApprovalHistoryDao_Impl implements ApprovalHistoryDao {
  // The single database that every adapter, transaction and query in this class runs against.
  private final RoomDatabase __db;

  // Reused for every insert call. Because the statement uses OR REPLACE, a row whose key already
  // exists is overwritten instead of failing, and update relies on this for its fallback.
  private final EntityInsertionAdapter<ApprovalHistory> __insertionAdapterOfApprovalHistory;

  // Removes rows matched only on seq. The other fields of the passed object play no part in which
  // row is deleted.
  private final EntityDeletionOrUpdateAdapter<ApprovalHistory> __deletionAdapterOfApprovalHistory;

  // Rewrites all seven columns of the row whose seq matches. OR ABORT makes a constraint conflict
  // fail the statement rather than replace some other row.
  private final EntityDeletionOrUpdateAdapter<ApprovalHistory> __updateAdapterOfApprovalHistory;

  // Shared by every bind and every read to convert created between Date and the Long stored in the
  // column.
  private final DatabaseJsonConverter __databaseTypeConvert = new DatabaseJsonConverter();

  public ApprovalHistoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfApprovalHistory = new EntityInsertionAdapter<ApprovalHistory>(__db) {
      @Override
      public String createQuery() {
        // Bind positions 1 to 7 in bind below must follow this column order exactly.
        return "INSERT OR REPLACE INTO `APPROVAL_HISTORY_TABLE` (`seq`,`approvalId`,`approvalActivityId`,`regUserId`,`activityTemplate`,`activityValues`,`created`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ApprovalHistory value) {
        // Each nullable String is bound as SQL NULL instead of being passed to bindString,
        // position by position in the column order.
        if (value.getSeq() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSeq());
        }
        if (value.getApprovalId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getApprovalId());
        }
        if (value.getApprovalActivityId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getApprovalActivityId());
        }
        if (value.getRegUserId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRegUserId());
        }
        if (value.getActivityTemplate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getActivityTemplate());
        }
        if (value.getActivityValues() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getActivityValues());
        }
        // created is stored as the converter's Long. A null result is written as NULL, and reads
        // hand that value back to longToDate, which must then produce a Date or the read throws.
        final Long _tmp = __databaseTypeConvert.dateToLong(value.getCreated());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp);
        }
      }
    };
    this.__deletionAdapterOfApprovalHistory = new EntityDeletionOrUpdateAdapter<ApprovalHistory>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `APPROVAL_HISTORY_TABLE` WHERE `seq` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ApprovalHistory value) {
        // A null seq is bound as NULL. Since "seq = NULL" is never true in SQL, such an entity
        // deletes no row.
        if (value.getSeq() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSeq());
        }
      }
    };
    this.__updateAdapterOfApprovalHistory = new EntityDeletionOrUpdateAdapter<ApprovalHistory>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `APPROVAL_HISTORY_TABLE` SET `seq` = ?,`approvalId` = ?,`approvalActivityId` = ?,`regUserId` = ?,`activityTemplate` = ?,`activityValues` = ?,`created` = ? WHERE `seq` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ApprovalHistory value) {
        // Positions 1 to 7 fill the SET list. Position 8 binds seq again for the WHERE clause, so
        // the target row is found by the object's own seq.
        if (value.getSeq() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSeq());
        }
        if (value.getApprovalId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getApprovalId());
        }
        if (value.getApprovalActivityId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getApprovalActivityId());
        }
        if (value.getRegUserId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRegUserId());
        }
        if (value.getActivityTemplate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getActivityTemplate());
        }
        if (value.getActivityValues() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getActivityValues());
        }
        final Long _tmp = __databaseTypeConvert.dateToLong(value.getCreated());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp);
        }
        if (value.getSeq() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSeq());
        }
      }
    };
  }

  @Override
  public void insert(final ApprovalHistory... member) {
    // These methods block the calling thread, so Room rejects calling them from inside a
    // suspending transaction.
    __db.assertNotSuspendingTransaction();
    // The whole batch shares one transaction. If any row throws, setTransactionSuccessful is
    // skipped and endTransaction rolls back every row of the call.
    __db.beginTransaction();
    try {
      __insertionAdapterOfApprovalHistory.insert(member);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<? extends ApprovalHistory> member) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same transactional behaviour as the varargs overload, applied to a List.
      __insertionAdapterOfApprovalHistory.insert(member);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public java.lang.Object insertWithSubList(final ApprovalHistory[] member,
      final Continuation<? super Unit> $completion) {
    // Delegates to the default body declared on the ApprovalHistoryDao interface, passing this DAO
    // and the coroutine continuation.
    return ApprovalHistoryDao.DefaultImpls.insertWithSubList(this, member, $completion);
  }

  @Override
  public void delete(final ApprovalHistory... member) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs one DELETE per entity. Entities whose seq matches no row are skipped
      // without error.
      __deletionAdapterOfApprovalHistory.handleMultiple(member);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends ApprovalHistory> member) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfApprovalHistory.handleMultiple(member);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public java.lang.Object deleteWithSubList(final ApprovalHistory[] member,
      final Continuation<? super Unit> $completion) {
    // Like insertWithSubList, this hands the work to the interface's default body.
    return ApprovalHistoryDao.DefaultImpls.deleteWithSubList(this, member, $completion);
  }

  @Override
  public void update(final ApprovalHistory... member) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Works as an upsert, because handleMultiple returns how many rows changed. Example: with
      // three items of which two seqs exist, it returns 2, and 2 < 3, so all three are sent
      // through INSERT OR REPLACE, overwriting the two just updated and adding the third. When
      // every seq already exists, no insert runs.
      if (__updateAdapterOfApprovalHistory.handleMultiple(member) < member.length) __insertionAdapterOfApprovalHistory.insert(member);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public java.lang.Object getAll(final Continuation<? super List<ApprovalHistory>> $completion) {
    final String _sql = "SELECT * FROM APPROVAL_HISTORY_TABLE";
    // A pooled statement with no arguments. It is single-use per call and is returned to the pool
    // in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // Runs the query on Room's executor and suspends the caller; false means no surrounding
    // transaction. Cancelling the coroutine triggers the CancellationSignal, which stops the
    // cursor query. The Object return is either the list or the coroutine suspension marker.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ApprovalHistory>>() {
      @Override
      public List<ApprovalHistory> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfSeq = CursorUtil.getColumnIndex(_cursor, "seq");
          final int _cursorIndexOfApprovalId = CursorUtil.getColumnIndex(_cursor, "approvalId");
          final int _cursorIndexOfApprovalActivityId = CursorUtil.getColumnIndex(_cursor, "approvalActivityId");
          final int _cursorIndexOfRegUserId = CursorUtil.getColumnIndex(_cursor, "regUserId");
          final int _cursorIndexOfActivityTemplate = CursorUtil.getColumnIndex(_cursor, "activityTemplate");
          final int _cursorIndexOfActivityValues = CursorUtil.getColumnIndex(_cursor, "activityValues");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndex(_cursor, "created");
          // The list is pre-sized from the row count, so it does not regrow while rows are added.
          final List<ApprovalHistory> _result = new ArrayList<ApprovalHistory>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ApprovalHistory _item;
            final String _tmpSeq;
            // NULL columns become null fields, never empty strings.
            if (_cursor.isNull(_cursorIndexOfSeq)) {
              _tmpSeq = null;
            } else {
              _tmpSeq = _cursor.getString(_cursorIndexOfSeq);
            }
            final String _tmpApprovalId;
            if (_cursor.isNull(_cursorIndexOfApprovalId)) {
              _tmpApprovalId = null;
            } else {
              _tmpApprovalId = _cursor.getString(_cursorIndexOfApprovalId);
            }
            final String _tmpApprovalActivityId;
            if (_cursor.isNull(_cursorIndexOfApprovalActivityId)) {
              _tmpApprovalActivityId = null;
            } else {
              _tmpApprovalActivityId = _cursor.getString(_cursorIndexOfApprovalActivityId);
            }
            final String _tmpRegUserId;
            if (_cursor.isNull(_cursorIndexOfRegUserId)) {
              _tmpRegUserId = null;
            } else {
              _tmpRegUserId = _cursor.getString(_cursorIndexOfRegUserId);
            }
            final String _tmpActivityTemplate;
            if (_cursor.isNull(_cursorIndexOfActivityTemplate)) {
              _tmpActivityTemplate = null;
            } else {
              _tmpActivityTemplate = _cursor.getString(_cursorIndexOfActivityTemplate);
            }
            final String _tmpActivityValues;
            if (_cursor.isNull(_cursorIndexOfActivityValues)) {
              _tmpActivityValues = null;
            } else {
              _tmpActivityValues = _cursor.getString(_cursorIndexOfActivityValues);
            }
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfCreated)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfCreated);
            }
            final Date _tmpCreated;
            // created is required. If longToDate yields null for any row, the whole read fails
            // with IllegalStateException and no partial list is returned.
            _tmpCreated = __databaseTypeConvert.longToDate(_tmp);
            if (_tmpCreated == null) {
              throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
            }
            _item = new ApprovalHistory(_tmpSeq,_tmpApprovalId,_tmpApprovalActivityId,_tmpRegUserId,_tmpActivityTemplate,_tmpActivityValues,_tmpCreated);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Runs even when mapping throws, so the cursor is always closed and the statement always
          // released.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public DataSource.Factory<Integer, ApprovalHistory> getApprovalHistories(final String approvalId) {
    // If approvalId is null it is bound as NULL, and because "= NULL" is never true in SQL, the
    // result is empty.
    final String _sql = "SELECT * FROM APPROVAL_HISTORY_TABLE WHERE approvalId = ?";
    // Acquired and bound once here, then shared by every data source the factory creates. It is
    // not released in this method.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (approvalId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, approvalId);
    }
    return new DataSource.Factory<Integer, ApprovalHistory>() {
      @Override
      public LimitOffsetDataSource<ApprovalHistory> create() {
        // The source pages by applying LIMIT and OFFSET to the bound query, runs it outside a
        // transaction (false), and registers its table observer at once (true). When
        // APPROVAL_HISTORY_TABLE changes, this source is invalidated and the paging library calls
        // create() for a fresh one.
        return new LimitOffsetDataSource<ApprovalHistory>(__db, _statement, false, true, "APPROVAL_HISTORY_TABLE") {
          @Override
          protected List<ApprovalHistory> convertRows(Cursor cursor) {
            final int _cursorIndexOfSeq = CursorUtil.getColumnIndex(cursor, "seq");
            final int _cursorIndexOfApprovalId = CursorUtil.getColumnIndex(cursor, "approvalId");
            final int _cursorIndexOfApprovalActivityId = CursorUtil.getColumnIndex(cursor, "approvalActivityId");
            final int _cursorIndexOfRegUserId = CursorUtil.getColumnIndex(cursor, "regUserId");
            final int _cursorIndexOfActivityTemplate = CursorUtil.getColumnIndex(cursor, "activityTemplate");
            final int _cursorIndexOfActivityValues = CursorUtil.getColumnIndex(cursor, "activityValues");
            final int _cursorIndexOfCreated = CursorUtil.getColumnIndex(cursor, "created");
            final List<ApprovalHistory> _result = new ArrayList<ApprovalHistory>(cursor.getCount());
            while(cursor.moveToNext()) {
              final ApprovalHistory _item;
              final String _tmpSeq;
              if (cursor.isNull(_cursorIndexOfSeq)) {
                _tmpSeq = null;
              } else {
                _tmpSeq = cursor.getString(_cursorIndexOfSeq);
              }
              final String _tmpApprovalId;
              if (cursor.isNull(_cursorIndexOfApprovalId)) {
                _tmpApprovalId = null;
              } else {
                _tmpApprovalId = cursor.getString(_cursorIndexOfApprovalId);
              }
              final String _tmpApprovalActivityId;
              if (cursor.isNull(_cursorIndexOfApprovalActivityId)) {
                _tmpApprovalActivityId = null;
              } else {
                _tmpApprovalActivityId = cursor.getString(_cursorIndexOfApprovalActivityId);
              }
              final String _tmpRegUserId;
              if (cursor.isNull(_cursorIndexOfRegUserId)) {
                _tmpRegUserId = null;
              } else {
                _tmpRegUserId = cursor.getString(_cursorIndexOfRegUserId);
              }
              final String _tmpActivityTemplate;
              if (cursor.isNull(_cursorIndexOfActivityTemplate)) {
                _tmpActivityTemplate = null;
              } else {
                _tmpActivityTemplate = cursor.getString(_cursorIndexOfActivityTemplate);
              }
              final String _tmpActivityValues;
              if (cursor.isNull(_cursorIndexOfActivityValues)) {
                _tmpActivityValues = null;
              } else {
                _tmpActivityValues = cursor.getString(_cursorIndexOfActivityValues);
              }
              final Long _tmp;
              if (cursor.isNull(_cursorIndexOfCreated)) {
                _tmp = null;
              } else {
                _tmp = cursor.getLong(_cursorIndexOfCreated);
              }
              final Date _tmpCreated;
              _tmpCreated = __databaseTypeConvert.longToDate(_tmp);
              // Same rule as getAll: a row whose created converts to null makes the whole page
              // load fail.
              if (_tmpCreated == null) {
                throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
              }
              _item = new ApprovalHistory(_tmpSeq,_tmpApprovalId,_tmpApprovalActivityId,_tmpRegUserId,_tmpActivityTemplate,_tmpActivityValues,_tmpCreated);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  // Lists no extra converter classes; the converter used here is created directly as a field.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
