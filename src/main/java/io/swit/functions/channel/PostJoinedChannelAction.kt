/*
 * Passes a view flow entry to the view models: it sets the current workspace ID, then the
 * only-local flag, then posts JoinedChannelData.
 */
package io.swit.functions.channel

import io.swit.base.database.model.ViewFlowEntity
import io.swit.viewmodels.JoinedChannelData

internal class PostJoinedChannelAction(
    private val fragment: ChannelListFragment,
    private val entity: ViewFlowEntity,
    private val onlyLocal: Boolean
) : () -> Unit {
    override fun invoke() {
        fragment.workspaceViewModel.currentWorkspaceIDFromChannel.value = entity.wsID
        // This is set before objMutableLiveData is assigned, because assigning a LiveData value
        // notifies active observers at once, and they then read this flag.
        fragment.joinedChannelViewModel.isOnlyLocal = onlyLocal
        fragment.joinedChannelViewModel.objMutableLiveData.value =
            JoinedChannelData(entity)
    }
}
