package io.swit.base.database.model;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import android.database.Cursor;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.database.converter.DatabaseJsonConverter;
import androidx.lifecycle.LiveData;
import androidx.room.RoomSQLiteQuery;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import android.os.CancellationSignal;
import androidx.room.CoroutinesRoom;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.paging.DataSource;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.RoomDatabaseKt;
import java.util.Collections;

/**
 * Room DAO implementation for the account user table: insert, delete, update and custom field
 * update statements, and conversion of a cursor row into an account user object.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AccountUserDao_Impl implements AccountUserDao {
  /**
   * One converter instance serves both the write adapters and the cursor reader, so the JSON
   * written for a column is parsed back by the matching method of the same converter.
   */
  private final DatabaseJsonConverter __databaseTypeConvert = new DatabaseJsonConverter();

  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AccountUser> __insertionAdapterOfAccountUser;

  private final EntityDeletionOrUpdateAdapter<AccountUser> __deletionAdapterOfAccountUser;

  private final EntityDeletionOrUpdateAdapter<AccountUser> __updateAdapterOfAccountUser;

  private final SharedSQLiteStatement __preparedStmtOfUpdateCustomField;

  /**
   * All adapters and the shared statement are tied to this database instance and are created once.
   * Their SQL text is fixed at construction.
   */
  public AccountUserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAccountUser = new EntityInsertionAdapter<AccountUser>(__db) {
      @Override
      public void bind(SupportSQLiteStatement stmt, AccountUser value) {
        if (value.getUserID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUserID());
        }
        if (value.getWsID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getWsID());
        }
        if (value.getWsUserStatus() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getWsUserStatus());
        }
        if (value.getUserName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUserName());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEmail());
        }
        if (value.getEmailID() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEmailID());
        }
        if (value.getRole() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getRole());
        }
        if (value.getCreated() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCreated());
        }
        if (value.getTel() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTel());
        }
        if (value.getMsg() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getMsg());
        }
        if (value.getDepartment() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDepartment());
        }
        if (value.getBgColor() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getBgColor());
        }
        if (value.getPhoto() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getPhoto());
        }
        if (value.getOrgPhoto() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getOrgPhoto());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getStatus());
        }
        if (value.getStealthDate() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getStealthDate());
        }
        if (value.getStealthDuration() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getStealthDuration());
        }
        if (value.getMode() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getMode());
        }
        if (value.getTimezone() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getTimezone());
        }
        if (value.getTimeZoneAutoFlag() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getTimeZoneAutoFlag());
        }
        if (value.getUserType() == null) {
          stmt.bindNull(21);
        } else {
          // userType is an Integer widened to long for SQLite INTEGER storage. A null userType is
          // stored as SQL NULL, not as 0.
          stmt.bindLong(21, value.getUserType());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getDescription());
        }
        // The team, joinedCustomFields and joinWsIds columns have no null branch, unlike jobTitle
        // and jobLevel. These three converters must return a non-null string for whatever the
        // getter returns, even a null or empty list, because bindString is called with that result
        // directly.
        final String _tmp = __databaseTypeConvert.userTeamsToJson(value.getTeam());
        stmt.bindString(23, _tmp);
        if (value.getTeamID() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getTeamID());
        }
        if (value.getLanguage() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getLanguage());
        }
        // Tri-state mapping: a null Boolean is stored as SQL NULL, true as 1 and false as 0.
        // Reading it back with `!= 0` restores the same three states.
        final Integer _tmp_1 = value.isEdu() == null ? null : (value.isEdu() ? 1 : 0);
        if (_tmp_1 == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, _tmp_1);
        }
        // isMe is a primitive boolean, so this column is always written as 0 or 1 and never as
        // NULL. The converter reads it without a null check.
        final int _tmp_2 = value.isMe() ? 1 : 0;
        stmt.bindLong(27, _tmp_2);
        if (value.getActiveFlag() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindLong(28, value.getActiveFlag());
        }
        final String _tmp_3 = __databaseTypeConvert.joinedCustomFieldsToJson(value.getJoinedCustomFields());
        stmt.bindString(29, _tmp_3);
        final String _tmp_4 = __databaseTypeConvert.stringListToJson(value.getJoinWsIds());
        stmt.bindString(30, _tmp_4);
        final String _tmp_5 = __databaseTypeConvert.userJobTitlesToJson(value.getJobTitle());
        // The job title and job level converters may return null. In that case the column is
        // stored as SQL NULL rather than as a JSON literal.
        if (_tmp_5 == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, _tmp_5);
        }
        final String _tmp_6 = __databaseTypeConvert.userLevelObjectToJson(value.getJobLevel());
        if (_tmp_6 == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, _tmp_6);
        }
        // Same tri-state Boolean-to-integer mapping as isEdu: null, 1 or 0.
        final Integer _tmp_7 = value.isPassword() == null ? null : (value.isPassword() ? 1 : 0);
        if (_tmp_7 == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindLong(33, _tmp_7);
        }
        // Primitive flag, always stored as 0 or 1, like isMe.
        final int _tmp_8 = value.isMfaActive() ? 1 : 0;
        stmt.bindLong(34, _tmp_8);
        if (value.getTeamNameForSearch() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getTeamNameForSearch());
        }
      }

      @Override
      public String createQuery() {
        // INSERT OR REPLACE means a row whose unique or primary key matches the new one is deleted
        // and then inserted again. Every column is rewritten, including columns whose getter now
        // returns null, so there is no partial merge with the old row.
        return "INSERT OR REPLACE INTO `ACCOUNT_USER_TABLE` (`userID`,`wsID`,`wsUserStatus`,`userName`,`email`,`emailID`,`role`,`created`,`tel`,`msg`,`department`,`bgColor`,`photo`,`orgPhoto`,`status`,`stealthDate`,`stealthDuration`,`mode`,`timezone`,`timeZoneAutoFlag`,`userType`,`description`,`team`,`teamID`,`language`,`isEdu`,`isMe`,`activeFlag`,`joinedCustomFields`,`joinWsIds`,`jobTitle`,`jobLevel`,`isPassword`,`isMfaActive`,`teamNameForSearch`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    this.__deletionAdapterOfAccountUser = new EntityDeletionOrUpdateAdapter<AccountUser>(__db) {
      @Override
      public void bind(SupportSQLiteStatement stmt, AccountUser value) {
        // Delete matches on userID alone, so none of the other fields affect which row is removed.
        // A null userID deletes nothing, because `= NULL` never matches.
        if (value.getUserID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUserID());
        }
      }

      @Override
      public String createQuery() {
        return "DELETE FROM `ACCOUNT_USER_TABLE` WHERE `userID` = ?";
      }
    };
    this.__updateAdapterOfAccountUser = new EntityDeletionOrUpdateAdapter<AccountUser>(__db) {
      @Override
      public void bind(SupportSQLiteStatement stmt, AccountUser value) {
        // The bind order here must stay identical to the insertion adapter for positions 1 to 35.
        if (value.getUserID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUserID());
        }
        if (value.getWsID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getWsID());
        }
        if (value.getWsUserStatus() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getWsUserStatus());
        }
        if (value.getUserName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUserName());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEmail());
        }
        if (value.getEmailID() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEmailID());
        }
        if (value.getRole() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getRole());
        }
        if (value.getCreated() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCreated());
        }
        if (value.getTel() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTel());
        }
        if (value.getMsg() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getMsg());
        }
        if (value.getDepartment() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDepartment());
        }
        if (value.getBgColor() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getBgColor());
        }
        if (value.getPhoto() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getPhoto());
        }
        if (value.getOrgPhoto() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getOrgPhoto());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getStatus());
        }
        if (value.getStealthDate() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getStealthDate());
        }
        if (value.getStealthDuration() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getStealthDuration());
        }
        if (value.getMode() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getMode());
        }
        if (value.getTimezone() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getTimezone());
        }
        if (value.getTimeZoneAutoFlag() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getTimeZoneAutoFlag());
        }
        if (value.getUserType() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, value.getUserType());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getDescription());
        }
        final String _tmp = __databaseTypeConvert.userTeamsToJson(value.getTeam());
        stmt.bindString(23, _tmp);
        if (value.getTeamID() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getTeamID());
        }
        if (value.getLanguage() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getLanguage());
        }
        final Integer _tmp_1 = value.isEdu() == null ? null : (value.isEdu() ? 1 : 0);
        if (_tmp_1 == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, _tmp_1);
        }
        final int _tmp_2 = value.isMe() ? 1 : 0;
        stmt.bindLong(27, _tmp_2);
        if (value.getActiveFlag() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindLong(28, value.getActiveFlag());
        }
        final String _tmp_3 = __databaseTypeConvert.joinedCustomFieldsToJson(value.getJoinedCustomFields());
        stmt.bindString(29, _tmp_3);
        final String _tmp_4 = __databaseTypeConvert.stringListToJson(value.getJoinWsIds());
        stmt.bindString(30, _tmp_4);
        final String _tmp_5 = __databaseTypeConvert.userJobTitlesToJson(value.getJobTitle());
        if (_tmp_5 == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, _tmp_5);
        }
        final String _tmp_6 = __databaseTypeConvert.userLevelObjectToJson(value.getJobLevel());
        if (_tmp_6 == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, _tmp_6);
        }
        final Integer _tmp_7 = value.isPassword() == null ? null : (value.isPassword() ? 1 : 0);
        if (_tmp_7 == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindLong(33, _tmp_7);
        }
        final int _tmp_8 = value.isMfaActive() ? 1 : 0;
        stmt.bindLong(34, _tmp_8);
        if (value.getTeamNameForSearch() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getTeamNameForSearch());
        }
        // Position 36 binds the WHERE clause and uses the same userID as position 1. The row is
        // found by the entity's current key, so this update cannot move a row to a new key. A null
        // userID matches no row, because `userID = NULL` is never true in SQL.
        if (value.getUserID() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getUserID());
        }
      }

      @Override
      public String createQuery() {
        // This statement has 36 placeholders: the first 35 set every column in the same order as
        // the insert, and the 36th is the WHERE key. OR ABORT makes a constraint violation, such
        // as changing userID to one already stored, fail this statement and roll back its changes
        // instead of replacing the other row.
        return "UPDATE OR ABORT `ACCOUNT_USER_TABLE` SET `userID` = ?,`wsID` = ?,`wsUserStatus` = ?,`userName` = ?,`email` = ?,`emailID` = ?,`role` = ?,`created` = ?,`tel` = ?,`msg` = ?,`department` = ?,`bgColor` = ?,`photo` = ?,`orgPhoto` = ?,`status` = ?,`stealthDate` = ?,`stealthDuration` = ?,`mode` = ?,`timezone` = ?,`timeZoneAutoFlag` = ?,`userType` = ?,`description` = ?,`team` = ?,`teamID` = ?,`language` = ?,`isEdu` = ?,`isMe` = ?,`activeFlag` = ?,`joinedCustomFields` = ?,`joinWsIds` = ?,`jobTitle` = ?,`jobLevel` = ?,`isPassword` = ?,`isMfaActive` = ?,`teamNameForSearch` = ? WHERE `userID` = ?";
      }
    };
    this.__preparedStmtOfUpdateCustomField = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The first placeholder is the serialized joinedCustomFields value and the second is the
        // userID key. Callers must bind them in that order. This statement object is shared and
        // reused, so each use rebinds both values.
        final String _query = "UPDATE ACCOUNT_USER_TABLE SET joinedCustomFields = ? WHERE userID = ?";
        return _query;
      }
    };
  }

  /**
   * Builds one AccountUser from the cursor's current row. It does not move the cursor, so the
   * caller must position it first. Columns are looked up by name, so the query may return them in
   * any order or leave some out. A column whose index is -1 is treated as absent, and its field
   * gets null, or false for the primitive flags.
   */
  private io.swit.base.database.model.AccountUser __entityCursorConverter_ioSwitBaseDatabaseModelAccountUser(
      Cursor cursor) {
    // Every column index is resolved before any value is read, once per call. A query returning
    // only some columns still produces an entity, with the missing fields left at null or false.
    final int _cursorIndexOfUserID = CursorUtil.getColumnIndex(cursor, "userID");
    final int _cursorIndexOfWsID = CursorUtil.getColumnIndex(cursor, "wsID");
    final int _cursorIndexOfWsUserStatus = CursorUtil.getColumnIndex(cursor, "wsUserStatus");
    final int _cursorIndexOfUserName = CursorUtil.getColumnIndex(cursor, "userName");
    final int _cursorIndexOfEmail = CursorUtil.getColumnIndex(cursor, "email");
    final int _cursorIndexOfEmailID = CursorUtil.getColumnIndex(cursor, "emailID");
    final int _cursorIndexOfRole = CursorUtil.getColumnIndex(cursor, "role");
    final int _cursorIndexOfCreated = CursorUtil.getColumnIndex(cursor, "created");
    final int _cursorIndexOfTel = CursorUtil.getColumnIndex(cursor, "tel");
    final int _cursorIndexOfMsg = CursorUtil.getColumnIndex(cursor, "msg");
    final int _cursorIndexOfDepartment = CursorUtil.getColumnIndex(cursor, "department");
    final int _cursorIndexOfBgColor = CursorUtil.getColumnIndex(cursor, "bgColor");
    final int _cursorIndexOfPhoto = CursorUtil.getColumnIndex(cursor, "photo");
    final int _cursorIndexOfOrgPhoto = CursorUtil.getColumnIndex(cursor, "orgPhoto");
    final int _cursorIndexOfStatus = CursorUtil.getColumnIndex(cursor, "status");
    final int _cursorIndexOfStealthDate = CursorUtil.getColumnIndex(cursor, "stealthDate");
    final int _cursorIndexOfStealthDuration = CursorUtil.getColumnIndex(cursor, "stealthDuration");
    final int _cursorIndexOfMode = CursorUtil.getColumnIndex(cursor, "mode");
    final int _cursorIndexOfTimezone = CursorUtil.getColumnIndex(cursor, "timezone");
    final int _cursorIndexOfTimeZoneAutoFlag = CursorUtil.getColumnIndex(cursor, "timeZoneAutoFlag");
    final int _cursorIndexOfUserType = CursorUtil.getColumnIndex(cursor, "userType");
    final int _cursorIndexOfDescription = CursorUtil.getColumnIndex(cursor, "description");
    final int _cursorIndexOfTeam = CursorUtil.getColumnIndex(cursor, "team");
    final int _cursorIndexOfTeamID = CursorUtil.getColumnIndex(cursor, "teamID");
    final int _cursorIndexOfLanguage = CursorUtil.getColumnIndex(cursor, "language");
    final int _cursorIndexOfIsEdu = CursorUtil.getColumnIndex(cursor, "isEdu");
    final int _cursorIndexOfIsMe = CursorUtil.getColumnIndex(cursor, "isMe");
    final int _cursorIndexOfActiveFlag = CursorUtil.getColumnIndex(cursor, "activeFlag");
    final int _cursorIndexOfJoinedCustomFields = CursorUtil.getColumnIndex(cursor, "joinedCustomFields");
    final int _cursorIndexOfJoinWsIds = CursorUtil.getColumnIndex(cursor, "joinWsIds");
    final int _cursorIndexOfJobTitle = CursorUtil.getColumnIndex(cursor, "jobTitle");
    final int _cursorIndexOfJobLevel = CursorUtil.getColumnIndex(cursor, "jobLevel");
    final int _cursorIndexOfIsPassword = CursorUtil.getColumnIndex(cursor, "isPassword");
    final int _cursorIndexOfIsMfaActive = CursorUtil.getColumnIndex(cursor, "isMfaActive");
    final int _cursorIndexOfTeamNameForSearch = CursorUtil.getColumnIndex(cursor, "teamNameForSearch");
    final java.lang.String _tmpUserID;
    // Two separate cases give null: the column is missing from the result set (index -1), or the
    // column is present but holds SQL NULL.
    if (_cursorIndexOfUserID != -1) {
      if (cursor.isNull(_cursorIndexOfUserID)) {
        _tmpUserID = null;
      } else {
        _tmpUserID = cursor.getString(_cursorIndexOfUserID);
      }
    } else {
      _tmpUserID = null;
    }
    final java.lang.String _tmpWsID;
    if (_cursorIndexOfWsID != -1) {
      if (cursor.isNull(_cursorIndexOfWsID)) {
        _tmpWsID = null;
      } else {
        _tmpWsID = cursor.getString(_cursorIndexOfWsID);
      }
    } else {
      _tmpWsID = null;
    }
    final java.lang.String _tmpWsUserStatus;
    if (_cursorIndexOfWsUserStatus != -1) {
      if (cursor.isNull(_cursorIndexOfWsUserStatus)) {
        _tmpWsUserStatus = null;
      } else {
        _tmpWsUserStatus = cursor.getString(_cursorIndexOfWsUserStatus);
      }
    } else {
      _tmpWsUserStatus = null;
    }
    final java.lang.String _tmpUserName;
    if (_cursorIndexOfUserName != -1) {
      if (cursor.isNull(_cursorIndexOfUserName)) {
        _tmpUserName = null;
      } else {
        _tmpUserName = cursor.getString(_cursorIndexOfUserName);
      }
    } else {
      _tmpUserName = null;
    }
    final java.lang.String _tmpEmail;
    if (_cursorIndexOfEmail != -1) {
      if (cursor.isNull(_cursorIndexOfEmail)) {
        _tmpEmail = null;
      } else {
        _tmpEmail = cursor.getString(_cursorIndexOfEmail);
      }
    } else {
      _tmpEmail = null;
    }
    final java.lang.String _tmpEmailID;
    if (_cursorIndexOfEmailID != -1) {
      if (cursor.isNull(_cursorIndexOfEmailID)) {
        _tmpEmailID = null;
      } else {
        _tmpEmailID = cursor.getString(_cursorIndexOfEmailID);
      }
    } else {
      _tmpEmailID = null;
    }
    final java.lang.String _tmpRole;
    if (_cursorIndexOfRole != -1) {
      if (cursor.isNull(_cursorIndexOfRole)) {
        _tmpRole = null;
      } else {
        _tmpRole = cursor.getString(_cursorIndexOfRole);
      }
    } else {
      _tmpRole = null;
    }
    final java.lang.String _tmpCreated;
    if (_cursorIndexOfCreated != -1) {
      if (cursor.isNull(_cursorIndexOfCreated)) {
        _tmpCreated = null;
      } else {
        _tmpCreated = cursor.getString(_cursorIndexOfCreated);
      }
    } else {
      _tmpCreated = null;
    }
    final java.lang.String _tmpTel;
    if (_cursorIndexOfTel != -1) {
      if (cursor.isNull(_cursorIndexOfTel)) {
        _tmpTel = null;
      } else {
        _tmpTel = cursor.getString(_cursorIndexOfTel);
      }
    } else {
      _tmpTel = null;
    }
    final java.lang.String _tmpMsg;
    if (_cursorIndexOfMsg != -1) {
      if (cursor.isNull(_cursorIndexOfMsg)) {
        _tmpMsg = null;
      } else {
        _tmpMsg = cursor.getString(_cursorIndexOfMsg);
      }
    } else {
      _tmpMsg = null;
    }
    final java.lang.String _tmpDepartment;
    if (_cursorIndexOfDepartment != -1) {
      if (cursor.isNull(_cursorIndexOfDepartment)) {
        _tmpDepartment = null;
      } else {
        _tmpDepartment = cursor.getString(_cursorIndexOfDepartment);
      }
    } else {
      _tmpDepartment = null;
    }
    final java.lang.String _tmpBgColor;
    if (_cursorIndexOfBgColor != -1) {
      if (cursor.isNull(_cursorIndexOfBgColor)) {
        _tmpBgColor = null;
      } else {
        _tmpBgColor = cursor.getString(_cursorIndexOfBgColor);
      }
    } else {
      _tmpBgColor = null;
    }
    final java.lang.String _tmpPhoto;
    if (_cursorIndexOfPhoto != -1) {
      if (cursor.isNull(_cursorIndexOfPhoto)) {
        _tmpPhoto = null;
      } else {
        _tmpPhoto = cursor.getString(_cursorIndexOfPhoto);
      }
    } else {
      _tmpPhoto = null;
    }
    final java.lang.String _tmpOrgPhoto;
    if (_cursorIndexOfOrgPhoto != -1) {
      if (cursor.isNull(_cursorIndexOfOrgPhoto)) {
        _tmpOrgPhoto = null;
      } else {
        _tmpOrgPhoto = cursor.getString(_cursorIndexOfOrgPhoto);
      }
    } else {
      _tmpOrgPhoto = null;
    }
    final java.lang.String _tmpStatus;
    if (_cursorIndexOfStatus != -1) {
      if (cursor.isNull(_cursorIndexOfStatus)) {
        _tmpStatus = null;
      } else {
        _tmpStatus = cursor.getString(_cursorIndexOfStatus);
      }
    } else {
      _tmpStatus = null;
    }
    final java.lang.String _tmpStealthDate;
    if (_cursorIndexOfStealthDate != -1) {
      if (cursor.isNull(_cursorIndexOfStealthDate)) {
        _tmpStealthDate = null;
      } else {
        _tmpStealthDate = cursor.getString(_cursorIndexOfStealthDate);
      }
    } else {
      _tmpStealthDate = null;
    }
    final java.lang.String _tmpStealthDuration;
    if (_cursorIndexOfStealthDuration != -1) {
      if (cursor.isNull(_cursorIndexOfStealthDuration)) {
        _tmpStealthDuration = null;
      } else {
        _tmpStealthDuration = cursor.getString(_cursorIndexOfStealthDuration);
      }
    } else {
      _tmpStealthDuration = null;
    }
    final java.lang.String _tmpMode;
    if (_cursorIndexOfMode != -1) {
      if (cursor.isNull(_cursorIndexOfMode)) {
        _tmpMode = null;
      } else {
        _tmpMode = cursor.getString(_cursorIndexOfMode);
      }
    } else {
      _tmpMode = null;
    }
    final java.lang.String _tmpTimezone;
    if (_cursorIndexOfTimezone != -1) {
      if (cursor.isNull(_cursorIndexOfTimezone)) {
        _tmpTimezone = null;
      } else {
        _tmpTimezone = cursor.getString(_cursorIndexOfTimezone);
      }
    } else {
      _tmpTimezone = null;
    }
    final java.lang.String _tmpTimeZoneAutoFlag;
    if (_cursorIndexOfTimeZoneAutoFlag != -1) {
      if (cursor.isNull(_cursorIndexOfTimeZoneAutoFlag)) {
        _tmpTimeZoneAutoFlag = null;
      } else {
        _tmpTimeZoneAutoFlag = cursor.getString(_cursorIndexOfTimeZoneAutoFlag);
      }
    } else {
      _tmpTimeZoneAutoFlag = null;
    }
    final java.lang.Integer _tmpUserType;
    if (_cursorIndexOfUserType != -1) {
      if (cursor.isNull(_cursorIndexOfUserType)) {
        _tmpUserType = null;
      } else {
        // getInt narrows the stored integer to int. Values written by this DAO come from an
        // Integer, so they fit.
        _tmpUserType = cursor.getInt(_cursorIndexOfUserType);
      }
    } else {
      _tmpUserType = null;
    }
    final java.lang.String _tmpDescription;
    if (_cursorIndexOfDescription != -1) {
      if (cursor.isNull(_cursorIndexOfDescription)) {
        _tmpDescription = null;
      } else {
        _tmpDescription = cursor.getString(_cursorIndexOfDescription);
      }
    } else {
      _tmpDescription = null;
    }
    final java.util.List<io.swit.base.database.model.UserTeam> _tmpTeam;
    if (_cursorIndexOfTeam != -1) {
      // The converter is called even when the column holds SQL NULL, with a null string. Whether
      // the field ends up null or an empty list depends on parseUserTeams. It is null directly
      // only when the column is absent from the cursor.
      final String _tmp;
      if (cursor.isNull(_cursorIndexOfTeam)) {
        _tmp = null;
      } else {
        _tmp = cursor.getString(_cursorIndexOfTeam);
      }
      _tmpTeam = __databaseTypeConvert.parseUserTeams(_tmp);
    } else {
      _tmpTeam = null;
    }
    final java.lang.String _tmpTeamID;
    if (_cursorIndexOfTeamID != -1) {
      if (cursor.isNull(_cursorIndexOfTeamID)) {
        _tmpTeamID = null;
      } else {
        _tmpTeamID = cursor.getString(_cursorIndexOfTeamID);
      }
    } else {
      _tmpTeamID = null;
    }
    final java.lang.String _tmpLanguage;
    if (_cursorIndexOfLanguage != -1) {
      if (cursor.isNull(_cursorIndexOfLanguage)) {
        _tmpLanguage = null;
      } else {
        _tmpLanguage = cursor.getString(_cursorIndexOfLanguage);
      }
    } else {
      _tmpLanguage = null;
    }
    final java.lang.Boolean _tmpIsEdu;
    if (_cursorIndexOfIsEdu != -1) {
      final Integer _tmp_1;
      if (cursor.isNull(_cursorIndexOfIsEdu)) {
        _tmp_1 = null;
      } else {
        _tmp_1 = cursor.getInt(_cursorIndexOfIsEdu);
      }
      // Any non-zero stored value counts as true. For example, 2 reads back as true, while NULL
      // stays null instead of becoming false.
      _tmpIsEdu = _tmp_1 == null ? null : _tmp_1 != 0;
    } else {
      _tmpIsEdu = null;
    }
    final boolean _tmpIsMe;
    if (_cursorIndexOfIsMe != -1) {
      final int _tmp_2;
      // There is no isNull check for this primitive column, so the result depends on getInt's
      // value for a NULL cell. Rows written by this DAO always hold 0 or 1 here.
      _tmp_2 = cursor.getInt(_cursorIndexOfIsMe);
      _tmpIsMe = _tmp_2 != 0;
    } else {
      // If the column is missing from the query, the flag defaults to false rather than failing.
      _tmpIsMe = false;
    }
    final java.lang.Integer _tmpActiveFlag;
    if (_cursorIndexOfActiveFlag != -1) {
      if (cursor.isNull(_cursorIndexOfActiveFlag)) {
        _tmpActiveFlag = null;
      } else {
        _tmpActiveFlag = cursor.getInt(_cursorIndexOfActiveFlag);
      }
    } else {
      _tmpActiveFlag = null;
    }
    final java.util.List<io.swit.base.database.model.JoinedCustomField> _tmpJoinedCustomFields;
    if (_cursorIndexOfJoinedCustomFields != -1) {
      final String _tmp_3;
      if (cursor.isNull(_cursorIndexOfJoinedCustomFields)) {
        _tmp_3 = null;
      } else {
        _tmp_3 = cursor.getString(_cursorIndexOfJoinedCustomFields);
      }
      // The parseJoinedCustomFields converter also receives null for a NULL cell, matching the
      // team column handling above.
      _tmpJoinedCustomFields = __databaseTypeConvert.parseJoinedCustomFields(_tmp_3);
    } else {
      _tmpJoinedCustomFields = null;
    }
    final java.util.List<java.lang.String> _tmpJoinWsIds;
    if (_cursorIndexOfJoinWsIds != -1) {
      final String _tmp_4;
      if (cursor.isNull(_cursorIndexOfJoinWsIds)) {
        _tmp_4 = null;
      } else {
        _tmp_4 = cursor.getString(_cursorIndexOfJoinWsIds);
      }
      _tmpJoinWsIds = __databaseTypeConvert.parseStringList(_tmp_4);
    } else {
      _tmpJoinWsIds = null;
    }
    final java.util.List<io.swit.base.database.model.UserJobTitle> _tmpJobTitle;
    if (_cursorIndexOfJobTitle != -1) {
      final String _tmp_5;
      if (cursor.isNull(_cursorIndexOfJobTitle)) {
        _tmp_5 = null;
      } else {
        _tmp_5 = cursor.getString(_cursorIndexOfJobTitle);
      }
      _tmpJobTitle = __databaseTypeConvert.parseUserJobTitles(_tmp_5);
    } else {
      _tmpJobTitle = null;
    }
    final io.swit.base.database.model.UserLevelObject _tmpJobLevel;
    if (_cursorIndexOfJobLevel != -1) {
      final String _tmp_6;
      if (cursor.isNull(_cursorIndexOfJobLevel)) {
        _tmp_6 = null;
      } else {
        _tmp_6 = cursor.getString(_cursorIndexOfJobLevel);
      }
      _tmpJobLevel = __databaseTypeConvert.parseUserLevelObject(_tmp_6);
    } else {
      _tmpJobLevel = null;
    }
    final java.lang.Boolean _tmpIsPassword;
    if (_cursorIndexOfIsPassword != -1) {
      final Integer _tmp_7;
      if (cursor.isNull(_cursorIndexOfIsPassword)) {
        _tmp_7 = null;
      } else {
        _tmp_7 = cursor.getInt(_cursorIndexOfIsPassword);
      }
      // Same tri-state read as isEdu: NULL gives null, 0 gives false, and any other value gives
      // true.
      _tmpIsPassword = _tmp_7 == null ? null : _tmp_7 != 0;
    } else {
      _tmpIsPassword = null;
    }
    final boolean _tmpIsMfaActive;
    if (_cursorIndexOfIsMfaActive != -1) {
      final int _tmp_8;
      // Read without a null check, like isMe. Rows written by this DAO always hold 0 or 1.
      _tmp_8 = cursor.getInt(_cursorIndexOfIsMfaActive);
      _tmpIsMfaActive = _tmp_8 != 0;
    } else {
      _tmpIsMfaActive = false;
    }
    // The constructor takes 34 values in the column order above, without teamNameForSearch.
    // Argument order must match the AccountUser constructor exactly. Several adjacent arguments
    // are Strings, so a swap would still compile and would silently misassign fields.
    final io.swit.base.database.model.AccountUser _entity = new io.swit.base.database.model.AccountUser(_tmpUserID,_tmpWsID,_tmpWsUserStatus,_tmpUserName,_tmpEmail,_tmpEmailID,_tmpRole,_tmpCreated,_tmpTel,_tmpMsg,_tmpDepartment,_tmpBgColor,_tmpPhoto,_tmpOrgPhoto,_tmpStatus,_tmpStealthDate,_tmpStealthDuration,_tmpMode,_tmpTimezone,_tmpTimeZoneAutoFlag,_tmpUserType,_tmpDescription,_tmpTeam,_tmpTeamID,_tmpLanguage,_tmpIsEdu,_tmpIsMe,_tmpActiveFlag,_tmpJoinedCustomFields,_tmpJoinWsIds,_tmpJobTitle,_tmpJobLevel,_tmpIsPassword,_tmpIsMfaActive);
    // teamNameForSearch is applied through its setter after construction, and only when the query
    // returned that column. When the column is absent, the field keeps whatever value the
    // constructor gave it rather than being set to null.
    if (_cursorIndexOfTeamNameForSearch != -1) {
      final java.lang.String _tmpTeamNameForSearch;
      if (cursor.isNull(_cursorIndexOfTeamNameForSearch)) {
        _tmpTeamNameForSearch = null;
      } else {
        _tmpTeamNameForSearch = cursor.getString(_cursorIndexOfTeamNameForSearch);
      }
      _entity.setTeamNameForSearch(_tmpTeamNameForSearch);
    }
    return _entity;
  }

  @Override
  public LiveData<AccountUser> findByID(final String id) {
    final String _sql = "SELECT * FROM ACCOUNT_USER_TABLE WHERE userID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.Companion.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id is bound as SQL NULL, and "userID = NULL" matches no row. So a null id always
    // yields a LiveData holding null, never an error.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // The LiveData watches only ACCOUNT_USER_TABLE. Writes to other tables never trigger a
    // re-query, even when they relate to a user. The false argument means the query is not wrapped
    // in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"ACCOUNT_USER_TABLE"}, false, new Callable<AccountUser>() {
      @Override
      public AccountUser call() throws Exception {
        // This runs on each invalidation of ACCOUNT_USER_TABLE, so every read opens its own cursor
        // over the same bound statement. The cursor is closed in the finally block, but the
        // statement is kept.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Column indices are looked up once, before the row loop, so a change in SELECT * column
          // order does not affect reads. Each name must match the table column exactly.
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
          final int _cursorIndexOfIsMe = CursorUtil.getColumnIndexOrThrow(_cursor, "isMe");
          final int _cursorIndexOfActiveFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "activeFlag");
          final int _cursorIndexOfJoinedCustomFields = CursorUtil.getColumnIndexOrThrow(_cursor, "joinedCustomFields");
          final int _cursorIndexOfJoinWsIds = CursorUtil.getColumnIndexOrThrow(_cursor, "joinWsIds");
          final int _cursorIndexOfJobTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "jobTitle");
          final int _cursorIndexOfJobLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "jobLevel");
          final int _cursorIndexOfIsPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "isPassword");
          final int _cursorIndexOfIsMfaActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isMfaActive");
          final int _cursorIndexOfTeamNameForSearch = CursorUtil.getColumnIndexOrThrow(_cursor, "teamNameForSearch");
          final AccountUser _result;
          // Only the first row is read. If several rows share a userID, the rest are ignored. If
          // there are none, the LiveData emits null.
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
            final String _tmpTeam;
            if (_cursor.isNull(_cursorIndexOfTeam)) {
              _tmpTeam = null;
            } else {
              _tmpTeam = _cursor.getString(_cursorIndexOfTeam);
            }
            // The team column holds serialized text that the converter turns into a list. The
            // converter also gets the null when the column is NULL, so its own null handling
            // decides what the field holds.
            final List<UserTeam> _tmpTeam_1 = __databaseTypeConvert.parseUserTeams(_tmpTeam);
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
            // The stored integer maps to a nullable Boolean: NULL stays null, 0 is false, and any
            // other value is true. For example, a stored 2 reads as true.
            final Boolean _tmpIsEdu;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsEdu)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsEdu);
            }
            if(_tmp == null) {
              _tmpIsEdu = null;
            } else {
              _tmpIsEdu = _tmp != 0;
            }
            final boolean _tmpIsMe;
            final int _tmp_1;
            // isMe has no null check: a NULL in this column reads as 0 and becomes false. Only a
            // column declared NOT NULL keeps that from hiding missing data.
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsMe);
            _tmpIsMe = _tmp_1 != 0;
            final Integer _tmpActiveFlag;
            if (_cursor.isNull(_cursorIndexOfActiveFlag)) {
              _tmpActiveFlag = null;
            } else {
              _tmpActiveFlag = _cursor.getInt(_cursorIndexOfActiveFlag);
            }
            final String _tmpJoinedCustomFields;
            if (_cursor.isNull(_cursorIndexOfJoinedCustomFields)) {
              _tmpJoinedCustomFields = null;
            } else {
              _tmpJoinedCustomFields = _cursor.getString(_cursorIndexOfJoinedCustomFields);
            }
            // This is the same pattern as team: raw text is parsed into a list, and NULL is passed
            // straight to the converter.
            final List<JoinedCustomField> _tmpJoinedCustomFields_1 = __databaseTypeConvert.parseJoinedCustomFields(_tmpJoinedCustomFields);
            final String _tmpJoinWsIds;
            if (_cursor.isNull(_cursorIndexOfJoinWsIds)) {
              _tmpJoinWsIds = null;
            } else {
              _tmpJoinWsIds = _cursor.getString(_cursorIndexOfJoinWsIds);
            }
            final List<String> _tmpJoinWsIds_1 = __databaseTypeConvert.parseStringList(_tmpJoinWsIds);
            final String _tmpJobTitle;
            if (_cursor.isNull(_cursorIndexOfJobTitle)) {
              _tmpJobTitle = null;
            } else {
              _tmpJobTitle = _cursor.getString(_cursorIndexOfJobTitle);
            }
            final List<UserJobTitle> _tmpJobTitle_1 = __databaseTypeConvert.parseUserJobTitles(_tmpJobTitle);
            final String _tmpJobLevel;
            if (_cursor.isNull(_cursorIndexOfJobLevel)) {
              _tmpJobLevel = null;
            } else {
              _tmpJobLevel = _cursor.getString(_cursorIndexOfJobLevel);
            }
            // jobLevel is parsed into a single object, not a list, through the same converter
            // instance that is shared by every row.
            final UserLevelObject _tmpJobLevel_1 = __databaseTypeConvert.parseUserLevelObject(_tmpJobLevel);
            final Boolean _tmpIsPassword;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfIsPassword)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsPassword);
            }
            if(_tmp_2 == null) {
              _tmpIsPassword = null;
            } else {
              _tmpIsPassword = _tmp_2 != 0;
            }
            final boolean _tmpIsMfaActive;
            final int _tmp_3;
            // isMfaActive is read like isMe, with no null check, so NULL becomes false. isEdu and
            // isPassword differ: they keep null as a Boolean.
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsMfaActive);
            _tmpIsMfaActive = _tmp_3 != 0;
            // The constructor takes these 34 values by position, so the order here must match
            // AccountUser's constructor exactly. Two adjacent String parameters swapped would
            // compile and silently mix up fields.
            _result = new AccountUser(_tmpUserID,_tmpWsID,_tmpWsUserStatus,_tmpUserName,_tmpEmail,_tmpEmailID,_tmpRole,_tmpCreated,_tmpTel,_tmpMsg,_tmpDepartment,_tmpBgColor,_tmpPhoto,_tmpOrgPhoto,_tmpStatus,_tmpStealthDate,_tmpStealthDuration,_tmpMode,_tmpTimezone,_tmpTimeZoneAutoFlag,_tmpUserType,_tmpDescription,_tmpTeam_1,_tmpTeamID,_tmpLanguage,_tmpIsEdu,_tmpIsMe,_tmpActiveFlag,_tmpJoinedCustomFields_1,_tmpJoinWsIds_1,_tmpJobTitle_1,_tmpJobLevel_1,_tmpIsPassword,_tmpIsMfaActive);
            // teamNameForSearch is not a constructor argument. It is read after construction and
            // set through its setter, so it must stay outside the argument list.
            final String _tmpTeamNameForSearch;
            if (_cursor.isNull(_cursorIndexOfTeamNameForSearch)) {
              _tmpTeamNameForSearch = null;
            } else {
              _tmpTeamNameForSearch = _cursor.getString(_cursorIndexOfTeamNameForSearch);
            }
            _result.setTeamNameForSearch(_tmpTeamNameForSearch);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query stays bound for the LiveData's lifetime and is released once this callable is collected.
      @Override
      protected void finalize() {
        // Release happens in finalize, not after the cursor closes, because the LiveData can run
        // call() again on every table invalidation. Releasing earlier would hand a pooled
        // statement back while it may still be rebound and run.
        _statement.release();
      }
    });
  }

  /**
   * The query is built at run time because the IN clause needs one placeholder per id. Three ids
   * give "IN (?,?,?)" and three bound arguments.
   */
  public List<AccountUser> findUserWithIDs(final List<String> userIDs) {
    final StringBuilder _stringBuilder = new StringBuilder("SELECT * FROM ACCOUNT_USER_TABLE WHERE userID IN (");
    // A null list throws here before any query runs. An empty list gives "IN ()", which has no
    // placeholders and binds nothing.
    final int _inputSize = userIDs.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count must equal the number of placeholders appended above. Otherwise binding
    // at _argIndex would fall outside the statement's arguments.
    final int _argCount = 0 + _inputSize ;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Arguments are bound in list order starting at index 1, matching the placeholder order. A
    // null item binds NULL and matches no row.
    for (String _item : userIDs) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // This blocking read must not run inside a suspending transaction, so the check fails fast
    // instead of risking a deadlock on the transaction's thread.
    __db.assertNotSuspendingTransaction();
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
      final int _cursorIndexOfIsMe = CursorUtil.getColumnIndexOrThrow(_cursor, "isMe");
      final int _cursorIndexOfActiveFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "activeFlag");
      final int _cursorIndexOfJoinedCustomFields = CursorUtil.getColumnIndexOrThrow(_cursor, "joinedCustomFields");
      final int _cursorIndexOfJoinWsIds = CursorUtil.getColumnIndexOrThrow(_cursor, "joinWsIds");
      final int _cursorIndexOfJobTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "jobTitle");
      final int _cursorIndexOfJobLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "jobLevel");
      final int _cursorIndexOfIsPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "isPassword");
      final int _cursorIndexOfIsMfaActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isMfaActive");
      final int _cursorIndexOfTeamNameForSearch = CursorUtil.getColumnIndexOrThrow(_cursor, "teamNameForSearch");
      // The list is presized to the row count. Duplicate ids in the input do not produce duplicate
      // rows, because IN matches each stored row at most once.
      final List<AccountUser> _result = new ArrayList<AccountUser>(_cursor.getCount());
      // Rows come back in the database's order, not the order of userIDs. Callers that need input
      // order must reorder the results themselves.
      while(_cursor.moveToNext()) {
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
        final String _tmpTeam;
        if (_cursor.isNull(_cursorIndexOfTeam)) {
          _tmpTeam = null;
        } else {
          _tmpTeam = _cursor.getString(_cursorIndexOfTeam);
        }
        final List<UserTeam> _tmpTeam_1 = __databaseTypeConvert.parseUserTeams(_tmpTeam);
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
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsEdu)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsEdu);
        }
        if(_tmp == null) {
          _tmpIsEdu = null;
        } else {
          _tmpIsEdu = _tmp != 0;
        }
        final boolean _tmpIsMe;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsMe);
        _tmpIsMe = _tmp_1 != 0;
        final Integer _tmpActiveFlag;
        if (_cursor.isNull(_cursorIndexOfActiveFlag)) {
          _tmpActiveFlag = null;
        } else {
          _tmpActiveFlag = _cursor.getInt(_cursorIndexOfActiveFlag);
        }
        final String _tmpJoinedCustomFields;
        if (_cursor.isNull(_cursorIndexOfJoinedCustomFields)) {
          _tmpJoinedCustomFields = null;
        } else {
          _tmpJoinedCustomFields = _cursor.getString(_cursorIndexOfJoinedCustomFields);
        }
        final List<JoinedCustomField> _tmpJoinedCustomFields_1 = __databaseTypeConvert.parseJoinedCustomFields(_tmpJoinedCustomFields);
        final String _tmpJoinWsIds;
        if (_cursor.isNull(_cursorIndexOfJoinWsIds)) {
          _tmpJoinWsIds = null;
        } else {
          _tmpJoinWsIds = _cursor.getString(_cursorIndexOfJoinWsIds);
        }
        final List<String> _tmpJoinWsIds_1 = __databaseTypeConvert.parseStringList(_tmpJoinWsIds);
        final String _tmpJobTitle;
        if (_cursor.isNull(_cursorIndexOfJobTitle)) {
          _tmpJobTitle = null;
        } else {
          _tmpJobTitle = _cursor.getString(_cursorIndexOfJobTitle);
        }
        final List<UserJobTitle> _tmpJobTitle_1 = __databaseTypeConvert.parseUserJobTitles(_tmpJobTitle);
        final String _tmpJobLevel;
        if (_cursor.isNull(_cursorIndexOfJobLevel)) {
          _tmpJobLevel = null;
        } else {
          _tmpJobLevel = _cursor.getString(_cursorIndexOfJobLevel);
        }
        final UserLevelObject _tmpJobLevel_1 = __databaseTypeConvert.parseUserLevelObject(_tmpJobLevel);
        final Boolean _tmpIsPassword;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfIsPassword)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsPassword);
        }
        if(_tmp_2 == null) {
          _tmpIsPassword = null;
        } else {
          _tmpIsPassword = _tmp_2 != 0;
        }
        final boolean _tmpIsMfaActive;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsMfaActive);
        _tmpIsMfaActive = _tmp_3 != 0;
        _item_1 = new AccountUser(_tmpUserID,_tmpWsID,_tmpWsUserStatus,_tmpUserName,_tmpEmail,_tmpEmailID,_tmpRole,_tmpCreated,_tmpTel,_tmpMsg,_tmpDepartment,_tmpBgColor,_tmpPhoto,_tmpOrgPhoto,_tmpStatus,_tmpStealthDate,_tmpStealthDuration,_tmpMode,_tmpTimezone,_tmpTimeZoneAutoFlag,_tmpUserType,_tmpDescription,_tmpTeam_1,_tmpTeamID,_tmpLanguage,_tmpIsEdu,_tmpIsMe,_tmpActiveFlag,_tmpJoinedCustomFields_1,_tmpJoinWsIds_1,_tmpJobTitle_1,_tmpJobLevel_1,_tmpIsPassword,_tmpIsMfaActive);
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
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public AccountUser findUserWithId(String userId) {
    // Only the first matching row is used. Any further rows with the same id are ignored.
    final String _sql = "SELECT * FROM ACCOUNT_USER_TABLE WHERE userID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfUserID = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "userID");
      final int _cursorIndexOfWsID = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "wsID");
      final int _cursorIndexOfWsUserStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "wsUserStatus");
      final int _cursorIndexOfUserName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
      final int _cursorIndexOfEmail = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfEmailID = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "emailID");
      final int _cursorIndexOfRole = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "role");
      final int _cursorIndexOfCreated = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "created");
      final int _cursorIndexOfTel = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "tel");
      final int _cursorIndexOfMsg = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "msg");
      final int _cursorIndexOfDepartment = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "department");
      final int _cursorIndexOfBgColor = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "bgColor");
      final int _cursorIndexOfPhoto = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
      final int _cursorIndexOfOrgPhoto = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "orgPhoto");
      final int _cursorIndexOfStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfStealthDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "stealthDate");
      final int _cursorIndexOfStealthDuration = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "stealthDuration");
      final int _cursorIndexOfMode = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
      final int _cursorIndexOfTimezone = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "timezone");
      final int _cursorIndexOfTimeZoneAutoFlag = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "timeZoneAutoFlag");
      final int _cursorIndexOfUserType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "userType");
      final int _cursorIndexOfDescription = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfTeam = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "team");
      final int _cursorIndexOfTeamID = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "teamID");
      final int _cursorIndexOfLanguage = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      final int _cursorIndexOfIsEdu = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isEdu");
      final int _cursorIndexOfIsMe = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isMe");
      final int _cursorIndexOfActiveFlag = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "activeFlag");
      final int _cursorIndexOfJoinedCustomFields = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "joinedCustomFields");
      final int _cursorIndexOfJoinWsIds = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "joinWsIds");
      final int _cursorIndexOfJobTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "jobTitle");
      final int _cursorIndexOfJobLevel = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "jobLevel");
      final int _cursorIndexOfIsPassword = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isPassword");
      final int _cursorIndexOfIsMfaActive = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isMfaActive");
      final int _cursorIndexOfTeamNameForSearch = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "teamNameForSearch");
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
      _statement.release();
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
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, query, false);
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
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          // Always runs, after the cursor has been closed, so each begun step is ended on every
          // path.
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public List<AccountUser> getAccountUsersInTeam(final List<String> accountUserIds,
      final String selectedUserText, final String currentUserId) {
    // Builds SQL whose placeholder count depends on the list size, so the text differs per call.
    // The ids are bound as parameters, never spliced into the SQL text.
    final StringBuilder _stringBuilder = new StringBuilder("SELECT * FROM ACCOUNT_USER_TABLE WHERE userID IN (");
    // A null list throws here, before any statement is acquired. An empty list gives "IN ()",
    // which SQLite accepts and which matches no rows, so the result is an empty list.
    final int _inputSize = accountUserIds.size();
    // Adds one "?" per id, comma separated. For three ids the clause becomes "IN (?,?,?)".
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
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
    __db.assertNotSuspendingTransaction();
    // The query runs on the calling thread, and the whole result is read before returning.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column positions are looked up by name once per call, so the row loop does not depend on
      // the table's column order.
      final int _cursorIndexOfUserID = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "userID");
      final int _cursorIndexOfWsID = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "wsID");
      final int _cursorIndexOfWsUserStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "wsUserStatus");
      final int _cursorIndexOfUserName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
      final int _cursorIndexOfEmail = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfEmailID = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "emailID");
      final int _cursorIndexOfRole = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "role");
      final int _cursorIndexOfCreated = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "created");
      final int _cursorIndexOfTel = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "tel");
      final int _cursorIndexOfMsg = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "msg");
      final int _cursorIndexOfDepartment = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "department");
      final int _cursorIndexOfBgColor = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "bgColor");
      final int _cursorIndexOfPhoto = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
      final int _cursorIndexOfOrgPhoto = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "orgPhoto");
      final int _cursorIndexOfStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfStealthDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "stealthDate");
      final int _cursorIndexOfStealthDuration = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "stealthDuration");
      final int _cursorIndexOfMode = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
      final int _cursorIndexOfTimezone = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "timezone");
      final int _cursorIndexOfTimeZoneAutoFlag = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "timeZoneAutoFlag");
      final int _cursorIndexOfUserType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "userType");
      final int _cursorIndexOfDescription = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfTeam = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "team");
      final int _cursorIndexOfTeamID = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "teamID");
      final int _cursorIndexOfLanguage = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      final int _cursorIndexOfIsEdu = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isEdu");
      final int _cursorIndexOfIsMe = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isMe");
      final int _cursorIndexOfActiveFlag = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "activeFlag");
      final int _cursorIndexOfJoinedCustomFields = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "joinedCustomFields");
      final int _cursorIndexOfJoinWsIds = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "joinWsIds");
      final int _cursorIndexOfJobTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "jobTitle");
      final int _cursorIndexOfJobLevel = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "jobLevel");
      final int _cursorIndexOfIsPassword = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isPassword");
      final int _cursorIndexOfIsMfaActive = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isMfaActive");
      final int _cursorIndexOfTeamNameForSearch = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "teamNameForSearch");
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
      _statement.release();
    }
  }

  /**
   * Returns the users whose ids are in userIds and whose name matches the LIKE pattern, leaving
   * out rows with either of the two listed role values. The user equal to excludeUserId comes
   * first, and the rest are sorted by name without regard to case. The query runs on the calling
   * thread and returns a fully built list.
   */
  @Override
  public List<AccountUser> getAccountUsersWithoutGuestInTeam(List<String> userIds, String userName, String excludeUserId) {
    final StringBuilder _stringBuilder = new StringBuilder("SELECT * FROM ACCOUNT_USER_TABLE WHERE userID IN (");
    final int _inputSize = userIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // The ORDER BY term compares each row's userID with the last bound value. A match gives 1 and
    // sorts first under DESC. If excludeUserId is null, the comparison is NULL for every row, so
    // no row is lifted and rows fall back to name order only.
    _stringBuilder.append(") AND userName LIKE ").append("?").append(" ESCAPE '▒' AND role != '40' AND role != 'guest' ORDER BY userID == ").append("?").append(" DESC, userName COLLATE NOCASE ASC");
    final String _sql = _stringBuilder.toString();
    // There is one placeholder per id, then one for the name pattern and one for the id that is
    // sorted first. For example, three ids give 1 + 3 + 1 = 5 bindings: the ids at indexes 1 to 3,
    // userName at 4 and excludeUserId at 5.
    final int _argCount = 1 + _inputSize + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // SQLite bind indexes start at 1, not 0. The loop must follow the list's own iteration order
    // so each id lands in its own IN slot.
    int _argIndex = 1;
    for (String _item : userIds) {
      // A null id is bound as SQL NULL. It can never match through IN, so null entries only take
      // up slots.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The index is reset explicitly after the loop rather than relying on the loop counter. It
    // must equal the position of the LIKE placeholder, which comes right after the IN list. With
    // an empty id list, the name binds at index 1.
    _argIndex = 1 + _inputSize;
    // A null userName makes LIKE yield NULL for every row, so the query returns an empty list.
    if (userName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userName);
    }
    // This must stay the last index. It matches the placeholder in ORDER BY, which appears after
    // the LIKE placeholder in the SQL text.
    _argIndex = 1 + _inputSize + 1;
    if (excludeUserId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, excludeUserId);
    }
    __db.assertNotSuspendingTransaction();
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
      final int _cursorIndexOfIsMe = CursorUtil.getColumnIndexOrThrow(_cursor, "isMe");
      final int _cursorIndexOfActiveFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "activeFlag");
      final int _cursorIndexOfJoinedCustomFields = CursorUtil.getColumnIndexOrThrow(_cursor, "joinedCustomFields");
      final int _cursorIndexOfJoinWsIds = CursorUtil.getColumnIndexOrThrow(_cursor, "joinWsIds");
      final int _cursorIndexOfJobTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "jobTitle");
      final int _cursorIndexOfJobLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "jobLevel");
      final int _cursorIndexOfIsPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "isPassword");
      final int _cursorIndexOfIsMfaActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isMfaActive");
      final int _cursorIndexOfTeamNameForSearch = CursorUtil.getColumnIndexOrThrow(_cursor, "teamNameForSearch");
      // Capacity is taken from the row count so the list does not grow while it is filled.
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
        final List<UserTeam> _tmpTeam;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfTeam)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfTeam);
        }
        // The team column holds serialized text. A NULL column passes null into the converter, so
        // the converter's own rule decides what an absent value becomes.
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
        // isEdu stays three-valued: NULL in the column maps to null, and any nonzero integer maps
        // to true.
        _tmpIsEdu = _tmp_1 == null ? null : _tmp_1 != 0;
        final boolean _tmpIsMe;
        final int _tmp_2;
        // isMe is read without a null check. Android's cursor returns 0 for a NULL integer column,
        // so a NULL value here becomes false, not null.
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
        // Custom fields are stored as one text column and rebuilt into a list by the shared
        // converter instance.
        _tmpJoinedCustomFields = __databaseTypeConvert.parseJoinedCustomFields(_tmp_3);
        final List<String> _tmpJoinWsIds;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfJoinWsIds)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfJoinWsIds);
        }
        // The joined workspace ids are stored as one text column and split back into a list by the
        // converter.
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
        // isPassword keeps NULL as null, like isEdu, instead of collapsing it to false.
        _tmpIsPassword = _tmp_7 == null ? null : _tmp_7 != 0;
        final boolean _tmpIsMfaActive;
        final int _tmp_8;
        // isMfaActive is read the same way as isMe. A NULL column value maps to false.
        _tmp_8 = _cursor.getInt(_cursorIndexOfIsMfaActive);
        _tmpIsMfaActive = _tmp_8 != 0;
        // The argument order must match the AccountUser constructor exactly. Most of these values
        // are Strings, so swapping two of them still compiles but silently puts data in the wrong
        // field.
        _item_1 = new AccountUser(_tmpUserID,_tmpWsID,_tmpWsUserStatus,_tmpUserName,_tmpEmail,_tmpEmailID,_tmpRole,_tmpCreated,_tmpTel,_tmpMsg,_tmpDepartment,_tmpBgColor,_tmpPhoto,_tmpOrgPhoto,_tmpStatus,_tmpStealthDate,_tmpStealthDuration,_tmpMode,_tmpTimezone,_tmpTimeZoneAutoFlag,_tmpUserType,_tmpDescription,_tmpTeam,_tmpTeamID,_tmpLanguage,_tmpIsEdu,_tmpIsMe,_tmpActiveFlag,_tmpJoinedCustomFields,_tmpJoinWsIds,_tmpJobTitle,_tmpJobLevel,_tmpIsPassword,_tmpIsMfaActive);
        // teamNameForSearch is not a constructor argument. It is set through its setter after the
        // object is built, so it must be read after the constructor call.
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
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the users whose ids are in userIds and whose name matches the LIKE pattern, sorted by
   * name without regard to case. The result is observable: it is recomputed whenever
   * ACCOUNT_USER_TABLE changes.
   */
  @Override
  public LiveData<List<AccountUser>> getAll(List<String> userIds, String userName) {
    final StringBuilder _stringBuilder = new StringBuilder("SELECT * FROM ACCOUNT_USER_TABLE WHERE userID IN (");
    final int _inputSize = userIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND userName LIKE ").append("?").append(" ESCAPE '▒' ORDER BY userName COLLATE NOCASE ASC");
    final String _sql = _stringBuilder.toString();
    // Here there is one placeholder per id plus one for the name pattern. There is no sort-first
    // id. For example, two ids give 3 bindings, with userName at index 3.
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
    // The name pattern binds right after the last IN slot, which is index 1 when the list is
    // empty.
    _argIndex = 1 + _inputSize;
    if (userName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userName);
    }
    // Only ACCOUNT_USER_TABLE is named. Changes to any other table will not refresh this LiveData.
    return __db.getInvalidationTracker().createLiveData(new String[] {"ACCOUNT_USER_TABLE"}, false, new Callable<List<AccountUser>>() {
      @Override
      public List<AccountUser> call() throws Exception {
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
          final int _cursorIndexOfIsMe = CursorUtil.getColumnIndexOrThrow(_cursor, "isMe");
          final int _cursorIndexOfActiveFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "activeFlag");
          final int _cursorIndexOfJoinedCustomFields = CursorUtil.getColumnIndexOrThrow(_cursor, "joinedCustomFields");
          final int _cursorIndexOfJoinWsIds = CursorUtil.getColumnIndexOrThrow(_cursor, "joinWsIds");
          final int _cursorIndexOfJobTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "jobTitle");
          final int _cursorIndexOfJobLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "jobLevel");
          final int _cursorIndexOfIsPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "isPassword");
          final int _cursorIndexOfIsMfaActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isMfaActive");
          final int _cursorIndexOfTeamNameForSearch = CursorUtil.getColumnIndexOrThrow(_cursor, "teamNameForSearch");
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
            final List<UserTeam> _tmpTeam;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfTeam)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfTeam);
            }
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
            _tmpIsEdu = _tmp_1 == null ? null : _tmp_1 != 0;
            final boolean _tmpIsMe;
            final int _tmp_2;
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
            _tmpIsPassword = _tmp_7 == null ? null : _tmp_7 != 0;
            final boolean _tmpIsMfaActive;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfIsMfaActive);
            _tmpIsMfaActive = _tmp_8 != 0;
            _item_1 = new AccountUser(_tmpUserID,_tmpWsID,_tmpWsUserStatus,_tmpUserName,_tmpEmail,_tmpEmailID,_tmpRole,_tmpCreated,_tmpTel,_tmpMsg,_tmpDepartment,_tmpBgColor,_tmpPhoto,_tmpOrgPhoto,_tmpStatus,_tmpStealthDate,_tmpStealthDuration,_tmpMode,_tmpTimezone,_tmpTimeZoneAutoFlag,_tmpUserType,_tmpDescription,_tmpTeam,_tmpTeamID,_tmpLanguage,_tmpIsEdu,_tmpIsMe,_tmpActiveFlag,_tmpJoinedCustomFields,_tmpJoinWsIds,_tmpJobTitle,_tmpJobLevel,_tmpIsPassword,_tmpIsMfaActive);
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
          _cursor.close();
        }
      }

      // The statement is handed back only when the callable itself is finalized, so it stays bound
      // for as long as the LiveData can still run the query.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns a paged list of users whose userType and activeFlag are both 1 and whose name matches
   * the LIKE pattern, sorted by name. Users whose ID is in teamMemberIds are left out.
   */
  @Override
  public DataSource.Factory<Integer, AccountUser> getAllExcept(
      List<String> teamMemberIds, String searchKeyword) {
    StringBuilder tmpInline = new StringBuilder("SELECT * FROM ACCOUNT_USER_TABLE WHERE userID NOT IN (");
    int tmpTrim = teamMemberIds.size();
    // This appends exactly one placeholder per list element, so the element count here must match
    // the count used for the statement size and for the binding loop. If these drift apart,
    // binding goes out of range or leaves a slot unbound.
    StringUtil.appendPlaceholders(tmpInline, tmpTrim);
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
            final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(cursor, "userID");
            final int _cursorIndexOfWsID = CursorUtil.getColumnIndexOrThrow(cursor, "wsID");
            final int _cursorIndexOfWsUserStatus = CursorUtil.getColumnIndexOrThrow(cursor, "wsUserStatus");
            final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(cursor, "userName");
            final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(cursor, "email");
            final int _cursorIndexOfEmailID = CursorUtil.getColumnIndexOrThrow(cursor, "emailID");
            final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(cursor, "role");
            final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(cursor, "created");
            final int _cursorIndexOfTel = CursorUtil.getColumnIndexOrThrow(cursor, "tel");
            final int _cursorIndexOfMsg = CursorUtil.getColumnIndexOrThrow(cursor, "msg");
            final int _cursorIndexOfDepartment = CursorUtil.getColumnIndexOrThrow(cursor, "department");
            final int _cursorIndexOfBgColor = CursorUtil.getColumnIndexOrThrow(cursor, "bgColor");
            final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(cursor, "photo");
            final int _cursorIndexOfOrgPhoto = CursorUtil.getColumnIndexOrThrow(cursor, "orgPhoto");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
            final int _cursorIndexOfStealthDate = CursorUtil.getColumnIndexOrThrow(cursor, "stealthDate");
            final int _cursorIndexOfStealthDuration = CursorUtil.getColumnIndexOrThrow(cursor, "stealthDuration");
            final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(cursor, "mode");
            final int _cursorIndexOfTimezone = CursorUtil.getColumnIndexOrThrow(cursor, "timezone");
            final int _cursorIndexOfTimeZoneAutoFlag = CursorUtil.getColumnIndexOrThrow(cursor, "timeZoneAutoFlag");
            final int _cursorIndexOfUserType = CursorUtil.getColumnIndexOrThrow(cursor, "userType");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(cursor, "description");
            final int _cursorIndexOfTeam = CursorUtil.getColumnIndexOrThrow(cursor, "team");
            final int _cursorIndexOfTeamID = CursorUtil.getColumnIndexOrThrow(cursor, "teamID");
            final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(cursor, "language");
            final int _cursorIndexOfIsEdu = CursorUtil.getColumnIndexOrThrow(cursor, "isEdu");
            final int _cursorIndexOfIsMe = CursorUtil.getColumnIndexOrThrow(cursor, "isMe");
            final int _cursorIndexOfActiveFlag = CursorUtil.getColumnIndexOrThrow(cursor, "activeFlag");
            final int _cursorIndexOfJoinedCustomFields = CursorUtil.getColumnIndexOrThrow(cursor, "joinedCustomFields");
            final int _cursorIndexOfJoinWsIds = CursorUtil.getColumnIndexOrThrow(cursor, "joinWsIds");
            final int _cursorIndexOfJobTitle = CursorUtil.getColumnIndexOrThrow(cursor, "jobTitle");
            final int _cursorIndexOfJobLevel = CursorUtil.getColumnIndexOrThrow(cursor, "jobLevel");
            final int _cursorIndexOfIsPassword = CursorUtil.getColumnIndexOrThrow(cursor, "isPassword");
            final int _cursorIndexOfIsMfaActive = CursorUtil.getColumnIndexOrThrow(cursor, "isMfaActive");
            final int _cursorIndexOfTeamNameForSearch = CursorUtil.getColumnIndexOrThrow(cursor, "teamNameForSearch");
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
  public java.lang.Object getAllList(Continuation<? super List<AccountUser>> continuation) {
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
        final Cursor _cursor = DBUtil.query(AccountUserDao_Impl.this.__db, _statement, false);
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
          final int _cursorIndexOfIsMe = CursorUtil.getColumnIndexOrThrow(_cursor, "isMe");
          final int _cursorIndexOfActiveFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "activeFlag");
          final int _cursorIndexOfJoinedCustomFields = CursorUtil.getColumnIndexOrThrow(_cursor, "joinedCustomFields");
          final int _cursorIndexOfJoinWsIds = CursorUtil.getColumnIndexOrThrow(_cursor, "joinWsIds");
          final int _cursorIndexOfJobTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "jobTitle");
          final int _cursorIndexOfJobLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "jobLevel");
          final int _cursorIndexOfIsPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "isPassword");
          final int _cursorIndexOfIsMfaActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isMfaActive");
          final int _cursorIndexOfTeamNameForSearch = CursorUtil.getColumnIndexOrThrow(_cursor, "teamNameForSearch");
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

  @Override
  public LiveData<List<AccountUser>> getAllLiveData() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.Companion.acquire("SELECT * FROM ACCOUNT_USER_TABLE", 0);
    // The table array decides which writes re-trigger the query. Only ACCOUNT_USER_TABLE is
    // listed, so changes to any other table never refresh this LiveData. The false flag means the
    // query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"ACCOUNT_USER_TABLE"}, false, new Callable<List<AccountUser>>() {
      @Override
      public List<AccountUser> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
          try {
            // Column positions are looked up once per query before the row loop, so every row
            // reuses the same indexes.
            final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "userID");
            final int _cursorIndexOfWsID = CursorUtil.getColumnIndexOrThrow(_cursor, "wsID");
            final int _cursorIndexOfWsUserStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "wsUserStatus");
            final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
            final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
            final int _cursorIndexOfEmailId = CursorUtil.getColumnIndexOrThrow(_cursor, "emailID");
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
            final int _cursorIndexOfIsMe = CursorUtil.getColumnIndexOrThrow(_cursor, "isMe");
            final int _cursorIndexOfActiveFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "activeFlag");
            final int _cursorIndexOfJoinedCustomFields = CursorUtil.getColumnIndexOrThrow(_cursor, "joinedCustomFields");
            final int _cursorIndexOfJoinWsIds = CursorUtil.getColumnIndexOrThrow(_cursor, "joinWsIds");
            final int _cursorIndexOfJobTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "jobTitle");
            final int _cursorIndexOfJobLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "jobLevel");
            final int _cursorIndexOfIsPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "isPassword");
            final int _cursorIndexOfIsMfaActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isMfaActive");
            final int _cursorIndexOfTeamNameForSearch = CursorUtil.getColumnIndexOrThrow(_cursor, "teamNameForSearch");
            // The list is presized to the row count, so no resizing happens while rows are added.
            final List<AccountUser> _result = new ArrayList<AccountUser>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final AccountUser _item;
              final String _tmpUserID;
              // Each text column is checked for NULL first, so SQL NULL maps to a Java null
              // instead of a read value.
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
              if (_cursor.isNull(_cursorIndexOfEmailId)) {
                _tmpEmailID = null;
              } else {
                _tmpEmailID = _cursor.getString(_cursorIndexOfEmailId);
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
              // userType is read as a nullable Integer, so a NULL type stays null rather than
              // becoming 0.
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
              // The converter is called even when the column is NULL. A null input is passed
              // straight through, so what an empty team list looks like is decided by
              // parseUserTeams.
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
              // isEdu is tri-state. SQL NULL stays null, 0 becomes false, and any other integer
              // becomes true (for example, 2 gives true).
              if (_tmp_1 == null) {
                _tmpIsEdu = null;
              } else {
                _tmpIsEdu = _tmp_1 != 0;
              }
              final boolean _tmpIsMe;
              final int _tmp_2;
              // isMe has no null check. On an Android cursor getInt of a NULL column yields 0, so
              // a NULL isMe reads as false rather than null, because the constructor takes a
              // primitive boolean.
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsMe);
              _tmpIsMe = _tmp_2 != 0;
              final Integer _tmpActiveFlag;
              // activeFlag stays a nullable Integer. It is not turned into a boolean, so callers
              // see the raw stored number.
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
              final List<JoinedCustomField> _tmpJoinedCustomFields;
              // The stored text for joined custom fields is parsed into a list. A NULL column is
              // handed to the converter as null.
              _tmpJoinedCustomFields = __databaseTypeConvert.parseJoinedCustomFields(_tmp_3);
              final String _tmp_4;
              if (_cursor.isNull(_cursorIndexOfJoinWsIds)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfJoinWsIds);
              }
              final List<String> _tmpJoinWsIds;
              // joinWsIds is kept as a single text column and parsed into a list of strings here.
              // NULL is passed through to the converter.
              _tmpJoinWsIds = __databaseTypeConvert.parseStringList(_tmp_4);
              final String _tmp_5;
              if (_cursor.isNull(_cursorIndexOfJobTitle)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getString(_cursorIndexOfJobTitle);
              }
              final List<UserJobTitle> _tmpJobTitle;
              // jobTitle is stored as text and parsed into a list. NULL is passed through to the
              // converter.
              _tmpJobTitle = __databaseTypeConvert.parseUserJobTitles(_tmp_5);
              final String _tmp_6;
              if (_cursor.isNull(_cursorIndexOfJobLevel)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getString(_cursorIndexOfJobLevel);
              }
              final UserLevelObject _tmpJobLevel;
              // jobLevel is a single object parsed from text, not a list. NULL is passed through
              // to the converter.
              _tmpJobLevel = __databaseTypeConvert.parseUserLevelObject(_tmp_6);
              final Boolean _tmpIsPassword;
              final Integer _tmp_7;
              if (_cursor.isNull(_cursorIndexOfIsPassword)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = _cursor.getInt(_cursorIndexOfIsPassword);
              }
              // isPassword keeps null distinct from false, using the same nonzero-is-true rule as
              // isEdu.
              if (_tmp_7 == null) {
                _tmpIsPassword = null;
              } else {
                _tmpIsPassword = _tmp_7 != 0;
              }
              final boolean _tmpIsMfaActive;
              final int _tmp_8;
              // isMfaActive follows the same rule as isMe: NULL reads as 0, which becomes false.
              _tmp_8 = _cursor.getInt(_cursorIndexOfIsMfaActive);
              _tmpIsMfaActive = _tmp_8 != 0;
              // Arguments are positional and must follow the AccountUser constructor's parameter
              // order exactly. Many are Strings, so swapping two of them still compiles but
              // silently mixes up fields.
              _item = new AccountUser(_tmpUserID,_tmpWsID,_tmpWsUserStatus,_tmpUserName,_tmpEmail,_tmpEmailID,_tmpRole,_tmpCreated,_tmpTel,_tmpMsg,_tmpDepartment,_tmpBgColor,_tmpPhoto,_tmpOrgPhoto,_tmpStatus,_tmpStealthDate,_tmpStealthDuration,_tmpMode,_tmpTimezone,_tmpTimeZoneAutoFlag,_tmpUserType,_tmpDescription,_tmpTeam,_tmpTeamID,_tmpLanguage,_tmpIsEdu,_tmpIsMe,_tmpActiveFlag,_tmpJoinedCustomFields,_tmpJoinWsIds,_tmpJobTitle,_tmpJobLevel,_tmpIsPassword,_tmpIsMfaActive);
              // teamNameForSearch is not a constructor argument. It is applied through the setter
              // after construction, so it must stay after the new AccountUser call.
              final String _tmpTeamNameForSearch;
              if (_cursor.isNull(_cursorIndexOfTeamNameForSearch)) {
                _tmpTeamNameForSearch = null;
              } else {
                _tmpTeamNameForSearch = _cursor.getString(_cursorIndexOfTeamNameForSearch);
              }
              _item.setTeamNameForSearch(_tmpTeamNameForSearch);
              _result.add(_item);
            }
            return _result;
          } finally {
            // The cursor is closed on every path, including when a converter throws, so no cursor
            // leaks across LiveData refreshes.
            _cursor.close();
          }
      }

      @Override
      protected void finalize() {
        // This statement is released only when the callable is garbage-collected, not after each
        // run. The LiveData reruns call() on every invalidation of ACCOUNT_USER_TABLE and reuses
        // the same statement each time, so releasing it inside call() would break every later
        // refresh.
        _statement.release();
      }
    });
  }

  @Override
  public List<AccountUser> getAllUsersByCompany() {
    // Only rows where both userType and activeFlag equal 1 are returned. Rows with NULL in either
    // column fail the comparison and are excluded.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.Companion.acquire("SELECT * FROM ACCOUNT_USER_TABLE WHERE userType=1 AND activeFlag=1", 0);
    // Room asserts that this blocking read is not issued from inside a suspending (coroutine)
    // transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column positions are looked up once per query before the row loop, so every row reuses the
      // same indexes.
      final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "userID");
      final int _cursorIndexOfWsID = CursorUtil.getColumnIndexOrThrow(_cursor, "wsID");
      final int _cursorIndexOfWsUserStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "wsUserStatus");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfEmailId = CursorUtil.getColumnIndexOrThrow(_cursor, "emailID");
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
      final int _cursorIndexOfIsMe = CursorUtil.getColumnIndexOrThrow(_cursor, "isMe");
      final int _cursorIndexOfActiveFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "activeFlag");
      final int _cursorIndexOfJoinedCustomFields = CursorUtil.getColumnIndexOrThrow(_cursor, "joinedCustomFields");
      final int _cursorIndexOfJoinWsIds = CursorUtil.getColumnIndexOrThrow(_cursor, "joinWsIds");
      final int _cursorIndexOfJobTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "jobTitle");
      final int _cursorIndexOfJobLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "jobLevel");
      final int _cursorIndexOfIsPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "isPassword");
      final int _cursorIndexOfIsMfaActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isMfaActive");
      final int _cursorIndexOfTeamNameForSearch = CursorUtil.getColumnIndexOrThrow(_cursor, "teamNameForSearch");
      // The list is presized to the row count, so no resizing happens while rows are added.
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
        if (_cursor.isNull(_cursorIndexOfEmailId)) {
          _tmpEmailID = null;
        } else {
          _tmpEmailID = _cursor.getString(_cursorIndexOfEmailId);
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
        // The raw team text may be null here, and parseUserTeams receives it unchanged.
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
        // isEdu is tri-state. SQL NULL stays null, 0 becomes false, and any other integer becomes
        // true.
        if (_tmp_1 == null) {
          _tmpIsEdu = null;
        } else {
          _tmpIsEdu = _tmp_1 != 0;
        }
        final boolean _tmpIsMe;
        final int _tmp_2;
        // isMe has no null check. A NULL value reads as 0 and becomes false, which keeps the
        // primitive boolean argument non-null.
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
        final List<JoinedCustomField> _tmpJoinedCustomFields;
        _tmpJoinedCustomFields = __databaseTypeConvert.parseJoinedCustomFields(_tmp_3);
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfJoinWsIds)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfJoinWsIds);
        }
        final List<String> _tmpJoinWsIds;
        _tmpJoinWsIds = __databaseTypeConvert.parseStringList(_tmp_4);
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfJobTitle)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfJobTitle);
        }
        final List<UserJobTitle> _tmpJobTitle;
        _tmpJobTitle = __databaseTypeConvert.parseUserJobTitles(_tmp_5);
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfJobLevel)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfJobLevel);
        }
        final UserLevelObject _tmpJobLevel;
        _tmpJobLevel = __databaseTypeConvert.parseUserLevelObject(_tmp_6);
        final Boolean _tmpIsPassword;
        final Integer _tmp_7;
        if (_cursor.isNull(_cursorIndexOfIsPassword)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getInt(_cursorIndexOfIsPassword);
        }
        // isPassword keeps null distinct from false, using the same nonzero-is-true rule as isEdu.
        if (_tmp_7 == null) {
          _tmpIsPassword = null;
        } else {
          _tmpIsPassword = _tmp_7 != 0;
        }
        final boolean _tmpIsMfaActive;
        final int _tmp_8;
        // isMfaActive follows the same rule as isMe: NULL reads as 0, which becomes false.
        _tmp_8 = _cursor.getInt(_cursorIndexOfIsMfaActive);
        _tmpIsMfaActive = _tmp_8 != 0;
        // Arguments are positional and must follow the AccountUser constructor's parameter order
        // exactly. Swapped String arguments would compile without error.
        _item = new AccountUser(_tmpUserID,_tmpWsID,_tmpWsUserStatus,_tmpUserName,_tmpEmail,_tmpEmailID,_tmpRole,_tmpCreated,_tmpTel,_tmpMsg,_tmpDepartment,_tmpBgColor,_tmpPhoto,_tmpOrgPhoto,_tmpStatus,_tmpStealthDate,_tmpStealthDuration,_tmpMode,_tmpTimezone,_tmpTimeZoneAutoFlag,_tmpUserType,_tmpDescription,_tmpTeam,_tmpTeamID,_tmpLanguage,_tmpIsEdu,_tmpIsMe,_tmpActiveFlag,_tmpJoinedCustomFields,_tmpJoinWsIds,_tmpJobTitle,_tmpJobLevel,_tmpIsPassword,_tmpIsMfaActive);
        // teamNameForSearch is not a constructor argument. It is applied through the setter after
        // construction, so it must stay after the new AccountUser call.
        final String _tmpTeamNameForSearch;
        if (_cursor.isNull(_cursorIndexOfTeamNameForSearch)) {
          _tmpTeamNameForSearch = null;
        } else {
          _tmpTeamNameForSearch = _cursor.getString(_cursorIndexOfTeamNameForSearch);
        }
        _item.setTeamNameForSearch(_tmpTeamNameForSearch);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released, on both the normal and the
      // exception path.
      _cursor.close();
      // Unlike the LiveData query, this statement is used once. It is released together with the
      // cursor in the finally block, so it is returned even when reading a row throws.
      _statement.release();
    }
  }

  /**
   * This method returns every user whose teamNameForSearch is missing or empty, each mapped with
   * all of its columns.
   */
  @Override
  public List<AccountUser> getEmptyTeamNameUsers() {
    // The query matches both NULL and the empty string, because SQL equality with '' never matches
    // a NULL value.
    final String _sql = "SELECT * FROM ACCOUNT_USER_TABLE WHERE teamNameForSearch IS NULL OR teamNameForSearch = ''";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // This is a blocking read, so it must not run inside a suspending transaction; the assert
    // enforces that before the cursor is opened.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column positions are looked up by name once, before the loop, so each row reads by index.
      // The lookup helper's behaviour for a missing column is its own; the getters here use
      // whatever index it returns.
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
      final int _cursorIndexOfIsMe = CursorUtil.getColumnIndexOrThrow(_cursor, "isMe");
      final int _cursorIndexOfActiveFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "activeFlag");
      final int _cursorIndexOfJoinedCustomFields = CursorUtil.getColumnIndexOrThrow(_cursor, "joinedCustomFields");
      final int _cursorIndexOfJoinWsIds = CursorUtil.getColumnIndexOrThrow(_cursor, "joinWsIds");
      final int _cursorIndexOfJobTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "jobTitle");
      final int _cursorIndexOfJobLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "jobLevel");
      final int _cursorIndexOfIsPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "isPassword");
      final int _cursorIndexOfIsMfaActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isMfaActive");
      final int _cursorIndexOfTeamNameForSearch = CursorUtil.getColumnIndexOrThrow(_cursor, "teamNameForSearch");
      // The list is pre-sized to the cursor's row count. An empty result gives an empty list,
      // never null.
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
        // The team column holds text that the converter turns into a list. The converter is called
        // even when the column is NULL, so what a missing value becomes is up to parseUserTeams.
        final List<UserTeam> _tmpTeam;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfTeam)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfTeam);
        }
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
        // isEdu keeps three states: a NULL column stays null, 0 becomes false, and any other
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
        final boolean _tmpIsMe;
        // isMe is read as a primitive with no null check, so a NULL in this column comes back from
        // getInt as 0 and maps to false rather than to null.
        _tmpIsMe = _cursor.getInt(_cursorIndexOfIsMe) != 0;
        final Integer _tmpActiveFlag;
        if (_cursor.isNull(_cursorIndexOfActiveFlag)) {
          _tmpActiveFlag = null;
        } else {
          _tmpActiveFlag = _cursor.getInt(_cursorIndexOfActiveFlag);
        }
        // The joined custom fields, joined workspace ids, job titles and job level are all stored
        // as text and decoded by the type converter. Each decoder receives null when its column is
        // NULL.
        final List<JoinedCustomField> _tmpJoinedCustomFields;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfJoinedCustomFields)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfJoinedCustomFields);
        }
        _tmpJoinedCustomFields = __databaseTypeConvert.parseJoinedCustomFields(_tmp_2);
        final List<String> _tmpJoinWsIds;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfJoinWsIds)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfJoinWsIds);
        }
        _tmpJoinWsIds = __databaseTypeConvert.parseStringList(_tmp_3);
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
        // isPassword uses the same three-state mapping as isEdu: NULL gives null, 0 gives false,
        // and any nonzero value gives true.
        final Boolean _tmpIsPassword;
        final Integer _tmp_6;
        if (_cursor.isNull(_cursorIndexOfIsPassword)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getInt(_cursorIndexOfIsPassword);
        }
        if (_tmp_6 == null) {
          _tmpIsPassword = null;
        } else {
          _tmpIsPassword = _tmp_6 != 0;
        }
        final boolean _tmpIsMfaActive;
        // isMfaActive is read the same way as isMe: there is no null check, so a NULL column ends
        // up as false.
        _tmpIsMfaActive = _cursor.getInt(_cursorIndexOfIsMfaActive) != 0;
        _item = new AccountUser(_tmpUserID,_tmpWsID,_tmpWsUserStatus,_tmpUserName,_tmpEmail,_tmpEmailID,_tmpRole,_tmpCreated,_tmpTel,_tmpMsg,_tmpDepartment,_tmpBgColor,_tmpPhoto,_tmpOrgPhoto,_tmpStatus,_tmpStealthDate,_tmpStealthDuration,_tmpMode,_tmpTimezone,_tmpTimeZoneAutoFlag,_tmpUserType,_tmpDescription,_tmpTeam,_tmpTeamID,_tmpLanguage,_tmpIsEdu,_tmpIsMe,_tmpActiveFlag,_tmpJoinedCustomFields,_tmpJoinWsIds,_tmpJobTitle,_tmpJobLevel,_tmpIsPassword,_tmpIsMfaActive);
        final String _tmpTeamNameForSearch;
        if (_cursor.isNull(_cursorIndexOfTeamNameForSearch)) {
          _tmpTeamNameForSearch = null;
        } else {
          _tmpTeamNameForSearch = _cursor.getString(_cursorIndexOfTeamNameForSearch);
        }
        // teamNameForSearch is not a constructor argument, so it is set after construction; a row
        // is only complete once this setter has run, and dropping it would leave the field unset
        // even though this query selects on it.
        _item.setTeamNameForSearch(_tmpTeamNameForSearch);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * This method returns a LiveData that re-runs the query whenever ACCOUNT_USER_TABLE is
   * invalidated. It yields only the two pause columns for one user.
   */
  @Override
  public LiveData<PauseNotificationInfo> getPauseNotificationInfoOfAccountUser(final String userId) {
    final String _sql = "SELECT stealthDate, stealthDuration FROM ACCOUNT_USER_TABLE WHERE userID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null id is bound as SQL NULL. Since "userID = NULL" never matches, such a call always
    // produces null values.
    if (userId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, userId);
    }
    // The statement is bound once, outside the callable, and is reused on every re-query. That is
    // why it is released only when the callable is finalized and not after each call.
    return __db.getInvalidationTracker().createLiveData(new String[]{"ACCOUNT_USER_TABLE"}, false, new Callable<PauseNotificationInfo>() {
      @Override
      public PauseNotificationInfo call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final PauseNotificationInfo _result;
          // Only the first row is used. When no row matches, the LiveData value is null rather
          // than an object with null fields.
          if(_cursor.moveToFirst()) {
            final String _tmpDate;
            // The columns are read by fixed position 0 and 1, which depends on the SELECT listing
            // stealthDate before stealthDuration. Reordering the SELECT would swap the two values.
            if (_cursor.isNull(0)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(0);
            }
            final String _tmpDuration;
            if (_cursor.isNull(1)) {
              _tmpDuration = null;
            } else {
              _tmpDuration = _cursor.getString(1);
            }
            _result = new PauseNotificationInfo(_tmpDate,_tmpDuration);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed here; the statement must stay alive for the next
          // invalidation-driven query.
          _cursor.close();
        }
      }

      // Releasing in the finalizer ties the statement's lifetime to the callable, which lives as
      // long as the LiveData does.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * This method fetches the users whose ids appear in the list. The result is in database order,
   * not input order. Duplicate ids produce a single row each, and ids that are not found are
   * simply absent from the result.
   */
  @Override
  public List<AccountUser> getUsers(List<String> userIds) {
    // The IN clause is built with one placeholder per input element. For example, three ids give
    // "IN (?,?,?)" and three bound arguments.
    final StringBuilder _stringBuilder = new StringBuilder("SELECT * FROM ACCOUNT_USER_TABLE WHERE userID IN (");
    // A null list fails here with a NullPointerException. An empty list yields "IN ()", which gets
    // no placeholders and no arguments at all.
    final int _inputSize = userIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count must equal the number of placeholders appended above, or the binding
    // below would run past the statement's slots.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // SQLite bind indices start at 1. Each element is bound in list order to match the placeholder
    // order.
    int _argIndex = 1;
    for (String _item : userIds) {
      // A null element is bound as SQL NULL, and "IN" never matches NULL, so that element
      // contributes no rows.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // This reads the same columns as the empty-team query. Any change to the AccountUser mapping
      // has to be made in both methods.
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
      final int _cursorIndexOfIsMe = CursorUtil.getColumnIndexOrThrow(_cursor, "isMe");
      final int _cursorIndexOfActiveFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "activeFlag");
      final int _cursorIndexOfJoinedCustomFields = CursorUtil.getColumnIndexOrThrow(_cursor, "joinedCustomFields");
      final int _cursorIndexOfJoinWsIds = CursorUtil.getColumnIndexOrThrow(_cursor, "joinWsIds");
      final int _cursorIndexOfJobTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "jobTitle");
      final int _cursorIndexOfJobLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "jobLevel");
      final int _cursorIndexOfIsPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "isPassword");
      final int _cursorIndexOfIsMfaActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isMfaActive");
      final int _cursorIndexOfTeamNameForSearch = CursorUtil.getColumnIndexOrThrow(_cursor, "teamNameForSearch");
      final List<AccountUser> _result = new ArrayList<AccountUser>(_cursor.getCount());
      while(_cursor.moveToNext()) {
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
        final List<UserTeam> _tmpTeam;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfTeam)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfTeam);
        }
        _tmpTeam = __databaseTypeConvert.parseUserTeams(_tmp_1);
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
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfIsEdu)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsEdu);
        }
        if (_tmp_2 == null) {
          _tmpIsEdu = null;
        } else {
          _tmpIsEdu = _tmp_2 != 0;
        }
        final boolean _tmpIsMe;
        _tmpIsMe = _cursor.getInt(_cursorIndexOfIsMe) != 0;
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
        if (_tmp_7 == null) {
          _tmpIsPassword = null;
        } else {
          _tmpIsPassword = _tmp_7 != 0;
        }
        final boolean _tmpIsMfaActive;
        _tmpIsMfaActive = _cursor.getInt(_cursorIndexOfIsMfaActive) != 0;
        _item_1 = new AccountUser(_tmpUserID,_tmpWsID,_tmpWsUserStatus,_tmpUserName,_tmpEmail,_tmpEmailID,_tmpRole,_tmpCreated,_tmpTel,_tmpMsg,_tmpDepartment,_tmpBgColor,_tmpPhoto,_tmpOrgPhoto,_tmpStatus,_tmpStealthDate,_tmpStealthDuration,_tmpMode,_tmpTimezone,_tmpTimeZoneAutoFlag,_tmpUserType,_tmpDescription,_tmpTeam,_tmpTeamID,_tmpLanguage,_tmpIsEdu,_tmpIsMe,_tmpActiveFlag,_tmpJoinedCustomFields,_tmpJoinWsIds,_tmpJobTitle,_tmpJobLevel,_tmpIsPassword,_tmpIsMfaActive);
        final String _tmpTeamNameForSearch;
        if (_cursor.isNull(_cursorIndexOfTeamNameForSearch)) {
          _tmpTeamNameForSearch = null;
        } else {
          _tmpTeamNameForSearch = _cursor.getString(_cursorIndexOfTeamNameForSearch);
        }
        // As in the other list query, teamNameForSearch is applied after construction because the
        // constructor does not take it.
        _item_1.setTeamNameForSearch(_tmpTeamNameForSearch);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public java.lang.Object getUsersByIDs(final List<String> Ids,
      Continuation<? super List<AccountUser>> $completion) {
    // The IN list is built at call time because SQL cannot bind a list to a single parameter; each
    // id gets its own "?" placeholder, so three ids produce "userID IN (?,?,?)".
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder().append("SELECT * FROM ACCOUNT_USER_TABLE WHERE userID IN (");
    final int _inputSize = Ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY userName ASC");
    final String _sql = _stringBuilder.toString();
    // One argument per id and no other parameters, so the count is just the list size; it must
    // match the number of placeholders appended above.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // SQLite bind indexes are 1-based, so the first id binds at index 1 and the last at the list
    // size.
    int _argIndex = 1;
    for (String _item : Ids) {
      // A null id is bound as SQL NULL rather than skipped, which keeps every placeholder filled;
      // since NULL never compares equal under IN, such an entry matches no row.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The signal is handed to Room so that cancelling the calling coroutine can abort the running
    // query.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // The false argument runs the read outside a transaction; the Callable runs off the caller's
    // thread and resumes the continuation with the list.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<AccountUser>>() {
      @Override
      public List<AccountUser> call() throws Exception {
        // The final false means the cursor is not copied into memory first, so it must be closed
        // in the finally block below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Column indexes are looked up once by name before the row loop, so reordering table
          // columns does not change the mapping and each row skips the name lookup.
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userID");
          final int _cursorIndexOfWsId = CursorUtil.getColumnIndexOrThrow(_cursor, "wsID");
          final int _cursorIndexOfWsUserStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "wsUserStatus");
          final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfEmailId = CursorUtil.getColumnIndexOrThrow(_cursor, "emailID");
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
          final int _cursorIndexOfTeamId = CursorUtil.getColumnIndexOrThrow(_cursor, "teamID");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          final int _cursorIndexOfIsEdu = CursorUtil.getColumnIndexOrThrow(_cursor, "isEdu");
          final int _cursorIndexOfIsMe = CursorUtil.getColumnIndexOrThrow(_cursor, "isMe");
          final int _cursorIndexOfActiveFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "activeFlag");
          final int _cursorIndexOfJoinedCustomFields = CursorUtil.getColumnIndexOrThrow(_cursor, "joinedCustomFields");
          final int _cursorIndexOfJoinWsIds = CursorUtil.getColumnIndexOrThrow(_cursor, "joinWsIds");
          final int _cursorIndexOfJobTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "jobTitle");
          final int _cursorIndexOfJobLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "jobLevel");
          final int _cursorIndexOfIsPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "isPassword");
          final int _cursorIndexOfIsMfaActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isMfaActive");
          final int _cursorIndexOfTeamNameForSearch = CursorUtil.getColumnIndexOrThrow(_cursor, "teamNameForSearch");
          // The list is presized to the row count; an empty cursor yields an empty list, never
          // null.
          final List<AccountUser> _result = new ArrayList<AccountUser>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AccountUser _item;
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
            // The team column holds serialized text that the type converter turns into a list; a
            // null column value is passed to the converter as null, and whatever it returns is
            // stored.
            final List<UserTeam> _tmpTeam = __databaseTypeConvert.parseUserTeams(_tmp);
            final String _tmpTeamId;
            if (_cursor.isNull(_cursorIndexOfTeamId)) {
              _tmpTeamId = null;
            } else {
              _tmpTeamId = _cursor.getString(_cursorIndexOfTeamId);
            }
            final String _tmpLanguage;
            if (_cursor.isNull(_cursorIndexOfLanguage)) {
              _tmpLanguage = null;
            } else {
              _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
            }
            final Boolean _tmpIsEdu;
            // Nullable booleans are stored as integers: NULL stays null, zero maps to false and
            // any other value to true, so 2 also reads as true.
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
            // isMe has no null check and is read into a primitive, so a NULL in this column reads
            // as 0 and yields false.
            final boolean _tmpIsMe;
            final int _tmp_2;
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
            final Boolean _tmpIsPassword;
            final Integer _tmp_7;
            if (_cursor.isNull(_cursorIndexOfIsPassword)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getInt(_cursorIndexOfIsPassword);
            }
            if (_tmp_7 == null) {
              _tmpIsPassword = null;
            } else {
              _tmpIsPassword = _tmp_7 != 0;
            }
            // isMfaActive is read like isMe, as a primitive with no null check, so NULL reads as
            // false.
            final boolean _tmpIsMfaActive;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfIsMfaActive);
            _tmpIsMfaActive = _tmp_8 != 0;
            // The constructor takes 34 values in a fixed positional order; adding, removing or
            // reordering a column means keeping this call in step with the AccountUser
            // constructor.
            _item = new AccountUser(_tmpUserId,_tmpWsId,_tmpWsUserStatus,_tmpUserName,_tmpEmail,_tmpEmailId,_tmpRole,_tmpCreated,_tmpTel,_tmpMsg,_tmpDepartment,_tmpBgColor,_tmpPhoto,_tmpOrgPhoto,_tmpStatus,_tmpStealthDate,_tmpStealthDuration,_tmpMode,_tmpTimezone,_tmpTimeZoneAutoFlag,_tmpUserType,_tmpDescription,_tmpTeam,_tmpTeamId,_tmpLanguage,_tmpIsEdu,_tmpIsMe,_tmpActiveFlag,_tmpJoinedCustomFields,_tmpJoinWsIds,_tmpJobTitle,_tmpJobLevel,_tmpIsPassword,_tmpIsMfaActive);
            // teamNameForSearch is not a constructor argument and is set after construction, so it
            // must be assigned before the item is added to the result.
            final String _tmpTeamNameForSearch;
            if (_cursor.isNull(_cursorIndexOfTeamNameForSearch)) {
              _tmpTeamNameForSearch = null;
            } else {
              _tmpTeamNameForSearch = _cursor.getString(_cursorIndexOfTeamNameForSearch);
            }
            _item.setTeamNameForSearch(_tmpTeamNameForSearch);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // This version has no ORDER BY, so row order is whatever SQLite returns, unlike the suspend
  // variant, which sorts by userName.
  @Override
  public LiveData<List<AccountUser>> getUsersByIDsLiveData(final List<String> Ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder().append("SELECT * FROM ACCOUNT_USER_TABLE WHERE userID IN (");
    final int _inputSize = Ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the list size, so every "?" added by appendPlaceholders gets
    // exactly one bound value; a mismatch between placeholders and bound arguments would fail when
    // the statement is bound or run.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : Ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The LiveData re-runs the Callable whenever ACCOUNT_USER_TABLE is invalidated, so the same
    // bound statement is reused for every re-query; false means no transaction wraps the read.
    return __db.getInvalidationTracker().createLiveData(new String[]{"ACCOUNT_USER_TABLE"}, false, new Callable<List<AccountUser>>() {
      @Override
      public List<AccountUser> call() throws Exception {
        // A new cursor is opened on each re-run, and only the cursor is closed in the finally
        // block, because the statement must survive for later refreshes.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userID");
          final int _cursorIndexOfWsId = CursorUtil.getColumnIndexOrThrow(_cursor, "wsID");
          final int _cursorIndexOfWsUserStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "wsUserStatus");
          final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfEmailId = CursorUtil.getColumnIndexOrThrow(_cursor, "emailID");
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
          final int _cursorIndexOfTeamId = CursorUtil.getColumnIndexOrThrow(_cursor, "teamID");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          final int _cursorIndexOfIsEdu = CursorUtil.getColumnIndexOrThrow(_cursor, "isEdu");
          final int _cursorIndexOfIsMe = CursorUtil.getColumnIndexOrThrow(_cursor, "isMe");
          final int _cursorIndexOfActiveFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "activeFlag");
          final int _cursorIndexOfJoinedCustomFields = CursorUtil.getColumnIndexOrThrow(_cursor, "joinedCustomFields");
          final int _cursorIndexOfJoinWsIds = CursorUtil.getColumnIndexOrThrow(_cursor, "joinWsIds");
          final int _cursorIndexOfJobTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "jobTitle");
          final int _cursorIndexOfJobLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "jobLevel");
          final int _cursorIndexOfIsPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "isPassword");
          final int _cursorIndexOfIsMfaActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isMfaActive");
          final int _cursorIndexOfTeamNameForSearch = CursorUtil.getColumnIndexOrThrow(_cursor, "teamNameForSearch");
          // The list is presized to the row count; when no ids match, observers receive an empty
          // list.
          final List<AccountUser> _result = new ArrayList<AccountUser>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AccountUser _item_1;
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
            final String _tmpTeamId;
            if (_cursor.isNull(_cursorIndexOfTeamId)) {
              _tmpTeamId = null;
            } else {
              _tmpTeamId = _cursor.getString(_cursorIndexOfTeamId);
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
            // isMe is read as a primitive with no null check, so a NULL column value reads as
            // false.
            final boolean _tmpIsMe;
            final int _tmp_2;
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
            final Boolean _tmpIsPassword;
            final Integer _tmp_7;
            if (_cursor.isNull(_cursorIndexOfIsPassword)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getInt(_cursorIndexOfIsPassword);
            }
            if (_tmp_7 == null) {
              _tmpIsPassword = null;
            } else {
              _tmpIsPassword = _tmp_7 != 0;
            }
            final boolean _tmpIsMfaActive;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfIsMfaActive);
            _tmpIsMfaActive = _tmp_8 != 0;
            _item_1 = new AccountUser(_tmpUserId,_tmpWsId,_tmpWsUserStatus,_tmpUserName,_tmpEmail,_tmpEmailId,_tmpRole,_tmpCreated,_tmpTel,_tmpMsg,_tmpDepartment,_tmpBgColor,_tmpPhoto,_tmpOrgPhoto,_tmpStatus,_tmpStealthDate,_tmpStealthDuration,_tmpMode,_tmpTimezone,_tmpTimeZoneAutoFlag,_tmpUserType,_tmpDescription,_tmpTeam,_tmpTeamId,_tmpLanguage,_tmpIsEdu,_tmpIsMe,_tmpActiveFlag,_tmpJoinedCustomFields,_tmpJoinWsIds,_tmpJobTitle,_tmpJobLevel,_tmpIsPassword,_tmpIsMfaActive);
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
          _cursor.close();
        }
      }

      // The statement is released only when this Callable is garbage collected, since the LiveData
      // may query again at any time until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // The caller supplies the full SQL, so this method runs any raw query and returns the first
  // column of the first row as an int, or 0 when no row comes back.
  @Override
  public int insertAccountUser(final SupportSQLiteQuery accountUserQuery) {
    // Blocking transactions may not run while a suspending transaction holds the database; this
    // check fails fast instead of deadlocking.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _result;
      // The query runs inside an explicit transaction, so any write it makes is committed only
      // when setTransactionSuccessful is reached.
      final Cursor _cursor = DBUtil.query(__db, accountUserQuery, false);
      try {
        if (_cursor.moveToFirst()) {
          final Integer _tmp;
          // getInt reads column 0 with no null check, so a NULL result becomes 0, the same value
          // returned for an empty result.
          _tmp = _cursor.getInt(0);
          _result = _tmp;
        } else {
          _result = 0;
        }
        // The transaction is marked successful only after the value is read; if reading throws,
        // endTransaction rolls the work back.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
      }
    } finally {
      // endTransaction always runs, committing if the transaction was marked successful and
      // rolling back otherwise, and it runs after the inner finally has closed the cursor.
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<AccountUser>> searchAll(String keyword) {
    // The keyword is bound as given, so the caller adds any % or _ wildcards. Wildcard characters
    // meant literally must be escaped with the ESCAPE character. A null keyword binds NULL, and
    // LIKE NULL matches no rows, so the list comes back empty.
    final String _sql = "SELECT * FROM ACCOUNT_USER_TABLE WHERE userName LIKE ? ESCAPE '▒' ORDER BY userName COLLATE NOCASE ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    // Reruns the callable whenever ACCOUNT_USER_TABLE is invalidated, so every insert, update or
    // delete on that table pushes a fresh list to observers. The false flag means the query is not
    // wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"ACCOUNT_USER_TABLE"}, false, new Callable<List<AccountUser>>() {
      @Override
      public List<AccountUser> call() throws Exception {
        // The false argument matches the one passed to createLiveData. Closing the cursor is left
        // to the finally block below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userID");
          final int _cursorIndexOfWsId = CursorUtil.getColumnIndexOrThrow(_cursor, "wsID");
          final int _cursorIndexOfWsUserStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "wsUserStatus");
          final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfEmailId = CursorUtil.getColumnIndexOrThrow(_cursor, "emailID");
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
          final int _cursorIndexOfTeamId = CursorUtil.getColumnIndexOrThrow(_cursor, "teamID");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          final int _cursorIndexOfIsEdu = CursorUtil.getColumnIndexOrThrow(_cursor, "isEdu");
          final int _cursorIndexOfIsMe = CursorUtil.getColumnIndexOrThrow(_cursor, "isMe");
          final int _cursorIndexOfActiveFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "activeFlag");
          final int _cursorIndexOfJoinedCustomFields = CursorUtil.getColumnIndexOrThrow(_cursor, "joinedCustomFields");
          final int _cursorIndexOfJoinWsIds = CursorUtil.getColumnIndexOrThrow(_cursor, "joinWsIds");
          final int _cursorIndexOfJobTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "jobTitle");
          final int _cursorIndexOfJobLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "jobLevel");
          final int _cursorIndexOfIsPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "isPassword");
          final int _cursorIndexOfIsMfaActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isMfaActive");
          final int _cursorIndexOfTeamNameForSearch = CursorUtil.getColumnIndexOrThrow(_cursor, "teamNameForSearch");
          // The list is presized to the row count, and an empty result gives an empty list, never
          // null.
          final List<AccountUser> _result = new ArrayList<AccountUser>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AccountUser _item;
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
            final List<UserTeam> _tmpTeam;
            // The converter receives null when the team column is NULL. What it returns in that
            // case is up to the converter.
            _tmpTeam = __databaseTypeConvert.parseUserTeams(_tmp);
            final String _tmpTeamId;
            if (_cursor.isNull(_cursorIndexOfTeamId)) {
              _tmpTeamId = null;
            } else {
              _tmpTeamId = _cursor.getString(_cursorIndexOfTeamId);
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
              // Any nonzero value counts as true, so 1 and 2 both give true. NULL stays null
              // instead of becoming false, which keeps "unknown" distinct from false.
              _tmpIsEdu_1 = _tmpIsEdu != 0;
            }
            final boolean _tmpIsMe;
            final int _tmpIsMe_1;
            // There is no isNull check here, so this column is treated as non-null. The primitive
            // boolean has no way to carry null into AccountUser.
            _tmpIsMe_1 = _cursor.getInt(_cursorIndexOfIsMe);
            _tmpIsMe = _tmpIsMe_1 != 0;
            final Integer _tmpActiveFlag;
            if (_cursor.isNull(_cursorIndexOfActiveFlag)) {
              _tmpActiveFlag = null;
            } else {
              _tmpActiveFlag = _cursor.getInt(_cursorIndexOfActiveFlag);
            }
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfJoinedCustomFields)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfJoinedCustomFields);
            }
            final List<JoinedCustomField> _tmpJoinedCustomFields;
            // The JSON text, or null, goes through the converter. The same converter serialises
            // the list in updateCustomField, so the two must stay symmetric.
            _tmpJoinedCustomFields = __databaseTypeConvert.parseJoinedCustomFields(_tmp_1);
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfJoinWsIds)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfJoinWsIds);
            }
            final List<String> _tmpJoinWsIds;
            _tmpJoinWsIds = __databaseTypeConvert.parseStringList(_tmp_2);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfJobTitle)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfJobTitle);
            }
            final List<UserJobTitle> _tmpJobTitle;
            _tmpJobTitle = __databaseTypeConvert.parseUserJobTitles(_tmp_3);
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfJobLevel)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfJobLevel);
            }
            final UserLevelObject _tmpJobLevel;
            _tmpJobLevel = __databaseTypeConvert.parseUserLevelObject(_tmp_4);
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
              // Same tri-state mapping as isEdu: NULL gives null, 0 gives false, and any other
              // integer gives true.
              _tmpIsPassword_1 = _tmpIsPassword != 0;
            }
            final boolean _tmpIsMfaActive;
            final int _tmpIsMfaActive_1;
            // Like isMe, this column is read without an isNull check and mapped to a primitive
            // boolean. Any nonzero value, such as 2, gives true.
            _tmpIsMfaActive_1 = _cursor.getInt(_cursorIndexOfIsMfaActive);
            _tmpIsMfaActive = _tmpIsMfaActive_1 != 0;
            // Arguments are positional and must follow the AccountUser constructor order exactly.
            // Swapping two String columns would compile and still store values in the wrong
            // fields.
            _item = new AccountUser(_tmpUserId,_tmpWsId,_tmpWsUserStatus,_tmpUserName,_tmpEmail,_tmpEmailId,_tmpRole,_tmpCreated,_tmpTel,_tmpMsg,_tmpDepartment,_tmpBgColor,_tmpPhoto,_tmpOrgPhoto,_tmpStatus,_tmpStealthDate,_tmpStealthDuration,_tmpMode,_tmpTimezone,_tmpTimeZoneAutoFlag,_tmpUserType,_tmpDescription,_tmpTeam,_tmpTeamId,_tmpLanguage,_tmpIsEdu_1,_tmpIsMe,_tmpActiveFlag,_tmpJoinedCustomFields,_tmpJoinWsIds,_tmpJobTitle,_tmpJobLevel,_tmpIsPassword_1,_tmpIsMfaActive);
            // teamNameForSearch is not a constructor parameter, so it is applied through its
            // setter after the object is built.
            final String _tmpTeamNameForSearch;
            if (_cursor.isNull(_cursorIndexOfTeamNameForSearch)) {
              _tmpTeamNameForSearch = null;
            } else {
              _tmpTeamNameForSearch = _cursor.getString(_cursorIndexOfTeamNameForSearch);
            }
            _item.setTeamNameForSearch(_tmpTeamNameForSearch);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even if a converter throws, and the exception then propagates to
          // the LiveData computation.
          _cursor.close();
        }
      }

      // The statement is bound once and reused on every LiveData refresh. It is released only when
      // this callable is collected, not after each run.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<AccountUser>> searchAllUser(String keyword) {
    // Same as searchAll, but only rows with userType 1 and activeFlag 1 qualify, so users whose
    // columns are NULL or hold other values are excluded.
    final String _sql = "SELECT * FROM ACCOUNT_USER_TABLE WHERE userType=1 AND activeFlag=1 AND userName LIKE ? ESCAPE '▒' ORDER BY userName COLLATE NOCASE ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"ACCOUNT_USER_TABLE"}, false, new Callable<List<AccountUser>>() {
      @Override
      public List<AccountUser> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userID");
          final int _cursorIndexOfWsId = CursorUtil.getColumnIndexOrThrow(_cursor, "wsID");
          final int _cursorIndexOfWsUserStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "wsUserStatus");
          final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfEmailId = CursorUtil.getColumnIndexOrThrow(_cursor, "emailID");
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
          final int _cursorIndexOfTeamId = CursorUtil.getColumnIndexOrThrow(_cursor, "teamID");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          final int _cursorIndexOfIsEdu = CursorUtil.getColumnIndexOrThrow(_cursor, "isEdu");
          final int _cursorIndexOfIsMe = CursorUtil.getColumnIndexOrThrow(_cursor, "isMe");
          final int _cursorIndexOfActiveFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "activeFlag");
          final int _cursorIndexOfJoinedCustomFields = CursorUtil.getColumnIndexOrThrow(_cursor, "joinedCustomFields");
          final int _cursorIndexOfJoinWsIds = CursorUtil.getColumnIndexOrThrow(_cursor, "joinWsIds");
          final int _cursorIndexOfJobTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "jobTitle");
          final int _cursorIndexOfJobLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "jobLevel");
          final int _cursorIndexOfIsPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "isPassword");
          final int _cursorIndexOfIsMfaActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isMfaActive");
          final int _cursorIndexOfTeamNameForSearch = CursorUtil.getColumnIndexOrThrow(_cursor, "teamNameForSearch");
          final List<AccountUser> _result = new ArrayList<AccountUser>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AccountUser _item;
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
            final List<UserTeam> _tmpTeam;
            _tmpTeam = __databaseTypeConvert.parseUserTeams(_tmp);
            final String _tmpTeamId;
            if (_cursor.isNull(_cursorIndexOfTeamId)) {
              _tmpTeamId = null;
            } else {
              _tmpTeamId = _cursor.getString(_cursorIndexOfTeamId);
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
            final boolean _tmpIsMe;
            final int _tmpIsMe_1;
            _tmpIsMe_1 = _cursor.getInt(_cursorIndexOfIsMe);
            _tmpIsMe = _tmpIsMe_1 != 0;
            final Integer _tmpActiveFlag;
            if (_cursor.isNull(_cursorIndexOfActiveFlag)) {
              _tmpActiveFlag = null;
            } else {
              _tmpActiveFlag = _cursor.getInt(_cursorIndexOfActiveFlag);
            }
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfJoinedCustomFields)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfJoinedCustomFields);
            }
            final List<JoinedCustomField> _tmpJoinedCustomFields;
            _tmpJoinedCustomFields = __databaseTypeConvert.parseJoinedCustomFields(_tmp_1);
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfJoinWsIds)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfJoinWsIds);
            }
            final List<String> _tmpJoinWsIds;
            _tmpJoinWsIds = __databaseTypeConvert.parseStringList(_tmp_2);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfJobTitle)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfJobTitle);
            }
            final List<UserJobTitle> _tmpJobTitle;
            _tmpJobTitle = __databaseTypeConvert.parseUserJobTitles(_tmp_3);
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfJobLevel)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfJobLevel);
            }
            final UserLevelObject _tmpJobLevel;
            _tmpJobLevel = __databaseTypeConvert.parseUserLevelObject(_tmp_4);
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
            final boolean _tmpIsMfaActive;
            final int _tmpIsMfaActive_1;
            _tmpIsMfaActive_1 = _cursor.getInt(_cursorIndexOfIsMfaActive);
            _tmpIsMfaActive = _tmpIsMfaActive_1 != 0;
            _item = new AccountUser(_tmpUserId,_tmpWsId,_tmpWsUserStatus,_tmpUserName,_tmpEmail,_tmpEmailId,_tmpRole,_tmpCreated,_tmpTel,_tmpMsg,_tmpDepartment,_tmpBgColor,_tmpPhoto,_tmpOrgPhoto,_tmpStatus,_tmpStealthDate,_tmpStealthDuration,_tmpMode,_tmpTimezone,_tmpTimeZoneAutoFlag,_tmpUserType,_tmpDescription,_tmpTeam,_tmpTeamId,_tmpLanguage,_tmpIsEdu_1,_tmpIsMe,_tmpActiveFlag,_tmpJoinedCustomFields,_tmpJoinWsIds,_tmpJobTitle,_tmpJobLevel,_tmpIsPassword_1,_tmpIsMfaActive);
            final String _tmpTeamNameForSearch;
            if (_cursor.isNull(_cursorIndexOfTeamNameForSearch)) {
              _tmpTeamNameForSearch = null;
            } else {
              _tmpTeamNameForSearch = _cursor.getString(_cursorIndexOfTeamNameForSearch);
            }
            _item.setTeamNameForSearch(_tmpTeamNameForSearch);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement must outlive each query run because LiveData can rerun it, so it is released
      // only when this callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * The SQL comes entirely from the caller's query object, so the result columns must match what
   * the entity row converter reads.
   */
  @Override
  public java.lang.Object searchMemberByKeyword(final SupportSQLiteQuery _internalQuery,
      Continuation<? super List<AccountUser>> continuation) {
    // A fresh signal per call lets cancelling the coroutine abort the running query instead of
    // letting it finish unobserved.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<AccountUser>>() {
      @Override
      public List<AccountUser> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _internalQuery, false);
        try {
          final List<AccountUser> _result = new ArrayList<AccountUser>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AccountUser _item;
            // Each row is mapped by the shared entity converter, not inline index lookups, since
            // the column set of a raw query is not known here.
            _item = __entityCursorConverter_ioSwitBaseDatabaseModelAccountUser(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    }, continuation);
  }

  /**
   * Runs a caller-supplied raw query inside a transaction and returns the integer in the first
   * column of the first row.
   */
  @Override
  public int updateAccountUser(final SupportSQLiteQuery query) {
    // This blocking DAO method must not run inside a transaction started from a coroutine, and the
    // check stops it before any work.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _result;
      final Cursor _cursor = DBUtil.query(__db, query, false);
      try {
        // With no rows the result is 0, so callers cannot tell "no row returned" apart from a row
        // holding 0.
        if (_cursor.moveToFirst()) {
          final int _tmp;
          _tmp = _cursor.getInt(0);
          _result = _tmp;
        } else {
          _result = 0;
        }
        // Marked successful before the cursor closes. If getInt throws, this line is skipped and
        // endTransaction rolls back.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Overwrites the stored custom fields of one user with the JSON form of the given list.
   */
  @Override
  public void updateCustomField(final String userId,
      final List<JoinedCustomField> joinedCustomFields) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCustomField.acquire();
    int _argIndex = 1;
    // Placeholder 1 is the serialised list and placeholder 2 is the user ID. The bind order must
    // follow the placeholder order in the prepared SQL.
    final String _tmp = __databaseTypeConvert.joinedCustomFieldsToJson(joinedCustomFields);
    // bindString is used without a null branch, so the converter is expected to return a non-null
    // string for every list it is given.
    _stmt.bindString(_argIndex, _tmp);
    _argIndex = 2;
    // A null userId binds NULL. In SQL, "= NULL" never matches, so no row would be updated.
    if (userId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userId);
    }
    __db.beginTransaction();
    try {
      // The affected row count is discarded, so updating an unknown user ID is silent.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The shared statement is released only after the transaction ends, and on every path, so
      // later calls can acquire it again.
      __preparedStmtOfUpdateCustomField.release(_stmt);
    }
  }

  /**
   * Identical in behaviour to updateAccountUser: a raw query in a transaction, returning the first
   * column of the first row, or 0.
   */
  @Override
  public int updateUser(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _result;
      final Cursor _cursor = DBUtil.query(__db, query, false);
      try {
        if (_cursor.moveToFirst()) {
          final int _tmp;
          _tmp = _cursor.getInt(0);
          _result = _tmp;
        } else {
          _result = 0;
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * All given users are deleted in one transaction. If any deletion throws, none of them are kept
   * deleted. An empty array commits an empty transaction.
   */
  @Override
  public void delete(final AccountUser... users) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Rows are matched by the entity's primary key. Users with no matching row are skipped
      // without error.
      __deletionAdapterOfAccountUser.handleMultiple(users);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Delegates to the interface's default implementation, passing this DAO so its blocking methods
   * can be reused.
   */
  @Override
  public java.lang.Object deleteWithSubList(final AccountUser[] users,
      Continuation<? super Unit> continuation) {
    return AccountUserDao.DefaultImpls.deleteWithSubList(AccountUserDao_Impl.this, users, continuation);
  }

  /**
   * Every user in the array is inserted within one transaction, so a failure on one rolls back the
   * rest.
   */
  @Override
  public void insert(final AccountUser... users) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // How a conflict with an existing key is handled is set by the insertion adapter's SQL, not
      // by this method.
      __insertionAdapterOfAccountUser.insert(users);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Delegates to the interface's default implementation with this DAO and the caller's
   * continuation.
   */
  @Override
  public java.lang.Object insertWithSubList(final AccountUser[] users,
      Continuation<? super Unit> continuation) {
    return AccountUserDao.DefaultImpls.insertWithSubList(AccountUserDao_Impl.this, users, continuation);
  }

  /**
   * All updates share one transaction and are matched by primary key. Users without a stored row
   * change nothing.
   */
  @Override
  public void update(final AccountUser... users) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      if (__updateAdapterOfAccountUser.handleMultiple(users) < users.length) __insertionAdapterOfAccountUser.insert(users);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts the whole list as one unit. The commit call runs only if every row inserted; the
   * finally call runs on every path.
   */
  @Override
  public void insert(final List<? extends AccountUser> user) {
    // These calls come before the try, so a throw here skips the finally block.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAccountUser.insert(user);
      // This is reached only when the adapter did not throw. A failed row skips it and goes
      // straight to the finally call.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes every entity in the list under the same pattern as insert. Rows are matched through
   * the deletion adapter, not by a query built here.
   */
  @Override
  public void delete(final List<? extends AccountUser> accountUser) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfAccountUser.handleMultiple(accountUser);
      // This is skipped if handleMultiple throws, so a partial delete is not followed by this
      // call.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Suspending lookup of users whose userID is in idList and whose userName matches keyword,
   * sorted case-insensitively by name. The SQL is built per call because the IN list has one
   * placeholder per id.
   */
  @Override
  public java.lang.Object getUsersByIDs(final List<String> idList, final String keyword,
      final Continuation<? super List<AccountUser>> continuation) {
    final StringBuilder _stringBuilder = new StringBuilder("SELECT * FROM ACCOUNT_USER_TABLE WHERE userID IN (");
    final int _inputSize = idList.size();
    // Adds one "?" for each id. With 3 ids the clause becomes "IN (?,?,?)".
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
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
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        // The finally block closes the cursor on success or on exception, and then runs the
        // statement's own cleanup.
        try {
          // Column indices are looked up once by name before the loop, so the mapping does not
          // depend on column order in SELECT *.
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
          final int _cursorIndexOfIsMe = CursorUtil.getColumnIndexOrThrow(_cursor, "isMe");
          final int _cursorIndexOfActiveFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "activeFlag");
          final int _cursorIndexOfJoinedCustomFields = CursorUtil.getColumnIndexOrThrow(_cursor, "joinedCustomFields");
          final int _cursorIndexOfJoinWsIds = CursorUtil.getColumnIndexOrThrow(_cursor, "joinWsIds");
          final int _cursorIndexOfJobTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "jobTitle");
          final int _cursorIndexOfJobLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "jobLevel");
          final int _cursorIndexOfIsPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "isPassword");
          final int _cursorIndexOfIsMfaActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isMfaActive");
          final int _cursorIndexOfTeamNameForSearch = CursorUtil.getColumnIndexOrThrow(_cursor, "teamNameForSearch");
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
          _statement.release();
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
            final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(cursor, "userID");
            final int _cursorIndexOfWsID = CursorUtil.getColumnIndexOrThrow(cursor, "wsID");
            final int _cursorIndexOfWsUserStatus = CursorUtil.getColumnIndexOrThrow(cursor, "wsUserStatus");
            final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(cursor, "userName");
            final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(cursor, "email");
            final int _cursorIndexOfEmailID = CursorUtil.getColumnIndexOrThrow(cursor, "emailID");
            final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(cursor, "role");
            final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(cursor, "created");
            final int _cursorIndexOfTel = CursorUtil.getColumnIndexOrThrow(cursor, "tel");
            final int _cursorIndexOfMsg = CursorUtil.getColumnIndexOrThrow(cursor, "msg");
            final int _cursorIndexOfDepartment = CursorUtil.getColumnIndexOrThrow(cursor, "department");
            final int _cursorIndexOfBgColor = CursorUtil.getColumnIndexOrThrow(cursor, "bgColor");
            final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(cursor, "photo");
            final int _cursorIndexOfOrgPhoto = CursorUtil.getColumnIndexOrThrow(cursor, "orgPhoto");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
            final int _cursorIndexOfStealthDate = CursorUtil.getColumnIndexOrThrow(cursor, "stealthDate");
            final int _cursorIndexOfStealthDuration = CursorUtil.getColumnIndexOrThrow(cursor, "stealthDuration");
            final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(cursor, "mode");
            final int _cursorIndexOfTimezone = CursorUtil.getColumnIndexOrThrow(cursor, "timezone");
            final int _cursorIndexOfTimeZoneAutoFlag = CursorUtil.getColumnIndexOrThrow(cursor, "timeZoneAutoFlag");
            final int _cursorIndexOfUserType = CursorUtil.getColumnIndexOrThrow(cursor, "userType");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(cursor, "description");
            final int _cursorIndexOfTeam = CursorUtil.getColumnIndexOrThrow(cursor, "team");
            final int _cursorIndexOfTeamID = CursorUtil.getColumnIndexOrThrow(cursor, "teamID");
            final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(cursor, "language");
            final int _cursorIndexOfIsEdu = CursorUtil.getColumnIndexOrThrow(cursor, "isEdu");
            final int _cursorIndexOfIsMe = CursorUtil.getColumnIndexOrThrow(cursor, "isMe");
            final int _cursorIndexOfActiveFlag = CursorUtil.getColumnIndexOrThrow(cursor, "activeFlag");
            final int _cursorIndexOfJoinedCustomFields = CursorUtil.getColumnIndexOrThrow(cursor, "joinedCustomFields");
            final int _cursorIndexOfJoinWsIds = CursorUtil.getColumnIndexOrThrow(cursor, "joinWsIds");
            final int _cursorIndexOfJobTitle = CursorUtil.getColumnIndexOrThrow(cursor, "jobTitle");
            final int _cursorIndexOfJobLevel = CursorUtil.getColumnIndexOrThrow(cursor, "jobLevel");
            final int _cursorIndexOfIsPassword = CursorUtil.getColumnIndexOrThrow(cursor, "isPassword");
            final int _cursorIndexOfIsMfaActive = CursorUtil.getColumnIndexOrThrow(cursor, "isMfaActive");
            final int _cursorIndexOfTeamNameForSearch = CursorUtil.getColumnIndexOrThrow(cursor, "teamNameForSearch");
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
  private java.lang.Object lambdaInitAccountUserData(final ArrayList<AccountUser> userList,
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
  public java.lang.Object initAccountUserData(final ArrayList<AccountUser> userList,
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
