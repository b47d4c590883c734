package io.swit.functions.approval

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import io.swit.base.database.model.ApprovalUnreadResponse

/**
 * Receives "UNREAD_APPROVAL" (sent by the socket's approvalUnreadCount event with the counts in
 * the "data" bundle under "approval") and updates the badge of [ApprovalFragment].
 */
class ApprovalUnreadReceiver(private val fragment: ApprovalFragment) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        val unread = intent?.getBundleExtra("data")?.getSerializable("approval") as? ApprovalUnreadResponse ?: return
        ApprovalPendingBadgeUpdater(fragment, unread).run()
    }
}
