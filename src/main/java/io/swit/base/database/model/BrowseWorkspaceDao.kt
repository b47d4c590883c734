/*
 * Room DAO that searches, lists and replaces the stored browse-workspace rows.
 * initBrowseWorkspaceData is the entry point for a fresh remote list: inside one transaction, it
 * removes local rows whose id is absent from that list, then inserts the list with REPLACE so that
 * existing ids are overwritten.
 */
package io.swit.base.database.model

import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

import app.database.converter.BaseDao

@Dao
interface BrowseWorkspaceDao : BaseDao<BrowseWorkspace> {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    override fun insert(vararg items: BrowseWorkspace)

    @Delete
    override fun delete(vararg items: BrowseWorkspace)

    /**
     * Matches the query as a substring of either the domain or the name and pages the results,
     * ordered by domain.
     */
    @Transaction
    @Query("SELECT * FROM ${SwitDatabase.BROWSE_WORKSPACE} WHERE  ws_domain LIKE '%' || :query || '%' OR ws_name LIKE '%' || :query || '%' ORDER BY ws_domain")
    fun getBrowseWorkspaceList(query: String): DataSource.Factory<Int, BrowseWorkspace>

    @Transaction
    @Query("SELECT * FROM ${SwitDatabase.BROWSE_WORKSPACE} ORDER BY last_activity DESC")
    fun getSyncWs(): List<BrowseWorkspace>?

    @Deprecated(message = "Use BrowseWorkspaceDao#initBrowseWorkspaceData instead.")
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveBrowseWorkspace(list: List<BrowseWorkspace>)

    @Transaction
    suspend fun initBrowseWorkspaceData(browseWorkspaceList: ArrayList<BrowseWorkspace>) {
        val ids = browseWorkspaceList.map { it.wsID }

        syncFromRemoteBrowseWorkspaceData(ids)

        insert(*browseWorkspaceList.toTypedArray())
    }

    @Transaction
    suspend fun syncFromRemoteBrowseWorkspaceData(wsIDs: List<String>) {
        // Keeps only the stored rows whose id is not in wsIDs; for example, stored A, B, C with
        // remote A, C leaves B to be deleted.
        val arrayMessage = (getSyncWs() ?: emptyList()).filter { it.wsID !in wsIDs }.toTypedArray()
        deleteWithSubList(*arrayMessage)
    }

    @Update
    override fun update(vararg items: BrowseWorkspace)

}
