/*
 * Verifies that opening a task detail asks for the checklist and the subtasks, using the task's
 * workspace, project and task ids as query parameters, and then shows both in the Overview list.
 * The LocalServer serves fixed bodies for the task, a one-item checklist and one subtask, and an
 * envelope with null data for any other path.
 */
package io.swit.functions.project.task.detail

import androidx.recyclerview.widget.RecyclerView
import io.swit.R
import io.swit.testing.LocalServer
import io.swit.testing.SignedInApp
import io.swit.testing.stop
import io.swit.testing.texts
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Task detail's Overview asks for the task's checklist and subtasks; it lists the served checklist with its progress. */
@RunWith(RobolectricTestRunner::class)
class TaskDetailChecklistTest {
    private val server = LocalServer { path, _ ->
        when (path) {
            "/api/v5/task.info" -> """{"code":200,"version":5,"data":{"log_id":"t1","log_title":"Fix the door","prj_id":"p1","ws_id":"w1"}}"""
            "/api/v5/task.checklist.list" -> """{"code":200,"version":5,"data":[{"chk_id":"c1","contents":"Buy a hinge","is_completed":0}]}"""
            "/v5/subtask.list" -> """{"code":200,"version":5,"data":{"subtasks":[{"log_id":"t2","log_title":"Oil the lock","parent_id":"t1","is_sub":true,"prj_id":"p1","ws_id":"w1"}]}}"""
            else -> """{"code":200,"version":5,"data":null}"""
        }
    }

    @After fun tearDown() = SignedInApp.stop(server)

    @Test
    fun overviewListsTheChecklistAndTheSubtasks() {
        val activity = SignedInApp.taskDetail()
        // contains compares whole request strings, so the query order ws_id, prj_id, log_id must
        // match exactly.
        assertTrue(server.requests.toString(), server.requests.contains("/api/v5/task.checklist.list?ws_id=w1&prj_id=p1&log_id=t1"))
        assertTrue(server.requests.toString(), server.requests.contains("/v5/subtask.list?ws_id=w1&prj_id=p1&log_id=t1"))
        // texts() gathers the strings of the rows that are laid out; "0/1" is the progress of one
        // item with none completed.
        val shown = activity.findViewById<RecyclerView>(R.id.scrollable_content_recycler_view).texts()
        // The checklist's item with its progress (none of one done), and the served subtask.
        assertTrue(shown.toString(), shown.containsAll(listOf("Buy a hinge", "0/1", "Oil the lock")))
    }
}
