/*
 * Drives the approvals screen signed in as the first user in the store of a StandInWithSocket
 * server: it opens the first inbox row's detail, taps a row of that detail's more sheet and walks
 * the pickers that row leads to. One test picks a workspace and a channel on the share page,
 * checks the page's labels, taps share and checks the recorded request, then signs in to the main
 * screen and looks for the message in the picked channel. The other test picks a workspace, a
 * project, a status group and a task on the add-to-task page, then fires the page's done action
 * and checks the recorded request. Before each final tap, server.requests is cleared so only the
 * requests from that tap onward are searched.
 */
package io.swit.functions.approval

import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import io.swit.R
import io.swit.functions.channel.chat.ChatFragment
import io.swit.testing.SignedInApp
import io.swit.testing.SignedInApp.fragments
import io.swit.testing.SignedInApp.idle
import io.swit.testing.StandInWithSocket
import io.swit.testing.all
import io.swit.testing.layOut
import io.swit.testing.openChannel
import io.swit.testing.pollIdling
import io.swit.testing.rowWhere
import io.swit.testing.stop
import io.swit.testing.texts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import server.s

/**
 * J44, against the server stand-in: an inbox approval shared to a channel picked in the channel picker, and attached
 * to a task picked in its workspace and project.
 */
@RunWith(RobolectricTestRunner::class)
class ApprovalShareAndConvertTest {
    /**
     * Only the server of this StandInWithSocket is used directly, but tearDown stops the whole
     * object.
     */
    private val standIn = StandInWithSocket(socket = false)
    private val server = standIn.server
    /**
     * The first entry of the store's "users" collection; its email and password sign in both the
     * approvals screen and the later main screen, so both belong to the same account.
     */
    private val user = server.store.getValue("users").first()

    @After
    fun tearDown() = SignedInApp.stop(standIn)

    /** Signed in, approvals as ViewFlow.startApprovalActivity opens them (README, J40); the inbox row; its more sheet's row [id]. */
    private fun openFromMoreSheet(id: Int): ApprovalActivity {
        // The rows are laid out before a holder is looked up, and position 0 must exist or the !!
        // throws.
        val activity = SignedInApp.approvals(user.s("email"), user.s("password"))
        val rows = activity.fragments().filterIsInstance<ApprovalListFragment>().first().requireView().findViewById<RecyclerView>(R.id.rc_approvals)
        rows.layOut()
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle()
        // single() fails unless the row tap opened exactly one detail fragment; the idle calls let
        // each transaction settle before the next lookup.
        activity.fragments().filterIsInstance<ApprovalDetailFragment>().single().requireView().findViewById<View>(R.id.approvalDetailMore).performClick()
        idle()
        // The latest dialog is the more sheet; an id it does not hold makes findViewById return
        // null and the click throw.
        ShadowDialog.getLatestDialog().findViewById<View>(id).performClick()
        idle()
        return activity
    }

    /**
     * Earlier fragments of the same type can stay added but not resumed, so the last resumed one
     * is taken; if none is resumed, last throws NoSuchElementException.
     */
    private inline fun <reified F : Fragment> ApprovalActivity.page(): View = fragments().filterIsInstance<F>().last { it.isResumed }.requireView()

