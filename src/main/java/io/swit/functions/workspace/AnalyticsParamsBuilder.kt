/*
 * Opens the settings flow for a single user, passing a bundle with the user's ID and type and the
 * dialog's workspace ID and domain.
 */
package io.swit.functions.workspace

import androidx.core.os.bundleOf
import app.dialog.ViewFlow
import io.swit.base.database.model.User

internal class AnalyticsParamsBuilder(
    private val user: User,
    private val dialog: MentionBottomSheetDialog.WorkspaceGroupAndTeamDialog
) : () -> Unit {
    override fun invoke() {
        // For callFrom, a non-empty nav argument is used as given. Otherwise a type of 2 gives an
        // empty string, and any other type gives "workspaceMember".
        ViewFlow.startSettings(
            bundleOf(
                "user_id" to user.userID,
                "user_type" to user.userType,
                "wsID" to dialog.navArgs.wsID,
                "wsDomain" to dialog.navArgs.wsDomain,
                "callFrom" to if (dialog.navArgs.callFrom.isNotEmpty())
                    dialog.navArgs.callFrom
                else if (dialog.navArgs.type == 2)
                    ""
                else
                    "workspaceMember"
            )
        )
    }
}
