package io.swit.base.database.model;

import android.database.Cursor;

import androidx.constraintlayout.widget.e_2;
import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import converter.DatabaseTypeConverters;
import app.database.converter.StringBuilderFactory;
import roomutil.DBQueryUtil;
import roomutil.PlaceholderUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

// Query methods that read account user rows from the database and map each
// row into an AccountUser, converting the stored text columns along the way.
public final class AccountUserDao_Impl implements AccountUserDao {
  /**
   * This is the database that every query in this class runs against.
   */
  private final RoomDatabase __db;

  /**
   * One converter instance is shared by all queries for decoding text columns into lists and
   * objects.
   */
  private final DatabaseTypeConverters __databaseTypeConvert = new DatabaseTypeConverters();

  /**
   * This method returns every user whose teamNameForSearch is missing or empty, each mapped with
   * all of its columns.
   */
  @Override
  public List<AccountUser> getEmptyTeamNameUsers() {
    // The query matches both NULL and the empty string, because SQL equality with '' never matches
    // a NULL value.
    final String _sql = "SELECT * FROM ACCOUNT_USER_TABLE WHERE teamNameForSearch IS NULL OR teamNameForSearch = ''";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // This is a blocking read, so it must not run inside a suspending transaction; the assert
    // enforces that before the cursor is opened.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBQueryUtil.query(__db, _statement, false);
    try {
      // Column positions are looked up by name once, before the loop, so each row reads by index.
      // The lookup helper's behaviour for a missing column is its own; the getters here use
      // whatever index it returns.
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
      final int _cursorIndexOfIsMe = e_2.c(_cursor, "isMe");
      final int _cursorIndexOfActiveFlag = e_2.c(_cursor, "activeFlag");
      final int _cursorIndexOfJoinedCustomFields = e_2.c(_cursor, "joinedCustomFields");
      final int _cursorIndexOfJoinWsIds = e_2.c(_cursor, "joinWsIds");
      final int _cursorIndexOfJobTitle = e_2.c(_cursor, "jobTitle");
      final int _cursorIndexOfJobLevel = e_2.c(_cursor, "jobLevel");
      final int _cursorIndexOfIsPassword = e_2.c(_cursor, "isPassword");
      final int _cursorIndexOfIsMfaActive = e_2.c(_cursor, "isMfaActive");
      final int _cursorIndexOfTeamNameForSearch = e_2.c(_cursor, "teamNameForSearch");
      // The list is pre-sized to the cursor's row count. An empty result gives an empty list,
      // never null.
      final List<AccountUser> _result = new ArrayList<AccountUser>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AccountUser _item;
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
        // The team column holds text that the converter turns into a list. The converter is called
        // even when the column is NULL, so what a missing value becomes is up to parseUserTeams.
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
        // isEdu keeps three states: a NULL column stays null, 0 becomes false, and any other
        // integer becomes true. For example, a stored 2 reads as true.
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
        final boolean _tmpIsMe;
        // isMe is read as a primitive with no null check, so a NULL in this column comes back from
        // getInt as 0 and maps to false rather than to null.
        _tmpIsMe = _cursor.getInt(_cursorIndexOfIsMe) != 0;
        final Integer _tmpActiveFlag;
        if (_cursor.isNull(_cursorIndexOfActiveFlag)) {
          _tmpActiveFlag = null;
        } else {
          _tmpActiveFlag = _cursor.getInt(_cursorIndexOfActiveFlag);
        }
        // The joined custom fields, joined workspace ids, job titles and job level are all stored
        // as text and decoded by the type converter. Each decoder receives null when its column is
        // NULL.
        final List<JoinedCustomField> _tmpJoinedCustomFields;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfJoinedCustomFields)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfJoinedCustomFields);
        }
        _tmpJoinedCustomFields = __databaseTypeConvert.parseJoinedCustomFields(_tmp_2);
        final List<String> _tmpJoinWsIds;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfJoinWsIds)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfJoinWsIds);
        }
        _tmpJoinWsIds = __databaseTypeConvert.parseStringList(_tmp_3);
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
        // isPassword uses the same three-state mapping as isEdu: NULL gives null, 0 gives false,
        // and any nonzero value gives true.
        final Boolean _tmpIsPassword;
        final Integer _tmp_6;
        if (_cursor.isNull(_cursorIndexOfIsPassword)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getInt(_cursorIndexOfIsPassword);
        }
        if (_tmp_6 == null) {
          _tmpIsPassword = null;
        } else {
          _tmpIsPassword = _tmp_6 != 0;
        }
        final boolean _tmpIsMfaActive;
        // isMfaActive is read the same way as isMe: there is no null check, so a NULL column ends
        // up as false.
        _tmpIsMfaActive = _cursor.getInt(_cursorIndexOfIsMfaActive) != 0;
        _item = new AccountUser(_tmpUserID,_tmpWsID,_tmpWsUserStatus,_tmpUserName,_tmpEmail,_tmpEmailID,_tmpRole,_tmpCreated,_tmpTel,_tmpMsg,_tmpDepartment,_tmpBgColor,_tmpPhoto,_tmpOrgPhoto,_tmpStatus,_tmpStealthDate,_tmpStealthDuration,_tmpMode,_tmpTimezone,_tmpTimeZoneAutoFlag,_tmpUserType,_tmpDescription,_tmpTeam,_tmpTeamID,_tmpLanguage,_tmpIsEdu,_tmpIsMe,_tmpActiveFlag,_tmpJoinedCustomFields,_tmpJoinWsIds,_tmpJobTitle,_tmpJobLevel,_tmpIsPassword,_tmpIsMfaActive);
        final String _tmpTeamNameForSearch;
        if (_cursor.isNull(_cursorIndexOfTeamNameForSearch)) {
          _tmpTeamNameForSearch = null;
        } else {
          _tmpTeamNameForSearch = _cursor.getString(_cursorIndexOfTeamNameForSearch);
        }
        // teamNameForSearch is not a constructor argument, so it is set after construction; a row
        // is only complete once this setter has run, and dropping it would leave the field unset
        // even though this query selects on it.
        _item.setTeamNameForSearch(_tmpTeamNameForSearch);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * This method returns a LiveData that re-runs the query whenever ACCOUNT_USER_TABLE is
   * invalidated. It yields only the two pause columns for one user.
   */
  @Override
  public LiveData<PauseNotificationInfo> getPauseNotificationInfoOfAccountUser(final String userId) {
    final String _sql = "SELECT stealthDate, stealthDuration FROM ACCOUNT_USER_TABLE WHERE userID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null id is bound as SQL NULL. Since "userID = NULL" never matches, such a call always
    // produces null values.
    if (userId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, userId);
    }
    // The statement is bound once, outside the callable, and is reused on every re-query. That is
    // why it is released only when the callable is finalized and not after each call.
    return __db.getInvalidationTracker().createLiveData(new String[]{"ACCOUNT_USER_TABLE"}, false, new Callable<PauseNotificationInfo>() {
      @Override
      public PauseNotificationInfo call() throws Exception {
        final Cursor _cursor = DBQueryUtil.query(__db, _statement, false);
        try {
          final PauseNotificationInfo _result;
          // Only the first row is used. When no row matches, the LiveData value is null rather
          // than an object with null fields.
          if(_cursor.moveToFirst()) {
            final String _tmpDate;
            // The columns are read by fixed position 0 and 1, which depends on the SELECT listing
            // stealthDate before stealthDuration. Reordering the SELECT would swap the two values.
            if (_cursor.isNull(0)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(0);
            }
            final String _tmpDuration;
            if (_cursor.isNull(1)) {
              _tmpDuration = null;
            } else {
              _tmpDuration = _cursor.getString(1);
            }
            _result = new PauseNotificationInfo(_tmpDate,_tmpDuration);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed here; the statement must stay alive for the next
          // invalidation-driven query.
          _cursor.close();
        }
      }

      // Releasing in the finalizer ties the statement's lifetime to the callable, which lives as
      // long as the LiveData does.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * This method fetches the users whose ids appear in the list. The result is in database order,
   * not input order. Duplicate ids produce a single row each, and ids that are not found are
   * simply absent from the result.
   */
  @Override
  public List<AccountUser> getUsers(List<String> userIds) {
    // The IN clause is built with one placeholder per input element. For example, three ids give
    // "IN (?,?,?)" and three bound arguments.
    final StringBuilder _stringBuilder = StringBuilderFactory.create("SELECT * FROM ACCOUNT_USER_TABLE WHERE userID IN (");
    // A null list fails here with a NullPointerException. An empty list yields "IN ()", which gets
    // no placeholders and no arguments at all.
    final int _inputSize = userIds.size();
    PlaceholderUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count must equal the number of placeholders appended above, or the binding
    // below would run past the statement's slots.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // SQLite bind indices start at 1. Each element is bound in list order to match the placeholder
    // order.
    int _argIndex = 1;
    for (String _item : userIds) {
      // A null element is bound as SQL NULL, and "IN" never matches NULL, so that element
      // contributes no rows.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBQueryUtil.query(__db, _statement, false);
    try {
      // This reads the same columns as the empty-team query. Any change to the AccountUser mapping
      // has to be made in both methods.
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
        final AccountUser _item_1;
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
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfTeam)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfTeam);
        }
        _tmpTeam = __databaseTypeConvert.parseUserTeams(_tmp_1);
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
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfIsEdu)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsEdu);
        }
        if (_tmp_2 == null) {
          _tmpIsEdu = null;
        } else {
          _tmpIsEdu = _tmp_2 != 0;
        }
        final boolean _tmpIsMe;
        _tmpIsMe = _cursor.getInt(_cursorIndexOfIsMe) != 0;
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
        _tmpJoinedCustomFields = __databaseTypeConvert.parseJoinedCustomFields(_tmp_3);
        final List<String> _tmpJoinWsIds;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfJoinWsIds)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfJoinWsIds);
        }
        _tmpJoinWsIds = __databaseTypeConvert.parseStringList(_tmp_4);
        final List<UserJobTitle> _tmpJobTitle;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfJobTitle)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfJobTitle);
        }
        _tmpJobTitle = __databaseTypeConvert.parseUserJobTitles(_tmp_5);
        final UserLevelObject _tmpJobLevel;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfJobLevel)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfJobLevel);
        }
        _tmpJobLevel = __databaseTypeConvert.parseUserLevelObject(_tmp_6);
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
        _tmpIsMfaActive = _cursor.getInt(_cursorIndexOfIsMfaActive) != 0;
        _item_1 = new AccountUser(_tmpUserID,_tmpWsID,_tmpWsUserStatus,_tmpUserName,_tmpEmail,_tmpEmailID,_tmpRole,_tmpCreated,_tmpTel,_tmpMsg,_tmpDepartment,_tmpBgColor,_tmpPhoto,_tmpOrgPhoto,_tmpStatus,_tmpStealthDate,_tmpStealthDuration,_tmpMode,_tmpTimezone,_tmpTimeZoneAutoFlag,_tmpUserType,_tmpDescription,_tmpTeam,_tmpTeamID,_tmpLanguage,_tmpIsEdu,_tmpIsMe,_tmpActiveFlag,_tmpJoinedCustomFields,_tmpJoinWsIds,_tmpJobTitle,_tmpJobLevel,_tmpIsPassword,_tmpIsMfaActive);
        final String _tmpTeamNameForSearch;
        if (_cursor.isNull(_cursorIndexOfTeamNameForSearch)) {
          _tmpTeamNameForSearch = null;
        } else {
          _tmpTeamNameForSearch = _cursor.getString(_cursorIndexOfTeamNameForSearch);
        }
        // As in the other list query, teamNameForSearch is applied after construction because the
        // constructor does not take it.
        _item_1.setTeamNameForSearch(_tmpTeamNameForSearch);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
