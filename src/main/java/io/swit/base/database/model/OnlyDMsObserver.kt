/*
 * Forwards each non-null DM query result to the mediator, placing it in the third combiner slot
 * with the others empty.
 */
package io.swit.base.database.model

import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.internal.Ref

class OnlyDMsObserver(
    private val dm: Ref.ObjectRef<List<Channel>?>,
    private val mediator: MediatorLiveData<List<Any?>?>,
    private val repo: ChannelRepo,
    private val extendedMap: Map<String, Boolean>,
) : (List<Channel>?) -> Unit {
    override fun invoke(it: List<Channel>?) {
        // Null results are recorded but emit nothing, leaving the mediator's previous value in
        // place.
        dm.element = it
        if (it != null) {
            mediator.value = repo.getCombineSelectChannels()(
                Pair(true, emptyList()),
                Pair(true, emptyList()),
                Pair(extendedMap["id_dm"] ?: true, it),
                Pair(true, emptyList()),
            )
        }
    }
}
