/*
 * Shows a list of plain strings, one TextItemBinding row each. Every string is passed to its
 * holder's bind, along with the shared listener.
 */
package app.channel.ui

import app.binding.BaseListAdapter
import app.binding.BindingViewHolder
import app.binding.ViewHolderBindListener

import app.databinding.TextItemBinding

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

class TextItemAdapter(private val listener: ViewHolderBindListener) : BaseListAdapter<String>(diffCallback) {
    companion object {
        /**
         * Strings have no separate id, so identity and contents both use equality. An edited
         * string is therefore diffed as a removal plus an insertion, not as an in-place change.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<String>() {
            override fun areItemsTheSame(oldItem: String, newItem: String): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: String, newItem: String): Boolean {
                return oldItem == newItem
            }
        }
    }

    /**
     * viewType is ignored because getItemViewType is not overridden, which leaves every row at
     * type 0.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<out ViewDataBinding> {
        val binding = TextItemBinding.inflate(LayoutInflater.from(parent.context), parent)
        return TextItemViewHolder(binding, listener)
    }

    override fun onBindViewHolder(holder: BindingViewHolder<out ViewDataBinding>, position: Int) {
        val channel = getItem(position)
        // Null items are skipped, so the holder keeps whatever it showed before.
        channel?.let {
            (holder as BindingViewHolder<*>).bind(it)
        }
    }

    class TextItemViewHolder(binding: TextItemBinding, listener: ViewHolderBindListener) : BindingViewHolder<TextItemBinding>(binding, listener = listener)
}
