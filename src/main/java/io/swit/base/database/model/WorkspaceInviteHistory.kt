package io.swit.base.database.model

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * A workspace invitation row of WORKSPACE_INVITE_HISTORY; the constructor order is the column order
 * WorkspaceInviteDao_Impl binds and reads.
 */
data class WorkspaceInviteHistory(
    @SerializedName("ws_invite_rel_id")
    var wsInviteRelId: String = "",
    @SerializedName("ws_id")
    var wsId: String = "",
    @SerializedName("user_id")
    var userId: String = "",
    @SerializedName("user_name")
    var userName: String = "",
    @SerializedName("photo")
    var photo: String = "",
    @SerializedName("user_email")
    var userEmail: String = "",
    @SerializedName("created")
    var created: Date? = null,
    @SerializedName("is_register")
    var isRegister: String = "",
    @SerializedName("seq")
    var seq: String = "",
    @SerializedName("bg_color")
    var bgColor: String = ""
)
