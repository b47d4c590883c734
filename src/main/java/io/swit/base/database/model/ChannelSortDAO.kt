/*
 * Runs Room queries on the channel_sort table, each keyed by workspace ID. The two raw-query
 * updates execute whatever SQL the caller builds and return an Int. The non-suspend methods run
 * synchronously, so Room expects them off the main thread unless main-thread queries are allowed.
 */
package io.swit.base.database.model

import app.database.converter.BaseDao
import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import androidx.room.RawQuery
import androidx.sqlite.db.SupportSQLiteQuery

@Dao
interface ChannelSortDAO : BaseDao<ChannelSort> {

    @Query("SELECT * FROM channel_sort WHERE :wsID = channel_sort.wsID")
    fun getChSortByWsID(wsID: String): LiveData<ChannelSort>

    @RawQuery
    suspend fun updateForSort(query: SupportSQLiteQuery): Int

    @RawQuery
    fun updateForClosedFolder(query: SupportSQLiteQuery): Int

    @Query("SELECT EXISTS(SELECT * FROM channel_sort where wsID =:wsID)")
    fun isChSortExist(wsID: String): Boolean

    @Query("DELETE FROM channel_sort WHERE :wsID = wsID")
    suspend fun deleteChannelSort(wsID: String)

    @Query("select * from channel_sort WHERE :wsID = channel_sort.wsID")
    suspend fun getChannelSortByWsID(wsID: String): ChannelSort

    /**
     * Returns the column's stored text, not a parsed list.
     */
    @Query("SELECT closedFolders FROM channel_sort where wsID =:wsID")
    fun closedFolderIDs(wsID: String): String
}
