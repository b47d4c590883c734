/*
 * Builds one template header from only the first column, followed by the tasks its IDs match, in
 * ID order. A null or empty column list gives an empty result.
 */
package io.swit.base.database.model

internal class TemplateColumnTasksMapper(
    private val prjID: String
) : (List<SimpleTask>?, List<TaskColumn>?) -> List<Any> {
    override fun invoke(tasks: List<SimpleTask>?, columns: List<TaskColumn>?): List<Any> {
        val result = mutableListOf<Any>()
        if (columns != null) {
            val column = columns.firstOrNull()
            if (column != null) {
                val ts = column.taskIDs
                val tc = TaskColumn("template", "template", ts, prjID, "template")
                // The count is the number of IDs, including IDs that match no task.
                tc.taskCount = tc.taskIDs.size
                result.add(tc)
                ts.forEach { taskID ->
                    val t = tasks?.firstOrNull { it.taskID == taskID }
                    if (t != null) {
                        result.add(t)
                    }
                }
            }
        }
        return result
    }
}
