/*
 * Draws a divider line between neighbouring search results of the same view type. getItemOffsets
 * reserves space above an item, and onDrawOver paints the line into that space below the previous
 * item. Both decide through isDividerNeeded, so the gap and the line always agree.
 */
package search.listeners

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.search.adapter.SearchResultAdapter

class SearchItemDecoration(private val height: Float, private val inset: Float, color: Int) : RecyclerView.ItemDecoration() {
    /**
     * Always true, so onDrawOver never draws under the last attached child.
     */
    private val skipLast: Boolean = true
    private val paint: Paint = Paint().also { it.color = color }

    /**
     * True only when position and position + 1 both exist and share a view type, and that type is
     * 1, 7, 4 or 2. Example: items 3 and 4 both of type 4 give true for 3. Type 5 next to type 5
     * gives false. The last item always gives false. The adapter must be a SearchResultAdapter, or
     * the cast throws.
     */
    private fun isDividerNeeded(position: Int, parent: RecyclerView): Boolean {
        return position >= 0 && try {
            val adapter = parent.getAdapter() as SearchResultAdapter
            val type = adapter.getItemViewType(position)
            if (position < parent.getAdapter()!!.getItemCount() - 1) {
                type == adapter.getItemViewType(position + 1) && type in arrayOf(1, 7, 4, 2)
            } else {
                false
            }
        } catch (e: IndexOutOfBoundsException) {
            false
        }
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Passes the previous position, so the gap goes on top of the lower item of a matching
        // pair. Position 0, and an unbound view whose position is -1, both yield a negative index
        // and get no offset.
        val shouldShow = isDividerNeeded(parent.getChildAdapterPosition(view) - 1, parent)
        if (shouldShow) {
            outRect.set(0, this.height.toInt(), 0, 0)
        } else {
            outRect.setEmpty()
        }
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val leftX = parent.getPaddingStart().toFloat()
        val rightX = (parent.getWidth() - parent.getPaddingEnd()).toFloat()
        // Attached children only; an item scrolled off screen gets no drawn line.
        val limit = if (this.skipLast) parent.getChildCount() - 1 else parent.getChildCount()
        for (i in 0 until limit) {
            val child = parent.getChildAt(i)
            // Example: a bottom of 100, a bottom margin of 4 and a height of 2f give a line from y
            // 104 to y 106.
            val bottom = (child.getBottom() + (child.getLayoutParams() as RecyclerView.LayoutParams).bottomMargin).toFloat()
            val lineBottom = this.height + bottom
            if (isDividerNeeded(parent.getChildAdapterPosition(child), parent)) {
                // The line is height tall, starts at the child's bottom including its margin, and
                // is inset by `inset` on both sides.
                c.drawRect(leftX + this.inset, bottom, rightX - this.inset, lineBottom, this.paint)
            }
        }
    }

}
