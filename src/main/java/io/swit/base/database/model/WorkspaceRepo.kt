/*
 * WorkspaceRepo connects the workspace REST endpoints to the local Room database. Most remote
 * methods call requestAsync with optional success, failure and onErrorCode handlers. Success
 * handlers either store the response in switAppDataBase inside withTransaction or pass it to the
 * caller as a ResultState. Local readers hand back DAO results directly, as LiveData,
 * DataSource.Factory or plain lists. The repository's apiService and switAppDataBase are the
 * shared state, and the workspace table, including its isJoin and tmpWsOrder values, is what the
 * remote and local paths both read and write.
 */
package io.swit.base.database.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.paging.DataSource
import androidx.room.withTransaction
import app.dialog.JobRegistry
import io.swit.base.abstracts.ActionHandler
import io.swit.base.abstracts.BaseRepo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import app.utils.toLikePattern
/**
 * ApiClass returns the ApiService interface type as BaseRepo's type argument, so the apiService
 * used throughout has type ApiService.
 */
class WorkspaceRepo : BaseRepo<WorkspaceRepo.ApiService>() {

    /**
     * Each endpoint returns an unexecuted Retrofit Call whose payload is wrapped in
     * SwitBaseResult. The repository methods below pass these calls to requestAsync rather than
     * executing them here.
     */
    interface ApiService : ActionHandler {

        @GET("/v1/ws/{wsDomain}/notiSetting")
        fun getNotiSetting(
            @Path("wsDomain") wsDomain: String
        ): Call<SwitBaseResult<WorkspaceNotificationSetting>>

        /**
         * Every field except type defaults to an empty string, so callers that only change type
         * still send value, flag, stime and etime as empty form fields.
         */
        @FormUrlEncoded
        @PUT("/v1/ws/{wsDomain}/notiSetting")
        fun putNotiSetting(
            @Path("wsDomain") wsDomain: String,
            @Field("type") type: String,
            @Field("value") value: String = "",
            @Field("flag") flag: String = "",
            @Field("stime") stime: String = "",
            @Field("etime") etime: String = ""
        ): Call<SwitBaseResult<WorkspaceNotificationSetting>>

        @GET("/v1/ws/{wsDomain}/info")
        fun getWorkspace(@Path("wsDomain") wsDomain: String): Call<SwitBaseResult<Workspace>>

        /**
         * file defaults to null, and Retrofit leaves a null part out of the request, so the info
         * can be updated without uploading an image.
         */
        @Multipart
        @PUT("/v1/ws/{wsDomain}/info")
        fun putWsInfo(
            @Path("wsDomain") wsDomain: String,
            @Part("url") url: RequestBody,
            @Part("ws_name") name: RequestBody,
            @Part("image_delete") isDelete: Boolean,
            @Part("open_type") openType: Int,
            @Part("refer_group") referGroup: Int,
            @Part file: MultipartBody.Part? = null
        ): Call<SwitBaseResult<Workspace>>

        @FormUrlEncoded
        @HTTP(method = "DELETE", path = "/v1/ws", hasBody = true)
        fun deleteWorkspace(
            @Field("user_passwd") password: String,
            @Query("ws_id") wsId: String
        ): Call<SwitBaseResult<Workspace>>

        /**
         * The response is left as a raw Gson JsonObject instead of being mapped to a model class.
         */
        @GET("/v1/list")
        fun getWorkspaceList(): Call<SwitBaseResult<com.google.gson.JsonObject>>

        /**
         * cnt defaults to 99999 so the whole list arrives in one page. A null sort_order is
         * dropped from the query by Retrofit.
         */
        @GET("/v3/workspace/list/v2")
        fun getJoinedWsList(
            @Query("page") page: Int = 1,
            @Query("cnt") cnt: Int = 99999,
            @Query("sort_order") type: String? = null
        ): Call<SwitBaseResult<WorkspaceResult>>

        @GET("/v3/workspace/public")
        fun getPublicWorkspaceList(
            @Query("seq") seq: String = "",
            @Query("cnt") cnt: Int = 99999
        ): Call<SwitBaseResult<Workspace>>

        @FormUrlEncoded
        @POST("/v1/user/invite/confirm")
        fun joinWorkspaceFromInvite(
            @Field("key") key: String,
            @Field("type") type: String? = null
        ): Call<SwitBaseResult<Workspace>>

