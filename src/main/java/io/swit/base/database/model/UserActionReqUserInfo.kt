package io.swit.base.database.model

import M3.b_2

/**
 * User and organization IDs default to empty strings, never null.
 */
data class UserActionReqUserInfo(
    @b_2("user_id") val userID: String = "",
    @b_2("organization_id") val cmpID: String = ""
)
