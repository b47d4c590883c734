/*
 * The action part of a request, with Kotlin property names differing from their JSON keys, such as
 * callbackID sent as id.
 */
package io.swit.base.database.model
import com.google.gson.annotations.SerializedName

import io.swit.base.customviews.builder.util.BuilderUtil

data class UserActionReqAction(
    @SerializedName("type") val type: String = "",
    @SerializedName("id") val callbackID: String? = null,
    @SerializedName("name") val refName: String? = null,
    @SerializedName("slash_command") val fullCommand: String? = null,
    @SerializedName("resource") val target: BuilderUtil.BuilderActionResource? = null
)
