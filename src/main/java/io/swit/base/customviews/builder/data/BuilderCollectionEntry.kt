package io.swit.base.customviews.builder.data

import json.FieldKey
import json.JsonDeserializerUse
import io.swit.base.abstracts.BaseRepo

/**
 * Missing "vertical_alignment" defaults align to "top"; "background" is parsed by
 * BaseRepo.BuilderStyleDeserializer into style, which stays null when absent, as do the action and
 * draggable fields.
 */
data class BuilderCollectionEntry(
        @FieldKey("id")
        override var id: String = "",
        @FieldKey("type")
        var type: String = "",
        @FieldKey("text_sections")
        var textSections: List<BuilderTextSection> = emptyList(),
        @FieldKey("start_section")
        var startSection: BuilderImage? = null,
        @FieldKey("vertical_alignment")
        var align: String = "top",
        @FieldKey("background")
        @JsonDeserializerUse(BaseRepo.BuilderStyleDeserializer::class)
        var style: BuilderStyle? = null,
        @FieldKey("action_id")
        var actionID: String? = null,
        @FieldKey("static_action")
        var staticAction: BuilderStaticAction? = null,
        @FieldKey("draggable")
        var draggable: Boolean? = null
): BuilderElement
