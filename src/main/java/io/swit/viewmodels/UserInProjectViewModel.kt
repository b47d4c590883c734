/*
 * Supplies the user lists for picking people in a workspace, project or task. Each value posted to
 * refreshObj re-runs both observers. They query workspace users when the project ID is "mytask"
 * and project members otherwise. combinedData splits a given user list into the current user,
 * selected others and unselected others on the IO dispatcher. The other methods pass lookups,
 * inserts and requests through to UserRepo.
 */
package io.swit.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import io.swit.base.abstracts.BaseViewModel
import io.swit.base.database.model.SimpleUser
import io.swit.base.database.model.TaskRepo
import io.swit.base.database.model.User
import io.swit.base.database.model.UserRepo
import io.swit.base.database.model.ViewFlowRepo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.utils.toLikePattern
class UserInProjectViewModel(
    val userRepo: UserRepo,
    val taskRepo: TaskRepo,
    val viewFlowRepo: ViewFlowRepo
) : BaseViewModel() {
    /**
     * Both observers below read this value, and neither emits anything until the first value is
     * posted.
     */
    val refreshObj = MutableLiveData<UsersInProjectData>()

    /**
     * switchMap drops the previous repository source each time refreshObj changes, so only the
     * latest wsID and search value reach observers.
     */
    val usersInProjectObserver: LiveData<List<SimpleUser>> = refreshObj.switchMap { params ->
        liveData {
            if (params.prjID == "mytask") {
                val userByWsId = userRepo.getObservedUserByWsID(params.wsID, params.searchValue)
                emitSource(userByWsId)
            } else {
                val userByWsId = userRepo.getAllUsersInProject(params.wsID, params.searchValue)
                emitSource(userByWsId)
            }
        }

    }
    val selectUsersInProjectObserver: LiveData<List<SimpleUser>> = refreshObj.switchMap { params ->
        liveData {
            if (params.prjID == "mytask") {
                val userByWsId =
                    userRepo.getObservedUserByKeyID(params.wsID + "/" + User.currentUserID, params.searchValue)
                emitSource(userByWsId)
            } else {
                // project members sorted by user name
                val userByWsId = Transformations.map(
                    userRepo.getAllUsersInProject(params.wsID, params.searchValue)
                ) {
                    // The sort runs again on every emission of the project-member source, so the
                    // order holds after database updates.
                    it.sortedBy { user -> user.userName }
                }
                emitSource(userByWsId)
            }
        }
    }

    fun getProjectUserList(searchKeyword: String = "", callBack: (List<SimpleUser>) -> Unit) {
        // callBack is never called if the view flow has no value or its project ID is not
        // "mytask".
        viewFlowRepo.projectViewFlow.value?.apply {
            val wsID = wsID
            val prjID = prjID
            if (prjID == "mytask") {
                // The keyword is turned into a pattern before the query, and an empty keyword is
                // converted the same way.
                val fuzzySearch = searchKeyword.toLikePattern()
                callBack(userRepo.getProjectUserByWsID(wsID, fuzzySearch))
            }
        }
    }

    /**
     * all: users by wsId.
     * @param type "PERSON" takes the selected users from the custom field [fieldID],
     * "flw" from the task's followers, anything else from its assignees
     * */
    fun combinedData(
        all: List<SimpleUser>,
        taskID: String,
        type: String,
        fieldID: String = "",
        selectedUsers: List<String>? = null,
        callback: (UserInProjectData) -> Unit
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            // The local task chooses the IDs by type. Only when the lookup or the chosen list is
            // null does this fall back to selectedUsers, and then to an empty list.
            val selectIDs = taskRepo.getTaskLocalById(taskID)
                ?.run {
                    when (type) {
                        "PERSON"
                        -> {
                            // For "PERSON", an empty fieldID or an unmatched custom field returns
                            // an empty list. That list is not null, so it does not fall back to
                            // selectedUsers.
                            if (fieldID.isEmpty()) {
                                return@run emptyList<String>()
                            }
                            val map = customFields.firstOrNull { it.customFiledID == fieldID }
                            val customField = map ?: return@run emptyList()
                            val assigneeTaskData = customField.taskDatas
                            assigneeTaskData.map {
                                it.dataValue
                            }
                        }
                        "flw"
                        -> followers
                        else
                        -> assignees
                    }
                } ?: selectedUsers
            ?: emptyList()
            val myUserId = User.currentUserID
            val otherUsers: List<SimpleUser>
            val selectedUserBy: List<SimpleUser>
            val data = if (all.isNullOrEmpty()) {
                UserInProjectData(
                    emptyList(),
                    emptyList(),
                    emptyList(),
                    emptyList()
                )
            } else {
                // With no selection, the first list holds only the current user's entry and the
                // third holds everyone else. The second and fourth lists are empty.
                if (selectIDs.isNullOrEmpty()) {
                    val allUserBy = all.filter {
                        it.userID == myUserId
                    }
                    otherUsers =
                        all.filter {
                            it.userID != myUserId
                        }
                    UserInProjectData(allUserBy, emptyList(), otherUsers, emptyList())
                } else {
                    selectedUserBy = all.filter {
                        selectIDs.contains(it.userID)
                    }
                    val myData = all.filter {
                        it.userID == myUserId
                    }
                    val selectedOthers = selectedUserBy.filter {
                        it.userID != myUserId
                    }
                    val otherData = all.filter {
                        !selectIDs.contains(it.userID)
                            && it.userID != myUserId
                    }
                    // For example, all = [me, a, b] with selectIDs = [me, a] gives myData [me],
                    // selectedOthers [a], otherData [b] and selectedUserBy [me, a]. myData
                    // includes the current user whether or not they are selected.
                    UserInProjectData(myData, selectedOthers, otherData, selectedUserBy)
                }
            }
            // callback runs on an IO dispatcher thread, not the main thread.
            callback(data)
        }

    }

    fun insertUserInProject(data: List<String>) {
        // The insert runs in viewModelScope, so it is cancelled if the view model is cleared
        // first.
        viewModelScope.launch(Dispatchers.IO) {
            userRepo.insertUserInProject(data)
        }
    }

    fun requestUserInProject(wsDomain: String, prjID: String) {
        // This call runs directly on the caller's thread, with no coroutine around it.
        userRepo.requestUsersInProject(wsDomain, prjID)
    }
}
