/*
 * After a successful task move, updates the local row with the target project, column ID and
 * column name, then reports success with an empty string.
 */
package io.swit.base.database.model

import io.swit.base.consts.QueryConst

internal suspend fun moveTaskSuccess(
    repo: TaskRepo,
    targetPrjID: String,
    taskID: String,
    targetColID: String,
    targetColName: String,
    callback: (ResultState<String?>) -> Unit
) {
    // targetColName is not part of MoveTaskRequest, so the caller must supply it separately for
    // the local row to show the new column's name.
    repo.switAppDataBase.taskDao().updateTask(
        query = QueryConst.TASK_QUERY.updateTask(
            prjID = targetPrjID,
            taskID = taskID,
            colID = targetColID,
            colName = targetColName
        )
    )

    callback.invoke(
        ResultState.onSuccess(
            data = ""
        )
    )

}
