/*
 * Feeds the mention suggestion LiveData. A null query emits an empty list. Otherwise the scope
 * mirrors user mention results for the keyword in the last view flow's workspace, passing the
 * primary channel's members and the channel-chat flag.
 */
package io.swit.functions.channel.chat

import androidx.lifecycle.LiveDataScope
import io.swit.base.database.model.Channel
import io.swit.base.database.model.MentionBaseData
import io.swit.base.database.model.ResultState

internal class MentionLoader(
    private val query: String?,
    private val scope: LiveDataScope<List<MentionBaseData>>,
    private val fragment: ChatFragment
) {
    suspend fun load() {
        if (query != null) {
            val channelLive =
                fragment.primaryChannelViewModel
                    .liveData
            // Members come from the channel LiveData's current value only when it is a success
            // state; any other state or no value gives an empty list.
            val members =
                (channelLive.value as? ResultState.OnSuccess<Channel>)?.response
                    ?.members ?: listOf()
            scope.emitSource(
                fragment.userViewModel.getMentionLiveData(
                    wsID = fragment.viewFlowViewModelOf.getLastViewFlow(fragment.positionOf).wsID, keyword = query,
                    memberUserList = members, isChannel = fragment.isChannelChat
                )
            )
        } else {
            scope.emit(listOf())
        }
    }
}
