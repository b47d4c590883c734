/*
 * Holds one select option: a label plus an optional action_id and a nested static_action.
 */
package io.swit.base.customviews.builder.data

import com.google.gson.annotations.SerializedName

data class BuilderSelectItem(
  @SerializedName("label") var label: String = "",
  @SerializedName("action_id") var actionID: String? = null,
  @SerializedName("static_action") var staticAction: BuilderStaticAction? = null
)
