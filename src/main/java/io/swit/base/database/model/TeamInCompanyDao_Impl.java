/*
 * Stores TeamInCompany records in TEAM_IN_COMPANY_TABLE through Room, turning each entity into
 * thirteen columns and back again. Writes go through three entity adapters and one shared UPDATE
 * statement, all built in the constructor. Each write method shown here runs inside a transaction
 * that commits only if every statement in it succeeds. Reads come in four forms: blocking lists,
 * suspend calls run by CoroutinesRoom, a LiveData that queries again when the table changes, and
 * paged DataSource factories. Every read path maps cursor rows with the same column-by-column
 * steps and decodes list and object columns through one shared DatabaseJsonConverter, while
 * subTeams is written with TypeTokens.gson.
 */
package io.swit.base.database.model;
import app.database.converter.DatabaseJsonConverter;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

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
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.database.converter.TypeTokens;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Holds one RoomDatabase for its whole life, and every adapter, statement and query below runs
 * against that database only. Row mapping is repeated in each read method, so a column added to
 * the entity has to be added to the INSERT, the UPDATE, both bind bodies and all seven readers.
 */
public final class TeamInCompanyDao_Impl implements TeamInCompanyDao {
  /**
   * The database used for every transaction, query and invalidation observer here. The blocking
   * methods call its transaction methods directly, and the suspend methods hand it to
   * CoroutinesRoom.
   */
  private final RoomDatabase __db;

  /**
   * Writes whole rows with INSERT OR REPLACE, binding all thirteen columns in the order the column
   * list names them. Both insert overloads use it, and so does the fallback in update.
   */
  private final EntityInsertionAdapter<TeamInCompany> __insertionAdapterOfTeamInCompany;

  /**
   * Deletes rows matched on the teamID of each given entity, binding that one column only.
   */
  private final EntityDeletionOrUpdateAdapter<TeamInCompany> __deletionAdapterOfTeamInCompany;

  /**
   * Rewrites all thirteen columns of the row whose teamID equals the entity's own teamID. The
   * affected-row count from its handleMultiple decides whether update falls back to inserting.
   */
  private final EntityDeletionOrUpdateAdapter<TeamInCompany> __updateAdapterOfTeamInCompany;

  /**
   * Reusable UPDATE that clears isCheck everywhere except on one teamID. Each acquire must be
   * paired with a release so that the cached statement can be handed out again.
   */
  private final SharedSQLiteStatement __preparedStmtOfExceptItemCheckAllUpdate;

  /**
   * The one converter instance used by every bind and every row mapping in this class, including
   * the callables that Room runs on its background executors.
   */
  private final DatabaseJsonConverter __databaseTypeConvert = new DatabaseJsonConverter();

