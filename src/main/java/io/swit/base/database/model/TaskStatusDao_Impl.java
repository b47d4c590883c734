/*
 * Implements TaskStatusDao on one RoomDatabase. Writes use insert, update and delete adapters and
 * shared statements that the constructor builds once. Reads turn cursor rows into TaskStatus,
 * SimpleTaskStatusWithID, SimpleTaskStatus or bare statusID strings, and come in three shapes:
 * suspending calls through CoroutinesRoom, LiveData that re-runs when the invalidation tracker
 * reports a change to its tables, and blocking calls on the caller's thread. The SimpleTaskStatus
 * reads walk one cursor twice. The first pass collects prjID keys, and a private helper loads the
 * matching Project rows before the second pass builds results. Dates travel as longs through one
 * shared DatabaseJsonConverter.
 */
package io.swit.base.database.model;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.room.util.StringUtil;

import app.database.converter.DatabaseJsonConverter;


import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.collection.ArrayMap;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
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

/**
 * Each instance is tied to the database passed to its constructor and keeps the adapters and
 * shared statements built there for its whole life, reusing them on every call.
 */
public final class TaskStatusDao_Impl implements TaskStatusDao {
  /**
   * Database through which every query, transaction and LiveData observer in this class runs.
   */
  private final RoomDatabase __db;

  /**
   * One converter serves both directions. dateToLong is used when binding created and modified,
   * longToDate when reading them back, and parseStringList when reading the Project members
   * column.
   */
  private final DatabaseJsonConverter __databaseTypeConvert = new DatabaseJsonConverter();

  /**
   * Writes all eight TaskStatus columns with INSERT OR REPLACE, so a row that conflicts with a
   * uniqueness constraint is replaced rather than making the insert fail; both insert overloads
   * and the fallback in update use it.
   */
  private final EntityInsertionAdapter<TaskStatus> __insertionAdapterOfTaskStatus;

  /**
   * Deletes by statusID only; every other field of the entity passed in is ignored when matching
   * the row.
   */
  private final EntityDeletionOrUpdateAdapter<TaskStatus> __deletionAdapterOfTaskStatus;

  /**
   * Rewrites all eight columns of the row found by statusID, using UPDATE OR ABORT so a constraint
   * violation aborts the statement.
   */
  private final EntityDeletionOrUpdateAdapter<TaskStatus> __updateAdapterOfTaskStatus;

  /**
   * Compiled once and reused by deleteAll; each use must pair acquire with release so the next
   * caller can take the statement again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Shared statement for reNameStatus; its three placeholders are the new name, the new color
   * label and the statusID to match, in that order.
   */
  private final SharedSQLiteStatement __preparedStmtOfReNameStatus;

