package io.swit.base.database.model;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.constraintlayout.widget.e_2;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import converters.DatabaseTypeConverters;
import coroutine.ResumeCallback;
import dbutil.QueryHelper;

/**
 * Room DAO for USER_TABLE. Each query binds its arguments in the same order as the '?'
 * placeholders, reads every row into a User, and then sets keyID through a setter because the
 * constructor does not take it.
 */
@SuppressWarnings("unchecked")
public final class UserDAO_Impl implements UserDAO {
  /**
   * A single converter instance is shared by every query. It turns the stored text columns team,
   * joinedCustomFields, jobTitle, jobLevel and joinWsIds into objects for each row.
   */
  private final DatabaseTypeConverters __databaseTypeConvert = new DatabaseTypeConverters();
  
  private final RoomDatabase __db;

  /**
   * Returns members of one workspace as LiveData. The query runs again whenever USER_TABLE is
   * written, so observers always see the current rows.
   */
  @Override
  public LiveData<List<User>> getAllMemberInWorkspace(final String workspaceId, final String userFilterKeyword,
      final String loginUserID) {
    // The keyword is bound as given, so the caller supplies any '%' or '_' wildcards. For example,
    // "%an%" matches any name containing "an", while "an" matches only the exact name. A null
    // workspaceId or keyword makes its comparison NULL, so the list comes back empty. NOT LIKE
    // '%null%' drops rows whose keyID contains the text "null" in any ASCII case, and rows whose
    // keyID is SQL NULL are dropped too. "userID == ?" gives 1 for the logged-in user and 0 for
    // everyone else. Sorting it DESC therefore puts that user first, and the rest follow by name,
    // ignoring case.
    final String _sql = "SELECT * FROM USER_TABLE WHERE wsID = ? AND userName LIKE ? ESCAPE '▒' AND keyID NOT LIKE '%null%' AND userType = 1 AND ( wsUserStatus = 'act' OR wsUserStatus = 'dct' ) ORDER BY userID == ? DESC, userName COLLATE NOCASE ASC";
    // The argument count of 3 must equal the number of '?' placeholders. Add a placeholder and
    // this count, and the bind steps below, must change with it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.Companion.acquire(_sql, 3);
    // Indexes are 1-based and follow placeholder order: workspace, then keyword, then login user.
    // Swapping any two binds silently changes the filter.
    int _argIndex = 1;
    if (workspaceId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, workspaceId);
    }
    _argIndex = 2;
    if (userFilterKeyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userFilterKeyword);
    }
    _argIndex = 3;
    if (loginUserID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, loginUserID);
    }
    // The table list names what the invalidation tracker watches. A query that reads another table
    // would also need that table listed here, or its changes would not refresh the result. false
    // means the callable is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"USER_TABLE"}, false, new Callable<List<User>>() {
      @Override
      public List<User> call() throws Exception {
        // This callable may run many times, once per invalidation. Each run opens a fresh cursor
        // from the same bound statement.
        final Cursor _cursor = QueryHelper.query(__db, _statement, false);
        // The cursor is closed in finally, so a failure while mapping a row does not leak it.
        try {
          // Column positions are looked up once per run, before the loop, rather than once per
          // row.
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
          final int _cursorIndexOfTeamId = e_2.c(_cursor, "teamID");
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
          // The list is sized from the row count. An empty result gives an empty list, never null.
          final List<User> _result = new ArrayList<User>(_cursor.getCount());
          while(_cursor.moveToNext()) {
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
            // userType stays an Integer, so a SQL NULL reaches User as null rather than 0.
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
            final String _tmpTeam;
            if (_cursor.isNull(_cursorIndexOfTeam)) {
              _tmpTeam = null;
            } else {
              _tmpTeam = _cursor.getString(_cursorIndexOfTeam);
            }
            // The converter receives the raw text, which may be null when the column is NULL.
            final List<UserTeam> _tmpTeam1 = __databaseTypeConvert.parseUserTeams(_tmpTeam);
            final String _tmpTeamId;
            if (_cursor.isNull(_cursorIndexOfTeamId)) {
              _tmpTeamId = null;
            } else {
              _tmpTeamId = _cursor.getString(_cursorIndexOfTeamId);
            }
            final String _tmpLanguage;
            if (_cursor.isNull(_cursorIndexOfLanguage)) {
              _tmpLanguage = null;
            } else {
              _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
            }
            // This is a nullable flag. NULL stays null, 0 becomes false, and any other value is
            // true; for example, 2 gives true.
            final Boolean _tmpIsEdu;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsEdu)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsEdu);
            }
            if (_tmp == null) {
              _tmpIsEdu = null;
            } else {
              _tmpIsEdu = _tmp != 0;
            }
            final Boolean _tmpIsPassword;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsPassword)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsPassword);
            }
            if (_tmp_1 == null) {
              _tmpIsPassword = null;
            } else {
              _tmpIsPassword = _tmp_1 != 0;
            }
            // isMe is read without a NULL check. getInt on a NULL column returns 0 here, so NULL
            // reads as false.
            final boolean _tmpIsMe;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsMe);
            _tmpIsMe = _tmp_2 != 0;
            final String _tmpGroupName;
            if (_cursor.isNull(_cursorIndexOfGroupName)) {
              _tmpGroupName = null;
            } else {
              _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
            }
            final String _tmpJoinedCustomFields;
            if (_cursor.isNull(_cursorIndexOfJoinedCustomFields)) {
              _tmpJoinedCustomFields = null;
            } else {
              _tmpJoinedCustomFields = _cursor.getString(_cursorIndexOfJoinedCustomFields);
            }
            final List<JoinedCustomField> _tmpJoinedCustomFields1 = __databaseTypeConvert.parseJoinedCustomFields(_tmpJoinedCustomFields);
            // ssoType is a primitive int, so a NULL column becomes 0.
            final int _tmpSsoType;
            _tmpSsoType = _cursor.getInt(_cursorIndexOfSsoType);
            // As with isMe, a NULL isMfaActive reads as false.
            final boolean _tmpIsMfaActive;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsMfaActive);
            _tmpIsMfaActive = _tmp_3 != 0;
            final String _tmpJobTitle;
            if (_cursor.isNull(_cursorIndexOfJobTitle)) {
              _tmpJobTitle = null;
            } else {
              _tmpJobTitle = _cursor.getString(_cursorIndexOfJobTitle);
            }
            final List<UserJobTitle> _tmpJobTitle1 = __databaseTypeConvert.parseUserJobTitles(_tmpJobTitle);
            final String _tmpJobLevel;
            if (_cursor.isNull(_cursorIndexOfJobLevel)) {
              _tmpJobLevel = null;
            } else {
              _tmpJobLevel = _cursor.getString(_cursorIndexOfJobLevel);
            }
            final UserLevelObject _tmpJobLevel1 = __databaseTypeConvert.parseUserLevelObject(_tmpJobLevel);
            final String _tmpJoinWsIds;
            if (_cursor.isNull(_cursorIndexOfJoinWsIds)) {
              _tmpJoinWsIds = null;
            } else {
              _tmpJoinWsIds = _cursor.getString(_cursorIndexOfJoinWsIds);
            }
            final List<String> _tmpJoinWsIds1 = __databaseTypeConvert.parseStringList(_tmpJoinWsIds);
            // As with isMe, a NULL isConnected reads as false.
            final boolean _tmpIsConnected;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsConnected);
            _tmpIsConnected = _tmp_4 != 0;
            // Argument order must match the User constructor's parameter order exactly.
            // Neighbouring String arguments can be swapped without any compile error.
            final User _item = new User(_tmpUserID,_tmpWsID,_tmpWsUserStatus,_tmpUserName,_tmpEmail,_tmpEmailID,_tmpRole,_tmpCreated,_tmpTel,_tmpMsg,_tmpDepartment,_tmpBgColor,_tmpPhoto,_tmpOrgPhoto,_tmpStatus,_tmpStealthDate,_tmpStealthDuration,_tmpMode,_tmpTimezone,_tmpTimeZoneAutoFlag,_tmpUserType,_tmpDescription,_tmpTeam1,_tmpTeamId,_tmpLanguage,_tmpIsEdu,_tmpIsPassword,_tmpIsMe,_tmpGroupName,_tmpJoinedCustomFields1,_tmpSsoType,_tmpIsMfaActive,_tmpJobTitle1,_tmpJobLevel1,_tmpJoinWsIds1,_tmpIsConnected);
            // keyID is not a constructor parameter, so it is applied after construction.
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

      // The query is released once the LiveData no longer holds this callable.
      @Override
      protected void finalize() {
        // The statement is released only here, not after each run, because the LiveData callable
        // reuses it on every refresh.
        _statement.release();
      }
    });
  }

  /**
   * Suspend-style entry point called from Java. The list is delivered through the continuation,
   * and the return value is what CoroutinesRoom.execute hands back.
   */
  @Override
  public java.lang.Object getAllUsers(final String workspaceId,
      final ResumeCallback<? super List<User>> continuation) {
    // Only rows for this workspace with userType 1 and a keyID not containing "null" are returned,
    // in no set order. A null workspaceId matches nothing, so the result is empty.
    final String _sql = "SELECT * FROM USER_TABLE WHERE wsID = ? AND userType == '1' AND keyID NOT LIKE '%null%'";
    // There is one placeholder, so the argument count is 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.Companion.acquire(_sql, 1);
    int _argIndex = 1;
    if (workspaceId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, workspaceId);
    }
    // The signal lets cancelling the coroutine abort the running query.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // false means the query is not run inside a transaction. The callable runs once per call.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<User>>() {
      @Override
      public List<User> call() throws Exception {
        // The cursor is closed in finally, so a failure while mapping a row does not leak it.
        final Cursor _cursor = QueryHelper.query(__db, _statement, false);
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
          final int _cursorIndexOfTeamId = e_2.c(_cursor, "teamID");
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
          // The list is sized from the row count. An empty result gives an empty list, never null.
          final List<User> _result = new ArrayList<User>(_cursor.getCount());
          while(_cursor.moveToNext()) {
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
            final String _tmpTeam;
            if (_cursor.isNull(_cursorIndexOfTeam)) {
              _tmpTeam = null;
            } else {
              _tmpTeam = _cursor.getString(_cursorIndexOfTeam);
            }
            final List<UserTeam> _tmpTeam1 = __databaseTypeConvert.parseUserTeams(_tmpTeam);
            final String _tmpTeamId;
            if (_cursor.isNull(_cursorIndexOfTeamId)) {
              _tmpTeamId = null;
            } else {
              _tmpTeamId = _cursor.getString(_cursorIndexOfTeamId);
            }
            final String _tmpLanguage;
            if (_cursor.isNull(_cursorIndexOfLanguage)) {
              _tmpLanguage = null;
            } else {
              _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
            }
            // NULL stays null, 0 becomes false, and any other value is true.
            final Boolean _tmpIsEdu;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsEdu)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsEdu);
            }
            if (_tmp == null) {
              _tmpIsEdu = null;
            } else {
              _tmpIsEdu = _tmp != 0;
            }
            final Boolean _tmpIsPassword;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsPassword)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsPassword);
            }
            if (_tmp_1 == null) {
              _tmpIsPassword = null;
            } else {
              _tmpIsPassword = _tmp_1 != 0;
            }
            // These flag and int columns have no NULL check, so NULL reads as 0 or false.
            final boolean _tmpIsMe;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsMe);
            _tmpIsMe = _tmp_2 != 0;
            final String _tmpGroupName;
            if (_cursor.isNull(_cursorIndexOfGroupName)) {
              _tmpGroupName = null;
            } else {
              _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
            }
            final String _tmpJoinedCustomFields;
            if (_cursor.isNull(_cursorIndexOfJoinedCustomFields)) {
              _tmpJoinedCustomFields = null;
            } else {
              _tmpJoinedCustomFields = _cursor.getString(_cursorIndexOfJoinedCustomFields);
            }
            final List<JoinedCustomField> _tmpJoinedCustomFields1 = __databaseTypeConvert.parseJoinedCustomFields(_tmpJoinedCustomFields);
            final int _tmpSsoType;
            _tmpSsoType = _cursor.getInt(_cursorIndexOfSsoType);
            final boolean _tmpIsMfaActive;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsMfaActive);
            _tmpIsMfaActive = _tmp_3 != 0;
            final String _tmpJobTitle;
            if (_cursor.isNull(_cursorIndexOfJobTitle)) {
              _tmpJobTitle = null;
            } else {
              _tmpJobTitle = _cursor.getString(_cursorIndexOfJobTitle);
            }
            final List<UserJobTitle> _tmpJobTitle1 = __databaseTypeConvert.parseUserJobTitles(_tmpJobTitle);
            final String _tmpJobLevel;
            if (_cursor.isNull(_cursorIndexOfJobLevel)) {
              _tmpJobLevel = null;
            } else {
              _tmpJobLevel = _cursor.getString(_cursorIndexOfJobLevel);
            }
            final UserLevelObject _tmpJobLevel1 = __databaseTypeConvert.parseUserLevelObject(_tmpJobLevel);
            final String _tmpJoinWsIds;
            if (_cursor.isNull(_cursorIndexOfJoinWsIds)) {
              _tmpJoinWsIds = null;
            } else {
              _tmpJoinWsIds = _cursor.getString(_cursorIndexOfJoinWsIds);
            }
            final List<String> _tmpJoinWsIds1 = __databaseTypeConvert.parseStringList(_tmpJoinWsIds);
            final boolean _tmpIsConnected;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsConnected);
            _tmpIsConnected = _tmp_4 != 0;
            // Argument order must match the User constructor's parameter order. keyID is set just
            // after construction.
            final User _item = new User(_tmpUserID,_tmpWsID,_tmpWsUserStatus,_tmpUserName,_tmpEmail,_tmpEmailID,_tmpRole,_tmpCreated,_tmpTel,_tmpMsg,_tmpDepartment,_tmpBgColor,_tmpPhoto,_tmpOrgPhoto,_tmpStatus,_tmpStealthDate,_tmpStealthDuration,_tmpMode,_tmpTimezone,_tmpTimeZoneAutoFlag,_tmpUserType,_tmpDescription,_tmpTeam1,_tmpTeamId,_tmpLanguage,_tmpIsEdu,_tmpIsPassword,_tmpIsMe,_tmpGroupName,_tmpJoinedCustomFields1,_tmpSsoType,_tmpIsMfaActive,_tmpJobTitle1,_tmpJobLevel1,_tmpJoinWsIds1,_tmpIsConnected);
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
          // The statement is used once, so it is released together with the cursor.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

}
