/*
 * Clears a chat's pin by setting pinID to an empty string, then returns the same chat.
 */
package io.swit.base.database.model

internal object DeletePinChatMsg : Function1<Chat, Chat> {
    override fun invoke(chat: Chat): Chat = chat.apply { pinID = "" }
}
