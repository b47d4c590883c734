package io.swit.base.customviews.builder.data

import M3.b_2

/**
 * All fields except maxLines default to null, meaning unset; maxLines falls back to 0 when absent.
 */
data class BuilderStyle(
    @b_2("bold") var bold: Boolean? = null,
    @b_2("color") var color: String? = null,
    @b_2("variant") var variant: String? = null,
    @b_2("shape") var shape: String? = null,
    @b_2("size") var size: String? = null,
    @b_2("max_lines") var maxLines: Int = 0
)
