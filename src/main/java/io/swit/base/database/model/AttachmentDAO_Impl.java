/*
 * Stores and reads Attachments rows in ATTACHMENTS_TABLE through a RoomDatabase, and matches rows
 * by sharedID when deleting or updating. The constructor builds adapters that hold the write SQL
 * and bind an entity's four fields in column order, turning the created Date into a Long with the
 * shared DatabaseJsonConverter. Blocking writes run those adapters inside one transaction per call
 * and must not be called within a suspending Room transaction. Reads either suspend through
 * CoroutinesRoom or return LiveData that the invalidation tracker refreshes. update falls back to
 * a replacing insert when fewer rows were updated than entities passed.
 */
package io.swit.base.database.model;
import app.database.converter.DatabaseJsonConverter;
import androidx.room.CoroutinesRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import kotlin.Unit;
import kotlin.coroutines.Continuation;


import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AttachmentDAO_Impl implements AttachmentDAO {
  // Every adapter, statement and query in this class runs against this database, which also
  // supplies the transactions and the invalidation tracker used below.
  private final RoomDatabase __db;

  // Because of its OR REPLACE clause, inserting an entity whose key already exists overwrites that
  // row instead of failing; update relies on this for its fallback.
  private final EntityInsertionAdapter<Attachments> __insertionAdapterOfAttachments;

  // Matches on sharedID alone, so every other field of the entity passed in is ignored.
  private final EntityDeletionOrUpdateAdapter<Attachments> __deletionAdapterOfAttachments;

  // Rewrites all four columns of the row whose sharedID matches; OR ABORT stops the statement on a
  // constraint failure.
  private final EntityDeletionOrUpdateAdapter<Attachments> __updateAdapterOfAttachments;

  // One compiled DELETE that deleteBySharedID reuses on every call instead of preparing a new one.
  private final SharedSQLiteStatement __preparedStmtOfDeleteBySharedID;

  // A single converter instance used both when binding created on write and when turning it back
  // into a Date on read.
  private final DatabaseJsonConverter __databaseTypeConvert = new DatabaseJsonConverter();

  public AttachmentDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAttachments = new EntityInsertionAdapter<Attachments>(__db) {
      @Override
      public String createQuery() {
        // The placeholder order here, sharedID, logID, created, attachments, fixes bind indexes 1
        // to 4 in the method below.
        return "INSERT OR REPLACE INTO `ATTACHMENTS_TABLE` (`sharedID`,`logID`,`created`,`attachments`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Attachments value) {
        // A null string is bound as SQL NULL rather than passed to bindString.
        if (value.getSharedID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSharedID());
        }
        if (value.getLogID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLogID());
        }
        // created is stored as whatever Long dateToLong returns; a null result is written as SQL
        // NULL, which both readers below reject with an exception.
        final Long _tmp = __databaseTypeConvert.dateToLong(value.getCreated());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        if (value.getAttachments() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAttachments());
        }
      }
    };
    this.__deletionAdapterOfAttachments = new EntityDeletionOrUpdateAdapter<Attachments>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `ATTACHMENTS_TABLE` WHERE `sharedID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Attachments value) {
        // A null sharedID binds NULL, and sharedID = NULL is never true in SQL, so such an entity
        // deletes nothing.
        if (value.getSharedID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSharedID());
        }
      }
    };
    this.__updateAdapterOfAttachments = new EntityDeletionOrUpdateAdapter<Attachments>(__db) {
      @Override
      public String createQuery() {
        // sharedID is bound twice from the same getter, at index 1 as the new value and at index 5
        // as the match, so an update never changes a row's key.
        return "UPDATE OR ABORT `ATTACHMENTS_TABLE` SET `sharedID` = ?,`logID` = ?,`created` = ?,`attachments` = ? WHERE `sharedID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Attachments value) {
        if (value.getSharedID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSharedID());
        }
        if (value.getLogID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLogID());
        }
        final Long _tmp = __databaseTypeConvert.dateToLong(value.getCreated());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        if (value.getAttachments() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAttachments());
        }
        if (value.getSharedID() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSharedID());
        }
      }
    };
    this.__preparedStmtOfDeleteBySharedID = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ATTACHMENTS_TABLE WHERE sharedID = ?";
        return _query;
      }
    };
  }

  @Override
  public void delete(Attachments... AData) {
    // Rejects the call when a suspending Room transaction is active, because this method opens its
    // own blocking transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the DELETE once per element. If any step throws, setTransactionSuccessful is skipped
      // and endTransaction rolls back every element's delete together.
      __deletionAdapterOfAttachments.handleMultiple(AData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public java.lang.Object deleteWithSubList(Attachments[] attachments, Continuation<? super Unit> p1) {
    // Delegates to the interface's default body, passing this DAO as the receiver along with the
    // continuation.
    return AttachmentDAO.DefaultImpls.deleteWithSubList(this, attachments, p1);
  }

  @Override
  public void insert(Attachments... attachments) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every element goes through INSERT OR REPLACE inside the one transaction, so an element
      // whose key already exists replaces that row.
      __insertionAdapterOfAttachments.insert(attachments);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public java.lang.Object insertWithSubList(Attachments[] attachments, Continuation<? super Unit> p1) {
    return AttachmentDAO.DefaultImpls.insertWithSubList(this, attachments, p1);
  }

  @Override
  public void update(Attachments... attachments) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Upsert. handleMultiple returns the total number of rows updated; if that is below the
      // number of entities, all of them are reinserted with INSERT OR REPLACE. Example: three
      // entities, two already stored, update two rows; 2 < 3, so all three are inserted, replacing
      // the two and adding the third. An empty array gives 0 < 0, which is false, so nothing runs.
      if (__updateAdapterOfAttachments.handleMultiple(attachments) < attachments.length) __insertionAdapterOfAttachments.insert(attachments);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public java.lang.Object deleteBySharedID(final String sharedID, Continuation<? super Unit> p1) {
    // Suspending variant. CoroutinesRoom.execute runs the callable off the caller's thread and resumes p1 with the
    // result. It reuses the shared prepared statement, which is why it is acquired here and
    // released in the finally block.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBySharedID.acquire();
        // A null id binds NULL, which no sharedID equals, so the delete then removes no rows.
        if (sharedID == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, sharedID);
        }
        __db.beginTransaction();
        try {
          // The deleted row count is discarded; callers only learn whether an exception was
          // thrown.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteBySharedID.release(_stmt);
        }
      }
    }, p1);
  }

  @Override
  public java.lang.Object getAll(Continuation<? super List<Attachments>> p1) {
    final String _sql = "SELECT * FROM ATTACHMENTS_TABLE";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // CoroutinesRoom.execute is given a CancellationSignal so that cancelling the caller can abort the running
    // query.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Attachments>>() {
      @Override
      public List<Attachments> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // SELECT * has no fixed column order, so each index is looked up by name once before the
          // loop; a missing column throws.
          final int _cursorIndexOfSharedID = CursorUtil.getColumnIndexOrThrow(_cursor, "sharedID");
          final int _cursorIndexOfLogID = CursorUtil.getColumnIndexOrThrow(_cursor, "logID");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "attachments");
          // Sizing the list from the cursor's row count means it never has to grow.
          final List<Attachments> _result = new ArrayList<Attachments>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Attachments _item;
            final String _tmpSharedID;
            if (_cursor.isNull(_cursorIndexOfSharedID)) {
              _tmpSharedID = null;
            } else {
              _tmpSharedID = _cursor.getString(_cursorIndexOfSharedID);
            }
            final String _tmpLogID;
            if (_cursor.isNull(_cursorIndexOfLogID)) {
              _tmpLogID = null;
            } else {
              _tmpLogID = _cursor.getString(_cursorIndexOfLogID);
            }
            final Date _tmpCreated;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfCreated)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfCreated);
            }
            // A NULL created value, or one the converter maps to null, throws here and fails the
            // whole read instead of returning a partial list.
            final Date _tmp_1 = __databaseTypeConvert.longToDate(_tmp);
            if (_tmp_1 == null) {
              throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
            } else {
              _tmpCreated = _tmp_1;
            }
            final String _tmpAttachments;
            if (_cursor.isNull(_cursorIndexOfAttachments)) {
              _tmpAttachments = null;
            } else {
              _tmpAttachments = _cursor.getString(_cursorIndexOfAttachments);
            }
            _item = new Attachments(_tmpSharedID,_tmpLogID,_tmpCreated,_tmpAttachments);
            _result.add(_item);
          }
          return _result;
        } finally {
          // This suspending query runs only once, so the cursor and the pooled query are both
          // released as soon as it ends.
          _cursor.close();
          _statement.release();
        }
      }
    }, p1);
  }

  @Override
  public void insert(List<? extends Attachments> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAttachments.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(List<? extends Attachments> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfAttachments.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<Attachments>> getAttachmentsByTaskID(String taskID) {
    // The taskID argument is compared against the logID column.
    final String _sql = "SELECT * FROM ATTACHMENTS_TABLE WHERE logID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null taskID binds NULL, and logID = NULL never matches, so the LiveData then only ever
    // holds an empty list.
    if (taskID == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, taskID);
    }
    // The callable reruns each time ATTACHMENTS_TABLE is invalidated, and the LiveData then emits
    // the new list; false means the query is not run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"ATTACHMENTS_TABLE"}, false, new Callable<List<Attachments>>() {
      @Override
      public List<Attachments> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfSharedID = CursorUtil.getColumnIndexOrThrow(_cursor, "sharedID");
          final int _cursorIndexOfLogID = CursorUtil.getColumnIndexOrThrow(_cursor, "logID");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "attachments");
          final List<Attachments> _result = new ArrayList<Attachments>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Attachments _item;
            final String _tmpSharedID;
            if (_cursor.isNull(_cursorIndexOfSharedID)) {
              _tmpSharedID = null;
            } else {
              _tmpSharedID = _cursor.getString(_cursorIndexOfSharedID);
            }
            final String _tmpLogID;
            if (_cursor.isNull(_cursorIndexOfLogID)) {
              _tmpLogID = null;
            } else {
              _tmpLogID = _cursor.getString(_cursorIndexOfLogID);
            }
            final Date _tmpCreated;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfCreated)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfCreated);
            }
            final Date _tmp_1 = __databaseTypeConvert.longToDate(_tmp);
            if (_tmp_1 == null) {
              throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
            } else {
              _tmpCreated = _tmp_1;
            }
            final String _tmpAttachments;
            if (_cursor.isNull(_cursorIndexOfAttachments)) {
              _tmpAttachments = null;
            } else {
              _tmpAttachments = _cursor.getString(_cursorIndexOfAttachments);
            }
            _item = new Attachments(_tmpSharedID,_tmpLogID,_tmpCreated,_tmpAttachments);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run, because the bound statement must stay
          // available for later reruns.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement goes back to the pool only when this callable is finalized, since
        // every rerun reuses it until then.
        _statement.release();
      }
    });
  }

  // Reports that no type converters need to be supplied to this DAO from outside; its
  // DatabaseJsonConverter is created directly in a field.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
