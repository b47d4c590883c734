/*
 * Confirms handing workspace ownership to the chosen user, whose name appears in the message.
 * Confirming sends the role "own" through the same transferUserRole call that the member/admin
 * toggle uses, then closes both bottom sheets. Cancelling sends nothing.
 */
package io.swit.functions.workspace

import com.google.android.material.bottomsheet.BottomSheetDialog
import app.ui.actions.AlertDialogBuilder
import io.swit.R
import io.swit.base.database.model.User

/**
 * Opens dialog for transferring workspace ownership to specific user
 */
internal class TransferOwnershipDialogAction(private val fragment: WorkspaceMemberFragment, private val user: User, private val firstDialog: BottomSheetDialog, private val secondDialog: BottomSheetDialog) : Function0<Unit> {
    override fun invoke() {
        val builder = AlertDialogBuilder(fragment.requireContext())
        builder.setTitle(R.string.member_change_role_dialog)
        builder.setMessage(fragment.getString(R.string.member_change_own_detail, user.userName))
        builder.multiButton {
            negativeButton(R.string.sidebar_action_cancel)
            positiveButton(R.string.data_setting_title_transfer_ownership) {
                // The target role is fixed, so unlike the toggle, this call never reads the user's
                // current role.
                fragment.userViewModel.transferUserRole(fragment.wsDomain, fragment.wsID, user.userID, "own")
                firstDialog.dismiss()
                secondDialog.dismiss()
            }
        }
        builder.show()
    }
}
