/*
 * Builds a live channel list for one workspace by querying public and private channels matching a
 * keyword, then merging both queries in one mediator.
 */
package io.swit.base.database.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import app.utils.toLikePattern
import kotlin.jvm.internal.Ref

fun ChannelRepo.loadOnlyChannels(
    wsID: String,
    searchKeyword: String,
    extendedMap: Map<String, Boolean>,
): MediatorLiveData<List<Any?>?> {
    val existedChannels: LiveData<List<Channel>> =
        switAppDataBase.channelDao().searchExceptedChannelsByWsID(
            wsID,
            "pub",
            searchKeyword.toLikePattern()
        )
    val existedChannels02: LiveData<List<Channel>> =
        switAppDataBase.channelDao().searchExceptedChannelsByWsID(
            wsID,
            "pri",
            searchKeyword.toLikePattern(),
        )
    return MediatorLiveData<List<Any?>?>().apply {
        // Both observers share these two holders, so each can see the other's latest list; the
        // mediator emits only once both are non-null.
        val publicList = Ref.ObjectRef<List<Channel>?>()
        val privateList = Ref.ObjectRef<List<Channel>?>()
        addSource(existedChannels, OnlyChannelsPublicObserver(publicList, privateList, this, this@loadOnlyChannels, extendedMap))
        addSource(existedChannels02, OnlyChannelsPrivateObserver(privateList, publicList, this, this@loadOnlyChannels, extendedMap))
    }
}
