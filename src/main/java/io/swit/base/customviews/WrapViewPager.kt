/*
 * A ViewPager that, when the parent lets it choose its height, takes the height of its tallest
 * child measured at the pager's width. An exact height from the parent is kept as is.
 */
package io.swit.base.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager

class WrapViewPager : ViewPager {
    constructor(context: Context) : super(context) {}
    constructor(context: Context, attrs: AttributeSet) : super(
        context, attrs
    ) {
    }

    // Unless the height is exact, wraps it to the tallest child
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var heightMeasureSpec = heightMeasureSpec
        var mode = MeasureSpec.getMode(heightMeasureSpec)
        if (mode == MeasureSpec.AT_MOST || mode == MeasureSpec.UNSPECIFIED) {
            // A normal pass first, so the pager has measured its children before they are
            // remeasured below.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            var height = 0
            for (i in 0 until childCount) {
                val child: View = getChildAt(i)
                // An unspecified height lets each child report its natural height; for example,
                // children of 120 and 200 px give 200.
                child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
                val measuredHeight = child.measuredHeight
                if (measuredHeight > height) {
                    height = measuredHeight
                }
            }
            // The final super pass then sizes the pager to exactly this height, which is 0 when
            // there are no children.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
