/*
 * Pages UserIdea items into a RecyclerView. Each row gets the RecyclerView's width, the idea
 * converted by Idea.toChat, and the UserIdea itself as separate binding variables. Rows are
 * matched by the idea's baseId.
 */
package app.channel.content
import androidx.paging.PagedListAdapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.BindingViewHolder
import app.binding.ViewHolderBindListener
import app.databinding.IdeaItemBinding
import io.swit.BR
import io.swit.base.database.model.Idea
import io.swit.base.database.model.UserIdea

class IdeaPagingAdapter (private val listener: ViewHolderBindListener
) : PagedListAdapter<UserIdea, BindingViewHolder<out ViewDataBinding>>(DIFF_CALLBACK) {
    /**
     * Read once when the adapter is attached; if the RecyclerView has not been measured yet this
     * stays 0 for every row bound afterwards.
     */
    var measuredWidth = 0

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        // Captured before super so the width is set before any later bind uses it.
        measuredWidth = recyclerView.measuredWidth
        super.onAttachedToRecyclerView(recyclerView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<out ViewDataBinding> {
        val binding = IdeaItemBinding.inflate(LayoutInflater.from(parent.context),parent)
        return IdeaItemHolder(binding, listener)
    }

    override fun onBindViewHolder(holder: BindingViewHolder<out ViewDataBinding>, position: Int) {
        // Null entries, which are placeholders for pages not yet loaded, are left unbound.
        getItem(position)?.let {
            // Width goes to BR.spacing and the chat form to BR.source, both set before the
            // holder's own bind of the item.
            holder.bind(measuredWidth, BR.spacing)
            holder.bind(Idea.toChat(it.idea), BR.source)
            holder.bind(it)
        }
    }

    inner class IdeaItemHolder (
        binding : IdeaItemBinding,
        listener: ViewHolderBindListener
    ) : BindingViewHolder<IdeaItemBinding>(binding, listener = listener) {

    }

    class IdeaDiffCallback : DiffUtil.ItemCallback<UserIdea>() {
        override fun areItemsTheSame(oldItem: UserIdea, newItem: UserIdea): Boolean {
            // Identity comes from the nested idea's baseId; full equality of the UserIdea then
            // decides whether the row rebinds.
            return oldItem.idea.baseId == newItem.idea.baseId
        }

        override fun areContentsTheSame(oldItem: UserIdea, newItem: UserIdea): Boolean {
            return oldItem == newItem
        }
    }

    companion object {
        private val DIFF_CALLBACK = IdeaDiffCallback()
    }
}
