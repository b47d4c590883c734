/*
 * Stores Chat objects as rows of CHAT_TABLE through Room's SQLite layer, and reads them back
 * either as plain Chat objects or as UserChat views that carry the related User, App and Channel
 * rows. Writes go through three entity adapters and eight shared single-statement deletes and
 * state changes, each run inside a database transaction; the suspend variants hand the same work
 * to CoroutinesRoom. Reads bind their arguments into pooled RoomSQLiteQuery objects and turn each
 * cursor row back into objects, parsing the structured text columns with the one converter
 * instance every method shares. UserChat reads scan their cursor twice: the first pass collects
 * user and channel keys, the three private loaders fill those keys from their tables in chunks of
 * at most 999, and the second pass builds each result with the loaded objects attached.
 */
package io.swit.base.database.model;

import androidx.room.util.StringUtil;
import android.database.Cursor;
import androidx.collection.ArrayMap;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.util.Map;
import java.util.Set;
import app.database.converter.DatabaseJsonConverter;
import java.util.Date;
import java.util.List;
import android.os.CancellationSignal;
import androidx.room.CoroutinesRoom;
import io.swit.base.customviews.builder.data.BuilderView;
import java.util.ArrayList;
import java.util.concurrent.Callable;
import kotlin.coroutines.Continuation;
import androidx.paging.DataSource;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import androidx.lifecycle.LiveData;
import kotlin.Unit;
import java.util.Collections;

