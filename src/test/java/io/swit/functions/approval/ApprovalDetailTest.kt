package io.swit.functions.approval

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import io.swit.R
import io.swit.base.customviews.editor.QuillEditor
import io.swit.base.database.AppDatabase
import io.swit.testing.LocalServer
import io.swit.testing.SignedInApp
import io.swit.testing.SignedInApp.fragments
import io.swit.testing.SignedInApp.idle
import io.swit.testing.all
import io.swit.testing.layOut
import io.swit.testing.pollIdling
import io.swit.testing.stop
import io.swit.testing.tapDialogText
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.URLDecoder
import java.util.Collections

/** An approval of the inbox list opened in its detail: shown, approved, its comments listed and added to, and an image attached to a comment. */
@RunWith(RobolectricTestRunner::class)
class ApprovalDetailTest {
    @Volatile private var status = 1
    private val comments: MutableList<String> = Collections.synchronizedList(mutableListOf(comment("c1", "x1", 0)))
    // In progress (1); the signed-in user u1 approves its first, waiting step.
    private fun approval() = """{"approval_id":"a1","title":"Trip","approval_status":$status,"req_user_id":"u2","completed_step":0,
        "requested":"2026-12-14T10:00:00Z","step_approvers":[{"step":1,"step_status":1,"step_condition":0,
        "approvers":[{"approver_user_id":"u1","approver_status":0,"step":1}]}]}"""
    private fun comment(id: String, clientId: String, hour: Int) = """{"approval_cmt_id":"$id","approval_id":"a1","cont_type":0,
        "user_id":"u2","client_id":"$clientId","body_text":"$id","created":"2026-12-14T1$hour:00:00Z"}"""

    private val server = LocalServer { path, body ->
        when (path) {
            "/api/v5/approval.list.received" -> "[${approval()}]"
            "/api/v5/approval.info" -> approval()
            "/api/v5/approval.approve" -> { status = 2; "{}" }
            "/api/v5/approval.comment.list" -> "[${comments.joinToString(",")}]"
            "/api/v5/approval.comment.add" -> comment("c2", Regex("client_id=([^&]*)").find(URLDecoder.decode(body, "UTF-8"))!!.groupValues[1], 1)
                .also { comments.add(it) }
            else -> null
        }?.let { """{"code":200,"version":5,"data":$it}""" }
    }

    @After fun tearDown() = SignedInApp.stop(server)

    private fun sent(path: String) = generateSequence { server.requests.pollIdling() }.first { it.startsWith(path) }

    /**
     * Signed in, approvals as ViewFlow.startApprovalActivity opens them (nothing on the main screen does) on the inbox
     * list; a tap on the row opens the detail.
     */
    private fun openDetail(): Pair<ApprovalActivity, ApprovalDetailFragment> {
        val activity = SignedInApp.approvals()
        val rows = activity.fragments().filterIsInstance<ApprovalListFragment>().first().requireView().findViewById<RecyclerView>(R.id.rc_approvals)
        rows.layOut()
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle()
        return activity to activity.fragments().filterIsInstance<ApprovalDetailFragment>().single()
    }

    @Test
    fun aListedApprovalOpensItsDetail() {
        val (_, detail) = openDetail()
        assertEquals("a1", detail.approvalId)
        assertEquals("Trip", detail.requireView().findViewById<TextView>(R.id.approvalDetailTitle).text.toString())
        // In progress, and the user approves the waiting step: the approve/reject buttons show.
        assertTrue(detail.requireView().findViewById<View>(R.id.approvalDetailButtons).isShown)
    }

    @Test
    fun theApproverApprovesAndTheStatusIsUpdated() {
        val (activity, detail) = openDetail()
        detail.requireView().findViewById<View>(R.id.approvalDetailApprove).performClick()
        tapDialogText(detail.getString(R.string.approve_buttons_config_g))
        assertEquals("""/api/v5/approval.approve?{"approval_id":"a1"}""", sent("/api/v5/approval.approve"))
        idle()
        // The approval is asked for again and stored with its new status; the detail closes.
        val stored = AppDatabase.getInstance().approvalDao().getApprovalInfo("a1").apply { observeForever { } }
        idle()
        assertEquals(2, stored.value?.approvalStatus)
        assertTrue(activity.fragments().none { it is ApprovalDetailFragment })
    }

    @Test
    fun theCommentsAreListedAndATypedCommentIsSent() {
        val (activity, detail) = openDetail()
        detail.requireView().findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        idle()
        val page = activity.fragments().filterIsInstance<ApprovalCommentFragment>().single()
        assertEquals(listOf("c1"), page.commentAdapter.currentList.map { it.comment.cmtID })
        val editor = detail.requireView().findViewById<QuillEditor>(R.id.approvalEditor)
        detail.requireView().findViewById<View>(R.id.sendBtn).performClick()
        ShadowLooper.idleMainLooper()
        // The send asks the editor page for its rich text; the page answers with it.
        assertTrue(shadowOf(editor).lastEvaluatedJavascript.startsWith("getRto("))
        val rich = """{"type":"rich_text","elements":[{"type":"rt_section","elements":[{"type":"rt_text","content":"ok"}]}]}"""
        shadowOf(editor).lastEvaluatedJavascriptCallback.onReceiveValue(rich)
        val form = sent("/api/v5/approval.comment.add")
        assertTrue(form, form.contains("approval_id=a1") && form.contains("content=$rich"))
        idle()
        // The success reaches the comment page (it scrolls to the comment); the list shows the served comment.
        assertEquals(true, page.commentViewModel.isSendComment.value)
        assertEquals(listOf("c1", "c2"), page.commentAdapter.currentList.map { it.comment.cmtID })
    }

    @Test
    fun anImagePickedForACommentIsToldAsAdded() {
        val (activity, detail) = openDetail()
        detail.requireView().findViewById<View>(R.id.approvalDetailAttach).performClick()
        // The attach menu lists Image, then File; Image is picked.
        val menu = shadowOf(activity.application).latestPopupWindow.contentView.all().filterIsInstance<ListView>().single()
        menu.performItemClick(null, 0, 0)
        val picked = File(activity.filesDir, "receipt.png").apply { writeBytes(ByteArray(4)) }
        val picker = generateSequence { shadowOf(activity).nextStartedActivityForResult }.first { it.intent.action == Intent.ACTION_GET_CONTENT }
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        idle()
        assertEquals(1, detail.getAttachments().size)
        assertEquals("Added", ShadowToast.getTextOfLatestToast())
    }
}
