/*
 * Applies edited content from a ContentsResult to a chat. Body and rich come from its contents,
 * with empty strings if any level is null, and modified is set to the current time.
 */
package io.swit.base.database.model

import java.util.Date

internal class EditValviDexChatMsg(private val updateChat: ContentsResult?) : Function1<Chat, Chat> {
    override fun invoke(chat: Chat): Chat = chat.apply {
        body = updateChat?.contents?.body ?: ""
        rich = updateChat?.contents?.rich ?: ""
        modified = Date()
    }
}
