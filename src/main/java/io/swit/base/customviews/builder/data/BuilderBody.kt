/*
 * Holds the top-level list of builder elements that Gson reads from the JSON key "elements".
 */
package io.swit.base.customviews.builder.data
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import io.swit.base.abstracts.BaseRepo

/**
 * BaseRepo.BuilderElementDeserializer decodes the elements, and the list stays empty when the key
 * is absent.
 */
data class BuilderBody(
        @SerializedName("elements")
        @JsonAdapter(BaseRepo.BuilderElementDeserializer::class)
        var elements: List<Any> = emptyList()
)
