/*
 * Passes each task object in the array, in index order, to the repository's updateTask.
 */
package io.swit.viewmodels

import org.json.JSONArray

suspend fun TaskViewModel.updateTasksDbRoutine(tasks: JSONArray) {
    for (i in 0 until tasks.length()) {
        taskRepo.updateTask(tasks.getJSONObject(i))
    }
}
