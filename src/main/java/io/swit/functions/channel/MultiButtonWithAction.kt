/*
 * Like MultiButtonDefaults, but with an OK button that runs the given callback on click and
 * ignores the click argument.
 */
package io.swit.functions.channel

import app.ui.actions.AlertDialogBuilder
import io.swit.R

internal class MultiButtonWithAction(
    private val callback: () -> Unit,
) : (AlertDialogBuilder.MultiButtonBuilder) -> Unit {

    override fun invoke(
        builder: AlertDialogBuilder.MultiButtonBuilder,
    ) {
        builder.run {
            addMessage(R.string.description)
            addButton(R.string.ok, onClick = { _ ->
                callback()
            })
        }
    }
}
