/*
 * Keeps the local Room tables for teams and workspace teams in step with the server, and applies
 * local edits to them. Lookups read straight from the DAOs, while every write runs inside
 * withTransaction on switAppDataBase. The request methods pass an ApiService call to requestAsync.
 * On success they rewrite stored rows in one transaction: first they delete what
 * ListDiffUtil.difference returns, then they insert the fetched list.
 */
package io.swit.base.database.model
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query
import util.ListDiffUtil
import androidx.room.withTransaction
import io.swit.base.abstracts.ActionHandler
import io.swit.base.abstracts.BaseRepo
import io.swit.base.consts.QueryConst

class TeamRepo : BaseRepo<TeamRepo.ApiService>() {
    override fun ApiClass(): Class<ApiService> = ApiService::class.java

    suspend fun insertTeam(team: Team) = switAppDataBase.withTransaction {
        switAppDataBase.teamDao().insert(team)
    }

    suspend fun deleteTeam(teamID: String) = switAppDataBase.withTransaction {
        switAppDataBase.teamDao().deleteTeamWithID(teamID)
    }

    fun findTeamWithID(teamID: String) = switAppDataBase.teamDao().findTeamWithID(teamID)

    fun findWorkspaceTeamWithID(teamID: String) =
        switAppDataBase.workspaceTeamDao().findTeamWithID(teamID)

    /**
     * This method and updateTeamInfo both send a raw query to teamDao().updateTeam. They differ
     * only in which QueryConst builder turns the team into that query.
     */
    suspend fun updateUserInfo(team: Team) {
        switAppDataBase.withTransaction {
            switAppDataBase.teamDao().updateTeam(
                QueryConst.USER_QUERY.queryUpdateUserInfo(team),
            )
        }
    }

    suspend fun updateTeamInfo(team: Team) {
        switAppDataBase.withTransaction {
            switAppDataBase.teamDao().updateTeam(
                QueryConst.TEAM_QUERY.queryUpdateTeamInfo(team),
            )
        }
    }

    fun requestTeamsByWsID(wsID: String) =
        requestAsync(block = { apiService.requestTeamsInWorkspace(wsID) }, success = {
            with(it.body()?.data ?: return@requestAsync) {
                switAppDataBase.withTransaction {
                    val insertSubList = this.teams ?: listOf()
                    val dao = switAppDataBase.teamDao()
                    val oldList = dao.getAll()
                    // entries to delete, derived from the stored list and the fetched list
                    val delSubList = ListDiffUtil.difference(oldList, insertSubList)
                    // The delete and the insert share one transaction. If the insert throws, the
                    // delete is rolled back as well, and the table keeps its old contents.
                    dao.deleteWithSubList(*delSubList.toTypedArray())
                    dao.insertWithSubList(*insertSubList.toTypedArray())
                }
            }
        })

    /**
     * Mirrors requestTeamsByWsID but targets workspaceTeamDao. Its endpoint path is the same one,
     * parsed as WorkspaceTeamResult.
     */
    fun requestWorkspaceTeamsByWsID(wsID: String) =
        requestAsync(block = { apiService.requestWorkspaceTeamsInWorkspace(wsID) }, success = {
            with(it.body()?.data ?: return@requestAsync) {
                switAppDataBase.withTransaction {
                    val insertSubList = this.teams ?: listOf()
                    val dao = switAppDataBase.workspaceTeamDao()
                    val oldList = dao.getAll()
                    // entries to delete, derived from the stored list and the fetched list
                    val delSubList = ListDiffUtil.difference(oldList, insertSubList)
                    dao.deleteWithSubList(*delSubList.toTypedArray())
                    dao.insertWithSubList(*insertSubList.toTypedArray())
                }
            }
        })

    fun requestUsersInTeam(wsID: String, teamID: String) =
        requestAsync(block = { apiService.requestUsersInTeam(wsID, teamID) }, success = {
            with(it.body()?.datas ?: return@requestAsync) {
                switAppDataBase.withTransaction {
                    // If the team is not stored yet, the fetched users are dropped. No team row is
                    // created here.
                    val team = switAppDataBase.teamDao().findTeamWithId(teamID) ?: return@withTransaction
                    team.users = this
                    switAppDataBase.teamDao().update(team)
                }
            }
        })

    /**
     * Calls the same requestUsersInTeam endpoint as requestUsersInTeam, but writes the result onto
     * the row in workspaceTeamDao.
     */
    fun requestWorkspaceUsersInTeam(wsID: String, teamID: String) =
        requestAsync(block = { apiService.requestUsersInTeam(wsID, teamID) }, success = {
            with(it.body()?.datas ?: return@requestAsync) {
                switAppDataBase.withTransaction {
                    val team = switAppDataBase.workspaceTeamDao().findTeamWithId(teamID)
                        ?: return@withTransaction
                    team.users = this
                    switAppDataBase.workspaceTeamDao().update(team)
                }
            }
        })

    interface ApiService : ActionHandler {
        @GET("/v3/team.workspace.info")
        fun requestTeamsInWorkspace(
            @Query("ws_id") wsID: String,
        ): Call<SwitBaseResult<TeamResult>>

        // Same path as requestTeamsInWorkspace, but the response is deserialized as
        // WorkspaceTeamResult instead of TeamResult.
        @GET("/v3/team.workspace.info")
        fun requestWorkspaceTeamsInWorkspace(
            @Query("ws_id") wsID: String,
        ): Call<SwitBaseResult<WorkspaceTeamResult>>

        // Both callers rely on the default, so each request sends is_include_child=true.
        @GET("/v3/team.workspace.user.info")
        fun requestUsersInTeam(
            @Query("ws_id") wsID: String,
            @Query("team_id") teamID: String,
            @Query("is_include_child") isIncludedChild: Boolean = true,
        ): Call<SwitBaseResult<String>>
    }
}
