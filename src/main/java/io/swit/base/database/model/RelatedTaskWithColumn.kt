/*
 * Holds a column's ID, name, count and an optional selectable task.
 */
package io.swit.base.database.model

data class RelatedTaskWithColumn(
    val colID: String = "",
    val colName: String = "",
    val count: Int = 0,
    val task: SelectableRelatedTask? = null,
)
