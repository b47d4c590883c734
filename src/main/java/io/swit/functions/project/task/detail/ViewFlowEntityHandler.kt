/*
 * For a non-null view flow entity, requests the user's workspace permission and the project role,
 * handing the results to PermitSelectionHandler and ProjectRoleCallback.
 */
package io.swit.functions.project.task.detail

import io.swit.base.database.model.ViewFlowEntity

class ViewFlowEntityHandler(
    private val fragment: TaskDetailFragment
) : Function1<ViewFlowEntity?, Unit> {
    override fun invoke(viewFlowEntity: ViewFlowEntity?) {
        viewFlowEntity?.apply {
            // The fragment's workspace ID is used unless it is empty, in which case the entity's
            // wsID is used.
            fragment.userViewModel.getMyWorkspacePermit(
                fragment.workspaceID.let { it.ifEmpty { this.wsID } },
                PermitSelectionHandler(fragment)
            )
            fragment.projectViewModel.getProjectRole(this.wsID, fragment.projectId, ProjectRoleCallback(fragment))
        }
    }
}
