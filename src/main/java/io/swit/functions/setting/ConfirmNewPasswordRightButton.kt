/*
 * Right-button handler: asks the user view model to replace the earlier password held by the
 * password view model with the new one. It ignores the dialog and the view.
 */
package io.swit.functions.setting

import app.ui.actions.AlertDialogBuilder

internal class ConfirmNewPasswordRightButton(
    private val fragment: ConfirmNewPasswordFragment,
    private val password: String,
) : (AlertDialogBuilder, android.view.View) -> Unit {

    override fun invoke(
        dialogBuilder: AlertDialogBuilder,
        view: android.view.View,
    ) {
        fragment.userViewModel.requestSetNewPassword(
            fragment.passwordViewModel.beforePassword,
            password,
        )
    }
}
