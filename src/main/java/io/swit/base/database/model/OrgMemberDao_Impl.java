/*
 * Maps OrgMember objects to rows of ORG_MEMBER_TABLE in a Room database and back, with userID as
 * the column every delete and update matches on. Three statement adapters are built once in the
 * constructor and bind an OrgMember's 23 fields to SQL placeholders for insert-or-replace, delete
 * and update. getAll and getSyncList read every row through the same column-by-column mapping into
 * new OrgMember objects. One DatabaseJsonConverter instance is shared by all of them; it turns
 * jobLevel, jobTitle, joinWsIds and team into JSON text on write and parses that text back on
 * read. Each blocking write runs in its own transaction that is marked successful only after the
 * adapter call returns normally, while getAll runs its query as a cancellable coroutine.
 */
package io.swit.base.database.model;
import app.database.converter.DatabaseJsonConverter;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import kotlin.Unit;
import kotlin.coroutines.Continuation;


import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements OrgMemberDao against one RoomDatabase. Every field is final and set during
 * construction, so an instance carries no state that changes after it is built.
 */
@SuppressWarnings("unchecked")
public final class OrgMemberDao_Impl implements OrgMemberDao {
  /**
   * Database that every query and adapter runs against. The transactions opened by the write
   * methods below are begun and ended on this object.
   */
  private final RoomDatabase __db;

  /**
   * Insert adapter whose INSERT OR REPLACE makes a conflicting row be replaced instead of failing
   * the statement. update also uses it as its fallback when the UPDATE pass changes fewer rows
   * than it was given.
   */
  private final EntityInsertionAdapter<OrgMember> __insertionAdapterOfOrgMember;

  /**
   * Delete adapter that binds only userID, so all other fields of a passed object play no part in
   * which row is removed.
   */
  private final EntityDeletionOrUpdateAdapter<OrgMember> __deletionAdapterOfOrgMember;

  /**
   * Update adapter that rewrites all 23 columns of the row whose stored userID equals the object's
   * userID. Its handleMultiple returns the total number of changed rows, and update compares that
   * total with the input length.
   */
  private final EntityDeletionOrUpdateAdapter<OrgMember> __updateAdapterOfOrgMember;

  /**
   * Single converter shared by the three adapters and both read loops for the four columns kept as
   * JSON text: jobLevel, jobTitle, joinWsIds and team. It is created here directly, which matches
   * the empty list returned by getRequiredConverters.
   */
  private final DatabaseJsonConverter __databaseTypeConvert = new DatabaseJsonConverter();

