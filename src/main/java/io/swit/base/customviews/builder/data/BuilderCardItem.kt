/*
 * Models one labelled text entry inside a card, filled by Gson.
 */
package io.swit.base.customviews.builder.data

import com.google.gson.annotations.SerializedName

/**
 * A missing text key yields a default BuilderText rather than null.
 */
data class BuilderCardItem (
        @SerializedName("id")
        override var id: String = "",
        @SerializedName("label")
        var label: String = "",
        @SerializedName("text")
        var text: BuilderText = BuilderText()
): BuilderElement
