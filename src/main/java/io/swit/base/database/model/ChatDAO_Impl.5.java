package io.swit.base.database.model;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.constraintlayout.widget.e_2;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import converters.DatabaseTypeConverters;
import io.swit.base.customviews.builder.data.BuilderView;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.coroutines.Continuation;

/**
 * Room DAO for CHAT_TABLE that maps one row into a Chat, running the query through a coroutine and
 * closing its resources itself.
 */
public final class ChatDAO_Impl implements ChatDAO {
  private final RoomDatabase __db;

  /**
   * One converter instance owned by this DAO, used for every Date, JSON and list column read
   * below.
   */
  private final DatabaseTypeConverters __databaseTypeConvert = new DatabaseTypeConverters();

  @Override
  public Object getByChatID(final String msgID, final Continuation<? super Chat> $completion) {
    final String _sql = "SELECT * FROM CHAT_TABLE WHERE msgID = ?";
    // The statement is taken from Room's pool with room for one bound argument; it is given back
    // in the finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.Companion.acquire(_sql, 1);
    // SQLite argument indexes start at 1.
    int _argIndex = 1;
    // Binding NULL makes the WHERE read "msgID = NULL", which SQL never treats as true, so a null
    // msgID always resolves to a null Chat.
    if (msgID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, msgID);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // The second argument runs the read outside a transaction. The cancellation signal lets the
    // running query stop when the calling coroutine is cancelled.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Chat>() {
      @Override
      public Chat call() throws Exception {
        // The third argument leaves the cursor unwrapped, so rows are read straight from the query
        // result.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfMsgId = e_2.c(_cursor, "msgID");
          final int _cursorIndexOfChId = e_2.c(_cursor, "chID");
          final int _cursorIndexOfUserName = e_2.c(_cursor, "userName");
          final int _cursorIndexOfUserId = e_2.c(_cursor, "userID");
          final int _cursorIndexOfContId = e_2.c(_cursor, "contID");
          final int _cursorIndexOfOriginMsgId = e_2.c(_cursor, "originMsgID");
          final int _cursorIndexOfCreated = e_2.c(_cursor, "created");
          final int _cursorIndexOfModified = e_2.c(_cursor, "modified");
          final int _cursorIndexOfContType = e_2.c(_cursor, "contType");
          final int _cursorIndexOfNotiJson = e_2.c(_cursor, "notiJson");
          final int _cursorIndexOfRich = e_2.c(_cursor, "rich");
          final int _cursorIndexOfBody = e_2.c(_cursor, "body");
          final int _cursorIndexOfIsBookmark = e_2.c(_cursor, "isBookmark");
          final int _cursorIndexOfPinId = e_2.c(_cursor, "pinID");
          final int _cursorIndexOfChatAssets = e_2.c(_cursor, "chatAssets");
          final int _cursorIndexOfOgs = e_2.c(_cursor, "ogs");
          final int _cursorIndexOfApprovals = e_2.c(_cursor, "approvals");
          final int _cursorIndexOfMails = e_2.c(_cursor, "mails");
          final int _cursorIndexOfMsgCmtCnt = e_2.c(_cursor, "msgCmtCnt");
          final int _cursorIndexOfSeq = e_2.c(_cursor, "seq");
          final int _cursorIndexOfReactions = e_2.c(_cursor, "reactions");
          final int _cursorIndexOfClientId = e_2.c(_cursor, "clientID");
          final int _cursorIndexOfChatType = e_2.c(_cursor, "chatType");
          final int _cursorIndexOfIsOutcome = e_2.c(_cursor, "isOutcome");
          final int _cursorIndexOfMessages = e_2.c(_cursor, "messages");
          final int _cursorIndexOfBacklogs = e_2.c(_cursor, "backlogs");
          final int _cursorIndexOfChName = e_2.c(_cursor, "chName");
          final int _cursorIndexOfWsId = e_2.c(_cursor, "wsID");
          final int _cursorIndexOfWsName = e_2.c(_cursor, "wsName");
          final int _cursorIndexOfNotiMention = e_2.c(_cursor, "notiMention");
          final int _cursorIndexOfIsPin = e_2.c(_cursor, "isPin");
          final int _cursorIndexOfAttachments = e_2.c(_cursor, "attachments");
          final int _cursorIndexOfBlockkitType = e_2.c(_cursor, "blockkitType");
          final int _cursorIndexOfProperties = e_2.c(_cursor, "properties");
          final int _cursorIndexOfState = e_2.c(_cursor, "state");
          final int _cursorIndexOfIsDelete = e_2.c(_cursor, "isDelete");
          final int _cursorIndexOfIsValviDex = e_2.c(_cursor, "isValviDex");
          final int _cursorIndexOfOkrs = e_2.c(_cursor, "okrs");
          final int _cursorIndexOfCustomAttaches = e_2.c(_cursor, "customAttaches");
          final int _cursorIndexOfUploadCount = e_2.c(_cursor, "uploadCount");
          final int _cursorIndexOfSingleUploadCount = e_2.c(_cursor, "singleUploadCount");
          final int _cursorIndexOfEmptyString = e_2.c(_cursor, "emptyString");
          final Chat _result;
          // Only the first row is read; with no matching row the coroutine resumes with null. With
          // duplicate msgIDs, which row comes first is not fixed, since the query has no ORDER BY.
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
            // The created millis go through the converter as a nullable Long, so a NULL column
            // reaches longToDate as null rather than as 0.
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
            // A NULL assets column skips the converter and yields a null list. The messages and
            // backlogs columns below follow the same rule, while ogs, approvals, mails, okrs and
            // custom attaches hand null straight to their converters, so their results on NULL
            // depend on those converters.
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
            // Read as a plain int with no null check, like state and uploadCount below.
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
            // A null result from the reactions converter aborts the whole read with
            // IllegalStateException, because Chat takes a non-null reaction list. A row whose
            // stored reactions the converter turns into null makes this lookup fail instead of
            // returning the chat.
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
            // singleUploadCount is read as a long, unlike the int uploadCount above, matching the
            // long the Chat constructor takes.
            _tmpSingleUploadCount = _cursor.getLong(_cursorIndexOfSingleUploadCount);
            // The argument order must match the Chat constructor exactly. A reordered column here
            // would shift values into the wrong fields without a compile error when neighbouring
            // types agree, e.g. two Strings swapped.
            _result = new Chat(_tmpMsgID,_tmpChID,_tmpUserName,_tmpUserID,_tmpContID,_tmpOriginMsgID,_tmpCreated,_tmpModified,_tmpContType,_tmpNotiJson,_tmpRich,_tmpBody,_tmpIsBookmark,_tmpPinID,_tmpChatAssets,_tmpOgs,_tmpApprovals,_tmpMails,_tmpMsgCmtCnt,_tmpSeq,_tmpReactions,_tmpClientID,_tmpChatType,_tmpIsOutcome,_tmpMessages,_tmpBacklogs,_tmpChName,_tmpWsID,_tmpWsName,_tmpNotiMention,_tmpIsPin,_tmpAttachments,_tmpBlockkitType,_tmpProperties,_tmpState,_tmpIsDelete,_tmpIsValviDex,_tmpOkrs,_tmpCustomAttaches,_tmpUploadCount,_tmpSingleUploadCount);
            final String _tmpEmptyString;
            if (_cursor.isNull(_cursorIndexOfEmptyString)) {
              _tmpEmptyString = null;
            } else {
              _tmpEmptyString = _cursor.getString(_cursorIndexOfEmptyString);
            }
            // emptyString is not a constructor argument, so it is set on the built object. This
            // must stay after _result is assigned.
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
}
