/*
 * Suspends to fetch the view flow entity for entity type 3.
 */
package io.swit.functions.project.browse

class ViewFlowLoadCoroutine(
    private val fragment: BrowseArchivedProjectFragment
) {

    suspend operator fun invoke() = fragment.viewFlowViewModel.getViewFlowEntity(3)
}
