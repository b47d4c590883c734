/*
 * Syncs the local workspace table with a list of joined workspaces in one batch insert.
 */
package io.swit.base.database.model

import util.ListDiffUtil

/**
 * 訪問 dao 並完成存入操作
 */
private suspend fun saveJoinedWorkspaces(
    repo: WorkspaceRepo,
    data: ArrayList<Workspace>
) {
    val workspaceDao = repo.getSwitAppDataBase().workspaceDao()
    val resultList = ArrayList<Workspace>()
    val workspaces: ArrayList<Workspace> = data
    // Entries returned by the difference of the stored list and data are set to isJoin = false and
    // kept in the batch.
    val needRemove = ListDiffUtil.difference(workspaceDao.getWorkspaceList(), workspaces)
    if (needRemove.isNotEmpty()) {
        needRemove.forEach { workspace ->
            workspace.isJoin = false
        }
        resultList.addAll(needRemove)
    }
    // Each incoming workspace is set to isJoin = true in place, so the caller's objects change
    // too.
    resultList.addAll(workspaces.map {
        it.isJoin = true
        it
    })
    // Flagged entries come first in the array and incoming ones after.
    workspaceDao.insertWithSubList(*resultList.toTypedArray())
}
