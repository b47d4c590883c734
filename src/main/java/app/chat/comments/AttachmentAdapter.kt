/*
 * Feeds comment attachments into a RecyclerView list, one card per attachment. The diff callback
 * identifies each attachment by the path of its uri and rebinds it when the attachment objects
 * compare unequal. Each row is bound by handing the attachment to a holder that shares the
 * adapter's bind listener.
 */
package app.chat.comments

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.BaseListAdapter
import app.binding.ViewHolderBindListener
import app.binding.BindingViewHolder
import app.databinding.CardItemBinding2
import io.swit.base.database.model.CommentAttachment

class AttachmentAdapter(private val listener: ViewHolderBindListener) :
    BaseListAdapter<CommentAttachment>(DIFF_CALLBACK) {

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<CommentAttachment>() {
            override fun areItemsTheSame(
                old: CommentAttachment,
                new: CommentAttachment
            ): Boolean {
                // Two attachments whose uri paths match count as the same row. A changed
                // attachment with an unchanged path is therefore updated in place rather than
                // removed and reinserted.
                return old.uri.path == new.uri.path
            }

            override fun areContentsTheSame(
                old: CommentAttachment,
                new: CommentAttachment
            ): Boolean {
                // This is only asked for rows already matched by path. Any difference reported by
                // CommentAttachment's equals triggers a rebind.
                return old == new
            }
        }
    }

    override fun onBindViewHolder(holder: BindingViewHolder<out ViewDataBinding>, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<out ViewDataBinding> {
        val binding = CardItemBinding2.inflate(LayoutInflater.from(parent.context),parent)

        return AttachmentHolder(binding, listener)
    }

    /**
     * Adds no behaviour of its own; it only fixes the base holder's binding type to
     * CardItemBinding2.
     */
    inner class AttachmentHolder internal constructor(
        binding: CardItemBinding2,
        listener: ViewHolderBindListener
    ) :
        BindingViewHolder<CardItemBinding2>(binding, listener = listener)
}
