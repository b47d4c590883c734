/*
 * Asks the task view model to filter the fragment's current tasks by this column's ID and its
 * closed flag.
 */
package io.swit.functions.project

import io.swit.base.database.model.TaskColumn

/**
 * Function to trigger task filtering in the ViewModel.
 */
internal class TaskFilterAction(
    private val fragment: ProjectInTaskListFragment,
    private val column: TaskColumn
) : Function0<Unit> {
    override fun invoke() {
        fragment.taskViewModel.getFilterTasks(
            fragment.currTasks,
            column.colID,
            column.isClose,
        )
    }
}
