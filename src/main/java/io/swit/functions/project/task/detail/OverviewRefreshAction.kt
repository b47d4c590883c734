/*
 * Opens the description editor for the task it was built with, each time it is invoked.
 */
package io.swit.functions.project.task.detail

import io.swit.base.database.model.UserTask

internal class OverviewRefreshAction(
    private val fragment: OverviewInTaskDetailFragment,
    private val task: UserTask,
) : Function0<Unit> {
    override fun invoke() = fragment.navigateToDescriptionEditor(task = task)
}
