/*
 * True if the flag is set; otherwise the user's isAdmin value, read at call time.
 */
package io.swit.functions.channel.content

import io.swit.base.database.model.SimpleUser
import kotlin.jvm.functions.Function0

internal class IsAdminOrFlagSupplier(
    private val flag: Boolean,
    private val user: SimpleUser,
) : Function0<Boolean> {
    override fun invoke(): Boolean = flag || user.isAdmin
}
