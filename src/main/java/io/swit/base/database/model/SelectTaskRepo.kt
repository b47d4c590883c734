package io.swit.base.database.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import io.swit.base.abstracts.ActionHandler
import io.swit.base.abstracts.BaseRepo
import io.swit.viewmodels.SelectTaskData
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query
import java.io.IOException

/**
 * Tasks of one project to pick from (attach to a message, link to a task), listed under their
 * columns.
 */
class SelectTaskRepo : BaseRepo<SelectTaskRepo.ApiService>() {

    interface ApiService : ActionHandler {
        @GET("/v3/mytask.list")
        fun getTasks(
            @Query("ws_id") wsID: String,
            @Query("prj_id") prjID: String,
            @Query("fields") fields: String = TASK_FIELDS
        ): Call<SwitBaseResult<Task>>

        @GET("/v1/task/column")
        fun getBuckets(@Query("ws_id") wsID: String, @Query("prj_id") prjID: String): Call<SwitBaseResult<TaskBuckets>>

        @GET("/v5/task.status.list")
        fun getStatuses(
            @Query("prj_ids") prjIDs: List<String>,
            @Query("offset") offset: Int = 1,
            @Query("limit") limit: Int = 99999
        ): Call<SwitBaseResult<TaskStatusesResponse>>
    }

    override fun ApiClass() = ApiService::class.java

    /**
     * The project's stored columns, each followed by its tasks unless data.expandMap marks the
     * column collapsed (false); with a search keyword only the tasks that match it are listed.
     * Columns without a listed task are left out.
     */
    fun getLocalTasks(data: SelectTaskData): LiveData<List<Any>> {
        val taskDao = switAppDataBase.taskDao()
        val tasks = if (data.searchKeyword.isEmpty()) {
            taskDao.getTaskByPrjID(data.prjID)
        } else {
            taskDao.getTaskBySearchKeyword(data.prjID, "%${data.searchKeyword}%")
        }
        return tasks.switchMap { userTasks ->
            liveData {
                val rows = mutableListOf<Any>()
                for (column in switAppDataBase.taskColumnDao().getTaskColumnsByPrj(data.prjID)) {
                    val inColumn = userTasks.filter { it.task.columnID == column.colID }
                    if (inColumn.isEmpty()) continue
                    rows.add(column)
                    if (data.expandMap[column.colID] != false) rows.addAll(inColumn)
                }
                emit(rows)
            }
        }
    }

    /**
     * Stores the project's tasks; a failed call goes to errorHandlerLiveData.
     */
    suspend fun getRemoteTasks(wsID: String, prjID: String) {
        requestSuspendAsync({ apiService.getTasks(wsID, prjID) }) { response ->
            response.body()?.datas?.let { switAppDataBase.taskDao().insert(it) }
        }
    }

    /**
     * The tasks of the project with the columns to list them under: for the personal list
     * ("mytask") one "mytask" column, else the "B" column of the first NOT_STARTED status (when the
     * project has one) followed by the project's columns. Any failed call gives error 601.
     */
    suspend fun requestSelectedTasks(
        wsID: String,
        prjID: String,
        callback: (ResultState<SelectableTasksWithColumns>) -> Unit
    ) {
        try {
            val tasksReq = request { apiService.getTasks(wsID, prjID) }
            if (prjID == "mytask") {
                val tasksRes = tasksReq.await()
                val tasks = tasksRes.body()?.datas
                if (tasksRes.isSuccessful && tasks != null) {
                    callback(ResultState.onSuccess(SelectableTasksWithColumns(listOf(TaskBuckets("mytask", "")), tasks)))
                } else {
                    callback(ResultState.OnRemoteError(601, ""))
                }
                return
            }
            val statusesReq = request { apiService.getStatuses(listOf(prjID)) }
            val columnsReq = request { apiService.getBuckets(wsID, prjID) }
            val tasksRes = tasksReq.await()
            val statusesRes = statusesReq.await()
            val columnsRes = columnsReq.await()
            val tasks = tasksRes.body()?.datas
            val statuses = statusesRes.body()?.data
            val columns = columnsRes.body()?.datas
            if (!tasksRes.isSuccessful || !statusesRes.isSuccessful || !columnsRes.isSuccessful ||
                tasks == null || statuses == null || columns == null
            ) {
                callback(ResultState.OnRemoteError(601, ""))
                return
            }
            val buckets = ArrayList<TaskBuckets>()
            statuses.statuses.find { it.statusAttribute == "NOT_STARTED" }?.let {
                buckets.add(TaskBuckets("B", it.statusName))
            }
            buckets.addAll(columns)
            callback(ResultState.onSuccess(SelectableTasksWithColumns(buckets, tasks)))
        } catch (e: IOException) {
            // Unreachable server: the same 601 as a failed response
            callback(ResultState.OnRemoteError(601, ""))
        }
    }

    companion object {
        private const val TASK_FIELDS =
            "default,is_follow,assignee,tag_list,assets_cnt,comment_cnt,checklist_all_cnt,is_start_time,is_end_time"
    }
}
