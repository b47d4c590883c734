/*
 * Copies body and rich text from the updated chat onto the local one, using empty strings when it
 * is null. It then stamps modified with the current time.
 */
package io.swit.base.database.model

import java.util.Date

internal class EditChatMsg(private val updateChat: Chat?) : Function1<Chat, Chat> {
    override fun invoke(chat: Chat): Chat = chat.apply {
        body = updateChat?.body ?: ""
        rich = updateChat?.rich ?: ""
        modified = Date()
    }
}
