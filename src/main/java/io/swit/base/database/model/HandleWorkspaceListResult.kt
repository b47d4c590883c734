/*
 * Reports remote success, merges the fetched workspaces into the local database, then passes the
 * original result on.
 */
package io.swit.base.database.model

import util.ListDiffUtil

/**
 * 處理 Workspace 列表結果
 */
private suspend fun handleWorkspaceListResult(
    repo: WorkspaceRepo,
    remoteCallBack: suspend (result: ResultState<Boolean>) -> Unit,
    data: WorkspaceResult,
    callBack: (result: ResultState<WorkspaceResult>) -> Unit
) {
    // The remote callback fires first, before any database work, and only with true.
    remoteCallBack.invoke(ResultState.onSuccess(data = true))
    // When workspaces is null, nothing is stored, but the callback still gets success with the
    // original data.
    data.workspaces?.let {
        val workspaceDao = repo.getSwitAppDataBase().workspaceDao()
        val resultList = ArrayList<Workspace>()
        // Entries returned by the difference of the stored list and the fetched list are set to
        // isJoin = false and saved along with the fetched ones.
        val needRemove = ListDiffUtil.difference(workspaceDao.getWorkspaceList(), it)
        if (needRemove.isNotEmpty()) {
            needRemove.forEach { workspace ->
                workspace.isJoin = false
            }
            resultList.addAll(needRemove)
        }
        resultList.addAll(it)
        // Flagged entries come before the fetched ones in a single insert call.
        workspaceDao.insertWithSubList(*resultList.toTypedArray())
    }
    callBack.invoke(ResultState.onSuccess(data = data))
}
