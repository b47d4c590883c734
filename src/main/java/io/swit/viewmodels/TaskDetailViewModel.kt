package io.swit.viewmodels

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.M_2
import androidx.lifecycle.c0_2
import androidx.lifecycle.e0_2
import androidx.lifecycle.j
import app.di.LocalRemoteLiveData
import utils.appendItem
import io.swit.base.database.model.AppRepo
import io.swit.base.database.model.Channel
import io.swit.base.database.model.ChannelListItem
import io.swit.base.database.model.CustomFieldBulkMoveBody
import io.swit.base.database.model.CustomFieldBulkMoveContent
import io.swit.base.database.model.RelatedTaskRepo
import io.swit.base.database.model.ResultState
import io.swit.base.database.model.SimpleTask
import io.swit.base.database.model.SimpleTaskStatusWithID
import io.swit.base.database.model.SimpleUser
import io.swit.base.database.model.SubtaskHierarchy
import io.swit.base.database.model.Task
import io.swit.base.database.model.TaskCustomFieldContent
import io.swit.base.database.model.TaskCustomFieldDataContent
import io.swit.base.database.model.TaskCustomFieldManagerContent
import io.swit.base.database.model.TaskCustomFieldOptions
import io.swit.base.database.model.TaskCustomFieldUpdateData
import io.swit.base.database.model.TaskEditResult
import io.swit.base.database.model.TaskEmail
import io.swit.base.database.model.TaskMoveResult
import io.swit.base.database.model.TaskRepo
import io.swit.base.database.model.TaskStatus
import io.swit.base.database.model.TaskTag
import io.swit.base.database.model.UserRepo
import io.swit.base.database.model.UserTask
import io.swit.base.database.model.ViewFlowRepo
import kotlinx.coroutines.S_2
import kotlinx.coroutines.flow.f_2
import kotlinx.coroutines.flow.t

