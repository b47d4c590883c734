/*
 * Keeps user data in step between the server and the local Room database. Each remote method hands
 * a Retrofit call from ApiService to requestAsync, together with success, onErrorCode and failure
 * handlers. Those handlers usually write the returned users into userDao inside withTransaction,
 * or pass the outcome to a ResultState callback, or both. The local methods read userDao,
 * accountUserDao, userInProjectDao and workspaceUserDao and return LiveData, plain lists or paged
 * lists, splitting long id lists into chunks of 900. getMentionList combines one of several user
 * sources with fixed mention categories into one LiveData stream.
 */
package io.swit.base.database.model

import app.utils.toLikePattern
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.paging.DataSource
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import androidx.room.withTransaction
import io.swit.R
import io.swit.SwitApplication
import android.util.Log
import io.swit.base.abstracts.BaseRepo
import io.swit.base.consts.QueryConst.USER_IN_PROJECT_QUERY
import io.swit.base.consts.QueryConst.USER_QUERY
import io.swit.viewmodels.UserViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MultipartBody
import okhttp3.RequestBody
import app.paging.CountedDataSource
import app.paging.ObservableDataSourceFactory
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url
import java.util.ArrayList
import java.util.LinkedHashSet

/**
 * singleDispatcher is passed to requestAsync and withContext by getRemoteData and both
 * requestAllUsersInWorkspace overloads, so the workspace user list is fetched and written on that
 * dispatcher rather than on the default one.
 */
class UserRepo(private val singleDispatcher: CoroutineDispatcher) : BaseRepo<UserRepo.ApiService>() {

    /**
     * Supplies the class object of the interface that is also given as BaseRepo's type argument.
     */
    override fun ApiClass(): Class<ApiService> {
        return ApiService::class.java
    }

    /**
     * Inherits every endpoint of TokenRepo.ApiService. The default argument values below apply at
     * the Kotlin call site, so Retrofit still sends them: for example, getJoinMember sends
     * cnt=99999 unless the caller passes another count.
     */
    interface ApiService : TokenRepo.ApiService {

        @Multipart
        @PUT("/v1/user/info")
        fun setUser(@Part("image_delete") isDelete:Boolean, @Part file: MultipartBody.Part? = null,
                    @Part("user_name") name: RequestBody? = null, @Part("email_id") emailId: RequestBody? = null,
                    @Part("department") dept: RequestBody? = null, @Part("msg") status: RequestBody? = null, @Part("tel") tel: RequestBody? = null):Call<SwitBaseResult<User>>

        @POST("/v5/user.customfield.update")
        fun updateCustomFiled(@Body customFieldUserUpdateData: CustomFieldUserUpdateData):Call<SwitBaseResult<UpdateCustomFieldResult>>

        @GET("/v3/user")
        fun getUser(): Call<SwitBaseResult<User>>

        @GET("/v3/team.workspace.info")
        fun requestTeamsInWorkspace(@Query("ws_id") wsID: String): Call<SwitBaseResult<TeamResult>>

        /**
         * With its defaults this asks for page 1 with up to 99999 entries and type 1, so a single
         * request normally returns the whole member list.
         */
        @GET("/v3/workspace/user/listWithTeam")
        fun getJoinMember(@Query("ws_id") wsId: String, @Query("type") type: Int = 1, @Query("page") page: Int = 1, @Query("cnt") cnt: Int = 99999, @Query("keyword") key: String = ""): Call<SwitBaseResult<UserResult>>

        @GET("/v3/workspace/user/list/except")
        fun getJoinableMember(@Query("ws_id") wsId: String, @Query("type") type: Int = 1, @Query("cnt") cnt: Int = 10000,
                              @Query("keyword") key: String = ""): Call<SwitBaseResult<JoinableList>>

        @GET("/v5/user.login.history")
        fun getLoginHistory(@Query("seq") pos: String? = null, @Query("limit") cnt: String = "20"): Call<SwitBaseResult<LoginHistories>>

        /**
         * page and cnt are sent as offset and limit, and a null timestamp is left out of the query
         * string. This overload is used by getRemoteData and both requestAllUsersInWorkspace
         * overloads.
         */
        @GET("/api/v5/workspace.user.list.v2")
        fun requestUsersInWorkspace(@Query("ws_id") wsID: String, @Query("search_type") type: Int = 1, @Query("offset") page: Int = 1,
                                    @Query("limit") cnt: Int = 99999, @Query("timestamp")timestamp:String? = null): Call<SwitBaseResult<List<User>>>

        /**
         * Overload of getUser() that reads a profile inside one workspace. When userId is null,
         * profile_id is not sent.
         */
        @GET("/v3/workspace/user.profile")
        fun getUser(@Query("ws_id") wsID: String, @Query("profile_id") userId: String? = null): Call<SwitBaseResult<User>>

        /**
         * The user id travels as a form field. Its default of an empty string is still sent.
         */
        @FormUrlEncoded
        @PUT("/v1/ws/{wsDomain}/user/leave")
        fun deleteUser(@Path("wsDomain") wsDomain: String, @Field("user_id") userId: String = ""): Call<SwitBaseResult<UserDeleteResult>>

        @FormUrlEncoded
        @POST("/v3/user.secession")
        fun userSecession(@Field("user_passwd") password: String): Call<SwitBaseResult<Any>>

        @GET("/v1/user/preferences")
        fun getUserPreference(): Call<SwitBaseResult<UserPreference>>

        @FormUrlEncoded
        @POST("/v1/user/set/password")
        fun createPassword(@Field("user_passwd") pwd: String, @Field("key") key: String): Call<SwitBaseResult<Any>>

        @POST("/v5/user.password.sendPasswordSetupEmail")
        fun requestCreatePassword():Call<SwitBaseResult<Any>>

        @GET("/v1/auth.user.loginToken")
        fun requestUserToken(@Query("login_token") key: String, @Query("device") device: Int = 2): Call<SwitBaseResult<AccessToken>>

        @FormUrlEncoded
        @POST("/v3/user.password.check")
        fun checkPassword(@Field("user_passwd") password: String): Call<SwitBaseResult<Any>>

        @FormUrlEncoded
        @POST("/v1/user/validate/user")
        fun checkUserPassword(@Field("user_passwd") password: String): Call<SwitBaseResult<Any>>

        /**
         * Calls an absolute or relative URL chosen by the caller, in place of a fixed path.
         */
        @GET
        fun getUrl(@Url url: String): Call<SwitBaseResult<Any>>

        @FormUrlEncoded
        @POST("/v5/user.password.change")
        fun putPassword(@Field("current_password") pwd: String, @Field("new_password") newPwd: String): Call<SwitBaseResult<Any>>

        @FormUrlEncoded
        @POST("/v1/user/logout/exceptme")
        fun signOutOthers(@Field("user_passwd") password: String, @Field("device_token") deviceToken: String): Call<SwitBaseResult<Any>>

        @FormUrlEncoded
        @PUT("/v1/ws/{wsDomain}/user/status")
        fun setUserStatus(@Path("wsDomain") wsDomain: String, @Field("user_id") userId: String = "", @Field("status") status: String = ""): Call<SwitBaseResult<UserTransferStatusResult>>

        @FormUrlEncoded
        @PUT("/v1/ws/{wsDomain}/user/role")
        fun setUserRole(@Path("wsDomain") wsDomain: String, @Field("user_id") userId: String = "", @Field("role") role: String = ""): Call<SwitBaseResult<UserTransferRoleResult>>

