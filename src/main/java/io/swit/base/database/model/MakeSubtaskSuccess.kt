/*
 * After a successful make-subtask call, deletes the local task row for taskID and then passes the
 * server data to the callback.
 */
package io.swit.base.database.model

import com.google.gson.JsonObject

internal suspend fun makeSubtaskSuccess(
    repo: TaskRepo,
    taskID: String,
    callback: (ResultState<JsonObject?>) -> Unit,
    data: JsonObject?
) {
    repo.switAppDataBase.taskDao().deleteByTaskID(
        taskID
    )

    // The delete is a suspend call that finishes first, so the callback only runs once the row is
    // gone.
    callback.invoke(ResultState.onSuccess(data))
}
