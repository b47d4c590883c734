/*
 * Builds a flat list for a template: a synthetic template column, then that column's tasks in
 * column order, and passes it to the callback.
 */
package io.swit.base.database.model

class LocalTemplateCallback(private val callBack: (ArrayList<Any?>?) -> Unit, private val prjID: String) : Function2<List<SimpleTask>?, List<TaskColumn>?, Unit> {
    override fun invoke(t: List<SimpleTask>?, u: List<TaskColumn>?) {
        val items = arrayListOf<Any?>()
        // Only the first column is used. With no columns, the callback gets an empty list.
        u?.firstOrNull()?.let { column ->
            items.add(TaskColumn(colID = "template", colName = "template", taskIDs = column.taskIDs, prjID = prjID, type = "template").also { it.taskCount = it.taskIDs.size })
            column.taskIDs.forEach { taskID ->
                t?.firstOrNull { it.taskID == taskID }?.let { items.add(it) }
            }
        }
        callBack(items)
    }
}
