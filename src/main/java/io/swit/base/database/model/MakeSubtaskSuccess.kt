package io.swit.base.database.model

import L3.s_2

/**
 * Removes the cached row for taskID, then reports the server result.
 */
internal suspend fun makeSubtaskSuccess(
    repo: TaskRepo,
    taskID: String,
    callback: (ResultState<s_2?>) -> Unit,
    data: s_2?
) {
    repo.switAppDataBase.taskDAO().deleteByTaskID(
        taskID
    )

    // Runs only after the delete returns, so the callback sees the updated cache.
    callback.invoke(ResultState.onSuccess(data))
}
