/*
 * Maintains a task's checklist for the UI. loadLocal maps the repository's stored rows into one
 * display list: a category header, then a completion percentage if there are rows, then the rows.
 * Edits that take workspace, project and task IDs go to the repository inside viewModelScope on
 * Dispatchers.IO. The JSON-based insert, update and delete first parse the payload with Gson into
 * a TaskDetailCheckList. Conversion results go to a single-shot LiveData, and repository errors
 * are exposed as a SharedFlow.
 */
package io.swit.viewmodels
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import io.swit.R
import io.swit.SwitApplication
import io.swit.base.database.model.CheckListTaskConvertResult
import io.swit.base.database.model.CheckListUser
import io.swit.base.database.model.ResultState
import io.swit.base.database.model.TaskDetailCheckList
import io.swit.base.database.model.TaskDetailCheckListRepo
import io.swit.base.database.model.TaskDetailCheckListSearch
import io.swit.base.database.model.TaskDetailOverViewCategory
import app.database.converter.TypeTokens
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.dialog.SingleLiveData
import org.json.JSONObject
import app.di.ViewModelListTemplate

class TaskDetailCheckListViewModel(private val taskDetailCheckListRepo: TaskDetailCheckListRepo) : ViewModelListTemplate<Any, TaskDetailCheckListSearch>() {
    override var errorHandlerLiveData: SharedFlow<ResultState<Any>> = taskDetailCheckListRepo.errorHandlerLiveData.asSharedFlow()
    /**
     * Holds the most recent list built by loadLocal and is replaced on every emission of the
     * mapped LiveData.
     */
    var checkListInfoList: List<Any> = emptyList()

    internal val convertTaskCheckListLiveData = SingleLiveData<ResultState<CheckListTaskConvertResult?>>()

    fun convertCheckList(wsId: String, prjID: String, taskID: String, chkID: String) {
        with(taskDetailCheckListRepo) {
            // The repository hands back its result through this callback, and postValue lets that
            // result arrive from any thread.
            convertTaskCheckList(wsId, prjID, taskID, chkID) { stageResultState -> convertTaskCheckListLiveData.postValue(stageResultState) }
        }
    }
    fun getConvertTaskCheckListLiveData (): SingleLiveData<ResultState<CheckListTaskConvertResult?>> = convertTaskCheckListLiveData

    override suspend fun loadLocal(obj: TaskDetailCheckListSearch): LiveData<ResultState<List<Any>>> {
        return Transformations.map(taskDetailCheckListRepo.getTaskCheckListLocal(obj.taskID)) {
            // This is an unchecked cast, so it relies on the repository emitting a list of
            // CheckListUser.
            val checkList = it as List<CheckListUser>
            val checkedList = mutableListOf<CheckListUser>()
            checkList.forEach { item ->
                if (item.checkList.isCompleted) {
                    checkedList.add(item)
                }
            }

            val checkedCount = checkedList.size
            val totalCount = checkList.size

            val infoList: MutableList<Any> = checkList.toMutableList()
            // The header always sits at index 0; its title comes from a string resource and its
            // expanded state from the search object.
            infoList.add(0, TaskDetailOverViewCategory(SwitApplication.getInstance().getString(R.string.check_list_text), obj.isOpen, true, TaskDetailOverViewCategory.TYPE_CHECK_LIST))
            if (checkList.isNotEmpty()) {
                // For example, 3 completed out of 4 gives 0.75 * 100 = 75, and the Int 75 is
                // stored at index 1, so the rows start at index 2. An empty list gets no
                // percentage entry, so its rows would start at index 1.
                infoList.add(1, (checkedCount / totalCount.toDouble() * 100).toInt())
            }
            checkListInfoList = infoList
            ResultState.onSuccess(checkListInfoList)
        }
    }

    override fun loadRemote(obj: TaskDetailCheckListSearch, search: Any?) {
        taskDetailCheckListRepo.getTaskCheckList(obj)
    }

    /**
     * Null content or isCompleted values are passed to the repository unchanged.
     */
    fun updateCheckList(wsId: String, prjID: String, taskID: String, chkID: String, content: String? = null, isCompleted: String?= null) {
        with(taskDetailCheckListRepo) {
            viewModelScope.launch(Dispatchers.IO) {
                updateCheckList(wsId = wsId, prjID = prjID, taskID = taskID, chkID = chkID, content = content, isCompleted = isCompleted)
            }
        }
    }

    fun createCheckList(wsId: String, prjID: String, taskID: String, content: String, callback: (() -> Unit)) {
        with(taskDetailCheckListRepo) {
            viewModelScope.launch(Dispatchers.IO) {
                createCheckList(wsId = wsId, prjID = prjID, taskID = taskID, content = content, callback = callback)
            }
        }
    }
    fun delete(obj: JSONObject) {
        viewModelScope.launch {
            with(taskDetailCheckListRepo) {
                // Only chkID of the parsed object is used for the delete.
                val checkList = TypeTokens.gson.fromJson(obj.toString(), TaskDetailCheckList::class.java)
                delete(checkList.chkID)
            }
        }
    }

    fun deleteCheckList(wsId: String, prjID: String, taskID: String, chkID: String) {
        with(taskDetailCheckListRepo) {
            viewModelScope.launch(Dispatchers.IO) {
                deleteCheckList(wsId = wsId, prjID = prjID, taskID = taskID, chkID = chkID)
            }
        }
    }

    fun getChkPercent(doneCount: Int, totalCount: Int): Float {
        // The value is truncated, not rounded: 1 of 3 gives 33.33, then 33, then 33.0f. If
        // totalCount is 0, a zero doneCount gives NaN, which becomes 0, and a positive one gives
        // Infinity, which becomes Int.MAX_VALUE.
        return ((doneCount/totalCount.toDouble()*100).toInt()).toFloat()
    }
    fun insert(obj: JSONObject) {
        // Unlike the ID-based edits, this one runs on viewModelScope's default dispatcher.
        viewModelScope.launch {
            with(taskDetailCheckListRepo) {
                val item = TypeTokens.gson.fromJson(obj.toString(), TaskDetailCheckList::class.java)
                insert(item)
            }
        }
    }

    fun update(obj: JSONObject) {
        viewModelScope.launch {
            with(taskDetailCheckListRepo) {
                val item = TypeTokens.gson.fromJson(obj.toString(), TaskDetailCheckList::class.java)
                update(item)
            }
        }
    }
}
