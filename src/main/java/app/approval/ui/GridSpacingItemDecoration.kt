/*
 * Spaces a fixed seven-column grid. Horizontal spacing is split across the columns, and topSpacing
 * is added above every row after the first.
 */
package app.approval.ui

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class GridSpacingItemDecoration(private val topSpacing: Int, private val spacing: Int): RecyclerView.ItemDecoration() {

    private val spanCount = 7
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val position = parent.getChildAdapterPosition(view)
        val column = position % spanCount
        // Example: spacing 14 and column 3 give left 6 and right 14 - 8 = 6; column 0 gives 0 and
        // 12, so here every column gives up 12 in total.
        outRect.left = column * spacing / spanCount
        outRect.right = spacing - (column + 1) * spacing / spanCount

        if (position >= spanCount) {
            outRect.top = topSpacing
        }
    }
}
