package io.swit.base.database.model;

import android.database.Cursor;
import androidx.constraintlayout.widget.e_2;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import converter.DatabaseTypeConverters;

/**
 * Room DAO implementation for the account user table: insert, delete, update and custom field
 * update statements, and conversion of a cursor row into an account user object.
 */
public final class AccountUserDao_Impl implements AccountUserDao {
  /**
   * One converter instance serves both the write adapters and the cursor reader, so the JSON
   * written for a column is parsed back by the matching method of the same converter.
   */
  private final DatabaseTypeConverters __databaseTypeConvert = new DatabaseTypeConverters();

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
    final int _cursorIndexOfUserID = e_2.b(cursor, "userID");
    final int _cursorIndexOfWsID = e_2.b(cursor, "wsID");
    final int _cursorIndexOfWsUserStatus = e_2.b(cursor, "wsUserStatus");
    final int _cursorIndexOfUserName = e_2.b(cursor, "userName");
    final int _cursorIndexOfEmail = e_2.b(cursor, "email");
    final int _cursorIndexOfEmailID = e_2.b(cursor, "emailID");
    final int _cursorIndexOfRole = e_2.b(cursor, "role");
    final int _cursorIndexOfCreated = e_2.b(cursor, "created");
    final int _cursorIndexOfTel = e_2.b(cursor, "tel");
    final int _cursorIndexOfMsg = e_2.b(cursor, "msg");
    final int _cursorIndexOfDepartment = e_2.b(cursor, "department");
    final int _cursorIndexOfBgColor = e_2.b(cursor, "bgColor");
    final int _cursorIndexOfPhoto = e_2.b(cursor, "photo");
    final int _cursorIndexOfOrgPhoto = e_2.b(cursor, "orgPhoto");
    final int _cursorIndexOfStatus = e_2.b(cursor, "status");
    final int _cursorIndexOfStealthDate = e_2.b(cursor, "stealthDate");
    final int _cursorIndexOfStealthDuration = e_2.b(cursor, "stealthDuration");
    final int _cursorIndexOfMode = e_2.b(cursor, "mode");
    final int _cursorIndexOfTimezone = e_2.b(cursor, "timezone");
    final int _cursorIndexOfTimeZoneAutoFlag = e_2.b(cursor, "timeZoneAutoFlag");
    final int _cursorIndexOfUserType = e_2.b(cursor, "userType");
    final int _cursorIndexOfDescription = e_2.b(cursor, "description");
    final int _cursorIndexOfTeam = e_2.b(cursor, "team");
    final int _cursorIndexOfTeamID = e_2.b(cursor, "teamID");
    final int _cursorIndexOfLanguage = e_2.b(cursor, "language");
    final int _cursorIndexOfIsEdu = e_2.b(cursor, "isEdu");
    final int _cursorIndexOfIsMe = e_2.b(cursor, "isMe");
    final int _cursorIndexOfActiveFlag = e_2.b(cursor, "activeFlag");
    final int _cursorIndexOfJoinedCustomFields = e_2.b(cursor, "joinedCustomFields");
    final int _cursorIndexOfJoinWsIds = e_2.b(cursor, "joinWsIds");
    final int _cursorIndexOfJobTitle = e_2.b(cursor, "jobTitle");
    final int _cursorIndexOfJobLevel = e_2.b(cursor, "jobLevel");
    final int _cursorIndexOfIsPassword = e_2.b(cursor, "isPassword");
    final int _cursorIndexOfIsMfaActive = e_2.b(cursor, "isMfaActive");
    final int _cursorIndexOfTeamNameForSearch = e_2.b(cursor, "teamNameForSearch");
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

}
