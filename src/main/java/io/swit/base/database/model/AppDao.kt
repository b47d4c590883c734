/*
 * Room DAO for app rows. Reads are filtered by workspace or ID, and all but getAppById skip
 * deleted rows. syncAndInsert first has syncFromRemoteData drop synced rows that are missing from
 * the incoming list, then inserts the incoming apps.
 */
package io.swit.base.database.model

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Ignore
import androidx.room.Query
import app.database.converter.BaseDao

@Dao
interface AppDao: BaseDao<App> {
    @Query("SELECT * FROM app WHERE isDeleted = 0 AND ws_id = :wsID ORDER BY app.dateCreated ASC")
    fun getAll(wsID: String): LiveData<List<App>>

    @Query("SELECT * FROM app WHERE isDeleted = 0 AND appID = :appID")
    fun getLiveDataAppByID(appID: String): LiveData<App>

    @Query("SELECT * FROM app WHERE appID = :appId")
    suspend fun getAppById(appId: String): App?

    @Query("SELECT * FROM app WHERE isSynced = 1")
    fun getSyncApp(): List<App>?

    @Ignore
    suspend fun syncFromRemoteData(appIDs: List<String>){
        // Delete synced apps whose IDs are not in the given list
        val syncedApps = getSyncApp() ?: emptyList()
        // Only rows with isSynced = 1 are checked, so unsynced local rows are kept. For example,
        // synced A, B, C with incoming [A, C] leaves only B for deleteWithSubList.
        val filteredApps = syncedApps.filter { !appIDs.contains(it.appID) }
        deleteWithSubList(*filteredApps.toTypedArray())
    }

    @Ignore
    suspend fun syncAndInsert(apps: List<App>){
        syncFromRemoteData(apps.map { it.appID })
        insert(*apps.toTypedArray())
    }
}
