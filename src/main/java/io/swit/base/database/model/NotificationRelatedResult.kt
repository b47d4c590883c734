/*
 * Gson-mapped list of child notifications; the JSON more_count value is stored in the property
 * named offset.
 */
package io.swit.base.database.model

import com.google.gson.annotations.SerializedName

data class NotificationRelatedResult(
        @SerializedName("notifications")
        val notifications: List<ChildNotificationData>,
        @SerializedName("more_count")
        val offset: String = "") {
}
