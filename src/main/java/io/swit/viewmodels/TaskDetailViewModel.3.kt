package io.swit.viewmodels

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.di.LocalRemoteLiveData
import io.swit.R
import io.swit.base.database.model.CustomFieldAddDropdown
import io.swit.base.database.model.CustomFieldAddMultiSelect
import io.swit.base.database.model.CustomFieldCategory
import io.swit.base.database.model.CustomFieldDropboxChildren
import io.swit.base.database.model.CustomFieldFilterType
import io.swit.base.database.model.CustomFieldOptionElements
import io.swit.base.database.model.ResultState
import io.swit.base.database.model.TaskCustomFieldContent
import io.swit.base.database.model.TaskCustomFieldManagerContent
import io.swit.base.database.model.TaskCustomFieldOptions
import io.swit.base.database.model.TaskDetailOverViewCategory
import io.swit.base.database.model.TaskRepo
import io.swit.base.database.model.UserTask
import kotlinx.coroutines.launch
import org.koin.core.component.get

class TaskDetailViewModel : LocalRemoteLiveData<UserTask, String?>() {
    private val taskRepo: TaskRepo
    private var detailsInfoList: MutableList<Any>? = null
    private var customFieldInfoList: MutableList<Any>? = null
    private val _fieldEditListLiveData: MutableLiveData<ResultState<MutableList<Any>>> = MutableLiveData()
    private var customMyFieldList: List<TaskCustomFieldManagerContent>? = null

    lateinit var overViewCategoryOpenMap: HashMap<Int, Boolean>

    init {
        taskRepo = get<TaskRepo>()
    }

    private var _customFieldAddList: MutableLiveData<ResultState<List<Any>>> = MutableLiveData()

    private var checkBoxInfoList: MutableList<Any>?= null


    fun customFieldBulkMove(
        wsID: String,
        prjID: String,
        list: List<Any>,
        callback: (ResultState<Unit?>) -> Unit
    ) {
        // Fields whose position is neither "LEFT" nor "RIGHT" end up in neither list and are left
        // out of the bulk move body.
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

        // The callback is handed to the repository as is, so the result is reported from there
        // rather than from this scope.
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

    private fun generateBulkBody(
        wsID: String,
        prjID: String,
        leftIds: List<String>,
        rightIds: List<String>
    ): CustomFieldBulkMoveBody {
        // The body always carries both columns, even when one id list is empty, so an empty column
        // is sent explicitly rather than omitted.
        val theLighEntity = CustomFieldBulkMoveContent(leftIds, "LEFT")
        val theRightEntity = CustomFieldBulkMoveContent(rightIds, "RIGHT")
        return CustomFieldBulkMoveBody(
            wsID, prjID,
            listOf(
                theLighEntity,
                theRightEntity
            )
        )
    }

    /**
     * Copies only names: each dropdown becomes one option element, and each of its children
     * becomes a child holding just its name.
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

    fun getCheckedTags(wsID: String, prjID: String, taskID: String) {
        taskRepo.getCheckedTags(wsID, prjID, taskID)
    }

    fun generateCheckBoxList(data: List<TaskCustomFieldContent>): ArrayList<Any> {
        val list = ArrayList<Any>()
        data.filter {
            it.type == "CHECKBOX"
        }.forEach { typeBody->
            typeBody.taskDatas.forEach {
                // Each checkbox entry records the field it belongs to before the list is handed
                // out; the list itself keeps only CHECKBOX fields, so other types are dropped.
                it.parentCustomFieldID = typeBody.customFiledID
            }
        }
        list.addAll(data.filter {
            it.type == "CHECKBOX"
        })

        checkBoxInfoList = list
        return list
    }


    fun generateCustomFieldSelectItems(item: TaskCustomFieldContent, context: Context): ArrayList<Any> {
        val newList = ArrayList<Any>()
        if (item.type == "OPTION"){
            item.customFiledOptions.forEach {
                it.type = item.type
                it.customFiledOptions.forEach { option ->
                    option.type = item.type
                    // Children take the parent's field type and remember the parent's optionID,
                    // which getOptionParents later uses to look the parent up.
                    option.optionChild = true
                    option.parentsOptionID = it.optionID
                }

                // Marks the final child of each top-level option so the list can draw the end of
                // that group; parents with no children are left unmarked.
                if(it.customFiledOptions.isNotEmpty() && it.type == "OPTION"){
                    it.customFiledOptions.last().optionLast = true
                }
            }

            val noSelectFieldTitle = TaskCustomFieldOptions(
                name = context.getString(R.string.mob_not_selected))
            noSelectFieldTitle.type = "OPTION"
            // The "not selected" row is checked only when the task holds no chosen value for this
            // field.
            noSelectFieldTitle.taskData.checked = item.taskDatas.isEmpty()

            newList.add(noSelectFieldTitle)
            newList.addAll(item.customFiledOptions)
        }else if (item.type == "MULTI_SELECT"){
            // "ClearAll" is a marker row placed before the multi-select options; types other than
            // OPTION and MULTI_SELECT yield an empty list.
            newList.add("ClearAll")

            newList.addAll(item.customFiledOptions)
        }
        return newList
    }

    /**
     * Returns an empty TaskCustomFieldOptions rather than null when no option matches parentID, so
     * callers must check the result's fields instead of testing for null.
     */
    fun getOptionParents(list: List<Any>, parentID: String): TaskCustomFieldOptions {
        return list.filterIsInstance<TaskCustomFieldOptions>().find {
            it.optionID == parentID
        }?: TaskCustomFieldOptions()
    }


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

        // Only rows whose type equals checkItem are marked checked; an unknown value leaves all
        // nine rows unchecked.
        val checkList = list.filterIsInstance<CustomFieldFilterType>().filter {
            it.type == checkItem
        }
        checkList.onEach {
            it.check = true
        }

        return list
    }

