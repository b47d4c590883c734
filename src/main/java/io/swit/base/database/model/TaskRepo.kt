package io.swit.base.database.model

import androidx.fragment.app.w_2
import io.swit.base.abstracts.BaseRepo
import io.swit.base.consts.QueryConst
import kotlin.reflect.KProperty1
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class TaskRepo : BaseRepo<TaskRepo.ApiService>() {

    /**
     * Writes the tag texts into the stored task. Gives up silently after retries 0 through 5, so
     * about 1.2 s of waiting when started at 0.
     */
    private suspend fun retryUpdateTask(data: ArrayList<TaskTag>, taskID: String, retry: Int) {
        if (retry > 5) return
        val taskDao = getSwitAppDataBase().taskDao()
        val task = taskDao.getTaskWithTaskIdModel(taskID)
        if (task != null) {
            val tagList = arrayListOf<String>().apply {
                data.forEach { add(it.tagData) }
            }
            task.tagList = tagList
            taskDao.update(task)
            return
        } else {

            // Task is not stored yet; wait briefly and try again.
            delay(200)

            // Recursion depth is bounded by the retry limit above, so the stack stays small.
            retryUpdateTask(data, taskID, retry + 1)
        }
    }

    internal var updatedTask: Task? = null


    // key text to task property
    internal val updateTaskKeys: Map<String, KProperty1<Task, *>> = mapOf(
        "log_title" to Task::logTitle,
        "log_desc" to Task::logDesc,
        "log_color" to Task::logColor,
        "log_sdt" to Task::logSdt,
        "log_edt" to Task::logEdt,
        "log_status" to Task::logStatus,
        "step" to Task::currentStep,
        "created" to Task::createdTime,
        "memberList" to Task::memberList,
        "assets_cnt" to Task::assetsCnt,
        "attach_total_cnt" to Task::attachTotalCnt,
        "bookmark_yn" to Task::bookMark,
        "checklist_all_cnt" to Task::checkListAllCnt,
        "checklist_done_cnt" to Task::checkListDoneCnt,
        "col_id" to Task::colId,
        "col_name" to Task::colName,
        "comment_cnt" to Task::commentCnt,
        "cmt_total_cnt" to Task::cmtTotalCnt,
        "followerList" to Task::followerList,
        "follower_list" to Task::follower_list,
        "priority" to Task::priority,
        "prj_id" to Task::prjId,
        "prj_name" to Task::projectName,
        "tagList" to Task::tagList,
        "thumbnail" to Task::logThumbnail_url,
        "user_id" to Task::userId,
        "is_follow" to Task::isFollow,
        "log_blockskit" to Task::blockskit,
        "recurring" to Task::recurring,
        "custom_fields" to Task::custom_fields,
        "assignees" to Task::assignees,
        "is_sub" to Task::isSub,
        "parent_id" to Task::parentId,
        "subtask_count" to Task::subtaskCount,
        "log_status_id" to Task::logStatusId,
        "start_datetime" to Task::startDateTime,
        "end_datetime" to Task::endDateTime,
        "is_time" to Task::isTimeTask,
        "status" to Task::logStatus
    )


    fun addColumn(title: String, type: Int = 3, callback: (ResultState<String?>) -> Unit) {
        requestAsync(
            request = {
                val viewFlow = getViewFlowViewModel().getLastViewFlow(type)
                apiService.createColumn(
                    wsDomain = viewFlow.wsDomain,
                    prjId = viewFlow.prjID,
                    w_2.l(title)
                )
            },
            onSuccess = { callback(ResultState.Success(null)) },
            onFailure = { callback(ResultState.Error(title)) }
        )
    }

    fun combineDataSet(
        tasks: List<SimpleTask>,
        columns: List<TaskColumn>,
        sort: TaskColumnSort,
        viewType: String,
        statusIds: ArrayList<String>,
        prjID: String,
        callBack: (List<Any>?) -> Unit = {}
    ) {

        val columnMap = columns.associateBy { it.colID }
        val taskMap = tasks.associateBy { it.taskID }
        val result = ArrayList<Any>()


        // Runs on the main dispatcher and reports through callBack, so the caller gets nothing
        // synchronously; callBack may run after this function has returned.
        CoroutineScope(Dispatchers.Main).launch {
            val backlogColumns = getTaskBackLogColumnsByPrj(
                QueryConst.TASK_COLUMN_QUERY.queryColumnList(prjID, "backlog")
            )


            //  first backlog all columns
            backlogColumns.forEach { column ->
                val tasks = arrayListOf<Any>()
                column.taskIDs.forEach {
                    taskMap[it]?.let { task ->
                        tasks.add(task.toNewObject())
                    }
                }

                // The backlog header takes its project id from the current view flow, not from the
                // prjID argument, and falls back to "" when no project view flow is set.
                val prjId =
                    getViewFlowViewModel().getProjectViewFlow().value?.prjID ?: ""

                // Backlog headers use the fixed id "B", so they cannot be found in columnMap;
                // taskIDs keeps every id of the column, while taskCount counts only the ids
                // present in taskMap.
                val backlogColumn = TaskColumn(
                    "B",
                    column.colName,
                    prjID = prjId,
                    viewType = "backlog",
                    status = column.status
                ).apply {
                    taskCount = tasks.size
                    taskIDs = column.taskIDs
                    this.backlogColumn = true
                }
                result.add(backlogColumn)
                result.addAll(tasks)
            }

            // second columns
            val useAssigns = viewType == "statuses" && statusIds.isNotEmpty()
            // In "statuses" view the order comes from statusIds; an empty statusIds falls back to
            // the sort order. Ids not in columnMap are skipped.
            val columnIds = if (useAssigns) {
                statusIds
            } else {
                sort.columnIDs
            }

            columnIds.forEach { assign ->
                val column = columnMap[assign]
                if (column != null) {
                    var total = 0
                    val tasks = arrayListOf<Any>().apply {
                        column.taskIDs.forEach { taskId ->
                            taskMap[taskId]?.let { it1 ->
                                val newTask = it1.toNewObject()
                                if (viewType == "assign")
                                    // Stamps each copy with its column id so a task assigned to
                                    // several people appears once per assignee column.
                                    newTask.multiAssignHash = assign
                                add(newTask)
                                total++
                            }
                        }
                    }
                    column.taskCount = total
                    // In "assign" view an empty column is dropped entirely; other views keep the
                    // header even with zero tasks.
                    if (viewType != "assign" || total > 0) {
                        result.add(column)
                    }
                    if (total > 0) result.addAll(tasks)
                }
            }
            callBack(result)
        }
    }

    internal fun combineTaskData(
        value: Map<Int, List<SimpleTask>>,
        size: Int
    ) = mutableListOf<SimpleTask>().let {
        // Concatenates pages in key order 0 until size; missing keys are skipped, and keys outside
        // that range are ignored. Example: size 3 with keys {0, 2, 5} keeps pages 0 and 2.
        repeat(size) { idx -> value[idx]?.let { it1 -> it.addAll(it1) } }
        it
    }


}
