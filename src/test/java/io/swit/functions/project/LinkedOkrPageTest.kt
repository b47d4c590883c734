package io.swit.functions.project

import android.content.Intent
import android.view.View
import androidx.core.os.bundleOf
import com.sun.net.httpserver.HttpServer
import io.swit.R
import io.swit.base.consts.ConnectionConst
import io.swit.base.database.model.AccessToken
import org.junit.After
import org.junit.Assert.assertEquals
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

/** A project's linked OKRs (project info's OKR row, OkrNavigation): the page asks the server and, with none linked, shows its empty view. */
@RunWith(RobolectricTestRunner::class)
class LinkedOkrPageTest {
    @After fun tearDown() { GlobalContext.stopKoin() }

    private fun idle(times: Int) = repeat(times) { ShadowLooper.idleMainLooper(); Thread.sleep(50) }

    @Test
    fun noLinkedOkrShowsTheEmptyView() {
        AccessToken(accessToken = "at", refreshToken = "rt", userId = "u1", cmpId = "c1").saveSharedPref()
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        val seen = LinkedBlockingQueue<String>()
        server.createContext("/") { ex ->
            seen.add(ex.requestURI.toString())
            val bytes = """{"code":200,"version":5,"data":[]}""".toByteArray()
            ex.sendResponseHeaders(200, bytes.size.toLong())
            ex.responseBody.use { it.write(bytes) }
            ex.close()
        }
        server.start()
        try {
            ConnectionConst.URLS.serverUrl = "http://127.0.0.1:${server.address.port}"
            val intent = Intent(RuntimeEnvironment.getApplication(), ProjectInfoActivity::class.java)
                .putExtra("data", bundleOf("start_destination" to R.id.dest_okr_navigation, "viewFlowType" to 3, "wsID" to "w1", "prjID" to "p1"))
            val activity = Robolectric.buildActivity(ProjectInfoActivity::class.java, intent).setup().get()
            idle(40)
            assertEquals(true, generateSequence { seen.poll(0, TimeUnit.SECONDS) }.any { it.contains("okr.link.project.list") && it.contains("prj_id=p1") })
            val page = activity.supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }
                .filterIsInstance<ProjectLinkedOKRsFragment>().single()
            assertEquals(View.VISIBLE, page.requireView().findViewById<View>(R.id.emptyView).visibility)
        } finally {
            server.stop(0)
            ConnectionConst.URLS.serverUrl = System.getProperty("swit.server.url")
        }
    }
}
