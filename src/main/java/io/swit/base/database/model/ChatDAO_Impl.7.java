package io.swit.base.database.model;

import android.database.Cursor;
import androidx.collection.ArrayMap;
import androidx.constraintlayout.widget.e_2;
import androidx.paging.DataSource;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;

import converters.DatabaseTypeConverters;

import io.swit.base.customviews.builder.data.BuilderView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Paged reads of chat rows for one channel, each row joined with its sender User, sender App and
 * Channel through lookups keyed by userID and chID.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ChatDAO_Impl implements ChatDAO {
  private final RoomDatabase __db;

  // One converter instance serves every row of every page, so it must not keep per-row state.
  private final DatabaseTypeConverters __databaseTypeConvert = new DatabaseTypeConverters();

  @Override
  public DataSource.Factory<Integer, UserChat> getMessage(String chId) {
    // Rows with a lower state come first, and within the same state the newest created time comes
    // first. A page boundary can therefore fall inside a run of equal state values.
    final String _sql = "SELECT * FROM CHAT_TABLE WHERE chID =? ORDER BY state ASC, created DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null chId binds SQL NULL, and "chID = NULL" is never true, so a null channel id pages
    // through zero rows rather than failing.
    if (chId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chId);
    }
    // Every data source this factory creates reuses the same bound statement, so the chId stays
    // fixed for the factory's lifetime.
    return new DataSource.Factory<Integer, UserChat>() {
      @Override
      public LimitOffsetDataSource<UserChat> create() {
        // Writes to any of the four listed tables invalidate the paged list. The related User, App
        // and Channel tables are listed because their rows change the built items too. A new
        // relation must add its table here.
        return new LimitOffsetDataSource<UserChat>(ChatDAO_Impl.this.__db, _statement, true, true, "USER_TABLE","APP_TABLE","CHANNEL_TABLE","CHAT_TABLE") {
          @Override
          protected List<UserChat> convertRows(Cursor cursor) {
            final List<UserChat> _result;
            // Column positions are resolved once per page, before either row loop.
            final int _cursorIndexOfMsgID = e_2.c(cursor, "msgID");
            final int _cursorIndexOfChID = e_2.c(cursor, "chID");
            final int _cursorIndexOfUserName = e_2.c(cursor, "userName");
            final int _cursorIndexOfUserID = e_2.c(cursor, "userID");
            final int _cursorIndexOfContID = e_2.c(cursor, "contID");
            final int _cursorIndexOfOriginMsgID = e_2.c(cursor, "originMsgID");
            final int _cursorIndexOfCreated = e_2.c(cursor, "created");
            final int _cursorIndexOfModified = e_2.c(cursor, "modified");
            final int _cursorIndexOfContType = e_2.c(cursor, "contType");
            final int _cursorIndexOfNotiJson = e_2.c(cursor, "notiJson");
            final int _cursorIndexOfRich = e_2.c(cursor, "rich");
            final int _cursorIndexOfBody = e_2.c(cursor, "body");
            final int _cursorIndexOfIsBookmark = e_2.c(cursor, "isBookmark");
            final int _cursorIndexOfPinID = e_2.c(cursor, "pinID");
            final int _cursorIndexOfChatAssets = e_2.c(cursor, "chatAssets");
            final int _cursorIndexOfOgs = e_2.c(cursor, "ogs");
            final int _cursorIndexOfApprovals = e_2.c(cursor, "approvals");
            final int _cursorIndexOfMails = e_2.c(cursor, "mails");
            final int _cursorIndexOfMsgCmtCnt = e_2.c(cursor, "msgCmtCnt");
            final int _cursorIndexOfSeq = e_2.c(cursor, "seq");
            final int _cursorIndexOfReactions = e_2.c(cursor, "reactions");
            final int _cursorIndexOfClientID = e_2.c(cursor, "clientID");
            final int _cursorIndexOfChatType = e_2.c(cursor, "chatType");
            final int _cursorIndexOfIsOutcome = e_2.c(cursor, "isOutcome");
            final int _cursorIndexOfMessages = e_2.c(cursor, "messages");
            final int _cursorIndexOfBacklogs = e_2.c(cursor, "backlogs");
            final int _cursorIndexOfChName = e_2.c(cursor, "chName");
            final int _cursorIndexOfWsID = e_2.c(cursor, "wsID");
            final int _cursorIndexOfIsPin = e_2.c(cursor, "isPin");
            final int _cursorIndexOfAttachments = e_2.c(cursor, "attachments");
            final int _cursorIndexOfProperties = e_2.c(cursor, "properties");
            final int _cursorIndexOfState = e_2.c(cursor, "state");
            final int _cursorIndexOfIsDelete = e_2.c(cursor, "isDelete");
            final int _cursorIndexOfIsValviDex = e_2.c(cursor, "isValviDex");
            final int _cursorIndexOfOkrs = e_2.c(cursor, "okrs");
            final int _cursorIndexOfCustomAttaches = e_2.c(cursor, "customAttaches");
            final int _cursorIndexOfUploadCount = e_2.c(cursor, "uploadCount");
            final int _cursorIndexOfSingleUploadCount = e_2.c(cursor, "singleUploadCount");
            // Only keys go into these maps, with null values as placeholders. Duplicate ids across
            // rows collapse to one entry, so each related row is looked up once per page.
            final ArrayMap<String, User> _collectionUser = new ArrayMap<String, User>();
            final ArrayMap<String, App> _collectionApp = new ArrayMap<String, App>();
            final ArrayMap<String, Channel> _collectionChannel = new ArrayMap<String, Channel>();
            // First pass collects the keys of related rows, which are then loaded per table.
            while (cursor.moveToNext()) {
              // User and App are both keyed by the message's userID, so one id is looked up in
              // both tables.
              final String _tmpKey = cursor.getString(_cursorIndexOfUserID);
              _collectionUser.put(_tmpKey, null);
              final String _tmpKey_1 = cursor.getString(_cursorIndexOfUserID);
              _collectionApp.put(_tmpKey_1, null);
              // Rows with no chID add no channel key, and the second pass gives them a null
              // Channel.
              if (!cursor.isNull(_cursorIndexOfChID)) {
                final String _tmpKey_2 = cursor.getString(_cursorIndexOfChID);
                _collectionChannel.put(_tmpKey_2, null);
              }
            }
            // Rewinds to before the first row so the second loop starts at row one. Without it the
            // build loop would see no rows and return an empty page.
            cursor.moveToPosition(-1);
            __fetchRelationshipUSERTABLEAsioSwitBaseDatabaseModelUser(_collectionUser);
            __fetchRelationshipAPPTABLEAsioSwitBaseDatabaseModelApp(_collectionApp);
            __fetchRelationshipCHANNELTABLEAsioSwitBaseDatabaseModelChannel(_collectionChannel);
            // The count is only a capacity hint. One item is still added per row.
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
              // Boolean columns are stored as integers, and any nonzero value reads as true.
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
              // chatAssets is the only list column whose converter is skipped for SQL NULL. The
              // other list columns pass null straight to their converter.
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
              // ogs, approvals and reactions must convert to non-null lists. A null result throws
              // and fails the whole page, not just the row. Mails, messages, backlogs, okrs and
              // customAttaches are passed on even when null.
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
              // Counts and state are read without a null check, unlike the text columns.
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
              _tmpMessages = __databaseTypeConvert.parseChats(_tmp_10);
              final String _tmp_11;
              if (cursor.isNull(_cursorIndexOfBacklogs)) {
                _tmp_11 = null;
              } else {
                _tmp_11 = cursor.getString(_cursorIndexOfBacklogs);
              }
              final List<Backlog> _tmpBacklogs;
              _tmpBacklogs = __databaseTypeConvert.parseBacklogs(_tmp_11);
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
              // singleUploadCount is read as a long, while uploadCount is read as an int.
              _tmpSingleUploadCount = cursor.getLong(_cursorIndexOfSingleUploadCount);
              final User _tmpUser;
              // The same userID key used in the first pass picks the User and the App for this
              // row. If a placeholder was left unfilled, the value is null.
              final String _tmpKey_3 = cursor.getString(_cursorIndexOfUserID);
              _tmpUser = _collectionUser.get(_tmpKey_3);
              final App _tmpApp;
              final String _tmpKey_4 = cursor.getString(_cursorIndexOfUserID);
              _tmpApp = _collectionApp.get(_tmpKey_4);
              final Channel _tmpChannel;
              // This mirrors the first pass, where only non-null chIDs were collected.
              if (!cursor.isNull(_cursorIndexOfChID)) {
                final String _tmpKey_5 = cursor.getString(_cursorIndexOfChID);
                _tmpChannel = _collectionChannel.get(_tmpKey_5);
              } else {
                _tmpChannel = null;
              }
              // The argument order follows the UserChat constructor, not the column order. For
              // example, okrs and customAttaches come right after mails, and state comes last.
              // Adding a column means matching that constructor position.
              _item = new UserChat(_tmpMsgID,_tmpChID,_tmpUserName,_tmpUserID,_tmpContID,_tmpOriginMsgID,_tmpCreated,_tmpModified,_tmpContType,_tmpNotiJson,_tmpRich,_tmpBody,_tmpIsBookmark,_tmpPinID,_tmpChatAssets,_tmpOgs,_tmpApprovals,_tmpMails,_tmpOkrs,_tmpCustomAttaches,_tmpMsgCmtCnt,_tmpSeq,_tmpReactions,_tmpClientID,_tmpChatType,_tmpIsOutcome,_tmpMessages,_tmpBacklogs,_tmpChName,_tmpWsID,_tmpIsPin,_tmpIsDelete,_tmpIsValviDex,_tmpUploadCount,_tmpSingleUploadCount,_tmpAttachments,_tmpProperties,_tmpUser,_tmpApp,_tmpChannel,_tmpState);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }
}
