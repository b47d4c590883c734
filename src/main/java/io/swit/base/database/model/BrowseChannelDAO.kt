/*
 * Room DAO over browse_channel that returns paged DataSource factories for the archive, joinable,
 * joined and workspace-invite browse lists. It also runs bulk updates of the viewState column and
 * a sync delete. Most list queries treat an empty keyword as no filter and otherwise match the
 * keyword as a substring of ch_name with LIKE. Several queries choose their ORDER BY keys at run
 * time from isJoin and viewState, and the viewState updates are not limited to one workspace.
 */
package io.swit.base.database.model

import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import app.database.converter.BaseDao

@Dao
interface BrowseChannelDAO : BaseDao<BrowseChannel> {

    /** insert */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    override fun insert(vararg obj: BrowseChannel)

    /**
     * With REPLACE, inserting a channel whose ch_id already exists overwrites the stored row
     * instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    override fun insert(obj: List<@JvmWildcard BrowseChannel>)

    /** update */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    override fun update(vararg obj: BrowseChannel)

    /** delete */
    @Delete
    override fun delete(vararg obj: BrowseChannel)

    @Delete
    override fun delete(obj: List<@JvmWildcard BrowseChannel>)

    @Query("select * from browse_channel where ws_id = :wsID and is_arch = 1")
    fun getArchiveChannels(wsID: String): DataSource.Factory<Int, BrowseChannel>

    @Query("select * from browse_channel where ch_name like '%' || :keyword  || '%' and  is_arch = 1 and ws_id = :wsID")
    fun getArchiveChannelsWithKeyword(wsID: String, keyword: String): DataSource.Factory<Int, BrowseChannel>

    /**
     * When isJoin is true, the first key puts channels with is_join_yn 0 before those with 1 and
     * the second key is the constant 0, so rows inside each group get no name order. When isJoin
     * is false, both keys are ch_name, giving alphabetical order.
     */
    @Query(
        """
                    select * from browse_channel where (:keyword = "" or ch_name like '%' || :keyword  || '%') and  is_arch = 1 and ws_id = :wsID
                     ORDER BY
                        CASE
                            WHEN :isJoin = 1 THEN CASE is_join_yn WHEN 0 THEN 0 WHEN 1 THEN 1 END 
                            else ch_name
                        END ASC, 
                        CASE 
                            WHEN :isJoin = 0 THEN ch_name 
                            ELSE 0 
                        END ASC
            """
    )
    fun getArchiveChannelsWithKeyword(wsID: String, isJoin: Boolean, keyword: String): DataSource.Factory<Int, BrowseChannel>

    /**
     * Hidden channels are left out. Example: isJoin true with viewState 2 sorts joined channels
     * first, then by name; isJoin false with viewState 1 sorts by name, then joined first for
     * equal names. With the default viewState 0, the first key is NULL for every row, so
     * is_join_yn DESC and then ch_name decide the order.
     */
    @Query(
        """select * from browse_channel where 
                        hidden_yn = 0 AND
                        is_arch = :isArchive and 
                        (:keyword = "" or ch_name like '%' || :keyword  || '%') and 
                        ws_id = :wsID 
                        order by 
                        CASE 
                            WHEN :isJoin = 1 THEN CASE 
                                WHEN :viewState = 1 THEN CASE is_join_yn WHEN 0 THEN 1 WHEN 1 THEN 0 END 
                                WHEN :viewState = 2 THEN CASE is_join_yn WHEN 0 THEN 1 WHEN 1 THEN 0 END 
                                WHEN :viewState = 3 THEN CASE is_join_yn WHEN 0 THEN 1 WHEN 1 THEN 0 END 
                            END
                            ELSE CASE 
                                WHEN :viewState = 1 THEN ch_name
                                WHEN :viewState = 2 THEN ch_name
                                WHEN :viewState = 3 THEN 0
                            END 
                        END ASC,
                        is_join_yn DESC, 
                        CASE 
                            WHEN (:viewState = 1 OR :viewState = 2) AND :isJoin = 0 THEN 0
                            ELSE ch_name
                        END ASC
                        """
    )
    fun getJoinAbleChannels(wsID: String, isArchive: Int, viewState: Int = 0, keyword: String, isJoin: Boolean): DataSource.Factory<Int, BrowseChannel>

