/*
 * Feeds the LiveData scope from the local store: a channel when the pair's first value is true,
 * otherwise a DM room converted to a channel.
 */
package io.swit.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.map
import io.swit.base.database.model.Channel
import io.swit.base.database.model.DmRoom

internal suspend fun LiveDataScope<Channel>.channelByIdObserverBlock(
    data: Pair<Boolean, String>,
    viewModel: ChannelViewModel,
) {
    val localChannelLiveData: LiveData<Channel> = if (data.first) {
        viewModel.channelRepo.getLocalChannelLiveData(data.second)
    } else {
        // A missing DM room is mapped from an empty one
        viewModel.valviDexListRepo.getDmRoom(data.second)
            .map { dmRoom ->
                Channel.toChannel(dmRoom ?: DmRoom())
            }
    }
    // emitSource keeps the scope attached to the chosen source, so later local changes reach
    // observers.
    emitSource(localChannelLiveData)
}
