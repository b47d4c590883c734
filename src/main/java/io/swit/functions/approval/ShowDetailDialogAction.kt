/*
 * Shows an exit warning dialog that is set not to be cancelable, whose exit button runs
 * NavigateUpClickHandler for the detail fragment.
 */
package io.swit.functions.approval

import app.ui.actions.AlertDialogBuilder
import io.swit.R

/**
 * Action to show approval detail dialog.
 */
class ShowDetailDialogAction(
    private val fragment: ApprovalDetailFragment
) : () -> Unit {
    override operator fun invoke() {
        val dialogBuilder = AlertDialogBuilder(fragment.requireContext())
        dialogBuilder.setTitle(R.string.title_exit)
        dialogBuilder.setMessage(R.string.warning_exit_approval_detail)
        // A new handler is built on each click and receives the clicked view.
        dialogBuilder.setButton(R.string.exit) { NavigateUpClickHandler(fragment)(it) }
        dialogBuilder.setCancelable(false)
        dialogBuilder.show()
    }

}
