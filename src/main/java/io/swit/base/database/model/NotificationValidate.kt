/*
 * Gson-mapped holder for a single notification ID under notification_id.
 */
package io.swit.base.database.model

import com.google.gson.annotations.SerializedName

data class NotificationValidate(
  @SerializedName("notification_id") val notificationID: String? = ""
)
