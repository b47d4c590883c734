/*
 * Keeps the local Room copy of tasks, task columns, column sorts, statuses and task histories in
 * step with the REST endpoints declared in the nested ApiService interface. Most remote methods
 * hand a Retrofit call to requestAsync or request from BaseRepo. On success they write the answer
 * into the database inside withTransaction, then report through a ResultState or a plain callback.
 * Local methods either return Room LiveData or are suspend functions that read a row, change it in
 * memory and write it back in one transaction. getLocalTasksByFilter joins task, column and sort
 * sources and hands them to combineDataSet, which flattens them into one list in which each column
 * is followed by its tasks. updatedTask is shared state set by getRemoteTaskByTaskID, and several
 * custom-field handlers find their task through the last view flow entry of type 3 instead of a
 * passed ID.
 */
package io.swit.base.database.model

import io.swit.R
import io.swit.base.abstracts.BaseRepo
import io.swit.base.consts.QueryConst
import kotlin.reflect.KMutableProperty1
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import androidx.lifecycle.LiveData
import androidx.room.withTransaction
import com.google.gson.reflect.TypeToken
import app.database.converter.TypeTokens
import org.json.JSONObject
import androidx.lifecycle.MediatorLiveData
import utils.combineLiveData
import kotlin.jvm.internal.Ref
import util.ListDiffUtil
import com.google.gson.JsonObject
import androidx.sqlite.db.SupportSQLiteQuery
import app.utils.toLikePattern
import java.util.Date
import android.annotation.SuppressLint
import androidx.annotation.VisibleForTesting
import javax.inject.Inject
import javax.inject.Singleton
import io.swit.base.abstracts.ActionHandler
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
/**
 * BaseRepo is parameterized by the nested ApiService, and ApiClass below returns that interface's
 * class. The apiService, switAppDataBase, viewFlowViewModel, requestAsync and request members used
 * throughout are not declared in this class body.
 */
class TaskRepo : BaseRepo<TaskRepo.ApiService>() {

    /**
     * Copies the tagData of each TaskTag, in order, into the stored task's tagList. If the task
     * row is not found yet, it waits 200 ms and calls itself with retry + 1. Starting from 0, that
     * allows six lookups, with about 1.2 s of waiting in all, before the tags are dropped without
     * any report.
     */
    internal suspend fun retryUpdateTask(data: ArrayList<TaskTag>, taskID: String, retry: Int) {
        // The bound is checked before any database access, so the call with retry 6 returns at
        // once and the recursion is at most seven calls deep.
        if (retry > 5) return
        val taskDao = getSwitAppDataBase().taskDao()
        val task = taskDao.getTaskWithTaskIdModel(taskID)
        if (task != null) {
            // The previous tag list is replaced rather than merged, so an empty data list clears
            // the task's tags.
            val tagList = arrayListOf<String>().apply {
                data.forEach { add(it.tagData) }
            }
            task.tagList = tagList
            // The whole task row is written back, so any other field changed on the stored task
            // between the read and this update is overwritten with the value that was read.
            taskDao.update(task)
            return
        } else {

            // Task is not stored yet; wait briefly and try again.
            delay(200)

            // The same data and taskID are passed on, so the eventual write uses the tags from the
            // first call even if newer tags arrived in the meantime.
            retryUpdateTask(data, taskID, retry + 1)
        }
    }

    /**
     * Set to null when getRemoteTaskByTaskID starts and set to the fetched task once that task is
     * stored. It therefore holds the latest stored result of that method, and it holds null while
     * a fetch is still pending or after a fetch that returned no data.
     */
    internal var updatedTask: Task? = null


    // key text to task property
    internal val updateTaskKeys: Map<String, KMutableProperty1<Task, *>> = mapOf(
        "log_title" to Task::taskTitle,
        "log_desc" to Task::taskDesc,
        "log_color" to Task::taskColor,
        "log_sdt" to Task::taskStart,
        "log_edt" to Task::taskEnd,
        "log_status" to Task::taskStatus,
        "step" to Task::taskStatus,
        "created" to Task::created,
        "memberList" to Task::assigneeID,
        "assets_cnt" to Task::assetCnt,
        "attach_total_cnt" to Task::assetCnt,
        "bookmark_yn" to Task::isBookmark,
        "checklist_all_cnt" to Task::checkListAllCnt,
        "checklist_done_cnt" to Task::checkListDoneCnt,
        "col_id" to Task::columnID,
        "col_name" to Task::columnName,
        "comment_cnt" to Task::commentCnt,
        "cmt_total_cnt" to Task::commentCnt,
        "followerList" to Task::followers,
        "follower_list" to Task::followers,
        "priority" to Task::priority,
        "prj_id" to Task::prjID,
        "prj_name" to Task::prjName,
        "tagList" to Task::tagList,
        "thumbnail" to Task::thumbnail,
        "user_id" to Task::userID,
        "is_follow" to Task::isFollow,
        "log_blockskit" to Task::taskBlockKit,
        "recurring" to Task::recurring,
        "custom_fields" to Task::customFields,
        "assignees" to Task::assignees,
        "is_sub" to Task::isSub,
        "parent_id" to Task::parentID,
        "subtask_count" to Task::subtaskCount,
        "log_status_id" to Task::statusID,
        "start_datetime" to Task::startDate,
        "end_datetime" to Task::endDate,
        "is_time" to Task::isTime,
        "status" to Task::status
    )


    /**
     * Resolves the workspace domain and project from the last view flow of the given type, 3 by
     * default, inside the request block, so the lookup runs as part of the request. The title is
     * trimmed before sending. Success always reports null because the response body is not read,
     * and the local column tables are not changed here.
     */
    fun addColumn(title: String, type: Int = 3, callback: (ResultState<String?>) -> Unit) {
        requestAsync(
            block = {
                val viewFlow = viewFlowViewModel.getLastViewFlow(type)
                apiService.createColumn(
                    viewFlow.wsDomain,
                    viewFlow.prjID,
                    title.trim()
                )
            },
            success = { callback(ResultState.Success(null)) },
            failure = { callback(ResultState.Error(it)) }
        )
    }

    /**
     * Builds the flat board list. Backlog columns come first, each written as a synthetic column
     * followed by its tasks. The regular columns follow in the order of statusIds or of
     * sort.columnIDs, each also followed by its tasks. The work runs in a coroutine on the main
     * dispatcher, so the result arrives later through callBack on the main thread and not as a
     * return value.
     */
    fun combineDataSet(
        tasks: List<SimpleTask>,
        columns: List<TaskColumn>,
        sort: TaskColumnSort,
        viewType: String,
        statusIds: ArrayList<String>,
        prjID: String,
        callBack: (List<Any>) -> Unit = {}
    ) {

        // Lookup maps keyed by ID. associateBy keeps the last element for a repeated key, so a
        // duplicate column or task ID resolves to whichever came last in the input list.
        val columnMap = columns.associateBy { it.colID }
        val taskMap = tasks.associateBy { it.taskID }
        val result = ArrayList<Any>()


        // A new scope is created for each call and is not tied to any lifecycle, so the launched
        // work is not cancelled when the caller goes away.
        CoroutineScope(Dispatchers.Main).launch {
            // Backlog columns are read by their own query for this project, independent of the
            // columns parameter.
            val backlogColumns = getTaskBackLogColumnsByPrj(
                QueryConst.TASK_COLUMN_QUERY.queryColumnList(prjID, "backlog")
            )


            //  first backlog all columns
            backlogColumns.forEach { column ->
                val tasks = arrayListOf<Any>()
                // Task IDs with no entry in taskMap are skipped, for example tasks the filter left
                // out, so a column can show fewer tasks than its taskIDs list holds.
                column.taskIDs.forEach {
                    taskMap[it]?.let { task ->
                        tasks.add(task.toNewObject())
                    }
                }

                // The synthetic column's project comes from the last view flow of type 3, falling
                // back to empty text, not from the prjID parameter.
                val prjId =
                    viewFlowViewModel.getNullableLastViewFlow(3)?.prjID ?: ""

                // Every backlog column is emitted with colID "B" and type "backlog", while the
                // stored column's name and status are kept. updateColumn maps "B" back to the
                // stored backlog column's real ID.
                val backlogColumn = TaskColumn(
                    "B",
                    column.colName,
                    prjID = prjId,
                    type = "backlog",
                    status = column.status
                ).apply {
                    // taskCount counts only tasks found in taskMap, while taskIDs keeps the full
                    // stored list. For example, taskIDs [t1, t2, t3] with only t1 and t3 loaded
                    // gives taskCount 2 but three IDs.
                    taskCount = tasks.size
                    taskIDs = column.taskIDs
                    this.isBacklogColumn = true
                }
                result.add(backlogColumn)
                result.addAll(tasks)
            }

            // second columns
            val useAssigns = viewType == "statuses" && statusIds.isNotEmpty()
            // The statuses view with status IDs given follows those IDs. For example, viewType
            // "statuses" with statusIds [s2, s1] lists s2 before s1 whatever the stored sort says.
            // In every other case, including statuses with an empty list, sort.columnIDs sets the
            // order.
            val columnIds = if (useAssigns) {
                statusIds
            } else {
                sort.columnIDs
            }

            // An ID with no matching column in columnMap is skipped silently, so a sort entry for
            // a deleted column produces nothing.
            columnIds.forEach { assign ->
                val column = columnMap[assign]
                if (column != null) {
                    var total = 0
                    val tasks = arrayListOf<Any>().apply {
                        column.taskIDs.forEach { taskId ->
                            taskMap[taskId]?.let { task ->
                                val newTask = task.toNewObject()
                                // In the assign view a task can sit under several assignee
                                // columns. Each placement gets its own copy from toNewObject, and
                                // that copy records the column ID it was placed under in
                                // multiAssignHash.
                                if (viewType == "assign")
                                    newTask.multiAssignHash = assign
                                add(newTask)
                                total++
                            }
                        }
                    }
                    // The column object passed in is mutated: its stored taskCount is overwritten
                    // with the number of tasks actually loaded.
                    column.taskCount = total
                    // Empty columns are hidden only in the assign view. In every other view an
                    // empty column still appears as a header with no tasks after it.
                    if (viewType != "assign" || total > 0) {
                        result.add(column)
                    }
                    if (total > 0) result.addAll(tasks)
                }
            }
            // Called once, after the backlog and regular parts are both built.
            callBack(result)
        }
    }

    /**
     * Merges chunked query results in index order, 0 up to size - 1, so pages stay ordered even
     * when chunks load out of order. Missing indices are skipped. For example, size 3 with pages
     * only for 0 and 2 gives page 0 followed by page 2.
     */
    internal fun combineTaskData(
        value: Map<Int, List<SimpleTask>>,
        size: Int
    ) = mutableListOf<SimpleTask>().let {
        repeat(size) { idx -> value[idx]?.let { page -> it.addAll(page) } }
        it
    }


    /**
     * Unlike addColumn, success here checks response.isSuccessful and reports the HTTP code with
     * an empty message otherwise. No failure handler is passed, so a transport failure never
     * reaches callback. The stored columns are not touched.
     */
    fun deleteColumn(colID: String, type: Int, callback: (ResultState<Unit>) -> Unit) {
        requestAsync(
            block = {
                val lastViewFlow = this@TaskRepo.viewFlowViewModel.getLastViewFlow(type)
                apiService.deleteColumn(lastViewFlow.wsDomain, lastViewFlow.prjID, colID)
            },
            success = { response ->
                if (response.isSuccessful) callback(ResultState.onSuccess(Unit))
                else callback(ResultState.onError(response.code(), ""))
            }
        )
    }

    /**
     * Removes the first custom field whose prjCustomFieldID matches from the task of the last view
     * flow of type 3. It returns without change when no such view flow exists.
     */
    suspend fun deleteCustomField(info: TaskCustomFieldMoveOrderInfo) =
        switAppDataBase.withTransaction {
            val taskID = switAppDataBase.viewFlowDao().getLastViewFlow(3)?.taskID ?: return@withTransaction
            switAppDataBase.taskDao().getTaskWithTaskIdModel(taskID)?.run {
                // When no field matches, content is null and remove finds nothing, so the task is
                // written back with the same fields.
                val content = customFields.firstOrNull { it.prjCustomFieldID == info.prjCustomFieldID }
                customFields = customFields.toMutableList().apply { remove(content) }
                switAppDataBase.taskDao().update(this)
            }
        }

    /**
     * The template view reads templates and every other view type reads all project tasks.
     * getRemotePrjTasks uses this to decide whether cached data exists after a network error.
     */
    suspend fun getAllDataByPrjID(prjID: String, viewType: String): List<SimpleTask> {
        val querySql = if (viewType == "template")
            QueryConst.TASK_QUERY.getLocalTemplates(prjID) else
            QueryConst.TASK_QUERY.getAllTasksInProject(prjID)
        return switAppDataBase.taskDao().getSimpleTaskByTaskID(querySql)
    }

    /**
     * A missing body or datas yields an empty list rather than an error. No failure handler is
     * passed, so callBack is not called when the request fails.
     */
    fun getCheckedTags(wsID: String, prjID: String, taskID: String, callBack: (tags: List<TaskTag>) -> Unit) {
        requestAsync(
            block = { apiService.getCheckedTags(wsID, prjID, taskID) },
            success = { response -> callBack(response.body()?.datas ?: arrayListOf()) }
        )
    }

