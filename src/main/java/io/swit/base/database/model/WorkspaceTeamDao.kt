/*
 * Declares Room queries on the workspace_team table, both one-shot suspend reads and LiveData
 * streams that re-run whenever the table changes.
 */
package io.swit.base.database.model

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import app.database.converter.BaseDao

@Dao
interface WorkspaceTeamDao : BaseDao<WorkspaceTeam?> {
    /**
     * The keyword is wrapped in % on both sides, so it matches a team whose name contains it
     * anywhere.
     */
    @Query("SELECT * FROM workspace_team WHERE name LIKE '%' || :searchKeyword || '%'")
    fun getTeamsInWorkspace(searchKeyword: String): LiveData<List<WorkspaceTeam>>

    @Query("SELECT * FROM workspace_team")
    suspend fun getAll(): List<WorkspaceTeam>

    /**
     * Yields null when no row has this teamID. The LiveData variant below runs the same query.
     */
    @Query("SELECT * FROM workspace_team WHERE teamID = :teamID limit 1")
    suspend fun findTeamWithId(teamID: String): WorkspaceTeam?

    @Query("SELECT * FROM workspace_team WHERE teamID = :teamID limit 1")
    fun findTeamWithID(teamID: String): LiveData<WorkspaceTeam?>
}
