/*
 * Keeps the local database table of workspace users in step with the server and serves those rows
 * to the UI. Each request method calls an endpoint of the nested ApiService through requestAsync.
 * Its response handler then applies the result inside a Room transaction, sometimes also adjusting
 * team and group rows, and invokes the caller's callback from inside that transaction. Other
 * methods write rows directly, either through DAO calls or through queries built by
 * QueryConst.WORKSPACE_USER_QUERY. Read methods return LiveData: plain lists gathered in chunks of
 * 900 IDs, or paged lists from the inner DataSource classes, which read the same table the writers
 * update.
 */
package io.swit.base.database.model

import app.utils.toLikePattern
import retrofit2.Call

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

import util.ListDiffUtil

import app.dialog.JobRegistry
import app.paging.CountedDataSource
import app.paging.ObservableDataSourceFactory
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.paging.DataSource
import androidx.paging.PagedList
import androidx.paging.toLiveData
import androidx.room.withTransaction

import io.swit.base.abstracts.ActionHandler
import io.swit.base.abstracts.BaseRepo
import io.swit.base.consts.QueryConst

class WorkspaceUserRepo : BaseRepo<WorkspaceUserRepo.ApiService>() {

    /**
     * Names the Retrofit interface for BaseRepo's type parameter; every apiService call below goes
     * through ApiService.
     */
    override fun ApiClass(): Class<ApiService> = ApiService::class.java

    suspend fun getUserAll(): List<WorkspaceUser> = switAppDataBase.workspaceUserDao().getAllWorkspaceUsers()

    suspend fun insertUser(user: WorkspaceUser) {
        switAppDataBase.withTransaction {
            switAppDataBase.workspaceUserDao().insert(user)
        }
    }

    suspend fun insertUsers(user: List<WorkspaceUser>) {
        switAppDataBase.withTransaction {
            // Spreads the list into the DAO's vararg parameter; an empty list still opens and
            // commits a transaction that writes nothing.
            switAppDataBase.workspaceUserDao().insertWithSubList(*user.toTypedArray())
        }
    }

    /** 팀원 탈퇴 **/
    fun requestLeaveUser(wsDomain: String, userID: String, callback: (it: ResultState<Any>) -> Unit) {
        // If the body or its datas is null, the handler returns without touching the database or
        // invoking the callback.
        requestAsync({ apiService.leaveUser(wsDomain, userID) }) { response ->
            val data = response.body() ?: return@requestAsync
            val datas = (data.datas ?: return@requestAsync)
            switAppDataBase.withTransaction r@{
                // Prefers the ID the server echoes back, and falls back to the requested ID when
                // the list is empty or its first entry has no ID.
                switAppDataBase.workspaceUserDao().deleteByID(datas.firstOrNull()?.userID ?: userID)

                val teamDao = switAppDataBase.teamDao()
                val teams = teamDao.findTeamByUserID(toLikePattern(userID))

                for (team in teams) {
                    // The `!!` is reached only after the null check short-circuits. A count of
                    // null, 0 or 1 deletes the team, because removing this member would leave it
                    // empty: memberCnt 1 gives 1 - 1 == 0, so the team is deleted. With memberCnt
                    // 3 the count becomes 2 and the ID is removed from users.
                    if (team.memberCnt == null || team.memberCnt == 0 || team.memberCnt!! - 1 == 0)
                        teamDao.delete(team)
                    else {
                        team.memberCnt = team.memberCnt!! - 1
                        team.users?.remove(userID)
                        teamDao.update(team)
                    }
                }

                val groupDao = switAppDataBase.groupDao()
                val groups = groupDao.findTeamByUserID(toLikePattern(userID))

                for (group in groups) {
                    // Groups are never deleted here. A group whose userCount is already 0 is
                    // skipped entirely, so the count never goes negative, and the ID also stays in
                    // that group's users list.
                    if (group.userCount > 0) {
                        group.userCount -= 1
                        group.users?.remove(userID)
                        groupDao.update(group)
                    }
                }
                // The callback runs inside the transaction after all team and group edits, so an
                // exception thrown from it rolls back the deletions.
                callback.invoke(ResultState.onSuccess(datas))
            }

        }
    }

