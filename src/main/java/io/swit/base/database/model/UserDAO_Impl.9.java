package io.swit.base.database.model;

import android.database.Cursor;
import androidx.constraintlayout.widget.e_2;
import androidx.paging.DataSource;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;

import converter.DatabaseTypeConverters;
import dbutil.CursorQueryUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Room data-access implementation for USER_TABLE. Every row is mapped by column name, so the order
 * of columns in the table does not matter, but each name read here must exist in the result set.
 */
@SuppressWarnings({"deprecation", "unchecked"})
public final class UserDAO_Impl implements UserDAO {
  // Database that both queries run against. The paged query also uses it to watch USER_TABLE for
  // changes.
  private final RoomDatabase __db;

  // One converter instance is shared by every row and every query of this DAO. It turns the text
  // columns team, joinedCustomFields, jobTitle, jobLevel and joinWsIds into objects.
  private final DatabaseTypeConverters __databaseTypeConvert = new DatabaseTypeConverters();

  // Returns a paging factory over the users of one workspace whose team column matches a LIKE
  // pattern. Rows whose keyID contains the text "null" are left out.
  @Override
  public DataSource.Factory<Integer, User> getTeamUser(String wsID, String team) {
    // "team like ?" takes the caller's string as a pattern, so any % or _ in it act as wildcards.
    // In SQLite, LIKE ignores ASCII case by default. NOT LIKE '%null%' drops any keyID that
    // contains "null" anywhere, for example "NULL_7". A keyID that is SQL NULL is dropped as well,
    // because NOT LIKE on NULL is not true.
    final String _sql = "SELECT * FROM USER_TABLE WHERE wsID = ? AND team like ? AND keyID NOT LIKE '%null%'";
    // The statement is built and bound once here, when the factory is made. Every data source the
    // factory creates later reuses these same bound arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Binding NULL keeps the argument count at 2. In SQL, "wsID = NULL" is never true, so a null
    // wsID gives an empty result rather than every workspace.
    if (wsID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, wsID);
    }
    _argIndex = 2;
    // A null team also matches no row, because LIKE against NULL is never true.
    if (team == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, team);
    }
    // create() can be called many times, for example after each invalidation. Each call returns a
    // new data source over the same statement.
    return new DataSource.Factory<Integer, User>() {
      @Override
      public LimitOffsetDataSource<User> create() {
        // LimitOffsetDataSource adds LIMIT/OFFSET paging around the query. Naming "USER_TABLE"
        // makes any write to that table invalidate the source. The flags mean no wrapping
        // transaction and an observer registered at once.
        return new LimitOffsetDataSource<User>(__db, _statement, false, true, "USER_TABLE") {
          @Override
          protected List<User> convertRows(Cursor cursor) {
            // Column indexes are looked up once per page, not once per row. Renaming a column in
            // the entity without updating these strings breaks the mapping.
            final int _cursorIndexOfUserID = e_2.c(cursor, "userID");
            final int _cursorIndexOfWsID = e_2.c(cursor, "wsID");
            final int _cursorIndexOfWsUserStatus = e_2.c(cursor, "wsUserStatus");
            final int _cursorIndexOfUserName = e_2.c(cursor, "userName");
            final int _cursorIndexOfEmail = e_2.c(cursor, "email");
            final int _cursorIndexOfEmailID = e_2.c(cursor, "emailID");
            final int _cursorIndexOfRole = e_2.c(cursor, "role");
            final int _cursorIndexOfCreated = e_2.c(cursor, "created");
            final int _cursorIndexOfTel = e_2.c(cursor, "tel");
            final int _cursorIndexOfMsg = e_2.c(cursor, "msg");
            final int _cursorIndexOfDepartment = e_2.c(cursor, "department");
            final int _cursorIndexOfBgColor = e_2.c(cursor, "bgColor");
            final int _cursorIndexOfPhoto = e_2.c(cursor, "photo");
            final int _cursorIndexOfOrgPhoto = e_2.c(cursor, "orgPhoto");
            final int _cursorIndexOfStatus = e_2.c(cursor, "status");
            final int _cursorIndexOfStealthDate = e_2.c(cursor, "stealthDate");
            final int _cursorIndexOfStealthDuration = e_2.c(cursor, "stealthDuration");
            final int _cursorIndexOfMode = e_2.c(cursor, "mode");
            final int _cursorIndexOfTimezone = e_2.c(cursor, "timezone");
            final int _cursorIndexOfTimeZoneAutoFlag = e_2.c(cursor, "timeZoneAutoFlag");
            final int _cursorIndexOfUserType = e_2.c(cursor, "userType");
            final int _cursorIndexOfDescription = e_2.c(cursor, "description");
            final int _cursorIndexOfTeam = e_2.c(cursor, "team");
            final int _cursorIndexOfTeamID = e_2.c(cursor, "teamID");
            final int _cursorIndexOfLanguage = e_2.c(cursor, "language");
            final int _cursorIndexOfIsEdu = e_2.c(cursor, "isEdu");
            final int _cursorIndexOfIsPassword = e_2.c(cursor, "isPassword");
            final int _cursorIndexOfIsMe = e_2.c(cursor, "isMe");
            final int _cursorIndexOfGroupName = e_2.c(cursor, "groupName");
            final int _cursorIndexOfJoinedCustomFields = e_2.c(cursor, "joinedCustomFields");
            final int _cursorIndexOfSsoType = e_2.c(cursor, "ssoType");
            final int _cursorIndexOfIsMfaActive = e_2.c(cursor, "isMfaActive");
            final int _cursorIndexOfJobTitle = e_2.c(cursor, "jobTitle");
            final int _cursorIndexOfJobLevel = e_2.c(cursor, "jobLevel");
            final int _cursorIndexOfJoinWsIds = e_2.c(cursor, "joinWsIds");
            final int _cursorIndexOfIsConnected = e_2.c(cursor, "isConnected");
            final int _cursorIndexOfKeyID = e_2.c(cursor, "keyID");
            // Sized to the page's row count, so the list does not grow while rows are added.
            final List<User> _result = new ArrayList<User>(cursor.getCount());
            while(cursor.moveToNext()) {
              final User _item;
              final String _tmpUserID;
              // getString on a NULL column would hand back null anyway, but the explicit check
              // keeps every nullable column handled the same way.
              if (cursor.isNull(_cursorIndexOfUserID)) {
                _tmpUserID = null;
              } else {
                _tmpUserID = cursor.getString(_cursorIndexOfUserID);
              }
              final String _tmpWsID;
              if (cursor.isNull(_cursorIndexOfWsID)) {
                _tmpWsID = null;
              } else {
                _tmpWsID = cursor.getString(_cursorIndexOfWsID);
              }
              final String _tmpWsUserStatus;
              if (cursor.isNull(_cursorIndexOfWsUserStatus)) {
                _tmpWsUserStatus = null;
              } else {
                _tmpWsUserStatus = cursor.getString(_cursorIndexOfWsUserStatus);
              }
              final String _tmpUserName;
              if (cursor.isNull(_cursorIndexOfUserName)) {
                _tmpUserName = null;
              } else {
                _tmpUserName = cursor.getString(_cursorIndexOfUserName);
              }
              final String _tmpEmail;
              if (cursor.isNull(_cursorIndexOfEmail)) {
                _tmpEmail = null;
              } else {
                _tmpEmail = cursor.getString(_cursorIndexOfEmail);
              }
              final String _tmpEmailID;
              if (cursor.isNull(_cursorIndexOfEmailID)) {
                _tmpEmailID = null;
              } else {
                _tmpEmailID = cursor.getString(_cursorIndexOfEmailID);
              }
              final String _tmpRole;
              if (cursor.isNull(_cursorIndexOfRole)) {
                _tmpRole = null;
              } else {
                _tmpRole = cursor.getString(_cursorIndexOfRole);
              }
              final String _tmpCreated;
              if (cursor.isNull(_cursorIndexOfCreated)) {
                _tmpCreated = null;
              } else {
                _tmpCreated = cursor.getString(_cursorIndexOfCreated);
              }
              final String _tmpTel;
              if (cursor.isNull(_cursorIndexOfTel)) {
                _tmpTel = null;
              } else {
                _tmpTel = cursor.getString(_cursorIndexOfTel);
              }
              final String _tmpMsg;
              if (cursor.isNull(_cursorIndexOfMsg)) {
                _tmpMsg = null;
              } else {
                _tmpMsg = cursor.getString(_cursorIndexOfMsg);
              }
              final String _tmpDepartment;
              if (cursor.isNull(_cursorIndexOfDepartment)) {
                _tmpDepartment = null;
              } else {
                _tmpDepartment = cursor.getString(_cursorIndexOfDepartment);
              }
              final String _tmpBgColor;
              if (cursor.isNull(_cursorIndexOfBgColor)) {
                _tmpBgColor = null;
              } else {
                _tmpBgColor = cursor.getString(_cursorIndexOfBgColor);
              }
              final String _tmpPhoto;
              if (cursor.isNull(_cursorIndexOfPhoto)) {
                _tmpPhoto = null;
              } else {
                _tmpPhoto = cursor.getString(_cursorIndexOfPhoto);
              }
              final String _tmpOrgPhoto;
              if (cursor.isNull(_cursorIndexOfOrgPhoto)) {
                _tmpOrgPhoto = null;
              } else {
                _tmpOrgPhoto = cursor.getString(_cursorIndexOfOrgPhoto);
              }
              final String _tmpStatus;
              if (cursor.isNull(_cursorIndexOfStatus)) {
                _tmpStatus = null;
              } else {
                _tmpStatus = cursor.getString(_cursorIndexOfStatus);
              }
              final String _tmpStealthDate;
              if (cursor.isNull(_cursorIndexOfStealthDate)) {
                _tmpStealthDate = null;
              } else {
                _tmpStealthDate = cursor.getString(_cursorIndexOfStealthDate);
              }
              final String _tmpStealthDuration;
              if (cursor.isNull(_cursorIndexOfStealthDuration)) {
                _tmpStealthDuration = null;
              } else {
                _tmpStealthDuration = cursor.getString(_cursorIndexOfStealthDuration);
              }
              final String _tmpMode;
              if (cursor.isNull(_cursorIndexOfMode)) {
                _tmpMode = null;
              } else {
                _tmpMode = cursor.getString(_cursorIndexOfMode);
              }
              final String _tmpTimezone;
              if (cursor.isNull(_cursorIndexOfTimezone)) {
                _tmpTimezone = null;
              } else {
                _tmpTimezone = cursor.getString(_cursorIndexOfTimezone);
              }
              final String _tmpTimeZoneAutoFlag;
              if (cursor.isNull(_cursorIndexOfTimeZoneAutoFlag)) {
                _tmpTimeZoneAutoFlag = null;
              } else {
                _tmpTimeZoneAutoFlag = cursor.getString(_cursorIndexOfTimeZoneAutoFlag);
              }
              // userType is a nullable Integer. Without the isNull check, getInt would turn NULL
              // into 0, and 0 would look like a real type.
              final Integer _tmpUserType;
              if (cursor.isNull(_cursorIndexOfUserType)) {
                _tmpUserType = null;
              } else {
                _tmpUserType = cursor.getInt(_cursorIndexOfUserType);
              }
              final String _tmpDescription;
              if (cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = cursor.getString(_cursorIndexOfDescription);
              }
              final List<UserTeam> _tmpTeam;
              final String _tmp;
              if (cursor.isNull(_cursorIndexOfTeam)) {
                _tmp = null;
              } else {
                _tmp = cursor.getString(_cursorIndexOfTeam);
              }
              // The converter receives null when the column is NULL. What it returns in that case
              // decides whether User sees null or an empty list.
              _tmpTeam = __databaseTypeConvert.parseUserTeams(_tmp);
              final String _tmpTeamID;
              if (cursor.isNull(_cursorIndexOfTeamID)) {
                _tmpTeamID = null;
              } else {
                _tmpTeamID = cursor.getString(_cursorIndexOfTeamID);
              }
              final String _tmpLanguage;
              if (cursor.isNull(_cursorIndexOfLanguage)) {
                _tmpLanguage = null;
              } else {
                _tmpLanguage = cursor.getString(_cursorIndexOfLanguage);
              }
              final Integer _tmpIsEdu;
              if (cursor.isNull(_cursorIndexOfIsEdu)) {
                _tmpIsEdu = null;
              } else {
                _tmpIsEdu = cursor.getInt(_cursorIndexOfIsEdu);
              }
              // Stored as an integer, so any non-zero value, for example 2, becomes true. NULL
              // stays null instead of becoming false.
              final Boolean _tmpIsEdu1;
              if (_tmpIsEdu == null) {
                _tmpIsEdu1 = null;
              } else {
                _tmpIsEdu1 = _tmpIsEdu != 0;
              }
              final Integer _tmpIsPassword;
              if (cursor.isNull(_cursorIndexOfIsPassword)) {
                _tmpIsPassword = null;
              } else {
                _tmpIsPassword = cursor.getInt(_cursorIndexOfIsPassword);
              }
              final Boolean _tmpIsPassword1;
              if (_tmpIsPassword == null) {
                _tmpIsPassword1 = null;
              } else {
                _tmpIsPassword1 = _tmpIsPassword != 0;
              }
              // isMe is read without an isNull check, so a NULL in the column becomes false.
              final boolean _tmpIsMe;
              final int _tmp_1;
              _tmp_1 = cursor.getInt(_cursorIndexOfIsMe);
              _tmpIsMe = _tmp_1 != 0;
              final String _tmpGroupName;
              if (cursor.isNull(_cursorIndexOfGroupName)) {
                _tmpGroupName = null;
              } else {
                _tmpGroupName = cursor.getString(_cursorIndexOfGroupName);
              }
              final List<JoinedCustomField> _tmpJoinedCustomFields;
              final String _tmp_2;
              if (cursor.isNull(_cursorIndexOfJoinedCustomFields)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = cursor.getString(_cursorIndexOfJoinedCustomFields);
              }
              _tmpJoinedCustomFields = __databaseTypeConvert.parseJoinedCustomFields(_tmp_2);
              // ssoType is a primitive int, so a NULL in this column reads as 0.
              final int _tmpSsoType;
              _tmpSsoType = cursor.getInt(_cursorIndexOfSsoType);
              // Like isMe, a NULL becomes false and any non-zero value becomes true.
              final boolean _tmpIsMfaActive;
              final int _tmp_3;
              _tmp_3 = cursor.getInt(_cursorIndexOfIsMfaActive);
              _tmpIsMfaActive = _tmp_3 != 0;
              final List<UserJobTitle> _tmpJobTitle;
              final String _tmp_4;
              if (cursor.isNull(_cursorIndexOfJobTitle)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = cursor.getString(_cursorIndexOfJobTitle);
              }
              _tmpJobTitle = __databaseTypeConvert.parseUserJobTitles(_tmp_4);
              final UserLevelObject _tmpJobLevel;
              final String _tmp_5;
              if (cursor.isNull(_cursorIndexOfJobLevel)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = cursor.getString(_cursorIndexOfJobLevel);
              }
              _tmpJobLevel = __databaseTypeConvert.parseUserLevelObject(_tmp_5);
              final List<String> _tmpJoinWsIds;
              final String _tmp_6;
              if (cursor.isNull(_cursorIndexOfJoinWsIds)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = cursor.getString(_cursorIndexOfJoinWsIds);
              }
              _tmpJoinWsIds = __databaseTypeConvert.parseStringList(_tmp_6);
              // isConnected has no null check either: NULL becomes false.
              final boolean _tmpIsConnected;
              final int _tmp_7;
              _tmp_7 = cursor.getInt(_cursorIndexOfIsConnected);
              _tmpIsConnected = _tmp_7 != 0;
              // The arguments are positional and must follow the User constructor's parameter
              // order exactly. Swapping two String values here would still compile but would put
              // data in the wrong fields.
              _item = new User(_tmpUserID,_tmpWsID,_tmpWsUserStatus,_tmpUserName,_tmpEmail,_tmpEmailID,_tmpRole,_tmpCreated,_tmpTel,_tmpMsg,_tmpDepartment,_tmpBgColor,_tmpPhoto,_tmpOrgPhoto,_tmpStatus,_tmpStealthDate,_tmpStealthDuration,_tmpMode,_tmpTimezone,_tmpTimeZoneAutoFlag,_tmpUserType,_tmpDescription,_tmpTeam,_tmpTeamID,_tmpLanguage,_tmpIsEdu1,_tmpIsPassword1,_tmpIsMe,_tmpGroupName,_tmpJoinedCustomFields,_tmpSsoType,_tmpIsMfaActive,_tmpJobTitle,_tmpJobLevel,_tmpJoinWsIds,_tmpIsConnected);
              // keyID is not a constructor argument, so it is set on the built object. This step
              // must stay after _item is created.
              final String _tmpKeyID;
              if (cursor.isNull(_cursorIndexOfKeyID)) {
                _tmpKeyID = null;
              } else {
                _tmpKeyID = cursor.getString(_cursorIndexOfKeyID);
              }
              _item.setKeyID(_tmpKeyID);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  // Looks up one user by workspace and user id. Returns null when no row matches.
  @Override
  public User getUser(String wsID, String userID) {
    // As in the paged query, a null wsID or userID makes "= ?" false for every row, so the result
    // is null.
    final String _sql = "SELECT * FROM USER_TABLE WHERE wsID = ? AND userID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (wsID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, wsID);
    }
    _argIndex = 2;
    if (userID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userID);
    }
    // Runs before the query is opened.
    __db.b();
    // The query runs at once on the calling thread. The false argument means the cursor is not
    // copied into memory first.
    final Cursor _cursor = CursorQueryUtil.query(__db, _statement, false);
    try {
      // Indexes are looked up by name before the first row is read. The lookup is done even when
      // the result turns out to be empty.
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
      final User _result;
      // Only the first row is read. If several rows share the same wsID and userID, the rest are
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
        // Nullable Integer. Without the check, a NULL would read back as 0.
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
        // The converter gets null for a NULL column, just as in the paged query.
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
        final Integer _tmpIsEdu;
        if (_cursor.isNull(_cursorIndexOfIsEdu)) {
          _tmpIsEdu = null;
        } else {
          _tmpIsEdu = _cursor.getInt(_cursorIndexOfIsEdu);
        }
        // Any non-zero stored value becomes true. NULL stays null, so "unknown" stays separate
        // from "false".
        final Boolean _tmpIsEdu1;
        if (_tmpIsEdu == null) {
          _tmpIsEdu1 = null;
        } else {
          _tmpIsEdu1 = _tmpIsEdu != 0;
        }
        final Integer _tmpIsPassword;
        if (_cursor.isNull(_cursorIndexOfIsPassword)) {
          _tmpIsPassword = null;
        } else {
          _tmpIsPassword = _cursor.getInt(_cursorIndexOfIsPassword);
        }
        final Boolean _tmpIsPassword1;
        if (_tmpIsPassword == null) {
          _tmpIsPassword1 = null;
        } else {
          _tmpIsPassword1 = _tmpIsPassword != 0;
        }
        // No null check: a NULL isMe becomes false.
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
        final List<JoinedCustomField> _tmpJoinedCustomFields;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfJoinedCustomFields)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfJoinedCustomFields);
        }
        _tmpJoinedCustomFields = __databaseTypeConvert.parseJoinedCustomFields(_tmp_2);
        // Primitive int: a NULL ssoType becomes 0.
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
        // No null check: a NULL isConnected becomes false.
        final boolean _tmpIsConnected;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfIsConnected);
        _tmpIsConnected = _tmp_7 != 0;
        // The argument order must match the User constructor, the same as in the paged mapping.
        // Keep the two in step.
        _result = new User(_tmpUserID,_tmpWsID,_tmpWsUserStatus,_tmpUserName,_tmpEmail,_tmpEmailID,_tmpRole,_tmpCreated,_tmpTel,_tmpMsg,_tmpDepartment,_tmpBgColor,_tmpPhoto,_tmpOrgPhoto,_tmpStatus,_tmpStealthDate,_tmpStealthDuration,_tmpMode,_tmpTimezone,_tmpTimeZoneAutoFlag,_tmpUserType,_tmpDescription,_tmpTeam,_tmpTeamID,_tmpLanguage,_tmpIsEdu1,_tmpIsPassword1,_tmpIsMe,_tmpGroupName,_tmpJoinedCustomFields,_tmpSsoType,_tmpIsMfaActive,_tmpJobTitle,_tmpJobLevel,_tmpJoinWsIds,_tmpIsConnected);
        final String _tmpKeyID;
        if (_cursor.isNull(_cursorIndexOfKeyID)) {
          _tmpKeyID = null;
        } else {
          _tmpKeyID = _cursor.getString(_cursorIndexOfKeyID);
        }
        // keyID is applied after construction because the constructor does not take it.
        _result.setKeyID(_tmpKeyID);
      } else {
        // An empty result gives null, not an exception. Callers must handle null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.m();
    }
  }
}
