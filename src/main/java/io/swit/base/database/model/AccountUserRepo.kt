/*
 * Keeps a local table of account users and fills it from the server's user, app and member-search
 * endpoints. Read methods wrap DAO queries as LiveData, paged factories or plain lists. They split
 * long id lists into chunks of 900 and map rows to User where callers need it. Network methods run
 * ApiService calls through requestAsync and write the results back through the DAO, mostly inside
 * withTransaction. Company users and room members are fetched page by page, each call starting the
 * next until a short page arrives. Server user events enter through updateUser(user, subType),
 * which picks a column-level query or a flag write.
 */
package io.swit.base.database.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.paging.DataSource
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import androidx.paging.toLiveData
import androidx.room.withTransaction
import androidx.sqlite.db.SupportSQLiteQuery
import com.tramsun.libs.prefcompat.Pref
import io.swit.base.abstracts.ActionHandler
import io.swit.base.abstracts.BaseRepo
import io.swit.base.consts.QueryConst
import io.swit.base.consts.SharedConst
import io.swit.viewmodels.MemberSearchData
import kotlin.math.min
import kotlinx.coroutines.CoroutineDispatcher
import app.paging.CountedDataSource
import app.paging.ObservableDataSourceFactory
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Query
import app.utils.toLikePattern
import io.swit.base.database.model.AccountUser.Companion.toTeamNameForSearch
import retrofit2.Response

