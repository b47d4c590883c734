/*
 * On each call, looks up the view flow for the fragment's current viewFlowType, returning null
 * when the view model has none.
 */
package io.swit.functions.project.task.detail

import io.swit.base.database.model.ViewFlowEntity

internal class ViewFlowSupplier(
    private val fragment: TaskDetailFragment,
) : () -> ViewFlowEntity? {
    override fun invoke(): ViewFlowEntity? {
        return fragment.viewFlowViewModel.getNullableViewFlow(fragment.viewFlowType)
    }
}
