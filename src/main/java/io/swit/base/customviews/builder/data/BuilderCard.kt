/*
 * Describes a card element whose items are nested BuilderCardItem entries, read from JSON by Gson.
 */
package io.swit.base.customviews.builder.data

import com.google.gson.annotations.SerializedName

/**
 * With no items key, items stays empty, and actionID and draggable stay null.
 */
data class BuilderCard (
        @SerializedName("id")
        override var id: String = "",
        @SerializedName("type")
        var type: String = "",
        @SerializedName("items")
        var items: List<BuilderCardItem> = emptyList(),
        @SerializedName("action_id")
        var actionID: String? = null,
        @SerializedName("draggable")
        var draggable: Boolean? = null
): BuilderElement
