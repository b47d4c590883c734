/*
 * Shows Channel items as chips in a RecyclerView, one ChannelChipBinding row each, with every
 * holder sharing the listener passed in. The companion diff callback decides which rows changed:
 * rows match by baseId and are redrawn only when Channel's equals reports a difference.
 */
package app.ui.channel

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.BaseListAdapter
import app.binding.ViewHolderBindListener
import app.binding.BindingViewHolder
import app.databinding.ChannelChipBinding
import io.swit.base.database.model.Channel

class ChannelAdapter(private val listener: ViewHolderBindListener) : BaseListAdapter<Channel>(diffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<*> {
        val binding: ChannelChipBinding = ChannelChipBinding.inflate(LayoutInflater.from(parent.context), parent)
        return ChannelViewHolder(binding, listener)
    }

    override fun onBindViewHolder(holder: BindingViewHolder<*>, position: Int) {
        // Takes the item at this position from the adapter's current list, then binds the holder
        // to it.
        val channel: Channel = getItem(position)
        (holder as BindingViewHolder<ChannelChipBinding>).bind(channel)
    }

    inner class ChannelViewHolder(binding: ChannelChipBinding, listener: ViewHolderBindListener) : BindingViewHolder<ChannelChipBinding>(binding, listener = listener)

    companion object {
        private val diffCallback: DiffUtil.ItemCallback<Channel> = object : DiffUtil.ItemCallback<Channel>() {
            override fun areItemsTheSame(oldItem: Channel, newItem: Channel): Boolean {
                // Two channels with the same baseId count as one row, so an edited channel is
                // updated in place rather than removed and re-added.
                return oldItem.baseId == newItem.baseId
            }

            override fun areContentsTheSame(oldItem: Channel, newItem: Channel): Boolean {
                return oldItem == newItem
            }
        }
    }
}
