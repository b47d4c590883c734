/*
 * Describes a date picker element that Gson maps from snake_case JSON keys such as action_id and
 * trigger_on_input.
 */
package io.swit.base.customviews.builder.data

import com.google.gson.annotations.SerializedName

/**
 * The optional fields stay null when the JSON leaves them out. The placeholder text is stored as
 * hint.
 */
data class BuilderDatePicker(
    @SerializedName("id")
    override var id: String = "",

    @SerializedName("type")
    var type: String = "",

    @SerializedName("action_id")
    var actionID: String? = null,

    @SerializedName("placeholder")
    var hint: String? = null,

    @SerializedName("value")
    var value: String? = null,

    @SerializedName("trigger_on_input")
    var trigger: Boolean? = null,
): BuilderElement
