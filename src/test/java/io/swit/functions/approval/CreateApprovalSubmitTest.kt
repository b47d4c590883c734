package io.swit.functions.approval

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import app.dialog.ViewFlow
import com.google.android.material.tabs.TabLayout
import io.swit.R
import io.swit.testing.SignedInApp
import io.swit.testing.SignedInApp.fragments
import io.swit.testing.SignedInApp.idle
import io.swit.testing.StandInWithSocket
import io.swit.testing.layOut
import io.swit.testing.pollIdling
import io.swit.testing.stop
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import server.StandInServer
import server.s

/**
 * J42, against the server stand-in: a new approval from the approvals screen (opened after a sign-in as
 * ViewFlow.startApprovalActivity opens it): the create button, a template picked in the template list, a title typed
 * into its field, submitted.
 */
@RunWith(RobolectricTestRunner::class)
class CreateApprovalSubmitTest {
    private val standIn = StandInWithSocket(socket = false)
    private val server = standIn.server

    @After fun tearDown() = SignedInApp.stop(standIn)

    @Test
    fun aNewApprovalFromATemplateIsSubmittedAndTheFormCloses() {
        val user = server.store.getValue("users").first()
        SignedInApp.signIn(user.s("email"), user.s("password"))
        ViewFlow.startApprovalActivity(bundleOf())
        val activity = Robolectric.buildActivity(ApprovalActivity::class.java, SignedInApp.nextStarted()).setup().get().also { idle() }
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
        // The template fills the form (its title, body and approver); the user types over the title in its field, as a keyboard does.
        val title = form.requireView().findViewById<TextView>(R.id.tvCreateApprovalTitle)
        title.onCreateInputConnection(EditorInfo())!!.apply { setSelection(0, title.text.length); commitText("Trip to Seoul", 1) }
        idle()
        val submit = form.requireView().findViewById<View>(R.id.submitBtn)
        assertTrue(submit.isEnabled)
        server.requests.clear()
        submit.performClick()
        val body = generateSequence { server.requests.pollIdling() }.first { it.startsWith("POST /api/v5/approval.request?") }
        assertTrue(body, body.contains(""""approval_category_id":"ac1"""") && body.contains(""""title":"Trip to Seoul"""") &&
            body.contains(""""approvers":[{"approvers":["u2"],"step":1,"step_condition":1}]"""))
        idle()
        // Submitted: the form closes, back on the approvals screen on its submissions tab.
        assertFalse(activity.fragments().any { it is CreateApprovalFragment })
        val home = activity.fragments().filterIsInstance<ApprovalFragment>().single()
        assertEquals(1, home.requireView().findViewById<TabLayout>(R.id.tab_layout).selectedTabPosition)
    }

    @Test
    fun aRefusedDraftSaveLeavesSaveOnForAnotherTry() {
        // The server refuses the draft.
        server.on("POST /api/v5/approval.draft.create") { throw StandInServer.Refusal(400, 1003) }
        val user = server.store.getValue("users").first()
        SignedInApp.signIn(user.s("email"), user.s("password"))
        ViewFlow.startApprovalActivity(bundleOf())
        val activity = Robolectric.buildActivity(ApprovalActivity::class.java, SignedInApp.nextStarted()).setup().get().also { idle() }
        activity.fragments().filterIsInstance<ApprovalFragment>().first().requireView().findViewById<View>(R.id.fabNewApproval).performClick()
        idle()
        val form = activity.fragments().filterIsInstance<CreateApprovalFragment>().single()
        form.requireView().findViewById<View>(R.id.vCreateApprovalTemplateLay).performClick()
        idle()
        val rows = activity.fragments().filterIsInstance<ApprovalSelectTemplateFragment>().single().requireView().findViewById<RecyclerView>(R.id.rvTemplateList)
        rows.layOut()
        rows.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        idle()
        val title = form.requireView().findViewById<TextView>(R.id.tvCreateApprovalTitle)
        title.onCreateInputConnection(EditorInfo())!!.apply { setSelection(0, title.text.length); commitText("Trip to Seoul", 1) }
        idle()
        val save = form.requireView().findViewById<View>(R.id.saveBtn)
        assertTrue(save.isEnabled)
        server.requests.clear()
        save.performClick()
        generateSequence { server.requests.pollIdling() }.first { it.startsWith("POST /api/v5/approval.draft.create?") }
        idle()
        // Not saved: the form stays, and its save button can be tapped again.
        assertTrue(activity.fragments().any { it is CreateApprovalFragment })
        assertTrue(save.isEnabled)
    }
}
