package io.swit.viewmodels

import androidx.lifecycle.M_2
import androidx.lifecycle.viewModelScope
import app.di.LocalRemoteLiveData
import io.swit.base.database.model.DueTime
import io.swit.base.database.model.RecurringParams
import io.swit.base.database.model.ResultState
import io.swit.base.database.model.SimpleTaskStatusWithID
import io.swit.base.database.model.Task
import io.swit.base.database.model.TaskEmail
import io.swit.base.database.model.TaskRepo
import io.swit.base.database.model.UserTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// Task sharing, update and tagging actions. Coroutine work runs in the view
// model scope; results are reported to live data owned by the class.
class TaskDetailViewModel(private val taskRepo: TaskRepo) : LocalRemoteLiveData<UserTask, String>() {
    /**
     * Unlike the overview map this one has no public getter, so its state is only written here.
     */
    private var relatedCategoryOpenMap: HashMap<Int, Boolean> = HashMap()

    var subTaskInfoList: List<Any> = emptyList()
    var overViewCategoryOpenMap: HashMap<Int, Boolean> = HashMap()
        /**
         * Writes go through setOverViewCategoryOpenMap; the map keeps the last open state per
         * category id.
         */
        private set
    var relatedTaskList: List<Any> = emptyList()
    lateinit var taskMails: M_2<List<TaskEmail>>

    var selectedStatus: SimpleTaskStatusWithID? = null
    var taskIdHistory = ArrayList<String>()

    fun setMultiTag(taskID: String, selectTagIDs: List<String>) {
        // Launched in viewModelScope, so the work is cancelled when the view model is cleared; a
        // tag update still in flight at that point may not finish.
        viewModelScope.launch(Dispatchers.b()) {
            taskRepo.setMultiTag(taskID, selectTagIDs)
        }
    }

    fun setOverViewCategoryOpenMap(categoryId: Int, isOpen: Boolean) {
        overViewCategoryOpenMap[categoryId] = isOpen
    }

    fun setRelatedCategoryOpenMap(categoryId: Int, isOpen: Boolean) {
        relatedCategoryOpenMap[categoryId] = isOpen
    }

    fun setUpdatedTask(task: Task) {
        taskRepo.setUpdatedTask(task)
    }

    /**
     * The callback is passed straight to the repository and may be invoked off the main thread,
     * since the call is launched on a background dispatcher.
     */
    fun shareToChannel(chID: String, taskID: String, callback: (ResultState<Any>) -> Unit) {
        viewModelScope.launch(Dispatchers.b()) {
            taskRepo.shareToChannel(chID, taskID, callback)
        }
    }

    fun shareToDirectChannel(roomId: String, taskId: String, callback: (ResultState<Any>) -> Unit) {
        viewModelScope.launch(Dispatchers.b()) {
            taskRepo.shareToDirectChannel(roomId, taskId, callback)
        }
    }

    fun shareToMultiChannel(
        chIDs: String,
        id: String,
        subID: String,
        content: String,
        callback: (ResultState<Any>) -> Unit,
    ) {
        viewModelScope.launch(Dispatchers.b()) {
            taskRepo.shareToMultiChannel(chIDs, id, subID, content, callback)
        }
    }

    fun shareToMultiDirectChannel(
        roomIDs: String,
        id: String,
        subID: String,
        content: String,
        callback: (ResultState<Any>) -> Unit,
    ) {
        viewModelScope.launch(Dispatchers.b()) {
            taskRepo.shareToMultiDirectChannel(roomIDs, id, subID, content, callback)
        }
    }

    fun toggleEnableCustomField(
        wsID: String,
        prjID: String,
        fieldID: String,
        taskID: String,
        enable: Boolean,
        callback: (ResultState<Unit>) -> Unit,
    ) {
        // Unlike the share and bookmark calls, this runs on the caller's thread with no coroutine;
        // any threading is left to the repository.
        taskRepo.toggleEnableCustomField(wsID, prjID, fieldID, taskID, enable, callback)
    }

    fun updateBookmarkByTaskID(taskID: String, isBookmark: Boolean) {
        viewModelScope.launch(Dispatchers.b()) {
            taskRepo.updateBookmarkByTaskID(taskID, isBookmark)
        }
    }

    fun updateDueTime(taskID: String, dueTime: DueTime) {
        // Results from this call go to updateDueTimeLiveData rather than to a caller callback, so
        // the screen must observe that live data to see success or failure.
        taskRepo.updateDueTime(taskID, dueTime, "SE") {
            updateDueTimeLiveData.l(it)
        }
    }

    fun updateTemplate(taskID: String, prjID: String, recurring: RecurringParams) {
        taskRepo.updateTemplate(prjID, taskID, recurring) {
            updateTemplateLiveData.l(it)
        }
    }

    fun updateUserInTask(
        taskID: String,
        assignees: String,
        role: String,
        notify: Boolean,
        callback: () -> Unit,
    ) {
        // The repository result is reported to updateUserInTaskObserver before the caller's
        // callback runs, so an observer and the callback see the result in that order.
        taskRepo.updateUserInTask(taskID, assignees, role, notify) {
            updateUserInTaskObserver.l(it)
            callback.invoke()
        }
    }

    fun updateUserInTaskForFree(taskID: String, userID: String) {
        taskRepo.updateUserInTaskForFree(taskID, userID) {
            updateUserInTaskObserver.l(it)
        }
    }
}
