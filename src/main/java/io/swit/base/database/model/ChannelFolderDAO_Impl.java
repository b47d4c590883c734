/*
 * Stores and reads ChannelFolder rows in CHANNEL_FOLDER_TABLE through a RoomDatabase. The
 * constructor builds three entity adapters (insert-or-replace, delete by fldID, update by fldID)
 * and one shared delete-by-wsID statement, all bound to the same database and reused by every
 * call. Blocking writes wrap each adapter call in a begin/success/end transaction. The suspending
 * methods hand a Callable to CoroutinesRoom, and reads map each cursor row into a ChannelFolder
 * through the same JSON converter the writes use for folderChannels. Three suspending methods
 * forward to the interface's default bodies, one of them inside a Room transaction.
 */
package io.swit.base.database.model;
import androidx.room.util.DBUtil;

import app.database.converter.DatabaseJsonConverter;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class ChannelFolderDAO_Impl implements ChannelFolderDAO {
  /**
   * Database that every adapter, statement and query here is bound to; transactions are opened and
   * closed on it.
   */
  private final RoomDatabase __db;

  /**
   * Turns the folderChannels list into JSON text on write and parses it back on read; one instance
   * serves every adapter and query in this object.
   */
  private final DatabaseJsonConverter __databaseTypeConvert = new DatabaseJsonConverter();

  /**
   * Backs both insert overloads and the fallback insert inside update.
   */
  private final EntityInsertionAdapter<ChannelFolder> __insertionAdapterOfChannelFolder;

  private final EntityDeletionOrUpdateAdapter<ChannelFolder> __deletionAdapterOfChannelFolder;

  private final EntityDeletionOrUpdateAdapter<ChannelFolder> __updateAdapterOfChannelFolder;

  /**
   * Compiled once and handed out by acquire/release, so deleteChannelFolder must give it back
   * after each use.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteChannelFolder;

  public ChannelFolderDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChannelFolder = new EntityInsertionAdapter<ChannelFolder>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE: a row that clashes with an existing one on a unique or primary key replaces
        // it instead of failing, so inserting a folder again overwrites its stored values.
        return "INSERT OR REPLACE INTO `CHANNEL_FOLDER_TABLE` (`fldID`,`fldName`,`fldType`,`type`,`folderChannels`,`wsID`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChannelFolder value) {
        // Placeholders are 1-based and follow the column order of the INSERT; each null string
        // becomes SQL NULL rather than an empty value.
        if (value.getFldID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getFldID());
        }
        if (value.getFldName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFldName());
        }
        if (value.getFldType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFldType());
        }
        if (value.getType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getType());
        }
        // The channel list gets no rows of its own; it is flattened into one JSON string in column
        // 5 and parsed back by parseStringList on read.
        stmt.bindString(5, __databaseTypeConvert.stringListToJson(value.getFolderChannels()));
        if (value.getWsID() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getWsID());
        }
      }
    };
    this.__deletionAdapterOfChannelFolder = new EntityDeletionOrUpdateAdapter<ChannelFolder>(__db) {
      @Override
      public String createQuery() {
        // Only the key column is matched, so the other fields of the passed objects play no part
        // in which row is deleted.
        return "DELETE FROM `CHANNEL_FOLDER_TABLE` WHERE `fldID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChannelFolder value) {
        if (value.getFldID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getFldID());
        }
      }
    };
    this.__updateAdapterOfChannelFolder = new EntityDeletionOrUpdateAdapter<ChannelFolder>(__db) {
      @Override
      public String createQuery() {
        // fldID appears twice: it is set to its own value and is also the match key in placeholder
        // 7, so a folder keeps its fldID through this statement. OR ABORT undoes this statement on
        // a constraint clash.
        return "UPDATE OR ABORT `CHANNEL_FOLDER_TABLE` SET `fldID` = ?,`fldName` = ?,`fldType` = ?,`type` = ?,`folderChannels` = ?,`wsID` = ? WHERE `fldID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChannelFolder value) {
        if (value.getFldID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getFldID());
        }
        if (value.getFldName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFldName());
        }
        if (value.getFldType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFldType());
        }
        if (value.getType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getType());
        }
        stmt.bindString(5, __databaseTypeConvert.stringListToJson(value.getFolderChannels()));
        if (value.getWsID() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getWsID());
        }
        // Binds the WHERE key; it must mirror placeholder 1, or the update would target a
        // different row.
        if (value.getFldID() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFldID());
        }
      }
    };
    // Deletes every folder of one workspace; with a null wsID the comparison wsID = NULL is never
    // true in SQL, so nothing is removed.
    this.__preparedStmtOfDeleteChannelFolder = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM CHANNEL_FOLDER_TABLE WHERE wsID = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final ChannelFolder... channelFolder) {
    // Room throws here if a suspending transaction is open but this thread is not inside it, so a
    // blocking write cannot slip past that transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfChannelFolder.insert(channelFolder);
      // Marked successful only after the adapter returns; if it throws, endTransaction in finally
      // rolls the batch back, so either all folders are written or none.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ChannelFolder... channelFolder) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the DELETE once per element; an id with no matching row is skipped
      // without error.
      __deletionAdapterOfChannelFolder.handleMultiple(channelFolder);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final ChannelFolder... channelFolder) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Upsert: handleMultiple returns the total number of rows changed. With three folders of
      // which two already exist it returns 2, which is below 3, so all three are then inserted
      // with OR REPLACE, rewriting the two and adding the third. When every folder matched, no
      // insert runs.
      if (__updateAdapterOfChannelFolder.handleMultiple(channelFolder) < channelFolder.length) __insertionAdapterOfChannelFolder.insert(channelFolder);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends ChannelFolder> channelFolder) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfChannelFolder.handleMultiple(channelFolder);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<? extends ChannelFolder> channelFolder) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfChannelFolder.insert(channelFolder);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public java.lang.Object deleteWithSubList(final ChannelFolder[] channelFolder,
      final Continuation<? super Unit> continuation) {
    // Runs the interface's default body with this object as the DAO, so any DAO calls it makes
    // land on the methods here.
    return ChannelFolderDAO.DefaultImpls.deleteWithSubList(this, channelFolder, continuation);
  }

  @Override
  public java.lang.Object insertWithSubList(final ChannelFolder[] channelFolder,
      final Continuation<? super Unit> continuation) {
    // Delegates the same way as deleteWithSubList; no transaction is opened here, unlike
    // syncFromRemoteData.
    return ChannelFolderDAO.DefaultImpls.insertWithSubList(this, channelFolder, continuation);
  }

  @Override
  public LiveData<List<ChannelFolder>> getAllFldByWsID() {
    // No WHERE clause: despite the method name, folders of every workspace are returned, in
    // whatever order SQLite yields them.
    final String _sql = "SELECT * FROM CHANNEL_FOLDER_TABLE";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The LiveData reruns the Callable whenever a write invalidates CHANNEL_FOLDER_TABLE, and only
    // while it has active observers.
    return __db.getInvalidationTracker().createLiveData(new String[]{"CHANNEL_FOLDER_TABLE"}, false, new Callable<List<ChannelFolder>>() {
      @Override
      public List<ChannelFolder> call() throws Exception {
        // Each run opens a new cursor on the same statement and closes it in finally; the
        // statement itself outlives the runs.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Indexes are looked up by name once per run; a missing column throws instead of reading
          // the wrong field.
          final int _cursorIndexOfFldID = CursorUtil.getColumnIndexOrThrow(_cursor, "fldID");
          final int _cursorIndexOfFldName = CursorUtil.getColumnIndexOrThrow(_cursor, "fldName");
          final int _cursorIndexOfFldType = CursorUtil.getColumnIndexOrThrow(_cursor, "fldType");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfFolderChannels = CursorUtil.getColumnIndexOrThrow(_cursor, "folderChannels");
          final int _cursorIndexOfWsID = CursorUtil.getColumnIndexOrThrow(_cursor, "wsID");
          // Capacity comes from the row count, so the list does not grow while it fills.
          final List<ChannelFolder> _result = new ArrayList<ChannelFolder>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ChannelFolder _item;
            final String _tmpFldID;
            if (_cursor.isNull(_cursorIndexOfFldID)) {
              _tmpFldID = null;
            } else {
              _tmpFldID = _cursor.getString(_cursorIndexOfFldID);
            }
            final String _tmpFldName;
            if (_cursor.isNull(_cursorIndexOfFldName)) {
              _tmpFldName = null;
            } else {
              _tmpFldName = _cursor.getString(_cursorIndexOfFldName);
            }
            final String _tmpFldType;
            if (_cursor.isNull(_cursorIndexOfFldType)) {
              _tmpFldType = null;
            } else {
              _tmpFldType = _cursor.getString(_cursorIndexOfFldType);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfFolderChannels)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfFolderChannels);
            }
            final List<String> _tmpFolderChannels;
            // A NULL column reaches the converter as null; whatever parseStringList returns for it
            // goes straight into the folder.
            _tmpFolderChannels = __databaseTypeConvert.parseStringList(_tmp);
            final String _tmpWsID;
            if (_cursor.isNull(_cursorIndexOfWsID)) {
              _tmpWsID = null;
            } else {
              _tmpWsID = _cursor.getString(_cursorIndexOfWsID);
            }
            // Argument order must match the ChannelFolder constructor, which takes the same order
            // as the table columns.
            _item = new ChannelFolder(_tmpFldID,_tmpFldName,_tmpFldType,_tmpType,_tmpFolderChannels,_tmpWsID);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Every rerun shares the statement, so it is released only when this Callable is collected
        // rather than after each query.
        _statement.release();
      }
    });
  }

  @Override
  public java.lang.Object getSyncFlds(final String wsID,
      final Continuation<? super List<ChannelFolder>> continuation) {
    final String _sql = "SELECT * FROM CHANNEL_FOLDER_TABLE WHERE wsID=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null wsID binds NULL, and wsID=NULL matches no row, so the result is then an empty list.
    if (wsID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, wsID);
    }
    // Passed to the query so that cancelling the calling coroutine can abort a running cursor.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // false: the read runs without being wrapped in a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ChannelFolder>>() {
      @Override
      public List<ChannelFolder> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final int _cursorIndexOfFldID = CursorUtil.getColumnIndexOrThrow(_cursor, "fldID");
          final int _cursorIndexOfFldName = CursorUtil.getColumnIndexOrThrow(_cursor, "fldName");
          final int _cursorIndexOfFldType = CursorUtil.getColumnIndexOrThrow(_cursor, "fldType");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfFolderChannels = CursorUtil.getColumnIndexOrThrow(_cursor, "folderChannels");
          final int _cursorIndexOfWsID = CursorUtil.getColumnIndexOrThrow(_cursor, "wsID");
          final List<ChannelFolder> _result = new ArrayList<ChannelFolder>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ChannelFolder _item;
            final String _tmpFldID;
            if (_cursor.isNull(_cursorIndexOfFldID)) {
              _tmpFldID = null;
            } else {
              _tmpFldID = _cursor.getString(_cursorIndexOfFldID);
            }
            final String _tmpFldName;
            if (_cursor.isNull(_cursorIndexOfFldName)) {
              _tmpFldName = null;
            } else {
              _tmpFldName = _cursor.getString(_cursorIndexOfFldName);
            }
            final String _tmpFldType;
            if (_cursor.isNull(_cursorIndexOfFldType)) {
              _tmpFldType = null;
            } else {
              _tmpFldType = _cursor.getString(_cursorIndexOfFldType);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfFolderChannels)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfFolderChannels);
            }
            final List<String> _tmpFolderChannels;
            _tmpFolderChannels = __databaseTypeConvert.parseStringList(_tmp);
            final String _tmpWsID;
            if (_cursor.isNull(_cursorIndexOfWsID)) {
              _tmpWsID = null;
            } else {
              _tmpWsID = _cursor.getString(_cursorIndexOfWsID);
            }
            _item = new ChannelFolder(_tmpFldID,_tmpFldName,_tmpFldType,_tmpType,_tmpFolderChannels,_tmpWsID);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Unlike the LiveData query, this statement serves one run only, so it goes back to
          // Room's pool right after.
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public java.lang.Object deleteChannelFolder(final String wsID,
      final Continuation<? super Unit> continuation) {
    // true: the work runs on Room's transaction executor; the begin/end pair below still frames
    // the delete.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // acquire hands back the shared compiled statement, and the release in finally returns it
        // so a later call can reuse it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteChannelFolder.acquire();
        int _argIndex = 1;
        if (wsID == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, wsID);
        }
        __db.beginTransaction();
        try {
          // executeUpdateDelete returns the number of rows removed, but it is discarded and Unit
          // is returned instead.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteChannelFolder.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public java.lang.Object syncFromRemoteData(final String wsID, final List<String> list,
      final Continuation<? super Unit> continuation) {
    // withTransaction runs the interface's default sync body inside one suspending transaction, so
    // its reads and writes on this DAO commit together or not at all.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> ChannelFolderDAO.DefaultImpls.syncFromRemoteData(ChannelFolderDAO_Impl.this, wsID, list, __cont), continuation);
  }

  public static List<Class<?>> getRequiredConverters() {
    // Empty because the converter is created directly in a field, so nothing has to be supplied
    // from outside.
    return Collections.emptyList();
  }
}
