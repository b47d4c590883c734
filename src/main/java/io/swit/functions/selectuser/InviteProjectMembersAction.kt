package io.swit.functions.selectuser

import io.swit.base.database.model.Project
import io.swit.base.database.model.ViewFlowEntity

/** Invites members to the project of the view flow. */
internal class InviteProjectMembersAction(
    private val fragment: InviteMemberFragment,
    private val callback: (String) -> Unit,
) : (ViewFlowEntity, Project) -> Unit {
    /**
     * Invites the fragment's picked users to the view flow's project; the project name reaches the
     * callback only when the error code is null.
     */
    override fun invoke(viewFlow: ViewFlowEntity, project: Project) {
        fragment.projectViewModel.inviteProjectMembers(
            wsDomain = viewFlow.wsDomain,
            prjID = viewFlow.prjID,
            userIDs = fragment.selectedUserIds,
            callback = ProjectNameCallback(callback, project),
        )
    }
}
