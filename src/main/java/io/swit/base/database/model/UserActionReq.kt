/*
 * Request body for a user action, serialized by Gson under the snake_case keys given in each
 * SerializedName.
 */
package io.swit.base.database.model
import com.google.gson.annotations.SerializedName

import io.swit.base.customviews.builder.data.BuilderView

/**
 * Nested parts default to null, which default Gson omits when serializing; platform defaults to
 * Android.
 */
data class UserActionReq(

    @SerializedName("app_id") val app_id: String = "",
    @SerializedName("time") val time: String = "",
    @SerializedName("user_info") val info: UserActionReqUserInfo? = null,
    @SerializedName("user_preferences") val pref: UserActionReqPreference? = null,
    @SerializedName("context") val ctx: UserActionReqContext? = null,
    @SerializedName("user_action") val action: UserActionReqAction? = null,
    @SerializedName("current_view") val currentView: BuilderView? = null,
    @SerializedName("platform") val platform: String = "Android",

)
