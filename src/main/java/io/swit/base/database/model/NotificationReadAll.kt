/*
 * Gson request body for marking all notifications read; locations and lastTime stay null unless
 * set.
 */
package io.swit.base.database.model

import com.google.gson.annotations.SerializedName

data class NotificationReadAll(
        @SerializedName("filter")
        var filter: String = "NOTIFICATION_FILTER_TYPE_ALL",
        @SerializedName("locations")
        var locations: List<String>? = null,
        @SerializedName("last_time")
        var lastTime: String? = null)
