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
import io.swit.base.database.AppDatabase
import io.swit.base.database.model.AccessToken
import io.swit.base.database.model.TaskStatus
import io.swit.base.database.model.ViewFlowEntity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.net.InetSocketAddress
import java.util.concurrent.LinkedBlockingQueue

/** Task detail's Overview lists the served task's details (status, tags, ...); the status row's sheet moves the task. */
@RunWith(RobolectricTestRunner::class)
class TaskDetailOverviewTest {
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private val seen = LinkedBlockingQueue<String>()
    private val task = """{"code":200,"version":5,"data":{"log_id":"t1","log_title":"Fix the door","prj_id":"p1","ws_id":"w1",
        "log_status_id":"s1","status":{"status_id":"s1","prj_id":"p1","status_attribute":"IN_PROGRESS","status_name":"Doing"},
        "priority":"HIGH","tags":["red"]}}"""

    @After fun tearDown() {
        server.stop(0)
        ConnectionConst.URLS.serverUrl = System.getProperty("swit.server.url")
        GlobalContext.stopKoin()
    }

    private fun idle() { for (i in 0 until 20) { ShadowLooper.idleMainLooper(); Thread.sleep(100) } }

    private fun texts(v: View): List<String> =
        if (v is TextView) listOf(v.text.toString()) else if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else emptyList()

    @Test
    fun detailsListTheTaskAndTheStatusSheetMovesIt() {
        server.createContext("/") { ex ->
            val uri = ex.requestURI.toString()
            seen.add(uri + " " + ex.requestBody.readBytes().toString(Charsets.UTF_8))
            val bytes = (if (uri.contains("task.info")) task else """{"code":200,"version":5,"data":null}""").toByteArray()
            ex.sendResponseHeaders(200, bytes.size.toLong())
            ex.responseBody.use { it.write(bytes) }
            ex.close()
        }
        server.start()
        ConnectionConst.URLS.serverUrl = "http://127.0.0.1:${server.address.port}"
        AccessToken(accessToken = "at", refreshToken = "rt", userId = "u1", cmpId = "c1").saveSharedPref()
        // The project's statuses and its view flow, as the project screen stores them before a task opens.
        kotlin.concurrent.thread {
            AppDatabase.getInstance().taskStatusDao().insert(TaskStatus("s1", "p1", "IN_PROGRESS", "Doing"), TaskStatus("s2", "p1", "DONE", "Done"))
            AppDatabase.getInstance().viewFlowDao().insert(ViewFlowEntity(3, "c1").apply { wsID = "w1"; prjID = "p1" })
        }.join()
        val intent = Intent(RuntimeEnvironment.getApplication(), TaskDetailActivity::class.java)
            .putExtra("data", bundleOf("taskID" to "t1", "prjID" to "p1", "wsID" to "w1"))
        val activity = Robolectric.buildActivity(TaskDetailActivity::class.java, intent).setup().get()
        idle()
        assertEquals("Fix the door", activity.findViewById<TextView>(R.id.titleView).text.toString())
        val rows = activity.findViewById<RecyclerView>(R.id.scrollable_content_recycler_view)
        val shown = texts(rows)
        assertTrue(shown.toString(), shown.containsAll(listOf("Doing", "red")))

        seen.clear()
        // The status row (the checklist's section comes first).
        (0 until rows.childCount).map { rows.getChildAt(it) }.first { "Doing" in texts(it) }.performClick()
        idle()
        val statuses = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.list_status)
        assertEquals(2, statuses.childCount)
        statuses.getChildAt(1).performClick()
        idle()
        val move = seen.first { it.startsWith("/v3/task.move") }
        assertTrue(move, move.contains("\"log_id\":\"t1\"") && move.contains("\"moved_col_id\":\"s2\""))
    }
}
