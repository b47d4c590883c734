package io.swit.base.database.model

import androidx.lifecycle.LiveData
import androidx.sqlite.db.SupportSQLiteQuery
import app.database.converter.BaseDao

/**
 * Queries of Project (the table ProjectDAO_Impl works on); ProjectDAO_Impl implements them.
 */
interface ProjectDAO : BaseDao<Project> {
    suspend fun saveProjectList(list: List<Project>)

    suspend fun deleteProjects(wsID: String)

    suspend fun updateProjectInfo(wsID: String, prjID: String, prjName: String, prjDesc: String)

    suspend fun updateProjectNotiType(prjID: String, notiType: String)

    suspend fun updateProjectManager(prjId: String, mgrUserId: String, role: String)

    suspend fun deleteByPrjID(prjID: String)

    fun getProjectAutoJoinList(wsID: String): LiveData<List<Project>>

    fun getProjectsByWsID(wsID: String): LiveData<List<Project>>

    fun getNonArchivedProjectsByWsID(wsID: String): LiveData<List<Project>>

    fun getProjectDetail(wsID: String, prjID: String): LiveData<Project?>

    fun searchObservedProjects(wsID: String, prjName: String): LiveData<List<Project>>

    fun getProjectsUnread(wsID: String): LiveData<Int>

    suspend fun searchExceptProjects(wsID: String, prj: String, prjName: String): List<Project>

    suspend fun getProject(wsID: String, prjID: String): Project?

    suspend fun getProject(prjID: String): Project?

    /** Deletes the stored projects of the workspace whose IDs are not in projectIdListInApp. */
    suspend fun syncFromRemoteData(workspaceId: String, projectIdListInApp: List<String>) {
        val sync = getSyncPrjs(workspaceId).filter { local -> local.prjID !in projectIdListInApp }.toTypedArray()
        deleteWithSubList(*sync)
    }

    suspend fun getSyncPrjs(wsID: String): List<Project>

    suspend fun getExceptProjects(wsID: String, prjID: String): List<Project>

    suspend fun getProjects(wsID: String): List<Project>

    suspend fun searchProjects(wsID: String, prjName: String): List<Project>

    suspend fun updateForProjectUnread(internalQuery: SupportSQLiteQuery): Int?
}
