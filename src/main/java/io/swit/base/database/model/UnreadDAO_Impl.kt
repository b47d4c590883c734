package io.swit.base.database.model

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
 * Room access for [UnreadDAO] on NOTI_MENTION_UNREAD_TABLE, keyed by wsID.
 */
class UnreadDAO_Impl(private val __db: RoomDatabase) : UnreadDAO {
    private val __insertionAdapterOfNotiMentionUnreadData = object : EntityInsertionAdapter<NotiMentionUnreadData>(__db) {
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `NOTI_MENTION_UNREAD_TABLE` (`wsID`,`notiUnread`,`mentionUnread`,`approvalUnread`,`notificationUnread`) VALUES (?,?,?,?,?)"

        override fun bind(stmt: SupportSQLiteStatement?, entity: NotiMentionUnreadData) {
            val statement = stmt!!
            bindUnread(statement, entity)
        }
    }

    private val __deletionAdapterOfNotiMentionUnreadData = object : EntityDeletionOrUpdateAdapter<NotiMentionUnreadData>(__db) {
        override fun createQuery(): String = "DELETE FROM `NOTI_MENTION_UNREAD_TABLE` WHERE `wsID` = ?"

        override fun bind(statement: SupportSQLiteStatement, entity: NotiMentionUnreadData) {
            statement.bindString(1, entity.wsID)
        }
    }

    private val __updateAdapterOfNotiMentionUnreadData = object : EntityDeletionOrUpdateAdapter<NotiMentionUnreadData>(__db) {
        override fun createQuery(): String =
            "UPDATE OR ABORT `NOTI_MENTION_UNREAD_TABLE` SET `wsID` = ?,`notiUnread` = ?,`mentionUnread` = ?,`approvalUnread` = ?,`notificationUnread` = ? WHERE `wsID` = ?"

        override fun bind(statement: SupportSQLiteStatement, entity: NotiMentionUnreadData) {
            bindUnread(statement, entity)
            statement.bindString(6, entity.wsID)
        }
    }

    private fun bindUnread(statement: SupportSQLiteStatement, entity: NotiMentionUnreadData) {
        statement.bindString(1, entity.wsID)
        statement.bindLong(2, entity.notiUnread.toLong())
        statement.bindLong(3, entity.mentionUnread.toLong())
        statement.bindLong(4, entity.approvalUnread.toLong())
        statement.bindLong(5, entity.notificationUnread.toLong())
    }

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

    override fun insert(vararg obj: NotiMentionUnreadData) = inTransaction { __insertionAdapterOfNotiMentionUnreadData.insert(obj) }

    override fun insert(obj: List<NotiMentionUnreadData>) = inTransaction { __insertionAdapterOfNotiMentionUnreadData.insert(obj) }

    override fun update(vararg obj: NotiMentionUnreadData) = inTransaction { if (__updateAdapterOfNotiMentionUnreadData.handleMultiple(obj) < obj.size) __insertionAdapterOfNotiMentionUnreadData.insert(obj) }

    override fun delete(vararg obj: NotiMentionUnreadData) = inTransaction { __deletionAdapterOfNotiMentionUnreadData.handleMultiple(obj) }

    override fun delete(obj: List<NotiMentionUnreadData>) = inTransaction { __deletionAdapterOfNotiMentionUnreadData.handleMultiple(obj) }

    override suspend fun getUnread(wsID: String): NotiMentionUnreadData? {
        val _statement = RoomSQLiteQuery.acquire("SELECT * FROM NOTI_MENTION_UNREAD_TABLE WHERE wsID = ?", 1)
        _statement.bindString(1, wsID)
        return CoroutinesRoom.execute(__db, false, Callable {
            val _cursor = query(__db, _statement, false, null)
            try {
                if (_cursor.moveToFirst()) {
                    NotiMentionUnreadData(
                        _cursor.getString(getColumnIndexOrThrow(_cursor, "wsID")),
                        _cursor.getInt(getColumnIndexOrThrow(_cursor, "notiUnread")),
                        _cursor.getInt(getColumnIndexOrThrow(_cursor, "mentionUnread")),
                        _cursor.getInt(getColumnIndexOrThrow(_cursor, "approvalUnread")),
                        _cursor.getInt(getColumnIndexOrThrow(_cursor, "notificationUnread"))
                    )
                } else {
                    null
                }
            } finally {
                _cursor.close()
                _statement.release()
            }
        })
    }

    companion object {
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
