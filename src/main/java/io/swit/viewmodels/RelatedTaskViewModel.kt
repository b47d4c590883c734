/*
 * Loads related-task data for the UI and publishes it through LiveData. Selectable candidates are
 * fetched on the IO dispatcher and posted to relatedTasksObserver. combineForRelatedTasks turns
 * that payload into one list of column header rows and task rows, filtered by a title search and
 * by the per-column state in collapsedRelatedTasksMap. The existing related tasks of a task are
 * fetched separately, each joined with its locally stored assignee, and posted to
 * relatedTaskListLiveData.
 */
package io.swit.viewmodels
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

import app.di.ViewModelListTemplate

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope

import io.swit.base.database.model.RelatedTaskRepo
import io.swit.base.database.model.RelatedTaskWithColumn
import io.swit.base.database.model.ResultState
import io.swit.base.database.model.SearchRelatedTask
import io.swit.base.database.model.SelectableRelatedTaskWithColumns
import io.swit.base.database.model.Task
import io.swit.base.database.model.TaskRepo
import io.swit.base.database.model.User
import io.swit.base.database.model.UserRelatedTask
import io.swit.base.database.model.UserRelatedTaskAdd
import io.swit.base.database.model.UserRepo

import kotlin.collections.emptyList

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class RelatedTaskViewModel(
    private val relatedTaskRepo: RelatedTaskRepo,
    private val userRepo: UserRepo,
    private val taskRepo: TaskRepo
) : ViewModelListTemplate<UserRelatedTaskAdd, SearchRelatedTask>() {
    private val _relatedTaskListLiveData = MutableLiveData<ResultState<List<Any>>>()
    val relatedTaskListLiveData: LiveData<ResultState<List<Any>>>
        get() = _relatedTaskListLiveData

    override var errorHandlerLiveData: SharedFlow<ResultState<Any>> =
        relatedTaskRepo.errorHandlerLiveData.asSharedFlow()

    /**
     * Keyed by column ID. Only a true value makes a column's task rows appear under its header;
     * any other value leaves the header alone.
     */
    var collapsedRelatedTasksMap = mutableMapOf<String, Boolean>()

    val relatedTasksObserver =
        MutableLiveData<ResultState<SelectableRelatedTaskWithColumns>>()
    val addedObserver = MutableLiveData<Boolean>()
    /**
     * Replaces the map instead of emptying it, and posts a loading state and false so observers
     * start fresh. postValue delivers these later on the main thread.
     */
    fun clear() {
        collapsedRelatedTasksMap = mutableMapOf()
        relatedTasksObserver.postValue(ResultState.OnLoading())
        addedObserver.postValue(false)
    }

    override fun loadRemote(obj: SearchRelatedTask, add: UserRelatedTaskAdd?) {
    }

    override suspend fun loadLocal(obj: SearchRelatedTask): LiveData<ResultState<List<UserRelatedTaskAdd>>> {
        return liveData {  }
    }

    /**
     * The repository call runs on the IO dispatcher, and its result is posted, so the callback may
     * run off the main thread.
     */
    fun requestSelectableRelatedTasks(wsID: String, prjID: String, taskID: String) {
        viewModelScope.launch(Dispatchers.IO) {
            relatedTaskRepo.requestSelectableRelatedTasks(wsID, prjID, taskID) { result ->
                relatedTasksObserver.postValue(result)
            }
        }
    }

    /**
     * The title match ignores case, and the empty default matches every task.
     */
    fun combineForRelatedTasks(
        data: SelectableRelatedTaskWithColumns,
        searchValue: String = ""
    ): List<RelatedTaskWithColumn> {
        val result = mutableListOf<RelatedTaskWithColumn>()
        // When the first column is "mytask", columns are ignored and only task rows without
        // headers are returned, or an empty list if none match.
        if (data.columns.firstOrNull()?.colID == "mytask") {
            val tasks = data.tasks.filter {
                it.taskTitle.contains(searchValue, true)
            }.mapTo(mutableListOf()) {
                RelatedTaskWithColumn("", "", task = it)
            }
            if (tasks.isEmpty()) return emptyList()
            result.addAll(tasks)
        } else {
            data.columns.forEach {
                // The first time a column is seen it is marked true; values set later are kept.
                if (collapsedRelatedTasksMap[it.colID] == null) collapsedRelatedTasksMap[it.colID] =
                    true
                val tasks = data.tasks.filter { selectableTask ->
                    // Column "B" also collects tasks that have no column
                    val diffCol = if (it.colID == "B") {
                        (selectableTask.colID.isEmpty() || selectableTask.colID == "B")
                    } else {
                        selectableTask.colID == it.colID
                    }
                    diffCol && selectableTask.taskTitle.contains(searchValue, true)
                }
                // A column with no matching tasks adds no rows. Otherwise a header row carries the
                // match count: a column with three matches and a false map entry yields only its
                // header, with count 3.
                if (tasks.isNotEmpty()) {
                    result.add(
                        RelatedTaskWithColumn(
                            it.colID,
                            it.colName,
                            tasks.size
                        )
                    )
                    if (collapsedRelatedTasksMap[it.colID] == true) {
                        result.addAll(tasks.mapTo(mutableListOf<RelatedTaskWithColumn>()) { selectableTask ->
                            RelatedTaskWithColumn(
                                it.colID,
                                it.colName,
                                task = selectableTask
                            )
                        })
                    }
                }
            }
        }
        return result
    }

    fun getRelatedTaskList(
        wsID: String,
        prjID: String,
        taskID: String,
    ) {
        relatedTaskRepo.getRelatedListTask(taskID, wsID, prjID) { remoteData ->
            viewModelScope.async(Dispatchers.IO) {
                val savedList = mutableListOf<UserRelatedTask>()
                // Each remote item is paired with a Task built from its fields; a missing taskDesc
                // becomes empty.
                remoteData.forEach {
                    val userDefault = User("")
                    // The local lookup runs only when an assignee ID is present. If the ID is
                    // empty or the lookup returns null, a User with an empty ID is used.
                    val userLocal = if (it.asnUserID.isNotEmpty()) {
                        userRepo.getUserLocalById(it.asnUserID)
                    } else null
                    val task = Task(
                        it.taskID,
                        it.taskTitle,
                        it.taskDesc ?: "",
                        it.taskColor,
                        it.taskSdt,
                        it.taskEdt,
                        it.step,
                        prjID = it.prjID,
                        priority = it.priority,
                        startDate = it.startDate,
                        endDate = it.endDate,
                    )
                    val data = UserRelatedTask(it, task, userLocal ?: userDefault)
                    savedList.add(data)
                }
                // This is posted once, after every item is processed, so observers receive the
                // whole list as one success state.
                _relatedTaskListLiveData.postValue(ResultState.onSuccess(savedList))
            }
        }
    }


}
