package io.swit.base.database.model;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteQuery;
import common.DatabaseTypeConverters;
import app.database.converter.StringBuilderFactory;
import coroutines.Continuation;
import util.DBQueryUtil;
import util.PlaceholderUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

// Generated Room queries that read account user rows and convert their stored
// columns with the database type converters.
@SuppressWarnings({"unchecked", "deprecation"})
public final class AccountUserDao_Impl implements AccountUserDao {
  private final RoomDatabase __db;

  private final DatabaseTypeConverters __databaseTypeConvert = new DatabaseTypeConverters();

  @Override
  public AccountUser findUserWithId(String userId) {
    // Only the first matching row is used. Any further rows with the same id are ignored.
    final String _sql = "SELECT * FROM ACCOUNT_USER_TABLE WHERE userID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.x0.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    __db.b();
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
      final int _cursorIndexOfIsMe = androidx.constraintlayout.widget.e_2.c(_cursor, "isMe");
      final int _cursorIndexOfActiveFlag = androidx.constraintlayout.widget.e_2.c(_cursor, "activeFlag");
      final int _cursorIndexOfJoinedCustomFields = androidx.constraintlayout.widget.e_2.c(_cursor, "joinedCustomFields");
      final int _cursorIndexOfJoinWsIds = androidx.constraintlayout.widget.e_2.c(_cursor, "joinWsIds");
      final int _cursorIndexOfJobTitle = androidx.constraintlayout.widget.e_2.c(_cursor, "jobTitle");
      final int _cursorIndexOfJobLevel = androidx.constraintlayout.widget.e_2.c(_cursor, "jobLevel");
      final int _cursorIndexOfIsPassword = androidx.constraintlayout.widget.e_2.c(_cursor, "isPassword");
      final int _cursorIndexOfIsMfaActive = androidx.constraintlayout.widget.e_2.c(_cursor, "isMfaActive");
      final int _cursorIndexOfTeamNameForSearch = androidx.constraintlayout.widget.e_2.c(_cursor, "teamNameForSearch");
      final AccountUser _result;
      // moveToFirst returns false for an empty result, which leads to the null return below.
      if (_cursor.moveToFirst()) {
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
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsEdu)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsEdu);
        }
        final Boolean _tmpIsEdu;
        if (_tmp_1 == null) {
          _tmpIsEdu = null;
        } else {
          // Any non-zero stored value counts as true, not only 1.
          _tmpIsEdu = _tmp_1 != 0;
        }
        final boolean _tmpIsMe;
        final int _tmp_2;
        // A NULL in isMe reads as 0 through getInt and becomes false, so this field never ends up
        // null.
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
        final List<JoinedCustomField> _tmpJoinedCustomFields = __databaseTypeConvert.parseJoinedCustomFields(_tmp_3);
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfJoinWsIds)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfJoinWsIds);
        }
        final List<String> _tmpJoinWsIds = __databaseTypeConvert.parseStringList(_tmp_4);
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfJobTitle)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfJobTitle);
        }
        final List<UserJobTitle> _tmpJobTitle = __databaseTypeConvert.parseUserJobTitles(_tmp_5);
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfJobLevel)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfJobLevel);
        }
        final UserLevelObject _tmpJobLevel = __databaseTypeConvert.parseUserLevelObject(_tmp_6);
        final Integer _tmp_7;
        if (_cursor.isNull(_cursorIndexOfIsPassword)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getInt(_cursorIndexOfIsPassword);
        }
        final Boolean _tmpIsPassword;
        if (_tmp_7 == null) {
          _tmpIsPassword = null;
        } else {
          _tmpIsPassword = _tmp_7 != 0;
        }
        final boolean _tmpIsMfaActive;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfIsMfaActive);
        _tmpIsMfaActive = _tmp_8 != 0;
        // Parameter order is positional and must match the AccountUser constructor.
        _result = new AccountUser(_tmpUserID,_tmpWsID,_tmpWsUserStatus,_tmpUserName,_tmpEmail,_tmpEmailID,_tmpRole,_tmpCreated,_tmpTel,_tmpMsg,_tmpDepartment,_tmpBgColor,_tmpPhoto,_tmpOrgPhoto,_tmpStatus,_tmpStealthDate,_tmpStealthDuration,_tmpMode,_tmpTimezone,_tmpTimeZoneAutoFlag,_tmpUserType,_tmpDescription,_tmpTeam,_tmpTeamID,_tmpLanguage,_tmpIsEdu,_tmpIsMe,_tmpActiveFlag,_tmpJoinedCustomFields,_tmpJoinWsIds,_tmpJobTitle,_tmpJobLevel,_tmpIsPassword,_tmpIsMfaActive);
        final String _tmpTeamNameForSearch;
        if (_cursor.isNull(_cursorIndexOfTeamNameForSearch)) {
          _tmpTeamNameForSearch = null;
        } else {
          _tmpTeamNameForSearch = _cursor.getString(_cursorIndexOfTeamNameForSearch);
        }
        // Set after construction because the constructor does not take this column.
        _result.setTeamNameForSearch(_tmpTeamNameForSearch);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Runs whether or not a row was found or reading failed, so the cursor is always closed.
      _cursor.close();
      _statement.m();
    }
  }

  // Runs a caller-built query and collects only its first column as strings. The query must put
  // the id in position 0.
  @Override
  public java.lang.Object getAccountUserIds(final SupportSQLiteQuery query,
      final Continuation<? super List<String>> continuation) {
    // The signal lets the running query be interrupted when the coroutine is cancelled.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // Passing true runs the callable inside a transaction, so the rows are read from one
    // consistent state.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        __db.c();
        try {
          final Cursor _cursor = DBQueryUtil.query(__db, query, false);
          try {
            // A NULL in the first column is kept as a null element rather than skipped, so the
            // list size equals the row count.
            final List<String> _result = new ArrayList<String>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final String _item;
              if (_cursor.isNull(0)) {
                _item = null;
              } else {
                _item = _cursor.getString(0);
              }
              _result.add(_item);
            }
            // Reached only after every row has been read. If reading throws, this call is skipped
            // while the outer finally still runs.
            __db.C();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          // Always runs, after the cursor has been closed, so each begun step is ended on every
          // path.
          __db.i();
        }
      }
    }, continuation);
  }

  @Override
  public List<AccountUser> getAccountUsersInTeam(final List<String> accountUserIds,
      final String selectedUserText, final String currentUserId) {
    // Builds SQL whose placeholder count depends on the list size, so the text differs per call.
    // The ids are bound as parameters, never spliced into the SQL text.
    final StringBuilder _stringBuilder = StringBuilderFactory.create("SELECT * FROM ACCOUNT_USER_TABLE WHERE userID IN (");
    // A null list throws here, before any statement is acquired. An empty list gives "IN ()",
    // which SQLite accepts and which matches no rows, so the result is an empty list.
    final int _inputSize = accountUserIds.size();
    // Adds one "?" per id, comma separated. For three ids the clause becomes "IN (?,?,?)".
    PlaceholderUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // The name filter is ANDed with the id list, so a row must pass both tests to be returned.
    _stringBuilder.append(") AND ");
    _stringBuilder.append("userName");
    _stringBuilder.append(" LIKE ");
    // The caller's text goes straight into LIKE. Any % or _ it holds act as wildcards unless
    // escaped with the character named in the ESCAPE clause. A null text makes LIKE yield NULL, so
    // no row matches.
    _stringBuilder.append("?");
    // LIKE compares ASCII letters without regard to case by default in SQLite, so "kim%" also
    // matches "Kim".
    _stringBuilder.append(" ESCAPE '▒' ");;
    // The row matching the given user id sorts first, the rest by name.
    _stringBuilder.append("ORDER BY ");
    _stringBuilder.append("userID");
    // "userID == ?" evaluates to 1 for the matching row and 0 for the others, and DESC puts the 1
    // first. If the bound id is null, the comparison is NULL for every row and no row is moved up.
    _stringBuilder.append(" == ");
    _stringBuilder.append("?");
    _stringBuilder.append(" DESC, ");
    _stringBuilder.append("userName");
    // Ties after the first key fall back to the name, ignoring ASCII case. Rows with a null name
    // sort before named rows in ascending order.
    _stringBuilder.append(" COLLATE NOCASE ASC");;
    final String _sql = _stringBuilder.toString();
    // Placeholder count is the ids plus the LIKE text plus the ordering id. With 3 ids that is 5:
    // ids at 1 to 3, the text at 4 and the ordering id at 5.
    final int _argCount = 2 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // Bind indexes start at 1 and must follow the order in which the "?" marks appear in the SQL.
    int _argIndex = 1;
    for (String _item : accountUserIds) {
      // A null element binds NULL. "userID IN (NULL)" never matches, so that slot returns nothing
      // and no error is raised.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Reset explicitly rather than relying on the loop's last increment. The LIKE text always sits
    // right after the last id.
    _argIndex = 1 + _inputSize;
    if (selectedUserText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, selectedUserText);
    }
    // The ordering id is the final placeholder. If the ORDER BY clause is moved or removed, this
    // index and the count above must change with it.
    _argIndex = 2 + _inputSize;
    if (currentUserId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, currentUserId);
    }
    __db.b();
    // The query runs on the calling thread, and the whole result is read before returning.
    final Cursor _cursor = DBQueryUtil.query(__db, _statement, false);
    try {
      // Column positions are looked up by name once per call, so the row loop does not depend on
      // the table's column order.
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
      final int _cursorIndexOfIsMe = androidx.constraintlayout.widget.e_2.c(_cursor, "isMe");
      final int _cursorIndexOfActiveFlag = androidx.constraintlayout.widget.e_2.c(_cursor, "activeFlag");
      final int _cursorIndexOfJoinedCustomFields = androidx.constraintlayout.widget.e_2.c(_cursor, "joinedCustomFields");
      final int _cursorIndexOfJoinWsIds = androidx.constraintlayout.widget.e_2.c(_cursor, "joinWsIds");
      final int _cursorIndexOfJobTitle = androidx.constraintlayout.widget.e_2.c(_cursor, "jobTitle");
      final int _cursorIndexOfJobLevel = androidx.constraintlayout.widget.e_2.c(_cursor, "jobLevel");
      final int _cursorIndexOfIsPassword = androidx.constraintlayout.widget.e_2.c(_cursor, "isPassword");
      final int _cursorIndexOfIsMfaActive = androidx.constraintlayout.widget.e_2.c(_cursor, "isMfaActive");
      final int _cursorIndexOfTeamNameForSearch = androidx.constraintlayout.widget.e_2.c(_cursor, "teamNameForSearch");
      // Presizing to the row count avoids growing the list. The list keeps the SQL order, with the
      // current user first if present.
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
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfTeam)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfTeam);
        }
        // The stored team text is parsed by the converter. A NULL column passes null to the
        // converter, so the converter decides what a missing value becomes.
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
        // isEdu is read as a nullable integer so that three states survive: NULL stays null, 0
        // becomes false and any other value becomes true.
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsEdu)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsEdu);
        }
        final Boolean _tmpIsEdu;
        if (_tmp_1 == null) {
          _tmpIsEdu = null;
        } else {
          _tmpIsEdu = _tmp_1 != 0;
        }
        final boolean _tmpIsMe;
        final int _tmp_2;
        // isMe has no null check. On an Android cursor, getInt on a NULL column returns 0, which
        // yields false here.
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
        // Each list-valued column is stored as one text value and expanded by its converter, again
        // receiving null for a NULL column.
        final List<JoinedCustomField> _tmpJoinedCustomFields = __databaseTypeConvert.parseJoinedCustomFields(_tmp_3);
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfJoinWsIds)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfJoinWsIds);
        }
        final List<String> _tmpJoinWsIds = __databaseTypeConvert.parseStringList(_tmp_4);
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfJobTitle)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfJobTitle);
        }
        final List<UserJobTitle> _tmpJobTitle = __databaseTypeConvert.parseUserJobTitles(_tmp_5);
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfJobLevel)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfJobLevel);
        }
        final UserLevelObject _tmpJobLevel = __databaseTypeConvert.parseUserLevelObject(_tmp_6);
        final Integer _tmp_7;
        if (_cursor.isNull(_cursorIndexOfIsPassword)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getInt(_cursorIndexOfIsPassword);
        }
        // isPassword keeps the same three states as isEdu, so a NULL stays distinct from false.
        final Boolean _tmpIsPassword;
        if (_tmp_7 == null) {
          _tmpIsPassword = null;
        } else {
          _tmpIsPassword = _tmp_7 != 0;
        }
        final boolean _tmpIsMfaActive;
        final int _tmp_8;
        // isMfaActive, like isMe, reads NULL as 0, which yields false.
        _tmp_8 = _cursor.getInt(_cursorIndexOfIsMfaActive);
        _tmpIsMfaActive = _tmp_8 != 0;
        // Arguments must match the AccountUser constructor's parameter order exactly. Most are
        // Strings, so a swapped pair still compiles but fills the wrong fields.
        _item_1 = new AccountUser(_tmpUserID,_tmpWsID,_tmpWsUserStatus,_tmpUserName,_tmpEmail,_tmpEmailID,_tmpRole,_tmpCreated,_tmpTel,_tmpMsg,_tmpDepartment,_tmpBgColor,_tmpPhoto,_tmpOrgPhoto,_tmpStatus,_tmpStealthDate,_tmpStealthDuration,_tmpMode,_tmpTimezone,_tmpTimeZoneAutoFlag,_tmpUserType,_tmpDescription,_tmpTeam,_tmpTeamID,_tmpLanguage,_tmpIsEdu,_tmpIsMe,_tmpActiveFlag,_tmpJoinedCustomFields,_tmpJoinWsIds,_tmpJobTitle,_tmpJobLevel,_tmpIsPassword,_tmpIsMfaActive);
        // teamNameForSearch is not a constructor parameter. It is applied through its setter after
        // construction and would stay unset if this step were dropped.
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
      // The cursor is closed before the statement is handed back, even when reading a row throws.
      _cursor.close();
      _statement.m();
    }
  }

}
