/*
 * Converts a view body between image grids and per-row grid cells, and forwards build data to
 * custom views. setPointerObject splits each BuilderImageGrid into BuilderImageGridCell rows at
 * the grid's position. packagePointerObject merges cells that share a parentID back into one grid
 * at the first cell's position. Both copy body.elements, edit the copy, assign it back and return
 * the same view.
 */
@file:JvmName("BuilderViewKt")

package io.swit.base.customviews.builder.data

import android.view.View
import androidx.databinding.BindingAdapter
import io.swit.base.customviews.builder.SwitComponent
import io.swit.base.customviews.builder.listener.OnActionListener

fun BuilderView?.packagePointerObject(): BuilderView? {
    return if (this != null) {
        // The code works on a copy, so the body's list is replaced only at the end, once all edits
        // are done.
        val builderElements: MutableList<BuilderElement> = ArrayList(body.elements as List<BuilderElement>)
        val packagePointer: MutableList<Any?> = ArrayList()
        val finalPointers: MutableList<BuilderElement> = ArrayList()

        // package pointer ID
        val pointER = builderElements.filterIsInstance<BuilderPointerCell>()
        for (builderPointerCell in pointER) {
            // Each parentID is handled once, which gives one grid per group however many cells it
            // has. Pointer cells of other kinds are recorded here but stay in the list.
            if (!packagePointer.contains(builderPointerCell.parentID)) {
                packagePointer.add(builderPointerCell.parentID)
                when (builderPointerCell) {
                    is BuilderImageGridCell -> {
                        val imageGroup = builderElements.filterIsInstance<BuilderImageGridCell>()
                            .filter { it.parentID == builderPointerCell.parentID }
                        // Images are joined in element order, and cols comes from the group's
                        // first cell.
                        val images = imageGroup.flatMap { it.images }
                        val imageGridObj = BuilderImageGrid(
                            id = builderPointerCell.parentID,
                            cols = builderPointerCell.cols,
                            images = images
                        )
                        finalPointers.add(imageGridObj)
                    }
                }
            }
        }

        // Remove duplicate Pointer
        for (builderElement in finalPointers) {
            val firstPointerIndex =
                builderElements.indexOfFirst { it is BuilderPointerCell && it.parentID == builderElement.id }
            // Example: [A, c1, c2, B], with both cells from grid g, gives index 1. Removing the
            // cells leaves [A, B], and the insert gives [A, g, B]. Elements before the first cell
            // keep their indices, so the slot is still correct.
            if (firstPointerIndex != -1) {
                builderElements.removeIf { it is BuilderPointerCell && it.parentID == builderElement.id }
                builderElements.add(firstPointerIndex, builderElement)
            }
        }
        body.elements = builderElements
        this
    } else {
        null
    }
}

// Split each image grid into cells of at most cols images
fun BuilderView.setPointerObject(): BuilderView {
    val builderElements: MutableList<BuilderElement> = ArrayList(body.elements as List<BuilderElement>)
    val pointers = builderElements.filterIsInstance<BuilderPointer>()
    pointers.forEach { pointer ->
        val cellList = mutableListOf<BuilderImageGridCell>()
        when (pointer) {
            is BuilderImageGrid -> {
                // Example: 5 images with cols 2 give cells of 2, 2 and 1 images. cols must be
                // positive, or chunked throws.
                for (chunk in pointer.images.chunked(pointer.cols)) {
                    val cell = BuilderImageGridCell(
                        parentID = pointer.id,
                        cols = pointer.cols,
                        images = chunk
                    )
                    cellList.add(cell)
                }
                val pointerIndex = builderElements.indexOf(pointer)
                // The cells take the grid's slot in order, so the elements around it keep their
                // relative order.
                if (pointerIndex != -1) {
                    builderElements.removeAt(pointerIndex)
                    builderElements.addAll(pointerIndex, cellList)
                }
            }
        }
    }
    body.elements = builderElements
    return this
}

/**
 * With the default requireAll, data binding applies this adapter only when a layout sets both
 * attributes.
 */
@BindingAdapter(
    value = ["setBuildData", "actionListener"]
)
fun <T> setBuildData(
    view: View?,
    data: T?,
    listener: OnActionListener?
) {
    // Nothing happens for a null view or null data, or for a view that is not a SwitComponent.
    if (view != null && data != null) {
        if (view is SwitComponent<*>) {
            (view as SwitComponent<T>).setBuildData(data, listener)
        }
    }
}

/**
 * String values for the size, color, alignment and shape fields. SIZE_SMALL is the text area's
 * default height.
 */
const val SIZE_SMALL = "small"
const val SIZE_MEDIUM = "medium"
const val SIZE_LARGE = "large"
const val SIZE_XSMALL = "xsmall"
const val SIZE_XLARGE = "xlarge"

// Colors
const val COLOR_SECONDARY = "secondary"
const val COLOR_PRIMARY = "primary"
const val COLOR_DANGER = "danger"

const val ALIGN_TOP = "top"
const val ALIGN_MIDDLE = "middle"
const val ALIGN_BOTTOM = "bottom"

// Shapes
const val SHAPE_RECT = "rectangular"
const val SHAPE_ROUND = "rounded"

// Grey colors
const val COLOR_GREY900 = "gray900"
const val COLOR_GREY800 = "gray800"
const val COLOR_GREY700 = "gray700"
