/*
 * Gives a two-button alert a cancel button on the left and a delete button on the right.
 */
package io.swit.functions.channel

import io.swit.R
import app.ui.actions.AlertDialogBuilder

private class MultiButtonConfigurer(
    private val action: () -> Unit
) : (AlertDialogBuilder.MultiButtonBuilder) -> Unit {

    override fun invoke(builder: AlertDialogBuilder.MultiButtonBuilder) = with(builder) {
        leftButton(R.string.cancel)
        // Only the delete button runs the given action.
        rightButton(R.string.delete) {
            action()
        }
    }
}
