package io.swit.base.database.model;

import android.database.Cursor;

import androidx.constraintlayout.widget.e_2;
import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import converter.DatabaseTypeConverters;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import util.DBQueryUtil;

public final class UserDAO_Impl implements UserDAO {
  private final DatabaseTypeConverters __databaseTypeConvert = new DatabaseTypeConverters();

  private final RoomDatabase __db;

  /**
   * Observes the current user's row (isMe = 1) for the given wsID.
   *
   * @param wsId value matched against the wsID column
   * @return the current user, or null when no row matches
   * @see User
   */
  @Override
  public LiveData<User> getCurrentUserLocalLiveData(final String wsId) {
    // The wsID argument is bound as a parameter rather than spliced into the SQL, so a null wsId
    // becomes a bound NULL; since "wsID = NULL" is never true in SQL, a null argument yields no
    // row and the LiveData emits null.
    final String _sql = "SELECT * FROM USER_TABLE WHERE wsID = ? AND isMe = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.Companion.acquire(_sql, 1);
    int _argIndex = 1;
    if (wsId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, wsId);
    }
    // The query is re-run whenever USER_TABLE is invalidated; any new query that reads another
    // table must list that table here too, or its changes will not trigger a refresh.
    return __db.getInvalidationTracker().createLiveData(new String[]{"USER_TABLE"}, false, new Callable<User>() {
      @Override
      public User call() throws Exception {
        // The cursor is opened fresh on every invalidation, so each emission reflects the table at
        // that moment, and the finally block closes it even if column lookup or parsing throws.
        final Cursor _cursor = DBQueryUtil.query(__db, _statement, false);
        try {
          final Cursor cursor = _cursor;
          // Column indexes are resolved by name once per run instead of assumed by position, which
          // keeps "SELECT *" working if the table's column order changes; every name here must
          // match a column of USER_TABLE.
          final int columnIndexOfUserId = e_2.c(cursor, "userID");
          final int columnIndexOfWsId = e_2.c(cursor, "wsID");
          final int columnIndexOfWsUserStatus = e_2.c(cursor, "wsUserStatus");
          final int columnIndexOfUserName = e_2.c(cursor, "userName");
          final int columnIndexOfEmail = e_2.c(cursor, "email");
          final int columnIndexOfEmailId = e_2.c(cursor, "emailID");
          final int columnIndexOfRole = e_2.c(cursor, "role");
          final int columnIndexOfCreated = e_2.c(cursor, "created");
          final int columnIndexOfTel = e_2.c(cursor, "tel");
          final int columnIndexOfMsg = e_2.c(cursor, "msg");
          final int columnIndexOfDepartment = e_2.c(cursor, "department");
          final int columnIndexOfBgColor = e_2.c(cursor, "bgColor");
          final int columnIndexOfPhoto = e_2.c(cursor, "photo");
          final int columnIndexOfOrgPhoto = e_2.c(cursor, "orgPhoto");
          final int columnIndexOfStatus = e_2.c(cursor, "status");
          final int columnIndexOfStealthDate = e_2.c(cursor, "stealthDate");
          final int columnIndexOfStealthDuration = e_2.c(cursor, "stealthDuration");
          final int columnIndexOfMode = e_2.c(cursor, "mode");
          final int columnIndexOfTimezone = e_2.c(cursor, "timezone");
          final int columnIndexOfTimeZoneAutoFlag = e_2.c(cursor, "timeZoneAutoFlag");
          final int columnIndexOfUserType = e_2.c(cursor, "userType");
          final int columnIndexOfDescription = e_2.c(cursor, "description");
          final int columnIndexOfTeam = e_2.c(cursor, "team");
          final int columnIndexOfTeamId = e_2.c(cursor, "teamID");
          final int columnIndexOfLanguage = e_2.c(cursor, "language");
          final int columnIndexOfIsEdu = e_2.c(cursor, "isEdu");
          final int columnIndexOfIsPassword = e_2.c(cursor, "isPassword");
          final int columnIndexOfIsMe = e_2.c(cursor, "isMe");
          final int columnIndexOfGroupName = e_2.c(cursor, "groupName");
          final int columnIndexOfJoinedCustomFields = e_2.c(cursor, "joinedCustomFields");
          final int columnIndexOfSsoType = e_2.c(cursor, "ssoType");
          final int columnIndexOfIsMfaActive = e_2.c(cursor, "isMfaActive");
          final int columnIndexOfJobTitle = e_2.c(cursor, "jobTitle");
          final int columnIndexOfJobLevel = e_2.c(cursor, "jobLevel");
          final int columnIndexOfJoinWsIds = e_2.c(cursor, "joinWsIds");
          final int columnIndexOfIsConnected = e_2.c(cursor, "isConnected");
          final int columnIndexOfKeyID = e_2.c(cursor, "keyID");
          final User _result;
          // Only the first matching row is read; if several rows share this wsID with isMe = 1,
          // the rest are ignored, so which one wins depends on SQLite's row order.
          if(cursor.moveToFirst()) {
            final String _tmpUserId;
            if (cursor.isNull(columnIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = cursor.getString(columnIndexOfUserId);
            }
            final String _tmpWsId;
            if (cursor.isNull(columnIndexOfWsId)) {
              _tmpWsId = null;
            } else {
              _tmpWsId = cursor.getString(columnIndexOfWsId);
            }
            final String _tmpWsUserStatus;
            if (cursor.isNull(columnIndexOfWsUserStatus)) {
              _tmpWsUserStatus = null;
            } else {
              _tmpWsUserStatus = cursor.getString(columnIndexOfWsUserStatus);
            }
            final String _tmpUserName;
            if (cursor.isNull(columnIndexOfUserName)) {
              _tmpUserName = null;
            } else {
              _tmpUserName = cursor.getString(columnIndexOfUserName);
            }
            final String _tmpEmail;
            if (cursor.isNull(columnIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = cursor.getString(columnIndexOfEmail);
            }
            final String _tmpEmailId;
            if (cursor.isNull(columnIndexOfEmailId)) {
              _tmpEmailId = null;
            } else {
              _tmpEmailId = cursor.getString(columnIndexOfEmailId);
            }
            final String _tmpRole;
            if (cursor.isNull(columnIndexOfRole)) {
              _tmpRole = null;
            } else {
              _tmpRole = cursor.getString(columnIndexOfRole);
            }
            final String _tmpCreated;
            if (cursor.isNull(columnIndexOfCreated)) {
              _tmpCreated = null;
            } else {
              _tmpCreated = cursor.getString(columnIndexOfCreated);
            }
            final String _tmpTel;
            if (cursor.isNull(columnIndexOfTel)) {
              _tmpTel = null;
            } else {
              _tmpTel = cursor.getString(columnIndexOfTel);
            }
            final String _tmpMsg;
            if (cursor.isNull(columnIndexOfMsg)) {
              _tmpMsg = null;
            } else {
              _tmpMsg = cursor.getString(columnIndexOfMsg);
            }
            final String _tmpDepartment;
            if (cursor.isNull(columnIndexOfDepartment)) {
              _tmpDepartment = null;
            } else {
              _tmpDepartment = cursor.getString(columnIndexOfDepartment);
            }
            final String _tmpBgColor;
            if (cursor.isNull(columnIndexOfBgColor)) {
              _tmpBgColor = null;
            } else {
              _tmpBgColor = cursor.getString(columnIndexOfBgColor);
            }
            final String _tmpPhoto;
            if (cursor.isNull(columnIndexOfPhoto)) {
              _tmpPhoto = null;
            } else {
              _tmpPhoto = cursor.getString(columnIndexOfPhoto);
            }
            final String _tmpOrgPhoto;
            if (cursor.isNull(columnIndexOfOrgPhoto)) {
              _tmpOrgPhoto = null;
            } else {
              _tmpOrgPhoto = cursor.getString(columnIndexOfOrgPhoto);
            }
            final String _tmpStatus;
            if (cursor.isNull(columnIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = cursor.getString(columnIndexOfStatus);
            }
            final String _tmpStealthDate;
            if (cursor.isNull(columnIndexOfStealthDate)) {
              _tmpStealthDate = null;
            } else {
              _tmpStealthDate = cursor.getString(columnIndexOfStealthDate);
            }
            final String _tmpStealthDuration;
            if (cursor.isNull(columnIndexOfStealthDuration)) {
              _tmpStealthDuration = null;
            } else {
              _tmpStealthDuration = cursor.getString(columnIndexOfStealthDuration);
            }
            final String _tmpMode;
            if (cursor.isNull(columnIndexOfMode)) {
              _tmpMode = null;
            } else {
              _tmpMode = cursor.getString(columnIndexOfMode);
            }
            final String _tmpTimezone;
            if (cursor.isNull(columnIndexOfTimezone)) {
              _tmpTimezone = null;
            } else {
              _tmpTimezone = cursor.getString(columnIndexOfTimezone);
            }
            final String _tmpTimeZoneAutoFlag;
            if (cursor.isNull(columnIndexOfTimeZoneAutoFlag)) {
              _tmpTimeZoneAutoFlag = null;
            } else {
              _tmpTimeZoneAutoFlag = cursor.getString(columnIndexOfTimeZoneAutoFlag);
            }
            // userType is read as a nullable Integer so a NULL column stays null instead of
            // becoming 0.
            final Integer _tmpUserType;
            if (cursor.isNull(columnIndexOfUserType)) {
              _tmpUserType = null;
            } else {
              _tmpUserType = cursor.getInt(columnIndexOfUserType);
            }
            final String _tmpDescription;
            if (cursor.isNull(columnIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = cursor.getString(columnIndexOfDescription);
            }
            final String _tmpTeam;
            if (cursor.isNull(columnIndexOfTeam)) {
              _tmpTeam = null;
            } else {
              _tmpTeam = cursor.getString(columnIndexOfTeam);
            }
            final List<UserTeam> _tmpParsedTeam;
            // The converter receives the raw team text, which is null when the column is NULL;
            // whatever it returns for null is what the User gets.
            _tmpParsedTeam = __databaseTypeConvert.parseUserTeams(_tmpTeam);
            final String _tmpTeamId;
            if (cursor.isNull(columnIndexOfTeamId)) {
              _tmpTeamId = null;
            } else {
              _tmpTeamId = cursor.getString(columnIndexOfTeamId);
            }
            final String _tmpLanguage;
            if (cursor.isNull(columnIndexOfLanguage)) {
              _tmpLanguage = null;
            } else {
              _tmpLanguage = cursor.getString(columnIndexOfLanguage);
            }
            // isEdu and isPassword are three-state: NULL stays null, 0 becomes false and any other
            // integer becomes true, so 2 or -1 also read as true.
            final Boolean _tmpIsEdu;
            final Integer _tmp;
            if (cursor.isNull(columnIndexOfIsEdu)) {
              _tmp = null;
            } else {
              _tmp = cursor.getInt(columnIndexOfIsEdu);
            }
            if(_tmp == null) {
              _tmpIsEdu = null;
            } else {
              _tmpIsEdu = _tmp != 0;
            }
            final Boolean _tmpIsPassword;
            final Integer _tmp_1;
            if (cursor.isNull(columnIndexOfIsPassword)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = cursor.getInt(columnIndexOfIsPassword);
            }
            if(_tmp_1 == null) {
              _tmpIsPassword = null;
            } else {
              _tmpIsPassword = _tmp_1 != 0;
            }
            // isMe, ssoType, isMfaActive and isConnected are read with no null check, so a NULL in
            // these columns reads as 0 (false for the flags) rather than null.
            final boolean _tmpIsMe;
            final int _tmp_2;
            _tmp_2 = cursor.getInt(columnIndexOfIsMe);
            _tmpIsMe = _tmp_2 != 0;
            final String _tmpGroupName;
            if (cursor.isNull(columnIndexOfGroupName)) {
              _tmpGroupName = null;
            } else {
              _tmpGroupName = cursor.getString(columnIndexOfGroupName);
            }
            final String _tmpJoinedCustomFields;
            if (cursor.isNull(columnIndexOfJoinedCustomFields)) {
              _tmpJoinedCustomFields = null;
            } else {
              _tmpJoinedCustomFields = cursor.getString(columnIndexOfJoinedCustomFields);
            }
            final List<JoinedCustomField> _tmpParsedJoinedCustomFields;
            // The stored JSON-like text is turned into objects here on every emission; a change to
            // the stored format must be matched in the converter or these reads will break.
            _tmpParsedJoinedCustomFields = __databaseTypeConvert.parseJoinedCustomFields(_tmpJoinedCustomFields);
            final int _tmpSsoType;
            _tmpSsoType = cursor.getInt(columnIndexOfSsoType);
            final boolean _tmpIsMfaActive;
            final int _tmp_3;
            _tmp_3 = cursor.getInt(columnIndexOfIsMfaActive);
            _tmpIsMfaActive = _tmp_3 != 0;
            final String _tmpJobTitle;
            if (cursor.isNull(columnIndexOfJobTitle)) {
              _tmpJobTitle = null;
            } else {
              _tmpJobTitle = cursor.getString(columnIndexOfJobTitle);
            }
            final List<UserJobTitle> _tmpParsedJobTitle;
            _tmpParsedJobTitle = __databaseTypeConvert.parseUserJobTitles(_tmpJobTitle);
            final String _tmpJobLevel;
            if (cursor.isNull(columnIndexOfJobLevel)) {
              _tmpJobLevel = null;
            } else {
              _tmpJobLevel = cursor.getString(columnIndexOfJobLevel);
            }
            final UserLevelObject _tmpParsedJobLevel;
            _tmpParsedJobLevel = __databaseTypeConvert.parseUserLevelObject(_tmpJobLevel);
            final String _tmpJoinWsIds;
            if (cursor.isNull(columnIndexOfJoinWsIds)) {
              _tmpJoinWsIds = null;
            } else {
              _tmpJoinWsIds = cursor.getString(columnIndexOfJoinWsIds);
            }
            final List<String> _tmpParsedJoinWsIds;
            _tmpParsedJoinWsIds = __databaseTypeConvert.parseStringList(_tmpJoinWsIds);
            final boolean _tmpIsConnected;
            final int _tmp_4;
            _tmp_4 = cursor.getInt(columnIndexOfIsConnected);
            _tmpIsConnected = _tmp_4 != 0;
            // The constructor argument order must match the User constructor exactly; most are
            // Strings, so a swapped pair would compile and silently put data in the wrong field.
            _result = new User(_tmpUserId,_tmpWsId,_tmpWsUserStatus,_tmpUserName,_tmpEmail,_tmpEmailId,_tmpRole,_tmpCreated,_tmpTel,_tmpMsg,_tmpDepartment,_tmpBgColor,_tmpPhoto,_tmpOrgPhoto,_tmpStatus,_tmpStealthDate,_tmpStealthDuration,_tmpMode,_tmpTimezone,_tmpTimeZoneAutoFlag,_tmpUserType,_tmpDescription,_tmpParsedTeam,_tmpTeamId,_tmpLanguage,_tmpIsEdu,_tmpIsPassword,_tmpIsMe,_tmpGroupName,_tmpParsedJoinedCustomFields,_tmpSsoType,_tmpIsMfaActive,_tmpParsedJobTitle,_tmpParsedJobLevel,_tmpParsedJoinWsIds,_tmpIsConnected);
            // keyID is not a constructor argument and is applied afterwards through its setter, so
            // it must be read after the User is built and not passed above.
            final String _tmpKeyID;
            if (cursor.isNull(columnIndexOfKeyID)) {
              _tmpKeyID = null;
            } else {
              _tmpKeyID = cursor.getString(columnIndexOfKeyID);
            }
            _result.setKeyID(_tmpKeyID);
          } else {
            // No matching row means null, so observers must handle a null value both before the
            // user is stored and after it is deleted.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is shared by every run of this callable, so it is only returned to Room's
        // pool when the callable itself is finalized, not after each query.
        _statement.release();
      }
    });
  }

  /**
   * Observes users of type 1 whose keyID contains "null".
   *
   * @return user data list
   * @see User
   */
  @Override
  public LiveData<List<User>> getErrorUsers() {
    // userType is compared with the text '1'; SQLite's type affinity lets this match an integer
    // column holding 1. The LIKE matches any keyID containing the four letters "null" anywhere,
    // such as "abcnull"; rows with a NULL keyID never match LIKE, so only keys holding that
    // literal text are returned.
    final String _sql = "SELECT * FROM USER_TABLE WHERE userType == '1' AND keyID LIKE '%null%'";
    // The SQL has no placeholders, so the statement is acquired with zero arguments and nothing is
    // bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.Companion.acquire(_sql, 0);
    // Like the single-user query, this list is rebuilt on every change to USER_TABLE, so a row
    // that stops matching drops out of the next emission.
    return __db.getInvalidationTracker().createLiveData(new String[]{"USER_TABLE"}, false, new Callable<List<User>>() {
      @Override
      public List<User> call() throws Exception {
        final Cursor _cursor = DBQueryUtil.query(__db, _statement, false);
        try {
          final Cursor cursor = _cursor;
          final int columnIndexOfUserId = e_2.c(cursor, "userID");
          final int columnIndexOfWsId = e_2.c(cursor, "wsID");
          final int columnIndexOfWsUserStatus = e_2.c(cursor, "wsUserStatus");
          final int columnIndexOfUserName = e_2.c(cursor, "userName");
          final int columnIndexOfEmail = e_2.c(cursor, "email");
          final int columnIndexOfEmailId = e_2.c(cursor, "emailID");
          final int columnIndexOfRole = e_2.c(cursor, "role");
          final int columnIndexOfCreated = e_2.c(cursor, "created");
          final int columnIndexOfTel = e_2.c(cursor, "tel");
          final int columnIndexOfMsg = e_2.c(cursor, "msg");
          final int columnIndexOfDepartment = e_2.c(cursor, "department");
          final int columnIndexOfBgColor = e_2.c(cursor, "bgColor");
          final int columnIndexOfPhoto = e_2.c(cursor, "photo");
          final int columnIndexOfOrgPhoto = e_2.c(cursor, "orgPhoto");
          final int columnIndexOfStatus = e_2.c(cursor, "status");
          final int columnIndexOfStealthDate = e_2.c(cursor, "stealthDate");
          final int columnIndexOfStealthDuration = e_2.c(cursor, "stealthDuration");
          final int columnIndexOfMode = e_2.c(cursor, "mode");
          final int columnIndexOfTimezone = e_2.c(cursor, "timezone");
          final int columnIndexOfTimeZoneAutoFlag = e_2.c(cursor, "timeZoneAutoFlag");
          final int columnIndexOfUserType = e_2.c(cursor, "userType");
          final int columnIndexOfDescription = e_2.c(cursor, "description");
          final int columnIndexOfTeam = e_2.c(cursor, "team");
          final int columnIndexOfTeamId = e_2.c(cursor, "teamID");
          final int columnIndexOfLanguage = e_2.c(cursor, "language");
          final int columnIndexOfIsEdu = e_2.c(cursor, "isEdu");
          final int columnIndexOfIsPassword = e_2.c(cursor, "isPassword");
          final int columnIndexOfIsMe = e_2.c(cursor, "isMe");
          final int columnIndexOfGroupName = e_2.c(cursor, "groupName");
          final int columnIndexOfJoinedCustomFields = e_2.c(cursor, "joinedCustomFields");
          final int columnIndexOfSsoType = e_2.c(cursor, "ssoType");
          final int columnIndexOfIsMfaActive = e_2.c(cursor, "isMfaActive");
          final int columnIndexOfJobTitle = e_2.c(cursor, "jobTitle");
          final int columnIndexOfJobLevel = e_2.c(cursor, "jobLevel");
          final int columnIndexOfJoinWsIds = e_2.c(cursor, "joinWsIds");
          final int columnIndexOfIsConnected = e_2.c(cursor, "isConnected");
          final int columnIndexOfKeyID = e_2.c(cursor, "keyID");
          // The list is sized to the row count up front; when nothing matches, an empty list is
          // emitted, never null.
          final List<User> _result = new ArrayList<User>(cursor.getCount());
          // moveToNext starts before the first row, so every matching row is visited once, in the
          // order SQLite returns them, since the query has no ORDER BY.
          while(cursor.moveToNext()) {
            final User _item;
            final String _tmpUserId;
            if (cursor.isNull(columnIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = cursor.getString(columnIndexOfUserId);
            }
            final String _tmpWsId;
            if (cursor.isNull(columnIndexOfWsId)) {
              _tmpWsId = null;
            } else {
              _tmpWsId = cursor.getString(columnIndexOfWsId);
            }
            final String _tmpWsUserStatus;
            if (cursor.isNull(columnIndexOfWsUserStatus)) {
              _tmpWsUserStatus = null;
            } else {
              _tmpWsUserStatus = cursor.getString(columnIndexOfWsUserStatus);
            }
            final String _tmpUserName;
            if (cursor.isNull(columnIndexOfUserName)) {
              _tmpUserName = null;
            } else {
              _tmpUserName = cursor.getString(columnIndexOfUserName);
            }
            final String _tmpEmail;
            if (cursor.isNull(columnIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = cursor.getString(columnIndexOfEmail);
            }
            final String _tmpEmailId;
            if (cursor.isNull(columnIndexOfEmailId)) {
              _tmpEmailId = null;
            } else {
              _tmpEmailId = cursor.getString(columnIndexOfEmailId);
            }
            final String _tmpRole;
            if (cursor.isNull(columnIndexOfRole)) {
              _tmpRole = null;
            } else {
              _tmpRole = cursor.getString(columnIndexOfRole);
            }
            final String _tmpCreated;
            if (cursor.isNull(columnIndexOfCreated)) {
              _tmpCreated = null;
            } else {
              _tmpCreated = cursor.getString(columnIndexOfCreated);
            }
            final String _tmpTel;
            if (cursor.isNull(columnIndexOfTel)) {
              _tmpTel = null;
            } else {
              _tmpTel = cursor.getString(columnIndexOfTel);
            }
            final String _tmpMsg;
            if (cursor.isNull(columnIndexOfMsg)) {
              _tmpMsg = null;
            } else {
              _tmpMsg = cursor.getString(columnIndexOfMsg);
            }
            final String _tmpDepartment;
            if (cursor.isNull(columnIndexOfDepartment)) {
              _tmpDepartment = null;
            } else {
              _tmpDepartment = cursor.getString(columnIndexOfDepartment);
            }
            final String _tmpBgColor;
            if (cursor.isNull(columnIndexOfBgColor)) {
              _tmpBgColor = null;
            } else {
              _tmpBgColor = cursor.getString(columnIndexOfBgColor);
            }
            final String _tmpPhoto;
            if (cursor.isNull(columnIndexOfPhoto)) {
              _tmpPhoto = null;
            } else {
              _tmpPhoto = cursor.getString(columnIndexOfPhoto);
            }
            final String _tmpOrgPhoto;
            if (cursor.isNull(columnIndexOfOrgPhoto)) {
              _tmpOrgPhoto = null;
            } else {
              _tmpOrgPhoto = cursor.getString(columnIndexOfOrgPhoto);
            }
            final String _tmpStatus;
            if (cursor.isNull(columnIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = cursor.getString(columnIndexOfStatus);
            }
            final String _tmpStealthDate;
            if (cursor.isNull(columnIndexOfStealthDate)) {
              _tmpStealthDate = null;
            } else {
              _tmpStealthDate = cursor.getString(columnIndexOfStealthDate);
            }
            final String _tmpStealthDuration;
            if (cursor.isNull(columnIndexOfStealthDuration)) {
              _tmpStealthDuration = null;
            } else {
              _tmpStealthDuration = cursor.getString(columnIndexOfStealthDuration);
            }
            final String _tmpMode;
            if (cursor.isNull(columnIndexOfMode)) {
              _tmpMode = null;
            } else {
              _tmpMode = cursor.getString(columnIndexOfMode);
            }
            final String _tmpTimezone;
            if (cursor.isNull(columnIndexOfTimezone)) {
              _tmpTimezone = null;
            } else {
              _tmpTimezone = cursor.getString(columnIndexOfTimezone);
            }
            final String _tmpTimeZoneAutoFlag;
            if (cursor.isNull(columnIndexOfTimeZoneAutoFlag)) {
              _tmpTimeZoneAutoFlag = null;
            } else {
              _tmpTimeZoneAutoFlag = cursor.getString(columnIndexOfTimeZoneAutoFlag);
            }
            final Integer _tmpUserType;
            if (cursor.isNull(columnIndexOfUserType)) {
              _tmpUserType = null;
            } else {
              _tmpUserType = cursor.getInt(columnIndexOfUserType);
            }
            final String _tmpDescription;
            if (cursor.isNull(columnIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = cursor.getString(columnIndexOfDescription);
            }
            final String _tmpTeam;
            if (cursor.isNull(columnIndexOfTeam)) {
              _tmpTeam = null;
            } else {
              _tmpTeam = cursor.getString(columnIndexOfTeam);
            }
            final List<UserTeam> _tmpParsedTeam;
            _tmpParsedTeam = __databaseTypeConvert.parseUserTeams(_tmpTeam);
            final String _tmpTeamId;
            if (cursor.isNull(columnIndexOfTeamId)) {
              _tmpTeamId = null;
            } else {
              _tmpTeamId = cursor.getString(columnIndexOfTeamId);
            }
            final String _tmpLanguage;
            if (cursor.isNull(columnIndexOfLanguage)) {
              _tmpLanguage = null;
            } else {
              _tmpLanguage = cursor.getString(columnIndexOfLanguage);
            }
            // The same three-state mapping as the single-user read applies here: NULL stays null,
            // 0 is false and any other value is true.
            final Boolean _tmpIsEdu;
            final Integer _tmp;
            if (cursor.isNull(columnIndexOfIsEdu)) {
              _tmp = null;
            } else {
              _tmp = cursor.getInt(columnIndexOfIsEdu);
            }
            if(_tmp == null) {
              _tmpIsEdu = null;
            } else {
              _tmpIsEdu = _tmp != 0;
            }
            final Boolean _tmpIsPassword;
            final Integer _tmp_1;
            if (cursor.isNull(columnIndexOfIsPassword)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = cursor.getInt(columnIndexOfIsPassword);
            }
            if(_tmp_1 == null) {
              _tmpIsPassword = null;
            } else {
              _tmpIsPassword = _tmp_1 != 0;
            }
            // As above, these columns are read without a null check, so NULL becomes 0 or false.
            final boolean _tmpIsMe;
            final int _tmp_2;
            _tmp_2 = cursor.getInt(columnIndexOfIsMe);
            _tmpIsMe = _tmp_2 != 0;
            final String _tmpGroupName;
            if (cursor.isNull(columnIndexOfGroupName)) {
              _tmpGroupName = null;
            } else {
              _tmpGroupName = cursor.getString(columnIndexOfGroupName);
            }
            final String _tmpJoinedCustomFields;
            if (cursor.isNull(columnIndexOfJoinedCustomFields)) {
              _tmpJoinedCustomFields = null;
            } else {
              _tmpJoinedCustomFields = cursor.getString(columnIndexOfJoinedCustomFields);
            }
            final List<JoinedCustomField> _tmpParsedJoinedCustomFields;
            _tmpParsedJoinedCustomFields = __databaseTypeConvert.parseJoinedCustomFields(_tmpJoinedCustomFields);
            final int _tmpSsoType;
            _tmpSsoType = cursor.getInt(columnIndexOfSsoType);
            final boolean _tmpIsMfaActive;
            final int _tmp_3;
            _tmp_3 = cursor.getInt(columnIndexOfIsMfaActive);
            _tmpIsMfaActive = _tmp_3 != 0;
            final String _tmpJobTitle;
            if (cursor.isNull(columnIndexOfJobTitle)) {
              _tmpJobTitle = null;
            } else {
              _tmpJobTitle = cursor.getString(columnIndexOfJobTitle);
            }
            final List<UserJobTitle> _tmpParsedJobTitle;
            _tmpParsedJobTitle = __databaseTypeConvert.parseUserJobTitles(_tmpJobTitle);
            final String _tmpJobLevel;
            if (cursor.isNull(columnIndexOfJobLevel)) {
              _tmpJobLevel = null;
            } else {
              _tmpJobLevel = cursor.getString(columnIndexOfJobLevel);
            }
            final UserLevelObject _tmpParsedJobLevel;
            _tmpParsedJobLevel = __databaseTypeConvert.parseUserLevelObject(_tmpJobLevel);
            final String _tmpJoinWsIds;
            if (cursor.isNull(columnIndexOfJoinWsIds)) {
              _tmpJoinWsIds = null;
            } else {
              _tmpJoinWsIds = cursor.getString(columnIndexOfJoinWsIds);
            }
            final List<String> _tmpParsedJoinWsIds;
            _tmpParsedJoinWsIds = __databaseTypeConvert.parseStringList(_tmpJoinWsIds);
            final boolean _tmpIsConnected;
            final int _tmp_4;
            _tmp_4 = cursor.getInt(columnIndexOfIsConnected);
            _tmpIsConnected = _tmp_4 != 0;
            // Every row is decoded exactly like the single-user query; when a column or converter
            // changes, both methods must be updated together.
            _item = new User(_tmpUserId,_tmpWsId,_tmpWsUserStatus,_tmpUserName,_tmpEmail,_tmpEmailId,_tmpRole,_tmpCreated,_tmpTel,_tmpMsg,_tmpDepartment,_tmpBgColor,_tmpPhoto,_tmpOrgPhoto,_tmpStatus,_tmpStealthDate,_tmpStealthDuration,_tmpMode,_tmpTimezone,_tmpTimeZoneAutoFlag,_tmpUserType,_tmpDescription,_tmpParsedTeam,_tmpTeamId,_tmpLanguage,_tmpIsEdu,_tmpIsPassword,_tmpIsMe,_tmpGroupName,_tmpParsedJoinedCustomFields,_tmpSsoType,_tmpIsMfaActive,_tmpParsedJobTitle,_tmpParsedJobLevel,_tmpParsedJoinWsIds,_tmpIsConnected);
            final String _tmpKeyID;
            if (cursor.isNull(columnIndexOfKeyID)) {
              _tmpKeyID = null;
            } else {
              _tmpKeyID = cursor.getString(columnIndexOfKeyID);
            }
            // keyID is set after construction, matching the single-user path, so a listed user's
            // keyID holds the text that matched the LIKE filter.
            _item.setKeyID(_tmpKeyID);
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
}
