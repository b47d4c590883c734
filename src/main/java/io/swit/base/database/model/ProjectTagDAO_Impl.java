/*
 * Persists ProjectTag rows, each a tag ID and a tag name, in PROJECT_TAG_TABLE through a
 * RoomDatabase. The constructor builds one reusable statement helper for each kind of write:
 * insert-or-replace, delete by ID, update by ID and delete all. The blocking write methods wrap
 * those helpers in a begin, mark-successful, end transaction on the caller's thread. Suspending
 * reads hand a pooled query to Room's coroutine executor, while the keyword lookups return
 * LiveData that re-runs the same bound query whenever the table changes. The sub-list and sync
 * methods forward to the interface's default bodies, and only the sync call is wrapped in a
 * transaction here.
 */
package io.swit.base.database.model;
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
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ProjectTagDAO_Impl implements ProjectTagDAO {
  // Shared by every adapter and query below; all transactions and invalidation tracking go through
  // this one database.
  private final RoomDatabase __db;

  // Uses INSERT OR REPLACE, so inserting a tag whose tagID already exists overwrites its row
  // instead of failing.
  private final EntityInsertionAdapter<ProjectTag> __insertionAdapterOfProjectTag;

  // Deletes by tagID only, so a tag whose ID is null matches nothing, because tagID = NULL is
  // never true in SQL.
  private final EntityDeletionOrUpdateAdapter<ProjectTag> __deletionAdapterOfProjectTag;

  // Matches the row by its own tagID and writes that same ID back, so an update can change the
  // name but never move a tag to another ID.
  private final EntityDeletionOrUpdateAdapter<ProjectTag> __updateAdapterOfProjectTag;

  // Compiled once and shared; each caller must acquire it and release it afterwards so it can be
  // reused.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ProjectTagDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProjectTag = new EntityInsertionAdapter<ProjectTag>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `PROJECT_TAG_TABLE` (`tagID`,`tagName`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProjectTag value) {
        // A null field is bound as SQL NULL, since bindString takes no null; placeholder 1 is
        // tagID and placeholder 2 is tagName, matching the column list.
        if (value.getTagID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTagID());
        }
        if (value.getTagName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTagName());
        }
      }
    };
    this.__deletionAdapterOfProjectTag = new EntityDeletionOrUpdateAdapter<ProjectTag>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `PROJECT_TAG_TABLE` WHERE `tagID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProjectTag value) {
        if (value.getTagID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTagID());
        }
      }
    };
    this.__updateAdapterOfProjectTag = new EntityDeletionOrUpdateAdapter<ProjectTag>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `PROJECT_TAG_TABLE` SET `tagID` = ?,`tagName` = ? WHERE `tagID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProjectTag value) {
        if (value.getTagID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTagID());
        }
        if (value.getTagName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTagName());
        }
        // Placeholder 3 is the WHERE key and reuses the current tagID, which is why the ID is
        // bound twice.
        if (value.getTagID() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTagID());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM PROJECT_TAG_TABLE";
        return _query;
      }
    };
  }

  // Forwards to the interface's default body without opening a transaction here, unlike
  // syncTagFromRemoteData.
  @Override
  public java.lang.Object insertWithSubList(ProjectTag[] list, Continuation<? super Unit> $completion) {
    return ProjectTagDAO.DefaultImpls.insertWithSubList(ProjectTagDAO_Impl.this, list, $completion);
  }

  @Override
  public java.lang.Object deleteWithSubList(ProjectTag[] list, Continuation<? super Unit> $completion) {
    return ProjectTagDAO.DefaultImpls.deleteWithSubList(ProjectTagDAO_Impl.this, list, $completion);
  }

  // withTransaction commits only if the default body finishes without throwing; an exception rolls
  // back every write made inside it.
  @Override
  public java.lang.Object syncTagFromRemoteData(List<String> tags, Continuation<? super Unit> $completion) {
    // Runs the interface's default implementation inside a database transaction
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> ProjectTagDAO.DefaultImpls.syncTagFromRemoteData(ProjectTagDAO_Impl.this, tags, __cont), $completion);
  }

  @Override
  public void insert(final ProjectTag... tags) {
    // Fails fast when a suspending transaction is in progress, since this blocking write would
    // otherwise run outside it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All tags are written inside one transaction, so an exception on any of them skips
      // setTransactionSuccessful and rolls back the whole batch.
      __insertionAdapterOfProjectTag.insert(tags);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<? extends ProjectTag> tags) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfProjectTag.insert(tags);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ProjectTag... tag) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the delete once per tag, and tags with no matching row are skipped
      // without error.
      __deletionAdapterOfProjectTag.handleMultiple(tag);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends ProjectTag> tags) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfProjectTag.handleMultiple(tags);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final ProjectTag... tags) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple returns the total rows changed. When that is below the tag count, at least
      // one tag was missing, and every tag is re-sent through INSERT OR REPLACE. Example: three
      // tags with two already stored gives 2 < 3, so all three are written and the third is added.
      if (__updateAdapterOfProjectTag.handleMultiple(tags) < tags.length) __insertionAdapterOfProjectTag.insert(tags);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public java.lang.Object deleteAll(final Continuation<? super Unit> $completion) {
    // Passing true runs the body on the database's transaction dispatcher, so the suspending call
    // does not block the caller.
    return androidx.room.CoroutinesRoom.execute(__db, true, () -> {
      final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        // The transaction is ended before the statement is released, and both steps run even if
        // the delete throws.
        __db.endTransaction();
        __preparedStmtOfDeleteAll.release(_stmt);
      }
    }, $completion);
  }

  @Override
  public java.lang.Object getAll(final Continuation<? super List<ProjectTag>> $completion) {
    final String _sql = "SELECT * FROM PROJECT_TAG_TABLE";
    // Taken from Room's shared query pool with zero arguments; it is released in the finally block
    // after the cursor closes and must not be used after that.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.Companion.acquire(_sql, 0);
    // Lets coroutine cancellation abort the running query; the false flag means the read is not
    // wrapped in a transaction.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return androidx.room.CoroutinesRoom.execute(__db, false, _cancellationSignal, () -> {
      final Cursor _cursor = DBUtil.query(__db, _statement, false);
      try {
        // Columns are found by name, so a table without tagID or tagName throws here instead of
        // reading the wrong column.
        final int _cursorIndexOfTagID = CursorUtil.getColumnIndexOrThrow(_cursor, "tagID");
        final int _cursorIndexOfTagName = CursorUtil.getColumnIndexOrThrow(_cursor, "tagName");
        // Sized from the row count so the list does not grow while filling; an empty table yields
        // an empty list, never null.
        final List<ProjectTag> _result = new ArrayList<ProjectTag>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final ProjectTag _item;
          final String _tmpTagID;
          // Each cell is checked for NULL first, so a missing value becomes a null field in the
          // ProjectTag.
          if (_cursor.isNull(_cursorIndexOfTagID)) {
            _tmpTagID = null;
          } else {
            _tmpTagID = _cursor.getString(_cursorIndexOfTagID);
          }
          final String _tmpTagName;
          if (_cursor.isNull(_cursorIndexOfTagName)) {
            _tmpTagName = null;
          } else {
            _tmpTagName = _cursor.getString(_cursorIndexOfTagName);
          }
          _item = new ProjectTag(_tmpTagID,_tmpTagName);
          _result.add(_item);
        }
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    }, $completion);
  }

  @Override
  public java.lang.Object getAll(final String query, final Continuation<? super List<ProjectTag>> $completion) {
    // The argument is bound unchanged, so callers must add any % or _ wildcards themselves; a null
    // query binds NULL, and LIKE NULL matches no rows.
    final String _sql = "SELECT * FROM PROJECT_TAG_TABLE WHERE tagName LIKE ? ESCAPE '▒'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.Companion.acquire(_sql, 1);
    int _argIndex = 1;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return androidx.room.CoroutinesRoom.execute(__db, false, _cancellationSignal, () -> {
      final Cursor _cursor = DBUtil.query(__db, _statement, false);
      try {
        final int _cursorIndexOfTagID = CursorUtil.getColumnIndexOrThrow(_cursor, "tagID");
        final int _cursorIndexOfTagName = CursorUtil.getColumnIndexOrThrow(_cursor, "tagName");
        final List<ProjectTag> _result = new ArrayList<ProjectTag>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final ProjectTag _item;
          final String _tmpTagID;
          if (_cursor.isNull(_cursorIndexOfTagID)) {
            _tmpTagID = null;
          } else {
            _tmpTagID = _cursor.getString(_cursorIndexOfTagID);
          }
          final String _tmpTagName;
          if (_cursor.isNull(_cursorIndexOfTagName)) {
            _tmpTagName = null;
          } else {
            _tmpTagName = _cursor.getString(_cursorIndexOfTagName);
          }
          _item = new ProjectTag(_tmpTagID,_tmpTagName);
          _result.add(_item);
        }
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    }, $completion);
  }

  // Runs the same unfiltered select as getAll and returns every stored tag.
  @Override
  public java.lang.Object getSyncTags(final Continuation<? super List<ProjectTag>> $completion) {
    final String _sql = "SELECT * FROM PROJECT_TAG_TABLE";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.Companion.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return androidx.room.CoroutinesRoom.execute(__db, false, _cancellationSignal, () -> {
      final Cursor _cursor = DBUtil.query(__db, _statement, false);
      try {
        final int _cursorIndexOfTagID = CursorUtil.getColumnIndexOrThrow(_cursor, "tagID");
        final int _cursorIndexOfTagName = CursorUtil.getColumnIndexOrThrow(_cursor, "tagName");
        final List<ProjectTag> _result = new ArrayList<ProjectTag>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final ProjectTag _item;
          final String _tmpTagID;
          if (_cursor.isNull(_cursorIndexOfTagID)) {
            _tmpTagID = null;
          } else {
            _tmpTagID = _cursor.getString(_cursorIndexOfTagID);
          }
          final String _tmpTagName;
          if (_cursor.isNull(_cursorIndexOfTagName)) {
            _tmpTagName = null;
          } else {
            _tmpTagName = _cursor.getString(_cursorIndexOfTagName);
          }
          _item = new ProjectTag(_tmpTagID,_tmpTagName);
          _result.add(_item);
        }
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    }, $completion);
  }

  @Override
  public LiveData<List<ProjectTag>> getTagsByKeyword(final String keywords) {
    // Same filter as getAll(query) but sorted by tagName; the argument is bound once here and
    // reused for every refresh.
    final String _sql = "SELECT * FROM PROJECT_TAG_TABLE WHERE tagName LIKE ? ESCAPE '▒' ORDER BY tagName";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.Companion.acquire(_sql, 1);
    int _argIndex = 1;
    if (keywords == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keywords);
    }
    // Room re-runs call() whenever PROJECT_TAG_TABLE is invalidated while the LiveData is
    // observed; the false flag means no transaction around the query.
    return __db.getInvalidationTracker().createLiveData(new String[] {"PROJECT_TAG_TABLE"}, false, new Callable<List<ProjectTag>>() {
      @Override
      public List<ProjectTag> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfTagID = CursorUtil.getColumnIndexOrThrow(_cursor, "tagID");
          final int _cursorIndexOfTagName = CursorUtil.getColumnIndexOrThrow(_cursor, "tagName");
          final List<ProjectTag> _result = new ArrayList<ProjectTag>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ProjectTag _item;
            final String _tmpTagID;
            if (_cursor.isNull(_cursorIndexOfTagID)) {
              _tmpTagID = null;
            } else {
              _tmpTagID = _cursor.getString(_cursorIndexOfTagID);
            }
            final String _tmpTagName;
            if (_cursor.isNull(_cursorIndexOfTagName)) {
              _tmpTagName = null;
            } else {
              _tmpTagName = _cursor.getString(_cursorIndexOfTagName);
            }
            _item = new ProjectTag(_tmpTagID,_tmpTagName);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed on each run; the query stays bound for the next refresh.
          _cursor.close();
        }
      }

      // The query is reused on every refresh, so it is released only when the callable is collected
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<ProjectTag>> getAllByKeyword(final String keyword) {
    // Unlike getTagsByKeyword there is no ORDER BY, so rows come back in whatever order SQLite
    // returns them.
    final String _sql = "SELECT * FROM PROJECT_TAG_TABLE WHERE tagName LIKE ? ESCAPE '▒'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.Companion.acquire(_sql, 1);
    int _argIndex = 1;
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    return __db.getInvalidationTracker().createLiveData(new String[] {"PROJECT_TAG_TABLE"}, false, new Callable<List<ProjectTag>>() {
      @Override
      public List<ProjectTag> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfTagID = CursorUtil.getColumnIndexOrThrow(_cursor, "tagID");
          final int _cursorIndexOfTagName = CursorUtil.getColumnIndexOrThrow(_cursor, "tagName");
          final List<ProjectTag> _result = new ArrayList<ProjectTag>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ProjectTag _item;
            final String _tmpTagID;
            if (_cursor.isNull(_cursorIndexOfTagID)) {
              _tmpTagID = null;
            } else {
              _tmpTagID = _cursor.getString(_cursorIndexOfTagID);
            }
            final String _tmpTagName;
            if (_cursor.isNull(_cursorIndexOfTagName)) {
              _tmpTagName = null;
            } else {
              _tmpTagName = _cursor.getString(_cursorIndexOfTagName);
            }
            _item = new ProjectTag(_tmpTagID,_tmpTagName);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query is reused on every refresh, so it is released only when the callable is collected
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // No type converters are needed, because both columns are plain strings.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
