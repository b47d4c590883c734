/*
 * A suspend call that returns the view-flow view model's last view flow for positionOf.
 */
package io.swit.functions.channel.chat

internal suspend fun LastViewFlowCoroutine(fragment: ChatFragment) =
    fragment.viewFlowViewModelOf.getLastViewFlow(fragment.positionOf)
