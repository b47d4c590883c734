/*
 * Backs workspace member and team screens by turning repository and database queries into LiveData
 * for the UI. Most lookup lambdas follow one pattern: they first emit a local source, may then
 * call the server, and then swap in a fresh query so that stored rows reach the observer.
 * distinctUntilChanged drops repeated equal values. The paged user list runs through loadLocal and
 * loadRemote from PagedListViewModel, with factory holding the current paging source until it is
 * replaced or the view model is cleared. Write actions run in viewModelScope and report back
 * through caller callbacks.
 */
package io.swit.viewmodels

import app.utils.toLikePattern
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import androidx.lifecycle.LiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList
import androidx.paging.toLiveData
import app.di.PagedListViewModel
import io.swit.base.database.model.ResultState
import io.swit.base.database.model.Team
import io.swit.base.database.model.TeamRepo
import io.swit.base.database.model.User
import io.swit.base.database.model.WorkspaceTeam
import io.swit.base.database.model.WorkspaceUser
import io.swit.base.database.model.WorkspaceUserRepo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class WorkspaceUserViewModel(private val workspaceUserRepo: WorkspaceUserRepo, private val teamRepo: TeamRepo) : PagedListViewModel<User, WorkspaceUserData>() {

    /**
     * Set by loadLocal, which first clears any previous factory, and cleared and nulled in
     * onCleared, so at most one factory stays live at a time.
     */
    var factory: WorkspaceUserRepo.SearchWorksUserDataSourceFactory? = null

    override var errorHandlerLiveData: SharedFlow<ResultState<Any>> = workspaceUserRepo.errorHandlerLiveData.asSharedFlow()

    // Emits the cached user first, then refreshes it from the server and re-emits the stored row.
    val workspaceUser: (String, String) -> LiveData<User> = { wsID, userID ->
        liveData(viewModelScope.coroutineContext + Dispatchers.IO) {
            emitSource(workspaceUserRepo.switAppDataBase.workspaceUserDao().getLiveDataByID(userID).map { it.convertToUser() }).apply {
                try {
                    workspaceUserRepo.requestWorkspaceUser(wsID, userID)
                    // The cached source is disposed only after the request returns, so the UI
                    // keeps showing local data while it runs. If the request throws, the catch
                    // leaves the first source attached.
                    dispose()
                    emitSource(workspaceUserRepo.switAppDataBase.workspaceUserDao().getLiveDataByID(userID).map { it.convertToUser() })
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }.distinctUntilChanged()
    }

    /**
     * Reads only through the repository source, with no server refresh.
     */
    val usersInTeam: (String, String, List<String>) -> LiveData<List<User>> = { wsID, searchKeyword, userIDs ->
        liveData(viewModelScope.coroutineContext + Dispatchers.IO) {
            emitSource(workspaceUserRepo.getUsersInTeam(wsID, userIDs, searchKeyword))
        }.distinctUntilChanged()
    }

    val teamsInWorkspace: (String, String, Boolean) -> LiveData<List<Team>> = { wsID, searchKeyword, isOnlyLocal ->
        liveData(viewModelScope.coroutineContext + Dispatchers.IO) {
            // The keyword goes through toLikePattern before each DAO query. When isOnlyLocal is
            // true, the first source is kept and no request is made.
            emitSource(teamRepo.switAppDataBase.workspaceTeamDao().getTeamsInWorkspace(toLikePattern(searchKeyword)).map { it.map { it.convertToTeam() } }).apply {
                if (!isOnlyLocal) {
                    try {
                        teamRepo.requestWorkspaceTeamsByWsID(wsID)
                        dispose()
                        emitSource(teamRepo.switAppDataBase.workspaceTeamDao().getTeamsInWorkspace(toLikePattern(searchKeyword)).map { it.map { it.convertToTeam() } })
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }.distinctUntilChanged()
    }

    val teamInWorkspace: (String, String, Boolean) -> LiveData<WorkspaceTeam?> = { wsID, teamID, isLocal ->
        liveData(viewModelScope.coroutineContext + Dispatchers.IO) {
            // The source is not swapped after the request, and when isLocal is true the request is
            // skipped.
            emitSource(teamRepo.findWorkspaceTeamWithID(teamID))
            if (!isLocal) teamRepo.requestWorkspaceUsersInTeam(wsID, teamID)
        }.distinctUntilChanged()
    }

    val workspaceUsersInGroup: (String, String, String, Boolean, List<String>) -> LiveData<List<User>> = { wsID, groupID, searchKeyword, isOnlyLocal, userIDs ->
        liveData(viewModelScope.coroutineContext + Dispatchers.IO) {
            // The local query filters by userIDs and searchKeyword. groupID is used only for the
            // server request.
            emitSource(workspaceUserRepo.getUsersInGroup(wsID, userIDs, searchKeyword)).apply {
                if (!isOnlyLocal) {
                    try {
                        workspaceUserRepo.requestUsersInGroup(wsID, groupID)
                        dispose()
                        emitSource(workspaceUserRepo.getUsersInGroup(wsID, userIDs, searchKeyword))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }.distinctUntilChanged()
    }

    override fun onCleared() {
        super.onCleared()
        // The factory is cleared here so that no paging source outlives the view model.
        factory?.clear()
        factory = null
    }

    override suspend fun loadLocal(obj: WorkspaceUserData): LiveData<ResultState<PagedList<User>>> {
        factory?.clear()
        // The factory is scoped by wsID and searchKeyword, so each new search builds a new factory
        // instead of reusing the old one.
        factory = workspaceUserRepo.SearchWorksUserDataSourceFactory("WORKSPACE_USER_TABLE", obj.wsID, obj.searchKeyword)
        // The !! cannot fail here, because factory was assigned on the line above. Every PagedList
        // is wrapped as ResultState.onSuccess.
        return factory!!.toLiveData(createPagedConfig()).map { ResultState.onSuccess(it) }
    }

    override fun loadRemote(obj: WorkspaceUserData, user: User?) {
        // Only wsDomain is used, and the user argument plays no part.
        workspaceUserRepo.requestUsersNotUsedViewFlow(obj.wsDomain)
    }

    fun requestLeaveUser(wsDomain: String, userID: String, callback: (ResultState<Any>) -> Unit = {}) {
        // Launching in viewModelScope ties the request to the view model's lifetime. Results come
        // back only through callback, which does nothing by default.
        viewModelScope.launch {
            workspaceUserRepo.requestLeaveUser(wsDomain, userID, callback)
        }
    }

    fun requestUpdateUserRole(wsDomain: String, userID: String, role: String, callback: (ResultState<Any>) -> Unit = {}) {
        viewModelScope.launch {
            workspaceUserRepo.requestUpdateUserRole(wsDomain, userID, role, callback)
        }
    }

    fun requestUpdateUserStatus(wsDomain: String, userID: String, role: String, callback: (ResultState<Any>) -> Unit = {}) {
        viewModelScope.launch {
            // The value named role is forwarded unchanged as the status argument.
            workspaceUserRepo.requestUpdateUserStatus(wsDomain, userID, role, callback)
        }
    }

    fun getMemberUsers(ids: List<String>): LiveData<PagedList<User>> {
        return workspaceUserRepo.getMemberUsersByIds(ids)
    }

    fun insertUser(data: WorkspaceUser) {
        // The insert runs on Dispatchers.IO, off the caller's thread.
        viewModelScope.launch(viewModelScope.coroutineContext + Dispatchers.IO) {
            workspaceUserRepo.insertUser(data)
        }
    }

    fun insertUsers(data: List<WorkspaceUser>) {
        viewModelScope.launch(viewModelScope.coroutineContext + Dispatchers.IO) {
            workspaceUserRepo.insertUsers(data)
        }
    }

    fun updateUser(user: User, subType: String) {
        // Runs directly on the caller's thread, without launching a coroutine.
        workspaceUserRepo.updateUser(user, subType)
    }
}
