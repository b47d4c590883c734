/*
 * Text element holding content, an optional markdown flag and an optional style; the nullable
 * fields stay null when absent from the JSON.
 */
package io.swit.base.customviews.builder.data
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

import io.swit.base.abstracts.BaseRepo

data class BuilderText(
    @SerializedName("id") override var id: String = "",
    @SerializedName("type") var type: String = "",
    @SerializedName("markdown") var markdown: Boolean? = null,
    @SerializedName("content") var content: String = "",
    @JsonAdapter(BaseRepo.BuilderStyleDeserializer::class)
    @SerializedName("style") var style: BuilderStyle? = null,
) : BuilderElement
