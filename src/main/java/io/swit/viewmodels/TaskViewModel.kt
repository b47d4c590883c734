/*
 * Holds the task screen's state and turns UI actions and socket JSON into calls on the task
 * repository. Most calls start a coroutine in viewModelScope, and results come back through
 * LiveData or SharedFlow observers that the UI watches. Local task lists come from Room through
 * loadLocal, and network refreshes go through loadRemote. Both are keyed by the TaskData held in
 * objMutableLiveData, which moveTask, requestTasks, createTask and postViewType also read. When
 * columns are folded or unfolded, the column and task list held in tasks is rebuilt into a flat
 * list and published on filterTaskLiveData.
 */
package io.swit.viewmodels

import kotlinx.coroutines.flow.SharedFlow
import com.google.gson.JsonObject

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import androidx.room.withTransaction
import io.swit.base.consts.Const
import io.swit.base.database.model.DueTime
import io.swit.base.database.model.MakeSubtaskResponse
import io.swit.base.database.model.Recurring
import io.swit.base.database.model.ResultState
import io.swit.base.database.model.SimpleTask
import io.swit.base.database.model.SimpleUser
import io.swit.base.database.model.Task
import io.swit.base.database.model.TaskColumn
import io.swit.base.database.model.TaskColumnSort
import io.swit.base.database.model.TaskCustomFieldMoveOrderInfo
import io.swit.base.database.model.TaskCustomFieldSocketAddBody
import io.swit.base.database.model.TaskCustomFieldSocketUpdateBody
import io.swit.base.database.model.TaskMoveResult
import io.swit.base.database.model.TaskRepo
import io.swit.base.database.model.TaskStatusSocketBulkMoveBody
import io.swit.base.database.model.TaskStatusSocketMoveBody
import io.swit.base.database.model.TaskUnread
import io.swit.base.database.model.TaskWithColumn
import io.swit.base.database.model.UserRepo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import app.dialog.SingleLiveData
import org.json.JSONArray
import org.json.JSONObject
import utils.appendAll
import utils.appendItem
import app.di.ViewModelListTemplate

