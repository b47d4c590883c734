package io.swit.base.database.model;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.database.converter.DatabaseJsonConverter;

/**
 * A single instance serves one RoomDatabase. Each adapter and shared statement below compiles its
 * SQL against that database.
 */
@SuppressWarnings("deprecation")
public final class UserDAO_Impl implements UserDAO {
  /**
   * Converts the list and object fields to JSON text before binding. The read side must decode the
   * same formats.
   */
  private final DatabaseJsonConverter __databaseTypeConvert = new DatabaseJsonConverter();
  private final RoomDatabase __db;
  private final EntityInsertionAdapter<User> __insertionAdapterOfUser;
  private final EntityDeletionOrUpdateAdapter<User> __deletionAdapterOfUser;
  private final EntityDeletionOrUpdateAdapter<User> __updateAdapterOfUser;
  private final SharedSQLiteStatement __preparedStmtOfDeleteWithUserId;
  private final SharedSQLiteStatement __preparedStmtOfUpdateCustomField;

  /**
   * Every SQL string here is bound by position. Each `?` index must stay in step with its column
   * list.
   */
  public UserDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUser = new EntityInsertionAdapter<User>(__db) {
      @Override
      public String createQuery() {
        // There are 37 columns and 37 placeholders. If a column is added, removed or reordered,
        // both this list and the bind indexes below must change together, or values land in the
        // wrong columns. OR REPLACE deletes any existing row that clashes on a unique constraint
        // and then inserts this one, so a repeated insert overwrites rather than fails.
        return "INSERT OR REPLACE INTO `USER_TABLE` (`userID`,`wsID`,`wsUserStatus`,`userName`,`email`,`emailID`,`role`,`created`,`tel`,`msg`,`department`,`bgColor`,`photo`,`orgPhoto`,`status`,`stealthDate`,`stealthDuration`,`mode`,`timezone`,`timeZoneAutoFlag`,`userType`,`description`,`team`,`teamID`,`language`,`isEdu`,`isPassword`,`isMe`,`groupName`,`joinedCustomFields`,`ssoType`,`isMfaActive`,`jobTitle`,`jobLevel`,`joinWsIds`,`isConnected`,`keyID`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, User value) {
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
          // userType is a boxed number. It is stored as an integer, not text, and null becomes
          // NULL.
          stmt.bindLong(21, value.getUserType());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getDescription());
        }
        // There is no null branch here. The converter's result goes straight to bindString, which
        // rejects null, so the converter must return text for every team value, including a null
        // or empty one.
        final String _tmp = __databaseTypeConvert.userTeamsToJson
                (value.getTeam());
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
        // Nullable flags keep three states: true is stored as 1, false as 0, and null as NULL. A
        // read that maps NULL to false would lose that difference.
        final Integer _tmp_1;
        if (value.isEdu() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.isEdu() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, _tmp_1);
        }
        final Integer _tmp_2;
        if (value.isPassword() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.isPassword() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, _tmp_2);
        }
        // isMe is a plain boolean, so it is always 1 or 0 and never NULL.
        final int _tmp_3;
        _tmp_3 = value.isMe() ? 1 : 0;
        stmt.bindLong(28, _tmp_3);
        if (value.getGroupName() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getGroupName());
        }
        // As with team, this converter's result must not be null, because bindString has no null
        // path here.
        final String _tmp_4 = __databaseTypeConvert.joinedCustomFieldsToJson
                (value.getJoinedCustomFields());
        stmt.bindString(30, _tmp_4);
        // ssoType is bound unboxed, so it always has a numeric value in the row.
        stmt.bindLong(31, value.getSsoType());
        final int _tmp_5;
        _tmp_5 = value.isMfaActive() ? 1 : 0;
        stmt.bindLong(32, _tmp_5);
        // The job title and job level converters may return null, and that null is stored as NULL.
        final String _tmp_6 = __databaseTypeConvert.userJobTitlesToJson
                (value.getJobTitle());
        if (_tmp_6 == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, _tmp_6);
        }
        final String _tmp_7 = __databaseTypeConvert.userLevelObjectToJson
                (value.getJobLevel());
        if (_tmp_7 == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, _tmp_7);
        }
        // joinWsIds has no null branch either. The converter must always return text.
        final String _tmp_8 = __databaseTypeConvert.stringListToJson
                (value.getJoinWsIds());
        stmt.bindString(35, _tmp_8);
        final int _tmp_9;
        _tmp_9 = value.isConnected() ? 1 : 0;
        stmt.bindLong(36, _tmp_9);
        if (value.getKeyID() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getKeyID());
        }
      }
    };
    this.__deletionAdapterOfUser = new EntityDeletionOrUpdateAdapter<User>(__db) {
      @Override
      public String createQuery() {
        // Deletion matches only on keyID. A User whose keyID is null binds NULL, and `keyID =
        // NULL` never matches in SQL, so nothing is deleted.
        return "DELETE FROM `USER_TABLE` WHERE `keyID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, User value) {
        if (value.getKeyID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getKeyID());
        }
      }
    };
    this.__updateAdapterOfUser = new EntityDeletionOrUpdateAdapter<User>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT stops this statement on a constraint conflict and leaves its changes undone.
        // The row is found by keyID in the WHERE clause, which is placeholder 38.
        return "UPDATE OR ABORT `USER_TABLE` SET `userID` = ?,`wsID` = ?,`wsUserStatus` = ?,`userName` = ?,`email` = ?,`emailID` = ?,`role` = ?,`created` = ?,`tel` = ?,`msg` = ?,`department` = ?,`bgColor` = ?,`photo` = ?,`orgPhoto` = ?,`status` = ?,`stealthDate` = ?,`stealthDuration` = ?,`mode` = ?,`timezone` = ?,`timeZoneAutoFlag` = ?,`userType` = ?,`description` = ?,`team` = ?,`teamID` = ?,`language` = ?,`isEdu` = ?,`isPassword` = ?,`isMe` = ?,`groupName` = ?,`joinedCustomFields` = ?,`ssoType` = ?,`isMfaActive` = ?,`jobTitle` = ?,`jobLevel` = ?,`joinWsIds` = ?,`isConnected` = ?,`keyID` = ? WHERE `keyID` = ?";
      }

      // This binds the same 37 values as the insert, in the same order, and then keyID once more
      // for the WHERE clause.
      @Override
      public void bind(SupportSQLiteStatement stmt, User value) {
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
        final String _tmp = __databaseTypeConvert.userTeamsToJson
                (value.getTeam());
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
        final Integer _tmp_1;
        if (value.isEdu() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.isEdu() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, _tmp_1);
        }
        final Integer _tmp_2;
        if (value.isPassword() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.isPassword() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, _tmp_2);
        }
        final int _tmp_3;
        _tmp_3 = value.isMe() ? 1 : 0;
        stmt.bindLong(28, _tmp_3);
        if (value.getGroupName() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getGroupName());
        }
        final String _tmp_4 = __databaseTypeConvert.joinedCustomFieldsToJson
                (value.getJoinedCustomFields());
        stmt.bindString(30, _tmp_4);
        stmt.bindLong(31, value.getSsoType());
        final int _tmp_5;
        _tmp_5 = value.isMfaActive() ? 1 : 0;
        stmt.bindLong(32, _tmp_5);
        final String _tmp_6 = __databaseTypeConvert.userJobTitlesToJson
                (value.getJobTitle());
        if (_tmp_6 == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, _tmp_6);
        }
        final String _tmp_7 = __databaseTypeConvert.userLevelObjectToJson
                (value.getJobLevel());
        if (_tmp_7 == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, _tmp_7);
        }
        final String _tmp_8 = __databaseTypeConvert.stringListToJson
                (value.getJoinWsIds());
        stmt.bindString(35, _tmp_8);
        final int _tmp_9;
        _tmp_9 = value.isConnected() ? 1 : 0;
        stmt.bindLong(36, _tmp_9);
        // keyID is set to the same value it is matched by. An update therefore never changes a
        // row's key. It also finds nothing when keyID is null, because `keyID = NULL` is never
        // true.
        if (value.getKeyID() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getKeyID());
        }
        // key for the WHERE clause
        if (value.getKeyID() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getKeyID());
        }
      }
    };
    // A SharedSQLiteStatement reuses one compiled statement. Callers must acquire it and release
    // it after use.
    this.__preparedStmtOfDeleteWithUserId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Rows whose keyID contains the text "null" are left alone. LIKE in SQLite ignores case
        // for ASCII by default, so "NULL" and "Null" are spared too. Rows with a NULL keyID are
        // also spared, because NULL NOT LIKE gives NULL, not true. For example, keyIDs "u1_ws1"
        // and "u1_null" with userID "u1" lose only the first row.
        final String _query = "DELETE FROM USER_TABLE WHERE userID = ? AND keyID NOT LIKE '%null%'";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateCustomField = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // This uses the same keyID filter as the delete. The first placeholder takes the JSON text
        // of the custom fields, and the second takes the userID.
        final String _query = "UPDATE USER_TABLE SET joinedCustomFields = ? WHERE userID = ? AND keyID NOT LIKE '%null%'";
        return _query;
      }
    };
  }

  @Override
  public void deleteWithUserId(String userID) {
    // Room throws here if it is called inside a suspending transaction, because this blocking call
    // would not join it.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteWithUserId.acquire();
    int _argIndex = 1;
    // A null userID binds NULL, and `userID = NULL` matches no row, so the call then deletes
    // nothing.
    if (userID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userID);
    }
    // The delete runs in its own transaction. If a caller already holds one, this becomes nested
    // in it and commits only when the outer transaction does.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // The transaction is ended and the statement released even if the delete throws. Without the
      // release, the shared statement would stay held and the next acquire would have to compile a
      // new one.
      __db.endTransaction();
      __preparedStmtOfDeleteWithUserId.release(_stmt);
    }
  }

}