    /**
     * Sets viewState on every non-archived joined row in all workspaces; a null argument stores
     * NULL.
     */
    @Query("UPDATE browse_channel SET viewState = :viewState where is_arch = 0 AND is_join_yn = 1")
    fun updateJoiningNormalChannelViewState(viewState: Int?)

    @Query("UPDATE browse_channel SET viewState = :viewState where is_arch = 1 AND is_join_yn = 1")
    fun updateJoiningArchiveChannelViewState(viewState: Int?)

    @Query("UPDATE browse_channel SET viewState = :viewState where is_arch = 0 AND is_join_yn = 0")
    fun updateCanJoinNormalChannelViewState(viewState: Int?)

    @Query("UPDATE browse_channel SET viewState = :viewState where is_arch = 1 AND is_join_yn = 0")
    fun updateCanJoinArchiveChannelViewState(viewState: Int?)

    @Query(
        """SELECT * FROM browse_channel 
            WHERE is_arch = 0 AND is_join_yn = 1 AND ws_id = :wsID AND hidden_yn = 0 
            AND (:keyword = "" OR ch_name LIKE '%' || :keyword || '%')
        """
    )
    fun getNormalChannelsWithKeyword(wsID: String, keyword: String): DataSource.Factory<Int, BrowseChannel>

    /**
     * Unlike the keyword queries, this keeps archived and hidden channels as long as the user has
     * joined them.
     */
    @Query("SELECT * FROM browse_channel where ws_id = :wsID AND is_join_yn = 1")
    fun getAllChByWsID(wsID: String): DataSource.Factory<Int, BrowseChannel>

    /**
     * Room binds the Boolean arguments as 1 or 0, matching how the flags are stored, and returns
     * the whole matching set at once instead of a paged source.
     */
    @Query("SELECT * FROM browse_channel WHERE ws_id = :wsID AND is_arch = :isArchive AND is_join_yn = :isJoin ")
    suspend fun getAllByFilter(wsID: String, isArchive: Boolean, isJoin: Boolean): List<BrowseChannel>

    // removes the channels of the workspace that are no longer in the remote list
    @Query("DELETE FROM browse_channel WHERE ws_id = :wsID AND ch_id NOT IN (:chIDs)")
    suspend fun syncFromRemoteData(wsID: String, chIDs: List<String>)

    /**
     * Covers every row with is_join_yn 0, archived or not, in every workspace.
     */
    @Query("UPDATE browse_channel SET viewState = :viewState where is_join_yn = 0")
    fun updateWSInviteChannelViewState(viewState: Int?)

    /**
     * Filters by ch_type equal to categoryTypeOne. viewState 3 turns both sort keys into constants
     * and leaves the order unset; any other value sorts rows by name and, for equal names, puts
     * joined channels first.
     */
    @Query(
        """SELECT * FROM browse_channel 
            WHERE ws_id = :wsID AND hidden_yn = 0 AND ch_type = :categoryTypeOne 
            AND (:keyword = "" OR ch_name LIKE '%' || :keyword || '%') 
            ORDER BY 
                CASE WHEN :viewState = 3 THEN 0 ELSE ch_name END ASC, 
                CASE WHEN :viewState = 3 THEN 0 ELSE is_join_yn END DESC 
        """
    )
    fun getWSInviteChannels(wsID: String, viewState: Int = 0, keyword: String, categoryTypeOne: String): DataSource.Factory<Int, BrowseChannel>

    companion object {
        const val CHANNEL_TYPE_JOINABLE = 0
        const val CHANNEL_TYPE_ARCHIVE = 2
        const val CHANNEL_TYPE_WS_INVITE = 3
    }

}
