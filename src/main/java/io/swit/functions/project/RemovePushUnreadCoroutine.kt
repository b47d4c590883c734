/*
 * Fetches the view flow entity for type 3 from the fragment's viewFlowViewModel; the result may be
 * null.
 */
package io.swit.functions.project

import io.swit.base.database.model.ViewFlowEntity

class RemovePushUnreadCoroutine(
    private val fragment: ProjectContainFragment
) {
    suspend operator fun invoke(): ViewFlowEntity? {
        return fragment.viewFlowViewModel.getViewFlowEntity(3)
    }
}
