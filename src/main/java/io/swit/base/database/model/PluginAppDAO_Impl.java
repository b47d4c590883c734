/*
 * Persists PluginApp rows in PLUGIN_APP_TABLE through a Room database. The constructor builds an
 * insert adapter, a delete adapter, an update adapter and a shared delete-all statement. Every
 * blocking write method wraps its adapter call in a transaction begun and ended on __db. Rows are
 * matched by pluginName, and activeStatus is stored as the integer 0 or 1 and read back as true
 * for any nonzero value. Reads come two ways: a LiveData that reruns its query whenever the table
 * changes, and a one-shot coroutine query; both map the first matching row to a PluginApp, or give
 * null when nothing matches.
 */
package io.swit.base.database.model;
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

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"deprecation", "unchecked"})
public final class PluginAppDAO_Impl implements PluginAppDAO {
  // Shared by every adapter and query; all transactions in this class begin and end on it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PluginApp> __insertionAdapterOfPluginApp;

  private final EntityDeletionOrUpdateAdapter<PluginApp> __deletionAdapterOfPluginApp;

  private final EntityDeletionOrUpdateAdapter<PluginApp> __updateAdapterOfPluginApp;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public PluginAppDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE means inserting a pluginName that already exists overwrites that row
    // instead of failing, which the fallback in update relies on.
    this.__insertionAdapterOfPluginApp = new EntityInsertionAdapter<PluginApp>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `PLUGIN_APP_TABLE` (`pluginName`,`activeStatus`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, PluginApp value) {
        // A null name is bound as SQL NULL rather than as a string.
        if (value.getPluginName() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getPluginName());
        }
        final int _tmp;
        // Booleans are stored as integers: true binds 1 and false binds 0.
        _tmp = value.getActiveStatus() ? 1 : 0;
        statement.bindLong(2, _tmp);
      }
    };
    this.__deletionAdapterOfPluginApp = new EntityDeletionOrUpdateAdapter<PluginApp>(__db) {
      @Override
      public String createQuery() {
        // Deletes match on pluginName alone, so the activeStatus of the passed object plays no
        // part.
        return "DELETE FROM `PLUGIN_APP_TABLE` WHERE `pluginName` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, PluginApp value) {
        if (value.getPluginName() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getPluginName());
        }
      }
    };
    this.__updateAdapterOfPluginApp = new EntityDeletionOrUpdateAdapter<PluginApp>(__db) {
      @Override
      public String createQuery() {
        // pluginName is bound both as the new value and as the WHERE key, so an update cannot
        // rename a row. With OR ABORT, a constraint failure throws before
        // setTransactionSuccessful, so the whole call rolls back.
        return "UPDATE OR ABORT `PLUGIN_APP_TABLE` SET `pluginName` = ?,`activeStatus` = ? WHERE `pluginName` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, PluginApp value) {
        if (value.getPluginName() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getPluginName());
        }
        final int _tmp;
        _tmp = value.getActiveStatus() ? 1 : 0;
        statement.bindLong(2, _tmp);
        if (value.getPluginName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getPluginName());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM PLUGIN_APP_TABLE";
        return _query;
      }
    };
  }

  @Override
  public void insert(PluginApp... pluginApps) {
    // Room throws here if this blocking call runs in a coroutine context inherited from a
    // suspending transaction without being inside that transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPluginApp.insert(pluginApps);
      // This line is reached only if every insert succeeded; otherwise endTransaction in finally
      // rolls back all rows of the batch.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(List<? extends PluginApp> pluginApps) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPluginApp.insert(pluginApps);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(PluginApp... pluginApps) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfPluginApp.handleMultiple(pluginApps);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(List<? extends PluginApp> pluginApps) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfPluginApp.handleMultiple(pluginApps);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(PluginApp... pluginApps) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple returns the sum of rows changed, so a shortfall means some names had no
      // stored row. In that case all objects are written again with INSERT OR REPLACE. Example: 3
      // objects and 2 stored rows give an update count of 2; since 2 < 3, all 3 are inserted,
      // replacing the 2 rows and adding the third. An empty array gives 0 < 0 and writes nothing.
      if (__updateAdapterOfPluginApp.handleMultiple(pluginApps) < pluginApps.length) __insertionAdapterOfPluginApp.insert(pluginApps);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in finally after it
    // ends, so it goes back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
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
  public LiveData<PluginApp> getPluginByName(String pluginName) {
    final String _sql = "SELECT * FROM PLUGIN_APP_TABLE WHERE pluginName=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.Companion.acquire(_sql, 1);
    int _argIndex = 1;
    // The argument is bound once, before the LiveData exists, so every refresh reruns with the
    // same name. A null name compares with NULL, matches no row and yields null.
    if (pluginName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pluginName);
    }
    // The false flag runs the query outside a transaction. The callable reruns whenever a write
    // invalidates PLUGIN_APP_TABLE.
    return __db.getInvalidationTracker().createLiveData(new String[]{"PLUGIN_APP_TABLE"}, false, new Callable<PluginApp>() {
      @Override
      public PluginApp call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfPluginName = CursorUtil.getColumnIndexOrThrow(_cursor, "pluginName");
          final int _cursorIndexOfActiveStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "activeStatus");
          final PluginApp _result;
          // Only the first row is read; when there is no row the result is null rather than an
          // exception.
          if(_cursor.moveToFirst()) {
            final String _tmpPluginName;
            if (_cursor.isNull(_cursorIndexOfPluginName)) {
              _tmpPluginName = null;
            } else {
              _tmpPluginName = _cursor.getString(_cursorIndexOfPluginName);
            }
            final boolean _tmpActiveStatus;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfActiveStatus);
            // Any nonzero stored value reads back as true.
            _tmpActiveStatus = _tmp != 0;
            _result = new PluginApp(_tmpPluginName,_tmpActiveStatus);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query is reused on every refresh, so it is released only once the callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public java.lang.Object getPlugin(String pluginName, Continuation<? super PluginApp> continuation) {
    final String _sql = "SELECT * FROM PLUGIN_APP_TABLE WHERE pluginName = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.Companion.acquire(_sql, 1);
    int _argIndex = 1;
    if (pluginName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pluginName);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // Suspends the caller while the callable runs once outside a transaction.
    return androidx.room.CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<PluginApp>() {
      @Override
      public PluginApp call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfPluginName = CursorUtil.getColumnIndexOrThrow(_cursor, "pluginName");
          final int _cursorIndexOfActiveStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "activeStatus");
          final PluginApp _result;
          if(_cursor.moveToFirst()) {
            final String _tmpPluginName;
            if (_cursor.isNull(_cursorIndexOfPluginName)) {
              _tmpPluginName = null;
            } else {
              _tmpPluginName = _cursor.getString(_cursorIndexOfPluginName);
            }
            final boolean _tmpActiveStatus;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfActiveStatus);
            _tmpActiveStatus = _tmp != 0;
            _result = new PluginApp(_tmpPluginName,_tmpActiveStatus);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // This statement serves a single run, so it is released as soon as the cursor closes,
          // unlike the LiveData query.
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public java.lang.Object deleteWithSubList(PluginApp[] pluginApps, Continuation<? super Unit> continuation) {
    // Delegates to the interface's default body and passes this, so that body's DAO calls run
    // against this instance.
    return PluginAppDAO.DefaultImpls.deleteWithSubList(this, pluginApps, continuation);
  }

  @Override
  public java.lang.Object insertWithSubList(PluginApp[] pluginApps, Continuation<? super Unit> continuation) {
    return PluginAppDAO.DefaultImpls.insertWithSubList(this, pluginApps, continuation);
  }

  // No type converters have to be supplied for this entity.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
