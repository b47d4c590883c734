/*
 * Gives Room access to the search keyword history in csws_history on top of BaseDao's helpers.
 * Reads list the newest entries first, by created.
 */
package io.swit.base.database.model

import app.database.converter.BaseDao
import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction

@Dao
interface CrossWorkspaceSearchDAO : BaseDao<CrossWorkspaceSearchHistory> {

    @Query("SELECT * FROM csws_history ORDER BY created DESC")
    fun getHistories(): LiveData<List<CrossWorkspaceSearchHistory>?>

    /**
     * Skips the five newest rows and returns the next one. With eight rows, it returns the sixth
     * newest.
     */
    @Query("SELECT * FROM csws_history ORDER BY created DESC LIMIT 1 OFFSET 5")
    suspend fun getOldData(): CrossWorkspaceSearchHistory

    @Query("DELETE FROM csws_history")
    suspend fun deleteAll()

    @Query("SELECT COUNT(*) FROM csws_history")
    suspend fun getCount(): Int

    /**
     * The Transaction annotation runs the inherited delete as one database transaction, so a
     * failure partway rolls back every change.
     */
    @Transaction
    override suspend fun deleteWithSubList(vararg histories: CrossWorkspaceSearchHistory) {
        super.deleteWithSubList(*histories)
    }

    /**
     * Wraps the inherited insert in a single transaction for the same all-or-nothing result.
     */
    @Transaction
    override suspend fun insertWithSubList(vararg histories: CrossWorkspaceSearchHistory) {
        super.insertWithSubList(*histories)
    }

}
