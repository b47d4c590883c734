/*
 * Suspending loader that returns the view flow view model's result for the fragment's
 * viewFlowType.
 */
package io.swit.functions.project.task.detail

internal class LoadNullableViewFlowCoroutine(
    private val fragment: TaskDetailFragment,
) {
    suspend operator fun invoke() =
        fragment.viewFlowViewModel.getNullableViewFlow(fragment.viewFlowType)
}
