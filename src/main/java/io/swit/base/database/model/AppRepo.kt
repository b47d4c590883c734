/*
 * Wraps the app-related server endpoints and keeps the local Room copy of a workspace's apps in
 * step with them. Each network method hands a lambda building a Retrofit call to requestAsync from
 * BaseRepo and turns the response body into a callback value, using empty defaults when the body
 * or its data is null. getRemoteData is the one path that writes to the database: it fetches the
 * workspace app list and runs syncApps in one transaction. Local reads come back as Room LiveData,
 * so observers see the rows syncApps writes without asking again.
 */
package io.swit.base.database.model
import com.google.gson.JsonElement
import com.google.gson.JsonObject

import androidx.lifecycle.LiveData
import androidx.room.withTransaction
import io.swit.base.abstracts.ActionHandler
import io.swit.base.abstracts.BaseRepo
import io.swit.base.consts.Const
import io.swit.base.database.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

class AppRepo : BaseRepo<AppRepo.ApiService>() {
    /**
     * Hands BaseRepo the Retrofit interface type that apiService is built from.
     */
    override fun ApiClass(): Class<ApiService> {
        return ApiService::class.java
    }

    fun getRemoteData(wsID: String) {
        // An empty workspace ID sends no request at all, so nothing is fetched or synced.
        if (wsID.isEmpty()) return
        // A null body or null data returns early, which leaves the stored apps as they were.
        requestAsync({ apiService.getAppList(wsID) }, success = {
            val result = it.body()?.data ?: return@requestAsync
            // sync
            switAppDataBase.syncApps(result, wsID)

        })
    }

    /**
     * The LiveData comes from the DAO, so it updates when syncApps or addApp/deleteApp change the
     * table.
     */
    suspend fun getAll(wsID: String): LiveData<List<App>> {
        return switAppDataBase.appDao().getAll(wsID)
    }

    /**
     * Runs inside withTransaction, so the system-app, installed-app and user writes are committed
     * together or not at all.
     */
    private suspend fun AppDatabase.syncApps(result: AppListResult, wsID: String) {
        // sync
        withTransaction {
            //insert or update systemApps
            result.systemApps.forEach { it.wsID = wsID }
            // Only system apps whose wsUserStatus is "act" are stored as users; each one was
            // stamped with wsID first so rows belong to the right workspace.
            result.systemApps
                .map { it.toUser() }
                .filter { it.wsUserStatus == "act" }
                .toTypedArray()
                .let { userDao().insertWithSubList(*it) }
            //insert or update installedApps
            result.installedApps.map {
                // apply changes each installed app in place and returns it, so map yields the same
                // objects with wsID and isConnected set.
                it.apply {
                    it.wsID = wsID
                    // isConnected is true when any connected app has the same appID; for installed
                    // A and B with connected B, A gets false and B gets true.
                    isConnected = result.connectedApps.firstOrNull { c -> c.appID == it.appID } != null
                }
            }.filter { it.wsUserStatus == "act" }
                .apply {
                    // update AppDao first
                    installedAppDao().initInstalledApps(this)
                }
                .map { it.toUser() }
                .toTypedArray().let {
                    // insert User again
                    userDao().insertWithSubList(*it)
                }

        }
    }

    /**
     * Looks the installed app up by userID alone.
     */
    fun getLiveDataAppByID(userID: String, userType: Int) =
        switAppDataBase.installedAppDao().getLiveDataInstalledAppByID(userID)

    suspend fun addApp(app: InstalledApp) {
        // The insert runs in a transaction so it commits as one unit with other writes in the
        // block.
        switAppDataBase.withTransaction {
            switAppDataBase.installedAppDao().insert(app)
        }
    }

    suspend fun deleteApp(app: InstalledApp) {
        switAppDataBase.withTransaction {
            // Rows are deleted by appID, so only that field of the passed app is used.
            switAppDataBase.installedAppDao().deleteApp(app.appID)
        }
    }

