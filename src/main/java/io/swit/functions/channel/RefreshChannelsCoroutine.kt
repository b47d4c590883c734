/*
 * Fetches the channel-type view flow, which may be null.
 */
package io.swit.functions.channel

import io.swit.base.consts.Const

suspend fun ChannelListFragment.refreshChannels() = viewFlowViewModel.getNullableViewFlow(Const.VIEW_FLOW_TYPE.CHANNEL)
