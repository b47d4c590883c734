package io.swit.base.database.model

import androidx.room.withTransaction
import io.swit.base.abstracts.BaseRepo
import org.json.JSONObject

// Database work for tasks: inserting a task into its columns, moving columns, custom fields
// and assignees, and reordering custom fields.
object TaskRepo : BaseRepo<ApiService>(RetrofitService.swit_client()) {

    fun moveColumn(
        wsDomain: String,
        prjID: String,
        colID: String,
        toSeq: String,
        callBack: () -> Unit
    ) {
        requestAsync(
            request = {
                service.moveColumn(
                    wsDomain,
                    prjID,
                    colID,
                    HashMap<String, String>().apply { this["toSeq"] = toSeq })
            },
            response = {
                switAppDataBase.withTransaction {
                    this.success {
                        val data = it.data
                        ListSettingManager.updateListOrderWithMoveAction(
                            data.from, data.to,
                            data.fromSeq, data.toSeq, data.colID
                        ).apply {
                            // Deactivating the project's existing orders before inserting this one
                            // keeps a single active order per project.
                            switAppDataBase.getOrderTypeDao().updateIsActive(this.prjID, false)
                            switAppDataBase.getOrderTypeDao().insert(this)
                        }
                        // Task columns are regenerated only after the new order is stored, so the
                        // project's column refresh and the callback see the moved column.
                        BoardContentRepo.generateTaskColumn {
                            ProjectRepo.updateTaskColumns(prjID, callBack)
                        }
                    }
                }
            })
    }

    fun moveCustomField(
        wsID: String,
        prjID: String,
        prjCustomFieldID: String,
        previousPrjCustomFieldID: String,
        callback: () -> Unit
    ) {
        requestAsync(
            request = {
                service.moveCustomField(
                    wsID,
                    prjID,
                    prjCustomFieldID,
                    HashMap<String, String?>().apply { this["previousPrjCustomFieldID"] = previousPrjCustomFieldID })
            },
            response = {
                this.success {
                    callback()
                }
            })
    }

    suspend fun movePositionCustomField(info: TaskCustomFieldMoveOrderInfo) =
        switAppDataBase.withTransaction {

            // The task is the one from the last view flow of type 3, not one named in info; if no
            // task is found, nothing is changed.
            val flow = switAppDataBase.getViewFlowDao().getLastViewFlow(3)
            val task =
                switAppDataBase.getTaskDao().getTaskWithTaskIdModel(flow.taskID)

            task?.run {
                val customField =
                    this.customFields.firstOrNull { it.prjCustomFieldID == info.previousPrjCustomFieldID }
                val customFieldMoved =
                    this.customFields.firstOrNull { it.prjCustomFieldID == info.prjCustomFieldID }

                val clone = this.customFields.toMutableList()
                customFieldMoved.let {
                    // A null previousPrjCustomFieldID, or one not found on the task, places the
                    // moved field first; otherwise it takes the index of the previous field as
                    // read before the removal. For example, with [A, B, C], moving C after A gives
                    // index 0 and [C, A, B].
                    val index = if (customField == null) 0 else this.customFields.indexOf(
                        customField
                    )
                    clone.remove(it)
                    clone.add(index, it!!)
                    kotlin.collections.r.p0(clone)
                    this.customFields = clone
                    switAppDataBase.getTaskDao().update(this)
                }
            }
        }

    suspend fun moveMultiAssignee(
        prjID: String,
        taskID: String,
        toSeq: String,
        toColumnID: String,
        fromColumnID: String,
        data: JSONObject
    ) {
        switAppDataBase.withTransaction {

            switAppDataBase.getTaskDao()
                .findAllTaskWithTaskID(taskID).flatMap { task ->
                    task.assigneeID = data.asString("assigneeID")

                    // The new drop order is recorded only when the target column exists locally;
                    // the previous orders of the project are deactivated first so that only the
                    // inserted one stays active.
                    val toColumn = switAppDataBase.getTaskColumnDao()
                        .findColumnWithID(toColumnID)
                    toColumn?.let {
                        val order = ListSettingManager.updateTaskOrderWithDropAction(
                            prjID,
                            taskID,
                            toSeq,
                            it
                        )
                        switAppDataBase.getOrderTypeDao().updateIsActive(prjID, false)
                        switAppDataBase.getOrderTypeDao().insert(order)
                    }

                    // Only the slot that held fromColumnID is rewritten, so the task keeps its
                    // other column memberships and their order; if the task was not in
                    // fromColumnID, its column list is left as is.
                    val pos = task.taskColumnIDs.indexOf(fromColumnID)
                    if (pos != -1) task.taskColumnIDs = task.taskColumnIDs.toMutableList().apply {
                        this[pos] = toColumnID
                    }

                    switAppDataBase.getTaskColumnDao().insert(
                        switAppDataBase.getTaskColumnDao().findAllColumnWithIds(
                            mutableListOf(fromColumnID)
                        )
                            .map {
                                it.taskIDs =
                                    it.taskIDs.toMutableList().apply { remove(taskID) }
                                it
                            }
                    )

                    switAppDataBase.getTaskColumnDao().insert(
                        switAppDataBase.getTaskColumnDao().findAllColumnWithIds(
                            mutableListOf(toColumnID)
                        )
                            .map {
                                // Only "0" (prepend) and "-1" (append) place the task in the
                                // target column; any other toSeq leaves that column's taskIDs
                                // unchanged even though the task was removed from the source
                                // column.
                                toSeq.apply {
                                    when (this) {
                                        "0" -> it.taskIDs =
                                            it.taskIDs.toMutableList().apply { add(0, taskID) }
                                        "-1" -> it.taskIDs =
                                            it.taskIDs.toMutableList().apply { add(taskID) }
                                    }
                                }
                                it
                            }
                    )
                    // Each task is re-inserted only while order_by_manually_sort is set; otherwise
                    // the flatMap yields nothing and only the column and order changes are
                    // written.
                    if (order_by_manually_sort) listOf(task) else listOf()
                }
                .run { switAppDataBase.getTaskDao().insert(this.distinctBy { it.taskID }) }
        }
    }

