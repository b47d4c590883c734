/*
 * Applies server-pushed task events to local view models. A socket event reaches call, is turned
 * into a JSONObject and passed to dispatch of BaseSocketHandler; onEvent then runs the base
 * handling first and refreshes parentTaskId from the task shown in the view flow. It then selects
 * a branch by remote path, parses the payload with TypeTokens.baseRepo and forwards the result to
 * the comment, attachment or task view model. Paths without a branch get only the base handling.
 */
package app.socket

import extensions.createJsonObject
import io.socket.emitter.Emitter

import app.database.converter.TypeTokens
import io.swit.base.database.model.AttachedAssetAndMails
import io.swit.base.database.model.Attachments
import io.swit.base.database.model.Comment
import io.swit.base.database.model.Recurring
import io.swit.base.database.model.SwitBaseResult
import io.swit.base.database.model.Task
import io.swit.base.database.model.TaskCustomFieldSocketUpdateBody
import io.swit.viewmodels.AttachmentsViewModel
import io.swit.viewmodels.CommentViewModel
import io.swit.viewmodels.TaskViewModel
import io.swit.viewmodels.UserViewModel
import io.swit.viewmodels.ViewFlowViewModel
import org.json.JSONObject

class TaskSocketEventHandler(
    private val viewFlowModel: ViewFlowViewModel,
    userViewModel: UserViewModel,
    private val attachmentsModel: AttachmentsViewModel,
    private val taskModel: TaskViewModel,
    private val commentModel: CommentViewModel
) : BaseSocketHandler(null), Emitter.Listener {

    /**
     * Overwritten at the start of every onEvent; an empty value means no task is open in the view
     * flow, and the comment branches then keep the comment's parsed parent id.
     */
    private var parentTaskId: String = ""

    /**
     * Safely extracts the "data" field from a socket event.
     * The server may send "data" as a JSONObject or as a JSONArray, of which the first element is used.
     */
    private fun extractData(obj: JSONObject): JSONObject {
        if (!obj.has("data")) return JSONObject()
        val dataObj = obj.optJSONObject("data")
        if (dataObj != null) return dataObj
        val dataArray = obj.optJSONArray("data")
        if (dataArray != null) {
            // An empty array or a non-object first element yields an empty object, so the method
            // never returns null; for example {"data":[{"cmt_id":"x"}]} yields {"cmt_id":"x"}, and
            // callers reading missing keys get "".
            return dataArray.optJSONObject(0) ?: JSONObject()
        }
        return JSONObject()
    }

    override fun onEvent(remotePath: String?, obj: JSONObject) {
        super.onEvent(remotePath, obj)

        val entity = viewFlowModel.projectViewFlow.value
        // With no entity in the view flow, this resets to "" instead of keeping the previous
        // event's task id.
        parentTaskId = entity?.taskID ?: ""

        when (remotePath) {
            "createTaskDtlCmt" -> {
                try {
                    // The comment is parsed from the inner data object, while its project and task
                    // ids come from the same object; if parsing returns null the apply block is
                    // skipped, and any exception is only printed.
                    val comment = TypeTokens.baseRepo.fromJson(extractData(obj).toString(), Comment::class.java)
                    val data = extractData(obj)
                    val prjId: String = data.optString("prj_id")
                    val taskId: String = data.optString("task_id")
                    comment?.apply {
                        if (parentTaskId.isNotEmpty()) {
                            this.parentID = parentTaskId
                        }
                        commentModel.createComment(this, prjId, taskId)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            "deleteTaskDtlCmt" -> {
                try {
                    // Unlike creation, the whole event, including its wrapper, is parsed as
                    // SwitBaseResult<Comment>; the local obj below shadows the parameter and holds
                    // only the data object from which the ids are read; failures are swallowed
                    // silently.
                    val result =
                        TypeTokens.baseRepo.fromJson(obj.toString(), TypeTokens.switBaseResultCommentType) as SwitBaseResult<Comment>
                    val obj = extractData(obj)
                    val prjId: String = obj.optString("prj_id")
                    val taskId: String = obj.optString("task_id")
                    result.data?.apply {
                        commentModel.deleteComment(this, prjId, taskId)
                    }
                } catch (e: Exception) {
                }
            }
            "updateTaskDtlCmt" -> {
                try {
                    // Only the parsed comment is forwarded here; no project or task id is read for
                    // updates.
                    val response =
                        TypeTokens.baseRepo.fromJson(obj.toString(), TypeTokens.switBaseResultCommentType) as SwitBaseResult<Comment>
                    response.data?.apply {
                        // As with creation, the parent id is set only when a task is open in the
                        // view flow; otherwise its parsed parent id is kept.
                        if (parentTaskId.isNotEmpty()) {
                            this.parentID = parentTaskId
                        }
                        commentModel.updateComment(this)
                    }
                } catch (e: Exception) {
                }
            }
            "createTaskCmtReaction" -> {
                // This branch has no try block; missing keys become "" through optString, so the
                // model receives empty ids rather than an exception.
                val obj = extractData(obj)
                val cmtID: String = obj.optString("cmt_id")
                val msgID: String = obj.optString("msg_id")
                val userID: String = obj.optString("user_id")
                val reaction: String = obj.optString("value")
                commentModel.addReaction(cmtID, msgID, userID, reaction)
            }
            "deleteTaskCmtReaction" -> {
                val obj = extractData(obj)
                val cmtID: String = obj.optString("cmt_id")
                val msgID: String = obj.optString("msg_id")
                val userID: String = obj.optString("user_id")
                val reaction: String = obj.optString("value")
                commentModel.deleteReaction(cmtID, msgID, userID, reaction)
            }
            "CreateApprovalConvTask", "CreateContentsConvTask" -> {
                // A data array is parsed as a list of Attachments, and a single data object is
                // wrapped in a one-item list; data that is neither returns without any change.
                if (!obj.has("data")) return
                val dataArray = obj.optJSONArray("data")
                if (dataArray != null) {
                    val attachments = TypeTokens.baseRepo.fromJson(dataArray.toString(), TypeTokens.attachmentsListType) as List<Attachments>
                    attachmentsModel.createRelatedAttachments(attachments)
                } else {
                    val dataObj = obj.optJSONObject("data") ?: return
                    val attachment = TypeTokens.baseRepo.fromJson(dataObj.toString(), TypeTokens.attachmentsType) as Attachments
                    attachmentsModel.createRelatedAttachments(listOf(attachment))
                }
            }
            "DeleteApprovalConvTask", "DeleteContentsConvTask" -> {
                if (!obj.has("data")) return
                val data = extractData(obj)
                // Without a shared_id, nothing is deleted.
                val sharedId = data.optString("shared_id", "")
                if (sharedId.isNotEmpty()) {
                    attachmentsModel.deleteRelatedAttachment(sharedId)
                }
            }

            "taskChange" -> {
                if (!obj.has("data")) return
                val data = extractData(obj)
                // The task id comes from log_id; when that is absent, backlogDetail, read as a
                // JSON string, is parsed as a Task, so {"backlogDetail":{"taskID":"t1"}} gives
                // "t1" if the Task field maps to that key.
                var taskId: String = data.optString("log_id", "")
                if (taskId.isEmpty()) {
                    val taskData: String = data.optString("backlogDetail", "")
                    taskId = if (taskData.isNotEmpty()) {
                        val task = TypeTokens.baseRepo.fromJson(taskData, TypeTokens.taskType) as Task
                        task.taskID
                    } else {
                        ""
                    }
                }
                if (taskId.isNotEmpty()) {
                    // Attachments and followers are updated independently; each is skipped when
                    // its field is missing, but an empty follower array still passes an empty
                    // list.
                    val assets: String = data.optString("backlogStoreAssetList", "")
                    if (assets.isNotEmpty()) {
                        val attachedAssetAndMails =
                            TypeTokens.baseRepo.fromJson(assets, TypeTokens.attachedAssetAndMailsType) as AttachedAssetAndMails
                        attachmentsModel.changeAttachments(taskId, attachedAssetAndMails)
                    }

                    data.optJSONArray("backlogFollowList")?.let {
                        val followers = TypeTokens.baseRepo.fromJson(
                            it.toString(),
                            TypeTokens.stringListType
                        ) as List<String>
                        taskModel.updateFollowersInTask(taskId, followers)
                    }
                }
            }
            "recurringChange" -> {
                if (!obj.has("data")) return
                val data = extractData(obj)
                val taskId: String = data.optString("log_id", "")
                if (taskId.isNotEmpty()) {
                    // isNull is true both for a missing key and for JSON null, and in either case
                    // null is passed to the model.
                    val recurrings = if (data.isNull("recurring")) {
                        null
                    } else {
                        TypeTokens.baseRepo.fromJson(
                            data.optJSONObject("recurring").toString(),
                            Recurring::class.java
                        )
                    }
                    taskModel.updateTaskRecurringDB(taskId, recurrings)
                }
            }

            "UpdateTaskCustomFieldData" -> {
                // There is no has("data") check here: a missing data field is parsed from an empty
                // object, and parse errors are not caught.
                val data = extractData(obj)
                val taskSocketUpdateBody = TypeTokens.baseRepo.fromJson(
                    data.toString(),
                    TypeTokens.taskCustomFieldSocketUpdateBodyType
                ) as TaskCustomFieldSocketUpdateBody
                taskModel.updateOverviewCustomField(taskSocketUpdateBody)
            }
        }
    }


    /** Registered as a socket listener, the event's first argument is dispatched as JSON. */
    override fun call(vararg args: Any?) {
        dispatch(createJsonObject(args))
    }
}
