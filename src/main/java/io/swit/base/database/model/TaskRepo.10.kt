package io.swit.base.database.model

import android.annotation.SuppressLint
import androidx.annotation.VisibleForTesting
import androidx.room.withTransaction
import io.swit.base.abstracts.BaseRepo
import io.swit.base.consts.QueryConst
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.launch

@Singleton
class TaskRepo @Inject constructor() : BaseRepo<TaskRepo.ApiService>() {

    var updatedTask: Task? = null

    fun requestSubtasks(wsID:String,prjID:String,taskID:String)
    {
        // Saved in one transaction so the subtasks of a response are written together or not at
        // all.
        requestAsync({ getSubtasks(wsID, prjID, taskID) }, success = {
            it.value()?.data?.let { data ->
                switAppDataBase.withTransaction { saveSubtasks(data) }
            }
        })
    }

    fun  requestTasksForSubtask(
        wsID:String,prjID:String,taskID:String,
        callback: (ResultState<MakeSubtaskResponse>) -> Unit)
    {
        requestAsync({ getTasksForSubtask(wsID, prjID,taskID)},
            success = {
             it.value()?.data?.let { data -> callback.invoke(ResultSuccess(data)) }
            },
            errorBlock = {
                callback.invoke(ResultError(it))
            })
    }

    fun setBookmarkByTaskID(wsID:String,taskID:String) {
        requestAsync({ setBookmark(wsID, taskID)}, success = {
            switAppDataBase.getTaskDao().updateBookmark(QueryConst.TASK_QUERY.updateBookmark(taskID, true))
        })
    }

    fun setMultiTags(body: SendTagBody) {
        requestAsync({ setMultiTags(body)}, success = {
        })
    }

    fun shareToChannel(chID:String,taskID:String,callback: (ResultState<Any>) -> Unit){
        requestAsync({ shareTaskToChannel(chID,taskID)},
            success = {
                callback.invoke(ResultSuccess(it))
            },
            errorBlock = {
                callback.invoke(ResultError(it))
            })
    }
    fun shareToDirectChannel(roomID:String,taskID:String,callback: (ResultState<Any>) -> Unit){
        requestAsync({ shareTaskToDirectChannel(roomID,taskID)},
            success = {
                callback.invoke(ResultSuccess(it))
            },
            errorBlock = {
                callback.invoke(ResultError(it))
            })
    }

    /**
     * No error block here, so on failure the callback is never invoked.
     */
    fun shareToMultiChannel(body:TaskSharedMultiChannel, callback: (ResultState<Any>) -> Unit){
        requestAsync({ shareTaskToMultiChannels(body)},
            success = {
                callback.invoke(ResultSuccess(it))
            })
    }

    fun shareToMultiDirectChannel(body:TaskSharedMultiDirectChannel, callback: (ResultState<Any>) -> Unit){
        requestAsync({ shareTaskToMultiDirectChannels(body)},
            success = {
                callback.invoke(ResultSuccess(it))
            })
    }

    fun toggleEnableCustomField(
        wsID:String,
        prjID:String,
        fieldID: String,
        taskID: String,
        isEnabled: Boolean,
        callBack: (ResultState<Unit>) -> Unit
    ) {
        requestAsync({ toggleCustomField(wsID, prjID, fieldID, isEnabled)},errorBlock = {
            callBack.invoke(ResultError(it))
        },success = {
            it.value()?.data?.fieldId?.let { fieldId ->
                switAppDataBase.withTransaction {
                    // The server call runs in a coroutine started inside the transaction block, so
                    // it is not part of the database transaction itself.
                    launch {
                        val customField =
                            switAppDataBase.getCustomFieldsDao().getCustomFieldValueFromTaskAndFieldValueId(taskID,fieldId)
                        // With no stored value for this task and field, the callback is never
                        // invoked after a successful first request.
                        if(customField!=null) {
                            service.toggleCustomField(taskID, fieldId,
                                AddCustomFieldBody(customField.valueID,null,isEnabled)).also { value->
                                if(value.isSuccessful) {
                                    callBack.invoke(ResultSuccess(Unit))
                                }
                            }
                        }
                    }
                }
            }
        })
    }

