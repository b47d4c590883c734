/*
 * Lets a RecyclerView reorder task rows by vertical drag only, with swiping turned off, for two
 * adapter kinds. getMovementFlags decides which rows can be picked up. onMove reorders the data at
 * each step of a drag and sets isDragMove. clearView runs when the drag ends: it reads the dragged
 * row's final position and reports it to the listener or to the SydaBexAdapter. The isDragMove
 * flag ties the two calls together, so clearView reports only drags that reached a handled branch
 * of onMove.
 */
package app.task.ui

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import io.swit.base.database.model.SimpleTask
import io.swit.base.database.model.TaskWithFolder
import app.sydabex.MyTasksAdapter
import app.sydabex.SydaBexAdapter
import io.swit.functions.project.task.MyTasksFragment

// 只允许上下拖动，不允许滑动
class MyTasksDragCallback(
    private val recyclerView: RecyclerView,
    private val listener: MyTasksFragment.OnTaskMovedListener
) : ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0) {
    
    /**
     * Set by onMove and read and cleared by clearView; onMove sets it to false for row types it
     * does not handle.
     */
    private var isDragMove = false
    
    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        // Only these two holder types get the vertical drag flags given to the constructor; every
        // other row returns 0 and cannot be picked up.
        return if (viewHolder is MyTasksAdapter.MyTasksViewHolder || viewHolder is SydaBexAdapter.SimpleTaskViewHolder) {
            super.getMovementFlags(recyclerView, viewHolder)
        } else {
            0
        }
    }
    
    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        // May run several times during one drag, and each call moves the row from the holder's
        // current position to the target's position.
        return if (viewHolder is SydaBexAdapter.SimpleTaskViewHolder) {
            // 移动任务时调用TaskAdapter的moveItem方法来移动数据
            val sydaBexAdapter = this.recyclerView.adapter as SydaBexAdapter
            // SydaBexAdapter reorders its own data; the final position is reported later from
            // clearView.
            sydaBexAdapter.moveItem(viewHolder.absoluteAdapterPosition, target.absoluteAdapterPosition)
            
            // 标记为拖动移动，在clearView中处理
            isDragMove = true
            true
        } else if (viewHolder is MyTasksAdapter.MyTasksViewHolder) {
            // 移动任务时在本地更新seq并重新提交列表
            val adapter = this.recyclerView.adapter as MyTasksAdapter
            val from = viewHolder.absoluteAdapterPosition // from position
            var to = target.absoluteAdapterPosition // to position

            // A target of position 0 leaves the list unchanged, and the call still returns true.
            if (to != 0) {
                //拖到位置0时不移动

                // 当前列表
                var newList = adapter.currentList

                // 把列表改成可修改的 `MutableList`
                newList = newList.toMutableList()

                // 获取要移动的项目
                val movingTask = newList.removeAt(from) as TaskWithFolder

                // 插入到新位置
                newList.add(to, movingTask)

                // 获取被移动元素原来的排序值
                val newSeq: Int = movingTask.seq

                // The seq values stay with their positions while the tasks move. For example, take
                // from=1, to=3, seqs 10, 20, 30 at positions 1 to 3, and task A at position 1. The
                // loop gives A, now at 3, the seq 30 and the task now at 2 the seq 20. The task
                // now at from then gets A's old seq of 10.
                if (from < to) {
                    // 更新被移动元素下方受影响元素的位置值
                    var i = to
                    while (i > from) {
                        // Each cast throws ClassCastException if an element in the affected range
                        // is not a TaskWithFolder.
                        val t = newList[i] as TaskWithFolder
                        t.seq = (newList[i - 1] as TaskWithFolder).seq
                        i--
                    }
                    (newList[from] as TaskWithFolder).seq = newSeq
                } else {
                    // 更新被移动元素上方受影响元素的位置值
                    var i = to
                    while (i < from) {
                        // Mirror case: with from=3, to=1 and seqs 10, 20, 30, the moved task takes
                        // 10, the next takes 20, and the task left at from gets the moved task's
                        // old 30. When from equals to, the loop is skipped and the same seq is
                        // written back.
                        val t = newList[i] as TaskWithFolder
                        t.seq = (newList[i + 1] as TaskWithFolder).seq
                        i++
                    }
                    (newList[from] as TaskWithFolder).seq = newSeq
                }

                // 更新任务到列表里
                adapter.submitList(newList)
            }
            
            // 标记为拖动移动，在clearView中处理
            isDragMove = true
            
            // Returning true tells ItemTouchHelper the move was accepted.
            true
        } else {
            // 其他类型不处理
            isDragMove = false
            false
        }
    }
    
    /**
     * The swipe directions are 0 in every flag set getMovementFlags returns, so ItemTouchHelper
     * does not swipe rows.
     */
    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        // 不处理滑动
    }
    
    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        // super restores the dragged view's default appearance before the result is reported.
        super.clearView(recyclerView, viewHolder)
        
        // 只在拖动移动后处理
        if (!isDragMove) return
        
        // 重置拖动标志
        isDragMove = false
        
        // 取出当次移动的元素位置
        val toPos = viewHolder.absoluteAdapterPosition

        // 获取拖动的数据并通知
        if (this.recyclerView.adapter is MyTasksAdapter) {
            val myAdapter = this.recyclerView.adapter as MyTasksAdapter
            // Position 1 is reported as 0, and any other position as the seq that onMove left on
            // the task now there; a null key is sent as "".
            val taskWithFolder = myAdapter.currentList[toPos] as TaskWithFolder

            // 位置为1时传0，否则传该项的seq；key为空时传空字符串
            listener.onTaskMoved(
                if (toPos == 1) toPos - 1 else taskWithFolder.seq,
                taskWithFolder.key ?: ""
            )
        } else if (this.recyclerView.adapter is SydaBexAdapter) {
            val dragAdapter = this.recyclerView.adapter as SydaBexAdapter
            val item = dragAdapter.currentList[toPos]
            
            if (item is SimpleTask) {
                // 拖动完成时调用TaskAdapter.notifyDragComplete方法
                val adjustedPos = toPos - 1 // 调整位置
                // SydaBexAdapter receives the position shifted down by one, so toPos=3 is sent as
                // 2; items that are not SimpleTask are not reported.
                dragAdapter.notifyDragComplete(adjustedPos, item)
            }
        }
    }
}
