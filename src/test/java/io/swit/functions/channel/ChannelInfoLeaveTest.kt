/*
 * Signs in against a LocalServer that serves one workspace, one joined channel ch1 and its leave
 * path, opens the channel and fires the chat toolbar's info action. The info screen is a
 * separately started activity. The test reads the chID of the view-flow entity 2 from the database
 * before and after tapping leave, and it needs the leave request to be recorded, that chID to be
 * cleared to "" and the info activity to be finishing.
 */
package io.swit.functions.channel

import androidx.appcompat.widget.Toolbar
import io.swit.R
import io.swit.base.database.AppDatabase
import io.swit.functions.channel.chat.ChatContainerFragment
import io.swit.testing.LocalServer
import io.swit.testing.ONE_WORKSPACE
import io.swit.testing.SignedInApp
import io.swit.testing.SignedInApp.fragments
import io.swit.testing.SignedInApp.idle
import io.swit.testing.openChannel
import io.swit.testing.stop
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A joined channel's chat (home tab after sign-in): its toolbar opens the channel info screen, whose leave button leaves the channel through the server. */
@RunWith(RobolectricTestRunner::class)
class ChannelInfoLeaveTest {
    /**
     * Paths are matched by suffix or exact value; each answer is a full response envelope, and any
     * other path gets null.
     */
    private val server = LocalServer { path, _ ->
        when {
            path.endsWith("/workspace/list/v2") -> ONE_WORKSPACE
            // ch1 is the only channel served, listed both under channels and in the one folder's
            // channel list.
            path.endsWith("channel.joinList") -> """{"code":200,"version":1,"data":{"channels":[""" +
                """{"ch_id":"ch1","ws_id":"w1","ch_name":"general","ch_type":"pub","ch_acc":"pub","is_join_yn":"Y","members":["u1","u2"]}],""" +
                """"folders":[{"fld_id":"na","type":"none","channels":["ch1"]}],"favorite":[],"direct":[]}}"""
            path == "/v1/ws/one/ch/ch1/leave" -> """{"code":200,"version":1,"data":{"ch_id":"ch1","ws_id":"w1"}}"""
            else -> null
        }
    }

    @After
    fun tearDown() = SignedInApp.stop(server)

    /**
     * getViewFlowEntity is called inside runBlocking so the test waits for the database read; the
     * !! fails if entity 2 is absent.
     */
    private fun chID() = kotlinx.coroutines.runBlocking { AppDatabase.getInstance().viewFlowDao().getViewFlowEntity(2)!!.chID }

    @Test
    fun chatToolbarOpensInfoAndLeaveLeavesTheChannel() {
        val activity = SignedInApp.signIn()
        activity.openChannel()
        // The navigation action id is used as the menu item id for performIdentifierAction.
        activity.fragments().filterIsInstance<ChatContainerFragment>().single().requireView().findViewById<Toolbar>(R.id.toolbar_layout)
            .menu.performIdentifierAction(R.id.action_chatContainerFragment_to_chatInfoFragment, 0)
        val info = SignedInApp.openStarted()
        assertEquals("ch1", chID())
        // channelBinding must be set once the info fragment's view exists, or the !! throws.
        info.fragments().filterIsInstance<ChannelInfoFragment>().single().channelBinding!!.leaveView.performClick()
        idle()
        // The full request list is the failure message, so the paths that were actually sent show
        // up.
        assertTrue(server.requests.toString(), server.requests.any { it.startsWith("/v1/ws/one/ch/ch1/leave?") })
        // The channel is cleared from the channel view flow and the info screen closes.
        assertEquals("", chID())
        assertTrue(info.isFinishing)
    }
}