        /**
         * page has no default, so each caller must pick the page. cnt defaults to 99999.
         */
        @GET("/v3/mapi/v3/workspace/group/user/list")
        fun requestUsersInGroup(@Query("ws_id") wsId: String, @Query("guser_id") groupId: String = "", @Query("page") page: Int, @Query("cnt") cnt: Int = 99999): Call<SwitBaseResult<User>>

        /**
         * Overload keyed by workspace domain rather than id. The server answers with a map from id
         * to User; requestUsersInWorkspace(wsDomain) in the repo uses only the map's values.
         */
        @GET("/v1/ws/{wsDomain}/profiles")
        fun requestUsersInWorkspace(@Path("wsDomain") wsDomain: String, @Query("sch_field") name: String = "", @Query("sch_keyword") keyword: String = ""): Call<SwitBaseResult<Map<String, User>>>

        @GET("/v1/ws/{wsDomain}/prj/{prjId}/profiles")
        fun requestUsersInProject(@Path("wsDomain") wsDomain: String, @Path("prjId") prjId: String): Call<SwitBaseResult<String>>

        @GET("/v1/ws/{wsDomain}/ch/{chId}/profiles")
        fun getChUserProfiles(@Path("wsDomain") wsDomain: String, @Path("chId") chId: String): Call<SwitBaseResult<ArrayList<String>>>

        @GET("/v3/team.workspace.user.info")
        fun getUsersByTeam(@Query("ws_id") wsId: String, @Query("team_id") teamId: String): Call<SwitBaseResult<String>>

        @POST("/v5/workspace.invite.user")
        fun inviteToWorkspace(@Body inviteData: InviteData): Call<SwitBaseResult<InviteResult>>

        @FormUrlEncoded
        @POST("/v3/company/user/reset/password")
        fun requestAdvTierPassword(@Field("user_email") email: String): Call<SwitBaseResult<Any>>

        @Multipart
        @PUT("/v1/ws/{wsDomain}/profile")
        fun setWsUser(@Path("wsDomain") wsDomain: String, @Part("image_delete") isDelete: Boolean, @Part file: MultipartBody.Part? = null,
                      @Part("user_name") name: RequestBody? = null, @Part("email_id") emailId: RequestBody? = null,
                      @Part("department") dept: RequestBody? = null, @Part("msg") status: RequestBody? = null, @Part("tel") tel: RequestBody? = null): Call<SwitBaseResult<User>>

        /**
         * Same endpoint as getTaskAssignee, parsed into AssigneeAndCollaboratorInTask instead of
         * TaskDetailCollaboratorResult.
         */
        @GET("/api/v5/assignee.list")
        fun requestAssigneeAndCollaborator(@Query("log_id") taskID:String): Call<SwitBaseResult<AssigneeAndCollaboratorInTask>>

        @GET("/api/v5/assignee.list")
        fun getTaskAssignee(@Query("log_id") logId: String): Call<SwitBaseResult<TaskDetailCollaboratorResult>>

        /**
         * Adds followers through form fields; role_gbn picks the role given through mode.
         */
        @FormUrlEncoded
        @POST("/v1/ws/{wsDomain}/prj/{prj_id}/backlog/assignee")
        fun addTaskFollower(@Path("wsDomain") wsDomain: String, @Path("prj_id") prjId: String, @Field("log_id") id: String, @Field("to_user_id") users: String = "", @Field("role_gbn") mode: String): Call<SwitBaseResult<String>>

        /**
         * Removal uses DELETE on the same path, so the same values travel as query parameters
         * instead of form fields.
         */
        @DELETE("/v1/ws/{wsDomain}/prj/{prj_id}/backlog/assignee")
        fun removeTaskFollower(@Path("wsDomain") wsDomain: String, @Path("prj_id") prjId: String, @Query("log_id") id: String, @Query("del_user_id") users: String = "", @Query("role_gbn") mode: String): Call<SwitBaseResult<String>>

        /**
         * The field order here is timezone, language, flag. The repo method
         * setUserPreferenceLanguage takes them in a different order and rearranges them.
         */
        @FormUrlEncoded
        @PUT("/v1/user/preferences")
        fun setUserPreferenceLanguage(@Field("timezone") timezone: String, @Field("language") language: String, @Field("timezone_auto_flag") timezone_auto_flag: String): Call<SwitBaseResult<Any>>
    }


    /**
     * Fetches the signed-in user and inserts the returned row unchanged, with no wsID set. A null
     * body or null data skips the insert, and errors are not handled here.
     */
    fun getUser() {
        requestAsync({ apiService.getUser() }, success = {
            it.body()?.let { result ->
                result.data?.let { data ->
                    getSwitAppDataBase().withTransaction { getSwitAppDataBase().userDao().insert(data) }
                }
            }
        })
    }

    /**
     * Stamps the requested wsID onto the returned profile before inserting it, and does the write
     * on Dispatchers.IO.
     */
    fun getUserByWsID(wsID: String, userID: String){
        requestAsync({ apiService.getUser(wsID, userID) }, success = {
            it.body()?.let { result ->
                result.data?.let { data ->
                    withContext(Dispatchers.IO) { getSwitAppDataBase().withTransaction { getSwitAppDataBase().userDao().insert(data.apply { this.wsID = wsID }) } }
                }
            }
        })
    }

    /**
     * Produces a workspace-independent "me" user: wsID is blank and the status is "on". The user
     * is not stored.
     */
    fun getUserInfo(callBack: suspend (User) -> Unit) {
        requestAsync({ apiService.getUser() }, success = {
            it.body()?.data?.also { user ->
                val userID = User.currentUserID
                // The server's userID is replaced by User.currentUserID and isMe is set. The
                // callback therefore always gets a row marked as the signed-in user, and it runs
                // only when both body and data are non-null.
                user.userID = userID
                user.wsID = ""
                user.status = "on"
                user.isMe = true
                callBack(user)
            }
        })
    }

    /**
     * A successful response counts as a match without the body being read. Error codes go to
     * CheckPasswordErrorHandler, and the catch only covers an exception thrown from inside the
     * callback itself.
     */
    fun requestCheckPassword(password: String, callback: (ResultState<Any>) -> Unit) {
        requestAsync({ apiService.checkUserPassword(password) }, success = {
            try {
                callback(ResultState.onSuccess(null))
            } catch (e: Exception) {
                callback(ResultState.onFailure(Exception("DATA NULL")))
            }
        }, onErrorCode = CheckPasswordErrorHandler(callback))
    }

    suspend fun getCurrentUser(wsID: String): User? {
        return getSwitAppDataBase().userDao().getCurrentUser(wsID)
    }

    fun getCurrentUserLocalLiveData(wsID: String): LiveData<User> {
        // The DAO result is forced with !!, so a null from getCurrentUserLocalLiveData throws here
        // instead of returning null.
        return getSwitAppDataBase().userDao().getCurrentUserLocalLiveData(wsID)!!
    }


    fun getUserLocalById(userId: String): User? {
        return getSwitAppDataBase().userDao().findUserWithId(userId)
    }

    fun findByID(userID: String): LiveData<User?> {
        // The identity map gives a new LiveData that repeats every value of the DAO source,
        // including null.
        return getSwitAppDataBase().userDao().getLiveDataByID(userID).map {
            it
        }
    }

