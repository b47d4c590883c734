/*
 * Serves as a filter condition that is true only for the three preset filter IDs other than the
 * given filter's own ID.
 */
package io.swit.functions.main.noti

import io.swit.base.database.model.NotificationFilter

/**
 * Matches the preset filters (all, mentions, reactions) other than [filter].
 */
internal class OtherFilterPredicate(
    private val filter: NotificationFilter,
) : (NotificationFilter) -> Boolean {
    override fun invoke(other: NotificationFilter): Boolean {
        // For example, if filter is the mention filter, only the all and reaction filters pass.
        return other.id != filter.id && listOf(
            "NOTIFICATION_FILTER_TYPE_ALL",
            "NOTIFICATION_FILTER_TYPE_ME_MENTION",
            "NOTIFICATION_FILTER_TYPE_REACTION"
        ).contains(other.id)
    }
}
