/*
 * Given the loaded view flow, joins the fragment's project and lets TaskDetailResultHandler handle
 * the result using that view flow.
 */
package io.swit.functions.project.task.detail

import io.swit.base.database.model.ViewFlowEntity

internal class TaskJoinProjectHandler(
    private val fragment: TaskDetailFragment,
) : Function1<ViewFlowEntity, Unit> {

    override fun invoke(result: ViewFlowEntity) {
        fragment.projectViewModel.joinProject(
            result.wsDomain,
            fragment.projectId,
            TaskDetailResultHandler(fragment, result),
        )
    }
}
