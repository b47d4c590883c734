package io.swit.base.database.model

import androidx.lifecycle.LiveData
import androidx.room.withTransaction
import io.swit.base.abstracts.BaseRepo
import io.swit.base.consts.QueryConst

class TaskRepo : BaseRepo<TaskRepo.ApiService>() {
    private var updatedTask: Task? = null
    suspend fun getRemotePrjTasks(
        wsID: String,
        prjID: String,
        viewType: String,
        callback: (ResultState<Boolean>) -> Unit
    ) {
        // The three requests are started before any of them is awaited, so they can run side by
        // side.
        val listT = request<SwitBaseListResult<SimpleTask>> {
            val simpleTaskDeferred =
                service.boardTaskList(getBoardTaskRequest(wsID = wsID, prjID = prjID))
            simpleTaskDeferred.await()
        }
        val columnT = request<SwitBaseListResult<Column>> {
            service.taskColumnList(TaskColumnListRequestV3(wsID = wsID, prjID = prjID))
        }
        val templateT = request<SwitBaseListResult<CardTemplate>> {
            service.cardTemplateList(WorkspaceIDRequestBody(prjID))
        }
        try {
            val tasksDeferred = listT.await()
            val columnsDeferred = columnT.await()
            val templateDeferred = templateT.await()
            val taskResult = tasksDeferred.f()
            val columnResult = columnsDeferred.f()
            val templateResult = templateDeferred.f()

            // Stored data is written if any one of the three calls succeeded, and each list is
            // written only when its own call succeeded, so a partial failure still saves the rest.
            if (taskResult || columnResult || templateResult) {
                switAppDataBase.withTransaction {

                    // Columns are tagged with this project and workspace before the upsert, since
                    // the lookups by project depend on those fields.
                    if (columnResult) {
                        val columns = columnsDeferred.a()?.getDataList()
                        columns?.map {
                            it.prjID = prjID
                            it.wsID = wsID
                            createSubTaskCustomFields(it.customFields)
                            it
                        }?.let {
                            switAppDataBase.getTaskColumnDao().upsert(it)
                        }
                    }

                    if (templateResult) {
                        val cardTemplateList = templateDeferred.a()?.getDataList()
                        switAppDataBase.getCardTemplateDao().upsert(cardTemplateList)
                    }

                    if (taskResult) {
                        val list = tasksDeferred.a()?.getDataList()
                        list?.forEach {
                            it.checkItemStatus()
                        }
                        switAppDataBase.getTaskDao().upsert(list)
                    }

                    // OnData(true) is reported inside the transaction, after all upserts, even
                    // when only some of the calls succeeded.
                    callback.invoke(ResultState.OnData(true))
                }
            } else {
                // Reached only when all three calls failed; 601 is passed with an empty message.
                callback.invoke(ResultState.OnRemoteError(601, ""))
            }
        } catch (e: Exception) {
            val list = getAllDataByPrjID(prjID, viewType)
            if (list.isNullOrEmpty())
                callback.invoke(ResultState.OnFail(e))
        }
    }

    fun getRemoteTaskByTaskID(
        taskID: String,
        callBack: (ResultState<Task>) -> Unit
    ) {
        // Cleared before each fetch so a task from an earlier call is not kept if this one fails.
        updatedTask = null
        requestAsync(
            asyncCall = { getRemoteTaskByTaskIDRequest(taskID) },
            success = { call ->
                val result = call.a()
                result?.getData()?.let { task ->

                    task.follow = if (task.prjID == "mytask") {
                        true
                    } else {
                        task.followers?.contains(User.currentUserID) ?: false
                    }
                    task.customFields
                        .filter { it.type == "MULTI_SELECT" }
                        .forEach {  selectItem ->
                            val str = selectItem.taskDatas.map { it.optionID }
                            // Walking the selected IDs backwards leaves them at the front in their original order
                            str.reversed().forEach {
                                selectItem.customFiledOptions
                                    .find { latItem ->
                                        latItem.optionID == it
                                    }?.run {
                                        val temp = selectItem.customFiledOptions.toMutableList()
                                        temp.remove(this)
                                        temp.add(0, this)
                                        selectItem.customFiledOptions = temp
                                    }
                            }
                        }

                    // The detail writes and the callback run in one transaction, so the caller
                    // gets the task only after its detail rows have been written.
                    switAppDataBase.withTransaction {
                        task.createTaskDetail()
                        // Recurring detail is removed when the task has no recurringID, so stale
                        // recurrence data does not stay on the task.
                        if (task.recurringID.isEmpty()) {
                            task.deleteTaskDetailRecurring()
                        }
                        updatedTask = task
                        updatedTask?.let {
                            callBack.invoke(ResultState.OnData(it))
                        }
                    }
                }
            },
            failure = { t ->
                callBack.invoke(ResultState.OnFail(t))
            }
        )
    }