    @VisibleForTesting
    suspend fun updateAllColumns(prjID:String,action:(TaskColumn)->TaskColumn)
    {
        switAppDataBase.withTransaction {
            val taskColumnDao = switAppDataBase.getTaskColumnDao()
            // Every column of the project is rewritten, read and insert in one transaction so no
            // change is seen half done.
            taskColumnDao.getTaskColumnsByPrj(prjID).map {
                action.invoke(it)
            }.also { newColumns->
                switAppDataBase.getTaskColumnDao().insert(newColumns)
            }
        }
    }
    @VisibleForTesting
    suspend fun updateColumns(prjID:String,colIDs:List<String>,action:(TaskColumn)->TaskColumn)
    {
        switAppDataBase.withTransaction {
            val taskColumnDao = switAppDataBase.getTaskColumnDao()
            // Only the given column IDs are read; IDs with no stored column are silently skipped.
            taskColumnDao.getTaskColumns(prjID,colIDs).map {
                action.invoke(it)
            }.also {newColumns->
                taskColumnDao.insert(newColumns)
                // only status and backlog columns carry a status for their tasks
                newColumns.forEach {
                    // Other column types leave their tasks' status untouched.
                    if (it.type == "statuses"
                        || it.type == "backlog")
                    {
                        // A column with a null status does not change its tasks.
                        it.status?.let {status->
                            switAppDataBase.getTaskDao().updateTaskInStatus(it.colID,status)
                        }
                    }
                }
            }
        }
    }

    private fun addTask(taskBody:TaskBody, prjName:String, taskID:String, callback: (ResultState<Unit>) -> Unit,successBlock: (String?) -> Unit)
    {
        val createNewTask = Task().apply {
            // A null name is stored as an empty string.
            this.taskName = taskBody.taskName?:""
            this.assignedUID = taskBody.assignedUID
            this.colID = taskBody.colID
            this.taskDetail = taskBody.taskDetail
            this.prjName = prjName
            this.tagIDs = taskBody.tagIds
            this.dueDate = taskBody.dueDate
            this.endDate =taskBody.endDate
            this.startDate = taskBody.startDate
        }

         // The task is inserted locally before the request so it shows at once; both the success
         // and error paths remove it again by taskID.
         switAppDataBase.getTaskDao().insert(createNewTask)
         requestAsync(getService { addTask(taskBody)}, successWithData = {
             callback.invoke(ResultSuccess(Unit))
         } , success = {
             it.value()?.data?.taskID?.let { tid ->
                 switAppDataBase.getTaskDao().removeTaskId(TaskId.EMPTY_FK,taskID)
                 successBlock.invoke(tid)
             }
             switAppDataBase.getTaskDao().removeTask(taskID)
         },errorBlock = {
             switAppDataBase.getTaskDao().removeTask(taskID)
         })
    }

