/*
 * Handles a new columns value by saving it in its reference, then reading the tasks and sorts last
 * saved in the other two references. The combine runs only when all three are non-null.
 */
package io.swit.base.database.model

import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.internal.Ref

internal class TaskCombinerOnColumns(
    private val _columns: Ref.ObjectRef<List<TaskColumn>>,
    private val _tasks: Ref.ObjectRef<List<SimpleTask>>,
    private val _sorts: Ref.ObjectRef<TaskColumnSort>,
    private val taskRepo: TaskRepo,
    private val viewType: String,
    private val filter: TaskFilter,
    private val prjID: String,
    private val mediator: MediatorLiveData<List<Any>>
) : (List<TaskColumn>?) -> Unit {
    override fun invoke(columns: List<TaskColumn>?) {
        // Saved before the null check, so a later tasks or sorts value can still combine with it.
        _columns.element = columns
        val tasks = _tasks.element
        val sorts = _sorts.element
        if (tasks != null && columns != null && sorts != null) {
            // Null status IDs are dropped. The result arrives through postValue, so combineDataSet
            // may call back from any thread.
            taskRepo.combineDataSet(
                tasks, columns, sorts, viewType,
                ArrayList(filter.statusIDs.filterNotNull()), prjID, TaskListPosterFromColumns(mediator)
            )
        }
    }
}
