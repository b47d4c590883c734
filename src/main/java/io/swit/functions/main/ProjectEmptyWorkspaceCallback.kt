/*
 * Sets the project view flow to an empty entry, then posts true to the workspace view model's
 * gotoEmptyWorkspaceInProject.
 */
package io.swit.functions.main

import io.swit.base.consts.Const

internal class ProjectEmptyWorkspaceCallback(
    private val fragment: MainFragment
) : () -> Unit {
    override operator fun invoke() {
        val currentFlow = fragment.viewFlowViewModel
        currentFlow.updatetViewFlow(Const.VIEW_FLOW_TYPE.PROJECT, null, "", null, null, null, "")
        fragment.workspaceViewModel.gotoEmptyWorkspaceInProject.postValue(true)
    }
}
