package io.swit.base.database.model;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.constraintlayout.widget.e_2;
import androidx.paging.DataSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.sqlite.db.SupportSQLiteQuery;

import app.database.converter.DatabaseJsonConverter;
import app.database.converter.StringBuilderFactory;
import dbutil.DBQueryUtil;
import dbutil.PlaceholderUtil;

import coroutines.Continuation;
import runtime.Unit;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for ACCOUNT_USER_TABLE. Each query maps all 35 columns by name into AccountUser, with
 * teamNameForSearch set separately after construction.
 */
public final class AccountUserDao_Impl implements AccountUserDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AccountUser> __insertionAdapterOfAccountUser;

  private final DatabaseJsonConverter __databaseTypeConvert = new DatabaseJsonConverter();

  private final EntityDeletionOrUpdateAdapter<AccountUser> __deletionAdapterOfAccountUser;

  /**
   * Inserts the whole list as one unit. The commit call runs only if every row inserted; the
   * finally call runs on every path.
   */
  @Override
  public void insert(final List<? extends AccountUser> user) {
    // These calls come before the try, so a throw here skips the finally block.
    __db.b();
    __db.c();
    try {
      __insertionAdapterOfAccountUser.insert(user);
      // This is reached only when the adapter did not throw. A failed row skips it and goes
      // straight to the finally call.
      __db.C();
    } finally {
      __db.i();
    }
  }

  /**
   * Deletes every entity in the list under the same pattern as insert. Rows are matched through
   * the deletion adapter, not by a query built here.
   */
  @Override
  public void delete(final List<? extends AccountUser> accountUser) {
    __db.b();
    __db.c();
    try {
      __deletionAdapterOfAccountUser.handleMultiple(accountUser);
      // This is skipped if handleMultiple throws, so a partial delete is not followed by this
      // call.
      __db.C();
    } finally {
      __db.i();
    }
  }

  /**
   * Suspending lookup of users whose userID is in idList and whose userName matches keyword,
   * sorted case-insensitively by name. The SQL is built per call because the IN list has one
   * placeholder per id.
   */
  @Override
  public Object getUsersByIDs(final List<String> idList, final String keyword,
      final Continuation<? super List<AccountUser>> continuation) {
    final StringBuilder _stringBuilder = StringBuilderFactory.newBuilder("SELECT * FROM ACCOUNT_USER_TABLE WHERE userID IN (");
    final int _inputSize = idList.size();
    // Adds one "?" for each id. With 3 ids the clause becomes "IN (?,?,?)".
    PlaceholderUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    _stringBuilder.append(" AND userName LIKE ");
    _stringBuilder.append("?");
    // The keyword must escape its wildcard characters with this same escape character, or they act
    // as LIKE wildcards.
    _stringBuilder.append(" ESCAPE '▒'");
    _stringBuilder.append(" ORDER BY userName COLLATE NOCASE ASC");
    final String _sql = _stringBuilder.toString();
    // There is one slot per id plus one for the keyword. For example, 3 ids give 4 arguments.
    final int _argCount = _inputSize + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Ids bind in list order to slots 1..n. A null id binds SQL NULL, which never equals a userID
    // under IN.
    for (String _item : idList) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The keyword always takes the last slot, n + 1. With no ids it lands in slot 1.
    _argIndex = 1 + _inputSize;
    // A null keyword binds NULL, and "LIKE NULL" is never true, so no rows come back.
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    // This lets the coroutine cancel a running query when the caller is cancelled.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // The false argument means the query runs outside a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<AccountUser>>() {
      @Override
      public List<AccountUser> call() throws Exception {
        final Cursor _cursor = DBQueryUtil.query(__db, _statement, false);
        // The finally block closes the cursor on success or on exception, and then runs the
        // statement's own cleanup.
        try {
          // Column indices are looked up once by name before the loop, so the mapping does not
          // depend on column order in SELECT *.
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
          // The list is presized to the row count. An empty result returns an empty list, not
          // null.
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
            // userType is nullable here, so a NULL column stays null instead of becoming 0.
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
            // The raw team text, possibly null, goes to the converter. What it returns for null is
            // decided there.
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
            // This is a three-state flag. NULL stays null, 0 becomes false, and any other integer
            // becomes true.
            _tmpIsEdu = _tmp_1 == null ? null : _tmp_1 != 0;
            final boolean _tmpIsMe;
            final int _tmp_2;
            // isMe has no null check and maps to a primitive boolean. Any nonzero stored value
            // reads as true.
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
            // isPassword is three-state like isEdu. The two nullable flags must keep the
            // Integer-then-Boolean step.
            _tmpIsPassword = _tmp_7 == null ? null : _tmp_7 != 0;
            final boolean _tmpIsMfaActive;
            final int _tmp_8;
            // isMfaActive, like isMe, is read straight as an int with no null branch.
            _tmp_8 = _cursor.getInt(_cursorIndexOfIsMfaActive);
            _tmpIsMfaActive = _tmp_8 != 0;
            // The argument order must match the AccountUser constructor exactly. Every value is a
            // String, Integer, Boolean or List, so a swap between same-typed fields would still
            // compile.
            _item = new AccountUser(_tmpUserID,_tmpWsID,_tmpWsUserStatus,_tmpUserName,_tmpEmail,_tmpEmailID,_tmpRole,_tmpCreated,_tmpTel,_tmpMsg,_tmpDepartment,_tmpBgColor,_tmpPhoto,_tmpOrgPhoto,_tmpStatus,_tmpStealthDate,_tmpStealthDuration,_tmpMode,_tmpTimezone,_tmpTimeZoneAutoFlag,_tmpUserType,_tmpDescription,_tmpTeam,_tmpTeamID,_tmpLanguage,_tmpIsEdu,_tmpIsMe,_tmpActiveFlag,_tmpJoinedCustomFields,_tmpJoinWsIds,_tmpJobTitle,_tmpJobLevel,_tmpIsPassword,_tmpIsMfaActive);
            final String _tmpTeamNameForSearch;
            if (_cursor.isNull(_cursorIndexOfTeamNameForSearch)) {
              _tmpTeamNameForSearch = null;
            } else {
              _tmpTeamNameForSearch = _cursor.getString(_cursorIndexOfTeamNameForSearch);
            }
            // teamNameForSearch is not a constructor parameter, so it is set after construction.
            _item.setTeamNameForSearch(_tmpTeamNameForSearch);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.m();
        }
      }
    }, continuation);
  }

  /**
   * Paged list of users with userType 1 and activeFlag 1 whose name matches keyword. The row whose
   * userID equals userId is placed first.
   */
  @Override
  public DataSource.Factory<Integer, AccountUser> getAll(final String keyword, final String userId) {
    // "userID == ?" gives 1 for the matching row, so DESC puts it first. The remaining rows follow
    // by name, ignoring case. A null userId makes the comparison NULL, so no row is lifted.
    final String _sql = "SELECT * FROM ACCOUNT_USER_TABLE WHERE userType=1 AND activeFlag=1 AND userName LIKE ? ESCAPE '▒' ORDER BY userID == ? DESC, userName COLLATE NOCASE ASC";
    // This statement is created and bound once, then shared by every data source the factory
    // creates.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.Companion.acquire(_sql, 2);
    int _argIndex = 1;
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    _argIndex = 2;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    return new DataSource.Factory<Integer, AccountUser>() {
      @Override
      public LimitOffsetDataSource<AccountUser> create() {
        // Registering on ACCOUNT_USER_TABLE invalidates the source when that table changes, which
        // makes paging reload.
        return new LimitOffsetDataSource<AccountUser>(__db, _statement, false, true, "ACCOUNT_USER_TABLE") {
          @Override
          protected List<AccountUser> convertRows(Cursor cursor) {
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
            final int _cursorIndexOfIsMe = e_2.c(cursor, "isMe");
            final int _cursorIndexOfActiveFlag = e_2.c(cursor, "activeFlag");
            final int _cursorIndexOfJoinedCustomFields = e_2.c(cursor, "joinedCustomFields");
            final int _cursorIndexOfJoinWsIds = e_2.c(cursor, "joinWsIds");
            final int _cursorIndexOfJobTitle = e_2.c(cursor, "jobTitle");
            final int _cursorIndexOfJobLevel = e_2.c(cursor, "jobLevel");
            final int _cursorIndexOfIsPassword = e_2.c(cursor, "isPassword");
            final int _cursorIndexOfIsMfaActive = e_2.c(cursor, "isMfaActive");
            final int _cursorIndexOfTeamNameForSearch = e_2.c(cursor, "teamNameForSearch");
            // This is a row mapping identical to getUsersByIDs. A change to one must be mirrored
            // in the other.
            final List<AccountUser> _result = new ArrayList<AccountUser>(cursor.getCount());
            while(cursor.moveToNext()) {
              final AccountUser _item;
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
              final Boolean _tmpIsEdu;
              final Integer _tmp_1;
              if (cursor.isNull(_cursorIndexOfIsEdu)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = cursor.getInt(_cursorIndexOfIsEdu);
              }
              _tmpIsEdu = _tmp_1 == null ? null : _tmp_1 != 0;
              final boolean _tmpIsMe;
              final int _tmp_2;
              _tmp_2 = cursor.getInt(_cursorIndexOfIsMe);
              _tmpIsMe = _tmp_2 != 0;
              final Integer _tmpActiveFlag;
              if (cursor.isNull(_cursorIndexOfActiveFlag)) {
                _tmpActiveFlag = null;
              } else {
                _tmpActiveFlag = cursor.getInt(_cursorIndexOfActiveFlag);
              }
              final List<JoinedCustomField> _tmpJoinedCustomFields;
              final String _tmp_3;
              if (cursor.isNull(_cursorIndexOfJoinedCustomFields)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = cursor.getString(_cursorIndexOfJoinedCustomFields);
              }
              _tmpJoinedCustomFields = __databaseTypeConvert.parseJoinedCustomFields(_tmp_3);
              final List<String> _tmpJoinWsIds;
              final String _tmp_4;
              if (cursor.isNull(_cursorIndexOfJoinWsIds)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = cursor.getString(_cursorIndexOfJoinWsIds);
              }
              _tmpJoinWsIds = __databaseTypeConvert.parseStringList(_tmp_4);
              final List<UserJobTitle> _tmpJobTitle;
              final String _tmp_5;
              if (cursor.isNull(_cursorIndexOfJobTitle)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = cursor.getString(_cursorIndexOfJobTitle);
              }
              _tmpJobTitle = __databaseTypeConvert.parseUserJobTitles(_tmp_5);
              final UserLevelObject _tmpJobLevel;
              final String _tmp_6;
              if (cursor.isNull(_cursorIndexOfJobLevel)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = cursor.getString(_cursorIndexOfJobLevel);
              }
              _tmpJobLevel = __databaseTypeConvert.parseUserLevelObject(_tmp_6);
              final Boolean _tmpIsPassword;
              final Integer _tmp_7;
              if (cursor.isNull(_cursorIndexOfIsPassword)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = cursor.getInt(_cursorIndexOfIsPassword);
              }
              _tmpIsPassword = _tmp_7 == null ? null : _tmp_7 != 0;
              final boolean _tmpIsMfaActive;
              final int _tmp_8;
              _tmp_8 = cursor.getInt(_cursorIndexOfIsMfaActive);
              _tmpIsMfaActive = _tmp_8 != 0;
              _item = new AccountUser(_tmpUserID,_tmpWsID,_tmpWsUserStatus,_tmpUserName,_tmpEmail,_tmpEmailID,_tmpRole,_tmpCreated,_tmpTel,_tmpMsg,_tmpDepartment,_tmpBgColor,_tmpPhoto,_tmpOrgPhoto,_tmpStatus,_tmpStealthDate,_tmpStealthDuration,_tmpMode,_tmpTimezone,_tmpTimeZoneAutoFlag,_tmpUserType,_tmpDescription,_tmpTeam,_tmpTeamID,_tmpLanguage,_tmpIsEdu,_tmpIsMe,_tmpActiveFlag,_tmpJoinedCustomFields,_tmpJoinWsIds,_tmpJobTitle,_tmpJobLevel,_tmpIsPassword,_tmpIsMfaActive);
              final String _tmpTeamNameForSearch;
              if (cursor.isNull(_cursorIndexOfTeamNameForSearch)) {
                _tmpTeamNameForSearch = null;
              } else {
                _tmpTeamNameForSearch = cursor.getString(_cursorIndexOfTeamNameForSearch);
              }
              _item.setTeamNameForSearch(_tmpTeamNameForSearch);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  /**
   * Delegates to the interface's default body so that it can run inside the transaction set up by
   * initAccountUserData.
   */
  private Object lambdaInitAccountUserData(final ArrayList<AccountUser> userList,
      final Continuation<? super Unit> continuation) {
    return AccountUserDao.DefaultImpls.initAccountUserData(this, userList, continuation);
  }

  /**
   * No extra type converters are declared for this DAO.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Pages over a caller-built query. Each row is mapped by the shared entity converter, so the
   * query must return AccountUser columns.
   */
  @Override
  public DataSource.Factory<Integer, AccountUser> getAccountUsers(final SupportSQLiteQuery _internalQuery) {
    return new DataSource.Factory<Integer, AccountUser>() {
      @Override
      public LimitOffsetDataSource<AccountUser> create() {
        // Unlike searchMember, this passes true for the in-transaction flag, so each page load is
        // read within a transaction.
        return new LimitOffsetDataSource<AccountUser>(__db, _internalQuery, true, true, "ACCOUNT_USER_TABLE") {
          @Override
          protected List<AccountUser> convertRows(Cursor cursor) {
            final List<AccountUser> _result = new ArrayList<AccountUser>(cursor.getCount());
            while(cursor.moveToNext()) {
              final AccountUser _item;
              _item = __entityCursorConverter_ioSwitBaseDatabaseModelAccountUser(cursor);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  /**
   * Runs the default initAccountUserData body inside a Room transaction. A failure inside it rolls
   * back everything it changed.
   */
  @Override
  public Object initAccountUserData(final ArrayList<AccountUser> userList,
      final Continuation<? super Unit> continuation) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> lambdaInitAccountUserData(userList, __cont),
            continuation);
  }

  /**
   * Same as getAccountUsers, except the page queries are not wrapped in a transaction. It is still
   * invalidated when ACCOUNT_USER_TABLE changes.
   */
  @Override
  public DataSource.Factory<Integer, AccountUser> searchMember(final SupportSQLiteQuery _internalQuery) {
    return new DataSource.Factory<Integer, AccountUser>() {
      @Override
      public LimitOffsetDataSource<AccountUser> create() {
        return new LimitOffsetDataSource<AccountUser>(__db, _internalQuery, false, true, "ACCOUNT_USER_TABLE") {
          @Override
          protected List<AccountUser> convertRows(Cursor cursor) {
            final List<AccountUser> _result = new ArrayList<AccountUser>(cursor.getCount());
            while(cursor.moveToNext()) {
              final AccountUser _item;
              _item = __entityCursorConverter_ioSwitBaseDatabaseModelAccountUser(cursor);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

}
