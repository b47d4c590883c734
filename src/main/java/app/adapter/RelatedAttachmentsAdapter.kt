/*
 * Shows RelatedAttachmentsTab entries, each in an AttachmentViewHolder built from
 * RelatedAttachmentsTabBinding and given the listener passed at construction. The diff uses plain
 * equality both to match rows and to compare their contents.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.BaseListAdapter
import app.binding.BindingViewHolder
import app.binding.ViewHolderBindListener
import app.databinding.RelatedAttachmentsTabBinding
import io.swit.base.database.model.RelatedAttachmentsTab

class RelatedAttachmentsAdapter(listener: ViewHolderBindListener) :
    BaseListAdapter<RelatedAttachmentsTab>(AttachmentDiffCallback()) {

    /**
     * Handed to every holder created in onCreateViewHolder.
     */
    private var listener = listener

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<*> {
        return AttachmentViewHolder(
            RelatedAttachmentsTabBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
            ), this.listener
        )
    }

    override fun onBindViewHolder(holder: BindingViewHolder<*>, position: Int) {
        val item = getItem(position)
        // A null item is not bound.
        if (item != null) {
            holder.bind(item)
        }
    }

    class AttachmentViewHolder(
        binding: RelatedAttachmentsTabBinding,
        listener: ViewHolderBindListener
    ) : BindingViewHolder<RelatedAttachmentsTabBinding>(
        binding,
        listener = listener
    )

    class AttachmentDiffCallback() : DiffUtil.ItemCallback<RelatedAttachmentsTab>() {
        override fun areItemsTheSame(
            oldItem: RelatedAttachmentsTab,
            newItem: RelatedAttachmentsTab
        ): Boolean {
            // Because identity is tested with equals, a tab whose fields change counts as a
            // different row. DiffUtil then removes the old row and inserts a new one rather than
            // updating it in place.
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: RelatedAttachmentsTab,
            newItem: RelatedAttachmentsTab
        ): Boolean {
            return oldItem == newItem
        }
    }
}
