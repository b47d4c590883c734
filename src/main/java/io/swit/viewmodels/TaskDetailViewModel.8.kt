package io.swit.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.di.LocalRemoteLiveData
import io.swit.base.database.model.CustomFieldAddOption
import io.swit.base.database.model.ResultState
import io.swit.base.database.model.SimpleTask
import io.swit.base.database.model.SimpleTaskStatusWithID
import io.swit.base.database.model.SubtaskHierarchy
import io.swit.base.database.model.Task
import io.swit.base.database.model.TaskEditResult
import io.swit.base.database.model.TaskEmail
import io.swit.base.database.model.TaskMoveResult
import io.swit.base.database.model.TaskRepo
import io.swit.base.database.model.TaskStatus
import io.swit.base.database.model.TaskTag
import io.swit.base.database.model.UserTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.t
import kotlinx.coroutines.launch

class TaskDetailViewModel(private val taskRepo: TaskRepo) : LocalRemoteLiveData<UserTask, String>() {
    var checkedTags: ArrayList<TaskTag>? = null
    var allTags: ArrayList<TaskTag>? = null
    var customStatusList: MutableLiveData<List<TaskStatus>> = MutableLiveData()

    var customStatusFilteredList: LiveData<List<TaskStatus>> = MutableLiveData()
    val taskIdHistory = ArrayList<String>()
    private val _subtaskHierarchyObserver = MutableLiveData<List<SubtaskHierarchy>>()
    val subtaskHierarchyObserver: LiveData<List<SubtaskHierarchy>>
        get() = _subtaskHierarchyObserver

    lateinit var taskMails: MutableLiveData<List<TaskEmail>>
    /**
     * Shares the repository's error stream rather than keeping one of its own, so errors from
     * every repository call reach this observer.
     */
    override var errorHandlerLiveData: t<ResultState<Any>> = taskRepo.errorHandlerLiveData
    private val checkboxCategoryOpenMap = HashMap<String, Boolean>()
    val tagsObserver = MutableLiveData<ResultState<List<TaskTag>>>()
    val subtaskObj = MutableLiveData<SubtaskData>()
    val subtasksObserver: LiveData<List<SimpleTask>> = MutableLiveData()
    var installInfoList: List<Any> = emptyList()
    var subTaskInfoList: List<Any> = emptyList()
    var detailsInfoList: List<Any> = emptyList()
    var customFieldInfoList: List<Any> = emptyList()
    var checkBoxInfoList: List<Any> = emptyList()
    val updateTemplateLiveData = MutableLiveData<ResultState<Unit>>()
    val updateDueTimeLiveData = MutableLiveData<ResultState<Unit>>()
    val updateUserInTaskObserver = MutableLiveData<ResultState<Unit>>()
    var customFieldPermitRole: String = ""
    var isDestroy = false