    private fun updateTask(taskBody: TaskWithNewSequence,prjID:String,callback: (ResultState<Unit>) -> Unit,successResponse: (TaskWithNewSequence?) -> Unit){
        // Two separate reads of the same row: oldTask is modified below (its status), while
        // oldTaskBackup stays as read and is re-inserted if the request fails.
        val oldTask = switAppDataBase.getTaskDao().getTask(prjID,taskBody.taskID?: TaskId.EMPTY_FK)
        // Kept apart from oldTask so the error path restores the row as it was before any local
        // change.
        val oldTaskBackup = switAppDataBase.getTaskDao().getTask(prjID,taskBody.taskID?: TaskId.EMPTY_FK)
        val newTask = oldTask?.copy()
        val removeIDs = mutableMapOf<String?,String?>()
        with(newTask){
            //move to colID
            if(taskBody.destColID!=null){
                this?.taskSeq = taskBody.destTaskSeq
                // The new order is worked out from the destination column, the task's previous
                // column and its previous sequence; it stays null when no old task was found.
                val newOrder = oldTask?.let { task -> taskBody.destColID!!.calculateOrderWithOldColID(task.colID,taskBody.taskSeq) }
                // Keyed by the source column, so each left column is recorded once with the task
                // that left it.
                if (removeIDs[oldTask?.colID]!=oldTask?.taskID) {
                    removeIDs[oldTask?.colID] = oldTask?.taskID
                }
                this?.order = newOrder
                this?.colID = taskBody.destColID!!
                // The status comes from the destination column and is set on oldTask, not newTask;
                // null when that column is not stored.
                oldTask?.status = switAppDataBase.getTaskColumnDao().getTaskColumn(prjID,taskBody.destColID!!)?.status
            }
            //reorder
            else if(taskBody.destTaskSeq!=null)
            {
                this?.taskSeq = taskBody.destTaskSeq
            }
            this?.taskDetail = taskBody.taskDetail?:oldTask?.taskDetail
            this?.taskName = taskBody.taskName?:oldTask?.taskName?:""
            this?.assignedUID = taskBody.assignedUID?:oldTask?.assignedUID
            this?.prjName = oldTask?.prjName?:""
            this?.startDate = taskBody.startDate?:oldTask?.startDate
            this?.endDate = taskBody.endDate?:oldTask?.endDate
            this?.dueDate = taskBody.dueDate?:oldTask?.dueDate
            // An empty tag list in the body counts as "no change", so tags cannot be cleared
            // through this path.
            this?.tagIDs = if(taskBody.tagIds.isNullOrEmpty()) oldTask?.tagIDs?: mutableListOf() else taskBody.tagIds
            // Only an explicit true overrides; false or null keep the stored value.
            this?.isCustomTags = if (taskBody.isCustomTags == true) taskBody.isCustomTags else oldTask?.isCustomTags

            // Runs after all fields are copied, so the inserted row carries the new ID, and
            // removeTaskId below can relate the new ID to the old one.
            newTask?.modifyTaskID()
        }
        switAppDataBase.getTaskDao().insert(newTask)
        switAppDataBase.getTaskDao().removeTaskId(newTask?.taskID,oldTask?.taskID)
        removeIDs.toList().forEach {
            switAppDataBase.getTaskDao().updateTaskSeq(it.first,it.second)
        }

        updatedTask = newTask?.copy()
        requestAsync(getService { updateTask(prjID,oldTask?.taskID?:"",taskBody)},successWithData = {
            callback.invoke(ResultSuccess(Unit))
        }, success = {
            it.value()?.data.let { taskWithSequence->
                with(switAppDataBase)
                {
                    // Skips the cleanup when the local copy has no ID or when the server's task ID
                    // already exists locally; only otherwise is the server result handed on and
                    // the local copy removed.
                    if(newTask?.taskID.isNullOrEmpty() or (getTaskDao().getTask(prjID,taskWithSequence?.taskID!!) != null))
                        return@with
                   successResponse.invoke(taskWithSequence)
                   getTaskDao().removeTask(newTask?.taskID?:"")
                }
            }
        }, errorBlock = {
            with(switAppDataBase.getTaskDao())
            {
                oldTaskBackup?.let {
                    insert(it)
                }
            }
        })
    }

    @SuppressLint("CheckResult")
    fun updateDueTime(taskID: String, dueTime: DueTime, updateFlag: String, callback: (ResultState<Unit>) -> Unit) {
       requestAsync({
            updateDueTime(taskID, dueTime, updateFlag)
        }, success = {
            callback.invoke(ResultSuccess(Unit))
        }, errorBlock = {
            callback.invoke(ResultError(it))
        })
    }
}
