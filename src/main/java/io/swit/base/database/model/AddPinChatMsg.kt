/*
 * Stores the given pin ID on the chat and returns that same chat object.
 */
package io.swit.base.database.model

internal class AddPinChatMsg(private val pinID: String) : Function1<Chat, Chat> {
    override fun invoke(msg: Chat): Chat {
        msg.pinID = pinID
        return msg
    }
}
