/*
 * Shows a list of ChatAttachment items in a RecyclerView and lets DiffUtil work out what changed
 * between submitted lists. Every row inflates EmptyStateBinding2 and is wrapped in an
 * AttachmentViewHolder that shares the adapter's listener. Binding passes the item at a position
 * straight to the holder's bind.
 */
package chat

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.binding.BaseListAdapter
import app.binding.ViewHolderBindListener
import app.binding.BindingViewHolder
import app.databinding.EmptyStateBinding2
import io.swit.base.database.model.ChatAttachment

class ChatAttachmentAdapter(private val listener: ViewHolderBindListener) :
        BaseListAdapter<ChatAttachment>(diffCallback) {
    companion object {
        private val diffCallback: DiffUtil.ItemCallback<ChatAttachment> = object : DiffUtil.ItemCallback<ChatAttachment>() {
            override fun areItemsTheSame(old: ChatAttachment, new: ChatAttachment): Boolean {
                // Items are matched by uri path alone. Two attachments with the same path count as
                // one item even if other fields differ, and those differences then show up only as
                // a content change.
                return old.uri.path == new.uri.path
            }

            override fun areContentsTheSame(old: ChatAttachment, new: ChatAttachment): Boolean {
                // Content counts as unchanged only when ChatAttachment's equals says the two
                // objects match.
                return old == new
            }
        }
    }

    inner class AttachmentViewHolder(binding: EmptyStateBinding2, listener: ViewHolderBindListener) : BindingViewHolder<EmptyStateBinding2>(binding, listener = listener)

    override fun onBindViewHolder(holder: BindingViewHolder<out ViewDataBinding>, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<out ViewDataBinding> {
        val binding = EmptyStateBinding2.inflate(LayoutInflater.from(parent.context), parent)
        return AttachmentViewHolder(binding, listener)
    }
}
