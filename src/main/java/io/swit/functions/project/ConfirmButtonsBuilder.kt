/*
 * Fills a multi-button alert with the remove-channel header and a confirm right button whose click
 * runs the given action through RightButtonClickAction.
 */
package io.swit.functions.project

import io.swit.R
import app.ui.actions.AlertDialogBuilder.MultiButtonBuilder

internal class ConfirmButtonsBuilder(
    private val action: () -> Unit
) : (MultiButtonBuilder) -> Unit {

    override fun invoke(multiButton: MultiButtonBuilder) {
        multiButton.header(R.string.alert_title_remove_channel)
        multiButton.rightButton(R.string.alert_button_confirm, 2, RightButtonClickAction(action))
    }

}
