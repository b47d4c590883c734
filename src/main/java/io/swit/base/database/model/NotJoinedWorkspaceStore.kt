package io.swit.base.database.model

class NotJoinedWorkspaceStore(
    private val repo: WorkspaceRepo,
    private val data: NotJoinedWorkspace
) {
    suspend operator fun invoke() {
        // Sets join to false on the passed object's workspace itself before it is stored.
        repo.switAppDataBase.workspaceDao().insert(data.run {
            workspace.isJoin = false
            return@run workspace
        })
    }
}
