/*
 * Maps Emoji rows of the swit_emoji table to and from SQLite for EmojiDAO. Writes go through three
 * statement adapters that share bindEmoji's column order, each wrapped in inTransaction so a batch
 * commits or rolls back as a whole. Reads acquire a RoomSQLiteQuery, bind it and turn the cursor
 * into Emoji objects through readEmojis. Blocking queries run on the caller's thread and suspend
 * ones go through CoroutinesRoom in a transaction, while getEmojis returns LiveData that re-runs
 * its query whenever swit_emoji changes. The queries split rows by whether cmp_id is 'LOCAL'.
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
import app.database.converter.DatabaseJsonConverter
import java.util.concurrent.Callable

/**
 * Room access for [EmojiDAO] on the `swit_emoji` table; its column names are the ones EmojiDAO's
 * queries use (emoji_id, path, user_id, cmp_id, deleted_at).
 */
class EmojiDAO_Impl(private val __db: RoomDatabase) : EmojiDAO {
    /**
     * Converts the created column between Date and the long stored in SQLite; one instance serves
     * every read and write.
     */
    private val __databaseTypeConvert = DatabaseJsonConverter()

    private val __insertionAdapterOfEmoji = object : EntityInsertionAdapter<Emoji>(__db) {
        // INSERT OR REPLACE: a row that conflicts with an existing one replaces it, so insert also
        // overwrites.
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `swit_emoji` (`emoji_id`,`name`,`path`,`user_id`,`created`,`cmp_id`,`deleted_at`) VALUES (?,?,?,?,?,?,?)"

        override fun bind(stmt: SupportSQLiteStatement?, entity: Emoji) {
            // The overridden signature types the statement as nullable; it is asserted non-null
            // here.
            val statement = stmt!!
            bindEmoji(statement, entity)
        }
    }

    private val __deletionAdapterOfEmoji = object : EntityDeletionOrUpdateAdapter<Emoji>(__db) {
        override fun createQuery(): String = "DELETE FROM `swit_emoji` WHERE `emoji_id` = ?"

        override fun bind(statement: SupportSQLiteStatement, entity: Emoji) {
            // Only the key is bound, so the delete matches by emoji_id alone.
            statement.bindString(1, entity.emojiID)
        }
    }

    private val __updateAdapterOfEmoji = object : EntityDeletionOrUpdateAdapter<Emoji>(__db) {
        override fun createQuery(): String =
            "UPDATE OR ABORT `swit_emoji` SET `emoji_id` = ?,`name` = ?,`path` = ?,`user_id` = ?,`created` = ?,`cmp_id` = ?,`deleted_at` = ? WHERE `emoji_id` = ?"

        override fun bind(statement: SupportSQLiteStatement, entity: Emoji) {
            bindEmoji(statement, entity)
            // Placeholders 1 to 7 are the SET values from bindEmoji and the 8th is the WHERE key,
            // the entity's own emoji_id, so the row keeps its id.
            statement.bindString(8, entity.emojiID)
        }
    }

    /**
     * Binds the seven columns in the order of the INSERT and UPDATE column lists; both adapters
     * rely on positions 1 to 7 matching that order.
     */
    private fun bindEmoji(statement: SupportSQLiteStatement, entity: Emoji) {
        statement.bindString(1, entity.emojiID)
        statement.bindString(2, entity.name)
        statement.bindString(3, entity.image)
        statement.bindString(4, entity.userID)
        val _created = __databaseTypeConvert.dateToLong(entity.created)
        // A null created date becomes SQL NULL, and readEmojis passes null back through
        // longToDate.
        if (_created == null) statement.bindNull(5) else statement.bindLong(5, _created)
        statement.bindString(6, entity.cmpID)
        statement.bindString(7, entity.deletedAt)
    }

    /**
     * Column indexes are looked up once by name, so the column order of SELECT * does not matter,
     * and a missing column throws. The list is presized to the cursor's row count.
     */
    private fun readEmojis(cursor: Cursor): List<Emoji> {
        val _id = getColumnIndexOrThrow(cursor, "emoji_id")
        val _name = getColumnIndexOrThrow(cursor, "name")
        val _path = getColumnIndexOrThrow(cursor, "path")
        val _user = getColumnIndexOrThrow(cursor, "user_id")
        val _created = getColumnIndexOrThrow(cursor, "created")
        val _cmp = getColumnIndexOrThrow(cursor, "cmp_id")
        val _deleted = getColumnIndexOrThrow(cursor, "deleted_at")
        val _result = ArrayList<Emoji>(cursor.count)
        while (cursor.moveToNext()) {
            _result.add(
                Emoji(
                    cursor.getString(_id),
                    cursor.getString(_name),
                    cursor.getString(_path),
                    cursor.getString(_user),
                    __databaseTypeConvert.longToDate(if (cursor.isNull(_created)) null else cursor.getLong(_created)),
                    cursor.getString(_cmp),
                    cursor.getString(_deleted)
                )
            )
        }
        return _result
    }

