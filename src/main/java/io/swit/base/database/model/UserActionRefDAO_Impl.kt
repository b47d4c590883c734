/*
 * Persists UserActionRef, a key plus a list of action ids, in USER_ACTION_REF_TABLE with Room. The
 * entity's pk is written to and matched against the wsID column, and actionIDs is kept as one JSON
 * text value through DatabaseJsonConverter. Each write call runs in its own transaction; update
 * tries UPDATE OR ABORT first and falls back to INSERT OR REPLACE when some items matched no row.
 * The single read looks up the row whose key equals one fixed constant.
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
import io.swit.base.consts.Const

/**
 * USER_ACTION_REF_TABLE access for [UserActionRefDAO]; the row key column `wsID` holds the ref's pk.
 */
class UserActionRefDAO_Impl(private val __db: RoomDatabase) : UserActionRefDAO {
    /**
     * Used both to write actionIDs as JSON and to parse it back, keeping the two formats matched.
     */
    private val __databaseTypeConvert = DatabaseJsonConverter()

    private val __insertionAdapterOfUserActionRef = object : EntityInsertionAdapter<UserActionRef>(__db) {
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `USER_ACTION_REF_TABLE` (`wsID`,`actionIDs`) VALUES (?,?)"

        // Parameter 1 takes entity.pk for the wsID column; a second insert with the same pk
        // replaces the stored row.
        override fun bind(stmt: SupportSQLiteStatement?, entity: UserActionRef) {
            val statement = stmt!!
            statement.bindString(1, entity.pk)
            statement.bindString(2, __databaseTypeConvert.stringListToJson(entity.actionIDs))
        }
    }

    private val __deletionAdapterOfUserActionRef = object : EntityDeletionOrUpdateAdapter<UserActionRef>(__db) {
        override fun createQuery(): String = "DELETE FROM `USER_ACTION_REF_TABLE` WHERE `wsID` = ?"

        // Deletes by pk alone; the actionIDs of the passed item are ignored.
        override fun bind(statement: SupportSQLiteStatement, entity: UserActionRef) {
            statement.bindString(1, entity.pk)
        }
    }

    private val __updateAdapterOfUserActionRef = object : EntityDeletionOrUpdateAdapter<UserActionRef>(__db) {
        override fun createQuery(): String =
            "UPDATE OR ABORT `USER_ACTION_REF_TABLE` SET `wsID` = ?,`actionIDs` = ? WHERE `wsID` = ?"

        // pk is bound twice, at 1 as the new wsID value and at 3 for the WHERE, so the key stays
        // the same and only actionIDs actually changes.
        override fun bind(statement: SupportSQLiteStatement, entity: UserActionRef) {
            statement.bindString(1, entity.pk)
            statement.bindString(2, __databaseTypeConvert.stringListToJson(entity.actionIDs))
            statement.bindString(3, entity.pk)
        }
    }

    /**
     * Items are inserted in turn within one transaction; an exception ends it without commit, so
     * none of them are kept.
     */
    override fun insert(vararg items: UserActionRef) {
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            __insertionAdapterOfUserActionRef.insert(items)
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    override fun insert(items: List<UserActionRef>) {
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            __insertionAdapterOfUserActionRef.insert(items)
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    override fun update(vararg items: UserActionRef) {
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            // Example: updating one ref whose row is absent changes 0 rows, 0 < 1, so it is
            // inserted instead; when every row exists no insert runs.
            if (__updateAdapterOfUserActionRef.handleMultiple(items) < items.size) __insertionAdapterOfUserActionRef.insert(items)
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    override fun delete(vararg items: UserActionRef) {
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            // Keys with no row are ignored, and the count of removed rows is discarded.
            __deletionAdapterOfUserActionRef.handleMultiple(items)
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    override fun delete(items: List<UserActionRef>) {
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            __deletionAdapterOfUserActionRef.handleMultiple(items)
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    /** The user-action ref row (its pk is Const.APPS.REF_TYPE.REF_USER_ACTION), or null before the first sync. */
    override fun getUserActionRef(): UserActionRef? {
        val _statement = RoomSQLiteQuery.acquire("SELECT * FROM USER_ACTION_REF_TABLE WHERE wsID = ?", 1)
        // The key is a fixed constant rather than a parameter, so rows stored under any other pk
        // are never returned here.
        _statement.bindString(1, Const.APPS.REF_TYPE.REF_USER_ACTION)
        __db.assertNotSuspendingTransaction()
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
            // Only the first row is mapped, and an empty result gives null.
            return if (_cursor.moveToFirst()) {
                UserActionRef(
                    _cursor.getString(getColumnIndexOrThrow(_cursor, "wsID")),
                    __databaseTypeConvert.parseStringList(_cursor.getString(getColumnIndexOrThrow(_cursor, "actionIDs")))
                )
            } else {
                null
            }
        } finally {
            // Cursor and pooled statement are freed in finally, even when parsing the JSON throws.
            _cursor.close()
            _statement.release()
        }
    }

    /**
     * Declares no converters for Room to supply; JSON conversion uses the field created above.
     */
    companion object {
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
