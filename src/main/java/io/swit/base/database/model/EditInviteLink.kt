package io.swit.base.database.model

import com.google.gson.annotations.SerializedName

/** Body of PUT /v3/workspace/invite/{invslink_id}: the link's lifetime in days and its on/off status. */
data class EditInviteLink(
    @SerializedName("ws_id") val wsId: String,
    val expire_days: Int,
    val available: Int
)
