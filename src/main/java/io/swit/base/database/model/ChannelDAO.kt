/*
 * Room data access for the channel table, where team_id serves as the workspace id. LiveData reads
 * are re-run by Room whenever the channel table changes, while suspend reads run once. Most reads
 * drop rows of type 'D'; only the DM and direct searches keep them. syncFromRemoteData pairs
 * getSyncChs with the BaseDao delete, so local rows missing from a server id list are removed in
 * one transaction.
 */
package io.swit.base.database.model

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import androidx.room.RawQuery
import androidx.room.Transaction
import androidx.sqlite.db.SupportSQLiteQuery
import app.database.converter.BaseDao

@Dao
interface ChannelDAO: BaseDao<Channel> {

    /**
     * Only ch_id is read, which is all that syncFromRemoteData compares.
     */
    @Query("SELECT ch_id FROM channel WHERE team_id = :wsID")
    suspend fun getSyncChs(wsID: String): List<Channel>?

    @Transaction
    @Query("SELECT * FROM channel WHERE team_id = :wsID AND type != 'D'")
    fun getAllChByWsID(wsID: String) : LiveData<List<Channel>>

    @Transaction
    @Query("SELECT * FROM channel WHERE ch_id = :chID")
    fun getChannelLiveData(chID: String): LiveData<Channel>

    /**
     * Adds unread_msg_cnt over the workspace's non-common, non-DM channels; SQL SUM yields NULL
     * when no row matches.
     */
    @Transaction
    @Query("SELECT SUM(unread_msg_cnt) FROM channel WHERE team_id = :wsID AND is_common_team = 0 AND type != 'D'")
    fun getChannelsUnread(wsID: String) : LiveData<Int>

    @Transaction
    @Query("SELECT * FROM channel WHERE team_id = :wsID AND is_common_team = 0 AND type != 'D'")
    suspend fun getChannelsByWsID(wsID: String) : List<Channel>

    /**
     * || binds tighter than LIKE, so the pattern tests the name and nickname joined together, and
     * callers supply the wildcards. For example, "%gen%" matches name "dev" with nickname
     * "general". A NULL nickname makes the joined value NULL, so that row never matches. A NULL
     * show_yn counts as shown, and at most 10 rows are returned.
     */
    @Transaction
    @Query("SELECT * FROM channel WHERE team_id = :wsID AND (ch_name || ch_nickname LIKE :search) AND type != 'D' AND archived_yn = 0 AND is_search = 0 AND CASE WHEN show_yn IS NULL THEN 1 ELSE show_yn END = 1 LIMIT 10")
    fun searchChannels(wsID: String, search: String) : List<Channel>

    /**
     * Same text match, but without the is_search, show_yn and row-limit filters.
     */
    @Transaction
    @Query("SELECT * FROM channel WHERE team_id = :wsID AND (ch_name || ch_nickname LIKE :search)  AND type != 'D' AND archived_yn = 0")
    fun searchWithOutDmChannels(wsID: String, search: String) : List<Channel>

    @Transaction
    @Query("SELECT * FROM channel WHERE team_id = :wsID AND (ch_name || ch_nickname LIKE :search) AND type != 'D'")
    fun searchSharedChByWsID(wsID: String, search: String): LiveData<List<Channel>>

    /**
     * Overload without a keyword that returns every non-DM channel of the workspace.
     */
    @Transaction
    @Query("SELECT * FROM channel WHERE team_id = :wsID AND type != 'D'")
    fun searchSharedChByWsID(wsID: String): LiveData<List<Channel>>

    /**
     * Excludes the channel chAcc, plus archived, DM and common-team rows.
     */
    @Transaction
    @Query("SELECT * FROM channel WHERE (ch_name || ch_nickname LIKE :searchKeyword) AND archived_yn = 0 AND team_id = :wsID AND ch_id != :chAcc AND type != 'D' AND is_common_team != 1")
    fun searchExceptedChannelsByWsID(wsID: String, chAcc: String, searchKeyword: String): LiveData<List<Channel>>

