package io.swit.viewmodels

import app.di.PagedListViewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.M_2
import androidx.lifecycle.c0_2
import androidx.paging.g_2
import androidx.paging.j

import io.swit.base.database.model.ResultState
import io.swit.base.database.model.TaskCustomFieldHistory
import io.swit.base.database.model.TaskHistory
import io.swit.base.database.model.TaskRepo

import kotlinx.coroutines.flow.f_2
import kotlinx.coroutines.flow.t

class TaskHistoryViewModel(private val taskRepo: TaskRepo) : PagedListViewModel<TaskHistory, TaskHistoryData>() {
    override var errorHandlerLiveData: t<ResultState<Any>> = f_2.a(taskRepo.errorHandlerLiveData)
    private val _customFieldActivity = M_2<ResultState<TaskCustomFieldHistory>>()
    val customFiledActivity: LiveData<ResultState<TaskCustomFieldHistory>>
        get() = _customFieldActivity

    fun getCustomFieldHistory(openID: Int, fieldID: String, prjID: String, index: Int, seq: String) {
        // Each callback result is posted as a success, so repeated calls overwrite the previous
        // activity for any field.
        taskRepo.getFieldActivityList(openID, fieldID, prjID, index, seq) {
            _customFieldActivity.l(ResultState.onSuccess(it))
        }
    }

    /**
     * The local page is mapped into a ResultState so observers receive it in the same wrapper that
     * errors arrive in.
     */
    override suspend fun loadLocal(obj: TaskHistoryData): LiveData<ResultState<j<TaskHistory>>> {
        // A very large page size keeps the whole history in a single page.
        val loadLocal = g_2.a(taskRepo.getLocalTaskHistories(obj.taskID), 99999)
        return c0_2.b(loadLocal, LoadLocalMapper<j<TaskHistory>, ResultState<j<TaskHistory>>>())
    }

    override fun loadRemote(obj: TaskHistoryData, afterItem: TaskHistory?) {
        // Nothing is returned here; fetched histories are expected to reach the screen through the
        // local source that loadLocal observes.
        taskRepo.getRemoteTaskHistories(obj.viewFlowEntity.wsDomain, obj.prjID, obj.taskID)
    }
}