class TaskDetailViewModel(
    val taskRepo: TaskRepo,
    private val appRepo: AppRepo,
    private val viewFlowRepo: ViewFlowRepo,
    private val relatedTaskRepo: RelatedTaskRepo,
    private val userRepo: UserRepo

) :
    LocalRemoteLiveData<UserTask?, String?>() {
    /**
     * Errors from taskRepo are read here as a Flow.
     */
    private var errorHandlerLiveData: t<out ResultState<Any>> = f_2.a(taskRepo.getErrorHandlerLiveData())
    private var taskIdHistory: ArrayList<String> = ArrayList<String>()
    private var relatedCategoryOpenMap = HashMap<Int, Boolean>()
        private var overViewCategoryOpenMap = HashMap<Int, Boolean>()
        private var checkboxCategoryOpenMap = HashMap<String, Boolean>()

    lateinit var taskMails: M_2<List<TaskEmail>>

    private val _remoteErrorLiveData = M_2<ResultState<Task>>()
    private val _taskMoveLiveData = M_2<ResultState<TaskMoveResult?>>()
    val _taskEditLiveData = M_2<ResultState<TaskEditResult>>()
    private var _installedApps = M_2<List<Any>?>()
    private var installInfoList: List<Any> = emptyList<Any>()
    private val searchShareToChannel = M_2<ShareChannelData>()
    /**
     * Each new search value rebuilds the list on the IO dispatcher within the ViewModel scope, so
     * the combining work runs off the main thread.
     */
    private val shareChannelLiveData: LiveData<List<ChannelListItem>> =
        c0_2.c(searchShareToChannel) { data ->
            c0_2.a(
                j.a(
                    e0_2.a(this).coroutineContext.plus(S_2.b()),
                    { emit(combineData(data.channels, data.folders)) },
                    2
                )
            )
        }

    private val tagsObserver = M_2<ResultState<List<TaskTag>>>()
    private var checkedTags: ArrayList<TaskTag>? = null
    private var allTags: ArrayList<TaskTag>? = null


    /**
     * Tags are sorted by their icon: overdue first, then failed start date, due today and the
     * other listed icons in table order; any unlisted icon gets key 99 and sorts after all of
     * them.
     */
    private val comparator =
        Comparator<TaskTag> { o1, o2 ->
            val order = mapOf(
                io.swit.base.R.drawable.ic_due_passed to 0,
                io.swit.base.R.drawable.ic_start_date_failed to 1,
                io.swit.base.R.drawable.ic_due_today to 2,
                io.swit.base.R.drawable.ic_row_1 to 3,
                io.swit.base.R.drawable.ic_put_out_16px to 4,
                io.swit.base.R.drawable.ic_channel to 5,
                io.swit.base.R.drawable.ic_disable_team_link_16px to 6,
                io.swit.base.R.drawable.ic_estimate_24px to 7
            )

            val key1 = order[o1.drawablePath] ?: 99
            val key2 = order[o2.drawablePath] ?: 99

            // Subtraction cannot overflow because both keys lie in 0..99.
            key1 - key2
        }

    private val layoutChangeObserver = M_2<CommentLayoutData>()
    private val createdTitleObserver = M_2<Boolean>()
    private val selectedAssigneesObserver = M_2<List<SimpleUser>>()

    private var selectedStatus: SimpleTaskStatusWithID? = null
    private val selectedDueTimeObserver = M_2<DueTimeData>()

    private val subtaskObj = M_2<SubtaskData>()
    private val _subtaskHierarchyObserver = M_2<List<SubtaskHierarchy>>()
    private var subTaskInfoList: List<Any> = emptyList<Any>()
    private val subtasksObserver: LiveData<List<SimpleTask>> =
        c0_2.c(subtaskObj) { data ->
            taskRepo.requestSubtasks(data.wsID, data.prjID, data.taskID)
            j.a(null, { emit(taskRepo.getSubtasks(data.wsID, data.prjID, data.taskID)) }, 3)
        }

    private val remoteCopyTaskObserver = M_2<ResultState<String?>>()
    private val remoteMoveTaskObserver = M_2<ResultState<String?>>()

    private var detailsInfoList: List<Any> = emptyList<Any>()
    private var customFieldInfoList: List<Any> = emptyList<Any>()
    private val _fieldListLiveData = M_2<ResultState<List<Any>?>>()
    private val _fieldEditListLiveData = M_2<ResultState<List<Any>?>>()
    private var customMyFieldList: List<TaskCustomFieldManagerContent> =
        emptyList<TaskCustomFieldManagerContent>()

    private var _customFieldAddList: M_2<ResultState<List<Any>?>> = M_2()
    private val updateTemplateLiveData = M_2<ResultState<Unit?>>()
    private val updateDueTimeLiveData = M_2<ResultState<Unit?>>()

    // status management
    private val customStatusSearchTextLiveData = M_2<String?>()

    private var customStatusFilteredList: LiveData<List<TaskStatus>> =
        c0_2.c(customStatusSearchTextLiveData) { searchText ->
            j.a(
                null,
                {
                    // Filtering reads customStatusList at the moment the search text changes, so a
                    // later status list update is not reflected until the text is set again.
                    // Matching ignores case, and a null text matches every status.
                    emit(customStatusList.value.orEmpty().filter { it.name.contains(searchText.orEmpty(), true) })
                },
                3
            )
        }
    /**
     * Declared after customStatusFilteredList, but only read inside its switchMap lambda, which
     * runs after construction, so the property is set by then.
     */
    private var customStatusList: M_2<List<TaskStatus>> = M_2()

    private val updateUserInTaskObserver = M_2<ResultState<Unit?>>()

    private var customFieldPermitRole: String = ""
    private val refreshStatusesOfTaskObj = M_2<StatusData>()
    private val statusesOfTaskObserver: LiveData<List<SimpleTaskStatusWithID>> =
        c0_2.c(refreshStatusesOfTaskObj) { data ->
            j.a(null, { emit(taskRepo.getStatusesOfTask(data.prjID, data.taskID)) }, 3)
        }
    private var checkBoxInfoList: List<Any> = emptyList<Any>()
    private var isDestroy: Boolean = true
    internal val _relatedTaskListLiveData = M_2<ResultState<List<Any>?>>()
    private var relatedTaskList: List<Any> = emptyList<Any>()
    private val addedObserver = M_2<Boolean?>()


    private fun addChannel(
        channelItems: ArrayList<ChannelListItem>,
        id: String,
        channels: List<Channel>
    ) {
        for (channel in channels) {
                if (isIn(id, channel.chType)) {
                    appendItem(channelItems, ChannelListItem(channel))
                }
            }
        }

        fun combineData(channels: List<Channel>?, folders: List<ChannelListItem>): List<ChannelListItem> {
            val channelItems = ArrayList<ChannelListItem>()
            // With no channels the result is empty, even when folders exist; folder headers are
            // never shown alone.
            if (channels == null || channels.isEmpty()) return channelItems

            // Each folder header is followed by its own channels: "id_channel" takes every type
            // except "oto" and "me", "id_dm" takes only those two, so no channel appears under
            // both. Other folder ids get a header with no channels.
            for (folder in folders) {
                appendItem(channelItems, folder)
                when (folder.id) {
                    "id_channel" -> {
                        addChannel(
                            channelItems,
                            folder.id,
                            channels.filter { it.chType !="oto" && it.chType != "me" }
                        )
                    }
                    "id_dm" -> {
                        addChannel(channelItems, folder.id, channels.filter { it.chType == "oto" || it.chType == "me" })
                    }
                }
            }
            return channelItems
        }

    private fun convertCustomUpdateOptionList(
        updateCustomFields: TaskCustomFieldOptions,
        prjID: String,
        logID: String,
        mContext: Context
    ):ArrayList<TaskCustomFieldUpdateData> {
        val customUpdateList = arrayListOf<TaskCustomFieldUpdateData>()
        // Found before the new option is added, so it is the option that was checked before this
        // change.
        val existField = updateCustomFields.customFiledOptions.firstOrNull { it.taskData.isChecked }
        // Choosing the "none" entry yields an empty list. Otherwise the new option and the earlier
        // checked option, if any, are each sent once.
        if (updateCustomFields.name != mContext.getString(io.swit.base.R.string.create_custom_field_none)){
            customUpdateList.add(
                TaskCustomFieldUpdateData(
                    updateCustomFields.taskData.dataID,
                    updateCustomFields.customFiledID,
                    updateCustomFields.optionID,
                    prjID,
                    logID,
                    true,
                    updateCustomFields.name,
                    false,
                    updateCustomFields.taskData.addedValue,
                    updateCustomFields.taskData.url,
                    updateCustomFields.created,
                    updateCustomFields.modified
                )
            )
            existField?.let {
                customUpdateList.add(
                    TaskCustomFieldUpdateData(
                        it.taskData.dataID,
                        it.customFiledID,
                        it.optionID,
                        prjID,
                        logID,
                        true,
                        it.name,
                        false,
                        it.taskData.addedValue,
                        it.taskData.url,
                        it.created,
                        it.modified
                    )
                )
            }
        }
        return customUpdateList
    }

    private fun convertCustomUpdateMultiSelectList(
        customBody: List<Any>,
        prjID: String,
        logID: String
    ): ArrayList<TaskCustomFieldUpdateData> {
        val customUpdateList = arrayListOf<TaskCustomFieldUpdateData>()
        // Entries that are not TaskCustomFieldOptions are skipped, and each option keeps its own
        // checked state, so unchecked options are sent too.
        for (value in customBody.iterator()) {
            if (value is TaskCustomFieldOptions) {
                customUpdateList.add(
                    TaskCustomFieldUpdateData(
                        value.taskData.dataID,
                        value.customFiledID,
                        value.optionID,
                        prjID,
                        logID,
                        value.taskData.isChecked,
                        value.name,
                        false,
                        value.taskData.addedValue,
                        value.taskData.url,
                        value.created,
                        value.modified
                    )
                )
            }
        }
        return customUpdateList
    }

    private fun convertDefaultUpdateBody(
        prjID: String,
        logID: String,
        dataValue: String,
        addedValue: String,
        customFieldContent: TaskCustomFieldContent,
        valueType: Boolean
    ):ArrayList<TaskCustomFieldUpdateData> {
        val customUpdateList = arrayListOf<TaskCustomFieldUpdateData>()
        customUpdateList.add(
            TaskCustomFieldUpdateData(
                customFieldContent.taskDatas.firstOrNull()?.dataID ?: "",
                customFieldContent.customFiledID,
                customFieldContent.taskDatas.firstOrNull()?.optionID ?: "",
                prjID,
                logID,
                true,
                dataValue,
                valueType,
                addedValue,
                null,
                customFieldContent.created,
                customFieldContent.modified
            )
        )
        return customUpdateList
    }

    private fun generateBulkBody(
        workspaceID: String,
        projectID: String,
        fromAffectedIDs: List<String>,
        toAffectedIDs: List<String>
    ): CustomFieldBulkMoveBody {
        return CustomFieldBulkMoveBody(
            workspaceID,
            projectID,
            arrayListOf(
                CustomFieldBulkMoveContent("LEFT", fromAffectedIDs),
                CustomFieldBulkMoveContent("RIGHT", toAffectedIDs)
            )
        )
    }

    private fun convertUrlType(url: String): String {
        var tmpUrl =
            if (!url.startsWith("https://", false)) "https://" + url else url
        return tmpUrl
    }

    /**
     * @param originalCheckBoxList checkbox field list
     * @param actionType           add, edit, delete, check
     * @param updateValue          only add, edit field
     * @param taskDataID           only edit, delete field
     * @return checkbox data to save
     */

    private fun generateCheckBox(
        actionType: String = "",
        updateValue: String = "",
        customFieldID: String = "",
        taskDataID: String = "",
        originalCheckBoxList: List<TaskCustomFieldDataContent> = emptyList()
    ):ArrayList<TaskCustomFieldUpdateData> {

        val checkBoxList = arrayListOf<TaskCustomFieldUpdateData>()
        // Every existing row is copied, so the saved list always repeats the whole current field.
        var updateCheckBoxList = originalCheckBoxList.map { value ->
            TaskCustomFieldUpdateData(
                value.dataID,
                value.customFiledID,
                value.optionID,
                isChecked = value.isChecked,
                dataValue = value.dataValue,
                created = value.created,
                modified = value.modified
            )
        }

        when (actionType) {
            "CHECK_BOX_ADD" -> {
                checkBoxList.add(
                    TaskCustomFieldUpdateData(
                        fieldID = customFieldID,
                        dataValue = updateValue
                    )
                )
            }

            "CHECK_BOX_EDIT" -> {
                // Every row with this data id gets the new text; an unknown id changes nothing.
                val updateData = updateCheckBoxList.filter { it.taskDataID == taskDataID }
                updateData.forEach {
                    it.dataValue = updateValue
                }
            }

            "CHECK_BOX_CHECK" -> {
            }

            "CHECK_BOX_DELETE" -> {
                updateCheckBoxList = updateCheckBoxList.toMutableList().apply {
                    // Only the first row with this id is removed; an unknown id leaves the list as
                    // it was.
                    find { it.taskDataID == taskDataID }?.let { remove(it) }
                }
            }
        }
        // An added row sits before the existing rows; for every other action the result holds
        // exactly the existing rows, edited or less the deleted one.
        checkBoxList.addAll(updateCheckBoxList)
        return checkBoxList
    }
}
