/*
 * Shows a role-change alert whose title, message and confirm label all depend on whether the
 * user's role is "mem". Confirming sends the opposite role to the user view model for the
 * workspace and group in the navigation arguments, then closes both bottom sheets passed in.
 */
package io.swit.functions.workspace

import app.ui.actions.AlertDialogBuilder
import com.google.android.material.bottomsheet.BottomSheetDialog
import io.swit.base.database.model.User

class RoleChangeDialogAction(
    private val fragment: WorkspaceGroupAndTeamDetailFragment,
    private val user: User,
    private val bottomSheet: BottomSheetDialog,
    private val otherBottomSheet: BottomSheetDialog
) : Function0<Unit> {

    override fun invoke() {
        AlertDialogBuilder(fragment.requireContext()).apply {
            // Any role other than exactly "mem" takes the second set of texts, and the comparison
            // is case-sensitive.
            setTitle(
                if (user.role == "mem") 2132018308 else 2132019960
            )
            setMessage(
                if (user.role == "mem") {
                    fragment.getString(2132018307, user.userName)
                } else {
                    fragment.getString(2132019959, user.userName)
                }
            )

            multiButton {
                leftButton(2132018374)
                rightButton(
                    if (user.role == "mem") 2132018304 else 2132019957
                ) {
                    // Members become admins, everyone else becomes a member
                    fragment.userViewModel.transferUserRole(
                        fragment.navArgs.wsID.orEmpty(),
                        fragment.navArgs.groupID.orEmpty(),
                        user.userID,
                        if (user.role == "mem") "admn" else "mem"
                    )
                    bottomSheet.dismiss()
                    // The second sheet is closed too, after the role request and the first sheet.
                    otherBottomSheet.dismiss()
                }
            }
        }.show()
    }

}
