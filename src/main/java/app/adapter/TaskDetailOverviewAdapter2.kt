/*
 * Shows a mixed list in which TaskDetailOverViewCategory items render as category headers and
 * every other item renders as a simple task row. getItemViewType picks the type from the item's
 * class, onCreateViewHolder inflates the matching binding, and onBindViewHolder passes the item to
 * the holder's bind. The diff callback uses equality for both identity and contents, so an item
 * whose equals result changes is removed and re-inserted rather than updated in place.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.BaseListAdapter
import app.binding.BindingViewHolder
import app.binding.ViewHolderBindListener
import app.databinding.SimpleTaskItemBinding
import app.databinding.TaskCategoryBinding
import io.swit.base.database.model.TaskDetailOverViewCategory

class TaskDetailOverviewAdapter2(private val listener: ViewHolderBindListener) : BaseListAdapter<Any>(OverviewDiffCallback()) {
    /**
     * These view type values only need to differ from each other.
     */
    private val itemType = 101
    private val categoryType = 102

    override fun getItemViewType(position: Int) =
        if (getItem(position) is TaskDetailOverViewCategory) categoryType else itemType

    override fun onBindViewHolder(viewHolder: BindingViewHolder<*>, position: Int) {
        // The unchecked cast lets bind accept an item of any type.
        val holder = viewHolder as BindingViewHolder<ViewDataBinding>
        getItem(position)?.let { holder.bind(it) }
    }

    /**
     * Any view type other than itemType falls through to the category holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = when (viewType) {
        // The cast gives both branches of the when a common return type.
        itemType -> ItemViewHolder(SimpleTaskItemBinding.inflate(LayoutInflater.from(parent.context), parent), listener) as BindingViewHolder<*>
        else -> CategoryViewHolder(TaskCategoryBinding.inflate(LayoutInflater.from(parent.context), parent), listener)
    }

    class ItemViewHolder(binding: SimpleTaskItemBinding, listener: ViewHolderBindListener) : BindingViewHolder<SimpleTaskItemBinding>(binding, listener = listener)

    inner class CategoryViewHolder(binding: TaskCategoryBinding, listener: ViewHolderBindListener) : BindingViewHolder<TaskCategoryBinding>(binding, listener = listener)

    class OverviewDiffCallback : DiffUtil.ItemCallback<Any>() {
        override fun areItemsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem

        override fun areContentsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem
    }
}
