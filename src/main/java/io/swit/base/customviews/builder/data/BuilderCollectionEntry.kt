/*
 * Describes one collection entry: text sections, an optional start image, an alignment and a
 * background style, all parsed from JSON by Gson.
 */
package io.swit.base.customviews.builder.data
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import io.swit.base.abstracts.BaseRepo

/**
 * The background key is decoded by BaseRepo.BuilderStyleDeserializer into style. Alignment
 * defaults to "top" and textSections to an empty list when their keys are absent, while the image,
 * style, actionID, staticAction and draggable stay null.
 */
data class BuilderCollectionEntry(
        @SerializedName("id")
        override var id: String = "",
        @SerializedName("type")
        var type: String = "",
        @SerializedName("text_sections")
        var textSections: List<BuilderTextSection> = emptyList(),
        @SerializedName("start_section")
        var startSection: BuilderImage? = null,
        @SerializedName("vertical_alignment")
        var align: String = "top",
        @SerializedName("background")
        @JsonAdapter(BaseRepo.BuilderStyleDeserializer::class)
        var style: BuilderStyle? = null,
        @SerializedName("action_id")
        var actionID: String? = null,
        @SerializedName("static_action")
        var staticAction: BuilderStaticAction? = null,
        @SerializedName("draggable")
        var draggable: Boolean? = null
): BuilderElement
