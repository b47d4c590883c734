package io.swit.viewmodels

/** What NotiRepo.getNotificationRemote reports for a stored page: unread only, and whether it had items. */
data class NotificationResultData(val isUnread: Boolean, val hasItems: Boolean) {
    fun isNotEmpty() = hasItems
}
