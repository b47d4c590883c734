/*
 * Backs user and member screens by turning caller-set triggers into repository-backed LiveData,
 * sending remote refreshes through the repository and running a paged remote member search.
 * Triggers such as accountUserObj, searchFilterUserName and searchValue are MutableLiveData, and
 * switchMap swaps in a new repository source for each value they take. searchUsers debounces a
 * keyword into searchValue, which builds a fresh paged list whose data sources read the shared
 * searchData filters. Filter setters change that shared object, so they affect loads that run
 * after them, and a later searchUsers call starts a new list. Selected and opened users live in
 * plain ArrayLists, and copies or row positions are pushed to LiveData for the view.
 */
package io.swit.viewmodels
import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

import androidx.lifecycle.LiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.DataSource
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import androidx.paging.toLiveData
import androidx.sqlite.db.SupportSQLiteQuery
import app.di.PagedListViewModel
import io.swit.base.database.model.AccountUser
import io.swit.base.database.model.AccountUserRepo
import io.swit.base.database.model.PauseNotificationInfo
import io.swit.base.database.model.ResultState
import io.swit.base.database.model.RoomUser
import io.swit.base.database.model.SimpleAccountUser
import io.swit.base.database.model.SimpleUser
import io.swit.base.database.model.User
import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.dialog.SingleLiveData
import kotlinx.coroutines.delay
import utils.appendItem

