/*
 * Maps Saved objects to and from rows of SAVED_TABLE in SQLite through Room, so callers can
 * insert, update, delete and read saved entries. Writes go through adapters built once in the
 * constructor. Each adapter binds every Saved field to a numbered statement slot: the Date becomes
 * a long, and the link and the attachment list become JSON text, all through one shared
 * DatabaseJsonConverter. Reads turn each cursor row back into a Saved through the same converter,
 * so both directions use one encoding. Blocking methods must be called off the main thread,
 * suspend methods run their work through CoroutinesRoom, and the paged readers return factories
 * whose sources are invalidated when SAVED_TABLE changes.
 */
package io.swit.base.database.model;
import app.database.converter.DatabaseJsonConverter;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.paging.DataSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;


import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SavedDAO_Impl implements SavedDAO {
  // Database that every statement and transaction in this class runs against. The adapters and
  // shared statements below are all built on it, so they share its connection and its transaction
  // state.
  private final RoomDatabase __db;

  // Writes whole Saved rows with INSERT OR REPLACE. update also uses it as the fallback when some
  // entities match no row.
  private final EntityInsertionAdapter<Saved> __insertionAdapterOfSaved;

  // Deletes one row per entity, matched only by bookMarkID; every other field of the entity is
  // ignored.
  private final EntityDeletionOrUpdateAdapter<Saved> __deletionAdapterOfSaved;

  // Rewrites every column of the row whose bookMarkID equals the entity's own. UPDATE OR ABORT
  // stops the statement and undoes its change when a constraint fails.
  private final EntityDeletionOrUpdateAdapter<Saved> __updateAdapterOfSaved;

  // One converter instance serves all reads and writes, so dates and JSON columns are decoded the
  // same way they were encoded. It is created here rather than passed in, which is why
  // getRequiredConverters lists nothing.
  private final DatabaseJsonConverter __databaseTypeConvert = new DatabaseJsonConverter();

  // Reusable compiled DELETE keyed on one bookmark ID. Callers acquire it, bind it and release it
  // after use, so the next call can reuse the same compiled statement.
  private final SharedSQLiteStatement __preparedStmtOfDeleteSavedID;

  // Reusable compiled DELETE that removes every row whose bookmarkType equals the bound value, not
  // the whole table.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Only stores each adapter and shared statement with its SQL and the database it compiles
  // against; no query runs here.
  public SavedDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSaved = new EntityInsertionAdapter<Saved>(__db) {
      @Override
      public String createQuery() {
        // Slot numbers in bind follow the column order here: bookMarkID is slot 1 and offset is
        // slot 11. `values` and `offset` are backquoted because both are SQL keywords. With OR
        // REPLACE, a row that clashes on a unique key is deleted and the new row written, so
        // storing an existing entry again overwrites it instead of failing.
        return "INSERT OR REPLACE INTO `SAVED_TABLE` (`bookMarkID`,`bookmarkType`,`userID`,`created`,`title`,`rich`,`switLink`,`attachmentValues`,`values`,`wsID`,`offset`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Saved value) {
        if (value.getBookMarkID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getBookMarkID());
        }
        if (value.getBookmarkType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBookmarkType());
        }
        if (value.getUserID() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUserID());
        }
        final Long _tmp;
        // The converter turns the Date into a long, and a null result binds NULL. The created
        // column therefore holds either that long or NULL, and getSaved sorts on this number, so
        // the encoding decides display order.
        _tmp = __databaseTypeConvert.dateToLong(value.getCreated());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        if (value.getTitle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTitle());
        }
        if (value.getRich() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getRich());
        }
        // Slots 7 and 8 take the converter's JSON text for the link and the attachment list.
        // Unlike the plain string columns, they have no NULL branch here.
        stmt.bindString(7, __databaseTypeConvert.switLinkToJson(value.getSwitLink()));
        stmt.bindString(8, __databaseTypeConvert.savedAttachmentsToJson(value.getAttachmentValues()));
        if (value.getValues() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getValues());
        }
        if (value.getWsID() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getWsID());
        }
        if (value.getOffset() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getOffset());
        }
      }
    };
    this.__deletionAdapterOfSaved = new EntityDeletionOrUpdateAdapter<Saved>(__db) {
      @Override
      public String createQuery() {
        // Only bookMarkID reaches this statement, so a Saved carrying just the right ID is enough
        // to delete its row. A null ID binds NULL, and since = NULL is never true in SQL, such an
        // entity deletes nothing.
        return "DELETE FROM `SAVED_TABLE` WHERE `bookMarkID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Saved value) {
        if (value.getBookMarkID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getBookMarkID());
        }
      }
    };
    this.__updateAdapterOfSaved = new EntityDeletionOrUpdateAdapter<Saved>(__db) {
      @Override
      public String createQuery() {
        // Slots 1 to 11 set the new column values in the same order as the insert, and slot 12 is
        // the WHERE key.
        return "UPDATE OR ABORT `SAVED_TABLE` SET `bookMarkID` = ?,`bookmarkType` = ?,`userID` = ?,`created` = ?,`title` = ?,`rich` = ?,`switLink` = ?,`attachmentValues` = ?,`values` = ?,`wsID` = ?,`offset` = ? WHERE `bookMarkID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Saved value) {
        if (value.getBookMarkID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getBookMarkID());
        }
        if (value.getBookmarkType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBookmarkType());
        }
        if (value.getUserID() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUserID());
        }
        final Long _tmp;
        _tmp = __databaseTypeConvert.dateToLong(value.getCreated());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        if (value.getTitle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTitle());
        }
        if (value.getRich() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getRich());
        }
        stmt.bindString(7, __databaseTypeConvert.switLinkToJson(value.getSwitLink()));
        stmt.bindString(8, __databaseTypeConvert.savedAttachmentsToJson(value.getAttachmentValues()));
        if (value.getValues() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getValues());
        }
        if (value.getWsID() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getWsID());
        }
        if (value.getOffset() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getOffset());
        }
        // Slot 12 comes from the same getBookMarkID as slot 1, so for an entity with ID "b1" both
        // hold "b1" and the key column is rewritten with the value it already had. A null ID
        // matches no row, so handleMultiple counts 0 for that entity.
        if (value.getBookMarkID() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getBookMarkID());
        }
      }
    };
    this.__preparedStmtOfDeleteSavedID = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The column is written bookmarkID here but bookMarkID in the table. SQLite column names
        // are case-insensitive, so this still matches the key column.
        final String _query = "DELETE FROM SAVED_TABLE WHERE bookmarkID=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A null type binds NULL, and = NULL is never true in SQL, so that call removes no rows.
        final String _query = "DELETE FROM SAVED_TABLE WHERE bookmarkType = ?";
        return _query;
      }
    };
  }

  // Reads one Saved from the cursor's current row without moving the cursor; getSavedFilter calls
  // it once per row. It looks up every column by name on each call, because the query passed to
  // getSavedFilter can return any set of columns in any order.
  private Saved __entityCursorConverter_ioSwitBaseDatabaseModelSaved(Cursor cursor) {
    // Columns absent from a custom query give index -1 and are read as null.
    int _cursorIndexOfBookMarkID = CursorUtil.getColumnIndex(cursor, "bookMarkID");
    int _cursorIndexOfBookmarkType = CursorUtil.getColumnIndex(cursor, "bookmarkType");
    int _cursorIndexOfUserID = CursorUtil.getColumnIndex(cursor, "userID");
    int _cursorIndexOfCreated = CursorUtil.getColumnIndex(cursor, "created");
    int _cursorIndexOfTitle = CursorUtil.getColumnIndex(cursor, "title");
    int _cursorIndexOfRich = CursorUtil.getColumnIndex(cursor, "rich");
    int _cursorIndexOfSwitLink = CursorUtil.getColumnIndex(cursor, "switLink");
    int _cursorIndexOfAttachmentValues = CursorUtil.getColumnIndex(cursor, "attachmentValues");
    int _cursorIndexOfValues = CursorUtil.getColumnIndex(cursor, "values");
    int _cursorIndexOfWsID = CursorUtil.getColumnIndex(cursor, "wsID");
    int _cursorIndexOfOffset = CursorUtil.getColumnIndex(cursor, "offset");
    final java.lang.String _tmpBookMarkID;
    if (_cursorIndexOfBookMarkID == -1 || cursor.isNull(_cursorIndexOfBookMarkID)) {
      _tmpBookMarkID = null;
    } else {
      _tmpBookMarkID = cursor.getString(_cursorIndexOfBookMarkID);
    }
    final java.lang.String _tmpBookmarkType;
    if (_cursorIndexOfBookmarkType == -1 || cursor.isNull(_cursorIndexOfBookmarkType)) {
      _tmpBookmarkType = null;
    } else {
      _tmpBookmarkType = cursor.getString(_cursorIndexOfBookmarkType);
    }
    final java.lang.String _tmpUserID;
    if (_cursorIndexOfUserID == -1 || cursor.isNull(_cursorIndexOfUserID)) {
      _tmpUserID = null;
    } else {
      _tmpUserID = cursor.getString(_cursorIndexOfUserID);
    }
    final java.util.Date _tmpCreated;
    // For created, the link and the attachments, a missing column gives null directly. A column
    // that is present but NULL still goes through the converter with a null argument, so the field
    // then holds whatever longToDate, parseSwitLink or parseSavedAttachments return for null.
    if (_cursorIndexOfCreated == -1) {
      _tmpCreated = null;
    } else {
      final Long _tmp;
      if (cursor.isNull(_cursorIndexOfCreated)) {
        _tmp = null;
      } else {
        _tmp = cursor.getLong(_cursorIndexOfCreated);
      }
      _tmpCreated = __databaseTypeConvert.longToDate(_tmp);
    }
    final java.lang.String _tmpTitle;
    if (_cursorIndexOfTitle == -1 || cursor.isNull(_cursorIndexOfTitle)) {
      _tmpTitle = null;
    } else {
      _tmpTitle = cursor.getString(_cursorIndexOfTitle);
    }
    final java.lang.String _tmpRich;
    if (_cursorIndexOfRich == -1 || cursor.isNull(_cursorIndexOfRich)) {
      _tmpRich = null;
    } else {
      _tmpRich = cursor.getString(_cursorIndexOfRich);
    }
    final io.swit.base.database.model.SwitLink _tmpSwitLink;
    if (_cursorIndexOfSwitLink == -1) {
      _tmpSwitLink = null;
    } else {
      final String _tmp_1;
      if (cursor.isNull(_cursorIndexOfSwitLink)) {
        _tmp_1 = null;
      } else {
        _tmp_1 = cursor.getString(_cursorIndexOfSwitLink);
      }
      _tmpSwitLink = __databaseTypeConvert.parseSwitLink(_tmp_1);
    }
    final List<io.swit.base.database.model.SavedAttachments> _tmpAttachmentValues;
    if (_cursorIndexOfAttachmentValues == -1) {
      _tmpAttachmentValues = null;
    } else {
      final String _tmp_2;
      if (cursor.isNull(_cursorIndexOfAttachmentValues)) {
        _tmp_2 = null;
      } else {
        _tmp_2 = cursor.getString(_cursorIndexOfAttachmentValues);
      }
      _tmpAttachmentValues = __databaseTypeConvert.parseSavedAttachments(_tmp_2);
    }
    final java.lang.String _tmpValues;
    if (_cursorIndexOfValues == -1 || cursor.isNull(_cursorIndexOfValues)) {
      _tmpValues = null;
    } else {
      _tmpValues = cursor.getString(_cursorIndexOfValues);
    }
    final java.lang.String _tmpWsID;
    if (_cursorIndexOfWsID == -1 || cursor.isNull(_cursorIndexOfWsID)) {
      _tmpWsID = null;
    } else {
      _tmpWsID = cursor.getString(_cursorIndexOfWsID);
    }
    final java.lang.String _tmpOffset;
    if (_cursorIndexOfOffset == -1 || cursor.isNull(_cursorIndexOfOffset)) {
      _tmpOffset = null;
    } else {
      _tmpOffset = cursor.getString(_cursorIndexOfOffset);
    }
    // The constructor takes the eleven values in table column order, the same order in which the
    // insert adapter binds them.
    return new Saved(_tmpBookMarkID,_tmpBookmarkType,_tmpUserID,_tmpCreated,_tmpTitle,_tmpRich,_tmpSwitLink,_tmpAttachmentValues,_tmpValues,_tmpWsID,_tmpOffset);
  }

  @Override
  public void insert(final Saved... entity) {
    // assertNotMainThread throws when called on the main thread unless the database allows
    // main-thread queries, so this blocking insert must run on a worker thread.
    __db.assertNotMainThread();
    // The transaction makes the batch all-or-nothing. If any row fails, setTransactionSuccessful
    // is skipped and endTransaction rolls back every row written before it. An empty array commits
    // an empty transaction.
    __db.beginTransaction();
    try {
      __insertionAdapterOfSaved.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public java.lang.Object insertWithSubList(final Saved[] entity, final Continuation<? super Unit> continuation) {
    return SavedDAO.DefaultImpls.insertWithSubList(this, entity, continuation);
  }

  @Override
  public void delete(final Saved... entity) {
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      // handleMultiple runs the bookMarkID DELETE once per entity and sums the rows affected; that
      // sum is not used here.
      __deletionAdapterOfSaved.handleMultiple(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public java.lang.Object deleteWithSubList(final Saved[] entity, final Continuation<? super Unit> continuation) {
    return SavedDAO.DefaultImpls.deleteWithSubList(this, entity, continuation);
  }

  // Runs in one transaction. Rows are matched by bookMarkID, and an entity with no matching row
  // is then inserted.
  @Override
  public void update(final Saved... entity) {
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      // handleMultiple returns the total number of rows changed. For example, three entities with
      // two already stored give 2, which is less than 3, so all three go to the INSERT OR REPLACE
      // adapter: the two existing rows are written again and the third is added. When every entity
      // matches, the count equals the length and no insert runs. An empty array gives 0 < 0, which
      // is false, so nothing is written.
      if (__updateAdapterOfSaved.handleMultiple(entity) < entity.length) __insertionAdapterOfSaved.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends Saved> list) {
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      __deletionAdapterOfSaved.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<? extends Saved> list) {
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSaved.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public java.lang.Object deleteAll(final String bookmarkType, final Continuation<? super Integer> continuation) {
    // CoroutinesRoom.execute runs the callable away from the caller's thread and suspends until it
    // finishes. The true flag asks for a transaction, and the callable also begins its own, which
    // nests inside it.
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // acquire hands out the shared compiled statement. The finally releases it after
        // endTransaction, so the statement is returned for reuse even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        int _argIndex = 1;
        if (bookmarkType == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, bookmarkType);
        }
        __db.beginTransaction();
        try {
          // executeUpdateDelete returns the number of rows removed, for example 4 when four rows
          // had that bookmarkType. The suspend call resumes with this count.
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public java.lang.Object deleteSavedID(final String bookmarkID, final Continuation<? super Integer> continuation) {
    // Same steps as deleteAll, using the per-ID statement: bind, delete inside a transaction, then
    // release. The count is 0 when no row has that ID or the ID is null.
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSavedID.acquire();
        int _argIndex = 1;
        if (bookmarkID == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, bookmarkID);
        }
        __db.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteSavedID.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public List<Saved> getAllByType(final String bookmarkType, final String value) {
    // Matches on two columns, bookmarkType and `offset`; offset is backquoted because it is an SQL
    // keyword. The value parameter is what gets compared with offset. A null for either argument
    // binds NULL, and the query then returns an empty list.
    final String _sql = "SELECT * FROM SAVED_TABLE WHERE bookmarkType = ? AND `offset` = ?";
    // Takes a pooled query object with room for 2 arguments. The inner finally returns it to the
    // pool with release once the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (bookmarkType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bookmarkType);
    }
    _argIndex = 2;
    if (value == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, value);
    }
    __db.assertNotMainThread();
    // The read runs inside a transaction. setTransactionSuccessful is reached only after every row
    // is built, and endTransaction in the outer finally runs after the cursor is closed.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false);
      try {
        // getColumnIndexOrThrow throws if a column is missing, unlike the -1 lookups used for
        // custom queries; with SELECT * on this table all eleven columns are present. The indexes
        // are read once before the loop and reused for every row.
        final int _cursorIndexOfBookMarkID = CursorUtil.getColumnIndexOrThrow(_cursor, "bookMarkID");
        final int _cursorIndexOfBookmarkType = CursorUtil.getColumnIndexOrThrow(_cursor, "bookmarkType");
        final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "userID");
        final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
        final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
        final int _cursorIndexOfRich = CursorUtil.getColumnIndexOrThrow(_cursor, "rich");
        final int _cursorIndexOfSwitLink = CursorUtil.getColumnIndexOrThrow(_cursor, "switLink");
        final int _cursorIndexOfAttachmentValues = CursorUtil.getColumnIndexOrThrow(_cursor, "attachmentValues");
        final int _cursorIndexOfValues = CursorUtil.getColumnIndexOrThrow(_cursor, "values");
        final int _cursorIndexOfWsID = CursorUtil.getColumnIndexOrThrow(_cursor, "wsID");
        final int _cursorIndexOfOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "offset");
        // The capacity comes from the row count, and no rows gives an empty list rather than null.
        final List<Saved> _result = new ArrayList<Saved>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final Saved _item;
          final java.lang.String _tmpBookMarkID;
          if (_cursor.isNull(_cursorIndexOfBookMarkID)) {
            _tmpBookMarkID = null;
          } else {
            _tmpBookMarkID = _cursor.getString(_cursorIndexOfBookMarkID);
          }
          final java.lang.String _tmpBookmarkType;
          if (_cursor.isNull(_cursorIndexOfBookmarkType)) {
            _tmpBookmarkType = null;
          } else {
            _tmpBookmarkType = _cursor.getString(_cursorIndexOfBookmarkType);
          }
          final java.lang.String _tmpUserID;
          if (_cursor.isNull(_cursorIndexOfUserID)) {
            _tmpUserID = null;
          } else {
            _tmpUserID = _cursor.getString(_cursorIndexOfUserID);
          }
          final java.util.Date _tmpCreated;
          final Long _tmp;
          if (_cursor.isNull(_cursorIndexOfCreated)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(_cursorIndexOfCreated);
          }
          // A NULL created value reaches longToDate as null, so the Date is whatever the converter
          // returns for null.
          _tmpCreated = __databaseTypeConvert.longToDate(_tmp);
          final java.lang.String _tmpTitle;
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          }
          final java.lang.String _tmpRich;
          if (_cursor.isNull(_cursorIndexOfRich)) {
            _tmpRich = null;
          } else {
            _tmpRich = _cursor.getString(_cursorIndexOfRich);
          }
          final io.swit.base.database.model.SwitLink _tmpSwitLink;
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfSwitLink)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfSwitLink);
          }
          // Turns the JSON text back into a SwitLink through the same converter that wrote slot 7.
          _tmpSwitLink = __databaseTypeConvert.parseSwitLink(_tmp_1);
          final List<io.swit.base.database.model.SavedAttachments> _tmpAttachmentValues;
          final String _tmp_2;
          if (_cursor.isNull(_cursorIndexOfAttachmentValues)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getString(_cursorIndexOfAttachmentValues);
          }
          _tmpAttachmentValues = __databaseTypeConvert.parseSavedAttachments(_tmp_2);
          final java.lang.String _tmpValues;
          if (_cursor.isNull(_cursorIndexOfValues)) {
            _tmpValues = null;
          } else {
            _tmpValues = _cursor.getString(_cursorIndexOfValues);
          }
          final java.lang.String _tmpWsID;
          if (_cursor.isNull(_cursorIndexOfWsID)) {
            _tmpWsID = null;
          } else {
            _tmpWsID = _cursor.getString(_cursorIndexOfWsID);
          }
          final java.lang.String _tmpOffset;
          if (_cursor.isNull(_cursorIndexOfOffset)) {
            _tmpOffset = null;
          } else {
            _tmpOffset = _cursor.getString(_cursorIndexOfOffset);
          }
          _item = new Saved(_tmpBookMarkID,_tmpBookmarkType,_tmpUserID,_tmpCreated,_tmpTitle,_tmpRich,_tmpSwitLink,_tmpAttachmentValues,_tmpValues,_tmpWsID,_tmpOffset);
          _result.add(_item);
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public java.lang.Object getAll(final Continuation<? super List<Saved>> continuation) {
    // Reads the whole table with no filter and no ORDER BY, so the row order is whatever SQLite
    // returns.
    final String _sql = "SELECT * FROM SAVED_TABLE";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The signal is handed to CoroutinesRoom, which cancels it if the calling coroutine is
    // cancelled.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<Saved>>() {
      @Override
      public List<Saved> call() throws Exception {
        // Every row is read inside one transaction opened here.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false);
          try {
            final int _cursorIndexOfBookMarkID = CursorUtil.getColumnIndexOrThrow(_cursor, "bookMarkID");
            final int _cursorIndexOfBookmarkType = CursorUtil.getColumnIndexOrThrow(_cursor, "bookmarkType");
            final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "userID");
            final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfRich = CursorUtil.getColumnIndexOrThrow(_cursor, "rich");
            final int _cursorIndexOfSwitLink = CursorUtil.getColumnIndexOrThrow(_cursor, "switLink");
            final int _cursorIndexOfAttachmentValues = CursorUtil.getColumnIndexOrThrow(_cursor, "attachmentValues");
            final int _cursorIndexOfValues = CursorUtil.getColumnIndexOrThrow(_cursor, "values");
            final int _cursorIndexOfWsID = CursorUtil.getColumnIndexOrThrow(_cursor, "wsID");
            final int _cursorIndexOfOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "offset");
            final List<Saved> _result = new ArrayList<Saved>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final Saved _item;
              final java.lang.String _tmpBookMarkID;
              if (_cursor.isNull(_cursorIndexOfBookMarkID)) {
                _tmpBookMarkID = null;
              } else {
                _tmpBookMarkID = _cursor.getString(_cursorIndexOfBookMarkID);
              }
              final java.lang.String _tmpBookmarkType;
              if (_cursor.isNull(_cursorIndexOfBookmarkType)) {
                _tmpBookmarkType = null;
              } else {
                _tmpBookmarkType = _cursor.getString(_cursorIndexOfBookmarkType);
              }
              final java.lang.String _tmpUserID;
              if (_cursor.isNull(_cursorIndexOfUserID)) {
                _tmpUserID = null;
              } else {
                _tmpUserID = _cursor.getString(_cursorIndexOfUserID);
              }
              final java.util.Date _tmpCreated;
              final Long _tmp;
              if (_cursor.isNull(_cursorIndexOfCreated)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getLong(_cursorIndexOfCreated);
              }
              _tmpCreated = __databaseTypeConvert.longToDate(_tmp);
              final java.lang.String _tmpTitle;
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              }
              final java.lang.String _tmpRich;
              if (_cursor.isNull(_cursorIndexOfRich)) {
                _tmpRich = null;
              } else {
                _tmpRich = _cursor.getString(_cursorIndexOfRich);
              }
              final io.swit.base.database.model.SwitLink _tmpSwitLink;
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfSwitLink)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfSwitLink);
              }
              _tmpSwitLink = __databaseTypeConvert.parseSwitLink(_tmp_1);
              final List<io.swit.base.database.model.SavedAttachments> _tmpAttachmentValues;
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfAttachmentValues)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfAttachmentValues);
              }
              _tmpAttachmentValues = __databaseTypeConvert.parseSavedAttachments(_tmp_2);
              final java.lang.String _tmpValues;
              if (_cursor.isNull(_cursorIndexOfValues)) {
                _tmpValues = null;
              } else {
                _tmpValues = _cursor.getString(_cursorIndexOfValues);
              }
              final java.lang.String _tmpWsID;
              if (_cursor.isNull(_cursorIndexOfWsID)) {
                _tmpWsID = null;
              } else {
                _tmpWsID = _cursor.getString(_cursorIndexOfWsID);
              }
              final java.lang.String _tmpOffset;
              if (_cursor.isNull(_cursorIndexOfOffset)) {
                _tmpOffset = null;
              } else {
                _tmpOffset = _cursor.getString(_cursorIndexOfOffset);
              }
              _item = new Saved(_tmpBookMarkID,_tmpBookmarkType,_tmpUserID,_tmpCreated,_tmpTitle,_tmpRich,_tmpSwitLink,_tmpAttachmentValues,_tmpValues,_tmpWsID,_tmpOffset);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public DataSource.Factory<Integer, Saved> getSaved(final String bookmarkType) {
    // Returns rows of one type, newest first. created stores the converter's long, so ORDER BY
    // created DESC sorts on that number. SQLite treats NULL as smaller than any value, so rows
    // with NULL created come last.
    final String _sql = "SELECT * FROM SAVED_TABLE WHERE bookmarkType = ? ORDER BY created DESC";
    // The query is built and bound once here and shared by every source the factory creates; each
    // source wraps it for its count query and its page queries.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (bookmarkType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bookmarkType);
    }
    // Each create() returns a fresh source. After a change to SAVED_TABLE the old source is
    // invalidated, and the pager asks the factory for a new one.
    return new DataSource.Factory<Integer, Saved>() {
      @Override
      public LimitOffsetDataSource<Saved> create() {
        // The source reads in LIMIT/OFFSET pages and watches SAVED_TABLE. The two true flags run
        // its queries in a transaction and register the table observer right away.
        return new LimitOffsetDataSource<Saved>(__db, _statement, true, true, "SAVED_TABLE") {
          @Override
          protected List<Saved> convertRows(Cursor cursor) {
            final int _cursorIndexOfBookMarkID = CursorUtil.getColumnIndexOrThrow(cursor, "bookMarkID");
            final int _cursorIndexOfBookmarkType = CursorUtil.getColumnIndexOrThrow(cursor, "bookmarkType");
            final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(cursor, "userID");
            final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(cursor, "created");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            final int _cursorIndexOfRich = CursorUtil.getColumnIndexOrThrow(cursor, "rich");
            final int _cursorIndexOfSwitLink = CursorUtil.getColumnIndexOrThrow(cursor, "switLink");
            final int _cursorIndexOfAttachmentValues = CursorUtil.getColumnIndexOrThrow(cursor, "attachmentValues");
            final int _cursorIndexOfValues = CursorUtil.getColumnIndexOrThrow(cursor, "values");
            final int _cursorIndexOfWsID = CursorUtil.getColumnIndexOrThrow(cursor, "wsID");
            final int _cursorIndexOfOffset = CursorUtil.getColumnIndexOrThrow(cursor, "offset");
            final List<Saved> _result = new ArrayList<Saved>(cursor.getCount());
            while(cursor.moveToNext()) {
              final Saved _item;
              final java.lang.String _tmpBookMarkID;
              if (cursor.isNull(_cursorIndexOfBookMarkID)) {
                _tmpBookMarkID = null;
              } else {
                _tmpBookMarkID = cursor.getString(_cursorIndexOfBookMarkID);
              }
              final java.lang.String _tmpBookmarkType;
              if (cursor.isNull(_cursorIndexOfBookmarkType)) {
                _tmpBookmarkType = null;
              } else {
                _tmpBookmarkType = cursor.getString(_cursorIndexOfBookmarkType);
              }
              final java.lang.String _tmpUserID;
              if (cursor.isNull(_cursorIndexOfUserID)) {
                _tmpUserID = null;
              } else {
                _tmpUserID = cursor.getString(_cursorIndexOfUserID);
              }
              final java.util.Date _tmpCreated;
              final Long _tmp;
              if (cursor.isNull(_cursorIndexOfCreated)) {
                _tmp = null;
              } else {
                _tmp = cursor.getLong(_cursorIndexOfCreated);
              }
              _tmpCreated = __databaseTypeConvert.longToDate(_tmp);
              final java.lang.String _tmpTitle;
              if (cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = cursor.getString(_cursorIndexOfTitle);
              }
              final java.lang.String _tmpRich;
              if (cursor.isNull(_cursorIndexOfRich)) {
                _tmpRich = null;
              } else {
                _tmpRich = cursor.getString(_cursorIndexOfRich);
              }
              final io.swit.base.database.model.SwitLink _tmpSwitLink;
              final String _tmp_1;
              if (cursor.isNull(_cursorIndexOfSwitLink)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = cursor.getString(_cursorIndexOfSwitLink);
              }
              _tmpSwitLink = __databaseTypeConvert.parseSwitLink(_tmp_1);
              final List<io.swit.base.database.model.SavedAttachments> _tmpAttachmentValues;
              final String _tmp_2;
              if (cursor.isNull(_cursorIndexOfAttachmentValues)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = cursor.getString(_cursorIndexOfAttachmentValues);
              }
              _tmpAttachmentValues = __databaseTypeConvert.parseSavedAttachments(_tmp_2);
              final java.lang.String _tmpValues;
              if (cursor.isNull(_cursorIndexOfValues)) {
                _tmpValues = null;
              } else {
                _tmpValues = cursor.getString(_cursorIndexOfValues);
              }
              final java.lang.String _tmpWsID;
              if (cursor.isNull(_cursorIndexOfWsID)) {
                _tmpWsID = null;
              } else {
                _tmpWsID = cursor.getString(_cursorIndexOfWsID);
              }
              final java.lang.String _tmpOffset;
              if (cursor.isNull(_cursorIndexOfOffset)) {
                _tmpOffset = null;
              } else {
                _tmpOffset = cursor.getString(_cursorIndexOfOffset);
              }
              _item = new Saved(_tmpBookMarkID,_tmpBookmarkType,_tmpUserID,_tmpCreated,_tmpTitle,_tmpRich,_tmpSwitLink,_tmpAttachmentValues,_tmpValues,_tmpWsID,_tmpOffset);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  @Override
  public DataSource.Factory<Integer, Saved> getSavedFilter(final SupportSQLiteQuery query) {
    return new DataSource.Factory<Integer, Saved>() {
      @Override
      public LimitOffsetDataSource<Saved> create() {
        return new LimitOffsetDataSource<Saved>(__db, query, true, true, "SAVED_TABLE") {
          @Override
          protected List<Saved> convertRows(Cursor cursor) {
            final List<Saved> _result = new ArrayList<Saved>(cursor.getCount());
            while(cursor.moveToNext()) {
              final Saved _item;
              // Each call reads the cursor's current row; the loop's moveToNext advances it.
              _item = __entityCursorConverter_ioSwitBaseDatabaseModelSaved(cursor);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  @Override
  public DataSource.Factory<Integer, Saved> getBookmarksWithType(final String bookmarkType) {
    // Returns the same rows as getSaved but with no ORDER BY, so the query does not fix the page
    // order.
    final String _sql = "SELECT * FROM SAVED_TABLE WHERE bookmarkType=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (bookmarkType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bookmarkType);
    }
    return new DataSource.Factory<Integer, Saved>() {
      @Override
      public LimitOffsetDataSource<Saved> create() {
        return new LimitOffsetDataSource<Saved>(__db, _statement, true, true, "SAVED_TABLE") {
          @Override
          protected List<Saved> convertRows(Cursor cursor) {
            final int _cursorIndexOfBookMarkID = CursorUtil.getColumnIndexOrThrow(cursor, "bookMarkID");
            final int _cursorIndexOfBookmarkType = CursorUtil.getColumnIndexOrThrow(cursor, "bookmarkType");
            final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(cursor, "userID");
            final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(cursor, "created");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            final int _cursorIndexOfRich = CursorUtil.getColumnIndexOrThrow(cursor, "rich");
            final int _cursorIndexOfSwitLink = CursorUtil.getColumnIndexOrThrow(cursor, "switLink");
            final int _cursorIndexOfAttachmentValues = CursorUtil.getColumnIndexOrThrow(cursor, "attachmentValues");
            final int _cursorIndexOfValues = CursorUtil.getColumnIndexOrThrow(cursor, "values");
            final int _cursorIndexOfWsID = CursorUtil.getColumnIndexOrThrow(cursor, "wsID");
            final int _cursorIndexOfOffset = CursorUtil.getColumnIndexOrThrow(cursor, "offset");
            final List<Saved> _result = new ArrayList<Saved>(cursor.getCount());
            while(cursor.moveToNext()) {
              final Saved _item;
              final java.lang.String _tmpBookMarkID;
              if (cursor.isNull(_cursorIndexOfBookMarkID)) {
                _tmpBookMarkID = null;
              } else {
                _tmpBookMarkID = cursor.getString(_cursorIndexOfBookMarkID);
              }
              final java.lang.String _tmpBookmarkType;
              if (cursor.isNull(_cursorIndexOfBookmarkType)) {
                _tmpBookmarkType = null;
              } else {
                _tmpBookmarkType = cursor.getString(_cursorIndexOfBookmarkType);
              }
              final java.lang.String _tmpUserID;
              if (cursor.isNull(_cursorIndexOfUserID)) {
                _tmpUserID = null;
              } else {
                _tmpUserID = cursor.getString(_cursorIndexOfUserID);
              }
              final java.util.Date _tmpCreated;
              final Long _tmp;
              if (cursor.isNull(_cursorIndexOfCreated)) {
                _tmp = null;
              } else {
                _tmp = cursor.getLong(_cursorIndexOfCreated);
              }
              _tmpCreated = __databaseTypeConvert.longToDate(_tmp);
              final java.lang.String _tmpTitle;
              if (cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = cursor.getString(_cursorIndexOfTitle);
              }
              final java.lang.String _tmpRich;
              if (cursor.isNull(_cursorIndexOfRich)) {
                _tmpRich = null;
              } else {
                _tmpRich = cursor.getString(_cursorIndexOfRich);
              }
              final io.swit.base.database.model.SwitLink _tmpSwitLink;
              final String _tmp_1;
              if (cursor.isNull(_cursorIndexOfSwitLink)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = cursor.getString(_cursorIndexOfSwitLink);
              }
              _tmpSwitLink = __databaseTypeConvert.parseSwitLink(_tmp_1);
              final List<io.swit.base.database.model.SavedAttachments> _tmpAttachmentValues;
              final String _tmp_2;
              if (cursor.isNull(_cursorIndexOfAttachmentValues)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = cursor.getString(_cursorIndexOfAttachmentValues);
              }
              _tmpAttachmentValues = __databaseTypeConvert.parseSavedAttachments(_tmp_2);
              final java.lang.String _tmpValues;
              if (cursor.isNull(_cursorIndexOfValues)) {
                _tmpValues = null;
              } else {
                _tmpValues = cursor.getString(_cursorIndexOfValues);
              }
              final java.lang.String _tmpWsID;
              if (cursor.isNull(_cursorIndexOfWsID)) {
                _tmpWsID = null;
              } else {
                _tmpWsID = cursor.getString(_cursorIndexOfWsID);
              }
              final java.lang.String _tmpOffset;
              if (cursor.isNull(_cursorIndexOfOffset)) {
                _tmpOffset = null;
              } else {
                _tmpOffset = cursor.getString(_cursorIndexOfOffset);
              }
              _item = new Saved(_tmpBookMarkID,_tmpBookmarkType,_tmpUserID,_tmpCreated,_tmpTitle,_tmpRich,_tmpSwitLink,_tmpAttachmentValues,_tmpValues,_tmpWsID,_tmpOffset);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  // Returns nothing because this DAO needs no converter passed in from the database; its only
  // converter is the instance held in __databaseTypeConvert.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
