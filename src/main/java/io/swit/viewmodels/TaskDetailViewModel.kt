/*
 * Drives a task detail screen by turning repository data into lists of mixed row objects and
 * turning user edits back into repository calls. A task id feeds loadLocal and loadRemote, which
 * come from LocalRemoteLiveData; the getDetailsInfoList, getCustomFieldInfoList and
 * setSubTaskProcess builders then put a TaskDetailOverViewCategory header in front of the field
 * rows. Custom field screens build their lists into private MutableLiveData fields exposed through
 * read-only getters, and the convert and generate helpers turn edited rows into
 * TaskCustomFieldUpdateData bodies for TaskRepo. Which categories are open is kept in three maps,
 * filled by the init*OpenValue methods and saved per task id to Pref by saveCategoryOpenValue.
 * Call those init methods before building any list that reads the maps, and call
 * createInstalledApps before mails are expected.
 */
package io.swit.viewmodels
import androidx.lifecycle.Transformations
import kotlinx.coroutines.flow.SharedFlow

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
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
import androidx.lifecycle.MutableLiveData
import app.sydabex.TaskBindingAdapters
import io.swit.R
import io.swit.base.database.model.CustomFieldAddDropdown
import io.swit.base.database.model.CustomFieldAddDropdownChild
import io.swit.base.database.model.CustomFieldAddFormat
import io.swit.base.database.model.CustomFieldAddMultiSelect
import io.swit.base.database.model.CustomFieldAddOption
import io.swit.base.database.model.CustomFieldCategory
import io.swit.base.database.model.CustomFieldOptionElements
import io.swit.base.database.model.ProjectStatusColor
import java.util.Collections
import androidx.lifecycle.viewModelScope
import io.swit.base.database.model.CustomFieldDropboxChildren
import io.swit.base.database.model.CustomFieldFilterType
import io.swit.base.database.model.TaskDetailOverViewCategory
import kotlinx.coroutines.launch
import org.koin.core.component.get
import app.database.converter.TypeTokens
import com.tramsun.libs.prefcompat.Pref
import io.swit.SwitApplication
import io.swit.base.database.model.TaskInstalledApp
import app.json.getString
import dagger.hilt.android.lifecycle.HiltViewModel
import io.swit.base.database.model.TaskBuckets
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import androidx.lifecycle.map
import io.swit.base.database.model.CreateCustomFieldBody
import io.swit.base.database.model.DueTime
import io.swit.base.database.model.TaskCustomFieldUpdate
import io.swit.base.database.model.TaskDefaultField
import io.swit.base.database.model.TaskDueTimeField
import io.swit.base.database.model.TaskRecurringField
import io.swit.base.database.model.TaskStatusField
import java.text.Collator
import io.swit.base.database.model.CustomFieldInUse
import kotlinx.coroutines.async
import io.swit.base.database.model.RecurringParams
import io.swit.viewmodels.shareToMultiChannel as shareToMultiChannelBody
import io.swit.viewmodels.shareToMultiDirectChannel as shareToMultiDirectChannelBody
import io.swit.viewmodels.setMultiTag as setMultiTagBody
class TaskDetailViewModel(
    val taskRepo: TaskRepo,
    private val appRepo: AppRepo,
    private val viewFlowRepo: ViewFlowRepo,
    private val relatedTaskRepo: RelatedTaskRepo,
    private val userRepo: UserRepo

) :
    LocalRemoteLiveData<UserTask?, String>() {
    /**
     * Points at the repository's shared error flow, so errors raised by any TaskRepo call made
     * from here reach whoever collects this property.
     */
    override var errorHandlerLiveData: SharedFlow<ResultState<Any>> = taskRepo.errorHandlerLiveData
    /**
     * Read by getSubTaskHierarchy, which passes this list to the repository as the ids whose
     * hierarchy is wanted. Callers add to it, since it is a public ArrayList.
     */
    val taskIdHistory = ArrayList<String>()
    /**
     * Maps a related-task category key to its open state. initRelatedCategoryOpenValue fills keys
     * 0 to 12 and saveCategoryOpenValue stores only the values. The list position therefore stands
     * in for the key when the state is read back.
     */
    private var relatedCategoryOpenMap = HashMap<Int, Boolean>()
        /**
         * Maps a TaskDetailOverViewCategory type to its open state. The list builders read it when
         * they make header rows, and only this class may replace the map.
         */
        internal var overViewCategoryOpenMap = HashMap<Int, Boolean>()
        private set
        private var checkboxCategoryOpenMap = HashMap<String, Boolean>()

    /**
     * lateinit, so reading it before createInstalledApps assigns it throws; getTaskInstalledApps
     * checks isInitialized before publishing mails.
     */
    lateinit var taskMails: MutableLiveData<List<TaskEmail>>

    private val _remoteErrorLiveData = MutableLiveData<ResultState<Task>>()
    private val _taskMoveLiveData = MutableLiveData<ResultState<TaskMoveResult?>>()
    /**
     * Public and mutable because EditTaskCallback receives this view model and posts edit results
     * through it; taskEditObserver exposes the same object read-only.
     */
    val _taskEditLiveData = MutableLiveData<ResultState<TaskEditResult>>()
    private var _installedApps = MutableLiveData<List<Any>?>()
    /**
     * Holds the last list published to installedApps, a header followed by the app rows, so it can
     * be read again without observing.
     */
    var installInfoList: List<Any> = emptyList()

    val searchShareToChannel = MutableLiveData<ShareChannelData>()
    /**
     * Each new ShareChannelData posted to searchShareToChannel drops the previous source and
     * starts a new liveData block on the IO dispatcher in viewModelScope. distinctUntilChanged
     * keeps an identical channel list from being sent to observers twice in a row.
     */
    val shareChannelLiveData: LiveData<List<ChannelListItem>> =
        Transformations.switchMap(searchShareToChannel) { data ->
            Transformations.distinctUntilChanged(
                liveData(
                    this.viewModelScope.coroutineContext.plus(Dispatchers.IO),
                    block = { shareChannelLiveData(data, this) }
                )
            )
        }
    val tagsObserver = MutableLiveData<ResultState<List<TaskTag>>>()
    /**
     * Both tag caches start empty but getTags sets them to null before its requests, so readers
     * must handle null as well as empty.
     */
    var checkedTags: ArrayList<TaskTag>? = ArrayList()
    var allTags: ArrayList<TaskTag>? = ArrayList()


    /**
     * Tags are sorted by their text (tagData) with the default locale's collation.
     */
    private val comparator =
        Comparator<TaskTag> { o1, o2 -> compareTagsByData(o1, o2) }
    val layoutChangeObserver = MutableLiveData<CommentLayoutData?>()
    val createdTitleObserver = MutableLiveData<Boolean>()
    val selectedAssigneesObserver = MutableLiveData<List<SimpleUser>>()
    /**
     * Holds the status row the user has picked, or null when none has been picked.
     */
    var selectedStatus: SimpleTaskStatusWithID? = null
    val selectedDueTimeObserver = MutableLiveData<DueTimeData?>()

    /**
     * Setting a SubtaskData here drives subtasksObserver.
     */
    val subtaskObj = MutableLiveData<SubtaskData>()
    internal val _subtaskHierarchyObserver = MutableLiveData<List<SubtaskHierarchy>>()
    /**
     * Holds the last list built by setSubTaskProcess, with the subtask header at index 0.
     */
    var subTaskInfoList: List<Any> = emptyList()
    /**
     * On each new SubtaskData the repository is first asked to request the subtasks of that task,
     * and then a new liveData source emits them. Posting the same data again therefore sends
     * another request.
     */
    val subtasksObserver: LiveData<List<SimpleTask>> = Transformations.switchMap(subtaskObj) { data ->
        taskRepo.requestSubtasks(data.wsID, data.prjID, data.taskID)
        liveData { subtasksObserver(data, this) }
    }
    /**
     * Set from requestCopyTask's callback and read through getRemoteCopyTaskObserver. It stays
     * internal so CopySubtaskCallback can publish subtask copy results to it as well.
     */
    internal val remoteCopyTaskObserver = MutableLiveData<ResultState<String?>?>()
    private val remoteMoveTaskObserver = MutableLiveData<ResultState<String?>>()
    fun getRemoteCopyTaskObserver(): LiveData<ResultState<String?>?> = remoteCopyTaskObserver
    fun getRemoteMoveTaskObserver(): LiveData<ResultState<String?>> = remoteMoveTaskObserver
    /**
     * The JvmName is needed because the explicit getDetailsInfoList() method below would otherwise
     * clash on the JVM with the getter generated for this property.
     */
    @get:JvmName("detailsInfoListOf")
    var detailsInfoList: List<Any> = emptyList()
    /**
     * Renamed getter for the same reason: getCustomFieldInfoList() is also declared as an explicit
     * method.
     */
    @get:JvmName("customFieldInfoListOf")
    var customFieldInfoList: List<Any> = emptyList()
    private val _fieldListLiveData = MutableLiveData<ResultState<List<Any>?>>()
    private val _fieldEditListLiveData = MutableLiveData<ResultState<List<Any>?>>()
    /**
     * Holds the last result of getMyFieldList, stored before processCustomField builds the grouped
     * list from it.
     */
    var customMyFieldList: List<TaskCustomFieldManagerContent> = emptyList()

    /**
     * Holds the rows of the add-field editor; generateList replaces its value each time and
     * customFieldAddList exposes it read-only.
     */
    private var _customFieldAddList: MutableLiveData<ResultState<List<Any>?>> = MutableLiveData()
    val updateTemplateLiveData = MutableLiveData<ResultState<Unit>>()
    val updateDueTimeLiveData = MutableLiveData<ResultState<Unit>>()
    /**
     * Changing this text rebuilds customStatusFilteredList; getTaskStatusListByPrjID sets it to
     * the same value again so the filter is applied to a newly loaded status list.
     */
    val customStatusSearchTextLiveData = MutableLiveData<String>()

    /**
     * switchMap starts a new liveData builder per search text, and emitCustomStatusFilteredList
     * receives this view model so it can read the current customStatusList.
     */
    var customStatusFilteredList: LiveData<List<TaskStatus>> = Transformations.switchMap(customStatusSearchTextLiveData) { text -> liveData { emitCustomStatusFilteredList(this@TaskDetailViewModel, text) } }
    var customStatusList = MutableLiveData<List<TaskStatus>?>()

    private val updateUserInTaskObserver = MutableLiveData<ResultState<Unit?>>()
    /**
     * Empty until getCustomFieldPermission's callback stores the role the repository returned for
     * the project.
     */
    var customFieldPermitRole: String = ""

    /**
     * Each StatusData posted here starts a new liveData source for statusesOfTaskObserver through
     * statusesOfTaskObserver(data, this).
     */
    val refreshStatusesOfTaskObj = MutableLiveData<StatusData>()
    internal val statusesOfTaskObserver: LiveData<List<SimpleTaskStatusWithID>> =
        Transformations.switchMap(refreshStatusesOfTaskObj) { data ->
            liveData { statusesOfTaskObserver(data, this) }
        }
    /**
     * Written by generateCheckBoxList and holds only the CHECKBOX fields of the last call.
     */
    private var checkBoxInfoList: List<Any> = emptyList<Any>()
    private var isDestroy: Boolean = true
    internal val _relatedTaskListLiveData = MutableLiveData<ResultState<List<Any>?>>()
    /**
     * The JvmName avoids a JVM signature clash with the explicit getRelatedTaskList() method.
     */
    @get:JvmName("relatedTaskListOf")
    var relatedTaskList: List<Any> = emptyList()
    /**
     * Set to true after every addRelatedTask response, whether it succeeded or not.
     */
    val addedObserver = MutableLiveData<Boolean>()


    /**
     * Appends to channelItems, in input order, each channel that isIn accepts for folder id.
     * combineData has already filtered the channels, so isIn mainly drops channels whose chType is
     * null or empty.
     */
    private fun addChannel(
        channelItems: ArrayList<ChannelListItem>,
        id: String,
        channels: List<Channel>
    ) {
        for (channel in channels) {
                if (isIn(id, channel.chType)) {
                    channelItems.appendItem(ChannelListItem(channel))
                }
            }
        }

        /**
         * Builds a flat list in which each folder row comes right before its own channels. For
         * folders [id_channel, id_dm], with channels whose chType values are "group", "oto" and
         * "me", the result is id_channel, group, id_dm, oto, me. Any other folder id is added with
         * no children. Null or empty channels give an empty list even when folders are present.
         */
        fun combineData(channels: List<Channel>?, folders: List<ChannelListItem>): List<ChannelListItem> {
            val channelItems = ArrayList<ChannelListItem>()
            if (channels == null || channels.isEmpty()) return channelItems

            for (folder in folders) {
                channelItems.appendItem(folder)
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

    /**
     * Builds the update for a single-choice (dropdown) field, where updateCustomFields is the
     * option just selected. The selected option is sent as checked, followed by the first child
     * option already checked under it, also sent as checked. Picking the localized "none" entry
     * returns an empty list, so nothing is sent as selected.
     */
    private fun convertCustomUpdateOptionList(
        updateCustomFields: TaskCustomFieldOptions,
        prjID: String,
        logID: String,
        mContext: Context
    ):ArrayList<TaskCustomFieldUpdateData> {
        val customUpdateList = arrayListOf<TaskCustomFieldUpdateData>()
        // Looks only among the selected option's own children, so a checked child of some other
        // parent is never carried into the update.
        val existField = updateCustomFields.customFiledOptions.firstOrNull { it.taskData.isChecked }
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

    /**
     * One update entry is made for each TaskCustomFieldOptions in customBody, and each keeps its
     * own checked state, so unchecked options are sent as false. Other row types mixed into the
     * list, such as the "ClearAll" marker from generateCustomFieldSelectItems, are skipped.
     */
    private fun convertCustomUpdateMultiSelectList(
        customBody: List<Any>,
        prjID: String,
        logID: String
    ): ArrayList<TaskCustomFieldUpdateData> {
        val customUpdateList = arrayListOf<TaskCustomFieldUpdateData>()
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

    /**
     * Wraps a single-value field (text, number, date or url) in a one-item update list. The data
     * and option ids are taken from the field's first existing data entry, or "" when it has none
     * yet. The entry is always marked checked with an empty url, and valueType carries the time
     * flag for dates.
     */
    private fun convertDefaultUpdateBody(
        prjID: String,
        logID: String,
        dataValue: String,
        addedValue: String,
        customFieldContent: TaskCustomFieldContent,
        valueType: Boolean = false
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
                "",
                customFieldContent.created,
                customFieldContent.modified
            )
        )
        return customUpdateList
    }

    /**
     * The LEFT entry gets fromAffectedIDs and the RIGHT entry gets toAffectedIDs;
     * customFieldBulkMove passes the fields' current column ids in list order.
     */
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

        // Copies every existing checkbox item into a new update object, so editing or removing
        // below never touches the original TaskCustomFieldDataContent list. An unknown action,
        // like CHECK_BOX_CHECK, sends the copied list unchanged.
        val checkBoxList = arrayListOf<TaskCustomFieldUpdateData>()
        var updateCheckBoxList = originalCheckBoxList.map { value ->
            TaskCustomFieldUpdateData(
                value.dataID,
                value.customFiledID,
                value.optionID,
                isChecked = value.isChecked,
                dataValue = value.dataValue,
                cretated = value.created,
                mofigied = value.modified
            )
        }

        // For ADD the new item, which carries only the field id and its text, lands at index 0
        // ahead of all existing items. For example, adding "c" to ["a","b"] gives ["c","a","b"].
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
                // Every copied entry whose taskDataID matches gets the new text; with no match the
                // list goes out unchanged.
                val updateData = updateCheckBoxList.filter { it.taskDataID == taskDataID }
                updateData.forEach {
                    it.dataValue = updateValue
                }
            }

            "CHECK_BOX_CHECK" -> {
            }

            "CHECK_BOX_DELETE" -> {
                // Only the first entry with a matching taskDataID is removed; with no match
                // nothing is removed.
                updateCheckBoxList = updateCheckBoxList.toMutableList().apply {
                    find { it.taskDataID == taskDataID }?.let { remove(it) }
                }
            }
        }
        checkBoxList.addAll(updateCheckBoxList)
        return checkBoxList
    }

    /**
     * Decides whether a channel belongs under a folder: id_channel accepts any non-empty chType
     * other than "oto" and "me", and id_dm accepts only those two. For example, isIn("id_dm",
     * "oto") is true, isIn("id_channel", "oto") is false, and any other folder id is false for
     * every chType.
     */
    private fun isIn(folderId: String?, chType: String?): Boolean {
        if (chType == null) {
            return false
        }
        if (chType.isEmpty()) {
            return false
        }
        if (folderId == "id_channel" && (chType == "oto" || chType == "me")) {
            return false
        }
        if (folderId == "id_dm" && (chType != "oto" && chType != "me")) {
            return false
        }
        return folderId == "id_channel" || folderId == "id_dm"
    }



    /**
     * Builds the field-manager list and publishes it to fieldListLiveData with setValue, so it
     * must run on the main thread. In my-filter mode the rows are grouped as a RIGHT header and
     * its fields, then a LEFT header and its fields, and a group with no fields gets no header.
     * Fields in any other position are left out. Otherwise one header named after type comes
     * first, followed by all fields.
     */
    internal fun processCustomField(
        myFilter: Boolean,
        drag: Boolean,
        type: String = "",
        contents: List<TaskCustomFieldManagerContent>,
        context: Context
    ) {

        // The flags are written onto the caller's objects themselves, so the same instances in
        // customMyFieldList change too.
        contents.forEach {
            it.isMyFilter = myFilter
            it.isDrag = drag
        }


        val mutableLiveData = _fieldListLiveData

        val itemList = arrayListOf<Any>()
        if (myFilter) {
            val rightContent = contents.filter { it.position == "RIGHT" }
            if (rightContent.isNotEmpty()) {
                // right column header
                itemList.add(
                    CustomFieldCategory(
                        context.getString(R.string.mob_overview_right_column),
                        false
                    )
                )
                itemList.addAll(rightContent)
            }
            val leftContent = contents.filter { it.position == "LEFT" }
            if (leftContent.isNotEmpty()) {
                // main column header
                itemList.add(
                    CustomFieldCategory(
                        context.getString(R.string.mob_main_column_in_desktop),
                        false
                    )
                )
                itemList.addAll(leftContent)
            }
        } else {
            itemList.add(
                CustomFieldCategory(
                    context.getString(
                        getFieldTypeStringResID(
                            type
                        )
                    ), true
                )
            )
            itemList.addAll(contents)
        }
        mutableLiveData.setValue(ResultState.onSuccess(itemList))
    }

    /**
     * Reloads the related list only on success, while addedObserver is set in every case so the
     * screen can close its picker even after a failure.
     */
    fun addRelatedTask(wsID: String, prjID: String, taskID: String, checkIds: String) {
        relatedTaskRepo.addRelatedTask(wsID, prjID, taskID, checkIds) {
            if (it is ResultState.OnSuccess) {
                getRelatedTaskList(wsID, prjID, taskID)
            }
            addedObserver.setValue(true)
        }
    }

    /**
     * With no checked tags, the result is all tags whose text contains query, ignoring case,
     * sorted by collation. With checked tags, the checked matches come first in the given order,
     * then a blank TaskTag separator if there is at least one, then the unchecked matches sorted.
     * For example, query "a", checked [Alpha] and all [Alpha, Beta, Gamma] give [Alpha, separator,
     * Beta, Gamma].
     */
    fun combineTags(
        query: String,
        checked: List<TaskTag>,
        all: MutableList<TaskTag>
    ) {
        val filteredList = mutableListOf<TaskTag>()
        if (checked.isEmpty()) {
            filteredList.addAll(all.filter {
                it.tagData.contains(query, ignoreCase = true)
            })
            Collections.sort(filteredList, comparator)
        } else {
            val unCheck = checked.filter {
                it.tagData.contains(query, ignoreCase = true)
            }
            filteredList.addAll(unCheck)
            if (filteredList.isNotEmpty()) {
                filteredList.add(TaskTag())
            }
            // Compares tags by tagID, not by object identity, so checked tags that are separate
            // instances are still removed from the unchecked part.
            var newList = all.filter { origin -> checked.none { it.tagID == origin.tagID } }
            newList = newList.filter { it.tagData.contains(query, ignoreCase = true) }
            newList = newList.sortedWith(comparator)
            filteredList.addAll(newList)
        }

        tagsObserver.setValue(
            ResultState.onSuccess(
                filteredList
            )
        )
    }

    /**
     * Returns the rows for a field's info screen, where the "HEADER" string is always first.
     * OPTION fields also mark every option as open and flag each child with its parent id. An
     * option with no children is an info row, and its children are too, and the last child of each
     * option is marked. Each of these flags is written onto the field's own option objects.
     */
    fun convertCustomFieldInfoData(item: TaskCustomFieldManagerContent): List<Any?> {
        return when (item.type) {
            "MULTI_SELECT" -> {
                val list = arrayListOf<Any?>()
                list.add("HEADER")
                list.addAll(item.customFiledOptions)
                list
            }
            "NUMERIC" -> {
                val list = arrayListOf<Any?>()
                list.add("HEADER")
                list.add(item.format)
                list
            }
            "OPTION" -> {
                val list = arrayListOf<Any?>()
                for (option in item.customFiledOptions) {
                    option.type = item.type
                    option.isOpen = true
                    option.isInfo = option.customFiledOptions.isEmpty()
                    for (child in option.customFiledOptions) {
                        child.type = item.type
                        child.isOptionChild = true
                        child.parentsOptionID = option.optionID
                        child.isInfo = true
                    }
                    // mark the last child option of each dropdown option
                    if (option.customFiledOptions.isNotEmpty() && option.type == "OPTION") {
                        option.customFiledOptions.last().isOptionLast = true
                    }
                }
                list.add("HEADER")
                list.addAll(item.customFiledOptions)
                list
            }
            else -> {
                val list = arrayListOf<Any?>()
                list.add("HEADER")
                list
            }
        }
    }

    /**
     * The list begins with a "HEADER" row followed by the number formats, and checkName picks the
     * format that is checked. For example, "USD" sits at index 3 and gets checked there. An empty
     * name checks index 1, the first format.
     */
    private fun generateFormatList(checkName: String): List<Any> {
        val formatList = arrayListOf<Any>(
            "HEADER",
            CustomFieldAddFormat("NUMBER", "Number"),
            CustomFieldAddFormat("PERCENT", "Percent"),
            CustomFieldAddFormat("USD", "USD"),
            CustomFieldAddFormat("KRW", "KRW"),
            CustomFieldAddFormat("AED", "AED"),
            CustomFieldAddFormat("BRL", "BRL"),
            CustomFieldAddFormat("CAD", "CAD"),
            CustomFieldAddFormat("CHF", "CHF"),
            CustomFieldAddFormat("CNY", "CNY"),
            CustomFieldAddFormat("EUR", "EUR"),
            CustomFieldAddFormat("GBP", "GBP"),
            CustomFieldAddFormat("HKD", "HKD"),
            CustomFieldAddFormat("IDR", "IDR"),
            CustomFieldAddFormat("INR", "INR"),
            CustomFieldAddFormat("JPY", "JPY"),
            CustomFieldAddFormat("MXN", "MXN"),
            CustomFieldAddFormat("MYR", "MYR"),
            CustomFieldAddFormat("NZD", "NZD"),
            CustomFieldAddFormat("RUB", "RUB"),
            CustomFieldAddFormat("SEK", "SEK"),
            CustomFieldAddFormat("SGD", "SGD"),
            CustomFieldAddFormat("VND", "VND")
        )

        if (checkName.isNotEmpty()) {
            val index =
                formatList.indexOf(formatList.firstOrNull { it is CustomFieldAddFormat && it.name == checkName })
            (formatList[index] as CustomFieldAddFormat).isCheck = true
        } else {
            (formatList[1] as CustomFieldAddFormat).isCheck = true
        }

        return formatList
    }


    /**
     * Turns a saved field's options back into add-editor rows: multi-select options keep their
     * name and get a color resource looked up from the color value. Dropdown options keep the name
     * of each child along with its parent's name. Any other type returns an empty list.
     */
    fun convertLocalData(
        type: String,
        list: List<TaskCustomFieldOptions>
    ): ArrayList<Any> {
        val arrayList = arrayListOf<Any>()
        when (type) {
            "MULTI_SELECT" -> {
                arrayList.addAll(
                    list.map {
                        CustomFieldAddOption(
                            it.name, ProjectStatusColor(
                                TaskBindingAdapters.getColorResource(it.color),
                                it.color
                            )
                        )
                    }
                )
            }
            "OPTION" -> {
                val dropdownOptions = list.map {
                    CustomFieldAddDropdown(
                        it.name,
                        childrenList = it.customFiledOptions.map { child ->
                            CustomFieldAddDropdownChild(
                                name = child.name,
                                parentName = it.name
                            )
                        }.toMutableList()
                    )
                }
                arrayList.addAll(dropdownOptions)
            }
        }
        return arrayList
    }

    /**
     * The new option is appended after the existing ones; a negative colorID means no color was
     * picked, and in that case a gray color is used.
     */
    fun convertOption(
        addModel: CustomFieldAddMultiSelect,
        list: List<CustomFieldAddOption>
    ): ArrayList<Any> {
        val arrayList = arrayListOf<Any>()
        arrayList.addAll(list)
        arrayList.add(
            CustomFieldAddOption(
                addModel.name,
                if (addModel.color.colorID < 0) ProjectStatusColor(
                    R.color.colorGray,
                    "LIGHT_GRAY"
                ) else addModel.color
            )
        )
        return arrayList
    }

    /**
     * Unlike convertOption, the new dropdown is placed at index 0, ahead of the existing rows.
     */
    fun convertDropdown(
        addModel: CustomFieldAddMultiSelect,
        list: List<Any>
    ): ArrayList<Any> {
        val arrayList = arrayListOf<Any>()
        arrayList.add(
            CustomFieldAddDropdown(
                addModel.name
            )
        )
        arrayList.addAll(list)
        return arrayList
    }

    fun addDropdownChild(
        parentItem: CustomFieldAddDropdown,
        callback: () -> Unit
    ) {
        // The new child goes first in the list, carrying the parent's name with a new id and an
        // empty name, and the callback runs after the list has been changed.
        parentItem.childrenList.add(0, CustomFieldAddDropdownChild(parentName = parentItem.name))
        callback()
    }

    /**
     * Makes one update entry per user id, each flagged as a person value, so an empty id list
     * gives an empty update.
     */
    private fun generatePersonDataList(
        data: List<String>,
        fieldID: String,
        prjID: String,
        logId: String
    ) = arrayListOf<TaskCustomFieldUpdateData>().apply {
        data.forEach { person ->
            add(
                TaskCustomFieldUpdateData(
                    dataValue = person,
                    fieldID = fieldID,
                    prjID = prjID,
                    logID = logId
                ).apply { isPerson = true }
            )
        }
    }

    /**
     * The body is assembled by generateCrateCustomBody, which fixes the target kind to "TASK" and
     * passes false for its boolean flag. The repository reports the outcome through callback.
     */
    fun createCustomField(
        wsID: String,
        prjID: String,
        name: String,
        type: String,
        format: String,
        position: String,
        desc: String,
        options: List<CustomFieldOptionElements>,
        callback: (ResultState<Unit>) -> Unit
    ) {
        val body =
            generateCrateCustomBody(wsID, prjID, name, type, format, position, desc, options)
        taskRepo.createCustomField(body, callback)
    }


    /**
     * Sorts the editor rows into LEFT and RIGHT id lists in their on-screen order, ignoring header
     * rows and fields in any other position, and sends both lists in one bulk request from
     * viewModelScope.
     */
    fun customFieldBulkMove(
        wsID: String,
        prjID: String,
        list: List<Any>,
        callback: (ResultState<Unit?>) -> Unit
    ) {
        val leftIds: MutableList<String> = arrayListOf()
        list.filterIsInstance<TaskCustomFieldManagerContent>()
            .filter { it.position == "LEFT" }
            .onEach {
                leftIds.add(it.prjCustomFieldID)
            }

        val rightIds: MutableList<String> = arrayListOf()
        list.filterIsInstance<TaskCustomFieldManagerContent>()
            .filter { it.position == "RIGHT" }
            .onEach {
                rightIds.add(it.prjCustomFieldID)
            }

        viewModelScope.launch {
            taskRepo.customFieldBulkMove(
                generateBulkBody(
                    wsID,
                    prjID,
                    leftIds,
                    rightIds
                ),
                callback
            )
        }

    }

    /**
     * Turns the editor's dropdowns into request elements that keep only names: each dropdown
     * becomes one element whose children list the child names in order.
     */
    fun dropboxConvertOptionBody(list: List<CustomFieldAddDropdown>): List<CustomFieldOptionElements> {
        val optionElementsList = mutableListOf<CustomFieldOptionElements>()
        list.forEach {
            val dropboxChildrenList = mutableListOf<CustomFieldDropboxChildren>()
            it.childrenList
                .forEach { name ->
                    dropboxChildrenList.add(CustomFieldDropboxChildren(name.name))
                }

            optionElementsList.add(
                CustomFieldOptionElements(
                    it.name,
                    children = dropboxChildrenList
                )
            )
        }

        return optionElementsList
    }

    fun getDetailsInfoList(): List<Any>? {
        return detailsInfoList
    }

    fun getCustomFieldInfoList(): List<Any>? {
        return customFieldInfoList
    }

    /**
     * Calls the repository without a callback, unlike the four-argument call in getTags, so
     * nothing here receives the result.
     */
    fun getCheckedTags(wsID: String, prjID: String, taskID: String) {
        taskRepo.getCheckedTags(wsID, prjID, taskID)
    }

    /**
     * Sets each CHECKBOX data item's parentCustomFieldID to the field that owns it, then returns
     * and caches only the CHECKBOX fields, in their original order.
     */
    fun generateCheckBoxList(data: List<TaskCustomFieldContent>): ArrayList<Any> {
        val list = ArrayList<Any>()
        data.filter {
            it.type == "CHECKBOX"
        }.forEach { typeBody->
            typeBody.taskDatas.forEach {
                it.parentCustomFieldID = typeBody.customFiledID
            }
        }
        list.addAll(data.filter {
            it.type == "CHECKBOX"
        })

        checkBoxInfoList = list
        return list
    }


    /**
     * For a dropdown field, the result puts a "not selected" pseudo-option first, followed by the
     * options with their children flagged. That pseudo-option counts as checked only when the task
     * has no data for the field yet. A multi-select field gets a "ClearAll" marker in place of it.
     * Any other type gives an empty list.
     */
    fun generateCustomFieldSelectItems(item: TaskCustomFieldContent, context: Context): ArrayList<Any> {
        val newList = ArrayList<Any>()
        if (item.type == "OPTION"){
            item.customFiledOptions.forEach {
                it.type = item.type
                it.customFiledOptions.forEach { option ->
                    option.type = item.type
                    option.isOptionChild = true
                    option.parentsOptionID = it.optionID
                }

                if(it.customFiledOptions.isNotEmpty() && it.type == "OPTION"){
                    it.customFiledOptions.last().isOptionLast = true
                }
            }

            val noSelectFieldTitle = TaskCustomFieldOptions(
                name = context.getString(R.string.mob_not_selected))
            noSelectFieldTitle.type = "OPTION"
            noSelectFieldTitle.taskData.isChecked = item.taskDatas.isEmpty()

            newList.add(noSelectFieldTitle)
            newList.addAll(item.customFiledOptions)
        }else if (item.type == "MULTI_SELECT"){
            newList.add("ClearAll")

            newList.addAll(item.customFiledOptions)
        }
        return newList
    }

    /**
     * Returns an empty TaskCustomFieldOptions, not null, when no option has the id, so callers
     * always get an object back.
     */
    fun getOptionParents(list: List<Any>, parentID: String): TaskCustomFieldOptions {
        return list.filterIsInstance<TaskCustomFieldOptions>().find {
            it.optionID == parentID
        }?: TaskCustomFieldOptions()
    }


    /**
     * Lists the "All" filter first and then each field type in a fixed order. Every entry whose
     * type equals checkItem is checked, so an unknown checkItem leaves all of them unchecked.
     */
    fun generateFilterSelectList(checkItem: String, context: Context): ArrayList<Any> {
        val list = ArrayList<Any>()
        list.add(
            CustomFieldFilterType(
                context.getString(R.string.all_all),
                "UNDEFINED_FIELD_TYPE"
            )
        )
        list.add(
            CustomFieldFilterType(
                context.getString(R.string.mob_text),
                "STRING"
            )
        )
        list.add(
            CustomFieldFilterType(
                context.getString(R.string.mob_select),
                "OPTION"
            )
        )
        list.add(
            CustomFieldFilterType(
                context.getString(R.string.search_member),
                "PERSON"
            )
        )
        list.add(
            CustomFieldFilterType(
                context.getString(R.string.mob_link),
                "URL"
            )
        )
        list.add(
            CustomFieldFilterType(
                context.getString(R.string.mob_multi_select),
                "MULTI_SELECT"
            )
        )
        list.add(
            CustomFieldFilterType(
                context.getString(R.string.mob_number),
                "NUMERIC"
            )
        )
        list.add(
            CustomFieldFilterType(
                context.getString(R.string.task_checklist),
                "CHECKBOX"
            )
        )
        list.add(
            CustomFieldFilterType(
                context.getString(R.string.title_send_date),
                "DATE"
            )
        )

        val checkList = list.filterIsInstance<CustomFieldFilterType>().filter {
            it.type == checkItem
        }
        checkList.onEach {
            it.isCheck = true
        }

        return list
    }

    /**
     * Rebuilds the add-field editor rows. OPTION appends the addMultiSelect argument, while
     * MULTI_SELECT always appends a fresh CustomFieldAddMultiSelect. NUMERIC shows the format list
     * with checkItemName checked, and any other type shows the header alone.
     */
    fun generateList(
        checkItemName: String = "",
        type: String,
        datalist: List<Any> = emptyList(),
        addMultiSelect: CustomFieldAddMultiSelect = CustomFieldAddMultiSelect(),
    ) {
        // "HEADER" marks the header row of the add-field list
        when (type) {
            "OPTION" -> {
                val customAddList: MutableList<Any> = ArrayList<Any>()
                customAddList.add("HEADER")
                customAddList.addAll(datalist)
                customAddList.add(addMultiSelect)
                _customFieldAddList.value = ResultState.onSuccess(customAddList)
            }
            "MULTI_SELECT" -> {
                val customAddList: MutableList<Any> = ArrayList<Any>()
                customAddList.add("HEADER")
                customAddList.addAll(datalist)
                customAddList.add(CustomFieldAddMultiSelect())
                _customFieldAddList.value = ResultState.onSuccess(customAddList)
            }
            "NUMERIC" -> {
                _customFieldAddList.value = ResultState.onSuccess(generateFormatList(checkItemName))
            }
            else -> {
                val noneList: MutableList<Any> = ArrayList<Any>()
                noneList.add("HEADER")
                _customFieldAddList.value = ResultState.onSuccess(noneList)
            }
        }
    }

    /**
     * Same grouping as processCustomField in my-filter mode, with the drag flag set and the result
     * published to fieldEditListLiveData, so the manager list and the reorder list can be observed
     * separately.
     */
    fun getDragCustomFieldList(list: List<TaskCustomFieldManagerContent>, context: Context) {
        list.forEach {
            it.isMyFilter = false
            it.isDrag = true
        }

        val finalList = mutableListOf<Any>()
        val rightCustomField = list.filter {
            it.position == "RIGHT"
        }
        if (rightCustomField.isNotEmpty()) {
            finalList.add(CustomFieldCategory(context.getString(R.string.mob_overview_right_column), false))
            finalList.addAll(rightCustomField)
        }

        val leftCustomField = list.filter {
            it.position == "LEFT"
        }
        if (leftCustomField.isNotEmpty()) {
            finalList.add(CustomFieldCategory(context.getString(R.string.mob_main_column_in_desktop), false))
            finalList.addAll(leftCustomField)
        }

        _fieldEditListLiveData.value = ResultState.onSuccess(finalList)
    }


    /**
     * A type of TYPE_MYFIELD loads the project's fields for every position into customMyFieldList
     * and shows them grouped. TYPE_OTHER_FIELD hands the result to ManageFieldListCallback along
     * with fieldType. For any other type no request is made.
     */
    fun getManageFieldList(type: Int, wsID: String, prjID: String, fieldType: Array<String>, offset: String, limit: Int, context: Context) {
        if (type == TaskCustomFieldContent.TYPE_MYFIELD) {
            taskRepo.getMyFieldList(wsID, prjID, "UNDEFINED_FIELD_POSITION") {
                customMyFieldList = it

                processCustomField(true, false, contents = it, context = context)
            }
        } else if (type == TaskCustomFieldContent.TYPE_OTHER_FIELD) {
            taskRepo.getOtherFieldList(
                wsID, prjID, fieldType,
                ManageFieldListCallback(fieldType, this, context)
            )
        }
    }


    /**
     * The installed-apps category starts closed and every other category starts open when no state
     * is stored for it.
     */
    fun getOverViewCategoryOpenValue(type: Int): Boolean {
        if (type == TaskDetailOverViewCategory.TYPE_INSTALL_APPS) {
            return overViewCategoryOpenMap[type] ?: false
        }
        return overViewCategoryOpenMap[type] ?: true
    }

    /**
     * The related list is processed on the IO dispatcher by addRelatedTaskList. addRelatedTask and
     * removeRelatedTask also call this method to reload after they change the list.
     */
    fun getRelatedTaskList(wsID: String, prjID: String, taskID: String) {
        relatedTaskRepo.getRelatedListTask(
            taskID
            , wsID, prjID) { list ->
            viewModelScope.launch(Dispatchers.IO) {
                addRelatedTaskList(list)
            }
        }
    }
    fun getTaskDataSet(
        wsId: String,
        prjId: String,
        offset: String,
        count: Int,
        callBack: (List<TaskCustomFieldDataContent>) -> Unit,
    ) {
        taskRepo.getTaskDataSet(
            wsId,
            prjId,
            offset,
            count,
            callBack
        )
    }
    /**
     * Reads the current value of the local task LiveData once, without observing it.
     */
    suspend fun getTaskDetail(taskID: String): UserTask? {
        return taskRepo.getLocalTaskByTaskID(taskID).value

    }
    /**
     * Reads the task's integration JSON: the "mbox" array becomes the mail list and every other
     * key becomes one app row. The published list starts with the installed-apps header, which is
     * closed by default. App names are replaced by the user name of a matching installed-app user
     * in the workspace when one exists.
     */
    fun getTaskInstalledApps(wsID: String, prjID: String, taskID: String) {
        taskRepo.getTaskInstalledApps(wsID, prjID, taskID) { jsonObject ->
            val installInfoList = ArrayList<TaskInstalledApp>()
            val taskMailList = ArrayList<TaskEmail>()
            // The local installInfoList declared above hides the property of the same name, which
            // is why the property is written later through this.
            jsonObject.entrySet().forEach {
                if (it.key == "mbox") {
                    it.value.asJsonArray.forEach { mail ->
                        val mailObj = mail.asJsonObject
                        taskMailList.add(
                            TaskEmail(
                                mailObj.getString("mbox_mail_id", ""),
                                mailObj.getString("title", ""),
                            )
                        )
                    }
                } else {
                    // A key whose value is JSON null still gets a row, just without blocks. A
                    // non-null value is stored as its JSON text in blocks.
                    if (!it.value.isJsonNull) {
                        val source = it.value.asJsonObject
                        // An "sfdc" entry is kept only when connect_yn is exactly "Y". If that key
                        // is missing or null, or holds any other value, the entry is skipped.
                        if (it.key == "sfdc") {
                            val isConnected = if (source.has("connect_yn") && !source["connect_yn"].isJsonNull) {
                                source["connect_yn"].asString == "Y"
                            } else {
                                false
                            }
                            if (!isConnected) return@forEach
                        }

                        installInfoList.add(
                            TaskInstalledApp(
                                it.key,
                                it.key,
                                "",
                                blocks = TypeTokens.gson.toJson(source)
                            )
                        )
                    } else {
                        installInfoList.add(TaskInstalledApp(it.key, it.key, ""))
                    }
                }
            }
            val installInfoList2 = ArrayList<Any>()
            installInfoList2.add(
                TaskDetailOverViewCategory(
                    SwitApplication.instance.getString(R.string.title_action_app),
                    overViewCategoryOpenMap[TaskDetailOverViewCategory.TYPE_INSTALL_APPS] ?: false,
                    type = TaskDetailOverViewCategory.TYPE_INSTALL_APPS
                )
            )

            // When no app row was built, installInfoList and installedApps keep their previous
            // values rather than being reset.
            if (installInfoList.isNotEmpty()) {
                val userAppList = userRepo.getUserInstallAppList(wsID)
                installInfoList2.addAll(
                    installInfoList
                        .map {
                            it.taskId = taskID
                            // Each app is linked to a workspace user when its id equals the user's
                            // userID, and the taskId is written onto every row.
                            val user = userAppList.find { user -> user.userID == it.id }
                            it.name = user?.userName ?: it.name
                            it
                        }
                )

                val nonMutableList = installInfoList2.toMutableList().toList()
                this.installInfoList = nonMutableList
                _installedApps.setValue(nonMutableList)
            }
            // Mails are published only when createInstalledApps ran first; otherwise the parsed
            // mail list is dropped.
            if (::taskMails.isInitialized) {
                taskMails.setValue(taskMailList)
            }
        }
    }
    /**
     * Reads the stored map for this task. A null parse result, such as the one from the empty
     * default, falls back to an empty map, and every checkbox category then counts as open.
     */
    fun initCheckboxCategoryOpenValue(taskID: String) {
        checkboxCategoryOpenMap = TypeTokens.gson.fromJson<HashMap<String, Boolean>>(
            Pref.getString(
                "SHARED_PREFERENCE_KEY_TASK_CHECKBOX_CATEGORY_OPEN_VALUE$taskID", ""
            ),
            TypeTokens.stringBooleanMapType
        ) ?: HashMap()
    }
    /**
     * Sets defaults for every category type and then overwrites them by list position from the
     * stored array. The stored array holds only map values, so index i is read as category type i;
     * for example, [true,false] closes type 1. This assumes values() were saved in key order.
     */
    fun initOverViewCategoryOpenValue(taskID: String) {
        val sharedValue = TypeTokens.gson.fromJson(
            Pref.getString(
                "SHARED_PREFERENCE_KEY_TASK_OVERVIEW_CATEGORY_OPEN_VALUE$taskID", "[]"
            ),
            List::class.java
        ) ?: listOf<Any?>()
        // Covers every type from 0 up to and including typeSize
        repeat(TaskDetailOverViewCategory.typeSize + 1) {
            overViewCategoryOpenMap[it] = it != TaskDetailOverViewCategory.TYPE_INSTALL_APPS
        }
        sharedValue.forEachIndexed { index, b -> overViewCategoryOpenMap[index] = b as Boolean }
    }

    /**
     * Opens related categories 0 through 12 by default, then applies the stored booleans by their
     * position in the saved list, the same way the overview map is restored.
     */
    fun initRelatedCategoryOpenValue(taskID: String) {
        val sharedValue =  TypeTokens.gson.fromJson(
            Pref.getString(
                "SHARED_PREFERENCE_KEY_TASK_RELATED_CATEGORY_OPEN_VALUE$taskID", "[]"
            ),
            List::class.java
        ) ?: listOf<Any?>()

        repeat(13) {
            relatedCategoryOpenMap[it] = true
        }

        sharedValue.forEachIndexed { index, b ->
            relatedCategoryOpenMap[index] = b as Boolean
        }
    }
    /**
     * Returns true only when the titles are equal and both lists have the same size. Each original
     * dropdown must also find a current one with the same name whose children match in count and
     * by name. isChangeText yields equality here, so ("A","A") with matching dropdowns gives true,
     * and any difference gives false. Each element of originList must be a CustomFieldAddDropdown.
     */
    fun isChangeDropbox(
        originList: List<Any?>,
        currentList: List<CustomFieldAddDropdown>,
        originTitle: String,
        currentTitle: String
    ): Boolean {
        val textChanged = isChangeText(originTitle, currentTitle)

        var optionsChanged = false
        // Lists of different size leave optionsChanged false, so the result is false without
        // comparing any names.
        if (originList.size == currentList.size) {
            optionsChanged = originList.map { origin ->
                val originDropdown = origin as CustomFieldAddDropdown
                val currentDropdown =
                    currentList.find { it.name == originDropdown.name }

                if (currentDropdown != null && currentDropdown.childrenList.size == originDropdown.childrenList.size) {
                    originDropdown.childrenList.map { originChild ->
                        currentDropdown.childrenList.find { currentChild ->
                            currentChild.name == originChild.name
                        } != null
                    }.contains(false)
                } else {
                    true
                }
            }.contains(true).not()
        }

        return textChanged && optionsChanged
    }
    /**
     * Gives true only when the titles are equal, the sizes match and every original option has a
     * current option with the same name and colorID. Renaming or recoloring a single option
     * therefore gives false.
     */
    fun isChangeOptions(
        originList: List<Any?>,
        currentList: List<CustomFieldAddOption>,
        originTitle: String,
        currentTitle: String
    ): Boolean {
        val textChanged = isChangeText(originTitle, currentTitle)

        var optionsChanged = false
        if (originList.size == currentList.size) {
            optionsChanged = originList.map { origin ->
                val originOption = origin as CustomFieldAddOption
                currentList.find { currentOption ->
                    currentOption.name == originOption.name && currentOption.color.colorID == originOption.color.colorID
                } != null
            }.contains(false).not()
        }

        return textChanged && optionsChanged
    }
    /**
     * Equality test used by both change checks above.
     */
    fun isChangeText(
        originTitle: String,
        currentTitle: String
    ) = originTitle == currentTitle
    fun isCheckHasDropbox(list: List<CustomFieldAddDropdown>): Boolean {
        // The result is true for an empty list, or when no dropdown child has a name that
        // is blank.
        return list.isNotEmpty() && list.run {
            // hasItem becomes true when some dropdown has a child with a blank name. Because of
            // the isNotEmpty check ahead of it, the method returns true only for a non-empty list
            // in which no such child exists, and an empty list returns false.
            var hasItem = false

            if (isNotEmpty()) {
                hasItem = any { dropdown ->
                    if (dropdown.childrenList.isNotEmpty()) {
                        dropdown.childrenList.any { child -> child.name.isBlank() }
                    } else {
                        false
                    }
                }
            }

            hasItem == true
        }.not()
    }
    /**
     * Property initializers placed above this block run before it, so these assignments swap in
     * new empty containers. No observer can have attached to the old _installedApps yet, since
     * none exists during construction.
     */
    init {
        _installedApps = MutableLiveData()
        relatedCategoryOpenMap = HashMap()
        overViewCategoryOpenMap = HashMap()
        checkboxCategoryOpenMap = HashMap()
    }


    /**
     * The origin column is always sent empty. The result is posted with postValue, which works
     * even when the repository calls back off the main thread.
     */
    fun moveTask(wsID: String, prjID: String, taskID: String,
                 toColumnID: String, position: Int, viewMode: String) {

        val originColumnID = ""

        taskRepo.moveTask(wsID, prjID, taskID, originColumnID, toColumnID, position, viewMode) {
            _taskMoveLiveData.postValue(it)
        }

    }

    /**
     * Keeps only each option's name and its color value string, in list order.
     */
    fun optionConvertOptionBody(list: List<CustomFieldAddOption>): List<CustomFieldOptionElements> {
        val elements = arrayListOf<CustomFieldOptionElements>()
        list.forEach {
            elements.add(CustomFieldOptionElements(it.name, it.color.colorValue))
        }
        return elements
    }

    /**
     * Works on a copy, so currentList itself is unchanged. For OPTION types generateList appends a
     * default CustomFieldAddMultiSelect, since none is passed here.
     */
    fun removeAddCustomField(item: Any, currentList: List<Any>, type: String) {
        val newList = currentList.toMutableList()
        newList.remove(item)
        generateList(type = type, datalist = newList)
    }


    /**
     * Requires currentList to hold a dropdown whose name equals child.parentName, because the cast
     * is not guarded. The child is removed from that dropdown in place before callback runs.
     */
    fun removeDropdownChild(child:  CustomFieldAddDropdownChild, currentList: List<Any>,
                            callback: (dropdown: CustomFieldAddDropdown) -> Unit) {

        val dropdown = currentList.find {
             it is CustomFieldAddDropdown && it.name == child.parentName

        } as CustomFieldAddDropdown
        dropdown.childrenList.remove(child)
        callback.invoke(dropdown)

    }

    /**
     * parentID is the task whose related list is reloaded, and this happens only when the
     * repository reports success.
     */
    fun removeRelatedTask(lnkID: String, wsID: String,
                          prjID: String, parentID: String) {
        relatedTaskRepo.removeRelatedTask(lnkID, wsID, prjID) {
            when (it) {
                is ResultState.OnSuccess -> {
                    getRelatedTaskList(wsID, prjID, parentID)
                }
                else -> {}
            }

        }
    }

    /**
     * The result is assigned through .value, which requires the repository to call back on the
     * main thread.
     */
    fun requestCopyTask(taskID: String, taskName: String, targetPrjID: String,
                        targetColID: String, options: String) {
        taskRepo.requestCopyTask(taskID, taskName, targetPrjID,
                targetColID, options) {
            remoteCopyTaskObserver.value = it
        }
    }

    /**
     * The four boolean options are passed through in order without being read here, and the result
     * goes to the same observer that requestMoveTask uses.
     */
    fun requestMoveSubtask(wsID: String, prjID: String, taskID: String,
                           targetPrjID: String, targetTaskID: String,
                           option1: Boolean, option2: Boolean,
                           option3: Boolean, option4: Boolean) {
        taskRepo.requestMoveSubtask(wsID, prjID, taskID, targetPrjID,
                targetTaskID, option1, option2, option3, option4) {
            remoteMoveTaskObserver.value = it
        }
    }

    fun requestMoveTask(taskID: String, targetPrjID: String,
                        targetColID: String, targetColName: String,
                        option1: Boolean, option2: Boolean,
                        option3: Boolean, option4: Boolean) {
        taskRepo.requestMoveTask(taskID, targetPrjID, targetColID, targetColName, option1, option2, option3, option4) {
            remoteMoveTaskObserver.value = it
        }
    }

    /**
     * Overview and related states are saved as JSON arrays of map values, without keys, and the
     * init methods read them back by index. The checkbox map is saved as a JSON object keyed by
     * its string keys.
     */
    fun saveCategoryOpenValue(taskID: String) {
        Pref.putString("SHARED_PREFERENCE_KEY_TASK_OVERVIEW_CATEGORY_OPEN_VALUE" + taskID,
        TypeTokens.baseRepo.toJson(overViewCategoryOpenMap.values))
        Pref.putString("SHARED_PREFERENCE_KEY_TASK_RELATED_CATEGORY_OPEN_VALUE" + taskID,
                TypeTokens.baseRepo.toJson(relatedCategoryOpenMap.values))
        Pref.putString("SHARED_PREFERENCE_KEY_TASK_CHECKBOX_CATEGORY_OPEN_VALUE" + taskID,
                TypeTokens.baseRepo.toJson(checkboxCategoryOpenMap))
    }


    /**
     * Changes the caller's list by inserting the backlog bucket, with colID "B", at index 0. It
     * returns a read-only copy taken after that insert.
     */
    fun setBacklogAdd(list: MutableList<TaskBuckets>, name: String): List<TaskBuckets> {

        val backlog = TaskBuckets(
                colID = "B",
                colName = name)
        list.add(0, backlog)
        return list.toList()
    }

    /**
     * Enforces a single selection in a dropdown tree, and every element of list must be a
     * TaskCustomFieldOptions. When a child of parent P is picked, every other parent and all of
     * its children are unchecked, along with P's other children, while P's own state stays as it
     * was. When a top-level option is picked, every other top-level option and its children are
     * unchecked.
     */
    fun setSelectOptionCheck(selectItem: TaskCustomFieldOptions, list: List<Any>) {
        list.forEach {
            val options = it as TaskCustomFieldOptions
            if (selectItem.isOptionChild) {
                if (selectItem.parentsOptionID != options.optionID) {
                    options.taskData?.isChecked = false
                    options.customFiledOptions.forEach {
                        it.taskData?.isChecked = false
                    }
                } else {
                    options.customFiledOptions.forEach {
                        if (selectItem.optionID != it.optionID) {
                            it.taskData?.isChecked = false
                        }
                    }
                }
            }else {
                if (selectItem.optionID != options.optionID) {
                    options.taskData?.isChecked = false
                    options.customFiledOptions.forEach {
                        it.taskData?.isChecked = false
                    }
                }
            }
        }
    }

    /**
     * Returns a copy with the subtask header at index 0, open unless the overview map stores false
     * for it, and keeps that copy in subTaskInfoList.
     */
    fun setSubTaskProcess(list: List<Any>): List<Any> {
        val newList = arrayListOf<Any>().also { it.addAll(list) }
        val subTaskTitle =  SwitApplication.instance.getString(R.string.mob_subtasks)
        val type = TaskDetailOverViewCategory.TYPE_SUB_TASK
        val open= overViewCategoryOpenMap[type] ?: true
        newList.add(0, TaskDetailOverViewCategory(subTaskTitle, open, true, type))
        subTaskInfoList = newList
        return newList
    }

    /**
     * Routes a field edit by type, and unknown types send nothing. CHECKBOX check, delete and edit
     * actions rebuild the list from content.taskDatas with childID as the target. Any other
     * checkbox action removes childID's data first and then runs the action, which with
     * CHECK_BOX_ADD puts the new item first. The checkbox paths never invoke callback.
     */
    fun updateCustomFieldDefaultType(type: String, prjID: String, logId: String, dataValue: String,
                                     addValue: String, content: TaskCustomFieldContent,
                                     actionType: String, childID: String, isTime: Boolean, callback: () -> Unit) {
        when(type) {
            "CHECKBOX" -> {
                if (actionType == "CHECK_BOX_CHECK"
                        || actionType == "CHECK_BOX_DELETE"
                        || actionType == "CHECK_BOX_EDIT") {
                    val beforeList = content.taskDatas
                    taskRepo.customFieldTaskUpdate(
                            generateCustomFieldUpdateBody(prjID, logId, content.customFiledID, generateCheckBox(actionType, dataValue, content.customFiledID,
                                    childID, beforeList))) {
                    }
                } else {
                    val originList = content.taskDatas
                    val newList = ArrayList<TaskCustomFieldDataContent>()
                    originList.forEach {
                        if (it.dataID != childID) {
                            newList.add(it)
                        }
                    }
                    taskRepo.customFieldTaskUpdate(
                            generateCustomFieldUpdateBody(prjID, logId, content.customFiledID,
                                    generateCheckBox(actionType,dataValue, content.customFiledID, originalCheckBoxList = newList))) {
                    }
                }
            }
            "STRING", "NUMERIC", "DATE"-> {
                // isTime goes in as the value-type flag of the update, and callback runs once the
                // repository responds.
                taskRepo.customFieldTaskUpdate(
                        generateCustomFieldUpdateBody(prjID, logId, content.customFiledID, convertDefaultUpdateBody(prjID, logId, dataValue, addValue, content, isTime))) {
                    callback.invoke()
                }
            }
            "URL" -> {
                if (actionType == "URL_ADD") {
                    // a newly added url has no data or option id yet
                    content.taskDatas.forEach {
                        it.dataID = ""
                        it.optionID = ""
                    }
                    taskRepo.customFieldTaskUpdate(
                            generateCustomFieldUpdateBody(prjID, logId, content.customFiledID,
                                    convertDefaultUpdateBody(prjID, logId, dataValue, convertUrlType(addValue), content))
                    ) {
                        callback.invoke()
                    }
                } else if(actionType == "URL_DELETE"){
                    // The delete runs on the IO dispatcher. It removes the URL locally, clears the
                    // option ids on content, and then sends empty value and url strings, so the
                    // field is saved with no link.
                    viewModelScope.launch(Dispatchers.IO) {
                        taskRepo.deleteCustomFieldUrl(logId, content.customFiledID, childID)
                        content.taskDatas.forEach {
                            it.optionID  = ""
                        }
                        taskRepo.customFieldTaskUpdate(
                                generateCustomFieldUpdateBody(prjID, logId, content.customFiledID,
                                        convertDefaultUpdateBody(prjID, logId, "", "", content))
                        ) {
                            callback.invoke()
                        }
                    }
                } else {
                    taskRepo.customFieldTaskUpdate(
                            generateCustomFieldUpdateBody(prjID, logId, content.customFiledID,
                                    convertDefaultUpdateBody(prjID, logId, dataValue, convertUrlType(addValue), content))
                    ) {
                        callback.invoke()
                    }
                }
            }
        }
    }



    /**
     * Multi-select edits send every option together with its checked state. Dropdown edits send
     * the picked option and its checked child, or nothing when the "none" entry was picked. Other
     * types make no request, so callback never runs.
     */
    fun updateCustomFieldListType(type:String,prjID:String, logId:String, content: TaskCustomFieldOptions, fieldID: String,
                                  checkItem:List<Any>, context: Context, callback: () -> Unit) {
        when(type) {
            "MULTI_SELECT" -> {
                var updateList = convertCustomUpdateMultiSelectList(checkItem, prjID, logId)
                taskRepo.customFieldTaskUpdate(generateCustomFieldUpdateBody(prjID, logId, fieldID, updateList), callback)
            }
            "OPTION" -> {
                var updateList = convertCustomUpdateOptionList(content, prjID, logId, context)
                taskRepo.customFieldTaskUpdate(generateCustomFieldUpdateBody(prjID, logId, fieldID, updateList), callback)
            }
        }

    }

    /**
     * The whole person list is sent, so removing a user from the field means sending the list
     * without that user.
     */
    fun updateCustomFieldPerson(prjID: String, logId: String, list: List<String>, fieldID: String, callback: () -> Unit) {
        var updateList = generatePersonDataList(list, fieldID, prjID, logId)
        taskRepo.customFieldTaskUpdate(generateCustomFieldUpdateBody(prjID, logId, fieldID, updateList), callback)

    }

    /**
     * Puts the name after type, format and position in the body, and fixes the target kind to
     * "TASK".
     */
    private fun generateCrateCustomBody(wsID:String, prjID:String, name:String, type:String, format:String, position:String,
                                        desc:String, options:List<CustomFieldOptionElements>): CreateCustomFieldBody {
        return CreateCustomFieldBody(wsID, prjID, "TASK",
            type, format, position, name, desc, false, options)
    }

    private fun generateCustomFieldUpdateBody(prjID:String, logId:String, customFieldId: String, data:ArrayList<TaskCustomFieldUpdateData>): TaskCustomFieldUpdate {
        return TaskCustomFieldUpdate(prjID, logId, customFieldId, data)
    }

    // String resource describing each custom field type
    private fun getFieldTypeStringResID(type: String): Int {
        // The else branch also covers the empty type that processCustomField uses by default.
        return when (type) {
            "CHECKBOX" -> 2132020629
            "OPTION" -> 2132019561
            "PERSON" -> 2132020517
            "STRING" -> 2132019819
            "NUMERIC" -> 2132019276
            "MULTI_SELECT" -> 2132019098
            "URL" -> 2132018999
            "DATE" -> 2132020716
            else -> 2132017196
        }
    }



    /**
     * Builds the custom field rows for the task and caches them in customFieldInfoList. A header
     * is added only when at least one field is not a checkbox. Enabled fields are then listed in
     * their original order, while checkbox fields and fields of unknown types get no row.
     */
    @Suppress("IMPLICIT_CAST_TO_ANY")
    fun getCustomFieldInfoList(userTask: UserTask): List<Any> {

        val localeList = ArrayList<Any>()

        val localeCustomFieldDatas = userTask.task.customFields

        val localeCustomFieldDatas2 = ArrayList<TaskCustomFieldContent>()
        localeCustomFieldDatas.forEach { item ->
           if (item.type != "CHECKBOX") {
               localeCustomFieldDatas2.add(item)
           }
        }


        if(localeCustomFieldDatas2.isNotEmpty()) {
            val wsName = SwitApplication.createLocalizedContext().getString(R.string.mob_custom_fields)
            localeList.add(TaskDetailOverViewCategory(wsName, overViewCategoryOpenMap.get(
                TaskDetailOverViewCategory.TYPE_CUSTOM_FIELD)?: true, false,
                TaskDetailOverViewCategory.TYPE_CUSTOM_FIELD))

            val localeCustomFieldDatas3 = ArrayList<TaskCustomFieldContent>()
            // This second pass walks the full field list, checkboxes included, and keeps only
            // enabled fields. If every non-checkbox field is disabled, the header is all that
            // remains.
            localeCustomFieldDatas.forEach { item ->
                if (item.isEnabled) {
                    localeCustomFieldDatas3.add(item)
                }
            }
            localeCustomFieldDatas3.forEach {

                when (it.type) {
                    "OPTION",
                    "PERSON",
                    "STRING",
                    "NUMERIC",
                    "URL",
                    "DATE" ->  {
                        val defaultField = TaskDefaultField(type = it.type, value = it.name, content = it)
                        // Re-parents the field's data items to the new row's id, changing the
                        // task's own data objects.
                        defaultField.content.taskDatas.forEach { dd ->
                            dd.parentCustomFieldID = defaultField.id
                        }
                        localeList.add(defaultField)
                    }
                    "MULTI_SELECT" ->  {
                        localeList.add(TaskDefaultField(type = it.type, value = it.name, list = it.customFiledOptions, content = it))
                    }
                }

            }
        }

        customFieldInfoList = localeList
        return localeList
    }

    /**
     * Builds the Details section and caches it in detailsInfoList, in a fixed order: header,
     * status, bucket, priority, due date or recurrence, assignees, followers, color and tags.
     * Templates and backlog tasks have no status row. Templates and tasks whose prjID is "mytask"
     * have no bucket row, and templates show recurrence where other tasks show the due date.
     */
    fun getDetailsInfoList(userTask: UserTask, isExpired: Boolean = false): List<Any> {
        val localeList = ArrayList<Any>()

        val context = SwitApplication.createLocalizedContext()
        val wsName = SwitApplication.createLocalizedContext().getString(R.string.mob_details)

        localeList.add(TaskDetailOverViewCategory(wsName, overViewCategoryOpenMap.get(
            TaskDetailOverViewCategory.TYPE_DETAILS)?: true, false,
            TaskDetailOverViewCategory.TYPE_DETAILS))

        if (!(userTask.task.isTemplate || userTask.task.isBacklog)) {
            localeList.add(TaskStatusField("STATUS", userTask.task.status?.statusName?: "", userTask.task.status))
        }

        if (!(userTask.task.isTemplate || userTask.task.prjID == "mytask")) {
            // When the task has no column, the bucket row shows the status name instead of a
            // column name.
            localeList.add(TaskDefaultField(type = "BUCKET", value = if (userTask.task.columnID.isEmpty()) userTask.task.status?.statusName?: "" else userTask.task.columnName))
        }


        // getPriority maps the task's priority value to a string resource id, which is looked up
        // in the localized context.
        localeList.add(TaskDefaultField(type = "PRIORITY",
            value = context.getString(userTask.task.getPriority(userTask.task.priority))))

        // Due Time or Recurring
        if (userTask.task.isTemplate) {
            localeList.add(TaskRecurringField("RECURRING", userTask.task.recurring?.getText(context)?: "",
                userTask.task.recurring, isExpired))
        } else {
            localeList.add(TaskDueTimeField("DATE",
                DueTime(userTask.task.startDate, userTask.task.endDate, userTask.task.isTime).getText(context),
                DueTime(userTask.task.startDate, userTask.task.endDate, userTask.task.isTime), userTask.task.recurring))
        }

        // Assignee
        localeList.add(TaskDefaultField(type = "ASSIGNEE",
            list = userTask.task.assignees?.takeUnless{ it.contains("unassign") }?.map { uId ->
                UserViewModel.findUser(userTask.task.wsID, uId)} ?: listOf(), isExpired = isExpired))

        // Followers
        localeList.add(TaskDefaultField(type = "COLLABOLATE",
            list = userTask.task.followers?.filter { it.isNotEmpty() }?.map { uId ->
                UserViewModel.findUser(userTask.task.wsID, uId) } ?: listOf()))

        // Task Color
        localeList.add(TaskDefaultField(type = "COLOR",
            color = userTask.task.taskColor))

        // Tag
        localeList.add(TaskDefaultField(type = "TAG",
            list = userTask.task.tagList.map { TaskCustomFieldOptions(optionID = it, name = it, color = "TAG") }))


        // Whatever is assigned to assignees here is ignored when its list contains "unassign", and
        // blank follower ids are filtered out before users are looked up.
        detailsInfoList = localeList

        return localeList
    }

    /**
     * Exposes the local task LiveData with each value wrapped as a success, so a missing task
     * comes through as a success carrying null.
     */
    override suspend fun loadLocal(obj: String): LiveData<ResultState<UserTask?>> {
        val fromTaskBody = taskRepo.getLocalTaskByTaskID(obj)
        return fromTaskBody.map { ResultState.OnSuccess(it) }
    }

    /**
     * Only non-success results are published, to remoteErrorLiveData; a successful fetch is not
     * handled here. The task argument is not read.
     */
    override fun loadRemote(obj: String, task: UserTask?) {

        taskRepo.getRemoteTaskByTaskID(obj) { result ->
            if (result !is ResultState.OnSuccess) {
                _remoteErrorLiveData.setValue(result)
            }
        }
    }

    fun getRelatedTaskList(): List<Any> {
        return relatedTaskList
    }

    /**
     * Creates a Collator for the default locale on every comparison, so the sort order follows the
     * device locale at the moment of sorting.
     */
    private fun compareTagsByData(myTask: TaskTag, otherTask: TaskTag): Int {
        val collator: Collator = Collator.getInstance()

        return collator.compare(myTask.tagData, otherTask.tagData)
    }
    val remoteErrorLiveData: LiveData<ResultState<Task>>
        get() = _remoteErrorLiveData
    val installedApps: LiveData<List<Any>?>
        get() = _installedApps
    val fieldListLiveData: LiveData<ResultState<List<Any>?>?>
        get() = _fieldListLiveData
    val fieldEditListLiveData: LiveData<ResultState<List<Any>?>?>
        get() = _fieldEditListLiveData
    val customFieldAddList: LiveData<ResultState<List<Any>?>>
        get() = _customFieldAddList
    val relatedTaskListLiveData: LiveData<ResultState<List<Any>?>>
        get() = _relatedTaskListLiveData

    // Categories count as open until a state has been stored for them
    fun getCheckboxCategoryOpenValue(type: String): Boolean {
        // A checkbox category with no stored state counts as open.
        return checkboxCategoryOpenMap[type] ?: true
    }

    fun getRelatedCategoryOpenValue(type: Int): Boolean {
        return relatedCategoryOpenMap[type] ?: true
    }

    /**
     * Must run before getTaskInstalledApps for mails to be delivered; calling it again replaces
     * the LiveData, and observers of the old one stop getting mails.
     */
    fun createInstalledApps() {
        this.taskMails = MutableLiveData<List<TaskEmail>>()
    }

    /**
     * Runs on IO because it reads the stored view flow; postValue then hands the query to
     * searchShareToChannel, whose switchMap starts the channel search.
     */
    fun getShareChannelList(query: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // With no stored view flow the workspace id is empty, and the search still runs with
            // that empty id.
            val wsID = viewFlowRepo.getNullableLastViewFlow(3)?.wsID ?: ""
            searchShareToChannel.postValue(ShareChannelData(wsID, query))
        }
    }

    fun copyCustomField(
        wsID: String, prjID: String, fieldID: String, position: String, isFromChange: Boolean,
        callback: (ResultState<Unit?>?) -> Unit
    ) {
        taskRepo.copyCustomField(wsID, prjID, fieldID, position, isFromChange, callback)
    }

    fun deleteCustomField(
        wsID: String, prjID: String, fieldID: String, callback: (ResultState<Unit?>?) -> Unit
    ) {
        taskRepo.deleteCustomField(wsID, prjID, fieldID, callback)
    }

    /**
     * Only the role is kept, and it replaces whatever an earlier call stored.
     */
    fun getCustomFieldPermission(prjID: String) {
        taskRepo.getCustomFieldPermission(prjID) {
            customFieldPermitRole = it.role
        }
    }

    fun checkValidation(taskID: String, callback: (ResultState<String?>) -> Unit) {
        viewModelScope.launch {
            taskRepo.getProjectID(taskID) {
                // Each result reaches the callback exactly once. Success passes its result through
                // and a remote error keeps its code and message; any other state is passed on as
                // it is.
                when (it) {
                    is ResultState.OnSuccess -> callback(ResultState.Success(it.response))
                    is ResultState.OnRemoteError -> callback(ResultState.Error(it.code, it.msg))
                    else -> callback.invoke(it)
                }
            }
        }
    }

    /**
     * Pass-through; callBack is a suspend function, so the repository is responsible for calling
     * it from a coroutine.
     */
    fun getCustomFieldInUseList(
        prjID: String, logId: String, callBack: suspend (CustomFieldInUse) -> Unit
    ) {
        taskRepo.getCustomFieldUseList(prjID, logId, callBack)
    }

    /**
     * The repository call is started in viewModelScope, so it is cancelled when the view model is
     * cleared.
     */
    fun getCustomFieldDataList(
        logId: String, prjID: String, isEnabled: Boolean, callback: () -> Unit
    ) {
        viewModelScope.launch {
            taskRepo.getCustomFieldDataList(logId, prjID, isEnabled, callback)
        }
    }

    fun createSubtask(
        title: String,
        createType: String,
        prjID: String,
        parentID: String,
        statusID: String,
        followers: List<String>?,
        dueDate: DueTime?,
        callBack: (Pair<Int, String>) -> Unit
    ) {
        taskRepo.createSubtask(
            title, createType, prjID, parentID, statusID, dueDate, followers
        ) {
            // A negative first value is read as a failed create, so createdTitleObserver is true
            // on failure before callBack gets the same pair.
            createdTitleObserver.setValue(it.first < 0)
            callBack(it)
        }
    }

    fun deleteByTaskID(taskID: String, callback: suspend () -> Unit) {
        taskRepo.deleteByTaskID(taskID, callback)
    }

    /**
     * Parameters left null are passed as null, and EditTaskCallback receives the results so it can
     * publish them through _taskEditLiveData.
     */
    fun editTask(
        taskID: String,
        blocksKit: String? = null,
        color: String? = null,
        desc: String? = null,
        endDate: String? = null,
        startDate: String? = null,
        statusID: String? = null,
        title: String? = null,
        priority: String? = null,
        flag: String? = null,
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            taskRepo.editTask(
                taskID, blocksKit, color, desc, endDate, startDate,
                statusID, title, priority, flag,
                EditTaskCallback(this@TaskDetailViewModel)
            )
        }
    }

    fun createTag(
        wsID: String, prjID: String, taskID: String, title: String,
        callback: (ResultState<TaskTag>) -> Unit,
    ) {
        taskRepo.createTag(wsID, prjID, taskID, title, callback)
    }
    val subtaskHierarchyObserver: LiveData<List<SubtaskHierarchy>>
        get() = _subtaskHierarchyObserver

    /**
     * isRemote is inverted before it reaches loadSubHierarchy, which runs on the IO dispatcher.
     */
    fun getSubHierarchy(wsID: String, prjID: String, taskID: String, isRemote: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            loadSubHierarchy(!isRemote, wsID, prjID, taskID)
        }
    }

    fun getSubTaskHierarchy(taskIDs: List<String>): List<SubtaskHierarchy> =
        taskRepo.getSubtaskHierarchyByTaskID(taskIdHistory)

    /**
     * Both tag caches are set to null before the two requests start, so they read as null until
     * the callbacks assign them again. The all-tags request and the checked-tags request are made
     * one after the other.
     */
    fun getTags(wsDomain: String, prjID: String, wsID: String, taskID: String) {
        viewModelScope.async(Dispatchers.IO) {
            allTags = null
            checkedTags = null
            taskRepo.getTags(wsDomain, prjID, TagsLoadedCallback(this@TaskDetailViewModel))
            taskRepo.getCheckedTags(wsID, prjID, taskID, TagsCheckedCallback(this@TaskDetailViewModel))
        }
    }

    suspend fun getTaskByID(taskID: String?): Task? = taskID?.let { taskRepo.getTaskLocalById(it) }

    /**
     * Started with async, but the returned Deferred is not kept, so nothing waits for the result
     * here.
     */
    fun getTaskDataList(logId: String, prjId: String, isEnabled: Boolean) {
        viewModelScope.async(Dispatchers.IO) {
            taskRepo.getTaskDataList(logId, prjId, isEnabled)
        }
    }

    /**
     * isMyTask and prjID are passed to loadTaskDetailStatus on the IO dispatcher, which then calls
     * callBack.
     */
    fun getTaskDetailStatus(prjID: String, isMyTask: Boolean, callBack: (List<SimpleTaskStatusWithID>) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            loadTaskDetailStatus(isMyTask, prjID, callBack)
        }
    }

    fun getTaskStatusListByPrjID(prjID: String) {
        taskRepo.getTaskStatusListByPrjID(prjID) { result ->
            if (result is ResultState.OnSuccess) {
                // When an IN_PROGRESS status exists, NOT_STARTED statuses are left out
                customStatusList.setValue(result.response.statuses.any { status ->
                    status.statusAttribute?.takeIf { attr -> attr == "IN_PROGRESS" } != null
                }.let { isInProgress ->
                    result.response.statuses.takeIf { isInProgress }?.filterNot { status ->
                        status.statusAttribute?.takeIf { attr -> attr == "NOT_STARTED" } != null
                    } ?: result.response.statuses
                }).also {
                    // Sets the search text to its current value again only when a search has
                    // already been made, so customStatusFilteredList filters the new status list
                    // with that text; with no text yet nothing is re-run.
                    customStatusSearchTextLiveData.takeIf { liveData -> liveData.value != null }?.let {
                        customStatusSearchTextLiveData.setValue(customStatusSearchTextLiveData.value)
                    }
                }
            }
        }
    }

    /**
     * Only emptiness is checked; option names are not checked for blanks.
     */
    fun isCheckHasOptions(list: List<CustomFieldAddOption>): Boolean {
        return list.isNotEmpty()
    }

    fun moveCustomField(wsID: String, prjID: String, fieldID: String, previousID: String, callback: () -> Unit) {
        taskRepo.moveCustomField(wsID, prjID, fieldID, previousID, callback)
    }

    fun removeBookmarkByTaskID(wsID: String, taskID: String) {
        taskRepo.removeBookmarkByTaskID(wsID, taskID)
    }

    /**
     * Needs the target task's column before copying. The local copy of the target supplies it when
     * it has a non-empty columnID. Otherwise the column comes from the remote fetch of taskID, the
     * task being copied. copy runs only when that fetch succeeds, with "" when the column is null.
     */
    fun requestCopySubtask(taskID: String, taskName: String, targetPrjID: String, targetTaskID: String, options: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val columnID = taskRepo.getTaskLocalById(targetTaskID)?.columnID ?: ""
            val copy: (String) -> Unit = CopySubtaskCallback(this@TaskDetailViewModel, taskID, taskName, targetPrjID, targetTaskID, options)
            if (columnID.isNotEmpty()) {
                copy(columnID)
            } else {
                // No column known locally: take it from the task loaded from the server
                taskRepo.getRemoteTaskByTaskID(taskID) { result ->
                    if (result is ResultState.OnSuccess) {
                        copy(result.response.columnID ?: "")
                    }
                }
            }
        }
    }

    fun setAssigneeFromBacklogTask(
        wsDomain: String,
        prjID: String,
        taskID: String,
        userID: String,
        mode: String,
        isAssign: Boolean,
        callback: (ResultState<Any>) -> Unit
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            // isAssign is inverted before it is passed on, and the call runs on the IO dispatcher.
            setAssigneeFromBacklogTask(!isAssign, wsDomain, prjID, taskID, userID, mode, callback)
        }
    }

    fun setBookmarkByTaskID(wsID: String, taskID: String) {
        taskRepo.setBookmarkByTaskID(wsID, taskID)
    }

    /**
     * Stores the state in memory only; saveCategoryOpenValue writes it to preferences.
     */
    fun setCheckboxCategoryOpenMap(type: String, value: Boolean) {
        checkboxCategoryOpenMap[type] = value
    }
    val taskEditObserver: LiveData<ResultState<TaskEditResult>>
        get() = _taskEditLiveData
    val taskMoveLiveData: LiveData<ResultState<TaskMoveResult?>>
        get() = _taskMoveLiveData

    /**
     * Calls the imported top-level setMultiTag under its alias on the IO dispatcher, since the
     * member function here has the same name.
     */
    fun setMultiTag(taskID: String, selectTagIDs: List<String>) {
        viewModelScope.launch(Dispatchers.IO) {
            setMultiTagBody(taskID, selectTagIDs)
        }
    }

    /**
     * Stores the state in memory only; getOverViewCategoryOpenValue and the list builders read it,
     * and saveCategoryOpenValue persists it.
     */
    fun setOverViewCategoryOpenMap(categoryId: Int, isOpen: Boolean) {
        overViewCategoryOpenMap[categoryId] = isOpen
    }

    fun setRelatedCategoryOpenMap(categoryId: Int, isOpen: Boolean) {
        relatedCategoryOpenMap[categoryId] = isOpen
    }

    /**
     * Stores the task on the repository's shared updatedTask field, where other users of that
     * repository can read it.
     */
    fun setUpdatedTask(task: Task) {
        taskRepo.updatedTask = task
    }

    fun shareToChannel(chID: String, taskID: String, callback: (ResultState<Any>) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            taskRepo.shareToChannel(chID, taskID, callback)
        }
    }

    fun shareToDirectChannel(roomId: String, taskId: String, callback: (ResultState<Any>) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            taskRepo.shareToDirectChannel(roomId, taskId, callback)
        }
    }

    /**
     * Delegates to the aliased top-level function on the IO dispatcher; the name alias avoids
     * calling this member function recursively.
     */
    fun shareToMultiChannel(
        chIDs: String,
        id: String,
        subID: String,
        content: String,
        callback: (ResultState<Any>) -> Unit,
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            shareToMultiChannelBody(chIDs, id, subID, content, callback)
        }
    }

    fun shareToMultiDirectChannel(
        roomIDs: String,
        id: String,
        subID: String,
        content: String,
        callback: (ResultState<Any>) -> Unit,
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            shareToMultiDirectChannelBody(roomIDs, id, subID, content, callback)
        }
    }

    /**
     * Pass-through to the repository, which reports the outcome through callback.
     */
    fun toggleEnableCustomField(
        wsID: String,
        prjID: String,
        fieldID: String,
        taskID: String,
        enable: Boolean,
        callback: (ResultState<Unit>) -> Unit,
    ) {
        taskRepo.toggleEnableCustomField(wsID, prjID, fieldID, taskID, enable, callback)
    }

    /**
     * Runs on the IO dispatcher and reports no result back.
     */
    fun updateBookmarkByTaskID(taskID: String, isBookmark: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            taskRepo.updateBookmarkByTaskID(taskID, isBookmark)
        }
    }

    /**
     * The "SE" argument is passed as given, and the result is posted so the repository may call
     * back from any thread.
     */
    fun updateDueTime(taskID: String, dueTime: DueTime) {
        taskRepo.updateDueTime(taskID, dueTime, "SE") {
            updateDueTimeLiveData.postValue(it)
        }
    }

    /**
     * The repository takes prjID before taskID, the reverse of this method's parameter order.
     */
    fun updateTemplate(taskID: String, prjID: String, recurring: RecurringParams) {
        taskRepo.updateTemplate(prjID, taskID, recurring) {
            updateTemplateLiveData.postValue(it)
        }
    }

    fun updateUserInTask(
        taskID: String,
        assignees: String,
        role: String,
        notify: Boolean,
        callback: () -> Unit,
    ) {
        // The repository result is posted to updateUserInTaskObserver, then the caller's callback
        // runs.
        taskRepo.updateUserInTask(taskID, assignees, role, notify) {
            updateUserInTaskObserver.postValue(it)
            callback.invoke()
        }
    }

    /**
     * Uses setValue, unlike updateUserInTask, so the repository must call back on the main thread
     * here.
     */
    fun updateUserInTaskForFree(taskID: String, userID: String) {
        taskRepo.updateUserInTaskForFree(taskID, userID) {
            updateUserInTaskObserver.setValue(it)
        }
    }
}