    /**
     * The account-wide table is tried first and converted with User.toUser, then the workspace
     * user table. When neither has the id, a placeholder User("unknown") is returned, so callers
     * never receive null.
     */
    suspend fun getUserPhotoByID(userID: String): User {
        getSwitAppDataBase().accountUserDao().findUserWithId(userID)?.let {
            return User.toUser(it)
        }
        getSwitAppDataBase().userDao().findUserWithId(userID)?.let {
            return it
        }
        return User("unknown")
    }

    suspend fun getFileProjectUserList(wsID: String, searchKeyword: String?): List<User> {
        // The ids come from whatever insertUserInProject last stored, so the result holds only
        // project members that also exist in this workspace and match the keyword.
        val userIDs = getSwitAppDataBase().userInProjectDao().getAll().map { it.userID }
        return getSwitAppDataBase().userDao().getUsersWithSearchKeyword(wsID, userIDs, toLikePattern(searchKeyword))
    }

    /**
     * For a DM the member ids come from dmRoomDao and are looked up in accountUserDao, which does
     * not take wsID. For a channel they come from channelDao and are looked up in userDao, limited
     * to wsID. A missing room or channel yields an empty id list.
     */
    suspend fun getUsersForFilter(wsID:String,chID:String,isDm: Boolean,searchKeyword:String?):List<User>{
        var members:List<String>?
        if(isDm){
            val dmRoomData = getSwitAppDataBase().dmRoomDao().getDmRoomData(chID)
            members = dmRoomData?.members
        }else{
            val channel = getSwitAppDataBase().channelDao().getChannel(chID)
            members = channel?.members
        }
        return if (!isDm) {
             getSwitAppDataBase().userDao().getUsersWithSearchKeyword(wsID, members ?: emptyList(), toLikePattern(searchKeyword))
        } else getSwitAppDataBase().accountUserDao().getUsersByIDs(members ?: emptyList(), toLikePattern(searchKeyword)).map { User.toUser(it) }
    }

    suspend fun getUsersInGroup(wsID: String, userIDs: List<String>, searchKeyword: String?): LiveData<List<User>> {
        val liveData = MutableLiveData<List<User>>()
        val users = LinkedHashSet<User>()
        // Ids are queried 900 at a time, which keeps each IN list under SQLite's long-standing
        // default of 999 bound parameters. For example, 2000 ids give chunks of 900, 900 and 200.
        // The LinkedHashSet keeps first-seen order and drops users that are equal.
        userIDs.chunked(900).forEach { ids ->
            users.addAll(getSwitAppDataBase().userDao().getUsersByIDs(wsID, ids, toLikePattern(searchKeyword)))
            // A growing snapshot is posted after each chunk. Because postValue only keeps the
            // latest pending value, observers may see just the final merged list.
            liveData.postValue(users.toList())
        }
        return liveData
    }

    suspend fun getUsersInTeam(wsID: String, userIDs: List<String>, searchKeyword: String?): LiveData<List<User>> {
        val liveData = MutableLiveData<List<User>>()
        val users = LinkedHashSet<User>()
        // Same chunked, order-keeping merge as getUsersInGroup, with the same 900-id limit and one
        // post per chunk.
        userIDs.chunked(900).forEach { ids ->
            users.addAll(getSwitAppDataBase().userDao().getUsersByIDs(wsID, ids, toLikePattern(searchKeyword)))
            liveData.postValue(users.toList())
        }
        return liveData
    }

    fun getRemoteData(viewFlowEntity: ViewFlowEntity, l: ((Int) -> Unit)? = null) {
        val wsID = viewFlowEntity.wsID
        // A null or empty wsID ends the call before any request is made.
        if (wsID.isNullOrEmpty()) return
        requestAsync({ apiService.requestUsersInWorkspace(wsID, type = 1) }, success = {
            it.body()?.apply {
                data?.let {
                    run {
                        withContext(singleDispatcher) {
                            // Within one transaction, each user first takes the status of the
                            // workspaceUserDao row with the same userID, or null if there is none,
                            // and then the whole list is inserted.
                            getSwitAppDataBase().withTransaction {
                                it.forEach { user ->
                                    user.status = getSwitAppDataBase().workspaceUserDao().getByID(user.userID)?.status
                                }
                                getSwitAppDataBase().userDao().insert(it)
                            }
                            // The count is reported after the transaction ends but still on
                            // singleDispatcher. It is the size of the fetched list.
                            l?.invoke(data!!.size)
                        }
                    }
                }
            }
        })
    }

    fun withWsIDUserList(wsID: String): LiveData<List<User>> {
        return getSwitAppDataBase().userDao().getWorkspaceUserList(wsID)
    }

    /**
     * The keyword is passed to the DAO as given, without going through toLikePattern as the
     * neighbouring searches do.
     */
    fun getInviteUserList(wsID: String, searchKeyword: String): List<User> {
        return getSwitAppDataBase().userDao().getUsersWithSearchKeywordList(wsID,searchKeyword)
    }

    fun getAll(viewFlowEntity: ViewFlowEntity, searchKeyword: String): LiveData<List<User>> = getSwitAppDataBase().userDao().getAll(viewFlowEntity.wsID, toLikePattern(searchKeyword))

    fun getUsersInWorkspace(wsID:String,searchKeyword: String = ""):LiveData<List<User>>{
        return getSwitAppDataBase().userDao().getUsersInWorkspace(wsID,toLikePattern(searchKeyword))
    }


    fun getAllMemberInWorkspace(wsID:String,searchKeyword: String) : LiveData<List<User>>{
        return getSwitAppDataBase().userDao().getAllMemberInWorkspace(wsID,toLikePattern(searchKeyword))
    }

    suspend fun getAllUsersByWsID(wsID:String): List<User> {
        return getSwitAppDataBase().userDao().getAllUsers(wsID)
    }

    fun getAllUsersLiveData(viewFlowEntity: ViewFlowEntity): LiveData<List<User>> {
        return getSwitAppDataBase().userDao().getAllUsersLiveData(viewFlowEntity.wsID)
    }

    suspend fun updateRole(wsID: String, userID: String, role: String) {
        getSwitAppDataBase().withTransaction {
            getSwitAppDataBase().userDao().run {
                // For "own", the workspace-wide role query runs first. The per-user query then
                // runs last, so it is the final write for this user, and both sit in the same
                // transaction.
                if(role == "own") {
                    updateUser(USER_QUERY.queryUpdateRole(wsID))
                }
                updateUser(USER_QUERY.queryUpdateRole(wsID, userID, role))
            }
        }
    }

    fun setUser(isDelete:Boolean,
                file: MultipartBody.Part? = null,
                name: RequestBody? = null,
                emailId: RequestBody? = null,
                dept: RequestBody? = null,
                status: RequestBody? = null,
                tel: RequestBody? = null,
                customFieldUserUpdateData:CustomFieldUserUpdateData,
                callBack: (ResultState<Any>) -> Unit){
        // The custom-field update is sent on its own, with no handlers. It is not ordered against
        // the profile request, and the callback reports only the profile request.
        requestAsync({ apiService.updateCustomFiled(customFieldUserUpdateData) })
        requestAsync({ apiService.setUser(isDelete,file,name, emailId, dept, status, tel) }, success = {
            try {
                // A null body makes !! throw, which the catch turns into onFailure("DATA NULL"). A
                // null data with a non-null body produces no callback at all.
                val data = it.body()!!.data
                data?.also { user ->
                    callBack(ResultState.onSuccess(user))
                }
            } catch (e: Exception) {
                callBack(ResultState.onFailure(Exception("DATA NULL")))
            }

        }, onErrorCode = { errorCode, _ ->
            callBack(ResultState.onError(errorCode))
        }, failure = { t ->
            callBack(ResultState.onFailure(t))
        })
    }

