/*
 * Writes a remotely fetched task into the local task table. A task not yet stored is inserted as
 * it is. An existing row keeps its own object and has its fields overwritten from the remote copy
 * before the update. Either way, repo.updatedTask is set to the object written, and the callback
 * then gets a success state.
 */
package io.swit.base.database.model

internal suspend fun syncRemoteTask(
    repo: TaskRepo,
    callBack: (ResultState<Task>) -> Unit,
    task: Task
) {
    val switAppDataBase = repo.switAppDataBase
    val taskDao = switAppDataBase.taskDao()
    // The lookup by task ID decides between the insert and the update.
    val localTask = taskDao.getTaskWithTaskIdModel(task.taskID)
    if (localTask == null) {
        repo.updatedTask = task
        taskDao.insert(task)
    } else {
        with(localTask) {
            // An empty remote assignee ID is stored locally as "unassign".
            assigneeID = if (task.assigneeID.isEmpty()) "unassign" else task.assigneeID
            assetCnt = task.assetCnt
            isBookmark = task.isBookmark
            columnID = task.columnID
            columnName = task.columnName
            followers = task.followers
            isFollow = task.isFollow
            priority = task.priority
            taskStatus = task.taskStatus
            taskTitle = task.taskTitle
            taskBlockKit = task.taskBlockKit
            taskColor = task.taskColor
            taskStart = task.taskStart
            taskEnd = task.taskEnd
            taskDesc = task.taskDesc
            commentCnt = task.commentCnt
            prjID = task.prjID
            assignees = task.assignees
            recurring = task.recurring
            startDate = task.startDate
            endDate = task.endDate
            customFields = task.customFields
            prjName = task.prjName
            status = task.status
            isTime = task.isTime
            // For the "mytask" project, statusID takes the task status instead of the remote
            // statusID.
            statusID = if (task.prjID == "mytask") task.taskStatus else task.statusID
        }
        repo.updatedTask = localTask
        taskDao.update(localTask)
    }
    // The callback receives the remote task, not the merged local object, even after an update.
    callBack(ResultState.onSuccess(task))
}
