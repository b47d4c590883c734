/*
 * Inside a channel the author, an admin or a master passes. Everywhere else only the author
 * passes.
 */
package io.swit.functions.channel.content

import io.swit.base.database.model.SimpleUser

class AdminOrFlagOrChannelCheckAlt(
    private val fragment: ContentFragment,
    private val isMe: Boolean,
    private val user: SimpleUser,
) : () -> Boolean {
    override fun invoke(): Boolean {
        return if (fragment.args.isChannel) {
            isMe || user.isAdmin || user.isMaster
        } else isMe
    }
}
