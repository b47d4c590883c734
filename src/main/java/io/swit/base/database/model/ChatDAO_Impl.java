package io.swit.base.database.model;

import android.database.Cursor;
import androidx.collection.ArrayMap;
import androidx.constraintlayout.widget.e_2;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.di.ArrayMapChunker;
import converter.DatabaseTypeConverters;
import app.database.converter.StringBuilderFactory;
import sql.CompanyConstraint;
import storage.CursorQueryUtil;
import java.util.Map;
import java.util.Set;

/**
 * Room DAO for CHAT_TABLE. Every statement is built against the RoomDatabase passed to the
 * constructor, and one type-converter instance serves all of them.
 */
public final class ChatDAO_Impl implements ChatDAO {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<Chat> __insertionAdapterOfChat;
    private final EntityDeletionOrUpdateAdapter<Chat> __deletionAdapterOfChat;
    private final EntityDeletionOrUpdateAdapter<Chat> __updateAdapterOfChat;
    private final SharedSQLiteStatement __preparedStmtOfDeleteByChatID;
    private final SharedSQLiteStatement __preparedStmtOfDeleteByChannelID;
    private final SharedSQLiteStatement __preparedStmtOfUpdatePendingChatByCh;
    private final SharedSQLiteStatement __preparedStmtOfDeletePendingChatByCh;
    private final SharedSQLiteStatement __preparedStmtOfAllDeletePendingChatByCh;
    private final SharedSQLiteStatement __preparedStmtOfUpdatePendingChat;
    private final SharedSQLiteStatement __preparedStmtOfUpdateToPendingChat;
    private final SharedSQLiteStatement __preparedStmtOfDeleteSysNewMessage;

    /**
     * One converter instance is shared by the insert and update adapters, so both turn entity
     * fields into column values the same way.
     */
    private final DatabaseTypeConverters __databaseTypeConvert = new DatabaseTypeConverters();

