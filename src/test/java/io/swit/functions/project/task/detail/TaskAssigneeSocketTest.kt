package io.swit.functions.project.task.detail

import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.sydabex.TaskFieldAdapter
import io.swit.R
import io.swit.base.database.model.SimpleUser
import io.swit.base.database.model.TaskDefaultField
import io.swit.functions.selectuser.InviteMemberFragment
import io.swit.testing.SignedInApp
import io.swit.testing.SignedInApp.fragments
import io.swit.testing.SignedInApp.idle
import io.swit.testing.StandInWithSocket
import io.swit.testing.all
import io.swit.testing.layOut
import io.swit.testing.rowWhere
import io.swit.testing.stop
import io.swit.testing.texts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * An assignee picked on an open task, signed in against the server stand-in with its socket (the task opened as a task
 * card in a chat opens it): the assignee row's member picker lists the typed member, Done sends them with the one
 * assigned before, and the still open task shows both (the socket's taskChange).
 */
@RunWith(RobolectricTestRunner::class)
class TaskAssigneeSocketTest {
    private val standIn = StandInWithSocket()

    @After
    fun tearDown() = SignedInApp.stop(standIn)

    /** The task's Overview assignee row. */
    private fun TaskDetailActivity.assigneeRow(): View {
        val overview = fragments().filterIsInstance<OverviewInTaskDetailFragment>().single().requireView()
        return overview.all().filterIsInstance<RecyclerView>().flatMap { list -> list.layOut(); (0 until list.childCount).map { list.getChildViewHolder(list.getChildAt(it)) } }
            .filterIsInstance<TaskFieldAdapter.UserFieldViewHolder>()
            .single { ((it.bindingAdapter as TaskFieldAdapter).currentList[it.bindingAdapterPosition] as TaskDefaultField).type == "ASSIGNEE" }
            .itemView
    }

    private fun TaskDetailActivity.assigneeNames() =
        (assigneeRow().all().filterIsInstance<RecyclerView>().single().adapter as ListAdapter<*, *>).currentList.map { (it as SimpleUser).userName }

    @Test
    fun pickedAssigneeShowsOnTheOpenTask() {
        // Task t1, opened as a task card in a chat opens it.
        SignedInApp.signIn("kim@acme.example", "Right-pass1")
        val intent = Intent(RuntimeEnvironment.getApplication(), TaskDetailActivity::class.java)
            .putExtra("data", bundleOf("taskID" to "t1", "prjID" to "p1", "wsID" to "w1"))
        val task = Robolectric.buildActivity(TaskDetailActivity::class.java, intent).setup().get().also { idle() }
        standIn.awaitSocket()
        assertEquals(listOf("Kim Lee"), task.assigneeNames())

        task.assigneeRow().findViewById<View>(R.id.overlayView).performClick()
        val picker = SignedInApp.openStarted()
        val screen = picker.fragments().filterIsInstance<InviteMemberFragment>().single()
        screen.requireView().findViewById<View>(R.id.search_view).all().filterIsInstance<EditText>().single().setText("Sam")
        idle()
        screen.requireView().findViewById<RecyclerView>(R.id.resultRecycler).rowWhere { "Sam Park" in it.texts() }.performClick()
        idle()
        screen.getGhostMenu(R.id.ghost_menu_done)!!.performClick()
        repeat(100) { if (standIn.server.requests.none { it.startsWith("POST /api/v5/assignee.create") }) idle(1) }
        idle(30)
        assertEquals(listOf("Kim Lee", "Sam Park"), task.assigneeNames())
        // The socket told it: the open task was not asked for again.
        val after = standIn.server.requests.toList().dropWhile { !it.startsWith("POST /api/v5/assignee.create") }
        assertTrue(after.toString(), after.none { it.startsWith("GET /api/v5/task.info") })
    }
}