    /**
     * 팀원 역할변경
     */
    fun requestUpdateUserRole(
        wsDomain: String,
        userID: String,
        role: String,
        callback: (it: ResultState<Any>) -> Unit
    ) {
        requestAsync({ apiService.updateUserRole(wsDomain, userID, role) }) {
            val data = it.body() ?: return@requestAsync
            val body = (data.data ?: return@requestAsync)
            switAppDataBase.withTransaction {
                val dao = switAppDataBase.workspaceUserDao()

                // When no local row exists, the transaction block returns early and the callback
                // is never invoked, so the caller gets no result.
                val user = dao.getByID(body.targetUserId ?: userID) ?: return@withTransaction
                user.role = body.role
                dao.update(user)
                callback.invoke(ResultState.onSuccess(body))
            }
        }
    }

    /**
     * 팀원 상태변경
     */
    fun requestUpdateUserStatus(
        wsDomain: String,
        userID: String,
        status: String,
        callback: (it: ResultState<Any>) -> Unit
    ) {
        requestAsync({ apiService.updateUserStatus(wsDomain, userID, status) }) {
            val data = it.body() ?: return@requestAsync
            val body = (data.data ?: return@requestAsync)
            switAppDataBase.withTransaction {
                val dao = switAppDataBase.workspaceUserDao()

                // Same flow as the role change: the server's targetUserId wins over the requested
                // ID, and a missing local row suppresses the callback.
                val user = dao.getByID(body.targetUserId ?: userID) ?: return@withTransaction
                user.wsUserStatus = body.status
                dao.update(user)
                callback.invoke(ResultState.onSuccess(body))
            }


        }
    }

    /**
     * The endpoint's cnt defaults to 99999, so a single page is expected to carry every member.
     * The group's user list is replaced wholesale with that page's IDs.
     */
    fun requestUsersInGroup(wsID: String, groupID: String, page: Int = 1) {
        requestAsync({ apiService.requestUsersInGroup(wsID, groupID, page) }) {
            val body = it.body()
            // A null body or null datas becomes an empty list. The group is then still updated,
            // with its users cleared and userCount set to 0.
            val datas = body?.datas ?: emptyList()
            switAppDataBase.withTransaction {
                switAppDataBase.workspaceUserDao().insert(*datas.toTypedArray())
                val userIDs = datas.map { m -> m.userID }

                val groupDao = switAppDataBase.groupDao()
                val groups = groupDao.findGroupByID(wsID, groupID)
                if (groups != null) {
                    groups.users = ArrayList()
                    groups.users?.addAll(userIDs)
                    groups.userCount = userIDs.size
                    groupDao.update(groups)
                }

            }
        }

    }

