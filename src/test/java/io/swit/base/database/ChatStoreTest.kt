/*
 * Writes rows straight into the chat and notification DAOs and checks their paging, count and
 * read-flag queries; Koin is stopped after each test.
 */
package io.swit.base.database

import io.swit.base.database.model.Chat
import io.swit.base.database.model.NotiData
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ChatStoreTest {
    // SwitApplication starts Koin for each test's application; the next test starts it again.
    @After
    fun stopKoin() = GlobalContext.stopKoin()

    @Test
    fun channelMessagesPageByStateThenNewestFirst() {
        val chats = AppDatabase.getInstance().chatDao()
        chats.insert(
            Chat(msgID = "old", chID = "c1", created = Date(1000)),
            Chat(msgID = "new", chID = "c1", created = Date(3000)),
            Chat(msgID = "pending", chID = "c1", created = Date(2000), state = 0),
            Chat(msgID = "other", chID = "c2", created = Date(4000))
        )
        // A page of 2 at offset 0 puts the state 0 row before the others, then sorts newest first:
        // pending (2000) leads new (3000), and c2's row never appears.
        assertEquals(listOf("pending", "new"), chats.getMessage("c1", 2, 0).map { it.msgID })
        // Offset 2 leaves old (1000) alone.
        assertEquals(listOf("old"), chats.getMessage("c1", 2, 2).map { it.msgID })
        // The count covers all three c1 rows, whatever their state.
        assertEquals(3, chats.getMessageTotalCount("c1"))
    }

    @Test
    fun readNotificationsLeaveTheUnreadList() {
        val notis = AppDatabase.getInstance().notiDao()
        notis.insert(NotiData(notiID = "n1"), NotiData(notiID = "n2"))
        // runBlocking lets the suspending DAO calls run on the test thread.
        runBlocking {
            notis.setNotificationRead(listOf("n1"))
            val unread = notis.getAllNotifications(false).map { it.notiID }
            // Only n1 was marked read, so n2 alone stays in the list.
            assertEquals(listOf(false, true), listOf("n1" in unread, "n2" in unread))
        }
    }
}