    private fun generateFormatList(checkName: String): List<Any> {
        val list = listOf(
            ComponentTitle(UIGlobal.context.getString(R.string.Value)),
            CustomFieldFormatList(
                UIGlobal.context.getString(R.string.Format_Number),
                TaskCustomField.NUMBER,
                checkName == TaskCustomField.NUMBER),
            CustomFieldFormatList(
                UIGlobal.context.getString(R.string.Format_Percent),
                TaskCustomField.PERCENT,
                checkName == TaskCustomField.PERCENT),
            ComponentDiagramLine(),
            ComponentTitle(UIGlobal.context.getString(R.string.Currency))
        )
        return list
    }

    fun generateList(
        checkItemName: String,
        type: String,
        initialList: List<Any>,
        addMultiSelect: CustomFieldAddMultiSelect,
    ) {
        // "HEADER" marks the header row of the add-field list
        when (type) {
            "OPTION" -> {
                val customAddList: MutableList<Any> = ArrayList<Any>()
                customAddList.add("HEADER")
                customAddList.addAll(initialList)
                // OPTION appends the caller's addMultiSelect row, while MULTI_SELECT always
                // appends a fresh default one.
                customAddList.add(addMultiSelect)
                _customFieldAddList.value = ResultState.onSuccess(customAddList)
            }
            "MULTI_SELECT" -> {
                val customAddList: MutableList<Any> = ArrayList<Any>()
                customAddList.add("HEADER")
                customAddList.addAll(initialList)
                customAddList.add(CustomFieldAddMultiSelect())
                _customFieldAddList.value = ResultState.onSuccess(customAddList)
            }
            "NUMERIC" -> {
                // NUMERIC shows the format picker with the current format ticked and no "HEADER"
                // row.
                _customFieldAddList.value = ResultState.onSuccess(generateFormatList(checkItemName))
            }
            else -> {
                val noneList: MutableList<Any> = ArrayList<Any>()
                noneList.add("HEADER")
                _customFieldAddList.value = ResultState.onSuccess(noneList)
            }
        }
    }

    fun getDragCustomFieldList(list: List<TaskCustomFieldManagerContent>, context: Context) {
        list.forEach {
            // Every field is switched to drag mode with the filter state cleared before the list
            // is published.
            it.myFilter = false
            it.drag = true
        }

        val finalList = mutableListOf<Any>()
        // Right-column fields are listed before left-column ones, and a column's header row is
        // added only when it has at least one field.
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
     * Any type other than TYPE_MYFIELD or TYPE_OTHER_FIELD does nothing; offset and limit are not
     * used here.
     */
    fun getManageFieldList(type: Int, wsID: String, prjID: String, fieldType: Array<String>, offset: String, limit: Int, context: Context) {
        if (type == TaskCustomFieldContent.TYPE_MYFIELD) {
            // The full list of my fields is kept in customMyFieldList as well as passed on for
            // processing.
            taskRepo.getMyFieldList(wsID, prjID, "UNDEFINED_FIELD_POSITION") {
                customMyFieldList = it

                processCustomField(true, false, list = it, context = context)
            }
        } else if (type == TaskCustomFieldContent.TYPE_OTHER_FIELD) {
            taskRepo.getOtherFieldList(
                wsID, prjID, fieldType,
                OtherFieldListCallback(fieldType, this, context)
            )
        }
    }


    fun getOverViewCategoryOpenValue(type: Int): Boolean {
        if (type == TaskDetailOverViewCategory.TYPE_INSTALL_APPS) {
            return overViewCategoryOpenMap[type] ?: false
        }
        // Every category other than installed apps defaults to open when absent from the map;
        // installed apps defaults to closed. Reading before overViewCategoryOpenMap is assigned
        // throws, since it is lateinit.
        return overViewCategoryOpenMap[type] ?: true
    }

}
