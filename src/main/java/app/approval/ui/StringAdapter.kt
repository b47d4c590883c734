/*
 * Shows a list of strings, one BaseLayoutBinding row each, with the bound listener handed to every
 * holder. onBindViewHolder passes the string straight to the holder's bind, so how it appears is
 * decided by the binding layer.
 */
package app.approval.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import app.binding.BaseListAdapter
import app.binding.BindingViewHolder
import app.binding.ViewHolderBindListener
import app.databinding.BaseLayoutBinding

class StringAdapter(private val listener: ViewHolderBindListener) : BaseListAdapter<String>(DIFF_CALLBACK) {
    /**
     * Inner class, so each holder keeps a reference to this adapter.
     */
    @Suppress("WeakerAccess")
    inner class StringViewHolder(itemBinding: BaseLayoutBinding, listener: ViewHolderBindListener) : BindingViewHolder<BaseLayoutBinding>(itemBinding, listener = listener)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<*> {
        return StringViewHolder(BaseLayoutBinding.inflate(LayoutInflater.from(parent.context), parent), listener)
    }

    override fun onBindViewHolder(holder: BindingViewHolder<*>, position: Int) {
        holder.bind(getItem(position))
    }

    companion object {
        /**
         * Identity and contents are both plain string equality, so an edited string is never
         * updated in place: changing "a" to "b" removes one row and inserts another, and equal
         * strings are not rebound.
         */
        private val DIFF_CALLBACK: DiffUtil.ItemCallback<String> = object : DiffUtil.ItemCallback<String>() {
            override fun areItemsTheSame(old: String, new: String): Boolean {
                return old == new
            }

            override fun areContentsTheSame(old: String, new: String): Boolean {
                return old == new
            }
        }
    }
}
