/*
 * Wraps one NotificationData under the notification key, defaulting to NotificationData().
 */
package io.swit.base.database.model

import com.google.gson.annotations.SerializedName

data class NotificationValidateResult(
  @SerializedName("notification") val notification: NotificationData = NotificationData()
)
