package io.swit.functions.project.task.detail

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import com.sun.net.httpserver.HttpServer
import io.swit.R
import io.swit.base.consts.ConnectionConst
import io.swit.base.database.model.AccessToken
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.LinkedBlockingQueue

/** Editing a task from its detail: a tap on the title opens its edit page, whose done button updates the task. */
@RunWith(RobolectricTestRunner::class)
class TaskDetailEditTest {
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private val seen = LinkedBlockingQueue<String>()
    @Volatile private var title = "Fix the door"

    @After fun tearDown() {
        server.stop(0)
        ConnectionConst.URLS.serverUrl = System.getProperty("swit.server.url")
        GlobalContext.stopKoin()
    }

    private fun idle() { for (i in 0 until 20) { ShadowLooper.idleMainLooper(); Thread.sleep(100) } }

    @Test
    fun titleEditPageUpdatesTheTask() {
        server.createContext("/") { ex ->
            val uri = ex.requestURI.toString()
            val body = URLDecoder.decode(ex.requestBody.readBytes().toString(Charsets.UTF_8), "UTF-8")
            seen.add("$uri $body")
            if (uri.startsWith("/api/v5/task.update")) title = Regex("log_title=([^&]*)").find(body)!!.groupValues[1]
            val task = """{"log_id":"t1","log_title":"$title","prj_id":"p1","ws_id":"w1"}"""
            val bytes = """{"code":200,"version":5,"data":${if (uri.contains("task.info")) task else """{"task":$task}"""}}""".toByteArray()
            ex.sendResponseHeaders(200, bytes.size.toLong())
            ex.responseBody.use { it.write(bytes) }
            ex.close()
        }
        server.start()
        ConnectionConst.URLS.serverUrl = "http://127.0.0.1:${server.address.port}"
        AccessToken(accessToken = "at", refreshToken = "rt", userId = "u1", cmpId = "c1").saveSharedPref()
        val intent = Intent(RuntimeEnvironment.getApplication(), TaskDetailActivity::class.java)
            .putExtra("data", bundleOf("taskID" to "t1", "prjID" to "p1", "wsID" to "w1"))
        val activity = Robolectric.buildActivity(TaskDetailActivity::class.java, intent).setup().get()
        idle()
        activity.findViewById<TextView>(R.id.titleView).performClick()
        idle()
        activity.findViewById<EditText>(R.id.req_name).setText("Fix the hinge")
        activity.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.menu_done).actionView!!.findViewById<View>(R.id.btnGhost).performClick()
        idle()
        val update = seen.first { it.startsWith("/api/v5/task.update") }
        assertTrue(update, update.contains("log_id=t1") && update.contains("log_title=Fix the hinge"))
        assertEquals("Fix the hinge", activity.findViewById<TextView>(R.id.titleView).text.toString())
    }
}
