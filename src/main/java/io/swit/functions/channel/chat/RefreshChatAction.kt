/*
 * Clears the chat input's reply text, command query and mention query, in that order.
 */
package io.swit.functions.channel.chat

class RefreshChatAction(private val fragment: ChatFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.clearReplyText()
        fragment.clearCommandQuery()
        fragment.clearMentionQuery()
    }
}
