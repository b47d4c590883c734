package app.binding

import android.graphics.Canvas
import android.graphics.Paint
import androidx.recyclerview.widget.RecyclerView

/**
 * a View Type Decoration which draws a divider between Views with different view types
 */
class ViewTypeDividerDecoration(private val dividerHeight: Float, color: Int) : RecyclerView.ItemDecoration() {

    private val dividerPaint: Paint

    init {
        dividerPaint = Paint()
        dividerPaint.color = color
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        var previousViewType: Int? = null
        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            val layoutParams = child.layoutParams as RecyclerView.LayoutParams
            val left = parent.paddingStart.toFloat()
            val right = (parent.width - parent.paddingEnd).toFloat()
            val top = (child.top + layoutParams.topMargin).toFloat()
            val bottom = top + dividerHeight
            // The view type is looked up by the child's adapter position.
            val position = parent.getChildAdapterPosition(child)
            val viewType = if (position != RecyclerView.NO_POSITION) parent.adapter?.getItemViewType(position) else null
            // check if two items have different view types and draw a divider if so
            if (previousViewType != null && viewType != null && viewType != previousViewType) {
                // The divider sits on top of the first child of a new view type, drawn over it
                // from its top edge down by dividerHeight.
                c.drawRect(left, top, right, bottom, dividerPaint)
            }
            // A child with a null view type still replaces the previous one, so the next pair is
            // not compared across it.
            previousViewType = viewType
        }
    }
}
