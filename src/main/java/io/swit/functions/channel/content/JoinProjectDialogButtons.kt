/*
 * Fills a dialog with a plain negative button and a positive button that runs the given action
 * through RightButtonAction.
 */
package io.swit.functions.channel.content

import app.ui.actions.AlertDialogBuilder

internal class JoinProjectDialogButtons(
    private val onAction: () -> Unit,
) : (AlertDialogBuilder.ButtonGroup) -> Unit {
    override fun invoke(group: AlertDialogBuilder.ButtonGroup) {
        group.negativeButton(2132018374)
        group.positiveButton(2132018951, onClick = RightButtonAction(onAction))
    }
}
