/*
 * Handles a tap on a task-list column. In template view it adds a template task to the column;
 * otherwise it opens the add-task sheet for that column.
 */
package io.swit.functions.project

import io.swit.base.database.model.TaskColumn
import io.swit.viewmodels.TaskData

/**
 * Provides the action when a column in task list is clicked.
 */
internal class TaskColumnClickAction(
    private val fragment: ProjectInTaskListFragment,
    private val column: TaskColumn
) : Function0<Unit> {
    override fun invoke() {
        val taskData: TaskData? = fragment.taskViewModel.objMutableLiveData.value
        // Null task data takes the else branch, the same as any non-template view.
        if (taskData?.viewType == "template") {
            fragment.getContainer()?.addTemplateTask(column.colID)
        } else {
            // The third argument is "backlog" only for backlog columns and an empty string for all
            // others.
            fragment.getContainer()?.showAddTaskSheet(
                column,
                null,
                if (column.type == "backlog") column.type else "",
            )
        }
    }
}
