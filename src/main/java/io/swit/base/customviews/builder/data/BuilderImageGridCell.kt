/*
 * Models one cell of an image grid, linked to its grid by parentID, and maps a slot index to a
 * View visibility.
 */
package io.swit.base.customviews.builder.data

import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE

data class BuilderImageGridCell(
    override var parentID: String = "",
    var cols: Int = 1,
    var images: List<BuilderInteractiveImage> = listOf(),
    val type: String = "image_grid_cell",
    override var id: String = ""
) : BuilderElement, BuilderPointerCell {
    fun getOrNull(idx: Int) = images.getOrNull(idx)

    /**
     * With cols 3 and one image, index 2 gives INVISIBLE and index 4 gives GONE.
     */
    fun visibility(idx: Int): Int {
        return if (cols >= idx) {
            if (images.size >= idx) VISIBLE else INVISIBLE
        } else {
            GONE
        }
    }
}
