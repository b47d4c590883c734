/*
 * Writes a server task status response into the local database. It deletes the local statuses that
 * ListDiffUtil.difference returns against the response, then inserts every status in the response.
 * Last, it adds three fixed statuses for the mytask project.
 */
package io.swit.base.database.model

import util.ListDiffUtil

class RemoteTaskStatusSync(private val repo: TaskRepo, private val response: TaskStatusesResponse) : suspend () -> Unit {
    override suspend fun invoke() {
        val dao = repo.switAppDataBase.taskStatusDao()
        val localTaskStatus = dao.getAll()
        val needToDelete = ListDiffUtil.difference(localTaskStatus, response.statuses)
        // The delete call is skipped when the difference is empty.
        if (needToDelete.isNotEmpty()) dao.deleteWithSubList(*needToDelete.toTypedArray())
        dao.insertWithSubList(*response.statuses.toTypedArray())
        // Built-in statuses of the "mytask" project
        dao.insert(listOf(
            TaskStatus("ToDo", "mytask", "IN_PROGRESS", "To Do", "LIGHT_GRAY"),
            TaskStatus("Doing", "mytask", "IN_PROGRESS", "Doing", "LIGHT_YELLOW"),
            TaskStatus("Done", "mytask", "DONE", "Done", "PALE_GREEN")
        ))
    }
}
