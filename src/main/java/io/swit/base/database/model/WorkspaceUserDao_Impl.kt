/*
 * Reads and writes WorkspaceUser rows of WORKSPACE_USER_TABLE through Room. Insert and update
 * adapters share bindWorkspaceUser for the 24 columns, and every SELECT * read goes through
 * readWorkspaceUsers, so the column order there and in the SQL must stay aligned. Blocking writes
 * run inside inTransaction, suspend reads run through CoroutinesRoom.execute, and LiveData reads
 * re-run their query whenever the table changes. One-shot reads release their pooled statement
 * after use, while LiveData reads keep it until their Callable is finalized. Caller-built raw
 * queries go through rawInt.
 */
package io.swit.base.database.model

import android.database.Cursor
import androidx.lifecycle.LiveData
import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteQuery
import androidx.sqlite.db.SupportSQLiteStatement
import app.database.converter.DatabaseJsonConverter
import java.util.concurrent.Callable

/**
 * Room access for [WorkspaceUserDao] on WORKSPACE_USER_TABLE; rows are keyed by `userID`.
 */
class WorkspaceUserDao_Impl(private val __db: RoomDatabase) : WorkspaceUserDao {
    /**
     * Encodes team and joinedCustomFields to JSON on write and parses them again on read.
     */
    private val __databaseTypeConvert = DatabaseJsonConverter()

