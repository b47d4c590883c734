/*
 * Shows plain strings as text rows through BaseListAdapter. Each row is an ItemHolder that wraps
 * an inflated TextItemBinding and holds the shared listener.
 */
package app.select.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.databinding.ViewDataBinding
import app.binding.BaseListAdapter
import app.binding.BindingViewHolder
import app.binding.ViewHolderBindListener
import app.databinding.TextItemBinding

class ListSelectAdapter(private val listener: ViewHolderBindListener) :
    BaseListAdapter<String>(ITEM_CALLBACK) {

    companion object {

        /**
         * The string serves as both identity and content, so an edited string counts as a removal
         * plus an insertion. For example, "a" becoming "ab" is not treated as the same row
         * changing. areContentsTheSame is asked only about equal strings, so it is always true.
         */
        private val ITEM_CALLBACK = object : DiffUtil.ItemCallback<String>() {
            override fun areItemsTheSame(old: String, new: String) =
                old == new

            override fun areContentsTheSame(old: String, new: String) =
                old == new
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<out ViewDataBinding> {
        return ItemHolder(
            TextItemBinding.inflate(LayoutInflater.from(parent.context), parent), listener
        )
    }

    /**
     * Binds the string at this position to the holder from onCreateViewHolder.
     */
    override fun onBindViewHolder(holder: BindingViewHolder<out ViewDataBinding>, position: Int) {
        (holder as BindingViewHolder<*>).bind(getItem(position))
    }

    /**
     * Declared inner, so each holder keeps a reference to this adapter instance.
     */
    inner class ItemHolder(binding: TextItemBinding, listener: ViewHolderBindListener) :
        BindingViewHolder<TextItemBinding>(binding, listener = listener)

}
