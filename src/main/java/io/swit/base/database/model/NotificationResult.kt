/*
 * Gson-mapped list of notifications; offset stays null when the response leaves it out.
 */
package io.swit.base.database.model

import com.google.gson.annotations.SerializedName

data class NotificationResult(
        @SerializedName("notifications")
        val notifications: List<NotificationData>,
        @SerializedName("offset")
        var offset: String? = null)