        @POST("/v1/ws")
        fun createWorkspace(@Body createWorkspace: CreateWorkspace): Call<SwitBaseResult<Workspace>>

        @POST("/api/v5/workspace.board.defaultUpdate")
        fun updateDefaultInfo(
            @Body defaultInviteDataSave: AutoJoinUpdate
        ): Call<SwitBaseResult<WorkspaceDefaultInviteListResult>>

        /**
         * The default scope asks for the three categories that getBoxesFromRemote splits into
         * channels, directs and projects.
         */
        @GET("/v3/workspace/relationNames")
        fun getBoxes(
            @Query("ws_id") wsID: String,
            @Query("scope") scope: String = "channel,direct,project"
        ): Call<SwitBaseResult<BoxResult>>

        @GET("/v3/workspace/user/listWithTeam")
        fun requestUsersInWorkspace(
            @Query("ws_id") wsId: String,
            @Query("type") type: Int = 1,
            @Query("page") page: Int = 1,
            @Query("cnt") cnt: Int = 99999,
            @Query("keyword") key: String = ""
        ): Call<SwitBaseResult<WorkspaceUserResult>>

        /**
         * This is the same URL as requestUsersInWorkspace, but the response is parsed as
         * UserResult instead of WorkspaceUserResult.
         */
        @GET("/v3/workspace/user/listWithTeam")
        fun requestUsersInSelectedWorkspace(
            @Query("ws_id") wsId: String,
            @Query("type") type: Int = 1,
            @Query("page") page: Int = 1,
            @Query("cnt") cnt: Int = 99999,
            @Query("keyword") key: String = ""
        ): Call<SwitBaseResult<UserResult>>

        @GET("/v3/company/workspace")
        fun getNotJoinedWorkspace(
            @Query("ws_id") wsId: String
        ): Call<SwitBaseResult<NotJoinedWorkspace>>

        @PUT("/v1/ws/{wsDomain}/leave")
        fun leaveWorkspace(
            @Path("wsDomain") domain: String
        ): Call<SwitBaseResult<WorkspaceLeaveResult>>

        @POST("/v3/workspace/user/join/{ws_id}")
        fun requestJoinWorkspacePr(@Path("ws_id") wsId: String = ""): Call<SwitBaseResult<Workspace>>
    }

    /**
     * getBoxes calls this function again each time one of its sources emits. It passes the latest
     * list for each category, or an empty list for a category that has not emitted yet, together
     * with the caller's expandMap.
     */
    val combineDataSet: (
        channels: List<UserBox>,
        direct_message: List<UserBox>,
        projects: List<UserBox>,
        expandMap: Map<String, Boolean>
    ) -> List<UserBox> =
        { channels, direct_message, projects, expandMap ->
            listOf()
        }

    /**
     * callBack runs only on success with non-null data. Transport failures, error codes and an
     * empty data field produce no callback at all.
     */
    fun getNotificationSetting(
        wsDomain: String,
        callBack: (ResultState<WorkspaceNotificationSetting>) -> Unit
    ) {
        requestAsync({ apiService.getNotiSetting(wsDomain) }, success = {
            val data = it.body()?.data
            data ?: return@requestAsync
            callBack(ResultState.Success("success", data))
        })
    }

    fun putNotificationSetting(
        wsDomain: String,
        type: String,
        mode: String,
        flag: String,
        startTime: String,
        endTime: String,
        callBack: (ResultState<WorkspaceNotificationSetting>) -> Unit
    ) {
        requestAsync({
            // The arguments map by position, so mode is sent as the value form field and startTime
            // and endTime are sent as stime and etime.
            apiService.putNotiSetting(wsDomain, type, mode, flag, startTime, endTime)
        }, success = {
            val data = it.body()?.data
            data ?: return@requestAsync
            callBack(ResultState.Success("success", data))
        })
    }

    /**
     * The request goes out by wsDomain, but the local row is found by wsID. The row is only
     * updated, never inserted, so a workspace not yet stored locally stays absent.
     */
    fun getWorkspace(wsID: String, wsDomain: String) {
        requestAsync({ apiService.getWorkspace(wsDomain) }) {
            val data = it.body()?.data
            data ?: return@requestAsync
            // The existence check and the update share one transaction, so both see the same table
            // state.
            switAppDataBase.withTransaction {
                if (switAppDataBase.workspaceDao().getWorkspaceFromWsID(wsID) != null) {
                    switAppDataBase.workspaceDao().update(data)
                }
            }
        }
    }

