/*
 * Stores and reads Channel rows in CHANNEL_TABLE through Room, with every ChannelDAO operation
 * written out as plain SQL plus its bind and cursor code. Writes go through three entity adapters
 * (insert-or-replace, delete by chID, update by chID) and five shared prepared statements, all
 * created in the constructor, reused across calls and run inside database transactions. Reads come
 * in three forms: blocking methods that return a list at once, suspend methods run through
 * CoroutinesRoom, and LiveData results that re-run their bound query whenever CHANNEL_TABLE is
 * invalidated. Each whole-row read turns a cursor row into a Channel with the same 28-column
 * mapping, sending dates and the member list through the one DatabaseJsonConverter the instance
 * holds.
 */
package io.swit.base.database.model;
import app.database.converter.DatabaseJsonConverter;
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
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;


import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Every field is final and set once in the constructor, so methods coordinate only through __db,
 * its transactions and the shared statements, each of which hands its cached compiled statement to
 * one holder at a time and builds a fresh one for any other caller in the meantime.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ChannelDAO_Impl implements ChannelDAO {
  // The one database handle behind every adapter, shared statement and query here; it supplies the
  // transactions, the invalidation tracker that drives the LiveData results and the executors
  // CoroutinesRoom dispatches suspend calls to.
  private final RoomDatabase __db;

  // Holds the 28-column INSERT OR REPLACE; insert(...) and update(...) hand it whole arrays or
  // lists, and it binds and executes the statement once per Channel, in the order given.
  private final EntityInsertionAdapter<Channel> __insertionAdapterOfChannel;

  // Shared by every bind and every read: dates become nullable longs through dateToLong and come
  // back through longToDate, and the member list becomes JSON text through stringListToJson and
  // comes back through parseStringList. The DAO creates this instance itself, which is why
  // getRequiredConverters asks the caller for none.
  private final DatabaseJsonConverter __databaseTypeConvert = new DatabaseJsonConverter();

  // Deletes by chID alone; no other field of the Channel passed in takes part in the match.
  private final EntityDeletionOrUpdateAdapter<Channel> __deletionAdapterOfChannel;

  // Rewrites all 28 columns of the row whose chID matches; the row count it reports is what
  // update(...) compares with the number of Channels to decide whether to insert.
  private final EntityDeletionOrUpdateAdapter<Channel> __updateAdapterOfChannel;

  // Shared statement for deleteChannels. A SharedSQLiteStatement compiles its SQL on first acquire
  // and then lends out that one compiled statement; a caller that acquires while it is lent gets a
  // fresh one, and release hands the cached one back.
  private final SharedSQLiteStatement __preparedStmtOfDeleteChannels;

  // Shared statement for convertPrivateChannel; the new chACC value is fixed inside the SQL, so
  // chID is the only parameter.
  private final SharedSQLiteStatement __preparedStmtOfConvertPrivateChannel;

  // Shared statement for archiveChannel; the flag value and the chID are both bound per call, so
  // one statement both sets and clears the archived state.
  private final SharedSQLiteStatement __preparedStmtOfArchiveChannel;

  // Shared statement for updateChannelNotiType; it touches the notiType column only.
  private final SharedSQLiteStatement __preparedStmtOfUpdateChannelNotiType;

  // Shared statement for updateChannelManager; both columns change in the same statement, so they
  // are written together or not at all.
  private final SharedSQLiteStatement __preparedStmtOfUpdateChannelManager;

  // Builds every adapter and shared statement against the given database. No SQL is compiled here:
  // each object calls createQuery the first time it is acquired, so a mistake in one of the SQL
  // strings surfaces on first use rather than at construction.
  public ChannelDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Insert adapter: createQuery supplies the SQL and bind fills its placeholders from one
    // Channel; the adapter calls bind once per Channel before each execution.
    this.__insertionAdapterOfChannel = new EntityInsertionAdapter<Channel>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE removes a row that collides on a unique key and writes the new Channel
        // in full, so every column takes the new value, including ones the caller left null or
        // false. The column list here and the bind indexes 1 to 28 below must stay in the same
        // order; adding or moving a column means changing both, and the update adapter too.
        return "INSERT OR REPLACE INTO `CHANNEL_TABLE` (`chID`,`wsID`,`chACC`,`chDesc`,`chName`,`chType`,`created`,`role`,`isFavorite`,`fldID`,`freeStartMsgId`,`isHidden`,`isHidePrevChat`,`ideaLastRead`,`ideaUnread`,`isArch`,`members`,`notiType`,`notiTypeByMobile`,`unread`,`isJoin`,`lastRead`,`mgrUserId`,`msgPinCnt`,`membersCount`,`guestCount`,`relationUser`,`lastReadMsgSeq`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Channel value) {
        // Parameter 1 is chID, the column both the delete and the update adapter match on; a
        // Channel with a null chID is stored with a NULL key here.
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
        if (value.getChACC() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getChACC());
        }
        if (value.getChDesc() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getChDesc());
        }
        if (value.getChName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getChName());
        }
        if (value.getChType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getChType());
        }
        // created goes through the converter to a nullable Long; when the converter returns null
        // the column is stored as NULL, otherwise as that long.
        final Long _tmp = __databaseTypeConvert.dateToLong(value.getCreated());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp);
        }
        if (value.getRole() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getRole());
        }
        // Booleans are stored as 1 or 0; every reader turns any nonzero value back into true, and
        // the isArch = 0 and isJoin = 1 filters in the queries depend on this encoding.
        final int _tmp_1 = value.isFavorite() ? 1 : 0;
        stmt.bindLong(9, _tmp_1);
        if (value.getFldID() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getFldID());
        }
        if (value.getFreeStartMsgId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getFreeStartMsgId());
        }
        // isHidden and isHidePrevChat follow the same 1 or 0 encoding at parameters 12 and 13.
        final int _tmp_2 = value.isHidden() ? 1 : 0;
        stmt.bindLong(12, _tmp_2);
        final int _tmp_3 = value.isHidePrevChat() ? 1 : 0;
        stmt.bindLong(13, _tmp_3);
        // ideaLastRead takes the same date path as created: converter to Long, NULL when the
        // converter yields null.
        final Long _tmp_4 = __databaseTypeConvert.dateToLong(value.getIdeaLastRead());
        if (_tmp_4 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _tmp_4);
        }
        // ideaUnread is a nullable Integer, bound as a long when present and NULL when absent;
        // getChannelsUnread adds it to unread, so a NULL here affects that total.
        if (value.getIdeaUnread() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getIdeaUnread());
        }
        final int _tmp_5 = value.isArch() ? 1 : 0;
        stmt.bindLong(16, _tmp_5);
        // The member list goes in as the JSON text that stringListToJson produces, and the readers
        // rebuild the list with parseStringList from the same column.
        final String _tmp_6 = __databaseTypeConvert.stringListToJson(value.getMembers());
        stmt.bindString(17, _tmp_6);
        if (value.getNotiType() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getNotiType());
        }
        if (value.getNotiTypeByMobile() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getNotiTypeByMobile());
        }
        // unread is a nullable Integer like ideaUnread and stored the same way.
        if (value.getUnread() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.getUnread());
        }
        // isJoin is stored as 1 or 0; getNonArchivedChannels selects on isJoin = 1.
        final int _tmp_7 = value.isJoin() ? 1 : 0;
        stmt.bindLong(21, _tmp_7);
        // lastRead takes the same converter path as the other two date columns.
        final Long _tmp_8 = __databaseTypeConvert.dateToLong(value.getLastRead());
        if (_tmp_8 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, _tmp_8);
        }
        if (value.getMgrUserId() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getMgrUserId());
        }
        // msgPinCnt, membersCount and guestCount are bound directly with no null branch, and the
        // readers take them back with plain getInt, also without an isNull check.
        stmt.bindLong(24, value.getMsgPinCnt());
        stmt.bindLong(25, value.getMembersCount());
        stmt.bindLong(26, value.getGuestCount());
        // relationUser and lastReadMsgSeq are the last two of the 28 parameters and follow the
        // usual NULL-when-absent rule.
        if (value.getRelationUser() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getRelationUser());
        }
        if (value.getLastReadMsgSeq() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getLastReadMsgSeq());
        }
      }
    };
    // Delete adapter: binds only chID, so it removes whatever row carries that id regardless of
    // the Channel's other fields.
    this.__deletionAdapterOfChannel = new EntityDeletionOrUpdateAdapter<Channel>(__db) {
      @Override
      public String createQuery() {
        // A Channel with a null chID binds NULL, and chID = NULL is never true in SQL, so such a
        // Channel deletes nothing and adds 0 to the count.
        return "DELETE FROM `CHANNEL_TABLE` WHERE `chID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Channel value) {
        if (value.getChID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getChID());
        }
      }
    };
    // Update adapter: the same 28 values as the insert in the same order, followed by chID a
    // second time as parameter 29 for the WHERE clause.
    this.__updateAdapterOfChannel = new EntityDeletionOrUpdateAdapter<Channel>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT stops the statement and throws on a constraint violation; inside
        // update(...) that leaves the transaction unmarked, so endTransaction rolls back every
        // Channel of the batch. chID also appears in the SET list, but as the WHERE clause matches
        // on the same value it is rewritten unchanged.
        return "UPDATE OR ABORT `CHANNEL_TABLE` SET `chID` = ?,`wsID` = ?,`chACC` = ?,`chDesc` = ?,`chName` = ?,`chType` = ?,`created` = ?,`role` = ?,`isFavorite` = ?,`fldID` = ?,`freeStartMsgId` = ?,`isHidden` = ?,`isHidePrevChat` = ?,`ideaLastRead` = ?,`ideaUnread` = ?,`isArch` = ?,`members` = ?,`notiType` = ?,`notiTypeByMobile` = ?,`unread` = ?,`isJoin` = ?,`lastRead` = ?,`mgrUserId` = ?,`msgPinCnt` = ?,`membersCount` = ?,`guestCount` = ?,`relationUser` = ?,`lastReadMsgSeq` = ? WHERE `chID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Channel value) {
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
        if (value.getChACC() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getChACC());
        }
        if (value.getChDesc() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getChDesc());
        }
        if (value.getChName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getChName());
        }
        if (value.getChType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getChType());
        }
        final Long _tmp = __databaseTypeConvert.dateToLong(value.getCreated());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp);
        }
        if (value.getRole() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getRole());
        }
        final int _tmp_1 = value.isFavorite() ? 1 : 0;
        stmt.bindLong(9, _tmp_1);
        if (value.getFldID() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getFldID());
        }
        if (value.getFreeStartMsgId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getFreeStartMsgId());
        }
        final int _tmp_2 = value.isHidden() ? 1 : 0;
        stmt.bindLong(12, _tmp_2);
        final int _tmp_3 = value.isHidePrevChat() ? 1 : 0;
        stmt.bindLong(13, _tmp_3);
        final Long _tmp_4 = __databaseTypeConvert.dateToLong(value.getIdeaLastRead());
        if (_tmp_4 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _tmp_4);
        }
        if (value.getIdeaUnread() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getIdeaUnread());
        }
        final int _tmp_5 = value.isArch() ? 1 : 0;
        stmt.bindLong(16, _tmp_5);
        final String _tmp_6 = __databaseTypeConvert.stringListToJson(value.getMembers());
        stmt.bindString(17, _tmp_6);
        if (value.getNotiType() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getNotiType());
        }
        if (value.getNotiTypeByMobile() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getNotiTypeByMobile());
        }
        if (value.getUnread() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.getUnread());
        }
        final int _tmp_7 = value.isJoin() ? 1 : 0;
        stmt.bindLong(21, _tmp_7);
        final Long _tmp_8 = __databaseTypeConvert.dateToLong(value.getLastRead());
        if (_tmp_8 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, _tmp_8);
        }
        if (value.getMgrUserId() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getMgrUserId());
        }
        stmt.bindLong(24, value.getMsgPinCnt());
        stmt.bindLong(25, value.getMembersCount());
        stmt.bindLong(26, value.getGuestCount());
        if (value.getRelationUser() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getRelationUser());
        }
        if (value.getLastReadMsgSeq() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getLastReadMsgSeq());
        }
        // Parameter 29 feeds WHERE chID = ?; when no row has this chID, or chID is null, the
        // statement changes 0 rows, which is what makes update(...) fall back to inserting.
        if (value.getChID() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getChID());
        }
      }
    };
    // Removes every row of one workspace id in a single statement.
    this.__preparedStmtOfDeleteChannels = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only wsID decides which rows go; channel ids and flags play no part.
        final String _query = "DELETE FROM CHANNEL_TABLE WHERE wsID =?";
        return _query;
      }
    };
    // Sets the access column of one row to a fixed value.
    this.__preparedStmtOfConvertPrivateChannel = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The literal 'pri' is written as it stands, and no other column of the row changes.
        final String _query = "UPDATE CHANNEL_TABLE SET chACC='pri' WHERE chID=?";
        return _query;
      }
    };
    // Writes the isArch flag of one row.
    this.__preparedStmtOfArchiveChannel = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // isArch is parameter 1 and chID parameter 2; archiveChannel binds them in that order.
        final String _query = "UPDATE CHANNEL_TABLE SET isArch=? WHERE chID=?";
        return _query;
      }
    };
    // Writes the notiType column of one row.
    this.__preparedStmtOfUpdateChannelNotiType = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // notiTypeByMobile is a separate column and is left untouched by this statement.
        final String _query = "UPDATE CHANNEL_TABLE SET notiType=? WHERE chID=?";
        return _query;
      }
    };
    // Writes the manager id and role of one row together.
    this.__preparedStmtOfUpdateChannelManager = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Three parameters in SQL order: mgrUserId, role, then chID in the WHERE clause.
        final String _query = "UPDATE CHANNEL_TABLE SET mgrUserId=?, role=? WHERE chID=?";
        return _query;
      }
    };
  }

  // Writes every given Channel in one transaction: if any row fails, setTransactionSuccessful is
  // skipped and endTransaction rolls back all rows of the call. An empty array opens and commits
  // an empty transaction.
  @Override
  public void insert(final Channel... users) {
    // Room checks that this blocking call is not made on a thread that is inside a suspending
    // withTransaction block, and throws at once if it is, before any transaction is opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfChannel.insert(users);
      // Reached only after the adapter has written every row; an exception from insert jumps past
      // it to the finally block.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on the normal and the failing path alike: it commits when the transaction was marked
      // successful and rolls back otherwise, so no transaction is left open.
      __db.endTransaction();
    }
  }

  // Same all-or-nothing rule as the array overload; the list is passed whole to the adapter, which
  // executes once per element in iteration order.
  @Override
  public void insert(final List<? extends Channel> users) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfChannel.insert(users);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes each Channel by chID inside one transaction. A Channel with no matching row is skipped
  // without error, and the total row count handleMultiple returns is dropped here.
  @Override
  public void delete(final Channel... channel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfChannel.handleMultiple(channel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // List form of delete with the same transaction rule: either all matching rows go or, on
  // failure, none do.
  @Override
  public void delete(final List<? extends Channel> channels) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfChannel.handleMultiple(channels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Updates by chID. A Channel whose chID is not in the table is then inserted.
  @Override
  public void update(final Channel... channel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple returns the total number of rows changed. Example: three Channels of which
      // two ids exist give 2 < 3, so all three go through INSERT OR REPLACE, which rewrites the
      // two existing rows once more and adds the third; when all three exist the count is 3 and no
      // insert runs. Both steps share one transaction.
      if (__updateAdapterOfChannel.handleMultiple(channel) < channel.length) __insertionAdapterOfChannel.insert(channel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Suspend entry point whose body is the interface's default implementation, called with this DAO
  // as its receiver; this method adds no transaction of its own around it.
  @Override
  public java.lang.Object deleteWithSubList(final Channel[] channels,
      final Continuation<? super Unit> continuation) {
    return ChannelDAO.DefaultImpls.deleteWithSubList(this, channels, continuation);
  }

  // Like deleteWithSubList, hands the array and the continuation straight to the interface's
  // default body with this DAO as receiver.
  @Override
  public java.lang.Object insertWithSubList(final Channel[] channels,
      final Continuation<? super Unit> continuation) {
    return ChannelDAO.DefaultImpls.insertWithSubList(this, channels, continuation);
  }

  // Suspend delete of a whole workspace. CoroutinesRoom.execute with true dispatches the callable
  // to Room's transaction executor, and the shared statement is acquired inside the callable, so
  // it is held only while the work actually runs.
  @Override
  public java.lang.Object deleteChannels(final String wsID, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquire before binding: the statement returned may be the cached one or a fresh one, and
        // either way it carries no bindings from an earlier call that matter, since parameter 1 is
        // set right below.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteChannels.acquire();
        // A null wsID binds NULL, and wsID = NULL matches no row, so the call completes without
        // deleting anything.
        if (wsID == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, wsID);
        }
        // The transaction opens after binding and wraps only the execute, so a failing delete
        // rolls back and the exception reaches the caller's coroutine.
        __db.beginTransaction();
        try {
          // executeUpdateDelete returns how many rows went; the count is dropped and the method
          // yields Unit whether it was 0 or many.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Runs after endTransaction on every path, returning the compiled statement to its
          // shared slot so the next call can reuse it; skipping it would leave the cached
          // statement marked as lent.
          __preparedStmtOfDeleteChannels.release(_stmt);
        }
      }
    }, continuation);
  }

  // Suspend write of the fixed access value for one chID; an unknown or null chID changes no row
  // and still completes normally.
  @Override
  public java.lang.Object convertPrivateChannel(final String chID,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Same acquire, bind, transaction and release pattern as deleteChannels, with chID as the
        // only parameter.
        final SupportSQLiteStatement _stmt = __preparedStmtOfConvertPrivateChannel.acquire();
        if (chID == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, chID);
        }
        // The update runs inside its own transaction, committed only when executeUpdateDelete
        // returns without throwing.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Release follows endTransaction in the finally block, so the statement is returned even
          // when the update fails.
          __preparedStmtOfConvertPrivateChannel.release(_stmt);
        }
      }
    }, continuation);
  }

  // Suspend write of the archived flag for one chID; the same statement serves archiving and
  // unarchiving.
  @Override
  public java.lang.Object archiveChannel(final String chID, final boolean isArch,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfArchiveChannel.acquire();
        // true becomes 1 and false becomes 0, the same encoding the adapters use, so the isArch =
        // 0 filters in the list queries see the change at once.
        final int _tmp = isArch ? 1 : 0;
        // Parameter 1 is the flag and parameter 2 the chID, matching the order of the placeholders
        // in the SQL.
        _stmt.bindLong(1, _tmp);
        if (chID == null) {
          _stmt.bindNull(2);
        } else {
          _stmt.bindString(2, chID);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfArchiveChannel.release(_stmt);
        }
      }
    }, continuation);
  }

  // Suspend write of notiType for one chID; a null notiType stores NULL, and notiTypeByMobile
  // keeps its value.
  @Override
  public java.lang.Object updateChannelNotiType(final String chID, final String notiType,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateChannelNotiType.acquire();
        // The new value goes to parameter 1 and chID to parameter 2, the order the SET and WHERE
        // placeholders appear in the SQL.
        if (notiType == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, notiType);
        }
        if (chID == null) {
          _stmt.bindNull(2);
        } else {
          _stmt.bindString(2, chID);
        }
        __db.beginTransaction();
        try {
          // Any LiveData observing CHANNEL_TABLE is re-run once this write commits, since the
          // invalidation tracker sees the table change.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateChannelNotiType.release(_stmt);
        }
      }
    }, continuation);
  }

  // Suspend write of mgrUserId and role for one chID in a single statement; a null for either
  // argument stores NULL in that column while the other still gets its value.
  @Override
  public java.lang.Object updateChannelManager(final String chID, final String mgrUserId, final String role,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Three bindings follow in SQL order; swapping mgrUserId and role here would silently
        // store each in the other's column, since both are text.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateChannelManager.acquire();
        if (mgrUserId == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, mgrUserId);
        }
        if (role == null) {
          _stmt.bindNull(2);
        } else {
          _stmt.bindString(2, role);
        }
        if (chID == null) {
          _stmt.bindNull(3);
        } else {
          _stmt.bindString(3, chID);
        }
        __db.beginTransaction();
        try {
          // One execute changes both columns of the matching row, and the transaction around it
          // commits them together.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateChannelManager.release(_stmt);
        }
      }
    }, continuation);
  }

  // withTransaction commits when the block returns and rolls back when it throws, so every
  // database change made through __db inside the default body lands together or not at all.
  @Override
  public java.lang.Object syncFromRemoteData(final String wsID, final List<String> list,
      final Continuation<? super Unit> continuation) {
    // Runs the interface's default implementation inside a database transaction.
    return RoomDatabaseKt.withTransaction(__db,
        (__cont) -> ChannelDAO.DefaultImpls.syncFromRemoteData(ChannelDAO_Impl.this, wsID, list, __cont),
        continuation);
  }

  // Observable list of a workspace's non-archived channels, joined or not. The query is bound once
  // here, so the wsID is fixed for the life of the returned LiveData; each invalidation of
  // CHANNEL_TABLE while it is observed re-runs the same bound query.
  @Override
  public LiveData<List<Channel>> getAllChByWsID(final String wsID) {
    // isArch = 0 drops archived rows; with booleans stored as 1 or 0, every row written through
    // this DAO is in exactly one of the two states. There is no ORDER BY, so list order is
    // whatever SQLite returns.
    final String _sql = "SELECT * FROM CHANNEL_TABLE WHERE wsID =? AND isArch = 0";
    // Takes a query object from Room's pool, sized for one argument; it is handed back in finalize
    // below rather than after the first run, because every later re-run needs it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.Companion.acquire(_sql, 1);
    int _argIndex = 1;
    // A null wsID binds NULL, which matches no row, so the LiveData then always emits an empty
    // list.
    if (wsID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, wsID);
    }
    // The table array tells the invalidation tracker which table changes trigger a re-query; false
    // means each run reads without opening a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"CHANNEL_TABLE"}, false, new Callable<List<Channel>>() {
      @Override
      public List<Channel> call() throws Exception {
        // Each run opens a new cursor on the bound query; the false argument reads it directly
        // without first copying it into memory.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Column positions are looked up by name on every run; getColumnIndexOrThrow throws if a
          // column is missing, so a table lacking any of these 28 columns fails the read instead
          // of yielding defaults.
          final int _cursorIndexOfChID = CursorUtil.getColumnIndexOrThrow(_cursor, "chID");
          final int _cursorIndexOfWsID = CursorUtil.getColumnIndexOrThrow(_cursor, "wsID");
          final int _cursorIndexOfChACC = CursorUtil.getColumnIndexOrThrow(_cursor, "chACC");
          final int _cursorIndexOfChDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "chDesc");
          final int _cursorIndexOfChName = CursorUtil.getColumnIndexOrThrow(_cursor, "chName");
          final int _cursorIndexOfChType = CursorUtil.getColumnIndexOrThrow(_cursor, "chType");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
          final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
          final int _cursorIndexOfFldID = CursorUtil.getColumnIndexOrThrow(_cursor, "fldID");
          final int _cursorIndexOfFreeStartMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "freeStartMsgId");
          final int _cursorIndexOfIsHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "isHidden");
          final int _cursorIndexOfIsHidePrevChat = CursorUtil.getColumnIndexOrThrow(_cursor, "isHidePrevChat");
          final int _cursorIndexOfIdeaLastRead = CursorUtil.getColumnIndexOrThrow(_cursor, "ideaLastRead");
          final int _cursorIndexOfIdeaUnread = CursorUtil.getColumnIndexOrThrow(_cursor, "ideaUnread");
          final int _cursorIndexOfIsArch = CursorUtil.getColumnIndexOrThrow(_cursor, "isArch");
          final int _cursorIndexOfMembers = CursorUtil.getColumnIndexOrThrow(_cursor, "members");
          final int _cursorIndexOfNotiType = CursorUtil.getColumnIndexOrThrow(_cursor, "notiType");
          final int _cursorIndexOfNotiTypeByMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "notiTypeByMobile");
          final int _cursorIndexOfUnread = CursorUtil.getColumnIndexOrThrow(_cursor, "unread");
          final int _cursorIndexOfIsJoin = CursorUtil.getColumnIndexOrThrow(_cursor, "isJoin");
          final int _cursorIndexOfLastRead = CursorUtil.getColumnIndexOrThrow(_cursor, "lastRead");
          final int _cursorIndexOfMgrUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "mgrUserId");
          final int _cursorIndexOfMsgPinCnt = CursorUtil.getColumnIndexOrThrow(_cursor, "msgPinCnt");
          final int _cursorIndexOfMembersCount = CursorUtil.getColumnIndexOrThrow(_cursor, "membersCount");
          final int _cursorIndexOfGuestCount = CursorUtil.getColumnIndexOrThrow(_cursor, "guestCount");
          final int _cursorIndexOfRelationUser = CursorUtil.getColumnIndexOrThrow(_cursor, "relationUser");
          final int _cursorIndexOfLastReadMsgSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "lastReadMsgSeq");
          // Sized from the cursor's row count; when nothing matches the loop never runs and an
          // empty list is emitted, never null.
          final List<Channel> _result = new ArrayList<Channel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Channel _item;
            final String _tmpChID;
            // Nullable text columns are checked with isNull first, so NULL stays null in the
            // Channel rather than being read as a value.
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
            final String _tmpChACC;
            if (_cursor.isNull(_cursorIndexOfChACC)) {
              _tmpChACC = null;
            } else {
              _tmpChACC = _cursor.getString(_cursorIndexOfChACC);
            }
            final String _tmpChDesc;
            if (_cursor.isNull(_cursorIndexOfChDesc)) {
              _tmpChDesc = null;
            } else {
              _tmpChDesc = _cursor.getString(_cursorIndexOfChDesc);
            }
            final String _tmpChName;
            if (_cursor.isNull(_cursorIndexOfChName)) {
              _tmpChName = null;
            } else {
              _tmpChName = _cursor.getString(_cursorIndexOfChName);
            }
            final String _tmpChType;
            if (_cursor.isNull(_cursorIndexOfChType)) {
              _tmpChType = null;
            } else {
              _tmpChType = _cursor.getString(_cursorIndexOfChType);
            }
            // Date columns are read as nullable longs and handed to longToDate, which receives
            // null for a NULL column.
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfCreated)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfCreated);
            }
            final Date _tmpCreated = __databaseTypeConvert.longToDate(_tmp);
            final String _tmpRole;
            if (_cursor.isNull(_cursorIndexOfRole)) {
              _tmpRole = null;
            } else {
              _tmpRole = _cursor.getString(_cursorIndexOfRole);
            }
            final boolean _tmpIsFavorite;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsFavorite);
            // Any nonzero stored value is read as true, mirroring the 1 or 0 the adapters write.
            _tmpIsFavorite = _tmp_1 != 0;
            final String _tmpFldID;
            if (_cursor.isNull(_cursorIndexOfFldID)) {
              _tmpFldID = null;
            } else {
              _tmpFldID = _cursor.getString(_cursorIndexOfFldID);
            }
            final String _tmpFreeStartMsgId;
            if (_cursor.isNull(_cursorIndexOfFreeStartMsgId)) {
              _tmpFreeStartMsgId = null;
            } else {
              _tmpFreeStartMsgId = _cursor.getString(_cursorIndexOfFreeStartMsgId);
            }
            final boolean _tmpIsHidden;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsHidden);
            _tmpIsHidden = _tmp_2 != 0;
            final boolean _tmpIsHidePrevChat;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsHidePrevChat);
            _tmpIsHidePrevChat = _tmp_3 != 0;
            final Long _tmp_4;
            if (_cursor.isNull(_cursorIndexOfIdeaLastRead)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfIdeaLastRead);
            }
            final Date _tmpIdeaLastRead = __databaseTypeConvert.longToDate(_tmp_4);
            final Integer _tmpIdeaUnread;
            if (_cursor.isNull(_cursorIndexOfIdeaUnread)) {
              _tmpIdeaUnread = null;
            } else {
              _tmpIdeaUnread = _cursor.getInt(_cursorIndexOfIdeaUnread);
            }
            final boolean _tmpIsArch;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsArch);
            _tmpIsArch = _tmp_5 != 0;
            final List<String> _tmpMembers;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfMembers)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfMembers);
            }
            // The JSON text, or null for a NULL column, is turned back into a list by the
            // converter; what a null yields is up to parseStringList.
            _tmpMembers = __databaseTypeConvert.parseStringList(_tmp_6);
            final String _tmpNotiType;
            if (_cursor.isNull(_cursorIndexOfNotiType)) {
              _tmpNotiType = null;
            } else {
              _tmpNotiType = _cursor.getString(_cursorIndexOfNotiType);
            }
            final String _tmpNotiTypeByMobile;
            if (_cursor.isNull(_cursorIndexOfNotiTypeByMobile)) {
              _tmpNotiTypeByMobile = null;
            } else {
              _tmpNotiTypeByMobile = _cursor.getString(_cursorIndexOfNotiTypeByMobile);
            }
            final Integer _tmpUnread;
            if (_cursor.isNull(_cursorIndexOfUnread)) {
              _tmpUnread = null;
            } else {
              _tmpUnread = _cursor.getInt(_cursorIndexOfUnread);
            }
            final boolean _tmpIsJoin;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfIsJoin);
            _tmpIsJoin = _tmp_7 != 0;
            final Long _tmp_8;
            if (_cursor.isNull(_cursorIndexOfLastRead)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getLong(_cursorIndexOfLastRead);
            }
            final Date _tmpLastRead = __databaseTypeConvert.longToDate(_tmp_8);
            final String _tmpMgrUserId;
            if (_cursor.isNull(_cursorIndexOfMgrUserId)) {
              _tmpMgrUserId = null;
            } else {
              _tmpMgrUserId = _cursor.getString(_cursorIndexOfMgrUserId);
            }
            // The three counts are primitive ints, read with getInt and no isNull check.
            final int _tmpMsgPinCnt;
            _tmpMsgPinCnt = _cursor.getInt(_cursorIndexOfMsgPinCnt);
            final int _tmpMembersCount;
            _tmpMembersCount = _cursor.getInt(_cursorIndexOfMembersCount);
            final int _tmpGuestCount;
            _tmpGuestCount = _cursor.getInt(_cursorIndexOfGuestCount);
            final String _tmpRelationUser;
            if (_cursor.isNull(_cursorIndexOfRelationUser)) {
              _tmpRelationUser = null;
            } else {
              _tmpRelationUser = _cursor.getString(_cursorIndexOfRelationUser);
            }
            final String _tmpLastReadMsgSeq;
            if (_cursor.isNull(_cursorIndexOfLastReadMsgSeq)) {
              _tmpLastReadMsgSeq = null;
            } else {
              _tmpLastReadMsgSeq = _cursor.getString(_cursorIndexOfLastReadMsgSeq);
            }
            // Constructor arguments follow the table's column order; if Channel's constructor
            // parameters change order, this call and every copy of it in the other readers must
            // change with them.
            _item = new Channel(_tmpChID,_tmpWsID,_tmpChACC,_tmpChDesc,_tmpChName,_tmpChType,_tmpCreated,_tmpRole,_tmpIsFavorite,_tmpFldID,_tmpFreeStartMsgId,_tmpIsHidden,_tmpIsHidePrevChat,_tmpIdeaLastRead,_tmpIdeaUnread,_tmpIsArch,_tmpMembers,_tmpNotiType,_tmpNotiTypeByMobile,_tmpUnread,_tmpIsJoin,_tmpLastRead,_tmpMgrUserId,_tmpMsgPinCnt,_tmpMembersCount,_tmpGuestCount,_tmpRelationUser,_tmpLastReadMsgSeq);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed after every run, even a failing one; the pooled query object
          // stays alive for the next re-run.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Suspend read of one channel's name. It returns null both when no row has this chID and when
  // the stored name is NULL, so the result alone cannot tell those two cases apart.
  @Override
  public java.lang.Object getChannelName(final String chID, final Continuation<? super String> continuation) {
    // Selects a single column, so the cursor below is read by position 0 rather than by name.
    final String _sql = "SELECT chName FROM CHANNEL_TABLE WHERE chID =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.Companion.acquire(_sql, 1);
    int _argIndex = 1;
    if (chID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chID);
    }
    // A fresh CancellationSignal is created per call and handed to CoroutinesRoom.execute together
    // with the callable; false runs the read without a transaction.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<String>() {
      @Override
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final String _result;
          // Only the first row is read; had several rows the same chID, the rest would be ignored.
          if(_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getString(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Released right after the single run, unlike the LiveData queries, since a suspend read
          // never re-runs.
          _statement.release();
        }
      }
    }, continuation);
  }

  // Observable total of unread plus ideaUnread over the non-archived channels of one workspace; it
  // re-runs on every change to CHANNEL_TABLE, whichever row changed.
  @Override
  public LiveData<Integer> getChannelsUnread(final String wsID) {
    // SUM skips NULL terms, and unread + ideaUnread is NULL when either column is NULL. Example:
    // rows (3, 2), (NULL, 4) and (1, 0) sum to 5 + 1 = 6, because the middle row contributes
    // nothing.
    final String _sql = "SELECT  SUM(unread + ideaUnread) FROM CHANNEL_TABLE WHERE wsID=? AND isArch == 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.Companion.acquire(_sql, 1);
    int _argIndex = 1;
    if (wsID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, wsID);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"CHANNEL_TABLE"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final Integer _result;
          // An aggregate without GROUP BY returns one row even when no channel matches, so
          // moveToFirst succeeds then and the NULL sum is read through getInt; the 0 in the else
          // branch applies only to a cursor with no row at all.
          if(_cursor.moveToFirst()) {
            _result = _cursor.getInt(0);
          } else {
            _result = 0;
          }
          return _result;
        } finally {
          // Only the cursor is closed per run; the bound query is kept for the next invalidation.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // As with the other LiveData queries, the pooled query goes back only when this callable
        // is collected.
        _statement.release();
      }
    });
  }

  // Observable list of the channels in a workspace that are both not archived and joined, re-run
  // on every change to CHANNEL_TABLE.
  @Override
  public LiveData<List<Channel>> getNonArchivedChannels(final String wsID) {
    // Adds isJoin = 1 to the filter of getAllChByWsID; a channel leaves this list as soon as
    // either flag changes.
    final String _sql = "SELECT * FROM CHANNEL_TABLE WHERE wsID = ? AND isArch = 0 AND isJoin = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.Companion.acquire(_sql, 1);
    int _argIndex = 1;
    if (wsID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, wsID);
    }
    // No transaction around each run, the same as getAllChByWsID.
    return __db.getInvalidationTracker().createLiveData(new String[]{"CHANNEL_TABLE"}, false, new Callable<List<Channel>>() {
      @Override
      public List<Channel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Same 28 lookups by name as every whole-row reader; a renamed column must be changed in
          // each of them.
          final int _cursorIndexOfChID = CursorUtil.getColumnIndexOrThrow(_cursor, "chID");
          final int _cursorIndexOfWsID = CursorUtil.getColumnIndexOrThrow(_cursor, "wsID");
          final int _cursorIndexOfChACC = CursorUtil.getColumnIndexOrThrow(_cursor, "chACC");
          final int _cursorIndexOfChDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "chDesc");
          final int _cursorIndexOfChName = CursorUtil.getColumnIndexOrThrow(_cursor, "chName");
          final int _cursorIndexOfChType = CursorUtil.getColumnIndexOrThrow(_cursor, "chType");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
          final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
          final int _cursorIndexOfFldID = CursorUtil.getColumnIndexOrThrow(_cursor, "fldID");
          final int _cursorIndexOfFreeStartMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "freeStartMsgId");
          final int _cursorIndexOfIsHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "isHidden");
          final int _cursorIndexOfIsHidePrevChat = CursorUtil.getColumnIndexOrThrow(_cursor, "isHidePrevChat");
          final int _cursorIndexOfIdeaLastRead = CursorUtil.getColumnIndexOrThrow(_cursor, "ideaLastRead");
          final int _cursorIndexOfIdeaUnread = CursorUtil.getColumnIndexOrThrow(_cursor, "ideaUnread");
          final int _cursorIndexOfIsArch = CursorUtil.getColumnIndexOrThrow(_cursor, "isArch");
          final int _cursorIndexOfMembers = CursorUtil.getColumnIndexOrThrow(_cursor, "members");
          final int _cursorIndexOfNotiType = CursorUtil.getColumnIndexOrThrow(_cursor, "notiType");
          final int _cursorIndexOfNotiTypeByMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "notiTypeByMobile");
          final int _cursorIndexOfUnread = CursorUtil.getColumnIndexOrThrow(_cursor, "unread");
          final int _cursorIndexOfIsJoin = CursorUtil.getColumnIndexOrThrow(_cursor, "isJoin");
          final int _cursorIndexOfLastRead = CursorUtil.getColumnIndexOrThrow(_cursor, "lastRead");
          final int _cursorIndexOfMgrUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "mgrUserId");
          final int _cursorIndexOfMsgPinCnt = CursorUtil.getColumnIndexOrThrow(_cursor, "msgPinCnt");
          final int _cursorIndexOfMembersCount = CursorUtil.getColumnIndexOrThrow(_cursor, "membersCount");
          final int _cursorIndexOfGuestCount = CursorUtil.getColumnIndexOrThrow(_cursor, "guestCount");
          final int _cursorIndexOfRelationUser = CursorUtil.getColumnIndexOrThrow(_cursor, "relationUser");
          final int _cursorIndexOfLastReadMsgSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "lastReadMsgSeq");
          // An empty workspace or a null wsID yields an empty list, not null.
          final List<Channel> _result = new ArrayList<Channel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Channel _item;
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
            final String _tmpChACC;
            if (_cursor.isNull(_cursorIndexOfChACC)) {
              _tmpChACC = null;
            } else {
              _tmpChACC = _cursor.getString(_cursorIndexOfChACC);
            }
            final String _tmpChDesc;
            if (_cursor.isNull(_cursorIndexOfChDesc)) {
              _tmpChDesc = null;
            } else {
              _tmpChDesc = _cursor.getString(_cursorIndexOfChDesc);
            }
            final String _tmpChName;
            if (_cursor.isNull(_cursorIndexOfChName)) {
              _tmpChName = null;
            } else {
              _tmpChName = _cursor.getString(_cursorIndexOfChName);
            }
            final String _tmpChType;
            if (_cursor.isNull(_cursorIndexOfChType)) {
              _tmpChType = null;
            } else {
              _tmpChType = _cursor.getString(_cursorIndexOfChType);
            }
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfCreated)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfCreated);
            }
            final Date _tmpCreated = __databaseTypeConvert.longToDate(_tmp);
            final String _tmpRole;
            if (_cursor.isNull(_cursorIndexOfRole)) {
              _tmpRole = null;
            } else {
              _tmpRole = _cursor.getString(_cursorIndexOfRole);
            }
            final boolean _tmpIsFavorite;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsFavorite);
            _tmpIsFavorite = _tmp_1 != 0;
            final String _tmpFldID;
            if (_cursor.isNull(_cursorIndexOfFldID)) {
              _tmpFldID = null;
            } else {
              _tmpFldID = _cursor.getString(_cursorIndexOfFldID);
            }
            final String _tmpFreeStartMsgId;
            if (_cursor.isNull(_cursorIndexOfFreeStartMsgId)) {
              _tmpFreeStartMsgId = null;
            } else {
              _tmpFreeStartMsgId = _cursor.getString(_cursorIndexOfFreeStartMsgId);
            }
            final boolean _tmpIsHidden;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsHidden);
            _tmpIsHidden = _tmp_2 != 0;
            final boolean _tmpIsHidePrevChat;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsHidePrevChat);
            _tmpIsHidePrevChat = _tmp_3 != 0;
            final Long _tmp_4;
            if (_cursor.isNull(_cursorIndexOfIdeaLastRead)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfIdeaLastRead);
            }
            final Date _tmpIdeaLastRead = __databaseTypeConvert.longToDate(_tmp_4);
            final Integer _tmpIdeaUnread;
            if (_cursor.isNull(_cursorIndexOfIdeaUnread)) {
              _tmpIdeaUnread = null;
            } else {
              _tmpIdeaUnread = _cursor.getInt(_cursorIndexOfIdeaUnread);
            }
            final boolean _tmpIsArch;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsArch);
            _tmpIsArch = _tmp_5 != 0;
            final List<String> _tmpMembers;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfMembers)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfMembers);
            }
            _tmpMembers = __databaseTypeConvert.parseStringList(_tmp_6);
            final String _tmpNotiType;
            if (_cursor.isNull(_cursorIndexOfNotiType)) {
              _tmpNotiType = null;
            } else {
              _tmpNotiType = _cursor.getString(_cursorIndexOfNotiType);
            }
            final String _tmpNotiTypeByMobile;
            if (_cursor.isNull(_cursorIndexOfNotiTypeByMobile)) {
              _tmpNotiTypeByMobile = null;
            } else {
              _tmpNotiTypeByMobile = _cursor.getString(_cursorIndexOfNotiTypeByMobile);
            }
            final Integer _tmpUnread;
            if (_cursor.isNull(_cursorIndexOfUnread)) {
              _tmpUnread = null;
            } else {
              _tmpUnread = _cursor.getInt(_cursorIndexOfUnread);
            }
            final boolean _tmpIsJoin;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfIsJoin);
            _tmpIsJoin = _tmp_7 != 0;
            final Long _tmp_8;
            if (_cursor.isNull(_cursorIndexOfLastRead)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getLong(_cursorIndexOfLastRead);
            }
            final Date _tmpLastRead = __databaseTypeConvert.longToDate(_tmp_8);
            final String _tmpMgrUserId;
            if (_cursor.isNull(_cursorIndexOfMgrUserId)) {
              _tmpMgrUserId = null;
            } else {
              _tmpMgrUserId = _cursor.getString(_cursorIndexOfMgrUserId);
            }
            final int _tmpMsgPinCnt;
            _tmpMsgPinCnt = _cursor.getInt(_cursorIndexOfMsgPinCnt);
            final int _tmpMembersCount;
            _tmpMembersCount = _cursor.getInt(_cursorIndexOfMembersCount);
            final int _tmpGuestCount;
            _tmpGuestCount = _cursor.getInt(_cursorIndexOfGuestCount);
            final String _tmpRelationUser;
            if (_cursor.isNull(_cursorIndexOfRelationUser)) {
              _tmpRelationUser = null;
            } else {
              _tmpRelationUser = _cursor.getString(_cursorIndexOfRelationUser);
            }
            final String _tmpLastReadMsgSeq;
            if (_cursor.isNull(_cursorIndexOfLastReadMsgSeq)) {
              _tmpLastReadMsgSeq = null;
            } else {
              _tmpLastReadMsgSeq = _cursor.getString(_cursorIndexOfLastReadMsgSeq);
            }
            // Built with the same argument order as the other readers; the boolean and date fields
            // were already converted above.
            _item = new Channel(_tmpChID,_tmpWsID,_tmpChACC,_tmpChDesc,_tmpChName,_tmpChType,_tmpCreated,_tmpRole,_tmpIsFavorite,_tmpFldID,_tmpFreeStartMsgId,_tmpIsHidden,_tmpIsHidePrevChat,_tmpIdeaLastRead,_tmpIdeaUnread,_tmpIsArch,_tmpMembers,_tmpNotiType,_tmpNotiTypeByMobile,_tmpUnread,_tmpIsJoin,_tmpLastRead,_tmpMgrUserId,_tmpMsgPinCnt,_tmpMembersCount,_tmpGuestCount,_tmpRelationUser,_tmpLastReadMsgSeq);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query lives as long as this callable, because each re-run reuses the same
        // binding.
        _statement.release();
      }
    });
  }

  // Suspend one-shot read of every channel in the workspace, archived ones included, since the SQL
  // has no isArch filter. Later table changes do not update the returned list.
  @Override
  public java.lang.Object getChannelsByWsID(final String wsID,
      final Continuation<? super List<Channel>> continuation) {
    // Only wsID filters; rows come back in whatever order SQLite returns them.
    final String _sql = "SELECT * FROM CHANNEL_TABLE WHERE wsID =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.Companion.acquire(_sql, 1);
    int _argIndex = 1;
    if (wsID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, wsID);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // false runs the read without a transaction, dispatched through CoroutinesRoom with its own
    // cancellation signal.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Channel>>() {
      @Override
      public List<Channel> call() throws Exception {
        // Runs on the executor CoroutinesRoom chooses, off the caller's thread, and reads the
        // cursor without copying it.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfChID = CursorUtil.getColumnIndexOrThrow(_cursor, "chID");
          final int _cursorIndexOfWsID = CursorUtil.getColumnIndexOrThrow(_cursor, "wsID");
          final int _cursorIndexOfChACC = CursorUtil.getColumnIndexOrThrow(_cursor, "chACC");
          final int _cursorIndexOfChDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "chDesc");
          final int _cursorIndexOfChName = CursorUtil.getColumnIndexOrThrow(_cursor, "chName");
          final int _cursorIndexOfChType = CursorUtil.getColumnIndexOrThrow(_cursor, "chType");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
          final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
          final int _cursorIndexOfFldID = CursorUtil.getColumnIndexOrThrow(_cursor, "fldID");
          final int _cursorIndexOfFreeStartMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "freeStartMsgId");
          final int _cursorIndexOfIsHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "isHidden");
          final int _cursorIndexOfIsHidePrevChat = CursorUtil.getColumnIndexOrThrow(_cursor, "isHidePrevChat");
          final int _cursorIndexOfIdeaLastRead = CursorUtil.getColumnIndexOrThrow(_cursor, "ideaLastRead");
          final int _cursorIndexOfIdeaUnread = CursorUtil.getColumnIndexOrThrow(_cursor, "ideaUnread");
          final int _cursorIndexOfIsArch = CursorUtil.getColumnIndexOrThrow(_cursor, "isArch");
          final int _cursorIndexOfMembers = CursorUtil.getColumnIndexOrThrow(_cursor, "members");
          final int _cursorIndexOfNotiType = CursorUtil.getColumnIndexOrThrow(_cursor, "notiType");
          final int _cursorIndexOfNotiTypeByMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "notiTypeByMobile");
          final int _cursorIndexOfUnread = CursorUtil.getColumnIndexOrThrow(_cursor, "unread");
          final int _cursorIndexOfIsJoin = CursorUtil.getColumnIndexOrThrow(_cursor, "isJoin");
          final int _cursorIndexOfLastRead = CursorUtil.getColumnIndexOrThrow(_cursor, "lastRead");
          final int _cursorIndexOfMgrUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "mgrUserId");
          final int _cursorIndexOfMsgPinCnt = CursorUtil.getColumnIndexOrThrow(_cursor, "msgPinCnt");
          final int _cursorIndexOfMembersCount = CursorUtil.getColumnIndexOrThrow(_cursor, "membersCount");
          final int _cursorIndexOfGuestCount = CursorUtil.getColumnIndexOrThrow(_cursor, "guestCount");
          final int _cursorIndexOfRelationUser = CursorUtil.getColumnIndexOrThrow(_cursor, "relationUser");
          final int _cursorIndexOfLastReadMsgSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "lastReadMsgSeq");
          // A new list per call; the caller may change it without affecting anything stored.
          final List<Channel> _result = new ArrayList<Channel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Channel _item;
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
            final String _tmpChACC;
            if (_cursor.isNull(_cursorIndexOfChACC)) {
              _tmpChACC = null;
            } else {
              _tmpChACC = _cursor.getString(_cursorIndexOfChACC);
            }
            final String _tmpChDesc;
            if (_cursor.isNull(_cursorIndexOfChDesc)) {
              _tmpChDesc = null;
            } else {
              _tmpChDesc = _cursor.getString(_cursorIndexOfChDesc);
            }
            final String _tmpChName;
            if (_cursor.isNull(_cursorIndexOfChName)) {
              _tmpChName = null;
            } else {
              _tmpChName = _cursor.getString(_cursorIndexOfChName);
            }
            final String _tmpChType;
            if (_cursor.isNull(_cursorIndexOfChType)) {
              _tmpChType = null;
            } else {
              _tmpChType = _cursor.getString(_cursorIndexOfChType);
            }
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfCreated)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfCreated);
            }
            final Date _tmpCreated = __databaseTypeConvert.longToDate(_tmp);
            final String _tmpRole;
            if (_cursor.isNull(_cursorIndexOfRole)) {
              _tmpRole = null;
            } else {
              _tmpRole = _cursor.getString(_cursorIndexOfRole);
            }
            final boolean _tmpIsFavorite;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsFavorite);
            _tmpIsFavorite = _tmp_1 != 0;
            final String _tmpFldID;
            if (_cursor.isNull(_cursorIndexOfFldID)) {
              _tmpFldID = null;
            } else {
              _tmpFldID = _cursor.getString(_cursorIndexOfFldID);
            }
            final String _tmpFreeStartMsgId;
            if (_cursor.isNull(_cursorIndexOfFreeStartMsgId)) {
              _tmpFreeStartMsgId = null;
            } else {
              _tmpFreeStartMsgId = _cursor.getString(_cursorIndexOfFreeStartMsgId);
            }
            final boolean _tmpIsHidden;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsHidden);
            _tmpIsHidden = _tmp_2 != 0;
            final boolean _tmpIsHidePrevChat;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsHidePrevChat);
            _tmpIsHidePrevChat = _tmp_3 != 0;
            final Long _tmp_4;
            if (_cursor.isNull(_cursorIndexOfIdeaLastRead)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfIdeaLastRead);
            }
            final Date _tmpIdeaLastRead = __databaseTypeConvert.longToDate(_tmp_4);
            final Integer _tmpIdeaUnread;
            if (_cursor.isNull(_cursorIndexOfIdeaUnread)) {
              _tmpIdeaUnread = null;
            } else {
              _tmpIdeaUnread = _cursor.getInt(_cursorIndexOfIdeaUnread);
            }
            final boolean _tmpIsArch;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsArch);
            _tmpIsArch = _tmp_5 != 0;
            final List<String> _tmpMembers;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfMembers)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfMembers);
            }
            _tmpMembers = __databaseTypeConvert.parseStringList(_tmp_6);
            final String _tmpNotiType;
            if (_cursor.isNull(_cursorIndexOfNotiType)) {
              _tmpNotiType = null;
            } else {
              _tmpNotiType = _cursor.getString(_cursorIndexOfNotiType);
            }
            final String _tmpNotiTypeByMobile;
            if (_cursor.isNull(_cursorIndexOfNotiTypeByMobile)) {
              _tmpNotiTypeByMobile = null;
            } else {
              _tmpNotiTypeByMobile = _cursor.getString(_cursorIndexOfNotiTypeByMobile);
            }
            final Integer _tmpUnread;
            if (_cursor.isNull(_cursorIndexOfUnread)) {
              _tmpUnread = null;
            } else {
              _tmpUnread = _cursor.getInt(_cursorIndexOfUnread);
            }
            final boolean _tmpIsJoin;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfIsJoin);
            _tmpIsJoin = _tmp_7 != 0;
            final Long _tmp_8;
            if (_cursor.isNull(_cursorIndexOfLastRead)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getLong(_cursorIndexOfLastRead);
            }
            final Date _tmpLastRead = __databaseTypeConvert.longToDate(_tmp_8);
            final String _tmpMgrUserId;
            if (_cursor.isNull(_cursorIndexOfMgrUserId)) {
              _tmpMgrUserId = null;
            } else {
              _tmpMgrUserId = _cursor.getString(_cursorIndexOfMgrUserId);
            }
            final int _tmpMsgPinCnt;
            _tmpMsgPinCnt = _cursor.getInt(_cursorIndexOfMsgPinCnt);
            final int _tmpMembersCount;
            _tmpMembersCount = _cursor.getInt(_cursorIndexOfMembersCount);
            final int _tmpGuestCount;
            _tmpGuestCount = _cursor.getInt(_cursorIndexOfGuestCount);
            final String _tmpRelationUser;
            if (_cursor.isNull(_cursorIndexOfRelationUser)) {
              _tmpRelationUser = null;
            } else {
              _tmpRelationUser = _cursor.getString(_cursorIndexOfRelationUser);
            }
            final String _tmpLastReadMsgSeq;
            if (_cursor.isNull(_cursorIndexOfLastReadMsgSeq)) {
              _tmpLastReadMsgSeq = null;
            } else {
              _tmpLastReadMsgSeq = _cursor.getString(_cursorIndexOfLastReadMsgSeq);
            }
            _item = new Channel(_tmpChID,_tmpWsID,_tmpChACC,_tmpChDesc,_tmpChName,_tmpChType,_tmpCreated,_tmpRole,_tmpIsFavorite,_tmpFldID,_tmpFreeStartMsgId,_tmpIsHidden,_tmpIsHidePrevChat,_tmpIdeaLastRead,_tmpIdeaUnread,_tmpIsArch,_tmpMembers,_tmpNotiType,_tmpNotiTypeByMobile,_tmpUnread,_tmpIsJoin,_tmpLastRead,_tmpMgrUserId,_tmpMsgPinCnt,_tmpMembersCount,_tmpGuestCount,_tmpRelationUser,_tmpLastReadMsgSeq);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor and the pooled query are both returned after this single run, on success or
          // failure.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Suspend one-shot list of a workspace's non-archived channels: the filter of getAllChByWsID
  // without observing changes.
  @Override
  public java.lang.Object getSyncChs(final String wsID,
      final Continuation<? super List<Channel>> continuation) {
    // == and = mean the same in SQLite, so this filter matches the same rows as getAllChByWsID's
    // isArch = 0.
    final String _sql = "SELECT * FROM CHANNEL_TABLE WHERE wsID =? AND isArch == 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.Companion.acquire(_sql, 1);
    int _argIndex = 1;
    if (wsID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, wsID);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // A read-only call, run without a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Channel>>() {
      @Override
      public List<Channel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfChID = CursorUtil.getColumnIndexOrThrow(_cursor, "chID");
          final int _cursorIndexOfWsID = CursorUtil.getColumnIndexOrThrow(_cursor, "wsID");
          final int _cursorIndexOfChACC = CursorUtil.getColumnIndexOrThrow(_cursor, "chACC");
          final int _cursorIndexOfChDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "chDesc");
          final int _cursorIndexOfChName = CursorUtil.getColumnIndexOrThrow(_cursor, "chName");
          final int _cursorIndexOfChType = CursorUtil.getColumnIndexOrThrow(_cursor, "chType");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
          final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
          final int _cursorIndexOfFldID = CursorUtil.getColumnIndexOrThrow(_cursor, "fldID");
          final int _cursorIndexOfFreeStartMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "freeStartMsgId");
          final int _cursorIndexOfIsHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "isHidden");
          final int _cursorIndexOfIsHidePrevChat = CursorUtil.getColumnIndexOrThrow(_cursor, "isHidePrevChat");
          final int _cursorIndexOfIdeaLastRead = CursorUtil.getColumnIndexOrThrow(_cursor, "ideaLastRead");
          final int _cursorIndexOfIdeaUnread = CursorUtil.getColumnIndexOrThrow(_cursor, "ideaUnread");
          final int _cursorIndexOfIsArch = CursorUtil.getColumnIndexOrThrow(_cursor, "isArch");
          final int _cursorIndexOfMembers = CursorUtil.getColumnIndexOrThrow(_cursor, "members");
          final int _cursorIndexOfNotiType = CursorUtil.getColumnIndexOrThrow(_cursor, "notiType");
          final int _cursorIndexOfNotiTypeByMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "notiTypeByMobile");
          final int _cursorIndexOfUnread = CursorUtil.getColumnIndexOrThrow(_cursor, "unread");
          final int _cursorIndexOfIsJoin = CursorUtil.getColumnIndexOrThrow(_cursor, "isJoin");
          final int _cursorIndexOfLastRead = CursorUtil.getColumnIndexOrThrow(_cursor, "lastRead");
          final int _cursorIndexOfMgrUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "mgrUserId");
          final int _cursorIndexOfMsgPinCnt = CursorUtil.getColumnIndexOrThrow(_cursor, "msgPinCnt");
          final int _cursorIndexOfMembersCount = CursorUtil.getColumnIndexOrThrow(_cursor, "membersCount");
          final int _cursorIndexOfGuestCount = CursorUtil.getColumnIndexOrThrow(_cursor, "guestCount");
          final int _cursorIndexOfRelationUser = CursorUtil.getColumnIndexOrThrow(_cursor, "relationUser");
          final int _cursorIndexOfLastReadMsgSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "lastReadMsgSeq");
          // Empty when the workspace has no unarchived rows or wsID is null.
          final List<Channel> _result = new ArrayList<Channel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Channel _item;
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
            final String _tmpChACC;
            if (_cursor.isNull(_cursorIndexOfChACC)) {
              _tmpChACC = null;
            } else {
              _tmpChACC = _cursor.getString(_cursorIndexOfChACC);
            }
            final String _tmpChDesc;
            if (_cursor.isNull(_cursorIndexOfChDesc)) {
              _tmpChDesc = null;
            } else {
              _tmpChDesc = _cursor.getString(_cursorIndexOfChDesc);
            }
            final String _tmpChName;
            if (_cursor.isNull(_cursorIndexOfChName)) {
              _tmpChName = null;
            } else {
              _tmpChName = _cursor.getString(_cursorIndexOfChName);
            }
            final String _tmpChType;
            if (_cursor.isNull(_cursorIndexOfChType)) {
              _tmpChType = null;
            } else {
              _tmpChType = _cursor.getString(_cursorIndexOfChType);
            }
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfCreated)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfCreated);
            }
            final Date _tmpCreated = __databaseTypeConvert.longToDate(_tmp);
            final String _tmpRole;
            if (_cursor.isNull(_cursorIndexOfRole)) {
              _tmpRole = null;
            } else {
              _tmpRole = _cursor.getString(_cursorIndexOfRole);
            }
            final boolean _tmpIsFavorite;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsFavorite);
            _tmpIsFavorite = _tmp_1 != 0;
            final String _tmpFldID;
            if (_cursor.isNull(_cursorIndexOfFldID)) {
              _tmpFldID = null;
            } else {
              _tmpFldID = _cursor.getString(_cursorIndexOfFldID);
            }
            final String _tmpFreeStartMsgId;
            if (_cursor.isNull(_cursorIndexOfFreeStartMsgId)) {
              _tmpFreeStartMsgId = null;
            } else {
              _tmpFreeStartMsgId = _cursor.getString(_cursorIndexOfFreeStartMsgId);
            }
            final boolean _tmpIsHidden;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsHidden);
            _tmpIsHidden = _tmp_2 != 0;
            final boolean _tmpIsHidePrevChat;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsHidePrevChat);
            _tmpIsHidePrevChat = _tmp_3 != 0;
            final Long _tmp_4;
            if (_cursor.isNull(_cursorIndexOfIdeaLastRead)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfIdeaLastRead);
            }
            final Date _tmpIdeaLastRead = __databaseTypeConvert.longToDate(_tmp_4);
            final Integer _tmpIdeaUnread;
            if (_cursor.isNull(_cursorIndexOfIdeaUnread)) {
              _tmpIdeaUnread = null;
            } else {
              _tmpIdeaUnread = _cursor.getInt(_cursorIndexOfIdeaUnread);
            }
            final boolean _tmpIsArch;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsArch);
            _tmpIsArch = _tmp_5 != 0;
            final List<String> _tmpMembers;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfMembers)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfMembers);
            }
            _tmpMembers = __databaseTypeConvert.parseStringList(_tmp_6);
            final String _tmpNotiType;
            if (_cursor.isNull(_cursorIndexOfNotiType)) {
              _tmpNotiType = null;
            } else {
              _tmpNotiType = _cursor.getString(_cursorIndexOfNotiType);
            }
            final String _tmpNotiTypeByMobile;
            if (_cursor.isNull(_cursorIndexOfNotiTypeByMobile)) {
              _tmpNotiTypeByMobile = null;
            } else {
              _tmpNotiTypeByMobile = _cursor.getString(_cursorIndexOfNotiTypeByMobile);
            }
            final Integer _tmpUnread;
            if (_cursor.isNull(_cursorIndexOfUnread)) {
              _tmpUnread = null;
            } else {
              _tmpUnread = _cursor.getInt(_cursorIndexOfUnread);
            }
            final boolean _tmpIsJoin;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfIsJoin);
            _tmpIsJoin = _tmp_7 != 0;
            final Long _tmp_8;
            if (_cursor.isNull(_cursorIndexOfLastRead)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getLong(_cursorIndexOfLastRead);
            }
            final Date _tmpLastRead = __databaseTypeConvert.longToDate(_tmp_8);
            final String _tmpMgrUserId;
            if (_cursor.isNull(_cursorIndexOfMgrUserId)) {
              _tmpMgrUserId = null;
            } else {
              _tmpMgrUserId = _cursor.getString(_cursorIndexOfMgrUserId);
            }
            final int _tmpMsgPinCnt;
            _tmpMsgPinCnt = _cursor.getInt(_cursorIndexOfMsgPinCnt);
            final int _tmpMembersCount;
            _tmpMembersCount = _cursor.getInt(_cursorIndexOfMembersCount);
            final int _tmpGuestCount;
            _tmpGuestCount = _cursor.getInt(_cursorIndexOfGuestCount);
            final String _tmpRelationUser;
            if (_cursor.isNull(_cursorIndexOfRelationUser)) {
              _tmpRelationUser = null;
            } else {
              _tmpRelationUser = _cursor.getString(_cursorIndexOfRelationUser);
            }
            final String _tmpLastReadMsgSeq;
            if (_cursor.isNull(_cursorIndexOfLastReadMsgSeq)) {
              _tmpLastReadMsgSeq = null;
            } else {
              _tmpLastReadMsgSeq = _cursor.getString(_cursorIndexOfLastReadMsgSeq);
            }
            _item = new Channel(_tmpChID,_tmpWsID,_tmpChACC,_tmpChDesc,_tmpChName,_tmpChType,_tmpCreated,_tmpRole,_tmpIsFavorite,_tmpFldID,_tmpFreeStartMsgId,_tmpIsHidden,_tmpIsHidePrevChat,_tmpIdeaLastRead,_tmpIdeaUnread,_tmpIsArch,_tmpMembers,_tmpNotiType,_tmpNotiTypeByMobile,_tmpUnread,_tmpIsJoin,_tmpLastRead,_tmpMgrUserId,_tmpMsgPinCnt,_tmpMembersCount,_tmpGuestCount,_tmpRelationUser,_tmpLastReadMsgSeq);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Released after the one run, like the other suspend readers.
          _statement.release();
        }
      }
    }, continuation);
  }

  // Observable list of a workspace's non-archived channels with no name filter; its SQL selects
  // the same rows as getSyncChs, but the result updates as the table changes.
  @Override
  public LiveData<List<Channel>> searchSharedChByWsID(final String wsID) {
    // No ORDER BY, so observers should not rely on a stable order between emissions.
    final String _sql = "SELECT * FROM CHANNEL_TABLE WHERE wsID =? AND isArch == 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.Companion.acquire(_sql, 1);
    int _argIndex = 1;
    if (wsID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, wsID);
    }
    // Runs each re-query without a transaction, the same as getAllChByWsID.
    return __db.getInvalidationTracker().createLiveData(new String[]{"CHANNEL_TABLE"}, false, new Callable<List<Channel>>() {
      @Override
      public List<Channel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfChID = CursorUtil.getColumnIndexOrThrow(_cursor, "chID");
          final int _cursorIndexOfWsID = CursorUtil.getColumnIndexOrThrow(_cursor, "wsID");
          final int _cursorIndexOfChACC = CursorUtil.getColumnIndexOrThrow(_cursor, "chACC");
          final int _cursorIndexOfChDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "chDesc");
          final int _cursorIndexOfChName = CursorUtil.getColumnIndexOrThrow(_cursor, "chName");
          final int _cursorIndexOfChType = CursorUtil.getColumnIndexOrThrow(_cursor, "chType");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
          final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
          final int _cursorIndexOfFldID = CursorUtil.getColumnIndexOrThrow(_cursor, "fldID");
          final int _cursorIndexOfFreeStartMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "freeStartMsgId");
          final int _cursorIndexOfIsHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "isHidden");
          final int _cursorIndexOfIsHidePrevChat = CursorUtil.getColumnIndexOrThrow(_cursor, "isHidePrevChat");
          final int _cursorIndexOfIdeaLastRead = CursorUtil.getColumnIndexOrThrow(_cursor, "ideaLastRead");
          final int _cursorIndexOfIdeaUnread = CursorUtil.getColumnIndexOrThrow(_cursor, "ideaUnread");
          final int _cursorIndexOfIsArch = CursorUtil.getColumnIndexOrThrow(_cursor, "isArch");
          final int _cursorIndexOfMembers = CursorUtil.getColumnIndexOrThrow(_cursor, "members");
          final int _cursorIndexOfNotiType = CursorUtil.getColumnIndexOrThrow(_cursor, "notiType");
          final int _cursorIndexOfNotiTypeByMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "notiTypeByMobile");
          final int _cursorIndexOfUnread = CursorUtil.getColumnIndexOrThrow(_cursor, "unread");
          final int _cursorIndexOfIsJoin = CursorUtil.getColumnIndexOrThrow(_cursor, "isJoin");
          final int _cursorIndexOfLastRead = CursorUtil.getColumnIndexOrThrow(_cursor, "lastRead");
          final int _cursorIndexOfMgrUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "mgrUserId");
          final int _cursorIndexOfMsgPinCnt = CursorUtil.getColumnIndexOrThrow(_cursor, "msgPinCnt");
          final int _cursorIndexOfMembersCount = CursorUtil.getColumnIndexOrThrow(_cursor, "membersCount");
          final int _cursorIndexOfGuestCount = CursorUtil.getColumnIndexOrThrow(_cursor, "guestCount");
          final int _cursorIndexOfRelationUser = CursorUtil.getColumnIndexOrThrow(_cursor, "relationUser");
          final int _cursorIndexOfLastReadMsgSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "lastReadMsgSeq");
          // A fresh list per emission; earlier emitted lists are not changed by later runs.
          final List<Channel> _result = new ArrayList<Channel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Channel _item;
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
            final String _tmpChACC;
            if (_cursor.isNull(_cursorIndexOfChACC)) {
              _tmpChACC = null;
            } else {
              _tmpChACC = _cursor.getString(_cursorIndexOfChACC);
            }
            final String _tmpChDesc;
            if (_cursor.isNull(_cursorIndexOfChDesc)) {
              _tmpChDesc = null;
            } else {
              _tmpChDesc = _cursor.getString(_cursorIndexOfChDesc);
            }
            final String _tmpChName;
            if (_cursor.isNull(_cursorIndexOfChName)) {
              _tmpChName = null;
            } else {
              _tmpChName = _cursor.getString(_cursorIndexOfChName);
            }
            final String _tmpChType;
            if (_cursor.isNull(_cursorIndexOfChType)) {
              _tmpChType = null;
            } else {
              _tmpChType = _cursor.getString(_cursorIndexOfChType);
            }
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfCreated)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfCreated);
            }
            final Date _tmpCreated = __databaseTypeConvert.longToDate(_tmp);
            final String _tmpRole;
            if (_cursor.isNull(_cursorIndexOfRole)) {
              _tmpRole = null;
            } else {
              _tmpRole = _cursor.getString(_cursorIndexOfRole);
            }
            final boolean _tmpIsFavorite;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsFavorite);
            _tmpIsFavorite = _tmp_1 != 0;
            final String _tmpFldID;
            if (_cursor.isNull(_cursorIndexOfFldID)) {
              _tmpFldID = null;
            } else {
              _tmpFldID = _cursor.getString(_cursorIndexOfFldID);
            }
            final String _tmpFreeStartMsgId;
            if (_cursor.isNull(_cursorIndexOfFreeStartMsgId)) {
              _tmpFreeStartMsgId = null;
            } else {
              _tmpFreeStartMsgId = _cursor.getString(_cursorIndexOfFreeStartMsgId);
            }
            final boolean _tmpIsHidden;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsHidden);
            _tmpIsHidden = _tmp_2 != 0;
            final boolean _tmpIsHidePrevChat;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsHidePrevChat);
            _tmpIsHidePrevChat = _tmp_3 != 0;
            final Long _tmp_4;
            if (_cursor.isNull(_cursorIndexOfIdeaLastRead)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfIdeaLastRead);
            }
            final Date _tmpIdeaLastRead = __databaseTypeConvert.longToDate(_tmp_4);
            final Integer _tmpIdeaUnread;
            if (_cursor.isNull(_cursorIndexOfIdeaUnread)) {
              _tmpIdeaUnread = null;
            } else {
              _tmpIdeaUnread = _cursor.getInt(_cursorIndexOfIdeaUnread);
            }
            final boolean _tmpIsArch;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsArch);
            _tmpIsArch = _tmp_5 != 0;
            final List<String> _tmpMembers;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfMembers)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfMembers);
            }
            _tmpMembers = __databaseTypeConvert.parseStringList(_tmp_6);
            final String _tmpNotiType;
            if (_cursor.isNull(_cursorIndexOfNotiType)) {
              _tmpNotiType = null;
            } else {
              _tmpNotiType = _cursor.getString(_cursorIndexOfNotiType);
            }
            final String _tmpNotiTypeByMobile;
            if (_cursor.isNull(_cursorIndexOfNotiTypeByMobile)) {
              _tmpNotiTypeByMobile = null;
            } else {
              _tmpNotiTypeByMobile = _cursor.getString(_cursorIndexOfNotiTypeByMobile);
            }
            final Integer _tmpUnread;
            if (_cursor.isNull(_cursorIndexOfUnread)) {
              _tmpUnread = null;
            } else {
              _tmpUnread = _cursor.getInt(_cursorIndexOfUnread);
            }
            final boolean _tmpIsJoin;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfIsJoin);
            _tmpIsJoin = _tmp_7 != 0;
            final Long _tmp_8;
            if (_cursor.isNull(_cursorIndexOfLastRead)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getLong(_cursorIndexOfLastRead);
            }
            final Date _tmpLastRead = __databaseTypeConvert.longToDate(_tmp_8);
            final String _tmpMgrUserId;
            if (_cursor.isNull(_cursorIndexOfMgrUserId)) {
              _tmpMgrUserId = null;
            } else {
              _tmpMgrUserId = _cursor.getString(_cursorIndexOfMgrUserId);
            }
            final int _tmpMsgPinCnt;
            _tmpMsgPinCnt = _cursor.getInt(_cursorIndexOfMsgPinCnt);
            final int _tmpMembersCount;
            _tmpMembersCount = _cursor.getInt(_cursorIndexOfMembersCount);
            final int _tmpGuestCount;
            _tmpGuestCount = _cursor.getInt(_cursorIndexOfGuestCount);
            final String _tmpRelationUser;
            if (_cursor.isNull(_cursorIndexOfRelationUser)) {
              _tmpRelationUser = null;
            } else {
              _tmpRelationUser = _cursor.getString(_cursorIndexOfRelationUser);
            }
            final String _tmpLastReadMsgSeq;
            if (_cursor.isNull(_cursorIndexOfLastReadMsgSeq)) {
              _tmpLastReadMsgSeq = null;
            } else {
              _tmpLastReadMsgSeq = _cursor.getString(_cursorIndexOfLastReadMsgSeq);
            }
            _item = new Channel(_tmpChID,_tmpWsID,_tmpChACC,_tmpChDesc,_tmpChName,_tmpChType,_tmpCreated,_tmpRole,_tmpIsFavorite,_tmpFldID,_tmpFreeStartMsgId,_tmpIsHidden,_tmpIsHidePrevChat,_tmpIdeaLastRead,_tmpIdeaUnread,_tmpIsArch,_tmpMembers,_tmpNotiType,_tmpNotiTypeByMobile,_tmpUnread,_tmpIsJoin,_tmpLastRead,_tmpMgrUserId,_tmpMsgPinCnt,_tmpMembersCount,_tmpGuestCount,_tmpRelationUser,_tmpLastReadMsgSeq);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Kept until collection so that every re-run can reuse the bound wsID.
        _statement.release();
      }
    });
  }

  // Blocking search by name among a workspace's non-archived channels. It runs on the caller's
  // thread, so Room rejects it on the main thread unless the database allows main-thread queries.
  @Override
  public List<Channel> searchChannels(final String wsID, final String chName) {
    // chName is bound as the whole LIKE pattern, so the caller supplies the wildcards: '%dev%'
    // matches any name containing dev, while 'dev' alone matches only names equal to it. SQLite's
    // LIKE ignores ASCII case by default. The character after ESCAPE is the one a caller places
    // before % or _ to match them literally.
    final String _sql = "SELECT * FROM CHANNEL_TABLE WHERE wsID =? AND isArch == 0 AND chName LIKE ? ESCAPE '\u2592'";
    // Sized for two arguments: the workspace id and the name pattern.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.Companion.acquire(_sql, 2);
    int _argIndex = 1;
    if (wsID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, wsID);
    }
    // A null pattern binds NULL, and LIKE NULL is never true, so the search returns an empty list.
    _argIndex = 2;
    if (chName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chName);
    }
    // Fails fast when called from inside a suspending withTransaction block, before any cursor is
    // opened.
    __db.assertNotSuspendingTransaction();
    // Runs the query at once on the calling thread; the whole result is read into memory before
    // the method returns.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfChID = CursorUtil.getColumnIndexOrThrow(_cursor, "chID");
      final int _cursorIndexOfWsID = CursorUtil.getColumnIndexOrThrow(_cursor, "wsID");
      final int _cursorIndexOfChACC = CursorUtil.getColumnIndexOrThrow(_cursor, "chACC");
      final int _cursorIndexOfChDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "chDesc");
      final int _cursorIndexOfChName = CursorUtil.getColumnIndexOrThrow(_cursor, "chName");
      final int _cursorIndexOfChType = CursorUtil.getColumnIndexOrThrow(_cursor, "chType");
      final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
      final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
      final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
      final int _cursorIndexOfFldID = CursorUtil.getColumnIndexOrThrow(_cursor, "fldID");
      final int _cursorIndexOfFreeStartMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "freeStartMsgId");
      final int _cursorIndexOfIsHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "isHidden");
      final int _cursorIndexOfIsHidePrevChat = CursorUtil.getColumnIndexOrThrow(_cursor, "isHidePrevChat");
      final int _cursorIndexOfIdeaLastRead = CursorUtil.getColumnIndexOrThrow(_cursor, "ideaLastRead");
      final int _cursorIndexOfIdeaUnread = CursorUtil.getColumnIndexOrThrow(_cursor, "ideaUnread");
      final int _cursorIndexOfIsArch = CursorUtil.getColumnIndexOrThrow(_cursor, "isArch");
      final int _cursorIndexOfMembers = CursorUtil.getColumnIndexOrThrow(_cursor, "members");
      final int _cursorIndexOfNotiType = CursorUtil.getColumnIndexOrThrow(_cursor, "notiType");
      final int _cursorIndexOfNotiTypeByMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "notiTypeByMobile");
      final int _cursorIndexOfUnread = CursorUtil.getColumnIndexOrThrow(_cursor, "unread");
      final int _cursorIndexOfIsJoin = CursorUtil.getColumnIndexOrThrow(_cursor, "isJoin");
      final int _cursorIndexOfLastRead = CursorUtil.getColumnIndexOrThrow(_cursor, "lastRead");
      final int _cursorIndexOfMgrUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "mgrUserId");
      final int _cursorIndexOfMsgPinCnt = CursorUtil.getColumnIndexOrThrow(_cursor, "msgPinCnt");
      final int _cursorIndexOfMembersCount = CursorUtil.getColumnIndexOrThrow(_cursor, "membersCount");
      final int _cursorIndexOfGuestCount = CursorUtil.getColumnIndexOrThrow(_cursor, "guestCount");
      final int _cursorIndexOfRelationUser = CursorUtil.getColumnIndexOrThrow(_cursor, "relationUser");
      final int _cursorIndexOfLastReadMsgSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "lastReadMsgSeq");
      // Empty when nothing matches; the method never returns null.
      final List<Channel> _result = new ArrayList<Channel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Channel _item;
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
        final String _tmpChACC;
        if (_cursor.isNull(_cursorIndexOfChACC)) {
          _tmpChACC = null;
        } else {
          _tmpChACC = _cursor.getString(_cursorIndexOfChACC);
        }
        final String _tmpChDesc;
        if (_cursor.isNull(_cursorIndexOfChDesc)) {
          _tmpChDesc = null;
        } else {
          _tmpChDesc = _cursor.getString(_cursorIndexOfChDesc);
        }
        final String _tmpChName;
        if (_cursor.isNull(_cursorIndexOfChName)) {
          _tmpChName = null;
        } else {
          _tmpChName = _cursor.getString(_cursorIndexOfChName);
        }
        final String _tmpChType;
        if (_cursor.isNull(_cursorIndexOfChType)) {
          _tmpChType = null;
        } else {
          _tmpChType = _cursor.getString(_cursorIndexOfChType);
        }
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfCreated)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfCreated);
        }
        final Date _tmpCreated = __databaseTypeConvert.longToDate(_tmp);
        final String _tmpRole;
        if (_cursor.isNull(_cursorIndexOfRole)) {
          _tmpRole = null;
        } else {
          _tmpRole = _cursor.getString(_cursorIndexOfRole);
        }
        final boolean _tmpIsFavorite;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsFavorite);
        _tmpIsFavorite = _tmp_1 != 0;
        final String _tmpFldID;
        if (_cursor.isNull(_cursorIndexOfFldID)) {
          _tmpFldID = null;
        } else {
          _tmpFldID = _cursor.getString(_cursorIndexOfFldID);
        }
        final String _tmpFreeStartMsgId;
        if (_cursor.isNull(_cursorIndexOfFreeStartMsgId)) {
          _tmpFreeStartMsgId = null;
        } else {
          _tmpFreeStartMsgId = _cursor.getString(_cursorIndexOfFreeStartMsgId);
        }
        final boolean _tmpIsHidden;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsHidden);
        _tmpIsHidden = _tmp_2 != 0;
        final boolean _tmpIsHidePrevChat;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsHidePrevChat);
        _tmpIsHidePrevChat = _tmp_3 != 0;
        final Long _tmp_4;
        if (_cursor.isNull(_cursorIndexOfIdeaLastRead)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getLong(_cursorIndexOfIdeaLastRead);
        }
        final Date _tmpIdeaLastRead = __databaseTypeConvert.longToDate(_tmp_4);
        final Integer _tmpIdeaUnread;
        if (_cursor.isNull(_cursorIndexOfIdeaUnread)) {
          _tmpIdeaUnread = null;
        } else {
          _tmpIdeaUnread = _cursor.getInt(_cursorIndexOfIdeaUnread);
        }
        final boolean _tmpIsArch;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsArch);
        _tmpIsArch = _tmp_5 != 0;
        final List<String> _tmpMembers;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfMembers)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfMembers);
        }
        _tmpMembers = __databaseTypeConvert.parseStringList(_tmp_6);
        final String _tmpNotiType;
        if (_cursor.isNull(_cursorIndexOfNotiType)) {
          _tmpNotiType = null;
        } else {
          _tmpNotiType = _cursor.getString(_cursorIndexOfNotiType);
        }
        final String _tmpNotiTypeByMobile;
        if (_cursor.isNull(_cursorIndexOfNotiTypeByMobile)) {
          _tmpNotiTypeByMobile = null;
        } else {
          _tmpNotiTypeByMobile = _cursor.getString(_cursorIndexOfNotiTypeByMobile);
        }
        final Integer _tmpUnread;
        if (_cursor.isNull(_cursorIndexOfUnread)) {
          _tmpUnread = null;
        } else {
          _tmpUnread = _cursor.getInt(_cursorIndexOfUnread);
        }
        final boolean _tmpIsJoin;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfIsJoin);
        _tmpIsJoin = _tmp_7 != 0;
        final Long _tmp_8;
        if (_cursor.isNull(_cursorIndexOfLastRead)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getLong(_cursorIndexOfLastRead);
        }
        final Date _tmpLastRead = __databaseTypeConvert.longToDate(_tmp_8);
        final String _tmpMgrUserId;
        if (_cursor.isNull(_cursorIndexOfMgrUserId)) {
          _tmpMgrUserId = null;
        } else {
          _tmpMgrUserId = _cursor.getString(_cursorIndexOfMgrUserId);
        }
        final int _tmpMsgPinCnt;
        _tmpMsgPinCnt = _cursor.getInt(_cursorIndexOfMsgPinCnt);
        final int _tmpMembersCount;
        _tmpMembersCount = _cursor.getInt(_cursorIndexOfMembersCount);
        final int _tmpGuestCount;
        _tmpGuestCount = _cursor.getInt(_cursorIndexOfGuestCount);
        final String _tmpRelationUser;
        if (_cursor.isNull(_cursorIndexOfRelationUser)) {
          _tmpRelationUser = null;
        } else {
          _tmpRelationUser = _cursor.getString(_cursorIndexOfRelationUser);
        }
        final String _tmpLastReadMsgSeq;
        if (_cursor.isNull(_cursorIndexOfLastReadMsgSeq)) {
          _tmpLastReadMsgSeq = null;
        } else {
          _tmpLastReadMsgSeq = _cursor.getString(_cursorIndexOfLastReadMsgSeq);
        }
        // Same argument order as every other reader in this class.
        _item = new Channel(_tmpChID,_tmpWsID,_tmpChACC,_tmpChDesc,_tmpChName,_tmpChType,_tmpCreated,_tmpRole,_tmpIsFavorite,_tmpFldID,_tmpFreeStartMsgId,_tmpIsHidden,_tmpIsHidePrevChat,_tmpIdeaLastRead,_tmpIdeaUnread,_tmpIsArch,_tmpMembers,_tmpNotiType,_tmpNotiTypeByMobile,_tmpUnread,_tmpIsJoin,_tmpLastRead,_tmpMgrUserId,_tmpMsgPinCnt,_tmpMembersCount,_tmpGuestCount,_tmpRelationUser,_tmpLastReadMsgSeq);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Both the cursor and the pooled query go back as soon as the list is built, since this read
      // runs once.
      _statement.release();
    }
  }

  // Same name search as searchChannels, minus rows whose chType is 'oto' or 'me'; it is also
  // blocking and runs on the caller's thread.
  @Override
  public List<Channel> searchWithOutDmChannels(final String wsID, final String chName) {
    // A row whose chType is NULL is dropped as well: NOT IN against NULL yields NULL, which WHERE
    // treats as false. The pattern rules of searchChannels apply to the chName parameter.
    final String _sql = "SELECT * FROM CHANNEL_TABLE WHERE wsID =? AND chType NOT IN ('oto', 'me') AND isArch == 0 AND chName LIKE ? ESCAPE '\u2592'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.Companion.acquire(_sql, 2);
    int _argIndex = 1;
    if (wsID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, wsID);
    }
    _argIndex = 2;
    if (chName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chName);
    }
    // The suspending-transaction check comes before the query, as in searchChannels.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfChID = CursorUtil.getColumnIndexOrThrow(_cursor, "chID");
      final int _cursorIndexOfWsID = CursorUtil.getColumnIndexOrThrow(_cursor, "wsID");
      final int _cursorIndexOfChACC = CursorUtil.getColumnIndexOrThrow(_cursor, "chACC");
      final int _cursorIndexOfChDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "chDesc");
      final int _cursorIndexOfChName = CursorUtil.getColumnIndexOrThrow(_cursor, "chName");
      final int _cursorIndexOfChType = CursorUtil.getColumnIndexOrThrow(_cursor, "chType");
      final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
      final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
      final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
      final int _cursorIndexOfFldID = CursorUtil.getColumnIndexOrThrow(_cursor, "fldID");
      final int _cursorIndexOfFreeStartMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "freeStartMsgId");
      final int _cursorIndexOfIsHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "isHidden");
      final int _cursorIndexOfIsHidePrevChat = CursorUtil.getColumnIndexOrThrow(_cursor, "isHidePrevChat");
      final int _cursorIndexOfIdeaLastRead = CursorUtil.getColumnIndexOrThrow(_cursor, "ideaLastRead");
      final int _cursorIndexOfIdeaUnread = CursorUtil.getColumnIndexOrThrow(_cursor, "ideaUnread");
      final int _cursorIndexOfIsArch = CursorUtil.getColumnIndexOrThrow(_cursor, "isArch");
      final int _cursorIndexOfMembers = CursorUtil.getColumnIndexOrThrow(_cursor, "members");
      final int _cursorIndexOfNotiType = CursorUtil.getColumnIndexOrThrow(_cursor, "notiType");
      final int _cursorIndexOfNotiTypeByMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "notiTypeByMobile");
      final int _cursorIndexOfUnread = CursorUtil.getColumnIndexOrThrow(_cursor, "unread");
      final int _cursorIndexOfIsJoin = CursorUtil.getColumnIndexOrThrow(_cursor, "isJoin");
      final int _cursorIndexOfLastRead = CursorUtil.getColumnIndexOrThrow(_cursor, "lastRead");
      final int _cursorIndexOfMgrUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "mgrUserId");
      final int _cursorIndexOfMsgPinCnt = CursorUtil.getColumnIndexOrThrow(_cursor, "msgPinCnt");
      final int _cursorIndexOfMembersCount = CursorUtil.getColumnIndexOrThrow(_cursor, "membersCount");
      final int _cursorIndexOfGuestCount = CursorUtil.getColumnIndexOrThrow(_cursor, "guestCount");
      final int _cursorIndexOfRelationUser = CursorUtil.getColumnIndexOrThrow(_cursor, "relationUser");
      final int _cursorIndexOfLastReadMsgSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "lastReadMsgSeq");
      // Sized to the number of matching rows; empty, never null, when nothing matches.
      final List<Channel> _result = new ArrayList<Channel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Channel _item;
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
        final String _tmpChACC;
        if (_cursor.isNull(_cursorIndexOfChACC)) {
          _tmpChACC = null;
        } else {
          _tmpChACC = _cursor.getString(_cursorIndexOfChACC);
        }
        final String _tmpChDesc;
        if (_cursor.isNull(_cursorIndexOfChDesc)) {
          _tmpChDesc = null;
        } else {
          _tmpChDesc = _cursor.getString(_cursorIndexOfChDesc);
        }
        final String _tmpChName;
        if (_cursor.isNull(_cursorIndexOfChName)) {
          _tmpChName = null;
        } else {
          _tmpChName = _cursor.getString(_cursorIndexOfChName);
        }
        final String _tmpChType;
        if (_cursor.isNull(_cursorIndexOfChType)) {
          _tmpChType = null;
        } else {
          _tmpChType = _cursor.getString(_cursorIndexOfChType);
        }
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfCreated)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfCreated);
        }
        final Date _tmpCreated = __databaseTypeConvert.longToDate(_tmp);
        final String _tmpRole;
        if (_cursor.isNull(_cursorIndexOfRole)) {
          _tmpRole = null;
        } else {
          _tmpRole = _cursor.getString(_cursorIndexOfRole);
        }
        final boolean _tmpIsFavorite;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsFavorite);
        _tmpIsFavorite = _tmp_1 != 0;
        final String _tmpFldID;
        if (_cursor.isNull(_cursorIndexOfFldID)) {
          _tmpFldID = null;
        } else {
          _tmpFldID = _cursor.getString(_cursorIndexOfFldID);
        }
        final String _tmpFreeStartMsgId;
        if (_cursor.isNull(_cursorIndexOfFreeStartMsgId)) {
          _tmpFreeStartMsgId = null;
        } else {
          _tmpFreeStartMsgId = _cursor.getString(_cursorIndexOfFreeStartMsgId);
        }
        final boolean _tmpIsHidden;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsHidden);
        _tmpIsHidden = _tmp_2 != 0;
        final boolean _tmpIsHidePrevChat;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsHidePrevChat);
        _tmpIsHidePrevChat = _tmp_3 != 0;
        final Long _tmp_4;
        if (_cursor.isNull(_cursorIndexOfIdeaLastRead)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getLong(_cursorIndexOfIdeaLastRead);
        }
        final Date _tmpIdeaLastRead = __databaseTypeConvert.longToDate(_tmp_4);
        final Integer _tmpIdeaUnread;
        if (_cursor.isNull(_cursorIndexOfIdeaUnread)) {
          _tmpIdeaUnread = null;
        } else {
          _tmpIdeaUnread = _cursor.getInt(_cursorIndexOfIdeaUnread);
        }
        final boolean _tmpIsArch;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsArch);
        _tmpIsArch = _tmp_5 != 0;
        final List<String> _tmpMembers;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfMembers)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfMembers);
        }
        _tmpMembers = __databaseTypeConvert.parseStringList(_tmp_6);
        final String _tmpNotiType;
        if (_cursor.isNull(_cursorIndexOfNotiType)) {
          _tmpNotiType = null;
        } else {
          _tmpNotiType = _cursor.getString(_cursorIndexOfNotiType);
        }
        final String _tmpNotiTypeByMobile;
        if (_cursor.isNull(_cursorIndexOfNotiTypeByMobile)) {
          _tmpNotiTypeByMobile = null;
        } else {
          _tmpNotiTypeByMobile = _cursor.getString(_cursorIndexOfNotiTypeByMobile);
        }
        final Integer _tmpUnread;
        if (_cursor.isNull(_cursorIndexOfUnread)) {
          _tmpUnread = null;
        } else {
          _tmpUnread = _cursor.getInt(_cursorIndexOfUnread);
        }
        final boolean _tmpIsJoin;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfIsJoin);
        _tmpIsJoin = _tmp_7 != 0;
        final Long _tmp_8;
        if (_cursor.isNull(_cursorIndexOfLastRead)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getLong(_cursorIndexOfLastRead);
        }
        final Date _tmpLastRead = __databaseTypeConvert.longToDate(_tmp_8);
        final String _tmpMgrUserId;
        if (_cursor.isNull(_cursorIndexOfMgrUserId)) {
          _tmpMgrUserId = null;
        } else {
          _tmpMgrUserId = _cursor.getString(_cursorIndexOfMgrUserId);
        }
        final int _tmpMsgPinCnt;
        _tmpMsgPinCnt = _cursor.getInt(_cursorIndexOfMsgPinCnt);
        final int _tmpMembersCount;
        _tmpMembersCount = _cursor.getInt(_cursorIndexOfMembersCount);
        final int _tmpGuestCount;
        _tmpGuestCount = _cursor.getInt(_cursorIndexOfGuestCount);
        final String _tmpRelationUser;
        if (_cursor.isNull(_cursorIndexOfRelationUser)) {
          _tmpRelationUser = null;
        } else {
          _tmpRelationUser = _cursor.getString(_cursorIndexOfRelationUser);
        }
        final String _tmpLastReadMsgSeq;
        if (_cursor.isNull(_cursorIndexOfLastReadMsgSeq)) {
          _tmpLastReadMsgSeq = null;
        } else {
          _tmpLastReadMsgSeq = _cursor.getString(_cursorIndexOfLastReadMsgSeq);
        }
        _item = new Channel(_tmpChID,_tmpWsID,_tmpChACC,_tmpChDesc,_tmpChName,_tmpChType,_tmpCreated,_tmpRole,_tmpIsFavorite,_tmpFldID,_tmpFreeStartMsgId,_tmpIsHidden,_tmpIsHidePrevChat,_tmpIdeaLastRead,_tmpIdeaUnread,_tmpIsArch,_tmpMembers,_tmpNotiType,_tmpNotiTypeByMobile,_tmpUnread,_tmpIsJoin,_tmpLastRead,_tmpMgrUserId,_tmpMsgPinCnt,_tmpMembersCount,_tmpGuestCount,_tmpRelationUser,_tmpLastReadMsgSeq);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Released once here, after the single run.
      _statement.release();
    }
  }

  // Observable name search over a workspace's non-archived channels. The pattern is fixed for the
  // life of the returned LiveData, so a new search term needs a new call.
  @Override
  public LiveData<List<Channel>> searchObservedChannelsByWsID(final String wsID,
      final String chName) {
    // Selects the same rows as the two-argument searchSharedChByWsID; the difference is that each
    // run here happens inside a transaction.
    final String _sql = "SELECT * FROM CHANNEL_TABLE WHERE wsID = ? AND isArch == 0 AND chName LIKE ? ESCAPE '\u2592'";
    // Two arguments, bound below in SQL order: workspace id, then name pattern.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.Companion.acquire(_sql, 2);
    int _argIndex = 1;
    if (wsID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, wsID);
    }
    _argIndex = 2;
    if (chName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chName);
    }
    // true makes the tracker run each re-query on Room's transaction executor, and the callable
    // below opens its own transaction around the read.
    return __db.getInvalidationTracker().createLiveData(new String[]{"CHANNEL_TABLE"}, true, new Callable<List<Channel>>() {
      @Override
      public List<Channel> call() throws Exception {
        // Opened before the query so the cursor is read within one transaction; the outer finally
        // ends it even when mapping a row throws.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false);
          try {
            final int _cursorIndexOfChID = CursorUtil.getColumnIndexOrThrow(_cursor, "chID");
            final int _cursorIndexOfWsID = CursorUtil.getColumnIndexOrThrow(_cursor, "wsID");
            final int _cursorIndexOfChACC = CursorUtil.getColumnIndexOrThrow(_cursor, "chACC");
            final int _cursorIndexOfChDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "chDesc");
            final int _cursorIndexOfChName = CursorUtil.getColumnIndexOrThrow(_cursor, "chName");
            final int _cursorIndexOfChType = CursorUtil.getColumnIndexOrThrow(_cursor, "chType");
            final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
            final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
            final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
            final int _cursorIndexOfFldID = CursorUtil.getColumnIndexOrThrow(_cursor, "fldID");
            final int _cursorIndexOfFreeStartMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "freeStartMsgId");
            final int _cursorIndexOfIsHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "isHidden");
            final int _cursorIndexOfIsHidePrevChat = CursorUtil.getColumnIndexOrThrow(_cursor, "isHidePrevChat");
            final int _cursorIndexOfIdeaLastRead = CursorUtil.getColumnIndexOrThrow(_cursor, "ideaLastRead");
            final int _cursorIndexOfIdeaUnread = CursorUtil.getColumnIndexOrThrow(_cursor, "ideaUnread");
            final int _cursorIndexOfIsArch = CursorUtil.getColumnIndexOrThrow(_cursor, "isArch");
            final int _cursorIndexOfMembers = CursorUtil.getColumnIndexOrThrow(_cursor, "members");
            final int _cursorIndexOfNotiType = CursorUtil.getColumnIndexOrThrow(_cursor, "notiType");
            final int _cursorIndexOfNotiTypeByMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "notiTypeByMobile");
            final int _cursorIndexOfUnread = CursorUtil.getColumnIndexOrThrow(_cursor, "unread");
            final int _cursorIndexOfIsJoin = CursorUtil.getColumnIndexOrThrow(_cursor, "isJoin");
            final int _cursorIndexOfLastRead = CursorUtil.getColumnIndexOrThrow(_cursor, "lastRead");
            final int _cursorIndexOfMgrUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "mgrUserId");
            final int _cursorIndexOfMsgPinCnt = CursorUtil.getColumnIndexOrThrow(_cursor, "msgPinCnt");
            final int _cursorIndexOfMembersCount = CursorUtil.getColumnIndexOrThrow(_cursor, "membersCount");
            final int _cursorIndexOfGuestCount = CursorUtil.getColumnIndexOrThrow(_cursor, "guestCount");
            final int _cursorIndexOfRelationUser = CursorUtil.getColumnIndexOrThrow(_cursor, "relationUser");
            final int _cursorIndexOfLastReadMsgSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "lastReadMsgSeq");
            // Built per run; an empty match list is emitted as an empty list.
            final List<Channel> _result = new ArrayList<Channel>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final Channel _item;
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
              final String _tmpChACC;
              if (_cursor.isNull(_cursorIndexOfChACC)) {
                _tmpChACC = null;
              } else {
                _tmpChACC = _cursor.getString(_cursorIndexOfChACC);
              }
              final String _tmpChDesc;
              if (_cursor.isNull(_cursorIndexOfChDesc)) {
                _tmpChDesc = null;
              } else {
                _tmpChDesc = _cursor.getString(_cursorIndexOfChDesc);
              }
              final String _tmpChName;
              if (_cursor.isNull(_cursorIndexOfChName)) {
                _tmpChName = null;
              } else {
                _tmpChName = _cursor.getString(_cursorIndexOfChName);
              }
              final String _tmpChType;
              if (_cursor.isNull(_cursorIndexOfChType)) {
                _tmpChType = null;
              } else {
                _tmpChType = _cursor.getString(_cursorIndexOfChType);
              }
              final Long _tmp;
              if (_cursor.isNull(_cursorIndexOfCreated)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getLong(_cursorIndexOfCreated);
              }
              final Date _tmpCreated = __databaseTypeConvert.longToDate(_tmp);
              final String _tmpRole;
              if (_cursor.isNull(_cursorIndexOfRole)) {
                _tmpRole = null;
              } else {
                _tmpRole = _cursor.getString(_cursorIndexOfRole);
              }
              final boolean _tmpIsFavorite;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsFavorite);
              _tmpIsFavorite = _tmp_1 != 0;
              final String _tmpFldID;
              if (_cursor.isNull(_cursorIndexOfFldID)) {
                _tmpFldID = null;
              } else {
                _tmpFldID = _cursor.getString(_cursorIndexOfFldID);
              }
              final String _tmpFreeStartMsgId;
              if (_cursor.isNull(_cursorIndexOfFreeStartMsgId)) {
                _tmpFreeStartMsgId = null;
              } else {
                _tmpFreeStartMsgId = _cursor.getString(_cursorIndexOfFreeStartMsgId);
              }
              final boolean _tmpIsHidden;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsHidden);
              _tmpIsHidden = _tmp_2 != 0;
              final boolean _tmpIsHidePrevChat;
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsHidePrevChat);
              _tmpIsHidePrevChat = _tmp_3 != 0;
              final Long _tmp_4;
              if (_cursor.isNull(_cursorIndexOfIdeaLastRead)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getLong(_cursorIndexOfIdeaLastRead);
              }
              final Date _tmpIdeaLastRead = __databaseTypeConvert.longToDate(_tmp_4);
              final Integer _tmpIdeaUnread;
              if (_cursor.isNull(_cursorIndexOfIdeaUnread)) {
                _tmpIdeaUnread = null;
              } else {
                _tmpIdeaUnread = _cursor.getInt(_cursorIndexOfIdeaUnread);
              }
              final boolean _tmpIsArch;
              final int _tmp_5;
              _tmp_5 = _cursor.getInt(_cursorIndexOfIsArch);
              _tmpIsArch = _tmp_5 != 0;
              final List<String> _tmpMembers;
              final String _tmp_6;
              if (_cursor.isNull(_cursorIndexOfMembers)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getString(_cursorIndexOfMembers);
              }
              _tmpMembers = __databaseTypeConvert.parseStringList(_tmp_6);
              final String _tmpNotiType;
              if (_cursor.isNull(_cursorIndexOfNotiType)) {
                _tmpNotiType = null;
              } else {
                _tmpNotiType = _cursor.getString(_cursorIndexOfNotiType);
              }
              final String _tmpNotiTypeByMobile;
              if (_cursor.isNull(_cursorIndexOfNotiTypeByMobile)) {
                _tmpNotiTypeByMobile = null;
              } else {
                _tmpNotiTypeByMobile = _cursor.getString(_cursorIndexOfNotiTypeByMobile);
              }
              final Integer _tmpUnread;
              if (_cursor.isNull(_cursorIndexOfUnread)) {
                _tmpUnread = null;
              } else {
                _tmpUnread = _cursor.getInt(_cursorIndexOfUnread);
              }
              final boolean _tmpIsJoin;
              final int _tmp_7;
              _tmp_7 = _cursor.getInt(_cursorIndexOfIsJoin);
              _tmpIsJoin = _tmp_7 != 0;
              final Long _tmp_8;
              if (_cursor.isNull(_cursorIndexOfLastRead)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = _cursor.getLong(_cursorIndexOfLastRead);
              }
              final Date _tmpLastRead = __databaseTypeConvert.longToDate(_tmp_8);
              final String _tmpMgrUserId;
              if (_cursor.isNull(_cursorIndexOfMgrUserId)) {
                _tmpMgrUserId = null;
              } else {
                _tmpMgrUserId = _cursor.getString(_cursorIndexOfMgrUserId);
              }
              final int _tmpMsgPinCnt;
              _tmpMsgPinCnt = _cursor.getInt(_cursorIndexOfMsgPinCnt);
              final int _tmpMembersCount;
              _tmpMembersCount = _cursor.getInt(_cursorIndexOfMembersCount);
              final int _tmpGuestCount;
              _tmpGuestCount = _cursor.getInt(_cursorIndexOfGuestCount);
              final String _tmpRelationUser;
              if (_cursor.isNull(_cursorIndexOfRelationUser)) {
                _tmpRelationUser = null;
              } else {
                _tmpRelationUser = _cursor.getString(_cursorIndexOfRelationUser);
              }
              final String _tmpLastReadMsgSeq;
              if (_cursor.isNull(_cursorIndexOfLastReadMsgSeq)) {
                _tmpLastReadMsgSeq = null;
              } else {
                _tmpLastReadMsgSeq = _cursor.getString(_cursorIndexOfLastReadMsgSeq);
              }
              _item = new Channel(_tmpChID,_tmpWsID,_tmpChACC,_tmpChDesc,_tmpChName,_tmpChType,_tmpCreated,_tmpRole,_tmpIsFavorite,_tmpFldID,_tmpFreeStartMsgId,_tmpIsHidden,_tmpIsHidePrevChat,_tmpIdeaLastRead,_tmpIdeaUnread,_tmpIsArch,_tmpMembers,_tmpNotiType,_tmpNotiTypeByMobile,_tmpUnread,_tmpIsJoin,_tmpLastRead,_tmpMgrUserId,_tmpMsgPinCnt,_tmpMembersCount,_tmpGuestCount,_tmpRelationUser,_tmpLastReadMsgSeq);
              _result.add(_item);
            }
            // Marked successful only after every row is mapped; if mapping throws, this is skipped
            // and the transaction ends without commit, which changes nothing since the work is a
            // read.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor closes before the transaction ends, in the inner finally.
            _cursor.close();
          }
        } finally {
          // Ends the transaction on every path so the connection is not left inside one for the
          // next caller.
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        // Pooled query kept for re-runs and returned only when the callable is collected.
        _statement.release();
      }
    });
  }

  // Observable name search that leaves out rows whose chType is 'oto' or 'me', otherwise like
  // searchObservedChannelsByWsID.
  @Override
  public LiveData<List<Channel>> searchObservedChannelsByWsIDWithOutDirect(final String wsID,
      final String chName) {
    // chType != 'oto' AND chType != 'me' selects the same rows as NOT IN ('oto', 'me'): a NULL
    // chType fails both comparisons and is dropped too.
    final String _sql = "SELECT * FROM CHANNEL_TABLE WHERE wsID = ? AND chType != 'oto' AND chType != 'me' AND isArch == 0 AND chName LIKE ? ESCAPE '\u2592'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.Companion.acquire(_sql, 2);
    int _argIndex = 1;
    if (wsID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, wsID);
    }
    _argIndex = 2;
    if (chName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chName);
    }
    // Read inside a transaction on each run, as in searchObservedChannelsByWsID.
    return __db.getInvalidationTracker().createLiveData(new String[]{"CHANNEL_TABLE"}, true, new Callable<List<Channel>>() {
      @Override
      public List<Channel> call() throws Exception {
        // The transaction opens before the cursor and closes in the outer finally, whatever
        // happens while mapping.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false);
          try {
            final int _cursorIndexOfChID = CursorUtil.getColumnIndexOrThrow(_cursor, "chID");
            final int _cursorIndexOfWsID = CursorUtil.getColumnIndexOrThrow(_cursor, "wsID");
            final int _cursorIndexOfChACC = CursorUtil.getColumnIndexOrThrow(_cursor, "chACC");
            final int _cursorIndexOfChDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "chDesc");
            final int _cursorIndexOfChName = CursorUtil.getColumnIndexOrThrow(_cursor, "chName");
            final int _cursorIndexOfChType = CursorUtil.getColumnIndexOrThrow(_cursor, "chType");
            final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
            final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
            final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
            final int _cursorIndexOfFldID = CursorUtil.getColumnIndexOrThrow(_cursor, "fldID");
            final int _cursorIndexOfFreeStartMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "freeStartMsgId");
            final int _cursorIndexOfIsHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "isHidden");
            final int _cursorIndexOfIsHidePrevChat = CursorUtil.getColumnIndexOrThrow(_cursor, "isHidePrevChat");
            final int _cursorIndexOfIdeaLastRead = CursorUtil.getColumnIndexOrThrow(_cursor, "ideaLastRead");
            final int _cursorIndexOfIdeaUnread = CursorUtil.getColumnIndexOrThrow(_cursor, "ideaUnread");
            final int _cursorIndexOfIsArch = CursorUtil.getColumnIndexOrThrow(_cursor, "isArch");
            final int _cursorIndexOfMembers = CursorUtil.getColumnIndexOrThrow(_cursor, "members");
            final int _cursorIndexOfNotiType = CursorUtil.getColumnIndexOrThrow(_cursor, "notiType");
            final int _cursorIndexOfNotiTypeByMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "notiTypeByMobile");
            final int _cursorIndexOfUnread = CursorUtil.getColumnIndexOrThrow(_cursor, "unread");
            final int _cursorIndexOfIsJoin = CursorUtil.getColumnIndexOrThrow(_cursor, "isJoin");
            final int _cursorIndexOfLastRead = CursorUtil.getColumnIndexOrThrow(_cursor, "lastRead");
            final int _cursorIndexOfMgrUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "mgrUserId");
            final int _cursorIndexOfMsgPinCnt = CursorUtil.getColumnIndexOrThrow(_cursor, "msgPinCnt");
            final int _cursorIndexOfMembersCount = CursorUtil.getColumnIndexOrThrow(_cursor, "membersCount");
            final int _cursorIndexOfGuestCount = CursorUtil.getColumnIndexOrThrow(_cursor, "guestCount");
            final int _cursorIndexOfRelationUser = CursorUtil.getColumnIndexOrThrow(_cursor, "relationUser");
            final int _cursorIndexOfLastReadMsgSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "lastReadMsgSeq");
            // Emitted as an empty list when no row passes the filters.
            final List<Channel> _result = new ArrayList<Channel>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final Channel _item;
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
              final String _tmpChACC;
              if (_cursor.isNull(_cursorIndexOfChACC)) {
                _tmpChACC = null;
              } else {
                _tmpChACC = _cursor.getString(_cursorIndexOfChACC);
              }
              final String _tmpChDesc;
              if (_cursor.isNull(_cursorIndexOfChDesc)) {
                _tmpChDesc = null;
              } else {
                _tmpChDesc = _cursor.getString(_cursorIndexOfChDesc);
              }
              final String _tmpChName;
              if (_cursor.isNull(_cursorIndexOfChName)) {
                _tmpChName = null;
              } else {
                _tmpChName = _cursor.getString(_cursorIndexOfChName);
              }
              final String _tmpChType;
              if (_cursor.isNull(_cursorIndexOfChType)) {
                _tmpChType = null;
              } else {
                _tmpChType = _cursor.getString(_cursorIndexOfChType);
              }
              final Long _tmp;
              if (_cursor.isNull(_cursorIndexOfCreated)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getLong(_cursorIndexOfCreated);
              }
              final Date _tmpCreated = __databaseTypeConvert.longToDate(_tmp);
              final String _tmpRole;
              if (_cursor.isNull(_cursorIndexOfRole)) {
                _tmpRole = null;
              } else {
                _tmpRole = _cursor.getString(_cursorIndexOfRole);
              }
              final boolean _tmpIsFavorite;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsFavorite);
              _tmpIsFavorite = _tmp_1 != 0;
              final String _tmpFldID;
              if (_cursor.isNull(_cursorIndexOfFldID)) {
                _tmpFldID = null;
              } else {
                _tmpFldID = _cursor.getString(_cursorIndexOfFldID);
              }
              final String _tmpFreeStartMsgId;
              if (_cursor.isNull(_cursorIndexOfFreeStartMsgId)) {
                _tmpFreeStartMsgId = null;
              } else {
                _tmpFreeStartMsgId = _cursor.getString(_cursorIndexOfFreeStartMsgId);
              }
              final boolean _tmpIsHidden;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsHidden);
              _tmpIsHidden = _tmp_2 != 0;
              final boolean _tmpIsHidePrevChat;
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsHidePrevChat);
              _tmpIsHidePrevChat = _tmp_3 != 0;
              final Long _tmp_4;
              if (_cursor.isNull(_cursorIndexOfIdeaLastRead)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getLong(_cursorIndexOfIdeaLastRead);
              }
              final Date _tmpIdeaLastRead = __databaseTypeConvert.longToDate(_tmp_4);
              final Integer _tmpIdeaUnread;
              if (_cursor.isNull(_cursorIndexOfIdeaUnread)) {
                _tmpIdeaUnread = null;
              } else {
                _tmpIdeaUnread = _cursor.getInt(_cursorIndexOfIdeaUnread);
              }
              final boolean _tmpIsArch;
              final int _tmp_5;
              _tmp_5 = _cursor.getInt(_cursorIndexOfIsArch);
              _tmpIsArch = _tmp_5 != 0;
              final List<String> _tmpMembers;
              final String _tmp_6;
              if (_cursor.isNull(_cursorIndexOfMembers)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getString(_cursorIndexOfMembers);
              }
              _tmpMembers = __databaseTypeConvert.parseStringList(_tmp_6);
              final String _tmpNotiType;
              if (_cursor.isNull(_cursorIndexOfNotiType)) {
                _tmpNotiType = null;
              } else {
                _tmpNotiType = _cursor.getString(_cursorIndexOfNotiType);
              }
              final String _tmpNotiTypeByMobile;
              if (_cursor.isNull(_cursorIndexOfNotiTypeByMobile)) {
                _tmpNotiTypeByMobile = null;
              } else {
                _tmpNotiTypeByMobile = _cursor.getString(_cursorIndexOfNotiTypeByMobile);
              }
              final Integer _tmpUnread;
              if (_cursor.isNull(_cursorIndexOfUnread)) {
                _tmpUnread = null;
              } else {
                _tmpUnread = _cursor.getInt(_cursorIndexOfUnread);
              }
              final boolean _tmpIsJoin;
              final int _tmp_7;
              _tmp_7 = _cursor.getInt(_cursorIndexOfIsJoin);
              _tmpIsJoin = _tmp_7 != 0;
              final Long _tmp_8;
              if (_cursor.isNull(_cursorIndexOfLastRead)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = _cursor.getLong(_cursorIndexOfLastRead);
              }
              final Date _tmpLastRead = __databaseTypeConvert.longToDate(_tmp_8);
              final String _tmpMgrUserId;
              if (_cursor.isNull(_cursorIndexOfMgrUserId)) {
                _tmpMgrUserId = null;
              } else {
                _tmpMgrUserId = _cursor.getString(_cursorIndexOfMgrUserId);
              }
              final int _tmpMsgPinCnt;
              _tmpMsgPinCnt = _cursor.getInt(_cursorIndexOfMsgPinCnt);
              final int _tmpMembersCount;
              _tmpMembersCount = _cursor.getInt(_cursorIndexOfMembersCount);
              final int _tmpGuestCount;
              _tmpGuestCount = _cursor.getInt(_cursorIndexOfGuestCount);
              final String _tmpRelationUser;
              if (_cursor.isNull(_cursorIndexOfRelationUser)) {
                _tmpRelationUser = null;
              } else {
                _tmpRelationUser = _cursor.getString(_cursorIndexOfRelationUser);
              }
              final String _tmpLastReadMsgSeq;
              if (_cursor.isNull(_cursorIndexOfLastReadMsgSeq)) {
                _tmpLastReadMsgSeq = null;
              } else {
                _tmpLastReadMsgSeq = _cursor.getString(_cursorIndexOfLastReadMsgSeq);
              }
              _item = new Channel(_tmpChID,_tmpWsID,_tmpChACC,_tmpChDesc,_tmpChName,_tmpChType,_tmpCreated,_tmpRole,_tmpIsFavorite,_tmpFldID,_tmpFreeStartMsgId,_tmpIsHidden,_tmpIsHidePrevChat,_tmpIdeaLastRead,_tmpIdeaUnread,_tmpIsArch,_tmpMembers,_tmpNotiType,_tmpNotiTypeByMobile,_tmpUnread,_tmpIsJoin,_tmpLastRead,_tmpMgrUserId,_tmpMsgPinCnt,_tmpMembersCount,_tmpGuestCount,_tmpRelationUser,_tmpLastReadMsgSeq);
              _result.add(_item);
            }
            // Commit is reached only when every row has been mapped into the list.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          // Ends the read's transaction on both the success and the failure path.
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        // The same pooled-query lifetime as the other LiveData readers.
        _statement.release();
      }
    });
  }

  // Observable name search over non-archived channels, the same rows as
  // searchObservedChannelsByWsID; this overload's re-runs read without a transaction.
  @Override
  public LiveData<List<Channel>> searchSharedChByWsID(final String wsID, final String chName) {
    // LIKE pattern rules as in searchChannels: the caller adds % or _ wildcards and uses the
    // ESCAPE character to match them literally.
    final String _sql = "SELECT * FROM CHANNEL_TABLE WHERE wsID =? AND isArch == 0 AND chName LIKE ? ESCAPE '\u2592'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.Companion.acquire(_sql, 2);
    int _argIndex = 1;
    if (wsID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, wsID);
    }
    _argIndex = 2;
    if (chName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chName);
    }
    // false: no transaction around each re-run, unlike searchObservedChannelsByWsID.
    return __db.getInvalidationTracker().createLiveData(new String[]{"CHANNEL_TABLE"}, false, new Callable<List<Channel>>() {
      @Override
      public List<Channel> call() throws Exception {
        // Opened per run and closed in the finally below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfChID = CursorUtil.getColumnIndexOrThrow(_cursor, "chID");
          final int _cursorIndexOfWsID = CursorUtil.getColumnIndexOrThrow(_cursor, "wsID");
          final int _cursorIndexOfChACC = CursorUtil.getColumnIndexOrThrow(_cursor, "chACC");
          final int _cursorIndexOfChDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "chDesc");
          final int _cursorIndexOfChName = CursorUtil.getColumnIndexOrThrow(_cursor, "chName");
          final int _cursorIndexOfChType = CursorUtil.getColumnIndexOrThrow(_cursor, "chType");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
          final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
          final int _cursorIndexOfFldID = CursorUtil.getColumnIndexOrThrow(_cursor, "fldID");
          final int _cursorIndexOfFreeStartMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "freeStartMsgId");
          final int _cursorIndexOfIsHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "isHidden");
          final int _cursorIndexOfIsHidePrevChat = CursorUtil.getColumnIndexOrThrow(_cursor, "isHidePrevChat");
          final int _cursorIndexOfIdeaLastRead = CursorUtil.getColumnIndexOrThrow(_cursor, "ideaLastRead");
          final int _cursorIndexOfIdeaUnread = CursorUtil.getColumnIndexOrThrow(_cursor, "ideaUnread");
          final int _cursorIndexOfIsArch = CursorUtil.getColumnIndexOrThrow(_cursor, "isArch");
          final int _cursorIndexOfMembers = CursorUtil.getColumnIndexOrThrow(_cursor, "members");
          final int _cursorIndexOfNotiType = CursorUtil.getColumnIndexOrThrow(_cursor, "notiType");
          final int _cursorIndexOfNotiTypeByMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "notiTypeByMobile");
          final int _cursorIndexOfUnread = CursorUtil.getColumnIndexOrThrow(_cursor, "unread");
          final int _cursorIndexOfIsJoin = CursorUtil.getColumnIndexOrThrow(_cursor, "isJoin");
          final int _cursorIndexOfLastRead = CursorUtil.getColumnIndexOrThrow(_cursor, "lastRead");
          final int _cursorIndexOfMgrUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "mgrUserId");
          final int _cursorIndexOfMsgPinCnt = CursorUtil.getColumnIndexOrThrow(_cursor, "msgPinCnt");
          final int _cursorIndexOfMembersCount = CursorUtil.getColumnIndexOrThrow(_cursor, "membersCount");
          final int _cursorIndexOfGuestCount = CursorUtil.getColumnIndexOrThrow(_cursor, "guestCount");
          final int _cursorIndexOfRelationUser = CursorUtil.getColumnIndexOrThrow(_cursor, "relationUser");
          final int _cursorIndexOfLastReadMsgSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "lastReadMsgSeq");
          // Empty when the pattern or the workspace matches nothing.
          final List<Channel> _result = new ArrayList<Channel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Channel _item;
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
            final String _tmpChACC;
            if (_cursor.isNull(_cursorIndexOfChACC)) {
              _tmpChACC = null;
            } else {
              _tmpChACC = _cursor.getString(_cursorIndexOfChACC);
            }
            final String _tmpChDesc;
            if (_cursor.isNull(_cursorIndexOfChDesc)) {
              _tmpChDesc = null;
            } else {
              _tmpChDesc = _cursor.getString(_cursorIndexOfChDesc);
            }
            final String _tmpChName;
            if (_cursor.isNull(_cursorIndexOfChName)) {
              _tmpChName = null;
            } else {
              _tmpChName = _cursor.getString(_cursorIndexOfChName);
            }
            final String _tmpChType;
            if (_cursor.isNull(_cursorIndexOfChType)) {
              _tmpChType = null;
            } else {
              _tmpChType = _cursor.getString(_cursorIndexOfChType);
            }
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfCreated)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfCreated);
            }
            final Date _tmpCreated = __databaseTypeConvert.longToDate(_tmp);
            final String _tmpRole;
            if (_cursor.isNull(_cursorIndexOfRole)) {
              _tmpRole = null;
            } else {
              _tmpRole = _cursor.getString(_cursorIndexOfRole);
            }
            final boolean _tmpIsFavorite;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsFavorite);
            _tmpIsFavorite = _tmp_1 != 0;
            final String _tmpFldID;
            if (_cursor.isNull(_cursorIndexOfFldID)) {
              _tmpFldID = null;
            } else {
              _tmpFldID = _cursor.getString(_cursorIndexOfFldID);
            }
            final String _tmpFreeStartMsgId;
            if (_cursor.isNull(_cursorIndexOfFreeStartMsgId)) {
              _tmpFreeStartMsgId = null;
            } else {
              _tmpFreeStartMsgId = _cursor.getString(_cursorIndexOfFreeStartMsgId);
            }
            final boolean _tmpIsHidden;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsHidden);
            _tmpIsHidden = _tmp_2 != 0;
            final boolean _tmpIsHidePrevChat;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsHidePrevChat);
            _tmpIsHidePrevChat = _tmp_3 != 0;
            final Long _tmp_4;
            if (_cursor.isNull(_cursorIndexOfIdeaLastRead)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfIdeaLastRead);
            }
            final Date _tmpIdeaLastRead = __databaseTypeConvert.longToDate(_tmp_4);
            final Integer _tmpIdeaUnread;
            if (_cursor.isNull(_cursorIndexOfIdeaUnread)) {
              _tmpIdeaUnread = null;
            } else {
              _tmpIdeaUnread = _cursor.getInt(_cursorIndexOfIdeaUnread);
            }
            final boolean _tmpIsArch;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsArch);
            _tmpIsArch = _tmp_5 != 0;
            final List<String> _tmpMembers;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfMembers)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfMembers);
            }
            _tmpMembers = __databaseTypeConvert.parseStringList(_tmp_6);
            final String _tmpNotiType;
            if (_cursor.isNull(_cursorIndexOfNotiType)) {
              _tmpNotiType = null;
            } else {
              _tmpNotiType = _cursor.getString(_cursorIndexOfNotiType);
            }
            final String _tmpNotiTypeByMobile;
            if (_cursor.isNull(_cursorIndexOfNotiTypeByMobile)) {
              _tmpNotiTypeByMobile = null;
            } else {
              _tmpNotiTypeByMobile = _cursor.getString(_cursorIndexOfNotiTypeByMobile);
            }
            final Integer _tmpUnread;
            if (_cursor.isNull(_cursorIndexOfUnread)) {
              _tmpUnread = null;
            } else {
              _tmpUnread = _cursor.getInt(_cursorIndexOfUnread);
            }
            final boolean _tmpIsJoin;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfIsJoin);
            _tmpIsJoin = _tmp_7 != 0;
            final Long _tmp_8;
            if (_cursor.isNull(_cursorIndexOfLastRead)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getLong(_cursorIndexOfLastRead);
            }
            final Date _tmpLastRead = __databaseTypeConvert.longToDate(_tmp_8);
            final String _tmpMgrUserId;
            if (_cursor.isNull(_cursorIndexOfMgrUserId)) {
              _tmpMgrUserId = null;
            } else {
              _tmpMgrUserId = _cursor.getString(_cursorIndexOfMgrUserId);
            }
            final int _tmpMsgPinCnt;
            _tmpMsgPinCnt = _cursor.getInt(_cursorIndexOfMsgPinCnt);
            final int _tmpMembersCount;
            _tmpMembersCount = _cursor.getInt(_cursorIndexOfMembersCount);
            final int _tmpGuestCount;
            _tmpGuestCount = _cursor.getInt(_cursorIndexOfGuestCount);
            final String _tmpRelationUser;
            if (_cursor.isNull(_cursorIndexOfRelationUser)) {
              _tmpRelationUser = null;
            } else {
              _tmpRelationUser = _cursor.getString(_cursorIndexOfRelationUser);
            }
            final String _tmpLastReadMsgSeq;
            if (_cursor.isNull(_cursorIndexOfLastReadMsgSeq)) {
              _tmpLastReadMsgSeq = null;
            } else {
              _tmpLastReadMsgSeq = _cursor.getString(_cursorIndexOfLastReadMsgSeq);
            }
            _item = new Channel(_tmpChID,_tmpWsID,_tmpChACC,_tmpChDesc,_tmpChName,_tmpChType,_tmpCreated,_tmpRole,_tmpIsFavorite,_tmpFldID,_tmpFreeStartMsgId,_tmpIsHidden,_tmpIsHidePrevChat,_tmpIdeaLastRead,_tmpIdeaUnread,_tmpIsArch,_tmpMembers,_tmpNotiType,_tmpNotiTypeByMobile,_tmpUnread,_tmpIsJoin,_tmpLastRead,_tmpMgrUserId,_tmpMsgPinCnt,_tmpMembersCount,_tmpGuestCount,_tmpRelationUser,_tmpLastReadMsgSeq);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor closes here; the pooled query stays bound for the next run.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returned to Room's pool when the callable is collected.
        _statement.release();
      }
    });
  }

  // Observable name search restricted to rows whose chType is 'oto' or 'me', sorted by name.
  @Override
  public LiveData<List<Channel>> searchDMsByWsID(final String wsID, final String chName) {
    // IN keeps only the two listed types, and a NULL chType matches neither. ORDER BY chName ASC
    // sorts by SQLite's default text comparison, which orders by character codes, so uppercase
    // names come before lowercase ones.
    final String _sql = "SELECT * FROM CHANNEL_TABLE WHERE wsID =? AND chType IN ('oto', 'me') AND isArch == 0 AND chName LIKE ? ESCAPE '\u2592' ORDER BY chName ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.Companion.acquire(_sql, 2);
    int _argIndex = 1;
    if (wsID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, wsID);
    }
    _argIndex = 2;
    if (chName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chName);
    }
    // Each re-run reads inside a transaction on Room's transaction executor.
    return __db.getInvalidationTracker().createLiveData(new String[]{"CHANNEL_TABLE"}, true, new Callable<List<Channel>>() {
      @Override
      public List<Channel> call() throws Exception {
        // Same transaction-wrapped read as the other observed searches, opened before the query.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false);
          try {
            final int _cursorIndexOfChID = CursorUtil.getColumnIndexOrThrow(_cursor, "chID");
            final int _cursorIndexOfWsID = CursorUtil.getColumnIndexOrThrow(_cursor, "wsID");
            final int _cursorIndexOfChACC = CursorUtil.getColumnIndexOrThrow(_cursor, "chACC");
            final int _cursorIndexOfChDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "chDesc");
            final int _cursorIndexOfChName = CursorUtil.getColumnIndexOrThrow(_cursor, "chName");
            final int _cursorIndexOfChType = CursorUtil.getColumnIndexOrThrow(_cursor, "chType");
            final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
            final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
            final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
            final int _cursorIndexOfFldID = CursorUtil.getColumnIndexOrThrow(_cursor, "fldID");
            final int _cursorIndexOfFreeStartMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "freeStartMsgId");
            final int _cursorIndexOfIsHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "isHidden");
            final int _cursorIndexOfIsHidePrevChat = CursorUtil.getColumnIndexOrThrow(_cursor, "isHidePrevChat");
            final int _cursorIndexOfIdeaLastRead = CursorUtil.getColumnIndexOrThrow(_cursor, "ideaLastRead");
            final int _cursorIndexOfIdeaUnread = CursorUtil.getColumnIndexOrThrow(_cursor, "ideaUnread");
            final int _cursorIndexOfIsArch = CursorUtil.getColumnIndexOrThrow(_cursor, "isArch");
            final int _cursorIndexOfMembers = CursorUtil.getColumnIndexOrThrow(_cursor, "members");
            final int _cursorIndexOfNotiType = CursorUtil.getColumnIndexOrThrow(_cursor, "notiType");
            final int _cursorIndexOfNotiTypeByMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "notiTypeByMobile");
            final int _cursorIndexOfUnread = CursorUtil.getColumnIndexOrThrow(_cursor, "unread");
            final int _cursorIndexOfIsJoin = CursorUtil.getColumnIndexOrThrow(_cursor, "isJoin");
            final int _cursorIndexOfLastRead = CursorUtil.getColumnIndexOrThrow(_cursor, "lastRead");
            final int _cursorIndexOfMgrUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "mgrUserId");
            final int _cursorIndexOfMsgPinCnt = CursorUtil.getColumnIndexOrThrow(_cursor, "msgPinCnt");
            final int _cursorIndexOfMembersCount = CursorUtil.getColumnIndexOrThrow(_cursor, "membersCount");
            final int _cursorIndexOfGuestCount = CursorUtil.getColumnIndexOrThrow(_cursor, "guestCount");
            final int _cursorIndexOfRelationUser = CursorUtil.getColumnIndexOrThrow(_cursor, "relationUser");
            final int _cursorIndexOfLastReadMsgSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "lastReadMsgSeq");
            // The list keeps the order the SQL sorted, as rows are added in cursor order.
            final List<Channel> _result = new ArrayList<Channel>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final Channel _item;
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
              final String _tmpChACC;
              if (_cursor.isNull(_cursorIndexOfChACC)) {
                _tmpChACC = null;
              } else {
                _tmpChACC = _cursor.getString(_cursorIndexOfChACC);
              }
              final String _tmpChDesc;
              if (_cursor.isNull(_cursorIndexOfChDesc)) {
                _tmpChDesc = null;
              } else {
                _tmpChDesc = _cursor.getString(_cursorIndexOfChDesc);
              }
              final String _tmpChName;
              if (_cursor.isNull(_cursorIndexOfChName)) {
                _tmpChName = null;
              } else {
                _tmpChName = _cursor.getString(_cursorIndexOfChName);
              }
              final String _tmpChType;
              if (_cursor.isNull(_cursorIndexOfChType)) {
                _tmpChType = null;
              } else {
                _tmpChType = _cursor.getString(_cursorIndexOfChType);
              }
              final Long _tmp;
              if (_cursor.isNull(_cursorIndexOfCreated)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getLong(_cursorIndexOfCreated);
              }
              final Date _tmpCreated = __databaseTypeConvert.longToDate(_tmp);
              final String _tmpRole;
              if (_cursor.isNull(_cursorIndexOfRole)) {
                _tmpRole = null;
              } else {
                _tmpRole = _cursor.getString(_cursorIndexOfRole);
              }
              final boolean _tmpIsFavorite;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsFavorite);
              _tmpIsFavorite = _tmp_1 != 0;
              final String _tmpFldID;
              if (_cursor.isNull(_cursorIndexOfFldID)) {
                _tmpFldID = null;
              } else {
                _tmpFldID = _cursor.getString(_cursorIndexOfFldID);
              }
              final String _tmpFreeStartMsgId;
              if (_cursor.isNull(_cursorIndexOfFreeStartMsgId)) {
                _tmpFreeStartMsgId = null;
              } else {
                _tmpFreeStartMsgId = _cursor.getString(_cursorIndexOfFreeStartMsgId);
              }
              final boolean _tmpIsHidden;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsHidden);
              _tmpIsHidden = _tmp_2 != 0;
              final boolean _tmpIsHidePrevChat;
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsHidePrevChat);
              _tmpIsHidePrevChat = _tmp_3 != 0;
              final Long _tmp_4;
              if (_cursor.isNull(_cursorIndexOfIdeaLastRead)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getLong(_cursorIndexOfIdeaLastRead);
              }
              final Date _tmpIdeaLastRead = __databaseTypeConvert.longToDate(_tmp_4);
              final Integer _tmpIdeaUnread;
              if (_cursor.isNull(_cursorIndexOfIdeaUnread)) {
                _tmpIdeaUnread = null;
              } else {
                _tmpIdeaUnread = _cursor.getInt(_cursorIndexOfIdeaUnread);
              }
              final boolean _tmpIsArch;
              final int _tmp_5;
              _tmp_5 = _cursor.getInt(_cursorIndexOfIsArch);
              _tmpIsArch = _tmp_5 != 0;
              final List<String> _tmpMembers;
              final String _tmp_6;
              if (_cursor.isNull(_cursorIndexOfMembers)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getString(_cursorIndexOfMembers);
              }
              _tmpMembers = __databaseTypeConvert.parseStringList(_tmp_6);
              final String _tmpNotiType;
              if (_cursor.isNull(_cursorIndexOfNotiType)) {
                _tmpNotiType = null;
              } else {
                _tmpNotiType = _cursor.getString(_cursorIndexOfNotiType);
              }
              final String _tmpNotiTypeByMobile;
              if (_cursor.isNull(_cursorIndexOfNotiTypeByMobile)) {
                _tmpNotiTypeByMobile = null;
              } else {
                _tmpNotiTypeByMobile = _cursor.getString(_cursorIndexOfNotiTypeByMobile);
              }
              final Integer _tmpUnread;
              if (_cursor.isNull(_cursorIndexOfUnread)) {
                _tmpUnread = null;
              } else {
                _tmpUnread = _cursor.getInt(_cursorIndexOfUnread);
              }
              final boolean _tmpIsJoin;
              final int _tmp_7;
              _tmp_7 = _cursor.getInt(_cursorIndexOfIsJoin);
              _tmpIsJoin = _tmp_7 != 0;
              final Long _tmp_8;
              if (_cursor.isNull(_cursorIndexOfLastRead)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = _cursor.getLong(_cursorIndexOfLastRead);
              }
              final Date _tmpLastRead = __databaseTypeConvert.longToDate(_tmp_8);
              final String _tmpMgrUserId;
              if (_cursor.isNull(_cursorIndexOfMgrUserId)) {
                _tmpMgrUserId = null;
              } else {
                _tmpMgrUserId = _cursor.getString(_cursorIndexOfMgrUserId);
              }
              final int _tmpMsgPinCnt;
              _tmpMsgPinCnt = _cursor.getInt(_cursorIndexOfMsgPinCnt);
              final int _tmpMembersCount;
              _tmpMembersCount = _cursor.getInt(_cursorIndexOfMembersCount);
              final int _tmpGuestCount;
              _tmpGuestCount = _cursor.getInt(_cursorIndexOfGuestCount);
              final String _tmpRelationUser;
              if (_cursor.isNull(_cursorIndexOfRelationUser)) {
                _tmpRelationUser = null;
              } else {
                _tmpRelationUser = _cursor.getString(_cursorIndexOfRelationUser);
              }
              final String _tmpLastReadMsgSeq;
              if (_cursor.isNull(_cursorIndexOfLastReadMsgSeq)) {
                _tmpLastReadMsgSeq = null;
              } else {
                _tmpLastReadMsgSeq = _cursor.getString(_cursorIndexOfLastReadMsgSeq);
              }
              _item = new Channel(_tmpChID,_tmpWsID,_tmpChACC,_tmpChDesc,_tmpChName,_tmpChType,_tmpCreated,_tmpRole,_tmpIsFavorite,_tmpFldID,_tmpFreeStartMsgId,_tmpIsHidden,_tmpIsHidePrevChat,_tmpIdeaLastRead,_tmpIdeaUnread,_tmpIsArch,_tmpMembers,_tmpNotiType,_tmpNotiTypeByMobile,_tmpUnread,_tmpIsJoin,_tmpLastRead,_tmpMgrUserId,_tmpMsgPinCnt,_tmpMembersCount,_tmpGuestCount,_tmpRelationUser,_tmpLastReadMsgSeq);
              _result.add(_item);
            }
            // The read's transaction is marked successful only after all rows are mapped.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          // Closes the transaction whether the mapping succeeded or threw.
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query with its three bindings is held until the callable is collected.
        _statement.release();
      }
    });
  }

  // Observable name search among one workspace's non-archived channels that have exactly the given
  // chACC and are not of type 'oto' or 'me', sorted by name.
  @Override
  public LiveData<List<Channel>> searchExceptedChannelsByWsID(final String wsID,
      final String channelACC, final String chName) {
    // chACC = ? is an exact, case-sensitive match, unlike the LIKE on chName; a null channelACC
    // binds NULL and matches nothing.
    final String _sql = "SELECT * FROM CHANNEL_TABLE WHERE wsID =? AND chACC=? AND chType NOT IN ('oto', 'me') AND isArch == 0 AND chName LIKE ? ESCAPE '\u2592' ORDER BY chName ASC";
    // Three arguments, bound below in SQL order: wsID, channelACC, then the name pattern, which is
    // also the order of the method's parameters.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.Companion.acquire(_sql, 3);
    int _argIndex = 1;
    if (wsID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, wsID);
    }
    _argIndex = 2;
    if (channelACC == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, channelACC);
    }
    _argIndex = 3;
    if (chName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chName);
    }
    // true: each run reads inside a transaction that the callable opens itself.
    return __db.getInvalidationTracker().createLiveData(new String[]{"CHANNEL_TABLE"}, true, new Callable<List<Channel>>() {
      @Override
      public List<Channel> call() throws Exception {
        // Opened before the query and ended in the outer finally, as in the other
        // transaction-wrapped reads.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false);
          try {
            final int _cursorIndexOfChID = CursorUtil.getColumnIndexOrThrow(_cursor, "chID");
            final int _cursorIndexOfWsID = CursorUtil.getColumnIndexOrThrow(_cursor, "wsID");
            final int _cursorIndexOfChACC = CursorUtil.getColumnIndexOrThrow(_cursor, "chACC");
            final int _cursorIndexOfChDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "chDesc");
            final int _cursorIndexOfChName = CursorUtil.getColumnIndexOrThrow(_cursor, "chName");
            final int _cursorIndexOfChType = CursorUtil.getColumnIndexOrThrow(_cursor, "chType");
            final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
            final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
            final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
            final int _cursorIndexOfFldID = CursorUtil.getColumnIndexOrThrow(_cursor, "fldID");
            final int _cursorIndexOfFreeStartMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "freeStartMsgId");
            final int _cursorIndexOfIsHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "isHidden");
            final int _cursorIndexOfIsHidePrevChat = CursorUtil.getColumnIndexOrThrow(_cursor, "isHidePrevChat");
            final int _cursorIndexOfIdeaLastRead = CursorUtil.getColumnIndexOrThrow(_cursor, "ideaLastRead");
            final int _cursorIndexOfIdeaUnread = CursorUtil.getColumnIndexOrThrow(_cursor, "ideaUnread");
            final int _cursorIndexOfIsArch = CursorUtil.getColumnIndexOrThrow(_cursor, "isArch");
            final int _cursorIndexOfMembers = CursorUtil.getColumnIndexOrThrow(_cursor, "members");
            final int _cursorIndexOfNotiType = CursorUtil.getColumnIndexOrThrow(_cursor, "notiType");
            final int _cursorIndexOfNotiTypeByMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "notiTypeByMobile");
            final int _cursorIndexOfUnread = CursorUtil.getColumnIndexOrThrow(_cursor, "unread");
            final int _cursorIndexOfIsJoin = CursorUtil.getColumnIndexOrThrow(_cursor, "isJoin");
            final int _cursorIndexOfLastRead = CursorUtil.getColumnIndexOrThrow(_cursor, "lastRead");
            final int _cursorIndexOfMgrUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "mgrUserId");
            final int _cursorIndexOfMsgPinCnt = CursorUtil.getColumnIndexOrThrow(_cursor, "msgPinCnt");
            final int _cursorIndexOfMembersCount = CursorUtil.getColumnIndexOrThrow(_cursor, "membersCount");
            final int _cursorIndexOfGuestCount = CursorUtil.getColumnIndexOrThrow(_cursor, "guestCount");
            final int _cursorIndexOfRelationUser = CursorUtil.getColumnIndexOrThrow(_cursor, "relationUser");
            final int _cursorIndexOfLastReadMsgSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "lastReadMsgSeq");
            // Rows are appended in the ORDER BY chName order the cursor delivers.
            final List<Channel> _result = new ArrayList<Channel>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final Channel _item;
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
              final String _tmpChACC;
              if (_cursor.isNull(_cursorIndexOfChACC)) {
                _tmpChACC = null;
              } else {
                _tmpChACC = _cursor.getString(_cursorIndexOfChACC);
              }
              final String _tmpChDesc;
              if (_cursor.isNull(_cursorIndexOfChDesc)) {
                _tmpChDesc = null;
              } else {
                _tmpChDesc = _cursor.getString(_cursorIndexOfChDesc);
              }
              final String _tmpChName;
              if (_cursor.isNull(_cursorIndexOfChName)) {
                _tmpChName = null;
              } else {
                _tmpChName = _cursor.getString(_cursorIndexOfChName);
              }
              final String _tmpChType;
              if (_cursor.isNull(_cursorIndexOfChType)) {
                _tmpChType = null;
              } else {
                _tmpChType = _cursor.getString(_cursorIndexOfChType);
              }
              final Long _tmp;
              if (_cursor.isNull(_cursorIndexOfCreated)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getLong(_cursorIndexOfCreated);
              }
              final Date _tmpCreated = __databaseTypeConvert.longToDate(_tmp);
              final String _tmpRole;
              if (_cursor.isNull(_cursorIndexOfRole)) {
                _tmpRole = null;
              } else {
                _tmpRole = _cursor.getString(_cursorIndexOfRole);
              }
              final boolean _tmpIsFavorite;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsFavorite);
              _tmpIsFavorite = _tmp_1 != 0;
              final String _tmpFldID;
              if (_cursor.isNull(_cursorIndexOfFldID)) {
                _tmpFldID = null;
              } else {
                _tmpFldID = _cursor.getString(_cursorIndexOfFldID);
              }
              final String _tmpFreeStartMsgId;
              if (_cursor.isNull(_cursorIndexOfFreeStartMsgId)) {
                _tmpFreeStartMsgId = null;
              } else {
                _tmpFreeStartMsgId = _cursor.getString(_cursorIndexOfFreeStartMsgId);
              }
              final boolean _tmpIsHidden;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsHidden);
              _tmpIsHidden = _tmp_2 != 0;
              final boolean _tmpIsHidePrevChat;
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsHidePrevChat);
              _tmpIsHidePrevChat = _tmp_3 != 0;
              final Long _tmp_4;
              if (_cursor.isNull(_cursorIndexOfIdeaLastRead)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getLong(_cursorIndexOfIdeaLastRead);
              }
              final Date _tmpIdeaLastRead = __databaseTypeConvert.longToDate(_tmp_4);
              final Integer _tmpIdeaUnread;
              if (_cursor.isNull(_cursorIndexOfIdeaUnread)) {
                _tmpIdeaUnread = null;
              } else {
                _tmpIdeaUnread = _cursor.getInt(_cursorIndexOfIdeaUnread);
              }
              final boolean _tmpIsArch;
              final int _tmp_5;
              _tmp_5 = _cursor.getInt(_cursorIndexOfIsArch);
              _tmpIsArch = _tmp_5 != 0;
              final List<String> _tmpMembers;
              final String _tmp_6;
              if (_cursor.isNull(_cursorIndexOfMembers)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getString(_cursorIndexOfMembers);
              }
              _tmpMembers = __databaseTypeConvert.parseStringList(_tmp_6);
              final String _tmpNotiType;
              if (_cursor.isNull(_cursorIndexOfNotiType)) {
                _tmpNotiType = null;
              } else {
                _tmpNotiType = _cursor.getString(_cursorIndexOfNotiType);
              }
              final String _tmpNotiTypeByMobile;
              if (_cursor.isNull(_cursorIndexOfNotiTypeByMobile)) {
                _tmpNotiTypeByMobile = null;
              } else {
                _tmpNotiTypeByMobile = _cursor.getString(_cursorIndexOfNotiTypeByMobile);
              }
              final Integer _tmpUnread;
              if (_cursor.isNull(_cursorIndexOfUnread)) {
                _tmpUnread = null;
              } else {
                _tmpUnread = _cursor.getInt(_cursorIndexOfUnread);
              }
              final boolean _tmpIsJoin;
              final int _tmp_7;
              _tmp_7 = _cursor.getInt(_cursorIndexOfIsJoin);
              _tmpIsJoin = _tmp_7 != 0;
              final Long _tmp_8;
              if (_cursor.isNull(_cursorIndexOfLastRead)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = _cursor.getLong(_cursorIndexOfLastRead);
              }
              final Date _tmpLastRead = __databaseTypeConvert.longToDate(_tmp_8);
              final String _tmpMgrUserId;
              if (_cursor.isNull(_cursorIndexOfMgrUserId)) {
                _tmpMgrUserId = null;
              } else {
                _tmpMgrUserId = _cursor.getString(_cursorIndexOfMgrUserId);
              }
              final int _tmpMsgPinCnt;
              _tmpMsgPinCnt = _cursor.getInt(_cursorIndexOfMsgPinCnt);
              final int _tmpMembersCount;
              _tmpMembersCount = _cursor.getInt(_cursorIndexOfMembersCount);
              final int _tmpGuestCount;
              _tmpGuestCount = _cursor.getInt(_cursorIndexOfGuestCount);
              final String _tmpRelationUser;
              if (_cursor.isNull(_cursorIndexOfRelationUser)) {
                _tmpRelationUser = null;
              } else {
                _tmpRelationUser = _cursor.getString(_cursorIndexOfRelationUser);
              }
              final String _tmpLastReadMsgSeq;
              if (_cursor.isNull(_cursorIndexOfLastReadMsgSeq)) {
                _tmpLastReadMsgSeq = null;
              } else {
                _tmpLastReadMsgSeq = _cursor.getString(_cursorIndexOfLastReadMsgSeq);
              }
              _item = new Channel(_tmpChID,_tmpWsID,_tmpChACC,_tmpChDesc,_tmpChName,_tmpChType,_tmpCreated,_tmpRole,_tmpIsFavorite,_tmpFldID,_tmpFreeStartMsgId,_tmpIsHidden,_tmpIsHidePrevChat,_tmpIdeaLastRead,_tmpIdeaUnread,_tmpIsArch,_tmpMembers,_tmpNotiType,_tmpNotiTypeByMobile,_tmpUnread,_tmpIsJoin,_tmpLastRead,_tmpMgrUserId,_tmpMsgPinCnt,_tmpMembersCount,_tmpGuestCount,_tmpRelationUser,_tmpLastReadMsgSeq);
              _result.add(_item);
            }
            // Commit marks a read-only transaction, so it only closes it cleanly; no data changes.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          // Runs on every path, success or failure.
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        // Bound query kept for re-runs until the callable is collected.
        _statement.release();
      }
    });
  }

  // Suspend lookup of one Channel by chID, null when no row matches. true sends the callable to
  // Room's transaction executor, and the callable wraps the read in a transaction of its own.
  @Override
  public java.lang.Object getChannel(final String chID, final Continuation<? super Channel> continuation) {
    // No isArch filter, so archived channels are found as well.
    final String _sql = "SELECT * FROM CHANNEL_TABLE WHERE chID=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.Companion.acquire(_sql, 1);
    int _argIndex = 1;
    if (chID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chID);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // A fresh cancellation signal goes with each call, alongside the callable and the
    // continuation.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<Channel>() {
      @Override
      public Channel call() throws Exception {
        // The transaction spans the query and the mapping, and is ended in the outer finally.
        __db.beginTransaction();
        try {
          final Channel _result;
          final Cursor _cursor = DBUtil.query(__db, _statement, false);
          try {
            final int _cursorIndexOfChID = CursorUtil.getColumnIndexOrThrow(_cursor, "chID");
            final int _cursorIndexOfWsID = CursorUtil.getColumnIndexOrThrow(_cursor, "wsID");
            final int _cursorIndexOfChACC = CursorUtil.getColumnIndexOrThrow(_cursor, "chACC");
            final int _cursorIndexOfChDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "chDesc");
            final int _cursorIndexOfChName = CursorUtil.getColumnIndexOrThrow(_cursor, "chName");
            final int _cursorIndexOfChType = CursorUtil.getColumnIndexOrThrow(_cursor, "chType");
            final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
            final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
            final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
            final int _cursorIndexOfFldID = CursorUtil.getColumnIndexOrThrow(_cursor, "fldID");
            final int _cursorIndexOfFreeStartMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "freeStartMsgId");
            final int _cursorIndexOfIsHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "isHidden");
            final int _cursorIndexOfIsHidePrevChat = CursorUtil.getColumnIndexOrThrow(_cursor, "isHidePrevChat");
            final int _cursorIndexOfIdeaLastRead = CursorUtil.getColumnIndexOrThrow(_cursor, "ideaLastRead");
            final int _cursorIndexOfIdeaUnread = CursorUtil.getColumnIndexOrThrow(_cursor, "ideaUnread");
            final int _cursorIndexOfIsArch = CursorUtil.getColumnIndexOrThrow(_cursor, "isArch");
            final int _cursorIndexOfMembers = CursorUtil.getColumnIndexOrThrow(_cursor, "members");
            final int _cursorIndexOfNotiType = CursorUtil.getColumnIndexOrThrow(_cursor, "notiType");
            final int _cursorIndexOfNotiTypeByMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "notiTypeByMobile");
            final int _cursorIndexOfUnread = CursorUtil.getColumnIndexOrThrow(_cursor, "unread");
            final int _cursorIndexOfIsJoin = CursorUtil.getColumnIndexOrThrow(_cursor, "isJoin");
            final int _cursorIndexOfLastRead = CursorUtil.getColumnIndexOrThrow(_cursor, "lastRead");
            final int _cursorIndexOfMgrUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "mgrUserId");
            final int _cursorIndexOfMsgPinCnt = CursorUtil.getColumnIndexOrThrow(_cursor, "msgPinCnt");
            final int _cursorIndexOfMembersCount = CursorUtil.getColumnIndexOrThrow(_cursor, "membersCount");
            final int _cursorIndexOfGuestCount = CursorUtil.getColumnIndexOrThrow(_cursor, "guestCount");
            final int _cursorIndexOfRelationUser = CursorUtil.getColumnIndexOrThrow(_cursor, "relationUser");
            final int _cursorIndexOfLastReadMsgSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "lastReadMsgSeq");
            // Only the first matching row becomes the result; a second row with the same chID
            // would be ignored.
            if (_cursor.moveToFirst()) {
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
              final String _tmpChACC;
              if (_cursor.isNull(_cursorIndexOfChACC)) {
                _tmpChACC = null;
              } else {
                _tmpChACC = _cursor.getString(_cursorIndexOfChACC);
              }
              final String _tmpChDesc;
              if (_cursor.isNull(_cursorIndexOfChDesc)) {
                _tmpChDesc = null;
              } else {
                _tmpChDesc = _cursor.getString(_cursorIndexOfChDesc);
              }
              final String _tmpChName;
              if (_cursor.isNull(_cursorIndexOfChName)) {
                _tmpChName = null;
              } else {
                _tmpChName = _cursor.getString(_cursorIndexOfChName);
              }
              final String _tmpChType;
              if (_cursor.isNull(_cursorIndexOfChType)) {
                _tmpChType = null;
              } else {
                _tmpChType = _cursor.getString(_cursorIndexOfChType);
              }
              final Long _tmp;
              if (_cursor.isNull(_cursorIndexOfCreated)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getLong(_cursorIndexOfCreated);
              }
              final Date _tmpCreated = __databaseTypeConvert.longToDate(_tmp);
              final String _tmpRole;
              if (_cursor.isNull(_cursorIndexOfRole)) {
                _tmpRole = null;
              } else {
                _tmpRole = _cursor.getString(_cursorIndexOfRole);
              }
              final boolean _tmpIsFavorite;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsFavorite);
              _tmpIsFavorite = _tmp_1 != 0;
              final String _tmpFldID;
              if (_cursor.isNull(_cursorIndexOfFldID)) {
                _tmpFldID = null;
              } else {
                _tmpFldID = _cursor.getString(_cursorIndexOfFldID);
              }
              final String _tmpFreeStartMsgId;
              if (_cursor.isNull(_cursorIndexOfFreeStartMsgId)) {
                _tmpFreeStartMsgId = null;
              } else {
                _tmpFreeStartMsgId = _cursor.getString(_cursorIndexOfFreeStartMsgId);
              }
              final boolean _tmpIsHidden;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsHidden);
              _tmpIsHidden = _tmp_2 != 0;
              final boolean _tmpIsHidePrevChat;
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsHidePrevChat);
              _tmpIsHidePrevChat = _tmp_3 != 0;
              final Long _tmp_4;
              if (_cursor.isNull(_cursorIndexOfIdeaLastRead)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getLong(_cursorIndexOfIdeaLastRead);
              }
              final Date _tmpIdeaLastRead = __databaseTypeConvert.longToDate(_tmp_4);
              final Integer _tmpIdeaUnread;
              if (_cursor.isNull(_cursorIndexOfIdeaUnread)) {
                _tmpIdeaUnread = null;
              } else {
                _tmpIdeaUnread = _cursor.getInt(_cursorIndexOfIdeaUnread);
              }
              final boolean _tmpIsArch;
              final int _tmp_5;
              _tmp_5 = _cursor.getInt(_cursorIndexOfIsArch);
              _tmpIsArch = _tmp_5 != 0;
              final List<String> _tmpMembers;
              final String _tmp_6;
              if (_cursor.isNull(_cursorIndexOfMembers)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getString(_cursorIndexOfMembers);
              }
              _tmpMembers = __databaseTypeConvert.parseStringList(_tmp_6);
              final String _tmpNotiType;
              if (_cursor.isNull(_cursorIndexOfNotiType)) {
                _tmpNotiType = null;
              } else {
                _tmpNotiType = _cursor.getString(_cursorIndexOfNotiType);
              }
              final String _tmpNotiTypeByMobile;
              if (_cursor.isNull(_cursorIndexOfNotiTypeByMobile)) {
                _tmpNotiTypeByMobile = null;
              } else {
                _tmpNotiTypeByMobile = _cursor.getString(_cursorIndexOfNotiTypeByMobile);
              }
              final Integer _tmpUnread;
              if (_cursor.isNull(_cursorIndexOfUnread)) {
                _tmpUnread = null;
              } else {
                _tmpUnread = _cursor.getInt(_cursorIndexOfUnread);
              }
              final boolean _tmpIsJoin;
              final int _tmp_7;
              _tmp_7 = _cursor.getInt(_cursorIndexOfIsJoin);
              _tmpIsJoin = _tmp_7 != 0;
              final Long _tmp_8;
              if (_cursor.isNull(_cursorIndexOfLastRead)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = _cursor.getLong(_cursorIndexOfLastRead);
              }
              final Date _tmpLastRead = __databaseTypeConvert.longToDate(_tmp_8);
              final String _tmpMgrUserId;
              if (_cursor.isNull(_cursorIndexOfMgrUserId)) {
                _tmpMgrUserId = null;
              } else {
                _tmpMgrUserId = _cursor.getString(_cursorIndexOfMgrUserId);
              }
              final int _tmpMsgPinCnt;
              _tmpMsgPinCnt = _cursor.getInt(_cursorIndexOfMsgPinCnt);
              final int _tmpMembersCount;
              _tmpMembersCount = _cursor.getInt(_cursorIndexOfMembersCount);
              final int _tmpGuestCount;
              _tmpGuestCount = _cursor.getInt(_cursorIndexOfGuestCount);
              final String _tmpRelationUser;
              if (_cursor.isNull(_cursorIndexOfRelationUser)) {
                _tmpRelationUser = null;
              } else {
                _tmpRelationUser = _cursor.getString(_cursorIndexOfRelationUser);
              }
              final String _tmpLastReadMsgSeq;
              if (_cursor.isNull(_cursorIndexOfLastReadMsgSeq)) {
                _tmpLastReadMsgSeq = null;
              } else {
                _tmpLastReadMsgSeq = _cursor.getString(_cursorIndexOfLastReadMsgSeq);
              }
              _result = new Channel(_tmpChID,_tmpWsID,_tmpChACC,_tmpChDesc,_tmpChName,_tmpChType,_tmpCreated,_tmpRole,_tmpIsFavorite,_tmpFldID,_tmpFreeStartMsgId,_tmpIsHidden,_tmpIsHidePrevChat,_tmpIdeaLastRead,_tmpIdeaUnread,_tmpIsArch,_tmpMembers,_tmpNotiType,_tmpNotiTypeByMobile,_tmpUnread,_tmpIsJoin,_tmpLastRead,_tmpMgrUserId,_tmpMsgPinCnt,_tmpMembersCount,_tmpGuestCount,_tmpRelationUser,_tmpLastReadMsgSeq);
            } else {
              // No row means null rather than an exception, so callers must handle a missing
              // channel.
              _result = null;
            }
            // Marked successful for both outcomes, a found Channel or null.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            // The pooled query is released after this single run, inside the inner finally.
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Observable single Channel by chID. Each change to CHANNEL_TABLE re-runs the lookup, so after
  // the row is deleted the LiveData emits null through the else branch.
  @Override
  public LiveData<Channel> getChannelLiveData(final String chID) {
    // The same SQL as getChannel, so archived channels are observed too.
    final String _sql = "SELECT * FROM CHANNEL_TABLE WHERE chID=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.Companion.acquire(_sql, 1);
    int _argIndex = 1;
    if (chID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chID);
    }
    // true: every re-run reads inside a transaction on the transaction executor.
    return __db.getInvalidationTracker().createLiveData(new String[]{"CHANNEL_TABLE"}, true, new Callable<Channel>() {
      @Override
      public Channel call() throws Exception {
        // Opened before the cursor so the single-row read and its mapping happen in one
        // transaction.
        __db.beginTransaction();
        try {
          final Channel _result;
          final Cursor _cursor = DBUtil.query(__db, _statement, false);
          try {
            final int _cursorIndexOfChID = CursorUtil.getColumnIndexOrThrow(_cursor, "chID");
            final int _cursorIndexOfWsID = CursorUtil.getColumnIndexOrThrow(_cursor, "wsID");
            final int _cursorIndexOfChACC = CursorUtil.getColumnIndexOrThrow(_cursor, "chACC");
            final int _cursorIndexOfChDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "chDesc");
            final int _cursorIndexOfChName = CursorUtil.getColumnIndexOrThrow(_cursor, "chName");
            final int _cursorIndexOfChType = CursorUtil.getColumnIndexOrThrow(_cursor, "chType");
            final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
            final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
            final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
            final int _cursorIndexOfFldID = CursorUtil.getColumnIndexOrThrow(_cursor, "fldID");
            final int _cursorIndexOfFreeStartMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "freeStartMsgId");
            final int _cursorIndexOfIsHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "isHidden");
            final int _cursorIndexOfIsHidePrevChat = CursorUtil.getColumnIndexOrThrow(_cursor, "isHidePrevChat");
            final int _cursorIndexOfIdeaLastRead = CursorUtil.getColumnIndexOrThrow(_cursor, "ideaLastRead");
            final int _cursorIndexOfIdeaUnread = CursorUtil.getColumnIndexOrThrow(_cursor, "ideaUnread");
            final int _cursorIndexOfIsArch = CursorUtil.getColumnIndexOrThrow(_cursor, "isArch");
            final int _cursorIndexOfMembers = CursorUtil.getColumnIndexOrThrow(_cursor, "members");
            final int _cursorIndexOfNotiType = CursorUtil.getColumnIndexOrThrow(_cursor, "notiType");
            final int _cursorIndexOfNotiTypeByMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "notiTypeByMobile");
            final int _cursorIndexOfUnread = CursorUtil.getColumnIndexOrThrow(_cursor, "unread");
            final int _cursorIndexOfIsJoin = CursorUtil.getColumnIndexOrThrow(_cursor, "isJoin");
            final int _cursorIndexOfLastRead = CursorUtil.getColumnIndexOrThrow(_cursor, "lastRead");
            final int _cursorIndexOfMgrUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "mgrUserId");
            final int _cursorIndexOfMsgPinCnt = CursorUtil.getColumnIndexOrThrow(_cursor, "msgPinCnt");
            final int _cursorIndexOfMembersCount = CursorUtil.getColumnIndexOrThrow(_cursor, "membersCount");
            final int _cursorIndexOfGuestCount = CursorUtil.getColumnIndexOrThrow(_cursor, "guestCount");
            final int _cursorIndexOfRelationUser = CursorUtil.getColumnIndexOrThrow(_cursor, "relationUser");
            final int _cursorIndexOfLastReadMsgSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "lastReadMsgSeq");
            // Only the first row is mapped; with no row the value emitted is null.
            if (_cursor.moveToFirst()) {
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
              final String _tmpChACC;
              if (_cursor.isNull(_cursorIndexOfChACC)) {
                _tmpChACC = null;
              } else {
                _tmpChACC = _cursor.getString(_cursorIndexOfChACC);
              }
              final String _tmpChDesc;
              if (_cursor.isNull(_cursorIndexOfChDesc)) {
                _tmpChDesc = null;
              } else {
                _tmpChDesc = _cursor.getString(_cursorIndexOfChDesc);
              }
              final String _tmpChName;
              if (_cursor.isNull(_cursorIndexOfChName)) {
                _tmpChName = null;
              } else {
                _tmpChName = _cursor.getString(_cursorIndexOfChName);
              }
              final String _tmpChType;
              if (_cursor.isNull(_cursorIndexOfChType)) {
                _tmpChType = null;
              } else {
                _tmpChType = _cursor.getString(_cursorIndexOfChType);
              }
              final Long _tmp;
              if (_cursor.isNull(_cursorIndexOfCreated)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getLong(_cursorIndexOfCreated);
              }
              final Date _tmpCreated = __databaseTypeConvert.longToDate(_tmp);
              final String _tmpRole;
              if (_cursor.isNull(_cursorIndexOfRole)) {
                _tmpRole = null;
              } else {
                _tmpRole = _cursor.getString(_cursorIndexOfRole);
              }
              final boolean _tmpIsFavorite;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsFavorite);
              _tmpIsFavorite = _tmp_1 != 0;
              final String _tmpFldID;
              if (_cursor.isNull(_cursorIndexOfFldID)) {
                _tmpFldID = null;
              } else {
                _tmpFldID = _cursor.getString(_cursorIndexOfFldID);
              }
              final String _tmpFreeStartMsgId;
              if (_cursor.isNull(_cursorIndexOfFreeStartMsgId)) {
                _tmpFreeStartMsgId = null;
              } else {
                _tmpFreeStartMsgId = _cursor.getString(_cursorIndexOfFreeStartMsgId);
              }
              final boolean _tmpIsHidden;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsHidden);
              _tmpIsHidden = _tmp_2 != 0;
              final boolean _tmpIsHidePrevChat;
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsHidePrevChat);
              _tmpIsHidePrevChat = _tmp_3 != 0;
              final Long _tmp_4;
              if (_cursor.isNull(_cursorIndexOfIdeaLastRead)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getLong(_cursorIndexOfIdeaLastRead);
              }
              final Date _tmpIdeaLastRead = __databaseTypeConvert.longToDate(_tmp_4);
              final Integer _tmpIdeaUnread;
              if (_cursor.isNull(_cursorIndexOfIdeaUnread)) {
                _tmpIdeaUnread = null;
              } else {
                _tmpIdeaUnread = _cursor.getInt(_cursorIndexOfIdeaUnread);
              }
              final boolean _tmpIsArch;
              final int _tmp_5;
              _tmp_5 = _cursor.getInt(_cursorIndexOfIsArch);
              _tmpIsArch = _tmp_5 != 0;
              final List<String> _tmpMembers;
              final String _tmp_6;
              if (_cursor.isNull(_cursorIndexOfMembers)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getString(_cursorIndexOfMembers);
              }
              _tmpMembers = __databaseTypeConvert.parseStringList(_tmp_6);
              final String _tmpNotiType;
              if (_cursor.isNull(_cursorIndexOfNotiType)) {
                _tmpNotiType = null;
              } else {
                _tmpNotiType = _cursor.getString(_cursorIndexOfNotiType);
              }
              final String _tmpNotiTypeByMobile;
              if (_cursor.isNull(_cursorIndexOfNotiTypeByMobile)) {
                _tmpNotiTypeByMobile = null;
              } else {
                _tmpNotiTypeByMobile = _cursor.getString(_cursorIndexOfNotiTypeByMobile);
              }
              final Integer _tmpUnread;
              if (_cursor.isNull(_cursorIndexOfUnread)) {
                _tmpUnread = null;
              } else {
                _tmpUnread = _cursor.getInt(_cursorIndexOfUnread);
              }
              final boolean _tmpIsJoin;
              final int _tmp_7;
              _tmp_7 = _cursor.getInt(_cursorIndexOfIsJoin);
              _tmpIsJoin = _tmp_7 != 0;
              final Long _tmp_8;
              if (_cursor.isNull(_cursorIndexOfLastRead)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = _cursor.getLong(_cursorIndexOfLastRead);
              }
              final Date _tmpLastRead = __databaseTypeConvert.longToDate(_tmp_8);
              final String _tmpMgrUserId;
              if (_cursor.isNull(_cursorIndexOfMgrUserId)) {
                _tmpMgrUserId = null;
              } else {
                _tmpMgrUserId = _cursor.getString(_cursorIndexOfMgrUserId);
              }
              final int _tmpMsgPinCnt;
              _tmpMsgPinCnt = _cursor.getInt(_cursorIndexOfMsgPinCnt);
              final int _tmpMembersCount;
              _tmpMembersCount = _cursor.getInt(_cursorIndexOfMembersCount);
              final int _tmpGuestCount;
              _tmpGuestCount = _cursor.getInt(_cursorIndexOfGuestCount);
              final String _tmpRelationUser;
              if (_cursor.isNull(_cursorIndexOfRelationUser)) {
                _tmpRelationUser = null;
              } else {
                _tmpRelationUser = _cursor.getString(_cursorIndexOfRelationUser);
              }
              final String _tmpLastReadMsgSeq;
              if (_cursor.isNull(_cursorIndexOfLastReadMsgSeq)) {
                _tmpLastReadMsgSeq = null;
              } else {
                _tmpLastReadMsgSeq = _cursor.getString(_cursorIndexOfLastReadMsgSeq);
              }
              _result = new Channel(_tmpChID,_tmpWsID,_tmpChACC,_tmpChDesc,_tmpChName,_tmpChType,_tmpCreated,_tmpRole,_tmpIsFavorite,_tmpFldID,_tmpFreeStartMsgId,_tmpIsHidden,_tmpIsHidePrevChat,_tmpIdeaLastRead,_tmpIdeaUnread,_tmpIsArch,_tmpMembers,_tmpNotiType,_tmpNotiTypeByMobile,_tmpUnread,_tmpIsJoin,_tmpLastRead,_tmpMgrUserId,_tmpMsgPinCnt,_tmpMembersCount,_tmpGuestCount,_tmpRelationUser,_tmpLastReadMsgSeq);
            } else {
              // An absent row is emitted as null rather than ending the LiveData; it emits a
              // Channel again if the row reappears.
              _result = null;
            }
            // Marked successful for a found row and for a missing one alike.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          // Always ends the read's transaction, including when mapping throws.
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        // The bound chID stays in use until the callable is collected, then the query returns to
        // the pool.
        _statement.release();
      }
    });
  }

  // Runs a SupportSQLiteQuery built by the caller, so the SQL and its arguments come from outside
  // this class. The statement is executed as a query and the first column of its first row is
  // returned as an int, or 0 when it yields no row, all inside a transaction on the transaction
  // executor.
  @Override
  public java.lang.Object updateForChannelUnread(final SupportSQLiteQuery _internalQuery,
      final Continuation<? super Integer> continuation) {
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // true dispatches to the transaction executor; the signal is created per call and handed to
    // CoroutinesRoom with the callable.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // Opened before the statement runs so that whatever it does commits only if reading the
        // result also succeeds.
        __db.beginTransaction();
        try {
          // DBUtil.query executes the caller's statement and returns its cursor; the query object
          // is not released here, so its lifetime stays with the caller.
          final Cursor _cursor = DBUtil.query(__db, _internalQuery, false);
          try {
            final Integer _result;
            // Only the first row and first column are read; any other columns or rows the
            // statement yields are ignored.
            if (_cursor.moveToFirst()) {
              _result = _cursor.getInt(0);
            } else {
              _result = 0;
            }
            // Commits only after the result has been read; a failure while reading skips this and
            // rolls the transaction back.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed before the transaction ends, on both paths.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Room calls this to learn which type converters must be supplied from outside when the database
  // is built; the list is empty because the one converter used here is created by the DAO itself.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
