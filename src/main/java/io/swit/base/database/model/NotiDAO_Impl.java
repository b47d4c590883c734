/*
 * Implements NotiDAO on a RoomDatabase. Notification rows are stored in NOTI_TABLE and read back
 * either as plain NotiData or paired with their WORKSPACE_TABLE row as ComposedNoti. Writes go
 * through three entity adapters and one shared UPDATE statement, all built once in the
 * constructor, and each blocking write runs inside its own transaction. Every ComposedNoti read
 * makes two passes over the same cursor. The first pass collects distinct wsID values, the private
 * workspace fetcher loads them with IN queries, and the second pass builds each result and looks
 * its workspace up in the filled map. Suspending reads run through CoroutinesRoom with a
 * cancellation signal.
 */
package io.swit.base.database.model;
import app.database.converter.DatabaseJsonConverter;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.room.util.StringUtil;
import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.collection.ArrayMap;
import androidx.paging.DataSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.sqlite.db.SupportSQLiteStatement;


import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

public final class NotiDAO_Impl implements NotiDAO {
  /**
   * A single converter instance handles every Date, RefData, badge count and permissions
   * conversion in both directions. The adapters use it when writing and the query methods use it
   * when reading. Because this class creates it itself, getRequiredConverters has nothing to
   * report.
   */
  private final DatabaseJsonConverter __databaseTypeConvert = new DatabaseJsonConverter();

  /**
   * The database every adapter, shared statement and query here is bound to. It is given once
   * through the constructor and never replaced.
   */
  private final RoomDatabase __db;

  /**
   * Writes whole NotiData rows with INSERT OR REPLACE, so a row that clashes with a stored one
   * replaces it instead of failing. update also falls back to this adapter when its UPDATE touches
   * fewer rows than it was given.
   */
  private final EntityInsertionAdapter<NotiData> __insertionAdapterOfNotiData;

  /**
   * Deletes by notiID alone. No other field of the passed entities is read.
   */
  private final EntityDeletionOrUpdateAdapter<NotiData> __deletionAdapterOfNotiData;

  /**
   * Rewrites all eleven columns of the row whose notiID matches the entity's. OR ABORT makes a
   * constraint failure abort the statement.
   */
  private final EntityDeletionOrUpdateAdapter<NotiData> __updateAdapterOfNotiData;

  /**
   * Sets isRead on every stored notification. Being a SharedSQLiteStatement, its compiled form is
   * reused across updateAll calls instead of being compiled each time.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateAll;

  /**
   * Static bridge that lets the lambda in setNotificationRead reach the private delegate, with the
   * instance and continuation passed explicitly.
   */
  public static java.lang.Object runSetNotificationRead(NotiDAO_Impl __this,
      java.util.List<java.lang.String> notiIDList, Continuation<? super Unit> $completion) {
    return __this.setNotificationReadDelegate(notiIDList, $completion);
  }

  /**
   * Empty because the only converter this class uses is created as its own field, so none has to
   * be supplied from outside.
   */
  public static java.util.List<java.lang.Class<?>> getRequiredConverters() {
    return Collections.<Class<?>>emptyList();
  }

