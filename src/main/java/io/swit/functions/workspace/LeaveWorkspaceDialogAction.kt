/*
 * Shows a confirmation alert for a user leaving the workspace. Confirming calls a view model
 * chosen by the fragment's selected-workspace flag, passing the workspace domain and the user's
 * ID.
 */
package io.swit.functions.workspace

import app.ui.actions.AlertDialogBuilder
import com.google.android.material.bottomsheet.BottomSheetDialog
import io.swit.base.database.model.User

class LeaveWorkspaceDialogAction(
    private val fragment: WorkspaceGroupAndTeamDetailFragment,
    private val user: User,
    private val bottomSheet: BottomSheetDialog
) : Function0<Unit> {

    override fun invoke() {
        val builder = AlertDialogBuilder(fragment.requireContext()).apply {
            setTitle(2132020561)
            setMessage(2132020560)
            addButton(2132019455) {
                // In the selected workspace the user is removed directly, otherwise a leave request is sent
                if (fragment.navArgs.isSelectedWorkspace) {
                    fragment.userViewModel.removeWorkspaceUser(
                        fragment.navArgs.wsDomain,
                        user.userID
                    )
                } else {
                    // Only this path hands the view model a GroupTeamDetailStateAction wrapping
                    // the fragment.
                    fragment.workspaceUserViewModel.requestLeaveUser(
                        fragment.navArgs.wsDomain,
                        user.userID,
                        GroupTeamDetailStateAction(fragment)
                    )
                }
                // The bottom sheet closes after the request is issued, whichever branch ran.
                bottomSheet.dismiss()
            }
        }
        builder.show()
    }

}
