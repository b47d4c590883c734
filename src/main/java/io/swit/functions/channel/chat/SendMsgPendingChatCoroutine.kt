/*
 * Stores a pending chat in the chat model with the text, subject, current attachments and send
 * flag. It is addressed to the workspace and channel of the last view flow for the fragment's
 * position.
 */
package io.swit.functions.channel.chat

internal class SendMsgPendingChatCoroutine(
    private val fragment: ChatFragment,
    private val text: String,
    private val subject: String,
    private val sendFlag: Boolean
) {

    fun run() {
        val viewFlow = fragment.viewFlowViewModelOf.getLastViewFlow(fragment.positionOf)
        fragment.chatModel.setPendingChat(
            text,
            subject,
            fragment.attachments,
            viewFlow.chID,
            viewFlow.wsID,
            sendFlag
        )
    }
}
