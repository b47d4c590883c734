package io.swit.base.database.model

import com.google.gson.annotations.SerializedName

/** Payload of the socket's user "init" event (and SwitBaseResult<UserInfo>): the signed-in user. */
data class UserInfo(
    @SerializedName("user") val user: User? = null
)
