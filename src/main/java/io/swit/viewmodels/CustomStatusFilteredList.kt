/*
 * Emits a copy of the view model's custom status list, keeping only statuses whose name contains
 * the search text, ignoring case.
 */
package io.swit.viewmodels

import androidx.lifecycle.LiveDataScope
import io.swit.base.database.model.TaskStatus

/**
 * Emits the custom status list filtered by the search text.
 */
suspend fun LiveDataScope<List<TaskStatus>>.emitCustomStatusFilteredList(
    viewModel: TaskDetailViewModel,
    searchText: String
) {
    val taskStatusList = ArrayList<TaskStatus>()
    // If the status list is null, an empty list is still emitted.
    viewModel.customStatusList.value?.let {
        for (status in it) {
            if (status.statusName.contains(searchText, true)) {
                taskStatusList.add(status)
            }
        }
    }
    emit(taskStatusList.toList())
}
