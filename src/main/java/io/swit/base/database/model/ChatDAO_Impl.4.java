package io.swit.base.database.model;

import android.database.Cursor;
import androidx.collection.ArrayMap;
import androidx.paging.DataSource;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;

import converter.DatabaseTypeConverter;

import io.swit.base.customviews.builder.data.BuilderView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Pages bookmarked chat rows into UserChat objects. The related User, App and Channel rows for a
 * page are loaded in bulk rather than one query per row.
 */
public final class ChatDAO_Impl implements ChatDAO {
    private final DatabaseTypeConverter __databaseTypeConvert = new DatabaseTypeConverter();
    private final RoomDatabase __db;

    @Override
    public DataSource.Factory<Integer, UserChat> getBookmarkedMessage() {
        // The SQL has no placeholders, so the statement is acquired with zero bind arguments. Rows
        // come newest first by created.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.Companion.acquire(
                "SELECT * FROM CHAT_TABLE WHERE wsID = '' AND isBookmark = 1 ORDER BY created DESC", 0);
        return new DataSource.Factory<Integer, UserChat>() {
            @Override
            public LimitOffsetDataSource<UserChat> create() {
                // The table list covers USER_TABLE, APP_TABLE and CHANNEL_TABLE as well as
                // CHAT_TABLE, so a change to a related user, app or channel invalidates the page
                // even though the query reads only CHAT_TABLE.
                return new LimitOffsetDataSource<UserChat>(ChatDAO_Impl.this.__db, _statement, false, true,
                        new String[]{"USER_TABLE", "APP_TABLE", "CHANNEL_TABLE", "CHAT_TABLE"}) {
                    @Override
                    protected List<UserChat> convertRows(Cursor cursor) {
                        // These indices are computed once per page and reused for every row in
                        // both passes.
                        int indexOfMsgID = androidx.constraintlayout.widget.e_2.c(cursor, "msgID");
                        int indexOfChID = androidx.constraintlayout.widget.e_2.c(cursor, "chID");
                        int indexOfUserName = androidx.constraintlayout.widget.e_2.c(cursor, "userName");
                        int indexOfUserID = androidx.constraintlayout.widget.e_2.c(cursor, "userID");
                        int indexOfContID = androidx.constraintlayout.widget.e_2.c(cursor, "contID");
                        int indexOfOriginMsgID = androidx.constraintlayout.widget.e_2.c(cursor, "originMsgID");
                        int indexOfCreated = androidx.constraintlayout.widget.e_2.c(cursor, "created");
                        int indexOfModified = androidx.constraintlayout.widget.e_2.c(cursor, "modified");
                        int indexOfContType = androidx.constraintlayout.widget.e_2.c(cursor, "contType");
                        int indexOfNotiJson = androidx.constraintlayout.widget.e_2.c(cursor, "notiJson");
                        int indexOfRich = androidx.constraintlayout.widget.e_2.c(cursor, "rich");
                        int indexOfBody = androidx.constraintlayout.widget.e_2.c(cursor, "body");
                        int indexOfIsBookmark = androidx.constraintlayout.widget.e_2.c(cursor, "isBookmark");
                        int indexOfPinID = androidx.constraintlayout.widget.e_2.c(cursor, "pinID");
                        int indexOfChatAssets = androidx.constraintlayout.widget.e_2.c(cursor, "chatAssets");
                        int indexOfOgs = androidx.constraintlayout.widget.e_2.c(cursor, "ogs");
                        int indexOfApprovals = androidx.constraintlayout.widget.e_2.c(cursor, "approvals");
                        int indexOfMails = androidx.constraintlayout.widget.e_2.c(cursor, "mails");
                        int indexOfMsgCmtCnt = androidx.constraintlayout.widget.e_2.c(cursor, "msgCmtCnt");
                        int indexOfSeq = androidx.constraintlayout.widget.e_2.c(cursor, "seq");
                        int indexOfReactions = androidx.constraintlayout.widget.e_2.c(cursor, "reactions");
                        int indexOfClientID = androidx.constraintlayout.widget.e_2.c(cursor, "clientID");
                        int indexOfChatType = androidx.constraintlayout.widget.e_2.c(cursor, "chatType");
                        int indexOfIsOutcome = androidx.constraintlayout.widget.e_2.c(cursor, "isOutcome");
                        int indexOfMessages = androidx.constraintlayout.widget.e_2.c(cursor, "messages");
                        int indexOfBacklogs = androidx.constraintlayout.widget.e_2.c(cursor, "backlogs");
                        int indexOfChName = androidx.constraintlayout.widget.e_2.c(cursor, "chName");
                        int indexOfWsID = androidx.constraintlayout.widget.e_2.c(cursor, "wsID");
                        int indexOfIsPin = androidx.constraintlayout.widget.e_2.c(cursor, "isPin");
                        int indexOfAttachments = androidx.constraintlayout.widget.e_2.c(cursor, "attachments");
                        int indexOfProperties = androidx.constraintlayout.widget.e_2.c(cursor, "properties");
                        int indexOfState = androidx.constraintlayout.widget.e_2.c(cursor, "state");
                        int indexOfIsDelete = androidx.constraintlayout.widget.e_2.c(cursor, "isDelete");
                        int indexOfIsValviDex = androidx.constraintlayout.widget.e_2.c(cursor, "isValviDex");
                        int indexOfOkrs = androidx.constraintlayout.widget.e_2.c(cursor, "okrs");
                        int indexOfCustomAttaches = androidx.constraintlayout.widget.e_2.c(cursor, "customAttaches");
                        int indexOfUploadCount = androidx.constraintlayout.widget.e_2.c(cursor, "uploadCount");
                        int indexOfSingleUploadCount = androidx.constraintlayout.widget.e_2.c(cursor, "singleUploadCount");
                        ArrayMap<String, User> userMap = new ArrayMap<>();
                        ArrayMap<String, App> appMap = new ArrayMap<>();
                        ArrayMap<String, Channel> channelMap = new ArrayMap<>();
                        // First pass: collect the keys of the related rows to load them in bulk.
                        while (cursor.moveToNext()) {
                            userMap.put(cursor.getString(indexOfUserID), null);
                            appMap.put(cursor.getString(indexOfUserID), null);
                            if (!cursor.isNull(indexOfChID)) {
                                // A channel key is recorded only for rows with a chID, and the
                                // lookup further down follows the same rule. A row with no chID
                                // therefore always gets a null channel.
                                channelMap.put(cursor.getString(indexOfChID), null);
                            }
                        }
                        // Rewinds to before the first row so the second loop sees every row again.
                        // Without it the first loop leaves the cursor past the end and the result
                        // is an empty list.
                        cursor.moveToPosition(-1);
                        // The three maps are passed by reference and read back when each row is
                        // built. These calls must stay between the two passes: after key
                        // collection and before any lookup.
                        ChatDAO_Impl.this.__fetchRelationshipUSERTABLEAsioSwitBaseDatabaseModelUser(userMap);
                        ChatDAO_Impl.this.__fetchRelationshipAPPTABLEAsioSwitBaseDatabaseModelApp(appMap);
                        ChatDAO_Impl.this.__fetchRelationshipCHANNELTABLEAsioSwitBaseDatabaseModelChannel(channelMap);
                        // The row count is only a capacity hint. An empty cursor still returns an
                        // empty list after the fetch calls run with empty maps.
                        ArrayList<UserChat> list = new ArrayList<>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            String msgID = cursor.isNull(indexOfMsgID) ? null : cursor.getString(indexOfMsgID);
                            String chID = cursor.isNull(indexOfChID) ? null : cursor.getString(indexOfChID);
                            String userName = cursor.isNull(indexOfUserName) ? null : cursor.getString(indexOfUserName);
                            String userID = cursor.isNull(indexOfUserID) ? null : cursor.getString(indexOfUserID);
                            String contID = cursor.isNull(indexOfContID) ? null : cursor.getString(indexOfContID);
                            String originMsgID = cursor.isNull(indexOfOriginMsgID) ? null : cursor.getString(indexOfOriginMsgID);
                            Long createdValue = cursor.isNull(indexOfCreated) ? null : Long.valueOf(cursor.getLong(indexOfCreated));
                            Date created = ChatDAO_Impl.this.__databaseTypeConvert.fromTimestamp(createdValue);
                            Long modifiedValue = cursor.isNull(indexOfModified) ? null : Long.valueOf(cursor.getLong(indexOfModified));
                            Date modified = ChatDAO_Impl.this.__databaseTypeConvert.fromTimestamp(modifiedValue);
                            String contType = cursor.isNull(indexOfContType) ? null : cursor.getString(indexOfContType);
                            String notiJsonValue = cursor.isNull(indexOfNotiJson) ? null : cursor.getString(indexOfNotiJson);
                            NotiJson notiJson = ChatDAO_Impl.this.__databaseTypeConvert.toNotiJson(notiJsonValue);
                            String rich = cursor.isNull(indexOfRich) ? null : cursor.getString(indexOfRich);
                            String body = cursor.isNull(indexOfBody) ? null : cursor.getString(indexOfBody);
                            // Booleans are stored as integers, and any non-zero value reads as
                            // true.
                            boolean isBookmark = cursor.getInt(indexOfIsBookmark) != 0;
                            String pinID = cursor.isNull(indexOfPinID) ? null : cursor.getString(indexOfPinID);
                            String chatAssetsValue = cursor.isNull(indexOfChatAssets) ? null : cursor.getString(indexOfChatAssets);
                            List<Asset> chatAssets;
                            // chatAssets is checked before conversion, so a NULL column gives a
                            // null list and the converter only ever sees a non-null string here.
                            if (chatAssetsValue == null) {
                                chatAssets = null;
                            } else {
                                chatAssets = ChatDAO_Impl.this.__databaseTypeConvert.toAssetList(chatAssetsValue);
                            }
                            String ogsValue = cursor.isNull(indexOfOgs) ? null : cursor.getString(indexOfOgs);
                            List<OpenGraph> ogs = ChatDAO_Impl.this.__databaseTypeConvert.toOpenGraphList(ogsValue);
                            // ogs, approvals and reactions must never be null. A NULL column still
                            // reaches the converter, and if the converter returns null the whole
                            // page load throws. mails, okrs, backlogs and the other lists may stay
                            // null.
                            if (ogs == null) {
                                throw new IllegalStateException("Expected non-null java.util.List<io.swit.base.database.model.OpenGraph>, but it was null.");
                            }
                            String approvalsValue = cursor.isNull(indexOfApprovals) ? null : cursor.getString(indexOfApprovals);
                            List<ApprovalComponent> approvals = ChatDAO_Impl.this.__databaseTypeConvert.toApprovalList(approvalsValue);
                            if (approvals == null) {
                                throw new IllegalStateException("Expected non-null java.util.List<io.swit.base.database.model.ApprovalComponent>, but it was null.");
                            }
                            String mailsValue = cursor.isNull(indexOfMails) ? null : cursor.getString(indexOfMails);
                            List<MailComponent> mails = ChatDAO_Impl.this.__databaseTypeConvert.toMailList(mailsValue);
                            int msgCmtCnt = cursor.getInt(indexOfMsgCmtCnt);
                            String seq = cursor.isNull(indexOfSeq) ? null : cursor.getString(indexOfSeq);
                            String reactionsValue = cursor.isNull(indexOfReactions) ? null : cursor.getString(indexOfReactions);
                            List<Reaction> reactions = ChatDAO_Impl.this.__databaseTypeConvert.toReactionList(reactionsValue);
                            if (reactions == null) {
                                throw new IllegalStateException("Expected non-null java.util.List<io.swit.base.database.model.Reaction>, but it was null.");
                            }
                            String clientID = cursor.isNull(indexOfClientID) ? null : cursor.getString(indexOfClientID);
                            String chatType = cursor.isNull(indexOfChatType) ? null : cursor.getString(indexOfChatType);
                            boolean isOutcome = cursor.getInt(indexOfIsOutcome) != 0;
                            String messagesValue = cursor.isNull(indexOfMessages) ? null : cursor.getString(indexOfMessages);
                            List<Chat> messages = ChatDAO_Impl.this.__databaseTypeConvert.toChatList(messagesValue);
                            String backlogsValue = cursor.isNull(indexOfBacklogs) ? null : cursor.getString(indexOfBacklogs);
                            List<Backlog> backlogs = ChatDAO_Impl.this.__databaseTypeConvert.toBacklogList(backlogsValue);
                            String chName = cursor.isNull(indexOfChName) ? null : cursor.getString(indexOfChName);
                            String wsID = cursor.isNull(indexOfWsID) ? null : cursor.getString(indexOfWsID);
                            boolean isPin = cursor.getInt(indexOfIsPin) != 0;
                            String attachments = cursor.isNull(indexOfAttachments) ? null : cursor.getString(indexOfAttachments);
                            String propertiesValue = cursor.isNull(indexOfProperties) ? null : cursor.getString(indexOfProperties);
                            DataProperties properties = ChatDAO_Impl.this.__databaseTypeConvert.toDataProperties(propertiesValue);
                            int state = cursor.getInt(indexOfState);
                            boolean isDelete = cursor.getInt(indexOfIsDelete) != 0;
                            boolean isValviDex = cursor.getInt(indexOfIsValviDex) != 0;
                            String okrsValue = cursor.isNull(indexOfOkrs) ? null : cursor.getString(indexOfOkrs);
                            List<OKRComponent> okrs = ChatDAO_Impl.this.__databaseTypeConvert.toOkrList(okrsValue);
                            String customAttachesValue = cursor.isNull(indexOfCustomAttaches) ? null : cursor.getString(indexOfCustomAttaches);
                            List<BuilderView> customAttaches = ChatDAO_Impl.this.__databaseTypeConvert.toBuilderViewList(customAttachesValue);
                            int uploadCount = cursor.getInt(indexOfUploadCount);
                            // singleUploadCount is read as a long while uploadCount is an int,
                            // matching the types the constructor takes.
                            long singleUploadCount = cursor.getLong(indexOfSingleUploadCount);
                            // Lookups use the same column value that was used as the key in the
                            // first pass, so every row finds the entry its key created.
                            User user = userMap.get(cursor.getString(indexOfUserID));
                            App app = appMap.get(cursor.getString(indexOfUserID));
                            // Mirrors the null check of the first pass, so the channel map is
                            // never queried with a null key.
                            Channel channel = !cursor.isNull(indexOfChID) ? channelMap.get(cursor.getString(indexOfChID)) : null;
                            // The arguments follow the UserChat constructor order, not the column
                            // order. For example, okrs and customAttaches come right after mails,
                            // and attachments and properties come near the end. Any new column has
                            // to be placed by the constructor's signature.
                            list.add(new UserChat(msgID, chID, userName, userID, contID, originMsgID, created, modified,
                                    contType, notiJson, rich, body, isBookmark, pinID, chatAssets,
                                    ogs, approvals, mails, okrs, customAttaches, msgCmtCnt, seq, reactions, clientID,
                                    chatType, isOutcome, messages, backlogs, chName,
                                    wsID, isPin, isDelete, isValviDex, uploadCount, singleUploadCount, attachments,
                                    properties, user, app, channel, state));
                        }
                        return list;
                    }
                };
            }
        };
    }
}