    fun getSubHierarchy(wsID: String, prjID: String, taskID: String, isRemote: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            // Posts from the IO dispatcher; observers receive the hierarchy on the main thread
            // through LiveData.
            _subtaskHierarchyObserver.l(taskRepo.getSubtaskHierarchy(wsID, prjID, taskID, isRemote))
        }
    }

    /**
     * The taskIDs argument is ignored; the lookup always uses taskIdHistory.
     */
    fun getSubTaskHierarchy(taskIDs: List<String>): List<SubtaskHierarchy> =
        taskRepo.getSubtaskHierarchyByTaskID(taskIdHistory)

    fun getTags(wsDomain: String, prjID: String, wsID: String, taskID: String) {
        // The returned Deferred is discarded, so any exception is held in it and never rethrown to
        // the caller.
        viewModelScope.async(Dispatchers.IO) {
            // Both tag lists are cleared before the fetch so callers can tell "not loaded yet"
            // (null) from a finished load. Each is set only when its own repository callback runs,
            // so either may still be null after the other arrives.
            allTags = null
            checkedTags = null
            taskRepo.getTags(wsDomain, prjID) { tags ->
                allTags = tags
            }
            taskRepo.getCheckedTags(wsID, prjID, taskID) { tags ->
                checkedTags = tags
            }
        }
    }

    suspend fun getTaskByID(taskID: String?): Task? = taskRepo.getTaskLocalById(taskID)

    fun getTaskDataList(logId: String, prjId: String, isEnabled: Boolean) {
        viewModelScope.async(Dispatchers.IO) {
            taskRepo.getTaskDataList(logId, prjId, isEnabled)
        }
    }

    fun getTaskDetailStatus(prjID: String, isRemote: Boolean, callBack: (List<SimpleTaskStatusWithID>) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            // The callback is invoked on the IO dispatcher thread, not the main thread, so callers
            // must switch threads before touching views.
            callBack(taskRepo.getTaskDetailStatus(prjID, isRemote))
        }
    }

    fun getTaskStatusListByPrjID(prjID: String) {
        taskRepo.getTaskStatusListByPrjID(prjID) { result ->
            if (result is ResultState.OnSuccess) {
                // When an IN_PROGRESS status exists, NOT_STARTED statuses are left out
                customStatusList.l(result.response.statuses.any { status ->
                    status.statusAttribute?.takeIf { attr -> attr == "IN_PROGRESS" } != null
                }.let { isInProgress ->
                    result.response.statuses.takeIf { isInProgress }?.filterNot { status ->
                        status.statusAttribute?.takeIf { attr -> attr == "NOT_STARTED" } != null
                    } ?: result.response.statuses
                }).also {
                    // Re-posts the current search text so the filtered status list is rebuilt from
                    // the new statuses; skipped while no search text has been set.
                    customStatusSearchTextLiveData.takeIf { liveData -> liveData.e() != null }?.let {
                        customStatusSearchTextLiveData.l(customStatusSearchTextLiveData.e())
                    }
                }
            }
        }
    }

    /**
     * Reports only whether any options exist; an empty list gives false.
     */
    fun isCheckHasOptions(list: List<CustomFieldAddOption>): Boolean {
        return list.isNotEmpty()
    }

    fun moveCustomField(wsID: String, prjID: String, fieldID: String, previousID: String, callback: () -> Unit) {
        taskRepo.moveCustomField(wsID, prjID, fieldID, previousID, callback)
    }

    fun removeBookmarkByTaskID(wsID: String, taskID: String) {
        taskRepo.removeBookmarkByTaskID(wsID, taskID)
    }

    fun requestCopySubtask(taskID: String, taskName: String, targetPrjID: String, targetTaskID: String, options: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // Runs on the IO dispatcher because the target task is read from local storage before
            // the copy can start.
            val columnID = taskRepo.getTaskLocalById(targetTaskID)?.columnID ?: ""
            val copy: (String) -> Unit = { copyColumnID ->
                taskRepo.copySubtask(taskID, taskName, targetPrjID, targetTaskID, copyColumnID, options)
            }
            // An empty string stands for "no column": a local task with a null columnID, or no
            // local task at all, falls back to the remote lookup.
            if (columnID.isNotEmpty()) {
                copy(columnID)
            } else {
                // No column known locally: take it from the task loaded from the server
                taskRepo.getRemoteTaskByTaskID(taskID) { result ->
                    if (result is ResultState.OnSuccess) {
                        // The remote task's columnID may also be null, and the copy then goes
                        // ahead with an empty column ID. If the remote load does not succeed,
                        // nothing is copied and no result is posted here.
                        copy(result.response.columnID ?: "")
                    }
                }
            }
        }
    }

    fun setAssigneeFromBacklogTask(
        wsDomain: String,
        prjID: String,
        taskID: String,
        userID: String,
        mode: String,
        isAssign: Boolean,
        callback: (ResultState<Any>) -> Unit
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            taskRepo.setAssigneeFromBacklogTask(wsDomain, prjID, taskID, userID, mode, isAssign, callback)
        }
    }

    fun setBookmarkByTaskID(wsID: String, taskID: String) {
        taskRepo.setBookmarkByTaskID(wsID, taskID)
    }

    fun setCheckboxCategoryOpenMap(type: String, value: Boolean) {
        // A later call with the same type overwrites the earlier open state.
        checkboxCategoryOpenMap[type] = value
    }

    private val _taskEditLiveData = MutableLiveData<ResultState<TaskEditResult>>()
    val taskEditObserver: LiveData<ResultState<TaskEditResult>>
        get() = _taskEditLiveData

    private val _taskMoveLiveData = MutableLiveData<ResultState<TaskMoveResult>>()
    val taskMoveLiveData: LiveData<ResultState<TaskMoveResult>>
        get() = _taskMoveLiveData
}
