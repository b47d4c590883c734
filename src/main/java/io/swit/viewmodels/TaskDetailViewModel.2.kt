package io.swit.viewmodels

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.di.LocalRemoteLiveData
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
import io.swit.base.database.model.RelatedTaskRepo
import io.swit.base.database.model.ResultState
import io.swit.base.database.model.TaskCustomFieldManagerContent
import io.swit.base.database.model.TaskCustomFieldOptions
import io.swit.base.database.model.TaskCustomFieldUpdateData
import io.swit.base.database.model.TaskRepo
import io.swit.base.database.model.TaskTag
import io.swit.base.database.model.UserTask
import java.util.Collections
import util.matchesQuery

class TaskDetailViewModel : LocalRemoteLiveData<UserTask, String>() {

    private lateinit var taskRepo: TaskRepo
    private lateinit var relatedTaskRepo: RelatedTaskRepo


    private lateinit var _fieldListLiveData: MutableLiveData<ResultState<List<Any?>>>

    private fun isIn(folderId: String?, chType: String?): Boolean {
        // A null or empty type is never in either folder, whatever the folderId.
        if (chType == null) {
            return false
        }
        if (chType.isEmpty()) {
            return false
        }
        // Only "id_channel" and "id_dm" can return true: channel accepts every non-empty type
        // except "oto" and "me", while dm accepts only those two.
        if (folderId == "id_channel" && (chType == "oto" || chType == "me")) {
            return false
        }
        if (folderId == "id_dm" && (chType != "oto" && chType != "me")) {
            return false
        }
        return folderId == "id_channel" || folderId == "id_dm"
    }



    internal fun processCustomField(
        myFilter: Boolean,
        drag: Boolean,
        type: String,
        contents: List<TaskCustomFieldManagerContent>,
        context: Context
    ) {

        // The flags are written onto the caller's items in place, so they stay set on those
        // objects after this returns.
        contents.forEach {
            it.myFilter = myFilter
            it.drag = drag
        }


        val mutableLiveData = _fieldListLiveData

        val itemList = arrayListOf<Any?>()
        // In filter mode the RIGHT group comes before the LEFT group, each under its own header,
        // and a group with no items gets no header; items whose position is neither value are
        // dropped. Otherwise every item is kept under one header built from the field type.
        if (myFilter) {
            val rightContent = contents.filter { it.position == "RIGHT" }
            if (rightContent.isNotEmpty()) {
                // right column header
                itemList.add(
                    CustomFieldCategory(
                        context.getString(2132019307),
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
                        context.getString(2132019012),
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
        mutableLiveData.l(ResultState.onSuccess(itemList))
    }

    fun addRelatedTask(wsID: String, prjID: String, taskID: String, checkIds: String) {
        relatedTaskRepo.addRelatedTask(wsID, prjID, taskID, checkIds) {
            // The added observer fires after every call, failed ones included; the related list is
            // reloaded only on success.
            if (it is ResultState.OnSuccess) {
                getRelatedTaskList(wsID, prjID, taskID)
            }
            getAddedObserver().l(true)
        }
    }
    private lateinit var comparator: Comparator<TaskTag>
    private lateinit var tagsObserver: MutableLiveData<ResultState<List<TaskTag>>>

    fun combineTags(
        query: String,
        checked: List<TaskTag>,
        all: MutableList<TaskTag>
    ) {
        val filteredList = mutableListOf<TaskTag>()
        // With nothing checked, all tags matching the query are listed in comparator order.
        if (checked.isEmpty()) {
            filteredList.addAll(all.filter {
                it.tagData.matchesQuery(query)
            })
            Collections.sort(filteredList, comparator)
        } else {
            // The matching checked tags keep their given order and stay first.
            val unCheck = checked.filter {
                it.tagData.matchesQuery(query)
            }
            filteredList.addAll(unCheck)
            if (filteredList.isNotEmpty()) {
                // An empty TaskTag goes between the checked and unchecked tags, and only when at
                // least one checked tag matched, so the list never starts with it.
                filteredList.add(TaskTag())
            }
            // Tags are matched to checked ones by tagID, so each checked tag appears once even if
            // the two lists hold different instances.
            var newList = all.filter { origin -> checked.none { it.tagID == origin.tagID } }
            newList = newList.filter { it.tagData.matchesQuery(query) }
            newList = newList.sortedWith(comparator)
            filteredList.addAll(newList)
        }

        tagsObserver.l(
            ResultState.onSuccess(
                filteredList
            )
        )
    }

    fun convertCustomFieldInfoData(item: TaskCustomFieldManagerContent): List<Any?> {
        return when (item.type) {
            "MULTI_SELECT" -> {
                val list = arrayListOf<Any?>()
                // Each list opens with a "HEADER" marker; the remaining entries depend on the
                // field type, and unknown types give the marker alone.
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
                // Items that are changed here are the field's own option objects, so these flags
                // stay set on them after the call.
                val list = arrayListOf<Any?>()
                for (option in item.customFiledOptions) {
                    option.type = item.type
                    option.open = true
                    // A top-level option is flagged info only when it has no children; children
                    // are always flagged info and record their parent's optionID.
                    option.info = option.customFiledOptions.isEmpty()
                    for (child in option.customFiledOptions) {
                        child.type = item.type
                        child.optionChild = true
                        child.parentsOptionID = option.optionID
                        child.info = true
                    }
                    // mark the last child option of each dropdown option
                    if (option.customFiledOptions.isNotEmpty() && option.type == "OPTION") {
                        option.customFiledOptions.last().optionLast = true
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
            (formatList[index] as CustomFieldAddFormat).check = true
        } else {
            (formatList[1] as CustomFieldAddFormat).check = true
        }

        return formatList
    }


    fun convertLocalData(
        type: String,
        list: List<TaskCustomFieldOptions>
    ): ArrayList<Any> {
        val arrayList = arrayListOf<Any>()
        // Types other than "MULTI_SELECT" and "OPTION" give an empty list.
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
                                null,
                                child.name,
                                child.name
                            )
                        }.toMutableList()
                    )
                }
                arrayList.addAll(dropdownOptions)
            }
        }
        return arrayList
    }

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

    fun convertDropdown(
        addModel: CustomFieldAddMultiSelect,
        list: List<Any>
    ): ArrayList<Any> {
        val arrayList = arrayListOf<Any>()
        // The new dropdown goes at the top, ahead of the existing items.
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
        // The new child goes first in the list, carrying the parent's name with the other two
        // values null, and the callback runs after the list has been changed.
        parentItem.childrenList.add(0, CustomFieldAddDropdownChild(null, null, parentItem.name))
        callback()
    }

    private fun generatePersonDataList(
        data: List<String>,
        fieldID: String,
        prjID: String,
        logId: String
    ) = arrayListOf<TaskCustomFieldUpdateData>().apply {
        // One update row per person, all sharing the same field, project and log IDs and marked as
        // person values; empty data gives an empty list.
        data.forEach { person ->
            add(
                TaskCustomFieldUpdateData(
                    value = person,
                    fieldID = fieldID,
                    prjID = prjID,
                    logID = logId,
                    isPerson = true
                )
            )
        }
    }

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

}
