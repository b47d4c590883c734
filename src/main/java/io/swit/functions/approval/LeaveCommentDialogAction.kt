/*
 * Confirms with a dialog that is not cancelable and has only a positive button, so confirming is
 * the only exit this code sets up.
 */
package io.swit.functions.approval

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult

import app.ui.actions.AlertDialogBuilder

/**
 * Shows a confirmation dialog; confirming reloads the approval, posts the "approvalCmt" result and navigates up.
 */
internal class LeaveCommentDialogAction(
    private val fragment: ApprovalLeaveCommentFragment
) : () -> Unit {

    override fun invoke() {
        val builder = AlertDialogBuilder(fragment.requireContext())
        builder.setTitle(2132017306)
        builder.setMessage(2132017409)
        builder.setPositiveButton(2132018474) {
            fragment.approvalViewModel.loadRemote(fragment.approvalId, null)
            // Posts an empty bundle, so listeners registered for approvalCmt learn only that the
            // dialog was confirmed, after the remote reload has been requested.
            fragment.setFragmentResult("approvalCmt", bundleOf())
            fragment.navigateUp()
        }
        builder.setCancelable(false)
        builder.show()
    }
}