    fun requestUser(callback: (ResultState<User>) -> Unit) {
        requestAsync({ apiService.getUser() }, success = {
            it.body()?.data?.also { user ->
                user.saveRole()
                getSwitAppDataBase().withTransaction {
                    getSwitAppDataBase().userDao().insert(user)
                    callback(ResultState.onSuccess(user))
                }
            }
        }, onErrorCode = { _, _ ->
        }, failure = {
        })
    }

    fun requestUserByWsID(wsID: String,userID: String,callback: (ResultState<User>) -> Unit) {
        requestAsync({ apiService.getUser(wsID, userID) },success = {
            it.body()?.data?.also { user ->
                getSwitAppDataBase().withTransaction {
                    // The argument userID replaces the one in the response. wsID is not stamped
                    // here, unlike getUserByWsID.
                    getSwitAppDataBase().userDao().insert(user.apply { this.userID = userID })
                    callback(ResultState.onSuccess(user))
                }
            }
        },onErrorCode = { _, _ ->
        }, failure = {
        })
    }

    /**
     * Loads the profiles of a workspace given by its domain. There is no callback, and failures
     * are ignored.
     */
    fun requestUsersByWsDomain(wsDomain: String) {
        requestAsync({ apiService.requestUsersInWorkspace(wsDomain) }, success = {
            it.body()?.data?.also {
                // The response is a map keyed by id; only its values are inserted, keyed by workspace
                // and user as the other member requests store them.
                getSwitAppDataBase().withTransaction { getSwitAppDataBase().userDao().insert(it.map { map -> map.value.apply { keyID = "$wsID/$userID" } }) }
            }
        })
    }

    /**
     * Recurses through pages while sharing one items list, and stores nothing until a page is
     * short. Pages of 20, 20 and 5 users, for example, lead to three requests and one insert of 45
     * users. Each page is read from result.datas.
     */
    fun requestUsersInGroup(wsID: String, groupID: String, i: Int = 1, items: ArrayList<User> = ArrayList()) {
        requestAsync({ apiService.requestUsersInGroup(wsID, groupID, i) }, success = {
            it.body()?.let { result ->
                result.datas?.let { data ->
                    items.addAll(data)
                    if (data.size >= 20) {
                        requestUsersInGroup(wsID, groupID, i + 1, items)
                    } else {
                        getSwitAppDataBase().withTransaction { getSwitAppDataBase().userDao().insert(items) }
                    }
                }
            }
        })
    }

    /**
     * The response's datas is a list of user ids, and it replaces the whole project-member table
     * through insertUserInProject.
     */
    fun requestUsersInProject(wsDomain: String, prjID: String) {
        requestAsync({ apiService.requestUsersInProject(wsDomain, prjID) }, success = {
            it.body()?.datas?.also { data ->
                insertUserInProject(data)
            }
        })
    }

    suspend fun clearUserInProject() {
        getSwitAppDataBase().withTransaction { getSwitAppDataBase().userInProjectDao().clearAll() }
    }

    /**
     * Replaces the whole project-member table in one transaction: clear, then insert distinct ids.
     */
    suspend fun insertUserInProject(data: List<String>) {
        getSwitAppDataBase().withTransaction {
            getSwitAppDataBase().userInProjectDao().clearAll()
            // Duplicate ids are removed before the rows are built; for example, ["a","b","a"]
            // becomes two rows.
            val distinctData = data.distinct()
            getSwitAppDataBase().userInProjectDao().insertWithSubList(*distinctData.map { userID -> UserInProject(userID) }.toTypedArray())
        }
    }

    /**
     * The project-member query is built by USER_IN_PROJECT_QUERY from wsID and searchValue as
     * given, so the keyword is not turned into a LIKE pattern here.
     */
    fun getAllUsersInProject(wsID: String,searchValue:String): LiveData<List<SimpleUser>> { return getSwitAppDataBase().userInProjectDao().getAll(
        USER_IN_PROJECT_QUERY.getAll(wsID,searchValue)) }

    fun getAllUsersListInProject(wsID: String,searchValue: String):List<User>{
        return getSwitAppDataBase().userInProjectDao().getListAll(USER_IN_PROJECT_QUERY.getAll(wsID,searchValue))
    }

    fun getUserInstallAppList(wsID: String): List<User> = getSwitAppDataBase().userDao().getUserInstallApp(wsID)

    fun getUserListLocalLiveData(userIds: List<String>) : LiveData<List<User>>{
        return getSwitAppDataBase().userDao().getUserLiveListByUserIds(userIds)
    }

    /**
     * Runs the same DAO call as getUserListLocalLiveData.
     */
    fun getProjectMemberLiveListLocal(userIds: List<String>) : LiveData<List<User>>{
        return getSwitAppDataBase().userDao().getUserLiveListByUserIds(userIds)
    }
    /**
     * Runs synchronously on the calling thread, 900 ids per query. Results are appended in chunk
     * order, and the callback fires once with all of them.
     */
    fun getMemberListLocalByIDs(userIds: List<String>,callBack : (List<User>) -> Unit){
        val users = mutableListOf<User>()
        userIds.chunked(900).forEach { userIDs ->
            users.addAll(getSwitAppDataBase().userDao().getUserListByUserIds(userIDs))
        }
        callBack(users)
    }

    /**
     * Same as the overload above, but each chunk is limited to wsID.
     */
    fun getMemberListLocalByIDs(wsID: String, userIds: List<String>, callBack : (List<User>) -> Unit){
        val users = mutableListOf<User>()
        userIds.chunked(900).forEach { userIDs ->
            users.addAll(getSwitAppDataBase().userDao().getUserListByUserIds(wsID, userIDs))
        }
        callBack(users)
    }

    fun getObservedUserByKeyID(keyID:String,searchValue:String):LiveData<List<SimpleUser>> = getSwitAppDataBase().userDao().getObservedUserByKeyID(keyID,toLikePattern(searchValue))
    fun getObservedUserByWsID(wsID:String,searchValue:String):LiveData<List<SimpleUser>> = getSwitAppDataBase().userDao().getObservedUserByWsID(wsID,toLikePattern(searchValue))
    /**
     * Returns a plain list, and the search value is passed without toLikePattern.
     */
    fun getProjectUserByWsID(wsID:String,searchValue:String):List<SimpleUser> = getSwitAppDataBase().userDao().getUserByWsID(wsID,searchValue)
    /**
     * Pages of 30 users with no placeholders. UserDataSource slices ids by offset, so the pages
     * follow the order of ids and not the database order.
     */
    fun getMemberUsersByIds(wsID: String,ids: MutableList<String>): LiveData<PagedList<User>>{
        val sourceFactory = UserDataSourceFactory(wsID,ids)

        val config = PagedList.Config.Builder()
            .setPageSize(30)
            .setEnablePlaceholders(false)
            .build()

        return LivePagedListBuilder(sourceFactory, config).build()

    }

