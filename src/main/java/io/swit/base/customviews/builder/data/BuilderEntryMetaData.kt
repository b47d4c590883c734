/*
 * Holds the type, content, style, alt text and image URL of one entry, decoded from JSON. It does
 * not implement BuilderElement.
 */
package io.swit.base.customviews.builder.data

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import io.swit.base.abstracts.BaseRepo

/**
 * Style is parsed by BaseRepo.BuilderStyleDeserializer rather than Gson's default reflection. A
 * missing image_url leaves image as an empty string.
 */
data class BuilderEntryMetaData(
    @SerializedName("type")
    var type: String = "",

    @SerializedName("content")
    var content: String = "",

    @SerializedName("style")
    @JsonAdapter(BaseRepo.BuilderStyleDeserializer::class)
    var style: BuilderStyle? = null,

    @SerializedName("alt")
    var alt: String? = null,

    @SerializedName("image_url")
    var image: String = "",
)
