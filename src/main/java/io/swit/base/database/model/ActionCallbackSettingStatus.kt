/*
 * Holds whether a callback's setting succeeded, plus an error message that defaults to empty.
 */
package io.swit.base.database.model

import com.google.gson.annotations.SerializedName

data class ActionCallbackSettingStatus(
    @field:SerializedName("success")
    val isSuccess: Boolean,
    @field:SerializedName("error_message")
    val msg: String = ""
)
