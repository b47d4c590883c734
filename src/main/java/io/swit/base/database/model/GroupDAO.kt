/*
 * Reads and writes Group rows through Room. The list queries keep one workspace's rows whose
 * grp_name matches a LIKE pattern, sorted by name, returned either as a paging source or as a
 * plain list. initGroupData uses the plain list to drop a workspace's stale groups before
 * inserting the fresh ones.
 */
package io.swit.base.database.model

import app.utils.toLikePattern
import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import app.database.converter.BaseDao

@Dao
interface GroupDAO : BaseDao<Group> {

    @Transaction
    @Query("SELECT * FROM groups WHERE ws_id = :wsID AND grp_name LIKE :searchKeyword ORDER BY grp_name")
    fun getAll(
        wsID: String,
        searchKeyword: String = toLikePattern("")
    ): DataSource.Factory<Int, Group>

    @Transaction
    @Query("SELECT * FROM groups WHERE ws_id = :wsID AND grp_name LIKE :searchQuery ORDER BY grp_name")
    fun getAllByWsID(
        wsID: String,
        searchQuery: String = toLikePattern("")
    ): List<Group>

    @Transaction
    @Query("SELECT * FROM groups WHERE ws_id = :wsID AND guser_id = :groupID")
    suspend fun findGroupByID(wsID: String, groupID: String): Group?

    @Transaction
    @Query("SELECT * FROM groups WHERE guser_id = :groupID")
    suspend fun findByGroupID(groupID: String): Group?

    @Transaction
    @Query("SELECT * FROM groups WHERE users LIKE :userID")
    suspend fun findTeamByUserID(userID: String): List<Group>

    @Transaction
    @Query("DELETE FROM groups WHERE guser_id = :groupID")
    suspend fun deleteGroup(groupID: String)


    /**
     * Unlike initGroupData, this delete ignores ws_id, so it removes rows from every workspace
     * whose ID is not in sidList.
     */
    @Transaction
    @Query("DELETE FROM groups WHERE guser_id NOT IN (:sidList)")
    fun syncFromRemoteData(sidList: List<String>)

    /**
     * The whole method runs as one transaction. Each group that getAllByWsID returns and whose ID
     * is missing from groups is deleted one at a time, then all the given groups are inserted. An
     * empty groups list therefore deletes every group that getAllByWsID returns.
     */
    @Transaction
    suspend fun initGroupData(wsID: String, groups: ArrayList<Group>) {
        // The delete is limited to groups stored under wsID.
        val sidList = groups.map { it.gUserID }
        getAllByWsID(wsID).filter { it.gUserID !in sidList }.forEach { deleteGroup(it.gUserID) }
        insert(*groups.toTypedArray())
    }

}
