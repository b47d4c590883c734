package io.swit.base.database.model

import com.google.gson.annotations.SerializedName

/** Body of POST /v3/workspace/invite. */
data class CreateInviteLink(
    @SerializedName("ws_id") val wsId: String
)
