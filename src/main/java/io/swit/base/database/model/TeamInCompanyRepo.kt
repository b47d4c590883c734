/*
 * Keeps a local Room table of teams in step with the server and serves team lookups, searches and
 * paged lists from that table. Network calls go through BaseRepo's requestAsync with the Retrofit
 * ApiService; results either go back to callers through callbacks or are written through
 * teamInCompanyDao, whose LiveData and DataSource.Factory queries then show the new rows.
 * requestTeamsInCompany replaces the stored team set in one transaction, while requestUsersInTeam
 * fetches member pages recursively before writing a team's user IDs and count. Every keyword
 * search passes the keyword through toLikePattern before querying.
 */
package io.swit.base.database.model

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.withTransaction
import util.ListDiffUtil
import io.swit.R
import io.swit.SwitApplication
import io.swit.base.abstracts.ActionHandler
import io.swit.base.abstracts.BaseRepo
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query
import app.utils.toLikePattern
class TeamInCompanyRepo : BaseRepo<TeamInCompanyRepo.ApiService>() {
    interface ApiService : ActionHandler {
        @GET("/v3/team.info")
        fun getTeamsInCompany(): Call<SwitBaseResult<TeamsResult>>

        /**
         * By default one page asks for up to 10000 users of every membership status, sorted by
         * user_name ascending, so most teams arrive in a single page.
         */
        @GET("/v3/organization.user.list")
        fun getUsersInTeam(
            @Query("page") page: Int = 1,
            @Query("cnt") cnt: Int = 10000,
            @Query("team_id") teamID: String,
            @Query("sort_field") sortField: String = "user_name",
            @Query("sort_order") orderBy: String = "asc",
            @Query("membership_status") type: String = "all"
        ): Call<SwitBaseResult<UsersInTeam>>

        @GET("/v3/team.workspace.info")
        fun requestTeamsInWorkspace(@Query("ws_id") wsID: String): Call<SwitBaseResult<TeamsResult>>

        @GET("/v5/company.joblevel.list")
        fun getLevelList(): Call<SwitBaseResult<JobLevelContain>>

        @GET("/v5/company.jobtitle.list")
        fun getJobTitleList(): Call<SwitBaseResult<JobTitleContain>>
    }

    override fun ApiClass(): Class<ApiService> {
        return ApiService::class.java
    }

    suspend fun exceptItemCheckAllUpdate() {
        // Passes an empty ID to the same DAO call that updateTeamCompany makes with a real team
        // ID.
        switAppDataBase.teamInCompanyDao().exceptItemCheckAllUpdate("")
    }

    fun findTeamByTeamID(teamID: String): LiveData<TeamInCompany?> =
        switAppDataBase.teamInCompanyDao().findTeamByTeamID(teamID)

    fun getJobTitleList(
        callBack: (ResultState<List<UserJobTitle>>) -> Unit
    ) {
        // callBack runs only from this success block; a missing body or data gives an empty
        // success list rather than an error.
        requestAsync({ apiService.getJobTitleList() }) {
            callBack(ResultState.onSuccess(it.body()?.data?.jobTitleList ?: emptyList()))
        }
    }

    fun getLevelList(
        callBack: (ResultState<List<UserLevel>>) -> Unit
    ) {
        requestAsync({ apiService.getLevelList() }) {
            callBack(ResultState.onSuccess(it.body()?.data?.jobLevelList ?: emptyList()))
        }
    }

    fun getTeamList(searchKeyword: String): List<TeamInCompany> =
        switAppDataBase.teamInCompanyDao().searchTeamList(searchKeyword.toLikePattern()).orEmpty()

    suspend fun getTeamUser(): List<TeamInCompany> {
        return switAppDataBase.teamInCompanyDao().getAll()
    }

    suspend fun getTeamsByIds(ids: List<String>): List<Team> =
        switAppDataBase.teamInCompanyDao().getTeamsByIds(ids).map {
            // The same six-field Team mapping is repeated in loadLocal and
            // searchTeamsWithoutUnassigned, so a change to Team's constructor has to be made in
            // all three places.
            Team(it.teamID, it.teamName, it.parentID, it.depth, it.memberCnt, it.users)
        }

    fun loadLocal(searchKeyword: String): DataSource.Factory<Int, Team> =
        switAppDataBase.teamInCompanyDao().searchTeams(searchKeyword.toLikePattern())
            .map { Team(it.teamID, it.teamName, it.parentID, it.depth, it.memberCnt, it.users) }

