/*
 * Backs a task filter screen: keyword LiveData fields feed switchMap pipelines that re-query the
 * project repository for tags and projects whenever a new search string is set. The project
 * pipeline builds a flat list with an "all personal" row first, then public and private category
 * headers; each group's projects are included only if its open flag in projectFilterOpenMap is
 * set. Tag loading from the server feeds back into the local keyword query through a callback. The
 * color and priority option lists are fixed, and the chosen statuses and due date are kept in
 * mutable fields for the screen to read and write.
 */
package io.swit.viewmodels
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharedFlow

import app.di.LocalRemoteLiveData

import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope

import io.swit.R
import io.swit.SwitApplication
import io.swit.base.database.model.Project
import io.swit.base.database.model.ProjectRepo
import io.swit.base.database.model.ProjectStatusColor
import io.swit.base.database.model.ProjectTag
import io.swit.base.database.model.ResultState
import io.swit.base.database.model.SimpleTaskStatus
import io.swit.base.database.model.TagOrProject
import io.swit.base.database.model.TaskFilterPriority
import io.swit.base.database.model.ViewFlowEntity

import java.util.Date

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class TaskFilterViewModel(private val projectRepo: ProjectRepo) :
    LocalRemoteLiveData<ProjectTag, ViewFlowEntity>() {

    /**
     * MutableSharedFlow() has no replay buffer by default, so a collector only receives values
     * emitted after it starts collecting.
     */
    override var errorHandlerLiveData: SharedFlow<ResultState<Any>> = MutableSharedFlow()

    val searchTagsLiveData = MutableLiveData<String>()
    /**
     * switchMap drops the previous source on every new keyword, so only the latest search result
     * reaches observers.
     */
    val searchTagsObserver: LiveData<List<TagOrProject>> = searchTagsLiveData.switchMap {
        liveData { emitSource(projectRepo.getTagsByKeyword(it)) }
    }

    /**
     * The keyword is set only inside the completion callback, so the local tag query reruns after
     * the remote tags have been fetched; the default empty search is passed through unchanged.
     */
    fun requestTagsInProjects(wsDomain: String, prjID: String, search: String = "") {
        projectRepo.getProjectTagsFromRemote(wsDomain, prjID) {
            searchTagsLiveData.setValue(search)
        }
    }

    val tagsSearchLiveData = MutableLiveData<String>()
    /**
     * Same keyword-driven pattern as searchTagsObserver, but the source is built on the IO
     * dispatcher and queries getTags instead.
     */
    val tagsLiveData: LiveData<List<TagOrProject>> = tagsSearchLiveData.switchMap { keyword ->
        liveData(Dispatchers.IO) {
           emitSource(projectRepo.getTags(keyword))
        }
    }

    /**
     * The builder block emits nothing, so this local source never yields a value.
     */
    override suspend fun loadLocal(key: ViewFlowEntity): LiveData<ResultState<ProjectTag>> {
        return liveData { }
    }

    /**
     * The local value is ignored and no callback is passed, so no keyword LiveData is refreshed
     * when this fetch finishes.
     */
    override fun loadRemote(obj: ViewFlowEntity, local: ProjectTag?) {
        projectRepo.getProjectTagsFromRemote(obj.wsDomain, obj.prjID)
    }

    fun clearTable() {
        // Launched in viewModelScope, so the clear is cancelled if the view model is cleared
        // first.
        viewModelScope.launch(Dispatchers.IO) {
            projectRepo.clearAllTaskStatus()
        }
    }

    /**
     * The keys must match the header labels built in projectsLiveData; setting a value to false
     * only takes effect once projectsSearchLiveData gets a new value and the list is rebuilt.
     */
    val projectFilterOpenMap: MutableMap<String, Boolean> = mutableMapOf(
        "CATEGORY_PUBLIC" to true,
        "CATEGORY_PRIVATE" to true
    )
    val projectsSearchLiveData = MutableLiveData<String>()
    /**
     * Example: projects A (prjAcc "pub"), B ("pri") and C (prjAcc null), both groups open, give
     * [all personal, public header, A, C, private header, B]; C counts as public because only
     * "pri" is filtered out.
     */
    val projectsLiveData: LiveData<ArrayList<TagOrProject>> = projectsSearchLiveData.switchMap { search ->
        liveData(viewModelScope.coroutineContext + Dispatchers.IO) {
            val allProjects = projectRepo.getProjectsOfFilterFromLocal(search)?.let {
                arrayListOf<TagOrProject>().apply {
                    addAll(it.map { TagOrProject(it) })
                }
            }
            // The synthetic "all personal" row uses prjID "mytask" and is always first whenever at
            // least one project exists.
            val tagOrProjectParent = TagOrProject("CATEGORY_PUBLIC").apply {
                project = Project(
                    prjID = "mytask",
                    prjName = SwitApplication.applicationContext().getString(R.string.all_personal)
                )
            }
            // A null or empty query result emits an empty list, so the "all personal" row is not
            // shown either.
            if (allProjects.isNullOrEmpty()) {
                emit(arrayListOf())
                return@liveData
            }
            val allProjectsArrayList = arrayListOf<TagOrProject>()
            allProjectsArrayList.add(tagOrProjectParent)
            // 新增公共、私有分类节点
            val publicProjects = allProjects.filterNot {
                it.project?.prjAcc == "pri"
            }
            if (publicProjects.isNotEmpty()) {
                val publicParent = TagOrProject("CATEGORY_PUBLIC", 2)
                // A missing key counts as open, so a group shows its projects unless it is
                // explicitly collapsed.
                publicParent.isOpen = projectFilterOpenMap["CATEGORY_PUBLIC"] ?: true
                allProjectsArrayList.add(publicParent)

                if (publicParent.isOpen)
                    allProjectsArrayList.addAll(publicProjects)
            }

            val privateProjects =
                allProjects.filter { it.project?.prjAcc == "pri" }
            if (privateProjects.isNotEmpty()) {
                val privateParent = TagOrProject("CATEGORY_PRIVATE", 2)
                privateParent.isOpen = projectFilterOpenMap["CATEGORY_PRIVATE"] ?: true
                allProjectsArrayList.add(privateParent)

                if (privateParent.isOpen)
                    allProjectsArrayList.addAll(privateProjects)
            }

            emit(allProjectsArrayList)
        }
    }

    /**
     * Selected filter state, held in the view model so that it outlives configuration changes of
     * the screen.
     */
    val selectedStatus: MutableSet<SimpleTaskStatus> = mutableSetOf()
    val selectedStatusIDs: MutableSet<String> = mutableSetOf()
    /**
     * "TYPE_NONE" with the creation time is the starting value before any due date is chosen.
     */
    var selectedDueDate: Pair<String, Date> = Pair("TYPE_NONE", Date())

    /**
     * Example: getColor returns ARGB 0xFF00FF00; masking gives 0x00FF00, toHexString gives "ff00",
     * and padding gives "#00ff00" (lowercase hex).
     */
    private fun convertColorValue(id:Int): String {
        // "#RRGGBB" without alpha, zero-padded to six hex digits
        return buildString {
            append('#')
            append(StringBuilder(Integer.toHexString(ContextCompat.getColor(SwitApplication.applicationContext(), id) and 0x00ffffff).run {
                "0".repeat((6 - length).coerceAtLeast(0)) + this
            }))
        }

    }

    /**
     * Twelve options with indexes 0 to 11 in fixed order, all unchecked; the final "none" entry
     * has an empty hex string and skips convertColorValue.
     */
    fun getTaskFilterColor():ArrayList<ProjectStatusColor> {
        var arrayList = ArrayList<ProjectStatusColor>();
        arrayList.add(ProjectStatusColor(R.color.red, convertColorValue(R.color.red), false, SwitApplication.applicationContext().getString(R.string.color_red),0));
        arrayList.add(ProjectStatusColor(R.color.pink, convertColorValue(R.color.pink), false, SwitApplication.applicationContext().getString(R.string.color_pink),1));
        arrayList.add(ProjectStatusColor(R.color.orange, convertColorValue(R.color.orange), false, SwitApplication.applicationContext().getString(R.string.color_orange),2));
        arrayList.add(ProjectStatusColor(R.color.yellow, convertColorValue(R.color.yellow), false, SwitApplication.applicationContext().getString(R.string.color_yellow),3));
        arrayList.add(ProjectStatusColor(R.color.light_green, convertColorValue(R.color.light_green), false, SwitApplication.applicationContext().getString(R.string.color_light_green),4));
        arrayList.add(ProjectStatusColor(R.color.green, convertColorValue(R.color.green), false, SwitApplication.applicationContext().getString(R.string.color_green),5));
        arrayList.add(ProjectStatusColor(R.color.cyan, convertColorValue(R.color.cyan), false, SwitApplication.applicationContext().getString(R.string.color_cyan),6));
        arrayList.add(ProjectStatusColor(R.color.blue, convertColorValue(R.color.blue), false, SwitApplication.applicationContext().getString(R.string.color_blue),7));
        arrayList.add(ProjectStatusColor(R.color.navy, convertColorValue(R.color.navy), false, SwitApplication.applicationContext().getString(R.string.color_navy),8));
        arrayList.add(ProjectStatusColor(R.color.violet, convertColorValue(R.color.violet), false, SwitApplication.applicationContext().getString(R.string.color_violet),9));
        arrayList.add(ProjectStatusColor(R.color.gray, convertColorValue(R.color.gray), false, SwitApplication.applicationContext().getString(R.string.color_gray),10));
        arrayList.add(ProjectStatusColor(R.color.none, "", false, SwitApplication.applicationContext().getString(R.string.mob_none),11));

        return arrayList;
    }

    /**
     * Five options from Highest (0) to Lowest (4); each one is checked only if checkValues holds
     * its exact value string, so a set like {"High","Low"} checks indexes 1 and 3.
     */
    fun geTaskFilterPriority(checkValues:Set<String>):ArrayList<TaskFilterPriority> {
        var arrayList = ArrayList<TaskFilterPriority>();
        var taskFilterPriority0 =  TaskFilterPriority("Highest", false,0);
        taskFilterPriority0.isCheck = checkValues.contains(taskFilterPriority0.value)
        arrayList.add(taskFilterPriority0)
        var taskFilterPriority1 =  TaskFilterPriority("High", false,1);
        taskFilterPriority1.isCheck = checkValues.contains(taskFilterPriority1.value)
        arrayList.add(taskFilterPriority1)
        var taskFilterPriority2 =  TaskFilterPriority("Normal", false,2);
        taskFilterPriority2.isCheck = checkValues.contains(taskFilterPriority2.value)
        arrayList.add(taskFilterPriority2)
        var taskFilterPriority3 =  TaskFilterPriority("Low", false,3);
        taskFilterPriority3.isCheck = checkValues.contains(taskFilterPriority3.value)
        arrayList.add(taskFilterPriority3)
        var taskFilterPriority4 =  TaskFilterPriority("Lowest", false,4);
        taskFilterPriority4.isCheck = checkValues.contains(taskFilterPriority4.value)
        arrayList.add(taskFilterPriority4)
        return arrayList;
    }
}
