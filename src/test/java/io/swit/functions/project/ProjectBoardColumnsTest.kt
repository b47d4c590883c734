package io.swit.functions.project

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import app.dialog.ViewFlow
import io.swit.R
import io.swit.base.consts.SharedConst
import io.swit.base.database.model.TaskFilter
import io.swit.testing.SignedInApp
import io.swit.testing.SignedInApp.idle
import io.swit.testing.SignedInApp.nextStarted
import io.swit.testing.layOut
import io.swit.testing.stop
import io.swit.testing.texts
import io.swit.testing.StandInWithSocket
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import server.s

/** A project's board (its task list tab) lists the project's status columns, each with its tasks, as the server has them. */
@RunWith(RobolectricTestRunner::class)
class ProjectBoardColumnsTest {
    private val standIn = StandInWithSocket(socket = false)
    private val server = standIn.server

    @After
    fun tearDown() = SignedInApp.stop(standIn)

    /** Signs in, then opens project p1's board as the tab's graph opens it; [beforeOpen] runs once signed in. */
    private fun openBoard(beforeOpen: () -> Unit = {}): RecyclerView {
        val user = server.store.getValue("users").first()
        val main = SignedInApp.signIn(user.s("email"), user.s("password"))
        beforeOpen()
        // The project tab is reached from nowhere (README): a link to task t1 stores its project as the project view
        // flow, and the project screen is opened on it as the tab's graph opens it.
        ViewFlow.handleNotificationLink("task", listOf("w1", "p1", "t1"), main)
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(main, nextStarted()!!)
        idle()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, ProjectContainFragment().apply { arguments = bundleOf("wsID" to "w1", "prjID" to "p1", "viewFlowType" to 3) })
            .commitNow()
        idle()
        return activity.findViewById(R.id.taskRecycler)
    }

    @Test
    fun boardListsTheColumnsWithTheirTasks() {
        val list = openBoard()
        assertTrue(server.requests.toString(), server.requests.any { it.startsWith("GET /v3/project.column?") && "statuses" in it })
        list.layOut()
        // Each status column of the data file, in order, followed by its task (its card shows the served status and title).
        val expected = server.store.getValue("task_statuses").flatMap { st ->
            listOf(st.s("status_name")) + server.store.getValue("tasks").filter { it.s("log_status_id") == st.s("status_id") }.flatMap { listOf(st.s("status_name"), it.s("log_title")) }
        }
        assertEquals(expected, list.texts().filter { it in expected })
    }

    @Test
    fun anAssigneeFilterShowsThatAssigneesTasks() {
        // The project's saved filter picks assignee u1: only u1's task stays on the board.
        val list = openBoard { TaskFilter("p1").apply { assigneesList = listOf("u1") }.saveSharedPref(SharedConst.getSharedKeyProject("p1")) }
        list.layOut()
        // The data file's tasks: "Write the release notes" (assignee u1) and "Book the venue" (u2).
        val titles = server.store.getValue("tasks").map { it.s("log_title") }
        assertEquals(listOf("Write the release notes"), list.texts().filter { it in titles }.distinct())
    }
}
