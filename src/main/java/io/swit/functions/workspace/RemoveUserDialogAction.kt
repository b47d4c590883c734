/*
 * Asks for confirmation before removing a member from the workspace, naming the user in the
 * message. Only the positive button acts: it asks the user view model to remove the user from the
 * fragment's workspace domain and then closes both bottom sheets. Cancel dismisses neither sheet.
 */
package io.swit.functions.workspace

import com.google.android.material.bottomsheet.BottomSheetDialog
import app.ui.actions.AlertDialogBuilder
import io.swit.R
import io.swit.base.database.model.User

/**
 * Opens user removing dialog
 */
internal class RemoveUserDialogAction(private val fragment: WorkspaceMemberFragment, private val user: User, private val firstDialog: BottomSheetDialog, private val secondDialog: BottomSheetDialog) : Function0<Unit> {
    override fun invoke() {
        val builder = AlertDialogBuilder(fragment.requireContext())
        builder.setTitle(R.string.member_remove_dialog)
        builder.setMessage(fragment.getString(R.string.member_remove_dialog_detail, user.userName))
        builder.multiButton {
            negativeButton(R.string.sidebar_action_cancel)
            positiveButton(R.string.remove, style = 2) {
                fragment.userViewModel.removeWorkspaceUser(fragment.wsDomain, user.userID)
                // Both sheets close as soon as the removal request is issued, without waiting for
                // its outcome.
                firstDialog.dismiss()
                secondDialog.dismiss()
            }
        }
        builder.show()
    }
}
