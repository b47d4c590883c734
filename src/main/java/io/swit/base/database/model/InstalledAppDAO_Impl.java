/*
 * Stores InstalledApp rows in INSTALLED_APP_TABLE through Room and reads them back, either as a
 * one-time list inside a coroutine or as LiveData of App that updates itself. The constructor
 * builds reusable statement adapters, all tied to one RoomDatabase. The blocking insert, delete
 * and update methods wrap those adapters in their own transaction on the calling thread, while
 * deleteApp and getAllInstalledApps run through CoroutinesRoom.execute and suspend the caller. The
 * sub-list and init methods return straight to the interface's DefaultImpls bodies. Entity delete
 * and update match rows on wsUserRelID, but deleteApp matches on appID instead.
 */
package io.swit.base.database.model;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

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

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class InstalledAppDAO_Impl implements InstalledAppDAO {
  // Every adapter, shared statement and query in this DAO runs against this database, and every
  // transaction begins and ends on it.
  private final RoomDatabase __db;

  // Writes whole rows with INSERT OR REPLACE, so a row that clashes with a unique key, such as the
  // wsUserRelID used by delete and update, is overwritten rather than failing. update also falls
  // back to this adapter.
  private final EntityInsertionAdapter<InstalledApp> __insertionAdapterOfInstalledApp;

  // Removes one row per entity, matched only on wsUserRelID. The other fields of the passed object
  // play no part.
  private final EntityDeletionOrUpdateAdapter<InstalledApp> __deletionAdapterOfInstalledApp;

  // Rewrites all eight columns of the row whose wsUserRelID matches. UPDATE OR ABORT makes a
  // constraint conflict fail the statement instead of replacing anything.
  private final EntityDeletionOrUpdateAdapter<InstalledApp> __updateAdapterOfInstalledApp;

  // A single delete-by-appID statement, shared across calls through acquire and release so it is
  // compiled once and then reused.
  private final SharedSQLiteStatement __preparedStmtOfDeleteApp;

  public InstalledAppDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfInstalledApp = new EntityInsertionAdapter<InstalledApp>(__db) {
      @Override
      public String createQuery() {
        // The placeholder order must match the bind indices below, running from 1 for wsUserRelID
        // to 8 for wsID.
        return "INSERT OR REPLACE INTO `INSTALLED_APP_TABLE` (`wsUserRelID`,`wsUserStatus`,`photo`,`userName`,`appID`,`descpription`,`userType`,`wsID`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InstalledApp value) {
        // Each nullable string column binds SQL NULL when its getter returns null, so bindString
        // only ever receives non-null values.
        if (value.getWsUserRelID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getWsUserRelID());
        }
        if (value.getWsUserStatus() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getWsUserStatus());
        }
        if (value.getPhoto() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPhoto());
        }
        if (value.getUserName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUserName());
        }
        if (value.getAppID() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAppID());
        }
        if (value.getDescpription() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDescpription());
        }
        // userType is a primitive int, so it is always bound as an integer and has no null branch.
        stmt.bindLong(7, value.getUserType());
        if (value.getWsID() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getWsID());
        }
      }
    };
    this.__deletionAdapterOfInstalledApp = new EntityDeletionOrUpdateAdapter<InstalledApp>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `INSTALLED_APP_TABLE` WHERE `wsUserRelID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InstalledApp value) {
        // A null key binds NULL, and in SQL `= NULL` matches no row, so such an entity deletes
        // nothing.
        if (value.getWsUserRelID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getWsUserRelID());
        }
      }
    };
    this.__updateAdapterOfInstalledApp = new EntityDeletionOrUpdateAdapter<InstalledApp>(__db) {
      @Override
      public String createQuery() {
        // Parameter 9 repeats wsUserRelID in the WHERE clause, so an update cannot change a row's
        // key. The row it finds is the one whose key already equals the new value.
        return "UPDATE OR ABORT `INSTALLED_APP_TABLE` SET `wsUserRelID` = ?,`wsUserStatus` = ?,`photo` = ?,`userName` = ?,`appID` = ?,`descpription` = ?,`userType` = ?,`wsID` = ? WHERE `wsUserRelID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InstalledApp value) {
        if (value.getWsUserRelID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getWsUserRelID());
        }
        if (value.getWsUserStatus() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getWsUserStatus());
        }
        if (value.getPhoto() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPhoto());
        }
        if (value.getUserName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUserName());
        }
        if (value.getAppID() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAppID());
        }
        if (value.getDescpription() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDescpription());
        }
        stmt.bindLong(7, value.getUserType());
        if (value.getWsID() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getWsID());
        }
        // This binds the WHERE key and must carry the same value as index 1.
        if (value.getWsUserRelID() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getWsUserRelID());
        }
      }
    };
    this.__preparedStmtOfDeleteApp = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // This matches appID rather than the wsUserRelID key, so it removes every row with that
        // appID.
        final String _query = "DELETE FROM INSTALLED_APP_TABLE WHERE appID =?";
        return _query;
      }
    };
  }

  @Override
  public java.lang.Object deleteApp(final String appID, final Continuation<? super Unit> p1) {
    // The true flag marks the work as transactional, so Room runs it on its transaction executor
    // and resumes the caller through p1.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Each acquire is paired with the release in finally. Without that release, later calls
        // would compile a fresh statement instead of reusing this one.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteApp.acquire();
        int _argIndex = 1;
        if (appID == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, appID);
        }
        // Binding happens before the transaction starts. setTransactionSuccessful is reached only
        // if the delete does not throw, so a failure is rolled back in endTransaction.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteApp.release(_stmt);
        }
      }
    }, p1);
  }

  @Override
  public java.lang.Object insertWithSubList(final InstalledApp[] installedApps, final Continuation<? super Unit> part) {
    // Returns to the interface's default body in DefaultImpls, passing this DAO as the receiver.
    return InstalledAppDAO.DefaultImpls.insertWithSubList(InstalledAppDAO_Impl.this, installedApps, part);
  }

  @Override
  public void insert(final InstalledApp... installedApps) {
    // Throws if a suspending transaction is active, because this blocking method opens its own
    // transaction on the calling thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All entities are inserted in one transaction, so a failure part-way through leaves none of
      // them written.
      __insertionAdapterOfInstalledApp.insert(installedApps);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<? extends InstalledApp> installedApps) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfInstalledApp.insert(installedApps);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public java.lang.Object deleteWithSubList(final InstalledApp[] installedApps,
      final Continuation<? super Unit> part) {
    return InstalledAppDAO.DefaultImpls.deleteWithSubList(InstalledAppDAO_Impl.this, installedApps, part);
  }

  @Override
  public void delete(final InstalledApp... installedApps) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the delete once per entity. The count of removed rows it returns is
      // thrown away.
      __deletionAdapterOfInstalledApp.handleMultiple(installedApps);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends InstalledApp> installedApps) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfInstalledApp.handleMultiple(installedApps);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final InstalledApp... installedApps) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Works as an upsert. If fewer rows were updated than entities given, at least one key was
      // missing, so the whole array is inserted with INSERT OR REPLACE. For example, with 3
      // entities and 2 existing keys, the update returns 2, which is less than 3, so all 3 are
      // inserted: the 2 just updated are replaced and the third is added. An empty array gives 0 <
      // 0, which is false, so nothing is written.
      if (__updateAdapterOfInstalledApp.handleMultiple(installedApps) < installedApps.length) __insertionAdapterOfInstalledApp.insert(installedApps);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public java.lang.Object initInstalledApps(final List<InstalledApp> installedApps,
      final Continuation<? super Unit> p1) {
    return InstalledAppDAO.DefaultImpls.initInstalledApps(InstalledAppDAO_Impl.this, installedApps, p1);
  }

  @Override
  public java.lang.Object getAllInstalledApps(final Continuation<? super List<InstalledApp>> p0) {
    // The filter is fixed in the SQL: only rows with userType 4 and wsUserStatus 'act' are
    // returned.
    final String _sql = "SELECT * FROM INSTALLED_APP_TABLE WHERE userType == 4 AND wsUserStatus == 'act'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The signal lets Room stop the running query when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // false means this read runs outside a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<InstalledApp>>() {
      @Override
      public List<InstalledApp> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Column indices are looked up by name once, before the loop. A missing column throws
          // IllegalArgumentException rather than reading the wrong field.
          final int _cursorIndexOfWsUserRelID = CursorUtil.getColumnIndexOrThrow(_cursor, "wsUserRelID");
          final int _cursorIndexOfWsUserStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "wsUserStatus");
          final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
          final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
          final int _cursorIndexOfAppID = CursorUtil.getColumnIndexOrThrow(_cursor, "appID");
          final int _cursorIndexOfDescpription = CursorUtil.getColumnIndexOrThrow(_cursor, "descpription");
          final int _cursorIndexOfUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "userType");
          final int _cursorIndexOfWsID = CursorUtil.getColumnIndexOrThrow(_cursor, "wsID");
          // The list is sized to the row count so it does not grow while filling. An empty result
          // gives an empty list, not null.
          final List<InstalledApp> _result = new ArrayList<InstalledApp>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final InstalledApp _item;
            final String _tmpWsUserRelID;
            if (_cursor.isNull(_cursorIndexOfWsUserRelID)) {
              _tmpWsUserRelID = null;
            } else {
              _tmpWsUserRelID = _cursor.getString(_cursorIndexOfWsUserRelID);
            }
            final String _tmpWsUserStatus;
            if (_cursor.isNull(_cursorIndexOfWsUserStatus)) {
              _tmpWsUserStatus = null;
            } else {
              _tmpWsUserStatus = _cursor.getString(_cursorIndexOfWsUserStatus);
            }
            final String _tmpPhoto;
            if (_cursor.isNull(_cursorIndexOfPhoto)) {
              _tmpPhoto = null;
            } else {
              _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto);
            }
            final String _tmpUserName;
            if (_cursor.isNull(_cursorIndexOfUserName)) {
              _tmpUserName = null;
            } else {
              _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
            }
            final String _tmpAppID;
            if (_cursor.isNull(_cursorIndexOfAppID)) {
              _tmpAppID = null;
            } else {
              _tmpAppID = _cursor.getString(_cursorIndexOfAppID);
            }
            final String _tmpDescpription;
            if (_cursor.isNull(_cursorIndexOfDescpription)) {
              _tmpDescpription = null;
            } else {
              _tmpDescpription = _cursor.getString(_cursorIndexOfDescpription);
            }
            final int _tmpUserType;
            // Read without a null check, matching the primitive int bound on insert.
            _tmpUserType = _cursor.getInt(_cursorIndexOfUserType);
            final String _tmpWsID;
            if (_cursor.isNull(_cursorIndexOfWsID)) {
              _tmpWsID = null;
            } else {
              _tmpWsID = _cursor.getString(_cursorIndexOfWsID);
            }
            _item = new InstalledApp(_tmpWsUserRelID,_tmpWsUserStatus,_tmpPhoto,_tmpUserName,_tmpAppID,_tmpDescpription,_tmpUserType,_tmpWsID);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor comes first. This query runs only once, so its pooled statement is
          // released here.
          _cursor.close();
          _statement.release();
        }
      }
    }, p0);
  }

  @Override
  public LiveData<App> getLiveDataInstalledAppByID(final String appID) {
    final String _sql = "SELECT * FROM INSTALLED_APP_TABLE WHERE appID =?";
    // The 1 is the number of arguments, one for the single placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (appID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, appID);
    }
    // The LiveData runs the callable again whenever INSTALLED_APP_TABLE changes, reusing the same
    // bound statement each time.
    return __db.getInvalidationTracker().createLiveData(new String[]{"INSTALLED_APP_TABLE"}, false, new Callable<App>() {
      @Override
      public App call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfWsUserRelID = CursorUtil.getColumnIndexOrThrow(_cursor, "wsUserRelID");
          final int _cursorIndexOfWsUserStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "wsUserStatus");
          final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
          final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
          final int _cursorIndexOfAppID = CursorUtil.getColumnIndexOrThrow(_cursor, "appID");
          final int _cursorIndexOfDescpription = CursorUtil.getColumnIndexOrThrow(_cursor, "descpription");
          final int _cursorIndexOfUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "userType");
          final int _cursorIndexOfWsID = CursorUtil.getColumnIndexOrThrow(_cursor, "wsID");
          final App _result;
          // Only the first matching row is mapped. If several rows share the appID the rest are
          // ignored, and if none match the LiveData emits null.
          if(_cursor.moveToFirst()) {
            final String _tmpWsUserRelID;
            if (_cursor.isNull(_cursorIndexOfWsUserRelID)) {
              _tmpWsUserRelID = null;
            } else {
              _tmpWsUserRelID = _cursor.getString(_cursorIndexOfWsUserRelID);
            }
            final String _tmpWsUserStatus;
            if (_cursor.isNull(_cursorIndexOfWsUserStatus)) {
              _tmpWsUserStatus = null;
            } else {
              _tmpWsUserStatus = _cursor.getString(_cursorIndexOfWsUserStatus);
            }
            final String _tmpPhoto;
            if (_cursor.isNull(_cursorIndexOfPhoto)) {
              _tmpPhoto = null;
            } else {
              _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto);
            }
            final String _tmpUserName;
            if (_cursor.isNull(_cursorIndexOfUserName)) {
              _tmpUserName = null;
            } else {
              _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
            }
            final String _tmpAppID;
            if (_cursor.isNull(_cursorIndexOfAppID)) {
              _tmpAppID = null;
            } else {
              _tmpAppID = _cursor.getString(_cursorIndexOfAppID);
            }
            final String _tmpAppDesc;
            if (_cursor.isNull(_cursorIndexOfDescpription)) {
              _tmpAppDesc = null;
            } else {
              _tmpAppDesc = _cursor.getString(_cursorIndexOfDescpription);
            }
            // Boxed here, unlike in the list query, so a NULL userType stays null when passed to
            // App.
            final Integer _tmpUserType;
            if (_cursor.isNull(_cursorIndexOfUserType)) {
              _tmpUserType = null;
            } else {
              _tmpUserType = _cursor.getInt(_cursorIndexOfUserType);
            }
            final String _tmpWsID;
            if (_cursor.isNull(_cursorIndexOfWsID)) {
              _tmpWsID = null;
            } else {
              _tmpWsID = _cursor.getString(_cursorIndexOfWsID);
            }
            // App takes its fields in a different order from the table: appID, userName,
            // description text, photo, userType, status, wsUserRelID, wsID.
            _result = new App(_tmpAppID,_tmpUserName,_tmpAppDesc,_tmpPhoto,_tmpUserType,_tmpWsUserStatus,_tmpWsUserRelID,_tmpWsID);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed here. The statement is reused on every re-query, so it has
          // to outlive each call.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement goes back to the pool only when this callable is finalized, because no
        // single call can tell when the LiveData is finished with it.
        _statement.release();
      }
    });
  }

  // Empty, because every column is bound and read directly as a string or an integer.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
