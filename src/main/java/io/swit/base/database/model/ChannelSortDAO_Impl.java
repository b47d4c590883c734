/*
 * Stores and reads per-workspace ChannelSort records in CHANNEL_SORT_TABLE through Room, and every
 * keyed statement and query here matches rows on wsID. The list fields chSort, favSort, dmSort and
 * closedFolders, plus categoryInfo, are turned into JSON text on write and parsed back on read by
 * one DatabaseJsonConverter instance. Each blocking method first checks that it is off the main
 * thread, and the write methods wrap their work in a transaction that commits only after
 * setTransactionSuccessful. Suspend methods hand a Callable to CoroutinesRoom.execute, and the
 * LiveData query re-runs whenever the table is reported changed. Two methods run a caller-built
 * SupportSQLiteQuery and return the int in the first column of its first row.
 */
package io.swit.base.database.model;
import app.database.converter.DatabaseJsonConverter;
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

public final class ChannelSortDAO_Impl implements ChannelSortDAO {
  /**
   * Database handle shared by every adapter, statement and query below; all transactions and
   * invalidation tracking go through it.
   */
  private final RoomDatabase __db;

  /**
   * Holds the six-column INSERT OR REPLACE statement, reused for each entity passed to insert and
   * for the fallback in update.
   */
  private final EntityInsertionAdapter<ChannelSort> __insertionAdapterOfChannelSort;

  /**
   * Deletes by wsID alone; the other fields of the passed ChannelSort play no part in which row is
   * removed.
   */
  private final EntityDeletionOrUpdateAdapter<ChannelSort> __deletionAdapterOfChannelSort;

  /**
   * Rewrites all six columns of the row whose wsID matches; used first by update before its insert
   * fallback.
   */
  private final EntityDeletionOrUpdateAdapter<ChannelSort> __updateAdapterOfChannelSort;

  /**
   * One converter does all JSON work for both binding and cursor parsing, so the text written and
   * the text parsed use the same format.
   */
  private final DatabaseJsonConverter __databaseTypeConvert = new DatabaseJsonConverter();

