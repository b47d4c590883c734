/*
 * Reject button handler for the dialog; it ignores the dialog and view it receives and asks the
 * approval view model to reject this fragment's approval, with RejectResultCallback handling the
 * result.
 */
package io.swit.functions.approval

import android.view.View
import app.ui.actions.AlertDialogBuilder

internal class RejectButtonClickHandler(
    private val fragment: ApprovalDetailFragment,
) : (AlertDialogBuilder, View) -> Unit {

    override fun invoke(dialog: AlertDialogBuilder, view: View) {
        fragment.run {
            getApprovalViewModelOf(this).rejectApproval(
                getApprovalIdOf(this),
                RejectResultCallback(fragment),
            )
        }
    }
}
