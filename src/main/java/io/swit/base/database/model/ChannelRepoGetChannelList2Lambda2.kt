/*
 * Observes the folder source of a combined channel list. It stores each new list in a Ref cell
 * shared with the channel and sort observers, then rebuilds the mediator value once all three
 * cells hold data.
 */
package io.swit.base.database.model

import androidx.lifecycle.MediatorLiveData
import io.swit.viewmodels.JoinedChannelData
import kotlin.jvm.internal.Ref

internal class ChannelRepoGetChannelList2Lambda2(
    private val flds: Ref.ObjectRef<List<ChannelFolder>?>,
    private val chs: Ref.ObjectRef<List<Channel>?>,
    private val sorts: Ref.ObjectRef<ChannelSort?>,
    private val mediator: MediatorLiveData<List<ChannelListItem>>,
    private val channelRepo: ChannelRepo,
    private val joinedChannelData: JoinedChannelData
) : Function1<List<ChannelFolder>?, Unit> {
    override fun invoke(p1: List<ChannelFolder>?) {
        flds.element = p1
        // A null folder list only clears the cell, and the mediator keeps its last value.
        if (chs.element != null && p1 != null && sorts.element != null) {
            mediator.value = channelRepo.getCombineDataSet()(joinedChannelData, chs.element, flds.element, sorts.element)
        }
    }

}
