/*
 * Suspending fetch of the fragment's current view flow, which may be null.
 */
package io.swit.functions.project

internal suspend fun switchColumnViewFlow(fragment: ProjectContainFragment) =
    fragment.viewFlowViewModel.getNullableViewFlow(fragment.viewFlowType)
