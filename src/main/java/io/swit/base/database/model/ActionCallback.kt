/*
 * Models a callback result read from JSON with Gson: its callback type, a new view, a reference
 * view ID, a destination, attached views and a result status.
 */
package io.swit.base.database.model
import com.google.gson.annotations.SerializedName

import io.swit.base.customviews.builder.data.BuilderView

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor. Only
 * settingResult defaults to null, and it is var so it can be set after parsing.
 */
data class ActionCallback(
    @field:SerializedName("callback_type")
    val type: String = "",
    @field:SerializedName("new_view")
    val view: BuilderView = BuilderView(),
    @field:SerializedName("reference_view_id")
    val refID: String = "",
    @field:SerializedName("destination")
    val dest: UserActionReqAction = UserActionReqAction(),
    @field:SerializedName("attachments")
    val attachments: List<BuilderView> = emptyList(),
    @field:SerializedName("result")
    var settingResult: ActionCallbackSettingStatus? = null
)
