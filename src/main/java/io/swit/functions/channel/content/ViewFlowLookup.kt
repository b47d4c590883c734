/*
 * Suspending lookup of the view flow for the fragment's viewFlowType; the result may be null.
 */
package io.swit.functions.channel.content

import io.swit.base.database.model.ViewFlowEntity

class ViewFlowLookup(private val fragment: ContentFragment) {
    suspend operator fun invoke(): ViewFlowEntity? {
        return fragment.viewFlowViewModel.getNullableViewFlow(fragment.args.viewFlowType)
    }
}
