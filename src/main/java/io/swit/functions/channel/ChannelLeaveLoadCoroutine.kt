package io.swit.functions.channel

/**
 * May return null when no view flow of this type has been recorded.
 */
private suspend fun ChannelInfoFragment.ChannelLeaveLoadCoroutine() =
    viewFlowViewModelOf.getNullableLastViewFlow(viewFlowTypeOf)
