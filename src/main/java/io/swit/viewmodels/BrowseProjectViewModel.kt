/*
 * Supplies the project-browsing screen with workspace projects. loadLocal and loadRemote both take
 * their workspace ID, filter and keyword from BrowseProjectData. Local rows arrive from the
 * repository as paged LiveData, and remote refreshes run as coroutines on the IO dispatcher in
 * viewModelScope. Archived projects are sorted and posted to one of two LiveData lists, chosen by
 * the join flag. Create, join, count and view-state calls go to the repository, and results come
 * back through callbacks.
 */
package io.swit.viewmodels
import app.utils.toLikePattern
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList
import app.di.PagedListViewModel
import app.utils.sortByNatural
import io.swit.base.database.model.BrowseProject
import io.swit.base.database.model.BrowseProjectRepo
import io.swit.base.database.model.ResultState
import io.swit.base.database.model.User
import kotlinx.coroutines.launch

class BrowseProjectViewModel(private val browseProjectRepo: BrowseProjectRepo) :
    PagedListViewModel<BrowseProject, BrowseProjectData>() {

    /**
     * asSharedFlow gives a read-only view, so collectors see the repository's emissions but cannot
     * emit into them.
     */
    override var errorHandlerLiveData: SharedFlow<ResultState<Any>> = browseProjectRepo.errorHandlerLiveData.asSharedFlow()
    /**
     * Only getAllArchivedProject writes to this list and to the join list below: isJoin 0 goes
     * here, any other value goes to the join list.
     */
    private val _sortBrowseProjectList = MutableLiveData<List<BrowseProject>>()
    val sortBrowseProjectList: LiveData<List<BrowseProject>> get() = _sortBrowseProjectList
    private val _sortBrowseJoinProjectList = MutableLiveData<List<BrowseProject>>()
    val sortBrowseJoinProjectList: LiveData<List<BrowseProject>> get() = _sortBrowseJoinProjectList
    val searchLiveData: MutableLiveData<String> = MutableLiveData()

    /**
     * Each paged list the repository emits is wrapped as a success, and this mapping never
     * produces a failure state.
     */
    override suspend fun loadLocal(obj: BrowseProjectData): LiveData<ResultState<PagedList<BrowseProject>>> =
        browseProjectRepo.getAll(obj.viewFlowEntity.wsID, obj.filter, obj.searchKeyword).map {
            ResultState.onSuccess(it)
        }

    override fun loadRemote(obj: BrowseProjectData, _result: BrowseProject?) {
        // The coroutine is cancelled with the view model, so a refresh still running when the
        // screen is cleared is dropped.
        viewModelScope.launch(Dispatchers.IO) {
            obj.viewFlowEntity.wsID.let {
                // filter 3 loads the workspace invitations, filter 1 marks the project view
                if (obj.filter == 3) {
                    browseProjectRepo.getWSInviteRemoteData(it, User.getCurrentUserID())
                } else {
                    val isProjectView = obj.filter == 1
                    // The joined request and then the not-joined request run one after the other
                    // in the same coroutine, not in parallel.
                    browseProjectRepo.requestJoinedProject(it, isProjectView, User.getCurrentUserID())
                    browseProjectRepo.requestNotJoinedProject(it, isProjectView, User.getCurrentUserID())
                }
            }
        }
    }

    fun createProject(
        wsDomain: String,
        name: String,
        desc: String,
        mode: String,
        type: String,
        users: String,
        callback: ((resultState: ResultState<Any?>) -> Unit)
    ) = browseProjectRepo.createProject(wsDomain, name, desc, mode, type, users, callback)

    fun joinProject(wsDomain: String, prjID: String, callback: ((resultState: ResultState<Any?>) -> Unit)) =
        browseProjectRepo.joinProject(wsDomain, prjID, callback)

    /**
     * 更新單一專案資料
     */
    fun updateViewState(prjID: String, visible: Int) {
        // Runs on IO so the repository update stays off the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            browseProjectRepo.getUpdateViewState(prjID, visible)
        }
    }

    /**
     * The callback runs on an IO thread, not the main thread. Pair.first counts joined projects
     * (flag 1) and Pair.second counts the rest (flag 0). The keyword is converted with
     * toLikePattern before each count.
     */
    fun getInitCount(wsID: String, keyword: String = "", callBack: ((Pair<Int, Int>) -> Unit)) {
        viewModelScope.launch(Dispatchers.IO) {
            val joinCount = browseProjectRepo.getInitCount(wsID, 1, toLikePattern(keyword))
            val restCount = browseProjectRepo.getInitCount(wsID, 0, toLikePattern(keyword))
            callBack.invoke(Pair(joinCount, restCount))
        }
    }

    /**
     * Unlike getInitCount, searchKeyword is passed to the repository as given. The default isJoin
     * of 0 sends the result to sortBrowseProjectList.
     */
    fun getAllArchivedProject(wsID: String, isJoin: Int = 0, searchKeyword: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // A mutable copy is needed because sortByNatural sorts the list in place by project name.
            val prjArchList = browseProjectRepo.getAllArchivedProject(wsID, isJoin, searchKeyword).toMutableList()
            prjArchList.sortByNatural { it.prjName }
            when (isJoin) {
                // postValue is used because this runs on an IO thread, where LiveData.setValue is
                // not allowed.
                0 -> _sortBrowseProjectList.postValue(prjArchList)
                else -> _sortBrowseJoinProjectList.postValue(prjArchList)
            }
        }
    }
}