    /**
     * Picks one user source and then builds the emitted list. Company mentions use accountUserDao
     * search. Channel mentions use the channel's members when the keyword is empty and there are
     * members, and otherwise a keyword search of the workspace. Project mentions read the member
     * list from accountUserDao, or search it. A current guest gets only joined members in the
     * company and channel cases.
     */
    fun getMentionList(wsID: String, keyword: String,reservedMentionList: List<String>,memberUserList: List<String>, isChannel: Boolean, isCompany: Boolean, isTeam: Boolean,isGroup: Boolean): LiveData<List<MentionBaseData>> {
        val result:LiveData<List<User>>
        if (isCompany) {// company mention
            loge("mira guestMention getMentionListFromGuest 1 $memberUserList")
            result = if(User.isCurrentGuest()){
                getMentionListFromGuest(memberUserList)
            }else
                getSwitAppDataBase().accountUserDao().searchAll(toLikePattern(keyword)).map { userList ->
                    userList.map { User.toUser(it) }
                }
        } else if (isChannel) {// channel mention
            loge("mira guestMention getMentionListFromGuest 2 $memberUserList $keyword ${User.isCurrentGuest()}")
            result =  if(User.isCurrentGuest()){
                getMentionListFromGuest(memberUserList)
            }else{
                // An empty keyword together with a known member list shows only the channel
                // members. Any keyword searches the whole workspace instead.
                if (memberUserList.isNotEmpty() && keyword.isEmpty()) {
                    getSwitAppDataBase().userDao().searchAll(wsID, memberUserList, toLikePattern(""))
                } else {
                    getSwitAppDataBase().userDao().getAll(wsID, toLikePattern(keyword))
                }
            }

        }else { // project mention
            loge("mira guestMention getMentionListFromGuest 3 $memberUserList")
            result = if(memberUserList.isNotEmpty()&&keyword.isEmpty()) getSwitAppDataBase().accountUserDao().getAll(memberUserList,toLikePattern("")).map { userList ->
                userList.map { User.toUser(it) }
            } else getSwitAppDataBase().accountUserDao().searchAll(toLikePattern(keyword)).map { userList ->
                userList.map { User.toUser(it) }
            }
        }

        loge("mira guestMention getMentionListFromGuest 4 $result")
        // A MediatorLiveData only observes result while it is itself active, so nothing is built
        // until someone observes mentionList.
        val mentionList = MediatorLiveData<List<MentionBaseData>>()
        loge("mira guestMention getMentionListFromGuest apply ${result.value.isNullOrEmpty()}")
        var tempList: List<User>
        mentionList.addSource(result) { users ->
            loge("mira guestMention getMentionListFromGuest switch ${users.map { it.userID }}")
            tempList = users
            logv("mira old Users !! filterSwitch : keyword:$keyword, isGroup : $isGroup, isTeam : $isTeam : ${reservedMentionList}")
            mentionList.value = mutableListOf<MentionBaseData>().apply {
                // Reserved categories come first. All are shown for an empty keyword. Otherwise
                // one is shown only when the keyword has at least two characters and appears,
                // ignoring case, in its description or name: "c" adds none, while "ch" matches
                // "Channel".
                reservedMentionList.map { getMentionCategory(it) }.forEach {
                    if(keyword.isEmpty()) add(it)
                    else if(keyword.length > 1 && (SwitApplication.getString(it.descRes!!).lowercase().contains(keyword.lowercase()) || it.name.lowercase().contains(keyword.lowercase()))) add(it)
                }
                // When users are found, Channel is added for non-guests in a plain channel,
                // NowChannel for groups or teams that have a guest, and then one entry per user,
                // with -2 when userType is null.
                if(users.isNotEmpty()) {
                    if(!User.isCurrentGuest() && isChannel && !isTeam && !isGroup) add(getMentionCategory("Channel"))
                    if(isGroup||(isTeam&&users.any { it.isGuest })) add(getMentionCategory("NowChannel"))
                    tempList.forEach {
                        add(MentionBaseData(it.userID, it.userName, it.userType ?: -2, photo = it.photo.orEmpty(), bg = it.bgColor.orEmpty(), wsStatus = it.wsUserStatus.orEmpty(), role = it.roleCheck))
                    }
                }else{
                    if(isGroup||(isTeam&&users.any { it.isGuest })) add(getMentionCategory("Project"))
                    if(!User.isCurrentGuest() && isChannel && !isTeam && !isGroup) add(getMentionCategory("Task"))
                }
            }
        }
        return mentionList
    }

    /**
     * Logging helpers that use the tag "UserRepo" at error and verbose level.
     */
    private fun loge(msg: String) = Log.e("UserRepo", msg)
    private fun logv(msg: String) = Log.v("UserRepo", msg)

    /**
     * Each chunk of 900 ids becomes its own source. Every emission adds that chunk's users to one
     * shared set and re-emits the whole set, so the output is the union of everything seen so far.
     * An empty input emits a single empty list instead.
     */
    fun getMentionListFromGuest(joinedMemberList: List<String>): LiveData<List<User>>{
        return MediatorLiveData<List<User>>().apply {
            if(joinedMemberList.isNotEmpty()) {
                val userList = mutableSetOf<User>()
                joinedMemberList.chunked(900).forEach { splittedList ->
                    val liveData = getSwitAppDataBase().accountUserDao().getUsersByIDsLiveData(splittedList)
                    addSource(liveData){
                        userList.addAll(it.map { simpleUser -> User.toUser(simpleUser) })
                        value = userList.toList()
                    }
                }

            }else{
                val liveData = liveData {
                    emit(listOf<User>())
                }
                addSource(liveData){
                    value = it
                }
            }
        }
    }

    /**
     * A successful call passes data through even if it is null. HTTP error codes with their
     * messages and network failures each map to their own ResultState.
     */
    fun getChannelUserProfiles(wsDomain: String, chId: String, callback: (ResultState<ArrayList<String>>) -> Unit) {
        requestAsync({ apiService.getChUserProfiles(wsDomain, chId) }, success = {
            callback(ResultState.onSuccess(it.body()?.data))
        }, onErrorCode = { errorCode, message ->
            callback(ResultState.onError(errorCode, message))
        }, failure = { t ->
            callback(ResultState.onFailure(t))
        })
    }

    fun getWorksUsers(wsID: String): LiveData<List<User>> { return getSwitAppDataBase().userDao().getWorksUsers(wsID) }
    fun getErrorUsers(): LiveData<List<User>> { return getSwitAppDataBase().userDao().getErrorUsers() }
    fun getWorkspaceUsers(): LiveData<List<User>> { return getSwitAppDataBase().userDao().getWorkspaceUsers() }
    /**
     * The incoming row for the signed-in user is first marked as theirs with status "on". Inside
     * the transaction, any row with the stored current user's id then takes role, isMe and
     * statusObj from the stored row, so the stored statusObj replaces the one just set.
     */
    suspend fun insertAllData(userList: List<User>?, teamList: List<Team>) {
        val currentUserID = User.currentUserID
        userList?.find { it.userID == currentUserID }?.apply {
            isMe = true
            status = "on"
            statusObj?.status = "on"
        }
        getSwitAppDataBase().withTransaction {
            val user = getSwitAppDataBase().userDao().findUserWithId(User.currentUserID)
            getSwitAppDataBase().userDao().run {
                if (userList != null) {
                    insertWithSubList(*userList.onEach {
                        if (it.userID == user?.userID) {
                            it.role = user.role
                            it.isMe = user.isMe
                            it.statusObj = user.statusObj
                        }
                    }.toTypedArray())
                }
            }
            // After the insert, every stored team that is not in teamList is deleted, so the table
            // ends up equal to teamList. For example, stored {A,B} with incoming {B,C} keeps B and
            // C and removes A.
            getSwitAppDataBase().teamDao().run {
                insert(teamList)
                val teams = getAll()
                teams.forEach {
                    if (!teamList.contains(it)) {
                        delete(it)
                    }
                }
            }
        }
    }

