package io.swit.base.database.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.room.withTransaction
import io.swit.base.abstracts.BaseRepo
import io.swit.base.consts.QueryConst
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject
import utils.chunked
import utils.combineLiveData

class TaskRepo : BaseRepo<TaskRepo.ApiService>() {

    suspend fun updateColumn(prjID: String, colID: String, action: (TaskColumn) -> TaskColumn) {
        // "B" and "backlog" both refer to the project's backlog column. Its real colID is looked
        // up first, and nothing is updated when no backlog column exists.
        if (colID == "B" || colID == "backlog") {
            getBacklogColumn(prjID)?.let {
                updateColumns(prjID, listOf(it.colID), action)
            }
        } else {
            updateColumns(prjID, listOf(colID), action)
        }
    }

    suspend fun updateColumnSort(sort: TaskColumnSort) {
        getSwitAppDataBase().run {
            withTransaction {
                updateColumnSortTransaction(sort)
            }
        }
    }

    suspend fun updateTask(task: Task) {
        getSwitAppDataBase().withTransaction {
            getSwitAppDataBase().getTaskDao().update(task.apply {
                // An empty or null block kit falls back to the plain description, so the stored
                // row always carries the description in taskBlockKit.
                if (taskBlockKit.isNullOrEmpty()) taskBlockKit = taskDesc
            })
        }
    }

    /**
     * An empty previousID is the default when no preceding column is given.
     */
    suspend fun addColumn(column: TaskColumn, previousID: String = "") {
        getSwitAppDataBase().run {
            withTransaction {
                addColumnTransaction(column, previousID)
            }
        }
    }

    suspend fun deleteColumn(column: TaskColumn, colID: String) {
        getSwitAppDataBase().run {
            withTransaction {
                deleteColumnTransaction(column, this@TaskRepo, colID)
            }
        }
    }

    fun deleteCustomField(
        wsID: String,
        prjID: String,
        fieldID: String,
        callBack: (ResultState<Unit>) -> Unit
    ) {
        requestAsync({ it.deleteCustomField(wsID, prjID, fieldID) },
            successBack = { callBack(ResultState.Success(Unit)) },
            failureBack = { callBack(ResultState.Error(it)) })
    }

    fun getCheckedTags(wsID: String, prjID: String, taskID: String) {
        requestAsync({ it.getCheckedTags(wsID, prjID, taskID) }) {
            it.body()?.datas?.let { tags ->
                CoroutineScope(Dispatchers.IO).launch {
                    getCheckedTagsStep(tags, taskID)
                }
            }
        }
    }

    suspend fun moveTask(moveInfo: TaskMoveResult) {
        getSwitAppDataBase().withTransaction {
            moveTaskTransaction(moveInfo)
        }
    }

    suspend fun updateTask(data: JSONObject) {
        getSwitAppDataBase().withTransaction {
            updateTaskJsonTransaction(data)
        }
    }

