/*
 * Declares the Workspace table operations beyond BaseDao's own: blocking calls, suspend calls,
 * LiveData results that report changes, paging DataSource.Factory results, and WorkspaceBadgeCount
 * reads for unread counts.
 */
package io.swit.base.database.model

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import app.database.converter.BaseDao

/**
 * Queries of Workspace (the table WorkspaceDao_Impl works on); WorkspaceDao_Impl implements them.
 */
interface WorkspaceDao : BaseDao<Workspace> {
    fun clear()

    /**
     * Overloaded with a single-workspace version just below; the call picks one by argument type.
     */
    fun saveWorkspace(Workspaces: List<Workspace>)

    fun saveWorkspace(workspace: Workspace)

    fun removeWorkspace(wsID: String)

    suspend fun getWorkspaceByID(wsID: String): Workspace?

    suspend fun getWorkspaceFromWsID(wsID: String): Workspace?

    suspend fun getWorkspaces(): List<Workspace>

    suspend fun getWorkspacesExceptedWsID(wsID: String): List<Workspace>

    fun getWorkspace(wsID: String): LiveData<Workspace?>

    fun getWorkspaceList(): List<Workspace>

    /**
     * Unlike the suspend getWorkspaces() above, this overload takes a name and returns LiveData,
     * so results are observed rather than fetched once.
     */
    fun getWorkspaces(wsName: String): LiveData<List<Workspace>>

    fun getWorkspacePagedList(wsName: String): DataSource.Factory<Int, Workspace>

    fun getBadgeCount(wsID: String): LiveData<List<WorkspaceBadgeCount>>

    suspend fun getBadgeByAllWorkspace(): List<WorkspaceBadgeCount>

    fun getBadgeCountByAllWorkspace(): LiveData<List<WorkspaceBadgeCount>>

    fun hasWorkspace(wsID: String): Boolean

    fun searchLocalWorkspaces(wsName: String): DataSource.Factory<Int, Workspace>

    fun getUserDeleteWorkspaceList(): List<Workspace>

    suspend fun updateRole(wsID: String, role: String)
}
