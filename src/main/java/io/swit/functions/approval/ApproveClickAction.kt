/*
 * Handles a dialog button click by asking the detail fragment's approval view model to approve the
 * approval that fragment currently shows.
 */
package io.swit.functions.approval

import android.view.View
import app.ui.actions.AlertDialogBuilder
import io.swit.viewmodels.ApprovalViewModel

internal class ApproveClickAction(
    private val fragment: ApprovalDetailFragment,
) : Function2<AlertDialogBuilder, View, Unit> {
    override fun invoke(dialog: AlertDialogBuilder, view: View) {
        val model: ApprovalViewModel = ApprovalDetailFragment.approvalViewModelOf(fragment)
        val approvalId = ApprovalDetailFragment.approvalIdOf(fragment)
        // The outcome goes to ApproveResultCallback, built around the same fragment.
        model.approveApproval(approvalId, ApproveResultCallback(fragment))
    }
}