    suspend fun getLocalTasksByFilter(
        filter: TaskFilter,
        viewType: String
    ): LiveData<List<Any>> {
        // Only the first selected project is used. Without one, an empty list is emitted at once,
        // so observers get a value instead of waiting forever.
        val projectID = filter.projects?.second?.firstOrNull()
        if (projectID.isNullOrEmpty()) {
            return MediatorLiveData<List<Any>>().apply {
                value = emptyList()
            }
        }
        return if (viewType == "template") {
            combineLiveData(
                this.getLocalTemplates(projectID),
                getTaskColumnsByPrj(
                    QueryConst.TASK_COLUMN_QUERY.queryColumnList(projectID, viewType)
                )
            ) { templates, columns ->
                columns.orEmpty().filter { it.prjID == projectID } + templates.orEmpty()
            }
        } else if (viewType == "backlog") {
            combineLiveData(
                this.getLocalBacklog(projectID),
                getTaskColumnsByPrj(
                    QueryConst.TASK_COLUMN_QUERY.queryColumnList(projectID, viewType)
                )
            ) { backlog, columns ->
                columns.orEmpty().filter { it.prjID == projectID && it.viewType == viewType } + backlog.orEmpty()
            }
        } else if (viewType == "calendar") {
            MediatorLiveData<List<Any>>().apply {
                // Without status filters, a single query covers everything. With them, the IDs are
                // split into several queries of 100.
                if (filter.statusIDs.isEmpty()) {
                    addSource(getLocalTasksByFilter(filter)) {
                        value = it
                    }
                } else {
                    val tempTasks = mutableMapOf<Int, List<SimpleTask>>()
                    // Number of chunks of 100 status IDs, rounded up: 250 IDs gives 2 + 1 = 3, 200
                    // IDs gives 2 + 0 = 2. It is passed to combineTaskData together with the
                    // per-chunk results.
                    val tempSize = filter.statusIDs.size / 100 + (if (filter.statusIDs.size % 100 == 0) 0 else 1)

                    // status IDs are queried in chunks of 100 and merged once loaded
                    filter.statusIDs.toList().chunked(100).forEachIndexed { index, items ->
                        addSource(getLocalTasksByFilter(
                            filter = filter,
                            statusIDs = items,
                        )) {
                            // Results are keyed by chunk index, so a chunk that emits again
                            // replaces its own earlier list instead of adding a duplicate.
                            tempTasks[index] = it
                            value = combineTaskData(tempTasks, tempSize)
                        }
                    }
                }
            }
        } else {
            // The column-based views merge three sources: tasks, columns and the column sort
            // order.
            val columnsTasks = MediatorLiveData<List<SimpleTask>>().apply {
                if (filter.statusIDs.isEmpty()) {
                    addSource(getLocalTasksByFilter(filter)) {
                        value = it
                    }
                } else {
                    val tempTasks = mutableMapOf<Int, List<SimpleTask>>()
                    // Same chunk count as the calendar branch: ceil(statusIDs.size / 100).
                    val tempSize = filter.statusIDs.size / 100 + (if (filter.statusIDs.size % 100 == 0) 0 else 1)

                    // status IDs are queried in chunks of 100 and merged once loaded
                    filter.statusIDs.toList().chunked(100).forEachIndexed { index, items ->
                        addSource(getLocalTasksByFilter(
                            filter = filter,
                            statusIDs = items,
                        )) {
                            tempTasks[index] = it
                            value = combineTaskData(tempTasks, tempSize)
                        }
                    }
                }
            }
            val taskColumns =
                this.getTaskColumnsByPrj(QueryConst.TASK_COLUMN_QUERY.queryColumnList(projectID, viewType))
            val columnSorts = this.getColumnSort(projectID, viewType)
            MediatorLiveData<List<Any>>().apply {
                // Each source fills in only its own slot. The merge is then rerun with the latest
                // value of all three, so values that have not arrived yet are passed as null.
                var cachedTasks: List<SimpleTask>? = null
                var cachedColumns: List<TaskColumn>? = null
                var cachedSort: TaskColumnSort? = null
                addSource(columnsTasks) {
                    cachedTasks = it
                    value = mergeTaskColumns(cachedTasks, cachedColumns, cachedSort, viewType, filter, projectID)
                }
                addSource(taskColumns) {
                    cachedColumns = it
                    value = mergeTaskColumns(cachedTasks, cachedColumns, cachedSort, viewType, filter, projectID)
                }
                addSource(columnSorts) {
                    cachedSort = it
                    value = mergeTaskColumns(cachedTasks, cachedColumns, cachedSort, viewType, filter, projectID)
                }
            }
        }
    }

    suspend fun moveTask(
        prjID: String,
        taskID: String,
        toSeq: Int,
        toColumnID: String,
        fromColumnID: String,
        data: JSONObject
    ) {
        getSwitAppDataBase().withTransaction {
            moveTaskStep(data, toColumnID, fromColumnID, prjID, taskID, toSeq)
        }
    }
}
