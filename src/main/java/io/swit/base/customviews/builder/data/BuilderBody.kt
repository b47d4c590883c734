package io.swit.base.customviews.builder.data

import json.FieldKey
import json.JsonDeserializerUse
import io.swit.base.abstracts.BaseRepo

/**
 * Each entry of "elements" is built by BaseRepo.BuilderElementDeserializer; a missing key leaves
 * an empty list.
 */
data class BuilderBody(
        @FieldKey("elements")
        @JsonDeserializerUse(BaseRepo.BuilderElementDeserializer::class)
        var elements: List<Any> = emptyList()
)
