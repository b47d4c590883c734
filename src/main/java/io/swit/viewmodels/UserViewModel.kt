/*
 * Connects user, team and workspace screens to their repositories. Screens observe LiveData
 * fields, request methods launch repository calls on IO coroutines, and the callbacks post results
 * into those fields with postValue. A companion map keyed "wsID/userID" caches SimpleUser entries
 * for every instance; findUser falls back to AccountUserViewModel's map and then to a placeholder.
 * Several streams (searchFilterUserName, userIdListObj, userSearchKeyword, mentionKeyword) are
 * triggers behind switchMap, so a caller observes the derived LiveData first and then sets the
 * trigger. Picker selection lives in selectedData and the addMember/addTeam LiveData, which
 * screens read and write through getters.
 */
package io.swit.viewmodels
import io.swit.viewmodels.usersInGroup as emitUsersInGroup
import io.swit.viewmodels.usersInTeam as emitUsersInTeam
import io.swit.viewmodels.usersInWorkspace as emitUsersInWorkspace
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import okhttp3.MultipartBody
import okhttp3.RequestBody
import app.di.ViewModelListTemplate
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList
import androidx.paging.toLiveData
import com.tramsun.libs.prefcompat.Pref
import io.swit.SwitApplication
import io.swit.base.database.model.AccessToken
import io.swit.base.database.model.AccountUserRepo
import io.swit.base.database.model.CustomFieldUserUpdateData
import io.swit.base.database.model.Group
import io.swit.base.database.model.InviteChip
import io.swit.base.database.model.InviteData
import io.swit.base.database.model.InviteResult
import io.swit.base.database.model.JoinableList
import io.swit.base.database.model.LoginHistory
import io.swit.base.database.model.MentionBaseData
import io.swit.base.database.model.ResultState
import io.swit.base.database.model.SimpleAccountUser
import io.swit.base.database.model.SimpleUser
import io.swit.base.database.model.Team
import io.swit.base.database.model.TeamRepo
import io.swit.base.database.model.UpdatedUserCustomField
import io.swit.base.database.model.User
import io.swit.base.database.model.UserDeleteResult
import io.swit.base.database.model.UserPreference
import io.swit.base.database.model.UserRepo
import io.swit.base.database.model.UserTransferRoleResult
import io.swit.base.database.model.UserTransferStatusResult
import io.swit.base.database.model.ViewFlowEntity
import io.swit.base.database.model.WorkspaceRepo
import io.swit.base.database.model.WorkspaceUserRepo
import io.swit.base.database.model.ViewFlowRepo
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.utils.toPagedList
import app.utils.userNameComparator
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.Locale
import java.util.TimeZone

/**
 * Only getInviteUserList launches on the injected ioDispatcher. Other launches either name
 * Dispatchers.IO directly or, as in updateMfa, use viewModelScope's own dispatcher.
 */
