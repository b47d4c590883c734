/*
 * Shows an alert dialog that confirms changing a workspace member's role. It runs as a plain
 * function inside the WorkspaceMemberFragment. The title, message and confirm label each depend on
 * whether user.role is "mem". The positive button passes both bottom sheets on to ToggleRoleClick.
 */
package io.swit.functions.workspace

import app.ui.actions.AlertDialogBuilder
import com.google.android.material.bottomsheet.BottomSheetDialog
import io.swit.base.database.model.User

internal class MemberRemoveDialogAction(
    private val fragment: WorkspaceMemberFragment,
    private val user: User,
    private val firstSheet: BottomSheetDialog,
    private val secondSheet: BottomSheetDialog
) : () -> Unit {
    override fun invoke() {
        fragment.run {
            AlertDialogBuilder(requireContext()).apply {
                // Any role other than "mem" gets the second set of strings.
                setTitle(if (user.role == "mem") 2132018308 else 2132019960)
                setMessage(if (user.role == "mem"){
                    getString(2132018307, user.userName)
                } else {
                    getString(2132019959, user.userName)
                })
                multiButton {
                    negativeButton(2132018374)
                    positiveButton(if (user.role == "mem") 2132018304 else 2132019957, onClick = ToggleRoleClick(fragment, user, firstSheet, secondSheet))
                }
                show()
            }
        }
    }
}
