/*
 * Backs a task's history view. loadLocal turns the repository's stored histories for one task into
 * paged LiveData, and wraps each emitted list as a success ResultState. loadRemote asks the
 * repository for remote histories of the same task, using the workspace domain, project ID and
 * task ID held in TaskHistoryData. Errors reach observers only through the repository's shared
 * flow. Custom field history is loaded on its own through a repository callback and exposed as
 * read-only LiveData.
 */
package io.swit.viewmodels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.paging.PagedList
import androidx.paging.toLiveData
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

import app.di.PagedListViewModel

import androidx.lifecycle.LiveData

import io.swit.base.database.model.ResultState
import io.swit.base.database.model.TaskCustomFieldHistory
import io.swit.base.database.model.TaskHistory
import io.swit.base.database.model.TaskRepo

class TaskHistoryViewModel(private val taskRepo: TaskRepo) : PagedListViewModel<TaskHistory, TaskHistoryData>() {
    /**
     * asSharedFlow gives a read-only view, so observers can't emit into the repository's error
     * flow.
     */
    override var errorHandlerLiveData: SharedFlow<ResultState<Any>> = taskRepo.errorHandlerLiveData.asSharedFlow()
    private val _customFieldActivity = MutableLiveData<ResultState<TaskCustomFieldHistory>>()
    /**
     * Exposes the mutable backing field as plain LiveData, so only this view model can push
     * values.
     */
    val customFiledActivity: LiveData<ResultState<TaskCustomFieldHistory>>
        get() = _customFieldActivity

    fun getCustomFieldHistory(openID: Int, fieldID: String, prjID: String, index: Int, seq: String) {
        taskRepo.getFieldActivityList(openID, fieldID, prjID, index, seq) {
            // postValue works from any thread, so it doesn't matter which thread the repository
            // callback runs on.
            _customFieldActivity.postValue(ResultState.onSuccess(it))
        }
    }

    override suspend fun loadLocal(obj: TaskHistoryData): LiveData<ResultState<PagedList<TaskHistory>>> {
        // A very large page size keeps the whole history in a single page.
        val loadLocal = taskRepo.getLocalTaskHistories(obj.taskID).toLiveData(99999)
        // Each time the paged list changes, the mapper re-wraps it, so observers get a fresh
        // ResultState.
        return Transformations.map(loadLocal, LoadLocalMapper<PagedList<TaskHistory>, ResultState<PagedList<TaskHistory>>>())
    }

    override fun loadRemote(obj: TaskHistoryData, afterItem: TaskHistory?) {
        // The workspace domain comes from the view flow entity, not from TaskHistoryData's own
        // fields.
        taskRepo.getRemoteTaskHistories(obj.viewFlowEntity.wsDomain, obj.prjID, obj.taskID, null, ArrayList())
    }
}
