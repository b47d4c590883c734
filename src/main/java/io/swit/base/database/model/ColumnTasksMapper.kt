/*
 * Flattens columns into one list in which each column's header is followed by its tasks, in the
 * column's ID order. For example, columns A=[t1,t2] and B=[t3] with tasks t1 and t3 give [A, t1,
 * B, t3].
 */
package io.swit.base.database.model

internal class ColumnTasksMapper(
    private val prjID: String,
    private val viewType: String
) : (List<SimpleTask>?, List<TaskColumn>?) -> List<Any> {
    override fun invoke(tasks: List<SimpleTask>?, columns: List<TaskColumn>?): List<Any> {
        val result = mutableListOf<Any>()
        if (columns != null) {
            for (column in columns) {
                val tc = TaskColumn(
                    column.status?.statusID ?: "",
                    column.colName,
                    prjID = prjID,
                    type = viewType
                )
                // Every header gets the size of the whole task list, or 0 when that list is null.
                tc.taskCount = tasks?.size ?: 0
                tc.taskIDs = column.taskIDs
                result.add(tc)
                val ts = column.taskIDs
                // IDs with no matching task add nothing.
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
