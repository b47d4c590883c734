/*
 * Observes the channel source of a combined channel list. It stores each new list in a Ref cell
 * shared with the folder and sort observers, then rebuilds the mediator value once all three cells
 * hold data.
 */
package io.swit.base.database.model

import androidx.lifecycle.MediatorLiveData
import io.swit.viewmodels.JoinedChannelData
import kotlin.jvm.internal.Ref

internal class ChannelRepoGetChannelList2Lambda1(
    private val chs: Ref.ObjectRef<List<Channel>?>,
    private val flds: Ref.ObjectRef<List<ChannelFolder>?>,
    private val sorts: Ref.ObjectRef<ChannelSort?>,
    private val mediator: MediatorLiveData<List<ChannelListItem>>,
    private val channelRepo: ChannelRepo,
    private val joinedChannelData: JoinedChannelData
) : Function1<List<Channel>?, Unit> {
    override fun invoke(p1: List<Channel>?) {
        chs.element = p1
        // The cells are never reset to null, so every later update rebuilds the value too.
        if (p1 != null && flds.element != null && sorts.element != null) {
            mediator.value = channelRepo.getCombineDataSet()(joinedChannelData, chs.element, flds.element, sorts.element)
        }
    }

}
