/*
 * Supplies one task column to the drag list. Each item is a Pair whose Long is the stable id and
 * whose SimpleTask is bound to a simple_task row. Each row also stores its Pair in the view tag,
 * where the drag builders read it back. Rows drag from the task_drag handle after a long press. In
 * read-only mode, column edits are blocked and the subtitle is replaced.
 */
package app.sydabex
import app.BR
import com.woxthebox.draglistview.DragItemAdapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import app.R
import app.databinding.SimpleTaskBinding3
import app.dialog.ViewFlow
import app.task.ui.TaskColumnCallback
import app.utils.onClick
import io.swit.base.database.model.SimpleTask
import io.swit.base.database.model.TaskColumn

class TaskColumnAdapter(
    list: ArrayList<Pair<Long, SimpleTask>>,
    var columnID: TaskColumn,
    val listener: TaskColumnCallback,
    val isReadOnly: Boolean
) :
    DragItemAdapter<Pair<Long, SimpleTask>, TaskColumnAdapter.TaskViewHolder>() {
    private val mLayoutId: Int = R.layout.simple_task
    private val mGrabHandleId: Int = R.id.task_drag
    private val mDragOnLongPress: Boolean = true

    init {
        setItemList(list)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TaskViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(mLayoutId, parent, false)
        return TaskViewHolder(view)
    }

    override fun onBindViewHolder(holder: TaskViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val task = mItemList[position].second
        val binding: SimpleTaskBinding3? = DataBindingUtil.bind(holder.itemView)
        // 8 is the binding variable id of the task
        binding?.setVariable(BR.model, task)
        // ColumnDragBuilder and SydaBexBuilder read this Pair when a row or column is dragged.
        holder.itemView.tag = mItemList[position]

        binding?.arrowIcon?.visibility = if (isReadOnly) View.GONE else View.VISIBLE
        // isReadOnly is fixed per adapter, so every row takes the same branch and recycled rows
        // never need the subtitle restored.
        if (isReadOnly) {
            binding?.subtitleView?.setText(R.string.anonymous_display_name)
            binding?.subtitleView?.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.color_text_secondary))
        }

        binding?.rootContainer?.onClick {
            // columnID is a var, so the callback gets the column set at click time; in read-only
            // mode the click does nothing.
            if (!isReadOnly) listener.onColumnEdited(this.columnID)
        }
        binding?.contentLayout?.onClick {
            // The task detail opens even in read-only mode.
            ViewFlow.startTaskDetailWithoutLauncher(
                bundleOf(
                    "prjID" to task.prjID,
                    "taskID" to task.taskID
                )
            )
        }
    }

    override fun getUniqueItemId(position: Int): Long {
        // The id comes from the Pair's Long, not from the position, so a row keeps its id while it
        // is moved.
        return mItemList[position].first
    }

    inner class TaskViewHolder(itemView: View) : DragItemAdapter.ViewHolder(itemView, mGrabHandleId, mDragOnLongPress)

    class TaskDiffCallback(
        private val oldList: List<Pair<Long, SimpleTask>>,
        private val newList: List<Pair<Long, SimpleTask>>
    ) : DiffUtil.Callback() {

        override fun getOldListSize(): Int = oldList.size

        override fun getNewListSize(): Int = newList.size

        /**
         * Rows match when their SimpleTask values are equal, but contents also compare the Long
         * ids, so the same task under a new id counts as changed.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition].second == newList[newItemPosition].second
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition] == newList[newItemPosition]
        }
    }
}
