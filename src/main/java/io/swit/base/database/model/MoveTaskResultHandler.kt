/*
 * A missing body or data does nothing. View modes other than "mytasks" hand the result to
 * callBack, while "mytasks" only reorders the stored "mytask" column.
 */
package io.swit.base.database.model

import retrofit2.Response

suspend fun TaskRepo.handleMoveTaskResult(collector: Response<SwitBaseResult<TaskMoveResult>>, viewMode: String, callBack: (ResultState<TaskMoveResult>) -> Unit, taskID: String, toSeq: Int) {
    val res = collector.body()
    res?.let {
        res.data?.let { taskMoveResult ->
            if (viewMode != "mytasks") callBack(ResultState.onSuccess(taskMoveResult))
            else {
                val columnDao = switAppDataBase.taskColumnDao()
                val column = columnDao.getTaskColumnByColID("mytask")
                if (column != null) {
                    try {
                        // Remove, then reinsert, so [a, b, c] with b and toSeq 2 gives [a, c, b].
                        // An out-of-range index throws, and the update is skipped.
                        column.taskIDs = column.taskIDs.toMutableList().apply {
                            remove(taskID)
                            add(toSeq, taskID)
                        }
                        columnDao.update(column)
                    } catch (e: Exception) {
                    }
                }
            }
        }
    }
}
