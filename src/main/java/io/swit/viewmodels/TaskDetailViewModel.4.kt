package io.swit.viewmodels

import androidx.lifecycle.M_2
import androidx.lifecycle.viewModelScope
import app.database.converter.TypeTokens
import app.di.LocalRemoteLiveData
import com.tramsun.libs.prefcompat.Pref
import io.swit.R
import io.swit.SwitApplication
import io.swit.base.database.model.CustomFieldAddDropdown
import io.swit.base.database.model.CustomFieldAddOption
import io.swit.base.database.model.RelatedTaskRepo
import io.swit.base.database.model.TaskDetailOverViewCategory
import io.swit.base.database.model.TaskEmail
import io.swit.base.database.model.TaskInstalledApp
import io.swit.base.database.model.TaskRepo
import io.swit.base.database.model.UserRepo
import io.swit.base.database.model.UserTask
import json.getStringOrDefault
import kotlin.collections.r
import kotlinx.coroutines.S_2
import kotlinx.coroutines.launch
import strings.isInvalidName

// This file shows part of the TaskDetailViewModel class. This part handles related tasks,
// installed apps, saved category open states and category change checks.
// Members used here but declared in other parts of the class:
//   lateinit var taskMails: M_2<List<TaskEmail>>
//   fun setInstallInfoList(installInfoList: List<*>)
//   fun List<RelatedTask>.deliverRelatedTasks()
class TaskDetailViewModel : LocalRemoteLiveData<UserTask, String>() {

    internal val taskRepo: TaskRepo
    private val userRepo: UserRepo
    private val relatedTaskRepo: RelatedTaskRepo

    private lateinit var relatedCategoryOpenMap: HashMap<Int, Boolean>
    internal lateinit var overViewCategoryOpenMap: HashMap<Int, Boolean>
    private lateinit var checkboxCategoryOpenMap: HashMap<String, Boolean>

    private var _installedApps: M_2<List<Any>>

    fun getRelatedTaskList(wsID: String, prjID: String, taskID: String) {
        relatedTaskRepo.getRelatedListTask(
            taskID
            , wsID, prjID) { list ->
            viewModelScope.launch(S_2.b()) {
                list.deliverRelatedTasks()
            }
        }
    }
    fun getTaskDataSet(
        wsId: String,
        prjId: String,
        offset: String,
        count: Int,
    ) {
        taskRepo.getTaskDataSet(
            wsId,
            prjId,
            offset,
            count
        )
    }
    suspend fun getTaskDetail(taskID: String): UserTask? {
        return taskRepo.getLocalTaskByTaskID(taskID).value

    }
    fun getTaskInstalledApps(wsID: String, prjID: String, taskID: String) {
        taskRepo.getTaskInstalledApps(wsID, prjID, taskID) { jsonObject ->
            val installInfoList = ArrayList<TaskInstalledApp>()
            val taskMailList = ArrayList<TaskEmail>()
            jsonObject.entrySet().forEach {
                // The "mbox" entry is not an app: its array becomes mail items, and every other
                // key becomes one installed app.
                if (it.key == "mbox") {
                    it.value.asJsonArray.forEach { mail ->
                        val mailObj = mail.asJsonObject
                        taskMailList.add(
                            TaskEmail(
                                mailObj.getStringOrDefault("mbox_mail_id", ""),
                                mailObj.getStringOrDefault("title", ""),
                            )
                        )
                    }
                } else {
                    if (!it.value.isJsonNull) {
                        val source = it.value.asJsonObject
                        if (it.key == "sfdc") {
                            val isConnected = if (source.has("connect_yn") && !source["connect_yn"].isJsonNull) {
                                source["connect_yn"].asString == "Y"
                            } else {
                                false
                            }
                            // An "sfdc" entry is listed only when its "connect_yn" field is
                            // present, non-null and exactly "Y"; otherwise it is dropped from the
                            // app list.
                            if (!isConnected) return@forEach
                        }

                        installInfoList.add(
                            TaskInstalledApp(
                                it.key,
                                it.key,
                                "",
                                configJson = TypeTokens.gson.toJson(source)
                            )
                        )
                    } else {
                        // A key with a JSON null value is still listed as an app, just without any
                        // config JSON.
                        installInfoList.add(TaskInstalledApp(it.key, it.key, ""))
                    }
                }
            }
            val installInfoList2 = ArrayList<Any>()
            // The category header always goes first, so the published list is the header followed
            // by the apps. Its open state defaults to closed when no stored value exists.
            installInfoList2.add(
                TaskDetailOverViewCategory(
                    SwitApplication.instance.getString(R.string.title_action_app),
                    overViewCategoryOpenMap[TaskDetailOverViewCategory.TYPE_INSTALL_APPS] ?: false,
                    type = TaskDetailOverViewCategory.TYPE_INSTALL_APPS
                )
            )

            // When no apps were found, nothing is published and the previously delivered app list
            // stays as it was.
            if (installInfoList.isNotEmpty()) {
                val userAppList = userRepo.getUserInstallAppList(wsID)
                installInfoList2.addAll(
                    installInfoList
                        .map {
                            it.taskId = taskID
                            // The display name comes from the user's install list when an entry's
                            // userID equals the app id; otherwise the key set above is kept.
                            val user = userAppList.find { user -> user.userID == it.id }
                            it.name = user?.userName ?: it.name
                            it
                        }
                )

                val nonMutableList = r.p0(r.s0(installInfoList2))
                setInstallInfoList(nonMutableList)
                _installedApps.l(nonMutableList)
            }
            // taskMails is lateinit and set up elsewhere, so mails are delivered only once it has
            // been assigned; before that they are discarded.
            if (::taskMails.isInitialized) {
                taskMails.l(taskMailList)
            }
        }
    }
    fun initCheckboxCategoryOpenValue(taskID: String) {
        // A stored value that parses to null falls back to an empty map, so every category is
        // treated as having no saved state.
        checkboxCategoryOpenMap = TypeTokens.gson.fromJson<HashMap<String, Boolean>>(
            Pref.getString(
                "SHARED_PREFERENCE_KEY_TASK_CHECKBOX_CATEGORY_OPEN_VALUE$taskID", ""
            ),
            TypeTokens.stringBooleanMapType
        ) ?: HashMap()
    }
    fun initOverViewCategoryOpenValue(taskID: String) {
        val sharedValue = TypeTokens.gson.fromJson(
            Pref.getString(
                "SHARED_PREFERENCE_KEY_TASK_OVERVIEW_CATEGORY_OPEN_VALUE$taskID", "[]"
            ),
            List::class.java
        ) ?: listOf()
        // Covers every type from 0 up to and including typeSize
        repeat(TaskDetailOverViewCategory.typeSize + 1) {
            overViewCategoryOpenMap[it] = it != TaskDetailOverViewCategory.TYPE_INSTALL_APPS
        }
        // Saved booleans override the defaults by list position. A saved list longer than typeSize
        // + 1 adds extra keys, and a non-boolean element makes the cast throw.
        sharedValue.forEachIndexed { index, b -> overViewCategoryOpenMap[index] = b as Boolean }
    }

