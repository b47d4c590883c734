/*
 * Callback that removes the relation between the task from fromPrjID and fromTaskID and the
 * fragment's current task, once a view flow is available.
 */
package io.swit.functions.project.task.detail

import io.swit.base.database.model.ViewFlowEntity

private class RemoveRelatedTaskAction(
    private val fragment: OverviewInTaskDetailFragment,
    private val wsID: String,
    private val fromPrjID: String,
    private val fromTaskID: String
) : (ViewFlowEntity?) -> Unit {
    override fun invoke(viewFlow: ViewFlowEntity?) {
        // The view flow only gates the call, and none of its fields are used.
        viewFlow ?: return
        fragment.taskDetailViewModel.removeRelatedTask(
            wsID,
            fromPrjID,
            fromTaskID,
            fragment.taskId
        )
    }
}
