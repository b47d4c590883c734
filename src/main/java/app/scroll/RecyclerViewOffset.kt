/*
 * Estimates a RecyclerView's scroll distance the same way as the ListView version. It uses the
 * layout manager's decorated height, top and bottom, so item decorations count, and the layout
 * positions of the first and last attached children.
 */
package app.scroll

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class RecyclerViewOffset : ScrollOffset<Any>() {

    override fun offset(view: Any, direction: Boolean): Int {
        val recyclerView = view as RecyclerView
        val manager = recyclerView.layoutManager
        // Without an adapter the offset is 0 in both directions.
        recyclerView.adapter ?: return 0
        return if (direction) {
            val child = recyclerView.getChildAt(0)
            val position = recyclerView.getChildLayoutPosition(child)
            // For example, a decorated height of 80, position 5 and a decorated top of -30 give 5
            // × 80 + 30 = 430 px scrolled.
            manager!!.getDecoratedMeasuredHeight(child) * position - manager.getDecoratedTop(child)
        } else {
            val child = recyclerView.getChildAt(recyclerView.childCount - 1)
            val lastIndex = recyclerView.adapter!!.itemCount - 1
            // This multiplies by the count of items remaining below the last visible child,
            // assuming equal-sized items.
            manager!!.getDecoratedMeasuredHeight(child) * (lastIndex - recyclerView.getChildLayoutPosition(child)) + manager.getDecoratedBottom(child) - recyclerView.height
        }
    }

    override fun canHandle(pane: View): Boolean =
        pane is RecyclerView && pane.childCount > 0
}
