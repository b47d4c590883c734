package io.swit.base.database.model

import androidx.room.withTransaction
import io.swit.base.abstracts.BaseRepo
import utils.ListDiffUtil

class TaskRepo: BaseRepo<TaskRepo.ApiService>() {

    //<editor-fold description="Local Task">

    internal suspend fun initInsert(items: ArrayList<TaskHistory>) {
        // Delete and insert run in one transaction, so a reader never sees the table with stale
        // rows removed but the fresh list not yet written.
        switAppDataBase.withTransaction {
            val dao = switAppDataBase.getTaskHistoryDao()
            val allLocalTasks = dao.getAll()
            // Local rows that the difference reports against the incoming list are removed first,
            // so after this block the table holds only what the server sent.
            val diff = ListDiffUtil.difference(allLocalTasks, items)

            // An empty difference skips the delete call, so nothing is deleted when the local set
            // already matches.
            if (diff.isNotEmpty()) {
                dao.deleteWithSubList(*diff.toTypedArray())
            }

            // Every incoming item is written, including ones already stored; an empty list with an
            // empty table writes nothing.
            dao.insertWithSubList(*items.toTypedArray())
        }

    }


    //</editor-fold>


    //<editor-fold desc="OverRides">
    override fun ApiClass(): Class<ApiService> {
        return ApiService::class.java
    }

    //</editor-fold>


    fun checkValidation(prjID: String,
                        taskID: String, callback: (ResultState<Unit>) -> Unit) {

        // The server call takes taskID before prjID, the reverse of this method's parameter order.
        requestAsync(
            { it.checkValidation(taskID, prjID) },
            onFailure = { callback(ResultState.Error(it)) },
            onSuccess = { callback(ResultState.Success(Unit)) }
        )

    }

    //<editor-fold description="Copy Custom Field">
    /**
     * Copy Custom Field
     *
     * @param wsID
     * @param prjID
     * @param fieldID
     * @param position
     * @param isProject
     * @param callBack
     */
    fun copyCustomField(
        wsID: String,
        prjID: String,
        fieldID: String,
        position: String,
        isProject: Boolean,
        callBack: (ResultState<Unit>) -> Unit
    ) {

        requestAsync(
            { it.copyCustomField(wsID, prjID, fieldID, position, isProject) },
            onFailure = { callBack(ResultState.Error(it)) },
            onSuccess = { callBack(ResultState.Success(Unit)) }
        )

    }
    //</editor-fold>

    //<editor-fold description="Create Custom Field">
    /**
     * Create Custom Field
     *
     * @param body
     * @param callback
     */
    fun createCustomField(
        body: CreateCustomFieldBody,
        callback: (ResultState<Unit>) -> Unit
    ) {

        requestAsync(
            { it.createCustomField(body) },
            onFailure = { callback(ResultState.Error(it)) },
            onSuccess = { callback(ResultState.Success(Unit)) }
        )

    }
    //</editor-fold>

    //<editor-fold description="CREATE TASK">
    /**
     * Create Task
     *
     * @param title
     * @param viewType
     * @param column
     * @param time
     * @param tags
     * @param autoDueDate
     * @param callBack
     */
    fun createTask(
        title: String,
        viewType: String,
        column: TaskColumn,
        time: DueTime?,
        tags: List<String>?,
        autoDueDate: Int,
        callBack: (Pair<Int, String>) -> Unit
    ) {

        requestAsync(
            { it.createTask(autoDueDate, viewType, column, time, title, tags) },
            onFailure = { callBack(Pair(-1, "")) },
            onSuccess = { callBack(Pair(it.code(), it.message())) }
        )

    }
    //</editor-fold>

    //<editor-fold description="CREATE SUBTASK">
    /**
     * Create Subtask
     *
     * @param title
     * @param createType
     * @param prjID
     * @param parentID
     * @param statusID
     * @param time
     * @param filesData
     * @param callBack
     */
    fun createSubtask(
        title: String,
        createType: String,
        prjID: String,
        parentID: String,
        statusID: String,
        time: DueTime?,
        filesData: List<String>?,
        callBack: (Pair<Int, String>) -> Unit
    ) {

        requestAsync(
            { it.createSubtask(time, prjID, createType, statusID, title, parentID, filesData) },
            onFailure = { callBack(Pair(-1, "")) },
            onSuccess = { callBack(Pair(it.code(), it.message())) }
        )

    }
    //</editor-fold>

    //<editor-fold description="TAG">
    /**
     * Create tag
     *
     * @param wsID
     * @param prjID
     * @param taskID
     * @param title
     * @param callBack
     */
    fun createTag(
        wsID: String,
        prjID: String,
        taskID: String,
        title: String,
        callBack: (ResultState<TaskTag>) -> Unit
    ) {

        requestAsync(
            { it.createTag(wsID, prjID, taskID, title) },
            onError = { callBack(ResultState.Error(it)) },
            onFailure = { callBack(ResultState.Error(it)) },
            onSuccess = { response ->
                val result = response.body() ?: return@requestAsync
                val data = result.data ?: return@requestAsync
                switAppDataBase.withTransaction {
                    // The tag is stored locally before the caller is told of success, so a
                    // callback that reads the tag table already finds it.
                    switAppDataBase.getTaskTagDao().insert(data)
                    callBack(ResultState.Success(data))
                }
            }
        )

    }
    //</editor-fold>

