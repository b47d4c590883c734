/*
 * Maps Group rows of the groups table to and from SQLite for GroupDAO, following the same pattern
 * as EmojiDAO_Impl. Insert, update and delete use statement adapters bound by bindGroup inside
 * inTransaction, and every read goes through readGroups. The users list is stored as a single JSON
 * text column and parsed back on read. Lookups come as blocking lists, as suspend calls through
 * CoroutinesRoom, or as a paged DataSource.Factory for getAll. syncFromRemoteData prunes the table
 * down to the group ids it is given.
 */
package io.swit.base.database.model

import android.database.Cursor
import androidx.paging.DataSource
import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.paging.LimitOffsetDataSource
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import app.database.converter.DatabaseJsonConverter
import java.util.concurrent.Callable

/**
 * Room access for [GroupDAO] on the `groups` table (the Group entity's columns).
 */
class GroupDAO_Impl(private val __db: RoomDatabase) : GroupDAO {
    /**
     * Converts created between Date and long, and users between a string list and JSON text.
     */
    private val __databaseTypeConvert = DatabaseJsonConverter()

    private val __insertionAdapterOfGroup = object : EntityInsertionAdapter<Group>(__db) {
        // INSERT OR REPLACE: a row that conflicts with an existing one replaces it, so insert also
        // overwrites.
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `groups` (`guser_id`,`ws_id`,`grp_name`,`description`,`created`,`user_count`,`status`,`users`) VALUES (?,?,?,?,?,?,?,?)"

        override fun bind(stmt: SupportSQLiteStatement?, entity: Group) {
            // The overridden signature types the statement as nullable; it is asserted non-null
            // here.
            val statement = stmt!!
            bindGroup(statement, entity)
        }
    }

    private val __deletionAdapterOfGroup = object : EntityDeletionOrUpdateAdapter<Group>(__db) {
        override fun createQuery(): String = "DELETE FROM `groups` WHERE `guser_id` = ?"

        override fun bind(statement: SupportSQLiteStatement, entity: Group) {
            // Only the key is bound, so the delete matches by guser_id alone.
            statement.bindString(1, entity.gUserID)
        }
    }

    private val __updateAdapterOfGroup = object : EntityDeletionOrUpdateAdapter<Group>(__db) {
        override fun createQuery(): String =
            "UPDATE OR ABORT `groups` SET `guser_id` = ?,`ws_id` = ?,`grp_name` = ?,`description` = ?,`created` = ?,`user_count` = ?,`status` = ?,`users` = ? WHERE `guser_id` = ?"

        override fun bind(statement: SupportSQLiteStatement, entity: Group) {
            bindGroup(statement, entity)
            // Placeholder 9 is the WHERE key and 1 to 8 come from bindGroup, so the row keeps its
            // guser_id.
            statement.bindString(9, entity.gUserID)
        }
    }

    /**
     * Binds the eight columns in the order of the INSERT and UPDATE column lists, which both
     * adapters rely on.
     */
    private fun bindGroup(statement: SupportSQLiteStatement, entity: Group) {
        statement.bindString(1, entity.gUserID)
        statement.bindString(2, entity.wsID)
        statement.bindString(3, entity.grpName)
        statement.bindString(4, entity.description)
        val _created = __databaseTypeConvert.dateToLong(entity.created)
        if (_created == null) statement.bindNull(5) else statement.bindLong(5, _created)
        statement.bindLong(6, entity.userCount.toLong())
        statement.bindString(7, entity.status)
        // The users list is written as JSON text. readGroups parses it with parseStringArrayList
        // and passes null when the column is NULL.
        statement.bindString(8, __databaseTypeConvert.arrayListToJson(entity.users))
    }

    /**
     * Column indexes are looked up once by name, so the column order of SELECT * does not matter,
     * and a missing column throws.
     */
    private fun readGroups(cursor: Cursor): List<Group> {
        val _id = getColumnIndexOrThrow(cursor, "guser_id")
        val _ws = getColumnIndexOrThrow(cursor, "ws_id")
        val _name = getColumnIndexOrThrow(cursor, "grp_name")
        val _desc = getColumnIndexOrThrow(cursor, "description")
        val _created = getColumnIndexOrThrow(cursor, "created")
        val _count = getColumnIndexOrThrow(cursor, "user_count")
        val _status = getColumnIndexOrThrow(cursor, "status")
        val _users = getColumnIndexOrThrow(cursor, "users")
        val _result = ArrayList<Group>(cursor.count)
        while (cursor.moveToNext()) {
            _result.add(
                Group(
                    cursor.getString(_id),
                    cursor.getString(_ws),
                    cursor.getString(_name),
                    cursor.getString(_desc),
                    __databaseTypeConvert.longToDate(if (cursor.isNull(_created)) null else cursor.getLong(_created)),
                    cursor.getInt(_count),
                    cursor.getString(_status),
                    __databaseTypeConvert.parseStringArrayList(if (cursor.isNull(_users)) null else cursor.getString(_users))
                )
            )
        }
        return _result
    }

    private fun queryGroups(statement: RoomSQLiteQuery): List<Group> {
        val _cursor = query(__db, statement, false, null)
        try {
            return readGroups(_cursor)
        } finally {
            // The cursor is closed and the statement is released to the pool even if reading
            // throws, so the statement must not be reused.
            _cursor.close()
            statement.release()
        }
    }

