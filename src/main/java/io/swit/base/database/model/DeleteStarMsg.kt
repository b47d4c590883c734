/*
 * Clears a chat's bookmark flag in place and returns the same chat.
 */
package io.swit.base.database.model

internal object DeleteStarMsg : Function1<Chat, Chat> {
    override fun invoke(msg: Chat): Chat {
        msg.isBookmark = false
        return msg
    }
}
