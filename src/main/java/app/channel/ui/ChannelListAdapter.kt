/*
 * Shows a mixed channel list in a RecyclerView, where each ChannelListItem's type picks the layout
 * and holder. Type 0 is a section row and 1 a list item. Types 2, 3, 4 and 6 share one channel
 * row, 7 and 9 are two holders over SimpleBinding, and 10 is a PlainBinding row. Rows are diffed
 * by baseId and equals. Every holder gets the same listener and is bound with the whole item.
 */
package app.channel.ui

import app.binding.BaseListAdapter
import app.binding.BindingViewHolder
import app.binding.ViewHolderBindListener
import app.databinding.ChannelItemBinding8
import app.databinding.ChannelListItemBinding3
import app.databinding.ChannelListItemBinding
import app.databinding.PlainBinding
import app.databinding.SimpleBinding

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.databinding.ViewDataBinding

import io.swit.base.database.model.ChannelListItem

class ChannelListAdapter(
        private var viewHolderBindListener: ViewHolderBindListener
) : BaseListAdapter<ChannelListItem>(diffCallback) {

    /**
     * The item's type is returned unchanged, so it must be one of the values handled in
     * onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return getItem(position).type
    }

    /**
     * Any other type, such as 5 or 8, throws NoSuchFieldException when the holder is created.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<out ViewDataBinding> {
        return when (viewType) {
            0 -> {
                SectionViewHolder(
                        ChannelListItemBinding3.inflate(LayoutInflater.from(parent.context), parent),
                        viewHolderBindListener
                )
            }
            1 -> {
                ChannelListItemViewHolder(
                        ChannelListItemBinding.inflate(LayoutInflater.from(parent.context), parent),
                        viewHolderBindListener
                )
            }
            // These four types share one layout and one holder class. Any difference between them
            // must therefore come from the item's own data during binding.
            2, 3, 4, 6 -> {
                ChannelItemViewHolder(
                        ChannelItemBinding8.inflate(LayoutInflater.from(parent.context), parent),
                        viewHolderBindListener
                )
            }
            // Types 7 and 9 inflate the same SimpleBinding layout, but their holders sit in
            // separate recycling pools because their view types differ.
            7 -> {
                PlaceholderViewHolder(
                        SimpleBinding.inflate(LayoutInflater.from(parent.context), parent),
                        viewHolderBindListener
                )
            }
            9 -> {
                SimpleViewHolder(
                        SimpleBinding.inflate(LayoutInflater.from(parent.context), parent),
                        viewHolderBindListener
                )
            }
            10 -> {
                PlainViewHolder(
                        PlainBinding.inflate(LayoutInflater.from(parent.context), parent),
                        viewHolderBindListener
                )
            }
            else -> throw NoSuchFieldException()
        }
    }

    override fun onBindViewHolder(holder: BindingViewHolder<out ViewDataBinding>, position: Int) {
        // Items must be non-null here, because a null entry throws NullPointerException. The other
        // adapters in this package check for null instead.
        val channelListItem = getItem(position)!!
        holder.bind(channelListItem)
    }

    /**
     * Each holder subclass only fixes the binding type; all binding work happens in
     * BindingViewHolder.
     */
    class SectionViewHolder(binding: ChannelListItemBinding3, listener: ViewHolderBindListener)
        : BindingViewHolder<ChannelListItemBinding3>(binding, listener = listener)

    class ChannelListItemViewHolder(
            binding: ChannelListItemBinding,
            listener: ViewHolderBindListener
    )
        : BindingViewHolder<ChannelListItemBinding>(binding, listener = listener)

    class ChannelItemViewHolder(binding: ChannelItemBinding8, listener: ViewHolderBindListener)
        : BindingViewHolder<ChannelItemBinding8>(binding, listener = listener)

    class PlaceholderViewHolder(binding: SimpleBinding, listener: ViewHolderBindListener)
        : BindingViewHolder<SimpleBinding>(binding, listener = listener)

    class SimpleViewHolder(binding: SimpleBinding, listener: ViewHolderBindListener)
        : BindingViewHolder<SimpleBinding>(binding, listener = listener)

    class PlainViewHolder(binding: PlainBinding, listener: ViewHolderBindListener)
        : BindingViewHolder<PlainBinding>(binding, listener = listener)

    companion object {

        /**
         * An item that keeps its baseId but differs in any field compared by equals, for example
         * type, counts as a change to the same row rather than a removal and an insertion.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<ChannelListItem>() {
            override fun areItemsTheSame(oldItem: ChannelListItem, newItem: ChannelListItem): Boolean {
                return oldItem.baseId == newItem.baseId
            }

            override fun areContentsTheSame(oldItem: ChannelListItem, newItem: ChannelListItem): Boolean {
                return oldItem == newItem
            }
        }
    }
}
