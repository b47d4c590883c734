package io.swit.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.di.LocalRemoteLiveData
import com.tramsun.libs.prefcompat.Pref
import app.database.converter.TypeTokens
import dagger.hilt.android.lifecycle.HiltViewModel
import io.swit.R
import io.swit.SwitApplication
import io.swit.base.database.model.CustomFieldAddDropdown
import io.swit.base.database.model.CustomFieldAddDropdownChild
import io.swit.base.database.model.CustomFieldAddOption
import io.swit.base.database.model.CustomFieldOptionElements
import io.swit.base.database.model.InputImageRepo
import io.swit.base.database.model.RelatedTaskRepo
import io.swit.base.database.model.ResultState
import io.swit.base.database.model.TaskBuckets
import io.swit.base.database.model.TaskCustomFieldContent
import io.swit.base.database.model.TaskCustomFieldDataContent
import io.swit.base.database.model.TaskCustomFieldOptions
import io.swit.base.database.model.TaskDetailOverViewCategory
import io.swit.base.database.model.TaskMoveResult
import io.swit.base.database.model.TaskRepo
import io.swit.base.database.model.UserTask
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class TaskDetailViewModel @Inject constructor(
        override val taskRepo: TaskRepo,
        private val relatedTaskRepo: RelatedTaskRepo,
        override val inputImageRepo: InputImageRepo): LocalRemoteLiveData<UserTask, String>() {

    private var relatedCategoryOpenMap = hashMapOf<Int, Boolean>()
    var overViewCategoryOpenMap = hashMapOf<Int, Boolean>()
    private var checkboxCategoryOpenMap = hashMapOf<String, Boolean>()

    private val _taskMoveLiveData: MutableLiveData<ResultState<TaskMoveResult>> = MutableLiveData()
    private var subTaskInfoList: List<Any>? = null


    fun moveTask(wsID: String, prjID: String, taskID: String,
                 toColumnID: String, position: Int, viewMode: String) {

        // The origin column is always sent as an empty string; the repo call receives no real
        // source column from here.
        val originColumnID = ""

        taskRepo.moveTask(wsID, prjID, taskID, originColumnID, toColumnID, position, viewMode) {
            _taskMoveLiveData.value = it
        }

    }

    fun optionConvertOptionBody(list: List<CustomFieldAddOption>): List<CustomFieldOptionElements> {
        val elements = arrayListOf<CustomFieldOptionElements>()
        list.forEach {
            elements.add(CustomFieldOptionElements(it.name, it.color.colorValue))
        }
        return elements
    }

    fun removeAddCustomField(item: Any, currentList: List<Any>, type: String) {
        val newList = currentList.toMutableList()
        // Only the first element equal to the item is removed.
        newList.remove(item)
        generateList(type = type, list = newList)
    }


    fun removeDropdownChild(child:  CustomFieldAddDropdownChild, currentList: List<Any>,
                            callback: (dropdown: CustomFieldAddDropdown) -> Unit) {

        // The cast throws if no dropdown in the list has a name equal to the child's parentName,
        // including when the list is empty.
        val dropdown = currentList.find {
             it is CustomFieldAddDropdown && it.name == child.parentName

        } as CustomFieldAddDropdown
        // The child is removed from the dropdown object found in the list itself, so every holder
        // of that list sees the change before the callback runs.
        dropdown.childrenList.remove(child)
        callback.invoke(dropdown)

    }

    fun removeRelatedTask(lnkID: String, wsID: String,
                          prjID: String, parentID: String) {
        relatedTaskRepo.removeRelatedTask(lnkID, wsID, prjID) {
            // Only success triggers a reload of the related list; a failure leaves the list as it
            // is, with nothing reported.
            when (it) {
                is ResultState.OnSuccess -> {
                    getRelatedTaskList(wsID, prjID, parentID)
                }
                else -> {}
            }

        }
    }

    fun requestCopyTask(taskID: String, taskName: String, targetPrjID: String,
                        targetColID: String, options: String) {
        taskRepo.requestCopyTask(taskID, taskName, targetPrjID,
                targetColID, options) {
            getRemoteCopyTaskObserver().value = it
        }
    }

    fun requestMoveSubtask(wsID: String, prjID: String, taskID: String,
                           targetPrjID: String, targetTaskID: String,
                           option1: Boolean, option2: Boolean,
                           option3: Boolean, option4: Boolean) {
        taskRepo.requestMoveSubtask(wsID, prjID, taskID, targetPrjID,
                targetTaskID, option1, option2, option3, option4) {
            getRemoteMoveTaskObserver().value = it
        }
    }

    fun requestMoveTask(taskID: String, targetPrjID: String,
                        targetColID: String, targetColName: String,
                        option1: Boolean, option2: Boolean,
                        option3: Boolean, option4: Boolean) {
        taskRepo.requestMoveTask(taskID, targetPrjID, targetColID, targetColName, option1, option2, option3, option4) {
            getRemoteMoveTaskObserver().value = it
        }
    }

    fun saveCategoryOpenValue(taskID: String) {
        // Only the values of the two Int-keyed maps are stored, so their keys are lost and
        // restoring depends on HashMap iteration order. The checkbox map is stored whole, keys
        // included.
        Pref.putString("SHARED_PREFERENCE_KEY_TASK_OVERVIEW_CATEGORY_OPEN_VALUE" + taskID,
        TypeTokens.baseRepo.toJson(overViewCategoryOpenMap.values))
        Pref.putString("SHARED_PREFERENCE_KEY_TASK_RELATED_CATEGORY_OPEN_VALUE" + taskID,
                TypeTokens.baseRepo.toJson(relatedCategoryOpenMap.values))
        Pref.putString("SHARED_PREFERENCE_KEY_TASK_CHECKBOX_CATEGORY_OPEN_VALUE" + taskID,
                TypeTokens.baseRepo.toJson(checkboxCategoryOpenMap))
    }


    fun setBacklogAdd(list: MutableList<TaskBuckets>, name: String): List<TaskBuckets> {

        val backlog = TaskBuckets(
                bucketType = "B",
                name = name)
        // The backlog bucket is put at index 0 of the caller's list, so that list is changed too;
        // the returned value is a separate copy.
        list.add(0, backlog)
        return list.toList()
    }

    fun setSelectOptionCheck(selectItem: TaskCustomFieldOptions, list: List<Any>) {
        list.forEach {
            // Every element must be a TaskCustomFieldOptions, or this cast throws. Flags are
            // changed in place on the given objects.
            val options = it as TaskCustomFieldOptions
            // For a child option, every other parent and all its children are unchecked, while in
            // the selected child's own parent only the sibling children are cleared. The parent's
            // own flag is left alone.
            if (selectItem.isOptionChild) {
                if (selectItem.parentsOptionID != options.optionID) {
                    options.taskData?.checked = false
                    options.customFiledOptions.forEach {
                        it.taskData?.checked = false
                    }
                } else {
                    options.customFiledOptions.forEach {
                        if (selectItem.optionID != it.optionID) {
                            it.taskData?.checked = false
                        }
                    }
                }
            }else {
                // For a top-level option, every other parent and its children are unchecked; the
                // selected option's children keep their state.
                if (selectItem.optionID != options.optionID) {
                    options.taskData?.checked = false
                    options.customFiledOptions.forEach {
                        it.taskData?.checked = false
                    }
                }
            }
        }
    }

    fun setSubTaskProcess(list: List<Any>): List<Any> {
        val newList = arrayListOf<Any>().also { it.addAll(list) }
        val subTaskTitle =  SwitApplication.instance.getString(R.string.mob_subtasks)
        val type = TaskDetailOverViewCategory.TYPE_SUB_TASK
        // A missing entry counts as open, so the subtask category starts expanded until the user
        // collapses it.
        val open= overViewCategoryOpenMap[type] ?: true
        // The header always goes at index 0, ahead of the subtask rows copied from the input.
        newList.add(0, TaskDetailOverViewCategory(subTaskTitle, open, true, type))
        // The returned list, header included, is also kept here; the caller gets the same
        // instance.
        subTaskInfoList = newList
        return newList
    }

    fun updateCustomFieldDefaultType(type: String, prjID: String, logId: String, dataValue: String,
                                     addValue: String, content: TaskCustomFieldContent,
                                     actionType: String, childID: String, isTime: Boolean, callback: () -> Unit) {
        // Types not listed here cause no update, and the callback is not called.
        when(type) {
            "CHECKBOX" -> {
                if (actionType == "CHECK_BOX_CHECK"
                        || actionType == "CHECK_BOX_DELETE"
                        || actionType == "CHECK_BOX_EDIT") {
                    // Check, delete and edit actions pass the current data together with childID
                    // to generateCheckBox.
                    val beforeList = content.taskDatas
                    // The checkbox branches never call the callback, so a caller waiting on it for
                    // a checkbox type gets no signal.
                    taskRepo.customFieldTaskUpdate(
                            generateCustomFieldUpdateBody(prjID, logId, content.customFiledID, generateCheckBox(actionType, dataValue, content.customFiledID,
                                    childID, beforeList))) {
                    }
                } else {
                    // Any other checkbox action sends the data with the childID entry removed, and
                    // does not pass childID itself.
                    val originList = content.taskDatas
                    val newList = ArrayList<TaskCustomFieldDataContent>()
                    originList.forEach {
                        if (it.dataID != childID) {
                            newList.add(it)
                        }
                    }
                    taskRepo.customFieldTaskUpdate(
                            generateCustomFieldUpdateBody(prjID, logId, content.customFiledID,
                                    generateCheckBox(actionType,dataValue, content.customFiledID, list = newList))) {
                    }
                }
            }
            "STRING", "NUMERIC", "DATE"-> {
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
                    // The delete runs first on the IO dispatcher, then the update is sent with
                    // empty data and add values, built from what content holds after the delete.
                    viewModelScope.launch(Dispatchers.IO) {
                        taskRepo.deleteCustomFieldUrl(logId, content.customFiledID, childID)
                        content.taskDatas.forEach {
                            // Option ids are cleared in place on the content objects before the
                            // remaining URLs are sent again.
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
                    // Any other URL action is sent the same way as an add, but the existing ids
                    // are kept.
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



}
