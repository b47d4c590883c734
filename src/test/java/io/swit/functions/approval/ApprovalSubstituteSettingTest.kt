package io.swit.functions.approval

import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import app.dialog.ViewFlow
import io.swit.R
import io.swit.testing.LocalServer
import io.swit.testing.SignedInApp
import io.swit.testing.SignedInApp.fragments
import io.swit.testing.SignedInApp.idle
import io.swit.testing.all
import io.swit.testing.layOut
import io.swit.testing.pollIdling
import io.swit.testing.stop
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * Substitute settings as the approvals screen offers them (signed in, approvals as ViewFlow.startApprovalActivity
 * opens them): once the company's users are known (the app asks for them in its member pickers, here an approved
 * approval's "add recipient teams"), approvals opened again find the substitute expired and offer "set now", which
 * opens the settings page; once the substitute is removed, its add control opens the substitute picker.
 */
@RunWith(RobolectricTestRunner::class)
class ApprovalSubstituteSettingTest {
    @Volatile private var substitute = """"substitute_user_id":"u2","""
    private val approval = """{"approval_id":"a1","title":"Trip","approval_status":2,"req_user_id":"u1","completed_step":1,
        "requested":"2026-12-14T10:00:00Z","step_approvers":[]}"""
    private val server = LocalServer { path, _ ->
        when (path) {
            "/api/v5/approval.list.received" -> "[$approval]"
            "/api/v5/approval.info" -> approval
            "/v5/company.user.list" -> """{"users":[{"user_id":"u2","user_name":"Lee","active_flag":0}]}"""
            "/api/v5/approval.substitute.info" -> """{$substitute"substitute_status":1}"""
            "/api/v5/approval.substitute.delete" -> """{"substitute_user_id":"u2"}""".also { substitute = "" }
            else -> null
        }?.let { """{"code":200,"version":5,"data":$it}""" }
    }

    @After fun tearDown() = SignedInApp.stop(server)

    private fun sent(path: String) = generateSequence { server.requests.pollIdling() }.first { it.startsWith(path) }

    @Test
    fun setNowOpensTheSettingsWhoseAddControlOpensThePicker() {
        val activity = SignedInApp.approvals()
        val rows = activity.fragments().filterIsInstance<ApprovalListFragment>().first().requireView().findViewById<RecyclerView>(R.id.rc_approvals)
        rows.layOut()
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle()
        activity.fragments().single { it is ApprovalDetailFragment }.requireView().findViewById<View>(R.id.approvalDetailMore).performClick()
        idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.addRecipientTeams).performClick()
        sent("/v5/company.user.list")
        idle()
        // Approvals opened again check the substitute: it has expired (its user is inactive). The first approvals screen
        // may have offered it too, once the main screen had stored the company's users: the newest offer is this one's.
        ViewFlow.startApprovalActivity(bundleOf())
        val again = SignedInApp.openStarted()
        ShadowDialog.getShownDialogs().flatMap { it.window!!.decorView.all() }
            .last { (it as? TextView)?.text == again.getString(R.string.label_set_now) }.performClick()
        idle()
        val settings = again.fragments().single { it is ApprovalSettingFragment && it.isResumed }.requireView()
        server.requests.clear()
        settings.findViewById<View>(R.id.proxyApproverClear).performClick()
        assertEquals("/api/v5/approval.substitute.delete?substitute_user_id=u2", sent("/api/v5/approval.substitute.delete"))
        idle()
        val add = settings.findViewById<View>(R.id.proxyApproverAdd)
        assertTrue(add.isShown)
        add.performClick()
        idle()
        assertTrue(again.fragments().single { it is ApprovalSubstituteSelectFragment }.isResumed)
    }
}
