/*
 * Shows channels as title rows with one layout, TitleRowBinding, and one view type. Each non-null
 * Channel at a position is passed to its holder's bind. When the list changes, rows are matched by
 * baseId and compared with equals.
 */
package app.channel.ui

import app.binding.BaseListAdapter
import app.binding.BindingViewHolder
import app.binding.ViewHolderBindListener

import app.databinding.TitleRowBinding

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import io.swit.base.database.model.Channel

class TitleRowAdapter(private val listener: ViewHolderBindListener) : BaseListAdapter<Channel>(diffCallback) {
    /**
     * viewType is not checked, since getItemViewType is not overridden and every row has the
     * default type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<out ViewDataBinding> {
        val binding = TitleRowBinding.inflate(LayoutInflater.from(parent.context), parent)
        return TitleRowViewHolder(binding, listener)
    }

    override fun onBindViewHolder(holder: BindingViewHolder<out ViewDataBinding>, position: Int) {
        val channel = getItem(position)
        // A null item skips binding, so the holder keeps its previous content.
        channel?.let {
            (holder as BindingViewHolder<*>).bind(it)
        }

    }

    class TitleRowViewHolder(binding: TitleRowBinding, listener: ViewHolderBindListener) : BindingViewHolder<TitleRowBinding>(binding, listener = listener)

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<Channel>() {
            override fun areItemsTheSame(oldItem: Channel, newItem: Channel): Boolean {
                return oldItem.baseId == newItem.baseId
            }

            override fun areContentsTheSame(oldItem: Channel, newItem: Channel): Boolean {
                return oldItem == newItem
            }
        }
    }
}
