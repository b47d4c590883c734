/*
 * Sets the channel view flow to an empty entry, then posts true to the workspace view model's
 * gotoEmptyWorkspaceInChannel.
 */
package io.swit.functions.main

import io.swit.base.consts.Const

internal class ChannelEmptyWorkspaceCallback(
    private val fragment: MainFragment
) : () -> Unit {
    override operator fun invoke() {
        val currentFlow = fragment.viewFlowViewModel
        currentFlow.updatetViewFlow(Const.VIEW_FLOW_TYPE.CHANNEL, null, "", null, null, null, "")
        fragment.workspaceViewModel.gotoEmptyWorkspaceInChannel.postValue(true)
    }
}
