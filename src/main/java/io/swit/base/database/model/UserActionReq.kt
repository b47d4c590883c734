package io.swit.base.database.model

import M3.b_2

import io.swit.base.customviews.builder.data.BuilderView

/**
 * Every field has a default, so an empty instance can be built; platform is "Android" unless set.
 */
data class UserActionReq(

    @b_2("app_id") val app_id: String = "",
    @b_2("time") val time: String = "",
    @b_2("user_info") val info: UserActionReqUserInfo? = null,
    @b_2("user_preferences") val pref: UserActionReqPreference? = null,
    @b_2("context") val ctx: UserActionReqContext? = null,
    @b_2("user_action") val action: UserActionReqAction? = null,
    @b_2("current_view") val currentView: BuilderView? = null,
    @b_2("platform") val platform: String = "Android",

)
