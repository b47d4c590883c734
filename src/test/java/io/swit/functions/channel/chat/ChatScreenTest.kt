package io.swit.functions.channel.chat

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import io.swit.R
import io.swit.base.database.AppDatabase
import io.swit.testing.LocalServer
import io.swit.testing.SignedInApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** A channel's chat screen opened from the main screen: it shows that channel's served messages. */
@RunWith(RobolectricTestRunner::class)
class ChatScreenTest {
    private fun db() = AppDatabase.getInstance()

    // One workspace; channel ch1's messages.
    private val server = LocalServer { path, query ->
        when {
            path.endsWith("/workspace/list/v2") -> """{"code":200,"version":1,"data":{"workspaces":[{"ws_id":"w1","ws_domain":"one","ws_name":"One"}]}}"""
            path.endsWith("message.list") && "ch_id=ch1" in query -> """{"code":200,"version":1,"data":[""" +
                """{"msg_id":"old","ch_id":"ch1","created":"2026-12-14T09:00:00Z"},{"msg_id":"new","ch_id":"ch1","created":"2026-12-14T10:00:00Z"}]}"""
            else -> null
        }
    }

    @After
    fun tearDown() {
        server.close()
        kotlin.concurrent.thread { db().clearAllTables() }.join()
        GlobalContext.stopKoin()
    }

    private fun idle() {
        for (i in 0 until 20) { ShadowLooper.idleMainLooper(); Thread.sleep(100) }
    }

    private fun Fragment.all(): List<Fragment> = childFragmentManager.fragments.flatMap { listOf(it) + it.all() }

    @Test
    fun openingAChannelShowsItsServedMessagesNewestFirst() {
        val activity = SignedInApp.start()
        activity.openChannel("w1", "ch1", bundleOf("chID" to "ch1", "is_channel" to true, "viewFlowType" to 2))
        idle()
        val chat = activity.supportFragmentManager.fragments.flatMap { listOf(it) + it.all() }
            .filterIsInstance<ChatFragment>().single()
        assertEquals(listOf("new", "old"), chat.adapter.currentList?.map { it.msgID })
        // The loading skeleton gives way to the list.
        assertEquals(View.GONE, chat.requireView().findViewById<View>(R.id.chatSkeletonLay).visibility)
        assertEquals(View.VISIBLE, chat.requireView().findViewById<View>(R.id.chatRecyclerView).visibility)
    }
}
