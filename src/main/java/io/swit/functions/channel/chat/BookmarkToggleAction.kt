/*
 * Toggles a message's bookmark by recording its ID as the fragment's last message and then asking
 * the chat model to store the inverted flag.
 */
package io.swit.functions.channel.chat

import io.swit.base.database.model.UserChat

class BookmarkToggleAction(
    private val fragment: ChatFragment,
    private val chat: UserChat
) : () -> Unit {
    override fun invoke() {
        fragment.lastMessageId = chat.msgID
        fragment.chatModel.setBookmark(
            chat.wsID, chat.msgID, "ch", chat.chID, !chat.isBookmark
        )
    }
}
