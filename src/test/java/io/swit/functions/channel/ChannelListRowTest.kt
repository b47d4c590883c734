package io.swit.functions.channel

import android.view.KeyEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.channel.ui.ChannelListAdapter
import io.swit.R
import io.swit.functions.channel.chat.ChatContainerFragment
import io.swit.functions.main.HomeContainerFragment
import io.swit.functions.main.MainFragment
import io.swit.testing.LocalServer
import io.swit.testing.ONE_WORKSPACE
import io.swit.testing.SignedInApp
import io.swit.testing.SignedInApp.fragments
import io.swit.testing.SignedInApp.idle
import io.swit.testing.joinedChannel
import io.swit.testing.layOut
import io.swit.testing.rowWhere
import io.swit.testing.stop
import io.swit.testing.texts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** The home tab's channel list after sign-in: a served joined channel of the opened workspace shows as one row with its name; tapping it
 * opens its chat; the back key goes back to the list in the tab, and on the tab's first page keeps the double-press exit. */
@RunWith(RobolectricTestRunner::class)
class ChannelListRowTest {
    /** The joined channels the server answers with; by default ch1 "general" alone, outside any folder. */
    private var joined = joinedChannel()

    private val server = LocalServer { path, _ ->
        when {
            path.endsWith("/workspace/list/v2") -> ONE_WORKSPACE
            // The joined channels of w1.
            path.endsWith("channel.joinList") -> joined
            else -> null
        }
    }

    @After
    fun tearDown() = SignedInApp.stop(server)

    @Test
    fun servedJoinedChannelShowsAsARowAndOpensItsChat() {
        // A fresh sign-in opens the home tab on the first served workspace's channels.
        val activity = SignedInApp.signIn()
        val list = activity.fragments().filterIsInstance<ChannelListFragment>().single().requireView()
            .findViewById<RecyclerView>(R.id.channel_list)
        list.layOut()
        val rows = (0 until list.childCount).map { list.getChildAt(it) }
        // The channel is listed once.
        val named = rows.filter { row -> "general" in row.texts() }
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

    @Test
    fun directChatIsNotListedAmongTheChannels() {
        // w1's joined channels: "general" and a one-to-one chat ch2 with u2, which the server lists in the DM order.
        joined = """{"code":200,"version":1,"data":{"channels":[""" +
            """{"ch_id":"ch1","ws_id":"w1","ch_name":"general","ch_type":"dfl","is_join_yn":"Y"},""" +
            """{"ch_id":"ch2","ws_id":"w1","ch_name":"lee","ch_type":"oto","is_join_yn":"Y","members":["u1","u2"]}],""" +
            """"folders":[{"fld_id":"na","type":"none","channels":["ch1"]}],"favorite":[],"direct":["ch2"]}}"""
        val activity = SignedInApp.signIn()
        val list = activity.fragments().filterIsInstance<ChannelListFragment>().single().requireView()
            .findViewById<RecyclerView>(R.id.channel_list)
        list.rowWhere { "general" in it.texts() }
        // The rows under the channels' header, up to the next header: general, and not the direct chat.
        val items = (list.adapter as ChannelListAdapter).currentList
        val channels = items.dropWhile { it.id != "id_channel" }.drop(1).takeWhile { it.type != 0 }
        assertEquals("rows: ${items.map { it.id }}", listOf("ch1"), channels.map { it.id })
    }
}
