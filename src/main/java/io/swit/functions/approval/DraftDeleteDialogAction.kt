/*
 * Confirm action for deleting a draft. It casts the item to Approval and asks the fragment's
 * approval view model to delete it, passing an empty ID when approvalId is null.
 */
package io.swit.functions.approval

import android.view.View
import app.ui.actions.AlertDialogBuilder
import io.swit.base.database.model.Approval

internal class DraftDeleteDialogAction(
    private val fragment: ApprovalDraftFragment,
    private val item: Any
) : (AlertDialogBuilder, View) -> Unit {
    override fun invoke(dialog: AlertDialogBuilder, button: View) {
        ApprovalDraftFragment.getApprovalViewModel(fragment).requestDeleteApproval((item as Approval).approvalId ?: "")
    }
}
