package io.swit.base.database.model

import androidx.lifecycle.MediatorLiveData
import java.util.Date

/**
 * Filters tasks by assignee / collaborator (follower) / tag selections, then
 * by date membership, dropping backlog tasks. Each selection list is OR'd
 * within its own group (any selected assignee matches); the different
 * groups are AND'd together. Empty groups impose no constraint.
 *
 * @param filter the source of assignee/collaborator/tag selections.
 * @param date the date the task must contain.
 */
fun localTasksByDateFilter(
    filter: TaskFilter,
    taskRepo: TaskRepo,
    date: Date
): MediatorLiveData<List<SimpleTask>> {
    val result = MediatorLiveData<List<SimpleTask>>()
    val filterPredicate = TaskRepoDateFilterPredicate(filter, date)
    val statusIds = filter.statusIDs
    // With no status IDs selected, a single query covers every status and its emissions are
    // filtered directly.
    if (statusIds.isEmpty()) {
        val resultTasks = taskRepo.getLocalTasksByFilter(filter)
        result.addSource(resultTasks) { result.value = it.filter(filterPredicate) }

    } else {
        val map = mutableMapOf<Int, List<SimpleTask>>()
        val groupStep = 100
        // Ceiling division, so 250 status IDs give 3 chunks (100, 100, 50) and an exact 200 gives
        // 2.
        val groupCount = statusIds.size / groupStep + if (statusIds.size % groupStep == 0) 0 else 1
        // Each chunk of at most 100 status IDs gets its own query source, keyed by its chunk index
        // in the shared map.
        statusIds.filterNotNull().chunked(groupStep).forEachIndexed { index, statuses ->
            val resultTasks = taskRepo.getLocalTasksByFilter(filter, statusIDs = statuses)
            result.addSource(resultTasks) {
                // A chunk that emits again replaces its own earlier list in the map.
                map[index] = it
                result.value = taskRepo.combineTaskData(map, groupCount).filter(filterPredicate)
            }
        }
    }
    return result
}

internal class TaskRepoDateFilterPredicate(
    private val filter: TaskFilter,
    private val date: Date
) : (SimpleTask) -> Boolean {
    override fun invoke(task: SimpleTask): Boolean {
        val assigneesOK =
            filter.assigneesList.isEmpty() || filter.assigneesList.any { task.assignees.contains(it) }
        val collaborateOK =
            filter.collaborateList.isEmpty() || filter.collaborateList.any { task.followers.contains(it) }
        val tagOK = filter.tag.isEmpty() || filter.tag.any { task.tagList.contains(it) }
        // Backlog tasks are always excluded, even when every selection group is empty.
        return assigneesOK && collaborateOK && tagOK && task.isContainDate(date) && !task.isBacklog
    }
}
