/*
 * Turns each emitted channel list into display items and posts them to the shared
 * MediatorLiveData. It adds a "channel" header item when any channel's type is neither oto nor me,
 * and a "dm" header item when any channel is oto or me. The view model's combineData then merges
 * these headers with the channels.
 */
package io.swit.viewmodels

import utils.appendItem

import androidx.lifecycle.MediatorLiveData

import io.swit.base.database.model.Channel
import io.swit.base.database.model.ChannelListItem

internal class TaskDetailViewModelShareChannelLambda(private val mediatorLiveData: MediatorLiveData<List<ChannelListItem>>,
  private val viewModel: TaskDetailViewModel) : (List<Channel>?) -> Unit {
  override fun invoke(channelList: List<Channel>?) {
    val list = mutableListOf<ChannelListItem>()
    // Section headers are added only for groups that have at least one channel
    if ((channelList?.count { it.chType != "oto" && it.chType != "me" }
        ?: 0) > 0) {
      list.appendItem(ChannelListItem(Pair("id_channel", "channel")))
    }
    if ((channelList?.count { it.chType == "oto" || it.chType == "me" }
        ?: 0) > 0) {
      list.appendItem(ChannelListItem(Pair("id_dm", "dm")))
    }
    // A null list counts as zero for both checks, so no headers are added, but the null is still
    // passed to combineData; postValue may be called from any thread.
    mediatorLiveData.postValue(viewModel.combineData(channelList, list))
  }
}
