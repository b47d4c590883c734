/*
 * After a successful subtask move, rewrites the local task row so it belongs to targetPrjID under
 * targetTaskID as its parent. It then reports success with an empty string.
 */
package io.swit.base.database.model

import io.swit.base.consts.QueryConst

internal suspend fun moveSubtaskSuccess(
    repo: TaskRepo,
    targetPrjID: String,
    taskID: String,
    targetTaskID: String,
    callback: (ResultState<String?>) -> Unit
) {
    repo.switAppDataBase.taskDao().updateTask(
        query = QueryConst.TASK_QUERY.updateSubtask(
            prjID = targetPrjID,
            taskID = taskID,
            parentID = targetTaskID
        )
    )
    callback.invoke(
        ResultState.onSuccess(
            data = ""
        )
    )
}
