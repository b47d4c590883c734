package io.swit.functions.approval

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.sun.net.httpserver.HttpServer
import io.swit.R
import io.swit.base.consts.ConnectionConst
import io.swit.base.customviews.editor.QuillEditor
import io.swit.base.database.AppDatabase
import io.swit.base.database.model.AccessToken
import io.swit.base.database.model.ViewFlowEntity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.Collections
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/** An approval of the inbox list opened in its detail: shown, approved, and its comments listed and added to. */
@RunWith(RobolectricTestRunner::class)
class ApprovalDetailTest {
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private val sent = LinkedBlockingQueue<String>()
    @Volatile private var status = 1
    private val comments: MutableList<String> = Collections.synchronizedList(mutableListOf<String>())
    private fun db() = AppDatabase.getInstance()
    // In progress (1); the user u1 approves its first, waiting step.
    private fun approval() = """{"approval_id":"a1","title":"Trip","approval_status":$status,"req_user_id":"u2","completed_step":0,
        "requested":"2026-12-14T10:00:00Z","step_approvers":[{"step":1,"step_status":1,"step_condition":0,
        "approvers":[{"approver_user_id":"u1","approver_status":0,"step":1}]}]}"""
    private fun comment(id: String, clientId: String) = """{"approval_cmt_id":"$id","approval_id":"a1","cont_type":0,
        "user_id":"u2","client_id":"$clientId","body_text":"$id","created":"2026-12-14T1${comments.size}:00:00Z"}"""

    @Before
    fun setUp() {
        comments.add(comment("c1", "x1"))
        server.createContext("/") { ex ->
            val data = when (ex.requestURI.path) {
                "/api/v5/approval.list.received" -> "[${approval()}]"
                "/api/v5/approval.info" -> approval()
                "/api/v5/approval.approve" -> { sent.add(ex.requestBody.readBytes().decodeToString()); status = 2; "{}" }
                "/api/v5/approval.comment.list" -> "[${comments.joinToString(",")}]"
                "/api/v5/approval.comment.add" -> {
                    val form = URLDecoder.decode(ex.requestBody.readBytes().decodeToString(), "UTF-8")
                    sent.add(form)
                    comment("c2", Regex("client_id=([^&]*)").find(form)!!.groupValues[1]).also { comments.add(it) }
                }
                else -> "null"
            }
            val bytes = """{"code":200,"version":5,"data":$data}""".toByteArray()
            ex.sendResponseHeaders(200, bytes.size.toLong())
            ex.responseBody.use { it.write(bytes) }
            ex.close()
        }
        server.start()
        ConnectionConst.URLS.serverUrl = "http://127.0.0.1:${server.address.port}"
        AccessToken(accessToken = "at", refreshToken = "rt", userId = "u1", cmpId = "c1").saveSharedPref()
        kotlin.concurrent.thread {
            db().clearAllTables()
            listOf(2, 3, 4, 5).forEach { db().viewFlowDao().insert(ViewFlowEntity(it, "c1")) }
        }.join()
    }

    @After
    fun tearDown() {
        server.stop(0)
        ConnectionConst.URLS.serverUrl = System.getProperty("swit.server.url")
        kotlin.concurrent.thread { db().clearAllTables() }.join()
        GlobalContext.stopKoin()
    }

    private fun idle() {
        for (i in 0 until 20) { ShadowLooper.idleMainLooper(); Thread.sleep(100) }
    }

    private fun Fragment.all(): List<Fragment> = childFragmentManager.fragments.flatMap { listOf(it) + it.all() }
    private fun ActivityController<ApprovalActivity>.shown() = get().supportFragmentManager.fragments.flatMap { listOf(it) + it.all() }
    private fun View.buttons(): List<Button> =
        if (this is Button) listOf(this) else (this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).buttons() } }.orEmpty()

    /** Approvals open on the inbox list (ViewFlow.startApprovalActivity's intent); a tap on the row opens the detail. */
    private fun openDetail(): Pair<ActivityController<ApprovalActivity>, ApprovalDetailFragment> {
        val intent = Intent(RuntimeEnvironment.getApplication(), ApprovalActivity::class.java).putExtra("data", bundleOf())
        val controller = Robolectric.buildActivity(ApprovalActivity::class.java, intent).setup()
        idle()
        val rows = controller.shown().filterIsInstance<ApprovalListFragment>().first().requireView().findViewById<RecyclerView>(R.id.rc_approvals)
        rows.measure(0, 0); rows.layout(0, 0, 1080, 1920)
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle()
        return controller to controller.shown().filterIsInstance<ApprovalDetailFragment>().single()
    }

    @Test
    fun aListedApprovalOpensItsDetail() {
        val (controller, detail) = openDetail()
        assertEquals("a1", detail.approvalId)
        assertEquals("Trip", detail.requireView().findViewById<TextView>(R.id.approvalDetailTitle).text.toString())
        // In progress, and the user approves the waiting step: the approve/reject buttons show.
        assertTrue(detail.requireView().findViewById<View>(R.id.approvalDetailButtons).isShown)
        controller.pause().stop().destroy()
    }

    @Test
    fun theApproverApprovesAndTheStatusIsUpdated() {
        val (controller, detail) = openDetail()
        detail.requireView().findViewById<View>(R.id.approvalDetailApprove).performClick()
        ShadowDialog.getLatestDialog().window!!.decorView.buttons()
            .single { it.text == detail.getString(R.string.approve_buttons_config_g) }.performClick()
        assertEquals("""{"approval_id":"a1"}""", sent.poll(20, TimeUnit.SECONDS))
        idle()
        // The approval is asked for again and stored with its new status; the detail closes.
        val stored = db().approvalDao().getApprovalInfo("a1").apply { observeForever { } }
        idle()
        assertEquals(2, stored.value?.approvalStatus)
        assertTrue(controller.shown().none { it is ApprovalDetailFragment })
        controller.pause().stop().destroy()
    }

    @Test
    fun theCommentsAreListedAndATypedCommentIsSent() {
        val (controller, detail) = openDetail()
        detail.requireView().findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        idle()
        val page = controller.shown().filterIsInstance<ApprovalCommentFragment>().single()
        assertEquals(listOf("c1"), page.commentAdapter.currentList.map { it.comment.cmtID })
        val editor = detail.requireView().findViewById<QuillEditor>(R.id.approvalEditor)
        detail.requireView().findViewById<View>(R.id.sendBtn).performClick()
        ShadowLooper.idleMainLooper()
        // The send asks the editor page for its rich text; the page answers with it.
        assertTrue(shadowOf(editor).lastEvaluatedJavascript.startsWith("getRto("))
        val rich = """{"type":"rich_text","elements":[{"type":"rt_section","elements":[{"type":"rt_text","content":"ok"}]}]}"""
        shadowOf(editor).lastEvaluatedJavascriptCallback.onReceiveValue(rich)
        val form = sent.poll(20, TimeUnit.SECONDS)!!
        assertTrue(form, form.contains("approval_id=a1") && form.contains("content=$rich"))
        idle()
        // The success reaches the comment page (it scrolls to the comment); the list shows the served comment.
        assertEquals(true, page.commentViewModel.isSendComment.value)
        assertEquals(listOf("c1", "c2"), page.commentAdapter.currentList.map { it.comment.cmtID })
        controller.pause().stop().destroy()
    }
}
