/*
 * Shows tag-or-project items in a list: each row inflates a TagOrProjectBinding into a holder that
 * shares the adapter's bind listener, and binding hands the item at the row's position to that
 * holder. Diffing counts two items as the same row only when they are equal.
 */
package app.taskfilter.internal

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import app.binding.BaseListAdapter
import app.binding.BindingViewHolder
import app.binding.ViewHolderBindListener
import app.databinding.TagOrProjectBinding
import io.swit.base.database.model.TagOrProject

/**
 * Tag rows of the task filter; selectedValues holds the checked tag names (TagOrProjectComparator
 * and SeparatorDecoration read it).
 */
class TaskFilterTagAdapter(private val listener: ViewHolderBindListener) :
    BaseListAdapter<TagOrProject>(TaskFilterTagDiffCallback()) {

    var selectedValues = ArrayList<String>()
    /**
     * Public access to the item at position i, for code outside the adapter.
     */
    fun getItemAt(i: Int): TagOrProject? = super.getItem(i)
    override fun onBindViewHolder(holder: BindingViewHolder<out ViewDataBinding>, position: Int) {
        // A null item leaves the row bound as it was.
        getItem(position)?.let { holder.bind(it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<out ViewDataBinding> =
        TaskFilterTagViewHolder(TagOrProjectBinding.inflate(LayoutInflater.from(parent.context), parent), listener)

    class TaskFilterTagDiffCallback : DiffUtil.ItemCallback<TagOrProject>() {
        // Identity is full equality, so an edited item is treated as one removed and one inserted
        // rather than changed, and areContentsTheSame only ever sees equal items.
        override fun areItemsTheSame(oldItem: TagOrProject, newItem: TagOrProject) = oldItem == newItem
        override fun areContentsTheSame(oldItem: TagOrProject, newItem: TagOrProject) = oldItem == newItem
    }

    class TaskFilterTagViewHolder(binding: TagOrProjectBinding, listener: ViewHolderBindListener) :
        BindingViewHolder<TagOrProjectBinding>(binding, listener = listener)
}
