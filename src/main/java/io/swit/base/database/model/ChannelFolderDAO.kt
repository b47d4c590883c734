/*
 * Room data access for channel_folder. syncFromRemoteData reads the workspace's folders and, in
 * one transaction, deletes those whose fld_id is absent from the server list.
 */
package io.swit.base.database.model

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import app.database.converter.BaseDao

@Dao
interface ChannelFolderDAO: BaseDao<ChannelFolder> {

    /**
     * There is no ws_id filter, so folders of all workspaces are returned, sorted by name.
     */
    @Query("SELECT * FROM channel_folder ORDER BY fld_name COLLATE UNICODE ASC")
    fun getAllFldByWsID(): LiveData<List<ChannelFolder>>

    @Query("SELECT * FROM channel_folder WHERE ws_id = :wsID")
    suspend fun getSyncFlds(wsID: String): List<ChannelFolder>?

    @Query("DELETE FROM channel_folder WHERE ws_id = :wsID")
    suspend fun deleteChannelFolder(wsID: String)

    // Deletes local folders of the workspace that are not in the remote id list
    @Transaction
    suspend fun syncFromRemoteData(wsID: String, fldIDs: List<String>) {
        val locals = getSyncFlds(wsID)
        // A null result counts as empty, and an empty fldIDs marks every folder of the workspace.
        val sync = locals.orEmpty().filter { local -> local.fldID !in fldIDs }.toTypedArray()
        deleteWithSubList(*sync)
    }

}
