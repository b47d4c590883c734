/*
 * Applies the approvers from the fragment's createApproval to the fragment. It then shows a
 * one-button alert whose positive button forwards to the caller's callback through
 * ViewClickSuccessCallback.
 */
package io.swit.functions.approval

import app.ui.actions.AlertDialogBuilder
import app.dialog.JobRegistry
import io.swit.R
import io.swit.base.database.model.ResultState

class ApproverLoadCallback(
    private val fragment: CreateApprovalFragment,
    private val callback: (Boolean, ResultState<Unit>) -> Unit
) : (JobRegistry) -> Unit {
    override fun invoke(registry: JobRegistry) {
        // Each approver maps to its approverId list, or to an empty list when that is null, so
        // there is one entry per approver. A null approvers list passes null on to setApprovers.
        val approverIds = fragment.createApproval.approvers?.map { approver ->
            approver.approverId ?: emptyList()
        }
        fragment.setApprovers(approverIds)
        val dialogBuilder = AlertDialogBuilder(fragment.requireContext())
        dialogBuilder.setTitle(R.string.APPROVALS_RECYCLED_APPROVAL_LINE)
        dialogBuilder.setMessage(R.string.APPROVALS_DESCRIPTION_RECYCLED_LINE)
        dialogBuilder.setPositiveButton(R.string.IOS_COMMONS_I_GOT_IT) { ViewClickSuccessCallback(callback)(it) }
        dialogBuilder.show()
    }
}
