/*
 * Completes leaving a project and closes the screen. When the view-flow type is 5, it first sends
 * a local broadcast whose result extra marks a leave action. In every case it then finishes the
 * hosting base activity.
 */
package io.swit.functions.project

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager

internal class LeaveProjectAction(
    private val fragment: ProjectSettingFragment
) : () -> Unit {
    override fun invoke() {
        if (fragment.args.viewFlowType == 5) {
            val broadcast = Intent("NOTIFICATION_ACTIVITY_RESULT_PROCESS")
            broadcast.putExtra("NOTIFICATION_SET_RESULT_DATA", "NOTIFICATION_LEAVE_ACTION")
            LocalBroadcastManager.getInstance(fragment.requireContext()).sendBroadcast(broadcast)
        }
        fragment.finishBaseActivity()
    }
}
