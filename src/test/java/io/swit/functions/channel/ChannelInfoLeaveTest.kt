package io.swit.functions.channel

import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.sun.net.httpserver.HttpServer
import io.swit.R
import io.swit.base.consts.ConnectionConst
import io.swit.base.database.AppDatabase
import io.swit.base.database.model.AccessToken
import io.swit.base.database.model.Channel
import io.swit.base.database.model.ViewFlowEntity
import io.swit.base.database.model.Workspace
import io.swit.functions.channel.chat.ChatContainerFragment
import io.swit.functions.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.net.InetSocketAddress
import java.util.concurrent.LinkedBlockingQueue

/** A joined channel's chat: its toolbar opens the channel info screen, whose leave button leaves the channel through the server. */
@RunWith(RobolectricTestRunner::class)
class ChannelInfoLeaveTest {
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private val sent = LinkedBlockingQueue<String>()
    private fun db() = AppDatabase.getInstance()

    @Before
    fun setUp() {
        server.createContext("/") { ex ->
            sent.add(ex.requestMethod + " " + ex.requestURI.path)
            val data = if (ex.requestURI.path == "/v1/ws/one/ch/ch1/leave") """{"ch_id":"ch1","ws_id":"w1"}""" else "null"
            val body = """{"code":200,"version":1,"data":$data}"""
            ex.sendResponseHeaders(200, body.length.toLong())
            ex.responseBody.use { it.write(body.toByteArray()) }
        }
        server.start()
        ConnectionConst.URLS.serverUrl = "http://127.0.0.1:${server.address.port}"
        AccessToken(accessToken = "at", refreshToken = "rt", userId = "u1", cmpId = "c1").saveSharedPref()
        kotlin.concurrent.thread {
            db().clearAllTables()
            listOf(2, 3, 4, 5).forEach { db().viewFlowDao().insert(ViewFlowEntity(it, "c1")) }
            db().workspaceDao().insert(Workspace(wsID = "w1", wsDomain = "one", isJoin = true))
            db().channelDao().insert(Channel(chID = "ch1", wsID = "w1", chName = "general", chACC = "pub", chType = "gen", isJoin = true, members = listOf("u1", "u2")))
        }.join()
    }

    @After
    fun tearDown() {
        server.stop(0)
        ConnectionConst.URLS.serverUrl = System.getProperty("swit.server.url")
        kotlin.concurrent.thread { db().clearAllTables() }.join()
        GlobalContext.stopKoin()
    }

    private fun idle() { for (i in 0 until 20) { ShadowLooper.idleMainLooper(); Thread.sleep(100) } }

    private fun Fragment.all(): List<Fragment> = childFragmentManager.fragments.flatMap { listOf(it) + it.all() }

    private fun chID() = kotlinx.coroutines.runBlocking { db().viewFlowDao().getViewFlowEntity(2)!!.chID }

    @Test
    fun chatToolbarOpensInfoAndLeaveLeavesTheChannel() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        main.openChannel("w1", "ch1", bundleOf("chID" to "ch1", "is_channel" to true, "viewFlowType" to 2))
        idle()
        val chat = main.supportFragmentManager.fragments.flatMap { listOf(it) + it.all() }.filterIsInstance<ChatContainerFragment>().single()
        chat.requireView().findViewById<Toolbar>(R.id.toolbar_layout).menu.performIdentifierAction(R.id.action_chatContainerFragment_to_chatInfoFragment, 0)
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val info = Robolectric.buildActivity(ChannelInfoActivity::class.java, intent).setup().get()
        idle()
        val screen = info.supportFragmentManager.fragments.flatMap { listOf(it) + it.all() }.filterIsInstance<ChannelInfoFragment>().single()
        assertEquals("ch1", chID())
        screen.channelBinding!!.leaveView.performClick()
        idle()
        assertTrue(sent.toString(), sent.contains("PUT /v1/ws/one/ch/ch1/leave"))
        // The channel is cleared from the channel view flow and the info screen closes.
        assertEquals("", chID())
        assertTrue(info.isFinishing)
    }
}