    @Transaction
    @Query("SELECT * FROM channel WHERE (ch_name || ch_nickname LIKE :searchKeyword) AND archived_yn = 0 AND team_id = :wsID AND type != 'D' AND is_common_team != 1")
    fun searchObservedChannelsByWsID(wsID: String, searchKeyword: String): LiveData<List<Channel>>

    /**
     * Keeps only rows of type 'D' or 'P' that have is_direct = 1.
     */
    @Transaction
    @Query("SELECT * FROM channel WHERE (ch_name || ch_nickname LIKE :searchKeyword) AND archived_yn = 0 AND team_id = :wsID AND is_common_team = 0 AND (type = 'D' OR type = 'P') AND is_direct = 1")
    fun searchObservedChannelsByWsIDWithOutDirect(wsID: String, searchKeyword: String): LiveData<List<Channel>>

    /**
     * Room cannot check a raw query at compile time; observedEntities makes LiveData queries on
     * Channel refresh after it runs.
     */
    @Transaction
    @RawQuery(observedEntities = [Channel::class])
    suspend fun updateForChannelUnread(query: SupportSQLiteQuery) : Int

    /**
     * UNICODE collation orders names with Android's locale-aware collator rather than by raw
     * bytes.
     */
    @Transaction
    @Query("SELECT * FROM channel WHERE team_id = :wsID AND archived_yn = 0 AND type != 'D' ORDER BY ch_name COLLATE UNICODE ASC")
    fun getNonArchivedChannels(wsID: String): LiveData<List<Channel>>

    @Query("DELETE FROM channel WHERE team_id = :wsID")
    suspend fun deleteChannels(wsID: String)

    @Transaction
    @Query("SELECT * FROM channel WHERE team_id = :wsID AND archived_yn = 0 AND is_direct != 1 AND type = 'D' AND ((ch_name || ch_nickname) LIKE :searchKeyword)")
    fun searchDMsByWsID(wsID: String, searchKeyword: String): LiveData<List<Channel>>

    /**
     * Reads only the listed columns, so the other Channel fields are not filled from this row.
     */
    @Query("SELECT ch_id, ch_name, type, message_loaded_mark, archived_yn, is_direct, unread_msg_cnt, message_loaded_mark_id, unread_msg_tot, after_msg_access_yn, description, created_datetime, join_datetime, team_id, sort_datetime_col, ch_nickname FROM channel WHERE ch_id = :chID")
    suspend fun getChannel(chID: String): Channel

    @Query("SELECT ch_name FROM channel WHERE ch_id = :chID")
    suspend fun getChannelName(chID: String): String

    // Deletes local channels of the workspace that are not in the remote id list
    @Transaction
    suspend fun syncFromRemoteData(wsID: String, chIDs: List<String>) {
        val locals = getSyncChs(wsID)
        // For example, local ids a, b, c checked against remote a, c leave b to delete, and an
        // empty remote list marks every local channel of the workspace. A null query result is
        // treated as empty. The in check scans chIDs once for each local row.
        val sync = locals.orEmpty().filter { local -> local.chID !in chIDs }.toTypedArray()
        deleteWithSubList(*sync)
    }

    @Query("UPDATE channel SET archived_yn = :archive WHERE ch_id = :chId")
    suspend fun archiveChannel(chId: String, archive: Boolean)

    @Query("UPDATE channel SET perm = :role, manager_id = :mgrUserId WHERE ch_id = :chId")
    suspend fun updateChannelManager(chId: String, mgrUserId: String, role: String)

    @Query("UPDATE channel SET type = 'P' WHERE ch_id = :chId")
    suspend fun convertPrivateChannel(chId: String)

    @Query("UPDATE channel SET notification_type = :notiType WHERE ch_id = :chId")
    suspend fun updateChannelNotiType(chId: String, notiType: String)

}