class AccountUserRepo(
    private val singleDispatcher: CoroutineDispatcher,
) : BaseRepo<AccountUserRepo.ApiService>() {
    companion object {
        /**
         * Sent as the limit of every searchUsers request.
         */
        const val contentsCount = 10000
    }

    fun findByID(userID: String): LiveData<User?> {
        // Follows the row for userID, so observers get a new mapped value each time the DAO's
        // LiveData emits.
        return Transformations.map(switAppDataBase.accountUserDao().findByID(userID)) { accountUser ->
            User.toNullableUser(
                accountUser
            )
        }
    }

    suspend fun getAccountUsers(
        searchKey: String,
    ): DataSource.Factory<Int, User> {
        val db = switAppDataBase
        // Builds the paged factory from the LIKE pattern of searchKey and maps each row to User as
        // pages load.
        return db.withTransaction {
            db.accountUserDao().getAll(toLikePattern(searchKey))
                .map { accountUser -> User.toUser(accountUser) }
        }
    }

    suspend fun getAccountUsersByIDs(userIDs: List<String>): List<AccountUser> {
        // Chunk results are appended in chunk order, so the output follows the input order only as
        // far as each chunk's query keeps it.
        val accountUsers = mutableListOf<AccountUser>()
        // ids are queried in chunks of 900
        userIDs.asSequence().chunked(900).forEach { ids ->
            accountUsers += switAppDataBase.accountUserDao().getUsersByIDs(ids)
        }
        return accountUsers
    }

    fun getAccountUsersInTeam(
        userIDs: List<String>,
        searchKeyword: String,
        withoutGuest: Boolean,
    ): LiveData<List<AccountUser>> {
        // postValue may merge posts made before the main thread runs, so observers can see only
        // the last, complete list.
        val data = MutableLiveData<List<AccountUser>>()
        // A set, so a row equal to one already gathered from an earlier chunk is not added again.
        val list = mutableSetOf<AccountUser>()
        val dao = switAppDataBase.accountUserDao()
        // The chunks are queried on the calling thread before the LiveData is returned; for 2,000
        // ids that is chunks of 900, 900 and 200, with three posts.
        userIDs.asSequence().chunked(900).forEach { ids ->
            list += if (withoutGuest) {
                // withoutGuest only chooses which DAO query runs; both get the same chunk and LIKE
                // pattern.
                dao.getAccountUsersWithoutGuestInTeam(ids, toLikePattern(searchKeyword))
            } else {
                dao.getAccountUsersInTeam(ids, toLikePattern(searchKeyword))
            }
            // Posted after every chunk, so observers can see partial lists before the last chunk
            // is read.
            data.postValue(list.toList())
        }
        return data
    }

    fun getMemberUsersByIds(ids: List<String>): LiveData<PagedList<User>> {
        // Each page comes from AccountUserDataSource, which keeps the order of ids.
        val factory = AccountUserDataSourceFactory(ids)
            .map { accountUser -> User.toUser(accountUser) }
        // Pages of 30 with no placeholders, so the list grows only by loaded pages.
        val config = PagedList.Config.Builder()
            .setPageSize(30)
            .setEnablePlaceholders(false)
            .build()
        return LivePagedListBuilder(factory, config).build()
    }

    suspend fun getUsersInTeam(
        userIDs: List<String>,
        searchKeyword: String,
    ): LiveData<List<User>> {
        val data = MutableLiveData<List<User>>()
        // A set of mapped Users, so equal results from different chunks appear once.
        val list = mutableSetOf<User>()
        val dao = switAppDataBase.accountUserDao()
        // Same chunking and partial posting as getAccountUsersInTeam.
        userIDs.asSequence().chunked(900).forEach { ids ->
            list += dao.getAccountUsersInTeam(ids, toLikePattern(searchKeyword))
                .map { accountUser -> User.toUser(accountUser) }
            data.postValue(list.toList())
        }
        return data
    }

    fun getUsersWithKeyword(searchKeyword: String): LiveData<List<User>> {
        // Maps the whole search result to Users each time the DAO's LiveData emits.
        return Transformations.map(
            switAppDataBase.accountUserDao().searchAllUser(
                toLikePattern(
                    searchKeyword
                )
            )
        ) { accountUsers -> accountUsers.map { accountUser -> User.toUser(accountUser) } }
    }

    suspend fun leaveUser(user: AccountUser) {
        // Lookup and update share one transaction, so no other write can slip between them.
        switAppDataBase.withTransaction {
            val dao = switAppDataBase.accountUserDao()
            val accountUser = dao.findUserWithId(user.userID)
            // Only activeFlag is copied from the given user; when no row has its id nothing is
            // written.
            accountUser?.let {
                it.activeFlag = user.activeFlag
                dao.update(it)
            }
        }
    }

    fun requestAllAppsInCompany() {
        // A null body or null data ends the call without writing anything.
        requestAsync({ apiService.requestAllAppsInCompany() }, singleDispatcher) {
            val body = it.body()?.data ?: return@requestAsync
            // Installed and system apps are joined into one list, converted to account users and
            // inserted in one transaction.
            switAppDataBase.withTransaction { switAppDataBase.accountUserDao().insert((body.installedApps + body.systemApps).map { app -> app.toAccountUser() }) }
        }
    }

    fun requestAllUsersInCompany(
        withoutGuest: Boolean = false,
        page: Int = 1,
        users: List<AccountUser> = emptyList(),
        callback: (Boolean) -> Unit,
    ) {
        // Both a failure and an error code report false; success passes the page and the users
        // gathered so far on to handleAllUsersInCompany.
        requestAsync(
            { apiService.requestUsers(page) },
            singleDispatcher,
            failure = { callback(false) },
            onErrorCode = { _, _ -> callback(false) },
            success = { it.handleAllUsersInCompany(users, withoutGuest, page, callback) },
        )
    }

    /**
     * Gathers the pages of company users; a full page (requestUsers' cnt) asks for the next one, the
     * last page stores them all in place of the stored list. withoutGuest only travels with the
     * pages: company.user.list takes no guest filter.
     */
    private suspend fun Response<SwitBaseResult<AccountUserResult>>.handleAllUsersInCompany(
        users: List<AccountUser>, withoutGuest: Boolean, page: Int, callback: (Boolean) -> Unit,
    ) {
        // A response without data reports false and drops the users gathered from earlier pages.
        val pageUsers = body()?.data?.users ?: return callback(false)
        val all = users + pageUsers
        // 99999 is requestUsers' default cnt. A page of 99999 users asks for page + 1, carrying
        // everything gathered, and a shorter page ends the run. For example, 99999 users on page 1
        // and 5 on page 2 store 100004.
        if (pageUsers.size >= 99999) return requestAllUsersInCompany(withoutGuest, page + 1, all, callback)
        // The search column is derived from each user's teams just before the write.
        all.forEach { it.teamNameForSearch = it.team.toTeamNameForSearch() }
        switAppDataBase.accountUserDao().initAccountUserData(ArrayList(all))
        callback(true)
    }

    suspend fun searchMemberByKeyword(
        keyword: String,
        withoutGuest: Boolean,
    ): List<AccountUser> {
        // The whole filter lives in the SQL that querySearchMember builds from keyword and
        // withoutGuest.
        return switAppDataBase.accountUserDao()
            .searchMemberByKeyword(QueryConst.ACCOUNT_USER_QUERY.querySearchMember(keyword, withoutGuest))
    }

    suspend fun updateUser(user: AccountUser) {
        switAppDataBase.withTransaction {
            val dao = switAppDataBase.accountUserDao()
            val accountUser = dao.findUserWithId(user.userID)
            // The stored row keeps the columns not listed here and takes the listed ones from
            // user; photo is set from orgPhoto.
            accountUser?.let {
                it.userID = user.userID
                it.userName = user.userName
                it.email = user.email
                it.emailID = user.emailID
                it.orgPhoto = user.orgPhoto
                it.photo = user.orgPhoto
                it.status = user.status
                it.mode = user.mode
                it.stealthDate = user.stealthDate
                it.stealthDuration = user.stealthDuration
                it.bgColor = user.bgColor
                it.timeZoneAutoFlag = user.timeZoneAutoFlag
                it.timezone = user.timezone
                it.language = user.language
                it.role = user.role
                it.msg = user.msg
                it.department = user.department
                it.tel = user.tel
                it.isEdu = user.isEdu
                // Recomputed from user.team, while the stored row's team itself is not copied
                // here.
                it.teamNameForSearch = user.team.toTeamNameForSearch()
                dao.update(it)
            } ?: insertUser(user)
        }
    }

    suspend fun leaveUser(userID: String) {
        switAppDataBase.withTransaction {
            val dao = switAppDataBase.accountUserDao()
            val accountUser = dao.findUserWithId(userID)
            accountUser?.let {
                // Same steps as leaveUser(user), but the flag is always 3 rather than the given
                // user's.
                it.activeFlag = 3
                dao.update(it)
            }
        }
    }

    suspend fun updateUser(user: AccountUser, subType: String) {
        // Activation subtypes open their own transactions, which run nested inside this one.
        switAppDataBase.withTransaction {
            updateUserBySubType(subType, user)
        }
    }

    /** Writes the columns that a user event of this subType changes; other subTypes change nothing. */
    private suspend fun updateUserBySubType(subType: String, user: AccountUser) {
        // Each branch writes one statement or one flag change, so a single event never touches
        // columns outside its kind.
        val dao = switAppDataBase.accountUserDao()
        when (subType) {
            "userStatusChange" -> dao.updateUser(QueryConst.ACCOUNT_USER_QUERY.queryUpdateStatus(user))
            "userChange", "putMyUserProfile", "infoChange" -> dao.updateUser(QueryConst.ACCOUNT_USER_QUERY.queryUpdateProfile(user))
            "userActive" -> activeUser(user.userID)
            "userInactive" -> inActiveUser(user.userID)
        }
    }

    fun getAccountUsers(): LiveData<List<AccountUser>> {
        // Emits the full table again whenever the DAO's LiveData sees a change.
        return switAppDataBase.accountUserDao().getAllLiveData()
    }

    fun getAccountUsers(
        userIDs: List<String>,
        searchKeyword: String,
    ): LiveData<List<AccountUser>> {
        // The id filter and the LIKE pattern are both applied by the DAO query.
        return switAppDataBase.accountUserDao().getAll(userIDs, toLikePattern(searchKeyword))
    }

    fun getAccountUsers(query: SupportSQLiteQuery): LiveData<PagedList<User>> {
        // Rows of the caller's query are mapped to User and paged 100 at a time.
        return switAppDataBase.accountUserDao().getAccountUsers(query)
            .map { accountUser -> User.toUser(accountUser) }
            .toLiveData(100)
    }

    suspend fun activeUser(userID: String) {
        // Writes 1 to activeFlag; inActiveUser writes 2 and leaveUser(userID) writes 3, each only
        // when the row exists.
        switAppDataBase.withTransaction {
            val dao = switAppDataBase.accountUserDao()
            val accountUser = dao.findUserWithId(userID)
            accountUser?.let {
                it.activeFlag = 1
                dao.update(it)
            }
        }
    }

    suspend fun getAccountUserIds(query: SupportSQLiteQuery): List<String> {
        return switAppDataBase.accountUserDao().getAccountUserIds(query)
    }

    fun getAccountUsersExcept(
        userIDs: List<String>,
        searchKey: String,
    ): DataSource.Factory<Int, User> = switAppDataBase.accountUserDao().getAllExcept(
        userIDs,
        toLikePattern(
            searchKey
        )
    )
        .map { accountUser -> User.toUser(accountUser) }

    fun getAllUsersByCompany(): List<AccountUser> {
        // Runs on the calling thread, like the other non-suspend list reads below.
        return switAppDataBase.accountUserDao().getAllUsersByCompany()
    }

    fun getPauseNotificationInfoOfAccountUser(userID: String): LiveData<PauseNotificationInfo> {
        return switAppDataBase.accountUserDao().getPauseNotificationInfoOfAccountUser(userID)
    }

    fun getUserLocalByIDs(userIDs: List<String>): List<AccountUser> {
        return switAppDataBase.accountUserDao().findUserWithIDs(userIDs)
    }

    fun getUserLocalById(userID: String): AccountUser {
        // Never returns null: an unknown id yields a new AccountUser built with only userID set.
        return switAppDataBase.accountUserDao().findUserWithId(userID)
            ?: AccountUser(userID = "")
    }

    suspend fun getUsersByIDs(userIDs: List<String>): List<AccountUser> {
        // All ids go into one query, unlike getAccountUsersByIDs, which queries in chunks of 900.
        return switAppDataBase.accountUserDao().getUsersByIDs(userIDs)
    }

    suspend fun inActiveUser(userID: String) {
        switAppDataBase.withTransaction {
            val dao = switAppDataBase.accountUserDao()
            val accountUser = dao.findUserWithId(userID)
            accountUser?.let {
                it.activeFlag = 2
                dao.update(it)
            }
        }
    }

    suspend fun insertUser(user: AccountUser) {
        switAppDataBase.withTransaction {
            switAppDataBase.accountUserDao().insert(user)
        }
    }

    suspend fun insertUsers(user: List<AccountUser>) {
        switAppDataBase.withTransaction {
            // The list is spread into varargs for insertWithSubList, inside one transaction.
            switAppDataBase.accountUserDao().insertWithSubList(*user.toTypedArray())
        }
    }

    fun putUserStatus(status: String, duration: Int? = null) {
        // Local data changes only after the server answers with data.
        requestAsync({ apiService.putUserStatus(UserStatus(status, duration)) }) {
            val body = it.body()?.data ?: return@requestAsync
            val dao = switAppDataBase.accountUserDao()
            // The row read is the current user's, found by the id saved in preferences; without
            // such a row nothing changes.
            dao.findUserWithId(Pref.getString("SHARED_PREFERENCE_KEY_USER_ID").orEmpty())?.let { user ->
                user.mode = if (status == "on") "" else status
                user.stealthDuration = body.stealthDuration
                user.stealthDate = body.stealthDate
                // Goes through the status subtype, so only the status columns are written.
                updateUser(user, "userStatusChange")
            }
        }
    }

    fun requestUpdateRoomMemberProfiles(
        roomId: String,
        search: String = "",
        limit: Int,
        offset: String = "",
        callback: (ResultState<List<String>>) -> Unit,
    ) {
        // Each page comes from member.search with the offset the previous page returned.
        requestAsync(
            { apiService.searchRoomMembers(roomId, limit, offset) },
            failure = { callback(ResultState.onFail(it)) },
            onErrorCode = { code, msg -> callback(ResultState.onError(code, msg)) },
        ) { response ->
            val body = response.body()?.data ?: return@requestAsync
            switAppDataBase.withTransaction {
                // Every returned member is saved locally, whether or not it matches search.
                switAppDataBase.accountUserDao().insert(body.users?.map(RoomUser::toAccountUser) ?: emptyList())
            }
            // An empty offset marks the first page of a run, so members from any earlier run are
            // dropped.
            if (offset.isEmpty()) roomMemberList.clear()
            // Only members whose name contains search, ignoring case, are kept for the result; a
            // null name is never kept.
            roomMemberList.addAll(body.users?.filter { user ->
                user.userName?.contains(search, ignoreCase = true) == true
            } ?: emptyList())
            // A full page with a next offset starts the next request; otherwise the gathered
            // members are sorted and reported. A missing body ends the run without calling
            // callback.
            if (body.users?.size == limit && body.offset.isNullOrEmpty().not()) requestUpdateRoomMemberProfiles(
                roomId,
                search,
                limit,
                body.offset ?: "",
                callback
            )
            else {
                val userID = User.getCurrentUserID()
                // false sorts before true, so the current user comes first, then the rest by name
                // ignoring case.
                val allUsers =
                    roomMemberList.map(RoomUser::toUser).sortedWith(compareBy<User> { user ->
                        user.userID != userID
                    }.thenBy(String.CASE_INSENSITIVE_ORDER) { user ->
                        user.userName
                    })
                callback(ResultState.onSuccess(data = allUsers.map(User::userID)))
            }
        }
    }

    /**
     * Gathers the matching members across the pages of one run of requestUpdateRoomMemberProfiles.
     */
    private val roomMemberList = arrayListOf<RoomUser>()

    fun requestUserByID(
        userID: String,
        callback: (() -> Unit)? = null,
    ) {
        requestAsync({ apiService.getCompanyUser(userID) }) {
            val body = it.body()?.data ?: return@requestAsync
            body.user?.apply {
                // The SSO type is saved in preferences under a key made from the user's id.
                Pref.putInt(SharedConst.getSharedKeyUserSSOType(this.userID), ssoType)
                switAppDataBase.accountUserDao().run {
                    // The stored row is read only to carry its userType over to the server's copy.
                    val user = this.findUserWithId(this@apply.userID)
                    this@apply.mode = this@apply.statusObj?.mode
                    // The current user's status is always stored as "on"; other users take the
                    // status from statusObj.
                    this@apply.status =
                        if (this@apply.userID == User.getCurrentUserID()) "on" else this@apply.statusObj?.status
                    this@apply.stealthDate = this@apply.statusObj?.stealthDate
                    this@apply.stealthDuration = this@apply.statusObj?.stealthDuration
                    this@apply.userType = user?.userType
                    this@apply.teamNameForSearch =
                        this@apply.team.toTeamNameForSearch()
                    // update stores the user whether or not a row was there.
                    update(this@apply)
                }
                // Runs only when the response has a user, after the local write.
                callback?.invoke()
            }
        }
    }

    fun requestUserByIDMention(
        userID: String,
        callback: () -> Unit,
    ) {
        requestAsync({ apiService.getMultiUserInfo(userID) }) {
            val body = it.body()?.data ?: return@requestAsync
            // Only the first returned user is used; an empty list stores nothing.
            body.users?.firstOrNull()?.apply {
                switAppDataBase.accountUserDao().run {
                    this@apply.teamNameForSearch =
                        this@apply.team.toTeamNameForSearch()
                    insert(this@apply)
                    callback()
                }
            }
        }
    }

    fun searchMember(
        keyword: String?,
        withoutGuest: Boolean,
    ): DataSource.Factory<Int, AccountUser> = switAppDataBase.accountUserDao().searchMember(
        QueryConst.ACCOUNT_USER_QUERY.querySearchMember(
            keyword,
            withoutGuest
        )
    )

    fun searchUsers(
        keyword: String?,
        searchData: MemberSearchData,
        offset: String? = null,
        callback: (ResultState<RoomMembersResult>) -> Unit,
    ) {
        requestAsync({
            // Each id list is joined with commas into one query value, and the limit is always
            // contentsCount.
            apiService.searchMembers(contentsCount, searchData.exceptedUsers.joinToString(","), searchData.searchUsers.joinToString(","),
                searchData.searchTeams.joinToString(","), offset, keyword, searchData.exceptGuest, searchData.exceptRoomID)
        }, failure = { callback(ResultState.onFail(it)) },
            onErrorCode = { code, msg -> callback(ResultState.onError(code, msg)) },
            success = { it.body()?.data?.let { data -> callback(ResultState.onSuccess(data)) } })
    }

    suspend fun updateTeamNameForSearch(callback: () -> Unit = {}) {
        switAppDataBase.withTransaction {
            // The company teams are read once and used for every user.
            val teamDB = switAppDataBase.teamInCompanyDao().getAll()
            val accountDao = switAppDataBase.accountUserDao()
            // Every stored user is rewritten in groups of 900, one statement per group.
            accountDao.getAllList().asSequence().chunked(900).forEach { users ->
                val accountUsers = mutableListOf<AccountUser>()
                users.forEach { user ->
                    user.team = user.team?.map { team ->
                        if (team.teamID.isNotEmpty() && teamDB.any { variable -> variable.teamID == team.teamID }) {
                            TeamInCompany.toUserTeam(
                                teamDB.find { variable -> variable.teamID == team.teamID }!!,
                                team.isMainDept
                            )
                        } else team
                    }
                    accountUsers += user
                }
                accountDao.updateAccountUser(QueryConst.ACCOUNT_USER_QUERY.queryInsert(accountUsers))
            }
            // Called inside the transaction, after every group has been written.
            callback()
        }
    }

    /**
     * Gives the base class the interface type for this repo's API.
     */
    override fun ApiClass(): Class<ApiService> = ApiService::class.java

    /**
     * Retrofit endpoints used above; each returns a Call whose response requestAsync handles.
     */
    interface ApiService : ActionHandler {
        @GET("/v5/apps.company.appList")
        fun requestAllAppsInCompany(): Call<SwitBaseResult<CompanyApps>>

        /**
         * cnt defaults to 99999, the same number handleAllUsersInCompany compares each page's size
         * with to decide whether to ask for another page.
         */
        @GET("/v5/company.user.list")
        fun requestUsers(
            @Query("page") page: Int = 1,
            @Query("cnt") cnt: Int = 99999,
            @Query("sort_field") field: String = "user_name",
            @Query("sort_order") order: String = "asc",
            @Query("timestamp") timestamp: String? = null,
        ): Call<SwitBaseResult<AccountUserResult>>

        @GET("/v3/team.info")
        fun requestTeams(): Call<SwitBaseResult<AccountUserResult>>

        @GET("/v3/company/user/list/id")
        fun getMultiUserInfo(
            @Query("user_id") id: String,
            @Query("sort_field") sort: String = "user_name",
            @Query("sort_order") order: String = "desc",
        ): Call<SwitBaseResult<AccountUserResult>>

        @PUT("/v1/user/status")
        fun putUserStatus(
            @Body userStatus: UserStatus,
        ): Call<SwitBaseResult<User>>

        @GET("/v3/company/user")
        fun getCompanyUser(
            @Query("user_id") id: String,
            @Query("admin_view") adminView: Boolean = true,
        ): Call<SwitBaseResult<CompanyUserResult>>

        @GET("/v5/member.search")
        fun searchRoomMembers(
            @Query("room_id") roomId: String,
            @Query("limit") limit: Int,
            @Query("offset") offset: String,
            @Query("is_except_guest_data") exceptGuestData: Boolean = false,
        ): Call<SwitBaseResult<RoomMembersResult>>

        @GET("/v5/member.search")
        fun searchMembers(
            @Query("limit") limit: Int,
            @Query("except_user_ids") exceptUserIds: String,
            @Query("user_ids") searchUserIds: String,
            @Query("team_ids") searchTeamIds: String,
            @Query("offset") offset: String? = null,
            @Query("search") searchValue: String? = null,
            @Query("is_except_guest_data") exceptGuestData: Boolean = false,
            @Query("except_room_id") exceptRoomID: String,
        ): Call<SwitBaseResult<RoomMembersResult>>
    }

    /**
     * Each data source created gets the same id list, so a recreated source pages over the same
     * ids. The table name is passed to the base factory.
     */
    inner class AccountUserDataSourceFactory(val ids: List<String>) :
        ObservableDataSourceFactory<Int, AccountUser>("ACCOUNT_USER_TABLE") {
        override fun createDataSource(): DataSource<Int, AccountUser> =
            AccountUserDataSource(ids)
    }

    inner class AccountUserDataSource(val ids: List<String>) :
        CountedDataSource<AccountUser>() {
        /**
         * Pages by position in ids, not by database rows.
         */
        override fun getDataFromDatabase(limit: Int, offset: Int): List<AccountUser> {
            // The requested window is clamped to the end of ids. With 45 ids, offset 30 and limit
            // 30, min(30, 15) + 30 gives subList(30, 45). An offset at or past the end gives an
            // empty list.
            val ids = when {
                ids.count() > offset ->
                    ids.subList(offset, min(limit, ids.count() - offset) + offset)
                else -> listOf()
            }

            // position of each id in the full list, used to keep the requested order
            val indexById = this.ids.withIndex().associate { it.value to it.index }

            return switAppDataBase.accountUserDao().getUsers(ids)
                .let { users ->
                    users.sortedBy {
                        // Rows come back in the order of ids; a row whose id is not in the list
                        // has a null index and sorts first.
                        indexById[it.userID]
                    }
                }
        }
    }
}
