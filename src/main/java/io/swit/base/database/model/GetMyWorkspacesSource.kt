/*
 * Builds a live workspace list in which the workspace whose ID matches the stored view-flow ID for
 * this type comes first. Two database LiveData sources feed one MediatorLiveData, and each
 * emission updates that source's cache and rebuilds the list from both latest values, so either
 * source may emit first.
 */
package io.swit.base.database.model

import androidx.lifecycle.MediatorLiveData
import app.utils.toLikePattern

class GetMyWorkspacesSource(private val repo: WorkspaceRepo, private val type: Int) {
    suspend operator fun invoke(): MediatorLiveData<List<Workspace>> = getMyWorkSpaces()

    private fun getMyWorkSpaces(): MediatorLiveData<List<Workspace>> {
        val wsId = repo.switAppDataBase.viewFlowDao().getWorkspaceID(type)

        val ws = repo.switAppDataBase.workspaceDao().getWorkspaces("".toLikePattern())

        return MediatorLiveData<List<Workspace>>()
            .apply {
                // Each cache holds its source's last value and stays null until that source emits.
                // A null list counts as empty, so an ID-only emission yields an empty list.
                var workspaceIdCache: String? = null
                var workspacesCache: List<Workspace>? = null
                // Merges the latest workspace ID with the latest workspace list
                fun combine(workspaceId: String?, workspaces: List<Workspace>?): List<Workspace> =
                    workspaces.orEmpty().sortedByDescending { it.wsID == workspaceId }
                // Sorting descending on a Boolean puts matches first, and because the sort is
                // stable the other workspaces keep the DAO's order.
                addSource(wsId) {
                    workspaceIdCache = it
                    value = combine(workspaceIdCache, workspacesCache) }
                addSource(ws) {
                    workspacesCache = it
                    value = combine(workspaceIdCache, workspacesCache) }
            }
    }
}
