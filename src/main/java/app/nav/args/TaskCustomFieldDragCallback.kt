/*
 * Drives drag-to-reorder for custom field rows. onMove asks the adapter to move an item and
 * records the from/to pair the adapter reports back. clearView runs when the drag ends, hands that
 * pair to the adapter once, and then clears it. The two string fields are the only state shared
 * between those calls, so each drag must finish in clearView before the next one can start from
 * empty values.
 */
package app.nav.args

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.sydabex.CustomFieldAdapter

internal class TaskCustomFieldDragCallback: ItemTouchHelper.Callback(){

    /**
     * Both fields stay empty until the adapter's onMoved callback fires. Empty on both sides means
     * there is no move to report.
     */
    private var  toValue :String ="";

    private var  fromValue :String ="";

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        val bindingAdapter =viewHolder.bindingAdapter;
        // This is skipped when onMoved never ran during the drag, so the adapter is told only
        // about recorded moves.
        if( bindingAdapter is CustomFieldAdapter && (fromValue.isNotEmpty() || toValue.isNotEmpty())) {
            bindingAdapter.notifyDragComplete(fromValue,toValue)
        }
        // The values are reset even when nothing was reported, so values from one drag never carry
        // into the next.
        fromValue = ""
        toValue = ""

    }
    /**
     * Content rows drag up and down (no swipe); returning 0 gives no movement flags, so any other
     * row type cannot be dragged.
     */
    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        // 只有自定义字段内容行可以拖动
        return if(viewHolder is CustomFieldAdapter.CustomFieldContentViewHolder) makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0) else 0
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        //将item的position进行交换
        val bindingAdapter =viewHolder.bindingAdapter;
        if( bindingAdapter is CustomFieldAdapter) {
            // Each onMoved call overwrites both values, so a drag across several rows reports only
            // the pair from its last step.
            bindingAdapter.moveItem( fromPosition= viewHolder.bindingAdapterPosition,
                toPosition = target.bindingAdapterPosition,
                 onMoved =  {
                     this.fromValue=it.first;
                     this.toValue=it.second;
                })
        }
        // Always returns true, so ItemTouchHelper treats every step as accepted and keeps the drag
        // going.
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {

    }

}
