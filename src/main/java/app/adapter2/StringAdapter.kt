/*
 * Shows a list of strings, each in a SimpleItemBinding row, with the listener passed to every
 * holder.
 */
package app.adapter2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import app.binding.BindingListAdapter
import app.binding.BindingViewHolder
import app.binding.ViewHolderBindListener
import app.databinding.SimpleItemBinding

class StringAdapter(private val listener: ViewHolderBindListener) : BindingListAdapter<String>(diffCallback) {
    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<String>() {
            // Strings compare by value, so identity and content checks agree. Two equal strings in
            // one list are treated as the same item when diffing.
            override fun areItemsTheSame(oldItem: String, newItem: String): Boolean = oldItem == newItem
            override fun areContentsTheSame(oldItem: String, newItem: String): Boolean = oldItem == newItem
        }
    }

    override fun onBindViewHolder(holder: BindingViewHolder<*>, position: Int) {
        // A null item is skipped, so the holder is left as it was.
        getItem(position)?.let { holder.bind(it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<*> =
        StringViewHolder(SimpleItemBinding.inflate(LayoutInflater.from(parent.context), parent), listener)

    class StringViewHolder (binding: SimpleItemBinding, listener: ViewHolderBindListener) : BindingViewHolder<SimpleItemBinding>(binding, listener = listener)
}
