package io.swit.base.database.model

import androidx.lifecycle.LiveData
import androidx.room.withTransaction
import io.swit.base.database.AppDatabase
import kotlinx.coroutines.runBlocking
import java.util.concurrent.Callable

/**
 * The unread badges of each workspace (NOTI_MENTION_UNREAD_TABLE): activity, mention, approval and
 * notification red dots, set from the socket's red-dot events and read by the notification tab.
 */
class UnreadRepo {

    private val database: AppDatabase
        get() = AppDatabase.getInstance()

    suspend fun getUnread(wsID: String): NotiMentionUnreadData? = database.unreadDao().getUnread(wsID)

    /**
     * The workspace's row, observed: a new value after every change of the table; null while it has none. Read inside
     * a transaction on the refreshing thread: the suspend query then runs there instead of waiting for another of the
     * query threads, which every observer's refresh may hold.
     */
    fun getUnreadLiveData(wsID: String): LiveData<NotiMentionUnreadData?> =
        database.invalidationTracker.createLiveData(arrayOf("NOTI_MENTION_UNREAD_TABLE"), false) {
            database.runInTransaction(Callable { runBlocking { database.unreadDao().getUnread(wsID) } })
        }

    /** Replaces the workspace's row by [action] of the stored one (a zero row when there is none). */
    suspend fun updateUnread(wsID: String, action: (NotiMentionUnreadData) -> NotiMentionUnreadData) {
        database.withTransaction {
            val dao = database.unreadDao()
            dao.insert(action(dao.getUnread(wsID) ?: NotiMentionUnreadData(wsID)))
        }
    }
}
