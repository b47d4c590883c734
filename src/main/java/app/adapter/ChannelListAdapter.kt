/*
 * Lists ChannelListItem entries and picks one of two layouts for each row from the item's own type
 * field. getItemViewType passes that type to RecyclerView, which hands it back to
 * onCreateViewHolder. A type of 0 builds a header holder on ChannelListItemBinding3, and any other
 * value builds a channel holder on ChannelListItemBinding2. Both holders are bound the same way,
 * and a shared diff callback matches rows by baseId.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.databinding.ViewDataBinding
import app.binding.BaseListAdapter
import app.binding.BindingViewHolder
import app.binding.ViewHolderBindListener
import app.databinding.ChannelListItemBinding2
import app.databinding.ChannelListItemBinding3
import io.swit.base.database.model.ChannelListItem

class ChannelListAdapter(private val listener: ViewHolderBindListener) :
    BaseListAdapter<ChannelListItem>(diffCallback) {
    override fun getItemViewType(position: Int): Int {
        // The item's type is used directly as the view type, so its values must agree with the
        // check in onCreateViewHolder.
        return getItem(position).type
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<out ViewDataBinding> {
        // Example: type 0 gives a header, while types 1, 2 or -1 all fall through to the channel
        // item layout.
        return if (viewType == 0) {
            ChannelHeaderViewHolder(
                ChannelListItemBinding3.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent
                ), listener
            )
        } else {
            ChannelItemViewHolder(
                ChannelListItemBinding2.inflate(
                    LayoutInflater.from(parent.context), parent
                ), listener
            )
        }
    }

    override fun onBindViewHolder(holder: BindingViewHolder<out ViewDataBinding>, position: Int) {
        val item = getItem(position)
        (holder as BindingViewHolder<*>).bind(item)
    }

    /**
     * Inner, so each holder keeps a reference to this adapter instance.
     */
    inner class ChannelItemViewHolder(
        binding: ChannelListItemBinding2,
        listener: ViewHolderBindListener
    ) : BindingViewHolder<ChannelListItemBinding2>(binding, listener = listener)

    inner class ChannelHeaderViewHolder(
        binding: ChannelListItemBinding3,
        listener: ViewHolderBindListener
    ) : BindingViewHolder<ChannelListItemBinding3>(binding, listener = listener)

    companion object {
        /**
         * Lives in the companion, so every adapter instance shares one callback. Rows with equal
         * baseId count as the same row and are rebound only when the items are unequal.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<ChannelListItem>() {
            override fun areItemsTheSame(old: ChannelListItem, new: ChannelListItem): Boolean {
                return old.baseId == new.baseId
            }

            override fun areContentsTheSame(
                old: ChannelListItem,
                new: ChannelListItem
            ): Boolean {
                return old == new
            }
        }
    }
}
