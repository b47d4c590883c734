/*
 * Syncs the locally stored task statuses with a fetched response, then adds three fixed statuses
 * under the project ID "mytask". It reads every stored row from the task status DAO and deletes
 * the rows that ListDiffUtil.difference returns for the stored list against the response. It then
 * inserts the response statuses and the defaults in that order.
 */
package io.swit.base.database.model

import util.ListDiffUtil

/**
 * Task to store the fetched statuses of projects in the local database.
 */
class StatusesOfProjectSyncTask(
    private val repo: ProjectRepo,
    private val response: TaskStatusesResponse
) : suspend () -> Unit {

    override suspend operator fun invoke() {
        val dao = repo.switAppDataBase.taskStatusDao()
        val newList = dao.getAll()
        val deleteList = ListDiffUtil.difference(newList, response.statuses)
        // The delete is skipped when the difference is empty, so the DAO is never called with no
        // rows.
        if (deleteList.isNotEmpty()) dao.deleteWithSubList(*deleteList.toTypedArray())
        // The defaults below are inserted on every run, after the response statuses.
        dao.insertWithSubList(*response.statuses.toTypedArray())
        // add default statuses for mytask
        dao.insert(
            listOf(
                TaskStatus(
                    "ToDo",
                    prjID = "mytask",
                    statusAttribute = "IN_PROGRESS",
                    statusName = "To Do",
                    colorLabel = "LIGHT_GRAY"
                ),
                TaskStatus(
                    "Doing",
                    prjID = "mytask",
                    statusAttribute = "IN_PROGRESS",
                    statusName = "Doing",
                    colorLabel = "LIGHT_YELLOW"
                ),
                TaskStatus(
                    "Done",
                    prjID = "mytask",
                    statusAttribute = "DONE",
                    statusName = "Done",
                    colorLabel = "PALE_GREEN"
                )
            )
        )
    }
}
