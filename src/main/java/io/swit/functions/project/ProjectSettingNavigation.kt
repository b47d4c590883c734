/*
 * A click handler that sends the settings fragment to the copy destination, passing the
 * copy-project type constant, the workspace and project ids, and the current view-flow type.
 */
package io.swit.functions.project

import io.swit.R
import androidx.core.os.bundleOf
import io.swit.base.consts.Const
import io.swit.base.database.model.Project
import io.swit.base.database.model.Workspace

/**
 * Opens the duplicate-project screen for this project.
 */
internal class ProjectSettingNavigation(
    private val fragment: ProjectSettingFragment,
    private val workspace: Workspace,
    private val project: Project
) : () -> Unit {
    override fun invoke() {
        // Unlike ProjectSettingAdminNavigation, no role is checked before navigating.
        fragment.navigate(
            R.id.projectCopyFragment,
            bundleOf(
                "type" to Const.BUNDLE.KEY.COPY_PROJECT,
                "wsID" to workspace.wsID,
                "prjID" to project.prjID,
                "viewFlowType" to fragment.args.viewFlowType
            )
        )
    }
}
