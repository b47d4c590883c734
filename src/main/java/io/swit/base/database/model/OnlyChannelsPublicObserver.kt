/*
 * Records the latest public-channel query result and, when both the public and private lists are
 * non-null, recomputes the combined result for the mediator.
 */
package io.swit.base.database.model

import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.internal.Ref

class OnlyChannelsPublicObserver(
    private val publicList: Ref.ObjectRef<List<Channel>?>,
    private val privateList: Ref.ObjectRef<List<Channel>?>,
    private val mediator: MediatorLiveData<List<Any?>?>,
    private val repo: ChannelRepo,
    private val extendedMap: Map<String, Boolean>,
) : (List<Channel>?) -> Unit {
    override fun invoke(it: List<Channel>?) {
        // Stored before the null check, so a null update clears the holder and stops the private
        // observer from emitting until public data returns.
        publicList.element = it
        if (it != null && privateList.element != null) {
            // A missing flag in extendedMap counts as true; the two unused slots get empty lists.
            mediator.value = repo.getCombineSelectChannels()(
                Pair(extendedMap["id_pub_channel"] ?: true, it),
                Pair(extendedMap["id_pri_channel"] ?: true, privateList.element.orEmpty()),
                Pair(true, emptyList()),
                Pair(true, emptyList()),
            )
        }
    }
}