  /**
   * Creates the three adapters and the shared statement once. Their SQL comes from createQuery and
   * is reused on every later call, so they hold no per-call state.
   */
  public NotiDAO_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNotiData = new EntityInsertionAdapter<NotiData>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `NOTI_TABLE` (`notiID`,`type`,`date`,`rich`,`body`,`isRead`,`wsID`,`notiCode`,`routePath`,`notiData`,`refData`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Positions 1 to 11 must follow the column order in the INSERT text above; changing one side
      // alone would store values in the wrong columns. Each nullable string is bound with bindNull
      // rather than passed on as null.
      @Override
      public void bind(final SupportSQLiteStatement statement,
          final NotiData entity) {
        if (entity.getNotiID() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getNotiID());
        }
        if (entity.getType() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getType());
        }
        // The date is stored as the Long that dateToLong returns, and a null result is written as
        // SQL NULL.
        final Long _tmp = __databaseTypeConvert.dateToLong(entity.getDate());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp);
        }
        if (entity.getRich() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getRich());
        }
        if (entity.getBody() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getBody());
        }
        // isRead is stored as 1 for true and 0 for false, the same encoding the read queries bind
        // when they filter on it.
        final int _tmp_1 = entity.isRead() ? 1 : 0;
        statement.bindLong(6, _tmp_1);
        if (entity.getWsID() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getWsID());
        }
        if (entity.getNotiCode() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getNotiCode());
        }
        if (entity.getRoutePath() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getRoutePath());
        }
        if (entity.getNotiData() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getNotiData());
        }
        // refData is stored as the JSON text that refDataToJson produces, and that text is what
        // parseRefData reads back.
        final String _tmp_2 = __databaseTypeConvert.refDataToJson(entity.getRefData());
        statement.bindString(11, _tmp_2);
      }
    };
    this.__deletionAdapterOfNotiData = new EntityDeletionOrUpdateAdapter<NotiData>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `NOTI_TABLE` WHERE `notiID` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final NotiData entity) {
        // Only the key is bound, matching the single placeholder in the DELETE.
        if (entity.getNotiID() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getNotiID());
        }
      }
    };
    this.__updateAdapterOfNotiData = new EntityDeletionOrUpdateAdapter<NotiData>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `NOTI_TABLE` SET `notiID` = ?,`type` = ?,`date` = ?,`rich` = ?,`body` = ?,`isRead` = ?,`wsID` = ?,`notiCode` = ?,`routePath` = ?,`notiData` = ?,`refData` = ? WHERE `notiID` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final NotiData entity) {
        // Positions 1 to 11 carry the new values in SET-list order, and position 12 is the WHERE
        // key. Because both come from the same getNotiID, the row is found by the entity's own ID
        // and keeps that ID.
        if (entity.getNotiID() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getNotiID());
        }
        if (entity.getType() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getType());
        }
        final Long _tmp = __databaseTypeConvert.dateToLong(entity.getDate());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp);
        }
        if (entity.getRich() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getRich());
        }
        if (entity.getBody() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getBody());
        }
        final int _tmp_1 = entity.isRead() ? 1 : 0;
        statement.bindLong(6, _tmp_1);
        if (entity.getWsID() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getWsID());
        }
        if (entity.getNotiCode() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getNotiCode());
        }
        if (entity.getRoutePath() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getRoutePath());
        }
        if (entity.getNotiData() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getNotiData());
        }
        final String _tmp_2 = __databaseTypeConvert.refDataToJson(entity.getRefData());
        statement.bindString(11, _tmp_2);
        // Without this twelfth binding the WHERE parameter would stay unbound, compare as NULL and
        // match no row.
        if (entity.getNotiID() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getNotiID());
        }
      }
    };
    this.__preparedStmtOfUpdateAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause and no parameter, so every row in NOTI_TABLE ends up with
        // isRead = 1, read or not.
        final String _query = "UPDATE NOTI_TABLE SET isRead = 1";
        return _query;
      }
    };
  }

  /**
   * Fills each key of _map with the Workspace whose wsID equals that key, using IN queries on
   * WORKSPACE_TABLE. Callers pass a map whose values are all null, and the map is changed in
   * place. Keys with no matching workspace row keep their null value.
   */
  private void __fetchRelationshipWORKSPACETABLEAsioSwitBaseDatabaseModelWorkspace(
      final ArrayMap<String, Workspace> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // With no keys there is nothing to look up, so no SQL is built and the map stays as given.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Large key sets are loaded in batches of 999 keys
    if (_map.size() > 999) {
      // Keys are copied in index order into inner maps of at most 999. Each inner map goes through
      // a recursive call that takes the single-query path below, and the result is merged back.
      // With 2500 keys the calls get 999, 999 and, after the loop, 502 keys.
      ArrayMap<String, Workspace> _tmpInnerMap = new ArrayMap<String, Workspace>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipWORKSPACETABLEAsioSwitBaseDatabaseModelWorkspace(_tmpInnerMap);
          // putAll copies the workspaces found for this batch over the matching null entries of
          // the caller's map. Keys that were not found are copied back as null.
          _map.putAll((Map<String, Workspace>) _tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, Workspace>(999);
          _tmpIndex = 0;
        }
      }
      // Sends the final partial batch. When the key count is an exact multiple of 999 the counter
      // is 0 here, so no empty batch is sent.
      if (_tmpIndex > 0) {
        __fetchRelationshipWORKSPACETABLEAsioSwitBaseDatabaseModelWorkspace(_tmpInnerMap);
        _map.putAll((Map<String, Workspace>) _tmpInnerMap);
      }
      // Returning here keeps the single-query path below from also running on a map with more than
      // 999 keys.
      return;
    }
    // The order of this column list fixes the constant cursor indices 0 to 22 used further down,
    // so any change here must be matched there.
    StringBuilder _stringBuilder = new StringBuilder("SELECT `wsID`,`wsDomain`,`wsName`,`role`,`bgColor`,`photo`,`tier`,`freeExpire`,`created`,`billStatus`,`creditBalance`,`wsUserCount`,`isEdu`,`referGroup`,`openType`,`ownerId`,`boardViewType`,`badgeCount`,`generalChId`,`isJoin`,`wsPerms`,`tmpWsOrder`,`isFoldExtend` FROM `WORKSPACE_TABLE` WHERE `wsID` IN (");
    final int _inputSize = __mapKeySet.size();
    // Adds one placeholder per key, so three keys give IN (?,?,?). The loop below binds the keys
    // in key-set order starting at index 1, and the argument count equals the key count.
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
      _argIndex ++;
    }
    // false: the cursor is used as returned, without copying. It is closed in the finally block on
    // every exit path, including the early return.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "wsID");
      // If the result has no wsID column no row can be matched to a key, so the method returns and
      // leaves every value null.
      if (_itemKeyIndex == -1) {
        return;
      }
      // Indices are taken from positions in the SELECT list rather than looked up by name, which
      // is why that list's order matters.
      final int _cursorIndexOfWsID = 0;
      final int _cursorIndexOfWsDomain = 1;
      final int _cursorIndexOfWsName = 2;
      final int _cursorIndexOfRole = 3;
      final int _cursorIndexOfBgColor = 4;
      final int _cursorIndexOfPhoto = 5;
      final int _cursorIndexOfTier = 6;
      final int _cursorIndexOfFreeExpire = 7;
      final int _cursorIndexOfCreated = 8;
      final int _cursorIndexOfBillStatus = 9;
      final int _cursorIndexOfCreditBalance = 10;
      final int _cursorIndexOfWsUserCount = 11;
      final int _cursorIndexOfIsEdu = 12;
      final int _cursorIndexOfReferGroup = 13;
      final int _cursorIndexOfOpenType = 14;
      final int _cursorIndexOfOwnerId = 15;
      final int _cursorIndexOfBoardViewType = 16;
      final int _cursorIndexOfBadgeCount = 17;
      final int _cursorIndexOfGeneralChId = 18;
      final int _cursorIndexOfIsJoin = 19;
      final int _cursorIndexOfWsPerms = 20;
      final int _cursorIndexOfTmpWsOrder = 21;
      final int _cursorIndexOfIsFoldExtend = 22;
      while (_cursor.moveToNext()) {
        // A row with a NULL wsID cannot equal any key and is skipped.
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        // Only keys the caller asked for are filled. This matters when _map is one inner batch of
        // a larger set.
        if (_map.containsKey(_tmpKey)) {
          final Workspace _item_1;
          final String _tmpWsID;
          if (_cursor.isNull(_cursorIndexOfWsID)) {
            _tmpWsID = null;
          } else {
            _tmpWsID = _cursor.getString(_cursorIndexOfWsID);
          }
          final String _tmpWsDomain;
          if (_cursor.isNull(_cursorIndexOfWsDomain)) {
            _tmpWsDomain = null;
          } else {
            _tmpWsDomain = _cursor.getString(_cursorIndexOfWsDomain);
          }
          final String _tmpWsName;
          if (_cursor.isNull(_cursorIndexOfWsName)) {
            _tmpWsName = null;
          } else {
            _tmpWsName = _cursor.getString(_cursorIndexOfWsName);
          }
          final String _tmpRole;
          if (_cursor.isNull(_cursorIndexOfRole)) {
            _tmpRole = null;
          } else {
            _tmpRole = _cursor.getString(_cursorIndexOfRole);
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
          final int _tmpTier;
          _tmpTier = _cursor.getInt(_cursorIndexOfTier);
          final Date _tmpFreeExpire;
          final Long _tmp;
          if (_cursor.isNull(_cursorIndexOfFreeExpire)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(_cursorIndexOfFreeExpire);
          }
          _tmpFreeExpire = __databaseTypeConvert.longToDate(_tmp);
          final Date _tmpCreated;
          final Long _tmp_1;
          if (_cursor.isNull(_cursorIndexOfCreated)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getLong(_cursorIndexOfCreated);
          }
          // created must be present. A NULL column, or null from longToDate, throws
          // IllegalStateException and aborts the whole fetch, whereas freeExpire above may be
          // null.
          final Date _tmp_2 = __databaseTypeConvert.longToDate(_tmp_1);
          if (_tmp_2 == null) {
            throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
          } else {
            _tmpCreated = _tmp_2;
          }
          final String _tmpBillStatus;
          if (_cursor.isNull(_cursorIndexOfBillStatus)) {
            _tmpBillStatus = null;
          } else {
            _tmpBillStatus = _cursor.getString(_cursorIndexOfBillStatus);
          }
          final float _tmpCreditBalance;
          _tmpCreditBalance = _cursor.getFloat(_cursorIndexOfCreditBalance);
          final int _tmpWsUserCount;
          _tmpWsUserCount = _cursor.getInt(_cursorIndexOfWsUserCount);
          final boolean _tmpIsEdu;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfIsEdu);
          // Booleans are stored as integers and any non-zero value reads as true; isJoin and
          // isFoldExtend below follow the same rule.
          _tmpIsEdu = _tmp_3 != 0;
          final int _tmpReferGroup;
          _tmpReferGroup = _cursor.getInt(_cursorIndexOfReferGroup);
          final int _tmpOpenType;
          _tmpOpenType = _cursor.getInt(_cursorIndexOfOpenType);
          final String _tmpOwnerId;
          if (_cursor.isNull(_cursorIndexOfOwnerId)) {
            _tmpOwnerId = null;
          } else {
            _tmpOwnerId = _cursor.getString(_cursorIndexOfOwnerId);
          }
          final int _tmpBoardViewType;
          _tmpBoardViewType = _cursor.getInt(_cursorIndexOfBoardViewType);
          final String _tmp_4;
          if (_cursor.isNull(_cursorIndexOfBadgeCount)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getString(_cursorIndexOfBadgeCount);
          }
          // Badge count and, below, permissions are stored as text and turned back into objects by
          // the converter, which receives null when the column is NULL.
          final WorkspaceBadgeCount _tmpBadgeCount = __databaseTypeConvert.parseWorkspaceBadgeCount(_tmp_4);
          final String _tmpGeneralChId;
          if (_cursor.isNull(_cursorIndexOfGeneralChId)) {
            _tmpGeneralChId = null;
          } else {
            _tmpGeneralChId = _cursor.getString(_cursorIndexOfGeneralChId);
          }
          final boolean _tmpIsJoin;
          final int _tmp_5;
          _tmp_5 = _cursor.getInt(_cursorIndexOfIsJoin);
          _tmpIsJoin = _tmp_5 != 0;
          final String _tmp_6;
          if (_cursor.isNull(_cursorIndexOfWsPerms)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _cursor.getString(_cursorIndexOfWsPerms);
          }
          final WorkspacePermissions _tmpWsPerms = __databaseTypeConvert.parseWorkspacePermissions(_tmp_6);
          // tmpWsOrder and isFoldExtend are not constructor arguments, so they are read after
          // construction and applied through setters.
          _item_1 = new Workspace(_tmpWsID,_tmpWsDomain,_tmpWsName,_tmpRole,_tmpBgColor,_tmpPhoto,_tmpTier,_tmpFreeExpire,_tmpCreated,_tmpBillStatus,_tmpCreditBalance,_tmpWsUserCount,_tmpIsEdu,_tmpReferGroup,_tmpOpenType,_tmpOwnerId,_tmpBoardViewType,_tmpBadgeCount,_tmpGeneralChId,_tmpIsJoin,_tmpWsPerms);
          final int _tmpTmpWsOrder;
          _tmpTmpWsOrder = _cursor.getInt(_cursorIndexOfTmpWsOrder);
          _item_1.setTmpWsOrder(_tmpTmpWsOrder);
          final boolean _tmpIsFoldExtend;
          final int _tmp_7;
          _tmp_7 = _cursor.getInt(_cursorIndexOfIsFoldExtend);
          _tmpIsFoldExtend = _tmp_7 != 0;
          _item_1.setFoldExtend(_tmpIsFoldExtend);
          // Replaces the key's null placeholder with the built workspace.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * All given rows are inserted in one transaction. If any insert throws, setTransactionSuccessful
   * is skipped and endTransaction rolls the whole batch back.
   */
  @Override
  public void insert(final NotiData... notiData) {
    // Rejects a blocking write made from inside a suspending Room transaction; the other blocking
    // methods here make the same check first.
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      this.__insertionAdapterOfNotiData.insert(notiData);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  /**
   * Same as the array form, taking a list.
   */
  @Override
  public void insert(final List<? extends NotiData> notiData) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      this.__insertionAdapterOfNotiData.insert(notiData);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  /**
   * Forwards to the interface's default implementation and passes this instance, so that
   * implementation can call back into the methods here.
   */
  @Override
  public java.lang.Object insertWithSubList(final NotiData[] notiData,
      Continuation<? super Unit> $completion) {
    return NotiDAO.DefaultImpls.insertWithSubList(NotiDAO_Impl.this, notiData, $completion);
  }

  /**
   * Every entity's DELETE runs in one shared transaction. An entity whose notiID matches no row
   * changes nothing and raises no error.
   */
  @Override
  public void delete(final NotiData... noti) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      this.__deletionAdapterOfNotiData.handleMultiple(noti);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  /**
   * Same as the array form, taking a list.
   */
  @Override
  public void delete(final List<? extends NotiData> notiData) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      this.__deletionAdapterOfNotiData.handleMultiple(notiData);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  /**
   * Forwards to the interface's default implementation with this instance, as insertWithSubList
   * does.
   */
  @Override
  public java.lang.Object deleteWithSubList(final NotiData[] notiData,
      Continuation<? super Unit> $completion) {
    return NotiDAO.DefaultImpls.deleteWithSubList(NotiDAO_Impl.this, notiData, $completion);
  }

  @Override
  public void update(final NotiData... notiData) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // handleMultiple returns how many rows the UPDATE changed. If that is fewer than the number
      // given, every entity goes to the INSERT OR REPLACE adapter, not only the missing ones. For
      // example, with three entities of which two are stored, the update counts 2 and 2 < 3, so
      // all three are inserted: the missing row is added and the other two are rewritten again.
      // Both steps commit or roll back together.
      if (this.__updateAdapterOfNotiData.handleMultiple(notiData) < notiData.length) this.__insertionAdapterOfNotiData.insert(notiData);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public void updateAll() {
    this.__db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in the finally block
    // after endTransaction, so it returns for reuse even when the update throws.
    final SupportSQLiteStatement _stmt = this.__preparedStmtOfUpdateAll.acquire();
    this.__db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
      this.__preparedStmtOfUpdateAll.release(_stmt);
    }
  }

  @Override
  public DataSource.Factory<Integer, ComposedNoti> getNotifications(final boolean isRead) {
    final String _sql = "SELECT * FROM NOTI_TABLE WHERE isRead = ? ORDER BY date DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp = isRead ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    return new DataSource.Factory<Integer, ComposedNoti>() {
      @Override
      public LimitOffsetDataSource<ComposedNoti> create() {
        // The listed tables get an invalidation observer, so a change to either NOTI_TABLE or
        // WORKSPACE_TABLE invalidates the data source and paging reloads. WORKSPACE_TABLE is
        // included because each page also reads workspaces.
        return new LimitOffsetDataSource<ComposedNoti>(__db, _statement, true, true, "WORKSPACE_TABLE","NOTI_TABLE") {
          @Override
          protected List<ComposedNoti> convertRows(final Cursor cursor) {
            final int _cursorIndexOfNotiID = CursorUtil.getColumnIndexOrThrow(cursor, "notiID");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(cursor, "date");
            final int _cursorIndexOfRich = CursorUtil.getColumnIndexOrThrow(cursor, "rich");
            final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(cursor, "body");
            final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(cursor, "isRead");
            final int _cursorIndexOfWsID = CursorUtil.getColumnIndexOrThrow(cursor, "wsID");
            final int _cursorIndexOfNotiCode = CursorUtil.getColumnIndexOrThrow(cursor, "notiCode");
            final int _cursorIndexOfRoutePath = CursorUtil.getColumnIndexOrThrow(cursor, "routePath");
            final int _cursorIndexOfNotiData = CursorUtil.getColumnIndexOrThrow(cursor, "notiData");
            final int _cursorIndexOfRefData = CursorUtil.getColumnIndexOrThrow(cursor, "refData");
            // First pass: record each distinct non-null wsID as a key with a null value. Duplicate
            // IDs fall into one key, so each workspace is loaded once per page.
            ArrayMap<String, Workspace> _collectionWorkspace = new ArrayMap<String, Workspace>();
            while (cursor.moveToNext()) {
              if (!cursor.isNull(_cursorIndexOfWsID)) {
                final String _tmpKey = cursor.getString(_cursorIndexOfWsID);
                _collectionWorkspace.put(_tmpKey, null);
              }
            }
            // Rewinds to before the first row so the second pass starts from the top; without it
            // the second loop would find no rows.
            cursor.moveToPosition(-1);
            // Fills the map with workspaces before the second pass reads from it.
            __fetchRelationshipWORKSPACETABLEAsioSwitBaseDatabaseModelWorkspace(_collectionWorkspace);
            // Sized to the cursor's row count, since each row yields exactly one ComposedNoti.
            final List<ComposedNoti> _res = new ArrayList<ComposedNoti>(cursor.getCount());
            while (cursor.moveToNext()) {
              final ComposedNoti _item;
              final NotiData _tmpNoti;
              // NotiData is null only when all eleven columns are NULL. A single non-null column
              // is enough for a full object to be built.
              if (!(cursor.isNull(_cursorIndexOfNotiID) && cursor.isNull(_cursorIndexOfType) && cursor.isNull(_cursorIndexOfDate) && cursor.isNull(_cursorIndexOfRich) && cursor.isNull(_cursorIndexOfBody) && cursor.isNull(_cursorIndexOfIsRead) && cursor.isNull(_cursorIndexOfWsID) && cursor.isNull(_cursorIndexOfNotiCode) && cursor.isNull(_cursorIndexOfRoutePath) && cursor.isNull(_cursorIndexOfNotiData) && cursor.isNull(_cursorIndexOfRefData))) {
                final String _tmpNotiID;
                if (cursor.isNull(_cursorIndexOfNotiID)) {
                  _tmpNotiID = null;
                } else {
                  _tmpNotiID = cursor.getString(_cursorIndexOfNotiID);
                }
                final String _tmpType;
                if (cursor.isNull(_cursorIndexOfType)) {
                  _tmpType = null;
                } else {
                  _tmpType = cursor.getString(_cursorIndexOfType);
                }
                final Date _tmpDate;
                final Long _tmp;
                if (cursor.isNull(_cursorIndexOfDate)) {
                  _tmp = null;
                } else {
                  _tmp = cursor.getLong(_cursorIndexOfDate);
                }
                _tmpDate = __databaseTypeConvert.longToDate(_tmp);
                // date must be present. A NULL column, or null from longToDate, throws
                // IllegalStateException and aborts the page.
                if (_tmpDate == null) {
                  throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
                }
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
                final boolean _tmpIsRead;
                final int _tmp_1;
                _tmp_1 = cursor.getInt(_cursorIndexOfIsRead);
                _tmpIsRead = _tmp_1 != 0;
                final String _tmpWsID;
                if (cursor.isNull(_cursorIndexOfWsID)) {
                  _tmpWsID = null;
                } else {
                  _tmpWsID = cursor.getString(_cursorIndexOfWsID);
                }
                final String _tmpNotiCode;
                if (cursor.isNull(_cursorIndexOfNotiCode)) {
                  _tmpNotiCode = null;
                } else {
                  _tmpNotiCode = cursor.getString(_cursorIndexOfNotiCode);
                }
                final String _tmpRoutePath;
                if (cursor.isNull(_cursorIndexOfRoutePath)) {
                  _tmpRoutePath = null;
                } else {
                  _tmpRoutePath = cursor.getString(_cursorIndexOfRoutePath);
                }
                final String _tmpNotiData;
                if (cursor.isNull(_cursorIndexOfNotiData)) {
                  _tmpNotiData = null;
                } else {
                  _tmpNotiData = cursor.getString(_cursorIndexOfNotiData);
                }
                final RefData _tmpRefData;
                final String _tmp_2;
                if (cursor.isNull(_cursorIndexOfRefData)) {
                  _tmp_2 = null;
                } else {
                  _tmp_2 = cursor.getString(_cursorIndexOfRefData);
                }
                // parseRefData receives null when the refData column is NULL.
                _tmpRefData = __databaseTypeConvert.parseRefData(_tmp_2);
                _tmpNoti = new NotiData(_tmpNotiID,_tmpType,_tmpDate,_tmpRich,_tmpBody,_tmpIsRead,_tmpWsID,_tmpNotiCode,_tmpRoutePath,_tmpNotiData,_tmpRefData);
              } else  {
                _tmpNoti = null;
              }
              final Workspace _tmpWorkspace;
              // The workspace comes from the map filled above. It is null when wsID is NULL or
              // when no WORKSPACE_TABLE row has that ID.
              if (!cursor.isNull(_cursorIndexOfWsID)) {
                final String _tmpKey_1 = cursor.getString(_cursorIndexOfWsID);
                _tmpWorkspace = _collectionWorkspace.get(_tmpKey_1);
              } else  {
                _tmpWorkspace = null;
              }
              _item = new ComposedNoti(_tmpNoti,_tmpWorkspace);
              _res.add(_item);
            }
            return _res;
          }
        };
      }
    };
  }

  @Override
  public DataSource.Factory<Integer, ComposedNoti> getNotificationsByWs(final String wsID,
      final boolean isRead) {
    final String _sql = "SELECT * FROM NOTI_TABLE WHERE wsID = ? AND isRead = ? ORDER BY date DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (wsID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, wsID);
    }
    _argIndex = 2;
    final int _tmp = isRead ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    return new DataSource.Factory<Integer, ComposedNoti>() {
      @Override
      public LimitOffsetDataSource<ComposedNoti> create() {
        return new LimitOffsetDataSource<ComposedNoti>(__db, _statement, true, true, "WORKSPACE_TABLE","NOTI_TABLE") {
          @Override
          protected List<ComposedNoti> convertRows(final Cursor cursor) {
            final int _cursorIndexOfNotiID = CursorUtil.getColumnIndexOrThrow(cursor, "notiID");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(cursor, "date");
            final int _cursorIndexOfRich = CursorUtil.getColumnIndexOrThrow(cursor, "rich");
            final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(cursor, "body");
            final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(cursor, "isRead");
            final int _cursorIndexOfWsID = CursorUtil.getColumnIndexOrThrow(cursor, "wsID");
            final int _cursorIndexOfNotiCode = CursorUtil.getColumnIndexOrThrow(cursor, "notiCode");
            final int _cursorIndexOfRoutePath = CursorUtil.getColumnIndexOrThrow(cursor, "routePath");
            final int _cursorIndexOfNotiData = CursorUtil.getColumnIndexOrThrow(cursor, "notiData");
            final int _cursorIndexOfRefData = CursorUtil.getColumnIndexOrThrow(cursor, "refData");
            // The same two-pass conversion as in getNotifications(boolean), run over this
            // workspace's rows.
            ArrayMap<String, Workspace> _collectionWorkspace = new ArrayMap<String, Workspace>();
            while (cursor.moveToNext()) {
              if (!cursor.isNull(_cursorIndexOfWsID)) {
                final String _tmpKey = cursor.getString(_cursorIndexOfWsID);
                _collectionWorkspace.put(_tmpKey, null);
              }
            }
            // Rewinds so the conversion pass sees every row again after the key pass.
            cursor.moveToPosition(-1);
            __fetchRelationshipWORKSPACETABLEAsioSwitBaseDatabaseModelWorkspace(_collectionWorkspace);
            final List<ComposedNoti> _res = new ArrayList<ComposedNoti>(cursor.getCount());
            while (cursor.moveToNext()) {
              final ComposedNoti _item;
              final NotiData _tmpNoti;
              if (!(cursor.isNull(_cursorIndexOfNotiID) && cursor.isNull(_cursorIndexOfType) && cursor.isNull(_cursorIndexOfDate) && cursor.isNull(_cursorIndexOfRich) && cursor.isNull(_cursorIndexOfBody) && cursor.isNull(_cursorIndexOfIsRead) && cursor.isNull(_cursorIndexOfWsID) && cursor.isNull(_cursorIndexOfNotiCode) && cursor.isNull(_cursorIndexOfRoutePath) && cursor.isNull(_cursorIndexOfNotiData) && cursor.isNull(_cursorIndexOfRefData))) {
                final String _tmpNotiID;
                if (cursor.isNull(_cursorIndexOfNotiID)) {
                  _tmpNotiID = null;
                } else {
                  _tmpNotiID = cursor.getString(_cursorIndexOfNotiID);
                }
                final String _tmpType;
                if (cursor.isNull(_cursorIndexOfType)) {
                  _tmpType = null;
                } else {
                  _tmpType = cursor.getString(_cursorIndexOfType);
                }
                final Date _tmpDate;
                final Long _tmp;
                if (cursor.isNull(_cursorIndexOfDate)) {
                  _tmp = null;
                } else {
                  _tmp = cursor.getLong(_cursorIndexOfDate);
                }
                // As in the other readers, a missing date throws IllegalStateException instead of
                // producing a NotiData with a null date.
                _tmpDate = __databaseTypeConvert.longToDate(_tmp);
                if (_tmpDate == null) {
                  throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
                }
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
                final boolean _tmpIsRead;
                final int _tmp_1;
                _tmp_1 = cursor.getInt(_cursorIndexOfIsRead);
                _tmpIsRead = _tmp_1 != 0;
                final String _tmpWsID;
                if (cursor.isNull(_cursorIndexOfWsID)) {
                  _tmpWsID = null;
                } else {
                  _tmpWsID = cursor.getString(_cursorIndexOfWsID);
                }
                final String _tmpNotiCode;
                if (cursor.isNull(_cursorIndexOfNotiCode)) {
                  _tmpNotiCode = null;
                } else {
                  _tmpNotiCode = cursor.getString(_cursorIndexOfNotiCode);
                }
                final String _tmpRoutePath;
                if (cursor.isNull(_cursorIndexOfRoutePath)) {
                  _tmpRoutePath = null;
                } else {
                  _tmpRoutePath = cursor.getString(_cursorIndexOfRoutePath);
                }
                final String _tmpNotiData;
                if (cursor.isNull(_cursorIndexOfNotiData)) {
                  _tmpNotiData = null;
                } else {
                  _tmpNotiData = cursor.getString(_cursorIndexOfNotiData);
                }
                final RefData _tmpRefData;
                final String _tmp_2;
                if (cursor.isNull(_cursorIndexOfRefData)) {
                  _tmp_2 = null;
                } else {
                  _tmp_2 = cursor.getString(_cursorIndexOfRefData);
                }
                _tmpRefData = __databaseTypeConvert.parseRefData(_tmp_2);
                _tmpNoti = new NotiData(_tmpNotiID,_tmpType,_tmpDate,_tmpRich,_tmpBody,_tmpIsRead,_tmpWsID,_tmpNotiCode,_tmpRoutePath,_tmpNotiData,_tmpRefData);
              } else  {
                _tmpNoti = null;
              }
              final Workspace _tmpWorkspace;
              // Every row of this query shares the bound wsID, so the map holds at most that one
              // key and every non-null lookup hits the same entry.
              if (!cursor.isNull(_cursorIndexOfWsID)) {
                final String _tmpKey_1 = cursor.getString(_cursorIndexOfWsID);
                _tmpWorkspace = _collectionWorkspace.get(_tmpKey_1);
              } else  {
                _tmpWorkspace = null;
              }
              _item = new ComposedNoti(_tmpNoti,_tmpWorkspace);
              _res.add(_item);
            }
            return _res;
          }
        };
      }
    };
  }

  @Override
  public List<ComposedNoti> getNotifications(final boolean isRead, final int limit,
      final int offset) {
    final String _sql = "SELECT * FROM NOTI_TABLE WHERE isRead = ? ORDER BY date DESC LIMIT ? OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    final int _tmp = isRead ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _statement.bindLong(_argIndex, limit);
    _argIndex = 3;
    _statement.bindLong(_argIndex, offset);
    this.__db.assertNotSuspendingTransaction();
    // One transaction covers both the notification query and the workspace query inside the
    // fetcher, so both see the same state of the database.
    this.__db.beginTransaction();
    try {
      // true allows DBUtil to copy the cursor's contents; the cursor is closed in the inner
      // finally block.
      final Cursor _cursor = DBUtil.query(__db, _statement, true);
      try {
        final int _cursorIndexOfNotiID = CursorUtil.getColumnIndexOrThrow(_cursor, "notiID");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
        final int _cursorIndexOfRich = CursorUtil.getColumnIndexOrThrow(_cursor, "rich");
        final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
        final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
        final int _cursorIndexOfWsID = CursorUtil.getColumnIndexOrThrow(_cursor, "wsID");
        final int _cursorIndexOfNotiCode = CursorUtil.getColumnIndexOrThrow(_cursor, "notiCode");
        final int _cursorIndexOfRoutePath = CursorUtil.getColumnIndexOrThrow(_cursor, "routePath");
        final int _cursorIndexOfNotiData = CursorUtil.getColumnIndexOrThrow(_cursor, "notiData");
        final int _cursorIndexOfRefData = CursorUtil.getColumnIndexOrThrow(_cursor, "refData");
        ArrayMap<String, Workspace> _collectionWorkspace = new ArrayMap<String, Workspace>();
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfWsID)) {
            final String _tmpKey = _cursor.getString(_cursorIndexOfWsID);
            _collectionWorkspace.put(_tmpKey, null);
          }
        }
        // Rewinds for the conversion pass, as in the paging readers.
        _cursor.moveToPosition(-1);
        __fetchRelationshipWORKSPACETABLEAsioSwitBaseDatabaseModelWorkspace(_collectionWorkspace);
        final List<ComposedNoti> _result = new ArrayList<ComposedNoti>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final ComposedNoti _item;
          final NotiData _tmpNoti;
          if (!(_cursor.isNull(_cursorIndexOfNotiID) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfDate) && _cursor.isNull(_cursorIndexOfRich) && _cursor.isNull(_cursorIndexOfBody) && _cursor.isNull(_cursorIndexOfIsRead) && _cursor.isNull(_cursorIndexOfWsID) && _cursor.isNull(_cursorIndexOfNotiCode) && _cursor.isNull(_cursorIndexOfRoutePath) && _cursor.isNull(_cursorIndexOfNotiData) && _cursor.isNull(_cursorIndexOfRefData))) {
            final String _tmpNotiID;
            if (_cursor.isNull(_cursorIndexOfNotiID)) {
              _tmpNotiID = null;
            } else {
              _tmpNotiID = _cursor.getString(_cursorIndexOfNotiID);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final Date _tmpDate;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfDate);
            }
            _tmpDate = __databaseTypeConvert.longToDate(_tmp_1);
            if (_tmpDate == null) {
              throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
            }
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
            final boolean _tmpIsRead;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsRead);
            _tmpIsRead = _tmp_2 != 0;
            final String _tmpWsID;
            if (_cursor.isNull(_cursorIndexOfWsID)) {
              _tmpWsID = null;
            } else {
              _tmpWsID = _cursor.getString(_cursorIndexOfWsID);
            }
            final String _tmpNotiCode;
            if (_cursor.isNull(_cursorIndexOfNotiCode)) {
              _tmpNotiCode = null;
            } else {
              _tmpNotiCode = _cursor.getString(_cursorIndexOfNotiCode);
            }
            final String _tmpRoutePath;
            if (_cursor.isNull(_cursorIndexOfRoutePath)) {
              _tmpRoutePath = null;
            } else {
              _tmpRoutePath = _cursor.getString(_cursorIndexOfRoutePath);
            }
            final String _tmpNotiData;
            if (_cursor.isNull(_cursorIndexOfNotiData)) {
              _tmpNotiData = null;
            } else {
              _tmpNotiData = _cursor.getString(_cursorIndexOfNotiData);
            }
            final RefData _tmpRefData;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfRefData)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfRefData);
            }
            _tmpRefData = __databaseTypeConvert.parseRefData(_tmp_3);
            _tmpNoti = new NotiData(_tmpNotiID,_tmpType,_tmpDate,_tmpRich,_tmpBody,_tmpIsRead,_tmpWsID,_tmpNotiCode,_tmpRoutePath,_tmpNotiData,_tmpRefData);
          } else  {
            _tmpNoti = null;
          }
          final Workspace _tmpWorkspace;
          if (!_cursor.isNull(_cursorIndexOfWsID)) {
            final String _tmpKey_1 = _cursor.getString(_cursorIndexOfWsID);
            _tmpWorkspace = _collectionWorkspace.get(_tmpKey_1);
          } else  {
            _tmpWorkspace = null;
          }
          _item = new ComposedNoti(_tmpNoti,_tmpWorkspace);
          _result.add(_item);
        }
        // Marked successful only after every row has been converted. An exception on the way, such
        // as a missing date, ends the transaction without this mark.
        this.__db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        // The statement is released only after its cursor is closed, and the transaction ends
        // after both in the outer finally block.
        _statement.release();
      }
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public java.lang.Object getAllNotifications(final boolean isRead,
      Continuation<? super List<NotiData>> $completion) {
    final String _sql = "SELECT * FROM NOTI_TABLE WHERE isRead = ? ORDER BY date DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp = isRead ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // false: the callable runs outside a transaction, unlike the limit and offset reader above.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<NotiData>>() {
      @Override
      public List<NotiData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfNotiID = CursorUtil.getColumnIndexOrThrow(_cursor, "notiID");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfRich = CursorUtil.getColumnIndexOrThrow(_cursor, "rich");
          final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
          final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
          final int _cursorIndexOfWsID = CursorUtil.getColumnIndexOrThrow(_cursor, "wsID");
          final int _cursorIndexOfNotiCode = CursorUtil.getColumnIndexOrThrow(_cursor, "notiCode");
          final int _cursorIndexOfRoutePath = CursorUtil.getColumnIndexOrThrow(_cursor, "routePath");
          final int _cursorIndexOfNotiData = CursorUtil.getColumnIndexOrThrow(_cursor, "notiData");
          final int _cursorIndexOfRefData = CursorUtil.getColumnIndexOrThrow(_cursor, "refData");
          // Rows map one to one. Unlike the ComposedNoti readers there is no all-NULL check, so
          // every row yields a NotiData.
          final List<NotiData> _result = new ArrayList<NotiData>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final NotiData _item;
            final String _tmpNotiID;
            if (_cursor.isNull(_cursorIndexOfNotiID)) {
              _tmpNotiID = null;
            } else {
              _tmpNotiID = _cursor.getString(_cursorIndexOfNotiID);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final Date _tmpDate;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfDate);
            }
            final Date _tmp_2 = __databaseTypeConvert.longToDate(_tmp_1);
            // A missing date throws IllegalStateException and fails the whole call instead of
            // skipping the row.
            if (_tmp_2 == null) {
              throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
            } else {
              _tmpDate = _tmp_2;
            }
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
            final boolean _tmpIsRead;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsRead);
            _tmpIsRead = _tmp_3 != 0;
            final String _tmpWsID;
            if (_cursor.isNull(_cursorIndexOfWsID)) {
              _tmpWsID = null;
            } else {
              _tmpWsID = _cursor.getString(_cursorIndexOfWsID);
            }
            final String _tmpNotiCode;
            if (_cursor.isNull(_cursorIndexOfNotiCode)) {
              _tmpNotiCode = null;
            } else {
              _tmpNotiCode = _cursor.getString(_cursorIndexOfNotiCode);
            }
            final String _tmpRoutePath;
            if (_cursor.isNull(_cursorIndexOfRoutePath)) {
              _tmpRoutePath = null;
            } else {
              _tmpRoutePath = _cursor.getString(_cursorIndexOfRoutePath);
            }
            final String _tmpNotiData;
            if (_cursor.isNull(_cursorIndexOfNotiData)) {
              _tmpNotiData = null;
            } else {
              _tmpNotiData = _cursor.getString(_cursorIndexOfNotiData);
            }
            final RefData _tmpRefData;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfRefData)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfRefData);
            }
            _tmpRefData = __databaseTypeConvert.parseRefData(_tmp_4);
            _item = new NotiData(_tmpNotiID,_tmpType,_tmpDate,_tmpRich,_tmpBody,_tmpIsRead,_tmpWsID,_tmpNotiCode,_tmpRoutePath,_tmpNotiData,_tmpRefData);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // The statement acquired for this call is released once its cursor is closed.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public java.lang.Object getBetweenNotifications(final boolean isRead, final Date begin,
      final Date end, Continuation<? super List<NotiData>> $completion) {
    final String _sql = "SELECT * FROM NOTI_TABLE WHERE isRead = ? AND date >= ? AND date < ? ORDER BY date DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    final int _tmp = isRead ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    // A null dateToLong result is bound as NULL, and a comparison with NULL is never true, so the
    // query then returns no rows.
    final Long _tmp_1 = __databaseTypeConvert.dateToLong(begin);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_1);
    }
    _argIndex = 3;
    final Long _tmp_2 = __databaseTypeConvert.dateToLong(end);
    if (_tmp_2 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_2);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<NotiData>>() {
      @Override
      public List<NotiData> call() throws Exception {
        // Executed through CoroutinesRoom outside a transaction, and the cursor is used without
        // copying.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfNotiID = CursorUtil.getColumnIndexOrThrow(_cursor, "notiID");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfRich = CursorUtil.getColumnIndexOrThrow(_cursor, "rich");
          final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
          final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
          final int _cursorIndexOfWsID = CursorUtil.getColumnIndexOrThrow(_cursor, "wsID");
          final int _cursorIndexOfNotiCode = CursorUtil.getColumnIndexOrThrow(_cursor, "notiCode");
          final int _cursorIndexOfRoutePath = CursorUtil.getColumnIndexOrThrow(_cursor, "routePath");
          final int _cursorIndexOfNotiData = CursorUtil.getColumnIndexOrThrow(_cursor, "notiData");
          final int _cursorIndexOfRefData = CursorUtil.getColumnIndexOrThrow(_cursor, "refData");
          final List<NotiData> _result = new ArrayList<NotiData>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final NotiData _item;
            final String _tmpNotiID;
            if (_cursor.isNull(_cursorIndexOfNotiID)) {
              _tmpNotiID = null;
            } else {
              _tmpNotiID = _cursor.getString(_cursorIndexOfNotiID);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final Date _tmpDate;
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfDate);
            }
            // As in getAllNotifications, a missing date throws IllegalStateException and fails the
            // call.
            final Date _tmp_4 = __databaseTypeConvert.longToDate(_tmp_3);
            if (_tmp_4 == null) {
              throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
            } else {
              _tmpDate = _tmp_4;
            }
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
            final boolean _tmpIsRead;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsRead);
            _tmpIsRead = _tmp_5 != 0;
            final String _tmpWsID;
            if (_cursor.isNull(_cursorIndexOfWsID)) {
              _tmpWsID = null;
            } else {
              _tmpWsID = _cursor.getString(_cursorIndexOfWsID);
            }
            final String _tmpNotiCode;
            if (_cursor.isNull(_cursorIndexOfNotiCode)) {
              _tmpNotiCode = null;
            } else {
              _tmpNotiCode = _cursor.getString(_cursorIndexOfNotiCode);
            }
            final String _tmpRoutePath;
            if (_cursor.isNull(_cursorIndexOfRoutePath)) {
              _tmpRoutePath = null;
            } else {
              _tmpRoutePath = _cursor.getString(_cursorIndexOfRoutePath);
            }
            final String _tmpNotiData;
            if (_cursor.isNull(_cursorIndexOfNotiData)) {
              _tmpNotiData = null;
            } else {
              _tmpNotiData = _cursor.getString(_cursorIndexOfNotiData);
            }
            final RefData _tmpRefData;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfRefData)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfRefData);
            }
            _tmpRefData = __databaseTypeConvert.parseRefData(_tmp_6);
            _item = new NotiData(_tmpNotiID,_tmpType,_tmpDate,_tmpRich,_tmpBody,_tmpIsRead,_tmpWsID,_tmpNotiCode,_tmpRoutePath,_tmpNotiData,_tmpRefData);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Released after the cursor closes, so each call uses the statement it acquired above.
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Private target of runSetNotificationRead. It forwards to the interface's default
   * setNotificationRead with this instance.
   */
  private java.lang.Object setNotificationReadDelegate(final List<String> notiIDList,
      Continuation<? super Unit> $completion) {
    return NotiDAO.DefaultImpls.setNotificationRead(NotiDAO_Impl.this, notiIDList, $completion);
  }

  @Override
  public void setNotificationReadAction(final List<String> notiIDList) {
    this.__db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("UPDATE NOTI_TABLE SET isRead = 1 WHERE notiID IN (");
    final int _inputSize = notiIDList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // This statement is compiled for this exact placeholder count, so unlike updateAll it is not
    // shared and is built again on each call.
    final SupportSQLiteStatement _stmt = this.__db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : notiIDList) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The statement is compiled and bound before the transaction begins; only its execution
    // happens inside it.
    this.__db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  /**
   * Suspending variant. The lambda runs inside withTransaction and reaches the delegate through
   * runSetNotificationRead, using the continuation that withTransaction supplies.
   */
  @Override
  public java.lang.Object setNotificationRead(final List<String> notiIDList,
      Continuation<? super Unit> $completion) {
    // The work is run through withTransaction, so every chunk runSetNotificationRead marks commits
    // or rolls back together.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> runSetNotificationRead(NotiDAO_Impl.this, notiIDList, __cont), $completion);
  }
}
