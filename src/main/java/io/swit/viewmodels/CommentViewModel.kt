/*
 * Connects the comment screens to CommentRepo: it loads comment lists, sends, edits and deletes
 * comments, and manages reactions and local preview comments. Most actions launch a coroutine on
 * Dispatchers.IO in viewModelScope and return at once, so the repository does the work and reports
 * back through callbacks, LiveData or the shared error flow. isWorkSpaceViewFlow picks between
 * workspace calls and approval or channel calls. In the channel case, the channel ID is read from
 * objMutableLiveData, which the list template holds. A preview comment can be inserted locally
 * before the real comment is sent.
 */
package io.swit.viewmodels
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.di.ViewModelListTemplate
import io.swit.base.database.model.Asset
import io.swit.base.database.model.Comment
import io.swit.base.database.model.CommentAttachment
import io.swit.base.database.model.CommentRepo
import io.swit.base.database.model.ContentBody
import io.swit.base.database.model.ContentNormalBody
import io.swit.base.database.model.ContentUpdateBody
import io.swit.base.database.model.Properties
import io.swit.base.database.model.ResultState
import io.swit.base.database.model.User
import io.swit.base.database.model.UserComment
import io.swit.utils.files.FileUtils
import app.dialog.JobRegistry
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject
import org.apache.commons.lang3.StringUtils
import java.io.File
import java.util.Date

