/*
 * Stores ProjectFolder rows in PROJECT_FOLDER_TABLE. Rows are keyed by fldID for delete and
 * update, and grouped by wsID for queries and bulk deletes. The constructor prepares insert,
 * delete and update adapters plus a shared delete-by-workspace statement. The blocking write
 * methods wrap these in transactions on __db, while the suspend methods hand callables to
 * CoroutinesRoom. The projects list is stored as a JSON string through __databaseTypeConvert in
 * both directions, the two boolean flags are stored as 0 or 1, and syncFromRemoteData runs the
 * interface's default sync logic inside one suspending transaction.
 */
package io.swit.base.database.model;
import app.database.converter.DatabaseJsonConverter;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;


import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"deprecation", "unchecked"})
public final class ProjectFolderDAO_Impl implements ProjectFolderDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ProjectFolder> __insertionAdapterOfProjectFolder;

  private final EntityDeletionOrUpdateAdapter<ProjectFolder> __deletionAdapterOfProjectFolder;

  private final EntityDeletionOrUpdateAdapter<ProjectFolder> __updateAdapterOfProjectFolder;

  // One converter instance lives as long as the DAO and serves every bind and every read of the
  // projects column.
  private final DatabaseJsonConverter __databaseTypeConvert = new DatabaseJsonConverter();

  // Reused across calls to deleteProjectFolder; each call has to acquire it, bind wsID and then
  // release it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteProjectFolder;

  public ProjectFolderDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProjectFolder = new EntityInsertionAdapter<ProjectFolder>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the parameter indexes 1 to 8 used in bind. INSERT OR REPLACE
        // overwrites any row whose fldID already exists.
        return "INSERT OR REPLACE INTO `PROJECT_FOLDER_TABLE` (`fldID`,`fldName`,`fldType`,`type`,`projects`,`wsID`,`isAllProject`,`isExtend`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ProjectFolder value) {
        if (value.getFldID() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getFldID());
        }
        if (value.getFldName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getFldName());
        }
        if (value.getFldType() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getFldType());
        }
        if (value.getType() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getType());
        }
        // The projects list is serialized to JSON text and bound as a string at index 5; reads
        // reverse this with parseStringList.
        final String _tmp;
        _tmp = __databaseTypeConvert.stringListToJson(value.getProjects());
        statement.bindString(5, _tmp);
        if (value.getWsID() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getWsID());
        }
        final int _tmp_1;
        // Flags become integers, true as 1 and false as 0, which matches the != 0 test used when
        // reading.
        _tmp_1 = value.isAllProject() ? 1 : 0;
        statement.bindLong(7, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isExtend() ? 1 : 0;
        statement.bindLong(8, _tmp_2);
      }
    };
    this.__deletionAdapterOfProjectFolder = new EntityDeletionOrUpdateAdapter<ProjectFolder>(__db) {
      @Override
      public String createQuery() {
        // Deletion matches fldID only; no other field of the passed object is used.
        return "DELETE FROM `PROJECT_FOLDER_TABLE` WHERE `fldID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ProjectFolder value) {
        if (value.getFldID() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getFldID());
        }
      }
    };
    this.__updateAdapterOfProjectFolder = new EntityDeletionOrUpdateAdapter<ProjectFolder>(__db) {
      @Override
      public String createQuery() {
        // The statement has nine parameters: 1 to 8 set every column and 9 is the WHERE key. Both
        // 1 and 9 are bound from fldID, so an update keeps the row's id.
        return "UPDATE OR ABORT `PROJECT_FOLDER_TABLE` SET `fldID` = ?,`fldName` = ?,`fldType` = ?,`type` = ?,`projects` = ?,`wsID` = ?,`isAllProject` = ?,`isExtend` = ? WHERE `fldID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ProjectFolder value) {
        if (value.getFldID() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getFldID());
        }
        if (value.getFldName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getFldName());
        }
        if (value.getFldType() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getFldType());
        }
        if (value.getType() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getType());
        }
        final String _tmp;
        _tmp = __databaseTypeConvert.stringListToJson(value.getProjects());
        statement.bindString(5, _tmp);
        if (value.getWsID() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getWsID());
        }
        final int _tmp_1;
        _tmp_1 = value.isAllProject() ? 1 : 0;
        statement.bindLong(7, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isExtend() ? 1 : 0;
        statement.bindLong(8, _tmp_2);
        // Index 9 carries the WHERE key and repeats the fldID bound at index 1.
        if (value.getFldID() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getFldID());
        }
      }
    };
    this.__preparedStmtOfDeleteProjectFolder = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every folder of one workspace in a single statement; wsID is bound on each call.
        final String _query = "DELETE FROM PROJECT_FOLDER_TABLE WHERE wsID =?";
        return _query;
      }
    };
  }

  @Override
  public void insert(ProjectFolder... projectFolders) {
    __db.assertNotSuspendingTransaction();
    // Opens one transaction so a batch is stored all-or-nothing: if any row fails,
    // setTransactionSuccessful is skipped and endTransaction rolls the batch back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfProjectFolder.insert(projectFolders);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(List<? extends ProjectFolder> projectFolders) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfProjectFolder.insert(projectFolders);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(ProjectFolder... projectFolders) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the delete once per object. An object with no stored row changes
      // nothing and raises no error.
      __deletionAdapterOfProjectFolder.handleMultiple(projectFolders);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(List<? extends ProjectFolder> projectFolders) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfProjectFolder.handleMultiple(projectFolders);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(ProjectFolder... projectFolders) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Works as an upsert: if fewer rows changed than objects were given, every object is written
      // again with INSERT OR REPLACE. Example: 4 folders with 1 unknown fldID give an update count
      // of 3; since 3 < 4, all 4 are inserted, replacing 3 rows and adding 1.
      if (__updateAdapterOfProjectFolder.handleMultiple(projectFolders) < projectFolders.length) __insertionAdapterOfProjectFolder.insert(projectFolders);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<ProjectFolder>> getAllFldByWsID(String wsID) {
    final String _sql = "SELECT * FROM PROJECT_FOLDER_TABLE WHERE wsID =?";
    // The query is acquired with one argument slot and bound here, so the LiveData reruns it with
    // this same wsID on each refresh.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.Companion.acquire(_sql, 1);
    int _argIndex = 1;
    if (wsID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, wsID);
    }
    // Observes PROJECT_FOLDER_TABLE only, so writes to other tables never refresh this list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"PROJECT_FOLDER_TABLE"}, false, new Callable<List<ProjectFolder>>() {
      @Override
      public List<ProjectFolder> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Column indexes are looked up by name once per run. A missing column throws instead of
          // reading the wrong field.
          final int _cursorIndexOfFldID = CursorUtil.getColumnIndexOrThrow(_cursor, "fldID");
          final int _cursorIndexOfFldName = CursorUtil.getColumnIndexOrThrow(_cursor, "fldName");
          final int _cursorIndexOfFldType = CursorUtil.getColumnIndexOrThrow(_cursor, "fldType");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfProjects = CursorUtil.getColumnIndexOrThrow(_cursor, "projects");
          final int _cursorIndexOfWsID = CursorUtil.getColumnIndexOrThrow(_cursor, "wsID");
          final int _cursorIndexOfIsAllProject = CursorUtil.getColumnIndexOrThrow(_cursor, "isAllProject");
          final int _cursorIndexOfIsExtend = CursorUtil.getColumnIndexOrThrow(_cursor, "isExtend");
          // The list is presized to the row count. With no matching rows, including a null wsID
          // that equals no row, the result is an empty list, not null.
          final List<ProjectFolder> _result = new ArrayList<ProjectFolder>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ProjectFolder _item;
            _item = new ProjectFolder();
            final String _tmpFldID;
            if (_cursor.isNull(_cursorIndexOfFldID)) {
              _tmpFldID = null;
            } else {
              _tmpFldID = _cursor.getString(_cursorIndexOfFldID);
            }
            _item.setFldID(_tmpFldID);
            final String _tmpFldName;
            if (_cursor.isNull(_cursorIndexOfFldName)) {
              _tmpFldName = null;
            } else {
              _tmpFldName = _cursor.getString(_cursorIndexOfFldName);
            }
            _item.setFldName(_tmpFldName);
            final String _tmpFldType;
            if (_cursor.isNull(_cursorIndexOfFldType)) {
              _tmpFldType = null;
            } else {
              _tmpFldType = _cursor.getString(_cursorIndexOfFldType);
            }
            _item.setFldType(_tmpFldType);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            _item.setType(_tmpType);
            final List<String> _tmpProjects;
            final String _tmp;
            // A NULL projects column passes null to parseStringList, and whatever that returns is
            // stored as is.
            if (_cursor.isNull(_cursorIndexOfProjects)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfProjects);
            }
            _tmpProjects = __databaseTypeConvert.parseStringList(_tmp);
            _item.setProjects(_tmpProjects);
            final String _tmpWsID;
            if (_cursor.isNull(_cursorIndexOfWsID)) {
              _tmpWsID = null;
            } else {
              _tmpWsID = _cursor.getString(_cursorIndexOfWsID);
            }
            _item.setWsID(_tmpWsID);
            final boolean _tmpIsAllProject;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsAllProject);
            // Any nonzero stored value reads as true.
            _tmpIsAllProject = _tmp_1 != 0;
            _item.setAllProject(_tmpIsAllProject);
            final boolean _tmpIsExtend;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsExtend);
            _tmpIsExtend = _tmp_2 != 0;
            _item.setExtend(_tmpIsExtend);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query is reused on every refresh, so it is released only once the callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public java.lang.Object getSyncFlds(String wsID, Continuation<? super List<ProjectFolder>> continuation) {
    final String _sql = "SELECT * FROM PROJECT_FOLDER_TABLE WHERE wsID =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.Companion.acquire(_sql, 1);
    int _argIndex = 1;
    if (wsID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, wsID);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // Runs the same row mapping once outside a transaction and returns the list to the suspended
    // caller.
    return androidx.room.CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ProjectFolder>>() {
      @Override
      public List<ProjectFolder> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfFldID = CursorUtil.getColumnIndexOrThrow(_cursor, "fldID");
          final int _cursorIndexOfFldName = CursorUtil.getColumnIndexOrThrow(_cursor, "fldName");
          final int _cursorIndexOfFldType = CursorUtil.getColumnIndexOrThrow(_cursor, "fldType");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfProjects = CursorUtil.getColumnIndexOrThrow(_cursor, "projects");
          final int _cursorIndexOfWsID = CursorUtil.getColumnIndexOrThrow(_cursor, "wsID");
          final int _cursorIndexOfIsAllProject = CursorUtil.getColumnIndexOrThrow(_cursor, "isAllProject");
          final int _cursorIndexOfIsExtend = CursorUtil.getColumnIndexOrThrow(_cursor, "isExtend");
          // A wsID with no rows gives an empty list.
          final List<ProjectFolder> _result = new ArrayList<ProjectFolder>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ProjectFolder _item;
            _item = new ProjectFolder();
            final String _tmpFldID;
            if (_cursor.isNull(_cursorIndexOfFldID)) {
              _tmpFldID = null;
            } else {
              _tmpFldID = _cursor.getString(_cursorIndexOfFldID);
            }
            _item.setFldID(_tmpFldID);
            final String _tmpFldName;
            if (_cursor.isNull(_cursorIndexOfFldName)) {
              _tmpFldName = null;
            } else {
              _tmpFldName = _cursor.getString(_cursorIndexOfFldName);
            }
            _item.setFldName(_tmpFldName);
            final String _tmpFldType;
            if (_cursor.isNull(_cursorIndexOfFldType)) {
              _tmpFldType = null;
            } else {
              _tmpFldType = _cursor.getString(_cursorIndexOfFldType);
            }
            _item.setFldType(_tmpFldType);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            _item.setType(_tmpType);
            final List<String> _tmpProjects;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfProjects)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfProjects);
            }
            _tmpProjects = __databaseTypeConvert.parseStringList(_tmp);
            _item.setProjects(_tmpProjects);
            final String _tmpWsID;
            if (_cursor.isNull(_cursorIndexOfWsID)) {
              _tmpWsID = null;
            } else {
              _tmpWsID = _cursor.getString(_cursorIndexOfWsID);
            }
            _item.setWsID(_tmpWsID);
            final boolean _tmpIsAllProject;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsAllProject);
            _tmpIsAllProject = _tmp_1 != 0;
            _item.setAllProject(_tmpIsAllProject);
            final boolean _tmpIsExtend;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsExtend);
            _tmpIsExtend = _tmp_2 != 0;
            _item.setExtend(_tmpIsExtend);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Released right after its single use, unlike the LiveData query, which keeps its
          // statement for repeated runs.
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public java.lang.Object deleteProjectFolder(String wsID, Continuation<? super Unit> continuation) {
    // The true flag runs the callable on Room's transaction dispatcher. The statement is acquired
    // and bound inside the callable, so each run binds its own wsID.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteProjectFolder.acquire();
        int _argIndex = 1;
        if (wsID == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, wsID);
        }
        // The delete gets its own transaction. The statement is released in finally after the
        // transaction ends, even when the delete fails.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          // Returns Unit because the suspend signature has no result value.
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteProjectFolder.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public java.lang.Object deleteWithSubList(ProjectFolder[] projectFolders,
      Continuation<? super Unit> continuation) {
    // Delegates to the interface's default body and passes this, so that body's DAO calls use this
    // instance.
    return ProjectFolderDAO.DefaultImpls.deleteWithSubList(this, projectFolders, continuation);
  }

  @Override
  public java.lang.Object insertWithSubList(ProjectFolder[] projectFolders,
      Continuation<? super Unit> continuation) {
    // Same delegation for batch inserts, again passing this instance.
    return ProjectFolderDAO.DefaultImpls.insertWithSubList(this, projectFolders, continuation);
  }

  @Override
  public java.lang.Object syncFromRemoteData(String wsID, List<String> remoteFldIDs,
      Continuation<? super Unit> continuation) {
    // withTransaction runs the default sync body inside one suspending transaction. Any calls it
    // makes on this DAO run in that transaction and commit or roll back together.
    return RoomDatabaseKt.withTransaction(__db, (__cont) ->ProjectFolderDAO.DefaultImpls.syncFromRemoteData(ProjectFolderDAO_Impl.this, wsID, remoteFldIDs, __cont), continuation);
  }

  // No converter instances have to be supplied from outside, because the JSON converter is created
  // directly in its field.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