class TaskViewModel(internal val taskRepo: TaskRepo, private val userRepo: UserRepo) :
    ViewModelListTemplate<Any, TaskData>() {
    /**
     * Exposes the repository's error flow read-only through asSharedFlow, so collectors can
     * observe errors but cannot emit them.
     */
    override var errorHandlerLiveData: SharedFlow<ResultState<Any>> =
        taskRepo.errorHandlerLiveData.asSharedFlow()
    val unreadTasks = MutableLiveData<ResultState<List<TaskUnread>>>()
    val createdTitleObserver = MutableLiveData<Boolean>()
    val selectedAssigneesObserver = MutableLiveData<List<SimpleUser>>()
    val selectedDueTimeObserver = MutableLiveData<DueTimeData>()
    val selectedRecurringObserver = MutableLiveData<RecurringData>()
    /**
     * Must be assigned before deleteColumn's repository callback fires. Unlike addColumn, the
     * callback here posts without an isInitialized check, so an unassigned field throws
     * UninitializedPropertyAccessException.
     */
    lateinit var remoteDeleteColumnObserver: MutableLiveData<ResultState<Unit>>
    fun deleteColumn(colID: String, type: Int = 3) {
        viewModelScope.launch {
            taskRepo.deleteColumn(colID, type) {
                remoteDeleteColumnObserver.postValue(it)
            }
        }
    }

    lateinit var remoteAddedBucketObserver: MutableLiveData<ResultState<String?>>
    fun addColumn(
        title: String,
        colorID: Int = 3,
        callback: (ResultState<String?>) -> Unit = {}
    ) {
        // The result is forwarded to the observer only if the UI has assigned one, and the
        // optional callback always runs afterwards with the same ResultState.
        taskRepo.addColumn(title, colorID) {
            if (::remoteAddedBucketObserver.isInitialized) {
                remoteAddedBucketObserver.postValue(it)
            }
            callback(it)
        }
    }

    @Volatile
    var tasks: List<Any> = listOf()
    fun updateFollowersInTask(taskID: String, followers: List<String>) {
        viewModelScope.launch(Dispatchers.IO) {
            taskRepo.updateFollowersInTask(taskID, followers)
        }
    }

    fun updateTasksDB(tasks: JSONArray) {
        viewModelScope.launch {
            updateTasksDbRoutine(tasks)
        }
    }

    fun updateTasksDB(task: JSONObject) {
        viewModelScope.launch {
            taskRepo.updateTask(task)
        }
    }
    fun addTasksDB(taskList: ArrayList<Task>, abSwitch: Boolean) {
        viewModelScope.launch {
            runAddTasksDb(taskList, this@TaskViewModel, abSwitch)
        }
    }
    fun updateTaskRecurringDB(taskID: String, recurring: Recurring?) {
        viewModelScope.async(Dispatchers.IO) {
            taskRepo.updateTaskRecurring(taskID, recurring)
        }
    }

    fun moveTask(moveInfo: TaskMoveResult) {
        viewModelScope.launch {
            taskRepo.moveTask(moveInfo)
        }
    }

    /**
     * Maps each column ID to its isClose flag. With isKanban true the map stays empty, so
     * legacyListColumnUpdateInfo later sets every column's isClose to false.
     */
    internal fun List<Any>.getColumnCloseInfo(isKanban: Boolean = false): Map<String, Boolean> {
        val info = mutableMapOf<String, Boolean>()
        if (!isKanban) {
            this.filterIsInstance<TaskColumn>().forEach {
                info[it.colID] = it.isClose
            }
        }
        return info
    }

    /**
     * Mutates the matching TaskColumn objects in place and returns the same list. Because the flag
     * is set to the negation of the argument, passing isClose = true reopens the column and
     * passing false closes it.
     */
    private fun List<Any>.changeColumnInfo(
        colID: String,
        isClose: Boolean
    ): List<Any> {
        this.filterIsInstance<TaskColumn>().filter {
            it.colID == colID
        }.forEach {
            it.isClose = !isClose
        }
        return this
    }

    /**
     * Only swaps the backing tasks list and passes the map through unchanged, so it can sit inside
     * a call chain.
     */
    fun Map<String, Boolean>.transformList(newList: List<Any>): Map<String, Boolean> {
        tasks = newList
        return this
    }

    /**
     * Writes the map back onto the columns in tasks, not onto the list the map was built from. A
     * column ID missing from the map ends up open (false).
     */
    internal fun Map<String, Boolean>.legacyListColumnUpdateInfo(): Map<String, Boolean> {
        tasks.filterIsInstance<TaskColumn>().forEach {
            it.isClose = this@legacyListColumnUpdateInfo[it.colID] ?: false
        }
        return this
    }
    /**
     * Flattens tasks into display order: each column header, followed by its tasks unless the
     * column is closed. A task appears under every open column whose taskIDs contain it. For
     * example, columns A (open, ids t1, t2) and B (closed) give A, t1, t2, B.
     */
    internal fun Map<String, Boolean>.getFilterList(): List<Any> {
        val filterList = mutableListOf<Any>()
        tasks.filterIsInstance<TaskColumn>().forEach {
            filterList.appendItem(it)
            if (!it.isClose) {
                // Assignee columns additionally require the task's multiAssignHash to equal the
                // column ID, so a task assigned to several people is shown only under the matching
                // person's copy.
                if (it.type == "assign") { //按人分
                    val assignTasks = tasks.filterIsInstance<SimpleTask>().filter { task ->
                        it.taskIDs.contains(task.taskID) && it.colID == task.multiAssignHash
                    }
                    filterList.addAll(assignTasks)
                } else {
                    val multiColumnTasks = tasks.filterIsInstance<SimpleTask>().filter { task ->
                        it.taskIDs.contains(task.taskID)
                    }
                    filterList.appendAll(multiColumnTasks)
                }
            }
        }
        return filterList
    }

    fun getFilterTasks(currentList: List<Any>, colID: String, isClose: Boolean) {
        // Order matters: flip the tapped column, capture all close flags, apply them to tasks,
        // then rebuild. Setting value directly means this must run on the main thread.
        filterTaskLiveData.value = currentList.changeColumnInfo(colID, isClose)
            .getColumnCloseInfo()
            .legacyListColumnUpdateInfo()
            .getFilterList()
    }
    internal val _templateLiveData = MutableLiveData<List<Any>>()
    val templateLiveData: LiveData<List<Any>> get() = _templateLiveData
    suspend fun getTemplates(prjID: String): List<SimpleTask> {
        return taskRepo.getTemplatesByPrjID(prjID)
    }

    /**
     * Both branches read the filtered local query inside a Room transaction. The calendar view
     * maps rows straight to success, while other views go through the filter mapper, which is
     * given the request and this view model.
     */
    override suspend fun loadLocal(obj: TaskData): LiveData<ResultState<List<Any>>> =
        if (obj.viewType == "calendar") {
            taskRepo.switAppDataBase.withTransaction {
                taskRepo.getLocalTasksByFilter(obj.filter, obj.viewType).map {
                    LoadLocalSuccessMapper<List<Any>, ResultState<List<Any>>>().apply(it)
                }
            }
        } else {
            taskRepo.switAppDataBase.withTransaction {
                taskRepo.getLocalTasksByFilter(obj.filter, obj.viewType).map {
                    LoadLocalFilterMapper<List<Any>, ResultState<List<Any>>>(obj, this@TaskViewModel).apply(it)
                }
            }
        }

    override fun loadRemote(obj: TaskData, extra: Any?) {
        viewModelScope.launch(Dispatchers.IO) {
            // An empty project ID in the request falls back to the one in viewFlowEntity.
            val prjID = obj.prjID.ifEmpty { obj.viewFlowEntity.prjID }
            taskRepo.getRemotePrjTasks(
                obj.viewFlowEntity.wsID,
                prjID,
                obj.viewType
            ) {
                // postValue is used because this callback runs off the main thread, under
                // Dispatchers.IO.
                remoteResultObserver.postValue(it)
            }
        }
    }

    fun moveTask(
        taskID: String,
        fromColID: String,
        toColID: String,
        resultStatus: Int,
        useSwipePosition: Boolean = false,
        upTaskID: String = "",
        isUp: Boolean = false,
        isBacklog: Boolean = false
    ) {
        // Requires objMutableLiveData to be set; a null value throws here before any move is sent.
        val data = objMutableLiveData.value!!
        if (!useSwipePosition) {
            // Without swipe positioning, resultStatus is sent in the same argument slot that the
            // swipe branch fills with the computed position, and the column type comes from the
            // current view type.
            taskRepo.moveTask(
                data.viewFlowEntity.wsID,
                data.viewFlowEntity.prjID,
                taskID,
                fromColID,
                toColID,
                resultStatus,
                Const.COLUMN.TYPE.getTypeInitial(data.viewType)
            ) {}
        } else {
            // The swipe position needs a repository lookup, so it is resolved on Dispatchers.IO. A
            // negative result aborts the move without any request.
            viewModelScope.async(Dispatchers.IO) {
                val toPosition = findToSwipePosition(data.viewFlowEntity.prjID, toColID, upTaskID, isUp)
                if (toPosition < 0) {
                    return@async
                }
                taskRepo.moveTask(
                    data.viewFlowEntity.wsID,
                    data.viewFlowEntity.prjID,
                    taskID,
                    fromColID,
                    toColID,
                    toPosition,
                    if (isBacklog) "B" else Const.COLUMN.TYPE.getTypeInitial(data.viewType)
                ) {}
            }
        }
    }

    fun moveTask(data: JSONObject) {
        // Socket moves with view_mode "A" are ignored. "S" and "B" are handled as adding the
        // subtask to itself, and any other mode, including a missing one (empty string), is not.
        val viewMode = data.optString("view_mode", "")
        if (viewMode == "A") {
            return
        }
        val isAddSubTaskToSelf = arrayOf("S", "B").contains(viewMode)
        viewModelScope.launch {
            runMoveTask(data, this@TaskViewModel, isAddSubTaskToSelf, viewMode)
        }
    }

    // Returns the drop position below upTaskID in the column ("0" means the top), or -1 if the column has no tasks.
    private suspend fun findToSwipePosition(
        prjID: String,
        colID: String,
        upTaskID: String,
        isUp: Boolean
    ): Int {
        // The special ID "0" short-circuits to the top without reading the column sort info.
        if (upTaskID == 0.toString()) {
            return 0
        }
        val column = taskRepo.getTaskColumnsSortInfo(prjID, colID)
        val taskIDs = column?.taskIDs
        if (taskIDs.isNullOrEmpty()) {
            return -1
        }
        // If upTaskID is not in the list, indexOf gives -1. With isUp true that becomes position
        // 0; with isUp false it stays -1, and moveTask then sends nothing. For example, taskIDs
        // [a, b, c] with upTaskID b gives 2 when isUp is true and 1 otherwise.
        val index = taskIDs.indexOf(upTaskID)
        val toPosition = if (isUp) {
            index + 1
        } else {
            index
        }
        return toPosition
    }

    fun moveMultiAssignee(data: JSONObject) {
        viewModelScope.launch(Dispatchers.IO) {
            runMoveMultiAssignee(data, this@TaskViewModel)
        }
    }

    fun editColumn(
        title: String,
        colID: String,
        type: Int = 3,
        callBack: () -> Unit = {}
    ) {
        viewModelScope.launch {
            taskRepo.editColumn(title, colID, type, callBack)
        }
    }

    fun moveColumn(
        wsDomain: String,
        prjID: String,
        colID: String,
        toSeq: String = "",
        callBack: () -> Unit
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            taskRepo.moveColumn(wsDomain, prjID, colID, toSeq, callBack)
        }
    }

    fun updateColumn(column: TaskColumn) {
        viewModelScope.launch {
            // The update lambda ignores the stored column and returns the given one, so the passed
            // object replaces the stored column as a whole.
            taskRepo.updateColumn(column.prjID, column.colID) { column }
        }
    }

    fun updateColumnSort(sort: TaskColumnSort) {
        viewModelScope.launch {
            taskRepo.updateColumnSort(sort)
        }
    }

    fun updateStatusColumnSort(prjID: String, statusArray: JSONArray?, columnArray: JSONArray?, taskArray: JSONArray?) {
        viewModelScope.launch(Dispatchers.IO) {
            // This resolves to a different overload (or extension) with reordered arguments, not
            // back to this method, because the first parameter type differs.
            updateStatusColumnSort(statusArray, taskArray, columnArray, prjID)
        }
    }

    fun getLocalTemplate(prjID: String) {
        viewModelScope.launch(Dispatchers.IO) {
            taskRepo.getLocalTemplate(prjID) {
                // Posted from Dispatchers.IO, so postValue is needed rather than a direct value
                // assignment.
                _templateLiveData.postValue(it)
            }
        }
    }

    /**
     * SingleLiveData delivers each rebuilt list to observers once. It is a var, so replacing it
     * drops existing observers.
     */
    var filterTaskLiveData = SingleLiveData<List<Any>>()

    fun addColumnDB(column: TaskColumn, previousID: String = "", callback: () -> Unit = {}) {
        viewModelScope.launch {
            taskRepo.addColumn(column, previousID)
            callback()
        }
    }

    fun deleteColumnDB(column: TaskColumn, colID: String = "untitled") {
        viewModelScope.launch {
            taskRepo.deleteColumn(column, colID)
        }
    }

    fun requestTasks(wsID: String, prjID: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // If no TaskData is set yet, an empty view type is sent; the result callback is
            // ignored.
            taskRepo.getRemotePrjTasks(wsID, prjID, objMutableLiveData.value?.viewType.orEmpty()) {}
        }
    }
    fun deleteTasks(prjID: String){
        viewModelScope.launch {
            taskRepo.deleteTasks(prjID)
        }
    }

    fun deleteTaskDB(prjID: String, taskID: String, parentID: String) {
        viewModelScope.launch {
            taskRepo.deleteTask(prjID, taskID, parentID)
        }
    }

    var remoteResultObserver = SingleLiveData<ResultState<Boolean>>()

    fun getUnreadTasks(wsID: String, prjID: String) {
        // Runs without a coroutine from this view model; the repository callback posts the unread
        // list, so it may be called from any thread.
        taskRepo.getUnreadTasks(wsID, prjID) {
            unreadTasks.postValue(it)
        }
    }

    val remoteMakeSubtaskObserver = MutableLiveData<ResultState<JsonObject?>>()
    fun requestMakeSubtask(wsID: String, prjID: String, taskID: String, targetPrjID: String, targetTaskID: String) {
        taskRepo.requestMakeSubtask(wsID, prjID, taskID, targetPrjID, targetTaskID) { remoteMakeSubtaskObserver.postValue(it) }
    }

    val remoteConvertToNewTaskObserver = MutableLiveData<ResultState<JsonObject>>()
    fun requestConvertToNewTask(wsID: String, prjID: String, taskID: String, targetPrjID: String, targetTaskID: String) {
        taskRepo.requestConvertToNewTask(wsID, prjID, taskID, targetPrjID, targetTaskID) { remoteConvertToNewTaskObserver.postValue(it) }
    }

    /**
     * A true value makes combineForSubtask include the column's task rows. The map persists across
     * calls, so user toggles survive new searches.
     */
    var collapsedTasksForSubtaskMap = mutableMapOf<String, Boolean>()
    val tasksForSubtaskObserver = MutableLiveData<ResultState<MakeSubtaskResponse>>()
    fun requestTasksForSubtask(wsID: String, prjID: String, taskID: String) {
        taskRepo.requestTasksForSubtask(wsID, prjID, taskID) {
            tasksForSubtaskObserver.postValue(it)
        }
    }

    /**
     * Builds the picker list for subtask targets. Each column with at least one title match
     * (case-insensitive) gets a header carrying the match count, followed by the matching tasks
     * only when the column's flag is true. Columns with no match are left out entirely. For
     * example, search "ab" over a column of 3 tasks with 2 matches gives a header with count 2
     * plus 2 rows.
     */
    fun combineForSubtask(data: MakeSubtaskResponse, searchValue: String = ""): List<TaskWithColumn> {
        val taskList = mutableListOf<TaskWithColumn>()
        data.columns.forEach { columnData ->
            val colID = columnData.colID
            // Columns seen for the first time default to true, so new columns show their tasks
            // until toggled.
            if (collapsedTasksForSubtaskMap[colID] == null) {
                collapsedTasksForSubtaskMap[colID] = true
            }
            val tasks = columnData.tasks.filter {
                it.taskTitle.contains(searchValue, true)
            }
            if (tasks.isNotEmpty()) {
                taskList.add(TaskWithColumn(colID, columnData.colName, tasks.size))
                if (collapsedTasksForSubtaskMap[colID] == true) {
                    taskList.addAll(tasks.map { TaskWithColumn(colID, columnData.colName, task = it) })
                }
            }
        }
        return taskList
    }

    fun addCustomField(data: TaskCustomFieldSocketAddBody) {
        viewModelScope.launch(Dispatchers.IO) {
            taskRepo.addCustomField(data)
        }
    }

    fun deleteCustomField(info: TaskCustomFieldMoveOrderInfo) {
        viewModelScope.launch(Dispatchers.IO) {
            taskRepo.deleteCustomField(info)
        }
    }

    fun moveCustomField(info: TaskCustomFieldMoveOrderInfo) {
        viewModelScope.launch(Dispatchers.IO) {
            taskRepo.movePositionCustomField(info)
        }
    }

    fun updateOverviewCustomField(data: TaskCustomFieldSocketUpdateBody) {
        viewModelScope.launch(Dispatchers.IO) {
            taskRepo.updateOverviewCustomField(data)
        }
    }

    fun bulkMove(info: TaskStatusSocketBulkMoveBody) {
        viewModelScope.launch {
            taskRepo.moveBulkCustomField(info)
        }
    }
    fun moveStatus(info: TaskStatusSocketMoveBody) {
        viewModelScope.launch(Dispatchers.IO) {
            taskRepo.moveColumnWithStatus(info)
        }
    }
    /**
     * Receives the network result of deleteStatus via postValue from the repository callback.
     */
    val remotedDeleteStatusObserver = MutableLiveData<ResultState<Unit>>()
    fun deleteStatus(statusID: String, prjID: String, colID: String? = null){
        taskRepo.deleteStatus(statusID, prjID, colID){
            remotedDeleteStatusObserver.postValue(it)
        }
    }
    fun deleteColumnWithStatus(prjID: String, colID: String, alternativeColumn: TaskColumn?) {
        viewModelScope.launch {
            taskRepo.deleteColumnWithStatus(prjID, colID, alternativeColumn)
        }
    }

    fun getTaskCountByColID(prjID: String, statusID: String): Int {
        // Runs synchronously on the caller's thread; the status ID is passed where the repository
        // takes a column ID.
        return taskRepo.getTaskCountByColID(prjID, statusID)
    }

    /**
     * 從聊天室建立任務
     */
    fun createTaskFromChat(
        directoryType: Int, wsId: String, prjId: String, title: String,
        callBack: (ResultState<Any>) -> Unit,
    ) {
        taskRepo.createTaskFromChat(directoryType, wsId, prjId, title, callBack)
    }

    fun createTemplateTask(
        title: String,
        taskColumns: List<String>? = listOf(),
        recurring: Recurring? = null,
        position: Int = 3,
        callBack: (Int) -> Unit
    ) {
        taskRepo.createTemplate(title, taskColumns, recurring, position, callBack)
    }

    fun createTask(
        title: String,
        viewType: String,
        column: TaskColumn,
        dueTime: DueTime?,
        uids: List<String>?,
        position: Int = 3,
        callBack: (Pair<Int, String>) -> Unit
    ) {
        taskRepo.createTask(title, viewType, column, dueTime, uids, position) {
            // A negative first value in the result pair marks a failed creation and posts true to
            // createdTitleObserver; the caller's callback then gets the same pair.
            createdTitleObserver.postValue(it.first < 0)
            callBack(it)
        }
    }

    fun createTask(
        title: String,
        column: TaskColumn,
        dueTime: DueTime?,
        uids: List<String>?,
        viewType: String = "",
        position: Int = 3,
        callBack: (Pair<Int, String>) -> Unit
    ) {
        // An empty viewType falls back to the view type of the current TaskData.
        taskRepo.createTask(title, if (viewType.isEmpty()) objMutableLiveData.value?.viewType.toString() else viewType, column, dueTime, uids, position) {
            createdTitleObserver.postValue(it.first < 0)
            callBack(it)
        }
    }

    fun getObjValue(callBack: (TaskData) -> Unit) {
        // Does nothing while no TaskData is set.
        objMutableLiveData.value?.let(callBack)
    }

    fun postViewType(viewType: String) {
        val data = objMutableLiveData.value ?: return
        // Replaces the whole TaskData so observers of objMutableLiveData fire. The entity, filter
        // and kanban flag are carried over unchanged; assigning value requires the main thread.
        objMutableLiveData.value = TaskData(data.viewFlowEntity, data.filter, viewType, data.isKanban)
    }
}
