/*
 * Shows a mixed list in which TaskDetailOverViewCategory items and all other items use different
 * row layouts. getItemViewType maps each item to one of two view type ids. onCreateViewHolder uses
 * that id to inflate TaskCategoryBinding or TaskDetailBindingBase and to wrap it in the matching
 * holder. onBindViewHolder passes the untyped item to whichever holder was created. Diffing uses
 * plain equality, so the list can hold any item type without casts.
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
import app.databinding.TaskCategoryBinding
import app.databinding.TaskDetailBindingBase
import io.swit.base.database.model.TaskDetailOverViewCategory

class TaskDetailOverviewAdapter constructor(private val listener: ViewHolderBindListener) :
    BaseListAdapter<Any>(OverviewDiffCallback()) {
    /**
     * The two ids only need to differ from each other, because onCreateViewHolder tests for
     * categoryViewType alone.
     */
    private val defaultViewType = 101
    private val categoryViewType = 102

    override fun getItemViewType(position: Int): Int {
        // A null item is not a TaskDetailOverViewCategory, so it gets defaultViewType.
        val item = getItem(position)
        // For example, a TaskDetailOverViewCategory returns 102, and onCreateViewHolder then
        // inflates TaskCategoryBinding. Any other item returns 101 and gets TaskDetailBindingBase.
        return if (item is TaskDetailOverViewCategory) {
            categoryViewType
        } else {
            defaultViewType
        }
    }

    class OverviewDiffCallback : DiffUtil.ItemCallback<Any>() {
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            // The items are compared with equals, without casting, so mixed types are allowed.
            // Items of different classes never match unless their equals says so.
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            // Only reached after areItemsTheSame returned true for the pair, so both checks agree.
            return oldItem == newItem
        }
    }

    override fun onBindViewHolder(
        holder: BindingViewHolder<out ViewDataBinding>,
        position: Int
    ) {
        // The item is bound as Any. The holder's type was already chosen from the same item's
        // class when it was created.
        getItem(position)?.let { holder.bind(it) }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<out ViewDataBinding> {
        // Any view type other than categoryViewType, including 101, takes the default layout.
        return if (viewType == categoryViewType) {
            val itemImpBinding = TaskCategoryBinding.inflate(
                LayoutInflater.from(parent.context), parent
            )

            CategoryViewHolder(itemImpBinding, listener)
        } else {
            val itemImpBinding = TaskDetailBindingBase.inflate(
                LayoutInflater.from(parent.context), parent
            )

            DefaultItemViewHolder(itemImpBinding, listener)
        }
    }

    class DefaultItemViewHolder constructor(
        binding: TaskDetailBindingBase,
        listener: ViewHolderBindListener
    ) :
        BindingViewHolder<TaskDetailBindingBase>(binding, listener = listener) {

    }

    /**
     * As an inner class, each CategoryViewHolder holds a reference to the adapter instance that
     * created it.
     */
    inner class CategoryViewHolder constructor(
        binding: TaskCategoryBinding,
        listener: ViewHolderBindListener
    ) :
        BindingViewHolder<TaskCategoryBinding>(binding, listener = listener) {

    }
}