class CommentViewModel(private val commentRepo: CommentRepo) :
    ViewModelListTemplate<UserComment, CommentData>() {

    /**
     * Starts false and is posted from the repository callbacks in loadRemote, except for approval
     * loads, which pass no callback.
     */
    var isTaskCommentLoad = MutableLiveData<Boolean>(false)
    var isSendComment = MutableLiveData<Boolean>(false)
    val commentEditingObserver = MutableLiveData<EditingCommentData>()
    /**
     * An empty string means no target is set; the accessors below read and clear it.
     */
    internal var commentTargetID = ""
    var isSendTaskComment = false
    var isScrollToEndPosition = false
    /**
     * Defaults to true, so workspace repository calls are used until a caller switches this to the
     * approval/channel path.
     */
    var isWorkSpaceViewFlow = true

    /**
     * Exposes the repository's error flow as a read-only SharedFlow, so the view model cannot emit
     * into it.
     */
    override var errorHandlerLiveData: SharedFlow<ResultState<Any>> =
        commentRepo.errorHandlerLiveData.asSharedFlow()

    fun setCommentToFailed(cmtID: String) {
        viewModelScope.launch(Dispatchers.IO) {
            commentRepo.setCommentToFailed(cmtID)
        }
    }

    fun setCommentToPending(cmtID: String) {
        viewModelScope.launch(Dispatchers.IO) {
            commentRepo.setCommentToPending(cmtID)
        }
    }

    /**
     * Pending comments for the parent are deleted before the list is observed. Each emission is
     * wrapped in ResultState.onSuccess, so this path never produces an error state.
     */
    override suspend fun loadLocal(obj: CommentData): LiveData<ResultState<List<UserComment>>> {
        commentRepo.deletePendingCmt(obj.parentID)

        return commentRepo.getAllCommentList(obj.parentID).map { ResultState.onSuccess(it) }
    }

    /**
     * lastItem is null on the first load; otherwise its comment is handed to the repository as the
     * last one already loaded. Routing: the workspace flow uses getComments; otherwise type
     * "approval" uses getApprovalComments, and any other type uses channel comments keyed by
     * viewFlowEntity.chID.
     */
    override fun loadRemote(obj: CommentData, lastItem: UserComment?) {
        viewModelScope.launch(Dispatchers.IO) {
            if (isWorkSpaceViewFlow) {
                commentRepo.getComments(obj.parentID, lastItem?.comment) {
                    isTaskCommentLoad.postValue(it)
                }
            } else {
                if (obj.type == "approval") {
                    commentRepo.getApprovalComments(obj.parentID, lastItem?.comment)
                } else {
                    StringBuilder("orin Noti getValviDexComments obj:").append(obj).append(' ')
                    commentRepo.getValviDexComments(
                        obj.viewFlowEntity.chID,
                        obj.parentID,
                        lastItem?.comment
                    ) {
                        isTaskCommentLoad.postValue(it)
                    }

                }
            }
        }
    }

    /**
     * The workspace check comes first, so in that flow approvalID is ignored. Outside it, a
     * non-empty approvalID selects the approval delete, and an empty one selects the channel
     * delete.
     */
    fun deleteComment(cmtID: String, approvalID: String = "", isOnlyLocal: Boolean = false) {
        viewModelScope.launch(Dispatchers.IO) {
            if (isWorkSpaceViewFlow) {
                commentRepo.requestDeleteComment(cmtID, isOnlyLocal)
            } else if (approvalID.isNotEmpty()) {
                commentRepo.requestDeleteApprovalComment(cmtID, approvalID, isOnlyLocal)
            } else {
                // This requires objMutableLiveData.value to be non-null, or the !! throws
                // NullPointerException. A null chID is sent as "".
                commentRepo.deleteValviDexComment(
                    ContentNormalBody(objMutableLiveData.value!!.viewFlowEntity.chID ?: "", cmtID),
                    isOnlyLocal
                )
            }
        }
    }

    fun deleteComment(comment: Comment, prjID: String = "", taskID: String = "") {
        viewModelScope.launch(Dispatchers.IO) {
            commentRepo.deleteComment(comment, prjID, taskID)
        }
    }

    fun updateComment(comment: Comment, isDM: Boolean = false) {
        viewModelScope.launch(Dispatchers.IO) {
            commentRepo.updateComment(comment, isDM)
        }
    }

    /**
     * A null cmtID returns before any coroutine starts. action receives the stored comment and
     * returns the version to save.
     */
    fun updateComment(cmtID: String?, action: (Comment) -> Comment) {
        cmtID ?: return
        viewModelScope.launch(Dispatchers.IO) {
            commentRepo.updateComment(cmtID, action)
        }
    }

    fun createComment(comment: Comment, prjID: String = "", taskID: String = "") {
        viewModelScope.launch(Dispatchers.IO) {
            commentRepo.createComment(comment, prjID, taskID)
        }
    }

    /**
     * Runs in the caller's coroutine rather than launching its own; insertAssetPreviewComment
     * calls it from its IO job.
     */
    suspend fun createPreviewComment(comment: Comment) {
        commentRepo.createPreviewComment(comment)
    }

    fun addReaction(cmtID: String, msgID: String, userID: String, value: String) {
        viewModelScope.launch(Dispatchers.IO) {
            commentRepo.addReaction(cmtID, msgID, userID, value)
        }
    }

    fun deleteReaction(cmtID: String, msgID: String, userID: String, value: String) {
        viewModelScope.launch(Dispatchers.IO) {
            commentRepo.deleteReaction(cmtID, msgID, userID, value)
        }
    }

    fun inviteMention(comment: Comment, inviteConfirm: Boolean) {
        // viewModelScope without a dispatcher runs on the main dispatcher, so the JSON parsing
        // happens there; only getUrl is delegated.
        viewModelScope.launch {
            // inviteConfirm picks the "api1" entry over "api2". A missing object or url yields "",
            // which is still passed to getUrl. The JSONObject constructor throws JSONException if
            // notiData is not valid JSON.
            val url: String = if (inviteConfirm) {
                JSONObject(comment.notiJson.notiData).optJSONObject("api1")?.optString("url") ?: ""
            } else {
                JSONObject(comment.notiJson.notiData).optJSONObject("api2")?.optString("url") ?: ""
            }
            commentRepo.getUrl(url)
        }
    }

    /**
     * Plain setter, getter and reset for commentTargetID; clearing sets it back to the empty "no
     * target" value.
     */
    fun setCommentTargetID(commentTargetID: String) {
        this.commentTargetID = commentTargetID
    }

    fun getCommentTargetID(): String {
        return commentTargetID;
    }

    fun clearCommentTargetID() {
        commentTargetID = "";
    }

    suspend fun getByCmtID(cmtID: String): Comment? {
        return commentRepo.getByCmtID(cmtID)
    }

    fun deleteCommentByID(cmtID: String) {
        viewModelScope.launch(Dispatchers.IO) {
            commentRepo.deleteComment(cmtID)
        }
    }

    /**
     * The assets list is only forwarded in the workspace flow; the approval and channel edits send
     * content alone. callback is a suspend function, called by the repository.
     */
    fun editComment(
        cmtID: String,
        content: String,
        approvalID: String = "",
        assets: List<String>? = null,
        callback: suspend (ResultState<Any>) -> Unit
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            if (isWorkSpaceViewFlow) {
                commentRepo.editComment(cmtID, content, assets, callback)
            } else {
                if (approvalID.isNotEmpty()) {
                    commentRepo.editApprovalComment(
                        cmtID,
                        approvalID,
                        content,
                        callback
                    )
                } else {
                    // Like the channel delete, this dereferences objMutableLiveData.value with !!,
                    // so it needs a loaded object. The body is tagged "json_string".
                    commentRepo.editValviDexComment(
                        ContentUpdateBody(
                            content, "json_string", objMutableLiveData.value!!.viewFlowEntity.chID ?: "", cmtID
                        ), callback
                    )
                }
            }
        }
    }

    /**
     * The liveData builder mirrors the repository's LiveData through emitSource only while the
     * result has active observers.
     */
    fun getCommentByID(cmtID: String): LiveData<Comment> = liveData {
        emitSource(commentRepo.getCommentByID(cmtID))
    }

    fun deleteFailComment(parentID: String) {
        viewModelScope.launch {
            commentRepo.deleteFailComment(parentID)
        }
    }

    /**
     * Returns the Comment at once, while the insert runs later on IO, so the caller may use it
     * before it is stored. It is built with state 2, the current user and the current time. The
     * job is registered under uuid plus "localInsert"; for example, uuid "abc" gives the key
     * "abclocalInsert".
     */
    fun insertAssetPreviewComment(
        uuid: String,
        message: String,
        parentID: String,
        assets: List<CommentAttachment> = emptyList()
    ): Comment {
        val assetList = generateAssetList(assets)

        val tmpComment = Comment(
            cmtID = uuid,
            type = "chatCmt",
            rich = message,
            parentID = parentID,
            userID = User.getCurrentUserID(),
            cmtAssets = assetList,
            created = Date(),
            state = 2
        )

        viewModelScope.launch(Dispatchers.IO) {
            JobRegistry.registerJob(uuid + "localInsert", this)
            createPreviewComment(tmpComment)
        }
        return tmpComment
    }

    @Synchronized
    private fun generateAssetList(filePaths: List<CommentAttachment>): List<Asset> {
        val uris = filePaths.map { it.uri }
        val files = uris.map { File(it.path) }
        val assets: MutableList<Asset> = mutableListOf()
        files.forEach { file ->
            val mimeType = FileUtils.getMimeType(file.absolutePath)
            // images, videos and PDFs use the local file as thumbnail
            val thumbnail = if (StringUtils.contains(mimeType, "image") ||
                StringUtils.contains(mimeType, "video") ||
                StringUtils.contains(mimeType, "pdf")
            ) file.absolutePath else ""

            val asset = Asset(
                "",
                fileMime = mimeType,
                fileName = file.name,
                thumbnail = thumbnail,
                fileSize = file.length().toString()
            ).apply {
                //convert to uri started with file
                localUri = file.toURI().toString()
            }
            synchronized(assets) {
                assets += asset
            }
        }

        return assets
    }

    /**
     * Every send registers its job as "sendCmt". In the workspace flow, only "task", "idea" and
     * "chat" reach the repository; any other type makes no call and never invokes callback.
     * Outside it, "approvalCmt" goes to the approval send, and every other type, including the
     * default "idea", becomes a channel content comment.
     */
    fun sendComment(
        clientID: String,
        content: String,
        msgID: String,
        assets: List<String>? = null,
        type: String = "idea",
        chID: String = "",
        callback: (ResultState<Any>) -> Unit
    ) {

        viewModelScope.launch(Dispatchers.IO) {
            JobRegistry.registerJob("sendCmt", this)

            if (isWorkSpaceViewFlow) {

                when (type) {
                    "task" ->
                        commentRepo.sendTaskComment(
                            clientID,
                            content,
                            msgID,
                            assets,
                            callback
                        )
                    "idea" ->
                        commentRepo.sendIdeaComment(
                            clientID,
                            content,
                            msgID,
                            assets,
                            callback
                        )
                    "chat" ->
                        commentRepo.sendChatComment(
                            clientID,
                            content,
                            msgID,
                            assets,
                            callback
                        )
                }
            } else {
                if (type == "approvalCmt") {
                    commentRepo.sendApprovalComment(
                        clientID,
                        content,
                        msgID,
                        assets,
                        callback
                    )
                } else {
                    // The chID argument is used only when the observed object, its viewFlowEntity
                    // or that entity's chID is null. A loaded channel ID therefore takes
                    // precedence over the caller's value.
                    val flowChID =
                        objMutableLiveData.value?.viewFlowEntity?.chID
                            ?: chID
                    // Content is tagged "json_string", and the client ID travels inside Properties
                    // with its flag set to false.
                    commentRepo.sendContentComment(
                        ContentBody(
                            flowChID,
                            content,
                            "json_string",
                            msgID,
                            Properties(clientID, false),
                            assets
                        ),
                        callback
                    )
                }
            }
        }
    }
}
