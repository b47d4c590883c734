package io.swit.functions.workspace

import androidx.core.os.bundleOf
import app.dialog.ViewFlow
import io.swit.base.database.model.User

/**
 * Passes the member and workspace details on as a bundle
 */
internal class MemberInviteArgsAction constructor(private val user: User, private val fragment: WorkspaceMemberFragment) : Function0<Unit> {
    /**
     * The settings screen reads these four keys, so renaming any key here means renaming it where
     * it is read.
     */
    override fun invoke() { ViewFlow.startSettings(bundleOf(
        "user_id" to user.userID, "user_type" to user.userType, "wsID" to fragment.wsID, "wsDomain" to fragment.wsDomain)) }
}
