package io.swit.base.database.model;

import android.database.Cursor;

import androidx.constraintlayout.widget.e_2;
import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import converter.DatabaseTypeConverters;
import dbutil.DBQueryUtil;
import io.swit.base.customviews.builder.data.BuilderView;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Maps CHAT_TABLE rows to Chat objects and counts messages per chID.
 */
public final class ChatDAO_Impl implements ChatDAO {
  /**
   * Turns stored strings and longs into Date values and the list and object fields of Chat.
   */
  private final DatabaseTypeConverters __databaseTypeConvert = new DatabaseTypeConverters();
  private final RoomDatabase __db;

  @Override
  public LiveData<Chat> getMessageByID(String message_id) {
    final String _sql = "SELECT * FROM CHAT_TABLE WHERE msgID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.Companion.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id is bound as SQL NULL, and "msgID = NULL" never matches, so a null id always yields
    // a null Chat rather than an exception.
    if (message_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, message_id);
    }
    // Any write to CHAT_TABLE makes Room re-run call() and push a fresh Chat to observers, so this
    // LiveData tracks edits and deletes of the message; false means the read runs outside a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"CHAT_TABLE"}, false, new Callable<Chat>() {
      @Override
      public Chat call() throws Exception {
        // Each recomputation opens a new cursor over the same bound statement, and the finally
        // block closes it whatever the outcome.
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
          final int _cursorIndexOfIsBookmark = e_2.c(_cursor, "isBookmark");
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
          // Only the first matching row is mapped. When no row matches, null is emitted, for
          // example after the message is deleted.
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
            // longToDate receives null when the column is NULL, so a missing timestamp is handled
            // by the converter.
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
            // Flags are stored as integers, and any nonzero value reads as true; the other flags
            // below are read the same way.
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
            // A NULL chatAssets column yields a null list without calling the converter; messages
            // and backlogs below follow the same rule.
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
            // Here the converter is called even when the column is NULL, so what a missing value
            // becomes depends on parseOpenGraphs. The same holds for notiJson, approvals, mails,
            // properties, okrs and customAttaches.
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
            _tmpReactions_1 = __databaseTypeConvert.parseReactions(_tmpReactions);
            // Reactions are the one list that must never be null, so a converter returning null
            // fails the whole read instead of building a Chat with a null list.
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
            // singleUploadCount is read as a long, while uploadCount is read as an int.
            _tmpSingleUploadCount = _cursor.getLong(_cursorIndexOfSingleUploadCount);
            // Arguments are positional and must follow the Chat constructor's parameter order
            // exactly. Adjacent String or boolean fields that are swapped would still compile but
            // land in the wrong fields.
            _result = new Chat(_tmpMsgID,_tmpChID,_tmpUserName,_tmpUserID,_tmpContID,_tmpOriginMsgID,_tmpCreated,_tmpModified,_tmpContType,_tmpNotiJson_1,_tmpRich,_tmpBody,_tmpIsBookmark,_tmpPinID,_tmpChatAssets_1,_tmpOgs_1,_tmpApprovals_1,_tmpMails_1,_tmpMsgCmtCnt,_tmpSeq,_tmpReactions_1,_tmpClientID,_tmpChatType,_tmpIsOutcome,_tmpMessages_1,_tmpBacklogs_1,_tmpChName,_tmpWsID,_tmpWsName,_tmpNotiMention,_tmpIsPin,_tmpAttachments,_tmpBlockkitType,_tmpProperties_1,_tmpState,_tmpIsDelete,_tmpIsValviDex,_tmpOkrs_1,_tmpCustomAttaches_1,_tmpUploadCount,_tmpSingleUploadCount);
            // emptyString is not a constructor parameter, so it can only be set through the setter
            // after _result exists.
            final String _tmpEmptyString;
            if (_cursor.isNull(_cursorIndexOfEmptyString)) {
              _tmpEmptyString = null;
            } else {
              _tmpEmptyString = _cursor.getString(_cursorIndexOfEmptyString);
            }
            _result.setEmptyString(_tmpEmptyString);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is shared by every run of call(), so it cannot be released there; it is
        // released only once this Callable is finalized, after the LiveData that holds it is gone.
        _statement.release();
      }
    });
  }

  @Override
  public int getMessageTotalCount(String ch_id) {
    final String _sql = "SELECT COUNT(*) FROM CHAT_TABLE WHERE chID =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.Companion.acquire(_sql, 1);
    int _argIndex = 1;
    if (ch_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ch_id);
    }
    // This is a blocking call, so it must not be made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // The count runs inside a transaction. endTransaction in the outer finally always closes it,
    // even when the query throws before setTransactionSuccessful.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBQueryUtil.query(__db, _statement, false);
      try {
        final int _result;
        // COUNT(*) always returns exactly one row, so the 0 branch is only a fallback. A null
        // ch_id binds NULL, which matches no row and gives 0.
        if(_cursor.moveToFirst()) {
          _result = _cursor.getInt(0);
        } else {
          _result = 0;
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        // Unlike the LiveData query, this statement is used only once, so it goes back to the pool
        // as soon as the cursor is closed.
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }
}
