package io.swit.base.customviews.builder.data

import com.google.gson.annotations.SerializedName

/**
 * TextArea
 */
data class BuilderTextArea(
    @SerializedName("id") override var id: String = "",
    @SerializedName("type") var type: String = "",
    @SerializedName("action_id") var actionID: String? = null,
    @SerializedName("placeholder") var hint: String? = null,
    @SerializedName("value") var value: String? = null,
    @SerializedName("height") var size: String = SIZE_SMALL,
    @SerializedName("disabled") var disabled: Boolean = false
) : BuilderElement
