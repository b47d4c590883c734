package io.swit.functions.approval

import app.ui.actions.AlertDialogBuilder
import io.swit.R

/**
 * Configures the cancel and go buttons of the incomplete task dialog.
 */
internal class TaskMultiButtonBuilder(
    private val projectId: String,
    private val taskId: String,
) : Function1<AlertDialogBuilder.MultiButtonBuilder, Unit> {
    /**
     * Left button only cancels; right button opens the task with these ids.
     */
    override fun invoke(multiButton: AlertDialogBuilder.MultiButtonBuilder) {
        multiButton.leftButton(R.string.cancel)
        multiButton.rightButton(
            R.string.dm_go,
            onClick = OpenTaskClickAction(projectId, taskId),
        )
    }
}
