/*
 * Returns the same column with a copied task list that lacks the first occurrence of taskID.
 */
package io.swit.base.database.model

class RemoveTaskFromColumn(private val taskID: String) : (TaskColumn) -> TaskColumn{
    override fun invoke(it: TaskColumn): TaskColumn {
        val newTaskIDs = mutableListOf<String>().apply {
            addAll(it.taskIDs)
            remove(taskID)
        }
        it.taskIDs = newTaskIDs
        return it
    }
}
