package io.swit.functions.project.task.detail

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.sun.net.httpserver.HttpServer
import io.swit.R
import io.swit.base.consts.ConnectionConst
import io.swit.base.database.model.AccessToken
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.net.InetSocketAddress
import java.util.concurrent.LinkedBlockingQueue

/** Task detail's Overview asks for the task's checklist and subtasks; it lists the served checklist with its progress. */
@RunWith(RobolectricTestRunner::class)
class TaskDetailChecklistTest {
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private val seen = LinkedBlockingQueue<String>()

    @After fun tearDown() {
        server.stop(0)
        ConnectionConst.URLS.serverUrl = System.getProperty("swit.server.url")
        GlobalContext.stopKoin()
    }

    private fun idle() { for (i in 0 until 20) { ShadowLooper.idleMainLooper(); Thread.sleep(100) } }

    private fun texts(v: View): List<String> =
        if (v is TextView) listOf(v.text.toString()) else if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else emptyList()

    @Test
    fun overviewListsTheChecklistAndTheSubtasks() {
        server.createContext("/") { ex ->
            val path = ex.requestURI.path
            seen.add(ex.requestURI.toString())
            val bytes = when (path) {
                "/api/v5/task.info" -> """{"code":200,"version":5,"data":{"log_id":"t1","log_title":"Fix the door","prj_id":"p1","ws_id":"w1"}}"""
                "/api/v5/task.checklist.list" -> """{"code":200,"version":5,"data":[{"chk_id":"c1","contents":"Buy a hinge","is_completed":0}]}"""
                "/v5/subtask.list" -> """{"code":200,"version":5,"data":{"subtasks":[{"log_id":"t2","log_title":"Oil the lock","parent_id":"t1","is_sub":true,"prj_id":"p1","ws_id":"w1"}]}}"""
                else -> """{"code":200,"version":5,"data":null}"""
            }.toByteArray()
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
        assertTrue(seen.toString(), seen.contains("/api/v5/task.checklist.list?ws_id=w1&prj_id=p1&log_id=t1"))
        assertTrue(seen.toString(), seen.contains("/v5/subtask.list?ws_id=w1&prj_id=p1&log_id=t1"))
        val shown = texts(activity.findViewById<RecyclerView>(R.id.scrollable_content_recycler_view))
        // The checklist's item with its progress (none of one done), and the served subtask.
        assertTrue(shown.toString(), shown.containsAll(listOf("Buy a hinge", "0/1", "Oil the lock")))
    }
}
