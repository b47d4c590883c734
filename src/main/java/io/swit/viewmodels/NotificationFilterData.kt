package io.swit.viewmodels

/**
 * The notification list's filter as NotiRepo and the notification queries (QueryConst) read it:
 * the locations, the filter type ("NOTIFICATION_FILTER_TYPE_ALL" takes every type in [filters]),
 * unread only, and all workspaces.
 */
data class NotificationFilterData(
    val locations: Array<String> = emptyArray(),
    val filterType: String = "NOTIFICATION_FILTER_TYPE_ALL",
    val filters: List<String> = emptyList(),
    val isUnread: Boolean = false,
    val isAll: Boolean = false,
)
