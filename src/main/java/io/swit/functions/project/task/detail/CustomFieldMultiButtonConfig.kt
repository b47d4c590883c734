/*
 * Sets up the two buttons of the confirm dialog for deleting a custom field. Cancel is the
 * negative button and gets no handler; Delete runs DeleteCustomFieldAction on the same fragment.
 */
package io.swit.functions.project.task.detail

import app.ui.actions.AlertDialogBuilder
import io.swit.R

internal class CustomFieldMultiButtonConfig(
    private val fragment: TaskCustomFieldInfoFragment
) : (AlertDialogBuilder.MultiButtonBuilder) -> Unit {
    override fun invoke(builder: AlertDialogBuilder.MultiButtonBuilder) {
        builder.negativeButton(R.string.cancel)
        builder.positiveButton(R.string.delete, onClick = DeleteCustomFieldAction(fragment))
    }
}
