/*
 * Stores each subtask from a response in the task table, merging server values into the matching
 * local task when one exists.
 */
package io.swit.base.database.model

public suspend fun insertSubtaskTasks(repo: TaskRepo, response: SubtaskResponse) {
    val dao = repo.switAppDataBase.taskDao()
    response.data.forEach { item ->
        val localTask = repo.getTaskLocalById(item.taskID)
        // The local task keeps its other fields and takes only the values listed below; without a
        // local copy, the server item is inserted as received.
        val saveTask = localTask?.let {
            localTask.assignees = item.assignees
            localTask.created = item.created
            localTask.taskTitle = item.taskTitle
            localTask.taskEnd = item.taskEnd
            localTask.taskStart = item.taskStart
            localTask.parentID = item.parentID
            localTask.prjID = item.prjID
            localTask.subtaskCount = item.subtaskCount
            localTask.userID = item.userID
            // Only the merged path forces isSub to true.
            localTask.isSub = true
            localTask
        } ?: item
        dao.insert(saveTask)
    }
}
