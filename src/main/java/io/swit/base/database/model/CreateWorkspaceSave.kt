/*
 * Stores a newly created workspace locally. It marks the workspace as joined, fills in a badge
 * count and creation date when they are null, inserts it, and then reports success.
 */
package io.swit.base.database.model

import java.util.Date
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

class CreateWorkspaceSave(
    private val workspace: Workspace,
    private val repo: WorkspaceRepo,
    private val callBack: (ResultState<Workspace>) -> Unit,
    private val result: Response<SwitBaseResult<Workspace>>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        workspace.isJoin = true
        if (workspace.badgeCount == null) {
            // The new badge count is keyed to this workspace's ID.
            val wsCount = WorkspaceBadgeCount(wsID = workspace.wsID)
            workspace.badgeCount = wsCount
        }
        if (workspace.created == null) {
            workspace.created = Date()
        }
        repo.switAppDataBase.workspaceDao().insert(workspace)
        // The success result carries the response body's data, not the local workspace. It throws
        // if the body or the data is null.
        callBack.invoke(ResultState.onSuccess(result.body()!!.data!!))
    }
}
