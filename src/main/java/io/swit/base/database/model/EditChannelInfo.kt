package io.swit.base.database.model

import com.google.gson.annotations.SerializedName

/** Body of PUT /v1/ws/{wsDomain}/ch/{chId}/info; the JSON names are those of Channel's fields. */
data class EditChannelInfo(
    @SerializedName("ch_name") val chName: String,
    @SerializedName("ch_desc") val chPurpose: String?,
    @SerializedName("hide_prev_chat_yn") val hidePrevChat: Int
)
