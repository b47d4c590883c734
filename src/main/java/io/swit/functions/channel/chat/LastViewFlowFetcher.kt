/*
 * Returns the last view flow entity for the fragment's positionOf, or null, straight from the view
 * flow view model.
 */
package io.swit.functions.channel.chat

import io.swit.base.database.model.ViewFlowEntity

internal class LastViewFlowFetcher(private val fragment: ChatFragment) : () -> ViewFlowEntity? {
    override fun invoke() = fragment.viewFlowViewModelOf.getLastViewFlow(fragment.positionOf)
}
