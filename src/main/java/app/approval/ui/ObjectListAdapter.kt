/*
 * Shows a list of String items, typed as Any, through a ListAdapter. Each row inflates a
 * StringListItemBinding into an inner holder that carries the shared listener, and binding passes
 * the item straight to that holder. Diffing casts every item to String, so the list must hold only
 * strings.
 */
package app.approval.ui

import androidx.recyclerview.widget.ListAdapter
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.BaseListAdapter
import app.binding.BindingViewHolder
import app.binding.ViewHolderBindListener
import app.databinding.StringListItemBinding
import app.sync.SyncCodes

class ObjectListAdapter(private val listener: ViewHolderBindListener) :
    ListAdapter<Any, RecyclerView.ViewHolder>(diffCallback) {
    /**
     * Binds without a null check, unlike the paged adapters, and passes the submitted element as
     * it is.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BindingViewHolder<*>).bind(getItem(position))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Passing false leaves the row detached, because RecyclerView adds each item view to the
        // parent itself.
        val binding = StringListItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ObjectViewHolder(
            binding,
            listener
        )
    }

    /**
     * Declared inner, so every holder keeps a reference to its adapter.
     */
    inner class ObjectViewHolder(
        binding: StringListItemBinding,
        listener: ViewHolderBindListener
    ) : BindingViewHolder<StringListItemBinding>(binding, listener = listener)

    companion object {
        private val diffCallback = ObjectDiffCallback()
    }

    private class ObjectDiffCallback : DiffUtil.ItemCallback<Any>() {
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            // A non-String item in a submitted list throws ClassCastException as soon as DiffUtil
            // compares it.
            return SyncCodes.equalsAfterCheck(oldItem as String, "old", newItem as String,
                "new", oldItem, newItem)
        }

        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            // Uses the same call with the same arguments as areItemsTheSame.
            return SyncCodes.equalsAfterCheck(oldItem as String, "old", newItem as String,
                "new", oldItem, newItem)
        }
    }
}
