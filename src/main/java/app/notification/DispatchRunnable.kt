/*
 * Runs deferred notification work chosen by mode. Modes 0 and 1 treat the stored object as a
 * no-argument function and invoke it. Any other mode treats it as a NotificationFragment, clears
 * loading if loading is not allowed, and reloads when a scroll to top is pending.
 */
package app.notification

import io.swit.functions.main.noti.NotificationFragment

class DispatchRunnable(
    private val action: Any,
    private val mode: Int
) : Runnable {

    override fun run() {
        when (mode) {
            1 -> {
                (this.action as Function0<*>).invoke()
            }
            0 -> {
                (this.action as Function0<*>).invoke()
            }
            else -> {
                // The cast fails with ClassCastException unless the caller paired a
                // NotificationFragment with a mode other than 0 or 1.
                val nf = this.action as NotificationFragment
                if (!NotificationFragment.isLoadingAllowed(nf)) {
                    NotificationFragment.setLoading(nf, false)
                }
                if (NotificationFragment.getNotificationViewModelOf(nf).isNeedScrollToTop()) {
                    NotificationFragment.loadIfNeeded(nf)
                }
            }
        }
    }
}
