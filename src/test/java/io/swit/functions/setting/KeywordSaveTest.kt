package io.swit.functions.setting

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.sun.net.httpserver.HttpServer
import io.swit.R
import io.swit.base.consts.ConnectionConst
import io.swit.base.customviews.component.SwitButton
import io.swit.base.database.AppDatabase
import io.swit.base.database.model.AccessToken
import io.swit.base.database.model.ViewFlowEntity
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
import org.robolectric.shadows.ShadowLooper
import java.net.InetSocketAddress
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/** Settings > notifications > keywords: the toolbar's ghost check button saves the typed keywords. */
@RunWith(RobolectricTestRunner::class)
class KeywordSaveTest {
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private val sent = LinkedBlockingQueue<String>()

    @Before
    fun setUp() {
        server.createContext("/") { ex ->
            if (ex.requestMethod == "POST" && ex.requestURI.path.endsWith("/api/v5/notification.setting")) sent.add(ex.requestBody.readBytes().decodeToString())
            val bytes = """{"code":200,"version":5,"data":null}""".toByteArray()
            ex.sendResponseHeaders(200, bytes.size.toLong())
            ex.responseBody.use { it.write(bytes) }
            ex.close()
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

    @Test
    fun ghostCheckButtonSavesTheKeywords() {
        val intent = Intent(RuntimeEnvironment.getApplication(), SettingsActivity::class.java)
            .putExtra("data", bundleOf("viewFlowType" to 2))
        val activity = Robolectric.buildActivity(SettingsActivity::class.java, intent).setup().get()
        idle()
        activity.navController!!.navigate(R.id.pushSettingFragment)
        idle()
        fun shown() = activity.supportFragmentManager.fragments.flatMap { listOf(it) + it.all() }
        shown().filterIsInstance<PushSettingFragment>().single().requireView().findViewById<View>(R.id.keywordLay).performClick()
        idle()
        val screen = shown().filterIsInstance<EditKeywordFragment>().single()
        // The check item of the screen's menu shows in the toolbar as a button carrying the item's title.
        val decor = activity.window.decorView.all()
        val item = decor.filterIsInstance<Toolbar>().single { it.menu.findItem(R.id.menu_check) != null }.menu.findItem(R.id.menu_check)
        val button = decor.filterIsInstance<SwitButton>().single { it.id == R.id.btnGhost }
        assertTrue(button === screen.getGhostMenu(R.id.menu_check))
        assertEquals(item.title.toString(), button.text.toString())
        assertTrue(!button.isEnabled)
        val editor = screen.requireView().findViewById<EditText>(R.id.keywordEditor)
        editor.setText("alpha")
        assertTrue(button.isEnabled)
        // Tapping it runs the screen's OnGhostMenuClick: the typed keyword goes to the server.
        button.performClick()
        val body = sent.poll(20, TimeUnit.SECONDS)!!
        assertTrue(body, body.contains("\"keywords\"") && body.contains("\"" + editor.text.toString().trim() + "\""))
    }
}
