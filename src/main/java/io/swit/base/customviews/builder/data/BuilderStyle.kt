/*
 * Optional display settings for an element; each nullable field stays null when its JSON key is
 * absent, while maxLines falls back to 0.
 */
package io.swit.base.customviews.builder.data

import com.google.gson.annotations.SerializedName

data class BuilderStyle(
    @SerializedName("bold") var bold: Boolean? = null,
    @SerializedName("color") var color: String? = null,
    @SerializedName("variant") var variant: String? = null,
    @SerializedName("shape") var shape: String? = null,
    @SerializedName("size") var size: String? = null,
    @SerializedName("max_lines") var maxLines: Int = 0
)
