package io.swit.base.database.model;

import android.database.Cursor;

import androidx.constraintlayout.widget.e_2;
import androidx.lifecycle.LiveData;
import androidx.room.RoomSQLiteQuery;

import converters.DatabaseTypeConverters;
import util.DBQueryUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room-style DAO over ACCOUNT_USER_TABLE. Each query maps every row to an AccountUser using one
 * DatabaseTypeConverters instance for the columns that hold serialized lists or objects.
 */
public final class AccountUserDao_Impl implements AccountUserDao {
  /**
   * A single converter instance is shared by all queries of this DAO.
   */
  private final DatabaseTypeConverters __databaseTypeConvert = new DatabaseTypeConverters();

  private final androidx.room.RoomDatabase __db;

  @Override
  public LiveData<List<AccountUser>> getAllLiveData() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.Companion.acquire("SELECT * FROM ACCOUNT_USER_TABLE", 0);
    // The table array decides which writes re-trigger the query. Only ACCOUNT_USER_TABLE is
    // listed, so changes to any other table never refresh this LiveData. The false flag means the
    // query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"ACCOUNT_USER_TABLE"}, false, new Callable<List<AccountUser>>() {
      @Override
      public List<AccountUser> call() throws Exception {
        final Cursor _cursor = DBQueryUtil.query(__db, _statement, false);
          try {
            // Column positions are looked up once per query before the row loop, so every row
            // reuses the same indexes.
            final int _cursorIndexOfUserID = e_2.c(_cursor, "userID");
            final int _cursorIndexOfWsID = e_2.c(_cursor, "wsID");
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
            // The list is presized to the row count, so no resizing happens while rows are added.
            final List<AccountUser> _result = new ArrayList<AccountUser>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final AccountUser _item;
              final String _tmpUserID;
              // Each text column is checked for NULL first, so SQL NULL maps to a Java null
              // instead of a read value.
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
              if (_cursor.isNull(_cursorIndexOfEmailId)) {
                _tmpEmailID = null;
              } else {
                _tmpEmailID = _cursor.getString(_cursorIndexOfEmailId);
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
              // userType is read as a nullable Integer, so a NULL type stays null rather than
              // becoming 0.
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
              // The converter is called even when the column is NULL. A null input is passed
              // straight through, so what an empty team list looks like is decided by
              // parseUserTeams.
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
              final Integer _tmp_1;
              if (_cursor.isNull(_cursorIndexOfIsEdu)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsEdu);
              }
              // isEdu is tri-state. SQL NULL stays null, 0 becomes false, and any other integer
              // becomes true (for example, 2 gives true).
              if (_tmp_1 == null) {
                _tmpIsEdu = null;
              } else {
                _tmpIsEdu = _tmp_1 != 0;
              }
              final boolean _tmpIsMe;
              final int _tmp_2;
              // isMe has no null check. On an Android cursor getInt of a NULL column yields 0, so
              // a NULL isMe reads as false rather than null, because the constructor takes a
              // primitive boolean.
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsMe);
              _tmpIsMe = _tmp_2 != 0;
              final Integer _tmpActiveFlag;
              // activeFlag stays a nullable Integer. It is not turned into a boolean, so callers
              // see the raw stored number.
              if (_cursor.isNull(_cursorIndexOfActiveFlag)) {
                _tmpActiveFlag = null;
              } else {
                _tmpActiveFlag = _cursor.getInt(_cursorIndexOfActiveFlag);
              }
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfJoinedCustomFields)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfJoinedCustomFields);
              }
              final List<JoinedCustomField> _tmpJoinedCustomFields;
              // The stored text for joined custom fields is parsed into a list. A NULL column is
              // handed to the converter as null.
              _tmpJoinedCustomFields = __databaseTypeConvert.parseJoinedCustomFields(_tmp_3);
              final String _tmp_4;
              if (_cursor.isNull(_cursorIndexOfJoinWsIds)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfJoinWsIds);
              }
              final List<String> _tmpJoinWsIds;
              // joinWsIds is kept as a single text column and parsed into a list of strings here.
              // NULL is passed through to the converter.
              _tmpJoinWsIds = __databaseTypeConvert.parseStringList(_tmp_4);
              final String _tmp_5;
              if (_cursor.isNull(_cursorIndexOfJobTitle)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getString(_cursorIndexOfJobTitle);
              }
              final List<UserJobTitle> _tmpJobTitle;
              // jobTitle is stored as text and parsed into a list. NULL is passed through to the
              // converter.
              _tmpJobTitle = __databaseTypeConvert.parseUserJobTitles(_tmp_5);
              final String _tmp_6;
              if (_cursor.isNull(_cursorIndexOfJobLevel)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getString(_cursorIndexOfJobLevel);
              }
              final UserLevelObject _tmpJobLevel;
              // jobLevel is a single object parsed from text, not a list. NULL is passed through
              // to the converter.
              _tmpJobLevel = __databaseTypeConvert.parseUserLevelObject(_tmp_6);
              final Boolean _tmpIsPassword;
              final Integer _tmp_7;
              if (_cursor.isNull(_cursorIndexOfIsPassword)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = _cursor.getInt(_cursorIndexOfIsPassword);
              }
              // isPassword keeps null distinct from false, using the same nonzero-is-true rule as
              // isEdu.
              if (_tmp_7 == null) {
                _tmpIsPassword = null;
              } else {
                _tmpIsPassword = _tmp_7 != 0;
              }
              final boolean _tmpIsMfaActive;
              final int _tmp_8;
              // isMfaActive follows the same rule as isMe: NULL reads as 0, which becomes false.
              _tmp_8 = _cursor.getInt(_cursorIndexOfIsMfaActive);
              _tmpIsMfaActive = _tmp_8 != 0;
              // Arguments are positional and must follow the AccountUser constructor's parameter
              // order exactly. Many are Strings, so swapping two of them still compiles but
              // silently mixes up fields.
              _item = new AccountUser(_tmpUserID,_tmpWsID,_tmpWsUserStatus,_tmpUserName,_tmpEmail,_tmpEmailID,_tmpRole,_tmpCreated,_tmpTel,_tmpMsg,_tmpDepartment,_tmpBgColor,_tmpPhoto,_tmpOrgPhoto,_tmpStatus,_tmpStealthDate,_tmpStealthDuration,_tmpMode,_tmpTimezone,_tmpTimeZoneAutoFlag,_tmpUserType,_tmpDescription,_tmpTeam,_tmpTeamID,_tmpLanguage,_tmpIsEdu,_tmpIsMe,_tmpActiveFlag,_tmpJoinedCustomFields,_tmpJoinWsIds,_tmpJobTitle,_tmpJobLevel,_tmpIsPassword,_tmpIsMfaActive);
              // teamNameForSearch is not a constructor argument. It is applied through the setter
              // after construction, so it must stay after the new AccountUser call.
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
            // The cursor is closed on every path, including when a converter throws, so no cursor
            // leaks across LiveData refreshes.
            _cursor.close();
          }
      }

      @Override
      protected void finalize() {
        // This statement is released only when the callable is garbage-collected, not after each
        // run. The LiveData reruns call() on every invalidation of ACCOUNT_USER_TABLE and reuses
        // the same statement each time, so releasing it inside call() would break every later
        // refresh.
        _statement.release();
      }
    });
  }

  @Override
  public List<AccountUser> getAllUsersByCompany() {
    // Only rows where both userType and activeFlag equal 1 are returned. Rows with NULL in either
    // column fail the comparison and are excluded.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.Companion.acquire("SELECT * FROM ACCOUNT_USER_TABLE WHERE userType=1 AND activeFlag=1", 0);
    // Room asserts that this blocking read is not issued from inside a suspending (coroutine)
    // transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBQueryUtil.query(__db, _statement, false);
    try {
      // Column positions are looked up once per query before the row loop, so every row reuses the
      // same indexes.
      final int _cursorIndexOfUserID = e_2.c(_cursor, "userID");
      final int _cursorIndexOfWsID = e_2.c(_cursor, "wsID");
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
      // The list is presized to the row count, so no resizing happens while rows are added.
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
        if (_cursor.isNull(_cursorIndexOfEmailId)) {
          _tmpEmailID = null;
        } else {
          _tmpEmailID = _cursor.getString(_cursorIndexOfEmailId);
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
        // The raw team text may be null here, and parseUserTeams receives it unchanged.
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
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsEdu)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsEdu);
        }
        // isEdu is tri-state. SQL NULL stays null, 0 becomes false, and any other integer becomes
        // true.
        if (_tmp_1 == null) {
          _tmpIsEdu = null;
        } else {
          _tmpIsEdu = _tmp_1 != 0;
        }
        final boolean _tmpIsMe;
        final int _tmp_2;
        // isMe has no null check. A NULL value reads as 0 and becomes false, which keeps the
        // primitive boolean argument non-null.
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsMe);
        _tmpIsMe = _tmp_2 != 0;
        final Integer _tmpActiveFlag;
        if (_cursor.isNull(_cursorIndexOfActiveFlag)) {
          _tmpActiveFlag = null;
        } else {
          _tmpActiveFlag = _cursor.getInt(_cursorIndexOfActiveFlag);
        }
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfJoinedCustomFields)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfJoinedCustomFields);
        }
        final List<JoinedCustomField> _tmpJoinedCustomFields;
        _tmpJoinedCustomFields = __databaseTypeConvert.parseJoinedCustomFields(_tmp_3);
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfJoinWsIds)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfJoinWsIds);
        }
        final List<String> _tmpJoinWsIds;
        _tmpJoinWsIds = __databaseTypeConvert.parseStringList(_tmp_4);
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfJobTitle)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfJobTitle);
        }
        final List<UserJobTitle> _tmpJobTitle;
        _tmpJobTitle = __databaseTypeConvert.parseUserJobTitles(_tmp_5);
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfJobLevel)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfJobLevel);
        }
        final UserLevelObject _tmpJobLevel;
        _tmpJobLevel = __databaseTypeConvert.parseUserLevelObject(_tmp_6);
        final Boolean _tmpIsPassword;
        final Integer _tmp_7;
        if (_cursor.isNull(_cursorIndexOfIsPassword)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getInt(_cursorIndexOfIsPassword);
        }
        // isPassword keeps null distinct from false, using the same nonzero-is-true rule as isEdu.
        if (_tmp_7 == null) {
          _tmpIsPassword = null;
        } else {
          _tmpIsPassword = _tmp_7 != 0;
        }
        final boolean _tmpIsMfaActive;
        final int _tmp_8;
        // isMfaActive follows the same rule as isMe: NULL reads as 0, which becomes false.
        _tmp_8 = _cursor.getInt(_cursorIndexOfIsMfaActive);
        _tmpIsMfaActive = _tmp_8 != 0;
        // Arguments are positional and must follow the AccountUser constructor's parameter order
        // exactly. Swapped String arguments would compile without error.
        _item = new AccountUser(_tmpUserID,_tmpWsID,_tmpWsUserStatus,_tmpUserName,_tmpEmail,_tmpEmailID,_tmpRole,_tmpCreated,_tmpTel,_tmpMsg,_tmpDepartment,_tmpBgColor,_tmpPhoto,_tmpOrgPhoto,_tmpStatus,_tmpStealthDate,_tmpStealthDuration,_tmpMode,_tmpTimezone,_tmpTimeZoneAutoFlag,_tmpUserType,_tmpDescription,_tmpTeam,_tmpTeamID,_tmpLanguage,_tmpIsEdu,_tmpIsMe,_tmpActiveFlag,_tmpJoinedCustomFields,_tmpJoinWsIds,_tmpJobTitle,_tmpJobLevel,_tmpIsPassword,_tmpIsMfaActive);
        // teamNameForSearch is not a constructor argument. It is applied through the setter after
        // construction, so it must stay after the new AccountUser call.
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
      // The cursor is closed before the statement is released, on both the normal and the
      // exception path.
      _cursor.close();
      // Unlike the LiveData query, this statement is used once. It is released together with the
      // cursor in the finally block, so it is returned even when reading a row throws.
      _statement.release();
    }
  }
}
