package io.swit.functions.main

internal class ProjectEmptyWorkspaceCallback(
    private val fragment: MainFragment
) : () -> Unit {
    override operator fun invoke() {
        val currentFlow = fragment.viewFlowViewModel
        // Same reset as the channel callback, applied to view flow 3.
        currentFlow.updatetViewFlow(3, null, "", null, null, null, "")
        fragment.workspaceViewModel.gotoEmptyWorkspaceInProject.postValue(true)
    }
}
