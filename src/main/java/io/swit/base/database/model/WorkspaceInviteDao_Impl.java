/*
 * Stores and reads workspace invitation-history rows in the WORKSPACE_INVITE_HISTORY table through
 * Room. The constructor builds four reusable statement objects that the write methods share: an
 * INSERT OR REPLACE adapter, a delete adapter, an UPDATE OR ABORT adapter and a one-argument
 * delete statement, all matched on wsInviteRelId. Blocking writes wrap their statement in
 * beginTransaction, setTransactionSuccessful and endTransaction, so an exception rolls back the
 * whole batch. Reads turn each cursor row into a WorkspaceInviteHistory column by column,
 * converting created between Long and Date through one shared DatabaseJsonConverter.
 */
package io.swit.base.database.model;
import app.database.converter.DatabaseJsonConverter;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import android.database.Cursor;

import androidx.paging.DataSource;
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

/**
 * All fields are final and set in the constructor, so every call on one instance reuses the same
 * compiled statements against the one RoomDatabase it was built with.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class WorkspaceInviteDao_Impl implements WorkspaceInviteDao {
  private final RoomDatabase __db;

  // Used by both insert overloads, saveWorkspaceInviteHistory and the fallback in update; because
  // it uses INSERT OR REPLACE, a row that clashes on a unique key is overwritten rather than
  // rejected.
  private final EntityInsertionAdapter<WorkspaceInviteHistory> __insertionAdapterOfWorkspaceInviteHistory;

  private final EntityDeletionOrUpdateAdapter<WorkspaceInviteHistory> __deletionAdapterOfWorkspaceInviteHistory;

  private final EntityDeletionOrUpdateAdapter<WorkspaceInviteHistory> __updateAdapterOfWorkspaceInviteHistory;

  private final SharedSQLiteStatement __preparedStmtOfRemoveWorkspaceInviteHistory;

  // One converter instance serves both directions: dateToLong when binding created, longToDate
  // when reading it back.
  private final DatabaseJsonConverter __databaseTypeConvert = new DatabaseJsonConverter();

  public WorkspaceInviteDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWorkspaceInviteHistory = new EntityInsertionAdapter<WorkspaceInviteHistory>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the index each bind call below must use, so adding or moving
        // a column means changing this list and the bind indices together.
        return "INSERT OR REPLACE INTO `WORKSPACE_INVITE_HISTORY` (`wsInviteRelId`,`wsId`,`userId`,`userName`,`photo`,`userEmail`,`created`,`isRegister`,`seq`,`bgColor`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WorkspaceInviteHistory value) {
        // Each nullable String is bound as SQL NULL when absent, since the platform's bindString
        // rejects a null value.
        if (value.getWsInviteRelId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getWsInviteRelId());
        }
        if (value.getWsId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getWsId());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUserId());
        }
        if (value.getUserName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUserName());
        }
        if (value.getPhoto() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPhoto());
        }
        if (value.getUserEmail() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUserEmail());
        }
        // created is stored as whatever Long the converter returns; if that is null the column is
        // left NULL.
        final Long _tmp = __databaseTypeConvert.dateToLong(value.getCreated());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp);
        }
        // isRegister is held as text, not a boolean, and the queries below filter on it by exact
        // string equality.
        if (value.isRegister() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.isRegister());
        }
        if (value.getSeq() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSeq());
        }
        if (value.getBgColor() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getBgColor());
        }
      }
    };
    this.__deletionAdapterOfWorkspaceInviteHistory = new EntityDeletionOrUpdateAdapter<WorkspaceInviteHistory>(__db) {
      @Override
      public String createQuery() {
        // Only wsInviteRelId decides which row goes; every other field of the passed object is
        // ignored, and a null id binds NULL, which `= ?` never matches.
        return "DELETE FROM `WORKSPACE_INVITE_HISTORY` WHERE `wsInviteRelId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WorkspaceInviteHistory value) {
        if (value.getWsInviteRelId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getWsInviteRelId());
        }
      }
    };
    this.__updateAdapterOfWorkspaceInviteHistory = new EntityDeletionOrUpdateAdapter<WorkspaceInviteHistory>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation throw, which skips setTransactionSuccessful in the
        // caller and rolls the batch back.
        return "UPDATE OR ABORT `WORKSPACE_INVITE_HISTORY` SET `wsInviteRelId` = ?,`wsId` = ?,`userId` = ?,`userName` = ?,`photo` = ?,`userEmail` = ?,`created` = ?,`isRegister` = ?,`seq` = ?,`bgColor` = ? WHERE `wsInviteRelId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WorkspaceInviteHistory value) {
        if (value.getWsInviteRelId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getWsInviteRelId());
        }
        if (value.getWsId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getWsId());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUserId());
        }
        if (value.getUserName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUserName());
        }
        if (value.getPhoto() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPhoto());
        }
        if (value.getUserEmail() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUserEmail());
        }
        final Long _tmp = __databaseTypeConvert.dateToLong(value.getCreated());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp);
        }
        if (value.isRegister() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.isRegister());
        }
        if (value.getSeq() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSeq());
        }
        if (value.getBgColor() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getBgColor());
        }
        // The eleventh argument is the WHERE key, read from the same getter as the first, so an
        // update rewrites only the row already holding this id and cannot move a row to another
        // id.
        if (value.getWsInviteRelId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getWsInviteRelId());
        }
      }
    };
    // A single compiled statement reused across calls; every acquire must be matched by a release,
    // as removeWorkspaceInviteHistory does in its finally block.
    this.__preparedStmtOfRemoveWorkspaceInviteHistory = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM WORKSPACE_INVITE_HISTORY WHERE wsInviteRelId = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final WorkspaceInviteHistory... obj) {
    // Checks that this blocking call is not made from a different thread while a coroutine
    // transaction is open, before opening a transaction of its own.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All objects are written in one transaction: setTransactionSuccessful is reached only if
      // every insert succeeds, and endTransaction then commits, otherwise it rolls back.
      __insertionAdapterOfWorkspaceInviteHistory.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<? extends WorkspaceInviteHistory> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same single-transaction insert as the varargs overload; an empty list still opens and
      // commits a transaction that writes nothing.
      __insertionAdapterOfWorkspaceInviteHistory.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public java.lang.Object insertWithSubList(final WorkspaceInviteHistory[] obj,
      final Continuation<? super Unit> continuation) {
    // Hands the work to the interface's default body, passing this instance so the calls that body
    // makes land on the methods of this class.
    return WorkspaceInviteDao.DefaultImpls.insertWithSubList(this, obj, continuation);
  }

  @Override
  public void delete(final WorkspaceInviteHistory... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the delete once for each object; the count of removed rows it returns
      // is discarded here.
      __deletionAdapterOfWorkspaceInviteHistory.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends WorkspaceInviteHistory> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfWorkspaceInviteHistory.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public java.lang.Object deleteWithSubList(final WorkspaceInviteHistory[] obj,
      final Continuation<? super Unit> continuation) {
    // Same delegation as insertWithSubList, but to the interface's delete default body.
    return WorkspaceInviteDao.DefaultImpls.deleteWithSubList(this, obj, continuation);
  }

  @Override
  public void update(final WorkspaceInviteHistory... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Works as an upsert: if fewer rows were updated than objects passed, all of them are
      // re-inserted with INSERT OR REPLACE. Example: three objects, two already stored,
      // handleMultiple returns 2, and 2 < 3, so all three are inserted, replacing the two and
      // adding the third.
      if (__updateAdapterOfWorkspaceInviteHistory.handleMultiple(obj) < obj.length) __insertionAdapterOfWorkspaceInviteHistory.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void removeWorkspaceInviteHistory(final String wsInviteRelId) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken before the transaction starts and returned in the finally
    // block, so it goes back even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveWorkspaceInviteHistory.acquire();
    int _argIndex = 1;
    // A null id binds NULL, and `= NULL` is never true, so nothing is deleted.
    if (wsInviteRelId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, wsInviteRelId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction so the statement is not handed back while the transaction
      // still uses it.
      __preparedStmtOfRemoveWorkspaceInviteHistory.release(_stmt);
    }
  }

  @Override
  public List<WorkspaceInviteHistory> getAllByWsID(final String wsId, final String isMember) {
    final String _sql = "SELECT * FROM WORKSPACE_INVITE_HISTORY WHERE wsID = ? AND isRegister = ?";
    // Takes a pooled query with room for two arguments; the release in the finally block returns
    // it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (wsId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, wsId);
    }
    // wsId fills the first placeholder and isMember the second, matching the SQL order; a null
    // argument matches no row because `= NULL` is never true.
    _argIndex = 2;
    if (isMember == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, isMember);
    }
    __db.assertNotSuspendingTransaction();
    // The cursor is read to the end on the calling thread before this method returns, so the
    // result is a plain list and does not follow later writes.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // With SELECT * the column order is not fixed, so each index is looked up by name once
      // before the loop; a missing column throws instead of silently reading the wrong field.
      final int _cursorIndexOfWsInviteRelId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "wsInviteRelId");
      final int _cursorIndexOfWsId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "wsId");
      final int _cursorIndexOfUserId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfUserName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
      final int _cursorIndexOfPhoto = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
      final int _cursorIndexOfUserEmail = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "userEmail");
      final int _cursorIndexOfCreated = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "created");
      final int _cursorIndexOfIsRegister = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isRegister");
      final int _cursorIndexOfSeq = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "seq");
      final int _cursorIndexOfBgColor = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "bgColor");
      // Sized from the row count; no matching rows gives an empty list, never null.
      final List<WorkspaceInviteHistory> _result = new ArrayList<WorkspaceInviteHistory>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final WorkspaceInviteHistory _item;
        final String _tmpWsInviteRelId;
        if (_cursor.isNull(_cursorIndexOfWsInviteRelId)) {
          _tmpWsInviteRelId = null;
        } else {
          _tmpWsInviteRelId = _cursor.getString(_cursorIndexOfWsInviteRelId);
        }
        final String _tmpWsId;
        if (_cursor.isNull(_cursorIndexOfWsId)) {
          _tmpWsId = null;
        } else {
          _tmpWsId = _cursor.getString(_cursorIndexOfWsId);
        }
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        final String _tmpUserName;
        if (_cursor.isNull(_cursorIndexOfUserName)) {
          _tmpUserName = null;
        } else {
          _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        }
        final String _tmpPhoto;
        if (_cursor.isNull(_cursorIndexOfPhoto)) {
          _tmpPhoto = null;
        } else {
          _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto);
        }
        final String _tmpUserEmail;
        if (_cursor.isNull(_cursorIndexOfUserEmail)) {
          _tmpUserEmail = null;
        } else {
          _tmpUserEmail = _cursor.getString(_cursorIndexOfUserEmail);
        }
        final Date _tmpCreated;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfCreated)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfCreated);
        }
        // A NULL created column reaches the converter as a null Long, and the Date it returns is
        // used as given.
        _tmpCreated = __databaseTypeConvert.longToDate(_tmp);
        final String _tmpIsRegister;
        if (_cursor.isNull(_cursorIndexOfIsRegister)) {
          _tmpIsRegister = null;
        } else {
          _tmpIsRegister = _cursor.getString(_cursorIndexOfIsRegister);
        }
        final String _tmpSeq;
        if (_cursor.isNull(_cursorIndexOfSeq)) {
          _tmpSeq = null;
        } else {
          _tmpSeq = _cursor.getString(_cursorIndexOfSeq);
        }
        final String _tmpBgColor;
        if (_cursor.isNull(_cursorIndexOfBgColor)) {
          _tmpBgColor = null;
        } else {
          _tmpBgColor = _cursor.getString(_cursorIndexOfBgColor);
        }
        // Argument order must match the WorkspaceInviteHistory constructor, since every value here
        // is a String apart from created.
        _item = new WorkspaceInviteHistory(_tmpWsInviteRelId,_tmpWsId,_tmpUserId,_tmpUserName,_tmpPhoto,_tmpUserEmail,_tmpCreated,_tmpIsRegister,_tmpSeq,_tmpBgColor);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query returned to the pool even when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void saveWorkspaceInviteHistory(final List<WorkspaceInviteHistory> listdatum) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same INSERT OR REPLACE path as insert, applied to the whole list inside one transaction.
      __insertionAdapterOfWorkspaceInviteHistory.insert(listdatum);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes every local row whose wsInviteRelId is missing from the remote id list. Example: ids
  // a, b, c build NOT IN (?,?,?) with a, b, c bound at indices 1 to 3. An empty list gives NOT IN
  // (), which SQLite treats as true for every row, so the table is emptied; a null in the list
  // makes NOT IN yield NULL for every row not matched, so those rows are kept.
  @Override
  public void syncFromRemoteWorkspaceInviteHistoryeData(final List<String> listIDFromRemote) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("DELETE FROM WORKSPACE_INVITE_HISTORY WHERE wsInviteRelId NOT IN (");
    final int _inputSize = listIDFromRemote.size();
    // One placeholder per list entry, separated by commas; a list larger than SQLite's
    // bound-parameter limit fails when the statement is compiled.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled fresh on each call because the placeholder count changes with the list size, so
    // this statement is not pooled like the shared one.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : listIDFromRemote) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public DataSource.Factory<Integer, WorkspaceInviteHistory> getWorkspaceInviteHistoryList(final String workspaceId,
      final String isMember) {
    // The placeholder order is isRegister then wsId, the reverse of getAllByWsID, so the bind
    // order is swapped as well.
    final String _sql = "SELECT * FROM WORKSPACE_INVITE_HISTORY WHERE isRegister = ? AND wsId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (isMember == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, isMember);
    }
    _argIndex = 2;
    if (workspaceId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, workspaceId);
    }
    // The query is bound once here and shared by every data source this factory creates, so each
    // refresh reruns the same two arguments.
    return new DataSource.Factory<Integer, WorkspaceInviteHistory>() {
      @Override
      public LimitOffsetDataSource<WorkspaceInviteHistory> create() {
        // false means pages are not read inside a transaction; true registers the table observer
        // at once, so any write to WORKSPACE_INVITE_HISTORY through this database invalidates the
        // source, and paging then asks the factory for a new one.
        return new LimitOffsetDataSource<WorkspaceInviteHistory>(__db, _statement, false, true, "WORKSPACE_INVITE_HISTORY") {
          @Override
          protected List<WorkspaceInviteHistory> convertRows(Cursor cursor) {
            final int _cursorIndexOfWsInviteRelId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "wsInviteRelId");
            final int _cursorIndexOfWsId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "wsId");
            final int _cursorIndexOfUserId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "userId");
            final int _cursorIndexOfUserName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "userName");
            final int _cursorIndexOfPhoto = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "photo");
            final int _cursorIndexOfUserEmail = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "userEmail");
            final int _cursorIndexOfCreated = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "created");
            final int _cursorIndexOfIsRegister = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "isRegister");
            final int _cursorIndexOfSeq = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "seq");
            final int _cursorIndexOfBgColor = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "bgColor");
            final List<WorkspaceInviteHistory> _result = new ArrayList<WorkspaceInviteHistory>(cursor.getCount());
            while(cursor.moveToNext()) {
              final WorkspaceInviteHistory _item;
              final String _tmpWsInviteRelId;
              if (cursor.isNull(_cursorIndexOfWsInviteRelId)) {
                _tmpWsInviteRelId = null;
              } else {
                _tmpWsInviteRelId = cursor.getString(_cursorIndexOfWsInviteRelId);
              }
              final String _tmpWsId;
              if (cursor.isNull(_cursorIndexOfWsId)) {
                _tmpWsId = null;
              } else {
                _tmpWsId = cursor.getString(_cursorIndexOfWsId);
              }
              final String _tmpUserId;
              if (cursor.isNull(_cursorIndexOfUserId)) {
                _tmpUserId = null;
              } else {
                _tmpUserId = cursor.getString(_cursorIndexOfUserId);
              }
              final String _tmpUserName;
              if (cursor.isNull(_cursorIndexOfUserName)) {
                _tmpUserName = null;
              } else {
                _tmpUserName = cursor.getString(_cursorIndexOfUserName);
              }
              final String _tmpPhoto;
              if (cursor.isNull(_cursorIndexOfPhoto)) {
                _tmpPhoto = null;
              } else {
                _tmpPhoto = cursor.getString(_cursorIndexOfPhoto);
              }
              final String _tmpUserEmail;
              if (cursor.isNull(_cursorIndexOfUserEmail)) {
                _tmpUserEmail = null;
              } else {
                _tmpUserEmail = cursor.getString(_cursorIndexOfUserEmail);
              }
              final Date _tmpCreated;
              final Long _tmp;
              if (cursor.isNull(_cursorIndexOfCreated)) {
                _tmp = null;
              } else {
                _tmp = cursor.getLong(_cursorIndexOfCreated);
              }
              _tmpCreated = __databaseTypeConvert.longToDate(_tmp);
              final String _tmpIsRegister;
              if (cursor.isNull(_cursorIndexOfIsRegister)) {
                _tmpIsRegister = null;
              } else {
                _tmpIsRegister = cursor.getString(_cursorIndexOfIsRegister);
              }
              final String _tmpSeq;
              if (cursor.isNull(_cursorIndexOfSeq)) {
                _tmpSeq = null;
              } else {
                _tmpSeq = cursor.getString(_cursorIndexOfSeq);
              }
              final String _tmpBgColor;
              if (cursor.isNull(_cursorIndexOfBgColor)) {
                _tmpBgColor = null;
              } else {
                _tmpBgColor = cursor.getString(_cursorIndexOfBgColor);
              }
              _item = new WorkspaceInviteHistory(_tmpWsInviteRelId,_tmpWsId,_tmpUserId,_tmpUserName,_tmpPhoto,_tmpUserEmail,_tmpCreated,_tmpIsRegister,_tmpSeq,_tmpBgColor);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  // Runs the interface's default implementation inside a database transaction.
  @Override
  public java.lang.Object initwWorkspaceInviteHistoryData(final ArrayList<WorkspaceInviteHistory> list,
      final Continuation<? super Unit> continuation) {
    // withTransaction runs the default body as a suspending block, so everything it writes commits
    // or rolls back as one unit; __cont is the continuation withTransaction hands to that block.
    return RoomDatabaseKt.withTransaction(__db,
        (__cont) -> WorkspaceInviteDao.DefaultImpls.initwWorkspaceInviteHistoryData(WorkspaceInviteDao_Impl.this, list, __cont),
        continuation);
  }

  // Returns an empty list, so Room expects no externally supplied type converter for this DAO; the
  // converter used above is created directly in its own field.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
