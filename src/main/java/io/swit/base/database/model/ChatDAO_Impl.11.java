package io.swit.base.database.model;

import android.database.Cursor;
import androidx.collection.ArrayMap;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.f_2;
import androidx.sqlite.db.SupportSQLiteStatement;

import converters.DatabaseTypeConverters;
import coroutines.Continuation;

import io.swit.base.customviews.builder.data.BuilderView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import runtime.Unit;
import util.DBQueryUtil;

/**
 * Room DAO for CHAT_TABLE. Reads and the list insert and delete run on the calling thread. The
 * methods taking a Continuation hand their work to f_2.a as a Callable and return its result to
 * the Kotlin caller.
 */
public final class ChatDAO_Impl implements ChatDAO {
  private final RoomDatabase __db;

  /**
   * This DAO creates its own converter instance, which is why getRequiredConverters returns an
   * empty list.
   */
  private final DatabaseTypeConverters __databaseTypeConvert = new DatabaseTypeConverters();

  private final EntityInsertionAdapter<Chat> __insertionAdapterOfChat;

  private final EntityDeletionOrUpdateAdapter<Chat> __deletionAdapterOfChat;

  /**
   * Each shared statement is compiled once and reused across calls. Every use must pair acquire
   * with release.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdatePendingChatByCh;

  private final SharedSQLiteStatement __preparedStmtOfDeletePendingChatByCh;

  private final SharedSQLiteStatement __preparedStmtOfAllDeletePendingChatByCh;

  private final SharedSQLiteStatement __preparedStmtOfUpdatePendingChat;

  private final SharedSQLiteStatement __preparedStmtOfUpdateToPendingChat;

  private final SharedSQLiteStatement __preparedStmtOfDeleteSysNewMessage;

  @Override
  public List<UserChat> getMessage(final String chID, final int limit, final int offset) {
    // Rows with the lowest state come first, newest first within each state. LIMIT and OFFSET page
    // over that order: limit 20, offset 40 returns rows 41 to 60. A null chID binds SQL NULL, and
    // "chID = NULL" never matches, so the result is then empty.
    final String _sql = "SELECT * FROM CHAT_TABLE WHERE chID =? ORDER BY state ASC, created DESC LIMIT ? OFFSET ?";
    // The argument count must equal the number of placeholders in the SQL. Indexes are 1-based:
    // chID, limit, offset.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.Companion.acquire(_sql, 3);
    int _argIndex = 1;
    if (chID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chID);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, limit);
    _argIndex = 3;
    _statement.bindLong(_argIndex, offset);
    __db.b();
    __db.c();
    try {
      final Cursor _cursor = DBQueryUtil.query(__db, _statement, true);
      try {
        final int _cursorIndexOfMsgID = androidx.constraintlayout.widget.e_2.c(_cursor, "msgID");
        final int _cursorIndexOfChID = androidx.constraintlayout.widget.e_2.c(_cursor, "chID");
        final int _cursorIndexOfUserName = androidx.constraintlayout.widget.e_2.c(_cursor, "userName");
        final int _cursorIndexOfUserID = androidx.constraintlayout.widget.e_2.c(_cursor, "userID");
        final int _cursorIndexOfContID = androidx.constraintlayout.widget.e_2.c(_cursor, "contID");
        final int _cursorIndexOfOriginMsgID = androidx.constraintlayout.widget.e_2.c(_cursor, "originMsgID");
        final int _cursorIndexOfCreated = androidx.constraintlayout.widget.e_2.c(_cursor, "created");
        final int _cursorIndexOfModified = androidx.constraintlayout.widget.e_2.c(_cursor, "modified");
        final int _cursorIndexOfContType = androidx.constraintlayout.widget.e_2.c(_cursor, "contType");
        final int _cursorIndexOfNotiJson = androidx.constraintlayout.widget.e_2.c(_cursor, "notiJson");
        final int _cursorIndexOfRich = androidx.constraintlayout.widget.e_2.c(_cursor, "rich");
        final int _cursorIndexOfBody = androidx.constraintlayout.widget.e_2.c(_cursor, "body");
        final int _cursorIndexOfIsBookmark = androidx.constraintlayout.widget.e_2.c(_cursor, "isBookmark");
        final int _cursorIndexOfPinID = androidx.constraintlayout.widget.e_2.c(_cursor, "pinID");
        final int _cursorIndexOfChatAssets = androidx.constraintlayout.widget.e_2.c(_cursor, "chatAssets");
        final int _cursorIndexOfOgs = androidx.constraintlayout.widget.e_2.c(_cursor, "ogs");
        final int _cursorIndexOfApprovals = androidx.constraintlayout.widget.e_2.c(_cursor, "approvals");
        final int _cursorIndexOfMails = androidx.constraintlayout.widget.e_2.c(_cursor, "mails");
        final int _cursorIndexOfMsgCmtCnt = androidx.constraintlayout.widget.e_2.c(_cursor, "msgCmtCnt");
        final int _cursorIndexOfSeq = androidx.constraintlayout.widget.e_2.c(_cursor, "seq");
        final int _cursorIndexOfReactions = androidx.constraintlayout.widget.e_2.c(_cursor, "reactions");
        final int _cursorIndexOfClientID = androidx.constraintlayout.widget.e_2.c(_cursor, "clientID");
        final int _cursorIndexOfChatType = androidx.constraintlayout.widget.e_2.c(_cursor, "chatType");
        final int _cursorIndexOfIsOutcome = androidx.constraintlayout.widget.e_2.c(_cursor, "isOutcome");
        final int _cursorIndexOfMessages = androidx.constraintlayout.widget.e_2.c(_cursor, "messages");
        final int _cursorIndexOfBacklogs = androidx.constraintlayout.widget.e_2.c(_cursor, "backlogs");
        final int _cursorIndexOfChName = androidx.constraintlayout.widget.e_2.c(_cursor, "chName");
        final int _cursorIndexOfWsID = androidx.constraintlayout.widget.e_2.c(_cursor, "wsID");
        final int _cursorIndexOfIsPin = androidx.constraintlayout.widget.e_2.c(_cursor, "isPin");
        final int _cursorIndexOfAttachments = androidx.constraintlayout.widget.e_2.c(_cursor, "attachments");
        final int _cursorIndexOfProperties = androidx.constraintlayout.widget.e_2.c(_cursor, "properties");
        final int _cursorIndexOfState = androidx.constraintlayout.widget.e_2.c(_cursor, "state");
        final int _cursorIndexOfIsDelete = androidx.constraintlayout.widget.e_2.c(_cursor, "isDelete");
        final int _cursorIndexOfIsValviDex = androidx.constraintlayout.widget.e_2.c(_cursor, "isValviDex");
        final int _cursorIndexOfOkrs = androidx.constraintlayout.widget.e_2.c(_cursor, "okrs");
        final int _cursorIndexOfCustomAttaches = androidx.constraintlayout.widget.e_2.c(_cursor, "customAttaches");
        final int _cursorIndexOfUploadCount = androidx.constraintlayout.widget.e_2.c(_cursor, "uploadCount");
        final int _cursorIndexOfSingleUploadCount = androidx.constraintlayout.widget.e_2.c(_cursor, "singleUploadCount");
        // These maps serve as key sets in the first pass. Values stay null until the relationship
        // fetches below fill them. Repeated keys collapse, so each user, app or channel is looked
        // up once per page, not once per row.
        final ArrayMap<String, User> _collectionUser = new ArrayMap<String, User>();
        final ArrayMap<String, App> _collectionApp = new ArrayMap<String, App>();
        final ArrayMap<String, Channel> _collectionChannel = new ArrayMap<String, Channel>();
        // First pass: gather the keys of the related users, apps and channels
        while (_cursor.moveToNext()) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfUserID);
          _collectionUser.put(_tmpKey, null);
          // The app map is keyed by userID too, so a row's user and app are matched on the same
          // column.
          final String _tmpKey_1 = _cursor.getString(_cursorIndexOfUserID);
          _collectionApp.put(_tmpKey_1, null);
          // A row with no channel adds no key, and in the second pass it gets a null Channel.
          if (!_cursor.isNull(_cursorIndexOfChID)) {
            final String _tmpKey_2 = _cursor.getString(_cursorIndexOfChID);
            _collectionChannel.put(_tmpKey_2, null);
          }
        }
        // Rewinds to before the first row. Without this, the second loop would start past the end
        // and return an empty list.
        _cursor.moveToPosition(-1);
        // The second pass reads users, apps and channels from these maps, so all three fetches
        // must finish before it starts.
        __fetchRelationshipUSERTABLEAsioSwitBaseDatabaseModelUser(_collectionUser);
        __fetchRelationshipAPPTABLEAsioSwitBaseDatabaseModelApp(_collectionApp);
        __fetchRelationshipCHANNELTABLEAsioSwitBaseDatabaseModelChannel(_collectionChannel);
        // Sized to the row count, so adding every row never grows the list.
        final List<UserChat> _result = new ArrayList<UserChat>(_cursor.getCount());
        while (_cursor.moveToNext()) {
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
          // A null created column passes null to the converter rather than being skipped.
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
          // Booleans are stored as integers; any non-zero value reads as true.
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
          // Unlike the other JSON columns, a null chatAssets skips the converter and yields a null
          // list.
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
          // ogs, approvals and reactions must parse to a non-null list. A null result throws and
          // aborts the whole query, so no page is returned. mails, okrs, customAttaches, messages
          // and backlogs may be null.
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
          _item_24 = __databaseTypeConvert.parseChats(_tmp_10);
          final List<Backlog> _item_25;
          final String _tmp_11;
          if (_cursor.isNull(_cursorIndexOfBacklogs)) {
            _tmp_11 = null;
          } else {
            _tmp_11 = _cursor.getString(_cursorIndexOfBacklogs);
          }
          _item_25 = __databaseTypeConvert.parseBacklogs(_tmp_11);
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
          // singleUploadCount is read as a long, while uploadCount and msgCmtCnt are ints.
          _item_37 = _cursor.getLong(_cursorIndexOfSingleUploadCount);
          final String _tmpKey_3 = _cursor.getString(_cursorIndexOfUserID);
          // A userID with no matching user or app yields null here rather than failing.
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
          // Arguments follow the UserChat constructor, not the column order. okrs and
          // customAttaches come before msgCmtCnt, and state is last. Several neighbours share a
          // type, so a swap would compile and silently mix fields.
          final UserChat _item_41 = new UserChat(_item,_item_1,_item_2,_item_3,_item_4,_item_5,_item_6,_item_7,_item_8,_item_9,_item_10,_item_11,_item_12,_item_13,_item_14,_item_15,_item_16,_item_17,_item_34,_item_35,_item_18,_item_19,_item_20,_item_21,_item_22,_item_23,_item_24,_item_25,_item_26,_item_27,_item_28,_item_32,_item_33,_item_36,_item_37,_item_29,_item_30,_item_38,_item_39,_item_40,_item_31);
          _result.add(_item_41);
        }
        // Reached only when every row was built without throwing.
        __db.C();
        return _result;
      } finally {
        // Runs on every path, including when a converter check above throws, so the cursor is
        // always closed.
        _cursor.close();
        _statement.m();
      }
    } finally {
      // The outer finally runs after the cursor is closed and pairs with the call made before the
      // try.
      __db.i();
    }
  }

  @Override
  public void delete(final List<? extends Chat> chats) {
    __db.b();
    __db.c();
    try {
      __deletionAdapterOfChat.handleMultiple(chats);
      __db.C();
    } finally {
      __db.i();
    }
  }

  @Override
  public void insert(final List<? extends Chat> chat) {
    __db.b();
    __db.c();
    try {
      __insertionAdapterOfChat.insert(chat);
      __db.C();
    } finally {
      __db.i();
    }
  }

  /**
   * No converter classes need to be supplied from outside.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Suspending from Kotlin's side: the Continuation is passed straight through to f_2.a and the
   * result is returned as Object.
   */
  @Override
  public Object allDeletePendingChatByCh(final String chId,
      final Continuation<? super Unit> continuation) {
    return f_2.a(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // A statement acquired here must be released in the finally below. If it is not, the
        // shared statement stays held after an exception.
        final SupportSQLiteStatement _stmt = __preparedStmtOfAllDeletePendingChatByCh.acquire();
        int _argIndex = 1;
        // A null chId is bound as SQL NULL rather than rejected.
        if (chId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, chId);
        }
        __db.c();
        try {
          _stmt.executeUpdateDelete();
          __db.C();
          // Unit is returned only after __db.C() has run. An exception from the update skips
          // __db.C() but still reaches the finally.
          return Unit.a;
        } finally {
          // __db.i() runs before the statement is released. Both run whether or not the update
          // succeeded.
          __db.i();
          __preparedStmtOfAllDeletePendingChatByCh.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object deletePendingChatByCh(final String chId,
      final Continuation<? super Unit> continuation) {
    return f_2.a(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePendingChatByCh.acquire();
        int _argIndex = 1;
        if (chId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, chId);
        }
        __db.c();
        try {
          _stmt.executeUpdateDelete();
          __db.C();
          return Unit.a;
        } finally {
          __db.i();
          __preparedStmtOfDeletePendingChatByCh.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteSysNewMessage(final String chID, final String type,
      final Continuation<? super Unit> continuation) {
    return f_2.a(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSysNewMessage.acquire();
        // Bind order must follow the placeholders: chID first, type second.
        int _argIndex = 1;
        if (chID == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, chID);
        }
        _argIndex = 2;
        if (type == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, type);
        }
        __db.c();
        try {
          _stmt.executeUpdateDelete();
          __db.C();
          return Unit.a;
        } finally {
          __db.i();
          __preparedStmtOfDeleteSysNewMessage.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object updatePendingChat(final String msgID,
      final Continuation<? super Unit> continuation) {
    return f_2.a(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Keyed by msgID rather than by channel, unlike the ByCh variants.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePendingChat.acquire();
        int _argIndex = 1;
        if (msgID == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, msgID);
        }
        __db.c();
        try {
          _stmt.executeUpdateDelete();
          __db.C();
          return Unit.a;
        } finally {
          __db.i();
          __preparedStmtOfUpdatePendingChat.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object updatePendingChatByCh(final String chId,
      final Continuation<? super Unit> continuation) {
    return f_2.a(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Same acquire, bind, execute, release pattern as the other shared statements. The release
        // in finally keeps the statement reusable after a failed update.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePendingChatByCh.acquire();
        int _argIndex = 1;
        if (chId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, chId);
        }
        __db.c();
        try {
          _stmt.executeUpdateDelete();
          __db.C();
          return Unit.a;
        } finally {
          __db.i();
          __preparedStmtOfUpdatePendingChatByCh.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object updateToPendingChat(final String msgID,
      final Continuation<? super Unit> continuation) {
    return f_2.a(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Uses its own shared statement, separate from updatePendingChat, though both take a
        // single msgID.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateToPendingChat.acquire();
        int _argIndex = 1;
        if (msgID == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, msgID);
        }
        __db.c();
        try {
          _stmt.executeUpdateDelete();
          __db.C();
          return Unit.a;
        } finally {
          __db.i();
          __preparedStmtOfUpdateToPendingChat.release(_stmt);
        }
      }
    }, continuation);
  }
}
