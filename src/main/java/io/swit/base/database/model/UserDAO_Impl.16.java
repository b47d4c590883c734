package io.swit.base.database.model;

import android.database.Cursor;

import androidx.constraintlayout.widget.e_2;
import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.sqlite.db.SupportSQLiteQuery;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.database.converter.DatabaseJsonConverter;
import dbutil.DBQueryUtil;

public final class UserDAO_Impl implements UserDAO {
  private final DatabaseJsonConverter __databaseTypeConvert = new DatabaseJsonConverter();

  private final RoomDatabase __db;

  @Override
  public LiveData<List<User>> getWorkspaceUsers() {
    final String _sql = "SELECT * FROM USER_TABLE WHERE userType == '1'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Re-runs call() each time USER_TABLE changes while the LiveData is observed. The false flag
    // means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"USER_TABLE"}, false, new Callable<List<User>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<User> call() throws Exception {
        // Each run opens a new cursor. The finally block below closes it even if a row fails to
        // map, so cursors do not leak across invalidations.
        final Cursor _cursor = DBQueryUtil.query(__db, _statement, false);
        try {
          // Column indexes are looked up by name once per run rather than per row. The mapping
          // therefore holds even if the table's column order differs from the order of User's
          // constructor parameters.
          final int _cursorIndexOfUserID = e_2.c(_cursor, "userID");
          final int _cursorIndexOfWsID = e_2.c(_cursor, "wsID");
          final int _cursorIndexOfWsUserStatus = e_2.c(_cursor, "wsUserStatus");
          final int _cursorIndexOfUserName = e_2.c(_cursor, "userName");
          final int _cursorIndexOfEmail = e_2.c(_cursor, "email");
          final int _cursorIndexOfEmailID = e_2.c(_cursor, "emailID");
          final int _cursorIndexOfRole = e_2.c(_cursor, "role");
          final int _cursorIndexOfCreated = e_2.c(_cursor, "created");
          final int _cursorIndexOfTel = e_2.c(_cursor, "tel");
          final int _cursorIndexOfMsg = e_2.c(_cursor, "msg");
          final int _cursorIndexOfDepartment = e_2.c(_cursor, "department");
          final int _cursorIndexOfBgColor = e_2.c(_cursor, "bgColor");
          final int _cursorIndexOfPhoto = e_2.c(_cursor, "photo");
          final int _cursorIndexOfOrgPhoto = e_2.c(_cursor, "orgPhoto");
          final int _cursorIndexOfStatus = e_2.c(_cursor, "status");
          final int _cursorIndexOfStealthDate = e_2.c(_cursor, "stealthDate");
          final int _cursorIndexOfStealthDuration = e_2.c(_cursor, "stealthDuration");
          final int _cursorIndexOfMode = e_2.c(_cursor, "mode");
          final int _cursorIndexOfTimezone = e_2.c(_cursor, "timezone");
          final int _cursorIndexOfTimeZoneAutoFlag = e_2.c(_cursor, "timeZoneAutoFlag");
          final int _cursorIndexOfUserType = e_2.c(_cursor, "userType");
          final int _cursorIndexOfDescription = e_2.c(_cursor, "description");
          final int _cursorIndexOfTeam = e_2.c(_cursor, "team");
          final int _cursorIndexOfTeamID = e_2.c(_cursor, "teamID");
          final int _cursorIndexOfLanguage = e_2.c(_cursor, "language");
          final int _cursorIndexOfIsEdu = e_2.c(_cursor, "isEdu");
          final int _cursorIndexOfIsPassword = e_2.c(_cursor, "isPassword");
          final int _cursorIndexOfIsMe = e_2.c(_cursor, "isMe");
          final int _cursorIndexOfGroupName = e_2.c(_cursor, "groupName");
          final int _cursorIndexOfJoinedCustomFields = e_2.c(_cursor, "joinedCustomFields");
          final int _cursorIndexOfSsoType = e_2.c(_cursor, "ssoType");
          final int _cursorIndexOfIsMfaActive = e_2.c(_cursor, "isMfaActive");
          final int _cursorIndexOfJobTitle = e_2.c(_cursor, "jobTitle");
          final int _cursorIndexOfJobLevel = e_2.c(_cursor, "jobLevel");
          final int _cursorIndexOfJoinWsIds = e_2.c(_cursor, "joinWsIds");
          final int _cursorIndexOfIsConnected = e_2.c(_cursor, "isConnected");
          final int _cursorIndexOfKeyID = e_2.c(_cursor, "keyID");
          // Sized from the row count, so an empty table yields an empty list, never null.
          final List<User> _result = new ArrayList<User>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final User _item;
            final String _tmpUserID;
            // Every nullable column is checked with isNull before it is read. getInt would turn
            // NULL into 0, and the entity needs to keep NULL distinct.
            if (_cursor.isNull(_cursorIndexOfUserID)) {
              _tmpUserID = null;
            } else {
              _tmpUserID = _cursor.getString(_cursorIndexOfUserID);
            }
            final String _tmpWsID;
            if (_cursor.isNull(_cursorIndexOfWsID)) {
              _tmpWsID = null;
            } else {
              _tmpWsID = _cursor.getString(_cursorIndexOfWsID);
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
            final String _tmpEmailID;
            if (_cursor.isNull(_cursorIndexOfEmailID)) {
              _tmpEmailID = null;
            } else {
              _tmpEmailID = _cursor.getString(_cursorIndexOfEmailID);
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
            // userType is boxed so that a NULL column stays null rather than becoming 0.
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
            // The team column holds serialized text. It is handed to the converter even when NULL,
            // so what a NULL team becomes is up to parseUserTeams.
            final List<UserTeam> _tmpTeam;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfTeam)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfTeam);
            }
            _tmpTeam = __databaseTypeConvert.parseUserTeams(_tmp);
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
            // isEdu is three-state. NULL stays null, 0 is false, and any other integer is true;
            // for example 2 reads as true.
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
            // isPassword follows the same three-state rule as isEdu: NULL, false or true.
            final Boolean _tmpIsPassword;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfIsPassword)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsPassword);
            }
            if (_tmp_2 == null) {
              _tmpIsPassword = null;
            } else {
              _tmpIsPassword = _tmp_2 != 0;
            }
            // isMe has no isNull check. A NULL value reads as 0, which maps to false.
            final boolean _tmpIsMe;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsMe);
            _tmpIsMe = _tmp_3 != 0;
            final String _tmpGroupName;
            if (_cursor.isNull(_cursorIndexOfGroupName)) {
              _tmpGroupName = null;
            } else {
              _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
            }
            // As with team, the raw string, possibly null, goes straight to the converter for
            // parsing.
            final List<JoinedCustomField> _tmpJoinedCustomFields;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfJoinedCustomFields)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfJoinedCustomFields);
            }
            _tmpJoinedCustomFields = __databaseTypeConvert.parseJoinedCustomFields(_tmp_4);
            // ssoType is read as a plain int with no isNull check, so NULL becomes 0.
            final int _tmpSsoType;
            _tmpSsoType = _cursor.getInt(_cursorIndexOfSsoType);
            // Like isMe, a NULL isMfaActive becomes false.
            final boolean _tmpIsMfaActive;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsMfaActive);
            _tmpIsMfaActive = _tmp_5 != 0;
            // jobTitle, jobLevel and joinWsIds are each stored as serialized text. Each is decoded
            // by its own converter method, which is also passed null when the column is NULL.
            final List<UserJobTitle> _tmpJobTitle;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfJobTitle)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfJobTitle);
            }
            _tmpJobTitle = __databaseTypeConvert.parseUserJobTitles(_tmp_6);
            final UserLevelObject _tmpJobLevel;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfJobLevel)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfJobLevel);
            }
            _tmpJobLevel = __databaseTypeConvert.parseUserLevelObject(_tmp_7);
            final List<String> _tmpJoinWsIds;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfJoinWsIds)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfJoinWsIds);
            }
            _tmpJoinWsIds = __databaseTypeConvert.parseStringList(_tmp_8);
            // A NULL isConnected becomes false.
            final boolean _tmpIsConnected;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfIsConnected);
            _tmpIsConnected = _tmp_9 != 0;
            // The argument order must match the User constructor exactly. The values are
            // positional, so swapping two Strings would compile and silently mismatch the fields.
            _item = new User(_tmpUserID,_tmpWsID,_tmpWsUserStatus,_tmpUserName,_tmpEmail,_tmpEmailID,_tmpRole,_tmpCreated,_tmpTel,_tmpMsg,_tmpDepartment,_tmpBgColor,_tmpPhoto,_tmpOrgPhoto,_tmpStatus,_tmpStealthDate,_tmpStealthDuration,_tmpMode,_tmpTimezone,_tmpTimeZoneAutoFlag,_tmpUserType,_tmpDescription,_tmpTeam,_tmpTeamID,_tmpLanguage,_tmpIsEdu,_tmpIsPassword,_tmpIsMe,_tmpGroupName,_tmpJoinedCustomFields,_tmpSsoType,_tmpIsMfaActive,_tmpJobTitle,_tmpJobLevel,_tmpJoinWsIds,_tmpIsConnected);
            // keyID is not a constructor parameter. It is applied through its setter after the
            // object is built.
            final String _tmpKeyID;
            if (_cursor.isNull(_cursorIndexOfKeyID)) {
              _tmpKeyID = null;
            } else {
              _tmpKeyID = _cursor.getString(_cursorIndexOfKeyID);
            }
            _item.setKeyID(_tmpKeyID);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  /**
   * Runs a caller-supplied query inside a transaction. It returns the first column of the first
   * result row as an int, or 0 when the query returns no rows.
   */
  @Override
  public int insertUser(SupportSQLiteQuery query) {
    // Rejects a blocking call made inside a suspending transaction, where beginning a second
    // transaction on this thread could deadlock.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _result = 0;
      Cursor cursor = DBQueryUtil.query(__db, query, false);
      try {
        // Only the first row and first column are read; any further rows or columns are ignored.
        if (cursor.moveToFirst()) {
          _result = cursor.getInt(0);
        }
        // Marked successful only after the cursor is read. If the query or the read throws,
        // endTransaction below rolls the transaction back.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor is closed before the transaction ends, because the inner finally runs before
        // the outer one.
        cursor.close();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Builds a paging factory over users of one workspace. Each DataSource it creates loads pages
   * with LIMIT/OFFSET and is invalidated when USER_TABLE changes.
   */
  @Override
  public DataSource.Factory<Integer, User> getWsUser(final String wsId, final int authrole) {
    // NOT LIKE '%null%' drops rows whose keyID contains the text "null". A NULL keyID is dropped
    // too, because NOT LIKE on NULL yields NULL, which is not true.
    final String _sql = "SELECT * FROM USER_TABLE WHERE wsID = ? AND keyID NOT LIKE '%null%' AND userType = ? AND wsUserStatus = 'act' OR wsUserStatus = 'dct'";
    // The 2 must equal the number of ? placeholders in the SQL. Binding a placeholder beyond that
    // count fails.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null wsId is bound as SQL NULL. The comparison wsID = NULL is never true, so that
    // condition matches no row.
    if (wsId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, wsId);
    }
    // Placeholders are 1-based. Index 2 is the userType placeholder, and authrole is widened to
    // long for binding.
    _argIndex = 2;
    _statement.bindLong(_argIndex, authrole);
    // Arguments are bound once, before the factory exists. Every DataSource the factory creates
    // shares this one bound statement, so all pages use the same wsId and authrole.
    return new DataSource.Factory<Integer, User>() {
      @Override
      public LimitOffsetDataSource<User> create() {
        // The table name listed here is what the data source watches for invalidation. A query
        // reading other tables would need them listed as well.
        return new LimitOffsetDataSource<User>(__db, _statement, false, true, "USER_TABLE") {
          @Override
          protected List<User> convertRows(final Cursor _cursor) {
            // Indexes are resolved per page. The column-to-field mapping below follows the same
            // null rules as getWorkspaceUsers.
            final int _cursorIndexOfUserID = e_2.c(_cursor, "userID");
            final int _cursorIndexOfWsID = e_2.c(_cursor, "wsID");
            final int _cursorIndexOfWsUserStatus = e_2.c(_cursor, "wsUserStatus");
            final int _cursorIndexOfUserName = e_2.c(_cursor, "userName");
            final int _cursorIndexOfEmail = e_2.c(_cursor, "email");
            final int _cursorIndexOfEmailID = e_2.c(_cursor, "emailID");
            final int _cursorIndexOfRole = e_2.c(_cursor, "role");
            final int _cursorIndexOfCreated = e_2.c(_cursor, "created");
            final int _cursorIndexOfTel = e_2.c(_cursor, "tel");
            final int _cursorIndexOfMsg = e_2.c(_cursor, "msg");
            final int _cursorIndexOfDepartment = e_2.c(_cursor, "department");
            final int _cursorIndexOfBgColor = e_2.c(_cursor, "bgColor");
            final int _cursorIndexOfPhoto = e_2.c(_cursor, "photo");
            final int _cursorIndexOfOrgPhoto = e_2.c(_cursor, "orgPhoto");
            final int _cursorIndexOfStatus = e_2.c(_cursor, "status");
            final int _cursorIndexOfStealthDate = e_2.c(_cursor, "stealthDate");
            final int _cursorIndexOfStealthDuration = e_2.c(_cursor, "stealthDuration");
            final int _cursorIndexOfMode = e_2.c(_cursor, "mode");
            final int _cursorIndexOfTimezone = e_2.c(_cursor, "timezone");
            final int _cursorIndexOfTimeZoneAutoFlag = e_2.c(_cursor, "timeZoneAutoFlag");
            final int _cursorIndexOfUserType = e_2.c(_cursor, "userType");
            final int _cursorIndexOfDescription = e_2.c(_cursor, "description");
            final int _cursorIndexOfTeam = e_2.c(_cursor, "team");
            final int _cursorIndexOfTeamID = e_2.c(_cursor, "teamID");
            final int _cursorIndexOfLanguage = e_2.c(_cursor, "language");
            final int _cursorIndexOfIsEdu = e_2.c(_cursor, "isEdu");
            final int _cursorIndexOfIsPassword = e_2.c(_cursor, "isPassword");
            final int _cursorIndexOfIsMe = e_2.c(_cursor, "isMe");
            final int _cursorIndexOfGroupName = e_2.c(_cursor, "groupName");
            final int _cursorIndexOfJoinedCustomFields = e_2.c(_cursor, "joinedCustomFields");
            final int _cursorIndexOfSsoType = e_2.c(_cursor, "ssoType");
            final int _cursorIndexOfIsMfaActive = e_2.c(_cursor, "isMfaActive");
            final int _cursorIndexOfJobTitle = e_2.c(_cursor, "jobTitle");
            final int _cursorIndexOfJobLevel = e_2.c(_cursor, "jobLevel");
            final int _cursorIndexOfJoinWsIds = e_2.c(_cursor, "joinWsIds");
            final int _cursorIndexOfIsConnected = e_2.c(_cursor, "isConnected");
            final int _cursorIndexOfKeyID = e_2.c(_cursor, "keyID");
            // A page past the end yields an empty list.
            final List<User> _result = new ArrayList<User>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final User _item;
              final String _tmpUserID;
              if (_cursor.isNull(_cursorIndexOfUserID)) {
                _tmpUserID = null;
              } else {
                _tmpUserID = _cursor.getString(_cursorIndexOfUserID);
              }
              final String _tmpWsID;
              if (_cursor.isNull(_cursorIndexOfWsID)) {
                _tmpWsID = null;
              } else {
                _tmpWsID = _cursor.getString(_cursorIndexOfWsID);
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
              final String _tmpEmailID;
              if (_cursor.isNull(_cursorIndexOfEmailID)) {
                _tmpEmailID = null;
              } else {
                _tmpEmailID = _cursor.getString(_cursorIndexOfEmailID);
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
              _tmpTeam = __databaseTypeConvert.parseUserTeams(_tmp);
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
              // Same three-state rule: NULL stays null, 0 is false, and any other value is true.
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
              final Boolean _tmpIsPassword;
              final Integer _tmp_2;
              if (_cursor.isNull(_cursorIndexOfIsPassword)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsPassword);
              }
              if (_tmp_2 == null) {
                _tmpIsPassword = null;
              } else {
                _tmpIsPassword = _tmp_2 != 0;
              }
              // isMe, ssoType, isMfaActive and isConnected are read without isNull checks, so NULL
              // turns into 0 or false.
              final boolean _tmpIsMe;
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsMe);
              _tmpIsMe = _tmp_3 != 0;
              final String _tmpGroupName;
              if (_cursor.isNull(_cursorIndexOfGroupName)) {
                _tmpGroupName = null;
              } else {
                _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
              }
              final List<JoinedCustomField> _tmpJoinedCustomFields;
              final String _tmp_4;
              if (_cursor.isNull(_cursorIndexOfJoinedCustomFields)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfJoinedCustomFields);
              }
              _tmpJoinedCustomFields = __databaseTypeConvert.parseJoinedCustomFields(_tmp_4);
              final int _tmpSsoType;
              _tmpSsoType = _cursor.getInt(_cursorIndexOfSsoType);
              final boolean _tmpIsMfaActive;
              final int _tmp_5;
              _tmp_5 = _cursor.getInt(_cursorIndexOfIsMfaActive);
              _tmpIsMfaActive = _tmp_5 != 0;
              final List<UserJobTitle> _tmpJobTitle;
              final String _tmp_6;
              if (_cursor.isNull(_cursorIndexOfJobTitle)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getString(_cursorIndexOfJobTitle);
              }
              _tmpJobTitle = __databaseTypeConvert.parseUserJobTitles(_tmp_6);
              final UserLevelObject _tmpJobLevel;
              final String _tmp_7;
              if (_cursor.isNull(_cursorIndexOfJobLevel)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = _cursor.getString(_cursorIndexOfJobLevel);
              }
              _tmpJobLevel = __databaseTypeConvert.parseUserLevelObject(_tmp_7);
              final List<String> _tmpJoinWsIds;
              final String _tmp_8;
              if (_cursor.isNull(_cursorIndexOfJoinWsIds)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = _cursor.getString(_cursorIndexOfJoinWsIds);
              }
              _tmpJoinWsIds = __databaseTypeConvert.parseStringList(_tmp_8);
              final boolean _tmpIsConnected;
              final int _tmp_9;
              _tmp_9 = _cursor.getInt(_cursorIndexOfIsConnected);
              _tmpIsConnected = _tmp_9 != 0;
              // Positional constructor call; it must stay in step with User's parameter order.
              _item = new User(_tmpUserID,_tmpWsID,_tmpWsUserStatus,_tmpUserName,_tmpEmail,_tmpEmailID,_tmpRole,_tmpCreated,_tmpTel,_tmpMsg,_tmpDepartment,_tmpBgColor,_tmpPhoto,_tmpOrgPhoto,_tmpStatus,_tmpStealthDate,_tmpStealthDuration,_tmpMode,_tmpTimezone,_tmpTimeZoneAutoFlag,_tmpUserType,_tmpDescription,_tmpTeam,_tmpTeamID,_tmpLanguage,_tmpIsEdu,_tmpIsPassword,_tmpIsMe,_tmpGroupName,_tmpJoinedCustomFields,_tmpSsoType,_tmpIsMfaActive,_tmpJobTitle,_tmpJobLevel,_tmpJoinWsIds,_tmpIsConnected);
              final String _tmpKeyID;
              if (_cursor.isNull(_cursorIndexOfKeyID)) {
                _tmpKeyID = null;
              } else {
                _tmpKeyID = _cursor.getString(_cursorIndexOfKeyID);
              }
              // keyID is set after construction, matching the first query.
              _item.setKeyID(_tmpKeyID);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }
}
