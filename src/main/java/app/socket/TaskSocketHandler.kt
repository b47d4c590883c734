/*
 * Routes real-time socket events about tasks, board columns, statuses, custom fields, check lists,
 * mentions and comments into the matching view models. onEvent first lets the base handler see the
 * raw event, then unwraps the "data" payload into a single JSONObject and dispatches on the event
 * name. Most branches parse that object with TypeTokens.baseRepo into a model and pass it on.
 * forEachColumn is shared by the column add and delete events. Mention invites are sent out as a
 * local broadcast rather than written to a view model.
 */
package app.socket

import com.google.gson.reflect.TypeToken
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import android.content.Intent
import androidx.core.os.bundleOf
import app.database.converter.TypeTokens
import app.dialog.JobRegistry
import io.swit.SwitApplication
import io.swit.base.consts.Const
import io.swit.base.database.model.AddedStatus
import io.swit.base.database.model.Comment
import io.swit.base.database.model.DeletedStatus
import io.swit.base.database.model.Task
import io.swit.base.database.model.TaskColumn
import io.swit.base.database.model.TaskColumnSort
import io.swit.base.database.model.TaskCustomFieldMoveOrderInfo
import io.swit.base.database.model.TaskCustomFieldSocketAddBody
import io.swit.base.database.model.TaskStatus
import io.swit.base.database.model.TaskStatusSocketBulkMoveBody
import io.swit.base.database.model.TaskStatusSocketMoveBody
import io.swit.viewmodels.AccountUserViewModel
import io.swit.viewmodels.CommentViewModel
import io.swit.viewmodels.InviteData
import io.swit.viewmodels.TaskDetailCheckListViewModel
import io.swit.viewmodels.TaskViewModel
import io.swit.viewmodels.UserViewModel
import io.swit.viewmodels.ViewFlowViewModel
import org.json.JSONArray
import org.json.JSONObject
import org.koin.core.Koin
import org.koin.core.context.GlobalContext
import org.koin.core.component.KoinComponent

/**
 * Handles socket events related to tasks, columns, statuses, custom fields, check lists and comments.
 */
