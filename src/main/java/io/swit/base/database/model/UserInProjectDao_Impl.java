/*
 * Maps Room calls onto `USER_IN_PROJECT_TABLE`, a table written and deleted by a single `userID`
 * column, and reads its rows back in three shapes. The first shape is a suspending full scan into
 * `UserInProject` objects. The second is a `LiveData` list of `SimpleUser` built from a
 * caller-supplied raw query. The third is a blocking list of `User` built from a caller-supplied
 * raw query through a per-row converter. The constructor builds insert, delete and update adapters
 * plus one shared clear-all statement, all bound to the same database handle. Every blocking write
 * runs inside its own transaction, and `update` can fall back to the insert adapter.
 */
package io.swit.base.database.model;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import app.database.converter.DatabaseJsonConverter;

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

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class UserInProjectDao_Impl implements UserInProjectDao {
  /**
   * The one database handle behind every query, transaction and adapter in this class. Each
   * adapter and the shared statement are created against it in the constructor.
   */
  private final RoomDatabase __db;

  /**
   * Only the `User` cursor converter uses this. It turns JSON text columns into team lists, custom
   * fields, job titles, a job level and id lists. It is created here directly, which is why
   * `getRequiredConverters` reports no converters.
   */
  private final DatabaseJsonConverter __databaseTypeConvert = new DatabaseJsonConverter();

  /**
   * Compiles its INSERT once and reuses it for each entity passed to `insert` or to the `update`
   * fallback.
   */
  private final EntityInsertionAdapter<UserInProject> __insertionAdapterOfUserInProject;

  /**
   * Used only by the two `delete` overloads. Each entity is bound into the same compiled DELETE in
   * turn.
   */
  private final EntityDeletionOrUpdateAdapter<UserInProject> __deletionAdapterOfUserInProject;

  /**
   * Used only by `update`. The number of rows it affects decides whether the insertion fallback
   * runs.
   */
  private final EntityDeletionOrUpdateAdapter<UserInProject> __updateAdapterOfUserInProject;

  /**
   * One reusable compiled statement. It must be acquired before each use and released afterward,
   * as `clearAll` does in its finally block.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearAll;

  /**
   * Only builds the adapters and the shared statement. No SQL runs until one of the DAO methods is
   * called.
   */
  public UserInProjectDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserInProject = new EntityInsertionAdapter<UserInProject>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, an insert that conflicts on a unique constraint replaces the existing
        // row instead of failing the statement and rolling back the batch.
        return "INSERT OR REPLACE INTO `USER_IN_PROJECT_TABLE` (`userID`) VALUES (?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final UserInProject entity) {
        // A null ID is bound as SQL NULL, so `bindString` is only ever reached with a non-null
        // value.
        if (entity.getUserID() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getUserID());
        }
      }
    };
    this.__deletionAdapterOfUserInProject = new EntityDeletionOrUpdateAdapter<UserInProject>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched by `userID` alone. Because SQL `= NULL` is never true, an entity whose
        // ID is null deletes nothing.
        return "DELETE FROM `USER_IN_PROJECT_TABLE` WHERE `userID` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final UserInProject entity) {
        // Binds the ID the same way as the insert adapter, null becoming SQL NULL.
        if (entity.getUserID() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getUserID());
        }
      }
    };
    this.__updateAdapterOfUserInProject = new EntityDeletionOrUpdateAdapter<UserInProject>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation abort this statement. Both placeholders receive
        // the entity's own `userID`, so a row matches only if it already holds that ID. What
        // matters to `update` is the count of rows affected.
        return "UPDATE OR ABORT `USER_IN_PROJECT_TABLE` SET `userID` = ? WHERE `userID` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final UserInProject entity) {
        // The first placeholder is the SET value and the second is the WHERE value, both read from
        // the same getter. A null ID yields `WHERE userID = NULL`, which matches no row and counts
        // zero.
        if (entity.getUserID() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getUserID());
        }
        // Reads the ID a second time for the WHERE placeholder. If the getter returned different
        // values between calls, the two bindings could differ.
        if (entity.getUserID() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getUserID());
        }
      }
    };
    this.__preparedStmtOfClearAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row in the table is removed.
        final String _query = "DELETE FROM USER_IN_PROJECT_TABLE";
        return _query;
      }
    };
  }

  // Columns absent from the cursor (index -1) fall back to null or the primitive default.
  private User __entityCursorConverter_ioSwitBaseDatabaseModelUser(
      final Cursor cursor) {
    // Builds one `User` from the cursor's current row. Every column index is looked up by name on
    // each call, so any subset or order of columns from a raw query is accepted. `getListAll`
    // calls this once per row, which means the lookups repeat for every row.
    final int _cursorIndexOfUserID = CursorUtil.getColumnIndex(cursor, "userID");
    final int _cursorIndexOfWsID = CursorUtil.getColumnIndex(cursor, "wsID");
    final int _cursorIndexOfWsUserStatus = CursorUtil.getColumnIndex(cursor, "wsUserStatus");
    final int _cursorIndexOfUserName = CursorUtil.getColumnIndex(cursor, "userName");
    final int _cursorIndexOfEmail = CursorUtil.getColumnIndex(cursor, "email");
    final int _cursorIndexOfEmailID = CursorUtil.getColumnIndex(cursor, "emailID");
    final int _cursorIndexOfRole = CursorUtil.getColumnIndex(cursor, "role");
    final int _cursorIndexOfCreated = CursorUtil.getColumnIndex(cursor, "created");
    final int _cursorIndexOfTel = CursorUtil.getColumnIndex(cursor, "tel");
    final int _cursorIndexOfMsg = CursorUtil.getColumnIndex(cursor, "msg");
    final int _cursorIndexOfDepartment = CursorUtil.getColumnIndex(cursor, "department");
    final int _cursorIndexOfBgColor = CursorUtil.getColumnIndex(cursor, "bgColor");
    final int _cursorIndexOfPhoto = CursorUtil.getColumnIndex(cursor, "photo");
    final int _cursorIndexOfOrgPhoto = CursorUtil.getColumnIndex(cursor, "orgPhoto");
    final int _cursorIndexOfStatus = CursorUtil.getColumnIndex(cursor, "status");
    final int _cursorIndexOfStealthDate = CursorUtil.getColumnIndex(cursor, "stealthDate");
    final int _cursorIndexOfStealthDuration = CursorUtil.getColumnIndex(cursor, "stealthDuration");
    final int _cursorIndexOfMode = CursorUtil.getColumnIndex(cursor, "mode");
    final int _cursorIndexOfTimezone = CursorUtil.getColumnIndex(cursor, "timezone");
    final int _cursorIndexOfTimeZoneAutoFlag = CursorUtil.getColumnIndex(cursor, "timeZoneAutoFlag");
    final int _cursorIndexOfUserType = CursorUtil.getColumnIndex(cursor, "userType");
    final int _cursorIndexOfDescription = CursorUtil.getColumnIndex(cursor, "description");
    final int _cursorIndexOfTeam = CursorUtil.getColumnIndex(cursor, "team");
    final int _cursorIndexOfTeamID = CursorUtil.getColumnIndex(cursor, "teamID");
    final int _cursorIndexOfLanguage = CursorUtil.getColumnIndex(cursor, "language");
    final int _cursorIndexOfIsEdu = CursorUtil.getColumnIndex(cursor, "isEdu");
    final int _cursorIndexOfIsPassword = CursorUtil.getColumnIndex(cursor, "isPassword");
    final int _cursorIndexOfIsMe = CursorUtil.getColumnIndex(cursor, "isMe");
    final int _cursorIndexOfGroupName = CursorUtil.getColumnIndex(cursor, "groupName");
    final int _cursorIndexOfJoinedCustomFields = CursorUtil.getColumnIndex(cursor, "joinedCustomFields");
    final int _cursorIndexOfSsoType = CursorUtil.getColumnIndex(cursor, "ssoType");
    final int _cursorIndexOfIsMfaActive = CursorUtil.getColumnIndex(cursor, "isMfaActive");
    final int _cursorIndexOfJobTitle = CursorUtil.getColumnIndex(cursor, "jobTitle");
    final int _cursorIndexOfJobLevel = CursorUtil.getColumnIndex(cursor, "jobLevel");
    final int _cursorIndexOfJoinWsIds = CursorUtil.getColumnIndex(cursor, "joinWsIds");
    final int _cursorIndexOfIsConnected = CursorUtil.getColumnIndex(cursor, "isConnected");
    final int _cursorIndexOfKeyID = CursorUtil.getColumnIndex(cursor, "keyID");
    // There are two separate ways a string field becomes null. Either the column is not in the
    // result set at all, or it is present and holds SQL NULL. Only a present, non-null column
    // reaches `getString`.
    final String _tmpUserID;
    if (_cursorIndexOfUserID == -1) {
      _tmpUserID = null;
    } else {
      if (cursor.isNull(_cursorIndexOfUserID)) {
        _tmpUserID = null;
      } else {
        _tmpUserID = cursor.getString(_cursorIndexOfUserID);
      }
    }
    final String _tmpWsID;
    if (_cursorIndexOfWsID == -1) {
      _tmpWsID = null;
    } else {
      if (cursor.isNull(_cursorIndexOfWsID)) {
        _tmpWsID = null;
      } else {
        _tmpWsID = cursor.getString(_cursorIndexOfWsID);
      }
    }
    final String _tmpWsUserStatus;
    if (_cursorIndexOfWsUserStatus == -1) {
      _tmpWsUserStatus = null;
    } else {
      if (cursor.isNull(_cursorIndexOfWsUserStatus)) {
        _tmpWsUserStatus = null;
      } else {
        _tmpWsUserStatus = cursor.getString(_cursorIndexOfWsUserStatus);
      }
    }
    final String _tmpUserName;
    if (_cursorIndexOfUserName == -1) {
      _tmpUserName = null;
    } else {
      if (cursor.isNull(_cursorIndexOfUserName)) {
        _tmpUserName = null;
      } else {
        _tmpUserName = cursor.getString(_cursorIndexOfUserName);
      }
    }
    final String _tmpEmail;
    if (_cursorIndexOfEmail == -1) {
      _tmpEmail = null;
    } else {
      if (cursor.isNull(_cursorIndexOfEmail)) {
        _tmpEmail = null;
      } else {
        _tmpEmail = cursor.getString(_cursorIndexOfEmail);
      }
    }
    final String _tmpEmailID;
    if (_cursorIndexOfEmailID == -1) {
      _tmpEmailID = null;
    } else {
      if (cursor.isNull(_cursorIndexOfEmailID)) {
        _tmpEmailID = null;
      } else {
        _tmpEmailID = cursor.getString(_cursorIndexOfEmailID);
      }
    }
    final String _tmpRole;
    if (_cursorIndexOfRole == -1) {
      _tmpRole = null;
    } else {
      if (cursor.isNull(_cursorIndexOfRole)) {
        _tmpRole = null;
      } else {
        _tmpRole = cursor.getString(_cursorIndexOfRole);
      }
    }
    final String _tmpCreated;
    if (_cursorIndexOfCreated == -1) {
      _tmpCreated = null;
    } else {
      if (cursor.isNull(_cursorIndexOfCreated)) {
        _tmpCreated = null;
      } else {
        _tmpCreated = cursor.getString(_cursorIndexOfCreated);
      }
    }
    final String _tmpTel;
    if (_cursorIndexOfTel == -1) {
      _tmpTel = null;
    } else {
      if (cursor.isNull(_cursorIndexOfTel)) {
        _tmpTel = null;
      } else {
        _tmpTel = cursor.getString(_cursorIndexOfTel);
      }
    }
    final String _tmpMsg;
    if (_cursorIndexOfMsg == -1) {
      _tmpMsg = null;
    } else {
      if (cursor.isNull(_cursorIndexOfMsg)) {
        _tmpMsg = null;
      } else {
        _tmpMsg = cursor.getString(_cursorIndexOfMsg);
      }
    }
    final String _tmpDepartment;
    if (_cursorIndexOfDepartment == -1) {
      _tmpDepartment = null;
    } else {
      if (cursor.isNull(_cursorIndexOfDepartment)) {
        _tmpDepartment = null;
      } else {
        _tmpDepartment = cursor.getString(_cursorIndexOfDepartment);
      }
    }
    final String _tmpBgColor;
    if (_cursorIndexOfBgColor == -1) {
      _tmpBgColor = null;
    } else {
      if (cursor.isNull(_cursorIndexOfBgColor)) {
        _tmpBgColor = null;
      } else {
        _tmpBgColor = cursor.getString(_cursorIndexOfBgColor);
      }
    }
    final String _tmpPhoto;
    if (_cursorIndexOfPhoto == -1) {
      _tmpPhoto = null;
    } else {
      if (cursor.isNull(_cursorIndexOfPhoto)) {
        _tmpPhoto = null;
      } else {
        _tmpPhoto = cursor.getString(_cursorIndexOfPhoto);
      }
    }
    final String _tmpOrgPhoto;
    if (_cursorIndexOfOrgPhoto == -1) {
      _tmpOrgPhoto = null;
    } else {
      if (cursor.isNull(_cursorIndexOfOrgPhoto)) {
        _tmpOrgPhoto = null;
      } else {
        _tmpOrgPhoto = cursor.getString(_cursorIndexOfOrgPhoto);
      }
    }
    final String _tmpStatus;
    if (_cursorIndexOfStatus == -1) {
      _tmpStatus = null;
    } else {
      if (cursor.isNull(_cursorIndexOfStatus)) {
        _tmpStatus = null;
      } else {
        _tmpStatus = cursor.getString(_cursorIndexOfStatus);
      }
    }
    final String _tmpStealthDate;
    if (_cursorIndexOfStealthDate == -1) {
      _tmpStealthDate = null;
    } else {
      if (cursor.isNull(_cursorIndexOfStealthDate)) {
        _tmpStealthDate = null;
      } else {
        _tmpStealthDate = cursor.getString(_cursorIndexOfStealthDate);
      }
    }
    final String _tmpStealthDuration;
    if (_cursorIndexOfStealthDuration == -1) {
      _tmpStealthDuration = null;
    } else {
      if (cursor.isNull(_cursorIndexOfStealthDuration)) {
        _tmpStealthDuration = null;
      } else {
        _tmpStealthDuration = cursor.getString(_cursorIndexOfStealthDuration);
      }
    }
    final String _tmpMode;
    if (_cursorIndexOfMode == -1) {
      _tmpMode = null;
    } else {
      if (cursor.isNull(_cursorIndexOfMode)) {
        _tmpMode = null;
      } else {
        _tmpMode = cursor.getString(_cursorIndexOfMode);
      }
    }
    final String _tmpTimezone;
    if (_cursorIndexOfTimezone == -1) {
      _tmpTimezone = null;
    } else {
      if (cursor.isNull(_cursorIndexOfTimezone)) {
        _tmpTimezone = null;
      } else {
        _tmpTimezone = cursor.getString(_cursorIndexOfTimezone);
      }
    }
    final String _tmpTimeZoneAutoFlag;
    if (_cursorIndexOfTimeZoneAutoFlag == -1) {
      _tmpTimeZoneAutoFlag = null;
    } else {
      if (cursor.isNull(_cursorIndexOfTimeZoneAutoFlag)) {
        _tmpTimeZoneAutoFlag = null;
      } else {
        _tmpTimeZoneAutoFlag = cursor.getString(_cursorIndexOfTimeZoneAutoFlag);
      }
    }
    // Boxed `Integer`, so an SQL NULL stays null instead of collapsing to 0.
    final Integer _tmpUserType;
    if (_cursorIndexOfUserType == -1) {
      _tmpUserType = null;
    } else {
      if (cursor.isNull(_cursorIndexOfUserType)) {
        _tmpUserType = null;
      } else {
        _tmpUserType = cursor.getInt(_cursorIndexOfUserType);
      }
    }
    final String _tmpDescription;
    if (_cursorIndexOfDescription == -1) {
      _tmpDescription = null;
    } else {
      if (cursor.isNull(_cursorIndexOfDescription)) {
        _tmpDescription = null;
      } else {
        _tmpDescription = cursor.getString(_cursorIndexOfDescription);
      }
    }
    // When the column is present, its text is passed to `parseUserTeams` even if it is null, so
    // what NULL becomes depends on that converter. When the column is absent, the converter is
    // never called and the field is null.
    final List<UserTeam> _tmpTeam;
    if (_cursorIndexOfTeam == -1) {
      _tmpTeam = null;
    } else {
      final String _tmp;
      if (cursor.isNull(_cursorIndexOfTeam)) {
        _tmp = null;
      } else {
        _tmp = cursor.getString(_cursorIndexOfTeam);
      }
      _tmpTeam = __databaseTypeConvert.parseUserTeams(_tmp);
    }
    final String _tmpTeamID;
    if (_cursorIndexOfTeamID == -1) {
      _tmpTeamID = null;
    } else {
      if (cursor.isNull(_cursorIndexOfTeamID)) {
        _tmpTeamID = null;
      } else {
        _tmpTeamID = cursor.getString(_cursorIndexOfTeamID);
      }
    }
    final String _tmpLanguage;
    if (_cursorIndexOfLanguage == -1) {
      _tmpLanguage = null;
    } else {
      if (cursor.isNull(_cursorIndexOfLanguage)) {
        _tmpLanguage = null;
      } else {
        _tmpLanguage = cursor.getString(_cursorIndexOfLanguage);
      }
    }
    // Stored as an integer. For example, NULL maps to null, 0 to false, and 1 or 5 to true.
    final Boolean _tmpIsEdu;
    if (_cursorIndexOfIsEdu == -1) {
      _tmpIsEdu = null;
    } else {
      final Integer _tmp_1;
      if (cursor.isNull(_cursorIndexOfIsEdu)) {
        _tmp_1 = null;
      } else {
        _tmp_1 = cursor.getInt(_cursorIndexOfIsEdu);
      }
      _tmpIsEdu = _tmp_1 == null ? null : _tmp_1 != 0;
    }
    final Boolean _tmpIsPassword;
    if (_cursorIndexOfIsPassword == -1) {
      _tmpIsPassword = null;
    } else {
      final Integer _tmp_2;
      if (cursor.isNull(_cursorIndexOfIsPassword)) {
        _tmp_2 = null;
      } else {
        _tmp_2 = cursor.getInt(_cursorIndexOfIsPassword);
      }
      _tmpIsPassword = _tmp_2 == null ? null : _tmp_2 != 0;
    }
    // A primitive boolean, so an absent column gives false. A present column is read with `getInt`
    // without an `isNull` check.
    final boolean _tmpIsMe;
    if (_cursorIndexOfIsMe == -1) {
      _tmpIsMe = false;
    } else {
      final int _tmp_3;
      _tmp_3 = cursor.getInt(_cursorIndexOfIsMe);
      _tmpIsMe = _tmp_3 != 0;
    }
    final String _tmpGroupName;
    if (_cursorIndexOfGroupName == -1) {
      _tmpGroupName = null;
    } else {
      if (cursor.isNull(_cursorIndexOfGroupName)) {
        _tmpGroupName = null;
      } else {
        _tmpGroupName = cursor.getString(_cursorIndexOfGroupName);
      }
    }
    // Parsed from JSON text like `team`, with the same rule: the converter is called only when the
    // column exists.
    final List<JoinedCustomField> _tmpJoinedCustomFields;
    if (_cursorIndexOfJoinedCustomFields == -1) {
      _tmpJoinedCustomFields = null;
    } else {
      final String _tmp_4;
      if (cursor.isNull(_cursorIndexOfJoinedCustomFields)) {
        _tmp_4 = null;
      } else {
        _tmp_4 = cursor.getString(_cursorIndexOfJoinedCustomFields);
      }
      _tmpJoinedCustomFields = __databaseTypeConvert.parseJoinedCustomFields(_tmp_4);
    }
    // A primitive int, so an absent column gives 0. A present column is read directly without a
    // null check.
    final int _tmpSsoType;
    if (_cursorIndexOfSsoType == -1) {
      _tmpSsoType = 0;
    } else {
      _tmpSsoType = cursor.getInt(_cursorIndexOfSsoType);
    }
    // Same handling as `isMe`: false when the column is absent, otherwise any non-zero integer is
    // true.
    final boolean _tmpIsMfaActive;
    if (_cursorIndexOfIsMfaActive == -1) {
      _tmpIsMfaActive = false;
    } else {
      final int _tmp_5;
      _tmp_5 = cursor.getInt(_cursorIndexOfIsMfaActive);
      _tmpIsMfaActive = _tmp_5 != 0;
    }
    final List<UserJobTitle> _tmpJobTitle;
    if (_cursorIndexOfJobTitle == -1) {
      _tmpJobTitle = null;
    } else {
      final String _tmp_6;
      if (cursor.isNull(_cursorIndexOfJobTitle)) {
        _tmp_6 = null;
      } else {
        _tmp_6 = cursor.getString(_cursorIndexOfJobTitle);
      }
      _tmpJobTitle = __databaseTypeConvert.parseUserJobTitles(_tmp_6);
    }
    // A single object rather than a list, parsed from the column's text by `parseUserLevelObject`.
    final UserLevelObject _tmpJobLevel;
    if (_cursorIndexOfJobLevel == -1) {
      _tmpJobLevel = null;
    } else {
      final String _tmp_7;
      if (cursor.isNull(_cursorIndexOfJobLevel)) {
        _tmp_7 = null;
      } else {
        _tmp_7 = cursor.getString(_cursorIndexOfJobLevel);
      }
      _tmpJobLevel = __databaseTypeConvert.parseUserLevelObject(_tmp_7);
    }
    // A list of strings decoded from one text column by `parseStringList`.
    final List<String> _tmpJoinWsIds;
    if (_cursorIndexOfJoinWsIds == -1) {
      _tmpJoinWsIds = null;
    } else {
      final String _tmp_8;
      if (cursor.isNull(_cursorIndexOfJoinWsIds)) {
        _tmp_8 = null;
      } else {
        _tmp_8 = cursor.getString(_cursorIndexOfJoinWsIds);
      }
      _tmpJoinWsIds = __databaseTypeConvert.parseStringList(_tmp_8);
    }
    // Same non-null boolean handling as `isMe` and `isMfaActive`.
    final boolean _tmpIsConnected;
    if (_cursorIndexOfIsConnected == -1) {
      _tmpIsConnected = false;
    } else {
      final int _tmp_9;
      _tmp_9 = cursor.getInt(_cursorIndexOfIsConnected);
      _tmpIsConnected = _tmp_9 != 0;
    }
    // The 36 arguments are positional. Adding, removing or reordering a `User` constructor
    // parameter requires the same change in this call.
    final User _result = new User(_tmpUserID,_tmpWsID,_tmpWsUserStatus,_tmpUserName,_tmpEmail,_tmpEmailID,_tmpRole,_tmpCreated,_tmpTel,_tmpMsg,_tmpDepartment,_tmpBgColor,_tmpPhoto,_tmpOrgPhoto,_tmpStatus,_tmpStealthDate,_tmpStealthDuration,_tmpMode,_tmpTimezone,_tmpTimeZoneAutoFlag,_tmpUserType,_tmpDescription,_tmpTeam,_tmpTeamID,_tmpLanguage,_tmpIsEdu,_tmpIsPassword,_tmpIsMe,_tmpGroupName,_tmpJoinedCustomFields,_tmpSsoType,_tmpIsMfaActive,_tmpJobTitle,_tmpJobLevel,_tmpJoinWsIds,_tmpIsConnected);
    // `keyID` is not a constructor argument. The setter is called only when the column exists, so
    // a result without `keyID` leaves whatever value the `User` constructor assigned.
    if (_cursorIndexOfKeyID != -1) {
      final String _tmpKeyID;
      if (cursor.isNull(_cursorIndexOfKeyID)) {
        _tmpKeyID = null;
      } else {
        _tmpKeyID = cursor.getString(_cursorIndexOfKeyID);
      }
      _result.setKeyID(_tmpKeyID);
    }
    return _result;
  }

  @Override
  public java.lang.Object getAll(final Continuation<? super List<UserInProject>> continuation) {
    // A full scan with no bind arguments, which is why the statement below is acquired with a
    // count of 0.
    final String _sql = "SELECT * FROM USER_IN_PROJECT_TABLE";
    // Taken from Room's pool of query objects. It must be released exactly once, which the finally
    // block below does after the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Passed to `CoroutinesRoom` so that cancelling the calling coroutine can cancel the running
    // query.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // The `false` argument runs the callable outside a transaction. The list is delivered through
    // the continuation rather than returned directly.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<UserInProject>>() {
      @Override
      public List<UserInProject> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // The query is always `SELECT *` on this table, so a missing `userID` column is treated
          // as an error here. The raw-query readers instead tolerate missing columns.
          final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "userID");
          // The list is pre-sized to the row count. An empty table yields an empty list, not null.
          final List<UserInProject> _result = new ArrayList<UserInProject>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final UserInProject _item;
            final String _tmpUserID;
            if (_cursor.isNull(_cursorIndexOfUserID)) {
              _tmpUserID = null;
            } else {
              _tmpUserID = _cursor.getString(_cursorIndexOfUserID);
            }
            _item = new UserInProject(_tmpUserID);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Both calls sit in the finally block, so the cursor is closed and the pooled statement
          // returned even when mapping throws or the query is cancelled.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public java.lang.Object clearAll(final Continuation<? super Unit> continuation) {
    // The `true` argument marks the callable as transactional. The body also opens its own
    // transaction around the delete.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // This may return the shared compiled statement. The finally block releases it back for
        // the next `clearAll` call.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearAll.acquire();
        __db.beginTransaction();
        try {
          // The affected-row count is discarded. On an empty table the delete simply affects zero
          // rows.
          _stmt.executeUpdateDelete();
          // Reached only if the delete did not throw. Otherwise `endTransaction` runs without
          // success and the delete is rolled back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfClearAll.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public LiveData<List<SimpleUser>> getAll(final SupportSQLiteQuery _internalQuery) {
    // The `LiveData` reruns the callable whenever Room reports a change to
    // `USER_IN_PROJECT_TABLE`. Tables the raw query reads beyond the one listed here do not
    // trigger a refresh. The `true` argument asks for transactional execution, and the body opens
    // its own transaction as well.
    return __db.getInvalidationTracker().createLiveData(new String[]{"USER_IN_PROJECT_TABLE"}, true, new Callable<List<SimpleUser>>() {
      @Override
      public List<SimpleUser> call() throws Exception {
        __db.beginTransaction();
        try {
          // The query comes from the caller, so its columns may be any subset. That is why each
          // index below uses `getColumnIndex`, which gives -1 for an absent column, instead of the
          // throwing variant.
          final Cursor _cursor = DBUtil.query(__db, _internalQuery, false);
          try {
            final int _cursorIndexOfUserID = CursorUtil.getColumnIndex(_cursor, "userID");
            final int _cursorIndexOfWsID = CursorUtil.getColumnIndex(_cursor, "wsID");
            final int _cursorIndexOfWsUserStatus = CursorUtil.getColumnIndex(_cursor, "wsUserStatus");
            final int _cursorIndexOfUserName = CursorUtil.getColumnIndex(_cursor, "userName");
            final int _cursorIndexOfRole = CursorUtil.getColumnIndex(_cursor, "role");
            final int _cursorIndexOfBgColor = CursorUtil.getColumnIndex(_cursor, "bgColor");
            final int _cursorIndexOfPhoto = CursorUtil.getColumnIndex(_cursor, "photo");
            final int _cursorIndexOfOrgPhoto = CursorUtil.getColumnIndex(_cursor, "orgPhoto");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndex(_cursor, "status");
            final int _cursorIndexOfMode = CursorUtil.getColumnIndex(_cursor, "mode");
            final int _cursorIndexOfUserType = CursorUtil.getColumnIndex(_cursor, "userType");
            final int _cursorIndexOfIsConnected = CursorUtil.getColumnIndex(_cursor, "isConnected");
            final int _cursorIndexOfKeyID = CursorUtil.getColumnIndex(_cursor, "keyID");
            final int _cursorIndexOfStealthDate = CursorUtil.getColumnIndex(_cursor, "stealthDate");
            final int _cursorIndexOfStealthDuration = CursorUtil.getColumnIndex(_cursor, "stealthDuration");
            // For example, a query selecting only `userID` and `userName` yields `SimpleUser`
            // objects with those two fields set. All other strings and `userType` are null, and
            // `isConnected` is false.
            final List<SimpleUser> _result = new ArrayList<SimpleUser>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final SimpleUser _item;
              final String _tmpUserID;
              final String _tmpWsID;
              final String _tmpWsUserStatus;
              final String _tmpUserName;
              final String _tmpRole;
              final String _tmpBgColor;
              final String _tmpPhoto;
              final String _tmpOrgPhoto;
              final String _tmpStatus;
              final String _tmpMode;
              final Integer _tmpUserType;
              final boolean _tmpIsConnected;
              final String _tmpKeyID;
              final String _tmpStealthDate;
              final String _tmpStealthDuration;
              // The two-step null handling matches the `User` converter: an absent column and an
              // SQL NULL both give null.
              if (_cursorIndexOfUserID == -1) {
                _tmpUserID = null;
              } else {
                if (_cursor.isNull(_cursorIndexOfUserID)) {
                  _tmpUserID = null;
                } else {
                  _tmpUserID = _cursor.getString(_cursorIndexOfUserID);
                }
              }
              if (_cursorIndexOfWsID == -1) {
                _tmpWsID = null;
              } else {
                if (_cursor.isNull(_cursorIndexOfWsID)) {
                  _tmpWsID = null;
                } else {
                  _tmpWsID = _cursor.getString(_cursorIndexOfWsID);
                }
              }
              if (_cursorIndexOfWsUserStatus == -1) {
                _tmpWsUserStatus = null;
              } else {
                if (_cursor.isNull(_cursorIndexOfWsUserStatus)) {
                  _tmpWsUserStatus = null;
                } else {
                  _tmpWsUserStatus = _cursor.getString(_cursorIndexOfWsUserStatus);
                }
              }
              if (_cursorIndexOfUserName == -1) {
                _tmpUserName = null;
              } else {
                if (_cursor.isNull(_cursorIndexOfUserName)) {
                  _tmpUserName = null;
                } else {
                  _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
                }
              }
              if (_cursorIndexOfRole == -1) {
                _tmpRole = null;
              } else {
                if (_cursor.isNull(_cursorIndexOfRole)) {
                  _tmpRole = null;
                } else {
                  _tmpRole = _cursor.getString(_cursorIndexOfRole);
                }
              }
              if (_cursorIndexOfBgColor == -1) {
                _tmpBgColor = null;
              } else {
                if (_cursor.isNull(_cursorIndexOfBgColor)) {
                  _tmpBgColor = null;
                } else {
                  _tmpBgColor = _cursor.getString(_cursorIndexOfBgColor);
                }
              }
              if (_cursorIndexOfPhoto == -1) {
                _tmpPhoto = null;
              } else {
                if (_cursor.isNull(_cursorIndexOfPhoto)) {
                  _tmpPhoto = null;
                } else {
                  _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto);
                }
              }
              if (_cursorIndexOfOrgPhoto == -1) {
                _tmpOrgPhoto = null;
              } else {
                if (_cursor.isNull(_cursorIndexOfOrgPhoto)) {
                  _tmpOrgPhoto = null;
                } else {
                  _tmpOrgPhoto = _cursor.getString(_cursorIndexOfOrgPhoto);
                }
              }
              if (_cursorIndexOfStatus == -1) {
                _tmpStatus = null;
              } else {
                if (_cursor.isNull(_cursorIndexOfStatus)) {
                  _tmpStatus = null;
                } else {
                  _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                }
              }
              if (_cursorIndexOfMode == -1) {
                _tmpMode = null;
              } else {
                if (_cursor.isNull(_cursorIndexOfMode)) {
                  _tmpMode = null;
                } else {
                  _tmpMode = _cursor.getString(_cursorIndexOfMode);
                }
              }
              // Boxed so that NULL is preserved rather than read as 0.
              if (_cursorIndexOfUserType == -1) {
                _tmpUserType = null;
              } else {
                if (_cursor.isNull(_cursorIndexOfUserType)) {
                  _tmpUserType = null;
                } else {
                  _tmpUserType = _cursor.getInt(_cursorIndexOfUserType);
                }
              }
              // The only primitive field here. An absent column gives false, and a present one is
              // read with `getInt` without an `isNull` check.
              if (_cursorIndexOfIsConnected == -1) {
                _tmpIsConnected = false;
              } else {
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsConnected);
                _tmpIsConnected = _tmp != 0;
              }
              if (_cursorIndexOfKeyID == -1) {
                _tmpKeyID = null;
              } else {
                if (_cursor.isNull(_cursorIndexOfKeyID)) {
                  _tmpKeyID = null;
                } else {
                  _tmpKeyID = _cursor.getString(_cursorIndexOfKeyID);
                }
              }
              if (_cursorIndexOfStealthDate == -1) {
                _tmpStealthDate = null;
              } else {
                if (_cursor.isNull(_cursorIndexOfStealthDate)) {
                  _tmpStealthDate = null;
                } else {
                  _tmpStealthDate = _cursor.getString(_cursorIndexOfStealthDate);
                }
              }
              if (_cursorIndexOfStealthDuration == -1) {
                _tmpStealthDuration = null;
              } else {
                if (_cursor.isNull(_cursorIndexOfStealthDuration)) {
                  _tmpStealthDuration = null;
                } else {
                  _tmpStealthDuration = _cursor.getString(_cursorIndexOfStealthDuration);
                }
              }
              // The 15 arguments are positional and must follow the `SimpleUser` constructor's
              // order, including `keyID` here as a constructor argument.
              _item = new SimpleUser(_tmpUserID,_tmpWsID,_tmpWsUserStatus,_tmpUserName,_tmpRole,_tmpBgColor,_tmpPhoto,_tmpOrgPhoto,_tmpStatus,_tmpMode,_tmpUserType,_tmpIsConnected,_tmpKeyID,_tmpStealthDate,_tmpStealthDuration);
              _result.add(_item);
            }
            // Marked successful only after every row has been mapped. An exception part way
            // through ends the transaction without success.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The inner finally closes the cursor before the outer finally ends the transaction.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public List<User> getListAll(final SupportSQLiteQuery _internalQuery) {
    // Room's guard against running this blocking call inside a suspending transaction. If that
    // condition holds, the call fails instead of running.
    __db.assertNotSuspendingTransaction();
    // The query and the reading of all its rows happen within one transaction, which is committed
    // only after the list is fully built.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _internalQuery, false);
      try {
        final List<User> _result = new ArrayList<User>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          // The converter repeats all 37 column-name lookups for every row. A row whose columns
          // are missing still produces a `User` with null, false or 0 defaults.
          final User _item = __entityCursorConverter_ioSwitBaseDatabaseModelUser(_cursor);
          _result.add(_item);
        }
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
  public void insert(final UserInProject... users) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole batch shares one transaction. If any insert throws, success is never marked and
      // `endTransaction` discards every row from this call.
      __insertionAdapterOfUserInProject.insert(users);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<? extends UserInProject> users) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same transactional batch as the array form. An empty list runs no inserts and commits an
      // empty transaction.
      __insertionAdapterOfUserInProject.insert(users);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public java.lang.Object insertWithSubList(final UserInProject[] users,
      final Continuation<? super Unit> continuation) {
    // Delegates to the interface's default implementation, passing this DAO as the receiver and
    // forwarding the continuation unchanged.
    return UserInProjectDao.DefaultImpls.insertWithSubList(this, users, continuation);
  }

  @Override
  public void delete(final UserInProject... users) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the compiled DELETE once per entity and discards the summed row count. Entities that
      // match no row are skipped without error.
      __deletionAdapterOfUserInProject.handleMultiple(users);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends UserInProject> users) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same per-entity deletion inside one transaction as the array overload.
      __deletionAdapterOfUserInProject.handleMultiple(users);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public java.lang.Object deleteWithSubList(final UserInProject[] users,
      final Continuation<? super Unit> continuation) {
    // Delegates to the interface's default implementation with this DAO as the receiver, like
    // `insertWithSubList`.
    return UserInProjectDao.DefaultImpls.deleteWithSubList(this, users, continuation);
  }

  @Override
  public void update(final UserInProject... users) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // For example, with 3 users of which 2 already have rows, `handleMultiple` returns 2. Since
      // 2 is less than 3, all 3 users are passed to INSERT OR REPLACE: rows that conflict on a
      // unique key are replaced and the third is added. When every user matches, no insert runs.
      if (__updateAdapterOfUserInProject.handleMultiple(users) < users.length) __insertionAdapterOfUserInProject.insert(users);
      // Covers both the update and any fallback insert. If either throws, the transaction ends
      // without success.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Empty because the DAO builds its own `DatabaseJsonConverter` in a field initializer. No type
   * converter has to be supplied from outside.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
