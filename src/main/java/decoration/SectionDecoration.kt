package decoration

import android.graphics.Canvas
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws the header of the section that holds the first visible row pinned at the top of the list.
 * The next section's header row pushes the pinned one up as it reaches it.
 */
class SectionDecoration(private val provider: HeaderProvider) : RecyclerView.ItemDecoration() {

    interface HeaderProvider {
        fun isHeaderItem(d: RecyclerView.ViewHolder): Boolean
        fun getHeaderView(list: RecyclerView, pos: Int): View?
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val first = parent.getChildAt(0) ?: return
        val pos = parent.getChildAdapterPosition(first)
        if (pos == RecyclerView.NO_POSITION) return
        val header = provider.getHeaderView(parent, pos) ?: return

        val widthSpec = View.MeasureSpec.makeMeasureSpec(parent.width - parent.paddingLeft - parent.paddingRight, View.MeasureSpec.EXACTLY)
        val heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        header.measure(widthSpec, heightSpec)
        header.layout(0, 0, header.measuredWidth, header.measuredHeight)

        var offset = 0f
        for (i in 1 until parent.childCount) {
            val child = parent.getChildAt(i)
            val holder = parent.getChildViewHolder(child) ?: continue
            if (provider.isHeaderItem(holder) && child.top > 0 && child.top < header.measuredHeight) {
                offset = (child.top - header.measuredHeight).toFloat()
                break
            }
        }

        c.save()
        c.translate(parent.paddingLeft.toFloat(), offset)
        header.draw(c)
        c.restore()
    }
}
