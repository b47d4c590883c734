/*
 * Fetches this fragment's last view flow for its type, which may be null.
 */
package io.swit.functions.channel

internal suspend fun ChannelInfoFragment.ChannelInfoLoadCoroutine() =
    viewFlowViewModel.getNullableLastViewFlow(viewFlowType)
