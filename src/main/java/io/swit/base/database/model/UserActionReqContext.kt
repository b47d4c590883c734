/*
 * Workspace and channel IDs for the request context, defaulting to empty strings.
 */
package io.swit.base.database.model

import com.google.gson.annotations.SerializedName

data class UserActionReqContext(
    @SerializedName("workspace_id") val wsID: String = "",
    @SerializedName("channel_id") val chID: String = ""
)
