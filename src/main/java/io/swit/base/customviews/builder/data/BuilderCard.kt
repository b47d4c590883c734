package io.swit.base.customviews.builder.data

import json.FieldKey

/**
 * Missing "items" yields an empty list; actionID and draggable stay null when not sent.
 */
data class BuilderCard (
        @FieldKey("id")
        override var id: String = "",
        @FieldKey("type")
        var type: String = "",
        @FieldKey("items")
        var items: List<BuilderCardItem> = emptyList(),
        @FieldKey("action_id")
        var actionID: String? = null,
        @FieldKey("draggable")
        var draggable: Boolean? = null
): BuilderElement
