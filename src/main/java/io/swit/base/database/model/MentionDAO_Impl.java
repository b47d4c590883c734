/*
 * Stores MentionData rows in MENTION_TABLE and reads them back, either as plain lists through
 * coroutine-suspending calls or as paged ComposedMention items that join each mention to its
 * workspace, user and account-user rows. Writes go through adapters and a shared statement built
 * once in the constructor, and each write runs inside its own explicit transaction on the same
 * RoomDatabase. Paged reads convert each page in two passes: they first collect the distinct wsID
 * and userID keys, then bulk-load the matching rows with IN queries into maps, then build one
 * ComposedMention per row from those maps. Every conversion of a date, JSON column or nested
 * object goes through the single DatabaseJsonConverter held as a field, so reads and writes share
 * one encoding.
 */
package io.swit.base.database.model;
import app.database.converter.DatabaseJsonConverter;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.room.util.StringUtil;
import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.collection.ArrayMap;
import androidx.paging.DataSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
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
 * Every read and write reaches SQLite through the one RoomDatabase passed to the constructor. The
 * only state kept between calls is the set of adapters, the shared statement and the converter; no
 * rows are cached, so each call sees the table as it is when its query runs.
 */
public final class MentionDAO_Impl implements MentionDAO {
  /**
   * Database used for every query, transaction and compiled statement in this class; the adapters
   * and the shared statement created in the constructor are tied to this same instance.
   */
  private final RoomDatabase __db;

  /**
   * Runs INSERT OR REPLACE, so inserting a mention that collides with an existing row on a
   * uniqueness constraint replaces that row instead of failing. It is used by both insert
   * overloads and as the fallback step inside update().
   */
  private final EntityInsertionAdapter<MentionData> __insertionAdapterOfMentionData;

  /**
   * One converter instance shared by every bind and every cursor read: it turns Date into Long for
   * the date columns and back, writes refData and properties as JSON text, and parses the JSON
   * text columns into RefData, MentionProperties and the workspace and user sub-objects.
   */
  private final DatabaseJsonConverter __databaseTypeConvert = new DatabaseJsonConverter();

  /**
   * Deletes by mentionID alone; every other field of the passed MentionData is ignored, so any
   * object carrying the right ID removes the row.
   */
  private final EntityDeletionOrUpdateAdapter<MentionData> __deletionAdapterOfMentionData;

  /**
   * Rewrites all fifteen columns of the row found by the object's mentionID. The affected-row
   * count it returns is what update() compares against the input length to decide whether inserts
   * are needed.
   */
  private final EntityDeletionOrUpdateAdapter<MentionData> __updateAdapterOfMentionData;

