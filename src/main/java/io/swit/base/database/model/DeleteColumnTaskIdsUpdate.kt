/*
 * Prepends the captured task IDs to a column's task list, then mutates and returns that same
 * column.
 */
package io.swit.base.database.model

private class DeleteColumnTaskIdsUpdate(
    private val taskIDs: List<String>
) : (TaskColumn) -> TaskColumn {
    override fun invoke(p1: TaskColumn): TaskColumn {
        // For example, captured [a, b] and existing [c] give [a, b, c]; duplicates are kept.
        p1.taskIDs = taskIDs + p1.taskIDs
        return p1
    }
}