    suspend fun getWorkspace(wsID: String): Workspace? {
        return switAppDataBase.workspaceDao().getWorkspaceByID(wsID)
    }


    /**
     * The transaction only wraps creating the Room LiveData. The query itself runs whenever the
     * LiveData is observed.
     */
    suspend fun getWorkspaceWithTransaction(wsID: String): LiveData<Workspace>? {
        return switAppDataBase.withTransaction {
            switAppDataBase.workspaceDao().getWorkspace(wsID) as LiveData<Workspace>
        }
    }

    /**
     * This method is not suspend, so it can be called outside a coroutine. It returns the same DAO
     * LiveData as getWorkspaceLocal, only without a transaction.
     */
    fun getLocalWorkspace(wsID: String): LiveData<Workspace> {
        return switAppDataBase.workspaceDao().getWorkspace(wsID) as LiveData<Workspace>
    }

    suspend fun getWorkspaceLocal(wsID: String): LiveData<Workspace> {
        return switAppDataBase.withTransaction {
            switAppDataBase.workspaceDao().getWorkspace(wsID) as LiveData<Workspace>
        }
    }

    suspend fun getMyWorkspaces(type: Int): LiveData<List<Workspace>> {
        return switAppDataBase.withTransaction {
            // The joined workspaces (WORKSPACE_TABLE keeps nothing per view-flow type, so type
            // does not narrow them).
            switAppDataBase.workspaceDao().getWorkspaces("".toLikePattern())
        }
    }

    /**
     * errorCallBack runs for transport failures and for error codes alike. A successful response
     * with null data calls neither errorCallBack nor callback.
     */
    fun requestWorkspace(
        wsID: String,
        errorCallBack: () -> Unit = {},
        callback: suspend (Workspace) -> Unit
    ) {
        requestAsync({
            apiService.getWorkspace(wsID)
        }, failure = {
            errorCallBack()
        }, onErrorCode = { _, _ ->
            errorCallBack()
        }, success = {
            val data = it.body()?.data
            data ?: return@requestAsync
            callback(data)
        })
    }

    /**
     * Transport failures are ignored on purpose, with an empty handler. Only a server error code,
     * or a success whose data is null, counts as not valid.
     */
    fun workspaceValidCheck(
        wsDomain: String,
        notValidCallBack: () -> Unit
    ) {
        requestAsync({
            apiService.getWorkspace(wsDomain)
        }, failure = {}, onErrorCode = { _, _ ->
            notValidCallBack()
        }, success = {
            if (it.body()?.data == null) {
                notValidCallBack()
            }
        })
    }

    /**
     * No failure handler is passed here, so a transport failure never reaches callBack. Only error
     * codes and non-null success data do.
     */
    fun deleteWorkspace(
        password: String,
        wsID: String,
        callBack: (ResultState<Workspace>) -> Unit
    ) {
        requestAsync({
            apiService.deleteWorkspace(password, wsID)
        }, onErrorCode = { code, msg ->
            callBack(ResultState.Error(code, msg))
        }, success = {
            val data = it.body()?.data
            data ?: return@requestAsync
            callBack(ResultState.Success("success", data))
        })
    }

    /**
     * A null response or a null or empty workspace list leaves the table untouched. Otherwise
     * every returned workspace is passed to a single update call.
     */
    suspend fun getWorkspaces() {
        requestAsync({ apiService.getJoinedWsList() }, success = {
            val data = it.body()?.data
            data ?: return@requestAsync
            val workspaces = data.workspaces
            if (workspaces.isNullOrEmpty()) return@requestAsync
            switAppDataBase.withTransaction {
                switAppDataBase.workspaceDao().update(*workspaces.toTypedArray())
            }
        })
    }

    /**
     * The public endpoint is parsed as a single Workspace, which is wrapped in a one-element list
     * before being handed to callBack.
     */
    fun getWorkspaceListPublic(callBack: (List<Workspace>) -> Unit) {
        requestAsync({ apiService.getPublicWorkspaceList() }, success = {
            val data = it.body()?.data
            data ?: return@requestAsync
            callBack(listOf(data))
        })
    }

