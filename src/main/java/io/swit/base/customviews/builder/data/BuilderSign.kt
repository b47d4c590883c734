package io.swit.base.customviews.builder.data

import M3.b_2

/**
 * Every field has a default so a payload missing any key still yields a usable element with empty
 * strings.
 */
data class BuilderSign(
        @b_2("id") override var id: String = "",
        @b_2("type") var type: String = "",
        @b_2("integrated_service") var app: BuilderSignService = BuilderSignService(),
        @b_2("title") var title: String = "",
        @b_2("description") var desc: String = "",
        @b_2("button") var button: BuilderButton = BuilderButton()
) : BuilderElement
