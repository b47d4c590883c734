/*
 * Builds a result stream for the channel or DM room named by a ViewFlowEntity. The local LiveData
 * is attached with emitSource first, and only then is a remote fetch started. Remote errors are
 * routed to the view model's remoteErrorObserver; in the DM case, a wrapping Observer posts each
 * value it receives.
 */
package io.swit.viewmodels

import androidx.lifecycle.Observer
import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.map
import io.swit.base.database.model.Channel
import io.swit.base.database.model.ResultState
import io.swit.base.database.model.ViewFlowEntity

internal suspend fun LiveDataScope<ResultState<Channel>>.channelInfoObserverBlock(
    obj: ViewFlowEntity,
    viewModel: ChannelViewModel,
) {
    val data: LiveData<ResultState<Channel>> = if (obj.isChannel) {
        viewModel.channelRepo.getLocalChannelLiveData(obj.chID).map { channel ->
            ResultState.onSuccess(channel)
        }
    } else {
        val dmLiveData = viewModel.valviDexListRepo.getDmRoom(obj.chID).map { dmRoom ->
            if (dmRoom != null) {
                ResultState.onSuccess(Channel.toChannel(dmRoom))
            } else {
                // A DM room not yet stored locally shows as loading rather than as a failure.
                ResultState.onLoading()
            }
        }
        dmLiveData
    }
    emitSource(data)
    // Also request the remote copy
    if (obj.isChannel) {
        viewModel.channelRepo.requestChannelFromContent(obj.wsID, obj.chID, viewModel.remoteErrorObserver)
    } else {
        viewModel.valviDexListRepo.getRemoteSingleData(obj.chID, Observer { viewModel.remoteErrorObserver.postValue(it) })
    }
}
