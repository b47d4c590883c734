/*
 * Room access to quick-find search history, scoped by workspace ID and a type code that defaults
 * to COMPANY_TYPE. Reads sort by create date, newest first, and return a live list capped at 30,
 * the one latest row, or a count. Inserts replace on the composite key, and deletes go by entity,
 * by search text, or by workspace and type.
 */
package io.swit.base.database.model

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import app.database.converter.BaseDao

@Dao
interface QuickFindDAO : BaseDao<QuickFindSearchHistory> {
    @Query("SELECT * FROM QuickFindSearchHistory WHERE wsID = :wsID AND type = :type ORDER BY `create` DESC LIMIT 30")
    fun getHistoryList(wsID: String,
                       type: Int = QuickFindSearchHistory.COMPANY_TYPE): LiveData<List<QuickFindSearchHistory>>

    @Query("SELECT * FROM QuickFindSearchHistory WHERE wsID = :wsID AND type = :type ORDER BY `create` DESC LIMIT 1")
    fun getOldData(wsID: String,
                   type: Int = QuickFindSearchHistory.COMPANY_TYPE): QuickFindSearchHistory?

    @Query("SELECT count(*) FROM QuickFindSearchHistory WHERE wsID = :wsID AND type = :type ORDER BY `create` DESC")
    fun getCount(wsID: String,
                 type: Int = QuickFindSearchHistory.COMPANY_TYPE): Int

    /**
     * The key is searchText, wsID and type, so reinserting the same search replaces the old row
     * and its create date.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract override fun insert(vararg histories: QuickFindSearchHistory)

    @Delete
    abstract override fun delete(vararg histories: QuickFindSearchHistory)

    /**
     * This matches on text and type only, so the text is removed from every workspace's history.
     */
    @Query("DELETE FROM QuickFindSearchHistory WHERE searchText = :searchText AND type = :type")
    fun delete(searchText: String, type: Int = QuickFindSearchHistory.COMPANY_TYPE)

    @Query("DELETE FROM QuickFindSearchHistory WHERE wsID = :wsID AND type = :type")
    fun deleteAll(wsID: String, type: Int = QuickFindSearchHistory.COMPANY_TYPE)
}
