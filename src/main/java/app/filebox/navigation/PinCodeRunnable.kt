/*
 * When run, refreshes every view of the held pin code setting fragment through the class's static
 * refreshAllViews.
 */
package app.filebox.navigation

import io.swit.functions.setting.PinCodeSettingFragment

class PinCodeRunnable(private val fragment: PinCodeSettingFragment) : Runnable {
    override fun run() {
        PinCodeSettingFragment.refreshAllViews(fragment)
    }
}
