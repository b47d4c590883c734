/*
 * Routes a backlog-task assignee change to the repository: the delete call when isDelete is true,
 * otherwise the add call, passing all arguments and callback unchanged.
 */
package io.swit.viewmodels

import io.swit.base.database.model.ResultState

fun TaskDetailViewModel.setAssigneeFromBacklogTask(isDelete: Boolean, wsDomain: String,
  prjID: String, taskID: String, userID: String, mode: String,
  callback: (ResultState<Any>) -> Unit) {
  if (isDelete) {
    taskRepo.deleteAssigneeFromBacklogTask(wsDomain, prjID, taskID, userID, mode, callback)
  } else {
    taskRepo.addAssigneeFromBacklogTask(wsDomain, prjID, taskID, userID, mode, callback)
  }
}
