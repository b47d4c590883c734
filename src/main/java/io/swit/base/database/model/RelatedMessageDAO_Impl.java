/*
 * Stores and reads related-message rows in RELATED_MESSAGE_TABLE through Room, and pages them back
 * joined with chat, idea, user and workspace rows. The constructor builds three statement adapters
 * that bind a RelatedMessage's twelve columns for insert-or-replace, delete by sharedID and update
 * by sharedID. The write methods run those adapters inside a database transaction, either blocking
 * or through coroutines. Reads go through getTaskRelatedMessagesLocal. Its paged data source
 * collects the foreign keys of the loaded rows, calls the four private fetch helpers to fill one
 * map per relation, and then builds each result from the row plus map lookups.
 */
package io.swit.base.database.model;
import app.database.converter.DatabaseJsonConverter;

import android.database.Cursor;
import io.swit.base.customviews.builder.data.BuilderView;

import androidx.collection.ArrayMap;
import androidx.paging.DataSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;


import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO for RelatedMessage rows. All writes go through the three adapters built in the
 * constructor. The paged read resolves relations by batching one IN query per related table
 * instead of one query per row.
 */
public final class RelatedMessageDAO_Impl implements RelatedMessageDAO {
  /**
   * Single converter instance shared by the three bind methods and every row reader. It turns
   * backlog lists to JSON on write, and on read turns JSON text and epoch longs back into lists,
   * objects and Dates.
   */
  private final DatabaseJsonConverter __databaseTypeConvert = new DatabaseJsonConverter();

  /**
   * Database every statement, transaction and cursor in this class runs against. Passed in once by
   * the constructor and never replaced.
   */
  private final RoomDatabase __db;

  /**
   * Writes with INSERT OR REPLACE, so inserting a message whose sharedID already exists overwrites
   * that row instead of failing.
   */
  private final EntityInsertionAdapter<RelatedMessage> __insertionAdapterOfRelatedMessage;

  /**
   * Deletes rows matched only by sharedID. Every other field of the passed message is ignored.
   */
  private final EntityDeletionOrUpdateAdapter<RelatedMessage> __deletionAdapterOfRelatedMessage;

  /**
   * Rewrites all twelve columns of the row whose sharedID matches. The update method also reads
   * its affected-row count to decide whether to fall back to insertion.
   */
  private final EntityDeletionOrUpdateAdapter<RelatedMessage> __updateAdapterOfRelatedMessage;

