package io.swit.functions.channel.browse

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import io.swit.R
import io.swit.base.database.AppDatabase
import io.swit.functions.channel.ChannelListFragment
import io.swit.functions.channel.chat.ChatContainerFragment
import io.swit.testing.LocalServer
import io.swit.testing.ONE_WORKSPACE
import io.swit.testing.SignedInApp
import io.swit.testing.SignedInApp.fragments
import io.swit.testing.SignedInApp.idle
import io.swit.testing.layOut
import io.swit.testing.menuRows
import io.swit.testing.stop
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Browse channels (the home tab's add menu after sign-in): a public channel's row joins it through the server, stores it
 * and opens its chat on the running main screen.
 */
@RunWith(RobolectricTestRunner::class)
class BrowseChannelJoinTest {
    private val server = LocalServer { path, query ->
        when {
            path.endsWith("/workspace/list/v2") -> ONE_WORKSPACE
            path == "/v3/channel.browseList" && "join_type=not" in query ->
                """{"code":200,"version":1,"data":[{"ch_id":"ch2","ws_id":"w1","ch_name":"open","ch_acc":"pub","is_join_yn":"N"}]}"""
            path == "/v3/channel.browseList" -> """{"code":200,"version":1,"data":[]}"""
            path == "/v1/ws/one/ch/ch2/join" -> """{"code":200,"version":1,"data":{"ch_id":"ch2","ws_id":"w1","ch_name":"open","is_join_yn":"Y"}}"""
            else -> null
        }
    }

    @After
    fun tearDown() = SignedInApp.stop(server)

    @Test
    fun rowJoinsThePublicChannelAndOpensIt() {
        val main = SignedInApp.signIn()
        main.fragments().filterIsInstance<ChannelListFragment>().single().requireView().findViewById<View>(R.id.channelAddLay).performClick()
        idle()
        menuRows().getValue("Menu item dm channels").performClick()
        val intent = SignedInApp.nextStarted()!!
        val activity = Robolectric.buildActivity(BrowseChannelActivity::class.java, intent).setup().get().also { idle() }
        val list = activity.fragments().filterIsInstance<BrowseChannelFragment>().single().requireView()
            .findViewById<RecyclerView>(R.id.recyclerView).apply { layOut() }
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle()
        assertTrue(server.requests.toString(), server.requests.any { it.startsWith("/v1/ws/one/ch/ch2/join?") })
        // The joined channel is stored and the main screen is started on it.
        assertEquals("open", runBlocking { AppDatabase.getInstance().channelDao().getChannelName("ch2") })
        // As the system delivers it to the running main screen (CLEAR_TOP with SINGLE_TOP: the browse screen closes).
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(main, SignedInApp.nextStarted()!!)
        idle()
        assertEquals("ch2", main.fragments().filterIsInstance<ChatContainerFragment>().single().arguments?.getString("chID"))
    }
}
