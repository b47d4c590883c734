/*
 * Sets up the two-factor dialog with a title and an OK right button. The click is handled by
 * TwoFactorRightButtonHandler for the given fragment.
 */
package io.swit.functions.setting

import app.ui.actions.AlertDialogBuilder
import io.swit.R

internal class SetTwoFactorButtonConfig(
    private val fragment: SetTwoFactorFragment,
) : (AlertDialogBuilder.MultiButtonBuilder) -> Unit {

    override fun invoke(multiButton: AlertDialogBuilder.MultiButtonBuilder) {
        multiButton.setTitle(R.string.common_cancel)
        multiButton.rightButton(
            R.string.common_ok, onClick = TwoFactorRightButtonHandler(fragment)
        )
    }
}