  /**
   * Builds the three adapters over the given database. Each adapter takes its SQL from createQuery
   * and calls bind once for every object it writes, so placeholder positions in bind must match
   * the column order in createQuery.
   */
  public OrgMemberDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOrgMember = new EntityInsertionAdapter<OrgMember>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the placeholder indexes used in bind, with userID at 1 and
        // wsUserStatus at 23. Adding or reordering a column means editing this list, every index
        // in bind, the UPDATE adapter's SET list and bind, and both read loops.
        return "INSERT OR REPLACE INTO `ORG_MEMBER_TABLE` (`userID`,`activeFlag`,`bgColor`,`created`,`email`,`emailID`,`isMfaActiveUser`,`jobLevel`,`jobTitle`,`joinWsIds`,`lastActivity`,`isMe`,`mode`,`msg`,`photo`,`role`,`status`,`team`,`tel`,`timezone`,`timeZoneAutoFlag`,`userName`,`wsUserStatus`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, OrgMember value) {
        // Every nullable field follows the same pattern: SQL NULL when absent, otherwise a text or
        // integer value at the position that field has in the column list.
        if (value.getUserID() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getUserID());
        }
        if (value.getActiveFlag() == null) {
          statement.bindNull(2);
        } else {
          // The Integer is unboxed to a long only on this branch, after the null case has already
          // gone to bindNull.
          statement.bindLong(2, value.getActiveFlag());
        }
        if (value.getBgColor() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getBgColor());
        }
        if (value.getCreated() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getCreated());
        }
        if (value.getEmail() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getEmail());
        }
        if (value.getEmailID() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getEmailID());
        }
        final Integer _tmp;
        // A nullable Boolean is stored as a nullable integer: true becomes 1, false becomes 0 and
        // null stays NULL, so all three states survive a round trip. For example, isMfaActiveUser
        // = false binds the long 0 at position 7.
        if (value.isMfaActiveUser() == null) {
          _tmp = null;
        } else {
          _tmp = value.isMfaActiveUser() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp);
        }
        // jobLevel is converted to JSON text first. If the converter yields null, the column gets
        // NULL, and on read that null is handed back to parseUserLevelObject.
        final String _tmp_1 = __databaseTypeConvert.userLevelObjectToJson(value.getJobLevel());
        if (_tmp_1 == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp_1);
        }
        // The whole job title list is stored as one JSON string in column 9, so each member row
        // carries its full list rather than one row per title.
        final String _tmp_2 = __databaseTypeConvert.userJobTitlesToJson(value.getJobTitle());
        if (_tmp_2 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp_2);
        }
        // The converted joinWsIds text goes straight to position 10 with bindString and has no
        // null branch, unlike jobLevel and jobTitle. team at position 18 is handled the same way.
        final String _tmp_3 = __databaseTypeConvert.stringListToJson(value.getJoinWsIds());
        statement.bindString(10, _tmp_3);
        if (value.getLastActivity() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, value.getLastActivity());
        }
        final Integer _tmp_4;
        // isMe uses the same 1, 0 or NULL encoding as isMfaActiveUser, at position 12.
        if (value.isMe() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = value.isMe() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, _tmp_4);
        }
        if (value.getMode() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, value.getMode());
        }
        if (value.getMsg() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, value.getMsg());
        }
        if (value.getPhoto() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, value.getPhoto());
        }
        if (value.getRole() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, value.getRole());
        }
        if (value.getStatus() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, value.getStatus());
        }
        // The team list becomes one JSON string bound as text at position 18.
        final String _tmp_5 = __databaseTypeConvert.userTeamsToJson(value.getTeam());
        statement.bindString(18, _tmp_5);
        if (value.getTel() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, value.getTel());
        }
        if (value.getTimezone() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, value.getTimezone());
        }
        if (value.getTimeZoneAutoFlag() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, value.getTimeZoneAutoFlag());
        }
        if (value.getUserName() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, value.getUserName());
        }
        if (value.getWsUserStatus() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, value.getWsUserStatus());
        }
      }
    };
    // Used by both delete overloads. It removes rows by key only.
    this.__deletionAdapterOfOrgMember = new EntityDeletionOrUpdateAdapter<OrgMember>(__db) {
      @Override
      public String createQuery() {
        // If an object's userID is null, NULL is bound here. Because NULL = NULL is not true in
        // SQL, that object deletes no row.
        return "DELETE FROM `ORG_MEMBER_TABLE` WHERE `userID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, OrgMember value) {
        if (value.getUserID() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getUserID());
        }
      }
    };
    // Used by update for the first pass of its upsert.
    this.__updateAdapterOfOrgMember = new EntityDeletionOrUpdateAdapter<OrgMember>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT makes a constraint violation fail the statement, where the insert
        // adapter would replace instead. The 24th placeholder is the WHERE key, bound from the
        // same userID as position 1, so the key column is rewritten with its own value.
        return "UPDATE OR ABORT `ORG_MEMBER_TABLE` SET `userID` = ?,`activeFlag` = ?,`bgColor` = ?,`created` = ?,`email` = ?,`emailID` = ?,`isMfaActiveUser` = ?,`jobLevel` = ?,`jobTitle` = ?,`joinWsIds` = ?,`lastActivity` = ?,`isMe` = ?,`mode` = ?,`msg` = ?,`photo` = ?,`role` = ?,`status` = ?,`team` = ?,`tel` = ?,`timezone` = ?,`timeZoneAutoFlag` = ?,`userName` = ?,`wsUserStatus` = ? WHERE `userID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, OrgMember value) {
        if (value.getUserID() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getUserID());
        }
        if (value.getActiveFlag() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, value.getActiveFlag());
        }
        if (value.getBgColor() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getBgColor());
        }
        if (value.getCreated() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getCreated());
        }
        if (value.getEmail() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getEmail());
        }
        if (value.getEmailID() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getEmailID());
        }
        final Integer _tmp;
        if (value.isMfaActiveUser() == null) {
          _tmp = null;
        } else {
          _tmp = value.isMfaActiveUser() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp);
        }
        final String _tmp_1 = __databaseTypeConvert.userLevelObjectToJson(value.getJobLevel());
        if (_tmp_1 == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp_1);
        }
        final String _tmp_2 = __databaseTypeConvert.userJobTitlesToJson(value.getJobTitle());
        if (_tmp_2 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp_2);
        }
        final String _tmp_3 = __databaseTypeConvert.stringListToJson(value.getJoinWsIds());
        statement.bindString(10, _tmp_3);
        if (value.getLastActivity() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, value.getLastActivity());
        }
        final Integer _tmp_4;
        if (value.isMe() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = value.isMe() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, _tmp_4);
        }
        if (value.getMode() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, value.getMode());
        }
        if (value.getMsg() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, value.getMsg());
        }
        if (value.getPhoto() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, value.getPhoto());
        }
        if (value.getRole() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, value.getRole());
        }
        if (value.getStatus() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, value.getStatus());
        }
        final String _tmp_5 = __databaseTypeConvert.userTeamsToJson(value.getTeam());
        statement.bindString(18, _tmp_5);
        if (value.getTel() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, value.getTel());
        }
        if (value.getTimezone() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, value.getTimezone());
        }
        if (value.getTimeZoneAutoFlag() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, value.getTimeZoneAutoFlag());
        }
        if (value.getUserName() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, value.getUserName());
        }
        if (value.getWsUserStatus() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, value.getWsUserStatus());
        }
        // WHERE clause key
        if (value.getUserID() == null) {
          // A null userID matches no row, so that object adds 0 to the update count. This drives
          // update into its insert fallback.
          statement.bindNull(24);
        } else {
          statement.bindString(24, value.getUserID());
        }
      }
    };
  }

  @Override
  public java.lang.Object getAll(final Continuation<? super List<OrgMember>> $completion) {
    final String _sql = "SELECT * FROM ORG_MEMBER_TABLE";
    // Acquires a pooled statement with zero bind arguments. The finally block in the callable
    // releases it after closing the cursor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.Companion.acquire(_sql, 0);
    // Given to CoroutinesRoom so that cancelling the calling coroutine can also cancel the running
    // query.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // The false argument means the read is not wrapped in a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<OrgMember>>() {
      @Override
      public List<OrgMember> call() throws Exception {
        // The false maybeCopy argument reads the cursor directly instead of copying it first.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // column index lookups by name
          final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "userID");
          // Each lookup throws if its column is missing from the result. A table lacking any of
          // the 23 columns therefore fails before the first row is read, not partway through.
          final int _cursorIndexOfActiveFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "activeFlag");
          final int _cursorIndexOfBgColor = CursorUtil.getColumnIndexOrThrow(_cursor, "bgColor");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfEmailID = CursorUtil.getColumnIndexOrThrow(_cursor, "emailID");
          final int _cursorIndexOfIsMfaActiveUser = CursorUtil.getColumnIndexOrThrow(_cursor, "isMfaActiveUser");
          final int _cursorIndexOfJobLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "jobLevel");
          final int _cursorIndexOfJobTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "jobTitle");
          final int _cursorIndexOfJoinWsIds = CursorUtil.getColumnIndexOrThrow(_cursor, "joinWsIds");
          final int _cursorIndexOfLastActivity = CursorUtil.getColumnIndexOrThrow(_cursor, "lastActivity");
          final int _cursorIndexOfIsMe = CursorUtil.getColumnIndexOrThrow(_cursor, "isMe");
          final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
          final int _cursorIndexOfMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "msg");
          final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
          final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfTeam = CursorUtil.getColumnIndexOrThrow(_cursor, "team");
          final int _cursorIndexOfTel = CursorUtil.getColumnIndexOrThrow(_cursor, "tel");
          final int _cursorIndexOfTimezone = CursorUtil.getColumnIndexOrThrow(_cursor, "timezone");
          final int _cursorIndexOfTimeZoneAutoFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZoneAutoFlag");
          final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
          final int _cursorIndexOfWsUserStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "wsUserStatus");
          // The list is sized from the row count up front, and a table with no rows returns an
          // empty list, never null.
          final List<OrgMember> _result = new ArrayList<OrgMember>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final OrgMember _item;
            final String _tmpUserID;
            // Each column is checked with isNull before it is read, so a NULL column becomes a
            // null field instead of a default such as 0 for the Integer and Boolean fields.
            if (_cursor.isNull(_cursorIndexOfUserID)) {
              _tmpUserID = null;
            } else {
              _tmpUserID = _cursor.getString(_cursorIndexOfUserID);
            }
            final Integer _tmpActiveFlag;
            if (_cursor.isNull(_cursorIndexOfActiveFlag)) {
              _tmpActiveFlag = null;
            } else {
              _tmpActiveFlag = _cursor.getInt(_cursorIndexOfActiveFlag);
            }
            final String _tmpBgColor;
            if (_cursor.isNull(_cursorIndexOfBgColor)) {
              _tmpBgColor = null;
            } else {
              _tmpBgColor = _cursor.getString(_cursorIndexOfBgColor);
            }
            final String _tmpCreated;
            if (_cursor.isNull(_cursorIndexOfCreated)) {
              _tmpCreated = null;
            } else {
              _tmpCreated = _cursor.getString(_cursorIndexOfCreated);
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
            final Boolean _tmpIsMfaActiveUser;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsMfaActiveUser)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsMfaActiveUser);
            }
            // This reverses the bind encoding: NULL stays null, 0 reads as false and any other
            // integer reads as true, so a stored 2 would also come back as true.
            if (_tmp == null) {
              _tmpIsMfaActiveUser = null;
            } else {
              _tmpIsMfaActiveUser = _tmp != 0;
            }
            final UserLevelObject _tmpJobLevel;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfJobLevel)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfJobLevel);
            }
            // The parser is called even when the column was NULL, so parseUserLevelObject alone
            // decides what a missing jobLevel becomes.
            _tmpJobLevel = __databaseTypeConvert.parseUserLevelObject(_tmp_1);
            final List<UserJobTitle> _tmpJobTitle;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfJobTitle)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfJobTitle);
            }
            // As with jobLevel, a NULL or JSON string is passed unchanged to the parser, which
            // produces the list.
            _tmpJobTitle = __databaseTypeConvert.parseUserJobTitles(_tmp_2);
            final List<String> _tmpJoinWsIds;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfJoinWsIds)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfJoinWsIds);
            }
            // joinWsIds is read with the same null-then-parse steps, even though it is written
            // without a null branch.
            _tmpJoinWsIds = __databaseTypeConvert.parseStringList(_tmp_3);
            final String _tmpLastActivity;
            if (_cursor.isNull(_cursorIndexOfLastActivity)) {
              _tmpLastActivity = null;
            } else {
              _tmpLastActivity = _cursor.getString(_cursorIndexOfLastActivity);
            }
            final Boolean _tmpIsMe;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfIsMe)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfIsMe);
            }
            if (_tmp_4 == null) {
              _tmpIsMe = null;
            } else {
              _tmpIsMe = _tmp_4 != 0;
            }
            final String _tmpMode;
            if (_cursor.isNull(_cursorIndexOfMode)) {
              _tmpMode = null;
            } else {
              _tmpMode = _cursor.getString(_cursorIndexOfMode);
            }
            final String _tmpMsg;
            if (_cursor.isNull(_cursorIndexOfMsg)) {
              _tmpMsg = null;
            } else {
              _tmpMsg = _cursor.getString(_cursorIndexOfMsg);
            }
            final String _tmpPhoto;
            if (_cursor.isNull(_cursorIndexOfPhoto)) {
              _tmpPhoto = null;
            } else {
              _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto);
            }
            final String _tmpRole;
            if (_cursor.isNull(_cursorIndexOfRole)) {
              _tmpRole = null;
            } else {
              _tmpRole = _cursor.getString(_cursorIndexOfRole);
            }
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final List<UserTeam> _tmpTeam;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfTeam)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfTeam);
            }
            // The team JSON is parsed back into a list, and a NULL column is still passed to the
            // parser.
            _tmpTeam = __databaseTypeConvert.parseUserTeams(_tmp_5);
            final String _tmpTel;
            if (_cursor.isNull(_cursorIndexOfTel)) {
              _tmpTel = null;
            } else {
              _tmpTel = _cursor.getString(_cursorIndexOfTel);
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
            final String _tmpUserName;
            if (_cursor.isNull(_cursorIndexOfUserName)) {
              _tmpUserName = null;
            } else {
              _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
            }
            final String _tmpWsUserStatus;
            if (_cursor.isNull(_cursorIndexOfWsUserStatus)) {
              _tmpWsUserStatus = null;
            } else {
              _tmpWsUserStatus = _cursor.getString(_cursorIndexOfWsUserStatus);
            }
            // Arguments follow the table's column order. This call, the constructor of OrgMember
            // and the column list must change together.
            _item = new OrgMember(_tmpUserID,_tmpActiveFlag,_tmpBgColor,_tmpCreated,_tmpEmail,_tmpEmailID,_tmpIsMfaActiveUser,_tmpJobLevel,_tmpJobTitle,_tmpJoinWsIds,_tmpLastActivity,_tmpIsMe,_tmpMode,_tmpMsg,_tmpPhoto,_tmpRole,_tmpStatus,_tmpTeam,_tmpTel,_tmpTimezone,_tmpTimeZoneAutoFlag,_tmpUserName,_tmpWsUserStatus);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Both steps run on normal return and on any exception, including a missing-column
          // throw. The cursor is closed before the pooled statement goes back for reuse.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public List<OrgMember> getSyncList() {
    final String _sql = "SELECT * FROM ORG_MEMBER_TABLE";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.Companion.acquire(_sql, 0);
    // Fails fast when called inside a suspending Room transaction, where this blocking path is not
    // allowed to run.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // column index lookups by name
      final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "userID");
      final int _cursorIndexOfActiveFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "activeFlag");
      final int _cursorIndexOfBgColor = CursorUtil.getColumnIndexOrThrow(_cursor, "bgColor");
      final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfEmailID = CursorUtil.getColumnIndexOrThrow(_cursor, "emailID");
      final int _cursorIndexOfIsMfaActiveUser = CursorUtil.getColumnIndexOrThrow(_cursor, "isMfaActiveUser");
      final int _cursorIndexOfJobLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "jobLevel");
      final int _cursorIndexOfJobTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "jobTitle");
      final int _cursorIndexOfJoinWsIds = CursorUtil.getColumnIndexOrThrow(_cursor, "joinWsIds");
      final int _cursorIndexOfLastActivity = CursorUtil.getColumnIndexOrThrow(_cursor, "lastActivity");
      final int _cursorIndexOfIsMe = CursorUtil.getColumnIndexOrThrow(_cursor, "isMe");
      final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
      final int _cursorIndexOfMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "msg");
      final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
      final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfTeam = CursorUtil.getColumnIndexOrThrow(_cursor, "team");
      final int _cursorIndexOfTel = CursorUtil.getColumnIndexOrThrow(_cursor, "tel");
      final int _cursorIndexOfTimezone = CursorUtil.getColumnIndexOrThrow(_cursor, "timezone");
      final int _cursorIndexOfTimeZoneAutoFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZoneAutoFlag");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
      final int _cursorIndexOfWsUserStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "wsUserStatus");
      // From here on the loop is a separate copy of getAll's mapping, so any change to a column's
      // handling must be made in both places.
      final List<OrgMember> _result = new ArrayList<OrgMember>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OrgMember _item;
        final String _tmpUserID;
        if (_cursor.isNull(_cursorIndexOfUserID)) {
          _tmpUserID = null;
        } else {
          _tmpUserID = _cursor.getString(_cursorIndexOfUserID);
        }
        final Integer _tmpActiveFlag;
        if (_cursor.isNull(_cursorIndexOfActiveFlag)) {
          _tmpActiveFlag = null;
        } else {
          _tmpActiveFlag = _cursor.getInt(_cursorIndexOfActiveFlag);
        }
        final String _tmpBgColor;
        if (_cursor.isNull(_cursorIndexOfBgColor)) {
          _tmpBgColor = null;
        } else {
          _tmpBgColor = _cursor.getString(_cursorIndexOfBgColor);
        }
        final String _tmpCreated;
        if (_cursor.isNull(_cursorIndexOfCreated)) {
          _tmpCreated = null;
        } else {
          _tmpCreated = _cursor.getString(_cursorIndexOfCreated);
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
        final Boolean _tmpIsMfaActiveUser;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsMfaActiveUser)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsMfaActiveUser);
        }
        if (_tmp == null) {
          _tmpIsMfaActiveUser = null;
        } else {
          _tmpIsMfaActiveUser = _tmp != 0;
        }
        final UserLevelObject _tmpJobLevel;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfJobLevel)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfJobLevel);
        }
        _tmpJobLevel = __databaseTypeConvert.parseUserLevelObject(_tmp_1);
        final List<UserJobTitle> _tmpJobTitle;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfJobTitle)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfJobTitle);
        }
        _tmpJobTitle = __databaseTypeConvert.parseUserJobTitles(_tmp_2);
        final List<String> _tmpJoinWsIds;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfJoinWsIds)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfJoinWsIds);
        }
        _tmpJoinWsIds = __databaseTypeConvert.parseStringList(_tmp_3);
        final String _tmpLastActivity;
        if (_cursor.isNull(_cursorIndexOfLastActivity)) {
          _tmpLastActivity = null;
        } else {
          _tmpLastActivity = _cursor.getString(_cursorIndexOfLastActivity);
        }
        final Boolean _tmpIsMe;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfIsMe)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfIsMe);
        }
        if (_tmp_4 == null) {
          _tmpIsMe = null;
        } else {
          _tmpIsMe = _tmp_4 != 0;
        }
        final String _tmpMode;
        if (_cursor.isNull(_cursorIndexOfMode)) {
          _tmpMode = null;
        } else {
          _tmpMode = _cursor.getString(_cursorIndexOfMode);
        }
        final String _tmpMsg;
        if (_cursor.isNull(_cursorIndexOfMsg)) {
          _tmpMsg = null;
        } else {
          _tmpMsg = _cursor.getString(_cursorIndexOfMsg);
        }
        final String _tmpPhoto;
        if (_cursor.isNull(_cursorIndexOfPhoto)) {
          _tmpPhoto = null;
        } else {
          _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto);
        }
        final String _tmpRole;
        if (_cursor.isNull(_cursorIndexOfRole)) {
          _tmpRole = null;
        } else {
          _tmpRole = _cursor.getString(_cursorIndexOfRole);
        }
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        final List<UserTeam> _tmpTeam;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfTeam)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfTeam);
        }
        _tmpTeam = __databaseTypeConvert.parseUserTeams(_tmp_5);
        final String _tmpTel;
        if (_cursor.isNull(_cursorIndexOfTel)) {
          _tmpTel = null;
        } else {
          _tmpTel = _cursor.getString(_cursorIndexOfTel);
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
        final String _tmpUserName;
        if (_cursor.isNull(_cursorIndexOfUserName)) {
          _tmpUserName = null;
        } else {
          _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        }
        final String _tmpWsUserStatus;
        if (_cursor.isNull(_cursorIndexOfWsUserStatus)) {
          _tmpWsUserStatus = null;
        } else {
          _tmpWsUserStatus = _cursor.getString(_cursorIndexOfWsUserStatus);
        }
        // Same constructor call and argument order as getAll.
        _item = new OrgMember(_tmpUserID,_tmpActiveFlag,_tmpBgColor,_tmpCreated,_tmpEmail,_tmpEmailID,_tmpIsMfaActiveUser,_tmpJobLevel,_tmpJobTitle,_tmpJoinWsIds,_tmpLastActivity,_tmpIsMe,_tmpMode,_tmpMsg,_tmpPhoto,_tmpRole,_tmpStatus,_tmpTeam,_tmpTel,_tmpTimezone,_tmpTimeZoneAutoFlag,_tmpUserName,_tmpWsUserStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closes the cursor and releases the pooled statement even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Deletes each given member by userID inside one transaction. Objects with no matching row
   * remove nothing and raise no error, and the affected-row count from handleMultiple is
   * discarded.
   */
  @Override
  public void delete(final OrgMember... model) {
    __db.assertNotSuspendingTransaction();
    // The commit depends on setTransactionSuccessful being reached. If handleMultiple throws,
    // endTransaction in the finally block rolls back every delete made in this call.
    __db.beginTransaction();
    try {
      __deletionAdapterOfOrgMember.handleMultiple(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Delegates to the interface's default implementation
  @Override
  public java.lang.Object deleteWithSubList(final OrgMember[] model, final Continuation<? super Unit> $completion) {
    // Passes this DAO as the receiver and forwards $completion unchanged. The returned Object is
    // whatever that default method returns, which can be Kotlin's suspension marker while the work
    // is still pending.
    return OrgMemberDao.DefaultImpls.deleteWithSubList(this, model, $completion);
  }

  /**
   * Writes every member with INSERT OR REPLACE inside one transaction, so the whole array lands,
   * or none of it does if an exception escapes.
   */
  @Override
  public void insert(final OrgMember... model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfOrgMember.insert(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Delegates to the interface's default implementation
  @Override
  public java.lang.Object insertWithSubList(final OrgMember[] model, final Continuation<? super Unit> $completion) {
    // Same forwarding as deleteWithSubList: this DAO is the receiver, and $completion passes
    // through unchanged.
    return OrgMemberDao.DefaultImpls.insertWithSubList(this, model, $completion);
  }

  /**
   * Acts as an upsert. It first updates each member by userID, and if the total number of changed
   * rows is below the number of members, it inserts the whole array with INSERT OR REPLACE. For
   * example, with three members of which two already exist, the count is 2 < 3, so all three are
   * inserted: the two just updated are replaced and the third is added.
   */
  @Override
  public void update(final OrgMember... model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The check uses the summed row count, not per-object results, so it cannot tell which
      // members were missing, and every member is inserted again. An empty array gives 0 < 0,
      // which is false, so nothing is inserted.
      if (__updateAdapterOfOrgMember.handleMultiple(model) < model.length) __insertionAdapterOfOrgMember.insert(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * List overload of delete, with the same single transaction and userID matching as the varargs
   * form.
   */
  @Override
  public void delete(final List<? extends OrgMember> model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfOrgMember.handleMultiple(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * List overload of insert, with the same INSERT OR REPLACE and all-or-nothing transaction as the
   * varargs form.
   */
  @Override
  public void insert(final List<? extends OrgMember> model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfOrgMember.insert(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Reports no converters that must be supplied from outside. The DatabaseJsonConverter this class
   * needs is built in its own field initializer.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
