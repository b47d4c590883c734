/*
 * Tab-strip element whose tabs are BuilderSelectItem entries; value is a nullable string that
 * stays null when omitted.
 */
package io.swit.base.customviews.builder.data

import com.google.gson.annotations.SerializedName

data class BuilderTabs(
    @SerializedName("id") override var id: String = "",
    @SerializedName("type") var type: String = "",
    @SerializedName("tabs") var tabs: List<BuilderSelectItem> = listOf(),
    @SerializedName("value") var value: String? = null
) : BuilderElement
