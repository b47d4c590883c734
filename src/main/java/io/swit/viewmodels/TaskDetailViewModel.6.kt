package io.swit.viewmodels

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.M_2
import androidx.lifecycle.map
import io.swit.R
import io.swit.SwitApplication
import io.swit.base.database.model.CreateCustomFieldBody
import io.swit.base.database.model.CustomFieldOptionElements
import io.swit.base.database.model.DueTime
import io.swit.base.database.model.ResultState
import io.swit.base.database.model.Task
import io.swit.base.database.model.TaskCustomFieldContent
import io.swit.base.database.model.TaskCustomFieldOptions
import io.swit.base.database.model.TaskCustomFieldUpdate
import io.swit.base.database.model.TaskCustomFieldUpdateData
import io.swit.base.database.model.TaskDefaultField
import io.swit.base.database.model.TaskDetailOverViewCategory
import io.swit.base.database.model.TaskDueTimeField
import io.swit.base.database.model.TaskRecurringField
import io.swit.base.database.model.TaskRepo
import io.swit.base.database.model.TaskStatusField
import io.swit.base.database.model.TaskTag
import io.swit.base.database.model.UserTask
import java.text.Collator
import app.di.LocalRemoteLiveData

class TaskDetailViewModel  : LocalRemoteLiveData<UserTask, String>(){

    private var relatedTaskList: List<Any> = ArrayList()
    internal lateinit var taskRepo: TaskRepo

    //overview category地open state
    internal var overViewCategoryOpenMap: HashMap<Int, Boolean> = HashMap()
    var checkedTags: ArrayList<TaskTag> = ArrayList()
    private lateinit var detailsInfoList: List<Any>
    private lateinit var customFieldInfoList: List<Any>

    private val _remoteErrorLiveData = M_2<ResultState<Task>>()



