/*
 * Stores pinned chat messages in the SQLite table PIN_CHAT_TABLE through Room, and reads them back
 * with paging. Each PinChat is written as one row: its id, plus its nested Chat flattened into 42
 * further columns. The constructor builds three write statements: insert-or-replace, delete by id
 * and update by id. Each blocking write method runs one of them inside its own transaction on the
 * shared database. Paged reads for one channel take two passes over each page. The first pass
 * gathers user and channel keys, batched IN queries then load the matching User, App and Channel
 * rows, and the second pass builds UserChat objects.
 */
package io.swit.base.database.model;
import app.database.converter.DatabaseJsonConverter;
import androidx.room.CoroutinesRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import androidx.room.util.StringUtil;
import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.paging.DataSource;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.sqlite.db.SupportSQLiteStatement;


import io.swit.base.customviews.builder.data.BuilderView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;


/**
 * Every field is final and set once in the constructor, so all calls on one instance share the
 * same database handle, converter and statement adapters; the adapters reuse their compiled
 * statements across calls instead of preparing SQL each time.
 */
public final class PinChatDAO_Impl implements PinChatDAO {
  /**
   * Every transaction, adapter and query in this class runs against this one database, and it is
   * also handed to each LimitOffsetDataSource so page reads share its transactions and table
   * invalidation.
   */
  private final RoomDatabase __db;

  /**
   * Used by both insert overloads and by the fallback inside update; one compiled INSERT OR
   * REPLACE statement is re-bound and executed once per entity.
   */
  private final EntityInsertionAdapter<PinChat> __insertionAdapterOfPinChat;

  /**
   * A single converter instance serves both directions: bind calls its ...ToJson and dateToLong
   * methods on write, and the row readers call the matching parse and longToDate methods on read,
   * so a column value written here is decoded by the same object.
   */
  private final DatabaseJsonConverter __databaseTypeConvert = new DatabaseJsonConverter();

  /**
   * Binds only the entity's id, so the rest of a PinChat passed for deletion has no effect on
   * which row is removed.
   */
  private final EntityDeletionOrUpdateAdapter<PinChat> __deletionAdapterOfPinChat;

  /**
   * Rewrites every column of the row found by id; its handleMultiple count is what update compares
   * with the input length.
   */
  private final EntityDeletionOrUpdateAdapter<PinChat> __updateAdapterOfPinChat;

  /**
   * Holds the table-wide DELETE; callers must acquire it and release it afterwards so the pooled
   * statement can be handed out again.
   */
  private final SharedSQLiteStatement __preparedStmtOfSyncFromRemoteData;

