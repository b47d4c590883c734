/*
 * Suspends to fetch the latest view flow that the fragment's view-flow view model stores for this
 * fragment's position.
 */
package io.swit.functions.channel.chat

private suspend fun ChatFragment.channelRefreshCoroutine() =
    viewFlowViewModelOf.getLastViewFlow(positionOf)
