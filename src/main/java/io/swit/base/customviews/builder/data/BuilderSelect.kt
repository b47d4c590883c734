/*
 * Holds a builder select element that Gson parses, with its options as a list of BuilderSelectItem
 * and its chosen value as a list of strings.
 */
package io.swit.base.customviews.builder.data

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import io.swit.base.abstracts.BaseRepo

/**
 * The JsonAdapter annotation makes Gson parse style with BaseRepo.BuilderStyleDeserializer instead
 * of by reflection, and other absent keys stay null.
 */
data class BuilderSelect(
  @SerializedName("id") override var id: String = "",
  @SerializedName("type") var type: String = "",
  @SerializedName("target") var target: String? = null,
  @SerializedName("options") var options: List<BuilderSelectItem>? = null,
  @SerializedName("placeholder") var hint: String? = null,
  @SerializedName("multiselect") var isMulti: Boolean? = null,
  @SerializedName("trigger_on_input") var trigger: Boolean? = null,
  @SerializedName("value") var value: List<String>? = null,
  @SerializedName("style")
  @JsonAdapter(BaseRepo.BuilderStyleDeserializer::class)
  var style: BuilderStyle? = null
) : BuilderElement
