/*
 * Backs a task picker. It reads local tasks as LiveData, starts remote fetches on the IO
 * dispatcher, and publishes already-selected tasks through selectedTasksObserver. combineForTasks
 * flattens columns and tasks into one display list, and it seeds collapsedTasksMap, so column
 * flags persist across calls.
 */
package io.swit.viewmodels

import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.Dispatchers
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.di.ViewModelListTemplate
import io.swit.base.database.model.ResultState
import io.swit.base.database.model.SelectTaskRepo
import io.swit.base.database.model.SelectableTaskWithColumn
import io.swit.base.database.model.SelectableTasksWithColumns
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class SelectTaskViewModel(private val taskRepo: SelectTaskRepo) :
    ViewModelListTemplate<Any, SelectTaskData>() {
    /**
     * Read-only view of the repository's error flow, so callers cannot emit into it.
     */
    override var errorHandlerLiveData: SharedFlow<ResultState<Any>> =
        taskRepo.errorHandlerLiveData.asSharedFlow()
    /**
     * Keyed by column ID; when true, that column's task rows follow its header.
     */
    var collapsedTasksMap = mutableMapOf<String, Boolean>()
    val selectedTasksObserver = MutableLiveData<ResultState<SelectableTasksWithColumns>>()

    override suspend fun loadLocal(obj: SelectTaskData): LiveData<ResultState<List<Any>>> {
        // Every emitted list is wrapped as a success state; this mapping never yields an error
        // state.
        return taskRepo.getLocalTasks(obj).map {
            ResultState.onSuccess(it)
        }
    }

    override fun loadRemote(obj: SelectTaskData, extra: Any?) {
        // Nothing is returned here.
        viewModelScope.launch(Dispatchers.IO) {
            taskRepo.getRemoteTasks(obj.wsID, obj.prjID)
        }
    }

    /**
     * request the already selected tasks
     */
    fun requestSelectedTasks(wsID: String, prjID: String) {
        viewModelScope.launch(Dispatchers.IO) {
            taskRepo.requestSelectedTasks(wsID, prjID) {
                // postValue can be called from any thread, which this IO coroutine requires.
                selectedTasksObserver.postValue(it)
            }

        }
    }

    fun combineForTasks(
        data: SelectableTasksWithColumns,
        searchValue: String = "",
        defaultCollapsed: Boolean = true
    ): List<SelectableTaskWithColumn> {
        val result = mutableListOf<SelectableTaskWithColumn>()
        val column = data.columns.firstOrNull()
        // Only the first column is checked. A "mytask" first column gives plain task rows with an
        // empty column ID and name, and no headers. An empty search string matches every title,
        // ignoring case.
        if (column?.colID == "mytask") {
            val tasks = data.tasks.filter {
                it.taskTitle.contains(
                    searchValue, true
                )
            }
            if (tasks.isEmpty()) return listOf()
            val models = tasks.map { SelectableTaskWithColumn("", "", task = it) }
            result.addAll(models)
        } else {
            // normal tasks
            for (column in data.columns) {
                if (collapsedTasksMap[column.colID] == null) {
                    collapsedTasksMap[column.colID] = defaultCollapsed
                }
                val tasks = data.tasks.filter {
                    // Column "B" matches on status attribute rather than column ID, so a task can
                    // also appear under its own column.
                    val addFlag = if (column.colID == "B") {
                        it.status?.statusAttribute == "NOT_STARTED"
                    } else {
                        it.columnID == column.colID
                    }
                    addFlag && it.taskTitle
                        .contains(searchValue, true)

                }
                if (tasks.isNotEmpty()) {
                    // The header carries the match count, and columns with no matches get no
                    // header. For example, 3 matches give 4 entries when the flag is true and 1
                    // entry when it is false.
                    val columnModel = SelectableTaskWithColumn(
                        column.colID, column.colName,
                        tasks.size
                    )
                    result.add(columnModel)
                    val isCollapsed = collapsedTasksMap[column.colID] == true
                    if (isCollapsed) {
                        val models = tasks.map {
                            SelectableTaskWithColumn(
                                column.colID,
                                column.colName,
                                task = it
                            )
                        }
                        result.addAll(models)
                    }
                }
            }
        }
        return result
    }
}
