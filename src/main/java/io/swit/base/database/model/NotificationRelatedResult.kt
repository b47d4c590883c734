package io.swit.base.database.model

import serialization.FieldKey

/**
 * Despite its name, offset holds the server's more_count value.
 */
data class NotificationRelatedResult(
        @FieldKey("notifications")
        val notifications: List<ChildNotificationData>,
        @FieldKey("more_count")
        val offset: String = "") {
}
