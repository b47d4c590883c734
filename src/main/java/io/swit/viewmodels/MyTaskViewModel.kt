/*
 * Builds the grouped list of My Task rows for this view model. getLocalTasks merges three kinds of
 * sources into one MediatorLiveData: the filtered task queries, the "mytask" task column and a
 * folder source chosen by sort type. loadLocal wraps each result in ResultState. Once both tasks
 * and the column are known, combineData runs on singleDispatcher and flattens them into a list in
 * which each folder entry is followed by its tasks when that folder is expanded. filtering decides
 * which tasks belong to which folder. Expansion state lives in folderStatus, which setFolder seeds
 * and setFolderStatus toggles, both on singleDispatcher.
 */
package io.swit.viewmodels

import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import androidx.room.withTransaction
import app.di.ViewModelListTemplate
import utils.appendAll
import utils.appendItem
import io.swit.base.consts.Const
import io.swit.base.database.model.DueTime
import io.swit.base.database.model.MyTaskFolder
import io.swit.base.database.model.ResultState
import io.swit.base.database.model.SimpleTask
import io.swit.base.database.model.TaskColumn
import io.swit.base.database.model.TaskFilter
import io.swit.base.database.model.TaskProjectFolder
import io.swit.base.database.model.TaskRepo
import io.swit.base.database.model.TaskStatus
import io.swit.base.database.model.TaskWithFolder
import io.swit.base.database.model.User
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import java.util.function.Function
import java.util.stream.Collectors

