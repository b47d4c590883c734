package io.swit.base.database.model

/**
 * One row of the "make subtask of" list: a column header (task null, count = its matching tasks)
 * or a task row under that column.
 */
data class TaskWithColumn(
    val colID: String = "",
    val colName: String = "",
    val count: Int = 0,
    val task: TaskInMakeSubtask? = null
)
