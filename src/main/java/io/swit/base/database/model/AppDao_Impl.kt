/*
 * Maps App rows of the `app` table to and from SQL for AppDao. Writes go through three Room
 * adapters that share bindApp for column positions and run inside inTransaction. Reads go through
 * readApps in two ways: queryApps runs once and frees its statement, while the LiveData callables
 * rerun and keep theirs until finalized. Deletion is mostly a flag: the LiveData queries hide rows
 * with isDeleted set, but getAppById and getSyncApp return them as well.
 */
package io.swit.base.database.model

import android.database.Cursor
import androidx.lifecycle.LiveData
import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import java.util.concurrent.Callable

/**
 * Room access for [AppDao] on the `app` table (the App entity's columns, workspace as `ws_id`).
 */
class AppDao_Impl(private val __db: RoomDatabase) : AppDao {
    /**
     * INSERT OR REPLACE means a new row that clashes with an existing one on a unique key, such as
     * the same appID, replaces it instead of failing.
     */
    private val __insertionAdapterOfApp = object : EntityInsertionAdapter<App>(__db) {
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `app` (`appID`,`userName`,`descpription`,`photo`,`userType`,`wsUserStatus`,`wsUserRelID`,`ws_id`,`isDeleted`,`isSynced`,`dateCreated`) VALUES (?,?,?,?,?,?,?,?,?,?,?)"

        override fun bind(stmt: SupportSQLiteStatement?, entity: App) {
            bindApp(stmt!!, entity)
        }
    }

    /**
     * Deletes by appID alone, so the other fields of the App passed in make no difference.
     */
    private val __deletionAdapterOfApp = object : EntityDeletionOrUpdateAdapter<App>(__db) {
        override fun createQuery(): String = "DELETE FROM `app` WHERE `appID` = ?"

        override fun bind(statement: SupportSQLiteStatement, entity: App) {
            statement.bindString(1, entity.appID)
        }
    }

    /**
     * UPDATE OR ABORT stops the statement on a constraint failure. The twelfth parameter is the
     * key in the WHERE clause.
     */
    private val __updateAdapterOfApp = object : EntityDeletionOrUpdateAdapter<App>(__db) {
        override fun createQuery(): String =
            "UPDATE OR ABORT `app` SET `appID` = ?,`userName` = ?,`descpription` = ?,`photo` = ?,`userType` = ?,`wsUserStatus` = ?,`wsUserRelID` = ?,`ws_id` = ?,`isDeleted` = ?,`isSynced` = ?,`dateCreated` = ? WHERE `appID` = ?"

        override fun bind(statement: SupportSQLiteStatement, entity: App) {
            bindApp(statement, entity)
            // The key is the entity's own appID, so the row keeps its id and only an existing row
            // with that id is changed.
            statement.bindString(12, entity.appID)
        }
    }

    private fun SupportSQLiteStatement.bindStringOrNull(index: Int, value: String?) {
        if (value == null) bindNull(index) else bindString(index, value)
    }

    /**
     * Indices 1 to 11 follow the column list shared by the insert and update queries. Booleans are
     * stored as 1 or 0, and a null userType becomes SQL NULL.
     */
    private fun bindApp(statement: SupportSQLiteStatement, entity: App) {
        statement.bindString(1, entity.appID)
        statement.bindStringOrNull(2, entity.userName)
        statement.bindStringOrNull(3, entity.descpription)
        statement.bindStringOrNull(4, entity.photo)
        val _userType = entity.userType
        if (_userType == null) statement.bindNull(5) else statement.bindLong(5, _userType.toLong())
        statement.bindStringOrNull(6, entity.wsUserStatus)
        statement.bindStringOrNull(7, entity.wsUserRelID)
        statement.bindStringOrNull(8, entity.wsID)
        statement.bindLong(9, if (entity.isDeleted) 1L else 0L)
        statement.bindLong(10, if (entity.isSynced) 1L else 0L)
        statement.bindLong(11, entity.dateCreated)
    }

