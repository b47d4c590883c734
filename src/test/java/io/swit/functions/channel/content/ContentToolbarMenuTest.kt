package io.swit.functions.channel.content

import android.content.Intent
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import io.swit.R
import io.swit.base.database.AppDatabase
import io.swit.base.database.model.AccessToken
import io.swit.base.database.model.Channel
import io.swit.base.database.model.ViewFlowEntity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** A message's content page shows the toolbar items its menu resources hold for its kind: the comment thread one, a message two. */
@RunWith(RobolectricTestRunner::class)
class ContentToolbarMenuTest {
    private fun db() = AppDatabase.getInstance()

    @After
    fun tearDown() {
        kotlin.concurrent.thread { db().clearAllTables() }.join()
        GlobalContext.stopKoin()
    }

    private fun toolbarItems(isComment: Boolean): List<Int> {
        val data = bundleOf("start_destination" to R.id.chat_input_fragment, "wsID" to "c1", "chID" to "ct1", "msgID" to "m1",
            "is_channel" to true, "isComment" to isComment, "viewFlowType" to 3)
        val intent = Intent(RuntimeEnvironment.getApplication(), ContentActivity::class.java).putExtra("data", data)
        val controller = Robolectric.buildActivity(ContentActivity::class.java, intent).setup()
        for (i in 0 until 10) { ShadowLooper.idleMainLooper(); Thread.sleep(100) }
        val menu = controller.get().findViewById<Toolbar>(R.id.tbContent).menu
        return (0 until menu.size()).map { menu.getItem(it) }.filter { it.isVisible }.map { it.itemId }.also {
            controller.pause().stop().destroy()
        }
    }

    @Test
    fun eachKindShowsItsOwnItems() {
        AccessToken(accessToken = "at", refreshToken = "rt", userId = "u1", cmpId = "c1").saveSharedPref()
        kotlin.concurrent.thread {
            listOf(2, 3, 4, 5).forEach { db().viewFlowDao().insert(ViewFlowEntity(it, "c1").apply { wsID = "c1"; chID = "ct1" }) }
            db().channelDao().insert(Channel().apply { chID = "ct1"; wsID = "c1" })
        }.join()
        assertEquals(listOf(R.id.goToChannelChatDetail), toolbarItems(isComment = true))
        assertEquals(listOf(R.id.contentBookmark, R.id.contentOption), toolbarItems(isComment = false))
    }
}
