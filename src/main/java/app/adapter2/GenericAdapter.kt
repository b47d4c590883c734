/*
 * Shows a list of items of any type, all in ConnectedAppBinding rows, and each holder gets the
 * shared listener. Because items are typed as Any, diffing relies on equals for both identity and
 * content. getItemViewType always yields 0, so a single holder class serves every row.
 */
package app.adapter2

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import app.binding.BindingListAdapter
import app.binding.BindingViewHolder
import app.binding.ViewHolderBindListener
import app.databinding.ConnectedAppBinding

class GenericAdapter(private val listener: ViewHolderBindListener) : BindingListAdapter<Any>(diffCallback) {
    companion object {
        @SuppressLint("DiffUtilEquals")
        private val diffCallback = object : DiffUtil.ItemCallback<Any>() {
            // Since identity also uses equals, an item whose data changed counts as a removal plus
            // an insert, not an in-place update. The lint suppression silences the warning about
            // equals on Any.
            override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
            override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
        }
    }

    override fun onBindViewHolder(holder: BindingViewHolder<*>, position: Int) {
        getItem(position)?.let { holder.bind(it) }
    }

    override fun getItemViewType(position: Int): Int {
        getItem(position)
        // Every position reports type 0, whatever the item is.
        return 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<*> {
        return when(viewType) {
            0 -> GenericViewHolder(ConnectedAppBinding.inflate(LayoutInflater.from(parent.context), parent), listener)
            else -> {
                // Any other view type throws NoSuchFieldException; getItemViewType only returns 0,
                // so only the branch above runs.
                throw NoSuchFieldException()
            }
        }
    }

    class GenericViewHolder (binding: ConnectedAppBinding, listener: ViewHolderBindListener) : BindingViewHolder<ConnectedAppBinding>(binding, listener = listener)
}
