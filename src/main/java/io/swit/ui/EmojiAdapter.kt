/*
 * Shows a list of emoji images where each list item is itself an Int drawable resource id. The
 * adapter inflates one image layout per row. On bind it hands the id to the holder's bind and then
 * sets the same id as the image. The diff callback treats two rows as the same, and as unchanged,
 * exactly when their ids match.
 */
package io.swit.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.BaseListAdapter
import app.binding.BindingViewHolder
import app.binding.ViewHolderBindListener
import app.databinding.ImageBinding2
import io.swit.R

class EmojiAdapter constructor(private val listener: ViewHolderBindListener) :
    BaseListAdapter<Any>(IntDiffCallback()) {


    override fun onBindViewHolder(viewHolder: BindingViewHolder<out ViewDataBinding>, position: Int) {
        getItem(position)?.let { item ->
            val id = (item as Int)
            viewHolder.bind(id)
            // The view is looked up on every bind rather than kept in the holder.
            val view: ImageView = viewHolder.itemView.findViewById(R.id.emojiImg)
            view.setImageResource(id)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<out ViewDataBinding> {
        val binding =
            ImageBinding2.inflate(LayoutInflater.from(parent.context), parent)
        return EmojiViewHolder(binding, listener)
    }

    class EmojiViewHolder internal constructor(
        binding: ImageBinding2, listener: ViewHolderBindListener
    ) : BindingViewHolder<ImageBinding2>(binding, listener = listener)

    class IntDiffCallback : DiffUtil.ItemCallback<Any>() {
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            return (oldItem as Int) == (newItem as Int)
        }

        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            return (oldItem as Int) == (newItem as Int)
        }
    }
}
