/*
 * Serves one approval, with u1 as its step approver, and one comment by u1 from a LocalServer that
 * wraps known paths in the success envelope and returns null for the rest. openDetail signs in,
 * opens approvals and taps the first inbox row. From there the tests open each page of the more
 * sheet and go back, delete the own comment through its long-press menu, and start editing it.
 * Uncaught exceptions from any thread are collected in errors, and each test ends by asserting
 * that list is empty.
 */
package io.swit.functions.approval

import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import io.swit.R
import io.swit.functions.channel.options.AddToTaskFragment
import io.swit.testing.LocalServer
import io.swit.testing.SignedInApp
import io.swit.testing.SignedInApp.fragments
import io.swit.testing.SignedInApp.idle
import io.swit.testing.layOut
import io.swit.testing.menuRows
import io.swit.testing.pollIdling
import io.swit.testing.rowWhere
import io.swit.testing.stop
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/** An approval's detail: its more sheet's pages and back, and one's own comment deleted or edited. */
@RunWith(RobolectricTestRunner::class)
class ApprovalDetailPagesTest {
    /**
     * Synchronized because the default handler can add from any thread while the test thread reads
     * the list.
     */
    private val errors = java.util.Collections.synchronizedList(mutableListOf<Throwable>())
    private val approval = """{"approval_id":"a1","title":"Trip","approval_status":1,"req_user_id":"u2","completed_step":0,
        "requested":"2026-12-14T10:00:00Z","step_approvers":[{"step":1,"step_status":1,"step_condition":0,
        "approvers":[{"approver_user_id":"u1","approver_status":0,"step":1}]}]}"""
    private val comment = """{"approval_cmt_id":"c1","approval_id":"a1","cont_type":0,
        "user_id":"u1","client_id":"x1","body_text":"c1","created":"2026-12-14T10:00:00Z"}"""

    /**
     * List endpoints get the object inside an array; unlisted paths yield null, since ?.let skips
     * the envelope for them.
     */
    private val server = LocalServer { path, _ ->
        when (path) {
            "/api/v5/approval.list.received" -> "[$approval]"
            "/api/v5/approval.info" -> approval
            "/api/v5/approval.comment.list" -> "[$comment]"
            "/api/v5/approval.activity.list" -> "[]"
            else -> null
        }?.let { """{"code":200,"version":5,"data":$it}""" }
    }
    /**
     * A getter, so every read returns the server's current request queue.
     */
    private val sent get() = server.requests

    @Before
    fun setUp() {
        // The JVM-wide default handler sends exceptions from other threads into errors, so later
        // crashes still fail the final assertions.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> errors.add(e) }
    }

    @After fun tearDown() = SignedInApp.stop(server)

    /**
     * Finds the shown page: the resumed fragment whose class name equals the current destination's
     * className. The cast fails for a non-fragment destination, and first throws if nothing
     * matches.
     */
    private fun ApprovalActivity.current() = navController!!.currentDestination!!.let { d ->
        fragments().first { it.javaClass.name == (d as androidx.navigation.fragment.FragmentNavigator.Destination).className && it.isResumed }
    }

    /** Signed in at the login form, approvals as ViewFlow.startApprovalActivity opens them (nothing on the main screen does); the inbox row tapped. */
    private fun openDetail(): ApprovalActivity {
        val activity = SignedInApp.approvals()
        val rows = activity.fragments().filterIsInstance<ApprovalListFragment>().first().requireView().findViewById<RecyclerView>(R.id.rc_approvals)
        // Lays the list out so the first row's view holder exists before it is tapped.
        rows.layOut()
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle()
        return activity
    }

