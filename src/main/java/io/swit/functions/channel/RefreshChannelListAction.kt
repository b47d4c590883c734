/*
 * Resets the channel list for a reload: hides the header, empties the adapter, marks first load
 * and pending refresh, and turns loading on.
 */
package io.swit.functions.channel

internal class RefreshChannelListAction(private val fragment: ChannelListFragment) : () -> Unit {
    override fun invoke() {
        fragment.headerVisible.value = false
        fragment.adapter.submitList(emptyList())
        fragment.firstLoad = true
        fragment.refreshPending = true
        fragment.joinedChannelViewModel.loadingLiveData.value = true
    }
}
