/*
 * Handles a (state, value) pair reported for one notification row. On delete, it stores the pair's
 * value in the fragment's unreadCounts under the notification ID and shows a snackbar. On failure
 * of a grouped row, it restarts the row's shimmer and asks the adapter to redraw that position.
 * Any other state string is ignored.
 */
package io.swit.functions.main.noti

import io.swit.R
import android.view.View
import androidx.databinding.ViewDataBinding
import app.binding.BindingViewHolder
import com.facebook.shimmer.ShimmerFrameLayout
import io.swit.base.database.model.ComposedNotification
import io.swit.base.database.model.NotificationData
import app.notification.NotificationPagingAdapter
import app.dialog.UiHelper

/**
 * Handles a notification state result: shows the shimmer again on failure,
 * or records the removal and tells the user on delete.
 */
internal class NotificationStateHandler(
    private val notification: Any,
    private val fragment: NotificationFragment,
    private val data: NotificationData,
    private val view: View,
    private val holder: BindingViewHolder<out ViewDataBinding>,
) : (Pair<String, Any>) -> Unit {
    override fun invoke(resultPair: Pair<String, Any>) {
        when (resultPair.first) {
            "NOTIFICATION_STATE_DELETE" -> {
                // Overwrites any earlier entry for the same notification ID.
                fragment.unreadCounts[data.notificationId] = resultPair.second
                UiHelper.showSnackbarSimple(
                    fragment.requireContext(),
                    fragment.getString(R.string.mob_some_notis_are_removed)
                )
            }

            "NOTIFICATION_STATE_FAIL" -> {
                // Only groups whose child list, taken for the current isUnread2 value, holds more
                // than one entry get the shimmer; single rows stay unchanged.
                if ((notification as ComposedNotification).getChildList(
                        fragment.isUnread2()
                    ).size > 1
                ) {
                    // Nothing to do when the group count exceeds the shown children by five or more
                    if (fragment.expandedGroups.containsKey(data.groupID)
                        && (fragment.expandedGroups[data.groupID]!! - (notification).getChildList(
                            fragment.isUnread2()
                        ).size) >= 5
                    ) return
                    // The shimmer is started and also made visible, so the row shows as loading
                    // again.
                    view.findViewById<ShimmerFrameLayout>(R.id.shimmerView)?.startShimmer()
                    view.findViewById<ShimmerFrameLayout>(R.id.shimmerView)?.visibility =
                        View.VISIBLE
                    // Redraws only the holder's current absolute adapter position.
                    fragment.notificationAdapter.notifyItemChanged((holder as NotificationPagingAdapter.WideNotificationHolder).absoluteAdapterPosition)
                }
            }
        }
    }
}