    /**
     * The workspaces are copied into a new ArrayList. If data or its workspace list is null, the
     * success branch returns without calling callBack.
     */
    fun getWorkspaceListWithSort(callBack: (ResultState<List<Workspace>>) -> Unit) {
        requestAsync({ apiService.getJoinedWsList() }, failure = { callBack(ResultState.onFail(it)) }, onErrorCode = { code, msg ->
            callBack(ResultState.Error(code, msg))
        }, success = {
            val data = it.body()?.data
            callBack(ResultState.Success("success", ArrayList(data?.workspaces ?: return@requestAsync)))
        })
    }

    /**
     * Each returned workspace gets tmpWsOrder equal to its index and isJoin = true before the
     * write. For example, a response of [A, B, C] stores A with 0, B with 1 and C with 2.
     */
    fun getWorkspaceList(
        callBack: (ResultState<WorkspaceResult>) -> Unit,
        remoteCallBack: suspend (ResultState<Boolean>) -> Unit = {}
    ) {
        requestAsync({ apiService.getJoinedWsList() }, failure = { callBack(ResultState.onFail(it)) }, onErrorCode = { code, msg ->
            callBack(ResultState.Error(code, msg))
        }, success = {
            val data = it.body()?.data ?: return@requestAsync
            data.workspaces?.forEachIndexed { i: Int, workspace: Workspace ->
                workspace.tmpWsOrder = i
                workspace.isJoin = true
            }
            switAppDataBase.withTransaction {
                data.workspaces?.let { workspaces ->
                    switAppDataBase.workspaceDao().update(*workspaces.toTypedArray())
                }
                // Both callbacks run inside the transaction, after the update and before it
                // commits, with remoteCallBack suspending first. A slow callback therefore keeps
                // the transaction open.
                remoteCallBack(ResultState.Success("success", true))
                callBack(ResultState.Success("success", data))
            }
        })
    }

    suspend fun hasWorkspaceLocal(wsId: String): Boolean {
        return switAppDataBase.workspaceDao().hasWorkspace(wsId)
    }

    suspend fun getWorkspaceListLocal(): List<Workspace> {
        return switAppDataBase.withTransaction {
            switAppDataBase.workspaceDao().getWorkspaceList()
        }
    }

    suspend fun getLocalWorkspaces(): List<Workspace> {
        return switAppDataBase.workspaceDao().getWorkspaces()
    }

    /**
     * query goes through toLikePattern before reaching the paged DAO query, so callers pass the
     * raw keyword.
     */
    suspend fun getWorkspaceData(query: String): DataSource.Factory<Int, Workspace> {
        return switAppDataBase.workspaceDao().getWorkspacePagedList(query.toLikePattern())
    }

    /**
     * isJoin is forced to true on the passed object itself before insert, so the caller's instance
     * is changed as well.
     */
    suspend fun insertWorkspace(workspace: Workspace) {
        switAppDataBase.withTransaction {
            switAppDataBase.workspaceDao().apply {
                workspace.isJoin = true
                insert(workspace)
            } }
    }

    fun joinWorkspace(wsId: String, callBack: (ResultState<Workspace>) -> Unit) {
        requestAsync({
            apiService.requestJoinWorkspacePr(wsId)
        }, failure = { callBack(ResultState.onFail(it)) }, onErrorCode = { code, msg ->
            callBack(ResultState.Error(code, msg))
        }, success = {
            val data = it.body()?.data
            data ?: return@requestAsync
            switAppDataBase.withTransaction {
                switAppDataBase.workspaceDao().update(data)
                callBack(ResultState.Success("success", data))
            }
        })
    }

    /**
     * The body and its data are assumed present and castable to Workspace. The store and the
     * success callback run in a new Dispatchers.IO coroutine, so callBack fires only after
     * insertWorkspace has finished.
     */
    suspend fun createWorkspace(
        name: String,
        openType: Int,
        referType: Int,
        isEdu: Boolean,
        callBack: (ResultState<Workspace>) -> Unit
    ) {
        requestAsync({
            apiService.createWorkspace(CreateWorkspace(name, openType, referType, isEdu))
        }, failure = { callBack(ResultState.onFail(it)) }, onErrorCode = { code, msg ->
            callBack(ResultState.Error(code, msg))
        }, success = {
            val workspace = it.body()!!.data as Workspace
            CoroutineScope(Dispatchers.IO).launch {
                insertWorkspace(workspace)
                callBack(ResultState.Success("success", workspace))
            }
        })
    }

