/*
 * Stores and reads CompanyProperty rows in COMPANY_PROPERTY_TABLE, keyed by cmpID, on top of a
 * Room database. The constructor builds insert-or-replace, delete and update adapters plus one
 * reusable statement for the biometric flag. Every write method checks that it is not inside a
 * suspending transaction, opens a transaction, runs an adapter or the statement, and ends the
 * transaction in a finally block. The read methods bind cmpID and map the cursor back: boolean
 * fields are stored as 0/1 integers and string fields may be NULL. The full-row reads come in two
 * forms: a coroutine form through CoroutinesRoom.execute, and a LiveData form that re-runs the
 * query whenever the table changes.
 */
package io.swit.base.database.model;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CompanyPropertyDao_Impl implements CompanyPropertyDao {
  // Database that every adapter, statement and query in this class runs against; it also supplies
  // the transactions and the invalidation tracker.
  private final RoomDatabase __db;

  // Writes whole entities with INSERT OR REPLACE. It serves both insert overloads and is the
  // fallback path inside update().
  private final EntityInsertionAdapter<CompanyProperty> __insertionAdapterOfCompanyProperty;

  // Deletes entities by matching cmpID alone; no other field of the entity takes part in the
  // match.
  private final EntityDeletionOrUpdateAdapter<CompanyProperty> __deletionAdapterOfCompanyProperty;

  // Rewrites every column of an existing row, found by cmpID. It returns how many rows changed,
  // and update() uses that count to decide whether to fall back to insert.
  private final EntityDeletionOrUpdateAdapter<CompanyProperty> __updateAdapterOfCompanyProperty;

  // Statement that is built once and then reused for each updateUseBioMetricAuthentication call,
  // so the SQL is not compiled again each time; every acquire must be paired with a release.
  private final SharedSQLiteStatement __preparedStmtOfUpdateUseBioMetricAuthentication;

  public CompanyPropertyDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCompanyProperty = new EntityInsertionAdapter<CompanyProperty>(__db) {
      @Override
      public String createQuery() {
        // On a constraint conflict, OR REPLACE makes SQLite delete the clashing row and insert
        // this one instead of failing. The 14 placeholders follow the column order listed here.
        return "INSERT OR REPLACE INTO `COMPANY_PROPERTY_TABLE` (`cmpID`,`mobileDownloadPrevention`,`mobileDownloadPreventionAtAdmin`,`mobileDownloadPreventionAtMember`,`mobileDownloadPreventionAtGuest`,`mobileScreenshotPrevention`,`pcDownloadPrevention`,`pcScreenshotPrevention`,`pinMode`,`isPinCodeUserDirectSetUp`,`isUseBioMetricAuthentication`,`billStatus`,`mfaStatus`,`notificationHistory`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CompanyProperty value) {
        // A null cmpID is bound as SQL NULL and is not rejected here, so whatever happens next
        // depends on the table's constraints.
        if (value.getCmpID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCmpID());
        }
        final int _tmp;
        _tmp = value.getMobileDownloadPrevention() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getMobileDownloadPreventionAtAdmin() ? 1 : 0;
        stmt.bindLong(3, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getMobileDownloadPreventionAtMember() ? 1 : 0;
        stmt.bindLong(4, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.getMobileDownloadPreventionAtGuest() ? 1 : 0;
        stmt.bindLong(5, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.getMobileScreenshotPrevention() ? 1 : 0;
        stmt.bindLong(6, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.getPcDownloadPrevention() ? 1 : 0;
        stmt.bindLong(7, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.getPcScreenshotPrevention() ? 1 : 0;
        stmt.bindLong(8, _tmp_6);
        final int _tmp_7;
        _tmp_7 = value.getPinMode() ? 1 : 0;
        stmt.bindLong(9, _tmp_7);
        final int _tmp_8;
        _tmp_8 = value.isPinCodeUserDirectSetUp() ? 1 : 0;
        stmt.bindLong(10, _tmp_8);
        final int _tmp_9;
        _tmp_9 = value.isUseBioMetricAuthentication() ? 1 : 0;
        stmt.bindLong(11, _tmp_9);
        stmt.bindLong(12, value.getBillStatus());
        // mfaStatus and notificationHistory are the only nullable fields besides cmpID; a null
        // value is stored as NULL, and the readers turn NULL back into null.
        if (value.getMfaStatus() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getMfaStatus());
        }
        if (value.getNotificationHistory() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getNotificationHistory());
        }
      }
    };
    this.__deletionAdapterOfCompanyProperty = new EntityDeletionOrUpdateAdapter<CompanyProperty>(__db) {
      @Override
      public String createQuery() {
        // Only the key is compared, so the entity passed in may hold stale values in its other
        // fields and still delete the row.
        return "DELETE FROM `COMPANY_PROPERTY_TABLE` WHERE `cmpID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CompanyProperty value) {
        if (value.getCmpID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCmpID());
        }
      }
    };
    this.__updateAdapterOfCompanyProperty = new EntityDeletionOrUpdateAdapter<CompanyProperty>(__db) {
      @Override
      public String createQuery() {
        // There are 15 placeholders: the first 14 set every column, cmpID included, to the
        // entity's values, and the 15th is the WHERE key. OR ABORT makes a constraint violation
        // fail the statement.
        return "UPDATE OR ABORT `COMPANY_PROPERTY_TABLE` SET `cmpID` = ?,`mobileDownloadPrevention` = ?,`mobileDownloadPreventionAtAdmin` = ?,`mobileDownloadPreventionAtMember` = ?,`mobileDownloadPreventionAtGuest` = ?,`mobileScreenshotPrevention` = ?,`pcDownloadPrevention` = ?,`pcScreenshotPrevention` = ?,`pinMode` = ?,`isPinCodeUserDirectSetUp` = ?,`isUseBioMetricAuthentication` = ?,`billStatus` = ?,`mfaStatus` = ?,`notificationHistory` = ? WHERE `cmpID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CompanyProperty value) {
        if (value.getCmpID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCmpID());
        }
        final int _tmp;
        _tmp = value.getMobileDownloadPrevention() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getMobileDownloadPreventionAtAdmin() ? 1 : 0;
        stmt.bindLong(3, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getMobileDownloadPreventionAtMember() ? 1 : 0;
        stmt.bindLong(4, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.getMobileDownloadPreventionAtGuest() ? 1 : 0;
        stmt.bindLong(5, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.getMobileScreenshotPrevention() ? 1 : 0;
        stmt.bindLong(6, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.getPcDownloadPrevention() ? 1 : 0;
        stmt.bindLong(7, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.getPcScreenshotPrevention() ? 1 : 0;
        stmt.bindLong(8, _tmp_6);
        final int _tmp_7;
        _tmp_7 = value.getPinMode() ? 1 : 0;
        stmt.bindLong(9, _tmp_7);
        final int _tmp_8;
        _tmp_8 = value.isPinCodeUserDirectSetUp() ? 1 : 0;
        stmt.bindLong(10, _tmp_8);
        final int _tmp_9;
        _tmp_9 = value.isUseBioMetricAuthentication() ? 1 : 0;
        stmt.bindLong(11, _tmp_9);
        stmt.bindLong(12, value.getBillStatus());
        if (value.getMfaStatus() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getMfaStatus());
        }
        if (value.getNotificationHistory() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getNotificationHistory());
        }
        // Index 15 binds the same cmpID as index 1, so the row is matched by its own key and the
        // key column keeps its value. If cmpID is null, `cmpID = NULL` is never true in SQL, so no
        // row is updated.
        if (value.getCmpID() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getCmpID());
        }
      }
    };
    this.__preparedStmtOfUpdateUseBioMetricAuthentication = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Parameter 1 is the new flag value and parameter 2 is the key; the method that uses this
        // statement binds them in that order.
        final String _query = "UPDATE COMPANY_PROPERTY_TABLE SET isUseBioMetricAuthentication=? WHERE cmpID=?";
        return _query;
      }
    };
  }

  // The assertion fails fast if this blocking call is made from inside a suspending transaction.
  // All rows are written in one transaction, so they either all commit or, if an insert throws
  // before setTransactionSuccessful, endTransaction rolls them all back.
  @Override
  public void insert(final CompanyProperty... companyProperty) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCompanyProperty.insert(companyProperty);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Delegates to the default body declared on CompanyPropertyDao and passes this instance so that
  // body can call back into the methods here; the returned Object follows the suspend-function
  // convention.
  @Override
  public java.lang.Object insertWithSubList(final CompanyProperty[] list,
      Continuation<? super Unit> continuation) {
    return CompanyPropertyDao.DefaultImpls.insertWithSubList(CompanyPropertyDao_Impl.this, list, continuation);
  }

  // Same as the varargs insert, but takes a List, so callers that already hold a collection do not
  // need to convert it to an array.
  @Override
  public void insert(final List<? extends CompanyProperty> companyProperty) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCompanyProperty.insert(companyProperty);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // handleMultiple runs the delete once per entity inside the one transaction. The count of
  // deleted rows it returns is discarded here, so a cmpID that matches no row passes silently.
  @Override
  public void delete(final CompanyProperty... companyProperty) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfCompanyProperty.handleMultiple(companyProperty);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Delegates to the interface's default implementation in the same way as insertWithSubList.
  @Override
  public java.lang.Object deleteWithSubList(final CompanyProperty[] list,
      Continuation<? super Unit> continuation) {
    return CompanyPropertyDao.DefaultImpls.deleteWithSubList(CompanyPropertyDao_Impl.this, list, continuation);
  }

  // List overload of delete with the same transaction handling as the varargs form.
  @Override
  public void delete(final List<? extends CompanyProperty> companyProperty) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfCompanyProperty.handleMultiple(companyProperty);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // This works as an upsert. If the update changes fewer rows than there are entities, the whole
  // array is then passed through INSERT OR REPLACE, not just the missing ones. For example, with 3
  // entities of which 2 exist, the update returns 2, 2 < 3, and all 3 are inserted, which replaces
  // the 2 existing rows with identical values.
  @Override
  public void update(final CompanyProperty... companyProperty) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      if (__updateAdapterOfCompanyProperty.handleMultiple(companyProperty) < companyProperty.length) __insertionAdapterOfCompanyProperty.insert(companyProperty);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Changes only the biometric column for one company and leaves the rest of the row untouched. If
  // cmpID matches no row, zero rows change and nothing signals it.
  @Override
  public void updateUseBioMetricAuthentication(final String cmpID,
      final boolean isUseBioMetricAuthentication) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before binding, and it must be released in the finally block
    // below; otherwise the shared instance would not be handed back for reuse.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUseBioMetricAuthentication.acquire();
    int _argIndex = 1;
    final int _tmp;
    // The boolean is turned into 1 or 0 here, the same encoding the insert and update adapters use
    // for this column.
    _tmp = isUseBioMetricAuthentication ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    if (cmpID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, cmpID);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The release comes after endTransaction and runs even if executeUpdateDelete throws, so the
      // statement goes back into use whatever the outcome.
      __preparedStmtOfUpdateUseBioMetricAuthentication.release(_stmt);
    }
  }

  // Reads one column synchronously on the caller's thread. A missing row returns false, so a
  // company with no stored properties cannot be told apart from one whose flag is off. A null
  // cmpID also yields false, because `cmpID = NULL` matches nothing.
  @Override
  public boolean isUseBioMetricAuthentication(final String cmpID) {
    final String _sql = "SELECT isUseBioMetricAuthentication FROM COMPANY_PROPERTY_TABLE WHERE cmpID=?";
    // The query is acquired with one argument slot for cmpID; the finally block below releases it
    // after the read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (cmpID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cmpID);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final boolean _result;
      // Only the first row is read, and an empty result takes the false branch instead of
      // throwing.
      if (_cursor.moveToFirst()) {
        final int _tmp;
        // Index 0 is the only selected column; any nonzero value maps to true, for example 1 gives
        // true and 0 gives false.
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      // The cursor is closed and the query released on every path, including when getInt throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Same shape as isUseBioMetricAuthentication but for the PIN column, with the same outcome: a
  // missing row or a null key returns false.
  @Override
  public boolean isPinCodeUserDirectSetUp(final String cmpID) {
    final String _sql = "SELECT isPinCodeUserDirectSetUp FROM COMPANY_PROPERTY_TABLE WHERE cmpID=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (cmpID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cmpID);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final boolean _result;
      if (_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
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

  // Suspending full-row read. The key is bound up front, and CoroutinesRoom.execute then runs the
  // Callable with the cancellation signal, outside a transaction (false), resuming the
  // continuation with the result. The result is null when no row matches.
  @Override
  public java.lang.Object getCompanyProperty(final String cmpID,
      Continuation<? super CompanyProperty> continuation) {
    final String _sql = "SELECT * FROM COMPANY_PROPERTY_TABLE WHERE cmpID=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (cmpID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cmpID);
    }
    // The cancellation signal is handed to Room together with the query, so cancelling the
    // coroutine can also cancel the running query.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<CompanyProperty>() {
      @Override
      public CompanyProperty call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Column positions are looked up by name, so the column order of SELECT * does not
          // matter. A missing column throws instead of reading the wrong field.
          final int _cursorIndexOfCmpID = CursorUtil.getColumnIndexOrThrow(_cursor, "cmpID");
          final int _cursorIndexOfMobileDownloadPrevention = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileDownloadPrevention");
          final int _cursorIndexOfMobileDownloadPreventionAtAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileDownloadPreventionAtAdmin");
          final int _cursorIndexOfMobileDownloadPreventionAtMember = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileDownloadPreventionAtMember");
          final int _cursorIndexOfMobileDownloadPreventionAtGuest = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileDownloadPreventionAtGuest");
          final int _cursorIndexOfMobileScreenshotPrevention = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileScreenshotPrevention");
          final int _cursorIndexOfPcDownloadPrevention = CursorUtil.getColumnIndexOrThrow(_cursor, "pcDownloadPrevention");
          final int _cursorIndexOfPcScreenshotPrevention = CursorUtil.getColumnIndexOrThrow(_cursor, "pcScreenshotPrevention");
          final int _cursorIndexOfPinMode = CursorUtil.getColumnIndexOrThrow(_cursor, "pinMode");
          final int _cursorIndexOfIsPinCodeUserDirectSetUp = CursorUtil.getColumnIndexOrThrow(_cursor, "isPinCodeUserDirectSetUp");
          final int _cursorIndexOfIsUseBioMetricAuthentication = CursorUtil.getColumnIndexOrThrow(_cursor, "isUseBioMetricAuthentication");
          final int _cursorIndexOfBillStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "billStatus");
          final int _cursorIndexOfMfaStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "mfaStatus");
          final int _cursorIndexOfNotificationHistory = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationHistory");
          final CompanyProperty _result;
          // Only the first row is mapped. Any further rows with the same cmpID would be ignored,
          // and an empty cursor gives null.
          if(_cursor.moveToFirst()) {
            final String _tmpCmpID;
            if (_cursor.isNull(_cursorIndexOfCmpID)) {
              _tmpCmpID = null;
            } else {
              _tmpCmpID = _cursor.getString(_cursorIndexOfCmpID);
            }
            // Each boolean column is read as an int, and any nonzero value becomes true, mirroring
            // the 1/0 encoding used by bind.
            final boolean _tmpMobileDownloadPrevention;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfMobileDownloadPrevention);
            _tmpMobileDownloadPrevention = _tmp != 0;
            final boolean _tmpMobileDownloadPreventionAtAdmin;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfMobileDownloadPreventionAtAdmin);
            _tmpMobileDownloadPreventionAtAdmin = _tmp_1 != 0;
            final boolean _tmpMobileDownloadPreventionAtMember;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfMobileDownloadPreventionAtMember);
            _tmpMobileDownloadPreventionAtMember = _tmp_2 != 0;
            final boolean _tmpMobileDownloadPreventionAtGuest;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfMobileDownloadPreventionAtGuest);
            _tmpMobileDownloadPreventionAtGuest = _tmp_3 != 0;
            final boolean _tmpMobileScreenshotPrevention;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfMobileScreenshotPrevention);
            _tmpMobileScreenshotPrevention = _tmp_4 != 0;
            final boolean _tmpPcDownloadPrevention;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfPcDownloadPrevention);
            _tmpPcDownloadPrevention = _tmp_5 != 0;
            final boolean _tmpPcScreenshotPrevention;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfPcScreenshotPrevention);
            _tmpPcScreenshotPrevention = _tmp_6 != 0;
            final boolean _tmpPinMode;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfPinMode);
            _tmpPinMode = _tmp_7 != 0;
            final boolean _tmpIsPinCodeUserDirectSetUp;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfIsPinCodeUserDirectSetUp);
            _tmpIsPinCodeUserDirectSetUp = _tmp_8 != 0;
            final boolean _tmpIsUseBioMetricAuthentication;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfIsUseBioMetricAuthentication);
            _tmpIsUseBioMetricAuthentication = _tmp_9 != 0;
            // billStatus is read with getInt and is not checked for NULL; on Android's cursor,
            // getInt returns 0 for a NULL value.
            final int _tmpBillStatus;
            _tmpBillStatus = _cursor.getInt(_cursorIndexOfBillStatus);
            final String _tmpMfaStatus;
            if (_cursor.isNull(_cursorIndexOfMfaStatus)) {
              _tmpMfaStatus = null;
            } else {
              _tmpMfaStatus = _cursor.getString(_cursorIndexOfMfaStatus);
            }
            final String _tmpNotificationHistory;
            if (_cursor.isNull(_cursorIndexOfNotificationHistory)) {
              _tmpNotificationHistory = null;
            } else {
              _tmpNotificationHistory = _cursor.getString(_cursorIndexOfNotificationHistory);
            }
            // The arguments follow the order of CompanyProperty's constructor parameters; if that
            // constructor's order changes, this call must change with it, or same-typed fields
            // (the ten booleans) would be swapped with no compile error.
            _result = new CompanyProperty(_tmpCmpID,_tmpMobileDownloadPrevention,_tmpMobileDownloadPreventionAtAdmin,_tmpMobileDownloadPreventionAtMember,_tmpMobileDownloadPreventionAtGuest,_tmpMobileScreenshotPrevention,_tmpPcDownloadPrevention,_tmpPcScreenshotPrevention,_tmpPinMode,_tmpIsPinCodeUserDirectSetUp,_tmpIsUseBioMetricAuthentication,_tmpBillStatus,_tmpMfaStatus,_tmpNotificationHistory);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // This query runs once, so it is released as soon as the single read finishes.
          _statement.release();
        }
      }
    }, continuation);
  }

  // Returns a LiveData built by the invalidation tracker, which watches COMPANY_PROPERTY_TABLE and
  // re-runs the Callable whenever that table is written through this database. The value is null
  // while no row with this cmpID exists.
  @Override
  public LiveData<CompanyProperty> getCompanyPropertyLivData(final String cmpID) {
    // The same statement object is bound once and reused on every re-query, so it cannot be
    // released after each run the way the one-shot reads release theirs.
    final String _sql = "SELECT * FROM COMPANY_PROPERTY_TABLE WHERE cmpID=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (cmpID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cmpID);
    }
    // The table-name array decides which writes invalidate this LiveData. The false argument means
    // each re-query runs outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"COMPANY_PROPERTY_TABLE"}, false, new Callable<CompanyProperty>() {
      @Override
      public CompanyProperty call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfCmpID = CursorUtil.getColumnIndexOrThrow(_cursor, "cmpID");
          final int _cursorIndexOfMobileDownloadPrevention = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileDownloadPrevention");
          final int _cursorIndexOfMobileDownloadPreventionAtAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileDownloadPreventionAtAdmin");
          final int _cursorIndexOfMobileDownloadPreventionAtMember = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileDownloadPreventionAtMember");
          final int _cursorIndexOfMobileDownloadPreventionAtGuest = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileDownloadPreventionAtGuest");
          final int _cursorIndexOfMobileScreenshotPrevention = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileScreenshotPrevention");
          final int _cursorIndexOfPcDownloadPrevention = CursorUtil.getColumnIndexOrThrow(_cursor, "pcDownloadPrevention");
          final int _cursorIndexOfPcScreenshotPrevention = CursorUtil.getColumnIndexOrThrow(_cursor, "pcScreenshotPrevention");
          final int _cursorIndexOfPinMode = CursorUtil.getColumnIndexOrThrow(_cursor, "pinMode");
          final int _cursorIndexOfIsPinCodeUserDirectSetUp = CursorUtil.getColumnIndexOrThrow(_cursor, "isPinCodeUserDirectSetUp");
          final int _cursorIndexOfIsUseBioMetricAuthentication = CursorUtil.getColumnIndexOrThrow(_cursor, "isUseBioMetricAuthentication");
          final int _cursorIndexOfBillStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "billStatus");
          final int _cursorIndexOfMfaStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "mfaStatus");
          final int _cursorIndexOfNotificationHistory = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationHistory");
          final CompanyProperty _result;
          // Mapping is the same as in getCompanyProperty: booleans come from nonzero ints, the
          // three string fields may be null, and only the first row is used.
          if(_cursor.moveToFirst()) {
            final String _tmpCmpID;
            if (_cursor.isNull(_cursorIndexOfCmpID)) {
              _tmpCmpID = null;
            } else {
              _tmpCmpID = _cursor.getString(_cursorIndexOfCmpID);
            }
            final boolean _tmpMobileDownloadPrevention;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfMobileDownloadPrevention);
            _tmpMobileDownloadPrevention = _tmp != 0;
            final boolean _tmpMobileDownloadPreventionAtAdmin;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfMobileDownloadPreventionAtAdmin);
            _tmpMobileDownloadPreventionAtAdmin = _tmp_1 != 0;
            final boolean _tmpMobileDownloadPreventionAtMember;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfMobileDownloadPreventionAtMember);
            _tmpMobileDownloadPreventionAtMember = _tmp_2 != 0;
            final boolean _tmpMobileDownloadPreventionAtGuest;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfMobileDownloadPreventionAtGuest);
            _tmpMobileDownloadPreventionAtGuest = _tmp_3 != 0;
            final boolean _tmpMobileScreenshotPrevention;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfMobileScreenshotPrevention);
            _tmpMobileScreenshotPrevention = _tmp_4 != 0;
            final boolean _tmpPcDownloadPrevention;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfPcDownloadPrevention);
            _tmpPcDownloadPrevention = _tmp_5 != 0;
            final boolean _tmpPcScreenshotPrevention;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfPcScreenshotPrevention);
            _tmpPcScreenshotPrevention = _tmp_6 != 0;
            final boolean _tmpPinMode;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfPinMode);
            _tmpPinMode = _tmp_7 != 0;
            final boolean _tmpIsPinCodeUserDirectSetUp;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfIsPinCodeUserDirectSetUp);
            _tmpIsPinCodeUserDirectSetUp = _tmp_8 != 0;
            final boolean _tmpIsUseBioMetricAuthentication;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfIsUseBioMetricAuthentication);
            _tmpIsUseBioMetricAuthentication = _tmp_9 != 0;
            final int _tmpBillStatus;
            _tmpBillStatus = _cursor.getInt(_cursorIndexOfBillStatus);
            final String _tmpMfaStatus;
            if (_cursor.isNull(_cursorIndexOfMfaStatus)) {
              _tmpMfaStatus = null;
            } else {
              _tmpMfaStatus = _cursor.getString(_cursorIndexOfMfaStatus);
            }
            final String _tmpNotificationHistory;
            if (_cursor.isNull(_cursorIndexOfNotificationHistory)) {
              _tmpNotificationHistory = null;
            } else {
              _tmpNotificationHistory = _cursor.getString(_cursorIndexOfNotificationHistory);
            }
            _result = new CompanyProperty(_tmpCmpID,_tmpMobileDownloadPrevention,_tmpMobileDownloadPreventionAtAdmin,_tmpMobileDownloadPreventionAtMember,_tmpMobileDownloadPreventionAtGuest,_tmpMobileScreenshotPrevention,_tmpPcDownloadPrevention,_tmpPcScreenshotPrevention,_tmpPinMode,_tmpIsPinCodeUserDirectSetUp,_tmpIsUseBioMetricAuthentication,_tmpBillStatus,_tmpMfaStatus,_tmpNotificationHistory);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run; the statement stays bound so the next
          // invalidation can run the query again.
          _cursor.close();
        }
      }

      // The statement is released only when the Callable object is finalized, which is tied to
      // garbage collection of the LiveData's query source and not to any observer lifecycle.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns an empty list because this DAO needs no type converters; booleans and strings are
  // converted inline in the bind and read code above.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
