package io.swit.base.database.model;

import android.database.Cursor;

import androidx.constraintlayout.widget.e_2;
import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;

import converter.DatabaseTypeConverters;
import dbutil.DbQueryUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class UserDAO_Impl implements UserDAO {
  private final RoomDatabase __db;

private final DatabaseTypeConverters __databaseTypeConvert = new DatabaseTypeConverters();

  @Override
  public DataSource.Factory<Integer, User> getMembersByWsId(
      String wsID) {
    // Rows whose keyID is NULL or contains the text "null" are dropped. SQLite LIKE ignores ASCII
    // case, so "NULL" is dropped too, and NULL LIKE anything is never true. The sort puts rows
    // whose status is exactly 'on' first, because the comparison yields 1 or 0. Rows with a NULL
    // status sort after both, and within each group rows are ordered by userName.
    final String _sql = "SELECT * FROM USER_TABLE WHERE wsID = ? AND keyID NOT LIKE '%null%' ORDER BY status = 'on' DESC, userName ASC";
    // The bind count of 1 must match the single placeholder. If another ? is added, raise this
    // count and bind the new argument in the same order.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null wsID binds SQL NULL, and "wsID = NULL" is never true, so the factory then yields an
    // empty list rather than every row.
    if (wsID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, wsID);
    }
    // The one bound statement is shared by every data source this factory creates. Each
    // invalidation builds a new source that reruns the same query with the same wsID.
    return new DataSource.Factory<Integer, User>() {
      @Override
      public LimitOffsetDataSource<User> create() {
        // Passing "USER_TABLE" ties the source to that table, so any write to it invalidates the
        // current page list and causes a reload. Rows are read in LIMIT/OFFSET pages in the order
        // set by the ORDER BY above.
        return new LimitOffsetDataSource<User>(__db, _statement, false, true, "USER_TABLE") {
          @Override
          protected List<User> convertRows(Cursor cursor) {
            // Column positions are looked up once per page and not per row. A name missing from
            // the result set leaves that position unusable for the reads below.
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
            // The list is sized from the cursor count, so one page allocates once. An empty page
            // gives an empty list, not null.
            final List<User> _result = new ArrayList<User>(cursor.getCount());
            while (cursor.moveToNext()) {
              final User _item;
              final String _tmpUserID;
              // Each nullable column is checked before it is read, so SQL NULL reaches User as a
              // Java null rather than an empty string or 0.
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
              // userType is boxed so that a NULL column stays distinct from 0.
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
              final String _tmp;
              if (cursor.isNull(_cursorIndexOfTeam)) {
                _tmp = null;
              } else {
                _tmp = cursor.getString(_cursorIndexOfTeam);
              }
              // The converter also gets null when the team column is NULL, so its handling of null
              // decides whether the team is null or an empty list.
              final List<UserTeam> _tmpTeam = __databaseTypeConvert.parseUserTeams(_tmp);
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
              final Integer _tmp_1;
              if (cursor.isNull(_cursorIndexOfIsEdu)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = cursor.getInt(_cursorIndexOfIsEdu);
              }
              final Boolean _tmpIsEdu;
              // isEdu and isPassword keep three states: NULL stays null, 0 becomes false, and any
              // other integer becomes true, so 2 also reads as true.
              if (_tmp_1 == null) {
                _tmpIsEdu = null;
              } else {
                _tmpIsEdu = _tmp_1 != 0;
              }
              final Integer _tmp_2;
              if (cursor.isNull(_cursorIndexOfIsPassword)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = cursor.getInt(_cursorIndexOfIsPassword);
              }
              final Boolean _tmpIsPassword;
              if (_tmp_2 == null) {
                _tmpIsPassword = null;
              } else {
                _tmpIsPassword = _tmp_2 != 0;
              }
              // isMe is read with no null check. A NULL column comes back from getInt as 0, which
              // makes it false, so unknown and false cannot be told apart here.
              final boolean _tmpIsMe;
              final int _tmp_3;
              _tmp_3 = cursor.getInt(_cursorIndexOfIsMe);
              _tmpIsMe = _tmp_3 != 0;
              final String _tmpGroupName;
              if (cursor.isNull(_cursorIndexOfGroupName)) {
                _tmpGroupName = null;
              } else {
                _tmpGroupName = cursor.getString(_cursorIndexOfGroupName);
              }
              final String _tmp_4;
              if (cursor.isNull(_cursorIndexOfJoinedCustomFields)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = cursor.getString(_cursorIndexOfJoinedCustomFields);
              }
              // Like team, joinedCustomFields, jobTitle, jobLevel and joinWsIds are stored as text
              // and parsed by the shared converter instance. Each may be given null.
              final List<JoinedCustomField> _tmpJoinedCustomFields = __databaseTypeConvert.parseJoinedCustomFields(_tmp_4);
              final int _tmpSsoType;
              // ssoType is a primitive int, so a NULL column becomes 0 here.
              _tmpSsoType = cursor.getInt(_cursorIndexOfSsoType);
              final boolean _tmpIsMfaActive;
              final int _tmp_5;
              _tmp_5 = cursor.getInt(_cursorIndexOfIsMfaActive);
              _tmpIsMfaActive = _tmp_5 != 0;
              final String _tmp_6;
              if (cursor.isNull(_cursorIndexOfJobTitle)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = cursor.getString(_cursorIndexOfJobTitle);
              }
              final List<UserJobTitle> _tmpJobTitle = __databaseTypeConvert.parseUserJobTitles(_tmp_6);
              final String _tmp_7;
              if (cursor.isNull(_cursorIndexOfJobLevel)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = cursor.getString(_cursorIndexOfJobLevel);
              }
              final UserLevelObject _tmpJobLevel = __databaseTypeConvert.parseUserLevelObject(_tmp_7);
              final String _tmp_8;
              if (cursor.isNull(_cursorIndexOfJoinWsIds)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = cursor.getString(_cursorIndexOfJoinWsIds);
              }
              final List<String> _tmpJoinWsIds = __databaseTypeConvert.parseStringList(_tmp_8);
              // isConnected and isMfaActive, like isMe, treat NULL as false.
              final boolean _tmpIsConnected;
              final int _tmp_9;
              _tmp_9 = cursor.getInt(_cursorIndexOfIsConnected);
              _tmpIsConnected = _tmp_9 != 0;
              // The argument order must match the User constructor exactly. Several neighbours are
              // Strings, so swapping two of them still compiles but puts data in the wrong fields.
              _item = new User(_tmpUserID,_tmpWsID,_tmpWsUserStatus,_tmpUserName,_tmpEmail,_tmpEmailID,_tmpRole,_tmpCreated,_tmpTel,_tmpMsg,_tmpDepartment,_tmpBgColor,_tmpPhoto,_tmpOrgPhoto,_tmpStatus,_tmpStealthDate,_tmpStealthDuration,_tmpMode,_tmpTimezone,_tmpTimeZoneAutoFlag,_tmpUserType,_tmpDescription,_tmpTeam,_tmpTeamID,_tmpLanguage,_tmpIsEdu,_tmpIsPassword,_tmpIsMe,_tmpGroupName,_tmpJoinedCustomFields,_tmpSsoType,_tmpIsMfaActive,_tmpJobTitle,_tmpJobLevel,_tmpJoinWsIds,_tmpIsConnected);
              // keyID is not a constructor argument, so it is read after the object is built and
              // applied through the setter. Dropping this step would leave every User without its
              // key.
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

  @Override
  public LiveData<List<SimpleUser>> getObservedUserByKeyID(String keyID,
      String searchText) {
    // The caller must give searchText with its own % or _ wildcards. Any literal %, _ or ▒ inside
    // it must be escaped with ▒, because that is the declared escape character. A null keyID or
    // searchText binds NULL and matches no row.
    final String _sql = "SELECT * FROM USER_TABLE WHERE keyID = ? AND userName LIKE ? ESCAPE '▒' AND keyID NOT LIKE '%null%'";
    // There are two placeholders, bound in order as keyID at 1 and searchText at 2.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (keyID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyID);
    }
    _argIndex = 2;
    if (searchText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchText);
    }
    // The LiveData reruns call() on a background thread each time USER_TABLE changes while it has
    // active observers. The false flag means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"USER_TABLE"}, false, new Callable<List<SimpleUser>>() {
      @Override
      public List<SimpleUser> call() throws Exception {
        // A fresh cursor is opened on each run and closed in the finally block below, so an
        // exception while building a row still frees it.
        final Cursor _cursor = DbQueryUtil.query(__db, _statement, false);
        try {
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
          // SimpleUser reads only a subset of the columns. SELECT * still returns them all, but
          // only these positions are looked up.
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
            // A NULL isConnected becomes false, because getInt returns 0 for it.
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
            // The SimpleUser argument order differs from the lookup order: keyID comes before
            // stealthDate and stealthDuration. Keep it aligned with the constructor when adding
            // fields.
            _item = new SimpleUser(_tmpUserID,_tmpWsID,_tmpWsUserStatus,_tmpUserName,_tmpRole,_tmpBgColor,_tmpPhoto,_tmpOrgPhoto,_tmpStatus,_tmpMode,_tmpUserType,_tmpIsConnected,_tmpKeyID,_tmpStealthDate,_tmpStealthDuration);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is reused on every rerun of call(), so it can only be released once the
      // callable itself is collected, not after each query.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<SimpleUser>> getObservedUserByWsID(String wsID,
      String searchText) {
    // This query differs from the keyID variant only in matching on wsID and keeping only rows
    // with userType = 1. Rows whose userType is NULL are excluded as well. The same ▒ escaping
    // rule applies to searchText.
    final String _sql = "SELECT * FROM USER_TABLE WHERE wsID = ? AND userType = 1 AND userName LIKE ? ESCAPE '▒' AND keyID NOT LIKE '%null%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (wsID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, wsID);
    }
    _argIndex = 2;
    if (searchText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchText);
    }
    // The LiveData reruns whenever USER_TABLE changes, using the same wsID and search text bound
    // above.
    return __db.getInvalidationTracker().createLiveData(new String[]{"USER_TABLE"}, false, new Callable<List<SimpleUser>>() {
      @Override
      public List<SimpleUser> call() throws Exception {
        // The cursor is closed in finally, so a failure while mapping rows does not leak it.
        final Cursor _cursor = DbQueryUtil.query(__db, _statement, false);
        try {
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
            // As above, a NULL isConnected reads as false.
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
            // The argument order follows the SimpleUser constructor, with keyID placed ahead of
            // the stealth fields.
            _item = new SimpleUser(_tmpUserID,_tmpWsID,_tmpWsUserStatus,_tmpUserName,_tmpRole,_tmpBgColor,_tmpPhoto,_tmpOrgPhoto,_tmpStatus,_tmpMode,_tmpUserType,_tmpIsConnected,_tmpKeyID,_tmpStealthDate,_tmpStealthDuration);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is released only when the callable is collected, because every rerun of
      // call() depends on it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

}
