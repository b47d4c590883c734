/*
 * Writes a downloaded task list into the local database for one workspace. It stamps each task,
 * deletes the local tasks that ListDiffUtil.difference returns against the download, and inserts
 * every downloaded task. Finally it applies the repository's pending updated task.
 */
package io.swit.base.database.model

import util.ListDiffUtil

class RemoteMyTasksSync(private val items: ArrayList<Task>, private val repo: TaskRepo, private val wsID: String) : suspend () -> Unit {
    override suspend fun invoke() {
        // Stamped before the diff and insert, so every stored task carries this workspace ID.
        items.forEach {
            it.wsID = wsID
            // Tasks of the "mytask" project keep their status in taskStatus
            if (it.prjID == "mytask") it.statusID = it.taskStatus
        }
        val dao = repo.switAppDataBase.taskDao()
        val localSubtasks = dao.getAllByWsID(wsID)
        val needToDelete = ListDiffUtil.difference(localSubtasks, items)
        if (needToDelete.isNotEmpty()) dao.deleteWithSubList(*needToDelete.toTypedArray())
        dao.insertWithSubList(*items.toTypedArray())
        val newTask = repo.updatedTask
        // This runs after the insert, so the pending task's values are the last written.
        if (newTask != null) dao.update(newTask)
    }
}
