/*
 * Merges two keyword searches over a workspace's excepted channels, one with "pub" and one with
 * "pri", into one observable list. Each source callback stores its latest list in a local var.
 * Once both lists are non-null, it passes them with their extend flags and isEmpty to the repo's
 * combine function. Nothing is emitted until both queries have delivered at least once.
 */
package io.swit.base.database.model

import androidx.lifecycle.MediatorLiveData

internal class ChannelExceptedLoader(
    private val repo: ChannelRepo,
    private val wsID: String,
    private val keyword: String,
    private val isPubExtend: Boolean,
    private val isPriExtend: Boolean,
    private val isEmpty: Boolean
) {
    fun load(): MediatorLiveData<List<Any>?> {
        val resultObservePub =
            repo.switAppDataBase.channelDao().searchExceptedChannelsByWsID(wsID, "pub", keyword)
        val resultObservePri =
            repo.switAppDataBase.channelDao().searchExceptedChannelsByWsID(wsID, "pri", keyword)

        var filterListPub: List<Channel>? = null
        var filterListPri: List<Channel>? = null

        val resultMediator = MediatorLiveData<List<Any>?>()

        resultMediator.addSource(resultObservePub) {
            filterListPub = it
            // A null emission clears this side's stored list, so output pauses until it delivers a
            // non-null list again.
            if (it != null && filterListPri != null) {
                resultMediator.value = repo.getCombineSelectLinkedChannels().invoke(
                    Pair(isPubExtend, it),
                    Pair(isPriExtend, filterListPri!!),
                    isEmpty
                )
            }
        }

        resultMediator.addSource(resultObservePri) {
            filterListPri = it
            if (filterListPub != null && it != null) {
                resultMediator.value = repo.getCombineSelectLinkedChannels().invoke(
                    Pair(isPubExtend, filterListPub!!),
                    Pair(isPriExtend, it),
                    isEmpty
                )
            }

        }

        return resultMediator
    }
}
