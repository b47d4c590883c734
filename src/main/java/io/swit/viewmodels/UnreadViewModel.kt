package io.swit.viewmodels

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.switchMap
import com.google.android.material.bottomnavigation.BottomNavigationView
import io.swit.R
import io.swit.base.abstracts.BaseViewModel
import io.swit.base.database.model.NotiMentionUnreadData
import io.swit.base.database.model.UnreadRepo
import io.swit.base.database.model.ViewFlowRepo

/** Unread badges of the workspace the notification tab shows. */
class UnreadViewModel(
    private val unreadRepo: UnreadRepo,
    private val viewFlowRepo: ViewFlowRepo
) : BaseViewModel() {

    /** Badge counts of the notification view flow's workspace (none before its row is stored); follows workspace changes. */
    val notificationObserver: LiveData<NotiMentionUnreadData?> =
        viewFlowRepo.notificationViewFlow.switchMap { unreadRepo.getUnreadLiveData(it?.wsID.orEmpty()) }

    /**
     * Shows a dot on the notification tab of the bottom bar (R.id.nav_view) while the workspace has
     * notificationUnread set, and removes it otherwise. Screens outside the bottom bar find no bar.
     */
    fun observeNotificationUnreadDot(fragment: Fragment) {
        notificationObserver.observe(fragment) { data ->
            val bar = fragment.view?.rootView?.findViewById<BottomNavigationView>(R.id.nav_view) ?: return@observe
            if ((data?.notificationUnread ?: 0) > 0) bar.getOrCreateBadge(R.id.navigation_notification)
            else bar.removeBadge(R.id.navigation_notification)
        }
    }
}
