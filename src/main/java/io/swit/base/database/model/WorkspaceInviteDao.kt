package io.swit.base.database.model

import androidx.paging.DataSource
import app.database.converter.BaseDao

/**
 * Queries of WorkspaceInviteHistory (the table WorkspaceInviteDao_Impl works on); WorkspaceInviteDao_Impl implements them.
 */
interface WorkspaceInviteDao : BaseDao<WorkspaceInviteHistory> {
    fun removeWorkspaceInviteHistory(wsInviteRelId: String)

    fun getAllByWsID(wsId: String, isMember: String): List<WorkspaceInviteHistory>

    fun saveWorkspaceInviteHistory(listdatum: List<WorkspaceInviteHistory>)

    fun syncFromRemoteWorkspaceInviteHistoryeData(listIDFromRemote: List<String>)

    fun getWorkspaceInviteHistoryList(workspaceId: String, isMember: String): DataSource.Factory<Int, WorkspaceInviteHistory>

    /** Replaces the stored history by the list: rows absent from it are deleted, the rest inserted. */
    suspend fun initwWorkspaceInviteHistoryData(list: ArrayList<WorkspaceInviteHistory>) {
        syncFromRemoteWorkspaceInviteHistoryeData(list.map { it.wsInviteRelId })
        insert(*list.toTypedArray())
    }
}
