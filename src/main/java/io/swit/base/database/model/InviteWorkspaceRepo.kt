/*
 * Sends workspace invitation requests through Retrofit and keeps a local Room copy of the invite
 * history. Each request goes through requestAsync with success, failure and error-code handlers,
 * and most public methods turn the outcome into a ResultState passed to a caller's callback.
 * History is fetched from the server and written to the database inside a transaction, and
 * workspaceInviteList reads it back as a paged source. ApiClass returns the ApiService interface
 * class, which matches the repo's type parameter.
 */
package io.swit.base.database.model

import util.ListDiffUtil
import androidx.paging.DataSource
import androidx.room.withTransaction
import app.dialog.JobRegistry
import io.swit.base.abstracts.ActionHandler
import io.swit.base.abstracts.BaseRepo
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

class InviteWorkspaceRepo : BaseRepo<InviteWorkspaceRepo.ApiService>() {

    interface ApiService : ActionHandler {
        @POST("/v3/workspace/invite")
        fun createInviteLink(@Body createInviteLink: CreateInviteLink): Call<SwitBaseResult<WorkspaceInviteLink>>

        @PUT("/v3/workspace/invite/{invslink_id}")
        fun editInviteLink(
            @Path("invslink_id") linkId: String,
            @Body editInviteLink: EditInviteLink
        ): Call<SwitBaseResult<WorkspaceInviteLink>>

        /**
         * When only wsId is passed, which is how executeInviteLink calls it, role stays at its
         * default "mem".
         */
        @GET("/v3/workspace/invite/check")
        fun getInviteLinkStatus(
            @Query("ws_id") wsId: String = "",
            @Query("role") role: String = "mem"
        ): Call<SwitBaseResult<WorkspaceInviteLink>>

        @GET("/workspace/invite/secret")
        fun checkLinkExpire(@Query("secret") secretKey: String): Call<SwitBaseResult<WorkspaceInviteLink>>

        /**
         * The form fields carry channel and project ids as single comma-joined strings, built in
         * inviteEmailWorkspace.
         */
        @FormUrlEncoded
        @POST("/v1/ws/{wsDomain}/invite")
        fun userInviteEmail(
            @Path("wsDomain") wsDomain: String,
            @Field("email") email: String = "",
            @Field("ch_ids") chIds: String = "",
            @Field("prj_ids") prjIds: String = ""
        ): Call<SwitBaseResult<WorkspaceInviteEmailResult>>


        @GET("/v1/ws/{wsDomain}/invite")
        fun getInviteHistory(
            @Path("wsDomain") wsDomain: String,
            @Query("flag") isFinish: String = "" ,
            @Query("count") cnt: Int = 100
        ): Call<SwitBaseResult<WorkspaceInviteHistory>>


        @GET("/api/v5/workspace.board.defaultInfo")
        fun getDefaultInfo(
            @Query("ws_id") wsID:String
        ): Call<SwitBaseResult<WorkspaceDefaultInviteListResult>>

        @DELETE("/v1/ws/{wsDomain}/invite")
        fun deleteInvitation(
            @Path("wsDomain") wsDomain: String,
            @Query("ws_invite_rel_id") id: String = ""
        ): Call<SwitBaseResult<WorkspaceInviteDelete>>
    }


    /**
     * If the body's data is null, an empty WorkspaceDefaultInviteListResult is passed on instead.
     * The failure and error-code handlers are empty, so callBack runs only on success.
     */
    fun getAutoJoinIDList(wsId: String, callBack: (ResultState<WorkspaceDefaultInviteListResult>) -> Unit) {
        requestAsync({
            apiService.getDefaultInfo(wsId)
        }, success = {
            val data = it.body()!!.data ?: WorkspaceDefaultInviteListResult()
            callBack(ResultState.onSuccess(data))
        }, failure = {

        }, onErrorCode = { _, _ ->

        })

    }


    /**
     * This reads from the local DAO, not the network. Rows appear here after
     * inviteWorkspaceHistoryList has stored them for the same wsId and flag.
     */
    fun workspaceInviteList(wsId: String, flag: String): DataSource.Factory<Int, WorkspaceInviteHistory> = getSwitAppDataBase().workspaceInviteDao().getWorkspaceInviteHistoryList(wsId, flag)


