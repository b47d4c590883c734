/*
 * Keeps only an element's type and id, and Gson reads id by its field name.
 */
package io.swit.base.customviews.builder.data

import com.google.gson.annotations.SerializedName

data class BuilderNotMatched(
  @SerializedName("type") var type: String = "",
  override var id: String = ""
) : BuilderElement
