/*
 * Shows SubtaskHierarchy entries with one SubtaskViewHolder per row, built from
 * SubtaskHierarchyBinding and the listener given at construction. Null items are skipped at bind
 * time. The diff matches rows by full equality and then compares their taskID.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.databinding.ViewDataBinding
import app.binding.BaseListAdapter
import app.binding.BindingViewHolder
import app.binding.ViewHolderBindListener
import app.databinding.SubtaskHierarchyBinding
import io.swit.base.database.model.SubtaskHierarchy

class SubtaskHierarchyAdapter(listener: ViewHolderBindListener) :
    BaseListAdapter<SubtaskHierarchy>(SubtaskDiffCallback()) {

    /**
     * Stored so onCreateViewHolder can pass the same listener to each holder.
     */
    private val listener = listener

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<out ViewDataBinding> {
        // viewType is not consulted, so every row is a SubtaskViewHolder.
        return SubtaskViewHolder(
            SubtaskHierarchyBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
            ), this.listener
        )
    }

    override fun onBindViewHolder(holder: BindingViewHolder<out ViewDataBinding>, position: Int) {
        val item = getItem(position)
        // A null item leaves the holder unbound.
        if (item != null) {
            (holder as BindingViewHolder<*>).bind(item)
        }
    }

    class SubtaskViewHolder(
        binding: SubtaskHierarchyBinding,
        listener: ViewHolderBindListener
    ) : BindingViewHolder<SubtaskHierarchyBinding>(
        binding,
        listener = listener
    )

    class SubtaskDiffCallback() : DiffUtil.ItemCallback<SubtaskHierarchy>() {
        override fun areItemsTheSame(
            oldItem: SubtaskHierarchy,
            newItem: SubtaskHierarchy
        ): Boolean {
            // Equal entries count as one row, and entries that differ in any field are handled as
            // a removal and an insertion.
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: SubtaskHierarchy,
            newItem: SubtaskHierarchy
        ): Boolean {
            return oldItem.taskID == newItem.taskID
        }
    }
}