    fun getAppLinks(appID: String, taskID: String, callback: (List<ActionLinkApp>) -> Unit) {
        // A successful response with no data still calls the callback, with an empty list.
        requestAsync({ apiService.getAppLinks(appID, taskID) }, success = {
            val result = it.body()?.data
            callback(result?.appLinks ?: emptyList())
        })
    }

    fun getOAuthAppList(callback: (List<ConnectedApp>) -> Unit) {
        requestAsync({ apiService.getOAuthApps() }, success = {
            callback(it.body()?.data?.apps ?: emptyList())
        })
    }

    fun revokeApp(appID: String, callback: () -> Unit) {
        requestAsync({ apiService.revokeOAuthApp(AppRevokeRequest(appID)) }, success = {
            callback()
        })
    }

    fun getAppListByRef(refID: String, isFromCh: Boolean, callback: (AppsListWithRefResult) -> Unit) {
        requestAsync({
            // isFromCh picks the channel ref type; otherwise the ID is treated as a project.
            val refType = if(isFromCh){
                Const.APPS.REF_TYPE.REF_CH
            }else{
                Const.APPS.REF_TYPE.REF_PRJ
            }
            apiService.getAppListByRefID(refID, refType)
        }, success = {
            callback(it.body()?.data ?: AppsListWithRefResult())
        })
    }

    /**
     * onError defaults to a no-op and gets only the error code; the message is dropped.
     */
    fun inviteApp(appsID: String, refID: String, isFromCh: Boolean, onError: (Int) -> Unit = {}, callback: (RefInvitedApp) -> Unit) {
        requestAsync({
            val refType = if(isFromCh){
                Const.APPS.REF_TYPE.REF_CH
            }else{
                Const.APPS.REF_TYPE.REF_PRJ
            }
            apiService.inviteAppToRef(AppInviteRequest(appsID, refID, refType))
        }, success = {
            callback(it.body()?.data?.resultApp ?: RefInvitedApp())
        }, onErrorCode = { code, _ ->
            onError(code)
        })
    }

    /**
     * Same request shape as inviteApp but sent to the delete endpoint; a null result becomes an
     * empty RefInvitedApp.
     */
    fun removeApp(appsID: String, refID: String, isFromCh: Boolean, errorCallback: (Int) -> Unit = {}, callback: (RefInvitedApp) -> Unit) {
        requestAsync({
            val refType = if(isFromCh){
                Const.APPS.REF_TYPE.REF_CH
            }else{
                Const.APPS.REF_TYPE.REF_PRJ
            }
            apiService.removeAppToRef(AppInviteRequest(appsID, refID, refType))
        }, success = {
            callback(it.body()?.data?.resultApp ?: RefInvitedApp())
        }, onErrorCode = { code, _ ->
            errorCallback(code)
        })
    }

    /**
     * Sends a block action to the server and hands the result to [callback] on the main thread.
     */
    fun callAction(
        refer: String,
        referID: String,
        actionID: String,
        blockID: String,
        appID: String?,
        value: String = "",
        callback: (result: JsonElement?) -> Unit
    ) {
        requestAsync({
            apiService.blockCallAction(refer, actionID, referID, blockID, appID, value)
        }, success = {
            withContext(Dispatchers.Main) {

                // The JSON data may be null, and the callback must handle that.
                callback(it.body()?.data)
            }

        })
    }

    /**
     * Reads the list from datas, not data, and falls back to an empty list.
     */
    fun getSalesForce(wsID: String, taskID: String, callback: (List<SalesForceResult>) -> Unit) {
        requestAsync({
            apiService.getSalesForce(wsID, taskID)
        }, success = {
            callback(it.body()?.datas ?: emptyList())
        })
    }


    fun getSalesForceDetail(
        wsID: String,
        connID: String,
        taskID: String,
        sfdcID: String,
        callback: (ResultState<Any>) -> Unit
    ) {
        requestAsync({
            apiService.getSalesForceDetail(wsID, connID, taskID, sfdcID)
        }, success = {
            val items = it.body()?.data?.items
            if (items.isNullOrEmpty()) {
                // Null and empty item lists both count as success with an empty list.
                callback(ResultState.onSuccess(emptyList<Any>()))
            } else {
                // Appends a marker entry with fieldType "last_updated_date" after the server
                // items, so the list handed on is one longer than the response.
                items.add(SalesForceDetailInfo(fieldType = "last_updated_date"))
                callback(ResultState.onSuccess(items))
            }
        }, onErrorCode = { code, msg ->
            callback(ResultState.onError(code, msg.orEmpty()))
        })
    }

