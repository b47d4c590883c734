package io.swit.functions.channel

import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import io.swit.R
import io.swit.base.database.AppDatabase
import io.swit.functions.channel.chat.ChatContainerFragment
import io.swit.functions.main.HomeContainerFragment
import io.swit.functions.main.MainFragment
import io.swit.testing.LocalServer
import io.swit.testing.SignedInApp
import io.swit.testing.SignedInApp.fragments
import io.swit.testing.SignedInApp.idle
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** The home tab's channel list after sign-in: a served joined channel of the opened workspace shows as one row with its name; tapping it
 * opens its chat; the back key goes back to the list in the tab, and on the tab's first page keeps the double-press exit. */
@RunWith(RobolectricTestRunner::class)
class ChannelListRowTest {
    private val server = LocalServer { path, _ ->
        when {
            path.endsWith("/workspace/list/v2") ->
                """{"code":200,"version":1,"data":{"total_count":1,"workspaces":[{"ws_id":"w1","ws_domain":"one","ws_name":"One"}]}}"""
            // The joined channels of w1: one channel, outside any folder.
            path.endsWith("channel.joinList") -> """{"code":200,"version":1,"data":{"channels":[""" +
                """{"ch_id":"ch1","ws_id":"w1","ch_name":"general","ch_type":"dfl","is_join_yn":"Y"}],""" +
                """"folders":[{"fld_id":"na","type":"none","channels":["ch1"]}],"favorite":[],"direct":[]}}"""
            else -> null
        }
    }

    @After
    fun tearDown() {
        server.close()
        kotlin.concurrent.thread { AppDatabase.getInstance().clearAllTables() }.join()
        GlobalContext.stopKoin()
    }

    private fun View.texts(): List<CharSequence> = when (this) {
        is TextView -> listOf(text)
        is android.view.ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    @Test
    fun servedJoinedChannelShowsAsARowAndOpensItsChat() {
        // A fresh sign-in opens the home tab on the first served workspace's channels.
        val activity = SignedInApp.signIn()
        val list = activity.fragments().filterIsInstance<ChannelListFragment>().single().requireView()
            .findViewById<RecyclerView>(R.id.channel_list)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        val rows = (0 until list.childCount).map { list.getChildAt(it) }
        // The channel is listed once.
        val named = rows.filter { row -> row.texts().any { it.toString() == "general" } }
        assertEquals("rows: ${rows.map { it.texts() }}", 1, named.size)
        named.single().findViewById<View>(R.id.channelSwipeContainer).performClick()
        idle()
        val chats = activity.fragments().filterIsInstance<ChatContainerFragment>()
        assertTrue("fragments: ${activity.fragments().map { it.javaClass.simpleName }}", chats.isNotEmpty())
        assertEquals("ch1", chats.single().arguments?.getString("chID"))

        fun backKey() {
            activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
            activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
            idle()
        }
        backKey()
        assertFalse(activity.isFinishing)
        assertTrue(activity.fragments().none { it is ChatContainerFragment })
        assertTrue(activity.fragments().filterIsInstance<ChannelListFragment>().single().isResumed)
        assertTrue(activity.fragments().filterIsInstance<MainFragment>().single().isResumed)
        assertFalse(activity.fragments().filterIsInstance<HomeContainerFragment>().single().isHidden)
        // The home graph's first page (the channels) keeps the double-press exit: a first press only warns.
        backKey()
        assertFalse(activity.isFinishing)
        assertEquals(activity.getString(R.string.back_again), ShadowToast.getTextOfLatestToast())
    }
}
