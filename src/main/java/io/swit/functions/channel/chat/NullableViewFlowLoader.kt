/*
 * Suspend loader for the fragment's view flow at positionOf; the result may be null.
 */
package io.swit.functions.channel.chat

import io.swit.base.database.model.ViewFlowEntity

class NullableViewFlowLoader(private val fragment: ChatFragment) : suspend () -> ViewFlowEntity? {
    override suspend fun invoke(): ViewFlowEntity? =
        fragment.viewFlowViewModelOf.getNullableViewFlow(fragment.positionOf)
}
