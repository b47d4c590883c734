package io.swit.base.database.model;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.constraintlayout.widget.e_2;
import androidx.paging.DataSource;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import common.DatabaseTypeConverters;
import app.database.converter.StringBuilderFactory;
import coroutines.Continuation;
import dbutil.DBQueryUtil;
import dbutil.PlaceholderUtil;

/**
 * Room DAO implementation for ACCOUNT_USER_TABLE. Each query maps every column by name onto
 * AccountUser, and JSON-like columns go through the shared type converters.
 */
public final class AccountUserDao_Impl implements AccountUserDao {
  /**
   * A single converter instance serves all queries in this DAO. It turns stored text into team,
   * custom field, workspace ID, job title and level objects.
   */
  private final DatabaseTypeConverters __databaseTypeConvert = new DatabaseTypeConverters();

  private final RoomDatabase __db;

  /**
   * Returns a paged list of users whose userType and activeFlag are both 1 and whose name matches
   * the LIKE pattern, sorted by name. Users whose ID is in teamMemberIds are left out.
   */
  @Override
  public DataSource.Factory<Integer, AccountUser> getAllExcept(
      List<String> teamMemberIds, String searchKeyword) {
    StringBuilder tmpInline = StringBuilderFactory.create("SELECT * FROM ACCOUNT_USER_TABLE WHERE userID NOT IN (");
    int tmpTrim = teamMemberIds.size();
    // This appends exactly one placeholder per list element, so the element count here must match
    // the count used for the statement size and for the binding loop. If these drift apart,
    // binding goes out of range or leaves a slot unbound.
    PlaceholderUtil.appendPlaceholders(tmpInline, tmpTrim);
    tmpInline.append(") AND userType=1 AND activeFlag=1 AND userName LIKE ");
    // The keyword is bound as a parameter and is not wrapped in wildcards here, so the caller must
    // add any % or _ it wants. Literal % or _ in user input has to be prefixed with the ESCAPE
    // character named in this clause, or it will act as a wildcard.
    tmpInline.append("?")
        .append(" ESCAPE '▒' ORDER BY userName ASC");
    String sql = tmpInline.toString();
    // SQLite bind indexes are 1-based. The loop below depends on filling the IN list first, in
    // list order, so that the index left over afterwards points at the LIKE placeholder.
    int _argIndex = 1;
    // One bind slot for each excluded ID plus one more for the LIKE pattern. For example, 3 team
    // member IDs give 4 slots: IDs at 1 to 3 and the keyword at 4.
    int _statementSize = tmpTrim + 1;
    RoomSQLiteQuery tmpSqlQuery = RoomSQLiteQuery.acquire(sql, _statementSize);
    // A null element is bound as SQL NULL rather than skipped. Skipping it would shift every later
    // index and move the keyword off its placeholder.
    for (String _item : teamMemberIds) {
      if (_item == null) {
        tmpSqlQuery.bindNull(_argIndex);
      } else {
        tmpSqlQuery.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // A null keyword binds NULL, and LIKE against NULL matches no row, so the page comes back
    // empty instead of unfiltered.
    if (searchKeyword == null) {
      tmpSqlQuery.bindNull(_argIndex);
    } else {
      tmpSqlQuery.bindString(_argIndex, searchKeyword);
    }
    // The bound query is captured once and shared by every data source this factory creates. Each
    // invalidation therefore re-runs the same IDs and keyword, and a new search needs a new call
    // to this method.
    final RoomSQLiteQuery _statement = tmpSqlQuery;
    return new DataSource.Factory<Integer, AccountUser>() {
      @Override
      public LimitOffsetDataSource<AccountUser> create() {
        // The table name given here is the one whose changes invalidate the paged data. A query
        // that later joins other tables would need them listed too, or it would go stale.
        return new LimitOffsetDataSource<AccountUser>(AccountUserDao_Impl.this.__db, _statement, false, true, new String[]{"ACCOUNT_USER_TABLE"}) {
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
            // The cursor's row count is used as the starting capacity, so the list does not grow
            // while the page is filled.
            final List<AccountUser> _result = new ArrayList<AccountUser>(cursor.getCount());
            while (cursor.moveToNext()) {
              final AccountUser _item_1;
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
              final List<UserTeam> _tmpTeam;
              final String _tmp;
              if (cursor.isNull(_cursorIndexOfTeam)) {
                _tmp = null;
              } else {
                _tmp = cursor.getString(_cursorIndexOfTeam);
              }
              // The raw text is passed on even when it is null, so the converter decides what a
              // missing team column becomes.
              _tmpTeam = AccountUserDao_Impl.this.__databaseTypeConvert.parseUserTeams(_tmp);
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
              // A nullable integer column becomes a three-state Boolean: NULL stays null, 0 is
              // false, and any other value is true.
              _tmpIsEdu = _tmp_1 == null ? null : _tmp_1 != 0;
              final boolean _tmpIsMe;
              final int _tmp_2;
              // Unlike the other nullable columns, this one is read without a null check into a
              // primitive boolean. Only a nonzero stored value gives true.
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
              // The stored text goes to the converter unchanged, so its format must match what the
              // converter parses.
              _tmpJoinedCustomFields = AccountUserDao_Impl.this.__databaseTypeConvert.parseJoinedCustomFields(_tmp_3);
              final List<String> _tmpJoinWsIds;
              final String _tmp_4;
              if (cursor.isNull(_cursorIndexOfJoinWsIds)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = cursor.getString(_cursorIndexOfJoinWsIds);
              }
              _tmpJoinWsIds = AccountUserDao_Impl.this.__databaseTypeConvert.parseStringList(_tmp_4);
              final List<UserJobTitle> _tmpJobTitle;
              final String _tmp_5;
              if (cursor.isNull(_cursorIndexOfJobTitle)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = cursor.getString(_cursorIndexOfJobTitle);
              }
              _tmpJobTitle = AccountUserDao_Impl.this.__databaseTypeConvert.parseUserJobTitles(_tmp_5);
              final UserLevelObject _tmpJobLevel;
              final String _tmp_6;
              if (cursor.isNull(_cursorIndexOfJobLevel)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = cursor.getString(_cursorIndexOfJobLevel);
              }
              _tmpJobLevel = AccountUserDao_Impl.this.__databaseTypeConvert.parseUserLevelObject(_tmp_6);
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
              // This is read without a null check, like isMe, into a primitive boolean that is
              // true only for a nonzero value.
              _tmp_8 = cursor.getInt(_cursorIndexOfIsMfaActive);
              _tmpIsMfaActive = _tmp_8 != 0;
              // The constructor's argument order must follow its parameter list exactly. Many
              // arguments are Strings, so two of them swapped would still compile but would store
              // values in the wrong fields.
              _item_1 = new AccountUser(_tmpUserID,_tmpWsID,_tmpWsUserStatus,_tmpUserName,_tmpEmail,_tmpEmailId,_tmpRole,_tmpCreated,_tmpTel,_tmpMsg,_tmpDepartment,_tmpBgColor,_tmpPhoto,_tmpOrgPhoto,_tmpStatus,_tmpStealthDate,_tmpStealthDuration,_tmpMode,_tmpTimezone,_tmpTimeZoneAutoFlag,_tmpUserType,_tmpDescription,_tmpTeam,_tmpTeamId,_tmpLanguage,_tmpIsEdu,_tmpIsMe,_tmpActiveFlag,_tmpJoinedCustomFields,_tmpJoinWsIds,_tmpJobTitle,_tmpJobLevel,_tmpIsPassword,_tmpIsMfaActive);
              // teamNameForSearch is not a constructor parameter. It is set through its setter
              // after construction, so it must be read and set before the item is added.
              final String _tmpTeamNameForSearch;
              if (cursor.isNull(_cursorIndexOfTeamNameForSearch)) {
                _tmpTeamNameForSearch = null;
              } else {
                _tmpTeamNameForSearch = cursor.getString(_cursorIndexOfTeamNameForSearch);
              }
              _item_1.setTeamNameForSearch(_tmpTeamNameForSearch);
              _result.add(_item_1);
            }
            return _result;
          }
        };
      }
    };
  }

  /**
   * Suspending read of every row in the table, with no filter and no ordering, so the order of the
   * results is not defined.
   */
  @Override
  public Object getAllList(Continuation<? super List<AccountUser>> continuation) {
    final String _sql = "SELECT * FROM ACCOUNT_USER_TABLE";
    // The query has no parameters, so zero bind slots are reserved.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.Companion.acquire(_sql, 0);
    // The signal lets cancellation of the calling coroutine abort the query while it is running.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // The second argument is false, so the read does not run inside a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<AccountUser>>() {
      @Override
      public List<AccountUser> call() throws Exception {
        // The cursor is opened inside the callable, so it is created on the thread where the query
        // runs.
        final Cursor _cursor = DBQueryUtil.query(AccountUserDao_Impl.this.__db, _statement, false);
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
          // An empty table gives an empty list, never null.
          final List<AccountUser> _result = new ArrayList<AccountUser>(_cursor.getCount());
          while (_cursor.moveToNext()) {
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
            // Null column text is still passed to the converter, the same as in the paged query.
            _tmpTeam = AccountUserDao_Impl.this.__databaseTypeConvert.parseUserTeams(_tmp);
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
            final Boolean _tmpIsEdu;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsEdu)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsEdu);
            }
            // NULL stays null and any nonzero integer becomes true.
            _tmpIsEdu = _tmp_1 == null ? null : _tmp_1 != 0;
            final boolean _tmpIsMe;
            final int _tmp_2;
            // This column is not null-checked and is read straight into a primitive boolean.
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
            _tmpJoinedCustomFields = AccountUserDao_Impl.this.__databaseTypeConvert.parseJoinedCustomFields(_tmp_3);
            final List<String> _tmpJoinWsIds;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfJoinWsIds)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfJoinWsIds);
            }
            _tmpJoinWsIds = AccountUserDao_Impl.this.__databaseTypeConvert.parseStringList(_tmp_4);
            final List<UserJobTitle> _tmpJobTitle;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfJobTitle)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfJobTitle);
            }
            _tmpJobTitle = AccountUserDao_Impl.this.__databaseTypeConvert.parseUserJobTitles(_tmp_5);
            final UserLevelObject _tmpJobLevel;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfJobLevel)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfJobLevel);
            }
            _tmpJobLevel = AccountUserDao_Impl.this.__databaseTypeConvert.parseUserLevelObject(_tmp_6);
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
            // This is also read without a null check. Only a nonzero value yields true.
            _tmp_8 = _cursor.getInt(_cursorIndexOfIsMfaActive);
            _tmpIsMfaActive = _tmp_8 != 0;
            // The argument order must match the constructor, as in the paged mapping, and the two
            // mappings must be kept in step when a column is added.
            _item = new AccountUser(_tmpUserID,_tmpWsID,_tmpWsUserStatus,_tmpUserName,_tmpEmail,_tmpEmailId,_tmpRole,_tmpCreated,_tmpTel,_tmpMsg,_tmpDepartment,_tmpBgColor,_tmpPhoto,_tmpOrgPhoto,_tmpStatus,_tmpStealthDate,_tmpStealthDuration,_tmpMode,_tmpTimezone,_tmpTimeZoneAutoFlag,_tmpUserType,_tmpDescription,_tmpTeam,_tmpTeamId,_tmpLanguage,_tmpIsEdu,_tmpIsMe,_tmpActiveFlag,_tmpJoinedCustomFields,_tmpJoinWsIds,_tmpJobTitle,_tmpJobLevel,_tmpIsPassword,_tmpIsMfaActive);
            final String _tmpTeamNameForSearch;
            if (_cursor.isNull(_cursorIndexOfTeamNameForSearch)) {
              _tmpTeamNameForSearch = null;
            } else {
              _tmpTeamNameForSearch = _cursor.getString(_cursorIndexOfTeamNameForSearch);
            }
            // This value is set after construction because the constructor does not take it.
            _item.setTeamNameForSearch(_tmpTeamNameForSearch);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }
}