  /**
   * Statement that marks every mention as read. SharedSQLiteStatement lets updateAll() reuse one
   * compiled statement across calls, provided every acquire is paired with a release.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateAll;

  /**
   * Only builds the three adapters and the shared statement; no SQL runs here. Each of them
   * supplies its query text through createQuery when it is first used.
   */
  public MentionDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMentionData = new EntityInsertionAdapter<MentionData>(__db) {
      @Override
      public String createQuery() {
        // The column order in this statement fixes the parameter indexes in bind below: mentionID
        // is 1, date 2, userID 3, and so on up to isMe at 15. Adding, removing or reordering a
        // column means changing this list and every index in bind together, and the update
        // adapter's list as well.
        return "INSERT OR REPLACE INTO `MENTION_TABLE` (`mentionID`,`date`,`userID`,`rich`,`body`,`isRead`,`seq`,`wsID`,`routePath`,`notiData`,`refData`,`mentionType`,`properties`,`type`,`isMe`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Copies one MentionData into the statement's fifteen parameters. Each nullable text field
      // binds SQL NULL when absent instead of handing null to bindString.
      @Override
      public void bind(SupportSQLiteStatement stmt, MentionData value) {
        if (value.getMentionID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMentionID());
        }
        // The date goes through the converter to a Long so it is stored and compared as a number;
        // a null result is stored as SQL NULL. Every read method below refuses a NULL date with an
        // IllegalStateException, so such a row could be written but not read back.
        final Long _tmp = __databaseTypeConvert.dateToLong(value.getDate());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        if (value.getUserID() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUserID());
        }
        if (value.getRich() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRich());
        }
        if (value.getBody() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBody());
        }
        final int _tmp_1;
        // Booleans are stored as integers, true as 1 and false as 0. The read queries bind isRead
        // the same way and filter isMe with the literal 1, so this encoding must stay in step with
        // them.
        _tmp_1 = value.isRead() ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        if (value.getSeq() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSeq());
        }
        if (value.getWsID() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getWsID());
        }
        if (value.getRoutePath() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getRoutePath());
        }
        if (value.getNotiData() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getNotiData());
        }
        // refData is serialised to JSON text by the converter before binding at index 11; the read
        // paths turn it back into a RefData with parseRefData.
        stmt.bindString(11, __databaseTypeConvert.refDataToJson(value.getRefData()));
        if (value.getMentionType() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getMentionType());
        }
        // properties is serialised to JSON the same way and bound at index 13; reads restore it
        // through parseMentionProperties.
        stmt.bindString(13, __databaseTypeConvert.mentionPropertiesToJson(value.getProperties()));
        if (value.getType() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getType());
        }
        final int _tmp_2;
        // isMe is the last of the fifteen parameters and is stored as 1 or 0 like isRead; the
        // queries filtering on isMe = 1 depend on this.
        _tmp_2 = value.isMe() ? 1 : 0;
        stmt.bindLong(15, _tmp_2);
      }
    };
    this.__deletionAdapterOfMentionData = new EntityDeletionOrUpdateAdapter<MentionData>(__db) {
      @Override
      public String createQuery() {
        // Only one placeholder, bound to the object's mentionID; no other column takes part in
        // finding the row.
        return "DELETE FROM `MENTION_TABLE` WHERE `mentionID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MentionData value) {
        // A null mentionID binds NULL, and mentionID = NULL is never true in SQL, so such an
        // object deletes nothing and adds zero to the affected-row count.
        if (value.getMentionID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMentionID());
        }
      }
    };
    this.__updateAdapterOfMentionData = new EntityDeletionOrUpdateAdapter<MentionData>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT stops the statement and throws on a constraint violation. The exception
        // leaves update() before setTransactionSuccessful, so the whole batch is rolled back. The
        // sixteenth placeholder is the WHERE key.
        return "UPDATE OR ABORT `MENTION_TABLE` SET `mentionID` = ?,`date` = ?,`userID` = ?,`rich` = ?,`body` = ?,`isRead` = ?,`seq` = ?,`wsID` = ?,`routePath` = ?,`notiData` = ?,`refData` = ?,`mentionType` = ?,`properties` = ?,`type` = ?,`isMe` = ? WHERE `mentionID` = ?";
      }

      // Parameters 1 to 15 are bound exactly as in the insertion adapter's bind. The two bodies
      // have to be kept in step with their column lists, or an update would write values into the
      // wrong columns.
      @Override
      public void bind(SupportSQLiteStatement stmt, MentionData value) {
        if (value.getMentionID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMentionID());
        }
        final Long _tmp = __databaseTypeConvert.dateToLong(value.getDate());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        if (value.getUserID() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUserID());
        }
        if (value.getRich() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRich());
        }
        if (value.getBody() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBody());
        }
        final int _tmp_1;
        _tmp_1 = value.isRead() ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        if (value.getSeq() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSeq());
        }
        if (value.getWsID() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getWsID());
        }
        if (value.getRoutePath() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getRoutePath());
        }
        if (value.getNotiData() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getNotiData());
        }
        stmt.bindString(11, __databaseTypeConvert.refDataToJson(value.getRefData()));
        if (value.getMentionType() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getMentionType());
        }
        stmt.bindString(13, __databaseTypeConvert.mentionPropertiesToJson(value.getProperties()));
        if (value.getType() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getType());
        }
        final int _tmp_2;
        _tmp_2 = value.isMe() ? 1 : 0;
        stmt.bindLong(15, _tmp_2);
        // The sixteenth parameter repeats mentionID for the WHERE clause, so the row is found by
        // the same ID it is rewritten with. An object cannot move its row to a new ID through this
        // adapter, and an ID with no stored row changes nothing.
        if (value.getMentionID() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getMentionID());
        }
      }
    };
    this.__preparedStmtOfUpdateAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause: every mention in the table is marked read, whatever its workspace,
        // owner or isMe value.
        final String _query = "UPDATE MENTION_TABLE SET isRead = 1";
        return _query;
      }
    };
  }

  /**
   * Fills a map of workspace IDs to Workspace objects in place. The caller puts each wanted wsID
   * with a null value, and this method replaces that value with the loaded row where one exists.
   * Keys with no matching row keep null, which later shows as a null workspace in the
   * ComposedMention. The key set is never changed, only the values.
   */
  private void __fetchRelationshipWORKSPACETABLEAsioSwitBaseDatabaseModelWorkspace(
      final ArrayMap<String, Workspace> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // With no keys there is nothing to look up, so no query is built or run.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Example: with a limit of 999 and 2,100 requested IDs, the loop below makes three recursive
    // calls with 999, 999 and 102 keys, and each of those is small enough to take the direct query
    // path further down. Every recursive call fills only its own chunk map, and the results are
    // then copied back into the caller's map.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Fetch in chunks so the IN (...) list stays within SQLite's bind argument limit
      ArrayMap<String, Workspace> _tmpInnerMap = new ArrayMap<String, Workspace>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      final int _mapSize = _map.size();
      int _index = 0;
      int _limit = 0;
      while (_index < _mapSize) {
        // keyAt walks the ArrayMap by position; each key goes into the chunk map with a null
        // placeholder, the same shape the direct path expects.
        _tmpInnerMap.put(_map.keyAt(_index), null);
        _index++;
        _limit++;
        if (_limit == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipWORKSPACETABLEAsioSwitBaseDatabaseModelWorkspace(_tmpInnerMap);
          // putAll only overwrites values for keys that _map already holds, so its key set and
          // size stay the same and the positional keyAt walk in this loop stays valid.
          _map.putAll((Map<String, Workspace>) _tmpInnerMap);
          // A new chunk map is started rather than reusing the old one, so the next recursive call
          // queries only its own keys.
          _tmpInnerMap = new ArrayMap<String, Workspace>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _limit = 0;
        }
      }
      // Sends the remainder left when the key count is not a multiple of the limit, such as the
      // 102 keys in the example above. When the count divides evenly, _limit is already 0 here and
      // nothing more is sent.
      if (_limit > 0) {
        __fetchRelationshipWORKSPACETABLEAsioSwitBaseDatabaseModelWorkspace(_tmpInnerMap);
        _map.putAll((Map<String, Workspace>) _tmpInnerMap);
      }
      // Return after chunking; falling through would run the direct query again with every key at
      // once.
      return;
    }
    // The selected column order is what the fixed cursor indexes after the query rely on: wsID is
    // position 0 and isFoldExtend position 22.
    final StringBuilder _stringBuilder = new StringBuilder("SELECT `wsID`,`wsDomain`,`wsName`,`role`,`bgColor`,`photo`,`tier`,`freeExpire`,`created`,`billStatus`,`creditBalance`,`wsUserCount`,`isEdu`,`referGroup`,`openType`,`ownerId`,`boardViewType`,`badgeCount`,`generalChId`,`isJoin`,`wsPerms`,`tmpWsOrder`,`isFoldExtend` FROM `WORKSPACE_TABLE` WHERE `wsID` IN (");
    final int _inputSize = __mapKeySet.size();
    // appendPlaceholders writes one ? per key, separated by commas, so three keys produce IN
    // (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One bind argument per key; the 0 + form simply adds no fixed arguments to the placeholder
    // count.
    final int _argCount = 0 + _inputSize;
    // acquire takes a query object sized for _argCount bindings; the arguments are then bound one
    // per placeholder, in order, starting at index 1.
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in the key set's iteration order. Result rows are matched back to the map by
    // key value, not by position, so that order does not affect the outcome.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex = _argIndex + 1;
    }
    // The finally block below closes the cursor on every exit, including the early return when the
    // key column is missing.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false);
    try {
      // getColumnIndex returns -1 instead of throwing when wsID is absent from the result, and in
      // that case every map value is left null.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "wsID");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Positions are fixed from the SELECT list above instead of being looked up by name, so they
      // are correct only while that column list keeps its order.
      final int _cursorIndexOfWsID = 0;
      final int _cursorIndexOfWsDomain = 1;
      final int _cursorIndexOfWsName = 2;
      final int _cursorIndexOfRole = 3;
      final int _cursorIndexOfBgColor = 4;
      final int _cursorIndexOfPhoto = 5;
      final int _cursorIndexOfTier = 6;
      final int _cursorIndexOfFreeExpire = 7;
      final int _cursorIndexOfCreated = 8;
      final int _cursorIndexOfBillStatus = 9;
      final int _cursorIndexOfCreditBalance = 10;
      final int _cursorIndexOfWsUserCount = 11;
      final int _cursorIndexOfIsEdu = 12;
      final int _cursorIndexOfReferGroup = 13;
      final int _cursorIndexOfOpenType = 14;
      final int _cursorIndexOfOwnerId = 15;
      final int _cursorIndexOfBoardViewType = 16;
      final int _cursorIndexOfBadgeCount = 17;
      final int _cursorIndexOfGeneralChId = 18;
      final int _cursorIndexOfIsJoin = 19;
      final int _cursorIndexOfWsPerms = 20;
      final int _cursorIndexOfTmpWsOrder = 21;
      final int _cursorIndexOfIsFoldExtend = 22;
      // The query has no ORDER BY, so rows come back in whatever order SQLite returns them; that
      // does not matter because each result is stored in the map by key.
      while (_cursor.moveToNext()) {
        // A row with a NULL key cannot match any map entry and is skipped.
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        // Only requested keys are filled. Inside a chunked call _map is that call's chunk map, so
        // this check keeps each call's results within its own chunk.
        if (_map.containsKey(_tmpKey)) {
          final Workspace _item_1;
          final String _tmpWsID;
          if (_cursor.isNull(_cursorIndexOfWsID)) {
            _tmpWsID = null;
          } else {
            _tmpWsID = _cursor.getString(_cursorIndexOfWsID);
          }
          final String _tmpWsDomain;
          if (_cursor.isNull(_cursorIndexOfWsDomain)) {
            _tmpWsDomain = null;
          } else {
            _tmpWsDomain = _cursor.getString(_cursorIndexOfWsDomain);
          }
          final String _tmpWsName;
          if (_cursor.isNull(_cursorIndexOfWsName)) {
            _tmpWsName = null;
          } else {
            _tmpWsName = _cursor.getString(_cursorIndexOfWsName);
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
          // tier is read with getInt and no null check because the Workspace constructor takes a
          // primitive int; creditBalance, wsUserCount, referGroup, openType and boardViewType
          // below are handled the same way.
          final int _tmpTier;
          _tmpTier = _cursor.getInt(_cursorIndexOfTier);
          final Long _tmp;
          // freeExpire may be NULL, and in that case the null Long is passed to longToDate rather
          // than a number.
          if (_cursor.isNull(_cursorIndexOfFreeExpire)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(_cursorIndexOfFreeExpire);
          }
          final Date _tmpFreeExpire;
          _tmpFreeExpire = __databaseTypeConvert.longToDate(_tmp);
          final Long _tmp_1;
          if (_cursor.isNull(_cursorIndexOfCreated)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getLong(_cursorIndexOfCreated);
          }
          final Date _tmpCreated;
          _tmpCreated = __databaseTypeConvert.longToDate(_tmp_1);
          // created must convert to a non-null Date. A NULL column, or a value the converter maps
          // to null, aborts the whole fetch with IllegalStateException; the finally block still
          // closes the cursor.
          if (_tmpCreated == null) {
            throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
          }
          final String _tmpBillStatus;
          if (_cursor.isNull(_cursorIndexOfBillStatus)) {
            _tmpBillStatus = null;
          } else {
            _tmpBillStatus = _cursor.getString(_cursorIndexOfBillStatus);
          }
          final float _tmpCreditBalance;
          _tmpCreditBalance = _cursor.getFloat(_cursorIndexOfCreditBalance);
          final int _tmpWsUserCount;
          _tmpWsUserCount = _cursor.getInt(_cursorIndexOfWsUserCount);
          final boolean _tmpIsEdu;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsEdu);
          // Integer 0 means false and any other value means true; isJoin and isFoldExtend below
          // use the same rule.
          _tmpIsEdu = _tmp_2 != 0;
          final int _tmpReferGroup;
          _tmpReferGroup = _cursor.getInt(_cursorIndexOfReferGroup);
          final int _tmpOpenType;
          _tmpOpenType = _cursor.getInt(_cursorIndexOfOpenType);
          final String _tmpOwnerId;
          if (_cursor.isNull(_cursorIndexOfOwnerId)) {
            _tmpOwnerId = null;
          } else {
            _tmpOwnerId = _cursor.getString(_cursorIndexOfOwnerId);
          }
          final int _tmpBoardViewType;
          _tmpBoardViewType = _cursor.getInt(_cursorIndexOfBoardViewType);
          final String _tmp_3;
          if (_cursor.isNull(_cursorIndexOfBadgeCount)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getString(_cursorIndexOfBadgeCount);
          }
          final WorkspaceBadgeCount _tmpBadgeCount;
          // badgeCount and, further down, wsPerms are JSON text that the converter parses into
          // objects; a NULL column hands null to the parser.
          _tmpBadgeCount = __databaseTypeConvert.parseWorkspaceBadgeCount(_tmp_3);
          final String _tmpGeneralChId;
          if (_cursor.isNull(_cursorIndexOfGeneralChId)) {
            _tmpGeneralChId = null;
          } else {
            _tmpGeneralChId = _cursor.getString(_cursorIndexOfGeneralChId);
          }
          final boolean _tmpIsJoin;
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfIsJoin);
          _tmpIsJoin = _tmp_4 != 0;
          final String _tmp_5;
          if (_cursor.isNull(_cursorIndexOfWsPerms)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _cursor.getString(_cursorIndexOfWsPerms);
          }
          final WorkspacePermissions _tmpWsPerms;
          _tmpWsPerms = __databaseTypeConvert.parseWorkspacePermissions(_tmp_5);
          // tmpWsOrder and isFoldExtend are not constructor arguments, so they are applied through
          // setters after the Workspace is built.
          _item_1 = new Workspace(_tmpWsID,_tmpWsDomain,_tmpWsName,_tmpRole,_tmpBgColor,_tmpPhoto,_tmpTier,_tmpFreeExpire,_tmpCreated,_tmpBillStatus,_tmpCreditBalance,_tmpWsUserCount,_tmpIsEdu,_tmpReferGroup,_tmpOpenType,_tmpOwnerId,_tmpBoardViewType,_tmpBadgeCount,_tmpGeneralChId,_tmpIsJoin,_tmpWsPerms);
          _item_1.setTmpWsOrder(_cursor.getInt(_cursorIndexOfTmpWsOrder));
          final boolean _tmpIsFoldExtend;
          final int _tmp_6;
          _tmp_6 = _cursor.getInt(_cursorIndexOfIsFoldExtend);
          _tmpIsFoldExtend = _tmp_6 != 0;
          _item_1.setFoldExtend(_tmpIsFoldExtend);
          // Replaces the null placeholder with the loaded workspace. If two rows carried the same
          // key, the later one would be the value left in the map.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills USER_TABLE rows into a map keyed by userID, with the same contract as the workspace
   * fetch: the caller supplies keys with null values, rows that exist replace those values, and
   * missing users stay null. Empty input, chunking, a missing key column and NULL keys are all
   * handled as in that method.
   */
  private void __fetchRelationshipUSERTABLEAsioSwitBaseDatabaseModelUser(
      final ArrayMap<String, User> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Same chunking as the workspace fetch: each chunk's loaded users are copied back with putAll,
    // which leaves _map's key set, and with it the positional loop, unchanged.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Fetch in chunks so the IN (...) list stays within SQLite's bind argument limit
      ArrayMap<String, User> _tmpInnerMap = new ArrayMap<String, User>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      final int _mapSize = _map.size();
      int _index = 0;
      int _limit = 0;
      while (_index < _mapSize) {
        _tmpInnerMap.put(_map.keyAt(_index), null);
        _index++;
        _limit++;
        if (_limit == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipUSERTABLEAsioSwitBaseDatabaseModelUser(_tmpInnerMap);
          _map.putAll((Map<String, User>) _tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, User>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _limit = 0;
        }
      }
      if (_limit > 0) {
        __fetchRelationshipUSERTABLEAsioSwitBaseDatabaseModelUser(_tmpInnerMap);
        _map.putAll((Map<String, User>) _tmpInnerMap);
      }
      return;
    }
    // Thirty-seven columns are selected, and their positions 0 to 36 are the hard-coded indexes
    // below. userID is position 0 even though its index constant is declared third.
    final StringBuilder _stringBuilder = new StringBuilder("SELECT `userID`,`wsID`,`wsUserStatus`,`userName`,`email`,`emailID`,`role`,`created`,`tel`,`msg`,`department`,`bgColor`,`photo`,`orgPhoto`,`status`,`stealthDate`,`stealthDuration`,`mode`,`timezone`,`timeZoneAutoFlag`,`userType`,`description`,`team`,`teamID`,`language`,`isEdu`,`isPassword`,`isMe`,`groupName`,`joinedCustomFields`,`ssoType`,`isMfaActive`,`jobTitle`,`jobLevel`,`joinWsIds`,`isConnected`,`keyID` FROM `USER_TABLE` WHERE `userID` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    // One bind slot per requested userID; with more than the limit the method never reaches this
    // point, because the chunking branch has already returned.
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex = _argIndex + 1;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false);
    try {
      // A missing userID column leaves every user value null instead of throwing.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "userID");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfWsID = 1;
      final int _cursorIndexOfWsUserStatus = 2;
      final int _cursorIndexOfUserID = 0;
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
      // The team column feeds the teams list, jobTitle the job-title list and joinWsIds the
      // joined-workspace list. The constant names differ from the column names, so match them by
      // position when editing.
      final int _cursorIndexOfTeams = 22;
      final int _cursorIndexOfTeamID = 23;
      final int _cursorIndexOfLanguage = 24;
      final int _cursorIndexOfIsEdu = 25;
      final int _cursorIndexOfIsPassword = 26;
      final int _cursorIndexOfIsMe = 27;
      final int _cursorIndexOfGroupName = 28;
      final int _cursorIndexOfJoinedCustomFields = 29;
      final int _cursorIndexOfSsoType = 30;
      final int _cursorIndexOfIsMfaActive = 31;
      final int _cursorIndexOfJobTitles = 32;
      final int _cursorIndexOfJobLevel = 33;
      final int _cursorIndexOfJoinedWsIds = 34;
      final int _cursorIndexOfIsConnected = 35;
      final int _cursorIndexOfKeyID = 36;
      while (_cursor.moveToNext()) {
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        // Only requested keys get a User; rows for other IDs are ignored.
        if (_map.containsKey(_tmpKey)) {
          final User _item_1;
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
          if (_cursor.isNull(_cursorIndexOfTeams)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfTeams);
          }
          final List<UserTeam> _tmpTeams;
          // The JSON team column is parsed into a list of UserTeam; a NULL column passes null to
          // the parser, and its result goes to the constructor unchanged.
          _tmpTeams = __databaseTypeConvert.parseUserTeams(_tmp);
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
          // isEdu and isPassword are three-state: NULL stays null, 0 is false and any other
          // integer is true. isMe, isMfaActive and isConnected below are primitives and have no
          // null case.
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
          // joinedCustomFields, jobTitle, jobLevel and joinWsIds are all JSON text columns, each
          // turned into its object or list by its own converter method.
          _tmpJoinedCustomFields = __databaseTypeConvert.parseJoinedCustomFields(_tmp_4);
          final int _tmpSsoType;
          _tmpSsoType = _cursor.getInt(_cursorIndexOfSsoType);
          final boolean _tmpIsMfaActive;
          final int _tmp_5;
          _tmp_5 = _cursor.getInt(_cursorIndexOfIsMfaActive);
          _tmpIsMfaActive = _tmp_5 != 0;
          final String _tmp_6;
          if (_cursor.isNull(_cursorIndexOfJobTitles)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _cursor.getString(_cursorIndexOfJobTitles);
          }
          final List<UserJobTitle> _tmpJobTitles;
          _tmpJobTitles = __databaseTypeConvert.parseUserJobTitles(_tmp_6);
          final String _tmp_7;
          if (_cursor.isNull(_cursorIndexOfJobLevel)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _cursor.getString(_cursorIndexOfJobLevel);
          }
          final UserLevelObject _tmpJobLevel;
          _tmpJobLevel = __databaseTypeConvert.parseUserLevelObject(_tmp_7);
          final String _tmp_8;
          if (_cursor.isNull(_cursorIndexOfJoinedWsIds)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _cursor.getString(_cursorIndexOfJoinedWsIds);
          }
          final List<String> _tmpJoinedWsIds;
          _tmpJoinedWsIds = __databaseTypeConvert.parseStringList(_tmp_8);
          final boolean _tmpIsConnected;
          final int _tmp_9;
          _tmp_9 = _cursor.getInt(_cursorIndexOfIsConnected);
          _tmpIsConnected = _tmp_9 != 0;
          // The constructor takes thirty-six values; keyID is not among them, so it is read
          // afterwards and applied with setKeyID.
          _item_1 = new User(_tmpUserID,_tmpWsID,_tmpWsUserStatus,_tmpUserName,_tmpEmail,_tmpEmailID,_tmpRole,_tmpCreated,_tmpTel,_tmpMsg,_tmpDepartment,_tmpBgColor,_tmpPhoto,_tmpOrgPhoto,_tmpStatus,_tmpStealthDate,_tmpStealthDuration,_tmpMode,_tmpTimezone,_tmpTimeZoneAutoFlag,_tmpUserType,_tmpDescription,_tmpTeams,_tmpTeamID,_tmpLanguage,_tmpIsEdu,_tmpIsPassword,_tmpIsMe,_tmpGroupName,_tmpJoinedCustomFields,_tmpSsoType,_tmpIsMfaActive,_tmpJobTitles,_tmpJobLevel,_tmpJoinedWsIds,_tmpIsConnected);
          final String _tmpKeyID;
          if (_cursor.isNull(_cursorIndexOfKeyID)) {
            _tmpKeyID = null;
          } else {
            _tmpKeyID = _cursor.getString(_cursorIndexOfKeyID);
          }
          _item_1.setKeyID(_tmpKeyID);
          // Replaces the placeholder for this userID with the loaded User.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Loads AccountUser rows from ACCOUNT_USER_TABLE for the same userID keys that the paged readers
   * also send to the User fetch, with the same fill-in-place, chunking and skip rules. A userID
   * can therefore resolve to a User, an AccountUser, both or neither.
   */
  private void __fetchRelationshipACCOUNTUSERTABLEAsioSwitBaseDatabaseModelAccountUser(
      final ArrayMap<String, AccountUser> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Same chunking as the two fetches above; results from each chunk flow back through putAll.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Fetch in chunks so the IN (...) list stays within SQLite's bind argument limit
      ArrayMap<String, AccountUser> _tmpInnerMap = new ArrayMap<String, AccountUser>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      final int _mapSize = _map.size();
      int _index = 0;
      int _limit = 0;
      while (_index < _mapSize) {
        _tmpInnerMap.put(_map.keyAt(_index), null);
        _index++;
        _limit++;
        if (_limit == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipACCOUNTUSERTABLEAsioSwitBaseDatabaseModelAccountUser(_tmpInnerMap);
          _map.putAll((Map<String, AccountUser>) _tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, AccountUser>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _limit = 0;
        }
      }
      if (_limit > 0) {
        __fetchRelationshipACCOUNTUSERTABLEAsioSwitBaseDatabaseModelAccountUser(_tmpInnerMap);
        _map.putAll((Map<String, AccountUser>) _tmpInnerMap);
      }
      return;
    }
    // Thirty-five columns are selected. Compared with USER_TABLE, this table adds activeFlag and
    // teamNameForSearch and lacks groupName, ssoType, isConnected and keyID; isPassword and
    // isMfaActive sit at positions 32 and 33.
    final StringBuilder _stringBuilder = new StringBuilder("SELECT `userID`,`wsID`,`wsUserStatus`,`userName`,`email`,`emailID`,`role`,`created`,`tel`,`msg`,`department`,`bgColor`,`photo`,`orgPhoto`,`status`,`stealthDate`,`stealthDuration`,`mode`,`timezone`,`timeZoneAutoFlag`,`userType`,`description`,`team`,`teamID`,`language`,`isEdu`,`isMe`,`activeFlag`,`joinedCustomFields`,`joinWsIds`,`jobTitle`,`jobLevel`,`isPassword`,`isMfaActive`,`teamNameForSearch` FROM `ACCOUNT_USER_TABLE` WHERE `userID` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex = _argIndex + 1;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false);
    try {
      // A missing userID column ends the fetch with every account-user value still null.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "userID");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfWsID = 1;
      final int _cursorIndexOfWsUserStatus = 2;
      final int _cursorIndexOfUserID = 0;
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
      final int _cursorIndexOfTeams = 22;
      final int _cursorIndexOfTeamID = 23;
      final int _cursorIndexOfLanguage = 24;
      final int _cursorIndexOfIsEdu = 25;
      // isMe is at position 26 here, one earlier than in the user query, because this column list
      // has no isPassword before it; the indexes must follow this table's own select list.
      final int _cursorIndexOfIsMe = 26;
      final int _cursorIndexOfActiveFlag = 27;
      final int _cursorIndexOfJoinedCustomFields = 28;
      final int _cursorIndexOfJoinedWsIds = 29;
      final int _cursorIndexOfJobTitles = 30;
      final int _cursorIndexOfJobLevel = 31;
      final int _cursorIndexOfIsPassword = 32;
      final int _cursorIndexOfIsMfaActive = 33;
      final int _cursorIndexOfTeamNameForSearch = 34;
      while (_cursor.moveToNext()) {
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
          final AccountUser _item_1;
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
          if (_cursor.isNull(_cursorIndexOfTeams)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfTeams);
          }
          final List<UserTeam> _tmpTeams;
          _tmpTeams = __databaseTypeConvert.parseUserTeams(_tmp);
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
          // activeFlag is a nullable Integer, so a NULL column stays null.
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
          if (_cursor.isNull(_cursorIndexOfJoinedWsIds)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getString(_cursorIndexOfJoinedWsIds);
          }
          final List<String> _tmpJoinedWsIds;
          _tmpJoinedWsIds = __databaseTypeConvert.parseStringList(_tmp_4);
          final String _tmp_5;
          if (_cursor.isNull(_cursorIndexOfJobTitles)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _cursor.getString(_cursorIndexOfJobTitles);
          }
          final List<UserJobTitle> _tmpJobTitles;
          _tmpJobTitles = __databaseTypeConvert.parseUserJobTitles(_tmp_5);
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
          // isPassword is three-state here too: NULL stays null, 0 is false, any other value is
          // true.
          _tmpIsPassword = _tmp_7 == null ? null : _tmp_7 != 0;
          final boolean _tmpIsMfaActive;
          final int _tmp_8;
          _tmp_8 = _cursor.getInt(_cursorIndexOfIsMfaActive);
          _tmpIsMfaActive = _tmp_8 != 0;
          _item_1 = new AccountUser(_tmpUserID,_tmpWsID,_tmpWsUserStatus,_tmpUserName,_tmpEmail,_tmpEmailID,_tmpRole,_tmpCreated,_tmpTel,_tmpMsg,_tmpDepartment,_tmpBgColor,_tmpPhoto,_tmpOrgPhoto,_tmpStatus,_tmpStealthDate,_tmpStealthDuration,_tmpMode,_tmpTimezone,_tmpTimeZoneAutoFlag,_tmpUserType,_tmpDescription,_tmpTeams,_tmpTeamID,_tmpLanguage,_tmpIsEdu,_tmpIsMe,_tmpActiveFlag,_tmpJoinedCustomFields,_tmpJoinedWsIds,_tmpJobTitles,_tmpJobLevel,_tmpIsPassword,_tmpIsMfaActive);
          final String _tmpTeamNameForSearch;
          if (_cursor.isNull(_cursorIndexOfTeamNameForSearch)) {
            _tmpTeamNameForSearch = null;
          } else {
            _tmpTeamNameForSearch = _cursor.getString(_cursorIndexOfTeamNameForSearch);
          }
          // teamNameForSearch is not a constructor argument, so it is set after the AccountUser is
          // built.
          _item_1.setTeamNameForSearch(_tmpTeamNameForSearch);
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Suspending read of every mention in the given read state, newest first. The statement is bound
   * on the calling thread, then the Callable is handed to CoroutinesRoom.execute, which runs it
   * and resumes the caller through $completion with the list. The CancellationSignal is passed
   * along so cancelling the coroutine can cancel the running query.
   */
  @Override
  public java.lang.Object getAllMentions(final boolean isRead,
      final Continuation<? super List<MentionData>> $completion) {
    final String _sql = "SELECT * FROM MENTION_TABLE WHERE isRead=? ORDER BY date DESC";
    final int _argCount = 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    final int _tmp;
    _tmp = isRead ? 1 : 0;
    // isRead is compared as 1 or 0, matching how bind stores booleans: true selects read mentions,
    // false unread ones.
    _statement.bindLong(_argIndex, _tmp);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // The false argument runs the query without a wrapping transaction; it is a single SELECT.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MentionData>>() {
      @Override
      public List<MentionData> call() throws Exception {
        // Cursor and statement are both released in the finally block, so this Callable is meant
        // to run once; the statement is not reused after release.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Columns are looked up by name because the query is SELECT *; getColumnIndexOrThrow
          // throws at once if an expected column is missing.
          final int _cursorIndexOfMentionID = CursorUtil.getColumnIndexOrThrow(_cursor, "mentionID");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "userID");
          final int _cursorIndexOfRich = CursorUtil.getColumnIndexOrThrow(_cursor, "rich");
          final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
          final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
          final int _cursorIndexOfSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "seq");
          final int _cursorIndexOfWsID = CursorUtil.getColumnIndexOrThrow(_cursor, "wsID");
          final int _cursorIndexOfRoutePath = CursorUtil.getColumnIndexOrThrow(_cursor, "routePath");
          final int _cursorIndexOfNotiData = CursorUtil.getColumnIndexOrThrow(_cursor, "notiData");
          final int _cursorIndexOfRefData = CursorUtil.getColumnIndexOrThrow(_cursor, "refData");
          final int _cursorIndexOfMentionType = CursorUtil.getColumnIndexOrThrow(_cursor, "mentionType");
          final int _cursorIndexOfProperties = CursorUtil.getColumnIndexOrThrow(_cursor, "properties");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfIsMe = CursorUtil.getColumnIndexOrThrow(_cursor, "isMe");
          // The list is presized to the cursor's row count; no matching rows gives an empty list,
          // never null.
          final List<MentionData> _result = new ArrayList<MentionData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MentionData _item;
            final String _tmpMentionID;
            if (_cursor.isNull(_cursorIndexOfMentionID)) {
              _tmpMentionID = null;
            } else {
              _tmpMentionID = _cursor.getString(_cursorIndexOfMentionID);
            }
            final Date _tmpDate;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfDate);
            }
            _tmpDate = __databaseTypeConvert.longToDate(_tmp);
            // Every mention must have a date: a NULL date column aborts the whole read with
            // IllegalStateException rather than skipping the row.
            if (_tmpDate == null) {
              throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
            }
            final String _tmpUserID;
            if (_cursor.isNull(_cursorIndexOfUserID)) {
              _tmpUserID = null;
            } else {
              _tmpUserID = _cursor.getString(_cursorIndexOfUserID);
            }
            final String _tmpRich;
            if (_cursor.isNull(_cursorIndexOfRich)) {
              _tmpRich = null;
            } else {
              _tmpRich = _cursor.getString(_cursorIndexOfRich);
            }
            final String _tmpBody;
            if (_cursor.isNull(_cursorIndexOfBody)) {
              _tmpBody = null;
            } else {
              _tmpBody = _cursor.getString(_cursorIndexOfBody);
            }
            final boolean _tmpIsRead;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsRead);
            _tmpIsRead = _tmp_1 != 0;
            final String _tmpSeq;
            if (_cursor.isNull(_cursorIndexOfSeq)) {
              _tmpSeq = null;
            } else {
              _tmpSeq = _cursor.getString(_cursorIndexOfSeq);
            }
            final String _tmpWsID;
            if (_cursor.isNull(_cursorIndexOfWsID)) {
              _tmpWsID = null;
            } else {
              _tmpWsID = _cursor.getString(_cursorIndexOfWsID);
            }
            final String _tmpRoutePath;
            if (_cursor.isNull(_cursorIndexOfRoutePath)) {
              _tmpRoutePath = null;
            } else {
              _tmpRoutePath = _cursor.getString(_cursorIndexOfRoutePath);
            }
            final String _tmpNotiData;
            if (_cursor.isNull(_cursorIndexOfNotiData)) {
              _tmpNotiData = null;
            } else {
              _tmpNotiData = _cursor.getString(_cursorIndexOfNotiData);
            }
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfRefData)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfRefData);
            }
            final RefData _tmpRefData;
            // refData and, below, properties come back from JSON text through the converter; a
            // NULL column passes null to the parser.
            _tmpRefData = __databaseTypeConvert.parseRefData(_tmp_2);
            final String _tmpMentionType;
            if (_cursor.isNull(_cursorIndexOfMentionType)) {
              _tmpMentionType = null;
            } else {
              _tmpMentionType = _cursor.getString(_cursorIndexOfMentionType);
            }
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfProperties)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfProperties);
            }
            final MentionProperties _tmpProperties;
            _tmpProperties = __databaseTypeConvert.parseMentionProperties(_tmp_3);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final boolean _tmpIsMe;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsMe);
            _tmpIsMe = _tmp_4 != 0;
            // Constructor arguments follow the table's column order, the same order the insertion
            // adapter binds.
            _item = new MentionData(_tmpMentionID,_tmpDate,_tmpUserID,_tmpRich,_tmpBody,_tmpIsRead,_tmpSeq,_tmpWsID,_tmpRoutePath,_tmpNotiData,_tmpRefData,_tmpMentionType,_tmpProperties,_tmpType,_tmpIsMe);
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

  /**
   * Suspending read of mentions in the given read state whose date lies in the half-open range
   * start <= date < end, newest first. Because end is exclusive, back-to-back ranges such as [t0,
   * t1) and [t1, t2) never return the same mention twice, and a mention stamped exactly at t1
   * falls only in the second.
   */
  @Override
  public java.lang.Object getBetweenMentions(final boolean isRead, final Date start, final Date end,
      final Continuation<? super List<MentionData>> $completion) {
    final String _sql = "SELECT * FROM MENTION_TABLE WHERE isRead=? AND date >= ? AND date < ? ORDER BY date DESC";
    final int _argCount = 3;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    final int _tmp;
    _tmp = isRead ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    // Indexes are set explicitly: 1 for isRead, 2 for start, 3 for end, in the order the
    // placeholders appear in the SQL.
    _argIndex = 2;
    // Bounds go through the same dateToLong used when rows are written, so the SQL compares like
    // with like. If the converter yields null, NULL is bound, and a comparison with NULL is never
    // true, so the result is an empty list rather than an open-ended range.
    final Long _tmp_1 = __databaseTypeConvert.dateToLong(start);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_1);
    }
    _argIndex = 3;
    final Long _tmp_2 = __databaseTypeConvert.dateToLong(end);
    if (_tmp_2 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_2);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MentionData>>() {
      @Override
      public List<MentionData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfMentionID = CursorUtil.getColumnIndexOrThrow(_cursor, "mentionID");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "userID");
          final int _cursorIndexOfRich = CursorUtil.getColumnIndexOrThrow(_cursor, "rich");
          final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
          final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
          final int _cursorIndexOfSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "seq");
          final int _cursorIndexOfWsID = CursorUtil.getColumnIndexOrThrow(_cursor, "wsID");
          final int _cursorIndexOfRoutePath = CursorUtil.getColumnIndexOrThrow(_cursor, "routePath");
          final int _cursorIndexOfNotiData = CursorUtil.getColumnIndexOrThrow(_cursor, "notiData");
          final int _cursorIndexOfRefData = CursorUtil.getColumnIndexOrThrow(_cursor, "refData");
          final int _cursorIndexOfMentionType = CursorUtil.getColumnIndexOrThrow(_cursor, "mentionType");
          final int _cursorIndexOfProperties = CursorUtil.getColumnIndexOrThrow(_cursor, "properties");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfIsMe = CursorUtil.getColumnIndexOrThrow(_cursor, "isMe");
          // Row mapping is the same as in getAllMentions; only the temporaries are renumbered,
          // because _tmp_1 and _tmp_2 already hold the two bounds.
          final List<MentionData> _result = new ArrayList<MentionData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MentionData _item;
            final String _tmpMentionID;
            if (_cursor.isNull(_cursorIndexOfMentionID)) {
              _tmpMentionID = null;
            } else {
              _tmpMentionID = _cursor.getString(_cursorIndexOfMentionID);
            }
            final Date _tmpDate;
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfDate);
            }
            // longToDate is the inverse of the dateToLong used for the bounds, so a returned date
            // always satisfies start <= date < end after conversion.
            _tmpDate = __databaseTypeConvert.longToDate(_tmp_3);
            if (_tmpDate == null) {
              throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
            }
            final String _tmpUserID;
            if (_cursor.isNull(_cursorIndexOfUserID)) {
              _tmpUserID = null;
            } else {
              _tmpUserID = _cursor.getString(_cursorIndexOfUserID);
            }
            final String _tmpRich;
            if (_cursor.isNull(_cursorIndexOfRich)) {
              _tmpRich = null;
            } else {
              _tmpRich = _cursor.getString(_cursorIndexOfRich);
            }
            final String _tmpBody;
            if (_cursor.isNull(_cursorIndexOfBody)) {
              _tmpBody = null;
            } else {
              _tmpBody = _cursor.getString(_cursorIndexOfBody);
            }
            final boolean _tmpIsRead;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsRead);
            _tmpIsRead = _tmp_4 != 0;
            final String _tmpSeq;
            if (_cursor.isNull(_cursorIndexOfSeq)) {
              _tmpSeq = null;
            } else {
              _tmpSeq = _cursor.getString(_cursorIndexOfSeq);
            }
            final String _tmpWsID;
            if (_cursor.isNull(_cursorIndexOfWsID)) {
              _tmpWsID = null;
            } else {
              _tmpWsID = _cursor.getString(_cursorIndexOfWsID);
            }
            final String _tmpRoutePath;
            if (_cursor.isNull(_cursorIndexOfRoutePath)) {
              _tmpRoutePath = null;
            } else {
              _tmpRoutePath = _cursor.getString(_cursorIndexOfRoutePath);
            }
            final String _tmpNotiData;
            if (_cursor.isNull(_cursorIndexOfNotiData)) {
              _tmpNotiData = null;
            } else {
              _tmpNotiData = _cursor.getString(_cursorIndexOfNotiData);
            }
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfRefData)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfRefData);
            }
            final RefData _tmpRefData;
            _tmpRefData = __databaseTypeConvert.parseRefData(_tmp_5);
            final String _tmpMentionType;
            if (_cursor.isNull(_cursorIndexOfMentionType)) {
              _tmpMentionType = null;
            } else {
              _tmpMentionType = _cursor.getString(_cursorIndexOfMentionType);
            }
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfProperties)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfProperties);
            }
            final MentionProperties _tmpProperties;
            _tmpProperties = __databaseTypeConvert.parseMentionProperties(_tmp_6);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final boolean _tmpIsMe;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfIsMe);
            _tmpIsMe = _tmp_7 != 0;
            _item = new MentionData(_tmpMentionID,_tmpDate,_tmpUserID,_tmpRich,_tmpBody,_tmpIsRead,_tmpSeq,_tmpWsID,_tmpRoutePath,_tmpNotiData,_tmpRefData,_tmpMentionType,_tmpProperties,_tmpType,_tmpIsMe);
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

  /**
   * Same range query as getBetweenMentions with an extra isMe = 1 condition, so only mentions
   * stored with isMe true are returned. The 1 is written into the SQL as a literal, so it needs no
   * parameter and the argument count stays at 3.
   */
  @Override
  public java.lang.Object getBetweenMentionsByMe(final boolean isRead, final Date start, final Date end,
      final Continuation<? super List<MentionData>> $completion) {
    // The condition order in the SQL sets the binding order: isRead, then start, then end.
    final String _sql = "SELECT * FROM MENTION_TABLE WHERE isRead=? AND isMe= 1 AND date >= ? AND date < ? ORDER BY date DESC";
    final int _argCount = 3;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    final int _tmp;
    _tmp = isRead ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    final Long _tmp_1 = __databaseTypeConvert.dateToLong(start);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_1);
    }
    _argIndex = 3;
    final Long _tmp_2 = __databaseTypeConvert.dateToLong(end);
    if (_tmp_2 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_2);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MentionData>>() {
      @Override
      public List<MentionData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfMentionID = CursorUtil.getColumnIndexOrThrow(_cursor, "mentionID");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "userID");
          final int _cursorIndexOfRich = CursorUtil.getColumnIndexOrThrow(_cursor, "rich");
          final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
          final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
          final int _cursorIndexOfSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "seq");
          final int _cursorIndexOfWsID = CursorUtil.getColumnIndexOrThrow(_cursor, "wsID");
          final int _cursorIndexOfRoutePath = CursorUtil.getColumnIndexOrThrow(_cursor, "routePath");
          final int _cursorIndexOfNotiData = CursorUtil.getColumnIndexOrThrow(_cursor, "notiData");
          final int _cursorIndexOfRefData = CursorUtil.getColumnIndexOrThrow(_cursor, "refData");
          final int _cursorIndexOfMentionType = CursorUtil.getColumnIndexOrThrow(_cursor, "mentionType");
          final int _cursorIndexOfProperties = CursorUtil.getColumnIndexOrThrow(_cursor, "properties");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfIsMe = CursorUtil.getColumnIndexOrThrow(_cursor, "isMe");
          // Row mapping is identical to the other suspending reads; the isMe filter only narrows
          // which rows reach this loop.
          final List<MentionData> _result = new ArrayList<MentionData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MentionData _item;
            final String _tmpMentionID;
            if (_cursor.isNull(_cursorIndexOfMentionID)) {
              _tmpMentionID = null;
            } else {
              _tmpMentionID = _cursor.getString(_cursorIndexOfMentionID);
            }
            final Date _tmpDate;
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfDate);
            }
            _tmpDate = __databaseTypeConvert.longToDate(_tmp_3);
            if (_tmpDate == null) {
              throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
            }
            final String _tmpUserID;
            if (_cursor.isNull(_cursorIndexOfUserID)) {
              _tmpUserID = null;
            } else {
              _tmpUserID = _cursor.getString(_cursorIndexOfUserID);
            }
            final String _tmpRich;
            if (_cursor.isNull(_cursorIndexOfRich)) {
              _tmpRich = null;
            } else {
              _tmpRich = _cursor.getString(_cursorIndexOfRich);
            }
            final String _tmpBody;
            if (_cursor.isNull(_cursorIndexOfBody)) {
              _tmpBody = null;
            } else {
              _tmpBody = _cursor.getString(_cursorIndexOfBody);
            }
            final boolean _tmpIsRead;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsRead);
            _tmpIsRead = _tmp_4 != 0;
            final String _tmpSeq;
            if (_cursor.isNull(_cursorIndexOfSeq)) {
              _tmpSeq = null;
            } else {
              _tmpSeq = _cursor.getString(_cursorIndexOfSeq);
            }
            final String _tmpWsID;
            if (_cursor.isNull(_cursorIndexOfWsID)) {
              _tmpWsID = null;
            } else {
              _tmpWsID = _cursor.getString(_cursorIndexOfWsID);
            }
            final String _tmpRoutePath;
            if (_cursor.isNull(_cursorIndexOfRoutePath)) {
              _tmpRoutePath = null;
            } else {
              _tmpRoutePath = _cursor.getString(_cursorIndexOfRoutePath);
            }
            final String _tmpNotiData;
            if (_cursor.isNull(_cursorIndexOfNotiData)) {
              _tmpNotiData = null;
            } else {
              _tmpNotiData = _cursor.getString(_cursorIndexOfNotiData);
            }
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfRefData)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfRefData);
            }
            final RefData _tmpRefData;
            _tmpRefData = __databaseTypeConvert.parseRefData(_tmp_5);
            final String _tmpMentionType;
            if (_cursor.isNull(_cursorIndexOfMentionType)) {
              _tmpMentionType = null;
            } else {
              _tmpMentionType = _cursor.getString(_cursorIndexOfMentionType);
            }
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfProperties)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfProperties);
            }
            final MentionProperties _tmpProperties;
            _tmpProperties = __databaseTypeConvert.parseMentionProperties(_tmp_6);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final boolean _tmpIsMe;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfIsMe);
            _tmpIsMe = _tmp_7 != 0;
            _item = new MentionData(_tmpMentionID,_tmpDate,_tmpUserID,_tmpRich,_tmpBody,_tmpIsRead,_tmpSeq,_tmpWsID,_tmpRoutePath,_tmpNotiData,_tmpRefData,_tmpMentionType,_tmpProperties,_tmpType,_tmpIsMe);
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

  /**
   * Paged source of ComposedMention for the given read state, newest first. The query is bound
   * once here and shared by every DataSource the factory creates; each one pages it through
   * LimitOffsetDataSource and converts each page with convertRows.
   */
  @Override
  public DataSource.Factory<Integer, ComposedMention> getMentions(final boolean isRead) {
    final String _sql = "SELECT * FROM MENTION_TABLE WHERE isRead = ? ORDER BY date DESC";
    final int _argCount = 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    final int _tmp;
    _tmp = isRead ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    // Each call to create() builds a fresh source over the same bound statement, which is how a
    // paged list gets a new source after invalidation.
    return new DataSource.Factory<Integer, ComposedMention>() {
      @Override
      public LimitOffsetDataSource<ComposedMention> create() {
        // The listed tables are the ones whose changes invalidate the source. The three lookup
        // tables are included because every page embeds rows from them, so editing a workspace or
        // user also refreshes the list.
        return new LimitOffsetDataSource<ComposedMention>(__db, _statement, true, true, "WORKSPACE_TABLE","USER_TABLE","ACCOUNT_USER_TABLE","MENTION_TABLE") {
          // Converts one page's cursor in two passes. The first pass collects distinct wsID and
          // userID keys; the three fetch methods then fill the maps with a few IN queries per page
          // instead of one lookup per row; the second pass builds a ComposedMention for each row
          // from the mention columns and the filled maps.
          @Override
          protected List<ComposedMention> convertRows(final Cursor _cursor) {
            final int _cursorIndexOfMentionID = CursorUtil.getColumnIndexOrThrow(_cursor, "mentionID");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "userID");
            final int _cursorIndexOfRich = CursorUtil.getColumnIndexOrThrow(_cursor, "rich");
            final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
            final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
            final int _cursorIndexOfSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "seq");
            final int _cursorIndexOfWsID = CursorUtil.getColumnIndexOrThrow(_cursor, "wsID");
            final int _cursorIndexOfRoutePath = CursorUtil.getColumnIndexOrThrow(_cursor, "routePath");
            final int _cursorIndexOfNotiData = CursorUtil.getColumnIndexOrThrow(_cursor, "notiData");
            final int _cursorIndexOfRefData = CursorUtil.getColumnIndexOrThrow(_cursor, "refData");
            final int _cursorIndexOfMentionType = CursorUtil.getColumnIndexOrThrow(_cursor, "mentionType");
            final int _cursorIndexOfProperties = CursorUtil.getColumnIndexOrThrow(_cursor, "properties");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfIsMe = CursorUtil.getColumnIndexOrThrow(_cursor, "isMe");
            // ArrayMap keys remove duplicates: a page of 20 mentions from 2 workspaces and 5
            // senders sends 2 workspace keys and 5 user keys to the fetches, not 20 of each.
            final ArrayMap<String, Workspace> _collectionWorkspace = new ArrayMap<String, Workspace>();
            final ArrayMap<String, User> _collectionUser = new ArrayMap<String, User>();
            final ArrayMap<String, AccountUser> _collectionAccountUser = new ArrayMap<String, AccountUser>();
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfWsID)) {
                final String _tmpKey = _cursor.getString(_cursorIndexOfWsID);
                _collectionWorkspace.put(_tmpKey, null);
              }
              // A NULL userID adds no key, and later the item gets null for both user kinds.
              if (!_cursor.isNull(_cursorIndexOfUserID)) {
                final String _tmpKey_1 = _cursor.getString(_cursorIndexOfUserID);
                _collectionUser.put(_tmpKey_1, null);
              }
              // The same userID is collected a second time for ACCOUNT_USER_TABLE, because each
              // composed item carries both a User and an AccountUser.
              if (!_cursor.isNull(_cursorIndexOfUserID)) {
                final String _tmpKey_2 = _cursor.getString(_cursorIndexOfUserID);
                _collectionAccountUser.put(_tmpKey_2, null);
              }
            }
            // Rewinds to before the first row so the second loop's moveToNext starts at row 0
            // again; without it the second pass would find the cursor already past the last row
            // and return an empty page.
            _cursor.moveToPosition(-1);
            // All three fetches must finish before the second pass, which only reads the filled
            // maps. Each page builds its own maps, so a workspace that appears on two pages is
            // fetched once for each page.
            __fetchRelationshipWORKSPACETABLEAsioSwitBaseDatabaseModelWorkspace(_collectionWorkspace);
            __fetchRelationshipUSERTABLEAsioSwitBaseDatabaseModelUser(_collectionUser);
            __fetchRelationshipACCOUNTUSERTABLEAsioSwitBaseDatabaseModelAccountUser(_collectionAccountUser);
            // Presized from the page cursor's row count; exactly one ComposedMention is added per
            // row.
            final List<ComposedMention> _result = new ArrayList<ComposedMention>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final ComposedMention _item;
              final MentionData _tmpMention;
              final boolean _tmp_3;
              // The embedded mention is null only when all fifteen columns are NULL. If any single
              // column has a value, a MentionData is built, and a NULL date then still throws.
              _tmp_3 = _cursor.isNull(_cursorIndexOfMentionID) && _cursor.isNull(_cursorIndexOfDate) && _cursor.isNull(_cursorIndexOfUserID) && _cursor.isNull(_cursorIndexOfRich) && _cursor.isNull(_cursorIndexOfBody) && _cursor.isNull(_cursorIndexOfIsRead) && _cursor.isNull(_cursorIndexOfSeq) && _cursor.isNull(_cursorIndexOfWsID) && _cursor.isNull(_cursorIndexOfRoutePath) && _cursor.isNull(_cursorIndexOfNotiData) && _cursor.isNull(_cursorIndexOfRefData) && _cursor.isNull(_cursorIndexOfMentionType) && _cursor.isNull(_cursorIndexOfProperties) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfIsMe);
              if (_tmp_3) {
                _tmpMention = null;
              } else {
                final String _tmpMentionID;
                if (_cursor.isNull(_cursorIndexOfMentionID)) {
                  _tmpMentionID = null;
                } else {
                  _tmpMentionID = _cursor.getString(_cursorIndexOfMentionID);
                }
                final Date _tmpDate;
                final Long _tmp_4;
                if (_cursor.isNull(_cursorIndexOfDate)) {
                  _tmp_4 = null;
                } else {
                  _tmp_4 = _cursor.getLong(_cursorIndexOfDate);
                }
                _tmpDate = __databaseTypeConvert.longToDate(_tmp_4);
                if (_tmpDate == null) {
                  throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
                }
                final String _tmpUserID;
                if (_cursor.isNull(_cursorIndexOfUserID)) {
                  _tmpUserID = null;
                } else {
                  _tmpUserID = _cursor.getString(_cursorIndexOfUserID);
                }
                final String _tmpRich;
                if (_cursor.isNull(_cursorIndexOfRich)) {
                  _tmpRich = null;
                } else {
                  _tmpRich = _cursor.getString(_cursorIndexOfRich);
                }
                final String _tmpBody;
                if (_cursor.isNull(_cursorIndexOfBody)) {
                  _tmpBody = null;
                } else {
                  _tmpBody = _cursor.getString(_cursorIndexOfBody);
                }
                final boolean _tmpIsRead;
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfIsRead);
                _tmpIsRead = _tmp_5 != 0;
                final String _tmpSeq;
                if (_cursor.isNull(_cursorIndexOfSeq)) {
                  _tmpSeq = null;
                } else {
                  _tmpSeq = _cursor.getString(_cursorIndexOfSeq);
                }
                final String _tmpWsID;
                if (_cursor.isNull(_cursorIndexOfWsID)) {
                  _tmpWsID = null;
                } else {
                  _tmpWsID = _cursor.getString(_cursorIndexOfWsID);
                }
                final String _tmpRoutePath;
                if (_cursor.isNull(_cursorIndexOfRoutePath)) {
                  _tmpRoutePath = null;
                } else {
                  _tmpRoutePath = _cursor.getString(_cursorIndexOfRoutePath);
                }
                final String _tmpNotiData;
                if (_cursor.isNull(_cursorIndexOfNotiData)) {
                  _tmpNotiData = null;
                } else {
                  _tmpNotiData = _cursor.getString(_cursorIndexOfNotiData);
                }
                final String _tmp_6;
                if (_cursor.isNull(_cursorIndexOfRefData)) {
                  _tmp_6 = null;
                } else {
                  _tmp_6 = _cursor.getString(_cursorIndexOfRefData);
                }
                final RefData _tmpRefData;
                _tmpRefData = __databaseTypeConvert.parseRefData(_tmp_6);
                final String _tmpMentionType;
                if (_cursor.isNull(_cursorIndexOfMentionType)) {
                  _tmpMentionType = null;
                } else {
                  _tmpMentionType = _cursor.getString(_cursorIndexOfMentionType);
                }
                final String _tmp_7;
                if (_cursor.isNull(_cursorIndexOfProperties)) {
                  _tmp_7 = null;
                } else {
                  _tmp_7 = _cursor.getString(_cursorIndexOfProperties);
                }
                final MentionProperties _tmpProperties;
                _tmpProperties = __databaseTypeConvert.parseMentionProperties(_tmp_7);
                final String _tmpType;
                if (_cursor.isNull(_cursorIndexOfType)) {
                  _tmpType = null;
                } else {
                  _tmpType = _cursor.getString(_cursorIndexOfType);
                }
                final boolean _tmpIsMe;
                final int _tmp_8;
                _tmp_8 = _cursor.getInt(_cursorIndexOfIsMe);
                _tmpIsMe = _tmp_8 != 0;
                _tmpMention = new MentionData(_tmpMentionID,_tmpDate,_tmpUserID,_tmpRich,_tmpBody,_tmpIsRead,_tmpSeq,_tmpWsID,_tmpRoutePath,_tmpNotiData,_tmpRefData,_tmpMentionType,_tmpProperties,_tmpType,_tmpIsMe);
              }
              final Workspace _tmpWorkspace;
              if (!_cursor.isNull(_cursorIndexOfWsID)) {
                final String _tmpKey_3 = _cursor.getString(_cursorIndexOfWsID);
                // A wsID with no row in WORKSPACE_TABLE gets null from the map, so the item's
                // workspace is null rather than the page failing.
                _tmpWorkspace = _collectionWorkspace.get(_tmpKey_3);
              } else {
                _tmpWorkspace = null;
              }
              final User _tmpUser;
              if (!_cursor.isNull(_cursorIndexOfUserID)) {
                final String _tmpKey_4 = _cursor.getString(_cursorIndexOfUserID);
                // User and AccountUser are both looked up with this row's userID, each in its own
                // map; either may come back null on its own.
                _tmpUser = _collectionUser.get(_tmpKey_4);
              } else {
                _tmpUser = null;
              }
              final AccountUser _tmpAccountUser;
              if (!_cursor.isNull(_cursorIndexOfUserID)) {
                final String _tmpKey_5 = _cursor.getString(_cursorIndexOfUserID);
                _tmpAccountUser = _collectionAccountUser.get(_tmpKey_5);
              } else {
                _tmpAccountUser = null;
              }
              // Each item pairs the mention with its workspace, user and account user, and any of
              // the three related objects may be null.
              _item = new ComposedMention(_tmpMention,_tmpWorkspace,_tmpUser,_tmpAccountUser);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  /**
   * Suspending list of mentions in the given read state whose isMe column is 1, newest first. It
   * has no date bounds and no related rows, unlike the paged getMentionsMe.
   */
  @Override
  public java.lang.Object getMentionsByMe(final boolean isRead,
      final Continuation<? super List<MentionData>> $completion) {
    // isMe is a literal 1 in the SQL, so only the isRead placeholder is bound.
    final String _sql = "SELECT * FROM MENTION_TABLE WHERE isRead=? AND isMe= 1 ORDER BY date DESC";
    final int _argCount = 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    final int _tmp;
    _tmp = isRead ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MentionData>>() {
      @Override
      public List<MentionData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfMentionID = CursorUtil.getColumnIndexOrThrow(_cursor, "mentionID");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "userID");
          final int _cursorIndexOfRich = CursorUtil.getColumnIndexOrThrow(_cursor, "rich");
          final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
          final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
          final int _cursorIndexOfSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "seq");
          final int _cursorIndexOfWsID = CursorUtil.getColumnIndexOrThrow(_cursor, "wsID");
          final int _cursorIndexOfRoutePath = CursorUtil.getColumnIndexOrThrow(_cursor, "routePath");
          final int _cursorIndexOfNotiData = CursorUtil.getColumnIndexOrThrow(_cursor, "notiData");
          final int _cursorIndexOfRefData = CursorUtil.getColumnIndexOrThrow(_cursor, "refData");
          final int _cursorIndexOfMentionType = CursorUtil.getColumnIndexOrThrow(_cursor, "mentionType");
          final int _cursorIndexOfProperties = CursorUtil.getColumnIndexOrThrow(_cursor, "properties");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfIsMe = CursorUtil.getColumnIndexOrThrow(_cursor, "isMe");
          // The mapping loop is the same as in getAllMentions; the extra filter only changes which
          // rows arrive.
          final List<MentionData> _result = new ArrayList<MentionData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MentionData _item;
            final String _tmpMentionID;
            if (_cursor.isNull(_cursorIndexOfMentionID)) {
              _tmpMentionID = null;
            } else {
              _tmpMentionID = _cursor.getString(_cursorIndexOfMentionID);
            }
            final Date _tmpDate;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfDate);
            }
            _tmpDate = __databaseTypeConvert.longToDate(_tmp);
            if (_tmpDate == null) {
              throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
            }
            final String _tmpUserID;
            if (_cursor.isNull(_cursorIndexOfUserID)) {
              _tmpUserID = null;
            } else {
              _tmpUserID = _cursor.getString(_cursorIndexOfUserID);
            }
            final String _tmpRich;
            if (_cursor.isNull(_cursorIndexOfRich)) {
              _tmpRich = null;
            } else {
              _tmpRich = _cursor.getString(_cursorIndexOfRich);
            }
            final String _tmpBody;
            if (_cursor.isNull(_cursorIndexOfBody)) {
              _tmpBody = null;
            } else {
              _tmpBody = _cursor.getString(_cursorIndexOfBody);
            }
            final boolean _tmpIsRead;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsRead);
            _tmpIsRead = _tmp_1 != 0;
            final String _tmpSeq;
            if (_cursor.isNull(_cursorIndexOfSeq)) {
              _tmpSeq = null;
            } else {
              _tmpSeq = _cursor.getString(_cursorIndexOfSeq);
            }
            final String _tmpWsID;
            if (_cursor.isNull(_cursorIndexOfWsID)) {
              _tmpWsID = null;
            } else {
              _tmpWsID = _cursor.getString(_cursorIndexOfWsID);
            }
            final String _tmpRoutePath;
            if (_cursor.isNull(_cursorIndexOfRoutePath)) {
              _tmpRoutePath = null;
            } else {
              _tmpRoutePath = _cursor.getString(_cursorIndexOfRoutePath);
            }
            final String _tmpNotiData;
            if (_cursor.isNull(_cursorIndexOfNotiData)) {
              _tmpNotiData = null;
            } else {
              _tmpNotiData = _cursor.getString(_cursorIndexOfNotiData);
            }
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfRefData)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfRefData);
            }
            final RefData _tmpRefData;
            _tmpRefData = __databaseTypeConvert.parseRefData(_tmp_2);
            final String _tmpMentionType;
            if (_cursor.isNull(_cursorIndexOfMentionType)) {
              _tmpMentionType = null;
            } else {
              _tmpMentionType = _cursor.getString(_cursorIndexOfMentionType);
            }
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfProperties)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfProperties);
            }
            final MentionProperties _tmpProperties;
            _tmpProperties = __databaseTypeConvert.parseMentionProperties(_tmp_3);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final boolean _tmpIsMe;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsMe);
            _tmpIsMe = _tmp_4 != 0;
            _item = new MentionData(_tmpMentionID,_tmpDate,_tmpUserID,_tmpRich,_tmpBody,_tmpIsRead,_tmpSeq,_tmpWsID,_tmpRoutePath,_tmpNotiData,_tmpRefData,_tmpMentionType,_tmpProperties,_tmpType,_tmpIsMe);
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

  /**
   * Paged ComposedMention source limited to one workspace and read state. Pages are converted the
   * same way as in getMentions: keys first, then the three bulk fetches, then assembly. Because
   * every row shares the bound wsID, the workspace map holds at most one key per page.
   */
  @Override
  public DataSource.Factory<Integer, ComposedMention> getMentionsByWs(final String wsID,
      final boolean isRead) {
    final String _sql = "SELECT * FROM MENTION_TABLE WHERE wsID = ? AND isRead = ? ORDER BY date DESC";
    final int _argCount = 2;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // A null wsID binds NULL, and wsID = NULL matches no row, so every page is empty.
    if (wsID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, wsID);
    }
    _argIndex = 2;
    final int _tmp;
    _tmp = isRead ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    return new DataSource.Factory<Integer, ComposedMention>() {
      @Override
      public LimitOffsetDataSource<ComposedMention> create() {
        // All four tables are still watched, so edits to the workspace or to any user refresh the
        // pages, not only mention changes.
        return new LimitOffsetDataSource<ComposedMention>(__db, _statement, true, true, "WORKSPACE_TABLE","USER_TABLE","ACCOUNT_USER_TABLE","MENTION_TABLE") {
          @Override
          protected List<ComposedMention> convertRows(final Cursor _cursor) {
            final int _cursorIndexOfMentionID = CursorUtil.getColumnIndexOrThrow(_cursor, "mentionID");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "userID");
            final int _cursorIndexOfRich = CursorUtil.getColumnIndexOrThrow(_cursor, "rich");
            final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
            final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
            final int _cursorIndexOfSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "seq");
            final int _cursorIndexOfWsID = CursorUtil.getColumnIndexOrThrow(_cursor, "wsID");
            final int _cursorIndexOfRoutePath = CursorUtil.getColumnIndexOrThrow(_cursor, "routePath");
            final int _cursorIndexOfNotiData = CursorUtil.getColumnIndexOrThrow(_cursor, "notiData");
            final int _cursorIndexOfRefData = CursorUtil.getColumnIndexOrThrow(_cursor, "refData");
            final int _cursorIndexOfMentionType = CursorUtil.getColumnIndexOrThrow(_cursor, "mentionType");
            final int _cursorIndexOfProperties = CursorUtil.getColumnIndexOrThrow(_cursor, "properties");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfIsMe = CursorUtil.getColumnIndexOrThrow(_cursor, "isMe");
            final ArrayMap<String, Workspace> _collectionWorkspace = new ArrayMap<String, Workspace>();
            final ArrayMap<String, User> _collectionUser = new ArrayMap<String, User>();
            final ArrayMap<String, AccountUser> _collectionAccountUser = new ArrayMap<String, AccountUser>();
            // First pass, reading keys only; no MentionData is built here.
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfWsID)) {
                final String _tmpKey = _cursor.getString(_cursorIndexOfWsID);
                _collectionWorkspace.put(_tmpKey, null);
              }
              if (!_cursor.isNull(_cursorIndexOfUserID)) {
                final String _tmpKey_1 = _cursor.getString(_cursorIndexOfUserID);
                _collectionUser.put(_tmpKey_1, null);
              }
              if (!_cursor.isNull(_cursorIndexOfUserID)) {
                final String _tmpKey_2 = _cursor.getString(_cursorIndexOfUserID);
                _collectionAccountUser.put(_tmpKey_2, null);
              }
            }
            // The key loop leaves the cursor after the last row; this rewind lets the assembly
            // pass start at row 0.
            _cursor.moveToPosition(-1);
            // The fetches fill the maps in place; the assembly pass below never queries the
            // database itself.
            __fetchRelationshipWORKSPACETABLEAsioSwitBaseDatabaseModelWorkspace(_collectionWorkspace);
            __fetchRelationshipUSERTABLEAsioSwitBaseDatabaseModelUser(_collectionUser);
            __fetchRelationshipACCOUNTUSERTABLEAsioSwitBaseDatabaseModelAccountUser(_collectionAccountUser);
            final List<ComposedMention> _result = new ArrayList<ComposedMention>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final ComposedMention _item;
              final MentionData _tmpMention;
              final boolean _tmp_3;
              _tmp_3 = _cursor.isNull(_cursorIndexOfMentionID) && _cursor.isNull(_cursorIndexOfDate) && _cursor.isNull(_cursorIndexOfUserID) && _cursor.isNull(_cursorIndexOfRich) && _cursor.isNull(_cursorIndexOfBody) && _cursor.isNull(_cursorIndexOfIsRead) && _cursor.isNull(_cursorIndexOfSeq) && _cursor.isNull(_cursorIndexOfWsID) && _cursor.isNull(_cursorIndexOfRoutePath) && _cursor.isNull(_cursorIndexOfNotiData) && _cursor.isNull(_cursorIndexOfRefData) && _cursor.isNull(_cursorIndexOfMentionType) && _cursor.isNull(_cursorIndexOfProperties) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfIsMe);
              if (_tmp_3) {
                _tmpMention = null;
              } else {
                final String _tmpMentionID;
                if (_cursor.isNull(_cursorIndexOfMentionID)) {
                  _tmpMentionID = null;
                } else {
                  _tmpMentionID = _cursor.getString(_cursorIndexOfMentionID);
                }
                final Date _tmpDate;
                final Long _tmp_4;
                if (_cursor.isNull(_cursorIndexOfDate)) {
                  _tmp_4 = null;
                } else {
                  _tmp_4 = _cursor.getLong(_cursorIndexOfDate);
                }
                _tmpDate = __databaseTypeConvert.longToDate(_tmp_4);
                if (_tmpDate == null) {
                  throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
                }
                final String _tmpUserID;
                if (_cursor.isNull(_cursorIndexOfUserID)) {
                  _tmpUserID = null;
                } else {
                  _tmpUserID = _cursor.getString(_cursorIndexOfUserID);
                }
                final String _tmpRich;
                if (_cursor.isNull(_cursorIndexOfRich)) {
                  _tmpRich = null;
                } else {
                  _tmpRich = _cursor.getString(_cursorIndexOfRich);
                }
                final String _tmpBody;
                if (_cursor.isNull(_cursorIndexOfBody)) {
                  _tmpBody = null;
                } else {
                  _tmpBody = _cursor.getString(_cursorIndexOfBody);
                }
                final boolean _tmpIsRead;
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfIsRead);
                _tmpIsRead = _tmp_5 != 0;
                final String _tmpSeq;
                if (_cursor.isNull(_cursorIndexOfSeq)) {
                  _tmpSeq = null;
                } else {
                  _tmpSeq = _cursor.getString(_cursorIndexOfSeq);
                }
                final String _tmpWsID;
                if (_cursor.isNull(_cursorIndexOfWsID)) {
                  _tmpWsID = null;
                } else {
                  _tmpWsID = _cursor.getString(_cursorIndexOfWsID);
                }
                final String _tmpRoutePath;
                if (_cursor.isNull(_cursorIndexOfRoutePath)) {
                  _tmpRoutePath = null;
                } else {
                  _tmpRoutePath = _cursor.getString(_cursorIndexOfRoutePath);
                }
                final String _tmpNotiData;
                if (_cursor.isNull(_cursorIndexOfNotiData)) {
                  _tmpNotiData = null;
                } else {
                  _tmpNotiData = _cursor.getString(_cursorIndexOfNotiData);
                }
                final String _tmp_6;
                if (_cursor.isNull(_cursorIndexOfRefData)) {
                  _tmp_6 = null;
                } else {
                  _tmp_6 = _cursor.getString(_cursorIndexOfRefData);
                }
                final RefData _tmpRefData;
                _tmpRefData = __databaseTypeConvert.parseRefData(_tmp_6);
                final String _tmpMentionType;
                if (_cursor.isNull(_cursorIndexOfMentionType)) {
                  _tmpMentionType = null;
                } else {
                  _tmpMentionType = _cursor.getString(_cursorIndexOfMentionType);
                }
                final String _tmp_7;
                if (_cursor.isNull(_cursorIndexOfProperties)) {
                  _tmp_7 = null;
                } else {
                  _tmp_7 = _cursor.getString(_cursorIndexOfProperties);
                }
                final MentionProperties _tmpProperties;
                _tmpProperties = __databaseTypeConvert.parseMentionProperties(_tmp_7);
                final String _tmpType;
                if (_cursor.isNull(_cursorIndexOfType)) {
                  _tmpType = null;
                } else {
                  _tmpType = _cursor.getString(_cursorIndexOfType);
                }
                final boolean _tmpIsMe;
                final int _tmp_8;
                _tmp_8 = _cursor.getInt(_cursorIndexOfIsMe);
                _tmpIsMe = _tmp_8 != 0;
                _tmpMention = new MentionData(_tmpMentionID,_tmpDate,_tmpUserID,_tmpRich,_tmpBody,_tmpIsRead,_tmpSeq,_tmpWsID,_tmpRoutePath,_tmpNotiData,_tmpRefData,_tmpMentionType,_tmpProperties,_tmpType,_tmpIsMe);
              }
              final Workspace _tmpWorkspace;
              if (!_cursor.isNull(_cursorIndexOfWsID)) {
                final String _tmpKey_3 = _cursor.getString(_cursorIndexOfWsID);
                _tmpWorkspace = _collectionWorkspace.get(_tmpKey_3);
              } else {
                _tmpWorkspace = null;
              }
              final User _tmpUser;
              if (!_cursor.isNull(_cursorIndexOfUserID)) {
                final String _tmpKey_4 = _cursor.getString(_cursorIndexOfUserID);
                _tmpUser = _collectionUser.get(_tmpKey_4);
              } else {
                _tmpUser = null;
              }
              final AccountUser _tmpAccountUser;
              if (!_cursor.isNull(_cursorIndexOfUserID)) {
                final String _tmpKey_5 = _cursor.getString(_cursorIndexOfUserID);
                _tmpAccountUser = _collectionAccountUser.get(_tmpKey_5);
              } else {
                _tmpAccountUser = null;
              }
              _item = new ComposedMention(_tmpMention,_tmpWorkspace,_tmpUser,_tmpAccountUser);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  /**
   * Paged variant of getMentionsByWs that further requires isMe = 1. It binds wsID and then
   * isRead, matching the two placeholders in that order.
   */
  @Override
  public DataSource.Factory<Integer, ComposedMention> getMentionsByWsMe(final String wsID,
      final boolean isRead) {
    // isMe = 1 is part of the SQL text, so the argument count stays at 2.
    final String _sql = "SELECT * FROM MENTION_TABLE WHERE wsID = ? AND isRead = ? AND isMe = 1 ORDER BY date DESC";
    final int _argCount = 2;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // As in getMentionsByWs, a null wsID leads to empty pages, because no row satisfies wsID =
    // NULL.
    if (wsID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, wsID);
    }
    _argIndex = 2;
    final int _tmp;
    _tmp = isRead ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    return new DataSource.Factory<Integer, ComposedMention>() {
      @Override
      public LimitOffsetDataSource<ComposedMention> create() {
        return new LimitOffsetDataSource<ComposedMention>(__db, _statement, true, true, "WORKSPACE_TABLE","USER_TABLE","ACCOUNT_USER_TABLE","MENTION_TABLE") {
          @Override
          protected List<ComposedMention> convertRows(final Cursor _cursor) {
            final int _cursorIndexOfMentionID = CursorUtil.getColumnIndexOrThrow(_cursor, "mentionID");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "userID");
            final int _cursorIndexOfRich = CursorUtil.getColumnIndexOrThrow(_cursor, "rich");
            final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
            final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
            final int _cursorIndexOfSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "seq");
            final int _cursorIndexOfWsID = CursorUtil.getColumnIndexOrThrow(_cursor, "wsID");
            final int _cursorIndexOfRoutePath = CursorUtil.getColumnIndexOrThrow(_cursor, "routePath");
            final int _cursorIndexOfNotiData = CursorUtil.getColumnIndexOrThrow(_cursor, "notiData");
            final int _cursorIndexOfRefData = CursorUtil.getColumnIndexOrThrow(_cursor, "refData");
            final int _cursorIndexOfMentionType = CursorUtil.getColumnIndexOrThrow(_cursor, "mentionType");
            final int _cursorIndexOfProperties = CursorUtil.getColumnIndexOrThrow(_cursor, "properties");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfIsMe = CursorUtil.getColumnIndexOrThrow(_cursor, "isMe");
            // Fresh maps for each page; nothing fetched for an earlier page is reused.
            final ArrayMap<String, Workspace> _collectionWorkspace = new ArrayMap<String, Workspace>();
            final ArrayMap<String, User> _collectionUser = new ArrayMap<String, User>();
            final ArrayMap<String, AccountUser> _collectionAccountUser = new ArrayMap<String, AccountUser>();
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfWsID)) {
                final String _tmpKey = _cursor.getString(_cursorIndexOfWsID);
                _collectionWorkspace.put(_tmpKey, null);
              }
              if (!_cursor.isNull(_cursorIndexOfUserID)) {
                final String _tmpKey_1 = _cursor.getString(_cursorIndexOfUserID);
                _collectionUser.put(_tmpKey_1, null);
              }
              if (!_cursor.isNull(_cursorIndexOfUserID)) {
                final String _tmpKey_2 = _cursor.getString(_cursorIndexOfUserID);
                _collectionAccountUser.put(_tmpKey_2, null);
              }
            }
            // Rewind between the key pass and the assembly pass, required for the same reason as
            // in getMentions.
            _cursor.moveToPosition(-1);
            __fetchRelationshipWORKSPACETABLEAsioSwitBaseDatabaseModelWorkspace(_collectionWorkspace);
            __fetchRelationshipUSERTABLEAsioSwitBaseDatabaseModelUser(_collectionUser);
            __fetchRelationshipACCOUNTUSERTABLEAsioSwitBaseDatabaseModelAccountUser(_collectionAccountUser);
            final List<ComposedMention> _result = new ArrayList<ComposedMention>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final ComposedMention _item;
              final MentionData _tmpMention;
              final boolean _tmp_3;
              _tmp_3 = _cursor.isNull(_cursorIndexOfMentionID) && _cursor.isNull(_cursorIndexOfDate) && _cursor.isNull(_cursorIndexOfUserID) && _cursor.isNull(_cursorIndexOfRich) && _cursor.isNull(_cursorIndexOfBody) && _cursor.isNull(_cursorIndexOfIsRead) && _cursor.isNull(_cursorIndexOfSeq) && _cursor.isNull(_cursorIndexOfWsID) && _cursor.isNull(_cursorIndexOfRoutePath) && _cursor.isNull(_cursorIndexOfNotiData) && _cursor.isNull(_cursorIndexOfRefData) && _cursor.isNull(_cursorIndexOfMentionType) && _cursor.isNull(_cursorIndexOfProperties) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfIsMe);
              if (_tmp_3) {
                _tmpMention = null;
              } else {
                final String _tmpMentionID;
                if (_cursor.isNull(_cursorIndexOfMentionID)) {
                  _tmpMentionID = null;
                } else {
                  _tmpMentionID = _cursor.getString(_cursorIndexOfMentionID);
                }
                final Date _tmpDate;
                final Long _tmp_4;
                if (_cursor.isNull(_cursorIndexOfDate)) {
                  _tmp_4 = null;
                } else {
                  _tmp_4 = _cursor.getLong(_cursorIndexOfDate);
                }
                _tmpDate = __databaseTypeConvert.longToDate(_tmp_4);
                if (_tmpDate == null) {
                  throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
                }
                final String _tmpUserID;
                if (_cursor.isNull(_cursorIndexOfUserID)) {
                  _tmpUserID = null;
                } else {
                  _tmpUserID = _cursor.getString(_cursorIndexOfUserID);
                }
                final String _tmpRich;
                if (_cursor.isNull(_cursorIndexOfRich)) {
                  _tmpRich = null;
                } else {
                  _tmpRich = _cursor.getString(_cursorIndexOfRich);
                }
                final String _tmpBody;
                if (_cursor.isNull(_cursorIndexOfBody)) {
                  _tmpBody = null;
                } else {
                  _tmpBody = _cursor.getString(_cursorIndexOfBody);
                }
                final boolean _tmpIsRead;
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfIsRead);
                _tmpIsRead = _tmp_5 != 0;
                final String _tmpSeq;
                if (_cursor.isNull(_cursorIndexOfSeq)) {
                  _tmpSeq = null;
                } else {
                  _tmpSeq = _cursor.getString(_cursorIndexOfSeq);
                }
                final String _tmpWsID;
                if (_cursor.isNull(_cursorIndexOfWsID)) {
                  _tmpWsID = null;
                } else {
                  _tmpWsID = _cursor.getString(_cursorIndexOfWsID);
                }
                final String _tmpRoutePath;
                if (_cursor.isNull(_cursorIndexOfRoutePath)) {
                  _tmpRoutePath = null;
                } else {
                  _tmpRoutePath = _cursor.getString(_cursorIndexOfRoutePath);
                }
                final String _tmpNotiData;
                if (_cursor.isNull(_cursorIndexOfNotiData)) {
                  _tmpNotiData = null;
                } else {
                  _tmpNotiData = _cursor.getString(_cursorIndexOfNotiData);
                }
                final String _tmp_6;
                if (_cursor.isNull(_cursorIndexOfRefData)) {
                  _tmp_6 = null;
                } else {
                  _tmp_6 = _cursor.getString(_cursorIndexOfRefData);
                }
                final RefData _tmpRefData;
                _tmpRefData = __databaseTypeConvert.parseRefData(_tmp_6);
                final String _tmpMentionType;
                if (_cursor.isNull(_cursorIndexOfMentionType)) {
                  _tmpMentionType = null;
                } else {
                  _tmpMentionType = _cursor.getString(_cursorIndexOfMentionType);
                }
                final String _tmp_7;
                if (_cursor.isNull(_cursorIndexOfProperties)) {
                  _tmp_7 = null;
                } else {
                  _tmp_7 = _cursor.getString(_cursorIndexOfProperties);
                }
                final MentionProperties _tmpProperties;
                _tmpProperties = __databaseTypeConvert.parseMentionProperties(_tmp_7);
                final String _tmpType;
                if (_cursor.isNull(_cursorIndexOfType)) {
                  _tmpType = null;
                } else {
                  _tmpType = _cursor.getString(_cursorIndexOfType);
                }
                final boolean _tmpIsMe;
                final int _tmp_8;
                _tmp_8 = _cursor.getInt(_cursorIndexOfIsMe);
                _tmpIsMe = _tmp_8 != 0;
                _tmpMention = new MentionData(_tmpMentionID,_tmpDate,_tmpUserID,_tmpRich,_tmpBody,_tmpIsRead,_tmpSeq,_tmpWsID,_tmpRoutePath,_tmpNotiData,_tmpRefData,_tmpMentionType,_tmpProperties,_tmpType,_tmpIsMe);
              }
              final Workspace _tmpWorkspace;
              if (!_cursor.isNull(_cursorIndexOfWsID)) {
                final String _tmpKey_3 = _cursor.getString(_cursorIndexOfWsID);
                _tmpWorkspace = _collectionWorkspace.get(_tmpKey_3);
              } else {
                _tmpWorkspace = null;
              }
              final User _tmpUser;
              if (!_cursor.isNull(_cursorIndexOfUserID)) {
                final String _tmpKey_4 = _cursor.getString(_cursorIndexOfUserID);
                _tmpUser = _collectionUser.get(_tmpKey_4);
              } else {
                _tmpUser = null;
              }
              final AccountUser _tmpAccountUser;
              if (!_cursor.isNull(_cursorIndexOfUserID)) {
                final String _tmpKey_5 = _cursor.getString(_cursorIndexOfUserID);
                _tmpAccountUser = _collectionAccountUser.get(_tmpKey_5);
              } else {
                _tmpAccountUser = null;
              }
              _item = new ComposedMention(_tmpMention,_tmpWorkspace,_tmpUser,_tmpAccountUser);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  /**
   * Paged ComposedMention source across all workspaces, limited to the read state and isMe = 1.
   * Related rows are loaded per page exactly as in getMentions.
   */
  @Override
  public DataSource.Factory<Integer, ComposedMention> getMentionsMe(final boolean isRead) {
    // Only isRead is a placeholder; isMe is fixed to 1 in the SQL.
    final String _sql = "SELECT * FROM MENTION_TABLE WHERE isRead = ? AND isMe = 1 ORDER BY date DESC";
    final int _argCount = 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    final int _tmp;
    _tmp = isRead ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    return new DataSource.Factory<Integer, ComposedMention>() {
      @Override
      public LimitOffsetDataSource<ComposedMention> create() {
        return new LimitOffsetDataSource<ComposedMention>(__db, _statement, true, true, "WORKSPACE_TABLE","USER_TABLE","ACCOUNT_USER_TABLE","MENTION_TABLE") {
          @Override
          protected List<ComposedMention> convertRows(final Cursor _cursor) {
            final int _cursorIndexOfMentionID = CursorUtil.getColumnIndexOrThrow(_cursor, "mentionID");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "userID");
            final int _cursorIndexOfRich = CursorUtil.getColumnIndexOrThrow(_cursor, "rich");
            final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
            final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
            final int _cursorIndexOfSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "seq");
            final int _cursorIndexOfWsID = CursorUtil.getColumnIndexOrThrow(_cursor, "wsID");
            final int _cursorIndexOfRoutePath = CursorUtil.getColumnIndexOrThrow(_cursor, "routePath");
            final int _cursorIndexOfNotiData = CursorUtil.getColumnIndexOrThrow(_cursor, "notiData");
            final int _cursorIndexOfRefData = CursorUtil.getColumnIndexOrThrow(_cursor, "refData");
            final int _cursorIndexOfMentionType = CursorUtil.getColumnIndexOrThrow(_cursor, "mentionType");
            final int _cursorIndexOfProperties = CursorUtil.getColumnIndexOrThrow(_cursor, "properties");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfIsMe = CursorUtil.getColumnIndexOrThrow(_cursor, "isMe");
            // The three key maps correspond one-to-one to the three fetch methods called after the
            // first pass.
            final ArrayMap<String, Workspace> _collectionWorkspace = new ArrayMap<String, Workspace>();
            final ArrayMap<String, User> _collectionUser = new ArrayMap<String, User>();
            final ArrayMap<String, AccountUser> _collectionAccountUser = new ArrayMap<String, AccountUser>();
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfWsID)) {
                final String _tmpKey = _cursor.getString(_cursorIndexOfWsID);
                _collectionWorkspace.put(_tmpKey, null);
              }
              if (!_cursor.isNull(_cursorIndexOfUserID)) {
                final String _tmpKey_1 = _cursor.getString(_cursorIndexOfUserID);
                _collectionUser.put(_tmpKey_1, null);
              }
              if (!_cursor.isNull(_cursorIndexOfUserID)) {
                final String _tmpKey_2 = _cursor.getString(_cursorIndexOfUserID);
                _collectionAccountUser.put(_tmpKey_2, null);
              }
            }
            // Required rewind before the assembly pass; without it the second loop would produce
            // no items.
            _cursor.moveToPosition(-1);
            __fetchRelationshipWORKSPACETABLEAsioSwitBaseDatabaseModelWorkspace(_collectionWorkspace);
            __fetchRelationshipUSERTABLEAsioSwitBaseDatabaseModelUser(_collectionUser);
            __fetchRelationshipACCOUNTUSERTABLEAsioSwitBaseDatabaseModelAccountUser(_collectionAccountUser);
            final List<ComposedMention> _result = new ArrayList<ComposedMention>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final ComposedMention _item;
              final MentionData _tmpMention;
              final boolean _tmp_3;
              _tmp_3 = _cursor.isNull(_cursorIndexOfMentionID) && _cursor.isNull(_cursorIndexOfDate) && _cursor.isNull(_cursorIndexOfUserID) && _cursor.isNull(_cursorIndexOfRich) && _cursor.isNull(_cursorIndexOfBody) && _cursor.isNull(_cursorIndexOfIsRead) && _cursor.isNull(_cursorIndexOfSeq) && _cursor.isNull(_cursorIndexOfWsID) && _cursor.isNull(_cursorIndexOfRoutePath) && _cursor.isNull(_cursorIndexOfNotiData) && _cursor.isNull(_cursorIndexOfRefData) && _cursor.isNull(_cursorIndexOfMentionType) && _cursor.isNull(_cursorIndexOfProperties) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfIsMe);
              if (_tmp_3) {
                _tmpMention = null;
              } else {
                final String _tmpMentionID;
                if (_cursor.isNull(_cursorIndexOfMentionID)) {
                  _tmpMentionID = null;
                } else {
                  _tmpMentionID = _cursor.getString(_cursorIndexOfMentionID);
                }
                final Date _tmpDate;
                final Long _tmp_4;
                if (_cursor.isNull(_cursorIndexOfDate)) {
                  _tmp_4 = null;
                } else {
                  _tmp_4 = _cursor.getLong(_cursorIndexOfDate);
                }
                _tmpDate = __databaseTypeConvert.longToDate(_tmp_4);
                if (_tmpDate == null) {
                  throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
                }
                final String _tmpUserID;
                if (_cursor.isNull(_cursorIndexOfUserID)) {
                  _tmpUserID = null;
                } else {
                  _tmpUserID = _cursor.getString(_cursorIndexOfUserID);
                }
                final String _tmpRich;
                if (_cursor.isNull(_cursorIndexOfRich)) {
                  _tmpRich = null;
                } else {
                  _tmpRich = _cursor.getString(_cursorIndexOfRich);
                }
                final String _tmpBody;
                if (_cursor.isNull(_cursorIndexOfBody)) {
                  _tmpBody = null;
                } else {
                  _tmpBody = _cursor.getString(_cursorIndexOfBody);
                }
                final boolean _tmpIsRead;
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfIsRead);
                _tmpIsRead = _tmp_5 != 0;
                final String _tmpSeq;
                if (_cursor.isNull(_cursorIndexOfSeq)) {
                  _tmpSeq = null;
                } else {
                  _tmpSeq = _cursor.getString(_cursorIndexOfSeq);
                }
                final String _tmpWsID;
                if (_cursor.isNull(_cursorIndexOfWsID)) {
                  _tmpWsID = null;
                } else {
                  _tmpWsID = _cursor.getString(_cursorIndexOfWsID);
                }
                final String _tmpRoutePath;
                if (_cursor.isNull(_cursorIndexOfRoutePath)) {
                  _tmpRoutePath = null;
                } else {
                  _tmpRoutePath = _cursor.getString(_cursorIndexOfRoutePath);
                }
                final String _tmpNotiData;
                if (_cursor.isNull(_cursorIndexOfNotiData)) {
                  _tmpNotiData = null;
                } else {
                  _tmpNotiData = _cursor.getString(_cursorIndexOfNotiData);
                }
                final String _tmp_6;
                if (_cursor.isNull(_cursorIndexOfRefData)) {
                  _tmp_6 = null;
                } else {
                  _tmp_6 = _cursor.getString(_cursorIndexOfRefData);
                }
                final RefData _tmpRefData;
                _tmpRefData = __databaseTypeConvert.parseRefData(_tmp_6);
                final String _tmpMentionType;
                if (_cursor.isNull(_cursorIndexOfMentionType)) {
                  _tmpMentionType = null;
                } else {
                  _tmpMentionType = _cursor.getString(_cursorIndexOfMentionType);
                }
                final String _tmp_7;
                if (_cursor.isNull(_cursorIndexOfProperties)) {
                  _tmp_7 = null;
                } else {
                  _tmp_7 = _cursor.getString(_cursorIndexOfProperties);
                }
                final MentionProperties _tmpProperties;
                _tmpProperties = __databaseTypeConvert.parseMentionProperties(_tmp_7);
                final String _tmpType;
                if (_cursor.isNull(_cursorIndexOfType)) {
                  _tmpType = null;
                } else {
                  _tmpType = _cursor.getString(_cursorIndexOfType);
                }
                final boolean _tmpIsMe;
                final int _tmp_8;
                _tmp_8 = _cursor.getInt(_cursorIndexOfIsMe);
                _tmpIsMe = _tmp_8 != 0;
                _tmpMention = new MentionData(_tmpMentionID,_tmpDate,_tmpUserID,_tmpRich,_tmpBody,_tmpIsRead,_tmpSeq,_tmpWsID,_tmpRoutePath,_tmpNotiData,_tmpRefData,_tmpMentionType,_tmpProperties,_tmpType,_tmpIsMe);
              }
              final Workspace _tmpWorkspace;
              if (!_cursor.isNull(_cursorIndexOfWsID)) {
                final String _tmpKey_3 = _cursor.getString(_cursorIndexOfWsID);
                _tmpWorkspace = _collectionWorkspace.get(_tmpKey_3);
              } else {
                _tmpWorkspace = null;
              }
              final User _tmpUser;
              if (!_cursor.isNull(_cursorIndexOfUserID)) {
                final String _tmpKey_4 = _cursor.getString(_cursorIndexOfUserID);
                _tmpUser = _collectionUser.get(_tmpKey_4);
              } else {
                _tmpUser = null;
              }
              final AccountUser _tmpAccountUser;
              if (!_cursor.isNull(_cursorIndexOfUserID)) {
                final String _tmpKey_5 = _cursor.getString(_cursorIndexOfUserID);
                _tmpAccountUser = _collectionAccountUser.get(_tmpKey_5);
              } else {
                _tmpAccountUser = null;
              }
              _item = new ComposedMention(_tmpMention,_tmpWorkspace,_tmpUser,_tmpAccountUser);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  /**
   * Marks the listed mentions read with one UPDATE ... IN (...) statement compiled for this call,
   * because the number of placeholders depends on the list size. An empty list produces IN (),
   * which SQLite treats as matching nothing, so no row changes. IDs that are not in the table are
   * simply not matched.
   */
  @Override
  public void setMentionRead(final List<String> mentionIDs) {
    // This check throws if the method is called inside a suspending transaction on this database;
    // the method opens its own blocking transaction below.
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("UPDATE MENTION_TABLE SET isRead = 1 WHERE mentionID IN (");
    // The placeholder count is taken from the list size, and the bind loop below must bind exactly
    // that many values.
    final int _inputSize = mentionIDs.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // A null entry binds NULL, which mentionID IN (...) never matches, so that entry marks
    // nothing.
    for (String _item : mentionIDs) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The update runs inside a transaction; if executeUpdateDelete throws,
    // setTransactionSuccessful is skipped and endTransaction rolls the change back.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes every mention whose ID is not in the given list, so afterwards the table holds only
   * IDs that appear in it; IDs missing from the table are not inserted. Example: the table holds
   * A, B and C and the list is B, D; A and C are deleted, B stays, and D is not added.
   */
  @Override
  public void syncFromRemoteMentionData(final List<String> mentionIDs) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("DELETE FROM MENTION_TABLE WHERE mentionID NOT IN (");
    // Edge cases follow SQL's NOT IN rules. An empty list gives NOT IN (), which SQLite treats as
    // true for every row, so the whole table is cleared. A NULL in the list makes NOT IN evaluate
    // to NULL for every row whose ID is not among the other entries, so nothing at all is deleted.
    final int _inputSize = mentionIDs.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : mentionIDs) {
      // Each value takes the next placeholder; binding fewer values than placeholders would leave
      // the extra ones NULL.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The delete commits only if executeUpdateDelete returns normally; otherwise endTransaction
    // rolls it back and the table is left as it was.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Marks every mention read using the shared prepared statement. acquire hands out the cached
   * compiled statement, and the finally block returns it even if the update throws, so the next
   * call can reuse it.
   */
  @Override
  public void updateAll() {
    __db.assertNotSuspendingTransaction();
    // acquire is paired with the release in the finally block; a missed release would keep the
    // shared statement from being reused by later calls.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction, so the statement is returned only once this transaction has
      // finished.
      __preparedStmtOfUpdateAll.release(_stmt);
    }
  }

  /**
   * Deletes each given mention by its mentionID inside one transaction, so either all deletions
   * commit or, if one throws, none of them do. Objects whose ID has no stored row are passed over
   * without error.
   */
  @Override
  public void delete(final MentionData... mentionData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple binds and runs the DELETE once per element, using the deletion adapter's
      // bind, which reads only mentionID.
      __deletionAdapterOfMentionData.handleMultiple(mentionData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Delegates to the body declared on the MentionDAO interface, reached through
   * MentionDAO.DefaultImpls with this instance passed in; what it does with the array is defined
   * there, not here.
   */
  @Override
  public java.lang.Object deleteWithSubList(final MentionData[] mentionData,
      final Continuation<? super Unit> $completion) {
    return MentionDAO.DefaultImpls.deleteWithSubList(this, mentionData, $completion);
  }

  /**
   * Inserts or replaces each mention in one transaction. With INSERT OR REPLACE, a row that
   * collides on a uniqueness constraint is replaced, so inserting a mention whose stored row
   * conflicts with it overwrites that row.
   */
  @Override
  public void insert(final MentionData... mentionData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter runs one INSERT OR REPLACE per element within the transaction opened above.
      __insertionAdapterOfMentionData.insert(mentionData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Delegates to the interface body through MentionDAO.DefaultImpls, with this instance passed in
   * as the DAO to use.
   */
  @Override
  public java.lang.Object insertWithSubList(final MentionData[] mentionData,
      final Continuation<? super Unit> $completion) {
    return MentionDAO.DefaultImpls.insertWithSubList(this, mentionData, $completion);
  }

  /**
   * Upsert in one transaction: it first runs an UPDATE for every object, and if fewer rows changed
   * than there are objects, it inserts the whole array with INSERT OR REPLACE. Example: three
   * mentions, two already stored. The updates change 2 rows, 2 is less than 3, so all three are
   * inserted, replacing the two just updated and adding the third.
   */
  @Override
  public void update(final MentionData... mentionData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple adds up the rows each UPDATE changed. An object with a null ID or an
      // unknown ID changes 0 rows, which is enough to trigger the insert of the entire array.
      if (__updateAdapterOfMentionData.handleMultiple(mentionData) < mentionData.length) __insertionAdapterOfMentionData.insert(mentionData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * List form of delete, with the same single-transaction, by-ID behaviour as the varargs
   * overload.
   */
  @Override
  public void delete(final List<? extends MentionData> mentionData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfMentionData.handleMultiple(mentionData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * List form of insert: every element goes through INSERT OR REPLACE inside one transaction.
   */
  @Override
  public void insert(final List<? extends MentionData> mentionData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMentionData.insert(mentionData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns no required converter classes. The only converter used here is created directly as the
   * __databaseTypeConvert field.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
