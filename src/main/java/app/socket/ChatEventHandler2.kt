/*
 * Turns incoming socket events into local updates. Each event's JSON is reduced to a single "data"
 * object and, depending on the event name, handed to the channel, chat or comment view model.
 * Message and comment payloads are first deserialized with Gson into Chat or Comment models, while
 * reactions and pins are applied from individual fields. A new message from another user in the
 * channel or notification view currently shown also sends a local "MESSAGE" broadcast. Setting
 * suppressCreate stops new messages from being stored.
 */
package app.socket

import extensions.createJsonObject
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import io.socket.emitter.Emitter

import android.content.Intent
import androidx.core.os.bundleOf
import app.database.converter.TypeTokens
import io.swit.SwitApplication
import io.swit.base.consts.Const
import io.swit.base.database.model.Chat
import io.swit.base.database.model.Comment
import io.swit.base.database.model.User
import io.swit.viewmodels.ChannelViewModel
import io.swit.viewmodels.ChatViewModel
import io.swit.viewmodels.CommentViewModel
import io.swit.viewmodels.ViewFlowViewModel
import org.json.JSONObject

/**
 * Handles chat-related socket events.
 */
class ChatEventHandler2(
    private val viewFlowModel: ViewFlowViewModel,
    private val channelModel: ChannelViewModel,
    private val chatModel: ChatViewModel,
    private val commentModel: CommentViewModel
) : BaseSocketHandler(), Emitter.Listener {

    /** When true, "createMsg" events are ignored. */
    var suppressCreate: Boolean = false

    override fun onEvent(event: String?, json: JSONObject) {
        // The base handler receives the raw json before the payload is extracted here.
        super.onEvent(event, json)
        // "data" may be an object or an array, and only the first array element is used. For
        // example, {"data":[{"msg_id":"a"},{"msg_id":"b"}]} gives msgID "a". A missing or
        // non-object value falls back to an empty JSONObject, so the later optString reads return
        // "" instead of throwing.
        val data = if (json.has("data")) {
            json.optJSONObject("data") ?: json.optJSONArray("data")?.optJSONObject(0) ?: JSONObject()
        } else {
            JSONObject()
        }
        // This is read once for every branch and is an empty string when the payload has no
        // msg_id.
        val msgID = data.optString("msg_id")
        when (event) {
            "init" -> {
                // An init event without channel_info is ignored.
                val channelInfo = data.optJSONObject("channel_info") ?: return
                channelModel.updateChannel(channelInfo, true)
            }
            "createMsg" -> {
                if (suppressCreate) return
                val item = TypeTokens.gson.fromJson(data.toString(), Chat::class.java) as Chat
                // Null attachments are passed as an empty string so parseAttribute always gets a
                // string.
                Chat.parseAttribute(item.attachments ?: "", item)

                // Only the first message's rich text is inspected. It must be valid JSON, because
                // the JSONObject constructor throws otherwise.
                if (item.messages?.isNotEmpty() == true && item.messages?.get(0)?.rich?.isNotEmpty() == true) {
                    val richContent = item.messages?.get(0)?.rich ?: ""
                    val jsonObject = JSONObject(richContent)
                    val type = jsonObject.opt("type")
                    if (jsonObject.has("blocks_info")) {
                        val blocksInfo = jsonObject.getJSONObject("blocks_info")
                        val appsID = blocksInfo.opt("apps_id")
                        // The type is forced to "blocks" only when the rich type is "blocks" and
                        // apps_id is gmail, outlook or imap. For example, type "blocks" with
                        // apps_id "slack" leaves blockkitType unchanged.
                        if (type == "blocks" && listOf("gmail", "outlook", "imap").contains(appsID)) {
                            item.messages?.get(0)?.blockkitType = "blocks"
                        }
                    }
                }

                // The message is stored before the page check, so it is saved whether or not its
                // channel is on screen.
                chatModel.addChatDB(item)
                // A match against either the channel flow or the notification flow counts as being
                // on the page.
                val isChannelPage = item.chID == viewFlowModel.channelViewFlow.value?.chID
                        || item.chID == viewFlowModel.notificationViewFlow.value?.chID
                // Messages sent by the current user never trigger the broadcast.
                if (item.userID != User.currentUserID && isChannelPage) {
                    val intent = Intent("MESSAGE")
                    // Receivers read a Bundle under "data" whose "type" is the event name, here
                    // "createMsg".
                    intent.putExtra("data", bundleOf("type" to event))
                    LocalBroadcastManager.getInstance(SwitApplication.appContextHelper.getAppContext()).sendBroadcast(intent)
                }
            }
            "deleteMsg" -> {
                val item = TypeTokens.gson.fromJson(data.toString(), Chat::class.java) as Chat
                Chat.parseAttribute(item.attachments ?: "", item)
                // The payload goes through the same parsing as creation so deletion works with a
                // fully populated Chat.
                chatModel.deleteChatDB(item)
            }
            "updateMsg" -> {
                val item = TypeTokens.gson.fromJson(data.toString(), Chat::class.java) as Chat
                Chat.parseAttribute(item.attachments ?: "", item)
                // The raw data is passed alongside the parsed item.
                chatModel.updateChatDB(item, data)
            }
            "createMsgCmt" -> {
                val item = TypeTokens.gson.fromJson(data.toString(), Comment::class.java) as Comment
                // Mention-failure notices don't increase the comment count.
                if (!Const.CHAT.SYSTEM.MENTION_FAIL.contains(item.notiJson.notiCode)) {
                    chatModel.addChatCommentCountDB(msgID)
                }
                commentModel.createComment(item)
            }
            "createMsgCmtReaction" -> {
                // Comment reactions are keyed by their own comment and message IDs from the
                // COMMENT keys, not by the top-level msgID.
                val cmtID = data.optString(Const.KEY.COMMENT.CMT_ID)
                val cmtMsgID = data.optString(Const.KEY.COMMENT.MSG_ID)
                val userID = data.optString(Const.KEY.COMMENT.USER_ID)
                val value = data.optString(Const.KEY.COMMENT.VALUE)
                commentModel.addReaction(cmtID, cmtMsgID, userID, value)
            }
            "deleteMsgCmtReaction" -> {
                val cmtID = data.optString(Const.KEY.COMMENT.CMT_ID)
                val cmtMsgID = data.optString(Const.KEY.COMMENT.MSG_ID)
                val userID = data.optString(Const.KEY.COMMENT.USER_ID)
                val value = data.optString(Const.KEY.COMMENT.VALUE)
                commentModel.deleteReaction(cmtID, cmtMsgID, userID, value)
            }
            "deleteMsgCmt" -> {
                val item = TypeTokens.gson.fromJson(data.toString(), Comment::class.java) as Comment
                // Mention-failure notices are removed without lowering the message's comment count,
                // mirroring creation where they are not counted.
                if (item.type != "sys" || !Const.CHAT.SYSTEM.MENTION_FAIL.contains(item.notiJson.notiCode)) {
                    chatModel.deleteChatCommentCountDB(msgID)
                }
                commentModel.deleteComment(item)
            }
            "updateMsgCmt" -> {
                val item = TypeTokens.gson.fromJson(data.toString(), Comment::class.java) as Comment
                commentModel.updateComment(item)
            }
            "createMsgPin" -> {
                val pinID = data.optString("pin_id")
                // The pin is attached to the message named by msg_id.
                chatModel.addPinChatDB(msgID, pinID)
            }
            "deleteMsgPin" -> {
                // Unpinning needs only the message ID.
                chatModel.deletePinChatDB(msgID)
            }
            "createMsgReaction" -> {
                // Message reactions use the CHAT keys together with the shared msgID.
                val userID = data.optString(Const.KEY.CHAT.USER_ID)
                val value = data.optString(Const.KEY.CHAT.VALUE)
                chatModel.addReactionDB(msgID, userID, value)
            }
            "deleteMsgReaction" -> {
                val userID = data.optString(Const.KEY.CHAT.USER_ID)
                val value = data.optString(Const.KEY.CHAT.VALUE)
                chatModel.deleteReactionDB(msgID, userID, value)
            }
            "authChange", "msgAssetDelete" -> {
                // No local handling.
            }
        }
    }

    /** Registered as a socket listener, the event's first argument is dispatched as JSON. */
    override fun call(vararg args: Any?) {
        // All listener arguments go to createJsonObject, and the resulting JSON is routed through
        // dispatch.
        dispatch(createJsonObject(args))
    }
}
