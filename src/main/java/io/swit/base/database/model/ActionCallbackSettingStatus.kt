package io.swit.base.database.model

import serialization.FieldKey

/**
 * isSuccess has no default, so it must always be supplied; msg defaults to empty.
 */
data class ActionCallbackSettingStatus(
    @field:FieldKey("success")
    val isSuccess: Boolean,
    @field:FieldKey("error_message")
    val msg: String = ""
)
