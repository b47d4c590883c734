package io.swit.base.database.model

import json.JsonObject
import androidx.lifecycle.LiveData
import androidx.room.withTransaction
import androidx.sqlite.db.SupportSQLiteQuery
import utils.merge
import utils.toLikePattern
import io.swit.base.abstracts.BaseRepo
import io.swit.base.consts.QueryConst
import java.util.Date

/**
 * Each Project has task, task custom fields etc..
 * */
class TaskRepo : BaseRepo<TaskRepo.ApiService>() {

    fun getTaskDataList(logId: String, prjID: String, forceRefresh: Boolean) =
        requestAsync({ apiService.getTaskDataList(logId, prjID, forceRefresh) })

    /**
     * Get Task Custom Field Data List
     * */
    fun getCustomFieldDataList(logId: String, prjID: String, forceRefresh: Boolean, callback: () -> Unit) =
        requestAsync({ apiService.getCustomFieldDataList(logId, prjID, forceRefresh) }) {
            // The custom field data is saved in one transaction, so a failure partway leaves none
            // of this response stored. The callback runs only after the save has finished.
            switAppDataBase.withTransaction {
                saveCustomFieldDataList(logId, it)
            }
            // This runs even when nothing is saved, so callers should not assume new rows were
            // written.
            callback()
        }

    /**
     * Request if current user has permission to manage custom field
     * */
    fun getCustomFieldPermission(prjId: String, callback: (TaskCustomFieldPermission) -> Unit) =
        requestAsync({ apiService.getCustomFieldPermission(prjId) }) { response ->
            response.body()?.data?.let { callback(it) }
        }

    /**
     * Get Custom Field Use List
     * */
    fun getCustomFieldUseList(prjID: String, logId: String, callback: suspend (CustomFieldInUse) -> Unit) =
        requestAsync({ apiService.getCustomFieldUseList(prjID, logId) }) { response ->
            response.body()?.data?.let { callback(it) }
        }


    /**
     * Uses the same template query as getLocalTemplates, but as a one-shot suspend read rather
     * than an observed result.
     */
    suspend fun getTemplatesByPrjID(prjID: String) =
        switAppDataBase.getTaskDao().getTemplatesByPrjID(QueryConst.TASK_QUERY.getLocalTemplates(prjID))

    /**
     * Get Local Task Cached with given IDs...
     * */
    suspend fun getRelatedSimpleTaskList(prjID: String, taskIDs: List<String>) =
        switAppDataBase.getTaskDao()
            .getSimpleTaskByTaskID(QueryConst.TASK_QUERY.getRelatedSimpleTaskList(prjID, taskIDs))

    suspend fun getLocalTaskByTaskID(taskID: String) = switAppDataBase.getTaskDao().getTaskWithTaskId(taskID)

    /**
     * Get local task column sort info...
     * */
    suspend fun getTaskColumnsSortInfo(prjID: String, colID: String) =
        switAppDataBase.getTaskColumnDao().getTaskColumnsSortInfo(prjID, colID)

    /**
     * The caller builds the raw query, so its columns must match what the DAO maps.
     */
    fun getTaskColumnsByPrj(query: SupportSQLiteQuery) =
        switAppDataBase.getTaskColumnDao().getTaskColumnsByPrj(query)

    fun getTaskBackLogColumnsByPrj(query: SupportSQLiteQuery) =
        switAppDataBase.getTaskColumnDao().getTaskBackLogColumnsByPrj(query)

    suspend fun getBacklogColumn(prjID: String) =
        switAppDataBase.getTaskColumnDao().getBacklogColumn(prjID)

    /**
     * Get Task Count in table by ColID...
     *
     * */
    fun getTaskCountByColID(prjID: String, statusID: String) =
        switAppDataBase.getTaskDao().getTaskCountByColID(prjID, statusID)

    fun getLocalTemplates(prjID: String) =
        switAppDataBase.getTaskDao().getTemplateTask(QueryConst.TASK_QUERY.getLocalTemplates(prjID))
    fun getLocalBacklog(prjID: String) =
        switAppDataBase.getTaskDao().getBacklogTask(QueryConst.TASK_QUERY.getLocalBacklog(prjID))

    /**
     * The callback runs only when the response has data; an empty body or failure produces no
     * call, not a ResultState.Error.
     */
    fun getTaskBuckets(wsId: String, prjID: String, callBack: (ResultState<List<TaskBuckets>>) -> Unit) =
        requestAsync({ apiService.getTaskBuckets(wsId, prjID) }) { response ->
            response.body()?.data?.let { callBack(ResultState.Success(it)) }
        }

