/*
 * Applies a successful chat load. It acts only when there is an unread sequence on the entity or a
 * sequence on the fragment. It reads a (loadMore, noMessage, lastMsgId) triple, then either
 * handles the empty case or refreshes the socket syncs.
 */
package io.swit.functions.channel.chat

import io.swit.base.database.model.ResultState
import io.swit.base.database.model.ViewFlowEntity
import app.socket.SocketManager

internal class OnSuccessResultAction(
    private val fragment: ChatFragment,
    private val entity: ViewFlowEntity,
    private val state: ResultState<Any>
) : () -> Unit {

    override fun invoke() {
        fragment.chatModel.isOnlyLocal = true
        // With both sequences empty, nothing below runs apart from the flag set above.
        if (entity.chLastUnreadSeq.isNotEmpty() || fragment.sequence.isNotEmpty()) {
            if (fragment.sequence.isNotEmpty()) {
                fragment.isTyping = true
            }
            fragment.isFileSelected = true
            // The success response must be a Triple. Any other type makes the cast throw.
            val (loadMore, noMessage, lastMsgId) =
                (state as ResultState.OnSuccess<*>).response as Triple<Boolean, Boolean, String>
            // Older messages are requested only for non-channel chats. Channel chats ignore
            // loadMore.
            if (!fragment.isChannelChat && loadMore) {
                fragment.chatModel.needToLoad("eq_less", false)
            }
            // Example: empty fragment sequence, unread sequence "12", response (false, true,
            // "m1"). The fragment leaves the channel, lastMessageId becomes "m1", and
            // isFileSelected stays true.
            if (noMessage) {
                fragment.onLeaveChannel()
                if (fragment.sequence.isEmpty()) {
                    fragment.lastMessageId = lastMsgId
                } else {
                    fragment.isFileSelected = false
                }
            } else {
                // When messages exist, a channel chat refreshes only the chat sync. Other chats
                // refresh both the company and workspace syncs.
                if (fragment.isChannelChat) {
                    SocketManager.get().chatSync.update(false)
                } else {
                    SocketManager.get().companySync.update(false)
                    SocketManager.get().workspaceSync.update(false)
                }
            }
        }
    }
}
