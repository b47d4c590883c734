/*
 * Describes the header of a builder view: a title that defaults to an empty string, with the icon,
 * subtitle, context menu and buttons nullable and defaulting to null.
 */
package io.swit.base.customviews.builder.data

import com.google.gson.annotations.SerializedName

data class BuilderHeader(
    @SerializedName("app_id") var appID: String? = null,
    @SerializedName("icon") var icon: BuilderImage? = null,
    @SerializedName("title") var title: String = "",
    @SerializedName("subtitle") var subtitle: String? = null,
    @SerializedName("context_menu") var contextMenu: List<BuilderSelectItem>? = null,
    @SerializedName("buttons") var buttons: List<BuilderButton>? = null
)
