package io.swit.functions.main

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import io.swit.R
import io.swit.base.database.AppDatabase
import io.swit.base.database.model.Company
import io.swit.functions.channel.ChannelListFragment
import io.swit.functions.channel.ChannelNavFragment
import io.swit.functions.workspace.MyWorkspacesFragment
import io.swit.testing.SignedInApp
import io.swit.testing.SignedInApp.fragments
import io.swit.testing.SignedInApp.idle
import io.swit.testing.layOut
import io.swit.testing.stop
import io.swit.testing.texts
import io.swit.testing.StandInWithSocket
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.s

/**
 * A fresh e-mail sign-in (the server stand-in's user) reaches the main screen: the home tab opens the first served workspace's
 * channel list, which lists the user's channels there; the channel tab's workspace title lists the served workspaces, and
 * picking one switches the channel list to that workspace's channels; a restart with the stored token opens on it.
 */
@RunWith(RobolectricTestRunner::class)
class SignInMainScreenTest {
    // The server stand-in (stubs/server): its data file's user signs in; its workspaces are served.
    private val standIn = StandInWithSocket(socket = false)
    private val server = standIn.server
    private val user = server.store.getValue("users").first()
    private val workspaces = server.store.getValue("workspaces").map { it.s("ws_name") to (it.s("ws_id") to it.s("ws_domain")) }

    @After
    fun tearDown() = SignedInApp.stop(standIn)

    /** The list of one's workspaces that the channel tab's workspace title opens, laid out, as rows by their texts. */
    private fun workspaceRows(main: MainActivity): Map<String, View> {
        main.fragments().filterIsInstance<ChannelListFragment>().single().requireView().findViewById<View>(R.id.workspace_select_layout).performClick()
        idle()
        return rows(main.fragments().filterIsInstance<MyWorkspacesFragment>().single().requireView().findViewById(R.id.rvWorkspace))
    }

    private fun rows(list: RecyclerView): Map<String, View> {
        list.layOut()
        return (0 until list.childCount).map { list.getChildAt(it) }.associateBy { it.texts().joinToString() }
    }

    @Test
    fun freshSignInListsTheServedWorkspacesAndPickingOneSwitchesToIt() {
        val main = SignedInApp.signIn(user.s("email"), user.s("password"))
        // Sign-in kept the company it signed in to (by key: the main screen's socket refresh stores the company again from
        // the token, RefreshSocketCoroutine, with its key and id alone); the home tab opens the first served workspace's channels.
        assertEquals("${user.s("cmp_id")}/${user.s("user_id")}", Company.getCompanyKeyID())
        fun channelFlow() = AppDatabase.getInstance().viewFlowDao().getNullableLastViewFlow(2).let { it?.wsID to it?.wsDomain }
        assertEquals(workspaces.first().second, channelFlow())
        assertTrue(main.fragments().any { it is ChannelNavFragment && it.isResumed })
        // The tabs have their own bars: the main screen's action bar (for the screens over it) is hidden.
        assertEquals(View.GONE, main.findViewById<View>(R.id.toolbar).visibility)
        // Its channel list lists the user's channels of that workspace (of all the served channels' names).
        fun assertChannelsOf(wsID: String) {
            val listed = rows(main.fragments().filterIsInstance<ChannelListFragment>().single().requireView().findViewById(R.id.channel_list)).keys
            assertEquals(server.store.getValue("channels").filter { it.s("ws_id") == wsID && user.s("user_id") in it.s("members") }.map { it.s("ch_name") }.sorted(),
                server.store.getValue("channels").map { it.s("ch_name") }.distinct().filter { name -> listed.any { name in it.split(", ") } }.sorted())
        }
        assertChannelsOf(workspaces.first().second.first)
        // The channel tab's workspace title lists the served workspaces; picking one switches to it.
        val rows = workspaceRows(main)
        assertTrue("rows: ${rows.keys}", workspaces.all { (name) -> rows.keys.any { name in it } })
        rows.entries.single { workspaces.last().first in it.key }.value.findViewById<View>(R.id.vgWsItem).performClick()
        idle()
        assertEquals(workspaces.last().second, channelFlow())
        assertChannelsOf(workspaces.last().second.first)
        // A restart with the stored token opens the channels of the picked workspace.
        val again = SignedInApp.start(session = null)
        assertEquals(workspaces.last().second, channelFlow())
        assertTrue(again.fragments().any { it is ChannelNavFragment && it.isResumed })
    }
}