class UserViewModel(
    internal val userRepo: UserRepo,
    internal val teamRepo: TeamRepo,
    private val accountUserRepo: AccountUserRepo,
    internal val workspaceUserRepo: WorkspaceUserRepo,
    internal val workspaceRepo: WorkspaceRepo,
    private val viewFlowRepo: ViewFlowRepo,
    private val ioDispatcher: CoroutineDispatcher
) : ViewModelListTemplate<User, UsersData>() {

    /**
     * Companion members are reached without an instance, so every UserViewModel and any other
     * caller shares one cache.
     */
    companion object {
        /**
         * A key joins workspace and user IDs, so one user in two workspaces has two entries:
         * workspace "w1" and user "u9" give "w1/u9". LinkedHashMap iterates values in insertion
         * order.
         */
        var userHashMap: MutableMap<String, SimpleUser> = LinkedHashMap()
        /**
         * Lookup order is this map by "wsID/userID", then AccountUserViewModel.userHashMap by
         * userID alone (converted through SimpleAccountUser.toSimpleUser), then a new
         * SimpleUser("unknown"). The result is never null, so callers cannot detect a miss by
         * nullness.
         */
        fun findUser(wsID: String, userID: String) = userHashMap["$wsID/$userID"] ?: (AccountUserViewModel.userHashMap[userID]?.let { SimpleAccountUser.toSimpleUser(it) })
            ?: SimpleUser("unknown")

        /**
         * Scans every cached value linearly and returns an empty list when no entry matches both
         * the type and the workspace.
         */
        fun findWorkspaceInstallAppUser(wsID: String) = userHashMap.values.filter {
            // user type 4 marks an app installed in the workspace
            it.userType == 4 && it.wsID == wsID
        }

        /**
         * With clean=false the entries are merged and keys already present are overwritten. With
         * clean=true the cache is cleared first, so only the given map remains; the clear must
         * come before putAll.
         */
        fun updateMap(map: Map<String, SimpleUser>, clean: Boolean=false){
            if(clean) {
                userHashMap.clear()
            }
            userHashMap.putAll(map)
        }
    }

    /**
     * A plain var rather than LiveData, so assigning it notifies no one.
     */
    var inviteTargetWorkspaceId: String = ""

    /**
     * Posted by removeWorkspaceUser; the two fields below are posted by transferUserRole and
     * transferUserStatus.
     */
    internal val _removeUserResultLiveData: MutableLiveData<ResultState<UserDeleteResult>> = MutableLiveData()
    internal val _transferUserRoleLiveData: MutableLiveData<ResultState<UserTransferRoleResult>> = MutableLiveData()
    internal val _transferUserStatusLiveData: MutableLiveData<ResultState<UserTransferStatusResult>> = MutableLiveData()

    /**
     * Posted by getJoinAbleMember. The next field is posted by getJoinAbleMemberByKeyword, with
     * each result paired to a String that the repository callback supplies.
     */
    internal val _joinAbleMemberLiveData: MutableLiveData<ResultState<JoinableList>> = MutableLiveData()
    internal val _joinAbleMemberByKeywordLiveData: MutableLiveData<Pair<String , ResultState<JoinableList>>> = MutableLiveData()
    /**
     * Only one instance exists for the ViewModel's lifetime. checkTeam, checkUser, uncheckTeam and
     * uncheckUser change its lists in place, and getSelectedData hands out the same reference, so
     * every holder sees every change.
     */
    internal val selectedData = JoinableList(arrayListOf<Group>(), arrayListOf<Team>(), arrayListOf<User>())


    /**
     * Nothing in this class sets these. The getters return them as MutableLiveData, so screens
     * both write and observe them.
     */
    internal val addMemberListLiveData = MutableLiveData<List<User>?>()
    internal val addMemberAddAllListLiveData = MutableLiveData<List<User>?>()
    internal val addMemberLiveData = MutableLiveData<Map<String, User>>()


    /**
     * Team counterparts of the member fields above, also exposed mutable through getters.
     */
    internal val addTeamListLiveData = MutableLiveData<List<Team>?>()
    internal val addTeamAddAllListLiveData = MutableLiveData<List<Team>?>()
    internal val addTeamLiveData = MutableLiveData<Map<String, Team>>()

    internal val _inviteWorkspaceResultLiveData : MutableLiveData<ResultState<InviteResult>> = MutableLiveData()

    /**
     * Trigger for getUserListWithUserIdList. Each new ID list swaps the derived source to a fresh
     * local query.
     */
    internal val userIdListObj = MutableLiveData<List<String>>()
    /**
     * Trigger for getUserSearchLiveData, exposed through getUserSearchKeyword. The derived
     * PagedList emits nothing until this is set.
     */
    private val userSearchKeyword = MutableLiveData<String>()
    private val _collaboratorsIdsLiveData: MutableLiveData<List<String>> = MutableLiveData()
    private val _collaboratorsUserListLiveData: MutableLiveData<List<User>> = MutableLiveData()

    /**
     * Written only by processProjectCollaborator. That method uses setValue, so it must run on the
     * main thread.
     */
    private val _collaboratorsListLiveData: MutableLiveData<ResultState<List<Any>>> = MutableLiveData()

    /**
     * Posted from IO coroutines by addCollaborator; the field below is posted by
     * removeCollaborator.
     */
    internal val _addCollaboratorLiveData = MutableLiveData<ResultState<List<String>>>()
    internal val _removeCollaboratorLiveData = MutableLiveData<ResultState<List<String>>>()

    /**
     * Each new Pair re-runs the search. The whole Pair goes to emitSearchFilterUsers.
     */
    val searchFilterUserName = MutableLiveData<Pair<String, String>>()
    /**
     * switchMap detaches the previous liveData source when a new Pair arrives, so later emits from
     * an older search are not delivered. distinctUntilChanged drops a ResultState that is equal,
     * by equals, to the previous one.
     */
    val searchFilterObserver: LiveData<ResultState<List<User>>> = searchFilterUserName.switchMap {
        // The coroutine runs in viewModelScope's context with the IO dispatcher, so it is
        // cancelled when the ViewModel is cleared.
        liveData<ResultState<List<User>>>(viewModelScope.coroutineContext + Dispatchers.IO) {
            emitSearchFilterUsers(this@UserViewModel, it)
        }
    }.distinctUntilChanged()

    /**
     * asSharedFlow gives a read-only view of the repository's flow, so observers here can collect
     * errors but cannot emit them.
     */
    override var errorHandlerLiveData: SharedFlow<ResultState<Any>> = userRepo.errorHandlerLiveData.asSharedFlow()

    /**
     * Keeps users whose userID is in ids and sorts them with userNameComparator; ids.contains
     * makes the cost users × ids. maxOf(size, 1) keeps the page size at least 1, so zero matches
     * still give size 1. The !! throws if toPagedList returns null.
     */
    fun convertWorkspaceUserList(userList: List<User>, ids: List<String>): PagedList<User> {
        val result = userList.filter { user -> ids.contains(user.userID) }.sortedWith(userNameComparator())
        return result.toPagedList(maxOf(result.size, 1))!!
    }

    /**
     * Every emission is wrapped as ResultState.onSuccess; this path never yields an error state.
     */
    fun getLocalAll(entity: ViewFlowEntity): LiveData<ResultState<List<User>>> {
        return userRepo.getAllUsersLiveData(entity).map {
            ResultState.onSuccess(it)
        }
    }

    /**
     * Remembers the last LiveData handed out so the next call can detach that owner's observers
     * from it.
     */
    private var memberInWorkspace: LiveData<List<User>>? = null
    fun getMemberInWorkspace(
        wsID: String,
        wsDomain: String,
        keyword: String,
        owner: LifecycleOwner,
        isOnlyLocal: Boolean
    ): LiveData<List<User>>? {

        // Without this, the owner would still receive results for the previous workspace or
        // keyword after a new query starts.
        memberInWorkspace?.removeObservers(owner)
        memberInWorkspace = userRepo.getAllMemberInWorkspace(wsID, keyword)
        // With isOnlyLocal=true no remote request is made, and only the local query is returned.
        if (!isOnlyLocal) userRepo.requestUsersByWsDomain(wsDomain)
        return memberInWorkspace
    }

    /**
     * The role comes from the shared cache entry of User.currentUserID. "own" and "admn" map to
     * "ADMIN", "mem" maps to "MEMBER", and anything else maps to "". A missing entry also gives
     * "", because `.let` runs on the null that `?.wsRole` yields. The callback runs synchronously
     * on the caller's thread.
     */
    fun getMyWorkspacePermit(wsID: String, callback: (String) -> Unit) {
        userHashMap["$wsID/${User.currentUserID}"]?.wsRole.let {
            when (it) {
                "own", "admn" -> {
                    callback("ADMIN")
                }
                "mem" -> {
                    callback("MEMBER")
                }
                else -> {
                    callback("")
                }
            }
        }
    }

    /**
     * The returned LiveData stays silent until userIdListObj has a value. Each ID list is queried
     * locally and mapped through UserListWithUserIdMapper with tmpName and userId.
     */
    fun getUserListWithUserIdList(userId: String, tmpName: String):
            LiveData<ResultState<ArrayList<Any>>> {
        return userIdListObj.switchMap { userIDList ->
            userRepo.getProjectMemberLiveListLocal(userIDList).map {
                UserListWithUserIdMapper<Any?, Any?>(tmpName, userId).apply(it) as ResultState<ArrayList<Any>>
            }
        }
    }

    /**
     * Pages hold 50 items, prefetch 50 ahead, load 20 first and use no placeholders. userIDList is
     * captured once per call, while each keyword change builds a new SearchUserDataSourceFactory.
     */
    fun getUserSearchLiveData(userIDList: List<String>): LiveData<PagedList<User>> = userSearchKeyword.switchMap { keyword ->
        val config: PagedList.Config = PagedList.Config.Builder()
            .setEnablePlaceholders(false)
            .setPageSize(50)
            .setPrefetchDistance(50)
            .setInitialLoadSizeHint(20)
            .build()
        userRepo.SearchUserDataSourceFactory(userIDList, keyword).toLiveData(config)
    }

    /**
     * This overload queries by IDs only; the overload taking wsID limits the query to one
     * workspace. callBack runs on whatever thread the repository uses after the launch on
     * Dispatchers.IO, so callers must not assume the main thread.
     */
    fun getUsesByIDs(userIDs: List<String>, callBack: (members: List<User>) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            userRepo.getMemberListLocalByIDs(
                userIDs,
                callBack
            )
        }
    }

    /**
     * Builds a flat sectioned list mixing User objects and header strings, hence List<Any>. With
     * list=[me, A, B], collaborators=[A] and query="", the result is [me, categoryCollaborator, A,
     * categoryProject, B]. With isAllProject=false only the current user's entries are included.
     */
    fun processProjectCollaborator(
        query: String,
        categoryProject: String,
        categoryCollaborator: String,
        list: List<User>,
        collaborators: List<String>,
        isAllProject: Boolean = true
    ) {
        val resultList = arrayListOf<Any>()
        // The map runs for its side effect: it rewrites userName on the original User objects,
        // which cloneList then picks up with the marked name.
        val allMe = list.filter { it.isMe }.map {
            // string resource: the user's name marked as the current user
            it.userName = SwitApplication.instance.getString(2132017297, it.userName)
            it
        }
        // filter returns the same references that allMe rewrote, so these entries carry the marked
        // names.
        val cloneList = list.filter { it.isMe }
        resultList.addAll(cloneList)
        if (isAllProject) {
            // MY + 協作成員

            val me = cloneList.firstOrNull()
            // The collaborator header is added when any collaborator ID differs from the current
            // user's ID. If no current user is found, any non-empty collaborator list qualifies.
            // The header is added even if the query then filters out every collaborator.
            if ((collaborators.isNotEmpty() && collaborators.any { it != me?.userID })) {
                resultList.add(categoryCollaborator)
                // Matching uses uppercase with Locale.ROOT, so it is case-insensitive and does not
                // depend on the device locale.
                val instance = list.filter { user ->
                    (collaborators.isNotEmpty() && collaborators.any { it == user.userID }) && !user.isMe
                        && user.userName.uppercase(Locale.ROOT).contains(query.uppercase(Locale.ROOT))
                }
                resultList.addAll(instance)
            }

            // MY + 專案成員
            val instance = list.filter { user ->
                (collaborators.isEmpty() || collaborators.none { it == user.userID }) && !user.isMe
                    && user.userName.uppercase(Locale.ROOT).contains(query.uppercase(Locale.ROOT))
            }
            // Unlike the collaborator section, the project header appears only when at least one
            // member matches.
            if (instance.isNotEmpty()) {
                resultList.add(categoryProject)
                resultList.addAll(instance)
            }
        }
        // setValue publishes the result synchronously and requires the main thread.
        _collaboratorsListLiveData.value = ResultState.onSuccess(resultList)
    }

    /**
     * Passes maxPageRequest straight to the repository; the overload below passes only the
     * workspace ID.
     */
    fun requestAllUsersInWorkspace(wsID: String, maxPageRequest: Int) {
        userRepo.requestAllUsersInWorkspace(wsID, maxPageRequest)
    }

    fun requestAllUsersInWorkspace(wsID: String) {
        userRepo.requestAllUsersInWorkspace(wsID)
    }

    /**
     * Blank defaults mean no project, no keyword, no exclusions and no preselection. The loader
     * receives this ViewModel so it can reach its internal members.
     */
    fun getInviteUserList(
        wsID: String, prjID: String = "", keyWord: String = "", exceptUserList: ArrayList<String> = arrayListOf(),
        selectedList: ArrayList<String> = arrayListOf(),
    ) {
        viewModelScope.launch(ioDispatcher) {
            InviteUserListLoader(prjID, this@UserViewModel, wsID, keyWord, selectedList, exceptUserList).loadInviteUsers()
        }
    }


    /**
     * The private setter and the absence of any assignment keep this false for the ViewModel's
     * lifetime.
     */
    override var loadLocalTwice: Boolean = false
        private set

    /**
     * Uses both the view-flow entity and the keyword from UsersData, and wraps every emission as
     * success.
     */
    override suspend fun loadLocal(obj: UsersData): LiveData<ResultState<List<User>>> {
        return userRepo.getAll(obj.viewFlowEntity, obj.searchKeyword).map {
            ResultState.onSuccess(it)
        }
    }

    override fun loadRemote(obj: UsersData, cursorUser: User?) {
        return

    }

    /**
     * Accumulates login-history pages across calls to getSignInHistory.
     */
    val sessionsHistoryObserver: MutableLiveData<List<LoginHistory>> = MutableLiveData()
    /**
     * startAt=null starts from the beginning, and cnt is the page size as a string. A successful
     * page is appended to the current list; a failure re-posts the unchanged list, so observers
     * are still notified.
     */
    fun getSignInHistory(startAt: String? = null, cnt: String = "20") {
        userRepo.getLoginHistory(startAt, cnt) {
            val tmp = sessionsHistoryObserver.value?.toMutableList() ?: arrayListOf()
            when (it) {
                is ResultState.OnSuccess -> {
                    tmp.addAll(it.response.histories)
                    sessionsHistoryObserver.postValue(tmp)
                }
                else -> {
                    sessionsHistoryObserver.postValue(tmp)
                }
            }
        }
    }

    /**
     * Nullable; posting null makes the builder below emit nothing for that value.
     */
    internal val mentionKeyword = MutableLiveData<MentionKeywordData?>()
    /**
     * Each keyword swaps in a new IO coroutine that runs emitMentions. Unlike
     * searchFilterObserver, repeated equal lists are not filtered out here.
     */
    internal val mentionObserver: LiveData<List<MentionBaseData>> = mentionKeyword.switchMap {
        liveData<List<MentionBaseData>>(viewModelScope.coroutineContext + Dispatchers.IO) {
            it?.let { emitMentions(it, this@UserViewModel) }
        }
    }

    fun getMentionKeyword() = mentionKeyword

    fun getMentionObserver() = mentionObserver

    /**
     * Queries directly, without the mentionKeyword trigger. "Channel" and "NowChannel" are
     * reserved by default, and the four flags go to the repository unchanged.
     */
    fun getMentionLiveData(
        wsID: String, keyword: String, reservedMentionList: List<String> = listOf("Channel", "NowChannel"), memberUserList: List<String> = listOf()
        , isChannel: Boolean = true, isCompany: Boolean = false, isTeam: Boolean = true, isGroup: Boolean = true
    ): LiveData<List<MentionBaseData>> {
        return userRepo.getMentionList(wsID, keyword, reservedMentionList, memberUserList, isChannel, isCompany, isTeam = isTeam, isGroup = isGroup)
    }

    /**
     * The work is fire-and-forget on IO; no result or error is surfaced here, and the same holds
     * for inActiveAllUser.
     */
    fun activeAllUser(userID: String) {
        viewModelScope.launch(viewModelScope.coroutineContext + Dispatchers.IO) {
            userRepo.activeAllUser(userID)
        }
    }

    fun inActiveAllUser(userID: String) {
        viewModelScope.launch(viewModelScope.coroutineContext + Dispatchers.IO) {
            userRepo.inActiveAllUser(userID)
        }
    }

    fun getTaskDetailCollaboratorList(
        query: String,
        wsDomain: String,
        wsId: String,
        prjId: String,
        taskID: String,
        categoryProject: String,
        categoryCollaborator: String
    ) {

    }

    /**
     * emitUsersInWorkspace is the package-level usersInWorkspace imported under an alias, which
     * keeps it from resolving to this property of the same name. Every invocation builds a new
     * LiveData and query, so callers should keep the returned instance rather than invoke again
     * for each observer.
     */
    private val usersInWorkspace = { wsID: String, wsDomain: String, searchKeyword: String, requestRemote: Boolean ->
        liveData<PagedList<User>>(viewModelScope.coroutineContext + Dispatchers.IO) {
            emitUsersInWorkspace(this, wsID, searchKeyword, requestRemote, wsDomain)
        }
    }

    fun getUsersInWorkspace() = usersInWorkspace

    /**
     * Unlike the user variants, this receives the ViewModel rather than the LiveDataScope.
     * distinctUntilChanged suppresses an equal repeated list.
     */
    private val teamsInWorkspace = { wsID: String, searchKeyword: String, requestRemote: Boolean ->
        liveData<List<Team>>(viewModelScope.coroutineContext + Dispatchers.IO) {
            emitTeamsInWorkspace(this@UserViewModel, searchKeyword, requestRemote, wsID)
        }.distinctUntilChanged()
    }

    fun getTeamsInWorkspace() = teamsInWorkspace

    /**
     * Emits a single Team stream for teamID; an equal repeated Team is suppressed.
     */
    private val teamInWorkspace = { wsID: String, teamID: String, requestRemote: Boolean ->
        liveData<Team>(viewModelScope.coroutineContext + Dispatchers.IO) {
            emitTeamInWorkspace(this@UserViewModel, teamID, requestRemote, wsID)
        }.distinctUntilChanged()
    }

    fun getTeamInWorkspace() = teamInWorkspace

    /**
     * Takes no requestRemote flag, so this variant offers no remote refresh.
     */
    private val usersInTeam = { wsID: String, searchKeyword: String, userIDs: List<String> ->
        liveData<List<User>>(viewModelScope.coroutineContext + Dispatchers.IO) {
            emitUsersInTeam(this, wsID, userIDs, searchKeyword)
        }.distinctUntilChanged()
    }

    fun getUsersInTeam() = usersInTeam

    /**
     * Same shape as usersInTeam plus groupID and requestRemote; the parameter order differs from
     * emitUsersInGroup's.
     */
    private val usersInGroup = { wsID: String, groupID: String, searchKeyword: String, requestRemote: Boolean, userIDs: List<String> ->
        liveData<List<User>>(viewModelScope.coroutineContext + Dispatchers.IO) {
            emitUsersInGroup(this, wsID, userIDs, searchKeyword, requestRemote, groupID)
        }.distinctUntilChanged()
    }

    fun getUsersInGroup() = usersInGroup


    internal val displaySetting = MutableLiveData<String>()
    /**
     * Does nothing when mode equals the stored preference, which defaults to "system_mode".
     * Otherwise the mode is stored, published with setValue on the main thread and applied through
     * AppCompatDelegate, which may recreate running activities. An unrecognized mode is stored and
     * published but leaves night mode unchanged.
     */
    fun setDisplaySetting(mode: String) {
        if (mode != Pref.getString("SHARED_PREFERENCE_KEY_THEME_SETTING", "system_mode")) {
            Pref.putString("SHARED_PREFERENCE_KEY_THEME_SETTING", mode)
            displaySetting.value = mode
            when (mode) {
                "light_mode" -> {
                    androidx.appcompat.app.AppCompatDelegate.setDefaultNightMode(androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_NO)
                }

                "dark_mode" -> {
                    androidx.appcompat.app.AppCompatDelegate.setDefaultNightMode(androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_YES)
                }
                "system_mode" -> {
                    androidx.appcompat.app.AppCompatDelegate.setDefaultNightMode(androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)

                }
            }
        }
    }

    fun getDisplaySetting() = displaySetting

    /**
     * Each password request below posts its repository result to its own LiveData. postValue lets
     * the callback arrive on any thread, and the last value is replayed to any new observer.
     */
    internal val emailForCreatePasswordObserver = MutableLiveData<ResultState<Any>>()
    fun requestEmailForCreatePassword() {
        userRepo.requestEmailForCreatePassword {
            emailForCreatePasswordObserver.postValue(it)
        }
    }

    fun getEmailForCreatePasswordObserver() = emailForCreatePasswordObserver

    internal val setNewPasswordObserver = MutableLiveData<ResultState<Any>>()
    fun requestSetNewPassword(beforePassword: String, newPassword: String) {
        userRepo.requestSetNewPassword(beforePassword, newPassword) {
            setNewPasswordObserver.postValue(it)
        }
    }

    fun getSetNewPasswordObserver() = setNewPasswordObserver

    private val createPasswordObserver = MutableLiveData<ResultState<Any>>()
    fun requestCreatePassword(password: String, deviceKey: String) {
        userRepo.requestCreatePassword(password, deviceKey) {
            createPasswordObserver.postValue(it)
        }
    }

    fun getCreatePasswordObserver() = createPasswordObserver

    internal val checkPasswordObserver = MutableLiveData<ResultState<Any>>()
    fun requestCheckPassword(password: String) {
        userRepo.requestCheckPassword(password) {
            checkPasswordObserver.postValue(it)
        }
    }

    fun getCheckPasswordObserver() = checkPasswordObserver

    /**
     * The FCM token is read from preferences at call time; orEmpty turns a missing token into "".
     * Results that are neither OnSuccess nor OnRemoteError reach neither callback.
     */
    fun signOutOthers(password: String, callBack: () -> Unit, error: (code: Int) -> Unit) {
        // Success goes to callBack; a server error code goes to error.
        userRepo.signOutOthers(password, Pref.getString("SHARED_PREFERENCE_KEY_FCM_NEW_TOKEN").orEmpty()) { result ->
            if (result is ResultState.OnSuccess) callBack() else if (result is ResultState.OnRemoteError) error(result.code)
        }
    }

    /**
     * The repository result is posted, so it reaches observers of getAddCollaboratorLiveData on
     * the main thread.
     */
    fun addCollaborator(wsDomain: String, prjId: String, taskID: String, userId: String, mode: String) {
        viewModelScope.launch(Dispatchers.IO) {
            userRepo.addCollaborator(wsDomain, prjId, taskID, userId, mode) {
                _addCollaboratorLiveData.postValue(it)
            }
        }
    }

    /**
     * The same as addCollaborator, but the result goes to _removeCollaboratorLiveData.
     */
    fun removeCollaborator(wsDomain: String, prjId: String, taskID: String, userId: String, mode: String) {

        viewModelScope.launch(Dispatchers.IO) {
            userRepo.removeCollaborator(wsDomain, prjId, taskID, userId, mode) {
                _removeCollaboratorLiveData.postValue(it)
            }
        }
    }

    fun getCollaboratorsIdsLiveData(): LiveData<List<String>> {
        return _collaboratorsIdsLiveData
    }

    fun getCollaboratorsUserListLiveData(): LiveData<List<User>> {
        return _collaboratorsUserListLiveData
    }

    /**
     * Returns the stream filled by processProjectCollaborator.
     */
    fun getCollaboratorsListLiveData(): LiveData<ResultState<List<Any>>> = _collaboratorsListLiveData

    fun getAddCollaboratorLiveData(): LiveData<ResultState<List<String>>> {
        return _addCollaboratorLiveData
    }

    fun getRemoveCollaboratorLiveData(): LiveData<ResultState<List<String>>> {
        return _removeCollaboratorLiveData
    }

    internal val _inviteUserLivedata = MutableLiveData<PagedList<User>>()
    fun getInviteUserLivedata(): LiveData<PagedList<User>> = _inviteUserLivedata

    internal val selectInviteChipListLiveData: MutableLiveData<List<InviteChip>> = MutableLiveData()
    fun getSelectInviteChipListLiveData() = selectInviteChipListLiveData

    /**
     * Reads straight from the DAO through the repository's database and skips the repository's
     * query helpers.
     */
    suspend fun getUser(wsID: String, userID: String) = userRepo.getSwitAppDataBase().userDao().getUser(wsID, userID)

    fun getRemoveUserResultLiveData(): LiveData<ResultState<UserDeleteResult>> {
        return _removeUserResultLiveData
    }

    fun getTransferUserRoleLiveData(): LiveData<ResultState<UserTransferRoleResult>> {
        return _transferUserRoleLiveData
    }

    fun getTransferUserStatusLiveData(): LiveData<ResultState<UserTransferStatusResult>> {
        return _transferUserStatusLiveData
    }

    fun getJoinAbleMemberLiveData(): LiveData<ResultState<JoinableList>> {
        return _joinAbleMemberLiveData
    }

    fun getJoinAbleMemberByKeywordLiveData(): LiveData<Pair<String , ResultState<JoinableList>>> {
        return _joinAbleMemberByKeywordLiveData
    }

    /**
     * Returns the shared instance itself, not a copy.
     */
    fun getSelectedData(): JoinableList {
        return selectedData
    }

    fun getAddMemberListLiveData(): MutableLiveData<List<User>?> {
        return addMemberListLiveData
    }

    fun getAddMemberAddAllListLiveData(): MutableLiveData<List<User>?> {
        return addMemberAddAllListLiveData
    }

    fun getAddMemberLiveData(): MutableLiveData<Map<String, User>> {
        return addMemberLiveData
    }

    fun getAddTeamListLiveData(): MutableLiveData<List<Team>?> {
        return addTeamListLiveData
    }

    fun getAddTeamAddAllListLiveData(): MutableLiveData<List<Team>?> {
        return addTeamAddAllListLiveData
    }

    fun getAddTeamLiveData(): MutableLiveData<Map<String, Team>> {
        return addTeamLiveData
    }

    fun getInviteWorkspaceResultLiveData() : LiveData<ResultState<InviteResult>> {
        return _inviteWorkspaceResultLiveData
    }

    // region public func

    fun requestTokenForUser(key: String, callback: suspend (token: AccessToken?) -> Unit) {
        // callback is a suspend function and receives a null token when none is produced.
        userRepo.requestTokenForUser(key, callback)
    }

    fun getWorksUsers(wsID: String): LiveData<List<User>> {
        return userRepo.getWorksUsers(wsID)
    }

    fun getWorkspaceUsers(): LiveData<List<User>> {
        return userRepo.getWorkspaceUsers()
    }

    fun getWorkspaceUserList(wsID: String): LiveData<List<User>> {
        return userRepo.withWsIDUserList(wsID)
    }

    fun getCurrentUserLocalLiveData(wsId: String): LiveData<User> {
        return userRepo.getCurrentUserLocalLiveData(wsId)
    }

    fun leaveUser(wsID: String, userID: String) {
        viewModelScope.launch(viewModelScope.coroutineContext + Dispatchers.IO) {
            userRepo.leaveUser(wsID, userID)
        }
    }

    fun insertTeam(team: Team) {
        viewModelScope.launch(viewModelScope.coroutineContext + Dispatchers.IO) {
            teamRepo.insertTeam(team)
        }
    }

    fun updateTeam(team: Team) {
        viewModelScope.launch(Dispatchers.IO) {
            userRepo.updateTeam(team)
        }
    }

    fun updateTeamInfo(team: Team) {
        viewModelScope.launch(Dispatchers.IO) {
            teamRepo.updateTeamInfo(team)
        }
    }

    fun updateRole(wsID: String, userID: String, role: String) {
        viewModelScope.launch(viewModelScope.coroutineContext + Dispatchers.IO) {
            userRepo.updateRole(userID, wsID, role)
        }
    }

    /**
     * The builder starts only when the first observer becomes active, then forwards every value
     * from the repository's error-user LiveData.
     */
    private val errorUserObserver = liveData {
        emitSource(
            userRepo.getErrorUsers()
        )
    }

    fun getErrorUserObserver() = errorUserObserver

    fun userSecession(password: String, callBack: (ResultState<Unit>) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            userRepo.userSecession(password, callBack)
        }
    }

    fun checkUserPassword(password: String, callBack: (ResultState<Unit>) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            userRepo.checkPassword(password, callBack)
        }
    }

    fun getUserIdListObj() = userIdListObj

    fun getUserSearchKeyword() = userSearchKeyword

    fun getUserInfo(callback: suspend (me: User) -> Unit) {
        userRepo.getUserInfo(callback)
    }

    /**
     * Lookup and delivery are delegated to LocalUserInfoLoader, which runs on Dispatchers.IO.
     */
    fun getLocalUserInfo(wsID: String, callBack: suspend (me: User) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            LocalUserInfoLoader(callBack, this@UserViewModel, wsID).loadLocalUserInfo()
        }
    }

    /**
     * Uses the same minimum page size of 1 as convertWorkspaceUserList. callBack runs on the IO
     * coroutine.
     */
    fun getFileProjectUserList(wsID: String, searchKeyword: String, callBack: (PagedList<User>) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            val list = userRepo.getFileProjectUserList(wsID, searchKeyword)
            callBack(list.toPagedList(maxOf(list.size, 1))!!)
        }
    }

    /**
     * The list covers a channel or a direct message depending on isDm. The page size is at least
     * 1, and callBack runs off the main thread.
     */
    fun getUsersForFilter(wsID: String, chID: String, isDm: Boolean, searchKeyword: String, callBack: (PagedList<User>) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            val list = userRepo.getUsersForFilter(wsID, chID, isDm, searchKeyword)
            callBack(list.toPagedList(maxOf(list.size, 1))!!)
        }
    }

    suspend fun getCurrentUser(wsID: String): User? {
        return userRepo.getCurrentUser(wsID)
    }

    suspend fun getAllUsersByWsID(wsID: String): List<User> {
        return userRepo.getAllUsersByWsID(wsID)
    }

    fun getUserPreference(callback: (ResultState<UserPreference>) -> Unit) {
        userRepo.getUserPreference(callback)
    }

    /**
     * Runs through the inherited job helper under the tag "getJoinAbleMember" with an empty second
     * lambda. The other job-based methods follow the same pattern under their own tags.
     */
    fun getJoinAbleMember(wsID: String) {
        job("getJoinAbleMember", {
            userRepo.getJoinAbleMember(wsID) {
                _joinAbleMemberLiveData.postValue(it)
            }
        }, {})
    }

    fun getJoinAbleMemberByKeyword(wsID: String,keyword: String) {
        job("getJoinAbleMemberByKeyword", {
            userRepo.getJoinAbleMemberByKeyword(wsID,keyword) {
                _joinAbleMemberByKeywordLiveData.postValue(it)
            }
        }, {})
    }

    /**
     * The safe call skips the add silently when the list is null. add appends without checking for
     * an existing entry, so a team checked twice needs two unchecks.
     */
    fun checkTeam(data: Team) {
        selectedData.teams?.add(data)
    }

    fun checkUser(data: User) {
        selectedData.users?.add(data)
    }

    /**
     * remove takes out a single element that is equal by equals, leaving any duplicate in place.
     */
    fun uncheckTeam(data: Team) {
        selectedData.teams?.remove(data)
    }

    fun uncheckUser(data: User) {
        selectedData.users?.remove(data)
    }

    fun deleteTeam(teamID: String) {
        viewModelScope.launch(viewModelScope.coroutineContext + Dispatchers.IO) {
            teamRepo.deleteTeam(teamID)
        }
    }

    fun insertUser(data: User) {
        viewModelScope.launch(viewModelScope.coroutineContext + Dispatchers.IO) {
            userRepo.insertUser(data)
        }
    }

    fun insertUsers(data: List<User>) {
        viewModelScope.launch(viewModelScope.coroutineContext + Dispatchers.IO) {
            userRepo.insertUsers(data)
        }
    }

    fun updateUser(user: User, subType: String) {
        viewModelScope.launch(Dispatchers.IO) {
            userRepo.updateUser(user, subType)
        }
    }

    fun updateUserConnect(userID: String, subType: String) {
        viewModelScope.launch(Dispatchers.IO) {
            userRepo.updateUserConnect(userID, subType)
        }
    }

    fun updateUserCustomFiled(userID: String, field: UpdatedUserCustomField) {
        viewModelScope.launch(Dispatchers.IO) {
            userRepo.updateUserCustomFiled(userID, field)
        }
    }

    /**
     * With no dispatcher given, this runs on viewModelScope's main dispatcher.
     */
    fun updateMfa(userID: String, isMfaActive: Boolean) {
        viewModelScope.launch {
            userRepo.updateMfa(userID, isMfaActive)
        }
    }

    /**
     * Fire-and-forget; no result is delivered back through this ViewModel.
     */
    fun createFcmToken(token: String) {
        userRepo.requestAsync(CreateFcmTokenRequest(token))
    }

    fun removeWorkspaceUser(wsDomain: String, userId: String) {
        job("removeWorkspaceUser", {
            userRepo.removeWorkspaceUser(wsDomain, userId) {
                _removeUserResultLiveData.postValue(it)
            }
        }, {})
    }

    /**
     * Uses the job tag "transferUserMaster" and posts to _transferUserRoleLiveData.
     */
    fun transferUserRole(wsDomain: String, wsId: String, userId: String, role: String) {
        job("transferUserMaster", {
            userRepo.transferUserRole(wsDomain, wsId, userId, role) {
                _transferUserRoleLiveData.postValue(it)
            }
        }, {})
    }

    fun transferUserStatus(wsDomain: String, userId: String, status: String) {
        job("transferUserStatus", {
            userRepo.transferUserActive(wsDomain, userId, status){
                _transferUserStatusLiveData.postValue(it)
            }
        }, {})
    }

    fun inviteMentionUsers(url: String, callback: (ResultState<Any>) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            userRepo.inviteMentionUsers(url, callback)
        }
    }

    /**
     * InviteData takes its lists in the order channels, projects, users, teams, then wsId, which
     * differs from this method's parameter order.
     */
    fun inviteWorkspaceInvite(wsId: String, userIds: ArrayList<String>, teamIds: ArrayList<String>, chIds: ArrayList<String>, prjIds: ArrayList<String>){
        job("inviteWorkspaceInvite", {
            userRepo.inviteWorkspaceUser(InviteData(chIds, prjIds, userIds, teamIds, wsId)){
                _inviteWorkspaceResultLiveData.postValue(it)
            }
        }, {})
    }

    fun requestMemberListRemote(wsDomain: String)
    {
        userRepo.requestUsersByWsDomain(wsDomain)
    }

    /**
     * error defaults to a no-op. The repository receives callback first and error second, the
     * reverse of this signature.
     */
    fun requestEmail(error: (message: Int) -> Unit = {}, callback: suspend () -> Unit) {
        userRepo.requestEmail(callback,error)
    }
    /**
     * This overload limits the ID lookup to wsID; callBack runs after a launch on Dispatchers.IO.
     */
    fun getUsesByIDs(wsID: String, userIDs: List<String>, callBack: (members: List<User>) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            userRepo.getMemberListLocalByIDs(wsID, userIDs, callBack)
        }
    }

    /**
     * Unlike the getUsesByIDs overloads, this calls the repository on the caller's thread without
     * launching a coroutine.
     */
    fun getUserListLocalByIDs(userIDs: List<String>, callBack: (members: List<User>) -> Unit) {
        userRepo.getMemberListLocalByIDs(userIDs, callBack)
    }

    fun updateUserInfo(team: Team) {
        viewModelScope.launch(Dispatchers.IO) {
            teamRepo.updateUserInfo(team)
        }
    }

    // endregion
    fun getMemberUsers(wsID: String, ids: List<String>) = userRepo.getMemberUsersByIds(wsID, ids.toMutableList())

    /**
     * Defaults to the device's current time-zone ID with the auto flag "1". The repository's
     * result is dropped, and callBack takes no arguments.
     */
    fun setUserPreferenceLanguage(timezone: String = TimeZone.getDefault().id, timezoneAutoFlag: String = "1", language: String, callBack: () -> Unit) {
        userRepo.setUserPreferenceLanguage(timezone, timezoneAutoFlag, language){ callBack() }
    }

    /**
     * Null parts are forwarded as null; customFieldUserUpdateData and callback are required.
     */
    fun setUser(flag: Boolean, imagePart: MultipartBody.Part? = null,
        backgroundPart: RequestBody? = null,
        cropImagePart: RequestBody? = null,
        userTeamPart: RequestBody? = null,
        userGroup1Part: RequestBody? = null,
        userGroup2Part: RequestBody? = null,
            customFieldUserUpdateData: CustomFieldUserUpdateData,
                callback: (io.swit.base.database.model.ResultState<Any>) -> Unit) {
        userRepo.setUser(
            flag,
            imagePart,
            backgroundPart,
            cropImagePart,
            userTeamPart,
            userGroup1Part,
            userGroup2Part,
            customFieldUserUpdateData,callback)
    }

}
