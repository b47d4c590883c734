/*
 * Room DAO that keeps a short, newest-first list of DM search entries. insertNewHistory inserts a
 * row, replacing any row with the same roomId, and then trims the oldest row in the same
 * transaction once the count passes 30. getAll feeds a paging DataSource of
 * ComposedDmSearchHistory, and getAllList returns the same ordering as a plain list.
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
interface DmSearchHistoryDao : BaseDao<DmSearchHistory> {

    @Query("SELECT COUNT(created) FROM dm_search_history")
    suspend fun getRowCount(): Int

    /**
     * The subquery picks the single row with the earliest created time. With LIMIT 1, only one row
     * is removed even if several rows share that time.
     */
    @Query("DELETE FROM dm_search_history WHERE roomId=(SELECT roomId FROM dm_search_history ORDER BY created ASC LIMIT 1)")
    suspend fun deleteLastHistory()

    /**
     * Ordered newest first, like getAllList.
     */
    @Query("SELECT * FROM dm_search_history ORDER BY created DESC")
    fun getAll(): DataSource.Factory<Int, ComposedDmSearchHistory>

    @Transaction
    @Query("DELETE FROM dm_search_history")
    suspend fun deleteAll()

    @Transaction
    suspend fun insertNewHistory(roomId: String, roomType: String, roomName: String, members: List<String>) {
        // No created value is passed, so it defaults to now. A repeated roomId replaces the old
        // row, which moves that room to the top of the DESC ordering.
        insert(
            DmSearchHistory(
                roomId = roomId,
                roomType = roomType,
                roomName = roomName,
                members = members
            )
        )

        // drop the oldest entry once more than 30 are stored
        if (getRowCount() > 30) {
            // Each call adds at most one row, so removing one is enough. For example, a 31st
            // insert is trimmed straight back to 30 rows.
            deleteLastHistory()
        }
    }

    @Query("SELECT * FROM dm_search_history ORDER BY created DESC")
    fun getAllList(): List<DmSearchHistory>

    /**
     * REPLACE overwrites a row whose roomId already exists, instead of failing on the primary-key
     * conflict.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    override fun insert(chat: List<@JvmWildcard DmSearchHistory>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    override fun insert(vararg chat: DmSearchHistory)

    @Update
    override fun update(vararg chat: DmSearchHistory)

    @Delete
    override fun delete(chat: List<@JvmWildcard DmSearchHistory>)

    @Delete
    override fun delete(vararg chat: DmSearchHistory)
}