class MyTaskViewModel(
    private val taskRepo: TaskRepo,
    private val singleDispatcher: CoroutineDispatcher
) :
    ViewModelListTemplate<TaskWithFolder, MyTaskData>() {
    /**
     * Read-only view of the repository's error flow, so observers of this view model cannot emit
     * into it.
     */
    override var errorHandlerLiveData: SharedFlow<ResultState<Any>> =
        taskRepo.errorHandlerLiveData.asSharedFlow()
    /**
     * Expanded state per folder, keyed by MyTaskFolder equality. A value of true adds the folder's
     * tasks after its entry, and false leaves only the entry. It is read and written from
     * coroutines launched on singleDispatcher.
     */
    val folderStatus = HashMap<MyTaskFolder, Boolean>()
    val createdTitleObserver = MutableLiveData<Boolean>()
    val selectedDueTimeObserver = MutableLiveData<DueTimeData>()

    /**
     * Turns the current folders and tasks into list rows for one sort type. For each folder it
     * calls filtering to pick that folder's tasks and adds a folder entry with their count and IDs
     * through setFolder. It then appends the tasks only if folderStatus marks the folder as
     * expanded. When the folder list a sort type needs is still null, it returns an empty list,
     * and that list is posted like any other result.
     */
    private fun combineData(
        sortType: Int,
        column: TaskColumn,
        tasks: List<SimpleTask> = emptyList(),
        projectFolders: List<TaskProjectFolder>? = null,
        otherFolders: List<MyTaskFolder>? = null,
        filter: TaskFilter
    ): List<TaskWithFolder> {
        val list = arrayListOf<TaskWithFolder>()
        when (sortType) {
            2 -> {
                // Project folders come from their own LiveData source, so a rebuild can run before
                // they have arrived.
                projectFolders ?: return list
                for (pf in projectFolders) {
                    // A folder without inProject is named with an empty string.
                    val prjName = pf.inProject?.prjName ?: ""

                    val tasksTemp = filtering(tasks, filter, pf, sortType)
                    // The count and task IDs cover every matching task, even when the folder is
                    // collapsed.
                    list.setFolder(prjName, "", emptyList(), tasksTemp.size, false,tasksTemp.map { it.taskID })

                    val mytaskFolder = MyTaskFolder(prjName)
                    if (folderStatus[mytaskFolder] == true) {
                        list.addAll(tasksTemp.map { task ->
                            TaskWithFolder(task, mytaskFolder)
                        })
                    }
                }
                // The sort is stable, so after ordering by folder name each folder entry still
                // precedes its own tasks, which carry the same folder name.
                list.sortWith(compareBy { it.folder.name })
            }
            3 -> {
                otherFolders ?: return list
                //folder will be task.tag
                for (folder in otherFolders) {
                    // With type 3, filtering matches tasks whose tag list contains the folder
                    // name, or tasks with no tags for the "tagNone" folder.
                    val tasksTemp = filtering(tasks, filter, folder, sortType)
                    list.setFolder(
                        folder.name, "", emptyList(), tasksTemp.size, false,
                        tasksTemp.map { it.taskID })

                    val mytaskFolder = MyTaskFolder(folder.name)
                    if (folderStatus[mytaskFolder] == true) {
                        list.addAll(tasksTemp.map { task ->
                            TaskWithFolder(task, mytaskFolder)
                        })
                    }
                }
            }
            4 -> {
                otherFolders ?: return list
                //folder will be task.priority
                for (folder in otherFolders) {

                    // Tasks match when their priority string equals the folder name.
                    val tasksTemp = filtering(tasks, filter, folder, sortType)
                    list.setFolder(
                        folder.name,
                        "",
                        emptyList(),
                        tasksTemp.size,
                        false,
                        tasksTemp.map { it.taskID })

                    val mytaskFolder = MyTaskFolder(folder.name)
                    if (folderStatus[folder] == true) {
                        list.addAll(tasksTemp.map { task ->
                            TaskWithFolder(task, mytaskFolder)
                        })
                    }
                }
            }
            5 -> {
                otherFolders ?: return list
                // This list fixes the display order of the color folders, and the empty entry is
                // the folder for tasks whose taskColor is empty.
                val initFolder = listOf(
                    "",
                    "#F03621",
                    "#F76363",
                    "#FF8B00",
                    "#FFBF00",
                    "#8AC917",
                    "#5A9216",
                    "#00C7CF",
                    "#478BFF",
                    "#1D5ECC",
                    "#8F0099",
                    "#7E828E"
                )
                for (initColor in initFolder) {
                    // Folders are matched against the lowercase form of each entry, so "#F03621"
                    // finds a folder named "#f03621". Entries with no matching folder are skipped,
                    // and folders whose names are not in this list produce no rows.
                    val folder = otherFolders.firstOrNull { it.name == initColor.lowercase() }
                        ?: continue

                    var folderName = folder.name
                    if (folderName.isEmpty()) {
                        // Only the row name changes; filtering still receives the original folder
                        // with its empty name, so tasks with an empty taskColor match.
                        folderName = "#none"
                    }
                    val tasksTemp = filtering(tasks, filter, folder, sortType)
                    list.setFolder(
                        folderName, "", emptyList(), tasksTemp.size, false,
                        tasksTemp.map { it.taskID })

                    val mytaskFolder = MyTaskFolder(folderName)
                    if (folderStatus[mytaskFolder] == true) {
                        list.addAll(tasksTemp.map { task ->
                            TaskWithFolder(task, mytaskFolder)
                        })
                    }

                }
            }
            6 -> {
                // Sort 6 ignores otherFolders and always builds two fixed folders. They are filled
                // by filtering type 9 (the current user is an assignee) and type 10 (the task is
                // followed), so one task can appear in both.
                val assignFolder = MyTaskFolder("assign")
                val followFolder = MyTaskFolder("follow")
                val assignTemp = filtering(tasks, filter, assignFolder, 9)
                val followTemp = filtering(tasks, filter, followFolder, 10)

                list.setFolder("assign", "", emptyList(), assignTemp.size, false,
                    assignTemp.map { it.taskID })
                if (folderStatus[assignFolder] == true) {
                    list.appendAll(assignTemp.map { task ->
                        TaskWithFolder(task, assignFolder)
                    })
                }
                list.setFolder("follow", "", emptyList(), followTemp.size, false,
                    followTemp.map { it.taskID })
                if (folderStatus[followFolder] == true) {
                    list.addAll(followTemp.map { task ->
                        TaskWithFolder(task, followFolder)
                    })
                }
            }
            7 -> {
                otherFolders ?: return list
                for (folder in otherFolders) {
                    val tasksTemp = filtering(tasks, filter, folder, sortType)
                    // Only statuses with at least one matching task get a folder entry.
                    if (tasksTemp.size > 0) {
                        // The folder's id list holds every merged statusID, so filtering type 7
                        // matches tasks in any of them.
                        list.setFolder(
                            folder.name,
                            folder.color,
                            folder.id,
                            tasksTemp.size,
                            false,
                            tasksTemp.map { it.taskID })

                        val mytaskFolder =
                            MyTaskFolder(folder.name)

                        if (folderStatus[folder] == true) {
                            list.addAll(tasksTemp.map { task ->
                                TaskWithFolder(task, mytaskFolder)
                            })
                        }
                    } else {
                        // Dropping the state of an empty folder means it starts expanded again
                        // when tasks for it reappear.
                        folderStatus.remove(folder)
                    }
                }
            }
            else -> {
                // Covers sort 1, whose single "myTask" folder is set up in getLocalTasks, and any
                // other sort type. Without folders the result stays empty.
                if (otherFolders != null) {
                    for (folder in otherFolders) {
                        val tasksTemp = filtering(tasks, filter, folder, sortType)
                        list.setFolder(
                            folder.name,
                            "",
                            emptyList(),
                            tasksTemp.size,
                            false,
                            tasksTemp.map { it.taskID })

                        if (folderStatus[folder] == true) {
                            // Collectors.toMap needs unique keys, so a duplicate taskID among the
                            // matching tasks makes it throw IllegalStateException.
                            val convertedTasks = tasksTemp.stream().collect(
                                Collectors.toMap(SimpleTask::taskID, Function.identity<SimpleTask>())
                            )
                            // Task rows follow the order of the column's taskIDs and keep their
                            // position there as the index. For example, taskIDs [a, b, c] with
                            // matching tasks {c, a} gives row a at 0 and row c at 2. Matching
                            // tasks that are absent from taskIDs are counted in the folder entry
                            // but get no row.
                            for (tid in column.taskIDs.withIndex()) {
                                convertedTasks[tid.value]?.let {
                                    list.add(
                                        TaskWithFolder(
                                            it,
                                            folder.name,
                                            tid.index
                                        )
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        return list
    }

    /**
     * Joins the chunk results in chunk order, from index 0 to size - 1, and skips chunks that have
     * not delivered yet. The output therefore grows as each chunk's LiveData emits.
     */
    private fun combineTaskData(
        value: Map<Int, List<SimpleTask>>,
        size: Int = 0
    ): List<SimpleTask> {
        val list = mutableListOf<SimpleTask>()
        for (i in 0 until size) {
            value[i]?.let { list.addAll(it) }
        }

        return list
    }

    /**
     * Returns the tasks that pass both the shared filter rule and the folder rule for type. type
     * is a sort type from combineData, or 9 and 10 for the assign and follow folders. folder is
     * cast to the class each type expects: TaskProjectFolder for 2, and MyTaskFolder for 3, 4, 5
     * and 7.
     */
    private fun filtering(
        tasks: List<SimpleTask>,
        filter: TaskFilter,
        folder: Any?,
        type: Int
    ): List<SimpleTask> {
        val currentUserID = User.currentUserID

        return tasks.filterTo(mutableListOf()) { task ->
            val removeTaskRule =
                if (filter.assigneesList.isNotEmpty() || filter.collaborateList.isNotEmpty() || filter.tag.isNotEmpty()) {
                    val filterTagSize = task.tagList.size
                    val matchFilterTagSize = task.tagList.intersect(filter.tag.asIterable()).size
                    (task.assignees.size == task.assignees.intersect(filter.assigneesList.asIterable()).size
                            && task.followers.size == task.followers.intersect(filter.collaborateList.asIterable()).size
                            && filterTagSize == matchFilterTagSize)
                } else {
                    true
                }

            return@filterTo when (type) {
                9 -> {
                    (task.assignees.contains(currentUserID)) && removeTaskRule
                }
                10 -> {
                    task.isFollow && removeTaskRule
                }
                3 -> {
                    // The labelled lambda is built and invoked at once, and it only evaluates the
                    // tag match for this folder.
                    f@ {
                        folder as MyTaskFolder
                        // The "tagNone" folder collects tasks without tags, and also tasks that
                        // literally carry the tag "tagNone".
                        if (folder.name == "tagNone") {
                            task.tagList.isEmpty() || task.tagList.contains(folder.name)
                        } else if (task.tagList.contains(folder.name)) {
                            true
                        } else {
                            false
                        }
                    }.invoke() && removeTaskRule
                }
                4 -> {
                    folder as MyTaskFolder
                    task.priority == folder.name && removeTaskRule
                }
                5 -> {
                    task.taskColor == (folder as MyTaskFolder).name && removeTaskRule
                }
                2 -> {
                    task.prjID == (folder as TaskProjectFolder).prjID && removeTaskRule
                }
                7 -> {
                    folder as MyTaskFolder
                    // folder.id holds every status ID merged into this folder, so a task in any of
                    // those statuses matches.
                    folder.id.contains(task.statusID) && removeTaskRule
                }
                else -> {
                    // Sort 1 and any other type apply only the filter rule, so every filtered task
                    // lands in the folder.
                    removeTaskRule
                }
            }

        }
    }

    /**
     * Appends a folder entry for name and makes sure folderStatus holds a value for it. A folder
     * seen for the first time defaults to expanded (true), and an existing value, including one
     * set by setFolderStatus, is kept. The entry carries the current expanded flag and the IDs of
     * all matching tasks.
     */
    private fun ArrayList<TaskWithFolder>.setFolder(
        name: String, color: String, id: List<String>, size: Int, collapsed: Boolean,
        taskIds: List<String>
    ) {
        val originFolder = MyTaskFolder(name, color, id)

        // Here apply runs on the list itself; it serves only to write the default when the key is
        // missing.
        folderStatus[originFolder] ?: apply { folderStatus[originFolder] = true }
        add(TaskWithFolder(originFolder, size, folderStatus[originFolder] ?: true, collapsed).apply {
            this.folder.taskIds = taskIds
        })
    }

    /**
     * Passes colID as both the source and the target column to the repository, and ignores the
     * result callback.
     */
    fun moveTask(
        wsID: String,
        prjID: String,
        taskID: String,
        colID: String,
        order: Int,
        viewMode: String
    ) {
        taskRepo.moveTask(
            wsID, prjID, taskID, colID, colID, order, viewMode
        ) {
        }
    }

    /**
     * Flips the expanded state of the folder built from name, color and id. A folder with no entry
     * yet counts as expanded, so the first call stores false. The lookup relies on MyTaskFolder
     * equality, so the arguments should match what setFolder received. Nothing is reposted here;
     * the change appears at the next combineData run.
     */
    fun setFolderStatus(
        name: String,
        color: String = "",
        id: List<String> = emptyList()
    ) {
        val folder = MyTaskFolder(name, color, id)
        viewModelScope.launch(singleDispatcher) {
            folderStatus[folder]?.let { status ->
                folderStatus[folder] = !status
            } ?: apply {
                folderStatus[folder] = false
            }
        }
    }

    fun addMyTask(title: String, time: DueTime?, callback: (ResultState<Any>) -> Unit) {
        taskRepo.addMyTask(title, time, callback)
    }

    /**
     * Clears the task table through the DAO in a coroutine launched without singleDispatcher.
     */
    fun removeAll() {
        viewModelScope.launch {
            taskRepo.switAppDataBase.taskDao().deleteAll()
        }
    }

    /**
     * Wraps each rebuilt list in ResultState.onSuccess. Before that, it sets isFrist on the first
     * element whose type is 3, if there is one.
     */
    override suspend fun loadLocal(obj: MyTaskData): LiveData<ResultState<List<TaskWithFolder>>> {
        return getLocalTasks(obj).map {
            val myTaskFolder = it.firstOrNull { it.type == 3 }
            myTaskFolder?.isFrist = true
            ResultState.onSuccess(it)
        }
    }

    /**
     * Asks the repository for the workspace's remote My Task data with a fixed, comma-separated
     * field list; the method returns nothing itself.
     */
    override fun loadRemote(obj: MyTaskData, folder: TaskWithFolder?) {
        taskRepo.getRemoteMyTasks(
            obj.viewFlowEntity.wsID, "mytask",
            "default,is_follow,assignee,tag_list,assets_cnt,comment_cnt,checklist_all_cnt,is_start_time,is_end_time"
        )
    }

    /**
     * Inside a Room transaction, connects every source the list needs to one MediatorLiveData and
     * returns it. The task, column and folder sources each store their latest value in local
     * variables. combineData runs only once tasks and column are both non-null, and a change in
     * the folder source posts again through rebuild.
     */
    private suspend fun getLocalTasks(obj: MyTaskData): LiveData<List<TaskWithFolder>> =
        taskRepo.switAppDataBase.withTransaction {
            val filteredTasks = MediatorLiveData<List<SimpleTask>>()

            if (obj.filter.statusIDs.isEmpty()) {
                //work when filter statusIDs is empty
                val taskStatus = taskRepo.getLocalTasksByFilter(
                    obj.filter,
                    obj.sortType,
                    obj.filter.statusIDs.filterNotNull(),
                    obj.viewFlowEntity.wsID
                )
                filteredTasks.addSource(taskStatus) {
                    filteredTasks.value = it
                }
            } else {
                // query the status IDs in chunks of 100
                val data = mutableMapOf<Int, List<SimpleTask>>()
                val statusIDsSize = obj.filter.statusIDs.size
                // Number of chunks, rounded up: 250 status IDs give 2 + 1 = 3, and 200 give
                // exactly 2. This count includes null IDs while chunked drops them, and
                // combineTaskData skips any index that holds no data.
                val step =
                    (statusIDsSize) / 100 + if (statusIDsSize % 100 == 0) 0 else 1
                val statusIDsCollection = obj.filter.statusIDs.filterNotNull().chunked(100)

                statusIDsCollection.forEachIndexed { index, list ->
                    val taskStatus = taskRepo.getLocalTasksByFilter(
                        obj.filter,
                        obj.sortType,
                        list,
                        obj.viewFlowEntity.wsID
                    )
                    filteredTasks.addSource(taskStatus) {
                        // Each chunk stores its latest result under its own index, so a chunk that
                        // emits again replaces its old tasks instead of adding them a second time.
                        data[index] = it
                        filteredTasks.value = combineTaskData(data, step)
                    }
                }
            }

            // The "mytask" column supplies the task order used by the default branch of
            // combineData.
            val taskColumn = taskRepo.switAppDataBase.taskColumnDao().getTaskColumn("mytask")
            val livedata = MediatorLiveData<List<TaskWithFolder>>()

            // Latest value from each source. The LiveData observers write these, and a launched
            // rebuild reads them when it runs, so each rebuild uses whatever values are current at
            // that moment.
            var tasks: List<SimpleTask>? = null
            var column: TaskColumn? = null
            var projectFolder: List<TaskProjectFolder>? = null
            var otherFolders: ArrayList<MyTaskFolder>? = null
            // Every rebuild runs on singleDispatcher and is published with postValue. For a given
            // dispatcher, folderStatus is only touched on it.
            val rebuild: () -> Unit = {
                if (tasks != null && column != null) {
                    viewModelScope.launch(singleDispatcher) {
                        livedata.postValue(combineData(
                            sortType = obj.sortType,
                            column = column!!,
                            tasks = tasks ?: emptyList(),
                            projectFolders = projectFolder,
                            otherFolders = otherFolders,
                            filter = obj.filter
                        ))
                    }
                }
            }

            when (obj.sortType) {
                1 -> {
                    // Sort 1 has no folder source; one fixed "myTask" folder is set before any
                    // rebuild can run.
                    otherFolders = ArrayList<MyTaskFolder>().apply {
                        appendItem(MyTaskFolder("myTask", "", emptyList()))
                    }
                }
                2 -> {
                    val myProjectFolderLiveData = taskRepo.getTaskProjectFolderByFilter(
                        "t.prjID",
                        obj.sortType,
                        obj.filter,
                        obj.viewFlowEntity.wsID
                    )
                    livedata.addSource(myProjectFolderLiveData) {
                        // An empty project list still yields one folder, which has no inProject
                        // and is therefore named with an empty string.
                        projectFolder = if (it.isNullOrEmpty()) {
                            arrayListOf(TaskProjectFolder("mytask", null))
                        } else {
                            it
                        }
                        rebuild()
                    }
                }
                3 -> {
                    val tagGroup =
                        taskRepo.getTaskTagFolderByFilter(
                            "t.tagList", obj.sortType, obj.filter
                        )
                    livedata.addSource(tagGroup)
                    {
                        if (it.isNullOrEmpty()) {
                            otherFolders = arrayListOf(MyTaskFolder("tagNone"))
                        } else if (it.isNotEmpty()) {
                            // "tagNone" always comes first, followed by the tags of all groups
                            // sorted by name.
                            val folders = arrayListOf(MyTaskFolder("tagNone"))
                            val tempFolder = arrayListOf<MyTaskFolder>()

                            it.forEach { list ->
                                list.tagList?.let { tagList ->
                                    tempFolder.appendAll(tagList.map { tag -> MyTaskFolder(tag) })
                                }
                            }

                            tempFolder.sortWith(compareBy { folder -> folder.name })

                            folders.appendAll(tempFolder)
                            otherFolders = folders
                        }
                        rebuild()
                    }
                }
                4 -> {
                    val priorityMap = Const.TASK.PRIORITY.MAP
                    val priorityFolder =
                        taskRepo.getTaskOtherFolderByFilter(
                            "t.priority", obj.sortType, obj.filter
                        )
                    livedata.addSource(priorityFolder)
                    {
                        if (it.isNullOrEmpty()) {
                            otherFolders =
                                arrayListOf(MyTaskFolder("Normal"))
                        } else {
                            // Folders are ordered by their rank in Const.TASK.PRIORITY.MAP, and
                            // names missing from the map get a null key, which sortedBy places
                            // first.
                            val sortedOthersList = it.sortedBy { folder ->
                                priorityMap[folder]
                            }.map { otherFolder ->
                                MyTaskFolder(otherFolder)
                            }
                            otherFolders = ArrayList(sortedOthersList)
                        }
                        rebuild()
                    }
                }
                5 -> {
                    val colorMap = Const.TASK.COLOR_LABEL.MAP
                    val priorityFolder =
                        taskRepo.getTaskOtherFolderByFilter(
                            "t.taskColor", obj.sortType, obj.filter
                        )
                    livedata.addSource(priorityFolder)
                    {
                        if (it.isNullOrEmpty()) {
                            // The empty folder name is the folder for tasks without a color, and
                            // combineData shows it as "#none".
                            otherFolders =
                                arrayListOf(MyTaskFolder(""))
                        } else {
                            // Ordered by rank in Const.TASK.COLOR_LABEL.MAP, with unmapped colors
                            // first; combineData then reorders the folders by its fixed color
                            // list.
                            val sortedOthersList = it.sortedBy { folder ->
                                colorMap[folder]
                            }.map { otherFolder ->
                                MyTaskFolder(otherFolder)
                            }
                            otherFolders = ArrayList(sortedOthersList)
                        }
                        rebuild()
                    }
                }
                6 -> {
                    // Sort 6 builds its assign and follow folders itself, so an empty but non-null
                    // list is enough to let combineData run.
                    otherFolders = arrayListOf()
                }
                7 -> {
                    val observedAllLiveData = taskRepo.getObservedAll()
                    livedata.addSource(observedAllLiveData) {
                        // A null status list clears the folders without a rebuild, so the list
                        // posted last stays in place.
                        it ?: apply {
                            otherFolders = null
                            return@addSource
                        }
                        val myTaskStatus = arrayListOf<MyTaskFolder>()
                        // merges statuses with the same name and color into one folder
                        val added: (TaskStatus) -> Unit = { status ->
                            myTaskStatus.find { folder ->
                                folder.name == status.statusName && folder.color == status.colorLabel
                            }?.apply {
                                // Statuses with the same name and color merge into one folder. For
                                // example, a "Doing" status with the same color in two projects
                                // gives one folder holding both statusIDs.
                                this.id += listOf(status.statusID)
                            } ?: myTaskStatus.add(
                                MyTaskFolder(status.statusName, status.colorLabel, listOf(status.statusID))
                            )
                        }

                        // in progress statuses of my task first
                        it.filter { it.prjID == "mytask" && it.statusAttribute == "IN_PROGRESS" }
                            .forEach(added)
                        // then in progress statuses of other projects
                        it.filter { it.prjID != "mytask" && it.statusAttribute == "IN_PROGRESS" }
                            .forEach(added)
                        // then done
                        it.filter { it.statusAttribute == "DONE" }
                            .forEach(added)
                        // then not started
                        it.filter { it.statusAttribute == "NOT_STARTED" }
                            .forEach(added)
                        otherFolders = myTaskStatus
                        rebuild()
                    }
                }
            }

            // Same condition as rebuild, written inline: a task update is combined only once the
            // column is known.
            livedata.addSource(filteredTasks) {
                tasks = it
                if (column != null && it != null) {
                    viewModelScope.launch(singleDispatcher) {
                        livedata.postValue(combineData(
                            sortType = obj.sortType,
                            column = column!!,
                            tasks = tasks ?: emptyList(),
                            projectFolders = projectFolder,
                            otherFolders = otherFolders,
                            filter = obj.filter
                        ))
                    }
                }
            }

            // A column update triggers a rebuild only when tasks have already arrived.
            livedata.addSource(taskColumn) {
                column = it
                if (it != null && tasks != null) {
                    viewModelScope.launch(singleDispatcher) {
                        livedata.postValue(combineData(
                            sortType = obj.sortType,
                            column = column!!,
                            tasks = tasks ?: emptyList(),
                            projectFolders = projectFolder,
                            otherFolders = otherFolders,
                            filter = obj.filter
                        ))
                    }
                }
            }

            // The mediator is returned before any source has emitted, and MediatorLiveData only
            // receives source values while it has an active observer.
            livedata
        }

}
