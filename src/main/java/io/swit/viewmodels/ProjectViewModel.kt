/*
 * Holds the copy-option checkboxes for copying a project or bucket, turns them into request
 * bodies, and passes project, member, status, notification and bookmark actions on to ProjectRepo
 * and TaskRepo. The checkbox state lives in three maps that all start as true. The UI changes them
 * through setCopyMapValue, setCopyCheckList and setOptionValue, and copyBucket or copyProject read
 * them only when they are called. Results come back through callbacks, through LiveData built from
 * the repository, and through a switchMap over refreshStatusesOfProjectObj. Most calls are
 * launched in viewModelScope, many on Dispatchers.IO, so they finish after the method has
 * returned.
 */
package io.swit.viewmodels

import app.utils.toLikePattern
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import io.swit.R
import android.content.Context
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.di.LocalRemoteLiveData
import app.dialog.SingleLiveData
import io.swit.base.database.model.Attachments
import io.swit.base.database.model.PrjOption
import io.swit.base.database.model.Project
import io.swit.base.database.model.ProjectBucketCopyBody
import io.swit.base.database.model.ProjectCopyBody
import io.swit.base.database.model.ProjectCopyContent
import io.swit.base.database.model.ProjectRepo
import io.swit.base.database.model.ProjectStatusColor
import io.swit.base.database.model.ResultState
import io.swit.base.database.model.SimpleTaskStatus
import io.swit.base.database.model.TaskBuckets
import io.swit.base.database.model.TaskOption
import io.swit.base.database.model.TaskRepo
import io.swit.base.database.model.ViewFlowEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Uses projectRepo for project data and actions, and uses taskRepo only for the custom-field
 * permission check. As a LocalRemoteLiveData it supplies loadLocal and loadRemote for a
 * ProjectData key.
 */
