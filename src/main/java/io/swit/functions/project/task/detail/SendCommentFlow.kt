/*
 * Suspends while it fetches the fragment's view-flow entity for its viewFlowType from the view
 * model. The result can be null.
 */
package io.swit.functions.project.task.detail

import io.swit.base.database.model.ViewFlowEntity

class SendCommentFlow(
    private val fragment: TaskDetailFragment
) {

    suspend fun invoke(): ViewFlowEntity? {
        return TaskDetailFragment.viewModelOf(fragment).getNullableViewFlow(fragment.viewFlowType)
    }
}