    /** Opens the detail's more sheet and taps its row [id]; then back. */
    private fun ApprovalActivity.sheetRowThenBack(id: Int): Class<*> {
        val detail = fragments().filterIsInstance<ApprovalDetailFragment>().single()
        detail.requireView().findViewById<View>(R.id.approvalDetailMore).performClick()
        idle()
        // getLatestDialog is the sheet just opened by the more button, so the row id must belong
        // to that sheet.
        ShadowDialog.getLatestDialog().findViewById<View>(id).performClick()
        idle()
        // The page class is captured while the page is still shown, before going back.
        val page = current().javaClass
        onBackPressedDispatcher.onBackPressed()
        idle()
        // isFinishing would be true if back closed the activity instead of popping the page.
        assertFalse(isFinishing)
        assertTrue(current() is ApprovalDetailFragment)
        return page
    }

    @Test
    fun theMoreSheetsPagesOpenAndBackReturnsToTheApproval() {
        val activity = openDetail()
        // Each call ends back on the detail, so the next sheet row opens from the same state.
        assertEquals(ApprovalHistoryFragment::class.java, activity.sheetRowThenBack(R.id.activityLog))
        assertEquals(ApprovalShareToChannelFragment::class.java, activity.sheetRowThenBack(R.id.shareToChannel))
        assertEquals(AddToTaskFragment::class.java, activity.sheetRowThenBack(R.id.attachToTask))
        // Crashes from opening or leaving any of the three pages show up here.
        assertEquals(emptyList<Throwable>(), errors.toList())
    }

    @Test
    fun deletingOnesOwnCommentAsksTheServer() {
        val activity = openDetail()
        val detail = activity.fragments().filterIsInstance<ApprovalDetailFragment>().single()
        detail.requireView().findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        idle()
        val page = activity.fragments().filterIsInstance<ApprovalCommentFragment>().single()
        val list = page.requireView().findViewById<RecyclerView>(R.id.rvComment)
        list.rowWhere { it.findViewById<View>(R.id.commentLay) != null }.findViewById<View>(R.id.commentLay).performLongClick()
        idle()
        // Clearing after the long press drops the requests made while loading, so only what Delete
        // causes is searched.
        sent.clear()
        menuRows().getValue("Delete").performClick()
        idle()
        // Requests are polled until the delete shows up, and others are skipped; first throws if
        // polling runs dry.
        val request = generateSequence { sent.pollIdling() }.first { it.startsWith("/api/v5/approval.comment.delete") }
        // Both the comment id and its approval id must be in the recorded request.
        assertTrue(request, request.contains("approval_cmt_id=c1") && request.contains("approval_id=a1"))
        idle()
        // After the server's success, the comment leaves the adapter's list, which ends empty.
        assertEquals(emptyList<String>(), page.commentAdapter.currentList.map { it.comment.cmtID })
        // Leaving the approval (and its comment page) keeps the app running, also once the list's delayed scroll is due.
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        // Advances the main looper's clock by one second, so delayed posts such as the list's
        // scroll run after the page has gone.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)
        assertEquals(emptyList<Throwable>(), errors.toList())
    }

    @Test
    fun editingOnesOwnCommentPutsTheEditorInEditMode() {
        val activity = openDetail()
        val detail = activity.fragments().filterIsInstance<ApprovalDetailFragment>().single()
        detail.requireView().findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        idle()
        val list = activity.fragments().filterIsInstance<ApprovalCommentFragment>().single().requireView().findViewById<RecyclerView>(R.id.rvComment)
        fun row() = list.rowWhere { it.findViewById<View>(R.id.commentLay) != null }.findViewById<View>(R.id.commentLay)
        row().performLongClick()
        idle()
        // menuRows maps the shown menu's labels to row views; getValue throws if there is no
        // "Edit" row.
        menuRows().getValue("Edit").performClick()
        idle()
        // The editor edits the comment (edit in place of send), and its row is greyed.
        assertEquals(View.VISIBLE, detail.requireView().findViewById<View>(R.id.editBtn).visibility)
        assertEquals(View.GONE, detail.requireView().findViewById<View>(R.id.sendBtn).visibility)
        // The edited comment's row gets a grey100 background; as? yields null for any other
        // drawable, and the check then fails.
        assertEquals(ContextCompat.getColor(activity, R.color.grey100), (row().background as? ColorDrawable)?.color)
        assertEquals(emptyList<Throwable>(), errors.toList())
    }
}