  /**
   * Only wires up the adapters and the shared statement. No SQL runs here, because each of them
   * compiles its statement when it is first acquired.
   */
  public TeamInCompanyDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Each bind call must fill parameters 1 to 13 in the same order as the column list in
    // createQuery. Adding or reordering a column means changing the SQL and the bind body
    // together, or values land in the wrong columns.
    this.__insertionAdapterOfTeamInCompany = new EntityInsertionAdapter<TeamInCompany>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR REPLACE means that a new row colliding with an existing one on a unique or primary
        // key removes the old row first. Inserting an entity that is already stored therefore
        // overwrites it rather than failing.
        return "INSERT OR REPLACE INTO `TEAM_IN_COMPANY_TABLE` (`teamID`,`teamName`,`parentID`,`depth`,`memberCnt`,`users`,`jobTitle`,`jobLevel`,`joinWsIds`,`hierarchyName`,`subTeams`,`isOpen`,`isCheck`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final TeamInCompany value) {
        // Nullable text fields are bound as SQL NULL rather than skipped, so none of the thirteen
        // placeholders is left unbound.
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
        // depth and memberCnt have no null branch. They are bound as 64-bit integers and read back
        // with getInt.
        stmt.bindLong(4, value.getDepth());
        stmt.bindLong(5, value.getMemberCnt());
        // This is bound without a null branch, so arrayListToJson must return a non-null string for
        // every users value, including null or empty lists.
        stmt.bindString(6, __databaseTypeConvert.arrayListToJson(value.getUsers()));
        // The job title and job level converters may return null. A null result is stored as SQL
        // NULL, and the read paths then pass null to parseUserJobTitles and parseUserLevelObject.
        final String _tmp_1 = __databaseTypeConvert.userJobTitlesToJson(value.getJobTitle());
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_1);
        }
        final String _tmp_2 = __databaseTypeConvert.userLevelObjectToJson(value.getJobLevel());
        if (_tmp_2 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_2);
        }
        // Like users, this relies on stringListToJson always returning a non-null string.
        stmt.bindString(9, __databaseTypeConvert.stringListToJson(value.getJoinWsIds()));
        if (value.getHierarchyName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getHierarchyName());
        }
        // subTeams is written with the shared JSON serializer rather than the type converter, but
        // it is read back with parseTeamsInCompany. Both must keep using the same JSON format or stored
        // rows will no longer decode.
        final String _tmp_4 = TypeTokens.gson.toJson(value.getSubTeams());
        if (_tmp_4 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_4);
        }
        // The nullable Boolean becomes 1, 0 or NULL: true stores 1, false stores 0, and null stays
        // NULL. This lets the readers restore it as null instead of false.
        final Integer _tmp_5;
        if (value.isOpen() == null) {
          _tmp_5 = null;
        } else {
          _tmp_5 = value.isOpen() ? 1 : 0;
        }
        if (_tmp_5 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp_5);
        }
        // isCheck follows the same three-way mapping. exceptItemCheckAllUpdate later writes 0 into
        // this column directly.
        final Integer _tmp_6;
        if (value.isCheck() == null) {
          _tmp_6 = null;
        } else {
          _tmp_6 = value.isCheck() ? 1 : 0;
        }
        if (_tmp_6 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp_6);
        }
      }
    };
    // Binds only the teamID of each entity, so none of the other fields affect which row is
    // deleted.
    this.__deletionAdapterOfTeamInCompany = new EntityDeletionOrUpdateAdapter<TeamInCompany>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `TEAM_IN_COMPANY_TABLE` WHERE `teamID` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final TeamInCompany value) {
        // A null teamID binds NULL, and `teamID = NULL` is never true in SQL, so an entity without
        // an ID deletes nothing.
        if (value.getTeamID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTeamID());
        }
      }
    };
    this.__updateAdapterOfTeamInCompany = new EntityDeletionOrUpdateAdapter<TeamInCompany>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR ABORT makes a constraint violation fail the statement. Because the callers run inside
        // a transaction that is then never marked successful, the whole batch is rolled back.
        return "UPDATE OR ABORT `TEAM_IN_COMPANY_TABLE` SET `teamID` = ?,`teamName` = ?,`parentID` = ?,`depth` = ?,`memberCnt` = ?,`users` = ?,`jobTitle` = ?,`jobLevel` = ?,`joinWsIds` = ?,`hierarchyName` = ?,`subTeams` = ?,`isOpen` = ?,`isCheck` = ? WHERE `teamID` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final TeamInCompany value) {
        // Parameters 1 to 13 mirror the insert adapter's binding step for step. The two bind
        // bodies must stay in step, or an update and an insert of the same entity will store it
        // differently.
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
        stmt.bindLong(4, value.getDepth());
        stmt.bindLong(5, value.getMemberCnt());
        stmt.bindString(6, __databaseTypeConvert.arrayListToJson(value.getUsers()));
        final String _tmp_1 = __databaseTypeConvert.userJobTitlesToJson(value.getJobTitle());
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_1);
        }
        final String _tmp_2 = __databaseTypeConvert.userLevelObjectToJson(value.getJobLevel());
        if (_tmp_2 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_2);
        }
        stmt.bindString(9, __databaseTypeConvert.stringListToJson(value.getJoinWsIds()));
        if (value.getHierarchyName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getHierarchyName());
        }
        final String _tmp_4 = TypeTokens.gson.toJson(value.getSubTeams());
        if (_tmp_4 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_4);
        }
        final Integer _tmp_5;
        if (value.isOpen() == null) {
          _tmp_5 = null;
        } else {
          _tmp_5 = value.isOpen() ? 1 : 0;
        }
        if (_tmp_5 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp_5);
        }
        final Integer _tmp_6;
        if (value.isCheck() == null) {
          _tmp_6 = null;
        } else {
          _tmp_6 = value.isCheck() ? 1 : 0;
        }
        if (_tmp_6 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp_6);
        }
        // Parameter 14 is the WHERE key and uses the same teamID as the SET clause. An update
        // therefore matches the row stored under the entity's present teamID. If the entity's
        // teamID is changed in memory, the row under the old ID is left untouched.
        if (value.getTeamID() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getTeamID());
        }
      }
    };
    // Shared statement for exceptItemCheckAllUpdate. It is compiled once and reused whenever no
    // other caller is holding it.
    this.__preparedStmtOfExceptItemCheckAllUpdate = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The row named by the argument is not set to 1 here; it keeps whatever isCheck it had.
        // Rows whose stored teamID is NULL never satisfy `!=`, so they keep their value as well.
        // Every other row gets 0, including rows whose isCheck was NULL.
        final String _query = "UPDATE TEAM_IN_COMPANY_TABLE set isCheck = 0  WHERE teamID != ? ";
        return _query;
      }
    };
  }

  /**
   * Blocking insert of any number of entities in one transaction. If a bind or statement throws,
   * endTransaction rolls back every row already written in this call. An empty array commits an
   * empty transaction.
   */
  @Override
  public void insert(final TeamInCompany... localTeamEntity) {
    // Room throws IllegalStateException here when the call comes from a coroutine context tied to
    // a suspending transaction that this thread does not hold.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTeamInCompany.insert(localTeamEntity);
      // Marking success before the finally block is what makes endTransaction commit. Any
      // exception skips this line, and the transaction is rolled back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The same all-or-nothing insert for a list. If two entities in the list collide on a unique
   * key, only the later one stays stored, because each INSERT OR REPLACE removes the row before
   * it.
   */
  @Override
  public void insert(final List<? extends TeamInCompany> teamEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTeamInCompany.insert(teamEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Upsert for any number of entities, matched by teamID, done in one transaction so a failure in
   * either step undoes both.
   */
  @Override
  public void update(final TeamInCompany... value) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    // handleMultiple counts affected rows, not entities, and when the count falls short, every
    // entity is passed to insert, not just the missing ones. Example: with three entities and two
    // already stored, the count 2 < 3 sends all three through INSERT OR REPLACE, rewriting the two
    // just updated with the same values.
    try {
      // Each element is updated by teamID. An element with no matching row is then inserted.
      if (__updateAdapterOfTeamInCompany.handleMultiple(value) < value.length) __insertionAdapterOfTeamInCompany.insert(value);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes each entity's row by teamID in one transaction. Entities with no stored row are
   * skipped without error, and the count of deleted rows is not returned.
   */
  @Override
  public void delete(final TeamInCompany... value) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfTeamInCompany.handleMultiple(value);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * List form of delete, with the same teamID matching and the same rollback if any statement
   * throws.
   */
  @Override
  public void delete(final List<? extends TeamInCompany> teamEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfTeamInCompany.handleMultiple(teamEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the shared UPDATE once. The statement is acquired and bound before the transaction
   * begins, and released only after endTransaction, so no other caller receives it while it is
   * still bound.
   */
  @Override
  public void exceptItemCheckAllUpdate(final String teamID) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfExceptItemCheckAllUpdate.acquire();
    int _argIndex = 1;
    // A null teamID binds NULL. The `!=` comparison is then never true, so no row is updated at
    // all.
    if (teamID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, teamID);
    }
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of changed rows, and this method discards it.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // release sits in the same finally block after endTransaction, so the statement is returned
      // even when the update throws.
      __preparedStmtOfExceptItemCheckAllUpdate.release(_stmt);
    }
  }

  /**
   * Blocking search that returns every row with depth of at least 1 whose teamName matches the
   * LIKE pattern, in no guaranteed order. The caller supplies the whole pattern, because no % is
   * added here. So 'dev' matches only a name equal to 'dev' (ignoring ASCII case), while '%dev%'
   * matches any name that contains it.
   */
  @Override
  @NonNull
  public List<TeamInCompany> searchTeamList(@NonNull final String search) {
    // The ESCAPE clause lets a caller put that character before % or _ to match them literally.
    // Rows with depth 0 or with a NULL teamName do not appear, since NULL LIKE anything is not
    // true.
    final String _sql = "SELECT * FROM TEAM_IN_COMPANY_TABLE WHERE depth >= 1 AND teamName LIKE ? ESCAPE '▒'";
    final int _argCount = 1;
    // Query objects come from a shared pool. The finally block releases this one after the cursor
    // is closed, and it must not be used after that.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.Companion.acquire(_sql, _argCount);
    int _argIndex = 1;
    // A null search would bind NULL, and LIKE NULL matches no row, so the result would be an empty
    // list.
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    __db.assertNotSuspendingTransaction();
    // The false argument asks DBUtil not to copy the cursor into memory. Rows are read straight
    // from the returned cursor, which the finally block closes.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column positions are looked up by name once per query and reused for every row.
      // getColumnIndexOrThrow throws IllegalArgumentException if the result has no such column,
      // for example after a schema change that dropped one.
      final int _cursorIndexOfTeamID = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "teamID");
      final int _cursorIndexOfTeamName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "teamName");
      final int _cursorIndexOfParentID = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "parentID");
      final int _cursorIndexOfDepth = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "depth");
      final int _cursorIndexOfMemberCnt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "memberCnt");
      final int _cursorIndexOfUsers = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "users");
      final int _cursorIndexOfJobTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "jobTitle");
      final int _cursorIndexOfJobLevel = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "jobLevel");
      final int _cursorIndexOfJoinWsIds = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "joinWsIds");
      final int _cursorIndexOfHierarchyName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "hierarchyName");
      final int _cursorIndexOfSubTeams = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "subTeams");
      final int _cursorIndexOfIsOpen = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isOpen");
      final int _cursorIndexOfIsCheck = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isCheck");
      // Presized from getCount, so the list does not grow while rows are added. An empty result
      // gives an empty list, not null.
      final List<TeamInCompany> _result = new ArrayList<TeamInCompany>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TeamInCompany _item;
        final String _tmpTeamID;
        // Text columns are checked with isNull first, so a NULL column comes back as Java null.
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
        // depth and memberCnt are primitive ints and have no NULL check, unlike every other
        // column.
        final int _tmpDepth;
        _tmpDepth = _cursor.getInt(_cursorIndexOfDepth);
        final int _tmpMemberCnt;
        _tmpMemberCnt = _cursor.getInt(_cursorIndexOfMemberCnt);
        final String _tmpUsers;
        if (_cursor.isNull(_cursorIndexOfUsers)) {
          _tmpUsers = null;
        } else {
          _tmpUsers = _cursor.getString(_cursorIndexOfUsers);
        }
        final ArrayList<String> _tmpUsers1;
        // The converter receives null when the column is NULL. How that maps to a list depends on
        // parseStringArrayList.
        _tmpUsers1 = __databaseTypeConvert.parseStringArrayList(_tmpUsers);
        final String _tmpJobTitle;
        if (_cursor.isNull(_cursorIndexOfJobTitle)) {
          _tmpJobTitle = null;
        } else {
          _tmpJobTitle = _cursor.getString(_cursorIndexOfJobTitle);
        }
        final List<UserJobTitle> _tmpJobTitle1;
        // jobTitle and jobLevel are decoded from their JSON text by the same converter that
        // encoded them on write, or from null when the column is NULL.
        _tmpJobTitle1 = __databaseTypeConvert.parseUserJobTitles(_tmpJobTitle);
        final String _tmpJobLevel;
        if (_cursor.isNull(_cursorIndexOfJobLevel)) {
          _tmpJobLevel = null;
        } else {
          _tmpJobLevel = _cursor.getString(_cursorIndexOfJobLevel);
        }
        final UserLevelObject _tmpJobLevel1;
        _tmpJobLevel1 = __databaseTypeConvert.parseUserLevelObject(_tmpJobLevel);
        final String _tmpJoinWsIds;
        if (_cursor.isNull(_cursorIndexOfJoinWsIds)) {
          _tmpJoinWsIds = null;
        } else {
          _tmpJoinWsIds = _cursor.getString(_cursorIndexOfJoinWsIds);
        }
        final List<String> _tmpJoinWsIds1;
        // joinWsIds is read as a plain List, unlike users, which is passed to the constructor as
        // an ArrayList.
        _tmpJoinWsIds1 = __databaseTypeConvert.parseStringList(_tmpJoinWsIds);
        final String _tmpHierarchyName;
        if (_cursor.isNull(_cursorIndexOfHierarchyName)) {
          _tmpHierarchyName = null;
        } else {
          _tmpHierarchyName = _cursor.getString(_cursorIndexOfHierarchyName);
        }
        final String _tmpSubTeams;
        if (_cursor.isNull(_cursorIndexOfSubTeams)) {
          _tmpSubTeams = null;
        } else {
          _tmpSubTeams = _cursor.getString(_cursorIndexOfSubTeams);
        }
        final List<TeamInCompany> _tmpSubTeams1;
        // Each nested team in subTeams is rebuilt from this row's JSON text, not from its own row
        // in the table. The two copies can therefore differ if only one was written.
        _tmpSubTeams1 = __databaseTypeConvert.parseTeamsInCompany(_tmpSubTeams);
        final Boolean _tmpIsOpen;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsOpen)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsOpen);
        }
        // Any nonzero integer reads back as true and 0 as false: a stored 1 gives true, 0 gives
        // false, and NULL gives null. This reverses the 1, 0 or NULL mapping used when binding.
        _tmpIsOpen = _tmp == null ? null : _tmp != 0;
        final Boolean _tmpIsCheck;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsCheck)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsCheck);
        }
        _tmpIsCheck = _tmp_1 == null ? null : _tmp_1 != 0;
        // Arguments follow the entity constructor's parameter order, which matches the
        // thirteen-column order of the INSERT. Swapping two arguments of the same type would
        // compile and silently fill the wrong fields.
        _item = new TeamInCompany(_tmpTeamID,_tmpTeamName,_tmpParentID,_tmpDepth,_tmpMemberCnt,_tmpUsers1,_tmpJobTitle1,_tmpJobLevel1,_tmpJoinWsIds1,_tmpHierarchyName,_tmpSubTeams1,_tmpIsOpen,_tmpIsCheck);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even when a mapping step throws, for example
      // on JSON a converter cannot parse.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Suspend lookup of every row whose teamID is in ids. The SQL is built for each call, because
   * the number of placeholders depends on the list size. Result order follows the database, not
   * ids, and an id with no row adds nothing.
   */
  @Override
  @Nullable
  public java.lang.Object getTeamsByIds(@NonNull final List<String> ids, final Continuation<? super List<TeamInCompany>> $completion) {
    final StringBuilder _stringBuilder = new StringBuilder("SELECT * FROM TEAM_IN_COMPANY_TABLE WHERE teamID in (");
    final int _inputSize = ids.size();
    // Adds one '?' per id, separated by commas. For ids [a, b, c] the text ends with 'teamID in
    // (?,?,?)', and parameters 1 to 3 are then bound in list order below.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // _argCount must equal the number of placeholders, since the pooled query is sized by it and
    // each id fills one slot.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : ids) {
      // A null id binds NULL, which `in` never matches, so it adds no row.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // CoroutinesRoom runs the callable for the suspended caller and resumes $completion with the
    // list or with the exception it threw. The false argument means no transaction is opened
    // around the read.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<TeamInCompany>>() {
      @Override
      @NonNull
      public List<TeamInCompany> call() throws Exception {
        // The cursor is read to the end inside this callable, and the pooled query is released
        // once the list is built. Each call to getTeamsByIds therefore acquires its own query.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfTeamID = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "teamID");
          final int _cursorIndexOfTeamName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "teamName");
          final int _cursorIndexOfParentID = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "parentID");
          final int _cursorIndexOfDepth = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "depth");
          final int _cursorIndexOfMemberCnt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "memberCnt");
          final int _cursorIndexOfUsers = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "users");
          final int _cursorIndexOfJobTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "jobTitle");
          final int _cursorIndexOfJobLevel = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "jobLevel");
          final int _cursorIndexOfJoinWsIds = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "joinWsIds");
          final int _cursorIndexOfHierarchyName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "hierarchyName");
          final int _cursorIndexOfSubTeams = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "subTeams");
          final int _cursorIndexOfIsOpen = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isOpen");
          final int _cursorIndexOfIsCheck = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isCheck");
          final List<TeamInCompany> _result = new ArrayList<TeamInCompany>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TeamInCompany _item_1;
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
            final int _tmpDepth;
            _tmpDepth = _cursor.getInt(_cursorIndexOfDepth);
            final int _tmpMemberCnt;
            _tmpMemberCnt = _cursor.getInt(_cursorIndexOfMemberCnt);
            final String _tmpUsers;
            if (_cursor.isNull(_cursorIndexOfUsers)) {
              _tmpUsers = null;
            } else {
              _tmpUsers = _cursor.getString(_cursorIndexOfUsers);
            }
            final ArrayList<String> _tmpUsers1;
            _tmpUsers1 = __databaseTypeConvert.parseStringArrayList(_tmpUsers);
            final String _tmpJobTitle;
            if (_cursor.isNull(_cursorIndexOfJobTitle)) {
              _tmpJobTitle = null;
            } else {
              _tmpJobTitle = _cursor.getString(_cursorIndexOfJobTitle);
            }
            final List<UserJobTitle> _tmpJobTitle1;
            _tmpJobTitle1 = __databaseTypeConvert.parseUserJobTitles(_tmpJobTitle);
            final String _tmpJobLevel;
            if (_cursor.isNull(_cursorIndexOfJobLevel)) {
              _tmpJobLevel = null;
            } else {
              _tmpJobLevel = _cursor.getString(_cursorIndexOfJobLevel);
            }
            final UserLevelObject _tmpJobLevel1;
            _tmpJobLevel1 = __databaseTypeConvert.parseUserLevelObject(_tmpJobLevel);
            final String _tmpJoinWsIds;
            if (_cursor.isNull(_cursorIndexOfJoinWsIds)) {
              _tmpJoinWsIds = null;
            } else {
              _tmpJoinWsIds = _cursor.getString(_cursorIndexOfJoinWsIds);
            }
            final List<String> _tmpJoinWsIds1;
            _tmpJoinWsIds1 = __databaseTypeConvert.parseStringList(_tmpJoinWsIds);
            final String _tmpHierarchyName;
            if (_cursor.isNull(_cursorIndexOfHierarchyName)) {
              _tmpHierarchyName = null;
            } else {
              _tmpHierarchyName = _cursor.getString(_cursorIndexOfHierarchyName);
            }
            final String _tmpSubTeams;
            if (_cursor.isNull(_cursorIndexOfSubTeams)) {
              _tmpSubTeams = null;
            } else {
              _tmpSubTeams = _cursor.getString(_cursorIndexOfSubTeams);
            }
            final List<TeamInCompany> _tmpSubTeams1;
            _tmpSubTeams1 = __databaseTypeConvert.parseTeamsInCompany(_tmpSubTeams);
            final Boolean _tmpIsOpen;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsOpen)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsOpen);
            }
            // The value is boxed as an Integer first so that a NULL column can be told apart from
            // 0 before it is turned into a Boolean.
            _tmpIsOpen = _tmp == null ? null : _tmp != 0;
            final Boolean _tmpIsCheck;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsCheck)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsCheck);
            }
            _tmpIsCheck = _tmp_1 == null ? null : _tmp_1 != 0;
            // One entity is built per matched row. A duplicated id in ids does not duplicate rows,
            // because `in` only tests membership.
            _item_1 = new TeamInCompany(_tmpTeamID,_tmpTeamName,_tmpParentID,_tmpDepth,_tmpMemberCnt,_tmpUsers1,_tmpJobTitle1,_tmpJobLevel1,_tmpJoinWsIds1,_tmpHierarchyName,_tmpSubTeams1,_tmpIsOpen,_tmpIsCheck);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          // close and release run whether the mapping finishes or throws, and in the second case
          // the suspended caller receives the exception.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * The body of this suspend method lives in the interface's DefaultImpls. Passing this instance
   * means any DAO calls made there land on the methods of this class and use its transactions.
   */
  @Override
  public java.lang.Object deleteWithSubList(@NonNull final TeamInCompany[] teamEntity,
      final Continuation<? super Unit> $completion) {
    return TeamInCompanyDao.DefaultImpls.deleteWithSubList(TeamInCompanyDao_Impl.this, teamEntity, $completion);
  }

  /**
   * Forwards to the interface's own insertWithSubList body, handing over this instance, the array
   * and the continuation unchanged.
   */
  @Override
  public java.lang.Object insertWithSubList(@NonNull final TeamInCompany[] teamEntity,
      final Continuation<? super Unit> $completion) {
    return TeamInCompanyDao.DefaultImpls.insertWithSubList(TeamInCompanyDao_Impl.this, teamEntity, $completion);
  }

  /**
   * Returns a LiveData that runs the query when it becomes active and again after writes to
   * TEAM_IN_COMPANY_TABLE while it is observed. It emits the mapped row, or null when no row has
   * that teamID.
   */
  @Override
  public LiveData<TeamInCompany> findTeamByTeamID(@NonNull final String teamID) {
    final String _sql = "SELECT * FROM TEAM_IN_COMPANY_TABLE WHERE teamID = ?";
    final int _argCount = 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.Companion.acquire(_sql, _argCount);
    int _argIndex = 1;
    // A null teamID binds NULL, and `teamID = NULL` matches nothing, so the LiveData would only
    // ever hold null.
    if (teamID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, teamID);
    }
    // The table list tells the invalidation tracker which writes trigger a refresh. The false
    // argument means each refresh runs outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"TEAM_IN_COMPANY_TABLE"}, false, new Callable<TeamInCompany>() {
      // The query is reused on every refresh, so it is only released once the callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      @Nullable
      public TeamInCompany call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Column positions are resolved again on each refresh, because every run opens a new
          // cursor.
          final int _cursorIndexOfTeamID = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "teamID");
          final int _cursorIndexOfTeamName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "teamName");
          final int _cursorIndexOfParentID = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "parentID");
          final int _cursorIndexOfDepth = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "depth");
          final int _cursorIndexOfMemberCnt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "memberCnt");
          final int _cursorIndexOfUsers = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "users");
          final int _cursorIndexOfJobTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "jobTitle");
          final int _cursorIndexOfJobLevel = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "jobLevel");
          final int _cursorIndexOfJoinWsIds = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "joinWsIds");
          final int _cursorIndexOfHierarchyName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "hierarchyName");
          final int _cursorIndexOfSubTeams = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "subTeams");
          final int _cursorIndexOfIsOpen = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isOpen");
          final int _cursorIndexOfIsCheck = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isCheck");
          final TeamInCompany _result;
          // moveToFirst reads only the first row. If several rows share the teamID, the rest are
          // ignored, and an empty result makes the LiveData hold null.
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
            final int _tmpDepth;
            _tmpDepth = _cursor.getInt(_cursorIndexOfDepth);
            final int _tmpMemberCnt;
            _tmpMemberCnt = _cursor.getInt(_cursorIndexOfMemberCnt);
            final String _tmpUsers;
            if (_cursor.isNull(_cursorIndexOfUsers)) {
              _tmpUsers = null;
            } else {
              _tmpUsers = _cursor.getString(_cursorIndexOfUsers);
            }
            final ArrayList<String> _tmpUsers1;
            _tmpUsers1 = __databaseTypeConvert.parseStringArrayList(_tmpUsers);
            final String _tmpJobTitle;
            if (_cursor.isNull(_cursorIndexOfJobTitle)) {
              _tmpJobTitle = null;
            } else {
              _tmpJobTitle = _cursor.getString(_cursorIndexOfJobTitle);
            }
            final List<UserJobTitle> _tmpJobTitle1;
            _tmpJobTitle1 = __databaseTypeConvert.parseUserJobTitles(_tmpJobTitle);
            final String _tmpJobLevel;
            if (_cursor.isNull(_cursorIndexOfJobLevel)) {
              _tmpJobLevel = null;
            } else {
              _tmpJobLevel = _cursor.getString(_cursorIndexOfJobLevel);
            }
            final UserLevelObject _tmpJobLevel1;
            _tmpJobLevel1 = __databaseTypeConvert.parseUserLevelObject(_tmpJobLevel);
            final String _tmpJoinWsIds;
            if (_cursor.isNull(_cursorIndexOfJoinWsIds)) {
              _tmpJoinWsIds = null;
            } else {
              _tmpJoinWsIds = _cursor.getString(_cursorIndexOfJoinWsIds);
            }
            final List<String> _tmpJoinWsIds1;
            _tmpJoinWsIds1 = __databaseTypeConvert.parseStringList(_tmpJoinWsIds);
            final String _tmpHierarchyName;
            if (_cursor.isNull(_cursorIndexOfHierarchyName)) {
              _tmpHierarchyName = null;
            } else {
              _tmpHierarchyName = _cursor.getString(_cursorIndexOfHierarchyName);
            }
            final String _tmpSubTeams;
            if (_cursor.isNull(_cursorIndexOfSubTeams)) {
              _tmpSubTeams = null;
            } else {
              _tmpSubTeams = _cursor.getString(_cursorIndexOfSubTeams);
            }
            final List<TeamInCompany> _tmpSubTeams1;
            _tmpSubTeams1 = __databaseTypeConvert.parseTeamsInCompany(_tmpSubTeams);
            final Boolean _tmpIsOpen;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsOpen)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsOpen);
            }
            _tmpIsOpen = _tmp == null ? null : _tmp != 0;
            final Boolean _tmpIsCheck;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsCheck)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsCheck);
            }
            _tmpIsCheck = _tmp_1 == null ? null : _tmp_1 != 0;
            _result = new TeamInCompany(_tmpTeamID,_tmpTeamName,_tmpParentID,_tmpDepth,_tmpMemberCnt,_tmpUsers1,_tmpJobTitle1,_tmpJobLevel1,_tmpJoinWsIds1,_tmpHierarchyName,_tmpSubTeams1,_tmpIsOpen,_tmpIsCheck);
          } else {
            // Null here is a normal result, not an error. Observers must handle it, for example
            // once the team's row has been deleted.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  /**
   * Suspend counterpart of findTeamByTeamID. It queries once and returns the first matching row or
   * null, without watching for later changes.
   */
  @Override
  @Nullable
  public java.lang.Object findByID(@NonNull final String teamID,
      @NonNull final Continuation<? super TeamInCompany> $completion) {
    final String _sql = "SELECT * FROM TEAM_IN_COMPANY_TABLE WHERE teamID = ?";
    final int _argCount = 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.Companion.acquire(_sql, _argCount);
    int _argIndex = 1;
    // A null teamID binds NULL, and `teamID = NULL` matches nothing, so the result is null.
    if (teamID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, teamID);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // The query runs once through CoroutinesRoom. Because the statement is released in the
    // callable's finally block, each findByID call works on its own pooled query.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<TeamInCompany>() {
      @Override
      @Nullable
      public TeamInCompany call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfTeamID = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "teamID");
          final int _cursorIndexOfTeamName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "teamName");
          final int _cursorIndexOfParentID = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "parentID");
          final int _cursorIndexOfDepth = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "depth");
          final int _cursorIndexOfMemberCnt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "memberCnt");
          final int _cursorIndexOfUsers = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "users");
          final int _cursorIndexOfJobTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "jobTitle");
          final int _cursorIndexOfJobLevel = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "jobLevel");
          final int _cursorIndexOfJoinWsIds = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "joinWsIds");
          final int _cursorIndexOfHierarchyName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "hierarchyName");
          final int _cursorIndexOfSubTeams = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "subTeams");
          final int _cursorIndexOfIsOpen = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isOpen");
          final int _cursorIndexOfIsCheck = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isCheck");
          final TeamInCompany _result;
          // Only the first row is read. A cursor with no rows gives null, which the caller
          // receives as the suspend result.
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
            final int _tmpDepth;
            _tmpDepth = _cursor.getInt(_cursorIndexOfDepth);
            final int _tmpMemberCnt;
            _tmpMemberCnt = _cursor.getInt(_cursorIndexOfMemberCnt);
            final String _tmpUsers;
            if (_cursor.isNull(_cursorIndexOfUsers)) {
              _tmpUsers = null;
            } else {
              _tmpUsers = _cursor.getString(_cursorIndexOfUsers);
            }
            final ArrayList<String> _tmpUsers1;
            _tmpUsers1 = __databaseTypeConvert.parseStringArrayList(_tmpUsers);
            final String _tmpJobTitle;
            if (_cursor.isNull(_cursorIndexOfJobTitle)) {
              _tmpJobTitle = null;
            } else {
              _tmpJobTitle = _cursor.getString(_cursorIndexOfJobTitle);
            }
            final List<UserJobTitle> _tmpJobTitle1;
            _tmpJobTitle1 = __databaseTypeConvert.parseUserJobTitles(_tmpJobTitle);
            final String _tmpJobLevel;
            if (_cursor.isNull(_cursorIndexOfJobLevel)) {
              _tmpJobLevel = null;
            } else {
              _tmpJobLevel = _cursor.getString(_cursorIndexOfJobLevel);
            }
            final UserLevelObject _tmpJobLevel1;
            _tmpJobLevel1 = __databaseTypeConvert.parseUserLevelObject(_tmpJobLevel);
            final String _tmpJoinWsIds;
            if (_cursor.isNull(_cursorIndexOfJoinWsIds)) {
              _tmpJoinWsIds = null;
            } else {
              _tmpJoinWsIds = _cursor.getString(_cursorIndexOfJoinWsIds);
            }
            final List<String> _tmpJoinWsIds1;
            _tmpJoinWsIds1 = __databaseTypeConvert.parseStringList(_tmpJoinWsIds);
            final String _tmpHierarchyName;
            if (_cursor.isNull(_cursorIndexOfHierarchyName)) {
              _tmpHierarchyName = null;
            } else {
              _tmpHierarchyName = _cursor.getString(_cursorIndexOfHierarchyName);
            }
            final String _tmpSubTeams;
            if (_cursor.isNull(_cursorIndexOfSubTeams)) {
              _tmpSubTeams = null;
            } else {
              _tmpSubTeams = _cursor.getString(_cursorIndexOfSubTeams);
            }
            final List<TeamInCompany> _tmpSubTeams1;
            _tmpSubTeams1 = __databaseTypeConvert.parseTeamsInCompany(_tmpSubTeams);
            final Boolean _tmpIsOpen;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsOpen)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsOpen);
            }
            // The Boolean fields stay boxed, so a NULL column reaches the entity as null. Code
            // that unboxes isOpen or isCheck has to check for null first.
            _tmpIsOpen = _tmp == null ? null : _tmp != 0;
            final Boolean _tmpIsCheck;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsCheck)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsCheck);
            }
            _tmpIsCheck = _tmp_1 == null ? null : _tmp_1 != 0;
            _result = new TeamInCompany(_tmpTeamID,_tmpTeamName,_tmpParentID,_tmpDepth,_tmpMemberCnt,_tmpUsers1,_tmpJobTitle1,_tmpJobLevel1,_tmpJoinWsIds1,_tmpHierarchyName,_tmpSubTeams1,_tmpIsOpen,_tmpIsCheck);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor and the pooled query are both given back before the coroutine resumes,
          // whether or not the mapping succeeded.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Suspend read of every row in TEAM_IN_COMPANY_TABLE, with no filter and no ORDER BY, so the
   * order is whatever SQLite returns. An empty table yields an empty list.
   */
  @Override
  @Nullable
  public java.lang.Object getAll(@NonNull final Continuation<? super List<TeamInCompany>> $completion) {
    final String _sql = "SELECT * FROM TEAM_IN_COMPANY_TABLE";
    final int _argCount = 0;
    // No arguments are bound, but the pooled query is still acquired so that the callable's
    // finally block can release it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.Companion.acquire(_sql, _argCount);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<TeamInCompany>>() {
      @Override
      @Nullable
      public List<TeamInCompany> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfTeamID = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "teamID");
          final int _cursorIndexOfTeamName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "teamName");
          final int _cursorIndexOfParentID = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "parentID");
          final int _cursorIndexOfDepth = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "depth");
          final int _cursorIndexOfMemberCnt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "memberCnt");
          final int _cursorIndexOfUsers = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "users");
          final int _cursorIndexOfJobTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "jobTitle");
          final int _cursorIndexOfJobLevel = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "jobLevel");
          final int _cursorIndexOfJoinWsIds = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "joinWsIds");
          final int _cursorIndexOfHierarchyName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "hierarchyName");
          final int _cursorIndexOfSubTeams = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "subTeams");
          final int _cursorIndexOfIsOpen = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isOpen");
          final int _cursorIndexOfIsCheck = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isCheck");
          // Every row, including its decoded users, subTeams and other JSON columns, is built at
          // once, so memory use grows with the size of the table.
          final List<TeamInCompany> _result = new ArrayList<TeamInCompany>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TeamInCompany _item;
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
            final int _tmpDepth;
            _tmpDepth = _cursor.getInt(_cursorIndexOfDepth);
            final int _tmpMemberCnt;
            _tmpMemberCnt = _cursor.getInt(_cursorIndexOfMemberCnt);
            final String _tmpUsers;
            if (_cursor.isNull(_cursorIndexOfUsers)) {
              _tmpUsers = null;
            } else {
              _tmpUsers = _cursor.getString(_cursorIndexOfUsers);
            }
            final ArrayList<String> _tmpUsers1;
            _tmpUsers1 = __databaseTypeConvert.parseStringArrayList(_tmpUsers);
            final String _tmpJobTitle;
            if (_cursor.isNull(_cursorIndexOfJobTitle)) {
              _tmpJobTitle = null;
            } else {
              _tmpJobTitle = _cursor.getString(_cursorIndexOfJobTitle);
            }
            final List<UserJobTitle> _tmpJobTitle1;
            _tmpJobTitle1 = __databaseTypeConvert.parseUserJobTitles(_tmpJobTitle);
            final String _tmpJobLevel;
            if (_cursor.isNull(_cursorIndexOfJobLevel)) {
              _tmpJobLevel = null;
            } else {
              _tmpJobLevel = _cursor.getString(_cursorIndexOfJobLevel);
            }
            final UserLevelObject _tmpJobLevel1;
            _tmpJobLevel1 = __databaseTypeConvert.parseUserLevelObject(_tmpJobLevel);
            final String _tmpJoinWsIds;
            if (_cursor.isNull(_cursorIndexOfJoinWsIds)) {
              _tmpJoinWsIds = null;
            } else {
              _tmpJoinWsIds = _cursor.getString(_cursorIndexOfJoinWsIds);
            }
            final List<String> _tmpJoinWsIds1;
            _tmpJoinWsIds1 = __databaseTypeConvert.parseStringList(_tmpJoinWsIds);
            final String _tmpHierarchyName;
            if (_cursor.isNull(_cursorIndexOfHierarchyName)) {
              _tmpHierarchyName = null;
            } else {
              _tmpHierarchyName = _cursor.getString(_cursorIndexOfHierarchyName);
            }
            final String _tmpSubTeams;
            if (_cursor.isNull(_cursorIndexOfSubTeams)) {
              _tmpSubTeams = null;
            } else {
              _tmpSubTeams = _cursor.getString(_cursorIndexOfSubTeams);
            }
            final List<TeamInCompany> _tmpSubTeams1;
            // A team stored as its own row and also inside another team's subTeams is built twice
            // in this list: once from its row and once from the nested JSON.
            _tmpSubTeams1 = __databaseTypeConvert.parseTeamsInCompany(_tmpSubTeams);
            final Boolean _tmpIsOpen;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsOpen)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsOpen);
            }
            _tmpIsOpen = _tmp == null ? null : _tmp != 0;
            final Boolean _tmpIsCheck;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsCheck)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsCheck);
            }
            _tmpIsCheck = _tmp_1 == null ? null : _tmp_1 != 0;
            _item = new TeamInCompany(_tmpTeamID,_tmpTeamName,_tmpParentID,_tmpDepth,_tmpMemberCnt,_tmpUsers1,_tmpJobTitle1,_tmpJobLevel1,_tmpJoinWsIds1,_tmpHierarchyName,_tmpSubTeams1,_tmpIsOpen,_tmpIsCheck);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // The release follows the cursor close in the same finally block, so the query is not
          // reused while the cursor is open.
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Paged form of searchTeamList. It uses the same WHERE clause and the same caller-supplied LIKE
   * pattern, but LimitOffsetDataSource loads rows in pages rather than all at once.
   */
  @Override
  @NonNull
  public DataSource.Factory<Integer, TeamInCompany> searchTeams(@NonNull final String search) {
    // The query is shared by every data source this factory creates. The search value bound below
    // is fixed for the factory's lifetime, so a different search needs a new factory.
    final String _sql = "SELECT * FROM TEAM_IN_COMPANY_TABLE WHERE depth >= 1 AND teamName LIKE ? ESCAPE '▒'";
    final int _argCount = 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.Companion.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    // Each create call builds a new data source on the same bound query. The paging library calls
    // it again after an invalidation, which is how a new page list picks up changes to the table.
    return new DataSource.Factory<Integer, TeamInCompany>() {
      @Override
      @NonNull
      public LimitOffsetDataSource<TeamInCompany> create() {
        // The arguments are as follows: false runs page loads outside a transaction, true
        // registers the table observer at construction, and the table name lists which writes
        // invalidate this data source.
        return new LimitOffsetDataSource<TeamInCompany>(__db, _statement, false, true, new String[]{"TEAM_IN_COMPANY_TABLE"}) {
          @NonNull
          @Override
          protected List<TeamInCompany> convertRows(@NonNull final Cursor cursor) {
            final int _cursorIndexOfTeamID = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "teamID");
            final int _cursorIndexOfTeamName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "teamName");
            final int _cursorIndexOfParentID = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "parentID");
            final int _cursorIndexOfDepth = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "depth");
            final int _cursorIndexOfMemberCnt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "memberCnt");
            final int _cursorIndexOfUsers = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "users");
            final int _cursorIndexOfJobTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "jobTitle");
            final int _cursorIndexOfJobLevel = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "jobLevel");
            final int _cursorIndexOfJoinWsIds = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "joinWsIds");
            final int _cursorIndexOfHierarchyName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "hierarchyName");
            final int _cursorIndexOfSubTeams = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "subTeams");
            final int _cursorIndexOfIsOpen = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "isOpen");
            final int _cursorIndexOfIsCheck = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "isCheck");
            // Here getCount is the row count of one page, not of the whole table, so the list is
            // sized for a single page.
            final List<TeamInCompany> _result = new ArrayList<TeamInCompany>(cursor.getCount());
            while(cursor.moveToNext()) {
              final TeamInCompany _item;
              final String _tmpTeamID;
              if (cursor.isNull(_cursorIndexOfTeamID)) {
                _tmpTeamID = null;
              } else {
                _tmpTeamID = cursor.getString(_cursorIndexOfTeamID);
              }
              final String _tmpTeamName;
              if (cursor.isNull(_cursorIndexOfTeamName)) {
                _tmpTeamName = null;
              } else {
                _tmpTeamName = cursor.getString(_cursorIndexOfTeamName);
              }
              final String _tmpParentID;
              if (cursor.isNull(_cursorIndexOfParentID)) {
                _tmpParentID = null;
              } else {
                _tmpParentID = cursor.getString(_cursorIndexOfParentID);
              }
              final int _tmpDepth;
              _tmpDepth = cursor.getInt(_cursorIndexOfDepth);
              final int _tmpMemberCnt;
              _tmpMemberCnt = cursor.getInt(_cursorIndexOfMemberCnt);
              final String _tmpUsers;
              if (cursor.isNull(_cursorIndexOfUsers)) {
                _tmpUsers = null;
              } else {
                _tmpUsers = cursor.getString(_cursorIndexOfUsers);
              }
              final ArrayList<String> _tmpUsers1;
              _tmpUsers1 = __databaseTypeConvert.parseStringArrayList(_tmpUsers);
              final String _tmpJobTitle;
              if (cursor.isNull(_cursorIndexOfJobTitle)) {
                _tmpJobTitle = null;
              } else {
                _tmpJobTitle = cursor.getString(_cursorIndexOfJobTitle);
              }
              final List<UserJobTitle> _tmpJobTitle1;
              _tmpJobTitle1 = __databaseTypeConvert.parseUserJobTitles(_tmpJobTitle);
              final String _tmpJobLevel;
              if (cursor.isNull(_cursorIndexOfJobLevel)) {
                _tmpJobLevel = null;
              } else {
                _tmpJobLevel = cursor.getString(_cursorIndexOfJobLevel);
              }
              final UserLevelObject _tmpJobLevel1;
              _tmpJobLevel1 = __databaseTypeConvert.parseUserLevelObject(_tmpJobLevel);
              final String _tmpJoinWsIds;
              if (cursor.isNull(_cursorIndexOfJoinWsIds)) {
                _tmpJoinWsIds = null;
              } else {
                _tmpJoinWsIds = cursor.getString(_cursorIndexOfJoinWsIds);
              }
              final List<String> _tmpJoinWsIds1;
              _tmpJoinWsIds1 = __databaseTypeConvert.parseStringList(_tmpJoinWsIds);
              final String _tmpHierarchyName;
              if (cursor.isNull(_cursorIndexOfHierarchyName)) {
                _tmpHierarchyName = null;
              } else {
                _tmpHierarchyName = cursor.getString(_cursorIndexOfHierarchyName);
              }
              final String _tmpSubTeams;
              if (cursor.isNull(_cursorIndexOfSubTeams)) {
                _tmpSubTeams = null;
              } else {
                _tmpSubTeams = cursor.getString(_cursorIndexOfSubTeams);
              }
              final List<TeamInCompany> _tmpSubTeams1;
              // subTeams is decoded for every row on the page, so deep nesting in that JSON adds
              // to the cost of each page load.
              _tmpSubTeams1 = __databaseTypeConvert.parseTeamsInCompany(_tmpSubTeams);
              final Boolean _tmpIsOpen;
              final Integer _tmp;
              if (cursor.isNull(_cursorIndexOfIsOpen)) {
                _tmp = null;
              } else {
                _tmp = cursor.getInt(_cursorIndexOfIsOpen);
              }
              _tmpIsOpen = _tmp == null ? null : _tmp != 0;
              final Boolean _tmpIsCheck;
              final Integer _tmp_1;
              if (cursor.isNull(_cursorIndexOfIsCheck)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = cursor.getInt(_cursorIndexOfIsCheck);
              }
              _tmpIsCheck = _tmp_1 == null ? null : _tmp_1 != 0;
              // Argument order matches the other readers and the entity constructor, so a change
              // to the constructor must be made in every reader.
              _item = new TeamInCompany(_tmpTeamID,_tmpTeamName,_tmpParentID,_tmpDepth,_tmpMemberCnt,_tmpUsers1,_tmpJobTitle1,_tmpJobLevel1,_tmpJoinWsIds1,_tmpHierarchyName,_tmpSubTeams1,_tmpIsOpen,_tmpIsCheck);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  /**
   * The same paged search as searchTeams, except that teams named 'unassigned' are left out.
   */
  @Override
  @NonNull
  public DataSource.Factory<Integer, TeamInCompany> searchTeamsWithoutUnassigned(
      @NonNull final String search) {
    // COLLATE NOCASE makes the exclusion ignore ASCII case, so 'Unassigned' and 'UNASSIGNED' are
    // dropped as well. The whole name must match, so a team named 'unassigned team' still appears
    // if the LIKE pattern accepts it.
    final String _sql = "SELECT * FROM TEAM_IN_COMPANY_TABLE WHERE depth >= 1 AND teamName LIKE ? ESCAPE '▒' AND teamName != 'unassigned' COLLATE NOCASE";
    final int _argCount = 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.Companion.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    // Everything below matches searchTeams, and only the SQL differs. A change to row mapping has
    // to be made in both factories as well as in the other readers.
    return new DataSource.Factory<Integer, TeamInCompany>() {
      @Override
      @NonNull
      public LimitOffsetDataSource<TeamInCompany> create() {
        // Invalidation is tied to the same table as searchTeams, so any write to
        // TEAM_IN_COMPANY_TABLE refreshes both kinds of paged list.
        return new LimitOffsetDataSource<TeamInCompany>(__db, _statement, false, true, new String[]{"TEAM_IN_COMPANY_TABLE"}) {
          @NonNull
          @Override
          protected List<TeamInCompany> convertRows(@NonNull final Cursor cursor) {
            final int _cursorIndexOfTeamID = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "teamID");
            final int _cursorIndexOfTeamName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "teamName");
            final int _cursorIndexOfParentID = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "parentID");
            final int _cursorIndexOfDepth = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "depth");
            final int _cursorIndexOfMemberCnt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "memberCnt");
            final int _cursorIndexOfUsers = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "users");
            final int _cursorIndexOfJobTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "jobTitle");
            final int _cursorIndexOfJobLevel = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "jobLevel");
            final int _cursorIndexOfJoinWsIds = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "joinWsIds");
            final int _cursorIndexOfHierarchyName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "hierarchyName");
            final int _cursorIndexOfSubTeams = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "subTeams");
            final int _cursorIndexOfIsOpen = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "isOpen");
            final int _cursorIndexOfIsCheck = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "isCheck");
            final List<TeamInCompany> _result = new ArrayList<TeamInCompany>(cursor.getCount());
            while(cursor.moveToNext()) {
              final TeamInCompany _item;
              final String _tmpTeamID;
              if (cursor.isNull(_cursorIndexOfTeamID)) {
                _tmpTeamID = null;
              } else {
                _tmpTeamID = cursor.getString(_cursorIndexOfTeamID);
              }
              final String _tmpTeamName;
              if (cursor.isNull(_cursorIndexOfTeamName)) {
                _tmpTeamName = null;
              } else {
                _tmpTeamName = cursor.getString(_cursorIndexOfTeamName);
              }
              final String _tmpParentID;
              if (cursor.isNull(_cursorIndexOfParentID)) {
                _tmpParentID = null;
              } else {
                _tmpParentID = cursor.getString(_cursorIndexOfParentID);
              }
              final int _tmpDepth;
              _tmpDepth = cursor.getInt(_cursorIndexOfDepth);
              final int _tmpMemberCnt;
              _tmpMemberCnt = cursor.getInt(_cursorIndexOfMemberCnt);
              final String _tmpUsers;
              if (cursor.isNull(_cursorIndexOfUsers)) {
                _tmpUsers = null;
              } else {
                _tmpUsers = cursor.getString(_cursorIndexOfUsers);
              }
              final ArrayList<String> _tmpUsers1;
              _tmpUsers1 = __databaseTypeConvert.parseStringArrayList(_tmpUsers);
              final String _tmpJobTitle;
              if (cursor.isNull(_cursorIndexOfJobTitle)) {
                _tmpJobTitle = null;
              } else {
                _tmpJobTitle = cursor.getString(_cursorIndexOfJobTitle);
              }
              final List<UserJobTitle> _tmpJobTitle1;
              _tmpJobTitle1 = __databaseTypeConvert.parseUserJobTitles(_tmpJobTitle);
              final String _tmpJobLevel;
              if (cursor.isNull(_cursorIndexOfJobLevel)) {
                _tmpJobLevel = null;
              } else {
                _tmpJobLevel = cursor.getString(_cursorIndexOfJobLevel);
              }
              final UserLevelObject _tmpJobLevel1;
              _tmpJobLevel1 = __databaseTypeConvert.parseUserLevelObject(_tmpJobLevel);
              final String _tmpJoinWsIds;
              if (cursor.isNull(_cursorIndexOfJoinWsIds)) {
                _tmpJoinWsIds = null;
              } else {
                _tmpJoinWsIds = cursor.getString(_cursorIndexOfJoinWsIds);
              }
              final List<String> _tmpJoinWsIds1;
              _tmpJoinWsIds1 = __databaseTypeConvert.parseStringList(_tmpJoinWsIds);
              final String _tmpHierarchyName;
              if (cursor.isNull(_cursorIndexOfHierarchyName)) {
                _tmpHierarchyName = null;
              } else {
                _tmpHierarchyName = cursor.getString(_cursorIndexOfHierarchyName);
              }
              final String _tmpSubTeams;
              if (cursor.isNull(_cursorIndexOfSubTeams)) {
                _tmpSubTeams = null;
              } else {
                _tmpSubTeams = cursor.getString(_cursorIndexOfSubTeams);
              }
              final List<TeamInCompany> _tmpSubTeams1;
              // Nested teams inside subTeams are not filtered by depth, name or the 'unassigned'
              // rule. Only the top-level rows pass through the WHERE clause.
              _tmpSubTeams1 = __databaseTypeConvert.parseTeamsInCompany(_tmpSubTeams);
              final Boolean _tmpIsOpen;
              final Integer _tmp;
              if (cursor.isNull(_cursorIndexOfIsOpen)) {
                _tmp = null;
              } else {
                _tmp = cursor.getInt(_cursorIndexOfIsOpen);
              }
              _tmpIsOpen = _tmp == null ? null : _tmp != 0;
              final Boolean _tmpIsCheck;
              final Integer _tmp_1;
              if (cursor.isNull(_cursorIndexOfIsCheck)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = cursor.getInt(_cursorIndexOfIsCheck);
              }
              // NULL in isCheck stays null on the entity. A row last touched by
              // exceptItemCheckAllUpdate reads back false, because that update writes 0.
              _tmpIsCheck = _tmp_1 == null ? null : _tmp_1 != 0;
              _item = new TeamInCompany(_tmpTeamID,_tmpTeamName,_tmpParentID,_tmpDepth,_tmpMemberCnt,_tmpUsers1,_tmpJobTitle1,_tmpJobLevel1,_tmpJoinWsIds1,_tmpHierarchyName,_tmpSubTeams1,_tmpIsOpen,_tmpIsCheck);
              _result.add(_item);
            }
            // Returns a list sized to the page, which is empty when the page has no rows.
            return _result;
          }
        };
      }
    };
  }

  /**
   * The database does not need to supply any converter for this class, because
   * __databaseTypeConvert is created here and TypeTokens.gson is reached as a static field.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
