/*
 * A stateless dialog filler that adds the description message and a Yes button, passing no click
 * handler.
 */
package io.swit.functions.channel

import app.ui.actions.AlertDialogBuilder
import io.swit.R

internal object MultiButtonDefaults : (AlertDialogBuilder.MultiButtonBuilder) -> Unit {

    override fun invoke(
        builder: AlertDialogBuilder.MultiButtonBuilder,
    ) {
        builder.run {
            addMessage(R.string.description)
            addButton(R.string.yes)
        }
    }
}