    fun updateCustomFieldListType(type:String,prjID:String, logId:String, content: TaskCustomFieldOptions, fieldID: String,
                                  checkItem:List<Any>, context: Context, callback: () -> Unit) {
        // Only MULTI_SELECT and OPTION are handled. Any other type sends no update, and the
        // callback is never invoked.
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

    fun updateCustomFieldPerson(prjID: String, logId: String, list: List<String>, fieldID: String, callback: () -> Unit) {
        var updateList = generatePersonDataList(list, fieldID, prjID, logId)
        taskRepo.customFieldTaskUpdate(generateCustomFieldUpdateBody(prjID, logId, fieldID, updateList), callback)

    }

    /**
     * The body is always created with the "TASK" scope and false for its boolean flag.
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
        // Any type not listed falls through to the generic resource.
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



    @Suppress("IMPLICIT_CAST_TO_ANY")
    fun getCustomFieldInfoList(userTask: UserTask): List<Any> {

        val localeList = ArrayList<Any>()

        val localeCustomFieldDatas = userTask.task.customFields

        val localeCustomFieldDatas2 = ArrayList<TaskCustomFieldContent>()
        // Checkbox fields are dropped here, so a task whose only custom fields are checkboxes gets
        // no custom field category at all.
        localeCustomFieldDatas.forEach { item ->
           if (item.type != "CHECKBOX") {
               localeCustomFieldDatas2.add(item)
           }
        }


        // An empty list, with no category header, is returned and stored when nothing but checkbox
        // fields exist.
        if(localeCustomFieldDatas2.isNotEmpty()) {
            val wsName = SwitApplication.createLocalizedContext().getString(R.string.mob_custom_fields)
            // A category missing from overViewCategoryOpenMap is shown open, because the lookup
            // falls back to true.
            localeList.add(TaskDetailOverViewCategory(wsName, overViewCategoryOpenMap.get(
                TaskDetailOverViewCategory.TYPE_CUSTOM_FIELD)?: true, false,
                TaskDetailOverViewCategory.TYPE_CUSTOM_FIELD))

            // This filter reads the unfiltered list, so enabled checkbox fields reach the loop
            // below; the when block has no CHECKBOX branch, so they add nothing.
            val localeCustomFieldDatas3 = ArrayList<TaskCustomFieldContent>()
            localeCustomFieldDatas.forEach { item ->
                if (item.isEnabled) {
                    localeCustomFieldDatas3.add(item)
                }
            }
            // Both the header check above and this loop only consider fields that are not checkbox
            // fields, but this loop keeps disabled non-checkbox fields out.
            localeCustomFieldDatas3.forEach {

                when (it.type) {
                    "OPTION",
                    "PERSON",
                    "STRING",
                    "NUMERIC",
                    "URL",
                    "DATE" ->  {
                        val defaultField = TaskDefaultField(null, it.type, it.name, null, null, it)
                        // Each child data entry is stamped with the id of the wrapping field, so
                        // an edit on a child can be routed back to its parent field.
                        defaultField.content.taskDatas.forEach { dd ->
                            dd.parentCustomFieldID = defaultField.id
                        }
                        localeList.add(defaultField)
                    }
                    "MULTI_SELECT" ->  {
                        // Multi-select fields carry their option list in the fifth argument; the
                        // single-value types pass null there.
                        localeList.add(TaskDefaultField(null, it.type, it.name, null, it.customFiledOptions, it))
                    }
                }

            }
        }

        // The cached copy is replaced on every call and is only assigned here, so it must not be
        // read before the first call.
        customFieldInfoList = localeList
        return localeList
    }

    fun getDetailsInfoList(userTask: UserTask, isExpired: Boolean = false): List<Any> {
        val localeList = ArrayList<Any>()

        val context = SwitApplication.createLocalizedContext()
        val wsName = SwitApplication.createLocalizedContext().getString(R.string.mob_details)

        localeList.add(TaskDetailOverViewCategory(wsName, overViewCategoryOpenMap.get(
            TaskDetailOverViewCategory.TYPE_DETAILS)?: true, false,
            TaskDetailOverViewCategory.TYPE_DETAILS))

        // Templates and backlog tasks get no status row.
        if (!(userTask.task.isTemplate || userTask.task.isBacklog)) {
            localeList.add(TaskStatusField("STATUS", userTask.task.status?.statusName?: "", userTask.task.status))
        }

        // The bucket row is skipped for templates and for tasks whose prjID is "mytask". When
        // columnID is empty, the status name is shown in place of the column name.
        if (!(userTask.task.isTemplate || userTask.task.prjID == "mytask")) {
            localeList.add(TaskDefaultField(null, "BUCKET", if (userTask.task.columnID.isEmpty()) userTask.task.status?.statusName?: "" else userTask.task.columnName, null, null, null))
        }


        localeList.add(TaskDefaultField(null, "PRIORITY",
            context.getString(userTask.task.getPriority(userTask.task.priority)), null, null, null))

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
        localeList.add(TaskDefaultField(null, "ASSIGNEE", null, null,
            userTask.task.assignees?.takeUnless{ it.contains("unassign") }?.map { uId ->
                UserViewModel.findUser(userTask.task.wsID, uId)} ?: listOf(), null, isExpired))

        // Followers
        localeList.add(TaskDefaultField(null, "COLLABOLATE", null, null,
            userTask.task.followers?.filter { it.isNotEmpty() }?.map { uId ->
                UserViewModel.findUser(userTask.task.wsID, uId) } ?: listOf(), null))

        // Task Color
        localeList.add(TaskDefaultField(null, "COLOR", null,
            userTask.task.taskColor, null, null))

        // Tag
        localeList.add(TaskDefaultField(null, "TAG", null, null,
            userTask.task.tagList.map { TaskCustomFieldOptions(it, null, it, "TAG",null,null,null,null) }, null))


        detailsInfoList = localeList

        return localeList
    }

    override suspend fun loadLocal(obj: String): LiveData<ResultState<UserTask>> {
        val fromTaskBody = taskRepo.getLocalTaskByTaskID(obj)
        return fromTaskBody.map { ResultState.OnSuccess(it) }
    }

    /**
     * Errors are only forwarded to _remoteErrorLiveData. Successful data is expected to arrive
     * through the local source returned by loadLocal.
     */
    override fun loadRemote(obj: String, task: UserTask) {

        taskRepo.getRemoteTaskByTaskID(obj) { result ->
            if (result !is ResultState.OnSuccess) {
                _remoteErrorLiveData.l(result)
            }
        }
    }

    fun getRelatedTaskList(): List<Any> {
        return relatedTaskList
    }

    private fun compareTagsByData(myTask: TaskTag, otherTask: TaskTag): Int {
        // A new Collator is taken on each comparison, using the default locale, so tag order
        // follows that locale's rules and not raw code points.
        val collator: Collator = Collator.getInstance()

        return collator.compare(myTask.tagData, otherTask.tagData)
    }
}