    /**
     * Lists the column IDs a task belongs to; insertTask prepends the task to each of those
     * columns. The task's own isBacklog flag gives the backlog plus its status, and a mytask
     * project gives only mytask. Otherwise the list holds the status, then the assignees or
     * unassign, then the column, with empty IDs skipped. For example, status s1, assignees [u1,
     * u2] and column c1 give [s1, u1, u2, c1].
     */
    fun getColIDs(task: Task?, isBacklog: Boolean = false): List<String> {
        return task?.run {
            val ids: MutableList<String> = arrayListOf()
            when {
                this.isBacklog -> listOf("backlog", statusID)
                prjID == "mytask" -> listOf("mytask")
                else -> {
                    if (statusID.isNotEmpty()) ids.add(statusID)
                    // A null or empty assignee list places the task in the unassign column instead
                    // of any user column.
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

    /**
     * Builds a raw query from the filter, sort type, status IDs and workspace, and returns Room's
     * observable result. The suspend overload below calls this once per chunk of at most 100
     * status IDs.
     */
    fun getLocalTasksByFilter(filter: TaskFilter, sortType: Int = 1, statusIDs: List<String> = emptyList(), wsID: String = ""): LiveData<List<SimpleTask>> =
        switAppDataBase.taskDao().getTasksByFilter(
            QueryConst.TASK_QUERY.getLocalTaskFoldersByFilter(sortType, filter, statusIDs = statusIDs, wsID = wsID))

    /**
     * Awaits the task info call and reports the task's project ID. Body data reports its prjID,
     * and a successful response without data reports 602. An error response is read as JSON: if
     * its data field is present it is parsed as a Task and that task's prjID is reported;
     * otherwise the JSON code is reported, defaulting to 602.
     */
    suspend fun getProjectID(taskID: String, callback: (state: ResultState<String?>) -> Unit) =
        request { apiService.getV5TaskInfo(taskID) }.await().run {
            body()?.data?.run { callback(ResultState.onSuccess(prjID)) } ?:
            if (this.isSuccessful) { callback(ResultState.onError(602, "")) } else {
                // A missing or empty error body falls back to an empty JSON object, so that case
                // is reported as an error through the callback.
                JSONObject((this.errorBody()?.charStream()?.readText() ?: "").ifEmpty { "{}" }).run {
                    // optString returns empty text for an absent key, which selects the error
                    // branch below.
                    val data = this.optString("data")
                    if (data.isNullOrEmpty()) {
                        callback(ResultState.onError(this.optInt("code", 602), ""))
                    } else {
                        // Inside this run, prjID refers to the parsed task's field, not to
                        // anything from the response body.
                        TypeTokens.baseRepo.fromJson<Task>(data, object : TypeToken<Task>() {}.type).run {
                            callback(ResultState.onSuccess(prjID))
                        }
                    }
                }
            }
        }

    /**
     * Starts three independent requests for my tasks, task statuses and the my-task sort, each
     * stored in its own transaction on success. They are not awaited together, so they can finish
     * in any order, and one can be stored while another fails.
     */
    fun getRemoteMyTasks(wsID: String, prjID: String, fields: String) {
        requestAsync(
            block = { apiService.getMyTasks(wsID, prjID, fields) },
            success = { response ->
                val datas = response.body()?.datas
                if (datas == null) {
                    // A missing body or datas is reported through emitError with a bare Throwable.
                    // The status and sort requests still go ahead.
                    emitError(ResultState.onFail(Throwable()))
                } else {
                    switAppDataBase.withTransaction {
                        // The data is copied into a new ArrayList, and the sync object is created
                        // and invoked at once inside the transaction.
                        RemoteMyTasksSync(ArrayList(datas), this@TaskRepo, wsID)()
                    }
                }
            }
        )
        // A request object is passed as the block. A null data field means nothing is written and
        // nothing is reported.
        requestAsync(
            block = RemoteTaskStatusRequest(wsID),
            success = { response ->
                response.body()?.data?.let { data ->
                    switAppDataBase.withTransaction {
                        RemoteTaskStatusSync(this@TaskRepo, data)()
                    }
                }
            }
        )
        // Stores the my-task column sort. As with the status request, no failure handler is
        // passed.
        requestAsync(
            block = RemoteMyTasksSortRequest,
            success = { response ->
                response.body()?.data?.let { data ->
                    switAppDataBase.withTransaction {
                        insertMyTaskColumn(this@TaskRepo, data)
                    }
                }
            }
        )
    }
    /**
     * Loads a project's tasks, columns and templates from the server and stores whatever parts
     * succeeded in one transaction. An exception from any await or insert goes to the catch. The
     * catch reports OnFail only when the project has no cached tasks, so screens with cached data
     * get no error.
     */
    suspend fun getRemotePrjTasks(
        wsID: String,
        prjID: String,
        viewType: String,
        callback: (ResultState<Boolean>) -> Unit
    ) {
        // The three requests are started before any of them is awaited, so they can run side by
        // side. The fields are the ones MyTaskViewModel asks of the same /v3/mytask.list endpoint.
        val listT = request {
            apiService.getAllTasksInProject(wsID, prjID,
                "default,is_follow,assignee,tag_list,assets_cnt,comment_cnt,checklist_all_cnt,is_start_time,is_end_time")
        }
        // viewType is sent as the fields parameter. The keys of the returned JSON object are used
        // below as the column types.
        val columnT = request { apiService.getProjectColumns(wsID, prjID, viewType) }
        val templateT = request(RemotePrjTasksTemplatesRequest(prjID))
        try {
            // Awaited in a fixed order. If an earlier await throws, the later results are never
            // read and the catch takes over.
            val tasksDeferred = listT.await()
            val columnsDeferred = columnT.await()
            val templateDeferred = templateT.await()
            val taskResult = tasksDeferred.isSuccessful
            val columnResult = columnsDeferred.isSuccessful
            val templateResult = templateDeferred.isSuccessful

            // One successful response is enough to open the transaction. For example, if the
            // columns succeed and the tasks fail, the columns are still stored and success is
            // reported.
            if (taskResult || columnResult || templateResult) {
                switAppDataBase.withTransaction {

                    // Columns are tagged with this project (and their view type, the answer's key)
                    // before the insert, since the lookups by project depend on those fields; their
                    // order is stored as the view's column sort.
                    if (columnResult) {
                        // Only keys whose value is a JSON array are read. Each such array is
                        // decoded as TaskColumn objects, stamped, inserted, and recorded as a
                        // sort.
                        columnsDeferred.body()?.data?.entrySet()?.filter { it.value.isJsonArray }?.forEach { (type, items) ->
                            val columns = TypeTokens.baseRepo.fromJson<List<TaskColumn>>(items, object : TypeToken<List<TaskColumn>>() {}.type).map {
                                it.prjID = prjID
                                it.type = type
                                it
                            }
                            switAppDataBase.taskColumnDao().insert(columns)
                            // The sort ID is the plain concatenation of project and type, for
                            // example p1 and statuses give p1statuses. moveColumn builds the
                            // bucket sort ID the same way.
                            switAppDataBase.taskColumnSortDao().insert(TaskColumnSort(prjID + type, prjID, type, columns.map { it.colID }))
                        }
                    }

                    if (templateResult) {
                        // Templates and tasks are inserted as returned. Nothing is deleted first,
                        // so stored rows absent from the answer remain.
                        templateDeferred.body()?.datas?.let { switAppDataBase.taskDao().insert(it) }
                    }

                    if (taskResult) {
                        tasksDeferred.body()?.datas?.let { switAppDataBase.taskDao().insert(it) }
                    }

                    // OnData(true) is reported inside the transaction, after all inserts, even
                    // when only some of the calls succeeded.
                    callback.invoke(ResultState.Success(true))
                }
            } else {
                // Reached only when all three responses are unsuccessful. The code is passed to
                // the caller unchanged.
                callback.invoke(ResultState.OnRemoteError(601, ""))
            }
        } catch (e: Exception) {
            // Runs the same view-type query the screen reads. A non-empty result means the
            // exception ends here with no callback at all.
            val list = getAllDataByPrjID(prjID, viewType)
            if (list.isNullOrEmpty())
                callback.invoke(ResultState.OnFail(e))
        }
    }

    /**
     * Fetches one task, derives isFollow, moves the selected MULTI_SELECT options to the front,
     * replaces the stored row and then reports the task. When the body has no data, nothing is
     * stored and the callback is not invoked. No server-error handler is passed, only failure.
     */
    fun getRemoteTaskByTaskID(
        taskID: String,
        callBack: (ResultState<Task>) -> Unit
    ) {
        // Cleared before the request, so it stays null until this fetch's task has been stored.
        updatedTask = null
        requestAsync(
            block = { apiService.getV5TaskInfo(taskID) },
            success = { call ->
                val result = call.body()
                result?.data?.let { task ->

                    task.isFollow = if (task.prjID == "mytask") {
                        // Tasks in the mytask project are always marked as followed.
                        true
                    } else {
                        // Otherwise the task counts as followed when the current user's ID is in
                        // followers, and a null followers list counts as not followed.
                        task.followers?.contains(User.currentUserID) ?: false
                    }
                    // Only MULTI_SELECT fields are reordered; other field types keep the server's
                    // option order.
                    task.customFields
                        .filter { it.type == "MULTI_SELECT" }
                        .forEach {  selectItem ->
                            val selectedOptionIds = selectItem.taskDatas.map { it.optionID }
                            // Walking the selected IDs backwards leaves them at the front in their original order
                            selectedOptionIds.reversed().forEach {
                                // Each selected option is moved to index 0. Walking the selected
                                // IDs in reverse gives, for example, options [a, b, c, d] with
                                // selected [b, d]: first d moves, giving [d, a, b, c], then b
                                // moves, giving [b, d, a, c].
                                selectItem.customFiledOptions
                                    .find { latItem ->
                                        latItem.optionID == it
                                    }?.run {
                                        // A new list is built and assigned back on each move, so
                                        // the field's list reference changes once per selected
                                        // option.
                                        val temp = selectItem.customFiledOptions.toMutableList()
                                        temp.remove(this)
                                        temp.add(0, this)
                                        selectItem.customFiledOptions = temp
                                    }
                            }
                        }

                    // The insert and the callback both run inside the transaction, so callBack
                    // runs before the transaction commits. A callback that throws rolls the insert
                    // back.
                    switAppDataBase.withTransaction {
                        // The stored row is replaced by the fetched task, recurring (a column of the
                        // task row) included, so stale recurrence data does not stay on the task.
                        switAppDataBase.taskDao().insert(task)
                        updatedTask = task
                        updatedTask?.let {
                            callBack.invoke(ResultState.Success(it))
                        }
                    }
                }
            },
            failure = { t ->
                callBack.invoke(ResultState.OnFail(t))
            }
        )
    }

    /**
     * Returns the other-folder groups as plain strings. It uses the same
     * getLocalTaskFoldersByFilter builder as the project and tag variants, with selection passed
     * straight through.
     */
    fun getTaskOtherFolderByFilter(
        selection: String,
        sortType: Int,
        filter: TaskFilter,
    ): LiveData<List<String>> {
        return switAppDataBase
            .taskDao()
            .getTaskOtherFoldersByFilter(
                QueryConst.TASK_QUERY.getLocalTaskFoldersByFilter(
                    sortType,
                    filter,
                    selection
                )
            )
    }

    /**
     * Same builder as the other folder query, with wsID added, returning project folders as
     * observable rows.
     */
    fun getTaskProjectFolderByFilter(
        selection: String,
        sortType: Int,
        filter: TaskFilter,
        wsID: String,
    ): LiveData<List<TaskProjectFolder>> {
        return switAppDataBase
            .taskDao()
            .getTaskProjectFoldersByFilter(
                QueryConst.TASK_QUERY.getLocalTaskFoldersByFilter(
                    sortType,
                    filter,
                    selection,
                    wsID = wsID
                )
            )
    }

    /**
     * Tag folders. No workspace is passed, so the builder's default wsID applies.
     */
    fun getTaskTagFolderByFilter(
        selection: String,
        sortType: Int,
        filter: TaskFilter
    ): LiveData<List<TaskTags>> {
        return switAppDataBase
            .taskDao()
            .getTaskTagFoldersByFilter(
                QueryConst.TASK_QUERY.getLocalTaskFoldersByFilter(
                    sortType,
                    filter,
                    selection
                )
            )
    }

    /**
     * Applies a status-move event to the project's stored statuses column order, and returns when
     * no such sort is stored. Only the first entry of info.statuses is applied; any further
     * entries are ignored.
     */
    suspend fun moveColumnWithStatus(info: TaskStatusSocketMoveBody) {
        val selectedSort =
            switAppDataBase.taskColumnSortDao()
                .getTaskColumnSortAsync(info.prjID, "statuses") ?: return
        val newSort = selectedSort.columnIDs.toMutableList()
        info.statuses.firstOrNull()?.let { data ->
            val currentColumnID = selectedSort.columnIDs[selectedSort.columnIDs.indexOf(data.statusID)]
            val fromPosition = selectedSort.columnIDs.indexOf(data.statusID)
            // The target index is just past the previous status, or 0 when no previous status is
            // given.
            val toPosition = if (data.previousStatusID.isEmpty()) 0 else selectedSort.columnIDs.indexOf(data.previousStatusID).plus(1)
            // Moving toward the front removes first, then inserts. For example, [a, b, c, d] with
            // d moved after a gives from 3 and to 1, so removing d gives [a, b, c] and inserting
            // gives [a, d, b, c].
            if (fromPosition > toPosition) {
                newSort.remove(currentColumnID)
                newSort.add(toPosition, currentColumnID)
            } else if (fromPosition < toPosition) {
                newSort.add(toPosition, currentColumnID)
                newSort.remove(currentColumnID)
            }
        }
        // Without a move entry, the stored order is sorted before it is saved; a move keeps the
        // order it produced.
        if (info.statuses.isEmpty()) newSort.sort()
        // The stored sort is mutated and then updated in place, not inserted as a new row.
        selectedSort.columnIDs = newSort
        switAppDataBase.taskColumnSortDao().update(selectedSort)
    }

    /**
     * Sends the move to the server and leaves the result, including callBack, to
     * handleMoveTaskResult. No failure or server-error handler is passed.
     */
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
            block = MoveTaskRequest(viewMode, prjID, wsID, taskID, toColumnID, toPosition, fromColID),
            success = {
                handleMoveTaskResult(it, viewMode, callBack, taskID, toPosition)
            }
        )
    }

    /**
     * Changes only the bookmark flag of the stored task through a raw query; no network call is
     * made.
     */
    suspend fun updateBookmarkByTaskID(taskID: String, isBookmark: Boolean) {
        switAppDataBase
            .taskDao()
            .updateBookmark(QueryConst.TASK_QUERY.updateBookmark(taskID, isBookmark))
    }


    /**
     * Column IDs "B" and "backlog" are resolved to the stored backlog column's real ID, so callers
     * can pass the synthetic "B" from combineDataSet. When no backlog column is stored, nothing
     * happens.
     */
    suspend fun updateColumn(prjID: String, colID: String, action: (TaskColumn) -> TaskColumn) {
        if (colID == "B" || colID == "backlog") {
            getBacklogColumn(prjID)?.let {
                updateColumns(prjID, listOf(it.colID), action)
            }
        } else {
            updateColumns(prjID, listOf(colID), action)
        }
    }

    /**
     * A single update wrapped in a transaction; the sort row must already exist for the update to
     * change anything.
     */
    suspend fun updateColumnSort(sort: TaskColumnSort) {
        getSwitAppDataBase().run {
            withTransaction {
                taskColumnSortDao().update(sort)
            }
        }
    }

    /**
     * Before writing, a null or empty taskBlockKit is filled from taskDesc. This mutates the task
     * object the caller passed in.
     */
    suspend fun updateTask(task: Task) {
        getSwitAppDataBase().withTransaction {
            getSwitAppDataBase().taskDao().update(task.apply {
                if (taskBlockKit.isNullOrEmpty()) taskBlockKit = taskDesc
            })
        }
    }

    /**
     * Inserting the column and placing it in the sort are both done by addColumnToSort inside one
     * transaction. previousID is passed through unchanged, including when it is empty.
     */
    suspend fun addColumn(column: TaskColumn, previousID: String = "") {
        getSwitAppDataBase().run {
            withTransaction {
                addColumnToSort(this, column, previousID)
            }
        }
    }

    /**
     * Removing the column and its sort entry is delegated to deleteColumnAndSort, so both changes
     * commit or roll back together.
     */
    suspend fun deleteColumn(column: TaskColumn, colID: String) {
        getSwitAppDataBase().run {
            withTransaction {
                deleteColumnAndSort(this, column, this@TaskRepo, colID)
            }
        }
    }

    /**
     * Server-only deletion. The custom fields of stored tasks are not changed by this overload.
     */
    fun deleteCustomField(
        wsID: String,
        prjID: String,
        fieldID: String,
        callBack: (ResultState<Unit>) -> Unit
    ) {
        requestAsync({ apiService.deleteCustomField(wsID, prjID, fieldID) },
            success = { callBack(ResultState.Success(Unit)) },
            failure = { callBack(ResultState.Error(it)) })
    }

    /**
     * Stores the checked tags instead of returning them. The write is launched on a new IO
     * coroutine so retryUpdateTask can wait for the task row to appear. That coroutine is not
     * bound to any lifecycle.
     */
    fun getCheckedTags(wsID: String, prjID: String, taskID: String) {
        requestAsync({ apiService.getCheckedTags(wsID, prjID, taskID) }) {
            it.body()?.datas?.let { tags ->
                CoroutineScope(Dispatchers.IO).launch {
                    retryUpdateTask(ArrayList(tags), taskID, 0)
                }
            }
        }
    }

    /**
     * Applies a move result to the database in one transaction through moveTaskUpdates.
     */
    suspend fun moveTask(moveInfo: TaskMoveResult) {
        getSwitAppDataBase().withTransaction {
            moveTaskUpdates(moveInfo)
        }
    }

    /**
     * Applies a JSON task update in one transaction through taskRepoUpdateTask4.
     */
    suspend fun updateTask(data: JSONObject) {
        getSwitAppDataBase().withTransaction {
            taskRepoUpdateTask4(this@TaskRepo, data)
        }
    }

    /**
     * Picks the board source by view type. Template and backlog views join tasks with their
     * columns, and the calendar view returns tasks only. Every other view joins tasks, columns and
     * the column sort through combineDataSet. Without a project in the filter, a LiveData already
     * holding an empty list is returned.
     */
    suspend fun getLocalTasksByFilter(
        filter: TaskFilter,
        viewType: String
    ): LiveData<List<Any>> {
        // Only the first project ID in filter.projects is used; any others are ignored.
        val projectID = filter.projects?.second?.firstOrNull()
        if (projectID.isNullOrEmpty()) {
            return MediatorLiveData<List<Any>>().apply {
                value = emptyList()
            }
        }
        // Columns are filtered to this project again in memory and come before all templates in
        // the emitted list.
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
            // Columns must match both the project and the backlog type. All such columns come
            // first, then all backlog tasks, with no grouping by column.
            combineLiveData(
                this.getLocalBacklog(projectID),
                getTaskColumnsByPrj(
                    QueryConst.TASK_COLUMN_QUERY.queryColumnList(projectID, viewType)
                )
            ) { backlog, columns ->
                columns.orEmpty().filter { it.prjID == projectID && it.type == viewType } + backlog.orEmpty()
            }
        } else if (viewType == "calendar") {
            // Tasks only, with no column headers.
            MediatorLiveData<List<Any>>().apply {
                if (filter.statusIDs.isEmpty()) {
                    addSource(getLocalTasksByFilter(filter)) {
                        value = it
                    }
                } else {
                    val tempTasks = mutableMapOf<Int, List<SimpleTask>>()
                    // The number of 100-ID chunks, rounded up. For example, 250 IDs give 2 + 1 = 3
                    // chunks and 200 IDs give exactly 2.
                    val tempSize = filter.statusIDs.size / 100 + (if (filter.statusIDs.size % 100 == 0) 0 else 1)

                    // status IDs are queried in chunks of 100 and merged once loaded
                    filter.statusIDs.filterNotNull().chunked(100).forEachIndexed { index, items ->
                        addSource(getLocalTasksByFilter(
                            filter = filter,
                            statusIDs = items,
                        )) {
                            // Each chunk's latest result replaces its slot, and the merged list is
                            // emitted again after every chunk update. Early emissions may
                            // therefore hold only some of the chunks.
                            tempTasks[index] = it
                            value = combineTaskData(tempTasks, tempSize)
                        }
                    }
                }
            }
        } else {
            // The same chunked task source as the calendar branch, kept as its own mediator so it
            // can feed the combiners below.
            val columnsTasks = MediatorLiveData<List<SimpleTask>>().apply {
                if (filter.statusIDs.isEmpty()) {
                    addSource(getLocalTasksByFilter(filter)) {
                        value = it
                    }
                } else {
                    val tempTasks = mutableMapOf<Int, List<SimpleTask>>()
                    val tempSize = filter.statusIDs.size / 100 + (if (filter.statusIDs.size % 100 == 0) 0 else 1)

                    // status IDs are queried in chunks of 100 and merged once loaded
                    filter.statusIDs.filterNotNull().chunked(100).forEachIndexed { index, items ->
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
            // Observed sort for this project and view; it can be null until a sort row exists.
            val columnSorts = this.getColumnSort(projectID, viewType)
            MediatorLiveData<List<Any>>().apply {
                // Each source stores its own latest value in a shared ref; combineDataSet runs
                // once all three are non-null and posts the merged list here.
                val tasksRef = Ref.ObjectRef<List<SimpleTask>>()
                val columnsRef = Ref.ObjectRef<List<TaskColumn>>()
                val sortsRef = Ref.ObjectRef<TaskColumnSort>()
                // Each combiner gets its own ref first and the other two refs after it, plus the
                // mediator it posts into.
                addSource(columnsTasks, TaskCombinerOnTasks(tasksRef, columnsRef, sortsRef, this@TaskRepo, viewType, filter, projectID, this))
                addSource(taskColumns, TaskCombinerOnColumns(columnsRef, tasksRef, sortsRef, this@TaskRepo, viewType, filter, projectID, this))
                addSource(columnSorts, TaskCombinerOnSorts(sortsRef, tasksRef, columnsRef, this@TaskRepo, viewType, filter, projectID, this))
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
            moveTask7(data, toColumnID, fromColumnID, prjID, taskID, toSeq)
        }
    }


    //<editor-fold description="Local Task">

    internal suspend fun initInsert(items: ArrayList<TaskHistory>) {
        // Replaces the stored task histories with items in one transaction. Stored rows returned
        // by ListDiffUtil.difference against the incoming list are deleted, then every item is
        // inserted.
        switAppDataBase.withTransaction {
            val dao = switAppDataBase.taskHistoryDao()
            val allLocalTasks = dao.getAll()
            val diff = ListDiffUtil.difference(allLocalTasks, items)

            if (diff.isNotEmpty()) {
                dao.deleteWithSubList(*diff.toTypedArray())
            }

            dao.insertWithSubList(*items.toTypedArray())
        }

    }


    //</editor-fold>


    //<editor-fold desc="OverRides">
    override fun ApiClass(): Class<ApiService> {
        // Gives BaseRepo the Retrofit interface used by this repository.
        return ApiService::class.java
    }

    //</editor-fold>


    fun checkValidation(prjID: String,
                        taskID: String, callback: (ResultState<Unit>) -> Unit) {

        // Failure reports the throwable; success reports Unit without reading the body.
        requestAsync(
            { apiService.checkValidation(taskID, prjID) },
            failure = { callback(ResultState.Error(it)) },
            success = { callback(ResultState.Success(Unit)) }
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

        // The request and the success handling live in CopyCustomFieldRequest and
        // CopyCustomFieldSuccess; only the failure path is built here.
        requestAsync(
            CopyCustomFieldRequest(wsID, prjID, fieldID, position, isProject),
            failure = { callBack(ResultState.Error(it)) },
            success = CopyCustomFieldSuccess(callBack)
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

        // The body is sent unchanged. Success ignores the field returned by the server, and
        // nothing is stored.
        requestAsync(
            { apiService.createCustomField(body) },
            failure = { callback(ResultState.Error(it)) },
            success = { callback(ResultState.Success(Unit)) }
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

        // Reports the HTTP code and message on success and (-1, "") on failure. The created task
        // is not stored here, and null tags are sent as an empty list.
        requestAsync(
            CreateTaskRequest(autoDueDate, viewType, column, time, title, tags.orEmpty()),
            failure = { callBack(Pair(-1, "")) },
            success = { callBack(Pair(it.code(), it.message())) }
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

        // Same reporting as createTask. A null filesData is sent as an empty list.
        requestAsync(
            CreateSubtaskRequest(time, prjID, createType, statusID, title, parentID, filesData.orEmpty()),
            failure = { callBack(Pair(-1, "")) },
            success = { callBack(Pair(it.code(), it.message())) }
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

        // Server error codes go to callBack with the server message. On success, CreateTagInsert
        // stores the tag and invokes callBack inside a transaction. A missing body or data ends
        // with no callback at all.
        requestAsync(
            { apiService.createTag(TagParams(wsID, prjID, taskID, title)) },
            onErrorCode = { code, message -> callBack(ResultState.Error(code, message)) },
            failure = { callBack(ResultState.Error(it)) },
            success = { response ->
                val result = response.body() ?: return@requestAsync
                val data = result.data ?: return@requestAsync
                switAppDataBase.withTransaction(CreateTagInsert(this@TaskRepo, data, callBack))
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
        // Success always reports Unit without reading the body. Server errors and failures each
        // map to an Error state.
        requestAsync(
            CreateTaskFromChatRequest(type, wsId, prjId, title),
            onErrorCode = { code, message -> callback(ResultState.Error(code, message)) },
            failure = { callback(ResultState.Error(it)) },
            success = { callback(ResultState.Success(Unit)) }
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

        // callback gets the HTTP status code, or -1 on failure. Null tags become an empty list.
        requestAsync(
            CreateTemplateCall(autoDueDate, title, tags.orEmpty(), recurring),
            failure = { callback(-1) },
            success = { callback(it.code()) }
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
        // Nothing is stored locally; the caller only learns whether the request went through.
        requestAsync(
            AddMyTaskRequest(time, title),
            failure = { callback(ResultState.Error(it)) },
            success = { callback(ResultState.Success(Unit)) }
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

        // mode goes out as role_gbn. The stored task is not updated.
        requestAsync(
            { apiService.addAssigneeFromBacklogTask(wsDomain, prjID, taskID, userID, mode) },
            failure = { callback(ResultState.Error(it)) },
            success = { callback(ResultState.Success(Unit)) }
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
        // Stamps the status with the project ID before mapping it to a TaskColumn and inserting
        // it. This mutates the passed status object.
        switAppDataBase.withTransaction {
            val taskColumnDao = switAppDataBase.taskColumnDao()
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
        // callback runs only on success; failures and server errors are not reported to the
        // caller.
        requestAsync(
            { apiService.customFieldUpdate(body) },
            success = { callback() }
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
        // The body is sent unchanged. The local field order is not changed here.
        requestAsync(
            { apiService.bulkMoveCustomField(body) },
            failure = { callback(ResultState.Error(it)) },
            success = { callback(ResultState.Success(Unit)) }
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
        // Returns null when there is no view flow entry or no stored task, and otherwise the
        // result of the update.
        return switAppDataBase.withTransaction {
            //fetch last opened task id from view flow table. This taskID is used to find the task from task table, To finds the custom field to be updated
            val lastViewFlow = switAppDataBase.viewFlowDao().getLastViewFlow(3) ?: return@withTransaction null

            val taskLocalDao = switAppDataBase.taskDao()
            val taskId = lastViewFlow.taskID

            val localTask = taskLocalDao.getTaskWithTaskIdModel(taskId)
            localTask?.let { task ->
                //Get existing custom field list and combine it with new field
                val tempCF = task.customFields.toMutableList()
                // The new field is put first and the earlier fields keep their stored order; e.g.
                // [A, B] plus C gives [C, A, B].
                tempCF.add(0, data.field)

                //Update property in local task object
                task.customFields = tempCF

                //Update local task object th database.
                switAppDataBase.taskDao().update(task)
            }
        }
    }


    /**
     * No failure handler is passed, so a transport failure does not reach callback. Server errors
     * report code and message.
     */
    fun deleteAssigneeFromBacklogTask(
        wsDomain: String,
        prjID: String,
        taskID: String,
        userID: String,
        mode: String,
        callback: (ResultState<Any>) -> Unit
    ) = requestAsync(
        { apiService.deleteAssigneeFromBacklogTask(wsDomain, prjID, taskID, userID, mode) },
        onErrorCode = { code, message ->
            callback(ResultState.Error(code, message))
        },
        success = {
            callback(ResultState.Success(Unit))
        }
    )

    /**
     * The local row is deleted only after the server call succeeds, and then the suspend callback
     * runs. Unlike deleteTask, column taskIDs lists are not touched.
     */
    fun deleteByTaskID(taskID: String, callback: suspend () -> Unit) = requestAsync(
        { apiService.deleteV5Task(taskID) },
        // A server error or a failure reaches BaseRepo's error handling; the local row stays.
        success = {
            switAppDataBase.taskDao().deleteByTaskID(taskID)
            callback()
        }
    )

    /**
     * Handles deleting a status column in one transaction. The deleted column's task IDs are read,
     * tasks in colID take the alternative status, and those IDs are removed from the alternative
     * column. Finally colID is dropped from the statuses sort. With a null alterColumn, only the
     * sort changes.
     */
    suspend fun deleteColumnWithStatus(prjID: String, colID: String, alterColumn: TaskColumn?): Unit =
        switAppDataBase.withTransaction {
            val stringListType = TypeTokens.stringListType
            // The DAO returns the task ID list as JSON text, which is decoded with stringListType.
            val taskIDsWWithTaskColumnDao = switAppDataBase.taskColumnDao().getTaskIDsByColumns(prjID, colID)
            val taskIDsWithTaskColumn: List<String> =
                TypeTokens.baseRepo.fromJson(taskIDsWWithTaskColumnDao, stringListType)
            alterColumn?.let { nColumn ->
                nColumn.status?.let {
                    // Skipped when the alternative column carries no status.
                    switAppDataBase.taskDao().updateTaskInStatus(colID, it)
                }
                // updateColumn opens its own withTransaction, which runs nested inside this one.
                updateColumn(prjID, nColumn.colID) { targetColumn ->
                    targetColumn.apply {
                        // Every ID of the deleted column is dropped; the other IDs keep their order.
                        this.taskIDs = this.taskIDs - taskIDsWithTaskColumn.toSet()
                    }
                }
            }
            // With no stored statuses sort there is nothing left to update.
            val columnsort = switAppDataBase.taskColumnSortDao().getTaskColumnSortAsync(prjID, "statuses") ?: return@withTransaction
            columnsort.columnIDs = columnsort.columnIDs.let {
                it.filter { columnID ->
                    columnID != colID
                }
            }
            switAppDataBase.taskColumnSortDao().update(columnsort)
        }

    /**
     * Removes the task data entry dataID from custom field customFiledID of task logID. The task
     * is written back even when the field or entry is not found.
     */
    suspend fun deleteCustomFieldUrl(logID: String, customFiledID: String, dataID: String) =
        switAppDataBase.withTransaction {
            switAppDataBase.taskDao().getTaskWithTaskIdModel(logID)?.let { task ->
                task.customFields.find {
                    it.customFiledID == customFiledID
                }?.let { customField ->
                    customField.taskDatas.find {
                        it.dataID == dataID
                    }?.apply {
                        customField.taskDatas = customField.taskDatas.toMutableList().also {
                            it.remove(this)
                        }
                    }
                }
                switAppDataBase.taskDao().update(task)
            }
        }

    /**
     * name is sent as alternative_status_id, with null sent as empty text. Failures are not
     * reported.
     */
    fun deleteStatus(statusID: String, prjID: String, name: String?, callback: (state: ResultState<Unit>) -> Unit) =
        requestAsync(
            { apiService.deleteStatus(statusID, prjID, name.orEmpty()) },
            onErrorCode = { code, message ->
                callback(ResultState.Error(code, message))
            },
            success = {
                callback(ResultState.Success(Unit))
            }
        )

    /**
     * Removes taskID from every stored column of the project and writes all of them back, then
     * deletes the task row. remove drops only the first occurrence of the ID in each list.
     */
    suspend fun deleteTask(prjID: String, taskID: String, parentID: String): Unit = switAppDataBase.withTransaction {
        val taskColumnDao = switAppDataBase.taskColumnDao()
        // Every column of the project is re-inserted, whether or not it held taskID.
        taskColumnDao.getTaskColumnsByPrj(prjID).map {
            it.apply {
                taskIDs = taskIDs.toMutableList().also { tasks ->
                    tasks.remove(taskID)
                }
            }
        }.run {
            taskColumnDao.insert(this)
        }
        switAppDataBase.taskDao().deleteByTaskID(taskID)
    }

    /**
     * Deletes all stored tasks of the project in one DAO call, without any transaction or column
     * cleanup.
     */
    suspend fun deleteTasks(prjID: String) {
        switAppDataBase.taskDao().deleteByPrjID(prjID)
    }

    /**
     * The project and domain come from the last view flow of the given type, and the title is
     * trimmed. callBack runs only on success.
     */
    fun editColumn(title: String, colID: String, type: Int, callBack: () -> Unit) = requestAsync({
        val prj = viewFlowViewModel.getLastViewFlow(type)
        apiService.editColumn(prj.wsDomain, prj.prjID, colID, title.trim())
    },
        success = {
            callBack()
        }
    )

    /**
     * Server errors report code and message. On success, the edited task from the body is handed,
     * with flag, to editTaskFlagged inside a transaction, and editTaskFlagged also calls callBack.
     */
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
            apiService.editV5Task(taskID, title, content, assigneeID, startDate, dueDate, statusID, priority, parentID, flag)
        },
            onErrorCode = { code, message ->
                callBack(ResultState.Error(code, message))
            },
            success = { data ->
                val task = data.body()!!.data!!.task
                switAppDataBase.withTransaction {
                    // Only the field named by flag is copied onto the stored task.
                    editTaskFlagged(flag, callBack, data, this@TaskRepo, taskID, task)
                }
            })


    /**
     * Fires the request with no handlers, so the response is not used. forceRefresh is sent as the
     * is_enabled query value.
     */
    fun getTaskDataList(logId: String, prjID: String, forceRefresh: Boolean) =
        requestAsync({ apiService.getTaskDataList(logId, prjID, forceRefresh) })

    /**
     * Get Task Custom Field Data List
     * */
    fun getCustomFieldDataList(logId: String, prjID: String, forceRefresh: Boolean, callback: () -> Unit) =
        requestAsync({ apiService.getCustomFieldDataList(logId, prjID, forceRefresh) }) {
            // The stored custom fields of logId are updated from the response. callback runs only
            // after that transaction completes, and forceRefresh is sent as is_enabled.
            switAppDataBase.withTransaction {
                updateTaskCustomFields(this@TaskRepo, logId, it)
            }
            callback()
        }

    /**
     * Request if current user has permission to manage custom field
     * */
    fun getCustomFieldPermission(prjId: String, callback: (TaskCustomFieldPermission) -> Unit) =
        requestAsync({ apiService.getCustomFieldPermission(prjId) }) { response ->
            response.body()?.data?.let { callback(it.permit) }
        }

    /**
     * Get Custom Field Use List
     * */
    fun getCustomFieldUseList(prjID: String, logId: String, callback: suspend (CustomFieldInUse) -> Unit) =
        requestAsync({ apiService.getCustomFieldUseList(prjID, logId) }) { response ->
            response.body()?.data?.let { callback(it) }
        }


    /**
     * Same template query as getLocalTemplates, but read once instead of observed.
     */
    suspend fun getTemplatesByPrjID(prjID: String) =
        switAppDataBase.taskDao().getTemplatesByPrjID(QueryConst.TASK_QUERY.getLocalTemplates(prjID))

    /**
     * Get Local Task Cached with given IDs...
     * */
    suspend fun getRelatedSimpleTaskList(prjID: String, taskIDs: List<String>) =
        switAppDataBase.taskDao()
            .getSimpleTaskByTaskID(QueryConst.TASK_QUERY.getRelatedSimpleTaskList(prjID, taskIDs))

    /**
     * One-shot read of a stored task; compare getTaskLocalById, which goes through
     * getTaskWithTaskIdModel.
     */
    suspend fun getLocalTaskByTaskID(taskID: String) = switAppDataBase.taskDao().getTaskWithTaskId(taskID)

    /**
     * Get local task column sort info...
     * */
    suspend fun getTaskColumnsSortInfo(prjID: String, colID: String) =
        switAppDataBase.taskColumnDao().getTaskColumnsSortInfo(prjID, colID)

    /**
     * Observed column query; the caller supplies the whole SQL through the query object.
     */
    fun getTaskColumnsByPrj(query: SupportSQLiteQuery) =
        switAppDataBase.taskColumnDao().getTaskColumnsByPrj(query)

    fun getTaskBackLogColumnsByPrj(query: SupportSQLiteQuery) =
        switAppDataBase.taskColumnDao().getTaskBackLogColumnsByPrj(query)

    /**
     * Returns null when the project has no stored backlog column; updateColumn relies on that.
     */
    suspend fun getBacklogColumn(prjID: String) =
        switAppDataBase.taskColumnDao().getBacklogColumn(prjID)

    /**
     * Get Task Count in table by ColID...
     *
     * */
    fun getTaskCountByColID(prjID: String, statusID: String) =
        switAppDataBase.taskDao().getTaskCountByColID(prjID, statusID)

    /**
     * Observed templates for the project, joined with columns in getLocalTasksByFilter.
     */
    fun getLocalTemplates(prjID: String) =
        switAppDataBase.taskDao().getTemplateTask(QueryConst.TASK_QUERY.getLocalTemplates(prjID))
    /**
     * Observed backlog tasks for the project, joined with backlog columns in
     * getLocalTasksByFilter.
     */
    fun getLocalBacklog(prjID: String) =
        switAppDataBase.taskDao().getBacklogTask(QueryConst.TASK_QUERY.getLocalBacklog(prjID))

    /**
     * Wraps the list in Success. Like getTaskBucketListCallback, it skips the callback when datas
     * is missing and passes no failure handler.
     */
    fun getTaskBuckets(wsId: String, prjID: String, callBack: (ResultState<List<TaskBuckets>>) -> Unit) =
        requestAsync({ apiService.getBucketList(wsId, prjID) }) { response ->
            response.body()?.datas?.let { callBack(ResultState.Success(it)) }
        }

    fun getTaskBucketListCallback(wsId: String, prjID: String, callBack: (List<TaskBuckets>) -> Unit) =
        requestAsync({ apiService.getBucketList(wsId, prjID) }) { response ->
            response.body()?.datas?.let { callBack(it) }
        }

    /**
     * No failure handler is passed, and callBack is skipped when the body lacks datas.
     */
    fun getTags(wsDomain: String, prjID: String, callBack: (List<TaskTag>) -> Unit) =
        requestAsync({ apiService.getAllTags(wsDomain, prjID) }) { response ->
            response.body()?.datas?.let { callBack(it) }
        }

    fun getLocalTaskHistories(taskID: String) = switAppDataBase.taskHistoryDao().getTaskHistories(taskID)

    /**
     * Tasks matching the filter's selections whose dates contain the given date (see
     * localTasksByDateFilter).
     */
    fun getLocalTasksByDateFilter(filter: TaskFilter, date: Date) = localTasksByDateFilter(filter, this, date)

    /**
     * Requests pages of 100 history entries. cursor is sent as seq, and a null cursor leaves seq
     * out of the query.
     */
    fun getRemoteTaskHistories(wsDomain: String, prjID: String, taskID: String, cursor: String?, items: ArrayList<TaskHistory>) =
        requestAsync({ apiService.getTaskHistories(wsDomain, prjID, taskID, cursor, 100) }) { response ->
            // Pages of 100 are collected into items and saved once the last page arrives.
            saveRemoteTaskHistories(response, cursor, this, items, wsDomain, prjID, taskID)
        }

    /**
     * Both the request and the mapping of results into the callback live in helper objects.
     */
    fun getMyFieldList(wsID: String, prjID: String, type: String, callback: (List<TaskCustomFieldManagerContent>) -> Unit) =
        requestAsync(MyFieldListRequest(wsID, prjID, type), success = MyFieldListResultHandler(callback))

    fun getOtherFieldList(
        wsID: String,
        prjID: String,
        type: Array<String>,
        callback: (List<TaskCustomFieldManagerContent>) -> Unit
    ) =
        requestAsync(OtherFieldListRequest(wsID, prjID, type), success = OtherFieldListResultHandler(callback))

    /**
     * pageSize and seq are handed to FieldActivityListRequest, and handleFieldActivity passes the
     * parsed history to callBack.
     */
    fun getFieldActivityList(
        page: Int,
        fieldID: String,
        prjID: String,
        pageSize:Int,
        seq:String,callBack: (TaskCustomFieldHistory) -> Unit
    ) =
        requestAsync(FieldActivityListRequest(page, fieldID, prjID, pageSize, seq)) { handleFieldActivity(callBack, it) }

    /**
     * TemplateColumnTasksMapper(prjID) is created and called at once with both reads, and the
     * result is copied into a new ArrayList for callBack.
     */
    suspend fun getLocalTemplate(prjID: String, callBack: (ArrayList<Any>) -> Unit) {
        switAppDataBase.withTransaction {
            // The "template" column comes first and its tasks follow it in the column's order.
            // Runs inside a transaction so both reads come from the same database state.
            callBack(ArrayList(TemplateColumnTasksMapper(prjID)(
                getTemplatesByPrjID(prjID),
                getTaskBackLogColumnsByPrj(QueryConst.TASK_COLUMN_QUERY.queryColumnList(prjID, "template"))
            )))
        }
    }

    fun getSimpleListAllStatus(prjID: String) =
        switAppDataBase.taskStatusDao().getSimpleAllList(prjID)

    /**
     * NOT_STARTED is passed to the DAO together with a LIKE pattern built from the keyword.
     */
    fun getObservedAllStatusByPrjID(prjID: String, searchKeyword: String) =
        switAppDataBase.taskStatusDao().getObservedAllByPrjID(prjID, "NOT_STARTED", searchKeyword.toLikePattern())

    /**
     * Same as the all-status query, but statusID is excluded from the results.
     */
    fun getObservedExcludedStatusByPrjID(prjID: String, statusID: String, searchKeyword: String) =
        switAppDataBase.taskStatusDao().getObservedExcludedByPrjID(prjID, statusID, "NOT_STARTED", searchKeyword.toLikePattern())

    fun getObservedSimpleAllStatus(searchKeyword: String) =
        switAppDataBase.taskStatusDao().getObservedSimpleAll(searchKeyword.toLikePattern())

    fun getObservedSimpleAllStatusByPrjID(prjID: String, searchKeyword: String) =
        switAppDataBase.taskStatusDao().getObservedSimpleAllByPrjID(prjID, searchKeyword.toLikePattern())

    /**
     * Observes every stored status, with no project or keyword filter.
     */
    fun getObservedAll() = switAppDataBase.taskStatusDao().getObservedAll()

    fun getListTaskStatus(prjID: String) =
        switAppDataBase.taskStatusDao().getListExcludedByPrjID(prjID)

    /**
     * Observed sort for a project and view; getColumnSortValue is the one-shot read of the same
     * row.
     */
    fun getColumnSort(prjID: String, viewType: String) =
        switAppDataBase.taskColumnSortDao().getTaskColumnSort(prjID, viewType)

    suspend fun getColumnSortValue(prjID: String, viewType: String) =
        switAppDataBase.taskColumnSortDao().getTaskColumnSortAsync(prjID, viewType)

    suspend fun getTaskLocalById(taskID: String) = switAppDataBase.taskDao().getTaskWithTaskIdModel(taskID)

    fun getTaskDataSet(wsId: String, prjID: String, offset: String, limit: Int, callBack: (List<TaskCustomFieldDataContent>) -> Unit) =
        requestAsync({ apiService.getTaskDataSet(wsId, prjID, offset, limit) }) { response ->
            response.body()?.data?.let { callBack(it) }
        }

    /**
     * Asks for up to 99999 statuses starting at offset 1 for this single project. The null
     * workspace list is left out of the query.
     */
    fun getTaskStatusListByPrjID(prjID: String, callback: (ResultState<TaskStatusesResponse>) -> Unit) =
        requestAsync({ apiService.getTaskStatusList(null, listOf(prjID), 1, 99999) }, failure = { callback(ResultState.Error(it)) }) { response ->
            response.body()?.data?.let { callback(ResultState.Success(it)) }
        }
    /**
     * The callback is a suspend function and receives the raw JSON data object.
     */
    fun getTaskInstalledApps(wsID: String, prjID: String, taskID: String, callback: suspend (JsonObject) -> Unit) =
        requestAsync({ apiService.getTaskInstalledApps(wsID, prjID, taskID) }) { response ->
            response.body()?.data?.let { callback(it) }
        }

    /**
     * Observed subtasks of the task.
     */
    fun getSubtasksByTaskID(taskID: String): LiveData<List<SimpleTask>> =
        switAppDataBase.taskDao().getSubtasksByTaskID(taskID)

    fun getSubtaskHierarchyByTaskID(taskIDs: List<String>) =
        switAppDataBase.subtaskHierarchyDao().getHierarchyByTaskID(taskIDs)

    /**
     * Get Unread Tasks
     * */
    fun getUnreadTasks(wsID: String, prjID: String, callback: (ResultState<List<TaskUnread>>) -> Unit) =
        requestAsync({ apiService.getUnreadList(wsID, prjID) },
                failure = { callback(ResultState.Error(it)) }) { response ->
            response.body()?.data?.let { callback(ResultState.Success(it.tasks)) }
        }


    /**
     * The response lists the project's column IDs in their new order. They are stored as the
     * bucket sort, and then callBack runs. callBack also runs when the body has no data, and only
     * on success.
     */
    fun moveColumn(
        wsDomain: String,
        prjID: String,
        colID: String,
        toSeq: String,
        callBack: () -> Unit
    ) {
        requestAsync(
            block = {
                apiService.moveColumn(wsDomain, prjID, colID, toSeq)
            },
            success = { response ->
                // The response lists the project's column ids in their new order, as the socket's
                // columnMove event does; it is stored as the project's bucket order.
                response.body()?.data?.let { data ->
                    updateColumnSort(TaskColumnSort(prjID + "bucket", prjID, "bucket", data.columns))
                }
                callBack()
            })
    }

    /**
     * Only the server is told; the stored task's field order is not changed here.
     */
    fun moveCustomField(
        wsID: String,
        prjID: String,
        prjCustomFieldID: String,
        previousPrjCustomFieldID: String,
        callback: () -> Unit
    ) {
        requestAsync(
            block = {
                apiService.moveCustomField(
                    wsID,
                    prjID,
                    prjCustomFieldID,
                    previousPrjCustomFieldID)
            },
            success = {
                callback()
            })
    }

    /**
     * Reorders the custom fields of the last-viewed task after a move event. Nothing is written
     * when the moved field is not on the task.
     */
    suspend fun movePositionCustomField(info: TaskCustomFieldMoveOrderInfo) =
        switAppDataBase.withTransaction {

            val flow = switAppDataBase.viewFlowDao().getLastViewFlow(3) ?: return@withTransaction
            val task =
                switAppDataBase.taskDao().getTaskWithTaskIdModel(flow.taskID)

            task?.run {
                val customField =
                    this.customFields.firstOrNull { it.prjCustomFieldID == info.previousPrjCustomFieldID }
                val customFieldMoved =
                    this.customFields.firstOrNull { it.prjCustomFieldID == info.prjCustomFieldID }

                val clone = this.customFields.toMutableList()
                customFieldMoved?.let {
                    // A null previousPrjCustomFieldID, or one not found on the task, places the
                    // moved field first; otherwise it goes right after the previous field. For
                    // example, with [A, B, C], moving C after A gives [A, C, B].
                    clone.remove(it)
                    // The position is looked up after the moved field has been removed, so the
                    // index refers to the shortened list.
                    val index = if (customField == null) 0 else clone.indexOf(
                        customField
                    ) + 1
                    clone.add(index, it)
                    clone.toList()
                    this.customFields = clone
                    switAppDataBase.taskDao().update(this)
                }
            }
        }

    /**
     * Rebuilds the custom field list of the last-viewed task in the order of the fieldIDs in
     * orderInfo, group after group. Fields not named in any group are dropped, and unknown IDs are
     * ignored. For example, fields [A, B, C] with groups [[C], [A]] give [C, A].
     */
    suspend fun moveBulkCustomField(info: TaskStatusSocketBulkMoveBody) {

        switAppDataBase.withTransaction {
            // Uses viewFlowViewModel here rather than the viewFlowDao lookup used by the other
            // custom-field handlers.
            val flow = viewFlowViewModel.getLastViewFlow(3)
            info.orderInfo.forEach { order ->
                switAppDataBase.taskDao()
                    .getTaskWithTaskIdModel(flow.taskID)?.apply {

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
                        this.customFields = customFields.toList()

                        switAppDataBase.taskDao().update(this)
                    }
            }
        }

    }

    /**
     * Stores a task and prepends its ID to each column it belongs to, in one transaction. A
     * project task goes to the mytask columns when the current user is an assignee or follower,
     * and, unless it is a subtask, to the columns from getColIDs. A personal task goes only to the
     * mytask columns. Columns that already hold the ID keep it where it is.
     */
    suspend fun insertTask(task: Task, isBacklog: Boolean) {
        switAppDataBase.withTransaction {
            val taskColumnDao = switAppDataBase.taskColumnDao()
            if (task.prjID != "mytask") {

                if (task.assignees?.contains(User.currentUserID) == true ||
                    task.followers?.contains(User.currentUserID) == true
                ) {
                    val pinCols =
                        taskColumnDao.getTaskColumnsExcludedTaskID(task.taskID, "mytask", listOf("mytask"))
                    pinCols.map {
                        if (!it.taskIDs.contains(task.taskID))
                            it.taskIDs =
                                mutableListOf<String>(task.taskID).apply { addAll(it.taskIDs) }
                        it
                    }.apply {
                        taskColumnDao.insert(this)
                    }
                }

                // Subtasks are not placed in project columns.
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
            switAppDataBase.taskDao()
                .apply {
                    task.apply {
                        if (task.prjID == "mytask") {
                            // For personal tasks, statusID is copied from taskStatus before the
                            // insert.
                            statusID = task.taskStatus
                        }
                        // A null assigneeID is stored as empty text. The passed task object is
                        // mutated.
                        if (task.assigneeID == null) assigneeID = ""

                    }
                    insert(task)
                }
        }

    }


    /**
     * No failure handler is passed, so a failed request leaves the local bookmark flag as it is.
     */
    fun removeBookmarkByTaskID(wsID: String, taskID: String) {
        // Uses the same updateBookmark query as setBookmarkByTaskID, with false here instead of
        // true.
        requestAsync(
            block = TaskRepoRemoveBookmarkByTaskID1(wsID, taskID),
            success = {
                switAppDataBase.taskDao().updateBookmark(
                    QueryConst.TASK_QUERY.updateBookmark(taskID, false)
                )
            }
        )
    }

    // Convert to New Task
    fun requestConvertToNewTask(
        wsID: String,
        prjID: String,
        taskID: String,
        targetPrjID: String,
        targetBucketID: String,
        callback: (ResultState<JsonObject>) -> Unit
    ) {
        // A server error reports its code; a transport failure is not reported.
        requestAsync(
            block = TaskRepoRequestConvertToNewTask1(wsID, prjID, taskID, targetPrjID, targetBucketID),
            onErrorCode = TaskRepoRequestConvertToNewTask2(callback),
            success = { requestConvertToNewTask3(it, callback) }
        )
    }

    // Copy Subtask
    fun requestCopySubtask(
        taskID: String,
        taskName: String,
        targetPrjId: String,
        targetTaskID: String,
        checked: String,
        targetColID: String,
        callback: (ResultState<String>) -> Unit
    ) {
        // Failure, server error and success each go to their own handler, and all of them report
        // through callback.
        requestAsync(
            block = TaskRepoRequestCopySubtask1(taskID, checked, taskName, targetPrjId, targetColID, targetTaskID),
            failure = TaskRepoRequestCopySubtask2(callback),
            onErrorCode = TaskRepoRequestCopySubtask3(callback),
            success = { requestCopySubtask4(it, callback) }
        )
    }

    // Copy Task
    fun requestCopyTask(
        taskID: String,
        taskName: String,
        targetPrjId: String,
        targetColID: String,
        checked: String,
        callback: (ResultState<String>) -> Unit
    ) {
        // Same shape as requestCopySubtask, but with no target task ID.
        requestAsync(
            block = TaskRepoRequestCopyTask1(taskID, checked, taskName, targetPrjId, targetColID),
            failure = TaskRepoRequestCopyTask2(callback),
            onErrorCode = TaskRepoRequestCopyTask3(callback),
            success = { requestCopyTask4(it, callback) }
        )
    }

    // Make Subtask
    fun requestMakeSubtask(
        wsID: String,
        prjID: String,
        taskID: String,
        targetPrjID: String,
        targetTaskID: String,
        callback: (ResultState<JsonObject?>) -> Unit
    ) {
        // On success, a missing body or missing data ends the block early, so the local
        // transaction never runs and the callback is not invoked from here; only
        // MakeSubtaskErrorCallback reports a server error.
        requestAsync(
            block = { apiService.requestMakeSubtask(wsID, prjID, taskID, targetPrjID, targetTaskID) },
            onErrorCode = MakeSubtaskErrorCallback(callback),
            success = {
                val result = it.body() ?: return@requestAsync
                val data = result.data ?: return@requestAsync
                switAppDataBase.withTransaction { makeSubtaskSuccess(this, taskID, callback, data) }
            }
        )
    }

    // Move Subtask
    fun requestMoveSubtask(
        wsID: String,
        prjID: String,
        taskID: String,
        targetPrjID: String,
        targetTaskID: String,
        check1: Boolean,
        check2: Boolean,
        check3: Boolean,
        check4: Boolean,
        callback: (ResultState<String?>) -> Unit
    ) {
        // The four flags go into RequestMoveSubtask in order. After success, moveSubtaskSuccess
        // updates the database and calls back inside one transaction, without reading the
        // response.
        requestAsync(
            block = {
                apiService.requestMoveSubtask(RequestMoveSubtask(wsID, prjID, taskID, targetPrjID, targetTaskID, check1, check2, check3,
                check4))
            },
            onErrorCode = MoveSubtaskFailureCallback(callback),
            failure = MoveSubtaskErrorCallback(callback),
            success = {
                switAppDataBase.withTransaction {
                    moveSubtaskSuccess(this, targetPrjID, taskID, targetTaskID, callback)
                }
            }
        )
    }

    // Move Task
    fun requestMoveTask(
        taskID: String,
        targetPrjID: String,
        targetColID: String,
        targetColName: String,
        check1: Boolean,
        check2: Boolean,
        check3: Boolean,
        check4: Boolean,
        callback: (ResultState<String?>) -> Unit
    ) {
        // targetColName is not sent to the server; it is used only by the local update in
        // moveTaskSuccess.
        requestAsync(
            block = { apiService.requestMoveTask(RequestMoveTask(taskID, targetPrjID, targetColID, check1, check2, check3, check4)) },
            onErrorCode = MoveTaskFailureCallback(callback),
            failure = MoveTaskErrorCallback(callback),
            success = {
                switAppDataBase.withTransaction {
                    moveTaskSuccess(this, targetPrjID, taskID, targetColID, targetColName, callback)
                }
            }
        )
    }

    // Get Subtask Hierarchy
    fun requestSubtaskHierarchy(
        wsID: String,
        prjID: String,
        taskID: String,
        taskIDs: List<String>,
        callBack: (List<SubtaskHierarchy>) -> Unit
    ) {
        // A server error or a failure answers with the stored hierarchy of taskIDs, while a success
        // writes the returned hierarchy for taskID inside one Room transaction and reports through
        // the same callBack.
        requestAsync(
            block = { apiService.requestSubtaskHierarchy(wsID, prjID, taskID) },
            onErrorCode = SubtaskHierarchyErrorHandler(callBack, this, taskIDs),
            failure = SubtaskHierarchyErrorCallback(callBack, this, taskIDs),
            success = {
                val result = it.body() ?: return@requestAsync
                val data = result.data ?: return@requestAsync

                switAppDataBase.withTransaction {
                    // Writes the returned hierarchy for taskID and reports through callBack within
                    // the same transaction.
                    syncSubtaskHierarchy(
                        this, taskID, data, callBack
                    )
                }
            }
        )
    }

    /**
     * Stores the subtasks of taskID, with no callback. Failures and a missing data field leave the
     * database as it was.
     */
    fun requestSubtasks(wsID:String,prjID:String,taskID:String)
    {
        requestAsync({ apiService.requestSubtasks(wsID, prjID, taskID) }, success = {
            it.body()?.data?.let { data ->
                switAppDataBase.withTransaction { insertSubtaskTasks(this@TaskRepo, data) }
            }
        })
    }

    /**
     * No local write. sort keeps its null default, so it is left out of the query.
     */
    fun  requestTasksForSubtask(
        wsID:String,prjID:String,taskID:String,
        callback: (ResultState<MakeSubtaskResponse>) -> Unit)
    {
        requestAsync({ apiService.requestTasksForSubtask(wsID, prjID,taskID)},
            success = {
             it.body()?.data?.let { data -> callback.invoke(ResultState.Success(data)) }
            },
            failure = {
                callback.invoke(ResultState.Error(it))
            })
    }

    /**
     * ref_type is fixed to prj. The local flag changes only after the server call succeeds.
     */
    fun setBookmarkByTaskID(wsID:String,taskID:String) {
        requestAsync({ apiService.setV5Bookmark(wsID, taskID, "prj")}, success = {
            switAppDataBase.taskDao().updateBookmark(QueryConst.TASK_QUERY.updateBookmark(taskID, true))
        })
    }

    /**
     * The result is ignored, and the stored tags are not changed here.
     */
    fun setMultiTags(body: SendTagBody) {
        requestAsync({ apiService.setMultiTags(body)}, success = {
        })
    }

    /**
     * callback receives the whole Retrofit response as the Success data, not its body.
     */
    fun shareToChannel(chID:String,taskID:String,callback: (ResultState<Any>) -> Unit){
        requestAsync({ apiService.shareToChannel(chID,taskID)},
            success = {
                callback.invoke(ResultState.Success(it))
            },
            failure = {
                callback.invoke(ResultState.Error(it))
            })
    }
    /**
     * The room and task are wrapped in a ShareTaskToDirect body; reporting matches shareToChannel.
     */
    fun shareToDirectChannel(roomID:String,taskID:String,callback: (ResultState<Any>) -> Unit){
        requestAsync({ apiService.shareToDirectChannel(ShareTaskToDirect(roomID, taskID))},
            success = {
                callback.invoke(ResultState.Success(it))
            },
            failure = {
                callback.invoke(ResultState.Error(it))
            })
    }

    /**
     * No failure handler is passed, so callback hears only about success.
     */
    fun shareToMultiChannel(body:TaskSharedMultiChannel, callback: (ResultState<Any>) -> Unit){
        requestAsync({ apiService.shareToMultiChannel(body)},
            success = {
                callback.invoke(ResultState.Success(it))
            })
    }

    /**
     * As with shareToMultiChannel, only success reaches callback.
     */
    fun shareToMultiDirectChannel(body:TaskSharedMultiDirectChannel, callback: (ResultState<Any>) -> Unit){
        requestAsync({ apiService.shareToMultiDirectChannel(body)},
            success = {
                callback.invoke(ResultState.Success(it))
            })
    }

    /**
     * Failure and server error report through callBack. On success, ToggleEnableCustomFieldUpdater
     * is created and run at once, and it also owns callBack.
     */
    fun toggleEnableCustomField(
        wsID:String,
        prjID:String,
        fieldID: String,
        taskID: String,
        isEnabled: Boolean,
        callBack: (ResultState<Unit>) -> Unit
    ) {
        requestAsync(ToggleEnableCustomFieldRequest(wsID, prjID, fieldID, isEnabled), failure = {
            callBack.invoke(ResultState.Error(it))
        }, onErrorCode = ToggleEnableCustomFieldErrorCallback(callBack), success = {
            // The stored task's copies of this field get the new enabled flag.
            ToggleEnableCustomFieldUpdater(this, taskID, callBack, fieldID, isEnabled)()
        })
    }

    /**
     * Applies action to every stored column of the project and inserts the results. Unlike
     * updateColumns, it does not copy column statuses onto tasks.
     */
    @VisibleForTesting
    suspend fun updateAllColumns(prjID:String,action:(TaskColumn)->TaskColumn)
    {
        switAppDataBase.withTransaction {
            val taskColumnDao = switAppDataBase.taskColumnDao()
            taskColumnDao.getTaskColumnsByPrj(prjID).map {
                action.invoke(it)
            }.also { newColumns->
                switAppDataBase.taskColumnDao().insert(newColumns)
            }
        }
    }
    /**
     * Applies action to the named columns of the project and inserts them. For statuses and
     * backlog columns that carry a status, it then copies that status onto the tasks in that
     * column.
     */
    @VisibleForTesting
    suspend fun updateColumns(prjID:String,colIDs:List<String>,action:(TaskColumn)->TaskColumn)
    {
        switAppDataBase.withTransaction {
            val taskColumnDao = switAppDataBase.taskColumnDao()
            taskColumnDao.getTaskColumns(prjID,colIDs).map {
                action.invoke(it)
            }.also {newColumns->
                taskColumnDao.insert(newColumns)
                // only status and backlog columns carry a status for their tasks
                newColumns.forEach {
                    if (it.type == "statuses"
                        || it.type == "backlog")
                    {
                        it.status?.let {status->
                            switAppDataBase.taskDao().updateTaskInStatus(it.colID,status)
                        }
                    }
                }
            }
        }
    }

    /**
     * success is a bound reference to UpdateDueTimeHandler.invoke, so that handler alone reports
     * success.
     */
    @SuppressLint("CheckResult")
    fun updateDueTime(taskID: String, dueTime: DueTime, updateFlag: String, callback: (ResultState<Unit>) -> Unit) {
       requestAsync(UpdateDueTimeRequest(dueTime, taskID, updateFlag), success = UpdateDueTimeHandler(callback)::invoke,
        onErrorCode = UpdateDueTimeErrorCallback(callback), failure = {
            callback.invoke(ResultState.Error(it))
        })
    }

    interface ApiService : ActionHandler {
        @FormUrlEncoded
        @POST("/v1/ws/{wsDomain}/prj/{prj_id}/backlog/assignee")
        fun addAssigneeFromBacklogTask(@Path("wsDomain") domain: String,
                                       @Path("prj_id") projectID: String,
                                       @Field("log_id") taskID: String,
                                       @Field("to_user_id") assignee: String,
                                       @Field("role_gbn") roleGbn: String): Call<SwitBaseResult<Any>>

        @FormUrlEncoded
        @POST("/v1/ws/{wsDomain}/prj/{prj_id}/backlog/tag")
        fun addTag(@Path("wsDomain") domain: String, @Path("prj_id") id: String, @Field("log_id") taskID: String, @Field("tag_id") tagID: String): Call<SwitBaseResult<TaskTag>>


        @POST("/api/v5/task.template.create")
        fun addTemplate(@Body request: CreateTaskTemplateRequest): Call<SwitBaseResult<Any>>

        /**
         * Sends the creation as a JSON body; the overload below sends the same path as form
         * fields.
         */
        @POST("/api/v5/task.create")
        fun addV5Task(@Body data: CreateTaskParams): Call<SwitBaseResult<Task>>

        @FormUrlEncoded
        @POST("/api/v5/task.create")
        fun addV5Task(@Field("ws_id") ws_id: String?,
                      @Field("ch_id") ch_id: String?,
                      @Field("room_id") room_id: String?,
                      @Field("create_type") create_type: String?,
                      @Field("insert_flag") insert_flag: String?,
                      @Field("prj_id") prj_id: String?,
                      @Field("ref_id") ref_id: String?,
                      @Field("titles") titles: String?,
                      @Field("parent_id") parent_id: String?,
        ): Call<SwitBaseResult<Task>>

        @POST("/v5/project.customfield.bulkMove")
        fun bulkMoveCustomField(@Body data: CustomFieldBulkMoveBody): Call<SwitBaseResult<Any>>

        @GET("/v1/task/valid/{taskID}")
        fun checkValidation(@Path("taskID") taskID: String, @Query("prj_id") id: String): Call<SwitBaseResult<Any>>

        @POST("/v5/project.customfield.copy")
        fun copyCustomField(@Body data: CopyCustomField): Call<SwitBaseResult<TaskCustomFieldContent>>

        /**
         * target_log_id defaults to null and is then left out of the form.
         */
        @FormUrlEncoded
        @POST("/api/v5/task.copy")
        fun copyTask(@Field("log_id") task_id: String?,
                     @Field("check_list") check_list: String?,
                     @Field("log_title") log_title: String?,
                     @Field("target_prj_id") target_prj_id: String?,
                     @Field("target_col_id") target_col_id: String?,
                     @Field("target_log_id") target_log_id: String? = null): Call<SwitBaseResult<Task>>

        @FormUrlEncoded
        @POST("/v1/ws/{wsDomain}/prj/{prj_id}/column")
        fun createColumn(@Path("wsDomain") domain: String, @Path("prj_id") id: String, @Field("name") name: String): Call<SwitBaseResult<Any>>

        @POST("/v5/project.customfield.create")
        fun createCustomField(@Body data: CreateCustomFieldBody): Call<SwitBaseResult<TaskCustomFieldContent>>

        @POST("/api/v5/task.tag.create")
        fun createTag(@Body data: TagParams): Call<SwitBaseResult<TaskTag>>

        @POST("/v5/project.customfield.taskDataUpdate")
        fun customFieldUpdate(@Body data: TaskCustomFieldUpdate): Call<SwitBaseResult<TaskCustomFieldUpdate>>

        @DELETE("/v1/ws/{wsDomain}/prj/{prj_id}/backlog/assignee")
        fun deleteAssigneeFromBacklogTask(@Path("wsDomain") domain: String,
                                          @Path("prj_id") projectID: String,
                                          @Query("log_id") taskID: String,
                                          @Query("del_user_id") assignee: String,
                                          @Query("role_gbn") roleGbn: String): Call<SwitBaseResult<Any>>

        @DELETE("/v1/ws/{wsDomain}/prj/{prj_id}/column")
        fun deleteColumn(@Path("wsDomain") domain: String,
                         @Path("prj_id") id: String,
                         @Query("col_id") colID: String): Call<SwitBaseResult<Any>>

        @FormUrlEncoded
        @POST("/v5/project.customfield.delete")
        fun deleteCustomField(@Field("ws_id") ws_id: String,
                              @Field("prj_id") prj_id: String,
                              @Field("prj_custom_field_id") prj_custom_field_id: String): Call<SwitBaseResult<TaskCustomFieldContent>>

        @FormUrlEncoded
        @POST("/v5/task.status.delete")
        fun deleteStatus(@Field("status_id") status_id: String,
                         @Field("prj_id") prj_id: String,
                         @Field("alternative_status_id") alternative_status_id: String): Call<SwitBaseResult<Any>>

        @FormUrlEncoded
        @POST("/api/v5/task.tag.delete")
        fun deleteTag(@Field("ws_id") wsID: String, @Field("prj_id") projectID: String, @Field("log_id") taskID: String, @Field("tag_data") tags: String): Call<SwitBaseResult<TaskTag>>

        @FormUrlEncoded
        @POST("/api/v5/task.delete")
        fun deleteV5Task(@Field("log_id") id: String): Call<SwitBaseResult<Any>>

        @FormUrlEncoded
        @PUT("/v1/ws/{wsDomain}/prj/{prj_id}/column")
        fun editColumn(@Path("wsDomain") domain: String, @Path("prj_id") id: String, @Field("col_id") colID: String, @Field("col_name") title: String): Call<SwitBaseResult<Any>>

        // update_flag tells which field is edited; null fields are left out of the form.
        @FormUrlEncoded
        @POST("/api/v5/task.update")
        fun editV5Task(@Field("log_id") log_id: String,
                       @Field("log_blockskit") log_blockskit: String?,
                       @Field("log_color") log_color: String?,
                       @Field("log_desc") log_desc: String?,
                       @Field("log_edt") log_edt: String?,
                       @Field("log_sdt") log_sdt: String?,
                       @Field("log_status_id") log_status_id: String?,
                       @Field("log_title") log_title: String?,
                       @Field("priority") priority: String?,
                       @Field("update_flag") update_flag: String?): Call<SwitBaseResult<TaskEditResult>>

        @GET("/v1/ws/{wsDomain}/prj/{prj_id}/tag")
        fun getAllTags(@Path("wsDomain") domain: String, @Path("prj_id") id: String): Call<SwitBaseResult<TaskTag>>

        /**
         * Same /v3/mytask.list path as getMyTasks; the prj_id and fields values decide what comes
         * back.
         */
        @GET("/v3/mytask.list")
        fun getAllTasksInProject(@Query("ws_id") wsID: String, @Query("prj_id") projectID: String, @Query("fields") fields: String): Call<SwitBaseResult<Task>>

        @GET("/v1/task/column")
        fun getBucketList(@Query("ws_id") ws_id: String, @Query("prj_id") prj_id: String): Call<SwitBaseResult<TaskBuckets>>

        @GET("/v3/task.tag.list")
        fun getCheckedTags(@Query("ws_id") wsId: String, @Query("prj_id") prj_id: String, @Query("log_id") log_id: String): Call<SwitBaseResult<TaskTag>>

        /**
         * Same path as getTaskDataList, but with a typed response instead of Any.
         */
        @GET("/v5/project.customfield.taskDataList")
        fun getCustomFieldDataList(@Query("log_id") log_id: String,
                                   @Query("prj_id") prj_id: String,
                                   @Query("is_enabled") is_enabled: Boolean): Call<SwitBaseResult<TaskCustomFieldDataList>>

        @GET("/v5/project.customfield.permission")
        fun getCustomFieldPermission(@Query("prj_id") prj_id: String): Call<SwitBaseResult<TaskCustomFieldPermit>>

        @GET("/v5/project.customfield.getCustomFieldInUse")
        fun getCustomFieldUseList(@Query("prj_id") prj_id: String, @Query("log_id") log_id: String): Call<SwitBaseResult<CustomFieldInUse>>

        @GET("/v5/project.customfield.myFieldList")
        fun getMyCustomFieldList(@Query("ws_id") ws_id: String,
                                 @Query("prj_id") prj_id: String,
                                 @Query("field_position") fieldPosition: String,
                                 @Query("offset") offset: String,
                                 @Query("limit") limit: Int): Call<SwitBaseResult<TaskCustomFieldManager>>

        @GET("/v5/project.customfield.myFieldActivityList")
        fun getMyFieldActivityList(@Query("custom_field_id") custom_field_id: String,
                                   @Query("prj_id") prj_id: String,
                                   @Query("cnt") cnt: Int,
                                   @Query("seq") seq: String): Call<SwitBaseResult<TaskCustomFieldHistory>>

        @GET("/v3/mytask.list")
        fun getMyTasks(@Query("ws_id") wsID: String, @Query("prj_id") projectID: String, @Query("fields") fields: String): Call<SwitBaseResult<Task>>

        @GET("/v5/project.customfield.otherFieldList")
        fun getOtherCustomFieldList(@Query("ws_id") ws_id: String,
                                    @Query("prj_id") prj_id: String,
                                    @Query("field_types") field_types: Array<String>,
                                    @Query("offset") offset: String,
                                    @Query("limit") limit: Int): Call<SwitBaseResult<TaskCustomFieldManager>>

        @GET("/v5/project.customfield.otherFieldActivityList")
        fun getOtherFieldActivityList(@Query("custom_field_id") custom_field_id: String,
                                      @Query("prj_id") prj_id: String,
                                      @Query("cnt") cnt: Int,
                                      @Query("seq") seq: String): Call<SwitBaseResult<TaskCustomFieldHistory>>

        /**
         * The data object is keyed by column type, and each key holds an array of columns, as read
         * by getRemotePrjTasks.
         */
        @GET("/v3/project.column")
        fun getProjectColumns(@Query("ws_id") ws_id: String, @Query("prj_id") prj_id: String, @Query("fields") types: String): Call<SwitBaseResult<JsonObject>>

        @GET("/v5/project.customfield.taskDataList")
        fun getTaskDataList(@Query("log_id") log_id: String,
                            @Query("prj_id") prj_id: String,
                            @Query("is_enabled") is_enabled: Boolean): Call<SwitBaseResult<Any>>

        @GET("/v5/project.customfield.taskDataSet")
        fun getTaskDataSet(@Query("ws_id") ws_id: String, @Query("prj_id") prj_id: String,
                           @Query("offset") offset: String, @Query("limit") limit: Int): Call<SwitBaseResult<List<TaskCustomFieldDataContent>?>>

        /**
         * A null seq is left out of the query.
         */
        @GET("/v1/ws/{ws_domain}/prj/{prjID}/taskAct")
        fun getTaskHistories(@Path("ws_domain") wsDomain: String,
                             @Path("prjID") prjID: String,
                             @Query("log_id") logID: String,
                             @Query("seq") seq: String?,
                             @Query("cnt") cnt: Int): Call<SwitBaseResult<TaskHistory>>

        @GET("/v3/task.integrate")
        fun getTaskInstalledApps(@Query("ws_id") wsID: String, @Query("prj_id") prjId: String, @Query("log_id") taskID: String): Call<SwitBaseResult<JsonObject>>

        /**
         * A null wsIDs is left out of the query.
         */
        @GET("/v5/task.status.list")
        fun getTaskStatusList(@Query("ws_ids") wsIDs: List<String>?,
                              @Query("prj_ids") prjIDs: List<String>,
                              @Query("offset") offset: Int,
                              @Query("limit") limit: Int): Call<SwitBaseResult<TaskStatusesResponse>>

        @GET("/api/v5/task.template.list")
        fun getTaskTemplate(@Query("prj_id") id: String): Call<SwitBaseResult<Task>>

        @GET("/v5/project.noti.list")
        fun getUnreadList(@Query("ws_id") ws_id: String, @Query("prj_id") prj_id: String): Call<SwitBaseResult<UnreadList>>

        @GET("/api/v5/task.info")
        fun getV5TaskInfo(@Query("log_id") id: String): Call<SwitBaseResult<Task>>

        /**
         * The response carries the reordered column IDs that moveColumn stores as the bucket sort.
         */
        @FormUrlEncoded
        @PUT("/v1/ws/{wsDomain}/prj/{prj_id}/column/move")
        fun moveColumn(@Path("wsDomain") domain: String, @Path("prj_id") id: String, @Field("col_id") colID: String, @Field("to_seq") toSeq: String): Call<SwitBaseResult<TaskMoveColumnBody>>

        @FormUrlEncoded
        @POST("/v5/project.customfield.move")
        fun moveCustomField(@Field("ws_id") ws_id: String,
                            @Field("prj_id") prj_id: String,
                            @Field("prj_custom_field_id") prj_custom_field_id: String,
                            @Field("previous_prj_custom_field_id") previous_prj_custom_field_id: String): Call<SwitBaseResult<Any>>

        @POST("/v3/task.move")
        fun moveTask(@Body moveTask: MoveTask): Call<SwitBaseResult<TaskMoveResult>>

        @DELETE("/v1/ws/{wsDomain}/prj/{prj_id}/backlog/tag")
        fun removeTag(@Path("wsDomain") domain: String, @Path("prj_id") id: String, @Query("log_id") taskID: String, @Query("tag_id") tagID: String): Call<SwitBaseResult<TaskTag>>

        @FormUrlEncoded
        @POST("/api/v5/bookmark.delete")
        fun removeV5Bookmark(@Field("ws_id") wsID: String?,
                             @Field("ref_id") id: String?,
                             @Field("ref_type") type: String?): Call<SwitBaseResult<Any>>

        @FormUrlEncoded
        @POST("/v5/subtask.convert.task")
        fun requestConvertToNewTask(@Field("ws_id") ws_id: String?,
                                    @Field("prj_id") prj_id: String?,
                                    @Field("log_id") log_id: String?,
                                    @Field("target_prj_id") target_prj_id: String?,
                                    @Field("target_col_id") target_col_id: String?): Call<SwitBaseResult<JsonObject>>

        @FormUrlEncoded
        @POST("/v5/subtask.convert.subtask")
        fun requestMakeSubtask(@Field("ws_id") ws_id: String?,
                               @Field("prj_id") prj_id: String?,
                               @Field("log_id") log_id: String?,
                               @Field("target_prj_id") target_prj_id: String?,
                               @Field("target_log_id") target_log_id: String?): Call<SwitBaseResult<JsonObject>>

        @POST("/v5/subtask.move")
        fun requestMoveSubtask(@Body data: RequestMoveSubtask): Call<SwitBaseResult<TaskMoveResult>>

        @POST("/api/v5/task.project.move")
        fun requestMoveTask(@Body data: RequestMoveTask): Call<SwitBaseResult<TaskMoveResult>>

        @GET("/v1/ws/{wsDomain}/prj/mytask/mytaskSort")
        fun requestMyTaskSort(@Path("wsDomain") domain: String): Call<SwitBaseResult<MyTaskSort>>

        @GET("/v5/subtask.higher.info")
        fun requestSubtaskHierarchy(@Query("ws_id") ws_id: String?,
                                    @Query("prj_id") prj_id: String?,
                                    @Query("log_id") log_id: String?
        ): Call<SwitBaseResult<SubtaskHierarchyResponse>>

        @GET("/v5/subtask.list")
        fun requestSubtasks(@Query("ws_id") ws_id: String?,
                            @Query("prj_id") prj_id: String?,
                            @Query("log_id") log_id: String?
        ): Call<SwitBaseResult<SubtaskResponse>>

        @GET("/v5/subtask.list.move")
        fun requestTasksForSubtask(@Query("ws_id") ws_id: String,
                                   @Query("prj_id") prj_id: String,
                                   @Query("log_id") log_id: String,
                                   @Query("sort") sort: String? = null): Call<SwitBaseResult<MakeSubtaskResponse>>

        /**
         * The path has no leading slash, so Retrofit resolves it against the base URL's path,
         * whereas the other paths replace it.
         */
        @POST("api/v5/task.tag.upsert")
        fun setMultiTags(@Body body: SendTagBody): Call<SwitBaseResult<Any>>

        @FormUrlEncoded
        @POST("/api/v5/bookmark.create")
        fun setV5Bookmark(@Field("ws_id") wsID: String?, @Field("ref_id") id: String?, @Field("ref_type") type: String?): Call<SwitBaseResult<Any>>

        /**
         * body_type defaults to json_string when the caller does not pass it.
         */
        @FormUrlEncoded
        @POST("/api/v5/task.share")
        fun shareToChannel(@Field("ch_id") ch_id: String, @Field("log_id") log_id: String, @Field("body_type") body_type: String = "json_string"): Call<SwitBaseResult<Any>>

        @POST("/api/v5/task.contents.share")
        fun shareToDirectChannel(@Body request: ShareTaskToDirect): Call<SwitBaseResult<Any>>

        @POST("/api/v5/message.attachment.createShare")
        fun shareToMultiChannel(@Body body: TaskSharedMultiChannel): Call<SwitBaseResult<Any>>


        @POST("/v5/contents.attachment.createShare")
        fun shareToMultiDirectChannel(@Body body: TaskSharedMultiDirectChannel): Call<SwitBaseResult<Any>>

        @POST("/api/v5/task.period.update")
        fun updateDueTime(@Body updateDueTime: UpdateDueTime): Call<SwitBaseResult<Any>>

        @POST("/api/v5/assignee.create")
        fun updateUserInTask(@Body updateUserInTask: UpdateUserInTask): Call<SwitBaseResult<Any>>

        @FormUrlEncoded
        @POST("/api/v5/assignee.delete.all")
        fun updateUserInTaskForFree(@Field("log_id") taskID: String, @Field("target_user_id") userID: String): Call<SwitBaseResult<Any>>

        @POST("/v5/project.customfield.toggleEnabled")
        fun toggleEnabledCustomField(@Body toggleEnabledCustomField: ToggleEnabledCustomField): Call<SwitBaseResult<CustomFieldToggleContent>>

        @POST("/api/v5/recurring.task.update")
        fun updateTemplate(@Body params: UpdateTaskTemplateRequest): Call<SwitBaseResult<UpdateTaskTemplateResponse>>
    }

    /**
     * Only the followers list changes; isFollow stays as stored.
     */
    suspend fun updateFollowersInTask(
        taskID: String,
        followers: List<String>
    ) = getSwitAppDataBase().withTransaction {
        val dao = getSwitAppDataBase().taskDao()
        dao.getTaskWithTaskIdModel(taskID = taskID)?.run {
            this.followers = followers
            dao.update(this)
        }
    }

    /**
     * Applies a custom-field update to the stored task data.logID, for every field whose
     * customFiledID matches, with separate handling per type. The task is saved once at the end.
     * An unchecked URL update returns early without saving anything, including changes already
     * made to earlier matching fields.
     */
    suspend fun updateOverviewCustomField(
        data: TaskCustomFieldSocketUpdateBody
    ) = getSwitAppDataBase().withTransaction {
        val dao = getSwitAppDataBase().taskDao()
        dao.getTaskWithTaskIdModel(taskID = data.logID)?.run {
            val listCustomFields = this.customFields.filter {
                it.customFiledID == data.fieldID
            }
            listCustomFields.forEach {
                it.run {
                    when (type) {
                        "STRING", "NUMERIC", "DATE", "PERSON", "CHECKBOX" -> {
                            // Simple types replace taskDatas entirely, with one data entry per
                            // element.
                            this.taskDatas = data.elements.map { element ->
                                element.run {
                                    TaskCustomFieldDataContent(
                                        addedValue = addedValue,
                                        url = faviconUrl,
                                        dataID = taskDataID,
                                        customFiledID = fieldID,
                                        optionID = optionID,
                                        logId = logID,
                                        isChecked = isChecked,
                                        isTime = isTime,
                                        dataValue = dataValue,
                                        created = cretated,
                                        modified = mofigied
                                    )
                                }
                            }
                        }
                        "MULTI_SELECT" -> {
                            //sort depend on the ID.
                            val listID = data.elements.map { element ->
                                element.optionID
                            }
                            // Each listed option moves to the front in list order, so the last
                            // listed ends up first. For example, options [a, b, c] with IDs [b, c]
                            // become [b, a, c] and then [c, b, a].
                            listID.filterNotNull().forEach { id ->
                                this.customFiledOptions.firstOrNull { option ->
                                    option.optionID == id
                                }?.let { customFieldOption ->
                                    this.customFiledOptions = this.customFiledOptions.toMutableList().apply {
                                        remove(customFieldOption).let {
                                            add(0, customFieldOption)
                                        }
                                    }
                                }
                            }

                            // Listed options are checked and all others unchecked; an empty list
                            // unchecks every option.
                            if (listID.isNotEmpty()) {
                                this.customFiledOptions.filter { option ->
                                    listID.contains(option.optionID)
                                }.forEach { filter ->
                                    filter.taskData.isChecked = true
                                }
                                this.customFiledOptions.filter { option ->
                                    listID.contains(option.optionID).not()
                                }.forEach { filter ->
                                    filter.taskData.isChecked = false
                                }

                            } else {
                                this.customFiledOptions.forEach {
                                    it.taskData.isChecked = false
                                }
                            }
                        }
                        "OPTION" -> {
                            //reset value for task data
                            this.taskDatas = emptyList()

                            //get changed option ID
                            val changingOptIDSocket =
                                data.elements.firstOrNull()?.optionID
                            //1. update option
                            this.customFiledOptions.filter {
                                // The option named by the first element takes the last element's
                                // dataValue and is checked.
                                it.optionID == changingOptIDSocket
                            }.let { listFilter ->
                                listFilter.map { filter ->
                                    filter.taskData.dataValue = data.elements.last().dataValue
                                    filter.taskData.isChecked = true

                                    // With more than one element, the second names a child option
                                    // of the changed option. That child is checked with its value,
                                    // and the changed option's other children are unchecked.
                                    if (data.elements.size > 1) {
                                        data.elements[1].let { newFirst ->
                                            filter.customFiledOptions.filter {
                                                it.optionID == newFirst.optionID
                                            }.let { listNewFirstFilter ->
                                                listNewFirstFilter.map { newFirstFilter ->
                                                    newFirstFilter.taskData.dataValue =
                                                        newFirst.dataValue
                                                    newFirstFilter.taskData.isChecked = true
                                                }
                                            }

                                            //make rest filter other is uncheck
                                            filter.customFiledOptions.filter {
                                                it.optionID != newFirst.optionID
                                            }.let { restFilter ->
                                                restFilter.map { rest ->
                                                    rest.taskData.isChecked = false
                                                }
                                            }
                                        }
                                    }
                                }
                            }

                            //2. update rest
                            this.customFiledOptions.filter {
                                // Every other top-level option, and each of its children, is
                                // unchecked.
                                it.optionID != changingOptIDSocket
                            }.let { restListFilter ->
                                restListFilter.map { restFilter ->
                                    restFilter.taskData.isChecked = false

                                    //get list child of option
                                    restFilter.customFiledOptions.map { json ->
                                        json.taskData.isChecked = false
                                    }
                                }
                            }

                            //3. add task content
                            this.taskDatas.toMutableList().also {
                                // taskDatas was just emptied, so it ends as one entry per element.
                                it.addAll(data.elements.map { elem ->
                                    TaskCustomFieldDataContent(
                                        addedValue = elem.addedValue,
                                        url = elem.faviconUrl,
                                        dataID = elem.taskDataID,
                                        customFiledID = elem.fieldID,
                                        optionID = elem.optionID,
                                        logId = elem.logID,
                                        isChecked = elem.isChecked,
                                        dataValue = elem.dataValue,
                                        created = elem.cretated,
                                        modified = elem.mofigied
                                    )
                                })
                            }.run {
                                distinct()
                                this
                            }.let { listTaskData ->
                                this.taskDatas = listTaskData
                            }
                        }
                        "URL" -> {
                            // Only the last element's isChecked decides between merging and
                            // returning.
                            if (data.elements.last().isChecked) {
                                val listTaskData = data.elements.map { element ->
                                    TaskCustomFieldDataContent(
                                        addedValue = element.addedValue,
                                        url = element.faviconUrl,
                                        dataID = element.taskDataID,
                                        customFiledID = element.fieldID,
                                        optionID = element.optionID,
                                        logId = element.logID,
                                        isChecked = element.isChecked,
                                        dataValue = element.dataValue,
                                        created = element.cretated,
                                        modified = element.mofigied
                                    )
                                }

                                // Entries are matched by dataID: a match takes the new dataValue
                                // and addedValue, and an unmatched element is appended. For
                                // example, stored [d1] with elements [d1', d2] gives [d1 updated,
                                // d2].
                                this.taskDatas.toMutableList().apply {
                                    listTaskData.forEach { listData ->
                                        this.firstOrNull { listElement ->
                                            listElement.dataID == listData.dataID
                                        }?.run {
                                            this.dataValue = listData.dataValue
                                            this.addedValue = listData.addedValue
                                        } ?: run {
                                            this.add(listData)
                                        }
                                    }
                                }.also {
                                    it.distinct()
                                    this.taskDatas = it
                                }
                            } else {
                                // an unchecked URL update stops here without saving the task
                                return@withTransaction Unit
                            }
                        }
                    }
                }
            }
            // Written once for all matching fields, after every type branch has run.
            getSwitAppDataBase().taskDao().update(this)
        }
    }

    /**
     * Renames the stored column whose colID is the status ID and stores the status on it, then
     * copies the status onto tasks in that status. A null prjID searches with empty text. The task
     * update runs even when no column is found.
     */
    suspend fun updateStatusColumn(
        prjID: String?,
        status: TaskStatus
    ) {
        getSwitAppDataBase().withTransaction {
            val dao = getSwitAppDataBase().taskColumnDao()
            dao.getTaskColumnsByColID(
                prjID = prjID.orEmpty(),
                colID = status.statusID
            )?.apply {
                this.colName = status.statusName
                this.status = status
                dao.insert(this)
            }

            val dao1 = getSwitAppDataBase().taskDao()
            dao1.updateTaskInStatus(
                statusID = status.statusID,
                alterStatus = status
            )
        }
    }


    /**
     * Room
     */
    suspend fun updateStatusColumnSort(prjID: String?, data: List<String>?) =
        switAppDataBase.withTransaction {
            // Replaces the project's statuses order with data, where null becomes an empty list.
            // Nothing is stored when no statuses sort exists yet.
            switAppDataBase.taskColumnSortDao().getTaskColumnSortAsync(prjID.orEmpty(), "statuses")
                ?.let { result ->
                    result.columnIDs = data.orEmpty()
                    switAppDataBase.taskColumnSortDao().insert(result)
                }
        }

    /**
     * Writes only the recurring value of the task through the DAO, without a transaction.
     */
    suspend fun updateTaskRecurring(taskID: String?, recurring: Recurring?) {
        switAppDataBase.taskDao().updateTaskRecurring(taskID, recurring)
    }
    /**
     * ApiService
     */

    fun updateTemplate(prjID: String, taskID: String, params: RecurringParams?, callback: (ResultState<Unit>) -> Unit) =
        requestAsync(block = TaskRepoUpdateTemplate1(taskID, prjID, params),
            success = { it.onUpdateTemplateSuccess(callback) }, onErrorCode = TaskRepoUpdateTemplate2(callback))

    /**
     * Success handling is the extension onUpdateUserInTaskSuccess on the response. Server errors
     * go to TaskRepoUpdateUserInTask2, and no failure handler is passed.
     */
    fun updateUserInTask(taskID: String, assignees: String, role: String, move: Boolean, callback: (ResultState<Unit>) -> Unit) =
        requestAsync(block = TaskRepoUpdateUserInTask1(taskID, assignees, role, move),
            success = { it.onUpdateUserInTaskSuccess(callback) }, onErrorCode = TaskRepoUpdateUserInTask2(callback))

    /**
     * Same pattern as updateUserInTask, with one target user and no role or move flag.
     */
    fun updateUserInTaskForFree(taskID: String, userID: String, callback: (ResultState<Unit>) -> Unit) =
        requestAsync(block = TaskRepoUpdateUserInTaskForFree1(taskID, userID),
            success = { it.onUpdateUserInTaskForFreeSuccess(callback) }, onErrorCode = TaskRepoUpdateUserInTaskForFree2(callback))


}
