package io.swit.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.di.LocalRemoteLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import io.swit.base.database.model.ChannelListItem
import io.swit.base.database.model.CustomFieldInUse
import io.swit.base.database.model.DueTime
import io.swit.base.database.model.ResultState
import io.swit.base.database.model.SimpleTaskStatusWithID
import io.swit.base.database.model.SimpleUser
import io.swit.base.database.model.Task
import io.swit.base.database.model.TaskCustomFieldManagerContent
import io.swit.base.database.model.TaskRepo
import io.swit.base.database.model.TaskStatus
import io.swit.base.database.model.TaskTag
import io.swit.base.database.model.UserTask
import io.swit.base.database.model.ViewFlowRepo
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.t
import kotlinx.coroutines.launch

@HiltViewModel
class TaskDetailViewModel @Inject constructor(
    val taskRepo: TaskRepo, private val viewFlowRepo: ViewFlowRepo
) : LocalRemoteLiveData<UserTask?, String?>() {

    override var errorHandlerLiveData: t<ResultState<Any>>
    /**
     * Open or closed state per related-task category, keyed by an Int type. A missing key reads as
     * open.
     */
    private var relatedCategoryOpenMap: HashMap<Int, Boolean> = HashMap()
    /**
     * Open or closed state per checkbox category, keyed by a String type. A missing key reads as
     * open.
     */
    private var checkboxCategoryOpenMap: HashMap<String, Boolean> = HashMap()
    var allTags: ArrayList<TaskTag> = ArrayList()
    private val _remoteErrorLiveData = MutableLiveData<ResultState<Task?>?>()
    val remoteErrorLiveData: LiveData<ResultState<Task?>?>
        get() = _remoteErrorLiveData
    private var _installedApps = MutableLiveData<List<Any>>()
    val installedApps: LiveData<List<Any>>
        get() = _installedApps
    var installInfoList: List<Any> = emptyList()

    val searchShareToChannel = MutableLiveData<ShareChannelData>()
    val shareChannelLiveData: LiveData<List<ChannelListItem>>
    val layoutChangeObserver = MutableLiveData<CommentLayoutData?>()
    val createdTitleObserver = MutableLiveData<Boolean>()
    val selectedAssigneesObserver = MutableLiveData<List<SimpleUser>>()
    val selectedDueTimeObserver = MutableLiveData<DueTimeData?>()
    var selectedStatus: SimpleTaskStatusWithID? = null
    val remoteCopyTaskObserver = MutableLiveData<ResultState<String?>?>()
    val remoteMoveTaskObserver = MutableLiveData<ResultState<String?>?>()
    private val _fieldListLiveData = MutableLiveData<ResultState<List<Any>?>?>()
    val fieldListLiveData: LiveData<ResultState<List<Any>?>?>
        get() = _fieldListLiveData
    private val _fieldEditListLiveData = MutableLiveData<ResultState<List<Any>?>?>()
    val fieldEditListLiveData: LiveData<ResultState<List<Any>?>?>
        get() = _fieldEditListLiveData
    var customMyFieldList: List<TaskCustomFieldManagerContent> = emptyList()
    private var _customFieldAddList = MutableLiveData<ResultState<List<Any>?>?>()
    val customFieldAddList: LiveData<ResultState<List<Any>?>?>
        get() = _customFieldAddList
    val customStatusSearchTextLiveData = MutableLiveData<String>()
    var customStatusFilteredList: LiveData<List<TaskStatus>>
    var customStatusList = MutableLiveData<List<TaskStatus>?>()
    /**
     * This holds the role from the most recent permission lookup and stays empty until a lookup
     * completes.
     */
    var customFieldPermitRole: String = ""

    val refreshStatusesOfTaskObj = MutableLiveData<StatusData>()
    val statusesOfTaskObserver: LiveData<List<SimpleTaskStatusWithID?>?>

    var checkBoxInfoList: List<Any> = emptyList()

    internal val _relatedTaskListLiveData = MutableLiveData<ResultState<List<Any?>?>?>()
    val relatedTaskListLiveData: LiveData<ResultState<List<Any?>?>?>
        get() = _relatedTaskListLiveData
    val addedObserver = MutableLiveData<Boolean>()

    // Categories count as open until a state has been stored for them
    fun getCheckboxCategoryOpenValue(type: String): Boolean {
        // A category with no stored entry reads as open; only a stored false reports it as closed.
        return checkboxCategoryOpenMap[type] ?: true
    }

    fun getRelatedCategoryOpenValue(type: Int): Boolean {
        // This uses the same rule as the checkbox categories: a type with no entry counts as open.
        return relatedCategoryOpenMap[type] ?: true
    }

    fun createInstalledApps() {
        // This assigns a new LiveData instance, so anything still observing the previous taskMails
        // stops receiving updates.
        this.taskMails = MutableLiveData<List<TaskEmail>>()
    }

    fun getShareChannelList(query: String) {
        viewModelScope.launch(Dispatchers.b()) {
            // When no last view flow exists, an empty wsID is used and the search is still posted
            // instead of being skipped.
            val wsID = viewFlowRepo.getNullableLastViewFlow(3)?.wsID ?: ""
            searchShareToChannel.l(ShareChannelData(wsID, query))
        }
    }

    fun copyCustomField(
        wsID: String, prjID: String, fieldID: String, position: String, isFromChange: Boolean,
        callback: (ResultState<Unit?>?) -> Unit
    ) {
        taskRepo.copyCustomField(wsID, prjID, fieldID, position, isFromChange, callback)
    }

    fun deleteCustomField(
        wsID: String, prjID: String, fieldID: String, callback: (ResultState<Unit?>?) -> Unit
    ) {
        taskRepo.deleteCustomField(wsID, prjID, fieldID, callback)
    }

    fun getCustomFieldPermission(prjID: String) {
        taskRepo.getCustomFieldPermission(prjID) {
            // The role stays at its initial value until the first response arrives. Later
            // responses overwrite it, so readers see whichever call answered last.
            customFieldPermitRole = it.role
        }
    }

    fun checkValidation(taskID: String, callback: (ResultState<String?>) -> Unit) {
        viewModelScope.launch {
            taskRepo.getProjectID(taskID) {
                // Each result reaches the callback exactly once. Success passes its result through
                // and an ErrorMSG keeps its message. Any other state becomes an ErrorMSG built
                // from its errorText, so callers only ever see these two shapes.
                when (it) {
                    is SuccessState -> callback(SuccessState(it.result))
                    is ErrorState.ErrorMSG -> callback(ErrorState.ErrorMSG(it.msg))
                    else -> callback.invoke(ErrorState.ErrorMSG(it.errorText))
                }
            }
        }
    }

    fun getCustomFieldInUseList(
        prjID: String, logId: String, callBack: suspend (CustomFieldInUse) -> Unit
    ) {
        taskRepo.getCustomFieldUseList(prjID, logId, callBack)
    }

    fun getCustomFieldDataList(
        logId: String, prjID: String, isEnabled: Boolean, callback: () -> Unit
    ) {
        viewModelScope.launch {
            // Running in viewModelScope ties the call to this ViewModel, so it is cancelled once
            // the ViewModel is cleared.
            taskRepo.getCustomFieldDataList(logId, prjID, isEnabled, callback)
        }
    }

    fun createSubtask(
        title: String,
        createType: String,
        prjID: String,
        parentID: String,
        statusID: String,
        followers: List<String>?,
        dueDate: DueTime?,
        callBack: (Pair<Int, String>) -> Unit
    ) {
        taskRepo.createSubtask(
            title, createType, prjID, parentID, statusID, dueDate, followers
        ) {
            // The observer receives true only when the first element of the result pair is
            // negative. The caller's callback still runs for every result, whatever that value is.
            createdTitleObserver.l(it.first < 0)
            callBack(it)
        }
    }

    fun deleteByTaskID(taskID: String, callback: suspend () -> Unit) {
        taskRepo.deleteByTaskID(taskID, callback)
    }

    fun editTask(
        taskID: String,
        blocksKit: String?,
        color: String?,
        desc: String?,
        endDate: String?,
        startDate: String?,
        statusID: String?,
        title: String?,
        priority: String?,
        flag: String?,
    ) {
        // The edit runs in viewModelScope, so it is dropped if the ViewModel is cleared before it
        // finishes.
        viewModelScope.launch(Dispatchers.b()) {
            taskRepo.editTask(
                taskID, blocksKit, color, desc, endDate, startDate,
                statusID, title, priority, flag
            ) {
                // Every edit result is posted here, whether it succeeded or failed. Observers must
                // check the state themselves rather than treat each emission as an error.
                _remoteErrorLiveData.l(it)
            }
        }
    }

    fun createTag(
        wsID: String, prjID: String, taskID: String, title: String,
        callback: (ResultState<TaskTag>) -> Unit,
    ) {
        taskRepo.createTag(wsID, prjID, taskID, title, callback)
    }
}
