package io.swit.base.database.model

import M3.b_2

/**
 * All three are strings, the offset included; unset ones stay empty strings.
 */
data class UserActionReqPreference(
    @b_2("language") val lang: String = "",
    @b_2("time_zone_offset") val timeZoneOffset: String = "",
    @b_2("color_theme") val theme: String = ""
)
