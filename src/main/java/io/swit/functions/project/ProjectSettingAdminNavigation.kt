/*
 * A click handler for the settings screen. When invoked, it checks the user's admin flag and the
 * project's manager flag, then navigates with the project's linked channel id, project id and
 * view-flow type.
 */
package io.swit.functions.project

import io.swit.R
import androidx.core.os.bundleOf
import io.swit.base.database.model.Project
import io.swit.base.database.model.User

/**
 * Opens the linked channel screen; only workspace admins and project managers may change the link.
 */
internal class ProjectSettingAdminNavigation(
    private val user: User,
    private val project: Project,
    private val fragment: ProjectSettingFragment
) : () -> Unit {
    override fun invoke() {
        // If the user has neither role, the call returns without navigating and without any
        // feedback.
        if (user.isAdmin || project.isManager()) {
            fragment.navigate(
                R.id.projectLinkChannelFragment,
                bundleOf(
                    "chID" to project.linkChId,
                    "prjID" to project.prjID,
                    "viewFlowType" to fragment.args.viewFlowType
                )
            )
        }
    }
}
