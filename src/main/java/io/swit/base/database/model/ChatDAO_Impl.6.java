package io.swit.base.database.model;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.collection.ArrayMap;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import converter.DatabaseTypeConverters;
import io.swit.base.customviews.builder.data.BuilderView;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.coroutines.Continuation;

/**
 * Data access for CHAT_TABLE that maps each row into a Chat or, with its related author and
 * channel rows, a UserChat. Plain columns are read directly. List, JSON and date columns go
 * through DatabaseTypeConverters.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ChatDAO_Impl implements ChatDAO {
  private final DatabaseTypeConverters __databaseTypeConvert = new DatabaseTypeConverters();

  private final RoomDatabase __db;

  // Looks up a chat by its seq value. The result is a Chat, or null when no row matches. It is
  // built from the first matching row only.
  @Override
  public Object getBySeq(final String seq, final Continuation<? super Chat> $completion) {
    final String _sql = "SELECT * FROM CHAT_TABLE WHERE seq = ?";
    // One placeholder, so one bind slot is acquired. The pooled statement must be released exactly
    // once, which the finally block at 361 does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null seq binds SQL NULL. Since "seq = NULL" never matches in SQL, a null argument always
    // yields no row and a null result.
    if (seq == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, seq);
    }
    // Lets cancellation of the calling coroutine abort the running query.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // Runs the read off the caller's thread without opening a transaction. The Callable's result,
    // or its exception, resumes $completion.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal,new Callable<Chat>() {
      @Override
      public Chat call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Column positions are resolved once, before any row is read. A column missing from the
          // table throws IllegalArgumentException here, so every name listed must exist in
          // CHAT_TABLE.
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
          // The emptyString column must exist even though Chat's constructor does not take it. It
          // is applied through a setter after construction.
          final int _cursorIndexOfEmptyString = CursorUtil.getColumnIndexOrThrow(_cursor, "emptyString");
          final Chat _result;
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
            // Created and modified are stored as integers. A NULL column reaches longToDate as
            // null rather than 0, so the converter decides what a missing date becomes.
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
            // Booleans are stored as integers, and any non-zero value reads as true. For example,
            // 1 and 2 both give true, and 0 gives false.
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
            // A NULL chatAssets column skips the converter and gives a null list, so parseAssets
            // is only ever called with a non-null string. The same guard applies to messages and
            // backlogs here.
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
            // The ogs, approvals, mails, properties, okrs and customAttaches converters are called
            // even when the column is NULL, so each must accept a null string.
            _tmpOgs = __databaseTypeConvert.parseOpenGraphs(_tmpOgsStr);
            final String _tmpApprovalsStr;
            if (_cursor.isNull(_cursorIndexOfApprovals)) {
              _tmpApprovalsStr = null;
            } else {
              _tmpApprovalsStr = _cursor.getString(_cursorIndexOfApprovals);
            }
            final List<ApprovalComponent> _tmpApprovals;
            _tmpApprovals = __databaseTypeConvert.parseBuilderViewsApprovals(_tmpApprovalsStr);
            final String _tmpMailsStr;
            if (_cursor.isNull(_cursorIndexOfMails)) {
              _tmpMailsStr = null;
            } else {
              _tmpMailsStr = _cursor.getString(_cursorIndexOfMails);
            }
            final List<MailComponent> _tmpMails;
            _tmpMails = __databaseTypeConvert.parseMailComponents(_tmpMailsStr);
            // Counts and state are read as plain ints, so the constructor gets no separate marker
            // for a NULL column.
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
            // The reactions list is required. If the converter returns null, the query fails with
            // IllegalStateException instead of yielding a Chat with null reactions. The cursor is
            // still closed and the statement released by the finally block.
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
            // singleUploadCount is read as a long, while uploadCount is read as an int. The Chat
            // constructor expects these types in this order.
            _tmpSingleUploadCount = _cursor.getLong(_cursorIndexOfSingleUploadCount);
            // Arguments are positional and must follow Chat's constructor order exactly. Two
            // adjacent Strings or booleans swapped would still compile but store values in the
            // wrong fields.
            _result = new Chat(_tmpMsgID,_tmpChID,_tmpUserName,_tmpUserID,_tmpContID,_tmpOriginMsgID,_tmpCreated,_tmpModified,_tmpContType,_tmpNotiJson,_tmpRich,_tmpBody,_tmpIsBookmark,_tmpPinID,_tmpChatAssets,_tmpOgs,_tmpApprovals,_tmpMails,_tmpMsgCmtCnt,_tmpSeq,_tmpReactions,_tmpClientID,_tmpChatType,_tmpIsOutcome,_tmpMessages,_tmpBacklogs,_tmpChName,_tmpWsID,_tmpWsName,_tmpNotiMention,_tmpIsPin,_tmpAttachments,_tmpBlockkitType,_tmpProperties,_tmpState,_tmpIsDelete,_tmpIsValviDex,_tmpOkrs,_tmpCustomAttaches,_tmpUploadCount,_tmpSingleUploadCount);
            final String _tmpEmptyString;
            if (_cursor.isNull(_cursorIndexOfEmptyString)) {
              _tmpEmptyString = null;
            } else {
              _tmpEmptyString = _cursor.getString(_cursorIndexOfEmptyString);
            }
            // Set after construction because emptyString is not a constructor parameter.
            _result.setEmptyString(_tmpEmptyString);
          } else {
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

  // Looks up a chat by msgID, together with its author as both User and App, and its Channel when
  // chID is set. The result is null when no row matches.
  @Override
  public Object getChatByMsgID(final String msgID, final Continuation<? super UserChat> $completion) {
    final String _sql = "SELECT * FROM CHAT_TABLE WHERE msgID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // As with seq, a null msgID binds NULL, matches nothing, and produces a null result.
    if (msgID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, msgID);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal,new Callable<UserChat>() {
      @Override
      public UserChat call() throws Exception {
        // Passing true lets the query utility copy the cursor, because this method walks it twice:
        // once to collect keys, then again to read the row after the relation lookups have run.
        // getBySeq reads a single pass and passes false.
        final Cursor _cursor = DBUtil.query(__db, _statement, true);
        try {
          // This method does not read wsName, notiMention, blockkitType or emptyString, so
          // UserChat never receives those columns.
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
          // One map per related table, keyed by the column that links CHAT_TABLE to it.
          final ArrayMap<String, User> _collectionUser = new ArrayMap<String, User>();
          final ArrayMap<String, App> _collectionApps = new ArrayMap<String, App>();
          final ArrayMap<String, Channel> _collectionChannel = new ArrayMap<String, Channel>();
          // First pass: gather the distinct keys of every matching row so each related table is
          // queried once, not once per row. ArrayMap keys collapse duplicates. If two rows share a
          // userID, the user is looked up once.
          while(_cursor.moveToNext()) {
            final String _tmpKey = _cursor.getString(_cursorIndexOfUserID);
            // The value starts as null. The lookups at 683, 686 and 690 read whatever the fetch
            // helpers store under this key, so a key with no match stays null on the result.
            _collectionUser.put(_tmpKey, null);
            // The same userID column keys both the user map and the app map. A row's author is
            // looked up in both tables, and either entity may come back null.
            final String _tmpKey_1 = _cursor.getString(_cursorIndexOfUserID);
            _collectionApps.put(_tmpKey_1, null);
            // A NULL chID adds no key. The second pass mirrors this check and sets the channel to
            // null.
            if (!_cursor.isNull(_cursorIndexOfChID)) {
              final String _tmpKey_2 = _cursor.getString(_cursorIndexOfChID);
              _collectionChannel.put(_tmpKey_2, null);
            }
          }
          // Rewind after the key pass has run off the end, so the cursor sits before the first row
          // again before the relation fetches and the read below.
          _cursor.moveToPosition(-1);
          // The related tables are filled in between the two passes, so every key collected above
          // has been looked up before any entity is attached below.
          __fetchRelationshipUSERTABLEAsioSwitBaseDatabaseModelUser(_collectionUser);
          __fetchRelationshipAPPTABLEAsioSwitBaseDatabaseModelApp(_collectionApps);
          __fetchRelationshipCHANNELTABLEAsioSwitBaseDatabaseModelChannel(_collectionChannel);
          final UserChat _result;
          // Only the first matching row becomes the result. Keys from any further rows are still
          // fetched but not used. With no row, the method returns null.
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
            // This method requires ogs and approvals to parse to non-null lists and throws
            // IllegalStateException otherwise. getBySeq passes a null for these straight into
            // Chat. Keep this difference in mind when changing either converter.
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
            _tmpApprovals = __databaseTypeConvert.parseBuilderViewsApprovals(_tmpApprovalsStr);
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
            // Unlike getBySeq, messages and backlogs are passed to their converters here even when
            // the column is NULL.
            _tmpMessages = __databaseTypeConvert.parseChats(_tmpMessagesStr);
            final String _tmpBacklogsStr;
            if (_cursor.isNull(_cursorIndexOfBacklogs)) {
              _tmpBacklogsStr = null;
            } else {
              _tmpBacklogsStr = _cursor.getString(_cursorIndexOfBacklogs);
            }
            final List<Backlog> _tmpBacklogs;
            _tmpBacklogs = __databaseTypeConvert.parseBacklogs(_tmpBacklogsStr);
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
            final User _tmpUserEntity;
            // The key is re-read from the same column used in the first pass, so the lookup hits
            // the entry created for this row.
            final String _tmpKey_3 = _cursor.getString(_cursorIndexOfUserID);
            _tmpUserEntity = _collectionUser.get(_tmpKey_3);
            final App _tmpAppEntity;
            final String _tmpKey_4 = _cursor.getString(_cursorIndexOfUserID);
            _tmpAppEntity = _collectionApps.get(_tmpKey_4);
            final Channel _tmpChannelEntity;
            // Rows without a chID get no channel, matching the skipped key at 429.
            if (!_cursor.isNull(_cursorIndexOfChID)) {
              final String _tmpKey_5 = _cursor.getString(_cursorIndexOfChID);
              _tmpChannelEntity = _collectionChannel.get(_tmpKey_5);
            } else {
              _tmpChannelEntity = null;
            }
            // UserChat's argument order differs from Chat's. Okrs and customAttaches come right
            // after mails, the three related entities follow properties, and state is last.
            _result = new UserChat(_tmpMsgID,_tmpChID,_tmpUserName,_tmpUserID,_tmpContID,_tmpOriginMsgID,_tmpCreated,_tmpModified,_tmpContType,_tmpNotiJson,_tmpRich,_tmpBody,_tmpIsBookmark,_tmpPinID,_tmpChatAssets,_tmpOgs,_tmpApprovals,_tmpMails,_tmpOkrs,_tmpCustomAttaches,_tmpMsgCmtCnt,_tmpSeq,_tmpReactions,_tmpClientID,_tmpChatType,_tmpIsOutcome,_tmpMessages,_tmpBacklogs,_tmpChName,_tmpWsID,_tmpIsPin,_tmpIsDelete,_tmpIsValviDex,_tmpUploadCount,_tmpSingleUploadCount,_tmpAttachments,_tmpProperties,_tmpUserEntity,_tmpAppEntity,_tmpChannelEntity,_tmpState);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closes the cursor and releases the statement even when a converter or a non-null check
          // throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

}
