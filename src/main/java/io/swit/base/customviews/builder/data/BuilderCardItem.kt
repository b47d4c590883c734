package io.swit.base.customviews.builder.data

import json.FieldKey

/**
 * A missing "text" field gives a default BuilderText, so text is never null.
 */
data class BuilderCardItem (
        @FieldKey("id")
        override var id: String = "",
        @FieldKey("label")
        var label: String = "",
        @FieldKey("text")
        var text: BuilderText = BuilderText()
): BuilderElement
