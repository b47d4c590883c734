package io.swit.base.database.model;

import android.database.Cursor;

import androidx.constraintlayout.widget.e_2;
import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;

import common.DatabaseTypeConverters;
import app.database.converter.StringBuilderFactory;
import dbutil.DBQueryUtil;
import dbutil.PlaceholderUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for USER_TABLE. Both queries skip rows whose keyID contains the text "null", so a user
 * row is only visible here once it has a keyID that does not contain that text.
 */
public final class UserDAO_Impl implements UserDAO {
  private final RoomDatabase __db;

  private final DatabaseTypeConverters __databaseTypeConvert = new DatabaseTypeConverters();

  @Override
  public LiveData<User> getLiveDataByID(final String id) {
    // The LIKE filter also drops rows where keyID is SQL NULL, because NULL NOT LIKE anything
    // yields NULL rather than true. A NULL keyID never reaches setKeyID below as null through this
    // query.
    final String _sql = "SELECT * FROM USER_TABLE WHERE userID = ? AND keyID NOT LIKE '%null%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.Companion.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id is bound as SQL NULL, and "userID = NULL" is never true, so a null id always
    // yields a null User rather than an error.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // The LiveData re-runs the callable whenever USER_TABLE is invalidated. The false flag means
    // the query is not run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"USER_TABLE"}, false, new Callable<User>() {
      // Runs on a background executor each time the table changes. It reuses the same bound
      // statement, so the statement must stay alive for as long as the LiveData does.
      @Override
      public User call() throws Exception {
        // Columns are looked up by name rather than position, so the mapping survives a reordering
        // of columns in the table.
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
          // Only the first matching row is read. If userID is not unique, which row wins depends
          // on SQLite's scan order.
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
            final String _tmpEmailId;
            if (_cursor.isNull(_cursorIndexOfEmailID)) {
              _tmpEmailId = null;
            } else {
              _tmpEmailId = _cursor.getString(_cursorIndexOfEmailID);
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
            // userType is kept as a nullable Integer so that a NULL column stays null instead of
            // becoming 0.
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
            // team is stored as a single text column and is expanded into a list by the converter.
            // A NULL column is passed to the converter as null, and what comes back depends on
            // parseUserTeams.
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfTeam)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfTeam);
            }
            final List<UserTeam> _tmpTeam;
            _tmpTeam = __databaseTypeConvert.parseUserTeams(_tmp);
            final String _tmpTeamId;
            if (_cursor.isNull(_cursorIndexOfTeamID)) {
              _tmpTeamId = null;
            } else {
              _tmpTeamId = _cursor.getString(_cursorIndexOfTeamID);
            }
            final String _tmpLanguage;
            if (_cursor.isNull(_cursorIndexOfLanguage)) {
              _tmpLanguage = null;
            } else {
              _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
            }
            // isEdu and isPassword are tri-state: NULL stays null, 0 becomes false, and any other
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
            // isMe, ssoType, isMfaActive and isConnected are read without a null check. A NULL in
            // those columns comes back from getInt as 0, so it reads as false, or 0 for ssoType.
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
            // keyID is not a constructor argument, so it is applied through the setter after the
            // User is built.
            _result = new User(_tmpUserID,_tmpWsID,_tmpWsUserStatus,_tmpUserName,_tmpEmail,_tmpEmailId,_tmpRole,_tmpCreated,_tmpTel,_tmpMsg,_tmpDepartment,_tmpBgColor,_tmpPhoto,_tmpOrgPhoto,_tmpStatus,_tmpStealthDate,_tmpStealthDuration,_tmpMode,_tmpTimezone,_tmpTimeZoneAutoFlag,_tmpUserType,_tmpDescription,_tmpTeam,_tmpTeamId,_tmpLanguage,_tmpIsEdu,_tmpIsPassword,_tmpIsMe,_tmpGroupName,_tmpJoinedCustomFields,_tmpSsoType,_tmpIsMfaActive,_tmpJobTitle,_tmpJobLevel,_tmpJoinWsIds,_tmpIsConnected);
            final String _tmpKeyID;
            if (_cursor.isNull(_cursorIndexOfKeyID)) {
              _tmpKeyID = null;
            } else {
              _tmpKeyID = _cursor.getString(_cursorIndexOfKeyID);
            }
            _result.setKeyID(_tmpKeyID);
          } else {
            // No matching row, or a keyID filtered out, gives a null value to observers rather
            // than an exception.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The shared statement goes back to Room's pool only when this callable is
      // garbage-collected. Releasing it earlier would break later invalidation re-queries.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Builds a paged source over the given ids, with online users first and then users ordered by
   * name. userIds must not be null, because size() is called on it directly.
   */
  @Override
  public DataSource.Factory<Integer, User> getMembersByIds(final List<String> userIds) {
    final StringBuilder _stringBuilder = StringBuilderFactory.create("SELECT * FROM USER_TABLE WHERE userID IN (");
    final int _inputSize = userIds.size();
    // Adds one "?" per id, so the number of bind arguments always equals the list size. For
    // example, three ids produce "IN (?,?,?)" with three arguments.
    PlaceholderUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // "status = 'on'" evaluates to 1 or 0, so sorting it DESC puts rows whose status is exactly
    // 'on' first. A NULL status sorts last, since SQLite orders NULL below 0 in descending order.
    // Ties are broken by userName.
    _stringBuilder.append(") AND keyID NOT LIKE '%null%' ORDER BY status = 'on' DESC, userName ASC");
    final String _sql = _stringBuilder.toString();
    // There are no arguments other than the ids, so the count equals the input size. An empty list
    // yields "IN ()", which SQLite accepts and which matches nothing.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Arguments are bound in list order starting at index 1, matching the placeholder order.
    // Duplicate ids return each matching row only once.
    for (String _item : userIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Every DataSource the factory creates shares this single bound statement. The ids are fixed
    // when the method is called, so a new list needs a new factory.
    return new DataSource.Factory<Integer, User>() {
      @Override
      public LimitOffsetDataSource<User> create() {
        // The false flag runs without a transaction. The true flag registers an observer on
        // USER_TABLE, so any write to the table invalidates the source and paging reloads it.
        return new LimitOffsetDataSource<User>(__db,  _statement, false, true, "USER_TABLE") {
          @Override
          protected List<User> convertRows(final Cursor cursor) {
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
            // The list is sized to the page's row count, so no resize is needed while adding rows.
            final List<User> _result = new ArrayList<User>(cursor.getCount());
            // moveToNext from the initial position visits every row in the page, in the ORDER BY
            // sequence.
            while(cursor.moveToNext()) {
              final User _item_1;
              final String _tmpUserID;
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
              final String _tmpEmailId;
              if (cursor.isNull(_cursorIndexOfEmailID)) {
                _tmpEmailId = null;
              } else {
                _tmpEmailId = cursor.getString(_cursorIndexOfEmailID);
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
              final List<UserTeam> _tmpTeam;
              _tmpTeam = __databaseTypeConvert.parseUserTeams(_tmp);
              final String _tmpTeamId;
              if (cursor.isNull(_cursorIndexOfTeamID)) {
                _tmpTeamId = null;
              } else {
                _tmpTeamId = cursor.getString(_cursorIndexOfTeamID);
              }
              final String _tmpLanguage;
              if (cursor.isNull(_cursorIndexOfLanguage)) {
                _tmpLanguage = null;
              } else {
                _tmpLanguage = cursor.getString(_cursorIndexOfLanguage);
              }
              final Boolean _tmpIsEdu;
              final Integer _tmp_1;
              if (cursor.isNull(_cursorIndexOfIsEdu)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = cursor.getInt(_cursorIndexOfIsEdu);
              }
              if (_tmp_1 == null) {
                _tmpIsEdu = null;
              } else {
                _tmpIsEdu = _tmp_1 != 0;
              }
              final Boolean _tmpIsPassword;
              final Integer _tmp_2;
              if (cursor.isNull(_cursorIndexOfIsPassword)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = cursor.getInt(_cursorIndexOfIsPassword);
              }
              if (_tmp_2 == null) {
                _tmpIsPassword = null;
              } else {
                _tmpIsPassword = _tmp_2 != 0;
              }
              // A NULL in these non-null primitive columns reads as 0, which makes it false, the
              // same as in the single-row mapping above.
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
              final List<JoinedCustomField> _tmpJoinedCustomFields;
              _tmpJoinedCustomFields = __databaseTypeConvert.parseJoinedCustomFields(_tmp_4);
              final int _tmpSsoType;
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
              final List<UserJobTitle> _tmpJobTitle;
              _tmpJobTitle = __databaseTypeConvert.parseUserJobTitles(_tmp_6);
              final String _tmp_7;
              if (cursor.isNull(_cursorIndexOfJobLevel)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = cursor.getString(_cursorIndexOfJobLevel);
              }
              final UserLevelObject _tmpJobLevel;
              _tmpJobLevel = __databaseTypeConvert.parseUserLevelObject(_tmp_7);
              final String _tmp_8;
              if (cursor.isNull(_cursorIndexOfJoinWsIds)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = cursor.getString(_cursorIndexOfJoinWsIds);
              }
              final List<String> _tmpJoinWsIds;
              _tmpJoinWsIds = __databaseTypeConvert.parseStringList(_tmp_8);
              final boolean _tmpIsConnected;
              final int _tmp_9;
              _tmp_9 = cursor.getInt(_cursorIndexOfIsConnected);
              _tmpIsConnected = _tmp_9 != 0;
              _item_1 = new User(_tmpUserID,_tmpWsID,_tmpWsUserStatus,_tmpUserName,_tmpEmail,_tmpEmailId,_tmpRole,_tmpCreated,_tmpTel,_tmpMsg,_tmpDepartment,_tmpBgColor,_tmpPhoto,_tmpOrgPhoto,_tmpStatus,_tmpStealthDate,_tmpStealthDuration,_tmpMode,_tmpTimezone,_tmpTimeZoneAutoFlag,_tmpUserType,_tmpDescription,_tmpTeam,_tmpTeamId,_tmpLanguage,_tmpIsEdu,_tmpIsPassword,_tmpIsMe,_tmpGroupName,_tmpJoinedCustomFields,_tmpSsoType,_tmpIsMfaActive,_tmpJobTitle,_tmpJobLevel,_tmpJoinWsIds,_tmpIsConnected);
              final String _tmpKeyID;
              if (cursor.isNull(_cursorIndexOfKeyID)) {
                _tmpKeyID = null;
              } else {
                _tmpKeyID = cursor.getString(_cursorIndexOfKeyID);
              }
              // keyID is applied after construction in the same way as in the single-row query,
              // before the item is added to the page.
              _item_1.setKeyID(_tmpKeyID);
              _result.add(_item_1);
            }
            return _result;
          }
        };
      }
    };
  }
}
