/*
 * Supplies the workspace-browsing screen with a paged list built from local repository data,
 * wrapping each list as a success. loadRemote does nothing, so fetching from the server happens
 * only through getBrowseWorkspace, which passes its arguments and callback to the repository.
 */
package io.swit.viewmodels
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.paging.PagedList
import androidx.paging.toLiveData
import app.di.PagedListViewModel
import io.swit.base.database.model.BrowseWorkspace
import io.swit.base.database.model.BrowseWorkspaceRepo
import io.swit.base.database.model.ResultState

class BrowseWorkspaceViewModel(private val browseWorkspaceRepo: BrowseWorkspaceRepo) :
    PagedListViewModel<BrowseWorkspace, String>() {

    override var errorHandlerLiveData: SharedFlow<ResultState<Any>> = browseWorkspaceRepo.errorHandlerLiveData.asSharedFlow()

    /**
     * toLiveData pages the repository source with the page settings from createPagedConfig, and
     * obj is used as the query key.
     */
    override suspend fun loadLocal(obj: String): LiveData<ResultState<PagedList<BrowseWorkspace>>> =
        browseWorkspaceRepo.getBrowseWorkspaceData(obj).toLiveData(config = createPagedConfig())
            .map { ResultState.onSuccess(it) }

    override fun loadRemote(obj: String, _result: BrowseWorkspace?) {
    }

    /**
     * The repository call is made directly on the caller's thread, not inside a coroutine.
     */
    fun getBrowseWorkspace(seq: String, filter: Int, callback: () -> Unit) {
        browseWorkspaceRepo.getBrowseWorkspace(seq, filter, callback)
    }
}
