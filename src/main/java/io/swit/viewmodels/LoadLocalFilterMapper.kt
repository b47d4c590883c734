/*
 * Turns a locally loaded list of tasks and columns into a successful ResultState. When any
 * assignee, follower or tag filter is set, it first drops tasks outside those sets and recounts
 * each column's tasks. The list then runs through the model's getColumnCloseInfo, transformList,
 * legacyListColumnUpdateInfo and getFilterList chain, in that order.
 */
package io.swit.viewmodels

import androidx.arch.core.util.Function
import io.swit.base.database.model.ResultState
import io.swit.base.database.model.SimpleTask
import io.swit.base.database.model.TaskColumn

class LoadLocalFilterMapper<I, O>(
    private val data: TaskData,
    private val model: TaskViewModel
) : Function<I, O> {
    override fun apply(o: I): O {
        var list = o as List<*>
        if (data.filter.assigneesList.isNotEmpty() || data.filter.collaborateList.isNotEmpty() || data.filter.tag.isNotEmpty()) {
            val filteredList = list.filter { item ->
                if (item is SimpleTask) {
                    // Tags {a, b} checked against tag filter {a} give tagCount 1, not 2, so that
                    // task is dropped.
                    val tagCount = item.tagList.intersect(data.filter.tag.toSet()).size
                    val assignCount = item.assignees.intersect(data.filter.assigneesList.toSet()).size
                    val followCount = item.followers.intersect(data.filter.collaborateList.toSet()).size
                    // A task is kept only when all its tags, assignees and followers fall
                    // inside the filter sets; items that are not tasks always stay.
                    (item.assignees.size == assignCount && item.followers.size == followCount && item.tagList.size == tagCount)
                } else true
            }
            val tasks = filteredList.filterIsInstance<SimpleTask>()
            val columns = filteredList.filterIsInstance<TaskColumn>()
            // Counts only surviving tasks whose IDs the column lists.
            columns.forEach { column ->
                column.taskCount = tasks.filter { task -> column.taskIDs.contains(task.taskID) }.toList().size
            }
            list = filteredList
        }
        @Suppress("UNCHECKED_CAST")
        return with(model) {
            // Template views pass false to getColumnCloseInfo regardless of isKanban.
            ResultState.onSuccess(
                tasks.getColumnCloseInfo(
                    if (data.viewType == "template") false else data.isKanban
                ).transformList(list as List<Any>)
                    .legacyListColumnUpdateInfo()
                    .getFilterList()
            )
        } as O
    }
}
