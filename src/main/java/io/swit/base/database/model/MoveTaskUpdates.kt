/*
 * Applies a move result to local storage. logID leaves its source column, or every column of the
 * project when the target is "backlog". It is then inserted into the target column, and logInfo is
 * written as the task.
 */
package io.swit.base.database.model

import kotlin.math.min

suspend fun TaskRepo.moveTaskUpdates(moveInfo: TaskMoveResult) {
    //Handle prev colID
    if (moveInfo.toColumnID == "backlog") {
        updateAllColumns(prjID = moveInfo.prjID) {
            it.taskIDs = mutableListOf<String>().apply {
                addAll(it.taskIDs)
                remove(moveInfo.logID)
            }.toList()
            it
        }
    } else updateColumn(prjID = moveInfo.prjID, colID = moveInfo.fromColumnId) {
        it.taskIDs = mutableListOf<String>().apply {
            addAll(it.taskIDs)
            remove(moveInfo.logID)
        }.toList()
        it
    }

    //Handle new ColID
    updateColumn(prjID = moveInfo.prjID, colID = moveInfo.toColumnID) {
        it.taskIDs = mutableListOf<String>().apply {
            addAll(it.taskIDs)
            // An empty toSeq means 0, and the index is clamped, so a too-large toSeq appends at
            // the end.
            add(min(moveInfo.toSeq.ifEmpty { "0" }.toInt(), it.taskIDs.size), moveInfo.logID)
        }.toList()
        it
    }
    val taskDao = switAppDataBase.taskDao()
    taskDao.getTaskWithTaskIdModel(moveInfo.logInfo.taskID).let { task ->
        val tmpData = moveInfo.logInfo
        if (task != null) {
            // An existing row keeps its stored taskBlockKit and taskDesc over those in logInfo.
            tmpData.taskBlockKit = task.taskBlockKit
            tmpData.taskDesc = task.taskDesc
            updateTask(tmpData)
        } else updateTask(tmpData)
    }
}