    /**
     * 워크스페이스 사용자 동기화
     */
    fun requestUsersNotUsedViewFlow(wsDomain: String) {
        requestAsync({ apiService.requestUsersInWorkspace(wsDomain) }) {
            // The response is a map keyed by user ID. Its keys drive the deletions and its values
            // the inserts.
            val usersById = (it.body()?.data ?: return@requestAsync)
            switAppDataBase.withTransaction r@{
                val dao = switAppDataBase.workspaceUserDao()
                try {
                    val values = usersById.values.toList()
                    // Only the current user's row is flagged isMe and forced to status "on" before
                    // it is written.
                    values.firstOrNull { m -> m.userID == User.currentUserID }?.let { m ->
                        m.isMe = true
                        m.status = "on"
                    }

                    val workspaceUserIDs = dao.getAllWorkspaceUserIDs()
                    // IDs returned here are removed from the local table. This is the step that
                    // drops users the server no longer lists.
                    val deleteIDs = ListDiffUtil.difference(workspaceUserIDs, usersById.keys.toList())

                    if (deleteIDs.isNotEmpty()) {
                        // Both deletes and inserts are issued in batches of at most 900 entries
                        // per generated query; for example, 2000 IDs become batches of 900, 900
                        // and 200.
                        deleteIDs.asSequence().chunked(900)
                            .forEach { dao.deleteUser(QueryConst.WORKSPACE_USER_QUERY.queryDelete(it)) }
                    }


                    values.asSequence().chunked(900)
                        .forEach { dao.insertUser(QueryConst.WORKSPACE_USER_QUERY.queryInsert(it)) }


                } catch (e: Exception) {
                    e.printStackTrace()
                    // Rethrowing after logging lets withTransaction roll back any batches already
                    // applied, so the table is never left half-synced.
                    throw e
                }

            }
        }

    }

    /**
     * 프로필 갱신
     */
    fun requestWorkspaceUser(wsID: String, userID: String) {
        requestAsync({ apiService.requestWorkspaceUser(wsID, userID) }) {
            val user = (it.body()?.data ?: return@requestAsync)
            switAppDataBase.withTransaction {
                // isMe is recomputed from the server's data. The update that follows replaces the
                // whole stored row with the server's values.
                user.isMe = user.userID == User.currentUserID
                if (user.isMe)
                    user.status = "on"
                val dao = switAppDataBase.workspaceUserDao()
                // Insert or update is chosen by whether a row with this ID already exists locally.
                val dbUser = dao.getByID(user.userID)
                if (dbUser == null)
                    dao.insert(user)
                else
                    dao.update(user)
            }
        }
    }

    suspend fun updateRole(wsID: String, userID: String, role: String) {
        switAppDataBase.withTransaction {
            val dao = switAppDataBase.workspaceUserDao()

            // For the "own" role, an extra query built from wsID alone runs first, in the same
            // transaction, so it and the target user's role change commit or fail together.
            if (role == "own")
                dao.updateUser(QueryConst.WORKSPACE_USER_QUERY.queryUpdateRole(wsID))
            dao.updateUser(
                QueryConst.WORKSPACE_USER_QUERY.queryUpdateRole(wsID, userID, role)
            )
        }
    }

    fun updateUser(user: User, subType: String = "") {
        // Returns at once; the write happens later on a job launched by JobRegistry, and the
        // caller is not told when it finishes or whether it fails.
        JobRegistry.launchIoJob {
            when (subType) {
                "userChange" -> {
                    switAppDataBase.workspaceUserDao().updateUser(
                        QueryConst.WORKSPACE_USER_QUERY.queryUpdateUser(
                            user
                        )
                    )
                }
                "userInfoChange" -> {
                    switAppDataBase.workspaceUserDao().updateUser(
                        QueryConst.WORKSPACE_USER_QUERY.queryUpdateWsProfile(
                            user
                        )
                    )
                }
                "userStatusChange" -> {
                    switAppDataBase.workspaceUserDao().updateUser(
                        QueryConst.WORKSPACE_USER_QUERY.queryUpdateStatus(
                            user
                        )
                    )
                }
                "userActive" -> {
                    // Without a non-empty wsID the status change is skipped silently. "act" and
                    // "dct" are the status values written for the two cases.
                    if (!user.wsID.isNullOrEmpty())
                        switAppDataBase.workspaceUserDao().updateUser(
                            QueryConst.WORKSPACE_USER_QUERY.queryUpdateWorkspaceStatus(
                                user.wsID!!,
                                user.userID,
                                "act"
                            )
                        )
                }
                "userInactive" -> {
                    if (!user.wsID.isNullOrEmpty())
                        switAppDataBase.workspaceUserDao().updateUser(
                            QueryConst.WORKSPACE_USER_QUERY.queryUpdateWorkspaceStatus(
                                user.wsID!!,
                                user.userID,
                                "dct"
                            )
                        )
                }
                "putUserProfile", "putMyUserProfile" -> {
                    switAppDataBase.workspaceUserDao().updateUser(
                        QueryConst.WORKSPACE_USER_QUERY.queryUpdateProfile(
                            user
                        )
                    )
                }
                else -> {
                    // An empty or unrecognised subType converts the whole User and updates the
                    // full row.
                    switAppDataBase.workspaceUserDao().update(WorkspaceUser.toWorkspaceUser(user))
                }
            }
        }


    }

