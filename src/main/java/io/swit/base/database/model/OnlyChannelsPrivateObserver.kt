/*
 * Stores each private-channel query update in a shared holder and, once the public list has also
 * arrived, pushes a combined result to the mediator.
 */
package io.swit.base.database.model

import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.internal.Ref

class OnlyChannelsPrivateObserver(
    private val privateList: Ref.ObjectRef<List<Channel>?>,
    private val publicList: Ref.ObjectRef<List<Channel>?>,
    private val mediator: MediatorLiveData<List<Any?>?>,
    private val repo: ChannelRepo,
    private val extendedMap: Map<String, Boolean>,
) : (List<Channel>?) -> Unit {
    override fun invoke(it: List<Channel>?) {
        privateList.element = it
        if (publicList.element != null && it != null) {
            // Public goes in the first slot and private in the second, the same order the public
            // observer uses.
            mediator.value = repo.getCombineSelectChannels()(
                Pair(extendedMap["id_pub_channel"] ?: true, publicList.element.orEmpty()),
                Pair(extendedMap["id_pri_channel"] ?: true, it),
                Pair(true, emptyList()),
                Pair(true, emptyList()),
            )
        }
    }
}
