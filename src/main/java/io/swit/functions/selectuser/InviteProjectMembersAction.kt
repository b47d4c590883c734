package io.swit.functions.selectuser

import io.swit.base.database.model.Project
import io.swit.base.database.model.ViewFlowEntity

/** Invites members to the project of the view flow. */
internal class InviteProjectMembersAction(
    private val fragment: InviteMemberFragment,
    private val callback: (String) -> Unit,
) : (ViewFlowEntity, Project) -> Unit {
    /**
     * Invites the fragment's user to the view flow's project; the project name reaches the
     * callback only when the error callback receives null.
     */
    override fun invoke(viewFlow: ViewFlowEntity, project: Project) {
        fragment.projectViewModel.inviteProjectMembers(
            wsDomain = viewFlow.wsDomain,
            prjID = viewFlow.prjID,
            userID = fragment.userId,
            errorCallback = ProjectNameCallback(callback, project),
        )
    }
}
