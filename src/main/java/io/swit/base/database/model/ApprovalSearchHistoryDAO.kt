/*
 * Room queries over saved approval searches. Rows for one key come newest first, either read once
 * from a suspend call or observed through LiveData. A key's rows can also be cleared in one
 * delete.
 */
package io.swit.base.database.model

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import app.database.converter.BaseDao

@Dao
interface ApprovalSearchHistoryDAO :
    BaseDao<ApprovalSearchHistory> {
    @Query("Select * From swit_ApprovalSearchHistory Where searchKey = :searchKey Order by created DESC")
    suspend fun getSearchHistoryList(searchKey: String): List<ApprovalSearchHistory>

    @Query("Select * From swit_ApprovalSearchHistory Where searchKey = :searchKey Order by created DESC")
    fun getSearchHistoryListLiveData(searchKey: String): LiveData<List<ApprovalSearchHistory>>

    /**
     * Ignores the key and pages through all rows, newest first, five at a time; an offset of 5
     * returns the sixth through tenth rows.
     */
    @Query("SELECT * FROM swit_ApprovalSearchHistory ORDER BY created DESC LIMIT 5 OFFSET :offset")
    fun getSearchHistoryListByOffset(offset: Int): List<ApprovalSearchHistory>

    @Query("DELETE FROM swit_ApprovalSearchHistory where searchKey = :key")
    fun clearSearchHistory(key: String)
}