    interface ApiService : ActionHandler {

        @FormUrlEncoded
        @POST("/v1/ws/{wsDomain}/user/role")
        fun updateUserRole(
            @Path("wsDomain")
            wsDomain: String,
            @Field("user_id") userID: String = "",
            @Field("role") role: String = ""
        ): Call<SwitBaseResult<UserTransferRoleResult>>

        @FormUrlEncoded
        @POST("/v1/ws/{wsDomain}/user/status")
        fun updateUserStatus(
            @Path("wsDomain")
            wsDomain: String,
            @Field("user_id") userID: String = "",
            @Field("status") status: String = ""
        ): Call<SwitBaseResult<UserTransferStatusResult>>

        @FormUrlEncoded
        @POST("/v1/ws/{wsDomain}/user/leave")
        fun leaveUser(
            @Path("wsDomain")
            wsDomain: String,
            @Field("user_id") userID: String = ""
        ): Call<SwitBaseResult<UserDeleteResult>>

        @GET("/v3/mapi/workspace/group/user/list")
        fun requestUsersInGroup(
            @Query("ws_id") wsId: String,
            @Query("guser_id") groupId: String = "",
            @Query("page") page: Int,
            @Query("cnt") cnt: Int = 99999
        ): Call<SwitBaseResult<WorkspaceUser>>

        @GET("/v1/ws/{wsDomain}/profiles")
        fun requestUsersInWorkspace(
            @Path("wsDomain") wsDomain: String,
            @Query("sch_field") name: String = "", @Query("sch_keyword") keyword: String = ""
        ): Call<SwitBaseResult<Map<String, WorkspaceUser>>>

        @GET("/v3/workspace/user.profile")
        fun requestWorkspaceUser(
            @Query("ws_id") wsID: String,
            @Query("profile_id") userId: String? = null
        ): Call<SwitBaseResult<WorkspaceUser>>

    }

    /**
     * Each create() call returns a fresh data source over the same ID list, so an invalidated
     * source can be rebuilt with identical input.
     */
    inner class WorkspaceUserDataSourceFactory(val ids: List<String>) :
        DataSource.Factory<Int, WorkspaceUser>() {
        override fun create(): DataSource<Int, WorkspaceUser> {
            return WorkspaceUserDataSource(ids)
        }
    }

    inner class WorkspaceUserDataSource(val ids: List<String>) :
        CountedDataSource<WorkspaceUser>() {


        override fun getDataFromDatabase(limit: Int, offset: Int): List<WorkspaceUser> {
            val newIDs: List<String>
            // The ids list is sliced before any database call. With 50 IDs, offset 30 and limit
            // 30: count is 20, so the slice is 30 until 50. With offset 60 the slice is empty.
            if (ids.size > offset) {
                val count = ids.size - offset
                newIDs = ids.subList(offset, offset + if (limit > count) count else limit)
            } else {
                newIDs = emptyList()
            }
            // The DAO result order is not relied on; rows are re-sorted to match their position in
            // ids. IDs with no stored row simply drop out, so a page can hold fewer rows than
            // limit. For a duplicated ID, associate keeps the last index.
            val orderMap = ids.withIndex().associate { it.value to it.index }
            return switAppDataBase.workspaceUserDao().getUsers(newIDs)
                .sortedBy { orderMap[it.userID] }
        }
    }

