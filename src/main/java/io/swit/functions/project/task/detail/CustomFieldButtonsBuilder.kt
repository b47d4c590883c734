package io.swit.functions.project.task.detail

import app.ui.actions.AlertDialogBuilder
import io.swit.R

/**
 * Buttons of the "set as default" dialog: cancel on the left, confirm on the right; only the
 * right button runs [CustomFieldRightButtonAction].
 */
internal class CustomFieldButtonsBuilder(
    private val fragment: TaskCustomFieldInfoFragment
) : (AlertDialogBuilder.MultiButtonBuilder) -> Unit {
    override fun invoke(builder: AlertDialogBuilder.MultiButtonBuilder) {
        builder.leftButton(R.string.cancel)
        builder.rightButton(R.string.confirm, onClick = CustomFieldRightButtonAction(fragment))
    }
}
