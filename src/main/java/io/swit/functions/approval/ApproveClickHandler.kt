/*
 * Invoked with a dialog builder and a view, neither of which it reads, it approves the fragment's
 * approval through its view model and reports to a LeaveCommentResultHandler bound to the same
 * fragment.
 */
package io.swit.functions.approval

import android.view.View
import app.ui.actions.AlertDialogBuilder

internal class ApproveClickHandler(
    private val fragment: ApprovalLeaveCommentFragment
) : Function2<AlertDialogBuilder, View, Unit> {
    override fun invoke(builder: AlertDialogBuilder, view: View): Unit = run {
        ApprovalLeaveCommentFragment.getApprovalViewModel(fragment).approveApproval(
            ApprovalLeaveCommentFragment.getApprovalId(fragment),
            LeaveCommentResultHandler(fragment)
        )
    }
}
