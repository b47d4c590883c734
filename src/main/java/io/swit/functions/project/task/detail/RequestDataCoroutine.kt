/*
 * Suspending extension that returns the last view flow of the fragment's view flow type, or null.
 */
package io.swit.functions.project.task.detail

import io.swit.base.database.model.ViewFlowEntity

suspend fun TaskDetailFragment.requestData(): ViewFlowEntity? {
    return viewFlowViewModel.getLastViewFlow(viewFlowType)
}
