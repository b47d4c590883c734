/*
 * Stores and reads BrowseChannel rows in BROWSE_CHANNEL_TABLE through Room, with chID as the
 * column that picks a row for delete and update. Writes go through three entity adapters built
 * once in the constructor (insert-or-replace, delete by chID, update by chID) and five shared
 * UPDATE statements that set viewState over groups of rows chosen by isArch, isJoinYN and
 * viewType; each blocking write method wraps its work in its own transaction. Reads come in two
 * forms: paged DataSource.Factory queries, whose data sources load the result in LIMIT/OFFSET
 * pages and are invalidated when BROWSE_CHANNEL_TABLE changes, and the suspending getAllByFilter,
 * which returns one whole list. syncFromRemoteData builds a DELETE with one placeholder per given
 * chID to drop the rows of a wsID that are not in that list. Every read maps the same fourteen
 * columns back into a BrowseChannel through its constructor, in the same column order that the
 * insert binds them.
 */
package io.swit.base.database.model;
import androidx.room.CoroutinesRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.paging.DataSource;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Holds one RoomDatabase plus the adapters and statements prepared against it. All of them are
 * created in the constructor and reused for the life of the instance, so apart from those the DAO
 * keeps no state between calls; each query method builds and binds its own statement locally.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BrowseChannelDAO_Impl implements BrowseChannelDAO {
  // The database that every adapter, statement and query in this class runs against; each
  // transaction begun on it by a method here is ended in that same method's finally block.
  private final RoomDatabase __db;

  // Writes a full BrowseChannel row with INSERT OR REPLACE, so a row that clashes with an existing
  // key is replaced instead of failing with a conflict error; update also uses it as its fallback
  // when some channels match no row.
  private final EntityInsertionAdapter<BrowseChannel> __insertionAdapterOfBrowseChannel;

  // Deletes by chID alone; when a channel is bound, every field other than chID is ignored, so a
  // stale copy of a channel still deletes the current row.
  private final EntityDeletionOrUpdateAdapter<BrowseChannel> __deletionAdapterOfBrowseChannel;

  // Rewrites all fourteen columns of the row whose chID matches; the count that handleMultiple
  // returns tells update how many of the passed channels matched an existing row.
  private final EntityDeletionOrUpdateAdapter<BrowseChannel> __updateAdapterOfBrowseChannel;

  // Shared compiled UPDATE for rows with isArch=0 and isJoinYN=0; each use must acquire it, bind,
  // execute and release it, so that the compiled statement can be handed out again.
  private final SharedSQLiteStatement __preparedStmtOfUpdateCanJoinNormalChannelViewState;

  // Same pattern as the statement above, for rows with isArch=0 and isJoinYN=1.
  private final SharedSQLiteStatement __preparedStmtOfUpdateJoiningNormalChannelViewState;

  // Same pattern, for rows with isArch=1 and isJoinYN=1.
  private final SharedSQLiteStatement __preparedStmtOfUpdateJoiningArchiveChannelViewState;

  // Same pattern, for rows with isArch=1 and isJoinYN=0.
  private final SharedSQLiteStatement __preparedStmtOfUpdateCanJoinArchiveChannelViewState;

  // Unlike the other four, this statement has no row filter at all and reaches every row in the
  // table.
  private final SharedSQLiteStatement __preparedStmtOfUpdateWSInviteChannelViewState;

  // Builds every adapter and shared statement up front. Each anonymous subclass supplies only its
  // SQL text and, for the entity adapters, how to bind a BrowseChannel; compiling and reusing the
  // statements is left to the Room base classes.
  public BrowseChannelDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBrowseChannel = new EntityInsertionAdapter<BrowseChannel>(__db) {
      @Override
      public String createQuery() {
        // The fourteen column names and placeholders follow the same order as the bind indexes
        // below and the BrowseChannel constructor arguments in the read methods; adding or
        // reordering a column means changing all three in step.
        return "INSERT OR REPLACE INTO `BROWSE_CHANNEL_TABLE` (`chID`,`wsID`,`chName`,`chACC`,`chType`,`notiType`,`isArch`,`isJoinYN`,`unreadCount`,`ideaUnReadCount`,`memberCount`,`hiddenYN`,`viewType`,`viewState`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BrowseChannel value) {
        // bindString takes no null, so each nullable String field binds SQL NULL instead; the same
        // branch repeats for indexes 1 to 6.
        if (value.getChID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getChID());
        }
        if (value.getWsID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getWsID());
        }
        if (value.getChName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getChName());
        }
        if (value.getChACC() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getChACC());
        }
        if (value.getChType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getChType());
        }
        if (value.getNotiType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getNotiType());
        }
        // isArch, isJoinYN and hiddenYN are bound as 1 for true and 0 for false, with no null
        // branch; WHERE terms elsewhere such as isArch=1 or isJoinYN=0 depend on exactly these two
        // values.
        final int _tmp;
        _tmp = value.isArch() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isJoinYN() ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
        // The counts are Integer objects, so a null count is stored as NULL instead of being
        // turned into 0; the read side maps NULL back to null, so the two states stay distinct.
        if (value.getUnreadCount() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getUnreadCount());
        }
        if (value.getIdeaUnReadCount() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getIdeaUnReadCount());
        }
        if (value.getMemberCount() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getMemberCount());
        }
        final int _tmp_2;
        _tmp_2 = value.getHiddenYN() ? 1 : 0;
        stmt.bindLong(12, _tmp_2);
        // viewType and viewState can also be NULL. A NULL viewState fails viewState=0, and a NULL
        // viewType fails both viewType='1' and NOT viewType=0, so rows stored that way drop out of
        // those filters in the queries and bulk updates below.
        if (value.getViewType() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getViewType());
        }
        if (value.getViewState() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getViewState());
        }
      }
    };
    // A null chID binds NULL, and chID = NULL is never true in SQL, so deleting a channel with no
    // chID removes nothing and raises no error.
    this.__deletionAdapterOfBrowseChannel = new EntityDeletionOrUpdateAdapter<BrowseChannel>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `BROWSE_CHANNEL_TABLE` WHERE `chID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BrowseChannel value) {
        if (value.getChID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getChID());
        }
      }
    };
    this.__updateAdapterOfBrowseChannel = new EntityDeletionOrUpdateAdapter<BrowseChannel>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint failure abort this statement with an error. Index 1 sets
        // chID and index 15 picks the row, and both come from the same getter, so this adapter can
        // rewrite every other column but never changes a row's chID.
        return "UPDATE OR ABORT `BROWSE_CHANNEL_TABLE` SET `chID` = ?,`wsID` = ?,`chName` = ?,`chACC` = ?,`chType` = ?,`notiType` = ?,`isArch` = ?,`isJoinYN` = ?,`unreadCount` = ?,`ideaUnReadCount` = ?,`memberCount` = ?,`hiddenYN` = ?,`viewType` = ?,`viewState` = ? WHERE `chID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BrowseChannel value) {
        if (value.getChID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getChID());
        }
        if (value.getWsID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getWsID());
        }
        if (value.getChName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getChName());
        }
        if (value.getChACC() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getChACC());
        }
        if (value.getChType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getChType());
        }
        if (value.getNotiType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getNotiType());
        }
        final int _tmp;
        _tmp = value.isArch() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isJoinYN() ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
        if (value.getUnreadCount() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getUnreadCount());
        }
        if (value.getIdeaUnReadCount() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getIdeaUnReadCount());
        }
        if (value.getMemberCount() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getMemberCount());
        }
        final int _tmp_2;
        _tmp_2 = value.getHiddenYN() ? 1 : 0;
        stmt.bindLong(12, _tmp_2);
        if (value.getViewType() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getViewType());
        }
        if (value.getViewState() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getViewState());
        }
        // The WHERE parameter at index 15 repeats the chID from index 1; a null chID therefore
        // matches no row and counts as zero updated.
        if (value.getChID() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getChID());
        }
      }
    };
    // Each viewState statement takes one parameter, the new viewState, and selects rows by fixed
    // isArch and isJoinYN values; NOT viewType=0 leaves rows with viewType 0 unchanged, and rows
    // with NULL viewType as well.
    this.__preparedStmtOfUpdateCanJoinNormalChannelViewState = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE BROWSE_CHANNEL_TABLE SET viewState=? WHERE isArch=0 AND isJoinYN=0 AND NOT viewType=0";
        return _query;
      }
    };
    // Differs from the previous statement only in isJoinYN=1.
    this.__preparedStmtOfUpdateJoiningNormalChannelViewState = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE BROWSE_CHANNEL_TABLE SET viewState=? WHERE isArch=0 AND isJoinYN=1 AND NOT viewType=0";
        return _query;
      }
    };
    // Covers the isArch=1, isJoinYN=1 group; together the four filtered statements cover each
    // combination of those two flags once.
    this.__preparedStmtOfUpdateJoiningArchiveChannelViewState = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE BROWSE_CHANNEL_TABLE SET viewState=? WHERE isArch=1 AND isJoinYN=1 AND NOT viewType=0";
        return _query;
      }
    };
    // Covers the last group, isArch=1 with isJoinYN=0.
    this.__preparedStmtOfUpdateCanJoinArchiveChannelViewState = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE BROWSE_CHANNEL_TABLE SET viewState=? WHERE isArch=1 AND isJoinYN=0 AND NOT viewType=0";
        return _query;
      }
    };
    // With no WHERE clause this sets viewState on every row in the table, across all wsID values
    // and whatever the viewType.
    this.__preparedStmtOfUpdateWSInviteChannelViewState = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE BROWSE_CHANNEL_TABLE SET viewState=?";
        return _query;
      }
    };
  }

  // Inserts every channel in one transaction: if any row throws, the rest are rolled back with it.
  // An empty array still opens and commits an empty transaction.
  @Override
  public void insert(final BrowseChannel... channel) {
    // Throws if the caller is inside a suspending Room transaction that this blocking method
    // cannot join; the check runs before beginTransaction, so nothing has been opened when it
    // fails.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBrowseChannel.insert(channel);
      // Marking the transaction successful before endTransaction is what commits it; if insert
      // throws, this line is skipped and endTransaction in the finally block rolls the batch back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // List overload with the same transaction and rollback rules as the array form; the adapter
  // binds the elements one by one in list order.
  @Override
  public void insert(final List<? extends BrowseChannel> channel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBrowseChannel.insert(channel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes each channel by chID within one transaction; a channel whose chID matches no row
  // counts as zero and causes no error.
  @Override
  public void delete(final BrowseChannel... channel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfBrowseChannel.handleMultiple(channel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // List overload of the delete above, with the same all-or-nothing transaction.
  @Override
  public void delete(final List<? extends BrowseChannel> channel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfBrowseChannel.handleMultiple(channel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Upserts: runs the UPDATE for every channel, and if fewer rows changed than channels were
  // passed, inserts all of them with INSERT OR REPLACE.
  @Override
  public void update(final BrowseChannel... channels) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Example: with three channels of which two chIDs exist, the update changes 2 rows, 2 < 3
      // holds, so all three are inserted; the two existing rows are replaced with the same values
      // and the third is added. With two copies of a chID that is not in the table, 0 < 2 holds,
      // so both are inserted and the second replaces the first. With an empty array, 0 < 0 is
      // false and nothing is inserted.
      if (__updateAdapterOfBrowseChannel.handleMultiple(channels) < channels.length) __insertionAdapterOfBrowseChannel.insert(channels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Forwards to the body held in BrowseChannelDAO.DefaultImpls, passing this DAO and the
  // continuation. The Object return and the Continuation parameter are how a Kotlin suspend
  // function appears to Java: the result is either the value or the suspension marker.
  @Override
  public java.lang.Object deleteWithSubList(BrowseChannel[] channels, Continuation<? super Unit> p1) {
    return BrowseChannelDAO.DefaultImpls.deleteWithSubList(this, channels, p1);
  }

  // Forwards in the same way as deleteWithSubList; whatever that body writes goes through the DAO
  // passed as this.
  @Override
  public java.lang.Object insertWithSubList(BrowseChannel[] channels, Continuation<? super Unit> p1) {
    return BrowseChannelDAO.DefaultImpls.insertWithSubList(this, channels, p1);
  }

  // Sets viewState on rows with isArch=0, isJoinYN=0 and a viewType other than 0. A null state
  // writes NULL, which then keeps those rows out of every query here that filters on viewState.
  @Override
  public void updateCanJoinNormalChannelViewState(Integer state) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after
    // endTransaction, so the shared statement is handed back even when the update throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCanJoinNormalChannelViewState.acquire();
    int _argIndex = 1;
    if (state == null) {
      _stmt.bindNull(_argIndex);
    } else {
      // The Integer is unboxed to a long here; bindLong keeps the value as a whole number, so a
      // stored state compares equal to integer literals such as viewState=0.
      _stmt.bindLong(_argIndex, state);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateCanJoinNormalChannelViewState.release(_stmt);
    }
  }

  // Same steps as updateCanJoinNormalChannelViewState, applied to rows with isArch=0 and
  // isJoinYN=1.
  @Override
  public void updateJoiningNormalChannelViewState(Integer state) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateJoiningNormalChannelViewState.acquire();
    int _argIndex = 1;
    if (state == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, state);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateJoiningNormalChannelViewState.release(_stmt);
    }
  }

  // Same steps, applied to rows with isArch=1 and isJoinYN=1.
  @Override
  public void updateJoiningArchiveChannelViewState(Integer state) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateJoiningArchiveChannelViewState.acquire();
    int _argIndex = 1;
    if (state == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, state);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateJoiningArchiveChannelViewState.release(_stmt);
    }
  }

  // Same steps, applied to rows with isArch=1 and isJoinYN=0.
  @Override
  public void updateCanJoinArchiveChannelViewState(Integer state) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCanJoinArchiveChannelViewState.acquire();
    int _argIndex = 1;
    if (state == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, state);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateCanJoinArchiveChannelViewState.release(_stmt);
    }
  }

  // Writes the given state into viewState on every row of the table, whatever its wsID, flags or
  // viewType; a null state clears viewState everywhere.
  @Override
  public void updateWSInviteChannelViewState(Integer state) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateWSInviteChannelViewState.acquire();
    int _argIndex = 1;
    if (state == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, state);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateWSInviteChannelViewState.release(_stmt);
    }
  }

  // Returns all rows of one wsID, with no ordering and no viewState filter.
  @Override
  public DataSource.Factory<Integer, BrowseChannel> getAllChByWsID(String wsID) {
    final String _sql = "SELECT * FROM BROWSE_CHANNEL_TABLE WHERE wsID =?";
    // The statement is acquired and bound once here, and every data source the factory creates
    // reuses this same bound statement, so wsID stays fixed for the life of the factory. A null
    // wsID binds NULL and matches no row, so the paged list is empty.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (wsID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, wsID);
    }
    return new DataSource.Factory<Integer, BrowseChannel>() {
      @Override
      public LimitOffsetDataSource<BrowseChannel> create() {
        // Each data source loads its pages by wrapping this query in LIMIT and OFFSET and is tied
        // to BROWSE_CHANNEL_TABLE, so a write to that table invalidates it and the paging library
        // calls create() again for a fresh source.
        return new LimitOffsetDataSource<BrowseChannel>(__db, _statement, false, true, "BROWSE_CHANNEL_TABLE") {
          @Override
          protected List<BrowseChannel> convertRows(Cursor cursor) {
            // Column positions are looked up by name once for each page rather than for each row;
            // getColumnIndexOrThrow throws if any of the fourteen names is missing from the
            // cursor.
            final int _cursorIndexOfChID = CursorUtil.getColumnIndexOrThrow(cursor, "chID");
            final int _cursorIndexOfWsID = CursorUtil.getColumnIndexOrThrow(cursor, "wsID");
            final int _cursorIndexOfChName = CursorUtil.getColumnIndexOrThrow(cursor, "chName");
            final int _cursorIndexOfChACC = CursorUtil.getColumnIndexOrThrow(cursor, "chACC");
            final int _cursorIndexOfChType = CursorUtil.getColumnIndexOrThrow(cursor, "chType");
            final int _cursorIndexOfNotiType = CursorUtil.getColumnIndexOrThrow(cursor, "notiType");
            final int _cursorIndexOfIsArch = CursorUtil.getColumnIndexOrThrow(cursor, "isArch");
            final int _cursorIndexOfIsJoinYN = CursorUtil.getColumnIndexOrThrow(cursor, "isJoinYN");
            final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(cursor, "unreadCount");
            final int _cursorIndexOfIdeaUnReadCount = CursorUtil.getColumnIndexOrThrow(cursor, "ideaUnReadCount");
            final int _cursorIndexOfMemberCount = CursorUtil.getColumnIndexOrThrow(cursor, "memberCount");
            final int _cursorIndexOfHiddenYN = CursorUtil.getColumnIndexOrThrow(cursor, "hiddenYN");
            final int _cursorIndexOfViewType = CursorUtil.getColumnIndexOrThrow(cursor, "viewType");
            final int _cursorIndexOfViewState = CursorUtil.getColumnIndexOrThrow(cursor, "viewState");
            // Sized to the number of rows in this page's cursor, so the list never has to grow
            // while it is filled.
            final List<BrowseChannel> _result = new ArrayList<BrowseChannel>(cursor.getCount());
            while(cursor.moveToNext()) {
              final BrowseChannel _item;
              final String _tmpChID;
              // Each String column maps NULL to null explicitly instead of relying on what
              // getString returns for a NULL cell.
              if (cursor.isNull(_cursorIndexOfChID)) {
                _tmpChID = null;
              } else {
                _tmpChID = cursor.getString(_cursorIndexOfChID);
              }
              final String _tmpWsID;
              if (cursor.isNull(_cursorIndexOfWsID)) {
                _tmpWsID = null;
              } else {
                _tmpWsID = cursor.getString(_cursorIndexOfWsID);
              }
              final String _tmpChName;
              if (cursor.isNull(_cursorIndexOfChName)) {
                _tmpChName = null;
              } else {
                _tmpChName = cursor.getString(_cursorIndexOfChName);
              }
              final String _tmpChACC;
              if (cursor.isNull(_cursorIndexOfChACC)) {
                _tmpChACC = null;
              } else {
                _tmpChACC = cursor.getString(_cursorIndexOfChACC);
              }
              final String _tmpChType;
              if (cursor.isNull(_cursorIndexOfChType)) {
                _tmpChType = null;
              } else {
                _tmpChType = cursor.getString(_cursorIndexOfChType);
              }
              final String _tmpNotiType;
              if (cursor.isNull(_cursorIndexOfNotiType)) {
                _tmpNotiType = null;
              } else {
                _tmpNotiType = cursor.getString(_cursorIndexOfNotiType);
              }
              final boolean _tmpIsArch;
              final int _tmp;
              // The flag columns are read with getInt without a null check, and any non-zero value
              // becomes true, so a stored 2 would read as true just as a 1 does.
              _tmp = cursor.getInt(_cursorIndexOfIsArch);
              _tmpIsArch = _tmp != 0;
              final boolean _tmpIsJoinYN;
              final int _tmp_1;
              _tmp_1 = cursor.getInt(_cursorIndexOfIsJoinYN);
              _tmpIsJoinYN = _tmp_1 != 0;
              // Integer columns keep NULL as null rather than 0, matching how they were written.
              final Integer _tmpUnreadCount;
              if (cursor.isNull(_cursorIndexOfUnreadCount)) {
                _tmpUnreadCount = null;
              } else {
                _tmpUnreadCount = cursor.getInt(_cursorIndexOfUnreadCount);
              }
              final Integer _tmpIdeaUnReadCount;
              if (cursor.isNull(_cursorIndexOfIdeaUnReadCount)) {
                _tmpIdeaUnReadCount = null;
              } else {
                _tmpIdeaUnReadCount = cursor.getInt(_cursorIndexOfIdeaUnReadCount);
              }
              final Integer _tmpMemberCount;
              if (cursor.isNull(_cursorIndexOfMemberCount)) {
                _tmpMemberCount = null;
              } else {
                _tmpMemberCount = cursor.getInt(_cursorIndexOfMemberCount);
              }
              final boolean _tmpHiddenYN;
              final int _tmp_2;
              _tmp_2 = cursor.getInt(_cursorIndexOfHiddenYN);
              _tmpHiddenYN = _tmp_2 != 0;
              final Integer _tmpViewType;
              if (cursor.isNull(_cursorIndexOfViewType)) {
                _tmpViewType = null;
              } else {
                _tmpViewType = cursor.getInt(_cursorIndexOfViewType);
              }
              final Integer _tmpViewState;
              if (cursor.isNull(_cursorIndexOfViewState)) {
                _tmpViewState = null;
              } else {
                _tmpViewState = cursor.getInt(_cursorIndexOfViewState);
              }
              // The arguments follow BrowseChannel's constructor order, the same order as the
              // INSERT columns; swapping two Integer or two String arguments would still compile
              // but would read the wrong fields.
              _item = new BrowseChannel(_tmpChID,_tmpWsID,_tmpChName,_tmpChACC,_tmpChType,_tmpNotiType,_tmpIsArch,_tmpIsJoinYN,_tmpUnreadCount,_tmpIdeaUnReadCount,_tmpMemberCount,_tmpHiddenYN,_tmpViewType,_tmpViewState);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  // Returns rows of wsID with isArch=1 and viewState=0, with isJoinYN=1 rows first (DESC), then
  // ordered by viewType; rows equal on both keys come in no fixed order.
  @Override
  public DataSource.Factory<Integer, BrowseChannel> getArchiveChannels(String wsID) {
    // The SQL has one placeholder, wsID; isArch=1 and viewState=0 are fixed in the text, so rows
    // whose viewState was set to another value or to NULL by the update methods are left out.
    final String _sql = "SELECT * FROM BROWSE_CHANNEL_TABLE WHERE wsID =? AND isArch=1 AND viewState=0 ORDER BY isJoinYN DESC,viewType";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (wsID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, wsID);
    }
    return new DataSource.Factory<Integer, BrowseChannel>() {
      @Override
      public LimitOffsetDataSource<BrowseChannel> create() {
        return new LimitOffsetDataSource<BrowseChannel>(__db, _statement, false, true, "BROWSE_CHANNEL_TABLE") {
          @Override
          protected List<BrowseChannel> convertRows(Cursor cursor) {
            // Same column mapping as in getAllChByWsID; SELECT * returns the same fourteen columns
            // whatever the filter, so the cursor layout does not depend on this query's WHERE
            // clause.
            final int _cursorIndexOfChID = CursorUtil.getColumnIndexOrThrow(cursor, "chID");
            final int _cursorIndexOfWsID = CursorUtil.getColumnIndexOrThrow(cursor, "wsID");
            final int _cursorIndexOfChName = CursorUtil.getColumnIndexOrThrow(cursor, "chName");
            final int _cursorIndexOfChACC = CursorUtil.getColumnIndexOrThrow(cursor, "chACC");
            final int _cursorIndexOfChType = CursorUtil.getColumnIndexOrThrow(cursor, "chType");
            final int _cursorIndexOfNotiType = CursorUtil.getColumnIndexOrThrow(cursor, "notiType");
            final int _cursorIndexOfIsArch = CursorUtil.getColumnIndexOrThrow(cursor, "isArch");
            final int _cursorIndexOfIsJoinYN = CursorUtil.getColumnIndexOrThrow(cursor, "isJoinYN");
            final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(cursor, "unreadCount");
            final int _cursorIndexOfIdeaUnReadCount = CursorUtil.getColumnIndexOrThrow(cursor, "ideaUnReadCount");
            final int _cursorIndexOfMemberCount = CursorUtil.getColumnIndexOrThrow(cursor, "memberCount");
            final int _cursorIndexOfHiddenYN = CursorUtil.getColumnIndexOrThrow(cursor, "hiddenYN");
            final int _cursorIndexOfViewType = CursorUtil.getColumnIndexOrThrow(cursor, "viewType");
            final int _cursorIndexOfViewState = CursorUtil.getColumnIndexOrThrow(cursor, "viewState");
            final List<BrowseChannel> _result = new ArrayList<BrowseChannel>(cursor.getCount());
            while(cursor.moveToNext()) {
              final BrowseChannel _item;
              final String _tmpChID;
              if (cursor.isNull(_cursorIndexOfChID)) {
                _tmpChID = null;
              } else {
                _tmpChID = cursor.getString(_cursorIndexOfChID);
              }
              final String _tmpWsID;
              if (cursor.isNull(_cursorIndexOfWsID)) {
                _tmpWsID = null;
              } else {
                _tmpWsID = cursor.getString(_cursorIndexOfWsID);
              }
              final String _tmpChName;
              if (cursor.isNull(_cursorIndexOfChName)) {
                _tmpChName = null;
              } else {
                _tmpChName = cursor.getString(_cursorIndexOfChName);
              }
              final String _tmpChACC;
              if (cursor.isNull(_cursorIndexOfChACC)) {
                _tmpChACC = null;
              } else {
                _tmpChACC = cursor.getString(_cursorIndexOfChACC);
              }
              final String _tmpChType;
              if (cursor.isNull(_cursorIndexOfChType)) {
                _tmpChType = null;
              } else {
                _tmpChType = cursor.getString(_cursorIndexOfChType);
              }
              final String _tmpNotiType;
              if (cursor.isNull(_cursorIndexOfNotiType)) {
                _tmpNotiType = null;
              } else {
                _tmpNotiType = cursor.getString(_cursorIndexOfNotiType);
              }
              final boolean _tmpIsArch;
              final int _tmp;
              _tmp = cursor.getInt(_cursorIndexOfIsArch);
              _tmpIsArch = _tmp != 0;
              final boolean _tmpIsJoinYN;
              final int _tmp_1;
              _tmp_1 = cursor.getInt(_cursorIndexOfIsJoinYN);
              _tmpIsJoinYN = _tmp_1 != 0;
              final Integer _tmpUnreadCount;
              if (cursor.isNull(_cursorIndexOfUnreadCount)) {
                _tmpUnreadCount = null;
              } else {
                _tmpUnreadCount = cursor.getInt(_cursorIndexOfUnreadCount);
              }
              final Integer _tmpIdeaUnReadCount;
              if (cursor.isNull(_cursorIndexOfIdeaUnReadCount)) {
                _tmpIdeaUnReadCount = null;
              } else {
                _tmpIdeaUnReadCount = cursor.getInt(_cursorIndexOfIdeaUnReadCount);
              }
              final Integer _tmpMemberCount;
              if (cursor.isNull(_cursorIndexOfMemberCount)) {
                _tmpMemberCount = null;
              } else {
                _tmpMemberCount = cursor.getInt(_cursorIndexOfMemberCount);
              }
              final boolean _tmpHiddenYN;
              final int _tmp_2;
              _tmp_2 = cursor.getInt(_cursorIndexOfHiddenYN);
              _tmpHiddenYN = _tmp_2 != 0;
              final Integer _tmpViewType;
              if (cursor.isNull(_cursorIndexOfViewType)) {
                _tmpViewType = null;
              } else {
                _tmpViewType = cursor.getInt(_cursorIndexOfViewType);
              }
              final Integer _tmpViewState;
              if (cursor.isNull(_cursorIndexOfViewState)) {
                _tmpViewState = null;
              } else {
                _tmpViewState = cursor.getInt(_cursorIndexOfViewState);
              }
              // Each page's rows are turned into new BrowseChannel objects; nothing is cached
              // between pages or between data sources.
              _item = new BrowseChannel(_tmpChID,_tmpWsID,_tmpChName,_tmpChACC,_tmpChType,_tmpNotiType,_tmpIsArch,_tmpIsJoinYN,_tmpUnreadCount,_tmpIdeaUnReadCount,_tmpMemberCount,_tmpHiddenYN,_tmpViewType,_tmpViewState);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  // The first SELECT always returns the rows whose chID equals one of the two literal values,
  // whatever the wsID, flags, viewState or keyword; UNION then adds the keyword-matched rows of
  // wsID with isArch=1 and viewState=0.
  @Override
  public DataSource.Factory<Integer, BrowseChannel> getArchiveChannelsWithKeyword(String wsID,
      String keyword) {
    // UNION drops exact duplicate rows, so a literal-chID row that also matches the second SELECT
    // appears once, and ORDER BY sorts the combined result: isJoinYN descending, then viewType,
    // then chName. The keyword goes to LIKE as given, with no wildcards added, so a substring
    // search needs the caller to supply the % signs.
    final String _sql = "SELECT * FROM BROWSE_CHANNEL_TABLE WHERE chID ='VIEW_TYPE_SECTION_ID_ARCHIVE_JOINING' OR chID='VIEW_TYPE_SECTION_ID_ARCHIVE_CAN_JOIN' UNION SELECT * FROM BROWSE_CHANNEL_TABLE WHERE wsID =? AND isArch=1 AND viewState=0 AND chName LIKE ? ESCAPE '▒' ORDER BY isJoinYN DESC,viewType, chName";
    // Two placeholders: index 1 is wsID and index 2 is the keyword, both inside the second SELECT.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (wsID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, wsID);
    }
    _argIndex = 2;
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      // A null keyword makes LIKE NULL, which matches nothing, so only the literal-chID rows from
      // the first SELECT come back.
      _statement.bindString(_argIndex, keyword);
    }
    return new DataSource.Factory<Integer, BrowseChannel>() {
      @Override
      public LimitOffsetDataSource<BrowseChannel> create() {
        return new LimitOffsetDataSource<BrowseChannel>(__db, _statement, false, true, "BROWSE_CHANNEL_TABLE") {
          @Override
          protected List<BrowseChannel> convertRows(Cursor cursor) {
            // Same fourteen-column mapping; the rows from both sides of the UNION share one layout
            // because both sides select * from the same table.
            final int _cursorIndexOfChID = CursorUtil.getColumnIndexOrThrow(cursor, "chID");
            final int _cursorIndexOfWsID = CursorUtil.getColumnIndexOrThrow(cursor, "wsID");
            final int _cursorIndexOfChName = CursorUtil.getColumnIndexOrThrow(cursor, "chName");
            final int _cursorIndexOfChACC = CursorUtil.getColumnIndexOrThrow(cursor, "chACC");
            final int _cursorIndexOfChType = CursorUtil.getColumnIndexOrThrow(cursor, "chType");
            final int _cursorIndexOfNotiType = CursorUtil.getColumnIndexOrThrow(cursor, "notiType");
            final int _cursorIndexOfIsArch = CursorUtil.getColumnIndexOrThrow(cursor, "isArch");
            final int _cursorIndexOfIsJoinYN = CursorUtil.getColumnIndexOrThrow(cursor, "isJoinYN");
            final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(cursor, "unreadCount");
            final int _cursorIndexOfIdeaUnReadCount = CursorUtil.getColumnIndexOrThrow(cursor, "ideaUnReadCount");
            final int _cursorIndexOfMemberCount = CursorUtil.getColumnIndexOrThrow(cursor, "memberCount");
            final int _cursorIndexOfHiddenYN = CursorUtil.getColumnIndexOrThrow(cursor, "hiddenYN");
            final int _cursorIndexOfViewType = CursorUtil.getColumnIndexOrThrow(cursor, "viewType");
            final int _cursorIndexOfViewState = CursorUtil.getColumnIndexOrThrow(cursor, "viewState");
            final List<BrowseChannel> _result = new ArrayList<BrowseChannel>(cursor.getCount());
            while(cursor.moveToNext()) {
              final BrowseChannel _item;
              final String _tmpChID;
              if (cursor.isNull(_cursorIndexOfChID)) {
                _tmpChID = null;
              } else {
                _tmpChID = cursor.getString(_cursorIndexOfChID);
              }
              final String _tmpWsID;
              if (cursor.isNull(_cursorIndexOfWsID)) {
                _tmpWsID = null;
              } else {
                _tmpWsID = cursor.getString(_cursorIndexOfWsID);
              }
              final String _tmpChName;
              if (cursor.isNull(_cursorIndexOfChName)) {
                _tmpChName = null;
              } else {
                _tmpChName = cursor.getString(_cursorIndexOfChName);
              }
              final String _tmpChACC;
              if (cursor.isNull(_cursorIndexOfChACC)) {
                _tmpChACC = null;
              } else {
                _tmpChACC = cursor.getString(_cursorIndexOfChACC);
              }
              final String _tmpChType;
              if (cursor.isNull(_cursorIndexOfChType)) {
                _tmpChType = null;
              } else {
                _tmpChType = cursor.getString(_cursorIndexOfChType);
              }
              final String _tmpNotiType;
              if (cursor.isNull(_cursorIndexOfNotiType)) {
                _tmpNotiType = null;
              } else {
                _tmpNotiType = cursor.getString(_cursorIndexOfNotiType);
              }
              final boolean _tmpIsArch;
              final int _tmp;
              _tmp = cursor.getInt(_cursorIndexOfIsArch);
              _tmpIsArch = _tmp != 0;
              final boolean _tmpIsJoinYN;
              final int _tmp_1;
              _tmp_1 = cursor.getInt(_cursorIndexOfIsJoinYN);
              _tmpIsJoinYN = _tmp_1 != 0;
              final Integer _tmpUnreadCount;
              if (cursor.isNull(_cursorIndexOfUnreadCount)) {
                _tmpUnreadCount = null;
              } else {
                _tmpUnreadCount = cursor.getInt(_cursorIndexOfUnreadCount);
              }
              final Integer _tmpIdeaUnReadCount;
              if (cursor.isNull(_cursorIndexOfIdeaUnReadCount)) {
                _tmpIdeaUnReadCount = null;
              } else {
                _tmpIdeaUnReadCount = cursor.getInt(_cursorIndexOfIdeaUnReadCount);
              }
              final Integer _tmpMemberCount;
              if (cursor.isNull(_cursorIndexOfMemberCount)) {
                _tmpMemberCount = null;
              } else {
                _tmpMemberCount = cursor.getInt(_cursorIndexOfMemberCount);
              }
              final boolean _tmpHiddenYN;
              final int _tmp_2;
              _tmp_2 = cursor.getInt(_cursorIndexOfHiddenYN);
              _tmpHiddenYN = _tmp_2 != 0;
              final Integer _tmpViewType;
              if (cursor.isNull(_cursorIndexOfViewType)) {
                _tmpViewType = null;
              } else {
                _tmpViewType = cursor.getInt(_cursorIndexOfViewType);
              }
              final Integer _tmpViewState;
              if (cursor.isNull(_cursorIndexOfViewState)) {
                _tmpViewState = null;
              } else {
                _tmpViewState = cursor.getInt(_cursorIndexOfViewState);
              }
              _item = new BrowseChannel(_tmpChID,_tmpWsID,_tmpChName,_tmpChACC,_tmpChType,_tmpNotiType,_tmpIsArch,_tmpIsJoinYN,_tmpUnreadCount,_tmpIdeaUnReadCount,_tmpMemberCount,_tmpHiddenYN,_tmpViewType,_tmpViewState);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  // Unlike the two-argument overload, no literal-chID rows are added: only keyword-matched rows of
  // wsID with isArch=1, the given isJoinYN, viewType '1' and viewState 0, ordered by chName.
  @Override
  public DataSource.Factory<Integer, BrowseChannel> getArchiveChannelsWithKeyword(final String wsID,
      final boolean IsJoinYN, final String keyword) {
    // viewType is compared with the text '1' rather than the number 1, so the match depends on
    // SQLite applying the column's type affinity to that literal.
    final String _sql = "SELECT * FROM BROWSE_CHANNEL_TABLE WHERE wsID = ? AND isArch = 1 AND isJoinYN = ? AND viewType = '1' AND viewState = 0 AND chName LIKE ? ESCAPE '▒' ORDER BY chName";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (wsID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, wsID);
    }
    _argIndex = 2;
    final int _tmp;
    // The boolean is bound as 1 or 0, the same encoding the insert adapter writes, so true matches
    // rows stored with isJoinYN=1.
    _tmp = IsJoinYN ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 3;
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      // The keyword is the third placeholder and, as in the other LIKE queries, is matched exactly
      // as passed, wildcards included.
      _statement.bindString(_argIndex, keyword);
    }
    return new DataSource.Factory<Integer, BrowseChannel>() {
      @Override
      public LimitOffsetDataSource<BrowseChannel> create() {
        return new LimitOffsetDataSource<BrowseChannel>(__db, _statement, false, true, "BROWSE_CHANNEL_TABLE") {
          @Override
          protected List<BrowseChannel> convertRows(Cursor cursor) {
            final int _cursorIndexOfChID = CursorUtil.getColumnIndexOrThrow(cursor, "chID");
            final int _cursorIndexOfWsID = CursorUtil.getColumnIndexOrThrow(cursor, "wsID");
            final int _cursorIndexOfChName = CursorUtil.getColumnIndexOrThrow(cursor, "chName");
            final int _cursorIndexOfChACC = CursorUtil.getColumnIndexOrThrow(cursor, "chACC");
            final int _cursorIndexOfChType = CursorUtil.getColumnIndexOrThrow(cursor, "chType");
            final int _cursorIndexOfNotiType = CursorUtil.getColumnIndexOrThrow(cursor, "notiType");
            final int _cursorIndexOfIsArch = CursorUtil.getColumnIndexOrThrow(cursor, "isArch");
            final int _cursorIndexOfIsJoinYN = CursorUtil.getColumnIndexOrThrow(cursor, "isJoinYN");
            final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(cursor, "unreadCount");
            final int _cursorIndexOfIdeaUnReadCount = CursorUtil.getColumnIndexOrThrow(cursor, "ideaUnReadCount");
            final int _cursorIndexOfMemberCount = CursorUtil.getColumnIndexOrThrow(cursor, "memberCount");
            final int _cursorIndexOfHiddenYN = CursorUtil.getColumnIndexOrThrow(cursor, "hiddenYN");
            final int _cursorIndexOfViewType = CursorUtil.getColumnIndexOrThrow(cursor, "viewType");
            final int _cursorIndexOfViewState = CursorUtil.getColumnIndexOrThrow(cursor, "viewState");
            final List<BrowseChannel> _result = new ArrayList<BrowseChannel>(cursor.getCount());
            while(cursor.moveToNext()) {
              final BrowseChannel _item;
              final String _tmpChID;
              if (cursor.isNull(_cursorIndexOfChID)) {
                _tmpChID = null;
              } else {
                _tmpChID = cursor.getString(_cursorIndexOfChID);
              }
              final String _tmpWsID;
              if (cursor.isNull(_cursorIndexOfWsID)) {
                _tmpWsID = null;
              } else {
                _tmpWsID = cursor.getString(_cursorIndexOfWsID);
              }
              final String _tmpChName;
              if (cursor.isNull(_cursorIndexOfChName)) {
                _tmpChName = null;
              } else {
                _tmpChName = cursor.getString(_cursorIndexOfChName);
              }
              final String _tmpChACC;
              if (cursor.isNull(_cursorIndexOfChACC)) {
                _tmpChACC = null;
              } else {
                _tmpChACC = cursor.getString(_cursorIndexOfChACC);
              }
              final String _tmpChType;
              if (cursor.isNull(_cursorIndexOfChType)) {
                _tmpChType = null;
              } else {
                _tmpChType = cursor.getString(_cursorIndexOfChType);
              }
              final String _tmpNotiType;
              if (cursor.isNull(_cursorIndexOfNotiType)) {
                _tmpNotiType = null;
              } else {
                _tmpNotiType = cursor.getString(_cursorIndexOfNotiType);
              }
              // Local names shift to _tmp_1 and up here because _tmp already holds the bound
              // IsJoinYN; the reading itself is unchanged.
              final boolean _tmpIsArch;
              final int _tmp_1;
              _tmp_1 = cursor.getInt(_cursorIndexOfIsArch);
              _tmpIsArch = _tmp_1 != 0;
              final boolean _tmpIsJoinYN;
              final int _tmp_2;
              _tmp_2 = cursor.getInt(_cursorIndexOfIsJoinYN);
              _tmpIsJoinYN = _tmp_2 != 0;
              final Integer _tmpUnreadCount;
              if (cursor.isNull(_cursorIndexOfUnreadCount)) {
                _tmpUnreadCount = null;
              } else {
                _tmpUnreadCount = cursor.getInt(_cursorIndexOfUnreadCount);
              }
              final Integer _tmpIdeaUnReadCount;
              if (cursor.isNull(_cursorIndexOfIdeaUnReadCount)) {
                _tmpIdeaUnReadCount = null;
              } else {
                _tmpIdeaUnReadCount = cursor.getInt(_cursorIndexOfIdeaUnReadCount);
              }
              final Integer _tmpMemberCount;
              if (cursor.isNull(_cursorIndexOfMemberCount)) {
                _tmpMemberCount = null;
              } else {
                _tmpMemberCount = cursor.getInt(_cursorIndexOfMemberCount);
              }
              final boolean _tmpHiddenYN;
              final int _tmp_3;
              _tmp_3 = cursor.getInt(_cursorIndexOfHiddenYN);
              _tmpHiddenYN = _tmp_3 != 0;
              final Integer _tmpViewType;
              if (cursor.isNull(_cursorIndexOfViewType)) {
                _tmpViewType = null;
              } else {
                _tmpViewType = cursor.getInt(_cursorIndexOfViewType);
              }
              final Integer _tmpViewState;
              if (cursor.isNull(_cursorIndexOfViewState)) {
                _tmpViewState = null;
              } else {
                _tmpViewState = cursor.getInt(_cursorIndexOfViewState);
              }
              _item = new BrowseChannel(_tmpChID,_tmpWsID,_tmpChName,_tmpChACC,_tmpChType,_tmpNotiType,_tmpIsArch,_tmpIsJoinYN,_tmpUnreadCount,_tmpIdeaUnReadCount,_tmpMemberCount,_tmpHiddenYN,_tmpViewType,_tmpViewState);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  // Adds the two literal-chID rows to the keyword-matched rows of wsID with isArch=0 and
  // viewState=0. ORDER BY isJoinYN is ascending, so isJoinYN=0 rows come first, the reverse of the
  // archive query, followed by viewType; there is no chName key, so names within a group come in
  // no fixed order.
  @Override
  public DataSource.Factory<Integer, BrowseChannel> getNormalChannelsWithKeyword(String wsID,
      String keyword) {
    final String _sql = "SELECT * FROM BROWSE_CHANNEL_TABLE WHERE chID ='VIEW_TYPE_SECTION_ID_JOINING' OR chID='VIEW_TYPE_SECTION_ID_CAN_JOIN' UNION SELECT * FROM BROWSE_CHANNEL_TABLE WHERE wsID =?  AND isArch =0 AND viewState=0 AND chName LIKE ? ESCAPE '▒' ORDER BY isJoinYN,viewType";
    // Two placeholders, wsID and then keyword; a null wsID leaves only the literal-chID rows.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (wsID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, wsID);
    }
    _argIndex = 2;
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    return new DataSource.Factory<Integer, BrowseChannel>() {
      @Override
      public LimitOffsetDataSource<BrowseChannel> create() {
        return new LimitOffsetDataSource<BrowseChannel>(__db, _statement, false, true, "BROWSE_CHANNEL_TABLE") {
          @Override
          protected List<BrowseChannel> convertRows(Cursor cursor) {
            final int _cursorIndexOfChID = CursorUtil.getColumnIndexOrThrow(cursor, "chID");
            final int _cursorIndexOfWsID = CursorUtil.getColumnIndexOrThrow(cursor, "wsID");
            final int _cursorIndexOfChName = CursorUtil.getColumnIndexOrThrow(cursor, "chName");
            final int _cursorIndexOfChACC = CursorUtil.getColumnIndexOrThrow(cursor, "chACC");
            final int _cursorIndexOfChType = CursorUtil.getColumnIndexOrThrow(cursor, "chType");
            final int _cursorIndexOfNotiType = CursorUtil.getColumnIndexOrThrow(cursor, "notiType");
            final int _cursorIndexOfIsArch = CursorUtil.getColumnIndexOrThrow(cursor, "isArch");
            final int _cursorIndexOfIsJoinYN = CursorUtil.getColumnIndexOrThrow(cursor, "isJoinYN");
            final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(cursor, "unreadCount");
            final int _cursorIndexOfIdeaUnReadCount = CursorUtil.getColumnIndexOrThrow(cursor, "ideaUnReadCount");
            final int _cursorIndexOfMemberCount = CursorUtil.getColumnIndexOrThrow(cursor, "memberCount");
            final int _cursorIndexOfHiddenYN = CursorUtil.getColumnIndexOrThrow(cursor, "hiddenYN");
            final int _cursorIndexOfViewType = CursorUtil.getColumnIndexOrThrow(cursor, "viewType");
            final int _cursorIndexOfViewState = CursorUtil.getColumnIndexOrThrow(cursor, "viewState");
            final List<BrowseChannel> _result = new ArrayList<BrowseChannel>(cursor.getCount());
            while(cursor.moveToNext()) {
              final BrowseChannel _item;
              final String _tmpChID;
              if (cursor.isNull(_cursorIndexOfChID)) {
                _tmpChID = null;
              } else {
                _tmpChID = cursor.getString(_cursorIndexOfChID);
              }
              final String _tmpWsID;
              if (cursor.isNull(_cursorIndexOfWsID)) {
                _tmpWsID = null;
              } else {
                _tmpWsID = cursor.getString(_cursorIndexOfWsID);
              }
              final String _tmpChName;
              if (cursor.isNull(_cursorIndexOfChName)) {
                _tmpChName = null;
              } else {
                _tmpChName = cursor.getString(_cursorIndexOfChName);
              }
              final String _tmpChACC;
              if (cursor.isNull(_cursorIndexOfChACC)) {
                _tmpChACC = null;
              } else {
                _tmpChACC = cursor.getString(_cursorIndexOfChACC);
              }
              final String _tmpChType;
              if (cursor.isNull(_cursorIndexOfChType)) {
                _tmpChType = null;
              } else {
                _tmpChType = cursor.getString(_cursorIndexOfChType);
              }
              final String _tmpNotiType;
              if (cursor.isNull(_cursorIndexOfNotiType)) {
                _tmpNotiType = null;
              } else {
                _tmpNotiType = cursor.getString(_cursorIndexOfNotiType);
              }
              final boolean _tmpIsArch;
              final int _tmp;
              _tmp = cursor.getInt(_cursorIndexOfIsArch);
              _tmpIsArch = _tmp != 0;
              final boolean _tmpIsJoinYN;
              final int _tmp_1;
              _tmp_1 = cursor.getInt(_cursorIndexOfIsJoinYN);
              _tmpIsJoinYN = _tmp_1 != 0;
              final Integer _tmpUnreadCount;
              if (cursor.isNull(_cursorIndexOfUnreadCount)) {
                _tmpUnreadCount = null;
              } else {
                _tmpUnreadCount = cursor.getInt(_cursorIndexOfUnreadCount);
              }
              final Integer _tmpIdeaUnReadCount;
              if (cursor.isNull(_cursorIndexOfIdeaUnReadCount)) {
                _tmpIdeaUnReadCount = null;
              } else {
                _tmpIdeaUnReadCount = cursor.getInt(_cursorIndexOfIdeaUnReadCount);
              }
              final Integer _tmpMemberCount;
              if (cursor.isNull(_cursorIndexOfMemberCount)) {
                _tmpMemberCount = null;
              } else {
                _tmpMemberCount = cursor.getInt(_cursorIndexOfMemberCount);
              }
              final boolean _tmpHiddenYN;
              final int _tmp_2;
              _tmp_2 = cursor.getInt(_cursorIndexOfHiddenYN);
              _tmpHiddenYN = _tmp_2 != 0;
              final Integer _tmpViewType;
              if (cursor.isNull(_cursorIndexOfViewType)) {
                _tmpViewType = null;
              } else {
                _tmpViewType = cursor.getInt(_cursorIndexOfViewType);
              }
              final Integer _tmpViewState;
              if (cursor.isNull(_cursorIndexOfViewState)) {
                _tmpViewState = null;
              } else {
                _tmpViewState = cursor.getInt(_cursorIndexOfViewState);
              }
              _item = new BrowseChannel(_tmpChID,_tmpWsID,_tmpChName,_tmpChACC,_tmpChType,_tmpNotiType,_tmpIsArch,_tmpIsJoinYN,_tmpUnreadCount,_tmpIdeaUnReadCount,_tmpMemberCount,_tmpHiddenYN,_tmpViewType,_tmpViewState);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  // Binds in the order of the SQL's placeholders, not the Java parameters: wsID, isArch,
  // viewState, isJoinYN, then keyword. isArch is an int bound as is, so it matches stored flags
  // only when it is 0 or 1.
  @Override
  public DataSource.Factory<Integer, BrowseChannel> getJoinAbleChannels(String wsID, int isArch,
      int viewState, String keyword, boolean isJoinYN) {
    final String _sql = "SELECT * FROM BROWSE_CHANNEL_TABLE WHERE wsID = ? AND isArch = ? AND viewType = '1' AND viewState = ? AND isJoinYN = ? AND chName LIKE ? ESCAPE '▒' ORDER BY chName";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    if (wsID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, wsID);
    }
    _argIndex = 2;
    // isArch and viewState are primitive ints and cannot be null; passing 1 for isArch selects the
    // same rows as the boolean true written by the insert.
    _statement.bindLong(_argIndex, isArch);
    _argIndex = 3;
    _statement.bindLong(_argIndex, viewState);
    _argIndex = 4;
    final int _tmp;
    _tmp = isJoinYN ? 1 : 0;
    // isJoinYN is converted to 1 or 0 here while isArch above is taken as a raw int; both end up
    // compared with the same 0/1 column encoding.
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 5;
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    return new DataSource.Factory<Integer, BrowseChannel>() {
      @Override
      public LimitOffsetDataSource<BrowseChannel> create() {
        return new LimitOffsetDataSource<BrowseChannel>(__db, _statement, false, true, "BROWSE_CHANNEL_TABLE") {
          @Override
          protected List<BrowseChannel> convertRows(Cursor cursor) {
            final int _cursorIndexOfChID = CursorUtil.getColumnIndexOrThrow(cursor, "chID");
            final int _cursorIndexOfWsID = CursorUtil.getColumnIndexOrThrow(cursor, "wsID");
            final int _cursorIndexOfChName = CursorUtil.getColumnIndexOrThrow(cursor, "chName");
            final int _cursorIndexOfChACC = CursorUtil.getColumnIndexOrThrow(cursor, "chACC");
            final int _cursorIndexOfChType = CursorUtil.getColumnIndexOrThrow(cursor, "chType");
            final int _cursorIndexOfNotiType = CursorUtil.getColumnIndexOrThrow(cursor, "notiType");
            final int _cursorIndexOfIsArch = CursorUtil.getColumnIndexOrThrow(cursor, "isArch");
            final int _cursorIndexOfIsJoinYN = CursorUtil.getColumnIndexOrThrow(cursor, "isJoinYN");
            final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(cursor, "unreadCount");
            final int _cursorIndexOfIdeaUnReadCount = CursorUtil.getColumnIndexOrThrow(cursor, "ideaUnReadCount");
            final int _cursorIndexOfMemberCount = CursorUtil.getColumnIndexOrThrow(cursor, "memberCount");
            final int _cursorIndexOfHiddenYN = CursorUtil.getColumnIndexOrThrow(cursor, "hiddenYN");
            final int _cursorIndexOfViewType = CursorUtil.getColumnIndexOrThrow(cursor, "viewType");
            final int _cursorIndexOfViewState = CursorUtil.getColumnIndexOrThrow(cursor, "viewState");
            final List<BrowseChannel> _result = new ArrayList<BrowseChannel>(cursor.getCount());
            while(cursor.moveToNext()) {
              final BrowseChannel _item;
              final String _tmpChID;
              if (cursor.isNull(_cursorIndexOfChID)) {
                _tmpChID = null;
              } else {
                _tmpChID = cursor.getString(_cursorIndexOfChID);
              }
              final String _tmpWsID;
              if (cursor.isNull(_cursorIndexOfWsID)) {
                _tmpWsID = null;
              } else {
                _tmpWsID = cursor.getString(_cursorIndexOfWsID);
              }
              final String _tmpChName;
              if (cursor.isNull(_cursorIndexOfChName)) {
                _tmpChName = null;
              } else {
                _tmpChName = cursor.getString(_cursorIndexOfChName);
              }
              final String _tmpChACC;
              if (cursor.isNull(_cursorIndexOfChACC)) {
                _tmpChACC = null;
              } else {
                _tmpChACC = cursor.getString(_cursorIndexOfChACC);
              }
              final String _tmpChType;
              if (cursor.isNull(_cursorIndexOfChType)) {
                _tmpChType = null;
              } else {
                _tmpChType = cursor.getString(_cursorIndexOfChType);
              }
              final String _tmpNotiType;
              if (cursor.isNull(_cursorIndexOfNotiType)) {
                _tmpNotiType = null;
              } else {
                _tmpNotiType = cursor.getString(_cursorIndexOfNotiType);
              }
              // Results keep isArch as a boolean even though the query took it as an int; any
              // non-zero stored value reads back as true.
              final boolean _tmpIsArch;
              final int _tmp_1;
              _tmp_1 = cursor.getInt(_cursorIndexOfIsArch);
              _tmpIsArch = _tmp_1 != 0;
              final boolean _tmpIsJoinYN;
              final int _tmp_2;
              _tmp_2 = cursor.getInt(_cursorIndexOfIsJoinYN);
              _tmpIsJoinYN = _tmp_2 != 0;
              final Integer _tmpUnreadCount;
              if (cursor.isNull(_cursorIndexOfUnreadCount)) {
                _tmpUnreadCount = null;
              } else {
                _tmpUnreadCount = cursor.getInt(_cursorIndexOfUnreadCount);
              }
              final Integer _tmpIdeaUnReadCount;
              if (cursor.isNull(_cursorIndexOfIdeaUnReadCount)) {
                _tmpIdeaUnReadCount = null;
              } else {
                _tmpIdeaUnReadCount = cursor.getInt(_cursorIndexOfIdeaUnReadCount);
              }
              final Integer _tmpMemberCount;
              if (cursor.isNull(_cursorIndexOfMemberCount)) {
                _tmpMemberCount = null;
              } else {
                _tmpMemberCount = cursor.getInt(_cursorIndexOfMemberCount);
              }
              final boolean _tmpHiddenYN;
              final int _tmp_3;
              _tmp_3 = cursor.getInt(_cursorIndexOfHiddenYN);
              _tmpHiddenYN = _tmp_3 != 0;
              final Integer _tmpViewType;
              if (cursor.isNull(_cursorIndexOfViewType)) {
                _tmpViewType = null;
              } else {
                _tmpViewType = cursor.getInt(_cursorIndexOfViewType);
              }
              final Integer _tmpViewState;
              if (cursor.isNull(_cursorIndexOfViewState)) {
                _tmpViewState = null;
              } else {
                _tmpViewState = cursor.getInt(_cursorIndexOfViewState);
              }
              _item = new BrowseChannel(_tmpChID,_tmpWsID,_tmpChName,_tmpChACC,_tmpChType,_tmpNotiType,_tmpIsArch,_tmpIsJoinYN,_tmpUnreadCount,_tmpIdeaUnReadCount,_tmpMemberCount,_tmpHiddenYN,_tmpViewType,_tmpViewState);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  // The row with the given chID is always included, whatever its wsID or viewState; UNION adds the
  // keyword-matched rows of wsID with chType 'gen' and the given viewState, with no isArch or
  // isJoinYN filter, sorted by viewType then chName.
  @Override
  public DataSource.Factory<Integer, BrowseChannel> getWSInviteChannels(String wsID, int viewState,
      String keyword, String chID) {
    final String _sql = "SELECT * FROM BROWSE_CHANNEL_TABLE WHERE chID = ? UNION SELECT * FROM BROWSE_CHANNEL_TABLE WHERE wsID=? AND chType='gen' AND viewState=? AND chName LIKE ? ESCAPE '▒' ORDER BY viewType, chName";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // chID is the last Java parameter but the first placeholder, since it sits in the first
    // SELECT; wsID, viewState and keyword take indexes 2 to 4.
    if (chID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chID);
    }
    _argIndex = 2;
    if (wsID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, wsID);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, viewState);
    _argIndex = 4;
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      // A null keyword empties the second SELECT, leaving at most the single chID row.
      _statement.bindString(_argIndex, keyword);
    }
    return new DataSource.Factory<Integer, BrowseChannel>() {
      @Override
      public LimitOffsetDataSource<BrowseChannel> create() {
        return new LimitOffsetDataSource<BrowseChannel>(__db, _statement, false, true, "BROWSE_CHANNEL_TABLE") {
          @Override
          protected List<BrowseChannel> convertRows(Cursor cursor) {
            // Same mapping as the other paged reads; chType, used in the filter, is read back as
            // an ordinary nullable String.
            final int _cursorIndexOfChID = CursorUtil.getColumnIndexOrThrow(cursor, "chID");
            final int _cursorIndexOfWsID = CursorUtil.getColumnIndexOrThrow(cursor, "wsID");
            final int _cursorIndexOfChName = CursorUtil.getColumnIndexOrThrow(cursor, "chName");
            final int _cursorIndexOfChACC = CursorUtil.getColumnIndexOrThrow(cursor, "chACC");
            final int _cursorIndexOfChType = CursorUtil.getColumnIndexOrThrow(cursor, "chType");
            final int _cursorIndexOfNotiType = CursorUtil.getColumnIndexOrThrow(cursor, "notiType");
            final int _cursorIndexOfIsArch = CursorUtil.getColumnIndexOrThrow(cursor, "isArch");
            final int _cursorIndexOfIsJoinYN = CursorUtil.getColumnIndexOrThrow(cursor, "isJoinYN");
            final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(cursor, "unreadCount");
            final int _cursorIndexOfIdeaUnReadCount = CursorUtil.getColumnIndexOrThrow(cursor, "ideaUnReadCount");
            final int _cursorIndexOfMemberCount = CursorUtil.getColumnIndexOrThrow(cursor, "memberCount");
            final int _cursorIndexOfHiddenYN = CursorUtil.getColumnIndexOrThrow(cursor, "hiddenYN");
            final int _cursorIndexOfViewType = CursorUtil.getColumnIndexOrThrow(cursor, "viewType");
            final int _cursorIndexOfViewState = CursorUtil.getColumnIndexOrThrow(cursor, "viewState");
            final List<BrowseChannel> _result = new ArrayList<BrowseChannel>(cursor.getCount());
            while(cursor.moveToNext()) {
              final BrowseChannel _item;
              final String _tmpChID;
              if (cursor.isNull(_cursorIndexOfChID)) {
                _tmpChID = null;
              } else {
                _tmpChID = cursor.getString(_cursorIndexOfChID);
              }
              final String _tmpWsID;
              if (cursor.isNull(_cursorIndexOfWsID)) {
                _tmpWsID = null;
              } else {
                _tmpWsID = cursor.getString(_cursorIndexOfWsID);
              }
              final String _tmpChName;
              if (cursor.isNull(_cursorIndexOfChName)) {
                _tmpChName = null;
              } else {
                _tmpChName = cursor.getString(_cursorIndexOfChName);
              }
              final String _tmpChACC;
              if (cursor.isNull(_cursorIndexOfChACC)) {
                _tmpChACC = null;
              } else {
                _tmpChACC = cursor.getString(_cursorIndexOfChACC);
              }
              final String _tmpChType;
              if (cursor.isNull(_cursorIndexOfChType)) {
                _tmpChType = null;
              } else {
                _tmpChType = cursor.getString(_cursorIndexOfChType);
              }
              final String _tmpNotiType;
              if (cursor.isNull(_cursorIndexOfNotiType)) {
                _tmpNotiType = null;
              } else {
                _tmpNotiType = cursor.getString(_cursorIndexOfNotiType);
              }
              final boolean _tmpIsArch;
              final int _tmp;
              _tmp = cursor.getInt(_cursorIndexOfIsArch);
              _tmpIsArch = _tmp != 0;
              final boolean _tmpIsJoinYN;
              final int _tmp_1;
              _tmp_1 = cursor.getInt(_cursorIndexOfIsJoinYN);
              _tmpIsJoinYN = _tmp_1 != 0;
              final Integer _tmpUnreadCount;
              if (cursor.isNull(_cursorIndexOfUnreadCount)) {
                _tmpUnreadCount = null;
              } else {
                _tmpUnreadCount = cursor.getInt(_cursorIndexOfUnreadCount);
              }
              final Integer _tmpIdeaUnReadCount;
              if (cursor.isNull(_cursorIndexOfIdeaUnReadCount)) {
                _tmpIdeaUnReadCount = null;
              } else {
                _tmpIdeaUnReadCount = cursor.getInt(_cursorIndexOfIdeaUnReadCount);
              }
              final Integer _tmpMemberCount;
              if (cursor.isNull(_cursorIndexOfMemberCount)) {
                _tmpMemberCount = null;
              } else {
                _tmpMemberCount = cursor.getInt(_cursorIndexOfMemberCount);
              }
              final boolean _tmpHiddenYN;
              final int _tmp_2;
              _tmp_2 = cursor.getInt(_cursorIndexOfHiddenYN);
              _tmpHiddenYN = _tmp_2 != 0;
              final Integer _tmpViewType;
              if (cursor.isNull(_cursorIndexOfViewType)) {
                _tmpViewType = null;
              } else {
                _tmpViewType = cursor.getInt(_cursorIndexOfViewType);
              }
              final Integer _tmpViewState;
              if (cursor.isNull(_cursorIndexOfViewState)) {
                _tmpViewState = null;
              } else {
                _tmpViewState = cursor.getInt(_cursorIndexOfViewState);
              }
              _item = new BrowseChannel(_tmpChID,_tmpWsID,_tmpChName,_tmpChACC,_tmpChType,_tmpNotiType,_tmpIsArch,_tmpIsJoinYN,_tmpUnreadCount,_tmpIdeaUnReadCount,_tmpMemberCount,_tmpHiddenYN,_tmpViewType,_tmpViewState);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  // Suspending read of every row of wsID with the given isArch and isJoinYN flags, returned as one
  // list with no ordering and no paging.
  @Override
  public java.lang.Object getAllByFilter(final String wsID, final boolean isArch,
      final boolean isJoinYN, Continuation<? super List<BrowseChannel>> p3) {
    final String _sql = "SELECT * FROM BROWSE_CHANNEL_TABLE WHERE wsID=? AND isArch = ? AND isJoinYN = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (wsID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, wsID);
    }
    _argIndex = 2;
    final int _tmp;
    _tmp = isArch ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 3;
    final int _tmp_1;
    _tmp_1 = isJoinYN ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_1);
    // The signal is handed to CoroutinesRoom.execute together with the callable; the query below
    // is run through DBUtil.query without it.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // CoroutinesRoom.execute runs the callable for the coroutine and resumes the continuation p3
    // with the list, or with the exception the callable throws; false means no transaction is
    // opened around the read.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<BrowseChannel>>() {
      @Override
      public List<BrowseChannel> call() throws Exception {
        // One cursor holds the whole result; an empty match gives an empty list, never null.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfChID = CursorUtil.getColumnIndexOrThrow(_cursor, "chID");
          final int _cursorIndexOfWsID = CursorUtil.getColumnIndexOrThrow(_cursor, "wsID");
          final int _cursorIndexOfChName = CursorUtil.getColumnIndexOrThrow(_cursor, "chName");
          final int _cursorIndexOfChACC = CursorUtil.getColumnIndexOrThrow(_cursor, "chACC");
          final int _cursorIndexOfChType = CursorUtil.getColumnIndexOrThrow(_cursor, "chType");
          final int _cursorIndexOfNotiType = CursorUtil.getColumnIndexOrThrow(_cursor, "notiType");
          final int _cursorIndexOfIsArch = CursorUtil.getColumnIndexOrThrow(_cursor, "isArch");
          final int _cursorIndexOfIsJoinYN = CursorUtil.getColumnIndexOrThrow(_cursor, "isJoinYN");
          final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadCount");
          final int _cursorIndexOfIdeaUnReadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "ideaUnReadCount");
          final int _cursorIndexOfMemberCount = CursorUtil.getColumnIndexOrThrow(_cursor, "memberCount");
          final int _cursorIndexOfHiddenYN = CursorUtil.getColumnIndexOrThrow(_cursor, "hiddenYN");
          final int _cursorIndexOfViewType = CursorUtil.getColumnIndexOrThrow(_cursor, "viewType");
          final int _cursorIndexOfViewState = CursorUtil.getColumnIndexOrThrow(_cursor, "viewState");
          // Rows are mapped in cursor order, so the list order is whatever order SQLite returns
          // for this unsorted query.
          final List<BrowseChannel> _result = new ArrayList<BrowseChannel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BrowseChannel _item;
            final String _tmpChID;
            if (_cursor.isNull(_cursorIndexOfChID)) {
              _tmpChID = null;
            } else {
              _tmpChID = _cursor.getString(_cursorIndexOfChID);
            }
            final String _tmpWsID;
            if (_cursor.isNull(_cursorIndexOfWsID)) {
              _tmpWsID = null;
            } else {
              _tmpWsID = _cursor.getString(_cursorIndexOfWsID);
            }
            final String _tmpChName;
            if (_cursor.isNull(_cursorIndexOfChName)) {
              _tmpChName = null;
            } else {
              _tmpChName = _cursor.getString(_cursorIndexOfChName);
            }
            final String _tmpChACC;
            if (_cursor.isNull(_cursorIndexOfChACC)) {
              _tmpChACC = null;
            } else {
              _tmpChACC = _cursor.getString(_cursorIndexOfChACC);
            }
            final String _tmpChType;
            if (_cursor.isNull(_cursorIndexOfChType)) {
              _tmpChType = null;
            } else {
              _tmpChType = _cursor.getString(_cursorIndexOfChType);
            }
            final String _tmpNotiType;
            if (_cursor.isNull(_cursorIndexOfNotiType)) {
              _tmpNotiType = null;
            } else {
              _tmpNotiType = _cursor.getString(_cursorIndexOfNotiType);
            }
            final boolean _tmpIsArch;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsArch);
            _tmpIsArch = _tmp != 0;
            final boolean _tmpIsJoinYN;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsJoinYN);
            _tmpIsJoinYN = _tmp_1 != 0;
            final Integer _tmpUnreadCount;
            if (_cursor.isNull(_cursorIndexOfUnreadCount)) {
              _tmpUnreadCount = null;
            } else {
              _tmpUnreadCount = _cursor.getInt(_cursorIndexOfUnreadCount);
            }
            final Integer _tmpIdeaUnReadCount;
            if (_cursor.isNull(_cursorIndexOfIdeaUnReadCount)) {
              _tmpIdeaUnReadCount = null;
            } else {
              _tmpIdeaUnReadCount = _cursor.getInt(_cursorIndexOfIdeaUnReadCount);
            }
            final Integer _tmpMemberCount;
            if (_cursor.isNull(_cursorIndexOfMemberCount)) {
              _tmpMemberCount = null;
            } else {
              _tmpMemberCount = _cursor.getInt(_cursorIndexOfMemberCount);
            }
            final boolean _tmpHiddenYN;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfHiddenYN);
            _tmpHiddenYN = _tmp_2 != 0;
            final Integer _tmpViewType;
            if (_cursor.isNull(_cursorIndexOfViewType)) {
              _tmpViewType = null;
            } else {
              _tmpViewType = _cursor.getInt(_cursorIndexOfViewType);
            }
            final Integer _tmpViewState;
            if (_cursor.isNull(_cursorIndexOfViewState)) {
              _tmpViewState = null;
            } else {
              _tmpViewState = _cursor.getInt(_cursorIndexOfViewState);
            }
            _item = new BrowseChannel(_tmpChID,_tmpWsID,_tmpChName,_tmpChACC,_tmpChType,_tmpNotiType,_tmpIsArch,_tmpIsJoinYN,_tmpUnreadCount,_tmpIdeaUnReadCount,_tmpMemberCount,_tmpHiddenYN,_tmpViewType,_tmpViewState);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed and the statement released even if mapping throws; once released,
          // the statement goes back to Room's pool, so this callable is good for one run only.
          _cursor.close();
          _statement.release();
        }
      }
    }, p3);
  }

  // Deletes the rows of wsID whose chID is not in chIDs, keeping the listed ones; rows of other
  // wsID values are never touched.
  @Override
  public java.lang.Object syncFromRemoteData(final String wsID, final List<String> chIDs,
      Continuation<? super Unit> p2) {
    // true asks Room to run the callable as a transaction; the begin/end pair below then wraps the
    // single DELETE.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Example: chIDs of a, b and c build DELETE FROM BROWSE_CHANNEL_TABLE WHERE chID NOT IN
        // (?,?,?) AND wsID=?, binding the three IDs at indexes 1 to 3 and wsID at index 4.
        final StringBuilder _stringBuilder = new StringBuilder("DELETE FROM BROWSE_CHANNEL_TABLE WHERE chID NOT IN (");
        // chIDs must not be null, since size() is called on it. An empty list gives NOT IN (),
        // which SQLite treats as true for every row, so all rows of that wsID are deleted.
        final int _inputSize = chIDs.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(") AND wsID=");
        _stringBuilder.append("?");
        final String _sql = _stringBuilder.toString();
        // Compiled fresh on each call because the number of placeholders follows the size of
        // chIDs, which a shared prepared statement could not vary.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (String _item : chIDs) {
          // A null entry binds NULL. Under SQL's NOT IN rules, a NULL in the list makes the test
          // NULL for every chID that is not listed, so in that case no row is deleted.
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindString(_argIndex, _item);
          }
          _argIndex ++;
        }
        // The wsID index is set from the list size rather than the loop counter; both equal one
        // past the last chID index.
        _argIndex = 1 + _inputSize;
        if (wsID == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, wsID);
        }
        __db.beginTransaction();
        try {
          // executeUpdateDelete returns the number of rows removed, but that count is not used;
          // the method reports only completion through Unit.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, p2);
  }

  // Returns an empty list because every column is bound as a String, a long or a 0/1 flag, so no
  // type converters are needed for this table.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
