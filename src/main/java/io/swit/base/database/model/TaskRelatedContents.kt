/*
 * A Gson-mapped, Parcelable record of content shared into a task, whose refData path supplies the
 * ids used when it is converted into a Chat, Idea or RelatedMessage. Direct-message content ("dm")
 * takes its ids from a different pair of path fields than other content. For chats, the type of
 * the first attachment decides which single attachment list gets filled.
 */
package io.swit.base.database.model

import android.os.Parcelable
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import io.swit.base.abstracts.BaseRepo
import converter.DatabaseTypeConst
import app.database.converter.TypeTokens
import kotlinx.parcelize.Parcelize
import java.util.Date

@Suppress("SpellCheckingInspection")
@Parcelize
data class TaskRelatedContents(
    @SerializedName("attachment_id") val attachmentID: String = "",
    @SerializedName("attachments") var attachments: List<RoomShareAttachments>? = null,
    @JsonAdapter(BaseRepo.JsonObjectDeserializer::class)
    @SerializedName("body_blockskit") var rich: String? = "",
    @SerializedName("body_text") var body: String = "",
    @SerializedName("created") var created: Date? = null,
    @SerializedName("is_outcome") var isOutcome: Boolean = false,
    @SerializedName("provider") var provider: String? = null,
    @SerializedName("room_name") val roomName: String = "",
    @SerializedName("swit_link") var refData: RefData = RefData(),
    @SerializedName("type") val type: String = "",
    @SerializedName("user_id") val userID: String = "",
    @SerializedName("ws_name") val wsName: String = ""
) : Parcelable {

    /**
     * Null or empty input returns an empty list without calling Gson; anything else is parsed as a
     * JSON array of Asset by the shared Gson instance.
     */
    fun assets(values: String? = ""): List<Asset> {
        if (values.isNullOrEmpty()) return listOf()
        return DatabaseTypeConst.gson.fromJson(values, DatabaseTypeConst.typeAssetList)
    }

    // Always yields a single backlog, filled from the first shared task when there is one
    fun task(values: String? = ""): List<Backlog> {
        // A null parse result falls back to an empty list, so only the first shared task, if any,
        // is ever read.
        val tempList =
            (DatabaseTypeConst.gson.fromJson(values, TypeTokens.sharedTaskAttachmentListType) as List<SharedTaskAttachment>?) ?: listOf()
        val backlogs = mutableListOf<Backlog>()
        val backlog = Backlog()
        if (tempList.isNotEmpty()) {
            val item = tempList[0]
            backlog.apply {
                logTitle = item.title
                // Each id falls back to "" when the link or its path is missing, so the backlog
                // never holds a null id.
                logID = item.switLink?.path?.taskID ?: ""
                prjID = item.switLink?.path?.prjID ?: ""
                wsID = item.switLink?.path?.wsID ?: ""
                assignees = item.assignees
                prjName = item.roomName
                step = item.status
            }
        }
        backlogs.add(backlog)
        return backlogs.toList()
    }

    /**
     * This is a member extension, so it can only be called where a TaskRelatedContents is the
     * dispatch receiver, such as inside this class or a with/apply block.
     */
    fun TaskRelatedContents.toChat(): Chat {
        // The chat's content type comes from the first attachment only and is "" when there are no
        // attachments, which leaves all four lists below empty.
        val contentType =
            if (this.attachments?.isNotEmpty() == true) this.attachments?.firstOrNull()?.attachmentType ?: ""
            else ""
        // For example, refData.type "dm" gives msgID = path.contentsID and chID = path.roomID; any
        // other type gives path.msgID and path.chID.
        val chatID =
            if (this.refData.type == "dm") this.refData.path.contentsID else this.refData.path.msgID
        val bodyRoomName = this.roomName
        val bodyWsName = this.wsName
        val chID =
            if (this.refData.type == "dm") this.refData.path.roomID else this.refData.path.chID
        val wsID = this.refData.path.wsID
        val isOutComes = this.isOutcome
        val created = this.created
        val rich = this.rich ?: ""
        val body = this.body
        val userID = this.userID
        val type = this.refData.type

        // At most one of these four lists is filled from the first attachment: contentType "mail"
        // fills only mails, and the other three stay empty.
        val assets =
            if (contentType.isNotEmpty() && contentType == "asset") this.attachments?.firstOrNull()?.assets()
            else listOf()

        val approval =
            if (contentType.isNotEmpty() && contentType == "approval") this.attachments?.firstOrNull()?.approval()
            else listOf()

        val mail =
            if (contentType.isNotEmpty() && contentType == "mail") this.attachments?.firstOrNull()?.mail()
            else listOf()

        val task =
            if (contentType.isNotEmpty() && contentType == "task") this.attachments?.firstOrNull()?.task()
            else listOf()
        // contType is taken from the link type, not from the attachment type.
        return Chat(
            msgID = chatID,
            chID = chID,
            userID = userID,
            contType = type,
            body = body,
            rich = rich,
            chatAssets = assets,
            approvals = approval,
            mails = mail,
            backlogs = task,
            chName = bodyRoomName,
            wsName = bodyWsName,
            wsID = wsID,
            isOutcome = isOutComes,
            created = created
        )
    }

    /**
     * Unlike toChat, there is no "dm" branch here: the idea always uses path.msgID and path.chID,
     * and no attachments are carried over.
     */
    fun TaskRelatedContents.toIdea(): Idea {
        val ideaID = this.refData.path.msgID
        val parentID = this.refData.path.chID
        val wsID = this.refData.path.wsID
        val created = this.created
        val rich = this.rich ?: ""
        val body = this.body
        val userID = this.userID
        val type = this.refData.type
        return Idea(
            msgID = ideaID,
            rich = rich,
            body = body,
            chID = parentID,
            contType = type,
            wsID = wsID,
            userID = userID,
            created = created
        )
    }

    /**
     * The ids passed in by the caller are copied as they are, and the chat-id and channel-id
     * selection follows the same "dm" rule as toChat.
     */
    fun TaskRelatedContents.toRelatedMessage(
        sharedID: String,
        logId: String,
        prjID: String
    ): RelatedMessage {
        val chatID =
            if (this.refData.type == "dm") this.refData.path.contentsID else this.refData.path.msgID
        val bodyRoomName = this.roomName
        val bodyWsName = this.wsName
        val userID = this.userID
        // The only backlog carries just the project id; its other fields keep Backlog's defaults.
        val backlogs = arrayListOf(Backlog(prjID = prjID))
        val type = this.refData.type
        val chID =
            if (this.refData.type == "dm") this.refData.path.roomID else this.refData.path.chID
        val wsID = this.refData.path.wsID
        // logId is stored as taskID, while the chosen chat id goes into the field named magID.
        return RelatedMessage(
            sharedID = sharedID,
            magID = chatID,
            taskID = logId,
            sharedUserID = userID,
            contType = type,
            backlogs = backlogs,
            chName = bodyRoomName,
            wsName = bodyWsName,
            chID = chID,
            wsID = wsID
        )
    }
}
