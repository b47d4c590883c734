/*
 * Opens an alert dialog of invite options for one history entry. InviteHistoryMenuBuilder supplies
 * its buttons, and the bottom sheet that launched it is then closed.
 */
package io.swit.functions.workspace

import app.ui.actions.AlertDialogBuilder
import com.google.android.material.bottomsheet.BottomSheetDialog
import io.swit.R
import io.swit.base.database.model.WorkspaceInviteHistory

internal class ShowInviteMenuAction(
    private val fragment: WorkspaceInviteListFragment, private val dialog: BottomSheetDialog,
    private val history: WorkspaceInviteHistory
) : Function0<Unit> {
    override fun invoke() {
        AlertDialogBuilder(fragment.requireContext()).apply {
            setTitle(R.string.title_invite_options)
            setMessage(R.string.message_invite_options)
            multiButton(InviteHistoryMenuBuilder(fragment, history))
            show()
        }
        // The bottom sheet is dismissed only after the alert is shown, so the options dialog is
        // the one left on screen.
        dialog.dismiss()
    }
}
