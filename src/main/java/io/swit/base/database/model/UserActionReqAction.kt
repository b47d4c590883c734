package io.swit.base.database.model

import M3.b_2

import io.swit.base.customviews.builder.util.BuilderUtil

/**
 * Only type is non-null; id, name, command and resource may be absent.
 */
data class UserActionReqAction(
    @b_2("type") val type: String = "",
    @b_2("id") val callbackID: String? = null,
    @b_2("name") val refName: String? = null,
    @b_2("slash_command") val fullCommand: String? = null,
    @b_2("resource") val target: BuilderUtil.BuilderActionResource? = null
)
