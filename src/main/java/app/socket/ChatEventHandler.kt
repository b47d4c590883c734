/*
 * Applies incoming chat socket events to local data, parsing each payload into a RoomChat and
 * passing it to the comment view model when its contentsType is "cmt", or to the chat view model
 * otherwise. The handler keeps one piece of mutable state, skipCreate, which only affects
 * "createContents". Events with names not listed in the when block are passed to the base handler
 * and otherwise ignored.
 */
package app.socket

import io.swit.base.database.model.Chat
import io.swit.base.database.model.Comment
import io.swit.base.database.model.RoomChat
import io.swit.viewmodels.ChatViewModel
import io.swit.viewmodels.CommentViewModel
import org.json.JSONObject
import app.database.converter.TypeTokens
import org.koin.core.Koin
import org.koin.core.context.GlobalContext
import org.koin.core.component.KoinComponent

class ChatEventHandler(
    private val chatViewModel: ChatViewModel,
    private val commentViewModel: CommentViewModel
) : BaseSocketHandler(), KoinComponent {

    /**
     * While true, "createContents" events are dropped entirely; reactions, updates and deletes are
     * still applied. It stays set until setSkipCreate(false) is called.
     */
    private var skipCreate: Boolean = false

    fun setSkipCreate(skip: Boolean) { skipCreate = skip }

    /**
     * Dependencies are resolved from the process-wide Koin context rather than a scoped one.
     */
    override fun getKoin(): Koin = GlobalContext.get()

    // Contents of type "cmt" are routed to comments, everything else to chat messages.
    override fun onEvent(event: String?, data: JSONObject) {
        super.onEvent(event, data)
        val d = data.readData()
        when (event) {
            "createContents" -> {
                // Returning here leaves onEvent, so a skipped create neither reaches the comment
                // view model nor the chat database.
                if (skipCreate) return
                TypeTokens.baseRepo.fromJson(d.toString(), RoomChat::class.java).let { roomChat ->
                    if (roomChat.contentsType == "cmt") commentViewModel.createComment(Comment.toComment(roomChat))
                    else chatViewModel.addChatDB(Chat.toChat(roomChat))
                }
            }
            "createContentsReaction" -> {
                TypeTokens.baseRepo.fromJson(d.toString(), RoomChat::class.java).let { roomChat ->
                    if (roomChat.contentsType == "cmt") commentViewModel.addReaction(roomChat.contentsID, roomChat.parentID, roomChat.userID, roomChat.value)
                    else chatViewModel.addReactionDB(roomChat.contentsID, roomChat.userID, roomChat.value)
                }
            }
            "deleteContentsReaction" -> {
                TypeTokens.baseRepo.fromJson(d.toString(), RoomChat::class.java).let { roomChat ->
                    if (roomChat.contentsType == "cmt") commentViewModel.deleteReaction(roomChat.contentsID, roomChat.parentID, roomChat.userID, roomChat.value)
                    else chatViewModel.deleteReactionDB(roomChat.contentsID, roomChat.userID, roomChat.value)
                }
            }
            "updateContents", "pinContents", "unPinContents" -> {
                TypeTokens.baseRepo.fromJson(d.toString(), RoomChat::class.java).let { roomChat ->
                    if (roomChat.contentsType == "cmt") commentViewModel.updateComment(Comment.toComment(roomChat), true)
                    else {
                        // A deleted chat message is stored with its attachment string cleared, so
                        // no attachment data from the payload is kept for it.
                        if(roomChat.isDelete) roomChat.roomAttachments = ""
                        // Update payloads may lack a creation time; the modified time is used
                        // instead so the stored chat always has one when modified is set.
                        if(roomChat.created == null) roomChat.created = roomChat.modified
                        chatViewModel.addChatDB(Chat.toChat(roomChat))
                    }
                }
            }
            "updateContentsAttachment" -> {
                // A null parse result skips the branch through the safe call instead of failing.
                TypeTokens.baseRepo.fromJson(d.toString(), RoomChat::class.java)?.let { roomChat ->
                    if (roomChat.contentsType == "cmt") commentViewModel.updateComment(roomChat.contentsID) {
                        // The update lambda fills the existing stored comment from the payload's
                        // attachment string, treating null as empty, and returns that same object
                        // to be saved.
                        Comment.parseCommentAttachment(roomChat.roomAttachments ?: "", it)
                        it
                    }
                    else chatViewModel.updateChatDB(roomChat.contentsID) {  Chat.parseAttribute(roomChat.roomAttachments ?: "", it); it }
                }
            }
            "deleteContents" -> {
                // Non-comment deletes are not removed here; the payload is converted and stored
                // through addChatDB like any other chat update.
                TypeTokens.baseRepo.fromJson(d.toString(), RoomChat::class.java).let { roomChat ->
                    if (roomChat.contentsType == "cmt") commentViewModel.deleteComment(roomChat.contentsID, isOnlyLocal = true)
                    else chatViewModel.addChatDB(Chat.toChat(roomChat))
                }
            }
        }
    }
}
