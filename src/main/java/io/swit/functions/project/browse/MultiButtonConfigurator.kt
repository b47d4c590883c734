/*
 * Given to a dialog builder's multiButton call; adds one right button whose click action does
 * nothing.
 */
package io.swit.functions.project.browse

import app.ui.actions.AlertDialogBuilder

/** Configures the dialog's right button. */
internal object MultiButtonConfigurator : (AlertDialogBuilder.MultiButtonBuilder) -> Unit {
    override fun invoke(internalBuilder: AlertDialogBuilder.MultiButtonBuilder) {
        internalBuilder.rightButton(2132017217, 0, NoOpRightButtonAction)
    }
}