    /**
     * Pages of 30 with placeholders off, so the list grows as pages load. Each WorkspaceUser is
     * converted to User per page.
     */
    fun getMemberUsersByIds(ids: List<String>): LiveData<PagedList<User>> =
        WorkspaceUserDataSourceFactory(ids).map { it.convertToUser() }.toLiveData(
            PagedList.Config.Builder()
                .setPageSize(30)
                .setEnablePlaceholders(false)
                .build()
        )

    suspend fun getUsersInTeam(
        wsID: String,
        userIDs: List<String>,
        searchKeyword: String
    ): LiveData<List<User>> {
        // Each 900-ID chunk is queried separately, and the accumulated set is posted after every
        // chunk. Observers may therefore see a growing list, and the set removes Users that
        // compare equal.
        val mediatorLiveData: MutableLiveData<List<User>> = MutableLiveData<List<User>>()
        val resultsList: MutableSet<User> = mutableSetOf()
        userIDs
            .asSequence()
            .chunked(900)
            .forEach { chunkIDs ->
                val results = switAppDataBase.workspaceUserDao().getUsersInTeam(
                    wsID,
                    chunkIDs,
                    toLikePattern(searchKeyword)
                ).map { it.convertToUser() }
                resultsList.addAll(results)
                mediatorLiveData.postValue(resultsList.toList())
            }

        return mediatorLiveData
    }

    /**
     * Behaves exactly like getUsersInTeam: it calls the same DAO query with the same chunking and
     * posting.
     */
    suspend fun getUsersInGroup(
        wsID: String,
        userIDs: List<String>,
        searchKeyword: String
    ): LiveData<List<User>> {
        val mediatorLiveData: MutableLiveData<List<User>> = MutableLiveData<List<User>>()
        val resultsList: MutableSet<User> = mutableSetOf()
        userIDs
            .asSequence()
            .chunked(900)
            .forEach { chunkIDs ->
                val results = switAppDataBase.workspaceUserDao().getUsersInTeam(
                    wsID,
                    chunkIDs,
                    toLikePattern(searchKeyword)
                ).map { it.convertToUser() }
                resultsList.addAll(results)
                mediatorLiveData.postValue(resultsList.toList())
            }
        return mediatorLiveData
    }

    /**
     * The DAO returns LiveData, so the converted list is re-emitted whenever that query's result
     * changes. An empty keyword is still passed through toLikePattern.
     */
    fun getUsersInWorkspace(
        wsID: String,
        searchKeyword: String = ""
    ): LiveData<List<User>> =
        switAppDataBase.workspaceUserDao().getUsersInWorkspace(
            wsID,
            toLikePattern(searchKeyword)
        ).map { it.map { m -> m.convertToUser() } }

    /**
     * tableName goes to ObservableDataSourceFactory; createDataSource builds a new search source
     * from the same wsID and keyword each time.
     */
    inner class SearchWorksUserDataSourceFactory(
        tableName: String,
        val wsID: String,
        val searchKeyword: String
    ) :
        ObservableDataSourceFactory<Int, User>(tableName) {
        override fun createDataSource(): DataSource<Int, User> {
            return SearchWorksUserDataSource(wsID, searchKeyword)
        }
    }

    inner class SearchWorksUserDataSource(var wsID: String, val searchKeyword: String) :
        CountedDataSource<User>() {

        /**
         * Unlike WorkspaceUserDataSource, limit and offset go straight to the DAO query, which
         * does the paging over the rows matching the keyword.
         */
        override fun getDataFromDatabase(limit: Int, offset: Int): List<User> {
            return switAppDataBase.workspaceUserDao().getUserListInWorkspace(
                wsID,
                toLikePattern(searchKeyword),
                limit = limit,
                offset = offset
            ).map { it.convertToUser() }
        }
    }



}
