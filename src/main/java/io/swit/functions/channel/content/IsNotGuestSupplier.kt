/*
 * Returns true unless the given user is a guest, reading isGuest on every call.
 */
package io.swit.functions.channel.content

import io.swit.base.database.model.SimpleUser
import kotlin.jvm.functions.Function0

internal class IsNotGuestSupplier(
    private val user: SimpleUser,
) : Function0<Boolean> {
    override fun invoke(): Boolean = !user.isGuest
}
