/*
 * Lets only NestedLevelViewHolder rows be dragged up or down, with no swipe directions. Each
 * onMove step moves the item in a copy of the adapter's current list and submits that copy. It
 * also remembers the first source position and the latest target. clearView then reports the whole
 * move once through onItemMoved and resets the flag for the next drag.
 */
package app.approval.ui

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

class DragItemTouchCallback(private val listener: ApprovalDragListener) : androidx.recyclerview.widget.ItemTouchHelper.Callback() {


    /**
     * moved marks that at least one onMove step ran since the last clearView, which is what lets
     * fromPosition keep the first step's source.
     */
    private var moved = false
    private var fromPosition = 0
    private var toPosition = 0

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        // A touch that ends without any move also reaches clearView and reports nothing.
        if (!moved) {
            return
        }
        moved = false
        listener.onItemMoved(fromPosition, toPosition)
    }

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        if (viewHolder !is ApprovalLevelAdapter.NestedLevelViewHolder) {
            return 0
        }
        // Swipe flags are 0, so no swipe gesture leads to onSwiped.
        return makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0)
    }

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        // The list is reordered on every step; the listener only hears the whole move once the drag ends.
        if (viewHolder is ApprovalLevelAdapter.NestedLevelViewHolder) {
            if (!moved) {
                // Example: dragging a row from 2 past 3 to 4 keeps fromPosition at 2 and ends with
                // toPosition 4, so the listener hears onItemMoved(2, 4) once.
                fromPosition = viewHolder.absoluteAdapterPosition
            }
            toPosition = target.absoluteAdapterPosition
            moved = true
            val adapter = recyclerView.adapter
            // A copy is edited because ListAdapter ignores a submitted list that is the same
            // instance as the current one; if the adapter is not an ApprovalLevelAdapter, nothing
            // is reordered, yet the step still returns true.
            val list: MutableList<Any>? = (adapter as? ApprovalLevelAdapter)?.currentList?.toMutableList()
            val from = viewHolder.absoluteAdapterPosition
            val to = target.absoluteAdapterPosition
            list?.let {
                val item = it[from]
                it.removeAt(from)
                it.add(to, item)
                if (adapter is ApprovalLevelAdapter) {
                    adapter.submitList(list)
                }
            }
            return true
        } else {
            return false
        }
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        val dragFrom = viewHolder.absoluteAdapterPosition
        listener.onDragEnded()
    }

}
