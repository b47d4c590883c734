/*
 * Draws a flat divider under each visible child, spanning the list width between its start and end
 * padding.
 */
package app.binding

import android.graphics.Canvas
import android.graphics.Paint
import androidx.recyclerview.widget.RecyclerView

class HorizontalDividerDecoration(private val dividerHeigth: Float, color: Int, private val skipLast: Boolean): RecyclerView.ItemDecoration() {

    private val dividerPaint: Paint

    init {
        dividerPaint = Paint()
        dividerPaint.color = color
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingStart
        val right = parent.width - parent.paddingEnd

        // With skipLast the last attached child is left out, so no divider is drawn under it.
        val childCount = if (skipLast) parent.childCount - 1 else parent.childCount
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            val layoutParams = child.layoutParams as RecyclerView.LayoutParams
            // The divider starts below the child's bottom margin and is dividerHeigth pixels tall.
            val top = (child.bottom + layoutParams.bottomMargin).toFloat()
            val bottom = top + dividerHeigth
            c.drawRect(left.toFloat(), top, right.toFloat(), bottom, dividerPaint)
        }
    }
}
