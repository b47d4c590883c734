/*
 * Copies the custom fields from a response onto the stored task with that id and saves it; nothing
 * happens when no task is found.
 */
package io.swit.base.database.model

import retrofit2.Response

suspend inline fun updateTaskCustomFields(
    repo: TaskRepo,
    logId: String,
    response: Response<SwitBaseResult<TaskCustomFieldDataList>>
) {
    repo.switAppDataBase.taskDao().getTaskWithTaskIdModel(logId)?.let { task ->
        task.customFields = response.body()?.data?.fields ?: listOf()
        repo.switAppDataBase.taskDao().update(task)
    }
}
