/*
 * Supplies a task's status choices: a fixed three-status set for personal tasks, or the project's
 * statuses read from the repository.
 */
package io.swit.viewmodels

import io.swit.base.database.model.SimpleTaskStatusWithID

fun TaskDetailViewModel.loadTaskDetailStatus(isMyTask: Boolean, prjID: String, callBack: (taskStatusList: List<SimpleTaskStatusWithID>) -> Unit) {
    val taskStatusList: List<SimpleTaskStatusWithID>
    if (isMyTask) {
        taskStatusList = listOf(
            SimpleTaskStatusWithID("ToDo", "IN_PROGRESS", "To Do", "LIGHT_GRAY"),
            SimpleTaskStatusWithID("Doing", "IN_PROGRESS", "Doing", "LIGHT_YELLOW"),
            SimpleTaskStatusWithID("Done", "DONE", "Done", "PALE_GREEN"),
        )
    } else {
        taskStatusList = taskRepo.getListTaskStatus(prjID)
    }
    // The callback runs directly on the calling thread in both branches, before this function
    // returns.
    callBack.invoke(taskStatusList)
}
