/*
 * Passes for any user whose isGuest flag is false.
 */
package io.swit.functions.channel.content

import io.swit.base.database.model.SimpleUser

class NotGuestCheck(private val user: SimpleUser) : () -> Boolean {
    override fun invoke(): Boolean = !user.isGuest
}
