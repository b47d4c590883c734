package io.swit.base.database.model;

import android.database.Cursor;

import androidx.constraintlayout.widget.e_2;
import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import common.DatabaseTypeConverters;
import app.database.converter.StringBuilderFactory;

import dbutil.DBQueryUtil;
import dbutil.PlaceholderUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class UserDAO_Impl implements UserDAO {
  private final DatabaseTypeConverters __databaseTypeConvert = new DatabaseTypeConverters();

  private final RoomDatabase __db;

  @Override
  public LiveData<List<User>> getUserLiveListByUserIds(List<String> userIds) {
    // The IN list is built at call time because its length depends on the input; each id gets one
    // placeholder so values are bound, never spliced into the SQL text.
    final StringBuilder _stringBuilder = StringBuilderFactory.create("SELECT * FROM USER_TABLE WHERE userID IN (");
    final int _inputSize = userIds.size();
    PlaceholderUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // The keyID filter is a literal pattern: rows whose keyID contains the text "null" are
    // excluded, while a keyID that is SQL NULL makes NOT LIKE yield NULL, so those rows are
    // excluded too.
    _stringBuilder.append(") AND keyID NOT LIKE '%null%'");
    final String _sql = _stringBuilder.toString();
    // Argument count equals the number of list placeholders because this query has no other bound
    // values. With an empty list the SQL becomes "IN ()", which matches no rows.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binding starts at 1 because SQLite parameter indexes are one-based. A null entry in the list
    // is bound as SQL NULL, which never equals a userID inside IN, so it contributes no rows.
    for (String _item : userIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The LiveData re-runs the query whenever USER_TABLE is invalidated; the false argument means
    // the callable is not run inside a transaction. The statement is bound once above and reused
    // on each re-run.
    return __db.getInvalidationTracker().createLiveData(new String[]{"USER_TABLE"}, false, new Callable<List<User>>() {
      @Override
      public List<User> call() throws Exception {
        // A new cursor is opened on every run and closed in the finally block, so an exception
        // while mapping a row does not leak it.
        final Cursor _cursor = DBQueryUtil.query(__db, _statement, false);
        try {
          // Column indexes are looked up by name once per query rather than per row, so the
          // mapping does not depend on the column order produced by SELECT *.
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
          // The list is presized to the row count; when nothing matches, an empty list is
          // returned, never null.
          final List<User> _result = new ArrayList<User>(_cursor.getCount());
          while(_cursor.moveToNext()) {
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
            // The team column is stored as text and converted to a list here; a null column value
            // is passed straight to the converter, so what a missing value becomes is up to
            // parseUserTeams.
            final List<UserTeam> _tmpTeam = __databaseTypeConvert.parseUserTeams(_tmp);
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
            // Nullable integer flags map to a three-state Boolean: SQL NULL stays null, zero
            // becomes false and any other value, including negatives, becomes true.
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
            final boolean _tmpIsMe;
            // isMe is read without a null check into a primitive, so a NULL column value reads as
            // 0 and becomes false.
            _tmpIsMe = _cursor.getInt(_cursorIndexOfIsMe) != 0;
            final String _tmpGroupName;
            if (_cursor.isNull(_cursorIndexOfGroupName)) {
              _tmpGroupName = null;
            } else {
              _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
            }
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfJoinedCustomFields)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfJoinedCustomFields);
            }
            final List<JoinedCustomField> _tmpJoinedCustomFields = __databaseTypeConvert.parseJoinedCustomFields(_tmp_1);
            final int _tmpSsoType;
            // ssoType is a primitive int read without a null check; a NULL column value reads as
            // 0.
            _tmpSsoType = _cursor.getInt(_cursorIndexOfSsoType);
            final boolean _tmpIsMfaActive;
            _tmpIsMfaActive = _cursor.getInt(_cursorIndexOfIsMfaActive) != 0;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfJobTitle)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfJobTitle);
            }
            final List<UserJobTitle> _tmpJobTitle = __databaseTypeConvert.parseUserJobTitles(_tmp_2);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfJobLevel)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfJobLevel);
            }
            final UserLevelObject _tmpJobLevel = __databaseTypeConvert.parseUserLevelObject(_tmp_3);
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfJoinWsIds)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfJoinWsIds);
            }
            final List<String> _tmpJoinWsIds = __databaseTypeConvert.parseStringList(_tmp_4);
            final boolean _tmpIsConnected;
            _tmpIsConnected = _cursor.getInt(_cursorIndexOfIsConnected) != 0;
            // The constructor takes fields in this fixed order, and keyID is not among them; it is
            // set afterwards through the setter, so adding a column means updating both the reads
            // and this argument list.
            final User _item_1 = new User(_tmpUserId,_tmpWsId,_tmpWsUserStatus,_tmpUserName,_tmpEmail,_tmpEmailId,_tmpRole,_tmpCreated,_tmpTel,_tmpMsg,_tmpDepartment,_tmpBgColor,_tmpPhoto,_tmpOrgPhoto,_tmpStatus,_tmpStealthDate,_tmpStealthDuration,_tmpMode,_tmpTimezone,_tmpTimeZoneAutoFlag,_tmpUserType,_tmpDescription,_tmpTeam,_tmpTeamID,_tmpLanguage,_tmpIsEdu1,_tmpIsPassword1,_tmpIsMe,_tmpGroupName,_tmpJoinedCustomFields,_tmpSsoType,_tmpIsMfaActive,_tmpJobTitle,_tmpJobLevel,_tmpJoinWsIds,_tmpIsConnected);
            final String _tmpKeyID;
            if (_cursor.isNull(_cursorIndexOfKeyID)) {
              _tmpKeyID = null;
            } else {
              _tmpKeyID = _cursor.getString(_cursorIndexOfKeyID);
            }
            // keyID is applied after construction because the constructor has no parameter for it;
            // a NULL value is passed through as null.
            _item_1.setKeyID(_tmpKeyID);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query is released only once the LiveData's callable is collected.
      @Override
      protected void finalize() {
        // Runs only when the garbage collector finalizes this callable, so the pooled statement
        // stays acquired for as long as the LiveData and its callable are reachable; the callable
        // re-executes the same bound statement on every invalidation, which is why it cannot be
        // released after the first query.
        _statement.release();
      }
    });
  }

  @Override
  public List<User> getUsers(String wsId, List<String> userIds) {
    final StringBuilder _stringBuilder = StringBuilderFactory.create("SELECT * FROM USER_TABLE WHERE userID IN (");
    final int _inputSize = userIds.size();
    PlaceholderUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // wsID is compared with =, so a null wsId binds SQL NULL and the query returns no rows instead
    // of matching rows with a missing workspace.
    _stringBuilder.append(") AND wsID = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND keyID NOT LIKE '%null%'");
    final String _sql = _stringBuilder.toString();
    // One slot for wsId plus one per list entry; acquire must receive the same count as the number
    // of question marks in the built SQL, or binding at the last index goes out of range.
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
    // The workspace argument follows every list placeholder, so its index is one past the last
    // list position. With three user ids the ids bind to 1, 2 and 3 and wsId binds to 4; this must
    // change if the order of clauses in the SQL changes.
    _argIndex = 1 + _inputSize;
    if (wsId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, wsId);
    }
    // Fails fast if called from inside a suspending transaction, since this method runs its query
    // synchronously on the calling thread.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBQueryUtil.query(__db, _statement, false);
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
      // Synchronous variant of the same mapping: the per-column rules match those above, and an
      // empty result is an empty list.
      final List<User> _result = new ArrayList<User>(_cursor.getCount());
      while(_cursor.moveToNext()) {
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
        final List<UserTeam> _tmpTeam = __databaseTypeConvert.parseUserTeams(_tmp);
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
        final boolean _tmpIsMe;
        _tmpIsMe = _cursor.getInt(_cursorIndexOfIsMe) != 0;
        final String _tmpGroupName;
        if (_cursor.isNull(_cursorIndexOfGroupName)) {
          _tmpGroupName = null;
        } else {
          _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
        }
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfJoinedCustomFields)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfJoinedCustomFields);
        }
        final List<JoinedCustomField> _tmpJoinedCustomFields = __databaseTypeConvert.parseJoinedCustomFields(_tmp_1);
        final int _tmpSsoType;
        _tmpSsoType = _cursor.getInt(_cursorIndexOfSsoType);
        final boolean _tmpIsMfaActive;
        _tmpIsMfaActive = _cursor.getInt(_cursorIndexOfIsMfaActive) != 0;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfJobTitle)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfJobTitle);
        }
        final List<UserJobTitle> _tmpJobTitle = __databaseTypeConvert.parseUserJobTitles(_tmp_2);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfJobLevel)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfJobLevel);
        }
        final UserLevelObject _tmpJobLevel = __databaseTypeConvert.parseUserLevelObject(_tmp_3);
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfJoinWsIds)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfJoinWsIds);
        }
        final List<String> _tmpJoinWsIds = __databaseTypeConvert.parseStringList(_tmp_4);
        final boolean _tmpIsConnected;
        _tmpIsConnected = _cursor.getInt(_cursorIndexOfIsConnected) != 0;
        final User _item_1 = new User(_tmpUserId,_tmpWsId,_tmpWsUserStatus,_tmpUserName,_tmpEmail,_tmpEmailId,_tmpRole,_tmpCreated,_tmpTel,_tmpMsg,_tmpDepartment,_tmpBgColor,_tmpPhoto,_tmpOrgPhoto,_tmpStatus,_tmpStealthDate,_tmpStealthDuration,_tmpMode,_tmpTimezone,_tmpTimeZoneAutoFlag,_tmpUserType,_tmpDescription,_tmpTeam,_tmpTeamID,_tmpLanguage,_tmpIsEdu1,_tmpIsPassword1,_tmpIsMe,_tmpGroupName,_tmpJoinedCustomFields,_tmpSsoType,_tmpIsMfaActive,_tmpJobTitle,_tmpJobLevel,_tmpJoinWsIds,_tmpIsConnected);
        final String _tmpKeyID;
        if (_cursor.isNull(_cursorIndexOfKeyID)) {
          _tmpKeyID = null;
        } else {
          _tmpKeyID = _cursor.getString(_cursorIndexOfKeyID);
        }
        _item_1.setKeyID(_tmpKeyID);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      // Released here rather than deferred because this method runs its query once and returns;
      // the statement is never reused after the cursor closes, and releasing it in the finally
      // block returns it to the pool even when reading a row throws.
      _statement.release();
    }
  }
}
