/*
 * Holds a builder input element that Gson parses from JSON.
 */
package io.swit.base.customviews.builder.data

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so missing keys leave id and type empty and the other fields
 * null.
 */
data class BuilderInput(
  @SerializedName("id") override var id: String = "",
  @SerializedName("type") var type: String = "",
  @SerializedName("trigger_on_input") var trigger: Boolean? = null,
  @SerializedName("action_id") var actionID: String? = null,
  @SerializedName("placeholder") var hint: String? = null,
  @SerializedName("value") var value: String? = null
) : BuilderElement
