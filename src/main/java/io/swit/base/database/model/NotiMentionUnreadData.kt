package io.swit.base.database.model

import com.google.gson.annotations.SerializedName

/**
 * Unread badge counts of one workspace, a row of NOTI_MENTION_UNREAD_TABLE.
 */
data class NotiMentionUnreadData(
    @SerializedName("ws_id")
    var wsID: String = "",
    @SerializedName("noti_unread")
    var notiUnread: Int = 0,
    @SerializedName("mention_unread")
    var mentionUnread: Int = 0,
    @SerializedName("approval_unread")
    var approvalUnread: Int = 0,
    @SerializedName("notification_unread")
    var notificationUnread: Int = 0
)