    fun getTaskOtherFolderByFilter(
        selection: String,
        sortType: Int,
        filter: TaskFilter,
    ): LiveData<List<String>> {
        return switAppDataBase
            .getTaskDao()
            .getTaskOtherFoldersByFilter(
                QueryConst.TASK_QUERY.getLocalTaskFoldersByFilter(
                    sortType,
                    filter,
                    selection
                )
            )
    }

    fun getTaskProjectFolderByFilter(
        selection: String,
        sortType: Int,
        filter: TaskFilter,
        wsID: String,
    ): LiveData<List<TaskProjectFolder>> {
        return switAppDataBase
            .getTaskDao()
            .getTaskProjectFoldersByFilter(
                QueryConst.TASK_QUERY.getLocalTaskFoldersByFilter(
                    sortType,
                    filter,
                    selection,
                    wsID = wsID
                )
            )
    }

    fun getTaskTagFolderByFilter(
        selection: String,
        sortType: Int,
        filter: TaskFilter
    ): LiveData<List<TaskTags>> {
        return switAppDataBase
            .getTaskDao()
            .getTaskTagFoldersByFilter(
                QueryConst.TASK_QUERY.getLocalTaskFoldersByFilter(
                    sortType,
                    filter,
                    selection
                )
            )
    }

    /**
     * Only the first entry in info.statuses is applied; with none, the stored order is just sorted
     * and saved.
     */
    suspend fun moveColumnWithStatus(info: TaskStatusSocketMoveBody) {
        val selectedSort =
            switAppDataBase.getTaskColumnSortDao()
                .getTaskColumnSortAsync(info.prjID, "statuses")
        val newSort = selectedSort.columnIDs.toMutableList()
        info.statuses.firstOrNull()?.let { data ->
            val currentColumnID = selectedSort.columnIDs[selectedSort.columnIDs.indexOf(data.statusID)]
            val fromPosition = selectedSort.columnIDs.indexOf(data.statusID)
            // Dropping after the anchor status means inserting at one past its index; an empty
            // previousStatusID puts the column first. Example: with [a,b,c] and previous "a", the
            // target is index 1.
            val toPosition = if (data.previousStatusID.isEmpty()) 0 else selectedSort.columnIDs.indexOf(data.previousStatusID).plus(1)
            if (fromPosition > toPosition) {
                newSort.remove(currentColumnID)
                newSort.add(toPosition, currentColumnID)
            } else if (fromPosition < toPosition) {
                newSort.add(toPosition, currentColumnID)
                newSort.remove(currentColumnID)
            }
        }
        // Whatever order the move produced, the list is sorted before it is stored, so the saved
        // order of columnIDs is always the sorted one.
        newSort.sort()
        selectedSort.columnIDs = newSort
        switAppDataBase.getTaskColumnSortDao().update(selectedSort)
    }

    fun moveTask(
        wsID: String,
        prjID: String,
        taskID: String,
        fromColID: String,
        toColumnID: String,
        toPosition: Int,
        viewMode: String,
        callBack: (ResultState<TaskMoveResult>) -> Unit
    ) {
        requestAsync(
            asyncCall = {
                TaskRepoMoveTaskRequest(
                    viewMode = viewMode,
                    prjID = prjID,
                    wsID = wsID,
                    taskID = taskID,
                    toColumnID = toColumnID,
                    toPosition = toPosition,
                    fromColumnID = fromColID
                )
            },
            success = {
                moveTaskSuspend(
                    viewMode = viewMode,
                    repo = this,
                    callBack = callBack,
                    taskID = taskID,
                    position = toPosition
                )
            }
        )
    }

    suspend fun updateBookmarkByTaskID(taskID: String, isBookmark: Boolean) {
        switAppDataBase
            .getTaskDao()
            .updateBookmark(QueryConst.TASK_QUERY.updateBookmark(taskID, isBookmark))
    }

}
