/*
 * Sets up a multi-button alert. Its negative cancel button forwards the click to NavigateUpAction3
 * for the fragment. Its positive delete button gets a ConfirmDialogAction built from the fragment
 * and both labels.
 */
package io.swit.functions.project

import app.ui.actions.AlertDialogBuilder
import io.swit.R

/**
 * Adds the cancel and delete buttons to a multi-button dialog.
 */
internal class MultiButtonSetup(
    private val fragment: ProjectContainFragment,
    private val primaryLabel: String,
    private val secondaryLabel: String,
) : (AlertDialogBuilder.MultiButtonBuilder) -> Unit {
    override fun invoke(builder: AlertDialogBuilder.MultiButtonBuilder) {
        builder.negativeButton(R.string.cancel, 0) { NavigateUpAction3(fragment)(it) }
        builder.positiveButton(R.string.item_delete, 0, ConfirmDialogAction(fragment, primaryLabel, secondaryLabel))
    }
}
