/*
 * Mutates a column so the held task IDs come before its existing ones, then returns it.
 */
package io.swit.base.database.model

private class ColumnTaskIdsMerger(private val taskIDs: List<String>) : Function1<TaskColumn, TaskColumn> {
    override fun invoke(taskColumn: TaskColumn): TaskColumn {
        taskColumn.taskIDs = taskIDs + taskColumn.taskIDs
        return taskColumn
    }
}
