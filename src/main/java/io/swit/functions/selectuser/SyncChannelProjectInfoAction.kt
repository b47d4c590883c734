/*
 * Given a view flow entity, asks the channel view model to sync channel info and then the project
 * view model to sync project info. Both calls are keyed by the entity's workspace ID.
 */
package io.swit.functions.selectuser

import io.swit.base.database.model.ViewFlowEntity

internal class SyncChannelProjectInfoAction(
    private val fragment: InviteMemberFragment,
) : (ViewFlowEntity) -> Unit {
    override fun invoke(entity: ViewFlowEntity) {
        fragment.channelViewModel.syncChannelInfo(
            entity.wsID,
            entity.chID,
        )
        fragment.projectViewModel.syncProjectInfo(
            entity.wsID,
            entity.prjID,
        )
    }
}
