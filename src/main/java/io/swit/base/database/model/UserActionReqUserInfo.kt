/*
 * User and organization IDs for a request; cmpID maps to organization_id.
 */
package io.swit.base.database.model

import com.google.gson.annotations.SerializedName

data class UserActionReqUserInfo(
    @SerializedName("user_id") val userID: String = "",
    @SerializedName("organization_id") val cmpID: String = ""
)
