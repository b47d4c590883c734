/*
 * Inserts taskID into a copy of the column's task IDs at toSeq, clamped to the list size, and
 * returns the same column.
 */
package io.swit.base.database.model

import kotlin.math.min

class AddTaskToColumn(private val toSeq: Int, private val taskID: String) : (TaskColumn) -> TaskColumn{
    override fun invoke(it: TaskColumn): TaskColumn {
        val newTaskIDs = mutableListOf<String>().apply {
            addAll(it.taskIDs)
            add(min(toSeq, it.taskIDs.size), taskID)
        }
        it.taskIDs = newTaskIDs
        return it
    }
}