    suspend fun insertUsers(user: List<User>) {
        getSwitAppDataBase().withTransaction {
            getSwitAppDataBase().userDao().run {
                // The list is spread into insertWithSubList's vararg.
                insertWithSubList(*user.toTypedArray())
            }
        }
    }

     suspend fun insertUser(user: User){
        getSwitAppDataBase().withTransaction {
            getSwitAppDataBase().userDao().run {
                insert(user)
            }
        }
    }

    suspend fun updateUser(user: User,subType:String = "") {
        getSwitAppDataBase().withTransaction {
            // Inside this run block, getUser and updateUser resolve to the DAO's members, not to
            // this repo's getUser() or updateUser(user).
            getSwitAppDataBase().userDao().run {
                // Needs a non-null wsID. The stored row, if present, provides the role before
                // the update query is built.
                val currentUser = getUser(user.wsID!!, user.userID)?.also { getUser ->
                    user.role = getUser.role
                }
                updateUser(USER_QUERY.queryUpdateUser(user))
                // The profile query runs again for the signed-in user when the name changed, for
                // example "A" to "B", or when no stored row exists. It also runs when a stored row
                // exists and the new photo is null or empty while differing from the stored one.
                if (user.userID == User.currentUserID && currentUser?.userName != user.userName) {
                    getSwitAppDataBase().userDao().updateUser(USER_QUERY.queryUpdateProfile(user))
                }
                if (currentUser != null && (currentUser.photo != user.photo && user.photo.isNullOrEmpty())) {
                    getSwitAppDataBase().userDao().updateUser(USER_QUERY.queryUpdateProfile(user))
                }
            }
        }
    }

    suspend fun updateUserConnect(userID: String, subType: String) = getSwitAppDataBase().withTransaction {
        // The connect flag is true only for subType "userConnect"; any other subType writes false.
        getSwitAppDataBase().userDao().updateUser(USER_QUERY.queryUpdateConnect(userID, subType == "userConnect"))
        getSwitAppDataBase().userDao().findUserWithId(userID)?.let {
            // The refreshed row is written into UserViewModel.userHashMap under userID. A toMap()
            // snapshot of that map is then handed to updateMap.
            val tempMap = UserViewModel.userHashMap
            tempMap[userID] = SimpleUser.toSimpleUser(it)
            UserViewModel.updateMap(tempMap.toMap())
        }
    }

    /**
     * The same patch is applied to the account, workspace-user and user tables. For each stored
     * row, joined fields whose customFieldID equals the new field's get its customFieldUserData.
     * Null ids compare equal to each other. A row with no joined fields gets an empty list, and a
     * missing row is left alone.
     */
    suspend fun updateUserCustomFiled(userID: String, field: UpdatedUserCustomField) = getSwitAppDataBase().withTransaction {
        val accountUserDao = getSwitAppDataBase().accountUserDao()
        accountUserDao.findUserWithId(userID)?.let { user ->
            accountUserDao.updateCustomField(userID, user.joinedCustomFields?.map { joinedField ->
                if (joinedField.customFieldUserData?.customFieldID == field.customFieldUserData?.customFieldID) {
                    joinedField.customFieldUserData = field.customFieldUserData
                }
                joinedField
            } ?: emptyList())
        }
        val userDao = getSwitAppDataBase().userDao()
        userDao.findUserWithId(userID)?.let { user ->
            userDao.updateCustomField(userID, user.joinedCustomFields?.map { joinedField ->
                if (joinedField.customFieldUserData?.customFieldID == field.customFieldUserData?.customFieldID) {
                    joinedField.customFieldUserData = field.customFieldUserData
                }
                joinedField
            } ?: emptyList())
        }
        val workspaceUserDao = getSwitAppDataBase().workspaceUserDao()
        workspaceUserDao.getByID(userID)?.let { user ->
            workspaceUserDao.updateCustomField(userID, user.joinedCustomFields?.map { joinedField ->
                if (joinedField.customFieldUserData?.customFieldID == field.customFieldUserData?.customFieldID) {
                    joinedField.customFieldUserData = field.customFieldUserData
                }
                joinedField
            } ?: emptyList())
        }
    }

    /**
     * Only success is handled, and the data may be null.
     */
    fun getJoinAbleMember(wsID: String,callBack: (ResultState<JoinableList>) -> Unit) {
        requestAsync({ apiService.getJoinableMember(wsID) }, success = {
            callBack(ResultState.onSuccess(it.body()?.data))
        })
    }

    fun getJoinAbleMemberByKeyword(wsID: String, keyword: String,callBack: (Pair<String,ResultState<JoinableList>>) -> Unit) {
        // The result is paired with the keyword it was requested for, so a caller can tell which
        // search a response belongs to.
        requestAsync({ apiService.getJoinableMember(wsID, key = keyword) }, success = {
            callBack(Pair(keyword,ResultState.onSuccess(it.body()?.data)))
        })
    }

    /**
     * HTTP error codes get no callback; only success and network failure are reported.
     */
    fun inviteWorkspaceUser(inviteData: InviteData, callBack: (ResultState<InviteResult>) -> Unit) {
        requestAsync({ apiService.inviteToWorkspace(inviteData) }, success = {
            callBack(ResultState.onSuccess(it.body()?.data))
        }, failure = { t ->
            callBack(ResultState.onFailure(t))
        })
    }

    suspend fun leaveUser(wsID: String, userID: String) {
        getSwitAppDataBase().withTransaction {
            getSwitAppDataBase().userDao().run {
                updateUser(USER_QUERY.queryUpdateLeave(wsID, userID))
            }
        }
    }

    suspend fun updateTeam(team: Team) {
        getSwitAppDataBase().withTransaction {
            getSwitAppDataBase().userDao().run {
                // The team is removed from user rows through USER_QUERY.queryDeleteTeam.
                updateUser(USER_QUERY.queryDeleteTeam(team))
            }
        }
    }

    suspend fun activeAllUser(userID: String) {
        getSwitAppDataBase().withTransaction {
            getSwitAppDataBase().userDao().run {
                // Sets "act" as this user's status in every workspace at once; inActiveAllUser
                // below writes "dct" the same way.
                updateUser(USER_QUERY.queryUpdateAllWorkspaceStatus(userID,"act"))
            }
        }
    }

    suspend fun inActiveAllUser(userID: String) {
        getSwitAppDataBase().withTransaction {
            getSwitAppDataBase().userDao().run {
                updateUser(USER_QUERY.queryUpdateAllWorkspaceStatus(userID,"dct"))
            }
        }
    }
    /**
     * Success needs non-null body and data, because both are forced with !! inside the handler.
     */
    fun getUserPreference(callBack: (ResultState<UserPreference>) -> Unit) {
        requestAsync({ apiService.getUserPreference() },success = {
              callBack(ResultState.onSuccess(it.body()!!.data!!))
        }, onErrorCode = { errorCode, message ->
            callBack(ResultState.onError(errorCode, message))
        }, failure = { t ->
            callBack(ResultState.onFailure(t))
        })
    }

