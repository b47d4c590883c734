/*
 * Shows a dialog with the delete-workspace title, description and a wait message, but only while
 * the fragment still has a context.
 */
package io.swit.functions.workspace

import io.swit.R
import app.binding.DialogFactory

class DeleteLeaveDialogAction(
    private val fragment: WorkspaceDeleteAndLeaveFragment
) : () -> Unit {
    override fun invoke() {
        fragment.context?.let {
            DialogFactory.createDialog(it, R.string.btp_menu_delWS_title, R.string.btp_menu_delWS_desc).apply {
                message(R.string.btp_menu_delws_wait)
                show()
            }
        }
    }
}