  /**
   * Shared statement for deleteByStatusID, bound with a single statusID per use.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByStatusID;

  /**
   * Only builds query objects; nothing is compiled or run against the database until a method
   * first uses an adapter or statement.
   */
  public TaskStatusDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Placeholders 1 to 8 follow the column list in createQuery, so a column added to the query
    // needs a matching bind at the same position.
    this.__insertionAdapterOfTaskStatus = new EntityInsertionAdapter<TaskStatus>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `TASK_STATUS_TABLE` (`statusID`,`prjID`,`statusAttribute`,`statusName`,`colorLabel`,`description`,`created`,`modified`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TaskStatus value) {
        // A null string field is stored as SQL NULL through bindNull instead of being handed to
        // bindString; the same pattern repeats for every nullable column below.
        if (value.getStatusID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getStatusID());
        }
        if (value.getPrjID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPrjID());
        }
        if (value.getStatusAttribute() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getStatusAttribute());
        }
        if (value.getStatusName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getStatusName());
        }
        if (value.getColorLabel() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getColorLabel());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDescription());
        }
        // The created Date becomes a Long through the converter; when the converter yields null,
        // for example for a null date, column 7 is stored as NULL.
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
      }
    };
    // Only placeholder 1 exists, so an entity whose statusID is null binds NULL and, since NULL =
    // NULL is not true in SQL, deletes nothing.
    this.__deletionAdapterOfTaskStatus = new EntityDeletionOrUpdateAdapter<TaskStatus>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `TASK_STATUS_TABLE` WHERE `statusID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TaskStatus value) {
        if (value.getStatusID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getStatusID());
        }
      }
    };
    // Binds the same eight values as the insertion adapter plus a ninth placeholder for the WHERE
    // clause.
    this.__updateAdapterOfTaskStatus = new EntityDeletionOrUpdateAdapter<TaskStatus>(__db) {
      @Override
      public String createQuery() {
        // Setting statusID to the value it is matched on leaves the key unchanged; the listed
        // columns are overwritten, so a null field in the entity clears that column.
        return "UPDATE OR ABORT `TASK_STATUS_TABLE` SET `statusID` = ?,`prjID` = ?,`statusAttribute` = ?,`statusName` = ?,`colorLabel` = ?,`description` = ?,`created` = ?,`modified` = ? WHERE `statusID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TaskStatus value) {
        if (value.getStatusID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getStatusID());
        }
        if (value.getPrjID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPrjID());
        }
        if (value.getStatusAttribute() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getStatusAttribute());
        }
        if (value.getStatusName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getStatusName());
        }
        if (value.getColorLabel() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getColorLabel());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDescription());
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
        // Placeholder 9 repeats the entity's statusID to find the row. A null statusID matches no
        // row, so the update counts zero for that entity, and update then falls back to inserting.
        if (value.getStatusID() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getStatusID());
        }
      }
    };
    // Removes every row with no WHERE clause and no parameters, so the shared statement needs no
    // binding before execution.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM TASK_STATUS_TABLE";
        return _query;
      }
    };
    // Changes only statusName and colorLabel; the modified column and every other column keep
    // their stored values.
    this.__preparedStmtOfReNameStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE TASK_STATUS_TABLE SET statusName = ?, colorLabel = ? WHERE statusID = ?";
        return _query;
      }
    };
    // Deletes the rows whose statusID equals the bound value; with no match it deletes nothing and
    // raises no error.
    this.__preparedStmtOfDeleteByStatusID = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM TASK_STATUS_TABLE WHERE statusID = ?";
        return _query;
      }
    };
  }

  /**
   * Fills the values of _map with the Project rows whose prjID equals each key. Callers pre-fill
   * the keys with null, and any key with no matching project, or any call that stops early, leaves
   * its value null.
   */
  private void __fetchRelationshipPROJECTTABLEAsioSwitBaseDatabaseModelProject(
      final ArrayMap<String, Project> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // No keys means nothing to look up, and returning here also avoids building an empty IN ()
    // clause.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Splits large key sets into recursive calls of at most MAX_BIND_PARAMETER_CNT keys. With a
    // limit of 999 and 2,003 keys, the loop fetches two chunks of 999 and the tail check fetches
    // the last 5.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Load in chunks to stay below SQLite's bind parameter limit.
      ArrayMap<String, Project> _chunkedMap = new ArrayMap(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Each chunk entry starts as null; the recursive call replaces it with the loaded Project
        // when one is found.
        _chunkedMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipPROJECTTABLEAsioSwitBaseDatabaseModelProject( _chunkedMap);
          // Copies the chunk's loaded values back into the caller's map before a fresh chunk
          // replaces _chunkedMap, so results of earlier chunks are kept.
          _map.putAll((Map<String, Project>) _chunkedMap);
          _chunkedMap = new ArrayMap<String, Project>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Handles the remainder smaller than a full chunk; when the key count is an exact multiple
      // of the limit, _tmpIndex is 0 here and no extra query runs.
      if (_tmpIndex > 0) {
        __fetchRelationshipPROJECTTABLEAsioSwitBaseDatabaseModelProject( _chunkedMap);
        _map.putAll((Map<String, Project>) _chunkedMap);
      }
      return;
    }
    // The column order in this SELECT fixes the hard-coded cursor indices 0 to 19 below;
    // reordering or adding columns means changing those indices too.
    final StringBuilder _stringBuilder = new StringBuilder("SELECT `prjID`,`prjAcc`,`prjDesc`,`prjName`,`prjType`,`fldID`,`isFavorite`,`isArchive`,`unread`,`wsID`,`notiType`,`notiTypeByMobile`,`members`,`mgrUserId`,`mgrUserName`,`linkChId`,`role`,`isJoin`,`created`,`guestCount` FROM `PROJECT_TABLE` WHERE `prjID` IN (");
    final int _inputSize = __mapKeySet.size();
    // Appends one comma-separated placeholder per key, so three keys give "IN (?,?,?)" once the
    // closing bracket is added.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One bind argument per key, matching the placeholders appended above.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds keys in key-set iteration order, which is also the placeholder order. A null key binds
    // NULL, and since IN never matches NULL, its value stays null.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false);
    try {
      // Looks the key column up by name; if it is absent the method returns and every value in
      // _map stays null.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "prjID");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Positions are fixed rather than looked up, relying on the explicit column list in the
      // SELECT above.
      final int _cursorIndexOfPrjID = 0;
      final int _cursorIndexOfPrjAcc = 1;
      final int _cursorIndexOfPrjDesc = 2;
      final int _cursorIndexOfPrjName = 3;
      final int _cursorIndexOfPrjType = 4;
      final int _cursorIndexOfFldID = 5;
      final int _cursorIndexOfIsFavorite = 6;
      final int _cursorIndexOfIsArchive = 7;
      final int _cursorIndexOfUnread = 8;
      final int _cursorIndexOfWsID = 9;
      final int _cursorIndexOfNotiType = 10;
      final int _cursorIndexOfNotiTypeByMobile = 11;
      final int _cursorIndexOfMembers = 12;
      final int _cursorIndexOfMgrUserId = 13;
      final int _cursorIndexOfMgrUserName = 14;
      final int _cursorIndexOfLinkChId = 15;
      final int _cursorIndexOfRole = 16;
      final int _cursorIndexOfIsJoin = 17;
      final int _cursorIndexOfCreated = 18;
      final int _cursorIndexOfGuestCount = 19;
      while (_cursor.moveToNext()) {
        // The key is read from the prjID column so each loaded Project is stored under the same
        // string that was bound.
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        // Only rows whose key the caller asked for are stored; any other row the cursor returns is
        // skipped.
        if (_map.containsKey(_tmpKey)) {
          final Project _item_1;
          final String _tmpPrjID;
          if (_cursor.isNull(_cursorIndexOfPrjID)) {
            _tmpPrjID = null;
          } else {
            _tmpPrjID = _cursor.getString(_cursorIndexOfPrjID);
          }
          final String _tmpPrjAcc;
          if (_cursor.isNull(_cursorIndexOfPrjAcc)) {
            _tmpPrjAcc = null;
          } else {
            _tmpPrjAcc = _cursor.getString(_cursorIndexOfPrjAcc);
          }
          final String _tmpPrjDesc;
          if (_cursor.isNull(_cursorIndexOfPrjDesc)) {
            _tmpPrjDesc = null;
          } else {
            _tmpPrjDesc = _cursor.getString(_cursorIndexOfPrjDesc);
          }
          final String _tmpPrjName;
          if (_cursor.isNull(_cursorIndexOfPrjName)) {
            _tmpPrjName = null;
          } else {
            _tmpPrjName = _cursor.getString(_cursorIndexOfPrjName);
          }
          final String _tmpPrjType;
          if (_cursor.isNull(_cursorIndexOfPrjType)) {
            _tmpPrjType = null;
          } else {
            _tmpPrjType = _cursor.getString(_cursorIndexOfPrjType);
          }
          final String _tmpFldID;
          if (_cursor.isNull(_cursorIndexOfFldID)) {
            _tmpFldID = null;
          } else {
            _tmpFldID = _cursor.getString(_cursorIndexOfFldID);
          }
          // SQLite has no boolean type, so any nonzero integer reads as true: 1 or 2 give true, 0
          // gives false.
          final boolean _tmpIsFavorite;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsFavorite);
          _tmpIsFavorite = _tmp != 0;
          final boolean _tmpIsArchive;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsArchive);
          _tmpIsArchive = _tmp_1 != 0;
          // Unread is kept as a nullable Integer, so a NULL column stays null rather than turning
          // into 0.
          final Integer _tmpUnread;
          if (_cursor.isNull(_cursorIndexOfUnread)) {
            _tmpUnread = null;
          } else {
            _tmpUnread = _cursor.getInt(_cursorIndexOfUnread);
          }
          final String _tmpWsID;
          if (_cursor.isNull(_cursorIndexOfWsID)) {
            _tmpWsID = null;
          } else {
            _tmpWsID = _cursor.getString(_cursorIndexOfWsID);
          }
          final String _tmpNotiType;
          if (_cursor.isNull(_cursorIndexOfNotiType)) {
            _tmpNotiType = null;
          } else {
            _tmpNotiType = _cursor.getString(_cursorIndexOfNotiType);
          }
          final String _tmpNotiTypeByMobile;
          if (_cursor.isNull(_cursorIndexOfNotiTypeByMobile)) {
            _tmpNotiTypeByMobile = null;
          } else {
            _tmpNotiTypeByMobile = _cursor.getString(_cursorIndexOfNotiTypeByMobile);
          }
          final List<String> _tmpMembers;
          final String _tmp_2;
          if (_cursor.isNull(_cursorIndexOfMembers)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getString(_cursorIndexOfMembers);
          }
          // The raw members string, which may be null, goes to the converter, which produces the
          // list stored on the Project.
          _tmpMembers = __databaseTypeConvert.parseStringList(_tmp_2);
          final String _tmpMgrUserId;
          if (_cursor.isNull(_cursorIndexOfMgrUserId)) {
            _tmpMgrUserId = null;
          } else {
            _tmpMgrUserId = _cursor.getString(_cursorIndexOfMgrUserId);
          }
          final String _tmpMgrUserName;
          if (_cursor.isNull(_cursorIndexOfMgrUserName)) {
            _tmpMgrUserName = null;
          } else {
            _tmpMgrUserName = _cursor.getString(_cursorIndexOfMgrUserName);
          }
          final String _tmpLinkChId;
          if (_cursor.isNull(_cursorIndexOfLinkChId)) {
            _tmpLinkChId = null;
          } else {
            _tmpLinkChId = _cursor.getString(_cursorIndexOfLinkChId);
          }
          final String _tmpRole;
          if (_cursor.isNull(_cursorIndexOfRole)) {
            _tmpRole = null;
          } else {
            _tmpRole = _cursor.getString(_cursorIndexOfRole);
          }
          final boolean _tmpIsJoin;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfIsJoin);
          _tmpIsJoin = _tmp_3 != 0;
          final Date _tmpCreated;
          final Long _tmp_4;
          if (_cursor.isNull(_cursorIndexOfCreated)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getLong(_cursorIndexOfCreated);
          }
          // Timestamps are stored as longs; the converter turns the stored value, or null, back
          // into a Date.
          _tmpCreated = __databaseTypeConvert.longToDate(_tmp_4);
          final int _tmpGuestCount;
          // Read as a primitive int with no null check, unlike unread above.
          _tmpGuestCount = _cursor.getInt(_cursorIndexOfGuestCount);
          _item_1 = new Project(_tmpPrjID,_tmpPrjAcc,_tmpPrjDesc,_tmpPrjName,_tmpPrjType,_tmpFldID,_tmpIsFavorite,_tmpIsArchive,_tmpUnread,_tmpWsID,_tmpNotiType,_tmpNotiTypeByMobile,_tmpMembers,_tmpMgrUserId,_tmpMgrUserName,_tmpLinkChId,_tmpRole,_tmpIsJoin,_tmpCreated,_tmpGuestCount);
          // Replaces the null placeholder for this key; if two rows carried the same prjID, the
          // later row would win.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      // Closing in finally releases the cursor even when building a Project throws part-way
      // through the rows.
      _cursor.close();
    }
  }

  /**
   * Runs the query through CoroutinesRoom outside a transaction and resumes the continuation with
   * every stored TaskStatus. An empty table gives an empty list, not null.
   */
  @Override
  public java.lang.Object getAll(final Continuation<? super List<TaskStatus>> continuation) {
    final String _sql = "SELECT * FROM TASK_STATUS_TABLE";
    // Takes a pooled statement with no arguments; the finally block of call returns it to the pool
    // after the single run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.Companion.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<TaskStatus>>() {
      @Override
      public List<TaskStatus> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // SELECT * leaves column positions to the table definition, so each index is looked up
          // by name and a missing column throws instead of reading the wrong field.
          final int _cursorIndexOfStatusID = CursorUtil.getColumnIndexOrThrow(_cursor, "statusID");
          final int _cursorIndexOfPrjID = CursorUtil.getColumnIndexOrThrow(_cursor, "prjID");
          final int _cursorIndexOfStatusAttribute = CursorUtil.getColumnIndexOrThrow(_cursor, "statusAttribute");
          final int _cursorIndexOfStatusName = CursorUtil.getColumnIndexOrThrow(_cursor, "statusName");
          final int _cursorIndexOfColorLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "colorLabel");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfModified = CursorUtil.getColumnIndexOrThrow(_cursor, "modified");
          // Presizes the list to the row count so appending every row needs no regrowth.
          final List<TaskStatus> _result = new ArrayList<TaskStatus>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TaskStatus _item;
            final String _tmpStatusID;
            if (_cursor.isNull(_cursorIndexOfStatusID)) {
              _tmpStatusID = null;
            } else {
              _tmpStatusID = _cursor.getString(_cursorIndexOfStatusID);
            }
            final String _tmpPrjID;
            if (_cursor.isNull(_cursorIndexOfPrjID)) {
              _tmpPrjID = null;
            } else {
              _tmpPrjID = _cursor.getString(_cursorIndexOfPrjID);
            }
            final String _tmpStatusAttribute;
            if (_cursor.isNull(_cursorIndexOfStatusAttribute)) {
              _tmpStatusAttribute = null;
            } else {
              _tmpStatusAttribute = _cursor.getString(_cursorIndexOfStatusAttribute);
            }
            final String _tmpStatusName;
            if (_cursor.isNull(_cursorIndexOfStatusName)) {
              _tmpStatusName = null;
            } else {
              _tmpStatusName = _cursor.getString(_cursorIndexOfStatusName);
            }
            final String _tmpColorLabel;
            if (_cursor.isNull(_cursorIndexOfColorLabel)) {
              _tmpColorLabel = null;
            } else {
              _tmpColorLabel = _cursor.getString(_cursorIndexOfColorLabel);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final Date _tmpCreated;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfCreated)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfCreated);
            }
            // A NULL created column passes null to the converter, whose result becomes the
            // TaskStatus created value.
            _tmpCreated = __databaseTypeConvert.longToDate(_tmp);
            final Date _tmpModified;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfModified)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfModified);
            }
            _tmpModified = __databaseTypeConvert.longToDate(_tmp_1);
            _item = new TaskStatus(_tmpStatusID,_tmpPrjID,_tmpStatusAttribute,_tmpStatusName,_tmpColorLabel,_tmpDescription,_tmpCreated,_tmpModified);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed before the statement is released, and releasing returns the
          // statement to the pool, so it must not be touched after this point.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Returns every status of one project. A null prjID binds NULL, and because prjID = NULL is
   * never true, the result is an empty list.
   */
  @Override
  public java.lang.Object getAllByPrjID(final String prjID, final Continuation<? super List<TaskStatus>> continuation) {
    // Matches by exact equality; SQLite compares case-sensitively here unless the column declares
    // another collation.
    final String _sql = "SELECT * FROM TASK_STATUS_TABLE WHERE prjID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.Companion.acquire(_sql, 1);
    int _argIndex = 1;
    if (prjID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, prjID);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<TaskStatus>>() {
      @Override
      public List<TaskStatus> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfStatusID = CursorUtil.getColumnIndexOrThrow(_cursor, "statusID");
          final int _cursorIndexOfPrjID = CursorUtil.getColumnIndexOrThrow(_cursor, "prjID");
          final int _cursorIndexOfStatusAttribute = CursorUtil.getColumnIndexOrThrow(_cursor, "statusAttribute");
          final int _cursorIndexOfStatusName = CursorUtil.getColumnIndexOrThrow(_cursor, "statusName");
          final int _cursorIndexOfColorLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "colorLabel");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfModified = CursorUtil.getColumnIndexOrThrow(_cursor, "modified");
          final List<TaskStatus> _result = new ArrayList<TaskStatus>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TaskStatus _item;
            final String _tmpStatusID;
            if (_cursor.isNull(_cursorIndexOfStatusID)) {
              _tmpStatusID = null;
            } else {
              _tmpStatusID = _cursor.getString(_cursorIndexOfStatusID);
            }
            final String _tmpPrjID;
            if (_cursor.isNull(_cursorIndexOfPrjID)) {
              _tmpPrjID = null;
            } else {
              _tmpPrjID = _cursor.getString(_cursorIndexOfPrjID);
            }
            final String _tmpStatusAttribute;
            if (_cursor.isNull(_cursorIndexOfStatusAttribute)) {
              _tmpStatusAttribute = null;
            } else {
              _tmpStatusAttribute = _cursor.getString(_cursorIndexOfStatusAttribute);
            }
            final String _tmpStatusName;
            if (_cursor.isNull(_cursorIndexOfStatusName)) {
              _tmpStatusName = null;
            } else {
              _tmpStatusName = _cursor.getString(_cursorIndexOfStatusName);
            }
            final String _tmpColorLabel;
            if (_cursor.isNull(_cursorIndexOfColorLabel)) {
              _tmpColorLabel = null;
            } else {
              _tmpColorLabel = _cursor.getString(_cursorIndexOfColorLabel);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final Date _tmpCreated;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfCreated)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfCreated);
            }
            _tmpCreated = __databaseTypeConvert.longToDate(_tmp);
            final Date _tmpModified;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfModified)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfModified);
            }
            _tmpModified = __databaseTypeConvert.longToDate(_tmp_1);
            _item = new TaskStatus(_tmpStatusID,_tmpPrjID,_tmpStatusAttribute,_tmpStatusName,_tmpColorLabel,_tmpDescription,_tmpCreated,_tmpModified);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Looks up one status by ID and resumes with it, or with null when no row matches.
   */
  @Override
  public java.lang.Object getByStatusID(final String statusID, final Continuation<? super TaskStatus> continuation) {
    final String _sql = "SELECT * FROM TASK_STATUS_TABLE WHERE statusID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.Companion.acquire(_sql, 1);
    int _argIndex = 1;
    if (statusID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, statusID);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<TaskStatus>() {
      @Override
      public TaskStatus call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfStatusID = CursorUtil.getColumnIndexOrThrow(_cursor, "statusID");
          final int _cursorIndexOfPrjID = CursorUtil.getColumnIndexOrThrow(_cursor, "prjID");
          final int _cursorIndexOfStatusAttribute = CursorUtil.getColumnIndexOrThrow(_cursor, "statusAttribute");
          final int _cursorIndexOfStatusName = CursorUtil.getColumnIndexOrThrow(_cursor, "statusName");
          final int _cursorIndexOfColorLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "colorLabel");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfModified = CursorUtil.getColumnIndexOrThrow(_cursor, "modified");
          final TaskStatus _result;
          // Only the first matching row is mapped; any further rows with the same statusID are
          // ignored.
          if (_cursor.moveToFirst()) {
            final String _tmpStatusID;
            if (_cursor.isNull(_cursorIndexOfStatusID)) {
              _tmpStatusID = null;
            } else {
              _tmpStatusID = _cursor.getString(_cursorIndexOfStatusID);
            }
            final String _tmpPrjID;
            if (_cursor.isNull(_cursorIndexOfPrjID)) {
              _tmpPrjID = null;
            } else {
              _tmpPrjID = _cursor.getString(_cursorIndexOfPrjID);
            }
            final String _tmpStatusAttribute;
            if (_cursor.isNull(_cursorIndexOfStatusAttribute)) {
              _tmpStatusAttribute = null;
            } else {
              _tmpStatusAttribute = _cursor.getString(_cursorIndexOfStatusAttribute);
            }
            final String _tmpStatusName;
            if (_cursor.isNull(_cursorIndexOfStatusName)) {
              _tmpStatusName = null;
            } else {
              _tmpStatusName = _cursor.getString(_cursorIndexOfStatusName);
            }
            final String _tmpColorLabel;
            if (_cursor.isNull(_cursorIndexOfColorLabel)) {
              _tmpColorLabel = null;
            } else {
              _tmpColorLabel = _cursor.getString(_cursorIndexOfColorLabel);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final Date _tmpCreated;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfCreated)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfCreated);
            }
            _tmpCreated = __databaseTypeConvert.longToDate(_tmp);
            final Date _tmpModified;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfModified)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfModified);
            }
            _tmpModified = __databaseTypeConvert.longToDate(_tmp_1);
            _result = new TaskStatus(_tmpStatusID,_tmpPrjID,_tmpStatusAttribute,_tmpStatusName,_tmpColorLabel,_tmpDescription,_tmpCreated,_tmpModified);
          } else {
            // No row, including the case of a null statusID, which matches nothing, yields a null
            // result rather than an exception.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Blocking read on the caller's thread of one project's statuses whose statusAttribute differs
   * from statusScrum. A row whose statusAttribute is NULL is also left out, because NULL != x is
   * not true in SQL.
   */
  @Override
  public List<SimpleTaskStatusWithID> getListExcludedByPrjID(final String prjID,
      final String statusScrum) {
    // A null statusScrum makes the != test unknown for every row, so the list comes back empty.
    final String _sql = "SELECT statusID, statusAttribute, statusName, colorLabel FROM TASK_STATUS_TABLE WHERE prjID = ? AND statusAttribute != ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.Companion.acquire(_sql, 2);
    int _argIndex = 1;
    if (prjID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, prjID);
    }
    // Arguments bind in placeholder order: prjID first, statusScrum second.
    _argIndex = 2;
    if (statusScrum == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, statusScrum);
    }
    // Room throws here when a suspending transaction is active, because this blocking query would
    // run outside that transaction's dispatcher.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Fixed positions follow the four columns named in the SELECT, not the table's own column
      // order.
      final int _cursorIndexOfStatusID = 0;
      final int _cursorIndexOfStatusAttribute = 1;
      final int _cursorIndexOfStatusName = 2;
      final int _cursorIndexOfColorLabel = 3;
      final List<SimpleTaskStatusWithID> _result = new ArrayList<SimpleTaskStatusWithID>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SimpleTaskStatusWithID _item;
        final String _tmpStatusID;
        if (_cursor.isNull(_cursorIndexOfStatusID)) {
          _tmpStatusID = null;
        } else {
          _tmpStatusID = _cursor.getString(_cursorIndexOfStatusID);
        }
        final String _tmpStatusAttribute;
        if (_cursor.isNull(_cursorIndexOfStatusAttribute)) {
          _tmpStatusAttribute = null;
        } else {
          _tmpStatusAttribute = _cursor.getString(_cursorIndexOfStatusAttribute);
        }
        final String _tmpStatusName;
        if (_cursor.isNull(_cursorIndexOfStatusName)) {
          _tmpStatusName = null;
        } else {
          _tmpStatusName = _cursor.getString(_cursorIndexOfStatusName);
        }
        final String _tmpColorLabel;
        if (_cursor.isNull(_cursorIndexOfColorLabel)) {
          _tmpColorLabel = null;
        } else {
          _tmpColorLabel = _cursor.getString(_cursorIndexOfColorLabel);
        }
        _item = new SimpleTaskStatusWithID(_tmpStatusID,_tmpStatusAttribute,_tmpStatusName,_tmpColorLabel);
        _result.add(_item);
      }
      // An empty list is returned when no row qualifies; the cursor and statement are both freed
      // in finally either way.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns LiveData that re-runs the full-table query whenever the invalidation tracker reports a
   * write to TASK_STATUS_TABLE while it is observed.
   */
  @Override
  public LiveData<List<TaskStatus>> getObservedAll() {
    final String _sql = "SELECT * FROM TASK_STATUS_TABLE";
    // The statement is acquired once and reused for every re-run of the callable, so it is
    // released only in finalize below, not after each query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.Companion.acquire(_sql, 0);
    // The table array decides which writes trigger a re-query; false means the callable runs
    // without wrapping it in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"TASK_STATUS_TABLE"}, false, new Callable<List<TaskStatus>>() {
      @Override
      public List<TaskStatus> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfStatusID = CursorUtil.getColumnIndexOrThrow(_cursor, "statusID");
          final int _cursorIndexOfPrjID = CursorUtil.getColumnIndexOrThrow(_cursor, "prjID");
          final int _cursorIndexOfStatusAttribute = CursorUtil.getColumnIndexOrThrow(_cursor, "statusAttribute");
          final int _cursorIndexOfStatusName = CursorUtil.getColumnIndexOrThrow(_cursor, "statusName");
          final int _cursorIndexOfColorLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "colorLabel");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfModified = CursorUtil.getColumnIndexOrThrow(_cursor, "modified");
          final List<TaskStatus> _result = new ArrayList<TaskStatus>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TaskStatus _item;
            final String _tmpStatusID;
            if (_cursor.isNull(_cursorIndexOfStatusID)) {
              _tmpStatusID = null;
            } else {
              _tmpStatusID = _cursor.getString(_cursorIndexOfStatusID);
            }
            final String _tmpPrjID;
            if (_cursor.isNull(_cursorIndexOfPrjID)) {
              _tmpPrjID = null;
            } else {
              _tmpPrjID = _cursor.getString(_cursorIndexOfPrjID);
            }
            final String _tmpStatusAttribute;
            if (_cursor.isNull(_cursorIndexOfStatusAttribute)) {
              _tmpStatusAttribute = null;
            } else {
              _tmpStatusAttribute = _cursor.getString(_cursorIndexOfStatusAttribute);
            }
            final String _tmpStatusName;
            if (_cursor.isNull(_cursorIndexOfStatusName)) {
              _tmpStatusName = null;
            } else {
              _tmpStatusName = _cursor.getString(_cursorIndexOfStatusName);
            }
            final String _tmpColorLabel;
            if (_cursor.isNull(_cursorIndexOfColorLabel)) {
              _tmpColorLabel = null;
            } else {
              _tmpColorLabel = _cursor.getString(_cursorIndexOfColorLabel);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final Date _tmpCreated;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfCreated)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfCreated);
            }
            _tmpCreated = __databaseTypeConvert.longToDate(_tmp);
            final Date _tmpModified;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfModified)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfModified);
            }
            _tmpModified = __databaseTypeConvert.longToDate(_tmp_1);
            _item = new TaskStatus(_tmpStatusID,_tmpPrjID,_tmpStatusAttribute,_tmpStatusName,_tmpColorLabel,_tmpDescription,_tmpCreated,_tmpModified);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here; the statement stays bound because the next
          // invalidation runs this callable again.
          _cursor.close();
        }
      }

      // Returns the statement to the pool when the callable is garbage-collected, after which the
      // LiveData can no longer re-query.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Observes the statuses of one project whose attribute differs from statusScrum and whose name
   * matches filterName. The pattern is bound as given, so the caller supplies any wildcards, and a
   * null argument empties the result.
   */
  @Override
  public LiveData<List<SimpleTaskStatusWithID>> getObservedAllByPrjID(final String prjID,
      final String statusScrum, final String filterName) {
    // LIKE uses SQLite's default case handling, which ignores case only for ASCII letters. The
    // ESCAPE clause declares one escape character, so a literal % or _ in the pattern must be
    // preceded by that character.
    final String _sql = "SELECT statusID, statusAttribute, statusName, colorLabel FROM TASK_STATUS_TABLE WHERE prjID = ? AND statusAttribute != ? AND statusName LIKE ? ESCAPE '▒'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.Companion.acquire(_sql, 3);
    int _argIndex = 1;
    if (prjID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, prjID);
    }
    _argIndex = 2;
    if (statusScrum == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, statusScrum);
    }
    // filterName is used unchanged as the pattern: "%" matches every non-null name, and "Do%"
    // matches names starting with "Do" or "do".
    _argIndex = 3;
    if (filterName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, filterName);
    }
    // Only TASK_STATUS_TABLE is observed, since these four columns come from that table alone.
    return __db.getInvalidationTracker().createLiveData(new String[] {"TASK_STATUS_TABLE"}, false, new Callable<List<SimpleTaskStatusWithID>>() {
      @Override
      public List<SimpleTaskStatusWithID> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfStatusID = 0;
          final int _cursorIndexOfStatusAttribute = 1;
          final int _cursorIndexOfStatusName = 2;
          final int _cursorIndexOfColorLabel = 3;
          final List<SimpleTaskStatusWithID> _result = new ArrayList<SimpleTaskStatusWithID>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SimpleTaskStatusWithID _item;
            final String _tmpStatusID;
            if (_cursor.isNull(_cursorIndexOfStatusID)) {
              _tmpStatusID = null;
            } else {
              _tmpStatusID = _cursor.getString(_cursorIndexOfStatusID);
            }
            final String _tmpStatusAttribute;
            if (_cursor.isNull(_cursorIndexOfStatusAttribute)) {
              _tmpStatusAttribute = null;
            } else {
              _tmpStatusAttribute = _cursor.getString(_cursorIndexOfStatusAttribute);
            }
            final String _tmpStatusName;
            if (_cursor.isNull(_cursorIndexOfStatusName)) {
              _tmpStatusName = null;
            } else {
              _tmpStatusName = _cursor.getString(_cursorIndexOfStatusName);
            }
            final String _tmpColorLabel;
            if (_cursor.isNull(_cursorIndexOfColorLabel)) {
              _tmpColorLabel = null;
            } else {
              _tmpColorLabel = _cursor.getString(_cursorIndexOfColorLabel);
            }
            _item = new SimpleTaskStatusWithID(_tmpStatusID,_tmpStatusAttribute,_tmpStatusName,_tmpColorLabel);
            _result.add(_item);
          }
          // Each emission is a fresh list built from a new cursor, so earlier emitted lists are
          // not modified by later runs.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releasing in finalize ties the pooled statement's lifetime to the callable's, matching the
      // other observed queries.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Like getObservedAllByPrjID, but also leaves out the single status whose ID equals
   * statusIDExcluded; rows with a NULL statusID are dropped as well, since the != test is not true
   * for them.
   */
  @Override
  public LiveData<List<SimpleTaskStatusWithID>> getObservedExcludedByPrjID(final String prjID,
      final String statusIDExcluded, final String statusScrum, final String filterName) {
    final String _sql = "SELECT statusID, statusAttribute, statusName, colorLabel FROM TASK_STATUS_TABLE WHERE prjID = ? AND statusAttribute != ? AND statusID != ? AND statusName LIKE ? ESCAPE '▒'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.Companion.acquire(_sql, 4);
    int _argIndex = 1;
    if (prjID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, prjID);
    }
    // Arguments bind in placeholder order, not declaration order, so statusScrum goes to
    // placeholder 2 although it is the third parameter.
    _argIndex = 2;
    if (statusScrum == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, statusScrum);
    }
    // statusIDExcluded fills placeholder 3, the statusID != ? test; a null value here makes every
    // row fail that test.
    _argIndex = 3;
    if (statusIDExcluded == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, statusIDExcluded);
    }
    // The name pattern comes last, matching the final LIKE placeholder.
    _argIndex = 4;
    if (filterName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, filterName);
    }
    // Reads only TASK_STATUS_TABLE, so only writes to that table trigger a new emission.
    return __db.getInvalidationTracker().createLiveData(new String[] {"TASK_STATUS_TABLE"}, false, new Callable<List<SimpleTaskStatusWithID>>() {
      @Override
      public List<SimpleTaskStatusWithID> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfStatusID = 0;
          final int _cursorIndexOfStatusAttribute = 1;
          final int _cursorIndexOfStatusName = 2;
          final int _cursorIndexOfColorLabel = 3;
          final List<SimpleTaskStatusWithID> _result = new ArrayList<SimpleTaskStatusWithID>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SimpleTaskStatusWithID _item;
            final String _tmpStatusID;
            if (_cursor.isNull(_cursorIndexOfStatusID)) {
              _tmpStatusID = null;
            } else {
              _tmpStatusID = _cursor.getString(_cursorIndexOfStatusID);
            }
            final String _tmpStatusAttribute;
            if (_cursor.isNull(_cursorIndexOfStatusAttribute)) {
              _tmpStatusAttribute = null;
            } else {
              _tmpStatusAttribute = _cursor.getString(_cursorIndexOfStatusAttribute);
            }
            final String _tmpStatusName;
            if (_cursor.isNull(_cursorIndexOfStatusName)) {
              _tmpStatusName = null;
            } else {
              _tmpStatusName = _cursor.getString(_cursorIndexOfStatusName);
            }
            final String _tmpColorLabel;
            if (_cursor.isNull(_cursorIndexOfColorLabel)) {
              _tmpColorLabel = null;
            } else {
              _tmpColorLabel = _cursor.getString(_cursorIndexOfColorLabel);
            }
            _item = new SimpleTaskStatusWithID(_tmpStatusID,_tmpStatusAttribute,_tmpStatusName,_tmpColorLabel);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Observes statuses across all projects whose name matches filterName, each paired with its
   * Project. DISTINCT removes rows that agree in all five selected columns, which is what
   * de-duplicates the result.
   */
  @Override
  public LiveData<List<SimpleTaskStatus>> getObservedSimpleAll(final String filterName) {
    final String _sql = "SELECT DISTINCT prjID, statusID, statusName, colorLabel, statusAttribute FROM TASK_STATUS_TABLE WHERE statusName LIKE ? ESCAPE '▒'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.Companion.acquire(_sql, 1);
    int _argIndex = 1;
    if (filterName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, filterName);
    }
    // PROJECT_TABLE is watched too, because each result carries a Project loaded from it; a change
    // to either table re-runs the callable.
    return __db.getInvalidationTracker().createLiveData(new String[] {"PROJECT_TABLE",
        "TASK_STATUS_TABLE"}, false, new Callable<List<SimpleTaskStatus>>() {
      @Override
      public List<SimpleTaskStatus> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, true);
        try {
          // First pass: gathers each prjID once as a map key with a null value, so each project is
          // fetched once however many statuses share it.
          final ArrayMap<String, Project> _collectionProject = new ArrayMap<String, Project>();
          while (_cursor.moveToNext()) {
            final String _tmpKey;
            // Column 0 is prjID; a NULL value becomes a null key, which the fetch cannot match, so
            // such rows get a null Project.
            _tmpKey = _cursor.getString(0);
            _collectionProject.put(_tmpKey, null);
          }
          // Rewinds to before the first row so the second loop's moveToNext starts at row 0;
          // without it the second pass would see no rows.
          _cursor.moveToPosition(-1);
          // Replaces the null values with loaded Projects; prjIDs with no project row keep null.
          __fetchRelationshipPROJECTTABLEAsioSwitBaseDatabaseModelProject(_collectionProject);
          // Row count is read after the rewind; it is the same cursor, so the capacity matches the
          // number of rows the second loop visits.
          final List<SimpleTaskStatus> _result = new ArrayList<SimpleTaskStatus>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SimpleTaskStatus _item;
            final String _tmpPrjID;
            // Columns are read by position 0 to 4, in the order of the SELECT: prjID, statusID,
            // statusName, colorLabel, statusAttribute.
            if (_cursor.isNull(0)) {
              _tmpPrjID = null;
            } else {
              _tmpPrjID = _cursor.getString(0);
            }
            final String _tmpStatusID;
            if (_cursor.isNull(1)) {
              _tmpStatusID = null;
            } else {
              _tmpStatusID = _cursor.getString(1);
            }
            final String _tmpStatusName;
            if (_cursor.isNull(2)) {
              _tmpStatusName = null;
            } else {
              _tmpStatusName = _cursor.getString(2);
            }
            final String _tmpColorLabel;
            if (_cursor.isNull(3)) {
              _tmpColorLabel = null;
            } else {
              _tmpColorLabel = _cursor.getString(3);
            }
            final String _tmpStatusAttribute;
            if (_cursor.isNull(4)) {
              _tmpStatusAttribute = null;
            } else {
              _tmpStatusAttribute = _cursor.getString(4);
            }
            final Project _tmpProject;
            final String _tmpKey_1;
            _tmpKey_1 = _cursor.getString(0);
            // Looks up the Project loaded for this row's prjID; the result is null when the fetch
            // found none.
            _tmpProject = _collectionProject.get(_tmpKey_1);
            _item = new SimpleTaskStatus(_tmpPrjID,_tmpStatusID,_tmpStatusName,_tmpColorLabel,_tmpStatusAttribute,_tmpProject);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Same two-pass mapping as getObservedSimpleAll, limited to one project and without DISTINCT.
   * Every row shares the bound prjID, so the project map holds at most one key.
   */
  @Override
  public LiveData<List<SimpleTaskStatus>> getObservedSimpleAllByPrjID(final String prjID,
      final String filterName) {
    // A null prjID or null filterName matches no row, and the LiveData then emits an empty list.
    final String _sql = "SELECT prjID, statusID, statusName, colorLabel, statusAttribute FROM TASK_STATUS_TABLE WHERE prjID = ? AND statusName LIKE ? ESCAPE '▒'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.Companion.acquire(_sql, 2);
    int _argIndex = 1;
    if (prjID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, prjID);
    }
    _argIndex = 2;
    if (filterName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, filterName);
    }
    return __db.getInvalidationTracker().createLiveData(new String[] {"PROJECT_TABLE",
        "TASK_STATUS_TABLE"}, false, new Callable<List<SimpleTaskStatus>>() {
      @Override
      public List<SimpleTaskStatus> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, true);
        try {
          final ArrayMap<String, Project> _collectionProject = new ArrayMap<String, Project>();
          while (_cursor.moveToNext()) {
            final String _tmpKey;
            _tmpKey = _cursor.getString(0);
            _collectionProject.put(_tmpKey, null);
          }
          _cursor.moveToPosition(-1);
          // With a single distinct key, the helper runs one query with one placeholder, never
          // reaching its chunked path.
          __fetchRelationshipPROJECTTABLEAsioSwitBaseDatabaseModelProject(_collectionProject);
          final List<SimpleTaskStatus> _result = new ArrayList<SimpleTaskStatus>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SimpleTaskStatus _item;
            final String _tmpPrjID;
            if (_cursor.isNull(0)) {
              _tmpPrjID = null;
            } else {
              _tmpPrjID = _cursor.getString(0);
            }
            final String _tmpStatusID;
            if (_cursor.isNull(1)) {
              _tmpStatusID = null;
            } else {
              _tmpStatusID = _cursor.getString(1);
            }
            final String _tmpStatusName;
            if (_cursor.isNull(2)) {
              _tmpStatusName = null;
            } else {
              _tmpStatusName = _cursor.getString(2);
            }
            final String _tmpColorLabel;
            if (_cursor.isNull(3)) {
              _tmpColorLabel = null;
            } else {
              _tmpColorLabel = _cursor.getString(3);
            }
            final String _tmpStatusAttribute;
            if (_cursor.isNull(4)) {
              _tmpStatusAttribute = null;
            } else {
              _tmpStatusAttribute = _cursor.getString(4);
            }
            final Project _tmpProject;
            final String _tmpKey_1;
            _tmpKey_1 = _cursor.getString(0);
            // Every row in this result gets the same Project instance from the map.
            _tmpProject = _collectionProject.get(_tmpKey_1);
            _item = new SimpleTaskStatus(_tmpPrjID,_tmpStatusID,_tmpStatusName,_tmpColorLabel,_tmpStatusAttribute,_tmpProject);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Suspending lookup of statusIDs by exact name and color. The first argument is bound to
   * statusName and the second to colorLabel, whatever their parameter names.
   */
  @Override
  public java.lang.Object getSelectedStatusIDs(final String parameter,final String status,
      final Continuation<? super List<String>> continuation) {
    // Both tests are plain equality, so a null argument matches nothing and yields an empty list.
    final String _sql = "SELECT statusID FROM TASK_STATUS_TABLE WHERE statusName = ? AND colorLabel = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.Companion.acquire(_sql, 2);
    int _argIndex = 1;
    if (parameter == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, parameter);
    }
    _argIndex = 2;
    if (status == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, status);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _item;
            // A row with a NULL statusID adds a null entry to the list instead of being skipped.
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getString(0);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Blocking counterpart of getObservedSimpleAllByPrjID: the same SQL without the name filter, run
   * once on the caller's thread and returning a list instead of LiveData.
   */
  @Override
  public List<SimpleTaskStatus> getSimpleAllList(final String prjID) {
    final String _sql = "SELECT prjID, statusID, statusName, colorLabel, statusAttribute FROM TASK_STATUS_TABLE WHERE prjID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.Companion.acquire(_sql, 1);
    int _argIndex = 1;
    if (prjID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, prjID);
    }
    // Room throws here when a suspending transaction is active on this thread, as in
    // getListExcludedByPrjID.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, true);
    try {
      final ArrayMap<String, Project> _collectionProject = new ArrayMap<String, Project>();
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(0);
        _collectionProject.put(_tmpKey, null);
      }
      // Rewinds after the key-collecting pass so the mapping loop below starts from the first row.
      _cursor.moveToPosition(-1);
      __fetchRelationshipPROJECTTABLEAsioSwitBaseDatabaseModelProject(_collectionProject);
      final List<SimpleTaskStatus> _result = new ArrayList<SimpleTaskStatus>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SimpleTaskStatus _item;
        final String _tmpPrjID;
        if (_cursor.isNull(0)) {
          _tmpPrjID = null;
        } else {
          _tmpPrjID = _cursor.getString(0);
        }
        final String _tmpStatusID;
        if (_cursor.isNull(1)) {
          _tmpStatusID = null;
        } else {
          _tmpStatusID = _cursor.getString(1);
        }
        final String _tmpStatusName;
        if (_cursor.isNull(2)) {
          _tmpStatusName = null;
        } else {
          _tmpStatusName = _cursor.getString(2);
        }
        final String _tmpColorLabel;
        if (_cursor.isNull(3)) {
          _tmpColorLabel = null;
        } else {
          _tmpColorLabel = _cursor.getString(3);
        }
        final String _tmpStatusAttribute;
        if (_cursor.isNull(4)) {
          _tmpStatusAttribute = null;
        } else {
          _tmpStatusAttribute = _cursor.getString(4);
        }
        final Project _tmpProject;
        final String _tmpKey_1;
        _tmpKey_1 = _cursor.getString(0);
        // null when no PROJECT_TABLE row shares this prjID.
        _tmpProject = _collectionProject.get(_tmpKey_1);
        _item = new SimpleTaskStatus(_tmpPrjID,_tmpStatusID,_tmpStatusName,_tmpColorLabel,_tmpStatusAttribute,_tmpProject);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Cursor and statement are both freed in finally, because this one-shot query is never run
      // again.
      _statement.release();
    }
  }

  /**
   * Deletes every given status inside one transaction, so an exception on any entity rolls back
   * the deletions made before it.
   */
  @Override
  public void delete(final TaskStatus... statusArgs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of deleted rows that handleMultiple returns is ignored; entities with no
      // matching row are skipped silently.
      __deletionAdapterOfTaskStatus.handleMultiple(statusArgs);
      // Marking success before endTransaction commits the changes; if an exception skips this
      // line, endTransaction rolls the transaction back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Delegates to TaskStatusDao.DefaultImpls and passes this instance so that the delegate can call
   * back into this DAO's other methods.
   */
  @Override
  public java.lang.Object deleteWithSubList(final TaskStatus[] statusArgs,
      final Continuation<? super Unit> continuation) {
    return TaskStatusDao.DefaultImpls.deleteWithSubList(this, statusArgs, continuation);
  }

  /**
   * Inserts or replaces every given status in one transaction; an empty array opens and commits a
   * transaction that changes nothing.
   */
  @Override
  public void insert(final TaskStatus... statusArgs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTaskStatus.insert(statusArgs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Delegates to TaskStatusDao.DefaultImpls with this instance, like deleteWithSubList.
   */
  @Override
  public java.lang.Object insertWithSubList(final TaskStatus[] statusArgs,
      final Continuation<? super Unit> continuation) {
    return TaskStatusDao.DefaultImpls.insertWithSubList(this, statusArgs, continuation);
  }

  /**
   * All rows are updated in one transaction. Rows whose statusID is not stored are then
   * inserted.
   */
  @Override
  public void update(final TaskStatus... statusArgs) {
    // Room throws here when a suspending transaction is active, because this blocking write would
    // run outside its dispatcher.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple returns the total rows changed. For three entities of which two exist, it
      // returns 2, and 2 < 3 sends all three through INSERT OR REPLACE, which rewrites the two
      // existing rows and adds the third. When every entity is updated, no insert runs.
      if (__updateAdapterOfTaskStatus.handleMultiple(statusArgs) < statusArgs.length) __insertionAdapterOfTaskStatus.insert(statusArgs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * List form of the varargs delete, with the same single-transaction, all-or-nothing behaviour.
   */
  @Override
  public void delete(final List<? extends TaskStatus> statusList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfTaskStatus.handleMultiple(statusList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * List form of the varargs insert; an exception on any element rolls back the rows written
   * before it in this call.
   */
  @Override
  public void insert(final List<? extends TaskStatus> statusList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTaskStatus.insert(statusList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns an empty list, so no converter is requested from the database; this class builds its
   * own DatabaseJsonConverter in the field initializer.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Suspending delete of every row. The true flag makes CoroutinesRoom run the callable as a write
   * in a transaction context, and call opens its own transaction around the statement.
   */
  @Override
  public java.lang.Object deleteAll(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquired before beginTransaction and released in the finally block only after
        // endTransaction, so the shared statement is returned even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          // The number of deleted rows is discarded; deleting from an empty table completes
          // normally.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Suspending delete of the rows matching one statusID; a null argument binds NULL, which matches
   * no row.
   */
  @Override
  public java.lang.Object deleteByStatusID(final String statusID, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Binding happens on the acquired statement inside call, so each execution binds its own
        // argument before running.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByStatusID.acquire();
        int _argIndex = 1;
        if (statusID == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, statusID);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Releasing after endTransaction returns the statement for the next deleteByStatusID
          // call, whether the delete committed or rolled back.
          __preparedStmtOfDeleteByStatusID.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Suspending rename: sets statusName and colorLabel on the rows with the given statusID and
   * completes with Unit even when no row matches.
   */
  @Override
  public java.lang.Object reNameStatus(final String statusID, final String statusName,
      final String colorLabel, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfReNameStatus.acquire();
        // Binds in SQL placeholder order, name then color then statusID, which differs from the
        // parameter order where statusID comes first.
        int _argIndex = 1;
        if (statusName == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, statusName);
        }
        _argIndex = 2;
        if (colorLabel == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, colorLabel);
        }
        _argIndex = 3;
        if (statusID == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, statusID);
        }
        __db.beginTransaction();
        try {
          // The affected-row count is not checked, so the caller cannot tell from the result
          // whether a status was renamed.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Returns the shared statement after the transaction ends, as in the other
          // shared-statement writes.
          __preparedStmtOfReNameStatus.release(_stmt);
        }
      }
    }, continuation);
  }
}
