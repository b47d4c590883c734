/*
 * Reacts to swipes on rows of the fragment's notification group adapter. A finished swipe builds a
 * NotificationRead marking the item read and deleted and sends it through the fragment's view
 * model. On success the callback updates the group's unread state, the expanded groups and the
 * child notification; the adapters are notified at once, without waiting for that result.
 * Revealing a row stores it in the fragment's lastSelectedId and pendingViewHolder, so revealing
 * another row later can reset it.
 */
package io.swit.functions.main.noti

import androidx.recyclerview.widget.RecyclerView
import app.binding.SwipeHelper
import app.notification.ContextActionRunnable
import app.notification.NotificationGroupAdapter
import app.swipe.SwipeCallbackBase
import app.utils.DateHelper
import io.swit.base.database.model.NotificationRead
import io.swit.base.database.model.NotificationReadResult
import io.swit.base.database.model.ResultState
import java.util.Date

class NotificationSwipeCallback(
    private val fragment: NotificationFragment,
    private val swipeHelper: SwipeHelper
) : SwipeCallbackBase() {

    override fun onSwiped(
        position: Int,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder
    ) {
        super.onSwiped(position, recyclerView, viewHolder)
        // NO_POSITION means the row has no adapter position, so there is no item to mark.
        if (position == RecyclerView.NO_POSITION) return

        val adapter = recyclerView.adapter as NotificationGroupAdapter
        val notification = adapter.getItemAt(position)

        // A swipe always marks the item both read and deleted; isUnread records whether it was
        // still unread before the swipe.
        val readNoti = NotificationRead(
            id = fragment.selectedFilters.find { it.type == 2 }?.id ?: "NOTIFICATION_FILTER_TYPE_ALL",
            groupId = notification?.groupID ?: "",
            isDeleted = true,
            isRead = true,
            isUnread = notification?.isRead != true,
            uAt = DateHelper.instance.formatIsoUtc(Date()),
            notiId = notification?.notificationId,
            type = "NOTIFICATION_READ_TYPE_SINGLE"
        )

        // This is true only when the item's group is expanded and the list holds more than one
        // item: three items gives true, one gives false.
        fragment.notificationViewModel.markNotificationRead(
            readNotification = readNoti,
            removeIfEmptyGroup = fragment.expandedGroups.containsKey(notification?.groupID) && ((recyclerView.adapter as NotificationGroupAdapter).currentList.size > 1),
        ) {
            if (it is ResultState.OnSuccess) {
                val res = it.response as NotificationReadResult
                // True only when the response names a next notification with a non-empty group id.
                val hasNextGroup = (res.nextNotification?.groupID ?: null)?.isNotEmpty() == true
                if (res.isDeleted) {
                    val context = recyclerView.context
                    if (context != null) {
                        fragment.requireActivity().runOnUiThread(ContextActionRunnable(context))
                    }
                }
                // When the swiped item was the only row of an expanded group, every expanded group
                // is cleared.
                if (fragment.expandedGroups.containsKey(notification?.groupID)   && ((recyclerView.adapter as NotificationGroupAdapter).currentList.size == 1)) {
                    (fragment.expandedGroups as LinkedHashMap<*, *>).clear()
                }
                // isRemoveGroup needs a one-item list, a deletion confirmed by the response and no
                // next group; a deleted single item whose next notification has a group keeps the
                // group.
                fragment.notificationViewModel.updateByGroupIDNotificationUnread(
                    groupId = notification?.groupID ?: "",
                    unread2 = fragment.isUnread2 || res.isDeleted,
                    isRemoveGroup = ((recyclerView.adapter as NotificationGroupAdapter).currentList.size == 1 && res.isDeleted) && !hasNextGroup,
                    count = res.groupNotificationCount,
                    readStatus = res.readStatus
                )

                (recyclerView.adapter as NotificationGroupAdapter).getItemAt(position)?.let {
                    // Reads whatever item sits at the swiped position when the result arrives and
                    // passes its unread state as the inverse of isRead.
                    fragment.notificationViewModel.updateChildNotification(it.notificationId, res.isDeleted, !it.isRead)
                }
            }
        }

        (recyclerView.adapter as NotificationGroupAdapter).notifyDataSetChanged()

        // bindingAdapterPosition is read now, so it reflects the holder's current binding rather
        // than the position passed in.
        fragment.notificationAdapter.notifyItemChanged(viewHolder.bindingAdapterPosition)
    }

    override fun onSwipeRevealed(position: Int, recyclerView: RecyclerView) {
        if (position == RecyclerView.NO_POSITION) return

        val adapter = recyclerView.adapter as NotificationGroupAdapter
        val notification = adapter.getItemAt(position)
        // Storing an empty id here makes the next reveal skip the reset below.
        val notificationId = notification?.notificationId ?: ""

        val pendingViewHolder = fragment.pendingViewHolder
        // A held holder is reset only when a different row was revealed earlier, so revealing the
        // same row again leaves it open.
        if (fragment.lastSelectedId.isNotEmpty() && (fragment.lastSelectedId != notification?.notificationId) && pendingViewHolder != null) {
            swipeHelper.resetViewHolder(pendingViewHolder, false)
        }

        // Lưu id thông báo đang mở Swipe
        fragment.lastSelectedId = notificationId
        // Lưu View đang mở Swipe
        fragment.pendingViewHolder = recyclerView.findViewHolderForAdapterPosition(position)
    }
}
