/*
 * Suspends to fetch the last view flow for entity type 3.
 */
package io.swit.functions.project.browse

class LastViewFlowCoroutine(
    private val fragment: BrowseProjectFragment
) {

    suspend operator fun invoke() = fragment.viewFlowViewModel.getLastViewFlow(3)
}
