/*
 * Keeps a DM search history table and pages it back newest first, joined to the room and user rows
 * each entry points at. insertNewHistory adds an entry and then trims the oldest one once the
 * count passes 10.
 */
package io.swit.base.database.model

import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Query
import app.database.converter.BaseDao

@Dao
interface BrowseDmSearchHistoryDao : BaseDao<BrowseDmSearchHistory> {

    /**
     * The LEFT JOINs keep a history row even when its room or user row is missing; the missing
     * side's columns come back null.
     */
    @Query("""SELECT user.row_id AS userRowId, 
        user.mbr_id AS userId, 
        user.user_id AS userName, 
        user.mbr_proflie_img AS userProfileImage, 
        room.chl_id AS chlId, 
        room.chl_mem_count AS chlMemCount, 
        room.chl_mem_names AS chlMemNames, 
        room.last_message_str AS message, 
        room.updated_date AS updatedDate, 
        room.row_id AS roomRowId 
        FROM B_BROWSE_DM_SEARCH_HISTORY AS history
        LEFT JOIN B_BROWSE_ROOM AS room 
        ON history.room_id = room.chl_id
        LEFT JOIN B_BROWSE_ROOM_USER AS user
        ON history.user_id = user.mbr_id
        ORDER BY history.updated_date DESC""")
    fun getAll(): DataSource.Factory<Int, ComposedBrowseDmSearchHistory>

    @Query("""SELECT count(*) FROM B_BROWSE_DM_SEARCH_HISTORY""")
    suspend fun getRowCount(): Int

    @Query("""DELETE FROM B_BROWSE_DM_SEARCH_HISTORY WHERE row_id = (SELECT row_id FROM B_BROWSE_DM_SEARCH_HISTORY ORDER BY updated_date ASC LIMIT 1)""")
    suspend fun deleteLastHistory()

    //지금은 검색 히스토리를 10개 까지만 저장
    suspend fun insertNewHistory(member: String, roomId: String) {
        insert(
            BrowseDmSearchHistory(
                member,
                roomId
            )
        )
        val rowCount = getRowCount()
        // Only one row is removed per call. With 10 stored, the insert makes 11, the check sees 11
        // > 10, and the oldest goes, leaving 10.
        if (rowCount > 10) {
            deleteLastHistory()
        }
    }

    @Query("""DELETE FROM B_BROWSE_DM_SEARCH_HISTORY""")
    suspend fun deleteAll()
}
