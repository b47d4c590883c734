package io.swit.base.database.model;
import androidx.room.util.StringUtil;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.database.converter.DatabaseJsonConverter;
import android.database.Cursor;
import androidx.lifecycle.LiveData;
import androidx.room.RoomSQLiteQuery;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import android.os.CancellationSignal;
import androidx.room.CoroutinesRoom;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import kotlin.coroutines.Continuation;
import androidx.paging.DataSource;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.sqlite.db.SupportSQLiteQuery;
import kotlin.Unit;
import java.util.Collections;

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

  /**
   * Returns the first matching user, or null when no row matches. A null userID is bound as SQL
   * NULL, and "userID = NULL" is never true, so a null id always yields null rather than matching
   * rows with no id.
   */
  @Override
  public User findUserWithId(final String userID) {
    // The keyID filter also drops rows whose keyID is SQL NULL, because NULL NOT LIKE anything
    // yields NULL and the row fails the WHERE clause. A real key that merely contains the letters
    // "null" anywhere, such as "xnullx", is dropped as well.
    final String _sql = "SELECT * FROM USER_TABLE WHERE userID = ? AND keyID NOT LIKE '%null%'";
    // The query has a single placeholder, so exactly one argument is bound. Placeholder indexes
    // start at 1, not 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.Companion.acquire(_sql, 1);
    int _argIndex = 1;
    if (userID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userID);
    }
    this.__db.assertNotSuspendingTransaction();
    // The cursor is opened before the try block, so if opening it fails there is nothing to close
    // yet.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Every column index is looked up by name rather than by position, so the mapping keeps
      // working if the table's column order changes. It breaks only if a column is renamed.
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
      final int _cursorIndexOfIsPassword = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isPassword");
      final int _cursorIndexOfIsMe = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isMe");
      final int _cursorIndexOfGroupName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
      final int _cursorIndexOfJoinedCustomFields = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "joinedCustomFields");
      final int _cursorIndexOfSsoType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "ssoType");
      final int _cursorIndexOfIsMfaActive = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isMfaActive");
      final int _cursorIndexOfJobTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "jobTitle");
      final int _cursorIndexOfJobLevel = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "jobLevel");
      final int _cursorIndexOfJoinWsIds = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "joinWsIds");
      final int _cursorIndexOfIsConnected = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isConnected");
      final int _cursorIndexOfKeyID = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "keyID");
      final User _result;
      // Only the first row is used. If userID is not unique, any further matches are silently
      // ignored.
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
        // userType is boxed so that a NULL column stays null instead of being read as 0.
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
        // The team column holds serialized text. It is read raw here and turned into a list by the
        // converter below; a NULL column is passed on as null and left to the converter to handle.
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
        // Nullable booleans are stored as integers. NULL stays null, 0 means false and any other
        // value means true, so a stored 2 reads as true.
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
        // Unlike isEdu and isPassword, isMe is not null-checked. A NULL stored here is read
        // through getInt and ends up false, so "unknown" cannot be told apart from false.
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
        // ssoType is a primitive int with no null check, so a missing value becomes 0.
        final int _tmpSsoType;
        _tmpSsoType = _cursor.getInt(_cursorIndexOfSsoType);
        // isMfaActive is read the same way as isMe: non-zero means true, and there is no null
        // state.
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
        // isConnected is read the same way as isMe: non-zero means true, and there is no null
        // state.
        final boolean _tmpIsConnected;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfIsConnected);
        _tmpIsConnected = _tmp_9 != 0;
        // The argument order must match the User constructor exactly. Many of the parameters are
        // Strings, so swapping two of them compiles but silently mixes up fields.
        _result = new User(_tmpUserID,_tmpWsID,_tmpWsUserStatus,_tmpUserName,_tmpEmail,_tmpEmailID,_tmpRole,_tmpCreated,_tmpTel,_tmpMsg,_tmpDepartment,_tmpBgColor,_tmpPhoto,_tmpOrgPhoto,_tmpStatus,_tmpStealthDate,_tmpStealthDuration,_tmpMode,_tmpTimezone,_tmpTimeZoneAutoFlag,_tmpUserType,_tmpDescription,_tmpTeam,_tmpTeamID,_tmpLanguage,_tmpIsEdu,_tmpIsPassword,_tmpIsMe,_tmpGroupName,_tmpJoinedCustomFields,_tmpSsoType,_tmpIsMfaActive,_tmpJobTitle,_tmpJobLevel,_tmpJoinWsIds,_tmpIsConnected);
        // keyID is not a constructor parameter. It is applied through the setter after
        // construction, so it must be set here or it would be lost.
        final String _tmpKeyID;
        if (_cursor.isNull(_cursorIndexOfKeyID)) {
          _tmpKeyID = null;
        } else {
          _tmpKeyID = _cursor.getString(_cursorIndexOfKeyID);
        }
        _result.setKeyID(_tmpKeyID);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns live results for one workspace whose userName or groupName matches the given pattern.
   * A null wsID or a null name matches nothing, because comparisons with NULL are never true.
   */
  @Override
  public LiveData<List<User>> getAll(final String wsID, final String name) {
    // name is used directly as a LIKE pattern. Callers must add their own wildcards: "ann" matches
    // only "ann" (case-insensitively for ASCII letters), while "%ann%" matches any name containing
    // it. The ESCAPE clause lets a caller search for a literal % or _ by prefixing it with that
    // escape character.
    final String _sql = "SELECT * FROM USER_TABLE WHERE wsID = ? AND (userName LIKE ? ESCAPE '▒' OR groupName LIKE ? ESCAPE '▒') AND keyID NOT LIKE '%null%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.Companion.acquire(_sql, 3);
    int _argIndex = 1;
    if (wsID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, wsID);
    }
    // The same name is bound twice, at slots 2 and 3, because the SQL uses two separate
    // placeholders for the userName and groupName tests. The three slots must stay in the same
    // order as the question marks in the SQL.
    _argIndex = 2;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    _argIndex = 3;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    // Only USER_TABLE is named as the observed table. If this query ever reads another table, that
    // table must be added here too, or changes to it will not refresh the result.
    return __db.getInvalidationTracker().createLiveData(new String[]{"USER_TABLE"}, false, new Callable<List<User>>() {
      @Override
      public List<User> call() throws Exception {
        // call() reuses the statement that was bound once above. It must not release the
        // statement, because the same Callable may run again on later invocations.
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
          final int _cursorIndexOfIsPassword = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isPassword");
          final int _cursorIndexOfIsMe = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isMe");
          final int _cursorIndexOfGroupName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
          final int _cursorIndexOfJoinedCustomFields = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "joinedCustomFields");
          final int _cursorIndexOfSsoType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "ssoType");
          final int _cursorIndexOfIsMfaActive = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isMfaActive");
          final int _cursorIndexOfJobTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "jobTitle");
          final int _cursorIndexOfJobLevel = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "jobLevel");
          final int _cursorIndexOfJoinWsIds = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "joinWsIds");
          final int _cursorIndexOfIsConnected = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isConnected");
          final int _cursorIndexOfKeyID = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "keyID");
          // The list is sized from the row count up front. An empty result gives an empty list,
          // never null.
          final List<User> _result = new ArrayList<User>(_cursor.getCount());
          // moveToNext starts from before the first row, so every row is visited exactly once.
          while(_cursor.moveToNext()) {
            final User _item;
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
            // isMe is read with getInt and no null check, exactly as in findUserWithId. Both
            // readers must stay in step, or the same row would map differently depending on which
            // query fetched it.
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
            _item = new User(_tmpUserID,_tmpWsID,_tmpWsUserStatus,_tmpUserName,_tmpEmail,_tmpEmailID,_tmpRole,_tmpCreated,_tmpTel,_tmpMsg,_tmpDepartment,_tmpBgColor,_tmpPhoto,_tmpOrgPhoto,_tmpStatus,_tmpStealthDate,_tmpStealthDuration,_tmpMode,_tmpTimezone,_tmpTimeZoneAutoFlag,_tmpUserType,_tmpDescription,_tmpTeam,_tmpTeamID,_tmpLanguage,_tmpIsEdu,_tmpIsPassword,_tmpIsMe,_tmpGroupName,_tmpJoinedCustomFields,_tmpSsoType,_tmpIsMfaActive,_tmpJobTitle,_tmpJobLevel,_tmpJoinWsIds,_tmpIsConnected);
            final String _tmpKeyID;
            if (_cursor.isNull(_cursorIndexOfKeyID)) {
              _tmpKeyID = null;
            } else {
              _tmpKeyID = _cursor.getString(_cursorIndexOfKeyID);
            }
            // As in findUserWithId, keyID is set after construction, because the constructor does
            // not take it.
            _item.setKeyID(_tmpKeyID);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is handed on only when the Callable itself is finalized. Doing it inside
      // call() would break any later call that reuses the statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns members of one workspace as LiveData. The query runs again whenever USER_TABLE is
   * written, so observers always see the current rows.
   */
  @Override
  public LiveData<List<User>> getAllMemberInWorkspace(final String workspaceId, final String userFilterKeyword,
      final String loginUserID) {
    // The keyword is bound as given, so the caller supplies any '%' or '_' wildcards. For example,
    // "%an%" matches any name containing "an", while "an" matches only the exact name. A null
    // workspaceId or keyword makes its comparison NULL, so the list comes back empty. NOT LIKE
    // '%null%' drops rows whose keyID contains the text "null" in any ASCII case, and rows whose
    // keyID is SQL NULL are dropped too. "userID == ?" gives 1 for the logged-in user and 0 for
    // everyone else. Sorting it DESC therefore puts that user first, and the rest follow by name,
    // ignoring case.
    final String _sql = "SELECT * FROM USER_TABLE WHERE wsID = ? AND userName LIKE ? ESCAPE '▒' AND keyID NOT LIKE '%null%' AND userType = 1 AND ( wsUserStatus = 'act' OR wsUserStatus = 'dct' ) ORDER BY userID == ? DESC, userName COLLATE NOCASE ASC";
    // The argument count of 3 must equal the number of '?' placeholders. Add a placeholder and
    // this count, and the bind steps below, must change with it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.Companion.acquire(_sql, 3);
    // Indexes are 1-based and follow placeholder order: workspace, then keyword, then login user.
    // Swapping any two binds silently changes the filter.
    int _argIndex = 1;
    if (workspaceId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, workspaceId);
    }
    _argIndex = 2;
    if (userFilterKeyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userFilterKeyword);
    }
    _argIndex = 3;
    if (loginUserID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, loginUserID);
    }
    // The table list names what the invalidation tracker watches. A query that reads another table
    // would also need that table listed here, or its changes would not refresh the result. false
    // means the callable is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"USER_TABLE"}, false, new Callable<List<User>>() {
      @Override
      public List<User> call() throws Exception {
        // This callable may run many times, once per invalidation. Each run opens a fresh cursor
        // from the same bound statement.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        // The cursor is closed in finally, so a failure while mapping a row does not leak it.
        try {
          // Column positions are looked up once per run, before the loop, rather than once per
          // row.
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
          final int _cursorIndexOfTeamId = CursorUtil.getColumnIndexOrThrow(_cursor, "teamID");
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
          // The list is sized from the row count. An empty result gives an empty list, never null.
          final List<User> _result = new ArrayList<User>(_cursor.getCount());
          while(_cursor.moveToNext()) {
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
            // userType stays an Integer, so a SQL NULL reaches User as null rather than 0.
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
            // The converter receives the raw text, which may be null when the column is NULL.
            final List<UserTeam> _tmpTeam1 = __databaseTypeConvert.parseUserTeams(_tmpTeam);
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
            // This is a nullable flag. NULL stays null, 0 becomes false, and any other value is
            // true; for example, 2 gives true.
            final Boolean _tmpIsEdu;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsEdu)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsEdu);
            }
            if (_tmp == null) {
              _tmpIsEdu = null;
            } else {
              _tmpIsEdu = _tmp != 0;
            }
            final Boolean _tmpIsPassword;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsPassword)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsPassword);
            }
            if (_tmp_1 == null) {
              _tmpIsPassword = null;
            } else {
              _tmpIsPassword = _tmp_1 != 0;
            }
            // isMe is read without a NULL check. getInt on a NULL column returns 0 here, so NULL
            // reads as false.
            final boolean _tmpIsMe;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsMe);
            _tmpIsMe = _tmp_2 != 0;
            final String _tmpGroupName;
            if (_cursor.isNull(_cursorIndexOfGroupName)) {
              _tmpGroupName = null;
            } else {
              _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
            }
            final String _tmpJoinedCustomFields;
            if (_cursor.isNull(_cursorIndexOfJoinedCustomFields)) {
              _tmpJoinedCustomFields = null;
            } else {
              _tmpJoinedCustomFields = _cursor.getString(_cursorIndexOfJoinedCustomFields);
            }
            final List<JoinedCustomField> _tmpJoinedCustomFields1 = __databaseTypeConvert.parseJoinedCustomFields(_tmpJoinedCustomFields);
            // ssoType is a primitive int, so a NULL column becomes 0.
            final int _tmpSsoType;
            _tmpSsoType = _cursor.getInt(_cursorIndexOfSsoType);
            // As with isMe, a NULL isMfaActive reads as false.
            final boolean _tmpIsMfaActive;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsMfaActive);
            _tmpIsMfaActive = _tmp_3 != 0;
            final String _tmpJobTitle;
            if (_cursor.isNull(_cursorIndexOfJobTitle)) {
              _tmpJobTitle = null;
            } else {
              _tmpJobTitle = _cursor.getString(_cursorIndexOfJobTitle);
            }
            final List<UserJobTitle> _tmpJobTitle1 = __databaseTypeConvert.parseUserJobTitles(_tmpJobTitle);
            final String _tmpJobLevel;
            if (_cursor.isNull(_cursorIndexOfJobLevel)) {
              _tmpJobLevel = null;
            } else {
              _tmpJobLevel = _cursor.getString(_cursorIndexOfJobLevel);
            }
            final UserLevelObject _tmpJobLevel1 = __databaseTypeConvert.parseUserLevelObject(_tmpJobLevel);
            final String _tmpJoinWsIds;
            if (_cursor.isNull(_cursorIndexOfJoinWsIds)) {
              _tmpJoinWsIds = null;
            } else {
              _tmpJoinWsIds = _cursor.getString(_cursorIndexOfJoinWsIds);
            }
            final List<String> _tmpJoinWsIds1 = __databaseTypeConvert.parseStringList(_tmpJoinWsIds);
            // As with isMe, a NULL isConnected reads as false.
            final boolean _tmpIsConnected;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsConnected);
            _tmpIsConnected = _tmp_4 != 0;
            // Argument order must match the User constructor's parameter order exactly.
            // Neighbouring String arguments can be swapped without any compile error.
            final User _item = new User(_tmpUserID,_tmpWsID,_tmpWsUserStatus,_tmpUserName,_tmpEmail,_tmpEmailID,_tmpRole,_tmpCreated,_tmpTel,_tmpMsg,_tmpDepartment,_tmpBgColor,_tmpPhoto,_tmpOrgPhoto,_tmpStatus,_tmpStealthDate,_tmpStealthDuration,_tmpMode,_tmpTimezone,_tmpTimeZoneAutoFlag,_tmpUserType,_tmpDescription,_tmpTeam1,_tmpTeamId,_tmpLanguage,_tmpIsEdu,_tmpIsPassword,_tmpIsMe,_tmpGroupName,_tmpJoinedCustomFields1,_tmpSsoType,_tmpIsMfaActive,_tmpJobTitle1,_tmpJobLevel1,_tmpJoinWsIds1,_tmpIsConnected);
            // keyID is not a constructor parameter, so it is applied after construction.
            final String _tmpKeyID;
            if (_cursor.isNull(_cursorIndexOfKeyID)) {
              _tmpKeyID = null;
            } else {
              _tmpKeyID = _cursor.getString(_cursorIndexOfKeyID);
            }
            _item.setKeyID(_tmpKeyID);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query is released once the LiveData no longer holds this callable.
      @Override
      protected void finalize() {
        // The statement is released only here, not after each run, because the LiveData callable
        // reuses it on every refresh.
        _statement.release();
      }
    });
  }

  /**
   * Suspend-style entry point called from Java. The list is delivered through the continuation,
   * and the return value is what CoroutinesRoom.execute hands back.
   */
  @Override
  public java.lang.Object getAllUsers(final String workspaceId,
      final Continuation<? super List<User>> continuation) {
    // Only rows for this workspace with userType 1 and a keyID not containing "null" are returned,
    // in no set order. A null workspaceId matches nothing, so the result is empty.
    final String _sql = "SELECT * FROM USER_TABLE WHERE wsID = ? AND userType == '1' AND keyID NOT LIKE '%null%'";
    // There is one placeholder, so the argument count is 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.Companion.acquire(_sql, 1);
    int _argIndex = 1;
    if (workspaceId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, workspaceId);
    }
    // The signal lets cancelling the coroutine abort the running query.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // false means the query is not run inside a transaction. The callable runs once per call.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<User>>() {
      @Override
      public List<User> call() throws Exception {
        // The cursor is closed in finally, so a failure while mapping a row does not leak it.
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
          final int _cursorIndexOfTeamId = CursorUtil.getColumnIndexOrThrow(_cursor, "teamID");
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
          // The list is sized from the row count. An empty result gives an empty list, never null.
          final List<User> _result = new ArrayList<User>(_cursor.getCount());
          while(_cursor.moveToNext()) {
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
            final List<UserTeam> _tmpTeam1 = __databaseTypeConvert.parseUserTeams(_tmpTeam);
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
            // NULL stays null, 0 becomes false, and any other value is true.
            final Boolean _tmpIsEdu;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsEdu)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsEdu);
            }
            if (_tmp == null) {
              _tmpIsEdu = null;
            } else {
              _tmpIsEdu = _tmp != 0;
            }
            final Boolean _tmpIsPassword;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsPassword)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsPassword);
            }
            if (_tmp_1 == null) {
              _tmpIsPassword = null;
            } else {
              _tmpIsPassword = _tmp_1 != 0;
            }
            // These flag and int columns have no NULL check, so NULL reads as 0 or false.
            final boolean _tmpIsMe;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsMe);
            _tmpIsMe = _tmp_2 != 0;
            final String _tmpGroupName;
            if (_cursor.isNull(_cursorIndexOfGroupName)) {
              _tmpGroupName = null;
            } else {
              _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
            }
            final String _tmpJoinedCustomFields;
            if (_cursor.isNull(_cursorIndexOfJoinedCustomFields)) {
              _tmpJoinedCustomFields = null;
            } else {
              _tmpJoinedCustomFields = _cursor.getString(_cursorIndexOfJoinedCustomFields);
            }
            final List<JoinedCustomField> _tmpJoinedCustomFields1 = __databaseTypeConvert.parseJoinedCustomFields(_tmpJoinedCustomFields);
            final int _tmpSsoType;
            _tmpSsoType = _cursor.getInt(_cursorIndexOfSsoType);
            final boolean _tmpIsMfaActive;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsMfaActive);
            _tmpIsMfaActive = _tmp_3 != 0;
            final String _tmpJobTitle;
            if (_cursor.isNull(_cursorIndexOfJobTitle)) {
              _tmpJobTitle = null;
            } else {
              _tmpJobTitle = _cursor.getString(_cursorIndexOfJobTitle);
            }
            final List<UserJobTitle> _tmpJobTitle1 = __databaseTypeConvert.parseUserJobTitles(_tmpJobTitle);
            final String _tmpJobLevel;
            if (_cursor.isNull(_cursorIndexOfJobLevel)) {
              _tmpJobLevel = null;
            } else {
              _tmpJobLevel = _cursor.getString(_cursorIndexOfJobLevel);
            }
            final UserLevelObject _tmpJobLevel1 = __databaseTypeConvert.parseUserLevelObject(_tmpJobLevel);
            final String _tmpJoinWsIds;
            if (_cursor.isNull(_cursorIndexOfJoinWsIds)) {
              _tmpJoinWsIds = null;
            } else {
              _tmpJoinWsIds = _cursor.getString(_cursorIndexOfJoinWsIds);
            }
            final List<String> _tmpJoinWsIds1 = __databaseTypeConvert.parseStringList(_tmpJoinWsIds);
            final boolean _tmpIsConnected;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsConnected);
            _tmpIsConnected = _tmp_4 != 0;
            // Argument order must match the User constructor's parameter order. keyID is set just
            // after construction.
            final User _item = new User(_tmpUserID,_tmpWsID,_tmpWsUserStatus,_tmpUserName,_tmpEmail,_tmpEmailID,_tmpRole,_tmpCreated,_tmpTel,_tmpMsg,_tmpDepartment,_tmpBgColor,_tmpPhoto,_tmpOrgPhoto,_tmpStatus,_tmpStealthDate,_tmpStealthDuration,_tmpMode,_tmpTimezone,_tmpTimeZoneAutoFlag,_tmpUserType,_tmpDescription,_tmpTeam1,_tmpTeamId,_tmpLanguage,_tmpIsEdu,_tmpIsPassword,_tmpIsMe,_tmpGroupName,_tmpJoinedCustomFields1,_tmpSsoType,_tmpIsMfaActive,_tmpJobTitle1,_tmpJobLevel1,_tmpJoinWsIds1,_tmpIsConnected);
            final String _tmpKeyID;
            if (_cursor.isNull(_cursorIndexOfKeyID)) {
              _tmpKeyID = null;
            } else {
              _tmpKeyID = _cursor.getString(_cursorIndexOfKeyID);
            }
            _item.setKeyID(_tmpKeyID);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The statement is used once, so it is released together with the cursor.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public LiveData<List<User>> getAllUsersLiveData(String curWsId) {
    // Only rows whose userType is 1 and whose keyID holds no "null" text anywhere are returned. A
    // row with a SQL NULL keyID is dropped too, since NOT LIKE on NULL is never true.
    final String _sql = "SELECT * FROM USER_TABLE WHERE wsID = ? AND userType == '1' AND keyID NOT LIKE '%null%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binding null makes "wsID = ?" never true in SQL, so a null curWsId always yields an empty
    // list rather than rows with a NULL wsID.
    if (curWsId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, curWsId);
    }
    // The LiveData watches USER_TABLE and runs call() again after each write to that table. The
    // same _statement is reused on every run, so it must stay open across calls.
    return __db.getInvalidationTracker().createLiveData(new String[]{"USER_TABLE"}, false, new Callable<List<User>>() {
      @Override
      public List<User> call() throws Exception {
        // The cursor is opened fresh on every run; the finally block below closes it even when a
        // converter throws partway through a row.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Column indexes are looked up once per run, before the loop, not once per row.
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
          // The list is sized to the row count up front; an empty result gives an empty list,
          // never null.
          final List<User> _result = new ArrayList<User>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final User _item;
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
            // userType stays an Integer so a NULL column stays null instead of becoming 0.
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
            // team is stored as text and turned into a list by the converter. A NULL column passes
            // null through to parseUserTeams.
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
            // isEdu is tri-state: NULL stays null, 0 is false, and any other value is true (for
            // example 2 gives true).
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
            // isPassword follows the same tri-state rule as isEdu.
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
            // isMe is read without a NULL check, so a NULL column is read as 0 by the Android
            // cursor and becomes false.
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
            // joinedCustomFields is stored as text; a NULL column passes null to its converter.
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfJoinedCustomFields)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfJoinedCustomFields);
            }
            final List<JoinedCustomField> _tmpJoinedCustomFields = __databaseTypeConvert.parseJoinedCustomFields(_tmp_4);
            // ssoType has no NULL check; a NULL column reads as 0.
            final int _tmpSsoType;
            _tmpSsoType = _cursor.getInt(_cursorIndexOfSsoType);
            // isMfaActive has no NULL check; NULL and 0 both become false.
            final boolean _tmpIsMfaActive;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsMfaActive);
            _tmpIsMfaActive = _tmp_5 != 0;
            // jobTitle, jobLevel and joinWsIds are stored as text and each goes through its own
            // converter. A NULL column passes null in.
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfJobTitle)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfJobTitle);
            }
            final List<UserJobTitle> _tmpJobTitle = __databaseTypeConvert.parseUserJobTitles(_tmp_6);
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfJobLevel)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfJobLevel);
            }
            final UserLevelObject _tmpJobLevel = __databaseTypeConvert.parseUserLevelObject(_tmp_7);
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfJoinWsIds)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfJoinWsIds);
            }
            final List<String> _tmpJoinWsIds = __databaseTypeConvert.parseStringList(_tmp_8);
            // isConnected has no NULL check; NULL and 0 both become false.
            final boolean _tmpIsConnected;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfIsConnected);
            _tmpIsConnected = _tmp_9 != 0;
            // The constructor argument order must match User's parameter order exactly. Several
            // neighbours are Strings, so a swap would compile without error.
            _item = new User(_tmpUserID,_tmpWsID,_tmpWsUserStatus,_tmpUserName,_tmpEmail,_tmpEmailID,_tmpRole,_tmpCreated,_tmpTel,_tmpMsg,_tmpDepartment,_tmpBgColor,_tmpPhoto,_tmpOrgPhoto,_tmpStatus,_tmpStealthDate,_tmpStealthDuration,_tmpMode,_tmpTimezone,_tmpTimeZoneAutoFlag,_tmpUserType,_tmpDescription,_tmpTeam,_tmpTeamID,_tmpLanguage,_tmpIsEdu,_tmpIsPassword,_tmpIsMe,_tmpGroupName,_tmpJoinedCustomFields,_tmpSsoType,_tmpIsMfaActive,_tmpJobTitle,_tmpJobLevel,_tmpJoinWsIds,_tmpIsConnected);
            // keyID is not a constructor argument and is set through setKeyID after the object is
            // built.
            final String _tmpKeyID;
            if (_cursor.isNull(_cursorIndexOfKeyID)) {
              _tmpKeyID = null;
            } else {
              _tmpKeyID = _cursor.getString(_cursorIndexOfKeyID);
            }
            _item.setKeyID(_tmpKeyID);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is released only when this Callable is garbage collected, because every
      // rerun of call() needs it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns rows with no workspace, meaning wsID is NULL or the empty string, while still
  // excluding keyIDs containing "null". userType is not filtered here.
  @Override
  public LiveData<List<User>> getAppsInWorkspace() {
    // "is null" is needed beside "= ''" because an equality test never matches a NULL wsID.
    final String _sql = "SELECT * FROM USER_TABLE WHERE (wsID is null or wsID = '') AND keyID NOT LIKE '%null%'";
    // The query has no placeholders, so it is acquired with zero arguments and nothing is bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // As above, the query reruns on every USER_TABLE change and reuses the same statement.
    return __db.getInvalidationTracker().createLiveData(new String[]{"USER_TABLE"}, false, new Callable<List<User>>() {
      @Override
      public List<User> call() throws Exception {
        // The cursor is closed in the finally block on both normal return and exception.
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
          // The list is presized to the row count; no match yields an empty list.
          final List<User> _result = new ArrayList<User>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final User _item;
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
            // isEdu and isPassword keep NULL as null; otherwise any nonzero value is true.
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
            // isMe, ssoType, isMfaActive and isConnected skip the NULL check, so NULL is read as 0
            // or false.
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
            final List<JoinedCustomField> _tmpJoinedCustomFields = __databaseTypeConvert.parseJoinedCustomFields(_tmp_4);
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
            final List<UserJobTitle> _tmpJobTitle = __databaseTypeConvert.parseUserJobTitles(_tmp_6);
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfJobLevel)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfJobLevel);
            }
            final UserLevelObject _tmpJobLevel = __databaseTypeConvert.parseUserLevelObject(_tmp_7);
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfJoinWsIds)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfJoinWsIds);
            }
            final List<String> _tmpJoinWsIds = __databaseTypeConvert.parseStringList(_tmp_8);
            final boolean _tmpIsConnected;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfIsConnected);
            _tmpIsConnected = _tmp_9 != 0;
	        // The argument order must stay in step with the User constructor, as in the query
	        // above.
	        _item = new User(_tmpUserID,_tmpWsID,_tmpWsUserStatus,_tmpUserName,_tmpEmail,_tmpEmailID,_tmpRole,_tmpCreated,_tmpTel,_tmpMsg,_tmpDepartment,_tmpBgColor,_tmpPhoto,_tmpOrgPhoto,_tmpStatus,_tmpStealthDate,_tmpStealthDuration,_tmpMode,_tmpTimezone,_tmpTimeZoneAutoFlag,_tmpUserType,_tmpDescription,_tmpTeam,_tmpTeamID,_tmpLanguage,_tmpIsEdu,_tmpIsPassword,_tmpIsMe,_tmpGroupName,_tmpJoinedCustomFields,_tmpSsoType,_tmpIsMfaActive,_tmpJobTitle,_tmpJobLevel,_tmpJoinWsIds,_tmpIsConnected);
            final String _tmpKeyID;
            if (_cursor.isNull(_cursorIndexOfKeyID)) {
              _tmpKeyID = null;
            } else {
              _tmpKeyID = _cursor.getString(_cursorIndexOfKeyID);
            }
            // keyID is applied after construction because the constructor does not take it.
            _item.setKeyID(_tmpKeyID);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Release is deferred to collection of this Callable because reruns still use the statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public java.lang.Object getByID(final String userID, final Continuation<? super User> continuation) {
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
  public java.lang.Object getCurrentUser(final String wsID, final Continuation<? super User> continuation) {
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

  /**
   * Observes the current user's row (isMe = 1) for the given wsID.
   *
   * @param wsId value matched against the wsID column
   * @return the current user, or null when no row matches
   * @see User
   */
  @Override
  public LiveData<User> getCurrentUserLocalLiveData(final String wsId) {
    // The wsID argument is bound as a parameter rather than spliced into the SQL, so a null wsId
    // becomes a bound NULL; since "wsID = NULL" is never true in SQL, a null argument yields no
    // row and the LiveData emits null.
    final String _sql = "SELECT * FROM USER_TABLE WHERE wsID = ? AND isMe = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.Companion.acquire(_sql, 1);
    int _argIndex = 1;
    if (wsId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, wsId);
    }
    // The query is re-run whenever USER_TABLE is invalidated; any new query that reads another
    // table must list that table here too, or its changes will not trigger a refresh.
    return __db.getInvalidationTracker().createLiveData(new String[]{"USER_TABLE"}, false, new Callable<User>() {
      @Override
      public User call() throws Exception {
        // The cursor is opened fresh on every invalidation, so each emission reflects the table at
        // that moment, and the finally block closes it even if column lookup or parsing throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final Cursor cursor = _cursor;
          // Column indexes are resolved by name once per run instead of assumed by position, which
          // keeps "SELECT *" working if the table's column order changes; every name here must
          // match a column of USER_TABLE.
          final int columnIndexOfUserId = CursorUtil.getColumnIndexOrThrow(cursor, "userID");
          final int columnIndexOfWsId = CursorUtil.getColumnIndexOrThrow(cursor, "wsID");
          final int columnIndexOfWsUserStatus = CursorUtil.getColumnIndexOrThrow(cursor, "wsUserStatus");
          final int columnIndexOfUserName = CursorUtil.getColumnIndexOrThrow(cursor, "userName");
          final int columnIndexOfEmail = CursorUtil.getColumnIndexOrThrow(cursor, "email");
          final int columnIndexOfEmailId = CursorUtil.getColumnIndexOrThrow(cursor, "emailID");
          final int columnIndexOfRole = CursorUtil.getColumnIndexOrThrow(cursor, "role");
          final int columnIndexOfCreated = CursorUtil.getColumnIndexOrThrow(cursor, "created");
          final int columnIndexOfTel = CursorUtil.getColumnIndexOrThrow(cursor, "tel");
          final int columnIndexOfMsg = CursorUtil.getColumnIndexOrThrow(cursor, "msg");
          final int columnIndexOfDepartment = CursorUtil.getColumnIndexOrThrow(cursor, "department");
          final int columnIndexOfBgColor = CursorUtil.getColumnIndexOrThrow(cursor, "bgColor");
          final int columnIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(cursor, "photo");
          final int columnIndexOfOrgPhoto = CursorUtil.getColumnIndexOrThrow(cursor, "orgPhoto");
          final int columnIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
          final int columnIndexOfStealthDate = CursorUtil.getColumnIndexOrThrow(cursor, "stealthDate");
          final int columnIndexOfStealthDuration = CursorUtil.getColumnIndexOrThrow(cursor, "stealthDuration");
          final int columnIndexOfMode = CursorUtil.getColumnIndexOrThrow(cursor, "mode");
          final int columnIndexOfTimezone = CursorUtil.getColumnIndexOrThrow(cursor, "timezone");
          final int columnIndexOfTimeZoneAutoFlag = CursorUtil.getColumnIndexOrThrow(cursor, "timeZoneAutoFlag");
          final int columnIndexOfUserType = CursorUtil.getColumnIndexOrThrow(cursor, "userType");
          final int columnIndexOfDescription = CursorUtil.getColumnIndexOrThrow(cursor, "description");
          final int columnIndexOfTeam = CursorUtil.getColumnIndexOrThrow(cursor, "team");
          final int columnIndexOfTeamId = CursorUtil.getColumnIndexOrThrow(cursor, "teamID");
          final int columnIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(cursor, "language");
          final int columnIndexOfIsEdu = CursorUtil.getColumnIndexOrThrow(cursor, "isEdu");
          final int columnIndexOfIsPassword = CursorUtil.getColumnIndexOrThrow(cursor, "isPassword");
          final int columnIndexOfIsMe = CursorUtil.getColumnIndexOrThrow(cursor, "isMe");
          final int columnIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(cursor, "groupName");
          final int columnIndexOfJoinedCustomFields = CursorUtil.getColumnIndexOrThrow(cursor, "joinedCustomFields");
          final int columnIndexOfSsoType = CursorUtil.getColumnIndexOrThrow(cursor, "ssoType");
          final int columnIndexOfIsMfaActive = CursorUtil.getColumnIndexOrThrow(cursor, "isMfaActive");
          final int columnIndexOfJobTitle = CursorUtil.getColumnIndexOrThrow(cursor, "jobTitle");
          final int columnIndexOfJobLevel = CursorUtil.getColumnIndexOrThrow(cursor, "jobLevel");
          final int columnIndexOfJoinWsIds = CursorUtil.getColumnIndexOrThrow(cursor, "joinWsIds");
          final int columnIndexOfIsConnected = CursorUtil.getColumnIndexOrThrow(cursor, "isConnected");
          final int columnIndexOfKeyID = CursorUtil.getColumnIndexOrThrow(cursor, "keyID");
          final User _result;
          // Only the first matching row is read; if several rows share this wsID with isMe = 1,
          // the rest are ignored, so which one wins depends on SQLite's row order.
          if(cursor.moveToFirst()) {
            final String _tmpUserId;
            if (cursor.isNull(columnIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = cursor.getString(columnIndexOfUserId);
            }
            final String _tmpWsId;
            if (cursor.isNull(columnIndexOfWsId)) {
              _tmpWsId = null;
            } else {
              _tmpWsId = cursor.getString(columnIndexOfWsId);
            }
            final String _tmpWsUserStatus;
            if (cursor.isNull(columnIndexOfWsUserStatus)) {
              _tmpWsUserStatus = null;
            } else {
              _tmpWsUserStatus = cursor.getString(columnIndexOfWsUserStatus);
            }
            final String _tmpUserName;
            if (cursor.isNull(columnIndexOfUserName)) {
              _tmpUserName = null;
            } else {
              _tmpUserName = cursor.getString(columnIndexOfUserName);
            }
            final String _tmpEmail;
            if (cursor.isNull(columnIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = cursor.getString(columnIndexOfEmail);
            }
            final String _tmpEmailId;
            if (cursor.isNull(columnIndexOfEmailId)) {
              _tmpEmailId = null;
            } else {
              _tmpEmailId = cursor.getString(columnIndexOfEmailId);
            }
            final String _tmpRole;
            if (cursor.isNull(columnIndexOfRole)) {
              _tmpRole = null;
            } else {
              _tmpRole = cursor.getString(columnIndexOfRole);
            }
            final String _tmpCreated;
            if (cursor.isNull(columnIndexOfCreated)) {
              _tmpCreated = null;
            } else {
              _tmpCreated = cursor.getString(columnIndexOfCreated);
            }
            final String _tmpTel;
            if (cursor.isNull(columnIndexOfTel)) {
              _tmpTel = null;
            } else {
              _tmpTel = cursor.getString(columnIndexOfTel);
            }
            final String _tmpMsg;
            if (cursor.isNull(columnIndexOfMsg)) {
              _tmpMsg = null;
            } else {
              _tmpMsg = cursor.getString(columnIndexOfMsg);
            }
            final String _tmpDepartment;
            if (cursor.isNull(columnIndexOfDepartment)) {
              _tmpDepartment = null;
            } else {
              _tmpDepartment = cursor.getString(columnIndexOfDepartment);
            }
            final String _tmpBgColor;
            if (cursor.isNull(columnIndexOfBgColor)) {
              _tmpBgColor = null;
            } else {
              _tmpBgColor = cursor.getString(columnIndexOfBgColor);
            }
            final String _tmpPhoto;
            if (cursor.isNull(columnIndexOfPhoto)) {
              _tmpPhoto = null;
            } else {
              _tmpPhoto = cursor.getString(columnIndexOfPhoto);
            }
            final String _tmpOrgPhoto;
            if (cursor.isNull(columnIndexOfOrgPhoto)) {
              _tmpOrgPhoto = null;
            } else {
              _tmpOrgPhoto = cursor.getString(columnIndexOfOrgPhoto);
            }
            final String _tmpStatus;
            if (cursor.isNull(columnIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = cursor.getString(columnIndexOfStatus);
            }
            final String _tmpStealthDate;
            if (cursor.isNull(columnIndexOfStealthDate)) {
              _tmpStealthDate = null;
            } else {
              _tmpStealthDate = cursor.getString(columnIndexOfStealthDate);
            }
            final String _tmpStealthDuration;
            if (cursor.isNull(columnIndexOfStealthDuration)) {
              _tmpStealthDuration = null;
            } else {
              _tmpStealthDuration = cursor.getString(columnIndexOfStealthDuration);
            }
            final String _tmpMode;
            if (cursor.isNull(columnIndexOfMode)) {
              _tmpMode = null;
            } else {
              _tmpMode = cursor.getString(columnIndexOfMode);
            }
            final String _tmpTimezone;
            if (cursor.isNull(columnIndexOfTimezone)) {
              _tmpTimezone = null;
            } else {
              _tmpTimezone = cursor.getString(columnIndexOfTimezone);
            }
            final String _tmpTimeZoneAutoFlag;
            if (cursor.isNull(columnIndexOfTimeZoneAutoFlag)) {
              _tmpTimeZoneAutoFlag = null;
            } else {
              _tmpTimeZoneAutoFlag = cursor.getString(columnIndexOfTimeZoneAutoFlag);
            }
            // userType is read as a nullable Integer so a NULL column stays null instead of
            // becoming 0.
            final Integer _tmpUserType;
            if (cursor.isNull(columnIndexOfUserType)) {
              _tmpUserType = null;
            } else {
              _tmpUserType = cursor.getInt(columnIndexOfUserType);
            }
            final String _tmpDescription;
            if (cursor.isNull(columnIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = cursor.getString(columnIndexOfDescription);
            }
            final String _tmpTeam;
            if (cursor.isNull(columnIndexOfTeam)) {
              _tmpTeam = null;
            } else {
              _tmpTeam = cursor.getString(columnIndexOfTeam);
            }
            final List<UserTeam> _tmpParsedTeam;
            // The converter receives the raw team text, which is null when the column is NULL;
            // whatever it returns for null is what the User gets.
            _tmpParsedTeam = __databaseTypeConvert.parseUserTeams(_tmpTeam);
            final String _tmpTeamId;
            if (cursor.isNull(columnIndexOfTeamId)) {
              _tmpTeamId = null;
            } else {
              _tmpTeamId = cursor.getString(columnIndexOfTeamId);
            }
            final String _tmpLanguage;
            if (cursor.isNull(columnIndexOfLanguage)) {
              _tmpLanguage = null;
            } else {
              _tmpLanguage = cursor.getString(columnIndexOfLanguage);
            }
            // isEdu and isPassword are three-state: NULL stays null, 0 becomes false and any other
            // integer becomes true, so 2 or -1 also read as true.
            final Boolean _tmpIsEdu;
            final Integer _tmp;
            if (cursor.isNull(columnIndexOfIsEdu)) {
              _tmp = null;
            } else {
              _tmp = cursor.getInt(columnIndexOfIsEdu);
            }
            if(_tmp == null) {
              _tmpIsEdu = null;
            } else {
              _tmpIsEdu = _tmp != 0;
            }
            final Boolean _tmpIsPassword;
            final Integer _tmp_1;
            if (cursor.isNull(columnIndexOfIsPassword)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = cursor.getInt(columnIndexOfIsPassword);
            }
            if(_tmp_1 == null) {
              _tmpIsPassword = null;
            } else {
              _tmpIsPassword = _tmp_1 != 0;
            }
            // isMe, ssoType, isMfaActive and isConnected are read with no null check, so a NULL in
            // these columns reads as 0 (false for the flags) rather than null.
            final boolean _tmpIsMe;
            final int _tmp_2;
            _tmp_2 = cursor.getInt(columnIndexOfIsMe);
            _tmpIsMe = _tmp_2 != 0;
            final String _tmpGroupName;
            if (cursor.isNull(columnIndexOfGroupName)) {
              _tmpGroupName = null;
            } else {
              _tmpGroupName = cursor.getString(columnIndexOfGroupName);
            }
            final String _tmpJoinedCustomFields;
            if (cursor.isNull(columnIndexOfJoinedCustomFields)) {
              _tmpJoinedCustomFields = null;
            } else {
              _tmpJoinedCustomFields = cursor.getString(columnIndexOfJoinedCustomFields);
            }
            final List<JoinedCustomField> _tmpParsedJoinedCustomFields;
            // The stored JSON-like text is turned into objects here on every emission; a change to
            // the stored format must be matched in the converter or these reads will break.
            _tmpParsedJoinedCustomFields = __databaseTypeConvert.parseJoinedCustomFields(_tmpJoinedCustomFields);
            final int _tmpSsoType;
            _tmpSsoType = cursor.getInt(columnIndexOfSsoType);
            final boolean _tmpIsMfaActive;
            final int _tmp_3;
            _tmp_3 = cursor.getInt(columnIndexOfIsMfaActive);
            _tmpIsMfaActive = _tmp_3 != 0;
            final String _tmpJobTitle;
            if (cursor.isNull(columnIndexOfJobTitle)) {
              _tmpJobTitle = null;
            } else {
              _tmpJobTitle = cursor.getString(columnIndexOfJobTitle);
            }
            final List<UserJobTitle> _tmpParsedJobTitle;
            _tmpParsedJobTitle = __databaseTypeConvert.parseUserJobTitles(_tmpJobTitle);
            final String _tmpJobLevel;
            if (cursor.isNull(columnIndexOfJobLevel)) {
              _tmpJobLevel = null;
            } else {
              _tmpJobLevel = cursor.getString(columnIndexOfJobLevel);
            }
            final UserLevelObject _tmpParsedJobLevel;
            _tmpParsedJobLevel = __databaseTypeConvert.parseUserLevelObject(_tmpJobLevel);
            final String _tmpJoinWsIds;
            if (cursor.isNull(columnIndexOfJoinWsIds)) {
              _tmpJoinWsIds = null;
            } else {
              _tmpJoinWsIds = cursor.getString(columnIndexOfJoinWsIds);
            }
            final List<String> _tmpParsedJoinWsIds;
            _tmpParsedJoinWsIds = __databaseTypeConvert.parseStringList(_tmpJoinWsIds);
            final boolean _tmpIsConnected;
            final int _tmp_4;
            _tmp_4 = cursor.getInt(columnIndexOfIsConnected);
            _tmpIsConnected = _tmp_4 != 0;
            // The constructor argument order must match the User constructor exactly; most are
            // Strings, so a swapped pair would compile and silently put data in the wrong field.
            _result = new User(_tmpUserId,_tmpWsId,_tmpWsUserStatus,_tmpUserName,_tmpEmail,_tmpEmailId,_tmpRole,_tmpCreated,_tmpTel,_tmpMsg,_tmpDepartment,_tmpBgColor,_tmpPhoto,_tmpOrgPhoto,_tmpStatus,_tmpStealthDate,_tmpStealthDuration,_tmpMode,_tmpTimezone,_tmpTimeZoneAutoFlag,_tmpUserType,_tmpDescription,_tmpParsedTeam,_tmpTeamId,_tmpLanguage,_tmpIsEdu,_tmpIsPassword,_tmpIsMe,_tmpGroupName,_tmpParsedJoinedCustomFields,_tmpSsoType,_tmpIsMfaActive,_tmpParsedJobTitle,_tmpParsedJobLevel,_tmpParsedJoinWsIds,_tmpIsConnected);
            // keyID is not a constructor argument and is applied afterwards through its setter, so
            // it must be read after the User is built and not passed above.
            final String _tmpKeyID;
            if (cursor.isNull(columnIndexOfKeyID)) {
              _tmpKeyID = null;
            } else {
              _tmpKeyID = cursor.getString(columnIndexOfKeyID);
            }
            _result.setKeyID(_tmpKeyID);
          } else {
            // No matching row means null, so observers must handle a null value both before the
            // user is stored and after it is deleted.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is shared by every run of this callable, so it is only returned to Room's
        // pool when the callable itself is finalized, not after each query.
        _statement.release();
      }
    });
  }

  /**
   * Observes users of type 1 whose keyID contains "null".
   *
   * @return user data list
   * @see User
   */
  @Override
  public LiveData<List<User>> getErrorUsers() {
    // userType is compared with the text '1'; SQLite's type affinity lets this match an integer
    // column holding 1. The LIKE matches any keyID containing the four letters "null" anywhere,
    // such as "abcnull"; rows with a NULL keyID never match LIKE, so only keys holding that
    // literal text are returned.
    final String _sql = "SELECT * FROM USER_TABLE WHERE userType == '1' AND keyID LIKE '%null%'";
    // The SQL has no placeholders, so the statement is acquired with zero arguments and nothing is
    // bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.Companion.acquire(_sql, 0);
    // Like the single-user query, this list is rebuilt on every change to USER_TABLE, so a row
    // that stops matching drops out of the next emission.
    return __db.getInvalidationTracker().createLiveData(new String[]{"USER_TABLE"}, false, new Callable<List<User>>() {
      @Override
      public List<User> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final Cursor cursor = _cursor;
          final int columnIndexOfUserId = CursorUtil.getColumnIndexOrThrow(cursor, "userID");
          final int columnIndexOfWsId = CursorUtil.getColumnIndexOrThrow(cursor, "wsID");
          final int columnIndexOfWsUserStatus = CursorUtil.getColumnIndexOrThrow(cursor, "wsUserStatus");
          final int columnIndexOfUserName = CursorUtil.getColumnIndexOrThrow(cursor, "userName");
          final int columnIndexOfEmail = CursorUtil.getColumnIndexOrThrow(cursor, "email");
          final int columnIndexOfEmailId = CursorUtil.getColumnIndexOrThrow(cursor, "emailID");
          final int columnIndexOfRole = CursorUtil.getColumnIndexOrThrow(cursor, "role");
          final int columnIndexOfCreated = CursorUtil.getColumnIndexOrThrow(cursor, "created");
          final int columnIndexOfTel = CursorUtil.getColumnIndexOrThrow(cursor, "tel");
          final int columnIndexOfMsg = CursorUtil.getColumnIndexOrThrow(cursor, "msg");
          final int columnIndexOfDepartment = CursorUtil.getColumnIndexOrThrow(cursor, "department");
          final int columnIndexOfBgColor = CursorUtil.getColumnIndexOrThrow(cursor, "bgColor");
          final int columnIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(cursor, "photo");
          final int columnIndexOfOrgPhoto = CursorUtil.getColumnIndexOrThrow(cursor, "orgPhoto");
          final int columnIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
          final int columnIndexOfStealthDate = CursorUtil.getColumnIndexOrThrow(cursor, "stealthDate");
          final int columnIndexOfStealthDuration = CursorUtil.getColumnIndexOrThrow(cursor, "stealthDuration");
          final int columnIndexOfMode = CursorUtil.getColumnIndexOrThrow(cursor, "mode");
          final int columnIndexOfTimezone = CursorUtil.getColumnIndexOrThrow(cursor, "timezone");
          final int columnIndexOfTimeZoneAutoFlag = CursorUtil.getColumnIndexOrThrow(cursor, "timeZoneAutoFlag");
          final int columnIndexOfUserType = CursorUtil.getColumnIndexOrThrow(cursor, "userType");
          final int columnIndexOfDescription = CursorUtil.getColumnIndexOrThrow(cursor, "description");
          final int columnIndexOfTeam = CursorUtil.getColumnIndexOrThrow(cursor, "team");
          final int columnIndexOfTeamId = CursorUtil.getColumnIndexOrThrow(cursor, "teamID");
          final int columnIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(cursor, "language");
          final int columnIndexOfIsEdu = CursorUtil.getColumnIndexOrThrow(cursor, "isEdu");
          final int columnIndexOfIsPassword = CursorUtil.getColumnIndexOrThrow(cursor, "isPassword");
          final int columnIndexOfIsMe = CursorUtil.getColumnIndexOrThrow(cursor, "isMe");
          final int columnIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(cursor, "groupName");
          final int columnIndexOfJoinedCustomFields = CursorUtil.getColumnIndexOrThrow(cursor, "joinedCustomFields");
          final int columnIndexOfSsoType = CursorUtil.getColumnIndexOrThrow(cursor, "ssoType");
          final int columnIndexOfIsMfaActive = CursorUtil.getColumnIndexOrThrow(cursor, "isMfaActive");
          final int columnIndexOfJobTitle = CursorUtil.getColumnIndexOrThrow(cursor, "jobTitle");
          final int columnIndexOfJobLevel = CursorUtil.getColumnIndexOrThrow(cursor, "jobLevel");
          final int columnIndexOfJoinWsIds = CursorUtil.getColumnIndexOrThrow(cursor, "joinWsIds");
          final int columnIndexOfIsConnected = CursorUtil.getColumnIndexOrThrow(cursor, "isConnected");
          final int columnIndexOfKeyID = CursorUtil.getColumnIndexOrThrow(cursor, "keyID");
          // The list is sized to the row count up front; when nothing matches, an empty list is
          // emitted, never null.
          final List<User> _result = new ArrayList<User>(cursor.getCount());
          // moveToNext starts before the first row, so every matching row is visited once, in the
          // order SQLite returns them, since the query has no ORDER BY.
          while(cursor.moveToNext()) {
            final User _item;
            final String _tmpUserId;
            if (cursor.isNull(columnIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = cursor.getString(columnIndexOfUserId);
            }
            final String _tmpWsId;
            if (cursor.isNull(columnIndexOfWsId)) {
              _tmpWsId = null;
            } else {
              _tmpWsId = cursor.getString(columnIndexOfWsId);
            }
            final String _tmpWsUserStatus;
            if (cursor.isNull(columnIndexOfWsUserStatus)) {
              _tmpWsUserStatus = null;
            } else {
              _tmpWsUserStatus = cursor.getString(columnIndexOfWsUserStatus);
            }
            final String _tmpUserName;
            if (cursor.isNull(columnIndexOfUserName)) {
              _tmpUserName = null;
            } else {
              _tmpUserName = cursor.getString(columnIndexOfUserName);
            }
            final String _tmpEmail;
            if (cursor.isNull(columnIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = cursor.getString(columnIndexOfEmail);
            }
            final String _tmpEmailId;
            if (cursor.isNull(columnIndexOfEmailId)) {
              _tmpEmailId = null;
            } else {
              _tmpEmailId = cursor.getString(columnIndexOfEmailId);
            }
            final String _tmpRole;
            if (cursor.isNull(columnIndexOfRole)) {
              _tmpRole = null;
            } else {
              _tmpRole = cursor.getString(columnIndexOfRole);
            }
            final String _tmpCreated;
            if (cursor.isNull(columnIndexOfCreated)) {
              _tmpCreated = null;
            } else {
              _tmpCreated = cursor.getString(columnIndexOfCreated);
            }
            final String _tmpTel;
            if (cursor.isNull(columnIndexOfTel)) {
              _tmpTel = null;
            } else {
              _tmpTel = cursor.getString(columnIndexOfTel);
            }
            final String _tmpMsg;
            if (cursor.isNull(columnIndexOfMsg)) {
              _tmpMsg = null;
            } else {
              _tmpMsg = cursor.getString(columnIndexOfMsg);
            }
            final String _tmpDepartment;
            if (cursor.isNull(columnIndexOfDepartment)) {
              _tmpDepartment = null;
            } else {
              _tmpDepartment = cursor.getString(columnIndexOfDepartment);
            }
            final String _tmpBgColor;
            if (cursor.isNull(columnIndexOfBgColor)) {
              _tmpBgColor = null;
            } else {
              _tmpBgColor = cursor.getString(columnIndexOfBgColor);
            }
            final String _tmpPhoto;
            if (cursor.isNull(columnIndexOfPhoto)) {
              _tmpPhoto = null;
            } else {
              _tmpPhoto = cursor.getString(columnIndexOfPhoto);
            }
            final String _tmpOrgPhoto;
            if (cursor.isNull(columnIndexOfOrgPhoto)) {
              _tmpOrgPhoto = null;
            } else {
              _tmpOrgPhoto = cursor.getString(columnIndexOfOrgPhoto);
            }
            final String _tmpStatus;
            if (cursor.isNull(columnIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = cursor.getString(columnIndexOfStatus);
            }
            final String _tmpStealthDate;
            if (cursor.isNull(columnIndexOfStealthDate)) {
              _tmpStealthDate = null;
            } else {
              _tmpStealthDate = cursor.getString(columnIndexOfStealthDate);
            }
            final String _tmpStealthDuration;
            if (cursor.isNull(columnIndexOfStealthDuration)) {
              _tmpStealthDuration = null;
            } else {
              _tmpStealthDuration = cursor.getString(columnIndexOfStealthDuration);
            }
            final String _tmpMode;
            if (cursor.isNull(columnIndexOfMode)) {
              _tmpMode = null;
            } else {
              _tmpMode = cursor.getString(columnIndexOfMode);
            }
            final String _tmpTimezone;
            if (cursor.isNull(columnIndexOfTimezone)) {
              _tmpTimezone = null;
            } else {
              _tmpTimezone = cursor.getString(columnIndexOfTimezone);
            }
            final String _tmpTimeZoneAutoFlag;
            if (cursor.isNull(columnIndexOfTimeZoneAutoFlag)) {
              _tmpTimeZoneAutoFlag = null;
            } else {
              _tmpTimeZoneAutoFlag = cursor.getString(columnIndexOfTimeZoneAutoFlag);
            }
            final Integer _tmpUserType;
            if (cursor.isNull(columnIndexOfUserType)) {
              _tmpUserType = null;
            } else {
              _tmpUserType = cursor.getInt(columnIndexOfUserType);
            }
            final String _tmpDescription;
            if (cursor.isNull(columnIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = cursor.getString(columnIndexOfDescription);
            }
            final String _tmpTeam;
            if (cursor.isNull(columnIndexOfTeam)) {
              _tmpTeam = null;
            } else {
              _tmpTeam = cursor.getString(columnIndexOfTeam);
            }
            final List<UserTeam> _tmpParsedTeam;
            _tmpParsedTeam = __databaseTypeConvert.parseUserTeams(_tmpTeam);
            final String _tmpTeamId;
            if (cursor.isNull(columnIndexOfTeamId)) {
              _tmpTeamId = null;
            } else {
              _tmpTeamId = cursor.getString(columnIndexOfTeamId);
            }
            final String _tmpLanguage;
            if (cursor.isNull(columnIndexOfLanguage)) {
              _tmpLanguage = null;
            } else {
              _tmpLanguage = cursor.getString(columnIndexOfLanguage);
            }
            // The same three-state mapping as the single-user read applies here: NULL stays null,
            // 0 is false and any other value is true.
            final Boolean _tmpIsEdu;
            final Integer _tmp;
            if (cursor.isNull(columnIndexOfIsEdu)) {
              _tmp = null;
            } else {
              _tmp = cursor.getInt(columnIndexOfIsEdu);
            }
            if(_tmp == null) {
              _tmpIsEdu = null;
            } else {
              _tmpIsEdu = _tmp != 0;
            }
            final Boolean _tmpIsPassword;
            final Integer _tmp_1;
            if (cursor.isNull(columnIndexOfIsPassword)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = cursor.getInt(columnIndexOfIsPassword);
            }
            if(_tmp_1 == null) {
              _tmpIsPassword = null;
            } else {
              _tmpIsPassword = _tmp_1 != 0;
            }
            // As above, these columns are read without a null check, so NULL becomes 0 or false.
            final boolean _tmpIsMe;
            final int _tmp_2;
            _tmp_2 = cursor.getInt(columnIndexOfIsMe);
            _tmpIsMe = _tmp_2 != 0;
            final String _tmpGroupName;
            if (cursor.isNull(columnIndexOfGroupName)) {
              _tmpGroupName = null;
            } else {
              _tmpGroupName = cursor.getString(columnIndexOfGroupName);
            }
            final String _tmpJoinedCustomFields;
            if (cursor.isNull(columnIndexOfJoinedCustomFields)) {
              _tmpJoinedCustomFields = null;
            } else {
              _tmpJoinedCustomFields = cursor.getString(columnIndexOfJoinedCustomFields);
            }
            final List<JoinedCustomField> _tmpParsedJoinedCustomFields;
            _tmpParsedJoinedCustomFields = __databaseTypeConvert.parseJoinedCustomFields(_tmpJoinedCustomFields);
            final int _tmpSsoType;
            _tmpSsoType = cursor.getInt(columnIndexOfSsoType);
            final boolean _tmpIsMfaActive;
            final int _tmp_3;
            _tmp_3 = cursor.getInt(columnIndexOfIsMfaActive);
            _tmpIsMfaActive = _tmp_3 != 0;
            final String _tmpJobTitle;
            if (cursor.isNull(columnIndexOfJobTitle)) {
              _tmpJobTitle = null;
            } else {
              _tmpJobTitle = cursor.getString(columnIndexOfJobTitle);
            }
            final List<UserJobTitle> _tmpParsedJobTitle;
            _tmpParsedJobTitle = __databaseTypeConvert.parseUserJobTitles(_tmpJobTitle);
            final String _tmpJobLevel;
            if (cursor.isNull(columnIndexOfJobLevel)) {
              _tmpJobLevel = null;
            } else {
              _tmpJobLevel = cursor.getString(columnIndexOfJobLevel);
            }
            final UserLevelObject _tmpParsedJobLevel;
            _tmpParsedJobLevel = __databaseTypeConvert.parseUserLevelObject(_tmpJobLevel);
            final String _tmpJoinWsIds;
            if (cursor.isNull(columnIndexOfJoinWsIds)) {
              _tmpJoinWsIds = null;
            } else {
              _tmpJoinWsIds = cursor.getString(columnIndexOfJoinWsIds);
            }
            final List<String> _tmpParsedJoinWsIds;
            _tmpParsedJoinWsIds = __databaseTypeConvert.parseStringList(_tmpJoinWsIds);
            final boolean _tmpIsConnected;
            final int _tmp_4;
            _tmp_4 = cursor.getInt(columnIndexOfIsConnected);
            _tmpIsConnected = _tmp_4 != 0;
            // Every row is decoded exactly like the single-user query; when a column or converter
            // changes, both methods must be updated together.
            _item = new User(_tmpUserId,_tmpWsId,_tmpWsUserStatus,_tmpUserName,_tmpEmail,_tmpEmailId,_tmpRole,_tmpCreated,_tmpTel,_tmpMsg,_tmpDepartment,_tmpBgColor,_tmpPhoto,_tmpOrgPhoto,_tmpStatus,_tmpStealthDate,_tmpStealthDuration,_tmpMode,_tmpTimezone,_tmpTimeZoneAutoFlag,_tmpUserType,_tmpDescription,_tmpParsedTeam,_tmpTeamId,_tmpLanguage,_tmpIsEdu,_tmpIsPassword,_tmpIsMe,_tmpGroupName,_tmpParsedJoinedCustomFields,_tmpSsoType,_tmpIsMfaActive,_tmpParsedJobTitle,_tmpParsedJobLevel,_tmpParsedJoinWsIds,_tmpIsConnected);
            final String _tmpKeyID;
            if (cursor.isNull(columnIndexOfKeyID)) {
              _tmpKeyID = null;
            } else {
              _tmpKeyID = cursor.getString(columnIndexOfKeyID);
            }
            // keyID is set after construction, matching the single-user path, so a listed user's
            // keyID holds the text that matched the LIKE filter.
            _item.setKeyID(_tmpKeyID);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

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
    final StringBuilder _stringBuilder = new StringBuilder("SELECT * FROM USER_TABLE WHERE userID IN (");
    final int _inputSize = userIds.size();
    // Adds one "?" per id, so the number of bind arguments always equals the list size. For
    // example, three ids produce "IN (?,?,?)" with three arguments.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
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
            final int _cursorIndexOfIsPassword = CursorUtil.getColumnIndexOrThrow(cursor, "isPassword");
            final int _cursorIndexOfIsMe = CursorUtil.getColumnIndexOrThrow(cursor, "isMe");
            final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(cursor, "groupName");
            final int _cursorIndexOfJoinedCustomFields = CursorUtil.getColumnIndexOrThrow(cursor, "joinedCustomFields");
            final int _cursorIndexOfSsoType = CursorUtil.getColumnIndexOrThrow(cursor, "ssoType");
            final int _cursorIndexOfIsMfaActive = CursorUtil.getColumnIndexOrThrow(cursor, "isMfaActive");
            final int _cursorIndexOfJobTitle = CursorUtil.getColumnIndexOrThrow(cursor, "jobTitle");
            final int _cursorIndexOfJobLevel = CursorUtil.getColumnIndexOrThrow(cursor, "jobLevel");
            final int _cursorIndexOfJoinWsIds = CursorUtil.getColumnIndexOrThrow(cursor, "joinWsIds");
            final int _cursorIndexOfIsConnected = CursorUtil.getColumnIndexOrThrow(cursor, "isConnected");
            final int _cursorIndexOfKeyID = CursorUtil.getColumnIndexOrThrow(cursor, "keyID");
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

  @Override
  public DataSource.Factory<Integer, User> getMembersByWsId(
      String wsID) {
    // Rows whose keyID is NULL or contains the text "null" are dropped. SQLite LIKE ignores ASCII
    // case, so "NULL" is dropped too, and NULL LIKE anything is never true. The sort puts rows
    // whose status is exactly 'on' first, because the comparison yields 1 or 0. Rows with a NULL
    // status sort after both, and within each group rows are ordered by userName.
    final String _sql = "SELECT * FROM USER_TABLE WHERE wsID = ? AND keyID NOT LIKE '%null%' ORDER BY status = 'on' DESC, userName ASC";
    // The bind count of 1 must match the single placeholder. If another ? is added, raise this
    // count and bind the new argument in the same order.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null wsID binds SQL NULL, and "wsID = NULL" is never true, so the factory then yields an
    // empty list rather than every row.
    if (wsID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, wsID);
    }
    // The one bound statement is shared by every data source this factory creates. Each
    // invalidation builds a new source that reruns the same query with the same wsID.
    return new DataSource.Factory<Integer, User>() {
      @Override
      public LimitOffsetDataSource<User> create() {
        // Passing "USER_TABLE" ties the source to that table, so any write to it invalidates the
        // current page list and causes a reload. Rows are read in LIMIT/OFFSET pages in the order
        // set by the ORDER BY above.
        return new LimitOffsetDataSource<User>(__db, _statement, false, true, "USER_TABLE") {
          @Override
          protected List<User> convertRows(Cursor cursor) {
            // Column positions are looked up once per page and not per row. A name missing from
            // the result set leaves that position unusable for the reads below.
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
            final int _cursorIndexOfIsPassword = CursorUtil.getColumnIndexOrThrow(cursor, "isPassword");
            final int _cursorIndexOfIsMe = CursorUtil.getColumnIndexOrThrow(cursor, "isMe");
            final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(cursor, "groupName");
            final int _cursorIndexOfJoinedCustomFields = CursorUtil.getColumnIndexOrThrow(cursor, "joinedCustomFields");
            final int _cursorIndexOfSsoType = CursorUtil.getColumnIndexOrThrow(cursor, "ssoType");
            final int _cursorIndexOfIsMfaActive = CursorUtil.getColumnIndexOrThrow(cursor, "isMfaActive");
            final int _cursorIndexOfJobTitle = CursorUtil.getColumnIndexOrThrow(cursor, "jobTitle");
            final int _cursorIndexOfJobLevel = CursorUtil.getColumnIndexOrThrow(cursor, "jobLevel");
            final int _cursorIndexOfJoinWsIds = CursorUtil.getColumnIndexOrThrow(cursor, "joinWsIds");
            final int _cursorIndexOfIsConnected = CursorUtil.getColumnIndexOrThrow(cursor, "isConnected");
            final int _cursorIndexOfKeyID = CursorUtil.getColumnIndexOrThrow(cursor, "keyID");
            // The list is sized from the cursor count, so one page allocates once. An empty page
            // gives an empty list, not null.
            final List<User> _result = new ArrayList<User>(cursor.getCount());
            while (cursor.moveToNext()) {
              final User _item;
              final String _tmpUserID;
              // Each nullable column is checked before it is read, so SQL NULL reaches User as a
              // Java null rather than an empty string or 0.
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
              // userType is boxed so that a NULL column stays distinct from 0.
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
              // The converter also gets null when the team column is NULL, so its handling of null
              // decides whether the team is null or an empty list.
              final List<UserTeam> _tmpTeam = __databaseTypeConvert.parseUserTeams(_tmp);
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
              final Integer _tmp_1;
              if (cursor.isNull(_cursorIndexOfIsEdu)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = cursor.getInt(_cursorIndexOfIsEdu);
              }
              final Boolean _tmpIsEdu;
              // isEdu and isPassword keep three states: NULL stays null, 0 becomes false, and any
              // other integer becomes true, so 2 also reads as true.
              if (_tmp_1 == null) {
                _tmpIsEdu = null;
              } else {
                _tmpIsEdu = _tmp_1 != 0;
              }
              final Integer _tmp_2;
              if (cursor.isNull(_cursorIndexOfIsPassword)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = cursor.getInt(_cursorIndexOfIsPassword);
              }
              final Boolean _tmpIsPassword;
              if (_tmp_2 == null) {
                _tmpIsPassword = null;
              } else {
                _tmpIsPassword = _tmp_2 != 0;
              }
              // isMe is read with no null check. A NULL column comes back from getInt as 0, which
              // makes it false, so unknown and false cannot be told apart here.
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
              // Like team, joinedCustomFields, jobTitle, jobLevel and joinWsIds are stored as text
              // and parsed by the shared converter instance. Each may be given null.
              final List<JoinedCustomField> _tmpJoinedCustomFields = __databaseTypeConvert.parseJoinedCustomFields(_tmp_4);
              final int _tmpSsoType;
              // ssoType is a primitive int, so a NULL column becomes 0 here.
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
              final List<UserJobTitle> _tmpJobTitle = __databaseTypeConvert.parseUserJobTitles(_tmp_6);
              final String _tmp_7;
              if (cursor.isNull(_cursorIndexOfJobLevel)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = cursor.getString(_cursorIndexOfJobLevel);
              }
              final UserLevelObject _tmpJobLevel = __databaseTypeConvert.parseUserLevelObject(_tmp_7);
              final String _tmp_8;
              if (cursor.isNull(_cursorIndexOfJoinWsIds)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = cursor.getString(_cursorIndexOfJoinWsIds);
              }
              final List<String> _tmpJoinWsIds = __databaseTypeConvert.parseStringList(_tmp_8);
              // isConnected and isMfaActive, like isMe, treat NULL as false.
              final boolean _tmpIsConnected;
              final int _tmp_9;
              _tmp_9 = cursor.getInt(_cursorIndexOfIsConnected);
              _tmpIsConnected = _tmp_9 != 0;
              // The argument order must match the User constructor exactly. Several neighbours are
              // Strings, so swapping two of them still compiles but puts data in the wrong fields.
              _item = new User(_tmpUserID,_tmpWsID,_tmpWsUserStatus,_tmpUserName,_tmpEmail,_tmpEmailID,_tmpRole,_tmpCreated,_tmpTel,_tmpMsg,_tmpDepartment,_tmpBgColor,_tmpPhoto,_tmpOrgPhoto,_tmpStatus,_tmpStealthDate,_tmpStealthDuration,_tmpMode,_tmpTimezone,_tmpTimeZoneAutoFlag,_tmpUserType,_tmpDescription,_tmpTeam,_tmpTeamID,_tmpLanguage,_tmpIsEdu,_tmpIsPassword,_tmpIsMe,_tmpGroupName,_tmpJoinedCustomFields,_tmpSsoType,_tmpIsMfaActive,_tmpJobTitle,_tmpJobLevel,_tmpJoinWsIds,_tmpIsConnected);
              // keyID is not a constructor argument, so it is read after the object is built and
              // applied through the setter. Dropping this step would leave every User without its
              // key.
              final String _tmpKeyID;
              if (cursor.isNull(_cursorIndexOfKeyID)) {
                _tmpKeyID = null;
              } else {
                _tmpKeyID = cursor.getString(_cursorIndexOfKeyID);
              }
              _item.setKeyID(_tmpKeyID);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  @Override
  public LiveData<List<SimpleUser>> getObservedUserByKeyID(String keyID,
      String searchText) {
    // The caller must give searchText with its own % or _ wildcards. Any literal %, _ or ▒ inside
    // it must be escaped with ▒, because that is the declared escape character. A null keyID or
    // searchText binds NULL and matches no row.
    final String _sql = "SELECT * FROM USER_TABLE WHERE keyID = ? AND userName LIKE ? ESCAPE '▒' AND keyID NOT LIKE '%null%'";
    // There are two placeholders, bound in order as keyID at 1 and searchText at 2.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (keyID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyID);
    }
    _argIndex = 2;
    if (searchText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchText);
    }
    // The LiveData reruns call() on a background thread each time USER_TABLE changes while it has
    // active observers. The false flag means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"USER_TABLE"}, false, new Callable<List<SimpleUser>>() {
      @Override
      public List<SimpleUser> call() throws Exception {
        // A fresh cursor is opened on each run and closed in the finally block below, so an
        // exception while building a row still frees it.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "userID");
          final int _cursorIndexOfWsID = CursorUtil.getColumnIndexOrThrow(_cursor, "wsID");
          final int _cursorIndexOfWsUserStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "wsUserStatus");
          final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
          final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
          final int _cursorIndexOfBgColor = CursorUtil.getColumnIndexOrThrow(_cursor, "bgColor");
          final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
          final int _cursorIndexOfOrgPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "orgPhoto");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfStealthDate = CursorUtil.getColumnIndexOrThrow(_cursor, "stealthDate");
          final int _cursorIndexOfStealthDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "stealthDuration");
          final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
          final int _cursorIndexOfUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "userType");
          final int _cursorIndexOfIsConnected = CursorUtil.getColumnIndexOrThrow(_cursor, "isConnected");
          final int _cursorIndexOfKeyID = CursorUtil.getColumnIndexOrThrow(_cursor, "keyID");
          // SimpleUser reads only a subset of the columns. SELECT * still returns them all, but
          // only these positions are looked up.
          final List<SimpleUser> _result = new ArrayList<SimpleUser>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SimpleUser _item;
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
            final String _tmpRole;
            if (_cursor.isNull(_cursorIndexOfRole)) {
              _tmpRole = null;
            } else {
              _tmpRole = _cursor.getString(_cursorIndexOfRole);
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
            final Integer _tmpUserType;
            if (_cursor.isNull(_cursorIndexOfUserType)) {
              _tmpUserType = null;
            } else {
              _tmpUserType = _cursor.getInt(_cursorIndexOfUserType);
            }
            // A NULL isConnected becomes false, because getInt returns 0 for it.
            final boolean _tmpIsConnected;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsConnected);
            _tmpIsConnected = _tmp != 0;
            final String _tmpKeyID;
            if (_cursor.isNull(_cursorIndexOfKeyID)) {
              _tmpKeyID = null;
            } else {
              _tmpKeyID = _cursor.getString(_cursorIndexOfKeyID);
            }
            // The SimpleUser argument order differs from the lookup order: keyID comes before
            // stealthDate and stealthDuration. Keep it aligned with the constructor when adding
            // fields.
            _item = new SimpleUser(_tmpUserID,_tmpWsID,_tmpWsUserStatus,_tmpUserName,_tmpRole,_tmpBgColor,_tmpPhoto,_tmpOrgPhoto,_tmpStatus,_tmpMode,_tmpUserType,_tmpIsConnected,_tmpKeyID,_tmpStealthDate,_tmpStealthDuration);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is reused on every rerun of call(), so it can only be released once the
      // callable itself is collected, not after each query.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<SimpleUser>> getObservedUserByWsID(String wsID,
      String searchText) {
    // This query differs from the keyID variant only in matching on wsID and keeping only rows
    // with userType = 1. Rows whose userType is NULL are excluded as well. The same ▒ escaping
    // rule applies to searchText.
    final String _sql = "SELECT * FROM USER_TABLE WHERE wsID = ? AND userType = 1 AND userName LIKE ? ESCAPE '▒' AND keyID NOT LIKE '%null%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (wsID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, wsID);
    }
    _argIndex = 2;
    if (searchText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchText);
    }
    // The LiveData reruns whenever USER_TABLE changes, using the same wsID and search text bound
    // above.
    return __db.getInvalidationTracker().createLiveData(new String[]{"USER_TABLE"}, false, new Callable<List<SimpleUser>>() {
      @Override
      public List<SimpleUser> call() throws Exception {
        // The cursor is closed in finally, so a failure while mapping rows does not leak it.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "userID");
          final int _cursorIndexOfWsID = CursorUtil.getColumnIndexOrThrow(_cursor, "wsID");
          final int _cursorIndexOfWsUserStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "wsUserStatus");
          final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
          final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
          final int _cursorIndexOfBgColor = CursorUtil.getColumnIndexOrThrow(_cursor, "bgColor");
          final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
          final int _cursorIndexOfOrgPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "orgPhoto");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfStealthDate = CursorUtil.getColumnIndexOrThrow(_cursor, "stealthDate");
          final int _cursorIndexOfStealthDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "stealthDuration");
          final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
          final int _cursorIndexOfUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "userType");
          final int _cursorIndexOfIsConnected = CursorUtil.getColumnIndexOrThrow(_cursor, "isConnected");
          final int _cursorIndexOfKeyID = CursorUtil.getColumnIndexOrThrow(_cursor, "keyID");
          final List<SimpleUser> _result = new ArrayList<SimpleUser>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SimpleUser _item;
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
            final String _tmpRole;
            if (_cursor.isNull(_cursorIndexOfRole)) {
              _tmpRole = null;
            } else {
              _tmpRole = _cursor.getString(_cursorIndexOfRole);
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
            final Integer _tmpUserType;
            if (_cursor.isNull(_cursorIndexOfUserType)) {
              _tmpUserType = null;
            } else {
              _tmpUserType = _cursor.getInt(_cursorIndexOfUserType);
            }
            // As above, a NULL isConnected reads as false.
            final boolean _tmpIsConnected;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsConnected);
            _tmpIsConnected = _tmp != 0;
            final String _tmpKeyID;
            if (_cursor.isNull(_cursorIndexOfKeyID)) {
              _tmpKeyID = null;
            } else {
              _tmpKeyID = _cursor.getString(_cursorIndexOfKeyID);
            }
            // The argument order follows the SimpleUser constructor, with keyID placed ahead of
            // the stealth fields.
            _item = new SimpleUser(_tmpUserID,_tmpWsID,_tmpWsUserStatus,_tmpUserName,_tmpRole,_tmpBgColor,_tmpPhoto,_tmpOrgPhoto,_tmpStatus,_tmpMode,_tmpUserType,_tmpIsConnected,_tmpKeyID,_tmpStealthDate,_tmpStealthDuration);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is released only when the callable is collected, because every rerun of
      // call() depends on it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns a paging factory over the users of one workspace whose team column matches a LIKE
  // pattern. Rows whose keyID contains the text "null" are left out.
  @Override
  public DataSource.Factory<Integer, User> getTeamUser(String wsID, String team) {
    // "team like ?" takes the caller's string as a pattern, so any % or _ in it act as wildcards.
    // In SQLite, LIKE ignores ASCII case by default. NOT LIKE '%null%' drops any keyID that
    // contains "null" anywhere, for example "NULL_7". A keyID that is SQL NULL is dropped as well,
    // because NOT LIKE on NULL is not true.
    final String _sql = "SELECT * FROM USER_TABLE WHERE wsID = ? AND team like ? AND keyID NOT LIKE '%null%'";
    // The statement is built and bound once here, when the factory is made. Every data source the
    // factory creates later reuses these same bound arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Binding NULL keeps the argument count at 2. In SQL, "wsID = NULL" is never true, so a null
    // wsID gives an empty result rather than every workspace.
    if (wsID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, wsID);
    }
    _argIndex = 2;
    // A null team also matches no row, because LIKE against NULL is never true.
    if (team == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, team);
    }
    // create() can be called many times, for example after each invalidation. Each call returns a
    // new data source over the same statement.
    return new DataSource.Factory<Integer, User>() {
      @Override
      public LimitOffsetDataSource<User> create() {
        // LimitOffsetDataSource adds LIMIT/OFFSET paging around the query. Naming "USER_TABLE"
        // makes any write to that table invalidate the source. The flags mean no wrapping
        // transaction and an observer registered at once.
        return new LimitOffsetDataSource<User>(__db, _statement, false, true, "USER_TABLE") {
          @Override
          protected List<User> convertRows(Cursor cursor) {
            // Column indexes are looked up once per page, not once per row. Renaming a column in
            // the entity without updating these strings breaks the mapping.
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
            final int _cursorIndexOfIsPassword = CursorUtil.getColumnIndexOrThrow(cursor, "isPassword");
            final int _cursorIndexOfIsMe = CursorUtil.getColumnIndexOrThrow(cursor, "isMe");
            final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(cursor, "groupName");
            final int _cursorIndexOfJoinedCustomFields = CursorUtil.getColumnIndexOrThrow(cursor, "joinedCustomFields");
            final int _cursorIndexOfSsoType = CursorUtil.getColumnIndexOrThrow(cursor, "ssoType");
            final int _cursorIndexOfIsMfaActive = CursorUtil.getColumnIndexOrThrow(cursor, "isMfaActive");
            final int _cursorIndexOfJobTitle = CursorUtil.getColumnIndexOrThrow(cursor, "jobTitle");
            final int _cursorIndexOfJobLevel = CursorUtil.getColumnIndexOrThrow(cursor, "jobLevel");
            final int _cursorIndexOfJoinWsIds = CursorUtil.getColumnIndexOrThrow(cursor, "joinWsIds");
            final int _cursorIndexOfIsConnected = CursorUtil.getColumnIndexOrThrow(cursor, "isConnected");
            final int _cursorIndexOfKeyID = CursorUtil.getColumnIndexOrThrow(cursor, "keyID");
            // Sized to the page's row count, so the list does not grow while rows are added.
            final List<User> _result = new ArrayList<User>(cursor.getCount());
            while(cursor.moveToNext()) {
              final User _item;
              final String _tmpUserID;
              // getString on a NULL column would hand back null anyway, but the explicit check
              // keeps every nullable column handled the same way.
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
              // userType is a nullable Integer. Without the isNull check, getInt would turn NULL
              // into 0, and 0 would look like a real type.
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
              // The converter receives null when the column is NULL. What it returns in that case
              // decides whether User sees null or an empty list.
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
              final Integer _tmpIsEdu;
              if (cursor.isNull(_cursorIndexOfIsEdu)) {
                _tmpIsEdu = null;
              } else {
                _tmpIsEdu = cursor.getInt(_cursorIndexOfIsEdu);
              }
              // Stored as an integer, so any non-zero value, for example 2, becomes true. NULL
              // stays null instead of becoming false.
              final Boolean _tmpIsEdu1;
              if (_tmpIsEdu == null) {
                _tmpIsEdu1 = null;
              } else {
                _tmpIsEdu1 = _tmpIsEdu != 0;
              }
              final Integer _tmpIsPassword;
              if (cursor.isNull(_cursorIndexOfIsPassword)) {
                _tmpIsPassword = null;
              } else {
                _tmpIsPassword = cursor.getInt(_cursorIndexOfIsPassword);
              }
              final Boolean _tmpIsPassword1;
              if (_tmpIsPassword == null) {
                _tmpIsPassword1 = null;
              } else {
                _tmpIsPassword1 = _tmpIsPassword != 0;
              }
              // isMe is read without an isNull check, so a NULL in the column becomes false.
              final boolean _tmpIsMe;
              final int _tmp_1;
              _tmp_1 = cursor.getInt(_cursorIndexOfIsMe);
              _tmpIsMe = _tmp_1 != 0;
              final String _tmpGroupName;
              if (cursor.isNull(_cursorIndexOfGroupName)) {
                _tmpGroupName = null;
              } else {
                _tmpGroupName = cursor.getString(_cursorIndexOfGroupName);
              }
              final List<JoinedCustomField> _tmpJoinedCustomFields;
              final String _tmp_2;
              if (cursor.isNull(_cursorIndexOfJoinedCustomFields)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = cursor.getString(_cursorIndexOfJoinedCustomFields);
              }
              _tmpJoinedCustomFields = __databaseTypeConvert.parseJoinedCustomFields(_tmp_2);
              // ssoType is a primitive int, so a NULL in this column reads as 0.
              final int _tmpSsoType;
              _tmpSsoType = cursor.getInt(_cursorIndexOfSsoType);
              // Like isMe, a NULL becomes false and any non-zero value becomes true.
              final boolean _tmpIsMfaActive;
              final int _tmp_3;
              _tmp_3 = cursor.getInt(_cursorIndexOfIsMfaActive);
              _tmpIsMfaActive = _tmp_3 != 0;
              final List<UserJobTitle> _tmpJobTitle;
              final String _tmp_4;
              if (cursor.isNull(_cursorIndexOfJobTitle)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = cursor.getString(_cursorIndexOfJobTitle);
              }
              _tmpJobTitle = __databaseTypeConvert.parseUserJobTitles(_tmp_4);
              final UserLevelObject _tmpJobLevel;
              final String _tmp_5;
              if (cursor.isNull(_cursorIndexOfJobLevel)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = cursor.getString(_cursorIndexOfJobLevel);
              }
              _tmpJobLevel = __databaseTypeConvert.parseUserLevelObject(_tmp_5);
              final List<String> _tmpJoinWsIds;
              final String _tmp_6;
              if (cursor.isNull(_cursorIndexOfJoinWsIds)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = cursor.getString(_cursorIndexOfJoinWsIds);
              }
              _tmpJoinWsIds = __databaseTypeConvert.parseStringList(_tmp_6);
              // isConnected has no null check either: NULL becomes false.
              final boolean _tmpIsConnected;
              final int _tmp_7;
              _tmp_7 = cursor.getInt(_cursorIndexOfIsConnected);
              _tmpIsConnected = _tmp_7 != 0;
              // The arguments are positional and must follow the User constructor's parameter
              // order exactly. Swapping two String values here would still compile but would put
              // data in the wrong fields.
              _item = new User(_tmpUserID,_tmpWsID,_tmpWsUserStatus,_tmpUserName,_tmpEmail,_tmpEmailID,_tmpRole,_tmpCreated,_tmpTel,_tmpMsg,_tmpDepartment,_tmpBgColor,_tmpPhoto,_tmpOrgPhoto,_tmpStatus,_tmpStealthDate,_tmpStealthDuration,_tmpMode,_tmpTimezone,_tmpTimeZoneAutoFlag,_tmpUserType,_tmpDescription,_tmpTeam,_tmpTeamID,_tmpLanguage,_tmpIsEdu1,_tmpIsPassword1,_tmpIsMe,_tmpGroupName,_tmpJoinedCustomFields,_tmpSsoType,_tmpIsMfaActive,_tmpJobTitle,_tmpJobLevel,_tmpJoinWsIds,_tmpIsConnected);
              // keyID is not a constructor argument, so it is set on the built object. This step
              // must stay after _item is created.
              final String _tmpKeyID;
              if (cursor.isNull(_cursorIndexOfKeyID)) {
                _tmpKeyID = null;
              } else {
                _tmpKeyID = cursor.getString(_cursorIndexOfKeyID);
              }
              _item.setKeyID(_tmpKeyID);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  // Looks up one user by workspace and user id. Returns null when no row matches.
  @Override
  public User getUser(String wsID, String userID) {
    // As in the paged query, a null wsID or userID makes "= ?" false for every row, so the result
    // is null.
    final String _sql = "SELECT * FROM USER_TABLE WHERE wsID = ? AND userID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (wsID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, wsID);
    }
    _argIndex = 2;
    if (userID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userID);
    }
    // Runs before the query is opened.
    __db.assertNotSuspendingTransaction();
    // The query runs at once on the calling thread. The false argument means the cursor is not
    // copied into memory first.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Indexes are looked up by name before the first row is read. The lookup is done even when
      // the result turns out to be empty.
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
      // Only the first row is read. If several rows share the same wsID and userID, the rest are
      // ignored.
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
        // Nullable Integer. Without the check, a NULL would read back as 0.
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
        // The converter gets null for a NULL column, just as in the paged query.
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
        final Integer _tmpIsEdu;
        if (_cursor.isNull(_cursorIndexOfIsEdu)) {
          _tmpIsEdu = null;
        } else {
          _tmpIsEdu = _cursor.getInt(_cursorIndexOfIsEdu);
        }
        // Any non-zero stored value becomes true. NULL stays null, so "unknown" stays separate
        // from "false".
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
        // No null check: a NULL isMe becomes false.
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
        final List<JoinedCustomField> _tmpJoinedCustomFields;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfJoinedCustomFields)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfJoinedCustomFields);
        }
        _tmpJoinedCustomFields = __databaseTypeConvert.parseJoinedCustomFields(_tmp_2);
        // Primitive int: a NULL ssoType becomes 0.
        final int _tmpSsoType;
        _tmpSsoType = _cursor.getInt(_cursorIndexOfSsoType);
        final boolean _tmpIsMfaActive;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsMfaActive);
        _tmpIsMfaActive = _tmp_3 != 0;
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
        final List<String> _tmpJoinWsIds;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfJoinWsIds)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfJoinWsIds);
        }
        _tmpJoinWsIds = __databaseTypeConvert.parseStringList(_tmp_6);
        // No null check: a NULL isConnected becomes false.
        final boolean _tmpIsConnected;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfIsConnected);
        _tmpIsConnected = _tmp_7 != 0;
        // The argument order must match the User constructor, the same as in the paged mapping.
        // Keep the two in step.
        _result = new User(_tmpUserID,_tmpWsID,_tmpWsUserStatus,_tmpUserName,_tmpEmail,_tmpEmailID,_tmpRole,_tmpCreated,_tmpTel,_tmpMsg,_tmpDepartment,_tmpBgColor,_tmpPhoto,_tmpOrgPhoto,_tmpStatus,_tmpStealthDate,_tmpStealthDuration,_tmpMode,_tmpTimezone,_tmpTimeZoneAutoFlag,_tmpUserType,_tmpDescription,_tmpTeam,_tmpTeamID,_tmpLanguage,_tmpIsEdu1,_tmpIsPassword1,_tmpIsMe,_tmpGroupName,_tmpJoinedCustomFields,_tmpSsoType,_tmpIsMfaActive,_tmpJobTitle,_tmpJobLevel,_tmpJoinWsIds,_tmpIsConnected);
        final String _tmpKeyID;
        if (_cursor.isNull(_cursorIndexOfKeyID)) {
          _tmpKeyID = null;
        } else {
          _tmpKeyID = _cursor.getString(_cursorIndexOfKeyID);
        }
        // keyID is applied after construction because the constructor does not take it.
        _result.setKeyID(_tmpKeyID);
      } else {
        // An empty result gives null, not an exception. Callers must handle null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SimpleUser> getUserByWsID(String wsID, String userName) {
    final String _sql = "SELECT * FROM USER_TABLE WHERE wsID = ? AND userType = 1 AND userName LIKE ? ESCAPE '\u2592' AND keyID NOT LIKE '%null%'";
    // The 2 is the number of '?' placeholders in the SQL; it must change whenever a placeholder is
    // added or removed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.Companion.acquire(_sql, 2);
    // Placeholder indexes are 1-based and follow the order of '?' in the SQL: wsID is first, the
    // name pattern second.
    int _argIndex = 1;
    // A null argument is bound as SQL NULL, and "wsID = NULL" is never true, so a null wsID always
    // yields an empty list rather than an error.
    if (wsID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, wsID);
    }
    _argIndex = 2;
    // A null userName likewise makes the LIKE test never true, so the result is empty.
    if (userName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Columns are looked up by name once per query, not by position, so the mapping survives
      // column reordering in SELECT *; each name must match a USER_TABLE column.
      final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "userID");
      final int _cursorIndexOfWsID = CursorUtil.getColumnIndexOrThrow(_cursor, "wsID");
      final int _cursorIndexOfWsUserStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "wsUserStatus");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
      final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
      final int _cursorIndexOfBgColor = CursorUtil.getColumnIndexOrThrow(_cursor, "bgColor");
      final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
      final int _cursorIndexOfOrgPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "orgPhoto");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfStealthDate = CursorUtil.getColumnIndexOrThrow(_cursor, "stealthDate");
      final int _cursorIndexOfStealthDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "stealthDuration");
      final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
      final int _cursorIndexOfUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "userType");
      final int _cursorIndexOfIsConnected = CursorUtil.getColumnIndexOrThrow(_cursor, "isConnected");
      final int _cursorIndexOfKeyID = CursorUtil.getColumnIndexOrThrow(_cursor, "keyID");
      // The cursor count is only a capacity hint; an empty result gives an empty list, never null.
      final List<SimpleUser> _result = new ArrayList<SimpleUser>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SimpleUser _item;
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
        final String _tmpRole;
        if (_cursor.isNull(_cursorIndexOfRole)) {
          _tmpRole = null;
        } else {
          _tmpRole = _cursor.getString(_cursorIndexOfRole);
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
        final Integer _tmpUserType;
        if (_cursor.isNull(_cursorIndexOfUserType)) {
          _tmpUserType = null;
        } else {
          _tmpUserType = _cursor.getInt(_cursorIndexOfUserType);
        }
        // isConnected is read with getInt and no null check, so a NULL in that column becomes 0
        // and thus false rather than null.
        final boolean _tmpIsConnected;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsConnected);
        _tmpIsConnected = _tmp != 0;
        final String _tmpKeyID;
        if (_cursor.isNull(_cursorIndexOfKeyID)) {
          _tmpKeyID = null;
        } else {
          _tmpKeyID = _cursor.getString(_cursorIndexOfKeyID);
        }
        // The argument order here differs from the column order above: mode, userType, isConnected
        // and keyID come before stealthDate and stealthDuration. Because several neighbours are
        // Strings, a swap would still compile and quietly put values in the wrong fields.
        _item = new SimpleUser(_tmpUserID,_tmpWsID,_tmpWsUserStatus,_tmpUserName,_tmpRole,_tmpBgColor,_tmpPhoto,_tmpOrgPhoto,_tmpStatus,_tmpMode,_tmpUserType,_tmpIsConnected,_tmpKeyID,_tmpStealthDate,_tmpStealthDuration);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released, and both happen even if mapping
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<User> getUserInstallApp(String wsID) {
    // userType 4 selects different rows from the userType 1 of the name search, and there is no
    // name filter here. The same keyID NOT LIKE '%null%' rule drops NULL keyIDs and keyIDs that
    // contain the text "null".
    final String _sql = "SELECT * FROM USER_TABLE WHERE wsID = ? AND userType = 4 AND keyID NOT LIKE '%null%'";
    // One placeholder, for wsID; a null wsID makes the WHERE clause never true, so the result is
    // an empty list.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.Companion.acquire(_sql, 1);
    int _argIndex = 1;
    if (wsID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, wsID);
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
      final List<User> _result = new ArrayList<User>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final User _item;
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
        // team is stored as text and handed to the converter even when it is SQL NULL, so
        // parseUserTeams decides what a null input becomes.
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
        // isEdu keeps three states: SQL NULL stays null, 0 becomes false, and any other integer
        // becomes true (for example 2 gives true).
        final Boolean _tmpIsEdu;
        final Integer _tmpIsEdu1;
        if (_cursor.isNull(_cursorIndexOfIsEdu)) {
          _tmpIsEdu1 = null;
        } else {
          _tmpIsEdu1 = _cursor.getInt(_cursorIndexOfIsEdu);
        }
        if (_tmpIsEdu1 == null) {
          _tmpIsEdu = null;
        } else {
          _tmpIsEdu = _tmpIsEdu1 != 0;
        }
        // isPassword uses the same three-state mapping as isEdu.
        final Boolean _tmpIsPassword;
        final Integer _tmpIsPassword1;
        if (_cursor.isNull(_cursorIndexOfIsPassword)) {
          _tmpIsPassword1 = null;
        } else {
          _tmpIsPassword1 = _cursor.getInt(_cursorIndexOfIsPassword);
        }
        if (_tmpIsPassword1 == null) {
          _tmpIsPassword = null;
        } else {
          _tmpIsPassword = _tmpIsPassword1 != 0;
        }
        // isMe, isMfaActive and isConnected have no null check: NULL reads as 0, which gives
        // false.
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
        // joinedCustomFields, jobTitle, jobLevel and joinWsIds are stored as text and decoded by
        // the type converter, which receives null when the column is NULL.
        final List<JoinedCustomField> _tmpJoinedCustomFields;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfJoinedCustomFields)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfJoinedCustomFields);
        }
        _tmpJoinedCustomFields = __databaseTypeConvert.parseJoinedCustomFields(_tmp_2);
        // ssoType is read without a null check, so a NULL column gives 0.
        final int _tmpSsoType;
        _tmpSsoType = _cursor.getInt(_cursorIndexOfSsoType);
        final boolean _tmpIsMfaActive;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsMfaActive);
        _tmpIsMfaActive = _tmp_3 != 0;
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
        final List<String> _tmpJoinWsIds;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfJoinWsIds)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfJoinWsIds);
        }
        _tmpJoinWsIds = __databaseTypeConvert.parseStringList(_tmp_6);
        final boolean _tmpIsConnected;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfIsConnected);
        _tmpIsConnected = _tmp_7 != 0;
        // keyID is not a constructor argument of User, so it is set after construction; the User
        // argument order must match that constructor exactly, since many neighbouring parameters
        // share the String type.
        _item = new User(_tmpUserID,_tmpWsID,_tmpWsUserStatus,_tmpUserName,_tmpEmail,_tmpEmailID,_tmpRole,_tmpCreated,_tmpTel,_tmpMsg,_tmpDepartment,_tmpBgColor,_tmpPhoto,_tmpOrgPhoto,_tmpStatus,_tmpStealthDate,_tmpStealthDuration,_tmpMode,_tmpTimezone,_tmpTimeZoneAutoFlag,_tmpUserType,_tmpDescription,_tmpTeam,_tmpTeamID,_tmpLanguage,_tmpIsEdu,_tmpIsPassword,_tmpIsMe,_tmpGroupName,_tmpJoinedCustomFields,_tmpSsoType,_tmpIsMfaActive,_tmpJobTitle,_tmpJobLevel,_tmpJoinWsIds,_tmpIsConnected);
        final String _tmpKeyID;
        if (_cursor.isNull(_cursorIndexOfKeyID)) {
          _tmpKeyID = null;
        } else {
          _tmpKeyID = _cursor.getString(_cursorIndexOfKeyID);
        }
        // Set before the item is added, so every returned User carries its keyID.
        _item.setKeyID(_tmpKeyID);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * This returns users of one workspace whose ids are in userIds. The order is whatever SQLite
   * produces, since there is no ORDER BY.
   */
  @Override
  public List<User> getUserListByUserIds(String wsID, List<String> userIds) {
    // The IN list is built at call time because its length depends on userIds. Each id gets its
    // own '?', so values are always bound and never pasted into the SQL text.
    final StringBuilder _stringBuilder = new StringBuilder().append("SELECT * FROM USER_TABLE WHERE wsID = ").append("?").append(" AND userID IN (");
    final int _inputSize = userIds.size();
    // For three ids this appends "?,?,?", giving "... userID IN (?,?,?) ...". An empty list gives
    // "IN ()", which SQLite accepts and matches no rows.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // Rows whose keyID contains the text "null" anywhere are dropped. A keyID that is SQL NULL
    // also fails NOT LIKE, since the comparison yields NULL, so those rows are dropped too.
    _stringBuilder.append(") AND keyID NOT LIKE '%null%'");
    final String _sql = _stringBuilder.toString();
    // Index 1 holds wsID, and indexes 2 through 1 + userIds.size() hold the ids in list order.
    // With three ids there are four arguments.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // A null wsID binds SQL NULL, and "wsID = NULL" is never true, so the result is empty.
    if (wsID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, wsID);
    }
    _argIndex = 2;
    for (String _item : userIds) {
      // A null element binds NULL inside the IN list, which matches no row but does not fail the
      // query.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // This runs before the query and before the cursor is opened, as in the second method.
    __db.assertNotSuspendingTransaction();
    // The cursor is opened before the try, so close in finally only runs once opening has
    // succeeded.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column indexes are looked up by name once per query, not per row, so they follow SELECT *
      // whatever the table's column order.
      final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "userID");
      final int _cursorIndexOfWSID = CursorUtil.getColumnIndexOrThrow(_cursor, "wsID");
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
      // getCount sets the list's starting capacity only. An empty cursor returns an empty list,
      // never null.
      final List<User> _result = new ArrayList<User>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _tmpUserID;
        // Nullable text columns stay null instead of becoming an empty string.
        if (_cursor.isNull(_cursorIndexOfUserID)) {
          _tmpUserID = null;
        } else {
          _tmpUserID = _cursor.getString(_cursorIndexOfUserID);
        }
        final String _tmpWSID;
        if (_cursor.isNull(_cursorIndexOfWSID)) {
          _tmpWSID = null;
        } else {
          _tmpWSID = _cursor.getString(_cursorIndexOfWSID);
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
        // userType is read as a nullable Integer, so a NULL column stays null rather than 0.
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
        // The converter is called even when the column is NULL. Whatever it returns for null goes
        // into User unchanged.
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
        // isEdu and isPassword are three-state: NULL stays null, 0 is false, and any other integer
        // is true.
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
        // isMe, ssoType, isMfaActive and isConnected skip the isNull check, so a NULL column reads
        // as getInt's value on a NULL field, 0 on Android's SQLite cursor, which makes these false
        // or 0.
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
        final List<JoinedCustomField> _tmpJoinedCustomFields;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfJoinedCustomFields)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfJoinedCustomFields);
        }
        // The JSON-like columns team, joinedCustomFields, jobTitle, jobLevel and joinWsIds go
        // through the shared converter instance held by this DAO.
        _tmpJoinedCustomFields = __databaseTypeConvert.parseJoinedCustomFields(_tmp_4);
        final int _tmpSsoType;
        _tmpSsoType = _cursor.getInt(_cursorIndexOfSsoType);
        final boolean _tmpIsMfaActive;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsMfaActive);
        _tmpIsMfaActive = _tmp_5 != 0;
        final List<UserJobTitle> _tmpJobTitle;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfJobTitle)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfJobTitle);
        }
        _tmpJobTitle = __databaseTypeConvert.parseUserJobTitles(_tmp_6);
        final UserLevelObject _tmpJobLevel;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfJobLevel)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfJobLevel);
        }
        _tmpJobLevel = __databaseTypeConvert.parseUserLevelObject(_tmp_7);
        final List<String> _tmpJoinWsIds;
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfJoinWsIds)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfJoinWsIds);
        }
        _tmpJoinWsIds = __databaseTypeConvert.parseStringList(_tmp_8);
        final boolean _tmpIsConnected;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfIsConnected);
        _tmpIsConnected = _tmp_9 != 0;
        // The argument order must match the User constructor's parameters. keyID is not among them
        // and is set afterwards through its setter.
        final User _item_1 = new User(_tmpUserID,_tmpWSID,_tmpWsUserStatus,_tmpUserName,_tmpEmail,_tmpEmailID,_tmpRole,_tmpCreated,_tmpTel,_tmpMsg,_tmpDepartment,_tmpBgColor,_tmpPhoto,_tmpOrgPhoto,_tmpStatus,_tmpStealthDate,_tmpStealthDuration,_tmpMode,_tmpTimezone,_tmpTimeZoneAutoFlag,_tmpUserType,_tmpDescription,_tmpTeam,_tmpTeamID,_tmpLanguage,_tmpIsEdu,_tmpIsPassword,_tmpIsMe,_tmpGroupName,_tmpJoinedCustomFields,_tmpSsoType,_tmpIsMfaActive,_tmpJobTitle,_tmpJobLevel,_tmpJoinWsIds,_tmpIsConnected);
        final String _tmpKeyID;
        if (_cursor.isNull(_cursorIndexOfKeyID)) {
          _tmpKeyID = null;
        } else {
          _tmpKeyID = _cursor.getString(_cursorIndexOfKeyID);
        }
        // keyID is assigned after construction, so it is present on every returned item.
        _item_1.setKeyID(_tmpKeyID);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * This returns one page of active or 'dct' members of a workspace whose names match a pattern.
   * The user whose id equals excludeID comes first when present.
   */
  @Override
  public List<User> getUserListInWorkspace(String wsID, String userName, String excludeID, int limit,
      int offset) {
    // The LIKE pattern in userName is bound as given, so the caller adds any wildcards and escapes
    // literal '%' and '_' with the ESCAPE character declared here. Rows need userType 1, a
    // wsUserStatus of 'act' or 'dct', and a keyID without the text "null".
    final String _sql = "SELECT * FROM USER_TABLE WHERE wsID = ? AND userName LIKE ? ESCAPE '▒' AND keyID NOT LIKE '%null%'"
            + " AND userType = 1"
            + " AND ( wsUserStatus = 'act' OR wsUserStatus = 'dct' )"
            + " ORDER BY userID == ? DESC, userName COLLATE NOCASE ASC LIMIT ? OFFSET ?";
    // Five placeholders in order: wsID, userName pattern, the id sorted first, limit, offset. The
    // count must match the '?' marks in _sql.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.Companion.acquire(_sql, 5);
    int _argIndex = 1;
    if (wsID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, wsID);
    }
    _argIndex = 2;
    if (userName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userName);
    }
    _argIndex = 3;
    if (excludeID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, excludeID);
    }
    _argIndex = 4;
    // LIMIT and OFFSET are bound as longs from ints. In SQLite a negative LIMIT means no limit.
    _statement.bindLong(_argIndex, limit);
    _argIndex = 5;
    _statement.bindLong(_argIndex, offset);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "userID");
      final int _cursorIndexOfWSID = CursorUtil.getColumnIndexOrThrow(_cursor, "wsID");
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
      final List<User> _result = new ArrayList<User>(_cursor.getCount());
      // The row mapping repeats the first method field for field. A column added to User must be
      // added to both.
      while(_cursor.moveToNext()) {
        final User _item;
        final String _tmpUserID;
        if (_cursor.isNull(_cursorIndexOfUserID)) {
          _tmpUserID = null;
        } else {
          _tmpUserID = _cursor.getString(_cursorIndexOfUserID);
        }
        final String _tmpWSID;
        if (_cursor.isNull(_cursorIndexOfWSID)) {
          _tmpWSID = null;
        } else {
          _tmpWSID = _cursor.getString(_cursorIndexOfWSID);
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
        final List<JoinedCustomField> _tmpJoinedCustomFields;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfJoinedCustomFields)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfJoinedCustomFields);
        }
        _tmpJoinedCustomFields = __databaseTypeConvert.parseJoinedCustomFields(_tmp_4);
        final int _tmpSsoType;
        _tmpSsoType = _cursor.getInt(_cursorIndexOfSsoType);
        final boolean _tmpIsMfaActive;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsMfaActive);
        _tmpIsMfaActive = _tmp_5 != 0;
        final List<UserJobTitle> _tmpJobTitle;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfJobTitle)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfJobTitle);
        }
        _tmpJobTitle = __databaseTypeConvert.parseUserJobTitles(_tmp_6);
        final UserLevelObject _tmpJobLevel;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfJobLevel)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfJobLevel);
        }
        _tmpJobLevel = __databaseTypeConvert.parseUserLevelObject(_tmp_7);
        final List<String> _tmpJoinWsIds;
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfJoinWsIds)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfJoinWsIds);
        }
        _tmpJoinWsIds = __databaseTypeConvert.parseStringList(_tmp_8);
        final boolean _tmpIsConnected;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfIsConnected);
        _tmpIsConnected = _tmp_9 != 0;
        _item = new User(_tmpUserID,_tmpWSID,_tmpWsUserStatus,_tmpUserName,_tmpEmail,_tmpEmailID,_tmpRole,_tmpCreated,_tmpTel,_tmpMsg,_tmpDepartment,_tmpBgColor,_tmpPhoto,_tmpOrgPhoto,_tmpStatus,_tmpStealthDate,_tmpStealthDuration,_tmpMode,_tmpTimezone,_tmpTimeZoneAutoFlag,_tmpUserType,_tmpDescription,_tmpTeam,_tmpTeamID,_tmpLanguage,_tmpIsEdu,_tmpIsPassword,_tmpIsMe,_tmpGroupName,_tmpJoinedCustomFields,_tmpSsoType,_tmpIsMfaActive,_tmpJobTitle,_tmpJobLevel,_tmpJoinWsIds,_tmpIsConnected);
        final String _tmpKeyID;
        if (_cursor.isNull(_cursorIndexOfKeyID)) {
          _tmpKeyID = null;
        } else {
          _tmpKeyID = _cursor.getString(_cursorIndexOfKeyID);
        }
        _item.setKeyID(_tmpKeyID);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<User>> getUserLiveListByUserIds(List<String> userIds) {
    // The IN list is built at call time because its length depends on the input; each id gets one
    // placeholder so values are bound, never spliced into the SQL text.
    final StringBuilder _stringBuilder = new StringBuilder("SELECT * FROM USER_TABLE WHERE userID IN (");
    final int _inputSize = userIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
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
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Column indexes are looked up by name once per query rather than per row, so the
          // mapping does not depend on the column order produced by SELECT *.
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
    final StringBuilder _stringBuilder = new StringBuilder("SELECT * FROM USER_TABLE WHERE userID IN (");
    final int _inputSize = userIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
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

  @Override
  public List<User> getUsersByIDs(String wsID, List<String> userIDs, String name, String isMeId) {
    // The query text is built at run time because the IN list needs one placeholder for each entry
    // of userIDs. The SQL placeholders and the bind indexes below must stay in the same order:
    // workspace, the IDs, the name pattern, then the ID used for sorting.
    final StringBuilder _stringBuilder = new StringBuilder().append("SELECT * FROM USER_TABLE WHERE wsID = ").append("?").append(" AND userID IN (");
    final int _inputSize = userIDs.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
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
      final int _cursorIndexOfIsPassword = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isPassword");
      final int _cursorIndexOfIsMe = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isMe");
      final int _cursorIndexOfGroupName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
      final int _cursorIndexOfJoinedCustomFields = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "joinedCustomFields");
      final int _cursorIndexOfSsoType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "ssoType");
      final int _cursorIndexOfIsMfaActive = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isMfaActive");
      final int _cursorIndexOfJobTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "jobTitle");
      final int _cursorIndexOfJobLevel = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "jobLevel");
      final int _cursorIndexOfJoinWsIds = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "joinWsIds");
      final int _cursorIndexOfIsConnected = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isConnected");
      final int _cursorIndexOfKeyID = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "keyID");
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
          final int _cursorIndexOfIsPassword = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isPassword");
          final int _cursorIndexOfIsMe = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isMe");
          final int _cursorIndexOfGroupName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
          final int _cursorIndexOfJoinedCustomFields = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "joinedCustomFields");
          final int _cursorIndexOfSsoType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "ssoType");
          final int _cursorIndexOfIsMfaActive = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isMfaActive");
          final int _cursorIndexOfJobTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "jobTitle");
          final int _cursorIndexOfJobLevel = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "jobLevel");
          final int _cursorIndexOfJoinWsIds = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "joinWsIds");
          final int _cursorIndexOfIsConnected = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isConnected");
          final int _cursorIndexOfKeyID = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "keyID");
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

    @Override
    public List<User> getUsersWithSearchKeyword(String wsID, List<String> userIDList, String keyword, String myUserID) {
        // Builds the SQL in pieces because the IN list needs a variable number of placeholders.
        StringBuilder stringBuilder = new StringBuilder().append("SELECT * FROM USER_TABLE WHERE wsID = ").append("?").append(" AND userID IN (");
        int _inputSize = userIDList.size();
        // Writes exactly _inputSize comma-separated "?" marks, so the IN list always matches the
        // number of values bound in the loop below. An empty userIDList leaves "IN ()" with no
        // values, and no userID can match it.
        StringUtil.appendPlaceholders(stringBuilder, _inputSize);
        // A row whose keyID contains the text "null" anywhere is dropped. A row with an SQL NULL
        // keyID is dropped too, because NOT LIKE on NULL is never true.
        stringBuilder.append(") AND userType == '1' AND keyID NOT LIKE '%null%' AND userName LIKE ");
        stringBuilder.append("?");
        // The keyword is bound as given with no wildcards added, so callers must add '%'
        // themselves for a partial match. Inside the keyword, '▒' is the escape character, so a
        // literal '%' or '_' has to be written with '▒' before it.
        stringBuilder.append(" ESCAPE '▒' ORDER BY userID == ");
        stringBuilder.append("?");
        // "userID == ?" evaluates to 1 for the caller's own row. DESC puts that row first, and the
        // rest follow by name ignoring case.
        stringBuilder.append(" DESC, userName COLLATE NOCASE ASC");
        String _sql = stringBuilder.toString();
        // One slot for wsID, one per userIDList entry, one for keyword and one for myUserID. With
        // two IDs the count is 3 + 2 = 5: wsID at 1, IDs at 2 and 3, keyword at 4, myUserID at 5.
        // If the SQL text gains or loses a "?", this count and every index below must change with
        // it.
        int _argCount = 3 + _inputSize;
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        if (wsID == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, wsID);
        }
        int _argIndex = 2;
        // IDs are bound in list order starting at index 2. A null entry is bound as SQL NULL, and
        // NULL never matches in an IN test.
        for (String _item : userIDList) {
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item);
            }
            ++_argIndex;
        }
        // The keyword follows the last user ID, so its index is 2 + _inputSize. For example, three
        // IDs occupy slots 2 to 4 and the keyword goes in slot 5.
        int n2 = 2 + _inputSize;
        if (keyword == null) {
            _statement.bindNull(n2);
        } else {
            _statement.bindString(n2, keyword);
        }
        if (myUserID == null) {
            // myUserID always takes the last slot, which equals _argCount. It feeds the ORDER BY
            // term, not the WHERE clause.
            _statement.bindNull(_argCount);
        } else {
            _statement.bindString(_argCount, myUserID);
        }
        // Throws if called from a suspending transaction context, so a blocking read does not run
        // inside one.
        __db.assertNotSuspendingTransaction();
        // The last argument is false, so the cursor is not wrapped for cancellation.
        Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            // Column positions are looked up once by name before the loop, so "SELECT *" does not
            // depend on column order. Renaming a column in the table requires changing the
            // matching string here.
            int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userID");
            int _cursorIndexOfWsId = CursorUtil.getColumnIndexOrThrow(_cursor, "wsID");
            int _cursorIndexOfWsUserStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "wsUserStatus");
            int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
            int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
            int _cursorIndexOfEmailId = CursorUtil.getColumnIndexOrThrow(_cursor, "emailID");
            int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
            int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
            int _cursorIndexOfTel = CursorUtil.getColumnIndexOrThrow(_cursor, "tel");
            int _cursorIndexOfMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "msg");
            int _cursorIndexOfDepartment = CursorUtil.getColumnIndexOrThrow(_cursor, "department");
            int _cursorIndexOfBgColor = CursorUtil.getColumnIndexOrThrow(_cursor, "bgColor");
            int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
            int _cursorIndexOfOrgPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "orgPhoto");
            int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            int _cursorIndexOfStealthDate = CursorUtil.getColumnIndexOrThrow(_cursor, "stealthDate");
            int _cursorIndexOfStealthDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "stealthDuration");
            int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
            int _cursorIndexOfTimezone = CursorUtil.getColumnIndexOrThrow(_cursor, "timezone");
            int _cursorIndexOfTimeZoneAutoFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZoneAutoFlag");
            int _cursorIndexOfUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "userType");
            int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            int _cursorIndexOfTeam = CursorUtil.getColumnIndexOrThrow(_cursor, "team");
            int _cursorIndexOfTeamId = CursorUtil.getColumnIndexOrThrow(_cursor, "teamID");
            int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
            int _cursorIndexOfIsEdu = CursorUtil.getColumnIndexOrThrow(_cursor, "isEdu");
            int _cursorIndexOfIsPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "isPassword");
            int _cursorIndexOfIsMe = CursorUtil.getColumnIndexOrThrow(_cursor, "isMe");
            int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
            int _cursorIndexOfJoinedCustomFields = CursorUtil.getColumnIndexOrThrow(_cursor, "joinedCustomFields");
            int _cursorIndexOfSsoType = CursorUtil.getColumnIndexOrThrow(_cursor, "ssoType");
            int _cursorIndexOfIsMfaActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isMfaActive");
            int _cursorIndexOfJobTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "jobTitle");
            int _cursorIndexOfJobLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "jobLevel");
            int _cursorIndexOfJoinWsIds = CursorUtil.getColumnIndexOrThrow(_cursor, "joinWsIds");
            int _cursorIndexOfIsConnected = CursorUtil.getColumnIndexOrThrow(_cursor, "isConnected");
            int _cursorIndexOfKeyID = CursorUtil.getColumnIndexOrThrow(_cursor, "keyID");
            // Sized from the row count so the list does not grow while rows are added.
            List<User> _result = new ArrayList<User>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                User _item_1;
                String _const_userID = _cursor.isNull(_cursorIndexOfUserId) ? null : _cursor.getString(_cursorIndexOfUserId);
                String _const_wsID = _cursor.isNull(_cursorIndexOfWsId) ? null : _cursor.getString(_cursorIndexOfWsId);
                String _const_wsUserStatus = _cursor.isNull(_cursorIndexOfWsUserStatus) ? null : _cursor.getString(_cursorIndexOfWsUserStatus);
                String _const_userName = _cursor.isNull(_cursorIndexOfUserName) ? null : _cursor.getString(_cursorIndexOfUserName);
                String _const_email = _cursor.isNull(_cursorIndexOfEmail) ? null : _cursor.getString(_cursorIndexOfEmail);
                String _const_emailID = _cursor.isNull(_cursorIndexOfEmailId) ? null : _cursor.getString(_cursorIndexOfEmailId);
                String _const_role = _cursor.isNull(_cursorIndexOfRole) ? null : _cursor.getString(_cursorIndexOfRole);
                String _const_created = _cursor.isNull(_cursorIndexOfCreated) ? null : _cursor.getString(_cursorIndexOfCreated);
                String _const_tel = _cursor.isNull(_cursorIndexOfTel) ? null : _cursor.getString(_cursorIndexOfTel);
                String _const_msg = _cursor.isNull(_cursorIndexOfMsg) ? null : _cursor.getString(_cursorIndexOfMsg);
                String _const_department = _cursor.isNull(_cursorIndexOfDepartment) ? null : _cursor.getString(_cursorIndexOfDepartment);
                String _const_bgColor = _cursor.isNull(_cursorIndexOfBgColor) ? null : _cursor.getString(_cursorIndexOfBgColor);
                String _const_photo;
                if (_cursor.isNull(_cursorIndexOfPhoto)) {
                    _const_photo = null;
                } else {
                    _const_photo = _cursor.getString(_cursorIndexOfPhoto);
                }
                String _const_orgPhoto = _cursor.isNull(_cursorIndexOfOrgPhoto) ? null : _cursor.getString(_cursorIndexOfOrgPhoto);
                String _const_status;
                if (_cursor.isNull(_cursorIndexOfStatus)) {
                    _const_status = null;
                } else {
                    _const_status = _cursor.getString(_cursorIndexOfStatus);
                }
                String _const_stealthDate = _cursor.isNull(_cursorIndexOfStealthDate) ? null : _cursor.getString(_cursorIndexOfStealthDate);
                String _const_stealthDuration;
                if (_cursor.isNull(_cursorIndexOfStealthDuration)) {
                    _const_stealthDuration = null;
                } else {
                    _const_stealthDuration = _cursor.getString(_cursorIndexOfStealthDuration);
                }
                String _const_mode;
                if (_cursor.isNull(_cursorIndexOfMode)) {
                    _const_mode = null;
                } else {
                    _const_mode = _cursor.getString(_cursorIndexOfMode);
                }
                String _const_timezone;
                if (_cursor.isNull(_cursorIndexOfTimezone)) {
                    _const_timezone = null;
                } else {
                    _const_timezone = _cursor.getString(_cursorIndexOfTimezone);
                }
                String _const_timeZoneAutoFlag;
                if (_cursor.isNull(_cursorIndexOfTimeZoneAutoFlag)) {
                    _const_timeZoneAutoFlag = null;
                } else {
                    _const_timeZoneAutoFlag = _cursor.getString(_cursorIndexOfTimeZoneAutoFlag);
                }
                Integer _const_userType;
                if (_cursor.isNull(_cursorIndexOfUserType)) {
                    _const_userType = null;
                } else {
                    _const_userType = _cursor.getInt(_cursorIndexOfUserType);
                }
                String _const_description;
                if (_cursor.isNull(_cursorIndexOfDescription)) {
                    _const_description = null;
                } else {
                    _const_description = _cursor.getString(_cursorIndexOfDescription);
                }
                String _tmp;
                if (_cursor.isNull(_cursorIndexOfTeam)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfTeam);
                }
                // Team is stored as a single text column and expanded by the converter. Null text
                // is passed to the converter as-is, and the converter decides what a missing value
                // becomes.
                List<UserTeam> _const_team = this.__databaseTypeConvert.parseUserTeams(_tmp);
                String _const_teamID;
                if (_cursor.isNull(_cursorIndexOfTeamId)) {
                    _const_teamID = null;
                } else {
                    _const_teamID = _cursor.getString(_cursorIndexOfTeamId);
                }
                String _const_language;
                if (_cursor.isNull(_cursorIndexOfLanguage)) {
                    _const_language = null;
                } else {
                    _const_language = _cursor.getString(_cursorIndexOfLanguage);
                }
                // isEdu and isPassword stay three-state: NULL maps to a null Boolean, 0 to false
                // and any other number to true.
                Integer _tmp_1;
                if (_cursor.isNull(_cursorIndexOfIsEdu)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getInt(_cursorIndexOfIsEdu);
                }
                Boolean _const_isEdu;
                if (_tmp_1 == null) {
                    _const_isEdu = null;
                } else {
                    boolean bl = _tmp_1 != 0;
                    _const_isEdu = bl;
                }
                Integer _tmp_2;
                if (_cursor.isNull(_cursorIndexOfIsPassword)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getInt(_cursorIndexOfIsPassword);
                }
                Boolean _const_isPassword;
                if (_tmp_2 == null) {
                    _const_isPassword = null;
                } else {
                    boolean bl = _tmp_2 != 0;
                    _const_isPassword = bl;
                }
                // isMe is read without a null check, unlike the nullable flags above. The column
                // is therefore treated as always holding an integer, and any nonzero value means
                // true.
                boolean _const_isMe = _cursor.getInt(_cursorIndexOfIsMe) != 0;
                String _const_groupName;
                if (_cursor.isNull(_cursorIndexOfGroupName)) {
                    _const_groupName = null;
                } else {
                    _const_groupName = _cursor.getString(_cursorIndexOfGroupName);
                }
                String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfJoinedCustomFields)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getString(_cursorIndexOfJoinedCustomFields);
                }
                List<JoinedCustomField> _joinedCustomFields = this.__databaseTypeConvert.parseJoinedCustomFields(_tmp_3);
                // ssoType, isMfaActive and isConnected are read as plain primitives with no null
                // branch, the same way as isMe.
                int _const_ssoType = _cursor.getInt(_cursorIndexOfSsoType);
                boolean _const_isMfaActive = _cursor.getInt(_cursorIndexOfIsMfaActive) != 0;
                String _tmp_4;
                if (_cursor.isNull(_cursorIndexOfJobTitle)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getString(_cursorIndexOfJobTitle);
                }
                List<UserJobTitle> _const_jobTitle = this.__databaseTypeConvert.parseUserJobTitles(_tmp_4);
                String _tmp_5;
                if (_cursor.isNull(_cursorIndexOfJobLevel)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = _cursor.getString(_cursorIndexOfJobLevel);
                }
                UserLevelObject _const_jobLevel = this.__databaseTypeConvert.parseUserLevelObject(_tmp_5);
                String _tmp_6;
                if (_cursor.isNull(_cursorIndexOfJoinWsIds)) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = _cursor.getString(_cursorIndexOfJoinWsIds);
                }
                List<String> _const_joinWsIds = this.__databaseTypeConvert.parseStringList(_tmp_6);
                boolean _const_isConnected = _cursor.getInt(_cursorIndexOfIsConnected) != 0;
                // The constructor arguments are positional and must stay in the same order as
                // User's constructor parameters. keyID is not among them, which is why it is set
                // separately afterwards.
                User user = new User(_const_userID, _const_wsID, _const_wsUserStatus, _const_userName, _const_email, _const_emailID, _const_role, _const_created, _const_tel, _const_msg, _const_department, _const_bgColor, _const_photo, _const_orgPhoto, _const_status, _const_stealthDate, _const_stealthDuration, _const_mode, _const_timezone, _const_timeZoneAutoFlag, _const_userType, _const_description, _const_team, _const_teamID, _const_language, _const_isEdu, _const_isPassword, _const_isMe, _const_groupName, _joinedCustomFields, _const_ssoType, _const_isMfaActive, _const_jobTitle, _const_jobLevel, _const_joinWsIds, _const_isConnected);
                String _tmp_7;
                if (_cursor.isNull(_cursorIndexOfKeyID)) {
                    _tmp_7 = null;
                } else {
                    _tmp_7 = _cursor.getString(_cursorIndexOfKeyID);
                }
                // keyID is applied after construction through its setter. Every row returned here
                // has a keyID that is non-null and does not contain "null", so the setter always
                // receives text.
                user.setKeyID(_tmp_7);
                _item_1 = user;
                _result.add(_item_1);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Fixed-shape variant with exactly two parameters. Only members whose wsUserStatus is 'act'
     * are returned, and results are ordered by userName with the default collation, so case
     * affects the order here, unlike the method above.
     */
    @Override
    public List<User> getUsersWithSearchKeywordList(String wsID, String keyword) {
        // The keyword follows the same rules as above: the caller supplies any '%' wildcards, and
        // '▒' escapes literal wildcard characters. Rows with a NULL keyID or a keyID containing
        // "null" are excluded.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.Companion.acquire("SELECT * FROM USER_TABLE WHERE wsID = ? AND wsUserStatus = 'act' AND userType == '1' AND keyID NOT LIKE '%null%' AND userName LIKE ? ESCAPE '▒' ORDER BY userName", 2);
        // Slot 1 is wsID and slot 2 is keyword. A null value for either is bound as SQL NULL, and
        // then no row can match.
        if (wsID == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, wsID);
        }
        if (keyword == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, keyword);
        }
        __db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            // Column indexes are resolved by name once per query, for the same reason as in the
            // method above.
            int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userID");
            int _cursorIndexOfWsId = CursorUtil.getColumnIndexOrThrow(_cursor, "wsID");
            int _cursorIndexOfWsUserStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "wsUserStatus");
            int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
            int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
            int _cursorIndexOfEmailId = CursorUtil.getColumnIndexOrThrow(_cursor, "emailID");
            int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
            int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
            int _cursorIndexOfTel = CursorUtil.getColumnIndexOrThrow(_cursor, "tel");
            int _cursorIndexOfMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "msg");
            int _cursorIndexOfDepartment = CursorUtil.getColumnIndexOrThrow(_cursor, "department");
            int _cursorIndexOfBgColor = CursorUtil.getColumnIndexOrThrow(_cursor, "bgColor");
            int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
            int _cursorIndexOfOrgPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "orgPhoto");
            int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            int _cursorIndexOfStealthDate = CursorUtil.getColumnIndexOrThrow(_cursor, "stealthDate");
            int _cursorIndexOfStealthDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "stealthDuration");
            int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
            int _cursorIndexOfTimezone = CursorUtil.getColumnIndexOrThrow(_cursor, "timezone");
            int _cursorIndexOfTimeZoneAutoFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZoneAutoFlag");
            int _cursorIndexOfUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "userType");
            int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            int _cursorIndexOfTeam = CursorUtil.getColumnIndexOrThrow(_cursor, "team");
            int _cursorIndexOfTeamId = CursorUtil.getColumnIndexOrThrow(_cursor, "teamID");
            int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
            int _cursorIndexOfIsEdu = CursorUtil.getColumnIndexOrThrow(_cursor, "isEdu");
            int _cursorIndexOfIsPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "isPassword");
            int _cursorIndexOfIsMe = CursorUtil.getColumnIndexOrThrow(_cursor, "isMe");
            int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
            int _cursorIndexOfJoinedCustomFields = CursorUtil.getColumnIndexOrThrow(_cursor, "joinedCustomFields");
            int _cursorIndexOfSsoType = CursorUtil.getColumnIndexOrThrow(_cursor, "ssoType");
            int _cursorIndexOfIsMfaActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isMfaActive");
            int _cursorIndexOfJobTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "jobTitle");
            int _cursorIndexOfJobLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "jobLevel");
            int _cursorIndexOfJoinWsIds = CursorUtil.getColumnIndexOrThrow(_cursor, "joinWsIds");
            int _cursorIndexOfIsConnected = CursorUtil.getColumnIndexOrThrow(_cursor, "isConnected");
            int _cursorIndexOfKeyID = CursorUtil.getColumnIndexOrThrow(_cursor, "keyID");
            List<User> _result = new ArrayList<User>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                User _item;
                String _const_userID = _cursor.isNull(_cursorIndexOfUserId) ? null : _cursor.getString(_cursorIndexOfUserId);
                String _const_wsID = _cursor.isNull(_cursorIndexOfWsId) ? null : _cursor.getString(_cursorIndexOfWsId);
                String _const_wsUserStatus = _cursor.isNull(_cursorIndexOfWsUserStatus) ? null : _cursor.getString(_cursorIndexOfWsUserStatus);
                String _const_userName = _cursor.isNull(_cursorIndexOfUserName) ? null : _cursor.getString(_cursorIndexOfUserName);
                String _const_email = _cursor.isNull(_cursorIndexOfEmail) ? null : _cursor.getString(_cursorIndexOfEmail);
                String _const_emailID = _cursor.isNull(_cursorIndexOfEmailId) ? null : _cursor.getString(_cursorIndexOfEmailId);
                String _const_role = _cursor.isNull(_cursorIndexOfRole) ? null : _cursor.getString(_cursorIndexOfRole);
                String _const_created = _cursor.isNull(_cursorIndexOfCreated) ? null : _cursor.getString(_cursorIndexOfCreated);
                String _const_tel = _cursor.isNull(_cursorIndexOfTel) ? null : _cursor.getString(_cursorIndexOfTel);
                String _const_msg = _cursor.isNull(_cursorIndexOfMsg) ? null : _cursor.getString(_cursorIndexOfMsg);
                String _const_department = _cursor.isNull(_cursorIndexOfDepartment) ? null : _cursor.getString(_cursorIndexOfDepartment);
                String _const_bgColor = _cursor.isNull(_cursorIndexOfBgColor) ? null : _cursor.getString(_cursorIndexOfBgColor);
                String _const_photo;
                if (_cursor.isNull(_cursorIndexOfPhoto)) {
                    _const_photo = null;
                } else {
                    _const_photo = _cursor.getString(_cursorIndexOfPhoto);
                }
                String _const_orgPhoto = _cursor.isNull(_cursorIndexOfOrgPhoto) ? null : _cursor.getString(_cursorIndexOfOrgPhoto);
                String _const_status = _cursor.isNull(_cursorIndexOfStatus) ? null : _cursor.getString(_cursorIndexOfStatus);
                String _const_stealthDate = _cursor.isNull(_cursorIndexOfStealthDate) ? null : _cursor.getString(_cursorIndexOfStealthDate);
                String _const_stealthDuration = _cursor.isNull(_cursorIndexOfStealthDuration) ? null : _cursor.getString(_cursorIndexOfStealthDuration);
                String _const_mode = _cursor.isNull(_cursorIndexOfMode) ? null : _cursor.getString(_cursorIndexOfMode);
                String _const_timezone = _cursor.isNull(_cursorIndexOfTimezone) ? null : _cursor.getString(_cursorIndexOfTimezone);
                String _const_timeZoneAutoFlag = _cursor.isNull(_cursorIndexOfTimeZoneAutoFlag) ? null : _cursor.getString(_cursorIndexOfTimeZoneAutoFlag);
                // userType keeps NULL as a null Integer instead of falling back to 0.
                Integer _const_userType = _cursor.isNull(_cursorIndexOfUserType) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfUserType));
                String _const_description = _cursor.isNull(_cursorIndexOfDescription) ? null : _cursor.getString(_cursorIndexOfDescription);
                String _tmp;
                if (_cursor.isNull(_cursorIndexOfTeam)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfTeam);
                }
                List<UserTeam> _const_team = this.__databaseTypeConvert.parseUserTeams(_tmp);
                String _const_teamID;
                if (_cursor.isNull(_cursorIndexOfTeamId)) {
                    _const_teamID = null;
                } else {
                    _const_teamID = _cursor.getString(_cursorIndexOfTeamId);
                }
                String _const_language;
                if (_cursor.isNull(_cursorIndexOfLanguage)) {
                    _const_language = null;
                } else {
                    _const_language = _cursor.getString(_cursorIndexOfLanguage);
                }
                // Same three-state mapping for isEdu and isPassword: NULL stays null, 0 is false
                // and anything else is true.
                Integer _tmp_1;
                if (_cursor.isNull(_cursorIndexOfIsEdu)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getInt(_cursorIndexOfIsEdu);
                }
                Boolean _const_isEdu;
                if (_tmp_1 == null) {
                    _const_isEdu = null;
                } else {
                    boolean bl = _tmp_1 != 0;
                    _const_isEdu = bl;
                }
                Integer _tmp_2;
                if (_cursor.isNull(_cursorIndexOfIsPassword)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getInt(_cursorIndexOfIsPassword);
                }
                Boolean _const_isPassword;
                if (_tmp_2 == null) {
                    _const_isPassword = null;
                } else {
                    boolean bl = _tmp_2 != 0;
                    _const_isPassword = bl;
                }
                // isMe, ssoType, isMfaActive and isConnected are read without null checks, so
                // these columns are treated as always holding integers.
                boolean _const_isMe = _cursor.getInt(_cursorIndexOfIsMe) != 0;
                String _const_groupName;
                if (_cursor.isNull(_cursorIndexOfGroupName)) {
                    _const_groupName = null;
                } else {
                    _const_groupName = _cursor.getString(_cursorIndexOfGroupName);
                }
                String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfJoinedCustomFields)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getString(_cursorIndexOfJoinedCustomFields);
                }
                List<JoinedCustomField> _joinedCustomFields = this.__databaseTypeConvert.parseJoinedCustomFields(_tmp_3);
                int _const_ssoType = _cursor.getInt(_cursorIndexOfSsoType);
                boolean _const_isMfaActive = _cursor.getInt(_cursorIndexOfIsMfaActive) != 0;
                List<UserJobTitle> _const_jobTitle;
                String _tmp_4;
                if (_cursor.isNull(_cursorIndexOfJobTitle)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getString(_cursorIndexOfJobTitle);
                }
                _const_jobTitle = this.__databaseTypeConvert.parseUserJobTitles(_tmp_4);
                UserLevelObject _const_jobLevel;
                String _tmp_5;
                if (_cursor.isNull(_cursorIndexOfJobLevel)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = _cursor.getString(_cursorIndexOfJobLevel);
                }
                _const_jobLevel = this.__databaseTypeConvert.parseUserLevelObject(_tmp_5);
                String _tmp_6;
                if (_cursor.isNull(_cursorIndexOfJoinWsIds)) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = _cursor.getString(_cursorIndexOfJoinWsIds);
                }
                List<String> _const_joinWsIds = this.__databaseTypeConvert.parseStringList(_tmp_6);
                boolean _const_isConnected = _cursor.getInt(_cursorIndexOfIsConnected) != 0;
                // The argument order must track User's constructor exactly. keyID is applied
                // afterwards through its setter.
                io.swit.base.database.model.User user = new io.swit.base.database.model.User(_const_userID, _const_wsID, _const_wsUserStatus, _const_userName, _const_email, _const_emailID, _const_role, _const_created, _const_tel, _const_msg, _const_department, _const_bgColor, _const_photo, _const_orgPhoto, _const_status, _const_stealthDate, _const_stealthDuration, _const_mode, _const_timezone, _const_timeZoneAutoFlag, _const_userType, _const_description, _const_team, _const_teamID, _const_language, _const_isEdu, _const_isPassword, _const_isMe, _const_groupName, _joinedCustomFields, _const_ssoType, _const_isMfaActive, _const_jobTitle, _const_jobLevel, _const_joinWsIds, _const_isConnected);
                String _tmp_7;
                if (_cursor.isNull(_cursorIndexOfKeyID)) {
                    _tmp_7 = null;
                } else {
                    _tmp_7 = _cursor.getString(_cursorIndexOfKeyID);
                }
                user.setKeyID(_tmp_7);
                _item = user;
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

  @Override
  public LiveData<List<User>> getWorksUsers(String wsID) {
    // The OR branches ignore the workspace. Every row with userType 3 or 4 is returned whatever
    // wsID is bound. A user of type 3 or 4 stored under the requested workspace matches both ways
    // but still appears once, since each row is tested once.
    final String _sql = "SELECT * FROM USER_TABLE WHERE wsID = ? OR userType=4 OR userType=3";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binding null makes "wsID = ?" never true, because NULL compares as unknown in SQL. This
    // query then yields only the userType 3 and 4 rows, never an error.
    if (wsID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, wsID);
    }
    // The LiveData re-runs call() whenever USER_TABLE is invalidated, so writes to that table push
    // a fresh list to observers. The false flag means the query is not wrapped in a transaction.
    // Writes to other tables do not trigger a refresh.
    return __db.getInvalidationTracker().createLiveData(new String[]{"USER_TABLE"}, false, new Callable<List<User>>() {
      @Override
      public List<User> call() throws Exception {
        // Each invalidation runs the same bound statement again. The statement must stay alive for
        // as long as the LiveData can fire, which is why it is released only in finalize and not
        // after the first query.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Column positions are looked up once per query by name and then reused for every row.
          // The names must match the USER_TABLE column names exactly.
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
          final int _cursorIndexOfIsPassword = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isPassword");
          final int _cursorIndexOfIsMe = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isMe");
          final int _cursorIndexOfGroupName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
          final int _cursorIndexOfJoinedCustomFields = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "joinedCustomFields");
          final int _cursorIndexOfSsoType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "ssoType");
          final int _cursorIndexOfIsMfaActive = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isMfaActive");
          final int _cursorIndexOfJobTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "jobTitle");
          final int _cursorIndexOfJobLevel = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "jobLevel");
          final int _cursorIndexOfJoinWsIds = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "joinWsIds");
          final int _cursorIndexOfIsConnected = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isConnected");
          final int _cursorIndexOfKeyID = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "keyID");
          // The list is pre-sized to the row count. An empty result gives an empty list, never
          // null.
          final List<User> _result = new ArrayList<User>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final User _item;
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
              // userType is boxed so that a NULL column stays null instead of turning into 0. A
              // NULL userType never matches the 3 or 4 filter in the query.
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
            // The raw column text, possibly null, goes to the converter unchanged. What a null or
            // malformed string turns into is decided by parseUserTeams, not here.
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
            final Integer _tmpIsEdu_2;
            if (_cursor.isNull(_cursorIndexOfIsEdu)) {
              _tmpIsEdu_2 = null;
            } else {
              _tmpIsEdu_2 = _cursor.getInt(_cursorIndexOfIsEdu);
            }
            // isEdu keeps three states. SQL NULL stays null, 0 becomes false, and any other
            // integer becomes true, so 2 or -1 read as true.
            if (_tmpIsEdu_2 == null) {
              _tmpIsEdu = null;
            } else {
              _tmpIsEdu = _tmpIsEdu_2 != 0;
            }
            final Boolean _tmpIsPassword;
            final Integer _tmpIsPassword_2;
            if (_cursor.isNull(_cursorIndexOfIsPassword)) {
              _tmpIsPassword_2 = null;
            } else {
              _tmpIsPassword_2 = _cursor.getInt(_cursorIndexOfIsPassword);
            }
            // isPassword keeps the same three states: NULL stays null, 0 becomes false, and any
            // non-zero value becomes true.
            if (_tmpIsPassword_2 == null) {
              _tmpIsPassword = null;
            } else {
              _tmpIsPassword = _tmpIsPassword_2 != 0;
            }
            final boolean _tmpIsMe;
            final int _tmpIsMe_2;
            // isMe is read without a null check. The platform cursor returns 0 for SQL NULL, so a
            // NULL column becomes false here, not null.
            _tmpIsMe_2 = _cursor.getInt(_cursorIndexOfIsMe);
            _tmpIsMe = _tmpIsMe_2 != 0;
            final String _tmpGroupName;
            if (_cursor.isNull(_cursorIndexOfGroupName)) {
              _tmpGroupName = null;
            } else {
              _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
            }
            final List<JoinedCustomField> _tmpJoinedCustomFields;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfJoinedCustomFields)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfJoinedCustomFields);
            }
            // A null or raw string is handed to the converter as is. Its result, including on null
            // input, becomes the User's joinedCustomFields.
            _tmpJoinedCustomFields = __databaseTypeConvert.parseJoinedCustomFields(_tmp_1);
            final int _tmpSsoType;
            // ssoType is read as a primitive int. A NULL column reads as 0 and cannot be told
            // apart from a stored 0.
            _tmpSsoType = _cursor.getInt(_cursorIndexOfSsoType);
            final boolean _tmpIsMfaActive;
            final int _tmpIsMfaActive_2;
            // A NULL isMfaActive column reads as 0 and so becomes false.
            _tmpIsMfaActive_2 = _cursor.getInt(_cursorIndexOfIsMfaActive);
            _tmpIsMfaActive = _tmpIsMfaActive_2 != 0;
            final List<UserJobTitle> _tmpJobTitle;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfJobTitle)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfJobTitle);
            }
            // The jobTitle text is parsed into a list by the converter. A NULL column passes null
            // in.
            _tmpJobTitle = __databaseTypeConvert.parseUserJobTitles(_tmp_2);
            final UserLevelObject _tmpJobLevel;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfJobLevel)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfJobLevel);
            }
            // The jobLevel text is parsed into a single object. A NULL column passes null in.
            _tmpJobLevel = __databaseTypeConvert.parseUserLevelObject(_tmp_3);
            final List<String> _tmpJoinWsIds;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfJoinWsIds)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfJoinWsIds);
            }
            // joinWsIds is stored as one text column and expanded into a list here. A NULL column
            // passes null to the converter.
            _tmpJoinWsIds = __databaseTypeConvert.parseStringList(_tmp_4);
            final boolean _tmpIsConnected;
            final int _tmpIsConnected_2;
            // A NULL isConnected column reads as 0 and so becomes false.
            _tmpIsConnected_2 = _cursor.getInt(_cursorIndexOfIsConnected);
            _tmpIsConnected = _tmpIsConnected_2 != 0;
            // keyID is not a constructor argument. It is assigned through the setter right after
            // construction. Adding or reordering constructor parameters must keep this argument
            // list in the same order as the User constructor, or values land in the wrong fields
            // without any compile error when the types match.
            _item = new User(_tmpUserID,_tmpWsID,_tmpWsUserStatus,_tmpUserName,_tmpEmail,_tmpEmailID,_tmpRole,_tmpCreated,_tmpTel,_tmpMsg,_tmpDepartment,_tmpBgColor,_tmpPhoto,_tmpOrgPhoto,_tmpStatus,_tmpStealthDate,_tmpStealthDuration,_tmpMode,_tmpTimezone,_tmpTimeZoneAutoFlag,_tmpUserType,_tmpDescription,_tmpTeam,_tmpTeamID,_tmpLanguage,_tmpIsEdu,_tmpIsPassword,_tmpIsMe,_tmpGroupName,_tmpJoinedCustomFields,_tmpSsoType,_tmpIsMfaActive,_tmpJobTitle,_tmpJobLevel,_tmpJoinWsIds,_tmpIsConnected);
            final String _tmpKeyID;
            if (_cursor.isNull(_cursorIndexOfKeyID)) {
              _tmpKeyID = null;
            } else {
              _tmpKeyID = _cursor.getString(_cursorIndexOfKeyID);
            }
            // This must stay after the constructor call because _item is only assigned there. A
            // NULL keyID column is passed through as null.
            _item.setKeyID(_tmpKeyID);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when a converter throws part way through a
          // row. In that case the partial list is discarded and the exception propagates.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement goes back to the pool only when this callable is garbage-collected.
        // Releasing it any earlier would break later re-queries from the same LiveData.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<User>> getWorkspaceUserList(String wsId) {
    // Both conditions must hold. The LIKE test drops every row whose keyID contains the text
    // "null" anywhere, so "abc-null" is dropped too. SQLite's LIKE ignores ASCII case, so "NULL"
    // is also dropped. A row whose keyID is SQL NULL is dropped as well, because NULL NOT LIKE
    // yields NULL rather than true. Only rows with a non-null keyID free of that substring come
    // back.
    final String _sql = "SELECT * FROM USER_TABLE WHERE wsID = ? AND keyID NOT LIKE '%null%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // With a null wsId, "wsID = ?" is never true, so the result is always an empty list rather
    // than rows stored with a NULL wsID.
    if (wsId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, wsId);
    }
    // The list is re-queried whenever USER_TABLE changes. The statement and its bound wsId are
    // reused on every re-run, so the filter is fixed when this method is called.
    return __db.getInvalidationTracker().createLiveData(new String[]{"USER_TABLE"}, false, new Callable<List<User>>() {
      @Override
      public List<User> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Positions are resolved by column name once per run, before the row loop.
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
          final int _cursorIndexOfIsPassword = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isPassword");
          final int _cursorIndexOfIsMe = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isMe");
          final int _cursorIndexOfGroupName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
          final int _cursorIndexOfJoinedCustomFields = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "joinedCustomFields");
          final int _cursorIndexOfSsoType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "ssoType");
          final int _cursorIndexOfIsMfaActive = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isMfaActive");
          final int _cursorIndexOfJobTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "jobTitle");
          final int _cursorIndexOfJobLevel = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "jobLevel");
          final int _cursorIndexOfJoinWsIds = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "joinWsIds");
          final int _cursorIndexOfIsConnected = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isConnected");
          final int _cursorIndexOfKeyID = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "keyID");
          // The list is pre-sized to the row count. No matching rows gives an empty list, never
          // null.
          final List<User> _result = new ArrayList<User>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final User _item;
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
            final Integer _tmpIsEdu_2;
            if (_cursor.isNull(_cursorIndexOfIsEdu)) {
              _tmpIsEdu_2 = null;
            } else {
              _tmpIsEdu_2 = _cursor.getInt(_cursorIndexOfIsEdu);
            }
            if (_tmpIsEdu_2 == null) {
              _tmpIsEdu = null;
            } else {
              _tmpIsEdu = _tmpIsEdu_2 != 0;
            }
            final Boolean _tmpIsPassword;
            final Integer _tmpIsPassword_2;
            if (_cursor.isNull(_cursorIndexOfIsPassword)) {
              _tmpIsPassword_2 = null;
            } else {
              _tmpIsPassword_2 = _cursor.getInt(_cursorIndexOfIsPassword);
            }
            if (_tmpIsPassword_2 == null) {
              _tmpIsPassword = null;
            } else {
              _tmpIsPassword = _tmpIsPassword_2 != 0;
            }
            final boolean _tmpIsMe;
            final int _tmpIsMe_2;
            _tmpIsMe_2 = _cursor.getInt(_cursorIndexOfIsMe);
            _tmpIsMe = _tmpIsMe_2 != 0;
            final String _tmpGroupName;
            if (_cursor.isNull(_cursorIndexOfGroupName)) {
              _tmpGroupName = null;
            } else {
              _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
            }
            final List<JoinedCustomField> _tmpJoinedCustomFields;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfJoinedCustomFields)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfJoinedCustomFields);
            }
            _tmpJoinedCustomFields = __databaseTypeConvert.parseJoinedCustomFields(_tmp_1);
            final int _tmpSsoType;
            _tmpSsoType = _cursor.getInt(_cursorIndexOfSsoType);
            final boolean _tmpIsMfaActive;
            final int _tmpIsMfaActive_2;
            _tmpIsMfaActive_2 = _cursor.getInt(_cursorIndexOfIsMfaActive);
            _tmpIsMfaActive = _tmpIsMfaActive_2 != 0;
            final List<UserJobTitle> _tmpJobTitle;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfJobTitle)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfJobTitle);
            }
            _tmpJobTitle = __databaseTypeConvert.parseUserJobTitles(_tmp_2);
            final UserLevelObject _tmpJobLevel;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfJobLevel)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfJobLevel);
            }
            _tmpJobLevel = __databaseTypeConvert.parseUserLevelObject(_tmp_3);
            final List<String> _tmpJoinWsIds;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfJoinWsIds)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfJoinWsIds);
            }
            _tmpJoinWsIds = __databaseTypeConvert.parseStringList(_tmp_4);
            final boolean _tmpIsConnected;
            final int _tmpIsConnected_2;
            _tmpIsConnected_2 = _cursor.getInt(_cursorIndexOfIsConnected);
            _tmpIsConnected = _tmpIsConnected_2 != 0;
            // Same ordering rule as the other query. The arguments follow the User constructor's
            // parameter order exactly, and keyID is set afterwards through the setter.
            _item = new User(_tmpUserID,_tmpWsID,_tmpWsUserStatus,_tmpUserName,_tmpEmail,_tmpEmailID,_tmpRole,_tmpCreated,_tmpTel,_tmpMsg,_tmpDepartment,_tmpBgColor,_tmpPhoto,_tmpOrgPhoto,_tmpStatus,_tmpStealthDate,_tmpStealthDuration,_tmpMode,_tmpTimezone,_tmpTimeZoneAutoFlag,_tmpUserType,_tmpDescription,_tmpTeam,_tmpTeamID,_tmpLanguage,_tmpIsEdu,_tmpIsPassword,_tmpIsMe,_tmpGroupName,_tmpJoinedCustomFields,_tmpSsoType,_tmpIsMfaActive,_tmpJobTitle,_tmpJobLevel,_tmpJoinWsIds,_tmpIsConnected);
            final String _tmpKeyID;
            if (_cursor.isNull(_cursorIndexOfKeyID)) {
              _tmpKeyID = null;
            } else {
              _tmpKeyID = _cursor.getString(_cursorIndexOfKeyID);
            }
            _item.setKeyID(_tmpKeyID);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed on every path, including when a converter throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releasing here ties the statement's lifetime to the callable, so every re-run triggered
        // by the tracker can still use it.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<User>> getWorkspaceUsers() {
    final String _sql = "SELECT * FROM USER_TABLE WHERE userType == '1'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Re-runs call() each time USER_TABLE changes while the LiveData is observed. The false flag
    // means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"USER_TABLE"}, false, new Callable<List<User>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<User> call() throws Exception {
        // Each run opens a new cursor. The finally block below closes it even if a row fails to
        // map, so cursors do not leak across invalidations.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Column indexes are looked up by name once per run rather than per row. The mapping
          // therefore holds even if the table's column order differs from the order of User's
          // constructor parameters.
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
          // Sized from the row count, so an empty table yields an empty list, never null.
          final List<User> _result = new ArrayList<User>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final User _item;
            final String _tmpUserID;
            // Every nullable column is checked with isNull before it is read. getInt would turn
            // NULL into 0, and the entity needs to keep NULL distinct.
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
            // userType is boxed so that a NULL column stays null rather than becoming 0.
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
            // The team column holds serialized text. It is handed to the converter even when NULL,
            // so what a NULL team becomes is up to parseUserTeams.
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
            // isEdu is three-state. NULL stays null, 0 is false, and any other integer is true;
            // for example 2 reads as true.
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
            // isPassword follows the same three-state rule as isEdu: NULL, false or true.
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
            // isMe has no isNull check. A NULL value reads as 0, which maps to false.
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
            // As with team, the raw string, possibly null, goes straight to the converter for
            // parsing.
            final List<JoinedCustomField> _tmpJoinedCustomFields;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfJoinedCustomFields)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfJoinedCustomFields);
            }
            _tmpJoinedCustomFields = __databaseTypeConvert.parseJoinedCustomFields(_tmp_4);
            // ssoType is read as a plain int with no isNull check, so NULL becomes 0.
            final int _tmpSsoType;
            _tmpSsoType = _cursor.getInt(_cursorIndexOfSsoType);
            // Like isMe, a NULL isMfaActive becomes false.
            final boolean _tmpIsMfaActive;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsMfaActive);
            _tmpIsMfaActive = _tmp_5 != 0;
            // jobTitle, jobLevel and joinWsIds are each stored as serialized text. Each is decoded
            // by its own converter method, which is also passed null when the column is NULL.
            final List<UserJobTitle> _tmpJobTitle;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfJobTitle)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfJobTitle);
            }
            _tmpJobTitle = __databaseTypeConvert.parseUserJobTitles(_tmp_6);
            final UserLevelObject _tmpJobLevel;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfJobLevel)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfJobLevel);
            }
            _tmpJobLevel = __databaseTypeConvert.parseUserLevelObject(_tmp_7);
            final List<String> _tmpJoinWsIds;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfJoinWsIds)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfJoinWsIds);
            }
            _tmpJoinWsIds = __databaseTypeConvert.parseStringList(_tmp_8);
            // A NULL isConnected becomes false.
            final boolean _tmpIsConnected;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfIsConnected);
            _tmpIsConnected = _tmp_9 != 0;
            // The argument order must match the User constructor exactly. The values are
            // positional, so swapping two Strings would compile and silently mismatch the fields.
            _item = new User(_tmpUserID,_tmpWsID,_tmpWsUserStatus,_tmpUserName,_tmpEmail,_tmpEmailID,_tmpRole,_tmpCreated,_tmpTel,_tmpMsg,_tmpDepartment,_tmpBgColor,_tmpPhoto,_tmpOrgPhoto,_tmpStatus,_tmpStealthDate,_tmpStealthDuration,_tmpMode,_tmpTimezone,_tmpTimeZoneAutoFlag,_tmpUserType,_tmpDescription,_tmpTeam,_tmpTeamID,_tmpLanguage,_tmpIsEdu,_tmpIsPassword,_tmpIsMe,_tmpGroupName,_tmpJoinedCustomFields,_tmpSsoType,_tmpIsMfaActive,_tmpJobTitle,_tmpJobLevel,_tmpJoinWsIds,_tmpIsConnected);
            // keyID is not a constructor parameter. It is applied through its setter after the
            // object is built.
            final String _tmpKeyID;
            if (_cursor.isNull(_cursorIndexOfKeyID)) {
              _tmpKeyID = null;
            } else {
              _tmpKeyID = _cursor.getString(_cursorIndexOfKeyID);
            }
            _item.setKeyID(_tmpKeyID);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  /**
   * Runs a caller-supplied query inside a transaction. It returns the first column of the first
   * result row as an int, or 0 when the query returns no rows.
   */
  @Override
  public int insertUser(SupportSQLiteQuery query) {
    // Rejects a blocking call made inside a suspending transaction, where beginning a second
    // transaction on this thread could deadlock.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _result = 0;
      Cursor cursor = DBUtil.query(__db, query, false);
      try {
        // Only the first row and first column are read; any further rows or columns are ignored.
        if (cursor.moveToFirst()) {
          _result = cursor.getInt(0);
        }
        // Marked successful only after the cursor is read. If the query or the read throws,
        // endTransaction below rolls the transaction back.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor is closed before the transaction ends, because the inner finally runs before
        // the outer one.
        cursor.close();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Builds a paging factory over users of one workspace. Each DataSource it creates loads pages
   * with LIMIT/OFFSET and is invalidated when USER_TABLE changes.
   */
  @Override
  public DataSource.Factory<Integer, User> getWsUser(final String wsId, final int authrole) {
    // NOT LIKE '%null%' drops rows whose keyID contains the text "null". A NULL keyID is dropped
    // too, because NOT LIKE on NULL yields NULL, which is not true.
    final String _sql = "SELECT * FROM USER_TABLE WHERE wsID = ? AND keyID NOT LIKE '%null%' AND userType = ? AND ( wsUserStatus = 'act' OR wsUserStatus = 'dct' )";
    // The 2 must equal the number of ? placeholders in the SQL. Binding a placeholder beyond that
    // count fails.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null wsId is bound as SQL NULL. The comparison wsID = NULL is never true, so that
    // condition matches no row.
    if (wsId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, wsId);
    }
    // Placeholders are 1-based. Index 2 is the userType placeholder, and authrole is widened to
    // long for binding.
    _argIndex = 2;
    _statement.bindLong(_argIndex, authrole);
    // Arguments are bound once, before the factory exists. Every DataSource the factory creates
    // shares this one bound statement, so all pages use the same wsId and authrole.
    return new DataSource.Factory<Integer, User>() {
      @Override
      public LimitOffsetDataSource<User> create() {
        // The table name listed here is what the data source watches for invalidation. A query
        // reading other tables would need them listed as well.
        return new LimitOffsetDataSource<User>(__db, _statement, false, true, "USER_TABLE") {
          @Override
          protected List<User> convertRows(final Cursor _cursor) {
            // Indexes are resolved per page. The column-to-field mapping below follows the same
            // null rules as getWorkspaceUsers.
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
            // A page past the end yields an empty list.
            final List<User> _result = new ArrayList<User>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final User _item;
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
              // Same three-state rule: NULL stays null, 0 is false, and any other value is true.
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
              // isMe, ssoType, isMfaActive and isConnected are read without isNull checks, so NULL
              // turns into 0 or false.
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
              final List<JoinedCustomField> _tmpJoinedCustomFields;
              final String _tmp_4;
              if (_cursor.isNull(_cursorIndexOfJoinedCustomFields)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfJoinedCustomFields);
              }
              _tmpJoinedCustomFields = __databaseTypeConvert.parseJoinedCustomFields(_tmp_4);
              final int _tmpSsoType;
              _tmpSsoType = _cursor.getInt(_cursorIndexOfSsoType);
              final boolean _tmpIsMfaActive;
              final int _tmp_5;
              _tmp_5 = _cursor.getInt(_cursorIndexOfIsMfaActive);
              _tmpIsMfaActive = _tmp_5 != 0;
              final List<UserJobTitle> _tmpJobTitle;
              final String _tmp_6;
              if (_cursor.isNull(_cursorIndexOfJobTitle)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getString(_cursorIndexOfJobTitle);
              }
              _tmpJobTitle = __databaseTypeConvert.parseUserJobTitles(_tmp_6);
              final UserLevelObject _tmpJobLevel;
              final String _tmp_7;
              if (_cursor.isNull(_cursorIndexOfJobLevel)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = _cursor.getString(_cursorIndexOfJobLevel);
              }
              _tmpJobLevel = __databaseTypeConvert.parseUserLevelObject(_tmp_7);
              final List<String> _tmpJoinWsIds;
              final String _tmp_8;
              if (_cursor.isNull(_cursorIndexOfJoinWsIds)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = _cursor.getString(_cursorIndexOfJoinWsIds);
              }
              _tmpJoinWsIds = __databaseTypeConvert.parseStringList(_tmp_8);
              final boolean _tmpIsConnected;
              final int _tmp_9;
              _tmp_9 = _cursor.getInt(_cursorIndexOfIsConnected);
              _tmpIsConnected = _tmp_9 != 0;
              // Positional constructor call; it must stay in step with User's parameter order.
              _item = new User(_tmpUserID,_tmpWsID,_tmpWsUserStatus,_tmpUserName,_tmpEmail,_tmpEmailID,_tmpRole,_tmpCreated,_tmpTel,_tmpMsg,_tmpDepartment,_tmpBgColor,_tmpPhoto,_tmpOrgPhoto,_tmpStatus,_tmpStealthDate,_tmpStealthDuration,_tmpMode,_tmpTimezone,_tmpTimeZoneAutoFlag,_tmpUserType,_tmpDescription,_tmpTeam,_tmpTeamID,_tmpLanguage,_tmpIsEdu,_tmpIsPassword,_tmpIsMe,_tmpGroupName,_tmpJoinedCustomFields,_tmpSsoType,_tmpIsMfaActive,_tmpJobTitle,_tmpJobLevel,_tmpJoinWsIds,_tmpIsConnected);
              final String _tmpKeyID;
              if (_cursor.isNull(_cursorIndexOfKeyID)) {
                _tmpKeyID = null;
              } else {
                _tmpKeyID = _cursor.getString(_cursorIndexOfKeyID);
              }
              // keyID is set after construction, matching the first query.
              _item.setKeyID(_tmpKeyID);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  @Override
  public LiveData<List<User>> searchAll(String wsID, List<String> searchIds, String searchName) {
    // The SQL is built at call time because the IN list needs one placeholder per id. Placeholders
    // are numbered left to right, so the binding order below must match the clause order here:
    // wsID, then the ids, then the name pattern.
    final StringBuilder _sb = new StringBuilder().append("SELECT * FROM USER_TABLE WHERE wsID = ").append("?").append(" AND userID IN (");
    final int _inputSize = searchIds.size();
    // With an empty searchIds the IN list holds no placeholders, so no row can match and the
    // result is empty. A null searchIds list throws on size() before any SQL is built.
    StringUtil.appendPlaceholders(_sb, _inputSize);
    _sb.append(") AND userName LIKE ");
    _sb.append("?");
    // This clause also drops rows whose keyID is SQL NULL, because NOT LIKE on NULL yields NULL
    // rather than true. The ESCAPE character is literal SQL text, so a caller that escapes
    // wildcards in searchName must use that same character.
    _sb.append(" ESCAPE '▒' AND keyID NOT LIKE '%null%'");
    final String _sql = _sb.toString();
    // Worked example: with 3 ids, argCount is 1 + 3 + 1 = 5. wsID binds at 1, the ids at 2 to 4,
    // and searchName at 5.
    final int _argCount = 1 + _inputSize + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // A null wsID is bound as SQL NULL, and "wsID = NULL" is never true, so a null wsID returns no
    // rows.
    if (wsID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, wsID);
    }
    // Ids start at index 2 because index 1 holds wsID.
    _argIndex = 2;
    for (String _item : searchIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Reset explicitly so the name index stays 2 + size even if the loop above were changed. For 3
    // ids this is 5, the last placeholder.
    _argIndex = 2 + _inputSize;
    // searchName goes straight into LIKE, so any % or _ wildcards must already be in it. A null
    // name matches nothing.
    if (searchName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchName);
    }
    // The query observes USER_TABLE, so the callable can run again after every change to that
    // table. For that reason the statement is kept alive by the callable instead of being released
    // when this method returns.
    return __db.getInvalidationTracker().createLiveData(new String[]{"USER_TABLE"}, false, new Callable<List<User>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<User> call() throws Exception {
        // The query result is read here, on each evaluation, not when searchAll is called. Each
        // run opens a fresh cursor over the same bound statement.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        // The cursor is closed in finally, so a failure in a converter below does not leak it.
        try {
          // Column positions are looked up by name once per query, not once per row. The mapping
          // below therefore holds even if the table's column order changes.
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
          // The list is sized from the cursor's row count, so it is not resized while rows are
          // added.
          final List<User> _result = new ArrayList<User>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final User _item;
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
            // userType is read as a nullable Integer, so a NULL column stays null instead of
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
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfTeam)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfTeam);
            }
            // The team column holds serialized text that the converter turns into a list. It
            // receives null when the column is NULL, so the converter's null handling decides the
            // field's value.
            List<UserTeam> _tmpTeam;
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
            // Nullable booleans are stored as integers. NULL stays null, 0 becomes false, and any
            // other value becomes true.
            final Boolean _tmpIsEdu;
            final Integer _tmpIsEdu_2;
            if (_cursor.isNull(_cursorIndexOfIsEdu)) {
              _tmpIsEdu_2 = null;
            } else {
              _tmpIsEdu_2 = _cursor.getInt(_cursorIndexOfIsEdu);
            }
            if (_tmpIsEdu_2 == null) {
              _tmpIsEdu = null;
            } else {
              _tmpIsEdu = _tmpIsEdu_2 != 0;
            }
            final Boolean _tmpIsPassword;
            final Integer _tmpIsPassword_2;
            if (_cursor.isNull(_cursorIndexOfIsPassword)) {
              _tmpIsPassword_2 = null;
            } else {
              _tmpIsPassword_2 = _cursor.getInt(_cursorIndexOfIsPassword);
            }
            if (_tmpIsPassword_2 == null) {
              _tmpIsPassword = null;
            } else {
              _tmpIsPassword = _tmpIsPassword_2 != 0;
            }
            // isMe, ssoType, isMfaActive and isConnected are read without a NULL check, so a NULL
            // column reads as 0, which means false for the flags.
            final boolean _tmpIsMe;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsMe);
            _tmpIsMe = _tmp_2 != 0;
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
            List<JoinedCustomField> _tmpJoinedCustomFields;
            _tmpJoinedCustomFields = __databaseTypeConvert.parseJoinedCustomFields(_tmp_3);
            final int _tmpSsoType;
            _tmpSsoType = _cursor.getInt(_cursorIndexOfSsoType);
            final boolean _tmpIsMfaActive;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsMfaActive);
            _tmpIsMfaActive = _tmp_4 != 0;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfJobTitle)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfJobTitle);
            }
            List<UserJobTitle> _tmpJobTitle;
            _tmpJobTitle = __databaseTypeConvert.parseUserJobTitles(_tmp_5);
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfJobLevel)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfJobLevel);
            }
            UserLevelObject _tmpJobLevel;
            _tmpJobLevel = __databaseTypeConvert.parseUserLevelObject(_tmp_6);
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfJoinWsIds)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfJoinWsIds);
            }
            List<String> _tmpJoinWsIds;
            _tmpJoinWsIds = __databaseTypeConvert.parseStringList(_tmp_7);
            final boolean _tmpIsConnected;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfIsConnected);
            _tmpIsConnected = _tmp_8 != 0;
            // The constructor arguments are positional, so their order must match the User
            // constructor exactly. keyID is not among them and is set afterwards.
            _item = new User(_tmpUserID,_tmpWsID,_tmpWsUserStatus,_tmpUserName,_tmpEmail,_tmpEmailID,_tmpRole,_tmpCreated,_tmpTel,_tmpMsg,_tmpDepartment,_tmpBgColor,_tmpPhoto,_tmpOrgPhoto,_tmpStatus,_tmpStealthDate,_tmpStealthDuration,_tmpMode,_tmpTimezone,_tmpTimeZoneAutoFlag,_tmpUserType,_tmpDescription,_tmpTeam,_tmpTeamID,_tmpLanguage,_tmpIsEdu,_tmpIsPassword,_tmpIsMe,_tmpGroupName,_tmpJoinedCustomFields,_tmpSsoType,_tmpIsMfaActive,_tmpJobTitle,_tmpJobLevel,_tmpJoinWsIds,_tmpIsConnected);
            final String _tmpKeyID;
            if (_cursor.isNull(_cursorIndexOfKeyID)) {
              _tmpKeyID = null;
            } else {
              _tmpKeyID = _cursor.getString(_cursorIndexOfKeyID);
            }
            // keyID is set through a setter after construction because the constructor does not
            // take it.
            _item.setKeyID(_tmpKeyID);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public List<User> searchUsers(List<String> searchIds, String searchName) {
    // This variant has no wsID filter, so the ids bind from index 1 and the name comes last.
    final StringBuilder _sb = new StringBuilder("SELECT * FROM USER_TABLE WHERE userID IN (");
    final int _inputSize = searchIds.size();
    // As in searchAll, an empty id list yields no rows, and a null list throws on size().
    StringUtil.appendPlaceholders(_sb, _inputSize);
    _sb.append(") AND userName LIKE ");
    _sb.append("?");
    // This uses the same keyID filter and escape character as searchAll, so both searches return
    // the same kind of rows.
    _sb.append(" ESCAPE '▒' AND keyID NOT LIKE '%null%'");
    final String _sql = _sb.toString();
    // Worked example: with 2 ids, argCount is 3. The ids bind at 1 and 2, and searchName binds at
    // 3.
    final int _argCount = _inputSize + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : searchIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // This places the name at the final placeholder, 1 + size.
    _argIndex = 1 + _inputSize;
    if (searchName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchName);
    }
    __db.assertNotSuspendingTransaction();
    // This query runs synchronously on the calling thread, unlike searchAll, which defers its
    // query to the LiveData.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    // The cursor and the statement are both released in finally, whether mapping succeeds or
    // throws. Here the statement is used only once, so it is released as soon as this method
    // returns.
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
      // The mapping below is the same as in searchAll. A change to User's columns or constructor
      // must be made in both places.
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
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfTeam)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfTeam);
        }
        List<UserTeam> _tmpTeam_1;
        _tmpTeam_1 = __databaseTypeConvert.parseUserTeams(_tmp_1);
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
        final Integer _tmpIsEdu_1;
        if (_cursor.isNull(_cursorIndexOfIsEdu)) {
          _tmpIsEdu_1 = null;
        } else {
          _tmpIsEdu_1 = _cursor.getInt(_cursorIndexOfIsEdu);
        }
        if (_tmpIsEdu_1 == null) {
          _tmpIsEdu = null;
        } else {
          _tmpIsEdu = _tmpIsEdu_1 != 0;
        }
        final Boolean _tmpIsPassword;
        final Integer _tmpIsPassword_1;
        if (_cursor.isNull(_cursorIndexOfIsPassword)) {
          _tmpIsPassword_1 = null;
        } else {
          _tmpIsPassword_1 = _cursor.getInt(_cursorIndexOfIsPassword);
        }
        if (_tmpIsPassword_1 == null) {
          _tmpIsPassword = null;
        } else {
          _tmpIsPassword = _tmpIsPassword_1 != 0;
        }
        final boolean _tmpIsMe;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsMe);
        _tmpIsMe = _tmp_2 != 0;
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
        List<JoinedCustomField> _tmpJoinedCustomFields;
        _tmpJoinedCustomFields = __databaseTypeConvert.parseJoinedCustomFields(_tmp_3);
        final int _tmpSsoType;
        _tmpSsoType = _cursor.getInt(_cursorIndexOfSsoType);
        final boolean _tmpIsMfaActive;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsMfaActive);
        _tmpIsMfaActive = _tmp_4 != 0;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfJobTitle)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfJobTitle);
        }
        List<UserJobTitle> _tmpJobTitle_1;
        _tmpJobTitle_1 = __databaseTypeConvert.parseUserJobTitles(_tmp_5);
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfJobLevel)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfJobLevel);
        }
        UserLevelObject _tmpJobLevel_1;
        _tmpJobLevel_1 = __databaseTypeConvert.parseUserLevelObject(_tmp_6);
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfJoinWsIds)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfJoinWsIds);
        }
        List<String> _tmpJoinWsIds_1;
        _tmpJoinWsIds_1 = __databaseTypeConvert.parseStringList(_tmp_7);
        final boolean _tmpIsConnected;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfIsConnected);
        _tmpIsConnected = _tmp_8 != 0;
        // The constructor arguments are positional; keep them in step with the User constructor
        // and with searchAll.
        _item_1 = new User(_tmpUserID,_tmpWsID,_tmpWsUserStatus,_tmpUserName,_tmpEmail,_tmpEmailID,_tmpRole,_tmpCreated,_tmpTel,_tmpMsg,_tmpDepartment,_tmpBgColor,_tmpPhoto,_tmpOrgPhoto,_tmpStatus,_tmpStealthDate,_tmpStealthDuration,_tmpMode,_tmpTimezone,_tmpTimeZoneAutoFlag,_tmpUserType,_tmpDescription,_tmpTeam_1,_tmpTeamID,_tmpLanguage,_tmpIsEdu,_tmpIsPassword,_tmpIsMe,_tmpGroupName,_tmpJoinedCustomFields,_tmpSsoType,_tmpIsMfaActive,_tmpJobTitle_1,_tmpJobLevel_1,_tmpJoinWsIds_1,_tmpIsConnected);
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
      _statement.release();
    }
  }

  @Override
  public void syncTeamFromRemoteData(List<String> teamIds) {
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("DELETE FROM TEAM_TABLE WHERE ");
    _stringBuilder.append(" teamID NOT IN (");
    final int _inputSize = teamIds.size();
    // With an empty teamIds list, "NOT IN ()" is true for every row, so every team row is deleted.
    // A null list throws before anything is deleted.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement is compiled after the full SQL is built, because the number of placeholders
    // depends on the list size.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : teamIds) {
      // A null id is bound as SQL NULL. NOT IN with a NULL in the list is never true, so no row is
      // deleted in that case.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.beginTransaction();
    // The delete runs inside a transaction. If it throws, the success step is skipped and the
    // finally block still ends the transaction.
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void syncUserFromRemoteData(List<String> userIds) {
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("DELETE FROM USER_TABLE WHERE ");
    _stringBuilder.append(" userID NOT IN (");
    final int _inputSize = userIds.size();
    // An empty userIds list removes every user whose keyID passes the filter. A null list throws
    // before anything is deleted.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    // This is the same keyID filter the searches use, so the delete only touches rows those
    // searches can return.
    _stringBuilder.append(" AND keyID NOT LIKE '%null%'");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : userIds) {
      // As with teams, a null id makes NOT IN never true, so nothing is deleted.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.beginTransaction();
    // Same transaction pattern as syncTeamFromRemoteData: the delete is committed only if it
    // completes without throwing.
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

    @Override
    public void updateCustomField(String keyID, List<JoinedCustomField> joinedCustomFields) {
        // This check runs before anything is acquired, so a failing assertion leaves no pooled
        // statement checked out.
        __db.assertNotSuspendingTransaction();
        // The prepared statement is shared and reused. It must be given back with release() on
        // every path, which the finally block below does.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCustomField.acquire();
        int _argIndex = 1;
        final String _tmp;
        // The custom-field list is stored as a single string column. The converter's output is
        // bound with no null check, unlike keyID.
        _tmp = __databaseTypeConvert.joinedCustomFieldsToJson(joinedCustomFields);
        _stmt.bindString(_argIndex, _tmp);
        _argIndex = 2;
        // A null keyID is bound as SQL NULL rather than as the text "null".
        if (keyID == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, keyID);
        }
        // The single UPDATE still runs in a transaction, so it commits on its own and signals the
        // invalidation tracker once.
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // The transaction is ended before the statement is released. The statement goes back
            // to the pool even when executeUpdateDelete throws.
            __preparedStmtOfUpdateCustomField.release(_stmt);
        }
    }

    @Override
    public int updateUser(SupportSQLiteQuery query) {
        __db.assertNotSuspendingTransaction();
        int _result = 0;
        __db.beginTransaction();
        try {
            // The query runs inside a transaction so that a query that writes is committed
            // atomically.
            final Cursor _cursor = DBUtil.query(__db, query, false);
            try {
                if (_cursor.moveToFirst()) {
                    final int _tmp;
                    _tmp = _cursor.getInt(0);
                    _result = _tmp;
                } else {
                    _result = 0;
                }
                // The transaction is marked successful only after the result has been read. An
                // exception while reading rolls back whatever the query changed.
                __db.setTransactionSuccessful();
            } finally {
                _cursor.close();
            }
        } finally {
            __db.endTransaction();
        }
        return _result;
    }

    @Override
    public void delete(User... users) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // All given users are deleted in one transaction. If one delete throws, the earlier
            // ones are rolled back too. An empty array does nothing and commits.
            __deletionAdapterOfUser.handleMultiple(users);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Delegates to the interface's default implementation.
    @Override
    public java.lang.Object deleteWithSubList(User[] users, Continuation<? super Unit> continuation) {
        return UserDAO.DefaultImpls.deleteWithSubList(this, users, continuation);
    }

    @Override
    public void insert(User... users) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // All users are inserted in one transaction, so a failure on any of them leaves the
            // table unchanged.
            __insertionAdapterOfUser.insert(users);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Delegates to the interface's default implementation.
    @Override
    public java.lang.Object insertWithSubList(User[] users, Continuation<? super Unit> continuation) {
        return UserDAO.DefaultImpls.insertWithSubList(this, users, continuation);
    }

    @Override
    public void update(User... users) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Updates are all-or-nothing across the whole array, just like delete and insert.
            if (__updateAdapterOfUser.handleMultiple(users) < users.length) __insertionAdapterOfUser.insert(users);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public LiveData<User> getLiveDataByID(final String wsID, String userID) {
        // The keyID filter drops every row whose keyID contains the text "null" anywhere, not only
        // rows where it equals it. In SQLite, LIKE ignores ASCII case, so "NULL" and "Null" are
        // dropped as well. A row whose keyID is SQL NULL is also left out, because NOT LIKE on
        // NULL yields NULL, which WHERE treats as false.
        final String _sql = "SELECT * FROM USER_TABLE WHERE wsID = ? AND userID = ? AND keyID NOT LIKE '%null%'";
        // The argument count 2 matches the two placeholders in the SQL. Index 1 is wsID and index
        // 2 is userID.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // A null wsID or userID is bound as NULL. "= NULL" is never true in SQL, so that lookup
        // matches no rows.
        if (wsID == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, wsID);
        }
        _argIndex = 2;
        if (userID == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, userID);
        }
        // The LiveData watches USER_TABLE only. Writes through this DAO, such as insert, update,
        // delete and updateCustomField, make it run call() again. Changes to other tables do not.
        return __db.getInvalidationTracker().createLiveData(new String[]{"USER_TABLE"}, false, new Callable<User>() {
            @Override
            public User call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false);
                try {
                    // Column indices by name; the lookup fails if a column is missing.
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
                    final int _cursorIndexOfIsPassword = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isPassword");
                    final int _cursorIndexOfIsMe = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isMe");
                    final int _cursorIndexOfGroupName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
                    final int _cursorIndexOfJoinedCustomFields = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "joinedCustomFields");
                    final int _cursorIndexOfSsoType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "ssoType");
                    final int _cursorIndexOfIsMfaActive = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isMfaActive");
                    final int _cursorIndexOfJobTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "jobTitle");
                    final int _cursorIndexOfJobLevel = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "jobLevel");
                    final int _cursorIndexOfJoinWsIds = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "joinWsIds");
                    final int _cursorIndexOfIsConnected = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isConnected");
                    final int _cursorIndexOfKeyID = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "keyID");
                    final User _result;
                    // Only the first matching row is read; any further rows for the same wsID and
                    // userID are ignored. When nothing matches, the LiveData emits null instead of
                    // throwing.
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
                        // The converter is called even when the team column is NULL, so it
                        // receives null. What that becomes is up to parseUserTeams.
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
                        // isEdu and isPassword stay nullable Booleans, so a NULL column remains
                        // null instead of false. Any nonzero integer reads as true.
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
                        // isMe has no isNull check, so it maps to a plain boolean. It is true
                        // exactly when the stored integer is nonzero.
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
                        // As with the team column, a NULL joinedCustomFields column reaches the
                        // converter as null.
                        _tmpJoinedCustomFields = __databaseTypeConvert.parseJoinedCustomFields(_tmp_4);
                        // ssoType is read as a primitive int with no null check, unlike userType,
                        // which is a nullable Integer.
                        final int _tmpSsoType;
                        _tmpSsoType = _cursor.getInt(_cursorIndexOfSsoType);
                        // isMfaActive and isConnected, below, are plain booleans with no null
                        // check, like isMe.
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
                        // jobTitle, jobLevel and joinWsIds are JSON-like text columns parsed by
                        // the converter. A NULL column is passed on as null.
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
                        // The argument order must match the User constructor exactly. Neighbouring
                        // arguments share types (most are String), so a swap would still compile
                        // and silently misplace fields.
                        _result = new User(_tmpUserID,_tmpWsID,_tmpWsUserStatus,_tmpUserName,_tmpEmail,_tmpEmailID,_tmpRole,_tmpCreated,_tmpTel,_tmpMsg,_tmpDepartment,_tmpBgColor,_tmpPhoto,_tmpOrgPhoto,_tmpStatus,_tmpStealthDate,_tmpStealthDuration,_tmpMode,_tmpTimezone,_tmpTimeZoneAutoFlag,_tmpUserType,_tmpDescription,_tmpTeam,_tmpTeamID,_tmpLanguage,_tmpIsEdu,_tmpIsPassword,_tmpIsMe,_tmpGroupName,_tmpJoinedCustomFields,_tmpSsoType,_tmpIsMfaActive,_tmpJobTitle,_tmpJobLevel,_tmpJoinWsIds,_tmpIsConnected);
                        final String _tmpKeyID;
                        if (_cursor.isNull(_cursorIndexOfKeyID)) {
                            _tmpKeyID = null;
                        } else {
                            _tmpKeyID = _cursor.getString(_cursorIndexOfKeyID);
                        }
                        // keyID is not a constructor argument, so it is set after construction.
                        // Code that builds a User from the constructor alone gets no keyID from
                        // this path.
                        _result.setKeyID(_tmpKeyID);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // The statement cannot be released at the end of call(), because the LiveData runs the
            // same bound statement again each time USER_TABLE is invalidated. It is returned to
            // the pool only when this callable is garbage collected.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public void delete(List<? extends User> userList) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __deletionAdapterOfUser.handleMultiple(userList);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insert(List<? extends User> userList) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfUser.insert(userList);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<User> getUserListByUserIds(List<String> userIds) {
        final StringBuilder _stringBuilder = new StringBuilder("SELECT * FROM USER_TABLE WHERE userID IN (");
        // A null userIds list throws here. An empty list produces "IN ()", which SQLite accepts
        // and which matches nothing, so an empty list is returned.
        final int _inputSize = userIds.size();
        // The number of placeholders written must equal the argument count below. For example, 3
        // IDs give 3 placeholders and arguments bound at indices 1, 2 and 3.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(") AND keyID NOT LIKE '%null%'");
        final String _sql = _stringBuilder.toString();
        // The leading 0 is the number of fixed arguments before the IN list, which is none.
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (String _item : userIds) {
            // A null ID is bound as NULL. NULL never equals any value in IN, so that entry matches
            // nothing. It still uses up its index, keeping the later IDs aligned.
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item);
            }
            _argIndex ++;
        }
        // This is checked only after the statement is built, and before the query touches the
        // database.
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            // Column indices by name; the lookup fails if a column is missing.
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
            final int _cursorIndexOfIsPassword = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isPassword");
            final int _cursorIndexOfIsMe = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isMe");
            final int _cursorIndexOfGroupName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
            final int _cursorIndexOfJoinedCustomFields = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "joinedCustomFields");
            final int _cursorIndexOfSsoType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "ssoType");
            final int _cursorIndexOfIsMfaActive = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isMfaActive");
            final int _cursorIndexOfJobTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "jobTitle");
            final int _cursorIndexOfJobLevel = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "jobLevel");
            final int _cursorIndexOfJoinWsIds = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "joinWsIds");
            final int _cursorIndexOfIsConnected = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isConnected");
            final int _cursorIndexOfKeyID = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "keyID");
            // The list is pre-sized to the row count. Duplicate IDs in the input do not duplicate
            // rows, because each table row is returned at most once.
            final List<User> _result = new ArrayList<User>(_cursor.getCount());
            // Rows come back in whatever order SQLite returns them, not in the order of userIds.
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
                _item_1 = new User(_tmpUserID,_tmpWsID,_tmpWsUserStatus,_tmpUserName,_tmpEmail,_tmpEmailID,_tmpRole,_tmpCreated,_tmpTel,_tmpMsg,_tmpDepartment,_tmpBgColor,_tmpPhoto,_tmpOrgPhoto,_tmpStatus,_tmpStealthDate,_tmpStealthDuration,_tmpMode,_tmpTimezone,_tmpTimeZoneAutoFlag,_tmpUserType,_tmpDescription,_tmpTeam,_tmpTeamID,_tmpLanguage,_tmpIsEdu,_tmpIsPassword,_tmpIsMe,_tmpGroupName,_tmpJoinedCustomFields,_tmpSsoType,_tmpIsMfaActive,_tmpJobTitle,_tmpJobLevel,_tmpJoinWsIds,_tmpIsConnected);
                final String _tmpKeyID;
                if (_cursor.isNull(_cursorIndexOfKeyID)) {
                    _tmpKeyID = null;
                } else {
                    _tmpKeyID = _cursor.getString(_cursorIndexOfKeyID);
                }
                // keyID is again set after construction, the same as in the LiveData lookup.
                _item_1.setKeyID(_tmpKeyID);
                _result.add(_item_1);
            }
            return _result;
        } finally {
            _cursor.close();
            // Unlike the LiveData query, this statement is used only once. It is released right
            // after the cursor is closed, even if mapping a row threw.
            _statement.release();
        }
    }

    // Reports that this DAO requires no externally supplied type converters. The
    // DatabaseTypeConvert instance is created in this class itself.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
