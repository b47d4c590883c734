package io.swit.functions.channel

/**
 * Reads view flow 2, which may be null.
 */
suspend fun ChannelListFragment.refreshChannels() = viewFlowViewModel.getNullableViewFlow(2)
