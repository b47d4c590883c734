package io.swit.base.database.model;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import converter.DatabaseTypeConverters;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.coroutines.Continuation;

// Room implementation of UserDAO: each query maps the user table's columns onto User objects.
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDAO_Impl implements UserDAO {
  private final RoomDatabase __db;

  private final DatabaseTypeConverters __databaseTypeConvert = new DatabaseTypeConverters();

  @Override
  public Object getByID(final String userID, final Continuation<? super User> continuation) {
    // LIKE in SQLite is case-insensitive for ASCII, so any keyID containing "null", "NULL" or
    // "Null" anywhere in its text is excluded. A row whose keyID is SQL NULL is excluded too,
    // because NOT LIKE on NULL yields NULL rather than true.
    final String _sql = "SELECT * FROM USER_TABLE WHERE userID = ? AND keyID NOT LIKE '%null%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null userID is bound as SQL NULL. "userID = NULL" is never true in SQL, so a null argument
    // always produces a null result instead of matching rows with a missing userID.
    if (userID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userID);
    }
    // This signal is passed to Room so that cancelling the calling coroutine can also cancel the
    // running query.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // The second argument is false, so this read runs without a transaction. getCurrentUser passes
    // true and opens its own transaction inside the callable.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<User>() {
      @Override
      public User call() throws Exception {
        // The query runs inside the callable, so it executes on Room's executor and not on the
        // caller's thread. The statement must therefore stay alive until the callable's finally
        // block.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Each index is looked up by name, so the order of columns returned by SELECT * does not
          // matter. A renamed or dropped column makes this throw before any row is read.
          final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "userID");
          final int _cursorIndexOfWsID = CursorUtil.getColumnIndexOrThrow(_cursor, "wsID");
          final int _cursorIndexOfWsUserStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "wsUserStatus");
          final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfEmailID = CursorUtil.getColumnIndexOrThrow(_cursor, "emailID");
          final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfTel = CursorUtil.getColumnIndexOrThrow(_cursor, "tel");
          final int _cursorIndexOfMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "msg");
          final int _cursorIndexOfDepartment = CursorUtil.getColumnIndexOrThrow(_cursor, "department");
          final int _cursorIndexOfBgColor = CursorUtil.getColumnIndexOrThrow(_cursor, "bgColor");
          final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
          final int _cursorIndexOfOrgPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "orgPhoto");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfStealthDate = CursorUtil.getColumnIndexOrThrow(_cursor, "stealthDate");
          final int _cursorIndexOfStealthDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "stealthDuration");
          final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
          final int _cursorIndexOfTimezone = CursorUtil.getColumnIndexOrThrow(_cursor, "timezone");
          final int _cursorIndexOfTimeZoneAutoFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZoneAutoFlag");
          final int _cursorIndexOfUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "userType");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfTeam = CursorUtil.getColumnIndexOrThrow(_cursor, "team");
          final int _cursorIndexOfTeamID = CursorUtil.getColumnIndexOrThrow(_cursor, "teamID");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          final int _cursorIndexOfIsEdu = CursorUtil.getColumnIndexOrThrow(_cursor, "isEdu");
          final int _cursorIndexOfIsPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "isPassword");
          final int _cursorIndexOfIsMe = CursorUtil.getColumnIndexOrThrow(_cursor, "isMe");
          final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
          final int _cursorIndexOfJoinedCustomFields = CursorUtil.getColumnIndexOrThrow(_cursor, "joinedCustomFields");
          final int _cursorIndexOfSsoType = CursorUtil.getColumnIndexOrThrow(_cursor, "ssoType");
          final int _cursorIndexOfIsMfaActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isMfaActive");
          final int _cursorIndexOfJobTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "jobTitle");
          final int _cursorIndexOfJobLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "jobLevel");
          final int _cursorIndexOfJoinWsIds = CursorUtil.getColumnIndexOrThrow(_cursor, "joinWsIds");
          final int _cursorIndexOfIsConnected = CursorUtil.getColumnIndexOrThrow(_cursor, "isConnected");
          final int _cursorIndexOfKeyID = CursorUtil.getColumnIndexOrThrow(_cursor, "keyID");
          final User _result;
          // Only the first row is mapped and any further matches are ignored. The SQL has no ORDER
          // BY, so if several rows share a userID, which one comes back is not defined. No row
          // gives null.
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
            // The team column stores serialized text. A NULL column passes null into
            // parseUserTeams, and whatever that converter returns for null becomes the field
            // value.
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
                        // NULL stays null so an unknown value is kept distinct from false. Any
                        // nonzero integer counts as true, for example 2 maps to true and 0 to
                        // false.
                        _tmpIsEdu = _tmp_1 == null ? null : _tmp_1 != 0;
            final Boolean _tmpIsPassword;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfIsPassword)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsPassword);
            }
                        _tmpIsPassword = _tmp_2 == null ? null : _tmp_2 != 0;
            final boolean _tmpIsMe;
            // There is no isNull check here. getInt on a NULL column returns 0, so a missing isMe
            // reads as false.
            _tmpIsMe = _cursor.getInt(_cursorIndexOfIsMe) != 0;
            final String _tmpGroupName;
            if (_cursor.isNull(_cursorIndexOfGroupName)) {
              _tmpGroupName = null;
            } else {
              _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
            }
            // The same text-then-converter pattern as team: the raw string is read first, and the
            // converter always runs, even when the string is null.
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfJoinedCustomFields)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfJoinedCustomFields);
            }
            final List<JoinedCustomField> _tmpJoinedCustomFields;
            _tmpJoinedCustomFields = __databaseTypeConvert.parseJoinedCustomFields(_tmp_3);
            final int _tmpSsoType;
            // ssoType is a primitive int. A NULL column reads as 0 rather than failing.
            _tmpSsoType = _cursor.getInt(_cursorIndexOfSsoType);
            final boolean _tmpIsMfaActive;
            // isMfaActive and isConnected are also read without null checks, so NULL becomes
            // false.
            _tmpIsMfaActive = _cursor.getInt(_cursorIndexOfIsMfaActive) != 0;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfJobTitle)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfJobTitle);
            }
            final List<UserJobTitle> _tmpJobTitle;
            _tmpJobTitle = __databaseTypeConvert.parseUserJobTitles(_tmp_4);
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfJobLevel)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfJobLevel);
            }
            final UserLevelObject _tmpJobLevel;
            _tmpJobLevel = __databaseTypeConvert.parseUserLevelObject(_tmp_5);
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfJoinWsIds)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfJoinWsIds);
            }
            final List<String> _tmpJoinWsIds;
            _tmpJoinWsIds = __databaseTypeConvert.parseStringList(_tmp_6);
            final boolean _tmpIsConnected;
            _tmpIsConnected = _cursor.getInt(_cursorIndexOfIsConnected) != 0;
            // The argument order must match the User constructor exactly. Several neighbouring
            // arguments share the type String, so a swap would still compile but put values into
            // the wrong fields.
            _result = new User(_tmpUserID,_tmpWsID,_tmpWsUserStatus,_tmpUserName,_tmpEmail,_tmpEmailID,_tmpRole,_tmpCreated,_tmpTel,_tmpMsg,_tmpDepartment,_tmpBgColor,_tmpPhoto,_tmpOrgPhoto,_tmpStatus,_tmpStealthDate,_tmpStealthDuration,_tmpMode,_tmpTimezone,_tmpTimeZoneAutoFlag,_tmpUserType,_tmpDescription,_tmpTeam,_tmpTeamID,_tmpLanguage,_tmpIsEdu,_tmpIsPassword,_tmpIsMe,_tmpGroupName,_tmpJoinedCustomFields,_tmpSsoType,_tmpIsMfaActive,_tmpJobTitle,_tmpJobLevel,_tmpJoinWsIds,_tmpIsConnected);
            // keyID is not a constructor parameter. It is read after construction and applied
            // through setKeyID, so it has to stay after the constructor call.
            final String _tmpKeyID;
            if (_cursor.isNull(_cursorIndexOfKeyID)) {
              _tmpKeyID = null;
            } else {
              _tmpKeyID = _cursor.getString(_cursorIndexOfKeyID);
            }
            // Because of the LIKE filter above, any row that reaches this point has a non-null
            // keyID. The isNull branch is still kept so the mapping matches the shared column
            // handling.
            _result.setKeyID(_tmpKeyID);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed and the statement released even if mapping or a converter throws.
          // Releasing returns the pooled RoomSQLiteQuery, so it must not be touched after this.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getCurrentUser(final String wsID, final Continuation<? super User> continuation) {
    // Matches rows for the given workspace that are flagged as the current user. isMe is stored as
    // an integer, where 1 means true, matching how it is decoded below.
    final String _sql = "SELECT * FROM USER_TABLE WHERE wsID = ? AND isMe = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // As in getByID, a null wsID binds SQL NULL and can never match, so the result is then null.
    if (wsID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, wsID);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // true tells Room this block runs in a transaction, so it is dispatched on Room's transaction
    // executor.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<User>() {
      @Override
      public User call() throws Exception {
        // The read is wrapped in a transaction so all columns come from one consistent snapshot.
        // This transaction is what the true flag above relies on.
        __db.beginTransaction();
        try {
          // The cursor is opened inside the transaction. Its own try/finally closes it before
          // endTransaction runs in the outer finally.
          final Cursor _cursor = DBUtil.query(__db, _statement, false);
          try {
            final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "userID");
            final int _cursorIndexOfWsID = CursorUtil.getColumnIndexOrThrow(_cursor, "wsID");
            final int _cursorIndexOfWsUserStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "wsUserStatus");
            final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
            final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
            final int _cursorIndexOfEmailID = CursorUtil.getColumnIndexOrThrow(_cursor, "emailID");
            final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
            final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
            final int _cursorIndexOfTel = CursorUtil.getColumnIndexOrThrow(_cursor, "tel");
            final int _cursorIndexOfMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "msg");
            final int _cursorIndexOfDepartment = CursorUtil.getColumnIndexOrThrow(_cursor, "department");
            final int _cursorIndexOfBgColor = CursorUtil.getColumnIndexOrThrow(_cursor, "bgColor");
            final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
            final int _cursorIndexOfOrgPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "orgPhoto");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfStealthDate = CursorUtil.getColumnIndexOrThrow(_cursor, "stealthDate");
            final int _cursorIndexOfStealthDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "stealthDuration");
            final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
            final int _cursorIndexOfTimezone = CursorUtil.getColumnIndexOrThrow(_cursor, "timezone");
            final int _cursorIndexOfTimeZoneAutoFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZoneAutoFlag");
            final int _cursorIndexOfUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "userType");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfTeam = CursorUtil.getColumnIndexOrThrow(_cursor, "team");
            final int _cursorIndexOfTeamID = CursorUtil.getColumnIndexOrThrow(_cursor, "teamID");
            final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
            final int _cursorIndexOfIsEdu = CursorUtil.getColumnIndexOrThrow(_cursor, "isEdu");
            final int _cursorIndexOfIsPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "isPassword");
            final int _cursorIndexOfIsMe = CursorUtil.getColumnIndexOrThrow(_cursor, "isMe");
            final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
            final int _cursorIndexOfJoinedCustomFields = CursorUtil.getColumnIndexOrThrow(_cursor, "joinedCustomFields");
            final int _cursorIndexOfSsoType = CursorUtil.getColumnIndexOrThrow(_cursor, "ssoType");
            final int _cursorIndexOfIsMfaActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isMfaActive");
            final int _cursorIndexOfJobTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "jobTitle");
            final int _cursorIndexOfJobLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "jobLevel");
            final int _cursorIndexOfJoinWsIds = CursorUtil.getColumnIndexOrThrow(_cursor, "joinWsIds");
            final int _cursorIndexOfIsConnected = CursorUtil.getColumnIndexOrThrow(_cursor, "isConnected");
            final int _cursorIndexOfKeyID = CursorUtil.getColumnIndexOrThrow(_cursor, "keyID");
            final User _result;
            // Only the first matching row is used. If several rows for one wsID have isMe = 1,
            // which one is returned is undefined because there is no ORDER BY.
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
                              // A NULL value is kept as a null Boolean. Any nonzero integer is
                              // treated as true.
                              _tmpIsEdu = _tmp_1 == null ? null : _tmp_1 != 0;
              final Boolean _tmpIsPassword;
              final Integer _tmp_2;
              if (_cursor.isNull(_cursorIndexOfIsPassword)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsPassword);
              }
                              _tmpIsPassword = _tmp_2 == null ? null : _tmp_2 != 0;
              final boolean _tmpIsMe;
              // NULL reads as 0 here, giving false. The WHERE clause already requires isMe = 1,
              // though, so a matched row yields true.
              _tmpIsMe = _cursor.getInt(_cursorIndexOfIsMe) != 0;
              final String _tmpGroupName;
              if (_cursor.isNull(_cursorIndexOfGroupName)) {
                _tmpGroupName = null;
              } else {
                _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
              }
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfJoinedCustomFields)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfJoinedCustomFields);
              }
              final List<JoinedCustomField> _tmpJoinedCustomFields;
              _tmpJoinedCustomFields = __databaseTypeConvert.parseJoinedCustomFields(_tmp_3);
              final int _tmpSsoType;
              _tmpSsoType = _cursor.getInt(_cursorIndexOfSsoType);
              final boolean _tmpIsMfaActive;
              _tmpIsMfaActive = _cursor.getInt(_cursorIndexOfIsMfaActive) != 0;
              final String _tmp_4;
              if (_cursor.isNull(_cursorIndexOfJobTitle)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfJobTitle);
              }
              final List<UserJobTitle> _tmpJobTitle;
              _tmpJobTitle = __databaseTypeConvert.parseUserJobTitles(_tmp_4);
              final String _tmp_5;
              if (_cursor.isNull(_cursorIndexOfJobLevel)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getString(_cursorIndexOfJobLevel);
              }
              final UserLevelObject _tmpJobLevel;
              _tmpJobLevel = __databaseTypeConvert.parseUserLevelObject(_tmp_5);
              final String _tmp_6;
              if (_cursor.isNull(_cursorIndexOfJoinWsIds)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getString(_cursorIndexOfJoinWsIds);
              }
              final List<String> _tmpJoinWsIds;
              _tmpJoinWsIds = __databaseTypeConvert.parseStringList(_tmp_6);
              final boolean _tmpIsConnected;
              _tmpIsConnected = _cursor.getInt(_cursorIndexOfIsConnected) != 0;
              // The argument order must match the User constructor; it is identical to the call in
              // getByID.
              _result = new User(_tmpUserID,_tmpWsID,_tmpWsUserStatus,_tmpUserName,_tmpEmail,_tmpEmailID,_tmpRole,_tmpCreated,_tmpTel,_tmpMsg,_tmpDepartment,_tmpBgColor,_tmpPhoto,_tmpOrgPhoto,_tmpStatus,_tmpStealthDate,_tmpStealthDuration,_tmpMode,_tmpTimezone,_tmpTimeZoneAutoFlag,_tmpUserType,_tmpDescription,_tmpTeam,_tmpTeamID,_tmpLanguage,_tmpIsEdu,_tmpIsPassword,_tmpIsMe,_tmpGroupName,_tmpJoinedCustomFields,_tmpSsoType,_tmpIsMfaActive,_tmpJobTitle,_tmpJobLevel,_tmpJoinWsIds,_tmpIsConnected);
              final String _tmpKeyID;
              if (_cursor.isNull(_cursorIndexOfKeyID)) {
                _tmpKeyID = null;
              } else {
                _tmpKeyID = _cursor.getString(_cursorIndexOfKeyID);
              }
              // keyID is applied by setter after construction. Unlike getByID, nothing here
              // filters on keyID, so it can be null.
              _result.setKeyID(_tmpKeyID);
            } else {
              _result = null;
            }
            // The transaction is marked successful only after mapping completes. If a converter or
            // column lookup throws, this is skipped and endTransaction rolls the transaction back.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // Closing the cursor and releasing the statement happen before endTransaction, keeping
            // the close order nested inside the transaction.
            _cursor.close();
            _statement.release();
          }
        } finally {
          // endTransaction runs even on failure, so the database connection is never left inside
          // an open transaction.
          __db.endTransaction();
        }
      }
    }, continuation);
  }
}
