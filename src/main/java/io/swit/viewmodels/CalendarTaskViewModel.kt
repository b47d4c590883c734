/*
 * Supplies the calendar view with tasks for a date and filter. loadLocal reads them from the
 * repository and wraps each list as a success, and loadRemote does nothing. changeViewFlow
 * replaces the current TaskDateData so that only the view flow changes.
 */
package io.swit.viewmodels
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import app.di.ViewModelListTemplate
import io.swit.base.database.model.ResultState
import io.swit.base.database.model.SimpleTask
import io.swit.base.database.model.TaskColumn
import io.swit.base.database.model.TaskRepo
import io.swit.base.database.model.ViewFlowEntity
import java.util.Date

class CalendarTaskViewModel(private val taskRepo: TaskRepo) :
    ViewModelListTemplate<SimpleTask, TaskDateData>() {
    override var errorHandlerLiveData: SharedFlow<ResultState<Any>> =
        taskRepo.errorHandlerLiveData.asSharedFlow()
    val dateSetLivedata = MutableLiveData<Date>()

    fun changeViewFlow(viewFlowEntity: ViewFlowEntity) {
        // If no TaskDateData has been set yet, nothing happens. setValue requires the main thread,
        // so callers must be on it.
        objMutableLiveData.value?.let {
            // The filter and date are copied from the current value, so only the view flow
            // changes.
            objMutableLiveData.setValue(TaskDateData(viewFlowEntity, it.filter, it.date))
        }
    }

    override suspend fun loadLocal(obj: TaskDateData): LiveData<ResultState<List<SimpleTask>>> =
        taskRepo.getLocalTasksByDateFilter(obj.filter, obj.date).map { ResultState.onSuccess(it) }

    override fun loadRemote(obj: TaskDateData, _simpleTask: SimpleTask?) {
    }

    /**
     * Each read builds a new TaskColumn titled "untitled" with type "calendar", so callers never
     * share an instance.
     */
    val calenderColumn: TaskColumn
        get() = TaskColumn("untitled", type = "calendar")
}
