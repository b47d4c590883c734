/*
 * Asks the settings fragment's project view model to leave this project in its workspace, with
 * ShowLeaveConfirmAction as the callback it receives.
 */
package io.swit.functions.project

import io.swit.base.database.model.Project
import io.swit.base.database.model.Workspace

internal class LeaveProjectAction2(private val fragment: ProjectSettingFragment, private val workspace: Workspace, private val project: Project) : Function0<Unit> {
    override fun invoke() {
        fragment.projectViewModel.leaveProject(workspace.wsDomain, project.prjID, fragment.args.viewFlowType, ShowLeaveConfirmAction(fragment))
    }
}
