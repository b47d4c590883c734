/*
 * Shows a paged list of ComposedMention items, each bound through a MentionHolder that wraps
 * ComposedMentionItemBinding and the adapter's listener. The RecyclerView width read when the
 * adapter attaches is passed to every holder before its item, and diffCallback decides which rows
 * PagedListAdapter treats as the same item or as changed.
 */
package app.notification

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.BindingViewHolder
import app.binding.ViewHolderBindListener
import app.databinding.ComposedMentionItemBinding
import io.swit.base.database.model.ComposedMention

class MentionPagingAdapter(private var listener: ViewHolderBindListener): PagedListAdapter<ComposedMention, RecyclerView.ViewHolder>(diffCallback) {

    /**
     * Read once, when the adapter attaches; a later resize of the RecyclerView does not update it.
     */
    var measuredWidth: Int = 0

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        measuredWidth = recyclerView.measuredWidth
        super.onAttachedToRecyclerView(recyclerView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BindingViewHolder<*>).apply {
            // A null item, as a paging placeholder can be, is not bound, and the holder keeps
            // whatever it showed before.
            getItem(position)?.let {
                bind(measuredWidth, 17)
                bind(it)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return MentionHolder(
            ComposedMentionItemBinding.inflate(LayoutInflater.from(parent.context), parent),
            listener
        )
    }

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<ComposedMention>() {
            // Identity is the mention ID; two items whose mention is null compare as the same
            // item.
            override fun areItemsTheSame(
                old: ComposedMention,
                new: ComposedMention
            ) = old.mention?.mentionID == new.mention?.mentionID

            override fun areContentsTheSame(
                old: ComposedMention,
                new: ComposedMention
            ) = old == new
        }
    }

    class MentionHolder(binding: ComposedMentionItemBinding,
                        listener: ViewHolderBindListener
    ): BindingViewHolder<ComposedMentionItemBinding>(binding, listener = listener)

}
