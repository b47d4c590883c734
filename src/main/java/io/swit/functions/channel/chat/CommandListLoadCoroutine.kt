/*
 * Suspend loader that returns the container's last view flow for its viewFlowType, or null.
 */
package io.swit.functions.channel.chat

import io.swit.base.database.model.ViewFlowEntity

class CommandListLoadCoroutine(private val fragment: ChatContainerFragment) : suspend () -> ViewFlowEntity? {
    override suspend fun invoke(): ViewFlowEntity? =
        fragment.viewFlowViewModel.getLastViewFlow(fragment.viewFlowType)
}
