/*
 * Configures the confirmation dialog for a new password. It sets the title and adds a right button
 * whose click sends this password through ConfirmNewPasswordRightButton for the same fragment.
 */
package io.swit.functions.setting

import app.ui.actions.AlertDialogBuilder
import io.swit.R

internal class ConfirmNewPasswordMultiButton(
    private val fragment: ConfirmNewPasswordFragment,
    private val password: String,
) : (AlertDialogBuilder.MultiButtonBuilder) -> Unit {

    override fun invoke(multiButton: AlertDialogBuilder.MultiButtonBuilder) {
        multiButton.setTitle(R.string.common_cancel)
        multiButton.rightButton(
            R.string.new_password,
            onClick = ConfirmNewPasswordRightButton(
                fragment,
                password,
            ),
        )
    }
}
