/*
 * Displays a paged list of ApprovalHistory rows. onCreateViewHolder inflates an
 * ApprovalHistoryBinding into a holder that carries the shared listener, and onBindViewHolder
 * hands each loaded item to that holder. All paging diffs go through one shared callback that
 * matches rows by baseId.
 */
package app.approval.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.BindingViewHolder
import app.binding.ViewHolderBindListener
import app.databinding.ApprovalHistoryBinding
import io.swit.base.database.model.ApprovalHistory

class ApprovalHistoryAdapter(private val listener: ViewHolderBindListener) :
    PagedListAdapter<ApprovalHistory, RecyclerView.ViewHolder>(diffCallback) {
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Throws ClassCastException if it is passed a holder this adapter did not create.
        holder as BindingViewHolder<*>
        // A placeholder that has not loaded yet gives null, and that row is left unbound.
        getItem(position)?.let { holder.bind(it) }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = ApprovalHistoryBinding.inflate(
            LayoutInflater.from(parent.context),
            parent
        )
        return ApprovalHistoryViewHolder(binding, listener)
    }

    class ApprovalHistoryViewHolder(
        binding: ApprovalHistoryBinding,
        listener: ViewHolderBindListener
    ) : BindingViewHolder<ApprovalHistoryBinding>(binding, listener = listener)

    companion object {
        private val diffCallback = ApprovalHistoryDiffCallback()
    }

    private class ApprovalHistoryDiffCallback : DiffUtil.ItemCallback<ApprovalHistory>() {
        override fun areItemsTheSame(oldItem: ApprovalHistory, newItem: ApprovalHistory): Boolean {
            // The same baseId means the same row, so a changed item is updated in place rather
            // than removed and inserted again.
            return oldItem.baseId == newItem.baseId
        }

        override fun areContentsTheSame(
            oldItem: ApprovalHistory,
            newItem: ApprovalHistory
        ): Boolean {
            // Whether a row is redrawn depends on how ApprovalHistory defines equals.
            return oldItem == newItem
        }
    }
}
