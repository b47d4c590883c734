/*
 * Action whose only effect is calling skipLockscreen on the application instance.
 */
package io.swit.functions.setting

import io.swit.SwitApplication

internal class FeedbackRefreshAction(
    private val fragment: FeedbackContactSupportFragment
) : Function0<Unit> {
    override fun invoke() {
        SwitApplication.getInstance().skipLockscreen()
    }
}
