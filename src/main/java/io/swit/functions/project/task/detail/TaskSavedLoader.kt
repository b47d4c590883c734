/*
 * Suspends to fetch the fragment's view flow, which may be null.
 */
package io.swit.functions.project.task.detail

internal class TaskSavedLoader(
    private val fragment: TaskDetailFragment,
) {
    suspend fun load() = fragment.viewFlowViewModel.getNullableViewFlow(fragment.viewFlowType)
}
