package io.swit.base.database.model

import com.google.gson.annotations.SerializedName

/**
 * The payload of the user service "init" socket event: the signed-in user.
 */
data class UserInfo(
    @SerializedName("user")
    var user: User? = null
)
