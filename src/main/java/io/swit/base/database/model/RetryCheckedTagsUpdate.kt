/*
 * Retries the task update with these tags by calling retryUpdateTask with a fixed 0 as the third
 * argument.
 */
package io.swit.base.database.model

suspend fun retryCheckedTagsUpdate(
    repo: TaskRepo,
    data: ArrayList<TaskTag>,
    taskID: String
) {
    repo.retryUpdateTask(data, taskID, 0)
}