    private fun queryEmojis(statement: RoomSQLiteQuery): List<Emoji> {
        val _cursor = query(__db, statement, false, null)
        try {
            return readEmojis(_cursor)
        } finally {
            // The cursor is closed and the statement is released back to RoomSQLiteQuery's pool
            // even if reading throws, so the statement must not be used after this call.
            _cursor.close()
            statement.release()
        }
    }

    /**
     * If block throws, setTransactionSuccessful is skipped and endTransaction rolls the whole
     * batch back. The assert rejects being called from inside a suspending Room transaction.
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

    override fun insert(vararg obj: Emoji) = inTransaction { __insertionAdapterOfEmoji.insert(obj) }

    override fun insert(obj: List<Emoji>) = inTransaction { __insertionAdapterOfEmoji.insert(obj) }

    /**
     * Upsert: handleMultiple returns how many rows were updated. If that is fewer than given (3
     * emojis with 2 in the table gives 2 < 3), all of them are inserted with INSERT OR REPLACE,
     * which rewrites the two that were found as well.
     */
    override fun update(vararg obj: Emoji) = inTransaction { if (__updateAdapterOfEmoji.handleMultiple(obj) < obj.size) __insertionAdapterOfEmoji.insert(obj) }

    override fun delete(vararg obj: Emoji) = inTransaction { __deletionAdapterOfEmoji.handleMultiple(obj) }

    override fun delete(obj: List<Emoji>) = inTransaction { __deletionAdapterOfEmoji.handleMultiple(obj) }

    override fun getEmojiByValue(value: String): Emoji? {
        // Substring match on path: the value 'smile' matches any path containing it. SQLite's LIKE
        // ignores ASCII case, and % or _ inside value act as wildcards. Only the first row is
        // returned.
        val _statement = RoomSQLiteQuery.acquire("SELECT * FROM swit_emoji WHERE path LIKE '%' || ? || '%'", 1)
        _statement.bindString(1, value)
        __db.assertNotSuspendingTransaction()
        return queryEmojis(_statement).firstOrNull()
    }

    override fun getLocalEmojiByValue(value: String): Emoji? {
        // Works like getEmojiByValue but is limited to rows whose cmp_id is 'LOCAL'.
        val _statement = RoomSQLiteQuery.acquire("SELECT * FROM swit_emoji WHERE cmp_id = 'LOCAL' AND path LIKE '%' || ? || '%'", 1)
        _statement.bindString(1, value)
        __db.assertNotSuspendingTransaction()
        return queryEmojis(_statement).firstOrNull()
    }

    override fun getEmojis(): LiveData<List<Emoji>> {
        // The statement is not released here because the LiveData re-runs the Callable with this
        // same statement each time swit_emoji is invalidated. Only rows with deleted_at '' are
        // listed.
        val _statement = RoomSQLiteQuery.acquire("SELECT * FROM swit_emoji WHERE deleted_at = ''", 0)
        return __db.invalidationTracker.createLiveData(arrayOf("swit_emoji"), true, Callable {
            val _cursor = query(__db, _statement, false, null)
            try {
                readEmojis(_cursor)
            } finally {
                _cursor.close()
            }
        })
    }

    override suspend fun getLocalEmoji(query: String): List<Emoji> {
        val _statement = RoomSQLiteQuery.acquire(
            "SELECT * FROM swit_emoji WHERE cmp_id = 'LOCAL' AND deleted_at = '' AND name LIKE '%' || ? || '%' LIMIT 100", 1)
        _statement.bindString(1, query)
        return CoroutinesRoom.execute(__db, true, Callable { queryEmojis(_statement) })
    }

    override suspend fun getCustomByCmpID(cmpID: String, query: String): List<Emoji> {
        val _statement = RoomSQLiteQuery.acquire(
            "SELECT * FROM swit_emoji WHERE cmp_id NOT IN ('LOCAL') AND deleted_at = '' AND cmp_id = ? AND name LIKE '%' || ? || '%' LIMIT 100", 2)
        _statement.bindString(1, cmpID)
        _statement.bindString(2, query)
        return CoroutinesRoom.execute(__db, true, Callable { queryEmojis(_statement) })
    }

    override suspend fun deleteEmojiByID(emojiID: String) {
        CoroutinesRoom.execute(__db, true, Callable {
            // The statement is compiled on each call and closed in finally. It removes the row
            // whatever its deleted_at value is.
            val _stmt = __db.compileStatement("DELETE FROM swit_emoji WHERE emoji_id = ?")
            _stmt.bindString(1, emojiID)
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

    override fun getLocalEmojiCount(): Int {
        val _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM swit_emoji WHERE cmp_id = 'LOCAL' AND deleted_at = ''", 0)
        __db.assertNotSuspendingTransaction()
        val _cursor = query(__db, _statement, false, null)
        try {
            // COUNT(*) yields a single row; 0 is returned only if the cursor has none.
            return if (_cursor.moveToFirst()) _cursor.getInt(0) else 0
        } finally {
            _cursor.close()
            _statement.release()
        }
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
