/*
 * Decides what happens after a workspace lookup for a project view flow. A missing workspace with
 * a known wsID calls onMissing. A found workspace that is not joined is left. Otherwise the
 * project flow is updated, using this workspace's ID and domain whenever the entity's are empty.
 */
package io.swit.functions.main

import io.swit.base.consts.Const
import io.swit.base.database.model.ViewFlowEntity
import io.swit.base.database.model.Workspace

internal class LeaveWorkspaceHandler(
    private val entity: ViewFlowEntity,
    private val onMissing: Function0<Unit>,
    private val mainFragment: MainFragment,
    private val workspace: Workspace
) : (Workspace?) -> Unit {
    override fun invoke(it: Workspace?) {
        when {
            // A null result with an empty entity wsID does not reach onMissing and falls through
            // to the update branch.
            it == null && entity.wsID.isNotEmpty() -> onMissing()

            // Passes entity.wsID as is, with no fallback to the given workspace.
            it != null && !it.isJoin ->
                mainFragment.workspaceViewModel
                    .leaveWorkspaceByID(entity.wsID, Const.VIEW_FLOW_TYPE.PROJECT)

            else ->
                mainFragment.viewFlowViewModel.updatetViewFlow(
                    viewFlowType = Const.VIEW_FLOW_TYPE.PROJECT,
                    wsID = entity.wsID.ifEmpty { workspace.wsID },
                    wsDomain = entity.wsDomain.ifEmpty { workspace.wsDomain }
                )
        }
    }
}