    @Test
    fun anApprovalIsSharedToAChannelPickedInThePicker() {
        val activity = openFromMoreSheet(R.id.shareToChannel)
        activity.page<ApprovalShareToChannelFragment>().findViewById<View>(R.id.chooseWorkspaceLay).performClick()
        idle()
        activity.page<io.swit.functions.channel.options.SelectWorkspaceFragment>().findViewById<RecyclerView>(R.id.workspaceList)
            .rowWhere { "Blue team" in it.texts() }.findViewById<View>(R.id.workspaceLay).performClick()
        idle()
        activity.page<ApprovalShareToChannelFragment>().findViewById<View>(R.id.chooseChannelsLay).performClick()
        idle()
        // The channel picker is taken as whatever fragment is resumed last, without naming its
        // type.
        val picker = activity.fragments().last { it.isResumed }
        val list = picker.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        list.rowWhere { "design" in it.texts() }.findViewById<View>(R.id.channelLay).performClick()
        idle()
        // The page shows the picked workspace and channel, each beside the word of its row, and its button says what it does.
        val page = activity.page<ApprovalShareToChannelFragment>()
        // The expected order is each label followed by its picked value, then the button text.
        assertEquals(listOf(activity.getString(R.string.chooseWorkspaceLay), "Blue team", activity.getString(R.string.chooseChannelsLay), "design",
            activity.getString(R.string.share_to_channel)), page.texts())
        server.requests.clear()
        page.findViewById<View>(R.id.shareBtn).performClick()
        // generateSequence ends when pollIdling returns null, so first throws if no request
        // containing both "approval" and "share" arrives.
        val request = generateSequence { server.requests.pollIdling() }.first { "approval" in it && "share" in it }
        // The request text is the failure message, so a mismatch shows what was actually sent.
        assertTrue(request, request.contains(""""ch_id":"ch2"""") && request.contains(""""approval_id":"a1""""))
        // The channel then holds the approval as a message.
        val main = SignedInApp.signIn(user.s("email"), user.s("password"))
        main.openChannel("design")
        main.fragments().filterIsInstance<ChatFragment>().single().requireView().findViewById<RecyclerView>(R.id.chatRecyclerView)
            .rowWhere { "Team lunch" in it.texts() }
    }

    @Test
    fun anApprovalIsAttachedToATaskPickedInItsProject() {
        val activity = openFromMoreSheet(R.id.attachToTask)
        // The page is kept, since the later clicks go to its own rows after each picker closes.
        val page = activity.fragments().filterIsInstance<io.swit.functions.channel.options.AddToTaskFragment>().single()
        page.requireView().findViewById<View>(R.id.add_to_task_wks_body).performClick()
        idle()
        activity.fragments().filterIsInstance<io.swit.functions.channel.options.SelectLocationBottomSheetDialog.SelectWorkspaceDialog>().single()
            .requireView().all().filterIsInstance<RecyclerView>().single().rowWhere { "Blue team" in it.texts() }.findViewById<View>(R.id.workspaceLay).performClick()
        idle()
        page.requireView().findViewById<View>(R.id.workspace_change_body).performClick()
        idle()
        val projects = activity.fragments().filterIsInstance<io.swit.functions.channel.options.SelectLocationBottomSheetDialog.SelectProjectDialog>().single()
        // Here the matched row itself is clicked, not a view inside it.
        projects.requireView().all().filterIsInstance<RecyclerView>().single().rowWhere { "Launch" in it.texts() }.performClick()
        idle()
        page.requireView().findViewById<View>(R.id.add_to_task_body).performClick()
        idle()
        val tasks = activity.fragments().filterIsInstance<io.swit.functions.channel.options.SelectLocationBottomSheetDialog.SelectTaskDialog>().single()
        // The project's not-started tasks are listed under their status, opened by a tap.
        val taskRows = tasks.requireView().all().filterIsInstance<RecyclerView>().single()
        // The status row is tapped first so the task rows under it can be found.
        taskRows.rowWhere { "To do" in it.texts() }.performClick()
        idle()
        taskRows.rowWhere { "Write the release notes" in it.texts() }.performClick()
        idle()
        server.requests.clear()
        // The done action is invoked directly with the menu id instead of through a toolbar menu.
        page.OnGhostMenuClick(R.id.menu_ghost_done)
        val request = generateSequence { server.requests.pollIdling() }.first { "createShare" in it }
        // The approval's id a1 must appear as attachment_id and the task t1 as target_id.
        assertTrue(request, request.contains(""""target_id":"t1"""") && request.contains(""""attachment_id":"a1""""))
        // The answer is handled by the still open page.
        idle(30)
    }
}
