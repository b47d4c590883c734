package io.swit.functions.channel.browse

import android.content.Intent
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.sun.net.httpserver.HttpServer
import io.swit.R
import io.swit.base.consts.ConnectionConst
import io.swit.base.database.AppDatabase
import io.swit.base.database.model.AccessToken
import io.swit.base.database.model.ViewFlowEntity
import io.swit.base.database.model.ViewFlowRepo
import kotlinx.coroutines.runBlocking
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

/** Browse channels: a public channel's row joins it through the server, stores it and opens it. */
@RunWith(RobolectricTestRunner::class)
class BrowseChannelJoinTest {
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private val sent = LinkedBlockingQueue<String>()

    @Before
    fun setUp() {
        server.createContext("/") { ex ->
            val path = ex.requestURI.path
            sent.add(ex.requestMethod + " " + path)
            val data = when {
                path == "/v3/channel.browseList" && ex.requestURI.query.contains("join_type=not") ->
                    """[{"ch_id":"ch2","ws_id":"w1","ch_name":"open","ch_acc":"pub","is_join_yn":"N"}]"""
                path == "/v1/ws/one/ch/ch2/join" -> """{"ch_id":"ch2","ws_id":"w1","ch_name":"open","is_join_yn":"Y"}"""
                else -> "[]"
            }
            val body = """{"code":200,"version":1,"data":$data}"""
            ex.sendResponseHeaders(200, body.length.toLong())
            ex.responseBody.use { it.write(body.toByteArray()) }
        }
        server.start()
        ConnectionConst.URLS.serverUrl = "http://127.0.0.1:${server.address.port}"
        AccessToken(accessToken = "at", refreshToken = "rt", userId = "u1", cmpId = "c1").saveSharedPref()
        kotlin.concurrent.thread {
            AppDatabase.getInstance().clearAllTables()
            listOf(3, 4, 5).forEach { AppDatabase.getInstance().viewFlowDao().insert(ViewFlowEntity(it, "c1")) }
            AppDatabase.getInstance().viewFlowDao().insert(ViewFlowEntity(2, "c1", wsID = "w1", wsDomain = "one"))
        }.join()
    }

    @After
    fun tearDown() {
        server.stop(0)
        ConnectionConst.URLS.serverUrl = System.getProperty("swit.server.url")
        kotlin.concurrent.thread { AppDatabase.getInstance().clearAllTables() }.join()
        GlobalContext.stopKoin()
    }

    private fun idle() { for (i in 0 until 20) { ShadowLooper.idleMainLooper(); Thread.sleep(100) } }

    private fun Fragment.all(): List<Fragment> = childFragmentManager.fragments.flatMap { listOf(it) + it.all() }

    @Test
    fun rowJoinsThePublicChannelAndOpensIt() {
        // The main screen, which opens browse, keeps the channel view flow observed.
        GlobalContext.get().get<ViewFlowRepo>().channelViewFlow.observeForever {}
        val intent = Intent(RuntimeEnvironment.getApplication(), BrowseChannelActivity::class.java).putExtra("data", bundleOf())
        val activity = Robolectric.buildActivity(BrowseChannelActivity::class.java, intent).setup().get()
        idle()
        val screen = activity.supportFragmentManager.fragments.flatMap { listOf(it) + it.all() }.filterIsInstance<BrowseChannelFragment>().single()
        val list = screen.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle()
        assertTrue(sent.toString(), sent.contains("POST /v1/ws/one/ch/ch2/join"))
        // The joined channel is stored and the main screen is started on it.
        assertEquals("open", runBlocking { AppDatabase.getInstance().channelDao().getChannelName("ch2") })
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals("ch2", next.getBundleExtra("data")!!.getString("open_channel_detail"))
    }
}
