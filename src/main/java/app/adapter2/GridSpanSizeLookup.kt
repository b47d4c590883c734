package app.adapter2

import androidx.recyclerview.widget.GridLayoutManager

// Spreads the assets of a comment over a six-column grid
class GridSpanSizeLookup(private val assetCount: Int) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        return when (assetCount) {
            // One asset spans all six columns and two assets take three each; the list excludes
            // zero, so there is no division by zero.
            1, 2 -> 6 / assetCount
            3, 6, 9 -> 2
            4 -> 3
            // For five or seven assets the first three take two columns, one full row, and the
            // rest take three, two per row; for seven, the last item sits alone on half a row.
            5, 7 -> if (position < 3) 2 else 3
            // For eight or ten the first six fill two rows of three and the rest pair up at three
            // columns each.
            8, 10 -> if (position < 6) 2 else 3
            else -> 1
        }
    }
}