    /**
     * Sets a new password using the key, which is sent as the form field "key". Success reports
     * null data.
     */
    fun requestCreatePassword(password: String, deviceKey: String, callback: (ResultState<Any>) -> Unit) {
        requestAsync({ apiService.createPassword(password, deviceKey) }, success = {
            callback(ResultState.onSuccess(null))
        }, onErrorCode = { errorCode, message ->
            callback(ResultState.onError(errorCode, message))
        })
    }

    /**
     * Sends the password-setup email. The callback is suspend, and the error path gets only the
     * code.
     */
    fun requestEmail(callBack: suspend () -> Unit, error: (Int) -> Unit) {
        requestAsync({ apiService.requestCreatePassword() },success = {
            callBack()
        }, onErrorCode = { errorCode, _ ->
            error(errorCode)
        })
    }

    fun requestEmailForCreatePassword(callBack: (ResultState<Any>) -> Unit) {
        requestAsync({ apiService.requestCreatePassword() }, success = {
            callBack(ResultState.onSuccess(null))
        }, onErrorCode = { errorCode, message ->
            callBack(ResultState.onError(errorCode, message))
        })
    }

    /**
     * The device field defaults to 2 in ApiService. The token is forced with !!.
     */
    fun requestTokenForUser(key: String, callback: suspend (AccessToken) -> Unit) {
        requestAsync({ apiService.requestUserToken(key) }, success = {
            callback(it.body()!!.data!!)
        })
    }

    fun getLoginHistory(pos:String? = null,cnt:String,callBack: (ResultState<LoginHistories>) -> Unit) {
        requestAsync({ apiService.getLoginHistory(pos,cnt) },success = {
            callBack(ResultState.onSuccess(it.body()!!.data!!))
        })
    }

    /**
     * Uses the /v3 password check, unlike requestCheckPassword's /v1 validate. Error codes become
     * onFailure with the text "code : message".
     */
    fun checkPassword(password: String,callBack: (ResultState<Unit>) -> Unit) {
        requestAsync({ apiService.checkPassword(password) }, success = {
            try {
                callBack(ResultState.onSuccess(null))
            } catch (e: Exception) {
                callBack(ResultState.onFailure(Exception("DATA NULL")))
            }
        }, onErrorCode = {errorCode, message ->
            callBack(ResultState.onFailure(Exception("$errorCode : $message")))
        })
    }

    /**
     * Error codes are handled by SetNewPasswordErrorHandler. Success is reported without reading
     * the body.
     */
    fun requestSetNewPassword(beforePassword: String, newPassword: String,callback: (ResultState<Any>) -> Unit) {
        requestAsync({ apiService.putPassword(beforePassword, newPassword) }, success = {
            try {
                callback(ResultState.onSuccess(null))
            } catch (e: Exception) {
                callback(ResultState.onFailure(Exception("DATA NULL")))
            }
        }, onErrorCode = SetNewPasswordErrorHandler(callback))
    }

    fun signOutOthers(password: String, deviceToken: String, callBack: (ResultState<Any>) -> Unit) {
        requestAsync({ apiService.signOutOthers(password, deviceToken) }, success = {
            callBack(ResultState.onSuccess(null))
        }, onErrorCode = { errorCode, message ->
            callBack(ResultState.onError(errorCode, message))
        })
    }

    /**
     * Loads pages by slicing ids. With 70 ids, offset 60 and limit 30, the slice is subList(60,
     * 70); an offset at or past the end gives an empty slice.
     */
    inner class UserDataSource(val wsID: String, val ids: List<String>) : CountedDataSource<User>() {
        override fun getDataFromDatabase(limit: Int, offset: Int): List<User> {
            val list = if(ids.size > offset) ids.subList(offset, (if (limit > ids.size - offset) ids.size - offset else limit) + offset)
            else listOf()
            // Query results are re-sorted to their position in ids. If an id appears twice, toMap
            // keeps its last index.
            val sortMap = ids.mapIndexed { index, key -> key to index }.toMap()
            return getSwitAppDataBase().userDao().getUsers(wsID,list).sortedBy {
                sortMap[it.userID]
            }
        }
    }

    /**
     * Every createDataSource call builds a new UserDataSource over the same wsID and ids.
     */
    inner class UserDataSourceFactory(val wsID: String, val ids: List<String>) : ObservableDataSourceFactory<Int, User>("USER_TABLE") {
        override fun createDataSource(): DataSource<Int, User> = UserDataSource(wsID,ids)
    }

    inner class SearchUserDataSourceFactory(val ids: List<String>, val searchKeyword:String) : DataSource.Factory<Int, User>() {
        override fun create(): DataSource<Int, User> {
            return SearchUserDataSource(ids,searchKeyword)
        }
    }

    /**
     * Pages by slicing ids in the same way as UserDataSource, then matches the keyword inside each
     * slice.
     */
    inner class SearchUserDataSource(var ids: List<String>, val searchKeyword: String) : CountedDataSource<User>() {
        override fun getDataFromDatabase(limit: Int, offset: Int): List<User> {
            val list = if(ids.size > offset) ids.subList(offset, (if (limit > ids.size - offset) ids.size - offset else limit) + offset)
                else emptyList()
            val result =  getSwitAppDataBase().userDao().searchUsers(list, toLikePattern(searchKeyword))
            val foundIDs = result.map { user -> user.userID }
            // ids is replaced by a copy without the ids of this slice that the search did not
            // match. For example, with [a,b,c,d], limit 2 and offset 0, only a matching gives
            // [a,c,d], so later offsets index the shortened list.
            ids -= list.filter { !foundIDs.contains(it) }
            return result
        }
    }

    /**
     * Passes its tableName on to ObservableDataSourceFactory, and each new data source keeps wsID
     * and the keyword.
     */
    inner class WSUserDataSourceFactory(tableName: String, val wsID: String, val searchKeyword: String) : ObservableDataSourceFactory<Int, User>(tableName) {
        override fun createDataSource(): DataSource<Int, User> = WSUserDataSource(wsID, searchKeyword)
    }

    inner class WSUserDataSource(var wsID: String, val searchKeyword: String) : CountedDataSource<User>() {
        override fun getDataFromDatabase(limit: Int, offset: Int): List<User> {
            // Paging is done by the DAO itself through limit and offset, with the keyword turned
            // into a LIKE pattern.
            return getSwitAppDataBase().userDao().getUserListInWorkspace(wsID,toLikePattern(searchKeyword), limit = limit, offset = offset)
        }
    }

    /**
     * Only "Channel", "NowChannel", "Project" and "Task" are valid. Any other key makes the !!
     * throw a NullPointerException, so every reservedMentionList entry must be one of these.
     */
    private fun getMentionCategory(key:String) = MentionBaseData(key,key,mapOf<String,Int>(
        "Channel" to 102,
        "NowChannel" to 103,
        "Project" to 104,
        "Task" to 106
    )[key]!!, descRes = mapOf<String,Int>(
        "Channel" to R.string.F14_22_48_01,
        "NowChannel" to R.string.F14_22_48_06,
        "Project" to R.string.F09_08_01_12,
        "Task" to R.string.F09_09_36_248
    )[key])


