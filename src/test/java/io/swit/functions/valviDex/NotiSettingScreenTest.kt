package io.swit.functions.valviDex

import android.content.Intent
import android.widget.Switch
import androidx.fragment.app.Fragment
import com.sun.net.httpserver.HttpServer
import io.swit.R
import io.swit.base.consts.ConnectionConst
import io.swit.base.database.AppDatabase
import io.swit.base.database.model.AccessToken
import io.swit.base.database.model.ViewFlowEntity
import io.swit.functions.valviDex.fragments.CommonNotiSettingFragment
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
import java.util.Collections

/** The notification settings screen opens on its common page, asks the server for the settings and shows them. */
@RunWith(RobolectricTestRunner::class)
class NotiSettingScreenTest {
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private val asked = Collections.synchronizedList(mutableListOf<String>())

    @Before
    fun setUp() {
        server.createContext("/") { ex ->
            asked.add(ex.requestURI.path)
            val body = if (ex.requestURI.path == "/v5/dm.setting.info")
                """{"code":200,"version":5,"data":{"dm":{"group_checked":true},"mention":{"type":"all"},"push":{"type":"all"}}}"""
            else """{"code":200,"version":5,"data":null}"""
            val bytes = body.toByteArray()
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

    private fun Fragment.all(): List<Fragment> = childFragmentManager.fragments.flatMap { listOf(it) + it.all() }

    @Test
    fun theCommonPageShowsTheServedSetting() {
        val errors = Collections.synchronizedList(mutableListOf<Throwable>())
        Thread.setDefaultUncaughtExceptionHandler { _, e -> errors.add(e) }
        // No setting is stored yet: the page starts before the view flow and the setting are loaded.
        val activity = Robolectric.buildActivity(
            NotiSettingActivity::class.java, Intent(RuntimeEnvironment.getApplication(), NotiSettingActivity::class.java)
        ).setup().get()
        for (i in 0 until 20) { ShadowLooper.idleMainLooper(); Thread.sleep(100) }
        val page = activity.supportFragmentManager.fragments.flatMap { listOf(it) + it.all() }
            .filterIsInstance<CommonNotiSettingFragment>().single()
        assertTrue(asked.contains("/v5/dm.setting.info"))
        assertTrue(page.requireView().findViewById<Switch>(R.id.sw_everything).isChecked)
        assertEquals(emptyList<Throwable>(), errors.toList())
    }
}
