package io.swit.base.database.model

import io.swit.base.customviews.builder.data.BuilderView
import serialization.FieldKey

/**
 * Every field has a default, so an instance can be built when keys are missing; only the result
 * field may change after creation.
 */
data class ActionCallback(
    @field:FieldKey("callback_type")
    val type: String = "",
    @field:FieldKey("new_view")
    val view: BuilderView = BuilderView(),
    @field:FieldKey("reference_view_id")
    val refID: String = "",
    @field:FieldKey("destination")
    val dest: UserActionReqAction = UserActionReqAction(),
    @field:FieldKey("attachments")
    val attachments: List<BuilderView> = emptyList(),
    @field:FieldKey("result")
    var settingResult: ActionCallbackSettingStatus? = null
)
