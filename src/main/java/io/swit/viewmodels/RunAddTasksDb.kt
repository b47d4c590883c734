/*
 * Inserts each task through the repository in list order, with one shared backlog flag.
 */
package io.swit.viewmodels

import io.swit.base.database.model.Task

suspend fun runAddTasksDb(taskList: ArrayList<Task>, model: TaskViewModel, isBacklog: Boolean) {
    for (task in taskList) { model.taskRepo.insertTask(task, isBacklog) }
}
