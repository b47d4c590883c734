/*
 * Stores DM search history entries in DM_SEARCH_HISTORY_TABLE and reads them back, keyed by
 * roomId. The constructor builds insert, delete and update adapters and two reusable delete
 * statements once, and every method shares them through the same RoomDatabase. Blocking writes
 * each run inside their own transaction, while the Continuation-taking methods run through
 * CoroutinesRoom or withTransaction. The paged getAll reads up to 30 newest rows and pairs each
 * with its DmRoom from DM_ROOM_TABLE through a batched relationship lookup. One
 * DatabaseJsonConverter turns created dates into longs and member lists into JSON strings, and
 * back, for every read and write.
 */
package io.swit.base.database.model;
import app.database.converter.DatabaseJsonConverter;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.room.util.StringUtil;
import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.collection.ArrayMap;
import androidx.paging.DataSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.sqlite.db.SupportSQLiteStatement;


import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class DmSearchHistoryDao_Impl implements DmSearchHistoryDao {
  /**
   * Every adapter and statement below is bound to this database, and every method opens its
   * transactions and queries on it.
   */
  private final RoomDatabase __db;

  /**
   * Uses INSERT OR REPLACE, so a row that clashes with an existing one replaces it instead of
   * aborting the statement; update relies on this for its fallback.
   */
  private final EntityInsertionAdapter<DmSearchHistory> __insertionAdapterOfDmSearchHistory;

  /**
   * Shared by all binders and row readers: Date to Long and back for created, List<String> to a
   * JSON string and back for members.
   */
  private final DatabaseJsonConverter __databaseTypeConvert = new DatabaseJsonConverter();

  /**
   * Matches rows by roomId alone; the other fields of the passed entity are ignored.
   */
  private final EntityDeletionOrUpdateAdapter<DmSearchHistory> __deletionAdapterOfDmSearchHistory;

  /**
   * UPDATE OR ABORT with six parameters: five SET values followed by the roomId used in the WHERE
   * clause.
   */
  private final EntityDeletionOrUpdateAdapter<DmSearchHistory> __updateAdapterOfDmSearchHistory;

  /**
   * Removes the single oldest entry by created; prepared once and reused through acquire/release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteLastHistory;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public DmSearchHistoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Parameter indices 1 to 5 follow the column order in the INSERT column list, so the binds
    // below must stay in that order.
    this.__insertionAdapterOfDmSearchHistory = new EntityInsertionAdapter<DmSearchHistory>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `DM_SEARCH_HISTORY_TABLE` (`roomId`,`created`,`roomType`,`roomName`,`members`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DmSearchHistory value) {
        if (value.getRoomId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getRoomId());
        }
        // A null result from dateToLong binds SQL NULL rather than a number.
        final Long _tmp = __databaseTypeConvert.dateToLong(value.getCreated());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        if (value.getRoomType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRoomType());
        }
        if (value.getRoomName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRoomName());
        }
        // Unlike the other columns, members has no null branch: the converter's output is always
        // bound as a string.
        stmt.bindString(5, __databaseTypeConvert.stringListToJson(value.getMembers()));
      }
    };
    this.__deletionAdapterOfDmSearchHistory = new EntityDeletionOrUpdateAdapter<DmSearchHistory>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `DM_SEARCH_HISTORY_TABLE` WHERE `roomId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DmSearchHistory value) {
        // Only roomId is bound, as the single WHERE parameter; a null id binds NULL, and `roomId =
        // NULL` matches no row.
        if (value.getRoomId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getRoomId());
        }
      }
    };
    this.__updateAdapterOfDmSearchHistory = new EntityDeletionOrUpdateAdapter<DmSearchHistory>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `DM_SEARCH_HISTORY_TABLE` SET `roomId` = ?,`created` = ?,`roomType` = ?,`roomName` = ?,`members` = ? WHERE `roomId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DmSearchHistory value) {
        if (value.getRoomId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getRoomId());
        }
        final Long _tmp = __databaseTypeConvert.dateToLong(value.getCreated());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        if (value.getRoomType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRoomType());
        }
        if (value.getRoomName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRoomName());
        }
        stmt.bindString(5, __databaseTypeConvert.stringListToJson(value.getMembers()));
        // Parameter 6 is the WHERE key and is the same roomId as parameter 1, so an update
        // rewrites a row's fields but never moves it to a different roomId.
        if (value.getRoomId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getRoomId());
        }
      }
    };
    this.__preparedStmtOfDeleteLastHistory = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The subquery picks the roomId of the row with the smallest created; LIMIT 1 picks one
        // when several share that time. On an empty table the subquery yields NULL, `roomId =
        // NULL` matches nothing, and nothing is deleted.
        final String _query = "DELETE FROM DM_SEARCH_HISTORY_TABLE WHERE roomId = (SELECT roomId FROM DM_SEARCH_HISTORY_TABLE ORDER BY created ASC LIMIT 1)";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM DM_SEARCH_HISTORY_TABLE";
        return _query;
      }
    };
  }

  @Override
  public void insert(final DmSearchHistory... values) {
    // Refuses to run this blocking write while a suspending Room transaction is in progress on
    // another thread.
    __db.assertNotSuspendingTransaction();
    // All values go in one transaction: if any bind or insert throws, setTransactionSuccessful is
    // skipped and endTransaction rolls everything back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfDmSearchHistory.insert(values);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final DmSearchHistory... values) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The number of deleted rows returned by handleMultiple is discarded.
      __deletionAdapterOfDmSearchHistory.handleMultiple(values);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final DmSearchHistory... values) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Acts as an upsert. handleMultiple returns the total rows changed; if that is below the
      // number of values, every value is re-inserted with INSERT OR REPLACE. Example: three
      // values, two already stored, gives 2 < 3, so all three are inserted, replacing the two and
      // adding the third.
      if (__updateAdapterOfDmSearchHistory.handleMultiple(values) < values.length) __insertionAdapterOfDmSearchHistory.insert(values);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The List overloads behave exactly like the varargs versions above.
   */
  @Override
  public void insert(final List<? extends DmSearchHistory> values) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDmSearchHistory.insert(values);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends DmSearchHistory> values) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfDmSearchHistory.handleMultiple(values);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public java.lang.Object deleteWithSubList(final DmSearchHistory[] values, final Continuation<? super Unit> continuation) {
    // Forwards to the interface's DefaultImpls body, passing this object as the DAO it works on.
    return DmSearchHistoryDao.DefaultImpls.deleteWithSubList(this, values, continuation);
  }

  @Override
  public java.lang.Object insertWithSubList(final DmSearchHistory[] values, final Continuation<? super Unit> continuation) {
    return DmSearchHistoryDao.DefaultImpls.insertWithSubList(this, values, continuation);
  }

  @Override
  public java.lang.Object deleteAll(final Continuation<? super Unit> continuation) {
    // The true flag asks CoroutinesRoom to run the callable as a transaction; the callable also
    // opens its own transaction around the delete.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is acquired per call and released in finally, after endTransaction,
        // so it is returned even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public java.lang.Object deleteLastHistory(final Continuation<? super Unit> continuation) {
    // Same acquire, execute and release pattern as deleteAll, with the oldest-entry statement.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteLastHistory.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteLastHistory.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public java.lang.Object insertNewHistory(final String roomId, final String roomType, final String roomName,
      final List<String> members, final Continuation<? super Unit> continuation) {
    // withTransaction runs the whole DefaultImpls body inside one suspending transaction, so every
    // step it takes commits or rolls back together.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> DefaultImpls.insertNewHistory(DmSearchHistoryDao_Impl.this, roomId, roomType, roomName, members, __cont), continuation);
  }

  @Override
  public DataSource.Factory<Integer, ComposedDmSearchHistory> getAll() {
    // LIMIT 30 sits in the SQL itself, so the paged source only ever pages through the 30 newest
    // rows.
    final String _sql = "SELECT * FROM DM_SEARCH_HISTORY_TABLE ORDER BY created DESC LIMIT 30";
    // Acquired once per factory and captured by every DataSource it creates.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.Companion.acquire(_sql, 0);
    return new DataSource.Factory<Integer, ComposedDmSearchHistory>() {
      @Override
      public LimitOffsetDataSource<ComposedDmSearchHistory> create() {
        // Watches both DM_ROOM_TABLE and DM_SEARCH_HISTORY_TABLE, so a change in either
        // invalidates the source; each row carries a DmRoom as well as the history fields.
        return new LimitOffsetDataSource<ComposedDmSearchHistory>(__db, _statement, false, true, "DM_ROOM_TABLE","DM_SEARCH_HISTORY_TABLE") {
          @Override
          protected List<ComposedDmSearchHistory> convertRows(Cursor cursor) {
            final int _cursorIndexOfRoomId = CursorUtil.getColumnIndexOrThrow(cursor, "roomId");
            final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(cursor, "created");
            final int _cursorIndexOfRoomType = CursorUtil.getColumnIndexOrThrow(cursor, "roomType");
            final int _cursorIndexOfRoomName = CursorUtil.getColumnIndexOrThrow(cursor, "roomName");
            final int _cursorIndexOfMembers = CursorUtil.getColumnIndexOrThrow(cursor, "members");
            final ArrayMap<String, DmRoom> _collectionDmRoom = new ArrayMap<String, DmRoom>();
            while (cursor.moveToNext()) {
              final String _tmpKey = cursor.getString(_cursorIndexOfRoomId);
              // A null value marks the key as wanted; repeated roomIds collapse into one key and
              // are fetched once.
              _collectionDmRoom.put(_tmpKey, null);
            }
            // Rewinds to before the first row; without this the second moveToNext loop would find
            // the cursor exhausted and return an empty page.
            cursor.moveToPosition(-1);
            // After this call, each key that has a matching room row holds its DmRoom, and all
            // other keys stay null.
            __fetchRelationshipDMROOMTABLEAsioSwitBaseDatabaseModelDmRoom(_collectionDmRoom);
            final List<ComposedDmSearchHistory> _result = new ArrayList<ComposedDmSearchHistory>(cursor.getCount());
            while (cursor.moveToNext()) {
              final DmSearchHistory _tmpEmbedded;
              final String _tmpRoomId;
              if (cursor.isNull(_cursorIndexOfRoomId)) {
                _tmpRoomId = null;
              } else {
                _tmpRoomId = cursor.getString(_cursorIndexOfRoomId);
              }
              final Long _tmp;
              if (cursor.isNull(_cursorIndexOfCreated)) {
                _tmp = null;
              } else {
                _tmp = cursor.getLong(_cursorIndexOfCreated);
              }
              final Date _tmpCreated = __databaseTypeConvert.longToDate(_tmp);
              // created must be non-null: a NULL column, or a null from longToDate, throws and
              // fails the whole page.
              if (_tmpCreated == null) {
                throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
              }
              final String _tmpRoomType;
              if (cursor.isNull(_cursorIndexOfRoomType)) {
                _tmpRoomType = null;
              } else {
                _tmpRoomType = cursor.getString(_cursorIndexOfRoomType);
              }
              final String _tmpRoomName;
              if (cursor.isNull(_cursorIndexOfRoomName)) {
                _tmpRoomName = null;
              } else {
                _tmpRoomName = cursor.getString(_cursorIndexOfRoomName);
              }
              final String _tmp_1;
              if (cursor.isNull(_cursorIndexOfMembers)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = cursor.getString(_cursorIndexOfMembers);
              }
              final List<String> _tmpMembers = __databaseTypeConvert.parseStringList(_tmp_1);
              _tmpEmbedded = new DmSearchHistory(_tmpRoomId,_tmpCreated,_tmpRoomType,_tmpRoomName,_tmpMembers);
              final DmRoom _tmpPrevDmRoom;
              final String _tmpKey_1 = cursor.getString(_cursorIndexOfRoomId);
              // A history row with no matching DmRoom gets a null room rather than being dropped.
              _tmpPrevDmRoom = _collectionDmRoom.get(_tmpKey_1);
              _result.add(new ComposedDmSearchHistory(_tmpEmbedded,_tmpPrevDmRoom));
            }
            return _result;
          }
        };
      }
    };
  }

  @Override
  public List<DmSearchHistory> getAllList() {
    // Unlike getAll there is no limit: this returns every row, newest first, on the calling
    // thread.
    final String _sql = "SELECT * FROM DM_SEARCH_HISTORY_TABLE ORDER BY created DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.Companion.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The cursor is closed and the query released in finally, even if a row fails to convert.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomId");
      final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
      final int _cursorIndexOfRoomType = CursorUtil.getColumnIndexOrThrow(_cursor, "roomType");
      final int _cursorIndexOfRoomName = CursorUtil.getColumnIndexOrThrow(_cursor, "roomName");
      final int _cursorIndexOfMembers = CursorUtil.getColumnIndexOrThrow(_cursor, "members");
      final List<DmSearchHistory> _result = new ArrayList<DmSearchHistory>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DmSearchHistory _item;
        final String _tmpRoomId;
        if (_cursor.isNull(_cursorIndexOfRoomId)) {
          _tmpRoomId = null;
        } else {
          _tmpRoomId = _cursor.getString(_cursorIndexOfRoomId);
        }
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfCreated)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfCreated);
        }
        final Date _tmpCreated = __databaseTypeConvert.longToDate(_tmp);
        // The same non-null rule for created as in getAll applies: one bad row throws and no list
        // is returned.
        if (_tmpCreated == null) {
          throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
        }
        final String _tmpRoomType;
        if (_cursor.isNull(_cursorIndexOfRoomType)) {
          _tmpRoomType = null;
        } else {
          _tmpRoomType = _cursor.getString(_cursorIndexOfRoomType);
        }
        final String _tmpRoomName;
        if (_cursor.isNull(_cursorIndexOfRoomName)) {
          _tmpRoomName = null;
        } else {
          _tmpRoomName = _cursor.getString(_cursorIndexOfRoomName);
        }
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfMembers)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfMembers);
        }
        final List<String> _tmpMembers = __databaseTypeConvert.parseStringList(_tmp_1);
        _item = new DmSearchHistory(_tmpRoomId,_tmpCreated,_tmpRoomType,_tmpRoomName,_tmpMembers);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public java.lang.Object getRowCount(final Continuation<? super Integer> continuation) {
    // COUNT(roomId) counts only rows whose roomId is not NULL.
    final String _sql = "SELECT COUNT(roomId) FROM DM_SEARCH_HISTORY_TABLE";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.Companion.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // false means the query is not wrapped in a transaction; the cancellation signal is handed to
    // CoroutinesRoom.execute with the callable.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final Integer _result;
          // A COUNT query yields one row; the 0 fallback only applies if the cursor comes back
          // empty.
          if (_cursor.moveToFirst()) {
            final int _tmp;
            _tmp = _cursor.getInt(0);
            _result = _tmp;
          } else {
            _result = 0;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Fills the map's values in place. Keys are the wanted roomIds, and each key found in
   * DM_ROOM_TABLE gets its DmRoom while the rest keep their null value.
   */
  private void __fetchRelationshipDMROOMTABLEAsioSwitBaseDatabaseModelDmRoom(
      final ArrayMap<String, DmRoom> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // An empty key set returns before building SQL, since `IN ()` with no placeholders would not
    // be a valid query.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Large key sets are fetched in chunks of 999 bind arguments
    if (_map.size() > 999) {
      // 999 is SQLite's classic default cap on bound parameters in one statement. Example: 2500
      // keys go out as chunks of 999, 999 and 502; each recursive call has at most 999 keys, so it
      // takes the direct query path below.
      ArrayMap<String, DmRoom> _tmpInnerMap = new ArrayMap<String, DmRoom>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipDMROOMTABLEAsioSwitBaseDatabaseModelDmRoom(_tmpInnerMap);
          // Copies the chunk's fetched rooms back into the caller's map, replacing the null
          // placeholders for those keys.
          _map.putAll((Map<String, DmRoom>) _tmpInnerMap);
          // A fresh map per chunk keeps earlier keys from being queried again.
          _tmpInnerMap = new ArrayMap<String, DmRoom>(999);
          _tmpIndex = 0;
        }
      }
      // Flushes the last partial chunk; it is skipped when the key count is an exact multiple of
      // 999.
      if (_tmpIndex > 0) {
        __fetchRelationshipDMROOMTABLEAsioSwitBaseDatabaseModelDmRoom(_tmpInnerMap);
        // copy the fetched rooms back into _map
        _map.putAll((Map<String, DmRoom>) _tmpInnerMap);
      }
      return;
    }
    // Columns are listed explicitly, so their positions are fixed and the hard-coded indices 0 to
    // 16 below match this order.
    final StringBuilder _stringBuilder = new StringBuilder("SELECT `roomID`,`roomType`,`created`,`memberCount`,`roomName`,`lastRead`,`members`,`isHidden`,`isStarred`,`pushType`,`unreadCount`,`contents`,`status`,`lastReadOffset`,`guestCount`,`lastContentsCreated`,`convertedName` FROM `DM_ROOM_TABLE` WHERE `roomID` IN (");
    final int _inputSize = __mapKeySet.size();
    // Appends one comma-separated ? for each key, for example ?,?,? for three keys.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Placeholders are 1-based and bound in key set order; a null key binds NULL, which never
    // matches in an IN list.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false);
    try {
      // The key column is found by name; if it is somehow missing, the method returns and leaves
      // every value null.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "roomID");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfRoomId = 0;
      final int _cursorIndexOfRoomType = 1;
      final int _cursorIndexOfCreated = 2;
      final int _cursorIndexOfMemberCount = 3;
      final int _cursorIndexOfRoomName = 4;
      final int _cursorIndexOfLastRead = 5;
      final int _cursorIndexOfMembers = 6;
      final int _cursorIndexOfIsHidden = 7;
      final int _cursorIndexOfIsStarred = 8;
      final int _cursorIndexOfPushType = 9;
      final int _cursorIndexOfUnreadCount = 10;
      final int _cursorIndexOfContents = 11;
      final int _cursorIndexOfStatus = 12;
      final int _cursorIndexOfLastReadOffset = 13;
      final int _cursorIndexOfGuestCount = 14;
      final int _cursorIndexOfLastContentsCreated = 15;
      final int _cursorIndexOfConvertedName = 16;
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        // Only keys the caller asked for are filled, so rows that do not map to a requested key
        // are skipped.
        if (_map.containsKey(_tmpKey)) {
          final DmRoom _item_1;
          final String _tmpRoomId;
          if (_cursor.isNull(_cursorIndexOfRoomId)) {
            _tmpRoomId = null;
          } else {
            _tmpRoomId = _cursor.getString(_cursorIndexOfRoomId);
          }
          final String _tmpRoomType;
          if (_cursor.isNull(_cursorIndexOfRoomType)) {
            _tmpRoomType = null;
          } else {
            _tmpRoomType = _cursor.getString(_cursorIndexOfRoomType);
          }
          final Long _tmp;
          if (_cursor.isNull(_cursorIndexOfCreated)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(_cursorIndexOfCreated);
          }
          final Date _tmpCreated = __databaseTypeConvert.longToDate(_tmp);
          final Integer _tmpMemberCount;
          if (_cursor.isNull(_cursorIndexOfMemberCount)) {
            _tmpMemberCount = null;
          } else {
            _tmpMemberCount = _cursor.getInt(_cursorIndexOfMemberCount);
          }
          final String _tmpRoomName;
          if (_cursor.isNull(_cursorIndexOfRoomName)) {
            _tmpRoomName = null;
          } else {
            _tmpRoomName = _cursor.getString(_cursorIndexOfRoomName);
          }
          final Long _tmp_1;
          if (_cursor.isNull(_cursorIndexOfLastRead)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getLong(_cursorIndexOfLastRead);
          }
          final Date _tmpLastRead = __databaseTypeConvert.longToDate(_tmp_1);
          final String _tmp_2;
          if (_cursor.isNull(_cursorIndexOfMembers)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getString(_cursorIndexOfMembers);
          }
          final List<String> _tmpMembers = __databaseTypeConvert.parseStringList(_tmp_2);
          final boolean _tmpIsHidden;
          final int _tmp_3;
          // isHidden and isStarred are stored as integers: any non-zero value reads as true.
          _tmp_3 = _cursor.getInt(_cursorIndexOfIsHidden);
          _tmpIsHidden = _tmp_3 != 0;
          final boolean _tmpIsStarred;
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfIsStarred);
          _tmpIsStarred = _tmp_4 != 0;
          final String _tmpPushType;
          if (_cursor.isNull(_cursorIndexOfPushType)) {
            _tmpPushType = null;
          } else {
            _tmpPushType = _cursor.getString(_cursorIndexOfPushType);
          }
          final Integer _tmpUnreadCount;
          if (_cursor.isNull(_cursorIndexOfUnreadCount)) {
            _tmpUnreadCount = null;
          } else {
            _tmpUnreadCount = _cursor.getInt(_cursorIndexOfUnreadCount);
          }
          final String _tmpContents;
          if (_cursor.isNull(_cursorIndexOfContents)) {
            _tmpContents = null;
          } else {
            _tmpContents = _cursor.getString(_cursorIndexOfContents);
          }
          final String _tmpStatus;
          if (_cursor.isNull(_cursorIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
          }
          final String _tmpLastReadOffset;
          if (_cursor.isNull(_cursorIndexOfLastReadOffset)) {
            _tmpLastReadOffset = null;
          } else {
            _tmpLastReadOffset = _cursor.getString(_cursorIndexOfLastReadOffset);
          }
          final int _tmpGuestCount;
          // guestCount is read straight into an int with no NULL check, unlike the nullable counts
          // above.
          _tmpGuestCount = _cursor.getInt(_cursorIndexOfGuestCount);
          final Long _tmp_5;
          if (_cursor.isNull(_cursorIndexOfLastContentsCreated)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _cursor.getLong(_cursorIndexOfLastContentsCreated);
          }
          final Date _tmpLastContentsCreated = __databaseTypeConvert.longToDate(_tmp_5);
          // convertedName is not a constructor argument, so it is set on the built room with a
          // setter just after.
          _item_1 = new DmRoom(_tmpRoomId,_tmpRoomType,_tmpCreated,_tmpMemberCount,_tmpRoomName,_tmpLastRead,_tmpMembers,_tmpIsHidden,_tmpIsStarred,_tmpPushType,_tmpUnreadCount,_tmpContents,_tmpStatus,_tmpLastReadOffset,_tmpGuestCount,_tmpLastContentsCreated);
          final String _tmpConvertedName;
          if (_cursor.isNull(_cursorIndexOfConvertedName)) {
            _tmpConvertedName = null;
          } else {
            _tmpConvertedName = _cursor.getString(_cursorIndexOfConvertedName);
          }
          _item_1.setConvertedName(_tmpConvertedName);
          // Replaces the null placeholder for this key with the loaded room.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Reports no converters that need to be supplied from outside; this DAO creates its own
   * converter in the field initializer.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
