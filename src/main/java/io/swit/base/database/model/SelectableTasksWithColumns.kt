/*
 * Groups task columns with full Task objects; both lists are empty by default.
 */
package io.swit.base.database.model

data class SelectableTasksWithColumns(
    val columns: List<TaskBuckets> = emptyList(),
    val tasks: List<Task> = emptyList()
)
