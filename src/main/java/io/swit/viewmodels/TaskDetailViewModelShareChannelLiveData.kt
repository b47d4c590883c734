/*
 * Builds a live list of shared channels for a workspace and hands it to a liveData builder.
 * Non-empty search text goes through toLikePattern to the filtered DAO query, while empty text
 * uses the unfiltered query. Each database emission flows through FunctionObserver into the
 * share-channel lambda, which posts formatted items.
 */
package io.swit.viewmodels

import app.utils.toLikePattern

import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.MediatorLiveData

import io.swit.base.database.model.Channel
import io.swit.base.database.model.ChannelListItem

suspend fun TaskDetailViewModel.shareChannelLiveData(data: ShareChannelData, liveDataScope:
LiveDataScope<List<ChannelListItem>>) {
  val mediatorLiveData = MediatorLiveData<List<ChannelListItem>>()
  val filterChLiveData: LiveData<List<Channel>> = if (data.search.length > 0) {
    taskRepo.switAppDataBase.channelDao().searchSharedChByWsID(data.wsID,
        toLikePattern(data.search))
  } else {
    taskRepo.switAppDataBase.channelDao().searchSharedChByWsID(data.wsID)
  }
  val block = TaskDetailViewModelShareChannelLambda(mediatorLiveData, this)

  mediatorLiveData.addSource(filterChLiveData,
      FunctionObserver(block))
  // emitSource replaces any source this scope emitted before.
  liveDataScope.emitSource(mediatorLiveData)
}
