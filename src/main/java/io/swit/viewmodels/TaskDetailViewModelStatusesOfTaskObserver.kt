/*
 * Supplies the status choices for a task's project, filtered by a search keyword. For the "mytask"
 * project, three fixed statuses are filtered in memory and posted once. Any other project gets the
 * repository's observed query for prjID, statusID and the keyword, emitted directly.
 */
package io.swit.viewmodels


import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import io.swit.base.database.model.SimpleTaskStatusWithID

suspend fun TaskDetailViewModel.statusesOfTaskObserver(data: StatusData,
  liveDataScope: LiveDataScope<List<SimpleTaskStatusWithID>>) {
  if (data.prjID == "mytask") {
    // The personal task list uses a fixed set of statuses
    val mediatorLiveData: MutableLiveData<List<SimpleTaskStatusWithID>> = MediatorLiveData()
    val defaultStatuses = listOf(
          SimpleTaskStatusWithID("ToDo", "IN_PROGRESS",
        "To Do", "LIGHT_GRAY"),
          SimpleTaskStatusWithID("Doing", "IN_PROGRESS", "Doing",
        "LIGHT_YELLOW"),
          SimpleTaskStatusWithID("Done", "DONE",
        "Done", "PALE_GREEN"))
    // Matching is case-insensitive on statusName, and data.statusID is ignored in this branch.
    mediatorLiveData.postValue(defaultStatuses.filter {
      it.statusName.contains(data.searchKeyword, ignoreCase = true)
    })
    liveDataScope.emitSource(mediatorLiveData)
  } else {
    liveDataScope.emitSource(taskRepo.getObservedExcludedStatusByPrjID(data.prjID, data.statusID, data
        .searchKeyword))
  }
}
