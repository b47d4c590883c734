package io.swit.functions.channel

private class RefreshChannelListAction(private val fragment: ChannelListFragment) : () -> Unit {
    /**
     * Clears the header and list first, then flags an initial load and pending refresh before
     * showing loading.
     */
    override fun invoke() {
        fragment.getHeaderVisibleLiveData().value = false
        fragment.getChannelAdapter().submitList(emptyList())
        fragment.markInitialLoad()
        fragment.markRefreshPending()
        fragment.getJoinedChannelViewModel().loadingLiveData.value = true
    }
}