class ProjectViewModel(internal val projectRepo: ProjectRepo, internal val taskRepo: TaskRepo) :
    LocalRemoteLiveData<Project, ProjectData>() {

    /**
     * Shows the repository's error flow through asSharedFlow, so collectors can read the stream
     * but cannot emit into it.
     */
    override var errorHandlerLiveData: SharedFlow<ResultState<Any>> = projectRepo.errorHandlerLiveData.asSharedFlow()

    /**
     * Carries an error code and message. requestStatusesOfProject posts its remote errors here,
     * and loadRemote hands this observer to the repository.
     */
    val remoteObserver = SingleLiveData<Pair<Int, String?>>()

    val joinObserver = SingleLiveData<String?>()

    /**
     * Holds one flag per copy content type, and every flag starts checked. Lookups use "?: false",
     * so a key that was never put counts as unchecked.
     */
    private val copyCheckMap = mutableMapOf<Int, Boolean>().apply {
        put(ProjectCopyContent.TYPE_DESCRIPTION, true)
        put(ProjectCopyContent.TYPE_ASSIGNEE, true)
        put(ProjectCopyContent.TYPE_COLLABORATORS, true)
        put(ProjectCopyContent.TYPE_COLOR_LABEL, true)
        put(ProjectCopyContent.TYPE_TAGS, true)
        put(ProjectCopyContent.TYPE_PERIOD, true)
        put(ProjectCopyContent.TYPE_STATUS, true)
        put(ProjectCopyContent.TYPE_PRIORITY, true)
        put(ProjectCopyContent.TYPE_CHECKLIST_ITEMS, true)
        put(ProjectCopyContent.TYPE_SUBTASK, true)
        put(ProjectCopyContent.TYPE_CUSTOM_FIELD_NAME, true)
    }

    /**
     * Holds the three checklist sub-options. setOptionValue fills the head, first and second keys
     * from the bundle's logContent, logAssignee and logDuedate booleans.
     */
    private val copyCheckListOptionMap = mutableMapOf<String, Boolean>().apply {
        put("project_copy_checklist_head_option", true)
        put("project_copy_checklist_first_option", true)
        put("project_copy_checklist_second_option", true)
    }

    /**
     * Uses the same three keys as the checklist map, but for subtasks, so the two sets of options
     * can be checked apart from each other.
     */
    private val copySubtaskOptionMap = mutableMapOf<String, Boolean>().apply {
        put("project_copy_checklist_head_option", true)
        put("project_copy_checklist_first_option", true)
        put("project_copy_checklist_second_option", true)
    }

    /**
     * Reads the checkbox maps at the moment of the call, so the user's choices must be stored
     * before this runs. The repository sends the result to the callback.
     */
    fun copyBucket(wsID: String, prjID: String, bucketId: String, targetPrjId: String, customFiledIdList: List<String> = emptyList(), callback: (ResultState<Unit>) -> Unit) {
        val body = generateBucketCopyBody(wsID, prjID, bucketId, targetPrjId, customFiledIdList)
        projectRepo.copyBucket(body, callback)
    }

    /**
     * Builds the copy body from the current checkboxes, with isIncludeBucket as the only
     * project-level option, then hands it to the repository together with the callback.
     */
    fun copyProject(wsID: String, prjID: String, isIncludeBucket: Boolean, customFieldList: ArrayList<String>, callback: (ResultState<Unit>) -> Unit) {
        val body = generateProjectCopyBody(wsID, prjID, isIncludeBucket, customFieldList)
        projectRepo.copyProject(body, callback)
    }

    /**
     * Builds the rows for the copy dialog. There are ten fixed checkbox rows, then the given
     * custom fields in their given order, then a final String used as the submit label. The
     * element type is Any because of that last String.
     */
    fun getCopyList(context: Context?, customFieldList: List<ProjectCopyContent>, isBucket: Boolean = false): ArrayList<Any> {
        val data = arrayListOf<Any>()
        // With a null context nothing is added, so the caller gets an empty list and not a list
        // without labels.
        context?.let {
            data.add(ProjectCopyContent(ProjectCopyContent.TYPE_DESCRIPTION, it.getString(R.string.all_detail)))
            data.add(ProjectCopyContent(ProjectCopyContent.TYPE_ASSIGNEE, it.getString(R.string.task_move_option_assigner)))
            data.add(ProjectCopyContent(ProjectCopyContent.TYPE_COLLABORATORS, it.getString(R.string.task_move_option_follwer)))
            data.add(ProjectCopyContent(ProjectCopyContent.TYPE_COLOR_LABEL, it.getString(R.string.all_color_label)))
            data.add(ProjectCopyContent(ProjectCopyContent.TYPE_TAGS, it.getString(R.string.task_copy_option_tag)))
            data.add(ProjectCopyContent(ProjectCopyContent.TYPE_PERIOD, it.getString(R.string.task_copy_option_date)))
            data.add(ProjectCopyContent(ProjectCopyContent.TYPE_STATUS, it.getString(R.string.mob_status)))
            data.add(ProjectCopyContent(ProjectCopyContent.TYPE_PRIORITY, it.getString(R.string.all_priority)))
            data.add(ProjectCopyContent(ProjectCopyContent.TYPE_CHECKLIST_ITEMS, it.getString(R.string.mob_checklists)))
            data.add(ProjectCopyContent(ProjectCopyContent.TYPE_SUBTASK, it.getString(R.string.mob_subtasks)))
            data.addAll(customFieldList)
            // Chooses the label of the last row by isBucket. For example, isBucket true makes the
            // last element the project_copy_submit text.
            if (isBucket) data.add(it.getString(R.string.project_copy_submit)) else data.add(it.getString(R.string.project_settings_menu_copy_project))
        }
        return data
    }

    /**
     * The source prjID and the targetPrjId are both strings, so swapping them at a call site would
     * go unnoticed until the request is sent.
     */
    private fun generateBucketCopyBody(
        wsID: String,
        prjID: String,
        bucketId: String,
        targetPrjId: String,
        customFiledIdList: List<String> = emptyList()
    ): ProjectBucketCopyBody {
        // TaskOption takes its flags by position, and the order is not grouped: status sits
        // between the subtask head flag and the two other subtask flags. Any reordering here
        // changes which option the server sees. The sub-options come from the live maps through
        // getOptionMap.
        val option = TaskOption(
            copyCheckMap[ProjectCopyContent.TYPE_DESCRIPTION] ?: false,
            copyCheckMap[ProjectCopyContent.TYPE_ASSIGNEE] ?: false,
            getOptionMap(ProjectCopyContent.TYPE_CHECKLIST_ITEMS)["project_copy_checklist_head_option"] ?: false,
            getOptionMap(ProjectCopyContent.TYPE_CHECKLIST_ITEMS)["project_copy_checklist_first_option"] ?: false,
            getOptionMap(ProjectCopyContent.TYPE_CHECKLIST_ITEMS)["project_copy_checklist_second_option"] ?: false,
            copyCheckMap[ProjectCopyContent.TYPE_COLLABORATORS] ?: false,
            copyCheckMap[ProjectCopyContent.TYPE_TAGS] ?: false,
            copyCheckMap[ProjectCopyContent.TYPE_PRIORITY] ?: false,
            copyCheckMap[ProjectCopyContent.TYPE_COLOR_LABEL] ?: false,
            copyCheckMap[ProjectCopyContent.TYPE_PERIOD] ?: false,
            getOptionMap(ProjectCopyContent.TYPE_SUBTASK)["project_copy_checklist_head_option"] ?: false,
            copyCheckMap[ProjectCopyContent.TYPE_STATUS] ?: false,
            getOptionMap(ProjectCopyContent.TYPE_SUBTASK)["project_copy_checklist_first_option"] ?: false,
            getOptionMap(ProjectCopyContent.TYPE_SUBTASK)["project_copy_checklist_second_option"] ?: false,
            customFiledIdList,
        )
        // Passes targetPrjId second and the source prjID fourth, which is the positional order
        // ProjectBucketCopyBody expects here.
        return ProjectBucketCopyBody(wsID, targetPrjId, bucketId, prjID, option)
    }

    /**
     * Fills TaskOption in the same positional order as generateBucketCopyBody, so the two must
     * stay in step when options are added.
     */
    private fun generateProjectCopyBody(wsID: String, prjID: String, isIncludeBucket: Boolean, customFieldList: ArrayList<String>): ProjectCopyBody {
        val prjOption = PrjOption(isIncludeBucket)
        val taskOption = TaskOption(
            copyCheckMap[ProjectCopyContent.TYPE_DESCRIPTION] ?: false,
            copyCheckMap[ProjectCopyContent.TYPE_ASSIGNEE] ?: false,
            getOptionMap(ProjectCopyContent.TYPE_CHECKLIST_ITEMS)["project_copy_checklist_head_option"] ?: false,
            getOptionMap(ProjectCopyContent.TYPE_CHECKLIST_ITEMS)["project_copy_checklist_first_option"] ?: false,
            getOptionMap(ProjectCopyContent.TYPE_CHECKLIST_ITEMS)["project_copy_checklist_second_option"] ?: false,
            copyCheckMap[ProjectCopyContent.TYPE_COLLABORATORS] ?: false,
            copyCheckMap[ProjectCopyContent.TYPE_TAGS] ?: false,
            copyCheckMap[ProjectCopyContent.TYPE_PRIORITY] ?: false,
            copyCheckMap[ProjectCopyContent.TYPE_COLOR_LABEL] ?: false,
            copyCheckMap[ProjectCopyContent.TYPE_PERIOD] ?: false,
            getOptionMap(ProjectCopyContent.TYPE_SUBTASK)["project_copy_checklist_head_option"] ?: false,
            copyCheckMap[ProjectCopyContent.TYPE_STATUS] ?: false,
            getOptionMap(ProjectCopyContent.TYPE_SUBTASK)["project_copy_checklist_first_option"] ?: false,
            getOptionMap(ProjectCopyContent.TYPE_SUBTASK)["project_copy_checklist_second_option"] ?: false,
            customFieldList
        )
        return ProjectCopyBody(wsID, prjID, prjOption, taskOption)
    }

    fun transferManagership(wsDomain: String, prjID: String, userID: String) {
        projectRepo.transferManagership(wsDomain, prjID, userID, TransferManagershipCallback)
    }

    /**
     * Counts the true sub-options for the checklist or subtask type. For example, head true, first
     * false and second true gives 2. Any other type returns 0.
     */
    fun getOptionCount(type: Int): Int {
        var count = 0
        when (type) {
            ProjectCopyContent.TYPE_CHECKLIST_ITEMS -> {
                count = copyCheckListOptionMap.values.filter { it }.size
            }
            ProjectCopyContent.TYPE_SUBTASK -> {
                count = copySubtaskOptionMap.values.filter { it }.size
            }
        }
        return count
    }

    /**
     * Builds a new list of 18 colours on every call, so setting isCheck on one list never shows up
     * in another. Each entry pairs a colour resource with the name used as its colorValue.
     */
    private fun getStatusColors(): ArrayList<ProjectStatusColor> {
        val data = arrayListOf<ProjectStatusColor>()
        data.add(ProjectStatusColor(R.color.round_name_l_gray, "LIGHT_GRAY"))
        data.add(ProjectStatusColor(R.color.round_name_l_gray2, "LIGHT_GRAY2"))
        data.add(ProjectStatusColor(R.color.round_name_d_gray, "DARK_GRAY"))
        data.add(ProjectStatusColor(R.color.round_name_l_blue, "LIGHT_BLUE"))
        data.add(ProjectStatusColor(R.color.round_name_l_sky, "LIGHT_SKY_BLUE"))
        data.add(ProjectStatusColor(R.color.round_name_l_steel, "LIGHT_STEEL_BLUE"))
        data.add(ProjectStatusColor(R.color.round_name_l_gb, "LIGHT_BLUE_GREEN"))
        data.add(ProjectStatusColor(R.color.round_name_gb, "BLUE_GREEN"))
        data.add(ProjectStatusColor(R.color.round_name_gb2, "BLUE_GREEN2"))
        data.add(ProjectStatusColor(R.color.round_name_g, "PALE_GREEN"))
        data.add(ProjectStatusColor(R.color.round_name_g2, "PALE_GREEN2"))
        data.add(ProjectStatusColor(R.color.round_name_d_g, "DARK_GREEN"))
        data.add(ProjectStatusColor(R.color.round_name_l_pink, "LIGHT_PINK"))
        data.add(ProjectStatusColor(R.color.round_name_l_purple, "LIGHT_PURPLE"))
        data.add(ProjectStatusColor(R.color.round_name_l_orange, "LIGHT_YELLOW"))
        data.add(ProjectStatusColor(R.color.round_name_p_pink, "PEACH_PINK"))
        data.add(ProjectStatusColor(R.color.round_name_p_pink2, "PEACH_PINK2"))
        data.add(ProjectStatusColor(R.color.round_name_d_p_pink, "DARK_PEACH_PINK"))
        return data
    }

    // Checks the color with the given id, or the first color when no id is given
    fun getStatusColorList(colorId: Int = 0): ArrayList<ProjectStatusColor> {
        // A colorId of 0 or less falls through to checking the first colour.
        val data = getStatusColors()
        if (colorId > 0) {
            val color = data.firstOrNull { it.colorID == colorId }
            // Sets isCheck on the list's own element found by indexOf. Only one entry is checked.
            data[data.indexOf(color)].isCheck = true
            return data
        }
        data.first().isCheck = true
        return data
    }

    /**
     * Passes both lists to the repository unchanged, empty by default. Only an OnRemoteError
     * result is acted on, and it goes to remoteObserver as (code, msg). Success and other states
     * are ignored here.
     */
    fun requestStatusesOfProject(wsIDs: List<String> = emptyList(), prjIDs: List<String> = emptyList()) {
        projectRepo.requestStatuesOfProject(wsIDs, prjIDs) {
            if (it is ResultState.OnRemoteError) {
                remoteObserver.postValue(Pair(it.code, it.msg))
            }
        }
    }

    fun getCopyMapValue(key: Int) = copyCheckMap[key]

    /**
     * Is true only when all three checklist sub-options are true. A missing key counts as false.
     */
    fun getCopyCheckList() =
        (copyCheckListOptionMap["project_copy_checklist_head_option"]
            ?: false) && (copyCheckListOptionMap["project_copy_checklist_first_option"]
            ?: false) && (copyCheckListOptionMap["project_copy_checklist_second_option"]
            ?: false)

    /**
     * Returns the live map for checklists or subtasks, so writes through the result change this
     * ViewModel's state.
     */
    fun getOptionMap(type: Int): MutableMap<String, Boolean> {
        return when (type) {
            ProjectCopyContent.TYPE_CHECKLIST_ITEMS -> {
                copyCheckListOptionMap
            }
            ProjectCopyContent.TYPE_SUBTASK -> {
                copySubtaskOptionMap
            }
            else -> {
                // Any other type gets a new empty map. Writes to it are lost, and lookups yield
                // null, which the copy bodies read as false.
                mutableMapOf()
            }
        }
    }

    suspend fun getProjects(wsID: String): List<Project?> {
        return projectRepo.getLocalProjects(wsID)
    }

    /**
     * The permission lookup itself uses only prjID. myRole and managerUserId go only to
     * ProjectCustomFieldPermitCheck, which reports to the callback.
     */
    fun getProjectCustomFieldPermitCheck(myRole: String, managerUserId: String, prjID: String, callback: (Boolean) -> Unit) {
        taskRepo.getCustomFieldPermission(prjID, ProjectCustomFieldPermitCheck(callback, managerUserId, myRole))
    }

    suspend fun getSelectedStatusIDs(statusName: String, statusColor: String): List<String> {
        return projectRepo.getSelectedStatusIDs(statusName, statusColor)
    }

    /**
     * Is true when assignee, collaborators and subtask are not checked and the checklist is not
     * fully checked. For example, unchecking those three and turning off one checklist sub-option
     * gives true. A true entry compares false with "!= true", while a missing or false one passes.
     */
    fun isNotSelectedUsersFields() =
        copyCheckMap[ProjectCopyContent.TYPE_ASSIGNEE] != true && copyCheckMap[ProjectCopyContent.TYPE_COLLABORATORS] != true && copyCheckMap[ProjectCopyContent.TYPE_SUBTASK] != true && !getCopyCheckList()

    fun moveStatus(prjID: String, statusID: String, previousStatusID: String, callback: () -> Unit) {
        projectRepo.moveStatus(prjID, statusID, previousStatusID, callback)
    }

    /**
     * Uses the same repository call as requestBacklogAndColumns, but runs on Dispatchers.IO with
     * an empty keyword and passes the result to the caller's callback.
     */
    fun requestBucketList(wsID: String, prjID: String, callback: (List<TaskBuckets?>) -> Unit = { }) {
        viewModelScope.launch(Dispatchers.IO) {
            projectRepo.requestBacklogAndColumns(wsID, prjID, "", BucketListCallback(callback))
        }
    }

    /**
     * Checks or clears all three checklist sub-options together. After this, getCopyCheckList
     * equals isCheck.
     */
    fun setCopyCheckList(isCheck: Boolean) {
        copyCheckListOptionMap["project_copy_checklist_head_option"] = isCheck
        copyCheckListOptionMap["project_copy_checklist_first_option"] = isCheck
        copyCheckListOptionMap["project_copy_checklist_second_option"] = isCheck
    }

    fun setCopyMapValue(key: Int, isChecked: Boolean) {
        copyCheckMap[key] = isChecked
    }

    fun setNotification(wsID: String, prjID: String, type: String, callBack: () -> Unit = { }) {
        projectRepo.setNotification(wsID, prjID, type, callBack)
    }

    /**
     * Writes nothing unless the bundle's "type" equals the checklist or subtask constant. A
     * missing boolean key reads as false through getBoolean, so a partial bundle clears the
     * options it leaves out.
     */
    fun setOptionValue(bundle: Bundle) {
        bundle.let {
            // Reads "type" as an untyped value, so the check below compares a boxed value with the
            // Int constants by equality.
            val type = it["type"]
            if (type == ProjectCopyContent.TYPE_CHECKLIST_ITEMS) {
                copyCheckListOptionMap["project_copy_checklist_head_option"] = it.getBoolean("logContent")
                copyCheckListOptionMap["project_copy_checklist_first_option"] = it.getBoolean("logAssignee")
                copyCheckListOptionMap["project_copy_checklist_second_option"] = it.getBoolean("logDuedate")
            } else if (type == ProjectCopyContent.TYPE_SUBTASK) {
                copySubtaskOptionMap["project_copy_checklist_head_option"] = it.getBoolean("logContent")
                copySubtaskOptionMap["project_copy_checklist_first_option"] = it.getBoolean("logAssignee")
                copySubtaskOptionMap["project_copy_checklist_second_option"] = it.getBoolean("logDuedate")
            }
        }
    }

    /**
     * Setting a new FilterData here starts a fresh status load for statusesOfProjectObserver.
     */
    val refreshStatusesOfProjectObj = MutableLiveData<FilterData>()

    /**
     * switchMap drops the source built for the previous FilterData, so only the latest filter's
     * statuses reach observers. Each source is a liveData block running statusesOfProjectObserver
     * with this ViewModel.
     */
    val statusesOfProjectObserver: LiveData<List<SimpleTaskStatus>> = refreshStatusesOfProjectObj.switchMap {
        liveData { statusesOfProjectObserver(it, this@ProjectViewModel) }
    }

    fun updateStatus(isAdd: Boolean, prjID: String, statusID: String, content: String, color: String, previousID: String = "", isCheck: Boolean = true, callback: () -> Unit = { }) {

        viewModelScope.launch(Dispatchers.IO) {
            // Passes previousID first and the rest in their own order. The work runs on
            // Dispatchers.IO, so callback may be called off the main thread unless the receiving
            // code switches.
            updateStatusOfProject(previousID, this@ProjectViewModel, isAdd, prjID, statusID, content, color, isCheck, callback)
        }
    }

    override suspend fun loadLocal(obj: ProjectData): LiveData<ResultState<Project>> {
        // Wraps each Project emitted by the repository's detail LiveData in ResultState.onSuccess.
        // The cast only restates the element type for the override's return type.
        return projectRepo.getProjectDetail(obj.viewFlow.wsID, obj.prjID).map { ResultState.onSuccess(it) } as LiveData<ResultState<Project>>
    }

    override fun loadRemote(obj: ProjectData, project: Project?) {
        // Starts the remote fetch with async and drops the Deferred, so nothing waits for it.
        // Results arrive through remoteObserver and LoadRemoteJoinCheck, which is given this
        // ViewModel.
        viewModelScope.async(Dispatchers.IO) {
            projectRepo.getRemoteProjectDetail(obj.viewFlow.wsID, obj.prjID, remoteObserver, LoadRemoteJoinCheck(this@ProjectViewModel))
        }
    }

    var remoteStatusObserver: MutableLiveData<ResultState<Boolean?>> = MutableLiveData()

    val backlogAndStatusesObserver = MutableLiveData<ResultState<List<TaskBuckets>>>()

    /**
     * Fetches the project info remotely on Dispatchers.IO. ProjectRoleCallback turns the response
     * into the role string passed to callback.
     */
    fun getProjectRole(wsID: String, prjID: String, callback: (String) -> Unit) {
        viewModelScope.async(Dispatchers.IO) {
            projectRepo.getRemoteProjectInfo(wsID, prjID, callback = ProjectRoleCallback(callback))
        }
    }

    suspend fun getProjectByID(prjID: String): Project? {
        return projectRepo.getProjectByID(prjID)
    }

    fun setLinkChannel(wsDomain: String, prjID: String, chID: String, callback: (ResultState<Any>) -> Unit) {
        projectRepo.setLinkChannel(wsDomain, prjID, chID, SetLinkChannelCallback(callback))
    }

    fun setBookmark(wsDomain: String, prjID: String, bookmarkYN: Boolean) {
        projectRepo.setBookmark(wsDomain, prjID, bookmarkYN)
    }

    fun convertToPrivateProject(wsDomain: String, prjID: String, callback: () -> Unit, error: (error: Int, msg: String?) -> Unit) {
        projectRepo.convertToPrivateProject(wsDomain, prjID, callback, error)
    }

    /**
     * Marks the colour whose name equals colorValue, or the first colour when colorValue is empty.
     */
    fun getStatusColors(colorValue: String = ""): ArrayList<ProjectStatusColor> {
        // Resolves to the private no-argument overload, because Kotlin prefers a call that needs
        // no default values, so this does not recurse.
        val data = getStatusColors()
        if (colorValue.isEmpty()) {
            data.first().isCheck = true
        } else {
            // first throws when no colour has this name, so colorValue must be empty or one of the
            // 18 names above.
            val color = data.first { it.colorValue == colorValue }
            data[data.indexOf(color)].isCheck = true
        }
        return data
    }

    fun updateProject(data: JSONObject) {
        viewModelScope.launch {
            projectRepo.updateProject(data)
        }
    }

    fun inviteProjectMembers(wsDomain: String, prjID: String, userIDs: List<String>?, callback: (error: Int?) -> Unit) {
        // Removes repeated IDs and joins the rest with commas. For example, ["a","b","a"] becomes
        // "a,b", and a null list becomes "".
        projectRepo.inviteProjectMembers(wsDomain, prjID, userIDs?.distinct()?.joinToString(",") ?: "", InviteProjectMembersCallback(callback))
    }

    fun joinProject(wsDomain: String, prjID: String, callback: (ResultState<Any>) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            projectRepo.joinProject(wsDomain, prjID, callback)
        }
    }

    fun editProjectInfo(viewFlow: ViewFlowEntity, prjName: String, prjDesc: String, callback: (ResultState<Unit>) -> Unit) {
        viewModelScope.launch {
            projectRepo.editProjectInfo(viewFlow.wsDomain, viewFlow.wsID, viewFlow.prjID, prjName, prjDesc, callback)
        }
    }

    fun syncProjectInfo(wsID: String, prjID: String) {
        viewModelScope.async(Dispatchers.IO) {
            projectRepo.getRemoteProjectInfo(wsID, prjID)
        }
    }

    fun requestBacklogAndColumns(wsID: String, prjID: String, searchKeyword: String = "") {
        viewModelScope.launch {
            // Launches on viewModelScope's default dispatcher with the search keyword.
            // BacklogAndColumnsCallback gets this ViewModel and not a caller-supplied lambda.
            projectRepo.requestBacklogAndColumns(wsID, prjID, searchKeyword, BacklogAndColumnsCallback(this@ProjectViewModel))
        }
    }

    fun leaveProject(wsDomain: String, prjID: String, action: Int = 3, callback: () -> Unit) {
        projectRepo.leaveProject(wsDomain, prjID, action, callback)
    }

    fun deleteProject(wsDomain: String, prjID: String, action: Int = 3, callback: (error: Int?) -> Unit) {
        projectRepo.deleteProject(wsDomain, prjID, action, DeleteProjectCallback(callback))
    }

    fun deleteMember(prjID: String, userID: String) {
        viewModelScope.launch {
            projectRepo.deleteMember(prjID, userID)
        }
    }

    fun insertMember(prjID: String, userIDs: List<String>) {
        viewModelScope.launch {
            projectRepo.insertMember(prjID, userIDs)
        }
    }

    fun deleteStatus(prjID: String, statusID: String) {
        projectRepo.deleteStatus(prjID, statusID)
    }

    fun removeMember(wsDomain: String, prjID: String, userID: String, callback: (error: Int?) -> Unit) {
        projectRepo.removeMember(wsDomain, prjID, userID, RemoveMemberCallback(callback))
    }

    fun updatePrjNotiType(prjID: String, notiType: String) {
        viewModelScope.launch(Dispatchers.IO) {
            projectRepo.updateProjectNotiType(prjID, notiType)
        }
    }

    fun getLinkedOKRList(wsID: String, prjID: String, callback: (list: List<Attachments?>) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            projectRepo.getLinkedOKRList(wsID, prjID, callback)
        }
    }

    fun archiveProject(wsDomain: String, prjID: String, archiveYN: String, callback: () -> Unit, error: (error: Int, msg: String?) -> Unit) {
        viewModelScope.launch {
            projectRepo.archiveProject(wsDomain, prjID, archiveYN, callback, error)
        }
    }

    /**
     * Returns a LiveData that runs the project DAO search on Dispatchers.IO while it is observed,
     * and stops with viewModelScope.
     */
    fun searchObservedProjects(wsID: String, searchKeyword: String): LiveData<List<Project>> {
        // Turns the keyword into a LIKE pattern through toLikePattern before the query is run.
        return liveData(viewModelScope.coroutineContext + Dispatchers.IO) {
            val source: LiveData<List<Project>> = projectRepo.switAppDataBase.projectDao().searchObservedProjects(
                wsID, toLikePattern(searchKeyword)
            )
            // Forwards every emission of the DAO LiveData. distinctUntilChanged then holds back a
            // list equal to the one sent just before, so a table change that leaves the results
            // the same does not re-trigger observers.
            emitSource(source)
        }.distinctUntilChanged()
    }
}
