package io.swit.base.database.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Unread counts of one workspace, stored as JSON in WORKSPACE_TABLE's badgeCount column.
 */
@Parcelize
data class WorkspaceBadgeCount(
    @SerializedName("ws_id")
    var wsID: String = "",
    @SerializedName("message_cnt")
    var messageCnt: Int = 0,
    @SerializedName("ideation_cnt")
    var ideationCnt: Int = 0,
    @SerializedName("project_cnt")
    var projectCnt: Int = 0,
    @SerializedName("mention_cnt")
    var mentionCnt: Int = 0,
    @SerializedName("notification_cnt")
    var notificationCnt: Int = 0
) : Parcelable
