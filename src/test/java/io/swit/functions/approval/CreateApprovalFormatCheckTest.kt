package io.swit.functions.approval

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import io.swit.R
import io.swit.testing.LocalServer
import io.swit.testing.SignedInApp
import io.swit.testing.SignedInApp.fragments
import io.swit.testing.SignedInApp.idle
import io.swit.testing.layOut
import io.swit.testing.stop
import io.swit.testing.tapDialogText
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * A template picked for a new approval (signed in, approvals as ViewFlow.startApprovalActivity opens them, the create
 * button, the form's template row) whose body the editor cannot show is refused with the format dialog; after its OK
 * the form keeps no part of that template.
 */
@RunWith(RobolectricTestRunner::class)
class CreateApprovalFormatCheckTest {
    private val server = LocalServer { path, _ ->
        when (path) {
            "/api/v5/approval.category.list" -> """[{"approval_category_id":"tpl-fmt-1","approval_category_name":"Odd form"}]"""
            "/api/v5/approval.category.info" -> """{"approval_category_id":"tpl-fmt-1","title":"Odd","body_blockskit":"not a block kit body"}"""
            else -> null
        }?.let { """{"code":200,"version":5,"data":$it}""" }
    }

    @After fun tearDown() = SignedInApp.stop(server)

    @Test
    fun aTemplateWithABodyTheEditorCannotShowIsRefused() {
        val activity = SignedInApp.approvals()
        activity.fragments().filterIsInstance<ApprovalFragment>().first().requireView().findViewById<View>(R.id.fabNewApproval).performClick()
        idle()
        val form = activity.fragments().filterIsInstance<CreateApprovalFragment>().single()
        form.requireView().findViewById<View>(R.id.vCreateApprovalTemplateLay).performClick()
        idle()
        val rows = activity.fragments().filterIsInstance<ApprovalSelectTemplateFragment>().single().requireView().findViewById<RecyclerView>(R.id.rvTemplateList)
        rows.layOut()
        rows.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        idle()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        tapDialogText(activity.getString(R.string.menu_common_ok))
        assertFalse(dialog.isShowing)
        // Back on the form, which took neither the template nor its title.
        assertTrue(activity.fragments().single { it is CreateApprovalFragment }.isResumed)
        assertEquals("", form.createApproval.approvalCategoryId)
        assertEquals("", form.requireView().findViewById<TextView>(R.id.tvCreateApprovalTitle).text.toString())
    }
}
