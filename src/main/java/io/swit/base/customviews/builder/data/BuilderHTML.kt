/*
 * Holds a builder element whose markup is read from the JSON key html_content into html.
 */
package io.swit.base.customviews.builder.data

import com.google.gson.annotations.SerializedName

data class BuilderHTML(
    @SerializedName("id") override var id: String = "",
    @SerializedName("type") var type: String = "",
    @SerializedName("html_content") var html: String = ""
) : BuilderElement
