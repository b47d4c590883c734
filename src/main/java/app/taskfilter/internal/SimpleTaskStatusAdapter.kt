/*
 * Lists SimpleTaskStatus entries in a RecyclerView. Each row is a TaskStatusBinding inside a view
 * holder that carries the shared bind listener. The diff callback relies only on equals, so a
 * status counts as the same item, and as unchanged, only when it is equal to the old one.
 */
package app.taskfilter.internal

import androidx.databinding.ViewDataBinding
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.BaseListAdapter
import app.binding.BindingViewHolder
import app.binding.ViewHolderBindListener
import app.databinding.TaskStatusBinding
import io.swit.base.database.model.SimpleTaskStatus

class SimpleTaskStatusAdapter(private val listener: ViewHolderBindListener) :
    BaseListAdapter<SimpleTaskStatus>(SimpleTaskStatusDiffCallback()) {
    override fun onBindViewHolder(holder: BindingViewHolder<out ViewDataBinding>, position: Int) {
        // The cast only drops the out-projection; holder already has this type.
        val viewHolder = holder as BindingViewHolder<*>
        // The nullable cast lets a null item through without throwing. In that case the holder is
        // not rebound and keeps what it showed before.
        val item = getItem(position) as SimpleTaskStatus?
        item?.also {
            viewHolder.bind(it)
            // The return just exits early; nothing follows the also block.
            return
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): BindingViewHolder<out ViewDataBinding> {
        var inflater = LayoutInflater.from(parent.context)
        val binding = TaskStatusBinding.inflate(inflater, parent)
        return SimpleTaskStatusViewHolder(binding, listener)
    }

    /**
     * Both checks use equals, so any changed field makes DiffUtil treat the entry as a removal
     * plus an insertion rather than an update in place.
     */
    class SimpleTaskStatusDiffCallback : DiffUtil.ItemCallback<SimpleTaskStatus>() {

        override fun areItemsTheSame(oldItem: SimpleTaskStatus, newItem: SimpleTaskStatus) =
            oldItem == newItem
        override fun areContentsTheSame(oldItem: SimpleTaskStatus, newItem: SimpleTaskStatus) =
            oldItem == newItem
    }

    class SimpleTaskStatusViewHolder(
        itemView: TaskStatusBinding,
        listener: ViewHolderBindListener
    ) : BindingViewHolder<TaskStatusBinding>(itemView, listener = listener)
}
