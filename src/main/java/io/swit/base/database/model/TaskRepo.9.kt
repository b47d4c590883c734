package io.swit.base.database.model

import androidx.room.withTransaction
import io.swit.base.abstracts.BaseRepo
import io.swit.base.consts.QueryConst
import json.JsonObject

class TaskRepo : BaseRepo<TaskRepo.ApiService>() {

    /**
     * No failure handler is passed, so on a failed request the local bookmark flag is changed only
     * if requestAsync still runs completion.
     */
    fun removeBookmarkByTaskID(wsID: String, taskID: String) {
        requestAsync(
            request = removeBookmarkRequest(wsID, taskID),
            completion = {
                switAppDataBase.taskDao().updateBookmark(
                    QueryConst.TASK_QUERY.updateBookmark(taskID, false)
                )
            }
        )
    }

    // Convert to New Task
    fun requestConvertToNewTask(
        wsID: String,
        prjID: String,
        taskID: String,
        targetPrjID: String,
        targetBucketID: String,
        callback: (ResultState<JsonObject>) -> Unit
    ) {
        // No success handler is passed; the callback is reached only through the failure and
        // completion handlers.
        requestAsync(
            request = convertToNewTaskRequest(wsID, prjID, taskID, targetPrjID, targetBucketID),
            failure = { convertToNewTaskFailure(callback) },
            completion = { convertToNewTaskCompletion(callback) }
        )
    }

    // Copy Subtask
    fun requestCopySubtask(
        taskID: String,
        taskName: String,
        targetPrjId: String,
        targetTaskID: String,
        checked: String,
        targetColID: String,
        callback: (ResultState<String>) -> Unit
    ) {
        // Argument order to copySubtaskRequest differs from this method's parameters: checked
        // comes second and targetTaskID last.
        requestAsync(
            request = copySubtaskRequest(taskID, checked, taskName, targetPrjId, targetColID, targetTaskID),
            success = { copySubtaskSuccess(callback) },
            failure = { copySubtaskFailure(callback) },
            completion = { copySubtaskCompletion(callback) }
        )
    }

    // Copy Task
    fun requestCopyTask(
        taskID: String,
        taskName: String,
        targetPrjId: String,
        targetColID: String,
        checked: String,
        callback: (ResultState<String>) -> Unit
    ) {
        requestAsync(
            request = copyTaskRequest(taskID, checked, taskName, targetPrjId, targetColID),
            success = { copyTaskSuccess(callback) },
            failure = { copyTaskFailure(callback) },
            completion = { copyTaskCompletion(callback) }
        )
    }

    // Make Subtask
    fun requestMakeSubtask(
        wsID: String,
        prjID: String,
        taskID: String,
        targetPrjID: String,
        targetTaskID: String,
        callback: (ResultState<JsonObject>) -> Unit
    ) {
        // On completion, a missing body or missing data ends the block early, so the local
        // transaction never runs and the callback is not invoked from here; only
        // makeSubtaskFailure reports on failure.
        requestAsync(
            request = makeSubtaskRequest(wsID, prjID, taskID, targetPrjID, targetTaskID),
            failure = {
                makeSubtaskFailure(callback)
            },
            completion = {
                val result = it.body() ?: return@requestAsync
                val data = result.data ?: return@requestAsync
                switAppDataBase.withTransaction(makeSubtaskTransaction(this, taskID, callback, data))
            }
        )
    }

    // Move Subtask
    fun requestMoveSubtask(
        wsID: String,
        prjID: String,
        taskID: String,
        targetPrjID: String,
        targetTaskID: String,
        check1: Boolean,
        check2: Boolean,
        check3: Boolean,
        check4: Boolean,
        callback: (ResultState<String>) -> Unit
    ) {
        // The local move runs in one Room transaction so the subtask's new parent and project are
        // written together; a partial write would leave it under neither task.
        requestAsync(
            request = moveSubtaskRequest(
                wsID, prjID, taskID, targetPrjID, targetTaskID, check1, check2, check3,
                check4
            ),
            success = { moveSubtaskSuccess(callback) },
            failure = { moveSubtaskFailure(callback) },
            completion = {
                switAppDataBase.withTransaction(
                    moveSubtaskTransaction(this, targetPrjID, taskID, targetTaskID, callback)
                )
            }
        )
    }

    // Move Task
    fun requestMoveTask(
        taskID: String,
        targetPrjID: String,
        targetColID: String,
        targetColName: String,
        check1: Boolean,
        check2: Boolean,
        check3: Boolean,
        check4: Boolean,
        callback: (ResultState<String>) -> Unit
    ) {
        // The four check flags go only to the request; the local transaction uses targetColName so
        // the moved row can show its column without another lookup.
        requestAsync(
            request = moveTaskRequest(taskID, targetPrjID, targetColID, check1, check2, check3, check4),
            success = { moveTaskSuccess(callback) },
            failure = { moveTaskFailure(callback) },
            completion = {
                switAppDataBase.withTransaction(
                    moveTaskTransaction(this, targetPrjID, taskID, targetColID, targetColName, callback)
                )
            }
        )
    }

    // Get Subtask Hierarchy
    fun requestSubtaskHierarchy(
        wsID: String,
        prjID: String,
        taskID: String,
        taskIDs: List<String>,
        callBack: (List<SubtaskHierarchy>) -> Unit
    ) {
        // Both success and failure are handed taskIDs, while the completion path writes the
        // returned hierarchy for taskID inside one Room transaction and reports through the same
        // callBack, so callers may be called from more than one path.
        requestAsync(
            request = subtaskHierarchyRequest(wsID, prjID, taskID),
            success = {
                subtaskHierarchySuccess(callBack, this, taskIDs)
            },
            failure = {
                subtaskHierarchyFailure(callBack, this, taskIDs)
            },
            completion = {
                val result = it.body() ?: return@requestAsync
                val data = result.data ?: return@requestAsync

                switAppDataBase.withTransaction(
                    subtaskHierarchyTransaction(
                        this, taskID, data, callBack
                    )
                )
            }
        )
    }
}
