/*
 * Wraps one ActionCallback under the JSON key "result", defaulting to an empty one.
 */
package io.swit.base.database.model

import com.google.gson.annotations.SerializedName

data class ActionCallbackResult(
    @field:SerializedName("result")
    val result: ActionCallback = ActionCallback()
)
