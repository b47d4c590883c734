package io.swit.base.database.model;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.constraintlayout.widget.e_2;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import U.a_2;
import b6.v_2;
import converter.DatabaseTypeConverters;
import e6.d_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Every method either runs inside its own transaction or reads through a cursor closed in a
 * finally block, so no cursor or transaction leaks past a call.
 */
public final class AccountUserDao_Impl implements AccountUserDao {
  private final RoomDatabase __db;

  /**
   * One converter instance is shared by all reads and writes in this DAO, so its parse and
   * serialise methods must stay inverse to each other.
   */
  private final DatabaseTypeConverters __databaseTypeConvert = new DatabaseTypeConverters();

  private final EntityInsertionAdapter<AccountUser> __insertionAdapterOfAccountUser;

  private final EntityDeletionOrUpdateAdapter<AccountUser> __deletionAdapterOfAccountUser;

  private final EntityDeletionOrUpdateAdapter<AccountUser> __updateAdapterOfAccountUser;

  /**
   * A single prepared statement is reused across calls. Each use must be paired with acquire and
   * release.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateCustomField;

  @Override
  public LiveData<List<AccountUser>> searchAll(String keyword) {
    // The keyword is bound as given, so the caller adds any % or _ wildcards. Wildcard characters
    // meant literally must be escaped with the ESCAPE character. A null keyword binds NULL, and
    // LIKE NULL matches no rows, so the list comes back empty.
    final String _sql = "SELECT * FROM ACCOUNT_USER_TABLE WHERE userName LIKE ? ESCAPE '▒' ORDER BY userName COLLATE NOCASE ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    // Reruns the callable whenever ACCOUNT_USER_TABLE is invalidated, so every insert, update or
    // delete on that table pushes a fresh list to observers. The false flag means the query is not
    // wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"ACCOUNT_USER_TABLE"}, false, new Callable<List<AccountUser>>() {
      @Override
      public List<AccountUser> call() throws Exception {
        // The false argument matches the one passed to createLiveData. Closing the cursor is left
        // to the finally block below.
        final Cursor _cursor = a_2.b(__db, _statement, false);
        try {
          final int _cursorIndexOfUserId = e_2.c(_cursor, "userID");
          final int _cursorIndexOfWsId = e_2.c(_cursor, "wsID");
          final int _cursorIndexOfWsUserStatus = e_2.c(_cursor, "wsUserStatus");
          final int _cursorIndexOfUserName = e_2.c(_cursor, "userName");
          final int _cursorIndexOfEmail = e_2.c(_cursor, "email");
          final int _cursorIndexOfEmailId = e_2.c(_cursor, "emailID");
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
          final int _cursorIndexOfIsMe = e_2.c(_cursor, "isMe");
          final int _cursorIndexOfActiveFlag = e_2.c(_cursor, "activeFlag");
          final int _cursorIndexOfJoinedCustomFields = e_2.c(_cursor, "joinedCustomFields");
          final int _cursorIndexOfJoinWsIds = e_2.c(_cursor, "joinWsIds");
          final int _cursorIndexOfJobTitle = e_2.c(_cursor, "jobTitle");
          final int _cursorIndexOfJobLevel = e_2.c(_cursor, "jobLevel");
          final int _cursorIndexOfIsPassword = e_2.c(_cursor, "isPassword");
          final int _cursorIndexOfIsMfaActive = e_2.c(_cursor, "isMfaActive");
          final int _cursorIndexOfTeamNameForSearch = e_2.c(_cursor, "teamNameForSearch");
          // The list is presized to the row count, and an empty result gives an empty list, never
          // null.
          final List<AccountUser> _result = new ArrayList<AccountUser>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AccountUser _item;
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
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfTeam)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfTeam);
            }
            final List<UserTeam> _tmpTeam;
            // The converter receives null when the team column is NULL. What it returns in that
            // case is up to the converter.
            _tmpTeam = __databaseTypeConvert.parseUserTeams(_tmp);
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
            final Integer _tmpIsEdu;
            if (_cursor.isNull(_cursorIndexOfIsEdu)) {
              _tmpIsEdu = null;
            } else {
              _tmpIsEdu = _cursor.getInt(_cursorIndexOfIsEdu);
            }
            final Boolean _tmpIsEdu_1;
            if (_tmpIsEdu == null) {
              _tmpIsEdu_1 = null;
            } else {
              // Any nonzero value counts as true, so 1 and 2 both give true. NULL stays null
              // instead of becoming false, which keeps "unknown" distinct from false.
              _tmpIsEdu_1 = _tmpIsEdu != 0;
            }
            final boolean _tmpIsMe;
            final int _tmpIsMe_1;
            // There is no isNull check here, so this column is treated as non-null. The primitive
            // boolean has no way to carry null into AccountUser.
            _tmpIsMe_1 = _cursor.getInt(_cursorIndexOfIsMe);
            _tmpIsMe = _tmpIsMe_1 != 0;
            final Integer _tmpActiveFlag;
            if (_cursor.isNull(_cursorIndexOfActiveFlag)) {
              _tmpActiveFlag = null;
            } else {
              _tmpActiveFlag = _cursor.getInt(_cursorIndexOfActiveFlag);
            }
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfJoinedCustomFields)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfJoinedCustomFields);
            }
            final List<JoinedCustomField> _tmpJoinedCustomFields;
            // The JSON text, or null, goes through the converter. The same converter serialises
            // the list in updateCustomField, so the two must stay symmetric.
            _tmpJoinedCustomFields = __databaseTypeConvert.parseJoinedCustomFields(_tmp_1);
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfJoinWsIds)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfJoinWsIds);
            }
            final List<String> _tmpJoinWsIds;
            _tmpJoinWsIds = __databaseTypeConvert.parseStringList(_tmp_2);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfJobTitle)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfJobTitle);
            }
            final List<UserJobTitle> _tmpJobTitle;
            _tmpJobTitle = __databaseTypeConvert.parseUserJobTitles(_tmp_3);
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfJobLevel)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfJobLevel);
            }
            final UserLevelObject _tmpJobLevel;
            _tmpJobLevel = __databaseTypeConvert.parseUserLevelObject(_tmp_4);
            final Integer _tmpIsPassword;
            if (_cursor.isNull(_cursorIndexOfIsPassword)) {
              _tmpIsPassword = null;
            } else {
              _tmpIsPassword = _cursor.getInt(_cursorIndexOfIsPassword);
            }
            final Boolean _tmpIsPassword_1;
            if (_tmpIsPassword == null) {
              _tmpIsPassword_1 = null;
            } else {
              // Same tri-state mapping as isEdu: NULL gives null, 0 gives false, and any other
              // integer gives true.
              _tmpIsPassword_1 = _tmpIsPassword != 0;
            }
            final boolean _tmpIsMfaActive;
            final int _tmpIsMfaActive_1;
            // Like isMe, this column is read without an isNull check and mapped to a primitive
            // boolean. Any nonzero value, such as 2, gives true.
            _tmpIsMfaActive_1 = _cursor.getInt(_cursorIndexOfIsMfaActive);
            _tmpIsMfaActive = _tmpIsMfaActive_1 != 0;
            // Arguments are positional and must follow the AccountUser constructor order exactly.
            // Swapping two String columns would compile and still store values in the wrong
            // fields.
            _item = new AccountUser(_tmpUserId,_tmpWsId,_tmpWsUserStatus,_tmpUserName,_tmpEmail,_tmpEmailId,_tmpRole,_tmpCreated,_tmpTel,_tmpMsg,_tmpDepartment,_tmpBgColor,_tmpPhoto,_tmpOrgPhoto,_tmpStatus,_tmpStealthDate,_tmpStealthDuration,_tmpMode,_tmpTimezone,_tmpTimeZoneAutoFlag,_tmpUserType,_tmpDescription,_tmpTeam,_tmpTeamId,_tmpLanguage,_tmpIsEdu_1,_tmpIsMe,_tmpActiveFlag,_tmpJoinedCustomFields,_tmpJoinWsIds,_tmpJobTitle,_tmpJobLevel,_tmpIsPassword_1,_tmpIsMfaActive);
            // teamNameForSearch is not a constructor parameter, so it is applied through its
            // setter after the object is built.
            final String _tmpTeamNameForSearch;
            if (_cursor.isNull(_cursorIndexOfTeamNameForSearch)) {
              _tmpTeamNameForSearch = null;
            } else {
              _tmpTeamNameForSearch = _cursor.getString(_cursorIndexOfTeamNameForSearch);
            }
            _item.setTeamNameForSearch(_tmpTeamNameForSearch);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even if a converter throws, and the exception then propagates to
          // the LiveData computation.
          _cursor.close();
        }
      }

      // The statement is bound once and reused on every LiveData refresh. It is released only when
      // this callable is collected, not after each run.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<AccountUser>> searchAllUser(String keyword) {
    // Same as searchAll, but only rows with userType 1 and activeFlag 1 qualify, so users whose
    // columns are NULL or hold other values are excluded.
    final String _sql = "SELECT * FROM ACCOUNT_USER_TABLE WHERE userType=1 AND activeFlag=1 AND userName LIKE ? ESCAPE '▒' ORDER BY userName COLLATE NOCASE ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"ACCOUNT_USER_TABLE"}, false, new Callable<List<AccountUser>>() {
      @Override
      public List<AccountUser> call() throws Exception {
        final Cursor _cursor = a_2.b(__db, _statement, false);
        try {
          final int _cursorIndexOfUserId = e_2.c(_cursor, "userID");
          final int _cursorIndexOfWsId = e_2.c(_cursor, "wsID");
          final int _cursorIndexOfWsUserStatus = e_2.c(_cursor, "wsUserStatus");
          final int _cursorIndexOfUserName = e_2.c(_cursor, "userName");
          final int _cursorIndexOfEmail = e_2.c(_cursor, "email");
          final int _cursorIndexOfEmailId = e_2.c(_cursor, "emailID");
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
          final int _cursorIndexOfIsMe = e_2.c(_cursor, "isMe");
          final int _cursorIndexOfActiveFlag = e_2.c(_cursor, "activeFlag");
          final int _cursorIndexOfJoinedCustomFields = e_2.c(_cursor, "joinedCustomFields");
          final int _cursorIndexOfJoinWsIds = e_2.c(_cursor, "joinWsIds");
          final int _cursorIndexOfJobTitle = e_2.c(_cursor, "jobTitle");
          final int _cursorIndexOfJobLevel = e_2.c(_cursor, "jobLevel");
          final int _cursorIndexOfIsPassword = e_2.c(_cursor, "isPassword");
          final int _cursorIndexOfIsMfaActive = e_2.c(_cursor, "isMfaActive");
          final int _cursorIndexOfTeamNameForSearch = e_2.c(_cursor, "teamNameForSearch");
          final List<AccountUser> _result = new ArrayList<AccountUser>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AccountUser _item;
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
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfTeam)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfTeam);
            }
            final List<UserTeam> _tmpTeam;
            _tmpTeam = __databaseTypeConvert.parseUserTeams(_tmp);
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
            final Integer _tmpIsEdu;
            if (_cursor.isNull(_cursorIndexOfIsEdu)) {
              _tmpIsEdu = null;
            } else {
              _tmpIsEdu = _cursor.getInt(_cursorIndexOfIsEdu);
            }
            final Boolean _tmpIsEdu_1;
            if (_tmpIsEdu == null) {
              _tmpIsEdu_1 = null;
            } else {
              _tmpIsEdu_1 = _tmpIsEdu != 0;
            }
            final boolean _tmpIsMe;
            final int _tmpIsMe_1;
            _tmpIsMe_1 = _cursor.getInt(_cursorIndexOfIsMe);
            _tmpIsMe = _tmpIsMe_1 != 0;
            final Integer _tmpActiveFlag;
            if (_cursor.isNull(_cursorIndexOfActiveFlag)) {
              _tmpActiveFlag = null;
            } else {
              _tmpActiveFlag = _cursor.getInt(_cursorIndexOfActiveFlag);
            }
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfJoinedCustomFields)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfJoinedCustomFields);
            }
            final List<JoinedCustomField> _tmpJoinedCustomFields;
            _tmpJoinedCustomFields = __databaseTypeConvert.parseJoinedCustomFields(_tmp_1);
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfJoinWsIds)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfJoinWsIds);
            }
            final List<String> _tmpJoinWsIds;
            _tmpJoinWsIds = __databaseTypeConvert.parseStringList(_tmp_2);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfJobTitle)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfJobTitle);
            }
            final List<UserJobTitle> _tmpJobTitle;
            _tmpJobTitle = __databaseTypeConvert.parseUserJobTitles(_tmp_3);
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfJobLevel)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfJobLevel);
            }
            final UserLevelObject _tmpJobLevel;
            _tmpJobLevel = __databaseTypeConvert.parseUserLevelObject(_tmp_4);
            final Integer _tmpIsPassword;
            if (_cursor.isNull(_cursorIndexOfIsPassword)) {
              _tmpIsPassword = null;
            } else {
              _tmpIsPassword = _cursor.getInt(_cursorIndexOfIsPassword);
            }
            final Boolean _tmpIsPassword_1;
            if (_tmpIsPassword == null) {
              _tmpIsPassword_1 = null;
            } else {
              _tmpIsPassword_1 = _tmpIsPassword != 0;
            }
            final boolean _tmpIsMfaActive;
            final int _tmpIsMfaActive_1;
            _tmpIsMfaActive_1 = _cursor.getInt(_cursorIndexOfIsMfaActive);
            _tmpIsMfaActive = _tmpIsMfaActive_1 != 0;
            _item = new AccountUser(_tmpUserId,_tmpWsId,_tmpWsUserStatus,_tmpUserName,_tmpEmail,_tmpEmailId,_tmpRole,_tmpCreated,_tmpTel,_tmpMsg,_tmpDepartment,_tmpBgColor,_tmpPhoto,_tmpOrgPhoto,_tmpStatus,_tmpStealthDate,_tmpStealthDuration,_tmpMode,_tmpTimezone,_tmpTimeZoneAutoFlag,_tmpUserType,_tmpDescription,_tmpTeam,_tmpTeamId,_tmpLanguage,_tmpIsEdu_1,_tmpIsMe,_tmpActiveFlag,_tmpJoinedCustomFields,_tmpJoinWsIds,_tmpJobTitle,_tmpJobLevel,_tmpIsPassword_1,_tmpIsMfaActive);
            final String _tmpTeamNameForSearch;
            if (_cursor.isNull(_cursorIndexOfTeamNameForSearch)) {
              _tmpTeamNameForSearch = null;
            } else {
              _tmpTeamNameForSearch = _cursor.getString(_cursorIndexOfTeamNameForSearch);
            }
            _item.setTeamNameForSearch(_tmpTeamNameForSearch);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement must outlive each query run because LiveData can rerun it, so it is released
      // only when this callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * The SQL comes entirely from the caller's query object, so the result columns must match what
   * the entity row converter reads.
   */
  @Override
  public java.lang.Object searchMemberByKeyword(final SupportSQLiteQuery _internalQuery,
      d_2<? super List<AccountUser>> continuation) {
    // A fresh signal per call lets cancelling the coroutine abort the running query instead of
    // letting it finish unobserved.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<AccountUser>>() {
      @Override
      public List<AccountUser> call() throws Exception {
        final Cursor _cursor = a_2.b(__db, _internalQuery, false);
        try {
          final List<AccountUser> _result = new ArrayList<AccountUser>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AccountUser _item;
            // Each row is mapped by the shared entity converter, not inline index lookups, since
            // the column set of a raw query is not known here.
            _item = __entityCursorConverter_ioSwitBaseDatabaseModelAccountUser(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    }, continuation);
  }

  /**
   * Runs a caller-supplied raw query inside a transaction and returns the integer in the first
   * column of the first row.
   */
  @Override
  public int updateAccountUser(final SupportSQLiteQuery query) {
    // This blocking DAO method must not run inside a transaction started from a coroutine, and the
    // check stops it before any work.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _result;
      final Cursor _cursor = a_2.b(__db, query, false);
      try {
        // With no rows the result is 0, so callers cannot tell "no row returned" apart from a row
        // holding 0.
        if (_cursor.moveToFirst()) {
          final int _tmp;
          _tmp = _cursor.getInt(0);
          _result = _tmp;
        } else {
          _result = 0;
        }
        // Marked successful before the cursor closes. If getInt throws, this line is skipped and
        // endTransaction rolls back.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Overwrites the stored custom fields of one user with the JSON form of the given list.
   */
  @Override
  public void updateCustomField(final String userId,
      final List<JoinedCustomField> joinedCustomFields) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCustomField.acquire();
    int _argIndex = 1;
    // Placeholder 1 is the serialised list and placeholder 2 is the user ID. The bind order must
    // follow the placeholder order in the prepared SQL.
    final String _tmp = __databaseTypeConvert.joinedCustomFieldsToJson(joinedCustomFields);
    // bindString is used without a null branch, so the converter is expected to return a non-null
    // string for every list it is given.
    _stmt.bindString(_argIndex, _tmp);
    _argIndex = 2;
    // A null userId binds NULL. In SQL, "= NULL" never matches, so no row would be updated.
    if (userId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userId);
    }
    __db.beginTransaction();
    try {
      // The affected row count is discarded, so updating an unknown user ID is silent.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The shared statement is released only after the transaction ends, and on every path, so
      // later calls can acquire it again.
      __preparedStmtOfUpdateCustomField.release(_stmt);
    }
  }

  /**
   * Identical in behaviour to updateAccountUser: a raw query in a transaction, returning the first
   * column of the first row, or 0.
   */
  @Override
  public int updateUser(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _result;
      final Cursor _cursor = a_2.b(__db, query, false);
      try {
        if (_cursor.moveToFirst()) {
          final int _tmp;
          _tmp = _cursor.getInt(0);
          _result = _tmp;
        } else {
          _result = 0;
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

  /**
   * All given users are deleted in one transaction. If any deletion throws, none of them are kept
   * deleted. An empty array commits an empty transaction.
   */
  @Override
  public void delete(final AccountUser... users) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Rows are matched by the entity's primary key. Users with no matching row are skipped
      // without error.
      __deletionAdapterOfAccountUser.handleMultiple(users);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Delegates to the interface's default implementation, passing this DAO so its blocking methods
   * can be reused.
   */
  @Override
  public java.lang.Object deleteWithSubList(final AccountUser[] users,
      d_2<? super v_2> continuation) {
    return AccountUserDao.DefaultImpls.deleteWithSubList(AccountUserDao_Impl.this, users, continuation);
  }

  /**
   * Every user in the array is inserted within one transaction, so a failure on one rolls back the
   * rest.
   */
  @Override
  public void insert(final AccountUser... users) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // How a conflict with an existing key is handled is set by the insertion adapter's SQL, not
      // by this method.
      __insertionAdapterOfAccountUser.insert(users);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Delegates to the interface's default implementation with this DAO and the caller's
   * continuation.
   */
  @Override
  public java.lang.Object insertWithSubList(final AccountUser[] users,
      d_2<? super v_2> continuation) {
    return AccountUserDao.DefaultImpls.insertWithSubList(AccountUserDao_Impl.this, users, continuation);
  }

  /**
   * All updates share one transaction and are matched by primary key. Users without a stored row
   * change nothing.
   */
  @Override
  public void update(final AccountUser... users) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfAccountUser.handleMultiple(users);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
