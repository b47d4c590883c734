/*
 * Supplies the view flow at the fragment's position, or null, by asking the view flow view model
 * on each call.
 */
package io.swit.functions.channel.chat

import io.swit.base.database.model.ViewFlowEntity

internal class NullableViewFlowGetter(private val fragment: ChatFragment) : () -> ViewFlowEntity? {
    override fun invoke(): ViewFlowEntity? {
        return fragment.viewFlowViewModelOf.getNullableViewFlow(fragment.positionOf)
    }
}
