/*
 * Reacts to a new sort value by storing it and pairing it with the last stored tasks and columns.
 * It rebuilds the combined list only when none of the three is null.
 */
package io.swit.base.database.model

import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.internal.Ref

internal class TaskCombinerOnSorts(
    private val _sorts: Ref.ObjectRef<TaskColumnSort>,
    private val _tasks: Ref.ObjectRef<List<SimpleTask>>,
    private val _columns: Ref.ObjectRef<List<TaskColumn>>,
    private val taskRepo: TaskRepo,
    private val viewType: String,
    private val filter: TaskFilter,
    private val prjID: String,
    private val mediator: MediatorLiveData<List<Any>>
) : (TaskColumnSort?) -> Unit {
    override fun invoke(sort: TaskColumnSort?) {
        // Stored even when null, which blocks combining until a non-null sort arrives.
        _sorts.element = sort
        val tasks = _tasks.element
        val columns = _columns.element
        if (tasks != null && columns != null && sort != null) {
            // Null status IDs are removed, and results are posted rather than set.
            taskRepo.combineDataSet(
                tasks, columns, sort, viewType,
                ArrayList(filter.statusIDs.filterNotNull()), prjID, TaskListPosterFromSorts(mediator)
            )
        }
    }
}
