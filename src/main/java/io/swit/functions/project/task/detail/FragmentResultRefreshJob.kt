/*
 * Suspending job that returns the fragment's view flow for its type, which may be null.
 */
package io.swit.functions.project.task.detail

class FragmentResultRefreshJob(private val fragment: TaskDetailFragment): suspend () -> Any? {
    override suspend fun invoke(): Any? =
        fragment.viewFlowViewModel.getNullableViewFlow(fragment.viewFlowType)
}
