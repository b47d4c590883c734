/*
 * Shows a draggable board list in which TaskColumn headers and SimpleTask rows share one adapter.
 * Each moveItem call reorders and resubmits the list and records the drop context from the item
 * that ends up directly above the moved row. That context covers the status, assignee hash,
 * column, backlog flag, neighbour task id and drag direction. notifyDragComplete packs that
 * context with the dragged task and its final position into a SydaBexItem, hands it to the
 * callback and then clears it, so moves must come before the completion call.
 */
package app.sydabex

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import app.binding.BaseListAdapter
import app.binding.BindingViewHolder
import app.binding.ViewHolderBindListener
import app.databinding.SimpleTaskBinding
import app.databinding.TaskColumnItemBinding2
import io.swit.base.database.model.SimpleTask
import io.swit.base.database.model.TaskColumn
import io.swit.base.database.model.SydaBexItem

class SydaBexAdapter @JvmOverloads constructor(
    private val viewHolderBindListener: ViewHolderBindListener,
    private val completeCallback: ((SydaBexItem) -> Unit) = NoOpSydaBexCallback
) : BaseListAdapter<Any>(diffCallback) {

    /**
     * Drop context from the last moveItem call; it is reset to defaults after each
     * notifyDragComplete.
     */
    private var currentInfo: CurrentInfo = CurrentInfo()

    private var movingUp: Boolean = false
    /**
     * Task id of the row above the drop point, or "0" when that row is a column header.
     */
    private var dragTaskId: String = ""


    data class CurrentInfo(
        val statusID: String = "",
        val multiAssigneeHash: String = "",
        val colID: String = "",
        val isBacklog: Boolean = false
    )


    fun moveItem(fromPosition: Int, toPosition: Int) {
        /**
         * Position 0 can't take a row, so the move is ignored and the recorded state is kept.
         */
        if(toPosition == 0) {
            return
        }
        val newList = currentList.toMutableList()
        val item = newList[fromPosition]
        if (fromPosition > toPosition) {
            // When moving up, the item just above toPosition keeps its index and lands directly
            // above the moved row; moving 3 to 1 in [A,B,C,D] gives [A,D,B,C], with A as the
            // target.
            val targetItem = newList[if (toPosition == 0) 0 else (toPosition - 1)]
            targetItem?.let {
                dragTaskId = when (it) {
                    is SimpleTask -> {
                        val statusId = it.statusID
                        val uuid = it.multiAssignHash
                        val col = it.columnID
                        val statusName = it.status?.statusName ?: ""
                        val isBacklog = isBacklog(statusName)
                        currentInfo = CurrentInfo(statusId, uuid, col, isBacklog)
                        it.taskID
                    }
                    else -> {
                        // Any item that is not a SimpleTask must be a TaskColumn, or this cast
                        // throws.
                        it as TaskColumn
                        // A column whose id is "Backlog" or "B" records an empty status id; the
                        // assignee hash and the column stay empty.
                        val statusId = if(!isBacklog(it.colID)) it.colID else ""
                        val isBacklog = isBacklog(it.colID)
                        currentInfo = CurrentInfo(statusID = statusId, isBacklog = isBacklog)
                        0.toString()
                    }
                }
                movingUp = true
            }
        } else {
            // When moving down, the item at toPosition shifts up by one once the row is removed,
            // so it also ends up directly above the row; moving 1 to 2 in [A,B,C,D] gives
            // [A,C,B,D], with C as the target.
            val targetItem = newList[toPosition]
            targetItem?.let {
                dragTaskId = when (it) {
                    is SimpleTask -> {
                        val statusId = it.statusID
                        val uuid = it.multiAssignHash
                        val col = it.columnID
                        val statusName = it.status?.statusName ?: ""
                        val isBacklog = isBacklog(statusName)
                        currentInfo = CurrentInfo(statusId, uuid, col, isBacklog)
                        it.taskID
                    }
                    else -> {
                        it as TaskColumn
                        val statusId = if(!isBacklog(it.colID)) it.colID else ""
                        val isBacklog = isBacklog(it.colID)
                        currentInfo = CurrentInfo(statusID = statusId, isBacklog = isBacklog)
                        0.toString()
                    }
                }
                movingUp = false
            }
        }
        newList.removeAt(fromPosition)
        newList.add(toPosition, item)
        submitList(newList)

    }

    fun notifyDragComplete(position: Int, task: SimpleTask) {
        // The dragged task's own id, position and assignee hash are combined with the context
        // recorded by the last move.
        val dragTaskInfo = SydaBexItem(
            task.taskID,
            position,
            currentInfo.statusID,
            currentInfo.multiAssigneeHash,
            currentInfo.colID,
            dragTaskId,
            movingUp,
            task.multiAssignHash,
            currentInfo.isBacklog
        )
        completeCallback.invoke(dragTaskInfo)
        currentInfo = CurrentInfo()
        dragTaskId = ""
        movingUp = false
    }


    override fun getItemViewType(position: Int): Int {
        return when {
            getItem(position) is SimpleTask -> 1
            // Any other item gets -1, which onCreateViewHolder treats like a column because it
            // only checks for 1.
            getItem(position) is TaskColumn -> 0
            else -> -1
        }
    }

    override fun onBindViewHolder(holder: BindingViewHolder<out ViewDataBinding>, position: Int) {
        getItem(position)?.let { holder.bind(it) }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<out ViewDataBinding> {
        return if (viewType == 1) {
            val itemBinding =
                SimpleTaskBinding.inflate(LayoutInflater.from(parent.context), parent)
            SimpleTaskViewHolder(itemBinding, viewHolderBindListener)
        } else {
            val itemBinding =
                TaskColumnItemBinding2.inflate(LayoutInflater.from(parent.context), parent)
            TaskColumnViewHolder(itemBinding, viewHolderBindListener)
        }
    }

    /**
     * Exact, case-sensitive match, checked against a task's status name or a column's id.
     */
    private fun isBacklog(name: String): Boolean = name in listOf("Backlog", "B")

    inner class SimpleTaskViewHolder(
        binding: SimpleTaskBinding,
        listener: ViewHolderBindListener
    ) : BindingViewHolder<SimpleTaskBinding>(binding, listener = listener)

    inner class TaskColumnViewHolder(
        binding: TaskColumnItemBinding2,
        listener: ViewHolderBindListener
    ) : BindingViewHolder<TaskColumnItemBinding2>(binding, listener = listener)

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<Any>() {

            override fun areItemsTheSame(old: Any, new: Any): Boolean {
                if (old is SimpleTask && new is SimpleTask) {
                    // Tasks that share a baseId count as one item, so an edited task is updated in
                    // place; other items must be fully equal.
                    return old.baseId == new.baseId
                }
                return old == new
            }

            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(old: Any, new: Any): Boolean {
                return old == new
            }
        }
    }


}
