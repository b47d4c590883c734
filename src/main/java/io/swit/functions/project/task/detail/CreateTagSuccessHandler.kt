/*
 * Given the current view flow, adds the tag to selectedUserIds first, then asks the view model to
 * create it in that workspace and task, with a handler that removes it again on failure.
 */
package io.swit.functions.project.task.detail

import io.swit.base.database.model.ViewFlowEntity

internal class CreateTagSuccessHandler(
    private val fragment: OverviewInTaskDetailFragment,
    private val tag: String,
) : (ViewFlowEntity) -> Unit {
    override fun invoke(viewFlowEntity: ViewFlowEntity) {
        fragment.selectedUserIds.add(tag)
        fragment.taskDetailViewModel.createTag(
            wsID = viewFlowEntity.wsID,
            prjID = fragment.projectId,
            taskID = fragment.taskId,
            title = tag,
            callback = CreateTagFailureHandler(fragment, tag),
        )
    }
}
