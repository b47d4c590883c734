/*
 * Data access contract for Team rows built on BaseDao<Team>. Suspend methods serve one-shot reads
 * and deletes, LiveData serves observed lookups, and updateTeam runs a raw query and returns an
 * Int.
 */
package io.swit.base.database.model

import androidx.lifecycle.LiveData
import androidx.sqlite.db.SupportSQLiteQuery

import app.database.converter.BaseDao

interface TeamDAO : BaseDao<Team> {

    suspend fun getAll(): List<Team>

    fun getTeamsInWorkspace(searchKeyword: String): LiveData<List<Team>>

    fun findTeamWithID(teamID: String): LiveData<Team>

    suspend fun findTeamWithId(tID: String): Team

    fun findTeamWithParentId(parentId: String): Team

    suspend fun deleteTeamWithID(teamID: String)

    suspend fun findTeamByUserID(userID: String): List<Team>

    fun updateTeam(query: SupportSQLiteQuery): Int
}
