/*
 * Exposes search and search-history operations to the UI by forwarding each call to a FindRepo.
 * Most writes, deletes and searches run as coroutines on the IO dispatcher inside viewModelScope,
 * so they stop when the view model is cleared and their completion is not reported back to the
 * caller. Searches hand their results to a caller-supplied callback, which the repo invokes.
 * History reads return the repo's LiveData directly. saveFindHistory also publishes the query
 * through searchLiveData before saving.
 */
package io.swit.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import io.swit.base.abstracts.BaseViewModel
import io.swit.base.database.model.CrossWorkspaceSearchHistory
import io.swit.base.database.model.FindRepo
import io.swit.base.database.model.QuickFindSearchHistory
import io.swit.base.database.model.ResultState
import io.swit.base.database.model.SearchInFilterResult
import io.swit.base.database.model.SearchQuery
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FindViewModel(private val findRepo: FindRepo) : BaseViewModel() {
    private val _searchLiveData = MutableLiveData<String>()
    /**
     * Read-only view of the most recent query passed to saveFindHistory.
     */
    val searchLiveData: LiveData<String> get() = _searchLiveData

    /**
     * The custom getter calls the repo on every access, so observers should keep one reference
     * rather than re-reading the property.
     */
    val crossWorkspaceSearchHistories: LiveData<ResultState<List<CrossWorkspaceSearchHistory>>>
        get() = findRepo.getSearchHistories()

    fun saveFindHistory(wsID: String, query: String, type: Int = QuickFindSearchHistory.COMPANY_TYPE) {
        // LiveData.value must be set on the main thread, so this runs before the IO coroutine is
        // launched.
        _searchLiveData.value = query
        viewModelScope.launch(Dispatchers.IO) {
            val search = QuickFindSearchHistory(query,
                wsID,
                type = type)
            findRepo.saveSearchHistory(search)
        }
    }

    fun delete(obj: QuickFindSearchHistory) {
        viewModelScope.launch(Dispatchers.IO) {
            findRepo.delete(obj)
        }
    }

    fun deleteAll(wsID: String, type: Int = QuickFindSearchHistory.COMPANY_TYPE) {
        viewModelScope.launch(Dispatchers.IO) {
            findRepo.deleteAll(wsID, type)
        }
    }

    fun deleteAllCrossWorkspaceSearchHistories() {
        viewModelScope.launch(Dispatchers.IO) {
            findRepo.deleteAll()
        }
    }

    fun deleteBySearchText(text: String, type: Int = QuickFindSearchHistory.MEMBER_TYPE) {
        // Unlike the other deletes, this runs on the caller's thread without a coroutine, and its
        // default type is MEMBER_TYPE rather than COMPANY_TYPE.
        findRepo.deleteBySearchText(text, type)
    }

    fun deleteCrossWorkspaceHistory(data: CrossWorkspaceSearchHistory) {
        viewModelScope.launch(Dispatchers.IO) {
            findRepo.delete(data)
        }
    }

    fun getSearchHistory(wsID: String, type: Int = QuickFindSearchHistory.COMPANY_TYPE): LiveData<ResultState<List<QuickFindSearchHistory>>> {
        return findRepo.getSearchHistory(wsID, type)
    }

    fun saveCrossWorkspaceSearchHistories(data: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val search = CrossWorkspaceSearchHistory(data)
            findRepo.saveCrossWorkspaceSearchHistory(search)
        }
    }

    /**
     * Paging values are strings, passed to the repo unchanged; for example, the defaults send from
     * "0" and cnt "1" with filter "all".
     */
    fun search(searchKeyword: String,
               filter: String = "all",
               subFilter: String = "",
               from: String = "0",
               cnt: String = "1",
               wsID: String = "",
               callback: (ResultState<Any>) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            findRepo.search(
                searchKeyword,
                filter,
                subFilter,
                from,
                cnt,
                wsID,
                callback
            )
        }
    }

    fun searchInFilter(query: String,
                       wsIDs: List<String>,
                       callback: (ResultState<SearchInFilterResult>) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            findRepo.searchInFilter(
                query,
                wsIDs,
                callback
            )
        }
    }

    /**
     * The whole query travels as one SearchQuery, and the results arrive through callback.
     */
    fun searchV5(searchQuery: SearchQuery, callback: (ResultState<Any>) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            findRepo.searchV5(searchQuery, callback)
        }
    }
}