/**
 * Silences the unchecked warnings raised by the raw Map casts in the relation loaders' putAll
 * calls, and deprecation warnings for library calls used below.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ChatDAO_Impl implements ChatDAO {
    // The one database every adapter, shared statement, cursor and transaction in this DAO runs
    // against; the constructor binds each adapter to it.
    private final RoomDatabase __db;

    // Writes a whole Chat as one row with INSERT OR REPLACE, so a row that conflicts on a unique
    // key is removed and the new row takes its place instead of raising an error. update() also
    // falls back to this adapter.
    private final EntityInsertionAdapter<Chat> __insertionAdapterOfChat;
    // Deletes rows by msgID alone; no other field of the given Chat takes part in the match.
    private final EntityDeletionOrUpdateAdapter<Chat> __deletionAdapterOfChat;
    // Rewrites all 42 columns of the row whose msgID equals the Chat's msgID; update() compares
    // the number of changed rows with the number of chats to decide whether to insert.
    private final EntityDeletionOrUpdateAdapter<Chat> __updateAdapterOfChat;
    // Each shared statement compiles its SQL once and is reused. A caller must acquire() it, bind,
    // execute, and release() it in a finally block so the next caller can take it again.
    private final SharedSQLiteStatement __preparedStmtOfDeleteByChatID;
    private final SharedSQLiteStatement __preparedStmtOfDeleteByChannelID;
    private final SharedSQLiteStatement __preparedStmtOfUpdatePendingChatByCh;
    private final SharedSQLiteStatement __preparedStmtOfDeletePendingChatByCh;
    private final SharedSQLiteStatement __preparedStmtOfAllDeletePendingChatByCh;
    private final SharedSQLiteStatement __preparedStmtOfUpdatePendingChat;
    private final SharedSQLiteStatement __preparedStmtOfUpdateToPendingChat;
    private final SharedSQLiteStatement __preparedStmtOfDeleteSysNewMessage;

    // One converter instance shared by every bind and read in this class: dates go through
    // dateToLong and longToDate, and list and object fields are turned into text and parsed back.
    // It is created here rather than supplied from outside, which is why getRequiredConverters
    // returns an empty list.
    private final DatabaseJsonConverter __databaseTypeConvert = new DatabaseJsonConverter();

    // Builds every adapter and shared statement up front against the given database. No SQL runs
    // here: each createQuery() only supplies the text that is compiled when the adapter or
    // statement is first used.
    public ChatDAO_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfChat = new EntityInsertionAdapter<Chat>(__db) {
            @Override
            public String createQuery() {
                // Forty-two columns and forty-two placeholders. bind() below must fill positions 1
                // to 42 in exactly this column order, so adding a column means changing the column
                // list, the placeholder count and every later bind index together.
                return "INSERT OR REPLACE INTO `CHAT_TABLE` (`msgID`,`chID`,`userName`,`userID`,`contID`,`originMsgID`,`created`,`modified`,`contType`,`notiJson`,`rich`,`body`,`isBookmark`,`pinID`,`chatAssets`,`ogs`,`approvals`,`mails`,`msgCmtCnt`,`seq`,`reactions`,`clientID`,`chatType`,`isOutcome`,`messages`,`backlogs`,`chName`,`wsID`,`wsName`,`notiMention`,`isPin`,`attachments`,`blockkitType`,`properties`,`state`,`isDelete`,`isValviDex`,`okrs`,`customAttaches`,`uploadCount`,`singleUploadCount`,`emptyString`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Chat value) {
                if (value.getMsgID() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getMsgID());
                }
                if (value.getChID() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getChID());
                }
                if (value.getUserName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getUserName());
                }
                if (value.getUserID() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getUserID());
                }
                if (value.getContID() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getContID());
                }
                if (value.getOriginMsgID() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getOriginMsgID());
                }
                // created and modified are stored as the Long that dateToLong returns; a null
                // result binds NULL instead of a number, which later makes range filters on
                // created skip the row.
                final Long _tmp = __databaseTypeConvert.dateToLong(value.getCreated());
                if (_tmp == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindLong(7, _tmp);
                }
                final Long _tmp_1 = __databaseTypeConvert.dateToLong(value.getModified());
                if (_tmp_1 == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindLong(8, _tmp_1);
                }
                if (value.getContType() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getContType());
                }
                stmt.bindString(10, __databaseTypeConvert.notiJsonToJson(value.getNotiJson()));
                if (value.getRich() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getRich());
                }
                if (value.getBody() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getBody());
                }
                // SQLite has no boolean type, so isBookmark is written as 1 for true and 0 for
                // false; isOutcome, isPin, isDelete and isValviDex below are written the same way.
                final int _tmp_2 = value.isBookmark() ? 1 : 0;
                stmt.bindLong(13, _tmp_2);
                if (value.getPinID() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getPinID());
                }
                stmt.bindString(15, __databaseTypeConvert.assetsToJson(value.getChatAssets()));
                final String _tmp_3 = __databaseTypeConvert.openGraphsToJson(value.getOgs());
                if (_tmp_3 == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, _tmp_3);
                }
                final String _tmp_4 = __databaseTypeConvert.approvalComponentsToJson(value.getApprovals());
                if (_tmp_4 == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, _tmp_4);
                }
                // mails is checked for null before the converter is called, so a null list never
                // reaches mailComponentsToJson and the column gets NULL; messages and backlogs
                // further down follow the same pattern.
                final String _tmp_5 = value.getMails() == null ? null : __databaseTypeConvert.mailComponentsToJson(value.getMails());
                if (_tmp_5 == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, _tmp_5);
                }
                // msgCmtCnt is bound straight from the getter with no null branch; state,
                // uploadCount and singleUploadCount at positions 35, 40 and 41 are handled the
                // same way.
                stmt.bindLong(19, value.getMsgCmtCnt());
                if (value.getSeq() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, value.getSeq());
                }
                // The converter's result decides NULL versus text here, unlike mails above, so
                // reactionsToJson itself is called even for a null list.
                final String _tmp_6 = __databaseTypeConvert.reactionsToJson(value.getReactions());
                if (_tmp_6 == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, _tmp_6);
                }
                if (value.getClientID() == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindString(22, value.getClientID());
                }
                if (value.getChatType() == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindString(23, value.getChatType());
                }
                final int _tmp_7 = value.isOutcome() ? 1 : 0;
                stmt.bindLong(24, _tmp_7);
                final String _tmp_8 = value.getMessages() == null ? null : __databaseTypeConvert.chatsToJson(value.getMessages());
                if (_tmp_8 == null) {
                    stmt.bindNull(25);
                } else {
                    stmt.bindString(25, _tmp_8);
                }
                final String _tmp_9 = value.getBacklogs() == null ? null : __databaseTypeConvert.backlogsToJson(value.getBacklogs());
                if (_tmp_9 == null) {
                    stmt.bindNull(26);
                } else {
                    stmt.bindString(26, _tmp_9);
                }
                if (value.getChName() == null) {
                    stmt.bindNull(27);
                } else {
                    stmt.bindString(27, value.getChName());
                }
                if (value.getWsID() == null) {
                    stmt.bindNull(28);
                } else {
                    stmt.bindString(28, value.getWsID());
                }
                if (value.getWsName() == null) {
                    stmt.bindNull(29);
                } else {
                    stmt.bindString(29, value.getWsName());
                }
                if (value.getNotiMention() == null) {
                    stmt.bindNull(30);
                } else {
                    stmt.bindString(30, value.getNotiMention());
                }
                final int _tmp_10 = value.isPin() ? 1 : 0;
                stmt.bindLong(31, _tmp_10);
                if (value.getAttachments() == null) {
                    stmt.bindNull(32);
                } else {
                    stmt.bindString(32, value.getAttachments());
                }
                if (value.getBlockkitType() == null) {
                    stmt.bindNull(33);
                } else {
                    stmt.bindString(33, value.getBlockkitType());
                }
                // properties is a single object rather than a list; its converted text goes to
                // position 34, just before state.
                final String _tmp_11 = __databaseTypeConvert.dataPropertiesToJson(value.getProperties());
                if (_tmp_11 == null) {
                    stmt.bindNull(34);
                } else {
                    stmt.bindString(34, _tmp_11);
                }
                // state is the integer that the shared statements compare with 1 and 2; this
                // adapter writes whatever value the Chat holds, so inserting a row directly in
                // state 2 makes it visible to the state 2 deletes and updates.
                stmt.bindLong(35, value.getState());
                final int _tmp_12 = value.isDelete() ? 1 : 0;
                stmt.bindLong(36, _tmp_12);
                final int _tmp_13 = value.isValviDex() ? 1 : 0;
                stmt.bindLong(37, _tmp_13);
                final String _tmp_14 = __databaseTypeConvert.okrComponentsToJson(value.getOkrs());
                if (_tmp_14 == null) {
                    stmt.bindNull(38);
                } else {
                    stmt.bindString(38, _tmp_14);
                }
                // customAttaches holds BuilderView objects, converted to one text value for
                // position 39.
                final String _tmp_15 = __databaseTypeConvert.builderViewsToJson(value.getCustomAttaches());
                if (_tmp_15 == null) {
                    stmt.bindNull(39);
                } else {
                    stmt.bindString(39, _tmp_15);
                }
                stmt.bindLong(40, value.getUploadCount());
                stmt.bindLong(41, value.getSingleUploadCount());
                // emptyString fills the 42nd and last placeholder; it must stay last so the bind
                // positions match the column list.
                if (value.getEmptyString() == null) {
                    stmt.bindNull(42);
                } else {
                    stmt.bindString(42, value.getEmptyString());
                }
            }
        };
        // Deletes by msgID alone. A Chat whose msgID is null binds NULL, and msgID = NULL is never
        // true in SQL, so no row is deleted for it.
        this.__deletionAdapterOfChat = new EntityDeletionOrUpdateAdapter<Chat>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `CHAT_TABLE` WHERE `msgID` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Chat value) {
                if (value.getMsgID() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getMsgID());
                }
            }
        };
        this.__updateAdapterOfChat = new EntityDeletionOrUpdateAdapter<Chat>(__db) {
            @Override
            public String createQuery() {
                // UPDATE OR ABORT sets all 42 columns from the Chat and matches the row through a
                // 43rd placeholder on msgID. OR ABORT makes a constraint conflict abort this
                // statement; when no row has that msgID, zero rows change and no error is raised.
                return "UPDATE OR ABORT `CHAT_TABLE` SET `msgID` = ?,`chID` = ?,`userName` = ?,`userID` = ?,`contID` = ?,`originMsgID` = ?,`created` = ?,`modified` = ?,`contType` = ?,`notiJson` = ?,`rich` = ?,`body` = ?,`isBookmark` = ?,`pinID` = ?,`chatAssets` = ?,`ogs` = ?,`approvals` = ?,`mails` = ?,`msgCmtCnt` = ?,`seq` = ?,`reactions` = ?,`clientID` = ?,`chatType` = ?,`isOutcome` = ?,`messages` = ?,`backlogs` = ?,`chName` = ?,`wsID` = ?,`wsName` = ?,`notiMention` = ?,`isPin` = ?,`attachments` = ?,`blockkitType` = ?,`properties` = ?,`state` = ?,`isDelete` = ?,`isValviDex` = ?,`okrs` = ?,`customAttaches` = ?,`uploadCount` = ?,`singleUploadCount` = ?,`emptyString` = ? WHERE `msgID` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Chat value) {
                if (value.getMsgID() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getMsgID());
                }
                if (value.getChID() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getChID());
                }
                if (value.getUserName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getUserName());
                }
                if (value.getUserID() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getUserID());
                }
                if (value.getContID() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getContID());
                }
                if (value.getOriginMsgID() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getOriginMsgID());
                }
                final Long _tmp = __databaseTypeConvert.dateToLong(value.getCreated());
                if (_tmp == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindLong(7, _tmp);
                }
                final Long _tmp_1 = __databaseTypeConvert.dateToLong(value.getModified());
                if (_tmp_1 == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindLong(8, _tmp_1);
                }
                if (value.getContType() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getContType());
                }
                stmt.bindString(10, __databaseTypeConvert.notiJsonToJson(value.getNotiJson()));
                if (value.getRich() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getRich());
                }
                if (value.getBody() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getBody());
                }
                final int _tmp_2 = value.isBookmark() ? 1 : 0;
                stmt.bindLong(13, _tmp_2);
                if (value.getPinID() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getPinID());
                }
                stmt.bindString(15, __databaseTypeConvert.assetsToJson(value.getChatAssets()));
                final String _tmp_3 = __databaseTypeConvert.openGraphsToJson(value.getOgs());
                if (_tmp_3 == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, _tmp_3);
                }
                final String _tmp_4 = __databaseTypeConvert.approvalComponentsToJson(value.getApprovals());
                if (_tmp_4 == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, _tmp_4);
                }
                final String _tmp_5 = value.getMails() == null ? null : __databaseTypeConvert.mailComponentsToJson(value.getMails());
                if (_tmp_5 == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, _tmp_5);
                }
                stmt.bindLong(19, value.getMsgCmtCnt());
                if (value.getSeq() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, value.getSeq());
                }
                final String _tmp_6 = __databaseTypeConvert.reactionsToJson(value.getReactions());
                if (_tmp_6 == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, _tmp_6);
                }
                if (value.getClientID() == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindString(22, value.getClientID());
                }
                if (value.getChatType() == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindString(23, value.getChatType());
                }
                final int _tmp_7 = value.isOutcome() ? 1 : 0;
                stmt.bindLong(24, _tmp_7);
                final String _tmp_8 = value.getMessages() == null ? null : __databaseTypeConvert.chatsToJson(value.getMessages());
                if (_tmp_8 == null) {
                    stmt.bindNull(25);
                } else {
                    stmt.bindString(25, _tmp_8);
                }
                final String _tmp_9 = value.getBacklogs() == null ? null : __databaseTypeConvert.backlogsToJson(value.getBacklogs());
                if (_tmp_9 == null) {
                    stmt.bindNull(26);
                } else {
                    stmt.bindString(26, _tmp_9);
                }
                if (value.getChName() == null) {
                    stmt.bindNull(27);
                } else {
                    stmt.bindString(27, value.getChName());
                }
                if (value.getWsID() == null) {
                    stmt.bindNull(28);
                } else {
                    stmt.bindString(28, value.getWsID());
                }
                if (value.getWsName() == null) {
                    stmt.bindNull(29);
                } else {
                    stmt.bindString(29, value.getWsName());
                }
                if (value.getNotiMention() == null) {
                    stmt.bindNull(30);
                } else {
                    stmt.bindString(30, value.getNotiMention());
                }
                final int _tmp_10 = value.isPin() ? 1 : 0;
                stmt.bindLong(31, _tmp_10);
                if (value.getAttachments() == null) {
                    stmt.bindNull(32);
                } else {
                    stmt.bindString(32, value.getAttachments());
                }
                if (value.getBlockkitType() == null) {
                    stmt.bindNull(33);
                } else {
                    stmt.bindString(33, value.getBlockkitType());
                }
                final String _tmp_11 = __databaseTypeConvert.dataPropertiesToJson(value.getProperties());
                if (_tmp_11 == null) {
                    stmt.bindNull(34);
                } else {
                    stmt.bindString(34, _tmp_11);
                }
                stmt.bindLong(35, value.getState());
                final int _tmp_12 = value.isDelete() ? 1 : 0;
                stmt.bindLong(36, _tmp_12);
                final int _tmp_13 = value.isValviDex() ? 1 : 0;
                stmt.bindLong(37, _tmp_13);
                final String _tmp_14 = __databaseTypeConvert.okrComponentsToJson(value.getOkrs());
                if (_tmp_14 == null) {
                    stmt.bindNull(38);
                } else {
                    stmt.bindString(38, _tmp_14);
                }
                final String _tmp_15 = __databaseTypeConvert.builderViewsToJson(value.getCustomAttaches());
                if (_tmp_15 == null) {
                    stmt.bindNull(39);
                } else {
                    stmt.bindString(39, _tmp_15);
                }
                stmt.bindLong(40, value.getUploadCount());
                stmt.bindLong(41, value.getSingleUploadCount());
                if (value.getEmptyString() == null) {
                    stmt.bindNull(42);
                } else {
                    stmt.bindString(42, value.getEmptyString());
                }
                // The 43rd argument is the WHERE key. It is the same msgID bound at position 1, so
                // this update can never move a row to a different msgID.
                if (value.getMsgID() == null) {
                    stmt.bindNull(43);
                } else {
                    stmt.bindString(43, value.getMsgID());
                }
            }
        };
        // Deletes the single row with a given msgID; used by deleteByChatID. A null argument binds
        // NULL, which matches no row.
        this.__preparedStmtOfDeleteByChatID = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM CHAT_TABLE WHERE msgID = ?";
                return _query;
            }
        };
        // Deletes every row of one channel; used by deleteByChannelID.
        this.__preparedStmtOfDeleteByChannelID = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM CHAT_TABLE WHERE chID = ?";
                return _query;
            }
        };
        // Moves a channel's rows from state 2 to state 1, but only where chatAssets contains a
        // space: LIKE '% %' matches any text with at least one space, so 'a b' matches and 'ab'
        // does not. A NULL chatAssets never matches.
        this.__preparedStmtOfUpdatePendingChatByCh = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "UPDATE CHAT_TABLE SET state=1 WHERE chID=? AND state=2 AND chatAssets LIKE '% %'";
                return _query;
            }
        };
        // Same filter as the statement above, but deletes the matching state 2 rows instead of
        // changing their state.
        this.__preparedStmtOfDeletePendingChatByCh = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM CHAT_TABLE WHERE chID=? AND state=2 AND chatAssets LIKE '% %'";
                return _query;
            }
        };
        // Deletes every state 2 row of a channel with no chatAssets filter, so it also removes the
        // rows the two statements above leave out.
        this.__preparedStmtOfAllDeletePendingChatByCh = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM CHAT_TABLE WHERE chID=? AND state=2";
                return _query;
            }
        };
        // Changes one row from state 2 to state 1. A row in any other state is left as it is, so a
        // second call changes nothing more.
        this.__preparedStmtOfUpdatePendingChat = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "UPDATE CHAT_TABLE SET state=1 WHERE msgID=? AND state=2";
                return _query;
            }
        };
        // The reverse move, from state 1 to state 2 for one row; together with the statement above
        // it only swaps between those two values and never touches rows in other states.
        this.__preparedStmtOfUpdateToPendingChat = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "UPDATE CHAT_TABLE SET state=2 WHERE msgID=? AND state=1";
                return _query;
            }
        };
        // Deletes a channel's rows of one chatType. Both arguments must match, and a null for
        // either binds NULL, which matches nothing.
        this.__preparedStmtOfDeleteSysNewMessage = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM CHAT_TABLE WHERE chID = ? AND chatType = ?";
                return _query;
            }
        };
    }

    // Fills the values of _map, whose keys are the user IDs taken from chat rows and whose values
    // start as null, with App rows from APP_TABLE. Keys with no matching row keep their null
    // value, which callers pass on as a missing app.
    private void __fetchRelationshipAPPTABLEAsioSwitBaseDatabaseModelApp(
            final ArrayMap<String, App> _map) {
        // With no keys there is nothing to load, so no query runs and the map is left untouched.
        final Set<String> __mapKeySet = _map.keySet();
        if (__mapKeySet.isEmpty()) {
            return;
        }
        // More than 999 keys are split into chunks of 999, each loaded by a recursive call, so no
        // single IN list binds more than 999 arguments. For 2,500 keys that gives chunks of 999,
        // 999 and 502.
        if (_map.size() > 999) {
            ArrayMap<String, App> _tmpInnerMap = new ArrayMap<>(999);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            // The size is taken once before the loop; putAll only overwrites values of keys
            // already present, so the map does not grow while the loop walks it.
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                // Copies keys in the map's own index order, each with a null value for the
                // recursive call to fill.
                _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
                _mapIndex++;
                _tmpIndex++;
                // When the chunk reaches 999 keys, the recursive call finds the map at or under
                // the limit and takes the single-query path.
                if (_tmpIndex == 999) {
                    __fetchRelationshipAPPTABLEAsioSwitBaseDatabaseModelApp(_tmpInnerMap);
                    // Writes the chunk's results back into the outer map, replacing the nulls for
                    // keys that were found; keys not found stay null. The cast only adapts the
                    // ArrayMap so putAll accepts it.
                    _map.putAll((Map<String, App>) _tmpInnerMap);
                    // Starts the next chunk with a fresh map and resets the chunk counter to zero.
                    _tmpInnerMap = new ArrayMap<String, App>(999);
                    _tmpIndex = 0;
                }
            }
            // Loads the remainder, the 502 keys in the 2,500 example; skipped when the key count
            // is an exact multiple of 999.
            if (_tmpIndex > 0) {
                __fetchRelationshipAPPTABLEAsioSwitBaseDatabaseModelApp(_tmpInnerMap);
                _map.putAll((Map<String, App>) _tmpInnerMap);
            }
            // The chunked path has already filled the map, so the single-query path below must not
            // run.
            return;
        }
        // Builds SELECT ... WHERE appID IN (?,?,...) with one placeholder per key, so the query
        // text depends on the key count.
        final StringBuilder _stringBuilder = new StringBuilder("SELECT `appID`,`userName`,`descpription`,`photo`,`userType`,`wsUserStatus`,`wsUserRelID`,`wsID` FROM `APP_TABLE` WHERE `appID` IN (");
        final int _inputSize = __mapKeySet.size();
        // appendPlaceholders writes the comma-separated question marks; for three keys the text
        // ends in IN (?,?,?).
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // No argument comes before the IN list, so the argument count equals the key count.
        final int _argCount = 0 + _inputSize;
        // Takes a pooled query object able to hold this many arguments.
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // Arguments are bound 1-based in the key set's iteration order. A null key binds NULL,
        // which an IN comparison never matches, so that key keeps its null value.
        for (String _item : __mapKeySet) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        // Runs the query on the calling thread; the finally block closes the cursor even if
        // mapping a row throws.
        final Cursor _cursor = DBUtil.query(__db, _stmt, false);
        try {
            // Finds the appID column in the result; if it is absent the method returns with every
            // value still null.
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "appID");
            if (_itemKeyIndex == -1) {
                return;
            }
            // Only rows whose key was asked for are stored. Values are read by fixed positions 0
            // to 7, which match the order of the SELECT list, so reordering that list means
            // renumbering these reads.
            while (_cursor.moveToNext()) {
                final String _tmpKey = _cursor.getString(_itemKeyIndex);
                if (_map.containsKey(_tmpKey)) {
                    final String _tmpAppID;
                    if (_cursor.isNull(0)) {
                        _tmpAppID = null;
                    } else {
                        _tmpAppID = _cursor.getString(0);
                    }
                    final String _tmpUserName;
                    if (_cursor.isNull(1)) {
                        _tmpUserName = null;
                    } else {
                        _tmpUserName = _cursor.getString(1);
                    }
                    final String _tmpDescription;
                    if (_cursor.isNull(2)) {
                        _tmpDescription = null;
                    } else {
                        _tmpDescription = _cursor.getString(2);
                    }
                    final String _tmpPhoto;
                    if (_cursor.isNull(3)) {
                        _tmpPhoto = null;
                    } else {
                        _tmpPhoto = _cursor.getString(3);
                    }
                    // userType is kept as an Integer, so a NULL column becomes null rather than 0.
                    final Integer _tmpUserType;
                    if (_cursor.isNull(4)) {
                        _tmpUserType = null;
                    } else {
                        _tmpUserType = _cursor.getInt(4);
                    }
                    final String _tmpWsUserStatus;
                    if (_cursor.isNull(5)) {
                        _tmpWsUserStatus = null;
                    } else {
                        _tmpWsUserStatus = _cursor.getString(5);
                    }
                    final String _tmpWsUserRelID;
                    if (_cursor.isNull(6)) {
                        _tmpWsUserRelID = null;
                    } else {
                        _tmpWsUserRelID = _cursor.getString(6);
                    }
                    final String _tmpWsID;
                    if (_cursor.isNull(7)) {
                        _tmpWsID = null;
                    } else {
                        _tmpWsID = _cursor.getString(7);
                    }
                    // Builds the App from the eight columns in SELECT order and stores it under
                    // the key read from the appID column, replacing that key's null.
                    App _item_1 = new App(_tmpAppID,_tmpUserName,_tmpDescription,_tmpPhoto,_tmpUserType,_tmpWsUserStatus,_tmpWsUserRelID,_tmpWsID);
                    _map.put(_tmpKey, _item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }

  // Same contract as the App loader, for CHANNEL_TABLE keyed by chID: each key's null value is
  // replaced by the Channel found for it, and keys with no row stay null.
  private void __fetchRelationshipCHANNELTABLEAsioSwitBaseDatabaseModelChannel(
      final ArrayMap<String, Channel> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Large key sets are loaded in batches of 999.
    if (_map.size() > 999) {
      ArrayMap<String, Channel> _tmpInnerMap = new ArrayMap<String, Channel>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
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
        _map.putAll((Map) _tmpInnerMap);
      }
      return;
    }
    // Twenty-eight columns; the index constants below hard-code their positions 0 to 27.
    final StringBuilder _stringBuilder = new StringBuilder("SELECT `chID`,`wsID`,`chACC`,`chDesc`,`chName`,`chType`,`created`,`role`,`isFavorite`,`fldID`,`freeStartMsgId`,`isHidden`,`isHidePrevChat`,`ideaLastRead`,`ideaUnread`,`isArch`,`members`,`notiType`,`notiTypeByMobile`,`unread`,`isJoin`,`lastRead`,`mgrUserId`,`msgPinCnt`,`membersCount`,`guestCount`,`relationUser`,`lastReadMsgSeq` FROM `CHANNEL_TABLE` WHERE `chID` IN (");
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
    // One query for all keys of this call; the cursor is closed in the finally block.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false);
    try {
      // The key column's index comes from the cursor; returning when it is -1 leaves every channel
      // unset.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "chID");
      if (_itemKeyIndex == -1) {
        return;
      }
      // These indexes follow the SELECT list order and are not looked up by name, so they stay
      // correct only while that list is unchanged.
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
        // Unlike the App and User loaders, this one skips rows whose chID is NULL before reading
        // the key.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey;
          _tmpKey = _cursor.getString(_itemKeyIndex);
          if (_map.containsKey(_tmpKey)) {
            final Channel _item_1;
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
            // created, ideaLastRead and lastRead are read as nullable Longs and turned into Dates
            // by longToDate, so a NULL column reaches the converter as null.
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
            final boolean _tmpIsFavorite;
            final int _tmp_1;
            // isFavorite, isHidden, isHidePrevChat, isArch and isJoin are read with getInt and no
            // null check; only 0 gives false.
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
            final String _tmpMembers;
            if (_cursor.isNull(_cursorIndexOfMembers)) {
              _tmpMembers = null;
            } else {
              _tmpMembers = _cursor.getString(_cursorIndexOfMembers);
            }
            final List<String> _tmpMembers_1;
            // members is stored as one text value and turned into a List<String> by
            // parseStringList; a NULL column is passed to the parser as null.
            _tmpMembers_1 = __databaseTypeConvert.parseStringList(_tmpMembers);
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
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsJoin);
            _tmpIsJoin = _tmp_6 != 0;
            final Long _tmp_7;
            if (_cursor.isNull(_cursorIndexOfLastRead)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getLong(_cursorIndexOfLastRead);
            }
            final Date _tmpLastRead;
            _tmpLastRead = __databaseTypeConvert.longToDate(_tmp_7);
            final String _tmpMgrUserId;
            if (_cursor.isNull(_cursorIndexOfMgrUserId)) {
              _tmpMgrUserId = null;
            } else {
              _tmpMgrUserId = _cursor.getString(_cursorIndexOfMgrUserId);
            }
            final int _tmpMsgPinCnt;
            // msgPinCnt, membersCount and guestCount are primitive ints read with no null check.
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
            // The constructor takes all 28 values in SELECT order; the map entry is keyed by the
            // chID read from the key column.
            _item_1 = new Channel(_tmpChID,_tmpWsID,_tmpChACC,_tmpChDesc,_tmpChName,_tmpChType,_tmpCreated,_tmpRole,_tmpIsFavorite,_tmpFldID,_tmpFreeStartMsgId,_tmpIsHidden,_tmpIsHidePrevChat,_tmpIdeaLastRead,_tmpIdeaUnread,_tmpIsArch,_tmpMembers_1,_tmpNotiType,_tmpNotiTypeByMobile,_tmpUnread,_tmpIsJoin,_tmpLastRead,_tmpMgrUserId,_tmpMsgPinCnt,_tmpMembersCount,_tmpGuestCount,_tmpRelationUser,_tmpLastReadMsgSeq);
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Same pattern for USER_TABLE keyed by userID, building User objects from 37 columns; chats and
  // this loader share the userID values collected in the first pass of each UserChat read.
  private void __fetchRelationshipUSERTABLEAsioSwitBaseDatabaseModelUser(
      final ArrayMap<String, User> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Large key sets are loaded in batches of 999.
    if (_map.size() > 999) {
      ArrayMap<String, User> _tmpInnerMap = new ArrayMap<String, User>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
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
        _map.putAll((Map) _tmpInnerMap);
      }
      return;
    }
    // Columns 0 to 36 in this order; the last, keyID, is not a constructor argument and is set
    // after construction.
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
      _argIndex++;
    }
    // One query for all keys of this call; the cursor is closed in the finally block whatever
    // happens while mapping.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false);
    try {
      // Returns with every user unset when the key column is absent from the result.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "userID");
      if (_itemKeyIndex == -1) {
        return;
      }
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
      // Every returned row whose key was requested becomes a User; there is no NULL check on the
      // key column before the lookup.
      while (_cursor.moveToNext()) {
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
          // created is kept as text here, unlike the Date columns of the chat and channel tables.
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
          // team, joinedCustomFields, jobTitle, jobLevel and joinWsIds are stored as text and
          // parsed by the converter into lists or, for jobLevel, a single object.
          final List<UserTeam> _tmpTeam_1;
          _tmpTeam_1 = __databaseTypeConvert.parseUserTeams(_tmpTeam);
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
          // isEdu and isPassword are nullable: a NULL column stays null as a Boolean, otherwise
          // any nonzero value is true. So NULL gives null, 0 gives false and 1 gives true.
          final Integer _tmp;
          if (_cursor.isNull(_cursorIndexOfIsEdu)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getInt(_cursorIndexOfIsEdu);
          }
          final Boolean _tmpIsEdu;
          if (_tmp == null) {
            _tmpIsEdu = null;
          } else {
            _tmpIsEdu = _tmp != 0;
          }
          final Integer _tmp_1;
          if (_cursor.isNull(_cursorIndexOfIsPassword)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsPassword);
          }
          final Boolean _tmpIsPassword;
          if (_tmp_1 == null) {
            _tmpIsPassword = null;
          } else {
            _tmpIsPassword = _tmp_1 != 0;
          }
          // isMe, isMfaActive and isConnected are plain booleans read with getInt and no null
          // check.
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
          final List<JoinedCustomField> _tmpJoinedCustomFields_1;
          _tmpJoinedCustomFields_1 = __databaseTypeConvert.parseJoinedCustomFields(_tmpJoinedCustomFields);
          // ssoType is a primitive int read without a null check.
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
          final List<UserJobTitle> _tmpJobTitle_1;
          _tmpJobTitle_1 = __databaseTypeConvert.parseUserJobTitles(_tmpJobTitle);
          final String _tmpJobLevel;
          if (_cursor.isNull(_cursorIndexOfJobLevel)) {
            _tmpJobLevel = null;
          } else {
            _tmpJobLevel = _cursor.getString(_cursorIndexOfJobLevel);
          }
          final UserLevelObject _tmpJobLevel_1;
          _tmpJobLevel_1 = __databaseTypeConvert.parseUserLevelObject(_tmpJobLevel);
          final String _tmpJoinWsIds;
          if (_cursor.isNull(_cursorIndexOfJoinWsIds)) {
            _tmpJoinWsIds = null;
          } else {
            _tmpJoinWsIds = _cursor.getString(_cursorIndexOfJoinWsIds);
          }
          final List<String> _tmpJoinWsIds_1;
          _tmpJoinWsIds_1 = __databaseTypeConvert.parseStringList(_tmpJoinWsIds);
          final boolean _tmpIsConnected;
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfIsConnected);
          _tmpIsConnected = _tmp_4 != 0;
          // Thirty-six values go to the constructor in SELECT order; keyID is left for the setter.
          _item_1 = new User(_tmpUserID,_tmpWsID,_tmpWsUserStatus,_tmpUserName,_tmpEmail,_tmpEmailID,_tmpRole,_tmpCreated,_tmpTel,_tmpMsg,_tmpDepartment,_tmpBgColor,_tmpPhoto,_tmpOrgPhoto,_tmpStatus,_tmpStealthDate,_tmpStealthDuration,_tmpMode,_tmpTimezone,_tmpTimeZoneAutoFlag,_tmpUserType,_tmpDescription,_tmpTeam_1,_tmpTeamID,_tmpLanguage,_tmpIsEdu,_tmpIsPassword,_tmpIsMe,_tmpGroupName,_tmpJoinedCustomFields_1,_tmpSsoType,_tmpIsMfaActive,_tmpJobTitle_1,_tmpJobLevel_1,_tmpJoinWsIds_1,_tmpIsConnected);
          final String _tmpKeyID;
          if (_cursor.isNull(_cursorIndexOfKeyID)) {
            _tmpKeyID = null;
          } else {
            _tmpKeyID = _cursor.getString(_cursorIndexOfKeyID);
          }
          // keyID, the 37th column, is set through its setter because the constructor does not
          // take it.
          _item_1.setKeyID(_tmpKeyID);
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Deletes every row of one channel synchronously inside its own transaction. It returns nothing,
  // so the caller cannot tell how many rows were removed.
  @Override
  public void deleteByChannelID(final String channelID) {
    // Checks that no suspending transaction is active for this call, since the blocking
    // transaction below is started directly.
    __db.assertNotSuspendingTransaction();
    // Takes the shared compiled delete; it must be released in the finally block below.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByChannelID.acquire();
    int _argIndex = 1;
    if (channelID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, channelID);
    }
    // Binding happens before beginTransaction. If the delete throws, setTransactionSuccessful
    // never runs, so endTransaction rolls back.
    __db.beginTransaction();
    try {
      // The changed-row count that executeUpdateDelete returns is discarded.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after the transaction ends, so the statement is free for the next caller even
      // when the delete failed.
      __preparedStmtOfDeleteByChannelID.release(_stmt);
    }
  }

  // Deletes the row with the given msgID synchronously in a transaction; the same effect as
  // delete(Chat) but keyed by a plain id.
  @Override
  public void deleteByChatID(final String chatID) {
    __db.assertNotSuspendingTransaction();
    // Uses the msgID delete statement; a null id binds NULL and deletes nothing.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByChatID.acquire();
    int _argIndex = 1;
    if (chatID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, chatID);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByChatID.release(_stmt);
    }
  }

  /**
   * Loads the chats of a channel created at or after {@code startDate} and before {@code endDate}.
   */
  @Override
  public java.lang.Object getBetweenMessages(final String chId, final Date endDate, final Date startDate,
      final Continuation<? super List<Chat>> cont) {
    // Mind the argument order: the second placeholder takes startDate and the third takes endDate,
    // though endDate comes first in the parameter list. For a window from one midnight to the
    // next, a row created exactly at the later midnight is left out.
    final String _sql = "SELECT * FROM CHAT_TABLE WHERE chID = ? AND created >= ? AND created < ?";
    // A pooled query for three arguments; it is released in the finally block once the callable
    // has run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (chId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chId);
    }
    _argIndex = 2;
    // Dates go through dateToLong; a null result binds NULL, and a comparison with NULL is never
    // true, so a null date yields an empty list.
    final Long _tmp = __databaseTypeConvert.dateToLong(startDate);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    _argIndex = 3;
    // The end bound is bound third, for the created < ? test.
    final Long _tmp_1 = __databaseTypeConvert.dateToLong(endDate);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_1);
    }
    // A cancellation signal handed to CoroutinesRoom.execute together with the callable.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // false: the callable runs outside a transaction, off the caller's thread, and the coroutine
    // resumes with its result.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Chat>>() {
      @Override
      public List<Chat> call() throws Exception {
        // The query runs when the callable runs, not when this method is called; binding above has
        // already fixed the arguments.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Columns are found by name, and the lookup throws if one is missing, so SELECT * must
          // return all 42 entity columns.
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
          final int _cursorIndexOfBookmark = CursorUtil.getColumnIndexOrThrow(_cursor, "isBookmark");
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
          final int _cursorIndexOfPin = CursorUtil.getColumnIndexOrThrow(_cursor, "isPin");
          final int _cursorIndexOfAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "attachments");
          final int _cursorIndexOfBlockkitType = CursorUtil.getColumnIndexOrThrow(_cursor, "blockkitType");
          final int _cursorIndexOfProperties = CursorUtil.getColumnIndexOrThrow(_cursor, "properties");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
          final int _cursorIndexOfIsValviDex = CursorUtil.getColumnIndexOrThrow(_cursor, "isValviDex");
          final int _cursorIndexOfOkrs = CursorUtil.getColumnIndexOrThrow(_cursor, "okrs");
          final int _cursorIndexOfCustomAttaches = CursorUtil.getColumnIndexOrThrow(_cursor, "customAttaches");
          final int _cursorIndexOfUploadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadCount");
          final int _cursorIndexOfSingleUploadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "singleUploadCount");
          final int _cursorIndexOfEmptyString = CursorUtil.getColumnIndexOrThrow(_cursor, "emptyString");
          // Preallocates for the full row count. There is no ORDER BY, so rows come back in
          // whatever order SQLite returns them.
          final List<Chat> _result = new ArrayList<Chat>(_cursor.getCount());
          // One Chat per row; a row that fails to parse aborts the whole read, and rows already
          // mapped are lost.
          while(_cursor.moveToNext()) {
            final Chat _item;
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
            if (_cursor.isNull(_cursorIndexOfCreated)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfCreated);
            }
            // longToDate receives null for a NULL column.
            final Date _tmpCreated = __databaseTypeConvert.longToDate(_tmp);
            final Date _tmpModified;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfModified)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfModified);
            }
            _tmpModified = __databaseTypeConvert.longToDate(_tmp_1);
            final String _tmpContType;
            if (_cursor.isNull(_cursorIndexOfContType)) {
              _tmpContType = null;
            } else {
              _tmpContType = _cursor.getString(_cursorIndexOfContType);
            }
            final NotiJson _tmpNotiJson;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfNotiJson)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfNotiJson);
            }
            // notiJson is parsed from its text even when the column is NULL; the parser decides
            // what a null gives.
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
            final boolean _tmpIsBookmark;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfBookmark);
            _tmpIsBookmark = _tmp_3 != 0;
            final String _tmpPinID;
            if (_cursor.isNull(_cursorIndexOfPinID)) {
              _tmpPinID = null;
            } else {
              _tmpPinID = _cursor.getString(_cursorIndexOfPinID);
            }
            final List<Asset> _tmpChatAssets;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfChatAssets)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfChatAssets);
            }
            // chatAssets skips the parser for NULL and yields a null list, while ogs, approvals
            // and mails below pass null to their parsers instead.
            if (_tmp_4 == null) {
              _tmpChatAssets = null;
            } else {
              _tmpChatAssets = __databaseTypeConvert.parseAssets(_tmp_4);
            }
            final List<OpenGraph> _tmpOgs;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfOgs)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfOgs);
            }
            // parseOpenGraphs may return null here; this method does not check it.
            _tmpOgs = __databaseTypeConvert.parseOpenGraphs(_tmp_5);
            final List<ApprovalComponent> _tmpApprovals;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfApprovals)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfApprovals);
            }
            _tmpApprovals = __databaseTypeConvert.parseApprovalComponents(_tmp_6);
            final List<MailComponent> _tmpMails;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfMails)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfMails);
            }
            _tmpMails = __databaseTypeConvert.parseMailComponents(_tmp_7);
            final int _tmpMsgCmtCnt;
            _tmpMsgCmtCnt = _cursor.getInt(_cursorIndexOfMsgCmtCnt);
            final String _tmpSeq;
            if (_cursor.isNull(_cursorIndexOfSeq)) {
              _tmpSeq = null;
            } else {
              _tmpSeq = _cursor.getString(_cursorIndexOfSeq);
            }
            final List<Reaction> _tmpReactions;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfReactions)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfReactions);
            }
            _tmpReactions = __databaseTypeConvert.parseReactions(_tmp_8);
            // The only non-null check in this method: a null from parseReactions aborts the whole
            // query with an IllegalStateException.
            if (_tmpReactions == null) {
              throw new IllegalStateException("Expected non-null java.util.List<io.swit.base.database.model.Reaction>, but it was null.");
            }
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
            final List<Chat> _tmpMessages;
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfMessages)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfMessages);
            }
            // messages holds nested Chat objects stored in one column; parsing runs only for
            // non-null text, and backlogs below is read the same way.
            if (_tmp_10 == null) {
              _tmpMessages = null;
            } else {
              _tmpMessages = __databaseTypeConvert.parseChats(_tmp_10);
            }
            final List<Backlog> _tmpBacklogs;
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfBacklogs)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfBacklogs);
            }
            if (_tmp_11 == null) {
              _tmpBacklogs = null;
            } else {
              _tmpBacklogs = __databaseTypeConvert.parseBacklogs(_tmp_11);
            }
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
            _tmp_12 = _cursor.getInt(_cursorIndexOfPin);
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
            final DataProperties _tmpProperties;
            final String _tmp_13;
            if (_cursor.isNull(_cursorIndexOfProperties)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getString(_cursorIndexOfProperties);
            }
            // properties is parsed into one DataProperties object.
            _tmpProperties = __databaseTypeConvert.parseDataProperties(_tmp_13);
            final int _tmpState;
            _tmpState = _cursor.getInt(_cursorIndexOfState);
            final boolean _tmpIsDelete;
            final int _tmp_14;
            _tmp_14 = _cursor.getInt(_cursorIndexOfDelete);
            _tmpIsDelete = _tmp_14 != 0;
            final boolean _tmpIsValviDex;
            final int _tmp_15;
            _tmp_15 = _cursor.getInt(_cursorIndexOfIsValviDex);
            _tmpIsValviDex = _tmp_15 != 0;
            final List<OKRComponent> _tmpOkrs;
            final String _tmp_16;
            if (_cursor.isNull(_cursorIndexOfOkrs)) {
              _tmp_16 = null;
            } else {
              _tmp_16 = _cursor.getString(_cursorIndexOfOkrs);
            }
            // okrs and customAttaches are passed to their parsers even when NULL.
            _tmpOkrs = __databaseTypeConvert.parseOkrComponents(_tmp_16);
            final List<BuilderView> _tmpCustomAttaches;
            final String _tmp_17;
            if (_cursor.isNull(_cursorIndexOfCustomAttaches)) {
              _tmp_17 = null;
            } else {
              _tmp_17 = _cursor.getString(_cursorIndexOfCustomAttaches);
            }
            _tmpCustomAttaches = __databaseTypeConvert.parseBuilderViews(_tmp_17);
            final int _tmpUploadCount;
            _tmpUploadCount = _cursor.getInt(_cursorIndexOfUploadCount);
            // singleUploadCount is read as a long, uploadCount above as an int.
            final long _tmpSingleUploadCount;
            _tmpSingleUploadCount = _cursor.getLong(_cursorIndexOfSingleUploadCount);
            // The Chat constructor takes 41 values in the column order of the insert; emptyString,
            // the 42nd column, is not a constructor argument and is set next.
            _item = new Chat(_tmpMsgID,_tmpChID,_tmpUserName,_tmpUserID,_tmpContID,_tmpOriginMsgID,_tmpCreated,_tmpModified,_tmpContType,_tmpNotiJson,_tmpRich,_tmpBody,_tmpIsBookmark,_tmpPinID,_tmpChatAssets,_tmpOgs,_tmpApprovals,_tmpMails,_tmpMsgCmtCnt,_tmpSeq,_tmpReactions,_tmpClientID,_tmpChatType,_tmpIsOutcome,_tmpMessages,_tmpBacklogs,_tmpChName,_tmpWsID,_tmpWsName,_tmpNotiMention,_tmpIsPin,_tmpAttachments,_tmpBlockkitType,_tmpProperties,_tmpState,_tmpIsDelete,_tmpIsValviDex,_tmpOkrs,_tmpCustomAttaches,_tmpUploadCount,_tmpSingleUploadCount);
            final String _tmpEmptyString;
            if (_cursor.isNull(_cursorIndexOfEmptyString)) {
              _tmpEmptyString = null;
            } else {
              _tmpEmptyString = _cursor.getString(_cursorIndexOfEmptyString);
            }
            // Set through the setter, so a Chat read here round-trips all 42 columns.
            _item.setEmptyString(_tmpEmptyString);
            _result.add(_item);
          }
          // Returned only after every row is mapped.
          return _result;
        } finally {
          // Closing the cursor and releasing the pooled query happen even when a row fails to
          // parse.
          _cursor.close();
          // After release the query object goes back to the pool; this statement must not be used
          // again.
          _statement.release();
        }
      }
    }, cont);
  }

    // Pages the bookmarked rows, newest first, each as a UserChat with its user, app and channel
    // attached. The query takes no arguments, so one pooled query is shared by every data source
    // the factory creates.
    @Override
    public DataSource.Factory<Integer, UserChat> getBookmarkedMessage() {
        // Zero bind arguments: the filter values are written into the SQL text itself.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.Companion.acquire(
                "SELECT * FROM CHAT_TABLE WHERE wsID = '' AND isBookmark = 1 ORDER BY created DESC", 0);
        // The paging library asks this factory for a new data source each time the previous one is
        // invalidated.
        return new DataSource.Factory<Integer, UserChat>() {
            @Override
            public LimitOffsetDataSource<UserChat> create() {
                // The four table names decide which changes invalidate the source, since rows
                // carry related user, app and channel data. false: pages are not loaded in a
                // transaction; true: the invalidation observer is registered when the source is
                // created.
                return new LimitOffsetDataSource<UserChat>(ChatDAO_Impl.this.__db, _statement, false, true,
                        new String[]{"USER_TABLE", "APP_TABLE", "CHANNEL_TABLE", "CHAT_TABLE"}) {
                    @Override
                    protected List<UserChat> convertRows(Cursor cursor) {
                        // This mapping reads no wsName, notiMention, blockkitType or emptyString
                        // column; UserChat takes none of them.
                        int indexOfMsgID = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "msgID");
                        int indexOfChID = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "chID");
                        int indexOfUserName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "userName");
                        int indexOfUserID = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "userID");
                        int indexOfContID = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "contID");
                        int indexOfOriginMsgID = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "originMsgID");
                        int indexOfCreated = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "created");
                        int indexOfModified = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "modified");
                        int indexOfContType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "contType");
                        int indexOfNotiJson = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "notiJson");
                        int indexOfRich = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "rich");
                        int indexOfBody = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "body");
                        int indexOfIsBookmark = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "isBookmark");
                        int indexOfPinID = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "pinID");
                        int indexOfChatAssets = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "chatAssets");
                        int indexOfOgs = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "ogs");
                        int indexOfApprovals = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "approvals");
                        int indexOfMails = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "mails");
                        int indexOfMsgCmtCnt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "msgCmtCnt");
                        int indexOfSeq = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "seq");
                        int indexOfReactions = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "reactions");
                        int indexOfClientID = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "clientID");
                        int indexOfChatType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "chatType");
                        int indexOfIsOutcome = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "isOutcome");
                        int indexOfMessages = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "messages");
                        int indexOfBacklogs = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "backlogs");
                        int indexOfChName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "chName");
                        int indexOfWsID = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "wsID");
                        int indexOfIsPin = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "isPin");
                        int indexOfAttachments = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "attachments");
                        int indexOfProperties = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "properties");
                        int indexOfState = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "state");
                        int indexOfIsDelete = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "isDelete");
                        int indexOfIsValviDex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "isValviDex");
                        int indexOfOkrs = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "okrs");
                        int indexOfCustomAttaches = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "customAttaches");
                        int indexOfUploadCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "uploadCount");
                        int indexOfSingleUploadCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "singleUploadCount");
                        // Keys are collected with null values; duplicate keys collapse into one
                        // entry, so each related row is loaded once however many chats on the page
                        // share it.
                        ArrayMap<String, User> userMap = new ArrayMap<>();
                        ArrayMap<String, App> appMap = new ArrayMap<>();
                        ArrayMap<String, Channel> channelMap = new ArrayMap<>();
                        // First pass: collect the keys of the related rows to load them in bulk.
                        while (cursor.moveToNext()) {
                            userMap.put(cursor.getString(indexOfUserID), null);
                            // The app map is keyed by the same userID column as the user map, so
                            // each chat's userID is looked up in both USER_TABLE and APP_TABLE.
                            appMap.put(cursor.getString(indexOfUserID), null);
                            // A NULL chID adds no channel key.
                            if (!cursor.isNull(indexOfChID)) {
                                channelMap.put(cursor.getString(indexOfChID), null);
                            }
                        }
                        // Rewinds so the second loop starts again at the first row of this page.
                        cursor.moveToPosition(-1);
                        // The loaders run once per page, over only the keys this page's cursor
                        // holds.
                        ChatDAO_Impl.this.__fetchRelationshipUSERTABLEAsioSwitBaseDatabaseModelUser(userMap);
                        ChatDAO_Impl.this.__fetchRelationshipAPPTABLEAsioSwitBaseDatabaseModelApp(appMap);
                        ChatDAO_Impl.this.__fetchRelationshipCHANNELTABLEAsioSwitBaseDatabaseModelChannel(channelMap);
                        // Preallocated for this page's row count.
                        ArrayList<UserChat> list = new ArrayList<>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            String msgID = cursor.isNull(indexOfMsgID) ? null : cursor.getString(indexOfMsgID);
                            String chID = cursor.isNull(indexOfChID) ? null : cursor.getString(indexOfChID);
                            String userName = cursor.isNull(indexOfUserName) ? null : cursor.getString(indexOfUserName);
                            String userID = cursor.isNull(indexOfUserID) ? null : cursor.getString(indexOfUserID);
                            String contID = cursor.isNull(indexOfContID) ? null : cursor.getString(indexOfContID);
                            String originMsgID = cursor.isNull(indexOfOriginMsgID) ? null : cursor.getString(indexOfOriginMsgID);
                            // Dates are read as nullable Longs and turned into Dates by
                            // longToDate.
                            Long createdValue = cursor.isNull(indexOfCreated) ? null : Long.valueOf(cursor.getLong(indexOfCreated));
                            Date created = ChatDAO_Impl.this.__databaseTypeConvert.longToDate(createdValue);
                            Long modifiedValue = cursor.isNull(indexOfModified) ? null : Long.valueOf(cursor.getLong(indexOfModified));
                            Date modified = ChatDAO_Impl.this.__databaseTypeConvert.longToDate(modifiedValue);
                            String contType = cursor.isNull(indexOfContType) ? null : cursor.getString(indexOfContType);
                            String notiJsonValue = cursor.isNull(indexOfNotiJson) ? null : cursor.getString(indexOfNotiJson);
                            NotiJson notiJson = ChatDAO_Impl.this.__databaseTypeConvert.parseNotiJson(notiJsonValue);
                            String rich = cursor.isNull(indexOfRich) ? null : cursor.getString(indexOfRich);
                            String body = cursor.isNull(indexOfBody) ? null : cursor.getString(indexOfBody);
                            // Only 0 gives false; any other stored value gives true.
                            boolean isBookmark = cursor.getInt(indexOfIsBookmark) != 0;
                            String pinID = cursor.isNull(indexOfPinID) ? null : cursor.getString(indexOfPinID);
                            String chatAssetsValue = cursor.isNull(indexOfChatAssets) ? null : cursor.getString(indexOfChatAssets);
                            List<Asset> chatAssets;
                            // chatAssets becomes a null list for NULL without calling the parser.
                            if (chatAssetsValue == null) {
                                chatAssets = null;
                            } else {
                                chatAssets = ChatDAO_Impl.this.__databaseTypeConvert.parseAssets(chatAssetsValue);
                            }
                            String ogsValue = cursor.isNull(indexOfOgs) ? null : cursor.getString(indexOfOgs);
                            List<OpenGraph> ogs = ChatDAO_Impl.this.__databaseTypeConvert.parseOpenGraphs(ogsValue);
                            // ogs, approvals and reactions must parse to non-null lists; a null
                            // from any of them throws and fails the load of the whole page.
                            if (ogs == null) {
                                throw new IllegalStateException("Expected non-null java.util.List<io.swit.base.database.model.OpenGraph>, but it was null.");
                            }
                            String approvalsValue = cursor.isNull(indexOfApprovals) ? null : cursor.getString(indexOfApprovals);
                            List<ApprovalComponent> approvals = ChatDAO_Impl.this.__databaseTypeConvert.parseApprovalComponents(approvalsValue);
                            if (approvals == null) {
                                throw new IllegalStateException("Expected non-null java.util.List<io.swit.base.database.model.ApprovalComponent>, but it was null.");
                            }
                            String mailsValue = cursor.isNull(indexOfMails) ? null : cursor.getString(indexOfMails);
                            // mails has no non-null check, so a null list passes through to
                            // UserChat.
                            List<MailComponent> mails = ChatDAO_Impl.this.__databaseTypeConvert.parseMailComponents(mailsValue);
                            int msgCmtCnt = cursor.getInt(indexOfMsgCmtCnt);
                            String seq = cursor.isNull(indexOfSeq) ? null : cursor.getString(indexOfSeq);
                            String reactionsValue = cursor.isNull(indexOfReactions) ? null : cursor.getString(indexOfReactions);
                            List<Reaction> reactions = ChatDAO_Impl.this.__databaseTypeConvert.parseReactions(reactionsValue);
                            if (reactions == null) {
                                throw new IllegalStateException("Expected non-null java.util.List<io.swit.base.database.model.Reaction>, but it was null.");
                            }
                            String clientID = cursor.isNull(indexOfClientID) ? null : cursor.getString(indexOfClientID);
                            String chatType = cursor.isNull(indexOfChatType) ? null : cursor.getString(indexOfChatType);
                            boolean isOutcome = cursor.getInt(indexOfIsOutcome) != 0;
                            String messagesValue = cursor.isNull(indexOfMessages) ? null : cursor.getString(indexOfMessages);
                            // messages and backlogs become null lists when their column is NULL,
                            // without calling the parser.
                            List<Chat> messages = messagesValue == null ? null : ChatDAO_Impl.this.__databaseTypeConvert.parseChats(messagesValue);
                            String backlogsValue = cursor.isNull(indexOfBacklogs) ? null : cursor.getString(indexOfBacklogs);
                            List<Backlog> backlogs = backlogsValue == null ? null : ChatDAO_Impl.this.__databaseTypeConvert.parseBacklogs(backlogsValue);
                            String chName = cursor.isNull(indexOfChName) ? null : cursor.getString(indexOfChName);
                            String wsID = cursor.isNull(indexOfWsID) ? null : cursor.getString(indexOfWsID);
                            boolean isPin = cursor.getInt(indexOfIsPin) != 0;
                            String attachments = cursor.isNull(indexOfAttachments) ? null : cursor.getString(indexOfAttachments);
                            String propertiesValue = cursor.isNull(indexOfProperties) ? null : cursor.getString(indexOfProperties);
                            DataProperties properties = ChatDAO_Impl.this.__databaseTypeConvert.parseDataProperties(propertiesValue);
                            int state = cursor.getInt(indexOfState);
                            boolean isDelete = cursor.getInt(indexOfIsDelete) != 0;
                            boolean isValviDex = cursor.getInt(indexOfIsValviDex) != 0;
                            String okrsValue = cursor.isNull(indexOfOkrs) ? null : cursor.getString(indexOfOkrs);
                            List<OKRComponent> okrs = ChatDAO_Impl.this.__databaseTypeConvert.parseOkrComponents(okrsValue);
                            String customAttachesValue = cursor.isNull(indexOfCustomAttaches) ? null : cursor.getString(indexOfCustomAttaches);
                            List<BuilderView> customAttaches = ChatDAO_Impl.this.__databaseTypeConvert.parseBuilderViews(customAttachesValue);
                            int uploadCount = cursor.getInt(indexOfUploadCount);
                            long singleUploadCount = cursor.getLong(indexOfSingleUploadCount);
                            // Related objects come from the filled maps; one that was not found is
                            // null.
                            User user = userMap.get(cursor.getString(indexOfUserID));
                            // The App lookup uses the userID column, the same key as the User
                            // lookup.
                            App app = appMap.get(cursor.getString(indexOfUserID));
                            // A NULL chID gives a null channel without a map lookup.
                            Channel channel = !cursor.isNull(indexOfChID) ? channelMap.get(cursor.getString(indexOfChID)) : null;
                            // UserChat's argument order differs from Chat's: okrs and
                            // customAttaches come right after mails, the counts and flags follow,
                            // and state is last.
                            list.add(new UserChat(msgID, chID, userName, userID, contID, originMsgID, created, modified,
                                    contType, notiJson, rich, body, isBookmark, pinID, chatAssets,
                                    ogs, approvals, mails, okrs, customAttaches, msgCmtCnt, seq, reactions, clientID,
                                    chatType, isOutcome, messages, backlogs, chName,
                                    wsID, isPin, isDelete, isValviDex, uploadCount, singleUploadCount, attachments,
                                    properties, user, app, channel, state));
                        }
                        // One UserChat per cursor row, in the order of created descending.
                        return list;
                    }
                };
            }
        };
    }

  @Override
  public java.lang.Object getByChatID(final String msgID, final Continuation<? super Chat> $completion) {
    // msgID is the column the delete and update adapters match on.
    final String _sql = "SELECT * FROM CHAT_TABLE WHERE msgID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.Companion.acquire(_sql, 1);
    int _argIndex = 1;
    if (msgID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, msgID);
    }
    // A cancellation signal handed to CoroutinesRoom.execute with the callable.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // false: the read runs outside a transaction, off the caller's thread, and resumes the
    // coroutine with the Chat or null.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Chat>() {
      @Override
      public Chat call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Finds all 42 columns by name; a missing one throws before any row is read.
          final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msgID");
          final int _cursorIndexOfChId = CursorUtil.getColumnIndexOrThrow(_cursor, "chID");
          final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userID");
          final int _cursorIndexOfContId = CursorUtil.getColumnIndexOrThrow(_cursor, "contID");
          final int _cursorIndexOfOriginMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "originMsgID");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfModified = CursorUtil.getColumnIndexOrThrow(_cursor, "modified");
          final int _cursorIndexOfContType = CursorUtil.getColumnIndexOrThrow(_cursor, "contType");
          final int _cursorIndexOfNotiJson = CursorUtil.getColumnIndexOrThrow(_cursor, "notiJson");
          final int _cursorIndexOfRich = CursorUtil.getColumnIndexOrThrow(_cursor, "rich");
          final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
          final int _cursorIndexOfIsBookmark = CursorUtil.getColumnIndexOrThrow(_cursor, "isBookmark");
          final int _cursorIndexOfPinId = CursorUtil.getColumnIndexOrThrow(_cursor, "pinID");
          final int _cursorIndexOfChatAssets = CursorUtil.getColumnIndexOrThrow(_cursor, "chatAssets");
          final int _cursorIndexOfOgs = CursorUtil.getColumnIndexOrThrow(_cursor, "ogs");
          final int _cursorIndexOfApprovals = CursorUtil.getColumnIndexOrThrow(_cursor, "approvals");
          final int _cursorIndexOfMails = CursorUtil.getColumnIndexOrThrow(_cursor, "mails");
          final int _cursorIndexOfMsgCmtCnt = CursorUtil.getColumnIndexOrThrow(_cursor, "msgCmtCnt");
          final int _cursorIndexOfSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "seq");
          final int _cursorIndexOfReactions = CursorUtil.getColumnIndexOrThrow(_cursor, "reactions");
          final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientID");
          final int _cursorIndexOfChatType = CursorUtil.getColumnIndexOrThrow(_cursor, "chatType");
          final int _cursorIndexOfIsOutcome = CursorUtil.getColumnIndexOrThrow(_cursor, "isOutcome");
          final int _cursorIndexOfMessages = CursorUtil.getColumnIndexOrThrow(_cursor, "messages");
          final int _cursorIndexOfBacklogs = CursorUtil.getColumnIndexOrThrow(_cursor, "backlogs");
          final int _cursorIndexOfChName = CursorUtil.getColumnIndexOrThrow(_cursor, "chName");
          final int _cursorIndexOfWsId = CursorUtil.getColumnIndexOrThrow(_cursor, "wsID");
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
          // Assigned exactly once in either branch below.
          final Chat _result;
          // moveToFirst fails on an empty result, which gives null; if several rows matched, only
          // the first is used.
          if (_cursor.moveToFirst()) {
            final String _tmpMsgID;
            if (_cursor.isNull(_cursorIndexOfMsgId)) {
              _tmpMsgID = null;
            } else {
              _tmpMsgID = _cursor.getString(_cursorIndexOfMsgId);
            }
            final String _tmpChID;
            if (_cursor.isNull(_cursorIndexOfChId)) {
              _tmpChID = null;
            } else {
              _tmpChID = _cursor.getString(_cursorIndexOfChId);
            }
            final String _tmpUserName;
            if (_cursor.isNull(_cursorIndexOfUserName)) {
              _tmpUserName = null;
            } else {
              _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
            }
            final String _tmpUserID;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserID = null;
            } else {
              _tmpUserID = _cursor.getString(_cursorIndexOfUserId);
            }
            final String _tmpContID;
            if (_cursor.isNull(_cursorIndexOfContId)) {
              _tmpContID = null;
            } else {
              _tmpContID = _cursor.getString(_cursorIndexOfContId);
            }
            final String _tmpOriginMsgID;
            if (_cursor.isNull(_cursorIndexOfOriginMsgId)) {
              _tmpOriginMsgID = null;
            } else {
              _tmpOriginMsgID = _cursor.getString(_cursorIndexOfOriginMsgId);
            }
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfCreated)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfCreated);
            }
            // A NULL created column reaches longToDate as null.
            final Date _tmpCreated = __databaseTypeConvert.longToDate(_tmp);
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfModified)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfModified);
            }
            final Date _tmpModified = __databaseTypeConvert.longToDate(_tmp_1);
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
            final NotiJson _tmpNotiJson = __databaseTypeConvert.parseNotiJson(_tmp_2);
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
            // Any nonzero stored value counts as true, e.g. 1 or 2 both give true and only 0 gives
            // false. isOutcome, isPin, isDelete and isValviDex use the same rule.
            _tmpIsBookmark = _tmp_3 != 0;
            final String _tmpPinID;
            if (_cursor.isNull(_cursorIndexOfPinId)) {
              _tmpPinID = null;
            } else {
              _tmpPinID = _cursor.getString(_cursorIndexOfPinId);
            }
            final List<Asset> _tmpChatAssets;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfChatAssets)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfChatAssets);
            }
            if (_tmp_4 == null) {
              _tmpChatAssets = null;
            } else {
              _tmpChatAssets = __databaseTypeConvert.parseAssets(_tmp_4);
            }
            final List<OpenGraph> _tmpOgs;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfOgs)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfOgs);
            }
            _tmpOgs = __databaseTypeConvert.parseOpenGraphs(_tmp_5);
            final List<ApprovalComponent> _tmpApprovals;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfApprovals)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfApprovals);
            }
            _tmpApprovals = __databaseTypeConvert.parseApprovalComponents(_tmp_6);
            final List<MailComponent> _tmpMails;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfMails)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfMails);
            }
            _tmpMails = __databaseTypeConvert.parseMailComponents(_tmp_7);
            final int _tmpMsgCmtCnt;
            _tmpMsgCmtCnt = _cursor.getInt(_cursorIndexOfMsgCmtCnt);
            final String _tmpSeq;
            if (_cursor.isNull(_cursorIndexOfSeq)) {
              _tmpSeq = null;
            } else {
              _tmpSeq = _cursor.getString(_cursorIndexOfSeq);
            }
            final List<Reaction> _tmpReactions;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfReactions)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfReactions);
            }
            _tmpReactions = __databaseTypeConvert.parseReactions(_tmp_8);
            if (_tmpReactions == null) {
              throw new IllegalStateException("Expected non-null java.util.List<io.swit.base.database.model.Reaction>, but it was null.");
            }
            final String _tmpClientID;
            if (_cursor.isNull(_cursorIndexOfClientId)) {
              _tmpClientID = null;
            } else {
              _tmpClientID = _cursor.getString(_cursorIndexOfClientId);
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
            final List<Chat> _tmpMessages;
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfMessages)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfMessages);
            }
            if (_tmp_10 == null) {
              _tmpMessages = null;
            } else {
              _tmpMessages = __databaseTypeConvert.parseChats(_tmp_10);
            }
            final List<Backlog> _tmpBacklogs;
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfBacklogs)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfBacklogs);
            }
            if (_tmp_11 == null) {
              _tmpBacklogs = null;
            } else {
              _tmpBacklogs = __databaseTypeConvert.parseBacklogs(_tmp_11);
            }
            final String _tmpChName;
            if (_cursor.isNull(_cursorIndexOfChName)) {
              _tmpChName = null;
            } else {
              _tmpChName = _cursor.getString(_cursorIndexOfChName);
            }
            final String _tmpWsID;
            if (_cursor.isNull(_cursorIndexOfWsId)) {
              _tmpWsID = null;
            } else {
              _tmpWsID = _cursor.getString(_cursorIndexOfWsId);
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
            final DataProperties _tmpProperties;
            final String _tmp_13;
            if (_cursor.isNull(_cursorIndexOfProperties)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getString(_cursorIndexOfProperties);
            }
            _tmpProperties = __databaseTypeConvert.parseDataProperties(_tmp_13);
            final int _tmpState;
            _tmpState = _cursor.getInt(_cursorIndexOfState);
            final boolean _tmpIsDelete;
            final int _tmp_14;
            _tmp_14 = _cursor.getInt(_cursorIndexOfIsDelete);
            _tmpIsDelete = _tmp_14 != 0;
            final boolean _tmpIsValviDex;
            final int _tmp_15;
            _tmp_15 = _cursor.getInt(_cursorIndexOfIsValviDex);
            _tmpIsValviDex = _tmp_15 != 0;
            final List<OKRComponent> _tmpOkrs;
            final String _tmp_16;
            if (_cursor.isNull(_cursorIndexOfOkrs)) {
              _tmp_16 = null;
            } else {
              _tmp_16 = _cursor.getString(_cursorIndexOfOkrs);
            }
            _tmpOkrs = __databaseTypeConvert.parseOkrComponents(_tmp_16);
            final List<BuilderView> _tmpCustomAttaches;
            final String _tmp_17;
            if (_cursor.isNull(_cursorIndexOfCustomAttaches)) {
              _tmp_17 = null;
            } else {
              _tmp_17 = _cursor.getString(_cursorIndexOfCustomAttaches);
            }
            _tmpCustomAttaches = __databaseTypeConvert.parseBuilderViews(_tmp_17);
            final int _tmpUploadCount;
            _tmpUploadCount = _cursor.getInt(_cursorIndexOfUploadCount);
            final long _tmpSingleUploadCount;
            _tmpSingleUploadCount = _cursor.getLong(_cursorIndexOfSingleUploadCount);
            // Same 41-value constructor order as in getBetweenMessages; emptyString is set after.
            _result = new Chat(_tmpMsgID,_tmpChID,_tmpUserName,_tmpUserID,_tmpContID,_tmpOriginMsgID,_tmpCreated,_tmpModified,_tmpContType,_tmpNotiJson,_tmpRich,_tmpBody,_tmpIsBookmark,_tmpPinID,_tmpChatAssets,_tmpOgs,_tmpApprovals,_tmpMails,_tmpMsgCmtCnt,_tmpSeq,_tmpReactions,_tmpClientID,_tmpChatType,_tmpIsOutcome,_tmpMessages,_tmpBacklogs,_tmpChName,_tmpWsID,_tmpWsName,_tmpNotiMention,_tmpIsPin,_tmpAttachments,_tmpBlockkitType,_tmpProperties,_tmpState,_tmpIsDelete,_tmpIsValviDex,_tmpOkrs,_tmpCustomAttaches,_tmpUploadCount,_tmpSingleUploadCount);
            final String _tmpEmptyString;
            if (_cursor.isNull(_cursorIndexOfEmptyString)) {
              _tmpEmptyString = null;
            } else {
              _tmpEmptyString = _cursor.getString(_cursorIndexOfEmptyString);
            }
            // emptyString is restored through its setter so the returned Chat holds every column.
            _result.setEmptyString(_tmpEmptyString);
          } else {
            // No row with this msgID: the coroutine resumes with null rather than throwing.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Like getByChatID but matches the seq column. seq is text, so the comparison is by string, and
  // when several rows share a seq only the first row the cursor returns is used.
  @Override
  public java.lang.Object getBySeq(final String seq, final Continuation<? super Chat> $completion) {
    // No ORDER BY, so "first" means whatever row SQLite yields first.
    final String _sql = "SELECT * FROM CHAT_TABLE WHERE seq = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (seq == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, seq);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // false: the read runs outside a transaction and resumes the coroutine with a Chat or null.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal,new Callable<Chat>() {
      @Override
      public Chat call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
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
          final Chat _result;
          // An empty result gives null; otherwise the first row is mapped.
          if (_cursor.moveToFirst()) {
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
            if (_cursor.isNull(_cursorIndexOfCreated)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfCreated);
            }
            final Date _tmpCreated;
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
            final String _tmpNotiJsonStr;
            if (_cursor.isNull(_cursorIndexOfNotiJson)) {
              _tmpNotiJsonStr = null;
            } else {
              _tmpNotiJsonStr = _cursor.getString(_cursorIndexOfNotiJson);
            }
            final NotiJson _tmpNotiJson;
            _tmpNotiJson = __databaseTypeConvert.parseNotiJson(_tmpNotiJsonStr);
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
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsBookmark);
            _tmpIsBookmark = _tmp_2 != 0;
            final String _tmpPinID;
            if (_cursor.isNull(_cursorIndexOfPinID)) {
              _tmpPinID = null;
            } else {
              _tmpPinID = _cursor.getString(_cursorIndexOfPinID);
            }
            final String _tmpChatAssetsStr;
            if (_cursor.isNull(_cursorIndexOfChatAssets)) {
              _tmpChatAssetsStr = null;
            } else {
              _tmpChatAssetsStr = _cursor.getString(_cursorIndexOfChatAssets);
            }
            final List<Asset> _tmpChatAssets;
            if (_tmpChatAssetsStr == null) {
              _tmpChatAssets = null;
            } else {
              _tmpChatAssets = __databaseTypeConvert.parseAssets(_tmpChatAssetsStr);
            }
            final String _tmpOgsStr;
            if (_cursor.isNull(_cursorIndexOfOgs)) {
              _tmpOgsStr = null;
            } else {
              _tmpOgsStr = _cursor.getString(_cursorIndexOfOgs);
            }
            final List<OpenGraph> _tmpOgs;
            _tmpOgs = __databaseTypeConvert.parseOpenGraphs(_tmpOgsStr);
            final String _tmpApprovalsStr;
            if (_cursor.isNull(_cursorIndexOfApprovals)) {
              _tmpApprovalsStr = null;
            } else {
              _tmpApprovalsStr = _cursor.getString(_cursorIndexOfApprovals);
            }
            final List<ApprovalComponent> _tmpApprovals;
            _tmpApprovals = __databaseTypeConvert.parseApprovalComponents(_tmpApprovalsStr);
            final String _tmpMailsStr;
            if (_cursor.isNull(_cursorIndexOfMails)) {
              _tmpMailsStr = null;
            } else {
              _tmpMailsStr = _cursor.getString(_cursorIndexOfMails);
            }
            final List<MailComponent> _tmpMails;
            _tmpMails = __databaseTypeConvert.parseMailComponents(_tmpMailsStr);
            final int _tmpMsgCmtCnt;
            _tmpMsgCmtCnt = _cursor.getInt(_cursorIndexOfMsgCmtCnt);
            final String _tmpSeq;
            if (_cursor.isNull(_cursorIndexOfSeq)) {
              _tmpSeq = null;
            } else {
              _tmpSeq = _cursor.getString(_cursorIndexOfSeq);
            }
            final String _tmpReactionsStr;
            if (_cursor.isNull(_cursorIndexOfReactions)) {
              _tmpReactionsStr = null;
            } else {
              _tmpReactionsStr = _cursor.getString(_cursorIndexOfReactions);
            }
            final List<Reaction> _tmpReactions;
            _tmpReactions = __databaseTypeConvert.parseReactions(_tmpReactionsStr);
            // A null reactions list aborts the read with IllegalStateException; ogs and approvals
            // have no such check in this method.
            if (_tmpReactions == null) {
              throw new IllegalStateException("Expected non-null java.util.List<io.swit.base.database.model.Reaction>, but it was null.");
            }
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
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsOutcome);
            _tmpIsOutcome = _tmp_3 != 0;
            final String _tmpMessagesStr;
            if (_cursor.isNull(_cursorIndexOfMessages)) {
              _tmpMessagesStr = null;
            } else {
              _tmpMessagesStr = _cursor.getString(_cursorIndexOfMessages);
            }
            final List<Chat> _tmpMessages;
            if (_tmpMessagesStr == null) {
              _tmpMessages = null;
            } else {
              _tmpMessages = __databaseTypeConvert.parseChats(_tmpMessagesStr);
            }
            final String _tmpBacklogsStr;
            if (_cursor.isNull(_cursorIndexOfBacklogs)) {
              _tmpBacklogsStr = null;
            } else {
              _tmpBacklogsStr = _cursor.getString(_cursorIndexOfBacklogs);
            }
            final List<Backlog> _tmpBacklogs;
            if (_tmpBacklogsStr == null) {
              _tmpBacklogs = null;
            } else {
              _tmpBacklogs = __databaseTypeConvert.parseBacklogs(_tmpBacklogsStr);
            }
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
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsPin);
            _tmpIsPin = _tmp_4 != 0;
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
            final String _tmpPropertiesStr;
            if (_cursor.isNull(_cursorIndexOfProperties)) {
              _tmpPropertiesStr = null;
            } else {
              _tmpPropertiesStr = _cursor.getString(_cursorIndexOfProperties);
            }
            final DataProperties _tmpProperties;
            _tmpProperties = __databaseTypeConvert.parseDataProperties(_tmpPropertiesStr);
            final int _tmpState;
            _tmpState = _cursor.getInt(_cursorIndexOfState);
            final boolean _tmpIsDelete;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsDelete);
            _tmpIsDelete = _tmp_5 != 0;
            final boolean _tmpIsValviDex;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsValviDex);
            _tmpIsValviDex = _tmp_6 != 0;
            final String _tmpOkrsStr;
            if (_cursor.isNull(_cursorIndexOfOkrs)) {
              _tmpOkrsStr = null;
            } else {
              _tmpOkrsStr = _cursor.getString(_cursorIndexOfOkrs);
            }
            final List<OKRComponent> _tmpOkrs;
            _tmpOkrs = __databaseTypeConvert.parseOkrComponents(_tmpOkrsStr);
            final String _tmpCustomAttachesStr;
            if (_cursor.isNull(_cursorIndexOfCustomAttaches)) {
              _tmpCustomAttachesStr = null;
            } else {
              _tmpCustomAttachesStr = _cursor.getString(_cursorIndexOfCustomAttaches);
            }
            final List<BuilderView> _tmpCustomAttaches;
            _tmpCustomAttaches = __databaseTypeConvert.parseBuilderViews(_tmpCustomAttachesStr);
            final int _tmpUploadCount;
            _tmpUploadCount = _cursor.getInt(_cursorIndexOfUploadCount);
            final long _tmpSingleUploadCount;
            _tmpSingleUploadCount = _cursor.getLong(_cursorIndexOfSingleUploadCount);
            _result = new Chat(_tmpMsgID,_tmpChID,_tmpUserName,_tmpUserID,_tmpContID,_tmpOriginMsgID,_tmpCreated,_tmpModified,_tmpContType,_tmpNotiJson,_tmpRich,_tmpBody,_tmpIsBookmark,_tmpPinID,_tmpChatAssets,_tmpOgs,_tmpApprovals,_tmpMails,_tmpMsgCmtCnt,_tmpSeq,_tmpReactions,_tmpClientID,_tmpChatType,_tmpIsOutcome,_tmpMessages,_tmpBacklogs,_tmpChName,_tmpWsID,_tmpWsName,_tmpNotiMention,_tmpIsPin,_tmpAttachments,_tmpBlockkitType,_tmpProperties,_tmpState,_tmpIsDelete,_tmpIsValviDex,_tmpOkrs,_tmpCustomAttaches,_tmpUploadCount,_tmpSingleUploadCount);
            final String _tmpEmptyString;
            if (_cursor.isNull(_cursorIndexOfEmptyString)) {
              _tmpEmptyString = null;
            } else {
              _tmpEmptyString = _cursor.getString(_cursorIndexOfEmptyString);
            }
            _result.setEmptyString(_tmpEmptyString);
          } else {
            // No row with this seq: the result is null.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Reads one row as a UserChat with its related user, app and channel; resumes with null when no
  // row has this msgID.
  @Override
  public java.lang.Object getChatByMsgID(final String msgID, final Continuation<? super UserChat> $completion) {
    // One argument, the msgID; matched rows are mapped below.
    final String _sql = "SELECT * FROM CHAT_TABLE WHERE msgID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (msgID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, msgID);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // false: no transaction around the main read and the three relation loads, so each runs as its
    // own query.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal,new Callable<UserChat>() {
      @Override
      public UserChat call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, true);
        try {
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
          final int _cursorIndexOfIsPin = CursorUtil.getColumnIndexOrThrow(_cursor, "isPin");
          final int _cursorIndexOfAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "attachments");
          final int _cursorIndexOfProperties = CursorUtil.getColumnIndexOrThrow(_cursor, "properties");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
          final int _cursorIndexOfIsValviDex = CursorUtil.getColumnIndexOrThrow(_cursor, "isValviDex");
          final int _cursorIndexOfOkrs = CursorUtil.getColumnIndexOrThrow(_cursor, "okrs");
          final int _cursorIndexOfCustomAttaches = CursorUtil.getColumnIndexOrThrow(_cursor, "customAttaches");
          final int _cursorIndexOfUploadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadCount");
          final int _cursorIndexOfSingleUploadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "singleUploadCount");
          // Three maps of keys to related objects, filled by the loaders and read back when
          // building the result.
          final ArrayMap<String, User> _collectionUser = new ArrayMap<String, User>();
          final ArrayMap<String, App> _collectionApps = new ArrayMap<String, App>();
          final ArrayMap<String, Channel> _collectionChannel = new ArrayMap<String, Channel>();
          // With one matching row the first pass collects at most one user key and one channel
          // key, so each loader runs a single-key query.
          while(_cursor.moveToNext()) {
            final String _tmpKey = _cursor.getString(_cursorIndexOfUserID);
            _collectionUser.put(_tmpKey, null);
            final String _tmpKey_1 = _cursor.getString(_cursorIndexOfUserID);
            _collectionApps.put(_tmpKey_1, null);
            if (!_cursor.isNull(_cursorIndexOfChID)) {
              final String _tmpKey_2 = _cursor.getString(_cursorIndexOfChID);
              _collectionChannel.put(_tmpKey_2, null);
            }
          }
          // Rewinds; moveToFirst below then takes the same first row again after the related rows
          // are loaded.
          _cursor.moveToPosition(-1);
          __fetchRelationshipUSERTABLEAsioSwitBaseDatabaseModelUser(_collectionUser);
          __fetchRelationshipAPPTABLEAsioSwitBaseDatabaseModelApp(_collectionApps);
          __fetchRelationshipCHANNELTABLEAsioSwitBaseDatabaseModelChannel(_collectionChannel);
          final UserChat _result;
          // Only the first row is mapped, as in getByChatID.
          if(_cursor.moveToFirst()) {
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
            if (_cursor.isNull(_cursorIndexOfCreated)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfCreated);
            }
            final Date _tmpCreated;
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
            final String _tmpNotiJsonStr;
            if (_cursor.isNull(_cursorIndexOfNotiJson)) {
              _tmpNotiJsonStr = null;
            } else {
              _tmpNotiJsonStr = _cursor.getString(_cursorIndexOfNotiJson);
            }
            final NotiJson _tmpNotiJson;
            _tmpNotiJson = __databaseTypeConvert.parseNotiJson(_tmpNotiJsonStr);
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
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsBookmark);
            _tmpIsBookmark = _tmp_2 != 0;
            final String _tmpPinID;
            if (_cursor.isNull(_cursorIndexOfPinID)) {
              _tmpPinID = null;
            } else {
              _tmpPinID = _cursor.getString(_cursorIndexOfPinID);
            }
            final String _tmpChatAssetsStr;
            if (_cursor.isNull(_cursorIndexOfChatAssets)) {
              _tmpChatAssetsStr = null;
            } else {
              _tmpChatAssetsStr = _cursor.getString(_cursorIndexOfChatAssets);
            }
            final List<Asset> _tmpChatAssets;
            if (_tmpChatAssetsStr == null) {
              _tmpChatAssets = null;
            } else {
              _tmpChatAssets = __databaseTypeConvert.parseAssets(_tmpChatAssetsStr);
            }
            final String _tmpOgsStr;
            if (_cursor.isNull(_cursorIndexOfOgs)) {
              _tmpOgsStr = null;
            } else {
              _tmpOgsStr = _cursor.getString(_cursorIndexOfOgs);
            }
            final List<OpenGraph> _tmpOgs;
            _tmpOgs = __databaseTypeConvert.parseOpenGraphs(_tmpOgsStr);
            // This reader also rejects null ogs and approvals lists, unlike getByChatID, which
            // rejects only a null reactions list.
            if (_tmpOgs == null) {
              throw new IllegalStateException("Expected non-null java.util.List<io.swit.base.database.model.OpenGraph>, but it was null.");
            }
            final String _tmpApprovalsStr;
            if (_cursor.isNull(_cursorIndexOfApprovals)) {
              _tmpApprovalsStr = null;
            } else {
              _tmpApprovalsStr = _cursor.getString(_cursorIndexOfApprovals);
            }
            final List<ApprovalComponent> _tmpApprovals;
            _tmpApprovals = __databaseTypeConvert.parseApprovalComponents(_tmpApprovalsStr);
            // A null approvals list aborts the read before reactions is parsed.
            if (_tmpApprovals == null) {
              throw new IllegalStateException("Expected non-null java.util.List<io.swit.base.database.model.ApprovalComponent>, but it was null.");
            }
            final String _tmpMailsStr;
            if (_cursor.isNull(_cursorIndexOfMails)) {
              _tmpMailsStr = null;
            } else {
              _tmpMailsStr = _cursor.getString(_cursorIndexOfMails);
            }
            final List<MailComponent> _tmpMails;
            _tmpMails = __databaseTypeConvert.parseMailComponents(_tmpMailsStr);
            final int _tmpMsgCmtCnt;
            _tmpMsgCmtCnt = _cursor.getInt(_cursorIndexOfMsgCmtCnt);
            final String _tmpSeq;
            if (_cursor.isNull(_cursorIndexOfSeq)) {
              _tmpSeq = null;
            } else {
              _tmpSeq = _cursor.getString(_cursorIndexOfSeq);
            }
            final String _tmpReactionsStr;
            if (_cursor.isNull(_cursorIndexOfReactions)) {
              _tmpReactionsStr = null;
            } else {
              _tmpReactionsStr = _cursor.getString(_cursorIndexOfReactions);
            }
            final List<Reaction> _tmpReactions;
            _tmpReactions = __databaseTypeConvert.parseReactions(_tmpReactionsStr);
            if (_tmpReactions == null) {
              throw new IllegalStateException("Expected non-null java.util.List<io.swit.base.database.model.Reaction>, but it was null.");
            }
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
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsOutcome);
            _tmpIsOutcome = _tmp_3 != 0;
            final String _tmpMessagesStr;
            if (_cursor.isNull(_cursorIndexOfMessages)) {
              _tmpMessagesStr = null;
            } else {
              _tmpMessagesStr = _cursor.getString(_cursorIndexOfMessages);
            }
            final List<Chat> _tmpMessages;
            // messages and backlogs are parsed only for non-null text.
            _tmpMessages = _tmpMessagesStr == null ? null : __databaseTypeConvert.parseChats(_tmpMessagesStr);
            final String _tmpBacklogsStr;
            if (_cursor.isNull(_cursorIndexOfBacklogs)) {
              _tmpBacklogsStr = null;
            } else {
              _tmpBacklogsStr = _cursor.getString(_cursorIndexOfBacklogs);
            }
            final List<Backlog> _tmpBacklogs;
            _tmpBacklogs = _tmpBacklogsStr == null ? null : __databaseTypeConvert.parseBacklogs(_tmpBacklogsStr);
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
            final boolean _tmpIsPin;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsPin);
            _tmpIsPin = _tmp_4 != 0;
            final String _tmpAttachments;
            if (_cursor.isNull(_cursorIndexOfAttachments)) {
              _tmpAttachments = null;
            } else {
              _tmpAttachments = _cursor.getString(_cursorIndexOfAttachments);
            }
            final String _tmpPropertiesStr;
            if (_cursor.isNull(_cursorIndexOfProperties)) {
              _tmpPropertiesStr = null;
            } else {
              _tmpPropertiesStr = _cursor.getString(_cursorIndexOfProperties);
            }
            final DataProperties _tmpProperties;
            _tmpProperties = __databaseTypeConvert.parseDataProperties(_tmpPropertiesStr);
            final int _tmpState;
            _tmpState = _cursor.getInt(_cursorIndexOfState);
            final boolean _tmpIsDelete;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsDelete);
            _tmpIsDelete = _tmp_5 != 0;
            final boolean _tmpIsValviDex;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsValviDex);
            _tmpIsValviDex = _tmp_6 != 0;
            final String _tmpOkrsStr;
            if (_cursor.isNull(_cursorIndexOfOkrs)) {
              _tmpOkrsStr = null;
            } else {
              _tmpOkrsStr = _cursor.getString(_cursorIndexOfOkrs);
            }
            final List<OKRComponent> _tmpOkrs;
            _tmpOkrs = __databaseTypeConvert.parseOkrComponents(_tmpOkrsStr);
            final String _tmpCustomAttachesStr;
            if (_cursor.isNull(_cursorIndexOfCustomAttaches)) {
              _tmpCustomAttachesStr = null;
            } else {
              _tmpCustomAttachesStr = _cursor.getString(_cursorIndexOfCustomAttaches);
            }
            final List<BuilderView> _tmpCustomAttaches;
            _tmpCustomAttaches = __databaseTypeConvert.parseBuilderViews(_tmpCustomAttachesStr);
            final int _tmpUploadCount;
            _tmpUploadCount = _cursor.getInt(_cursorIndexOfUploadCount);
            final long _tmpSingleUploadCount;
            _tmpSingleUploadCount = _cursor.getLong(_cursorIndexOfSingleUploadCount);
            // The user comes from the map filled by the loader; null when no USER_TABLE row had
            // this userID.
            final User _tmpUserEntity;
            final String _tmpKey_3 = _cursor.getString(_cursorIndexOfUserID);
            _tmpUserEntity = _collectionUser.get(_tmpKey_3);
            final App _tmpAppEntity;
            final String _tmpKey_4 = _cursor.getString(_cursorIndexOfUserID);
            // The App lookup also uses the userID column.
            _tmpAppEntity = _collectionApps.get(_tmpKey_4);
            // A NULL chID gives a null channel without a lookup.
            final Channel _tmpChannelEntity;
            if (!_cursor.isNull(_cursorIndexOfChID)) {
              final String _tmpKey_5 = _cursor.getString(_cursorIndexOfChID);
              _tmpChannelEntity = _collectionChannel.get(_tmpKey_5);
            } else {
              _tmpChannelEntity = null;
            }
            // Built with the same argument order as the paged readers; related objects missing
            // from the maps arrive as null.
            _result = new UserChat(_tmpMsgID,_tmpChID,_tmpUserName,_tmpUserID,_tmpContID,_tmpOriginMsgID,_tmpCreated,_tmpModified,_tmpContType,_tmpNotiJson,_tmpRich,_tmpBody,_tmpIsBookmark,_tmpPinID,_tmpChatAssets,_tmpOgs,_tmpApprovals,_tmpMails,_tmpOkrs,_tmpCustomAttaches,_tmpMsgCmtCnt,_tmpSeq,_tmpReactions,_tmpClientID,_tmpChatType,_tmpIsOutcome,_tmpMessages,_tmpBacklogs,_tmpChName,_tmpWsID,_tmpIsPin,_tmpIsDelete,_tmpIsValviDex,_tmpUploadCount,_tmpSingleUploadCount,_tmpAttachments,_tmpProperties,_tmpUserEntity,_tmpAppEntity,_tmpChannelEntity,_tmpState);
          } else {
            // No matching row: the coroutine resumes with null.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Pages a channel's chats as UserChat, ordered by state ascending and then newest first; with
  // states 1 and 2 present, every state 1 row comes before every state 2 row.
  @Override
  public DataSource.Factory<Integer, UserChat> getMessage(String chId) {
    // Ordering by state first means a newer state 2 row still appears after an older state 1 row.
    final String _sql = "SELECT * FROM CHAT_TABLE WHERE chID =? ORDER BY state ASC, created DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (chId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chId);
    }
    // The bound query is shared by every data source this factory creates.
    return new DataSource.Factory<Integer, UserChat>() {
      @Override
      public LimitOffsetDataSource<UserChat> create() {
        // true as the third argument loads each page in a transaction, unlike the other paged
        // readers; the four table names decide which changes invalidate the source.
        return new LimitOffsetDataSource<UserChat>(ChatDAO_Impl.this.__db, _statement, true, true, "USER_TABLE","APP_TABLE","CHANNEL_TABLE","CHAT_TABLE") {
          @Override
          protected List<UserChat> convertRows(Cursor cursor) {
            // Assigned after the first pass has loaded the related rows.
            final List<UserChat> _result;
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
            // Three key maps, filled for this page only.
            final ArrayMap<String, User> _collectionUser = new ArrayMap<String, User>();
            final ArrayMap<String, App> _collectionApp = new ArrayMap<String, App>();
            final ArrayMap<String, Channel> _collectionChannel = new ArrayMap<String, Channel>();
            // First pass collects the keys of related rows, which are then loaded per table.
            while (cursor.moveToNext()) {
              final String _tmpKey = cursor.getString(_cursorIndexOfUserID);
              _collectionUser.put(_tmpKey, null);
              final String _tmpKey_1 = cursor.getString(_cursorIndexOfUserID);
              _collectionApp.put(_tmpKey_1, null);
              if (!cursor.isNull(_cursorIndexOfChID)) {
                final String _tmpKey_2 = cursor.getString(_cursorIndexOfChID);
                _collectionChannel.put(_tmpKey_2, null);
              }
            }
            // Rewinds so the mapping loop starts at the page's first row.
            cursor.moveToPosition(-1);
            __fetchRelationshipUSERTABLEAsioSwitBaseDatabaseModelUser(_collectionUser);
            __fetchRelationshipAPPTABLEAsioSwitBaseDatabaseModelApp(_collectionApp);
            __fetchRelationshipCHANNELTABLEAsioSwitBaseDatabaseModelChannel(_collectionChannel);
            // Preallocated for this page's rows.
            _result = new ArrayList<UserChat>(cursor.getCount());
            while (cursor.moveToNext()) {
              final UserChat _item;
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
              final Date _tmpCreated;
              final Long _tmp;
              if (cursor.isNull(_cursorIndexOfCreated)) {
                _tmp = null;
              } else {
                _tmp = cursor.getLong(_cursorIndexOfCreated);
              }
              _tmpCreated = __databaseTypeConvert.longToDate(_tmp);
              final Date _tmpModified;
              final Long _tmp_1;
              if (cursor.isNull(_cursorIndexOfModified)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = cursor.getLong(_cursorIndexOfModified);
              }
              _tmpModified = __databaseTypeConvert.longToDate(_tmp_1);
              final String _tmpContType;
              if (cursor.isNull(_cursorIndexOfContType)) {
                _tmpContType = null;
              } else {
                _tmpContType = cursor.getString(_cursorIndexOfContType);
              }
              final String _tmp_2;
              if (cursor.isNull(_cursorIndexOfNotiJson)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = cursor.getString(_cursorIndexOfNotiJson);
              }
              final NotiJson _tmpNotiJson = __databaseTypeConvert.parseNotiJson(_tmp_2);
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
              final String _tmp_4;
              if (cursor.isNull(_cursorIndexOfChatAssets)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = cursor.getString(_cursorIndexOfChatAssets);
              }
              final List<Asset> _tmpChatAssets;
              if (_tmp_4 == null) {
                _tmpChatAssets = null;
              } else {
                _tmpChatAssets = __databaseTypeConvert.parseAssets(_tmp_4);
              }
              final String _tmp_5;
              if (cursor.isNull(_cursorIndexOfOgs)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = cursor.getString(_cursorIndexOfOgs);
              }
              final List<OpenGraph> _tmpOgs;
              _tmpOgs = __databaseTypeConvert.parseOpenGraphs(_tmp_5);
              // A null ogs list fails the whole page with IllegalStateException; approvals and
              // reactions below are checked the same way.
              if(_tmpOgs == null) {
                throw new IllegalStateException("Expected non-null java.util.List<io.swit.base.database.model.OpenGraph>, but it was null.");
              }
              final String _tmp_6;
              if (cursor.isNull(_cursorIndexOfApprovals)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = cursor.getString(_cursorIndexOfApprovals);
              }
              final List<ApprovalComponent> _tmpApprovals;
              _tmpApprovals = __databaseTypeConvert.parseApprovalComponents(_tmp_6);
              if(_tmpApprovals == null) {
                throw new IllegalStateException("Expected non-null java.util.List<io.swit.base.database.model.ApprovalComponent>, but it was null.");
              }
              final String _tmp_7;
              if (cursor.isNull(_cursorIndexOfMails)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = cursor.getString(_cursorIndexOfMails);
              }
              final List<MailComponent> _tmpMails;
              _tmpMails = __databaseTypeConvert.parseMailComponents(_tmp_7);
              final int _tmpMsgCmtCnt;
              _tmpMsgCmtCnt = cursor.getInt(_cursorIndexOfMsgCmtCnt);
              final String _tmpSeq;
              if (cursor.isNull(_cursorIndexOfSeq)) {
                _tmpSeq = null;
              } else {
                _tmpSeq = cursor.getString(_cursorIndexOfSeq);
              }
              final String _tmp_8;
              if (cursor.isNull(_cursorIndexOfReactions)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = cursor.getString(_cursorIndexOfReactions);
              }
              final List<Reaction> _tmpReactions;
              _tmpReactions = __databaseTypeConvert.parseReactions(_tmp_8);
              if(_tmpReactions == null) {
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
              final int _tmp_9;
              _tmp_9 = cursor.getInt(_cursorIndexOfIsOutcome);
              _tmpIsOutcome = _tmp_9 != 0;
              final String _tmp_10;
              if (cursor.isNull(_cursorIndexOfMessages)) {
                _tmp_10 = null;
              } else {
                _tmp_10 = cursor.getString(_cursorIndexOfMessages);
              }
              final List<Chat> _tmpMessages;
              _tmpMessages = _tmp_10 == null ? null : __databaseTypeConvert.parseChats(_tmp_10);
              final String _tmp_11;
              if (cursor.isNull(_cursorIndexOfBacklogs)) {
                _tmp_11 = null;
              } else {
                _tmp_11 = cursor.getString(_cursorIndexOfBacklogs);
              }
              final List<Backlog> _tmpBacklogs;
              _tmpBacklogs = _tmp_11 == null ? null : __databaseTypeConvert.parseBacklogs(_tmp_11);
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
              final int _tmp_12;
              _tmp_12 = cursor.getInt(_cursorIndexOfIsPin);
              _tmpIsPin = _tmp_12 != 0;
              final String _tmpAttachments;
              if (cursor.isNull(_cursorIndexOfAttachments)) {
                _tmpAttachments = null;
              } else {
                _tmpAttachments = cursor.getString(_cursorIndexOfAttachments);
              }
              final String _tmp_13;
              if (cursor.isNull(_cursorIndexOfProperties)) {
                _tmp_13 = null;
              } else {
                _tmp_13 = cursor.getString(_cursorIndexOfProperties);
              }
              final DataProperties _tmpProperties;
              _tmpProperties = __databaseTypeConvert.parseDataProperties(_tmp_13);
              final int _tmpState;
              _tmpState = cursor.getInt(_cursorIndexOfState);
              final boolean _tmpIsDelete;
              final int _tmp_14;
              _tmp_14 = cursor.getInt(_cursorIndexOfIsDelete);
              _tmpIsDelete = _tmp_14 != 0;
              final boolean _tmpIsValviDex;
              final int _tmp_15;
              _tmp_15 = cursor.getInt(_cursorIndexOfIsValviDex);
              _tmpIsValviDex = _tmp_15 != 0;
              final String _tmp_16;
              if (cursor.isNull(_cursorIndexOfOkrs)) {
                _tmp_16 = null;
              } else {
                _tmp_16 = cursor.getString(_cursorIndexOfOkrs);
              }
              final List<OKRComponent> _tmpOkrs;
              _tmpOkrs = __databaseTypeConvert.parseOkrComponents(_tmp_16);
              final String _tmp_17;
              if (cursor.isNull(_cursorIndexOfCustomAttaches)) {
                _tmp_17 = null;
              } else {
                _tmp_17 = cursor.getString(_cursorIndexOfCustomAttaches);
              }
              final List<BuilderView> _tmpCustomAttaches;
              _tmpCustomAttaches = __databaseTypeConvert.parseBuilderViews(_tmp_17);
              final int _tmpUploadCount;
              _tmpUploadCount = cursor.getInt(_cursorIndexOfUploadCount);
              final long _tmpSingleUploadCount;
              _tmpSingleUploadCount = cursor.getLong(_cursorIndexOfSingleUploadCount);
              // User and App are both looked up by the row's userID.
              final User _tmpUser;
              final String _tmpKey_3 = cursor.getString(_cursorIndexOfUserID);
              _tmpUser = _collectionUser.get(_tmpKey_3);
              final App _tmpApp;
              final String _tmpKey_4 = cursor.getString(_cursorIndexOfUserID);
              _tmpApp = _collectionApp.get(_tmpKey_4);
              final Channel _tmpChannel;
              if (!cursor.isNull(_cursorIndexOfChID)) {
                final String _tmpKey_5 = cursor.getString(_cursorIndexOfChID);
                _tmpChannel = _collectionChannel.get(_tmpKey_5);
              } else {
                _tmpChannel = null;
              }
              // Argument order: mails, okrs, customAttaches, then msgCmtCnt; state is last.
              _item = new UserChat(_tmpMsgID,_tmpChID,_tmpUserName,_tmpUserID,_tmpContID,_tmpOriginMsgID,_tmpCreated,_tmpModified,_tmpContType,_tmpNotiJson,_tmpRich,_tmpBody,_tmpIsBookmark,_tmpPinID,_tmpChatAssets,_tmpOgs,_tmpApprovals,_tmpMails,_tmpOkrs,_tmpCustomAttaches,_tmpMsgCmtCnt,_tmpSeq,_tmpReactions,_tmpClientID,_tmpChatType,_tmpIsOutcome,_tmpMessages,_tmpBacklogs,_tmpChName,_tmpWsID,_tmpIsPin,_tmpIsDelete,_tmpIsValviDex,_tmpUploadCount,_tmpSingleUploadCount,_tmpAttachments,_tmpProperties,_tmpUser,_tmpApp,_tmpChannel,_tmpState);
              _result.add(_item);
            }
            // Rows keep the state ascending, created descending order of the query.
            return _result;
          }
        };
      }
    };
  }

  // Returns LiveData that reruns the query when CHAT_TABLE is invalidated while the LiveData is
  // active, and emits the Chat with this msgID, or null once no such row exists.
  @Override
  public LiveData<Chat> getMessageByID(String message_id) {
    // Same query as getByChatID, but observed rather than read once.
    final String _sql = "SELECT * FROM CHAT_TABLE WHERE msgID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.Companion.acquire(_sql, 1);
    int _argIndex = 1;
    if (message_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, message_id);
    }
    // Only CHAT_TABLE is watched, because the emitted Chat carries no related user, app or
    // channel; false means the query does not run in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"CHAT_TABLE"}, false, new Callable<Chat>() {
      @Override
      public Chat call() throws Exception {
        // Each rerun opens a new cursor over the same bound query object.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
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
          // Assigned once per run in either branch below.
          final Chat _result;
          // An empty result emits null.
          if(_cursor.moveToFirst()) {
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
            if (_cursor.isNull(_cursorIndexOfCreated)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfCreated);
            }
            final Date _tmpCreated;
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
            final String _tmpNotiJson;
            if (_cursor.isNull(_cursorIndexOfNotiJson)) {
              _tmpNotiJson = null;
            } else {
              _tmpNotiJson = _cursor.getString(_cursorIndexOfNotiJson);
            }
            final NotiJson _tmpNotiJson_1;
            _tmpNotiJson_1 = __databaseTypeConvert.parseNotiJson(_tmpNotiJson);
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
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsBookmark);
            _tmpIsBookmark = _tmp_2 != 0;
            final String _tmpPinID;
            if (_cursor.isNull(_cursorIndexOfPinID)) {
              _tmpPinID = null;
            } else {
              _tmpPinID = _cursor.getString(_cursorIndexOfPinID);
            }
            final String _tmpChatAssets;
            if (_cursor.isNull(_cursorIndexOfChatAssets)) {
              _tmpChatAssets = null;
            } else {
              _tmpChatAssets = _cursor.getString(_cursorIndexOfChatAssets);
            }
            final List<Asset> _tmpChatAssets_1;
            if (_tmpChatAssets == null) {
              _tmpChatAssets_1 = null;
            } else {
              _tmpChatAssets_1 = __databaseTypeConvert.parseAssets(_tmpChatAssets);
            }
            final String _tmpOgs;
            if (_cursor.isNull(_cursorIndexOfOgs)) {
              _tmpOgs = null;
            } else {
              _tmpOgs = _cursor.getString(_cursorIndexOfOgs);
            }
            final List<OpenGraph> _tmpOgs_1;
            _tmpOgs_1 = __databaseTypeConvert.parseOpenGraphs(_tmpOgs);
            final String _tmpApprovals;
            if (_cursor.isNull(_cursorIndexOfApprovals)) {
              _tmpApprovals = null;
            } else {
              _tmpApprovals = _cursor.getString(_cursorIndexOfApprovals);
            }
            final List<ApprovalComponent> _tmpApprovals_1;
            _tmpApprovals_1 = __databaseTypeConvert.parseApprovalComponents(_tmpApprovals);
            final String _tmpMails;
            if (_cursor.isNull(_cursorIndexOfMails)) {
              _tmpMails = null;
            } else {
              _tmpMails = _cursor.getString(_cursorIndexOfMails);
            }
            final List<MailComponent> _tmpMails_1;
            _tmpMails_1 = __databaseTypeConvert.parseMailComponents(_tmpMails);
            final int _tmpMsgCmtCnt;
            _tmpMsgCmtCnt = _cursor.getInt(_cursorIndexOfMsgCmtCnt);
            final String _tmpSeq;
            if (_cursor.isNull(_cursorIndexOfSeq)) {
              _tmpSeq = null;
            } else {
              _tmpSeq = _cursor.getString(_cursorIndexOfSeq);
            }
            final String _tmpReactions;
            if (_cursor.isNull(_cursorIndexOfReactions)) {
              _tmpReactions = null;
            } else {
              _tmpReactions = _cursor.getString(_cursorIndexOfReactions);
            }
            final List<Reaction> _tmpReactions_1;
            // A null reactions list throws inside the LiveData computation instead of emitting a
            // value.
            _tmpReactions_1 = __databaseTypeConvert.parseReactions(_tmpReactions);
            if (_tmpReactions_1 == null) {
              throw new IllegalStateException("Expected non-null java.util.List<io.swit.base.database.model.Reaction>, but it was null.");
            }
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
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsOutcome);
            _tmpIsOutcome = _tmp_3 != 0;
            final String _tmpMessages;
            if (_cursor.isNull(_cursorIndexOfMessages)) {
              _tmpMessages = null;
            } else {
              _tmpMessages = _cursor.getString(_cursorIndexOfMessages);
            }
            final List<Chat> _tmpMessages_1;
            if (_tmpMessages == null) {
              _tmpMessages_1 = null;
            } else {
              _tmpMessages_1 = __databaseTypeConvert.parseChats(_tmpMessages);
            }
            final String _tmpBacklogs;
            if (_cursor.isNull(_cursorIndexOfBacklogs)) {
              _tmpBacklogs = null;
            } else {
              _tmpBacklogs = _cursor.getString(_cursorIndexOfBacklogs);
            }
            final List<Backlog> _tmpBacklogs_1;
            if (_tmpBacklogs == null) {
              _tmpBacklogs_1 = null;
            } else {
              _tmpBacklogs_1 = __databaseTypeConvert.parseBacklogs(_tmpBacklogs);
            }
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
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsPin);
            _tmpIsPin = _tmp_4 != 0;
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
            final String _tmpProperties;
            if (_cursor.isNull(_cursorIndexOfProperties)) {
              _tmpProperties = null;
            } else {
              _tmpProperties = _cursor.getString(_cursorIndexOfProperties);
            }
            final DataProperties _tmpProperties_1;
            _tmpProperties_1 = __databaseTypeConvert.parseDataProperties(_tmpProperties);
            final int _tmpState;
            _tmpState = _cursor.getInt(_cursorIndexOfState);
            final boolean _tmpIsDelete;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsDelete);
            _tmpIsDelete = _tmp_5 != 0;
            final boolean _tmpIsValviDex;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsValviDex);
            _tmpIsValviDex = _tmp_6 != 0;
            final String _tmpOkrs;
            if (_cursor.isNull(_cursorIndexOfOkrs)) {
              _tmpOkrs = null;
            } else {
              _tmpOkrs = _cursor.getString(_cursorIndexOfOkrs);
            }
            final List<OKRComponent> _tmpOkrs_1;
            _tmpOkrs_1 = __databaseTypeConvert.parseOkrComponents(_tmpOkrs);
            final String _tmpCustomAttaches;
            if (_cursor.isNull(_cursorIndexOfCustomAttaches)) {
              _tmpCustomAttaches = null;
            } else {
              _tmpCustomAttaches = _cursor.getString(_cursorIndexOfCustomAttaches);
            }
            final List<BuilderView> _tmpCustomAttaches_1;
            _tmpCustomAttaches_1 = __databaseTypeConvert.parseBuilderViews(_tmpCustomAttaches);
            final int _tmpUploadCount;
            _tmpUploadCount = _cursor.getInt(_cursorIndexOfUploadCount);
            final long _tmpSingleUploadCount;
            _tmpSingleUploadCount = _cursor.getLong(_cursorIndexOfSingleUploadCount);
            // Same 41-value constructor order as the other Chat readers; the _1 names hold the
            // parsed values.
            _result = new Chat(_tmpMsgID,_tmpChID,_tmpUserName,_tmpUserID,_tmpContID,_tmpOriginMsgID,_tmpCreated,_tmpModified,_tmpContType,_tmpNotiJson_1,_tmpRich,_tmpBody,_tmpIsBookmark,_tmpPinID,_tmpChatAssets_1,_tmpOgs_1,_tmpApprovals_1,_tmpMails_1,_tmpMsgCmtCnt,_tmpSeq,_tmpReactions_1,_tmpClientID,_tmpChatType,_tmpIsOutcome,_tmpMessages_1,_tmpBacklogs_1,_tmpChName,_tmpWsID,_tmpWsName,_tmpNotiMention,_tmpIsPin,_tmpAttachments,_tmpBlockkitType,_tmpProperties_1,_tmpState,_tmpIsDelete,_tmpIsValviDex,_tmpOkrs_1,_tmpCustomAttaches_1,_tmpUploadCount,_tmpSingleUploadCount);
            final String _tmpEmptyString;
            if (_cursor.isNull(_cursorIndexOfEmptyString)) {
              _tmpEmptyString = null;
            } else {
              _tmpEmptyString = _cursor.getString(_cursorIndexOfEmptyString);
            }
            _result.setEmptyString(_tmpEmptyString);
          } else {
            // No row with this msgID: the LiveData emits null.
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed here; the query object stays bound because the callable runs
          // again on every invalidation.
          _cursor.close();
        }
      }

      // Returns the pooled query when the callable is finalized, the point after which it can no
      // longer be rerun.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Counts a channel's rows synchronously inside a transaction; the result reflects the table at
  // the moment of the read.
  @Override
  public int getMessageTotalCount(String ch_id) {
    // COUNT(*) always returns exactly one row, holding 0 when the channel has no rows.
    final String _sql = "SELECT COUNT(*) FROM CHAT_TABLE WHERE chID =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.Companion.acquire(_sql, 1);
    int _argIndex = 1;
    if (ch_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ch_id);
    }
    // Checks that no suspending transaction is active before the blocking transaction starts.
    __db.assertNotSuspendingTransaction();
    // The read runs in a transaction; on failure the transaction ends without being marked
    // successful.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false);
      try {
        final int _result;
        // The 0 fallback only applies if the cursor has no row at all.
        if(_cursor.moveToFirst()) {
          _result = _cursor.getInt(0);
        } else {
          _result = 0;
        }
        // Marked successful before returning, so endTransaction in the outer finally commits.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      // Runs after the cursor is closed and the query released by the inner finally.
      __db.endTransaction();
    }
  }
  
  // A paging factory over at most one row, the chat with this msgID, as a UserChat; lists built
  // from it hold zero or one item.
  @Override
  public DataSource.Factory<Integer, UserChat> getPagedByChatID(final String ID) {
    // msgID matching means at most one row when msgID is unique.
    final String _sql = "SELECT * FROM CHAT_TABLE WHERE msgID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (ID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ID);
    }
    // Every data source the factory creates reuses this bound query.
    return new DataSource.Factory<Integer, UserChat>() {
      @Override
      public LimitOffsetDataSource<UserChat> create() {
        // Invalidated by changes to any of the four tables; false means pages are not loaded in a
        // transaction.
        return new LimitOffsetDataSource<io.swit.base.database.model.UserChat>(__db, _statement, false, true, "USER_TABLE","APP_TABLE","CHANNEL_TABLE","CHAT_TABLE") {
          @Override
          protected List<io.swit.base.database.model.UserChat> convertRows(Cursor cursor) {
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

            // Key maps for the related users, apps and channels of this page.
            final ArrayMap<String, User> _collectionUser = new ArrayMap<String, User>();
            final ArrayMap<String, App> _collectionApp = new ArrayMap<String, App>();
            final ArrayMap<String, Channel> _collectionChannel = new ArrayMap<String, Channel>();

            // Collect relation keys first, then load the related rows in bulk.
            while (cursor.moveToNext()) {
              final String _tmpKey = cursor.getString(_cursorIndexOfUserID);
              _collectionUser.put(_tmpKey, null);
              final String _tmpKey_1 = cursor.getString(_cursorIndexOfUserID);
              _collectionApp.put(_tmpKey_1, null);
              if (!cursor.isNull(_cursorIndexOfChID)) {
                final String _tmpKey_2 = cursor.getString(_cursorIndexOfChID);
                _collectionChannel.put(_tmpKey_2, null);
              }
            }
            // Rewinds so the second loop maps rows from the start.
            cursor.moveToPosition(-1);

            // Each loader fills its map; keys without a related row stay null.
            __fetchRelationshipUSERTABLEAsioSwitBaseDatabaseModelUser(_collectionUser);
            __fetchRelationshipAPPTABLEAsioSwitBaseDatabaseModelApp(_collectionApp);
            __fetchRelationshipCHANNELTABLEAsioSwitBaseDatabaseModelChannel(_collectionChannel);
            // Preallocated for the page's row count.
            final List<UserChat> _result = new ArrayList<UserChat>(cursor.getCount());
            while(cursor.moveToNext()) {
              final UserChat _item;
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
              final java.util.Date _tmpCreated;
              final Long _tmp;
              if (cursor.isNull(_cursorIndexOfCreated)) {
                _tmp = null;
              } else {
                _tmp = cursor.getLong(_cursorIndexOfCreated);
              }
              _tmpCreated = __databaseTypeConvert.longToDate(_tmp);
              final java.util.Date _tmpModified;
              final Long _tmp_1;
              if (cursor.isNull(_cursorIndexOfModified)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = cursor.getLong(_cursorIndexOfModified);
              }
              _tmpModified = __databaseTypeConvert.longToDate(_tmp_1);
              final String _tmpContType;
              if (cursor.isNull(_cursorIndexOfContType)) {
                _tmpContType = null;
              } else {
                _tmpContType = cursor.getString(_cursorIndexOfContType);
              }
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
              _tmpMails = __databaseTypeConvert.parseMailComponents(_tmp_7);
              final int _tmpMsgCmtCnt;
              _tmpMsgCmtCnt = cursor.getInt(_cursorIndexOfMsgCmtCnt);
              final String _tmpSeq;
              if (cursor.isNull(_cursorIndexOfSeq)) {
                _tmpSeq = null;
              } else {
                _tmpSeq = cursor.getString(_cursorIndexOfSeq);
              }
              final List<Reaction> _tmpReactions;
              final String _tmp_8;
              if (cursor.isNull(_cursorIndexOfReactions)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = cursor.getString(_cursorIndexOfReactions);
              }
              _tmpReactions = __databaseTypeConvert.parseReactions(_tmp_8);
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
              final int _tmp_9;
              _tmp_9 = cursor.getInt(_cursorIndexOfIsOutcome);
              _tmpIsOutcome = _tmp_9 != 0;
              final List<Chat> _tmpMessages;
              final String _tmp_10;
              if (cursor.isNull(_cursorIndexOfMessages)) {
                _tmp_10 = null;
              } else {
                _tmp_10 = cursor.getString(_cursorIndexOfMessages);
              }
              _tmpMessages = _tmp_10 == null ? null : __databaseTypeConvert.parseChats(_tmp_10);
              final List<Backlog> _tmpBacklogs;
              final String _tmp_11;
              if (cursor.isNull(_cursorIndexOfBacklogs)) {
                _tmp_11 = null;
              } else {
                _tmp_11 = cursor.getString(_cursorIndexOfBacklogs);
              }
              _tmpBacklogs = _tmp_11 == null ? null : __databaseTypeConvert.parseBacklogs(_tmp_11);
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
              final int _tmp_12;
              _tmp_12 = cursor.getInt(_cursorIndexOfIsPin);
              _tmpIsPin = _tmp_12 != 0;
              final String _tmpAttachments;
              if (cursor.isNull(_cursorIndexOfAttachments)) {
                _tmpAttachments = null;
              } else {
                _tmpAttachments = cursor.getString(_cursorIndexOfAttachments);
              }
              final DataProperties _tmpProperties;
              final String _tmp_13;
              if (cursor.isNull(_cursorIndexOfProperties)) {
                _tmp_13 = null;
              } else {
                _tmp_13 = cursor.getString(_cursorIndexOfProperties);
              }
              _tmpProperties = __databaseTypeConvert.parseDataProperties(_tmp_13);
              final int _tmpState;
              _tmpState = cursor.getInt(_cursorIndexOfState);
              final boolean _tmpIsDelete;
              final int _tmp_14;
              _tmp_14 = cursor.getInt(_cursorIndexOfIsDelete);
              _tmpIsDelete = _tmp_14 != 0;
              final boolean _tmpIsValviDex;
              final int _tmp_15;
              _tmp_15 = cursor.getInt(_cursorIndexOfIsValviDex);
              _tmpIsValviDex = _tmp_15 != 0;
              final List<OKRComponent> _tmpOkrs;
              final String _tmp_16;
              if (cursor.isNull(_cursorIndexOfOkrs)) {
                _tmp_16 = null;
              } else {
                _tmp_16 = cursor.getString(_cursorIndexOfOkrs);
              }
              _tmpOkrs = __databaseTypeConvert.parseOkrComponents(_tmp_16);
              final List<BuilderView> _tmpCustomAttaches;
              final String _tmp_17;
              if (cursor.isNull(_cursorIndexOfCustomAttaches)) {
                _tmp_17 = null;
              } else {
                _tmp_17 = cursor.getString(_cursorIndexOfCustomAttaches);
              }
              _tmpCustomAttaches = __databaseTypeConvert.parseBuilderViews(_tmp_17);
              final int _tmpUploadCount;
              _tmpUploadCount = cursor.getInt(_cursorIndexOfUploadCount);
              final long _tmpSingleUploadCount;
              _tmpSingleUploadCount = cursor.getLong(_cursorIndexOfSingleUploadCount);
              // User and App are taken from the maps by userID; either is null when its table had
              // no matching row.
              final User _tmpUser;
              final String _tmpKey_3 = cursor.getString(_cursorIndexOfUserID);
              _tmpUser = _collectionUser.get(_tmpKey_3);
              final App _tmpApp;
              final String _tmpKey_4 = cursor.getString(_cursorIndexOfUserID);
              _tmpApp = _collectionApp.get(_tmpKey_4);
              final Channel _tmpChannel;
              if (! cursor.isNull(_cursorIndexOfChID)) {
                final String _tmpKey_5 = cursor.getString(_cursorIndexOfChID);
                _tmpChannel = _collectionChannel.get(_tmpKey_5);
              } else {
                  _tmpChannel = null;
              }
              // Argument order matches the other UserChat readers, with state last.
              _item = new UserChat(_tmpMsgID,_tmpChID,_tmpUserName,_tmpUserID,_tmpContID,_tmpOriginMsgID,_tmpCreated,_tmpModified,_tmpContType,_tmpNotiJson,_tmpRich,_tmpBody,_tmpIsBookmark,_tmpPinID,_tmpChatAssets,_tmpOgs,_tmpApprovals,_tmpMails,_tmpOkrs,_tmpCustomAttaches,_tmpMsgCmtCnt,_tmpSeq,_tmpReactions,_tmpClientID,_tmpChatType,_tmpIsOutcome,_tmpMessages,_tmpBacklogs,_tmpChName,_tmpWsID,_tmpIsPin,_tmpIsDelete,_tmpIsValviDex,_tmpUploadCount,_tmpSingleUploadCount,_tmpAttachments,_tmpProperties,_tmpUser,_tmpApp,_tmpChannel,_tmpState);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  // Pages the chats whose msgIDs are in the list, oldest first. Ids that match no row are simply
  // absent, so the result can be shorter than the list.
  @Override
  public DataSource.Factory<Integer, UserChat> getPagedByChatIDs(final List<String> chatIds) {
    // The IN list is built with one placeholder per id and no splitting into chunks, unlike the
    // relation loaders.
    final StringBuilder _stringBuilder = new StringBuilder("SELECT * FROM CHAT_TABLE WHERE msgID in (");
    // The list is read here; a null list throws NullPointerException, and later changes to the
    // list do not affect the bound query.
    final int _inputSize = chatIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // ORDER BY created ASC gives oldest first, the reverse of the channel query.
    _stringBuilder.append(") ORDER BY created ASC");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Ids are bound in list order; a null id binds NULL, which an IN comparison never matches.
    for (String _item : chatIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // All data sources from this factory share the bound query and its ids.
    return new DataSource.Factory<Integer, UserChat>() {
      @Override
      public LimitOffsetDataSource<UserChat> create() {
        // Invalidated by changes to any of the four tables; false means pages are not loaded in a
        // transaction.
        return new LimitOffsetDataSource<UserChat>(__db, _statement, false, true, "USER_TABLE", "APP_TABLE", "CHANNEL_TABLE", "CHAT_TABLE") {
          @Override
          protected List<UserChat> convertRows(Cursor cursor) {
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
            // Key maps for this page's related rows.
            final ArrayMap<String, User> _collectionUser = new ArrayMap<String, User>();
            final ArrayMap<String, App> _collectionApp = new ArrayMap<String, App>();
            final ArrayMap<String, Channel> _collectionChannel = new ArrayMap<String, Channel>();
            // First pass collects the relation keys so related rows can be loaded in bulk.
            while (cursor.moveToNext()) {
              final String _tmpKey = cursor.getString(_cursorIndexOfUserID);
              _collectionUser.put(_tmpKey, null);
              final String _tmpKey_1 = cursor.getString(_cursorIndexOfUserID);
              _collectionApp.put(_tmpKey_1, null);
              if (!cursor.isNull(_cursorIndexOfChID)) {
                final String _tmpKey_2 = cursor.getString(_cursorIndexOfChID);
                _collectionChannel.put(_tmpKey_2, null);
              }
            }
            // Rewinds before the mapping loop.
            cursor.moveToPosition(-1);
            __fetchRelationshipUSERTABLEAsioSwitBaseDatabaseModelUser(_collectionUser);
            __fetchRelationshipAPPTABLEAsioSwitBaseDatabaseModelApp(_collectionApp);
            __fetchRelationshipCHANNELTABLEAsioSwitBaseDatabaseModelChannel(_collectionChannel);
            // Preallocated for the page's rows.
            final List<UserChat> _result = new ArrayList<UserChat>(cursor.getCount());
            while (cursor.moveToNext()) {
              final UserChat _item;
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
              final Date _tmpCreated;
              final Long _tmp;
              if (cursor.isNull(_cursorIndexOfCreated)) {
                _tmp = null;
              } else {
                _tmp = cursor.getLong(_cursorIndexOfCreated);
              }
              _tmpCreated = __databaseTypeConvert.longToDate(_tmp);
              final Date _tmpModified;
              final Long _tmp_1;
              if (cursor.isNull(_cursorIndexOfModified)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = cursor.getLong(_cursorIndexOfModified);
              }
              _tmpModified = __databaseTypeConvert.longToDate(_tmp_1);
              final String _tmpContType;
              if (cursor.isNull(_cursorIndexOfContType)) {
                _tmpContType = null;
              } else {
                _tmpContType = cursor.getString(_cursorIndexOfContType);
              }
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
              _tmpMails = __databaseTypeConvert.parseMailComponents(_tmp_7);
              final int _tmpMsgCmtCnt;
              _tmpMsgCmtCnt = cursor.getInt(_cursorIndexOfMsgCmtCnt);
              final String _tmpSeq;
              if (cursor.isNull(_cursorIndexOfSeq)) {
                _tmpSeq = null;
              } else {
                _tmpSeq = cursor.getString(_cursorIndexOfSeq);
              }
              final List<Reaction> _tmpReactions;
              final String _tmp_8;
              if (cursor.isNull(_cursorIndexOfReactions)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = cursor.getString(_cursorIndexOfReactions);
              }
              _tmpReactions = __databaseTypeConvert.parseReactions(_tmp_8);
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
              final int _tmp_9;
              _tmp_9 = cursor.getInt(_cursorIndexOfIsOutcome);
              _tmpIsOutcome = _tmp_9 != 0;
              final List<Chat> _tmpMessages;
              final String _tmp_10;
              if (cursor.isNull(_cursorIndexOfMessages)) {
                _tmp_10 = null;
              } else {
                _tmp_10 = cursor.getString(_cursorIndexOfMessages);
              }
              _tmpMessages = _tmp_10 == null ? null : __databaseTypeConvert.parseChats(_tmp_10);
              final List<Backlog> _tmpBacklogs;
              final String _tmp_11;
              if (cursor.isNull(_cursorIndexOfBacklogs)) {
                _tmp_11 = null;
              } else {
                _tmp_11 = cursor.getString(_cursorIndexOfBacklogs);
              }
              _tmpBacklogs = _tmp_11 == null ? null : __databaseTypeConvert.parseBacklogs(_tmp_11);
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
              final int _tmp_12;
              _tmp_12 = cursor.getInt(_cursorIndexOfIsPin);
              _tmpIsPin = _tmp_12 != 0;
              final String _tmpAttachments;
              if (cursor.isNull(_cursorIndexOfAttachments)) {
                _tmpAttachments = null;
              } else {
                _tmpAttachments = cursor.getString(_cursorIndexOfAttachments);
              }
              final DataProperties _tmpProperties;
              final String _tmp_13;
              if (cursor.isNull(_cursorIndexOfProperties)) {
                _tmp_13 = null;
              } else {
                _tmp_13 = cursor.getString(_cursorIndexOfProperties);
              }
              _tmpProperties = __databaseTypeConvert.parseDataProperties(_tmp_13);
              final int _tmpState;
              _tmpState = cursor.getInt(_cursorIndexOfState);
              final boolean _tmpIsDelete;
              final int _tmp_14;
              _tmp_14 = cursor.getInt(_cursorIndexOfIsDelete);
              _tmpIsDelete = _tmp_14 != 0;
              final boolean _tmpIsValviDex;
              final int _tmp_15;
              _tmp_15 = cursor.getInt(_cursorIndexOfIsValviDex);
              _tmpIsValviDex = _tmp_15 != 0;
              final List<OKRComponent> _tmpOkrs;
              final String _tmp_16;
              if (cursor.isNull(_cursorIndexOfOkrs)) {
                _tmp_16 = null;
              } else {
                _tmp_16 = cursor.getString(_cursorIndexOfOkrs);
              }
              _tmpOkrs = __databaseTypeConvert.parseOkrComponents(_tmp_16);
              final List<BuilderView> _tmpCustomAttaches;
              final String _tmp_17;
              if (cursor.isNull(_cursorIndexOfCustomAttaches)) {
                _tmp_17 = null;
              } else {
                _tmp_17 = cursor.getString(_cursorIndexOfCustomAttaches);
              }
              _tmpCustomAttaches = __databaseTypeConvert.parseBuilderViews(_tmp_17);
              final int _tmpUploadCount;
              _tmpUploadCount = cursor.getInt(_cursorIndexOfUploadCount);
              final long _tmpSingleUploadCount;
              _tmpSingleUploadCount = cursor.getLong(_cursorIndexOfSingleUploadCount);
              // This reader skips the map lookup when the userID column is NULL, leaving user null
              // directly; app below is handled the same way.
              User _tmpUser = null;
              final String _tmpKey_1 = cursor.getString(_cursorIndexOfUserID);
              if (_tmpKey_1 != null) {
                _tmpUser = _collectionUser.get(_tmpKey_1);
              }
              // The App lookup uses the userID column as well.
              App _tmpApp = null;
              final String _tmpKey_2 = cursor.getString(_cursorIndexOfUserID);
              if (_tmpKey_2 != null) {
                _tmpApp = _collectionApp.get(_tmpKey_2);
              }
              // Channel stays null when chID is NULL or no CHANNEL_TABLE row matched.
              Channel _tmpChannel = null;
              if (!cursor.isNull(_cursorIndexOfChID)) {
                final String _tmpKey_3 = cursor.getString(_cursorIndexOfChID);
                _tmpChannel = _collectionChannel.get(_tmpKey_3);
              }
              // Argument order matches the other UserChat readers, with state last.
              _item = new UserChat(_tmpMsgID,_tmpChID,_tmpUserName,_tmpUserID,_tmpContID,_tmpOriginMsgID,_tmpCreated,_tmpModified,_tmpContType,_tmpNotiJson,_tmpRich,_tmpBody,_tmpIsBookmark,_tmpPinID,_tmpChatAssets,_tmpOgs,_tmpApprovals,_tmpMails,_tmpOkrs,_tmpCustomAttaches,_tmpMsgCmtCnt,_tmpSeq,_tmpReactions,_tmpClientID,_tmpChatType,_tmpIsOutcome,_tmpMessages,_tmpBacklogs,_tmpChName,_tmpWsID,_tmpIsPin,_tmpIsDelete,_tmpIsValviDex,_tmpUploadCount,_tmpSingleUploadCount,_tmpAttachments,_tmpProperties,_tmpUser,_tmpApp,_tmpChannel,_tmpState);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  // Deletes every row whose msgID is not in the given list. For ids [a, b], rows a and b stay and
  // every other row goes. Rows with a NULL msgID stay too, because NULL NOT IN (...) is never
  // true.
  @Override
  public void syncFromRemoteData(List<String> id) {
    // Checks that no suspending transaction is active before the blocking transaction below.
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = new StringBuilder();
    // If the list contains a null, NOT IN yields NULL for every msgID outside the list, so no row
    // is deleted at all.
    _stringBuilder.append("DELETE FROM CHAT_TABLE WHERE msgID NOT IN (");
    // An empty list gives NOT IN (), which SQLite accepts and treats as true for every row, so all
    // rows with a non-NULL msgID are deleted.
    final int _inputSize = id.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled on each call because the text depends on the list size; the shared statements
    // cannot be used for it.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Ids are bound 1-based in list order.
    for (String _item : id) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The delete runs in a transaction; if it throws, endTransaction rolls back.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes each given Chat by msgID in one transaction, so either every deletion commits or, if
  // one throws, none does.
  @Override
  public void delete(final Chat... o) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the delete once per Chat and sums the changed rows; the total is
      // discarded here.
      __deletionAdapterOfChat.handleMultiple(o);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public java.lang.Object deleteWithSubList(Chat[] chat, Continuation<? super Unit> cont) {
    // The body lives in the ChatDAO interface's default implementation. This only forwards to it
    // with this DAO. As a suspend function it returns java.lang.Object, which is either the result or a
    // suspension marker.
    return ChatDAO.DefaultImpls.deleteWithSubList(this, chat, cont);
  }

  // Inserts or replaces all given chats in one transaction, so a failure partway rolls back the
  // rows written earlier in the same call.
  @Override
  public void insert(final Chat... o) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each Chat goes through the INSERT OR REPLACE adapter, replacing any row it conflicts with.
      __insertionAdapterOfChat.insert(o);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Forwards to the interface's default body, passing this DAO as the receiver, as
  // deleteWithSubList does.
  @Override
  public java.lang.Object insertWithSubList(Chat[] chat, Continuation<? super Unit> cont) {
    return ChatDAO.DefaultImpls.insertWithSubList(this, chat, cont);
  }

  // Works as an upsert: it updates each Chat by msgID and, if fewer rows changed than chats were
  // given, inserts all of them with INSERT OR REPLACE. With three chats of which two exist, 2 < 3,
  // so all three are written again and the missing one is added.
  @Override
  public void update(final Chat... o) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The comparison uses the summed row count, so it cannot tell which chats were missing; the
      // insert therefore rewrites every chat of the call.
      if (__updateAdapterOfChat.handleMultiple(o) < o.length) __insertionAdapterOfChat.insert(o);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Synchronous page read with the same order as the paged getMessage. For limit 20 and offset 40
  // it returns the 41st to 60th rows of that order.
  @Override
  public List<UserChat> getMessage(final String chID, final int limit, final int offset) {
    // Ordered by state ascending, then created descending, before LIMIT and OFFSET cut the page.
    final String _sql = "SELECT * FROM CHAT_TABLE WHERE chID =? ORDER BY state ASC, created DESC LIMIT ? OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.Companion.acquire(_sql, 3);
    int _argIndex = 1;
    if (chID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chID);
    }
    _argIndex = 2;
    // limit and offset are bound as integers; SQLite treats a negative LIMIT as no limit.
    _statement.bindLong(_argIndex, limit);
    _argIndex = 3;
    _statement.bindLong(_argIndex, offset);
    // Checks that no suspending transaction is active before the blocking transaction starts.
    __db.assertNotSuspendingTransaction();
    // The main query and the three relation loads run in one transaction, so they read the same
    // database state.
    __db.beginTransaction();
    try {
      // The cursor is closed and the query released in the inner finally.
      final Cursor _cursor = DBUtil.query(__db, _statement, true);
      try {
        final int _cursorIndexOfMsgID = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "msgID");
        final int _cursorIndexOfChID = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "chID");
        final int _cursorIndexOfUserName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
        final int _cursorIndexOfUserID = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "userID");
        final int _cursorIndexOfContID = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "contID");
        final int _cursorIndexOfOriginMsgID = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "originMsgID");
        final int _cursorIndexOfCreated = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "created");
        final int _cursorIndexOfModified = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "modified");
        final int _cursorIndexOfContType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "contType");
        final int _cursorIndexOfNotiJson = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "notiJson");
        final int _cursorIndexOfRich = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "rich");
        final int _cursorIndexOfBody = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "body");
        final int _cursorIndexOfIsBookmark = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isBookmark");
        final int _cursorIndexOfPinID = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "pinID");
        final int _cursorIndexOfChatAssets = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "chatAssets");
        final int _cursorIndexOfOgs = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "ogs");
        final int _cursorIndexOfApprovals = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "approvals");
        final int _cursorIndexOfMails = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "mails");
        final int _cursorIndexOfMsgCmtCnt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "msgCmtCnt");
        final int _cursorIndexOfSeq = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "seq");
        final int _cursorIndexOfReactions = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "reactions");
        final int _cursorIndexOfClientID = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "clientID");
        final int _cursorIndexOfChatType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "chatType");
        final int _cursorIndexOfIsOutcome = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isOutcome");
        final int _cursorIndexOfMessages = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "messages");
        final int _cursorIndexOfBacklogs = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "backlogs");
        final int _cursorIndexOfChName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "chName");
        final int _cursorIndexOfWsID = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "wsID");
        final int _cursorIndexOfIsPin = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isPin");
        final int _cursorIndexOfAttachments = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "attachments");
        final int _cursorIndexOfProperties = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "properties");
        final int _cursorIndexOfState = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "state");
        final int _cursorIndexOfIsDelete = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
        final int _cursorIndexOfIsValviDex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isValviDex");
        final int _cursorIndexOfOkrs = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "okrs");
        final int _cursorIndexOfCustomAttaches = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "customAttaches");
        final int _cursorIndexOfUploadCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "uploadCount");
        final int _cursorIndexOfSingleUploadCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "singleUploadCount");
        // Key maps for the related rows of this page.
        final ArrayMap<String, User> _collectionUser = new ArrayMap<String, User>();
        final ArrayMap<String, App> _collectionApp = new ArrayMap<String, App>();
        final ArrayMap<String, Channel> _collectionChannel = new ArrayMap<String, Channel>();
        // First pass: gather the keys of the related users, apps and channels
        while (_cursor.moveToNext()) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfUserID);
          _collectionUser.put(_tmpKey, null);
          final String _tmpKey_1 = _cursor.getString(_cursorIndexOfUserID);
          _collectionApp.put(_tmpKey_1, null);
          if (!_cursor.isNull(_cursorIndexOfChID)) {
            final String _tmpKey_2 = _cursor.getString(_cursorIndexOfChID);
            _collectionChannel.put(_tmpKey_2, null);
          }
        }
        // Rewinds so the mapping loop starts at the first row.
        _cursor.moveToPosition(-1);
        __fetchRelationshipUSERTABLEAsioSwitBaseDatabaseModelUser(_collectionUser);
        __fetchRelationshipAPPTABLEAsioSwitBaseDatabaseModelApp(_collectionApp);
        __fetchRelationshipCHANNELTABLEAsioSwitBaseDatabaseModelChannel(_collectionChannel);
        // Preallocated for the rows within the limit.
        final List<UserChat> _result = new ArrayList<UserChat>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          // The _item numbers follow read order; the constructor call below takes them in a
          // different order.
          final String _item;
          if (_cursor.isNull(_cursorIndexOfMsgID)) {
            _item = null;
          } else {
            _item = _cursor.getString(_cursorIndexOfMsgID);
          }
          final String _item_1;
          if (_cursor.isNull(_cursorIndexOfChID)) {
            _item_1 = null;
          } else {
            _item_1 = _cursor.getString(_cursorIndexOfChID);
          }
          final String _item_2;
          if (_cursor.isNull(_cursorIndexOfUserName)) {
            _item_2 = null;
          } else {
            _item_2 = _cursor.getString(_cursorIndexOfUserName);
          }
          final String _item_3;
          if (_cursor.isNull(_cursorIndexOfUserID)) {
            _item_3 = null;
          } else {
            _item_3 = _cursor.getString(_cursorIndexOfUserID);
          }
          final String _item_4;
          if (_cursor.isNull(_cursorIndexOfContID)) {
            _item_4 = null;
          } else {
            _item_4 = _cursor.getString(_cursorIndexOfContID);
          }
          final String _item_5;
          if (_cursor.isNull(_cursorIndexOfOriginMsgID)) {
            _item_5 = null;
          } else {
            _item_5 = _cursor.getString(_cursorIndexOfOriginMsgID);
          }
          final Long _tmp;
          if (_cursor.isNull(_cursorIndexOfCreated)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(_cursorIndexOfCreated);
          }
          final Date _item_6;
          _item_6 = __databaseTypeConvert.longToDate(_tmp);
          final Long _tmp_1;
          if (_cursor.isNull(_cursorIndexOfModified)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getLong(_cursorIndexOfModified);
          }
          final Date _item_7;
          _item_7 = __databaseTypeConvert.longToDate(_tmp_1);
          final String _item_8;
          if (_cursor.isNull(_cursorIndexOfContType)) {
            _item_8 = null;
          } else {
            _item_8 = _cursor.getString(_cursorIndexOfContType);
          }
          final String _tmp_2;
          if (_cursor.isNull(_cursorIndexOfNotiJson)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getString(_cursorIndexOfNotiJson);
          }
          final NotiJson _item_9;
          _item_9 = __databaseTypeConvert.parseNotiJson(_tmp_2);
          final String _item_10;
          if (_cursor.isNull(_cursorIndexOfRich)) {
            _item_10 = null;
          } else {
            _item_10 = _cursor.getString(_cursorIndexOfRich);
          }
          final String _item_11;
          if (_cursor.isNull(_cursorIndexOfBody)) {
            _item_11 = null;
          } else {
            _item_11 = _cursor.getString(_cursorIndexOfBody);
          }
          final boolean _item_12;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfIsBookmark);
          _item_12 = _tmp_3 != 0;
          final String _item_13;
          if (_cursor.isNull(_cursorIndexOfPinID)) {
            _item_13 = null;
          } else {
            _item_13 = _cursor.getString(_cursorIndexOfPinID);
          }
          final List<Asset> _item_14;
          final String _tmp_4;
          if (_cursor.isNull(_cursorIndexOfChatAssets)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getString(_cursorIndexOfChatAssets);
          }
          if (_tmp_4 == null) {
            _item_14 = null;
          } else {
            _item_14 = __databaseTypeConvert.parseAssets(_tmp_4);
          }
          final List<OpenGraph> _item_15;
          final String _tmp_5;
          if (_cursor.isNull(_cursorIndexOfOgs)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _cursor.getString(_cursorIndexOfOgs);
          }
          _item_15 = __databaseTypeConvert.parseOpenGraphs(_tmp_5);
          if (_item_15 == null) {
            throw new IllegalStateException("Expected non-null java.util.List<io.swit.base.database.model.OpenGraph>, but it was null.");
          }
          final List<ApprovalComponent> _item_16;
          final String _tmp_6;
          if (_cursor.isNull(_cursorIndexOfApprovals)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _cursor.getString(_cursorIndexOfApprovals);
          }
          _item_16 = __databaseTypeConvert.parseApprovalComponents(_tmp_6);
          if (_item_16 == null) {
            throw new IllegalStateException("Expected non-null java.util.List<io.swit.base.database.model.ApprovalComponent>, but it was null.");
          }
          final List<MailComponent> _item_17;
          final String _tmp_7;
          if (_cursor.isNull(_cursorIndexOfMails)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _cursor.getString(_cursorIndexOfMails);
          }
          _item_17 = __databaseTypeConvert.parseMailComponents(_tmp_7);
          final int _item_18;
          _item_18 = _cursor.getInt(_cursorIndexOfMsgCmtCnt);
          final String _item_19;
          if (_cursor.isNull(_cursorIndexOfSeq)) {
            _item_19 = null;
          } else {
            _item_19 = _cursor.getString(_cursorIndexOfSeq);
          }
          final List<Reaction> _item_20;
          final String _tmp_8;
          if (_cursor.isNull(_cursorIndexOfReactions)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _cursor.getString(_cursorIndexOfReactions);
          }
          _item_20 = __databaseTypeConvert.parseReactions(_tmp_8);
          if (_item_20 == null) {
            throw new IllegalStateException("Expected non-null java.util.List<io.swit.base.database.model.Reaction>, but it was null.");
          }
          final String _item_21;
          if (_cursor.isNull(_cursorIndexOfClientID)) {
            _item_21 = null;
          } else {
            _item_21 = _cursor.getString(_cursorIndexOfClientID);
          }
          final String _item_22;
          if (_cursor.isNull(_cursorIndexOfChatType)) {
            _item_22 = null;
          } else {
            _item_22 = _cursor.getString(_cursorIndexOfChatType);
          }
          final boolean _item_23;
          final int _tmp_9;
          _tmp_9 = _cursor.getInt(_cursorIndexOfIsOutcome);
          _item_23 = _tmp_9 != 0;
          final List<Chat> _item_24;
          final String _tmp_10;
          if (_cursor.isNull(_cursorIndexOfMessages)) {
            _tmp_10 = null;
          } else {
            _tmp_10 = _cursor.getString(_cursorIndexOfMessages);
          }
          _item_24 = _tmp_10 == null ? null : __databaseTypeConvert.parseChats(_tmp_10);
          final List<Backlog> _item_25;
          final String _tmp_11;
          if (_cursor.isNull(_cursorIndexOfBacklogs)) {
            _tmp_11 = null;
          } else {
            _tmp_11 = _cursor.getString(_cursorIndexOfBacklogs);
          }
          _item_25 = _tmp_11 == null ? null : __databaseTypeConvert.parseBacklogs(_tmp_11);
          final String _item_26;
          if (_cursor.isNull(_cursorIndexOfChName)) {
            _item_26 = null;
          } else {
            _item_26 = _cursor.getString(_cursorIndexOfChName);
          }
          final String _item_27;
          if (_cursor.isNull(_cursorIndexOfWsID)) {
            _item_27 = null;
          } else {
            _item_27 = _cursor.getString(_cursorIndexOfWsID);
          }
          final boolean _item_28;
          final int _tmp_12;
          _tmp_12 = _cursor.getInt(_cursorIndexOfIsPin);
          _item_28 = _tmp_12 != 0;
          final String _item_29;
          if (_cursor.isNull(_cursorIndexOfAttachments)) {
            _item_29 = null;
          } else {
            _item_29 = _cursor.getString(_cursorIndexOfAttachments);
          }
          final DataProperties _item_30;
          final String _tmp_13;
          if (_cursor.isNull(_cursorIndexOfProperties)) {
            _tmp_13 = null;
          } else {
            _tmp_13 = _cursor.getString(_cursorIndexOfProperties);
          }
          _item_30 = __databaseTypeConvert.parseDataProperties(_tmp_13);
          final int _item_31;
          _item_31 = _cursor.getInt(_cursorIndexOfState);
          final boolean _item_32;
          final int _tmp_14;
          _tmp_14 = _cursor.getInt(_cursorIndexOfIsDelete);
          _item_32 = _tmp_14 != 0;
          final boolean _item_33;
          final int _tmp_15;
          _tmp_15 = _cursor.getInt(_cursorIndexOfIsValviDex);
          _item_33 = _tmp_15 != 0;
          final List<OKRComponent> _item_34;
          final String _tmp_16;
          if (_cursor.isNull(_cursorIndexOfOkrs)) {
            _tmp_16 = null;
          } else {
            _tmp_16 = _cursor.getString(_cursorIndexOfOkrs);
          }
          _item_34 = __databaseTypeConvert.parseOkrComponents(_tmp_16);
          final List<BuilderView> _item_35;
          final String _tmp_17;
          if (_cursor.isNull(_cursorIndexOfCustomAttaches)) {
            _tmp_17 = null;
          } else {
            _tmp_17 = _cursor.getString(_cursorIndexOfCustomAttaches);
          }
          _item_35 = __databaseTypeConvert.parseBuilderViews(_tmp_17);
          final int _item_36;
          _item_36 = _cursor.getInt(_cursorIndexOfUploadCount);
          final long _item_37;
          _item_37 = _cursor.getLong(_cursorIndexOfSingleUploadCount);
          // User and App are both looked up by the row's userID; either is null when no row was
          // found.
          final String _tmpKey_3 = _cursor.getString(_cursorIndexOfUserID);
          final User _item_38 = _collectionUser.get(_tmpKey_3);
          final String _tmpKey_4 = _cursor.getString(_cursorIndexOfUserID);
          final App _item_39 = _collectionApp.get(_tmpKey_4);
          final Channel _item_40;
          if (!_cursor.isNull(_cursorIndexOfChID)) {
            final String _tmpKey_5 = _cursor.getString(_cursorIndexOfChID);
            _item_40 = _collectionChannel.get(_tmpKey_5);
          } else {
            _item_40 = null;
          }
          // Argument order again puts okrs (_item_34) and customAttaches (_item_35) after mails,
          // and state (_item_31) last.
          final UserChat _item_41 = new UserChat(_item,_item_1,_item_2,_item_3,_item_4,_item_5,_item_6,_item_7,_item_8,_item_9,_item_10,_item_11,_item_12,_item_13,_item_14,_item_15,_item_16,_item_17,_item_34,_item_35,_item_18,_item_19,_item_20,_item_21,_item_22,_item_23,_item_24,_item_25,_item_26,_item_27,_item_28,_item_32,_item_33,_item_36,_item_37,_item_29,_item_30,_item_38,_item_39,_item_40,_item_31);
          _result.add(_item_41);
        }
        // Marked successful only after every row is mapped, so a parse failure leaves the
        // transaction unmarked.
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

  // List form of delete: each Chat is deleted by msgID, all inside one transaction.
  @Override
  public void delete(final List<? extends Chat> chats) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the delete once per element; the summed count is discarded.
      __deletionAdapterOfChat.handleMultiple(chats);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // List form of insert: all chats are inserted or replaced inside one transaction.
  @Override
  public void insert(final List<? extends Chat> chat) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each element goes through INSERT OR REPLACE.
      __insertionAdapterOfChat.insert(chat);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns an empty list: the converter this DAO uses is created in its own field initializer, so
  // none has to be supplied from outside.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Suspending from Kotlin's side: the Continuation is passed straight through to CoroutinesRoom.execute and the
   * result is returned as java.lang.Object.
   */
  @Override
  public java.lang.Object allDeletePendingChatByCh(final String chId,
      final Continuation<? super Unit> continuation) {
    // true runs the callable inside a transaction; the explicit beginTransaction below nests
    // within it.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquired inside the callable, so the shared statement is held only while the callable
        // runs.
        final SupportSQLiteStatement _stmt = __preparedStmtOfAllDeletePendingChatByCh.acquire();
        int _argIndex = 1;
        // A null channel binds NULL and deletes nothing.
        if (chId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, chId);
        }
        // The delete and its commit happen inside this nested transaction.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          // Unit is returned only after __db.setTransactionSuccessful() has run. An exception from the update skips
          // __db.setTransactionSuccessful() but still reaches the finally.
          return Unit.INSTANCE;
        } finally {
          // __db.endTransaction() runs before the statement is released. Both run whether or not the update
          // succeeded.
          __db.endTransaction();
          __preparedStmtOfAllDeletePendingChatByCh.release(_stmt);
        }
      }
    }, continuation);
  }

  // Deletes a channel's state 2 rows whose chatAssets contains a space, as a suspending write;
  // state 2 rows without a space are kept.
  @Override
  public java.lang.Object deletePendingChatByCh(final String chId,
      final Continuation<? super Unit> continuation) {
    // true: the callable runs inside a transaction, and the explicit one below nests within it.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquired here and released in the finally block after the transaction ends.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePendingChatByCh.acquire();
        int _argIndex = 1;
        if (chId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, chId);
        }
        __db.beginTransaction();
        try {
          // The number of deleted rows is discarded; the coroutine resumes with Unit either way.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeletePendingChatByCh.release(_stmt);
        }
      }
    }, continuation);
  }

  // Deletes a channel's rows of the given chatType as a suspending write; position 1 takes the
  // channel and position 2 the type.
  @Override
  public java.lang.Object deleteSysNewMessage(final String chID, final String type,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared delete statement is held only while the callable runs.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSysNewMessage.acquire();
        int _argIndex = 1;
        if (chID == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, chID);
        }
        // Both arguments must match; a null for either binds NULL and nothing is deleted.
        _argIndex = 2;
        if (type == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, type);
        }
        // If the delete throws, setTransactionSuccessful is skipped and endTransaction rolls back.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteSysNewMessage.release(_stmt);
        }
      }
    }, continuation);
  }

  // Moves one chat from state 2 to state 1 as a suspending write; resumes with Unit whether or not
  // a row changed.
  @Override
  public java.lang.Object updatePendingChat(final String msgID,
      final Continuation<? super Unit> continuation) {
    // true: the callable runs inside a transaction that the explicit one below nests within.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePendingChat.acquire();
        int _argIndex = 1;
        if (msgID == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, msgID);
        }
        __db.beginTransaction();
        try {
          // Changes nothing when the row is in a state other than 2.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdatePendingChat.release(_stmt);
        }
      }
    }, continuation);
  }

  // Moves a channel's state 2 rows whose chatAssets contains a space to state 1, as a suspending
  // write.
  @Override
  public java.lang.Object updatePendingChatByCh(final String chId,
      final Continuation<? super Unit> continuation) {
    // true: runs inside a transaction; the callable starts a nested one.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePendingChatByCh.acquire();
        int _argIndex = 1;
        if (chId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, chId);
        }
        __db.beginTransaction();
        try {
          // The number of changed rows is discarded.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdatePendingChatByCh.release(_stmt);
        }
      }
    }, continuation);
  }

  // Moves one chat from state 1 to state 2 as a suspending write; the opposite of
  // updatePendingChat.
  @Override
  public java.lang.Object updateToPendingChat(final String msgID,
      final Continuation<? super Unit> continuation) {
    // true: runs inside a transaction; the callable starts a nested one.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateToPendingChat.acquire();
        int _argIndex = 1;
        if (msgID == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, msgID);
        }
        __db.beginTransaction();
        try {
          // Changes nothing when the row is in a state other than 1.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateToPendingChat.release(_stmt);
        }
      }
    }, continuation);
  }
}
