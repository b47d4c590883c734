package io.swit.base.database.model;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import converters.DatabaseTypeConverters;
import dbutil.DBQueryUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room-style DAO over USER_TABLE. Every query here skips rows whose keyID is NULL or contains the
 * text "null", so a user stored without a usable key can never be returned.
 */
public final class UserDAO_Impl implements UserDAO {
  private final RoomDatabase __db;

  private final DatabaseTypeConverters __databaseTypeConvert = new DatabaseTypeConverters();

  /**
   * Returns the first matching user, or null when no row matches. A null userID is bound as SQL
   * NULL, and "userID = NULL" is never true, so a null id always yields null rather than matching
   * rows with no id.
   */
  @Override
  public User findUserWithId(final String userID) {
    // The keyID filter also drops rows whose keyID is SQL NULL, because NULL NOT LIKE anything
    // yields NULL and the row fails the WHERE clause. A real key that merely contains the letters
    // "null" anywhere, such as "xnullx", is dropped as well.
    final String _sql = "SELECT * FROM USER_TABLE WHERE userID = ? AND keyID NOT LIKE '%null%'";
    // The query has a single placeholder, so exactly one argument is bound. Placeholder indexes
    // start at 1, not 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.Companion.acquire(_sql, 1);
    int _argIndex = 1;
    if (userID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userID);
    }
    this.__db.b();
    // The cursor is opened before the try block, so if opening it fails there is nothing to close
    // yet.
    final Cursor _cursor = DBQueryUtil.query(__db, _statement, false);
    try {
      // Every column index is looked up by name rather than by position, so the mapping keeps
      // working if the table's column order changes. It breaks only if a column is renamed.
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
      final User _result;
      // Only the first row is used. If userID is not unique, any further matches are silently
      // ignored.
      if(_cursor.moveToFirst()) {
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
        // userType is boxed so that a NULL column stays null instead of being read as 0.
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
        // The team column holds serialized text. It is read raw here and turned into a list by the
        // converter below; a NULL column is passed on as null and left to the converter to handle.
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfTeam)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfTeam);
        }
        final List<UserTeam> _tmpTeam;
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
        // Nullable booleans are stored as integers. NULL stays null, 0 means false and any other
        // value means true, so a stored 2 reads as true.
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
        // Unlike isEdu and isPassword, isMe is not null-checked. A NULL stored here is read
        // through getInt and ends up false, so "unknown" cannot be told apart from false.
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
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfJoinedCustomFields)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfJoinedCustomFields);
        }
        final List<JoinedCustomField> _tmpJoinedCustomFields;
        _tmpJoinedCustomFields = __databaseTypeConvert.parseJoinedCustomFields(_tmp_4);
        // ssoType is a primitive int with no null check, so a missing value becomes 0.
        final int _tmpSsoType;
        _tmpSsoType = _cursor.getInt(_cursorIndexOfSsoType);
        // isMfaActive is read the same way as isMe: non-zero means true, and there is no null
        // state.
        final boolean _tmpIsMfaActive;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsMfaActive);
        _tmpIsMfaActive = _tmp_5 != 0;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfJobTitle)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfJobTitle);
        }
        final List<UserJobTitle> _tmpJobTitle;
        _tmpJobTitle = __databaseTypeConvert.parseUserJobTitles(_tmp_6);
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfJobLevel)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfJobLevel);
        }
        final UserLevelObject _tmpJobLevel;
        _tmpJobLevel = __databaseTypeConvert.parseUserLevelObject(_tmp_7);
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfJoinWsIds)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfJoinWsIds);
        }
        final List<String> _tmpJoinWsIds;
        _tmpJoinWsIds = __databaseTypeConvert.parseStringList(_tmp_8);
        // isConnected is read the same way as isMe: non-zero means true, and there is no null
        // state.
        final boolean _tmpIsConnected;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfIsConnected);
        _tmpIsConnected = _tmp_9 != 0;
        // The argument order must match the User constructor exactly. Many of the parameters are
        // Strings, so swapping two of them compiles but silently mixes up fields.
        _result = new User(_tmpUserID,_tmpWsID,_tmpWsUserStatus,_tmpUserName,_tmpEmail,_tmpEmailID,_tmpRole,_tmpCreated,_tmpTel,_tmpMsg,_tmpDepartment,_tmpBgColor,_tmpPhoto,_tmpOrgPhoto,_tmpStatus,_tmpStealthDate,_tmpStealthDuration,_tmpMode,_tmpTimezone,_tmpTimeZoneAutoFlag,_tmpUserType,_tmpDescription,_tmpTeam,_tmpTeamID,_tmpLanguage,_tmpIsEdu,_tmpIsPassword,_tmpIsMe,_tmpGroupName,_tmpJoinedCustomFields,_tmpSsoType,_tmpIsMfaActive,_tmpJobTitle,_tmpJobLevel,_tmpJoinWsIds,_tmpIsConnected);
        // keyID is not a constructor parameter. It is applied through the setter after
        // construction, so it must be set here or it would be lost.
        final String _tmpKeyID;
        if (_cursor.isNull(_cursorIndexOfKeyID)) {
          _tmpKeyID = null;
        } else {
          _tmpKeyID = _cursor.getString(_cursorIndexOfKeyID);
        }
        _result.setKeyID(_tmpKeyID);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.m();
    }
  }

  /**
   * Returns live results for one workspace whose userName or groupName matches the given pattern.
   * A null wsID or a null name matches nothing, because comparisons with NULL are never true.
   */
  @Override
  public LiveData<List<User>> getAll(final String wsID, final String name) {
    // name is used directly as a LIKE pattern. Callers must add their own wildcards: "ann" matches
    // only "ann" (case-insensitively for ASCII letters), while "%ann%" matches any name containing
    // it. The ESCAPE clause lets a caller search for a literal % or _ by prefixing it with that
    // escape character.
    final String _sql = "SELECT * FROM USER_TABLE WHERE wsID = ? AND (userName LIKE ? ESCAPE '▒' OR groupName LIKE ? ESCAPE '▒') AND keyID NOT LIKE '%null%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.Companion.acquire(_sql, 3);
    int _argIndex = 1;
    if (wsID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, wsID);
    }
    // The same name is bound twice, at slots 2 and 3, because the SQL uses two separate
    // placeholders for the userName and groupName tests. The three slots must stay in the same
    // order as the question marks in the SQL.
    _argIndex = 2;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    _argIndex = 3;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    // Only USER_TABLE is named as the observed table. If this query ever reads another table, that
    // table must be added here too, or changes to it will not refresh the result.
    return __db.m().c(new String[]{"USER_TABLE"}, false, new Callable<List<User>>() {
      @Override
      public List<User> call() throws Exception {
        // call() reuses the statement that was bound once above. It must not release the
        // statement, because the same Callable may run again on later invocations.
        final Cursor _cursor = DBQueryUtil.query(__db, _statement, false);
        try {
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
          // The list is sized from the row count up front. An empty result gives an empty list,
          // never null.
          final List<User> _result = new ArrayList<User>(_cursor.getCount());
          // moveToNext starts from before the first row, so every row is visited exactly once.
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
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfTeam)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfTeam);
            }
            final List<UserTeam> _tmpTeam;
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
            // isMe is read with getInt and no null check, exactly as in findUserWithId. Both
            // readers must stay in step, or the same row would map differently depending on which
            // query fetched it.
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
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfJoinedCustomFields)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfJoinedCustomFields);
            }
            final List<JoinedCustomField> _tmpJoinedCustomFields;
            _tmpJoinedCustomFields = __databaseTypeConvert.parseJoinedCustomFields(_tmp_4);
            final int _tmpSsoType;
            _tmpSsoType = _cursor.getInt(_cursorIndexOfSsoType);
            final boolean _tmpIsMfaActive;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsMfaActive);
            _tmpIsMfaActive = _tmp_5 != 0;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfJobTitle)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfJobTitle);
            }
            final List<UserJobTitle> _tmpJobTitle;
            _tmpJobTitle = __databaseTypeConvert.parseUserJobTitles(_tmp_6);
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfJobLevel)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfJobLevel);
            }
            final UserLevelObject _tmpJobLevel;
            _tmpJobLevel = __databaseTypeConvert.parseUserLevelObject(_tmp_7);
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfJoinWsIds)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfJoinWsIds);
            }
            final List<String> _tmpJoinWsIds;
            _tmpJoinWsIds = __databaseTypeConvert.parseStringList(_tmp_8);
            final boolean _tmpIsConnected;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfIsConnected);
            _tmpIsConnected = _tmp_9 != 0;
            _item = new User(_tmpUserID,_tmpWsID,_tmpWsUserStatus,_tmpUserName,_tmpEmail,_tmpEmailID,_tmpRole,_tmpCreated,_tmpTel,_tmpMsg,_tmpDepartment,_tmpBgColor,_tmpPhoto,_tmpOrgPhoto,_tmpStatus,_tmpStealthDate,_tmpStealthDuration,_tmpMode,_tmpTimezone,_tmpTimeZoneAutoFlag,_tmpUserType,_tmpDescription,_tmpTeam,_tmpTeamID,_tmpLanguage,_tmpIsEdu,_tmpIsPassword,_tmpIsMe,_tmpGroupName,_tmpJoinedCustomFields,_tmpSsoType,_tmpIsMfaActive,_tmpJobTitle,_tmpJobLevel,_tmpJoinWsIds,_tmpIsConnected);
            final String _tmpKeyID;
            if (_cursor.isNull(_cursorIndexOfKeyID)) {
              _tmpKeyID = null;
            } else {
              _tmpKeyID = _cursor.getString(_cursorIndexOfKeyID);
            }
            // As in findUserWithId, keyID is set after construction, because the constructor does
            // not take it.
            _item.setKeyID(_tmpKeyID);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is handed on only when the Callable itself is finalized. Doing it inside
      // call() would break any later call that reuses the statement.
      @Override
      protected void finalize() {
        _statement.m();
      }
    });
  }

}
