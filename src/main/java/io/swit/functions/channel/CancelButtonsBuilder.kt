/*
 * Fills a two-button alert with left and right buttons that take only text resource ids, with no
 * click actions passed.
 */
package io.swit.functions.channel

import app.ui.actions.AlertDialogBuilder.MultiButtonBuilder

object CancelButtonsBuilder : (MultiButtonBuilder) -> Unit {
    override fun invoke(buttonBuilder: MultiButtonBuilder) {
        buttonBuilder.leftButton(2132018374)
        buttonBuilder.rightButton(2132018474)
    }
}
