/*
 * Supplies paged group lists for a workspace and passes group actions on to GroupRepo. The list
 * flow first emits the local query, then after getRemoteData returns it swaps in a new query of
 * the same data. loadLocal and loadRemote give PagedListViewModel the same local and remote steps.
 * Inserts and leaves run on the IO dispatcher inside viewModelScope, so they stop when the view
 * model is cleared.
 */
package io.swit.viewmodels

import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList
import app.di.PagedListViewModel
import io.swit.base.database.model.Group
import io.swit.base.database.model.GroupRepo
import io.swit.base.database.model.ResultState
import io.swit.base.database.model.User
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class GroupViewModel(private val groupRepo: GroupRepo) :
    PagedListViewModel<Group, GroupsData>() {


    /**
     * Read-only view of the repository's shared error flow, so observers cannot emit into it.
     */
    override var errorHandlerLiveData: SharedFlow<ResultState<Any>> =
        groupRepo.errorHandlerLiveData.asSharedFlow()
    // Backing LiveData exposed through getGroupUserList
    private val _groupUserList = MutableLiveData<ResultState<List<User>>>()

    fun getGroupsNotUsedViewFlow(wsID: String, searchKeyword: String,isOnlyLocal: Boolean = false): LiveData<PagedList<Group>> {
        // distinctUntilChanged drops a PagedList that equals the last one sent, and the builder
        // runs on IO for as long as the view model's scope lives.
        return Transformations.distinctUntilChanged(liveData(context = this.viewModelScope.coroutineContext + Dispatchers.IO){
            val source = emitSource(groupRepo.getAll(wsID, searchKeyword))
            // When isOnlyLocal is true, the network call is skipped and the first local source
            // stays the only one.
            if(!isOnlyLocal) {
                try {
                    groupRepo.getRemoteData(wsID)
                    // The first source is removed before the second is added, so only one query
                    // feeds the LiveData. If getRemoteData throws, the local list stays shown and
                    // the error is only printed.
                    source.dispose()
                    emitSource(groupRepo.getAll(wsID, searchKeyword))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })

    }

    override suspend fun loadLocal(obj: GroupsData): LiveData<ResultState<PagedList<Group>>> {
        return Transformations.map(groupRepo.getAll(obj.wsID, obj.searchKeyword)) {
            ResultState.onSuccess(
                it
            )
        }
    }

    override fun loadRemote(obj: GroupsData, group: Group?) {
        groupRepo.getRemoteData(obj.wsID)
    }

    /**
     * Suspends for a lookup straight through the database's group DAO, not through a repository
     * method.
     */
    suspend fun getGroupInWorkspace(wsID: String, groupID: String): Group? =
        groupRepo.switAppDataBase.groupDao().findGroupByID(wsID,groupID)

    // Getter for the group user list LiveData
    fun getGroupUserList(): LiveData<ResultState<List<User>>> {
        return _groupUserList
    }
    /**
     * The callback gets the user IDs only on OnSuccess. For any other result state it is never
     * called.
     */
    fun groupIdFindUserIdList( wsId:String,gID: String,callBack: (List<String>?) -> Unit) {
        groupRepo.getUsersInGroup(wsId,gID,1) {
            if (it is ResultState.OnSuccess) {
                callBack(it.response.map { user-> user.userID })
            }
        }

    }

    fun insertGroup(group: Group){
        viewModelScope.launch(Dispatchers.IO){
           groupRepo.insertGroup(group)
        }
    }

    fun leaveGroup(group: Group){
        viewModelScope.launch(Dispatchers.IO){
            // Leaves by the group's gUserID, not by its group ID.
            groupRepo.leaveGroup(group.gUserID)
        }
    }


}