    /**
     * Only the name, domain and photo are copied onto the stored row, so every other stored column
     * is kept. If no row with this wsID exists, nothing is written.
     */
    suspend fun updateWorkspaceInfo(workspace: Workspace) {
        switAppDataBase.withTransaction {
            switAppDataBase.workspaceDao().getWorkspaceFromWsID(workspace.wsID)?.run {
                wsName = workspace.wsName
                wsDomain = workspace.wsDomain
                photo = workspace.photo
                switAppDataBase.workspaceDao().update(this)
            }
        }

    }

    suspend fun updateRole(wsID: String, role: String) {
        switAppDataBase.withTransaction {
            switAppDataBase.workspaceDao().updateRole(wsID, role)
        }
    }

    /**
     * Unlike updateWorkspaceInfo, this writes the whole passed object, so every column takes the
     * value the caller holds.
     */
    suspend fun updateWsPermission(ws: Workspace) {
        with(switAppDataBase) {
            withTransaction {
                workspaceDao().update(ws)
            }
        }
    }


    fun searchWorkspaces(searchKeyword: String): DataSource.Factory<Int, Workspace> {
        return switAppDataBase.workspaceDao().searchLocalWorkspaces(searchKeyword.toLikePattern())
    }

    /**
     * This is not a suspend function, so the DAO query runs on whichever thread calls it.
     */
    fun getUserDeleteWorkspaceList(): List<Workspace> {
        return switAppDataBase.workspaceDao().getUserDeleteWorkspaceList()
    }

    fun getWorkspaces(query: String): LiveData<List<Workspace>> {
        return switAppDataBase.workspaceDao().getWorkspaces(query.toLikePattern())
    }

    /**
     * This returns an observable LiveData of badge counts per workspace. getBadgeByAllWorkspace is
     * the one-shot suspend variant.
     */
    fun checkChangedWorkspaces(): LiveData<List<WorkspaceBadgeCount>> {
        return switAppDataBase.workspaceDao().getBadgeCountByAllWorkspace()
    }

    suspend fun getBadgeByAllWorkspace(): List<WorkspaceBadgeCount> {
        return switAppDataBase.workspaceDao().getBadgeByAllWorkspace()
    }

    fun getBoxesByType(category: String, searchKeyword: String): LiveData<List<UserBox>> {
        return switAppDataBase.boxDao().getBoxesWithSearchKeyword(category, searchKeyword.toLikePattern())
    }

    /**
     * The three category queries are created up front, and a MediatorLiveData merges whichever
     * ones are observed. For example, if channels emits four boxes before projects has emitted,
     * combineDataSet receives those four channel boxes plus two empty lists.
     */
    suspend fun getBoxes(searchKeyword: String, expandMap: Map<String, Boolean>): LiveData<List<UserBox>> {
        val channelBoxes = switAppDataBase.boxDao().getBoxesWithSearchKeyword("channels", searchKeyword.toLikePattern())
        val directMessageBoxes = switAppDataBase.boxDao().getBoxesWithSearchKeyword("direct_message", searchKeyword.toLikePattern())
        val projectBoxes = switAppDataBase.boxDao().getBoxesWithSearchKeyword("projects", searchKeyword.toLikePattern())

        val boxes = MediatorLiveData<List<UserBox>>()
        var channels: List<UserBox>? = null
        var projects: List<UserBox>? = null
        // Company.isPremium() is read once per call, so the choice of sources stays fixed for the
        // returned LiveData. On the premium path, directMessageBoxes is created but never added as
        // a source.
        if (Company.isPremium()) {
            // premium companies combine only channels and projects
            boxes.addSource(channelBoxes) {
                channels = it
                boxes.value = combineDataSet(channels.orEmpty(), listOf(), projects.orEmpty(), expandMap)
            }
            boxes.addSource(projectBoxes) {
                projects = it
                boxes.value = combineDataSet(channels.orEmpty(), listOf(), projects.orEmpty(), expandMap)
            }
        } else {
            var directMessages: List<UserBox>? = null
            boxes.addSource(channelBoxes) {
                channels = it
                boxes.value = combineDataSet(channels.orEmpty(), directMessages.orEmpty(), projects.orEmpty(), expandMap)
            }
            boxes.addSource(directMessageBoxes) {
                directMessages = it
                boxes.value = combineDataSet(channels.orEmpty(), directMessages.orEmpty(), projects.orEmpty(), expandMap)
            }
            boxes.addSource(projectBoxes) {
                projects = it
                boxes.value = combineDataSet(channels.orEmpty(), directMessages.orEmpty(), projects.orEmpty(), expandMap)
            }
        }
        return boxes
    }

