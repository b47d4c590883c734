/*
 * Exposes a paged approval list backed by ApprovalRepo, along with filter state and search history
 * kept per key. loadLocal wraps the repository's data source in a PagedList LiveData with a
 * boundary callback. loadRemote and refreshPagingData launch requests on Dispatchers.IO that
 * update the repository, and the query object held in objMutableLiveData drives both paths.
 * Search-history writes and deletes also run in viewModelScope, so callers get no result and the
 * work ends with the ViewModel.
 */
package io.swit.viewmodels
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList
import androidx.paging.toLiveData

import app.di.PagedListViewModel

import io.swit.base.database.model.Approval
import io.swit.base.database.model.ApprovalRepo
import io.swit.base.database.model.ApprovalSearchHistory
import io.swit.base.database.model.ResultState

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ApprovalListViewModel(private val approvalRepo: ApprovalRepo) :
    PagedListViewModel<Approval, ApprovalListData>() {
    override var errorHandlerLiveData: SharedFlow<ResultState<Any>> =
        approvalRepo.errorHandlerLiveData.asSharedFlow()
    private val _filterLiveData = MutableLiveData(ApprovalListFilterData())

    /**
     * With an approval, asks the repository to refresh around it. With null, switches the cursor
     * to eq_greater and reloads, because loadRemote ignores eq_less when it has no anchor. Does
     * nothing while no query object is set.
     */
    fun refreshPagingData(approval: Approval?) {
        val data = objMutableLiveData.value ?: return
        if (approval != null) {
            viewModelScope.launch(Dispatchers.IO) {
                approvalRepo.refreshPagingData(data, approval)
            }
        } else {
            data.cursorSortType = "eq_greater"
            loadRemote(data, null)
        }
    }

    override suspend fun loadLocal(obj: ApprovalListData): LiveData<ResultState<PagedList<Approval>>> {
        val dataSource = approvalRepo.getApprovalList(obj)
        // Pages hold 30 items and the first load asks for 60, and more is fetched when the list is
        // within 20 items of an end.
        val pagedListConfig = PagedList.Config.Builder()
            .setPrefetchDistance(20)
            .setPageSize(30)
            .setEnablePlaceholders(false)
            .setInitialLoadSizeHint(60)
            .build()

        return dataSource.toLiveData(
            config = pagedListConfig,
            boundaryCallback = createFrontEndBoundary(obj)
        ).map {
            ResultState.onSuccess(it)
        }
    }

    override fun loadRemote(obj: ApprovalListData, approval: Approval?) {
        // Paging with eq_less needs an anchor approval, so it returns here without a request when
        // approval is null.
        if (obj.cursorSortType == "eq_less" && approval == null) return
        viewModelScope.launch(Dispatchers.IO) {
            approvalRepo.requestApprovalList(obj, approval) {
                // Exactly 60 items counts as a full page, so more may exist in that direction; a
                // reply of 45 reports that no more remain.
                needToLoad(obj.cursorSortType, it.size == 60)
            }
        }
    }

    fun applyFilter(filter: ApprovalListFilterData) {
        _filterLiveData.value = filter
    }

    val filterLiveData: LiveData<ApprovalListFilterData> = _filterLiveData

    fun clearSearchHistory(searchKey: String) {
        viewModelScope.launch(Dispatchers.IO) {
            approvalRepo.clearSearchHistory(searchKey = searchKey)
        }
    }

    fun deleteSearchHistory(searchKey: String, searchValue: String) {
        viewModelScope.launch(Dispatchers.IO) {
            approvalRepo.deleteSearchHistory(ApprovalSearchHistory(searchValue, searchKey))
        }
    }

    suspend fun getSearchHistory(searchKey: String): List<ApprovalSearchHistory> {
        return approvalRepo.getSearchHistory(searchKey)
    }

    fun getSearchHistoryLiveData(
        searchKey: String
    ): LiveData<List<ApprovalSearchHistory>> {
        return approvalRepo.getSearchHistoryLiveData(searchKey)
    }

    fun saveSearchHistory(searchKey: String, searchValue: String, maxCount: Int = 20) {
        viewModelScope.launch(Dispatchers.IO) {
            val searchHistory = ApprovalSearchHistory(searchValue, searchKey)
            approvalRepo.saveSearchHistory(searchHistory, maxCount)
        }
    }

    fun saveSearchHistoryList(
        searchKey: String,
        searchValueList: List<String>,
        maxCount: Int = 20,
        callback: (() -> Unit)? = null
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            // Each value waits 1 ms, so building 20 entries takes at least 20 ms before the list
            // is saved.
            val searchHistoryList =
                searchValueList.map { searchValue: String ->
                    delay(1)
                    ApprovalSearchHistory(searchValue, searchKey)
                }
            approvalRepo.saveSearchHistoryList(searchHistoryList, maxCount, callback)
        }
    }
}
