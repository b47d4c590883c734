/*
 * Models a container element that Gson decodes from JSON and that holds other elements. Its id and
 * type default to empty strings.
 */
package io.swit.base.customviews.builder.data

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import io.swit.base.abstracts.BaseRepo

/**
 * Because every parameter has a default, Kotlin gives this class a no-arg constructor, so JSON
 * keys that are absent keep these defaults. Elements are built by
 * BaseRepo.BuilderElementDeserializer and kept as Any.
 */
data class BuilderContainer(
    @SerializedName("id")
    override var id: String = "",

    @SerializedName("type")
    var type: String = "",

    @SerializedName("elements")
    @JsonAdapter(BaseRepo.BuilderElementDeserializer::class)
    var elements: List<Any> = emptyList(),
): BuilderElement
