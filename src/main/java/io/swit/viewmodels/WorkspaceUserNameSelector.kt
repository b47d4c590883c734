/*
 * Returns NUL for the current user, which orders before any non-empty userName.
 */
package io.swit.viewmodels

import io.swit.base.database.model.User

internal object WorkspaceUserNameSelector :
    (User) -> String {
    override fun invoke(item: User): String = if (item.isMe) "\u0000" else item.userName
}