    fun getTaskBucketListCallback(wsId: String, prjID: String, callBack: (List<TaskBuckets>) -> Unit) =
        requestAsync({ apiService.getTaskBucketList(wsId, prjID) }) { response ->
            response.body()?.data?.let { callBack(it) }
        }

    fun getTags(wsDomain: String, prjID: String, callBack: (List<TaskTag>) -> Unit) =
        requestAsync({ apiService.getTaskTags(wsDomain, prjID) }) { response ->
            response.body()?.data?.let { callBack(it) }
        }

    fun getLocalTaskHistories(taskID: String) = switAppDataBase.getTaskHistoryDao().getTaskHistories(taskID)

    /**
     * Picks the query from which filters are present, treating null and empty the same way. Only
     * the status-only branch uses the time filter and progress. The dates come from the filter
     * together with the given date.
     */
    suspend fun getLocalTasksByDateFilter(filter: TaskFilter, date: Date) = switAppDataBase.withTransaction {
        val tagIDs = filter.tagIDs
        val statusIDs = filter.statusIDs
        val (startDate, endDate) = getFilterDates(filter, date)
        when {
            // No tag and no status filter, so only the date range applies.
            tagIDs.isNullOrEmpty() && statusIDs.isNullOrEmpty() ->
                switAppDataBase.getTaskDao().getTasksByDateWithType(startDate, endDate)
            !tagIDs.isNullOrEmpty() && statusIDs.isNullOrEmpty() ->
                switAppDataBase.getTaskDao().getTasksByDateWithTag(startDate, endDate, getIdCondition(tagIDs))
            tagIDs.isNullOrEmpty() && !statusIDs.isNullOrEmpty() ->
                switAppDataBase.getTaskDao().getTasksByDateFilterOnly(startDate, endDate, getIdCondition(statusIDs), filter.getTimeFilter(), filter.progress)
            else ->
                switAppDataBase.getTaskDao().getTasksByDateFilter(startDate, endDate, getIdCondition(statusIDs), getIdCondition(tagIDs))
        }
    }

    fun getRemoteTaskHistories(wsDomain: String, prjID: String, taskID: String, cursor: String?, items: ArrayList<TaskHistory>) =
        requestAsync({ apiService.getRemoteTaskHistories(wsDomain, prjID, taskID, cursor) }) { response ->
            response.body()?.data?.let { result ->
                items.addAll(result.histories)
                // Keep paging until the server returns no new cursor
                if (!result.cursor.isNullOrEmpty() && result.cursor != cursor) {
                    // Each page is appended to the same items list, and nothing is written until
                    // the last page. A repeated cursor also stops the loop, so a server that keeps
                    // returning the same cursor cannot cause endless requests.
                    getRemoteTaskHistories(wsDomain, prjID, taskID, result.cursor, items)
                } else {
                    // Everything collected across all pages is inserted in one call; if a page
                    // request fails partway, the earlier pages are never saved.
                    switAppDataBase.getTaskHistoryDao().insertAll(items)
                }
            }
        }

    fun getMyFieldList(wsID: String, prjID: String, type: String, callback: (List<TaskCustomFieldManagerContent>) -> Unit) =
        requestAsync({ apiService.getPrjFieldList(wsID, prjID, type) }) { response ->
            response.body()?.data?.let { callback(it) }
        }

    fun getOtherFieldList(
        wsID: String,
        prjID: String,
        type: Array<String>,
        callback: (List<TaskCustomFieldManagerContent>) -> Unit
    ) =
        requestAsync({ apiService.getPrjFieldList(wsID, prjID, type) }) { response ->
            response.body()?.data?.let { callback(it) }
        }

    fun getFieldActivityList(
        page: Int,
        fieldID: String,
        prjID: String,
        pageSize:Int,
        seq:String,callBack: (TaskCustomFieldHistory) -> Unit
    ) =
        requestAsync({ apiService.getFieldActivityList(page, fieldID, prjID, pageSize, seq) }) { response ->
            response.body()?.data?.let { callBack(it) }
        }

