package bottomsheet

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams

/** Custom variation of [android.widget.LinearLayout.LayoutParams]. */
class WeightLayoutParams : MarginLayoutParams {

    /**
     * Creates a new set of layout parameters that match the parent in both directions.
     */
    constructor() : super(MATCH_PARENT, MATCH_PARENT)

    /**
     * Creates a new set of layout parameters. The values are extracted from
     * the supplied attributes set and context.
     *
     * @param c the application environment
     * @param attrs the set of attributes from which to extract the layout
     * parameters values
     */
    constructor(c: Context, attrs: AttributeSet?) : super(c, attrs) {
        // Only layout_weight is requested, so index 0 in the typed array is that attribute; 0 is
        // the default when it is absent.
        val a = c.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.layout_weight))
        try {
            weight = a.getFloat(0, 0f)
        } finally {
            // The typed array must be recycled even when reading fails.
            a.recycle()
        }
    }

    /**
     * Describes how much space this view occupies in the layout, read from
     * `android:layout_weight`.
     */
    var weight: Float = 0.0f

    /**
     * Copy constructors keep size and margins from the source but leave weight at 0.
     */
    constructor(p: ViewGroup.LayoutParams) : super(p)
    constructor(source: MarginLayoutParams) : super(source)
}
