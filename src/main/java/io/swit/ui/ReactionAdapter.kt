/*
 * Backs a reaction list that mixes three kinds of rows: ReactionComment items, AddReaction items,
 * and all other items, which become emoji reaction rows. getItemViewType maps these to the codes
 * 3, 2 and 1, and onCreateViewHolder inflates the binding for each code. Every holder receives the
 * same listener. Binding hands the raw item to the holder, and the diff callback matches Emoji
 * rows by baseId.
 */
package io.swit.ui

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.databinding.ViewDataBinding
import app.binding.BaseListAdapter
import app.binding.BindingViewHolder
import app.binding.ViewHolderBindListener
import app.databinding.AbstractWorkspaceBinding
import app.databinding.EmojiItemBinding
import app.databinding.ReactionCommentBinding
import io.swit.base.database.model.AddReaction
import io.swit.base.database.model.Emoji
import io.swit.base.database.model.ReactionComment

class ReactionAdapter(private val listener: ViewHolderBindListener) :
    BaseListAdapter<Any>(ReactionDiffCallback()) {
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        // ReactionComment is tested first, and an item of neither checked class falls through to
        // 1.
        if (item is ReactionComment) {
            return 3
        } else if (item is AddReaction) {
            return 2
        }
        return 1
    }

    override fun onBindViewHolder(viewHolder: BindingViewHolder<out ViewDataBinding>, position: Int) {
        val holder = viewHolder as BindingViewHolder<*>
        getItem(position)?.let { item -> holder.bind(item) }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<out ViewDataBinding> {
        // These codes must stay in step with getItemViewType, and any code other than 2 or 3
        // produces an emoji reaction row.
        if (viewType == 2) {
            val binding =
                AbstractWorkspaceBinding.inflate(LayoutInflater.from(parent.context), parent)
            return AddReactionViewHolder(binding, listener)
        } else if (viewType == 3) {
            val binding =
                ReactionCommentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return CommentViewHolder(binding, listener)
        } else {
            val binding =
                EmojiItemBinding.inflate(LayoutInflater.from(parent.context), parent)
            return ReactionItemViewHolder(binding, listener)
        }
    }

    class AddReactionViewHolder internal constructor(
        binding: AbstractWorkspaceBinding, listener: ViewHolderBindListener
    ) : BindingViewHolder<AbstractWorkspaceBinding>(binding, listener = listener)


    class ReactionItemViewHolder internal constructor(
        binding: EmojiItemBinding, listener: ViewHolderBindListener
    ) : BindingViewHolder<EmojiItemBinding>(binding, listener = listener)

    class CommentViewHolder internal constructor(
        binding: ReactionCommentBinding, listener: ViewHolderBindListener
    ) : BindingViewHolder<ReactionCommentBinding>(binding, listener = listener)

    class ReactionDiffCallback : DiffUtil.ItemCallback<Any>() {
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            return when {
                // An Emoji whose other fields change keeps its identity while baseId is unchanged,
                // so it counts as an update of the same row rather than a removal plus an
                // insertion.
                oldItem is Emoji && newItem is Emoji -> oldItem.baseId == newItem.baseId
                else -> oldItem == newItem
            }
        }

        /**
         * The lint check on equals for an Any-typed diff item is silenced, and the comparison
         * relies on each item class's own equals.
         */
        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            return oldItem == newItem
        }
    }
}
