/*
 * Pairs task columns with related-task candidates; both lists are empty by default.
 */
package io.swit.base.database.model

data class SelectableRelatedTaskWithColumns(
    val columns: List<TaskBuckets> = emptyList(),
    val tasks: List<SelectableRelatedTask> = emptyList()
)
