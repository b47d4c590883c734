/*
 * Holds a builder image element that Gson parses, mapping the JSON key image_url onto url.
 */
package io.swit.base.customviews.builder.data

import com.google.gson.annotations.SerializedName

/**
 * static_action parses as a nested BuilderStaticAction, and absent keys leave url empty and the
 * optional fields null.
 */
data class BuilderInteractiveImage(
  @SerializedName("id") override var id: String = "",
  @SerializedName("type") var type: String = "",
  @SerializedName("image_url") var url: String = "",
  @SerializedName("alt") var alt: String? = null,
  @SerializedName("action_id") var actionID: String? = null,
  @SerializedName("static_action") var staticAction: BuilderStaticAction? = null,
  @SerializedName("draggable") var draggable: Boolean? = null
) : BuilderElement
