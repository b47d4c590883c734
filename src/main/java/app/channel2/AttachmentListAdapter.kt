/*
 * Shows chat attachments in a RecyclerView through the shared data-binding list adapter. Every row
 * inflates the same layout binding, and every holder gets the listener given to the adapter.
 * DiffUtil keeps a row when its uri path is unchanged and rebinds it when the attachment's
 * equality check reports a difference.
 */
package app.channel2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.databinding.ViewDataBinding
import app.binding.BaseListAdapter
import app.binding.BindingViewHolder
import app.binding.ViewHolderBindListener
import app.databinding.LayoutOnlyBinding2
import io.swit.base.database.model.ChatAttachment

internal class AttachmentListAdapter(
    private val listener: ViewHolderBindListener
) : BaseListAdapter<ChatAttachment>(diffCallback) {

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<ChatAttachment>() {
            // Relies on ChatAttachment's equals, so any field difference rebinds the row.
            override fun areContentsTheSame(oldItem: ChatAttachment, newItem: ChatAttachment): Boolean =
                oldItem == newItem

            // Identity is the uri path alone. An attachment whose other fields change at the same
            // path is updated in place instead of being removed and inserted.
            override fun areItemsTheSame(oldItem: ChatAttachment, newItem: ChatAttachment): Boolean =
                oldItem.uri.path == newItem.uri.path
        }
    }

    override fun onBindViewHolder(holder: BindingViewHolder<out ViewDataBinding>, position: Int) {
        val bindingHolder = holder as BindingViewHolder<*>
            // The holder receives the item as is, with no null check.
            bindingHolder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<out ViewDataBinding> =
        AttachmentViewHolder(
            LayoutOnlyBinding2.inflate(LayoutInflater.from(parent.context), parent),
            listener
        )

    inner class AttachmentViewHolder(
        binding: LayoutOnlyBinding2,
        listener: ViewHolderBindListener
    ) : BindingViewHolder<LayoutOnlyBinding2>(binding, listener = listener)
}
