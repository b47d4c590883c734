/*
 * Marks a chat as bookmarked in place and returns it.
 */
package io.swit.base.database.model

internal object AddStarMsg : Function1<Chat, Chat> {
    override fun invoke(msg: Chat): Chat = msg.apply { isBookmark = true }
}
