package io.swit.base.database.model;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.constraintlayout.widget.e_2;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import converter.DatabaseTypeConverters;

import io.swit.base.customviews.builder.data.BuilderView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import util.DBQueryUtil;

/**
 * Reads chat rows through Room. One converter instance, held by this DAO, turns bound dates into
 * numbers and turns stored columns back into objects.
 */
public final class ChatDAO_Impl implements ChatDAO {
  private final RoomDatabase __db;

  private final DatabaseTypeConverters __databaseTypeConvert = new DatabaseTypeConverters();

  /**
   * Loads the chats of a channel created at or after {@code startDate} and before {@code endDate}.
   */
  @Override
  public Object getBetweenMessages(final String chId, final Date endDate, final Date startDate,
      final Continuation<? super List<Chat>> cont) {
    // The range is half-open. If the start converts to 1000 and the end to 2000, a chat created at
    // 1000 is returned and one created at 2000 is not, so adjacent windows that share a boundary
    // never return the same chat twice.
    final String _sql = "SELECT * FROM CHAT_TABLE WHERE chID = ? AND created >= ? AND created < ?";
    // The 3 must equal the number of ? placeholders in _sql. Binding indexes start at 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // A null channel id binds SQL NULL. Since "chID = NULL" is never true, the result is an empty
    // list, not the chats that have no channel.
    if (chId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chId);
    }
    // Slot 2 is the inclusive lower bound and takes startDate, even though the signature lists
    // endDate first. If the converted start is not below the converted end, no row can satisfy
    // both bounds and the list comes back empty, with no error.
    _argIndex = 2;
    final Long _tmp = __databaseTypeConvert.dateToLong(startDate);
    // If the converter yields null, the bound becomes NULL, every comparison against it fails, and
    // the list is empty.
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    _argIndex = 3;
    final Long _tmp_1 = __databaseTypeConvert.dateToLong(endDate);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_1);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // The false argument runs the query outside a transaction. The callable's result resumes cont.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Chat>>() {
      @Override
      public List<Chat> call() throws Exception {
        // The statement is used inside the callable, so it is released there in finally, not
        // before this method returns.
        final Cursor _cursor = DBQueryUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfMsgID = e_2.c(_cursor, "msgID");
          final int _cursorIndexOfChID = e_2.c(_cursor, "chID");
          final int _cursorIndexOfUserName = e_2.c(_cursor, "userName");
          final int _cursorIndexOfUserID = e_2.c(_cursor, "userID");
          final int _cursorIndexOfContID = e_2.c(_cursor, "contID");
          final int _cursorIndexOfOriginMsgID = e_2.c(_cursor, "originMsgID");
          final int _cursorIndexOfCreated = e_2.c(_cursor, "created");
          final int _cursorIndexOfModified = e_2.c(_cursor, "modified");
          final int _cursorIndexOfContType = e_2.c(_cursor, "contType");
          final int _cursorIndexOfNotiJson = e_2.c(_cursor, "notiJson");
          final int _cursorIndexOfRich = e_2.c(_cursor, "rich");
          final int _cursorIndexOfBody = e_2.c(_cursor, "body");
          final int _cursorIndexOfBookmark = e_2.c(_cursor, "isBookmark");
          final int _cursorIndexOfPinID = e_2.c(_cursor, "pinID");
          final int _cursorIndexOfChatAssets = e_2.c(_cursor, "chatAssets");
          final int _cursorIndexOfOgs = e_2.c(_cursor, "ogs");
          final int _cursorIndexOfApprovals = e_2.c(_cursor, "approvals");
          final int _cursorIndexOfMails = e_2.c(_cursor, "mails");
          final int _cursorIndexOfMsgCmtCnt = e_2.c(_cursor, "msgCmtCnt");
          final int _cursorIndexOfSeq = e_2.c(_cursor, "seq");
          final int _cursorIndexOfReactions = e_2.c(_cursor, "reactions");
          final int _cursorIndexOfClientID = e_2.c(_cursor, "clientID");
          final int _cursorIndexOfChatType = e_2.c(_cursor, "chatType");
          final int _cursorIndexOfIsOutcome = e_2.c(_cursor, "isOutcome");
          final int _cursorIndexOfMessages = e_2.c(_cursor, "messages");
          final int _cursorIndexOfBacklogs = e_2.c(_cursor, "backlogs");
          final int _cursorIndexOfChName = e_2.c(_cursor, "chName");
          final int _cursorIndexOfWsID = e_2.c(_cursor, "wsID");
          final int _cursorIndexOfWsName = e_2.c(_cursor, "wsName");
          final int _cursorIndexOfNotiMention = e_2.c(_cursor, "notiMention");
          final int _cursorIndexOfPin = e_2.c(_cursor, "isPin");
          final int _cursorIndexOfAttachments = e_2.c(_cursor, "attachments");
          final int _cursorIndexOfBlockkitType = e_2.c(_cursor, "blockkitType");
          final int _cursorIndexOfProperties = e_2.c(_cursor, "properties");
          final int _cursorIndexOfState = e_2.c(_cursor, "state");
          final int _cursorIndexOfDelete = e_2.c(_cursor, "isDelete");
          final int _cursorIndexOfIsValviDex = e_2.c(_cursor, "isValviDex");
          final int _cursorIndexOfOkrs = e_2.c(_cursor, "okrs");
          final int _cursorIndexOfCustomAttaches = e_2.c(_cursor, "customAttaches");
          final int _cursorIndexOfUploadCount = e_2.c(_cursor, "uploadCount");
          final int _cursorIndexOfSingleUploadCount = e_2.c(_cursor, "singleUploadCount");
          final int _cursorIndexOfEmptyString = e_2.c(_cursor, "emptyString");
          // Pre-sized to the row count. A window with no rows gives an empty list, never null.
          final List<Chat> _result = new ArrayList<Chat>(_cursor.getCount());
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
            // The same converter that produced the bound values turns created back into a Date, so
            // stored values and bounds compare in the same unit.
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
            // Boolean columns are stored as integers, and any nonzero value reads as true. Unlike
            // the string columns, these have no null check.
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
            // Assets, messages and backlogs reach their converter only when the column is
            // non-null. The other converted columns pass null straight to their converter, which
            // must accept it.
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
            // A null reactions list is rejected. A single such row aborts the whole query with
            // this exception, and finally still closes the cursor and releases the statement.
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
            // Read as a long, while uploadCount is read as an int.
            _tmpSingleUploadCount = _cursor.getLong(_cursorIndexOfSingleUploadCount);
            // All values are positional, so this order must match the Chat constructor's parameter
            // order exactly.
            _item = new Chat(_tmpMsgID,_tmpChID,_tmpUserName,_tmpUserID,_tmpContID,_tmpOriginMsgID,_tmpCreated,_tmpModified,_tmpContType,_tmpNotiJson,_tmpRich,_tmpBody,_tmpIsBookmark,_tmpPinID,_tmpChatAssets,_tmpOgs,_tmpApprovals,_tmpMails,_tmpMsgCmtCnt,_tmpSeq,_tmpReactions,_tmpClientID,_tmpChatType,_tmpIsOutcome,_tmpMessages,_tmpBacklogs,_tmpChName,_tmpWsID,_tmpWsName,_tmpNotiMention,_tmpIsPin,_tmpAttachments,_tmpBlockkitType,_tmpProperties,_tmpState,_tmpIsDelete,_tmpIsValviDex,_tmpOkrs,_tmpCustomAttaches,_tmpUploadCount,_tmpSingleUploadCount);
            // emptyString is not a constructor parameter, so it is set after construction.
            final String _tmpEmptyString;
            if (_cursor.isNull(_cursorIndexOfEmptyString)) {
              _tmpEmptyString = null;
            } else {
              _tmpEmptyString = _cursor.getString(_cursorIndexOfEmptyString);
            }
            _item.setEmptyString(_tmpEmptyString);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Runs on every path, including when a converter or the reactions check throws, so the
          // cursor is always closed and the statement always released.
          _cursor.close();
          _statement.release();
        }
      }
    }, cont);
  }
}
