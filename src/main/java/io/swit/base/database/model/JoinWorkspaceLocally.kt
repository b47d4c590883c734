/*
 * Marks the given workspace as joined, stores it locally, then reports it as the success value.
 */
package io.swit.base.database.model

/**
 * 將 workspace 標記為已加入，存入本地並回傳成功
 */
private fun joinWorkspaceLocally(
    repo: WorkspaceRepo,
    workspace: Workspace,
    callBack: (result: ResultState<Workspace>) -> Unit
) {
    // The flag is set on the caller's object before the insert, so the stored row and the callback
    // data match.
    workspace.isJoin = true
    repo.getSwitAppDataBase().workspaceDao().insert(workspace)
    callBack.invoke(ResultState.onSuccess(data = workspace))
}
