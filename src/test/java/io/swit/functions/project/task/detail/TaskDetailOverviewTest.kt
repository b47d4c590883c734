package io.swit.functions.project.task.detail

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import io.swit.R
import io.swit.testing.LocalServer
import io.swit.testing.ONE_WORKSPACE
import io.swit.testing.SignedInApp
import io.swit.testing.SignedInApp.idle
import io.swit.testing.pollIdling
import io.swit.testing.stop
import io.swit.testing.texts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Task detail's Overview lists the served task's details (status, tags, ...); the status row's sheet lists the project's served statuses and moves the task. */
@RunWith(RobolectricTestRunner::class)
class TaskDetailOverviewTest {
    private val server = LocalServer { path, _ ->
        when {
            path.endsWith("/workspace/list/v2") -> ONE_WORKSPACE
            path == "/api/v5/task.info" -> """{"code":200,"version":5,"data":{"log_id":"t1","log_title":"Fix the door","prj_id":"p1","ws_id":"w1",
                "log_status_id":"s1","status":{"status_id":"s1","prj_id":"p1","status_attribute":"IN_PROGRESS","status_name":"Doing"},
                "priority":"HIGH","tags":["red"]}}"""
            // The project's statuses, which the task detail asks for on opening.
            path == "/v5/task.status.list" -> """{"code":200,"version":5,"data":{"statuses":[{"status_id":"s1","prj_id":"p1","status_attribute":"IN_PROGRESS",
                "status_name":"Doing"},{"status_id":"s2","prj_id":"p1","status_attribute":"DONE","status_name":"Done"}],"prj_ids":["p1"],"offset":""}}"""
            else -> null
        }
    }

    @After fun tearDown() = SignedInApp.stop(server)

    @Test
    fun detailsListTheTaskAndTheStatusSheetMovesIt() {
        val main = SignedInApp.signIn()
        // Task t1's link comes back to the main screen, which stores its workspace and project as the project view
        // flow; the project tab that would open the task is reached from nowhere (README), so
        // the task opens as the project screen opens a linked one (ProjectContainFragment.onTaskListShown).
        val activity = SignedInApp.linkedTask(main)
        assertEquals("Fix the door", activity.findViewById<TextView>(R.id.titleView).text.toString())
        val rows = activity.findViewById<RecyclerView>(R.id.scrollable_content_recycler_view)
        val shown = rows.texts()
        assertTrue(shown.toString(), shown.containsAll(listOf("Doing", "red")))

        server.requests.clear()
        // The status row (the checklist's section comes first).
        (0 until rows.childCount).map { rows.getChildAt(it) }.first { row -> "Doing" in row.texts() }.performClick()
        idle()
        val statuses = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.list_status)
        assertEquals(2, statuses.childCount)
        statuses.getChildAt(1).performClick()
        val move = generateSequence { server.requests.pollIdling() }.first { it.startsWith("/v3/task.move") }
        assertTrue(move, move.contains("\"log_id\":\"t1\"") && move.contains("\"moved_col_id\":\"s2\""))
    }
}
