/*
 * Runs the view-flow fetch under a loader, giving runWithLoader a RemoveRelatedTaskAction built
 * from the project, task and workspace IDs.
 */
package io.swit.functions.project.task.detail

import app.utils.runWithLoader

internal class OverviewLaunchAction(val fragment: OverviewInTaskDetailFragment, val projectId: String, val taskId: String, val workspaceId: String) : () -> Unit {
    override fun invoke() {
        fragment.runWithLoader(FetchViewFlowCoroutine(fragment), RemoveRelatedTaskAction(fragment, projectId, taskId, workspaceId))
    }
}
