package io.swit.base.database.model

import androidx.fragment.app.w_2
import androidx.room.withTransaction
import app.database.converter.TypeTokens
import io.swit.base.abstracts.BaseRepo

class TaskRepo : BaseRepo<TaskRepo.ApiService>() {

    fun deleteAssigneeFromBacklogTask(
        wsDomain: String,
        prjID: String,
        taskID: String,
        userID: String,
        mode: String,
        callback: (ResultState<Any>) -> Unit
    ) = requestAsync(
        { getApiService().deleteAssigneeFromBacklogTask(wsDomain, prjID, taskID, userID, mode) },
        error = {
            callback(ResultState.Error(message()))
        },
        successExecute = {
            callback(ResultState.Success(Unit))
        }
    )

    fun deleteByTaskID(taskID: String, callback: suspend () -> Unit) = requestAsync(
        { getApiService().deleteByTaskID(taskID) },
        success = {
            errorHandle(code()) {
                SwitApp.context.toast(getString(R.string.toast_unavailable))
            }
        },
        error = {
            SwitApp.context.toastLongTime(this.message())
        },
        successExecute = {
            switAppDataBase.taskDao.deleteByTaskID(taskID)
            callback()
        }
    )

    /**
     * All reads and writes run in one Room transaction, so a failure part way leaves the columns,
     * tasks and sort order unchanged.
     */
    suspend fun deleteColumnWithStatus(prjID: String, colID: String, alterColumn: TaskColumn?): Unit =
        switAppDataBase.withTransaction {
            val stringListType = TypeTokens.stringListType
            // The DAO returns the IDs as a JSON string, so they are parsed into a list before they
            // can be subtracted from the target column.
            val taskIDsWWithTaskColumnDao = switAppDataBase.taskColumnDao.getTaskIDsByColumns(prjID, colID)
            val taskIDsWithTaskColumn: List<String> =
                TypeTokens.baseRepo.fromJson(taskIDsWWithTaskColumnDao, stringListType)
            // With no alternative column, tasks keep their old status and only the column sort
            // entry is removed.
            alterColumn?.let { nColumn ->
                nColumn.status?.let {
                    // Tasks in the deleted column move to the alternative column's status before
                    // that column's ID list is edited, all inside one transaction.
                    switAppDataBase.taskDao.updateTaskInStatus(colID, it)
                }
                updateColumn(prjID, nColumn.colID) { targetColumn ->
                    targetColumn.apply {
                        this.taskIDs.apply {
                            // Reversing before and after removeAll keeps the result order the
                            // same; removeAll drops every matching ID, so these reversals only
                            // matter if list order is read elsewhere.
                            reverse()
                            removeAll(taskIDsWithTaskColumn)
                            reverse()
                        }
                    }
                }
            }
            // Only the "statuses" sort record is updated; the deleted column ID is filtered out,
            // and the rest keep their order.
            val columnsort = switAppDataBase.taskColumnSortDao.getTaskColumnSortAsync(prjID, "statuses")
            columnsort.columnIDs = columnsort.columnIDs.let {
                it.filter { columnID ->
                    columnID != colID
                }
            }
            switAppDataBase.taskColumnSortDao.update(columnsort)
        }

    suspend fun deleteCustomFieldUrl(logID: String, customFiledID: String, dataID: String) =
        switAppDataBase.withTransaction {
            switAppDataBase.taskDao.getTaskWithTaskIdModel(logID)?.let { task ->
                task.customFields.find {
                    it.customFiledID == customFiledID
                }?.let { customField ->
                    customField.taskDatas.find {
                        it.dataID == dataID
                    }?.apply {
                        // The list is copied before removing, so the task's existing list instance
                        // is never mutated in place; the task is saved even when no data item
                        // matched.
                        customField.taskDatas = customField.taskDatas.toMutableList().also {
                            it.remove(this)
                        }
                    }
                }
                // Runs whenever the task exists, even if the custom field was not found.
                switAppDataBase.taskDao.update(task)
            }
        }

    fun deleteStatus(statusID: String, prjID: String, name: String?, callback: (state: ResultState<Unit>) -> Unit) =
        requestAsync(
            { getApiService().deleteStatus(statusID, prjID, name) },
            error = {
                callback(ResultState.Error(message()))
            },
            successExecute = {
                callback(ResultState.Success(Unit))
            }
        )

    suspend fun deleteTask(prjID: String, taskID: String, parentID: String): Unit = switAppDataBase.withTransaction {
        val taskColumnDao = switAppDataBase.taskColumnDao
        // Every column of the project is rewritten with the task ID removed, then reinserted as a
        // batch before the task row is deleted.
        taskColumnDao.getTaskColumnsByPrj(prjID).map {
            it.apply {
                taskIDs = taskIDs.toMutableList().also { tasks ->
                    tasks.remove(taskID)
                }
            }
        }.run {
            taskColumnDao.insert(this)
        }
        switAppDataBase.taskDao.deleteByTaskID(taskID)
    }

    suspend fun deleteTasks(prjID: String) {
        switAppDataBase.taskDao.deleteByPrjID(prjID)
    }

    fun editColumn(title: String, colID: String, type: Int, callBack: () -> Unit) = requestAsync({
        val prj = getViewFlowViewModel().getLastViewFlow(type)
        getApiService().editColumn(prj.wsDomain, prj.prjID, colID, w_2.l(title))
    },
        successExecute = {
            callBack()
        }
    )

    fun editTask(
        taskID: String,
        title: String?,
        content: String?,
        assigneeID: String?,
        startDate: String?,
        dueDate: String?,
        statusID: String?,
        priority: String?,
        parentID: String?,
        flag: String?,
        callBack: (ResultState<TaskEditResult>) -> Unit
    ) =
        requestAsync({
            getApiService().editTask(taskID, title, content, assigneeID, startDate, dueDate, statusID, priority, parentID, flag)
        },
            error = {
                SwitApp.context.toastLongTime(this.message())
            },
            successExecute = { data ->
                val task = data.body()!!.data!!.task
                switAppDataBase.withTransaction {
                    when (flag) {
                        Constant.PARENTID -> {
                            // The parent is only rewritten when the returned parent differs from
                            // the task itself.
                            if (task.parentId != taskID) {
                                switAppDataBase.taskDao.updateParent(task.parentId, listOf(task))
                                switAppDataBase.taskDao.deleteParentId(task.parentId, listOf(task))
                            }
                        }
                        Constant.MULTIPLE -> {
                            switAppDataBase.taskDao.deleteParentId(task.parentId, listOf(task))
                            switAppDataBase.taskDao.updateTasks(listOf(task))
                        }
                    }
                    // The callback runs inside the transaction, before it commits.
                    callBack(ResultState.Success(data.body()!!.data!!))
                }
            })

}
