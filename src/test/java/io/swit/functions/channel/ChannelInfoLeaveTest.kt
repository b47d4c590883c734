package io.swit.functions.channel

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import io.swit.R
import io.swit.base.database.AppDatabase
import io.swit.functions.channel.chat.ChatContainerFragment
import io.swit.testing.rowWhere
import io.swit.testing.LocalServer
import io.swit.testing.SignedInApp
import io.swit.testing.SignedInApp.fragments
import io.swit.testing.SignedInApp.idle
import io.swit.testing.stop
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A joined channel's chat (home tab after sign-in): its toolbar opens the channel info screen, whose leave button leaves the channel through the server. */
@RunWith(RobolectricTestRunner::class)
class ChannelInfoLeaveTest {
    private val server = LocalServer { path, _ ->
        when {
            path.endsWith("/workspace/list/v2") ->
                """{"code":200,"version":1,"data":{"total_count":1,"workspaces":[{"ws_id":"w1","ws_domain":"one","ws_name":"One"}]}}"""
            path.endsWith("channel.joinList") -> """{"code":200,"version":1,"data":{"channels":[""" +
                """{"ch_id":"ch1","ws_id":"w1","ch_name":"general","ch_type":"pub","ch_acc":"pub","is_join_yn":"Y","members":["u1","u2"]}],""" +
                """"folders":[{"fld_id":"na","type":"none","channels":["ch1"]}],"favorite":[],"direct":[]}}"""
            path == "/v1/ws/one/ch/ch1/leave" -> """{"code":200,"version":1,"data":{"ch_id":"ch1","ws_id":"w1"}}"""
            else -> null
        }
    }

    @After
    fun tearDown() = SignedInApp.stop(server)

    private fun View.layOut() {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
    }

    private fun View.texts(): List<CharSequence> = when (this) {
        is TextView -> listOf(text)
        is android.view.ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    private fun open(intent: Intent?): FragmentActivity =
        Robolectric.buildActivity(Class.forName(intent!!.component!!.className).asSubclass(FragmentActivity::class.java), intent)
            .setup().get().also { idle() }

    private fun chID() = kotlinx.coroutines.runBlocking { AppDatabase.getInstance().viewFlowDao().getViewFlowEntity(2)!!.chID }

    @Test
    fun chatToolbarOpensInfoAndLeaveLeavesTheChannel() {
        val activity = SignedInApp.signIn()
        val list = activity.fragments().filterIsInstance<ChannelListFragment>().single().requireView()
            .findViewById<RecyclerView>(R.id.channel_list).apply { layOut() }
        list.rowWhere { row -> row.texts().any { it.toString() == "general" } }
            .findViewById<View>(R.id.channelSwipeContainer).performClick()
        idle()
        activity.fragments().filterIsInstance<ChatContainerFragment>().single().requireView().findViewById<Toolbar>(R.id.toolbar_layout)
            .menu.performIdentifierAction(R.id.action_chatContainerFragment_to_chatInfoFragment, 0)
        val info = open(SignedInApp.nextStarted())
        assertEquals("ch1", chID())
        info.fragments().filterIsInstance<ChannelInfoFragment>().single().channelBinding!!.leaveView.performClick()
        idle()
        assertTrue(server.requests.toString(), server.requests.any { it.startsWith("/v1/ws/one/ch/ch1/leave?") })
        // The channel is cleared from the channel view flow and the info screen closes.
        assertEquals("", chID())
        assertTrue(info.isFinishing)
    }
}
