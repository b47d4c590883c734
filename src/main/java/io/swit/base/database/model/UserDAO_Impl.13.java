package io.swit.base.database.model;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import converters.DatabaseTypeConverters;
import dbutil.DBQueryUtil;
import dbutil.PlaceholderUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class UserDAO_Impl implements UserDAO {
  private final DatabaseTypeConverters __databaseTypeConvert = new DatabaseTypeConverters();
  private final RoomDatabase __db;

  @Override
  public List<User> getUsersByIDs(String wsID, List<String> userIDs, String name, String isMeId) {
    // The query text is built at run time because the IN list needs one placeholder for each entry
    // of userIDs. The SQL placeholders and the bind indexes below must stay in the same order:
    // workspace, the IDs, the name pattern, then the ID used for sorting.
    final StringBuilder _stringBuilder = androidx.activity.result.d_2.c("SELECT * FROM USER_TABLE WHERE wsID = ", "?", " AND userID IN (");
    final int _inputSize = userIDs.size();
    PlaceholderUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // The name is bound as a LIKE pattern, not matched literally. Callers supply any '%' or '_'
    // wildcards themselves, and must prefix a literal '%', '_' or '▒' with '▒' to match it as
    // text.
    _stringBuilder.append(") AND userName LIKE ").append("?").append(" ESCAPE '▒' AND keyID NOT LIKE '%null%' AND userType = 1 AND wsUserStatus = 'act' ORDER BY userID == ").append("?").append(" DESC, userName COLLATE NOCASE ASC");
    final String _sql = _stringBuilder.toString();
    // One slot for wsID, one for each user ID, one for the name pattern and one for isMeId. With
    // three IDs that is 2 + 3 + 1 = 6 slots: wsID at 1, IDs at 2 to 4, name at 5 and isMeId at 6.
    final int _argCount = 2 + _inputSize + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binding null makes "wsID = ?" compare against NULL, which never matches, so a null wsID
    // returns an empty list rather than every workspace.
    if (wsID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, wsID);
    }
    _argIndex = 2;
    // A null entry in userIDs is bound as NULL and can never match in the IN list. It still takes
    // a slot, so the indexes stay aligned.
    for (String _item : userIDs) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The ID loop leaves _argIndex at 2 + n, so this assignment only restates it. If a placeholder
    // is added before the name, this index and _argCount must change together.
    _argIndex = 2 + _inputSize;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    _argIndex = 2 + _inputSize + 1;
    // If isMeId is null, the first sort key is NULL for every row, so the order falls back to the
    // name order alone.
    if (isMeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, isMeId);
    }
    // This is a blocking query on the calling thread, checked before the cursor opens so that it
    // is not run inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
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
      // getCount only sizes the list in advance; rows are still added one by one as the cursor
      // advances.
      final List<User> _result = new ArrayList<User>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final User _item_1;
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
        // The team, custom field, job title, job level and workspace ID columns hold serialized
        // text. The converter turns that text, which may be null, into objects.
        final List<UserTeam> _tmpTeam = __databaseTypeConvert.parseUserTeams(_tmp);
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
        // isEdu and isPassword are kept as three states: NULL in the column stays null, 0 becomes
        // false, and any other number becomes true.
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
        // isMe, ssoType, isMfaActive and isConnected are read straight into primitives with no
        // null check, unlike the nullable columns around them.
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
        // The constructor takes every column except keyID. keyID is applied afterwards through its
        // setter, so it must be set before the item is added to the result.
        _item_1 = new User(_tmpUserID,_tmpWsID,_tmpWsUserStatus,_tmpUserName,_tmpEmail,_tmpEmailID,_tmpRole,_tmpCreated,_tmpTel,_tmpMsg,_tmpDepartment,_tmpBgColor,_tmpPhoto,_tmpOrgPhoto,_tmpStatus,_tmpStealthDate,_tmpStealthDuration,_tmpMode,_tmpTimezone,_tmpTimeZoneAutoFlag,_tmpUserType,_tmpDescription,_tmpTeam,_tmpTeamId,_tmpLanguage,_tmpIsEdu_1,_tmpIsPassword_1,_tmpIsMe,_tmpGroupName,_tmpJoinedCustomFields,_tmpSsoType,_tmpIsMfaActive,_tmpJobTitle,_tmpJobLevel,_tmpJoinWsIds,_tmpIsConnected);
        final String _tmpKeyID;
        if (_cursor.isNull(_cursorIndexOfKeyID)) {
          _tmpKeyID = null;
        } else {
          _tmpKeyID = _cursor.getString(_cursorIndexOfKeyID);
        }
        _item_1.setKeyID(_tmpKeyID);
        _result.add(_item_1);
      }
      // Each row is copied into a User before returning, so the list stays valid after the cursor
      // is closed in the finally block.
      return _result;
    } finally {
      // The cursor and the statement are both freed on every path, including when a converter
      // throws. The statement is used only once here.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<User>> getUsersInWorkspace(String wsID, String name, String isMeId) {
    // This query matches users whose workspace status is 'act' or 'dct', while getUsersByIDs
    // accepts only 'act'. The other filters and the ordering are the same as in getUsersByIDs.
    final String _sql = "SELECT * FROM USER_TABLE WHERE wsID = ? AND userName LIKE ? ESCAPE '▒' AND keyID NOT LIKE '%null%' AND userType = 1 AND ( wsUserStatus = 'act' OR wsUserStatus = 'dct' ) ORDER BY userID == ? DESC, userName COLLATE NOCASE ASC";
    // Three slots: wsID at 1, the name pattern at 2 and isMeId at 3.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (wsID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, wsID);
    }
    _argIndex = 2;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    _argIndex = 3;
    if (isMeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, isMeId);
    }
    // Arguments are bound once, here. Every rerun after a change to USER_TABLE reuses those
    // values, so a different workspace or name needs a new call. The false argument asks for the
    // query to run outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"USER_TABLE"}, false, new Callable<List<User>>() {
      @Override
      public List<User> call() throws Exception {
        // This runs off the main thread each time USER_TABLE is invalidated while the LiveData is
        // observed. Every run opens a fresh cursor on the same statement.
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
          final List<User> _result = new ArrayList<User>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final User _item_1;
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
            final List<UserTeam> _tmpTeam = __databaseTypeConvert.parseUserTeams(_tmp);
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
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfJoinedCustomFields)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfJoinedCustomFields);
            }
            final List<JoinedCustomField> _tmpJoinedCustomFields = __databaseTypeConvert.parseJoinedCustomFields(_tmp_2);
            final int _tmpSsoType;
            _tmpSsoType = _cursor.getInt(_cursorIndexOfSsoType);
            final boolean _tmpIsMfaActive;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsMfaActive);
            _tmpIsMfaActive = _tmp_3 != 0;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfJobTitle)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfJobTitle);
            }
            final List<UserJobTitle> _tmpJobTitle = __databaseTypeConvert.parseUserJobTitles(_tmp_4);
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfJobLevel)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfJobLevel);
            }
            final UserLevelObject _tmpJobLevel = __databaseTypeConvert.parseUserLevelObject(_tmp_5);
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfJoinWsIds)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfJoinWsIds);
            }
            final List<String> _tmpJoinWsIds = __databaseTypeConvert.parseStringList(_tmp_6);
            final boolean _tmpIsConnected;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfIsConnected);
            _tmpIsConnected = _tmp_7 != 0;
            _item_1 = new User(_tmpUserID,_tmpWsID,_tmpWsUserStatus,_tmpUserName,_tmpEmail,_tmpEmailID,_tmpRole,_tmpCreated,_tmpTel,_tmpMsg,_tmpDepartment,_tmpBgColor,_tmpPhoto,_tmpOrgPhoto,_tmpStatus,_tmpStealthDate,_tmpStealthDuration,_tmpMode,_tmpTimezone,_tmpTimeZoneAutoFlag,_tmpUserType,_tmpDescription,_tmpTeam,_tmpTeamId,_tmpLanguage,_tmpIsEdu_1,_tmpIsPassword_1,_tmpIsMe,_tmpGroupName,_tmpJoinedCustomFields,_tmpSsoType,_tmpIsMfaActive,_tmpJobTitle,_tmpJobLevel,_tmpJoinWsIds,_tmpIsConnected);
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
        }
      }

      @Override
      protected void finalize() {
        // The statement is released only when this callable is garbage collected, since it is
        // reused for every refresh.
        _statement.release();
      }
    });
  }

}
