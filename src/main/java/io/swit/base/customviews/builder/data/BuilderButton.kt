/*
 * Describes a button element of a builder layout, with each property bound by Gson to its
 * snake_case JSON key, such as action_id.
 */
package io.swit.base.customviews.builder.data

import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so absent keys leave empty strings, or null for style, icon,
 * disabled, actionID and staticAction.
 */
data class BuilderButton (
        @SerializedName("id")
        override var id: String = "",
        @SerializedName("type")
        var type: String = "",
        @SerializedName("label")
        var label: String = "",
        @SerializedName("style")
        var style: String? = null,
        @SerializedName("icon")
        var icon: BuilderImage? = null,
        @SerializedName("disabled")
        var disabled: Boolean? = null,
        @SerializedName("action_id")
        var actionID: String? = null,
        @SerializedName("static_action")
        var staticAction: BuilderStaticAction? = null
): BuilderElement
