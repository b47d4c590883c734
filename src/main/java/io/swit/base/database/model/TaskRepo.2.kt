package io.swit.base.database.model

import androidx.lifecycle.LiveData
import androidx.room.withTransaction
import com.google.gson.reflect.TypeToken
import app.database.converter.TypeTokens
import io.swit.base.abstracts.BaseRepo
import io.swit.base.consts.QueryConst
import org.json.JSONObject

class TaskRepo : BaseRepo<TaskRepo.ApiService>() {

    fun deleteColumn(colID: String, type: Int, callback: (ResultState<Unit>) -> Unit) {
        requestAsync(
            apiFun = {
                val lastViewFlow = this@TaskRepo.viewFlowViewModel.getLastViewFlow(type)
                apiService.deleteColumn(lastViewFlow.wsDomain, lastViewFlow.prjID, colID)
            },
            responseHandler = { response ->
                if (response.isSuccessful) callback(ResultState.onSuccess(Unit))
                else callback(ResultState.onError(response.code(), ""))
            }
        )
    }

    suspend fun deleteCustomField(info: TaskCustomFieldMoveOrderInfo) =
        switAppDataBase.withTransaction {
            // The task is taken from the last view flow of type 3, not from the info argument.
            val taskID = switAppDataBase.viewFlowDao.getLastViewFlow(3).taskID
            switAppDataBase.taskDao.getTaskWithTaskIdModel(taskID)?.run {
                val content = customFields.firstOrNull { it.prjCustomFieldID == info.prjCustomFieldID }
                // If no field matches, content is null and remove(null) leaves the list unchanged,
                // but the task is still written back.
                customFields = customFields.toMutableList().apply { remove(content) }
                switAppDataBase.taskDao.update(this)
            }
        }

    suspend fun getAllDataByPrjID(prjID: String, viewType: String): List<SimpleTask> {
        val querySql = if (viewType == "template")
            QueryConst.TASK_QUERY.getLocalTemplates(prjID) else
            QueryConst.TASK_QUERY.getAllTasksInProject(prjID)
        return switAppDataBase.taskDao.getSimpleTaskByTaskID(querySql)
    }

    fun getCheckedTags(wsID: String, prjID: String, taskID: String, callBack: (tags: List<TaskTag>) -> Unit) {
        requestAsync(
            apiFun = { apiService.getCheckedTags(wsID, prjID, taskID) },
            responseHandler = { response -> callBack(response.body()?.datas ?: arrayListOf()) }
        )
    }

    fun getColIDs(task: Task?, isBacklog: Boolean = false): List<String> {
        return task?.run {
            val ids: MutableList<String> = arrayListOf()
            when {
                // A backlog task always maps to two IDs, "backlog" and its statusID; the isBacklog
                // parameter is not consulted.
                this.isBacklog() -> listOf("backlog", statusID)
                prjID == "mytask" -> listOf("mytask")
                else -> {
                    if (statusID.isNotEmpty()) ids.add(statusID)
                    // A task with no assignees is placed under "unassign", so it still lands in
                    // one column per grouping.
                    if (assignees.isNullOrEmpty()) ids.add("unassign")
                    else ids.addAll(assignees!!)
                    if (columnID.isNotEmpty()) ids.add(columnID)
                    ids
                }
            }
        } ?: listOf(
            // Column IDs used when no task is given
            "backlog", "untitled", "ToDo",
            "Doing", "Done", "unassign", "backlog"
        )
    }

    fun getLocalTasksByFilter(filter: TaskFilter, sortType: Int, statusIDs: List<String>, wsID: String): LiveData<List<SimpleTask>> =
        switAppDataBase.taskDao.getTasksByFilter(
            QueryConst.TASK_QUERY.getLocalTaskFoldersByFilter(sortType, filter, statusIDs = statusIDs, wsID = wsID))

    suspend fun getProjectID(taskID: String, callback: (state: ResultState<String?>) -> Unit) =
        request { apiService.getTask(taskID) }.await().run {
            // Three outcomes: a body with data reports its prjID; a successful call with no data
            // reports code 602; a failed call is read from the error body.
            body()?.data?.run { callback(ResultState.onSuccess(prjID)) } ?:
            if (this.isSuccessful) { callback(ResultState.onError(602, "")) } else {
                // A missing error body falls back to an empty string, which JSONObject cannot
                // parse, so that case throws here instead of reporting an error through the
                // callback.
                JSONObject(this.errorBody()?.charStream()?.readText() ?: "").run {
                    val data = this.optString("data")
                    if (data.isNullOrEmpty()) {
                        callback(ResultState.onError(this.optInt("code", 602), ""))
                    } else {
                        // An error body can still carry a task under "data"; when it does, its
                        // prjID is reported as a success even though the request failed.
                        TypeTokens.baseRepo.fromJson<Task>(data, object : TypeToken<Task>() {}.type).run {
                            callback(ResultState.onSuccess(prjID))
                        }
                    }
                }
            }
        }

    /**
     * The three requests run independently, so tasks, statuses and sort order can be stored in any
     * order, and one failing does not stop the others.
     */
    fun getRemoteMyTasks(wsID: String, prjID: String, fields: String) {
        requestAsync(
            apiFun = { apiService.getMyTasks(wsID, prjID, fields) },
            responseHandler = { response ->
                val datas = response.body()?.datas
                if (datas == null) {
                    // Only a missing task list is reported as an error; missing statuses or sort
                    // data are silently skipped.
                    emitError(ResultState.onFail(Throwable()))
                } else {
                    switAppDataBase.withTransaction {
                        switAppDataBase.taskDao.insertMyTasks(wsID, datas)
                    }
                }
            }
        )
        requestAsync(
            apiFun = { apiService.getMyTaskStatuses(wsID) },
            responseHandler = { response ->
                response.body()?.data?.let { data ->
                    switAppDataBase.withTransaction {
                        switAppDataBase.taskDao.insertMyTaskStatuses(data)
                    }
                }
            }
        )
        requestAsync(
            apiFun = { apiService.getMyTaskSort() },
            responseHandler = { response ->
                response.body()?.data?.let { data ->
                    switAppDataBase.withTransaction {
                        switAppDataBase.taskDao.insertMyTaskSort(data)
                    }
                }
            }
        )
    }
}
