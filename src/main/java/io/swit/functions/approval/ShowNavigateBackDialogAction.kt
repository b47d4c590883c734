/*
 * Reports a server connection error in a dialog that is set not to be cancelable, whose back
 * button calls the fragment's navigateUp through NavigateUpAction.
 */
package io.swit.functions.approval

import app.ui.actions.AlertDialogBuilder
import io.swit.R

/**
 * Action to show navigate back dialog.
 */
class ShowNavigateBackDialogAction(
    private val fragment: ApprovalDetailFragment
) : () -> Unit {
    override operator fun invoke() {
        val dialogBuilder = AlertDialogBuilder(fragment.requireContext())
        dialogBuilder.setTitle(R.string.error)
        dialogBuilder.setMessage(R.string.error_connecting_to_the_server)
        // The back button is the only button set on this dialog, so it is the one action offered.
        dialogBuilder.setButton(R.string.back) { NavigateUpAction(fragment)(it) }
        dialogBuilder.setCancelable(false)
        dialogBuilder.show()
    }
}
