/*
 * Keeps two in-memory workspace lists for a workspace picker and publishes them through LiveData
 * as success results, alongside a paged search over the repository. getWorkspacesPublic fills the
 * public list, which the two search-list builders read. getWorkspaceListWithSort fills the sorted
 * list, which sortWorkspaceListSearch filters. Until each load's callback has run, its list is
 * empty, so the searches built on it return no workspaces. Repository errors reach observers
 * through a separate shared flow.
 */
package io.swit.viewmodels
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

import app.di.PagedListViewModel

import app.utils.toPagedList

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList
import androidx.paging.toLiveData

import io.swit.R
import io.swit.SwitApplication
import io.swit.base.database.model.MemberFilterListItem
import io.swit.base.database.model.ResultState
import io.swit.base.database.model.ResultState.Companion.onSuccess
import io.swit.base.database.model.Workspace
import io.swit.base.database.model.WorkspaceRepo

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SelectWorkspaceViewModel(private val workspaceRepo: WorkspaceRepo) :
    PagedListViewModel<Workspace, SelectWorkspaceData>() {
    /**
     * Read-only view of the repository's error flow, so the same failures are seen here without
     * this class emitting them.
     */
    override var errorHandlerLiveData: SharedFlow<ResultState<Any>> =
        workspaceRepo.errorHandlerLiveData.asSharedFlow()

    private var sortedWorkspaceList: List<Workspace> = listOf()
    private val _sortWorkspaceListLiveData: MutableLiveData<ResultState<List<Workspace>>> =
        MutableLiveData()

    val sortWorkspaceListLiveData: LiveData<ResultState<List<Workspace>>>
        get() = _sortWorkspaceListLiveData

    private var publicWorkspaceList: List<Workspace> = listOf()
    private val _publicWorkspaceListLiveData: MutableLiveData<ResultState<List<Workspace>>> =
        MutableLiveData()

    /**
     * Each workspace is kept on its item here, unlike the paged variant below, which stores only
     * ID and name.
     */
    fun getSortWorkspaceSearchList() = publicWorkspaceList.map {
        MemberFilterListItem(
            itemID = it.wsID,
            name = it.wsName,
            workspace = it
        )
    }
    val publicWorkspaceListLiveData: LiveData<ResultState<List<Workspace>>>
        get() = _publicWorkspaceListLiveData

    /**
     * Builds a single-page list with an "ALL" entry first: for names Design, Dev, Ops and query
     * "de", the result is ALL, Design, Dev.
     */
    fun getSortWorkspaceSearchPagedList(query: String): PagedList<MemberFilterListItem> {
        val listWorkspace =
            if (query.isEmpty()) {
                publicWorkspaceList
                    .map {
                        MemberFilterListItem(
                            itemID = it.wsID,
                            name = it.wsName,
                        )
                    }
            } else {
                // Names are lowercased but the query is compared as given, so a query containing
                // uppercase letters matches nothing.
                publicWorkspaceList.filter { it.wsName.lowercase().contains(query) }
                    .map {
                        MemberFilterListItem(
                            itemID = it.wsID,
                            name = it.wsName,
                        )
                    }
            }.toMutableList()
        // Inserted after filtering, so the list always has at least this one entry, even when no
        // workspace matches.
        listWorkspace.add(
            0,
            MemberFilterListItem(
                itemID = "ALL",
                name = SwitApplication.appContextHelper
                    .getString(R.string.mob_all_workspaces)
            )
        )
        // The page size equals the item count, so everything fits in one page; a null result
        // throws here.
        return listWorkspace.toPagedList(
            listWorkspace.size
        )!!
    }

    fun getWorkspacesPublic() {
        // One list shared by both nested callbacks, so its order follows the order in which the
        // callbacks run.
        val resultList = arrayListOf<Workspace>()
        // Sorted workspaces come first, public workspaces are appended after them
        workspaceRepo.getWorkspaceListWithSort { result ->
            if (result is ResultState.OnSuccess) {
                resultList.addAll(result.response)
            } else {
                resultList.addAll(emptyList())
            }
            workspaceRepo.getWorkspaceListPublic { publicList ->
                resultList.addAll(publicList)
                // The searches read this field, so they see the combined list only after both
                // requests have answered.
                publicWorkspaceList = resultList
                // A success is always published here, even if the sorted request failed; the
                // callback runs off the main thread, so the value is posted.
                _publicWorkspaceListLiveData.postValue(ResultState.onSuccess(resultList))
            }
        }
    }

    /**
     * Every call loads the local workspaces, but they are used only when the sorted request fails.
     */
    fun getWorkspaceListWithSort() {
        workspaceRepo.getWorkspaceListWithSort { result ->
            viewModelScope.launch {
                val localWorkspaceList = workspaceRepo.getLocalWorkspaces()
                withContext(Dispatchers.Main) {
                    // Whichever source is chosen, observers receive it wrapped as a success.
                    sortedWorkspaceList = if (result is ResultState.OnSuccess) {
                        result.response
                    } else {
                        localWorkspaceList
                    }
                }
                _sortWorkspaceListLiveData.setValue(
                    onSuccess(
                        sortedWorkspaceList
                    )
                )
            }
        }
    }

    /**
     * Filters without replacing sortedWorkspaceList, so an empty query, which every name contains,
     * publishes the full list again.
     */
    fun sortWorkspaceListSearch(query: String) {
        val searchSortList = sortedWorkspaceList.filter { it.wsName.lowercase().contains(query) }
        _sortWorkspaceListLiveData.setValue(onSuccess(searchSortList))
    }

    /**
     * Searches the repository by the keyword and turns the result into paged LiveData, wrapping
     * each PagedList as a success.
     */
    override suspend fun loadLocal(obj: SelectWorkspaceData): LiveData<ResultState<PagedList<Workspace>>> {
        return workspaceRepo.searchWorkspaces(
            obj.searchKeyword
        ).toLiveData(99999).map { onSuccess(it) }
    }

    /**
     * obj and dataItem are not used; the fetch runs on the IO dispatcher in viewModelScope, so
     * clearing the ViewModel cancels it.
     */
    override fun loadRemote(obj: SelectWorkspaceData, dataItem: Workspace?) {
        viewModelScope.launch(Dispatchers.IO) { workspaceRepo.getWorkspaces() }
    }
}
