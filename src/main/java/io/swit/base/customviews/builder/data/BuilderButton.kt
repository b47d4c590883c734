package io.swit.base.customviews.builder.data

import json.FieldKey

/**
 * Unset id, type and label default to empty strings; every other field is null when absent.
 */
data class BuilderButton (
        @FieldKey("id")
        override var id: String = "",
        @FieldKey("type")
        var type: String = "",
        @FieldKey("label")
        var label: String = "",
        @FieldKey("style")
        var style: String? = null,
        @FieldKey("icon")
        var icon: BuilderImage? = null,
        @FieldKey("disabled")
        var disabled: Boolean? = null,
        @FieldKey("action_id")
        var actionID: String? = null,
        @FieldKey("static_action")
        var staticAction: BuilderStaticAction? = null
): BuilderElement
