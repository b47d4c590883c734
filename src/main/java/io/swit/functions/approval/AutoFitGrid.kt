/*
 * A RecyclerView that lays its items out in a grid whose column count follows its measured width.
 * Each constructor calls applyAttributes, which reads an optional column width and installs a
 * one-span GridLayoutManager, and onMeasure then resets the span count after every measure pass.
 */
package io.swit.functions.approval

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.max

class AutoFitGrid : RecyclerView {
    private var gridLayoutManager: GridLayoutManager? = null
    /**
     * Stays -1 when no column width is given, which leaves the grid at one column.
     */
    private var columnWidth = -1

    constructor(context: Context) : super(context) {
        applyAttributes(context, null)
    }

    private fun applyAttributes(context: Context, attrs: AttributeSet?) {
        val attrsArray = intArrayOf(
                android.R.attr.columnWidth
        )
        if (attrs != null) {
            val array = context.obtainStyledAttributes(attrs, attrsArray)
            columnWidth = array.getDimensionPixelSize(0, -1)
            array.recycle()
        }
        gridLayoutManager = GridLayoutManager(context, 1)
        setLayoutManager(gridLayoutManager)
    }

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        super.onMeasure(widthSpec, heightSpec)
        // For example, a 1080 px width with 300 px columns gives 3 spans, and a 200 px width gives
        // 0, raised to 1.
        if (columnWidth > 0) {
            // Fit as many columns of the configured width as the measured width allows
            val spanCount = max(1, measuredWidth / columnWidth)
            gridLayoutManager!!.spanCount = spanCount
        }
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        applyAttributes(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        applyAttributes(context, attrs)
    }
}