    fun initRelatedCategoryOpenValue(taskID: String) {
        val sharedValue =  TypeTokens.gson.fromJson(
            Pref.getString(
                "SHARED_PREFERENCE_KEY_TASK_RELATED_CATEGORY_OPEN_VALUE$taskID", "[]"
            ),
            List::class.java
        ) ?: listOf()

        // Indices 0 to 12 all default to open before the saved values override them by position.
        repeat(13) {
            relatedCategoryOpenMap[it] = true
        }

        sharedValue.forEachIndexed { index, b ->
            relatedCategoryOpenMap[index] = b as Boolean
        }
    }
    fun isChangeDropbox(
        originList: List<Any?>,
        currentList: List<CustomFieldAddDropdown>,
        originTitle: String,
        currentTitle: String
    ): Boolean {
        // This is true when the two titles are equal, so the overall result is true only when
        // nothing differs.
        val textChanged = isChangeText(originTitle, currentTitle)

        var optionsChanged = false
        // Lists of different sizes leave the result false. Two empty lists count as matching.
        if (originList.size == currentList.size) {
            optionsChanged = originList.map { origin ->
                val originDropdown = origin as CustomFieldAddDropdown
                val currentDropdown =
                    currentList.find { it.name == originDropdown.name }

                // A dropdown matches only when one with the same name exists, with the same number
                // of children, and every original child name is found among the current children.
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

        // The result is true only when the titles are equal and every original dropdown is
        // matched.
        return textChanged && optionsChanged
    }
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
                // An option matches only when both its name and its colorID are equal to a current
                // option's. Duplicate names can satisfy several originals with one current entry.
                currentList.find { currentOption ->
                    currentOption.name == originOption.name && currentOption.color.colorID == originOption.color.colorID
                } != null
            }.contains(false).not()
        }

        return textChanged && optionsChanged
    }
    fun isChangeText(
        originTitle: String,
        currentTitle: String
    ) = originTitle == currentTitle
    fun isCheckHasDropbox(list: List<CustomFieldAddDropdown>): Boolean {
        // The result is true for an empty list, or when no dropdown child has a name that
        // isInvalidName reports as invalid.
        return list.isNotEmpty() && list.run {
            var hasItem = false

            if (isNotEmpty()) {
                hasItem = any { dropdown ->
                    if (dropdown.childrenList.isNotEmpty()) {
                        dropdown.childrenList.any { child -> child.name.isInvalidName() }
                    } else {
                        false
                    }
                }
            }

            hasItem == true
        }.not()
    }
    init {
        taskRepo = TaskRepo()
        userRepo = UserRepo()
        relatedTaskRepo = RelatedTaskRepo()
        _installedApps = M_2()
        // The maps are created here so the init*CategoryOpenValue methods can write into them
        // without hitting an uninitialized lateinit.
        relatedCategoryOpenMap = HashMap()
        overViewCategoryOpenMap = HashMap()
        checkboxCategoryOpenMap = HashMap()
    }
}
