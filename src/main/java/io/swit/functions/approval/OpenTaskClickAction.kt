package io.swit.functions.approval

import android.view.View
import androidx.core.os.bundleOf
import app.ui.actions.AlertDialogBuilder
import app.dialog.ViewFlow

/**
 * Click handler opening the task detail screen for the given project and task.
 */
internal class OpenTaskClickAction(
    private val projectId: String,
    private val taskId: String,
) : Function2<AlertDialogBuilder, View, Unit> {
    override fun invoke(
        dialog: AlertDialogBuilder,
        view: View,
    ) {
        // "callFrom" is set to "approval" so the task screen knows which flow opened it.
        val payload = bundleOf(
            "prjID" to projectId,
            "taskID" to taskId,
            "callFrom" to "approval",
        )
        ViewFlow.startTaskDetailWithoutLauncher(payload)
    }
}
