/*
 * Language, time zone offset and color theme for a request, each a string defaulting to empty.
 */
package io.swit.base.database.model

import com.google.gson.annotations.SerializedName

data class UserActionReqPreference(
    @SerializedName("language") val lang: String = "",
    @SerializedName("time_zone_offset") val timeZoneOffset: String = "",
    @SerializedName("color_theme") val theme: String = ""
)
