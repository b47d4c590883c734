package io.swit.base.database.model

class NotJoinedWorkspaceStore(
    private val repo: WorkspaceRepo,
    private val data: NotJoinedWorkspace
) {
    suspend operator fun invoke() {
        // Sets join to false on the passed object itself before it is converted and stored.
        repo.switAppDataBase.workspaceDao().insert(data.run {
            join = false
            return@run toWorkspace()
        })
    }
}
