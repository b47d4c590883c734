package io.swit.functions.channel.chat

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import io.swit.R
import io.swit.base.database.AppDatabase
import io.swit.base.database.model.AccessToken
import io.swit.base.database.model.Chat
import io.swit.base.database.model.ViewFlowEntity
import io.swit.base.database.model.Workspace
import io.swit.functions.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.Date

/** A channel's chat screen opened from the main screen: it shows that channel's stored messages. */
@RunWith(RobolectricTestRunner::class)
class ChatScreenTest {
    private fun db() = AppDatabase.getInstance()

    @Before
    fun setUp() {
        AccessToken(accessToken = "at", refreshToken = "rt", userId = "u1", cmpId = "c1").saveSharedPref()
        kotlin.concurrent.thread {
            db().clearAllTables()
            listOf(2, 3, 4, 5).forEach { db().viewFlowDao().insert(ViewFlowEntity(it, "c1")) }
            db().workspaceDao().insert(Workspace(wsID = "w1", wsDomain = "one", isJoin = true))
            db().chatDao().insert(
                Chat(msgID = "old", chID = "ch1", created = Date(1000)),
                Chat(msgID = "new", chID = "ch1", created = Date(3000)),
                Chat(msgID = "elsewhere", chID = "ch2", created = Date(4000))
            )
        }.join()
    }

    @After
    fun tearDown() {
        kotlin.concurrent.thread { db().clearAllTables() }.join()
        GlobalContext.stopKoin()
    }

    private fun idle() {
        for (i in 0 until 20) { ShadowLooper.idleMainLooper(); Thread.sleep(100) }
    }

    private fun Fragment.all(): List<Fragment> = childFragmentManager.fragments.flatMap { listOf(it) + it.all() }

    @Test
    fun openingAChannelShowsItsStoredMessagesNewestFirst() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        val activity = controller.get()
        activity.openChannel("w1", "ch1", bundleOf("chID" to "ch1", "is_channel" to true, "viewFlowType" to 2))
        idle()
        val chat = activity.supportFragmentManager.fragments.flatMap { listOf(it) + it.all() }
            .filterIsInstance<ChatFragment>().single()
        assertEquals(listOf("new", "old"), chat.adapter.currentList?.map { it.msgID })
        // The loading skeleton gives way to the list.
        assertEquals(View.GONE, chat.requireView().findViewById<View>(R.id.chatSkeletonLay).visibility)
        assertEquals(View.VISIBLE, chat.requireView().findViewById<View>(R.id.chatRecyclerView).visibility)
        controller.pause().stop().destroy()
    }
}
