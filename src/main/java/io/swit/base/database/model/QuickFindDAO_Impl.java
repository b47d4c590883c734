/*
 * Stores quick-find search history rows in QUICK_FIND_HISTORY_TABLE, each holding search text, a
 * workspace ID, a creation time and an integer type. Entity writes go through insert-or-replace,
 * delete and update helpers keyed by searchText. Two shared statements delete rows either by text
 * plus type or by workspace or type. Dates cross the database boundary through one
 * DatabaseJsonConverter, which turns them into longs on write and back into Dates on read. Reads
 * split into a LiveData history list that refreshes on table changes and two blocking lookups, the
 * oldest entry and a count, which use the same wsID-or-type filter as deleteAll.
 */
package io.swit.base.database.model;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import app.database.converter.DatabaseJsonConverter;

import android.database.Cursor;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class QuickFindDAO_Impl implements QuickFindDAO {
  private final RoomDatabase __db;

  // One converter instance, shared by both write adapters and both readers, maps Date to Long and
  // back.
  private final DatabaseJsonConverter __databaseTypeConvert = new DatabaseJsonConverter();

  private final EntityInsertionAdapter<QuickFindSearchHistory> __insertionAdapterOfQuickFindSearchHistory;

  private final EntityDeletionOrUpdateAdapter<QuickFindSearchHistory> __deletionAdapterOfQuickFindSearchHistory;

  private final EntityDeletionOrUpdateAdapter<QuickFindSearchHistory> __updateAdapterOfQuickFindSearchHistory;

  // Shared statements: each call acquires one, binds its arguments and releases it when done.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public QuickFindDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE keyed by searchText, so saving the same text again replaces its row and
    // refreshes its wsID, create and type.
    this.__insertionAdapterOfQuickFindSearchHistory = new EntityInsertionAdapter<QuickFindSearchHistory>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `QUICK_FIND_HISTORY_TABLE` (`searchText`,`wsID`,`create`,`type`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, QuickFindSearchHistory value) {
        if (value.getSearchText() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSearchText());
        }
        if (value.getWsID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getWsID());
        }
        final Long _tmp;
        // A Date that the converter maps to null is stored as SQL NULL; otherwise the long goes
        // into the create column.
        _tmp = __databaseTypeConvert.dateToLong(value.getCreate());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        // type is a primitive int, so it is always bound as a number and never as NULL.
        stmt.bindLong(4, value.getType());
      }
    };
    // Removes by searchText alone, so the entity's other fields do not affect which row is
    // deleted.
    this.__deletionAdapterOfQuickFindSearchHistory = new EntityDeletionOrUpdateAdapter<QuickFindSearchHistory>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `QUICK_FIND_HISTORY_TABLE` WHERE `searchText` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, QuickFindSearchHistory value) {
        if (value.getSearchText() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSearchText());
        }
      }
    };
    this.__updateAdapterOfQuickFindSearchHistory = new EntityDeletionOrUpdateAdapter<QuickFindSearchHistory>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `QUICK_FIND_HISTORY_TABLE` SET `searchText` = ?,`wsID` = ?,`create` = ?,`type` = ? WHERE `searchText` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, QuickFindSearchHistory value) {
        if (value.getSearchText() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSearchText());
        }
        if (value.getWsID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getWsID());
        }
        final Long _tmp;
        _tmp = __databaseTypeConvert.dateToLong(value.getCreate());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        stmt.bindLong(4, value.getType());
        // Placeholder 5 is the WHERE key and repeats the current searchText, so an update rewrites
        // the other columns of the matching row but cannot rename it.
        if (value.getSearchText() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSearchText());
        }
      }
    };
    // Both conditions must hold, so only the entry with that text and that type is removed.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM QUICK_FIND_HISTORY_TABLE WHERE searchText = ? AND type == ?";
        return _query;
      }
    };
    // Uses OR, unlike delete(String, int). For wsID "a" and type 1 it removes every row of
    // workspace "a" of any type, plus every type-1 row of any workspace.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM QUICK_FIND_HISTORY_TABLE WHERE wsID = ? OR type == ?";
        return _query;
      }
    };
  }

  // Forwards to the interface's default body; no transaction is opened here.
  @Override
  public java.lang.Object insertWithSubList(QuickFindSearchHistory[] list,
      Continuation<? super Unit> $completion) {
    return QuickFindDAO.DefaultImpls.insertWithSubList(QuickFindDAO_Impl.this, list, $completion);
  }

  @Override
  public java.lang.Object deleteWithSubList(QuickFindSearchHistory[] list,
      Continuation<? super Unit> $completion) {
    return QuickFindDAO.DefaultImpls.deleteWithSubList(QuickFindDAO_Impl.this, list, $completion);
  }

  @Override
  public void insert(final QuickFindSearchHistory... history) {
    // Blocking call on the caller's thread; it fails fast if a suspending transaction is in
    // progress.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfQuickFindSearchHistory.insert(history);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<? extends QuickFindSearchHistory> history) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfQuickFindSearchHistory.insert(history);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final QuickFindSearchHistory... history) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfQuickFindSearchHistory.handleMultiple(history);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends QuickFindSearchHistory> history) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfQuickFindSearchHistory.handleMultiple(history);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final QuickFindSearchHistory... history) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Works as an upsert. When fewer rows change than entries given, every entry is re-sent
      // through INSERT OR REPLACE; two entries with one stored gives 1 < 2, so both are written.
      if (__updateAdapterOfQuickFindSearchHistory.handleMultiple(history) < history.length) __insertionAdapterOfQuickFindSearchHistory.insert(history);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final String searchText, final int type) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is bound before the transaction opens and released after it ends, even
    // if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    // A null searchText binds NULL, and searchText = NULL matches nothing, so the call then
    // deletes no rows.
    if (searchText == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, searchText);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, type);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public void deleteAll(final String wsID, final int type) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    int _argIndex = 1;
    // With a null wsID the first condition never holds, leaving only rows of the given type to
    // delete.
    if (wsID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, wsID);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, type);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public LiveData<List<QuickFindSearchHistory>> getHistoryList(final String wsID, final int type) {
    // AND filter, newest first by create; a null wsID matches no rows.
    final String _sql = "SELECT * FROM QUICK_FIND_HISTORY_TABLE WHERE wsID = ? AND type == ? ORDER BY `create` DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.Companion.acquire(_sql, 2);
    int _argIndex = 1;
    if (wsID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, wsID);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, type);
    // Room re-runs call() each time QUICK_FIND_HISTORY_TABLE is invalidated while the LiveData is
    // observed.
    return __db.getInvalidationTracker().createLiveData(new String[] {"QUICK_FIND_HISTORY_TABLE"}, false, new Callable<List<QuickFindSearchHistory>>() {
      @Override
      public List<QuickFindSearchHistory> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfSearchText = CursorUtil.getColumnIndexOrThrow(_cursor, "searchText");
          final int _cursorIndexOfWsID = CursorUtil.getColumnIndexOrThrow(_cursor, "wsID");
          final int _cursorIndexOfCreate = CursorUtil.getColumnIndexOrThrow(_cursor, "create");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final List<QuickFindSearchHistory> _result = new ArrayList<QuickFindSearchHistory>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final QuickFindSearchHistory _item;
            final String _tmpSearchText;
            if (_cursor.isNull(_cursorIndexOfSearchText)) {
              _tmpSearchText = null;
            } else {
              _tmpSearchText = _cursor.getString(_cursorIndexOfSearchText);
            }
            final String _tmpWsID;
            if (_cursor.isNull(_cursorIndexOfWsID)) {
              _tmpWsID = null;
            } else {
              _tmpWsID = _cursor.getString(_cursorIndexOfWsID);
            }
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfCreate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfCreate);
            }
            final java.util.Date _tmpCreate;
            // Turns the stored long, or null, back into a Date through the same converter used on
            // write.
            _tmpCreate = __databaseTypeConvert.longToDate(_tmp);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            _item = new QuickFindSearchHistory(_tmpSearchText,_tmpWsID,_tmpCreate,_tmpType);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query is reused on every refresh, so it is released only when the callable is collected
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public QuickFindSearchHistory getOldData(final String wsID, final int type) {
    // The subquery finds the earliest create among rows with that wsID or that type. The outer
    // query then matches any row with that exact timestamp, and only the first row is read.
    final String _sql = "SELECT * FROM QUICK_FIND_HISTORY_TABLE WHERE `create` = (SELECT MIN(`create`) FROM QUICK_FIND_HISTORY_TABLE WHERE wsID = ? OR type == ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.Companion.acquire(_sql, 2);
    int _argIndex = 1;
    if (wsID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, wsID);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, type);
    __db.assertNotSuspendingTransaction();
    // Blocking read on the caller's thread; the cursor is closed and the pooled query released
    // before returning.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfSearchText = CursorUtil.getColumnIndexOrThrow(_cursor, "searchText");
      final int _cursorIndexOfWsID = CursorUtil.getColumnIndexOrThrow(_cursor, "wsID");
      final int _cursorIndexOfCreate = CursorUtil.getColumnIndexOrThrow(_cursor, "create");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final QuickFindSearchHistory _result;
      // No row, including when the subquery yields NULL because nothing matched the filter, gives
      // a null result.
      if (_cursor.moveToFirst()) {
        final String _tmpSearchText;
        if (_cursor.isNull(_cursorIndexOfSearchText)) {
          _tmpSearchText = null;
        } else {
          _tmpSearchText = _cursor.getString(_cursorIndexOfSearchText);
        }
        final String _tmpWsID;
        if (_cursor.isNull(_cursorIndexOfWsID)) {
          _tmpWsID = null;
        } else {
          _tmpWsID = _cursor.getString(_cursorIndexOfWsID);
        }
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfCreate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfCreate);
        }
        final java.util.Date _tmpCreate;
        _tmpCreate = __databaseTypeConvert.longToDate(_tmp);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _result = new QuickFindSearchHistory(_tmpSearchText,_tmpWsID,_tmpCreate,_tmpType);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getCount(final String wsID, final int type) {
    // Counts the same wsID-or-type set that deleteAll removes and getOldData searches.
    final String _sql = "SELECT COUNT(*) FROM QUICK_FIND_HISTORY_TABLE WHERE wsID = ? OR type == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.Companion.acquire(_sql, 2);
    int _argIndex = 1;
    if (wsID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, wsID);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, type);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _result;
      // COUNT(*) returns one row; the 0 branch only guards against an empty cursor.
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

  // Reports no converters to inject, since the Date converter is created in its own field instead.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
