package io.swit.base.database.model

import androidx.lifecycle.LiveData
import app.database.converter.BaseDao

/**
 * Folders of one workspace are looked up and deleted by wsID.
 */
interface ProjectFolderDAO : BaseDao<ProjectFolder> {

    fun getAllFldByWsID(wsID: String): LiveData<List<ProjectFolder>>

    suspend fun deleteProjectFolder(wsID: String)

    suspend fun getSyncFlds(wsID: String): List<ProjectFolder>?

    // Deletes the stored folders of the workspace whose IDs are not in fldIDs
    suspend fun syncFromRemoteData(wsID: String, fldIDs: List<String>) {
        (getSyncFlds(wsID) ?: emptyList()).filter { !fldIDs.contains(it.fldID) }.toTypedArray()
            .also { deleteWithSubList(*it) }
    }
}