    suspend fun getLocalTemplate(prjID: String, callBack: (ArrayList<Any>) -> Unit) {
        switAppDataBase.withTransaction {
            // Columns come first and each column's tasks follow it, so the returned list mixes
            // column objects and task objects in display order; the last element is a string. Runs
            // inside a transaction so both reads come from the same database state.
            getLocalTemplates(prjID).merge(
                getTaskColumnsByPrj(
                    QueryConst.TASK_COLUMN_QUERY.queryColumnList(
                        prjID,
                        "template"
                    )
                )
            ) { tasks, columns ->
                arrayListOf<Any>().run {
                    columns.forEach { column ->
                        add(column.apply {
                            tasks.filter { task -> column.colID == task.colId }.apply {
                                column.taskSize = size
                                // Tasks are reordered by position when the column is not sorted by
                                // position or is sorted descending; an ascending position sort
                                // keeps the order the query returned. The task count is set before
                                // adding, so an empty column still appears with taskSize 0.
                                if (column.sortBy != SORT_POSITION || column.sortOrderDesc) {
                                    addAll(sortedBy { task -> task.position })
                                } else addAll(this)
                            }
                        })
                    }
                    // Column Type
                    add((size + 1).toString())
                    callBack(this)
                }
            }
        }
    }

    fun getSimpleListAllStatus(prjID: String) =
        switAppDataBase.getTaskStatusDao().getSimpleAllList(prjID)

    /**
     * The "NOT_STARTED" literal is passed to the query as a fixed status value. The search text is
     * turned into a LIKE pattern first.
     */
    fun getObservedAllStatusByPrjID(prjID: String, searchKeyword: String) =
        switAppDataBase.getTaskStatusDao().getObservedAllByPrjID(prjID, "NOT_STARTED", searchKeyword.toLikePattern())

    /**
     * Same as the all-status query, but it leaves out the given statusID.
     */
    fun getObservedExcludedStatusByPrjID(prjID: String, statusID: String, searchKeyword: String) =
        switAppDataBase.getTaskStatusDao().getObservedExcludedByPrjID(prjID, statusID, "NOT_STARTED", searchKeyword.toLikePattern())

    fun getObservedSimpleAllStatus(searchKeyword: String) =
        switAppDataBase.getTaskStatusDao().getObservedSimpleAll(searchKeyword.toLikePattern())

    fun getObservedSimpleAllStatusByPrjID(prjID: String, searchKeyword: String) =
        switAppDataBase.getTaskStatusDao().getObservedSimpleAllByPrjID(prjID, searchKeyword.toLikePattern())

    fun getObservedAll() = switAppDataBase.getTaskStatusDao().getObservedAll()

    fun getListTaskStatus(prjID: String) =
        switAppDataBase.getTaskStatusDao().getListExcludedByPrjID(prjID)

    fun getColumnSort(prjID: String, viewType: String) =
        switAppDataBase.getTaskColumnSortDao().getTaskColumnSort(prjID, viewType)

    suspend fun getColumnSortValue(prjID: String, viewType: String) =
        switAppDataBase.getTaskColumnSortDao().getTaskColumnSortAsync(prjID, viewType)

    suspend fun getTaskLocalById(taskID: String) = switAppDataBase.getTaskDao().getTaskWithTaskIdModel(taskID)

    /**
     * The API takes limit before offset, so the order here differs from this method's parameters.
     */
    fun getTaskDataSet(wsId: String, prjID: String, offset: String, limit: Int, callBack: (List<TaskCustomFieldDataContent>) -> Unit) =
        requestAsync({ apiService.getTaskDataSet(wsId, prjID, limit, offset) }) { response ->
            response.body()?.data?.let { callBack(it) }
        }

    /**
     * Failures are reported as ResultState.Error. A successful response with no data reaches
     * neither branch, so the callback is not called.
     */
    fun getTaskStatusListByPrjID(prjID: String, callback: (ResultState<TaskStatusesResponse>) -> Unit) =
        requestAsync({ apiService.getTaskStatusList(prjID) }, onFailure = { callback(ResultState.Error(it)) }) { response ->
            response.body()?.data?.let { callback(ResultState.Success(it)) }
        }
    fun getTaskInstalledApps(wsID: String, prjID: String, taskID: String, callback: suspend (JsonObject) -> Unit) =
        requestAsync({ apiService.getTaskInstalledApps(wsID, prjID, taskID) }) { response ->
            response.body()?.data?.let { callback(it) }
        }

    fun getSubtasksByTaskID(taskID: String): LiveData<List<SimpleTask>> =
        switAppDataBase.getTaskDao().getSubtasksByTaskID(taskID)

    fun getSubtaskHierarchyByTaskID(taskIDs: List<String>) =
        switAppDataBase.getSubtaskHierarchyDao().getHierarchyByTaskID(taskIDs)

    /**
     * Get Unread Tasks
     * */
    fun getUnreadTasks(wsID: String, prjID: String, callback: (ResultState<List<TaskUnread>>) -> Unit) =
        requestAsync({ apiService.getUnreadTasks(wsID, prjID) },
                onError = { callback(ResultState.Error(it)) }) { response ->
            response.body()?.data?.let { callback(ResultState.Success(it)) }
        }
}
