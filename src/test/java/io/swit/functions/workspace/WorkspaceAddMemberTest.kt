package io.swit.functions.workspace

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import io.swit.R
import io.swit.testing.SignedInApp
import io.swit.testing.StandInWithSocket
import io.swit.testing.SignedInApp.fragments
import io.swit.testing.SignedInApp.idle
import io.swit.testing.all
import io.swit.testing.layOut
import io.swit.testing.rowWhere
import io.swit.testing.stop
import io.swit.testing.texts
import io.swit.testing.workspaceOption
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference
import server.s

/**
 * After an e-mail sign-in against the server stand-in, workspace menu > add member: the picker lists the company's users
 * not in the workspace, hands the picked one to the confirm screen and on to the invite, which makes them a member: the
 * workspace's Members tab then lists them.
 */
@RunWith(RobolectricTestRunner::class)
class WorkspaceAddMemberTest {
    private val standIn = StandInWithSocket(socket = false)
    private val server = standIn.server
    private val user = server.store.getValue("users").first()
    private val ws = server.store.getValue("workspaces").first()
    // The company's user who is not in the workspace.
    private val outsider = server.store.getValue("users").first { it.s("user_name") == "Jin Choi" }

    @After
    fun tearDown() = SignedInApp.stop(standIn)

    @Test
    fun pickedMemberIsInvitedAndListedAsMember() {
        // Signed in; the channel tab's workspace title lists one's workspaces, and a row's options offer add members.
        val main = SignedInApp.signIn(user.s("email"), user.s("password"))
        main.workspaceOption(R.string.mob_add_members, ws.s("ws_name"))
        val uncaught = AtomicReference<Throwable>()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> uncaught.compareAndSet(null, e); e.printStackTrace() }
        val activity = SignedInApp.openStarted()
        val picker = activity.fragments().filterIsInstance<WorkspaceInviteMemberFragment>().single()
        // Typing in the search box asks for the members that can still join the workspace the menu was opened for.
        picker.requireView().findViewById<View>(R.id.search_view).all().filterIsInstance<EditText>().first().setText("Jin")
        // The picker searches 150 ms after the last keystroke.
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS)
        idle(15)
        val query = generateSequence { server.requests.poll(20, TimeUnit.SECONDS) }.first { it.startsWith("GET /v3/workspace/user/list/except") && "Jin" in it }
        assertTrue(query, query.contains("\"ws_id\":\"${ws.s("ws_id")}\""))
        idle(15)
        val list = picker.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        list.layOut()
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { row -> outsider.s("user_name") in row.texts() }
        row.performClick()
        idle(15)
        picker.OnGhostMenuClick(R.id.menu_send)
        idle(15)
        val confirm = activity.fragments().filterIsInstance<WorkspaceAddMemberConfirmFragment>().single()
        assertEquals(listOf(outsider.s("user_id")), confirm.requireArguments().getStringArrayList("userID"))
        // Confirmed, then invited: the stand-in makes them a member, and the add-member screen closes.
        confirm.OnGhostMenuClick(R.id.workspacecreate_addButton)
        idle(15)
        // The next step's channel and project pickers list the workspace's, those new members join (defaultInfo) ticked.
        val select = activity.fragments().filterIsInstance<WorkspaceAddMemberSelectFragment>().single()
        val auto = server.store.getValue("auto_join").first()
        // The picks: one more channel (random) ticked, the project unticked and ticked again; they show as chips above the list.
        val channel = server.find("channels", "ch_id", auto.getAsJsonArray("ch_ids")[0].asString)!!.s("ch_name")
        val project = server.find("projects", "prj_id", auto.getAsJsonArray("prj_ids")[0].asString)!!.s("prj_name")
        for ((lay, names, taps) in listOf(Triple(R.id.channelLay, listOf(channel, "random"), listOf("random")),
                Triple(R.id.projectLay, listOf(project), listOf(project, project)))) {
            select.requireView().findViewById<View>(lay).performClick()
            idle(15)
            val detail = activity.fragments().filterIsInstance<WorkspaceAddMemberSelectDetailFragment>().single().requireView()
            val rows = detail.findViewById<RecyclerView>(R.id.rv_select_options)
            assertTrue(names[0], rows.rowWhere { names[0] in it.texts() }.findViewById<CheckBox>(R.id.cb_add_member).isChecked)
            taps.forEach { name -> rows.rowWhere { name in it.texts() }.performClick(); idle() }
            val chips = detail.findViewById<RecyclerView>(R.id.rv_selected_items)
            chips.rowWhere { names.last() in it.texts() }
            assertEquals(names, chips.texts())
            activity.onBackPressedDispatcher.onBackPressed()
            idle()
        }
        activity.fragments().filterIsInstance<WorkspaceAddMemberSelectFragment>().single().OnGhostMenuClick(R.id.invite)
        idle(30)
        assertTrue(activity.isFinishing)
        assertNull(uncaught.get())
        // Back on the channel list, the workspace's settings > Members lists the invited user.
        main.onBackPressedDispatcher.onBackPressed()
        idle()
        main.workspaceOption(R.string.change_setting, ws.s("ws_name"))
        main.fragments().filterIsInstance<WorkspaceSettingFragment>().single().requireView().findViewById<View>(R.id.memberWorkspace).performClick()
        idle(30)
        main.fragments().filterIsInstance<WorkspaceMemberFragment>().first().requireView().findViewById<RecyclerView>(R.id.list)
            .rowWhere { outsider.s("user_name") in it.texts() }
    }

    @Test
    fun channelPickedEarlierIsStillTickedWhenThePickerOpensAgain() {
        // Signed in, add member > the outsider > send > confirm, as above, reaches the channel and project step.
        val main = SignedInApp.signIn(user.s("email"), user.s("password"))
        main.workspaceOption(R.string.mob_add_members, ws.s("ws_name"))
        val activity = SignedInApp.openStarted()
        val picker = activity.fragments().filterIsInstance<WorkspaceInviteMemberFragment>().single()
        picker.requireView().findViewById<View>(R.id.search_view).all().filterIsInstance<EditText>().first().setText("Jin")
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS)
        idle(15)
        picker.requireView().findViewById<RecyclerView>(R.id.recycler_view).rowWhere { outsider.s("user_name") in it.texts() }.performClick()
        idle(15)
        picker.OnGhostMenuClick(R.id.menu_send)
        idle(15)
        activity.fragments().filterIsInstance<WorkspaceAddMemberConfirmFragment>().single().OnGhostMenuClick(R.id.workspacecreate_addButton)
        idle(15)
        val select = activity.fragments().filterIsInstance<WorkspaceAddMemberSelectFragment>().single()
        // "random" ticked and taken with Done; opened again, the picker still shows it ticked and as a chip.
        for (round in 1..2) {
            select.requireView().findViewById<View>(R.id.channelLay).performClick()
            idle(15)
            val detail = activity.fragments().filterIsInstance<WorkspaceAddMemberSelectDetailFragment>().single()
            val rows = detail.requireView().findViewById<RecyclerView>(R.id.rv_select_options)
            if (round == 1) rows.rowWhere { "random" in it.texts() }.performClick().also { idle() }
            else assertTrue(rows.rowWhere { "random" in it.texts() }.findViewById<CheckBox>(R.id.cb_add_member).isChecked)
            detail.requireView().findViewById<RecyclerView>(R.id.rv_selected_items).rowWhere { "random" in it.texts() }
            detail.OnGhostMenuClick(R.id.action_done)
            idle()
        }
    }
}
