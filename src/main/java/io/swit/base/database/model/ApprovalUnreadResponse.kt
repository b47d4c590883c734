package io.swit.base.database.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Unread approval count of GET /api/v5/approval.unread and of the "approvalUnreadCount" socket
 * event (which travels in a Bundle, hence Serializable).
 */
data class ApprovalUnreadResponse(
    @SerializedName("unread_count")
    val unreadCount: Int? = null
) : Serializable
