/*
 * Starts the add-task flow from the overview with the current view flow and workspace, handing it
 * OverviewSubTaskLauncher, which opens the member picker.
 */
package io.swit.functions.project.task.detail

import app.utils.openAddTask

internal class OverviewCreateTaskAction(
    private val fragment: OverviewInTaskDetailFragment,
) : Function0<Unit> {

    override fun invoke() {
        fragment.openAddTask(
            fragment.viewFlowViewModel,
            fragment.workspaceViewModel,
            fragment.viewFlowType,
            OverviewSubTaskLauncher(fragment),
        )
    }
}
