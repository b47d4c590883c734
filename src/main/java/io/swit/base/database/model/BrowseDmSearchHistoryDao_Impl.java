/*
 * Reads and writes the rows of BROWSE_DM_SEARCH_HISTORY_TABLE through Room, and pairs each row
 * with an account user for paged display. The blocking insert, delete and update calls bind entity
 * fields into statements prepared in the constructor, and each call runs its whole batch in one
 * transaction. The suspending calls run through CoroutinesRoom.execute or withTransaction. getAll
 * is the one read path with a relation: each page collects the member values of its rows, loads
 * the ACCOUNT_USER_TABLE rows whose userID matches, in chunks if needed, and attaches a user to
 * each history row. One converter turns the created Date into a long when writing and back when
 * reading.
 */
package io.swit.base.database.model;
import app.database.converter.DatabaseJsonConverter;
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

/**
 * The casts of ArrayMap to Map in the relation fetch are unchecked, so the warning is suppressed
 * for the whole class.
 */
@SuppressWarnings("unchecked")
public final class BrowseDmSearchHistoryDao_Impl implements BrowseDmSearchHistoryDao {
  /**
   * Every statement, transaction and query below runs against this database. It is given to the
   * constructor and never replaced.
   */
  private final RoomDatabase __db;

  /**
   * Used by both insert overloads and also by update when the update matches fewer rows than it
   * was given.
   */
  private final EntityInsertionAdapter<BrowseDmSearchHistory> __insertionAdapterOfBrowseDmSearchHistory;

  private final EntityDeletionOrUpdateAdapter<BrowseDmSearchHistory> __deletionAdapterOfBrowseDmSearchHistory;

  private final EntityDeletionOrUpdateAdapter<BrowseDmSearchHistory> __updateAdapterOfBrowseDmSearchHistory;

  /**
   * Shared statements are compiled on first use. Each acquire must be paired with a release in a
   * finally block so later calls can reuse the compiled statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteLastHistory;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * A single converter instance serves both the write binders, which use dateToLong, and the row
   * readers, which use longToDate and the parse methods.
   */
  private final DatabaseJsonConverter __databaseTypeConverters = new DatabaseJsonConverter();

