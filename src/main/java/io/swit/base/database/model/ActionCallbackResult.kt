package io.swit.base.database.model

import serialization.FieldKey

/**
 * Wraps one ActionCallback under the "result" key; defaults to an empty callback.
 */
data class ActionCallbackResult(
    @field:FieldKey("result")
    val result: ActionCallback = ActionCallback()
)
