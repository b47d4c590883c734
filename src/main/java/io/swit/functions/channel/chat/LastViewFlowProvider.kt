/*
 * Returns the same thing as LastViewFlowFetcher: the last view flow for the fragment's positionOf,
 * or null.
 */
package io.swit.functions.channel.chat

import io.swit.base.database.model.ViewFlowEntity

internal class LastViewFlowProvider(private val fragment: ChatFragment) : () -> ViewFlowEntity? {
    override fun invoke() = fragment.viewFlowViewModelOf.getLastViewFlow(fragment.positionOf)
}
