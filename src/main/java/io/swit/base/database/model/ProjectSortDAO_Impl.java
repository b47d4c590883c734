/*
 * Maps ProjectSort entities to and from PROJECT_SORT_TABLE through Room on one RoomDatabase. The
 * constructor builds three entity adapters (insert-or-replace, delete by wsID, update by wsID) and
 * one shared delete statement, which the blocking insert, delete and update methods reuse inside
 * their own transactions. Reads run the same row mapping in two ways: as LiveData that re-queries
 * when the table changes, or as a single blocking call. Single-value lookups and caller-supplied
 * queries run through CoroutinesRoom for suspend callers. The four list columns are written as
 * JSON by DatabaseJsonConverter and categoryInfo by the shared Gson instance, and reads turn all
 * five back through the converter's parse methods.
 */
package io.swit.base.database.model;
import androidx.room.util.CursorUtil;

import app.database.converter.DatabaseJsonConverter;
import app.database.converter.TypeTokens;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class ProjectSortDAO_Impl implements ProjectSortDAO {
    /**
     * One converter instance serves both directions: binds use stringListToJson and reads use
     * parseStringList and parseProjectCategoryFoldInfo, so a format change on one side must be
     * matched on the other.
     */
    private final DatabaseJsonConverter __databaseTypeConvert = new DatabaseJsonConverter();
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<ProjectSort> __insertionAdapterOfProjectSort;
    private final EntityDeletionOrUpdateAdapter<ProjectSort> __deletionAdapterOfProjectSort;
    private final EntityDeletionOrUpdateAdapter<ProjectSort> __updateAdapterOfProjectSort;
    /**
     * Reusable DELETE by wsID used by deleteProjectSort; it must be acquired and released around
     * each use so the pooled statement can be shared between calls.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteProjectSort;

    public ProjectSortDAO_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfProjectSort = new EntityInsertionAdapter<ProjectSort>(__db) {
            @Override
            public String createQuery() {
                // INSERT OR REPLACE makes an insert that conflicts with an existing row overwrite
                // it instead of failing; placeholder order 1 to 6 must match the bind indices
                // below.
                return "INSERT OR REPLACE INTO `PROJECT_SORT_TABLE` (`wsID`,`prjSort`,`folderSort`,`favSort`,`closedFolders`,`categoryInfo`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, ProjectSort entity) {
                // A null wsID is bound as SQL NULL rather than passed to bindString.
                if (entity.getWsID() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getWsID());
                }
                // The four list fields are stored as JSON text; unlike wsID and categoryInfo, no
                // null branch guards them, so the converter's result goes straight to bindString.
                statement.bindString(2, ProjectSortDAO_Impl.this.__databaseTypeConvert.stringListToJson(entity.getPrjSort()));
                statement.bindString(3, ProjectSortDAO_Impl.this.__databaseTypeConvert.stringListToJson(entity.getFolderSort()));
                statement.bindString(4, ProjectSortDAO_Impl.this.__databaseTypeConvert.stringListToJson(entity.getFavSort()));
                statement.bindString(5, ProjectSortDAO_Impl.this.__databaseTypeConvert.stringListToJson(entity.getClosedFolders()));
                // categoryInfo is serialized with the shared Gson from TypeTokens, not the
                // converter used for the lists, yet it is read back through
                // parseProjectCategoryFoldInfo, so the two must agree on format.
                String categoryInfoJson = TypeTokens.gson.toJson(entity.getCategoryInfo());
                if (categoryInfoJson == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, categoryInfoJson);
                }
            }
        };
        this.__deletionAdapterOfProjectSort = new EntityDeletionOrUpdateAdapter<ProjectSort>(__db) {
            @Override
            public String createQuery() {
                // Only the key column is bound; with a null wsID the comparison against NULL
                // matches no row, so nothing is deleted.
                return "DELETE FROM `PROJECT_SORT_TABLE` WHERE `wsID` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, ProjectSort entity) {
                if (entity.getWsID() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getWsID());
                }
            }
        };
        this.__updateAdapterOfProjectSort = new EntityDeletionOrUpdateAdapter<ProjectSort>(__db) {
            @Override
            public String createQuery() {
                // UPDATE OR ABORT fails the statement on a constraint conflict; wsID appears in
                // both SET and WHERE, so the row keeps its key.
                return "UPDATE OR ABORT `PROJECT_SORT_TABLE` SET `wsID` = ?,`prjSort` = ?,`folderSort` = ?,`favSort` = ?,`closedFolders` = ?,`categoryInfo` = ? WHERE `wsID` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, ProjectSort entity) {
                if (entity.getWsID() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getWsID());
                }
                statement.bindString(2, ProjectSortDAO_Impl.this.__databaseTypeConvert.stringListToJson(entity.getPrjSort()));
                statement.bindString(3, ProjectSortDAO_Impl.this.__databaseTypeConvert.stringListToJson(entity.getFolderSort()));
                statement.bindString(4, ProjectSortDAO_Impl.this.__databaseTypeConvert.stringListToJson(entity.getFavSort()));
                statement.bindString(5, ProjectSortDAO_Impl.this.__databaseTypeConvert.stringListToJson(entity.getClosedFolders()));
                String categoryInfoJson = TypeTokens.gson.toJson(entity.getCategoryInfo());
                if (categoryInfoJson == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, categoryInfoJson);
                }
                // Parameter 7 is the WHERE key, bound from the same getWsID value as parameter 1.
                if (entity.getWsID() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getWsID());
                }
            }
        };
        this.__preparedStmtOfDeleteProjectSort = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Same deletion as the delete adapter, but driven by a bare wsID string instead of
                // an entity.
                return "DELETE FROM PROJECT_SORT_TABLE WHERE wsID =?";
            }
        };
    }

    /**
     * Returns no converter classes because the converter is created directly as a field rather
     * than supplied by the database.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Delegates to the interface's DefaultImpls body, passing this as the receiver so that body
     * runs against this DAO's methods; the Continuation makes it a suspend call whose return value
     * may be the suspension marker.
     */
    @Override
    public java.lang.Object insertWithSubList(final ProjectSort[] projectSorts, Continuation<? super Unit> continuation) {
        return ProjectSortDAO.DefaultImpls.insertWithSubList(this, projectSorts, continuation);
    }

    /**
     * Same delegation as insertWithSubList, for the deletion counterpart.
     */
    @Override
    public java.lang.Object deleteWithSubList(final ProjectSort[] projectSorts, Continuation<? super Unit> continuation) {
        return ProjectSortDAO.DefaultImpls.deleteWithSubList(this, projectSorts, continuation);
    }

    @Override
    public void insert(final ProjectSort... projectSort) {
        // Blocking writes must not run on a thread already inside a suspending Room transaction;
        // Room checks that here before starting its own.
        this.__db.assertNotSuspendingTransaction();
        // The transaction makes a multi-entity insert all-or-nothing: if any row throws,
        // endTransaction runs without setTransactionSuccessful and every row rolls back.
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfProjectSort.insert(projectSort);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void delete(final ProjectSort... projectSort) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // handleMultiple runs the DELETE once per entity; its affected-row count is ignored,
            // so entities with no matching row are skipped silently.
            this.__deletionAdapterOfProjectSort.handleMultiple(projectSort);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void update(final ProjectSort... projectSort) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // handleMultiple returns the total rows updated. Example: three entities, two already
            // stored, gives 2 < 3, so all three are written again by INSERT OR REPLACE, which
            // replaces conflicting rows and adds the missing one. An entity with a null wsID
            // updates nothing and so also triggers the insert.
            if (this.__updateAdapterOfProjectSort.handleMultiple(projectSort) < projectSort.length) this.__insertionAdapterOfProjectSort.insert(projectSort);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void insert(final List<? extends ProjectSort> listOfProjectSort) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // List overload of insert; same transaction and adapter as the vararg form.
            this.__insertionAdapterOfProjectSort.insert(listOfProjectSort);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void delete(final List<? extends ProjectSort> listOfProjectSort) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // List overload of delete, with the same per-entity DELETE and ignored count.
            this.__deletionAdapterOfProjectSort.handleMultiple(listOfProjectSort);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public LiveData<ProjectSort> getPrjSortByWsID(final String wsId) {
        // The query takes one argument; it comes from Room's pool and must be released once it is
        // no longer run.
        final RoomSQLiteQuery query = RoomSQLiteQuery.Companion.acquire("SELECT * FROM PROJECT_SORT_TABLE WHERE wsID =?", 1);
        if (wsId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, wsId);
        }
        // The callable reruns each time PROJECT_SORT_TABLE is invalidated while the LiveData is
        // observed, and false runs it outside a transaction. Each rerun reuses the same bound
        // query, so it is released only in finalize, not after a call.
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"PROJECT_SORT_TABLE"}, false, new Callable<ProjectSort>() {
            @Override
            public ProjectSort call() throws Exception {
                String _tmp;
                List<String> _tmpPrjSort;
                List<String> _tmpFolderSort;
                List<String> _tmpFavSort;
                List<String> _tmpClosedFolders;
                ProjectCategoryFoldInfo _tmpCategoryInfo;
                Cursor _cursor = DBUtil.query(ProjectSortDAO_Impl.this.__db, query, false);
                try {
                    // Column positions are looked up by name, so a missing column throws instead
                    // of reading the wrong one.
                    int _cursorIndexOfWsID = CursorUtil.getColumnIndexOrThrow(_cursor, "wsID");
                    int _cursorIndexOfPrjSort = CursorUtil.getColumnIndexOrThrow(_cursor, "prjSort");
                    int _cursorIndexOfFolderSort = CursorUtil.getColumnIndexOrThrow(_cursor, "folderSort");
                    int _cursorIndexOfFavSort = CursorUtil.getColumnIndexOrThrow(_cursor, "favSort");
                    int _cursorIndexOfClosedFolders = CursorUtil.getColumnIndexOrThrow(_cursor, "closedFolders");
                    int _cursorIndexOfCategoryInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryInfo");
                    ProjectSort _result = null;
                    // Only the first row is read; when nothing matches, the LiveData emits null.
                    if (_cursor.moveToFirst()) {
                        if (_cursor.isNull(_cursorIndexOfWsID)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfWsID);
                        }
                        // A NULL JSON column is read as null and passed on to parseStringList,
                        // whose handling of null decides the field value.
                        String _tmp_5 = _cursor.isNull(_cursorIndexOfPrjSort) ? null : _cursor.getString(_cursorIndexOfPrjSort);
                        _tmpPrjSort = ProjectSortDAO_Impl.this.__databaseTypeConvert.parseStringList(_tmp_5);
                        String _tmp_6 = _cursor.isNull(_cursorIndexOfFolderSort) ? null : _cursor.getString(_cursorIndexOfFolderSort);
                        _tmpFolderSort = ProjectSortDAO_Impl.this.__databaseTypeConvert.parseStringList(_tmp_6);
                        String _tmp_7 = _cursor.isNull(_cursorIndexOfFavSort) ? null : _cursor.getString(_cursorIndexOfFavSort);
                        _tmpFavSort = ProjectSortDAO_Impl.this.__databaseTypeConvert.parseStringList(_tmp_7);
                        String _tmp_8 = _cursor.isNull(_cursorIndexOfClosedFolders) ? null : _cursor.getString(_cursorIndexOfClosedFolders);
                        _tmpClosedFolders = ProjectSortDAO_Impl.this.__databaseTypeConvert.parseStringList(_tmp_8);
                        String _tmp_9 = _cursor.isNull(_cursorIndexOfCategoryInfo) ? null : _cursor.getString(_cursorIndexOfCategoryInfo);
                        _tmpCategoryInfo = ProjectSortDAO_Impl.this.__databaseTypeConvert.parseProjectCategoryFoldInfo(_tmp_9);
                        _result = new ProjectSort(_tmp, _tmpPrjSort, _tmpFolderSort, _tmpFavSort, _tmpClosedFolders, _tmpCategoryInfo);
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed per run; the query must stay alive for later
                    // reruns.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                query.release();
            }
        });
    }

    @Override
    public java.lang.Object closedFolderIDs(final String wsId, Continuation<? super String> continuation) {
        // Only closedFolders is selected, so the cursor has a single column at index 0.
        final RoomSQLiteQuery query = RoomSQLiteQuery.Companion.acquire("SELECT closedFolders FROM PROJECT_SORT_TABLE WHERE wsID = ?", 1);
        if (wsId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, wsId);
        }
        // Runs through CoroutinesRoom outside a transaction; the CancellationSignal lets a
        // cancelled coroutine cancel the query.
        return CoroutinesRoom.execute(this.__db, false, new CancellationSignal(), new Callable<String>() {
            @Override
            public String call() throws Exception {
                // Returns the raw JSON text without parsing; null when no row matches or the
                // column is NULL.
                String _result = null;
                Cursor _cursor = DBUtil.query(ProjectSortDAO_Impl.this.__db, query, false);
                try {
                    if (_cursor.moveToFirst()) {
                        if (!_cursor.isNull(0)) {
                            _result = _cursor.getString(0);
                        }
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    // Released after the single run because, unlike the LiveData query, this one
                    // is not reused.
                    query.release();
                }
            }
        }, continuation);
    }

    /**
     * Blocking counterpart of getPrjSortByWsID: same query and mapping, but runs once on the
     * calling thread and returns null when no row matches.
     */
    @Override
    public ProjectSort getProjectSortInfoByWithId(String wsId) {
        final RoomSQLiteQuery query = RoomSQLiteQuery.Companion.acquire("SELECT * FROM PROJECT_SORT_TABLE WHERE wsID =?", 1);
        if (wsId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, wsId);
        }
        // Checked after binding but before querying, so misuse fails before the database is
        // touched.
        this.__db.assertNotSuspendingTransaction();
        String _tmp;
        List<String> _tmpPrjSort;
        List<String> _tmpFolderSort;
        List<String> _tmpFavSort;
        List<String> _tmpClosedFolders;
        ProjectCategoryFoldInfo _tmpCategoryInfo;
        Cursor _cursor = DBUtil.query(this.__db, query, false);
        try {
            int _cursorIndexOfWsID = CursorUtil.getColumnIndexOrThrow(_cursor, "wsID");
            int _cursorIndexOfPrjSort = CursorUtil.getColumnIndexOrThrow(_cursor, "prjSort");
            int _cursorIndexOfFolderSort = CursorUtil.getColumnIndexOrThrow(_cursor, "folderSort");
            int _cursorIndexOfFavSort = CursorUtil.getColumnIndexOrThrow(_cursor, "favSort");
            int _cursorIndexOfClosedFolders = CursorUtil.getColumnIndexOrThrow(_cursor, "closedFolders");
            int _cursorIndexOfCategoryInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryInfo");
            ProjectSort _result = null;
            if (_cursor.moveToFirst()) {
                if (_cursor.isNull(_cursorIndexOfWsID)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfWsID);
                }
                String _tmp_5 = _cursor.isNull(_cursorIndexOfPrjSort) ? null : _cursor.getString(_cursorIndexOfPrjSort);
                _tmpPrjSort = this.__databaseTypeConvert.parseStringList(_tmp_5);
                String _tmp_6 = _cursor.isNull(_cursorIndexOfFolderSort) ? null : _cursor.getString(_cursorIndexOfFolderSort);
                _tmpFolderSort = this.__databaseTypeConvert.parseStringList(_tmp_6);
                String _tmp_7 = _cursor.isNull(_cursorIndexOfFavSort) ? null : _cursor.getString(_cursorIndexOfFavSort);
                _tmpFavSort = this.__databaseTypeConvert.parseStringList(_tmp_7);
                String _tmp_8 = _cursor.isNull(_cursorIndexOfClosedFolders) ? null : _cursor.getString(_cursorIndexOfClosedFolders);
                _tmpClosedFolders = this.__databaseTypeConvert.parseStringList(_tmp_8);
                String _tmp_9 = _cursor.isNull(_cursorIndexOfCategoryInfo) ? null : _cursor.getString(_cursorIndexOfCategoryInfo);
                _tmpCategoryInfo = this.__databaseTypeConvert.parseProjectCategoryFoldInfo(_tmp_9);
                _result = new ProjectSort(_tmp, _tmpPrjSort, _tmpFolderSort, _tmpFavSort, _tmpClosedFolders, _tmpCategoryInfo);
            }
            return _result;
        } finally {
            _cursor.close();
            // The query goes back to the pool here since it runs only once.
            query.release();
        }
    }

    @Override
    public java.lang.Object isPrjSortExist(final String wsId, Continuation<? super Boolean> continuation) {
        // EXISTS yields exactly one row holding 0 or 1.
        final RoomSQLiteQuery query = RoomSQLiteQuery.Companion.acquire("SELECT EXISTS(SELECT * FROM PROJECT_SORT_TABLE WHERE wsID = ?)", 1);
        if (wsId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, wsId);
        }
        return CoroutinesRoom.execute(this.__db, false, new CancellationSignal(), new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                Cursor _cursor = DBUtil.query(ProjectSortDAO_Impl.this.__db, query, false);
                try {
                    Boolean _result = Boolean.FALSE;
                    if (_cursor.moveToFirst()) {
                        // Any non-zero value maps to TRUE: a stored row gives 1, so true; no row
                        // gives 0, so false.
                        _result = Boolean.valueOf(_cursor.getInt(0) != 0);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }

    @Override
    public java.lang.Object deleteProjectSort(final String wsId, Continuation<? super Unit> continuation) {
        // true runs the callable in Room's write transaction context; this overload takes no
        // CancellationSignal.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // Acquiring reserves the shared statement for this call; it is handed back in the
                // finally below, after the transaction ends.
                SupportSQLiteStatement _stmt = ProjectSortDAO_Impl.this.__preparedStmtOfDeleteProjectSort.acquire();
                if (wsId == null) {
                    _stmt.bindNull(1);
                } else {
                    _stmt.bindString(1, wsId);
                }
                ProjectSortDAO_Impl.this.__db.beginTransaction();
                try {
                    // The deleted-row count is discarded, so deleting a missing or null wsID
                    // completes normally.
                    _stmt.executeUpdateDelete();
                    ProjectSortDAO_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    ProjectSortDAO_Impl.this.__db.endTransaction();
                    ProjectSortDAO_Impl.this.__preparedStmtOfDeleteProjectSort.release(_stmt);
                }
            }
        }, continuation);
    }

    @Override
    public java.lang.Object updateForSort(final SupportSQLiteQuery query, Continuation<? super Integer> continuation) {
        // The caller supplies the whole SQL; this method only runs it inside a transaction and
        // reads an int from the result.
        return CoroutinesRoom.execute(this.__db, true, new CancellationSignal(), new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                Integer _result;
                ProjectSortDAO_Impl.this.__db.beginTransaction();
                try {
                    // The supplied statement goes through DBUtil.query, so both its effect and its
                    // result come from stepping this cursor.
                    Cursor _cursor = DBUtil.query(ProjectSortDAO_Impl.this.__db, query, false);
                    try {
                        // The result is the first column of the first row as an int, or 0 when no
                        // rows come back; a query yielding a single row 5 returns 5.
                        if (_cursor.moveToFirst()) {
                            _result = Integer.valueOf(_cursor.getInt(0));
                        } else {
                            _result = 0;
                        }
                        // Marked successful only after the result is read, so an exception while
                        // reading rolls the whole statement back.
                        ProjectSortDAO_Impl.this.__db.setTransactionSuccessful();
                        return _result;
                    } finally {
                        _cursor.close();
                    }
                } finally {
                    ProjectSortDAO_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public java.lang.Object updateForClosedFolder(final SupportSQLiteQuery query, Continuation<? super Integer> continuation) {
        // Same steps as updateForSort for another caller-supplied query: transaction, first int of
        // the first row, 0 when empty.
        return CoroutinesRoom.execute(this.__db, true, new CancellationSignal(), new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                Integer _result;
                ProjectSortDAO_Impl.this.__db.beginTransaction();
                try {
                    Cursor _cursor = DBUtil.query(ProjectSortDAO_Impl.this.__db, query, false);
                    try {
                        if (_cursor.moveToFirst()) {
                            _result = Integer.valueOf(_cursor.getInt(0));
                        } else {
                            _result = 0;
                        }
                        ProjectSortDAO_Impl.this.__db.setTransactionSuccessful();
                        return _result;
                    } finally {
                        _cursor.close();
                    }
                } finally {
                    ProjectSortDAO_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }
}
