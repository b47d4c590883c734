/*
 * Maps Team objects to and from rows of TEAM_TABLE through a Room RoomDatabase, storing each
 * team's user list in one text column as JSON via DatabaseJsonConverter. The constructor builds
 * the insert, delete, update and delete-by-ID statements once, and each write method runs them
 * inside a transaction it opens and closes itself. Read methods bind their arguments into a
 * RoomSQLiteQuery, walk the cursor and rebuild each Team column by column. Results come back
 * blocking, through a Kotlin Continuation run by CoroutinesRoom, or as LiveData that the
 * invalidation tracker re-runs whenever TEAM_TABLE changes.
 */
package io.swit.base.database.model;
import app.database.converter.DatabaseJsonConverter;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;


import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class TeamDAO_Impl implements TeamDAO {
  /**
   * Database that every adapter, query and transaction in this class runs against; the adapters
   * below take it in their constructors, so it is set first.
   */
  private final RoomDatabase __db;

  /**
   * Shared by both insert overloads and by update, which falls back to it for rows the update did
   * not reach.
   */
  private final EntityInsertionAdapter<Team> __insertionAdapterOfTeam;

  /**
   * One converter serves writes (arrayListToJson) and reads (parseStringArrayList), so the two
   * calls must stay inverse for a stored users list to come back unchanged.
   */
  private final DatabaseJsonConverter __databaseTypeConvert = new DatabaseJsonConverter();

  private final EntityDeletionOrUpdateAdapter<Team> __deletionAdapterOfTeam;

  private final EntityDeletionOrUpdateAdapter<Team> __updateAdapterOfTeam;

  /**
   * Compiled once and handed out by acquire/release in deleteTeamWithID, so concurrent callers do
   * not share bound arguments at the same time.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteTeamWithID;

  public TeamDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE means a row whose key conflicts with an existing one replaces it instead
    // of failing, so inserting a known team overwrites it.
    this.__insertionAdapterOfTeam = new EntityInsertionAdapter<Team>(__db) {
      @Override
      public String createQuery() {
        // Placeholder order is the bind order below: teamID 1, teamName 2, parentID 3, depth 4,
        // memberCnt 5, users 6.
        return "INSERT OR REPLACE INTO `TEAM_TABLE` (`teamID`,`teamName`,`parentID`,`depth`,`memberCnt`,`users`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Team value) {
        // Each nullable field becomes SQL NULL rather than throwing, because bindString and
        // bindLong take no null.
        if (value.getTeamID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTeamID());
        }
        if (value.getTeamName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTeamName());
        }
        if (value.getParentID() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getParentID());
        }
        if (value.getDepth() == null) {
          stmt.bindNull(4);
        } else {
          // depth and memberCnt are bound as longs; reads convert them back with getInt.
          stmt.bindLong(4, value.getDepth());
        }
        if (value.getMemberCnt() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getMemberCnt());
        }
        final String _tmp;
        // The users list is stored as one JSON string, which is why findTeamByUserID must search
        // it with LIKE, not a join.
        _tmp = __databaseTypeConvert.arrayListToJson(value.getUsers());
        stmt.bindString(6, _tmp);
      }
    };
    // Only teamID is bound, so every other field of the passed Team is ignored when choosing the
    // row to delete.
    this.__deletionAdapterOfTeam = new EntityDeletionOrUpdateAdapter<Team>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `TEAM_TABLE` WHERE `teamID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Team value) {
        if (value.getTeamID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTeamID());
        }
      }
    };
    this.__updateAdapterOfTeam = new EntityDeletionOrUpdateAdapter<Team>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT stops the statement on a constraint conflict instead of replacing rows;
        // the team's own teamID is both the new key value and the WHERE key, so the key never
        // changes.
        return "UPDATE OR ABORT `TEAM_TABLE` SET `teamID` = ?,`teamName` = ?,`parentID` = ?,`depth` = ?,`memberCnt` = ?,`users` = ? WHERE `teamID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Team value) {
        if (value.getTeamID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTeamID());
        }
        if (value.getTeamName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTeamName());
        }
        if (value.getParentID() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getParentID());
        }
        if (value.getDepth() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getDepth());
        }
        if (value.getMemberCnt() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getMemberCnt());
        }
        final String _tmp;
        _tmp = __databaseTypeConvert.arrayListToJson(value.getUsers());
        stmt.bindString(6, _tmp);
        // Placeholder 7 is the WHERE teamID; it repeats placeholder 1 so the row is found by the
        // Team's current ID.
        if (value.getTeamID() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTeamID());
        }
      }
    };
    // Statement behind deleteTeamWithID, compiled on first acquire and reused afterwards.
    this.__preparedStmtOfDeleteTeamWithID = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM TEAM_TABLE WHERE teamID = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(Team... teams) {
    // Guards this blocking write against being called inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the whole
    // batch back, so either every team is written or none.
    try {
      __insertionAdapterOfTeam.insert(teams);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public java.lang.Object insertWithSubList(Team[] teams, Continuation<? super Unit> $completion) {
    // Body comes from the TeamDAO interface's default implementation, which receives this DAO to
    // call back into.
    return TeamDAO.DefaultImpls.insertWithSubList(this, teams, $completion);
  }

  @Override
  public void delete(Team... team) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple returns the count of rows removed; it is discarded, so teams with no stored
      // row are passed over silently.
      __deletionAdapterOfTeam.handleMultiple(team);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public java.lang.Object deleteWithSubList(Team[] teams, Continuation<? super Unit> $completion) {
    return TeamDAO.DefaultImpls.deleteWithSubList(this, teams, $completion);
  }

  @Override
  public void update(Team... team) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Upsert: when the update touches fewer rows than teams passed, the whole array is inserted.
      // With 3 teams of which 2 exist, 2 < 3, so all 3 go through INSERT OR REPLACE, rewriting the
      // 2 and adding the third, all in one transaction.
      if (__updateAdapterOfTeam.handleMultiple(team) < team.length) __insertionAdapterOfTeam.insert(team);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<Team> findTeamWithID(final String teamID) {
    final String _sql = "SELECT * FROM TEAM_TABLE WHERE teamID = ?";
    // The query holds one argument slot; the statement stays bound for the life of the returned
    // LiveData.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (teamID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, teamID);
    }
    // Watches TEAM_TABLE and re-runs the Callable after each change; the false flag means the
    // query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"TEAM_TABLE"}, false, new Callable<Team>() {
      @Override
      public Team call() throws Exception {
        // Each re-run reuses the same bound statement, which is why it is released in finalize
        // rather than after the cursor closes.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Columns are looked up by name, so reordering the table leaves this intact, but a
          // renamed or missing column throws.
          final int _cursorIndexOfTeamID = CursorUtil.getColumnIndexOrThrow(_cursor, "teamID");
          final int _cursorIndexOfTeamName = CursorUtil.getColumnIndexOrThrow(_cursor, "teamName");
          final int _cursorIndexOfParentID = CursorUtil.getColumnIndexOrThrow(_cursor, "parentID");
          final int _cursorIndexOfDepth = CursorUtil.getColumnIndexOrThrow(_cursor, "depth");
          final int _cursorIndexOfMemberCnt = CursorUtil.getColumnIndexOrThrow(_cursor, "memberCnt");
          final int _cursorIndexOfUsers = CursorUtil.getColumnIndexOrThrow(_cursor, "users");
          final Team _result;
          // Only the first row is read; with no match the LiveData emits null.
          if(_cursor.moveToFirst()) {
            final String _tmpTeamID;
            if (_cursor.isNull(_cursorIndexOfTeamID)) {
              _tmpTeamID = null;
            } else {
              _tmpTeamID = _cursor.getString(_cursorIndexOfTeamID);
            }
            final String _tmpTeamName;
            if (_cursor.isNull(_cursorIndexOfTeamName)) {
              _tmpTeamName = null;
            } else {
              _tmpTeamName = _cursor.getString(_cursorIndexOfTeamName);
            }
            final String _tmpParentID;
            if (_cursor.isNull(_cursorIndexOfParentID)) {
              _tmpParentID = null;
            } else {
              _tmpParentID = _cursor.getString(_cursorIndexOfParentID);
            }
            final Integer _tmpDepth;
            if (_cursor.isNull(_cursorIndexOfDepth)) {
              _tmpDepth = null;
            } else {
              _tmpDepth = _cursor.getInt(_cursorIndexOfDepth);
            }
            final Integer _tmpMemberCnt;
            if (_cursor.isNull(_cursorIndexOfMemberCnt)) {
              _tmpMemberCnt = null;
            } else {
              _tmpMemberCnt = _cursor.getInt(_cursorIndexOfMemberCnt);
            }
            final ArrayList<String> _tmpUsers;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfUsers)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfUsers);
            }
            // A NULL users column reaches the converter as null; what list that gives is decided
            // by parseStringArrayList.
            _tmpUsers = __databaseTypeConvert.parseStringArrayList(_tmp);
            _result = new Team(_tmpTeamID,_tmpTeamName,_tmpParentID,_tmpDepth,_tmpMemberCnt,_tmpUsers);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public java.lang.Object findTeamWithId(final String teamID, Continuation<? super Team> $completion) {
    final String _sql = "SELECT * FROM TEAM_TABLE WHERE teamID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (teamID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, teamID);
    }
    // Handed to CoroutinesRoom so that cancelling the calling coroutine can also cancel the
    // running query.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Team>() {
      @Override
      public Team call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfTeamID = CursorUtil.getColumnIndexOrThrow(_cursor, "teamID");
          final int _cursorIndexOfTeamName = CursorUtil.getColumnIndexOrThrow(_cursor, "teamName");
          final int _cursorIndexOfParentID = CursorUtil.getColumnIndexOrThrow(_cursor, "parentID");
          final int _cursorIndexOfDepth = CursorUtil.getColumnIndexOrThrow(_cursor, "depth");
          final int _cursorIndexOfMemberCnt = CursorUtil.getColumnIndexOrThrow(_cursor, "memberCnt");
          final int _cursorIndexOfUsers = CursorUtil.getColumnIndexOrThrow(_cursor, "users");
          final Team _result;
          // Same single-row rule as findTeamWithID: the first matching row, or null when none.
          if(_cursor.moveToFirst()) {
            final String _tmpTeamID;
            if (_cursor.isNull(_cursorIndexOfTeamID)) {
              _tmpTeamID = null;
            } else {
              _tmpTeamID = _cursor.getString(_cursorIndexOfTeamID);
            }
            final String _tmpTeamName;
            if (_cursor.isNull(_cursorIndexOfTeamName)) {
              _tmpTeamName = null;
            } else {
              _tmpTeamName = _cursor.getString(_cursorIndexOfTeamName);
            }
            final String _tmpParentID;
            if (_cursor.isNull(_cursorIndexOfParentID)) {
              _tmpParentID = null;
            } else {
              _tmpParentID = _cursor.getString(_cursorIndexOfParentID);
            }
            final Integer _tmpDepth;
            if (_cursor.isNull(_cursorIndexOfDepth)) {
              _tmpDepth = null;
            } else {
              _tmpDepth = _cursor.getInt(_cursorIndexOfDepth);
            }
            final Integer _tmpMemberCnt;
            if (_cursor.isNull(_cursorIndexOfMemberCnt)) {
              _tmpMemberCnt = null;
            } else {
              _tmpMemberCnt = _cursor.getInt(_cursorIndexOfMemberCnt);
            }
            final ArrayList<String> _tmpUsers;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfUsers)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfUsers);
            }
            _tmpUsers = __databaseTypeConvert.parseStringArrayList(_tmp);
            _result = new Team(_tmpTeamID,_tmpTeamName,_tmpParentID,_tmpDepth,_tmpMemberCnt,_tmpUsers);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // A one-shot query, so the statement is released as soon as the cursor is closed.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public java.lang.Object findTeamByUserID(final String userID, Continuation<? super List<Team>> $completion) {
    // userID is bound as the whole LIKE pattern, so any % or _ wildcards come from the caller;
    // with none, a row matches only if its JSON users text equals userID, ignoring ASCII case.
    final String _sql = "SELECT * FROM TEAM_TABLE WHERE users LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userID);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Team>>() {
      @Override
      public List<Team> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfTeamID = CursorUtil.getColumnIndexOrThrow(_cursor, "teamID");
          final int _cursorIndexOfTeamName = CursorUtil.getColumnIndexOrThrow(_cursor, "teamName");
          final int _cursorIndexOfParentID = CursorUtil.getColumnIndexOrThrow(_cursor, "parentID");
          final int _cursorIndexOfDepth = CursorUtil.getColumnIndexOrThrow(_cursor, "depth");
          final int _cursorIndexOfMemberCnt = CursorUtil.getColumnIndexOrThrow(_cursor, "memberCnt");
          final int _cursorIndexOfUsers = CursorUtil.getColumnIndexOrThrow(_cursor, "users");
          // The list is sized from the cursor's row count so adding rows does not regrow it.
          final List<Team> _result = new ArrayList<Team>(_cursor.getCount());
          // The cursor starts before the first row, so this loop visits every row; an empty result
          // gives an empty list, never null.
          while(_cursor.moveToNext()) {
            final Team _item;
            final String _tmpTeamID;
            if (_cursor.isNull(_cursorIndexOfTeamID)) {
              _tmpTeamID = null;
            } else {
              _tmpTeamID = _cursor.getString(_cursorIndexOfTeamID);
            }
            final String _tmpTeamName;
            if (_cursor.isNull(_cursorIndexOfTeamName)) {
              _tmpTeamName = null;
            } else {
              _tmpTeamName = _cursor.getString(_cursorIndexOfTeamName);
            }
            final String _tmpParentID;
            if (_cursor.isNull(_cursorIndexOfParentID)) {
              _tmpParentID = null;
            } else {
              _tmpParentID = _cursor.getString(_cursorIndexOfParentID);
            }
            final Integer _tmpDepth;
            if (_cursor.isNull(_cursorIndexOfDepth)) {
              _tmpDepth = null;
            } else {
              _tmpDepth = _cursor.getInt(_cursorIndexOfDepth);
            }
            final Integer _tmpMemberCnt;
            if (_cursor.isNull(_cursorIndexOfMemberCnt)) {
              _tmpMemberCnt = null;
            } else {
              _tmpMemberCnt = _cursor.getInt(_cursorIndexOfMemberCnt);
            }
            final ArrayList<String> _tmpUsers;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfUsers)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfUsers);
            }
            _tmpUsers = __databaseTypeConvert.parseStringArrayList(_tmp);
            _item = new Team(_tmpTeamID,_tmpTeamName,_tmpParentID,_tmpDepth,_tmpMemberCnt,_tmpUsers);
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

  @Override
  public java.lang.Object getAll(Continuation<? super List<Team>> $completion) {
    final String _sql = "SELECT * FROM TEAM_TABLE";
    // Zero argument slots: this query binds nothing and returns every row.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Team>>() {
      @Override
      public List<Team> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfTeamID = CursorUtil.getColumnIndexOrThrow(_cursor, "teamID");
          final int _cursorIndexOfTeamName = CursorUtil.getColumnIndexOrThrow(_cursor, "teamName");
          final int _cursorIndexOfParentID = CursorUtil.getColumnIndexOrThrow(_cursor, "parentID");
          final int _cursorIndexOfDepth = CursorUtil.getColumnIndexOrThrow(_cursor, "depth");
          final int _cursorIndexOfMemberCnt = CursorUtil.getColumnIndexOrThrow(_cursor, "memberCnt");
          final int _cursorIndexOfUsers = CursorUtil.getColumnIndexOrThrow(_cursor, "users");
          final List<Team> _result = new ArrayList<Team>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Team _item;
            final String _tmpTeamID;
            if (_cursor.isNull(_cursorIndexOfTeamID)) {
              _tmpTeamID = null;
            } else {
              _tmpTeamID = _cursor.getString(_cursorIndexOfTeamID);
            }
            final String _tmpTeamName;
            if (_cursor.isNull(_cursorIndexOfTeamName)) {
              _tmpTeamName = null;
            } else {
              _tmpTeamName = _cursor.getString(_cursorIndexOfTeamName);
            }
            final String _tmpParentID;
            if (_cursor.isNull(_cursorIndexOfParentID)) {
              _tmpParentID = null;
            } else {
              _tmpParentID = _cursor.getString(_cursorIndexOfParentID);
            }
            final Integer _tmpDepth;
            if (_cursor.isNull(_cursorIndexOfDepth)) {
              _tmpDepth = null;
            } else {
              _tmpDepth = _cursor.getInt(_cursorIndexOfDepth);
            }
            final Integer _tmpMemberCnt;
            if (_cursor.isNull(_cursorIndexOfMemberCnt)) {
              _tmpMemberCnt = null;
            } else {
              _tmpMemberCnt = _cursor.getInt(_cursorIndexOfMemberCnt);
            }
            final ArrayList<String> _tmpUsers;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfUsers)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfUsers);
            }
            _tmpUsers = __databaseTypeConvert.parseStringArrayList(_tmp);
            _item = new Team(_tmpTeamID,_tmpTeamName,_tmpParentID,_tmpDepth,_tmpMemberCnt,_tmpUsers);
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

  @Override
  public LiveData<List<Team>> getTeamsInWorkspace(final String teamName) {
    // Rows whose depth is NULL or below 1 are left out, because NULL >= 1 is not true; the ESCAPE
    // clause lets the caller mark a literal % or _ in teamName by putting the named escape
    // character before it.
    final String _sql = "SELECT * FROM TEAM_TABLE WHERE depth >= 1 AND teamName LIKE ? ESCAPE '\u2592'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (teamName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, teamName);
    }
    // Reacts to TEAM_TABLE changes like findTeamWithID, but emits the full matching list, which is
    // empty when nothing matches.
    return __db.getInvalidationTracker().createLiveData(new String[]{"TEAM_TABLE"}, false, new Callable<List<Team>>() {
      @Override
      public List<Team> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfTeamID = CursorUtil.getColumnIndexOrThrow(_cursor, "teamID");
          final int _cursorIndexOfTeamName = CursorUtil.getColumnIndexOrThrow(_cursor, "teamName");
          final int _cursorIndexOfParentID = CursorUtil.getColumnIndexOrThrow(_cursor, "parentID");
          final int _cursorIndexOfDepth = CursorUtil.getColumnIndexOrThrow(_cursor, "depth");
          final int _cursorIndexOfMemberCnt = CursorUtil.getColumnIndexOrThrow(_cursor, "memberCnt");
          final int _cursorIndexOfUsers = CursorUtil.getColumnIndexOrThrow(_cursor, "users");
          final List<Team> _result = new ArrayList<Team>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Team _item;
            final String _tmpTeamID;
            if (_cursor.isNull(_cursorIndexOfTeamID)) {
              _tmpTeamID = null;
            } else {
              _tmpTeamID = _cursor.getString(_cursorIndexOfTeamID);
            }
            final String _tmpTeamName;
            if (_cursor.isNull(_cursorIndexOfTeamName)) {
              _tmpTeamName = null;
            } else {
              _tmpTeamName = _cursor.getString(_cursorIndexOfTeamName);
            }
            final String _tmpParentID;
            if (_cursor.isNull(_cursorIndexOfParentID)) {
              _tmpParentID = null;
            } else {
              _tmpParentID = _cursor.getString(_cursorIndexOfParentID);
            }
            final Integer _tmpDepth;
            if (_cursor.isNull(_cursorIndexOfDepth)) {
              _tmpDepth = null;
            } else {
              _tmpDepth = _cursor.getInt(_cursorIndexOfDepth);
            }
            final Integer _tmpMemberCnt;
            if (_cursor.isNull(_cursorIndexOfMemberCnt)) {
              _tmpMemberCnt = null;
            } else {
              _tmpMemberCnt = _cursor.getInt(_cursorIndexOfMemberCnt);
            }
            final ArrayList<String> _tmpUsers;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfUsers)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfUsers);
            }
            _tmpUsers = __databaseTypeConvert.parseStringArrayList(_tmp);
            _item = new Team(_tmpTeamID,_tmpTeamName,_tmpParentID,_tmpDepth,_tmpMemberCnt,_tmpUsers);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void insert(final List<? extends Team> teams) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTeam.insert(teams);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends Team> teams) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfTeam.handleMultiple(teams);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateTeam(final SupportSQLiteQuery supportSQLiteQuery) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The query runs inside the transaction, so any change it makes is committed only if
      // setTransactionSuccessful below is reached.
      final Cursor _cursor = DBUtil.query(__db, supportSQLiteQuery, false);
      try {
        final int _result;
        if (_cursor.moveToFirst()) {
          _result = _cursor.getInt(0);
        } else {
          _result = 0;
        }
        // Marked successful before returning so the outer finally commits; the inner finally still
        // closes the cursor first.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Team findTeamWithParentId(final String parentID) {
    final String _sql = "SELECT * FROM TEAM_TABLE WHERE teamID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (parentID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, parentID);
    }
    // A blocking read, so the caller must not be inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfTeamID = CursorUtil.getColumnIndexOrThrow(_cursor, "teamID");
      final int _cursorIndexOfTeamName = CursorUtil.getColumnIndexOrThrow(_cursor, "teamName");
      final int _cursorIndexOfParentID = CursorUtil.getColumnIndexOrThrow(_cursor, "parentID");
      final int _cursorIndexOfDepth = CursorUtil.getColumnIndexOrThrow(_cursor, "depth");
      final int _cursorIndexOfMemberCnt = CursorUtil.getColumnIndexOrThrow(_cursor, "memberCnt");
      final int _cursorIndexOfUsers = CursorUtil.getColumnIndexOrThrow(_cursor, "users");
      final Team _result;
      if(_cursor.moveToFirst()) {
        final String _tmpTeamID;
        if (_cursor.isNull(_cursorIndexOfTeamID)) {
          _tmpTeamID = null;
        } else {
          _tmpTeamID = _cursor.getString(_cursorIndexOfTeamID);
        }
        final String _tmpTeamName;
        if (_cursor.isNull(_cursorIndexOfTeamName)) {
          _tmpTeamName = null;
        } else {
          _tmpTeamName = _cursor.getString(_cursorIndexOfTeamName);
        }
        final String _tmpParentID;
        if (_cursor.isNull(_cursorIndexOfParentID)) {
          _tmpParentID = null;
        } else {
          _tmpParentID = _cursor.getString(_cursorIndexOfParentID);
        }
        final Integer _tmpDepth;
        if (_cursor.isNull(_cursorIndexOfDepth)) {
          _tmpDepth = null;
        } else {
          _tmpDepth = _cursor.getInt(_cursorIndexOfDepth);
        }
        final Integer _tmpMemberCnt;
        if (_cursor.isNull(_cursorIndexOfMemberCnt)) {
          _tmpMemberCnt = null;
        } else {
          _tmpMemberCnt = _cursor.getInt(_cursorIndexOfMemberCnt);
        }
        final ArrayList<String> _tmpUsers;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfUsers)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfUsers);
        }
        _tmpUsers = __databaseTypeConvert.parseStringArrayList(_tmp);
        _result = new Team(_tmpTeamID,_tmpTeamName,_tmpParentID,_tmpDepth,_tmpMemberCnt,_tmpUsers);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public java.lang.Object deleteTeamWithID(final String teamID, Continuation<? super Unit> $completion) {
    // The true flag makes CoroutinesRoom run this Callable as transactional work on the database's
    // executor, off the caller's thread.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquired per call and returned to the shared statement in the finally block, even when
        // the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTeamWithID.acquire();
        int _argIndex = 1;
        if (teamID == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, teamID);
        }
        __db.beginTransaction();
        try {
          // The count of deleted rows is ignored, so an unknown teamID completes normally with
          // nothing removed.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteTeamWithID.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Lists no type converters for the database to supply; this DAO builds its own
   * DatabaseJsonConverter in the field above.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