  /**
   * Builds the three statement adapters against the given database. Each adapter pairs a fixed SQL
   * string with a bind method, and the placeholder positions in the SQL must match the bind
   * indexes exactly.
   */
  public RelatedMessageDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Insert adapter: the twelve placeholders follow the column list in createQuery, and bind
    // fills them in that same order.
    this.__insertionAdapterOfRelatedMessage = new EntityInsertionAdapter<RelatedMessage>(__db) {
      @Override
      public String createQuery() {
        // Column order here fixes the bind indexes 1 to 12 used below. Reordering columns means
        // renumbering every bindString and bindNull call in bind.
        return "INSERT OR REPLACE INTO `RELATED_MESSAGE_TABLE` (`sharedID`,`magID`,`taskID`,`sharedUserID`,`contType`,`backlogs`,`taskUserId`,`wsName`,`chName`,`chID`,`prjID`,`wsID`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RelatedMessage value) {
        // Each nullable String field is bound as SQL NULL when absent, because bindString does not
        // take a null value.
        if (value.getSharedID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSharedID());
        }
        if (value.getMagID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMagID());
        }
        if (value.getTaskID() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTaskID());
        }
        if (value.getSharedUserID() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSharedUserID());
        }
        if (value.getContType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getContType());
        }
        // Backlogs are stored as JSON text in column 6. A null list is kept as SQL NULL rather
        // than handed to the converter, so the converter only ever sees a non-null list here.
        final String _tmp;
        _tmp = value.getBacklogs() == null ? null : RelatedMessageDAO_Impl.this.__databaseTypeConvert.backlogsToJson(value.getBacklogs());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
        if (value.getTaskUserId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTaskUserId());
        }
        if (value.getWsName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getWsName());
        }
        if (value.getChName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getChName());
        }
        if (value.getChID() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getChID());
        }
        if (value.getPrjID() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPrjID());
        }
        if (value.getWsID() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getWsID());
        }
      }
    };
    // Delete adapter: only the sharedID key is bound, at the single placeholder of the WHERE
    // clause.
    this.__deletionAdapterOfRelatedMessage = new EntityDeletionOrUpdateAdapter<RelatedMessage>(__db) {
      @Override
      public String createQuery() {
        // Matches on sharedID alone. A message with a null sharedID binds NULL, and `= NULL`
        // matches no row in SQL, so nothing is deleted for it.
        return "DELETE FROM `RELATED_MESSAGE_TABLE` WHERE `sharedID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RelatedMessage value) {
        // Binding mirrors the insert adapter's null handling for the key column.
        if (value.getSharedID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSharedID());
        }
      }
    };
    // Update adapter: thirteen placeholders, twelve for the SET list in the same order as the
    // insert adapter, plus one for the WHERE key.
    this.__updateAdapterOfRelatedMessage = new EntityDeletionOrUpdateAdapter<RelatedMessage>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation abort the statement. The caller's transaction then
        // ends without setTransactionSuccessful, so the batch rolls back.
        return "UPDATE OR ABORT `RELATED_MESSAGE_TABLE` SET `sharedID` = ?,`magID` = ?,`taskID` = ?,`sharedUserID` = ?,`contType` = ?,`backlogs` = ?,`taskUserId` = ?,`wsName` = ?,`chName` = ?,`chID` = ?,`prjID` = ?,`wsID` = ? WHERE `sharedID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RelatedMessage value) {
        // Indexes 1 to 12 repeat the insert adapter's binding exactly, including the JSON
        // conversion of backlogs at index 6.
        if (value.getSharedID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSharedID());
        }
        if (value.getMagID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMagID());
        }
        if (value.getTaskID() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTaskID());
        }
        if (value.getSharedUserID() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSharedUserID());
        }
        if (value.getContType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getContType());
        }
        final String _tmp;
        _tmp = value.getBacklogs() == null ? null : RelatedMessageDAO_Impl.this.__databaseTypeConvert.backlogsToJson(value.getBacklogs());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
        if (value.getTaskUserId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTaskUserId());
        }
        if (value.getWsName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getWsName());
        }
        if (value.getChName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getChName());
        }
        if (value.getChID() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getChID());
        }
        if (value.getPrjID() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPrjID());
        }
        if (value.getWsID() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getWsID());
        }
        // The thirteenth parameter is the sharedID again, for the WHERE clause. Because the same
        // value is set and matched, an update never changes a row's key.
        if (value.getSharedID() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getSharedID());
        }
      }
    };
  }

  /**
   * Fills each key of the map with the CHAT_TABLE row whose msgID equals it. The caller supplies
   * keys mapped to null and reads the filled values back afterwards. Keys with no matching row
   * keep their null value. An empty map returns at once without touching the database.
   */
  private void __fetchRelationshipCHATTABLEAsioSwitBaseDatabaseModelChat(final ArrayMap<String, Chat> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // More keys than one statement's placeholder budget are split into batches of 999. Each batch
    // recurses into this method and its results are copied back, so the query below only ever sees
    // at most 999 keys.
    if (_map.size() > 999) {
      // Fresh batch map for up to 999 keys, each added with a null value so the recursive call can
      // fill it.
      ArrayMap<String, Chat> _tmpInnerMap = new ArrayMap<String, Chat>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      while (_mapIndex < _map.size()) {
        // Keys are copied in the map's index order. For example, 2500 keys produce batches of 999,
        // 999 and 502, the last one handled after the loop.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        // A full batch is queried and merged immediately, then replaced with an empty one. Without
        // the reset, later keys would be added to an already-queried batch.
        if (_tmpIndex == 999) {
          __fetchRelationshipCHATTABLEAsioSwitBaseDatabaseModelChat(_tmpInnerMap);
          // putAll overwrites the outer map's null placeholders with the chats found for this
          // batch. Keys without a row are copied back as null.
          _map.putAll((Map<String, Chat>) _tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, Chat>(999);
          _tmpIndex = 0;
        }
      }
      // Flushes the final partial batch. With exactly 1998 keys the counter is 0 here and no extra
      // query runs.
      if (_tmpIndex > 0) {
        __fetchRelationshipCHATTABLEAsioSwitBaseDatabaseModelChat(_tmpInnerMap);
        _map.putAll((Map<String, Chat>) _tmpInnerMap);
      }
      // Returns so the oversized map itself is never bound as a single IN list.
      return;
    }
    // Builds `SELECT ... WHERE msgID IN (?,?,...)` with one placeholder per key. The argument
    // count below must equal the number of keys bound in the loop.
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT `msgID`,`chID`,`userName`,`userID`,`contID`,`originMsgID`,`created`,`modified`,`contType`,`notiJson`,`rich`,`body`,`isBookmark`,`pinID`,`chatAssets`,`ogs`,`approvals`,`mails`,`msgCmtCnt`,`seq`,`reactions`,`clientID`,`chatType`,`isOutcome`,`messages`,`backlogs`,`chName`,`wsID`,`wsName`,`notiMention`,`isPin`,`attachments`,`blockkitType`,`properties`,`state`,`isDelete`,`isValviDex`,`okrs`,`customAttaches`,`uploadCount`,`singleUploadCount`,`emptyString` FROM `CHAT_TABLE` WHERE `msgID` IN (");
    final int _inputSize = __mapKeySet.size();
    // Appends comma-separated `?` marks. For example, 3 keys give `?,?,?`, closed by the
    // parenthesis on the next line.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    // Statement sized to exactly the number of keys. Binding starts at index 1, as SQLite
    // parameters are 1-based.
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in the key set's iteration order. A null key is bound as NULL, which an IN
    // list never matches, so that key's value stays null.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Runs the query directly on the calling thread, without copying the cursor. This is safe here
    // because the cursor is fully read and closed in this method.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Finds which column holds the msgID used to match rows back to map keys.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "msgID");
      // If the key column is missing the method stops and leaves every value null. The finally
      // block still closes the cursor.
      if (_itemKeyIndex == -1) {
        return;
      }
      // Column positions are looked up by name, so a change in the table's column order does not
      // break this reader. A missing column throws instead.
      final int _cursorIndexOfMsgID = CursorUtil.getColumnIndexOrThrow(_cursor, "msgID");
      final int _cursorIndexOfChID = CursorUtil.getColumnIndexOrThrow(_cursor, "chID");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
      final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "userID");
      final int _cursorIndexOfContID = CursorUtil.getColumnIndexOrThrow(_cursor, "contID");
      final int _cursorIndexOfOriginMsgID = CursorUtil.getColumnIndexOrThrow(_cursor, "originMsgID");
      final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
      final int _cursorIndexOfModified = CursorUtil.getColumnIndexOrThrow(_cursor, "modified");
      final int _cursorIndexOfContType = CursorUtil.getColumnIndexOrThrow(_cursor, "contType");
      final int _cursorIndexOfNotiJson = CursorUtil.getColumnIndexOrThrow(_cursor, "notiJson");
      final int _cursorIndexOfRich = CursorUtil.getColumnIndexOrThrow(_cursor, "rich");
      final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
      final int _cursorIndexOfIsBookmark = CursorUtil.getColumnIndexOrThrow(_cursor, "isBookmark");
      final int _cursorIndexOfPinID = CursorUtil.getColumnIndexOrThrow(_cursor, "pinID");
      final int _cursorIndexOfChatAssets = CursorUtil.getColumnIndexOrThrow(_cursor, "chatAssets");
      final int _cursorIndexOfOgs = CursorUtil.getColumnIndexOrThrow(_cursor, "ogs");
      final int _cursorIndexOfApprovals = CursorUtil.getColumnIndexOrThrow(_cursor, "approvals");
      final int _cursorIndexOfMails = CursorUtil.getColumnIndexOrThrow(_cursor, "mails");
      final int _cursorIndexOfMsgCmtCnt = CursorUtil.getColumnIndexOrThrow(_cursor, "msgCmtCnt");
      final int _cursorIndexOfSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "seq");
      final int _cursorIndexOfReactions = CursorUtil.getColumnIndexOrThrow(_cursor, "reactions");
      final int _cursorIndexOfClientID = CursorUtil.getColumnIndexOrThrow(_cursor, "clientID");
      final int _cursorIndexOfChatType = CursorUtil.getColumnIndexOrThrow(_cursor, "chatType");
      final int _cursorIndexOfIsOutcome = CursorUtil.getColumnIndexOrThrow(_cursor, "isOutcome");
      final int _cursorIndexOfMessages = CursorUtil.getColumnIndexOrThrow(_cursor, "messages");
      final int _cursorIndexOfBacklogs = CursorUtil.getColumnIndexOrThrow(_cursor, "backlogs");
      final int _cursorIndexOfChName = CursorUtil.getColumnIndexOrThrow(_cursor, "chName");
      final int _cursorIndexOfWsID = CursorUtil.getColumnIndexOrThrow(_cursor, "wsID");
      final int _cursorIndexOfWsName = CursorUtil.getColumnIndexOrThrow(_cursor, "wsName");
      final int _cursorIndexOfNotiMention = CursorUtil.getColumnIndexOrThrow(_cursor, "notiMention");
      final int _cursorIndexOfIsPin = CursorUtil.getColumnIndexOrThrow(_cursor, "isPin");
      final int _cursorIndexOfAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "attachments");
      final int _cursorIndexOfBlockkitType = CursorUtil.getColumnIndexOrThrow(_cursor, "blockkitType");
      final int _cursorIndexOfProperties = CursorUtil.getColumnIndexOrThrow(_cursor, "properties");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
      final int _cursorIndexOfIsValviDex = CursorUtil.getColumnIndexOrThrow(_cursor, "isValviDex");
      final int _cursorIndexOfOkrs = CursorUtil.getColumnIndexOrThrow(_cursor, "okrs");
      final int _cursorIndexOfCustomAttaches = CursorUtil.getColumnIndexOrThrow(_cursor, "customAttaches");
      final int _cursorIndexOfUploadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadCount");
      final int _cursorIndexOfSingleUploadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "singleUploadCount");
      final int _cursorIndexOfEmptyString = CursorUtil.getColumnIndexOrThrow(_cursor, "emptyString");
      // One result row per matching chat. Each is turned into a Chat and stored under its msgID.
      while (_cursor.moveToNext()) {
        final String _key;
        // The key is read without a null check. A null msgID becomes a null key, which only
        // matches if the map holds a null key.
        _key = _cursor.getString(_itemKeyIndex);
        // Rows whose key is not in the map are skipped, so a duplicate or unexpected row cannot
        // add new entries.
        if (_map.containsKey(_key)) {
          final String _tmpMsgID;
          if (_cursor.isNull(_cursorIndexOfMsgID)) {
            _tmpMsgID = null;
          } else {
            _tmpMsgID = _cursor.getString(_cursorIndexOfMsgID);
          }
          final String _tmpChID;
          if (_cursor.isNull(_cursorIndexOfChID)) {
            _tmpChID = null;
          } else {
            _tmpChID = _cursor.getString(_cursorIndexOfChID);
          }
          final String _tmpUserName;
          if (_cursor.isNull(_cursorIndexOfUserName)) {
            _tmpUserName = null;
          } else {
            _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
          }
          final String _tmpUserID;
          if (_cursor.isNull(_cursorIndexOfUserID)) {
            _tmpUserID = null;
          } else {
            _tmpUserID = _cursor.getString(_cursorIndexOfUserID);
          }
          final String _tmpContID;
          if (_cursor.isNull(_cursorIndexOfContID)) {
            _tmpContID = null;
          } else {
            _tmpContID = _cursor.getString(_cursorIndexOfContID);
          }
          final String _tmpOriginMsgID;
          if (_cursor.isNull(_cursorIndexOfOriginMsgID)) {
            _tmpOriginMsgID = null;
          } else {
            _tmpOriginMsgID = _cursor.getString(_cursorIndexOfOriginMsgID);
          }
          // Timestamps are stored as epoch longs. The nullable Long is passed to longToDate, which
          // receives null when the column is NULL.
          final Long _tmp;
          if (_cursor.isNull(_cursorIndexOfCreated)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(_cursorIndexOfCreated);
          }
          final Date _tmpCreated;
          // A null created value reaches the Chat constructor as whatever longToDate returns for
          // null. No exception is raised here, unlike the workspace reader.
          _tmpCreated = __databaseTypeConvert.longToDate(_tmp);
          final Long _tmp_1;
          if (_cursor.isNull(_cursorIndexOfModified)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getLong(_cursorIndexOfModified);
          }
          final Date _tmpModified;
          _tmpModified = __databaseTypeConvert.longToDate(_tmp_1);
          final String _tmpContType;
          if (_cursor.isNull(_cursorIndexOfContType)) {
            _tmpContType = null;
          } else {
            _tmpContType = _cursor.getString(_cursorIndexOfContType);
          }
          final String _tmp_2;
          if (_cursor.isNull(_cursorIndexOfNotiJson)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getString(_cursorIndexOfNotiJson);
          }
          final NotiJson _tmpNotiJson;
          // JSON columns such as notiJson are always handed to the converter, even when the column
          // is NULL, so the converter's null handling decides the field value.
          _tmpNotiJson = __databaseTypeConvert.parseNotiJson(_tmp_2);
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
          // Boolean flags are stored as integers and read without a null check. Any nonzero value
          // becomes true, for example 1 or 2 both give true.
          final boolean _tmpIsBookmark;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfIsBookmark);
          _tmpIsBookmark = _tmp_3 != 0;
          final String _tmpPinID;
          if (_cursor.isNull(_cursorIndexOfPinID)) {
            _tmpPinID = null;
          } else {
            _tmpPinID = _cursor.getString(_cursorIndexOfPinID);
          }
          final String _tmp_4;
          if (_cursor.isNull(_cursorIndexOfChatAssets)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getString(_cursorIndexOfChatAssets);
          }
          final List<Asset> _tmpChatAssets;
          // Asset, open graph, approval, mail, reaction, OKR and builder-view lists are parsed
          // from their JSON columns through the shared converter.
          _tmpChatAssets = __databaseTypeConvert.parseAssets(_tmp_4);
          final String _tmp_5;
          if (_cursor.isNull(_cursorIndexOfOgs)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _cursor.getString(_cursorIndexOfOgs);
          }
          final List<OpenGraph> _tmpOgs;
          _tmpOgs = __databaseTypeConvert.parseOpenGraphs(_tmp_5);
          final String _tmp_6;
          if (_cursor.isNull(_cursorIndexOfApprovals)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _cursor.getString(_cursorIndexOfApprovals);
          }
          final List<ApprovalComponent> _tmpApprovals;
          _tmpApprovals = __databaseTypeConvert.parseApprovalComponents(_tmp_6);
          final String _tmp_7;
          if (_cursor.isNull(_cursorIndexOfMails)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _cursor.getString(_cursorIndexOfMails);
          }
          final List<MailComponent> _tmpMails;
          _tmpMails = __databaseTypeConvert.parseMailComponents(_tmp_7);
          final int _tmpMsgCmtCnt;
          _tmpMsgCmtCnt = _cursor.getInt(_cursorIndexOfMsgCmtCnt);
          final String _tmpSeq;
          if (_cursor.isNull(_cursorIndexOfSeq)) {
            _tmpSeq = null;
          } else {
            _tmpSeq = _cursor.getString(_cursorIndexOfSeq);
          }
          final String _tmp_8;
          if (_cursor.isNull(_cursorIndexOfReactions)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _cursor.getString(_cursorIndexOfReactions);
          }
          final List<Reaction> _tmpReactions;
          _tmpReactions = __databaseTypeConvert.parseReactions(_tmp_8);
          final String _tmpClientID;
          if (_cursor.isNull(_cursorIndexOfClientID)) {
            _tmpClientID = null;
          } else {
            _tmpClientID = _cursor.getString(_cursorIndexOfClientID);
          }
          final String _tmpChatType;
          if (_cursor.isNull(_cursorIndexOfChatType)) {
            _tmpChatType = null;
          } else {
            _tmpChatType = _cursor.getString(_cursorIndexOfChatType);
          }
          final boolean _tmpIsOutcome;
          final int _tmp_9;
          _tmp_9 = _cursor.getInt(_cursorIndexOfIsOutcome);
          _tmpIsOutcome = _tmp_9 != 0;
          final String _tmp_10;
          if (_cursor.isNull(_cursorIndexOfMessages)) {
            _tmp_10 = null;
          } else {
            _tmp_10 = _cursor.getString(_cursorIndexOfMessages);
          }
          final List<Chat> _tmpMessages;
          // Unlike the other JSON columns, messages and backlogs are only parsed when present. A
          // NULL column yields a null list without calling the converter.
          _tmpMessages = _tmp_10 == null ? null : __databaseTypeConvert.parseChats(_tmp_10);
          final String _tmp_11;
          if (_cursor.isNull(_cursorIndexOfBacklogs)) {
            _tmp_11 = null;
          } else {
            _tmp_11 = _cursor.getString(_cursorIndexOfBacklogs);
          }
          final List<Backlog> _tmpBacklogs;
          _tmpBacklogs = _tmp_11 == null ? null : __databaseTypeConvert.parseBacklogs(_tmp_11);
          final String _tmpChName;
          if (_cursor.isNull(_cursorIndexOfChName)) {
            _tmpChName = null;
          } else {
            _tmpChName = _cursor.getString(_cursorIndexOfChName);
          }
          final String _tmpWsID;
          if (_cursor.isNull(_cursorIndexOfWsID)) {
            _tmpWsID = null;
          } else {
            _tmpWsID = _cursor.getString(_cursorIndexOfWsID);
          }
          final String _tmpWsName;
          if (_cursor.isNull(_cursorIndexOfWsName)) {
            _tmpWsName = null;
          } else {
            _tmpWsName = _cursor.getString(_cursorIndexOfWsName);
          }
          final String _tmpNotiMention;
          if (_cursor.isNull(_cursorIndexOfNotiMention)) {
            _tmpNotiMention = null;
          } else {
            _tmpNotiMention = _cursor.getString(_cursorIndexOfNotiMention);
          }
          final boolean _tmpIsPin;
          final int _tmp_12;
          _tmp_12 = _cursor.getInt(_cursorIndexOfIsPin);
          _tmpIsPin = _tmp_12 != 0;
          final String _tmpAttachments;
          if (_cursor.isNull(_cursorIndexOfAttachments)) {
            _tmpAttachments = null;
          } else {
            _tmpAttachments = _cursor.getString(_cursorIndexOfAttachments);
          }
          final String _tmpBlockkitType;
          if (_cursor.isNull(_cursorIndexOfBlockkitType)) {
            _tmpBlockkitType = null;
          } else {
            _tmpBlockkitType = _cursor.getString(_cursorIndexOfBlockkitType);
          }
          final String _tmp_15;
          if (_cursor.isNull(_cursorIndexOfProperties)) {
            _tmp_15 = null;
          } else {
            _tmp_15 = _cursor.getString(_cursorIndexOfProperties);
          }
          final DataProperties _tmpProperties;
          _tmpProperties = __databaseTypeConvert.parseDataProperties(_tmp_15);
          // state, msgCmtCnt and uploadCount are plain ints read without a null check.
          final int _tmpState;
          _tmpState = _cursor.getInt(_cursorIndexOfState);
          final boolean _tmpIsDelete;
          final int _tmp_13;
          _tmp_13 = _cursor.getInt(_cursorIndexOfIsDelete);
          _tmpIsDelete = _tmp_13 != 0;
          final boolean _tmpIsValviDex;
          final int _tmp_14;
          _tmp_14 = _cursor.getInt(_cursorIndexOfIsValviDex);
          _tmpIsValviDex = _tmp_14 != 0;
          final String _tmp_16;
          if (_cursor.isNull(_cursorIndexOfOkrs)) {
            _tmp_16 = null;
          } else {
            _tmp_16 = _cursor.getString(_cursorIndexOfOkrs);
          }
          final List<OKRComponent> _tmpOkrs;
          _tmpOkrs = __databaseTypeConvert.parseOkrComponents(_tmp_16);
          final String _tmp_17;
          if (_cursor.isNull(_cursorIndexOfCustomAttaches)) {
            _tmp_17 = null;
          } else {
            _tmp_17 = _cursor.getString(_cursorIndexOfCustomAttaches);
          }
          final List<BuilderView> _tmpCustomAttaches;
          _tmpCustomAttaches = __databaseTypeConvert.parseBuilderViews(_tmp_17);
          final int _tmpUploadCount;
          _tmpUploadCount = _cursor.getInt(_cursorIndexOfUploadCount);
          // singleUploadCount is read as a long, unlike the other counters.
          final long _tmpSingleUploadCount;
          _tmpSingleUploadCount = _cursor.getLong(_cursorIndexOfSingleUploadCount);
          // The constructor takes 41 values in the order listed. Adding a column means updating
          // both the SELECT list and this argument order.
          final Chat _item_1;
          _item_1 = new Chat(_tmpMsgID,_tmpChID,_tmpUserName,_tmpUserID,_tmpContID,_tmpOriginMsgID,_tmpCreated,_tmpModified,_tmpContType,_tmpNotiJson,_tmpRich,_tmpBody,_tmpIsBookmark,_tmpPinID,_tmpChatAssets,_tmpOgs,_tmpApprovals,_tmpMails,_tmpMsgCmtCnt,_tmpSeq,_tmpReactions,_tmpClientID,_tmpChatType,_tmpIsOutcome,_tmpMessages,_tmpBacklogs,_tmpChName,_tmpWsID,_tmpWsName,_tmpNotiMention,_tmpIsPin,_tmpAttachments,_tmpBlockkitType,_tmpProperties,_tmpState,_tmpIsDelete,_tmpIsValviDex,_tmpOkrs,_tmpCustomAttaches,_tmpUploadCount,_tmpSingleUploadCount);
          // emptyString is not a constructor argument, so it is read after construction and
          // applied with a setter.
          final String _tmpEmptyString;
          if (_cursor.isNull(_cursorIndexOfEmptyString)) {
            _tmpEmptyString = null;
          } else {
            _tmpEmptyString = _cursor.getString(_cursorIndexOfEmptyString);
          }
          _item_1.setEmptyString(_tmpEmptyString);
          // Replaces the key's null placeholder with the built Chat. If two rows share a msgID,
          // the later row wins.
          _map.put(_key, _item_1);
        }
      }
    } finally {
      // The cursor is closed on every path, including the early return when the key column is
      // missing.
      _cursor.close();
    }
  }

  /**
   * Fills each key of the map with the IDEA_TABLE row whose msgID equals it, using the same
   * empty-map return, 999-key batching and null-placeholder contract as the chat fetcher.
   */
  private void __fetchRelationshipIDEATABLEAsioSwitBaseDatabaseModelIdea(final ArrayMap<String, Idea> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Same batching as the chat fetcher: recursive calls on batches of at most 999 keys, each
    // merged back into this map with putAll.
    if (_map.size() > 999) {
      ArrayMap<String, Idea> _tmpInnerMap = new ArrayMap<String, Idea>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      while (_mapIndex < _map.size()) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipIDEATABLEAsioSwitBaseDatabaseModelIdea(_tmpInnerMap);
          _map.putAll((Map<String, Idea>) _tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, Idea>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipIDEATABLEAsioSwitBaseDatabaseModelIdea(_tmpInnerMap);
        _map.putAll((Map<String, Idea>) _tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = new StringBuilder();
    // Selects the 21 idea columns, filtered by msgID. The placeholders appended next match the key
    // count bound below.
    _stringBuilder.append("SELECT `msgID`,`rich`,`body`,`isBookmark`,`ideaAssets`,`chID`,`contID`,`contType`,`created`,`modified`,`cmtCount`,`notiJson`,`ogs`,`originMsgID`,`pinID`,`reactions`,`seq`,`userID`,`userName`,`wsID`,`properties` FROM `IDEA_TABLE` WHERE `msgID` IN (");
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
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Rows are matched back to keys by msgID. A missing key column leaves all values null.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "msgID");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfMsgID = CursorUtil.getColumnIndexOrThrow(_cursor, "msgID");
      final int _cursorIndexOfRich = CursorUtil.getColumnIndexOrThrow(_cursor, "rich");
      final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
      final int _cursorIndexOfIsBookmark = CursorUtil.getColumnIndexOrThrow(_cursor, "isBookmark");
      final int _cursorIndexOfIdeaAssets = CursorUtil.getColumnIndexOrThrow(_cursor, "ideaAssets");
      final int _cursorIndexOfChID = CursorUtil.getColumnIndexOrThrow(_cursor, "chID");
      final int _cursorIndexOfContID = CursorUtil.getColumnIndexOrThrow(_cursor, "contID");
      final int _cursorIndexOfContType = CursorUtil.getColumnIndexOrThrow(_cursor, "contType");
      final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
      final int _cursorIndexOfModified = CursorUtil.getColumnIndexOrThrow(_cursor, "modified");
      final int _cursorIndexOfCmtCount = CursorUtil.getColumnIndexOrThrow(_cursor, "cmtCount");
      final int _cursorIndexOfNotiJson = CursorUtil.getColumnIndexOrThrow(_cursor, "notiJson");
      final int _cursorIndexOfOgs = CursorUtil.getColumnIndexOrThrow(_cursor, "ogs");
      final int _cursorIndexOfOriginMsgID = CursorUtil.getColumnIndexOrThrow(_cursor, "originMsgID");
      final int _cursorIndexOfPinID = CursorUtil.getColumnIndexOrThrow(_cursor, "pinID");
      final int _cursorIndexOfReactions = CursorUtil.getColumnIndexOrThrow(_cursor, "reactions");
      final int _cursorIndexOfSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "seq");
      final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "userID");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
      final int _cursorIndexOfWsID = CursorUtil.getColumnIndexOrThrow(_cursor, "wsID");
      final int _cursorIndexOfProperties = CursorUtil.getColumnIndexOrThrow(_cursor, "properties");
      // Each row whose msgID is one of the requested keys becomes an Idea stored under that key.
      // Other rows are ignored.
      while (_cursor.moveToNext()) {
        final String _key;
        _key = _cursor.getString(_itemKeyIndex);
        if (_map.containsKey(_key)) {
          final String _tmpMsgID;
          if (_cursor.isNull(_cursorIndexOfMsgID)) {
            _tmpMsgID = null;
          } else {
            _tmpMsgID = _cursor.getString(_cursorIndexOfMsgID);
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
          // isBookmark is a non-null integer column mapped to true when nonzero.
          final boolean _tmpIsBookmark;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsBookmark);
          _tmpIsBookmark = _tmp != 0;
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfIdeaAssets)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfIdeaAssets);
          }
          final List<Asset> _tmpIdeaAssets;
          // ideaAssets are parsed with the same asset converter the chat reader uses for
          // chatAssets.
          _tmpIdeaAssets = __databaseTypeConvert.parseAssets(_tmp_1);
          final String _tmpChID;
          if (_cursor.isNull(_cursorIndexOfChID)) {
            _tmpChID = null;
          } else {
            _tmpChID = _cursor.getString(_cursorIndexOfChID);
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
          final Long _tmp_2;
          if (_cursor.isNull(_cursorIndexOfCreated)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getLong(_cursorIndexOfCreated);
          }
          final Date _tmpCreated;
          // created and modified go through longToDate exactly as in the chat reader, so NULL
          // columns are passed to the converter as null.
          _tmpCreated = __databaseTypeConvert.longToDate(_tmp_2);
          final Long _tmp_3;
          if (_cursor.isNull(_cursorIndexOfModified)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getLong(_cursorIndexOfModified);
          }
          final Date _tmpModified;
          _tmpModified = __databaseTypeConvert.longToDate(_tmp_3);
          // cmtCount is read as a plain int without a null check.
          final int _tmpCmtCount;
          _tmpCmtCount = _cursor.getInt(_cursorIndexOfCmtCount);
          final String _tmp_4;
          if (_cursor.isNull(_cursorIndexOfNotiJson)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getString(_cursorIndexOfNotiJson);
          }
          final NotiJson _tmpNotiJson;
          _tmpNotiJson = __databaseTypeConvert.parseNotiJson(_tmp_4);
          final String _tmp_5;
          if (_cursor.isNull(_cursorIndexOfOgs)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _cursor.getString(_cursorIndexOfOgs);
          }
          final List<OpenGraph> _tmpOgs;
          _tmpOgs = __databaseTypeConvert.parseOpenGraphs(_tmp_5);
          final String _tmpOriginMsgID;
          if (_cursor.isNull(_cursorIndexOfOriginMsgID)) {
            _tmpOriginMsgID = null;
          } else {
            _tmpOriginMsgID = _cursor.getString(_cursorIndexOfOriginMsgID);
          }
          final String _tmpPinID;
          if (_cursor.isNull(_cursorIndexOfPinID)) {
            _tmpPinID = null;
          } else {
            _tmpPinID = _cursor.getString(_cursorIndexOfPinID);
          }
          final String _tmp_6;
          if (_cursor.isNull(_cursorIndexOfReactions)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _cursor.getString(_cursorIndexOfReactions);
          }
          final List<Reaction> _tmpReactions;
          _tmpReactions = __databaseTypeConvert.parseReactions(_tmp_6);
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
          final String _tmpWsID;
          if (_cursor.isNull(_cursorIndexOfWsID)) {
            _tmpWsID = null;
          } else {
            _tmpWsID = _cursor.getString(_cursorIndexOfWsID);
          }
          final String _tmp_7;
          if (_cursor.isNull(_cursorIndexOfProperties)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _cursor.getString(_cursorIndexOfProperties);
          }
          final DataProperties _tmpProperties;
          _tmpProperties = __databaseTypeConvert.parseDataProperties(_tmp_7);
          final Idea _item_1;
          // The Idea constructor takes all 21 values in column order. Unlike Chat and User, no
          // setter-only fields follow.
          _item_1 = new Idea(_tmpMsgID,_tmpRich,_tmpBody,_tmpIsBookmark,_tmpIdeaAssets,_tmpChID,_tmpContID,_tmpContType,_tmpCreated,_tmpModified,_tmpCmtCount,_tmpNotiJson,_tmpOgs,_tmpOriginMsgID,_tmpPinID,_tmpReactions,_tmpSeq,_tmpUserID,_tmpUserName,_tmpWsID,_tmpProperties);
          _map.put(_key, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills each key of the map with the USER_TABLE row whose userID equals it. It is called twice
   * per page, once for sharing users and once for task users, each time with its own map.
   */
  private void __fetchRelationshipUSERTABLEAsioSwitBaseDatabaseModelUser(
      final ArrayMap<String, User> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Too many keys for one query: fetch in chunks of the bind parameter limit
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Batches use the library's bind-parameter limit constant instead of a literal. The
      // recursion and putAll merging otherwise match the chat fetcher.
      ArrayMap<String, User> _tmpInnerMap = new ArrayMap<String, User>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      // The size is captured before the loop. The loop only reads the outer map and never adds
      // keys to it, so the bound stays correct.
      final int _limit = _map.size();
      int _mapIndex = 0;
      int _tmpIndex = 0;
      while(_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipUSERTABLEAsioSwitBaseDatabaseModelUser(_tmpInnerMap);
          _map.putAll((Map<String, User>) _tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, User>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipUSERTABLEAsioSwitBaseDatabaseModelUser(_tmpInnerMap);
        _map.putAll((Map<String, User>) _tmpInnerMap);
      }
      return;
    }
    // The order of this column list is what the fixed indexes 0 to 36 below rely on. Moving or
    // inserting a column means renumbering those constants.
    final StringBuilder _stringBuilder = new StringBuilder("SELECT `userID`,`wsID`,`wsUserStatus`,`userName`,`email`,`emailID`,`role`,`created`,`tel`,`msg`,`department`,`bgColor`,`photo`,`orgPhoto`,`status`,`stealthDate`,`stealthDuration`,`mode`,`timezone`,`timeZoneAutoFlag`,`userType`,`description`,`team`,`teamID`,`language`,`isEdu`,`isPassword`,`isMe`,`groupName`,`joinedCustomFields`,`ssoType`,`isMfaActive`,`jobTitle`,`jobLevel`,`joinWsIds`,`isConnected`,`keyID` FROM `USER_TABLE` WHERE `userID` IN (");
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
      _argIndex ++;
    }
    // Queries without copying the cursor or passing a cancellation signal. The cursor is consumed
    // and closed before returning.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false);
    try {
      // The key index is still looked up by name and used for matching, while the other columns
      // use the fixed positions below.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "userID");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Positions are hard-coded from the SELECT order rather than looked up. For example, keyID
      // is the 37th column, so it sits at index 36.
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
      // Each row whose userID was requested is turned into a User and stored under that id.
      while(_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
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
          // In this table created is read as a String, not converted to a Date as in the chat,
          // idea and workspace readers.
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
          // Team, custom-field, job-title, job-level and joined-workspace columns hold JSON text
          // parsed by the shared converter, which also receives null for NULL columns.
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
          // isEdu and isPassword are three-state. NULL stays null, 0 gives false, and any other
          // value gives true.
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
          // isMe, isMfaActive and isConnected are plain booleans read without a null check.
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
          final int _tmp_6;
          _tmp_6 = _cursor.getInt(_cursorIndexOfIsMfaActive);
          _tmpIsMfaActive = _tmp_6 != 0;
          final List<UserJobTitle> _tmpJobTitle;
          final String _tmp_7;
          if (_cursor.isNull(_cursorIndexOfJobTitle)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _cursor.getString(_cursorIndexOfJobTitle);
          }
          _tmpJobTitle = __databaseTypeConvert.parseUserJobTitles(_tmp_7);
          final UserLevelObject _tmpJobLevel;
          final String _tmp_8;
          if (_cursor.isNull(_cursorIndexOfJobLevel)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _cursor.getString(_cursorIndexOfJobLevel);
          }
          _tmpJobLevel = __databaseTypeConvert.parseUserLevelObject(_tmp_8);
          final List<String> _tmpJoinWsIds;
          final String _tmp_9;
          if (_cursor.isNull(_cursorIndexOfJoinWsIds)) {
            _tmp_9 = null;
          } else {
            _tmp_9 = _cursor.getString(_cursorIndexOfJoinWsIds);
          }
          _tmpJoinWsIds = __databaseTypeConvert.parseStringList(_tmp_9);
          final boolean _tmpIsConnected;
          final int _tmp_10;
          _tmp_10 = _cursor.getInt(_cursorIndexOfIsConnected);
          _tmpIsConnected = _tmp_10 != 0;
          // The constructor takes 36 values. keyID is not among them and is applied by a setter
          // below.
          _item_1 = new User(_tmpUserID,_tmpWsID,_tmpWsUserStatus,_tmpUserName,_tmpEmail,_tmpEmailID,_tmpRole,_tmpCreated,_tmpTel,_tmpMsg,_tmpDepartment,_tmpBgColor,_tmpPhoto,_tmpOrgPhoto,_tmpStatus,_tmpStealthDate,_tmpStealthDuration,_tmpMode,_tmpTimezone,_tmpTimeZoneAutoFlag,_tmpUserType,_tmpDescription,_tmpTeam,_tmpTeamID,_tmpLanguage,_tmpIsEdu,_tmpIsPassword,_tmpIsMe,_tmpGroupName,_tmpJoinedCustomFields,_tmpSsoType,_tmpIsMfaActive,_tmpJobTitle,_tmpJobLevel,_tmpJoinWsIds,_tmpIsConnected);
          final String _tmpKeyID;
          if (_cursor.isNull(_cursorIndexOfKeyID)) {
            _tmpKeyID = null;
          } else {
            _tmpKeyID = _cursor.getString(_cursorIndexOfKeyID);
          }
          // keyID is set after construction because the User constructor has no parameter for it.
          _item_1.setKeyID(_tmpKeyID);
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills each key of the map with the WORKSPACE_TABLE row whose wsID equals it. It follows the
   * same empty return, batching and null-placeholder contract as the other fetchers.
   */
  private void __fetchRelationshipWORKSPACETABLEAsioSwitBaseDatabaseModelWorkspace(
      final ArrayMap<String, Workspace> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Large key sets are loaded in batches of 999 keys
    if (_map.size() > 999) {
      // Batch map for at most 999 workspace ids. The size limit is captured once below, because
      // the outer map is only read inside the loop.
      ArrayMap<String, Workspace> _tmpInnerMap = new ArrayMap<String, Workspace>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipWORKSPACETABLEAsioSwitBaseDatabaseModelWorkspace(_tmpInnerMap);
          _map.putAll((Map<String, Workspace>) _tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, Workspace>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipWORKSPACETABLEAsioSwitBaseDatabaseModelWorkspace(_tmpInnerMap);
        _map.putAll((Map<String, Workspace>) _tmpInnerMap);
      }
      return;
    }
    // The column order here fixes the hard-coded indexes 0 to 22 used by the reader below.
    StringBuilder _stringBuilder = new StringBuilder("SELECT `wsID`,`wsDomain`,`wsName`,`role`,`bgColor`,`photo`,`tier`,`freeExpire`,`created`,`billStatus`,`creditBalance`,`wsUserCount`,`isEdu`,`referGroup`,`openType`,`ownerId`,`boardViewType`,`badgeCount`,`generalChId`,`isJoin`,`wsPerms`,`tmpWsOrder`,`isFoldExtend` FROM `WORKSPACE_TABLE` WHERE `wsID` IN (");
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
      _argIndex ++;
    }
    // The cursor is read on the calling thread and closed in the finally block.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "wsID");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Fixed positions mirror the SELECT list. For example, isFoldExtend is the 23rd column, so
      // it sits at index 22.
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
      // Only this reader skips rows whose key column is NULL before matching. A NULL wsID row is
      // never stored, even under a null key.
      while (_cursor.moveToNext()) {
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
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
          final int _tmpTier;
          _tmpTier = _cursor.getInt(_cursorIndexOfTier);
          // freeExpire may be null: a NULL column reaches longToDate as null and its result is
          // kept as is.
          final Date _tmpFreeExpire;
          final Long _tmp;
          if (_cursor.isNull(_cursorIndexOfFreeExpire)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(_cursorIndexOfFreeExpire);
          }
          _tmpFreeExpire = __databaseTypeConvert.longToDate(_tmp);
          final Date _tmpCreated;
          final Long _tmp_1;
          if (_cursor.isNull(_cursorIndexOfCreated)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getLong(_cursorIndexOfCreated);
          }
          // created must convert to a non-null Date. If longToDate returns null, the whole read
          // fails with IllegalStateException instead of building a Workspace.
          final Date _tmp_2 = __databaseTypeConvert.longToDate(_tmp_1);
          if (_tmp_2 == null) {
            throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
          } else {
            _tmpCreated = _tmp_2;
          }
          final String _tmpBillStatus;
          if (_cursor.isNull(_cursorIndexOfBillStatus)) {
            _tmpBillStatus = null;
          } else {
            _tmpBillStatus = _cursor.getString(_cursorIndexOfBillStatus);
          }
          // creditBalance is read as a float, while tier, user count, refer group, open type and
          // board view type are ints read without null checks.
          final float _tmpCreditBalance;
          _tmpCreditBalance = _cursor.getFloat(_cursorIndexOfCreditBalance);
          final int _tmpWsUserCount;
          _tmpWsUserCount = _cursor.getInt(_cursorIndexOfWsUserCount);
          final boolean _tmpIsEdu;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfIsEdu);
          _tmpIsEdu = _tmp_3 != 0;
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
          final String _tmp_4;
          if (_cursor.isNull(_cursorIndexOfBadgeCount)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getString(_cursorIndexOfBadgeCount);
          }
          // Badge counts and permissions are JSON objects parsed by the shared converter, which
          // receives null for NULL columns.
          final WorkspaceBadgeCount _tmpBadgeCount = __databaseTypeConvert.parseWorkspaceBadgeCount(_tmp_4);
          final String _tmpGeneralChId;
          if (_cursor.isNull(_cursorIndexOfGeneralChId)) {
            _tmpGeneralChId = null;
          } else {
            _tmpGeneralChId = _cursor.getString(_cursorIndexOfGeneralChId);
          }
          final boolean _tmpIsJoin;
          final int _tmp_5;
          _tmp_5 = _cursor.getInt(_cursorIndexOfIsJoin);
          _tmpIsJoin = _tmp_5 != 0;
          final String _tmp_6;
          if (_cursor.isNull(_cursorIndexOfWsPerms)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _cursor.getString(_cursorIndexOfWsPerms);
          }
          final WorkspacePermissions _tmpWsPerms = __databaseTypeConvert.parseWorkspacePermissions(_tmp_6);
          // The constructor takes the first 21 columns. tmpWsOrder and isFoldExtend are applied
          // through setters afterwards.
          _item_1 = new Workspace(_tmpWsID,_tmpWsDomain,_tmpWsName,_tmpRole,_tmpBgColor,_tmpPhoto,_tmpTier,_tmpFreeExpire,_tmpCreated,_tmpBillStatus,_tmpCreditBalance,_tmpWsUserCount,_tmpIsEdu,_tmpReferGroup,_tmpOpenType,_tmpOwnerId,_tmpBoardViewType,_tmpBadgeCount,_tmpGeneralChId,_tmpIsJoin,_tmpWsPerms);
          // tmpWsOrder and isFoldExtend are read after construction because they are only
          // settable, not constructor arguments.
          final int _tmpTmpWsOrder;
          _tmpTmpWsOrder = _cursor.getInt(_cursorIndexOfTmpWsOrder);
          _item_1.setTmpWsOrder(_tmpTmpWsOrder);
          final boolean _tmpIsFoldExtend;
          final int _tmp_7;
          _tmp_7 = _cursor.getInt(_cursorIndexOfIsFoldExtend);
          _tmpIsFoldExtend = _tmp_7 != 0;
          _item_1.setFoldExtend(_tmpIsFoldExtend);
          // Stores the workspace under its wsID, replacing the null placeholder the caller put
          // there.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Deletes every related message whose sharedID is not in the given list, so only the listed ids
   * remain in the table. One placeholder is bound per id, in list order.
   */
  @Override
  public void syncFromRemoteData(final List<String> sharedIDs) {
    // Blocking DAO calls check that they are not running inside a suspending transaction before
    // starting their own.
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = new StringBuilder();
    // NOT IN keeps the listed ids. For example, with rows a, b, c and the list [a, c], only b is
    // deleted.
    _stringBuilder.append("DELETE FROM RELATED_MESSAGE_TABLE WHERE sharedID NOT IN (");
    StringUtil.appendPlaceholders(_stringBuilder, sharedIDs.size());
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement is compiled before the transaction and bound with each id, with null ids bound
    // as NULL.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : sharedIDs) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The delete runs inside a transaction. endTransaction in finally commits only if
    // setTransactionSuccessful was reached, and otherwise rolls back.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes each given message by its sharedID in one transaction, so either all deletes apply or
   * none do.
   */
  @Override
  public void delete(final RelatedMessage... relatedMessages) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the delete statement once per message. Its count of affected rows is
      // not used here.
      __deletionAdapterOfRelatedMessage.handleMultiple(relatedMessages);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Suspending variant of the array delete. It returns Room's coroutine result object, which is
   * either Unit or the suspension marker, and resumes the continuation when done.
   */
  @Override
  public java.lang.Object deleteWithSubList(final RelatedMessage[] relatedMessages,
      final Continuation<? super Unit> continuation) {
    // The true flag runs the callable on Room's transaction executor. The explicit begin and end
    // below then wrap the deletes in one transaction.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Commit happens only if every delete succeeds. An exception skips
        // setTransactionSuccessful, so endTransaction rolls back.
        __db.beginTransaction();
        try {
          __deletionAdapterOfRelatedMessage.handleMultiple(relatedMessages);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Inserts or replaces each message in one transaction, overwriting any row with the same
   * sharedID.
   */
  @Override
  public void insert(final RelatedMessage... relatedMessage) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each message is bound through the insert adapter's twelve columns and executed in turn.
      __insertionAdapterOfRelatedMessage.insert(relatedMessage);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Suspending variant of the array insert, executed on Room's transaction executor with the same
   * commit-or-rollback behaviour.
   */
  @Override
  public java.lang.Object insertWithSubList(final RelatedMessage[] relatedMessages,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Uses the same INSERT OR REPLACE adapter as the blocking insert, so existing sharedIDs
          // are overwritten.
          __insertionAdapterOfRelatedMessage.insert(relatedMessages);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Updates messages by sharedID, falling back to insert-or-replace for the whole array when not
   * every message matched an existing row.
   */
  @Override
  public void update(final RelatedMessage... relatedMessages) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the update changed fewer rows than messages were given, all of them are inserted with
      // REPLACE. For example, with 3 messages of which 2 exist, the update returns 2, which is
      // less than 3. All 3 are then written, overwriting the 2 and adding the third.
      if (__updateAdapterOfRelatedMessage.handleMultiple(relatedMessages) < relatedMessages.length) __insertionAdapterOfRelatedMessage.insert(relatedMessages);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns a paging factory over the related messages of one task. Each page is joined with its
   * chat, idea, sharing user, task user and workspace.
   */
  @Override
  public DataSource.Factory<Integer, UserChetRelatedMessage> getTaskRelatedMessagesLocal(final String taskID) {
    // Selects every column, so the reader below looks columns up by name. The twelve columns read
    // there must exist or getColumnIndexOrThrow fails.
    final String _sql = "SELECT * FROM RELATED_MESSAGE_TABLE WHERE taskID = ?";
    // The query is bound once and captured by the factory, so every data source it creates reuses
    // the same bound statement.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null taskID is bound as NULL, and `taskID = NULL` matches no row, so the pages are empty.
    if (taskID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, taskID);
    }
    return new DataSource.Factory<Integer, UserChetRelatedMessage>() {
      @Override
      public LimitOffsetDataSource<UserChetRelatedMessage> create() {
        // The two true flags load each page inside a transaction and register the table observer
        // at once. A change to any of the five listed tables invalidates the data source, so
        // related chats, users or workspaces changing also trigger a reload.
        return new LimitOffsetDataSource<UserChetRelatedMessage>(__db, _statement, true, true, "CHAT_TABLE", "IDEA_TABLE", "USER_TABLE", "WORKSPACE_TABLE", "RELATED_MESSAGE_TABLE") {
          // Turns one loaded page of rows into results in three passes. First it collects foreign
          // keys, then fills the relation maps with one batched query per map, then builds the
          // results from the rows and the maps.
          @Override
          protected List<UserChetRelatedMessage> convertRows(Cursor cursor) {
            // Column positions are looked up by name, because the query uses SELECT * and fixes no
            // column order.
            final int _cursorIndexOfSharedID = CursorUtil.getColumnIndexOrThrow(cursor, "sharedID");
            final int _cursorIndexOfMagID = CursorUtil.getColumnIndexOrThrow(cursor, "magID");
            final int _cursorIndexOfTaskID = CursorUtil.getColumnIndexOrThrow(cursor, "taskID");
            final int _cursorIndexOfSharedUserID = CursorUtil.getColumnIndexOrThrow(cursor, "sharedUserID");
            final int _cursorIndexOfContType = CursorUtil.getColumnIndexOrThrow(cursor, "contType");
            final int _cursorIndexOfBacklogs = CursorUtil.getColumnIndexOrThrow(cursor, "backlogs");
            final int _cursorIndexOfTaskUserId = CursorUtil.getColumnIndexOrThrow(cursor, "taskUserId");
            final int _cursorIndexOfWsName = CursorUtil.getColumnIndexOrThrow(cursor, "wsName");
            final int _cursorIndexOfChName = CursorUtil.getColumnIndexOrThrow(cursor, "chName");
            final int _cursorIndexOfChID = CursorUtil.getColumnIndexOrThrow(cursor, "chID");
            final int _cursorIndexOfPrjID = CursorUtil.getColumnIndexOrThrow(cursor, "prjID");
            final int _cursorIndexOfWsID = CursorUtil.getColumnIndexOrThrow(cursor, "wsID");
            // One map per relation, keyed by foreign id. Sharing users and task users get separate
            // maps even though both read USER_TABLE, so each is fetched independently.
            final ArrayMap<String, Chat> _collectionChat = new ArrayMap<String, Chat>();
            final ArrayMap<String, Idea> _collectionIdea = new ArrayMap<String, Idea>();
            final ArrayMap<String, User> _collectionSharedUser = new ArrayMap<String, User>();
            final ArrayMap<String, User> _collectionTaskUser = new ArrayMap<String, User>();
            final ArrayMap<String, Workspace> _collectionWorkspace = new ArrayMap<String, Workspace>();
            // First pass: each row adds its ids as keys with null values. ArrayMap keeps one entry
            // per key, so 50 rows sharing one workspace produce a single workspace lookup.
            while (cursor.moveToNext()) {
              final String _tmpKey;
              // magID is used as the key for both the chat map and the idea map. Each is looked up
              // against its own table by msgID, so either may stay null.
              _tmpKey = cursor.getString(_cursorIndexOfMagID);
              _collectionChat.put(_tmpKey, null);
              final String _tmpKey_1;
              _tmpKey_1 = cursor.getString(_cursorIndexOfMagID);
              _collectionIdea.put(_tmpKey_1, null);
              final String _tmpKey_2;
              _tmpKey_2 = cursor.getString(_cursorIndexOfSharedUserID);
              _collectionSharedUser.put(_tmpKey_2, null);
              final String _tmpKey_3;
              _tmpKey_3 = cursor.getString(_cursorIndexOfTaskUserId);
              _collectionTaskUser.put(_tmpKey_3, null);
              final String _tmpKey_4;
              _tmpKey_4 = cursor.getString(_cursorIndexOfWsID);
              _collectionWorkspace.put(_tmpKey_4, null);
            }
            // Rewinds to before the first row so the second pass below can walk the same rows
            // again. Without it, the second loop would start past the end and return an empty
            // list.
            cursor.moveToPosition(-1);
            // Each fetch replaces null placeholders with loaded entities. Keys with no matching
            // row, or null keys, keep a null value.
            __fetchRelationshipCHATTABLEAsioSwitBaseDatabaseModelChat(_collectionChat);
            __fetchRelationshipIDEATABLEAsioSwitBaseDatabaseModelIdea(_collectionIdea);
            __fetchRelationshipUSERTABLEAsioSwitBaseDatabaseModelUser(_collectionSharedUser);
            __fetchRelationshipUSERTABLEAsioSwitBaseDatabaseModelUser(_collectionTaskUser);
            __fetchRelationshipWORKSPACETABLEAsioSwitBaseDatabaseModelWorkspace(_collectionWorkspace);
            // The list is pre-sized to the page's row count, since exactly one result is added per
            // row.
            final List<UserChetRelatedMessage> _result = new ArrayList<UserChetRelatedMessage>(cursor.getCount());
            // Second pass: builds one result per row, whether or not its embedded message or any
            // related entity was found.
            while(cursor.moveToNext()) {
              final UserChetRelatedMessage _item;
              final RelatedMessage _tmpMessage;
              // A row whose columns are all null has no embedded message.
              if (! (cursor.isNull(_cursorIndexOfSharedID) && cursor.isNull(_cursorIndexOfMagID) && cursor.isNull(_cursorIndexOfTaskID) && cursor.isNull(_cursorIndexOfSharedUserID) && cursor.isNull(_cursorIndexOfContType) && cursor.isNull(_cursorIndexOfBacklogs) && cursor.isNull(_cursorIndexOfTaskUserId) && cursor.isNull(_cursorIndexOfWsName) && cursor.isNull(_cursorIndexOfChName) && cursor.isNull(_cursorIndexOfChID) && cursor.isNull(_cursorIndexOfPrjID) && cursor.isNull(_cursorIndexOfWsID))) {
                final String _tmpSharedID;
                if (cursor.isNull(_cursorIndexOfSharedID)) {
                  _tmpSharedID = null;
                } else {
                  _tmpSharedID = cursor.getString(_cursorIndexOfSharedID);
                }
                final String _tmpMagID;
                if (cursor.isNull(_cursorIndexOfMagID)) {
                  _tmpMagID = null;
                } else {
                  _tmpMagID = cursor.getString(_cursorIndexOfMagID);
                }
                final String _tmpTaskID;
                if (cursor.isNull(_cursorIndexOfTaskID)) {
                  _tmpTaskID = null;
                } else {
                  _tmpTaskID = cursor.getString(_cursorIndexOfTaskID);
                }
                final String _tmpSharedUserID;
                if (cursor.isNull(_cursorIndexOfSharedUserID)) {
                  _tmpSharedUserID = null;
                } else {
                  _tmpSharedUserID = cursor.getString(_cursorIndexOfSharedUserID);
                }
                final String _tmpContType;
                if (cursor.isNull(_cursorIndexOfContType)) {
                  _tmpContType = null;
                } else {
                  _tmpContType = cursor.getString(_cursorIndexOfContType);
                }
                final String _tmp;
                if (cursor.isNull(_cursorIndexOfBacklogs)) {
                  _tmp = null;
                } else {
                  _tmp = cursor.getString(_cursorIndexOfBacklogs);
                }
                final List<Backlog> _tmpBacklogs;
                // As in the chat reader, backlogs are parsed only when the column is non-null.
                _tmpBacklogs = _tmp == null ? null : __databaseTypeConvert.parseBacklogs(_tmp);
                final String _tmpTaskUserId;
                if (cursor.isNull(_cursorIndexOfTaskUserId)) {
                  _tmpTaskUserId = null;
                } else {
                  _tmpTaskUserId = cursor.getString(_cursorIndexOfTaskUserId);
                }
                final String _tmpWsName;
                if (cursor.isNull(_cursorIndexOfWsName)) {
                  _tmpWsName = null;
                } else {
                  _tmpWsName = cursor.getString(_cursorIndexOfWsName);
                }
                final String _tmpChName;
                if (cursor.isNull(_cursorIndexOfChName)) {
                  _tmpChName = null;
                } else {
                  _tmpChName = cursor.getString(_cursorIndexOfChName);
                }
                final String _tmpChID;
                if (cursor.isNull(_cursorIndexOfChID)) {
                  _tmpChID = null;
                } else {
                  _tmpChID = cursor.getString(_cursorIndexOfChID);
                }
                final String _tmpPrjID;
                if (cursor.isNull(_cursorIndexOfPrjID)) {
                  _tmpPrjID = null;
                } else {
                  _tmpPrjID = cursor.getString(_cursorIndexOfPrjID);
                }
                final String _tmpWsID;
                if (cursor.isNull(_cursorIndexOfWsID)) {
                  _tmpWsID = null;
                } else {
                  _tmpWsID = cursor.getString(_cursorIndexOfWsID);
                }
                // The embedded message is built from all twelve columns in table order, mirroring
                // the insert adapter's binding.
                _tmpMessage = new RelatedMessage(_tmpSharedID,_tmpMagID,_tmpTaskID,_tmpSharedUserID,_tmpContType,_tmpBacklogs,_tmpTaskUserId,_tmpWsName,_tmpChName,_tmpChID,_tmpPrjID,_tmpWsID);
              } else {
                _tmpMessage = null;
              }
              // Related entities come from the maps filled earlier, keyed by the same column
              // values collected in the first pass, so each lookup costs no extra query.
              final Chat _tmpChat;
              final String _tmpKey_5;
              // Both the chat and the idea are looked up by magID. Depending on which table holds
              // that id, one or both may be null.
              _tmpKey_5 = cursor.getString(_cursorIndexOfMagID);
              _tmpChat = _collectionChat.get(_tmpKey_5);
              final Idea _tmpIdea;
              final String _tmpKey_6;
              _tmpKey_6 = cursor.getString(_cursorIndexOfMagID);
              _tmpIdea = _collectionIdea.get(_tmpKey_6);
              final User _tmpSharedUser;
              final String _tmpKey_7;
              _tmpKey_7 = cursor.getString(_cursorIndexOfSharedUserID);
              _tmpSharedUser = _collectionSharedUser.get(_tmpKey_7);
              final User _tmpTaskUser;
              final String _tmpKey_8;
              _tmpKey_8 = cursor.getString(_cursorIndexOfTaskUserId);
              _tmpTaskUser = _collectionTaskUser.get(_tmpKey_8);
              final Workspace _tmpWorkspace;
              final String _tmpKey_9;
              _tmpKey_9 = cursor.getString(_cursorIndexOfWsID);
              _tmpWorkspace = _collectionWorkspace.get(_tmpKey_9);
              // Each result pairs the possibly null message with its five possibly null relations.
              _item = new UserChetRelatedMessage(_tmpMessage,_tmpChat,_tmpIdea,_tmpSharedUser,_tmpTaskUser,_tmpWorkspace);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  /**
   * Inserts or replaces every message of the list in one transaction, the same as the varargs
   * insert.
   */
  @Override
  public void insert(final List<? extends RelatedMessage> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter iterates the list and runs INSERT OR REPLACE for each element.
      __insertionAdapterOfRelatedMessage.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes every listed message by sharedID in one transaction, so a failure partway rolls back
   * all deletes.
   */
  @Override
  public void delete(final List<? extends RelatedMessage> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each element's sharedID is bound to the delete statement in turn.
      __deletionAdapterOfRelatedMessage.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns an empty list because this DAO creates its converter itself in a field rather than
   * taking one from the database.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
