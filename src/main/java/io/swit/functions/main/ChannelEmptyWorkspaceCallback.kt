package io.swit.functions.main

internal class ChannelEmptyWorkspaceCallback(
    private val fragment: MainFragment
) : () -> Unit {
    override operator fun invoke() {
        val currentFlow = fragment.viewFlowViewModel
        // Resets view flow 2 with null and empty values before signalling the empty-workspace
        // state.
        currentFlow.updatetViewFlow(2, null, "", null, null, null, "")
        fragment.workspaceViewModel.gotoEmptyWorkspaceInChannel.postValue(true)
    }
}
