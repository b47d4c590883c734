package io.swit.base.database.model

import com.google.gson.annotations.SerializedName

/** Data of DELETE /v1/ws/{wsDomain}/invite: the removed invitation's id. */
data class WorkspaceInviteDelete(
    @SerializedName("ws_invite_rel_id") val wsInviteRelId: String
)
