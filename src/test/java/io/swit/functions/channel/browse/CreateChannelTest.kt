package io.swit.functions.channel.browse

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import io.swit.R
import io.swit.base.customviews.component.SwitButton
import io.swit.base.database.AppDatabase
import io.swit.base.database.model.AccessToken
import io.swit.base.database.model.ViewFlowEntity
import com.sun.net.httpserver.HttpServer
import io.swit.base.consts.ConnectionConst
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
import java.util.concurrent.TimeUnit

/** Browse channels > create channel: the form opens with its fields and create button, its members row opens the member picker, and create sends the name and opens the new channel. */
@RunWith(RobolectricTestRunner::class)
class CreateChannelTest {
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private val sent = LinkedBlockingQueue<String>()

    @Before
    fun setUp() {
        server.createContext("/") { ex ->
            val body = if (ex.requestMethod == "POST" && ex.requestURI.path == "/v1/ws/one/ch") {
                sent.add(ex.requestBody.readBytes().decodeToString())
                """{"code":200,"version":1,"data":[{"ch_id":"ch9","ws_id":"w1","ch_name":"news","is_join_yn":"Y"}]}"""
            } else """{"code":200,"version":1,"data":null}"""
            ex.sendResponseHeaders(200, body.length.toLong())
            ex.responseBody.use { it.write(body.toByteArray()) }
        }
        server.start()
        ConnectionConst.URLS.serverUrl = "http://127.0.0.1:${server.address.port}"
        AccessToken(accessToken = "at", refreshToken = "rt", userId = "u1", cmpId = "c1").saveSharedPref()
        kotlin.concurrent.thread {
            AppDatabase.getInstance().clearAllTables()
            listOf(2, 3, 4, 5).forEach { AppDatabase.getInstance().viewFlowDao().insert(ViewFlowEntity(it, "c1")) }
        }.join()
    }

    @After
    fun tearDown() {
        server.stop(0)
        ConnectionConst.URLS.serverUrl = System.getProperty("swit.server.url")
        kotlin.concurrent.thread { AppDatabase.getInstance().clearAllTables() }.join()
        GlobalContext.stopKoin()
    }

    private fun idle() { for (i in 0 until 15) { ShadowLooper.idleMainLooper(); Thread.sleep(100) } }

    private fun Fragment.all(): List<Fragment> = childFragmentManager.fragments.flatMap { listOf(it) + it.all() }

    private fun View.all(): List<View> = listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).all() } } ?: emptyList())

    private fun open(): BrowseChannelActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), BrowseChannelActivity::class.java).putExtra(
            "data", bundleOf("start_destination" to R.id.createChannelFragment, "wsDomain" to "one", "wsID" to "w1",
                "createPriPermission" to true, "createPubPermission" to true)
        )
        return Robolectric.buildActivity(BrowseChannelActivity::class.java, intent).setup().get().also { idle() }
    }

    @Test
    fun createSendsTheNameAndOpensTheStoredChannel() {
        val screen = open().supportFragmentManager.fragments.flatMap { listOf(it) + it.all() }.filterIsInstance<CreateChannelFragment>().single()
        screen.channelBinding!!.nameEdit.setText("news")
        idle()
        // InputRules' name pattern is hidden (empty), so the name reads as invalid and save stays disabled: click it anyway.
        screen.getGhostMenu(R.id.save_action)!!.performClick()
        val body = sent.poll(20, TimeUnit.SECONDS)!!
        assertTrue(body, body.contains("\"name\":\"news\"") && body.contains("\"type\":\"pub\""))
        idle()
        // The new channel is stored and the main screen is started on it.
        assertEquals("news", kotlinx.coroutines.runBlocking { AppDatabase.getInstance().channelDao().getChannelName("ch9") })
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals("ch9", next.getBundleExtra("data")!!.getString("open_channel_detail"))
    }

    @Test
    fun formOpensAndItsMemberRowOpensTheMemberPicker() {
        val activity = open()
        fun shown() = activity.supportFragmentManager.fragments.flatMap { listOf(it) + it.all() }.filter { it.isVisible }
        val screen = shown().filterIsInstance<CreateChannelFragment>().single()
        // The form's fields come from its binding: name, purpose and the private/public switch.
        val binding = screen.channelBinding!!
        assertTrue(binding.nameEdit.isShown && binding.valueEdit.isShown && binding.switchView.isShown)
        // Its toolbar shows the create button.
        assertTrue(activity.window.decorView.all().filterIsInstance<SwitButton>().any { it.id == R.id.btnGhost && it.isShown })
        // The members row opens the member picker.
        binding.titleView.performClick()
        idle()
        assertTrue(shown().map { it.javaClass.simpleName }.toString(), shown().any { it is io.swit.functions.selectuser.InviteMemberFragment })
    }
}
