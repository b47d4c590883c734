/*
 * When run, turns swiping back on for the given notification fragment through its static
 * setSwipeEnabled.
 */
package app.notification

import io.swit.functions.main.noti.NotificationFragment

class FlagSetRunnable(
    private val fragment: NotificationFragment
) : Runnable {
    override fun run() {
        NotificationFragment.setSwipeEnabled(fragment, true)
    }
}
