/*
 * Handles room socket events: as an Emitter listener it passes each event through
 * BaseSocketHandler's dispatch, and onEvent decodes the payload's "data" into room, content or
 * read models that it applies through the room list, chat and comment view models. Leaving the
 * room shown in the DM view sends a LEAVE_AND_DELETE broadcast, and new messages from others in
 * the shown DM or notification room send a ROOM broadcast. Unknown sub-types are dropped after the
 * base logging.
 */
package app.socket

import extensions.createJsonObject

import android.content.Intent
import androidx.core.os.bundleOf
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import io.swit.SwitApplication
import io.swit.base.database.model.Chat
import io.swit.base.database.model.Comment
import io.swit.base.database.model.DmRoom
import io.swit.base.database.model.RoomChat
import io.swit.base.database.model.RoomUpdate
import io.swit.base.database.model.User
import io.swit.viewmodels.ValviDexListViewModel
import io.swit.viewmodels.ChatViewModel
import io.swit.viewmodels.CommentViewModel
import io.swit.viewmodels.ViewFlowViewModel
import app.database.converter.TypeTokens.gson
import org.json.JSONObject

class RoomEventHandler(
    private val viewFlowViewModel: ViewFlowViewModel,
    private val valviDexListViewModel: ValviDexListViewModel,
    private val chatViewModel: ChatViewModel,
    private val commentViewModel: CommentViewModel,
) : BaseSocketHandler(null), io.socket.emitter.Emitter.Listener {

    /**
     * When true, "createContents" events are discarded while all other sub-types are still
     * applied.
     */
    private var ignoreIncoming = false

    override fun onEvent(subType: String?, jsonObject: JSONObject) {
        super.onEvent(subType, jsonObject)

        // "data" may be an object or an array; an array contributes only its first object, and
        // anything else becomes an empty JSONObject. For example,
        // [{"roomID":"r1"},{"roomID":"r2"}] is handled as {"roomID":"r1"}.
        var data = if (jsonObject.has("data")) {
            jsonObject.optJSONObject("data") ?: jsonObject.optJSONArray("data")?.optJSONObject(0) ?: JSONObject()
        } else {
            JSONObject()
        }
        when (subType) {
            "updateRoom", "starRoom", "unStarRoom" -> {
                valviDexListViewModel.updateRoom(gson.fromJson(data.toString(), DmRoom::class.java))
            }
            "createRoom" -> valviDexListViewModel.insertRoom(gson.fromJson(data.toString(), DmRoom::class.java))
            "leaveRoom" -> {
                val room = gson.fromJson(data.toString(), DmRoom::class.java) ?: return
                valviDexListViewModel.leaveRoom(room.roomID)

                // The broadcast is sent only when the left room is the one open in the DM view
                // flow, and it carries type "channel" with the room ID.
                if (room.roomID == viewFlowViewModel.dmViewFlow.value?.chID) {
                    val intent = Intent("LEAVE_AND_DELETE")
                    intent.putExtra("data", bundleOf("type" to "channel", "chID" to room.roomID))
                    LocalBroadcastManager.getInstance(SwitApplication.context).sendBroadcast(intent)
                }
            }

            "createContents" -> {
                if (ignoreIncoming) return
                data.toString().let {
                    gson.fromJson(it, RoomChat::class.java).apply {
                        // Top-level room messages go to the chat list; everything else is stored as a comment
                        if (contentsType != "cmt" && parentID == roomID) {
                            valviDexListViewModel.updateRoom(roomID, userID, created, it)
                            chatViewModel.addChatDB(Chat.toChat(this))
                            // Messages from the current user are stored but never broadcast;
                            // others broadcast only when their room is the one shown in the DM or
                            // notification view flow.
                            if (userID != User.currentUserID && (roomID == viewFlowViewModel.dmViewFlow.value?.chID || roomID == viewFlowViewModel.notificationViewFlow.value?.chID)) {
                                LocalBroadcastManager.getInstance(SwitApplication.context).sendBroadcast(
                                    Intent("ROOM").apply { putExtra("data", bundleOf("chID" to roomID)) }
                                )
                            }
                            // Returning here keeps a top-level message from also being saved as a
                            // comment.
                            return
                        }
                        commentViewModel.createComment(Comment.toComment(this))
                    }
                }
            }

            "updateContentsAttachment" -> {
                // Attachment updates split on contentsType the same way: "cmt" updates the stored
                // comment, and anything else updates the room list entry with the full data JSON
                // and the stored chat.
                gson.fromJson(data.toString(), RoomChat::class.java)?.let {
                    if (it.contentsType == "cmt") {
                        commentViewModel.updateComment(it.contentsID) { comment ->
                            Comment.parseCommentAttachment(it.roomAttachments ?: "", comment)
                            comment
                        }
                        return
                    }

                    valviDexListViewModel.updateContent(it.roomID, data.toString())
                    chatViewModel.updateChatDB(it.contentsID) { chat ->
                        Chat.parseAttribute(it.roomAttachments ?: "", chat)
                        chat
                    }
                }
            }

            "readRoom" -> {
                val roomModel = gson.fromJson(data.toString(), RoomUpdate::class.java)
                valviDexListViewModel.readRoom(roomModel.roomId)
            }

            else -> return
        }
    }

    fun setIgnoreIncoming(value: Boolean) {
        ignoreIncoming = value
    }

    /** Registered as a socket listener, the event's first argument is dispatched as JSON. */
    override fun call(vararg args: Any?) {
        dispatch(createJsonObject(args))
    }
}
