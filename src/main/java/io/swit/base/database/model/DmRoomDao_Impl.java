/*
 * Implements the DM room data access interface on Room: it writes DmRoom entities to DM_ROOM_TABLE
 * through prepared insert, update and delete adapters, and reads rows back into DmRoom objects as
 * plain lists, single rows, LiveData streams, paged data sources or suspending results. Entity
 * writes bind the seventeen columns in one fixed order, turning dates into longs and the member
 * list into JSON through one shared DatabaseJsonConverter, and entity reads reverse those
 * conversions. Blocking methods assert they are off the main thread, and blocking writes run
 * inside a transaction so a batch commits or rolls back as a whole. LiveData and paging readers
 * re-run their query whenever DM_ROOM_TABLE is invalidated, so writes to that table refresh them.
 * Some suspending operations delegate to default bodies of the interface, and initDmRooms runs its
 * body inside a transaction.
 */
package io.swit.base.database.model;
import androidx.room.util.CursorUtil;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.database.converter.DatabaseJsonConverter;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The deprecation suppression covers LimitOffsetDataSource, which getAll uses.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DmRoomDao_Impl implements DmRoomDao {
  // Database that owns the connections, transactions and invalidation tracker used here; the
  // constructor binds every adapter and shared statement below to it.
  private final RoomDatabase __db;

  // Prepared INSERT OR REPLACE for whole entities; insert uses it, and update uses it as a
  // fallback when fewer rows were updated than entities passed.
  private final EntityInsertionAdapter<DmRoom> __insertionAdapterOfDmRoom;

  // One converter instance serves all binds and reads: dates go to and from long values, and the
  // members list goes to and from a JSON string. The write side and the read side must use
  // matching conversions for a room to round-trip unchanged.
  private final DatabaseJsonConverter __databaseTypeConvert = new DatabaseJsonConverter();

  // Deletes rows by roomID only; no other entity field is bound or compared.
  private final EntityDeletionOrUpdateAdapter<DmRoom> __deletionAdapterOfDmRoom;

  // Rewrites all seventeen columns of the row whose stored roomID equals the entity's roomID.
  private final EntityDeletionOrUpdateAdapter<DmRoom> __updateAdapterOfDmRoom;

  // A SharedSQLiteStatement hands its compiled statement out through acquire and release, so
  // repeated calls to updateDmPushType do not prepare the SQL again while the statement is free.
  private final SharedSQLiteStatement __preparedStmtOfUpdateDmPushType;

  // Uses the same sharing scheme for the single-row delete that leaveRoom runs.
  private final SharedSQLiteStatement __preparedStmtOfLeaveRoom;

  // Builds every adapter and shared statement against the given database at construction; each one
  // compiles its SQL only when it is first acquired.
  public DmRoomDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // bind fills the statement from createQuery by position: placeholder 1 is roomID and
    // placeholder 17 is convertedName. Adding or reordering a column needs matching changes to
    // both the SQL text and this method.
    this.__insertionAdapterOfDmRoom = new EntityInsertionAdapter<DmRoom>(__db) {
      @Override
      public void bind(@NonNull SupportSQLiteStatement statement, @NonNull final DmRoom entity) {
        // Every placeholder is bound on each call, NULL when the field is null, so no slot keeps
        // the value of the previous entity in a batch.
        if (entity.getRoomID() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getRoomID());
        }
        if (entity.getRoomType() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getRoomType());
        }
        // The converter's result decides the binding, not the Date itself: a null Long binds NULL,
        // and any other value binds as an integer.
        final Long _tmp = __databaseTypeConvert.dateToLong(entity.getCreated());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp);
        }
        if (entity.getMemberCount() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getMemberCount());
        }
        if (entity.getRoomName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getRoomName());
        }
        final Long _tmp_1 = __databaseTypeConvert.dateToLong(entity.getLastRead());
        if (_tmp_1 == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp_1);
        }
        // Members are bound with bindString and there is no null branch, so stringListToJson must
        // return non-null text for every entity, including one whose member list is null or empty.
        statement.bindString(7, __databaseTypeConvert.stringListToJson(entity.getMembers()));
        // Booleans are stored as the integers 1 and 0; the readers treat any non-zero value as
        // true.
        final int _tmp_2 = entity.isHidden() ? 1 : 0;
        statement.bindLong(8, _tmp_2);
        final int _tmp_3 = entity.isStarred() ? 1 : 0;
        statement.bindLong(9, _tmp_3);
        if (entity.getPushType() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getPushType());
        }
        if (entity.getUnreadCount() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, entity.getUnreadCount());
        }
        if (entity.getContents() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getContents());
        }
        if (entity.getStatus() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getStatus());
        }
        if (entity.getLastReadOffset() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getLastReadOffset());
        }
        // guestCount is a primitive int, so it is always bound as a number and never as NULL.
        statement.bindLong(15, entity.getGuestCount());
        final Long _tmp_4 = __databaseTypeConvert.dateToLong(entity.getLastContentsCreated());
        if (_tmp_4 == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, _tmp_4);
        }
        // getFilterList matches its LIKE pattern against convertedName, so the value stored here
        // decides the filter results.
        if (entity.getConvertedName() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getConvertedName());
        }
      }

      @Override
      @NonNull
      public String createQuery() {
        // OR REPLACE means a row that collides on a unique key is deleted and this one is inserted
        // instead of the statement failing, which lets insert act as an upsert.
        return "INSERT OR REPLACE INTO `DM_ROOM_TABLE` (`roomID`,`roomType`,`created`,`memberCount`,`roomName`,`lastRead`,`members`,`isHidden`,`isStarred`,`pushType`,`unreadCount`,`contents`,`status`,`lastReadOffset`,`guestCount`,`lastContentsCreated`,`convertedName`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    // Binds only the roomID placeholder. handleMultiple runs the delete once per entity and adds
    // up the affected rows, so an entity with no matching row adds 0.
    this.__deletionAdapterOfDmRoom = new EntityDeletionOrUpdateAdapter<DmRoom>(__db) {
      @Override
      public void bind(@NonNull SupportSQLiteStatement statement, @NonNull final DmRoom entity) {
        if (entity.getRoomID() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getRoomID());
        }
      }

      @Override
      @NonNull
      public String createQuery() {
        // A null roomID binds NULL, and = never matches NULL in SQL, so such an entity deletes
        // nothing.
        return "DELETE FROM `DM_ROOM_TABLE` WHERE `roomID` = ?";
      }
    };
    // Binds the seventeen SET values in the same order as insert, then binds roomID again as
    // placeholder 18 for the WHERE clause.
    this.__updateAdapterOfDmRoom = new EntityDeletionOrUpdateAdapter<DmRoom>(__db) {
      @Override
      public void bind(@NonNull SupportSQLiteStatement statement, @NonNull final DmRoom entity) {
        if (entity.getRoomID() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getRoomID());
        }
        if (entity.getRoomType() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getRoomType());
        }
        final Long _tmp = __databaseTypeConvert.dateToLong(entity.getCreated());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp);
        }
        if (entity.getMemberCount() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getMemberCount());
        }
        if (entity.getRoomName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getRoomName());
        }
        final Long _tmp_1 = __databaseTypeConvert.dateToLong(entity.getLastRead());
        if (_tmp_1 == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp_1);
        }
        // Has the same non-null requirement on the JSON member string as the insert adapter.
        statement.bindString(7, __databaseTypeConvert.stringListToJson(entity.getMembers()));
        final int _tmp_2 = entity.isHidden() ? 1 : 0;
        statement.bindLong(8, _tmp_2);
        final int _tmp_3 = entity.isStarred() ? 1 : 0;
        statement.bindLong(9, _tmp_3);
        if (entity.getPushType() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getPushType());
        }
        if (entity.getUnreadCount() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, entity.getUnreadCount());
        }
        if (entity.getContents() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getContents());
        }
        if (entity.getStatus() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getStatus());
        }
        if (entity.getLastReadOffset() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getLastReadOffset());
        }
        statement.bindLong(15, entity.getGuestCount());
        final Long _tmp_4 = __databaseTypeConvert.dateToLong(entity.getLastContentsCreated());
        if (_tmp_4 == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, _tmp_4);
        }
        if (entity.getConvertedName() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getConvertedName());
        }
        // Placeholder 18 repeats roomID to select the row. Because SET also writes roomID from the
        // same entity, the key stays unchanged. A null roomID matches no row and updates nothing.
        if (entity.getRoomID() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getRoomID());
        }
      }

      @Override
      @NonNull
      public String createQuery() {
        // OR ABORT makes a constraint conflict throw and undoes this statement. The callers run it
        // inside a transaction, which then rolls back the whole batch.
        return "UPDATE OR ABORT `DM_ROOM_TABLE` SET `roomID` = ?,`roomType` = ?,`created` = ?,`memberCount` = ?,`roomName` = ?,`lastRead` = ?,`members` = ?,`isHidden` = ?,`isStarred` = ?,`pushType` = ?,`unreadCount` = ?,`contents` = ?,`status` = ?,`lastReadOffset` = ?,`guestCount` = ?,`lastContentsCreated` = ?,`convertedName` = ? WHERE `roomID` = ?";
      }
    };
    // This statement binds pushType at 1 and roomID at 2, and updateDmPushType follows that order.
    this.__preparedStmtOfUpdateDmPushType = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE DM_ROOM_TABLE SET pushType=? WHERE roomID=?";
        return _query;
      }
    };
    this.__preparedStmtOfLeaveRoom = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Filters on roomID alone, like the delete adapter, but takes a bare ID instead of an
        // entity.
        final String _query = "DELETE FROM DM_ROOM_TABLE WHERE roomID = ?";
        return _query;
      }
    };
  }

  // Inserts or replaces every given room in one transaction; if any row fails, the rows already
  // written by this call roll back as well.
  @Override
  public void insert(@NonNull final DmRoom... rooms) {
    // Throws when called on the main thread, unless the database was built to allow main-thread
    // queries.
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      // The adapter acquires its compiled statement once, rebinds and executes it for each room,
      // and then releases it.
      __insertionAdapterOfDmRoom.insert(rooms);
      // Marking the transaction successful before endTransaction is what commits it. An exception
      // from insert skips this line, and endTransaction then rolls back.
      __db.setTransactionSuccessful();
    } finally {
      // Sits in finally so the transaction is always closed, committed or rolled back, even when
      // insert throws.
      __db.endTransaction();
    }
  }

  // List form of insert, with the same single transaction and all-or-nothing result; an empty list
  // opens and commits an empty transaction.
  @Override
  public void insert(@NonNull final List<? extends DmRoom> rooms) {
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDmRoom.insert(rooms);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes each room by its roomID in one transaction. Rooms with no stored row are skipped
  // without error, and the count of deleted rows is discarded.
  @Override
  public void delete(@NonNull final DmRoom... rooms) {
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      __deletionAdapterOfDmRoom.handleMultiple(rooms);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // List form of delete, with the same transaction and the same silent skip of unknown rooms.
  @Override
  public void delete(@NonNull final List<? extends DmRoom> rooms) {
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      __deletionAdapterOfDmRoom.handleMultiple(rooms);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Matches each row by roomID, and an entity with no stored row is then inserted.
  @Override
  public void update(@NonNull final DmRoom... rooms) {
    // Off the main thread, like the other blocking writes.
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      // handleMultiple returns the total of updated rows. Example: with three rooms of which two
      // exist it returns 2, and because 2 < 3 all three go to INSERT OR REPLACE, which rewrites
      // the two just updated with the same values and adds the third. An empty array gives 0 < 0,
      // which is false, so nothing is inserted.
      if (__updateAdapterOfDmRoom.handleMultiple(rooms) < rooms.length) __insertionAdapterOfDmRoom.insert(rooms);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Wraps a caller-supplied query in a paging factory. Each DataSource it creates pages that query
  // with LIMIT and OFFSET and is invalidated when DM_ROOM_TABLE changes, which makes the pager ask
  // the factory for a fresh one.
  @Override
  public DataSource.Factory<Integer, DmRoom> getAll(SupportSQLiteQuery _internalQuery) {
    return new DataSource.Factory<Integer, DmRoom>() {
      @Override
      public LimitOffsetDataSource<DmRoom> create() {
        // The arguments are the caller's query, false so page loads do not run in a transaction,
        // true to register the table observer at construction, and the name of the table to watch.
        return new LimitOffsetDataSource<DmRoom>(__db, _internalQuery, false, true, "DM_ROOM_TABLE") {
          @Override
          @NonNull
          protected List<DmRoom> convertRows(@NonNull final Cursor cursor) {
            // Capacity is set from the rows in this page, so the list does not resize while rows
            // are copied.
            final ArrayList<DmRoom> _result = new ArrayList<DmRoom>(cursor.getCount());
            while (cursor.moveToNext()) {
              final DmRoom _item;
              // Uses the lenient converter because the caller's query may select only some
              // columns; missing columns fall back to defaults instead of throwing.
              _item = __entityCursorConverter_ioSwitBaseDatabaseModelDmRoom(cursor);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  // Emits the visible rooms (isHidden = 0) and runs the query again on each invalidation of
  // DM_ROOM_TABLE while the LiveData has observers.
  @Override
  public LiveData<List<DmRoom>> getAllListLiveData() {
    final String _sql = "SELECT * FROM DM_ROOM_TABLE WHERE isHidden = 0";
    // Acquired once and reused on every re-run of the callable, so it is released only in finalize
    // and never after a single query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means the callable does not run in a transaction; Room runs it on its query executor,
    // not on the caller's thread.
    return __db.getInvalidationTracker().createLiveData(new String[]{"DM_ROOM_TABLE"}, false, new Callable<List<DmRoom>>() {
      @Override
      @Nullable
      public List<DmRoom> call() throws Exception {
        // Closing the cursor in finally frees it even when a column lookup below throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Strict lookups: if a SELECT * result lacks any of these columns, this throws
          // IllegalArgumentException, unlike the lenient converter used by the paging and
          // raw-query methods.
          final int _cursorIndexOfRoomID = CursorUtil.getColumnIndexOrThrow(_cursor, "roomID");
          final int _cursorIndexOfRoomType = CursorUtil.getColumnIndexOrThrow(_cursor, "roomType");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfMemberCount = CursorUtil.getColumnIndexOrThrow(_cursor, "memberCount");
          final int _cursorIndexOfRoomName = CursorUtil.getColumnIndexOrThrow(_cursor, "roomName");
          final int _cursorIndexOfLastRead = CursorUtil.getColumnIndexOrThrow(_cursor, "lastRead");
          final int _cursorIndexOfMembers = CursorUtil.getColumnIndexOrThrow(_cursor, "members");
          final int _cursorIndexOfIsHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "isHidden");
          final int _cursorIndexOfIsStarred = CursorUtil.getColumnIndexOrThrow(_cursor, "isStarred");
          final int _cursorIndexOfPushType = CursorUtil.getColumnIndexOrThrow(_cursor, "pushType");
          final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadCount");
          final int _cursorIndexOfContents = CursorUtil.getColumnIndexOrThrow(_cursor, "contents");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfLastReadOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "lastReadOffset");
          final int _cursorIndexOfGuestCount = CursorUtil.getColumnIndexOrThrow(_cursor, "guestCount");
          final int _cursorIndexOfLastContentsCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastContentsCreated");
          final int _cursorIndexOfConvertedName = CursorUtil.getColumnIndexOrThrow(_cursor, "convertedName");
          // Capacity is the cursor's row count, so the list never grows while rows are copied.
          final List<DmRoom> _result = new ArrayList<DmRoom>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DmRoom _item;
            final String _tmpRoomID;
            if (_cursor.isNull(_cursorIndexOfRoomID)) {
              _tmpRoomID = null;
            } else {
              _tmpRoomID = _cursor.getString(_cursorIndexOfRoomID);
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
            // The value is read as a Long so that a NULL cell stays null, and the shared converter
            // then turns it into a Date.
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
            final List<String> _tmpMembers;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfMembers)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfMembers);
            }
            // The JSON text, or null for a NULL cell, is parsed back into the member list; what a
            // null becomes is up to the converter.
            _tmpMembers = __databaseTypeConvert.parseStringList(_tmp_2);
            final boolean _tmpIsHidden;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsHidden);
            // Any non-zero stored value reads as true. A NULL cell reads as 0 through getInt and
            // therefore as false.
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
            // guestCount is read without a null check, so a NULL cell reads as 0.
            _tmpGuestCount = _cursor.getInt(_cursorIndexOfGuestCount);
            final Long _tmp_5;
            if (_cursor.isNull(_cursorIndexOfLastContentsCreated)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getLong(_cursorIndexOfLastContentsCreated);
            }
            final Date _tmpLastContentsCreated = __databaseTypeConvert.longToDate(_tmp_5);
            // The constructor takes the first sixteen columns, and convertedName is set afterwards
            // through its setter; any change to the entity's constructor must keep this two-step
            // order in step.
            _item = new DmRoom(_tmpRoomID,_tmpRoomType,_tmpCreated,_tmpMemberCount,_tmpRoomName,_tmpLastRead,_tmpMembers,_tmpIsHidden,_tmpIsStarred,_tmpPushType,_tmpUnreadCount,_tmpContents,_tmpStatus,_tmpLastReadOffset,_tmpGuestCount,_tmpLastContentsCreated);
            final String _tmpConvertedName;
            if (_cursor.isNull(_cursorIndexOfConvertedName)) {
              _tmpConvertedName = null;
            } else {
              _tmpConvertedName = _cursor.getString(_cursorIndexOfConvertedName);
            }
            _item.setConvertedName(_tmpConvertedName);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here; the statement stays acquired for the next invalidation
          // run.
          _cursor.close();
        }
      }

      // Returns the shared query object to Room's pool once the callable is garbage-collected,
      // since each re-run has needed it until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Runs any query the caller builds, synchronously on the calling thread, and maps each row with
  // the lenient converter so partial projections work. An empty result gives an empty list.
  @Override
  @NonNull
  public List<DmRoom> getAllRoom(@NonNull final SupportSQLiteQuery supportQuery) {
    __db.assertNotMainThread();
    // The caller owns supportQuery and it is not released here; only the cursor is closed.
    final Cursor _cursor = DBUtil.query(__db, supportQuery, false);
    try {
      final List<DmRoom> _result = new ArrayList<DmRoom>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DmRoom _item;
        // The converter looks up column indices again for every row, because it takes a single
        // cursor position and keeps no state between calls.
        _item = __entityCursorConverter_ioSwitBaseDatabaseModelDmRoom(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Observes one room by ID and emits null when no row matches. It re-emits after any change to
  // DM_ROOM_TABLE, not only after changes to this row.
  @Override
  public LiveData<DmRoom> getDmRoom(final String roomID) {
    final String _sql = "SELECT * FROM DM_ROOM_TABLE WHERE roomID = ?";
    // The ID is bound once here, so the LiveData keeps watching the ID it was created with.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (roomID == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, roomID);
    }
    // The callable reuses the bound statement on each run, and finalize releases it, as in
    // getAllListLiveData.
    return __db.getInvalidationTracker().createLiveData(new String[]{"DM_ROOM_TABLE"}, false, new Callable<DmRoom>() {
      @Override
      @Nullable
      public DmRoom call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfRoomID = CursorUtil.getColumnIndexOrThrow(_cursor, "roomID");
          final int _cursorIndexOfRoomType = CursorUtil.getColumnIndexOrThrow(_cursor, "roomType");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfMemberCount = CursorUtil.getColumnIndexOrThrow(_cursor, "memberCount");
          final int _cursorIndexOfRoomName = CursorUtil.getColumnIndexOrThrow(_cursor, "roomName");
          final int _cursorIndexOfLastRead = CursorUtil.getColumnIndexOrThrow(_cursor, "lastRead");
          final int _cursorIndexOfMembers = CursorUtil.getColumnIndexOrThrow(_cursor, "members");
          final int _cursorIndexOfIsHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "isHidden");
          final int _cursorIndexOfIsStarred = CursorUtil.getColumnIndexOrThrow(_cursor, "isStarred");
          final int _cursorIndexOfPushType = CursorUtil.getColumnIndexOrThrow(_cursor, "pushType");
          final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadCount");
          final int _cursorIndexOfContents = CursorUtil.getColumnIndexOrThrow(_cursor, "contents");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfLastReadOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "lastReadOffset");
          final int _cursorIndexOfGuestCount = CursorUtil.getColumnIndexOrThrow(_cursor, "guestCount");
          final int _cursorIndexOfLastContentsCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastContentsCreated");
          final int _cursorIndexOfConvertedName = CursorUtil.getColumnIndexOrThrow(_cursor, "convertedName");
          final DmRoom _result;
          // moveToFirst returns false when nothing matched; if several rows matched, only the
          // first would be read.
          if (_cursor.moveToFirst()) {
            final String _tmpRoomID;
            if (_cursor.isNull(_cursorIndexOfRoomID)) {
              _tmpRoomID = null;
            } else {
              _tmpRoomID = _cursor.getString(_cursorIndexOfRoomID);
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
            final List<String> _tmpMembers;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfMembers)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfMembers);
            }
            _tmpMembers = __databaseTypeConvert.parseStringList(_tmp_2);
            final boolean _tmpIsHidden;
            final int _tmp_3;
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
            _tmpGuestCount = _cursor.getInt(_cursorIndexOfGuestCount);
            final Long _tmp_5;
            if (_cursor.isNull(_cursorIndexOfLastContentsCreated)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getLong(_cursorIndexOfLastContentsCreated);
            }
            final Date _tmpLastContentsCreated = __databaseTypeConvert.longToDate(_tmp_5);
            _result = new DmRoom(_tmpRoomID,_tmpRoomType,_tmpCreated,_tmpMemberCount,_tmpRoomName,_tmpLastRead,_tmpMembers,_tmpIsHidden,_tmpIsStarred,_tmpPushType,_tmpUnreadCount,_tmpContents,_tmpStatus,_tmpLastReadOffset,_tmpGuestCount,_tmpLastContentsCreated);
            final String _tmpConvertedName;
            if (_cursor.isNull(_cursorIndexOfConvertedName)) {
              _tmpConvertedName = null;
            } else {
              _tmpConvertedName = _cursor.getString(_cursorIndexOfConvertedName);
            }
            _result.setConvertedName(_tmpConvertedName);
          } else {
            // A missing room gives null instead of an exception, and observers must handle that
            // value.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the query object back to the pool once the LiveData callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Blocking lookup of one room that returns null when the room is absent. Unlike getDmRoom it
  // reads only once and must be called off the main thread.
  @Override
  public DmRoom getDmRoomData(final String roomID) {
    final String _sql = "SELECT * FROM DM_ROOM_TABLE WHERE roomID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (roomID == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, roomID);
    }
    __db.assertNotMainThread();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfRoomID = CursorUtil.getColumnIndexOrThrow(_cursor, "roomID");
      final int _cursorIndexOfRoomType = CursorUtil.getColumnIndexOrThrow(_cursor, "roomType");
      final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
      final int _cursorIndexOfMemberCount = CursorUtil.getColumnIndexOrThrow(_cursor, "memberCount");
      final int _cursorIndexOfRoomName = CursorUtil.getColumnIndexOrThrow(_cursor, "roomName");
      final int _cursorIndexOfLastRead = CursorUtil.getColumnIndexOrThrow(_cursor, "lastRead");
      final int _cursorIndexOfMembers = CursorUtil.getColumnIndexOrThrow(_cursor, "members");
      final int _cursorIndexOfIsHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "isHidden");
      final int _cursorIndexOfIsStarred = CursorUtil.getColumnIndexOrThrow(_cursor, "isStarred");
      final int _cursorIndexOfPushType = CursorUtil.getColumnIndexOrThrow(_cursor, "pushType");
      final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadCount");
      final int _cursorIndexOfContents = CursorUtil.getColumnIndexOrThrow(_cursor, "contents");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfLastReadOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "lastReadOffset");
      final int _cursorIndexOfGuestCount = CursorUtil.getColumnIndexOrThrow(_cursor, "guestCount");
      final int _cursorIndexOfLastContentsCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastContentsCreated");
      final int _cursorIndexOfConvertedName = CursorUtil.getColumnIndexOrThrow(_cursor, "convertedName");
      final DmRoom _result;
      if (_cursor.moveToFirst()) {
        final String _tmpRoomID;
        if (_cursor.isNull(_cursorIndexOfRoomID)) {
          _tmpRoomID = null;
        } else {
          _tmpRoomID = _cursor.getString(_cursorIndexOfRoomID);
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
        final List<String> _tmpMembers;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfMembers)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfMembers);
        }
        _tmpMembers = __databaseTypeConvert.parseStringList(_tmp_2);
        final boolean _tmpIsHidden;
        final int _tmp_3;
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
        _tmpGuestCount = _cursor.getInt(_cursorIndexOfGuestCount);
        final Long _tmp_5;
        if (_cursor.isNull(_cursorIndexOfLastContentsCreated)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getLong(_cursorIndexOfLastContentsCreated);
        }
        final Date _tmpLastContentsCreated = __databaseTypeConvert.longToDate(_tmp_5);
        _result = new DmRoom(_tmpRoomID,_tmpRoomType,_tmpCreated,_tmpMemberCount,_tmpRoomName,_tmpLastRead,_tmpMembers,_tmpIsHidden,_tmpIsStarred,_tmpPushType,_tmpUnreadCount,_tmpContents,_tmpStatus,_tmpLastReadOffset,_tmpGuestCount,_tmpLastContentsCreated);
        final String _tmpConvertedName;
        if (_cursor.isNull(_cursorIndexOfConvertedName)) {
          _tmpConvertedName = null;
        } else {
          _tmpConvertedName = _cursor.getString(_cursorIndexOfConvertedName);
        }
        _result.setConvertedName(_tmpConvertedName);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Released in finally because this query object serves a single execution, which returns it
      // to Room's pool.
      _statement.release();
    }
  }

  // Suspending form of the visible-room query: it returns a one-time list of rooms with isHidden =
  // 0 instead of an observable stream.
  @Override
  public java.lang.Object getAllList(final Continuation<? super List<DmRoom>> $completion) {
    final String _sql = "SELECT * FROM DM_ROOM_TABLE WHERE isHidden = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // false means no transaction. CoroutinesRoom.execute runs the callable off the caller's thread
    // and resumes the coroutine with the list or with the thrown exception.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<DmRoom>>() {
      @Override
      @Nullable
      public List<DmRoom> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfRoomID = CursorUtil.getColumnIndexOrThrow(_cursor, "roomID");
          final int _cursorIndexOfRoomType = CursorUtil.getColumnIndexOrThrow(_cursor, "roomType");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfMemberCount = CursorUtil.getColumnIndexOrThrow(_cursor, "memberCount");
          final int _cursorIndexOfRoomName = CursorUtil.getColumnIndexOrThrow(_cursor, "roomName");
          final int _cursorIndexOfLastRead = CursorUtil.getColumnIndexOrThrow(_cursor, "lastRead");
          final int _cursorIndexOfMembers = CursorUtil.getColumnIndexOrThrow(_cursor, "members");
          final int _cursorIndexOfIsHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "isHidden");
          final int _cursorIndexOfIsStarred = CursorUtil.getColumnIndexOrThrow(_cursor, "isStarred");
          final int _cursorIndexOfPushType = CursorUtil.getColumnIndexOrThrow(_cursor, "pushType");
          final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadCount");
          final int _cursorIndexOfContents = CursorUtil.getColumnIndexOrThrow(_cursor, "contents");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfLastReadOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "lastReadOffset");
          final int _cursorIndexOfGuestCount = CursorUtil.getColumnIndexOrThrow(_cursor, "guestCount");
          final int _cursorIndexOfLastContentsCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastContentsCreated");
          final int _cursorIndexOfConvertedName = CursorUtil.getColumnIndexOrThrow(_cursor, "convertedName");
          final List<DmRoom> _result = new ArrayList<DmRoom>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DmRoom _item;
            final String _tmpRoomID;
            if (_cursor.isNull(_cursorIndexOfRoomID)) {
              _tmpRoomID = null;
            } else {
              _tmpRoomID = _cursor.getString(_cursorIndexOfRoomID);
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
            final List<String> _tmpMembers;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfMembers)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfMembers);
            }
            _tmpMembers = __databaseTypeConvert.parseStringList(_tmp_2);
            final boolean _tmpIsHidden;
            final int _tmp_3;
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
            _tmpGuestCount = _cursor.getInt(_cursorIndexOfGuestCount);
            final Long _tmp_5;
            if (_cursor.isNull(_cursorIndexOfLastContentsCreated)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getLong(_cursorIndexOfLastContentsCreated);
            }
            final Date _tmpLastContentsCreated = __databaseTypeConvert.longToDate(_tmp_5);
            _item = new DmRoom(_tmpRoomID,_tmpRoomType,_tmpCreated,_tmpMemberCount,_tmpRoomName,_tmpLastRead,_tmpMembers,_tmpIsHidden,_tmpIsStarred,_tmpPushType,_tmpUnreadCount,_tmpContents,_tmpStatus,_tmpLastReadOffset,_tmpGuestCount,_tmpLastContentsCreated);
            final String _tmpConvertedName;
            if (_cursor.isNull(_cursorIndexOfConvertedName)) {
              _tmpConvertedName = null;
            } else {
              _tmpConvertedName = _cursor.getString(_cursorIndexOfConvertedName);
            }
            _item.setConvertedName(_tmpConvertedName);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Released after this single run, since each call acquires its own query object.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Finds rooms whose convertedName matches a LIKE pattern across all rows, hidden ones included.
  // The argument is the whole pattern, so a substring search needs wildcards in it: '%ab%' matches
  // 'xaby', while 'ab' matches only 'ab', case-insensitively for ASCII letters in SQLite.
  @Override
  public java.lang.Object getFilterList(final String query, final Continuation<? super List<DmRoom>> $completion) {
    // No wildcards are added here. A % or _ in the argument acts as a wildcard unless the caller
    // puts the declared escape character before it.
    final String _sql = "SELECT * FROM DM_ROOM_TABLE WHERE convertedName LIKE ? ESCAPE '▒'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null query binds NULL, and LIKE NULL is never true, so the result is an empty list.
    if (query == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, query);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // Runs off the caller's thread without a transaction, like getAllList.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<DmRoom>>() {
      @Override
      @Nullable
      public List<DmRoom> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfRoomID = CursorUtil.getColumnIndexOrThrow(_cursor, "roomID");
          final int _cursorIndexOfRoomType = CursorUtil.getColumnIndexOrThrow(_cursor, "roomType");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfMemberCount = CursorUtil.getColumnIndexOrThrow(_cursor, "memberCount");
          final int _cursorIndexOfRoomName = CursorUtil.getColumnIndexOrThrow(_cursor, "roomName");
          final int _cursorIndexOfLastRead = CursorUtil.getColumnIndexOrThrow(_cursor, "lastRead");
          final int _cursorIndexOfMembers = CursorUtil.getColumnIndexOrThrow(_cursor, "members");
          final int _cursorIndexOfIsHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "isHidden");
          final int _cursorIndexOfIsStarred = CursorUtil.getColumnIndexOrThrow(_cursor, "isStarred");
          final int _cursorIndexOfPushType = CursorUtil.getColumnIndexOrThrow(_cursor, "pushType");
          final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadCount");
          final int _cursorIndexOfContents = CursorUtil.getColumnIndexOrThrow(_cursor, "contents");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfLastReadOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "lastReadOffset");
          final int _cursorIndexOfGuestCount = CursorUtil.getColumnIndexOrThrow(_cursor, "guestCount");
          final int _cursorIndexOfLastContentsCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastContentsCreated");
          final int _cursorIndexOfConvertedName = CursorUtil.getColumnIndexOrThrow(_cursor, "convertedName");
          final List<DmRoom> _result = new ArrayList<DmRoom>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DmRoom _item;
            final String _tmpRoomID;
            if (_cursor.isNull(_cursorIndexOfRoomID)) {
              _tmpRoomID = null;
            } else {
              _tmpRoomID = _cursor.getString(_cursorIndexOfRoomID);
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
            final List<String> _tmpMembers;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfMembers)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfMembers);
            }
            _tmpMembers = __databaseTypeConvert.parseStringList(_tmp_2);
            final boolean _tmpIsHidden;
            final int _tmp_3;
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
            _tmpGuestCount = _cursor.getInt(_cursorIndexOfGuestCount);
            final Long _tmp_5;
            if (_cursor.isNull(_cursorIndexOfLastContentsCreated)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getLong(_cursorIndexOfLastContentsCreated);
            }
            final Date _tmpLastContentsCreated = __databaseTypeConvert.longToDate(_tmp_5);
            _item = new DmRoom(_tmpRoomID,_tmpRoomType,_tmpCreated,_tmpMemberCount,_tmpRoomName,_tmpLastRead,_tmpMembers,_tmpIsHidden,_tmpIsStarred,_tmpPushType,_tmpUnreadCount,_tmpContents,_tmpStatus,_tmpLastReadOffset,_tmpGuestCount,_tmpLastContentsCreated);
            final String _tmpConvertedName;
            if (_cursor.isNull(_cursorIndexOfConvertedName)) {
              _tmpConvertedName = null;
            } else {
              _tmpConvertedName = _cursor.getString(_cursorIndexOfConvertedName);
            }
            _item.setConvertedName(_tmpConvertedName);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Emits the total of unreadCount over every row, hidden rooms included, and runs again on each
  // change to DM_ROOM_TABLE. Example: rows holding 3, NULL and 5 give 8, because SUM skips NULL
  // values.
  @Override
  public LiveData<Integer> getRoomsUnread() {
    final String _sql = "SELECT  SUM(unreadCount) FROM DM_ROOM_TABLE";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"DM_ROOM_TABLE"}, false, new Callable<Integer>() {
      @Override
      @Nullable
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final Integer _result;
          // An aggregate query always yields one row, so this branch is the one normally taken.
          if (_cursor.moveToFirst()) {
            // A NULL sum (empty table) is read as 0
            _result = _cursor.getInt(0);
          } else {
            // Fallback for a cursor with no row, which also gives 0.
            _result = 0;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Same deferred release as the other LiveData queries.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Runs a caller-supplied query and reads column 0 of its first row as an int. Further rows and
  // columns are ignored, and a result with no row gives 0.
  @Override
  public int getTotalCount(@NonNull final SupportSQLiteQuery sampleSQL) {
    __db.assertNotMainThread();
    final Cursor _cursor = DBUtil.query(__db, sampleSQL, false);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // The suspending call completes once the transaction commits. If the default body throws, every
  // write made inside the block rolls back.
  @Override
  public java.lang.Object initDmRooms(final ArrayList<DmRoom> dmRooms,
      final Continuation<? super Unit> $completion) {
    // Runs the interface's default initDmRooms inside a database transaction
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> DmRoomDao.DefaultImpls.initDmRooms(DmRoomDao_Impl.this, dmRooms, __cont), $completion);
  }

  // Blocking existence check that returns true when at least one row has this roomID. The
  // lowercase table name refers to the same table, because SQLite table names are
  // case-insensitive.
  @Override
  public boolean hasRoom(final String roomID) {
    // EXISTS yields exactly one row holding 1 or 0, and the inner scan stops at the first match.
    final String _sql = "SELECT EXISTS(SELECT * FROM dm_room_table WHERE roomID = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (roomID == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, roomID);
    }
    __db.assertNotMainThread();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final boolean _result;
      // EXISTS always produces a row, so the false branch is only a fallback.
      if (_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        // 1 means found and 0 means absent.
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      // Released in finally because the query object was acquired for this call only.
      _statement.release();
    }
  }

  // Changes only the pushType of one room, in a transaction of its own, and suspends until that is
  // done. A roomID with no row updates nothing and raises no error, because the affected-row count
  // is dropped.
  @Override
  public java.lang.Object updateDmPushType(final String roomID, final String pushType,
      final Continuation<? super Unit> $completion) {
    // true means Room runs the callable on its transaction dispatcher, which serializes it with
    // other transactional writes.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // acquire hands out the shared compiled statement, or a new one when it is already in use;
        // the finally block must release it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDmPushType.acquire();
        // Placeholder 1 is pushType and placeholder 2 is roomID, matching SET pushType=? WHERE
        // roomID=?. Swapped, the update would write the ID into pushType of whichever row had an
        // ID equal to the push type.
        int _argIndex = 1;
        if (pushType == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, pushType);
        }
        _argIndex = 2;
        if (roomID == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, roomID);
        }
        // The transaction covers only execution, not binding. If execution throws, success is
        // never marked and endTransaction rolls back.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Releasing after endTransaction returns the statement to the shared slot for the next
          // caller.
          __preparedStmtOfUpdateDmPushType.release(_stmt);
        }
      }
    }, $completion);
  }

  // Removes the room row by ID inside a transaction on the transaction dispatcher; an unknown or
  // null ID deletes nothing.
  @Override
  public java.lang.Object leaveRoom(final String roomID, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Takes the shared delete statement and binds roomID as its only argument.
        final SupportSQLiteStatement _stmt = __preparedStmtOfLeaveRoom.acquire();
        int _argIndex = 1;
        if (roomID == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, roomID);
        }
        __db.beginTransaction();
        try {
          // The count of deleted rows is ignored, so callers cannot tell whether a row existed.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfLeaveRoom.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public java.lang.Object deleteWithSubList(final DmRoom[] dmRooms,
      final Continuation<? super Unit> $completion) {
    // Calls the interface's default body directly without adding a transaction here, unlike
    // initDmRooms, so any transaction comes from that body.
    return DmRoomDao.DefaultImpls.deleteWithSubList(DmRoomDao_Impl.this, dmRooms, $completion);
  }

  @Override
  public java.lang.Object insertWithSubList(final DmRoom[] dmRooms,
      final Continuation<? super Unit> $completion) {
    // Calls the default body directly, with no transaction added at this level.
    return DmRoomDao.DefaultImpls.insertWithSubList(DmRoomDao_Impl.this, dmRooms, $completion);
  }

  // Lenient row mapper for queries whose projection is not fixed. getColumnIndex yields -1 for an
  // absent column, and each field then falls back to null, false or 0, where getColumnIndexOrThrow
  // in the fixed queries would throw.
  private DmRoom __entityCursorConverter_ioSwitBaseDatabaseModelDmRoom(@NonNull final Cursor cursor) {
    // The indices are looked up on every call, because callers invoke this once per row.
    final int columnIndexOrThrow_roomID = CursorUtil.getColumnIndex(cursor, "roomID");
    final int columnIndexOrThrow_roomType = CursorUtil.getColumnIndex(cursor, "roomType");
    final int columnIndexOrThrow_created = CursorUtil.getColumnIndex(cursor, "created");
    final int columnIndexOrThrow_memberCount = CursorUtil.getColumnIndex(cursor, "memberCount");
    final int columnIndexOrThrow_roomName = CursorUtil.getColumnIndex(cursor, "roomName");
    final int columnIndexOrThrow_lastRead = CursorUtil.getColumnIndex(cursor, "lastRead");
    final int columnIndexOrThrow_members = CursorUtil.getColumnIndex(cursor, "members");
    final int columnIndexOrThrow_isHidden = CursorUtil.getColumnIndex(cursor, "isHidden");
    final int columnIndexOrThrow_isStarred = CursorUtil.getColumnIndex(cursor, "isStarred");
    final int columnIndexOrThrow_pushType = CursorUtil.getColumnIndex(cursor, "pushType");
    final int columnIndexOrThrow_unreadCount = CursorUtil.getColumnIndex(cursor, "unreadCount");
    final int columnIndexOrThrow_contents = CursorUtil.getColumnIndex(cursor, "contents");
    final int columnIndexOrThrow_status = CursorUtil.getColumnIndex(cursor, "status");
    final int columnIndexOrThrow_lastReadOffset = CursorUtil.getColumnIndex(cursor, "lastReadOffset");
    final int columnIndexOrThrow_guestCount = CursorUtil.getColumnIndex(cursor, "guestCount");
    final int columnIndexOrThrow_lastContentsCreated = CursorUtil.getColumnIndex(cursor, "lastContentsCreated");
    final int columnIndexOrThrow_convertedName = CursorUtil.getColumnIndex(cursor, "convertedName");
    final DmRoom _entity;
    final String _tmpRoomID;
    // The -1 check comes first, because isNull cannot be asked about an absent column index.
    if (columnIndexOrThrow_roomID == -1 || cursor.isNull(columnIndexOrThrow_roomID)) {
      _tmpRoomID = null;
    } else {
      _tmpRoomID = cursor.getString(columnIndexOrThrow_roomID);
    }
    final String _tmpRoomType;
    if (columnIndexOrThrow_roomType == -1 || cursor.isNull(columnIndexOrThrow_roomType)) {
      _tmpRoomType = null;
    } else {
      _tmpRoomType = cursor.getString(columnIndexOrThrow_roomType);
    }
    final Date _tmpCreated;
    // An absent date column skips the converter entirely and yields null, while a NULL cell still
    // passes null through longToDate.
    if (columnIndexOrThrow_created == -1) {
      _tmpCreated = null;
    } else {
      final Long _tmp;
      if (cursor.isNull(columnIndexOrThrow_created)) {
        _tmp = null;
      } else {
        _tmp = cursor.getLong(columnIndexOrThrow_created);
      }
      // The same conversion is used for lastRead and lastContentsCreated below.
      _tmpCreated = __databaseTypeConvert.longToDate(_tmp);
    }
    final Integer _tmpMemberCount;
    if (columnIndexOrThrow_memberCount == -1 || cursor.isNull(columnIndexOrThrow_memberCount)) {
      _tmpMemberCount = null;
    } else {
      _tmpMemberCount = cursor.getInt(columnIndexOrThrow_memberCount);
    }
    final String _tmpRoomName;
    if (columnIndexOrThrow_roomName == -1 || cursor.isNull(columnIndexOrThrow_roomName)) {
      _tmpRoomName = null;
    } else {
      _tmpRoomName = cursor.getString(columnIndexOrThrow_roomName);
    }
    final Date _tmpLastRead;
    if (columnIndexOrThrow_lastRead == -1) {
      _tmpLastRead = null;
    } else {
      final Long _tmp_1;
      if (cursor.isNull(columnIndexOrThrow_lastRead)) {
        _tmp_1 = null;
      } else {
        _tmp_1 = cursor.getLong(columnIndexOrThrow_lastRead);
      }
      _tmpLastRead = __databaseTypeConvert.longToDate(_tmp_1);
    }
    final List<String> _tmpMembers;
    // An absent members column gives a null list without calling parseStringList, which can differ
    // from what the converter returns for a NULL cell.
    if (columnIndexOrThrow_members == -1) {
      _tmpMembers = null;
    } else {
      final String _tmp_2;
      if (cursor.isNull(columnIndexOrThrow_members)) {
        _tmp_2 = null;
      } else {
        _tmp_2 = cursor.getString(columnIndexOrThrow_members);
      }
      _tmpMembers = __databaseTypeConvert.parseStringList(_tmp_2);
    }
    final boolean _tmpIsHidden;
    // Primitive fields get false or 0 when the column is absent, so a projection without isHidden
    // reads every room as not hidden.
    if (columnIndexOrThrow_isHidden == -1) {
      _tmpIsHidden = false;
    } else {
      final int _tmp_3;
      _tmp_3 = cursor.getInt(columnIndexOrThrow_isHidden);
      _tmpIsHidden = _tmp_3 != 0;
    }
    final boolean _tmpIsStarred;
    if (columnIndexOrThrow_isStarred == -1) {
      _tmpIsStarred = false;
    } else {
      final int _tmp_4;
      _tmp_4 = cursor.getInt(columnIndexOrThrow_isStarred);
      _tmpIsStarred = _tmp_4 != 0;
    }
    final String _tmpPushType;
    if (columnIndexOrThrow_pushType == -1 || cursor.isNull(columnIndexOrThrow_pushType)) {
      _tmpPushType = null;
    } else {
      _tmpPushType = cursor.getString(columnIndexOrThrow_pushType);
    }
    final Integer _tmpUnreadCount;
    if (columnIndexOrThrow_unreadCount == -1 || cursor.isNull(columnIndexOrThrow_unreadCount)) {
      _tmpUnreadCount = null;
    } else {
      _tmpUnreadCount = cursor.getInt(columnIndexOrThrow_unreadCount);
    }
    final String _tmpContents;
    if (columnIndexOrThrow_contents == -1 || cursor.isNull(columnIndexOrThrow_contents)) {
      _tmpContents = null;
    } else {
      _tmpContents = cursor.getString(columnIndexOrThrow_contents);
    }
    final String _tmpStatus;
    if (columnIndexOrThrow_status == -1 || cursor.isNull(columnIndexOrThrow_status)) {
      _tmpStatus = null;
    } else {
      _tmpStatus = cursor.getString(columnIndexOrThrow_status);
    }
    final String _tmpLastReadOffset;
    if (columnIndexOrThrow_lastReadOffset == -1 || cursor.isNull(columnIndexOrThrow_lastReadOffset)) {
      _tmpLastReadOffset = null;
    } else {
      _tmpLastReadOffset = cursor.getString(columnIndexOrThrow_lastReadOffset);
    }
    final int _tmpGuestCount;
    // An absent guestCount column reads as 0, matching what a NULL cell gives through getInt.
    if (columnIndexOrThrow_guestCount == -1) {
      _tmpGuestCount = 0;
    } else {
      _tmpGuestCount = cursor.getInt(columnIndexOrThrow_guestCount);
    }
    final Date _tmpLastContentsCreated;
    if (columnIndexOrThrow_lastContentsCreated == -1) {
      _tmpLastContentsCreated = null;
    } else {
      final Long _tmp_5;
      if (cursor.isNull(columnIndexOrThrow_lastContentsCreated)) {
        _tmp_5 = null;
      } else {
        _tmp_5 = cursor.getLong(columnIndexOrThrow_lastContentsCreated);
      }
      _tmpLastContentsCreated = __databaseTypeConvert.longToDate(_tmp_5);
    }
    // Uses the same sixteen-argument constructor as the strict readers, so the field order must
    // stay the same in both places.
    _entity = new DmRoom(_tmpRoomID,_tmpRoomType,_tmpCreated,_tmpMemberCount,_tmpRoomName,_tmpLastRead,_tmpMembers,_tmpIsHidden,_tmpIsStarred,_tmpPushType,_tmpUnreadCount,_tmpContents,_tmpStatus,_tmpLastReadOffset,_tmpGuestCount,_tmpLastContentsCreated);
    // When convertedName is absent the setter is not called, and the entity keeps whatever its
    // constructor set.
    if (columnIndexOrThrow_convertedName != -1) {
      final String _tmpConvertedName;
      if (cursor.isNull(columnIndexOrThrow_convertedName)) {
        _tmpConvertedName = null;
      } else {
        _tmpConvertedName = cursor.getString(columnIndexOrThrow_convertedName);
      }
      _entity.setConvertedName(_tmpConvertedName);
    }
    return _entity;
  }

  // Lists the type converters the database must supply to this class; the list is empty because
  // the JSON converter is created locally as a field.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