  /**
   * Only supplies SQL text and bind logic here; no statement runs during construction, and each
   * adapter is tied to the database passed in, so this DAO must not outlive that database.
   */
  public PinChatDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPinChat = new EntityInsertionAdapter<PinChat>(__db) {
      public String createQuery() {
        // The column order fixes the placeholder numbers used by bind: id is 1 and the Chat
        // columns are 2 to 43. With OR REPLACE, a row that conflicts with the new one is removed
        // first, so inserting a PinChat that is already stored overwrites it instead of throwing.
        return "INSERT OR REPLACE INTO `PIN_CHAT_TABLE` (`id`,`msgID`,`chID`,`userName`,`userID`,`contID`,`originMsgID`,`created`,`modified`,`contType`,`notiJson`,`rich`,`body`,`isBookmark`,`pinID`,`chatAssets`,`ogs`,`approvals`,`mails`,`msgCmtCnt`,`seq`,`reactions`,`clientID`,`chatType`,`isOutcome`,`messages`,`backlogs`,`chName`,`wsID`,`wsName`,`notiMention`,`isPin`,`attachments`,`blockkitType`,`properties`,`state`,`isDelete`,`isValviDex`,`okrs`,`customAttaches`,`uploadCount`,`singleUploadCount`,`emptyString`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Sets every placeholder from 1 to 43 on every call, whatever branch is taken, so the reused
      // statement never carries a value over from the previously inserted entity.
      public void bind(SupportSQLiteStatement stmt, PinChat value) {
        // A null id is bound as SQL NULL rather than skipped, keeping placeholder 1 filled.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        // The Chat fields are stored as columns of this same row, not in a second table; when the
        // Chat is null the else branch below fills all 42 Chat columns with NULL and only id
        // carries data.
        Chat _item = value.getChat();
        if (_item != null) {
          if (_item.getMsgID() == null) {
            stmt.bindNull(2);
          } else {
            stmt.bindString(2, _item.getMsgID());
          }
          if (_item.getChID() == null) {
            stmt.bindNull(3);
          } else {
            stmt.bindString(3, _item.getChID());
          }
          if (_item.getUserName() == null) {
            stmt.bindNull(4);
          } else {
            stmt.bindString(4, _item.getUserName());
          }
          if (_item.getUserID() == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindString(5, _item.getUserID());
          }
          if (_item.getContID() == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindString(6, _item.getContID());
          }
          if (_item.getOriginMsgID() == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, _item.getOriginMsgID());
          }
          // Dates pass through the converter to a Long; when that result is null the column gets
          // NULL, which the read path turns back into a null Long before calling longToDate.
          final Long _tmp = __databaseTypeConvert.dateToLong(_item.getCreated());
          if (_tmp == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindLong(8, _tmp);
          }
          final Long _tmp_1 = __databaseTypeConvert.dateToLong(_item.getModified());
          if (_tmp_1 == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindLong(9, _tmp_1);
          }
          if (_item.getContType() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _item.getContType());
          }
          // The notification object is always converted to text and bound with bindString, with no
          // NULL branch, unlike most other converted fields.
          final String _tmp_2 = __databaseTypeConvert.notiJsonToJson(_item.getNotiJson());
          stmt.bindString(11, _tmp_2);
          if (_item.getRich() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _item.getRich());
          }
          if (_item.getBody() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _item.getBody());
          }
          // Booleans are stored as INTEGER 1 or 0; the read path turns any non-zero value back
          // into true.
          final int _tmp_3 = _item.isBookmark() ? 1 : 0;
          stmt.bindLong(14, _tmp_3);
          if (_item.getPinID() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _item.getPinID());
          }
          // Chat assets are converted and bound as text directly; on read this column is only
          // parsed when it is not NULL.
          final String _tmp_4 = __databaseTypeConvert.assetsToJson(_item.getChatAssets());
          stmt.bindString(16, _tmp_4);
          // For open graphs, approvals, reactions, properties, OKRs and custom attaches the
          // converter is always called and a null result becomes NULL in the column.
          final String _tmp_5 = __databaseTypeConvert.openGraphsToJson(_item.getOgs());
          if (_tmp_5 == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmp_5);
          }
          final String _tmp_6 = __databaseTypeConvert.approvalComponentsToJson(_item.getApprovals());
          if (_tmp_6 == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmp_6);
          }
          // Mails, messages and backlogs check the list first: a null list skips the converter and
          // stores NULL, a non-null one is converted and still NULL-checked.
          final String _tmp_7;
          final List<MailComponent> _tmp_8 = _item.getMails();
          if (_tmp_8 == null) {
            _tmp_7 = null;
          } else {
            _tmp_7 = __databaseTypeConvert.mailComponentsToJson(_tmp_8);
          }
          if (_tmp_7 == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmp_7);
          }
          // The comment count is a primitive and is bound directly, so a Chat always stores a
          // number here, 0 included.
          stmt.bindLong(20, _item.getMsgCmtCnt());
          if (_item.getSeq() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, _item.getSeq());
          }
          final String _tmp_9 = __databaseTypeConvert.reactionsToJson(_item.getReactions());
          if (_tmp_9 == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindString(22, _tmp_9);
          }
          if (_item.getClientID() == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindString(23, _item.getClientID());
          }
          if (_item.getChatType() == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindString(24, _item.getChatType());
          }
          final int _tmp_10 = _item.isOutcome() ? 1 : 0;
          stmt.bindLong(25, _tmp_10);
          // Nested Chat objects are serialized into one text column of this row, not stored as
          // rows of their own.
          final String _tmp_11;
          final List<Chat> _tmp_12 = _item.getMessages();
          if (_tmp_12 == null) {
            _tmp_11 = null;
          } else {
            _tmp_11 = __databaseTypeConvert.chatsToJson(_tmp_12);
          }
          if (_tmp_11 == null) {
            stmt.bindNull(26);
          } else {
            stmt.bindString(26, _tmp_11);
          }
          final String _tmp_13;
          final List<Backlog> _tmp_14 = _item.getBacklogs();
          if (_tmp_14 == null) {
            _tmp_13 = null;
          } else {
            _tmp_13 = __databaseTypeConvert.backlogsToJson(_tmp_14);
          }
          if (_tmp_13 == null) {
            stmt.bindNull(27);
          } else {
            stmt.bindString(27, _tmp_13);
          }
          if (_item.getChName() == null) {
            stmt.bindNull(28);
          } else {
            stmt.bindString(28, _item.getChName());
          }
          if (_item.getWsID() == null) {
            stmt.bindNull(29);
          } else {
            stmt.bindString(29, _item.getWsID());
          }
          if (_item.getWsName() == null) {
            stmt.bindNull(30);
          } else {
            stmt.bindString(30, _item.getWsName());
          }
          if (_item.getNotiMention() == null) {
            stmt.bindNull(31);
          } else {
            stmt.bindString(31, _item.getNotiMention());
          }
          final int _tmp_15 = _item.isPin() ? 1 : 0;
          stmt.bindLong(32, _tmp_15);
          if (_item.getAttachments() == null) {
            stmt.bindNull(33);
          } else {
            stmt.bindString(33, _item.getAttachments());
          }
          if (_item.getBlockkitType() == null) {
            stmt.bindNull(34);
          } else {
            stmt.bindString(34, _item.getBlockkitType());
          }
          final String _tmp_16 = __databaseTypeConvert.dataPropertiesToJson(_item.getProperties());
          if (_tmp_16 == null) {
            stmt.bindNull(35);
          } else {
            stmt.bindString(35, _tmp_16);
          }
          // State, the two upload counts and the flags below are primitives, so with a non-null
          // Chat these columns are never NULL.
          stmt.bindLong(36, _item.getState());
          final int _tmp_17 = _item.isDelete() ? 1 : 0;
          stmt.bindLong(37, _tmp_17);
          final int _tmp_18 = _item.isValviDex() ? 1 : 0;
          stmt.bindLong(38, _tmp_18);
          final String _tmp_19 = __databaseTypeConvert.okrComponentsToJson(_item.getOkrs());
          if (_tmp_19 == null) {
            stmt.bindNull(39);
          } else {
            stmt.bindString(39, _tmp_19);
          }
          final String _tmp_20 = __databaseTypeConvert.builderViewsToJson(_item.getCustomAttaches());
          if (_tmp_20 == null) {
            stmt.bindNull(40);
          } else {
            stmt.bindString(40, _tmp_20);
          }
          // uploadCount and singleUploadCount both go through bindLong; the read path takes
          // uploadCount with getInt and singleUploadCount with getLong.
          stmt.bindLong(41, _item.getUploadCount());
          stmt.bindLong(42, _item.getSingleUploadCount());
          if (_item.getEmptyString() == null) {
            stmt.bindNull(43);
          } else {
            stmt.bindString(43, _item.getEmptyString());
          }
        } else {
          stmt.bindNull(2);
          stmt.bindNull(3);
          stmt.bindNull(4);
          stmt.bindNull(5);
          stmt.bindNull(6);
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
          stmt.bindNull(25);
          stmt.bindNull(26);
          stmt.bindNull(27);
          stmt.bindNull(28);
          stmt.bindNull(29);
          stmt.bindNull(30);
          stmt.bindNull(31);
          stmt.bindNull(32);
          stmt.bindNull(33);
          stmt.bindNull(34);
          stmt.bindNull(35);
          stmt.bindNull(36);
          stmt.bindNull(37);
          stmt.bindNull(38);
          stmt.bindNull(39);
          stmt.bindNull(40);
          stmt.bindNull(41);
          stmt.bindNull(42);
          stmt.bindNull(43);
        }
      }
    };
    this.__deletionAdapterOfPinChat = new EntityDeletionOrUpdateAdapter<PinChat>(__db) {
      public String createQuery() {
        // Matches on id alone. A null id binds NULL, and in SQL `id = NULL` is never true, so such
        // an entity deletes nothing.
        return "DELETE FROM `PIN_CHAT_TABLE` WHERE `id` = ?";
      }

      // Binds only placeholder 1; the returned change count per entity is summed by
      // handleMultiple.
      public void bind(SupportSQLiteStatement stmt, PinChat value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfPinChat = new EntityDeletionOrUpdateAdapter<PinChat>(__db) {
      public String createQuery() {
        // Placeholders 1 to 43 set the columns in the same order as the insert statement, and
        // placeholder 44 is the WHERE key. OR ABORT makes a constraint conflict undo just this
        // statement and throw, which ends the enclosing update transaction without marking it
        // successful.
        return "UPDATE OR ABORT `PIN_CHAT_TABLE` SET `id` = ?,`msgID` = ?,`chID` = ?,`userName` = ?,`userID` = ?,`contID` = ?,`originMsgID` = ?,`created` = ?,`modified` = ?,`contType` = ?,`notiJson` = ?,`rich` = ?,`body` = ?,`isBookmark` = ?,`pinID` = ?,`chatAssets` = ?,`ogs` = ?,`approvals` = ?,`mails` = ?,`msgCmtCnt` = ?,`seq` = ?,`reactions` = ?,`clientID` = ?,`chatType` = ?,`isOutcome` = ?,`messages` = ?,`backlogs` = ?,`chName` = ?,`wsID` = ?,`wsName` = ?,`notiMention` = ?,`isPin` = ?,`attachments` = ?,`blockkitType` = ?,`properties` = ?,`state` = ?,`isDelete` = ?,`isValviDex` = ?,`okrs` = ?,`customAttaches` = ?,`uploadCount` = ?,`singleUploadCount` = ?,`emptyString` = ? WHERE `id` = ?";
      }

      // Repeats the insert binding for placeholders 1 to 43 so both statements store identical
      // values for the same entity; any column change has to be made in both bodies and in both
      // SQL strings.
      public void bind(SupportSQLiteStatement stmt, PinChat value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        Chat _item = value.getChat();
        if (_item != null) {
          if (_item.getMsgID() == null) {
            stmt.bindNull(2);
          } else {
            stmt.bindString(2, _item.getMsgID());
          }
          if (_item.getChID() == null) {
            stmt.bindNull(3);
          } else {
            stmt.bindString(3, _item.getChID());
          }
          if (_item.getUserName() == null) {
            stmt.bindNull(4);
          } else {
            stmt.bindString(4, _item.getUserName());
          }
          if (_item.getUserID() == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindString(5, _item.getUserID());
          }
          if (_item.getContID() == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindString(6, _item.getContID());
          }
          if (_item.getOriginMsgID() == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, _item.getOriginMsgID());
          }
          final Long _tmp = __databaseTypeConvert.dateToLong(_item.getCreated());
          if (_tmp == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindLong(8, _tmp);
          }
          final Long _tmp_1 = __databaseTypeConvert.dateToLong(_item.getModified());
          if (_tmp_1 == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindLong(9, _tmp_1);
          }
          if (_item.getContType() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _item.getContType());
          }
          final String _tmp_2 = __databaseTypeConvert.notiJsonToJson(_item.getNotiJson());
          stmt.bindString(11, _tmp_2);
          if (_item.getRich() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _item.getRich());
          }
          if (_item.getBody() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _item.getBody());
          }
          final int _tmp_3 = _item.isBookmark() ? 1 : 0;
          stmt.bindLong(14, _tmp_3);
          if (_item.getPinID() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _item.getPinID());
          }
          final String _tmp_4 = __databaseTypeConvert.assetsToJson(_item.getChatAssets());
          stmt.bindString(16, _tmp_4);
          final String _tmp_5 = __databaseTypeConvert.openGraphsToJson(_item.getOgs());
          if (_tmp_5 == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmp_5);
          }
          final String _tmp_6 = __databaseTypeConvert.approvalComponentsToJson(_item.getApprovals());
          if (_tmp_6 == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmp_6);
          }
          final String _tmp_7;
          final List<MailComponent> _tmp_8 = _item.getMails();
          if (_tmp_8 == null) {
            _tmp_7 = null;
          } else {
            _tmp_7 = __databaseTypeConvert.mailComponentsToJson(_tmp_8);
          }
          if (_tmp_7 == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmp_7);
          }
          stmt.bindLong(20, _item.getMsgCmtCnt());
          if (_item.getSeq() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, _item.getSeq());
          }
          final String _tmp_9 = __databaseTypeConvert.reactionsToJson(_item.getReactions());
          if (_tmp_9 == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindString(22, _tmp_9);
          }
          if (_item.getClientID() == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindString(23, _item.getClientID());
          }
          if (_item.getChatType() == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindString(24, _item.getChatType());
          }
          final int _tmp_10 = _item.isOutcome() ? 1 : 0;
          stmt.bindLong(25, _tmp_10);
          final String _tmp_11;
          final List<Chat> _tmp_12 = _item.getMessages();
          if (_tmp_12 == null) {
            _tmp_11 = null;
          } else {
            _tmp_11 = __databaseTypeConvert.chatsToJson(_tmp_12);
          }
          if (_tmp_11 == null) {
            stmt.bindNull(26);
          } else {
            stmt.bindString(26, _tmp_11);
          }
          final String _tmp_13;
          final List<Backlog> _tmp_14 = _item.getBacklogs();
          if (_tmp_14 == null) {
            _tmp_13 = null;
          } else {
            _tmp_13 = __databaseTypeConvert.backlogsToJson(_tmp_14);
          }
          if (_tmp_13 == null) {
            stmt.bindNull(27);
          } else {
            stmt.bindString(27, _tmp_13);
          }
          if (_item.getChName() == null) {
            stmt.bindNull(28);
          } else {
            stmt.bindString(28, _item.getChName());
          }
          if (_item.getWsID() == null) {
            stmt.bindNull(29);
          } else {
            stmt.bindString(29, _item.getWsID());
          }
          if (_item.getWsName() == null) {
            stmt.bindNull(30);
          } else {
            stmt.bindString(30, _item.getWsName());
          }
          if (_item.getNotiMention() == null) {
            stmt.bindNull(31);
          } else {
            stmt.bindString(31, _item.getNotiMention());
          }
          final int _tmp_15 = _item.isPin() ? 1 : 0;
          stmt.bindLong(32, _tmp_15);
          if (_item.getAttachments() == null) {
            stmt.bindNull(33);
          } else {
            stmt.bindString(33, _item.getAttachments());
          }
          if (_item.getBlockkitType() == null) {
            stmt.bindNull(34);
          } else {
            stmt.bindString(34, _item.getBlockkitType());
          }
          final String _tmp_16 = __databaseTypeConvert.dataPropertiesToJson(_item.getProperties());
          if (_tmp_16 == null) {
            stmt.bindNull(35);
          } else {
            stmt.bindString(35, _tmp_16);
          }
          stmt.bindLong(36, _item.getState());
          final int _tmp_17 = _item.isDelete() ? 1 : 0;
          stmt.bindLong(37, _tmp_17);
          final int _tmp_18 = _item.isValviDex() ? 1 : 0;
          stmt.bindLong(38, _tmp_18);
          final String _tmp_19 = __databaseTypeConvert.okrComponentsToJson(_item.getOkrs());
          if (_tmp_19 == null) {
            stmt.bindNull(39);
          } else {
            stmt.bindString(39, _tmp_19);
          }
          final String _tmp_20 = __databaseTypeConvert.builderViewsToJson(_item.getCustomAttaches());
          if (_tmp_20 == null) {
            stmt.bindNull(40);
          } else {
            stmt.bindString(40, _tmp_20);
          }
          stmt.bindLong(41, _item.getUploadCount());
          stmt.bindLong(42, _item.getSingleUploadCount());
          if (_item.getEmptyString() == null) {
            stmt.bindNull(43);
          } else {
            stmt.bindString(43, _item.getEmptyString());
          }
        } else {
          stmt.bindNull(2);
          stmt.bindNull(3);
          stmt.bindNull(4);
          stmt.bindNull(5);
          stmt.bindNull(6);
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
          stmt.bindNull(25);
          stmt.bindNull(26);
          stmt.bindNull(27);
          stmt.bindNull(28);
          stmt.bindNull(29);
          stmt.bindNull(30);
          stmt.bindNull(31);
          stmt.bindNull(32);
          stmt.bindNull(33);
          stmt.bindNull(34);
          stmt.bindNull(35);
          stmt.bindNull(36);
          stmt.bindNull(37);
          stmt.bindNull(38);
          stmt.bindNull(39);
          stmt.bindNull(40);
          stmt.bindNull(41);
          stmt.bindNull(42);
          stmt.bindNull(43);
        }
        // Placeholder 44 repeats the id so the row is located by the value it already has. Because
        // SET also writes id from placeholder 1, the key itself is left unchanged.
        if (value.getId() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.getId());
        }
      }
    };
    this.__preparedStmtOfSyncFromRemoteData = new SharedSQLiteStatement(__db) {
      public String createQuery() {
        // Removes every row of the table with no condition; nothing is inserted afterwards by this
        // statement.
        final String _query = "DELETE FROM PIN_CHAT_TABLE";
        return _query;
      }
    };
  }

  /**
   * The whole array is written in one transaction. If any insert throws, setTransactionSuccessful
   * is skipped and endTransaction in finally rolls back the rows already written, so either all
   * entities are stored or none are.
   */
  @Override
  public void insert(final PinChat... pin) {
    // Enforces Room's rule that a blocking DAO call is not made from inside a suspending Room
    // transaction, failing at once instead of opening a conflicting transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPinChat.insert(pin);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Forwards to the default body declared on the PinChatDAO interface, passing this instance as
   * the receiver along with the continuation; no SQL is issued directly here.
   */
  @Override
  public java.lang.Object insertWithSubList(final PinChat[] pin,
      Continuation<? super Unit> arg1) {
    return PinChatDAO.DefaultImpls.insertWithSubList(PinChatDAO_Impl.this, pin, arg1);
  }

  /**
   * handleMultiple runs the delete once per entity inside this transaction and returns the total
   * rows removed, which is not used here; an empty array commits an empty transaction.
   */
  @Override
  public void delete(final PinChat... pin) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfPinChat.handleMultiple(pin);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Forwards to the interface's default body with this instance as the receiver, the same way
   * insertWithSubList does.
   */
  @Override
  public java.lang.Object deleteWithSubList(final PinChat[] pin,
      Continuation<? super Unit> arg1) {
    return PinChatDAO.DefaultImpls.deleteWithSubList(PinChatDAO_Impl.this, pin, arg1);
  }

  /**
   * Example: pins A, B and C where only A and B are stored. The update changes 2 rows, 2 < 3, so
   * all three are then inserted with OR REPLACE: A and B are written a second time and C is added.
   * When every id exists the count equals the length and no insert runs. Both steps share one
   * transaction.
   */
  @Override
  public void update(final PinChat... pin) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Entities whose `id` has no row are then inserted.
      if (__updateAdapterOfPinChat.handleMultiple(pin) < pin.length) __insertionAdapterOfPinChat.insert(pin);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same as the varargs insert but takes a List; an empty list commits an empty transaction.
   */
  @Override
  public void insert(final List<? extends PinChat> pin) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPinChat.insert(pin);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same as the varargs delete, matching each list element by id inside one transaction.
   */
  @Override
  public void delete(final List<? extends PinChat> pin) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfPinChat.handleMultiple(pin);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Suspends instead of blocking. CoroutinesRoom.execute with true runs the callable in a Room
   * transaction off the caller's thread and resumes the continuation with Unit when it finishes.
   * The body only clears the table.
   */
  @Override
  public java.lang.Object syncFromRemoteData(Continuation<? super Unit> p0) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is acquired before the transaction and released in finally after
        // endTransaction, so it goes back to the pool even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfSyncFromRemoteData.acquire();
        __db.beginTransaction();
        try {
          // The count of deleted rows that executeUpdateDelete returns is discarded; success is
          // signalled only by setTransactionSuccessful.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfSyncFromRemoteData.release(_stmt);
        }
      }
    }, p0);
  }

  /**
   * Builds the query once per call, with chatID bound to it, and returns a factory; each
   * DataSource the factory creates reads pages of that same statement, so later pages keep the
   * chatID given here.
   */
  @Override
  public DataSource.Factory<Integer, UserChat> getPinMessages(final String chatID) {
    // `chID = NULL` never matches in SQL, so a null chatID yields an empty list rather than rows
    // with no channel.
    final String _sql = "SELECT * FROM PIN_CHAT_TABLE WHERE chID =?";
    int _argCount = 1;
    // Takes a pooled query object sized for one argument; the argument count must equal the number
    // of placeholders in _sql.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.Companion.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (chatID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatID);
    }
    // Paging calls create again after an invalidation, so each new source re-runs the query over
    // the current rows with the captured statement.
    return new DataSource.Factory<Integer, UserChat>() {
      @Override
      public LimitOffsetDataSource<UserChat> create() {
        // The two true flags run the page and count reads in one transaction and register a table
        // observer. Any write to the four named tables invalidates the source, so a change to a
        // user, app or channel row also reloads the pinned list, because UserChat carries those
        // rows.
        return new LimitOffsetDataSource<UserChat>(PinChatDAO_Impl.this.__db, _statement, true, true, "USER_TABLE","APP_TABLE","CHANNEL_TABLE","PIN_CHAT_TABLE") {
          @Override
          protected List<UserChat> convertRows(Cursor cursor) {
            // Indices are looked up by name once per page, so the order of columns from SELECT *
            // does not matter; a column missing from the table makes getColumnIndexOrThrow throw
            // and the page fails.
            final int _cursorIndexOfMsgID = CursorUtil.getColumnIndexOrThrow(cursor, "msgID");
            final int _cursorIndexOfChID = CursorUtil.getColumnIndexOrThrow(cursor, "chID");
            final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(cursor, "userName");
            final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(cursor, "userID");
            final int _cursorIndexOfContID = CursorUtil.getColumnIndexOrThrow(cursor, "contID");
            final int _cursorIndexOfOriginMsgID = CursorUtil.getColumnIndexOrThrow(cursor, "originMsgID");
            final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(cursor, "created");
            final int _cursorIndexOfModified = CursorUtil.getColumnIndexOrThrow(cursor, "modified");
            final int _cursorIndexOfContType = CursorUtil.getColumnIndexOrThrow(cursor, "contType");
            final int _cursorIndexOfNotiJson = CursorUtil.getColumnIndexOrThrow(cursor, "notiJson");
            final int _cursorIndexOfRich = CursorUtil.getColumnIndexOrThrow(cursor, "rich");
            final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(cursor, "body");
            final int _cursorIndexOfIsBookmark = CursorUtil.getColumnIndexOrThrow(cursor, "isBookmark");
            final int _cursorIndexOfPinID = CursorUtil.getColumnIndexOrThrow(cursor, "pinID");
            final int _cursorIndexOfChatAssets = CursorUtil.getColumnIndexOrThrow(cursor, "chatAssets");
            final int _cursorIndexOfOgs = CursorUtil.getColumnIndexOrThrow(cursor, "ogs");
            final int _cursorIndexOfApprovals = CursorUtil.getColumnIndexOrThrow(cursor, "approvals");
            final int _cursorIndexOfMails = CursorUtil.getColumnIndexOrThrow(cursor, "mails");
            final int _cursorIndexOfMsgCmtCnt = CursorUtil.getColumnIndexOrThrow(cursor, "msgCmtCnt");
            final int _cursorIndexOfSeq = CursorUtil.getColumnIndexOrThrow(cursor, "seq");
            final int _cursorIndexOfReactions = CursorUtil.getColumnIndexOrThrow(cursor, "reactions");
            final int _cursorIndexOfClientID = CursorUtil.getColumnIndexOrThrow(cursor, "clientID");
            final int _cursorIndexOfChatType = CursorUtil.getColumnIndexOrThrow(cursor, "chatType");
            final int _cursorIndexOfIsOutcome = CursorUtil.getColumnIndexOrThrow(cursor, "isOutcome");
            final int _cursorIndexOfMessages = CursorUtil.getColumnIndexOrThrow(cursor, "messages");
            final int _cursorIndexOfBacklogs = CursorUtil.getColumnIndexOrThrow(cursor, "backlogs");
            final int _cursorIndexOfChName = CursorUtil.getColumnIndexOrThrow(cursor, "chName");
            final int _cursorIndexOfWsID = CursorUtil.getColumnIndexOrThrow(cursor, "wsID");
            final int _cursorIndexOfIsPin = CursorUtil.getColumnIndexOrThrow(cursor, "isPin");
            final int _cursorIndexOfAttachments = CursorUtil.getColumnIndexOrThrow(cursor, "attachments");
            final int _cursorIndexOfProperties = CursorUtil.getColumnIndexOrThrow(cursor, "properties");
            final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(cursor, "state");
            final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(cursor, "isDelete");
            final int _cursorIndexOfIsValviDex = CursorUtil.getColumnIndexOrThrow(cursor, "isValviDex");
            final int _cursorIndexOfOkrs = CursorUtil.getColumnIndexOrThrow(cursor, "okrs");
            final int _cursorIndexOfCustomAttaches = CursorUtil.getColumnIndexOrThrow(cursor, "customAttaches");
            final int _cursorIndexOfUploadCount = CursorUtil.getColumnIndexOrThrow(cursor, "uploadCount");
            final int _cursorIndexOfSingleUploadCount = CursorUtil.getColumnIndexOrThrow(cursor, "singleUploadCount");
            // The maps start with keys only and null values; the fetch methods fill in values.
            // ArrayMap keys are unique, so 20 rows from 3 authors give 3 keys and one IN query
            // with 3 placeholders.
            final ArrayMap<String, User> _collectionUser = new ArrayMap<String, User>();
            final ArrayMap<String, App> _collectionApp = new ArrayMap<String, App>();
            final ArrayMap<String, Channel> _collectionChannel = new ArrayMap<String, Channel>();
            // First pass: only collects keys, building nothing, so each related table is queried
            // once per page instead of once per row.
            while (cursor.moveToNext()) {
              // The user key is read without a NULL check, so a row with NULL userID adds a null
              // key; bound as NULL in the IN list it matches nothing and its User stays null.
              final String _tmpKey = cursor.getString(_cursorIndexOfUserID);
              _collectionUser.put(_tmpKey, null);
              // The App map is keyed by the row's userID as well; its fetch compares these keys
              // with APP_TABLE.appID.
              final String _tmpKey_1 = cursor.getString(_cursorIndexOfUserID);
              _collectionApp.put(_tmpKey_1, null);
              // Channel keys skip NULL chID, so the channel map never holds a null key and those
              // rows get a null Channel on the second pass.
              if (!cursor.isNull(_cursorIndexOfChID)) {
                final String _tmpKey_2 = cursor.getString(_cursorIndexOfChID);
                _collectionChannel.put(_tmpKey_2, null);
              }
            }
            // The first loop leaves the cursor past the last row; moving to -1 puts it before the
            // first row so the second loop's moveToNext starts at row 0. Without this the second
            // loop would see no rows and the page would be empty.
            cursor.moveToPosition(-1);
            // All three relation loads finish before any UserChat is made, so the lookups in the
            // second pass only read from the maps and issue no further queries.
            __fetchRelationshipUSERTABLEAsioSwitBaseDatabaseModelUser(_collectionUser);
            __fetchRelationshipAPPTABLEAsioSwitBaseDatabaseModelApp(_collectionApp);
            __fetchRelationshipCHANNELTABLEAsioSwitBaseDatabaseModelChannel(_collectionChannel);
            // Sized to the page's row count, since exactly one UserChat is added per row.
            final List<UserChat> _result = new ArrayList<UserChat>(cursor.getCount());
            // Second pass: reads each column of the row, converts it and attaches the related
            // objects found by the first pass.
            while (cursor.moveToNext()) {
              final String _tmpMsgID;
              if (cursor.isNull(_cursorIndexOfMsgID)) {
                _tmpMsgID = null;
              } else {
                _tmpMsgID = cursor.getString(_cursorIndexOfMsgID);
              }
              final String _tmpChID;
              if (cursor.isNull(_cursorIndexOfChID)) {
                _tmpChID = null;
              } else {
                _tmpChID = cursor.getString(_cursorIndexOfChID);
              }
              final String _tmpUserName;
              if (cursor.isNull(_cursorIndexOfUserName)) {
                _tmpUserName = null;
              } else {
                _tmpUserName = cursor.getString(_cursorIndexOfUserName);
              }
              final String _tmpUserID;
              if (cursor.isNull(_cursorIndexOfUserID)) {
                _tmpUserID = null;
              } else {
                _tmpUserID = cursor.getString(_cursorIndexOfUserID);
              }
              final String _tmpContID;
              if (cursor.isNull(_cursorIndexOfContID)) {
                _tmpContID = null;
              } else {
                _tmpContID = cursor.getString(_cursorIndexOfContID);
              }
              final String _tmpOriginMsgID;
              if (cursor.isNull(_cursorIndexOfOriginMsgID)) {
                _tmpOriginMsgID = null;
              } else {
                _tmpOriginMsgID = cursor.getString(_cursorIndexOfOriginMsgID);
              }
              // A NULL created column becomes a null Long before longToDate, mirroring the write
              // side where a null converter result was stored as NULL.
              final Long _tmp;
              if (cursor.isNull(_cursorIndexOfCreated)) {
                _tmp = null;
              } else {
                _tmp = cursor.getLong(_cursorIndexOfCreated);
              }
              final Date _tmpCreated;
              _tmpCreated = __databaseTypeConvert.longToDate(_tmp);
              final Long _tmp_1;
              if (cursor.isNull(_cursorIndexOfModified)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = cursor.getLong(_cursorIndexOfModified);
              }
              final Date _tmpModified;
              _tmpModified = __databaseTypeConvert.longToDate(_tmp_1);
              final String _tmpContType;
              if (cursor.isNull(_cursorIndexOfContType)) {
                _tmpContType = null;
              } else {
                _tmpContType = cursor.getString(_cursorIndexOfContType);
              }
              // The notification text, possibly null, is passed to parseNotiJson unchanged; what
              // comes back is passed to UserChat without a null check.
              final NotiJson _tmpNotiJson;
              final String _tmp_2;
              if (cursor.isNull(_cursorIndexOfNotiJson)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = cursor.getString(_cursorIndexOfNotiJson);
              }
              _tmpNotiJson = __databaseTypeConvert.parseNotiJson(_tmp_2);
              final String _tmpRich;
              if (cursor.isNull(_cursorIndexOfRich)) {
                _tmpRich = null;
              } else {
                _tmpRich = cursor.getString(_cursorIndexOfRich);
              }
              final String _tmpBody;
              if (cursor.isNull(_cursorIndexOfBody)) {
                _tmpBody = null;
              } else {
                _tmpBody = cursor.getString(_cursorIndexOfBody);
              }
              // getInt on a NULL column gives 0, so a row written without a Chat reads every
              // primitive flag as false and every count as 0.
              final boolean _tmpIsBookmark;
              final int _tmp_3;
              _tmp_3 = cursor.getInt(_cursorIndexOfIsBookmark);
              _tmpIsBookmark = _tmp_3 != 0;
              final String _tmpPinID;
              if (cursor.isNull(_cursorIndexOfPinID)) {
                _tmpPinID = null;
              } else {
                _tmpPinID = cursor.getString(_cursorIndexOfPinID);
              }
              // Chat assets are only parsed when the column holds text; a NULL column gives a null
              // list without calling the converter.
              final List<Asset> _tmpChatAssets;
              final String _tmp_4;
              if (cursor.isNull(_cursorIndexOfChatAssets)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = cursor.getString(_cursorIndexOfChatAssets);
              }
              if (_tmp_4 == null) {
                _tmpChatAssets = null;
              } else {
                _tmpChatAssets = __databaseTypeConvert.parseAssets(_tmp_4);
              }
              final List<OpenGraph> _tmpOgs;
              final String _tmp_5;
              if (cursor.isNull(_cursorIndexOfOgs)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = cursor.getString(_cursorIndexOfOgs);
              }
              // Open graphs, approvals and reactions must parse to a non-null list: a null result
              // throws IllegalStateException, which fails the whole page, not just this row. The
              // other converted lists pass a null result through.
              _tmpOgs = __databaseTypeConvert.parseOpenGraphs(_tmp_5);
              if (_tmpOgs == null) {
                throw new IllegalStateException("Expected non-null java.util.List<io.swit.base.database.model.OpenGraph>, but it was null.");
              }
              final List<ApprovalComponent> _tmpApprovals;
              final String _tmp_6;
              if (cursor.isNull(_cursorIndexOfApprovals)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = cursor.getString(_cursorIndexOfApprovals);
              }
              // Same non-null rule as open graphs: one row whose approvals parse to null aborts
              // the page load.
              _tmpApprovals = __databaseTypeConvert.parseApprovalComponents(_tmp_6);
              if (_tmpApprovals == null) {
                throw new IllegalStateException("Expected non-null java.util.List<io.swit.base.database.model.ApprovalComponent>, but it was null.");
              }
              final List<MailComponent> _tmpMails;
              final String _tmp_7;
              if (cursor.isNull(_cursorIndexOfMails)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = cursor.getString(_cursorIndexOfMails);
              }
              // Mails, messages, backlogs, properties, OKRs and custom attaches accept a null
              // parse result and pass it to UserChat as is.
              _tmpMails = __databaseTypeConvert.parseMailComponents(_tmp_7);
              final int _tmpMsgCmtCnt;
              final int _tmp_8;
              _tmp_8 = cursor.getInt(_cursorIndexOfMsgCmtCnt);
              _tmpMsgCmtCnt = _tmp_8;
              final String _tmpSeq;
              if (cursor.isNull(_cursorIndexOfSeq)) {
                _tmpSeq = null;
              } else {
                _tmpSeq = cursor.getString(_cursorIndexOfSeq);
              }
              final List<Reaction> _tmpReactions;
              final String _tmp_9;
              if (cursor.isNull(_cursorIndexOfReactions)) {
                _tmp_9 = null;
              } else {
                _tmp_9 = cursor.getString(_cursorIndexOfReactions);
              }
              // Same non-null rule as open graphs and approvals.
              _tmpReactions = __databaseTypeConvert.parseReactions(_tmp_9);
              if (_tmpReactions == null) {
                throw new IllegalStateException("Expected non-null java.util.List<io.swit.base.database.model.Reaction>, but it was null.");
              }
              final String _tmpClientID;
              if (cursor.isNull(_cursorIndexOfClientID)) {
                _tmpClientID = null;
              } else {
                _tmpClientID = cursor.getString(_cursorIndexOfClientID);
              }
              final String _tmpChatType;
              if (cursor.isNull(_cursorIndexOfChatType)) {
                _tmpChatType = null;
              } else {
                _tmpChatType = cursor.getString(_cursorIndexOfChatType);
              }
              final boolean _tmpIsOutcome;
              final int _tmp_10;
              _tmp_10 = cursor.getInt(_cursorIndexOfIsOutcome);
              _tmpIsOutcome = _tmp_10 != 0;
              final List<Chat> _tmpMessages;
              final String _tmp_11;
              if (cursor.isNull(_cursorIndexOfMessages)) {
                _tmp_11 = null;
              } else {
                _tmp_11 = cursor.getString(_cursorIndexOfMessages);
              }
              _tmpMessages = __databaseTypeConvert.parseChats(_tmp_11);
              final List<Backlog> _tmpBacklogs;
              final String _tmp_12;
              if (cursor.isNull(_cursorIndexOfBacklogs)) {
                _tmp_12 = null;
              } else {
                _tmp_12 = cursor.getString(_cursorIndexOfBacklogs);
              }
              _tmpBacklogs = __databaseTypeConvert.parseBacklogs(_tmp_12);
              final String _tmpChName;
              if (cursor.isNull(_cursorIndexOfChName)) {
                _tmpChName = null;
              } else {
                _tmpChName = cursor.getString(_cursorIndexOfChName);
              }
              final String _tmpWsID;
              if (cursor.isNull(_cursorIndexOfWsID)) {
                _tmpWsID = null;
              } else {
                _tmpWsID = cursor.getString(_cursorIndexOfWsID);
              }
              final boolean _tmpIsPin;
              final int _tmp_13;
              _tmp_13 = cursor.getInt(_cursorIndexOfIsPin);
              _tmpIsPin = _tmp_13 != 0;
              final String _tmpAttachments;
              if (cursor.isNull(_cursorIndexOfAttachments)) {
                _tmpAttachments = null;
              } else {
                _tmpAttachments = cursor.getString(_cursorIndexOfAttachments);
              }
              final DataProperties _tmpProperties;
              final String _tmp_14;
              if (cursor.isNull(_cursorIndexOfProperties)) {
                _tmp_14 = null;
              } else {
                _tmp_14 = cursor.getString(_cursorIndexOfProperties);
              }
              _tmpProperties = __databaseTypeConvert.parseDataProperties(_tmp_14);
              // State is read as a primitive, so NULL reads as 0.
              final int _tmpState;
              _tmpState = cursor.getInt(_cursorIndexOfState);
              final boolean _tmpIsDelete;
              final int _tmp_15;
              _tmp_15 = cursor.getInt(_cursorIndexOfIsDelete);
              _tmpIsDelete = _tmp_15 != 0;
              final boolean _tmpIsValviDex;
              final int _tmp_16;
              _tmp_16 = cursor.getInt(_cursorIndexOfIsValviDex);
              _tmpIsValviDex = _tmp_16 != 0;
              final List<OKRComponent> _tmpOkrs;
              final String _tmp_17;
              if (cursor.isNull(_cursorIndexOfOkrs)) {
                _tmp_17 = null;
              } else {
                _tmp_17 = cursor.getString(_cursorIndexOfOkrs);
              }
              _tmpOkrs = __databaseTypeConvert.parseOkrComponents(_tmp_17);
              final List<BuilderView> _tmpCustomAttaches;
              final String _tmp_18;
              if (cursor.isNull(_cursorIndexOfCustomAttaches)) {
                _tmp_18 = null;
              } else {
                _tmp_18 = cursor.getString(_cursorIndexOfCustomAttaches);
              }
              _tmpCustomAttaches = __databaseTypeConvert.parseBuilderViews(_tmp_18);
              final int _tmpUploadCount;
              _tmpUploadCount = cursor.getInt(_cursorIndexOfUploadCount);
              // Read with getLong, unlike uploadCount, matching the long parameter UserChat takes
              // here.
              final long _tmpSingleUploadCount;
              _tmpSingleUploadCount = cursor.getLong(_cursorIndexOfSingleUploadCount);
              // The user key is read again from the cursor; if the fetch found no matching
              // USER_TABLE row, the map still holds null and UserChat gets a null user.
              final User _tmpUser;
              final String _tmpKey_3 = cursor.getString(_cursorIndexOfUserID);
              _tmpUser = _collectionUser.get(_tmpKey_3);
              final App _tmpApp;
              // The same userID column is the key into the App map, so a row's App is whatever
              // APP_TABLE row has appID equal to that userID, or null if none.
              final String _tmpKey_4 = cursor.getString(_cursorIndexOfUserID);
              _tmpApp = _collectionApp.get(_tmpKey_4);
              final Channel _tmpChannel;
              // Only rows with a chID look up a channel, matching the first pass, which put no key
              // in the map for NULL chID.
              if (!cursor.isNull(_cursorIndexOfChID)) {
                final String _tmpKey_5 = cursor.getString(_cursorIndexOfChID);
                _tmpChannel = _collectionChannel.get(_tmpKey_5);
              } else {
                _tmpChannel = null;
              }
              // The argument order differs from the column order: okrs and customAttaches follow
              // mails, and the counts come after the flags. UserChat's parameter order has to be
              // kept exactly when columns are added or moved.
              final UserChat _item = new UserChat(_tmpMsgID,_tmpChID,_tmpUserName,_tmpUserID,_tmpContID,_tmpOriginMsgID,_tmpCreated,_tmpModified,_tmpContType,_tmpNotiJson,_tmpRich,_tmpBody,_tmpIsBookmark,_tmpPinID,_tmpChatAssets,_tmpOgs,_tmpApprovals,_tmpMails,_tmpOkrs,_tmpCustomAttaches,_tmpMsgCmtCnt,_tmpSeq,_tmpReactions,_tmpClientID,_tmpChatType,_tmpIsOutcome,_tmpMessages,_tmpBacklogs,_tmpChName,_tmpWsID,_tmpIsPin,_tmpIsDelete,_tmpIsValviDex,_tmpUploadCount,_tmpSingleUploadCount,_tmpAttachments,_tmpProperties,_tmpUser,_tmpApp,_tmpChannel,_tmpState);
              _result.add(_item);
            }
            // Returns one UserChat per cursor row in cursor order; the list can be empty when the
            // page has no rows.
            return _result;
          }
        };
      }
    };
  }

  /**
   * Returns no converter classes because this DAO creates its own DatabaseJsonConverter in a field
   * instead of getting one from the database builder.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Fills the given map in place: each key ends up mapped to the User read from USER_TABLE for
   * that userID, or stays null when no row matches. The map passed in is the caller's, so results
   * are visible to it without a return value.
   */
  private void __fetchRelationshipUSERTABLEAsioSwitBaseDatabaseModelUser(
      final ArrayMap<String, User> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // With no keys there is nothing to look up, so no query is run and the map is left as given.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // SQLite limits how many host parameters one statement may bind, and 999 is the common
    // default, so larger key sets are split. Example: 2500 keys run three queries of 999, 999 and
    // 502 keys.
    if (_map.size() > 999) {
      // Fetch large key sets in chunks of 999 keys.
      ArrayMap<String, User> _tmpInnerMap = new ArrayMap<String, User>(999);
      final int _limit = _map.size();
      int _mapIndex = 0;
      int _tmpIndex = 0;
      // Walks keys by index so chunks follow the map's own key order; each key is copied with a
      // null value for the inner call to fill.
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        // When a chunk reaches 999 keys it is fetched at once; the recursive call sees at most 999
        // keys and so takes the single-query path.
        if (_tmpIndex == 999) {
          __fetchRelationshipUSERTABLEAsioSwitBaseDatabaseModelUser(_tmpInnerMap);
          // Copies the chunk's results back into the caller's map, replacing the null placeholders
          // of those keys.
          _map.putAll((Map<String, User>) _tmpInnerMap);
          // A fresh inner map for the next chunk keeps already fetched keys out of later queries.
          _tmpInnerMap = new ArrayMap<String, User>(999);
          _tmpIndex = 0;
        }
      }
      // Fetches the leftover keys; in the 2500 example this is the final chunk of 502, after the
      // loop ends with _tmpIndex at 502.
      if (_tmpIndex > 0) {
        __fetchRelationshipUSERTABLEAsioSwitBaseDatabaseModelUser(_tmpInnerMap);
        _map.putAll((Map<String, User>) _tmpInnerMap);
      }
      // Returns here because every key has already been handled by a chunk; falling through would
      // build one query with all keys.
      return;
    }
    // The SELECT list order defines the fixed column indices 0 to 36 used below, so adding or
    // moving a column here means renumbering those indices.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder().append("SELECT `userID`,`wsID`,`wsUserStatus`,`userName`,`email`,`emailID`,`role`,`created`,`tel`,`msg`,`department`,`bgColor`,`photo`,`orgPhoto`,`status`,`stealthDate`,`stealthDuration`,`mode`,`timezone`,`timeZoneAutoFlag`,`userType`,`description`,`team`,`teamID`,`language`,`isEdu`,`isPassword`,`isMe`,`groupName`,`joinedCustomFields`,`ssoType`,`isMfaActive`,`jobTitle`,`jobLevel`,`joinWsIds`,`isConnected`,`keyID` FROM `USER_TABLE` WHERE `userID` IN (");
    final int _inputSize = __mapKeySet.size();
    // Appends one comma-separated placeholder per key; 3 keys give "?,?,?".
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The query has no other parameters, so the argument count is just the number of keys.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds keys in the key set's iteration order to placeholders 1 to n; a null key is bound as
    // NULL, which never matches in an IN list.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Runs the lookup directly on the database; the cursor is closed in the finally block whatever
    // path is taken.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false);
    try {
      // If the result has no userID column, getColumnIndex returns -1 and the method returns
      // early, leaving every value null; the finally block still closes the cursor.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "userID");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Indices are fixed positions matching the SELECT list above rather than looked up by name,
      // which is safe only while that list keeps this order.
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
      // Every returned row is checked against the map, so only keys that were asked for receive a
      // value.
      while (_cursor.moveToNext()) {
        // The key is read without a NULL check, unlike the channel fetch; a NULL userID in the
        // result looks up a null key.
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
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
          // userType, isEdu and isPassword keep NULL as null: the Integer is only turned into a
          // Boolean when present, else non-zero means true.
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
          // The team column is parsed to a list by the converter, even when the text is null.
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
          // isMe, isMfaActive, isConnected and ssoType are primitives, so a NULL column reads as 0
          // and the flags as false.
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
          final User _item_1;
          // keyID is not a constructor argument; it is read after the object is built and set
          // through setKeyID, so the User is complete only after that call.
          _item_1 = new User(_tmpUserID,_tmpWsID,_tmpWsUserStatus,_tmpUserName,_tmpEmail,_tmpEmailID,_tmpRole,_tmpCreated,_tmpTel,_tmpMsg,_tmpDepartment,_tmpBgColor,_tmpPhoto,_tmpOrgPhoto,_tmpStatus,_tmpStealthDate,_tmpStealthDuration,_tmpMode,_tmpTimezone,_tmpTimeZoneAutoFlag,_tmpUserType,_tmpDescription,_tmpTeam,_tmpTeamID,_tmpLanguage,_tmpIsEdu,_tmpIsPassword,_tmpIsMe,_tmpGroupName,_tmpJoinedCustomFields,_tmpSsoType,_tmpIsMfaActive,_tmpJobTitle,_tmpJobLevel,_tmpJoinWsIds,_tmpIsConnected);
          final String _tmpKeyID;
          if (_cursor.isNull(_cursorIndexOfKeyID)) {
            _tmpKeyID = null;
          } else {
            _tmpKeyID = _cursor.getString(_cursorIndexOfKeyID);
          }
          _item_1.setKeyID(_tmpKeyID);
          // put replaces the null placeholder; if several rows share the same userID, each put
          // overwrites the previous one and the last row read wins.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Same pattern as the user fetch: fills the caller's map in place, keyed by APP_TABLE.appID,
   * with null left for keys that match no row.
   */
  private void __fetchRelationshipAPPTABLEAsioSwitBaseDatabaseModelApp(
      final ArrayMap<String, App> _map) {
    // Empty key sets return without a query.
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Same chunking as the user fetch: more than 999 keys are split into chunks of at most 999,
    // each fetched recursively and copied back.
    if (_map.size() > 999) {
      // Fetch large key sets in chunks of 999 keys.
      ArrayMap<String, App> _tmpInnerMap = new ArrayMap<String, App>(999);
      final int _limit = _map.size();
      int _mapIndex = 0;
      int _tmpIndex = 0;
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipAPPTABLEAsioSwitBaseDatabaseModelApp(_tmpInnerMap);
          _map.putAll((Map<String, App>) _tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, App>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipAPPTABLEAsioSwitBaseDatabaseModelApp(_tmpInnerMap);
        _map.putAll((Map<String, App>) _tmpInnerMap);
      }
      return;
    }
    // The eight selected columns fix the indices 0 to 7 used below.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder().append("SELECT `appID`,`userName`,`descpription`,`photo`,`userType`,`wsUserStatus`,`wsUserRelID`,`wsID` FROM `APP_TABLE` WHERE `appID` IN (");
    final int _inputSize = __mapKeySet.size();
    // One placeholder per key, bound in key-set order just below.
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
    // The cursor is closed in the finally block, including on the early return when the key column
    // is absent.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false);
    try {
      // A missing appID column returns early and leaves every App null.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "appID");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfAppID = 0;
      final int _cursorIndexOfUserName = 1;
      final int _cursorIndexOfDescpription = 2;
      final int _cursorIndexOfPhoto = 3;
      final int _cursorIndexOfUserType = 4;
      final int _cursorIndexOfWsUserStatus = 5;
      final int _cursorIndexOfWsUserRelID = 6;
      final int _cursorIndexOfWsID = 7;
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        // Only requested keys are filled; the key is read without a NULL check.
        if (_map.containsKey(_tmpKey)) {
          final String _tmpAppID;
          if (_cursor.isNull(_cursorIndexOfAppID)) {
            _tmpAppID = null;
          } else {
            _tmpAppID = _cursor.getString(_cursorIndexOfAppID);
          }
          final String _tmpUserName;
          if (_cursor.isNull(_cursorIndexOfUserName)) {
            _tmpUserName = null;
          } else {
            _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
          }
          final String _tmpDescpription;
          if (_cursor.isNull(_cursorIndexOfDescpription)) {
            _tmpDescpription = null;
          } else {
            _tmpDescpription = _cursor.getString(_cursorIndexOfDescpription);
          }
          final String _tmpPhoto;
          if (_cursor.isNull(_cursorIndexOfPhoto)) {
            _tmpPhoto = null;
          } else {
            _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto);
          }
          // userType stays null for a NULL column instead of defaulting to 0.
          final Integer _tmpUserType;
          if (_cursor.isNull(_cursorIndexOfUserType)) {
            _tmpUserType = null;
          } else {
            _tmpUserType = _cursor.getInt(_cursorIndexOfUserType);
          }
          final String _tmpWsUserStatus;
          if (_cursor.isNull(_cursorIndexOfWsUserStatus)) {
            _tmpWsUserStatus = null;
          } else {
            _tmpWsUserStatus = _cursor.getString(_cursorIndexOfWsUserStatus);
          }
          final String _tmpWsUserRelID;
          if (_cursor.isNull(_cursorIndexOfWsUserRelID)) {
            _tmpWsUserRelID = null;
          } else {
            _tmpWsUserRelID = _cursor.getString(_cursorIndexOfWsUserRelID);
          }
          final String _tmpWsID;
          if (_cursor.isNull(_cursorIndexOfWsID)) {
            _tmpWsID = null;
          } else {
            _tmpWsID = _cursor.getString(_cursorIndexOfWsID);
          }
          final App _item_1;
          // App is built from the eight columns in SELECT order; no field is set after
          // construction.
          _item_1 = new App(_tmpAppID,_tmpUserName,_tmpDescpription,_tmpPhoto,_tmpUserType,_tmpWsUserStatus,_tmpWsUserRelID,_tmpWsID);
          // The last row read for a repeated appID overwrites earlier ones.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Same pattern as the user and app fetches: fills the caller's map in place, keyed by
   * CHANNEL_TABLE.chID.
   */
  private void __fetchRelationshipCHANNELTABLEAsioSwitBaseDatabaseModelChannel(
      final ArrayMap<String, Channel> _map) {
    // An empty key set runs no query.
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Chunks of at most 999 keys, fetched recursively and copied back, as in the other two
    // fetches.
    if (_map.size() > 999) {
      // Fetch large key sets in chunks of 999 keys.
      ArrayMap<String, Channel> _tmpInnerMap = new ArrayMap<String, Channel>(999);
      final int _limit = _map.size();
      int _mapIndex = 0;
      int _tmpIndex = 0;
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipCHANNELTABLEAsioSwitBaseDatabaseModelChannel(_tmpInnerMap);
          _map.putAll((Map<String, Channel>) _tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, Channel>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipCHANNELTABLEAsioSwitBaseDatabaseModelChannel(_tmpInnerMap);
        _map.putAll((Map<String, Channel>) _tmpInnerMap);
      }
      return;
    }
    // The 28 selected columns fix the indices 0 to 27 below; keep them in step when the list
    // changes.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder().append("SELECT `chID`,`wsID`,`chACC`,`chDesc`,`chName`,`chType`,`created`,`role`,`isFavorite`,`fldID`,`freeStartMsgId`,`isHidden`,`isHidePrevChat`,`ideaLastRead`,`ideaUnread`,`isArch`,`members`,`notiType`,`notiTypeByMobile`,`unread`,`isJoin`,`lastRead`,`mgrUserId`,`msgPinCnt`,`membersCount`,`guestCount`,`relationUser`,`lastReadMsgSeq` FROM `CHANNEL_TABLE` WHERE `chID` IN (");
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
    final Cursor _cursor = DBUtil.query(__db, _stmt, false);
    try {
      // Without a chID column in the result every Channel stays null and the method returns.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "chID");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfChID = 0;
      final int _cursorIndexOfWsID = 1;
      final int _cursorIndexOfChACC = 2;
      final int _cursorIndexOfChDesc = 3;
      final int _cursorIndexOfChName = 4;
      final int _cursorIndexOfChType = 5;
      final int _cursorIndexOfCreated = 6;
      final int _cursorIndexOfRole = 7;
      final int _cursorIndexOfIsFavorite = 8;
      final int _cursorIndexOfFldID = 9;
      final int _cursorIndexOfFreeStartMsgId = 10;
      final int _cursorIndexOfIsHidden = 11;
      final int _cursorIndexOfIsHidePrevChat = 12;
      final int _cursorIndexOfIdeaLastRead = 13;
      final int _cursorIndexOfIdeaUnread = 14;
      final int _cursorIndexOfIsArch = 15;
      final int _cursorIndexOfMembers = 16;
      final int _cursorIndexOfNotiType = 17;
      final int _cursorIndexOfNotiTypeByMobile = 18;
      final int _cursorIndexOfUnread = 19;
      final int _cursorIndexOfIsJoin = 20;
      final int _cursorIndexOfLastRead = 21;
      final int _cursorIndexOfMgrUserId = 22;
      final int _cursorIndexOfMsgPinCnt = 23;
      final int _cursorIndexOfMembersCount = 24;
      final int _cursorIndexOfGuestCount = 25;
      final int _cursorIndexOfRelationUser = 26;
      final int _cursorIndexOfLastReadMsgSeq = 27;
      while (_cursor.moveToNext()) {
        // Rows with a NULL key are skipped before the map lookup, unlike the user and app fetches,
        // so no channel is ever stored under a null key.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey = _cursor.getString(_itemKeyIndex);
          if (_map.containsKey(_tmpKey)) {
            final String _tmpChID;
            if (_cursor.isNull(_cursorIndexOfChID)) {
              _tmpChID = null;
            } else {
              _tmpChID = _cursor.getString(_cursorIndexOfChID);
            }
            final String _tmpWsID;
            if (_cursor.isNull(_cursorIndexOfWsID)) {
              _tmpWsID = null;
            } else {
              _tmpWsID = _cursor.getString(_cursorIndexOfWsID);
            }
            final String _tmpChACC;
            if (_cursor.isNull(_cursorIndexOfChACC)) {
              _tmpChACC = null;
            } else {
              _tmpChACC = _cursor.getString(_cursorIndexOfChACC);
            }
            final String _tmpChDesc;
            if (_cursor.isNull(_cursorIndexOfChDesc)) {
              _tmpChDesc = null;
            } else {
              _tmpChDesc = _cursor.getString(_cursorIndexOfChDesc);
            }
            final String _tmpChName;
            if (_cursor.isNull(_cursorIndexOfChName)) {
              _tmpChName = null;
            } else {
              _tmpChName = _cursor.getString(_cursorIndexOfChName);
            }
            final String _tmpChType;
            if (_cursor.isNull(_cursorIndexOfChType)) {
              _tmpChType = null;
            } else {
              _tmpChType = _cursor.getString(_cursorIndexOfChType);
            }
            // created, ideaLastRead and lastRead are each read as a nullable Long and passed to
            // longToDate, so NULL columns reach the converter as null.
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfCreated)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfCreated);
            }
            final Date _tmpCreated;
            _tmpCreated = __databaseTypeConvert.longToDate(_tmp);
            final String _tmpRole;
            if (_cursor.isNull(_cursorIndexOfRole)) {
              _tmpRole = null;
            } else {
              _tmpRole = _cursor.getString(_cursorIndexOfRole);
            }
            // isFavorite, isHidden, isHidePrevChat, isArch and isJoin are primitive flags: NULL
            // reads as 0 and so false.
            final boolean _tmpIsFavorite;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsFavorite);
            _tmpIsFavorite = _tmp_1 != 0;
            final String _tmpFldID;
            if (_cursor.isNull(_cursorIndexOfFldID)) {
              _tmpFldID = null;
            } else {
              _tmpFldID = _cursor.getString(_cursorIndexOfFldID);
            }
            final String _tmpFreeStartMsgId;
            if (_cursor.isNull(_cursorIndexOfFreeStartMsgId)) {
              _tmpFreeStartMsgId = null;
            } else {
              _tmpFreeStartMsgId = _cursor.getString(_cursorIndexOfFreeStartMsgId);
            }
            final boolean _tmpIsHidden;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsHidden);
            _tmpIsHidden = _tmp_2 != 0;
            final boolean _tmpIsHidePrevChat;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsHidePrevChat);
            _tmpIsHidePrevChat = _tmp_3 != 0;
            final Long _tmp_4;
            if (_cursor.isNull(_cursorIndexOfIdeaLastRead)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfIdeaLastRead);
            }
            final Date _tmpIdeaLastRead;
            _tmpIdeaLastRead = __databaseTypeConvert.longToDate(_tmp_4);
            // ideaUnread and unread keep NULL as a null Integer instead of 0.
            final Integer _tmpIdeaUnread;
            if (_cursor.isNull(_cursorIndexOfIdeaUnread)) {
              _tmpIdeaUnread = null;
            } else {
              _tmpIdeaUnread = _cursor.getInt(_cursorIndexOfIdeaUnread);
            }
            final boolean _tmpIsArch;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsArch);
            _tmpIsArch = _tmp_5 != 0;
            final List<String> _tmpMembers;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfMembers)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfMembers);
            }
            // members is stored as one text column and parsed into a list of strings by the
            // converter.
            _tmpMembers = __databaseTypeConvert.parseStringList(_tmp_6);
            final String _tmpNotiType;
            if (_cursor.isNull(_cursorIndexOfNotiType)) {
              _tmpNotiType = null;
            } else {
              _tmpNotiType = _cursor.getString(_cursorIndexOfNotiType);
            }
            final String _tmpNotiTypeByMobile;
            if (_cursor.isNull(_cursorIndexOfNotiTypeByMobile)) {
              _tmpNotiTypeByMobile = null;
            } else {
              _tmpNotiTypeByMobile = _cursor.getString(_cursorIndexOfNotiTypeByMobile);
            }
            final Integer _tmpUnread;
            if (_cursor.isNull(_cursorIndexOfUnread)) {
              _tmpUnread = null;
            } else {
              _tmpUnread = _cursor.getInt(_cursorIndexOfUnread);
            }
            final boolean _tmpIsJoin;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfIsJoin);
            _tmpIsJoin = _tmp_7 != 0;
            final Long _tmp_8;
            if (_cursor.isNull(_cursorIndexOfLastRead)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getLong(_cursorIndexOfLastRead);
            }
            final Date _tmpLastRead;
            _tmpLastRead = __databaseTypeConvert.longToDate(_tmp_8);
            final String _tmpMgrUserId;
            if (_cursor.isNull(_cursorIndexOfMgrUserId)) {
              _tmpMgrUserId = null;
            } else {
              _tmpMgrUserId = _cursor.getString(_cursorIndexOfMgrUserId);
            }
            // msgPinCnt, membersCount and guestCount are primitives, so a NULL column becomes 0.
            final int _tmpMsgPinCnt;
            _tmpMsgPinCnt = _cursor.getInt(_cursorIndexOfMsgPinCnt);
            final int _tmpMembersCount;
            _tmpMembersCount = _cursor.getInt(_cursorIndexOfMembersCount);
            final int _tmpGuestCount;
            _tmpGuestCount = _cursor.getInt(_cursorIndexOfGuestCount);
            final String _tmpRelationUser;
            if (_cursor.isNull(_cursorIndexOfRelationUser)) {
              _tmpRelationUser = null;
            } else {
              _tmpRelationUser = _cursor.getString(_cursorIndexOfRelationUser);
            }
            final String _tmpLastReadMsgSeq;
            if (_cursor.isNull(_cursorIndexOfLastReadMsgSeq)) {
              _tmpLastReadMsgSeq = null;
            } else {
              _tmpLastReadMsgSeq = _cursor.getString(_cursorIndexOfLastReadMsgSeq);
            }
            final Channel _item_1;
            // Channel is built from all 28 columns in SELECT order.
            _item_1 = new Channel(_tmpChID,_tmpWsID,_tmpChACC,_tmpChDesc,_tmpChName,_tmpChType,_tmpCreated,_tmpRole,_tmpIsFavorite,_tmpFldID,_tmpFreeStartMsgId,_tmpIsHidden,_tmpIsHidePrevChat,_tmpIdeaLastRead,_tmpIdeaUnread,_tmpIsArch,_tmpMembers,_tmpNotiType,_tmpNotiTypeByMobile,_tmpUnread,_tmpIsJoin,_tmpLastRead,_tmpMgrUserId,_tmpMsgPinCnt,_tmpMembersCount,_tmpGuestCount,_tmpRelationUser,_tmpLastReadMsgSeq);
            // Replaces the null placeholder for this chID; a repeated chID keeps the last row
            // read.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      // Closing in finally releases the cursor even when a converter throws or the method returned
      // early.
      _cursor.close();
    }
  }
}
