package io.swit.functions.main.noti
import androidx.lifecycle.whenResumed
import util.delayMillis

/**
 * Waits briefly, then scrolls the notification list back to the top.
 */
internal class ScrollTopCoroutine(
    private val fragment: NotificationFragment,
) {
    suspend operator fun invoke() {
        // Waits 700 ms before scrolling.
        delayMillis(700L)
        // The scroll runs as a separate step after the wait, through whenResumed with this fragment.
        fragment.whenResumed { ScrollTopInnerCoroutine(fragment)() }
    }

    /**
     * Scrolls the list to the top, expands the app bar when filters are
     * selected and resets the scroll and loading flags.
     */
    internal class ScrollTopInnerCoroutine(
        private val fragment: NotificationFragment,
    ) {
        suspend operator fun invoke() {
            fragment.getBindingOf()?.channelList?.scrollToPosition(0)
            // The app bar is expanded only when filters are selected, so the filter row shows
            // after the jump.
            if (fragment.selectedFilters.isNotEmpty()) fragment.getBindingOf()?.appBar?.setExpanded(true)
            // Flags are reset after the scroll so a later scroll-to-top request is not repeated.
            fragment.isLoadingAllowed = false
            fragment.onScrolledToTop()
            fragment.notificationViewModel.needScrollToTop = false
            fragment.isLoading = false
        }
    }
}