    /**
     * If block throws, the transaction is not marked successful and endTransaction rolls the batch
     * back.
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

    override fun insert(vararg obj: Group) = inTransaction { __insertionAdapterOfGroup.insert(obj) }

    override fun insert(obj: List<Group>) = inTransaction { __insertionAdapterOfGroup.insert(obj) }

    /**
     * Upsert: if fewer rows are updated than groups given (3 groups with 2 stored gives 2 < 3),
     * all of them are inserted with INSERT OR REPLACE.
     */
    override fun update(vararg obj: Group) = inTransaction { if (__updateAdapterOfGroup.handleMultiple(obj) < obj.size) __insertionAdapterOfGroup.insert(obj) }

    override fun delete(vararg obj: Group) = inTransaction { __deletionAdapterOfGroup.handleMultiple(obj) }

    override fun delete(obj: List<Group>) = inTransaction { __deletionAdapterOfGroup.handleMultiple(obj) }

    override fun getAll(wsID: String, searchKeyword: String): DataSource.Factory<Int, Group> {
        // searchKeyword is the whole LIKE pattern, so unless it contains %, only names equal to it
        // (ignoring ASCII case) match. Results are sorted by grp_name.
        val _statement = RoomSQLiteQuery.acquire("SELECT * FROM groups WHERE ws_id = ? AND grp_name LIKE ? ORDER BY grp_name", 2)
        _statement.bindString(1, wsID)
        _statement.bindString(2, searchKeyword)
        return object : DataSource.Factory<Int, Group>() {
            // Each create() builds a LimitOffsetDataSource over the same statement. It pages with
            // LIMIT and OFFSET and, with the observer flag set, is invalidated when the groups
            // table changes, so the paged list reloads.
            override fun create(): DataSource<Int, Group> =
                object : LimitOffsetDataSource<Group>(__db, _statement, true, true, "groups") {
                    override fun convertRows(cursor: Cursor): List<Group> = readGroups(cursor)
                }
        }
    }

    override fun getAllByWsID(wsID: String, searchQuery: String): List<Group> {
        // Runs the same query as getAll on the caller's thread as a single list; the statement is
        // released after reading.
        val _statement = RoomSQLiteQuery.acquire("SELECT * FROM groups WHERE ws_id = ? AND grp_name LIKE ? ORDER BY grp_name", 2)
        _statement.bindString(1, wsID)
        _statement.bindString(2, searchQuery)
        __db.assertNotSuspendingTransaction()
        return queryGroups(_statement)
    }

    override suspend fun findGroupByID(wsID: String, groupID: String): Group? {
        // Both the workspace and the id must match; the first row is returned, or null when none
        // matches.
        val _statement = RoomSQLiteQuery.acquire("SELECT * FROM groups WHERE ws_id = ? AND guser_id = ?", 2)
        _statement.bindString(1, wsID)
        _statement.bindString(2, groupID)
        return CoroutinesRoom.execute(__db, true, Callable { queryGroups(_statement).firstOrNull() })
    }

    override suspend fun findByGroupID(groupID: String): Group? {
        val _statement = RoomSQLiteQuery.acquire("SELECT * FROM groups WHERE guser_id = ?", 1)
        _statement.bindString(1, groupID)
        return CoroutinesRoom.execute(__db, true, Callable { queryGroups(_statement).firstOrNull() })
    }

    override suspend fun findTeamByUserID(userID: String): List<Group> {
        // The users column holds JSON text, and userID is bound as the whole LIKE pattern exactly
        // as given.
        val _statement = RoomSQLiteQuery.acquire("SELECT * FROM groups WHERE users LIKE ?", 1)
        _statement.bindString(1, userID)
        return CoroutinesRoom.execute(__db, true, Callable { queryGroups(_statement) })
    }

    override suspend fun deleteGroup(groupID: String) {
        CoroutinesRoom.execute(__db, true, Callable {
            // The delete runs inside a transaction opened here, within the coroutine that
            // CoroutinesRoom runs.
            val _stmt = __db.compileStatement("DELETE FROM groups WHERE guser_id = ?")
            _stmt.bindString(1, groupID)
            __db.beginTransaction()
            try {
                _stmt.executeUpdateDelete()
                __db.setTransactionSuccessful()
            } finally {
                __db.endTransaction()
            }
        })
    }

    override fun syncFromRemoteData(sidList: List<String>) {
        __db.assertNotSuspendingTransaction()
        // Adds one placeholder per id: for ['a','b'] the SQL is DELETE FROM groups WHERE guser_id
        // NOT IN (?,?), with 'a' bound at 1 and 'b' at 2. Every group whose id is not listed is
        // then deleted, across all workspaces, since ws_id is not checked.
        val _sql = StringBuilder("DELETE FROM groups WHERE guser_id NOT IN (")
        appendPlaceholders(_sql, sidList.size)
        _sql.append(")")
        val _stmt = __db.compileStatement(_sql.toString())
        sidList.forEachIndexed { index, id -> _stmt.bindString(index + 1, id) }
        // The delete runs inside inTransaction, so it either completes or is rolled back.
        inTransaction { _stmt.executeUpdateDelete() }
    }

    companion object {
        /**
         * Reports no required type converters, since this class creates its DatabaseJsonConverter
         * itself.
         */
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