class AccountUserViewModel(
    private val accountUserRepo: AccountUserRepo,
    private val IODispatcher: CoroutineDispatcher
) : PagedListViewModel<User, AccountUserData>() {
    companion object {
        /**
         * Lives in the companion object, so one map is shared by every instance of this view
         * model.
         */
        var userHashMap: MutableMap<String, SimpleAccountUser> = mutableMapOf()
        /**
         * With replace the map ends up holding exactly the given entries. Otherwise the entries
         * are merged in, and given values overwrite those under the same key.
         */
        fun updateMap(map: Map<String, SimpleAccountUser>, replace: Boolean = false) {
            if (replace) userHashMap.clear()
            userHashMap.putAll(map)
        }

        /**
         * Looks in this cache first, then converts an entry from UserViewModel's cache, and
         * finally builds a placeholder. It never returns null, so callers need no null check.
         */
        fun findUser(userID: String): SimpleAccountUser {
            return userHashMap[userID] ?: if (UserViewModel.userHashMap[userID] != null) {
                SimpleUser.toSimpleAccountUser(UserViewModel.userHashMap[userID]!!)
            } else SimpleAccountUser("unknown")
        }

    }

    override var errorHandlerLiveData: SharedFlow<ResultState<Any>> = accountUserRepo.errorHandlerLiveData.asSharedFlow()
    val remoteDoneValue = SingleLiveData<Boolean>()
    val notiPageRefresh = MutableLiveData<Boolean>()
    val accountUserObj: MutableLiveData<AccountUserObjData> = MutableLiveData()
    /**
     * Each new AccountUserObjData restarts this block. It first attaches the local row for the id,
     * then asks the server for the user unless isOnlyLocal is set. The local source stays attached
     * after the request, and distinctUntilChanged drops repeated equal User values.
     */
    val accountUserObserver: LiveData<User> = accountUserObj.switchMap { data ->
        liveData(IODispatcher) {
            val returnValue = accountUserRepo.findByID(data.userID)
            @Suppress("UNCHECKED_CAST")
            emitSource(returnValue as LiveData<User>)
            if (!data.isOnlyLocal)
                accountUserRepo.requestUserByID(data.userID)
        }.distinctUntilChanged()
    }
    private var searchJob: Job? = null
    /**
     * This is a lambda, not a function, so each call builds an independent LiveData. Callers must
     * observe the returned instance, and earlier calls are neither shared nor cancelled.
     */
    val usersInTeam = { searchKeyword: String, userIDs: List<String> ->
        liveData(viewModelScope.coroutineContext + IODispatcher) {
            val returnData = accountUserRepo.getUsersInTeam(
                userIDs,
                searchKeyword
            )
            emitSource(returnData)
        }.distinctUntilChanged()
    }

    val searchFilterUserName = MutableLiveData<String>()
    /**
     * switchMap detaches the previous keyword's source when a new keyword arrives. The try only
     * covers exceptions thrown while obtaining and attaching the source. Each list is wrapped as a
     * success state.
     */
    val searchFilterObserver: LiveData<ResultState<List<User>>> = searchFilterUserName.switchMap { searchKey ->
        liveData(viewModelScope.coroutineContext + IODispatcher) {
            try {
                val returnData =
                    accountUserRepo.getUsersWithKeyword(searchKey).map { listUser ->
                        ResultState.onSuccess(listUser)
                    }
                emitSource(returnData)
            } catch (e: Exception) {
                emit(ResultState.onFail(e))
            }
        }
    }.distinctUntilChanged()

    /**
     * Built like usersInTeam but without distinctUntilChanged, so equal lists are delivered again.
     */
    val accountUsersInTeam = { searchKeyword: String, userIDs: List<String>, withoutGuest: Boolean ->
        liveData(viewModelScope.coroutineContext + IODispatcher) {
            val returnData = accountUserRepo.getAccountUsersInTeam(
                userIDs,
                searchKeyword,
                withoutGuest
            )
            emitSource(returnData)
        }
    }

    /**
     * A single filter object handed to every data source this view model creates, so all searches
     * read its current contents.
     */
    private val searchData: MemberSearchData = MemberSearchData()
    /**
     * Shut down in onCleared.
     */
    private val searchFetchExecutor = Executors.newSingleThreadExecutor()
    private fun getLiveData(value: String?, searchData: MemberSearchData): LiveData<PagedList<RoomUser>> {
        // Pages hold 50 items and the first load is also hinted at 50. The next page is requested
        // when the view is within 20 items of the end. Without placeholders, the list size grows
        // as pages arrive.
        val config = PagedList.Config.Builder()
            .setEnablePlaceholders(false)
            .setPageSize(50)
            .setInitialLoadSizeHint(50)
            .setPrefetchDistance(20)
            .build()
        val dataSourceFactory = SearchedUserDataSourceFactory(value, searchData)
        val builder = LivePagedListBuilder(dataSourceFactory, config)
        // All searches share one single-thread executor, so page fetches never run in parallel.
        builder.setFetchExecutor(searchFetchExecutor)
        return builder.build()
    }

    override fun onCleared() {
        super.onCleared()
        searchFetchExecutor.shutdown()
    }

    private val searchValue = MutableLiveData<String?>()
    /**
     * Every searchValue change builds a whole new paged LiveData. searchUsersLiveData switches to
     * it and drops the old list.
     */
    private val data: LiveData<LiveData<PagedList<RoomUser>>> = searchValue.map {
        getLiveData(it, searchData)
    }
    val remoteErrorObserver = SingleLiveData<Boolean>()
    val emptyLiveData = MutableLiveData<Boolean>()
    val searchUsersLiveData = data.switchMap { it }
    val selectedUsersLiveData = MutableLiveData<List<RoomUser>>()
    /**
     * Working list for selection; selectedUsersLiveData only ever receives copies of it.
     */
    val selectedUsers = ArrayList<RoomUser>()
    val openViewLiveData = MutableLiveData<Int>()
    val openedUsers = ArrayList<RoomUser>()

    fun activeUser(userID: String) {
        // Fire-and-forget write in viewModelScope, so it is cancelled when the view model is
        // cleared.
        viewModelScope.launch(viewModelScope.coroutineContext + IODispatcher) {
            accountUserRepo.activeUser(userID)
        }
    }

    fun addExceptRoomID(id: String) {
        this.searchData.exceptRoomID = id
    }

    fun addExceptedUsers(vararg id: String) = this.searchData.exceptedUsers.addAll(id)

    fun addSearchTeams(vararg id: String) = this.searchData.searchTeams.addAll(id)

    fun addSearchUsers(vararg id: String) = this.searchData.searchUsers.addAll(id)

    fun clearExceptedUsers() {
        this.searchData.exceptedUsers.clear()
    }

    fun clearSearchTeams() {
        this.searchData.searchTeams.clear()
    }

    fun clearSearchUsers() {
        this.searchData.searchUsers.clear()
    }

    fun closeUser(user: RoomUser, position: Int) {
        openedUsers.remove(user)
        // The position lets the view refresh just that row.
        openViewLiveData.setValue(position)
    }

    fun getAccountUser(userID: String, isOnlyLocal: Boolean = false): LiveData<User> {
        return liveData(viewModelScope.coroutineContext + IODispatcher) {
            @Suppress("UNCHECKED_CAST")
            val returnData = emitSource(accountUserRepo.findByID(userID) as LiveData<User>)
            // With isOnlyLocal the block ends after the first local source is attached.
            if (isOnlyLocal) return@liveData
            try {
                // Refresh from the server, then switch to a fresh local source
                accountUserRepo.requestUserByID(userID)
                // Once the request returns, the first local source is detached and a freshly
                // queried one attached. If the request throws, the first source stays attached and
                // the stack trace is printed.
                returnData.dispose()
                @Suppress("UNCHECKED_CAST")
                emitSource(accountUserRepo.findByID(userID) as LiveData<User>)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    suspend fun getAccountUserIds(query: SupportSQLiteQuery) = accountUserRepo.getAccountUserIds(query)

    fun getAccountUsers() = accountUserRepo.getAccountUsers()

    fun getAccountUsers(query: SupportSQLiteQuery) = accountUserRepo.getAccountUsers(query)

    fun getAccountUsersByIDs(ids: List<String>, action: (List<AccountUser>) -> Unit) {
        viewModelScope.launch(IODispatcher) {
            // action runs on IODispatcher, not the main thread.
            action(accountUserRepo.getAccountUsersByIDs(ids))
        }
    }

    fun getAccountUsersExcept(userIDs: List<String>, searchKey: String) =
        accountUserRepo.getAccountUsersExcept(userIDs, searchKey).toLiveData(50)

    fun getAllUserByCompany() = accountUserRepo.getAllUsersByCompany()

    fun getMemberUsers(ids: List<String>) = accountUserRepo.getMemberUsersByIds(ids)

    /**
     * The default userID is evaluated at each call, and the builder runs on the default liveData
     * dispatcher.
     */
    fun getPauseNotificationInfoOfAccountUser(userID: String = AccountUser.getCurrentUserID()): LiveData<PauseNotificationInfo> =
        liveData {
            emitSource(accountUserRepo.getPauseNotificationInfoOfAccountUser(userID))
        }.distinctUntilChanged()

    /**
     * Runs synchronously on the caller's thread.
     */
    fun getUser(userID: String): User? = User.toUser(accountUserRepo.getUserLocalById(userID))

    suspend fun getUserDataById(userID: String, callback: () -> Unit) {
        accountUserRepo.requestUserByIDMention(userID, callback)
    }

    fun getUserLocalByIDs(ids: List<String>) = accountUserRepo.getUserLocalByIDs(ids)

    fun inActiveUser(userID: String) {
        viewModelScope.launch(viewModelScope.coroutineContext + IODispatcher) {
            accountUserRepo.inActiveUser(userID)
        }
    }

    fun insertUser(user: AccountUser) {
        viewModelScope.launch(viewModelScope.coroutineContext + IODispatcher) {
            accountUserRepo.insertUser(user)
        }
    }

    fun insertUsers(user: List<AccountUser>) {
        viewModelScope.launch(viewModelScope.coroutineContext + IODispatcher) {
            accountUserRepo.insertUsers(user)
        }
    }

    fun leaveUser(userID: String) {
        viewModelScope.launch(viewModelScope.coroutineContext + IODispatcher) {
            accountUserRepo.leaveUser(userID)
        }
    }

    fun leaveUser(user: AccountUser) {
        viewModelScope.launch(viewModelScope.coroutineContext + IODispatcher) {
            accountUserRepo.leaveUser(user)
        }
    }

    override suspend fun loadLocal(obj: AccountUserData): LiveData<ResultState<PagedList<User>>> {
        // Each paged list is wrapped in a success state, using the base class's createPagedConfig.
        return accountUserRepo.getAccountUsers(obj?.searchKeyWord ?: "")
            .toLiveData(createPagedConfig()).map { d ->
                ResultState.onSuccess(d)
            }
    }

    override fun loadRemote(obj: AccountUserData, local: User?) {
        // obj and local are not used; apps are requested first, then users with retries.
        accountUserRepo.requestAllAppsInCompany()
        requestAllUsers()
    }

    // Retries the request while it fails, at most five attempts in total
    private fun requestAllUsers(retry: Int = 0) {
        if (retry >= 5) return
        accountUserRepo.requestAllUsersInCompany {
            // The retry is issued before the result is posted. For example, after three failures
            // and one success, remoteDoneValue is posted false, false, false and then true.
            if (!it) requestAllUsers(retry + 1)
            remoteDoneValue.postValue(it)
        }
    }

    fun openUser(user: RoomUser, position: Int) {
        // Registers the user as opened, then signals the row position.
        this.openedUsers.appendItem(user)
        openViewLiveData.setValue(position)
    }

    fun putUserStatus(status: String, duration: Int? = null) {
        accountUserRepo.putUserStatus(status, duration)
    }

    fun requestAllUsersByCompany(data: AccountUserData) {
        // Goes through loadRemote, so it also refreshes apps and uses the retry loop.
        this.loadRemote(data, null)
    }

    fun requestAllUsersInCompany() {
        // A single request whose result is ignored, with no retry.
        accountUserRepo.requestAllUsersInCompany(true) {}
    }

    fun requestMemberUsers(chId: String, search: String = "", callback: (ResultState<List<String>>) -> Unit) {
        // The callback is handed to the repository unchanged.
        accountUserRepo.requestUpdateRoomMemberProfiles(chId, search, 1000, callback = callback)
    }

    fun requestUserById(userID: String, callback: (() -> Unit)? = null) {
        accountUserRepo.requestUserByID(userID, callback)
    }

    fun searchMember(keyword: String?, withoutGuest: Boolean = false) =
        accountUserRepo.searchMember(keyword, withoutGuest).toLiveData(50)

    suspend fun searchMemberByKeyword(keyword: String?, withoutGuest: Boolean = false) =
        accountUserRepo.searchMemberByKeyword(keyword.orEmpty(), withoutGuest)

    // Debounces the query: only the last value within 300 ms reaches the data source
    fun searchUsers(value: String?) {
        searchJob?.cancel()
        searchJob = viewModelScope.launch(IODispatcher) {
            // Cancelling the previous job during this delay drops its value. For example, calls at
            // 0 ms and 200 ms cancel the first, and only the second value is set, at about 500 ms.
            delay(300)
            // setValue must run on the main thread, so the value is switched there from
            // IODispatcher.
            withContext(Dispatchers.Main) {
                searchValue.setValue(value)
            }
        }
    }

    fun setExceptGuest(boolean: Boolean) {
        // Applies to loads that run after it; call searchUsers to start a fresh list.
        this.searchData.exceptGuest = boolean
    }

    fun selectUser(user: RoomUser) {
        this.selectedUsers.appendItem(user)
        // Sends a copy, so observers never hold the list that later calls mutate.
        selectedUsersLiveData.setValue(ArrayList(this.selectedUsers))
    }

    fun unselectUser(user: RoomUser) {
        this.selectedUsers.remove(user)
        // Sends a copy of the list with the user removed.
        selectedUsersLiveData.setValue(ArrayList(this.selectedUsers))
    }

    fun updateTeamNameForSearch(callback: () -> Unit = {}) {
        viewModelScope.launch(viewModelScope.coroutineContext + IODispatcher) {
            accountUserRepo.updateTeamNameForSearch(callback)
        }
    }

    fun updateUser(user: AccountUser) {
        viewModelScope.launch(viewModelScope.coroutineContext + IODispatcher) {
            accountUserRepo.updateUser(user)
        }
    }

    fun updateUser(user: User, subType: String) {
        // Converts the User to AccountUser before writing it with subType.
        viewModelScope.launch(Dispatchers.IO) {
            accountUserRepo.updateUser(AccountUser.toAccountUser(user), subType)
        }
    }

    /**
     * Each create call returns a new data source with the same keyword and the shared filters, so
     * an invalidation reloads the same query.
     */
    inner class SearchedUserDataSourceFactory(
        private val searchValue: String?,
        private val searchData: MemberSearchData
    ) : DataSource.Factory<String, RoomUser>() {
        override fun create(): DataSource<String, RoomUser> {
            return SearchedUserDataSource(searchValue, searchData)
        }
    }

    /**
     * Pages are keyed by the offset string the server returns. The initial load passes null as the
     * previous key, so nothing loads before the first page. Each response's offset becomes the
     * next key.
     */
    inner class SearchedUserDataSource(
        private val searchValue: String?,
        private val searchData: MemberSearchData
    ) : PageKeyedDataSource<String, RoomUser>() {
        override fun loadAfter(params: PageKeyedDataSource.LoadParams<String>, callback: PageKeyedDataSource.LoadCallback<String, RoomUser>) {
            // A null or empty key ends the list: no request is made and the callback is not
            // called.
            if (params.key.isNullOrEmpty()) return
            accountUserRepo.searchUsers(searchValue, searchData, params.key) {
                when (it) {
                    is ResultState.OnSuccess -> {
                        val users = it.response.users ?: listOf()
                        callback.onResult(users, it.response.offset)
                    }
                    is ResultState.OnFail -> {
                        // On failure the callback is not called, so this page gets no data and the
                        // view is told through remoteErrorObserver.
                        remoteErrorObserver.setValue(true)
                    }
                }
            }
        }

        /**
         * Left empty, so the list only grows forward.
         */
        override fun loadBefore(params: PageKeyedDataSource.LoadParams<String>, callback: PageKeyedDataSource.LoadCallback<String, RoomUser>) {}

        override fun loadInitial(params: PageKeyedDataSource.LoadInitialParams<String>, callback: PageKeyedDataSource.LoadInitialCallback<String, RoomUser>) {
            accountUserRepo.searchUsers(searchValue, searchData) {
                when (it) {
                    is ResultState.OnSuccess -> {
                        val users = it.response.users ?: listOf()
                        callback.onResult(users, null, it.response.offset)
                        // Only the first page reports emptiness, which is true when the search
                        // returned no users at all.
                        emptyLiveData.postValue(users.isEmpty())
                    }
                    is ResultState.OnFail -> {
                        remoteErrorObserver.setValue(true)
                    }
                }

            }
        }
    }
}
