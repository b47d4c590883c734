/*
 * Suspending lookup that asks viewFlowViewModelOf for the view flow entity at the fragment's
 * positionOf and returns it, or null.
 */
package io.swit.functions.channel.chat

import io.swit.base.database.model.ViewFlowEntity

internal class ViewFlowCoroutine(
    private val fragment: ChatFragment,
) : suspend () -> ViewFlowEntity? {
    override suspend fun invoke(): ViewFlowEntity? {
        return fragment.viewFlowViewModelOf.getNullableViewFlow(fragment.positionOf)
    }
}