class TaskSocketHandler(
    private val viewFlowViewModel: ViewFlowViewModel,
    userViewModel: UserViewModel,
    private val checkListViewModel: TaskDetailCheckListViewModel,
    private val taskViewModel: TaskViewModel,
    private val commentViewModel: CommentViewModel
) : BaseSocketHandler(null), KoinComponent {

    /**
     * Parses every element of the "columns" array into a TaskColumn and hands each one to action
     * in array order. getJSONArray throws JSONException when "columns" is absent, so callers need
     * that key. The project ID comes from the outer payload, not from the column object. The
     * column type is derived from the column's own "view_mode" through
     * Const.COLUMN.TYPE.getFullType.
     */
    private fun forEachColumn(data: JSONObject, action: (TaskColumn) -> Unit) {
        val columnsEvent = data.getJSONArray("columns")
        for (i in 0 until columnsEvent.length()) {
            val columnData = columnsEvent.getJSONObject(i)
            val column = (TypeTokens.baseRepo.fromJson(columnData.toString(), TaskColumn::class.java))
            column.prjID = data.optString("prj_id")
            val viewMode = columnData.optString("view_mode")
            column.type = Const.COLUMN.TYPE.getFullType(viewMode)
            action(column)
        }
    }

    /**
     * The base handler is called before any dispatch, so it sees every event, including names that
     * no branch below matches.
     */
    override fun onEvent(eventName: String?, rawData: JSONObject) {
        super.onEvent(eventName, rawData)
        
        // "data" may be an object or an array; for an array only the first element is used, so
        // {"data":[{"tasks":{}}]} yields {"tasks":{}}. A missing, null or non-object "data"
        // becomes an empty object, so optString lookups return their defaults.
        val data = if (rawData.has("data")) {
            rawData.optJSONObject("data") ?: rawData.optJSONArray("data")?.optJSONObject(0) ?: JSONObject()
        } else {
            JSONObject()
        }
        
        when (eventName) {
            "taskChange" -> {
                // Payloads without "tasks" are ignored. Either a single task object or an array
                // goes to the matching updateTasksDB overload; any other JSON type is skipped.
                if (!data.has("tasks")) return
                val tasks = data.get("tasks")
                if (tasks is JSONObject) {
                    taskViewModel.updateTasksDB(tasks)
                } else if (tasks is JSONArray) {
                    taskViewModel.updateTasksDB(tasks)
                }
            }
            "taskAdd" -> {
                val taskArrayType = object : TypeToken<ArrayList<Task>>() {}.type
                // A null parse result ends handling without adding anything.
                val tasks: ArrayList<Task> = TypeTokens.baseRepo.fromJson(data.get("tasks").toString(), taskArrayType) ?: return
                // The default "null" marks an absent col_id. The waiting list is chosen only for
                // "0" or an empty string: absent gives false, "0" gives true, "" gives true, "c1"
                // gives false.
                val colID = data.optString("col_id", "null")
                val addToWaitingList = (colID != "null" && (colID == "0" || colID.isEmpty()))
                taskViewModel.addTasksDB(tasks, addToWaitingList)
            }
            "taskMove" -> taskViewModel.moveTask(data)
            "taskDelete" -> {
                // An absent parent_id is passed as an empty string.
                taskViewModel.deleteTaskDB(
                    data.optString("prj_id"),
                    data.optString("log_id"),
                    data.optString("parent_id", "")
                )
            }
            "parentTaskChange", "grandParentTaskChange" -> {
                // Task payload may come under "backlogDetail" or "tasks"
                val taskMoveData: Any = if (data.has("backlogDetail")) {
                    // "backlogDetail" takes precedence over "tasks"; get throws JSONException if
                    // neither key exists.
                    data.get("backlogDetail")
                } else {
                    data.get("tasks")
                }

                // For an array only element 0 is applied. Its "subtask_list" is written first and
                // the parent task itself after it, in both branches.
                if (taskMoveData is JSONArray) {
                    val jsonTaskMoveData = taskMoveData
                    val subTasks = jsonTaskMoveData.getJSONObject(0).get("subtask_list")
                    
                    if (subTasks is JSONArray) {
                        taskViewModel.updateTasksDB(subTasks)
                    } else {
                        // Any subtask_list that is not an array is cast to JSONObject.
                        taskViewModel.updateTasksDB(subTasks as JSONObject)
                    }

                    taskViewModel.updateTasksDB(jsonTaskMoveData.getJSONObject(0))
                } else if (taskMoveData is JSONObject) {
                    val jsonTaskMoveData = taskMoveData
                    val subTasks = jsonTaskMoveData.get("subtask_list")
                    
                    if (subTasks is JSONArray) {
                        taskViewModel.updateTasksDB(subTasks)
                    } else {
                        taskViewModel.updateTasksDB(subTasks as JSONObject)
                    }

                    // Same order as the array branch: subtasks first, then the parent object.
                    taskViewModel.updateTasksDB(jsonTaskMoveData)
                }
            }
            "taskMoveMultiAssign" -> taskViewModel.moveMultiAssignee(data)
            "columnAdd" -> forEachColumn(data) { taskViewModel.addColumnDB(it) }
            "columnDelete" -> forEachColumn(data) { taskViewModel.deleteColumnDB(it) }
            "columnMove" -> {
                // Here "columns" holds plain column ID strings in their new order, not column
                // objects.
                val columnsData = data.getJSONArray("columns")
                val columnOrders = (0 until columnsData.length()).map { columnsData.getString(it) }
                // The sort row's ID is the project ID with "bucket" appended, so prj_id "p1" gives
                // "p1bucket", and "bucket" is also the sort type.
                val orderID = data.optString("prj_id") + "bucket"
                taskViewModel.updateColumnSort(TaskColumnSort(orderID, data.optString("prj_id"), "bucket", columnOrders))
            }
            "columnChange" -> {
                // The whole payload is parsed as one column. Unlike forEachColumn, prjID and type
                // are not filled in here.
                val column = (TypeTokens.baseRepo.fromJson(data.toString(), TaskColumn::class.java))
                taskViewModel.updateColumn(column)
            }
            "createTaskMentionInvite" -> {
                // Events without a mention block are ignored.
                val mentionData = data.optJSONObject("noti_data_mention") ?: return
                val usersLabel = ArrayList<String>()
                val usersID = mentionData.optJSONArray("users_id") ?: JSONArray()
                val usersIDLength = usersID.length()
                (0 until usersIDLength).map { '@' + AccountUserViewModel.findUser(usersID.get(it).toString().replace("@", "", false)).userName }.let { usersLabel.addAll(it) }
                // Returns only when "api1" is missing; if "api1" exists without "url", optString
                // gives an empty URL.
                val mentionUrl = mentionData.optJSONObject("api1")?.optString("url") ?: return
                // The view flow lookups and the broadcast run inside JobRegistry.runIoJobBlocking.
                JobRegistry.runIoJobBlocking {
                    val lastFlow = viewFlowViewModel.getNullableLastViewFlow(3)
                    val holderFlow = viewFlowViewModel.getNullableLastViewFlow(5)
                    val prjID = data.optString("prj_id")
                    // The invite goes out only when the event's project matches the project of
                    // either view flow fetched with 3 or 5. A null flow never matches a project
                    // ID.
                    if (prjID == lastFlow?.prjID || prjID == holderFlow?.prjID) {
                        val broadcastSender = LocalBroadcastManager.getInstance(SwitApplication.getInstance())
                        val intent = Intent("INVITE_TASK")
                        // Labels are joined with single spaces, so two users give "@name1 @name2";
                        // receivers read the InviteData under "invite_data" inside the "data"
                        // bundle extra.
                        intent.putExtra("data", bundleOf("invite_data" to InviteData(usersLabel.joinToString(" "), mentionUrl)))
                        broadcastSender.sendBroadcast(intent)
                    }
                }
            }
            "checkListAdd" -> checkListViewModel.insert(data)
            "checkListDelete" -> checkListViewModel.delete(data)
            "checkListChange" -> checkListViewModel.update(data)
            "status" -> {
                // Events without a project ID are ignored. The order, update and create arrays are
                // each passed as null when absent.
                val projID = data.optString("prj_id", "")
                if (projID.isEmpty()) return
                taskViewModel.updateStatusColumnSort(projID, data.optJSONArray("order"), data.optJSONArray("update"), data.optJSONArray("create"))
            }
            "statusMove" -> {
                val statusMove: TaskStatusSocketMoveBody = (TypeTokens.baseRepo.fromJson(data.toString(), TypeTokens.taskStatusSocketMoveBodyType))
                taskViewModel.moveStatus(statusMove)
            }
            "statusAdd" -> {
                val projID = data.optString("prj_id", "")
                if (projID.isEmpty()) return
                // Each added status becomes a "statuses" column whose project ID is set on both
                // the column and its converted status. It is placed through previousID.
                val statuses: List<AddedStatus> = TypeTokens.baseRepo.fromJson(data.optString("statuses", ""), TypeTokens.addedStatusListType)
                for (status in statuses) {
                    taskViewModel.addColumnDB(TaskColumn(status.statusID, status.statusName, emptyList(), projID, "statuses", "", status.toStatus().apply { this.prjID = projID }), status.previousID)
                }
            }
            "statusChange" -> {
                val projID = data.optString("prj_id", "")
                if (projID.isEmpty()) return
                // Same column building as statusAdd, but the project ID is set on the parsed
                // status object itself, which then updates the existing column.
                val statuses: List<TaskStatus> = TypeTokens.baseRepo.fromJson(data.optString("statuses", ""), TypeTokens.taskStatusListType)
                for (status in statuses) {
                    taskViewModel.updateColumn(TaskColumn(status.statusID, status.statusName, emptyList(), projID, "statuses", "", status.apply { this.prjID = projID }))
                }
            }
            "statusDelete" -> {
                val deletedProjID = data.optString("prj_id", "")
                if (deletedProjID.isEmpty()) return
                val statuses: List<DeletedStatus> = TypeTokens.baseRepo.fromJson(data.optString("statuses", ""), TypeTokens.deletedStatusListType)
                for (status in statuses) {
                    // With no alternative status the column is deleted with a null replacement.
                    if (status.alternativeStatus == null) {
                        taskViewModel.deleteColumnWithStatus(deletedProjID, status.statusID, null)
                    } else {
                        // The project ID is stamped on the alternative before the replacement
                        // column is built, so the column and its embedded status carry the same
                        // project.
                        status.alternativeStatus?.prjID = deletedProjID
                        taskViewModel.deleteColumnWithStatus(deletedProjID, status.statusID, TaskColumn(status.alternativeStatus!!.statusID, status.alternativeStatus!!.statusName, emptyList(), status.alternativeStatus!!.prjID, "statuses", "", status.alternativeStatus))
                    }
                }
            }
            "customFieldCopy", "customFieldAdd" -> {
                // Copy and add events share one body type and one handler.
                val customField: TaskCustomFieldSocketAddBody = TypeTokens.baseRepo.fromJson(data.toString(), TypeTokens.taskCustomFieldSocketAddBodyType)
                taskViewModel.addCustomField(customField)
            }
            "customFieldMove" -> {
                val customField: TaskCustomFieldMoveOrderInfo = TypeTokens.baseRepo.fromJson(data.toString(), TypeTokens.taskCustomFieldMoveOrderInfoType)
                taskViewModel.moveCustomField(customField)
            }
            "customFieldBulkMove" -> {
                // Bulk custom field moves are parsed with the status bulk-move body type.
                val bulkMoveCustomField: TaskStatusSocketBulkMoveBody = TypeTokens.baseRepo.fromJson(data.toString(), TypeTokens.taskStatusSocketBulkMoveBodyType)
                taskViewModel.bulkMove(bulkMoveCustomField)
            }
            "customFieldDelete" -> {
                // Deletion reuses the move-order body type, so one model shape serves both events.
                val customField: TaskCustomFieldMoveOrderInfo = TypeTokens.baseRepo.fromJson(data.toString(), TypeTokens.taskCustomFieldMoveOrderInfoType)
                taskViewModel.deleteCustomField(customField)
            }
            "createTaskCmt" -> {
                if (data.toString().isNotEmpty()) {
                    // The full payload is parsed as one Comment and handed to the comment view
                    // model.
                    val comment: Comment = (TypeTokens.baseRepo.fromJson(data.toString(), Comment::class.java))
                    commentViewModel.createComment(comment)
                }
            }
            "updateTaskCmt" -> {
                // Edits pass the whole parsed comment, not a diff.
                val comment: Comment = (TypeTokens.baseRepo.fromJson(data.toString(), Comment::class.java))
                commentViewModel.updateComment(comment)
            }
            "deleteTaskCmt" -> {
                // Deletion also parses the whole payload as a Comment.
                val comment: Comment = (TypeTokens.baseRepo.fromJson(data.toString(), Comment::class.java))
                commentViewModel.deleteComment(comment)
            }
        }
    }

    /**
     * Points this KoinComponent at the globally started Koin container, so injections resolve
     * against the app-wide definitions.
     */
    override fun getKoin(): Koin {
        return GlobalContext.get()
    }
}
