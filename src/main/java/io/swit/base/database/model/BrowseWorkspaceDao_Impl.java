/*
 * Maps BrowseWorkspace objects to rows of the BROWSE_WORKSPACE_TABLE SQLite table and back,
 * through Room. The constructor builds three statement adapters (insert-or-replace, delete by
 * wsID, update by wsID) that the blocking insert, delete, update and save methods run inside
 * explicit transactions. Reads either return a paged source filtered by workspace name or load the
 * whole table at once. Both read paths turn each cursor row into a BrowseWorkspace in the same
 * column order. The lastActivity Date is changed to and from a nullable Long by the shared
 * converter, and the suspending methods hand their work to the interface's default bodies, two of
 * them inside a Room transaction.
 */
package io.swit.base.database.model;
import app.database.converter.DatabaseJsonConverter;
import androidx.room.util.CursorUtil;

import android.database.Cursor;
import androidx.paging.DataSource;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;


import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BrowseWorkspaceDao_Impl implements BrowseWorkspaceDao {
  // Database that every adapter, query and transaction in this class runs against.
  private final RoomDatabase __db;

  // Shared by insert, saveBrowseWorkspace and the fallback branch of update, so all of them write
  // rows with the same REPLACE conflict rule.
  private final EntityInsertionAdapter<BrowseWorkspace> __insertionAdapterOfBrowseWorkspace;

  // Single converter instance used by the write adapters and by both read paths, so a Date always
  // goes to the column and comes back through the same pair of methods.
  private final DatabaseJsonConverter __databaseTypeConvert = new DatabaseJsonConverter();

  // Deletes match on wsID alone, so only the key of each passed object matters.
  private final EntityDeletionOrUpdateAdapter<BrowseWorkspace> __deletionAdapterOfBrowseWorkspace;

  // Used only by update, which counts the rows it changed to decide whether to fall back to an
  // insert.
  private final EntityDeletionOrUpdateAdapter<BrowseWorkspace> __updateAdapterOfBrowseWorkspace;

  public BrowseWorkspaceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binds fourteen parameters in the order of the column list in createQuery; adding or
    // reordering a column means changing both the SQL and every index below together.
    this.__insertionAdapterOfBrowseWorkspace = new EntityInsertionAdapter<BrowseWorkspace>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, an incoming row whose key conflicts with an existing row deletes that
        // row and writes the new one, so inserting the same workspace twice leaves a single,
        // updated row.
        return "INSERT OR REPLACE INTO `BROWSE_WORKSPACE_TABLE` (`wsID`,`seq`,`wsDomain`,`wsName`,`bgColor`,`photo`,`ownerId`,`ownerName`,`lastActivity`,`pubChCnt`,`pubPrjCnt`,`userCnt`,`userPhoto`,`userBgColor`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BrowseWorkspace value) {
        // Each nullable String is bound as SQL NULL instead of passing null to bindString, which
        // would fail.
        if (value.getWsID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getWsID());
        }
        if (value.getSeq() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSeq());
        }
        if (value.getWsDomain() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getWsDomain());
        }
        if (value.getWsName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getWsName());
        }
        if (value.getBgColor() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBgColor());
        }
        if (value.getPhoto() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPhoto());
        }
        if (value.getOwnerId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getOwnerId());
        }
        if (value.getOwnerName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getOwnerName());
        }
        // The converter may return null, and that case is bound as NULL; any other value is stored
        // as an integer in the lastActivity column.
        final Long _tmp;
        _tmp = __databaseTypeConvert.dateToLong(value.getLastActivity());
        if (_tmp == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp);
        }
        // The three counts are primitive ints and are never null, so they are bound directly and
        // widened to long.
        stmt.bindLong(10, value.getPubChCnt());
        stmt.bindLong(11, value.getPubPrjCnt());
        stmt.bindLong(12, value.getUserCnt());
        if (value.getUserPhoto() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getUserPhoto());
        }
        if (value.getUserBgColor() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getUserBgColor());
        }
      }
    };
    // Binding runs once per object passed to handleMultiple, reusing the same compiled DELETE
    // statement.
    this.__deletionAdapterOfBrowseWorkspace = new EntityDeletionOrUpdateAdapter<BrowseWorkspace>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `BROWSE_WORKSPACE_TABLE` WHERE `wsID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BrowseWorkspace value) {
        // A null wsID binds NULL, and in SQL `wsID = NULL` is never true, so such an object
        // deletes no row.
        if (value.getWsID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getWsID());
        }
      }
    };
    // Binds the same fourteen values as the insert adapter, plus a fifteenth for the WHERE clause.
    this.__updateAdapterOfBrowseWorkspace = new EntityDeletionOrUpdateAdapter<BrowseWorkspace>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT stops the current statement on a constraint violation and undoes its change. An
        // object whose wsID matches no row changes nothing, and update relies on that zero count.
        return "UPDATE OR ABORT `BROWSE_WORKSPACE_TABLE` SET `wsID` = ?,`seq` = ?,`wsDomain` = ?,`wsName` = ?,`bgColor` = ?,`photo` = ?,`ownerId` = ?,`ownerName` = ?,`lastActivity` = ?,`pubChCnt` = ?,`pubPrjCnt` = ?,`userCnt` = ?,`userPhoto` = ?,`userBgColor` = ? WHERE `wsID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BrowseWorkspace value) {
        if (value.getWsID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getWsID());
        }
        if (value.getSeq() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSeq());
        }
        if (value.getWsDomain() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getWsDomain());
        }
        if (value.getWsName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getWsName());
        }
        if (value.getBgColor() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBgColor());
        }
        if (value.getPhoto() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPhoto());
        }
        if (value.getOwnerId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getOwnerId());
        }
        if (value.getOwnerName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getOwnerName());
        }
        final Long _tmp;
        _tmp = __databaseTypeConvert.dateToLong(value.getLastActivity());
        if (_tmp == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp);
        }
        stmt.bindLong(10, value.getPubChCnt());
        stmt.bindLong(11, value.getPubPrjCnt());
        stmt.bindLong(12, value.getUserCnt());
        if (value.getUserPhoto() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getUserPhoto());
        }
        if (value.getUserBgColor() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getUserBgColor());
        }
        // The key is bound a second time here to fill the WHERE parameter; SET writes the same
        // wsID back, so the row's key does not change.
        if (value.getWsID() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getWsID());
        }
      }
    };
  }

  @Override
  public DataSource.Factory<Integer, BrowseWorkspace> getBrowseWorkspaceList(String wsName) {
    // wsName is bound as the whole LIKE pattern, so the caller must add any % or _ wildcards
    // itself. The ESCAPE clause names the character that makes a following wildcard literal.
    // Results come newest-first by wsID compared as text.
    final String _sql = "SELECT * FROM BROWSE_WORKSPACE_TABLE WHERE wsName like ? ESCAPE '▒' ORDER BY wsID DESC";
    // Acquires a pooled statement with one argument slot, which is filled once here and then
    // shared by every data source this factory creates.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (wsName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, wsName);
    }
    // The factory is the hand-off point to the Paging library; each invalidation makes the pager
    // call create again, giving a new source over the same bound query.
    return new DataSource.Factory<Integer, BrowseWorkspace>() {
      @Override
      public LimitOffsetDataSource<BrowseWorkspace> create() {
        // The first false means pages are not loaded inside a transaction, and the true registers
        // the table observer at once. A change to BROWSE_WORKSPACE_TABLE then invalidates the
        // source and the list reloads.
        return new LimitOffsetDataSource<BrowseWorkspace>(__db, _statement, false, true, "BROWSE_WORKSPACE_TABLE") {
          @Override
          protected List<BrowseWorkspace> convertRows(Cursor cursor) {
            // column index lookup by column name
            final int _cursorIndexOfWsID = CursorUtil.getColumnIndexOrThrow(cursor, "wsID");
            // Column positions are looked up by name once per page rather than per row, and a
            // missing column throws instead of reading the wrong data.
            final int _cursorIndexOfSeq = CursorUtil.getColumnIndexOrThrow(cursor, "seq");
            final int _cursorIndexOfWsDomain = CursorUtil.getColumnIndexOrThrow(cursor, "wsDomain");
            final int _cursorIndexOfWsName = CursorUtil.getColumnIndexOrThrow(cursor, "wsName");
            final int _cursorIndexOfBgColor = CursorUtil.getColumnIndexOrThrow(cursor, "bgColor");
            final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(cursor, "photo");
            final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(cursor, "ownerId");
            final int _cursorIndexOfOwnerName = CursorUtil.getColumnIndexOrThrow(cursor, "ownerName");
            final int _cursorIndexOfLastActivity = CursorUtil.getColumnIndexOrThrow(cursor, "lastActivity");
            final int _cursorIndexOfPubChCnt = CursorUtil.getColumnIndexOrThrow(cursor, "pubChCnt");
            final int _cursorIndexOfPubPrjCnt = CursorUtil.getColumnIndexOrThrow(cursor, "pubPrjCnt");
            final int _cursorIndexOfUserCnt = CursorUtil.getColumnIndexOrThrow(cursor, "userCnt");
            final int _cursorIndexOfUserPhoto = CursorUtil.getColumnIndexOrThrow(cursor, "userPhoto");
            final int _cursorIndexOfUserBgColor = CursorUtil.getColumnIndexOrThrow(cursor, "userBgColor");
            // Sized to the cursor's row count, which for a paged source is at most one page.
            final List<BrowseWorkspace> _result = new ArrayList<BrowseWorkspace>(cursor.getCount());
            while(cursor.moveToNext()) {
              final BrowseWorkspace _item;
              final String _tmpWsID;
              if (cursor.isNull(_cursorIndexOfWsID)) {
                _tmpWsID = null;
              } else {
                _tmpWsID = cursor.getString(_cursorIndexOfWsID);
              }
              final String _tmpSeq;
              if (cursor.isNull(_cursorIndexOfSeq)) {
                _tmpSeq = null;
              } else {
                _tmpSeq = cursor.getString(_cursorIndexOfSeq);
              }
              final String _tmpWsDomain;
              if (cursor.isNull(_cursorIndexOfWsDomain)) {
                _tmpWsDomain = null;
              } else {
                _tmpWsDomain = cursor.getString(_cursorIndexOfWsDomain);
              }
              final String _tmpWsName;
              if (cursor.isNull(_cursorIndexOfWsName)) {
                _tmpWsName = null;
              } else {
                _tmpWsName = cursor.getString(_cursorIndexOfWsName);
              }
              final String _tmpBgColor;
              if (cursor.isNull(_cursorIndexOfBgColor)) {
                _tmpBgColor = null;
              } else {
                _tmpBgColor = cursor.getString(_cursorIndexOfBgColor);
              }
              final String _tmpPhoto;
              if (cursor.isNull(_cursorIndexOfPhoto)) {
                _tmpPhoto = null;
              } else {
                _tmpPhoto = cursor.getString(_cursorIndexOfPhoto);
              }
              final String _tmpOwnerId;
              if (cursor.isNull(_cursorIndexOfOwnerId)) {
                _tmpOwnerId = null;
              } else {
                _tmpOwnerId = cursor.getString(_cursorIndexOfOwnerId);
              }
              final String _tmpOwnerName;
              if (cursor.isNull(_cursorIndexOfOwnerName)) {
                _tmpOwnerName = null;
              } else {
                _tmpOwnerName = cursor.getString(_cursorIndexOfOwnerName);
              }
              // lastActivity is read as a nullable Long and only then turned into a Date, so a
              // NULL column reaches the converter as null instead of 0.
              final Date _tmpLastActivity;
              final Long _tmp;
              if (cursor.isNull(_cursorIndexOfLastActivity)) {
                _tmp = null;
              } else {
                _tmp = cursor.getLong(_cursorIndexOfLastActivity);
              }
              _tmpLastActivity = __databaseTypeConvert.longToDate(_tmp);
              // The count columns are read without a null check; a NULL stored there comes back as
              // the cursor's default for getInt.
              final int _tmpPubChCnt;
              _tmpPubChCnt = cursor.getInt(_cursorIndexOfPubChCnt);
              final int _tmpPubPrjCnt;
              _tmpPubPrjCnt = cursor.getInt(_cursorIndexOfPubPrjCnt);
              final int _tmpUserCnt;
              _tmpUserCnt = cursor.getInt(_cursorIndexOfUserCnt);
              final String _tmpUserPhoto;
              if (cursor.isNull(_cursorIndexOfUserPhoto)) {
                _tmpUserPhoto = null;
              } else {
                _tmpUserPhoto = cursor.getString(_cursorIndexOfUserPhoto);
              }
              final String _tmpUserBgColor;
              if (cursor.isNull(_cursorIndexOfUserBgColor)) {
                _tmpUserBgColor = null;
              } else {
                _tmpUserBgColor = cursor.getString(_cursorIndexOfUserBgColor);
              }
              // Constructor arguments follow the same column order as the insert binding, which
              // keeps a round trip of an object unchanged.
              _item = new BrowseWorkspace(_tmpWsID,_tmpSeq,_tmpWsDomain,_tmpWsName,_tmpBgColor,_tmpPhoto,_tmpOwnerId,_tmpOwnerName,_tmpLastActivity,_tmpPubChCnt,_tmpPubPrjCnt,_tmpUserCnt,_tmpUserPhoto,_tmpUserBgColor);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  @Override
  public List<BrowseWorkspace> getSyncWs() {
    // No WHERE and no ORDER BY: every row is returned, in whatever order SQLite produces.
    final String _sql = "SELECT * FROM BROWSE_WORKSPACE_TABLE";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room throws here when a blocking query is called inside a suspending transaction, where it
    // could deadlock waiting for the transaction's connection.
    __db.assertNotSuspendingTransaction();
    // Runs synchronously on the calling thread, so it must not be called from the main thread
    // unless the database allows that.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // column index lookup by column name
      final int _cursorIndexOfWsID = CursorUtil.getColumnIndexOrThrow(_cursor, "wsID");
      final int _cursorIndexOfSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "seq");
      final int _cursorIndexOfWsDomain = CursorUtil.getColumnIndexOrThrow(_cursor, "wsDomain");
      final int _cursorIndexOfWsName = CursorUtil.getColumnIndexOrThrow(_cursor, "wsName");
      final int _cursorIndexOfBgColor = CursorUtil.getColumnIndexOrThrow(_cursor, "bgColor");
      final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
      final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerId");
      final int _cursorIndexOfOwnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerName");
      final int _cursorIndexOfLastActivity = CursorUtil.getColumnIndexOrThrow(_cursor, "lastActivity");
      final int _cursorIndexOfPubChCnt = CursorUtil.getColumnIndexOrThrow(_cursor, "pubChCnt");
      final int _cursorIndexOfPubPrjCnt = CursorUtil.getColumnIndexOrThrow(_cursor, "pubPrjCnt");
      final int _cursorIndexOfUserCnt = CursorUtil.getColumnIndexOrThrow(_cursor, "userCnt");
      final int _cursorIndexOfUserPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "userPhoto");
      final int _cursorIndexOfUserBgColor = CursorUtil.getColumnIndexOrThrow(_cursor, "userBgColor");
      // An empty table gives an empty list, not null.
      final List<BrowseWorkspace> _result = new ArrayList<BrowseWorkspace>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BrowseWorkspace _item;
        final String _tmpWsID;
        if (_cursor.isNull(_cursorIndexOfWsID)) {
          _tmpWsID = null;
        } else {
          _tmpWsID = _cursor.getString(_cursorIndexOfWsID);
        }
        final String _tmpSeq;
        if (_cursor.isNull(_cursorIndexOfSeq)) {
          _tmpSeq = null;
        } else {
          _tmpSeq = _cursor.getString(_cursorIndexOfSeq);
        }
        final String _tmpWsDomain;
        if (_cursor.isNull(_cursorIndexOfWsDomain)) {
          _tmpWsDomain = null;
        } else {
          _tmpWsDomain = _cursor.getString(_cursorIndexOfWsDomain);
        }
        final String _tmpWsName;
        if (_cursor.isNull(_cursorIndexOfWsName)) {
          _tmpWsName = null;
        } else {
          _tmpWsName = _cursor.getString(_cursorIndexOfWsName);
        }
        final String _tmpBgColor;
        if (_cursor.isNull(_cursorIndexOfBgColor)) {
          _tmpBgColor = null;
        } else {
          _tmpBgColor = _cursor.getString(_cursorIndexOfBgColor);
        }
        final String _tmpPhoto;
        if (_cursor.isNull(_cursorIndexOfPhoto)) {
          _tmpPhoto = null;
        } else {
          _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto);
        }
        final String _tmpOwnerId;
        if (_cursor.isNull(_cursorIndexOfOwnerId)) {
          _tmpOwnerId = null;
        } else {
          _tmpOwnerId = _cursor.getString(_cursorIndexOfOwnerId);
        }
        final String _tmpOwnerName;
        if (_cursor.isNull(_cursorIndexOfOwnerName)) {
          _tmpOwnerName = null;
        } else {
          _tmpOwnerName = _cursor.getString(_cursorIndexOfOwnerName);
        }
        final Date _tmpLastActivity;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfLastActivity)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfLastActivity);
        }
        _tmpLastActivity = __databaseTypeConvert.longToDate(_tmp);
        final int _tmpPubChCnt;
        _tmpPubChCnt = _cursor.getInt(_cursorIndexOfPubChCnt);
        final int _tmpPubPrjCnt;
        _tmpPubPrjCnt = _cursor.getInt(_cursorIndexOfPubPrjCnt);
        final int _tmpUserCnt;
        _tmpUserCnt = _cursor.getInt(_cursorIndexOfUserCnt);
        final String _tmpUserPhoto;
        if (_cursor.isNull(_cursorIndexOfUserPhoto)) {
          _tmpUserPhoto = null;
        } else {
          _tmpUserPhoto = _cursor.getString(_cursorIndexOfUserPhoto);
        }
        final String _tmpUserBgColor;
        if (_cursor.isNull(_cursorIndexOfUserBgColor)) {
          _tmpUserBgColor = null;
        } else {
          _tmpUserBgColor = _cursor.getString(_cursorIndexOfUserBgColor);
        }
        _item = new BrowseWorkspace(_tmpWsID,_tmpSeq,_tmpWsDomain,_tmpWsName,_tmpBgColor,_tmpPhoto,_tmpOwnerId,_tmpOwnerName,_tmpLastActivity,_tmpPubChCnt,_tmpPubPrjCnt,_tmpUserCnt,_tmpUserPhoto,_tmpUserBgColor);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The finally block closes the cursor and then returns the statement to Room's pool, even if
      // row mapping throws; the statement must not be used after release.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void saveBrowseWorkspace(List<BrowseWorkspace> browseWorkspaceList) {
    // Same guard as the blocking read, because this write also takes a connection synchronously.
    __db.assertNotSuspendingTransaction();
    // An explicit transaction makes the whole list one unit; if any row fails, endTransaction
    // rolls back the rows written before it.
    __db.beginTransaction();
    try {
      // Each element goes through the REPLACE insert, so a list that contains one wsID twice ends
      // with the later element's values.
      __insertionAdapterOfBrowseWorkspace.insert(browseWorkspaceList);
      // Marks the transaction for commit; it is reached only if every insert returned without
      // throwing.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(BrowseWorkspace... browseWorkspace) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple returns how many rows were removed, and that count is ignored here.
      __deletionAdapterOfBrowseWorkspace.handleMultiple(browseWorkspace);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public java.lang.Object deleteWithSubList(BrowseWorkspace[] browseWorkspace,
      Continuation<? super Unit> $completion) {
    // Body comes from the interface's default implementation; unlike the two methods at the end of
    // the class, it is not wrapped in withTransaction here.
    return BrowseWorkspaceDao.DefaultImpls.deleteWithSubList(this, browseWorkspace, $completion);
  }

  @Override
  public void insert(BrowseWorkspace... browseWorkspace) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The array variant uses the same adapter and rules as the list variant below and
      // saveBrowseWorkspace.
      __insertionAdapterOfBrowseWorkspace.insert(browseWorkspace);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public java.lang.Object insertWithSubList(BrowseWorkspace[] browseWorkspace,
      Continuation<? super Unit> $completion) {
    // Delegates like deleteWithSubList and, like it, gets no transaction wrapper from this class.
    return BrowseWorkspaceDao.DefaultImpls.insertWithSubList(this, browseWorkspace, $completion);
  }

  @Override
  public void update(BrowseWorkspace... browseWorkspace) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Acts as an upsert. For example, with three objects where two wsIDs already exist, the
      // update changes 2 rows, 2 is less than 3, and all three are then inserted with REPLACE. The
      // two existing rows are written a second time and the new one is added, all in the same
      // transaction.
      if (__updateAdapterOfBrowseWorkspace.handleMultiple(browseWorkspace) < browseWorkspace.length) __insertionAdapterOfBrowseWorkspace.insert(browseWorkspace);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(List<? extends BrowseWorkspace> browseWorkspace) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same transaction pattern as the array variant above; the list may be empty, in which case
      // nothing is deleted.
      __deletionAdapterOfBrowseWorkspace.handleMultiple(browseWorkspace);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(List<? extends BrowseWorkspace> browseWorkspace) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Accepts any list of BrowseWorkspace subtypes and writes each element with the same REPLACE
      // statement.
      __insertionAdapterOfBrowseWorkspace.insert(browseWorkspace);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public java.lang.Object initBrowseWorkspaceData(final ArrayList<BrowseWorkspace> data,
      Continuation<? super Unit> $completion) {
    // withTransaction suspends instead of blocking and runs the default body in one transaction,
    // so the writes in that body commit or roll back together.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> BrowseWorkspaceDao.DefaultImpls.initBrowseWorkspaceData(BrowseWorkspaceDao_Impl.this, data, __cont), $completion);
  }

  @Override
  public java.lang.Object syncFromRemoteBrowseWorkspaceData(final List<String> wsIds,
      Continuation<? super Unit> $completion) {
    // Passes the wsIds list unchanged to the default body, which runs inside a single suspending
    // transaction as well.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> BrowseWorkspaceDao.DefaultImpls.syncFromRemoteBrowseWorkspaceData(BrowseWorkspaceDao_Impl.this, wsIds, __cont), $completion);
  }

  public static List<Class<?>> getRequiredConverters() {
    // Returns an empty list, as no converter is listed as required for this class.
    return Collections.emptyList();
  }
}
