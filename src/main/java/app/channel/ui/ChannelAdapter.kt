/*
 * Shows channels in a RecyclerView with a single row layout. The shared diff callback matches
 * channels by baseId and compares their content with equals. Every item maps to view type 0, which
 * inflates ChannelItemBinding3 into a ChannelViewHolder. Binding hands the Channel to that
 * holder's bind, together with the listener given at construction.
 */
package app.channel.ui

import app.binding.BaseListAdapter
import app.binding.BindingViewHolder
import app.binding.ViewHolderBindListener

import app.databinding.ChannelItemBinding3

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import io.swit.base.database.model.Channel

class ChannelAdapter(private val listener: ViewHolderBindListener) : BaseListAdapter<Channel>(diffCallback) {
    companion object {

        /**
         * Shared by every instance of the adapter. A channel that keeps its baseId but differs in
         * other fields is rebound in place rather than removed and reinserted.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<Channel>() {
            override fun areItemsTheSame(oldChanel: Channel, newChannel: Channel): Boolean {
                return oldChanel.baseId == newChannel.baseId
            }

            override fun areContentsTheSame(oldChannel: Channel, newChannel: Channel): Boolean {
                return oldChannel == newChannel
            }
        }
    }

    /**
     * A null item at the position throws instead of yielding a type.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            null -> throw NoSuchFieldException()
            else -> 0
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<out ViewDataBinding> {
        return when (viewType) {
            0 -> ChannelViewHolder(ChannelItemBinding3.inflate(LayoutInflater.from(parent.context), parent), listener)
            else -> throw NoSuchFieldException()
        }
    }

    override fun onBindViewHolder(holder: BindingViewHolder<out ViewDataBinding>, position: Int) {
        val channel = getItem(position)
        channel?.let {
            (holder as BindingViewHolder<*>).bind(it)
        }
    }


    class ChannelViewHolder(binding: ChannelItemBinding3, listener: ViewHolderBindListener) : BindingViewHolder<ChannelItemBinding3>(binding, listener = listener)
}
