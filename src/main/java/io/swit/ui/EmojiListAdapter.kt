/*
 * Shows a mixed list where String items are text rows and every other item is an emoji row.
 * getItemViewType picks the view type from the item's class, and onCreateViewHolder inflates the
 * matching binding. onBindViewHolder passes the item to the holder's bind whatever its type. The
 * diff callback matches Emoji items by baseId and everything else by equality.
 */
package io.swit.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.BaseListAdapter
import app.binding.BindingViewHolder
import app.binding.ViewHolderBindListener
import app.databinding.EmojiItemBinding5
import app.databinding.TextBindingBase
import io.swit.base.database.model.Emoji

class EmojiListAdapter(private val listener: ViewHolderBindListener) :
    BaseListAdapter<Any>(MixedDiffCallback()) {
    private val itemViewType: Int = 1
    private val textViewType: Int = 2

    /**
     * Only the String check matters here: an Emoji, or any other non-String object, gets
     * itemViewType.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        if (item is String) {
            return textViewType
        }
        return itemViewType
    }

    override fun onBindViewHolder(viewHolder: BindingViewHolder<out ViewDataBinding>, position: Int) {
        val holder = viewHolder as BindingViewHolder<*>
        // A null item skips bind, so the holder keeps its earlier contents.
        getItem(position)?.let { item -> holder.bind(item) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<out ViewDataBinding> {
        if (viewType == textViewType) {
            val binding =
                TextBindingBase.inflate(LayoutInflater.from(parent.context), parent)
            // Text rows are built without the listener, unlike emoji rows.
            return TextViewHolder(binding)
        } else {
            val binding =
                EmojiItemBinding5.inflate(LayoutInflater.from(parent.context), parent)
            return EmojiItemViewHolder(binding, listener)
        }
    }


    class EmojiItemViewHolder internal constructor(
        binding: EmojiItemBinding5, listener: ViewHolderBindListener
    ) : BindingViewHolder<EmojiItemBinding5>(binding, listener = listener)

    class TextViewHolder internal constructor(
        binding: TextBindingBase
    ) : BindingViewHolder<TextBindingBase>(binding)

    class MixedDiffCallback : DiffUtil.ItemCallback<Any>() {
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            return when {
                // Example: two Emoji objects with the same baseId count as the same row even if
                // other fields differ, and areContentsTheSame then decides whether that row is
                // redrawn.
                oldItem is Emoji && newItem is Emoji -> oldItem.baseId == newItem.baseId
                else -> oldItem == newItem
            }
        }

        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            when {
                oldItem is Emoji && newItem is Emoji -> {
                }

                else -> {}
            }
            // Contents are compared with equals for every item type, Emoji included.
            return oldItem == newItem
        }
    }
}
