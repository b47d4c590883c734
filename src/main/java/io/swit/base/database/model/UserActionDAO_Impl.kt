/*
 * Stores, changes and reads UserAction rows of USER_ACTION_TABLE through Room. Insert and update
 * share bindUserAction, which fills SQL parameters 1 to 9 in the column order of both statements,
 * turning the two dates into longs and the enhancement list into JSON. The single query turns them
 * back with the same DatabaseJsonConverter. Each write method runs in its own transaction that
 * commits only when the adapter call returns normally. Update falls back to insert-or-replace when
 * some items matched no row.
 */
package io.swit.base.database.model

import android.database.Cursor
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import app.database.converter.DatabaseJsonConverter

/**
 * USER_ACTION_TABLE access for [UserActionDAO]; rows are keyed by `id`.
 */
class UserActionDAO_Impl(private val __db: RoomDatabase) : UserActionDAO {
    /**
     * One converter instance serves both binding and reading, so dates and the enhancement list
     * are written and parsed in the same format.
     */
    private val __databaseTypeConvert = DatabaseJsonConverter()

    /**
     * INSERT OR REPLACE means inserting an item whose id is already stored overwrites that row
     * instead of failing.
     */
    private val __insertionAdapterOfUserAction = object : EntityInsertionAdapter<UserAction>(__db) {
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `USER_ACTION_TABLE` (`id`,`name`,`appsID`,`status`,`created`,`modified`,`redirectURL`,`thumbnail`,`enhancementList`) VALUES (?,?,?,?,?,?,?,?,?)"

        override fun bind(stmt: SupportSQLiteStatement?, entity: UserAction) {
            bindUserAction(stmt!!, entity)
        }
    }

    /**
     * Binds only the id, so a delete matches by key alone and the other fields of the passed item
     * play no part.
     */
    private val __deletionAdapterOfUserAction = object : EntityDeletionOrUpdateAdapter<UserAction>(__db) {
        override fun createQuery(): String = "DELETE FROM `USER_ACTION_TABLE` WHERE `id` = ?"

        override fun bind(statement: SupportSQLiteStatement, entity: UserAction) {
            statement.bindString(1, entity.id)
        }
    }

    /**
     * The SET list rewrites every column including id, and parameter 10 repeats the same id for
     * the WHERE clause, so the row keeps its key; OR ABORT makes a constraint violation abort the
     * statement.
     */
    private val __updateAdapterOfUserAction = object : EntityDeletionOrUpdateAdapter<UserAction>(__db) {
        override fun createQuery(): String =
            "UPDATE OR ABORT `USER_ACTION_TABLE` SET `id` = ?,`name` = ?,`appsID` = ?,`status` = ?,`created` = ?,`modified` = ?,`redirectURL` = ?,`thumbnail` = ?,`enhancementList` = ? WHERE `id` = ?"

        override fun bind(statement: SupportSQLiteStatement, entity: UserAction) {
            bindUserAction(statement, entity)
            statement.bindString(10, entity.id)
        }
    }

    /**
     * Parameter positions must stay aligned with the column lists of both the insert and the
     * update SQL; moving a column in one place only puts values in the wrong columns.
     */
    private fun bindUserAction(statement: SupportSQLiteStatement, entity: UserAction) {
        statement.bindString(1, entity.id)
        statement.bindString(2, entity.name)
        statement.bindString(3, entity.appsID)
        statement.bindString(4, entity.status)
        // A null result from the converter is stored as SQL NULL rather than a number, and the
        // query reads NULL back as a null date.
        val _created = __databaseTypeConvert.dateToLong(entity.created)
        if (_created == null) statement.bindNull(5) else statement.bindLong(5, _created)
        val _modified = __databaseTypeConvert.dateToLong(entity.modified)
        if (_modified == null) statement.bindNull(6) else statement.bindLong(6, _modified)
        statement.bindString(7, entity.redirectURL)
        statement.bindString(8, entity.thumbnail)
        // The whole list goes into one text column as JSON; getUserActionByID decodes it with
        // parseStringList.
        statement.bindString(9, __databaseTypeConvert.stringListToJson(entity.enhancementList))
    }

    /**
     * The adapter runs its statement once per item inside this transaction, so either every item
     * is written or, if one throws, none is kept.
     */
    override fun insert(vararg items: UserAction) {
        // Room's check that this blocking call is not made from inside a suspending transaction.
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            __insertionAdapterOfUserAction.insert(items)
            // Reached only if every insert succeeded; endTransaction then commits, otherwise it
            // rolls back.
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    override fun insert(items: List<UserAction>) {
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            __insertionAdapterOfUserAction.insert(items)
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    override fun update(vararg items: UserAction) {
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            // handleMultiple returns the total rows changed; fewer than items.size means some item
            // had no row, so all items are inserted with replace. Example: three items with two
            // stored rows update 2, 2 < 3, so all three are inserted.
            if (__updateAdapterOfUserAction.handleMultiple(items) < items.size) __insertionAdapterOfUserAction.insert(items)
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    override fun delete(vararg items: UserAction) {
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            // Items whose id matches no row are skipped without error, and the returned count is
            // not used.
            __deletionAdapterOfUserAction.handleMultiple(items)
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    override fun delete(items: List<UserAction>) {
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            __deletionAdapterOfUserAction.handleMultiple(items)
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    /**
     * Filters on the appsID column, not on id, and maps only the first matching row; null when
     * nothing matches.
     */
    override fun getUserActionByID(appsID: String): UserAction? {
        // Acquires a pooled statement with one argument slot; it has to be released once the read
        // is done.
        val _statement = RoomSQLiteQuery.acquire("SELECT * FROM USER_ACTION_TABLE WHERE appsID = ?", 1)
        _statement.bindString(1, appsID)
        __db.assertNotSuspendingTransaction()
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
            // Columns are located by name, so a missing column throws rather than filling the
            // wrong field.
            return if (_cursor.moveToFirst()) {
                UserAction(
                    _cursor.getString(getColumnIndexOrThrow(_cursor, "id")),
                    _cursor.getString(getColumnIndexOrThrow(_cursor, "name")),
                    _cursor.getString(getColumnIndexOrThrow(_cursor, "appsID")),
                    _cursor.getString(getColumnIndexOrThrow(_cursor, "status")),
                    __databaseTypeConvert.longToDate(getColumnIndexOrThrow(_cursor, "created").let { if (_cursor.isNull(it)) null else _cursor.getLong(it) }),
                    __databaseTypeConvert.longToDate(getColumnIndexOrThrow(_cursor, "modified").let { if (_cursor.isNull(it)) null else _cursor.getLong(it) }),
                    _cursor.getString(getColumnIndexOrThrow(_cursor, "redirectURL")),
                    _cursor.getString(getColumnIndexOrThrow(_cursor, "thumbnail")),
                    __databaseTypeConvert.parseStringList(_cursor.getString(getColumnIndexOrThrow(_cursor, "enhancementList")))
                )
            } else {
                null
            }
        } finally {
            // Cursor closing and returning the statement to Room's pool happen even when mapping a
            // row throws.
            _cursor.close()
            _statement.release()
        }
    }

    /**
     * Reports no type converters to Room; the class creates its own DatabaseJsonConverter as a
     * field.
     */
    companion object {
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
