/*
 * Keeps comment rows in COMMENT_TABLE in sync with Comment objects through Room, turning each
 * Comment into bound statement arguments and each cursor row back into a Comment. Writes go
 * through three entity adapters (insert-or-replace, delete by cmtID, update by cmtID) and six
 * shared one-argument statements that move rows between state 1 and state 2 or delete them, each
 * run in its own transaction. Reads come back three ways: as suspend results, as LiveData that
 * re-runs when a watched table changes, and as a paged DataSource factory. The list and paged
 * reads also attach each comment's User. They do this in two passes over the cursor around one
 * batched IN query on USER_TABLE. One DatabaseJsonConverter instance handles dates and JSON text
 * for every adapter and reader.
 */
package io.swit.base.database.model;
import app.database.converter.DatabaseJsonConverter;
import androidx.room.CoroutinesRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.room.util.StringUtil;
import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.collection.ArrayMap;
import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;


import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

/**
 * Implements CommentDAO against the single RoomDatabase passed to the constructor. Every adapter,
 * shared statement, invalidation observer and transaction below is tied to that one database.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CommentDAO_Impl implements CommentDAO {
  // Handles every column that is not plain text or a number: Date to and from long, and the JSON
  // text of notiJson, reactions, cmtAssets and properties, plus the list and object columns of
  // User. It is created by this DAO and not supplied by the database, which is why
  // getRequiredConverters lists nothing.
  private final DatabaseJsonConverter __databaseTypeConvert = new DatabaseJsonConverter();

  // Every query, compiled statement, transaction and table observer in this class runs against
  // this database.
  private final RoomDatabase __db;

  // Writes a whole Comment row with INSERT OR REPLACE. Both insert overloads use it, and so does
  // update as its fallback when a comment had no stored row.
  private final EntityInsertionAdapter<Comment> __insertionAdapterOfComment;

  // Deletes by cmtID alone. This is the column Room binds for Comment's primary key, so the other
  // fields of the passed Comment have no effect.
  private final EntityDeletionOrUpdateAdapter<Comment> __deletionAdapterOfComment;

  // Rewrites all 21 columns of the row whose cmtID matches. Its total affected-row count is what
  // update compares with the number of comments given.
  private final EntityDeletionOrUpdateAdapter<Comment> __updateAdapterOfComment;

  // Statement behind updatePendingCmtByMsg: every row under one parentID moves from state 2 to
  // state 1.
  private final SharedSQLiteStatement __preparedStmtOfUpdatePendingCmtByMsg;

  // Statement behind deletePendingCmtByMsg: removes state-2 rows under one parentID, subject to a
  // LIKE test on cmtAssets.
  private final SharedSQLiteStatement __preparedStmtOfDeletePendingCmtByMsg;

  // Statement behind updatePendingCmt: one cmtID moves from state 2 to state 1.
  private final SharedSQLiteStatement __preparedStmtOfUpdatePendingCmt;

  // Statement behind updateToPendingCmt: one cmtID moves from state 1 to state 2, the reverse of
  // the statement above.
  private final SharedSQLiteStatement __preparedStmtOfUpdateToPendingCmt;

  // Statement behind deleteComment: removes the row with one cmtID, whatever its state.
  private final SharedSQLiteStatement __preparedStmtOfDeleteComment;

  // Statement behind deleteFailComment: removes every state-1 row under one parentID.
  private final SharedSQLiteStatement __preparedStmtOfDeleteFailComment;

  // Only builds the adapters and statement holders. Each SQL string is compiled by Room when the
  // adapter or statement is first acquired, not here.
  public CommentDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Insertion adapter. Its bind method must fill placeholders in exactly the column order of
    // createQuery.
    this.__insertionAdapterOfComment = new EntityInsertionAdapter<Comment>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a clash on the primary key deletes the old row and writes this one in
        // full, so inserting an existing cmtID overwrites every column instead of failing. The 21
        // placeholders map one to one, in order, to bind positions 1 to 21.
        return "INSERT OR REPLACE INTO `COMMENT_TABLE` (`cmtID`,`contID`,`contType`,`created`,`modified`,`notiJson`,`parentID`,`reactions`,`seq`,`userID`,`userName`,`body`,`rich`,`cmtAssets`,`clientID`,`type`,`properties`,`state`,`uploadCount`,`singleUploadCount`,`emptyString`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Comment value) {
        if (value.getCmtID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCmtID());
        }
        if (value.getContID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getContID());
        }
        if (value.getContType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getContType());
        }
        // created is stored as the long that dateToLong returns. A null result from the converter
        // is stored as NULL, and readers turn that back into a Date through longToDate.
        final Long _tmp = __databaseTypeConvert.dateToLong(value.getCreated());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        final Long _tmp_1 = __databaseTypeConvert.dateToLong(value.getModified());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp_1);
        }
        // notiJson has no null branch: bindString does not accept null, so notiJsonToJson must
        // return a string for every Comment written through this adapter.
        stmt.bindString(6, __databaseTypeConvert.notiJsonToJson(value.getNotiJson()));
        if (value.getParentID() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getParentID());
        }
        // reactions is nullable. When the converter returns null the column holds NULL, and
        // readers then pass null to parseReactions.
        final String _tmp_2 = __databaseTypeConvert.reactionsToJson(value.getReactions());
        if (_tmp_2 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_2);
        }
        if (value.getSeq() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSeq());
        }
        if (value.getUserID() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getUserID());
        }
        if (value.getUserName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getUserName());
        }
        if (value.getBody() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getBody());
        }
        if (value.getRich() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getRich());
        }
        // Like notiJson, cmtAssets is bound with no null branch, so assetsToJson must always
        // return a string for an inserted Comment.
        stmt.bindString(14, __databaseTypeConvert.assetsToJson(value.getCmtAssets()));
        if (value.getClientID() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getClientID());
        }
        if (value.getType() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getType());
        }
        // properties may be stored as NULL when dataPropertiesToJson returns null. Readers hand
        // that null straight to parseDataProperties.
        final String _tmp_3 = __databaseTypeConvert.dataPropertiesToJson(value.getProperties());
        if (_tmp_3 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_3);
        }
        // state, uploadCount and singleUploadCount are primitives and are bound as longs, so these
        // columns never hold NULL from this adapter. The readers fetch them with getInt and
        // getLong and do no null check.
        stmt.bindLong(18, value.getState());
        stmt.bindLong(19, value.getUploadCount());
        stmt.bindLong(20, value.getSingleUploadCount());
        // emptyString is bound last. Readers set it through a setter after constructing the
        // Comment, not through the constructor.
        if (value.getEmptyString() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getEmptyString());
        }
      }
    };
    // Deletion adapter. Only the primary key is bound, so any Comment that carries the right cmtID
    // removes the stored row.
    this.__deletionAdapterOfComment = new EntityDeletionOrUpdateAdapter<Comment>(__db) {
      @Override
      public String createQuery() {
        // Matches exactly one row per cmtID because cmtID is the key. A comment whose row is
        // already gone changes nothing and raises no error.
        return "DELETE FROM `COMMENT_TABLE` WHERE `cmtID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Comment value) {
        // A null cmtID binds NULL. In SQL, = never matches NULL, so such a comment deletes no row.
        if (value.getCmtID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCmtID());
        }
      }
    };
    // Update adapter. Its per-comment counts are summed by handleMultiple and returned to update.
    this.__updateAdapterOfComment = new EntityDeletionOrUpdateAdapter<Comment>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation fail the statement with an error instead of
        // replacing another row. cmtID appears twice: as the first SET value and as the WHERE key
        // in position 22.
        return "UPDATE OR ABORT `COMMENT_TABLE` SET `cmtID` = ?,`contID` = ?,`contType` = ?,`created` = ?,`modified` = ?,`notiJson` = ?,`parentID` = ?,`reactions` = ?,`seq` = ?,`userID` = ?,`userName` = ?,`body` = ?,`rich` = ?,`cmtAssets` = ?,`clientID` = ?,`type` = ?,`properties` = ?,`state` = ?,`uploadCount` = ?,`singleUploadCount` = ?,`emptyString` = ? WHERE `cmtID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Comment value) {
        // Binds positions 1 to 21 exactly as the insertion adapter does, then the key once more in
        // position 22. A change to one bind method must be mirrored in the other.
        if (value.getCmtID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCmtID());
        }
        if (value.getContID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getContID());
        }
        if (value.getContType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getContType());
        }
        final Long _tmp = __databaseTypeConvert.dateToLong(value.getCreated());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        final Long _tmp_1 = __databaseTypeConvert.dateToLong(value.getModified());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp_1);
        }
        // As in the insert, notiJson is bound without a null branch, so the converter must return
        // a string here too.
        stmt.bindString(6, __databaseTypeConvert.notiJsonToJson(value.getNotiJson()));
        if (value.getParentID() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getParentID());
        }
        final String _tmp_2 = __databaseTypeConvert.reactionsToJson(value.getReactions());
        if (_tmp_2 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_2);
        }
        if (value.getSeq() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSeq());
        }
        if (value.getUserID() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getUserID());
        }
        if (value.getUserName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getUserName());
        }
        if (value.getBody() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getBody());
        }
        if (value.getRich() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getRich());
        }
        // cmtAssets again has no null branch; a null from assetsToJson cannot be bound.
        stmt.bindString(14, __databaseTypeConvert.assetsToJson(value.getCmtAssets()));
        if (value.getClientID() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getClientID());
        }
        if (value.getType() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getType());
        }
        final String _tmp_3 = __databaseTypeConvert.dataPropertiesToJson(value.getProperties());
        if (_tmp_3 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_3);
        }
        // Primitive counters and state are always bound as numbers, never NULL.
        stmt.bindLong(18, value.getState());
        stmt.bindLong(19, value.getUploadCount());
        stmt.bindLong(20, value.getSingleUploadCount());
        if (value.getEmptyString() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getEmptyString());
        }
        // Position 22 is the WHERE key and reuses the cmtID from position 1. The key column is
        // therefore rewritten to its own value, so an update cannot move a row to a different
        // cmtID. A null cmtID matches no row, which counts as 0 and leads update to insert
        // instead.
        if (value.getCmtID() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getCmtID());
        }
      }
    };
    // Shared statement that moves rows under one parentID from state 2 to state 1.
    this.__preparedStmtOfUpdatePendingCmtByMsg = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only rows in state 2 change. Rows in state 1 or 3 under the same parentID are left
        // alone, so running this twice is harmless.
        final String _query = "UPDATE COMMENT_TABLE SET state=1 WHERE parentID=? AND state=2";
        return _query;
      }
    };
    // Shared statement that removes state-2 rows under one parentID, with a cmtAssets filter.
    this.__preparedStmtOfDeletePendingCmtByMsg = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A row is deleted only if its cmtAssets text does not match the LIKE pattern; matching
        // rows stay. A NULL cmtAssets makes NOT LIKE yield NULL rather than true, so such rows
        // also stay.
        final String _query = "DELETE FROM COMMENT_TABLE WHERE parentID=? AND state=2 AND cmtAssets NOT LIKE '% %'";
        return _query;
      }
    };
    // Shared statement that moves a single cmtID from state 2 to state 1.
    this.__preparedStmtOfUpdatePendingCmt = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Changes at most the one row with this cmtID, and only while it is in state 2. In any
        // other state the call matches nothing.
        final String _query = "UPDATE COMMENT_TABLE SET state=1 WHERE cmtID=? AND state=2";
        return _query;
      }
    };
    // Shared statement that moves a single cmtID from state 1 back to state 2.
    this.__preparedStmtOfUpdateToPendingCmt = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Reverse of the statement above: state 1 becomes 2. The pair can toggle one row between
        // the two states, but neither one touches state 3.
        final String _query = "UPDATE COMMENT_TABLE SET state=2 WHERE cmtID=? AND state=1";
        return _query;
      }
    };
    // Shared statement for deleteComment.
    this.__preparedStmtOfDeleteComment = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Unlike the other delete statements, this one has no state condition, so it removes the
        // row in any state.
        final String _query = "DELETE FROM COMMENT_TABLE WHERE cmtID=?";
        return _query;
      }
    };
    // Shared statement for deleteFailComment.
    this.__preparedStmtOfDeleteFailComment = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes every state-1 row under the parentID at once. State-2 and state-3 rows under the
        // same parentID survive.
        final String _query = "DELETE FROM COMMENT_TABLE WHERE parentID = ? AND state = 1";
        return _query;
      }
    };
  }

  // Fills in the User for each userID key of _map by reading USER_TABLE. The caller puts each key
  // with a null value, and on return every key maps to its loaded User or is still null when no
  // row matched. Only values are written, apart from the batch copies, which rewrite the same
  // keys.
  private void __fetchRelationshipUSERTABLEAsioSwitBaseDatabaseModelUser(
      final ArrayMap<String, User> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // An empty key set returns before any SQL is built, so a comment list with no rows issues no
    // user query.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Large key sets are fetched in batches of 999 keys
    if (_map.size() > 999) {
      // Each batch is a fresh map of up to 999 keys with null values. It is filled by a recursive
      // call, which takes the single-query path below, and then copied back into _map. For
      // example, 2,500 keys run as batches of 999, 999 and 502, the last one through the check
      // after the loop.
      ArrayMap<String, User> _tmpInnerMap = new ArrayMap<String, User>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // keyAt walks the big map by index. Only the keys are copied in; the values start as null
        // and are filled by the recursive call.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        // A full batch is queried at once and then replaced by a new empty map, so no batch ever
        // exceeds 999 placeholders.
        if (_tmpIndex == 999) {
          __fetchRelationshipUSERTABLEAsioSwitBaseDatabaseModelUser(_tmpInnerMap);
          _map.putAll((Map<String, User>) _tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, User>(999);
          _tmpIndex = 0;
        }
      }
      // Whatever remains after the last full batch (1 to 998 keys) is queried here. When the size
      // is an exact multiple of 999 this branch is skipped.
      if (_tmpIndex > 0) {
        __fetchRelationshipUSERTABLEAsioSwitBaseDatabaseModelUser(_tmpInnerMap);
        _map.putAll((Map<? extends String, ? extends User>) _tmpInnerMap);
      }
      // Returning here keeps the large map itself from ever reaching the single-query path below.
      return;
    }
    // The column order of this SELECT fixes the indexes 0 to 36 assigned to the cursor below.
    final StringBuilder _stringBuilder = new StringBuilder("SELECT `userID`,`wsID`,`wsUserStatus`,`userName`,`email`,`emailID`,`role`,`created`,`tel`,`msg`,`department`,`bgColor`,`photo`,`orgPhoto`,`status`,`stealthDate`,`stealthDuration`,`mode`,`timezone`,`timeZoneAutoFlag`,`userType`,`description`,`team`,`teamID`,`language`,`isEdu`,`isPassword`,`isMe`,`groupName`,`joinedCustomFields`,`ssoType`,`isMfaActive`,`jobTitle`,`jobLevel`,`joinWsIds`,`isConnected`,`keyID` FROM `USER_TABLE` WHERE `userID` IN (");
    final int _inputSize = __mapKeySet.size();
    // Appends one ? per key, comma separated, so 3 keys give IN (?,?,?) and the argument count
    // below matches.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    // A pooled query object sized for exactly _inputSize arguments.
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in the key set's iteration order, starting at position 1. A null key binds
    // NULL, and IN never matches NULL, so a comment with a null userID never gets a User.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // false: the cursor is walked only once, so Room is not asked to copy it.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "userID");
      // If the result has no userID column, no row can be matched to a key. The method returns
      // with every value still null.
      if (_itemKeyIndex == -1) {
        return;
      }
      // Fixed positions rather than lookups by name. They rely on the SELECT above, so a column
      // added to that query must be added here at the same index.
      final int _cursorIndexOfUserID = 0;
      final int _cursorIndexOfWsID = 1;
      final int _cursorIndexOfWsUserStatus = 2;
      final int _cursorIndexOfUserName = 3;
      final int _cursorIndexOfEmail = 4;
      final int _cursorIndexOfEmailID = 5;
      final int _cursorIndexOfRole = 6;
      final int _cursorIndexOfCreated = 7;
      final int _cursorIndexOfTel = 8;
      final int _cursorIndexOfMsg = 9;
      final int _cursorIndexOfDepartment = 10;
      final int _cursorIndexOfBgColor = 11;
      final int _cursorIndexOfPhoto = 12;
      final int _cursorIndexOfOrgPhoto = 13;
      final int _cursorIndexOfStatus = 14;
      final int _cursorIndexOfStealthDate = 15;
      final int _cursorIndexOfStealthDuration = 16;
      final int _cursorIndexOfMode = 17;
      final int _cursorIndexOfTimezone = 18;
      final int _cursorIndexOfTimeZoneAutoFlag = 19;
      final int _cursorIndexOfUserType = 20;
      final int _cursorIndexOfDescription = 21;
      final int _cursorIndexOfTeam = 22;
      final int _cursorIndexOfTeamID = 23;
      final int _cursorIndexOfLanguage = 24;
      final int _cursorIndexOfIsEdu = 25;
      final int _cursorIndexOfIsPassword = 26;
      final int _cursorIndexOfIsMe = 27;
      final int _cursorIndexOfGroupName = 28;
      final int _cursorIndexOfJoinedCustomFields = 29;
      final int _cursorIndexOfSsoType = 30;
      final int _cursorIndexOfIsMfaActive = 31;
      final int _cursorIndexOfJobTitle = 32;
      final int _cursorIndexOfJobLevel = 33;
      final int _cursorIndexOfJoinWsIds = 34;
      final int _cursorIndexOfIsConnected = 35;
      final int _cursorIndexOfKeyID = 36;
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        // Rows whose key was not asked for are skipped, so _map never gains keys beyond those the
        // caller put in.
        if (_map.containsKey(_tmpKey)) {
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
          // userType is nullable: a NULL column stays null instead of becoming 0.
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
          // team, joinedCustomFields, jobTitle, jobLevel and joinWsIds are stored as text. Each is
          // read, or taken as null, and then handed to its converter, which decides what a null
          // becomes.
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
          // Nullable flag: NULL stays null, 0 becomes false, and any other number becomes true. A
          // stored 2, for example, gives true.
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
          final int _tmp_3;
          // isMe is a primitive and is read with no null check, unlike isEdu and isPassword. The
          // stored number always becomes a plain true or false, with nonzero as true.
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
          // ssoType is a primitive int read with no null check.
          _tmpSsoType = _cursor.getInt(_cursorIndexOfSsoType);
          final boolean _tmpIsMfaActive;
          final int _tmp_5;
          _tmp_5 = _cursor.getInt(_cursorIndexOfIsMfaActive);
          // isMfaActive and, further down, isConnected follow the same rule as isMe: nonzero is
          // true.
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
          // The constructor takes every selected column except keyID, which is set afterwards
          // through its setter.
          _item_1 = new User(_tmpUserID,_tmpWsID,_tmpWsUserStatus,_tmpUserName,_tmpEmail,_tmpEmailID,_tmpRole,_tmpCreated,_tmpTel,_tmpMsg,_tmpDepartment,_tmpBgColor,_tmpPhoto,_tmpOrgPhoto,_tmpStatus,_tmpStealthDate,_tmpStealthDuration,_tmpMode,_tmpTimezone,_tmpTimeZoneAutoFlag,_tmpUserType,_tmpDescription,_tmpTeam,_tmpTeamID,_tmpLanguage,_tmpIsEdu,_tmpIsPassword,_tmpIsMe,_tmpGroupName,_tmpJoinedCustomFields,_tmpSsoType,_tmpIsMfaActive,_tmpJobTitle,_tmpJobLevel,_tmpJoinWsIds,_tmpIsConnected);
          final String _tmpKeyID;
          if (_cursor.isNull(_cursorIndexOfKeyID)) {
            _tmpKeyID = null;
          } else {
            _tmpKeyID = _cursor.getString(_cursorIndexOfKeyID);
          }
          _item_1.setKeyID(_tmpKeyID);
          // Replaces the null placeholder for this key. If USER_TABLE returned two rows for the
          // same key, the later row would win.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      // Closed in finally so an exception thrown by a converter does not leave the cursor open.
      _cursor.close();
    }
  }

  // Suspend read of the comments under parentID whose state is exactly 3, oldest created first.
  // Rows in any other state are left out, and no User is attached.
  @Override
  public java.lang.Object getAllByParentID(final String parentID,
      Continuation<? super List<Comment>> continuation) {
    // Example: rows under the parentID with states 1, 3 and 3. The result holds only the two
    // state-3 rows, ordered by their stored created value, ascending.
    final String _sql = "SELECT * FROM COMMENT_TABLE WHERE parentID=? AND state = 3 ORDER BY created ASC";
    // A pooled query with one argument slot. It is released in the finally of call(), so it serves
    // exactly one run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.Companion.acquire(_sql, 1);
    int _argIndex = 1;
    if (parentID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, parentID);
    }
    // The signal lets coroutine cancellation cancel the query while it runs.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // The true flag marks this as transactional work for Room's coroutine runner, and call() also
    // opens the transaction itself around the read.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<Comment>>() {
      @Override
      public List<Comment> call() throws Exception {
        __db.beginTransaction();
        try {
          // false: the rows are read in a single forward pass, so no cursor copy is needed.
          final Cursor _cursor = DBUtil.query(__db, _statement, false);
          try {
            // Indexes are looked up by name because the query is SELECT *. A column missing from
            // the table throws instead of reading the wrong field.
            final int _cursorIndexOfCmtID = CursorUtil.getColumnIndexOrThrow(_cursor, "cmtID");
            final int _cursorIndexOfContID = CursorUtil.getColumnIndexOrThrow(_cursor, "contID");
            final int _cursorIndexOfContType = CursorUtil.getColumnIndexOrThrow(_cursor, "contType");
            final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
            final int _cursorIndexOfModified = CursorUtil.getColumnIndexOrThrow(_cursor, "modified");
            final int _cursorIndexOfNotiJson = CursorUtil.getColumnIndexOrThrow(_cursor, "notiJson");
            final int _cursorIndexOfParentID = CursorUtil.getColumnIndexOrThrow(_cursor, "parentID");
            final int _cursorIndexOfReactions = CursorUtil.getColumnIndexOrThrow(_cursor, "reactions");
            final int _cursorIndexOfSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "seq");
            final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "userID");
            final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
            final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
            final int _cursorIndexOfRich = CursorUtil.getColumnIndexOrThrow(_cursor, "rich");
            final int _cursorIndexOfCmtAssets = CursorUtil.getColumnIndexOrThrow(_cursor, "cmtAssets");
            final int _cursorIndexOfClientID = CursorUtil.getColumnIndexOrThrow(_cursor, "clientID");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfProperties = CursorUtil.getColumnIndexOrThrow(_cursor, "properties");
            final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
            final int _cursorIndexOfUploadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadCount");
            final int _cursorIndexOfSingleUploadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "singleUploadCount");
            final int _cursorIndexOfEmptyString = CursorUtil.getColumnIndexOrThrow(_cursor, "emptyString");
            // The list is presized to the cursor's row count, since every row becomes one Comment.
            final List<Comment> _result = new ArrayList<Comment>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final Comment _item;
              final String _tmpCmtID;
              if (_cursor.isNull(_cursorIndexOfCmtID)) {
                _tmpCmtID = null;
              } else {
                _tmpCmtID = _cursor.getString(_cursorIndexOfCmtID);
              }
              final String _tmpContID;
              if (_cursor.isNull(_cursorIndexOfContID)) {
                _tmpContID = null;
              } else {
                _tmpContID = _cursor.getString(_cursorIndexOfContID);
              }
              final String _tmpContType;
              if (_cursor.isNull(_cursorIndexOfContType)) {
                _tmpContType = null;
              } else {
                _tmpContType = _cursor.getString(_cursorIndexOfContType);
              }
              final Date _tmpCreated;
              final Long _tmp;
              if (_cursor.isNull(_cursorIndexOfCreated)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getLong(_cursorIndexOfCreated);
              }
              // longToDate receives null when created is NULL; the resulting Date is whatever the
              // converter gives for null.
              _tmpCreated = __databaseTypeConvert.longToDate(_tmp);
              final Date _tmpModified;
              final Long _tmp_1;
              if (_cursor.isNull(_cursorIndexOfModified)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getLong(_cursorIndexOfModified);
              }
              _tmpModified = __databaseTypeConvert.longToDate(_tmp_1);
              final NotiJson _tmpNotiJson;
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfNotiJson)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfNotiJson);
              }
              _tmpNotiJson = __databaseTypeConvert.parseNotiJson(_tmp_2);
              final String _tmpParentID;
              if (_cursor.isNull(_cursorIndexOfParentID)) {
                _tmpParentID = null;
              } else {
                _tmpParentID = _cursor.getString(_cursorIndexOfParentID);
              }
              final List<Reaction> _tmpReactions;
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfReactions)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfReactions);
              }
              _tmpReactions = __databaseTypeConvert.parseReactions(_tmp_3);
              final String _tmpSeq;
              if (_cursor.isNull(_cursorIndexOfSeq)) {
                _tmpSeq = null;
              } else {
                _tmpSeq = _cursor.getString(_cursorIndexOfSeq);
              }
              final String _tmpUserID;
              if (_cursor.isNull(_cursorIndexOfUserID)) {
                _tmpUserID = null;
              } else {
                _tmpUserID = _cursor.getString(_cursorIndexOfUserID);
              }
              final String _tmpUserName;
              if (_cursor.isNull(_cursorIndexOfUserName)) {
                _tmpUserName = null;
              } else {
                _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
              }
              final String _tmpBody;
              if (_cursor.isNull(_cursorIndexOfBody)) {
                _tmpBody = null;
              } else {
                _tmpBody = _cursor.getString(_cursorIndexOfBody);
              }
              final String _tmpRich;
              if (_cursor.isNull(_cursorIndexOfRich)) {
                _tmpRich = null;
              } else {
                _tmpRich = _cursor.getString(_cursorIndexOfRich);
              }
              final List<Asset> _tmpCmtAssets;
              final String _tmp_4;
              if (_cursor.isNull(_cursorIndexOfCmtAssets)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfCmtAssets);
              }
              // cmtAssets skips the converter when the column is NULL and gives a null list
              // directly. The other JSON columns pass their null into the converter.
              if (_tmp_4 == null) {
                _tmpCmtAssets = null;
              } else {
                _tmpCmtAssets = __databaseTypeConvert.parseAssets(_tmp_4);
              }
              final String _tmpClientID;
              if (_cursor.isNull(_cursorIndexOfClientID)) {
                _tmpClientID = null;
              } else {
                _tmpClientID = _cursor.getString(_cursorIndexOfClientID);
              }
              final String _tmpType;
              if (_cursor.isNull(_cursorIndexOfType)) {
                _tmpType = null;
              } else {
                _tmpType = _cursor.getString(_cursorIndexOfType);
              }
              final DataProperties _tmpProperties;
              final String _tmp_5;
              if (_cursor.isNull(_cursorIndexOfProperties)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getString(_cursorIndexOfProperties);
              }
              _tmpProperties = __databaseTypeConvert.parseDataProperties(_tmp_5);
              final int _tmpState;
              // state and the counters are primitives, read with no null check, matching how the
              // adapters always bind them as numbers.
              _tmpState = _cursor.getInt(_cursorIndexOfState);
              final int _tmpUploadCount;
              _tmpUploadCount = _cursor.getInt(_cursorIndexOfUploadCount);
              final long _tmpSingleUploadCount;
              _tmpSingleUploadCount = _cursor.getLong(_cursorIndexOfSingleUploadCount);
              // The constructor takes the first 20 columns. emptyString is not one of its
              // parameters and is applied through the setter just after.
              _item = new Comment(_tmpCmtID,_tmpContID,_tmpContType,_tmpCreated,_tmpModified,_tmpNotiJson,_tmpParentID,_tmpReactions,_tmpSeq,_tmpUserID,_tmpUserName,_tmpBody,_tmpRich,_tmpCmtAssets,_tmpClientID,_tmpType,_tmpProperties,_tmpState,_tmpUploadCount,_tmpSingleUploadCount);
              final String _tmpEmptyString;
              if (_cursor.isNull(_cursorIndexOfEmptyString)) {
                _tmpEmptyString = null;
              } else {
                _tmpEmptyString = _cursor.getString(_cursorIndexOfEmptyString);
              }
              _item.setEmptyString(_tmpEmptyString);
              _result.add(_item);
            }
            // Success is marked only after every row is converted. An exception thrown earlier
            // skips it, and endTransaction then ends the transaction without success.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor and the pooled statement are both freed before endTransaction runs in the
            // outer finally.
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // LiveData of UserComment pairs under parentID in every state, each joined with its User. It
  // re-emits a new list whenever COMMENT_TABLE or USER_TABLE changes.
  @Override
  public LiveData<List<UserComment>> getAllCommentList(final String parentID) {
    // Sorted by state, highest first, then by created, oldest first. Rows with states 1, 3, 2 come
    // out as 3, 2, 1, and ties within one state go by created.
    final String _sql = "SELECT * FROM COMMENT_TABLE WHERE parentID = ? ORDER BY state DESC, created ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.Companion.acquire(_sql, 1);
    int _argIndex = 1;
    if (parentID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, parentID);
    }
    // Both tables are watched, so editing a user's row also posts a fresh list with the new User.
    // The false means call() does not run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"USER_TABLE","COMMENT_TABLE"}, false, new Callable<List<UserComment>>() {
      @Override
      public List<UserComment> call() throws Exception {
        // true lets Room copy the result into memory when needed, because this cursor is walked
        // twice and rewound in between.
        final Cursor _cursor = DBUtil.query(__db, _statement, true);
        try {
          final int _cursorIndexOfCmtID = CursorUtil.getColumnIndexOrThrow(_cursor, "cmtID");
          final int _cursorIndexOfContID = CursorUtil.getColumnIndexOrThrow(_cursor, "contID");
          final int _cursorIndexOfContType = CursorUtil.getColumnIndexOrThrow(_cursor, "contType");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfModified = CursorUtil.getColumnIndexOrThrow(_cursor, "modified");
          final int _cursorIndexOfNotiJson = CursorUtil.getColumnIndexOrThrow(_cursor, "notiJson");
          final int _cursorIndexOfParentID = CursorUtil.getColumnIndexOrThrow(_cursor, "parentID");
          final int _cursorIndexOfReactions = CursorUtil.getColumnIndexOrThrow(_cursor, "reactions");
          final int _cursorIndexOfSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "seq");
          final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "userID");
          final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
          final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
          final int _cursorIndexOfRich = CursorUtil.getColumnIndexOrThrow(_cursor, "rich");
          final int _cursorIndexOfCmtAssets = CursorUtil.getColumnIndexOrThrow(_cursor, "cmtAssets");
          final int _cursorIndexOfClientID = CursorUtil.getColumnIndexOrThrow(_cursor, "clientID");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfProperties = CursorUtil.getColumnIndexOrThrow(_cursor, "properties");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfUploadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadCount");
          final int _cursorIndexOfSingleUploadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "singleUploadCount");
          final int _cursorIndexOfEmptyString = CursorUtil.getColumnIndexOrThrow(_cursor, "emptyString");
          // First pass: each row's userID becomes a key with a null value. Duplicate userIDs
          // collapse into one key, so each user is loaded once however many comments they wrote.
          final ArrayMap<String, User> _collectionUser = new ArrayMap<String, User>();
          while (_cursor.moveToNext()) {
            final String _tmpKey;
            _tmpKey = _cursor.getString(_cursorIndexOfUserID);
            _collectionUser.put(_tmpKey, null);
          }
          // Rewinds to before the first row, so the second loop's moveToNext starts again at row
          // 0.
          _cursor.moveToPosition(-1);
          // Fills the map's values from USER_TABLE, in batches of at most 999 keys.
          __fetchRelationshipUSERTABLEAsioSwitBaseDatabaseModelUser(_collectionUser);
          // Presized to the row count; every comment row yields one UserComment, whether or not a
          // User was found.
          final List<UserComment> _result = new ArrayList<UserComment>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Comment _tmpComment;
            final String _tmpCmtID;
            if (_cursor.isNull(_cursorIndexOfCmtID)) {
              _tmpCmtID = null;
            } else {
              _tmpCmtID = _cursor.getString(_cursorIndexOfCmtID);
            }
            final String _tmpContID;
            if (_cursor.isNull(_cursorIndexOfContID)) {
              _tmpContID = null;
            } else {
              _tmpContID = _cursor.getString(_cursorIndexOfContID);
            }
            final String _tmpContType;
            if (_cursor.isNull(_cursorIndexOfContType)) {
              _tmpContType = null;
            } else {
              _tmpContType = _cursor.getString(_cursorIndexOfContType);
            }
            final Date _tmpCreated;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfCreated)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfCreated);
            }
            _tmpCreated = __databaseTypeConvert.longToDate(_tmp);
            final Date _tmpModified;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfModified)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfModified);
            }
            _tmpModified = __databaseTypeConvert.longToDate(_tmp_1);
            final NotiJson _tmpNotiJson;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfNotiJson)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfNotiJson);
            }
            _tmpNotiJson = __databaseTypeConvert.parseNotiJson(_tmp_2);
            final String _tmpParentID;
            if (_cursor.isNull(_cursorIndexOfParentID)) {
              _tmpParentID = null;
            } else {
              _tmpParentID = _cursor.getString(_cursorIndexOfParentID);
            }
            final List<Reaction> _tmpReactions;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfReactions)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfReactions);
            }
            _tmpReactions = __databaseTypeConvert.parseReactions(_tmp_3);
            final String _tmpSeq;
            if (_cursor.isNull(_cursorIndexOfSeq)) {
              _tmpSeq = null;
            } else {
              _tmpSeq = _cursor.getString(_cursorIndexOfSeq);
            }
            final String _tmpUserID;
            if (_cursor.isNull(_cursorIndexOfUserID)) {
              _tmpUserID = null;
            } else {
              _tmpUserID = _cursor.getString(_cursorIndexOfUserID);
            }
            final String _tmpUserName;
            if (_cursor.isNull(_cursorIndexOfUserName)) {
              _tmpUserName = null;
            } else {
              _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
            }
            final String _tmpBody;
            if (_cursor.isNull(_cursorIndexOfBody)) {
              _tmpBody = null;
            } else {
              _tmpBody = _cursor.getString(_cursorIndexOfBody);
            }
            final String _tmpRich;
            if (_cursor.isNull(_cursorIndexOfRich)) {
              _tmpRich = null;
            } else {
              _tmpRich = _cursor.getString(_cursorIndexOfRich);
            }
            final List<Asset> _tmpCmtAssets;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfCmtAssets)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfCmtAssets);
            }
            if (_tmp_4 == null) {
              _tmpCmtAssets = null;
            } else {
              _tmpCmtAssets = __databaseTypeConvert.parseAssets(_tmp_4);
            }
            final String _tmpClientID;
            if (_cursor.isNull(_cursorIndexOfClientID)) {
              _tmpClientID = null;
            } else {
              _tmpClientID = _cursor.getString(_cursorIndexOfClientID);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final DataProperties _tmpProperties;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfProperties)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfProperties);
            }
            _tmpProperties = __databaseTypeConvert.parseDataProperties(_tmp_5);
            final int _tmpState;
            _tmpState = _cursor.getInt(_cursorIndexOfState);
            final int _tmpUploadCount;
            _tmpUploadCount = _cursor.getInt(_cursorIndexOfUploadCount);
            final long _tmpSingleUploadCount;
            _tmpSingleUploadCount = _cursor.getLong(_cursorIndexOfSingleUploadCount);
            _tmpComment = new Comment(_tmpCmtID,_tmpContID,_tmpContType,_tmpCreated,_tmpModified,_tmpNotiJson,_tmpParentID,_tmpReactions,_tmpSeq,_tmpUserID,_tmpUserName,_tmpBody,_tmpRich,_tmpCmtAssets,_tmpClientID,_tmpType,_tmpProperties,_tmpState,_tmpUploadCount,_tmpSingleUploadCount);
            final String _tmpEmptyString;
            if (_cursor.isNull(_cursorIndexOfEmptyString)) {
              _tmpEmptyString = null;
            } else {
              _tmpEmptyString = _cursor.getString(_cursorIndexOfEmptyString);
            }
            _tmpComment.setEmptyString(_tmpEmptyString);
            final User _tmpUser;
            // Looks the user up by the same raw userID text used as the key. A comment whose user
            // is absent from USER_TABLE, or whose userID is NULL, is paired with a null User.
            _tmpUser = _collectionUser.get(_cursor.getString(_cursorIndexOfUserID));
            final UserComment _item_1 = new UserComment(_tmpComment,_tmpUser);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement stays bound for the LiveData's whole life, because call() runs
        // again on every table change. It goes back to the pool only when this callable is
        // finalized.
        _statement.release();
      }
    });
  }

  // Suspend read of one comment by cmtID, with no User attached. It returns null when no row
  // matches.
  @Override
  public java.lang.Object getByCmtID(final String cmtID, Continuation<? super Comment> continuation) {
    final String _sql = "SELECT * FROM COMMENT_TABLE WHERE cmtID=?";
    // A single-use pooled query, released in the finally of call().
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.Companion.acquire(_sql, 1);
    int _argIndex = 1;
    if (cmtID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cmtID);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<Comment>() {
      @Override
      public Comment call() throws Exception {
        __db.beginTransaction();
        try {
          // false: at most the first row is read, once, so no copy is needed.
          final Cursor _cursor = DBUtil.query(__db, _statement, false);
          try {
            final int _cursorIndexOfCmtID = CursorUtil.getColumnIndexOrThrow(_cursor, "cmtID");
            final int _cursorIndexOfContID = CursorUtil.getColumnIndexOrThrow(_cursor, "contID");
            final int _cursorIndexOfContType = CursorUtil.getColumnIndexOrThrow(_cursor, "contType");
            final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
            final int _cursorIndexOfModified = CursorUtil.getColumnIndexOrThrow(_cursor, "modified");
            final int _cursorIndexOfNotiJson = CursorUtil.getColumnIndexOrThrow(_cursor, "notiJson");
            final int _cursorIndexOfParentID = CursorUtil.getColumnIndexOrThrow(_cursor, "parentID");
            final int _cursorIndexOfReactions = CursorUtil.getColumnIndexOrThrow(_cursor, "reactions");
            final int _cursorIndexOfSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "seq");
            final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "userID");
            final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
            final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
            final int _cursorIndexOfRich = CursorUtil.getColumnIndexOrThrow(_cursor, "rich");
            final int _cursorIndexOfCmtAssets = CursorUtil.getColumnIndexOrThrow(_cursor, "cmtAssets");
            final int _cursorIndexOfClientID = CursorUtil.getColumnIndexOrThrow(_cursor, "clientID");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfProperties = CursorUtil.getColumnIndexOrThrow(_cursor, "properties");
            final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
            final int _cursorIndexOfUploadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadCount");
            final int _cursorIndexOfSingleUploadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "singleUploadCount");
            final int _cursorIndexOfEmptyString = CursorUtil.getColumnIndexOrThrow(_cursor, "emptyString");
            final Comment _result;
            // moveToFirst reads the first row only. Because cmtID is the primary key there is at
            // most one row anyway.
            if (_cursor.moveToFirst()) {
              final String _tmpCmtID;
              if (_cursor.isNull(_cursorIndexOfCmtID)) {
                _tmpCmtID = null;
              } else {
                _tmpCmtID = _cursor.getString(_cursorIndexOfCmtID);
              }
              final String _tmpContID;
              if (_cursor.isNull(_cursorIndexOfContID)) {
                _tmpContID = null;
              } else {
                _tmpContID = _cursor.getString(_cursorIndexOfContID);
              }
              final String _tmpContType;
              if (_cursor.isNull(_cursorIndexOfContType)) {
                _tmpContType = null;
              } else {
                _tmpContType = _cursor.getString(_cursorIndexOfContType);
              }
              final Date _tmpCreated;
              final Long _tmp;
              if (_cursor.isNull(_cursorIndexOfCreated)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getLong(_cursorIndexOfCreated);
              }
              _tmpCreated = __databaseTypeConvert.longToDate(_tmp);
              final Date _tmpModified;
              final Long _tmp_1;
              if (_cursor.isNull(_cursorIndexOfModified)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getLong(_cursorIndexOfModified);
              }
              _tmpModified = __databaseTypeConvert.longToDate(_tmp_1);
              final NotiJson _tmpNotiJson;
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfNotiJson)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfNotiJson);
              }
              _tmpNotiJson = __databaseTypeConvert.parseNotiJson(_tmp_2);
              final String _tmpParentID;
              if (_cursor.isNull(_cursorIndexOfParentID)) {
                _tmpParentID = null;
              } else {
                _tmpParentID = _cursor.getString(_cursorIndexOfParentID);
              }
              final List<Reaction> _tmpReactions;
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfReactions)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfReactions);
              }
              _tmpReactions = __databaseTypeConvert.parseReactions(_tmp_3);
              final String _tmpSeq;
              if (_cursor.isNull(_cursorIndexOfSeq)) {
                _tmpSeq = null;
              } else {
                _tmpSeq = _cursor.getString(_cursorIndexOfSeq);
              }
              final String _tmpUserID;
              if (_cursor.isNull(_cursorIndexOfUserID)) {
                _tmpUserID = null;
              } else {
                _tmpUserID = _cursor.getString(_cursorIndexOfUserID);
              }
              final String _tmpUserName;
              if (_cursor.isNull(_cursorIndexOfUserName)) {
                _tmpUserName = null;
              } else {
                _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
              }
              final String _tmpBody;
              if (_cursor.isNull(_cursorIndexOfBody)) {
                _tmpBody = null;
              } else {
                _tmpBody = _cursor.getString(_cursorIndexOfBody);
              }
              final String _tmpRich;
              if (_cursor.isNull(_cursorIndexOfRich)) {
                _tmpRich = null;
              } else {
                _tmpRich = _cursor.getString(_cursorIndexOfRich);
              }
              final List<Asset> _tmpCmtAssets;
              final String _tmp_4;
              if (_cursor.isNull(_cursorIndexOfCmtAssets)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfCmtAssets);
              }
              if (_tmp_4 == null) {
                _tmpCmtAssets = null;
              } else {
                _tmpCmtAssets = __databaseTypeConvert.parseAssets(_tmp_4);
              }
              final String _tmpClientID;
              if (_cursor.isNull(_cursorIndexOfClientID)) {
                _tmpClientID = null;
              } else {
                _tmpClientID = _cursor.getString(_cursorIndexOfClientID);
              }
              final String _tmpType;
              if (_cursor.isNull(_cursorIndexOfType)) {
                _tmpType = null;
              } else {
                _tmpType = _cursor.getString(_cursorIndexOfType);
              }
              final DataProperties _tmpProperties;
              final String _tmp_5;
              if (_cursor.isNull(_cursorIndexOfProperties)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getString(_cursorIndexOfProperties);
              }
              _tmpProperties = __databaseTypeConvert.parseDataProperties(_tmp_5);
              final int _tmpState;
              _tmpState = _cursor.getInt(_cursorIndexOfState);
              final int _tmpUploadCount;
              _tmpUploadCount = _cursor.getInt(_cursorIndexOfUploadCount);
              final long _tmpSingleUploadCount;
              _tmpSingleUploadCount = _cursor.getLong(_cursorIndexOfSingleUploadCount);
              _result = new Comment(_tmpCmtID,_tmpContID,_tmpContType,_tmpCreated,_tmpModified,_tmpNotiJson,_tmpParentID,_tmpReactions,_tmpSeq,_tmpUserID,_tmpUserName,_tmpBody,_tmpRich,_tmpCmtAssets,_tmpClientID,_tmpType,_tmpProperties,_tmpState,_tmpUploadCount,_tmpSingleUploadCount);
              final String _tmpEmptyString;
              if (_cursor.isNull(_cursorIndexOfEmptyString)) {
                _tmpEmptyString = null;
              } else {
                _tmpEmptyString = _cursor.getString(_cursorIndexOfEmptyString);
              }
              _result.setEmptyString(_tmpEmptyString);
            } else {
              // No row for this cmtID: the suspend call completes with null rather than throwing.
              _result = null;
            }
            // Marked successful whether or not a row was found, so an empty result still ends the
            // transaction normally.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // LiveData of one comment by cmtID. Only COMMENT_TABLE is watched, since no User is attached, so
  // user edits never trigger it.
  @Override
  public LiveData<Comment> getCommentByID(final String cmtID) {
    final String _sql = "SELECT * FROM COMMENT_TABLE WHERE cmtID=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.Companion.acquire(_sql, 1);
    int _argIndex = 1;
    if (cmtID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cmtID);
    }
    // false: call() runs without a transaction. It re-runs on any COMMENT_TABLE change, not only
    // changes to this cmtID.
    return __db.getInvalidationTracker().createLiveData(new String[]{"COMMENT_TABLE"}, false, new Callable<Comment>() {
      @Override
      public Comment call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfCmtID = CursorUtil.getColumnIndexOrThrow(_cursor, "cmtID");
          final int _cursorIndexOfContID = CursorUtil.getColumnIndexOrThrow(_cursor, "contID");
          final int _cursorIndexOfContType = CursorUtil.getColumnIndexOrThrow(_cursor, "contType");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfModified = CursorUtil.getColumnIndexOrThrow(_cursor, "modified");
          final int _cursorIndexOfNotiJson = CursorUtil.getColumnIndexOrThrow(_cursor, "notiJson");
          final int _cursorIndexOfParentID = CursorUtil.getColumnIndexOrThrow(_cursor, "parentID");
          final int _cursorIndexOfReactions = CursorUtil.getColumnIndexOrThrow(_cursor, "reactions");
          final int _cursorIndexOfSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "seq");
          final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "userID");
          final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
          final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
          final int _cursorIndexOfRich = CursorUtil.getColumnIndexOrThrow(_cursor, "rich");
          final int _cursorIndexOfCmtAssets = CursorUtil.getColumnIndexOrThrow(_cursor, "cmtAssets");
          final int _cursorIndexOfClientID = CursorUtil.getColumnIndexOrThrow(_cursor, "clientID");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfProperties = CursorUtil.getColumnIndexOrThrow(_cursor, "properties");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfUploadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadCount");
          final int _cursorIndexOfSingleUploadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "singleUploadCount");
          final int _cursorIndexOfEmptyString = CursorUtil.getColumnIndexOrThrow(_cursor, "emptyString");
          final Comment _result;
          // When the row is missing, for example after deleteComment, the LiveData emits null.
          if (_cursor.moveToFirst()) {
            final String _tmpCmtID;
            if (_cursor.isNull(_cursorIndexOfCmtID)) {
              _tmpCmtID = null;
            } else {
              _tmpCmtID = _cursor.getString(_cursorIndexOfCmtID);
            }
            final String _tmpContID;
            if (_cursor.isNull(_cursorIndexOfContID)) {
              _tmpContID = null;
            } else {
              _tmpContID = _cursor.getString(_cursorIndexOfContID);
            }
            final String _tmpContType;
            if (_cursor.isNull(_cursorIndexOfContType)) {
              _tmpContType = null;
            } else {
              _tmpContType = _cursor.getString(_cursorIndexOfContType);
            }
            final Date _tmpCreated;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfCreated)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfCreated);
            }
            _tmpCreated = __databaseTypeConvert.longToDate(_tmp);
            final Date _tmpModified;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfModified)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfModified);
            }
            _tmpModified = __databaseTypeConvert.longToDate(_tmp_1);
            final NotiJson _tmpNotiJson;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfNotiJson)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfNotiJson);
            }
            _tmpNotiJson = __databaseTypeConvert.parseNotiJson(_tmp_2);
            final String _tmpParentID;
            if (_cursor.isNull(_cursorIndexOfParentID)) {
              _tmpParentID = null;
            } else {
              _tmpParentID = _cursor.getString(_cursorIndexOfParentID);
            }
            final List<Reaction> _tmpReactions;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfReactions)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfReactions);
            }
            _tmpReactions = __databaseTypeConvert.parseReactions(_tmp_3);
            final String _tmpSeq;
            if (_cursor.isNull(_cursorIndexOfSeq)) {
              _tmpSeq = null;
            } else {
              _tmpSeq = _cursor.getString(_cursorIndexOfSeq);
            }
            final String _tmpUserID;
            if (_cursor.isNull(_cursorIndexOfUserID)) {
              _tmpUserID = null;
            } else {
              _tmpUserID = _cursor.getString(_cursorIndexOfUserID);
            }
            final String _tmpUserName;
            if (_cursor.isNull(_cursorIndexOfUserName)) {
              _tmpUserName = null;
            } else {
              _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
            }
            final String _tmpBody;
            if (_cursor.isNull(_cursorIndexOfBody)) {
              _tmpBody = null;
            } else {
              _tmpBody = _cursor.getString(_cursorIndexOfBody);
            }
            final String _tmpRich;
            if (_cursor.isNull(_cursorIndexOfRich)) {
              _tmpRich = null;
            } else {
              _tmpRich = _cursor.getString(_cursorIndexOfRich);
            }
            final List<Asset> _tmpCmtAssets;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfCmtAssets)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfCmtAssets);
            }
            if (_tmp_4 == null) {
              _tmpCmtAssets = null;
            } else {
              _tmpCmtAssets = __databaseTypeConvert.parseAssets(_tmp_4);
            }
            final String _tmpClientID;
            if (_cursor.isNull(_cursorIndexOfClientID)) {
              _tmpClientID = null;
            } else {
              _tmpClientID = _cursor.getString(_cursorIndexOfClientID);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final DataProperties _tmpProperties;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfProperties)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfProperties);
            }
            _tmpProperties = __databaseTypeConvert.parseDataProperties(_tmp_5);
            final int _tmpState;
            _tmpState = _cursor.getInt(_cursorIndexOfState);
            final int _tmpUploadCount;
            _tmpUploadCount = _cursor.getInt(_cursorIndexOfUploadCount);
            final long _tmpSingleUploadCount;
            _tmpSingleUploadCount = _cursor.getLong(_cursorIndexOfSingleUploadCount);
            _result = new Comment(_tmpCmtID,_tmpContID,_tmpContType,_tmpCreated,_tmpModified,_tmpNotiJson,_tmpParentID,_tmpReactions,_tmpSeq,_tmpUserID,_tmpUserName,_tmpBody,_tmpRich,_tmpCmtAssets,_tmpClientID,_tmpType,_tmpProperties,_tmpState,_tmpUploadCount,_tmpSingleUploadCount);
            final String _tmpEmptyString;
            if (_cursor.isNull(_cursorIndexOfEmptyString)) {
              _tmpEmptyString = null;
            } else {
              _tmpEmptyString = _cursor.getString(_cursorIndexOfEmptyString);
            }
            _result.setEmptyString(_tmpEmptyString);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // As with the list LiveData, the bound statement is reused by each re-run and is released
        // only on finalize.
        _statement.release();
      }
    });
  }

  // Paged version of getAllCommentList: same rows, same order, the same User join. Rows are loaded
  // one page at a time through LIMIT and OFFSET.
  @Override
  public DataSource.Factory<Integer, UserComment> getLocalAllByParentID(final String parentID) {
    // Same ordering as getAllCommentList, highest state first, then oldest created. Stable pages
    // depend on this fixed order.
    final String _sql = "SELECT * FROM COMMENT_TABLE WHERE parentID=? ORDER BY state DESC, created ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.Companion.acquire(_sql, 1);
    int _argIndex = 1;
    if (parentID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, parentID);
    }
    // Every DataSource this factory creates shares the one bound _statement. Only the page bounds
    // differ between them.
    return new DataSource.Factory<Integer, UserComment>() {
      @Override
      public LimitOffsetDataSource<UserComment> create() {
        // The first true runs the count and page reads in a transaction. The second registers the
        // invalidation observer on the two tables at construction. A change to either table
        // invalidates the source, and the pager then asks the factory for a new one.
        return new LimitOffsetDataSource<UserComment>(__db, _statement, true, true, "USER_TABLE", "COMMENT_TABLE") {
          @Override
          protected List<UserComment> convertRows(final Cursor _cursor) {
            final int _cursorIndexOfCmtID = CursorUtil.getColumnIndexOrThrow(_cursor, "cmtID");
            final int _cursorIndexOfContID = CursorUtil.getColumnIndexOrThrow(_cursor, "contID");
            final int _cursorIndexOfContType = CursorUtil.getColumnIndexOrThrow(_cursor, "contType");
            final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
            final int _cursorIndexOfModified = CursorUtil.getColumnIndexOrThrow(_cursor, "modified");
            final int _cursorIndexOfNotiJson = CursorUtil.getColumnIndexOrThrow(_cursor, "notiJson");
            final int _cursorIndexOfParentID = CursorUtil.getColumnIndexOrThrow(_cursor, "parentID");
            final int _cursorIndexOfReactions = CursorUtil.getColumnIndexOrThrow(_cursor, "reactions");
            final int _cursorIndexOfSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "seq");
            final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "userID");
            final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
            final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
            final int _cursorIndexOfRich = CursorUtil.getColumnIndexOrThrow(_cursor, "rich");
            final int _cursorIndexOfCmtAssets = CursorUtil.getColumnIndexOrThrow(_cursor, "cmtAssets");
            final int _cursorIndexOfClientID = CursorUtil.getColumnIndexOrThrow(_cursor, "clientID");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfProperties = CursorUtil.getColumnIndexOrThrow(_cursor, "properties");
            final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
            final int _cursorIndexOfUploadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadCount");
            final int _cursorIndexOfSingleUploadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "singleUploadCount");
            final int _cursorIndexOfEmptyString = CursorUtil.getColumnIndexOrThrow(_cursor, "emptyString");
            final ArrayMap<String, User> _collectionUser = new ArrayMap<String, User>();
            // First pass over the page collects the distinct userIDs as keys with null values.
            while (_cursor.moveToNext()) {
              final String _tmpKey;
              _tmpKey = _cursor.getString(_cursorIndexOfUserID);
              _collectionUser.put(_tmpKey, null);
            }
            // Rewinds the page cursor so the conversion loop starts from its first row.
            _cursor.moveToPosition(-1);
            // Loads this page's users in one query, or in batches of 999 keys for very large
            // pages.
            __fetchRelationshipUSERTABLEAsioSwitBaseDatabaseModelUser(_collectionUser);
            final List<UserComment> _result = new ArrayList<UserComment>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final Comment _tmpComment;
              final String _tmpCmtID;
              if (_cursor.isNull(_cursorIndexOfCmtID)) {
                _tmpCmtID = null;
              } else {
                _tmpCmtID = _cursor.getString(_cursorIndexOfCmtID);
              }
              final String _tmpContID;
              if (_cursor.isNull(_cursorIndexOfContID)) {
                _tmpContID = null;
              } else {
                _tmpContID = _cursor.getString(_cursorIndexOfContID);
              }
              final String _tmpContType;
              if (_cursor.isNull(_cursorIndexOfContType)) {
                _tmpContType = null;
              } else {
                _tmpContType = _cursor.getString(_cursorIndexOfContType);
              }
              final Date _tmpCreated;
              final Long _tmp;
              if (_cursor.isNull(_cursorIndexOfCreated)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getLong(_cursorIndexOfCreated);
              }
              _tmpCreated = __databaseTypeConvert.longToDate(_tmp);
              final Date _tmpModified;
              final Long _tmp_1;
              if (_cursor.isNull(_cursorIndexOfModified)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getLong(_cursorIndexOfModified);
              }
              _tmpModified = __databaseTypeConvert.longToDate(_tmp_1);
              final NotiJson _tmpNotiJson;
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfNotiJson)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfNotiJson);
              }
              _tmpNotiJson = __databaseTypeConvert.parseNotiJson(_tmp_2);
              final String _tmpParentID;
              if (_cursor.isNull(_cursorIndexOfParentID)) {
                _tmpParentID = null;
              } else {
                _tmpParentID = _cursor.getString(_cursorIndexOfParentID);
              }
              final List<Reaction> _tmpReactions;
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfReactions)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfReactions);
              }
              _tmpReactions = __databaseTypeConvert.parseReactions(_tmp_3);
              final String _tmpSeq;
              if (_cursor.isNull(_cursorIndexOfSeq)) {
                _tmpSeq = null;
              } else {
                _tmpSeq = _cursor.getString(_cursorIndexOfSeq);
              }
              final String _tmpUserID;
              if (_cursor.isNull(_cursorIndexOfUserID)) {
                _tmpUserID = null;
              } else {
                _tmpUserID = _cursor.getString(_cursorIndexOfUserID);
              }
              final String _tmpUserName;
              if (_cursor.isNull(_cursorIndexOfUserName)) {
                _tmpUserName = null;
              } else {
                _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
              }
              final String _tmpBody;
              if (_cursor.isNull(_cursorIndexOfBody)) {
                _tmpBody = null;
              } else {
                _tmpBody = _cursor.getString(_cursorIndexOfBody);
              }
              final String _tmpRich;
              if (_cursor.isNull(_cursorIndexOfRich)) {
                _tmpRich = null;
              } else {
                _tmpRich = _cursor.getString(_cursorIndexOfRich);
              }
              final List<Asset> _tmpCmtAssets;
              final String _tmp_4;
              if (_cursor.isNull(_cursorIndexOfCmtAssets)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfCmtAssets);
              }
              if (_tmp_4 == null) {
                _tmpCmtAssets = null;
              } else {
                _tmpCmtAssets = __databaseTypeConvert.parseAssets(_tmp_4);
              }
              final String _tmpClientID;
              if (_cursor.isNull(_cursorIndexOfClientID)) {
                _tmpClientID = null;
              } else {
                _tmpClientID = _cursor.getString(_cursorIndexOfClientID);
              }
              final String _tmpType;
              if (_cursor.isNull(_cursorIndexOfType)) {
                _tmpType = null;
              } else {
                _tmpType = _cursor.getString(_cursorIndexOfType);
              }
              final DataProperties _tmpProperties;
              final String _tmp_5;
              if (_cursor.isNull(_cursorIndexOfProperties)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getString(_cursorIndexOfProperties);
              }
              _tmpProperties = __databaseTypeConvert.parseDataProperties(_tmp_5);
              final int _tmpState;
              _tmpState = _cursor.getInt(_cursorIndexOfState);
              final int _tmpUploadCount;
              _tmpUploadCount = _cursor.getInt(_cursorIndexOfUploadCount);
              final long _tmpSingleUploadCount;
              _tmpSingleUploadCount = _cursor.getLong(_cursorIndexOfSingleUploadCount);
              _tmpComment = new Comment(_tmpCmtID,_tmpContID,_tmpContType,_tmpCreated,_tmpModified,_tmpNotiJson,_tmpParentID,_tmpReactions,_tmpSeq,_tmpUserID,_tmpUserName,_tmpBody,_tmpRich,_tmpCmtAssets,_tmpClientID,_tmpType,_tmpProperties,_tmpState,_tmpUploadCount,_tmpSingleUploadCount);
              final String _tmpEmptyString;
              if (_cursor.isNull(_cursorIndexOfEmptyString)) {
                _tmpEmptyString = null;
              } else {
                _tmpEmptyString = _cursor.getString(_cursorIndexOfEmptyString);
              }
              _tmpComment.setEmptyString(_tmpEmptyString);
              final User _tmpUser;
              // Same join rule as the LiveData list: a missing user gives a null User in the pair.
              _tmpUser = _collectionUser.get(_cursor.getString(_cursorIndexOfUserID));
              final UserComment _item = new UserComment(_tmpComment,_tmpUser);
              _result.add(_item);
            }
            // One UserComment per row, in cursor order, so the page keeps the SQL ordering.
            return _result;
          }
        };
      }
    };
  }

  // The caller supplies the whole statement, which runs as a write. The result is the number of
  // rows it changed.
  @Override
  public java.lang.Object updateComment(final SupportSQLiteQuery internalQuery,
      Continuation<? super Integer> continuation) {
    // The signal lets coroutine cancellation stop the statement's run.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // The caller's SQL is compiled fresh on each call and is not cached, unlike the shared
          // statements above.
          final SupportSQLiteStatement _stmt = __db.compileStatement(internalQuery.getSql());
          // The caller's arguments are bound to the newly compiled statement before it runs.
          internalQuery.bindTo(_stmt);
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Blocking delete of each comment by cmtID, all in one transaction. If any delete throws,
  // endTransaction runs without success and none of the deletes is kept.
  @Override
  public void delete(final Comment... comments) {
    // Room's check that this blocking method is not being called from inside a coroutine
    // transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An empty array runs no statement and commits an empty transaction.
      __deletionAdapterOfComment.handleMultiple(comments);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Delegates to the interface's default body, passing this DAO so that body can call the DAO's
  // own methods.
  @Override
  public java.lang.Object deleteWithSubList(final Comment[] comments,
      Continuation<? super Unit> continuation) {
    return CommentDAO.DefaultImpls.deleteWithSubList(CommentDAO_Impl.this, comments, continuation);
  }

  // Blocking INSERT OR REPLACE of each comment in one transaction. An existing cmtID is
  // overwritten in full, and a failure part way through keeps none of them.
  @Override
  public void insert(final Comment... comments) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfComment.insert(comments);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Delegates to the interface's default body with this DAO as the receiver.
  @Override
  public java.lang.Object insertWithSubList(final Comment[] comments,
      Continuation<? super Unit> continuation) {
    return CommentDAO.DefaultImpls.insertWithSubList(CommentDAO_Impl.this, comments, continuation);
  }

  // Blocking update by cmtID, with an insert fallback, in one transaction.
  @Override
  public void update(final Comment... comments) {
    __db.assertNotSuspendingTransaction();
    // The update and any fallback insert share this one transaction. Example: three comments with
    // two already stored. handleMultiple returns 2, which is less than 3, so all three go through
    // INSERT OR REPLACE. That rewrites the two just updated and adds the third.
    __db.beginTransaction();
    try {
      // Rows are matched by cmtID. A comment with no stored row is then inserted.
      if (__updateAdapterOfComment.handleMultiple(comments) < comments.length) __insertionAdapterOfComment.insert(comments);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // List form of delete. It behaves like the array form: by cmtID, in one transaction, all or
  // nothing.
  @Override
  public void delete(final List<? extends Comment> comment) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfComment.handleMultiple(comment);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // List form of insert. It behaves like the array form: INSERT OR REPLACE, in one transaction,
  // all or nothing.
  @Override
  public void insert(final List<? extends Comment> comment) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfComment.insert(comment);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // An empty list means the database is asked to supply no converter instance for this DAO; the
  // converter in the field above is created here instead.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Suspend delete of one row by cmtID. It returns the number of rows removed, which is 1 when the
  // row existed and 0 otherwise.
  @Override
  public java.lang.Object deleteComment(final String cmtID, Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // acquire hands out the shared compiled statement. The argument is bound before the
        // transaction opens.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteComment.acquire();
        int _argIndex = 1;
        if (cmtID == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, cmtID);
        }
        __db.beginTransaction();
        try {
          // executeUpdateDelete gives the count of changed rows, which becomes the suspend result.
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          // Released after endTransaction, in the finally, so the statement can be reused by the
          // next call even when this one failed.
          __preparedStmtOfDeleteComment.release(_stmt);
        }
      }
    }, continuation);
  }

  // Suspend delete of every state-1 row under parentID. The row count is discarded and the call
  // completes with Unit.
  @Override
  public java.lang.Object deleteFailComment(final String parentID, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Uses the shared compiled statement; it is returned to the holder in the finally below.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFailComment.acquire();
        int _argIndex = 1;
        if (parentID == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, parentID);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteFailComment.release(_stmt);
        }
      }
    }, continuation);
  }

  // Suspend delete of state-2 rows whose parentID equals msgID. Rows whose cmtAssets matches the
  // LIKE pattern, or is NULL, are kept.
  @Override
  public java.lang.Object deletePendingCmtByMsg(final String msgID, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePendingCmtByMsg.acquire();
        int _argIndex = 1;
        if (msgID == null) {
          _stmt.bindNull(_argIndex);
        } else {
          // msgID is bound to the parentID placeholder; the SQL has no other parameter.
          _stmt.bindString(_argIndex, msgID);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeletePendingCmtByMsg.release(_stmt);
        }
      }
    }, continuation);
  }

  // Suspend change of one cmtID from state 2 to state 1. A row not in state 2 is left as it is,
  // and nothing is reported back.
  @Override
  public java.lang.Object updatePendingCmt(final String cmtID, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePendingCmt.acquire();
        int _argIndex = 1;
        if (cmtID == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, cmtID);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdatePendingCmt.release(_stmt);
        }
      }
    }, continuation);
  }

  // Suspend change of every state-2 row whose parentID equals msgID to state 1, in one statement.
  @Override
  public java.lang.Object updatePendingCmtByMsg(final String msgID, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePendingCmtByMsg.acquire();
        int _argIndex = 1;
        if (msgID == null) {
          _stmt.bindNull(_argIndex);
        } else {
          // msgID fills the single parentID placeholder.
          _stmt.bindString(_argIndex, msgID);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdatePendingCmtByMsg.release(_stmt);
        }
      }
    }, continuation);
  }

  // Suspend change of one cmtID from state 1 to state 2. Together with updatePendingCmt it can
  // toggle a row between these two states; neither reaches state 3.
  @Override
  public java.lang.Object updateToPendingCmt(final String cmtID, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateToPendingCmt.acquire();
        int _argIndex = 1;
        if (cmtID == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, cmtID);
        }
        __db.beginTransaction();
        try {
          // The count of changed rows is ignored, so a cmtID that does not exist or is not in
          // state 1 completes silently.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateToPendingCmt.release(_stmt);
        }
      }
    }, continuation);
  }
}