    //<editor-fold description="Create Task From Chat">
    /**
     * Create task from chat
     *
     * @param type
     * @param wsId
     * @param prjId
     * @param title
     * @param callback
     */
    fun createTaskFromChat(
        type: Int,
        wsId: String,
        prjId: String,
        title: String,
        callback: (ResultState<Any>) -> Unit,
    ) {
        requestAsync(
            { it.createTaskFromChat(type, wsId, prjId, title) },
            onError = { callback(ResultState.Error(it)) },
            onFailure = { callback(ResultState.Error(it)) },
            onSuccess = { callback(ResultState.Success(Unit)) }
        )
    }
    //</editor-fold>

    //<editor-fold description="Template">
    fun createTemplate(
        title: String,
        tags: List<String>?,
        recurring: Recurring?,
        autoDueDate: Int,
        callback: (isPropUpdated: Int) -> Unit
    ) {

        requestAsync(
            { it.createTemplate(autoDueDate, title, tags, recurring) },
            onFailure = { callback(-1) },
            onSuccess = { callback(it.code()) }
        )

    }
    //</editor-fold>


    //<editor-fold description="My Task">
    /**
     * Add my task
     *
     * @param title
     * @param time
     * @param callback
     */
    fun addMyTask(
        title: String,
        time: DueTime?,
        callback: (ResultState<Any>) -> Unit,
    ) {
        requestAsync(
            { it.addMyTask(time, title) },
            onFailure = { callback(ResultState.Error(it)) },
            onSuccess = { callback(ResultState.Success(Unit)) }
        )
    }
    //</editor-fold>

    //<editor-fold description="Add Assignee From Backlog Task">
    /**
     * Add Assignee From Backlog Task
     *
     * @param wsDomain
     * @param prjID
     * @param taskID
     * @param userID
     * @param mode
     * @param callback
     */
    fun addAssigneeFromBacklogTask(
        wsDomain: String,
        prjID: String,
        taskID: String,
        userID: String,
        mode: String,
        callback: (ResultState<Any>) -> Unit,
    ) {

        requestAsync(
            { it.addAssigneeFromBacklogTask(wsDomain, prjID, taskID, userID, mode) },
            onFailure = { callback(ResultState.Error(it)) },
            onSuccess = { callback(ResultState.Success(Unit)) }
        )

    }

    //</editor-fold>


    //<editor-fold description="Status Column">
    /**
     * Create Status column
     *
     * @param prjID
     * @param status
     */
    suspend fun createStatusColumn(
        prjID: String,
        status: TaskStatus
    ) {
        switAppDataBase.withTransaction {
            val taskColumnDao = switAppDataBase.getTaskColumnDao()
            // The prjID passed in overwrites whatever the status carried, and the same status
            // object is changed for the caller too, before it is mapped to a column row.
            taskColumnDao.insert(status.apply { status.prjID = prjID }.let { TaskStatus.taskColumnMapper(it) })
        }
    }
    //</editor-fold>


    //<editor-fold description="Custom field">
    /**
     * Custom field task update
     *
     * @param body
     * @param callback
     */
    fun customFieldTaskUpdate(
        body: TaskCustomFieldUpdate,
        callback: () -> Unit
    ) {
        // Only success is reported; on failure or error the callback never runs.
        requestAsync(
            { it.customFieldTaskUpdate(body) },
            onSuccess = { callback() }
        )
    }

    /**
     * Custom field bulk move
     *
     * @param body
     * @param callback
     */
    fun customFieldBulkMove(
        body: CustomFieldBulkMoveBody,
        callback: (ResultState<Unit>) -> Unit
    ) {
        requestAsync(
            { it.customFieldBulkMove(body) },
            onFailure = { callback(ResultState.Error(it)) },
            onSuccess = { callback(ResultState.Success(Unit)) }
        )

    }
    //</editor-fold>

    //<editor-fold description="Add Customfield">
    /**
     * Add custom field to local db
     *
     * @param data
     */
    suspend fun addCustomField(data: TaskCustomFieldSocketAddBody): Unit? {
        return switAppDataBase.withTransaction {
            //fetch last opened task id from view flow table. This taskID is used to find the task from task table, To finds the custom field to be updated
            val lastViewFlow = switAppDataBase.getViewFlowDao().getLastViewFlow(3)

            val taskLocalDao = switAppDataBase.getTaskDao()
            val taskId = lastViewFlow.taskID

            // With no local row for this task id, the let block is skipped, nothing is written,
            // and the transaction returns null, which is why the function's return type is Unit?.
            val localTask = taskLocalDao.getTaskWithTaskIdModel(taskId)
            localTask?.let { task ->
                //Get existing custom field list and combine it with new field
                val tempCF = task.customFields.toMutableList()
                tempCF.add(data.field)
                // Reverses the whole list after appending, so the new field ends up first and all
                // earlier fields come after it in reverse of their stored order; e.g. [A, B] plus
                // C gives [C, B, A].
                tempCF.reverse()

                //Update property in local task object
                task.customFields = tempCF

                //Update local task object th database.
                switAppDataBase.getTaskDao().update(task)
            }
        }
    }
    //</editor-fold>
}
