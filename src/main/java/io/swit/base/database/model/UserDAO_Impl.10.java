package io.swit.base.database.model;

import android.database.Cursor;
import androidx.constraintlayout.widget.e_2;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import converter.DatabaseTypeConverters;
import dbutil.DBQueryUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads USER_TABLE rows into SimpleUser or User objects; each query call opens its own cursor and
 * statement, and closes them before returning, on success or on an exception.
 */
public final class UserDAO_Impl implements UserDAO {
  private final DatabaseTypeConverters __databaseTypeConvert = new DatabaseTypeConverters();

  private final RoomDatabase __db;

  @Override
  public List<SimpleUser> getUserByWsID(String wsID, String userName) {
    final String _sql = "SELECT * FROM USER_TABLE WHERE wsID = ? AND userType = 1 AND userName LIKE ? ESCAPE '\u2592' AND keyID NOT LIKE '%null%'";
    // The 2 is the number of '?' placeholders in the SQL; it must change whenever a placeholder is
    // added or removed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.Companion.acquire(_sql, 2);
    // Placeholder indexes are 1-based and follow the order of '?' in the SQL: wsID is first, the
    // name pattern second.
    int _argIndex = 1;
    // A null argument is bound as SQL NULL, and "wsID = NULL" is never true, so a null wsID always
    // yields an empty list rather than an error.
    if (wsID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, wsID);
    }
    _argIndex = 2;
    // A null userName likewise makes the LIKE test never true, so the result is empty.
    if (userName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userName);
    }
    __db.b();
    final Cursor _cursor = DBQueryUtil.query(__db, _statement, false);
    try {
      // Columns are looked up by name once per query, not by position, so the mapping survives
      // column reordering in SELECT *; each name must match a USER_TABLE column.
      final int _cursorIndexOfUserID = e_2.c(_cursor, "userID");
      final int _cursorIndexOfWsID = e_2.c(_cursor, "wsID");
      final int _cursorIndexOfWsUserStatus = e_2.c(_cursor, "wsUserStatus");
      final int _cursorIndexOfUserName = e_2.c(_cursor, "userName");
      final int _cursorIndexOfRole = e_2.c(_cursor, "role");
      final int _cursorIndexOfBgColor = e_2.c(_cursor, "bgColor");
      final int _cursorIndexOfPhoto = e_2.c(_cursor, "photo");
      final int _cursorIndexOfOrgPhoto = e_2.c(_cursor, "orgPhoto");
      final int _cursorIndexOfStatus = e_2.c(_cursor, "status");
      final int _cursorIndexOfStealthDate = e_2.c(_cursor, "stealthDate");
      final int _cursorIndexOfStealthDuration = e_2.c(_cursor, "stealthDuration");
      final int _cursorIndexOfMode = e_2.c(_cursor, "mode");
      final int _cursorIndexOfUserType = e_2.c(_cursor, "userType");
      final int _cursorIndexOfIsConnected = e_2.c(_cursor, "isConnected");
      final int _cursorIndexOfKeyID = e_2.c(_cursor, "keyID");
      // The cursor count is only a capacity hint; an empty result gives an empty list, never null.
      final List<SimpleUser> _result = new ArrayList<SimpleUser>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SimpleUser _item;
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
        final String _tmpRole;
        if (_cursor.isNull(_cursorIndexOfRole)) {
          _tmpRole = null;
        } else {
          _tmpRole = _cursor.getString(_cursorIndexOfRole);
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
        final Integer _tmpUserType;
        if (_cursor.isNull(_cursorIndexOfUserType)) {
          _tmpUserType = null;
        } else {
          _tmpUserType = _cursor.getInt(_cursorIndexOfUserType);
        }
        // isConnected is read with getInt and no null check, so a NULL in that column becomes 0
        // and thus false rather than null.
        final boolean _tmpIsConnected;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsConnected);
        _tmpIsConnected = _tmp != 0;
        final String _tmpKeyID;
        if (_cursor.isNull(_cursorIndexOfKeyID)) {
          _tmpKeyID = null;
        } else {
          _tmpKeyID = _cursor.getString(_cursorIndexOfKeyID);
        }
        // The argument order here differs from the column order above: mode, userType, isConnected
        // and keyID come before stealthDate and stealthDuration. Because several neighbours are
        // Strings, a swap would still compile and quietly put values in the wrong fields.
        _item = new SimpleUser(_tmpUserID,_tmpWsID,_tmpWsUserStatus,_tmpUserName,_tmpRole,_tmpBgColor,_tmpPhoto,_tmpOrgPhoto,_tmpStatus,_tmpMode,_tmpUserType,_tmpIsConnected,_tmpKeyID,_tmpStealthDate,_tmpStealthDuration);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released, and both happen even if mapping
      // throws.
      _cursor.close();
      _statement.m();
    }
  }

  @Override
  public List<User> getUserInstallApp(String wsID) {
    // userType 4 selects different rows from the userType 1 of the name search, and there is no
    // name filter here. The same keyID NOT LIKE '%null%' rule drops NULL keyIDs and keyIDs that
    // contain the text "null".
    final String _sql = "SELECT * FROM USER_TABLE WHERE wsID = ? AND userType = 4 AND keyID NOT LIKE '%null%'";
    // One placeholder, for wsID; a null wsID makes the WHERE clause never true, so the result is
    // an empty list.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.Companion.acquire(_sql, 1);
    int _argIndex = 1;
    if (wsID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, wsID);
    }
    __db.b();
    final Cursor _cursor = DBQueryUtil.query(__db, _statement, false);
    try {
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
        // team is stored as text and handed to the converter even when it is SQL NULL, so
        // parseUserTeams decides what a null input becomes.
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
        // isEdu keeps three states: SQL NULL stays null, 0 becomes false, and any other integer
        // becomes true (for example 2 gives true).
        final Boolean _tmpIsEdu;
        final Integer _tmpIsEdu1;
        if (_cursor.isNull(_cursorIndexOfIsEdu)) {
          _tmpIsEdu1 = null;
        } else {
          _tmpIsEdu1 = _cursor.getInt(_cursorIndexOfIsEdu);
        }
        if (_tmpIsEdu1 == null) {
          _tmpIsEdu = null;
        } else {
          _tmpIsEdu = _tmpIsEdu1 != 0;
        }
        // isPassword uses the same three-state mapping as isEdu.
        final Boolean _tmpIsPassword;
        final Integer _tmpIsPassword1;
        if (_cursor.isNull(_cursorIndexOfIsPassword)) {
          _tmpIsPassword1 = null;
        } else {
          _tmpIsPassword1 = _cursor.getInt(_cursorIndexOfIsPassword);
        }
        if (_tmpIsPassword1 == null) {
          _tmpIsPassword = null;
        } else {
          _tmpIsPassword = _tmpIsPassword1 != 0;
        }
        // isMe, isMfaActive and isConnected have no null check: NULL reads as 0, which gives
        // false.
        final boolean _tmpIsMe;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsMe);
        _tmpIsMe = _tmp_1 != 0;
        final String _tmpGroupName;
        if (_cursor.isNull(_cursorIndexOfGroupName)) {
          _tmpGroupName = null;
        } else {
          _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
        }
        // joinedCustomFields, jobTitle, jobLevel and joinWsIds are stored as text and decoded by
        // the type converter, which receives null when the column is NULL.
        final List<JoinedCustomField> _tmpJoinedCustomFields;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfJoinedCustomFields)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfJoinedCustomFields);
        }
        _tmpJoinedCustomFields = __databaseTypeConvert.parseJoinedCustomFields(_tmp_2);
        // ssoType is read without a null check, so a NULL column gives 0.
        final int _tmpSsoType;
        _tmpSsoType = _cursor.getInt(_cursorIndexOfSsoType);
        final boolean _tmpIsMfaActive;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsMfaActive);
        _tmpIsMfaActive = _tmp_3 != 0;
        final List<UserJobTitle> _tmpJobTitle;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfJobTitle)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfJobTitle);
        }
        _tmpJobTitle = __databaseTypeConvert.parseUserJobTitles(_tmp_4);
        final UserLevelObject _tmpJobLevel;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfJobLevel)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfJobLevel);
        }
        _tmpJobLevel = __databaseTypeConvert.parseUserLevelObject(_tmp_5);
        final List<String> _tmpJoinWsIds;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfJoinWsIds)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfJoinWsIds);
        }
        _tmpJoinWsIds = __databaseTypeConvert.parseStringList(_tmp_6);
        final boolean _tmpIsConnected;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfIsConnected);
        _tmpIsConnected = _tmp_7 != 0;
        // keyID is not a constructor argument of User, so it is set after construction; the User
        // argument order must match that constructor exactly, since many neighbouring parameters
        // share the String type.
        _item = new User(_tmpUserID,_tmpWsID,_tmpWsUserStatus,_tmpUserName,_tmpEmail,_tmpEmailID,_tmpRole,_tmpCreated,_tmpTel,_tmpMsg,_tmpDepartment,_tmpBgColor,_tmpPhoto,_tmpOrgPhoto,_tmpStatus,_tmpStealthDate,_tmpStealthDuration,_tmpMode,_tmpTimezone,_tmpTimeZoneAutoFlag,_tmpUserType,_tmpDescription,_tmpTeam,_tmpTeamID,_tmpLanguage,_tmpIsEdu,_tmpIsPassword,_tmpIsMe,_tmpGroupName,_tmpJoinedCustomFields,_tmpSsoType,_tmpIsMfaActive,_tmpJobTitle,_tmpJobLevel,_tmpJoinWsIds,_tmpIsConnected);
        final String _tmpKeyID;
        if (_cursor.isNull(_cursorIndexOfKeyID)) {
          _tmpKeyID = null;
        } else {
          _tmpKeyID = _cursor.getString(_cursorIndexOfKeyID);
        }
        // Set before the item is added, so every returned User carries its keyID.
        _item.setKeyID(_tmpKeyID);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.m();
    }
  }
}
