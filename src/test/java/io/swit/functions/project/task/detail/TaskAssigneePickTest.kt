package io.swit.functions.project.task.detail

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.sydabex.TaskFieldAdapter
import io.swit.R
import io.swit.base.database.model.SimpleUser
import io.swit.base.database.model.TaskDefaultField
import io.swit.functions.member.MemberInviteActivity
import io.swit.functions.selectuser.InviteMemberFragment
import io.swit.functions.workspace.WorkspaceSettingFragment
import io.swit.testing.LocalServer
import io.swit.testing.SignedInApp
import io.swit.testing.SignedInApp.fragments
import io.swit.testing.SignedInApp.idle
import io.swit.testing.all
import io.swit.testing.stop
import io.swit.testing.texts
import io.swit.testing.workspaceOption
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Assigning a task, signed in at the login form: the task detail's assignee row opens the member
 * picker; a typed name lists the workspace's member as a row, a tap picks them, Done sends them as
 * the task's assignee, and the task opened again lists them on its assignee row.
 */
@RunWith(RobolectricTestRunner::class)
class TaskAssigneePickTest {
    @Volatile private var assigned = false
    private val server = LocalServer { path, _ ->
        when {
            path.endsWith("/workspace/list/v2") -> """{"code":200,"version":1,"data":{"total_count":1,"workspaces":[""" +
                """{"ws_id":"w1","ws_domain":"one","ws_name":"One","role":"own"}]}}"""
            path == "/v1/ws/one/profiles" -> """{"code":200,"version":1,"data":{"u2":""" +
                """{"user_id":"u2","user_name":"Lee","ws_id":"w1","user_type":1,"ws_user_status":"act"}}}"""
            // The task, with nobody assigned until the server was sent an assignee for it.
            path == "/api/v5/task.info" -> """{"code":200,"version":5,"data":{"log_id":"t1","log_title":"Fix the door",""" +
                """"prj_id":"p1","ws_id":"w1","assignees":[${if (assigned) "\"u2\"" else ""}]}}"""
            path == "/api/v5/assignee.create" -> { assigned = true; null }
            else -> null
        }
    }

    @After
    fun tearDown() = SignedInApp.stop(server)

    private fun RecyclerView.rows(): List<View> {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 5000)
        return (0 until childCount).map { getChildAt(it) }
    }

    /** Opens task t1 as a task card in a chat does (the signed-in session stored again); returns its Overview's assignee row. */
    private fun openTaskAssigneeRow(): View {
        val overview = SignedInApp.taskDetail().fragments().filterIsInstance<OverviewInTaskDetailFragment>().single().requireView()
        return overview.all().filterIsInstance<RecyclerView>().flatMap { list -> list.rows().map { list.getChildViewHolder(it) } }
            .filterIsInstance<TaskFieldAdapter.UserFieldViewHolder>()
            .single { ((it.bindingAdapter as TaskFieldAdapter).currentList[it.bindingAdapterPosition] as TaskDefaultField).type == "ASSIGNEE" }
            .itemView
    }

    @Test
    fun assigneeRowPicksAMemberAndSendsThem() {
        val main = SignedInApp.signIn()
        // The workspace's members, stored as its members page (channel tab title > One's options > settings > Members) loads them.
        main.workspaceOption(R.string.change_setting)
        main.fragments().filterIsInstance<WorkspaceSettingFragment>().single().requireView()
            .findViewById<View>(R.id.memberWorkspace).performClick()
        idle(30)

        openTaskAssigneeRow().findViewById<View>(R.id.overlayView).performClick()
        val picker = SignedInApp.openStarted()
        assertEquals(MemberInviteActivity::class.java.name, picker.javaClass.name)
        val screen = picker.fragments().filterIsInstance<InviteMemberFragment>().single()
        screen.requireView().findViewById<View>(R.id.search_view).all().filterIsInstance<EditText>().single().setText("Lee")
        idle()
        // The typed name lists the member as a row with their name; a tap picks them and shows them as a chip.
        val rows = screen.requireView().findViewById<RecyclerView>(R.id.resultRecycler).rows()
        rows.single { row -> "Lee" in row.texts() }.performClick()
        idle()
        assertEquals(1, screen.requireView().findViewById<RecyclerView>(R.id.select_chip_list_recycler).rows().size)
        screen.getGhostMenu(R.id.ghost_menu_done)!!.performClick()
        idle()
        // The pick is sent as the task's assignee ...
        val sent = server.requests.single { it.startsWith("/api/v5/assignee.create") }
        assertTrue(sent, sent.contains("\"log_id\":\"t1\"") && sent.contains("\"assignees\":\"u2\""))
        assertTrue(picker.isFinishing)
        // ... and the task, opened again, lists them on its assignee row (by name, drawn as their initial).
        val again = openTaskAssigneeRow()
        val listed = again.all().filterIsInstance<RecyclerView>().single().adapter as ListAdapter<*, *>
        assertEquals(listOf("Lee"), listed.currentList.map { (it as SimpleUser).userName })
        assertTrue(again.texts().toString(), "L" in again.texts())
    }
}