  /**
   * Statement behind deleteChannelSort; each use must acquire it and release it afterwards, as
   * that method does in its finally block.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteChannelSort;

  public ChannelSortDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChannelSort = new EntityInsertionAdapter<ChannelSort>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a conflicting existing row be replaced instead of raising a constraint
        // error, so update can re-insert a whole batch even when some of its rows already exist.
        return "INSERT OR REPLACE INTO `CHANNEL_SORT_TABLE` (`wsID`,`chSort`,`favSort`,`dmSort`,`closedFolders`,`categoryInfo`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChannelSort value) {
        // Placeholders are 1-based and follow the column order in the query above, so wsID is
        // position 1 and categoryInfo is position 6.
        if (value.getWsID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getWsID());
        }
        final String _tmp;
        // The four list columns are bound with bindString and no null branch; only categoryInfo,
        // below, can be stored as SQL NULL.
        _tmp = __databaseTypeConvert.stringListToJson(value.getChSort());
        stmt.bindString(2, _tmp);
        final String _tmp_1;
        _tmp_1 = __databaseTypeConvert.stringListToJson(value.getFavSort());
        stmt.bindString(3, _tmp_1);
        final String _tmp_2;
        _tmp_2 = __databaseTypeConvert.stringListToJson(value.getDmSort());
        stmt.bindString(4, _tmp_2);
        final String _tmp_3;
        _tmp_3 = __databaseTypeConvert.stringListToJson(value.getClosedFolders());
        stmt.bindString(5, _tmp_3);
        final String _tmp_4;
        _tmp_4 = __databaseTypeConvert.channelCategoryFoldInfoToJson(value.getCategoryInfo());
        if (_tmp_4 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_4);
        }
      }
    };
    this.__deletionAdapterOfChannelSort = new EntityDeletionOrUpdateAdapter<ChannelSort>(__db) {
      @Override
      public String createQuery() {
        // Only wsID is bound, so two ChannelSort objects with the same wsID delete the same row.
        return "DELETE FROM `CHANNEL_SORT_TABLE` WHERE `wsID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChannelSort value) {
        if (value.getWsID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getWsID());
        }
      }
    };
    this.__updateAdapterOfChannelSort = new EntityDeletionOrUpdateAdapter<ChannelSort>(__db) {
      @Override
      public String createQuery() {
        // The key is bound twice, in SET at position 1 and in WHERE at position 7. OR ABORT makes
        // a constraint failure abort the statement rather than skip it.
        return "UPDATE OR ABORT `CHANNEL_SORT_TABLE` SET `wsID` = ?,`chSort` = ?,`favSort` = ?,`dmSort` = ?,`closedFolders` = ?,`categoryInfo` = ? WHERE `wsID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChannelSort value) {
        if (value.getWsID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getWsID());
        }
        final String _tmp;
        _tmp = __databaseTypeConvert.stringListToJson(value.getChSort());
        stmt.bindString(2, _tmp);
        final String _tmp_1;
        _tmp_1 = __databaseTypeConvert.stringListToJson(value.getFavSort());
        stmt.bindString(3, _tmp_1);
        final String _tmp_2;
        _tmp_2 = __databaseTypeConvert.stringListToJson(value.getDmSort());
        stmt.bindString(4, _tmp_2);
        final String _tmp_3;
        _tmp_3 = __databaseTypeConvert.stringListToJson(value.getClosedFolders());
        stmt.bindString(5, _tmp_3);
        final String _tmp_4;
        _tmp_4 = __databaseTypeConvert.channelCategoryFoldInfoToJson(value.getCategoryInfo());
        if (_tmp_4 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_4);
        }
        // Position 7 gets the same wsID as position 1, so an update never moves a row to a new
        // key. A null wsID matches nothing, because wsID = NULL is never true in SQL.
        if (value.getWsID() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getWsID());
        }
      }
    };
    this.__preparedStmtOfDeleteChannelSort = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same effect as the delete adapter, but it takes the key directly, so callers need no
        // ChannelSort object.
        final String _query = "DELETE FROM CHANNEL_SORT_TABLE WHERE wsID =?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final ChannelSort... value) {
    // Throws when called on the main thread, unless the database was built to allow main-thread
    // queries.
    __db.assertNotMainThread();
    // All entities go in one transaction. If any insert throws, setTransactionSuccessful is
    // skipped and endTransaction rolls back every row.
    __db.beginTransaction();
    try {
      __insertionAdapterOfChannelSort.insert(value);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public java.lang.Object insertWithSubList(final ChannelSort[] value, final Continuation<? super Unit> p1) {
    // Delegates to the body declared on the ChannelSortDAO interface, reached through its Kotlin
    // DefaultImpls holder, with this DAO as the receiver. The returned Object is the
    // suspend-function result.
    return ChannelSortDAO.DefaultImpls.insertWithSubList(this, value, p1);
  }

  @Override
  public void delete(final ChannelSort... value) {
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      // handleMultiple runs the DELETE once per entity, and an entity whose wsID has no row just
      // affects zero rows.
      __deletionAdapterOfChannelSort.handleMultiple(value);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public java.lang.Object deleteWithSubList(final ChannelSort[] value, final Continuation<? super Unit> p1) {
    // Like insertWithSubList, this hands the work to the interface's own body with this DAO as the
    // receiver.
    return ChannelSortDAO.DefaultImpls.deleteWithSubList(this, value, p1);
  }

  @Override
  public void update(final ChannelSort... value) {
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      // A row whose wsID is absent is then inserted.
      if (__updateAdapterOfChannelSort.handleMultiple(value) < value.length) __insertionAdapterOfChannelSort.insert(value);
      // Example: three values where only two wsIDs exist. handleMultiple returns 2, which is less
      // than 3, so all three are re-inserted with INSERT OR REPLACE. The update and the insert
      // then commit or roll back together.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends ChannelSort> userSessionEntities) {
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      // List form of delete(ChannelSort...), with the same single-transaction rule.
      __deletionAdapterOfChannelSort.handleMultiple(userSessionEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<? extends ChannelSort> userSessionEntities) {
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      // List form of insert(ChannelSort...); the whole list commits or rolls back as one unit.
      __insertionAdapterOfChannelSort.insert(userSessionEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public java.lang.Object deleteChannelSort(final String wsID, final Continuation<? super Unit> p1) {
    // Runs inside a transaction
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquire must be paired with the release in the finally block below, which runs even when
        // the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteChannelSort.acquire();
        int _argIndex = 1;
        // A null wsID is bound as NULL, and since wsID = NULL is never true, the delete then
        // removes nothing.
        if (wsID == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, wsID);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteChannelSort.release(_stmt);
        }
      }
    }, p1);
  }

  @Override
  public LiveData<ChannelSort> getChSortByWsID(final String wsID) {
    // A null or unknown wsID yields no row, and the LiveData then emits null.
    final String _sql = "SELECT * FROM CHANNEL_SORT_TABLE WHERE wsID =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (wsID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, wsID);
    }
    // The Callable re-runs each time the invalidation tracker reports a change to
    // CHANNEL_SORT_TABLE. The false argument means the query runs outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"CHANNEL_SORT_TABLE"}, false, new Callable<ChannelSort>() {
      @Override
      public ChannelSort call() throws Exception {
        // The same bound statement is reused on every re-run, which is why it is released only in
        // finalize and not after each query.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Column indexes are looked up by name, so the column order of SELECT * does not matter;
          // a missing column throws.
          final int _cursorIndexOfWsID = CursorUtil.getColumnIndexOrThrow(_cursor, "wsID");
          final int _cursorIndexOfChSort = CursorUtil.getColumnIndexOrThrow(_cursor, "chSort");
          final int _cursorIndexOfFavSort = CursorUtil.getColumnIndexOrThrow(_cursor, "favSort");
          final int _cursorIndexOfDmSort = CursorUtil.getColumnIndexOrThrow(_cursor, "dmSort");
          final int _cursorIndexOfClosedFolders = CursorUtil.getColumnIndexOrThrow(_cursor, "closedFolders");
          final int _cursorIndexOfCategoryInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryInfo");
          final ChannelSort _result;
          // Only the first matching row is read, and any further rows are ignored.
          if(_cursor.moveToFirst()) {
            final String _tmpWsID;
            if (_cursor.isNull(_cursorIndexOfWsID)) {
              _tmpWsID = null;
            } else {
              _tmpWsID = _cursor.getString(_cursorIndexOfWsID);
            }
            final List<String> _tmpChSort;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfChSort)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfChSort);
            }
            // A NULL column is passed on as null, so parseStringList decides what a null list
            // column becomes.
            _tmpChSort = __databaseTypeConvert.parseStringList(_tmp);
            final List<String> _tmpFavSort;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfFavSort)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfFavSort);
            }
            _tmpFavSort = __databaseTypeConvert.parseStringList(_tmp_1);
            final List<String> _tmpDmSort;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfDmSort)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfDmSort);
            }
            _tmpDmSort = __databaseTypeConvert.parseStringList(_tmp_2);
            final List<String> _tmpClosedFolders;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfClosedFolders)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfClosedFolders);
            }
            _tmpClosedFolders = __databaseTypeConvert.parseStringList(_tmp_3);
            final ChannelCategoryFoldInfo _tmpCategoryInfo;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfCategoryInfo)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfCategoryInfo);
            }
            // categoryInfo uses its own parser, the read-side counterpart of
            // channelCategoryFoldInfoToJson used in bind.
            _tmpCategoryInfo = __databaseTypeConvert.parseChannelCategoryFoldInfo(_tmp_4);
            _result = new ChannelSort(_tmpWsID,_tmpChSort,_tmpFavSort,_tmpDmSort,_tmpClosedFolders,_tmpCategoryInfo);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the pooled statement only when the Callable itself is garbage-collected, because
      // the LiveData may re-run the query at any time before that.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  @SuppressWarnings("unchecked")
  public java.lang.Object getChannelSortByWsID(final String wsID,
      final Continuation<? super ChannelSort> p1) {
    // One-shot coroutine counterpart of getChSortByWsID, with the same SQL and the same
    // null-on-no-row result.
    final String _sql = "SELECT * FROM CHANNEL_SORT_TABLE WHERE wsID =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (wsID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, wsID);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // The false argument means no transaction. The cancellation signal is handed to
    // CoroutinesRoom.execute together with the Callable.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ChannelSort>() {
      @Override
      public ChannelSort call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfWsID = CursorUtil.getColumnIndexOrThrow(_cursor, "wsID");
          final int _cursorIndexOfChSort = CursorUtil.getColumnIndexOrThrow(_cursor, "chSort");
          final int _cursorIndexOfFavSort = CursorUtil.getColumnIndexOrThrow(_cursor, "favSort");
          final int _cursorIndexOfDmSort = CursorUtil.getColumnIndexOrThrow(_cursor, "dmSort");
          final int _cursorIndexOfClosedFolders = CursorUtil.getColumnIndexOrThrow(_cursor, "closedFolders");
          final int _cursorIndexOfCategoryInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryInfo");
          final ChannelSort _result;
          if(_cursor.moveToFirst()) {
            final String _tmpWsID;
            if (_cursor.isNull(_cursorIndexOfWsID)) {
              _tmpWsID = null;
            } else {
              _tmpWsID = _cursor.getString(_cursorIndexOfWsID);
            }
            final List<String> _tmpChSort;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfChSort)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfChSort);
            }
            _tmpChSort = __databaseTypeConvert.parseStringList(_tmp);
            final List<String> _tmpFavSort;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfFavSort)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfFavSort);
            }
            _tmpFavSort = __databaseTypeConvert.parseStringList(_tmp_1);
            final List<String> _tmpDmSort;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfDmSort)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfDmSort);
            }
            _tmpDmSort = __databaseTypeConvert.parseStringList(_tmp_2);
            final List<String> _tmpClosedFolders;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfClosedFolders)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfClosedFolders);
            }
            _tmpClosedFolders = __databaseTypeConvert.parseStringList(_tmp_3);
            final ChannelCategoryFoldInfo _tmpCategoryInfo;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfCategoryInfo)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfCategoryInfo);
            }
            _tmpCategoryInfo = __databaseTypeConvert.parseChannelCategoryFoldInfo(_tmp_4);
            _result = new ChannelSort(_tmpWsID,_tmpChSort,_tmpFavSort,_tmpDmSort,_tmpClosedFolders,_tmpCategoryInfo);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Unlike the LiveData version, this query runs once, so the statement is released as
          // soon as the cursor closes.
          _statement.release();
        }
      }
    }, p1);
  }

  @Override
  public boolean isChSortExist(final String wsID) {
    // EXISTS always yields exactly one row holding 1 or 0, so the else branch below only guards an
    // empty cursor.
    final String _sql = "SELECT EXISTS(SELECT * FROM CHANNEL_SORT_TABLE WHERE wsID = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (wsID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, wsID);
    }
    __db.assertNotMainThread();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final boolean _result;
      if(_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        // Example: a stored wsID gives 1, so the method returns true; an unknown or null wsID
        // gives 0, so it returns false.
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

  @Override
  public String closedFolderIDs(final String wsID) {
    // Returns the stored closedFolders JSON text as it is; the text is not parsed into a list
    // here.
    final String _sql = "SELECT closedFolders FROM CHANNEL_SORT_TABLE WHERE wsID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (wsID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, wsID);
    }
    __db.assertNotMainThread();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        // null covers both a missing row and a NULL column, so callers cannot tell the two apart.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int updateForClosedFolder(final SupportSQLiteQuery sql) {
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      // The query runs inside a transaction, so any change it makes is rolled back if reading the
      // result throws before setTransactionSuccessful.
      final Cursor _cursor = DBUtil.query(__db, sql, false);
      try {
        final int _result;
        if(_cursor.moveToFirst()) {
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

  @Override
  @SuppressWarnings("unchecked")
  public java.lang.Object updateForSort(final SupportSQLiteQuery internalQuery,
      final Continuation<? super Integer> p1) {
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // The true argument asks CoroutinesRoom to treat the Callable as transactional work, and the
    // explicit begin and end below still bracket the query itself.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, internalQuery, false);
          try {
            final Integer _result;
            if(_cursor.moveToFirst()) {
              // Boxed to Integer for the coroutine result. An empty result gives 0, the same rule
              // as updateForClosedFolder.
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
    }, p1);
  }

  /**
   * Empty because the DatabaseJsonConverter used here is created directly in a field of this class
   * rather than provided from outside.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
