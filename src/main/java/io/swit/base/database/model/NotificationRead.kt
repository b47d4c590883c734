package io.swit.base.database.model

import com.google.gson.annotations.SerializedName

/**
 * Request body for marking notifications read; each property is serialized under its SerializedName
 * name, and unset optional fields stay null rather than empty.
 */
data class NotificationRead(
        @SerializedName("filter")
        var filter: String = "NOTIFICATION_FILTER_TYPE_ALL",
        @SerializedName("group_id")
        var groupID: String = "",
        @SerializedName("include_group_notification_count")
        var includeGroupNotificationCount: Boolean = false,
        @SerializedName("include_next_notification")
        var includeNextNotification: Boolean = false,
        @SerializedName("is_unread")
        var isUnread: Boolean = true,
        @SerializedName("last_time")
        var lastTime: String? = null,
        @SerializedName("read_item")
        var itemID: String? = null,
        @SerializedName("read_type")
        var readType: String = "NOTIFICATION_READ_TYPE_UNSPECIFIED")