  public BrowseDmSearchHistoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Placeholders are bound in column order: member, roomId, created. A null String, or a created
    // date that converts to null, is written as SQL NULL rather than left unbound.
    this.__insertionAdapterOfBrowseDmSearchHistory = new EntityInsertionAdapter<BrowseDmSearchHistory>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that breaks a uniqueness constraint replaces the existing row
        // instead of failing the whole batch.
        return "INSERT OR REPLACE INTO `BROWSE_DM_SEARCH_HISTORY_TABLE` (`member`,`roomId`,`created`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BrowseDmSearchHistory value) {
        if (value.getMember() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMember());
        }
        if (value.getRoomId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRoomId());
        }
        final Long _tmp;
        // created is stored as the long returned by dateToLong. When that is null, column 3 gets
        // NULL.
        _tmp = __databaseTypeConverters.dateToLong(value.getCreated());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
      }
    };
    this.__deletionAdapterOfBrowseDmSearchHistory = new EntityDeletionOrUpdateAdapter<BrowseDmSearchHistory>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched on member alone, so roomId and created play no part. Deleting {member
        // "a", roomId "r1"} also removes a row holding "a" with roomId "r2".
        return "DELETE FROM `BROWSE_DM_SEARCH_HISTORY_TABLE` WHERE `member` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BrowseDmSearchHistory value) {
        if (value.getMember() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMember());
        }
      }
    };
    this.__updateAdapterOfBrowseDmSearchHistory = new EntityDeletionOrUpdateAdapter<BrowseDmSearchHistory>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT stops this statement on a constraint violation. The exception then reaches
        // update, which ends its transaction without marking it successful.
        return "UPDATE OR ABORT `BROWSE_DM_SEARCH_HISTORY_TABLE` SET `member` = ?,`roomId` = ?,`created` = ? WHERE `member` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BrowseDmSearchHistory value) {
        if (value.getMember() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMember());
        }
        if (value.getRoomId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRoomId());
        }
        final Long _tmp;
        _tmp = __databaseTypeConverters.dateToLong(value.getCreated());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        // member is bound both into SET and into the WHERE clause, so an update finds its row by
        // member and writes the same member back.
        if (value.getMember() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMember());
        }
      }
    };
    this.__preparedStmtOfDeleteLastHistory = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row whose member equals the member of the row with the smallest created
        // value. On an empty table the subquery yields NULL, `member = NULL` matches nothing, and
        // no row is deleted.
        final String _query = "DELETE FROM BROWSE_DM_SEARCH_HISTORY_TABLE WHERE member = (SELECT member FROM BROWSE_DM_SEARCH_HISTORY_TABLE ORDER BY created ASC LIMIT 1)";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every history row is removed.
        final String _query = "DELETE FROM BROWSE_DM_SEARCH_HISTORY_TABLE";
        return _query;
      }
    };
  }

  @Override
  public void insert(final BrowseDmSearchHistory... project) {
    // Fails fast if called from inside a suspending Room transaction such as the one
    // insertNewHistory opens, because this method starts a blocking transaction of its own.
    __db.assertNotSuspendingTransaction();
    // If any element fails, setTransactionSuccessful is skipped and endTransaction rolls back, so
    // the batch is stored completely or not at all.
    __db.beginTransaction();
    try {
      __insertionAdapterOfBrowseDmSearchHistory.insert(project);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final BrowseDmSearchHistory... project) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The delete statement runs once for each element. The affected-row count it returns is not
      // used here.
      __deletionAdapterOfBrowseDmSearchHistory.handleMultiple(project);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * An empty list still opens and commits a transaction but writes nothing.
   */
  @Override
  public void insert(final List<? extends BrowseDmSearchHistory> project) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBrowseDmSearchHistory.insert(project);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends BrowseDmSearchHistory> project) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each element is deleted by its member value, as in the vararg form.
      __deletionAdapterOfBrowseDmSearchHistory.handleMultiple(project);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final BrowseDmSearchHistory... project) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple returns how many rows the updates changed. If 3 items are given and only 2
      // members exist, 2 < 3, so all 3 also go through INSERT OR REPLACE, and the 2 just updated
      // are written again.
      if (__updateAdapterOfBrowseDmSearchHistory.handleMultiple(project) < project.length) __insertionAdapterOfBrowseDmSearchHistory.insert(project);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public java.lang.Object deleteWithSubList(final BrowseDmSearchHistory[] project,
      final Continuation<? super Unit> arg0) {
    // Passes this instance to the interface's default body, so every query that body makes goes
    // through the methods of this class.
    return BrowseDmSearchHistoryDao.DefaultImpls.deleteWithSubList(this, project, arg0);
  }

  @Override
  public java.lang.Object insertWithSubList(final BrowseDmSearchHistory[] project,
      final Continuation<? super Unit> arg0) {
    // Delegates the same way as deleteWithSubList.
    return BrowseDmSearchHistoryDao.DefaultImpls.insertWithSubList(this, project, arg0);
  }

  @Override
  public java.lang.Object deleteLastHistory(final Continuation<? super Unit> arg0) {
    // Passing true asks CoroutinesRoom to run the callable in Room's transaction context. The
    // callable still opens and ends its own transaction around the delete.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before the transaction begins and released only after it ends,
        // so it is never handed out while in use.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteLastHistory.acquire();
        __db.beginTransaction();
        try {
          // The number of deleted rows is discarded, and the suspend call completes with Unit
          // whether zero or one member's rows were removed.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteLastHistory.release(_stmt);
        }
      }
    }, arg0);
  }

  @Override
  public java.lang.Object deleteAll(final Continuation<? super Unit> arg0) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          // Same acquire, transaction and release pattern as deleteLastHistory, with the
          // delete-everything statement.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, arg0);
  }

  @Override
  public DataSource.Factory<Integer, ComposedBrowseDmSearchHistory> getAll() {
    final String _sql = "SELECT * FROM BROWSE_DM_SEARCH_HISTORY_TABLE ORDER BY created DESC";
    // The query is acquired once per getAll call, and every data source this factory creates
    // shares it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.Companion.acquire(_sql, 0);
    return new DataSource.Factory<Integer, ComposedBrowseDmSearchHistory>() {
      @Override
      public LimitOffsetDataSource<ComposedBrowseDmSearchHistory> create() {
        // Listing both tables means a change to either the history table or ACCOUNT_USER_TABLE
        // invalidates the data source, so pages reload with fresh users.
        return new LimitOffsetDataSource<ComposedBrowseDmSearchHistory>(__db, _statement, true, true, "ACCOUNT_USER_TABLE","BROWSE_DM_SEARCH_HISTORY_TABLE") {
          @Override
          protected List<ComposedBrowseDmSearchHistory> convertRows(final Cursor cursor) {
            // Columns are looked up by name, and a missing column throws instead of returning -1.
            final int _cursorIndexOfMember = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "member");
            final int _cursorIndexOfRoomId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "roomId");
            final int _cursorIndexOfCreated = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "created");
            // relation: io.swit.base.database.model.AccountUser
            final ArrayMap<String, AccountUser> _collectionAccountUser = new ArrayMap<String, AccountUser>();
            // First pass: gathers each distinct member on the page as a map key with a null value,
            // ready to be filled in by the relation fetch.
            while (cursor.moveToNext()) {
                final String _tmpKey;
                _tmpKey = cursor.getString(_cursorIndexOfMember);
                // Repeated members are put in the map only once, so each userID is queried once
                // per page.
                if (!_collectionAccountUser.containsKey(_tmpKey)) {
                  _collectionAccountUser.put(_tmpKey, null);
                }
            }
            // Rewinds to before the first row. Without this the second loop would start at the end
            // and return an empty page.
            cursor.moveToPosition(-1);
            // Replaces the null values in the map with the matching AccountUser wherever one
            // exists.
            __fetchRelationshipACCOUNTUSERTABLEAsioSwitBaseDatabaseModelAccountUser(_collectionAccountUser);
            // The list is sized to the cursor, since the second pass adds exactly one item for
            // each row.
            final List<ComposedBrowseDmSearchHistory> _result = new ArrayList<ComposedBrowseDmSearchHistory>(cursor.getCount());
            while (cursor.moveToNext()) {
              final ComposedBrowseDmSearchHistory _item;
              final BrowseDmSearchHistory _tmpBrowseDmSearchHistory;
              final String _tmpMember;
              if (cursor.isNull(_cursorIndexOfMember)) {
                _tmpMember = null;
              } else {
                _tmpMember = cursor.getString(_cursorIndexOfMember);
              }
              final String _tmpRoomId;
              if (cursor.isNull(_cursorIndexOfRoomId)) {
                _tmpRoomId = null;
              } else {
                _tmpRoomId = cursor.getString(_cursorIndexOfRoomId);
              }
              final Long _tmpCreated;
              if (cursor.isNull(_cursorIndexOfCreated)) {
                _tmpCreated = null;
              } else {
                _tmpCreated = cursor.getLong(_cursorIndexOfCreated);
              }
              final Date _tmpCreated_1;
              _tmpCreated_1 = __databaseTypeConverters.longToDate(_tmpCreated);
              // A NULL created column becomes a null Date, and the row is rejected with an
              // exception rather than built without a date.
              if (_tmpCreated_1 == null) {
                throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
              }
              _tmpBrowseDmSearchHistory = new BrowseDmSearchHistory(_tmpMember,_tmpRoomId,_tmpCreated_1);
              // Looks up the user by the same member text gathered in the first pass. The user
              // stays null when no ACCOUNT_USER_TABLE row matched.
              final AccountUser _tmpPojo = _collectionAccountUser.get(cursor.getString(_cursorIndexOfMember));
              _item = new ComposedBrowseDmSearchHistory(_tmpBrowseDmSearchHistory,_tmpPojo);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  /**
   * Fills the values of _map in place: each key is treated as a userID, and the matching
   * AccountUser is stored under it. Keys with no matching row keep their null value.
   */
  private void __fetchRelationshipACCOUNTUSERTABLEAsioSwitBaseDatabaseModelAccountUser(
      final ArrayMap<String, AccountUser> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // With no keys there is nothing to query, and an IN () clause with no placeholders is avoided.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // A key count above Room's bind-parameter cap is split into chunks, and each chunk is fetched
    // by a recursive call. With 2,100 keys and a cap of 999, the chunks hold 999, 999 and 102
    // keys.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // For relationships with more than the maximum number of query arguments, split in chunks and query recursively
      ArrayMap<String, AccountUser> _tmpInnerMap = new ArrayMap<String, AccountUser>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipACCOUNTUSERTABLEAsioSwitBaseDatabaseModelAccountUser(_tmpInnerMap);
          // The chunk's keys already exist in _map, so putAll only replaces their values. The
          // keyAt indices used by the loop stay valid.
          _map.putAll((Map<String, AccountUser>) _tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, AccountUser>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Fetches the last partial chunk. When the key count is an exact multiple of the cap,
      // _tmpIndex is 0 here and no call is made.
      if (_tmpIndex > 0) {
        __fetchRelationshipACCOUNTUSERTABLEAsioSwitBaseDatabaseModelAccountUser(_tmpInnerMap);
        _map.putAll((Map<String, AccountUser>) _tmpInnerMap);
      }
      // Returns so the oversized key set is never bound into a single query.
      return;
    }
    final StringBuilder _stringBuilder = new StringBuilder("SELECT `userID`,`wsID`,`wsUserStatus`,`userName`,`email`,`emailID`,`role`,`created`,`tel`,`msg`,`department`,`bgColor`,`photo`,`orgPhoto`,`status`,`stealthDate`,`stealthDuration`,`mode`,`timezone`,`timeZoneAutoFlag`,`userType`,`description`,`team`,`teamID`,`language`,`isEdu`,`isMe`,`activeFlag`,`joinedCustomFields`,`joinWsIds`,`jobTitle`,`jobLevel`,`isPassword`,`isMfaActive`,`teamNameForSearch` FROM `ACCOUNT_USER_TABLE` WHERE `userID` IN (");
    final int _inputSize = __mapKeySet.size();
    // One placeholder is added per key, so 3 keys give "IN (?,?,?)".
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, 0 + _inputSize);
    int _argIndex = 1;
    // Keys are bound in key-set order starting at index 1. A null key is bound as NULL, and
    // `userID IN (NULL)` matches no row.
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
      final int _itemKeyIndex = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "userID");
      // Without a userID column no row could be matched to a key, so the map is left unchanged.
      if (_itemKeyIndex == -1) {
        return;
      }
      // These fixed positions follow the column order of the SELECT built above. Reordering that
      // column list without updating these indices would read the wrong fields.
      final int _cursorIndexOfUserId = 0;
      final int _cursorIndexOfWsId = 1;
      final int _cursorIndexOfWsUserStatus = 2;
      final int _cursorIndexOfUserName = 3;
      final int _cursorIndexOfEmail = 4;
      final int _cursorIndexOfEmailId = 5;
      final int _cursorIndexOfRole = 6;
      final int _cursorIndexOfCreated = 7;
      final int _cursorIndexOfTel = 8;
      final int _cursorIndexOfMsg = 9;
      final int _cursorIndexOfDepartment = 10;
      final int _cursorIndexOfBgColor = 11;
      final int _cursorIndexOfPhoto = 12;
      final int _cursorIndexOfOrgPhoto = 13;
      final int _cursorIndexOfStatus = 14;
      final int _cursorIndexOfStealthDate = 15;
      final int _cursorIndexOfStealthDuration = 16;
      final int _cursorIndexOfMode = 17;
      final int _cursorIndexOfTimezone = 18;
      final int _cursorIndexOfTimeZoneAutoFlag = 19;
      final int _cursorIndexOfUserType = 20;
      final int _cursorIndexOfDescription = 21;
      final int _cursorIndexOfTeam = 22;
      final int _cursorIndexOfTeamID = 23;
      final int _cursorIndexOfLanguage = 24;
      final int _cursorIndexOfIsEdu = 25;
      final int _cursorIndexOfIsMe = 26;
      final int _cursorIndexOfActiveFlag = 27;
      final int _cursorIndexOfJoinedCustomFields = 28;
      final int _cursorIndexOfJoinWsIds = 29;
      final int _cursorIndexOfJobTitles = 30;
      final int _cursorIndexOfJobLevel = 31;
      final int _cursorIndexOfIsPassword = 32;
      final int _cursorIndexOfIsMfaActive = 33;
      final int _cursorIndexOfTeamNameForSearch = 34;
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        // Only rows whose userID is among the requested keys are turned into users. Any other row
        // is skipped.
        if (_map.containsKey(_tmpKey)) {
          final AccountUser _item_1;
          final String _tmpUserId;
          if (_cursor.isNull(_cursorIndexOfUserId)) {
            _tmpUserId = null;
          } else {
            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
          }
          final String _tmpWsId;
          if (_cursor.isNull(_cursorIndexOfWsId)) {
            _tmpWsId = null;
          } else {
            _tmpWsId = _cursor.getString(_cursorIndexOfWsId);
          }
          final String _tmpWsUserStatus;
          if (_cursor.isNull(_cursorIndexOfWsUserStatus)) {
            _tmpWsUserStatus = null;
          } else {
            _tmpWsUserStatus = _cursor.getString(_cursorIndexOfWsUserStatus);
          }
          final String _tmpUserName;
          if (_cursor.isNull(_cursorIndexOfUserName)) {
            _tmpUserName = null;
          } else {
            _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
          }
          final String _tmpEmail;
          if (_cursor.isNull(_cursorIndexOfEmail)) {
            _tmpEmail = null;
          } else {
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
          }
          final String _tmpEmailId;
          if (_cursor.isNull(_cursorIndexOfEmailId)) {
            _tmpEmailId = null;
          } else {
            _tmpEmailId = _cursor.getString(_cursorIndexOfEmailId);
          }
          final String _tmpRole;
          if (_cursor.isNull(_cursorIndexOfRole)) {
            _tmpRole = null;
          } else {
            _tmpRole = _cursor.getString(_cursorIndexOfRole);
          }
          final String _tmpCreated;
          if (_cursor.isNull(_cursorIndexOfCreated)) {
            _tmpCreated = null;
          } else {
            _tmpCreated = _cursor.getString(_cursorIndexOfCreated);
          }
          final String _tmpTel;
          if (_cursor.isNull(_cursorIndexOfTel)) {
            _tmpTel = null;
          } else {
            _tmpTel = _cursor.getString(_cursorIndexOfTel);
          }
          final String _tmpMsg;
          if (_cursor.isNull(_cursorIndexOfMsg)) {
            _tmpMsg = null;
          } else {
            _tmpMsg = _cursor.getString(_cursorIndexOfMsg);
          }
          final String _tmpDepartment;
          if (_cursor.isNull(_cursorIndexOfDepartment)) {
            _tmpDepartment = null;
          } else {
            _tmpDepartment = _cursor.getString(_cursorIndexOfDepartment);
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
          final String _tmpOrgPhoto;
          if (_cursor.isNull(_cursorIndexOfOrgPhoto)) {
            _tmpOrgPhoto = null;
          } else {
            _tmpOrgPhoto = _cursor.getString(_cursorIndexOfOrgPhoto);
          }
          final String _tmpStatus;
          if (_cursor.isNull(_cursorIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
          }
          final String _tmpStealthDate;
          if (_cursor.isNull(_cursorIndexOfStealthDate)) {
            _tmpStealthDate = null;
          } else {
            _tmpStealthDate = _cursor.getString(_cursorIndexOfStealthDate);
          }
          final String _tmpStealthDuration;
          if (_cursor.isNull(_cursorIndexOfStealthDuration)) {
            _tmpStealthDuration = null;
          } else {
            _tmpStealthDuration = _cursor.getString(_cursorIndexOfStealthDuration);
          }
          final String _tmpMode;
          if (_cursor.isNull(_cursorIndexOfMode)) {
            _tmpMode = null;
          } else {
            _tmpMode = _cursor.getString(_cursorIndexOfMode);
          }
          final String _tmpTimezone;
          if (_cursor.isNull(_cursorIndexOfTimezone)) {
            _tmpTimezone = null;
          } else {
            _tmpTimezone = _cursor.getString(_cursorIndexOfTimezone);
          }
          final String _tmpTimeZoneAutoFlag;
          if (_cursor.isNull(_cursorIndexOfTimeZoneAutoFlag)) {
            _tmpTimeZoneAutoFlag = null;
          } else {
            _tmpTimeZoneAutoFlag = _cursor.getString(_cursorIndexOfTimeZoneAutoFlag);
          }
          final Integer _tmpUserType;
          if (_cursor.isNull(_cursorIndexOfUserType)) {
            _tmpUserType = null;
          } else {
            _tmpUserType = _cursor.getInt(_cursorIndexOfUserType);
          }
          final String _tmpDescription;
          if (_cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          }
          final List<UserTeam> _tmpTeam;
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfTeam)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfTeam);
          }
          // The team column is stored as text, and the converter turns it, or a NULL, into the
          // list of teams.
          _tmpTeam = __databaseTypeConverters.parseUserTeams(_tmp);
          final String _tmpTeamID;
          if (_cursor.isNull(_cursorIndexOfTeamID)) {
            _tmpTeamID = null;
          } else {
            _tmpTeamID = _cursor.getString(_cursorIndexOfTeamID);
          }
          final String _tmpLanguage;
          if (_cursor.isNull(_cursorIndexOfLanguage)) {
            _tmpLanguage = null;
          } else {
            _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
          }
          // A NULL column stays a null Boolean. Any other integer becomes true unless it is 0, so
          // 2 gives true.
          final Boolean _tmpIsEdu;
          final Integer _tmp_1;
          if (_cursor.isNull(_cursorIndexOfIsEdu)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsEdu);
          }
          if (_tmp_1 == null) {
            _tmpIsEdu = null;
          } else {
            _tmpIsEdu = _tmp_1 != 0;
          }
          // isMe is a plain boolean, read without a NULL check: nonzero is true, 0 is false.
          final boolean _tmpIsMe;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsMe);
          _tmpIsMe = _tmp_2 != 0;
          final Integer _tmpActiveFlag;
          if (_cursor.isNull(_cursorIndexOfActiveFlag)) {
            _tmpActiveFlag = null;
          } else {
            _tmpActiveFlag = _cursor.getInt(_cursorIndexOfActiveFlag);
          }
          final List<JoinedCustomField> _tmpJoinedCustomFields;
          final String _tmp_3;
          if (_cursor.isNull(_cursorIndexOfJoinedCustomFields)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getString(_cursorIndexOfJoinedCustomFields);
          }
          _tmpJoinedCustomFields = __databaseTypeConverters.parseJoinedCustomFields(_tmp_3);
          final List<String> _tmpJoinWsIds;
          final String _tmp_4;
          if (_cursor.isNull(_cursorIndexOfJoinWsIds)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getString(_cursorIndexOfJoinWsIds);
          }
          _tmpJoinWsIds = __databaseTypeConverters.parseStringList(_tmp_4);
          final List<UserJobTitle> _tmpJobTitles;
          final String _tmp_5;
          if (_cursor.isNull(_cursorIndexOfJobTitles)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _cursor.getString(_cursorIndexOfJobTitles);
          }
          _tmpJobTitles = __databaseTypeConverters.parseUserJobTitles(_tmp_5);
          final UserLevelObject _tmpJobLevel;
          final String _tmp_6;
          if (_cursor.isNull(_cursorIndexOfJobLevel)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _cursor.getString(_cursorIndexOfJobLevel);
          }
          _tmpJobLevel = __databaseTypeConverters.parseUserLevelObject(_tmp_6);
          final Boolean _tmpIsPassword;
          final Integer _tmp_7;
          if (_cursor.isNull(_cursorIndexOfIsPassword)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _cursor.getInt(_cursorIndexOfIsPassword);
          }
          if (_tmp_7 == null) {
            _tmpIsPassword = null;
          } else {
            _tmpIsPassword = _tmp_7 != 0;
          }
          final boolean _tmpIsMfaActive;
          final int _tmp_8;
          _tmp_8 = _cursor.getInt(_cursorIndexOfIsMfaActive);
          _tmpIsMfaActive = _tmp_8 != 0;
          // teamNameForSearch is not a constructor argument, so it is set afterwards through its
          // setter.
          _item_1 = new AccountUser(_tmpUserId,_tmpWsId,_tmpWsUserStatus,_tmpUserName,_tmpEmail,_tmpEmailId,_tmpRole,_tmpCreated,_tmpTel,_tmpMsg,_tmpDepartment,_tmpBgColor,_tmpPhoto,_tmpOrgPhoto,_tmpStatus,_tmpStealthDate,_tmpStealthDuration,_tmpMode,_tmpTimezone,_tmpTimeZoneAutoFlag,_tmpUserType,_tmpDescription,_tmpTeam,_tmpTeamID,_tmpLanguage,_tmpIsEdu,_tmpIsMe,_tmpActiveFlag,_tmpJoinedCustomFields,_tmpJoinWsIds,_tmpJobTitles,_tmpJobLevel,_tmpIsPassword,_tmpIsMfaActive);
          final String _tmpTeamNameForSearch;
          if (_cursor.isNull(_cursorIndexOfTeamNameForSearch)) {
            _tmpTeamNameForSearch = null;
          } else {
            _tmpTeamNameForSearch = _cursor.getString(_cursorIndexOfTeamNameForSearch);
          }
          _item_1.setTeamNameForSearch(_tmpTeamNameForSearch);
          // Overwrites the key's null value with the loaded user. If two rows share a userID, the
          // later row wins.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      // The cursor is closed even when reading a row throws.
      _cursor.close();
    }
  }

  @Override
  public java.lang.Object getRowCount(final Continuation<? super Integer> arg0) {
    // COUNT(member) skips rows whose member is NULL, so those rows are not included in the result.
    final String _sql = "SELECT COUNT(member) FROM BROWSE_DM_SEARCH_HISTORY_TABLE";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.Companion.acquire(_sql, 0);
    // Cancelling the calling coroutine triggers this signal, which can stop the running query.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final Integer _result;
          // A COUNT query returns one row, and the 0 fallback covers the case where the cursor has
          // none.
          if(_cursor.moveToFirst()) {
            _result = _cursor.getInt(0);
          } else {
            _result = 0;
          }
          return _result;
        } finally {
          _cursor.close();
          // The statement is released here, inside the callable, after the cursor is closed, so
          // each getRowCount call acquires and releases its own query.
          _statement.release();
        }
      }
    }, arg0);
  }

  @Override
  public java.lang.Object insertNewHistory(final String member, final String roomId,
      final Continuation<? super Unit> arg0) {
    // withTransaction wraps the interface's default insertNewHistory body, so the queries it
    // issues through this instance commit or roll back together.
    return RoomDatabaseKt.withTransaction(__db, (continuation) -> BrowseDmSearchHistoryDao.DefaultImpls.insertNewHistory(BrowseDmSearchHistoryDao_Impl.this, member, roomId, continuation), arg0);
  }

  public static List<Class<?>> getRequiredConverters() {
    // No converter classes are declared for this class, so the list is empty.
    return Collections.emptyList();
  }
}