    /**
     * The server returns the three categories separately. Each box is tagged with the same
     * category string that getBoxes later queries by.
     */
    fun getBoxesFromRemote(wsID: String) {
        requestAsync({
            apiService.getBoxes(wsID)
        }, success = {
            val data = it.body()?.data
            data ?: return@requestAsync

            switAppDataBase.withTransaction {
                data.channels.forEach { box -> box.category = "channels" }
                data.directs.forEach { box -> box.category = "direct_message" }
                data.projects.forEach { box -> box.category = "projects" }
                // All three categories are written in one insert call, concatenated as channels,
                // then directs, then projects.
                switAppDataBase.boxDao().insert(data.channels + data.directs + data.projects)
            }
        })
    }


    /**
     * An empty wsID returns before any request is made. Null users or teams become empty lists, so
     * both inserts still run.
     */
    fun requestUsersInWorkspace(wsID: String) {
        if (wsID.isEmpty()) return
        requestAsync({
            apiService.requestUsersInWorkspace(wsID)
        }, success = {
            val data = it.body()?.data
            data ?: return@requestAsync

            val users = data.users ?: listOf()
            val teams = data.teams ?: listOf()
            switAppDataBase.withTransaction {
                switAppDataBase.workspaceUserDao().insertWithSubList(*users.toTypedArray())
                switAppDataBase.workspaceTeamDao().insert(teams)
            }
        })
    }

    /**
     * This method writes to userDao and teamDao, while requestUsersInWorkspace writes to the
     * workspace-specific DAOs.
     */
    fun requestUsersInSelectedWorkspace(wsID: String) {
        if (wsID.isEmpty()) return
        requestAsync({
            apiService.requestUsersInSelectedWorkspace(wsID)
        }, success = {
            val data = it.body()?.data
            data ?: return@requestAsync

            val users = data.users ?: listOf()
            val teams = data.teams ?: listOf()

            for (index in users) {
                // keyID combines the workspace and the user. For example, wsID "w1" and userID
                // "u9" give "w1/u9".
                index.keyID = "${index.wsID}/${index.userID}"
            }

            switAppDataBase.withTransaction {
                switAppDataBase.userDao().insertWithSubList(*users.toTypedArray())
                switAppDataBase.teamDao().insert(teams)
            }
        })
    }

    /**
     * This method opens no transaction of its own. Its only caller here, leaveWorkspaceByID, runs
     * it inside a transaction. For channels and then projects, it deletes the sort rows, then the
     * folder rows, then the main rows for the workspace.
     */
    private suspend fun deleteChannelsAndProjectsInLocal(wsID: String) {
        switAppDataBase.channelSortDao().deleteChannelSort(wsID)
        switAppDataBase.channelFolderDao().deleteChannelFolder(wsID)
        switAppDataBase.channelDao().deleteChannels(wsID)

        switAppDataBase.projectSortDao().deleteProjectSort(wsID)
        switAppDataBase.projectFolderDao().deleteProjectFolder(wsID)
        switAppDataBase.projectDao().deleteProjects(wsID)
    }