    /**
     * INSERT OR REPLACE: a user whose userID is already stored is overwritten as a whole, not
     * merged.
     */
    private val __insertionAdapterOfWorkspaceUser = object : EntityInsertionAdapter<WorkspaceUser>(__db) {
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `WORKSPACE_USER_TABLE` (`userID`,`wsID`,`wsUserStatus`,`userName`,`email`,`emailID`,`role`,`created`,`tel`,`msg`,`department`,`bgColor`,`photo`,`orgPhoto`,`status`,`mode`,`timezone`,`timeZoneAutoFlag`,`userType`,`team`,`isMe`,`joinedCustomFields`,`nickname`,`isBot`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

        override fun bind(stmt: SupportSQLiteStatement?, entity: WorkspaceUser) {
            bindWorkspaceUser(stmt!!, entity)
        }
    }

    /**
     * Matches on userID only; the rest of the passed user is ignored.
     */
    private val __deletionAdapterOfWorkspaceUser = object : EntityDeletionOrUpdateAdapter<WorkspaceUser>(__db) {
        override fun createQuery(): String = "DELETE FROM `WORKSPACE_USER_TABLE` WHERE `userID` = ?"

        override fun bind(statement: SupportSQLiteStatement, entity: WorkspaceUser) {
            statement.bindString(1, entity.userID)
        }
    }

    /**
     * The SET list covers all 24 columns and parameter 25 repeats userID for the WHERE, so this
     * adapter reuses bindWorkspaceUser unchanged.
     */
    private val __updateAdapterOfWorkspaceUser = object : EntityDeletionOrUpdateAdapter<WorkspaceUser>(__db) {
        override fun createQuery(): String =
            "UPDATE OR ABORT `WORKSPACE_USER_TABLE` SET `userID` = ?,`wsID` = ?,`wsUserStatus` = ?,`userName` = ?,`email` = ?,`emailID` = ?,`role` = ?,`created` = ?,`tel` = ?,`msg` = ?,`department` = ?,`bgColor` = ?,`photo` = ?,`orgPhoto` = ?,`status` = ?,`mode` = ?,`timezone` = ?,`timeZoneAutoFlag` = ?,`userType` = ?,`team` = ?,`isMe` = ?,`joinedCustomFields` = ?,`nickname` = ?,`isBot` = ? WHERE `userID` = ?"

        override fun bind(statement: SupportSQLiteStatement, entity: WorkspaceUser) {
            bindWorkspaceUser(statement, entity)
            statement.bindString(25, entity.userID)
        }
    }

    /**
     * Lets nullable text columns store SQL NULL, since bindString itself takes a non-null string.
     */
    private fun SupportSQLiteStatement.bindStringOrNull(index: Int, value: String?) {
        if (value == null) bindNull(index) else bindString(index, value)
    }

    /**
     * Positions 1 to 24 follow the column order of both the insert and the update SQL; userID and
     * userName go in with bindString and so need values, while the other text fields may be null.
     */
    private fun bindWorkspaceUser(statement: SupportSQLiteStatement, entity: WorkspaceUser) {
        statement.bindString(1, entity.userID)
        statement.bindStringOrNull(2, entity.wsID)
        statement.bindStringOrNull(3, entity.wsUserStatus)
        statement.bindString(4, entity.userName)
        statement.bindStringOrNull(5, entity.email)
        statement.bindStringOrNull(6, entity.emailID)
        statement.bindStringOrNull(7, entity.role)
        statement.bindStringOrNull(8, entity.created)
        statement.bindStringOrNull(9, entity.tel)
        statement.bindStringOrNull(10, entity.msg)
        statement.bindStringOrNull(11, entity.department)
        statement.bindStringOrNull(12, entity.bgColor)
        statement.bindStringOrNull(13, entity.photo)
        statement.bindStringOrNull(14, entity.orgPhoto)
        statement.bindStringOrNull(15, entity.status)
        statement.bindStringOrNull(16, entity.mode)
        statement.bindStringOrNull(17, entity.timezone)
        statement.bindStringOrNull(18, entity.timeZoneAutoFlag)
        val _userType = entity.userType
        // The nullable Int becomes an integer or NULL.
        if (_userType == null) statement.bindNull(19) else statement.bindLong(19, _userType.toLong())
        statement.bindString(20, __databaseTypeConvert.userTeamsToJson(entity.team))
        // Booleans are stored as 1 or 0; readWorkspaceUsers treats any non-zero value as true.
        statement.bindLong(21, if (entity.isMe) 1L else 0L)
        statement.bindString(22, __databaseTypeConvert.joinedCustomFieldsToJson(entity.joinedCustomFields))
        statement.bindStringOrNull(23, entity.nickname)
        statement.bindLong(24, if (entity.isBot) 1L else 0L)
    }

    /**
     * Maps the remaining rows of an open cursor and leaves closing it to the caller. Indexes are
     * looked up once by name before the loop, and getColumnIndexOrThrow fails if a column was not
     * selected, so the callers pass SELECT * queries.
     */
    private fun readWorkspaceUsers(cursor: Cursor): List<WorkspaceUser> {
        fun idx(name: String) = getColumnIndexOrThrow(cursor, name)
        fun str(i: Int): String? = if (cursor.isNull(i)) null else cursor.getString(i)
        val _userID = idx("userID"); val _wsID = idx("wsID"); val _wsUserStatus = idx("wsUserStatus")
        val _userName = idx("userName"); val _email = idx("email"); val _emailID = idx("emailID")
        val _role = idx("role"); val _created = idx("created"); val _tel = idx("tel"); val _msg = idx("msg")
        val _department = idx("department"); val _bgColor = idx("bgColor"); val _photo = idx("photo")
        val _orgPhoto = idx("orgPhoto"); val _status = idx("status"); val _mode = idx("mode")
        val _timezone = idx("timezone"); val _timeZoneAutoFlag = idx("timeZoneAutoFlag"); val _userType = idx("userType")
        val _team = idx("team"); val _isMe = idx("isMe"); val _joinedCustomFields = idx("joinedCustomFields")
        val _nickname = idx("nickname"); val _isBot = idx("isBot")
        val _result = ArrayList<WorkspaceUser>(cursor.count)
        // A fresh cursor starts before the first row, so the loop begins at row one; an empty
        // result yields an empty list.
        while (cursor.moveToNext()) {
            // A NULL userName is turned into an empty string, while userID is read as is.
            _result.add(
                WorkspaceUser(
                    cursor.getString(_userID),
                    str(_wsID),
                    str(_wsUserStatus),
                    str(_userName) ?: "",
                    str(_email),
                    str(_emailID),
                    str(_role),
                    str(_created),
                    str(_tel),
                    str(_msg),
                    str(_department),
                    str(_bgColor),
                    str(_photo),
                    str(_orgPhoto),
                    str(_status),
                    str(_mode),
                    str(_timezone),
                    str(_timeZoneAutoFlag),
                    if (cursor.isNull(_userType)) null else cursor.getInt(_userType),
                    __databaseTypeConvert.parseUserTeams(str(_team)),
                    cursor.getInt(_isMe) != 0,
                    __databaseTypeConvert.parseJoinedCustomFields(str(_joinedCustomFields))
                ).apply {
                    // nickname and isBot are not constructor arguments, so they are set on the new
                    // object after it is built.
                    nickname = str(_nickname)
                    isBot = cursor.getInt(_isBot) != 0
                }
            )
        }
        return _result
    }

    /**
     * One-shot read: closes the cursor and releases the pooled statement, so the statement cannot
     * be reused after this call.
     */
    private fun queryWorkspaceUsers(statement: RoomSQLiteQuery): List<WorkspaceUser> {
        val _cursor = query(__db, statement, false, null)
        try {
            return readWorkspaceUsers(_cursor)
        } finally {
            _cursor.close()
            statement.release()
        }
    }

    /**
     * Room's invalidation tracker re-runs the Callable whenever WORKSPACE_USER_TABLE changes while
     * the LiveData is observed; false means the query does not run in a transaction.
     */
    private fun liveWorkspaceUsers(statement: RoomSQLiteQuery): LiveData<List<WorkspaceUser>> =
        __db.invalidationTracker.createLiveData(arrayOf("WORKSPACE_USER_TABLE"), false, object : Callable<List<WorkspaceUser>> {
            override fun call(): List<WorkspaceUser> {
                val _cursor = query(__db, statement, false, null)
                try {
                    return readWorkspaceUsers(_cursor)
                } finally {
                    // Only the cursor is closed per run, because the same statement is needed for
                    // the next run.
                    _cursor.close()
                }
            }

            // The statement returns to the pool only when the Callable is garbage-collected, after
            // the LiveData is no longer referenced.
            protected fun finalize() {
                statement.release()
            }
        })

    /** A @RawQuery returning Int: runs the caller's statement and reads the first column of its first row. */
    private fun rawInt(sql: SupportSQLiteQuery): Int {
        __db.assertNotSuspendingTransaction()
        val _cursor = query(__db, sql, false, null)
        try {
            // An empty result returns 0, which the caller cannot tell apart from a row whose first
            // column is 0.
            return if (_cursor.moveToFirst()) _cursor.getInt(0) else 0
        } finally {
            _cursor.close()
        }
    }

    /**
     * Shared by the blocking writes: commit happens only if block returns normally; if it throws,
     * endTransaction rolls back and the exception reaches the caller.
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

    override fun insert(vararg users: WorkspaceUser) = inTransaction { __insertionAdapterOfWorkspaceUser.insert(users) }

    override fun insert(users: List<WorkspaceUser>) = inTransaction { __insertionAdapterOfWorkspaceUser.insert(users) }

    /**
     * Upsert example: for users A and B where only A is stored, handleMultiple returns 1, 1 < 2,
     * so both are inserted with replace, A a second time.
     */
    override fun update(vararg users: WorkspaceUser) = inTransaction { if (__updateAdapterOfWorkspaceUser.handleMultiple(users) < users.size) __insertionAdapterOfWorkspaceUser.insert(users) }

    override fun delete(vararg users: WorkspaceUser) = inTransaction { __deletionAdapterOfWorkspaceUser.handleMultiple(users) }

    override fun delete(users: List<WorkspaceUser>) = inTransaction { __deletionAdapterOfWorkspaceUser.handleMultiple(users) }

    override suspend fun deleteByID(userID: String) {
        // true sends the callable through Room's transaction path; the explicit begin and end
        // inside it form a further transaction level, and the compiled statement is closed in
        // finally.
        CoroutinesRoom.execute(__db, true, Callable {
            val _stmt = __db.compileStatement("DELETE FROM WORKSPACE_USER_TABLE WHERE userID = ?")
            _stmt.bindString(1, userID)
            __db.beginTransaction()
            try {
                _stmt.executeUpdateDelete()
                __db.setTransactionSuccessful()
            } finally {
                __db.endTransaction()
                _stmt.close()
            }
        })
    }

    /**
     * deleteUser, insertUser and updateUser all run a caller-built query and return the first
     * column of its first row, or 0.
     */
    override fun deleteUser(query: SupportSQLiteQuery): Int = rawInt(query)

    /**
     * Rewrites only joinedCustomFields for one user; an unknown userID changes no row and reports
     * nothing.
     */
    override fun updateCustomField(userID: String, customFields: List<JoinedCustomField>?) {
        val _stmt = __db.compileStatement("UPDATE WORKSPACE_USER_TABLE SET joinedCustomFields = ? WHERE userID = ?")
        _stmt.bindString(1, __databaseTypeConvert.joinedCustomFieldsToJson(customFields))
        _stmt.bindString(2, userID)
        // use closes the compiled statement after the transaction, whether it committed or threw.
        _stmt.use { inTransaction { it.executeUpdateDelete() } }
    }

    override fun insertUser(query: SupportSQLiteQuery): Int = rawInt(query)

    override fun updateUser(query: SupportSQLiteQuery): Int = rawInt(query)

    /**
     * The SQL filters userID first, so userID is bound at 1 and wsID at 2; only the first match is
     * returned, or null.
     */
    override suspend fun getByWsID(wsID: String, userID: String): WorkspaceUser? {
        val _statement = RoomSQLiteQuery.acquire("SELECT * FROM WORKSPACE_USER_TABLE WHERE userID = ? and wsID = ?", 2)
        _statement.bindString(1, userID)
        _statement.bindString(2, wsID)
        // The statement is released inside queryWorkspaceUsers when the callable finishes.
        return CoroutinesRoom.execute(__db, false, Callable { queryWorkspaceUsers(_statement).firstOrNull() })
    }

    /**
     * One placeholder per id: three ids give IN (?,?,?) bound at 1 to 3. Ids with no row are
     * simply absent, and there is no ORDER BY tying the result to the order of userIDs.
     */
    override fun getUsers(userIDs: List<String>): List<WorkspaceUser> {
        val _sql = StringBuilder("SELECT * FROM WORKSPACE_USER_TABLE WHERE userID IN (")
        appendPlaceholders(_sql, userIDs.size)
        _sql.append(")")
        val _statement = RoomSQLiteQuery.acquire(_sql.toString(), userIDs.size)
        userIDs.forEachIndexed { index, id -> _statement.bindString(index + 1, id) }
        __db.assertNotSuspendingTransaction()
        return queryWorkspaceUsers(_statement)
    }

    /**
     * Leaves out rows with isBot set, whereas getAllWorkspaceUserIDs keeps bots.
     */
    override suspend fun getAllWorkspaceUsers(): List<WorkspaceUser> {
        val _statement = RoomSQLiteQuery.acquire("SELECT * FROM WORKSPACE_USER_TABLE WHERE isBot = 0", 0)
        return CoroutinesRoom.execute(__db, false, Callable { queryWorkspaceUsers(_statement) })
    }

    override suspend fun getAllWorkspaceUserIDs(): List<String> {
        val _statement = RoomSQLiteQuery.acquire("SELECT userID FROM WORKSPACE_USER_TABLE", 0)
        return CoroutinesRoom.execute(__db, false, Callable {
            val _cursor = query(__db, _statement, false, null)
            try {
                val _result = ArrayList<String>(_cursor.count)
                while (_cursor.moveToNext()) {
                    // Column 0 is userID, the only selected column.
                    _result.add(_cursor.getString(0))
                }
                _result
            } finally {
                _cursor.close()
                _statement.release()
            }
        })
    }

    override suspend fun getByID(userID: String): WorkspaceUser? {
        val _statement = RoomSQLiteQuery.acquire("SELECT * FROM WORKSPACE_USER_TABLE WHERE userID = ?", 1)
        _statement.bindString(1, userID)
        return CoroutinesRoom.execute(__db, false, Callable { queryWorkspaceUsers(_statement).firstOrNull() })
    }

    /**
     * When no row matches, the Callable returns null, so observers receive null.
     */
    override fun getLiveDataByID(userID: String): LiveData<WorkspaceUser> {
        val _statement = RoomSQLiteQuery.acquire("SELECT * FROM WORKSPACE_USER_TABLE WHERE userID = ?", 1)
        _statement.bindString(1, userID)
        return __db.invalidationTracker.createLiveData(arrayOf("WORKSPACE_USER_TABLE"), false, object : Callable<WorkspaceUser> {
            override fun call(): WorkspaceUser? {
                val _cursor = query(__db, _statement, false, null)
                try {
                    return readWorkspaceUsers(_cursor).firstOrNull()
                } finally {
                    _cursor.close()
                }
            }

            protected fun finalize() {
                _statement.release()
            }
        })
    }

    /** Binds wsID and the search keyword three times (nickname, user name, email), from index 1. */
    private fun bindSearch(statement: RoomSQLiteQuery, wsID: String, searchKeyword: String) {
        statement.bindString(1, wsID)
        statement.bindString(2, searchKeyword)
        statement.bindString(3, searchKeyword)
        statement.bindString(4, searchKeyword)
    }

    /**
     * Parameter layout for n ids: 1 wsID, 2 to 4 the keyword, 5 to 4+n the ids, and 5+n
     * currentUserID. Example with two ids: ids at 5 and 6, currentUserID at 7, which equals
     * _argCount. The caller is always left out.
     */
    override fun getUsersInTeam(wsID: String, userIDs: List<String>, searchKeyword: String, currentUserID: String): List<WorkspaceUser> {
        // UPPER on both sides makes the substring match case-insensitive; LIKE treats % and _ in
        // the keyword as wildcards, and an empty keyword matches any row with at least one of the
        // three columns non-null. SQLite sorts NULL nicknames first.
        val _sql = StringBuilder("SELECT * FROM WORKSPACE_USER_TABLE WHERE wsID = ? AND (UPPER(nickname) LIKE '%' || UPPER(?) || '%' OR UPPER(userName) LIKE '%' || UPPER(?) || '%' OR UPPER(email) LIKE '%' || UPPER(?) || '%') AND userID IN (")
        appendPlaceholders(_sql, userIDs.size)
        _sql.append(") AND 1 AND userID != ? ORDER BY nickname ASC")
        val _argCount = 5 + userIDs.size
        val _statement = RoomSQLiteQuery.acquire(_sql.toString(), _argCount)
        bindSearch(_statement, wsID, searchKeyword)
        userIDs.forEachIndexed { index, id -> _statement.bindString(5 + index, id) }
        _statement.bindString(_argCount, currentUserID)
        __db.assertNotSuspendingTransaction()
        return queryWorkspaceUsers(_statement)
    }

    /**
     * Same filter as getUsersInTeam without the id list, observed as LiveData through
     * liveWorkspaceUsers.
     */
    override fun getUsersInWorkspace(wsID: String, searchKeyword: String, currentUserID: String): LiveData<List<WorkspaceUser>> {
        val _statement = RoomSQLiteQuery.acquire("SELECT * FROM WORKSPACE_USER_TABLE WHERE wsID = ? AND (UPPER(nickname) LIKE '%' || UPPER(?) || '%' OR UPPER(userName) LIKE '%' || UPPER(?) || '%' OR UPPER(email) LIKE '%' || UPPER(?) || '%') AND 1 AND userID != ? ORDER BY nickname ASC", 5)
        bindSearch(_statement, wsID, searchKeyword)
        _statement.bindString(5, currentUserID)
        return liveWorkspaceUsers(_statement)
    }

    /**
     * offset is a page index, not a row count, since OFFSET is limit times offset. Example: limit
     * 20 and offset 2 skip 40 rows and return rows 41 to 60; offset 0 is the first page.
     */
    override fun getUserListInWorkspace(wsID: String, searchKeyword: String, currentUserID: String, limit: Int, offset: Int): List<WorkspaceUser> {
        val _statement = RoomSQLiteQuery.acquire("SELECT * FROM WORKSPACE_USER_TABLE WHERE wsID = ? AND (UPPER(nickname) LIKE '%' || UPPER(?) || '%' OR UPPER(userName) LIKE '%' || UPPER(?) || '%' OR UPPER(email) LIKE '%' || UPPER(?) || '%') AND userID != ? ORDER BY nickname ASC LIMIT ? OFFSET ? * ?", 8)
        bindSearch(_statement, wsID, searchKeyword)
        _statement.bindString(5, currentUserID)
        _statement.bindLong(6, limit.toLong())
        _statement.bindLong(7, limit.toLong())
        _statement.bindLong(8, offset.toLong())
        __db.assertNotSuspendingTransaction()
        return queryWorkspaceUsers(_statement)
    }

    /**
     * Declares no converters for Room; JSON conversion uses the field created above.
     */
    companion object {
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
