package io.swit.base.customviews.builder.data

import M3.b_2

data class BuilderTabs(
    @b_2("id") override var id: String = "",
    @b_2("type") var type: String = "",
    @b_2("tabs") var tabs: List<BuilderSelectItem> = listOf(),
    @b_2("value") var value: String? = null
) : BuilderElement
