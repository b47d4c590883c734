package io.swit.base.database.model;

import android.database.Cursor;

import androidx.constraintlayout.widget.e_2;
import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import converter.DatabaseTypeConverters;
import app.database.converter.StringBuilderFactory;

import dbutil.DBQueryUtil;
import dbutil.PlaceholderUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Maps ACCOUNT_USER_TABLE rows to AccountUser objects. Every column read here must exist in the
 * table, and each converter-backed column must stay in the text form the converters expect.
 */
public final class AccountUserDao_Impl implements AccountUserDao {
  /**
   * One converter instance is shared by all queries in this class. It turns the text columns for
   * teams, custom fields, workspace ids, job titles and job level into objects.
   */
  private final DatabaseTypeConverters __databaseTypeConvert = new DatabaseTypeConverters();

  private final RoomDatabase __db;

  /**
   * Returns the users whose ids are in userIds and whose name matches the LIKE pattern, leaving
   * out rows with either of the two listed role values. The user equal to excludeUserId comes
   * first, and the rest are sorted by name without regard to case. The query runs on the calling
   * thread and returns a fully built list.
   */
  @Override
  public List<AccountUser> getAccountUsersWithoutGuestInTeam(List<String> userIds, String userName, String excludeUserId) {
    final StringBuilder _stringBuilder = StringBuilderFactory.create("SELECT * FROM ACCOUNT_USER_TABLE WHERE userID IN (");
    final int _inputSize = userIds.size();
    PlaceholderUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // The ORDER BY term compares each row's userID with the last bound value. A match gives 1 and
    // sorts first under DESC. If excludeUserId is null, the comparison is NULL for every row, so
    // no row is lifted and rows fall back to name order only.
    _stringBuilder.append(") AND userName LIKE ").append("?").append(" ESCAPE '▒' AND role != '40' AND role != 'guest' ORDER BY userID == ").append("?").append(" DESC, userName COLLATE NOCASE ASC");
    final String _sql = _stringBuilder.toString();
    // There is one placeholder per id, then one for the name pattern and one for the id that is
    // sorted first. For example, three ids give 1 + 3 + 1 = 5 bindings: the ids at indexes 1 to 3,
    // userName at 4 and excludeUserId at 5.
    final int _argCount = 1 + _inputSize + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // SQLite bind indexes start at 1, not 0. The loop must follow the list's own iteration order
    // so each id lands in its own IN slot.
    int _argIndex = 1;
    for (String _item : userIds) {
      // A null id is bound as SQL NULL. It can never match through IN, so null entries only take
      // up slots.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The index is reset explicitly after the loop rather than relying on the loop counter. It
    // must equal the position of the LIKE placeholder, which comes right after the IN list. With
    // an empty id list, the name binds at index 1.
    _argIndex = 1 + _inputSize;
    // A null userName makes LIKE yield NULL for every row, so the query returns an empty list.
    if (userName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userName);
    }
    // This must stay the last index. It matches the placeholder in ORDER BY, which appears after
    // the LIKE placeholder in the SQL text.
    _argIndex = 1 + _inputSize + 1;
    if (excludeUserId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, excludeUserId);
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
      final int _cursorIndexOfIsMe = e_2.c(_cursor, "isMe");
      final int _cursorIndexOfActiveFlag = e_2.c(_cursor, "activeFlag");
      final int _cursorIndexOfJoinedCustomFields = e_2.c(_cursor, "joinedCustomFields");
      final int _cursorIndexOfJoinWsIds = e_2.c(_cursor, "joinWsIds");
      final int _cursorIndexOfJobTitle = e_2.c(_cursor, "jobTitle");
      final int _cursorIndexOfJobLevel = e_2.c(_cursor, "jobLevel");
      final int _cursorIndexOfIsPassword = e_2.c(_cursor, "isPassword");
      final int _cursorIndexOfIsMfaActive = e_2.c(_cursor, "isMfaActive");
      final int _cursorIndexOfTeamNameForSearch = e_2.c(_cursor, "teamNameForSearch");
      // Capacity is taken from the row count so the list does not grow while it is filled.
      final List<AccountUser> _result = new ArrayList<AccountUser>(_cursor.getCount());
      while (_cursor.moveToNext()) {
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
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfTeam)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfTeam);
        }
        // The team column holds serialized text. A NULL column passes null into the converter, so
        // the converter's own rule decides what an absent value becomes.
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
        // isEdu stays three-valued: NULL in the column maps to null, and any nonzero integer maps
        // to true.
        _tmpIsEdu = _tmp_1 == null ? null : _tmp_1 != 0;
        final boolean _tmpIsMe;
        final int _tmp_2;
        // isMe is read without a null check. Android's cursor returns 0 for a NULL integer column,
        // so a NULL value here becomes false, not null.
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
        // Custom fields are stored as one text column and rebuilt into a list by the shared
        // converter instance.
        _tmpJoinedCustomFields = __databaseTypeConvert.parseJoinedCustomFields(_tmp_3);
        final List<String> _tmpJoinWsIds;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfJoinWsIds)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfJoinWsIds);
        }
        // The joined workspace ids are stored as one text column and split back into a list by the
        // converter.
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
        // isPassword keeps NULL as null, like isEdu, instead of collapsing it to false.
        _tmpIsPassword = _tmp_7 == null ? null : _tmp_7 != 0;
        final boolean _tmpIsMfaActive;
        final int _tmp_8;
        // isMfaActive is read the same way as isMe. A NULL column value maps to false.
        _tmp_8 = _cursor.getInt(_cursorIndexOfIsMfaActive);
        _tmpIsMfaActive = _tmp_8 != 0;
        // The argument order must match the AccountUser constructor exactly. Most of these values
        // are Strings, so swapping two of them still compiles but silently puts data in the wrong
        // field.
        _item_1 = new AccountUser(_tmpUserID,_tmpWsID,_tmpWsUserStatus,_tmpUserName,_tmpEmail,_tmpEmailID,_tmpRole,_tmpCreated,_tmpTel,_tmpMsg,_tmpDepartment,_tmpBgColor,_tmpPhoto,_tmpOrgPhoto,_tmpStatus,_tmpStealthDate,_tmpStealthDuration,_tmpMode,_tmpTimezone,_tmpTimeZoneAutoFlag,_tmpUserType,_tmpDescription,_tmpTeam,_tmpTeamID,_tmpLanguage,_tmpIsEdu,_tmpIsMe,_tmpActiveFlag,_tmpJoinedCustomFields,_tmpJoinWsIds,_tmpJobTitle,_tmpJobLevel,_tmpIsPassword,_tmpIsMfaActive);
        // teamNameForSearch is not a constructor argument. It is set through its setter after the
        // object is built, so it must be read after the constructor call.
        final String _tmpTeamNameForSearch;
        if (_cursor.isNull(_cursorIndexOfTeamNameForSearch)) {
          _tmpTeamNameForSearch = null;
        } else {
          _tmpTeamNameForSearch = _cursor.getString(_cursorIndexOfTeamNameForSearch);
        }
        _item_1.setTeamNameForSearch(_tmpTeamNameForSearch);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.m();
    }
  }

  /**
   * Returns the users whose ids are in userIds and whose name matches the LIKE pattern, sorted by
   * name without regard to case. The result is observable: it is recomputed whenever
   * ACCOUNT_USER_TABLE changes.
   */
  @Override
  public LiveData<List<AccountUser>> getAll(List<String> userIds, String userName) {
    final StringBuilder _stringBuilder = StringBuilderFactory.create("SELECT * FROM ACCOUNT_USER_TABLE WHERE userID IN (");
    final int _inputSize = userIds.size();
    PlaceholderUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND userName LIKE ").append("?").append(" ESCAPE '▒' ORDER BY userName COLLATE NOCASE ASC");
    final String _sql = _stringBuilder.toString();
    // Here there is one placeholder per id plus one for the name pattern. There is no sort-first
    // id. For example, two ids give 3 bindings, with userName at index 3.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : userIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The name pattern binds right after the last IN slot, which is index 1 when the list is
    // empty.
    _argIndex = 1 + _inputSize;
    if (userName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userName);
    }
    // Only ACCOUNT_USER_TABLE is named. Changes to any other table will not refresh this LiveData.
    return __db.m().c(new String[] {"ACCOUNT_USER_TABLE"}, false, new Callable<List<AccountUser>>() {
      @Override
      public List<AccountUser> call() throws Exception {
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
          while (_cursor.moveToNext()) {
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
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsEdu)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsEdu);
            }
            _tmpIsEdu = _tmp_1 == null ? null : _tmp_1 != 0;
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
            _tmpIsPassword = _tmp_7 == null ? null : _tmp_7 != 0;
            final boolean _tmpIsMfaActive;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfIsMfaActive);
            _tmpIsMfaActive = _tmp_8 != 0;
            _item_1 = new AccountUser(_tmpUserID,_tmpWsID,_tmpWsUserStatus,_tmpUserName,_tmpEmail,_tmpEmailID,_tmpRole,_tmpCreated,_tmpTel,_tmpMsg,_tmpDepartment,_tmpBgColor,_tmpPhoto,_tmpOrgPhoto,_tmpStatus,_tmpStealthDate,_tmpStealthDuration,_tmpMode,_tmpTimezone,_tmpTimeZoneAutoFlag,_tmpUserType,_tmpDescription,_tmpTeam,_tmpTeamID,_tmpLanguage,_tmpIsEdu,_tmpIsMe,_tmpActiveFlag,_tmpJoinedCustomFields,_tmpJoinWsIds,_tmpJobTitle,_tmpJobLevel,_tmpIsPassword,_tmpIsMfaActive);
            final String _tmpTeamNameForSearch;
            if (_cursor.isNull(_cursorIndexOfTeamNameForSearch)) {
              _tmpTeamNameForSearch = null;
            } else {
              _tmpTeamNameForSearch = _cursor.getString(_cursorIndexOfTeamNameForSearch);
            }
            _item_1.setTeamNameForSearch(_tmpTeamNameForSearch);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is handed back only when the callable itself is finalized, so it stays bound
      // for as long as the LiveData can still run the query.
      @Override
      protected void finalize() {
        _statement.m();
      }
    });
  }

}
