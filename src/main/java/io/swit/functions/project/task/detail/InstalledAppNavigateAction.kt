/*
 * Once a ViewFlowEntity is resolved, navigates to resId with the entity's workspace ID, the
 * fragment's task and project IDs, and the installed app's id, name and blocks as arguments.
 */
package io.swit.functions.project.task.detail

import androidx.core.os.bundleOf
import io.swit.base.database.model.TaskInstalledApp
import io.swit.base.database.model.ViewFlowEntity

internal class InstalledAppNavigateAction(
    private val fragment: OverviewInTaskDetailFragment,
    private val resId: Int,
    private val item: Any?
) : Function1<ViewFlowEntity, Unit> {
    override operator fun invoke(entity: ViewFlowEntity) {
        val wsID = entity.wsID
        val taskID = this.fragment.taskId
        val prjID = this.fragment.projectId
        // item must be a non-null TaskInstalledApp, or this cast throws.
        val appID = (this.item as TaskInstalledApp).id
        val appName = (this.item as TaskInstalledApp).name
        val appBlocks = (this.item as TaskInstalledApp).blocks
        this.fragment.navigate(this.resId, bundleOf("wsID" to wsID, "taskID" to taskID, "prjID" to prjID, "appID" to appID, "appName" to appName, "appBlocks" to appBlocks))
    }
}
