/*
 * Margin layout params that also carry a float weight, read from the platform layout_weight XML
 * attribute when inflated and left at 0 for every other constructor.
 */
package io.swit.base.customviews.editor

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup

class LayoutWeightParams : ViewGroup.MarginLayoutParams {
    @JvmField
    var weight = 0f

    constructor(c: Context, attrs: AttributeSet?) : super(c, attrs) {
        c.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.layout_weight))
                .run {
                    try {
                        // Index 0 is the only requested attribute; if it is missing, the weight
                        // stays 0.
                        weight = getFloat(0, 0f)
                    }
                    finally {
                        // Recycling in finally releases the TypedArray even if reading throws.
                        recycle()
                    }
                }
    }

    /**
     * Fills the parent in both directions.
     */
    constructor() : super(FILL_PARENT, FILL_PARENT)
    constructor(source: ViewGroup.LayoutParams?) : super(source)
    constructor(source: ViewGroup.MarginLayoutParams?) : super(source)
}
