/*
 * Opens the project info flow at a fixed destination for inviting members, passing the project's
 * current members as users to exclude.
 */
package io.swit.functions.project

import androidx.core.os.bundleOf
import io.swit.base.database.model.Project
import app.dialog.ViewFlow

internal class InviteMembersNavigation(private val project: Project, private val fragment: ProjectInfoFragment) : Function0<Unit> {
    override fun invoke() {
        // A null member list becomes an empty list, and copying it into an ArrayList gives the
        // bundle a serializable list.
        ViewFlow.startProjectInfo(
            bundleOf(
                "start_destination" to 2131364352,
                "except_users" to ArrayList(project.members ?: emptyList()),
                "viewFlowType" to fragment.navArgs.viewFlowType,
                "callFrom" to "inviteProject"
            )
        )
    }
}
