/*
 * Persists AttachedMail rows in the SQLite table ATTACHED_MAIL_TABLE through Room, mapping each
 * object's 17 properties to columns and back. Three statement adapters are built once in the
 * constructor and reused: insert-or-replace, delete by objectID, and update by objectID. Blocking
 * writes each run in their own transaction on the shared database handle. Reads come either as a
 * suspending one-shot query of all rows or as a LiveData filtered by taskID that re-queries
 * whenever the table changes. Both reads rebuild rows the same way, and both insist that the
 * sendDate and created columns convert to non-null dates.
 */
package io.swit.base.database.model;
import app.database.converter.DatabaseJsonConverter;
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
import androidx.sqlite.db.SupportSQLiteStatement;


import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AttachedMailDAO_Impl implements AttachedMailDAO {
  // Database handle shared by every adapter and query here; it supplies transactions, query
  // execution and the invalidation tracker that drives the LiveData query.
  private final RoomDatabase __db;

  // Writes whole rows with INSERT OR REPLACE, so a row clashing on a unique key is replaced rather
  // than failing; update also uses it as its fallback.
  private final EntityInsertionAdapter<AttachedMail> __insertionAdapterOfAttachedMail;

  // Deletes rows matched only by objectID; the other properties of the passed objects are ignored.
  private final EntityDeletionOrUpdateAdapter<AttachedMail> __deletionAdapterOfAttachedMail;

  // Rewrites every column of the row whose objectID equals the object's current objectID, with OR
  // ABORT so a constraint conflict fails the statement.
  private final EntityDeletionOrUpdateAdapter<AttachedMail> __updateAdapterOfAttachedMail;

  // Converter instance used for every Date column in both directions; getRequiredConverters
  // reports none because it is created here rather than supplied from outside.
  private final DatabaseJsonConverter __databaseTypeConvert = new DatabaseJsonConverter();

  // Only builds the adapters; no SQL runs until one of the DAO methods is called.
  public AttachedMailDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAttachedMail = new EntityInsertionAdapter<AttachedMail>(__db) {
      @Override
      public String createQuery() {
        // Column order here fixes the placeholder numbers used in bind: objectID is 1, sendDate 2
        // and so on through mailType at 17, so adding or reordering a column means renumbering
        // bind to match.
        return "INSERT OR REPLACE INTO `ATTACHED_MAIL_TABLE` (`objectID`,`sendDate`,`sender`,`snippet`,`threadCnt`,`threadUsers`,`timeZone`,`title`,`to`,`cc`,`attach`,`parts`,`bcc`,`mBoxMailId`,`taskID`,`created`,`mailType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AttachedMail value) {
        // Each nullable String property binds SQL NULL when absent, because the statement's string
        // binding is not given null values.
        if (value.getObjectID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getObjectID());
        }
        // Dates are stored as the Long the converter produces; a null result is written as NULL,
        // even though both read paths reject a NULL-converted sendDate.
        final Long _tmp = __databaseTypeConvert.dateToLong(value.getSendDate());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        if (value.getSender() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSender());
        }
        if (value.getSnippet() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSnippet());
        }
        // threadCnt and mailType are primitive ints, so they are bound directly with no null
        // branch.
        stmt.bindLong(5, value.getThreadCnt());
        if (value.getThreadUsers() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getThreadUsers());
        }
        if (value.getTimeZone() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTimeZone());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTitle());
        }
        if (value.getTo() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTo());
        }
        if (value.getCc() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCc());
        }
        if (value.getAttach() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getAttach());
        }
        if (value.getParts() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getParts());
        }
        if (value.getBcc() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getBcc());
        }
        if (value.getMBoxMailId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getMBoxMailId());
        }
        if (value.getTaskID() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getTaskID());
        }
        // created goes through the same converter as sendDate and lands in placeholder 16.
        final Long _tmp_1 = __databaseTypeConvert.dateToLong(value.getCreated());
        if (_tmp_1 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, _tmp_1);
        }
        // mailType fills the last placeholder, 17, which completes all 17 values the INSERT
        // statement expects.
        stmt.bindLong(17, value.getMailType());
      }
    };
    // The deletion adapter binds just one value, so the entity needs only its objectID to be
    // matched.
    this.__deletionAdapterOfAttachedMail = new EntityDeletionOrUpdateAdapter<AttachedMail>(__db) {
      @Override
      public String createQuery() {
        // A mail whose objectID matches no row is silently skipped; the affected-row count is the
        // only trace of it.
        return "DELETE FROM `ATTACHED_MAIL_TABLE` WHERE `objectID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AttachedMail value) {
        if (value.getObjectID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getObjectID());
        }
      }
    };
    // Bind order mirrors the insertion adapter for values 1 to 17 and adds an 18th for the WHERE
    // clause.
    this.__updateAdapterOfAttachedMail = new EntityDeletionOrUpdateAdapter<AttachedMail>(__db) {
      @Override
      public String createQuery() {
        // Because SET also assigns objectID, the row keeps the ID it was found by; changing an ID
        // through update is impossible, since the WHERE value comes from the same object.
        return "UPDATE OR ABORT `ATTACHED_MAIL_TABLE` SET `objectID` = ?,`sendDate` = ?,`sender` = ?,`snippet` = ?,`threadCnt` = ?,`threadUsers` = ?,`timeZone` = ?,`title` = ?,`to` = ?,`cc` = ?,`attach` = ?,`parts` = ?,`bcc` = ?,`mBoxMailId` = ?,`taskID` = ?,`created` = ?,`mailType` = ? WHERE `objectID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AttachedMail value) {
        // Values 1 to 17 are bound exactly as in the insertion adapter, so the two stay in step
        // column by column.
        if (value.getObjectID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getObjectID());
        }
        final Long _tmp = __databaseTypeConvert.dateToLong(value.getSendDate());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        if (value.getSender() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSender());
        }
        if (value.getSnippet() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSnippet());
        }
        stmt.bindLong(5, value.getThreadCnt());
        if (value.getThreadUsers() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getThreadUsers());
        }
        if (value.getTimeZone() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTimeZone());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTitle());
        }
        if (value.getTo() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTo());
        }
        if (value.getCc() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCc());
        }
        if (value.getAttach() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getAttach());
        }
        if (value.getParts() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getParts());
        }
        if (value.getBcc() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getBcc());
        }
        if (value.getMBoxMailId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getMBoxMailId());
        }
        if (value.getTaskID() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getTaskID());
        }
        final Long _tmp_1 = __databaseTypeConvert.dateToLong(value.getCreated());
        if (_tmp_1 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, _tmp_1);
        }
        stmt.bindLong(17, value.getMailType());
        // Placeholder 18 is the WHERE objectID value; if it is NULL, the SQL comparison `= NULL`
        // matches no row, so the update counts zero for that mail.
        if (value.getObjectID() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getObjectID());
        }
      }
    };
  }

  // Inserts all given mails in one transaction, so either every row is written or none is.
  @Override
  public void insert(final AttachedMail... mails) {
    // Checks that this blocking call is not being made while a suspending Room transaction is
    // open, since it opens its own transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If a mail fails mid-batch, the exception skips setTransactionSuccessful and the finally
      // block rolls back the rows already written.
      __insertionAdapterOfAttachedMail.insert(mails);
      __db.setTransactionSuccessful();
    } finally {
      // Ending the transaction in finally commits only when it was marked successful; otherwise it
      // rolls back, so the transaction never stays open after an error.
      __db.endTransaction();
    }
  }

  // Forwards to the interface's default implementation, passing this DAO and the coroutine
  // continuation; the suspending result or marker comes back as an Object.
  @Override
  public java.lang.Object insertWithSubList(final AttachedMail[] mails, final Continuation<? super Unit> p0) {
    return AttachedMailDAO.DefaultImpls.insertWithSubList(this, mails, p0);
  }

  // Deletes all given mails by objectID inside one transaction, with the same rollback-on-error
  // rule as insert.
  @Override
  public void delete(final AttachedMail... mails) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple returns how many rows were removed, but the count is not used here.
      __deletionAdapterOfAttachedMail.handleMultiple(mails);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Forwards to the interface's default implementation with this DAO and the continuation, like
  // insertWithSubList.
  @Override
  public java.lang.Object deleteWithSubList(final AttachedMail[] mails, final Continuation<? super Unit> p0) {
    return AttachedMailDAO.DefaultImpls.deleteWithSubList(this, mails, p0);
  }

  // Updates existing rows and falls back to inserting when some mails had no matching row, all
  // inside one transaction.
  @Override
  public void update(final AttachedMail... mails) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If fewer rows changed than mails were given, every mail is re-inserted with INSERT OR
      // REPLACE, not just the missing ones. For example, 3 mails with 2 existing IDs update 2
      // rows; 2 < 3, so all 3 are then inserted, replacing the 2 and adding the third.
      if (__updateAdapterOfAttachedMail.handleMultiple(mails) < mails.length) __insertionAdapterOfAttachedMail.insert(mails);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // List form of insert with the same single-transaction, all-or-nothing behaviour as the varargs
  // version.
  @Override
  public void insert(final List<? extends AttachedMail> mails) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAttachedMail.insert(mails);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // List form of delete; rows are matched by objectID and unmatched mails are skipped.
  @Override
  public void delete(final List<? extends AttachedMail> mails) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfAttachedMail.handleMultiple(mails);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns every row as a list through a coroutine; the table is read in no particular order,
  // since the SQL has no ORDER BY.
  @Override
  public java.lang.Object getAll(final Continuation<? super List<AttachedMail>> p0) {
    final String _sql = "SELECT * FROM ATTACHED_MAIL_TABLE";
    // Zero bind arguments; the acquired statement must be released, which the finally block below
    // does after the single run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Passed to Room so that cancelling the coroutine can cancel the running query.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // The false flag runs the query without wrapping it in a transaction; the Callable runs off
    // the caller's thread and its list resumes the continuation.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<AttachedMail>>() {
      @Override
      public List<AttachedMail> call() throws Exception {
        // Column indexes are looked up by name once per query rather than per row, so the mapping
        // holds even if the SELECT * column order changes.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // getColumnIndexOrThrow fails fast if the table lacks a column this mapping needs.
          final int _cursorIndexOfObjectID = CursorUtil.getColumnIndexOrThrow(_cursor, "objectID");
          final int _cursorIndexOfSendDate = CursorUtil.getColumnIndexOrThrow(_cursor, "sendDate");
          final int _cursorIndexOfSender = CursorUtil.getColumnIndexOrThrow(_cursor, "sender");
          final int _cursorIndexOfSnippet = CursorUtil.getColumnIndexOrThrow(_cursor, "snippet");
          final int _cursorIndexOfThreadCnt = CursorUtil.getColumnIndexOrThrow(_cursor, "threadCnt");
          final int _cursorIndexOfThreadUsers = CursorUtil.getColumnIndexOrThrow(_cursor, "threadUsers");
          final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZone");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(_cursor, "to");
          final int _cursorIndexOfCc = CursorUtil.getColumnIndexOrThrow(_cursor, "cc");
          final int _cursorIndexOfAttach = CursorUtil.getColumnIndexOrThrow(_cursor, "attach");
          final int _cursorIndexOfParts = CursorUtil.getColumnIndexOrThrow(_cursor, "parts");
          final int _cursorIndexOfBcc = CursorUtil.getColumnIndexOrThrow(_cursor, "bcc");
          final int _cursorIndexOfMBoxMailId = CursorUtil.getColumnIndexOrThrow(_cursor, "mBoxMailId");
          final int _cursorIndexOfTaskID = CursorUtil.getColumnIndexOrThrow(_cursor, "taskID");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfMailType = CursorUtil.getColumnIndexOrThrow(_cursor, "mailType");
          // The list is presized to the cursor's row count; an empty table yields an empty list,
          // not null.
          final List<AttachedMail> _result = new ArrayList<AttachedMail>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AttachedMail _item;
            final String _tmpObjectID;
            if (_cursor.isNull(_cursorIndexOfObjectID)) {
              _tmpObjectID = null;
            } else {
              _tmpObjectID = _cursor.getString(_cursorIndexOfObjectID);
            }
            final Date _tmpSendDate;
            final Long _tmp;
            // A NULL sendDate column is passed to the converter as a null Long rather than read as
            // 0.
            if (_cursor.isNull(_cursorIndexOfSendDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfSendDate);
            }
            // Whatever the converter returns for sendDate must be non-null, because AttachedMail
            // is built with a required Date.
            final Date _tmp_1 = __databaseTypeConvert.longToDate(_tmp);
            // A null date aborts the whole read with IllegalStateException, so one bad row means
            // the caller gets no rows at all.
            if (_tmp_1 == null) {
              throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
            } else {
              _tmpSendDate = _tmp_1;
            }
            final String _tmpSender;
            if (_cursor.isNull(_cursorIndexOfSender)) {
              _tmpSender = null;
            } else {
              _tmpSender = _cursor.getString(_cursorIndexOfSender);
            }
            final String _tmpSnippet;
            if (_cursor.isNull(_cursorIndexOfSnippet)) {
              _tmpSnippet = null;
            } else {
              _tmpSnippet = _cursor.getString(_cursorIndexOfSnippet);
            }
            final int _tmpThreadCnt;
            // Ints are read without a null check, so a NULL threadCnt or mailType comes back as
            // the cursor's default for NULL rather than failing.
            _tmpThreadCnt = _cursor.getInt(_cursorIndexOfThreadCnt);
            final String _tmpThreadUsers;
            if (_cursor.isNull(_cursorIndexOfThreadUsers)) {
              _tmpThreadUsers = null;
            } else {
              _tmpThreadUsers = _cursor.getString(_cursorIndexOfThreadUsers);
            }
            final String _tmpTimeZone;
            if (_cursor.isNull(_cursorIndexOfTimeZone)) {
              _tmpTimeZone = null;
            } else {
              _tmpTimeZone = _cursor.getString(_cursorIndexOfTimeZone);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpTo;
            if (_cursor.isNull(_cursorIndexOfTo)) {
              _tmpTo = null;
            } else {
              _tmpTo = _cursor.getString(_cursorIndexOfTo);
            }
            final String _tmpCc;
            if (_cursor.isNull(_cursorIndexOfCc)) {
              _tmpCc = null;
            } else {
              _tmpCc = _cursor.getString(_cursorIndexOfCc);
            }
            final String _tmpAttach;
            if (_cursor.isNull(_cursorIndexOfAttach)) {
              _tmpAttach = null;
            } else {
              _tmpAttach = _cursor.getString(_cursorIndexOfAttach);
            }
            final String _tmpParts;
            if (_cursor.isNull(_cursorIndexOfParts)) {
              _tmpParts = null;
            } else {
              _tmpParts = _cursor.getString(_cursorIndexOfParts);
            }
            final String _tmpBcc;
            if (_cursor.isNull(_cursorIndexOfBcc)) {
              _tmpBcc = null;
            } else {
              _tmpBcc = _cursor.getString(_cursorIndexOfBcc);
            }
            final String _tmpMBoxMailId;
            if (_cursor.isNull(_cursorIndexOfMBoxMailId)) {
              _tmpMBoxMailId = null;
            } else {
              _tmpMBoxMailId = _cursor.getString(_cursorIndexOfMBoxMailId);
            }
            final String _tmpTaskID;
            if (_cursor.isNull(_cursorIndexOfTaskID)) {
              _tmpTaskID = null;
            } else {
              _tmpTaskID = _cursor.getString(_cursorIndexOfTaskID);
            }
            final Date _tmpCreated;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCreated)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfCreated);
            }
            // created gets the same non-null rule as sendDate and throws the same exception on
            // failure.
            final Date _tmp_3 = __databaseTypeConvert.longToDate(_tmp_2);
            if (_tmp_3 == null) {
              throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
            } else {
              _tmpCreated = _tmp_3;
            }
            final int _tmpMailType;
            _tmpMailType = _cursor.getInt(_cursorIndexOfMailType);
            // Constructor argument order must match AttachedMail's parameter order; the values are
            // positional, not named.
            _item = new AttachedMail(_tmpObjectID,_tmpSendDate,_tmpSender,_tmpSnippet,_tmpThreadCnt,_tmpThreadUsers,_tmpTimeZone,_tmpTitle,_tmpTo,_tmpCc,_tmpAttach,_tmpParts,_tmpBcc,_tmpMBoxMailId,_tmpTaskID,_tmpCreated,_tmpMailType);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed and the statement released even when a row throws, because this
          // query runs only once.
          _cursor.close();
          _statement.release();
        }
      }
    }, p0);
  }

  // Returns a LiveData of mails for one taskID, listed by the stored created value from highest to
  // lowest, and refreshed each time the table is invalidated.
  @Override
  public LiveData<List<AttachedMail>> getAttachedMailsByTaskID(final String taskID) {
    final String _sql = "SELECT * FROM ATTACHED_MAIL_TABLE WHERE taskID = ? ORDER BY created DESC";
    // One bind argument; this statement is reused for every re-query of the LiveData, so it is
    // bound once here and not per run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null taskID binds SQL NULL, and `taskID = NULL` matches nothing, so the LiveData then
    // emits an empty list.
    if (taskID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, taskID);
    }
    // Observing ATTACHED_MAIL_TABLE makes any write through this DAO's adapters trigger a fresh
    // run of call; the false flag runs each query outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"ATTACHED_MAIL_TABLE"}, false, new Callable<List<AttachedMail>>() {
      @Override
      public List<AttachedMail> call() throws Exception {
        // Each run opens a new cursor on the same bound statement, so results always reflect the
        // table at the time of invalidation.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfObjectID = CursorUtil.getColumnIndexOrThrow(_cursor, "objectID");
          final int _cursorIndexOfSendDate = CursorUtil.getColumnIndexOrThrow(_cursor, "sendDate");
          final int _cursorIndexOfSender = CursorUtil.getColumnIndexOrThrow(_cursor, "sender");
          final int _cursorIndexOfSnippet = CursorUtil.getColumnIndexOrThrow(_cursor, "snippet");
          final int _cursorIndexOfThreadCnt = CursorUtil.getColumnIndexOrThrow(_cursor, "threadCnt");
          final int _cursorIndexOfThreadUsers = CursorUtil.getColumnIndexOrThrow(_cursor, "threadUsers");
          final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZone");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(_cursor, "to");
          final int _cursorIndexOfCc = CursorUtil.getColumnIndexOrThrow(_cursor, "cc");
          final int _cursorIndexOfAttach = CursorUtil.getColumnIndexOrThrow(_cursor, "attach");
          final int _cursorIndexOfParts = CursorUtil.getColumnIndexOrThrow(_cursor, "parts");
          final int _cursorIndexOfBcc = CursorUtil.getColumnIndexOrThrow(_cursor, "bcc");
          final int _cursorIndexOfMBoxMailId = CursorUtil.getColumnIndexOrThrow(_cursor, "mBoxMailId");
          final int _cursorIndexOfTaskID = CursorUtil.getColumnIndexOrThrow(_cursor, "taskID");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfMailType = CursorUtil.getColumnIndexOrThrow(_cursor, "mailType");
          // Same row mapping as getAll, including the throw on a null sendDate or created, which
          // here surfaces on the query's background run rather than to a caller.
          final List<AttachedMail> _result = new ArrayList<AttachedMail>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AttachedMail _item;
            final String _tmpObjectID;
            if (_cursor.isNull(_cursorIndexOfObjectID)) {
              _tmpObjectID = null;
            } else {
              _tmpObjectID = _cursor.getString(_cursorIndexOfObjectID);
            }
            final Date _tmpSendDate;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfSendDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfSendDate);
            }
            final Date _tmp_1 = __databaseTypeConvert.longToDate(_tmp);
            if (_tmp_1 == null) {
              throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
            } else {
              _tmpSendDate = _tmp_1;
            }
            final String _tmpSender;
            if (_cursor.isNull(_cursorIndexOfSender)) {
              _tmpSender = null;
            } else {
              _tmpSender = _cursor.getString(_cursorIndexOfSender);
            }
            final String _tmpSnippet;
            if (_cursor.isNull(_cursorIndexOfSnippet)) {
              _tmpSnippet = null;
            } else {
              _tmpSnippet = _cursor.getString(_cursorIndexOfSnippet);
            }
            final int _tmpThreadCnt;
            _tmpThreadCnt = _cursor.getInt(_cursorIndexOfThreadCnt);
            final String _tmpThreadUsers;
            if (_cursor.isNull(_cursorIndexOfThreadUsers)) {
              _tmpThreadUsers = null;
            } else {
              _tmpThreadUsers = _cursor.getString(_cursorIndexOfThreadUsers);
            }
            final String _tmpTimeZone;
            if (_cursor.isNull(_cursorIndexOfTimeZone)) {
              _tmpTimeZone = null;
            } else {
              _tmpTimeZone = _cursor.getString(_cursorIndexOfTimeZone);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpTo;
            if (_cursor.isNull(_cursorIndexOfTo)) {
              _tmpTo = null;
            } else {
              _tmpTo = _cursor.getString(_cursorIndexOfTo);
            }
            final String _tmpCc;
            if (_cursor.isNull(_cursorIndexOfCc)) {
              _tmpCc = null;
            } else {
              _tmpCc = _cursor.getString(_cursorIndexOfCc);
            }
            final String _tmpAttach;
            if (_cursor.isNull(_cursorIndexOfAttach)) {
              _tmpAttach = null;
            } else {
              _tmpAttach = _cursor.getString(_cursorIndexOfAttach);
            }
            final String _tmpParts;
            if (_cursor.isNull(_cursorIndexOfParts)) {
              _tmpParts = null;
            } else {
              _tmpParts = _cursor.getString(_cursorIndexOfParts);
            }
            final String _tmpBcc;
            if (_cursor.isNull(_cursorIndexOfBcc)) {
              _tmpBcc = null;
            } else {
              _tmpBcc = _cursor.getString(_cursorIndexOfBcc);
            }
            final String _tmpMBoxMailId;
            if (_cursor.isNull(_cursorIndexOfMBoxMailId)) {
              _tmpMBoxMailId = null;
            } else {
              _tmpMBoxMailId = _cursor.getString(_cursorIndexOfMBoxMailId);
            }
            final String _tmpTaskID;
            if (_cursor.isNull(_cursorIndexOfTaskID)) {
              _tmpTaskID = null;
            } else {
              _tmpTaskID = _cursor.getString(_cursorIndexOfTaskID);
            }
            final Date _tmpCreated;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCreated)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfCreated);
            }
            // As in getAll, a created value the converter turns into null stops the whole emission
            // with IllegalStateException.
            final Date _tmp_3 = __databaseTypeConvert.longToDate(_tmp_2);
            if (_tmp_3 == null) {
              throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
            } else {
              _tmpCreated = _tmp_3;
            }
            final int _tmpMailType;
            _tmpMailType = _cursor.getInt(_cursorIndexOfMailType);
            _item = new AttachedMail(_tmpObjectID,_tmpSendDate,_tmpSender,_tmpSnippet,_tmpThreadCnt,_tmpThreadUsers,_tmpTimeZone,_tmpTitle,_tmpTo,_tmpCc,_tmpAttach,_tmpParts,_tmpBcc,_tmpMBoxMailId,_tmpTaskID,_tmpCreated,_tmpMailType);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed per run; the statement must stay alive for later re-queries.
          _cursor.close();
        }
      }

      // The statement is released when this Callable is garbage-collected, since the LiveData may
      // call it any number of times until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Reports that this DAO takes no externally supplied type converters; its one converter is built
  // in its own field.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
