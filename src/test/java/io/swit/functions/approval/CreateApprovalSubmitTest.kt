package io.swit.functions.approval

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import io.swit.R
import io.swit.testing.LocalServer
import io.swit.testing.SignedInApp
import io.swit.testing.SignedInApp.fragments
import io.swit.testing.SignedInApp.idle
import io.swit.testing.layOut
import io.swit.testing.pollIdling
import io.swit.testing.stop
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A new approval from the approvals screen (opened after an e-mail sign-in as ViewFlow.startApprovalActivity opens
 * it): the create button, a template picked in the template list, a title typed, submitted.
 */
@RunWith(RobolectricTestRunner::class)
class CreateApprovalSubmitTest {
    private val server = LocalServer { path, _ ->
        when (path) {
            "/api/v5/approval.category.list" -> """[{"approval_category_id":"tpl1","approval_category_name":"Trip form"}]"""
            "/api/v5/approval.category.info" -> """{"approval_category_id":"tpl1","approval_category_name":"Trip form","title":"Trip",
                "body_blockskit":"{\"blocks\":[]}","step_approvers":[{"approvers":["u2"],"step":1,"step_condition":1}]}"""
            "/api/v5/approval.invalid.check" -> """{"step_approvers":[],"referrer_teams":[],"referrers":[],"submission_team":"","my_teams":[]}"""
            "/api/v5/approval.request" -> """{"approval_id":"n1"}"""
            else -> null
        }?.let { """{"code":200,"version":5,"data":$it}""" }
    }

    @After fun tearDown() = SignedInApp.stop(server)

    @Test
    fun aNewApprovalFromATemplateIsSubmittedAndTheFormCloses() {
        val activity = SignedInApp.approvals()
        activity.fragments().filterIsInstance<ApprovalFragment>().first().requireView().findViewById<View>(R.id.fabNewApproval).performClick()
        idle()
        val form = activity.fragments().filterIsInstance<CreateApprovalFragment>().single()
        form.requireView().findViewById<View>(R.id.vCreateApprovalTemplateLay).performClick()
        idle()
        val rows = activity.fragments().filterIsInstance<ApprovalSelectTemplateFragment>().single().requireView().findViewById<RecyclerView>(R.id.rvTemplateList)
        rows.layOut()
        // Rows: the current one (none), the header, then the served templates.
        rows.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        idle()
        // The template fills the form (its body and approver); the user types the title.
        form.requireView().findViewById<TextView>(R.id.tvCreateApprovalTitle).text = "Trip to Seoul"
        idle()
        val submit = form.requireView().findViewById<View>(R.id.submitBtn)
        assertTrue(submit.isEnabled)
        server.requests.clear()
        submit.performClick()
        val body = generateSequence { server.requests.pollIdling() }.first { it.startsWith("/api/v5/approval.request?") }
        assertTrue(body, body.contains(""""approval_category_id":"tpl1"""") && body.contains(""""title":"Trip to Seoul"""") &&
            body.contains(""""approvers":[{"approvers":["u2"],"step":1,"step_condition":1}]"""))
        idle()
        // Submitted: the form closes, back on the approvals screen on its submissions tab.
        assertFalse(activity.fragments().any { it is CreateApprovalFragment })
        val home = activity.fragments().filterIsInstance<ApprovalFragment>().single()
        assertEquals(1, home.requireView().findViewById<TabLayout>(R.id.tab_layout).selectedTabPosition)
    }
}
