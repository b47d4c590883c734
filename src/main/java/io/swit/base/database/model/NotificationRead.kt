package io.swit.base.database.model

import serialization.FieldKey

/**
 * Request body for marking notifications read; each property is serialized under its FieldKey
 * name, and unset optional fields stay null rather than empty.
 */
data class NotificationRead(
        @FieldKey("filter")
        var filter: String = "NOTIFICATION_FILTER_TYPE_ALL",
        @FieldKey("group_id")
        var groupID: String = "",
        @FieldKey("include_group_notification_count")
        var includeGroupNotificationCount: Boolean = false,
        @FieldKey("include_next_notification")
        var includeNextNotification: Boolean = false,
        @FieldKey("is_unread")
        var isUnread: Boolean = true,
        @FieldKey("last_time")
        var lastTime: String? = null,
        @FieldKey("read_item")
        var itemID: String? = null,
        @FieldKey("read_type")
        var readType: String = "NOTIFICATION_READ_TYPE_UNSPECIFIED")