    fun loadRemote(wsID: String = "", callback: () -> Unit = {}) {
        requestTeamsInCompany(wsID, callback)
    }

    fun requestTeamsInCompany(
        wsID: String = "", callback: () -> Unit = {}
    ) {
        requestAsync({
            // An empty wsID selects the company-wide team list; any other value asks for the teams
            // of that workspace only.
            if (wsID.isEmpty()) {
                apiService.getTeamsInCompany()
            } else {
                apiService.requestTeamsInWorkspace(wsID)
            }
        }, onErrorCode = { _, _ ->
            callback()
        }, failure = {
            callback()
        }) { value ->
            value.body()?.let { body ->
                body.data?.let { data ->
                    switAppDataBase.withTransaction {
                        // Change "Unassigned" team name
                        val unassignedGroup =
                            data.teams.firstOrNull { it.teamName?.lowercase() == "unassigned" }
                        // The rename is made on the downloaded object before insert, so the stored
                        // row holds the localized name; matching ignores case, so "UNASSIGNED"
                        // also matches.
                        unassignedGroup?.teamName = SwitApplication.getContext().getString(
                            R.string.unassigned_group_name
                        )

                        val dao = switAppDataBase.teamInCompanyDao()
                        // Reading the old rows inside the transaction keeps the diff and the
                        // writes on the same table state.
                        val old = dao.getAll()
                        val new = data.teams
                        // Drop the stored teams that are no longer returned
                        val removed = ListDiffUtil.difference(old, new)
                        if (removed.isNotEmpty())
                            dao.deleteWithSubList(*removed.toTypedArray())
                        dao.insertWithSubList(*data.teams.toTypedArray())
                    }
                    // The callback runs after the transaction has committed: a read it starts on
                    // another thread sees the written rows.
                    callback()
                }
            }
        }
    }

    fun requestUserList(
        teamID: String,
        page: Int = 1,
        callback: (list: List<AccountUser>) -> Unit
    ) {
        requestAsync({ apiService.getUsersInTeam(page = page, teamID = teamID) }) {
            it.body()?.data?.let { data ->
                callback(data.users)
            }
        }
    }

    fun requestUsersInTeam(
        teamID: String, page: Int = 1, items: ArrayList<AccountUser> = ArrayList()
    ) {
        requestAsync({
            apiService.getUsersInTeam(page = page, teamID = teamID)
        }) {
            it.body()?.let { body ->
                body.data?.let { data ->
                    items.addAll(data.users)
                    // Keep loading pages until every user of the team has been collected
                    if (data.total == 0 || data.users.isEmpty() || items.size >= data.total) {
                        switAppDataBase.withTransaction {
                            val list = arrayListOf<String>()
                            items.forEach { item ->
                                list.add(item.userID)
                            }
                            // If the team is not stored locally, the collected IDs are dropped and
                            // nothing is written.
                            switAppDataBase.teamInCompanyDao().findByID(teamID)?.let { teamInCompany ->
                                teamInCompany.users = arrayListOf()
                                teamInCompany.users?.let { l ->
                                    l.addAll(list)
                                }
                                // memberCnt takes the server total, not the number of IDs
                                // collected; the two can differ if the pages ended early.
                                teamInCompany.memberCnt = data.total
                                switAppDataBase.teamInCompanyDao().update(teamInCompany)
                            }
                        }
                    } else requestUsersInTeam(teamID, page + 1, items)
                }
            }
        }
    }

    fun searchTeamsWithoutUnassigned(searchKeyword: String): DataSource.Factory<Int, Team> =
        switAppDataBase.teamInCompanyDao().searchTeamsWithoutUnassigned(searchKeyword.toLikePattern())
            .map { Team(it.teamID, it.teamName, it.parentID, it.depth, it.memberCnt, it.users) }

    suspend fun updateTeamCompany(
        teamID: String,
        action: (TeamInCompany) -> TeamInCompany,
        successCallBack: (() -> Unit),
        isIgnoreCheck: Boolean = true
    ) {
        // If the team is missing, neither update nor successCallBack runs; action may return the
        // same object or a changed copy, and whichever it returns is written.
        switAppDataBase.teamInCompanyDao().findByID(teamID)?.let(action)?.let {
            switAppDataBase.teamInCompanyDao().update(it)
            // With the default isIgnoreCheck = true this DAO call is skipped.
            if (!isIgnoreCheck) switAppDataBase.teamInCompanyDao().exceptItemCheckAllUpdate(
                it.teamID
            )
            successCallBack()
        }
    }
}
