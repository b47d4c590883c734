package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import app.binding.BaseListAdapter
import app.binding.BindingViewHolder
import app.binding.ViewHolderBindListener
import io.swit.R
import io.swit.base.database.model.DirectChannel

/**
 * Rows of the direct-channel browse list (item_direct_browse_channel): each row shows its user's
 * name; the listener adds the rest (the own row's suffixed name, last seen, the tap).
 */
class ChannelAdapter(private val listener: ViewHolderBindListener) :
    BaseListAdapter<DirectChannel>(diffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<out ViewDataBinding> =
        DirectChannelViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), R.layout.item_direct_browse_channel, parent, false
            ),
            listener
        )

    override fun onBindViewHolder(holder: BindingViewHolder<out ViewDataBinding>, position: Int) {
        val item = getItem(position)
        holder.itemView.findViewById<TextView>(R.id.channelName).text = item.user?.userName
        holder.bind(item)
    }

    class DirectChannelViewHolder(binding: ViewDataBinding, listener: ViewHolderBindListener) :
        BindingViewHolder<ViewDataBinding>(binding, listener = listener)

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<DirectChannel>() {
            // A direct channel is the same row while its channel id is the same.
            override fun areItemsTheSame(oldItem: DirectChannel, newItem: DirectChannel) =
                oldItem.chID == newItem.chID

            override fun areContentsTheSame(oldItem: DirectChannel, newItem: DirectChannel) =
                oldItem == newItem && oldItem.user == newItem.user
        }
    }
}
