/*
 * When invoked, asks the fragment's notification view model to reload its live data.
 */
package io.swit.functions.main.noti

/**
 * Refreshes the notification list data.
 */
internal class RefreshListAction(
    private val fragment: NotificationFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.notificationViewModel.refreshLiveData()
    }
}