    /**
     * Pages through the workspace user list, i users per request, starting at page ii and
     * accumulating results in users. A full page (length >= i) triggers the next page; a short
     * page ends the loop, and the accumulated requestResult is inserted.
     */
    fun requestAllUsersInWorkspace(wsID: String, i: Int, ii: Int = 1, users: List<User> = emptyList()) {
        if (wsID.isEmpty()) {
            return
        }
        // Each page is requested on singleDispatcher with offset ii and limit i. For example,
        // i=100 with pages of 100, 100 and 40 makes three requests and inserts 240 users.
        requestAsync({ apiService.requestUsersInWorkspace(wsID, page = ii, cnt = i) }, singleDispatcher, success = { response ->
            response.body()?.let { result ->
                result.data?.let { data ->
                    val requestResult = users + data
                    if (data.size >= i) {
                        requestAllUsersInWorkspace(wsID, i, ii + 1, requestResult)
                    } else {
                        // As in the overload below, keyID is rebuilt from each user's own wsID and
                        // userID before the insert. This overload does not set isMe.
                        requestResult.forEach { user -> user.keyID = "${user.wsID}/${user.userID}" }
                        run {
                            getSwitAppDataBase().withTransaction {
                                getSwitAppDataBase().userDao().insert(requestResult)
                            }
                        }
                    }
                }
            }
        })
    }

    /**
     * Single-page variant, i users a page (by default the 99999 the other user lists page by). When
     * the result length reaches i, it calls itself with the same i, and the next page is worked
     * out from the users gathered so far. Only a short response ends the recursion and triggers
     * the insert of all gathered users.
     */
    fun requestAllUsersInWorkspace(wsID: String, i: Int = 99999, users: List<User> = emptyList()) {
        if(wsID.isEmpty()){
            return
        }
        // The page is worked out as users.size / i + 1. With i=100 and 200 users gathered, the
        // next request asks for page 3; with the default 99999, the first request is page 1.
        requestAsync({ apiService.requestUsersInWorkspace(wsID, page = users.size / i + 1, cnt = i) }, singleDispatcher, success = { response ->
            response.body()?.let { result ->
                result.data?.let {
                    val requestResult = users + it
                    if (it.size >= i) {
                        requestAllUsersInWorkspace(wsID, i, requestResult)
                    } else {
                        // Gson's constructor call built keyID before the ids were read ("null/"): rebuilt, as the row's key;
                        // the signed-in user's row is marked as theirs, which getCurrentUser reads (as insertAllData marks it).
                        requestResult.forEach { user -> user.keyID = "${user.wsID}/${user.userID}"; user.isMe = user.userID == User.currentUserID }
                        // All gathered pages are written in one transaction, on singleDispatcher.
                        run { getSwitAppDataBase().withTransaction { getSwitAppDataBase().userDao().insert(requestResult) } }
                    }
                }
            }
        })
    }

    /**
     * Only error codes reach the callback; a successful call produces no callback.
     */
    fun inviteMentionUsers(url:String,callBack : (ResultState<Any>) -> Unit){
        requestAsync({ apiService.getUrl(url) }, onErrorCode = { errorCode, message ->
            callBack(ResultState.onError(errorCode, message))
        })
    }

    fun getProjectCollaborator(taskID: String,callBack : (TaskDetailCollaboratorResult) -> Unit){
        requestAsync({ apiService.getTaskAssignee(taskID) },success = {
            when(it.code()){
                // Only HTTP 200 reaches the callback. Any other code throws inside the success
                // handler, and 200 also needs non-null body and data.
                200 -> callBack(it.body()!!.data!!)
                else -> throw Exception(it.message())
            }
        })
    }

    fun addCollaborator(wsDomain: String, prjId: String, taskID: String, userID: String,mode:String,callBack : (ResultState<List<String>>) -> Unit){
        requestAsync({ apiService.addTaskFollower(wsDomain,prjId,taskID,userID,mode) },success = {
            it.body()?.also { result ->
                when(result.message){
                    "success",->callBack(ResultState.onSuccess(result.datas))
                    else -> callBack(ResultState.onError(it.code(), result.message))
                }
            }
        })
    }

    fun removeCollaborator(wsDomain: String, prjId: String, taskID: String, userID: String,mode:String,callBack : (ResultState<List<String>>) -> Unit){
        requestAsync({ apiService.removeTaskFollower(wsDomain,prjId,taskID,userID,mode) },success = {
            it.body()?.also { result ->
                when(result.message){
                    "success",->callBack(ResultState.onSuccess(result.datas))
                    else -> callBack(ResultState.onError(it.code(), result.message))
                }
            }
        })
    }

    fun setUserPreferenceLanguage(timezone: String,timezoneAutoFlag:String, language: String,callBack : (ResultState<String>) -> Unit){
        // The arguments are reordered to match ApiService, whose order is timezone, language, then
        // flag.
        requestAsync({ apiService.setUserPreferenceLanguage(timezone, language, timezoneAutoFlag) },success = {
            callBack(ResultState.onSuccess("success"))
        }, onErrorCode = {errorCode, message ->
            callBack(ResultState.onError(errorCode, message))
        })
    }

    fun transferUserActive(wsDomain: String, userId: String, status: String,callBack : (ResultState<UserTransferStatusResult>) -> Unit){
        requestAsync({ apiService.setUserStatus(wsDomain, userId, status) },success = {
            getSwitAppDataBase().userDao().getByID(userId)?.let { user ->
                user.wsUserStatus = it.body()?.data?.status
                updateUser(user)
            }
            callBack(ResultState.onSuccess(it.body()!!.data!!))
        })
    }

    fun transferUserRole(wsDomain: String, wsId: String, userId: String, role: String,callBack : (ResultState<UserTransferRoleResult>) -> Unit){
        requestAsync({ apiService.setUserRole(wsDomain, userId, role) },success = {
            getSwitAppDataBase().userDao().getUser(wsId,userId)?.let { user ->
                user.role = it.body()?.data?.role
                updateUser(user)
            }
            callBack(ResultState.onSuccess(it.body()!!.data!!))
        })
    }

    suspend fun updateMfa(userID: String, isMfaActive: Boolean) {
        getSwitAppDataBase().withTransaction {
            getSwitAppDataBase().userDao().run {
                // Writes the MFA flag through USER_QUERY.queryUpdateMfa in its own transaction.
                updateUser(USER_QUERY.queryUpdateMfa(userID, isMfaActive))
            }
        }
    }

    fun userSecession(password: String, callBack: (ResultState<Unit>) -> Unit) {
        requestAsync({ apiService.userSecession(password) }, success = {
            callBack(ResultState.onSuccess(Unit))
        }, onErrorCode = { errorCode, message ->
            if (errorCode == 1001) {
                callBack(ResultState.onWrongPassword())
            } else {
                callBack(ResultState.onFailure(Exception(message)))
            }
        })
    }

    fun removeWorkspaceUser(wsDomain: String, userID: String, callBack: (ResultState<UserDeleteResult>) -> Unit) {
        requestAsync({ apiService.deleteUser(wsDomain, userID) }, success = {
            it.body()?.datas?.let { data ->
                getSwitAppDataBase().withTransaction {
                    // The local row is found by userID alone, without the workspace. The callback
                    // gets the first element of datas, or null when it is empty, and runs only
                    // when datas is non-null.
                    getSwitAppDataBase().userDao().findUserWithId(userID)?.let { user ->
                        getSwitAppDataBase().userDao().delete(user)
                    }
                    callBack(ResultState.onSuccess(data.firstOrNull()))
                }
            }
        })
    }

}