    /**
     * In one transaction, this marks the stored workspace as not joined, passes matching last view
     * flows to LeaveWorkspaceByIdUpdate, and then clears the local channels and projects. A
     * missing workspace row skips only the isJoin step.
     */
    suspend fun leaveWorkspaceByID(wsID: String, type: Int? = null) {
        switAppDataBase.withTransaction {
            val workspaceDao = switAppDataBase.workspaceDao()
            workspaceDao.getWorkspaceFromWsID(wsID)?.apply {
                isJoin = false
                workspaceDao.update(this)
            }

            val viewFlowDao = switAppDataBase.viewFlowDao()
            // A new LeaveWorkspaceByIdUpdate is built for each view flow handled and invoked
            // immediately with that flow.
            val update: suspend (ViewFlowEntity) -> Unit = { viewFlow ->
                LeaveWorkspaceByIdUpdate(workspaceDao, wsID, viewFlowDao)(viewFlow)
            }

            // When a type is given, the last view flow of that type is passed on without comparing
            // its wsID to the workspace being left.
            if (type != null) {
                viewFlowDao.getNullableLastViewFlow(type)?.let { update(it) }
            } else {
                // without a type, the last view flows of types 2, 3 and 5 that belong to this workspace are handled
                arrayOf(2, 3, 5).forEach {
                    val lastViewFlow = viewFlowDao.getNullableLastViewFlow(it)
                    if (lastViewFlow != null && lastViewFlow.wsID == wsID) {
                        update(lastViewFlow)
                    }
                }
            }

            deleteChannelsAndProjectsInLocal(wsID)
        }
    }

    /**
     * Only the server call happens here. No local table is changed by this method; the local
     * cleanup is done by leaveWorkspaceByID.
     */
    fun leaveWorkspace(domain: String, callBack: (ResultState<WorkspaceLeaveResult>) -> Unit) {
        requestAsync({
            apiService.leaveWorkspace(domain)
        }, failure = { callBack(ResultState.onFail(it)) }, onErrorCode = { code, msg ->
            callBack(ResultState.Error(code, msg))
        }, success = {
            val data = it.body()?.data
            data ?: return@requestAsync
            callBack(ResultState.Success("success", data))
        })
    }

    /**
     * On success, the returned workspace is inserted locally. Error code 601 triggers a local
     * leave with type 0 on a JobRegistry IO job. Other error codes and all transport failures are
     * ignored.
     */
    fun getNotJoinedWorkspace(wsID: String) {
        requestAsync({
            apiService.getNotJoinedWorkspace(wsID)
        }, onErrorCode = { code, msg ->
            if (code == 601) {
                JobRegistry.launchIoJob {
                    leaveWorkspaceByID(wsID, 0)
                }
            }
        }, success = {
            val data = it.body()?.data
            data ?: return@requestAsync

            switAppDataBase.withTransaction {
                switAppDataBase.workspaceDao().insert(data.workspace)
            }
        })
    }


    /**
     * BaseRepo receives the ApiService interface type through this method.
     */
    override fun ApiClass(): Class<ApiService> {
        return ApiService::class.java
    }

    /**
     * No failure handler is given, so a transport failure does not reach callBack. Only error
     * codes and non-null data do.
     */
    suspend fun getAutoJoinUpdate(
        updateData: AutoJoinUpdate,
        callBack: (ResultState<WorkspaceDefaultInviteListResult>) -> Unit
    ) {
        requestAsync({ apiService.updateDefaultInfo(updateData) }, onErrorCode = { code, msg ->
            callBack(ResultState.Error(code, msg))
        }, success = {
            val data = it.body()?.data
            data ?: return@requestAsync
            callBack(ResultState.Success("success", data))
        })
    }

    /**
     * domain addresses the workspace being changed. changeDomain is sent as the url part and name
     * as ws_name, following ApiService's parameter order.
     */
    suspend fun changeWorkspaceInfo(
        domain: String,
        name: RequestBody,
        openType: Int,
        referType: Int,
        changeDomain: RequestBody,
        isDelete: Boolean,
        file: MultipartBody.Part? = null,
        tmpWsOrder: Int,
        callBack: (ResultState<Workspace>) -> Unit
    ) {
        requestAsync({
            // putWsInfo's parameter order differs from this method's, so name and changeDomain
            // swap places here to match it.
            apiService.putWsInfo(domain, changeDomain, name, isDelete, openType, referType, file)
        }, onErrorCode = { code, msg ->
            callBack(ResultState.Error(code, msg))
        }, failure = { callBack(ResultState.onFail(it)) }, success = {
            val data = it.body()?.data
            data ?: return@requestAsync
            data.tmpWsOrder = tmpWsOrder
            switAppDataBase.workspaceDao().update(data)
            callBack(ResultState.Success("success", data))
        })
    }
}
