/*
 * Suspending helper that fetches the nullable view flow with argument 3.
 */
package io.swit.functions.project

internal class ProjectListViewFlowCoroutine(private val fragment: ProjectListFragment) {
	suspend fun invoke() = this.fragment.viewFlowViewModel.getNullableViewFlow(3)
}
