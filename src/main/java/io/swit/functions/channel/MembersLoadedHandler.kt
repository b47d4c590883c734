/*
 * Publishes the channel's member IDs to the fragment. On success it sends the loaded list;
 * otherwise it sends the channel's stored members, or an empty list when those are null.
 */
package io.swit.functions.channel

import io.swit.base.database.model.Channel
import io.swit.base.database.model.ResultState
import io.swit.viewmodels.IdsByWorkpspaceData

internal class MembersLoadedHandler(
        private val fragment: ChannelInfoFragment,
        private val channel: Channel
) : (ResultState<*>) -> Unit {
    override fun invoke(it: ResultState<*>) {
        if (it is ResultState.OnSuccess) {
            @Suppress("UNCHECKED_CAST")
            fragment.memberIdsLiveData.postValue(
                IdsByWorkpspaceData("", (it as ResultState.OnSuccess<List<String>>).response))
        } else {
            fragment.memberIdsLiveData.value = IdsByWorkpspaceData("", channel.members ?: listOf())
        }
    }
}
