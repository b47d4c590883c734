package io.swit.base.database.model

import com.google.gson.annotations.SerializedName

/**
 * The workspace's invitation link; it can be copied only while it is active and not expired.
 */
data class WorkspaceInviteLink(
    @SerializedName("url")
    var url: String = "",
    @SerializedName("is_active")
    var isActive: Boolean = false,
    @SerializedName("is_expired")
    var isExpired: Boolean = false
) {
    @SerializedName("invslink_id")
    var id: String? = ""
    @SerializedName("expire")
    var expire: String? = ""
}
