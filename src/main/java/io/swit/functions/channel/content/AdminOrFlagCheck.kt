/*
 * Passes when the viewer is the author, an admin or a master.
 */
package io.swit.functions.channel.content

import io.swit.base.database.model.SimpleUser

class AdminOrFlagCheck(private val isMe: Boolean, private val user: SimpleUser) : () -> Boolean {
    override fun invoke(): Boolean = isMe || user.isAdmin || user.isMaster
}
