/*
 * Declares TeamInCompany data access on top of BaseDao: suspend lookups by one or many IDs, a
 * LiveData lookup that can be observed, paged search factories keyed by Int positions, and a plain
 * search returning a list.
 */
package io.swit.base.database.model

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import app.database.converter.BaseDao

interface TeamInCompanyDao : BaseDao<TeamInCompany> {

    suspend fun findByID(teamID: String?): TeamInCompany?

    fun findTeamByTeamID(teamID: String): LiveData<TeamInCompany?>

    suspend fun getTeamsByIds(ids: List<String>): MutableList<TeamInCompany>

    fun exceptItemCheckAllUpdate(teamId: String)

    suspend fun getAll(): MutableList<TeamInCompany>

    fun searchTeams(searchKeyword: String): DataSource.Factory<Int, TeamInCompany>

    fun searchTeamsWithoutUnassigned(searchKeyword: String): DataSource.Factory<Int, TeamInCompany>

    fun searchTeamList(searchKeyword: String): MutableList<TeamInCompany>?

}
