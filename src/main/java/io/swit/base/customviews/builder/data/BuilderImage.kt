/*
 * Holds an image element read from JSON, where the style key is parsed through
 * BaseRepo.BuilderStyleDeserializer instead of Gson's default handling, and alt and style default
 * to null.
 */
package io.swit.base.customviews.builder.data

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import io.swit.base.abstracts.BaseRepo

data class BuilderImage(
    @SerializedName("id") override var id: String = "",
    @SerializedName("type") var type: String = "",
    @SerializedName("image_url") var url: String = "",
    @SerializedName("alt") var alt: String? = null,
    @SerializedName("style")
    @JsonAdapter(BaseRepo.BuilderStyleDeserializer::class)
    var style: BuilderStyle? = null
) : BuilderElement
