package io.swit.base.database.model;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import converter.DatabaseTypeConverters;
import dbutil.DBQueryUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room-style data access implementation for the user table. Each query returns LiveData that
 * re-queries the table when it changes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDAO_Impl implements UserDAO {
  private final RoomDatabase __db;

  // One converter instance is shared by every query on this DAO. It turns the JSON-like text
  // columns into lists and objects.
  private final DatabaseTypeConverters __databaseTypeConvert = new DatabaseTypeConverters();

  @Override
  public LiveData<List<User>> getWorksUsers(String wsID) {
    // The OR branches ignore the workspace. Every row with userType 3 or 4 is returned whatever
    // wsID is bound. A user of type 3 or 4 stored under the requested workspace matches both ways
    // but still appears once, since each row is tested once.
    final String _sql = "SELECT * FROM USER_TABLE WHERE wsID = ? OR userType=4 OR userType=3";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binding null makes "wsID = ?" never true, because NULL compares as unknown in SQL. This
    // query then yields only the userType 3 and 4 rows, never an error.
    if (wsID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, wsID);
    }
    // The LiveData re-runs call() whenever USER_TABLE is invalidated, so writes to that table push
    // a fresh list to observers. The false flag means the query is not wrapped in a transaction.
    // Writes to other tables do not trigger a refresh.
    return __db.getInvalidationTracker().createLiveData(new String[]{"USER_TABLE"}, false, new Callable<List<User>>() {
      @Override
      public List<User> call() throws Exception {
        // Each invalidation runs the same bound statement again. The statement must stay alive for
        // as long as the LiveData can fire, which is why it is released only in finalize and not
        // after the first query.
        final Cursor _cursor = DBQueryUtil.query(__db, _statement, false);
        try {
          // Column positions are looked up once per query by name and then reused for every row.
          // The names must match the USER_TABLE column names exactly.
          final int _cursorIndexOfUserID = androidx.constraintlayout.widget.e_2.c(_cursor, "userID");
          final int _cursorIndexOfWsID = androidx.constraintlayout.widget.e_2.c(_cursor, "wsID");
          final int _cursorIndexOfWsUserStatus = androidx.constraintlayout.widget.e_2.c(_cursor, "wsUserStatus");
          final int _cursorIndexOfUserName = androidx.constraintlayout.widget.e_2.c(_cursor, "userName");
          final int _cursorIndexOfEmail = androidx.constraintlayout.widget.e_2.c(_cursor, "email");
          final int _cursorIndexOfEmailID = androidx.constraintlayout.widget.e_2.c(_cursor, "emailID");
          final int _cursorIndexOfRole = androidx.constraintlayout.widget.e_2.c(_cursor, "role");
          final int _cursorIndexOfCreated = androidx.constraintlayout.widget.e_2.c(_cursor, "created");
          final int _cursorIndexOfTel = androidx.constraintlayout.widget.e_2.c(_cursor, "tel");
          final int _cursorIndexOfMsg = androidx.constraintlayout.widget.e_2.c(_cursor, "msg");
          final int _cursorIndexOfDepartment = androidx.constraintlayout.widget.e_2.c(_cursor, "department");
          final int _cursorIndexOfBgColor = androidx.constraintlayout.widget.e_2.c(_cursor, "bgColor");
          final int _cursorIndexOfPhoto = androidx.constraintlayout.widget.e_2.c(_cursor, "photo");
          final int _cursorIndexOfOrgPhoto = androidx.constraintlayout.widget.e_2.c(_cursor, "orgPhoto");
          final int _cursorIndexOfStatus = androidx.constraintlayout.widget.e_2.c(_cursor, "status");
          final int _cursorIndexOfStealthDate = androidx.constraintlayout.widget.e_2.c(_cursor, "stealthDate");
          final int _cursorIndexOfStealthDuration = androidx.constraintlayout.widget.e_2.c(_cursor, "stealthDuration");
          final int _cursorIndexOfMode = androidx.constraintlayout.widget.e_2.c(_cursor, "mode");
          final int _cursorIndexOfTimezone = androidx.constraintlayout.widget.e_2.c(_cursor, "timezone");
          final int _cursorIndexOfTimeZoneAutoFlag = androidx.constraintlayout.widget.e_2.c(_cursor, "timeZoneAutoFlag");
          final int _cursorIndexOfUserType = androidx.constraintlayout.widget.e_2.c(_cursor, "userType");
          final int _cursorIndexOfDescription = androidx.constraintlayout.widget.e_2.c(_cursor, "description");
          final int _cursorIndexOfTeam = androidx.constraintlayout.widget.e_2.c(_cursor, "team");
          final int _cursorIndexOfTeamID = androidx.constraintlayout.widget.e_2.c(_cursor, "teamID");
          final int _cursorIndexOfLanguage = androidx.constraintlayout.widget.e_2.c(_cursor, "language");
          final int _cursorIndexOfIsEdu = androidx.constraintlayout.widget.e_2.c(_cursor, "isEdu");
          final int _cursorIndexOfIsPassword = androidx.constraintlayout.widget.e_2.c(_cursor, "isPassword");
          final int _cursorIndexOfIsMe = androidx.constraintlayout.widget.e_2.c(_cursor, "isMe");
          final int _cursorIndexOfGroupName = androidx.constraintlayout.widget.e_2.c(_cursor, "groupName");
          final int _cursorIndexOfJoinedCustomFields = androidx.constraintlayout.widget.e_2.c(_cursor, "joinedCustomFields");
          final int _cursorIndexOfSsoType = androidx.constraintlayout.widget.e_2.c(_cursor, "ssoType");
          final int _cursorIndexOfIsMfaActive = androidx.constraintlayout.widget.e_2.c(_cursor, "isMfaActive");
          final int _cursorIndexOfJobTitle = androidx.constraintlayout.widget.e_2.c(_cursor, "jobTitle");
          final int _cursorIndexOfJobLevel = androidx.constraintlayout.widget.e_2.c(_cursor, "jobLevel");
          final int _cursorIndexOfJoinWsIds = androidx.constraintlayout.widget.e_2.c(_cursor, "joinWsIds");
          final int _cursorIndexOfIsConnected = androidx.constraintlayout.widget.e_2.c(_cursor, "isConnected");
          final int _cursorIndexOfKeyID = androidx.constraintlayout.widget.e_2.c(_cursor, "keyID");
          // The list is pre-sized to the row count. An empty result gives an empty list, never
          // null.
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
              // userType is boxed so that a NULL column stays null instead of turning into 0. A
              // NULL userType never matches the 3 or 4 filter in the query.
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
            // The raw column text, possibly null, goes to the converter unchanged. What a null or
            // malformed string turns into is decided by parseUserTeams, not here.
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
            final Boolean _tmpIsEdu;
            final Integer _tmpIsEdu_2;
            if (_cursor.isNull(_cursorIndexOfIsEdu)) {
              _tmpIsEdu_2 = null;
            } else {
              _tmpIsEdu_2 = _cursor.getInt(_cursorIndexOfIsEdu);
            }
            // isEdu keeps three states. SQL NULL stays null, 0 becomes false, and any other
            // integer becomes true, so 2 or -1 read as true.
            if (_tmpIsEdu_2 == null) {
              _tmpIsEdu = null;
            } else {
              _tmpIsEdu = _tmpIsEdu_2 != 0;
            }
            final Boolean _tmpIsPassword;
            final Integer _tmpIsPassword_2;
            if (_cursor.isNull(_cursorIndexOfIsPassword)) {
              _tmpIsPassword_2 = null;
            } else {
              _tmpIsPassword_2 = _cursor.getInt(_cursorIndexOfIsPassword);
            }
            // isPassword keeps the same three states: NULL stays null, 0 becomes false, and any
            // non-zero value becomes true.
            if (_tmpIsPassword_2 == null) {
              _tmpIsPassword = null;
            } else {
              _tmpIsPassword = _tmpIsPassword_2 != 0;
            }
            final boolean _tmpIsMe;
            final int _tmpIsMe_2;
            // isMe is read without a null check. The platform cursor returns 0 for SQL NULL, so a
            // NULL column becomes false here, not null.
            _tmpIsMe_2 = _cursor.getInt(_cursorIndexOfIsMe);
            _tmpIsMe = _tmpIsMe_2 != 0;
            final String _tmpGroupName;
            if (_cursor.isNull(_cursorIndexOfGroupName)) {
              _tmpGroupName = null;
            } else {
              _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
            }
            final List<JoinedCustomField> _tmpJoinedCustomFields;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfJoinedCustomFields)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfJoinedCustomFields);
            }
            // A null or raw string is handed to the converter as is. Its result, including on null
            // input, becomes the User's joinedCustomFields.
            _tmpJoinedCustomFields = __databaseTypeConvert.parseJoinedCustomFields(_tmp_1);
            final int _tmpSsoType;
            // ssoType is read as a primitive int. A NULL column reads as 0 and cannot be told
            // apart from a stored 0.
            _tmpSsoType = _cursor.getInt(_cursorIndexOfSsoType);
            final boolean _tmpIsMfaActive;
            final int _tmpIsMfaActive_2;
            // A NULL isMfaActive column reads as 0 and so becomes false.
            _tmpIsMfaActive_2 = _cursor.getInt(_cursorIndexOfIsMfaActive);
            _tmpIsMfaActive = _tmpIsMfaActive_2 != 0;
            final List<UserJobTitle> _tmpJobTitle;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfJobTitle)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfJobTitle);
            }
            // The jobTitle text is parsed into a list by the converter. A NULL column passes null
            // in.
            _tmpJobTitle = __databaseTypeConvert.parseUserJobTitles(_tmp_2);
            final UserLevelObject _tmpJobLevel;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfJobLevel)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfJobLevel);
            }
            // The jobLevel text is parsed into a single object. A NULL column passes null in.
            _tmpJobLevel = __databaseTypeConvert.parseUserLevelObject(_tmp_3);
            final List<String> _tmpJoinWsIds;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfJoinWsIds)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfJoinWsIds);
            }
            // joinWsIds is stored as one text column and expanded into a list here. A NULL column
            // passes null to the converter.
            _tmpJoinWsIds = __databaseTypeConvert.parseStringList(_tmp_4);
            final boolean _tmpIsConnected;
            final int _tmpIsConnected_2;
            // A NULL isConnected column reads as 0 and so becomes false.
            _tmpIsConnected_2 = _cursor.getInt(_cursorIndexOfIsConnected);
            _tmpIsConnected = _tmpIsConnected_2 != 0;
            // keyID is not a constructor argument. It is assigned through the setter right after
            // construction. Adding or reordering constructor parameters must keep this argument
            // list in the same order as the User constructor, or values land in the wrong fields
            // without any compile error when the types match.
            _item = new User(_tmpUserID,_tmpWsID,_tmpWsUserStatus,_tmpUserName,_tmpEmail,_tmpEmailID,_tmpRole,_tmpCreated,_tmpTel,_tmpMsg,_tmpDepartment,_tmpBgColor,_tmpPhoto,_tmpOrgPhoto,_tmpStatus,_tmpStealthDate,_tmpStealthDuration,_tmpMode,_tmpTimezone,_tmpTimeZoneAutoFlag,_tmpUserType,_tmpDescription,_tmpTeam,_tmpTeamID,_tmpLanguage,_tmpIsEdu,_tmpIsPassword,_tmpIsMe,_tmpGroupName,_tmpJoinedCustomFields,_tmpSsoType,_tmpIsMfaActive,_tmpJobTitle,_tmpJobLevel,_tmpJoinWsIds,_tmpIsConnected);
            final String _tmpKeyID;
            if (_cursor.isNull(_cursorIndexOfKeyID)) {
              _tmpKeyID = null;
            } else {
              _tmpKeyID = _cursor.getString(_cursorIndexOfKeyID);
            }
            // This must stay after the constructor call because _item is only assigned there. A
            // NULL keyID column is passed through as null.
            _item.setKeyID(_tmpKeyID);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when a converter throws part way through a
          // row. In that case the partial list is discarded and the exception propagates.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement goes back to the pool only when this callable is garbage-collected.
        // Releasing it any earlier would break later re-queries from the same LiveData.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<User>> getWorkspaceUserList(String wsId) {
    // Both conditions must hold. The LIKE test drops every row whose keyID contains the text
    // "null" anywhere, so "abc-null" is dropped too. SQLite's LIKE ignores ASCII case, so "NULL"
    // is also dropped. A row whose keyID is SQL NULL is dropped as well, because NULL NOT LIKE
    // yields NULL rather than true. Only rows with a non-null keyID free of that substring come
    // back.
    final String _sql = "SELECT * FROM USER_TABLE WHERE wsID = ? AND keyID NOT LIKE '%null%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // With a null wsId, "wsID = ?" is never true, so the result is always an empty list rather
    // than rows stored with a NULL wsID.
    if (wsId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, wsId);
    }
    // The list is re-queried whenever USER_TABLE changes. The statement and its bound wsId are
    // reused on every re-run, so the filter is fixed when this method is called.
    return __db.getInvalidationTracker().createLiveData(new String[]{"USER_TABLE"}, false, new Callable<List<User>>() {
      @Override
      public List<User> call() throws Exception {
        final Cursor _cursor = DBQueryUtil.query(__db, _statement, false);
        try {
          // Positions are resolved by column name once per run, before the row loop.
          final int _cursorIndexOfUserID = androidx.constraintlayout.widget.e_2.c(_cursor, "userID");
          final int _cursorIndexOfWsID = androidx.constraintlayout.widget.e_2.c(_cursor, "wsID");
          final int _cursorIndexOfWsUserStatus = androidx.constraintlayout.widget.e_2.c(_cursor, "wsUserStatus");
          final int _cursorIndexOfUserName = androidx.constraintlayout.widget.e_2.c(_cursor, "userName");
          final int _cursorIndexOfEmail = androidx.constraintlayout.widget.e_2.c(_cursor, "email");
          final int _cursorIndexOfEmailID = androidx.constraintlayout.widget.e_2.c(_cursor, "emailID");
          final int _cursorIndexOfRole = androidx.constraintlayout.widget.e_2.c(_cursor, "role");
          final int _cursorIndexOfCreated = androidx.constraintlayout.widget.e_2.c(_cursor, "created");
          final int _cursorIndexOfTel = androidx.constraintlayout.widget.e_2.c(_cursor, "tel");
          final int _cursorIndexOfMsg = androidx.constraintlayout.widget.e_2.c(_cursor, "msg");
          final int _cursorIndexOfDepartment = androidx.constraintlayout.widget.e_2.c(_cursor, "department");
          final int _cursorIndexOfBgColor = androidx.constraintlayout.widget.e_2.c(_cursor, "bgColor");
          final int _cursorIndexOfPhoto = androidx.constraintlayout.widget.e_2.c(_cursor, "photo");
          final int _cursorIndexOfOrgPhoto = androidx.constraintlayout.widget.e_2.c(_cursor, "orgPhoto");
          final int _cursorIndexOfStatus = androidx.constraintlayout.widget.e_2.c(_cursor, "status");
          final int _cursorIndexOfStealthDate = androidx.constraintlayout.widget.e_2.c(_cursor, "stealthDate");
          final int _cursorIndexOfStealthDuration = androidx.constraintlayout.widget.e_2.c(_cursor, "stealthDuration");
          final int _cursorIndexOfMode = androidx.constraintlayout.widget.e_2.c(_cursor, "mode");
          final int _cursorIndexOfTimezone = androidx.constraintlayout.widget.e_2.c(_cursor, "timezone");
          final int _cursorIndexOfTimeZoneAutoFlag = androidx.constraintlayout.widget.e_2.c(_cursor, "timeZoneAutoFlag");
          final int _cursorIndexOfUserType = androidx.constraintlayout.widget.e_2.c(_cursor, "userType");
          final int _cursorIndexOfDescription = androidx.constraintlayout.widget.e_2.c(_cursor, "description");
          final int _cursorIndexOfTeam = androidx.constraintlayout.widget.e_2.c(_cursor, "team");
          final int _cursorIndexOfTeamID = androidx.constraintlayout.widget.e_2.c(_cursor, "teamID");
          final int _cursorIndexOfLanguage = androidx.constraintlayout.widget.e_2.c(_cursor, "language");
          final int _cursorIndexOfIsEdu = androidx.constraintlayout.widget.e_2.c(_cursor, "isEdu");
          final int _cursorIndexOfIsPassword = androidx.constraintlayout.widget.e_2.c(_cursor, "isPassword");
          final int _cursorIndexOfIsMe = androidx.constraintlayout.widget.e_2.c(_cursor, "isMe");
          final int _cursorIndexOfGroupName = androidx.constraintlayout.widget.e_2.c(_cursor, "groupName");
          final int _cursorIndexOfJoinedCustomFields = androidx.constraintlayout.widget.e_2.c(_cursor, "joinedCustomFields");
          final int _cursorIndexOfSsoType = androidx.constraintlayout.widget.e_2.c(_cursor, "ssoType");
          final int _cursorIndexOfIsMfaActive = androidx.constraintlayout.widget.e_2.c(_cursor, "isMfaActive");
          final int _cursorIndexOfJobTitle = androidx.constraintlayout.widget.e_2.c(_cursor, "jobTitle");
          final int _cursorIndexOfJobLevel = androidx.constraintlayout.widget.e_2.c(_cursor, "jobLevel");
          final int _cursorIndexOfJoinWsIds = androidx.constraintlayout.widget.e_2.c(_cursor, "joinWsIds");
          final int _cursorIndexOfIsConnected = androidx.constraintlayout.widget.e_2.c(_cursor, "isConnected");
          final int _cursorIndexOfKeyID = androidx.constraintlayout.widget.e_2.c(_cursor, "keyID");
          // The list is pre-sized to the row count. No matching rows gives an empty list, never
          // null.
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
            final Boolean _tmpIsEdu;
            final Integer _tmpIsEdu_2;
            if (_cursor.isNull(_cursorIndexOfIsEdu)) {
              _tmpIsEdu_2 = null;
            } else {
              _tmpIsEdu_2 = _cursor.getInt(_cursorIndexOfIsEdu);
            }
            if (_tmpIsEdu_2 == null) {
              _tmpIsEdu = null;
            } else {
              _tmpIsEdu = _tmpIsEdu_2 != 0;
            }
            final Boolean _tmpIsPassword;
            final Integer _tmpIsPassword_2;
            if (_cursor.isNull(_cursorIndexOfIsPassword)) {
              _tmpIsPassword_2 = null;
            } else {
              _tmpIsPassword_2 = _cursor.getInt(_cursorIndexOfIsPassword);
            }
            if (_tmpIsPassword_2 == null) {
              _tmpIsPassword = null;
            } else {
              _tmpIsPassword = _tmpIsPassword_2 != 0;
            }
            final boolean _tmpIsMe;
            final int _tmpIsMe_2;
            _tmpIsMe_2 = _cursor.getInt(_cursorIndexOfIsMe);
            _tmpIsMe = _tmpIsMe_2 != 0;
            final String _tmpGroupName;
            if (_cursor.isNull(_cursorIndexOfGroupName)) {
              _tmpGroupName = null;
            } else {
              _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
            }
            final List<JoinedCustomField> _tmpJoinedCustomFields;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfJoinedCustomFields)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfJoinedCustomFields);
            }
            _tmpJoinedCustomFields = __databaseTypeConvert.parseJoinedCustomFields(_tmp_1);
            final int _tmpSsoType;
            _tmpSsoType = _cursor.getInt(_cursorIndexOfSsoType);
            final boolean _tmpIsMfaActive;
            final int _tmpIsMfaActive_2;
            _tmpIsMfaActive_2 = _cursor.getInt(_cursorIndexOfIsMfaActive);
            _tmpIsMfaActive = _tmpIsMfaActive_2 != 0;
            final List<UserJobTitle> _tmpJobTitle;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfJobTitle)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfJobTitle);
            }
            _tmpJobTitle = __databaseTypeConvert.parseUserJobTitles(_tmp_2);
            final UserLevelObject _tmpJobLevel;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfJobLevel)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfJobLevel);
            }
            _tmpJobLevel = __databaseTypeConvert.parseUserLevelObject(_tmp_3);
            final List<String> _tmpJoinWsIds;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfJoinWsIds)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfJoinWsIds);
            }
            _tmpJoinWsIds = __databaseTypeConvert.parseStringList(_tmp_4);
            final boolean _tmpIsConnected;
            final int _tmpIsConnected_2;
            _tmpIsConnected_2 = _cursor.getInt(_cursorIndexOfIsConnected);
            _tmpIsConnected = _tmpIsConnected_2 != 0;
            // Same ordering rule as the other query. The arguments follow the User constructor's
            // parameter order exactly, and keyID is set afterwards through the setter.
            _item = new User(_tmpUserID,_tmpWsID,_tmpWsUserStatus,_tmpUserName,_tmpEmail,_tmpEmailID,_tmpRole,_tmpCreated,_tmpTel,_tmpMsg,_tmpDepartment,_tmpBgColor,_tmpPhoto,_tmpOrgPhoto,_tmpStatus,_tmpStealthDate,_tmpStealthDuration,_tmpMode,_tmpTimezone,_tmpTimeZoneAutoFlag,_tmpUserType,_tmpDescription,_tmpTeam,_tmpTeamID,_tmpLanguage,_tmpIsEdu,_tmpIsPassword,_tmpIsMe,_tmpGroupName,_tmpJoinedCustomFields,_tmpSsoType,_tmpIsMfaActive,_tmpJobTitle,_tmpJobLevel,_tmpJoinWsIds,_tmpIsConnected);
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
          // The cursor is closed on every path, including when a converter throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releasing here ties the statement's lifetime to the callable, so every re-run triggered
        // by the tracker can still use it.
        _statement.release();
      }
    });
  }

}
