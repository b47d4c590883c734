/*
 * Describes an image grid element: cols comes from column_count and defaults to one, and type
 * defaults to image_grid.
 */
package io.swit.base.customviews.builder.data

import com.google.gson.annotations.SerializedName

data class BuilderImageGrid(
    @SerializedName("id") override var id: String = "",
    @SerializedName("column_count") var cols: Int = 1,
    @SerializedName("images") var images: List<BuilderInteractiveImage> = listOf(),
    @SerializedName("type") var type: String = "image_grid"
) : BuilderElement, BuilderPointer