    /**
     * Builds every adapter and shared statement once per DAO. Each SQL string is compiled when
     * first used, and the compiled statement is then reused.
     */
    public ChatDAO_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfChat = new EntityInsertionAdapter<Chat>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE means a row that clashes on a unique or primary key is removed and
                // the new row written in its place, so inserting an existing message overwrites it
                // instead of failing. The 42 columns here must match the bind positions 1 to 42
                // below, in the same order.
                return "INSERT OR REPLACE INTO `CHAT_TABLE` (`msgID`,`chID`,`userName`,`userID`,`contID`,`originMsgID`,`created`,`modified`,`contType`,`notiJson`,`rich`,`body`,`isBookmark`,`pinID`,`chatAssets`,`ogs`,`approvals`,`mails`,`msgCmtCnt`,`seq`,`reactions`,`clientID`,`chatType`,`isOutcome`,`messages`,`backlogs`,`chName`,`wsID`,`wsName`,`notiMention`,`isPin`,`attachments`,`blockkitType`,`properties`,`state`,`isDelete`,`isValviDex`,`okrs`,`customAttaches`,`uploadCount`,`singleUploadCount`,`emptyString`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Chat value) {
                // Nullable strings are bound as SQL NULL rather than passed to bindString, because
                // bindString does not accept null.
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
                // Dates are stored as the Long from dateToLong. A null result becomes NULL in
                // column 7.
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
                // This result is bound without a null check, so notiJsonToJson must return a
                // non-null string for every entity. The same applies to assetsToJson at column 15.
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
                // Booleans are stored as 1 or 0 in an integer column.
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
                // Mails are null-checked before conversion, so mailComponentsToJson never receives
                // null. Messages and backlogs below work the same way. The other converters are
                // called even when the field is null.
                final String _tmp_5 = value.getMails() == null ? null : __databaseTypeConvert.mailComponentsToJson(value.getMails());
                if (_tmp_5 == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, _tmp_5);
                }
                // Primitive counters and state are always bound as integers and never as NULL.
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
            }
        };
        this.__deletionAdapterOfChat = new EntityDeletionOrUpdateAdapter<Chat>(__db) {
            @Override
            public String createQuery() {
                // Deletes by msgID alone. A Chat whose msgID is null binds NULL, and `msgID =
                // NULL` matches no row.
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
                // OR ABORT makes a constraint clash fail this statement instead of replacing rows.
                // Positions 1 to 42 set the columns in insert order, and position 43 is the WHERE
                // key.
                return "UPDATE OR ABORT `CHAT_TABLE` SET `msgID` = ?,`chID` = ?,`userName` = ?,`userID` = ?,`contID` = ?,`originMsgID` = ?,`created` = ?,`modified` = ?,`contType` = ?,`notiJson` = ?,`rich` = ?,`body` = ?,`isBookmark` = ?,`pinID` = ?,`chatAssets` = ?,`ogs` = ?,`approvals` = ?,`mails` = ?,`msgCmtCnt` = ?,`seq` = ?,`reactions` = ?,`clientID` = ?,`chatType` = ?,`isOutcome` = ?,`messages` = ?,`backlogs` = ?,`chName` = ?,`wsID` = ?,`wsName` = ?,`notiMention` = ?,`isPin` = ?,`attachments` = ?,`blockkitType` = ?,`properties` = ?,`state` = ?,`isDelete` = ?,`isValviDex` = ?,`okrs` = ?,`customAttaches` = ?,`uploadCount` = ?,`singleUploadCount` = ?,`emptyString` = ? WHERE `msgID` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Chat value) {
                // Binding here must match the insert adapter position for position. A column added
                // to one must be added to both.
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
                // The WHERE key reuses the entity's own msgID, so the row is found by the same id
                // it is rewritten with. An update can therefore never move a row to another msgID.
                if (value.getMsgID() == null) {
                    stmt.bindNull(43);
                } else {
                    stmt.bindString(43, value.getMsgID());
                }
            }
        };
        this.__preparedStmtOfDeleteByChatID = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Removes one message by id. Compiled once and shared, so it is bound afresh on
                // each use.
                final String _query = "DELETE FROM CHAT_TABLE WHERE msgID = ?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteByChannelID = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Removes every row of a channel, whatever its state.
                final String _query = "DELETE FROM CHAT_TABLE WHERE chID = ?";
                return _query;
            }
        };
        this.__preparedStmtOfUpdatePendingChatByCh = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Moves state 2 rows of one channel back to state 1, but only those whose
                // chatAssets text contains a space. The LIKE pattern '% %' matches a space
                // anywhere in the value.
                final String _query = "UPDATE CHAT_TABLE SET state=1 WHERE chID=? AND state=2 AND chatAssets LIKE '% %'";
                return _query;
            }
        };
        this.__preparedStmtOfDeletePendingChatByCh = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Deletes the same set of rows that the statement above would move to state 1.
                final String _query = "DELETE FROM CHAT_TABLE WHERE chID=? AND state=2 AND chatAssets LIKE '% %'";
                return _query;
            }
        };
        this.__preparedStmtOfAllDeletePendingChatByCh = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Has no chatAssets filter, so it deletes every state 2 row of the channel, not
                // only those with a space in chatAssets.
                final String _query = "DELETE FROM CHAT_TABLE WHERE chID=? AND state=2";
                return _query;
            }
        };
        this.__preparedStmtOfUpdatePendingChat = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // The state=2 guard turns a repeat call, or a call on a row in any other state,
                // into a no-op.
                final String _query = "UPDATE CHAT_TABLE SET state=1 WHERE msgID=? AND state=2";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateToPendingChat = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // The reverse move, 1 to 2, guarded the same way so it touches only rows currently
                // in state 1.
                final String _query = "UPDATE CHAT_TABLE SET state=2 WHERE msgID=? AND state=1";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteSysNewMessage = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Both the channel and the chatType must match. A NULL argument in either matches
                // no row.
                final String _query = "DELETE FROM CHAT_TABLE WHERE chID = ? AND chatType = ?";
                return _query;
            }
        };
    }

    /**
     * Fills the values of _map with App rows from APP_TABLE whose appID equals the map key. Keys
     * with no matching row keep the value they had before the call.
     */
    private void __fetchRelationshipAPPTABLEAsioSwitBaseDatabaseModelApp(
            final ArrayMap<String, App> _map) {
        final Set<String> __mapKeySet = _map.keySet();
        // An empty key set would give an empty IN list, so the method returns before building any
        // SQL.
        if (__mapKeySet.isEmpty()) {
            return;
        }
        // Keeps every IN list at 999 placeholders or fewer, the long-standing SQLite limit on
        // bound parameters per statement. For example, 2,100 keys are fetched as 999, then 999,
        // then 102.
        if (_map.size() > 999) {
            ArrayMap<String, App> _tmpInnerMap = new ArrayMap<>(999);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                // Only the key is copied, with a null value. The recursive call fills the value in
                // the chunk map, not in _map.
                _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
                _mapIndex++;
                _tmpIndex++;
                // A full chunk is fetched at once and the chunk counter restarts. The chunk map is
                // replaced by the result of flushChunk.
                if (_tmpIndex == 999) {
                    __fetchRelationshipAPPTABLEAsioSwitBaseDatabaseModelApp(_tmpInnerMap);
                    _tmpInnerMap = ArrayMapChunker.flushChunk(_map, _tmpInnerMap, 999);
                    _tmpIndex = 0;
                }
            }
            // The last partial chunk, 102 keys in the example above, is fetched here. Its results
            // are then copied back into _map with putAll, overwriting the null values set at line
            // 514.
            if (_tmpIndex > 0) {
                __fetchRelationshipAPPTABLEAsioSwitBaseDatabaseModelApp(_tmpInnerMap);
                _map.putAll((Map<String, App>) _tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = StringBuilderFactory.createBuilder("SELECT `appID`,`userName`,`descpription`,`photo`,`userType`,`wsUserStatus`,`wsUserRelID`,`wsID` FROM `APP_TABLE` WHERE `appID` IN (");
        // The returned count is the number of placeholders written. It must equal the number of
        // keys bound in the loop below.
        final int _inputSize = CompanyConstraint.appendPlaceholders(__mapKeySet, _stringBuilder, ")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (String _item : __mapKeySet) {
            // A null key is bound as NULL, and `appID IN (NULL)` never matches. Such a key gets no
            // App.
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        final Cursor _cursor = CursorQueryUtil.query(__db, _stmt, false);
        try {
            // The key column is located by name. The App fields below are read by fixed positions
            // 0 to 7, which follow the SELECT column order.
            final int _itemKeyIndex = e_2.b(_cursor, "appID");
            // If the key column is absent, nothing is filled. The finally block still closes the
            // cursor.
            if (_itemKeyIndex == -1) {
                return;
            }
            while (_cursor.moveToNext()) {
                final String _tmpKey = _cursor.getString(_itemKeyIndex);
                // Rows whose key is not in the map are skipped. If several rows share a key, the
                // last one read wins.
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
                    final Integer _tmpUserType;
                    // userType is read as a nullable Integer, so a NULL column stays null instead
                    // of becoming 0.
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
                    App _item_1 = new App(_tmpAppID,_tmpUserName,_tmpDescription,_tmpPhoto,_tmpUserType,_tmpWsUserStatus,_tmpWsUserRelID,_tmpWsID);
                    _map.put(_tmpKey, _item_1);
                }
            }
        } finally {
            // Runs on every exit path, including the early return, so the cursor is always closed.
            _cursor.close();
        }
    }

}