    fun callMoveCustomOrder(
        fields: JsonObject,
        wsID: String,
        prjID: String,
        taskID: String,
        from: Int = 1
    ) {
        requestAsync(
            request = {
                service.moveTaskInfo(
                    wsID = wsID,
                    prjID = prjID,
                    taskID = taskID,
                    from = from,
                    body = fields
                )
            },
            response = {
                this.success {

                }
            }
        )
    }

    suspend fun moveBulkCustomField(info: TaskStatusSocketBulkMoveBody) {

        switAppDataBase.withTransaction {
            val flow = switAppDataBase.getViewFlowDao().getLastViewFlow(3)
            // The task is rebuilt once per entry in orderInfo, and each pass reads every entry, so
            // all passes write the same result.
            info.orderInfo.forEach { order ->
                switAppDataBase.getTaskDao()
                    .getTaskWithTaskIdModel(flow.taskID)?.apply {

                        // Fields are collected in the order of orderInfo and its fieldIDs; a field
                        // whose ID is not listed is dropped, and an ID with no matching field is
                        // skipped.
                        val customFields = mutableListOf<TaskCustomFieldContent>()
                        info.orderInfo.forEach { order ->
                            order.fieldIDs.forEach { id ->
                                this.customFields.firstOrNull { it.prjCustomFieldID == id }
                                    ?.let {
                                        customFields.add(
                                            it
                                        )
                                    }
                            }
                        }
                        this.customFields = kotlin.collections.r.Z(customFields)

                        switAppDataBase.getTaskDao().update(this)
                    }
            }
        }

    }

    fun getColIDs(task: Task, isBacklog: Boolean): List<String> {
        val colIDs = task.taskColumnIDs
        val colID = switAppDataBase.getProjectDao().findProjectWithProjectID(task.prjID)?.let {
            // No fallback column is given when the project has no followers or a private board;
            // otherwise backlogCol or orderCol is used depending on isBacklog.
            if (it.followers.isEmpty() || it.bdVisibility == BoardPrivacy.PRIVATE) null else if (isBacklog) it.backlogCol else it.orderCol
        }
        // Columns already on the task take precedence over the project's fallback column; with
        // neither, the task is placed in no column.
        return if (colIDs.isNotEmpty()) {
            colIDs
        } else if (colID != null) {
            listOf(colID)
        } else listOf()
    }

    suspend fun insertTask(task: Task, isBacklog: Boolean) {
        switAppDataBase.withTransaction {
            val taskColumnDao = switAppDataBase.getTaskColumnDao()
            if (task.prjID != "mytask") {

                // A project task also goes into the "mytask" columns when the current user is an
                // assignee or follower; null lists count as not containing the user.
                if (task.assignees?.contains(User.currentUserID) == true ||
                    task.followers?.contains(User.currentUserID) == true
                ) {
                    val pinCols =
                        taskColumnDao.getTaskColumnsExcludedTaskID(task.taskID, "mytask", listOf("mytask"))
                    pinCols.map {
                        // The task ID is prepended only when absent, so inserting the same task
                        // twice does not duplicate it in a column.
                        if (!it.taskIDs.contains(task.taskID))
                            it.taskIDs =
                                mutableListOf<String>(task.taskID).apply { addAll(it.taskIDs) }
                        it
                    }.apply {
                        taskColumnDao.insert(this)
                    }
                }

                // Subtasks are kept out of the project's board columns.
                if (!task.isSub) {
                    val columnIDs = getColIDs(task, isBacklog)
                    val cols = taskColumnDao.getTaskColumnsExcludedTaskID(
                        task.taskID,
                        task.prjID,
                        columnIDs
                    )
                    cols.map {
                        if (!it.taskIDs.contains(task.taskID)) {
                            it.taskIDs =
                                mutableListOf<String>(task.taskID).also { ids ->
                                    ids.addAll(it.taskIDs)
                                }
                        }
                        it
                    }.apply {
                        taskColumnDao.insert(this)
                    }
                }

            } else {
                val cols =
                    taskColumnDao.getTaskColumnsExcludedTaskID(task.taskID, "mytask", listOf("mytask"))
                cols.map {
                    if (!it.taskIDs.contains(task.taskID)) {
                        it.taskIDs =
                            mutableListOf<String>(task.taskID).also { ids -> ids.addAll(it.taskIDs) }
                    }
                    it
                }.apply {
                    taskColumnDao.insert(this)
                }
            }
            switAppDataBase.getTaskDao()
                .apply {
                    task.apply {
                        if (task.prjID == "mytask") {
                            // For "mytask" tasks, the status shown comes from taskStatus.
                            statusID = task.taskStatus
                        }
                        // A null assigneeID is stored as "" so the column is never null.
                        if (task.assigneeID == null) assigneeID = ""

                    }
                    insert(task)
                }
        }

    }

}
