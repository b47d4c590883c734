package io.swit.base.database.model

class ChangeWorkspaceInfoTransaction(
    private val repo: WorkspaceRepo,
    private val callBack: (ResultState<Workspace>) -> Unit,
    private val workspace: Workspace
) : suspend () -> Unit {
    /**
     * Runs inside a database transaction, so the read of the stored row and the save happen
     * together.
     */
    override suspend fun invoke() {
        val dao = repo.switAppDataBase.workspaceDao()
        // keep the locally stored member count, the server response does not carry it
        val systemWorkspace = dao
            .getWorkspaceByID(workspace.wsID)
        // With no stored row, the response's own count is saved unchanged.
        systemWorkspace?.let {
            workspace.wsUserCount = it.wsUserCount
        }
        dao.saveWorkspace(workspace)
        // The callback fires only after the save returns, so observers see the stored row.
        callBack.invoke(ResultState.OnSuccess(workspace))
    }
}
