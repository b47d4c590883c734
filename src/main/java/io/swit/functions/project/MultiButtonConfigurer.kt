package io.swit.functions.project

import app.ui.actions.AlertDialogBuilder
import io.swit.R

/**
 * Sets up a cancel button and a remove button that runs the given action through RightButtonClickAction.
 */
internal class MultiButtonConfigurer(private val action: () -> Unit) :
    (AlertDialogBuilder.MultiButtonBuilder) -> Unit {
    override fun invoke(buttonModifiers: AlertDialogBuilder.MultiButtonBuilder) {
        buttonModifiers.leftButton(R.string.dialog_cancel)
        buttonModifiers.rightButton(R.string.dialog_remove, 2, RightButtonClickAction(action))
    }
}