    /**
     * type picks the request: 0 creates a link for wsId, 1 edits inviteLinkId, and any other value
     * checks the link status. For example, type 1 with expire 7 and status 0 sends a PUT with
     * expire_days 7 and available 0. A null error message becomes an empty string.
     */
    suspend fun executeInviteLink(wsId: String, type: Int = 0, inviteLinkId: String = "", expire: Int = 0, status: Int = 1, callBack: (ResultState<WorkspaceInviteLink>) -> Unit) {
        requestAsync({
            when (type) {
                0 -> {
                    apiService.createInviteLink(CreateInviteLink(wsId = wsId))
                }
                1 -> {
                    apiService.editInviteLink(inviteLinkId, EditInviteLink(wsId = wsId, expire_days = expire, available = status))
                }
                else -> {
                    apiService.getInviteLinkStatus(wsId)
                }
            }
        }, success = {
            callBack(ResultState.onSuccess(it.body()!!.data))
        }, failure = {
            callBack(ResultState.onFail(it))
        }, onErrorCode = { code, message ->
            callBack(ResultState.onError(code, message ?: ""))
        })

    }


    /**
     * BaseRepo is parameterised with ApiService, and this returns that same interface class.
     */
    override fun ApiClass() = ApiService::class.java


    /**
     * Requests up to count history entries (9999 by default) for domain and flag. On success, the
     * stored rows for wsID and flag are synced with the fetched list in a single transaction, so
     * the delete and the insert are applied together. Only a success handler is given.
     */
    suspend fun inviteWorkspaceHistoryList(wsID: String, domain: String, flag: String, count: Int = 9999) {
        requestAsync({
            apiService.getInviteHistory(domain, flag, count)
        }, success = { baseData ->
            var dataList = baseData.body()!!.datas
            getSwitAppDataBase().withTransaction {
                getSwitAppDataBase().workspaceInviteDao().let { dao ->

                    dao.getAllByWsID(wsID, flag).apply {
                        // delete what the diff of the stored and fetched lists returns, then store the fetched list
                        ListDiffUtil.difference(this, dataList).apply {
                            // The array spread needs a typed array, and the isNotEmpty check skips
                            // the delete call when nothing differs.
                            if (this.isNotEmpty()) dao.deleteWithSubList(*this.toTypedArray())
                        }
                        // The whole fetched list is inserted, not only the new entries.
                        dao.insertWithSubList(*dataList.toTypedArray())
                    }
                }
            }

        })
    }


    /**
     * Makes two chained requests. The first reads the default channel and project ids for wsId,
     * and the second emails the invite to wsDomain with those ids. For example, channel ids a and
     * b with no projects send ch_ids "a,b" and prj_ids "". Failures from either step go to the
     * same callBack.
     */
    fun inviteEmailWorkspace(wsId: String, wsDomain: String, email: String, callBack: (ResultState<WorkspaceInviteEmailResult>) -> Unit) {
        requestAsync({
            apiService.getDefaultInfo(wsId)
        }, success = {
            val result = it.body()!!.data as WorkspaceDefaultInviteListResult
            requestAsync(
                {
                    apiService.userInviteEmail(
                        wsDomain,
                        email,
                        result.channelIdList.joinToString(","),
                        result.projectIdList.joinToString(",")
                    )
                }, success = { res ->
                    callBack(ResultState.onSuccess(res.body()!!.data as WorkspaceInviteEmailResult))
                }, failure = {
                    callBack(ResultState.onFail(it))
                }, onErrorCode = { code, message ->
                    callBack(ResultState.onError(code, message ?: ""))
                })

        }, failure = {
            callBack(ResultState.onFail(it))
        }, onErrorCode = { code, message ->
            callBack(ResultState.onError(code, message ?: ""))
        })
    }

    /**
     * After the server deletes the invitation, the local row is removed using the wsInviteRelId
     * returned by the server, not inviteLinkId. That removal runs on an IO job from JobRegistry.
     */
    fun removeInviteHistory(wsDomain: String, inviteLinkId: String) {
        requestAsync({
            apiService.deleteInvitation(wsDomain, inviteLinkId)
        }, success = {
            val delete = it.body()!!.data as WorkspaceInviteDelete

            JobRegistry.launchIoJob {
                getSwitAppDataBase().workspaceInviteDao().removeWorkspaceInviteHistory(delete.wsInviteRelId)
            }
        })

    }


}
