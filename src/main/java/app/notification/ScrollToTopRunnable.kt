/*
 * Runs after a notification list is submitted. If loading is not allowed, it sets loading to
 * false; if the fragment's view model reports a pending scroll to top, it loads again.
 */
package app.notification

import io.swit.functions.main.noti.NotificationFragment

class ScrollToTopRunnable(
    private val fragment: NotificationFragment
) : Runnable {

    override fun run() {
        val loadingAllowed = NotificationFragment.isLoadingAllowed(fragment)
        if (!loadingAllowed) {
            NotificationFragment.setLoading(fragment, false)
        }
        if (NotificationFragment.getNotificationViewModelOf(fragment).isNeedScrollToTop())
            NotificationFragment.loadIfNeeded(fragment)
    }
}
