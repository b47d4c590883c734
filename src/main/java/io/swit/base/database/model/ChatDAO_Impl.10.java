package io.swit.base.database.model;

import android.database.Cursor;
import androidx.collection.ArrayMap;
import androidx.constraintlayout.widget.e_2;
import androidx.paging.DataSource;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import dbutil.DatabaseTypeConverters;
import app.database.converter.StringBuilderFactory;
import sql.PlaceholderUtil;

import io.swit.base.customviews.builder.data.BuilderView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Room DAO implementation for Chat rows. Every blocking write runs inside its own transaction, and
 * paged reads attach the related User, App and Channel rows to each UserChat.
 */
public final class ChatDAO_Impl implements ChatDAO {
  private final DatabaseTypeConverters __databaseTypeConvert = new DatabaseTypeConverters();

  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Chat> __insertionAdapterOfChat;

  private final EntityDeletionOrUpdateAdapter<Chat> __deletionAdapterOfChat;

  private final EntityDeletionOrUpdateAdapter<Chat> __updateAdapterOfChat;

  @Override
  public DataSource.Factory<Integer, UserChat> getPagedByChatIDs(final List<String> chatIds) {
    // The SQL text depends on how many ids are given, so a new statement is built on each call
    // rather than cached.
    final StringBuilder _stringBuilder = StringBuilderFactory.newStringBuilder("SELECT * FROM CHAT_TABLE WHERE msgID in (");
    final int _inputSize = chatIds.size();
    PlaceholderUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY created ASC");
    final String _sql = _stringBuilder.toString();
    // One bind argument per id, so the built IN list must hold exactly that many placeholders. For
    // example, 3 ids need 3 placeholders and 3 binds.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // SQLite bind indices start at 1, not 0.
    int _argIndex = 1;
    for (String _item : chatIds) {
      // A null id is bound as NULL. Under SQL rules, msgID IN (NULL) is never true, so a null
      // entry matches no row.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The statement is bound once here and shared by every DataSource this factory creates. Later
    // changes to chatIds are not seen.
    return new DataSource.Factory<Integer, UserChat>() {
      @Override
      public LimitOffsetDataSource<UserChat> create() {
        // A change to any listed table invalidates the paged data. The user, app and channel
        // tables are listed because their rows are attached to each item below.
        return new LimitOffsetDataSource<UserChat>(__db, _statement, false, true, "USER_TABLE", "APP_TABLE", "CHANNEL_TABLE", "CHAT_TABLE") {
          @Override
          protected List<UserChat> convertRows(Cursor cursor) {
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
            // The keys are relation ids. These maps are read again in the second pass to attach
            // the related row to each chat.
            final ArrayMap<String, User> _collectionUser = new ArrayMap<String, User>();
            final ArrayMap<String, App> _collectionApp = new ArrayMap<String, App>();
            final ArrayMap<String, Channel> _collectionChannel = new ArrayMap<String, Channel>();
            // First pass collects the relation keys so related rows can be loaded in bulk.
            while (cursor.moveToNext()) {
              // The same userID column keys both the User map and the App map. A row's userID can
              // therefore resolve to a user, an app, or both.
              final String _tmpKey = cursor.getString(_cursorIndexOfUserID);
              _collectionUser.put(_tmpKey, null);
              final String _tmpKey_1 = cursor.getString(_cursorIndexOfUserID);
              _collectionApp.put(_tmpKey_1, null);
              // Only chID is null-checked before use as a key. A null userID is still added as a
              // key here.
              if (!cursor.isNull(_cursorIndexOfChID)) {
                final String _tmpKey_2 = cursor.getString(_cursorIndexOfChID);
                _collectionChannel.put(_tmpKey_2, null);
              }
            }
            // Rewinds to before the first row. Without this, the second loop would start past the
            // last row and return an empty list.
            cursor.moveToPosition(-1);
            // These calls must finish before the second pass, which reads User, App and Channel
            // values out of these maps.
            __fetchRelationshipUSERTABLEAsioSwitBaseDatabaseModelUser(_collectionUser);
            __fetchRelationshipAPPTABLEAsioSwitBaseDatabaseModelApp(_collectionApp);
            __fetchRelationshipCHANNELTABLEAsioSwitBaseDatabaseModelChannel(_collectionChannel);
            // Sized to the row count because exactly one UserChat is added per row.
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
              // created and modified are stored as long values. NULL passes null to the converter
              // instead of 0.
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
              // Boolean columns are stored as integers; any nonzero value reads as true.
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
              // chatAssets is the only list column whose null skips the converter entirely and
              // stays null.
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
              // ogs, approvals and reactions must convert to a non-null list. If the converter
              // returns null for a row, the exception aborts loading the whole page.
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
              // Unlike ogs, approvals and reactions, mails, messages, backlogs, okrs and
              // customAttaches are allowed to be null.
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
              _tmpMessages = __databaseTypeConvert.parseChats(_tmp_10);
              final List<Backlog> _tmpBacklogs;
              final String _tmp_11;
              if (cursor.isNull(_cursorIndexOfBacklogs)) {
                _tmp_11 = null;
              } else {
                _tmp_11 = cursor.getString(_cursorIndexOfBacklogs);
              }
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
              // singleUploadCount is read as a long, while uploadCount is read as an int.
              _tmpSingleUploadCount = cursor.getLong(_cursorIndexOfSingleUploadCount);
              // A row with a null userID gets neither a User nor an App, even though a null key
              // was collected in the first pass.
              User _tmpUser = null;
              // userID is read again from the cursor here rather than taken from _tmpUserID; the
              // value is the same.
              final String _tmpKey_1 = cursor.getString(_cursorIndexOfUserID);
              if (_tmpKey_1 != null) {
                _tmpUser = _collectionUser.get(_tmpKey_1);
              }
              App _tmpApp = null;
              final String _tmpKey_2 = cursor.getString(_cursorIndexOfUserID);
              if (_tmpKey_2 != null) {
                _tmpApp = _collectionApp.get(_tmpKey_2);
              }
              Channel _tmpChannel = null;
              // Same null check as in the first pass, so only keys that were collected are looked
              // up.
              if (!cursor.isNull(_cursorIndexOfChID)) {
                final String _tmpKey_3 = cursor.getString(_cursorIndexOfChID);
                _tmpChannel = _collectionChannel.get(_tmpKey_3);
              }
              // The argument order does not follow column order. okrs and customAttaches follow
              // mails, attachments and properties follow singleUploadCount, and state is last. It
              // must match the UserChat constructor.
              _item = new UserChat(_tmpMsgID,_tmpChID,_tmpUserName,_tmpUserID,_tmpContID,_tmpOriginMsgID,_tmpCreated,_tmpModified,_tmpContType,_tmpNotiJson,_tmpRich,_tmpBody,_tmpIsBookmark,_tmpPinID,_tmpChatAssets,_tmpOgs,_tmpApprovals,_tmpMails,_tmpOkrs,_tmpCustomAttaches,_tmpMsgCmtCnt,_tmpSeq,_tmpReactions,_tmpClientID,_tmpChatType,_tmpIsOutcome,_tmpMessages,_tmpBacklogs,_tmpChName,_tmpWsID,_tmpIsPin,_tmpIsDelete,_tmpIsValviDex,_tmpUploadCount,_tmpSingleUploadCount,_tmpAttachments,_tmpProperties,_tmpUser,_tmpApp,_tmpChannel,_tmpState);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  @Override
  public void syncFromRemoteData(List<String> id) {
    // This blocking write must not run inside a suspending Room transaction; Room checks that
    // here.
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("DELETE FROM CHAT_TABLE WHERE msgID NOT IN (");
    final int _inputSize = id.size();
    PlaceholderUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiling and binding happen before the transaction opens. Only the execution is inside it.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : id) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // setTransactionSuccessful is reached only if the delete does not throw. Otherwise
    // endTransaction rolls back.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Chat... o) {
    // Same rule as syncFromRemoteData: no blocking write inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All given entities are deleted in one transaction, so either every delete is kept or none
      // is.
      __deletionAdapterOfChat.handleMultiple(o);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object deleteWithSubList(Chat[] chat, Continuation<? super Unit> cont) {
    // The body lives in the ChatDAO interface's default implementation. This only forwards to it
    // with this DAO. As a suspend function it returns Object, which is either the result or a
    // suspension marker.
    return ChatDAO.DefaultImpls.deleteWithSubList(this, chat, cont);
  }

  @Override
  public void insert(final Chat... o) {
    __db.assertNotSuspendingTransaction();
    // All given entities are inserted in one transaction; a failure part-way rolls back the
    // earlier inserts.
    __db.beginTransaction();
    try {
      __insertionAdapterOfChat.insert(o);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insertWithSubList(Chat[] chat, Continuation<? super Unit> cont) {
    // Forwards to the ChatDAO default implementation, like deleteWithSubList.
    return ChatDAO.DefaultImpls.insertWithSubList(this, chat, cont);
  }

  @Override
  public void update(final Chat... o) {
    __db.assertNotSuspendingTransaction();
    // All given entities are updated in one transaction, so a failure leaves none of them changed.
    __db.beginTransaction();
    try {
      __updateAdapterOfChat.handleMultiple(o);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

}