    /**
     * Each column index is looked up by name once, so the column order of SELECT * does not
     * matter; a missing column throws.
     */
    private fun readApps(cursor: Cursor): List<App> {
        val _appID = getColumnIndexOrThrow(cursor, "appID")
        val _userName = getColumnIndexOrThrow(cursor, "userName")
        val _descpription = getColumnIndexOrThrow(cursor, "descpription")
        val _photo = getColumnIndexOrThrow(cursor, "photo")
        val _userType = getColumnIndexOrThrow(cursor, "userType")
        val _wsUserStatus = getColumnIndexOrThrow(cursor, "wsUserStatus")
        val _wsUserRelID = getColumnIndexOrThrow(cursor, "wsUserRelID")
        val _wsID = getColumnIndexOrThrow(cursor, "ws_id")
        val _isDeleted = getColumnIndexOrThrow(cursor, "isDeleted")
        val _isSynced = getColumnIndexOrThrow(cursor, "isSynced")
        val _dateCreated = getColumnIndexOrThrow(cursor, "dateCreated")
        val _result = ArrayList<App>(cursor.count)
        while (cursor.moveToNext()) {
            _result.add(
                App(
                    cursor.getString(_appID),
                    if (cursor.isNull(_userName)) null else cursor.getString(_userName),
                    if (cursor.isNull(_descpription)) null else cursor.getString(_descpription),
                    if (cursor.isNull(_photo)) null else cursor.getString(_photo),
                    if (cursor.isNull(_userType)) null else cursor.getInt(_userType),
                    if (cursor.isNull(_wsUserStatus)) null else cursor.getString(_wsUserStatus),
                    if (cursor.isNull(_wsUserRelID)) null else cursor.getString(_wsUserRelID),
                    if (cursor.isNull(_wsID)) null else cursor.getString(_wsID)
                ).apply {
                    // These three are not constructor parameters, so they are set after
                    // construction; any non-zero int reads as true.
                    isDeleted = cursor.getInt(_isDeleted) != 0
                    isSynced = cursor.getInt(_isSynced) != 0
                    dateCreated = cursor.getLong(_dateCreated)
                }
            )
        }
        return _result
    }

    /**
     * Used for one-shot queries: the cursor is closed and the statement released back to Room even
     * when reading throws, so the statement must not be used again.
     */
    private fun queryApps(statement: RoomSQLiteQuery): List<App> {
        val _cursor = query(__db, statement, false, null)
        try {
            return readApps(_cursor)
        } finally {
            _cursor.close()
            statement.release()
        }
    }

    /**
     * Throws if called inside a suspending transaction. If block throws, the transaction is never
     * marked successful, and endTransaction rolls it back.
     */
    private fun inTransaction(block: () -> Unit) {
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            block()
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    override fun insert(vararg obj: App) = inTransaction { __insertionAdapterOfApp.insert(obj) }

    override fun insert(obj: List<App>) = inTransaction { __insertionAdapterOfApp.insert(obj) }

    /**
     * Updates, then inserts if any row was missing. For example, with three apps of which two
     * exist, handleMultiple returns 2, so all three are written again with INSERT OR REPLACE,
     * which adds the third.
     */
    override fun update(vararg obj: App) = inTransaction { if (__updateAdapterOfApp.handleMultiple(obj) < obj.size) __insertionAdapterOfApp.insert(obj) }

    override fun delete(vararg obj: App) = inTransaction { __deletionAdapterOfApp.handleMultiple(obj) }

    override fun delete(obj: List<App>) = inTransaction { __deletionAdapterOfApp.handleMultiple(obj) }

    /**
     * The apps of one workspace, oldest first, without soft-deleted rows. The callable reruns
     * whenever the app table changes.
     */
    override fun getAll(wsID: String): LiveData<List<App>> {
        val _statement = RoomSQLiteQuery.acquire("SELECT * FROM app WHERE isDeleted = 0 AND ws_id = ? ORDER BY app.dateCreated ASC", 1)
        _statement.bindString(1, wsID)
        return __db.invalidationTracker.createLiveData(arrayOf("app"), false, object : Callable<List<App>> {
            override fun call(): List<App> {
                val _cursor = query(__db, _statement, false, null)
                try {
                    return readApps(_cursor)
                } finally {
                    _cursor.close()
                }
            }

            // The statement is reused on every rerun, so it is released only when the callable is
            // garbage-collected.
            protected fun finalize() {
                _statement.release()
            }
        })
    }

    override fun getLiveDataAppByID(appID: String): LiveData<App> {
        val _statement = RoomSQLiteQuery.acquire("SELECT * FROM app WHERE isDeleted = 0 AND appID = ?", 1)
        _statement.bindString(1, appID)
        return __db.invalidationTracker.createLiveData(arrayOf("app"), false, object : Callable<App> {
            // Gives null when no row matches or when the app is soft-deleted.
            override fun call(): App? {
                val _cursor = query(__db, _statement, false, null)
                try {
                    return readApps(_cursor).firstOrNull()
                } finally {
                    _cursor.close()
                }
            }

            protected fun finalize() {
                _statement.release()
            }
        })
    }

    /**
     * There is no isDeleted filter, so a soft-deleted app is still returned.
     * CoroutinesRoom.execute runs the query so that the caller suspends instead of blocking.
     */
    override suspend fun getAppById(appId: String): App? {
        val _statement = RoomSQLiteQuery.acquire("SELECT * FROM app WHERE appID = ?", 1)
        _statement.bindString(1, appId)
        return CoroutinesRoom.execute(__db, false, Callable { queryApps(_statement).firstOrNull() })
    }

    /**
     * Returns the apps marked synced in every workspace, deleted or not, as an empty list when
     * none match. It runs on the calling thread.
     */
    override fun getSyncApp(): List<App>? {
        val _statement = RoomSQLiteQuery.acquire("SELECT * FROM app WHERE isSynced = 1", 0)
        __db.assertNotSuspendingTransaction()
        return queryApps(_statement)
    }

    /**
     * Room asks each DAO for the type converters it needs; this one needs none.
     */
    companion object {
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
