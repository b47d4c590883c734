/*
 * Dialog button handler that ignores its builder and view and runs TaskJoinProjectHandler with the
 * current view flow, which joins the task's project.
 */
package io.swit.functions.project.task.detail

import android.view.View
import app.ui.actions.AlertDialogBuilder
import utils.runWithViewFlow

internal class TaskRightButtonAction(
    private val fragment: TaskDetailFragment,
) : Function2<AlertDialogBuilder, View, Unit> {

    override fun invoke(builder: AlertDialogBuilder, view: View) {
        fragment.runWithViewFlow(
            fragment.viewFlowViewModel,
            fragment.viewFlowType,
            TaskJoinProjectHandler(fragment),
        )
    }
}
