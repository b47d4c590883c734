/*
 * Dialog button handler that flips a member's workspace role and then closes the two bottom sheets
 * it was given.
 */
package io.swit.functions.workspace

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.ui.actions.AlertDialogBuilder
import io.swit.base.database.model.User

/**
 * Switches the user's workspace role between member and admin
 */
internal class ToggleRoleClick(private val fragment: WorkspaceMemberFragment, private val user: User,
                               private val firstDialog: BottomSheetDialog, private val secondDialog: BottomSheetDialog) : Function2<AlertDialogBuilder, View, Unit> {
    /**
     * "mem" becomes "admn", and any other role, such as "admn" or "own", becomes "mem". The
     * builder and view arguments are unused.
     */
    override fun invoke(p1: AlertDialogBuilder, p2: View) { with(fragment) { userViewModel.transferUserRole(wsDomain, wsID, user.userID, if (user.role == "mem") "admn" else "mem")
        firstDialog.dismiss()
        secondDialog.dismiss()
    } }
}
