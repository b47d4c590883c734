/*
 * Reacts to a new task list by recording it, then combining it with the columns and sorts last
 * recorded. Nothing happens until all three references hold non-null values.
 */
package io.swit.base.database.model

import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.internal.Ref

internal class TaskCombinerOnTasks(
    private val _tasks: Ref.ObjectRef<List<SimpleTask>>,
    private val _columns: Ref.ObjectRef<List<TaskColumn>>,
    private val _sorts: Ref.ObjectRef<TaskColumnSort>,
    private val taskRepo: TaskRepo,
    private val viewType: String,
    private val filter: TaskFilter,
    private val prjID: String,
    private val mediator: MediatorLiveData<List<Any>>
) : (List<SimpleTask>?) -> Unit {
    override fun invoke(tasks: List<SimpleTask>?) {
        // Recorded first, so a later columns or sorts update sees this list.
        _tasks.element = tasks
        val columns = _columns.element
        val sorts = _sorts.element
        if (tasks != null && columns != null && sorts != null) {
            // The filter's null status IDs are stripped, and output reaches the mediator through
            // postValue.
            taskRepo.combineDataSet(
                tasks, columns, sorts, viewType,
                ArrayList(filter.statusIDs.filterNotNull()), prjID, TaskListPosterFromTasks(mediator)
            )
        }
    }
}
