/*
 * Stores and reads BoxOfWorkspace rows in BOX_OF_WORKSPACE_TABLE through a RoomDatabase, and
 * matches rows by boxID when deleting or updating. The constructor builds three adapters that hold
 * the write SQL and bind the entity's nine fields, storing its two flags as 1 or 0. Blocking
 * writes run those adapters inside one transaction per call and must not be called within a
 * suspending transaction. getAll suspends through CoroutinesRoom. A keyword search returns
 * LiveData; it joins USER_TABLE to add each box owner's userName and reruns whenever either table
 * changes.
 */
package io.swit.base.database.model;
import androidx.room.CoroutinesRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BoxDao_Impl implements BoxDao {
  // Every adapter and query here runs against this database, which also supplies transactions and
  // the invalidation tracker behind the LiveData search.
  private final RoomDatabase __db;

  // With OR REPLACE, inserting a box whose key already exists overwrites that row instead of
  // failing; update uses this as its fallback.
  private final EntityInsertionAdapter<BoxOfWorkspace> __insertionAdapterOfBoxOfWorkspace;

  // Deletes by boxID alone, so all other fields of the entity passed in are ignored.
  private final EntityDeletionOrUpdateAdapter<BoxOfWorkspace> __deletionAdapterOfBoxOfWorkspace;

  // Sets all nine columns on the row whose boxID matches, and aborts the statement on a constraint
  // failure.
  private final EntityDeletionOrUpdateAdapter<BoxOfWorkspace> __updateAdapterOfBoxOfWorkspace;

  public BoxDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBoxOfWorkspace = new EntityInsertionAdapter<BoxOfWorkspace>(__db) {
      @Override
      public String createQuery() {
        // The placeholder order here fixes bind indexes 1 to 9, starting with the two boolean
        // flags.
        return "INSERT OR REPLACE INTO `BOX_OF_WORKSPACE_TABLE` (`isActive`,`isArchive`,`boxID`,`boxName`,`boxType`,`boxAcc`,`status`,`userID`,`category`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BoxOfWorkspace value) {
        final int _tmp;
        // SQLite has no boolean type, so the flags are stored as integers: 1 for true and 0 for
        // false. The readers turn any nonzero value back into true.
        _tmp = value.isActive() ? 1 : 0;
        stmt.bindLong(1, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isArchive() ? 1 : 0;
        stmt.bindLong(2, _tmp_1);
        if (value.getBoxID() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBoxID());
        }
        if (value.getBoxName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBoxName());
        }
        if (value.getBoxType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBoxType());
        }
        if (value.getBoxAcc() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getBoxAcc());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getStatus());
        }
        if (value.getUserID() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUserID());
        }
        if (value.getCategory() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCategory());
        }
      }
    };
    this.__deletionAdapterOfBoxOfWorkspace = new EntityDeletionOrUpdateAdapter<BoxOfWorkspace>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `BOX_OF_WORKSPACE_TABLE` WHERE `boxID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BoxOfWorkspace value) {
        // A null boxID binds NULL, which no row's boxID equals, so such an entity deletes nothing.
        if (value.getBoxID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getBoxID());
        }
      }
    };
    this.__updateAdapterOfBoxOfWorkspace = new EntityDeletionOrUpdateAdapter<BoxOfWorkspace>(__db) {
      @Override
      public String createQuery() {
        // boxID is bound twice from the same getter, at index 3 as the new value and at index 10
        // as the match, so an update never changes a row's key.
        return "UPDATE OR ABORT `BOX_OF_WORKSPACE_TABLE` SET `isActive` = ?,`isArchive` = ?,`boxID` = ?,`boxName` = ?,`boxType` = ?,`boxAcc` = ?,`status` = ?,`userID` = ?,`category` = ? WHERE `boxID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BoxOfWorkspace value) {
        final int _tmp;
        _tmp = value.isActive() ? 1 : 0;
        stmt.bindLong(1, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isArchive() ? 1 : 0;
        stmt.bindLong(2, _tmp_1);
        if (value.getBoxID() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBoxID());
        }
        if (value.getBoxName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBoxName());
        }
        if (value.getBoxType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBoxType());
        }
        if (value.getBoxAcc() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getBoxAcc());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getStatus());
        }
        if (value.getUserID() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUserID());
        }
        if (value.getCategory() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCategory());
        }
        if (value.getBoxID() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getBoxID());
        }
      }
    };
  }

  @Override
  public LiveData<List<UserBox>> getBoxesWithSearchKeyword(String category, String keyword) {
    // The LEFT JOIN keeps boxes that have no matching user, giving them a null userName. Both LIKE
    // tests use the keyword unchanged, so any wildcards must already be in it, and a wildcard
    // meant literally needs the ESCAPE character before it.
    final String _sql = "SELECT BOX.isActive, BOX.isArchive, BOX.boxID, BOX.boxName, BOX.boxType, BOX.boxAcc, BOX.status, BOX.userID, BOX.category, USER.userName  FROM BOX_OF_WORKSPACE_TABLE AS BOX LEFT JOIN USER_TABLE AS USER ON USER.userID = BOX.userID WHERE category = ? AND (boxName LIKE ? ESCAPE '\u2592' OR userName LIKE ? ESCAPE '\u2592')";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    // A null category or keyword binds NULL, and neither = NULL nor LIKE NULL is ever true, so the
    // search then returns no rows.
    if (category == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, category);
    }
    if (keyword == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, keyword);
    }
    // The same keyword is bound a second time at index 3, this time for the userName test.
    if (keyword == null) {
      _statement.bindNull(3);
    } else {
      _statement.bindString(3, keyword);
    }
    // Both tables are observed because userName comes from the join, so a change to either table
    // reruns the query and the LiveData emits the new list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"BOX_OF_WORKSPACE_TABLE","USER_TABLE"}, false, new Callable<List<UserBox>>() {
      @Override
      public List<UserBox> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final List<UserBox> _result = new ArrayList<UserBox>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final UserBox _item;
            final boolean _tmpIsActive;
            final int _tmp;
            // Columns are read by position, 0 to 9, in the order of the explicit select list, so
            // that list and these indexes must always change together.
            _tmp = _cursor.getInt(0);
            _tmpIsActive = _tmp != 0;
            final boolean _tmpIsArchive;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(1);
            _tmpIsArchive = _tmp_1 != 0;
            final String _tmpBoxID;
            if (_cursor.isNull(2)) {
              _tmpBoxID = null;
            } else {
              _tmpBoxID = _cursor.getString(2);
            }
            final String _tmpBoxName;
            if (_cursor.isNull(3)) {
              _tmpBoxName = null;
            } else {
              _tmpBoxName = _cursor.getString(3);
            }
            final String _tmpBoxType;
            if (_cursor.isNull(4)) {
              _tmpBoxType = null;
            } else {
              _tmpBoxType = _cursor.getString(4);
            }
            final String _tmpBoxAcc;
            if (_cursor.isNull(5)) {
              _tmpBoxAcc = null;
            } else {
              _tmpBoxAcc = _cursor.getString(5);
            }
            final String _tmpStatus;
            if (_cursor.isNull(6)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(6);
            }
            final String _tmpUserID;
            if (_cursor.isNull(7)) {
              _tmpUserID = null;
            } else {
              _tmpUserID = _cursor.getString(7);
            }
            final String _tmpCategory;
            if (_cursor.isNull(8)) {
              _tmpCategory = null;
            } else {
              _tmpCategory = _cursor.getString(8);
            }
            final String _tmpUserName;
            if (_cursor.isNull(9)) {
              _tmpUserName = null;
            } else {
              _tmpUserName = _cursor.getString(9);
            }
            // The tenth value, userName, is the joined column, which BoxOfWorkspace rows do not
            // hold.
            _item = new UserBox(_tmpIsActive,_tmpIsArchive,_tmpBoxID,_tmpBoxName,_tmpBoxType,_tmpBoxAcc,_tmpStatus,_tmpUserID,_tmpCategory,_tmpUserName);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run; the bound query stays acquired so
          // invalidations can rerun it.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement is released only when this callable is finalized, since every rerun
        // reuses it until then.
        _statement.release();
      }
    });
  }

  @Override
  public void delete(BoxOfWorkspace... boxs) {
    // Rejects the call when a suspending Room transaction is active, because this method opens its
    // own blocking transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs one DELETE by boxID per element. An exception skips setTransactionSuccessful, so
      // endTransaction rolls all of them back together.
      __deletionAdapterOfBoxOfWorkspace.handleMultiple(boxs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public java.lang.Object deleteWithSubList(BoxOfWorkspace[] boxs, Continuation<? super Unit> p1) {
    // Delegates to the interface's default body, passing this DAO as the receiver along with the
    // continuation.
    return BoxDao.DefaultImpls.deleteWithSubList(this, boxs, p1);
  }

  @Override
  public void insert(BoxOfWorkspace... boxs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every element goes through INSERT OR REPLACE inside the one transaction, so an existing
      // key has its row replaced.
      __insertionAdapterOfBoxOfWorkspace.insert(boxs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public java.lang.Object insertWithSubList(BoxOfWorkspace[] boxs, Continuation<? super Unit> p1) {
    // Delegates to the interface's default body, passing this DAO as the receiver along with the
    // continuation.
    return BoxDao.DefaultImpls.insertWithSubList(this, boxs, p1);
  }

  @Override
  public java.lang.Object getAll(Continuation<? super List<BoxOfWorkspace>> p1) {
    final String _sql = "SELECT * FROM BOX_OF_WORKSPACE_TABLE";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // false means the query is not wrapped in a transaction. The cancellation signal lets a
    // cancelled caller abort the running query.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<BoxOfWorkspace>>() {
      @Override
      public List<BoxOfWorkspace> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // SELECT * has no fixed column order, so each index is looked up by name once before the
          // loop; a missing column throws.
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
          final int _cursorIndexOfIsArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "isArchive");
          final int _cursorIndexOfBoxID = CursorUtil.getColumnIndexOrThrow(_cursor, "boxID");
          final int _cursorIndexOfBoxName = CursorUtil.getColumnIndexOrThrow(_cursor, "boxName");
          final int _cursorIndexOfBoxType = CursorUtil.getColumnIndexOrThrow(_cursor, "boxType");
          final int _cursorIndexOfBoxAcc = CursorUtil.getColumnIndexOrThrow(_cursor, "boxAcc");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "userID");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final List<BoxOfWorkspace> _result = new ArrayList<BoxOfWorkspace>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BoxOfWorkspace _item;
            final boolean _tmpIsActive;
            final int _tmp;
            // Stored integers become booleans here, true for any nonzero value.
            _tmp = _cursor.getInt(_cursorIndexOfIsActive);
            _tmpIsActive = _tmp != 0;
            final boolean _tmpIsArchive;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsArchive);
            _tmpIsArchive = _tmp_1 != 0;
            final String _tmpBoxID;
            if (_cursor.isNull(_cursorIndexOfBoxID)) {
              _tmpBoxID = null;
            } else {
              _tmpBoxID = _cursor.getString(_cursorIndexOfBoxID);
            }
            final String _tmpBoxName;
            if (_cursor.isNull(_cursorIndexOfBoxName)) {
              _tmpBoxName = null;
            } else {
              _tmpBoxName = _cursor.getString(_cursorIndexOfBoxName);
            }
            final String _tmpBoxType;
            if (_cursor.isNull(_cursorIndexOfBoxType)) {
              _tmpBoxType = null;
            } else {
              _tmpBoxType = _cursor.getString(_cursorIndexOfBoxType);
            }
            final String _tmpBoxAcc;
            if (_cursor.isNull(_cursorIndexOfBoxAcc)) {
              _tmpBoxAcc = null;
            } else {
              _tmpBoxAcc = _cursor.getString(_cursorIndexOfBoxAcc);
            }
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final String _tmpUserID;
            if (_cursor.isNull(_cursorIndexOfUserID)) {
              _tmpUserID = null;
            } else {
              _tmpUserID = _cursor.getString(_cursorIndexOfUserID);
            }
            final String _tmpCategory;
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _tmpCategory = null;
            } else {
              _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            }
            _item = new BoxOfWorkspace(_tmpIsActive,_tmpIsArchive,_tmpBoxID,_tmpBoxName,_tmpBoxType,_tmpBoxAcc,_tmpStatus,_tmpUserID,_tmpCategory);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // This query runs only once, so the cursor and the pooled statement are both released
          // when it ends.
          _statement.release();
        }
      }
    }, p1);
  }

  @Override
  public void update(BoxOfWorkspace... boxs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Upsert. handleMultiple returns the total number of rows updated; if that is below the
      // number of boxes, all of them are reinserted with INSERT OR REPLACE. Example: four boxes,
      // one already stored, update one row; 1 < 4, so all four are inserted, replacing the one and
      // adding three. An empty array gives 0 < 0, which is false, and changes nothing.
      if (__updateAdapterOfBoxOfWorkspace.handleMultiple(boxs) < boxs.length) __insertionAdapterOfBoxOfWorkspace.insert(boxs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(List<? extends BoxOfWorkspace> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // List form of insert: the same INSERT OR REPLACE for every element, committed or rolled
      // back together.
      __insertionAdapterOfBoxOfWorkspace.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(List<? extends BoxOfWorkspace> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // List form of delete: one DELETE by boxID per element, committed or rolled back together.
      __deletionAdapterOfBoxOfWorkspace.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Reports that no type converters need to be supplied to this DAO, since its bindings use only
  // strings and integers.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
