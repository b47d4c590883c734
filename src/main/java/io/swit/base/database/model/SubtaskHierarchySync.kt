/*
 * Reconciles the stored subtask hierarchy of a task with a server response. It deletes differing
 * rows, gives the received rows a shared parent, saves them and then hands them to the callback.
 */
package io.swit.base.database.model

import util.ListDiffUtil

public suspend fun syncSubtaskHierarchy(
        repo: TaskRepo,
        taskID: String,
        response: SubtaskHierarchyResponse,
        callBack: (List<SubtaskHierarchy>) -> Unit,
) {
    val dataBase = repo.switAppDataBase.subtaskHierarchyDao()
    val dataList = dataBase.getAll(taskID)
    val diffList = ListDiffUtil.difference(dataList, response.data)
    // An empty difference skips the delete call.
    if (!diffList.isEmpty()) {
        dataBase.deleteWithSubList(*diffList.toTypedArray())
    }
    // The first depth-1 entry's taskID becomes every row's parentID, including its own; with none,
    // each gets "". apply changes the response objects in place.
    val parentID = response.data.find { hierarchy -> hierarchy.depth == 1 }?.taskID
    val list = response.data.map { hierarchy ->
        hierarchy.apply {
            this.parentID = parentID ?: ""
        }
    }
    dataBase.insertWithSubList(*list.toTypedArray())
    callBack(list)
}
