/*
 * Shows a two-button alert naming the user. The right button asks the user view model to give that
 * user the "own" role in the group, then closes the bottom sheet.
 */
package io.swit.functions.workspace

import app.ui.actions.AlertDialogBuilder
import com.google.android.material.bottomsheet.BottomSheetDialog
import io.swit.base.database.model.User

class RemoveUserDialogAction2(
    private val fragment: WorkspaceGroupAndTeamDetailFragment,
    private val user: User,
    private val bottomSheet: BottomSheetDialog
) : Function0<Unit> {

    override fun invoke() {
        AlertDialogBuilder(fragment.requireContext()).apply {
            setTitle(2132019928)
            setMessage(fragment.getString(2132019927, user.userName))

            multiButton {
                // The left button is given no action block here.
                leftButton(2132018374)
                rightButton(2132018474) {
                    // Transfers the owner role to the user
                    fragment.userViewModel.transferUserRole(
                        fragment.navArgs.wsID.orEmpty(),
                        fragment.navArgs.groupID.orEmpty(),
                        user.userID,
                        "own"
                    )
                    // Dismissal happens only on the right button, after the role request is
                    // issued.
                    bottomSheet.dismiss()
                }
            }
        }.show()
    }

}
