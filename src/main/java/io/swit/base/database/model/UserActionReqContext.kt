package io.swit.base.database.model

import M3.b_2

/**
 * Both IDs default to empty strings rather than null when unset.
 */
data class UserActionReqContext(
    @b_2("workspace_id") val wsID: String = "",
    @b_2("channel_id") val chID: String = ""
)
