/*
 * After a ViewFlowEntity is resolved, navigates from task detail to the calendar event type screen
 * with the entity's workspace domain and ID and the fragment's project and task IDs.
 */
package io.swit.functions.project.task.detail

import androidx.core.os.bundleOf
import io.swit.R
import io.swit.base.database.model.ViewFlowEntity

internal class OverviewNavigateAction(
    private val fragment: OverviewInTaskDetailFragment
) : Function1<ViewFlowEntity, Unit> {
    override operator fun invoke(entity: ViewFlowEntity) {
        val wsDomain = entity.wsDomain
        val wsID = entity.wsID
        val prjID = this.fragment.projectId
        val taskID = this.fragment.taskId
        this.fragment.navigate(R.id.action_taskDetailFragment_to_calendarEventTypeFragment, bundleOf("wsDomain" to wsDomain, "wsID" to wsID, "prjID" to prjID, "taskID" to taskID))
    }
}
