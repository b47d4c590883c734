/*
 * Suspends to load the view flow entity for the fragment's view flow type from its view model,
 * which may be null.
 */
package io.swit.functions.project.task.detail

import io.swit.base.database.model.ViewFlowEntity

internal suspend fun fetchViewFlow(fragment: OverviewInTaskDetailFragment): ViewFlowEntity? {
    return fragment.viewFlowViewModel.getViewFlowEntity(fragment.viewFlowType)
}
