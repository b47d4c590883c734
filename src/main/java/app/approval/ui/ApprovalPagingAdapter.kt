/*
 * Shows a paged list of Approval items, binding each row through an ApprovalBinding holder that
 * carries the given bind listener. DiffUtil treats two items as the same row when their approvalId
 * matches, and as unchanged when they are equal.
 */
package app.approval.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.BindingViewHolder
import app.binding.ViewHolderBindListener
import app.databinding.ApprovalBinding
import io.swit.base.database.model.Approval

class ApprovalPagingAdapter(private var bindListener: ViewHolderBindListener): androidx.paging.PagedListAdapter<Approval, RecyclerView.ViewHolder>(diffCallback) {
    class ApprovalViewHolder(binding: ApprovalBinding, bindListener: ViewHolderBindListener) : BindingViewHolder<ApprovalBinding>(binding, listener = bindListener) {
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates ApprovalViewHolder.
        val bindingHolder = holder as BindingViewHolder<ApprovalBinding>
        // getItem gives null for a placeholder row not yet loaded, and such rows stay unbound.
        getItem(position)?.let {
            bindingHolder.bind(it)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ApprovalViewHolder(ApprovalBinding.inflate(LayoutInflater.from(parent.context), parent), bindListener = bindListener)
    }

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<Approval>() {
            override fun areItemsTheSame(oldItem: Approval, newItem: Approval): Boolean =
                oldItem.approvalId == newItem.approvalId

            // equals decides whether a row with the same approvalId must be rebound.
            override fun areContentsTheSame(oldItem: Approval, newItem: Approval): Boolean =
                oldItem == newItem
        }
    }
}
