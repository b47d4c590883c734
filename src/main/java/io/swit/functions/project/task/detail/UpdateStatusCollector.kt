/*
 * Suspends and returns the fragment's nullable view flow for viewFlowType.
 */
package io.swit.functions.project.task.detail

class UpdateStatusCollector(private val fragment: TaskDetailFragment) {
    suspend operator fun invoke() = fragment.viewFlowViewModel.getNullableViewFlow(fragment.viewFlowType)
}
