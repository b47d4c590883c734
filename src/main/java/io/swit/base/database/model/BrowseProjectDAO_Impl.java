/*
 * Stores and reads the project rows of BROWSE_PROJECT_TABLE through Room over SQLite, implementing
 * BrowseProjectDAO. The constructor builds one insertion adapter, one deletion adapter, one update
 * adapter and five shared UPDATE statements, all bound to the single RoomDatabase held in __db.
 * Every write method wraps its work in a transaction on that database. Reads come in three forms:
 * suspend functions that run through CoroutinesRoom, blocking queries on the caller's thread, and
 * paging factories whose LimitOffsetDataSource loads pages and watches the table for changes.
 * Every read path turns cursor rows into BrowseProject objects the same way, column by column, in
 * the order of the twelve-argument constructor.
 */
package io.swit.base.database.model;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.paging.DataSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BrowseProjectDAO_Impl implements BrowseProjectDAO {
  // The database that every adapter, shared statement and query in this class is bound to. It owns
  // the transactions the write methods open and the invalidation tracking the paging sources
  // depend on.
  private final RoomDatabase __db;

  // Writes whole BrowseProject objects with INSERT OR REPLACE. An insert that hits a uniqueness
  // conflict replaces the existing row instead of failing, which is what the update fallback below
  // relies on.
  private final EntityInsertionAdapter<BrowseProject> __insertionAdapterOfBrowseProject;

  // Deletes by prjID alone. Every other field of the passed object is ignored, so an object that
  // carries only the right prjID is enough.
  private final EntityDeletionOrUpdateAdapter<BrowseProject> __deletionAdapterOfBrowseProject;

  // Rewrites every column of the row whose prjID matches. UPDATE OR ABORT makes a constraint
  // violation fail the statement rather than skip the row.
  private final EntityDeletionOrUpdateAdapter<BrowseProject> __updateAdapterOfBrowseProject;

  // Each shared statement below is compiled at most once and reused through acquire and release.
  // acquire hands back the cached compiled statement when it is free and compiles a new one
  // otherwise, so each method must release what it acquired.
  private final SharedSQLiteStatement __preparedStmtOfUpdateCanJoinNormalProjectViewState;

  private final SharedSQLiteStatement __preparedStmtOfUpdateJoiningNormalProjectViewState;

  private final SharedSQLiteStatement __preparedStmtOfUpdateCanJoinArchiveProjectViewState;

  private final SharedSQLiteStatement __preparedStmtOfUpdateJoiningArchiveProjectViewState;

  // The only shared statement here without a WHERE clause.
  private final SharedSQLiteStatement __preparedStmtOfUpdateWSInviteProjectViewState;

  // Only builds the adapters and statements. No SQL is compiled or run until a method first
  // acquires a statement, so constructing this object does not touch the database.
  public BrowseProjectDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The createQuery text and the bind method must agree on placeholder order. Each object passed
    // to insert is bound through bind and then executed once.
    this.__insertionAdapterOfBrowseProject = new EntityInsertionAdapter<BrowseProject>(__db) {
      @Override
      public String createQuery() {
        // The column list fixes the bind indices used in bind below: index 1 is prjID and index 12
        // is viewState. Adding or moving a column means changing both places together.
        return "INSERT OR REPLACE INTO `BROWSE_PROJECT_TABLE` (`prjID`,`wsID`,`prjName`,`prjAcc`,`prjType`,`notiType`,`isArchive`,`isJoin`,`unreadCount`,`memberCount`,`viewType`,`viewState`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BrowseProject value) {
        // Each String and Integer field is checked for null first because bindString and bindLong
        // take only non-null values. A null field is stored as SQL NULL.
        if (value.getPrjID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPrjID());
        }
        if (value.getWsID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getWsID());
        }
        if (value.getPrjName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPrjName());
        }
        if (value.getPrjAcc() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPrjAcc());
        }
        if (value.getPrjType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPrjType());
        }
        if (value.getNotiType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getNotiType());
        }
        // SQLite has no boolean type, so isArchive and isJoin are stored as 1 for true and 0 for
        // false. The read paths turn any non-zero value back into true.
        final int _tmp;
        _tmp = value.isArchive() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isJoin() ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
        // The nullable Integer is unboxed to a long only on the non-null branch, so a null count
        // never reaches bindLong and cannot throw a NullPointerException here.
        if (value.getUnreadCount() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getUnreadCount());
        }
        if (value.getMemberCount() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getMemberCount());
        }
        if (value.getViewType() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getViewType());
        }
        if (value.getViewState() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getViewState());
        }
      }
    };
    // Binds a single placeholder, so the deletion statement can be reused unchanged for every
    // object in a batch.
    this.__deletionAdapterOfBrowseProject = new EntityDeletionOrUpdateAdapter<BrowseProject>(__db) {
      @Override
      public String createQuery() {
        // A null prjID binds NULL. Since prjID = NULL is never true in SQL, such a delete removes
        // nothing and adds nothing to the affected-row count.
        return "DELETE FROM `BROWSE_PROJECT_TABLE` WHERE `prjID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BrowseProject value) {
        if (value.getPrjID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPrjID());
        }
      }
    };
    // Binds thirteen values: the twelve columns in the same order as the insertion adapter, then
    // prjID again for the WHERE clause.
    this.__updateAdapterOfBrowseProject = new EntityDeletionOrUpdateAdapter<BrowseProject>(__db) {
      @Override
      public String createQuery() {
        // prjID appears twice, once as the new value in the SET list and once in the WHERE clause.
        // Placeholder 13 therefore carries the same value as placeholder 1, and the row's key is
        // rewritten to itself.
        return "UPDATE OR ABORT `BROWSE_PROJECT_TABLE` SET `prjID` = ?,`wsID` = ?,`prjName` = ?,`prjAcc` = ?,`prjType` = ?,`notiType` = ?,`isArchive` = ?,`isJoin` = ?,`unreadCount` = ?,`memberCount` = ?,`viewType` = ?,`viewState` = ? WHERE `prjID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BrowseProject value) {
        if (value.getPrjID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPrjID());
        }
        if (value.getWsID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getWsID());
        }
        if (value.getPrjName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPrjName());
        }
        if (value.getPrjAcc() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPrjAcc());
        }
        if (value.getPrjType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPrjType());
        }
        if (value.getNotiType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getNotiType());
        }
        final int _tmp;
        _tmp = value.isArchive() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isJoin() ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
        if (value.getUnreadCount() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getUnreadCount());
        }
        if (value.getMemberCount() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getMemberCount());
        }
        if (value.getViewType() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getViewType());
        }
        if (value.getViewState() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getViewState());
        }
        // For example, an object with prjID "p1" binds "p1" at both 1 and 13, so it updates the
        // row "p1" and leaves its key unchanged. With a null prjID, WHERE prjID = NULL matches no
        // row.
        if (value.getPrjID() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getPrjID());
        }
      }
    };
    // The four conditional statements differ only in the isArchive and isJoin values they test.
    // Each takes the new viewState as its single placeholder.
    this.__preparedStmtOfUpdateCanJoinNormalProjectViewState = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Targets rows with isArchive 0 and isJoin 0 and skips those with viewType 0. A row whose
        // viewType is NULL is also skipped, because NOT (NULL = 0) evaluates to NULL, not true.
        final String _query = "UPDATE BROWSE_PROJECT_TABLE SET viewState=? WHERE isArchive=0 AND isJoin=0 AND NOT viewType=0";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateJoiningNormalProjectViewState = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The same filter with isJoin 1. Together with the previous statement it covers the
        // non-archived rows whose viewType is set and not 0.
        final String _query = "UPDATE BROWSE_PROJECT_TABLE SET viewState=? WHERE isArchive=0 AND isJoin=1 AND NOT viewType=0";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateCanJoinArchiveProjectViewState = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Archived rows that are not joined, again excluding viewType 0 and NULL.
        final String _query = "UPDATE BROWSE_PROJECT_TABLE SET viewState=? WHERE isArchive=1 AND isJoin=0 AND NOT viewType=0";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateJoiningArchiveProjectViewState = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Archived and joined rows. The adapters store only 0 or 1 in both flags, so for rows
        // written by this class the four conditional statements together cover every combination
        // of the two flags.
        final String _query = "UPDATE BROWSE_PROJECT_TABLE SET viewState=? WHERE isArchive=1 AND isJoin=1 AND NOT viewType=0";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateWSInviteProjectViewState = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no WHERE clause this statement overwrites viewState on every row of the table,
        // across all workspaces and flag values.
        final String _query = "UPDATE BROWSE_PROJECT_TABLE SET viewState=?";
        return _query;
      }
    };
  }

  // Throws if this thread is inside a suspending Room transaction, where this blocking call must
  // not run. The transaction makes the whole array commit or roll back together. If the third of
  // five inserts throws, setTransactionSuccessful is never reached and endTransaction rolls back
  // the first two.
  @Override
  public void insert(final BrowseProject... browseProject) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBrowseProject.insert(browseProject);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The body comes from the default method in BrowseProjectDAO.DefaultImpls. This class only
  // passes itself and the continuation p1. As for any Kotlin suspend function called from Java,
  // the returned Object is either the result or the coroutine suspension marker.
  @Override
  public java.lang.Object insertWithSubList(final BrowseProject[] browseProject,
      Continuation<? super Unit> p1) {
    return BrowseProjectDAO.DefaultImpls.insertWithSubList(BrowseProjectDAO_Impl.this, browseProject, p1);
  }

  // handleMultiple returns the total number of rows changed, and the fallback hands the whole
  // array, not only the unmatched objects, to the insertion adapter. For example, three objects of
  // which two prjIDs exist give a count of 2, which is less than 3, so all three go through INSERT
  // OR REPLACE inside the same transaction.
  @Override
  public void update(final BrowseProject... browseProject) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Objects whose prjID matches no row are then inserted. An empty array is a no-op that
      // still opens and commits a transaction.
      if (__updateAdapterOfBrowseProject.handleMultiple(browseProject) < browseProject.length) __insertionAdapterOfBrowseProject.insert(browseProject);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs one DELETE per object inside one transaction. An object with no matching row is passed
  // over without error, and the count handleMultiple returns is discarded.
  @Override
  public void delete(final BrowseProject... browseProject) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfBrowseProject.handleMultiple(browseProject);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Forwards to the interface's default implementation in the same way as insertWithSubList,
  // passing this DAO so that default can call back into its other methods.
  @Override
  public java.lang.Object deleteWithSubList(final BrowseProject[] browseProject,
      Continuation<? super Unit> p1) {
    return BrowseProjectDAO.DefaultImpls.deleteWithSubList(BrowseProjectDAO_Impl.this, browseProject, p1);
  }

  // Behaves like the array overload: every element is inserted in one transaction, and each
  // conflict replaces the existing row. An empty list opens and commits an empty transaction.
  @Override
  public void insert(final List<? extends BrowseProject> browseProject) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBrowseProject.insert(browseProject);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes each listed object by prjID within a single transaction. A failure part way through
  // rolls back the deletions already made.
  @Override
  public void delete(final List<? extends BrowseProject> browseProject) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfBrowseProject.handleMultiple(browseProject);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Binding happens before the transaction begins. release sits in the finally block after
  // endTransaction, so the compiled statement returns to the shared slot even when the update
  // throws. A null viewState sets the column to NULL on every matched row. executeUpdateDelete
  // returns the number of changed rows, which is dropped.
  @Override
  public void updateCanJoinNormalProjectViewState(final Integer viewState) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCanJoinNormalProjectViewState.acquire();
    int _argIndex = 1;
    if (viewState == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, viewState);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateCanJoinNormalProjectViewState.release(_stmt);
    }
  }

  // Follows the same acquire, bind, transaction and release order as
  // updateCanJoinNormalProjectViewState, using the statement for non-archived rows with isJoin 1.
  @Override
  public void updateJoiningNormalProjectViewState(final Integer viewState) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateJoiningNormalProjectViewState.acquire();
    int _argIndex = 1;
    if (viewState == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, viewState);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateJoiningNormalProjectViewState.release(_stmt);
    }
  }

  // Uses the statement for archived rows with isJoin 0. Rows with viewType 0 or NULL keep their
  // old viewState.
  @Override
  public void updateCanJoinArchiveProjectViewState(final Integer viewState) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCanJoinArchiveProjectViewState.acquire();
    int _argIndex = 1;
    if (viewState == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, viewState);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateCanJoinArchiveProjectViewState.release(_stmt);
    }
  }

  // Uses the statement for archived rows with isJoin 1. Calling all four conditional updates with
  // the same value gives the same result as the unconditional statement, except for rows with
  // viewType 0 or NULL.
  @Override
  public void updateJoiningArchiveProjectViewState(final Integer viewState) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateJoiningArchiveProjectViewState.acquire();
    int _argIndex = 1;
    if (viewState == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, viewState);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateJoiningArchiveProjectViewState.release(_stmt);
    }
  }

  // Changes every row in the table, whatever its workspace, flags or viewType. The statement is
  // acquired and released in the same order as in the conditional updates.
  @Override
  public void updateWSInviteProjectViewState(final Integer viewState) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateWSInviteProjectViewState.acquire();
    int _argIndex = 1;
    if (viewState == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, viewState);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateWSInviteProjectViewState.release(_stmt);
    }
  }

  // The query object is taken from Room's pool before the coroutine starts and goes back in the
  // finally block of call, so it must not be used after the list is returned.
  // CoroutinesRoom.execute runs call off the calling thread and outside a transaction (the false
  // argument). The CancellationSignal lets a cancelled coroutine abort the running query. A null
  // wsID binds NULL, which matches nothing, so the list is empty.
  @Override
  public java.lang.Object getAll(final String wsID, Continuation<? super List<BrowseProject>> p1) {
    final String _sql = "SELECT * FROM BROWSE_PROJECT_TABLE WHERE wsID=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (wsID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, wsID);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<BrowseProject>>() {
      @Override
      public List<BrowseProject> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Column indexes are looked up by name once, before the loop. getColumnIndexOrThrow
          // throws if any of the twelve columns is missing from the result, which fails the whole
          // call rather than filling fields from the wrong columns.
          final int _cursorIndexOfPrjID = CursorUtil.getColumnIndexOrThrow(_cursor, "prjID");
          final int _cursorIndexOfWsID = CursorUtil.getColumnIndexOrThrow(_cursor, "wsID");
          final int _cursorIndexOfPrjName = CursorUtil.getColumnIndexOrThrow(_cursor, "prjName");
          final int _cursorIndexOfPrjAcc = CursorUtil.getColumnIndexOrThrow(_cursor, "prjAcc");
          final int _cursorIndexOfPrjType = CursorUtil.getColumnIndexOrThrow(_cursor, "prjType");
          final int _cursorIndexOfNotiType = CursorUtil.getColumnIndexOrThrow(_cursor, "notiType");
          final int _cursorIndexOfIsArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "isArchive");
          final int _cursorIndexOfIsJoin = CursorUtil.getColumnIndexOrThrow(_cursor, "isJoin");
          final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadCount");
          final int _cursorIndexOfMemberCount = CursorUtil.getColumnIndexOrThrow(_cursor, "memberCount");
          final int _cursorIndexOfViewType = CursorUtil.getColumnIndexOrThrow(_cursor, "viewType");
          final int _cursorIndexOfViewState = CursorUtil.getColumnIndexOrThrow(_cursor, "viewState");
          // Sizing the list by the cursor's row count means adding rows never resizes it. No
          // matching rows gives an empty list, never null.
          final List<BrowseProject> _result = new ArrayList<BrowseProject>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _tmpPrjID;
            // Each nullable column is checked with isNull before it is read. getInt on a NULL
            // column yields 0, so without the check an absent unreadCount would come back as 0
            // instead of null.
            if (_cursor.isNull(_cursorIndexOfPrjID)) {
              _tmpPrjID = null;
            } else {
              _tmpPrjID = _cursor.getString(_cursorIndexOfPrjID);
            }
            final String _tmpWsID;
            if (_cursor.isNull(_cursorIndexOfWsID)) {
              _tmpWsID = null;
            } else {
              _tmpWsID = _cursor.getString(_cursorIndexOfWsID);
            }
            final String _tmpPrjName;
            if (_cursor.isNull(_cursorIndexOfPrjName)) {
              _tmpPrjName = null;
            } else {
              _tmpPrjName = _cursor.getString(_cursorIndexOfPrjName);
            }
            final String _tmpPrjAcc;
            if (_cursor.isNull(_cursorIndexOfPrjAcc)) {
              _tmpPrjAcc = null;
            } else {
              _tmpPrjAcc = _cursor.getString(_cursorIndexOfPrjAcc);
            }
            final String _tmpPrjType;
            if (_cursor.isNull(_cursorIndexOfPrjType)) {
              _tmpPrjType = null;
            } else {
              _tmpPrjType = _cursor.getString(_cursorIndexOfPrjType);
            }
            final String _tmpNotiType;
            if (_cursor.isNull(_cursorIndexOfNotiType)) {
              _tmpNotiType = null;
            } else {
              _tmpNotiType = _cursor.getString(_cursorIndexOfNotiType);
            }
            // The two flags are read without a null check, so a NULL reads as 0 and becomes false.
            // Stored 1 gives true; stored 0 or NULL gives false.
            final boolean _tmpIsArchive;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsArchive);
            _tmpIsArchive = _tmp != 0;
            final boolean _tmpIsJoin;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsJoin);
            _tmpIsJoin = _tmp_1 != 0;
            final Integer _tmpUnreadCount;
            if (_cursor.isNull(_cursorIndexOfUnreadCount)) {
              _tmpUnreadCount = null;
            } else {
              _tmpUnreadCount = _cursor.getInt(_cursorIndexOfUnreadCount);
            }
            final Integer _tmpMemberCount;
            if (_cursor.isNull(_cursorIndexOfMemberCount)) {
              _tmpMemberCount = null;
            } else {
              _tmpMemberCount = _cursor.getInt(_cursorIndexOfMemberCount);
            }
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
            // Arguments follow the constructor's parameter order, which is also the column order
            // used by the insertion adapter.
            _result.add(new BrowseProject(_tmpPrjID,_tmpWsID,_tmpPrjName,_tmpPrjAcc,_tmpPrjType,_tmpNotiType,_tmpIsArchive,_tmpIsJoin,_tmpUnreadCount,_tmpMemberCount,_tmpViewType,_tmpViewState));
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, p1);
  }

  // The two booleans are bound as 1 or 0 to match how the adapters store them. For example,
  // isArchive true and isJoin false binds 1 and 0 and returns the archived, unjoined rows of wsID.
  // Otherwise it runs like getAll, including releasing the pooled query after the cursor has been
  // read.
  @Override
  public java.lang.Object getAllByFilter(final String wsID, final boolean isArchive, final boolean isJoin,
      Continuation<? super List<BrowseProject>> p3) {
    final String _sql = "SELECT * FROM BROWSE_PROJECT_TABLE WHERE wsID=? AND isArchive = ? AND isJoin = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (wsID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, wsID);
    }
    _argIndex = 2;
    final int _tmp;
    _tmp = isArchive ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 3;
    final int _tmp_1;
    _tmp_1 = isJoin ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_1);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<BrowseProject>>() {
      @Override
      public List<BrowseProject> call() throws Exception {
        // The row mapping here matches getAll column for column. A change to BrowseProject's
        // constructor or columns must be applied to every copy of this loop in the class.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfPrjID = CursorUtil.getColumnIndexOrThrow(_cursor, "prjID");
          final int _cursorIndexOfWsID = CursorUtil.getColumnIndexOrThrow(_cursor, "wsID");
          final int _cursorIndexOfPrjName = CursorUtil.getColumnIndexOrThrow(_cursor, "prjName");
          final int _cursorIndexOfPrjAcc = CursorUtil.getColumnIndexOrThrow(_cursor, "prjAcc");
          final int _cursorIndexOfPrjType = CursorUtil.getColumnIndexOrThrow(_cursor, "prjType");
          final int _cursorIndexOfNotiType = CursorUtil.getColumnIndexOrThrow(_cursor, "notiType");
          final int _cursorIndexOfIsArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "isArchive");
          final int _cursorIndexOfIsJoin = CursorUtil.getColumnIndexOrThrow(_cursor, "isJoin");
          final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadCount");
          final int _cursorIndexOfMemberCount = CursorUtil.getColumnIndexOrThrow(_cursor, "memberCount");
          final int _cursorIndexOfViewType = CursorUtil.getColumnIndexOrThrow(_cursor, "viewType");
          final int _cursorIndexOfViewState = CursorUtil.getColumnIndexOrThrow(_cursor, "viewState");
          final List<BrowseProject> _result = new ArrayList<BrowseProject>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _tmpPrjID;
            if (_cursor.isNull(_cursorIndexOfPrjID)) {
              _tmpPrjID = null;
            } else {
              _tmpPrjID = _cursor.getString(_cursorIndexOfPrjID);
            }
            final String _tmpWsID;
            if (_cursor.isNull(_cursorIndexOfWsID)) {
              _tmpWsID = null;
            } else {
              _tmpWsID = _cursor.getString(_cursorIndexOfWsID);
            }
            final String _tmpPrjName;
            if (_cursor.isNull(_cursorIndexOfPrjName)) {
              _tmpPrjName = null;
            } else {
              _tmpPrjName = _cursor.getString(_cursorIndexOfPrjName);
            }
            final String _tmpPrjAcc;
            if (_cursor.isNull(_cursorIndexOfPrjAcc)) {
              _tmpPrjAcc = null;
            } else {
              _tmpPrjAcc = _cursor.getString(_cursorIndexOfPrjAcc);
            }
            final String _tmpPrjType;
            if (_cursor.isNull(_cursorIndexOfPrjType)) {
              _tmpPrjType = null;
            } else {
              _tmpPrjType = _cursor.getString(_cursorIndexOfPrjType);
            }
            final String _tmpNotiType;
            if (_cursor.isNull(_cursorIndexOfNotiType)) {
              _tmpNotiType = null;
            } else {
              _tmpNotiType = _cursor.getString(_cursorIndexOfNotiType);
            }
            final boolean _tmpIsArchive;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsArchive);
            _tmpIsArchive = _tmp != 0;
            final boolean _tmpIsJoin;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsJoin);
            _tmpIsJoin = _tmp_1 != 0;
            final Integer _tmpUnreadCount;
            if (_cursor.isNull(_cursorIndexOfUnreadCount)) {
              _tmpUnreadCount = null;
            } else {
              _tmpUnreadCount = _cursor.getInt(_cursorIndexOfUnreadCount);
            }
            final Integer _tmpMemberCount;
            if (_cursor.isNull(_cursorIndexOfMemberCount)) {
              _tmpMemberCount = null;
            } else {
              _tmpMemberCount = _cursor.getInt(_cursorIndexOfMemberCount);
            }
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
            _result.add(new BrowseProject(_tmpPrjID,_tmpWsID,_tmpPrjName,_tmpPrjAcc,_tmpPrjType,_tmpNotiType,_tmpIsArchive,_tmpIsJoin,_tmpUnreadCount,_tmpMemberCount,_tmpViewType,_tmpViewState));
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, p3);
  }

  // Runs synchronously on the calling thread, unlike getAll and getAllByFilter. The SQL fixes
  // isArchive to 1, viewType to '1' and viewState to 0, so only rows meeting all three are
  // returned. isJoin is an int bound as given, so callers pass 1 or 0 to match the stored flags.
  @Override
  public List<BrowseProject> getNormalProjectWithKeyword(final String wsID, final int isJoin,
      final String keyword) {
    // The keyword goes straight into LIKE, so the caller supplies any wildcards. "%des%" matches
    // names containing "des" anywhere, while "des" alone matches only that whole name; SQLite's
    // LIKE ignores case for ASCII letters. A literal % or _ must be preceded by the character
    // named in ESCAPE. Results are sorted by prjName.
    final String _sql = "SELECT * FROM BROWSE_PROJECT_TABLE WHERE wsID = ? AND isArchive = 1 AND isJoin = ? AND viewType = '1' AND viewState = 0 AND prjName LIKE ? ESCAPE '▒' ORDER BY prjName";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (wsID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, wsID);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, isJoin);
    _argIndex = 3;
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    // The assertion runs after binding but before the query executes, so a call from a suspending
    // transaction on this thread fails before any cursor is opened.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfPrjID = CursorUtil.getColumnIndexOrThrow(_cursor, "prjID");
      final int _cursorIndexOfWsID = CursorUtil.getColumnIndexOrThrow(_cursor, "wsID");
      final int _cursorIndexOfPrjName = CursorUtil.getColumnIndexOrThrow(_cursor, "prjName");
      final int _cursorIndexOfPrjAcc = CursorUtil.getColumnIndexOrThrow(_cursor, "prjAcc");
      final int _cursorIndexOfPrjType = CursorUtil.getColumnIndexOrThrow(_cursor, "prjType");
      final int _cursorIndexOfNotiType = CursorUtil.getColumnIndexOrThrow(_cursor, "notiType");
      final int _cursorIndexOfIsArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "isArchive");
      final int _cursorIndexOfIsJoin = CursorUtil.getColumnIndexOrThrow(_cursor, "isJoin");
      final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadCount");
      final int _cursorIndexOfMemberCount = CursorUtil.getColumnIndexOrThrow(_cursor, "memberCount");
      final int _cursorIndexOfViewType = CursorUtil.getColumnIndexOrThrow(_cursor, "viewType");
      final int _cursorIndexOfViewState = CursorUtil.getColumnIndexOrThrow(_cursor, "viewState");
      final List<BrowseProject> _result = new ArrayList<BrowseProject>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _tmpPrjID;
        if (_cursor.isNull(_cursorIndexOfPrjID)) {
          _tmpPrjID = null;
        } else {
          _tmpPrjID = _cursor.getString(_cursorIndexOfPrjID);
        }
        final String _tmpWsID;
        if (_cursor.isNull(_cursorIndexOfWsID)) {
          _tmpWsID = null;
        } else {
          _tmpWsID = _cursor.getString(_cursorIndexOfWsID);
        }
        final String _tmpPrjName;
        if (_cursor.isNull(_cursorIndexOfPrjName)) {
          _tmpPrjName = null;
        } else {
          _tmpPrjName = _cursor.getString(_cursorIndexOfPrjName);
        }
        final String _tmpPrjAcc;
        if (_cursor.isNull(_cursorIndexOfPrjAcc)) {
          _tmpPrjAcc = null;
        } else {
          _tmpPrjAcc = _cursor.getString(_cursorIndexOfPrjAcc);
        }
        final String _tmpPrjType;
        if (_cursor.isNull(_cursorIndexOfPrjType)) {
          _tmpPrjType = null;
        } else {
          _tmpPrjType = _cursor.getString(_cursorIndexOfPrjType);
        }
        final String _tmpNotiType;
        if (_cursor.isNull(_cursorIndexOfNotiType)) {
          _tmpNotiType = null;
        } else {
          _tmpNotiType = _cursor.getString(_cursorIndexOfNotiType);
        }
        final boolean _tmpIsArchive;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsArchive);
        _tmpIsArchive = _tmp != 0;
        final boolean _tmpIsJoin;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsJoin);
        _tmpIsJoin = _tmp_1 != 0;
        final Integer _tmpUnreadCount;
        if (_cursor.isNull(_cursorIndexOfUnreadCount)) {
          _tmpUnreadCount = null;
        } else {
          _tmpUnreadCount = _cursor.getInt(_cursorIndexOfUnreadCount);
        }
        final Integer _tmpMemberCount;
        if (_cursor.isNull(_cursorIndexOfMemberCount)) {
          _tmpMemberCount = null;
        } else {
          _tmpMemberCount = _cursor.getInt(_cursorIndexOfMemberCount);
        }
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
        // Each BrowseProject is built from local values only, so the cursor can be closed right
        // after the loop without affecting the returned objects.
        _result.add(new BrowseProject(_tmpPrjID,_tmpWsID,_tmpPrjName,_tmpPrjAcc,_tmpPrjType,_tmpNotiType,_tmpIsArchive,_tmpIsJoin,_tmpUnreadCount,_tmpMemberCount,_tmpViewType,_tmpViewState));
      }
      return _result;
    } finally {
      // Both the cursor and the pooled query are released here on every path, including when a
      // column lookup above throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Uses the same WHERE clause and bindings as getNormalProjectWithKeyword, so for equal arguments
  // the result equals the size of that list. The statement is released in the finally block on
  // every path.
  @Override
  public int getInitCount(final String wsID, final int isJoin, final String keyword) {
    final String _sql = "SELECT COUNT(*) FROM BROWSE_PROJECT_TABLE WHERE wsID = ? AND isArchive = 1 AND isJoin = ? AND viewType = '1' AND viewState = 0 AND prjName LIKE ? ESCAPE '▒' ORDER BY prjName";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (wsID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, wsID);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, isJoin);
    _argIndex = 3;
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _result;
      // COUNT(*) without GROUP BY yields one row whose column 0 holds the count. With no matching
      // rows that value is 0.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Binding happens once, when the factory is built, and every DataSource it creates later reuses
  // that same bound query, so a different wsID needs a new factory. LimitOffsetDataSource counts
  // the query's rows and then loads pages through LIMIT and OFFSET. The true argument registers an
  // observer on BROWSE_PROJECT_TABLE, so any write to that table invalidates the current source
  // and the paging library asks this factory for a new one.
  @Override
  public DataSource.Factory<Integer, BrowseProject> getAllByWsID(final String wsID) {
    final String _sql = "SELECT * FROM BROWSE_PROJECT_TABLE WHERE wsID=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (wsID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, wsID);
    }
    return new DataSource.Factory<Integer, BrowseProject>() {
      @Override
      public LimitOffsetDataSource<BrowseProject> create() {
        return new LimitOffsetDataSource<BrowseProject>(__db, _statement, false, true, "BROWSE_PROJECT_TABLE") {
          @Override
          protected List<BrowseProject> convertRows(final Cursor cursor) {
            final int _cursorIndexOfPrjID = CursorUtil.getColumnIndexOrThrow(cursor, "prjID");
            final int _cursorIndexOfWsID = CursorUtil.getColumnIndexOrThrow(cursor, "wsID");
            final int _cursorIndexOfPrjName = CursorUtil.getColumnIndexOrThrow(cursor, "prjName");
            final int _cursorIndexOfPrjAcc = CursorUtil.getColumnIndexOrThrow(cursor, "prjAcc");
            final int _cursorIndexOfPrjType = CursorUtil.getColumnIndexOrThrow(cursor, "prjType");
            final int _cursorIndexOfNotiType = CursorUtil.getColumnIndexOrThrow(cursor, "notiType");
            final int _cursorIndexOfIsArchive = CursorUtil.getColumnIndexOrThrow(cursor, "isArchive");
            final int _cursorIndexOfIsJoin = CursorUtil.getColumnIndexOrThrow(cursor, "isJoin");
            final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(cursor, "unreadCount");
            final int _cursorIndexOfMemberCount = CursorUtil.getColumnIndexOrThrow(cursor, "memberCount");
            final int _cursorIndexOfViewType = CursorUtil.getColumnIndexOrThrow(cursor, "viewType");
            final int _cursorIndexOfViewState = CursorUtil.getColumnIndexOrThrow(cursor, "viewState");
            final List<BrowseProject> _result = new ArrayList<BrowseProject>(cursor.getCount());
            while(cursor.moveToNext()) {
              final String _tmpPrjID;
              if (cursor.isNull(_cursorIndexOfPrjID)) {
                _tmpPrjID = null;
              } else {
                _tmpPrjID = cursor.getString(_cursorIndexOfPrjID);
              }
              final String _tmpWsID;
              if (cursor.isNull(_cursorIndexOfWsID)) {
                _tmpWsID = null;
              } else {
                _tmpWsID = cursor.getString(_cursorIndexOfWsID);
              }
              final String _tmpPrjName;
              if (cursor.isNull(_cursorIndexOfPrjName)) {
                _tmpPrjName = null;
              } else {
                _tmpPrjName = cursor.getString(_cursorIndexOfPrjName);
              }
              final String _tmpPrjAcc;
              if (cursor.isNull(_cursorIndexOfPrjAcc)) {
                _tmpPrjAcc = null;
              } else {
                _tmpPrjAcc = cursor.getString(_cursorIndexOfPrjAcc);
              }
              final String _tmpPrjType;
              if (cursor.isNull(_cursorIndexOfPrjType)) {
                _tmpPrjType = null;
              } else {
                _tmpPrjType = cursor.getString(_cursorIndexOfPrjType);
              }
              final String _tmpNotiType;
              if (cursor.isNull(_cursorIndexOfNotiType)) {
                _tmpNotiType = null;
              } else {
                _tmpNotiType = cursor.getString(_cursorIndexOfNotiType);
              }
              final boolean _tmpIsArchive;
              final int _tmp;
              _tmp = cursor.getInt(_cursorIndexOfIsArchive);
              _tmpIsArchive = _tmp != 0;
              final boolean _tmpIsJoin;
              final int _tmp_1;
              _tmp_1 = cursor.getInt(_cursorIndexOfIsJoin);
              _tmpIsJoin = _tmp_1 != 0;
              final Integer _tmpUnreadCount;
              if (cursor.isNull(_cursorIndexOfUnreadCount)) {
                _tmpUnreadCount = null;
              } else {
                _tmpUnreadCount = cursor.getInt(_cursorIndexOfUnreadCount);
              }
              final Integer _tmpMemberCount;
              if (cursor.isNull(_cursorIndexOfMemberCount)) {
                _tmpMemberCount = null;
              } else {
                _tmpMemberCount = cursor.getInt(_cursorIndexOfMemberCount);
              }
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
              // The mapping is identical to the suspend and blocking queries above, so all read
              // paths produce equal objects for the same row.
              _result.add(new BrowseProject(_tmpPrjID,_tmpWsID,_tmpPrjName,_tmpPrjAcc,_tmpPrjType,_tmpNotiType,_tmpIsArchive,_tmpIsJoin,_tmpUnreadCount,_tmpMemberCount,_tmpViewType,_tmpViewState));
            }
            return _result;
          }
        };
      }
    };
  }

  @Override
  public DataSource.Factory<Integer, BrowseProject> getJoinAbleProjects(final String wsID,
      final int isArchive, final int viewState, final String keyword, final boolean isJoin,
      final String prjID) {
    // UNION joins a pinned row, the one whose prjID equals the argument, to the filtered rows and
    // drops duplicates, so a pinned project that also matches the filter appears once. A null
    // prjID pins nothing, since prjID = NULL never matches. ORDER BY prjName sorts the combined
    // result, so the pinned row is placed by name, not first.
    final String _sql = "SELECT * FROM BROWSE_PROJECT_TABLE WHERE prjID = ? UNION SELECT * FROM BROWSE_PROJECT_TABLE WHERE wsID=? AND isArchive=? AND viewState= ? AND isJoin =? AND prjName LIKE ? ESCAPE '▒' ORDER BY prjName";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
    // Placeholders are bound in SQL order, not parameter order: prjID, the last parameter, takes
    // index 1, and keyword takes index 6. isJoin is a boolean bound as 1 or 0, while isArchive and
    // viewState are ints bound as given.
    int _argIndex = 1;
    if (prjID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, prjID);
    }
    _argIndex = 2;
    if (wsID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, wsID);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, isArchive);
    _argIndex = 4;
    _statement.bindLong(_argIndex, viewState);
    _argIndex = 5;
    final int _tmp;
    _tmp = isJoin ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 6;
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    // As in getAllByWsID, the factory and every source it creates share the query bound above.
    // Table writes invalidate the source through the registered observer.
    return new DataSource.Factory<Integer, BrowseProject>() {
      @Override
      public LimitOffsetDataSource<BrowseProject> create() {
        return new LimitOffsetDataSource<BrowseProject>(__db, _statement, false, true, "BROWSE_PROJECT_TABLE") {
          @Override
          protected List<BrowseProject> convertRows(final Cursor cursor) {
            final int _cursorIndexOfPrjID = CursorUtil.getColumnIndexOrThrow(cursor, "prjID");
            final int _cursorIndexOfWsID = CursorUtil.getColumnIndexOrThrow(cursor, "wsID");
            final int _cursorIndexOfPrjName = CursorUtil.getColumnIndexOrThrow(cursor, "prjName");
            final int _cursorIndexOfPrjAcc = CursorUtil.getColumnIndexOrThrow(cursor, "prjAcc");
            final int _cursorIndexOfPrjType = CursorUtil.getColumnIndexOrThrow(cursor, "prjType");
            final int _cursorIndexOfNotiType = CursorUtil.getColumnIndexOrThrow(cursor, "notiType");
            final int _cursorIndexOfIsArchive = CursorUtil.getColumnIndexOrThrow(cursor, "isArchive");
            final int _cursorIndexOfIsJoin = CursorUtil.getColumnIndexOrThrow(cursor, "isJoin");
            final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(cursor, "unreadCount");
            final int _cursorIndexOfMemberCount = CursorUtil.getColumnIndexOrThrow(cursor, "memberCount");
            final int _cursorIndexOfViewType = CursorUtil.getColumnIndexOrThrow(cursor, "viewType");
            final int _cursorIndexOfViewState = CursorUtil.getColumnIndexOrThrow(cursor, "viewState");
            final List<BrowseProject> _result = new ArrayList<BrowseProject>(cursor.getCount());
            while(cursor.moveToNext()) {
              final String _tmpPrjID;
              if (cursor.isNull(_cursorIndexOfPrjID)) {
                _tmpPrjID = null;
              } else {
                _tmpPrjID = cursor.getString(_cursorIndexOfPrjID);
              }
              final String _tmpWsID;
              if (cursor.isNull(_cursorIndexOfWsID)) {
                _tmpWsID = null;
              } else {
                _tmpWsID = cursor.getString(_cursorIndexOfWsID);
              }
              final String _tmpPrjName;
              if (cursor.isNull(_cursorIndexOfPrjName)) {
                _tmpPrjName = null;
              } else {
                _tmpPrjName = cursor.getString(_cursorIndexOfPrjName);
              }
              final String _tmpPrjAcc;
              if (cursor.isNull(_cursorIndexOfPrjAcc)) {
                _tmpPrjAcc = null;
              } else {
                _tmpPrjAcc = cursor.getString(_cursorIndexOfPrjAcc);
              }
              final String _tmpPrjType;
              if (cursor.isNull(_cursorIndexOfPrjType)) {
                _tmpPrjType = null;
              } else {
                _tmpPrjType = cursor.getString(_cursorIndexOfPrjType);
              }
              final String _tmpNotiType;
              if (cursor.isNull(_cursorIndexOfNotiType)) {
                _tmpNotiType = null;
              } else {
                _tmpNotiType = cursor.getString(_cursorIndexOfNotiType);
              }
              final boolean _tmpIsArchive;
              final int _tmp;
              _tmp = cursor.getInt(_cursorIndexOfIsArchive);
              _tmpIsArchive = _tmp != 0;
              final boolean _tmpIsJoin;
              final int _tmp_1;
              _tmp_1 = cursor.getInt(_cursorIndexOfIsJoin);
              _tmpIsJoin = _tmp_1 != 0;
              final Integer _tmpUnreadCount;
              if (cursor.isNull(_cursorIndexOfUnreadCount)) {
                _tmpUnreadCount = null;
              } else {
                _tmpUnreadCount = cursor.getInt(_cursorIndexOfUnreadCount);
              }
              final Integer _tmpMemberCount;
              if (cursor.isNull(_cursorIndexOfMemberCount)) {
                _tmpMemberCount = null;
              } else {
                _tmpMemberCount = cursor.getInt(_cursorIndexOfMemberCount);
              }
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
              // Rows from both halves of the UNION are mapped identically. The result does not
              // mark which row came in through the pinned prjID.
              _result.add(new BrowseProject(_tmpPrjID,_tmpWsID,_tmpPrjName,_tmpPrjAcc,_tmpPrjType,_tmpNotiType,_tmpIsArchive,_tmpIsJoin,_tmpUnreadCount,_tmpMemberCount,_tmpViewType,_tmpViewState));
            }
            return _result;
          }
        };
      }
    };
  }

  @Override
  public DataSource.Factory<Integer, BrowseProject> getWSInviteProjects(final String wsID,
      final int viewState, final String keyword, final String prjID) {
    // Pins one row by prjID and adds the rows of wsID whose prjType is 'gen', whose viewState
    // matches and whose name matches the keyword. Unlike getJoinAbleProjects it filters on neither
    // isArchive nor isJoin. Sorting is by viewType first, then name: a row with viewType 1 named
    // "z" comes before one with viewType 2 named "a". SQLite sorts NULL viewType ahead of any
    // number.
    final String _sql = "SELECT * FROM BROWSE_PROJECT_TABLE WHERE prjID = ? UNION SELECT * FROM BROWSE_PROJECT_TABLE WHERE wsID=? AND prjType='gen' AND viewState=? AND prjName LIKE ? ESCAPE '▒' ORDER BY viewType, prjName";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (prjID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, prjID);
    }
    _argIndex = 2;
    if (wsID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, wsID);
    }
    // viewState is an int bound as given. Rows whose stored viewState is NULL never match, since
    // viewState = ? is not true for NULL.
    _argIndex = 3;
    _statement.bindLong(_argIndex, viewState);
    _argIndex = 4;
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    return new DataSource.Factory<Integer, BrowseProject>() {
      @Override
      public LimitOffsetDataSource<BrowseProject> create() {
        return new LimitOffsetDataSource<BrowseProject>(__db, _statement, false, true, "BROWSE_PROJECT_TABLE") {
          @Override
          protected List<BrowseProject> convertRows(final Cursor cursor) {
            final int _cursorIndexOfPrjID = CursorUtil.getColumnIndexOrThrow(cursor, "prjID");
            final int _cursorIndexOfWsID = CursorUtil.getColumnIndexOrThrow(cursor, "wsID");
            final int _cursorIndexOfPrjName = CursorUtil.getColumnIndexOrThrow(cursor, "prjName");
            final int _cursorIndexOfPrjAcc = CursorUtil.getColumnIndexOrThrow(cursor, "prjAcc");
            final int _cursorIndexOfPrjType = CursorUtil.getColumnIndexOrThrow(cursor, "prjType");
            final int _cursorIndexOfNotiType = CursorUtil.getColumnIndexOrThrow(cursor, "notiType");
            final int _cursorIndexOfIsArchive = CursorUtil.getColumnIndexOrThrow(cursor, "isArchive");
            final int _cursorIndexOfIsJoin = CursorUtil.getColumnIndexOrThrow(cursor, "isJoin");
            final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(cursor, "unreadCount");
            final int _cursorIndexOfMemberCount = CursorUtil.getColumnIndexOrThrow(cursor, "memberCount");
            final int _cursorIndexOfViewType = CursorUtil.getColumnIndexOrThrow(cursor, "viewType");
            final int _cursorIndexOfViewState = CursorUtil.getColumnIndexOrThrow(cursor, "viewState");
            final List<BrowseProject> _result = new ArrayList<BrowseProject>(cursor.getCount());
            while(cursor.moveToNext()) {
              final String _tmpPrjID;
              if (cursor.isNull(_cursorIndexOfPrjID)) {
                _tmpPrjID = null;
              } else {
                _tmpPrjID = cursor.getString(_cursorIndexOfPrjID);
              }
              final String _tmpWsID;
              if (cursor.isNull(_cursorIndexOfWsID)) {
                _tmpWsID = null;
              } else {
                _tmpWsID = cursor.getString(_cursorIndexOfWsID);
              }
              final String _tmpPrjName;
              if (cursor.isNull(_cursorIndexOfPrjName)) {
                _tmpPrjName = null;
              } else {
                _tmpPrjName = cursor.getString(_cursorIndexOfPrjName);
              }
              final String _tmpPrjAcc;
              if (cursor.isNull(_cursorIndexOfPrjAcc)) {
                _tmpPrjAcc = null;
              } else {
                _tmpPrjAcc = cursor.getString(_cursorIndexOfPrjAcc);
              }
              final String _tmpPrjType;
              if (cursor.isNull(_cursorIndexOfPrjType)) {
                _tmpPrjType = null;
              } else {
                _tmpPrjType = cursor.getString(_cursorIndexOfPrjType);
              }
              final String _tmpNotiType;
              if (cursor.isNull(_cursorIndexOfNotiType)) {
                _tmpNotiType = null;
              } else {
                _tmpNotiType = cursor.getString(_cursorIndexOfNotiType);
              }
              final boolean _tmpIsArchive;
              final int _tmp;
              _tmp = cursor.getInt(_cursorIndexOfIsArchive);
              _tmpIsArchive = _tmp != 0;
              final boolean _tmpIsJoin;
              final int _tmp_1;
              _tmp_1 = cursor.getInt(_cursorIndexOfIsJoin);
              _tmpIsJoin = _tmp_1 != 0;
              final Integer _tmpUnreadCount;
              if (cursor.isNull(_cursorIndexOfUnreadCount)) {
                _tmpUnreadCount = null;
              } else {
                _tmpUnreadCount = cursor.getInt(_cursorIndexOfUnreadCount);
              }
              final Integer _tmpMemberCount;
              if (cursor.isNull(_cursorIndexOfMemberCount)) {
                _tmpMemberCount = null;
              } else {
                _tmpMemberCount = cursor.getInt(_cursorIndexOfMemberCount);
              }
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
              // The same mapping as the other factories. Changes to columns must be repeated here.
              _result.add(new BrowseProject(_tmpPrjID,_tmpWsID,_tmpPrjName,_tmpPrjAcc,_tmpPrjType,_tmpNotiType,_tmpIsArchive,_tmpIsJoin,_tmpUnreadCount,_tmpMemberCount,_tmpViewType,_tmpViewState));
            }
            return _result;
          }
        };
      }
    };
  }

  @Override
  public DataSource.Factory<Integer, BrowseProject> getProjects(final String wsID, final int isArchive,
      final int viewState, final String keyword, final String prjID, final String secondPrjID) {
    // Two rows can be pinned through prjID OR prjID; either argument may be null and then pins
    // nothing. Ordering puts rows with isJoin 1 before those with isJoin 0, then sorts by viewType
    // and name, so a joined "beta" comes before an unjoined "alpha".
    final String _sql = "SELECT * FROM BROWSE_PROJECT_TABLE WHERE prjID = ? OR prjID= ? UNION SELECT * FROM BROWSE_PROJECT_TABLE WHERE wsID=? AND isArchive=? AND viewState= ? AND prjName LIKE ? ESCAPE '▒' ORDER BY isJoin DESC,viewType, prjName";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
    // Indices 1 and 2 take the two pinned IDs, 3 takes wsID, 4 and 5 take the ints isArchive and
    // viewState, and 6 takes the keyword.
    int _argIndex = 1;
    if (prjID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, prjID);
    }
    _argIndex = 2;
    if (secondPrjID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, secondPrjID);
    }
    _argIndex = 3;
    if (wsID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, wsID);
    }
    _argIndex = 4;
    _statement.bindLong(_argIndex, isArchive);
    _argIndex = 5;
    _statement.bindLong(_argIndex, viewState);
    _argIndex = 6;
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    // The factory is built once per call with the six bound values. Each invalidation creates a
    // new LimitOffsetDataSource over the same query.
    return new DataSource.Factory<Integer, BrowseProject>() {
      @Override
      public LimitOffsetDataSource<BrowseProject> create() {
        return new LimitOffsetDataSource<BrowseProject>(__db, _statement, false, true, "BROWSE_PROJECT_TABLE") {
          @Override
          protected List<BrowseProject> convertRows(final Cursor cursor) {
            final int _cursorIndexOfPrjID = CursorUtil.getColumnIndexOrThrow(cursor, "prjID");
            final int _cursorIndexOfWsID = CursorUtil.getColumnIndexOrThrow(cursor, "wsID");
            final int _cursorIndexOfPrjName = CursorUtil.getColumnIndexOrThrow(cursor, "prjName");
            final int _cursorIndexOfPrjAcc = CursorUtil.getColumnIndexOrThrow(cursor, "prjAcc");
            final int _cursorIndexOfPrjType = CursorUtil.getColumnIndexOrThrow(cursor, "prjType");
            final int _cursorIndexOfNotiType = CursorUtil.getColumnIndexOrThrow(cursor, "notiType");
            final int _cursorIndexOfIsArchive = CursorUtil.getColumnIndexOrThrow(cursor, "isArchive");
            final int _cursorIndexOfIsJoin = CursorUtil.getColumnIndexOrThrow(cursor, "isJoin");
            final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(cursor, "unreadCount");
            final int _cursorIndexOfMemberCount = CursorUtil.getColumnIndexOrThrow(cursor, "memberCount");
            final int _cursorIndexOfViewType = CursorUtil.getColumnIndexOrThrow(cursor, "viewType");
            final int _cursorIndexOfViewState = CursorUtil.getColumnIndexOrThrow(cursor, "viewState");
            final List<BrowseProject> _result = new ArrayList<BrowseProject>(cursor.getCount());
            while(cursor.moveToNext()) {
              final String _tmpPrjID;
              if (cursor.isNull(_cursorIndexOfPrjID)) {
                _tmpPrjID = null;
              } else {
                _tmpPrjID = cursor.getString(_cursorIndexOfPrjID);
              }
              final String _tmpWsID;
              if (cursor.isNull(_cursorIndexOfWsID)) {
                _tmpWsID = null;
              } else {
                _tmpWsID = cursor.getString(_cursorIndexOfWsID);
              }
              final String _tmpPrjName;
              if (cursor.isNull(_cursorIndexOfPrjName)) {
                _tmpPrjName = null;
              } else {
                _tmpPrjName = cursor.getString(_cursorIndexOfPrjName);
              }
              final String _tmpPrjAcc;
              if (cursor.isNull(_cursorIndexOfPrjAcc)) {
                _tmpPrjAcc = null;
              } else {
                _tmpPrjAcc = cursor.getString(_cursorIndexOfPrjAcc);
              }
              final String _tmpPrjType;
              if (cursor.isNull(_cursorIndexOfPrjType)) {
                _tmpPrjType = null;
              } else {
                _tmpPrjType = cursor.getString(_cursorIndexOfPrjType);
              }
              final String _tmpNotiType;
              if (cursor.isNull(_cursorIndexOfNotiType)) {
                _tmpNotiType = null;
              } else {
                _tmpNotiType = cursor.getString(_cursorIndexOfNotiType);
              }
              final boolean _tmpIsArchive;
              final int _tmp;
              _tmp = cursor.getInt(_cursorIndexOfIsArchive);
              _tmpIsArchive = _tmp != 0;
              final boolean _tmpIsJoin;
              final int _tmp_1;
              _tmp_1 = cursor.getInt(_cursorIndexOfIsJoin);
              _tmpIsJoin = _tmp_1 != 0;
              final Integer _tmpUnreadCount;
              if (cursor.isNull(_cursorIndexOfUnreadCount)) {
                _tmpUnreadCount = null;
              } else {
                _tmpUnreadCount = cursor.getInt(_cursorIndexOfUnreadCount);
              }
              final Integer _tmpMemberCount;
              if (cursor.isNull(_cursorIndexOfMemberCount)) {
                _tmpMemberCount = null;
              } else {
                _tmpMemberCount = cursor.getInt(_cursorIndexOfMemberCount);
              }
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
              // The constructor call mirrors the insert column order. A field added to the table
              // needs a matching read and argument here and in every other loop of this class.
              _result.add(new BrowseProject(_tmpPrjID,_tmpWsID,_tmpPrjName,_tmpPrjAcc,_tmpPrjType,_tmpNotiType,_tmpIsArchive,_tmpIsJoin,_tmpUnreadCount,_tmpMemberCount,_tmpViewType,_tmpViewState));
            }
            return _result;
          }
        };
      }
    };
  }

  // The list is empty because every column maps directly to String, Integer or boolean, so this
  // DAO needs no TypeConverter classes.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
