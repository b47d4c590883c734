package io.swit.base.database.model;
import app.database.converter.DatabaseJsonConverter;

import android.database.Cursor;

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
 * Implements RelatedMessageDAO over RELATED_MESSAGE_TABLE. Writes go through prepared adapters
 * inside transactions, and reads attach related Chat, Idea, User and Workspace rows.
 */
public final class RelatedMessageDAO_Impl implements RelatedMessageDAO {
  /**
   * This single converter instance handles all non-primitive columns in both directions.
   */
  private final DatabaseJsonConverter __databaseTypeConvert = new DatabaseJsonConverter();

  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RelatedMessage> __insertionAdapterOfRelatedMessage;

  private final EntityDeletionOrUpdateAdapter<RelatedMessage> __deletionAdapterOfRelatedMessage;

  private final EntityDeletionOrUpdateAdapter<RelatedMessage> __updateAdapterOfRelatedMessage;

  public RelatedMessageDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Inserting a row whose sharedID already exists replaces that row.
    this.__insertionAdapterOfRelatedMessage = new EntityInsertionAdapter<RelatedMessage>(__db) {
      @Override
      public String createQuery() {
        // The column order here must match the bind indexes 1 to 12 below.
        return "INSERT OR REPLACE INTO `RELATED_MESSAGE_TABLE` (`sharedID`,`magID`,`taskID`,`sharedUserID`,`contType`,`backlogs`,`taskUserId`,`wsName`,`chName`,`chID`,`prjID`,`wsID`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RelatedMessage value) {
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
        // `backlogs` is stored as one converted string. A null result is bound as NULL.
        _tmp = RelatedMessageDAO_Impl.this.__databaseTypeConvert.fromBacklogList(value.getBacklogs());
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
    // Rows are deleted by sharedID alone. Other fields of the passed object are ignored.
    this.__deletionAdapterOfRelatedMessage = new EntityDeletionOrUpdateAdapter<RelatedMessage>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `RELATED_MESSAGE_TABLE` WHERE `sharedID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RelatedMessage value) {
        if (value.getSharedID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSharedID());
        }
      }
    };
    // The row is matched by the old sharedID at index 13, and all 12 columns are rewritten,
    // including sharedID itself.
    this.__updateAdapterOfRelatedMessage = new EntityDeletionOrUpdateAdapter<RelatedMessage>(__db) {
      @Override
      public String createQuery() {
        // With OR ABORT, a constraint conflict makes the statement fail instead of replacing a
        // row.
        return "UPDATE OR ABORT `RELATED_MESSAGE_TABLE` SET `sharedID` = ?,`magID` = ?,`taskID` = ?,`sharedUserID` = ?,`contType` = ?,`backlogs` = ?,`taskUserId` = ?,`wsName` = ?,`chName` = ?,`chID` = ?,`prjID` = ?,`wsID` = ? WHERE `sharedID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RelatedMessage value) {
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
        _tmp = RelatedMessageDAO_Impl.this.__databaseTypeConvert.fromBacklogList(value.getBacklogs());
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
        // The 13th argument is the WHERE key, bound from the same sharedID as index 1.
        if (value.getSharedID() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getSharedID());
        }
      }
    };
  }

  /**
   * Fills in the Chat for each msgID key in `_map`. On return, each key maps to its Chat row, or
   * stays null when no row matches. An empty map returns at once without touching the database.
   */
  private void __fetchRelationshipCHATTABLEAsioSwitBaseDatabaseModelChat(final ArrayMap<String, Chat> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // SQLite caps bound parameters per statement, so key sets larger than 999 are split into
    // batches of at most 999 and each batch is queried on its own. For example, 2,100 keys give
    // batches of 999, 999 and 102.
    if (_map.size() > 999) {
      ArrayMap<String, Chat> _tmpInnerMap = new ArrayMap<String, Chat>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      // The loop walks `_map` by index while `putAll` writes results back into `_map`. Those
      // writes only replace values for keys already present, so the size and key order stay the
      // same and the index stays valid.
      while (_mapIndex < _map.size()) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipCHATTABLEAsioSwitBaseDatabaseModelChat(_tmpInnerMap);
          // Copies the loaded Chat values, or nulls for keys with no row, back into the caller's
          // map under the same keys.
          _map.putAll((Map<String, Chat>) _tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, Chat>(999);
          _tmpIndex = 0;
        }
      }
      // This sends the partial last batch. When the key count is an exact multiple of 999,
      // `_tmpIndex` is 0 here and no empty query is sent.
      if (_tmpIndex > 0) {
        __fetchRelationshipCHATTABLEAsioSwitBaseDatabaseModelChat(_tmpInnerMap);
        _map.putAll((Map<String, Chat>) _tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = new StringBuilder();
    // The IN list gets one placeholder per key. Together with the 999 split above, this keeps the
    // bound argument count within the parameter limit.
    _stringBuilder.append("SELECT `msgID`,`chID`,`userName`,`userID`,`contID`,`originMsgID`,`created`,`isEdited`,`contType`,`notiJson`,`rich`,`body`,`isBookmark`,`pinID`,`chatAssets`,`ogs`,`approvals`,`mails`,`msgCmtCnt`,`seq`,`reactions`,`clientID`,`chatType`,`isOutcome`,`messages`,`backlogs`,`chName`,`wsID`,`wsName`,`notiMention`,`isPin`,`attachments`,`blockkitType`,`state`,`isDelete`,`isValviDex`,`emptyString` FROM `CHAT_TABLE` WHERE `msgID` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in key-set order, so placeholder N matches the Nth key. A null key is bound
    // as NULL, and `IN` never matches NULL, so a null key always keeps a null value.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The cursor is closed in `finally`, including on the early return when the key column is
    // absent.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "msgID");
      // If the key column is missing from the result, the method returns and leaves every value in
      // `_map` null instead of throwing.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfMsgID = CursorUtil.getColumnIndexOrThrow(_cursor, "msgID");
      final int _cursorIndexOfChID = CursorUtil.getColumnIndexOrThrow(_cursor, "chID");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
      final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "userID");
      final int _cursorIndexOfContID = CursorUtil.getColumnIndexOrThrow(_cursor, "contID");
      final int _cursorIndexOfOriginMsgID = CursorUtil.getColumnIndexOrThrow(_cursor, "originMsgID");
      final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
      final int _cursorIndexOfIsEdited = CursorUtil.getColumnIndexOrThrow(_cursor, "isEdited");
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
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
      final int _cursorIndexOfIsValviDex = CursorUtil.getColumnIndexOrThrow(_cursor, "isValviDex");
      final int _cursorIndexOfEmptyString = CursorUtil.getColumnIndexOrThrow(_cursor, "emptyString");
      while (_cursor.moveToNext()) {
        final String _key;
        _key = _cursor.getString(_itemKeyIndex);
        // Only requested keys are filled. A row whose msgID is not a key in the map is skipped.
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
          final Long _tmp;
          // `created` is stored as a nullable integer and converted to a Date. A NULL column
          // passes null to the converter rather than 0.
          if (_cursor.isNull(_cursorIndexOfCreated)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(_cursorIndexOfCreated);
          }
          final Date _tmpCreated;
          _tmpCreated = __databaseTypeConvert.toDate(_tmp);
          final boolean _tmpIsEdited;
          final int _tmp_1;
          // Booleans are stored as integers, and any nonzero value reads as true. `getInt` on a
          // NULL column yields 0, so NULL reads as false.
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsEdited);
          _tmpIsEdited = _tmp_1 != 0;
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
          _tmpNotiJson = __databaseTypeConvert.toNotiJson(_tmp_2);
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
          _tmpChatAssets = __databaseTypeConvert.toAssetList(_tmp_4);
          final String _tmp_5;
          if (_cursor.isNull(_cursorIndexOfOgs)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _cursor.getString(_cursorIndexOfOgs);
          }
          final List<OpenGraph> _tmpOgs;
          _tmpOgs = __databaseTypeConvert.toOpenGraphList(_tmp_5);
          final String _tmp_6;
          if (_cursor.isNull(_cursorIndexOfApprovals)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _cursor.getString(_cursorIndexOfApprovals);
          }
          final List<ApprovalComponent> _tmpApprovals;
          _tmpApprovals = __databaseTypeConvert.toApprovalComponentList(_tmp_6);
          final String _tmp_7;
          if (_cursor.isNull(_cursorIndexOfMails)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _cursor.getString(_cursorIndexOfMails);
          }
          final List<MailComponent> _tmpMails;
          _tmpMails = __databaseTypeConvert.toMailComponentList(_tmp_7);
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
          _tmpReactions = __databaseTypeConvert.toReactionList(_tmp_8);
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
          _tmpMessages = __databaseTypeConvert.toChatList(_tmp_10);
          final String _tmp_11;
          if (_cursor.isNull(_cursorIndexOfBacklogs)) {
            _tmp_11 = null;
          } else {
            _tmp_11 = _cursor.getString(_cursorIndexOfBacklogs);
          }
          final List<Backlog> _tmpBacklogs;
          _tmpBacklogs = __databaseTypeConvert.toBacklogList(_tmp_11);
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
          final Chat _item_1;
          // Every column except `emptyString` goes through the constructor. That column is set
          // afterwards through its setter, so it must stay outside the constructor argument list.
          _item_1 = new Chat(_tmpMsgID,_tmpChID,_tmpUserName,_tmpUserID,_tmpContID,_tmpOriginMsgID,_tmpCreated,_tmpIsEdited,_tmpContType,_tmpNotiJson,_tmpRich,_tmpBody,_tmpIsBookmark,_tmpPinID,_tmpChatAssets,_tmpOgs,_tmpApprovals,_tmpMails,_tmpMsgCmtCnt,_tmpSeq,_tmpReactions,_tmpClientID,_tmpChatType,_tmpIsOutcome,_tmpMessages,_tmpBacklogs,_tmpChName,_tmpWsID,_tmpWsName,_tmpNotiMention,_tmpIsPin,_tmpAttachments,_tmpBlockkitType,_tmpState,_tmpIsDelete,_tmpIsValviDex);
          final String _tmpEmptyString;
          if (_cursor.isNull(_cursorIndexOfEmptyString)) {
            _tmpEmptyString = null;
          } else {
            _tmpEmptyString = _cursor.getString(_cursorIndexOfEmptyString);
          }
          _item_1.setEmptyString(_tmpEmptyString);
          // A later row with the same key overwrites an earlier one, so each key ends up holding
          // the last matching row.
          _map.put(_key, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills in the Idea for each msgID key in `_map`, using the same 999-key batching and
   * null-on-miss rules as the Chat lookup. Chat and Idea are both keyed by the row's magID, so one
   * row can resolve to either, both or neither.
   */
  private void __fetchRelationshipIDEATABLEAsioSwitBaseDatabaseModelIdea(final ArrayMap<String, Idea> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Batches of at most 999 keys stay within SQLite's bound-parameter limit.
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
    _stringBuilder.append("SELECT `msgID`,`rich`,`body`,`isBookmark`,`ideaAssets`,`chID`,`contID`,`contType`,`created`,`isEdited`,`cmtCount`,`notiJson`,`ogs`,`originMsgID`,`pinID`,`reactions`,`seq`,`userID`,`userName`,`wsID` FROM `IDEA_TABLE` WHERE `msgID` IN (");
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
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "msgID");
      // A result without the msgID column leaves all values null.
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
      final int _cursorIndexOfIsEdited = CursorUtil.getColumnIndexOrThrow(_cursor, "isEdited");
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
      while (_cursor.moveToNext()) {
        final String _key;
        _key = _cursor.getString(_itemKeyIndex);
        // Only keys that were requested are filled.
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
          final boolean _tmpIsBookmark;
          final int _tmp;
          // Nonzero reads as true; NULL reads as 0 and so as false.
          _tmp = _cursor.getInt(_cursorIndexOfIsBookmark);
          _tmpIsBookmark = _tmp != 0;
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfIdeaAssets)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfIdeaAssets);
          }
          final List<Asset> _tmpIdeaAssets;
          _tmpIdeaAssets = __databaseTypeConvert.toAssetList(_tmp_1);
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
          _tmpCreated = __databaseTypeConvert.toDate(_tmp_2);
          final boolean _tmpIsEdited;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfIsEdited);
          _tmpIsEdited = _tmp_3 != 0;
          final int _tmpCmtCount;
          _tmpCmtCount = _cursor.getInt(_cursorIndexOfCmtCount);
          final String _tmp_4;
          if (_cursor.isNull(_cursorIndexOfNotiJson)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getString(_cursorIndexOfNotiJson);
          }
          final NotiJson _tmpNotiJson;
          _tmpNotiJson = __databaseTypeConvert.toNotiJson(_tmp_4);
          final String _tmp_5;
          if (_cursor.isNull(_cursorIndexOfOgs)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _cursor.getString(_cursorIndexOfOgs);
          }
          final List<OpenGraph> _tmpOgs;
          _tmpOgs = __databaseTypeConvert.toOpenGraphList(_tmp_5);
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
          _tmpReactions = __databaseTypeConvert.toReactionList(_tmp_6);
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
          final Idea _item_1;
          _item_1 = new Idea(_tmpMsgID,_tmpRich,_tmpBody,_tmpIsBookmark,_tmpIdeaAssets,_tmpChID,_tmpContID,_tmpContType,_tmpCreated,_tmpIsEdited,_tmpCmtCount,_tmpNotiJson,_tmpOgs,_tmpOriginMsgID,_tmpPinID,_tmpReactions,_tmpSeq,_tmpUserID,_tmpUserName,_tmpWsID);
          _map.put(_key, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills in the User for each userID key in `_map`. It is called twice per page, once for shared
   * users and once for task users, and each call fills its own map.
   */
  private void __fetchRelationshipUSERTABLEAsioSwitBaseDatabaseModelUser(final ArrayMap<String, User> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Batches of at most 999 keys stay within SQLite's bound-parameter limit.
    if (_map.size() > 999) {
      ArrayMap<String, User> _tmpInnerMap = new ArrayMap<String, User>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      while (_mapIndex < _map.size()) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipUSERTABLEAsioSwitBaseDatabaseModelUser(_tmpInnerMap);
          _map.putAll((Map<String, User>) _tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, User>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipUSERTABLEAsioSwitBaseDatabaseModelUser(_tmpInnerMap);
        _map.putAll((Map<String, User>) _tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT `userID`,`wsID`,`wsUserStatus`,`userName`,`email`,`emailID`,`role`,`created`,`tel`,`msg`,`department`,`bgColor`,`photo`,`orgPhoto`,`status`,`stealthDate`,`stealthDuration`,`mode`,`timezone`,`timeZoneAutoFlag`,`userType`,`description`,`team`,`teamID`,`language`,`isEdu`,`isPassword`,`isMe`,`groupName` FROM `USER_TABLE` WHERE `userID` IN (");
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
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "userID");
      if (_itemKeyIndex == -1) {
        return;
      }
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
      while (_cursor.moveToNext()) {
        final String _key;
        _key = _cursor.getString(_itemKeyIndex);
        if (_map.containsKey(_key)) {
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
          // Unlike the Chat and Idea lookups, `created` here is read as text with no Date
          // conversion.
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
          // `userType` is kept as a nullable Integer, so NULL stays null instead of becoming 0.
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
          _tmpTeam = __databaseTypeConvert.toUserTeamList(_tmp);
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
          // `isEdu` and `isPassword` are tri-state. NULL stays null, and otherwise nonzero means
          // true.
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
          // `isMe` is a plain boolean, so NULL reads as false.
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
          final User _item_1;
          _item_1 = new User(_tmpUserID,_tmpWsID,_tmpWsUserStatus,_tmpUserName,_tmpEmail,_tmpEmailID,_tmpRole,_tmpCreated,_tmpTel,_tmpMsg,_tmpDepartment,_tmpBgColor,_tmpPhoto,_tmpOrgPhoto,_tmpStatus,_tmpStealthDate,_tmpStealthDuration,_tmpMode,_tmpTimezone,_tmpTimeZoneAutoFlag,_tmpUserType,_tmpDescription,_tmpTeam,_tmpTeamID,_tmpLanguage,_tmpIsEdu,_tmpIsPassword,_tmpIsMe,_tmpGroupName);
          _map.put(_key, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills in the Workspace for each wsID key in `_map`, using the same batching and null-on-miss
   * rules as the other lookups.
   */
  private void __fetchRelationshipWORKSPACETABLEAsioSwitBaseDatabaseModelWorkspace(
      final ArrayMap<String, Workspace> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Batches of at most 999 keys stay within SQLite's bound-parameter limit.
    if (_map.size() > 999) {
      ArrayMap<String, Workspace> _tmpInnerMap = new ArrayMap<String, Workspace>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      while (_mapIndex < _map.size()) {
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
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT `wsID`,`wsDomain`,`wsName`,`role`,`bgColor`,`photo`,`tier`,`freeExpire`,`created`,`billStatus`,`creditBalance`,`wsUserCount`,`isEdu`,`referGroup`,`openType`,`ownerId`,`boardViewType`,`permCreatePri`,`permCreatePub`,`permInvite`,`permRemove`,`permDelete`,`badgeCount`,`generalChId`,`isJoin`,`tmpWsOrder`,`isFoldExtend` FROM `WORKSPACE_TABLE` WHERE `wsID` IN (");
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
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "wsID");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfWsID = CursorUtil.getColumnIndexOrThrow(_cursor, "wsID");
      final int _cursorIndexOfWsDomain = CursorUtil.getColumnIndexOrThrow(_cursor, "wsDomain");
      final int _cursorIndexOfWsName = CursorUtil.getColumnIndexOrThrow(_cursor, "wsName");
      final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
      final int _cursorIndexOfBgColor = CursorUtil.getColumnIndexOrThrow(_cursor, "bgColor");
      final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
      final int _cursorIndexOfTier = CursorUtil.getColumnIndexOrThrow(_cursor, "tier");
      final int _cursorIndexOfFreeExpire = CursorUtil.getColumnIndexOrThrow(_cursor, "freeExpire");
      final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
      final int _cursorIndexOfBillStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "billStatus");
      final int _cursorIndexOfCreditBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "creditBalance");
      final int _cursorIndexOfWsUserCount = CursorUtil.getColumnIndexOrThrow(_cursor, "wsUserCount");
      final int _cursorIndexOfIsEdu = CursorUtil.getColumnIndexOrThrow(_cursor, "isEdu");
      final int _cursorIndexOfReferGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "referGroup");
      final int _cursorIndexOfOpenType = CursorUtil.getColumnIndexOrThrow(_cursor, "openType");
      final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerId");
      final int _cursorIndexOfBoardViewType = CursorUtil.getColumnIndexOrThrow(_cursor, "boardViewType");
      final int _cursorIndexOfPermCreatePri = CursorUtil.getColumnIndexOrThrow(_cursor, "permCreatePri");
      final int _cursorIndexOfPermCreatePub = CursorUtil.getColumnIndexOrThrow(_cursor, "permCreatePub");
      final int _cursorIndexOfPermInvite = CursorUtil.getColumnIndexOrThrow(_cursor, "permInvite");
      final int _cursorIndexOfPermRemove = CursorUtil.getColumnIndexOrThrow(_cursor, "permRemove");
      final int _cursorIndexOfPermDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "permDelete");
      final int _cursorIndexOfBadgeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "badgeCount");
      final int _cursorIndexOfGeneralChId = CursorUtil.getColumnIndexOrThrow(_cursor, "generalChId");
      final int _cursorIndexOfIsJoin = CursorUtil.getColumnIndexOrThrow(_cursor, "isJoin");
      final int _cursorIndexOfTmpWsOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "tmpWsOrder");
      final int _cursorIndexOfIsFoldExtend = CursorUtil.getColumnIndexOrThrow(_cursor, "isFoldExtend");
      while (_cursor.moveToNext()) {
        final String _key;
        _key = _cursor.getString(_itemKeyIndex);
        if (_map.containsKey(_key)) {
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
          // `freeExpire` and `created` are nullable integers converted to Date; a NULL column
          // passes null to the converter.
          final Long _tmp;
          if (_cursor.isNull(_cursorIndexOfFreeExpire)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(_cursorIndexOfFreeExpire);
          }
          final Date _tmpFreeExpire;
          _tmpFreeExpire = __databaseTypeConvert.toDate(_tmp);
          final Long _tmp_1;
          if (_cursor.isNull(_cursorIndexOfCreated)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getLong(_cursorIndexOfCreated);
          }
          final Date _tmpCreated;
          _tmpCreated = __databaseTypeConvert.toDate(_tmp_1);
          final String _tmpBillStatus;
          if (_cursor.isNull(_cursorIndexOfBillStatus)) {
            _tmpBillStatus = null;
          } else {
            _tmpBillStatus = _cursor.getString(_cursorIndexOfBillStatus);
          }
          final float _tmpCreditBalance;
          // `getFloat` on a NULL column yields 0.
          _tmpCreditBalance = _cursor.getFloat(_cursorIndexOfCreditBalance);
          final int _tmpWsUserCount;
          _tmpWsUserCount = _cursor.getInt(_cursorIndexOfWsUserCount);
          final boolean _tmpIsEdu;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsEdu);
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
          if (_cursor.isNull(_cursorIndexOfPermCreatePri)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getString(_cursorIndexOfPermCreatePri);
          }
          final ArrayList<String> _tmpPermCreatePri;
          // Each permission column is stored as one string and converted to a list.
          _tmpPermCreatePri = __databaseTypeConvert.toStringList(_tmp_3);
          final String _tmp_4;
          if (_cursor.isNull(_cursorIndexOfPermCreatePub)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getString(_cursorIndexOfPermCreatePub);
          }
          final ArrayList<String> _tmpPermCreatePub;
          _tmpPermCreatePub = __databaseTypeConvert.toStringList(_tmp_4);
          final String _tmp_5;
          if (_cursor.isNull(_cursorIndexOfPermInvite)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _cursor.getString(_cursorIndexOfPermInvite);
          }
          final ArrayList<String> _tmpPermInvite;
          _tmpPermInvite = __databaseTypeConvert.toStringList(_tmp_5);
          final String _tmp_6;
          if (_cursor.isNull(_cursorIndexOfPermRemove)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _cursor.getString(_cursorIndexOfPermRemove);
          }
          final ArrayList<String> _tmpPermRemove;
          _tmpPermRemove = __databaseTypeConvert.toStringList(_tmp_6);
          final String _tmp_7;
          if (_cursor.isNull(_cursorIndexOfPermDelete)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _cursor.getString(_cursorIndexOfPermDelete);
          }
          final ArrayList<String> _tmpPermDelete;
          _tmpPermDelete = __databaseTypeConvert.toStringList(_tmp_7);
          final String _tmp_8;
          if (_cursor.isNull(_cursorIndexOfBadgeCount)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _cursor.getString(_cursorIndexOfBadgeCount);
          }
          final WorkspaceBadgeCount _tmpBadgeCount;
          _tmpBadgeCount = __databaseTypeConvert.toWorkspaceBadgeCount(_tmp_8);
          final String _tmpGeneralChId;
          if (_cursor.isNull(_cursorIndexOfGeneralChId)) {
            _tmpGeneralChId = null;
          } else {
            _tmpGeneralChId = _cursor.getString(_cursorIndexOfGeneralChId);
          }
          final boolean _tmpIsJoin;
          final int _tmp_9;
          _tmp_9 = _cursor.getInt(_cursorIndexOfIsJoin);
          _tmpIsJoin = _tmp_9 != 0;
          final Workspace _item_1;
          _item_1 = new Workspace(_tmpWsID,_tmpWsDomain,_tmpWsName,_tmpRole,_tmpBgColor,_tmpPhoto,_tmpTier,_tmpFreeExpire,_tmpCreated,_tmpBillStatus,_tmpCreditBalance,_tmpWsUserCount,_tmpIsEdu,_tmpReferGroup,_tmpOpenType,_tmpOwnerId,_tmpBoardViewType,_tmpPermCreatePri,_tmpPermCreatePub,_tmpPermInvite,_tmpPermRemove,_tmpPermDelete,_tmpBadgeCount,_tmpGeneralChId,_tmpIsJoin);
          // `tmpWsOrder` and `isFoldExtend` are not constructor arguments, so they are set after
          // construction.
          _item_1.setTmpWsOrder(_cursor.getInt(_cursorIndexOfTmpWsOrder));
          final boolean _tmpIsFoldExtend;
          final int _tmp_10;
          _tmp_10 = _cursor.getInt(_cursorIndexOfIsFoldExtend);
          _tmpIsFoldExtend = _tmp_10 != 0;
          _item_1.setFoldExtend(_tmpIsFoldExtend);
          _map.put(_key, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  @Override
  public void syncFromRemoteData(final List<String> sharedIDs) {
    // This blocking method must not be called while a suspending transaction is active on this
    // database.
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("DELETE FROM RELATED_MESSAGE_TABLE WHERE sharedID NOT IN (");
    // There is one placeholder per ID. The number of IDs is not split here, unlike the lookups
    // above.
    StringUtil.appendPlaceholders(_stringBuilder, sharedIDs.size());
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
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
    // The statement is compiled and bound before the transaction opens; only the execution runs
    // inside it.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final RelatedMessage... relatedMessages) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // `handleMultiple` runs the bound DELETE once per element.
      __deletionAdapterOfRelatedMessage.handleMultiple(relatedMessages);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object deleteWithSubList(final RelatedMessage[] relatedMessages,
      final Continuation<? super Unit> continuation) {
    // This runs on the coroutine path inside a transaction, so it suspends rather than blocking
    // the caller.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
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
   * All rows are written in one transaction. Existing sharedIDs are replaced.
   */
  @Override
  public void insert(final RelatedMessage... relatedMessage) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRelatedMessage.insert(relatedMessage);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insertWithSubList(final RelatedMessage[] relatedMessages,
      final Continuation<? super Unit> continuation) {
    // The suspending insert goes through the same REPLACE statement as the blocking one.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfRelatedMessage.insert(relatedMessages);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void update(final RelatedMessage... relatedMessages) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfRelatedMessage.handleMultiple(relatedMessages);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public DataSource.Factory<Integer, UserChetRelatedMessage> getTaskRelatedMessagesLocal(final String taskID) {
    final String _sql = "SELECT * FROM RELATED_MESSAGE_TABLE WHERE taskID = ?";
    // A null taskID binds NULL, and `taskID = NULL` never matches, so the result is empty.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (taskID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, taskID);
    }
    return new DataSource.Factory<Integer, UserChetRelatedMessage>() {
      @Override
      public LimitOffsetDataSource<UserChetRelatedMessage> create() {
        // All five tables are observed, so a change to any of them invalidates the pages, not only
        // changes to RELATED_MESSAGE_TABLE.
        return new LimitOffsetDataSource<UserChetRelatedMessage>(__db, _statement, true, true, "CHAT_TABLE", "IDEA_TABLE", "USER_TABLE", "WORKSPACE_TABLE", "RELATED_MESSAGE_TABLE") {
          @Override
          protected List<UserChetRelatedMessage> convertRows(Cursor cursor) {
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
            // Each relation gets its own key-to-entity map. The keys are collected first, then
            // each map is filled with one batched query per table instead of one query per row.
            final ArrayMap<String, Chat> _collectionChat = new ArrayMap<String, Chat>();
            final ArrayMap<String, Idea> _collectionIdea = new ArrayMap<String, Idea>();
            final ArrayMap<String, User> _collectionSharedUser = new ArrayMap<String, User>();
            final ArrayMap<String, User> _collectionTaskUser = new ArrayMap<String, User>();
            final ArrayMap<String, Workspace> _collectionWorkspace = new ArrayMap<String, Workspace>();
            // First pass: gather the foreign keys of this page. Duplicate keys collapse into one
            // map entry.
            while (cursor.moveToNext()) {
              final String _tmpKey;
              // Chat and Idea both use magID as their key.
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
            // The first pass only collected keys, so the cursor is rewound to before the first
            // row; without this the second loop would start past the end and return an empty list.
            cursor.moveToPosition(-1);
            // These calls must finish before the second pass, which reads the filled maps.
            __fetchRelationshipCHATTABLEAsioSwitBaseDatabaseModelChat(_collectionChat);
            __fetchRelationshipIDEATABLEAsioSwitBaseDatabaseModelIdea(_collectionIdea);
            __fetchRelationshipUSERTABLEAsioSwitBaseDatabaseModelUser(_collectionSharedUser);
            __fetchRelationshipUSERTABLEAsioSwitBaseDatabaseModelUser(_collectionTaskUser);
            __fetchRelationshipWORKSPACETABLEAsioSwitBaseDatabaseModelWorkspace(_collectionWorkspace);
            // Second pass: build one result per row, in cursor order.
            final List<UserChetRelatedMessage> _result = new ArrayList<UserChetRelatedMessage>(cursor.getCount());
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
                _tmpBacklogs = __databaseTypeConvert.toBacklogList(_tmp);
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
                _tmpMessage = new RelatedMessage(_tmpSharedID,_tmpMagID,_tmpTaskID,_tmpSharedUserID,_tmpContType,_tmpBacklogs,_tmpTaskUserId,_tmpWsName,_tmpChName,_tmpChID,_tmpPrjID,_tmpWsID);
              } else {
                _tmpMessage = null;
              }
              final Chat _tmpChat;
              final String _tmpKey_5;
              // A key with no matching row, or a NULL key, gives null here.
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
              _item = new UserChetRelatedMessage(_tmpMessage,_tmpChat,_tmpIdea,_tmpSharedUser,_tmpTaskUser,_tmpWorkspace);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  @Override
  public void insert(final List<? extends RelatedMessage> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRelatedMessage.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends RelatedMessage> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfRelatedMessage.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * This DAO declares no type converters that must be supplied from outside.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
