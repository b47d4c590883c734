/*
 * Derives the current user's role from the host ID and passes it to the callback: "ADMIN" when the
 * ID equals User.currentUserID, else "MEMBER".
 */
package io.swit.viewmodels

import io.swit.base.database.model.User
import kotlin.jvm.internal.Lambda

internal class ProjectRoleCallback(
    private val callback: Function1<String, Unit>
) : Lambda<Unit>(1), Function1<String, Unit> {
    override operator fun invoke(hostId: String) {
        if (hostId == User.currentUserID) {
            callback("ADMIN")
        } else {
            callback("MEMBER")
        }
    }
}
