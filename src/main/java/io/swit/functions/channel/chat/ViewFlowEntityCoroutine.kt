package io.swit.functions.channel.chat

import io.swit.base.database.model.ViewFlowEntity

/**
 * Fetches the fragment's view flow entity at its current position; the result may be null.
 */
private suspend fun viewFlowEntityCoroutine(fragment: ChatFragment): ViewFlowEntity? {
    return fragment.viewFlowViewModelOf.getViewFlowEntity(fragment.positionOf)
}
