package io.swit.functions.approval

import android.view.View
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import io.swit.R
import io.swit.base.database.model.ApprovalUnreadResponse

/**
 * Shows the unread count on the inbox tab (the first) of [ApprovalFragment]; no count hides the
 * badge. Runs on the main thread; a fragment without a view is left alone.
 */
class ApprovalPendingBadgeUpdater(
    private val fragment: ApprovalFragment,
    private val unread: ApprovalUnreadResponse?,
) : Runnable {
    override fun run() {
        val badge = fragment.view?.findViewById<TabLayout>(R.id.tab_layout)?.getTabAt(0)
            ?.customView?.findViewById<TextView>(R.id.badgeText) ?: return
        val count = unread?.unreadCount ?: 0
        badge.text = ApprovalFragment.formatBadgeCount(count)
        badge.visibility = if (count > 0) View.VISIBLE else View.GONE
    }
}
