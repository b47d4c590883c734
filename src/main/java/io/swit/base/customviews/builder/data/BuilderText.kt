package io.swit.base.customviews.builder.data

import M3.a_2
import M3.b_2

import io.swit.base.abstracts.BaseRepo

data class BuilderText(
    @b_2("id") override var id: String = "",
    @b_2("type") var type: String = "",
    @b_2("markdown") var markdown: Boolean? = null,
    @b_2("content") var content: String = "",
    @a_2(BaseRepo.BuilderStyleDeserializer::class)
    @b_2("style") var style: BuilderStyle? = null,
) : BuilderElement
