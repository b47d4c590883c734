/*
 * Same suspending fetch as switchColumnViewFlow, returning the fragment's view flow or null.
 */
package io.swit.functions.project

internal suspend fun viewFlowLoader(fragment: ProjectContainFragment) =
    fragment.viewFlowViewModel.getNullableViewFlow(fragment.viewFlowType)