    /**
     * The callback takes no arguments and runs only on success; errors are not reported to the
     * caller.
     */
    fun updatePresence(appID: String, isChecked: Boolean, callback: () -> Unit) {
        requestAsync({
            apiService.updatePresence(PresenceRequest(appID, isChecked))
        }, success = {
            callback()
        })
    }

    /**
     * Retrofit interface used through apiService; each call is wrapped by requestAsync in the
     * methods above.
     */
    interface ApiService : ActionHandler {
        @GET("/v5/apps.workspace.appList")
        fun getAppList(
            @Query("ws_id") wsID: String,
        ): Call<SwitBaseResult<AppListResult>>

        @GET("/v5/store.task.applink")
        fun getAppLinks(@Query("apps_id") appID: String, @Query("task_id") taskID: String): Call<SwitBaseResult<ActionLinkAppList>>

        @GET("/v5/apps.oauth.appList")
        fun getOAuthApps(): Call<SwitBaseResult<OAuthAppResponse>>

        @POST("/v5/apps.oauth.deautorize")
        fun revokeOAuthApp(@Body req: AppRevokeRequest): Call<SwitBaseResult<Any>>

        @GET("/v5/apps.invite.appList")
        fun getAppListByRefID(
            @Query("invite_ref_id") refID: String,
            @Query("invite_ref_type") refType: String,
        ): Call<SwitBaseResult<AppsListWithRefResult>>

        @POST("/v5/apps.invite")
        fun inviteAppToRef(@Body req: AppInviteRequest): Call<SwitBaseResult<InviteAppsRefResult>>

        @POST("/v5/apps.invite.delete")
        fun removeAppToRef(@Body req: AppInviteRequest): Call<SwitBaseResult<InviteAppsRefResult>>

        /**
         * Form-encoded, so each argument is sent as a form field; Retrofit leaves out apps_id when
         * appId is null.
         */
        @FormUrlEncoded
        @POST("/v5/store.endpoint.action")
        fun blockCallAction(
            @Field("refer") refer: String,
            @Field("action_id") actionID: String,
            @Field("ref_id") referID: String = "",
            @Field("block_id") blockID: String = "",
            @Field("apps_id") appId: String?,
            @Field("value") value: String = "",
        ): Call<SwitBaseResult<JsonElement>>

        /**
         * Salesforce lookups send the task ID as log_id.
         */
        @GET("/v3/sfdc/tasklinks")
        fun getSalesForce(
            @Query("ws_id") wsID: String,
            @Query("log_id") taskID: String
        ): Call<SwitBaseResult<SalesForceResult>>

        @GET("/v3/sfdc/task")
        fun getSalesForceDetail(
            @Query("ws_id") wsId: String,
            @Query("sfdc_conn_id") connID: String,
            @Query("log_id") taskID: String,
            @Query("log_sfdc_id") sfdcID: String,
        ): Call<SwitBaseResult<SalesForceDetailResult>>

        /**
         * Takes the request body object; this is the form updatePresence in the repo calls.
         */
        @POST("/v5/apps.presence.syncUpdate")
        fun updatePresence(@Body presenceUpdate: PresenceRequest): Call<SwitBaseResult<JsonObject>>
        /**
         * Overload taking the app ID and the presence flag as separate field arguments.
         */
        @POST("/v5/apps.presence.syncUpdate")
        fun updatePresence(@Field("apps_id") appID: String, @Field("is_presence_sync_on") isChecked: Boolean): Call<SwitBaseResult<JsonObject>>

        /**
         * Its result type wraps one SwitBaseResult inside another.
         */
        @GET("/v5/apps.plugin.installList")
        fun getPluginList(): Call<SwitBaseResult<SwitBaseResult<JsonObject>>>
    }
}
